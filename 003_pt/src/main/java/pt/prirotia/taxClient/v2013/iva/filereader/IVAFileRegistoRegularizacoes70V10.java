/*
 * Parses and writes record type "70" of a fixed-width IVA regularizations file, 134 characters
 * wide (2+4+3+9+4+3+109). Every field after the type tag is held as a string in the fileData map
 * rather than in the Regularizacoes form. readFrom stores each field through its setter, and
 * writeTo reads them back through the getters, writing a blank field when a key is absent. The
 * same map must be passed to both calls for values to survive a read-then-write round trip. Field
 * positions come only from the order of reads and writes, so both methods must keep the same
 * sequence.
 */
package pt.prirotia.taxClient.v2013.iva.filereader;

import java.util.HashMap;
import java.util.Map;

import pt.prirotia.taxClient.v2013.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2013.iva.data.Regularizacoes;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.StringUtil;

public class IVAFileRegistoRegularizacoes70V10 {

    /**
     * Widths in read order; their sum, 134, is the record length, so changing one width without
     * adjusting another shifts every later field.
     */
    public static final int TIPOREGISTO_LENGTH = 2;
    public static final int ANOANEXO_LENGTH = 4;
    public static final int PERIODOANEXO_LENGTH = 3;
    public static final int NIF_LENGTH = 9;
    public static final int ANO_LENGTH = 4;
    public static final int PERIODO_LENGTH = 3;
    public static final int FILLER_LENGTH = 109;

    protected String getTipoRegisto() {
        return "70";
    }

    /**
     * Returns 0 when the key is absent; a stored value that is not a valid short makes parseShort
     * throw, which writeTo reports as field 2.
     */
    protected short getAnoAnexo(Map fileData) {
        if (fileData.get("anoAnexo") == null)
            return 0;
        return Short.parseShort((String) fileData.get("anoAnexo"));
    }

    /**
     * setPeriodoAnexo trims before storing, so the value reaching padChars here can be shorter
     * than the 3-character field.
     */
    protected String getPeriodoAnexo(Map fileData) {
        return StringUtil.padChars((String) fileData.get("periodoAnexo"), ' ', 3, false);
    }

    protected long getNif(Map fileData) {
        if (fileData.get("nif") == null)
            return 0;
        return Long.parseLong((String) fileData.get("nif"));
    }

    protected short getAno(Map fileData) {
        if (fileData.get("ano") == null)
            return 0;
        return Short.parseShort((String) fileData.get("ano"));
    }

    protected String getPeriodo(Map fileData) {
        return StringUtil.padChars((String) fileData.get("periodo"), ' ', 3, false);
    }

    protected String getFiller() {
        return StringUtil.padSpaces(null, 109);
    }

    /**
     * Blank input is accepted without effect; any value other than "70" aborts the read, and
     * readFrom reports it as field 1.
     */
    protected void setTipoRegisto(String valueArg) {
        String value = valueArg;
        if (value == null || value.length() == 0)
            return;
        if (value != null && value.equals("70"))
            return;
        throw new InvalidMessageException("tipoRegisto tem valor fixo = 70 diferente do que se tentou atribuir: " + value);
    }

    /**
     * anoAnexo, nif and ano are stored untrimmed, exactly as read, whereas periodoAnexo and
     * periodo are trimmed first.
     */
    protected void setAnoAnexo(String valueArg, Map fileData) {
        if (valueArg == null)
            return;
        if (fileData == null)
            throw new RuntimeException("fileData is null!!");
        fileData.put("anoAnexo", valueArg);
    }

    protected void setPeriodoAnexo(String valueArg, Map fileData) {
        String value = valueArg;
        if (value == null || value.length() == 0)
            return;
        if (fileData == null)
            throw new RuntimeException("fileData is null!!");
        fileData.put("periodoAnexo", value.trim());
    }

    protected void setNif(String valueArg, Map fileData) {
        if (valueArg == null)
            return;
        if (fileData == null)
            throw new RuntimeException("fileData is null!!");
        fileData.put("nif", valueArg);
    }

    protected void setAno(String valueArg, Map fileData) {
        if (valueArg == null)
            return;
        if (fileData == null)
            throw new RuntimeException("fileData is null!!");
        fileData.put("ano", valueArg);
    }

    protected void setPeriodo(String valueArg, Map fileData) {
        String value = valueArg;
        if (value == null || value.length() == 0)
            return;
        if (fileData == null)
            throw new RuntimeException("fileData is null!!");
        fileData.put("periodo", value.trim());
    }

    public void readFrom(VariableSizeReader reader, Regularizacoes form) {
        readFrom(reader, form, new HashMap());
    }

    /**
     * currentField holds the 1-based number of the field being parsed, so any failure is rewrapped
     * with its position; e.g. a tipoRegisto of "71" fails in setTipoRegisto and surfaces as "Error
     * parsing field '1' in record ...".
     */
    public void readFrom(VariableSizeReader reader, Regularizacoes form, Map fileData) {
        int currentField = 0;
        try {
            String buffer;

            currentField++;
            buffer = reader.readString(TIPOREGISTO_LENGTH);

            if (!StringUtil.isEmpty(buffer))
                setTipoRegisto(buffer);
            else
                setTipoRegisto(null);

            currentField++;
            buffer = reader.readString(ANOANEXO_LENGTH);

            if (!StringUtil.isEmpty(buffer))
                setAnoAnexo(buffer, fileData);
            else
                setAnoAnexo(null, fileData);

            currentField++;
            buffer = reader.readString(PERIODOANEXO_LENGTH);

            if (!StringUtil.isEmpty(buffer))
                setPeriodoAnexo(buffer, fileData);
            else
                setPeriodoAnexo(null, fileData);

            currentField++;
            buffer = reader.readString(NIF_LENGTH);

            if (!StringUtil.isEmpty(buffer))
                setNif(buffer, fileData);
            else
                setNif(null, fileData);

            currentField++;
            buffer = reader.readString(ANO_LENGTH);

            if (!StringUtil.isEmpty(buffer))
                setAno(buffer, fileData);
            else
                setAno(null, fileData);

            currentField++;
            buffer = reader.readString(PERIODO_LENGTH);

            if (!StringUtil.isEmpty(buffer))
                setPeriodo(buffer, fileData);
            else
                setPeriodo(null, fileData);

            // The filler is read and discarded so that the reader moves past the full record
            // before the next one is parsed.
            currentField++;
            buffer = reader.readString(FILLER_LENGTH);
        } catch (Exception e) {
            String msg = e.getMessage() != null ? e.getMessage() : e.toString();
            throw new InvalidMessageException("Error parsing field '" + currentField + "' in record 'IVAFileRegistoRegularizacoes70V10'" + " : " + msg, e);
        }
    }

    public void writeTo(VariableSizeWriter writer, Regularizacoes form) {
        // With the fresh map each fileData-backed field takes its null branch, so only the "70"
        // tag, empty fields and the filler are emitted.
        writeTo(writer, form, new HashMap());
    }

    /**
     * Absent keys produce an empty value of the field width; present numeric ones are parsed and
     * passed through Math.abs, so a stored "-12" is written as 12.
     */
    public void writeTo(VariableSizeWriter writer, Regularizacoes form, Map fileData) {
        int currentField = 0;
        try {

            currentField++;
            writer.writeString(getTipoRegisto(), TIPOREGISTO_LENGTH);

            currentField++;
            // writeTo reads fileData directly; the two-argument overload passes an empty map.
            if (fileData.get("anoAnexo") == null)
                writer.writeNumeric("", ANOANEXO_LENGTH);
            else
                writer.writeNumeric(Math.abs(getAnoAnexo(fileData)), ANOANEXO_LENGTH);

            currentField++;
            if (fileData.get("periodoAnexo") == null)
                writer.writeString("", PERIODOANEXO_LENGTH);
            else
                writer.writeString(getPeriodoAnexo(fileData), PERIODOANEXO_LENGTH);

            currentField++;
            if (fileData.get("nif") == null)
                writer.writeNumeric("", NIF_LENGTH);
            else
                writer.writeNumeric(Math.abs(getNif(fileData)), NIF_LENGTH);

            currentField++;
            if (fileData.get("ano") == null)
                writer.writeNumeric("", ANO_LENGTH);
            else
                writer.writeNumeric(Math.abs(getAno(fileData)), ANO_LENGTH);

            currentField++;
            if (fileData.get("periodo") == null)
                writer.writeString("", PERIODO_LENGTH);
            else
                writer.writeString(getPeriodo(fileData), PERIODO_LENGTH);

            currentField++;
            writer.writeString(getFiller(), FILLER_LENGTH);
        } catch (Exception e) {
            // currentField here numbers the field being written in the same order as the read,
            // e.g. an unparsable nif gives "[4]".
            throw new InvalidMessageException("Error constructing string [" + currentField + "]: " + e.toString(), e);
        }
    }
}
