/*
 * Converts one fixed-width record of type "41" to and from a Clientes form, with each instance
 * tied to one table line through lineIndex. readFrom consumes seven fields in order: the type code
 * is only checked, the year, period and line number go as strings into the caller's fileData map,
 * and the NIF and value are parsed into the Table_2.Line_1 at lineIndex in form.t2.l1. writeTo
 * emits the same seven fields in the same order from that map and that line. Passing the map
 * filled by readFrom into writeTo is what carries the year, period and line number across.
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

public class IVAFileRegistoClientes41 {

    /**
     * Field widths in record order, adding up to 2+4+3+5+9+12+99 = 134 characters; readFrom and
     * writeTo both walk them in this order, so changing one width moves every later field.
     */
    public static final int TIPOREGISTO_LENGTH = 2;
    public static final int ANOANEXO_LENGTH = 4;
    public static final int PERIODOANEXO_LENGTH = 3;
    public static final int NUMLINHA_LENGTH = 5;
    public static final int NACIONAISNIF_LENGTH = 9;
    public static final int NACIONAISVALOR_LENGTH = 12;
    public static final int FILLER_LENGTH = 99;

    /**
     * Index into form.t2.l1 used by every form getter and setter; fixed for the life of the
     * instance.
     */
    private int lineIndex;
    public IVAFileRegistoClientes41(int lineIndex) {
    	this.lineIndex = lineIndex;
    }

    // ----- GETTERS -----

    protected String getTipoRegisto() {
        // The type is a constant: writeTo always emits it, and setTipoRegisto only checks incoming
        // values against it.
        return "41";
    }

    protected short getAnoAnexo(Map fileData) {
        if (fileData.get("anoAnexo") == null) {
            return 0;
        } else {
            // The stored string must parse as a short; anything else throws NumberFormatException,
            // which writeTo reports as field 2.
            return Short.parseShort((String)fileData.get("anoAnexo"));
        }
    }

    protected String getPeriodoAnexo(Map fileData) {
        // setPeriodoAnexo stores the period trimmed, so it is padded with spaces back to 3
        // characters here before writing.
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
     * Assumes a line exists at lineIndex, otherwise the get throws; a line whose hasF1 is false
     * yields 0.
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
        // The filler comes from padSpaces with no input and the 99-character width.
        return StringUtil.padSpaces(null, 99);
    }

    // ----- SETTERS -----

    protected void setTipoRegisto(String fieldValue) {
       	// A null or empty type passes without a check; any other value must equal "41" exactly, so
       	// "42" throws.
       	if (fieldValue != null && fieldValue.length() != 0) {
            if (!(fieldValue != null && fieldValue.equals("41"))) {
                throw new InvalidMessageException("tipoRegisto tem valor fixo = 41 diferente do que se tentou atribuir: " + fieldValue);
            }
        }
    }

    protected void setAnoAnexo(String fieldValue, Map fileData) {
        // Null leaves any earlier entry in fileData in place rather than clearing it; the same
        // holds for the period and line-number setters.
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
        // Empty input is ignored like null; otherwise surrounding whitespace is trimmed before
        // storing.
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
    	// Runs before the null check so that even a zero NIF leaves a line at lineIndex for
    	// writeTo to read. A line is added only when the list is shorter than lineIndex+1: with
    	// size 2 and lineIndex 2 one is added at index 2, while with size 3 the existing line is
    	// reused.
    	if (form.t2.l1.size() < lineIndex + 1) {
    		form.t2.l1.add(lineIndex, new Table_2.Line_1());
    	}

        if (fieldValue == null) {
            return;
        }

        // Digit-only input is stored; input that passes only the signed test is rejected as a sign
        // in an unsigned field, and anything else is reported as an invalid number.
        if (StringUtil.isNumeric(fieldValue)) {
            long value = Long.parseLong(fieldValue);
            ((Table_2.Line_1) form.t2.l1.get(lineIndex)).setF1(value, false);
        } else if (StringUtil.isSignedNumeric(fieldValue)){
            throw new InvalidMessageException("nacionaisNIF - Valor indicado com sinal em campo sem sinal",
            		"IVAFileRegistoClientes41" , "nacionaisNIF");
        } else {
            throw new InvalidMessageException("nacionaisNIF contém um número inválido:" + fieldValue );
        }
    }

    protected void setNacionaisValor(String fieldValue, Clientes form) {
    	// Creates the line on the same terms as setNacionaisNIF, so either setter can be the first
    	// to touch it.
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
            		"IVAFileRegistoClientes41" , "nacionaisValor");
        } else {
            throw new InvalidMessageException("nacionaisValor contém um número inválido:" + fieldValue );
        }
    }

    // ----- readFrom -----

    public void readFrom(VariableSizeReader reader, Clientes form) {
        // The fresh map is dropped after the call, so the year, period and line number are read
        // and checked but not kept; only the form holds data afterwards.
        readFrom(reader, form, new HashMap());
    }

    /**
     * fileData must be non-null when the year, period or line number is non-blank, otherwise their
     * setters throw. The two-argument overload passes an empty map.
     */
    public void readFrom(VariableSizeReader reader, Clientes form, Map fileData) {
        // currentField is bumped before each field so the wrapped error names the failing one; a
        // bad NIF, for example, reports field 5.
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
            // The two numeric fields are tested with NumberUtil.isZero rather than for emptiness,
            // so a value it reports as zero is stored as absent and later written blank; the
            // setter is still called so the line gets created.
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
            // Read only to move past the last 99 characters; the content is not checked.
            buffer = reader.readString(FILLER_LENGTH);

        } catch(Exception e) {
            // Errors thrown by the setters, InvalidMessageException included, are caught here too
            // and rethrown with the field number and class name prefixed.
            String msg = e.getMessage() != null ? e.getMessage() : e.toString();
            throw new InvalidMessageException("Error parsing field '" + currentField + "' in record 'IVAFileRegistoClientes41' : " + msg, e);
        }
    }

    // ----- writeTo -----

    public void writeTo(VariableSizeWriter writer, Clientes form) {
        writeTo(writer, form, new HashMap());
    }

    /**
     * fileData must be non-null. The two-argument overload passes an empty map, so the year,
     * period and line number are written blank.
     */
    public void writeTo(VariableSizeWriter writer, Clientes form, Map fileData) {
        int currentField = 0;
        try {
            currentField++;
            writer.writeString(getTipoRegisto(), TIPOREGISTO_LENGTH);

            currentField++;
            // Presence of the key, not its value, chooses between a blank field and a number.
            if (fileData.get("anoAnexo") == null) {
                writer.writeNumeric("", ANOANEXO_LENGTH);
            } else {
                // Math.abs drops any sign, so a stored "-5" would be written as 5.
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
            // The line at lineIndex must exist; without it this is where writing first fails,
            // reported as field 5. A line with hasF1 false gives a blank field, not zeros.
            if (((Table_2.Line_1) form.t2.l1.get(lineIndex)).hasF1) {
                writer.writeNumeric(Math.abs(getNacionaisNIF(form)), NACIONAISNIF_LENGTH);
            } else {
                writer.writeNumeric("", NACIONAISNIF_LENGTH);
            }

            currentField++;
            // Same rule for the value field, driven by hasF3.
            if (((Table_2.Line_1) form.t2.l1.get(lineIndex)).hasF3) {
                writer.writeNumeric(Math.abs(getNacionaisValor(form)), NACIONAISVALOR_LENGTH);
            } else {
                writer.writeNumeric("", NACIONAISVALOR_LENGTH);
            }

            currentField++;
            // Writing the filler brings the record to its full 134 characters.
            writer.writeString(getFiller(), FILLER_LENGTH);

        } catch ( Exception e ) {
            // Unlike readFrom, the message uses e.toString() and leaves out the class name.
            throw new InvalidMessageException("Error constructing string [" + currentField + "]: " + e.toString(), e);
        }
    }
}
