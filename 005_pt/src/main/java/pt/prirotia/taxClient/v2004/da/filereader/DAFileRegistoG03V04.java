/*
 * Converts one fixed-width G03 record of 172 characters to and from one line of the list
 * form.t3.l1. The record holds a tipoRegisto fixed at G03, a 3-character line number, a 9-digit
 * nif, a 5-digit participacao and 152 characters of filler. Each instance is bound to one list
 * position by its constructor, and readFrom and writeTo use that position for every line access.
 * The line number is kept in the caller's fileData map under the key numLinha rather than in the
 * form, so reading and writing it depend on the map passed in.
 */
package pt.prirotia.taxClient.v2004.da.filereader;

import java.util.HashMap;
import java.util.Map;

import pt.prirotia.taxClient.v2004.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2004.da.data.AnexoG;
import pt.prirotia.taxClient.v2004.da.data.anexoG.Table_3;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.NumberUtil;
import pt.opensoft.util.StringUtil;

public class DAFileRegistoG03V04 {

    public static final int TIPOREGISTO_LENGTH = 3;
    public static final int NUMLINHA_LENGTH = 3;
    public static final int NIF_LENGTH = 9;
    public static final int PARTICIPACAO_LENGTH = 5;
    public static final int FILLER_LENGTH = 152;
    /**
     * Position in form.t3.l1 that this record reads and writes; it is set only by the constructor.
     */
    private int index;

    public DAFileRegistoG03V04(int index) {
        this.index = index;
    }

    protected String getTipoRegisto() {
        return "G03";
    }

    /**
     * Parses the string that setNumLinha stored as a short, so a stored 007 is written back as 7.
     * Text that is not a number makes parseShort throw, which writeTo reports as field 2.
     */
    protected short getNumLinha(Map fileData) {
        if (fileData.get("numLinha") == null)
            return 0;
        return java.lang.Short.parseShort((String) fileData.get("numLinha"));
    }

    /**
     * Both getters cast the element at index to Table_3.Line_1, so an element must exist at that
     * position.
     */
    protected long getNif(AnexoG form) {
        if (((Table_3.Line_1) form.t3.l1.get(index)).hasF1)
            return ((Table_3.Line_1) form.t3.l1.get(index)).getF1();
        return 0;
    }

    protected int getParticipacao(AnexoG form) {
        if (((Table_3.Line_1) form.t3.l1.get(index)).hasF2)
            return ((Table_3.Line_1) form.t3.l1.get(index)).getF2();
        return 0;
    }

    protected String getFiller() {
        return StringUtil.padSpaces(null, FILLER_LENGTH);
    }

    protected void setTipoRegisto(String valueArg) {
        String value = valueArg;
        if (value != null && value.length() == 0) {
            return;
        }

        if (value != null && !value.equals("G03")) {
            throw new InvalidMessageException(
                    "tipoRegisto tem valor fixo = G03 diferente do que se tentou atribuir: "
                            + value);
        }

    }

    /**
     * The line number is kept in fileData only, so reading this field needs a non-null map; the
     * two-argument readFrom passes an empty one.
     */
    protected void setNumLinha(String valueArg, Map fileData) {
        if (valueArg == null)
            return;

        if (fileData == null) {
            throw new RuntimeException("fileData is null!!");
        }

        fileData.put("numLinha", valueArg);
    }

    /**
     * Creates the line on first use. For a standard List, add(index, ...) needs index to be no
     * greater than the size, so records must be read in index order starting at 0; reading index 2
     * into an empty list fails. The line is created even when the value is null, so an all-zero
     * record still adds an empty line.
     */
    protected void setNif(String valueArg, AnexoG form) {
        if (form.t3.l1.size() < index+1)
            form.t3.l1.add(index, new Table_3.Line_1());
        if (valueArg != null) {
            if (!StringUtil.isNumeric(valueArg)) {
                if (StringUtil.isSignedNumeric(valueArg)) {
                    throw new InvalidMessageException(
                            "nif - Valor indicado com sinal em campo sem sinal",
                            "DAFileRegistoG03V04",
                            "nif");
                }
                throw new InvalidMessageException(
                        "nif contém um número inválido:" + valueArg);
            }
            final long value = java.lang.Long.parseLong(valueArg);
            ((Table_3.Line_1) form.t3.l1.get(index)).setF1(value);
        }
    }

    /**
     * readFrom calls setNif first and it creates the line, so this size check normally finds the
     * line already present. The 5-digit value is parsed as an int.
     */
    protected void setParticipacao(String valueArg, AnexoG form) {
        if (form.t3.l1.size() < index+1)
            form.t3.l1.add(index, new Table_3.Line_1());
        if (valueArg != null) {
            if (!StringUtil.isNumeric(valueArg)) {
                if (StringUtil.isSignedNumeric(valueArg)) {
                    throw new InvalidMessageException(
                            "participacao - Valor indicado com sinal em campo sem sinal",
                            "DAFileRegistoG03V04",
                            "participacao");
                }
                throw new InvalidMessageException(
                        "participacao contém um número inválido:" + valueArg);
            }
            final int value = java.lang.Integer.parseInt(valueArg);
            ((Table_3.Line_1) form.t3.l1.get(index)).setF2(value);
        }
    }

    /**
     * Supplies a fresh map so setNumLinha has somewhere to store the line number; that value is
     * discarded when the call returns.
     */
    public void readFrom(VariableSizeReader reader, AnexoG form) {
        readFrom(reader, form, new HashMap());
    }

    /**
     * Reads the five fields in layout order and rethrows any failure with its 1-based field
     * number; a signed nif, for instance, is reported as field 3. The line number uses an
     * emptiness check rather than the zero check, so an all-zero line number is still stored in
     * fileData.
     */
    public void readFrom(VariableSizeReader reader, AnexoG form, Map fileData) {
        int currentField = 0;
        try {
            String buffer = null;
            ++currentField;
            {
                buffer = reader.readString(TIPOREGISTO_LENGTH);
                if (!StringUtil.isEmpty(buffer))
                    setTipoRegisto(buffer);
                else
                    setTipoRegisto((String) null);
            }
            ++currentField;
            {
                buffer = reader.readString(NUMLINHA_LENGTH);
                if (!StringUtil.isEmpty(buffer))
                    setNumLinha(buffer, fileData);
                else
                    setNumLinha((String) null, fileData);
            }
            ++currentField;
            {
                buffer = reader.readString(NIF_LENGTH);
                if (!NumberUtil.isZero(buffer))
                    setNif(buffer, form);
                else
                    setNif((String) null, form);
            }
            ++currentField;
            {
                buffer = reader.readString(PARTICIPACAO_LENGTH);
                if (!NumberUtil.isZero(buffer))
                    setParticipacao(buffer, form);
                else
                    setParticipacao((String) null, form);
            }
            ++currentField;
            {
                buffer = reader.readString(FILLER_LENGTH);
            }
        }
        catch (Exception e) {
            String msg = e.getMessage() == null ? e.toString() : e.getMessage();
            throw new InvalidMessageException("Error parsing field '"
                    + currentField + "' in record 'DAFileRegistoG03V04' : " + msg);
        }

    }

    public void writeTo(VariableSizeWriter writer, AnexoG form) {
        writeTo(writer, form, null);
    }

    /**
     * Requires a line at index in form.t3.l1. Without one, field 3 fails and the error message
     * names it.
     */
    public void writeTo(VariableSizeWriter writer, AnexoG form, Map fileData) {
        int currentField = 0;
        try {
            ++currentField;
            {
                writer.writeString(getTipoRegisto(), TIPOREGISTO_LENGTH);
            }
            ++currentField;
            {
                // fileData may be null here (the two-argument writeTo passes null); the line
                // number is then written empty.
                if (fileData == null || fileData.get("numLinha") == null)
                    writer.writeNumeric("", NUMLINHA_LENGTH);
                else
                    writer.writeNumeric(Math.abs(getNumLinha(fileData)), NUMLINHA_LENGTH);
            }
            ++currentField;
            {
                if (((Table_3.Line_1) form.t3.l1.get(index)).hasF1)
                    writer.writeNumeric(Math.abs(getNif(form)), NIF_LENGTH);
                else
                    writer.writeNumeric("", NIF_LENGTH);
            }
            ++currentField;
            {
                if (((Table_3.Line_1) form.t3.l1.get(index)).hasF2)
                    writer.writeNumeric(Math.abs(getParticipacao(form)), PARTICIPACAO_LENGTH);
                else
                    writer.writeNumeric("", PARTICIPACAO_LENGTH);
            }
            ++currentField;
            {
                writer.writeString(getFiller(), FILLER_LENGTH);
            }
        }
        catch (Exception exc) {
            throw new InvalidMessageException("Error constructing string ["
                    + currentField
                    + "]: " + exc.toString());
        }
    }

}
