/*
 * Maps one 58-character fixed-width record to and from the line at a given position of form.t2.l3,
 * whose entries are cast to Table_2.Line_3. readFrom reads seven fields in a fixed order and
 * passes each raw slice to a protected setter, which trims text or checks and parses numbers
 * before storing the value on the line. writeTo emits the same seven fields, in the same order and
 * widths, from the line's stored values. The position is fixed at construction, so one instance
 * serves exactly one line. Both directions wrap any failure in InvalidMessageException tagged with
 * the 1-based number of the field being handled.
 */
package pt.prirotia.taxClient.v2013.iva.dgitareader;

import java.util.Map;

import pt.prirotia.taxClient.v2013.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2013.iva.data.Fornecedores;
import pt.prirotia.taxClient.v2013.iva.data.fornecedores.Table_2;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.NumberUtil;
import pt.opensoft.util.StringUtil;

public class IVADGITARegisto_Fornecedores_Q2_L3 {

    /**
     * Widths of the seven fields in record order: 2+12+14+4+2+12+12 = 58 characters. readFrom and
     * writeTo must use them in the same sequence for a record to round-trip.
     */
    public static final int PREFIXO_LENGTH = 2;
    public static final int NIF_LENGTH = 12;
    public static final int NUMEROLIQUIDACAO_LENGTH = 14;
    public static final int ANO_LENGTH = 4;
    public static final int MES_LENGTH = 2;
    public static final int VALORAQUISICOESSEMIVA_LENGTH = 12;
    public static final int IVADEDUZIDO_LENGTH = 12;

    /**
     * Position in form.t2.l3 that every getter, setter and writeTo reads or fills.
     */
    private int index;

    public IVADGITARegisto_Fornecedores_Q2_L3 (int i) {
        index=i;
    }

    /**
     * Text getters return the stored value, or null when it is unset. writeTo tests the field
     * itself rather than this result when it chooses between the value and a blank.
     */
    protected String getPrefixo(Fornecedores form) {
        if(((Table_2.Line_3) form.t2.l3.get(index)).f15!=null)
           return ((Table_2.Line_3) form.t2.l3.get(index)).getF15();
        return null;
    }

    protected String getNif(Fornecedores form) {
        if(((Table_2.Line_3) form.t2.l3.get(index)).f16!=null)
           return ((Table_2.Line_3) form.t2.l3.get(index)).getF16();
        return null;
    }

    /**
     * Numeric getters return 0 when the has-flag is false, so a stored 0 and an unset field look
     * alike here. For that reason writeTo tests hasF17 before it calls this getter.
     */
    protected long getNumeroLiquidacao(Fornecedores form) {
        if(((Table_2.Line_3) form.t2.l3.get(index)).hasF17)
           return ((Table_2.Line_3) form.t2.l3.get(index)).getF17();
        return 0;
    }

    protected short getAno(Fornecedores form) {
        if(((Table_2.Line_3) form.t2.l3.get(index)).hasF18)
           return ((Table_2.Line_3) form.t2.l3.get(index)).getF18();
        return 0;
    }

    protected String getMes(Fornecedores form) {
        if(((Table_2.Line_3) form.t2.l3.get(index)).f19!=null)
           return ((Table_2.Line_3) form.t2.l3.get(index)).getF19();
        return null;
    }

    protected long getValorAquisicoesSemIVA(Fornecedores form) {
        if(((Table_2.Line_3) form.t2.l3.get(index)).hasF20)
           return ((Table_2.Line_3) form.t2.l3.get(index)).getF20();
        return 0;
    }

    protected long getIvaDeduzido(Fornecedores form) {
        if(((Table_2.Line_3) form.t2.l3.get(index)).hasF21)
           return ((Table_2.Line_3) form.t2.l3.get(index)).getF21();
        return 0;
    }

    /**
     * Null or empty input returns before the list is touched, so a blank prefix neither stores a
     * value nor creates the line. Any other value is stored trimmed.
     */
    protected void setPrefixo(String input, Fornecedores form) {
        String value = input;
        if(value == null || value.length() == 0)
            return;

        // The line is created only when the list is too short to hold position index. For example,
        // an empty list with index 0 gets one new Line_3 inserted at 0.
        if(form.t2.l3.size()<index+1)
            form.t2.l3.add(index,new Table_2.Line_3());

        if (input != null) {
            ((Table_2.Line_3) form.t2.l3.get(index)).setF15(value.trim(), false);
        }
    }

    protected void setNif(String input, Fornecedores form) {
        String value = input;
        if(value == null || value.length() == 0)
            return;

        if(form.t2.l3.size()<index+1)
            form.t2.l3.add(index,new Table_2.Line_3());

        if (input != null) {
            ((Table_2.Line_3) form.t2.l3.get(index)).setF16(value.trim(), false);
        }
    }

    /**
     * Unlike the text setters, this one creates the line even when input is null. Because readFrom
     * always processes this field, every readFrom call leaves a line at index.
     */
    protected void setNumeroLiquidacao(String input, Fornecedores form) {
        long value = 0;

        if(form.t2.l3.size()<index+1)
            form.t2.l3.add(index,new Table_2.Line_3());

        if (input != null) {
            // Non-numeric input is rejected. Input that is a signed number gets its own message
            // naming the record class and the field; anything else is reported as an invalid
            // number with the raw text.
            if (!StringUtil.isNumeric(input)) {
            	if ( StringUtil.isSignedNumeric(input) )
            		throw new InvalidMessageException("numeroLiquidacao - Valor indicado com sinal em campo sem sinal", IVADGITARegisto_Fornecedores_Q2_L3.class.getSimpleName(), "numeroLiquidacao");
            	else
            		throw new InvalidMessageException("numeroLiquidacao contém um número inválido:" + input);
            }
            // A 14-digit field is at most 99,999,999,999,999, well within the range of long.
            value = Long.parseLong(input );

            ((Table_2.Line_3) form.t2.l3.get(index)).setF17(value, false);
        }
    }

    protected void setAno(String input, Fornecedores form) {
        short value = 0;

        if(form.t2.l3.size()<index+1)
            form.t2.l3.add(index,new Table_2.Line_3());

        if (input != null) {
            if (!StringUtil.isNumeric(input)) {
            	if ( StringUtil.isSignedNumeric(input) )
            		throw new InvalidMessageException("ano - Valor indicado com sinal em campo sem sinal", IVADGITARegisto_Fornecedores_Q2_L3.class.getSimpleName(), "ano");
            	else
            		throw new InvalidMessageException("ano contém um número inválido:" + input);
            }
            // A 4-digit field is at most 9999, which fits in a short (maximum 32767).
            value = Short.parseShort(input );

            ((Table_2.Line_3) form.t2.l3.get(index)).setF18(value, false);
        }
    }

    /**
     * Same rules as setPrefixo: blank input is ignored and the value is stored trimmed.
     */
    protected void setMes(String input, Fornecedores form) {
        String value = input;
        if(value == null || value.length() == 0)
            return;

        if(form.t2.l3.size()<index+1)
            form.t2.l3.add(index,new Table_2.Line_3());

        if (input != null) {
            ((Table_2.Line_3) form.t2.l3.get(index)).setF19(value.trim(), false);
        }
    }

    /**
     * Same validation and line creation as setNumeroLiquidacao; 12 digits fit easily in a long.
     */
    protected void setValorAquisicoesSemIVA(String input, Fornecedores form) {
        long value = 0;

        if(form.t2.l3.size()<index+1)
            form.t2.l3.add(index,new Table_2.Line_3());

        if (input != null) {
            if (!StringUtil.isNumeric(input)) {
            	if ( StringUtil.isSignedNumeric(input) )
            		throw new InvalidMessageException("valorAquisicoesSemIVA - Valor indicado com sinal em campo sem sinal", IVADGITARegisto_Fornecedores_Q2_L3.class.getSimpleName(), "valorAquisicoesSemIVA");
            	else
            		throw new InvalidMessageException("valorAquisicoesSemIVA contém um número inválido:" + input);
            }
            value = Long.parseLong(input );

            ((Table_2.Line_3) form.t2.l3.get(index)).setF20(value, false);
        }
    }

    /**
     * Same numeric pattern again, for the last field of the record.
     */
    protected void setIvaDeduzido(String input, Fornecedores form) {
        long value = 0;

        if(form.t2.l3.size()<index+1)
            form.t2.l3.add(index,new Table_2.Line_3());

        if (input != null) {
            if (!StringUtil.isNumeric(input)) {
            	if ( StringUtil.isSignedNumeric(input) )
            		throw new InvalidMessageException("ivaDeduzido - Valor indicado com sinal em campo sem sinal", IVADGITARegisto_Fornecedores_Q2_L3.class.getSimpleName(), "ivaDeduzido");
            	else
            		throw new InvalidMessageException("ivaDeduzido contém um número inválido:" + input);
            }
            value = Long.parseLong(input );

            ((Table_2.Line_3) form.t2.l3.get(index)).setF21(value, false);
        }
    }

    public void readFrom(VariableSizeReader in, Fornecedores form) {

        readFrom(in, form, null);
    }

    public void readFrom(VariableSizeReader in, Fornecedores form, Map fileData) {

        // Counts the field being processed, from 1 to 7, so the error message can point at it.
        int currentField = 0;
        try {
            String buffer;
            /** Leitura **/

            currentField++;

            // A buffer that StringUtil.isEmpty accepts is passed on as null, so nothing is stored
            // for the prefix.
            buffer = in.readString(PREFIXO_LENGTH);
            if(!StringUtil.isEmpty(buffer))
                setPrefixo(buffer, form);
            else
                setPrefixo(null, form);

            currentField++;

            buffer = in.readString(NIF_LENGTH);
            if(!StringUtil.isEmpty(buffer))
                setNif(buffer, form);
            else
                setNif(null, form);

            currentField++;

            buffer = in.readString(NUMEROLIQUIDACAO_LENGTH);
            // A buffer that NumberUtil.isZero accepts is passed as null. The field stays unset and
            // hasF17 stays false, so writeTo later takes its blank branch instead of writing a
            // number.
            if(!NumberUtil.isZero(buffer))
                setNumeroLiquidacao(buffer, form);
            else
                setNumeroLiquidacao(null, form);

            currentField++;

            buffer = in.readString(ANO_LENGTH);
            // Same zero rule for the year; a non-zero value goes through the numeric check in
            // setAno.
            if(!NumberUtil.isZero(buffer))
                setAno(buffer, form);
            else
                setAno(null, form);

            currentField++;

            buffer = in.readString(MES_LENGTH);
            if(!StringUtil.isEmpty(buffer))
                setMes(buffer, form);
            else
                setMes(null, form);

            currentField++;

            buffer = in.readString(VALORAQUISICOESSEMIVA_LENGTH);
            if(!NumberUtil.isZero(buffer))
                setValorAquisicoesSemIVA(buffer, form);
            else
                setValorAquisicoesSemIVA(null, form);

            currentField++;

            buffer = in.readString(IVADEDUZIDO_LENGTH);
            if(!NumberUtil.isZero(buffer))
                setIvaDeduzido(buffer, form);
            else
                setIvaDeduzido(null, form);
        } catch (Exception ex) {
            // Some exceptions carry no message, so toString is used to keep at least the exception
            // type in the text.
            String msg = (ex.getMessage() != null) ? ex.getMessage() : ex.toString();
            // Errors thrown by the setters are wrapped as well. For example, a bad year fails
            // while currentField is 4, which gives "Error parsing field '4'".
            throw new InvalidMessageException("Error parsing field '"+currentField+"' in record 'IVADGITARegisto_Fornecedores_Q2_L3' : " + msg, ex);
        }
    }

    public void writeTo(VariableSizeWriter out, Fornecedores form) {
        writeTo(out, form, null);
    }

    /**
     * Requires the line at index to exist; otherwise the first get fails inside the try and is
     * reported as field 1. Fields go out in the same order and widths that readFrom uses.
     */
    public void writeTo(VariableSizeWriter out, Fornecedores form, Map fileData) {

        int currentField = 0;
        try {
            currentField++;
            if (((Table_2.Line_3) form.t2.l3.get(index)).f15 != null)
                out.writeString(getPrefixo(form), PREFIXO_LENGTH);
            else
                out.writeString("", PREFIXO_LENGTH);
            currentField++;
            if (((Table_2.Line_3) form.t2.l3.get(index)).f16 != null)
                out.writeString(getNif(form), NIF_LENGTH);
            else
                out.writeString("", NIF_LENGTH);
            currentField++;
            // Math.abs writes only the magnitude, which matches the reader's rejection of signed
            // input for this field.
            if (((Table_2.Line_3) form.t2.l3.get(index)).hasF17 )
                out.writeNumeric(java.lang.Math.abs(getNumeroLiquidacao(form)), NUMEROLIQUIDACAO_LENGTH);
            else
                out.writeNumeric("", NUMEROLIQUIDACAO_LENGTH);
            currentField++;
            // getAno returns a short, which Math.abs widens to int before it is written.
            if (((Table_2.Line_3) form.t2.l3.get(index)).hasF18 )
                out.writeNumeric(java.lang.Math.abs(getAno(form)), ANO_LENGTH);
            else
                out.writeNumeric("", ANO_LENGTH);
            currentField++;
            if (((Table_2.Line_3) form.t2.l3.get(index)).f19 != null)
                out.writeString(getMes(form), MES_LENGTH);
            else
                out.writeString("", MES_LENGTH);
            currentField++;
            if (((Table_2.Line_3) form.t2.l3.get(index)).hasF20 )
                out.writeNumeric(java.lang.Math.abs(getValorAquisicoesSemIVA(form)), VALORAQUISICOESSEMIVA_LENGTH);
            else
                out.writeNumeric("", VALORAQUISICOESSEMIVA_LENGTH);
            currentField++;
            if (((Table_2.Line_3) form.t2.l3.get(index)).hasF21 )
                out.writeNumeric(java.lang.Math.abs(getIvaDeduzido(form)), IVADEDUZIDO_LENGTH);
            else
                out.writeNumeric("", IVADEDUZIDO_LENGTH);
        }
        catch (Exception ex) {
            // Unlike readFrom, this message always uses toString, so it includes the exception
            // class name.
            throw new InvalidMessageException("Error constructing string [" + currentField + "]: " + ex.toString(), ex);
        }


    }
}
