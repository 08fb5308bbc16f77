/*
 * Reads and writes the 77-character header record of the supplier annex: year (4), period (3),
 * record count (9), two 12-digit amounts, two 14-digit totals and a line-1 count (9), in that
 * order. Year, period and amounts go into form.t2. The two counts are kept as raw strings in the
 * fileData map under "numRegistos" and "numRegistosL1", where they outlive the call if the caller
 * keeps the map. Each field follows one pattern: a fixed-width slice is read, a zero or empty
 * slice becomes null, and a setter validates and stores it. writeTo mirrors this and writes an
 * empty field for anything unset.
 */
package pt.prirotia.taxClient.v2013.iva.dgitareader;

import java.util.HashMap;
import java.util.Map;

import pt.prirotia.taxClient.v2013.common.data.InvalidMessageException;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.NumberUtil;
import pt.opensoft.util.StringUtil;

public class IVADGITARegisto_Fornecedores
{
    /**
     * Field widths in reading order; they sum to 77 (4+3+9+12+12+14+14+9).
     */
    public static final int ANOANEXO_LENGTH  =  4  ;
    public static final int PERIODOANEXO_LENGTH  =  3  ;
    public static final int NUMREGISTOS_LENGTH  =  9  ;
    public static final int AQUISICOESINF5000_LENGTH  =  12  ;
    public static final int AQUISICOESINF5000DED_LENGTH  =  12  ;
    public static final int TOTAL_LENGTH  =  14  ;
    public static final int TOTALDED_LENGTH  =  14  ;
    public static final int NUMREGISTOSL1_LENGTH  =  9  ;

    /**
     * Each form getter returns 0 or null for an unset field, so writeTo checks the has-flag or
     * null first to keep unset apart from a real zero.
     */
    protected short getAnoAnexo(pt.prirotia.taxClient.v2013.iva.data.Fornecedores form)
    {
        if ( form.t2.hasF8 )
        {
            return form.t2.getF8();
        }
        else
        {
            return 0;
        }
    }

    /**
     * Returns null for an unset period. writeTo checks f9 directly and writes an empty field of
     * width 3 instead.
     */
    protected String getPeriodoAnexo(pt.prirotia.taxClient.v2013.iva.data.Fornecedores form)
    {
        if ( form.t2.f9 != null )
        {
            return form.t2.getF9();
        }
        else
        {
            return null;
        }
    }

    /**
     * Parses the raw string stored by setNumRegistos, so "000000012" gives 12. Long.parseLong
     * rejects spaces and other non-digits, and writeTo then reports that failure at field 3.
     */
    protected long getNumRegistos(Map fileData)
    {
        if ( fileData.get("numRegistos") == null )
        {
            return 0;
        }
        else
        {
            return Long.parseLong((String)fileData.get("numRegistos"));
        }
    }

    protected long getAquisicoesInf5000(pt.prirotia.taxClient.v2013.iva.data.Fornecedores form)
    {
        if ( form.t2.hasF6 )
        {
            return form.t2.getF6();
        }
        else
        {
            return 0;
        }
    }

    protected long getAquisicoesInf5000Ded(pt.prirotia.taxClient.v2013.iva.data.Fornecedores form)
    {
        if ( form.t2.hasF10 )
        {
            return form.t2.getF10();
        }
        else
        {
            return 0;
        }
    }

    protected long getTotal(pt.prirotia.taxClient.v2013.iva.data.Fornecedores form)
    {
        if ( form.t2.hasF7 )
        {
            return form.t2.getF7();
        }
        else
        {
            return 0;
        }
    }

    protected long getTotalDed(pt.prirotia.taxClient.v2013.iva.data.Fornecedores form)
    {
        if ( form.t2.hasF11 )
        {
            return form.t2.getF11();
        }
        else
        {
            return 0;
        }
    }

    /**
     * Mirrors getNumRegistos for the line-1 count. writeTo only calls it once the key is known to
     * be present.
     */
    protected long getNumRegistosL1(Map fileData)
    {
        if ( fileData.get("numRegistosL1") == null )
        {
            return 0;
        }
        else
        {
            return Long.parseLong((String)fileData.get("numRegistosL1"));
        }
    }

    /**
     * At most four digits arrive here, so Short.parseShort stays within the short range; for
     * example, "1234" becomes 1234.
     */
    protected void setAnoAnexo(String valueArg, pt.prirotia.taxClient.v2013.iva.data.Fornecedores form)
    {
        if (valueArg != null)
        {
            short value;
           // Any non-digit is rejected, and a signed value such as "-123" gets the sign-specific
           // message.
           if (!StringUtil.isNumeric(valueArg))
            {
                if (StringUtil.isSignedNumeric(valueArg))
                {
                    throw new InvalidMessageException("anoAnexo - Valor indicado com sinal em campo sem sinal","IVADGITARegisto_Fornecedores","anoAnexo");
                }
                    throw new InvalidMessageException("anoAnexo contém um número inválido:" + valueArg);
            }
           value = Short.parseShort(valueArg);
           form.t2.setF8(value,false);
        }
    }

    protected void setPeriodoAnexo(String valueArg, pt.prirotia.taxClient.v2013.iva.data.Fornecedores form)
    {
        String value = valueArg;

        // An empty period leaves F9 untouched. Any other value is stored trimmed, so a slice with
        // a trailing space is kept without it.
        if ((value == null) || (value.length() == 0))
        {
            return;
        }

                    form.t2.setF9(value.trim(),false);
    }

    /**
     * Keeps the count as the unparsed slice, unlike the form setters. Its digits are not checked
     * until writeTo or another reader parses it.
     */
    protected void setNumRegistos(String valueArg, Map fileData)
    {
        if (valueArg == null)
        {
            return;
        }

        // The counts have nowhere to go without fileData, so a null map fails here as soon as a
        // count field is non-blank.
        if (fileData == null)
        {
            throw new RuntimeException("fileData is null!!");
        }

        fileData.put("numRegistos",valueArg);
    }

    protected void setAquisicoesInf5000(String valueArg, pt.prirotia.taxClient.v2013.iva.data.Fornecedores form)
    {
        if (valueArg != null)
        {
            long value;
           if (!StringUtil.isNumeric(valueArg))
            {
                if (StringUtil.isSignedNumeric(valueArg))
                {
                    throw new InvalidMessageException("aquisicoesInf5000 - Valor indicado com sinal em campo sem sinal","IVADGITARegisto_Fornecedores","aquisicoesInf5000");
                }
                    throw new InvalidMessageException("aquisicoesInf5000 contém um número inválido:" + valueArg);
            }
           // Twelve digits fit easily in a long, so this parse cannot overflow once the digit
           // check passes.
           value = Long.parseLong(valueArg);
           form.t2.setF6(value,false);
        }
    }

    protected void setAquisicoesInf5000Ded(String valueArg, pt.prirotia.taxClient.v2013.iva.data.Fornecedores form)
    {
        if (valueArg != null)
        {
            long value;
           if (!StringUtil.isNumeric(valueArg))
            {
                if (StringUtil.isSignedNumeric(valueArg))
                {
                    throw new InvalidMessageException("aquisicoesInf5000Ded - Valor indicado com sinal em campo sem sinal","IVADGITARegisto_Fornecedores","aquisicoesInf5000Ded");
                }
                    throw new InvalidMessageException("aquisicoesInf5000Ded contém um número inválido:" + valueArg);
            }
           value = Long.parseLong(valueArg);
           form.t2.setF10(value,false);
        }
    }

    protected void setTotal(String valueArg, pt.prirotia.taxClient.v2013.iva.data.Fornecedores form)
    {
        if (valueArg != null)
        {
            long value;
           if (!StringUtil.isNumeric(valueArg))
            {
                if (StringUtil.isSignedNumeric(valueArg))
                {
                    throw new InvalidMessageException("Total - Valor indicado com sinal em campo sem sinal","IVADGITARegisto_Fornecedores","Total");
                }
                    throw new InvalidMessageException("Total contém um número inválido:" + valueArg);
            }
           // Fourteen digits still fit a long, whose largest value has 19 digits.
           value = Long.parseLong(valueArg);
           form.t2.setF7(value,false);
        }
    }

    protected void setTotalDed(String valueArg, pt.prirotia.taxClient.v2013.iva.data.Fornecedores form)
    {
        if (valueArg != null)
        {
            long value;
           if (!StringUtil.isNumeric(valueArg))
            {
                if (StringUtil.isSignedNumeric(valueArg))
                {
                    throw new InvalidMessageException("TotalDed - Valor indicado com sinal em campo sem sinal","IVADGITARegisto_Fornecedores","TotalDed");
                }
                    throw new InvalidMessageException("TotalDed contém um número inválido:" + valueArg);
            }
           value = Long.parseLong(valueArg);
           form.t2.setF11(value,false);
        }
    }

    /**
     * Same rule as setNumRegistos: the raw slice goes under "numRegistosL1", and a null map throws
     * once the slice is non-blank.
     */
    protected void setNumRegistosL1(String valueArg, Map fileData)
    {
        if (valueArg == null)
        {
            return;
        }

        if (fileData == null)
        {
            throw new RuntimeException("fileData is null!!");
        }

        fileData.put("numRegistosL1",valueArg);
    }

    /**
     * The fresh map receives the two counts and is dropped afterwards, so a caller that needs the
     * counts must pass its own map.
     */
    public void readFrom(VariableSizeReader reader, pt.prirotia.taxClient.v2013.iva.data.Fornecedores form)
        {
            // Calls the other readFrom method with an empty file data map
            readFrom(reader, form, new HashMap());
        }

    /**
     * Fields must be read in this exact order, because each readString call consumes the next
     * slice of the record.
     */
    public void readFrom(VariableSizeReader reader, pt.prirotia.taxClient.v2013.iva.data.Fornecedores form, Map fileData)
    {
        String buffer;
        // Incremented before each field, so a failure reports 1 to 8 in reading order; for
        // example, a bad total reports 6.
        int currentField = 0;

        try
        {
            currentField++;
            buffer = reader.readString(ANOANEXO_LENGTH);
            // A zero year reaches the setter as null, and F8 stays unset.
            if(!NumberUtil.isZero(buffer))
            {
                setAnoAnexo(buffer, form);
            }
            else
            {
                setAnoAnexo(null, form);
            }

            currentField++;
            buffer = reader.readString(PERIODOANEXO_LENGTH);
            // The period is text, so it is tested for emptiness; a blank slice leaves F9 unset.
            if(!StringUtil.isEmpty(buffer))
            {
                setPeriodoAnexo(buffer, form);
            }
            else
            {
                setPeriodoAnexo(null, form);
            }

            currentField++;
            buffer = reader.readString(NUMREGISTOS_LENGTH);
            // The count fields use StringUtil.isEmpty rather than the NumberUtil.isZero test the
            // amounts use, so only the emptiness test decides whether the slice is stored.
            if(!StringUtil.isEmpty(buffer))
            {
                setNumRegistos(buffer, fileData);
            }
            else
            {
                setNumRegistos(null, fileData);
            }

            currentField++;
            buffer = reader.readString(AQUISICOESINF5000_LENGTH);
            // A zero amount leaves F6 unset, so writing the form back produces an empty field
            // rather than a stored 0.
            if(!NumberUtil.isZero(buffer))
            {
                setAquisicoesInf5000(buffer, form);
            }
            else
            {
                setAquisicoesInf5000(null, form);
            }

            currentField++;
            buffer = reader.readString(AQUISICOESINF5000DED_LENGTH);
            if(!NumberUtil.isZero(buffer))
            {
                setAquisicoesInf5000Ded(buffer, form);
            }
            else
            {
                setAquisicoesInf5000Ded(null, form);
            }

            currentField++;
            buffer = reader.readString(TOTAL_LENGTH);
            if(!NumberUtil.isZero(buffer))
            {
                setTotal(buffer, form);
            }
            else
            {
                setTotal(null, form);
            }

            currentField++;
            buffer = reader.readString(TOTALDED_LENGTH);
            if(!NumberUtil.isZero(buffer))
            {
                setTotalDed(buffer, form);
            }
            else
            {
                setTotalDed(null, form);
            }

            currentField++;
            buffer = reader.readString(NUMREGISTOSL1_LENGTH);
            if(!StringUtil.isEmpty(buffer))
            {
                setNumRegistosL1(buffer, fileData);
            }
            else
            {
                setNumRegistosL1(null, fileData);
            }

        }
        catch (Exception e)
        {
            String msg = e.getMessage();
            if (msg == null)
            {
                msg = e.toString();
            }

            // Wraps setter errors and the null-map RuntimeException alike, prefixing the field
            // position.
            throw new InvalidMessageException("Error parsing field '" + currentField + "' in record 'IVADGITARegisto_Fornecedores' : " + msg, e);
        }
    }

    /**
     * With an empty map, both count fields are written empty.
     */
    public void writeTo(VariableSizeWriter writer, pt.prirotia.taxClient.v2013.iva.data.Fornecedores form)
    {
       // Calls the other writeTo method with an empty file data map
       writeTo(writer, form, new HashMap());
    }

    public void writeTo(VariableSizeWriter writer, pt.prirotia.taxClient.v2013.iva.data.Fornecedores form, Map fileData)
    {
        int currentField = 0;

        try
        {
            currentField++;
            // Every field is written whether set or not, so the later fields keep their places in
            // the record.
            if (form.t2.hasF8)
            {
                // Writes magnitudes only, as every numeric field here is unsigned.
                writer.writeNumeric(Math.abs(getAnoAnexo(form)), ANOANEXO_LENGTH);
            }
            else
            {
                writer.writeNumeric("", ANOANEXO_LENGTH);
            }
                currentField++;
            if (form.t2.f9 != null)
            {
                // An unset period is written as an empty string at the same width of 3.
                writer.writeString(getPeriodoAnexo(form), PERIODOANEXO_LENGTH);
            }
            else
            {
                writer.writeString("", PERIODOANEXO_LENGTH);
            }
                currentField++;
            // A count missing from fileData writes an empty field. A null fileData throws here and
            // is reported as an error at field 3.
            if (fileData.get("numRegistos") == null)
            {
                writer.writeNumeric("", NUMREGISTOS_LENGTH);
            }
            else
            {
                // A count stored by readFrom round-trips as the same number; for example,
                // "000000012" goes out as 12 in a width-9 numeric field.
                writer.writeNumeric(Math.abs(getNumRegistos(fileData)), NUMREGISTOS_LENGTH);
            }
                currentField++;
            if (form.t2.hasF6)
            {
                writer.writeNumeric(Math.abs(getAquisicoesInf5000(form)), AQUISICOESINF5000_LENGTH);
            }
            else
            {
                writer.writeNumeric("", AQUISICOESINF5000_LENGTH);
            }
                currentField++;
            if (form.t2.hasF10)
            {
                writer.writeNumeric(Math.abs(getAquisicoesInf5000Ded(form)), AQUISICOESINF5000DED_LENGTH);
            }
            else
            {
                writer.writeNumeric("", AQUISICOESINF5000DED_LENGTH);
            }
                currentField++;
            if (form.t2.hasF7)
            {
                writer.writeNumeric(Math.abs(getTotal(form)), TOTAL_LENGTH);
            }
            else
            {
                writer.writeNumeric("", TOTAL_LENGTH);
            }
                currentField++;
            if (form.t2.hasF11)
            {
                writer.writeNumeric(Math.abs(getTotalDed(form)), TOTALDED_LENGTH);
            }
            else
            {
                writer.writeNumeric("", TOTALDED_LENGTH);
            }
                currentField++;
            // Same handling as the record count: an absent key gives an empty field, and a present
            // one is parsed and written as a number of width 9.
            if (fileData.get("numRegistosL1") == null)
            {
                writer.writeNumeric("", NUMREGISTOSL1_LENGTH);
            }
            else
            {
                writer.writeNumeric(Math.abs(getNumRegistosL1(fileData)), NUMREGISTOSL1_LENGTH);
            }
        }
        catch (Exception e)
        {
            // Reports the position of the field being written. Unlike readFrom, it uses toString,
            // so the exception class appears in the message.
            throw new InvalidMessageException("Error constructing string [" + currentField + "]: " + e.toString(), e);
        }
    }
}
