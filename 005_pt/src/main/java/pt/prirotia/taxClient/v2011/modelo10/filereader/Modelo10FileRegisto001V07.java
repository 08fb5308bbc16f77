package pt.prirotia.taxClient.v2011.modelo10.filereader;

import java.util.HashMap;
import java.util.Map;

import pt.prirotia.taxClient.v2011.common.data.InvalidMessageException;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.DateTime;
import pt.opensoft.util.NumberUtil;
import pt.opensoft.util.StringUtil;

/**
 * Registo 001 do ficheiro M10 versao 07
 */
public class Modelo10FileRegisto001V07
{
    /** Tamanho do campo TipoRegisto */
    public static final int TIPOREGISTO_LENGTH = 3;

    /** Tamanho do campo TipoFicheiro */
    public static final int TIPOFICHEIRO_LENGTH = 5;

    /** Tamanho do campo VersaoFicheiro */
    public static final int VERSAOFICHEIRO_LENGTH = 2;

    /** Tamanho do campo DataFicheiro */
    public static final int DATAFICHEIRO_LENGTH = 8;

    /** Tamanho do campo Filler */
    public static final int FILLER_LENGTH = 154;

    
    /**
     * Constructor
     */
    public Modelo10FileRegisto001V07()
    {
    }

    /*
     * Get field: Tipo de Registo dado que so podem estar a um valor: 001
     * @return 001
     */
    protected String getTipoRegisto()
    {
        return "001";
    }

    /*
     * Get field: Tipo de Ficheiro dado que so podem estar a um valor: ASCII
     * @return ASCII
     */
    protected String getTipoFicheiro()
    {
        return "ASCII";
    }

    /*
     * Get field: Versao do Ficheiro dado que so podem estar a um valor: 07
     * @return 07
     */
    protected byte getVersaoFicheiro()
    {
        // The version is held as a number and written with writeNumeric, unlike the later versions
        // that hold the string form.
        return 7;
    }

    /**
     * Get field DataFicheiro
     * @param fileData These are custom data, associated with the current file
     * @return dataFicheiro
     */
    protected DateTime getDataFicheiro(Map fileData)
    {
        // Returns null when the date was never stored; callers must pass a non-null map.
        return (DateTime) fileData.get("dataFicheiro");
    } 

    /**
     * Get field Filler
     * @return filler
     */
    protected String getFiller()
    {
        // Pads nothing to FILLER_LENGTH, so the filler is 154 spaces and the record keeps its
        // fixed width of 3+5+2+8+154 = 172 characters.
        return StringUtil.padSpaces(null, FILLER_LENGTH);
    }

    /**
     * Set field TipoRegisto
     * @param valueArg
     */
    protected void setTipoRegisto(String valueArg)
    {
        String value = valueArg;
        // empty values are ignored
        if (value == null || value.length() == 0)
        {
            return;
        }

        // fixed value check
        if (value != null && !value.equals("001"))
        {
            throw new InvalidMessageException("tipoRegisto tem valor fixo = 001 diferente do que se tentou atribuir: " + value);
        }
    }

    /**
     * Set field TipoFicheiro
     * @param valueArg
     */
    protected void setTipoFicheiro(String valueArg)
    {
        String value = valueArg;
        // empty values are ignored
        if (value == null || value.length() == 0)
        {
            return;
        }

        // fixed value check
        if (value != null && !value.equals("ASCII"))
        {
            throw new InvalidMessageException("tipoFicheiro tem valor fixo = ASCII diferente do que se tentou atribuir: " + value);
        }
    }

    /**
     * Set field VersaoFicheiro
     * @param valueArg
     */
    protected void setVersaoFicheiro(String valueArg)
    {
        // fixed value check; null is rejected as well
        if (valueArg == null || !"07".equals(valueArg))
        {
            // A null or empty version is rejected here, while the other fixed fields accept an
            // empty value without complaint.
            throw new InvalidMessageException("versaoFicheiro tem valor fixo = 07 diferente do que se tentou atribuir: " + valueArg);
        }
    }

    /**
     * Set field DataFicheiro
     * @param valueArg
     * @param fileData These are custom data, associated with the current file
     */
    protected void setDataFicheiro(String valueArg, Map fileData)
    {
        // null values are ignored
        if (valueArg == null)
        {
            return;
        }

        DateTime value = new DateTime(valueArg, "yyyyMMdd");
        // Only a returned value reaches this check, so a date that fails to parse surfaces as an
        // exception caught by readFrom, not as a silent skip.
        if (value == null)
        {
            return;
        }

        // A parsed date with no map to hold it is an error; the single-argument readFrom passes
        // its own empty map, so it handles records with or without a date.
        if (fileData == null)
        {
            throw new RuntimeException("fileData is null!!");
        }

        // The date lives in the shared per-file map rather than in this object, so later records
        // of the same file can see it.
        fileData.put("dataFicheiro", value);
    }

    /**
     * Fill object with data from VariableSizeReader
     * @param reader
     */
    public void readFrom( VariableSizeReader reader )
    {
        // Uses a map of its own, so a real date is parsed and checked but not kept.
        readFrom(reader, new HashMap());
    }

    /**
     * Fill object with data from VariableSizeReader
     * @param reader
     * @param fileData These are custom data, associated with the current file
     */
    public void readFrom( VariableSizeReader reader, Map fileData )
    {
        // Counts the field being handled, so the error message can name which of the five fields
        // failed.
        int currentField = 0;

        try
        {
            // field 1: TipoRegisto
            currentField++;
            String buffer = reader.readString( TIPOREGISTO_LENGTH );
            if (!StringUtil.isEmpty(buffer))
            {
                setTipoRegisto(buffer);
            }
            else
            {
                setTipoRegisto(null);
            }

            // field 2: TipoFicheiro
            currentField++;
            buffer = reader.readString( TIPOFICHEIRO_LENGTH );
            if (!StringUtil.isEmpty(buffer))
            {
                setTipoFicheiro(buffer);
            }
            else
            {
                setTipoFicheiro(null);
            }

            // field 3: VersaoFicheiro
            currentField++;
            buffer = reader.readString( VERSAOFICHEIRO_LENGTH );
            // A zero version such as "00" is passed as null and then rejected, so a version check
            // error is the result in both branches unless the text is "07".
            if (!NumberUtil.isZero(buffer))
            {
                setVersaoFicheiro(buffer);
            }
            else
            {
                setVersaoFicheiro(null);
            }

            // field 4: DataFicheiro
            currentField++;
            buffer = reader.readString( DATAFICHEIRO_LENGTH );
            // A date equal to the writer's empty-date text is treated as absent, so an unset date
            // survives a write and read round trip.
            if (buffer != null && !buffer.equals(VariableSizeWriter.getEmptyDate("yyyyMMdd")))
            {
                setDataFicheiro(buffer, fileData);
            }
            else
            {
                setDataFicheiro(null, fileData);
            }

            // field 5: Filler
            currentField++;
            // The filler is read only to move past it; its content is not checked.
            buffer = reader.readString( FILLER_LENGTH );

        }
        catch ( Exception e )
        {
            String msg = e.getMessage() != null ? e.getMessage() : e.toString();
            // Any failure, including a fixed-value mismatch, is rewrapped with the field number
            // and record name; the original is kept as the cause.
            throw new InvalidMessageException("Error parsing field '" + currentField + "'" + " in record 'Modelo10FileRegisto001V07' : " 
                    + msg, e);
        }
    }

    /**
     * Write the fields from this object to the VariableSizeWriter 
     * @param writer
     */
    public void writeTo( VariableSizeWriter writer )
    {
        // Passing null writes the date in its empty form, since the date step below treats a null
        // map as holding no date.
        writeTo(writer, null);
    }

    /**
     * Write the fields from this object to the VariableSizeWriter 
     * @param writer
     * @param fileData These are custom data, associated with the current file
     */
    public void writeTo( VariableSizeWriter writer, Map fileData )
    {
        int currentField = 0;

        try
        {
            // field 1: TipoRegisto
            currentField++;
            writer.writeString(getTipoRegisto(), TIPOREGISTO_LENGTH);

            // field 2: TipoFicheiro
            currentField++;
            writer.writeString(getTipoFicheiro(), TIPOFICHEIRO_LENGTH);

            // field 3: VersaoFicheiro
            currentField++;
            writer.writeNumeric(getVersaoFicheiro(), VERSAOFICHEIRO_LENGTH);

            // field 4: DataFicheiro
            currentField++;
            // A null map or a missing date is written through writeDate(null), the
            // empty-date form the reader recognises.
            if (fileData == null || fileData.get("dataFicheiro") == null)
            {
                writer.writeDate(null, "yyyyMMdd");
            }
            else
            {
                writer.writeDate(getDataFicheiro(fileData), "yyyyMMdd");
            }

            // field 5: Filler
            currentField++;
            writer.writeString(getFiller(), FILLER_LENGTH);

        }
        catch ( Exception e )
        {
            // Field order must match readFrom exactly, since positions are implied by the widths
            // alone.
            throw new InvalidMessageException("Error constructing string [" + currentField + "]: " + e.toString(), e);
        }

    }
}
