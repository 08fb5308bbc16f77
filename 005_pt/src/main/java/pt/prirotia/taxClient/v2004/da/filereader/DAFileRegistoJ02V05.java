/*
 * Reads and writes one fixed-width J02 record of 172 characters, mapping its fields onto the line
 * of table 4 in an AnexoJ that the constructor's index selects. readFrom slices the record by the
 * field widths in a fixed order and passes each slice to a setter. The setter validates the slice
 * and stores it on that line, creating the line while the list is still too short. The line number
 * goes instead into a shared fileData map as a raw string. writeTo walks the same order, writing
 * stored values as unsigned numerics and an empty value where a field is unset, and both
 * directions rethrow failures as InvalidMessageException naming the field position.
 */
package pt.prirotia.taxClient.v2004.da.filereader;

import java.util.HashMap;
import java.util.Map;

import pt.prirotia.taxClient.v2004.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2004.da.data.AnexoJ;
import pt.prirotia.taxClient.v2004.da.data.anexoJ.Table_4;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.NumberUtil;
import pt.opensoft.util.StringUtil;

/**
 * Register for anexo J record "J02" <p>
 *
 */
public class DAFileRegistoJ02V05 {
    /**
     * Field widths in record order, adding up to 172 (3+7+9+4+13+2+14+1+119); readFrom and writeTo
     * both consume them in exactly this sequence, so changing one width shifts every later field.
     */
    public static final int TIPOREGISTO_LENGTH = 3;
    public static final int NUMLINHA_LENGTH = 7;
    public static final int NIF_LENGTH = 9;
    public static final int ANO_LENGTH = 4;
    public static final int IMPRETIDAS_LENGTH = 13;
    public static final int TIPORENDIMENTO_LENGTH = 2;
    public static final int TOTALRENDIMENTOS_LENGTH = 14;
    public static final int CODALTERACAO_LENGTH = 1;
    public static final int FILLER_LENGTH = 119;

    /**
     * Position of this record's line in form.t4.l1; every getter, every form setter and writeTo
     * touch only that entry.
     */
    private int index;

    public DAFileRegistoJ02V05(int index) {
        this.index = index;
    }


    protected String getTipoRegisto() {
        return "J02";
    }

    /**
     * Parses the raw string left by setNumLinha, e.g. "0000012" gives 12; seven digits always fit
     * an int. Returns 0 when the map has no entry.
     */
    protected int getNumLinha(Map fileData) {
        if (fileData.get("numLinha") == null) {
            return 0;
        }
        return Integer.parseInt((String) fileData.get("numLinha"));
    }

    /**
     * Getters return 0 (or null for the type code) when the field is unset, so the result alone
     * cannot tell unset from a stored zero; writeTo therefore tests the has flags itself.
     */
    protected long getNif(AnexoJ form) {
        if (((Table_4.Line_1) form.t4.l1.get(index)).hasF1) {
            return ((Table_4.Line_1) form.t4.l1.get(index)).getF1();
        }
        return 0;
    }

    /**
     * A four-digit year is at most 9999, which fits a short.
     */
    protected short getAno(AnexoJ form) {
        if (((Table_4.Line_1) form.t4.l1.get(index)).hasF2) {
            return ((Table_4.Line_1) form.t4.l1.get(index)).getF2();
        }
        return 0;
    }

    protected long getImpRetidas(AnexoJ form) {
        if (((Table_4.Line_1) form.t4.l1.get(index)).hasF3) {
            return ((Table_4.Line_1) form.t4.l1.get(index)).getF3();
        }
        return 0;
    }

    /**
     * For the type code, unset means f4 is null rather than a has flag being false.
     */
    protected String getTipoRendimento(AnexoJ form) {
        if (((Table_4.Line_1) form.t4.l1.get(index)).f4 != null) {
            return ((Table_4.Line_1) form.t4.l1.get(index)).getF4();
        }
        return null;
    }

    protected long getTotalRendimentos(AnexoJ form) {
        if (((Table_4.Line_1) form.t4.l1.get(index)).hasF5) {
            return ((Table_4.Line_1) form.t4.l1.get(index)).getF5();
        }
        return 0;
    }

    /**
     * The field is one digit wide, so the value is 0 to 9 and fits a byte.
     */
    protected byte getCodAlteracao(AnexoJ form) {
        if (((Table_4.Line_1) form.t4.l1.get(index)).hasF6) {
            return ((Table_4.Line_1) form.t4.l1.get(index)).getF6();
        }
        return 0;
    }

    /**
     * Filler built by StringUtil.padSpaces to FILLER_LENGTH; readFrom discards this field, so its
     * content never reaches the form.
     */
    protected String getFiller() {
        return StringUtil.padSpaces(null, FILLER_LENGTH);
    }

    /**
     * Only checks the record type: null or empty passes silently, any value other than J02 is
     * refused, and nothing is stored.
     */
    protected void setTipoRegisto(String input) {
        String value = input;
        if (value == null || value.length() == 0) {
            return;
        }
        if (!"J02".equals(value)) {
            throw new InvalidMessageException("tipoRegisto tem valor fixo = J02 diferente do que se tentou atribuir: " + value);
        }
    }

    /**
     * Keeps the line number as the unparsed string in fileData under numLinha, so a later writeTo
     * given the same map reproduces it; null input leaves any earlier entry in place.
     */
    protected void setNumLinha(String input, Map fileData) {
        if (input == null) {
            return;
        }
        if (fileData == null) {
            // this should not really happen.
            throw new RuntimeException("fileData is null!!");
        }
        fileData.put("numLinha", input);
    }

    /**
     * The line is inserted at position index before the null check, so even an all-zero NIF leaves
     * an empty line there; records read for indices 0, 1, 2 in turn grow the list one line at a
     * time. Non-numeric input is refused, with a separate message when StringUtil.isSignedNumeric
     * accepts it.
     */
    protected void setNif(String input, AnexoJ form) {
        if (form.t4.l1.size() < index + 1) {
            form.t4.l1.add(index, new Table_4.Line_1());
        }
        if (input == null) {
            return;
        }
        long value = 0;
        if (!StringUtil.isNumeric(input)) {
            if (StringUtil.isSignedNumeric(input)) {
                throw new InvalidMessageException("nif - Valor indicado com sinal em campo sem sinal", "DAFileRegistoJ02V05", "nif");
            }
            throw new InvalidMessageException("nif cont\u00e9m um n\u00famero inv\u00e1lido:" + input);
        } else {
            value = Long.parseLong(input);
        }
        ((Table_4.Line_1) form.t4.l1.get(index)).setF1(value);
    }

    protected void setAno(String input, AnexoJ form) {
        if (form.t4.l1.size() < index + 1) {
            form.t4.l1.add(index, new Table_4.Line_1());
        }
        if (input == null) {
            return;
        }
        short value = 0;
        if (!StringUtil.isNumeric(input)) {
            if (StringUtil.isSignedNumeric(input)) {
                throw new InvalidMessageException("ano - Valor indicado com sinal em campo sem sinal", "DAFileRegistoJ02V05", "ano");
            }
            throw new InvalidMessageException("ano cont\u00e9m um n\u00famero inv\u00e1lido:" + input);
        } else {
            value = Short.parseShort(input);
        }
        ((Table_4.Line_1) form.t4.l1.get(index)).setF2(value);
    }

    /**
     * Up to 13 digits can exceed int range, hence a long.
     */
    protected void setImpRetidas(String input, AnexoJ form) {
        if (form.t4.l1.size() < index + 1) {
            form.t4.l1.add(index, new Table_4.Line_1());
        }
        if (input == null) {
            return;
        }
        long value = 0;
        if (!StringUtil.isNumeric(input)) {
            if (StringUtil.isSignedNumeric(input)) {
                throw new InvalidMessageException("impRetidas - Valor indicado com sinal em campo sem sinal", "DAFileRegistoJ02V05", "impRetidas");
            }
            throw new InvalidMessageException("impRetidas cont\u00e9m um n\u00famero inv\u00e1lido:" + input);
        } else {
            value = Long.parseLong(input);
        }
        ((Table_4.Line_1) form.t4.l1.get(index)).setF3(value);
    }

    /**
     * Unlike the numeric setters, validation runs before the line is created, and null or empty
     * input returns before both, so this setter alone never creates the line for absent input.
     */
    protected void setTipoRendimento(String input, AnexoJ form) {
        String value = input;
        if (value == null || value.length() == 0) {
            return;
        }
        // The check is a substring search on the list; a value holding a comma is refused, while
        // values shorter than 2, such as "A", also match.
        if (input != null && (value.indexOf(',') != -1 || "A ,B ,C ,E ,EA,EE,F ,G ,H ,R ,S ,A1,B1,E1,F1,AA".indexOf(value) == -1)) {
            throw new InvalidMessageException("tipoRendimento cont\u00e9m um valor diferente dos poss\u00edveis (A ,B ,C ,E ,EA,EE,F ,G ,H ,R ,S ,A1,B1,E1,F1,AA):" + value);
        }
        if (form.t4.l1.size() < index + 1) {
            form.t4.l1.add(index, new Table_4.Line_1());
        }
        // The stored code is trimmed, so a padded "A " read from the file is kept as "A".
        if (input != null) {
            ((Table_4.Line_1) form.t4.l1.get(index)).setF4(value.trim());
        }
    }

    protected void setTotalRendimentos(String input, AnexoJ form) {
        if (form.t4.l1.size() < index + 1) {
            form.t4.l1.add(index, new Table_4.Line_1());
        }
        if (input == null) {
            return;
        }
        long value = 0;
        if (!StringUtil.isNumeric(input)) {
            if (StringUtil.isSignedNumeric(input)) {
                throw new InvalidMessageException("totalRendimentos - Valor indicado com sinal em campo sem sinal", "DAFileRegistoJ02V05", "totalRendimentos");
            }
            throw new InvalidMessageException("totalRendimentos cont\u00e9m um n\u00famero inv\u00e1lido:" + input);
        } else {
            value = Long.parseLong(input);
        }
        ((Table_4.Line_1) form.t4.l1.get(index)).setF5(value);
    }

    protected void setCodAlteracao(String input, AnexoJ form) {
        if (form.t4.l1.size() < index + 1) {
            form.t4.l1.add(index, new Table_4.Line_1());
        }
        if (input == null) {
            return;
        }
        byte value = 0;
        if (!StringUtil.isNumeric(input)) {
            if (StringUtil.isSignedNumeric(input)) {
                throw new InvalidMessageException("codAlteracao - Valor indicado com sinal em campo sem sinal", "DAFileRegistoJ02V05", "codAlteracao");
            }
            throw new InvalidMessageException("codAlteracao cont\u00e9m um n\u00famero inv\u00e1lido:" + input);
        } else {
            value = Byte.parseByte(input);
        }
        ((Table_4.Line_1) form.t4.l1.get(index)).setF6(value);
    }

    /**
     * Uses a throwaway map, so the line number read from the record is discarded after parsing.
     */
    public void readFrom(VariableSizeReader reader, AnexoJ form) {
        readFrom(reader, form, new HashMap());
    }

    /**
     * currentField counts fields from 1, so the error message names the one that failed; e.g. a
     * NIF of "12345678X" is reported as field 3.
     */
    public void readFrom(VariableSizeReader reader, AnexoJ form, Map fileData) {
        int currentField = 0;
        try {
            String buffer;

            currentField++;
            buffer = reader.readString(TIPOREGISTO_LENGTH);
            if (!StringUtil.isEmpty(buffer)) {
                setTipoRegisto(buffer);
            }
            else {
                setTipoRegisto(null);
            }

            currentField++;
            buffer = reader.readString(NUMLINHA_LENGTH);
            // The line number is tested with isEmpty rather than isZero, so "0000000" is still
            // stored.
            if (!StringUtil.isEmpty(buffer)) {
                setNumLinha(buffer, fileData);
            }
            else {
                setNumLinha(null, fileData);
            }

            // A numeric slice that NumberUtil.isZero reports as zero reaches the setter as null,
            // so the field stays unset and writeTo later takes its empty-value branch instead of
            // writing zeros.
            currentField++;
            buffer = reader.readString(NIF_LENGTH);
            if ((!NumberUtil.isZero(buffer))) {
                setNif(buffer, form);
            }
            else {
                setNif(null, form);
            }

            currentField++;
            buffer = reader.readString(ANO_LENGTH);
            if ((!NumberUtil.isZero(buffer))) {
                setAno(buffer, form);
            }
            else {
                setAno(null, form);
            }

            currentField++;
            buffer = reader.readString(IMPRETIDAS_LENGTH);
            if ((!NumberUtil.isZero(buffer))) {
                setImpRetidas(buffer, form);
            }
            else {
                setImpRetidas(null, form);
            }

            currentField++;
            buffer = reader.readString(TIPORENDIMENTO_LENGTH);
            if (!StringUtil.isEmpty(buffer)) {
                setTipoRendimento(buffer, form);
            }
            else {
                setTipoRendimento(null, form);
            }

            currentField++;
            buffer = reader.readString(TOTALRENDIMENTOS_LENGTH);
            if ((!NumberUtil.isZero(buffer))) {
                setTotalRendimentos(buffer, form);
            }
            else {
                setTotalRendimentos(null, form);
            }

            currentField++;
            buffer = reader.readString(CODALTERACAO_LENGTH);
            if ((!NumberUtil.isZero(buffer))) {
                setCodAlteracao(buffer, form);
            }
            else {
                setCodAlteracao(null, form);
            }

            currentField++;
            // Reading the filler consumes the rest of the record's width even though its text is
            // dropped.
            buffer = reader.readString(FILLER_LENGTH);
            /* filler ignored in parsing */
        }
        catch (Exception e) {
           // Any failure, including an InvalidMessageException from a setter, is rethrown with the
           // field position prefixed; toString stands in when the exception has no message.
           String msg = e.getMessage() != null ? e.getMessage() : e.toString();
           throw new InvalidMessageException("Error parsing field '" + currentField + "' in record 'DAFileRegistoJ02V05' : "+msg);
        }
    }

    public void writeTo(VariableSizeWriter writer, AnexoJ form) {
        writeTo(writer, form, null);
    }

    /**
     * fileData may be null here, as the two-argument overload passes; the line number is then
     * written blank.
     */
    public void writeTo(VariableSizeWriter writer, AnexoJ form, Map fileData) {
        // Requires form.t4.l1 to already hold a line at index, since each field reads it through
        // get(index).
        int currentField = 0;
        try {
            currentField++;
            writer.writeString(getTipoRegisto(), TIPOREGISTO_LENGTH);

            currentField++;
            if (fileData == null || fileData.get("numLinha") == null) {
                writer.writeNumeric("", NUMLINHA_LENGTH);
            }
            else {
                // The number is re-parsed from the stored string, and Math.abs keeps the written
                // value unsigned.
                writer.writeNumeric(Math.abs(getNumLinha(fileData)), NUMLINHA_LENGTH);
            }

            currentField++;
            // A value is written only when its has flag is set; otherwise writeNumeric gets an
            // empty string for that width, mirroring readFrom treating all-zero fields as unset.
            if (((Table_4.Line_1) form.t4.l1.get(index)).hasF1) {
                writer.writeNumeric(Math.abs(getNif(form)), NIF_LENGTH);
            }
            else {
                writer.writeNumeric("", NIF_LENGTH);
            }

            currentField++;
            if (((Table_4.Line_1) form.t4.l1.get(index)).hasF2) {
                writer.writeNumeric(Math.abs(getAno(form)), ANO_LENGTH);
            }
            else {
                writer.writeNumeric("", ANO_LENGTH);
            }

            currentField++;
            if (((Table_4.Line_1) form.t4.l1.get(index)).hasF3) {
                writer.writeNumeric(Math.abs(getImpRetidas(form)), IMPRETIDAS_LENGTH);
            }
            else {
                writer.writeNumeric("", IMPRETIDAS_LENGTH);
            }

            currentField++;
            // The type code is written as a string, not a numeric.
            if (((Table_4.Line_1) form.t4.l1.get(index)).f4 != null) {
                writer.writeString(getTipoRendimento(form), TIPORENDIMENTO_LENGTH);
            }
            else {
                writer.writeString("", TIPORENDIMENTO_LENGTH);
            }

            currentField++;
            if (((Table_4.Line_1) form.t4.l1.get(index)).hasF5) {
                writer.writeNumeric(Math.abs(getTotalRendimentos(form)), TOTALRENDIMENTOS_LENGTH);
            }
            else {
                writer.writeNumeric("", TOTALRENDIMENTOS_LENGTH);
            }

            currentField++;
            if (((Table_4.Line_1) form.t4.l1.get(index)).hasF6) {
                writer.writeNumeric(Math.abs(getCodAlteracao(form)), CODALTERACAO_LENGTH);
            }
            else {
                writer.writeNumeric("", CODALTERACAO_LENGTH);
            }

            currentField++;
            writer.writeString(getFiller(), FILLER_LENGTH);
        }
        catch (Exception e) {
            // Unlike readFrom, only the field position and e.toString() are reported.
            throw new InvalidMessageException("Error constructing string [" + currentField + "]: " + e.toString());
        }
    }
}
