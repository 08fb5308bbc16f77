/*
 * Maps one 171-character fixed-width record of type 413 to and from one line of the lT032B list in
 * table 3 of an AnexoD form. readFrom takes the fields from the reader in layout order and feeds
 * each to a setter, which validates it and stores it in line i, creating the line when needed.
 * writeTo produces the same layout through the getters. The line number is held outside the form,
 * in the caller's fileData map under "numLinha". Errors on either side are rethrown as
 * InvalidMessageException with the position of the failing field.
 */
package pt.prirotia.taxClient.v2015.irc.filereader;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import pt.prirotia.taxClient.v2015.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2015.irc.data.AnexoD;
import pt.prirotia.taxClient.v2015.irc.data.anexoD.Table_3;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.NumberUtil;
import pt.opensoft.util.StringUtil;

public class IRCFileRegisto413
{
    /**
     * Character widths of the fields in record order, summing 3+5+3+12+148 = 171 characters per
     * record.
     */
    public static final int TIPOREGISTO_LENGTH = 3;

    public static final int NUMLINHA_LENGTH = 5;

    public static final int OUTRASISENCOESCODBENEFICIO_LENGTH = 3;

    public static final int OUTRASISENCOESVALOR_LENGTH = 12;

    public static final int FILLER_LENGTH = 148;

    /**
     * Zero-based lT032B line this instance works on; separate rows need separate instances.
     */
    private int i;

    public IRCFileRegisto413(int i)
    {
        super();
        this.i = i;
    }

    protected String getTipoRegisto()
    {
        return "413";
    }

    protected int getNumLinha(Map fileData)
    {
        if( fileData.get("numLinha") == null )
        {
            return 0;
        }
        else
        {
            return Integer.parseInt((String)fileData.get("numLinha"));
        }
    }

    protected String getOutrasIsencoesCodBeneficio(AnexoD form)
    {
        if( ((Table_3.Line_T032B) form.t3.lT032B.get(i)).f032b1 != null )
        {
            return ((Table_3.Line_T032B) form.t3.lT032B.get(i)).getF032b1();
        }
        else
        {
            return null;
        }
    }

    /**
     * Gives 0 whenever hasF032b2 is clear, so it cannot tell a missing amount from a zero one;
     * writeTo checks the flag for that.
     */
    protected long getOutrasIsencoesValor(AnexoD form)
    {
        if( ((Table_3.Line_T032B) form.t3.lT032B.get(i)).hasF032b2 )
        {
            return ((Table_3.Line_T032B) form.t3.lT032B.get(i)).getF032b2();
        }
        else
        {
            return 0;
        }
    }

    protected String getFiller()
    {
        return StringUtil.padSpaces(null, FILLER_LENGTH);
    }

    /**
     * A pure check: empty input is allowed, any value other than "413" throws, and nothing is
     * kept.
     */
    protected void setTipoRegisto(String valueArg)
    {
        String value = valueArg;

        if( value == null || value.length() == 0 )
        {
            return;
        }
        else if( !value.equals("413") )
        {
            throw new InvalidMessageException("tipoRegisto tem valor fixo = 413 diferente do que se tentou atribuir: " + value);
        }
    }

    /**
     * Null leaves fileData untouched; otherwise the raw text replaces "numLinha", so a shared map
     * keeps only the most recent record's number.
     */
    protected void setNumLinha(String valueArg, Map fileData)
    {
        if( valueArg == null )
        {
            //Se o field estava vazio, deixa como vazio
            return;
        }
        else
        {
            // Triggered when the record has a line number but readFrom was called without a map;
            // reported as a failure of field 2.
            if( fileData == null )
            {
                throw new RuntimeException("fileData is null!!");
            }
            fileData.put("numLinha", valueArg);
        }
    }

    protected void setOutrasIsencoesCodBeneficio(String valueArg, AnexoD form)
    {
        String value = valueArg;

        if( value == null || value.length() == 0 )
        {
            return;
        }
        else if( !Arrays.asList(new String[] { "120", "121", "122", "129" }).contains(value) )
        {
            throw new InvalidMessageException("outrasIsencoesCodBeneficio contém um valor diferente dos possíveis (120,121,122,129):" + value);
        }
        else
        {
            // add(i, ...) succeeds only when exactly i lines exist; otherwise it throws
            // IndexOutOfBoundsException, so records must be read in row order from 0. A line
            // already at i is reused.
            if( form.t3.lT032B.size() < i + 1 )
            {
                form.t3.lT032B.add(i, new Table_3.Line_T032B());
            }

            //Informação no formulário
            if( valueArg != null )
            {
                ((Table_3.Line_T032B) form.t3.lT032B.get(i)).setF032b1(value.trim(), false);
            }
        }
    }

    protected void setOutrasIsencoesValor(String valueArg, AnexoD form)
    {
        // Created ahead of the null check so that an amount passed as null still leaves line i
        // present for writeTo.
        if( form.t3.lT032B.size() < i + 1 )
        {
            form.t3.lT032B.add(i, new Table_3.Line_T032B());
        }

        //Informação no formulário
        if( valueArg != null )
        {
            // The amount must be unsigned: a signed value raises a specific error naming record
            // and field, and other invalid text raises a generic one.
            if( !StringUtil.isNumeric(valueArg) )
            {
                if( StringUtil.isSignedNumeric(valueArg) )
                {
                    throw new InvalidMessageException("outrasIsencoesValor - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto413", "outrasIsencoesValor");
                }
                else
                {
                    throw new InvalidMessageException("outrasIsencoesValor contém um número inválido:" + valueArg);
                }
            }
            else
            {
                long value = Long.parseLong(valueArg);
                ((Table_3.Line_T032B) form.t3.lT032B.get(i)).setF032b2(value, false);
            }
        }
    }

    public void readFrom(VariableSizeReader reader, AnexoD form)
    {
        readFrom(reader, form, new HashMap());
    }

    public void readFrom(VariableSizeReader reader, AnexoD form, Map fileData)
    {
        String buffer;

        int currentField = 0;

        try
        {
            currentField++;
            buffer = reader.readString(TIPOREGISTO_LENGTH);
            if( !StringUtil.isEmpty(buffer) )
            {
                setTipoRegisto(buffer);
            }
            else
            {
                setTipoRegisto(null);
            }

            currentField++;
            buffer = reader.readString(NUMLINHA_LENGTH);
            if( !StringUtil.isEmpty(buffer) )
            {
                setNumLinha(buffer, fileData);
            }
            else
            {
                setNumLinha(null, fileData);
            }

            currentField++;
            buffer = reader.readString(OUTRASISENCOESCODBENEFICIO_LENGTH);
            if( !StringUtil.isEmpty(buffer) )
            {
                setOutrasIsencoesCodBeneficio(buffer, form);
            }
            else
            {
                setOutrasIsencoesCodBeneficio(null, form);
            }

            currentField++;
            buffer = reader.readString(OUTRASISENCOESVALOR_LENGTH);
            // When NumberUtil.isZero holds, the setter receives null and setF032b2 is not called,
            // so the amount stays unset; a field like "000000000750" is parsed to 750 and stored.
            if( !NumberUtil.isZero(buffer) )
            {
                setOutrasIsencoesValor(buffer, form);
            }
            else
            {
                setOutrasIsencoesValor(null, form);
            }

            currentField++;
            buffer = reader.readString(FILLER_LENGTH);
        }
        catch (Exception e)
        {
            // Wraps any failure, including list index errors and the missing-map RuntimeException;
            // currentField identifies the 1-based field, e.g. 2 for the line number, and toString
            // replaces an absent message.
            String msg = e.getMessage() != null ? e.getMessage() : e.toString();
            throw new InvalidMessageException("Error parsing field '" + currentField + "' in record 'IRCFileRegisto413' : " + msg, e);
        }

    }

    public void writeTo(VariableSizeWriter writer, AnexoD form)
    {
        writeTo(writer, form, null);
    }

    /**
     * Produces the fields in the order and widths readFrom consumes. Line i must already be in
     * lT032B. Without a map, or with no stored number, the line-number field is written from an
     * empty string.
     */
    public void writeTo(VariableSizeWriter writer, AnexoD form, Map fileData)
    {
        int currentField = 0;

        try
        {
            currentField++;
            writer.writeString(getTipoRegisto(), TIPOREGISTO_LENGTH);

            currentField++;
            if( fileData == null || fileData.get("numLinha") == null )
            {
                writer.writeNumeric("", NUMLINHA_LENGTH);
            }
            else
            {
                writer.writeNumeric(Math.abs(getNumLinha(fileData)), NUMLINHA_LENGTH);
            }

            currentField++;
            if( ((Table_3.Line_T032B) form.t3.lT032B.get(i)).f032b1 != null )
            {
                writer.writeString(getOutrasIsencoesCodBeneficio(form), OUTRASISENCOESCODBENEFICIO_LENGTH);
            }
            else
            {
                writer.writeString("", OUTRASISENCOESCODBENEFICIO_LENGTH);
            }

            currentField++;
            // Relies on the flag, not the value, so a stored 0 is written as a number while an
            // unset amount is written empty; Math.abs removes any sign since the field is
            // unsigned.
            if( ((Table_3.Line_T032B) form.t3.lT032B.get(i)).hasF032b2 )
            {
                writer.writeNumeric(Math.abs(getOutrasIsencoesValor(form)), OUTRASISENCOESVALOR_LENGTH);
            }
            else
            {
                writer.writeNumeric("", OUTRASISENCOESVALOR_LENGTH);
            }

            currentField++;
            writer.writeString(getFiller(), FILLER_LENGTH);
        }
        catch (Exception e)
        {
            throw new InvalidMessageException("Error constructing string [" + currentField + "]: " + e.toString(), e);
        }
    }
}
