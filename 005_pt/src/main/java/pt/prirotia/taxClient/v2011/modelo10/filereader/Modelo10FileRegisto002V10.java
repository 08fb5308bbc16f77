/*
 * Maps a 172-character fixed-width record to a Rosto form and a side map, and back. readFrom reads
 * eight fields in a fixed sequence, validates the three constant texts, and puts the NIF into
 * form.t2 and the year into form.t3. It keeps the two period dates in fileData under "periodoDe"
 * and "periodoA". writeTo produces the same sequence from the same sources, so field order, widths
 * and map keys must stay aligned between the two methods. Errors are wrapped in
 * InvalidMessageException together with the number of the field in progress.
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

public class Modelo10FileRegisto002V10 {

    /**
     * Widths in record order, summing to 3+6+9+8+8+4+3+131 = 172; readFrom and writeTo step
     * through them one by one in this order.
     */
    public static final int TIPOREGISTO_LENGTH = 3;
    public static final int TIPODECL_LENGTH = 6;
    public static final int NIFDECLARACAO_LENGTH = 9;
    public static final int PERIODODE_LENGTH = 8;
    public static final int PERIODOA_LENGTH = 8;
    public static final int ANODECLARACAO_LENGTH = 4;
    public static final int INDICADORMOEDA_LENGTH = 3;
    /**
     * Trailing filler: skipped on reading, and written from getFiller() on output.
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
     * Validates without storing anything: a null or empty value is accepted as blank, and any
     * value other than 002 throws.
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
     * A null value, which readFrom passes for a zero field, leaves form.t2 unchanged. Signed text
     * such as "+123" gets the sign-specific message, and other non-digit text gets the generic
     * one. Digits are parsed as a long, so "000000042" is stored as 42.
     */
    protected void setNifDeclaracao(String value, Rosto form) {
        if (value == null) return;
        if (!StringUtil.isNumeric(value)) {
            if (StringUtil.isSignedNumeric(value)) throw new InvalidMessageException("nifDeclaracao - Valor indicado com sinal em campo sem sinal", "Modelo10FileRegisto002V10", "nifDeclaracao");
            else                                           throw new InvalidMessageException("nifDeclaracao contém um número inválido:" + value);
        }
        long valueNum = Long.parseLong(value);
        form.t2.setF2(valueNum, false);
    }

    /**
     * Parses yyyyMMdd text, so "20110630" becomes 30 June 2011, then stores it under "periodoDe";
     * a null map throws after parsing.
     */
    protected void setPeriodoDe(String value, Map fileData) {
        if (value == null) return;
        DateTime valueDate = new DateTime(value, "yyyyMMdd");
        if (valueDate == null) return;
        if (fileData == null) throw new RuntimeException("fileData is null!!");
        fileData.put("periodoDe", valueDate);
    }

    /**
     * Same as setPeriodoDe, but stored under "periodoA".
     */
    protected void setPeriodoA(String value, Map fileData) {
        if (value == null) return;
        DateTime valueDate = new DateTime(value, "yyyyMMdd");
        if (valueDate == null) return;
        if (fileData == null) throw new RuntimeException("fileData is null!!");
        fileData.put("periodoA", valueDate);
    }

    protected void setAnoDeclaracao(String value, Rosto form) {
        if (value == null) return;
        // The allowed years run from 1999 to 2018, and indexOf searches the whole list as one
        // string: "2015" is found at position 80 and passes, while "2019" returns -1 and throws.
        // Because this test precedes the digit test, any text not found in the list gets the list
        // message first.
        int indexOf = "1999,2000,2001,2002,2003,2004,2005,2006,2007,2008,2009,2010,2011,2012,2013,2014,2015,2016,2017,2018".indexOf(value);
        if (indexOf == -1) throw new InvalidMessageException("anoDeclaracao contém um valor diferente dos possíveis (1999,2000,2001,2002,2003,2004,2005,2006,2007,2008,2009,2010,2011,2012,2013,2014,2015,2016,2017,2018):" + value);
        if (!StringUtil.isNumeric(value)) {
            if (StringUtil.isSignedNumeric(value)) throw new InvalidMessageException("anoDeclaracao - Valor indicado com sinal em campo sem sinal", "Modelo10FileRegisto002V10", "anoDeclaracao");
            else                                           throw new InvalidMessageException("anoDeclaracao contém um número inválido:" + value);
        }
        // A four-digit year fits a short, whose maximum is 32767.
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
     * Each read is preceded by currentField++, so the error message says which of the eight fields
     * failed. Setters return on null, so blank or zero fields leave whatever form and fileData
     * already held.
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
            // Text that NumberUtil.isZero accepts is treated as an absent NIF, not as NIF 0.
            if (!NumberUtil.isZero(tempString)) setNifDeclaracao(tempString, form); else setNifDeclaracao(null, form);

            currentField++;
            tempString = reader.readString(PERIODODE_LENGTH);
            // Text equal to VariableSizeWriter's empty date for yyyyMMdd is passed on as null
            // rather than parsed.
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
            // Consumes the filler so the reader ends at the record boundary; the text is
            // discarded.
            tempString = reader.readString(FILLER_LENGTH);


        } catch (Exception ex) {
            // Falls back to toString() when the exception has no message, and keeps the original
            // as the cause.
            String message;
            if (ex.getMessage() != null) message = ex.getMessage(); else message = ex.toString();
            throw new InvalidMessageException("Error parsing field '" + currentField + "' in record 'Modelo10FileRegisto002V10' : " + message, ex);
        }
    }

    public void writeTo(VariableSizeWriter writer, Rosto form) {
        writeTo(writer, form, new HashMap());
    }

    /**
     * The write order and widths mirror readFrom exactly; changing one side without the other
     * breaks round-tripping.
     */
    public void writeTo(VariableSizeWriter writer, Rosto form, Map fileData) {
        int currentField = 0;

        try {

            currentField++;
            writer.writeString(getTipoRegisto(), TIPOREGISTO_LENGTH);

            currentField++;
            writer.writeString(getTipoDecl(), TIPODECL_LENGTH);

            currentField++;
            // hasF2 decides between the NIF's absolute value, where -42 becomes 42, and an empty
            // numeric field.
            if (form.t2.hasF2) writer.writeNumeric(Math.abs(getNifDeclaracao(form)), NIFDECLARACAO_LENGTH); else writer.writeNumeric("", NIFDECLARACAO_LENGTH);

            currentField++;
            // A missing key sends null to writeDate; otherwise the stored DateTime is written in
            // yyyyMMdd.
            if (fileData.get("periodoDe") == null) writer.writeDate(null, "yyyyMMdd"); else writer.writeDate(getPeriodoDe(fileData), "yyyyMMdd");

            currentField++;
            if (fileData.get("periodoA") == null) writer.writeDate(null, "yyyyMMdd"); else writer.writeDate(getPeriodoA(fileData), "yyyyMMdd");

            currentField++;
            // The year follows the same rule as the NIF, using hasF3 and the absolute value.
            if (form.t3.hasF3) writer.writeNumeric(Math.abs(getAnoDeclaracao(form)), ANODECLARACAO_LENGTH); else writer.writeNumeric("", ANODECLARACAO_LENGTH);

            currentField++;
            writer.writeString(getIndicadorMoeda(), INDICADORMOEDA_LENGTH);

            currentField++;
            writer.writeString(getFiller(), FILLER_LENGTH);


        } catch (Exception ex) {
            // The message always uses the exception's toString() and the bracketed field number.
            throw new InvalidMessageException("Error constructing string [" + currentField + "]: " + ex.toString(), ex);
        }
    }

}
