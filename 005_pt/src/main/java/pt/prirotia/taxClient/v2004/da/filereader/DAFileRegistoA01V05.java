/*
 * Reads and writes the A01 record of a fixed-width file: a 3-character type code, a 9-digit NIF, a
 * 4-digit year and 156 filler characters, 172 characters in all. readFrom checks the type code and
 * stores the NIF and year as raw strings in a caller-supplied Map under the keys nifDeclaracao and
 * anoDeclaracao. writeTo reads the same keys back and parses them to numbers, so a map filled by
 * readFrom can be passed straight to writeTo. Fields are read and written in declaration order
 * because the reader and writer are positional.
 */
package pt.prirotia.taxClient.v2004.da.filereader;

import java.util.HashMap;
import java.util.Map;

import pt.prirotia.taxClient.v2004.common.data.InvalidMessageException;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.StringUtil;

public class DAFileRegistoA01V05 {
    protected String getTipoRegisto() {
        return "A01";
    }

    /**
     * The stored string is parsed only here, at write time. A value that is not a valid long makes
     * parseLong throw, and writeTo reports that as field [2].
     */
    protected long getNifDeclaracao(Map fileData) {
        if (fileData.get("nifDeclaracao") == null) {
            return 0;
        }

        return Long.parseLong((String) fileData.get("nifDeclaracao"));
    }

    protected short getAnoDeclaracao(Map fileData) {
        if (fileData.get("anoDeclaracao") == null) {
            return 0;
        }

        return Short.parseShort((String) fileData.get("anoDeclaracao"));
    }

    protected String getFiller() {
        return StringUtil.padSpaces(null, FILLER_LENGTH);
    }

    /**
     * A null or blank type code passes without comparison. Any other value must be exactly A01, so
     * reading an A02 line through this class fails at field 1.
     */
    protected void setTipoRegisto(String valueArg) {
        String value = valueArg;

        if ((value == null) || (value.length() == 0)) {
        } else {
            if ((value == null) || !value.equals("A01")) {
                throw new InvalidMessageException(
                    "tipoRegisto tem valor fixo = A01 diferente do que se tentou atribuir: " + value);
            }
        }
    }

    /**
     * Null means "field blank in the file" and leaves any earlier value in fileData untouched. The
     * null check on fileData comes second, so a null fileData only fails for a filled field.
     */
    protected void setNifDeclaracao(String valueArg, Map fileData) {
        String value = (valueArg == null) ? null : valueArg;

        if (value == null) {
            return;
        }

        if (fileData == null) {
            throw new RuntimeException("fileData is null!!");
        }

        fileData.put("nifDeclaracao", value);
    }

    /**
     * Follows the same rules as setNifDeclaracao, under the key anoDeclaracao.
     */
    protected void setAnoDeclaracao(String valueArg, Map fileData) {
        String value = (valueArg == null) ? null : valueArg;

        if (value == null) {
            return;
        }

        if (fileData == null) {
            throw new RuntimeException("fileData is null!!");
        }

        fileData.put("anoDeclaracao", value);
    }

    /**
     * The widths add up to 3 + 9 + 4 + 156 = 172 characters per record, consumed in this order by
     * readFrom and writeTo.
     */
    public static final int TIPOREGISTO_LENGTH = 3;
    public static final int NIFDECLARACAO_LENGTH = 9;
    public static final int ANODECLARACAO_LENGTH = 4;
    public static final int FILLER_LENGTH = 156;

    public void readFrom(VariableSizeReader reader) {
        // Values are parsed into a new map that is not returned, so this overload only checks that
        // the record parses.
        readFrom(reader, new HashMap());
    }

    public void readFrom(VariableSizeReader reader, Map fileData) {
        // The counter is 1-based so the error message names the field where parsing stopped, for
        // example '3' for a bad year.
        int currentField = 0;
        String buffer;

        try {
            // read tipoRegisto
            currentField++;
            buffer = reader.readString(TIPOREGISTO_LENGTH);

            if (!StringUtil.isEmpty(buffer)) {
                setTipoRegisto(buffer);
            } else {
                setTipoRegisto(null);
            }

            // read nifDeclaracao
            currentField++;
            buffer = reader.readString(NIFDECLARACAO_LENGTH);

            if (!StringUtil.isEmpty(buffer)) {
                setNifDeclaracao(buffer, fileData);
            } else {
                setNifDeclaracao(null, fileData);
            }

            // read anoDeclaracao
            currentField++;
            buffer = reader.readString(ANODECLARACAO_LENGTH);

            if (!StringUtil.isEmpty(buffer)) {
                setAnoDeclaracao(buffer, fileData);
            } else {
                setAnoDeclaracao(null, fileData);
            }

            // read filler
            currentField++;
            // The filler is read only to move the reader past the record; its contents are not
            // checked.
            buffer = reader.readString(FILLER_LENGTH);
        } catch (Exception e) {
            // Some exceptions carry a null message, so toString is used to keep at least the
            // exception class in the report.
            String msg = (e.getMessage() != null) ? e.getMessage() : e.toString();
            throw new InvalidMessageException("Error parsing field '" + currentField + "' in record 'DAFileRegistoA01V05' : " +
                msg);
        }
    }

    public void writeTo(VariableSizeWriter writer) {
        writeTo(writer, new HashMap());
    }

    /**
     * fileData is dereferenced without a null check; the single-argument overload passes an empty
     * map, so absent values are written as empty fields.
     */
    public void writeTo(VariableSizeWriter writer, Map fileData) {
        int currentField = 0;

        try {
            // write tipoRegisto
            currentField++;
            writer.writeString(getTipoRegisto(), TIPOREGISTO_LENGTH);

            // write nifDeclaracao
            currentField++;

            // A missing key writes an empty numeric field. A present key is parsed and written as
            // its absolute value, so '123456789' goes out as 123456789 in 9 positions.
            if (fileData.get("nifDeclaracao") == null) {
                writer.writeNumeric("", NIFDECLARACAO_LENGTH);
            } else {
                writer.writeNumeric(Math.abs(getNifDeclaracao(fileData)), NIFDECLARACAO_LENGTH);
            }

            // write anoDeclaracao
            currentField++;

            if (fileData.get("anoDeclaracao") == null) {
                writer.writeNumeric("", ANODECLARACAO_LENGTH);
            } else {
                writer.writeNumeric(Math.abs(getAnoDeclaracao(fileData)), ANODECLARACAO_LENGTH);
            }

            // write filler
            currentField++;
            writer.writeString(getFiller(), FILLER_LENGTH);
        } catch (Exception e) {
            throw new InvalidMessageException("Error constructing string [" + currentField + "]: " + e.toString());
        }
    }
}
