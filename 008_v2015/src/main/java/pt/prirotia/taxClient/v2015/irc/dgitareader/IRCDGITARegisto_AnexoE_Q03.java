/*
 * Maps one line of annex E table Q03T1 to a fixed-width record of 12, 3 and 12 characters, 27 in
 * all. The line is chosen by the index given at construction. readFrom consumes each field in
 * order and hands it to a setter. Each setter first makes sure the line exists, then leaves blank
 * fields unset and rejects text that is not numeric. writeTo reads each field's has-flag and
 * writes either the absolute value or spaces of the field's width. Errors in either direction
 * become InvalidMessageException carrying the number of the field being handled.
 */
package pt.prirotia.taxClient.v2015.irc.dgitareader;

import java.util.Map;

import pt.prirotia.taxClient.v2015.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2015.irc.data.AnexoE;
import pt.prirotia.taxClient.v2015.irc.data.anexoE.Table_3;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.StringUtil;

/**
 * The class is responsible for reading/writing a specific record from the file
 */
public class IRCDGITARegisto_AnexoE_Q03
{
    // Global constants declarations
    public static final int SUBSIDIOSNAODESTINADOSEXPLORACAOREND_LENGTH = 12;
    /**
     * Together with the 12 and 3 widths, the field widths fix the record layout; changing one
     * shifts every later field in the record.
     */
    public static final int TAXASUBSIDIOSNAODESTINADOSEXPLORACAO_LENGTH = 3;
    public static final int SUBSIDIOSNAODESTINADOSEXPLORACAOMATCOLETAVEL_LENGTH = 12;

    // Index of the line in table Q03T1
    private int index;

    /**
     * The index is the zero-based position of the line in lQ03T1 and stays fixed for this
     * instance.
     */
    public IRCDGITARegisto_AnexoE_Q03(int index)
    {
        this.index = index;
    }

    // Consult methods
    /**
     * Read the property
     */
    protected long getSubsidiosNaoDestinadosExploracaoRend(AnexoE form)
    {
        // Returns 0 when the field is unset, so 0 and unset look alike here; writeTo checks the
        // flag itself to tell them apart.
        if (((Table_3.Line_Q03T1) form.t3.lQ03T1.get(index)).hasF6)
        {
            return ((Table_3.Line_Q03T1) form.t3.lQ03T1.get(index)).getF6();
        }
        return 0;
    }

    /**
     * Read the property
     */
    protected short getTaxaSubsidiosNaoDestinadosExploracao(AnexoE form)
    {
        if (((Table_3.Line_Q03T1) form.t3.lQ03T1.get(index)).hasF621)
        {
            return ((Table_3.Line_Q03T1) form.t3.lQ03T1.get(index)).getF621();
        }
        return 0;
    }

    /**
     * Read the property
     */
    protected long getSubsidiosNaoDestinadosExploracaoMatColetavel(AnexoE form)
    {
        if (((Table_3.Line_Q03T1) form.t3.lQ03T1.get(index)).hasF21)
        {
            return ((Table_3.Line_Q03T1) form.t3.lQ03T1.get(index)).getF21();
        }
        return 0;
    }

    // Modify methods
    /**
     * Set the property
     */
    protected void setSubsidiosNaoDestinadosExploracaoRend(String valueArg, AnexoE form)
    {
        if (form.t3.lQ03T1.size() < index + 1)
        {
            form.t3.lQ03T1.add(index, new Table_3.Line_Q03T1());
        }
        // The line is created even for a blank field, so a fully blank record still leaves an
        // empty line that writeTo can later write back as spaces.
        if (valueArg == null)
            return;

        // Text that StringUtil.isNumeric rejects is refused. Signed text gets its own message
        // because this field carries no sign.
        if (!StringUtil.isNumeric(valueArg))
        {
            if (StringUtil.isSignedNumeric(valueArg))
            {
                throw new InvalidMessageException("subsidiosNaoDestinadosExploracaoRend - Valor indicado com sinal em campo sem sinal", "IRCDGITARegisto_AnexoE_Q03", "subsidiosNaoDestinadosExploracaoRend");
            }
            throw new InvalidMessageException("subsidiosNaoDestinadosExploracaoRend contém um número inválido:" + valueArg);
        }

        // Twelve digits are at most 999,999,999,999, which fits in a long.
        long value = Long.parseLong(valueArg);
        ((Table_3.Line_Q03T1) form.t3.lQ03T1.get(index)).setF6(value, false);
    }

    /**
     * Set the property
     */
    protected void setTaxaSubsidiosNaoDestinadosExploracao(String valueArg, AnexoE form)
    {
        if (form.t3.lQ03T1.size() < index + 1)
        {
            form.t3.lQ03T1.add(index, new Table_3.Line_Q03T1());
        }
        if (valueArg == null)
            return;

        if (!StringUtil.isNumeric(valueArg))
        {
            if (StringUtil.isSignedNumeric(valueArg))
            {
                throw new InvalidMessageException("taxaSubsidiosNaoDestinadosExploracao - Valor indicado com sinal em campo sem sinal", "IRCDGITARegisto_AnexoE_Q03", "taxaSubsidiosNaoDestinadosExploracao");
            }
            throw new InvalidMessageException("taxaSubsidiosNaoDestinadosExploracao contém um número inválido:" + valueArg);
        }

        // Three digits are at most 999, which fits in a short (maximum 32767).
        short value = Short.parseShort(valueArg);
        ((Table_3.Line_Q03T1) form.t3.lQ03T1.get(index)).setF621(value, false);
    }

    /**
     * Set the property
     */
    protected void setSubsidiosNaoDestinadosExploracaoMatColetavel(String valueArg, AnexoE form)
    {
        if (form.t3.lQ03T1.size() < index + 1)
        {
            form.t3.lQ03T1.add(index, new Table_3.Line_Q03T1());
        }
        if (valueArg == null)
            return;

        if (!StringUtil.isNumeric(valueArg))
        {
            if (StringUtil.isSignedNumeric(valueArg))
            {
                throw new InvalidMessageException("subsidiosNaoDestinadosExploracaoMatColetavel - Valor indicado com sinal em campo sem sinal", "IRCDGITARegisto_AnexoE_Q03", "subsidiosNaoDestinadosExploracaoMatColetavel");
            }
            throw new InvalidMessageException("subsidiosNaoDestinadosExploracaoMatColetavel contém um número inválido:" + valueArg);
        }

        long value = Long.parseLong(valueArg);
        ((Table_3.Line_Q03T1) form.t3.lQ03T1.get(index)).setF21(value, false);
    }

    // ----------------------------------------------------------
    /**
     * Read the message
     */
    public void readFrom(VariableSizeReader reader, AnexoE form)
    {
        readFrom(reader, form, null);
    }

    // ----------------------------------------------------------
    /**
     * Read the message
     */
    public void readFrom(VariableSizeReader reader, AnexoE form, Map fileData)
    {
        // currentField is advanced before each field, so an error message names the field (1 to 3)
        // being parsed.
        int currentField = 0;
        try
        {
            String buffer;

            // Subsidios nao destinados a exploracao (rendimento) - 12
            currentField++;
            buffer = reader.readString(SUBSIDIOSNAODESTINADOSEXPLORACAOREND_LENGTH);
            // A blank field is detected only by an exact match with twelve spaces. Any other text,
            // such as leading spaces before digits, goes to the setter's numeric check.
            if (buffer != null && !buffer.equals("            "))
            {
                setSubsidiosNaoDestinadosExploracaoRend(buffer, form);
            }
            else
            {
                // The setter is called with null rather than skipped, because that call is what
                // creates the line at this index.
                setSubsidiosNaoDestinadosExploracaoRend(null, form);
            }

            // Taxa subsidios nao destinados a exploracao - 3
            currentField++;
            buffer = reader.readString(TAXASUBSIDIOSNAODESTINADOSEXPLORACAO_LENGTH);
            if (buffer != null && !buffer.equals("   "))
            {
                setTaxaSubsidiosNaoDestinadosExploracao(buffer, form);
            }
            else
            {
                setTaxaSubsidiosNaoDestinadosExploracao(null, form);
            }

            // Subsidios nao destinados a exploracao (materia coletavel) - 12
            currentField++;
            buffer = reader.readString(SUBSIDIOSNAODESTINADOSEXPLORACAOMATCOLETAVEL_LENGTH);
            if (buffer != null && !buffer.equals("            "))
            {
                setSubsidiosNaoDestinadosExploracaoMatColetavel(buffer, form);
            }
            else
            {
                setSubsidiosNaoDestinadosExploracaoMatColetavel(null, form);
            }

        }
        catch (Exception exception)
        {
            // As with the count record, the exception's message is preferred, falling back to
            // toString.
            String msg = exception.getMessage() != null ? exception.getMessage() : exception.toString();
            throw new InvalidMessageException("Error parsing field '" + currentField + "' in record 'IRCDGITARegisto_AnexoE_Q03' : " + msg, exception);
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
            // Subsidios nao destinados a exploracao (rendimento) - 12
            currentField++;
            // get(index) throws if no line exists at this index, and the catch below turns that
            // into an InvalidMessageException for field 1.
            if (((Table_3.Line_Q03T1) form.t3.lQ03T1.get(index)).hasF6)
                writer.writeNumeric(Math.abs(getSubsidiosNaoDestinadosExploracaoRend(form)), SUBSIDIOSNAODESTINADOSEXPLORACAOREND_LENGTH);
            else
                writer.writeString("            ", SUBSIDIOSNAODESTINADOSEXPLORACAOREND_LENGTH);

            // Taxa subsidios nao destinados a exploracao - 3
            currentField++;
            // The rate field follows the same rule: its value when set, otherwise three spaces so
            // the next field starts at the right column.
            if (((Table_3.Line_Q03T1) form.t3.lQ03T1.get(index)).hasF621)
                writer.writeNumeric(Math.abs(getTaxaSubsidiosNaoDestinadosExploracao(form)), TAXASUBSIDIOSNAODESTINADOSEXPLORACAO_LENGTH);
            else
                writer.writeString("   ", TAXASUBSIDIOSNAODESTINADOSEXPLORACAO_LENGTH);

            // Subsidios nao destinados a exploracao (materia coletavel) - 12
            currentField++;
            // The taxable-base field is written last and mirrors the rule for the first field.
            if (((Table_3.Line_Q03T1) form.t3.lQ03T1.get(index)).hasF21)
                writer.writeNumeric(Math.abs(getSubsidiosNaoDestinadosExploracaoMatColetavel(form)), SUBSIDIOSNAODESTINADOSEXPLORACAOMATCOLETAVEL_LENGTH);
            else
                writer.writeString("            ", SUBSIDIOSNAODESTINADOSEXPLORACAOMATCOLETAVEL_LENGTH);

        }
        catch (Exception exception)
        {
            // The exception's toString, rather than its message, is used here, so the text also
            // includes the exception class.
            throw new InvalidMessageException("Error constructing string [" + currentField + "]: " + exception.toString(), exception);
        }
    }

} // class IRCDGITARegisto_AnexoE_Q03

// ----------------------------------------------------------------------------
