/*
 * Converts one fixed-width record of type B07 to and from the F244–F255 values held in form.t4 of
 * an AnexoB. readFrom takes from the reader, in a fixed order, a 3-character record type, twelve
 * numeric fields and an 11-character filler, and passes each non-zero field to a setter that
 * checks it and stores it in the form. writeTo emits the same fields in the same order, using each
 * hasF flag to choose between the stored value and an empty numeric field. The two methods must
 * keep the same order and widths, or a written record will not read back into the same fields.
 */
package pt.prirotia.taxClient.v2004.da.filereader;

import java.util.Map;

import pt.prirotia.taxClient.v2004.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2004.da.data.AnexoB;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.NumberUtil;
import pt.opensoft.util.StringUtil;

/**
 * The widths add up to 172 characters per record: 3 for the type, eleven numeric fields of 13, one
 * of 15 and 11 of filler.
 */
public class DAFileRegistoB07V04 {
    public static final int TIPOREGISTO_LENGTH = 3;
    /**
     * writeTo writes this value first, and setTipoRegisto accepts no other non-empty value.
     */
    protected String getTipoRegisto() {
        return "B07";
    }

    /**
     * Each width sets both how many characters readFrom consumes and how wide writeTo pads the
     * field, so changing one shifts every later field in both directions.
     */
    public static final int B244_LENGTH = 13;
    public static final int B245_LENGTH = 13;
    public static final int B246_LENGTH = 13;
    public static final int B247_LENGTH = 13;
    /**
     * B248 is the only numeric field wider than 13 characters, so it takes 15 digits where its
     * neighbours take 13.
     */
    public static final int B248_LENGTH = 15;
    public static final int B249_LENGTH = 13;
    public static final int B250_LENGTH = 13;
    public static final int B251_LENGTH = 13;
    public static final int B252_LENGTH = 13;
    public static final int B253_LENGTH = 13;
    public static final int B254_LENGTH = 13;
    public static final int B255_LENGTH = 13;
    /**
     * Each getter returns 0 when its hasF flag is false. writeTo calls a getter only after
     * checking the same flag, so the zero branch is never reached from writeTo.
     */
    protected long getB244(AnexoB form) { if (form.t4.hasF244) {return form.t4.getF244();} else {return 0;} }
    protected long getB245(AnexoB form) { if (form.t4.hasF245) {return form.t4.getF245();} else {return 0;} }
    protected long getB246(AnexoB form) { if (form.t4.hasF246) {return form.t4.getF246();} else {return 0;} }
    protected long getB247(AnexoB form) { if (form.t4.hasF247) {return form.t4.getF247();} else {return 0;} }
    protected long getB248(AnexoB form) { if (form.t4.hasF248) {return form.t4.getF248();} else {return 0;} }
    protected long getB249(AnexoB form) { if (form.t4.hasF249) {return form.t4.getF249();} else {return 0;} }
    protected long getB250(AnexoB form) { if (form.t4.hasF250) {return form.t4.getF250();} else {return 0;} }
    protected long getB251(AnexoB form) { if (form.t4.hasF251) {return form.t4.getF251();} else {return 0;} }
    protected long getB252(AnexoB form) { if (form.t4.hasF252) {return form.t4.getF252();} else {return 0;} }
    protected long getB253(AnexoB form) { if (form.t4.hasF253) {return form.t4.getF253();} else {return 0;} }
    protected long getB254(AnexoB form) { if (form.t4.hasF254) {return form.t4.getF254();} else {return 0;} }
    protected long getB255(AnexoB form) { if (form.t4.hasF255) {return form.t4.getF255();} else {return 0;} }

    /**
     * readFrom reads the filler only to move past it and discards the text; writeTo fills it with
     * whatever StringUtil.padSpaces returns for a null input.
     */
    public static final int FILLER_LENGTH = 11;
    protected String getFiller() {return StringUtil.padSpaces(null, FILLER_LENGTH);}

    /**
     * A negative value throws IllegalArgumentException here, and writeTo's catch turns it into an
     * InvalidMessageException that carries the field counter. For example, a stored -7 in F250
     * fails as field 8.
     */
    private static long unsignedValue(long value) {
        if (value < 0) {
            throw new IllegalArgumentException("Valor negativo em campo sem sinal: " + value);
        }
        return value;
    }

    /**
     * Null or empty input passes without error, and so does exactly "B07"; any other text, such as
     * "B08", throws. Nothing is stored, because the record type is fixed.
     */
    protected void setTipoRegisto(String input) {
        String value = input;
        if (value != null && value.length() != 0 && (value == null || !value.equals("B07"))) {
            throw new InvalidMessageException("tipoRegisto tem valor fixo = B07 diferente do que se tentou atribuir: " + value);
        }
    }

    /**
     * A null input returns at once and leaves form.t4 as it was, which is how readFrom handles a
     * zero field. Otherwise only unsigned digits are parsed; for example "0000000012345" is stored
     * as 12345 through setF244.
     */
    protected void setB244(String input, AnexoB form) {
        if(input == null)
            return;
        // The sign test runs only after the plain-digit test fails, so "-12" gets the
        // sign-specific message naming the record and field, while text like "12a" gets the
        // generic invalid-number message.
        if (!StringUtil.isNumeric(input)) {
            if(StringUtil.isSignedNumeric(input))
                throw new InvalidMessageException("B244 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoB07V04", "B244");
            throw new InvalidMessageException("b244 contém um número inválido:" + input);
        }
        long value = Long.parseLong(input);
        
        form.t4.setF244(value);
        
    }

    /**
     * Same rules as setB244: null is ignored, a signed number or non-digit text throws, and digits
     * are parsed and stored in F245.
     */
    protected void setB245(String input, AnexoB form) {
        if(input == null)
            return;
        if (!StringUtil.isNumeric(input)) {
            if(StringUtil.isSignedNumeric(input))
                throw new InvalidMessageException("B245 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoB07V04", "B245");
            throw new InvalidMessageException("b245 contém um número inválido:" + input);
        }
        long value = Long.parseLong(input);
        
        form.t4.setF245(value);
        
    }

    /**
     * Follows the setB244 pattern, storing the parsed digits in F246.
     */
    protected void setB246(String input, AnexoB form) {
        if(input == null)
            return;
        if (!StringUtil.isNumeric(input)) {
            if(StringUtil.isSignedNumeric(input))
                throw new InvalidMessageException("B246 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoB07V04", "B246");
            throw new InvalidMessageException("b246 contém um número inválido:" + input);
        }
        long value = Long.parseLong(input);
        
        form.t4.setF246(value);
        
    }

    /**
     * Follows the setB244 pattern, storing the parsed digits in F247.
     */
    protected void setB247(String input, AnexoB form) {
        if(input == null)
            return;
        if (!StringUtil.isNumeric(input)) {
            if(StringUtil.isSignedNumeric(input))
                throw new InvalidMessageException("B247 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoB07V04", "B247");
            throw new InvalidMessageException("b247 contém um número inválido:" + input);
        }
        long value = Long.parseLong(input);
        
        form.t4.setF247(value);
        
    }

    /**
     * Follows the setB244 pattern but is fed from the 15-character field, so its input can carry
     * two more digits than the others before it is stored in F248.
     */
    protected void setB248(String input, AnexoB form) {
        if(input == null)
            return;
        if (!StringUtil.isNumeric(input)) {
            if(StringUtil.isSignedNumeric(input))
                throw new InvalidMessageException("B248 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoB07V04", "B248");
            throw new InvalidMessageException("b248 contém um número inválido:" + input);
        }
        long value = Long.parseLong(input);
        
        form.t4.setF248(value);
        
    }

    /**
     * Follows the setB244 pattern, storing the parsed digits in F249.
     */
    protected void setB249(String input, AnexoB form) {
        if(input == null)
            return;
        if (!StringUtil.isNumeric(input)) {
            if(StringUtil.isSignedNumeric(input))
                throw new InvalidMessageException("B249 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoB07V04", "B249");
            throw new InvalidMessageException("b249 contém um número inválido:" + input);
        }
        long value = Long.parseLong(input);
        
        form.t4.setF249(value);
        
    }

    /**
     * Follows the setB244 pattern, storing the parsed digits in F250.
     */
    protected void setB250(String input, AnexoB form) {
        if(input == null)
            return;
        if (!StringUtil.isNumeric(input)) {
            if(StringUtil.isSignedNumeric(input))
                throw new InvalidMessageException("B250 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoB07V04", "B250");
            throw new InvalidMessageException("b250 contém um número inválido:" + input);
        }
        long value = Long.parseLong(input);
        
        form.t4.setF250(value);
        
    }

    /**
     * Follows the setB244 pattern, storing the parsed digits in F251.
     */
    protected void setB251(String input, AnexoB form) {
        if(input == null)
            return;
        if (!StringUtil.isNumeric(input)) {
            if(StringUtil.isSignedNumeric(input))
                throw new InvalidMessageException("B251 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoB07V04", "B251");
            throw new InvalidMessageException("b251 contém um número inválido:" + input);
        }
        long value = Long.parseLong(input);
        
        form.t4.setF251(value);
        
    }

    /**
     * Follows the setB244 pattern, storing the parsed digits in F252.
     */
    protected void setB252(String input, AnexoB form) {
        if(input == null)
            return;
        if (!StringUtil.isNumeric(input)) {
            if(StringUtil.isSignedNumeric(input))
                throw new InvalidMessageException("B252 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoB07V04", "B252");
            throw new InvalidMessageException("b252 contém um número inválido:" + input);
        }
        long value = Long.parseLong(input);
        
        form.t4.setF252(value);
        
    }

    /**
     * Follows the setB244 pattern, storing the parsed digits in F253.
     */
    protected void setB253(String input, AnexoB form) {
        if(input == null)
            return;
        if (!StringUtil.isNumeric(input)) {
            if(StringUtil.isSignedNumeric(input))
                throw new InvalidMessageException("B253 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoB07V04", "B253");
            throw new InvalidMessageException("b253 contém um número inválido:" + input);
        }
        long value = Long.parseLong(input);
        
        form.t4.setF253(value);
        
    }

    /**
     * Follows the setB244 pattern, storing the parsed digits in F254.
     */
    protected void setB254(String input, AnexoB form) {
        if(input == null)
            return;
        if (!StringUtil.isNumeric(input)) {
            if(StringUtil.isSignedNumeric(input))
                throw new InvalidMessageException("B254 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoB07V04", "B254");
            throw new InvalidMessageException("b254 contém um número inválido:" + input);
        }
        long value = Long.parseLong(input);
        
        form.t4.setF254(value);
        
    }

    /**
     * Follows the setB244 pattern, storing the parsed digits in F255; it is the last value read
     * before the filler.
     */
    protected void setB255(String input, AnexoB form) {
        if(input == null)
            return;
        if (!StringUtil.isNumeric(input)) {
            if(StringUtil.isSignedNumeric(input))
                throw new InvalidMessageException("B255 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoB07V04", "B255");
            throw new InvalidMessageException("b255 contém um número inválido:" + input);
        }
        long value = Long.parseLong(input);
        
        form.t4.setF255(value);
        
    }

    /**
     * Delegates with a null fileData map, which the three-argument readFrom shown here does not
     * use.
     */
    public void readFrom(VariableSizeReader reader, AnexoB form) {
        readFrom(reader, form, null);
    }

    /**
     * The fields are read strictly in record order. Counter values run from 1 for the type,
     * through 2 to 13 for B244 to B255, to 14 for the filler. For example, a bad value in B246 is
     * reported as field 4.
     */
    public void readFrom(VariableSizeReader reader, AnexoB form, Map fileData) {
        // This variable is only to try to make error messages more useful
        int currentField = 0;
        try {
            String buffer;
            // The counter is raised before each read, so if the read or the setter throws, the
            // catch reports the field that was in progress.
            currentField++;
            buffer = reader.readString(TIPOREGISTO_LENGTH);
            // An empty type buffer is passed on as null, which setTipoRegisto accepts, so a blank
            // type does not stop the read.
            if (!StringUtil.isEmpty(buffer)) {
                setTipoRegisto(buffer);
            }
            else {
                setTipoRegisto(null);
            }
            currentField++;
            buffer = reader.readString(B244_LENGTH);
            // A buffer that NumberUtil.isZero reports as zero reaches the setter as null, so
            // nothing is stored and the form keeps whatever F244 state it had before the read.
            if (!NumberUtil.isZero(buffer)) {
                setB244(buffer, form);
            }
            else {
                setB244(null, form);
            }
            currentField++;
            buffer = reader.readString(B245_LENGTH);
            if (!NumberUtil.isZero(buffer)) {
                setB245(buffer, form);
            }
            else {
                setB245(null, form);
            }
            currentField++;
            buffer = reader.readString(B246_LENGTH);
            if (!NumberUtil.isZero(buffer)) {
                setB246(buffer, form);
            }
            else {
                setB246(null, form);
            }
            currentField++;
            buffer = reader.readString(B247_LENGTH);
            if (!NumberUtil.isZero(buffer)) {
                setB247(buffer, form);
            }
            else {
                setB247(null, form);
            }
            currentField++;
            buffer = reader.readString(B248_LENGTH);
            // The 15-character B248 buffer goes through the same zero test as the 13-character
            // fields.
            if (!NumberUtil.isZero(buffer)) {
                setB248(buffer, form);
            }
            else {
                setB248(null, form);
            }
            currentField++;
            buffer = reader.readString(B249_LENGTH);
            if (!NumberUtil.isZero(buffer)) {
                setB249(buffer, form);
            }
            else {
                setB249(null, form);
            }
            currentField++;
            buffer = reader.readString(B250_LENGTH);
            if (!NumberUtil.isZero(buffer)) {
                setB250(buffer, form);
            }
            else {
                setB250(null, form);
            }
            currentField++;
            buffer = reader.readString(B251_LENGTH);
            if (!NumberUtil.isZero(buffer)) {
                setB251(buffer, form);
            }
            else {
                setB251(null, form);
            }
            currentField++;
            buffer = reader.readString(B252_LENGTH);
            if (!NumberUtil.isZero(buffer)) {
                setB252(buffer, form);
            }
            else {
                setB252(null, form);
            }
            currentField++;
            buffer = reader.readString(B253_LENGTH);
            if (!NumberUtil.isZero(buffer)) {
                setB253(buffer, form);
            }
            else {
                setB253(null, form);
            }
            currentField++;
            buffer = reader.readString(B254_LENGTH);
            if (!NumberUtil.isZero(buffer)) {
                setB254(buffer, form);
            }
            else {
                setB254(null, form);
            }
            currentField++;
            buffer = reader.readString(B255_LENGTH);
            // After B255 only the filler is left.
            if (!NumberUtil.isZero(buffer)) {
                setB255(buffer, form);
            }
            else {
                setB255(null, form);
            }
            currentField++;
            // This read is needed only to move the reader past the whole record; the buffer is not
            // used afterwards.
            buffer = reader.readString(FILLER_LENGTH);
        } catch (Exception e) {
            // Some exceptions have no message, so the fallback to toString keeps the report from
            // ending in "null". InvalidMessageExceptions from the setters are also caught and
            // re-wrapped here, so their text ends up inside the new message.
            String msg = (e.getMessage() != null ? e.getMessage() : e.toString());
            throw new InvalidMessageException("Error parsing field '" + currentField + "' in record 'DAFileRegistoB07V04' : " + msg);
        }
    }

    /**
     * Delegates with a null fileData map, which the three-argument writeTo does not use.
     */
    public void writeTo(VariableSizeWriter writer, AnexoB form) {
        writeTo(writer, form, null);
    }

    /**
     * Writes the fields in the same order and widths that readFrom reads them, with the counter
     * numbered the same way, so a reported index points to the same field in both directions.
     */
    public void writeTo(VariableSizeWriter writer, AnexoB form, Map fileData) {
        // This variable is only to try to make error messages more useful
        int currentField = 0;
        try {
            currentField++;
            // The record type is always written first, because readFrom checks it before any
            // numeric field.
            writer.writeString(getTipoRegisto(), TIPOREGISTO_LENGTH);
            currentField++;
            if (form.t4.hasF244) {
                // Fields are unsigned on the wire, so a negative value cannot be written. For
                // example, a stored -1500 makes writeTo fail instead of going out as 1500.
                writer.writeNumeric(unsignedValue(getB244(form)), B244_LENGTH);
            }
            else {
                // A field whose hasF flag is false is written as an empty string in the numeric
                // slot, so the slot keeps its 13-character width and the later fields stay at
                // their positions.
                writer.writeNumeric("", B244_LENGTH);
            }
            currentField++;
            if (form.t4.hasF245) {
                writer.writeNumeric(unsignedValue(getB245(form)), B245_LENGTH);
            }
            else {
                writer.writeNumeric("", B245_LENGTH);
            }
            currentField++;
            if (form.t4.hasF246) {
                writer.writeNumeric(unsignedValue(getB246(form)), B246_LENGTH);
            }
            else {
                writer.writeNumeric("", B246_LENGTH);
            }
            currentField++;
            if (form.t4.hasF247) {
                writer.writeNumeric(unsignedValue(getB247(form)), B247_LENGTH);
            }
            else {
                writer.writeNumeric("", B247_LENGTH);
            }
            currentField++;
            if (form.t4.hasF248) {
                // B248 is written into its 15-character slot. Using the 13-character width here
                // would shift every later field by two characters.
                writer.writeNumeric(unsignedValue(getB248(form)), B248_LENGTH);
            }
            else {
                writer.writeNumeric("", B248_LENGTH);
            }
            currentField++;
            if (form.t4.hasF249) {
                writer.writeNumeric(unsignedValue(getB249(form)), B249_LENGTH);
            }
            else {
                writer.writeNumeric("", B249_LENGTH);
            }
            currentField++;
            if (form.t4.hasF250) {
                writer.writeNumeric(unsignedValue(getB250(form)), B250_LENGTH);
            }
            else {
                writer.writeNumeric("", B250_LENGTH);
            }
            currentField++;
            if (form.t4.hasF251) {
                writer.writeNumeric(unsignedValue(getB251(form)), B251_LENGTH);
            }
            else {
                writer.writeNumeric("", B251_LENGTH);
            }
            currentField++;
            if (form.t4.hasF252) {
                writer.writeNumeric(unsignedValue(getB252(form)), B252_LENGTH);
            }
            else {
                writer.writeNumeric("", B252_LENGTH);
            }
            currentField++;
            if (form.t4.hasF253) {
                writer.writeNumeric(unsignedValue(getB253(form)), B253_LENGTH);
            }
            else {
                writer.writeNumeric("", B253_LENGTH);
            }
            currentField++;
            if (form.t4.hasF254) {
                writer.writeNumeric(unsignedValue(getB254(form)), B254_LENGTH);
            }
            else {
                writer.writeNumeric("", B254_LENGTH);
            }
            currentField++;
            if (form.t4.hasF255) {
                // This is the last numeric field; after it only the filler is written.
                writer.writeNumeric(unsignedValue(getB255(form)), B255_LENGTH);
            }
            else {
                writer.writeNumeric("", B255_LENGTH);
            }
            currentField++;
            // The filler completes the 172-character record that readFrom expects.
            writer.writeString(getFiller(), FILLER_LENGTH);
        } catch (Exception e) {
            // Unlike readFrom, this uses e.toString(), so the message also names the exception
            // class. For example, a negative value shows up as an IllegalArgumentException.
            throw new InvalidMessageException("Error constructing string [" + currentField + "]: " + e.toString());
        }

    }

}
