/*
 * Reads and writes one fixed-width record whose layout is a 3-character type code, sixteen
 * 1-character numeric flags and a 153-character filler, 172 characters in all. readFrom consumes
 * the fields from a VariableSizeReader in layout order and passes each one through a setter that
 * validates it and stores the raw flag string in a caller-supplied fileData map. writeTo walks the
 * same order, reads the flags back from that map through the getters and writes them to a
 * VariableSizeWriter. The field order in readFrom and writeTo must stay identical, because the
 * positions in the record depend only on that order. Any failure in either direction is rethrown
 * as InvalidMessageException carrying the 1-based index of the field being processed.
 */
package pt.prirotia.taxClient.v2004.da.filereader;

import java.util.HashMap;
import java.util.Map;

import pt.prirotia.taxClient.v2004.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2004.da.data.Rosto;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.StringUtil;

/**
 * Holds no instance state: every flag lives in the Map passed to each call, so one instance can
 * read or write any number of records as long as each record gets its own map.
 */
public class DAFileRegisto004V04 {
    /**
     * readFrom and writeTo use literal widths that equal these constants rather than the constants
     * themselves, so a width change here has to be made in those calls as well.
     */
    public static final int TIPOREGISTO_LENGTH = 3;
    /**
     * Each of the sixteen flag fields occupies exactly one character, so a flag can only carry a
     * single digit in the file.
     */
    public static final int ANEXOA_LENGTH = 1;
    public static final int ANEXOB_LENGTH = 1;
    public static final int ANEXOC_LENGTH = 1;
    public static final int ANEXOD_LENGTH = 1;
    public static final int ANEXOE_LENGTH = 1;
    public static final int ANEXOF_LENGTH = 1;
    public static final int ANEXOG_LENGTH = 1;
    public static final int ANEXOH_LENGTH = 1;
    public static final int ANEXOI_LENGTH = 1;
    public static final int ANEXOJ_LENGTH = 1;
    public static final int ANEXOL_LENGTH = 1;
    public static final int ANEXOM_LENGTH = 1;
    public static final int ANEXON_LENGTH = 1;
    public static final int ANEXOO_LENGTH = 1;
    public static final int ANEXOP_LENGTH = 1;
    public static final int ANEXOQ_LENGTH = 1;
    /**
     * The widths add up to 3 + 16 + 153 = 172 characters per record.
     */
    public static final int FILLER_LENGTH = 153;

    /**
     * Always yields the same code: writeTo writes it whatever was read, and setTipoRegisto accepts
     * no other non-empty value.
     */
    protected String getTipoRegisto() {
        
        return "004";
    }

    /**
     * A missing key reads as 0, but writeTo checks for the key itself first, so this default only
     * matters to other callers; a present value is parsed again from the stored string, so a
     * non-numeric entry put into the map directly fails here with NumberFormatException.
     */
    protected byte getAnexoA(Map fileData) {
        if (fileData.get("anexoA") == null)
            return 0;
        return Byte.parseByte((String) fileData.get("anexoA"));
    }

    /**
     * Same lookup-and-parse rule as getAnexoA, keyed on "anexoB"; each following getter repeats it
     * for its own key.
     */
    protected byte getAnexoB(Map fileData) {
        if (fileData.get("anexoB") == null)
            return 0;
        return Byte.parseByte((String) fileData.get("anexoB"));
    }

    protected byte getAnexoC(Map fileData) {
        if (fileData.get("anexoC") == null)
            return 0;
        return Byte.parseByte((String) fileData.get("anexoC"));
    }

    protected byte getAnexoD(Map fileData) {
        if (fileData.get("anexoD") == null)
            return 0;
        return Byte.parseByte((String) fileData.get("anexoD"));
    }

    protected byte getAnexoE(Map fileData) {
        if (fileData.get("anexoE") == null)
            return 0;
        return Byte.parseByte((String) fileData.get("anexoE"));
    }

    protected byte getAnexoF(Map fileData) {
        if (fileData.get("anexoF") == null)
            return 0;
        return Byte.parseByte((String) fileData.get("anexoF"));
    }

    protected byte getAnexoG(Map fileData) {
        if (fileData.get("anexoG") == null)
            return 0;
        return Byte.parseByte((String) fileData.get("anexoG"));
    }

    protected byte getAnexoH(Map fileData) {
        if (fileData.get("anexoH") == null)
            return 0;
        return Byte.parseByte((String) fileData.get("anexoH"));
    }

    /**
     * Values stored under "anexoI" can be up to 3, because setAnexoI accepts a wider range than
     * most flags.
     */
    protected byte getAnexoI(Map fileData) {
        if (fileData.get("anexoI") == null)
            return 0;
        return Byte.parseByte((String) fileData.get("anexoI"));
    }

    protected byte getAnexoJ(Map fileData) {
        if (fileData.get("anexoJ") == null)
            return 0;
        return Byte.parseByte((String) fileData.get("anexoJ"));
    }

    protected byte getAnexoL(Map fileData) {
        if (fileData.get("anexoL") == null)
            return 0;
        return Byte.parseByte((String) fileData.get("anexoL"));
    }

    /**
     * Values stored under "anexoM" can be up to 2, matching the range setAnexoM accepts.
     */
    protected byte getAnexoM(Map fileData) {
        if (fileData.get("anexoM") == null)
            return 0;
        return Byte.parseByte((String) fileData.get("anexoM"));
    }

    protected byte getAnexoN(Map fileData) {
        if (fileData.get("anexoN") == null)
            return 0;
        return Byte.parseByte((String) fileData.get("anexoN"));
    }

    protected byte getAnexoO(Map fileData) {
        if (fileData.get("anexoO") == null)
            return 0;
        return Byte.parseByte((String) fileData.get("anexoO"));
    }

    protected byte getAnexoP(Map fileData) {
        if (fileData.get("anexoP") == null)
            return 0;
        return Byte.parseByte((String) fileData.get("anexoP"));
    }

    /**
     * Values stored under "anexoQ" can be up to 2, matching the range setAnexoQ accepts; this is
     * the last flag in layout order.
     */
    protected byte getAnexoQ(Map fileData) {
        if (fileData.get("anexoQ") == null)
            return 0;
        return Byte.parseByte((String) fileData.get("anexoQ"));
    }

    /**
     * Builds the filler text through StringUtil.padSpaces with a null input and width 153; writeTo
     * places it in the trailing 153 positions of the record.
     */
    protected String getFiller() {
        return StringUtil.padSpaces(null, 153);
    }

    /**
     * Only validates and stores nothing: a null or empty code is accepted silently, "004" is
     * accepted, and any other value such as "005" throws InvalidMessageException with that value
     * in the message.
     */
    protected void setTipoRegisto(String newValue) {
        String value = newValue;
        if (value != null && value.length() != 0) {
            // The inner null test repeats the outer one; the method's result depends only on the
            // equals check.
            if (value != null && value.equals("004"))
                return;
            throw new InvalidMessageException((new StringBuffer("tipoRegisto tem valor fixo = 004 diferente do que se tentou atribuir: ")).append(value).toString());
        } else {
            return;
        }
    }

    /**
     * A null value means the field was blank and leaves the map untouched, so an earlier entry for
     * "anexoA" survives a blank read.
     */
    protected void setAnexoA(String newValue, Map fileData) {
        if (newValue == null)
            return;
        // Validation parses to a byte and looks the decimal text up in the list string: "1" gives
        // "1", found at index 2, so it passes; "5" is not found and throws; a non-digit such as
        // "x" fails earlier in Byte.parseByte with NumberFormatException.
        if ("0,1".indexOf(String.valueOf(Byte.parseByte(newValue))) == -1)
            throw new InvalidMessageException((new StringBuffer("anexoA cont\351m um valor diferente dos poss\355veis (0,1):")).append(Byte.parseByte(newValue)).toString());
        // The value is validated before the map is checked, so with a null map an invalid flag
        // raises InvalidMessageException while a valid one raises this RuntimeException.
        if (fileData == null)
            throw new RuntimeException("fileData is null!!");
        else
            fileData.put("anexoA", newValue);
    }

    /**
     * Same null, range and map rules as setAnexoA, allowing only 0 or 1.
     */
    protected void setAnexoB(String newValue, Map fileData) {
        if (newValue == null)
            return;
        if ("0,1".indexOf(String.valueOf(Byte.parseByte(newValue))) == -1)
            throw new InvalidMessageException((new StringBuffer("anexoB cont\351m um valor diferente dos poss\355veis (0,1):")).append(Byte.parseByte(newValue)).toString());
        if (fileData == null)
            throw new RuntimeException("fileData is null!!");
        else
            fileData.put("anexoB", newValue);
    }

    /**
     * Same pattern as setAnexoA; from here to setAnexoH only the map key and message change.
     */
    protected void setAnexoC(String newValue, Map fileData) {
        if (newValue == null)
            return;
        if ("0,1".indexOf(String.valueOf(Byte.parseByte(newValue))) == -1)
            throw new InvalidMessageException((new StringBuffer("anexoC cont\351m um valor diferente dos poss\355veis (0,1):")).append(Byte.parseByte(newValue)).toString());
        if (fileData == null)
            throw new RuntimeException("fileData is null!!");
        else
            fileData.put("anexoC", newValue);
    }

    protected void setAnexoD(String newValue, Map fileData) {
        if (newValue == null)
            return;
        if ("0,1".indexOf(String.valueOf(Byte.parseByte(newValue))) == -1)
            throw new InvalidMessageException((new StringBuffer("anexoD cont\351m um valor diferente dos poss\355veis (0,1):")).append(Byte.parseByte(newValue)).toString());
        if (fileData == null)
            throw new RuntimeException("fileData is null!!");
        else
            fileData.put("anexoD", newValue);
    }

    protected void setAnexoE(String newValue, Map fileData) {
        if (newValue == null)
            return;
        if ("0,1".indexOf(String.valueOf(Byte.parseByte(newValue))) == -1)
            throw new InvalidMessageException((new StringBuffer("anexoE cont\351m um valor diferente dos poss\355veis (0,1):")).append(Byte.parseByte(newValue)).toString());
        if (fileData == null)
            throw new RuntimeException("fileData is null!!");
        else
            fileData.put("anexoE", newValue);
    }

    protected void setAnexoF(String newValue, Map fileData) {
        if (newValue == null)
            return;
        if ("0,1".indexOf(String.valueOf(Byte.parseByte(newValue))) == -1)
            throw new InvalidMessageException((new StringBuffer("anexoF cont\351m um valor diferente dos poss\355veis (0,1):")).append(Byte.parseByte(newValue)).toString());
        if (fileData == null)
            throw new RuntimeException("fileData is null!!");
        else
            fileData.put("anexoF", newValue);
    }

    protected void setAnexoG(String newValue, Map fileData) {
        if (newValue == null)
            return;
        if ("0,1".indexOf(String.valueOf(Byte.parseByte(newValue))) == -1)
            throw new InvalidMessageException((new StringBuffer("anexoG cont\351m um valor diferente dos poss\355veis (0,1):")).append(Byte.parseByte(newValue)).toString());
        if (fileData == null)
            throw new RuntimeException("fileData is null!!");
        else
            fileData.put("anexoG", newValue);
    }

    protected void setAnexoH(String newValue, Map fileData) {
        if (newValue == null)
            return;
        if ("0,1".indexOf(String.valueOf(Byte.parseByte(newValue))) == -1)
            throw new InvalidMessageException((new StringBuffer("anexoH cont\351m um valor diferente dos poss\355veis (0,1):")).append(Byte.parseByte(newValue)).toString());
        if (fileData == null)
            throw new RuntimeException("fileData is null!!");
        else
            fileData.put("anexoH", newValue);
    }

    /**
     * Unlike most flags, anexoI accepts four values, 0 through 3; for example "3" is found in
     * "0,1,2,3" and stored, while "4" throws.
     */
    protected void setAnexoI(String newValue, Map fileData) {
        if (newValue == null)
            return;
        if ("0,1,2,3".indexOf(String.valueOf(Byte.parseByte(newValue))) == -1)
            throw new InvalidMessageException((new StringBuffer("anexoI cont\351m um valor diferente dos poss\355veis (0,1,2,3):")).append(Byte.parseByte(newValue)).toString());
        if (fileData == null)
            throw new RuntimeException("fileData is null!!");
        else
            fileData.put("anexoI", newValue);
    }

    /**
     * Back to the two-value rule of setAnexoA, keyed on "anexoJ".
     */
    protected void setAnexoJ(String newValue, Map fileData) {
        if (newValue == null)
            return;
        if ("0,1".indexOf(String.valueOf(Byte.parseByte(newValue))) == -1)
            throw new InvalidMessageException((new StringBuffer("anexoJ cont\351m um valor diferente dos poss\355veis (0,1):")).append(Byte.parseByte(newValue)).toString());
        if (fileData == null)
            throw new RuntimeException("fileData is null!!");
        else
            fileData.put("anexoJ", newValue);
    }

    protected void setAnexoL(String newValue, Map fileData) {
        if (newValue == null)
            return;
        if ("0,1".indexOf(String.valueOf(Byte.parseByte(newValue))) == -1)
            throw new InvalidMessageException((new StringBuffer("anexoL cont\351m um valor diferente dos poss\355veis (0,1):")).append(Byte.parseByte(newValue)).toString());
        if (fileData == null)
            throw new RuntimeException("fileData is null!!");
        else
            fileData.put("anexoL", newValue);
    }

    /**
     * anexoM accepts three values, 0 through 2, so "2" is stored and "3" throws
     * InvalidMessageException.
     */
    protected void setAnexoM(String newValue, Map fileData) {
        if (newValue == null)
            return;
        if ("0,1,2".indexOf(String.valueOf(Byte.parseByte(newValue))) == -1)
            throw new InvalidMessageException((new StringBuffer("anexoM cont\351m um valor diferente dos poss\355veis (0,1,2):")).append(Byte.parseByte(newValue)).toString());
        if (fileData == null)
            throw new RuntimeException("fileData is null!!");
        else
            fileData.put("anexoM", newValue);
    }

    /**
     * Two-value rule again for "anexoN"; setAnexoO and setAnexoP follow the same shape.
     */
    protected void setAnexoN(String newValue, Map fileData) {
        if (newValue == null)
            return;
        if ("0,1".indexOf(String.valueOf(Byte.parseByte(newValue))) == -1)
            throw new InvalidMessageException((new StringBuffer("anexoN cont\351m um valor diferente dos poss\355veis (0,1):")).append(Byte.parseByte(newValue)).toString());
        if (fileData == null)
            throw new RuntimeException("fileData is null!!");
        else
            fileData.put("anexoN", newValue);
    }

    protected void setAnexoO(String newValue, Map fileData) {
        if (newValue == null)
            return;
        if ("0,1".indexOf(String.valueOf(Byte.parseByte(newValue))) == -1)
            throw new InvalidMessageException((new StringBuffer("anexoO cont\351m um valor diferente dos poss\355veis (0,1):")).append(Byte.parseByte(newValue)).toString());
        if (fileData == null)
            throw new RuntimeException("fileData is null!!");
        else
            fileData.put("anexoO", newValue);
    }

    protected void setAnexoP(String newValue, Map fileData) {
        if (newValue == null)
            return;
        if ("0,1".indexOf(String.valueOf(Byte.parseByte(newValue))) == -1)
            throw new InvalidMessageException((new StringBuffer("anexoP cont\351m um valor diferente dos poss\355veis (0,1):")).append(Byte.parseByte(newValue)).toString());
        if (fileData == null)
            throw new RuntimeException("fileData is null!!");
        else
            fileData.put("anexoP", newValue);
    }

    /**
     * anexoQ, the last flag, also accepts 0 through 2 rather than just 0 or 1.
     */
    protected void setAnexoQ(String newValue, Map fileData) {
        if (newValue == null)
            return;
        if ("0,1,2".indexOf(String.valueOf(Byte.parseByte(newValue))) == -1)
            throw new InvalidMessageException((new StringBuffer("anexoQ cont\351m um valor diferente dos poss\355veis (0,1,2):")).append(Byte.parseByte(newValue)).toString());
        if (fileData == null)
            throw new RuntimeException("fileData is null!!");
        else
            fileData.put("anexoQ", newValue);
    }

    /**
     * Reads into a fileData map of its own, so the flags are checked and then discarded.
     */
    public void readFrom(VariableSizeReader reader, Rosto form) {
        readFrom(reader, form, new HashMap());
    }

    /**
     * The map is filled in place, so after a successful read it holds a string entry only for each
     * flag that was non-blank in the input; blank flags leave no key.
     */
    public void readFrom(VariableSizeReader reader, Rosto form, Map fileData) {
        // Counts fields 1 to 18 so the catch block can report where parsing stopped; for example
        // an invalid character in the anexoC position leaves the counter at 4.
        int currentField = 0;
        try {
            currentField++;
            // The type code is checked against "004" but not kept anywhere, since setTipoRegisto
            // has nothing to store it in.
            String buffer = reader.readString(3);
            // A buffer that StringUtil.isEmpty treats as empty is passed on as null, so each
            // setter sees either null or real text.
            if (!StringUtil.isEmpty(buffer))
                setTipoRegisto(buffer);
            else
                setTipoRegisto(null);
            currentField++;
            // Every flag read is exactly one character, matching the one-character width written
            // by writeTo.
            buffer = reader.readString(1);
            if (!StringUtil.isEmpty(buffer))
                setAnexoA(buffer, fileData);
            else
                setAnexoA(null, fileData);
            currentField++;
            buffer = reader.readString(1);
            if (!StringUtil.isEmpty(buffer))
                setAnexoB(buffer, fileData);
            else
                setAnexoB(null, fileData);
            currentField++;
            buffer = reader.readString(1);
            if (!StringUtil.isEmpty(buffer))
                setAnexoC(buffer, fileData);
            else
                setAnexoC(null, fileData);
            currentField++;
            buffer = reader.readString(1);
            if (!StringUtil.isEmpty(buffer))
                setAnexoD(buffer, fileData);
            else
                setAnexoD(null, fileData);
            currentField++;
            buffer = reader.readString(1);
            if (!StringUtil.isEmpty(buffer))
                setAnexoE(buffer, fileData);
            else
                setAnexoE(null, fileData);
            currentField++;
            buffer = reader.readString(1);
            if (!StringUtil.isEmpty(buffer))
                setAnexoF(buffer, fileData);
            else
                setAnexoF(null, fileData);
            currentField++;
            buffer = reader.readString(1);
            if (!StringUtil.isEmpty(buffer))
                setAnexoG(buffer, fileData);
            else
                setAnexoG(null, fileData);
            currentField++;
            buffer = reader.readString(1);
            if (!StringUtil.isEmpty(buffer))
                setAnexoH(buffer, fileData);
            else
                setAnexoH(null, fileData);
            // anexoI is read the same way as the others, but its setter accepts the wider range 0
            // to 3.
            currentField++;
            buffer = reader.readString(1);
            if (!StringUtil.isEmpty(buffer))
                setAnexoI(buffer, fileData);
            else
                setAnexoI(null, fileData);
            currentField++;
            buffer = reader.readString(1);
            if (!StringUtil.isEmpty(buffer))
                setAnexoJ(buffer, fileData);
            else
                setAnexoJ(null, fileData);
            currentField++;
            buffer = reader.readString(1);
            if (!StringUtil.isEmpty(buffer))
                setAnexoL(buffer, fileData);
            else
                setAnexoL(null, fileData);
            currentField++;
            buffer = reader.readString(1);
            if (!StringUtil.isEmpty(buffer))
                setAnexoM(buffer, fileData);
            else
                setAnexoM(null, fileData);
            currentField++;
            buffer = reader.readString(1);
            if (!StringUtil.isEmpty(buffer))
                setAnexoN(buffer, fileData);
            else
                setAnexoN(null, fileData);
            currentField++;
            buffer = reader.readString(1);
            if (!StringUtil.isEmpty(buffer))
                setAnexoO(buffer, fileData);
            else
                setAnexoO(null, fileData);
            currentField++;
            buffer = reader.readString(1);
            if (!StringUtil.isEmpty(buffer))
                setAnexoP(buffer, fileData);
            else
                setAnexoP(null, fileData);
            // Field 17, the last flag, is read before the filler.
            currentField++;
            buffer = reader.readString(1);
            if (!StringUtil.isEmpty(buffer))
                setAnexoQ(buffer, fileData);
            else
                setAnexoQ(null, fileData);
            currentField++;
            // The filler is read only to advance the reader past the whole 172-character record;
            // its content is not checked or kept.
            buffer = reader.readString(153);
            return;
        } catch(Exception e) {
            // Some exceptions carry no message, so their toString text is used instead to keep the
            // report non-empty.
            String msg = e.getMessage() != null ? e.getMessage() : e.toString();
            // Every exception, including InvalidMessageException raised by the setters, is wrapped
            // again, so the final message nests the setter's own text after the field index.
            throw new InvalidMessageException((new StringBuffer("Error parsing field '")).append(currentField).append("' in record 'DAFileRegisto004V04' : ").append(msg).toString());
        }
    }

    /**
     * Writes with an empty fileData map, so every flag is written blank.
     */
    public void writeTo(VariableSizeWriter writer, Rosto form) {
        writeTo(writer, form, new HashMap());
    }

    /**
     * Map keys are the same "anexoX" names that readFrom stores, so a map filled by readFrom can
     * be written back to reproduce the flags.
     */
    public void writeTo(VariableSizeWriter writer, Rosto form, Map fileData) {
        // Counts fields 1 to 18 for the error message; a null fileData fails at the first map
        // lookup after the counter reaches 2, so it is reported as field 2.
        int currentField = 0;
        try {
            currentField++;
            // The type code always comes from getTipoRegisto, so the record is written as type
            // "004" whatever the map holds.
            writer.writeString(getTipoRegisto(), 3);
            currentField++;
            // A missing key produces a blank single-character numeric field, which readFrom reads
            // back as an absent flag, keeping a read-write round trip stable.
            if (fileData.get("anexoA") == null)
                writer.writeNumeric("", 1);
            else
                writer.writeNumeric(Math.abs(getAnexoA(fileData)), 1);
            currentField++;
            if (fileData.get("anexoB") == null)
                writer.writeNumeric("", 1);
            else
                writer.writeNumeric(Math.abs(getAnexoB(fileData)), 1);
            currentField++;
            if (fileData.get("anexoC") == null)
                writer.writeNumeric("", 1);
            else
                writer.writeNumeric(Math.abs(getAnexoC(fileData)), 1);
            currentField++;
            if (fileData.get("anexoD") == null)
                writer.writeNumeric("", 1);
            else
                writer.writeNumeric(Math.abs(getAnexoD(fileData)), 1);
            currentField++;
            if (fileData.get("anexoE") == null)
                writer.writeNumeric("", 1);
            else
                writer.writeNumeric(Math.abs(getAnexoE(fileData)), 1);
            currentField++;
            if (fileData.get("anexoF") == null)
                writer.writeNumeric("", 1);
            else
                writer.writeNumeric(Math.abs(getAnexoF(fileData)), 1);
            currentField++;
            if (fileData.get("anexoG") == null)
                writer.writeNumeric("", 1);
            else
                writer.writeNumeric(Math.abs(getAnexoG(fileData)), 1);
            currentField++;
            if (fileData.get("anexoH") == null)
                writer.writeNumeric("", 1);
            else
                writer.writeNumeric(Math.abs(getAnexoH(fileData)), 1);
            // anexoI may hold 0 to 3 here, all of which fit in its one-character field.
            currentField++;
            if (fileData.get("anexoI") == null)
                writer.writeNumeric("", 1);
            else
                writer.writeNumeric(Math.abs(getAnexoI(fileData)), 1);
            currentField++;
            if (fileData.get("anexoJ") == null)
                writer.writeNumeric("", 1);
            else
                writer.writeNumeric(Math.abs(getAnexoJ(fileData)), 1);
            currentField++;
            if (fileData.get("anexoL") == null)
                writer.writeNumeric("", 1);
            else
                writer.writeNumeric(Math.abs(getAnexoL(fileData)), 1);
            // anexoM may hold 0 to 2; a multi-digit value placed directly in the map would not fit
            // the one-character width, and whatever writeNumeric does with it decides the outcome.
            currentField++;
            if (fileData.get("anexoM") == null)
                writer.writeNumeric("", 1);
            else
                writer.writeNumeric(Math.abs(getAnexoM(fileData)), 1);
            currentField++;
            if (fileData.get("anexoN") == null)
                writer.writeNumeric("", 1);
            else
                writer.writeNumeric(Math.abs(getAnexoN(fileData)), 1);
            currentField++;
            if (fileData.get("anexoO") == null)
                writer.writeNumeric("", 1);
            else
                writer.writeNumeric(Math.abs(getAnexoO(fileData)), 1);
            currentField++;
            if (fileData.get("anexoP") == null)
                writer.writeNumeric("", 1);
            else
                writer.writeNumeric(Math.abs(getAnexoP(fileData)), 1);
            // anexoQ is the final flag and is written as field 17.
            currentField++;
            if (fileData.get("anexoQ") == null)
                writer.writeNumeric("", 1);
            else
                writer.writeNumeric(Math.abs(getAnexoQ(fileData)), 1);
            // Field 18, the filler, closes the record so the written line reaches 172 characters.
            currentField++;
            writer.writeString(getFiller(), 153);
            return;
        } catch(Exception e) {
            // Unlike readFrom, this message always uses toString, so the exception class name
            // appears before its message text.
            throw new InvalidMessageException((new StringBuffer("Error constructing string [")).append(currentField).append("]: ").append(e.toString()).toString());
        }
    }
}
