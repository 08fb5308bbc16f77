/*
 * Reads and writes one fixed-width record of type 411, 171 characters long, that maps to one line
 * of the lT031B list in table 3 of an AnexoD form. readFrom takes the fields from a
 * VariableSizeReader in layout order and hands each one to a setter. The setter validates the
 * field and stores it in line i, creating that line if needed. writeTo emits the same fields from
 * the getters. The line number is kept in the caller's fileData map under "numLinha", not in the
 * form, and any failure in either direction becomes an InvalidMessageException naming the field
 * position.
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

public class IRCFileRegisto411
{
    /**
     * Field widths in characters, in record order; together 3+5+3+12+148 = 171 characters per
     * record.
     */
    public static final int TIPOREGISTO_LENGTH = 3;

    public static final int NUMLINHA_LENGTH = 5;

    public static final int OUTRASISENCOESCODBENEFICIO_LENGTH = 3;

    public static final int OUTRASISENCOESVALOR_LENGTH = 12;

    public static final int FILLER_LENGTH = 148;

    /**
     * Zero-based index of the lT031B line this instance reads into and writes from, so each row
     * needs its own instance.
     */
    private int i;

    public IRCFileRegisto411(int i)
    {
        super();
        this.i = i;
    }

    protected String getTipoRegisto()
    {
        return "411";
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
        if( ((Table_3.Line_T031B) form.t3.lT031B.get(i)).f031b1 != null )
        {
            return ((Table_3.Line_T031B) form.t3.lT031B.get(i)).getF031b1();
        }
        else
        {
            return null;
        }
    }

    /**
     * Returns 0 when the hasF031b2 flag is clear, so an absent amount and a zero amount look alike
     * here; writeTo checks the flag itself to tell them apart.
     */
    protected long getOutrasIsencoesValor(AnexoD form)
    {
        if( ((Table_3.Line_T031B) form.t3.lT031B.get(i)).hasF031b2 )
        {
            return ((Table_3.Line_T031B) form.t3.lT031B.get(i)).getF031b2();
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
     * Only validates: empty input is accepted, anything but "411" throws, and nothing is stored.
     */
    protected void setTipoRegisto(String valueArg)
    {
        String value = valueArg;

        if( value == null || value.length() == 0 )
        {
            return;
        }
        else if( !value.equals("411") )
        {
            throw new InvalidMessageException("tipoRegisto tem valor fixo = 411 diferente do que se tentou atribuir: " + value);
        }
    }

    /**
     * Null leaves the map as it was; otherwise the raw text replaces any earlier "numLinha" entry,
     * so a map shared across records holds the last record's number.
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
            // Reached when readFrom got no map but the record carries a line number; readFrom
            // reports it as a field 2 error.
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
        else if( ",040,049,".indexOf("," + value + ",") == -1 )
        {
            // Only a whole listed code passes, so "040" and "049" pass while "041" or "40,"
            // throws.
            throw new InvalidMessageException("outrasIsencoesCodBeneficio contém um valor diferente dos possíveis (040,049):" + value);
        }
        else
        {
            // add(i, ...) only works when the list holds exactly i lines; with fewer it throws
            // IndexOutOfBoundsException, so rows must arrive from 0 upward without gaps. An
            // existing line at i is reused.
            if( form.t3.lT031B.size() < i + 1 )
            {
                form.t3.lT031B.add(i, new Table_3.Line_T031B());
            }

            //Informação no formulário
            if( valueArg != null )
            {
                ((Table_3.Line_T031B) form.t3.lT031B.get(i)).setF031b1(value.trim(), false);
            }
        }
    }

    protected void setOutrasIsencoesValor(String valueArg, AnexoD form)
    {
        // The line is created before the null check, so an amount passed as null still leaves line
        // i in place for writeTo.
        if( form.t3.lT031B.size() < i + 1 )
        {
            form.t3.lT031B.add(i, new Table_3.Line_T031B());
        }

        //Informação no formulário
        if( valueArg != null )
        {
            // The field is unsigned: signed input gets its own error naming record and field, and
            // other non-digit text gets a generic one.
            if( !StringUtil.isNumeric(valueArg) )
            {
                if( StringUtil.isSignedNumeric(valueArg) )
                {
                    throw new InvalidMessageException("outrasIsencoesValor - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto411", "outrasIsencoesValor");
                }
                else
                {
                    throw new InvalidMessageException("outrasIsencoesValor contém um número inválido:" + valueArg);
                }
            }
            else
            {
                long value = Long.parseLong(valueArg);
                ((Table_3.Line_T031B) form.t3.lT031B.get(i)).setF031b2(value, false);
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
            // When NumberUtil.isZero holds, null is passed and setF031b2 is never called, so the
            // amount stays unset; a non-zero field such as "000000001500" is parsed to 1500 and
            // stored.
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
            // Covers every failure, including IndexOutOfBoundsException from the list and the
            // RuntimeException from setNumLinha; currentField gives the 1-based field, e.g. 3 for
            // the benefit code, and toString stands in when there is no message.
            String msg = e.getMessage() != null ? e.getMessage() : e.toString();
            throw new InvalidMessageException("Error parsing field '" + currentField + "' in record 'IRCFileRegisto411' : " + msg, e);
        }

    }

    public void writeTo(VariableSizeWriter writer, AnexoD form)
    {
        writeTo(writer, form, null);
    }

    /**
     * Emits the fields in the order and widths readFrom reads them, and line i must already exist
     * in lT031B. Without a map, or without a stored number, the line-number field is written from
     * an empty string.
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
            if( ((Table_3.Line_T031B) form.t3.lT031B.get(i)).f031b1 != null )
            {
                writer.writeString(getOutrasIsencoesCodBeneficio(form), OUTRASISENCOESCODBENEFICIO_LENGTH);
            }
            else
            {
                writer.writeString("", OUTRASISENCOESCODBENEFICIO_LENGTH);
            }

            currentField++;
            // Tests the flag, not the value, so a stored 0 goes out as a number while an unset
            // amount goes out empty; Math.abs drops any sign since the field is unsigned.
            if( ((Table_3.Line_T031B) form.t3.lT031B.get(i)).hasF031b2 )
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
