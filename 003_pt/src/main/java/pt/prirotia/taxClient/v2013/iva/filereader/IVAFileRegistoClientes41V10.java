/*
 * Reads and writes a 134-character record of type "41" that links one Clientes table line with the
 * year, period and line number of the file. The caller creates one instance per line index;
 * readFrom walks seven fixed-width fields, checking the type, keeping the three header values as
 * strings in a caller-supplied map, and parsing the NIF and value into form.t2.l1 at that index.
 * writeTo rebuilds the record in the same order from the same map and line, so reading and writing
 * with one shared map keeps the header values intact.
 */
package pt.prirotia.taxClient.v2013.iva.filereader;

import java.util.HashMap;
import java.util.Map;

import pt.prirotia.taxClient.v2013.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2013.iva.data.Clientes;
import pt.prirotia.taxClient.v2013.iva.data.clientes.Table_2;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.NumberUtil;
import pt.opensoft.util.StringUtil;

public class IVAFileRegistoClientes41V10 {

    /**
     * Widths of the seven fields in the order they appear; 2+4+3+5+9+12+99 gives a 134-character
     * record.
     */
    public static final int TIPOREGISTO_LENGTH = 2;
    public static final int ANOANEXO_LENGTH = 4;
    public static final int PERIODOANEXO_LENGTH = 3;
    public static final int NUMLINHA_LENGTH = 5;
    public static final int NACIONAISNIF_LENGTH = 9;
    public static final int NACIONAISVALOR_LENGTH = 12;
    public static final int FILLER_LENGTH = 99;

    /**
     * Chooses which entry of form.t2.l1 this instance reads and fills.
     */
    private int lineIndex;
    public IVAFileRegistoClientes41V10(int lineIndex) {
    	this.lineIndex = lineIndex;
    }

    // ----- GETTERS -----

    protected String getTipoRegisto() {
        // Fixed record type, emitted by writeTo and matched by setTipoRegisto.
        return "41";
    }

    protected short getAnoAnexo(Map fileData) {
        if (fileData.get("anoAnexo") == null) {
            return 0;
        } else {
            // Throws NumberFormatException if the stored text is not a valid short, surfacing in
            // writeTo as field 2.
            return Short.parseShort((String)fileData.get("anoAnexo"));
        }
    }

    protected String getPeriodoAnexo(Map fileData) {
        // Restores the 3-character width lost when setPeriodoAnexo trimmed the value.
        return StringUtil.padChars((String) fileData.get("periodoAnexo"), ' ', 3, false);
    }

    protected int getNumLinha(Map fileData) {
        if (fileData.get("numLinha") == null) {
            return 0;
        } else {
            return Integer.parseInt((String)fileData.get("numLinha"));
        }
    }

    /**
     * A missing line at lineIndex makes the get throw; when hasF1 is false the result is 0.
     */
    protected long getNacionaisNIF(Clientes form) {
        if (((Table_2.Line_1) form.t2.l1.get(lineIndex)).hasF1) {
            return ((Table_2.Line_1) form.t2.l1.get(lineIndex)).getF1();
        } else {
            return 0;
        }
    }

    protected long getNacionaisValor(Clientes form) {
        if (((Table_2.Line_1) form.t2.l1.get(lineIndex)).hasF3) {
            return ((Table_2.Line_1) form.t2.l1.get(lineIndex)).getF3();
        } else {
            return 0;
        }
    }

    protected String getFiller() {
        // Filler text built by padSpaces from null at the 99-character width.
        return StringUtil.padSpaces(null, 99);
    }

    // ----- SETTERS -----

    protected void setTipoRegisto(String fieldValue) {
       	// Blank input is let through; a non-empty value other than "41", such as "14", raises
       	// InvalidMessageException.
       	if (fieldValue != null && fieldValue.length() != 0) {
            if (!(fieldValue != null && fieldValue.equals("41"))) {
                throw new InvalidMessageException("tipoRegisto tem valor fixo = 41 diferente do que se tentou atribuir: " + fieldValue);
            }
        }
    }

    protected void setAnoAnexo(String fieldValue, Map fileData) {
        // A null year keeps whatever fileData already held under that key.
        if (fieldValue == null) {
            return;
        }

        if (fileData != null) {
            fileData.put("anoAnexo", fieldValue);
        } else {
            throw new RuntimeException("fileData is null!!");
        }
    }

    protected void setPeriodoAnexo(String fieldValue, Map fileData) {
        // Period input that is null or empty is skipped; a non-empty value is trimmed before it is
        // stored.
        if (fieldValue == null || fieldValue.length() == 0) {
            return;
        }

        if (fileData != null) {
            fileData.put("periodoAnexo", fieldValue.trim());
        } else {
            throw new RuntimeException("fileData is null!!");
        }
    }

    protected void setNumLinha(String fieldValue, Map fileData) {
        // A null line number keeps any earlier entry in fileData.
        if (fieldValue == null) {
            return;
        }

        if (fileData != null) {
            fileData.put("numLinha", fieldValue);
        } else {
            throw new RuntimeException("fileData is null!!");
        }
    }

    protected void setNacionaisNIF(String fieldValue, Clientes form) {
    	// Executed before the null return so even an absent NIF creates the line writeTo needs.
    	// The line is added only when the list is shorter than lineIndex+1: size 0 with lineIndex
    	// 0 adds one, size 1 with lineIndex 0 keeps the existing one.
    	if (form.t2.l1.size() < lineIndex + 1) {
    		form.t2.l1.add(lineIndex, new Table_2.Line_1());
    	}

        if (fieldValue == null) {
            return;
        }

        // Only unsigned digit strings are stored; a signed number gets a dedicated error naming
        // class and field, and other text a generic invalid-number error.
        if (StringUtil.isNumeric(fieldValue)) {
            long value = Long.parseLong(fieldValue);
            ((Table_2.Line_1) form.t2.l1.get(lineIndex)).setF1(value, false);
        } else if (StringUtil.isSignedNumeric(fieldValue)){
            throw new InvalidMessageException("nacionaisNIF - Valor indicado com sinal em campo sem sinal",
            		"IVAFileRegistoClientes41V10" , "nacionaisNIF");
        } else {
            throw new InvalidMessageException("nacionaisNIF contém um número inválido:" + fieldValue );
        }
    }

    protected void setNacionaisValor(String fieldValue, Clientes form) {
    	// Same line-creation rule as setNacionaisNIF, so the order in which the two setters run
    	// does not matter.
    	if (form.t2.l1.size() < lineIndex + 1) {
    		form.t2.l1.add(lineIndex, new Table_2.Line_1());
    	}

        if (fieldValue == null) {
            return;
        }

        if (StringUtil.isNumeric(fieldValue)) {
            long value = Long.parseLong(fieldValue);
            ((Table_2.Line_1) form.t2.l1.get(lineIndex)).setF3(value, false);
        } else if (StringUtil.isSignedNumeric(fieldValue)){
            throw new InvalidMessageException("nacionaisValor - Valor indicado com sinal em campo sem sinal",
            		"IVAFileRegistoClientes41V10" , "nacionaisValor");
        } else {
            throw new InvalidMessageException("nacionaisValor contém um número inválido:" + fieldValue );
        }
    }

    // ----- readFrom -----

    public void readFrom(VariableSizeReader reader, Clientes form) {
        // The temporary map is lost on return, so header values are validated but not kept.
        readFrom(reader, form, new HashMap());
    }

    /**
     * fileData must not be null when the year, period or line number is non-blank, since their
     * setters throw on a null map.
     */
    public void readFrom(VariableSizeReader reader, Clientes form, Map fileData) {
        // Counts fields 1 to 7 so a failure message points at the field being parsed; a bad value
        // field reports 6.
        int currentField = 0;
        try {
            String buffer;

            currentField++;
            buffer = reader.readString(TIPOREGISTO_LENGTH);
            if( !StringUtil.isEmpty(buffer) ) {
                setTipoRegisto(buffer);
            } else {
                setTipoRegisto(null);
            }

            currentField++;
            buffer = reader.readString(ANOANEXO_LENGTH);
            if( !StringUtil.isEmpty(buffer) ) {
                setAnoAnexo(buffer, fileData);
            } else {
                setAnoAnexo(null, fileData);
            }

            currentField++;
            buffer = reader.readString(PERIODOANEXO_LENGTH);
            if( !StringUtil.isEmpty(buffer) ) {
                setPeriodoAnexo(buffer, fileData);
            } else {
                setPeriodoAnexo(null, fileData);
            }

            currentField++;
            buffer = reader.readString(NUMLINHA_LENGTH);
            if( !StringUtil.isEmpty(buffer) ) {
                setNumLinha(buffer, fileData);
            } else {
                setNumLinha(null, fileData);
            }

            currentField++;
            buffer = reader.readString(NACIONAISNIF_LENGTH);
            // For NIF and value a field NumberUtil.isZero reports as zero is passed as null, so it
            // ends up absent and is written blank instead of as zeros.
            if( !NumberUtil.isZero(buffer) ) {
                setNacionaisNIF(buffer, form);
            } else {
                setNacionaisNIF(null, form);
            }

            currentField++;
            buffer = reader.readString(NACIONAISVALOR_LENGTH);
            if( !NumberUtil.isZero(buffer) ) {
                setNacionaisValor(buffer, form);
            } else {
                setNacionaisValor(null, form);
            }

            currentField++;
            // Consumes the trailing 99 characters without checking them.
            buffer = reader.readString(FILLER_LENGTH);

        } catch(Exception e) {
            // Wraps every failure, including the setters' own InvalidMessageException, adding the
            // field number and class name.
            String msg = e.getMessage() != null ? e.getMessage() : e.toString();
            throw new InvalidMessageException("Error parsing field '" + currentField + "' in record 'IVAFileRegistoClientes41V10' : " + msg, e);
        }
    }

    // ----- writeTo -----

    public void writeTo(VariableSizeWriter writer, Clientes form) {
        // With an empty map the year, period and line number are all written blank.
        writeTo(writer, form, new HashMap());
    }

    /**
     * fileData must be non-null, because its keys are read for fields 2 to 4.
     */
    public void writeTo(VariableSizeWriter writer, Clientes form, Map fileData) {
        int currentField = 0;
        try {
            currentField++;
            writer.writeString(getTipoRegisto(), TIPOREGISTO_LENGTH);

            currentField++;
            // Whether the key exists decides blank versus number; the stored text is parsed only
            // in the number case.
            if (fileData.get("anoAnexo") == null) {
                writer.writeNumeric("", ANOANEXO_LENGTH);
            } else {
                // The absolute value is written, so a stored "-3" comes out as 3.
                writer.writeNumeric(Math.abs(getAnoAnexo(fileData)), ANOANEXO_LENGTH);
            }

            currentField++;
            if (fileData.get("periodoAnexo") == null) {
                writer.writeString("", PERIODOANEXO_LENGTH);
            } else {
                writer.writeString(getPeriodoAnexo(fileData), PERIODOANEXO_LENGTH);
            }

            currentField++;
            if (fileData.get("numLinha") == null) {
                writer.writeNumeric("", NUMLINHA_LENGTH);
            } else {
                writer.writeNumeric(Math.abs(getNumLinha(fileData)), NUMLINHA_LENGTH);
            }

            currentField++;
            // Needs the line at lineIndex; if it is missing the failure is reported as field 5. A
            // false hasF1 writes a blank field.
            if (((Table_2.Line_1) form.t2.l1.get(lineIndex)).hasF1) {
                writer.writeNumeric(Math.abs(getNacionaisNIF(form)), NACIONAISNIF_LENGTH);
            } else {
                writer.writeNumeric("", NACIONAISNIF_LENGTH);
            }

            currentField++;
            if (((Table_2.Line_1) form.t2.l1.get(lineIndex)).hasF3) {
                writer.writeNumeric(Math.abs(getNacionaisValor(form)), NACIONAISVALOR_LENGTH);
            } else {
                writer.writeNumeric("", NACIONAISVALOR_LENGTH);
            }

            currentField++;
            // The filler completes the 134-character record.
            writer.writeString(getFiller(), FILLER_LENGTH);

        } catch ( Exception e ) {
            // This message carries e.toString() and the field number but no class name.
            throw new InvalidMessageException("Error constructing string [" + currentField + "]: " + e.toString(), e);
        }
    }
}
