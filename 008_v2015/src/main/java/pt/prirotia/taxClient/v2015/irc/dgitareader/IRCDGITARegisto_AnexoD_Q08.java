/*
 * Maps one fixed-width donation line (type, recipient tax number, amount) between a text record
 * and the line at position index of the form's t8.l1 list. readFrom reads the three fields in
 * order, turns all-zero or "00" placeholders into null, and passes each to a setter. The setters
 * create the list line when it is missing and validate the numeric fields. writeTo reads the same
 * line back out through the getters and writes the three fields in the same order and widths. Any
 * failure is rethrown as InvalidMessageException naming the field number.
 */
package pt.prirotia.taxClient.v2015.irc.dgitareader;

import java.util.Map;

import pt.prirotia.taxClient.v2015.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2015.irc.data.AnexoD;
import pt.prirotia.taxClient.v2015.irc.data.anexoD.Table_8;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.NumberUtil;
import pt.opensoft.util.StringUtil;

// Tabela 8 = Q8
public class IRCDGITARegisto_AnexoD_Q08
{
    /**
     * Position of this record's line in form.t8.l1; every getter, setter and writeTo call works on
     * that single line.
     */
    private int index;
    /**
     * The three widths add up to 2 + 9 + 12 = 23 characters per record, read and written in this
     * order.
     */
    public static final int TIPODONATIVO_LENGTH = 2;
    public static final int NIFENTDONATARIA_LENGTH = 9;
    public static final int VALORDONATIVO_LENGTH = 12;

    public IRCDGITARegisto_AnexoD_Q08 (int index)
    {
        this.index = index;

    }

    /**
     * Returns null when f1 is unset. writeTo checks f1 itself before calling, so there the null
     * branch is never used.
     */
    protected String getTipoDonativo (AnexoD form)
    {
        if (form.t8.l1.get(index).f1 != null)
        {
            return form.t8.l1.get(index).getF1();
        }
        return null;
    }

    /**
     * A result of 0 cannot be told apart from an unset field; writeTo checks hasF2 before calling
     * for that reason.
     */
    protected long getNifEntDonataria (AnexoD form)
    {
        if (form.t8.l1.get(index).hasF2)
        {
            return form.t8.l1.get(index).getF2();
        }
        return 0;
    }

    protected long getValorDonativo (AnexoD form)
    {
        if (form.t8.l1.get(index).hasF3)
        {
            return form.t8.l1.get(index).getF3();
        }
        return 0;
    }

    protected void setTipoDonativo (String valueArg, AnexoD form)
    {
        String value = valueArg;
        // Returns before the line-creation step, so a null or empty type alone never adds a line;
        // the later NIF setter adds it instead.
        if (value == null || value.length () == 0)
        {
//      Field not required

            return;
        }
        // Inserting at position index only works when the list already holds index lines, so
        // records must be read for indices 0, 1, 2… in increasing order. For example, with size 2,
        // index 2 appends, while index 3 fails.
        if (form.t8.l1.size () < index + 1)
            form.t8.l1.add (index, new pt.prirotia.taxClient.v2015.irc.data.anexoD.Table_8.Line_1 ());
        if (valueArg != null)
        {
            form.t8.l1.get(index).setF1 (value.trim (), false);
        }
    }

    protected void setNifEntDonataria (String valueArg, AnexoD form)
    {
        // Unlike the type setter, this always makes sure the line exists, even for a null value,
        // so readFrom always leaves a line at index.
        if (form.t8.l1.size () < index + 1)
            form.t8.l1.add (index, new pt.prirotia.taxClient.v2015.irc.data.anexoD.Table_8.Line_1 ());
        if (valueArg != null)
        {
            // A value rejected by isNumeric gets the "signed value in unsigned field" message when
            // isSignedNumeric accepts it, and the invalid-number message otherwise. Either
            // exception reaches readFrom's catch and is wrapped again there.
            if (!StringUtil.isNumeric (valueArg)) // Unsigned numeric
            {
                if (StringUtil.isSignedNumeric (valueArg))
                {
                    throw new InvalidMessageException ("nifEntDonataria - Valor indicado com sinal em " +
                                                       "campo sem sinal", "IRCDGITARegisto_AnexoD_Q08",
                                                       "nifEntDonataria");
                }
                else
                {
                    throw new InvalidMessageException ("nifEntDonataria contém um número inválido:" + valueArg);
                }
            }
            // Runs only after the check above has passed; any NumberFormatException that still
            // happens is also wrapped by readFrom.
            long value = Long.parseLong (valueArg);
            form.t8.l1.get(index).setF2 (value, false);
        }
    }

    /**
     * Follows the same create-then-validate steps as the NIF setter, for the 12-character amount
     * field.
     */
    protected void setValorDonativo (String valueArg, AnexoD form)
    {
        if (form.t8.l1.size () < index + 1)
            form.t8.l1.add (index, new pt.prirotia.taxClient.v2015.irc.data.anexoD.Table_8.Line_1 ());
        if (valueArg != null)
        {
            if (!StringUtil.isNumeric (valueArg)) // Unsigned numeric
            {
                if (StringUtil.isSignedNumeric (valueArg))
                {
                    throw new InvalidMessageException ("valorDonativo - Valor indicado com sinal em " +
                                                       "campo sem sinal", "IRCDGITARegisto_AnexoD_Q08",
                                                       "valorDonativo");
                }
                else
                {
                    throw new InvalidMessageException ("valorDonativo contém um número inválido:" + valueArg);
                }
            }
            long value = Long.parseLong (valueArg);
            form.t8.l1.get(index).setF3 (value, false);
        }
    }

    public void readFrom (VariableSizeReader reader, AnexoD form)
    {
        readFrom(reader, form, null);
    }

    /**
     * fileData is not used here; the two-argument overload passes null.
     */
    public void readFrom (VariableSizeReader reader, AnexoD form,
                          Map fileData)
    {
        String buffer;
        int currentField = 0;
        try
        {
            // currentField is raised before each field is read, so it names the field being
            // processed when an exception occurs; a bad amount is reported as field '3'.
            currentField++; // Field 1 - TipoDonativo
            buffer = reader.readString (TIPODONATIVO_LENGTH);
            // "00" is the placeholder writeTo emits for a missing type, so it is read back as "no
            // value".
            if (buffer != null && !buffer.equals("00"))
            {
                setTipoDonativo (buffer, form);
            }
            else
            {
                setTipoDonativo (null, form);
            }

            currentField++; // Field 2 - nifEntDonataria
            buffer = reader.readString (NIFENTDONATARIA_LENGTH);
            // An all-zero NIF is read as unset. Null is still passed so that the line is created.
            if (!NumberUtil.isZero (buffer))
            {
                setNifEntDonataria (buffer, form);
            }
            else
            {
                setNifEntDonataria (null, form);
            }

            currentField++; // Field 3 - ValorDonativo
            buffer = reader.readString (VALORDONATIVO_LENGTH);
            if (!NumberUtil.isZero (buffer))
            {
                setValorDonativo (buffer, form);
            }
            else
            {
                setValorDonativo (null, form);
            }
        }
        catch (Exception e)
        {
            // Falls back to toString when the exception has no message, so the wrapped text is
            // never "null".
            String msg = e.getMessage() != null ? e.getMessage() : e.toString();

            throw new InvalidMessageException ("Error parsing field '" + currentField +
                                               "' in record '" +
                                               "IRCDGITARegisto_AnexoD_Q08" + "' : " + msg, e);
        }
    }

    public void writeTo (VariableSizeWriter writer,
                         AnexoD form)
    {
        writeTo(writer, form, null);
    }

    /**
     * get(index) must already exist. If it does not, the first field fails and the error is
     * reported as "Error constructing string [1]".
     */
    public void writeTo (VariableSizeWriter writer,
                         AnexoD form, Map fileData)
    {
        int currentField = 0;
        try
        {
            currentField++; // Field 1 - TipoDonativo

            if (form.t8.l1.get(index).f1 != null)
            {
                writer.writeString (getTipoDonativo(form), TIPODONATIVO_LENGTH);
            }
            else
            {
                // Writes the same "00" placeholder that readFrom turns back into null, so a
                // missing type survives a write/read round trip.
                writer.writeString ("00", 2);
            }

            currentField++; // Field 2 - NifEntDonataria
            if (form.t8.l1.get(index).hasF2)
            {
                // Writes the absolute value because the field is unsigned; a stored -5 would be
                // written as 5.
                writer.writeNumeric (Math.abs(getNifEntDonataria(form)), NIFENTDONATARIA_LENGTH);
            }
            else
            {
                // An unset NIF is passed as an empty string with the full width, so the following
                // amount field keeps its position.
                writer.writeNumeric ("", NIFENTDONATARIA_LENGTH);
            }

            currentField++; // Field 3 - ValorDonativo
            if (form.t8.l1.get(index).hasF3)
            {
                writer.writeNumeric (Math.abs(getValorDonativo(form)), VALORDONATIVO_LENGTH);
            }
            else
            {
                writer.writeNumeric ("", VALORDONATIVO_LENGTH);
            }

        }
        catch (Exception e)
        {
            // Wraps every failure, with currentField showing which of the three fields was being
            // written.
            throw new InvalidMessageException ("Error constructing string [" + currentField + "]: " +
                                               e.toString(), e);
        }
    }
}
