/*
 * Maps the single 9-character numeric field F907a between a fixed-width record and the line at
 * position index of form.t9.lT907. readFrom reads the field, treats an all-zero value as unset,
 * and calls setF907a, which creates the line when needed and validates the text before storing it.
 * writeTo writes the stored value back, or an empty field when it is unset. Errors from either
 * direction are rethrown as InvalidMessageException.
 */
package pt.prirotia.taxClient.v2015.irc.dgitareader;

import java.util.Map;

import pt.prirotia.taxClient.v2015.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2015.irc.data.AnexoD;
import pt.prirotia.taxClient.v2015.irc.data.anexoD.Table_9;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.NumberUtil;
import pt.opensoft.util.StringUtil;

// Tabela 9 = Q9
public class IRCDGITARegisto_AnexoD_Q09
{
    /**
     * Selects which entry of form.t9.lT907 this record reads and writes.
     */
    private int index;
    public static final int F907A_LENGTH = 9;

    public IRCDGITARegisto_AnexoD_Q09 (int index)
    {
        this.index = index;

    }

    /**
     * Returns 0 for an unset field; writeTo checks hasF907a itself rather than relying on this.
     */
    protected long getF907a (AnexoD form)
    {
        if (form.t9.lT907.get(index).hasF907a)
        {
            return form.t9.lT907.get(index).getF907a();
        }
        return 0;
    }

    protected void setF907a (String valueArg, AnexoD form)
    {
        // Inserting at index requires the list to already hold index lines, so records must be
        // read for indices 0 upward in order. The line is created even when the value is null.
        if (form.t9.lT907.size () < index + 1)
            form.t9.lT907.add (index, new pt.prirotia.taxClient.v2015.irc.data.anexoD.Table_9.Line_T907 ());
        if (valueArg != null)
        {
            // Text rejected by isNumeric gets the sign-specific message when isSignedNumeric
            // accepts it, and the generic invalid-number message otherwise.
            if (!StringUtil.isNumeric (valueArg)) // Unsigned numeric
            {
                if (StringUtil.isSignedNumeric (valueArg))
                {
                    throw new InvalidMessageException ("f907a - Valor indicado com sinal em " +
                                                       "campo sem sinal", "IRCDGITARegisto_AnexoD_Q09",
                                                       "f907a");
                }
                else
                {
                    throw new InvalidMessageException ("f907a contém um número inválido:" + valueArg);
                }
            }
            long value = Long.parseLong (valueArg);
            form.t9.lT907.get (index).setF907a (value, false);
        }
    }

    public void readFrom (VariableSizeReader reader, AnexoD form)
    {
        readFrom(reader, form, null);
    }

    public void readFrom (VariableSizeReader reader, AnexoD form,
                          Map fileData)
    {
        String buffer;
        int currentField = 0;
        try
        {
            currentField++; // Field 1 - F907a
            buffer = reader.readString (F907A_LENGTH);
            // Zero is stored as "absent" rather than as 0, so writeTo later emits an empty field
            // for it instead of a written zero.
            if (!NumberUtil.isZero (buffer))
            {
                setF907a (buffer, form);
            }
            else
            {
                setF907a (null, form);
            }
        }
        catch (Exception e)
        {
            // Uses toString when there is no message. The field number is always 1 here, since
            // this record has only one field.
            String msg = e.getMessage() != null ? e.getMessage() : e.toString();

            throw new InvalidMessageException ("Error parsing field '" + currentField +
                                               "' in record '" +
                                               "IRCDGITARegisto_AnexoD_Q09" + "' : " + msg, e);
        }
    }

    public void writeTo (VariableSizeWriter writer,
                         AnexoD form)
    {
        writeTo(writer, form, null);
    }

    public void writeTo (VariableSizeWriter writer,
                         AnexoD form, Map fileData)
    {
        int currentField = 0;
        try
        {
            currentField++; // Field 1 - F907a

            if (form.t9.lT907.get(index).hasF907a)
            {
                // Writes the absolute value because the field is unsigned.
                writer.writeNumeric (Math.abs(getF907a(form)), F907A_LENGTH);
            }
            else
            {
                writer.writeNumeric ("", F907A_LENGTH);
            }
        }
        catch (Exception e)
        {
            throw new InvalidMessageException ("Error constructing string [" + currentField + "]: " +
                                               e.toString(), e);
        }
    }
}
