/*
 * Reads and writes one fixed-width record of type "40", 134 characters long: type, anoAnexo,
 * periodoAnexo, nif, ano, periodo and 109 characters of filler. All fields after the type are kept
 * as text in a caller-supplied map under those key names: readFrom fills it from non-blank slices,
 * and writeTo reads the same keys back, emitting a blank field for any missing key. Both process
 * the fields in declaration order and track them in currentField, so errors come back as
 * InvalidMessageException tagged with the 1-based field index.
 */
package pt.prirotia.taxClient.v2013.iva.filereader;

import java.util.HashMap;
import java.util.Map;

import pt.prirotia.taxClient.v2013.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2013.iva.data.Clientes;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.StringUtil;

/** Registo Clientes 40
  */
public class IVAFileRegistoClientes40V10
{
    /**
     * Widths in record order, totalling 134; nif sits at columns 10 to 18 and the filler begins at
     * column 26, so changing a width moves every later field.
     */
    public static final int TIPOREGISTO_LENGTH = 2;
    public static final int ANOANEXO_LENGTH = 4;
    public static final int PERIODOANEXO_LENGTH = 3;
    public static final int NIF_LENGTH = 9;
    public static final int ANO_LENGTH = 4;
    public static final int PERIODO_LENGTH = 3;
    public static final int FILLER_LENGTH = 109;

    /**
     * Fixed type, written first by writeTo; setTipoRegisto rejects any other non-blank value.
     */
    protected String getTipoRegisto()
    {
        return "40";
    }

    /**
     * Returns 0 for a missing key; writeTo checks the key itself first, so this 0 is never
     * written.
     */
    protected short getAnoAnexo(Map fileData)
    {
        if(fileData.get("anoAnexo") == null)
        {
            return 0;
        }
        return Short.parseShort((String) fileData.get("anoAnexo"));
    }

    /**
     * No guard for a missing key; writeTo calls it only once periodoAnexo is known to be present.
     */
    protected String getPeriodoAnexo(Map fileData)
    {
        return StringUtil.padChars((String) fileData.get("periodoAnexo"), ' ', 3, false);
    }

    /**
     * Parses the stored text with Long.parseLong; a 9-digit value fits, but non-numeric text
     * throws and writeTo reports it as field 4.
     */
    protected long getNif(Map fileData)
    {
        if(fileData.get("nif") == null)
        {
            return 0;
        }
        return Long.parseLong((String) fileData.get("nif"));
    }

    protected short getAno(Map fileData)
    {
        if(fileData.get("ano") == null)
        {
            return 0;
        }
        return Short.parseShort((String) fileData.get("ano"));
    }

    protected String getPeriodo(Map fileData)
    {
        return StringUtil.padChars((String) fileData.get("periodo"), ' ', 3, false);
    }

    protected String getFiller()
    {
        return StringUtil.padSpaces(null,109);
    }

    /**
     * A blank type passes; any other value must equal "40", e.g. "49" throws and readFrom wraps it
     * as a field 1 error.
     */
    protected void setTipoRegisto(String valueArg)
    {
        String value = valueArg;
        if (value == null || value.length() == 0)
        {
            // empty values are accepted
        }
        else
        {
            if (value != null && !value.equals("40"))
            {
                throw new InvalidMessageException("tipoRegisto" +
                                                  " tem valor fixo = " + "40" +
                                                  " diferente do que se tentou atribuir: " +
                                                  value);
            }
        }
    }

    protected void setAnoAnexo(String valueArg, Map fileData)
    {
        if(valueArg == null) return;
        if(fileData == null)
        {
            throw new RuntimeException("fileData is null!!");
        }
        fileData.put("anoAnexo", valueArg);
    }

    protected void setPeriodoAnexo(String valueArg, Map fileData)
    {
        String value = valueArg;
        if (value == null || value.length() == 0)
        {
            return;
        }

        if(fileData == null)
        {
            throw new RuntimeException("fileData is null!!");
        }
        fileData.put("periodoAnexo", value.trim());
    }

    /**
     * A null value returns before the map check, so a blank slice leaves any existing entry in
     * place.
     */
    protected void setNif(String valueArg, Map fileData)
    {
        if(valueArg == null) return;
        if(fileData == null)
        {
            throw new RuntimeException("fileData is null!!");
        }
        fileData.put("nif", valueArg);
    }

    protected void setAno(String valueArg, Map fileData)
    {
        if(valueArg == null) return;
        if(fileData == null)
        {
            throw new RuntimeException("fileData is null!!");
        }
        fileData.put("ano", valueArg);
    }

    /**
     * Stores the trimmed text; getPeriodo runs it through StringUtil.padChars with width 3 when
     * writing.
     */
    protected void setPeriodo(String valueArg, Map fileData)
    {
        String value = valueArg;
        if (value == null || value.length() == 0)
        {
            return;
        }

        if(fileData == null)
        {
            throw new RuntimeException("fileData is null!!");
        }
        fileData.put("periodo", value.trim());
    }

    /**
     * The new map is discarded once the call returns, so this overload validates the record
     * without keeping any of its values.
     */
    public void readFrom(VariableSizeReader reader, Clientes form)
    {
        readFrom(reader, form, new HashMap());
    }

    public void readFrom(VariableSizeReader reader, Clientes form, Map fileData)
    {
        String buffer;
        // Bumped before each read so that the catch block can report which field (1 to 7) failed.
        int currentField = 0;
        try
        {
            //type: String
            currentField++;
            buffer = reader.readString(TIPOREGISTO_LENGTH);
            // Blank slices are mapped to null so the setter's early return handles them.
            if(!StringUtil.isEmpty(buffer))
            {
                setTipoRegisto(buffer);
            }
            else
            {
                setTipoRegisto(null);
            }
            //type: Short
            currentField++;
            buffer = reader.readString(ANOANEXO_LENGTH);
            if(!StringUtil.isEmpty(buffer))
            {
                setAnoAnexo(buffer,fileData);
            }
            else
            {
                setAnoAnexo(null,fileData);
            }
            //type: String
            currentField++;
            buffer = reader.readString(PERIODOANEXO_LENGTH);
            if(!StringUtil.isEmpty(buffer))
            {
                setPeriodoAnexo(buffer,fileData);
            }
            else
            {
                setPeriodoAnexo(null,fileData);
            }
            //type: Long
            currentField++;
            buffer = reader.readString(NIF_LENGTH);
            if(!StringUtil.isEmpty(buffer))
            {
                setNif(buffer,fileData);
            }
            else
            {
                setNif(null,fileData);
            }
            //type: Short
            currentField++;
            buffer = reader.readString(ANO_LENGTH);
            if(!StringUtil.isEmpty(buffer))
            {
                setAno(buffer,fileData);
            }
            else
            {
                setAno(null,fileData);
            }
            //type: String
            currentField++;
            buffer = reader.readString(PERIODO_LENGTH);
            if(!StringUtil.isEmpty(buffer))
            {
                setPeriodo(buffer,fileData);
            }
            else
            {
                setPeriodo(null,fileData);
            }
            //type: String
            currentField++;
            // Consumes the trailing 109 characters only to advance the reader; nothing is
            // validated.
            buffer = reader.readString(FILLER_LENGTH);
        }
        catch (Exception e)
        {
            // Uses toString when an exception lacks a message; setter errors pass through here too
            // and gain a field number.
            String msg = e.getMessage() != null ? e.getMessage() : e.toString();
            throw new InvalidMessageException("Error parsing field '" + currentField + "' in record 'IVAFileRegistoClientes40V10' : " + msg, e);
        }
    }

    public void writeTo(VariableSizeWriter writer, Clientes form)
    {
        writeTo(writer, form, new HashMap());
    }
    /**
     * fileData is dereferenced at field 2; the two-argument overload passes an empty map.
     */
    public void writeTo(VariableSizeWriter writer, Clientes form, Map fileData)
    {
        int currentField = 0;
        try
        {
            long lvalue;
            //type: String
            currentField++;
            writer.writeString(getTipoRegisto(),TIPOREGISTO_LENGTH);
            //type: Short
            currentField++;
            // Checks the raw key instead of calling getAnoAnexo, whose 0 for a missing key would
            // otherwise be written as a real value.
            if(fileData.get("anoAnexo") == null)
            {
                writer.writeNumeric("",ANOANEXO_LENGTH);
            }
            else
            {
                lvalue = Math.abs(getAnoAnexo(fileData));
                writer.writeNumeric(lvalue,ANOANEXO_LENGTH);
            }
            //type: String
            currentField++;
            if(fileData.get("periodoAnexo") == null)
            {
                writer.writeString("",PERIODOANEXO_LENGTH);
            }
            else
            {
                writer.writeString(getPeriodoAnexo(fileData),PERIODOANEXO_LENGTH);
            }
            //type: Long
            currentField++;
            if(fileData.get("nif") == null)
            {
                writer.writeNumeric("",NIF_LENGTH);
            }
            else
            {
                lvalue = Math.abs(getNif(fileData));
                writer.writeNumeric(lvalue,NIF_LENGTH);
            }
            //type: Short
            currentField++;
            if(fileData.get("ano") == null)
            {
                writer.writeNumeric("",ANO_LENGTH);
            }
            else
            {
                // Math.abs removes any sign for this unsigned field; e.g. stored "2013" becomes
                // 2013 in 4 characters.
                lvalue = Math.abs(getAno(fileData));
                writer.writeNumeric(lvalue,ANO_LENGTH);
            }
            //type: String
            currentField++;
            if(fileData.get("periodo") == null)
            {
                writer.writeString("",PERIODO_LENGTH);
            }
            else
            {
                writer.writeString(getPeriodo(fileData),PERIODO_LENGTH);
            }
            //type: String
            currentField++;
            // The filler closes the record at 134 characters.
            writer.writeString(getFiller(),FILLER_LENGTH);
        }
        catch (Exception e)
        {
            // Labels the failure only by field index and always uses toString.
            throw new InvalidMessageException("Error constructing string [" + currentField + "]: " + e.toString(),e);
        }
    }
}
