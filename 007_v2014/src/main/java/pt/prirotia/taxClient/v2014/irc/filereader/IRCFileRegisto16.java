/*
 * Converts one fixed-width text record of type "16" to and from the table 7A values held in a
 * Rosto form. readFrom takes the fields in a fixed order and turns the sign character of the two
 * signed fields into a form Long.parseLong accepts. It then passes each string to a set method
 * that checks it and stores it through form.t7A. writeTo goes through the same order, using each
 * hasF flag to choose between the stored value and an empty numeric field. Both directions count
 * fields as they go, so any failure is rethrown as an InvalidMessageException that carries the
 * field's position.
 */
package pt.prirotia.taxClient.v2014.irc.filereader;

import java.util.Map;

import pt.prirotia.taxClient.v2014.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2014.irc.data.Rosto;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.NumberUtil;
import pt.opensoft.util.StringUtil;

/**
* Fixed-width record "16": reads and writes fields 701 to 713 of table 7A of the Rosto form.
*/
public class IRCFileRegisto16
{
    /**
     * Both readFrom and writeTo use these widths in the same order, so changing one changes the
     * record layout in both directions. They add up to 171 characters: 2 + 13 + 6×12 + 15 + 5×12 +
     * 9.
     */
    public static final int TIPOREGISTO_LENGTH = 2;
    /**
     * The first of these 13 positions holds a '+' or '-' sign, which leaves 12 digits for the
     * value of field 701.
     */
    public static final int RESULTLIQUIDOPERIODO_LENGTH = 13;
    public static final int VARIACOESPATRIMPOSNREFLET_LENGTH = 12;
    public static final int VARIACOESPATRIMPOS_LENGTH = 12;
    public static final int VARIACOESPATRIMPOSNREFLETIDAS_LENGTH = 12;
    public static final int VARIACOESPATRIMNEG_LENGTH = 12;
    public static final int ALTREGIMEFICALCONTRATCONSTR_LENGTH = 12;
    public static final int ALTREGIMEFICALCONTRATCONSTRUCAO_LENGTH = 12;
    /**
     * Signed like field 701: one sign character followed by 14 digits.
     */
    public static final int SOMA708_LENGTH = 15;
    public static final int MATCOLETAVELLUCROTRIB_LENGTH = 12;
    public static final int CORRECRELPERIODOSTRIB_LENGTH = 12;
    public static final int VENDASPRESTACOESSERVICOSPAGDIFERIDO_LENGTH = 12;
    public static final int ANULACAOEFEITOSMETODOEQUIPATRIM_LENGTH = 12;
    public static final int AJUSTNDEDUTIVEISDECORR_LENGTH = 12;
    /**
     * Trailing positions that carry no data. readFrom reads and discards them, and writeTo fills
     * them from getFiller.
     */
    public static final int FILLER_LENGTH = 9;

    /**
     * The fixed record type. writeTo always emits it, and setTipoRegisto rejects any other
     * non-empty value.
     */
    protected String getTipoRegisto() { return "16"; }
    /**
     * Each get method returns 0 when its hasF flag is false. writeTo checks the flag before
     * calling, so this 0 is not what an unset field is written as.
     */
    protected long getResultLiquidoPeriodo(Rosto form) { if (form.t7A.hasF701) return form.t7A.getF701(); return 0; }
    protected long getVariacoesPatrimPosNReflet(Rosto form) { if (form.t7A.hasF702) return form.t7A.getF702(); return 0; }
    protected long getVariacoesPatrimPos(Rosto form) { if (form.t7A.hasF703) return form.t7A.getF703(); return 0; }
    protected long getVariacoesPatrimPosNRefletidas(Rosto form) { if (form.t7A.hasF704) return form.t7A.getF704(); return 0; }
    protected long getVariacoesPatrimNeg(Rosto form) { if (form.t7A.hasF705) return form.t7A.getF705(); return 0; }
    protected long getAltRegimeFicalContratConstr(Rosto form) { if (form.t7A.hasF706) return form.t7A.getF706(); return 0; }
    protected long getAltRegimeFicalContratConstrucao(Rosto form) { if (form.t7A.hasF707) return form.t7A.getF707(); return 0; }
    protected long getSoma708(Rosto form) { if (form.t7A.hasF708) return form.t7A.getF708(); return 0; }
    protected long getMatColetavelLucroTrib(Rosto form) { if (form.t7A.hasF709) return form.t7A.getF709(); return 0; }
    protected long getCorrecRelPeriodosTrib(Rosto form) { if (form.t7A.hasF710) return form.t7A.getF710(); return 0; }
    protected long getVendasPrestacoesServicosPagDiferido(Rosto form) { if (form.t7A.hasF711) return form.t7A.getF711(); return 0; }
    protected long getAnulacaoEfeitosMetodoEquiPatrim(Rosto form) { if (form.t7A.hasF712) return form.t7A.getF712(); return 0; }
    protected long getAjustNDedutiveisDecorr(Rosto form) { if (form.t7A.hasF713) return form.t7A.getF713(); return 0; }
    /**
     * The filler written by writeTo comes from padSpaces with a width of 9, matching
     * FILLER_LENGTH.
     */
    protected String getFiller() { return StringUtil.padSpaces(null, 9); }
    
    /**
     * A null or empty value is accepted and leaves nothing changed. Any other value must be
     * exactly "16", or an InvalidMessageException is thrown.
     */
    protected void setTipoRegisto(String valueArg) 
    { 
        String value = valueArg;
        
        if(value == null || value.length() == 0) 
            ; // nothing
        else 
        { 
            if(value == null || value.equals("16")) 
                ; // nothing 
            else 
                throw new InvalidMessageException("tipoRegisto tem valor fixo = 16 diferente do que se tentou atribuir: " + value);
                         
        } 
    }
    /**
     * Field 701 is signed, so any string that passes isSignedNumeric is accepted. A null value
     * means the field was zero or absent when read, and the form is left unchanged.
     */
    protected void setResultLiquidoPeriodo(String valueArg, Rosto form) 
    { 
        if(valueArg != null) 
        { 
            if(!StringUtil.isSignedNumeric(valueArg)) 
            { 
                throw new InvalidMessageException("resultLiquidoPeriodo contém um número inválido:" + valueArg);
            } 
            // Zeros are trimmed only when a '-' is present. A '+' sign has already been removed by
            // readFrom, so positive values reach parseLong with their leading zeros.
            if(valueArg.indexOf('-') != -1) 
                valueArg = StringUtil.trimLeft(valueArg, '0'); 
            // parseLong accepts leading zeros and a leading '-'. For example, "000000001234" gives
            // 1234 and "-1234" gives -1234.
            long value = Long.parseLong(valueArg); 
            form.t7A.setF701(value, false);
             
        } 
    }
    /**
     * The unsigned setters for fields 702 to 707 and 709 to 713 all follow this pattern: a null
     * value leaves the form unchanged, and a non-numeric value is rejected with one of two
     * messages.
     */
    protected void setVariacoesPatrimPosNReflet(String valueArg, Rosto form) 
    { 
        if(valueArg != null) 
        { 
            // Any string that fails isNumeric goes into the rejection branch, so a value carrying
            // a sign never reaches parseLong here.
            if(!StringUtil.isNumeric(valueArg)) 
            {
                // A value that is valid apart from its sign gets a message that says so and names
                // the record and the field. Every other bad value gets the generic invalid-number
                // message.
                if(StringUtil.isSignedNumeric(valueArg)) 
                    throw new InvalidMessageException("variacoesPatrimPosNReflet - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto16", "variacoesPatrimPosNReflet");
                throw new InvalidMessageException("variacoesPatrimPosNReflet contém um número inválido:" + valueArg);
            } 
            // Because the value has passed isNumeric, it contains only digits here, so the stored
            // value is never negative.
            long value = Long.parseLong(valueArg); 
             form.t7A.setF702(value, false);
         } 
    }
    protected void setVariacoesPatrimPos(String valueArg, Rosto form) 
    { 
        if(valueArg != null) 
        { 
            if(!StringUtil.isNumeric(valueArg)) 
            {
                if(StringUtil.isSignedNumeric(valueArg)) 
                    throw new InvalidMessageException("variacoesPatrimPos - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto16", "variacoesPatrimPos");
                throw new InvalidMessageException("variacoesPatrimPos contém um número inválido:" + valueArg);
            } 
            long value = Long.parseLong(valueArg); 
             form.t7A.setF703(value, false);
         } 
    }
    protected void setVariacoesPatrimPosNRefletidas(String valueArg, Rosto form) 
    { 
        if(valueArg != null) 
        { 
            if(!StringUtil.isNumeric(valueArg)) 
            {
                if(StringUtil.isSignedNumeric(valueArg)) 
                    throw new InvalidMessageException("variacoesPatrimPosNRefletidas - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto16", "variacoesPatrimPosNRefletidas");
                throw new InvalidMessageException("variacoesPatrimPosNRefletidas contém um número inválido:" + valueArg);
            } 
            long value = Long.parseLong(valueArg); 
             form.t7A.setF704(value, false);
         } 
    }
    protected void setVariacoesPatrimNeg(String valueArg, Rosto form) 
    { 
        if(valueArg != null) 
        { 
            if(!StringUtil.isNumeric(valueArg)) 
            {
                if(StringUtil.isSignedNumeric(valueArg)) 
                    throw new InvalidMessageException("variacoesPatrimNeg - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto16", "variacoesPatrimNeg");
                throw new InvalidMessageException("variacoesPatrimNeg contém um número inválido:" + valueArg);
            } 
            long value = Long.parseLong(valueArg); 
             form.t7A.setF705(value, false);
         } 
    }
    protected void setAltRegimeFicalContratConstr(String valueArg, Rosto form) 
    { 
        if(valueArg != null) 
        { 
            if(!StringUtil.isNumeric(valueArg)) 
            {
                if(StringUtil.isSignedNumeric(valueArg)) 
                    throw new InvalidMessageException("altRegimeFicalContratConstr - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto16", "altRegimeFicalContratConstr");
                throw new InvalidMessageException("altRegimeFicalContratConstr contém um número inválido:" + valueArg);
            } 
            long value = Long.parseLong(valueArg); 
             form.t7A.setF706(value, false);
         } 
    }
    protected void setAltRegimeFicalContratConstrucao(String valueArg, Rosto form) 
    { 
        if(valueArg != null) 
        { 
            if(!StringUtil.isNumeric(valueArg)) 
            {
                if(StringUtil.isSignedNumeric(valueArg)) 
                    throw new InvalidMessageException("altRegimeFicalContratConstrucao - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto16", "altRegimeFicalContratConstrucao");
                throw new InvalidMessageException("altRegimeFicalContratConstrucao contém um número inválido:" + valueArg);
            } 
            long value = Long.parseLong(valueArg); 
             form.t7A.setF707(value, false);
         } 
    }
    /**
     * Same rules as setResultLiquidoPeriodo, applied to the signed field 708.
     */
    protected void setSoma708(String valueArg, Rosto form) 
    { 
        if(valueArg != null) 
        { 
            if(!StringUtil.isSignedNumeric(valueArg)) 
            { 
                throw new InvalidMessageException("soma708 contém um número inválido:" + valueArg);
            } 
            if(valueArg.indexOf('-') != -1) 
                valueArg = StringUtil.trimLeft(valueArg, '0'); 
            long value = Long.parseLong(valueArg); 
            form.t7A.setF708(value, false);
             
        } 
    }
    protected void setMatColetavelLucroTrib(String valueArg, Rosto form) 
    { 
        if(valueArg != null) 
        { 
            if(!StringUtil.isNumeric(valueArg)) 
            {
                if(StringUtil.isSignedNumeric(valueArg)) 
                    throw new InvalidMessageException("matColetavelLucroTrib - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto16", "matColetavelLucroTrib");
                throw new InvalidMessageException("matColetavelLucroTrib contém um número inválido:" + valueArg);
            } 
            long value = Long.parseLong(valueArg); 
             form.t7A.setF709(value, false);
         } 
    }
    protected void setCorrecRelPeriodosTrib(String valueArg, Rosto form) 
    { 
        if(valueArg != null) 
        { 
            if(!StringUtil.isNumeric(valueArg)) 
            {
                if(StringUtil.isSignedNumeric(valueArg)) 
                    throw new InvalidMessageException("correcRelPeriodosTrib - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto16", "correcRelPeriodosTrib");
                throw new InvalidMessageException("correcRelPeriodosTrib contém um número inválido:" + valueArg);
            } 
            long value = Long.parseLong(valueArg); 
             form.t7A.setF710(value, false);
         } 
    }
    protected void setVendasPrestacoesServicosPagDiferido(String valueArg, Rosto form) 
    { 
        if(valueArg != null) 
        { 
            if(!StringUtil.isNumeric(valueArg)) 
            {
                if(StringUtil.isSignedNumeric(valueArg)) 
                    throw new InvalidMessageException("vendasPrestacoesServicosPagDiferido - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto16", "vendasPrestacoesServicosPagDiferido");
                throw new InvalidMessageException("vendasPrestacoesServicosPagDiferido contém um número inválido:" + valueArg);
            } 
            long value = Long.parseLong(valueArg); 
            form.t7A.setF711(value, false);
         } 
    }
    protected void setAnulacaoEfeitosMetodoEquiPatrim(String valueArg, Rosto form) 
    { 
        if(valueArg != null) 
        { 
            if(!StringUtil.isNumeric(valueArg)) 
            {
                if(StringUtil.isSignedNumeric(valueArg)) 
                    throw new InvalidMessageException("anulacaoEfeitosMetodoEquiPatrim - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto16", "anulacaoEfeitosMetodoEquiPatrim");
                throw new InvalidMessageException("anulacaoEfeitosMetodoEquiPatrim contém um número inválido:" + valueArg);
            } 
            long value = Long.parseLong(valueArg); 
             form.t7A.setF712(value, false);
         } 
    }
    protected void setAjustNDedutiveisDecorr(String valueArg, Rosto form) 
    { 
        if(valueArg != null) 
        { 
            if(!StringUtil.isNumeric(valueArg)) 
            {
                if(StringUtil.isSignedNumeric(valueArg)) 
                    throw new InvalidMessageException("ajustNDedutiveisDecorr - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto16", "ajustNDedutiveisDecorr");
                throw new InvalidMessageException("ajustNDedutiveisDecorr contém um número inválido:" + valueArg);
            } 
            long value = Long.parseLong(valueArg); 
             form.t7A.setF713(value, false);
         } 
    }

    /**
     * Delegates to the three-argument overload with no file data.
     */
    public void readFrom(VariableSizeReader reader, Rosto form)
    {
        readFrom(reader, form, null);
    }
    
    /**
     * Reads the fields in layout order, so each readString must use the width of the field at that
     * position. If the reader is out of step, every later field is misread.
     */
    public void readFrom(VariableSizeReader reader, Rosto form, Map fileData)
    {
        String buffer;
        // Set to the field's 1-based position just before each read. For example, a failure on
        // field 708 is reported as field 9, and a failure on the filler as field 15.
        int currentField = 0;
        
        try
        {
            currentField++; buffer = reader.readString(TIPOREGISTO_LENGTH);
            
            // An empty type is passed on as null, which setTipoRegisto accepts without checking.
            if(!StringUtil.isEmpty(buffer))
                this.setTipoRegisto(buffer);
            else
                this.setTipoRegisto(null);
            
            
            currentField++; buffer = reader.readString(RESULTLIQUIDOPERIODO_LENGTH);
            // For example, "+000000001234" becomes "000000001234", and "-000000001234" becomes
            // "-1234". A first character that is neither '+' nor '-' is rejected with the
            // missing-sign message.
            if(buffer!=null){ // como é SIGN TRUE, é preciso tratar a string para a deixar no formato correto 
                if(buffer.charAt(0) == '+')
                    buffer = buffer.substring(1, buffer.length());
                else if(buffer.charAt(0) == '-')
                    buffer = "-"+StringUtil.trimLeft(buffer.substring(1, buffer.length()), '0');
                else
                    throw new InvalidMessageException("resultLiquidoPeriodo - Valor indicado sem sinal em campo com sinal!", "IRCFileRegisto16", "resultLiquidoPeriodo");
            }
            // When the normalised buffer counts as zero, the setter gets null and the form's field
            // is left unchanged rather than being set to 0.
            if(!NumberUtil.isZero(buffer))
                this.setResultLiquidoPeriodo(buffer, form);
            else
                this.setResultLiquidoPeriodo(null, form);
            
            currentField++; buffer = reader.readString(VARIACOESPATRIMPOSNREFLET_LENGTH);
            // Unsigned fields go straight to their setters. A sign found here is rejected inside
            // the setter, not here.
            if(!NumberUtil.isZero(buffer))
                this.setVariacoesPatrimPosNReflet(buffer, form);
            else
                this.setVariacoesPatrimPosNReflet(null, form);
            
            currentField++; buffer = reader.readString(VARIACOESPATRIMPOS_LENGTH);
            if(!NumberUtil.isZero(buffer))
                this.setVariacoesPatrimPos(buffer, form);
            else
                this.setVariacoesPatrimPos(null, form);
            
            currentField++; buffer = reader.readString(VARIACOESPATRIMPOSNREFLETIDAS_LENGTH);
            if(!NumberUtil.isZero(buffer))
                this.setVariacoesPatrimPosNRefletidas(buffer, form);
            else
                this.setVariacoesPatrimPosNRefletidas(null, form);
            
            currentField++; buffer = reader.readString(VARIACOESPATRIMNEG_LENGTH);
            if(!NumberUtil.isZero(buffer))
                this.setVariacoesPatrimNeg(buffer, form);
            else
                this.setVariacoesPatrimNeg(null, form);
            
            currentField++; buffer = reader.readString(ALTREGIMEFICALCONTRATCONSTR_LENGTH);
            if(!NumberUtil.isZero(buffer))
                this.setAltRegimeFicalContratConstr(buffer, form);
            else
                this.setAltRegimeFicalContratConstr(null, form);
            
            currentField++; buffer = reader.readString(ALTREGIMEFICALCONTRATCONSTRUCAO_LENGTH);
            if(!NumberUtil.isZero(buffer))
                this.setAltRegimeFicalContratConstrucao(buffer, form);
            else
                this.setAltRegimeFicalContratConstrucao(null, form);
            
            currentField++; buffer = reader.readString(SOMA708_LENGTH);
            // Same sign handling as field 701, over 15 characters. For example, "-00000000000500"
            // becomes "-500".
            if(buffer!=null){ // como é SIGN TRUE, é preciso tratar a string para a deixar no formato correto 
                if(buffer.charAt(0) == '+')
                    buffer = buffer.substring(1, buffer.length());
                else if(buffer.charAt(0) == '-')
                    buffer = "-"+StringUtil.trimLeft(buffer.substring(1, buffer.length()), '0');
                else
                    throw new InvalidMessageException("soma708 - Valor indicado sem sinal em campo com sinal!", "IRCFileRegisto16", "soma708");
            }
            if(!NumberUtil.isZero(buffer))
                this.setSoma708(buffer, form);
            else
                this.setSoma708(null, form);
            
            currentField++; buffer = reader.readString(MATCOLETAVELLUCROTRIB_LENGTH);
            if(!NumberUtil.isZero(buffer))
                this.setMatColetavelLucroTrib(buffer, form);
            else
                this.setMatColetavelLucroTrib(null, form);
            
            currentField++; buffer = reader.readString(CORRECRELPERIODOSTRIB_LENGTH);
            if(!NumberUtil.isZero(buffer))
                this.setCorrecRelPeriodosTrib(buffer, form);
            else
                this.setCorrecRelPeriodosTrib(null, form);
            
            currentField++; buffer = reader.readString(VENDASPRESTACOESSERVICOSPAGDIFERIDO_LENGTH);
            if(!NumberUtil.isZero(buffer))
                this.setVendasPrestacoesServicosPagDiferido(buffer, form);
            else
                this.setVendasPrestacoesServicosPagDiferido(null, form);
            
            currentField++; buffer = reader.readString(ANULACAOEFEITOSMETODOEQUIPATRIM_LENGTH);
            if(!NumberUtil.isZero(buffer))
                this.setAnulacaoEfeitosMetodoEquiPatrim(buffer, form);
            else
                this.setAnulacaoEfeitosMetodoEquiPatrim(null, form);
            
            currentField++; buffer = reader.readString(AJUSTNDEDUTIVEISDECORR_LENGTH);
            if(!NumberUtil.isZero(buffer))
                this.setAjustNDedutiveisDecorr(buffer, form);
            else
                this.setAjustNDedutiveisDecorr(null, form);
            
            // The filler is read only to move the reader past the end of the record. Its content
            // is not checked.
            currentField++; buffer = reader.readString(FILLER_LENGTH);
        }
        catch (Exception e)
        {
            // The exception's message is used when it has one, and its toString otherwise. The
            // result is prefixed with the field position, so errors raised by the setters are
            // wrapped as well.
            String errorString = e.getMessage()!=null ? e.getMessage() : e.toString();
            throw new InvalidMessageException("Error parsing field '" + currentField + "' in record 'IRCFileRegisto16' : " + errorString, e);
        }
    }

    /**
     * Delegates to the three-argument overload with no file data.
     */
    public void writeTo(VariableSizeWriter writer, Rosto form)
    {
        writeTo(writer, form, null);
    }
    
    /**
     * Writes the fields in the same order and with the same widths that readFrom reads, so a
     * record written here can be read back field by field.
     */
    public void writeTo(VariableSizeWriter writer, Rosto form, Map fileData)
    {
        // Set to the field's 1-based position just before each field is written, and used in the
        // error message if writing fails.
        int currentField = 0;
        
        try
        {
            String writeString = getTipoRegisto();
            currentField++; writer.writeString(writeString, TIPOREGISTO_LENGTH);
            
            currentField++;
            // A signed field is written as a sign character followed by the magnitude in the
            // remaining 12 positions. For example, -1234 is written as "-" and then 1234 at width
            // 12.
            if (form.t7A.hasF701)
            {
                if (getResultLiquidoPeriodo(form) >= 0)
                    writer.writeNumeric("+", 1);
                else
                    writer.writeNumeric("-", 1);

                // Math.abs removes the sign from the digits because it already sits in its own
                // position. A value of 0 gets '+' from the test above.
                writer.writeNumeric(Math.abs(getResultLiquidoPeriodo(form)), RESULTLIQUIDOPERIODO_LENGTH-1);
            }
            else 
            {
                // An unset signed field is still written with a '+' and an empty numeric part, so
                // it keeps its full width of 13.
                writer.writeNumeric("+", 1);
                writer.writeNumeric("", RESULTLIQUIDOPERIODO_LENGTH-1);
            }
            currentField++;
            // For the unsigned fields, only the magnitude from Math.abs is written, because these
            // fields have no sign position. When the flag is false, an empty string is passed with
            // the field's width.
            if(form.t7A.hasF702)
                writer.writeNumeric(Math.abs(getVariacoesPatrimPosNReflet(form)), VARIACOESPATRIMPOSNREFLET_LENGTH);
            else 
                writer.writeNumeric("", VARIACOESPATRIMPOSNREFLET_LENGTH);
            
            currentField++;
            if(form.t7A.hasF703)
                writer.writeNumeric(Math.abs(getVariacoesPatrimPos(form)), VARIACOESPATRIMPOS_LENGTH);
            else 
                writer.writeNumeric("", VARIACOESPATRIMPOS_LENGTH);
            
            currentField++;
            if(form.t7A.hasF704)
                writer.writeNumeric(Math.abs(getVariacoesPatrimPosNRefletidas(form)), VARIACOESPATRIMPOSNREFLETIDAS_LENGTH);
            else 
                writer.writeNumeric("", VARIACOESPATRIMPOSNREFLETIDAS_LENGTH);
            
            currentField++;
            if(form.t7A.hasF705)
                writer.writeNumeric(Math.abs(getVariacoesPatrimNeg(form)), VARIACOESPATRIMNEG_LENGTH);
            else 
                writer.writeNumeric("", VARIACOESPATRIMNEG_LENGTH);
            
            currentField++;
            if(form.t7A.hasF706)
                writer.writeNumeric(Math.abs(getAltRegimeFicalContratConstr(form)), ALTREGIMEFICALCONTRATCONSTR_LENGTH);
            else 
                writer.writeNumeric("", ALTREGIMEFICALCONTRATCONSTR_LENGTH);
            
            currentField++;
            if(form.t7A.hasF707)
                writer.writeNumeric(Math.abs(getAltRegimeFicalContratConstrucao(form)), ALTREGIMEFICALCONTRATCONSTRUCAO_LENGTH);
            else 
                writer.writeNumeric("", ALTREGIMEFICALCONTRATCONSTRUCAO_LENGTH);
            
            currentField++;
            // Same layout as field 701, with the sign in the first position and 14 positions for
            // the magnitude.
            if(form.t7A.hasF708){
                if (getSoma708(form) >= 0)
                    writer.writeNumeric("+", 1);
                else
                    writer.writeNumeric("-", 1);
                
                // The width passed here is SOMA708_LENGTH minus 1, leaving room for the sign
                // already written.
                writer.writeNumeric(Math.abs(getSoma708(form)), SOMA708_LENGTH-1);
            }
            else 
            {
                writer.writeNumeric("+", 1);
                writer.writeNumeric("", SOMA708_LENGTH-1);
            }
            
            currentField++;
            if(form.t7A.hasF709)
                writer.writeNumeric(Math.abs(getMatColetavelLucroTrib(form)), MATCOLETAVELLUCROTRIB_LENGTH);
            else 
                writer.writeNumeric("", MATCOLETAVELLUCROTRIB_LENGTH);
            
            currentField++;
            if(form.t7A.hasF710)
                writer.writeNumeric(Math.abs(getCorrecRelPeriodosTrib(form)), CORRECRELPERIODOSTRIB_LENGTH);
            else 
                writer.writeNumeric("", CORRECRELPERIODOSTRIB_LENGTH);
            
            currentField++;
            if(form.t7A.hasF711)
                writer.writeNumeric(Math.abs(getVendasPrestacoesServicosPagDiferido(form)), VENDASPRESTACOESSERVICOSPAGDIFERIDO_LENGTH);
            else 
                writer.writeNumeric("", VENDASPRESTACOESSERVICOSPAGDIFERIDO_LENGTH);
            
            currentField++;
            if(form.t7A.hasF712)
                writer.writeNumeric(Math.abs(getAnulacaoEfeitosMetodoEquiPatrim(form)), ANULACAOEFEITOSMETODOEQUIPATRIM_LENGTH);
            else 
                writer.writeNumeric("", ANULACAOEFEITOSMETODOEQUIPATRIM_LENGTH);
            
            currentField++;
            if(form.t7A.hasF713)
                writer.writeNumeric(Math.abs(getAjustNDedutiveisDecorr(form)), AJUSTNDEDUTIVEISDECORR_LENGTH);
            else 
                writer.writeNumeric("", AJUSTNDEDUTIVEISDECORR_LENGTH);
            
            currentField++;
            // Ends the record with the filler, which gives the full 171-character layout when
            // every field is written at its width.
            writer.writeString(getFiller(), FILLER_LENGTH);
        }
        catch(Exception e)
        {
            // Unlike readFrom, the message always uses the exception's toString, prefixed with the
            // field position.
            throw new InvalidMessageException("Error constructing string [" + currentField + "]: " + e.toString(), e);
        }
    }
}
