/*
 * Converts one 171-character record of type "024" (3+5+12+9+142) to and from one entry of the l396
 * list in table 9 of the Rosto form, chosen by the constructor's index. Unlike record 023, the
 * 12-digit value comes before the 9-digit number: F396_8 fills columns 9–20 and F396_20 fills
 * columns 21–29. readFrom checks the type code, keeps the line number in the caller's fileData map
 * under "numLinha" and stores both numbers in the entry, adding the entry first when the list is
 * short. writeTo reads the entry and the map back in the same order.
 */
package pt.prirotia.taxClient.v2015.irc.filereader;

import java.util.HashMap;
import java.util.Map;

import pt.prirotia.taxClient.v2015.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2015.irc.data.Rosto;
import pt.prirotia.taxClient.v2015.irc.data.rosto.Table_9;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.NumberUtil;
import pt.opensoft.util.StringUtil;

public class IRCFileRegisto024 {
    public static final int TIPOREGISTO_LENGTH = 3;
    public static final int NUMLINHA_LENGTH = 5;
    public static final int PREJVALOR396_LENGTH = 12;
    public static final int PREJNIF396_LENGTH = 9;
    public static final int FILLER_LENGTH = 142;
    /**
     * Entry position in form.t9.l396, set once by the constructor, so each instance handles a
     * single entry.
     */
    private int index;

    public IRCFileRegisto024(int index) {
        this.index = index;
    }

    protected String getTipoRegisto() {
        return "024";
    }

    /**
     * For example "00007" gives 7; text that is not an int throws, and a null map throws on get,
     * which writeTo avoids by checking first.
     */
    protected int getNumLinha(Map fileData) {
        if (fileData.get("numLinha") == null) {
            return 0;
        }
        return Integer.parseInt((String) fileData.get("numLinha"));
    }

    /**
     * Only reads the entry, so it must already exist at index.
     */
    protected long getPrejValor396(Rosto form) {
        if (((Table_9.Line_396) form.t9.l396.get(index)).hasF396_8) {
            return ((Table_9.Line_396) form.t9.l396.get(index)).getF396_8();
        }
        return 0;
    }

    protected long getPrejNIF396(Rosto form) {
        if (((Table_9.Line_396) form.t9.l396.get(index)).hasF396_20) {
            return ((Table_9.Line_396) form.t9.l396.get(index)).getF396_20();
        }
        return 0;
    }

    protected String getFiller() {
        return StringUtil.padSpaces(null, FILLER_LENGTH);
    }

    protected void setTipoRegisto(String valueArg) {
        String value = valueArg;

        if ((value != null) && (value.length() != 0)) {
            if ((value != null) && (value.equals("024"))) {
                return;
            } else {
                throw new InvalidMessageException(
                        "tipoRegisto tem valor fixo = 024 diferente do que se tentou atribuir: " + value);
            }
        }
    }

    /**
     * Null means the column was blank; nothing is stored, so an earlier record's value under
     * "numLinha" survives.
     */
    protected void setNumLinha(String valueArg, Map fileData) {
        if (valueArg == null) {
            return;
        }
        // Requires a map as soon as a non-blank line number is read.
        if (fileData == null) {
            throw new RuntimeException("fileData is null!!");
        }
        fileData.put("numLinha", valueArg);
    }

    protected void setPrejValor396(String valueArg, Rosto form) {
        long value;

        // Creates the entry before the value is checked, so even a record with both numbers zero
        // leaves an entry at index. Inserting at index needs the list to hold index entries
        // already, so entries are read in index order.
        if (form.t9.l396.size() < index + 1) {
            form.t9.l396.add(index, new Table_9.Line_396());
        }

        if (valueArg != null) {
            if (!StringUtil.isNumeric(valueArg)) {
                if (StringUtil.isSignedNumeric(valueArg)) {
                    throw new InvalidMessageException("prejValor396 - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto024",
                            "prejValor396");
                } else {
                    throw new InvalidMessageException("prejValor396 contém um número inválido:" + valueArg);
                }
            }

            value = Long.parseLong(valueArg);
            ((Table_9.Line_396) form.t9.l396.get(index)).setF396_8(value, false);
        }
    }

    protected void setPrejNIF396(String valueArg, Rosto form) {
        long value;

        // Same creation as in setPrejValor396, so either setter can be the first to touch the
        // entry.
        if (form.t9.l396.size() < index + 1) {
            form.t9.l396.add(index, new Table_9.Line_396());
        }

        if (valueArg != null) {
            if (!StringUtil.isNumeric(valueArg)) {
                if (StringUtil.isSignedNumeric(valueArg)) {
                    throw new InvalidMessageException("prejNIF396 - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto024",
                            "prejNIF396");
                } else {
                    throw new InvalidMessageException("prejNIF396 contém um número inválido:" + valueArg);
                }
            }

            value = Long.parseLong(valueArg);
            ((Table_9.Line_396) form.t9.l396.get(index)).setF396_20(value, false);
        }
    }

    public void readFrom(VariableSizeReader reader, Rosto form) {
        // Gives a new map, so a non-blank line number never hits the null check but is discarded
        // after the call.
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

            // The line number is kept as raw text and only parsed as an int when written.
            if (!StringUtil.isEmpty(buffer)) {
                setNumLinha(buffer, fileData);
            } else {
                setNumLinha(null, fileData);
            }

            currentField++;
            buffer = reader.readString(12);

            // Zero arrives as null: F396_8 stays unset, but the entry is still created.
            if (!NumberUtil.isZero(buffer)) {
                setPrejValor396(buffer, form);
            } else {
                setPrejValor396(null, form);
            }

            currentField++;
            buffer = reader.readString(9);

            if (!NumberUtil.isZero(buffer)) {
                setPrejNIF396(buffer, form);
            } else {
                setPrejNIF396(null, form);
            }

            currentField++;
            // Read and discarded so the reader moves past the whole 171-character record.
            buffer = reader.readString(142);
        } catch (Exception e) {
            String msg = (e.getMessage() != null) ? e.getMessage() : e.toString();

            throw new InvalidMessageException("Error parsing field '" + currentField + "' in record 'IRCFileRegisto024' : " + msg, e);
        }
    }

    public void writeTo(VariableSizeWriter writer, Rosto form) {
        writeTo(writer, form, null);
    }

    /**
     * Writes type, line number, value and number in the same order and widths as readFrom, using
     * absolute values for the numbers and empty numeric fields for absent ones.
     */
    public void writeTo(VariableSizeWriter writer, Rosto form, Map fileData) {
        int currentField = 0;

        try {
            currentField++;
            writer.writeString(getTipoRegisto(), TIPOREGISTO_LENGTH);
            currentField++;
            
            // A null fileData, as the two-argument writeTo gives, writes a blank line number.
            if (fileData == null || fileData.get("numLinha") == null)
                writer.writeNumeric("", NUMLINHA_LENGTH);
            else
                writer.writeNumeric(Math.abs(getNumLinha(fileData)), NUMLINHA_LENGTH);
            currentField++;
            
            // get(index) throws when no entry exists at index, and the catch below reports that as
            // field 3.
            if (((Table_9.Line_396) form.t9.l396.get(index)).hasF396_8)
                writer.writeNumeric(Math.abs(getPrejValor396(form)), PREJVALOR396_LENGTH);
            else
                writer.writeNumeric("", PREJVALOR396_LENGTH);
            currentField++;
            
            if (((Table_9.Line_396) form.t9.l396.get(index)).hasF396_20)
                writer.writeNumeric(Math.abs(getPrejNIF396(form)), PREJNIF396_LENGTH);
            else
                writer.writeNumeric("", PREJNIF396_LENGTH);
            currentField++;
            writer.writeString(getFiller(), FILLER_LENGTH);
        } catch (Exception e) {
            throw new InvalidMessageException("Error constructing string [" + currentField + "]: " + e.toString(), e);
        }
    }
}
