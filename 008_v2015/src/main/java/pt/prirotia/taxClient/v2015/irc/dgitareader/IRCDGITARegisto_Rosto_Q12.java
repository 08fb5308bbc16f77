/*
 * Converts one line of the Rosto form's table 12 to and from a fixed-width text record of two
 * unsigned numeric fields. The line is chosen by the index given to the constructor, so one
 * instance serves one line position. readFrom reads the fields in order and hands each to a setter
 * that validates, parses and stores it. writeTo reads the stored values and their presence flags
 * and writes them in the same order and widths. In this class only the setters create the line, so
 * on a fresh form readFrom must run before the getters or writeTo.
 */
package pt.prirotia.taxClient.v2015.irc.dgitareader;

import java.util.Map;

import pt.prirotia.taxClient.v2015.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2015.irc.data.Rosto;
import pt.prirotia.taxClient.v2015.irc.data.rosto.Table_12;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.NumberUtil;
import pt.opensoft.util.StringUtil;

public class IRCDGITARegisto_Rosto_Q12 {

    /**
     * The two widths add up to 9 + 12 = 21 characters per record, in the order readFrom consumes
     * them.
     */
    public static final int NIPCRET_LENGTH = 9;
    public static final int RETFONTE_LENGTH = 12;

    /**
     * Position of the table line this instance reads and writes; it is set once in the constructor
     * and has no setter.
     */
    private int index;

    public IRCDGITARegisto_Rosto_Q12(int index) {
        this.index = index;
    }

    /**
     * Returns 0 when the field is absent, so a caller that must tell absent from zero checks hasF1
     * first, as writeTo does.
     */
    protected long getNipcRet(Rosto form) {
        if (form.t12.l1.get(index).hasF1) {
            return form.t12.l1.get(index).getF1();
        }
        return 0;
    }

    protected long getRetFonte(Rosto form) {
        if (form.t12.l1.get(index).hasF2) {
            return form.t12.l1.get(index).getF2();
        }
        return 0;
    }

    protected void setNipcRet(String valueArg, Rosto form) {
        // Creates the line on first touch, even when valueArg is null, so a record whose fields
        // are all zero still yields a line that writeTo can later find; it inserts at index only
        // while the list holds fewer than index + 1 entries.
        if (form.t12.l1.size() < index + 1) {
            form.t12.l1.add(index, new Table_12.Line_1());
        }
        if (valueArg != null) {
            // The digit check runs before parsing: a value that fails isNumeric but passes
            // isSignedNumeric gets the sign-specific message, and anything else gets the generic
            // one.
            if (!StringUtil.isNumeric(valueArg)) {
                if (StringUtil.isSignedNumeric(valueArg)) {
                    throw new InvalidMessageException("nipcRet - Valor indicado com sinal em campo sem sinal", "IRCDGITARegisto_Rosto_Q12", "nipcRet");
                }
                throw new InvalidMessageException("nipcRet contém um número inválido:" + valueArg);
            }
            // Example: "000123456" parses to 123456 and is stored with setF1.
            long value = Long.parseLong(valueArg);
            form.t12.l1.get(index).setF1(value, false);
        }
    }

    protected void setRetFonte(String valueArg, Rosto form) {
        if (form.t12.l1.size() < index + 1) {
            form.t12.l1.add(index, new Table_12.Line_1());
        }
        if (valueArg != null) {
            if (!StringUtil.isNumeric(valueArg)) {
                if (StringUtil.isSignedNumeric(valueArg)) {
                    throw new InvalidMessageException("retFonte - Valor indicado com sinal em campo sem sinal", "IRCDGITARegisto_Rosto_Q12", "retFonte");
                }
                throw new InvalidMessageException("retFonte contém um número inválido:" + valueArg);
            }
            long value = Long.parseLong(valueArg);
            form.t12.l1.get(index).setF2(value, false);
        }
    }

    public void readFrom(VariableSizeReader reader, Rosto form) {
        readFrom(reader, form, null);
    }

    public void readFrom(VariableSizeReader reader, Rosto form, Map fileData) {
        int currentField = 0;
        try {
            currentField++;
            String buffer = reader.readString(NIPCRET_LENGTH);
            // A zero field is passed on as null, which creates the line but stores no value, so
            // the field stays absent.
            if (!NumberUtil.isZero(buffer)) {
                setNipcRet(buffer, form);
            } else {
                setNipcRet(null, form);
            }

            currentField++;
            buffer = reader.readString(RETFONTE_LENGTH);
            if (!NumberUtil.isZero(buffer)) {
                setRetFonte(buffer, form);
            } else {
                setRetFonte(null, form);
            }

        } catch (Exception e) {
            // Any failure, including the setters' own InvalidMessageException, is rewrapped with
            // the 1-based field counter; a bad retFonte is reported as field '2'.
            String msg = (e.getMessage() != null) ? e.getMessage() : e.toString();
            throw new InvalidMessageException("Error parsing field '" + currentField + "' in record 'IRCDGITARegisto_Rosto_Q12' : " + msg, e);
        }
    }

    public void writeTo(VariableSizeWriter writer, Rosto form) {
        writeTo(writer, form, null);
    }

    public void writeTo(VariableSizeWriter writer, Rosto form, Map fileData) {

        int currentField = 0;
        try {
            currentField++;
            if (form.t12.l1.get(index).hasF1) {
                // Writes the magnitude, since the field carries no sign; an absent value is
                // written as an empty string with the same width argument, so the field keeps its
                // place in the record.
                writer.writeNumeric(Math.abs(getNipcRet(form)), NIPCRET_LENGTH);
            } else {
                writer.writeNumeric("", NIPCRET_LENGTH);
            }

            currentField++;
            if (form.t12.l1.get(index).hasF2) {
                writer.writeNumeric(Math.abs(getRetFonte(form)), RETFONTE_LENGTH);
            } else {
                writer.writeNumeric("", RETFONTE_LENGTH);
            }

        } catch (Exception e) {
            throw new InvalidMessageException("Error constructing string [" + currentField + "]: " + e.toString(), e);
        }
    }

}
