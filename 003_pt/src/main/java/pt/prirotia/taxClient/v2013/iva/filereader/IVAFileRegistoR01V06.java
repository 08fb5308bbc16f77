/*
 * Reads and writes one fixed-width record of type "09", 134 characters long (2 + 1 + 9 + 4 + 3 +
 * 115), field by field in a fixed order through a VariableSizeReader or VariableSizeWriter. The
 * local field is stored on the AnexoR form's t6 table, while nif, ano and periodo are kept as
 * strings in a separate fileData map under the keys "nif", "ano" and "periodo". readFrom hands
 * each field to a set* method that validates and stores it; writeTo uses the get* methods to turn
 * stored values back into output. Both wrap any failure in an InvalidMessageException that names
 * the field, counted from 1.
 */
package pt.prirotia.taxClient.v2013.iva.filereader;

import java.util.HashMap;
import java.util.Map;

import pt.prirotia.taxClient.v2013.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2013.iva.data.AnexoR;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.NumberUtil;
import pt.opensoft.util.StringUtil;

/**
 * Registo 09 do anexo R: local, nif, ano e periodo.
 */
public class IVAFileRegistoR01V06
{

    /**
     * Tamanho do campo "tipoRegisto".
     */
    public static final int TIPOREGISTO_LENGTH = 2;

    /**
     * Tamanho do campo "local".
     */
    public static final int LOCAL_LENGTH = 1;

    /**
     * Tamanho do campo "nif".
     */
    public static final int NIF_LENGTH = 9;

    /**
     * Tamanho do campo "ano".
     */
    public static final int ANO_LENGTH = 4;

    /**
     * Tamanho do campo "periodo".
     */
    public static final int PERIODO_LENGTH = 3;

    /**
     * Tamanho do campo "filler".
     */
    public static final int FILLER_LENGTH = 115;

    protected String getTipoRegisto()
    {
        return "09";
    }

    /**
     * Returns the stored local, or 0 when t6 has none; writeTo calls this only after checking
     * hasFLocal, so within this class the fallback is not used.
     */
    protected byte getLocal(AnexoR form)
    {
        if (form.t6.hasFLocal)
        {
            return form.t6.getFLocal();
        }

        return 00;

    }

    /**
     * The nif is kept as text and parsed only here, so a non-numeric value stored by setNif
     * surfaces at write time, where writeTo reports it as field [3].
     */
    protected long getNif(Map fileData)
    {
        if (fileData.get("nif") == null)
        {
            return 0;
        }
        return Long.parseLong( (String) fileData.get("nif"));

    }

    /**
     * Short.parseShort needs a whole number within the short range: "2013" gives 2013, while text
     * above 32767 throws and writeTo reports field [4].
     */
    protected short getAno(Map fileData)
    {
        if (fileData.get("ano") == null)
        {
            return 0;
        }
        return Short.parseShort( (String) fileData.get("ano"));

    }

    /**
     * writeTo calls this only once the map holds a periodo; the text goes through
     * StringUtil.padChars with a space and width 3, matching PERIODO_LENGTH.
     */
    protected String getPeriodo(Map fileData)
    {

        return StringUtil.padChars( (String) fileData.get("periodo"), ' ', 3, false);
    }

    protected String getFiller()
    {
        return StringUtil.padSpaces(null, 115);
    }

    /**
     * Validates only and stores nothing: null, empty and "09" are accepted, and any other code,
     * such as "10", throws, which readFrom rewraps as a field '1' error.
     */
    protected void setTipoRegisto(String valueArg)
    {
        String value = valueArg;
        if ( (value == null) || (value.length() == 0))
        {
            return;
        }

        if ( (value != null) && (value.equals("09")))
        {
            return;
        }

        throw new InvalidMessageException("tipoRegisto tem valor fixo = 09 diferente do que se tentou atribuir: " +
                                          value);
    }

    /**
     * For the one-character values readFrom passes, the indexOf test admits 1, 2, 3 and also the
     * comma, which then fails isNumeric and ends in the invalid-number error; null leaves the
     * form's local unchanged.
     */
    protected void setLocal(String valueArg, AnexoR form)
    {
        if (valueArg == null)
        {
            return;
        }

        // -------------------------------------- Validacao de Valores possiveis
        if ("1,2,3".indexOf(valueArg) == -1)
        {
            throw new InvalidMessageException("local contém um valor diferente dos possíveis (1,2,3):" + valueArg);
        }

        if (StringUtil.isNumeric(valueArg))
        {
            byte value = Byte.parseByte(valueArg);
            form.t6.setFLocal(value, false);
        }
        else
        {
            if (StringUtil.isSignedNumeric(valueArg))
            {
                throw new InvalidMessageException("local - Valor indicado com sinal em campo sem sinal",
                                                  "IVAFileRegistoR01V06", "local");
            }

            throw new InvalidMessageException("local contém um número inválido:" + valueArg);
        }

    }

    /**
     * Stores the raw text without checking that it is numeric; getNif parses it later.
     */
    protected void setNif(String valueArg, Map fileData)
    {
        if (valueArg == null)
        {
            return;
        }

        // Reaching here with a value needs a fileData map. The readFrom overload without one
        // supplies an empty map.
        if (fileData == null)
        {
            throw new RuntimeException("fileData is null!!");
        }
        fileData.put("nif", valueArg);

    }

    protected void setAno(String valueArg, Map fileData)
    {
        if (valueArg == null)
        {
            return;
        }

        if (fileData == null)
        {
            throw new RuntimeException("fileData is null!!");
        }
        fileData.put("ano", valueArg);

    }

    /**
     * Null or empty input leaves any earlier periodo in the map; otherwise the trimmed text is
     * stored, so " 12" becomes "12".
     */
    protected void setPeriodo(String valueArg, Map fileData)
    {
        String value = valueArg;
        if ( (value == null) || (value.length() == 0))
        {
            return;
        }

        // Trimming fixo
        value = value.trim();

        if (fileData == null)
        {
            throw new RuntimeException("fileData is null!!");
        }
        fileData.put("periodo", value.trim());

    }

    /**
     * The fresh map gives the set* methods somewhere to put nif, ano and periodo, but it is not
     * returned, so after this overload the caller sees only local, on the form.
     */
    public void readFrom(VariableSizeReader reader, AnexoR form)
    {
        readFrom(reader, form, new HashMap());
    }

    public void readFrom(VariableSizeReader reader, AnexoR form, Map fileData)
    {
        // Tracks the field being read, 1 to 6, for the error message: a bad local is reported as
        // field '2'.
        int currentField = 0;
        try
        {
            currentField++;
            String buffer = reader.readString(TIPOREGISTO_LENGTH);
            if (!StringUtil.isEmpty(buffer))
            {
                setTipoRegisto(buffer);
            }
            else
            {
                setTipoRegisto(null);
            }

            currentField++;
            buffer = reader.readString(LOCAL_LENGTH);
            // A buffer that NumberUtil.isZero reports as zero is passed on as null, so the form's
            // local keeps its previous value.
            if (!NumberUtil.isZero(buffer))
            {
                setLocal(buffer, form);
            }
            else
            {
                setLocal(null, form);
            }

            currentField++;
            // nif, ano and periodo are tested for blankness instead of zero, because they are kept
            // as text in the map.
            buffer = reader.readString(NIF_LENGTH);
            if (!StringUtil.isEmpty(buffer))
            {
                setNif(buffer, fileData);
            }
            else
            {
                setNif(null, fileData);
            }

            currentField++;
            buffer = reader.readString(ANO_LENGTH);
            if (!StringUtil.isEmpty(buffer))
            {
                setAno(buffer, fileData);
            }
            else
            {
                setAno(null, fileData);
            }

            currentField++;
            buffer = reader.readString(PERIODO_LENGTH);
            if (!StringUtil.isEmpty(buffer))
            {
                setPeriodo(buffer, fileData);
            }
            else
            {
                setPeriodo(null, fileData);
            }

            currentField++;
            // Read only to move the reader past the record's last 115 characters; its content is
            // ignored.
            buffer = reader.readString(FILLER_LENGTH);
        } catch (Exception e)
        {
            // Falls back to toString when the exception has no message, so the wrapped text still
            // names the exception class.
            String msg = ( (e.getMessage() != null) ? e.getMessage() : e.toString());
            throw new InvalidMessageException("Error parsing field '" + currentField + "' in record 'IVAFileRegistoR01V06' : " +
                                              msg, e);
        }
    }

    /**
     * With an empty map, nif, ano and periodo are all written as empty fields.
     */
    public void writeTo(VariableSizeWriter writer, AnexoR form)
    {
        writeTo(writer, form, new HashMap());
    }

    public void writeTo(VariableSizeWriter writer, AnexoR form, Map fileData)
    {
        int currentField = 0;
        try
        {
            currentField++;
            writer.writeString(getTipoRegisto(), TIPOREGISTO_LENGTH);

            currentField++;
            if (form.t6.hasFLocal)
            {
                // Math.abs writes the magnitude, since the field carries no sign; the byte is
                // widened to int first.
                writer.writeNumeric(Math.abs(getLocal(form)), LOCAL_LENGTH);
            }
            else
            {
                writer.writeNumeric("", LOCAL_LENGTH);
            }

            currentField++;
            // A missing key, not a zero value, selects the empty output; a stored "0" still goes
            // through getNif and is written as the number 0.
            if (fileData.get("nif") == null)
            {
                writer.writeNumeric("", NIF_LENGTH);
            }
            else
            {
                writer.writeNumeric(Math.abs(getNif(fileData)), NIF_LENGTH);
            }

            currentField++;
            if (fileData.get("ano") == null)
            {
                writer.writeNumeric("", ANO_LENGTH);
            }
            else
            {
                writer.writeNumeric(Math.abs(getAno(fileData)), ANO_LENGTH);
            }

            currentField++;
            if (fileData.get("periodo") == null)
            {
                writer.writeString("", PERIODO_LENGTH);
            }
            else
            {
                writer.writeString(getPeriodo(fileData), PERIODO_LENGTH);
            }

            currentField++;
            writer.writeString(getFiller(), FILLER_LENGTH);
        } catch (Exception e)
        {
            // The field number appears in brackets, for example [4] for an ano that
            // Short.parseShort rejects.
            throw new InvalidMessageException("Error constructing string [" + currentField + "]: " + e.toString(), e);
        }
    }
}
