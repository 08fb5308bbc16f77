/*
 * Reads and writes one 5-character field that gives the number of occurrences in table 03 of annex
 * E. The value is never stored in the form. It goes into the caller's fileData map as text under
 * the key "nOcorrenciasQ03". On reading, a non-empty field is stored unchanged; an empty one
 * stores nothing, so the key stays absent. On writing, an absent key becomes a blank numeric field
 * and a present one is parsed and written as its absolute value. Any failure is reported as
 * InvalidMessageException naming the field number.
 */
package pt.prirotia.taxClient.v2015.irc.dgitareader;

import java.util.HashMap;
import java.util.Map;

import pt.prirotia.taxClient.v2015.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2015.irc.data.AnexoE;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.StringUtil;

/**
 * The class is responsible for reading/writing a specific record from the file
 */
public class IRCDGITARegisto_AnexoE_NumOcQ03
{
    // Global constants declarations
    public static final int NOCORRENCIASQ03_LENGTH = 5;

    // Consult methods
    /**
     * Read the property
     */
    protected int getNOcorrenciasQ03(Map fileData)
    {
        // A missing key counts as zero. Otherwise the stored text must parse as an int, or
        // NumberFormatException is thrown.
        if (fileData.get("nOcorrenciasQ03") == null)
            return 0;
        return Integer.parseInt((String) fileData.get("nOcorrenciasQ03"));
    }

    // Modify methods
    /**
     * Set the property
     */
    protected void setNOcorrenciasQ03(String valueArg, Map fileData)
    {
        // Null means there is no value, so any earlier entry in the map is left as it was.
        if (valueArg == null)
            return;

        // A map is only required when there is a value to store.
        if (fileData == null)
        {
            throw new RuntimeException("fileData is null!!");
        }

        fileData.put("nOcorrenciasQ03", valueArg);
    }

    // ----------------------------------------------------------
    /**
     * Read the message
     */
    public void readFrom(VariableSizeReader reader, AnexoE form)
    {
        readFrom(reader, form, new HashMap());
    }

    // ----------------------------------------------------------
    /**
     * Read the message
     */
    public void readFrom(VariableSizeReader reader, AnexoE form, Map fileData)
    {
        int currentField = 0;
        try
        {
            String buffer;

            // Number of occurrences in table 03 - 5
            currentField++;
            // Exactly five characters are consumed, which keeps the reader aligned for the next
            // record even when the field is blank.
            buffer = reader.readString(NOCORRENCIASQ03_LENGTH);
            if (!StringUtil.isEmpty(buffer))
            {
                setNOcorrenciasQ03(buffer, fileData);
            }
            else
            {
                setNOcorrenciasQ03(null, fileData);
            }
        }
        catch (Exception exception)
        {
            // Prefers the exception's message and falls back to toString when it has none.
            // currentField (here always 1) tells which field failed.
            String msg = exception.getMessage() != null ? exception.getMessage() : exception.toString();
            throw new InvalidMessageException("Error parsing field '" + currentField + "' in record 'IRCDGITARegisto_AnexoE_NumOcQ03' : " + msg, exception);
        }
    }

    // ----------------------------------------------------------
    /**
     * Write the message
     */
    public void writeTo(VariableSizeWriter writer, AnexoE form)
    {
        writeTo(writer, form, null);
    }

    // ----------------------------------------------------------
    /**
     * Write the message
     */
    public void writeTo(VariableSizeWriter writer, AnexoE form, Map fileData)
    {
        int currentField = 0;
        try
        {
            // Number of occurrences in table 03 - 5
            currentField++;
            // Absence of the key, not a zero value, selects the blank field. A stored "-7" would
            // be parsed to -7 and written as 7 in a 5-wide numeric field.
            if (fileData == null || fileData.get("nOcorrenciasQ03") == null)
                writer.writeNumeric("", NOCORRENCIASQ03_LENGTH);
            else
                writer.writeNumeric(Math.abs(getNOcorrenciasQ03(fileData)), NOCORRENCIASQ03_LENGTH);
            
        }
        catch (Exception exception)
        {
            throw new InvalidMessageException("Error constructing string [" + currentField + "]: " + exception.toString(), exception);
        }
    }

} // class IRCDGITARegisto_AnexoE_NumOcQ03

// ----------------------------------------------------------------------------
