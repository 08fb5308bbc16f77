/*
 * Converts one H10 record, a 172-character line (3+3+3+163), to and from entry i of the G1 line
 * list in table 3 of an AnexoH form; i is fixed by the constructor. readFrom checks the record
 * type, keeps the line number as text in the caller's fileData map under numLinha, and stores
 * territoriosOperacoesPriv as F128 on the line at index i. It creates that line first if the list
 * is too short. writeTo reads numLinha back from the map and F128 from the same line, so a line
 * number reaches the output only when the caller passes a map that holds it.
 */
package pt.prirotia.taxClient.v2004.da.filereader;

import java.util.HashMap;
import java.util.Map;

import pt.prirotia.taxClient.v2004.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2004.da.data.AnexoH;
import pt.prirotia.taxClient.v2004.da.data.anexoH.Table_3;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.NumberUtil;
import pt.opensoft.util.StringUtil;

public class DAFileRegistoH10V04 {

    public static final int TIPOREGISTO_LENGTH = 3;
    public static final int NUMLINHA_LENGTH = 3;
    public static final int TERRITORIOSOPERACOESPRIV_LENGTH = 3;
    public static final int FILLER_LENGTH = 163;
    /**
     * Index into form.t3.lG1 that this instance reads and writes; every access to the form goes
     * through it.
     */
    private int i;

    public DAFileRegistoH10V04(int i) {
        this.i = i;
    }

    protected String getTipoRegisto() {
        return "H10";
    }

    /**
     * Parses the text stored by setNumLinha; the 0 fallback is not reached from writeTo, which
     * checks for the key before calling.
     */
    protected short getNumLinha(Map fileData) {
        if (fileData.get("numLinha") == null)
            return 0;
        return Short.parseShort((String) fileData.get("numLinha"));
    }

    protected short getTerritoriosOperacoesPriv(AnexoH form) {
        // The entry at index i must already exist; writeTo calls this only after testing hasF128
        // on the same entry.
        if (((Table_3.Line_G1) form.t3.lG1.get(this.i)).hasF128) {
            return ((Table_3.Line_G1) form.t3.lG1.get(this.i)).getF128();
        }
        return 0;
    }

    protected String getFiller() {

        return StringUtil.padSpaces(null, FILLER_LENGTH);
    }

    /**
     * Null or empty passes, so a blank type is tolerated; any other non-H10 text throws.
     */
    protected void setTipoRegisto(String valueArg) {
        String value = valueArg;

        if ((value == null) || (value.length() == 0)) {
            return;
        }

        if ((value != null) && (value.equals("H10") == true)) {
            return;
        }

        throw new InvalidMessageException("tipoRegisto tem valor fixo = " + "H10" + " diferente do que se tentou atribuir: " + value);
    }

    /**
     * The line number is never stored on the form; it exists only in fileData as the raw
     * three-character text that was read.
     */
    protected void setNumLinha(String valueArg, Map fileData) {
        if (valueArg == null)
            return;

        // numLinha is kept only in fileData, so a null map fails here whenever the field is
        // non-empty.
        if (fileData == null) {
            throw new RuntimeException("fileData is null!!");
        }
        fileData.put("numLinha", valueArg);
    }

    protected void setTerritoriosOperacoesPriv(String valueArg, AnexoH form) {

        // Runs before the null return so that even a zero territory field leaves a Line_G1 at
        // index i for writeTo. With two lines held, i = 2 gives 2 < 3 and a new line is inserted
        // at index 2, while i = 1 reuses the existing entry.
        if (form.t3.lG1.size() < this.i + 1) {
            form.t3.lG1.add(this.i, new Table_3.Line_G1());
        }
        if (valueArg == null)
            return;

        if (!StringUtil.isNumeric(valueArg)) {
            if (StringUtil.isSignedNumeric(valueArg)) {
                throw new InvalidMessageException("territoriosOperacoesPriv - Valor indicado com sinal em campo sem sinal","DAFileRegistoH10V04","territoriosOperacoesPriv");
            } else {
                throw new InvalidMessageException("territoriosOperacoesPriv contém um número inválido:" + valueArg);
            }
        }

        // Three digits are at most 999, which fits in a short.
        short value = Short.parseShort(valueArg);
        ((Table_3.Line_G1) form.t3.lG1.get(this.i)).setF128(value);
    }

    // ------------------------------------------------------------------------

    public void readFrom(VariableSizeReader reader, AnexoH form) {
        // A fresh map is passed, so the line number that is read is dropped when this call
        // returns.
        readFrom(reader, form, new HashMap());
    }

    public void readFrom(VariableSizeReader reader, AnexoH form, Map fileData) {

        int currentField = 0;

        try {

            currentField++; // tipoRegisto
            String buffer = reader.readString(TIPOREGISTO_LENGTH);
            if (!StringUtil.isEmpty(buffer)) {
                setTipoRegisto(buffer.toString());
            } else {
                setTipoRegisto(null);
            }
            currentField++; // numLinha
            buffer = reader.readString(NUMLINHA_LENGTH);
            // The line number is tested with StringUtil.isEmpty rather than NumberUtil.isZero, and
            // any non-empty value goes to setNumLinha, which then needs a non-null fileData.
            if (!StringUtil.isEmpty(buffer)) {
                setNumLinha(buffer.toString(), fileData);
            } else {
                setNumLinha(null, fileData);
            }
            currentField++; // territoriosOperacoesPriv
            buffer = reader.readString(TERRITORIOSOPERACOESPRIV_LENGTH);
            // A zero territory still calls the setter with null, which creates the entry at index
            // i without setting F128.
            if (!NumberUtil.isZero(buffer)) {
                setTerritoriosOperacoesPriv(buffer.toString(), form);
            } else {
                setTerritoriosOperacoesPriv(null, form);
            }
            currentField++; // filler
            buffer = reader.readString(FILLER_LENGTH);

        } catch (Exception e) {

            // Any read or parse failure is reported as an InvalidMessageException.
            throw new InvalidMessageException("Error parsing field '" + currentField + "' in record '" + "DAFileRegistoH10V04" + "' : " + (e.getMessage() == null ? e.toString() : e.getMessage()));
        }
    }

    public void writeTo(VariableSizeWriter writer, AnexoH form) {
        writeTo(writer, form, new HashMap());
    }

    public void writeTo(VariableSizeWriter writer, AnexoH form, Map fileData) {

        int currentField = 0;

        try {
            currentField++; // tipoRegisto
            writer.writeString(getTipoRegisto(), TIPOREGISTO_LENGTH);
            currentField++; // numLinha
            // fileData must be non-null here; the two-argument writeTo passes an empty map, so the
            // line number is written blank.
            if (fileData.get("numLinha") == null) {
                writer.writeNumeric("", NUMLINHA_LENGTH);
            } else {
                writer.writeNumeric(Math.abs(getNumLinha(fileData)), NUMLINHA_LENGTH);
            }
            currentField++; // territoriosOperacoesPriv
            // get(this.i) needs the entry to exist; a form with fewer than i + 1 lines fails here
            // and is reported as [3].
            if (((Table_3.Line_G1) form.t3.lG1.get(this.i)).hasF128) {
                writer.writeNumeric(Math.abs(getTerritoriosOperacoesPriv(form)), TERRITORIOSOPERACOESPRIV_LENGTH);
            } else {
                writer.writeNumeric("", TERRITORIOSOPERACOESPRIV_LENGTH);
            }
            currentField++; // filler
            // The 163-character filler completes the 172-character line.
            writer.writeString(getFiller(), FILLER_LENGTH);
        } catch (Exception e) {
            throw new InvalidMessageException("Error constructing string [" + currentField + "]: " + e.toString());
        }
    }
}
