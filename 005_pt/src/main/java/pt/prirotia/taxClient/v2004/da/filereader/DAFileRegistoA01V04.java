/*
 * Reads and writes a 172-character fixed-width record with type constant "A01". Its fields are a
 * 3-character type, a 9-digit nifDeclaracao, a 4-digit anoDeclaracao and a 156-character filler: 3
 * + 9 + 4 + 156 = 172. readFrom consumes the fields in that order from a VariableSizeReader,
 * checks the type and stores the two values as raw text under "nifDeclaracao" and "anoDeclaracao"
 * in the caller's map. writeTo reads those keys back, parses nifDeclaracao as a long and
 * anoDeclaracao as a short, and writes the four fields in the same order. Any exception is
 * rethrown as InvalidMessageException naming the 1-based field reached.
 */
package pt.prirotia.taxClient.v2004.da.filereader;

import java.util.HashMap;
import java.util.Map;

import pt.prirotia.taxClient.v2004.common.data.InvalidMessageException;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.StringUtil;

public class DAFileRegistoA01V04 {
    /**
     * Constante A01
     */
    public static final int TIPOREGISTO_LENGTH = 3;
    /**
     * NIF da Declaracao
     */
    public static final int NIFDECLARACAO_LENGTH = 9;
    /**
     * Ano da Declaracao
     */
    public static final int ANODECLARACAO_LENGTH = 4;
    /**
     * Filler
     */
    public static final int FILLER_LENGTH = 156;

    /**
     * Constante A01
     */
    protected String getTipoRegisto() {
        return "A01";
    }

    /**
     * NIF da Declaracao
     */
    protected long getNifDeclaracao(Map fileData) {
        // Absent key gives 0L. A 9-digit value fits in a long, so only non-numeric text throws
        // NumberFormatException. A null map throws NullPointerException.
        if(fileData.get("nifDeclaracao") == null) { return 0L; }
        return Long.parseLong((String) fileData.get("nifDeclaracao"));
    }

    /**
     * Ano da Declaracao
     */
    protected short getAnoDeclaracao(Map fileData) {
        // Parsed as a short, so any 4-digit value up to 9999 fits. A missing key yields 0, and
        // text like "20O4" throws NumberFormatException.
        if(fileData.get("anoDeclaracao") == null) { return 0; }
        return Short.parseShort((String) fileData.get("anoDeclaracao"));
    }

    /**
     * Filler
     */
    protected String getFiller() {
        return StringUtil.padSpaces(null,156);
    }

    /**
     * Constante A01
     *
     * @throws pt.prirotia.taxClient.v2004.common.data.InvalidMessageException if value doesn't match it's required value
     */
    protected void setTipoRegisto(String newValue) {

        String value = newValue;
        // Blank input is accepted without comparison. A non-blank value must equal "A01" exactly,
        // so lower-case "a01" throws.
        if ((value != null) && (value.length() != 0)) {

            if ((value != null) && (value.equals("A01"))) {
                return;
            } else {
                throw new InvalidMessageException("tipoRegisto tem valor fixo = A01 diferente do que se tentou atribuir: " + value);
            }

        }

    }

    /**
     * NIF da Declaracao
     */
    protected void setNifDeclaracao(String newValue, Map fileData) {
        // Null returns at once, leaving any earlier map entry in place. A non-null value with a
        // null map throws RuntimeException.
        if (newValue == null) { return; }
        if (fileData == null) { throw new RuntimeException("fileData is null!!"); }
        fileData.put("nifDeclaracao", newValue);
    }

    /**
     * Ano da Declaracao
     */
    protected void setAnoDeclaracao(String newValue, Map fileData) {
        // Same pattern as setNifDeclaracao: null is ignored, and the raw text is stored unparsed,
        // so format errors only surface on write.
        if (newValue == null) { return; }
        if (fileData == null) { throw new RuntimeException("fileData is null!!"); }
        fileData.put("anoDeclaracao", newValue);
    }

    public void readFrom(VariableSizeReader reader) {
        // The map is local to this call, so the parsed values are lost and only validation and
        // reader advancement remain.
        readFrom(reader, new HashMap());
    }

    public void readFrom(VariableSizeReader reader, Map fileData) {
        int currentField = 0;
        try {
            // currentField runs from 1 to 4 and is raised before each field so that the catch
            // block can name the failing one.
            currentField++; String buffer = reader.readString(TIPOREGISTO_LENGTH);
            if (!StringUtil.isEmpty(buffer)) { setTipoRegisto(buffer); } else { setTipoRegisto(null); }
            currentField++; buffer = reader.readString(NIFDECLARACAO_LENGTH);
            if (!StringUtil.isEmpty(buffer)) { setNifDeclaracao(buffer, fileData); } else { setNifDeclaracao(null, fileData); }
            currentField++; buffer = reader.readString(ANODECLARACAO_LENGTH);
            if (!StringUtil.isEmpty(buffer)) { setAnoDeclaracao(buffer, fileData); } else { setAnoDeclaracao(null, fileData); }
            // The 156 filler characters are read to finish the record and are not stored.
            currentField++; buffer = reader.readString(FILLER_LENGTH);
        } catch(Exception e) {
            String msg = e.getMessage() != null ? e.getMessage() : e.toString();
            // A type field of "A02" is reported as "Error parsing field '1' in record
            // 'DAFileRegistoA01V04' : tipoRegisto tem valor fixo = A01 ...".
            throw new InvalidMessageException("Error parsing field '" + currentField + "' in record 'DAFileRegistoA01V04' : " + msg);
        }
    }

    public void writeTo(VariableSizeWriter writer) {
        // Writing from an empty map emits the type, two empty numeric fields of widths 9 and 4,
        // and the filler.
        writeTo(writer, new HashMap());
    }

    public void writeTo(VariableSizeWriter writer, Map fileData) {
        int currentField = 0;
        try {
            currentField++; writer.writeString(getTipoRegisto(), TIPOREGISTO_LENGTH);
            // A null map fails on this lookup and is reported as field 2. A stored "-123456789" is
            // written as 123456789 because of Math.abs.
            currentField++; if (fileData.get("nifDeclaracao") == null) { writer.writeNumeric("", NIFDECLARACAO_LENGTH); } else { writer.writeNumeric(Math.abs(getNifDeclaracao(fileData)), NIFDECLARACAO_LENGTH); }
            // A missing anoDeclaracao writes an empty value of width 4. A bad value such as "20x4"
            // is reported as "Error constructing string [3]: java.lang.NumberFormatException ...".
            currentField++; if (fileData.get("anoDeclaracao") == null) { writer.writeNumeric("", ANODECLARACAO_LENGTH); } else { writer.writeNumeric(Math.abs(getAnoDeclaracao(fileData)), ANODECLARACAO_LENGTH); }
            // The filler is generated by getFiller rather than taken from the map, so any filler
            // content read earlier is never reproduced.
            currentField++; writer.writeString(getFiller(), FILLER_LENGTH);
        } catch(Exception e) {
            throw new InvalidMessageException("Error constructing string [" + currentField + "]: " + e.toString());
        }
    }
}
