/*
 * Reads and writes a 172-character trailer record made of a three-character type fixed at "999", a
 * nine-character record count and a 160-character filler. readFrom consumes the fields in that
 * order and keeps the count text under "numRegistos" in the caller's fileData map. writeTo emits
 * the fields in the same order and takes the count back from that map, so a map filled by reading
 * can be reused for writing.
 */
package pt.prirotia.taxClient.v2011.modelo10.filereader;

import java.util.HashMap;
import java.util.Map;

import pt.prirotia.taxClient.v2011.common.data.InvalidMessageException;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.StringUtil;

public class Modelo10FileRegisto999V10
{
    /**
     * Widths in characters, used in this order by both readFrom and writeTo; changing one shifts
     * every later field.
     */
    public static final int TIPOREGISTO_LENGTH = 3;
    public static final int NUMREGISTOS_LENGTH = 9;
    public static final int FILLER_LENGTH = 160;

    protected String getTipoRegisto()
    {
        return "999";
    }

    /**
     * An absent entry yields 0; stored text that is not a plain long throws NumberFormatException,
     * which writeTo wraps through its catch block.
     */
    protected long getNumRegistos(Map fileData)
    {
        return fileData.get("numRegistos") == null ? 0 : Long.parseLong((String)fileData.get("numRegistos"));
    }

    protected String getFiller()
    {
        return StringUtil.padSpaces(null, 160);
    }

    /**
     * Null or empty input is accepted without effect; anything else must equal "999" exactly, so
     * "998" throws. Nothing is stored, since the type is fixed.
     */
    protected void setTipoRegisto(String valueArg)
    {
        String value = valueArg;

        if ((value != null) && (value.length() != 0))
        {
            if (!(value != null && value.equals("999")))
            {
                throw new InvalidMessageException("tipoRegisto tem valor fixo = 999" + " diferente do que se tentou atribuir: " +
                    value);
            }
        }
    }

    /**
     * Stores the text without checking that it is numeric; a null value leaves any earlier map
     * entry untouched.
     */
    protected void setNumRegistos(String valueArg, Map fileData)
    {
        if (valueArg == null)
        {
            return;
        }

        if (fileData == null)
        {
            throw new RuntimeException("fileData is null!!");
        }

        fileData.put("numRegistos", valueArg);
    }

    /**
     * Passes an empty fileData map of its own, so a non-blank numRegistos is checked but not kept.
     */
    public void readFrom(VariableSizeReader reader)
    {
        readFrom(reader, new HashMap());
    }

    public void readFrom(VariableSizeReader reader, Map fileData)
    {
        // Runs 1 for tipoRegisto, 2 for numRegistos and 3 for filler, so the error message names
        // the field being read.
        int currentField = 0;

        try
        {
            // field: tipoRegisto
            currentField++;

            String buffer = reader.readString(TIPOREGISTO_LENGTH);

            if (!StringUtil.isEmpty(buffer))
            {
                setTipoRegisto(buffer);
            }
            else
            {
                setTipoRegisto(null);
            }

            // field: numRegistos
            currentField++;
            buffer = reader.readString(NUMREGISTOS_LENGTH);

            if (!StringUtil.isEmpty(buffer))
            {
                setNumRegistos(buffer, fileData);
            }
            else
            {
                setNumRegistos(null, fileData);
            }

            // field: filler
            currentField++;
            // Read only to advance past the last 160 characters; the content is neither checked
            // nor kept.
            buffer = reader.readString(FILLER_LENGTH);
        }
        catch (Exception e)
        {
            String msg = (e.getMessage() != null) ? e.getMessage() : e.toString();
            throw new InvalidMessageException("Error parsing field '" + currentField + "' in record 'Modelo10FileRegisto999V10' : " +
                msg, e);
        }
    }

    public void writeTo(VariableSizeWriter writer)
    {
        writeTo(writer, new HashMap());
    }

    public void writeTo(VariableSizeWriter writer, Map fileData)
    {
        int currentField = 0;

        try
        {
            // field: tipoRegisto
            currentField++;
            writer.writeString(getTipoRegisto(), TIPOREGISTO_LENGTH);

            // field: numRegistos
            currentField++;

            // With no count in the map, an empty string goes to writeNumeric in place of 0.
            if (fileData.get("numRegistos") == null)
            {
                writer.writeNumeric("", NUMREGISTOS_LENGTH);
            }
            else
            {
                // The count is written as its absolute value, so a stored "-12" comes out as 12.
                writer.writeNumeric(Math.abs(getNumRegistos(fileData)), NUMREGISTOS_LENGTH);
            }

            // field: filler
            currentField++;
            writer.writeString(getFiller(), FILLER_LENGTH);
        }
        catch (Exception e)
        {
            throw new InvalidMessageException("Error constructing string [" + currentField + "]: " + e.toString(), e);
        }
    }
}
