/*
 * Converts table 4 of an AnexoB form to and from a fixed-width B06 text record of 172 characters.
 * The record is a 3-character type code, one 15-digit and eleven 13-digit unsigned amounts, and an
 * 11-character filler. readFrom takes each field from the reader in that order, validates it in a
 * per-field setter that stores it on form.t4, and then discards the filler. writeTo walks the same
 * order using the has-flags and getters. Both count fields as they go, so any failure is rethrown
 * as InvalidMessageException naming the field's position, and the field order and length constants
 * must stay in step between the two methods.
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
 * Holds no instance fields, so an instance can be reused for any number of records; each call
 * works only on the reader or writer and the form it is given.
 */
public class DAFileRegistoB06V04 {

    /**
     * Widths of each field in record order. Their sum, 3 + 15 + 11 × 13 + 11 = 172, is the number
     * of characters one record consumes on read and produces on write, and changing any width
     * shifts every later field.
     */
    public static final int TIPOREGISTO_LENGTH = 3;
    /**
     * B232 alone is 15 digits wide; every other amount is 13.
     */
    public static final int B232_LENGTH = 15;
    public static final int B233_LENGTH = 13;
    public static final int B234_LENGTH = 13;
    public static final int B235_LENGTH = 13;
    public static final int B236_LENGTH = 13;
    public static final int B237_LENGTH = 13;
    public static final int B238_LENGTH = 13;
    public static final int B239_LENGTH = 13;
    /**
     * B40 keeps this name throughout the class but is backed by form field F240 in its getter, its
     * setter and the has-flag test in writeTo.
     */
    public static final int B40_LENGTH = 13;
    public static final int B241_LENGTH = 13;
    public static final int B242_LENGTH = 13;
    public static final int B243_LENGTH = 13;
    /**
     * Trailing padding: readFrom consumes and discards it, and writeTo fills it from getFiller.
     */
    public static final int FILLER_LENGTH = 11;

    /**
     * Fixed type code written at the start of each record and compared against by setTipoRegisto
     * on read.
     */
    protected String getTipoRegisto() { return "B06"; }
    /**
     * Each getter returns the stored amount when its has-flag is set and 0 otherwise; writeTo
     * tests the flag itself before calling, so the 0 branch is not reached from there.
     */
    protected long getB232(AnexoB form) { return form.t4.hasF232 ? form.t4.getF232() : 0; }
    protected long getB233(AnexoB form) { return form.t4.hasF233 ? form.t4.getF233() : 0; }
    protected long getB234(AnexoB form) { return form.t4.hasF234 ? form.t4.getF234() : 0; }
    protected long getB235(AnexoB form) { return form.t4.hasF235 ? form.t4.getF235() : 0; }
    protected long getB236(AnexoB form) { return form.t4.hasF236 ? form.t4.getF236() : 0; }
    protected long getB237(AnexoB form) { return form.t4.hasF237 ? form.t4.getF237() : 0; }
    protected long getB238(AnexoB form) { return form.t4.hasF238 ? form.t4.getF238() : 0; }
    protected long getB239(AnexoB form) { return form.t4.hasF239 ? form.t4.getF239() : 0; }
    protected long getB40(AnexoB form) { return form.t4.hasF240 ? form.t4.getF240() : 0; }
    protected long getB241(AnexoB form) { return form.t4.hasF241 ? form.t4.getF241() : 0; }
    protected long getB242(AnexoB form) { return form.t4.hasF242 ? form.t4.getF242() : 0; }
    protected long getB243(AnexoB form) { return form.t4.hasF243 ? form.t4.getF243() : 0; }
    /**
     * The filler text comes from StringUtil.padSpaces with FILLER_LENGTH, and writeTo writes it at
     * that same width.
     */
    protected String getFiller() {  return StringUtil.padSpaces(null, FILLER_LENGTH); }

    /**
     * Only validates, storing nothing on the form: a null or empty code is accepted silently, and
     * any other value must equal B06 exactly or InvalidMessageException is thrown.
     */
    protected void setTipoRegisto(String valueArg) {
        final String value = valueArg;
        if (value != null && value.length()!=0) {
        if (value == null || !value.equals("B06"))
          throw new InvalidMessageException("tipoRegisto tem valor fixo = B06 diferente do que se tentou atribuir: " + value);
       }
    }

    /**
     * Pattern shared by all twelve amount setters. A null value leaves form.t4 untouched, and a
     * non-numeric value is rejected. Otherwise the digits are parsed and stored; even the widest
     * field, 15 digits, peaks at 999999999999999, well inside the range of a long.
     */
    protected void setB232(String valueArg, AnexoB form) {
        final String value = valueArg;
        if (value != null) {
            if (!StringUtil.isNumeric(value)) {
                // Checked only after isNumeric fails, so a value such as "-000000000123" gets the
                // dedicated unsigned-field message, with record and field names, instead of the
                // generic invalid-number one.
                if (StringUtil.isSignedNumeric(value)) {
                    throw new InvalidMessageException("B232 - Valor indicado com sinal em campo sem sinal",
                                    "DAFileRegistoB06V04", "B232");
                }
                throw new InvalidMessageException("b232 contém um número inválido:" + value);
            }

            // Reached only when isNumeric has accepted the value, so parsing works on digits
            // alone.
            final long valueParsed = Long.parseLong(value);
            form.t4.setF232(valueParsed);
        }
    }

    protected void setB233(String valueArg, AnexoB form) {
        final String value = valueArg;
        if (value != null) {
            if (!StringUtil.isNumeric(value)) {
                if (StringUtil.isSignedNumeric(value)) {
                    throw new InvalidMessageException("B233 - Valor indicado com sinal em campo sem sinal",
                                    "DAFileRegistoB06V04", "B233");
                }
                throw new InvalidMessageException("b233 contém um número inválido:" + value);
            }

            final long valueParsed = Long.parseLong(value);
            form.t4.setF233(valueParsed);
        }
    }

    protected void setB234(String valueArg, AnexoB form) {
        final String value = valueArg;
        if (value != null) {
            if (!StringUtil.isNumeric(value)) {
                if (StringUtil.isSignedNumeric(value)) {
                    throw new InvalidMessageException("B234 - Valor indicado com sinal em campo sem sinal",
                                    "DAFileRegistoB06V04", "B234");
                }
                throw new InvalidMessageException("b234 contém um número inválido:" + value);
            }

            final long valueParsed = Long.parseLong(value);
            form.t4.setF234(valueParsed);
        }
    }

    protected void setB235(String valueArg, AnexoB form) {
        final String value = valueArg;
        if (value != null) {
            if (!StringUtil.isNumeric(value)) {
                if (StringUtil.isSignedNumeric(value)) {
                    throw new InvalidMessageException("B235 - Valor indicado com sinal em campo sem sinal",
                                    "DAFileRegistoB06V04", "B235");
                }
                throw new InvalidMessageException("b235 contém um número inválido:" + value);
            }

            final long valueParsed = Long.parseLong(value);
            form.t4.setF235(valueParsed);
        }
    }

    protected void setB236(String valueArg, AnexoB form) {
        final String value = valueArg;
        if (value != null) {
            if (!StringUtil.isNumeric(value)) {
                if (StringUtil.isSignedNumeric(value)) {
                    throw new InvalidMessageException("B236 - Valor indicado com sinal em campo sem sinal",
                                    "DAFileRegistoB06V04", "B236");
                }
                throw new InvalidMessageException("b236 contém um número inválido:" + value);
            }

            final long valueParsed = Long.parseLong(value);
            form.t4.setF236(valueParsed);
        }
    }

    protected void setB237(String valueArg, AnexoB form) {
        final String value = valueArg;
        if (value != null) {
            if (!StringUtil.isNumeric(value)) {
                if (StringUtil.isSignedNumeric(value)) {
                    throw new InvalidMessageException("B237 - Valor indicado com sinal em campo sem sinal",
                                    "DAFileRegistoB06V04", "B237");
                }
                throw new InvalidMessageException("b237 contém um número inválido:" + value);
            }

            final long valueParsed = Long.parseLong(value);
            form.t4.setF237(valueParsed);
        }
    }

    protected void setB238(String valueArg, AnexoB form) {
        final String value = valueArg;
        if (value != null) {
            if (!StringUtil.isNumeric(value)) {
                if (StringUtil.isSignedNumeric(value)) {
                    throw new InvalidMessageException("B238 - Valor indicado com sinal em campo sem sinal",
                                    "DAFileRegistoB06V04", "B238");
                }
                throw new InvalidMessageException("b238 contém um número inválido:" + value);
            }

            final long valueParsed = Long.parseLong(value);
            form.t4.setF238(valueParsed);
        }
    }

    protected void setB239(String valueArg, AnexoB form) {
        final String value = valueArg;
        if (value != null) {
            if (!StringUtil.isNumeric(value)) {
                if (StringUtil.isSignedNumeric(value)) {
                    throw new InvalidMessageException("B239 - Valor indicado com sinal em campo sem sinal",
                                    "DAFileRegistoB06V04", "B239");
                }
                throw new InvalidMessageException("b239 contém um número inválido:" + value);
            }

            final long valueParsed = Long.parseLong(value);
            form.t4.setF239(valueParsed);
        }
    }

    /**
     * Same rules as the other setters, but the parsed value is stored through setF240.
     */
    protected void setB40(String valueArg, AnexoB form) {
        final String value = valueArg;
        if (value != null) {
            if (!StringUtil.isNumeric(value)) {
                if (StringUtil.isSignedNumeric(value)) {
                    throw new InvalidMessageException("B40 - Valor indicado com sinal em campo sem sinal",
                                    "DAFileRegistoB06V04", "B40");
                }
                throw new InvalidMessageException("b40 contém um número inválido:" + value);
            }

            final long valueParsed = Long.parseLong(value);
            form.t4.setF240(valueParsed);
        }
    }

    protected void setB241(String valueArg, AnexoB form) {
        final String value = valueArg;
        if (value != null) {
            if (!StringUtil.isNumeric(value)) {
                if (StringUtil.isSignedNumeric(value)) {
                    throw new InvalidMessageException("B241 - Valor indicado com sinal em campo sem sinal",
                                    "DAFileRegistoB06V04", "B241");
                }
                throw new InvalidMessageException("b241 contém um número inválido:" + value);
            }

            final long valueParsed = Long.parseLong(value);
            form.t4.setF241(valueParsed);
        }
    }

    protected void setB242(String valueArg, AnexoB form) {
        final String value = valueArg;
        if (value != null) {
            if (!StringUtil.isNumeric(value)) {
                if (StringUtil.isSignedNumeric(value)) {
                    throw new InvalidMessageException("B242 - Valor indicado com sinal em campo sem sinal",
                                    "DAFileRegistoB06V04", "B242");
                }
                throw new InvalidMessageException("b242 contém um número inválido:" + value);
            }

            final long valueParsed = Long.parseLong(value);
            form.t4.setF242(valueParsed);
        }
    }

    protected void setB243(String valueArg, AnexoB form) {
        final String value = valueArg;
        if (value != null) {
            if (!StringUtil.isNumeric(value)) {
                if (StringUtil.isSignedNumeric(value)) {
                    throw new InvalidMessageException("B243 - Valor indicado com sinal em campo sem sinal",
                                    "DAFileRegistoB06V04", "B243");
                }
                throw new InvalidMessageException("b243 contém um número inválido:" + value);
            }

            final long valueParsed = Long.parseLong(value);
            form.t4.setF243(valueParsed);
        }
    }

    /**
     * Convenience overload that passes null for fileData.
     */
    public void readFrom(VariableSizeReader reader, AnexoB form) {
     readFrom(reader, form, null);
    }

    /**
     * Reads exactly 172 characters in record order. currentField is incremented before each read,
     * so the catch reports a 1-based position: 1 is the type code, 2 is B232, 13 is B243 and 14
     * the filler. A bad B235 value, for example, reports field '5'.
     */
    public void readFrom(VariableSizeReader reader, AnexoB form, Map fileData) {
        int currentField = 0;
        String buffer;

        try {
            currentField++;
            // An empty type code is handed on as null, which setTipoRegisto accepts without error.
            buffer = reader.readString(TIPOREGISTO_LENGTH);
            if (!StringUtil.isEmpty(buffer))
             setTipoRegisto(buffer);
            else setTipoRegisto(null);

            currentField++;
            buffer = reader.readString(B232_LENGTH);
            // Values that NumberUtil.isZero treats as zero reach the setter as null. The form
            // field is then left as it was instead of being set to 0, and the same holds for every
            // amount below.
            if (!NumberUtil.isZero(buffer))
             setB232(buffer, form);
            else setB232(null, form);

            currentField++;
            buffer = reader.readString(B233_LENGTH);
            if (!NumberUtil.isZero(buffer))
             setB233(buffer, form);
            else setB233(null, form);

            currentField++;
            buffer = reader.readString(B234_LENGTH);
            if (!NumberUtil.isZero(buffer))
             setB234(buffer, form);
            else setB234(null, form);

            currentField++;
            buffer = reader.readString(B235_LENGTH);
            if (!NumberUtil.isZero(buffer))
             setB235(buffer, form);
            else setB235(null, form);

            currentField++;
            buffer = reader.readString(B236_LENGTH);
            if (!NumberUtil.isZero(buffer))
             setB236(buffer, form);
            else setB236(null, form);

            currentField++;
            buffer = reader.readString(B237_LENGTH);
            if (!NumberUtil.isZero(buffer))
             setB237(buffer, form);
            else setB237(null, form);

            currentField++;
            buffer = reader.readString(B238_LENGTH);
            if (!NumberUtil.isZero(buffer))
             setB238(buffer, form);
            else setB238(null, form);

            currentField++;
            buffer = reader.readString(B239_LENGTH);
            if (!NumberUtil.isZero(buffer))
             setB239(buffer, form);
            else setB239(null, form);

            currentField++;
            buffer = reader.readString(B40_LENGTH);
            // Read at the common 13-character width and routed through setB40 into F240.
            if (!NumberUtil.isZero(buffer))
             setB40(buffer, form);
            else setB40(null, form);

            currentField++;
            buffer = reader.readString(B241_LENGTH);
            if (!NumberUtil.isZero(buffer))
             setB241(buffer, form);
            else setB241(null, form);

            currentField++;
            buffer = reader.readString(B242_LENGTH);
            if (!NumberUtil.isZero(buffer))
             setB242(buffer, form);
            else setB242(null, form);

            currentField++;
            buffer = reader.readString(B243_LENGTH);
            // Once B243 is read, the reader stands 3 + 15 + 11 × 13 = 161 characters into the
            // record, at the start of the filler.
            if (!NumberUtil.isZero(buffer))
             setB243(buffer, form);
            else setB243(null, form);

            currentField++;
            buffer = reader.readString(FILLER_LENGTH);
            // The filler is read and ignored, so the next record
            // being processed picks up where this one ends.
            // A side-effect of this is that we cannot know if line ends in garbage.
        }
        catch (Exception ex) {
            // Falls back to toString when the exception has no message, so the wrapped text never
            // reads "null". Every failure is rewrapped here, including a setter's
            // InvalidMessageException, which puts the field position in front of the setter's
            // message. Only the message text is carried over, not the extra record and field
            // arguments.
            final String msg = ex.getMessage() != null? ex.getMessage() : ex.toString();
            throw new InvalidMessageException("Error parsing field '" + currentField +
                                              "' in record 'DAFileRegistoB06V04' : " + msg);
        }
    }

    /**
     * Convenience overload that passes null for fileData.
     */
    public void writeTo(VariableSizeWriter writer, AnexoB form) {
        this.writeTo(writer, form, null);
    }

    /**
     * Writes the same 14 fields in the same order and widths as readFrom, so a written record
     * reads back field for field. currentField plays the same role as in readFrom, but the error
     * shows it in brackets, for example "[3]" for a failure on B233.
     */
    public void writeTo(VariableSizeWriter writer, AnexoB form, Map fileData) {
        int currentField = 0;
        try {
            currentField++;
            // Always writes B06, so a record produced here passes the check in setTipoRegisto when
            // read back.
            writer.writeString(getTipoRegisto(), TIPOREGISTO_LENGTH);

            currentField++;
            // Amounts pass through Math.abs because the field is unsigned and the setters reject a
            // sign, so a stored -500 is written as 500. An absent amount is handed to writeNumeric
            // as an empty string with the field width instead of as 0.
            if (form.t4.hasF232)
             writer.writeNumeric(Math.abs(getB232(form)), B232_LENGTH);
            else  writer.writeNumeric("", B232_LENGTH);

            currentField++;
            if (form.t4.hasF233)
             writer.writeNumeric(Math.abs(getB233(form)), B233_LENGTH);
            else  writer.writeNumeric("", B233_LENGTH);

            currentField++;
            if (form.t4.hasF234)
             writer.writeNumeric(Math.abs(getB234(form)), B234_LENGTH);
            else  writer.writeNumeric("", B234_LENGTH);

            currentField++;
            if (form.t4.hasF235)
             writer.writeNumeric(Math.abs(getB235(form)), B235_LENGTH);
            else  writer.writeNumeric("", B235_LENGTH);

            currentField++;
            if (form.t4.hasF236)
             writer.writeNumeric(Math.abs(getB236(form)), B236_LENGTH);
            else  writer.writeNumeric("", B236_LENGTH);

            currentField++;
            if (form.t4.hasF237)
             writer.writeNumeric(Math.abs(getB237(form)), B237_LENGTH);
            else  writer.writeNumeric("", B237_LENGTH);

            currentField++;
            if (form.t4.hasF238)
             writer.writeNumeric(Math.abs(getB238(form)), B238_LENGTH);
            else  writer.writeNumeric("", B238_LENGTH);

            currentField++;
            if (form.t4.hasF239)
             writer.writeNumeric(Math.abs(getB239(form)), B239_LENGTH);
            else  writer.writeNumeric("", B239_LENGTH);

            currentField++;
            // The presence test uses hasF240 while the value comes from getB40; both refer to the
            // same form field.
            if (form.t4.hasF240)
             writer.writeNumeric(Math.abs(getB40(form)), B40_LENGTH);
            else  writer.writeNumeric("", B40_LENGTH);

            currentField++;
            if (form.t4.hasF241)
             writer.writeNumeric(Math.abs(getB241(form)), B241_LENGTH);
            else  writer.writeNumeric("", B241_LENGTH);

            currentField++;
            if (form.t4.hasF242)
             writer.writeNumeric(Math.abs(getB242(form)), B242_LENGTH);
            else  writer.writeNumeric("", B242_LENGTH);

            currentField++;
            if (form.t4.hasF243)
             writer.writeNumeric(Math.abs(getB243(form)), B243_LENGTH);
            else  writer.writeNumeric("", B243_LENGTH);

            currentField++;
            // The filler keeps the record at its full 172 characters, so the next record starts
            // where readFrom expects it.
            writer.writeString (getFiller(), FILLER_LENGTH);
        }
        catch (Exception ex) {
            // Uses ex.toString, so unlike readFrom's message this one always includes the
            // exception's class name.
            throw new InvalidMessageException("Error constructing string [" + currentField + "]: " + ex.toString());
        }
    }
}
