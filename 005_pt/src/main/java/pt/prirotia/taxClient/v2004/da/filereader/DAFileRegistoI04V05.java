/*
 * Maps one fixed-width text record of type I04 onto an AnexoI form and back. readFrom slices the
 * record into sixteen consecutive fields by the width constants and passes each slice to a
 * matching set method, which validates it and stores it in form.t6 or form.t7. writeTo emits the
 * same fields in the same order from the form through the get methods. The one-character
 * tipoAnexoI field is not kept on the form: it travels through a caller-supplied Map under the key
 * "tipoAnexoI", so writing it back needs the same map that readFrom filled. Fields I127, I132 and
 * I202 carry a leading sign character while the rest are unsigned, and any failure in either
 * direction is rethrown as InvalidMessageException tagged with the 1-based index of the field
 * being handled.
 */
package pt.prirotia.taxClient.v2004.da.filereader;

import java.util.HashMap;
import java.util.Map;

import pt.prirotia.taxClient.v2004.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2004.da.data.AnexoI;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.NumberUtil;
import pt.opensoft.util.StringUtil;

/**
 * Holds no state besides its constants, so one instance can serve any number of records; readFrom
 * and writeTo walk the same layout, so a change to the field order must be made in both.
 */
public class DAFileRegistoI04V05 {
    /**
     * Widths in characters, in record order; their sum is 172, the full record length, and each
     * field is read or written with exactly its width.
     */
    public static final int TIPOREGISTO_LENGTH = 3;
    public static final int TIPOANEXOI_LENGTH = 1;
    public static final int I125_LENGTH = 12;
    public static final int I126_LENGTH = 12;
    /**
     * The signed fields are one wider than their unsigned neighbours: the first position holds '+'
     * or '-' and the remaining 12 hold the magnitude.
     */
    public static final int I127_LENGTH = 13;
    public static final int I128_LENGTH = 12;
    public static final int I129_LENGTH = 12;
    public static final int I130_LENGTH = 12;
    public static final int I131_LENGTH = 12;
    public static final int I132_LENGTH = 13;
    public static final int I133_LENGTH = 12;
    public static final int I134_LENGTH = 12;
    public static final int I201_LENGTH = 12;
    public static final int I202_LENGTH = 13;
    public static final int I203_LENGTH = 12;
    /**
     * Trailing padding that readFrom reads and discards and writeTo fills from getFiller.
     */
    public static final int FILLER_LENGTH = 9;

    /**
     * Fixed record type written first by writeTo; setTipoRegisto accepts only this same value.
     */
    protected String getTipoRegisto() {
        return "I04";
    }

    /**
     * Returns the type letter stored by setTipoAnexoI, padded to width 1 with spaces; writeTo
     * calls it only when the map holds a value for the key.
     */
    protected String getTipoAnexoI(Map fileData) {
        return StringUtil.padChars((String) fileData.get("tipoAnexoI"), ' ', 1, false);
    }

    /**
     * Each get method returns the stored value when its has flag is set and 0 otherwise; writeTo
     * checks the flag itself before calling, so the 0 branch is not what marks an absent field in
     * the output.
     */
    protected long getI125(AnexoI form) {
        if (form.t6.hasF125) {
            return form.t6.getF125();
        }
        return 0;
    }

    protected long getI126(AnexoI form) {
        if (form.t6.hasF126) {
            return form.t6.getF126();
        }
        return 0;
    }

    protected long getI127(AnexoI form) {
        if (form.t6.hasF127) {
            return form.t6.getF127();
        }
        return 0;
    }

    protected long getI128(AnexoI form) {
        if (form.t6.hasF128) {
            return form.t6.getF128();
        }
        return 0;
    }

    protected long getI129(AnexoI form) {
        if (form.t6.hasF129) {
            return form.t6.getF129();
        }
        return 0;
    }

    protected long getI130(AnexoI form) {
        if (form.t6.hasF130) {
            return form.t6.getF130();
        }
        return 0;
    }

    protected long getI131(AnexoI form) {
        if (form.t6.hasF131) {
            return form.t6.getF131();
        }
        return 0;
    }

    protected long getI132(AnexoI form) {
        if (form.t6.hasF132) {
            return form.t6.getF132();
        }
        return 0;
    }

    protected long getI133(AnexoI form) {
        if (form.t6.hasF133) {
            return form.t6.getF133();
        }
        return 0;
    }

    protected long getI134(AnexoI form) {
        if (form.t6.hasF134) {
            return form.t6.getF134();
        }
        return 0;
    }

    /**
     * From here on the fields come from table t7 rather than t6, with the same flag-then-value
     * pattern.
     */
    protected long getI201(AnexoI form) {
        if (form.t7.hasF201) {
            return form.t7.getF201();
        }
        return 0;
    }

    protected long getI202(AnexoI form) {
        if (form.t7.hasF202) {
            return form.t7.getF202();
        }
        return 0;
    }

    protected long getI203(AnexoI form) {
        if (form.t7.hasF203) {
            return form.t7.getF203();
        }
        return 0;
    }

    /**
     * Width 9 matches FILLER_LENGTH; the content is whatever StringUtil.padSpaces builds for a
     * null input of that width.
     */
    protected String getFiller() {
        return StringUtil.padSpaces(null, 9);
    }



    /**
     * Validates rather than stores: the record type is fixed, so this method only checks its
     * input.
     */
    protected void setTipoRegisto(String valueArg) {
        String value = valueArg;

        // A blank field is tolerated, so a record whose first three characters read as empty
        // passes this check.
        if (value == null || value.length() == 0) {
            return;
        }

        if (value != null && value.equals("I04")) {
            return;
        }
        // Any other non-empty code is rejected here, and readFrom then wraps the error with field
        // index 1.
        throw new InvalidMessageException("tipoRegisto tem valor fixo = I04 diferente do que " +
                "se tentou atribuir: " + value);
    }

    /**
     * Stores the one-letter annex type in fileData rather than on the form, so it reaches writeTo
     * only through that same map.
     */
    protected void setTipoAnexoI(String valueArg, Map fileData) {
        String value = valueArg;

        // Empty input leaves any existing map entry untouched.
        if (value == null || value.length() == 0) {
            return;
        }

        // Accepts a value only if it occurs inside "B,C,D" and contains no comma; for the
        // one-character input readFrom passes, that leaves exactly B, C or D, while "," itself is
        // caught by the comma test.
        if (value.indexOf(',') != -1 || "B,C,D".indexOf(value) == -1) {
            throw new InvalidMessageException("tipoAnexoI cont\u00e9m um valor diferente dos poss\u00edveis" +
                                              " (B,C,D):" + value);
        }

        // The map is checked only after validation, so an invalid letter is reported even when
        // fileData is null, and a null map with empty input returns silently above.
        if (fileData == null) {
            throw new RuntimeException("fileData is null!!");
        }

        fileData.put("tipoAnexoI", value.trim());
    }

    /**
     * Unsigned field: null means readFrom found the slice zero, and the method returns without
     * calling any setter on the form.
     */
    protected void setI125(String valueArg, AnexoI form) {
        if (valueArg == null) {
            return;
        }

        // Two-level check, so that a signed value such as "-00000000012" gets a specific sign
        // error carrying the field code, while any other non-digit text gets the generic
        // invalid-number message.
        if (!StringUtil.isNumeric(valueArg)) {
            if (StringUtil.isSignedNumeric(valueArg)) {
                throw new InvalidMessageException("I125 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoI04V05", "I125");
            }

            throw new InvalidMessageException("i125 cont\u00e9m um n\u00famero inv\u00e1lido:" + valueArg);
        }

        // parseLong accepts the leading zeros of the fixed-width slice, e.g. "000000001234"
        // becomes 1234.
        long value = Long.parseLong(valueArg);
        form.t6.setF125(value);
    }

    protected void setI126(String valueArg, AnexoI form) {
        if (valueArg == null) {
            return;
        }

        if (!StringUtil.isNumeric(valueArg)) {
            if (StringUtil.isSignedNumeric(valueArg)) {
                throw new InvalidMessageException("I126 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoI04V05", "I126");
            }

            throw new InvalidMessageException("i126 cont\u00e9m um n\u00famero inv\u00e1lido:" + valueArg);
        }

        long value = Long.parseLong(valueArg);
        form.t6.setF126(value);
    }

    /**
     * Signed counterpart of the unsigned setters: it accepts a minus sign and stores negative
     * values.
     */
    protected void setI127(String valueArg, AnexoI form) {
        if (valueArg == null) {
            return;
        }

        if (!StringUtil.isSignedNumeric(valueArg)) {
            throw new InvalidMessageException("i127 cont\u00e9m um n\u00famero inv\u00e1lido:" + valueArg);
        }

        if (valueArg.indexOf('-') != -1) {
            valueArg = StringUtil.trimLeft(valueArg, '0');
        }

        // For the input readFrom prepares, "-1234" parses to -1234 and "000000001234" (the '+'
        // already stripped) parses to 1234.
        long value = Long.parseLong(valueArg);
        form.t6.setF127(value);
    }

    protected void setI128(String valueArg, AnexoI form) {
        if (valueArg == null) {
            return;
        }

        if (!StringUtil.isNumeric(valueArg)) {
            if (StringUtil.isSignedNumeric(valueArg)) {
                throw new InvalidMessageException("I128 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoI04V05", "I128");
            }

            throw new InvalidMessageException("i128 cont\u00e9m um n\u00famero inv\u00e1lido:" + valueArg);
        }

        long value = Long.parseLong(valueArg);
        form.t6.setF128(value);
    }

    protected void setI129(String valueArg, AnexoI form) {
        if (valueArg == null) {
            return;
        }

        if (!StringUtil.isNumeric(valueArg)) {
            if (StringUtil.isSignedNumeric(valueArg)) {
                throw new InvalidMessageException("I129 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoI04V05", "I129");
            }

            throw new InvalidMessageException("i129 cont\u00e9m um n\u00famero inv\u00e1lido:" + valueArg);
        }

        long value = Long.parseLong(valueArg);
        form.t6.setF129(value);
    }

    protected void setI130(String valueArg, AnexoI form) {
        if (valueArg == null) {
            return;
        }

        if (!StringUtil.isNumeric(valueArg)) {
            if (StringUtil.isSignedNumeric(valueArg)) {
                throw new InvalidMessageException("I130 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoI04V05", "I130");
            }

            throw new InvalidMessageException("i130 cont\u00e9m um n\u00famero inv\u00e1lido:" + valueArg);
        }

        long value = Long.parseLong(valueArg);
        form.t6.setF130(value);
    }

    protected void setI131(String valueArg, AnexoI form) {
        if (valueArg == null) {
            return;
        }

        if (!StringUtil.isNumeric(valueArg)) {
            if (StringUtil.isSignedNumeric(valueArg)) {
                throw new InvalidMessageException("I131 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoI04V05", "I131");
            }

            throw new InvalidMessageException("i131 cont\u00e9m um n\u00famero inv\u00e1lido:" + valueArg);
        }

        long value = Long.parseLong(valueArg);
        form.t6.setF131(value);
    }

    /**
     * Same signed handling as setI127, stored in form.t6.
     */
    protected void setI132(String valueArg, AnexoI form) {
        if (valueArg == null) {
            return;
        }

        if (!StringUtil.isSignedNumeric(valueArg)) {
            throw new InvalidMessageException("i132 cont\u00e9m um n\u00famero inv\u00e1lido:" + valueArg);
        }

        if (valueArg.indexOf('-') != -1) {
            valueArg = StringUtil.trimLeft(valueArg, '0');
        }

        long value = Long.parseLong(valueArg);
        form.t6.setF132(value);
    }

    protected void setI133(String valueArg, AnexoI form) {
        if (valueArg == null) {
            return;
        }

        if (!StringUtil.isNumeric(valueArg)) {
            if (StringUtil.isSignedNumeric(valueArg)) {
                throw new InvalidMessageException("I133 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoI04V05", "I133");
            }

            throw new InvalidMessageException("i133 cont\u00e9m um n\u00famero inv\u00e1lido:" + valueArg);
        }

        long value = Long.parseLong(valueArg);
        form.t6.setF133(value);
    }

    protected void setI134(String valueArg, AnexoI form) {
        if (valueArg == null) {
            return;
        }

        if (!StringUtil.isNumeric(valueArg)) {
            if (StringUtil.isSignedNumeric(valueArg)) {
                throw new InvalidMessageException("I134 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoI04V05", "I134");
            }

            throw new InvalidMessageException("i134 cont\u00e9m um n\u00famero inv\u00e1lido:" + valueArg);
        }

        long value = Long.parseLong(valueArg);
        form.t6.setF134(value);
    }

    /**
     * First of the t7 setters, with the same unsigned rules as the t6 ones.
     */
    protected void setI201(String valueArg, AnexoI form) {
        if (valueArg == null) {
            return;
        }

        if (!StringUtil.isNumeric(valueArg)) {
            if (StringUtil.isSignedNumeric(valueArg)) {
                throw new InvalidMessageException("I201 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoI04V05", "I201");
            }

            throw new InvalidMessageException("i201 cont\u00e9m um n\u00famero inv\u00e1lido:" + valueArg);
        }

        long value = Long.parseLong(valueArg);
        form.t7.setF201(value);
    }

    /**
     * Signed like I127 and I132, stored in form.t7.
     */
    protected void setI202(String valueArg, AnexoI form) {
        if (valueArg == null) {
            return;
        }

        if (!StringUtil.isSignedNumeric(valueArg)) {
            throw new InvalidMessageException("i202 cont\u00e9m um n\u00famero inv\u00e1lido:" + valueArg);
        }

        if (valueArg.indexOf('-') != -1) {
            valueArg = StringUtil.trimLeft(valueArg, '0');
        }

        long value = Long.parseLong(valueArg);
        form.t7.setF202(value);
    }

    protected void setI203(String valueArg, AnexoI form) {
        if (valueArg == null) {
            return;
        }

        if (!StringUtil.isNumeric(valueArg)) {
            if (StringUtil.isSignedNumeric(valueArg)) {
                throw new InvalidMessageException("I203 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoI04V05", "I203");
            }

            throw new InvalidMessageException("i203 cont\u00e9m um n\u00famero inv\u00e1lido:" + valueArg);
        }

        long value = Long.parseLong(valueArg);
        form.t7.setF203(value);
    }

    /**
     * Convenience overload that supplies a fresh map, so the parsed tipoAnexoI is validated but
     * not visible to the caller afterwards.
     */
    public void readFrom(VariableSizeReader reader, AnexoI form) {
        readFrom(reader, form, new HashMap());
    }

    /**
     * Consumes one record from the reader field by field and stops at the first failure, so fields
     * before it may already be stored on the form and in fileData.
     */
    public void readFrom(VariableSizeReader reader, AnexoI form, Map fileData) {
        String buffer;
        // 1-based index of the field in progress, reported in the error message; e.g. a bad I127
        // yields field '5' and a bad I202 yields field '14'.
        int currentField = 0;

        try {
            
            currentField++;
            buffer = reader.readString(TIPOREGISTO_LENGTH);
            // Blank slices are passed to the setter as null, which the setter treats as absent.
            if (!StringUtil.isEmpty(buffer)) {
                setTipoRegisto(buffer);
            } else {
                setTipoRegisto(null);
            }
            currentField++;
            buffer = reader.readString(TIPOANEXOI_LENGTH);
            if (!StringUtil.isEmpty(buffer)) {
                setTipoAnexoI(buffer, fileData);
            } else {
                setTipoAnexoI(null, fileData);
            }
            currentField++;
            buffer = reader.readString(I125_LENGTH);
            // A slice NumberUtil counts as zero is passed on as null, so a zero amount is never
            // stored on the form; a nonzero slice goes through the setter's full validation.
            if (!NumberUtil.isZero(buffer)) {
                setI125(buffer, form);
            } else {
                setI125(null, form);
            }
            currentField++;
            buffer = reader.readString(I126_LENGTH);
            if (!NumberUtil.isZero(buffer)) {
                setI126(buffer, form);
            } else {
                setI126(null, form);
            }
            currentField++;
            buffer = reader.readString(I127_LENGTH);
            
            // Normalizes signed slices before the zero test: '+' is dropped, and '-' followed by
            // digits becomes a minus with leading zeros removed, e.g. "-000000001234" becomes
            // "-1234", while a negative zero collapses to "0".
            if (buffer != null) {
                if (buffer.charAt(0) == '+') {
                    buffer = buffer.substring(1, buffer.length());
                } else if (buffer.charAt(0) == '-') {
                    buffer = NumberUtil.isZero(buffer) ? "0" : '-' +
                        StringUtil.trimLeft(buffer.substring(1, buffer.length()), '0');
                } else {
                    // A first character other than '+' or '-' is rejected even when the rest is a
                    // valid number, e.g. "0000000001234".
                    throw new InvalidMessageException("I127 - Valor indicado sem sinal em campo com sinal!", "DAFileRegistoI04V05", "I127");
                }
            }
            
            // After normalization, the same zero test as for unsigned fields decides whether the
            // setter stores a value.
            if (!NumberUtil.isZero(buffer)) {
                setI127(buffer, form);
            } else {
                setI127(null, form);
            }
            currentField++;
            buffer = reader.readString(I128_LENGTH);
            if (!NumberUtil.isZero(buffer)) {
                setI128(buffer, form);
            } else {
                setI128(null, form);
            }
            currentField++;
            buffer = reader.readString(I129_LENGTH);
            if (!NumberUtil.isZero(buffer)) {
                setI129(buffer, form);
            } else {
                setI129(null, form);
            }
            currentField++;
            buffer = reader.readString(I130_LENGTH);
            if (!NumberUtil.isZero(buffer)) {
                setI130(buffer, form);
            } else {
                setI130(null, form);
            }
            currentField++;
            buffer = reader.readString(I131_LENGTH);
            if (!NumberUtil.isZero(buffer)) {
                setI131(buffer, form);
            } else {
                setI131(null, form);
            }
            currentField++;
            buffer = reader.readString(I132_LENGTH);
            
            // Same sign normalization as for I127.
            if (buffer != null) {
                if (buffer.charAt(0) == '+') {
                    buffer = buffer.substring(1, buffer.length());
                } else if (buffer.charAt(0) == '-') {
                    buffer = NumberUtil.isZero(buffer) ? "0" : '-' +
                        StringUtil.trimLeft(buffer.substring(1, buffer.length()), '0');
                } else {
                    throw new InvalidMessageException("I132 - Valor indicado sem sinal em campo com sinal!", "DAFileRegistoI04V05", "I132");
                }
            }
            
            if (!NumberUtil.isZero(buffer)) {
                setI132(buffer, form);
            } else {
                setI132(null, form);
            }
            currentField++;
            buffer = reader.readString(I133_LENGTH);
            if (!NumberUtil.isZero(buffer)) {
                setI133(buffer, form);
            } else {
                setI133(null, form);
            }
            currentField++;
            buffer = reader.readString(I134_LENGTH);
            if (!NumberUtil.isZero(buffer)) {
                setI134(buffer, form);
            } else {
                setI134(null, form);
            }
            currentField++;
            buffer = reader.readString(I201_LENGTH);
            if (!NumberUtil.isZero(buffer)) {
                setI201(buffer, form);
            } else {
                setI201(null, form);
            }
            currentField++;
            buffer = reader.readString(I202_LENGTH);
            
            // Same sign normalization as for I127 and I132.
            if (buffer != null) {
                if (buffer.charAt(0) == '+') {
                    buffer = buffer.substring(1, buffer.length());
                } else if (buffer.charAt(0) == '-') {
                    buffer = NumberUtil.isZero(buffer) ? "0" : '-' +
                        StringUtil.trimLeft(buffer.substring(1, buffer.length()), '0');
                } else {
                    throw new InvalidMessageException("I202 - Valor indicado sem sinal em campo com sinal!", "DAFileRegistoI04V05", "I202");
                }
            }
            
            if (!NumberUtil.isZero(buffer)) {
                setI202(buffer, form);
            } else {
                setI202(null, form);
            }
            currentField++;
            buffer = reader.readString(I203_LENGTH);
            if (!NumberUtil.isZero(buffer)) {
                setI203(buffer, form);
            } else {
                setI203(null, form);
            }
            currentField++;
            // The filler is read only to advance past it; its content is not checked.
            buffer = reader.readString(FILLER_LENGTH);
        } catch (Exception e) {
            // Every exception, including the InvalidMessageException thrown by the setters, is
            // wrapped again; only its message text is kept, prefixed with the field index.
            String msg = (e.getMessage() != null) ? e.getMessage() : e.toString();
            throw new InvalidMessageException("Error parsing field '" +
                                              currentField + "' in record " +
                                              "'DAFileRegistoI04V05' : " + msg);
        }
    }

    /**
     * As with the reading overload, the empty map means the tipoAnexoI column is written blank.
     */
    public void writeTo(VariableSizeWriter writer, AnexoI form) {
        writeTo(writer, form, new HashMap());
    }

    /**
     * Writes the sixteen fields in the order and widths readFrom expects; fileData must be
     * non-null, because a failed lookup surfaces only as the generic construction error.
     */
    public void writeTo(VariableSizeWriter writer, AnexoI form, Map fileData) {
        int currentField = 0;

        try {
            
            currentField++;
            writer.writeString(getTipoRegisto(), TIPOREGISTO_LENGTH);
            currentField++;
            
            // An absent type letter is written as an empty width-1 string instead of calling
            // getTipoAnexoI.
            if (fileData.get("tipoAnexoI") == null) {
            	writer.writeString("", TIPOANEXOI_LENGTH);
            }
            else {
            	writer.writeString(getTipoAnexoI(fileData), TIPOANEXOI_LENGTH);
            }
            currentField++;
            
            // Present unsigned values go through Math.abs, so only the magnitude is written;
            // absent ones are written as an empty numeric of the full width.
            if (form.t6.hasF125) {
            	writer.writeNumeric(Math.abs(getI125(form)), I125_LENGTH);
            }
            else {
            	writer.writeNumeric("", I125_LENGTH);
            }
            currentField++;
            
            if (form.t6.hasF126) {
            	writer.writeNumeric(Math.abs(getI126(form)), I126_LENGTH);
            }
            else {
            	writer.writeNumeric("", I126_LENGTH);
            }
            currentField++;
            
            // Signed layout is one sign character, then the magnitude in I127_LENGTH - 1 = 12
            // positions; e.g. -1234 writes "-" followed by 1234, and 0 writes "+".
            if (form.t6.hasF127) {
            	if (getI127(form) >= 0) {
            	    writer.writeNumeric("+", 1);
            	}
            	else {
            	    writer.writeNumeric("-", 1);
           	    }
   	            writer.writeNumeric(Math.abs(getI127(form)), I127_LENGTH - 1);
            }
            else {
            	// An absent signed field still gets a '+', because readFrom requires every signed
            	// slice to start with a sign; an empty 12-position numeric follows it.
            	writer.writeNumeric("+", 1);
            	writer.writeNumeric("", I127_LENGTH - 1);
            }
            currentField++;
            
            if (form.t6.hasF128) {
            	writer.writeNumeric(Math.abs(getI128(form)), I128_LENGTH);
            }
            else {
            	writer.writeNumeric("", I128_LENGTH);
            }
            currentField++;
            
            if (form.t6.hasF129) {
            	writer.writeNumeric(Math.abs(getI129(form)), I129_LENGTH);
            }
            else {
            	writer.writeNumeric("", I129_LENGTH);
            }
            currentField++;
            
            if (form.t6.hasF130) {
            	writer.writeNumeric(Math.abs(getI130(form)), I130_LENGTH);
            }
            else {
            	writer.writeNumeric("", I130_LENGTH);
            }
            currentField++;
            
            if (form.t6.hasF131) {
            	writer.writeNumeric(Math.abs(getI131(form)), I131_LENGTH);
            }
            else {
            	writer.writeNumeric("", I131_LENGTH);
            }
            currentField++;
            
            // Same sign-then-magnitude layout as I127.
            if (form.t6.hasF132) {
            	if (getI132(form) >= 0) {
            	    writer.writeNumeric("+", 1);
            	}
            	else {
            	    writer.writeNumeric("-", 1);
           	    }
   	            writer.writeNumeric(Math.abs(getI132(form)), I132_LENGTH - 1);
            }
            else {
            	writer.writeNumeric("+", 1);
            	writer.writeNumeric("", I132_LENGTH - 1);
            }
            currentField++;
            
            if (form.t6.hasF133) {
            	writer.writeNumeric(Math.abs(getI133(form)), I133_LENGTH);
            }
            else {
            	writer.writeNumeric("", I133_LENGTH);
            }
            currentField++;
            
            if (form.t6.hasF134) {
            	writer.writeNumeric(Math.abs(getI134(form)), I134_LENGTH);
            }
            else {
            	writer.writeNumeric("", I134_LENGTH);
            }
            currentField++;
            
            if (form.t7.hasF201) {
            	writer.writeNumeric(Math.abs(getI201(form)), I201_LENGTH);
            }
            else {
            	writer.writeNumeric("", I201_LENGTH);
            }
            currentField++;
            
            // Same sign-then-magnitude layout as I127 and I132.
            if (form.t7.hasF202) {
            	if (getI202(form) >= 0) {
            	    writer.writeNumeric("+", 1);
            	}
            	else {
            	    writer.writeNumeric("-", 1);
           	    }
   	            writer.writeNumeric(Math.abs(getI202(form)), I202_LENGTH - 1);
            }
            else {
            	writer.writeNumeric("+", 1);
            	writer.writeNumeric("", I202_LENGTH - 1);
            }
            currentField++;
            
            if (form.t7.hasF203) {
            	writer.writeNumeric(Math.abs(getI203(form)), I203_LENGTH);
            }
            else {
            	writer.writeNumeric("", I203_LENGTH);
            }
            currentField++;
            // Closes the record with the 9-wide filler.
            writer.writeString(getFiller(), FILLER_LENGTH);
        } catch (Exception e) {
            // Wraps any failure with the index of the field being written, e.g. [2] when fileData
            // is null.
            throw new InvalidMessageException("Error constructing string [" + currentField + "]: " + e.toString());
        }
    }
}
