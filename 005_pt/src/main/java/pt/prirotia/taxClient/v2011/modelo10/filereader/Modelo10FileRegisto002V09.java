/*
 * Converts one fixed-width 172-character record between a VariableSizeReader or VariableSizeWriter
 * and a Rosto form plus a side map. readFrom takes eight fields in a set order and checks the
 * three fixed texts. It stores the NIF and the year in form.t2 and form.t3, and puts the two
 * period dates in fileData under "periodoDe" and "periodoA". writeTo emits the same fields in the
 * same order, so both methods and the length constants must change together. A failure in either
 * direction is rethrown as InvalidMessageException carrying the 1-based number of the field being
 * handled.
 */
package pt.prirotia.taxClient.v2011.modelo10.filereader;

import java.util.HashMap;
import java.util.Map;

import pt.prirotia.taxClient.v2011.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2011.modelo10.data.Rosto;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.DateTime;
import pt.opensoft.util.NumberUtil;
import pt.opensoft.util.StringUtil;

public class Modelo10FileRegisto002V09 {

    /**
     * Field widths in record order; 3+6+9+8+8+4+3+131 gives the 172-character record, and each
     * read or write consumes exactly its width.
     */
    public static final int TIPOREGISTO_LENGTH = 3;
    public static final int TIPODECL_LENGTH = 6;
    public static final int NIFDECLARACAO_LENGTH = 9;
    public static final int PERIODODE_LENGTH = 8;
    public static final int PERIODOA_LENGTH = 8;
    public static final int ANODECLARACAO_LENGTH = 4;
    public static final int INDICADORMOEDA_LENGTH = 3;
    /**
     * Filler brings the record to full width; readFrom reads and drops it, while writeTo fills it
     * from getFiller().
     */
    public static final int FILLER_LENGTH = 131;

    protected String     getTipoRegisto()             { return "002"; }
    protected String     getTipoDecl()                { return "DANUAL"; }
    protected long       getNifDeclaracao(Rosto form) { return form.t2.hasF2 ? form.t2.getF2() : 0; }
    protected DateTime   getPeriodoDe(Map   fileData) { return (DateTime)fileData.get("periodoDe"); }
    protected DateTime   getPeriodoA (Map   fileData) { return (DateTime)fileData.get("periodoA"); }
    protected short      getAnoDeclaracao(Rosto form) { return form.t3.hasF3 ? form.t3.getF3() : 0; }
    protected String     getIndicadorMoeda()          { return "EUR"; }
    protected String     getFiller()                  { return StringUtil.padSpaces(null, FILLER_LENGTH); }

    /**
     * Fixed-value fields are only validated, never stored: null or empty passes, so a blank field
     * is accepted. Any text other than 002 throws, and readFrom reports that as field 1.
     */
    protected void setTipoRegisto(String value) {
        if (value == null || value.length() == 0) return;
        if (value.equals("002")) return;
        throw new InvalidMessageException("tipoRegisto tem valor fixo = 002 diferente do que se tentou atribuir: " + value);
    }

    protected void setTipoDecl(String value) {
        if (value == null || value.length() == 0) return;
        if (value.equals("DANUAL")) return;
        throw new InvalidMessageException("tipoDecl tem valor fixo = DANUAL diferente do que se tentou atribuir: " + value);
    }

    /**
     * readFrom sends null when the text counts as zero, which leaves form.t2 and hasF2 as they
     * were. Only digits are accepted: a leading sign gets its own message, and anything else gets
     * the invalid-number one. For example, "000000123" becomes 123.
     */
    protected void setNifDeclaracao(String value, Rosto form) {
        if (value == null) return;
        if (!StringUtil.isNumeric(value)) {
            if (StringUtil.isSignedNumeric(value)) throw new InvalidMessageException("nifDeclaracao - Valor indicado com sinal em campo sem sinal", "Modelo10FileRegisto002V09", "nifDeclaracao");
            else                                           throw new InvalidMessageException("nifDeclaracao contém um número inválido:" + value);
        }
        long valueNum = Long.parseLong(value);
        form.t2.setF2(valueNum, false);
    }

    protected void setPeriodoDe(String value, Map fileData) {
        if (value == null) return;
        // The text is parsed with the pattern yyyyMMdd, so "20100131" becomes 31 January 2010; a
        // null fileData is only reported after parsing.
        DateTime valueDate = new DateTime(value, "yyyyMMdd");
        if (valueDate == null) return;
        if (fileData == null) throw new RuntimeException("fileData is null!!");
        fileData.put("periodoDe", valueDate);
    }

    protected void setPeriodoA(String value, Map fileData) {
        if (value == null) return;
        // Same rule as setPeriodoDe, stored under "periodoA", the key writeTo reads back.
        DateTime valueDate = new DateTime(value, "yyyyMMdd");
        if (valueDate == null) return;
        if (fileData == null) throw new RuntimeException("fileData is null!!");
        fileData.put("periodoA", valueDate);
    }

    protected void setAnoDeclaracao(String value, Rosto form) {
        if (value == null) return;
        // indexOf finds the value anywhere in the comma list: "2005" sits at position 30 and
        // passes, while "1998" gives -1 and throws. The list test runs before the digit test, so
        // text absent from the list gets the list message even when it is not numeric.
        int indexOf = "1999,2000,2001,2002,2003,2004,2005,2006,2007,2008,2009,2010".indexOf(value);
        if (indexOf == -1) throw new InvalidMessageException("anoDeclaracao contém um valor diferente dos possíveis (1999,2000,2001,2002,2003,2004,2005,2006,2007,2008,2009,2010):" + value);
        if (!StringUtil.isNumeric(value)) {
            if (StringUtil.isSignedNumeric(value)) throw new InvalidMessageException("anoDeclaracao - Valor indicado com sinal em campo sem sinal", "Modelo10FileRegisto002V09", "anoDeclaracao");
            else                                           throw new InvalidMessageException("anoDeclaracao contém um número inválido:" + value);
        }
        // Four digits are at most 9999, inside the short range.
        short valueNum = Short.parseShort(value);
        form.t3.setF3(valueNum, false);
    }

    protected void setIndicadorMoeda(String value) {
        if (value == null || value.length() == 0) return;
        if (value.equals("EUR")) return;
        throw new InvalidMessageException("indicadorMoeda tem valor fixo = EUR diferente do que se tentou atribuir: " + value);
    }

    /**
     * Passes an empty fileData of its own, so the period dates are checked but not kept.
     */
    public void readFrom(VariableSizeReader reader, Rosto form) {
        readFrom(reader, form, new HashMap());
    }

    /**
     * currentField is raised before each read so the catch block can name the failing field, 1 to
     * 8. Blank or zero fields reach the setters as null, which keeps any earlier values in form
     * and fileData instead of clearing them.
     */
    public void readFrom(VariableSizeReader reader, Rosto form, Map fileData) {
        String tempString;
        int currentField = 0;

        try {

            currentField++;
            tempString = reader.readString(TIPOREGISTO_LENGTH);
            if (!StringUtil.isEmpty(tempString)) setTipoRegisto(tempString); else setTipoRegisto(null);

            currentField++;
            tempString = reader.readString(TIPODECL_LENGTH);
            if (!StringUtil.isEmpty(tempString)) setTipoDecl(tempString); else setTipoDecl(null);

            currentField++;
            tempString = reader.readString(NIFDECLARACAO_LENGTH);
            if (!NumberUtil.isZero(tempString)) setNifDeclaracao(tempString, form); else setNifDeclaracao(null, form);

            currentField++;
            tempString = reader.readString(PERIODODE_LENGTH);
            // A field equal to the writer's empty-date text for yyyyMMdd counts as absent and
            // never reaches the date parser.
            if (tempString != null && !tempString.equals(VariableSizeWriter.getEmptyDate("yyyyMMdd")))
                setPeriodoDe(tempString, fileData);
            else
                setPeriodoDe(null, fileData);

            currentField++;
            tempString = reader.readString(PERIODOA_LENGTH);
            if (tempString != null && !tempString.equals(VariableSizeWriter.getEmptyDate("yyyyMMdd")))
                setPeriodoA(tempString, fileData);
            else
                setPeriodoA(null, fileData);

            currentField++;
            tempString = reader.readString(ANODECLARACAO_LENGTH);
            if (!NumberUtil.isZero(tempString)) setAnoDeclaracao(tempString, form); else setAnoDeclaracao(null, form);

            currentField++;
            tempString = reader.readString(INDICADORMOEDA_LENGTH);
            if (!StringUtil.isEmpty(tempString)) setIndicadorMoeda(tempString); else setIndicadorMoeda(null);

            currentField++;
            // Read only to move the reader past the end of the record; its content is not checked.
            tempString = reader.readString(FILLER_LENGTH);


        } catch (Exception ex) {
            // Exceptions without a message fall back to toString(), and the original is kept as
            // the cause.
            String message;
            if (ex.getMessage() != null) message = ex.getMessage(); else message = ex.toString();
            throw new InvalidMessageException("Error parsing field '" + currentField + "' in record 'Modelo10FileRegisto002V09' : " + message, ex);
        }
    }

    public void writeTo(VariableSizeWriter writer, Rosto form) {
        writeTo(writer, form, new HashMap());
    }

    /**
     * Must write the same fields, in the same order and widths, that readFrom reads, or the output
     * will not parse back.
     */
    public void writeTo(VariableSizeWriter writer, Rosto form, Map fileData) {
        int currentField = 0;

        try {

            currentField++;
            writer.writeString(getTipoRegisto(), TIPOREGISTO_LENGTH);

            currentField++;
            writer.writeString(getTipoDecl(), TIPODECL_LENGTH);

            currentField++;
            // Math.abs drops any sign, so a stored -123 is written as 123; without hasF2 the field
            // is written from an empty string.
            if (form.t2.hasF2) writer.writeNumeric(Math.abs(getNifDeclaracao(form)), NIFDECLARACAO_LENGTH); else writer.writeNumeric("", NIFDECLARACAO_LENGTH);

            currentField++;
            // The key is tested directly, so a missing date passes null to writeDate instead of
            // going through the cast in getPeriodoDe.
            if (fileData.get("periodoDe") == null) writer.writeDate(null, "yyyyMMdd"); else writer.writeDate(getPeriodoDe(fileData), "yyyyMMdd");

            currentField++;
            if (fileData.get("periodoA") == null) writer.writeDate(null, "yyyyMMdd"); else writer.writeDate(getPeriodoA(fileData), "yyyyMMdd");

            currentField++;
            if (form.t3.hasF3) writer.writeNumeric(Math.abs(getAnoDeclaracao(form)), ANODECLARACAO_LENGTH); else writer.writeNumeric("", ANODECLARACAO_LENGTH);

            currentField++;
            writer.writeString(getIndicadorMoeda(), INDICADORMOEDA_LENGTH);

            currentField++;
            writer.writeString(getFiller(), FILLER_LENGTH);


        } catch (Exception ex) {
            // Unlike readFrom, the message always uses toString() and gives the field number in
            // brackets.
            throw new InvalidMessageException("Error constructing string [" + currentField + "]: " + ex.toString(), ex);
        }
    }

}
