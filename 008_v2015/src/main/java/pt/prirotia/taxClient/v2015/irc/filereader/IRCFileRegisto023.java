/*
 * Converts one 171-character record of type "023" (3+5+9+12+142) to and from one line of table 12
 * in the Rosto form, chosen by the index given to the constructor. readFrom checks the type and
 * puts the 5-character line number into the caller's fileData map under "numLinha". It then stores
 * the two unsigned numbers as F1 and F2 of line index of form.t12.l1, creating that line if the
 * list is too short. writeTo reads the same line and map back out, so that line must already
 * exist.
 */
package pt.prirotia.taxClient.v2015.irc.filereader;

import java.util.HashMap;
import java.util.Map;

import pt.prirotia.taxClient.v2015.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2015.irc.data.Rosto;
import pt.prirotia.taxClient.v2015.irc.data.rosto.Table_12;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.NumberUtil;
import pt.opensoft.util.StringUtil;

public class IRCFileRegisto023 {
    public static final int TIPOREGISTO_LENGTH = 3;
    public static final int NUMLINHA_LENGTH = 5;
    public static final int NIPCRET_LENGTH = 9;
    public static final int RETFONTE_LENGTH = 12;
    public static final int FILLER_LENGTH = 142;
    /**
     * Position of this record's line in form.t12.l1, fixed for the object's life, so one instance
     * serves one line.
     */
    private int index;

    public IRCFileRegisto023(int index) {
        this.index = index;
    }

    protected String getTipoRegisto() {
        return "023";
    }

    /**
     * Parses the stored text, so "00012" gives 12; text that is not an int makes Integer.parseInt
     * throw, and writeTo only calls this when the map and key are present.
     */
    protected int getNumLinha(Map fileData) {
        if (fileData.get("numLinha") == null) {
            return 0;
        }
        return Integer.parseInt((String) fileData.get("numLinha"));
    }

    /**
     * Reads line index without creating it, so writeTo fails unless that line was added before.
     */
    protected long getNipcRet(Rosto form) {
        if (((Table_12.Line_1) form.t12.l1.get(index)).hasF1) {
            return ((Table_12.Line_1) form.t12.l1.get(index)).getF1();
        }
        return 0;
    }

    protected long getRetFonte(Rosto form) {
        if (((Table_12.Line_1) form.t12.l1.get(index)).hasF2) {
            return ((Table_12.Line_1) form.t12.l1.get(index)).getF2();
        }
        return 0;
    }

    protected String getFiller() {
        return StringUtil.padSpaces(null, FILLER_LENGTH);
    }

    protected void setTipoRegisto(String valueArg) {
        String value = valueArg;

        if ((value != null) && (value.length() != 0)) {
            if ((value != null) && (value.equals("023"))) {
                return;
            } else {
                throw new InvalidMessageException(
                        "tipoRegisto tem valor fixo = 023 diferente do que se tentou atribuir: " + value);
            }
        }
    }

    /**
     * Null stands for a blank column and records nothing, keeping any value an earlier record left
     * under "numLinha".
     */
    protected void setNumLinha(String valueArg, Map fileData) {
        if (valueArg == null) {
            return;
        }
        // A line number can only be recorded when a map was given.
        if (fileData == null) {
            throw new RuntimeException("fileData is null!!");
        }
        fileData.put("numLinha", valueArg);
    }

    protected void setNipcRet(String valueArg, Rosto form) {
        long value;
        
        // Runs before the null check, so a record whose two numbers are both zero still leaves a
        // line for writeTo to read. For the new line to land at index, the list must already hold
        // index lines, so lower indexes are read first.
        if (form.t12.l1.size() < index + 1) {
            form.t12.l1.add(index, new Table_12.Line_1());
        }
        
        if (valueArg != null) {
            if (!StringUtil.isNumeric(valueArg)) {
                if (StringUtil.isSignedNumeric(valueArg)) {
                    throw new InvalidMessageException("nipcRet - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto023",
                            "nipcRet");
                } else {
                    throw new InvalidMessageException("nipcRet contém um número inválido:" + valueArg);
                }
            }

            value = Long.parseLong(valueArg);
            ((Table_12.Line_1) form.t12.l1.get(index)).setF1(value, false);
        }
    }

    protected void setRetFonte(String valueArg, Rosto form) {
        long value;
        
        // Repeated here so the line exists whichever setter runs first; readFrom happens to call
        // setNipcRet first.
        if (form.t12.l1.size() < index + 1) {
            form.t12.l1.add(index, new Table_12.Line_1());
        }

        if (valueArg != null) {
            if (!StringUtil.isNumeric(valueArg)) {
                if (StringUtil.isSignedNumeric(valueArg)) {
                    throw new InvalidMessageException("retFonte - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto023",
                            "retFonte");
                } else {
                    throw new InvalidMessageException("retFonte contém um número inválido:" + valueArg);
                }
            }

            value = Long.parseLong(valueArg);
            ((Table_12.Line_1) form.t12.l1.get(index)).setF2(value, false);
        }
    }

    public void readFrom(VariableSizeReader reader, Rosto form) {
        // A fresh map means setNumLinha never meets null, but the line number read is not visible
        // to the caller.
        readFrom(reader, form, new HashMap());
    }

    public void readFrom(VariableSizeReader reader, Rosto form, Map fileData) {
        int currentField = 0;

        try {
            currentField++;

            String buffer = reader.readString(3);

            if (!StringUtil.isEmpty(buffer)) {
                setTipoRegisto(buffer);
            } else {
                setTipoRegisto(null);
            }

            currentField++;
            buffer = reader.readString(5);

            // Non-blank text is stored exactly as read, without a numeric check; it is only parsed
            // when a record is written from the same map.
            if (!StringUtil.isEmpty(buffer)) {
                setNumLinha(buffer, fileData);
            } else {
                setNumLinha(null, fileData);
            }

            currentField++;
            buffer = reader.readString(9);

            // A zero value still calls the setter, with null, so the line is created even though
            // F1 stays unset.
            if (!NumberUtil.isZero(buffer)) {
                setNipcRet(buffer, form);
            } else {
                setNipcRet(null, form);
            }

            currentField++;
            buffer = reader.readString(12);

            if (!NumberUtil.isZero(buffer)) {
                setRetFonte(buffer, form);
            } else {
                setRetFonte(null, form);
            }

            currentField++;
            // Consumes the filler so the reader stops at the end of the 171-character record.
            buffer = reader.readString(142);
        } catch (Exception e) {
            String msg = (e.getMessage() != null) ? e.getMessage() : e.toString();

            throw new InvalidMessageException("Error parsing field '" + currentField + "' in record 'IRCFileRegisto023' : " + msg, e);
        }
    }

    public void writeTo(VariableSizeWriter writer, Rosto form) {
        writeTo(writer, form, null);
    }

    /**
     * Field order and widths mirror readFrom. Each present number is written as its absolute
     * value, and each absent one as an empty numeric field.
     */
    public void writeTo(VariableSizeWriter writer, Rosto form, Map fileData) {
        int currentField = 0;

        try {
            currentField++;
            writer.writeString(getTipoRegisto(), TIPOREGISTO_LENGTH);
            currentField++;
            // A null fileData, as the two-argument writeTo passes, writes a blank line number.
            if (fileData == null || fileData.get("numLinha") == null)
                writer.writeNumeric("", NUMLINHA_LENGTH);
            else
                writer.writeNumeric(Math.abs(getNumLinha(fileData)), NUMLINHA_LENGTH);
            currentField++;
            
            // If there is no line at index, get fails here, and the catch reports it as field 3.
            if (((Table_12.Line_1) form.t12.l1.get(index)).hasF1)
                writer.writeNumeric(Math.abs(getNipcRet(form)), NIPCRET_LENGTH);
            else
                writer.writeNumeric("", NIPCRET_LENGTH);
            currentField++;
            if (((Table_12.Line_1) form.t12.l1.get(index)).hasF2)
                writer.writeNumeric(Math.abs(getRetFonte(form)), RETFONTE_LENGTH);
            else
                writer.writeNumeric("", RETFONTE_LENGTH);
            currentField++;
            writer.writeString(getFiller(), FILLER_LENGTH);
        } catch (Exception e) {
            throw new InvalidMessageException("Error constructing string [" + currentField + "]: " + e.toString(), e);
        }
    }
}
