/*
 * Converts one fixed-width record of type "D02" to and from the t3 block of an AnexoD form.
 * readFrom takes fourteen fields from a VariableSizeReader in a set order, normalises sign
 * characters and zero values, and hands each field to a setDxxx mutator that checks it and stores
 * it in form.t3. writeTo goes the other way: it reads form.t3 through the getDxxx accessors and
 * the hasFxxx flags and writes the same fields, in the same order and widths, to a
 * VariableSizeWriter. Both methods wrap any failure in an InvalidMessageException that names the
 * 1-based field being processed.
 */
package pt.prirotia.taxClient.v2004.da.filereader;

import java.util.Map;

import pt.prirotia.taxClient.v2004.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2004.da.data.AnexoD;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.NumberUtil;
import pt.opensoft.util.StringUtil;

/**
 * Holds no state, so one instance can serve any number of forms; all data lives in the AnexoD
 * passed to each call.
 */
public class DAFileRegistoD02V05 {

    // Constantes
    public static final int TIPOREGISTO_LENGTH = 3;
    /**
     * Widths of the unsigned amount fields; readFrom and writeTo both use these, so a change here
     * moves every later field in the record.
     */
    public static final int D101_LENGTH = 12;
    public static final int D102_LENGTH = 12;
    public static final int D103_LENGTH = 12;
    public static final int D104_LENGTH = 12;
    /**
     * Of these 13 characters, the first holds the sign and the remaining 12 hold digits, which is
     * why writeTo writes D105_LENGTH-1 digits after the sign.
     */
    public static final int D105_LENGTH = 13; //Sinal aritmético
    /**
     * The constants follow record order, which puts D107 and D108 before D106.
     */
    public static final int D107_LENGTH = 12;
    public static final int D108_LENGTH = 12;
    public static final int D106_LENGTH = 12;
    public static final int D109_LENGTH = 12;
    public static final int D110_LENGTH = 12;
    public static final int D111_LENGTH = 12;
    /**
     * Like D105, one sign character followed by 12 digits.
     */
    public static final int D112_LENGTH = 13; //Sinal aritmético

    /**
     * With this filler the record is 3 + 10×12 + 2×13 + 23 = 172 characters wide.
     */
    public static final int FILLER_LENGTH = 23;


    // Accessors
    protected String getTipoRegisto() {
        // Written as the first field by writeTo, and the only value besides empty that
        // setTipoRegisto accepts on read.
        return "D02";
    }

    /**
     * Returns 0 when the flag is unset, so a result of 0 cannot tell "absent" from "zero"; writeTo
     * therefore checks hasF101 itself before calling this.
     */
    protected long getD101(AnexoD form) {
        if (form.t3.hasF101)
            return form.t3.getF101();
        return 0;
    }

    protected long getD102(AnexoD form) {
        if (form.t3.hasF102)
            return form.t3.getF102();
        return 0;
    }

    protected long getD103(AnexoD form) {
        if (form.t3.hasF103)
            return form.t3.getF103();
        return 0;
    }

    protected long getD104(AnexoD form) {
        if (form.t3.hasF104)
            return form.t3.getF104();
        return 0;
    }

    /**
     * Unlike most of the other accessors, this value can be negative; writeTo derives the sign
     * character from it.
     */
    protected long getD105(AnexoD form) {
        if (form.t3.hasF105)
            return form.t3.getF105();
        return 0;
    }

    protected long getD107(AnexoD form) {
        if (form.t3.hasF107)
            return form.t3.getF107();
        return 0;
    }

    protected long getD108(AnexoD form) {
        if (form.t3.hasF108)
            return form.t3.getF108();
        return 0;
    }

    protected long getD106(AnexoD form) {
        if (form.t3.hasF106)
            return form.t3.getF106();
        return 0;
    }

    protected long getD109(AnexoD form) {
        if (form.t3.hasF109)
            return form.t3.getF109();
        return 0;
    }

    protected long getD110(AnexoD form) {
        if (form.t3.hasF110)
            return form.t3.getF110();
        return 0;
    }

    protected long getD111(AnexoD form) {
        if (form.t3.hasF111)
            return form.t3.getF111();
        return 0;
    }

    /**
     * Signed like D105; a negative result produces a "-" in the written record.
     */
    protected long getD112(AnexoD form) {
        if (form.t3.hasF112)
            return form.t3.getF112();
        return 0;
    }

    protected String getFiller() {
        // Builds the filler from no content at FILLER_LENGTH, so the record width stays fixed
        // whatever precedes it.
        return StringUtil.padSpaces(null, FILLER_LENGTH);
    }

    // Mutators
    
    protected void setTipoRegisto(String valueArg) {
        String value = (String) valueArg;
        // Null or empty input is accepted without error, because readFrom turns an empty
        // record-type field into null.
        if (value == null || value.length() == 0)
            return;
        // Only the exact text "D02" passes; a value such as "D03" falls through to the exception.
        if ((value != null) && (value.equals("D02")))
            return;
        throw new InvalidMessageException(
            "tipoRegisto tem valor fixo = D02 diferente do que se tentou atribuir: " + value);
    }
    
    /**
     * A null argument means readFrom found the field zero, and the form is left unchanged, so
     * hasF101 keeps whatever state it had before the read.
     */
    protected void setD101(String valueArg, AnexoD form) {
        if (valueArg == null)
            return;
        // A plain digit string passes; otherwise the check picks the error: text like "-5" gets
        // the signed-in-unsigned-field message with the field name, anything else the generic one.
        if (!StringUtil.isNumeric(valueArg)) {
            if (StringUtil.isSignedNumeric(valueArg))
                throw new InvalidMessageException(
                    "D101 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoD02V05", "D101");
            throw new InvalidMessageException("d101 contém um número inválido:" + valueArg);
        }
        // At most 12 digits arrive here (up to 999999999999), well within the range of a long.
        long value = Long.parseLong(valueArg);
        form.t3.setF101(value); 
    }

    protected void setD102(String valueArg, AnexoD form) {
        if (valueArg == null)
            return;
        if (!StringUtil.isNumeric(valueArg)) {
            if (StringUtil.isSignedNumeric(valueArg))
                throw new InvalidMessageException(
                    "D102 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoD02V05", "D102");
            throw new InvalidMessageException("d102 contém um número inválido:" + valueArg);
        }
        long value = Long.parseLong(valueArg);
        form.t3.setF102(value); 
    }

    protected void setD103(String valueArg, AnexoD form) {
        if (valueArg == null)
            return;
        if (!StringUtil.isNumeric(valueArg)) {
            if (StringUtil.isSignedNumeric(valueArg))
                throw new InvalidMessageException(
                    "D103 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoD02V05", "D103");
            throw new InvalidMessageException("d103 contém um número inválido:" + valueArg);
        }
        long value = Long.parseLong(valueArg);
        form.t3.setF103(value); 
    }

    protected void setD104(String valueArg, AnexoD form) {
        if (valueArg == null)
            return;
        if (!StringUtil.isNumeric(valueArg)) {
            if (StringUtil.isSignedNumeric(valueArg))
                throw new InvalidMessageException(
                    "D104 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoD02V05", "D104");
            throw new InvalidMessageException("d104 contém um número inválido:" + valueArg);
        }
        long value = Long.parseLong(valueArg);
        form.t3.setF104(value); 
    }

    /**
     * Signed field: readFrom has already removed a leading "+" and rebuilt a negative value as "-"
     * plus digits, so here a signed number is accepted rather than rejected.
     */
    protected void setD105(String valueArg, AnexoD form) {
        if (valueArg == null)
            return;
        if (!StringUtil.isSignedNumeric(valueArg))
            throw new InvalidMessageException("d105 contém um número inválido:" + valueArg);
        // Leading '0' characters are trimmed only when a minus sign is present; an unsigned digit
        // string is parsed as is.
        if (valueArg.indexOf('-') != -1)
            valueArg = StringUtil.trimLeft(valueArg, '0');
        // Example: readFrom turns "-000000001234" into "-1234", which is stored as -1234.
        long value = Long.parseLong(valueArg);
        form.t3.setF105(value); 
    }

    protected void setD107(String valueArg, AnexoD form) {
        if (valueArg == null)
            return;
        if (!StringUtil.isNumeric(valueArg)) {
            if (StringUtil.isSignedNumeric(valueArg))
                throw new InvalidMessageException(
                    "D107 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoD02V05", "D107");
            throw new InvalidMessageException("d107 contém um número inválido:" + valueArg);
        }
        long value = Long.parseLong(valueArg);
        form.t3.setF107(value); 
    }

    protected void setD108(String valueArg, AnexoD form) {
        if (valueArg == null)
            return;
        if (!StringUtil.isNumeric(valueArg)) {
            if (StringUtil.isSignedNumeric(valueArg))
                throw new InvalidMessageException(
                    "D108 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoD02V05", "D108");
            throw new InvalidMessageException("d108 contém um número inválido:" + valueArg);
        }
        long value = Long.parseLong(valueArg);
        form.t3.setF108(value); 
    }

    /**
     * Same unsigned pattern as the other fields; only its position in the record differs.
     */
    protected void setD106(String valueArg, AnexoD form) {
        if (valueArg == null)
            return;
        if (!StringUtil.isNumeric(valueArg)) {
            if (StringUtil.isSignedNumeric(valueArg))
                throw new InvalidMessageException(
                    "D106 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoD02V05", "D106");
            throw new InvalidMessageException("d106 contém um número inválido:" + valueArg);
        }
        long value = Long.parseLong(valueArg);
        form.t3.setF106(value); 
    }

    protected void setD109(String valueArg, AnexoD form) {
        if (valueArg == null)
            return;
        if (!StringUtil.isNumeric(valueArg)) {
            if (StringUtil.isSignedNumeric(valueArg))
                throw new InvalidMessageException(
                    "D109 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoD02V05", "D109");
            throw new InvalidMessageException("d109 contém um número inválido:" + valueArg);
        }
        long value = Long.parseLong(valueArg);
        form.t3.setF109(value); 
    }

    protected void setD110(String valueArg, AnexoD form) {
        if (valueArg == null)
            return;
        if (!StringUtil.isNumeric(valueArg)) {
            if (StringUtil.isSignedNumeric(valueArg))
                throw new InvalidMessageException(
                    "D110 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoD02V05", "D110");
            throw new InvalidMessageException("d110 contém um número inválido:" + valueArg);
        }
        long value = Long.parseLong(valueArg);
        form.t3.setF110(value); 
    }

    protected void setD111(String valueArg, AnexoD form) {
        if (valueArg == null)
            return;
        if (!StringUtil.isNumeric(valueArg)) {
            if (StringUtil.isSignedNumeric(valueArg))
                throw new InvalidMessageException(
                    "D111 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoD02V05", "D111");
            throw new InvalidMessageException("d111 contém um número inválido:" + valueArg);
        }
        long value = Long.parseLong(valueArg);
        form.t3.setF111(value); 
    }

    /**
     * Same handling as setD105, for the second signed field.
     */
    protected void setD112(String valueArg, AnexoD form) {
        if (valueArg == null)
            return;
        if (!StringUtil.isSignedNumeric(valueArg))
            throw new InvalidMessageException("d112 contém um número inválido:" + valueArg);
        if (valueArg.indexOf('-') != -1)
            valueArg = StringUtil.trimLeft(valueArg, '0');
        long value = Long.parseLong(valueArg);
        form.t3.setF112(value); 
    }

    // I/O methods
    public void readFrom(VariableSizeReader reader, AnexoD form) {
        // Delegates with no extra file data.
        readFrom(reader, form, null);
    }

    public void readFrom(VariableSizeReader reader, AnexoD form, Map fileData) {
        // Incremented before each field is read, so the error message reports the field (1 to 14)
        // that failed.
        int currentField = 0; 
        try {
            currentField++; // 1
            String buffer = reader.readString(TIPOREGISTO_LENGTH);
            // An empty record-type field is passed on as null, which setTipoRegisto tolerates.
            if (!StringUtil.isEmpty(buffer))
                setTipoRegisto(buffer);
            else
                setTipoRegisto(null);
            currentField++; // 2
            buffer = reader.readString(D101_LENGTH);
            // Values that NumberUtil.isZero reports as zero go through as null, so the setter
            // stores nothing. For example "000000000000" leaves hasF101 unchanged.
            if (!NumberUtil.isZero(buffer))
                setD101(buffer, form);
            else
                setD101(null, form);    
            currentField++; // 3
            buffer = reader.readString(D102_LENGTH);
            if (!NumberUtil.isZero(buffer))
                setD102(buffer, form);
            else
                setD102(null, form);    
            currentField++; // 4
            buffer = reader.readString(D103_LENGTH);
            if (!NumberUtil.isZero(buffer))
                setD103(buffer, form);
            else
                setD103(null, form);    
            currentField++; // 5
            buffer = reader.readString(D104_LENGTH);
            if (!NumberUtil.isZero(buffer))
                setD104(buffer, form);
            else
                setD104(null, form);    
            currentField++; // 6
            buffer = reader.readString(D105_LENGTH);
            // The first character must be a sign. "+000000001234" drops the "+" and leaves
            // "000000001234"; "-000000001234" becomes "-1234". A buffer that starts with a digit
            // or space throws, and an empty buffer makes charAt throw, which the catch below
            // reports as field 6.
            if (buffer != null){
        		if (buffer.charAt(0) == '+'){
        			buffer = buffer.substring(1, buffer.length());
        		}else if (buffer.charAt(0) ==  '-'){
        			// A minus-signed buffer that isZero reports as zero becomes "0", so it then
        			// takes the null path below like any other zero.
        			buffer = NumberUtil.isZero(buffer) ? "0" : "-" + StringUtil.trimLeft(buffer.substring(1, buffer.length()),'0'); 
        		}else{
        			throw new InvalidMessageException("D105 - Valor indicado sem sinal em campo com sinal!","DAFileRegistoD02V05","D105");
        		}
            }
            
            if (!NumberUtil.isZero(buffer))
                setD105(buffer, form);
            else
                setD105(null, form);    
            currentField++; // 7
            buffer = reader.readString(D107_LENGTH);
            if (!NumberUtil.isZero(buffer))
                setD107(buffer, form);
            else
                setD107(null, form);    
            currentField++; // 8
            buffer = reader.readString(D108_LENGTH);
            if (!NumberUtil.isZero(buffer))
                setD108(buffer, form);
            else
                setD108(null, form);    
            currentField++; // 9
            buffer = reader.readString(D106_LENGTH);
            if (!NumberUtil.isZero(buffer))
                setD106(buffer, form);
            else
                setD106(null, form);    
            currentField++; // 10
            buffer = reader.readString(D109_LENGTH);
            if (!NumberUtil.isZero(buffer))
                setD109(buffer, form);
            else
                setD109(null, form);    
            currentField++; // 11
            buffer = reader.readString(D110_LENGTH);
            if (!NumberUtil.isZero(buffer))
                setD110(buffer, form);
            else
                setD110(null, form);    
            currentField++; // 12
            buffer = reader.readString(D111_LENGTH);
            if (!NumberUtil.isZero(buffer))
                setD111(buffer, form);
            else
                setD111(null, form);    
            currentField++; // 13
            buffer = reader.readString(D112_LENGTH);
            // Same sign normalisation as D105, applied to field 13.
            if (buffer != null){
        		if (buffer.charAt(0) == '+'){
        			buffer = buffer.substring(1, buffer.length());
        		}else if (buffer.charAt(0) ==  '-'){
        			buffer = NumberUtil.isZero(buffer) ? "0" : "-" + StringUtil.trimLeft(buffer.substring(1, buffer.length()),'0'); 
        		}else{
        			throw new InvalidMessageException("D112 - Valor indicado sem sinal em campo com sinal!","DAFileRegistoD02V05","D112");
        		}
            }
            // After the sign is handled, zero again means "store nothing".
            if (!NumberUtil.isZero(buffer))
                setD112(buffer, form);
            else
                setD112(null, form);    
            currentField++; // 14
            // The filler is read only to consume the last 23 characters of the record; its content
            // is discarded and not checked.
            buffer = reader.readString(FILLER_LENGTH);
        }
        catch (Exception e) {
            // Every exception, including the field-specific InvalidMessageException thrown by the
            // setters, is rethrown as a new exception that carries only its message text and the
            // field counter; toString is used when the message is null.
            String msg = e.getMessage() != null ? e.getMessage() : e.toString();
            throw new InvalidMessageException("Error parsing field '"+currentField+
                "' in record 'DAFileRegistoD02V05' : "+msg);
        }
    }
    
    public void writeTo(VariableSizeWriter writer, AnexoD form) {
        // Delegates with no extra file data.
        writeTo(writer, form, null);
    }
    public void writeTo(VariableSizeWriter writer, AnexoD form, Map fileData) {
        int currentField = 0; 
        try {
            currentField++;
            // Writes the fixed "D02" first, matching what readFrom checks as field 1.
            writer.writeString(getTipoRegisto(), TIPOREGISTO_LENGTH);
            currentField++;
            // Unsigned fields are written as their absolute value, so a negative number held in
            // F101 would be written without its sign. An absent field is written by passing an
            // empty string at full width.
            if (form.t3.hasF101){
                writer.writeNumeric( Math.abs(getD101(form)), D101_LENGTH);
            }else{
                writer.writeNumeric( "", D101_LENGTH);
            }
            currentField++;
            if (form.t3.hasF102){
                writer.writeNumeric( Math.abs(getD102(form)), D102_LENGTH);
            }else{
                writer.writeNumeric( "", D102_LENGTH);
            }
            currentField++;
            if (form.t3.hasF103){
                writer.writeNumeric( Math.abs(getD103(form)), D103_LENGTH);
            }else{
                writer.writeNumeric( "", D103_LENGTH);
            }
            currentField++;
            if (form.t3.hasF104){
                writer.writeNumeric( Math.abs(getD104(form)), D104_LENGTH);
            }else{
                writer.writeNumeric( "", D104_LENGTH);
            }
            currentField++;
            // Signed field layout: one sign character, then the absolute value in 12 positions.
            // For example -1234 is written as "-" followed by 1234 in a 12-wide numeric field, and
            // 0 gets "+".
            if (form.t3.hasF105){
            	if(getD105(form) >= 0){
            		writer.writeNumeric( "+", 1);
            	}else{
            		writer.writeNumeric( "-", 1);
            	}
                writer.writeNumeric( Math.abs(getD105(form)), D105_LENGTH-1);
            }else{
            	// An absent signed field still gets a "+" sign, so that readFrom finds a valid
            	// sign character when it reads the record back.
            	writer.writeNumeric( "+", 1);
                writer.writeNumeric( "", D105_LENGTH-1);
            }
            currentField++;
            if (form.t3.hasF107){
                writer.writeNumeric( Math.abs(getD107(form)), D107_LENGTH);
            }else{
                writer.writeNumeric( "", D107_LENGTH);
            }
            currentField++;
            if (form.t3.hasF108){
                writer.writeNumeric( Math.abs(getD108(form)), D108_LENGTH);
            }else{
                writer.writeNumeric( "", D108_LENGTH);
            }
            currentField++;
            if (form.t3.hasF106){
                writer.writeNumeric( Math.abs(getD106(form)), D106_LENGTH);
            }else{
                writer.writeNumeric( "", D106_LENGTH);
            }
            currentField++;
            if (form.t3.hasF109){
                writer.writeNumeric( Math.abs(getD109(form)), D109_LENGTH);
            }else{
                writer.writeNumeric( "", D109_LENGTH);
            }
            currentField++;
            if (form.t3.hasF110){
                writer.writeNumeric( Math.abs(getD110(form)), D110_LENGTH);
            }else{
                writer.writeNumeric( "", D110_LENGTH);
            }
            currentField++;
            if (form.t3.hasF111){
                writer.writeNumeric( Math.abs(getD111(form)), D111_LENGTH);
            }else{
                writer.writeNumeric( "", D111_LENGTH);
            }
            currentField++;
            // Same sign-then-magnitude layout as D105, for field 13.
            if (form.t3.hasF112){
            	if(getD112(form) >= 0){
            		writer.writeNumeric( "+", 1);
            	}else{
            		writer.writeNumeric( "-", 1);
            	}
                writer.writeNumeric( Math.abs(getD112(form)), D112_LENGTH-1);
            }else{
            	// As for D105, an absent value still writes "+" so the 13-character width and sign
            	// position are kept.
            	writer.writeNumeric( "+", 1);
                writer.writeNumeric( "", D112_LENGTH-1);
            }
            currentField++;
            // The filler closes the record at its full width.
            writer.writeString(getFiller(), FILLER_LENGTH);
        }
        catch (Exception e) {
            // The counter shows which field was being written when the writer or an accessor
            // failed.
            throw new InvalidMessageException("Error constructing string ["+currentField+
                "]: "+e.toString());
        }
    }
}
