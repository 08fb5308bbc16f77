/*
 * Reads and writes one fixed-width record of type "10" whose fields map to the t6 part of an
 * AnexoR form. The record is 134 characters: 2 for the type, 1 for local, eight 12-digit amounts,
 * and 35 of filler. readFrom consumes the fields from a VariableSizeReader in that order,
 * validates each through a protected setter and stores it in form.t6. writeTo reverses the path:
 * it uses the has-flags and getters to write each field to a VariableSizeWriter in the same order.
 * Both methods count the current field, so any failure is rethrown as an InvalidMessageException
 * that gives the field's 1-based position.
 */
package pt.prirotia.taxClient.v2013.iva.filereader;

import java.util.Map;

import pt.prirotia.taxClient.v2013.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2013.iva.data.AnexoR;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.NumberUtil;
import pt.opensoft.util.StringUtil;

/**
 * Record order does not follow the t6 field numbers. The amounts map in sequence to F1, F5, F3,
 * F7, F8, F9, F10 and F62, so reordering fields here changes which form value lands at which
 * offset.
 */
public class IVAFileRegistoR10V10 {
    /** tipoRegisto length */
    public static final int TIPOREGISTO_LENGTH = 2;
    /** local length */
    public static final int LOCAL_LENGTH = 1;
    /** transBSRed length */
    public static final int TRANSBSRED_LENGTH = 12;
    /** transBSInt length */
    public static final int TRANSBSINT_LENGTH = 12;
    /** transBSNor length */
    public static final int TRANSBSNOR_LENGTH = 12;
    /** transBOAssim length */
    public static final int TRANSBOASSIM_LENGTH = 12;
    /** oPB1A20 length */
    public static final int OPB1A20_LENGTH = 12;
    /** opSemDeducao length */
    public static final int OPSEMDEDUCAO_LENGTH = 12;
    /** aqIBPAssim length */
    public static final int AQIBPASSIM_LENGTH = 12;
    /** totalBT length */
    public static final int TOTALBT_LENGTH = 12;
    /** filler length */
    public static final int FILLER_LENGTH = 35;

    /**
     * The fixed record type written first by writeTo and the only non-empty value setTipoRegisto
     * accepts.
     */
    protected String getTipoRegisto() {
        return "10";
    }
    
    /**
     * Yields 0 when hasFLocal is unset. writeTo checks the flag before calling this, so that
     * fallback is not what it writes.
     */
    protected byte getLocal(AnexoR form) {
        if (form.t6.hasFLocal) {
            return form.t6.getFLocal();
        }
        return 0;
    }
    
    /**
     * Same pattern as the other amount getters: return the stored t6 value only if its has-flag is
     * set, otherwise 0. This one reads F1.
     */
    protected long getTransBSRed(AnexoR form) {
        if (form.t6.hasF1) {
            return form.t6.getF1();
        }
        
        return 0;
    }
    
    /**
     * Reads F5, the second amount in the record even though its field number is higher than the
     * next getter's F3.
     */
    protected long getTransBSInt(AnexoR form) {
        if (form.t6.hasF5) {
            return form.t6.getF5();
        }
        
        return 0;
    }
    
    /**
     * Reads F3, the third amount of the record.
     */
    protected long getTransBSNor(AnexoR form) {
        if (form.t6.hasF3) {
            return form.t6.getF3();
        }
        
        return 0;
    }
    
    /**
     * Reads F7, the fourth amount of the record.
     */
    protected long getTransBOAssim(AnexoR form) {
        if (form.t6.hasF7) {
            return form.t6.getF7();
        }
        
        return 0;
    }
    
    /**
     * Reads F8, the fifth amount of the record.
     */
    protected long getOPB1A20(AnexoR form) {
        if (form.t6.hasF8) {
            return form.t6.getF8();
        }
        
        return 0;
    }
    
    /**
     * Reads F9, the sixth amount of the record.
     */
    protected long getOpSemDeducao(AnexoR form) {
        if (form.t6.hasF9) {
            return form.t6.getF9();
        }
        
        return 0;
    }
    
    /**
     * Reads F10, the seventh amount of the record.
     */
    protected long getAqIBPAssim(AnexoR form) {
        if (form.t6.hasF10) {
            return form.t6.getF10();
        }
        
        return 0;
    }
    
    /**
     * Reads F62, the last amount before the filler.
     */
    protected long getTotalBT(AnexoR form) {
        if (form.t6.hasF62) {
            return form.t6.getF62();
        }
        
        return 0;
    }
    
    protected String getFiller() {
        // The length here is hard-coded as 35 and must stay equal to FILLER_LENGTH, which writeTo
        // passes alongside it.
        return StringUtil.padSpaces(null, 35);
    }
    
    /**
     * Validates without touching the form, because the type is constant and has no t6 field.
     */
    protected void setTipoRegisto(String valueArg) {
        String value = valueArg;
        
        // Null or empty is accepted silently; readFrom passes null when the two characters are
        // empty, so a blank record type does not fail.
        if ((value == null) || (value.length() == 0)) {
            return;
        }
        
        // Any other value, for example "11" or "01", falls through to the exception.
        if ((value != null) && value.equals("10")) {
            return;
        }
        
        throw new InvalidMessageException("tipoRegisto tem valor fixo = 10 diferente do que se tentou atribuir: "
            + value);
    }
    
    /**
     * Null is a no-op. When readFrom sees a zero field, form.t6 is left as it was, neither setting
     * nor clearing hasFLocal.
     */
    protected void setLocal(String valueArg, AnexoR form) {
        if (valueArg != null) {

            // Membership is a substring search in "1,2,3". For the one-character field, "1", "2"
            // and "3" pass, "4" fails here, and "," passes here but is rejected by the numeric
            // check that follows.
            if ("1,2,3".indexOf(valueArg) == -1) {
                throw new InvalidMessageException("local contém um valor diferente dos possíveis (1,2,3):" + valueArg);
            }
            
            if (!StringUtil.isNumeric(valueArg)) {
                // A value that parses as a signed number gets a distinct message naming the record
                // and field, separate from the generic invalid-number error.
                if (StringUtil.isSignedNumeric(valueArg)) {
                    throw new InvalidMessageException("local - Valor indicado com sinal em campo sem sinal",
                        "IVAFileRegistoR10V10", "local");
                }
                throw new InvalidMessageException("local contém um número inválido:" + valueArg);
            }
            // Only a digit 1 to 3 reaches this point, so the parse cannot overflow a byte.
            byte value = Byte.parseByte(valueArg);
            form.t6.setFLocal(value, false);
        }
    }
    
    /**
     * Null leaves F1 untouched, so a zero amount in the file does not mark the field as present.
     */
    protected void setTransBSRed(String valueArg, AnexoR form) {
        if (valueArg != null) {
            // A non-numeric value is rejected before parsing. A sign is reported apart from other
            // bad characters because these amounts are unsigned.
            if (!StringUtil.isNumeric(valueArg)) {
                if (StringUtil.isSignedNumeric(valueArg)) {
                    throw new InvalidMessageException("transBSRed - Valor indicado com sinal em campo sem sinal",
                        "IVAFileRegistoR10V10", "transBSRed");
                }
                throw new InvalidMessageException("transBSRed contém um número inválido:" + valueArg);
            }
            // Twelve digits at most, so even 999999999999 is far below Long.MAX_VALUE.
            long value = Long.parseLong(valueArg);
            form.t6.setF1(value, false);
        }
    }
    
    /**
     * Same validation chain as setTransBSRed, storing into F5; null leaves F5 as it was.
     */
    protected void setTransBSInt(String valueArg, AnexoR form) {
        if (valueArg != null) {
            if (!StringUtil.isNumeric(valueArg)) {
                if (StringUtil.isSignedNumeric(valueArg)) {
                    throw new InvalidMessageException("transBSInt - Valor indicado com sinal em campo sem sinal",
                        "IVAFileRegistoR10V10", "transBSInt");
                }
                throw new InvalidMessageException("transBSInt contém um número inválido:" + valueArg);
            }
            long value = Long.parseLong(valueArg);
            form.t6.setF5(value, false);
        }
    }
    
    /**
     * Same validation chain, storing into F3.
     */
    protected void setTransBSNor(String valueArg, AnexoR form) {
        if (valueArg != null) {
            if (!StringUtil.isNumeric(valueArg)) {
                if (StringUtil.isSignedNumeric(valueArg)) {
                    throw new InvalidMessageException("transBSNor - Valor indicado com sinal em campo sem sinal",
                        "IVAFileRegistoR10V10", "transBSNor");
                }
                throw new InvalidMessageException("transBSNor contém um número inválido:" + valueArg);
            }
            long value = Long.parseLong(valueArg);
            form.t6.setF3(value, false);
        }
    }
    
    /**
     * Same validation chain, storing into F7.
     */
    protected void setTransBOAssim(String valueArg, AnexoR form) {
        if (valueArg != null) {
            if (!StringUtil.isNumeric(valueArg)) {
                if (StringUtil.isSignedNumeric(valueArg)) {
                    throw new InvalidMessageException("transBOAssim - Valor indicado com sinal em campo sem sinal",
                        "IVAFileRegistoR10V10", "transBOAssim");
                }
                throw new InvalidMessageException("transBOAssim contém um número inválido:" + valueArg);
            }
            long value = Long.parseLong(valueArg);
            form.t6.setF7(value, false);
        }
    }
    
    /**
     * Same validation chain, storing into F8.
     */
    protected void setOPB1A20(String valueArg, AnexoR form) {
        if (valueArg != null) {
            if (!StringUtil.isNumeric(valueArg)) {
                if (StringUtil.isSignedNumeric(valueArg)) {
                    throw new InvalidMessageException("oPB1A20 - Valor indicado com sinal em campo sem sinal",
                        "IVAFileRegistoR10V10", "oPB1A20");
                }
                throw new InvalidMessageException("oPB1A20 contém um número inválido:" + valueArg);
            }
            long value = Long.parseLong(valueArg);
            form.t6.setF8(value, false);
        }
    }
    
    /**
     * Same validation chain, storing into F9.
     */
    protected void setOpSemDeducao(String valueArg, AnexoR form) {
        if (valueArg != null) {
            if (!StringUtil.isNumeric(valueArg)) {
                if (StringUtil.isSignedNumeric(valueArg)) {
                    throw new InvalidMessageException("opSemDeducao - Valor indicado com sinal em campo sem sinal",
                        "IVAFileRegistoR10V10", "opSemDeducao");
                }
                throw new InvalidMessageException("opSemDeducao contém um número inválido:" + valueArg);
            }
            long value = Long.parseLong(valueArg);
            form.t6.setF9(value, false);
        }
    }
    
    /**
     * Same validation chain, storing into F10.
     */
    protected void setAqIBPAssim(String valueArg, AnexoR form) {
        if (valueArg != null) {
            if (!StringUtil.isNumeric(valueArg)) {
                if (StringUtil.isSignedNumeric(valueArg)) {
                    throw new InvalidMessageException("aqIBPAssim - Valor indicado com sinal em campo sem sinal",
                        "IVAFileRegistoR10V10", "aqIBPAssim");
                }
                throw new InvalidMessageException("aqIBPAssim contém um número inválido:" + valueArg);
            }
            long value = Long.parseLong(valueArg);
            form.t6.setF10(value, false);
        }
    }
    
    /**
     * Same validation chain, storing into F62, the final amount field.
     */
    protected void setTotalBT(String valueArg, AnexoR form) {
        if (valueArg != null) {
            if (!StringUtil.isNumeric(valueArg)) {
                if (StringUtil.isSignedNumeric(valueArg)) {
                    throw new InvalidMessageException("totalBT - Valor indicado com sinal em campo sem sinal",
                        "IVAFileRegistoR10V10", "totalBT");
                }
                throw new InvalidMessageException("totalBT contém um número inválido:" + valueArg);
            }
            long value = Long.parseLong(valueArg);
            form.t6.setF62(value, false);
        }
    }
    
    /**
     * Delegates with a null map.
     */
    public void readFrom(VariableSizeReader reader, AnexoR form) {
        readFrom(reader, form, null);
    }
    
    public void readFrom(VariableSizeReader reader, AnexoR form, Map fileData) {
        // Incremented before each read, so within the catch it identifies the field being
        // processed. For example, a bad totalBT reports field '10' and a short read in the filler
        // reports '11'.
        int currentField = 0;
        String buffer;
        
        try {
            // IVAFileRegistoR10V10.tipoRegisto
            currentField++;
            // Each readString advances the reader by a fixed width. The reads must therefore
            // happen in layout order, or every later field would be taken from the wrong offset.
            buffer = reader.readString(TIPOREGISTO_LENGTH);
            // Emptiness is tested here, not zero as for the numeric fields, so an empty type
            // reaches the setter as null and is tolerated.
            if (!StringUtil.isEmpty(buffer)) {
                setTipoRegisto(buffer);
            }
            else {
                setTipoRegisto(null);
            }
            
            // IVAFileRegistoR10V10.local
            currentField++;
            buffer = reader.readString(LOCAL_LENGTH);
            // For numeric fields a zero value is routed as null, so the setter skips it and the
            // form keeps its prior state for that field.
            if (!NumberUtil.isZero(buffer)) {
                setLocal(buffer, form);
            }
            else {
                setLocal(null, form);
            }
            
            // IVAFileRegistoR10V10.transBSRed
            currentField++;
            // First of the eight 12-character amounts, filling positions 4 to 15 of the record.
            buffer = reader.readString(TRANSBSRED_LENGTH);
            if (!NumberUtil.isZero(buffer)) {
                setTransBSRed(buffer, form);
            }
            else {
                setTransBSRed(null, form);
            }
            
            // IVAFileRegistoR10V10.transBSInt
            currentField++;
            // Second amount, positions 16 to 27, stored in F5.
            buffer = reader.readString(TRANSBSINT_LENGTH);
            if (!NumberUtil.isZero(buffer)) {
                setTransBSInt(buffer, form);
            }
            else {
                setTransBSInt(null, form);
            }
            
            // IVAFileRegistoR10V10.transBSNor
            currentField++;
            // Third amount, positions 28 to 39, stored in F3.
            buffer = reader.readString(TRANSBSNOR_LENGTH);
            if (!NumberUtil.isZero(buffer)) {
                setTransBSNor(buffer, form);
            }
            else {
                setTransBSNor(null, form);
            }
            
            // IVAFileRegistoR10V10.transBOAssim
            currentField++;
            // Fourth amount, positions 40 to 51.
            buffer = reader.readString(TRANSBOASSIM_LENGTH);
            if (!NumberUtil.isZero(buffer)) {
                setTransBOAssim(buffer, form);
            }
            else {
                setTransBOAssim(null, form);
            }
            
            // IVAFileRegistoR10V10.oPB1A20
            currentField++;
            // Fifth amount, positions 52 to 63.
            buffer = reader.readString(OPB1A20_LENGTH);
            if (!NumberUtil.isZero(buffer)) {
                setOPB1A20(buffer, form);
            }
            else {
                setOPB1A20(null, form);
            }
            
            // IVAFileRegistoR10V10.opSemDeducao
            currentField++;
            // Sixth amount, positions 64 to 75.
            buffer = reader.readString(OPSEMDEDUCAO_LENGTH);
            if (!NumberUtil.isZero(buffer)) {
                setOpSemDeducao(buffer, form);
            }
            else {
                setOpSemDeducao(null, form);
            }
            
            // IVAFileRegistoR10V10.aqIBPAssim
            currentField++;
            // Seventh amount, positions 76 to 87.
            buffer = reader.readString(AQIBPASSIM_LENGTH);
            if (!NumberUtil.isZero(buffer)) {
                setAqIBPAssim(buffer, form);
            }
            else {
                setAqIBPAssim(null, form);
            }
            
            // IVAFileRegistoR10V10.totalBT
            currentField++;
            // Eighth amount, positions 88 to 99, stored in F62.
            buffer = reader.readString(TOTALBT_LENGTH);
            if (!NumberUtil.isZero(buffer)) {
                setTotalBT(buffer, form);
            }
            else {
                setTotalBT(null, form);
            }
            
            // IVAFileRegistoR10V10.filler
            currentField++;
            // The filler is read only to consume the trailing 35 characters, so the reader ends at
            // the record's end. Its content is discarded.
            buffer = reader.readString(FILLER_LENGTH);
            
        }
        catch (Exception e) {
            // Some exceptions carry no message, for example a bare NullPointerException, so
            // toString is used to keep the cause text non-null.
            String msg = e.getMessage() != null ? e.getMessage() : e.toString();
            // Every failure, including the setters' own InvalidMessageException, is rewrapped with
            // the field position and the original kept as cause.
            throw new InvalidMessageException("Error parsing field '" + currentField + "' in record "
                + "'IVAFileRegistoR10V10' : " + msg, e);
        }
    }
    
    public void writeTo(VariableSizeWriter writer, AnexoR form) {
        // Delegates with a null map.
        writeTo(writer, form, null);
    }
    
    public void writeTo(VariableSizeWriter writer, AnexoR form, Map fileData) {
        // Same numbering as readFrom, so a write error at position n refers to the same field as a
        // read error at n.
        int currentField = 0;
        
        try {
            // IVAFileRegistoR10V10.tipoRegisto
            currentField++;
            // The type is written from getTipoRegisto, not from the form, so every record written
            // here carries "10".
            writer.writeString(getTipoRegisto(), TIPOREGISTO_LENGTH);
            
            // IVAFileRegistoR10V10.local
            currentField++;
            
            // The has-flag, not the value, decides between a number and an empty field. A stored 0
            // with the flag set is written as a number, and an unset field is written as "".
            if (form.t6.hasFLocal) {
                // Math.abs drops any sign because the field is unsigned. A stored -3 would be
                // written as 3, and the byte is promoted to int for the call.
                writer.writeNumeric(Math.abs(getLocal(form)), LOCAL_LENGTH);
                
            }
            else {
                // An unset field is passed as an empty string with the field width, keeping later
                // fields at their fixed offsets.
                writer.writeNumeric("", LOCAL_LENGTH);
                
            }
            
            // IVAFileRegistoR10V10.transBSRed
            currentField++;
            
            // Amount fields follow the same has-flag check as local; the flag names here must
            // match the getters they guard.
            if (form.t6.hasF1) {
                // A negative amount such as -150 is written as 150.
                writer.writeNumeric(Math.abs(getTransBSRed(form)), TRANSBSRED_LENGTH);
                
            }
            else {
                writer.writeNumeric("", TRANSBSRED_LENGTH);
                
            }
            
            // IVAFileRegistoR10V10.transBSInt
            currentField++;
            
            // Second amount, written from F5 while its flag is set.
            if (form.t6.hasF5) {
                writer.writeNumeric(Math.abs(getTransBSInt(form)), TRANSBSINT_LENGTH);
                
            }
            else {
                writer.writeNumeric("", TRANSBSINT_LENGTH);
                
            }
            
            // IVAFileRegistoR10V10.transBSNor
            currentField++;
            
            // Third amount, written from F3.
            if (form.t6.hasF3) {
                writer.writeNumeric(Math.abs(getTransBSNor(form)), TRANSBSNOR_LENGTH);
                
            }
            else {
                writer.writeNumeric("", TRANSBSNOR_LENGTH);
                
            }
            
            // IVAFileRegistoR10V10.transBOAssim
            currentField++;
            
            // Fourth amount, written from F7.
            if (form.t6.hasF7) {
                writer.writeNumeric(Math.abs(getTransBOAssim(form)), TRANSBOASSIM_LENGTH);
                
            }
            else {
                writer.writeNumeric("", TRANSBOASSIM_LENGTH);
                
            }
            
            // IVAFileRegistoR10V10.oPB1A20
            currentField++;
            
            // Fifth amount, written from F8.
            if (form.t6.hasF8) {
                writer.writeNumeric(Math.abs(getOPB1A20(form)), OPB1A20_LENGTH);
                
            }
            else {
                writer.writeNumeric("", OPB1A20_LENGTH);
                
            }
            
            // IVAFileRegistoR10V10.opSemDeducao
            currentField++;
            
            // Sixth amount, written from F9.
            if (form.t6.hasF9) {
                writer.writeNumeric(Math.abs(getOpSemDeducao(form)), OPSEMDEDUCAO_LENGTH);
                
            }
            else {
                writer.writeNumeric("", OPSEMDEDUCAO_LENGTH);
                
            }
            
            // IVAFileRegistoR10V10.aqIBPAssim
            currentField++;
            
            // Seventh amount, written from F10.
            if (form.t6.hasF10) {
                writer.writeNumeric(Math.abs(getAqIBPAssim(form)), AQIBPASSIM_LENGTH);
                
            }
            else {
                writer.writeNumeric("", AQIBPASSIM_LENGTH);
                
            }
            
            // IVAFileRegistoR10V10.totalBT
            currentField++;
            
            // Eighth amount, written from F62.
            if (form.t6.hasF62) {
                writer.writeNumeric(Math.abs(getTotalBT(form)), TOTALBT_LENGTH);
                
            }
            else {
                writer.writeNumeric("", TOTALBT_LENGTH);
                
            }
            
            // IVAFileRegistoR10V10.filler
            currentField++;
            // Written last so the record reaches its full 134 characters, mirroring the filler
            // read in readFrom.
            writer.writeString(getFiller(), FILLER_LENGTH);
            
        }
        catch (Exception e) {
            // Wraps any failure with the bracketed field position and the cause's toString.
            throw new InvalidMessageException("Error constructing string [" + currentField + "]: " + e.toString(), e);
        }
    }
}
