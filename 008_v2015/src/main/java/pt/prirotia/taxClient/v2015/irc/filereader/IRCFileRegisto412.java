/*
 * Converts between one 171-character fixed-width record of type 412 and one line of the lT032A
 * list in table 3 of an AnexoD form. On reading, readFrom consumes the five fields in layout order
 * and passes each to a setter that checks it and stores it in line i, adding that line when
 * missing. On writing, writeTo builds the same layout from the getters. The record's line number
 * lives only in the caller's fileData map under "numLinha", and every error is rethrown as
 * InvalidMessageException carrying the position of the field being handled.
 */
package pt.prirotia.taxClient.v2015.irc.filereader;

import java.util.HashMap;
import java.util.Map;

import pt.prirotia.taxClient.v2015.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2015.irc.data.AnexoD;
import pt.prirotia.taxClient.v2015.irc.data.anexoD.Table_3;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.NumberUtil;
import pt.opensoft.util.StringUtil;

public class IRCFileRegisto412
{
    /**
     * Widths of the record's fields, in order; 3+5+3+12+148 gives the 171 characters read or
     * written per record.
     */
    public static final int TIPOREGISTO_LENGTH = 3;

    public static final int NUMLINHA_LENGTH = 5;

    public static final int FUNDOSCODBENEFICIO_LENGTH = 3;

    public static final int FUNDOSVALOR_LENGTH = 12;

    public static final int FILLER_LENGTH = 148;

    /**
     * Zero-based position in lT032A served by this instance; one instance handles exactly one row.
     */
    private int i;

    public IRCFileRegisto412(int i)
    {
        super();
        this.i = i;
    }

    protected String getTipoRegisto()
    {
        return "412";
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

    protected String getFundosCodBeneficio(AnexoD form)
    {
        if( ((Table_3.Line_T032A) form.t3.lT032A.get(i)).f032a1 != null )
        {
            return ((Table_3.Line_T032A) form.t3.lT032A.get(i)).getF032a1();
        }
        else
        {
            return null;
        }
    }

    /**
     * A clear hasF032a2 flag yields 0, the same as a stored zero, which is why writeTo tests the
     * flag directly instead of this result.
     */
    protected long getFundosValor(AnexoD form)
    {
        if( ((Table_3.Line_T032A) form.t3.lT032A.get(i)).hasF032a2 )
        {
            return ((Table_3.Line_T032A) form.t3.lT032A.get(i)).getF032a2();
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
     * Checks without storing: empty input passes silently and any value other than "412" throws.
     */
    protected void setTipoRegisto(String valueArg)
    {
        String value = valueArg;

        if( value == null || value.length() == 0 )
        {
            return;
        }
        else if( !value.equals("412") )
        {
            throw new InvalidMessageException("tipoRegisto tem valor fixo = 412 diferente do que se tentou atribuir: " + value);
        }
    }

    /**
     * A null value changes nothing; otherwise the text as read overwrites "numLinha", so with a
     * shared map only the latest record's number remains.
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
            // Happens when a line number is present but readFrom was called without a map; it
            // surfaces as a field 2 error.
            if( fileData == null )
            {
                throw new RuntimeException("fileData is null!!");
            }
            fileData.put("numLinha", valueArg);
        }
    }

    protected void setFundosCodBeneficio(String valueArg, AnexoD form)
    {
        String value = valueArg;

        if( value == null || value.length() == 0 )
        {
            return;
        }
        else if( ",150,151,159,".indexOf("," + value + ",") == -1 )
        {
            // Only a whole listed code passes, so "150", "151" and "159" are accepted and "152"
            // or "50," is rejected.
            throw new InvalidMessageException("fundosCodBeneficio contém um valor diferente dos possíveis (150,151,159):" + value);
        }
        else
        {
            // Inserting at i needs the list to hold exactly i lines, otherwise
            // IndexOutOfBoundsException is thrown, so rows must be read in order from 0. An
            // existing line at i is kept and updated.
            if( form.t3.lT032A.size() < i + 1 )
            {
                form.t3.lT032A.add(i, new Table_3.Line_T032A());
            }

            //Informação no formulário
            if( valueArg != null )
            {
                ((Table_3.Line_T032A) form.t3.lT032A.get(i)).setF032a1(value.trim(), false);
            }
        }
    }

    protected void setFundosValor(String valueArg, AnexoD form)
    {
        // Done before the null test so that even an amount passed as null leaves line i for
        // writeTo to read.
        if( form.t3.lT032A.size() < i + 1 )
        {
            form.t3.lT032A.add(i, new Table_3.Line_T032A());
        }

        //Informação no formulário
        if( valueArg != null )
        {
            // The amount field takes no sign: signed text gets a dedicated error with record and
            // field names, and anything else non-numeric gets a generic one.
            if( !StringUtil.isNumeric(valueArg) )
            {
                if( StringUtil.isSignedNumeric(valueArg) )
                {
                    throw new InvalidMessageException("fundosValor - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto412", "fundosValor");
                }
                else
                {
                    throw new InvalidMessageException("fundosValor contém um número inválido:" + valueArg);
                }
            }
            else
            {
                long value = Long.parseLong(valueArg);
                ((Table_3.Line_T032A) form.t3.lT032A.get(i)).setF032a2(value, false);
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
            buffer = reader.readString(FUNDOSCODBENEFICIO_LENGTH);
            if( !StringUtil.isEmpty(buffer) )
            {
                setFundosCodBeneficio(buffer, form);
            }
            else
            {
                setFundosCodBeneficio(null, form);
            }

            currentField++;
            buffer = reader.readString(FUNDOSVALOR_LENGTH);
            // When NumberUtil.isZero holds, null goes to the setter and setF032a2 is skipped,
            // leaving the amount unset; "000000002000", for instance, is parsed to 2000 and
            // stored.
            if( !NumberUtil.isZero(buffer) )
            {
                setFundosValor(buffer, form);
            }
            else
            {
                setFundosValor(null, form);
            }

            currentField++;
            buffer = reader.readString(FILLER_LENGTH);
        }
        catch (Exception e)
        {
            // Catches all failures, including list index errors and the missing-map
            // RuntimeException; currentField names the 1-based field, e.g. 4 for the amount, and
            // toString is used for exceptions without a message.
            String msg = e.getMessage() != null ? e.getMessage() : e.toString();
            throw new InvalidMessageException("Error parsing field '" + currentField + "' in record 'IRCFileRegisto412' : " + msg, e);
        }

    }

    public void writeTo(VariableSizeWriter writer, AnexoD form)
    {
        writeTo(writer, form, null);
    }

    /**
     * Writes the fields in the order and widths readFrom expects, so output reads back. Line i
     * must already exist in lT032A. With no map or no stored number, the line-number field is
     * written from an empty string.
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
            if( ((Table_3.Line_T032A) form.t3.lT032A.get(i)).f032a1 != null )
            {
                writer.writeString(getFundosCodBeneficio(form), FUNDOSCODBENEFICIO_LENGTH);
            }
            else
            {
                writer.writeString("", FUNDOSCODBENEFICIO_LENGTH);
            }

            currentField++;
            // Decides on the flag rather than the value, so an explicit 0 is written as a number
            // and an unset amount is left empty; Math.abs strips any sign for this unsigned field.
            if( ((Table_3.Line_T032A) form.t3.lT032A.get(i)).hasF032a2 )
            {
                writer.writeNumeric(Math.abs(getFundosValor(form)), FUNDOSVALOR_LENGTH);
            }
            else
            {
                writer.writeNumeric("", FUNDOSVALOR_LENGTH);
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
