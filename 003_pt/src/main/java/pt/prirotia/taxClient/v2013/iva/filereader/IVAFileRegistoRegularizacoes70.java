/*
 * Converts one fixed-width record with type code 70 between a
 * VariableSizeReader/VariableSizeWriter stream and a Map of raw header strings under the keys
 * anoAnexo, periodoAnexo, nif, ano and periodo. readFrom takes the seven fields in layout order
 * and stores each non-blank value through a set method. writeTo reads them back through the get
 * methods, parsing the numeric ones and padding the text ones. Every value of this record lives in
 * the Map, so the caller must pass the same Map from readFrom to writeTo to carry values across,
 * and any failure is rethrown as InvalidMessageException naming the field position.
 */
package pt.prirotia.taxClient.v2013.iva.filereader;

import java.util.HashMap;
import java.util.Map;

import pt.prirotia.taxClient.v2013.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2013.iva.data.Regularizacoes;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.StringUtil;

public class IVAFileRegistoRegularizacoes70 {

    /**
     * Widths in record order: 2+4+3+9+4+3+109 = 134 characters, the same total as the type 79
     * record, with the wide filler making up the difference.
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

    protected short getAnoAnexo(Map fileData) {
        if (fileData.get("anoAnexo") == null) {
            return 0;
        } else {
            return Short.parseShort((String) fileData.get("anoAnexo"));
        }
    }

    protected String getPeriodoAnexo(Map fileData) {
        return StringUtil.padChars((String) fileData.get("periodoAnexo"), ' ', 3, false);
    }

    /**
     * Parses the nine-character value with Long.parseLong, and writeTo then drops any sign through
     * Math.abs. Returns 0 only when the key is absent, a case writeTo handles before calling.
     */
    protected long getNif(Map fileData) {
        if (fileData.get("nif") == null) {
            return 0;
        } else {
            return Long.parseLong((String) fileData.get("nif"));
        }
    }

    protected short getAno(Map fileData) {
        if (fileData.get("ano") == null) {
            return 0;
        } else {
            return Short.parseShort((String) fileData.get("ano"));
        }
    }

    /**
     * Pads the value trimmed by setPeriodo back out to three characters with spaces.
     */
    protected String getPeriodo(Map fileData) {
        return StringUtil.padChars((String) fileData.get("periodo"), ' ', 3, false);
    }

    protected String getFiller() {
        return StringUtil.padSpaces(null, 109);
    }

    /**
     * Accepts null, empty or exactly "70", so a type 79 record fed through here fails at field 1.
     */
    protected void setTipoRegisto(String rawValue) {
        String value = rawValue;
        if ((value == null) || (value.length() == 0)) {
        } else if ((value != null) && value.equals("70")) {
            return;
        } else {
            throw new InvalidMessageException("tipoRegisto tem valor fixo = 70 diferente do que se tentou atribuir: " + value);
        }
    }

    protected void setAnoAnexo(String rawValue, Map fileData) {
        String value = rawValue;
        if (value == null) {
            return;
        }
        if (fileData == null) {
            throw new RuntimeException("fileData is null!!");
        }
        fileData.put("anoAnexo", value);
    }

    protected void setPeriodoAnexo(String rawValue, Map fileData) {
        String value = rawValue;
        if ((value == null) || (value.length() == 0)) {
        } else {
            if (fileData == null) {;
                throw new RuntimeException("fileData is null!!");
            }
            fileData.put("periodoAnexo", value.trim());
        }
    }

    /**
     * Keeps the nif string as read, untrimmed. getNif later needs Long.parseLong to accept it, or
     * the write fails at field [4].
     */
    protected void setNif(String rawValue, Map fileData) {
        String value = rawValue;
        if (value == null) {
            return;
        }
        if (fileData == null) {
            throw new RuntimeException("fileData is null!!");
        }
        fileData.put("nif", value);
    }

    protected void setAno(String rawValue, Map fileData) {
        String value = rawValue;
        if (value == null) {
            return;
        }
        if (fileData == null) {
            throw new RuntimeException("fileData is null!!");
        }
        fileData.put("ano", value);
    }

    protected void setPeriodo(String rawValue, Map fileData) {
        String value = rawValue;
        if ((value == null) || (value.length() == 0)) {
        } else {
            if (fileData == null) {;
                throw new RuntimeException("fileData is null!!");
            }
            fileData.put("periodo", value.trim());
        }
    }

    public IVAFileRegistoRegularizacoes70() {
        super();
    }

    public void readFrom(VariableSizeReader reader, Regularizacoes form) {
        this.readFrom(reader, form, new HashMap());
    }

    /**
     * Each read advances the reader by its width, so the call order must match the constants. A
     * buffer that StringUtil.isEmpty reports as empty is passed as null, which leaves its key
     * absent from fileData.
     */
    public void readFrom(VariableSizeReader reader, Regularizacoes form, Map fileData) {
        int currentField = 0;
        try {
            currentField++;
            String buffer = reader.readString(TIPOREGISTO_LENGTH);
            if (!StringUtil.isEmpty(buffer)) {
                this.setTipoRegisto(buffer);
            } else {
                this.setTipoRegisto(null);
            }
            currentField++;
            buffer = reader.readString(ANOANEXO_LENGTH);
            if (!StringUtil.isEmpty(buffer)) {
                this.setAnoAnexo(buffer, fileData);
            } else {
                this.setAnoAnexo(null, fileData);
            }
            currentField++;
            buffer = reader.readString(PERIODOANEXO_LENGTH);
            if (!StringUtil.isEmpty(buffer)) {
                this.setPeriodoAnexo(buffer, fileData);
            } else {
                this.setPeriodoAnexo(null, fileData);
            }
            currentField++;
            buffer = reader.readString(NIF_LENGTH);
            if (!StringUtil.isEmpty(buffer)) {
                this.setNif(buffer, fileData);
            } else {
                this.setNif(null, fileData);
            }
            currentField++;
            buffer = reader.readString(ANO_LENGTH);
            if (!StringUtil.isEmpty(buffer)) {
                this.setAno(buffer, fileData);
            } else {
                this.setAno(null, fileData);
            }
            currentField++;
            buffer = reader.readString(PERIODO_LENGTH);
            if (!StringUtil.isEmpty(buffer)) {
                this.setPeriodo(buffer, fileData);
            } else {
                this.setPeriodo(null, fileData);
            }
            currentField++;
            // Reading the 109-character filler moves the reader to the end of the record; the text
            // is discarded.
            buffer = reader.readString(FILLER_LENGTH);
        } catch (Exception e) {
            String msg = ((e.getMessage() != null) ? e.getMessage() : e.toString());
            // Positions run 1 to 7 in layout order, so nif errors report '4' and ano errors report
            // '5'.
            throw new InvalidMessageException("Error parsing field '" + currentField + "' in record 'IVAFileRegistoRegularizacoes70' : " + msg, e);
        }
    }

    public void writeTo(VariableSizeWriter writer, Regularizacoes form) {
        this.writeTo(writer, form, new HashMap());
    }

    /**
     * fileData is required here; the two-argument overload passes an empty map, so the header
     * fields are written blank.
     */
    public void writeTo(VariableSizeWriter writer, Regularizacoes form, Map fileData) {
        // A null fileData fails at the anoAnexo lookup and is reported as field [2].
        int currentField = 0;;
        try {
            currentField++;
            writer.writeString(this.getTipoRegisto(), TIPOREGISTO_LENGTH);
            currentField++;
            if (fileData.get("anoAnexo") == null) {
                writer.writeNumeric("", ANOANEXO_LENGTH);
            } else {
                writer.writeNumeric(Math.abs(this.getAnoAnexo(fileData)), ANOANEXO_LENGTH);
            }
            currentField++;
            if (fileData.get("periodoAnexo") == null) {
                writer.writeString("", PERIODOANEXO_LENGTH);
            } else {
                writer.writeString(this.getPeriodoAnexo(fileData), PERIODOANEXO_LENGTH);
            }
            currentField++;
            // A stored nif that Long.parseLong rejects throws NumberFormatException inside getNif,
            // which is reported as field [4].
            if (fileData.get("nif") == null) {
                writer.writeNumeric("", NIF_LENGTH);
            } else {
                writer.writeNumeric(Math.abs(this.getNif(fileData)), NIF_LENGTH);
            }
            currentField++;
            if (fileData.get("ano") == null) {
                writer.writeNumeric("", ANO_LENGTH);
            } else {
                writer.writeNumeric(Math.abs(this.getAno(fileData)), ANO_LENGTH);
            }
            currentField++;
            if (fileData.get("periodo") == null) {
                writer.writeString("", PERIODO_LENGTH);
            } else {
                writer.writeString(this.getPeriodo(fileData), PERIODO_LENGTH);
            }
            currentField++;
            // The 109 spaces from getFiller bring the record to its full width of 134 characters.
            writer.writeString(this.getFiller(), FILLER_LENGTH);
        } catch (Exception e) {
            throw new InvalidMessageException("Error constructing string [" + currentField + "]: " + e.toString(), e);
        }
    }
}
