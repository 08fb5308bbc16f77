/*
 * Converts one fixed-width text record of type "F09" to and from the F400–F405 fields of an
 * AnexoF's t8 table and the F1 and F410–F418 fields of its t9 table. readFrom takes each field's
 * slice from a VariableSizeReader in declaration order and passes it to a validating setter that
 * parses it and stores it in the form. writeTo walks the same order, writing each present value as
 * a fixed-width numeric and each absent one as an empty numeric of the same width. The two methods
 * must keep the same field order and widths, or records written by one will be misread by the
 * other.
 */
package pt.prirotia.taxClient.v2004.da.filereader;

import java.util.Map;

import pt.prirotia.taxClient.v2004.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2004.da.data.AnexoF;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.NumberUtil;
import pt.opensoft.util.StringUtil;

/**
 * Holds no state of its own, so one instance can read or write any number of records. Every value
 * lives in the AnexoF passed to each call.
 */
public class DAFileRegistoF09V05 {
    
    /**
     * Widths of the record's fields in the order read and written. They add up to 172 characters:
     * 3 + 4×12 + 2×13 + 1 + 2×12 + 13 + 2×12 + 2 + 2×12 + 2 + 5. Changing one width shifts every
     * later field.
     */
    public static final int TIPOREGISTO_LENGTH = 3;
    public static final int F400_LENGTH = 12;
    public static final int F401_LENGTH = 12;
    public static final int F402_LENGTH = 12;
    public static final int F403_LENGTH = 12;
    public static final int F404_LENGTH = 13;
    public static final int F405_LENGTH = 13;
    /**
     * One-character field for t9's F1. setQ09C1 accepts only 0, 1 or 2 here.
     */
    public static final int Q09C1_LENGTH = 1;
    public static final int F410_LENGTH = 12;
    public static final int F411_LENGTH = 12;
    public static final int F412_LENGTH = 13;
    public static final int F413_LENGTH = 12;
    public static final int F414_LENGTH = 12;
    /**
     * Two-digit field parsed into a byte. Its largest value, 99, fits a byte's range of up to 127.
     */
    public static final int F415_LENGTH = 2;
    public static final int F416_LENGTH = 12;
    public static final int F417_LENGTH = 12;
    public static final int F418_LENGTH = 2;
    /**
     * Trailing padding. readFrom consumes it and discards it, and writeTo fills it with
     * getFiller().
     */
    public static final int FILLER_LENGTH = 5;
    /**
     * Fixed record type written first by writeTo. setTipoRegisto checks incoming records against
     * the same "F09".
     */
    protected String getTipoRegisto(){
        return "F09";
    }
    
    /**
     * Returns the stored value when t8 marks F400 present, else 0. writeTo checks hasF400 itself
     * before calling, so the 0 branch only serves other callers. The other getters follow the same
     * pattern.
     */
    protected long getF400(final AnexoF form){
        if (form.t8.hasF400) 
            return form.t8.getF400();
        else
            return 0;
    }
    
    protected long getF401(final AnexoF form){
        if (form.t8.hasF401) 
            return form.t8.getF401();
        else
            return 0;
    }
    
    protected long getF402(final AnexoF form){
        if (form.t8.hasF402) 
            return form.t8.getF402();
        else
            return 0;
    }
    
    protected long getF403(final AnexoF form){
        if (form.t8.hasF403) 
            return form.t8.getF403();
        else
            return 0;
    }
    
    protected long getF404(final AnexoF form){
        if (form.t8.hasF404) 
            return form.t8.getF404();
        else
            return 0;
    }
    
    protected long getF405(final AnexoF form){
        if (form.t8.hasF405) 
            return form.t8.getF405();
        else
            return 0;
    }
    
    /**
     * Reads t9's F1 flag and value, which this record lays out as field Q09C1, not through an F4xx
     * name.
     */
    protected byte getQ09C1(final AnexoF form){
        if (form.t9.hasF1) 
            return form.t9.getF1();
        else
            return 0;
    }
    
    protected long getF410(final AnexoF form){
        if (form.t9.hasF410) 
            return form.t9.getF410();
        else
            return 0;
    }
    
    protected long getF411(final AnexoF form){
        if (form.t9.hasF411) 
            return form.t9.getF411();
        else
            return 0;
    }
    
    protected long getF412(final AnexoF form){
        if (form.t9.hasF412) 
            return form.t9.getF412();
        else
            return 0;
    }
    
    protected long getF413(final AnexoF form){
        if (form.t9.hasF413) 
            return form.t9.getF413();
        else
            return 0;
    }
    
    protected long getF414(final AnexoF form){
        if (form.t9.hasF414) 
            return form.t9.getF414();
        else
            return 0;
    }
    
    /**
     * Returns a byte, like getQ09C1 and getF418. writeTo's Math.abs on it yields an int, which
     * writeNumeric receives.
     */
    protected byte getF415(final AnexoF form){
        if (form.t9.hasF415) 
            return form.t9.getF415();
        else
            return 0;
    }
    
    protected long getF416(final AnexoF form){
        if (form.t9.hasF416) 
            return form.t9.getF416();
        else
            return 0;
    }
    
    protected long getF417(final AnexoF form){
        if (form.t9.hasF417) 
            return form.t9.getF417();
        else
            return 0;
    }
    
    protected byte getF418(final AnexoF form){
        if (form.t9.hasF418) 
            return form.t9.getF418();
        else
            return 0;
    }
    
    /**
     * Builds the filler value for writeTo by having StringUtil.padSpaces pad null out to
     * FILLER_LENGTH.
     */
    protected String getFiller(){
        return StringUtil.padSpaces( null, FILLER_LENGTH);
    }
    
    /**
     * Null or empty input returns silently, so a blank type slice is accepted. Exactly "F09" is
     * accepted and nothing is stored. Any other non-empty text throws InvalidMessageException.
     */
    protected void setTipoRegisto(String valueArg) {
        String value = valueArg;

        if (value != null && value.length() != 0) {
            if (value != null && value.equals("F09")) // ignore constant value
                    return;

            throw new InvalidMessageException("tipoRegisto tem valor fixo = F09 diferente do que se tentou atribuir: " + value);
        }
        
    }
    
    /**
     * Null means "no value" and leaves the form untouched. readFrom passes null for slices
     * NumberUtil.isZero reports as zero. The numeric setters below all share this rule.
     */
    protected void setF400(String valueArg, final AnexoF form) {
        if (valueArg == null) {
            return;
        }
        
        // Input that StringUtil.isNumeric rejects is split into two errors. Text that passes
        // isSignedNumeric, such as a leading minus, gets the "sign in unsigned field" message
        // tagged with record and field names. Any other text gets the generic invalid-number
        // message.
        if (!StringUtil.isNumeric(valueArg)) {
            if (StringUtil.isSignedNumeric(valueArg)) {
                throw new InvalidMessageException("F400 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoF09V05", "F400");
            } else {
                throw new InvalidMessageException("f400 contém um número inválido:" + valueArg);
            }
        }
        
        // Runs only after the numeric check. The widest field is 13 digits, at most
        // 9,999,999,999,999, which fits in a long.
        long value = Long.parseLong(valueArg);
        // F400–F405 are stored into t8, while Q09C1 and F410–F418 go into t9.
        form.t8.setF400( value);
        
        
    }
    
    protected void setF401(String valueArg, final AnexoF form) {
        if (valueArg == null) {
            return;
        }
        
        if (!StringUtil.isNumeric(valueArg)) {
            if (StringUtil.isSignedNumeric(valueArg)) {
                throw new InvalidMessageException("F401 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoF09V05", "F401");
            } else {
                throw new InvalidMessageException("f401 contém um número inválido:" + valueArg);
            }
        }
        
        long value = Long.parseLong(valueArg);
        form.t8.setF401( value);
        
        
    }
    
    protected void setF402(String valueArg, final AnexoF form) {
        if (valueArg == null) {
            return;
        }
        
        if (!StringUtil.isNumeric(valueArg)) {
            if (StringUtil.isSignedNumeric(valueArg)) {
                throw new InvalidMessageException("F402 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoF09V05", "F402");
            } else {
                throw new InvalidMessageException("f402 contém um número inválido:" + valueArg);
            }
        }
        
        long value = Long.parseLong(valueArg);
        form.t8.setF402( value);
        
        
    }
    
    protected void setF403(String valueArg, final AnexoF form) {
        if (valueArg == null) {
            return;
        }
        
        if (!StringUtil.isNumeric(valueArg)) {
            if (StringUtil.isSignedNumeric(valueArg)) {
                throw new InvalidMessageException("F403 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoF09V05", "F403");
            } else {
                throw new InvalidMessageException("f403 contém um número inválido:" + valueArg);
            }
        }
        
        long value = Long.parseLong(valueArg);
        form.t8.setF403( value);
        
        
    }
    
    protected void setF404(String valueArg, final AnexoF form) {
        if (valueArg == null) {
            return;
        }
        
        if (!StringUtil.isNumeric(valueArg)) {
            if (StringUtil.isSignedNumeric(valueArg)) {
                throw new InvalidMessageException("F404 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoF09V05", "F404");
            } else {
                throw new InvalidMessageException("f404 contém um número inválido:" + valueArg);
            }
        }
        
        long value = Long.parseLong(valueArg);
        form.t8.setF404( value);
        
        
    }
    
    protected void setF405(String valueArg, final AnexoF form) {
        if (valueArg == null) {
            return;
        }
        
        if (!StringUtil.isNumeric(valueArg)) {
            if (StringUtil.isSignedNumeric(valueArg)) {
                throw new InvalidMessageException("F405 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoF09V05", "F405");
            } else {
                throw new InvalidMessageException("f405 contém um número inválido:" + valueArg);
            }
        }
        
        long value = Long.parseLong(valueArg);
        form.t8.setF405( value);
        
        
    }
    
    /**
     * Same null rule as the numeric setters, but the value goes to t9's F1 as a byte. The
     * allowed-values check runs before the numeric check.
     */
    protected void setQ09C1(String valueArg, final AnexoF form) {
        if (valueArg == null) {
            return;
        }
        
        // indexOf does a substring search in "0,1,2". For "1" it returns 2 and the check passes;
        // for "3" it returns -1 and the method throws.
        if ("0,1,2".indexOf(valueArg) == -1) {
            throw new InvalidMessageException("q09C1 contém um valor diferente dos possíveis (0,1,2):" + valueArg);
        }
        
        if (!StringUtil.isNumeric(valueArg)) {
            if (StringUtil.isSignedNumeric(valueArg)) {
                throw new InvalidMessageException("Q09C1 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoF09V05", "Q09C1");
            } else {
                throw new InvalidMessageException("q09C1 contém um número inválido:" + valueArg);
            }
        }
        
        // A single digit of 0–2 always fits a byte, so Byte.parseByte cannot overflow here.
        byte value = Byte.parseByte(valueArg);
        form.t9.setF1( value);
        
        
    }
    
    /**
     * From here on the fields belong to t9 rather than t8. Validation is the same as for F400.
     */
    protected void setF410(String valueArg, final AnexoF form) {
        if (valueArg == null) {
            return;
        }
        
        if (!StringUtil.isNumeric(valueArg)) {
            if (StringUtil.isSignedNumeric(valueArg)) {
                throw new InvalidMessageException("F410 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoF09V05", "F410");
            } else {
                throw new InvalidMessageException("f410 contém um número inválido:" + valueArg);
            }
        }
        
        long value = Long.parseLong(valueArg);
        form.t9.setF410( value);
        
        
    }
    
    protected void setF411(String valueArg, final AnexoF form) {
        if (valueArg == null) {
            return;
        }
        
        if (!StringUtil.isNumeric(valueArg)) {
            if (StringUtil.isSignedNumeric(valueArg)) {
                throw new InvalidMessageException("F411 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoF09V05", "F411");
            } else {
                throw new InvalidMessageException("f411 contém um número inválido:" + valueArg);
            }
        }
        
        long value = Long.parseLong(valueArg);
        form.t9.setF411( value);
        
        
    }
    
    protected void setF412(String valueArg, final AnexoF form) {
        if (valueArg == null) {
            return;
        }
        
        if (!StringUtil.isNumeric(valueArg)) {
            if (StringUtil.isSignedNumeric(valueArg)) {
                throw new InvalidMessageException("F412 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoF09V05", "F412");
            } else {
                throw new InvalidMessageException("f412 contém um número inválido:" + valueArg);
            }
        }
        
        long value = Long.parseLong(valueArg);
        form.t9.setF412( value);
        
        
    }
    
    protected void setF413(String valueArg, final AnexoF form) {
        if (valueArg == null) {
            return;
        }
        
        if (!StringUtil.isNumeric(valueArg)) {
            if (StringUtil.isSignedNumeric(valueArg)) {
                throw new InvalidMessageException("F413 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoF09V05", "F413");
            } else {
                throw new InvalidMessageException("f413 contém um número inválido:" + valueArg);
            }
        }
        
        long value = Long.parseLong(valueArg);
        form.t9.setF413( value);
        
        
    }
    
    protected void setF414(String valueArg, final AnexoF form) {
        if (valueArg == null) {
            return;
        }
        
        if (!StringUtil.isNumeric(valueArg)) {
            if (StringUtil.isSignedNumeric(valueArg)) {
                throw new InvalidMessageException("F414 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoF09V05", "F414");
            } else {
                throw new InvalidMessageException("f414 contém um número inválido:" + valueArg);
            }
        }
        
        long value = Long.parseLong(valueArg);
        form.t9.setF414( value);
        
        
    }
    
    /**
     * Parsed with Byte.parseByte, not Long.parseLong. The two-character width limits the value to
     * 99, within byte range.
     */
    protected void setF415(String valueArg, final AnexoF form) {
        if (valueArg == null) {
            return;
        }
        
        if (!StringUtil.isNumeric(valueArg)) {
            if (StringUtil.isSignedNumeric(valueArg)) {
                throw new InvalidMessageException("F415 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoF09V05", "F415");
            } else {
                throw new InvalidMessageException("f415 contém um número inválido:" + valueArg);
            }
        }
        
        byte value = Byte.parseByte(valueArg);
        form.t9.setF415( value);
        
        
    }
    
    protected void setF416(String valueArg, final AnexoF form) {
        if (valueArg == null) {
            return;
        }
        
        if (!StringUtil.isNumeric(valueArg)) {
            if (StringUtil.isSignedNumeric(valueArg)) {
                throw new InvalidMessageException("F416 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoF09V05", "F416");
            } else {
                throw new InvalidMessageException("f416 contém um número inválido:" + valueArg);
            }
        }
        
        long value = Long.parseLong(valueArg);
        form.t9.setF416( value);
        
        
    }
    
    protected void setF417(String valueArg, final AnexoF form) {
        if (valueArg == null) {
            return;
        }
        
        if (!StringUtil.isNumeric(valueArg)) {
            if (StringUtil.isSignedNumeric(valueArg)) {
                throw new InvalidMessageException("F417 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoF09V05", "F417");
            } else {
                throw new InvalidMessageException("f417 contém um número inválido:" + valueArg);
            }
        }
        
        long value = Long.parseLong(valueArg);
        form.t9.setF417( value);
        
        
    }
    
    /**
     * Byte-valued like F415. Its two-character width keeps Byte.parseByte within range.
     */
    protected void setF418(String valueArg, final AnexoF form) {
        if (valueArg == null) {
            return;
        }
        
        if (!StringUtil.isNumeric(valueArg)) {
            if (StringUtil.isSignedNumeric(valueArg)) {
                throw new InvalidMessageException("F418 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoF09V05", "F418");
            } else {
                throw new InvalidMessageException("f418 contém um número inválido:" + valueArg);
            }
        }
        
        byte value = Byte.parseByte(valueArg);
        form.t9.setF418( value);
        
        
    }
    
    
    /**
     * Convenience overload that passes null for fileData.
     */
    public void readFrom(VariableSizeReader reader, final AnexoF form)
    {
        readFrom(reader, form, null);
    }
    
    
    /**
     * Fills form from one record. Each field gets a slice of its declared width in order, and the
     * slice goes to that field's setter. Any exception, including InvalidMessageException from a
     * setter, is rethrown as one InvalidMessageException naming the failing field's position.
     */
    public void readFrom(VariableSizeReader reader, final AnexoF form, Map fileData)
    {
        // One-based position of the field being processed, raised before each read. The type is 1,
        // F400 is 2, Q09C1 is 8, F418 is 17, and the filler is 18. For example, a bad F401 reports
        // "Error parsing field '3'".
        int currentField = 0;
        
        try{
            currentField++;
            
            // Every readString call must happen, even for empty fields, so the reader's position
            // stays aligned with the next field's start.
            String buffer = reader.readString(TIPOREGISTO_LENGTH);
            // An empty type slice is passed as null, which setTipoRegisto accepts without
            // checking.
            if (!StringUtil.isEmpty(buffer))
                setTipoRegisto(buffer);
            else
                setTipoRegisto((String)null);
            currentField++;
            
            buffer = reader.readString(F400_LENGTH);
            // A slice NumberUtil.isZero reports as zero is passed as null. The setter then returns
            // without calling the form, and the field's present/absent state stays as it was
            // before the read.
            if (!NumberUtil.isZero(buffer))
                setF400(buffer,form);
            else
                setF400((String)null,form);
            currentField++;
            
            buffer = reader.readString(F401_LENGTH);
            if (!NumberUtil.isZero(buffer))
                setF401(buffer,form);
            else
                setF401((String)null,form);
            currentField++;
            
            buffer = reader.readString(F402_LENGTH);
            if (!NumberUtil.isZero(buffer))
                setF402(buffer,form);
            else
                setF402((String)null,form);
            currentField++;
            
            buffer = reader.readString(F403_LENGTH);
            if (!NumberUtil.isZero(buffer))
                setF403(buffer,form);
            else
                setF403((String)null,form);
            currentField++;
            
            buffer = reader.readString(F404_LENGTH);
            if (!NumberUtil.isZero(buffer))
                setF404(buffer,form);
            else
                setF404((String)null,form);
            currentField++;
            
            buffer = reader.readString(F405_LENGTH);
            if (!NumberUtil.isZero(buffer))
                setF405(buffer,form);
            else
                setF405((String)null,form);
            currentField++;
            
            // Q09C1 uses the same zero test, so a "0" there goes to setQ09C1 as null and is not
            // stored.
            buffer = reader.readString(Q09C1_LENGTH);
            if (!NumberUtil.isZero(buffer))
                setQ09C1(buffer,form);
            else
                setQ09C1((String)null,form);
            currentField++;
            
            buffer = reader.readString(F410_LENGTH);
            if (!NumberUtil.isZero(buffer))
                setF410(buffer,form);
            else
                setF410((String)null,form);
            currentField++;
            
            buffer = reader.readString(F411_LENGTH);
            if (!NumberUtil.isZero(buffer))
                setF411(buffer,form);
            else
                setF411((String)null,form);
            currentField++;
            
            buffer = reader.readString(F412_LENGTH);
            if (!NumberUtil.isZero(buffer))
                setF412(buffer,form);
            else
                setF412((String)null,form);
            currentField++;
            
            buffer = reader.readString(F413_LENGTH);
            if (!NumberUtil.isZero(buffer))
                setF413(buffer,form);
            else
                setF413((String)null,form);
            currentField++;
            
            buffer = reader.readString(F414_LENGTH);
            if (!NumberUtil.isZero(buffer))
                setF414(buffer,form);
            else
                setF414((String)null,form);
            currentField++;
            
            buffer = reader.readString(F415_LENGTH);
            if (!NumberUtil.isZero(buffer))
                setF415(buffer,form);
            else
                setF415((String)null,form);
            currentField++;
            
            buffer = reader.readString(F416_LENGTH);
            if (!NumberUtil.isZero(buffer))
                setF416(buffer,form);
            else
                setF416((String)null,form);
            currentField++;
            
            buffer = reader.readString(F417_LENGTH);
            if (!NumberUtil.isZero(buffer))
                setF417(buffer,form);
            else
                setF417((String)null,form);
            currentField++;
            
            buffer = reader.readString(F418_LENGTH);
            if (!NumberUtil.isZero(buffer))
                setF418(buffer,form);
            else
                setF418((String)null,form);
            currentField++;
            
            // Consumes the filler so the whole 172-character record is read. The value is not
            // checked or stored.
            buffer = reader.readString(FILLER_LENGTH);
            
        }
        catch (Exception e){
            // Some exceptions carry a null message, so toString() is used then to keep the cause's
            // type in the text.
            String msg = (e.getMessage() != null) ? e.getMessage() : e.toString();
            // Rewraps even InvalidMessageException from a setter. The caller sees one exception
            // type whose text holds the field position and the inner message.
            throw new InvalidMessageException("Error parsing field '" + currentField + "' in record 'DAFileRegistoF09V05' : " + msg);
            
        }
    }
    
    
    /**
     * Convenience overload that passes null for fileData.
     */
    public void writeTo(VariableSizeWriter writer, final AnexoF form)
    {
        writeTo(writer, form, null);
    }
    
    
    /**
     * Writes form as one record in the same field order and widths that readFrom expects. The
     * position counter works as in readFrom, so a failure message such as "Error constructing
     * string [5]" points at F403.
     */
    public void writeTo(VariableSizeWriter writer, final AnexoF form , Map fileData)
    {
        int currentField = 0;
        
        try{
            currentField++;
            
            // Always writes the constant "F09", whatever the form holds.
            writer.writeString(getTipoRegisto(), TIPOREGISTO_LENGTH);
            
            
            currentField++;
            // A present value is written as its absolute value, so a stored -15 goes out as 15. An
            // absent one is written as writeNumeric("") at the same width, keeping later fields at
            // their offsets.
            if (form.t8.hasF400) 
                writer.writeNumeric(Math.abs(getF400(form)), F400_LENGTH);
            else
                writer.writeNumeric("", F400_LENGTH);
            currentField++;
            if (form.t8.hasF401) 
                writer.writeNumeric(Math.abs(getF401(form)), F401_LENGTH);
            else
                writer.writeNumeric("", F401_LENGTH);
            currentField++;
            if (form.t8.hasF402) 
                writer.writeNumeric(Math.abs(getF402(form)), F402_LENGTH);
            else
                writer.writeNumeric("", F402_LENGTH);
            currentField++;
            if (form.t8.hasF403) 
                writer.writeNumeric(Math.abs(getF403(form)), F403_LENGTH);
            else
                writer.writeNumeric("", F403_LENGTH);
            currentField++;
            if (form.t8.hasF404) 
                writer.writeNumeric(Math.abs(getF404(form)), F404_LENGTH);
            else
                writer.writeNumeric("", F404_LENGTH);
            currentField++;
            if (form.t8.hasF405) 
                writer.writeNumeric(Math.abs(getF405(form)), F405_LENGTH);
            else
                writer.writeNumeric("", F405_LENGTH);
            currentField++;
            // Presence for Q09C1 comes from t9.hasF1, matching getQ09C1 and setQ09C1.
            if (form.t9.hasF1) 
                writer.writeNumeric(Math.abs(getQ09C1(form)), Q09C1_LENGTH);
            else
                writer.writeNumeric("", Q09C1_LENGTH);
            currentField++;
            if (form.t9.hasF410) 
                writer.writeNumeric(Math.abs(getF410(form)), F410_LENGTH);
            else
                writer.writeNumeric("", F410_LENGTH);
            currentField++;
            if (form.t9.hasF411) 
                writer.writeNumeric(Math.abs(getF411(form)), F411_LENGTH);
            else
                writer.writeNumeric("", F411_LENGTH);
            currentField++;
            if (form.t9.hasF412) 
                writer.writeNumeric(Math.abs(getF412(form)), F412_LENGTH);
            else
                writer.writeNumeric("", F412_LENGTH);
            currentField++;
            if (form.t9.hasF413) 
                writer.writeNumeric(Math.abs(getF413(form)), F413_LENGTH);
            else
                writer.writeNumeric("", F413_LENGTH);
            currentField++;
            if (form.t9.hasF414) 
                writer.writeNumeric(Math.abs(getF414(form)), F414_LENGTH);
            else
                writer.writeNumeric("", F414_LENGTH);
            currentField++;
            if (form.t9.hasF415) 
                writer.writeNumeric(Math.abs(getF415(form)), F415_LENGTH);
            else
                writer.writeNumeric("", F415_LENGTH);
            currentField++;
            if (form.t9.hasF416) 
                writer.writeNumeric(Math.abs(getF416(form)), F416_LENGTH);
            else
                writer.writeNumeric("", F416_LENGTH);
            currentField++;
            if (form.t9.hasF417) 
                writer.writeNumeric(Math.abs(getF417(form)), F417_LENGTH);
            else
                writer.writeNumeric("", F417_LENGTH);
            currentField++;
            if (form.t9.hasF418) 
                writer.writeNumeric(Math.abs(getF418(form)), F418_LENGTH);
            else
                writer.writeNumeric("", F418_LENGTH);
            currentField++;
            
            // Closes the record with padding, bringing it to the 172 characters readFrom consumes.
            writer.writeString(getFiller(), FILLER_LENGTH);
            
        }
        catch (Exception e){
            // Uses e.toString() rather than getMessage(), so the message always names the
            // exception type along with the field position.
            throw new InvalidMessageException("Error constructing string [" + currentField + "]: " + e.toString());
            
        }
    }
    
    
}
