/*
 * Reads and writes one fixed-width record of type "009" holding totals. The six totals map to
 * fields F510 to F515 of the form's t5 table, and a record count is kept in a shared map under the
 * key "numRegistos". readFrom takes the fields in a fixed order, using the widths in the
 * constants, and checks each one through a setter before storing it. writeTo emits the same fields
 * in the same order, taking values from the getters and has-flags. Both methods must keep that
 * order and those widths, because every reader or writer call consumes or produces exactly that
 * many characters.
 */
package pt.prirotia.taxClient.v2013.dmr.filereader;

import java.util.HashMap;
import java.util.Map;

import pt.prirotia.taxClient.v2013.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2013.dmr.data.AnexoAT;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.NumberUtil;
import pt.opensoft.util.StringUtil;

/**
 * Registo 009 (totais do Anexo AT) v01.
 */
public class DMRFileRegisto009V01 {

    /**
     * Field widths in characters, in the order the fields appear in the record. They add up to 172
     * (3+15+16+15+15+15+15+7+71), and readFrom and writeTo both depend on them.
     */
    public final static int TIPOREGISTO_LENGTH = 3;
    public final static int TOTALRENDANTERIORES_LENGTH = 15;
    /**
     * This field is one character wider than the other totals, so changing any width moves every
     * later field in both reading and writing.
     */
    public final static int TOTALREND_LENGTH = 16;
    public final static int TOTALRETIRS_LENGTH = 15;
    public final static int TOTALCONTRIBOBRIG_LENGTH = 15;
    public final static int TOTALQUOTSINDICAIS_LENGTH = 15;
    public final static int TOTALRETSOBRETAXA_LENGTH = 15;
    public final static int NUMREGISTOS_LENGTH = 7;
    public final static int FILLER_LENGTH = 71;

    protected String getTipoRegisto() {
        return "009";
    }

    /**
     * Returns 0 when F510 is not set. writeTo checks hasF510 itself before calling this, so the 0
     * is never written for an absent value; the other total getters follow the same pattern.
     */
    protected long getTotalRendAnteriores(AnexoAT form) {
        if (form.t5.hasF510) {
            return form.t5.getF510();
        } else {
            return 0;
        }
    }

    protected long getTotalRend(AnexoAT form) {
        if (form.t5.hasF511) {
            return form.t5.getF511();
        } else {
            return 0;
        }
    }

    protected long getTotalRetIRS(AnexoAT form) {
        if (form.t5.hasF512) {
            return form.t5.getF512();
        } else {
            return 0;
        }
    }

    protected long getTotalContribObrig(AnexoAT form) {
        if (form.t5.hasF513) {
            return form.t5.getF513();
        } else {
            return 0;
        }
    }

    protected long getTotalQuotSindicais(AnexoAT form) {
        if (form.t5.hasF514) {
            return form.t5.getF514();
        } else {
            return 0;
        }
    }

    protected long getTotalRetSobretaxa(AnexoAT form) {
        if (form.t5.hasF515) {
            return form.t5.getF515();
        } else {
            return 0;
        }
    }

    /**
     * Parses the text that setNumRegistos stored and gives 0 when the key is absent. Text that is
     * not an integer makes parseInt throw NumberFormatException, which writeTo wraps into
     * InvalidMessageException.
     */
    protected int getNumRegistos(Map fileData) {
        if (fileData.get("numRegistos") == null){
            return 0;
        } else {
            return Integer.parseInt((String)fileData.get("numRegistos"));
        }
    }

    /**
     * Builds the trailing filler at FILLER_LENGTH characters by passing null to padSpaces.
     */
    protected String getFiller() {
        return StringUtil.padSpaces(null, FILLER_LENGTH);
    }

    /**
     * A null or empty type is accepted without complaint, so a blank type field passes; any other
     * value except "009" is rejected, for example "010" throws.
     */
    protected void setTipoRegisto(String valueArg) {
        String value = valueArg;
        if (value == null || value.length() == 0)
            return;
        if (value != null)
            if (value.equals("009"))
                return;
            else
                throw new InvalidMessageException("tipoRegisto tem valor fixo = 009 diferente do que se tentou atribuir: " + value);
    }

    /**
     * A null argument means "no value" and leaves F510 untouched; readFrom passes null when the
     * field reads as zero. A signed value such as "-5" gets its own message, separate from other
     * non-numeric text. Fifteen digits fit comfortably in a long, so parseLong cannot overflow
     * here.
     */
    protected void setTotalRendAnteriores(String valueArg, AnexoAT form) {
        long value;
        if (valueArg == null)
            return;
        if (!StringUtil.isNumeric(valueArg)) {
            if (StringUtil.isSignedNumeric(valueArg))
                throw new InvalidMessageException("totalRendAnteriores - Valor indicado com sinal em campo sem sinal", "DMRFileRegisto009V01", "totalRendAnteriores");
            else
                throw new InvalidMessageException("totalRendAnteriores contém um número inválido:" + valueArg);
        }
        value = Long.parseLong(valueArg);
        form.t5.setF510(value, false);
    }

    /**
     * Same validation as the other total setters, applied to the 16-character field and stored in
     * F511.
     */
    protected void setTotalRend(String valueArg, AnexoAT form) {
        long value;
        if (valueArg == null)
            return;
        if (!StringUtil.isNumeric(valueArg)) {
            if (StringUtil.isSignedNumeric(valueArg))
                throw new InvalidMessageException("totalRend - Valor indicado com sinal em campo sem sinal", "DMRFileRegisto009V01", "totalRend");
            else
                throw new InvalidMessageException("totalRend contém um número inválido:" + valueArg);
        }
        value = Long.parseLong(valueArg);
        form.t5.setF511(value, false);
    }

    protected void setTotalRetIRS(String valueArg, AnexoAT form) {
        long value;
        if (valueArg == null)
            return;
        if (!StringUtil.isNumeric(valueArg)) {
            if (StringUtil.isSignedNumeric(valueArg))
                throw new InvalidMessageException("totalRetIRS - Valor indicado com sinal em campo sem sinal", "DMRFileRegisto009V01", "totalRetIRS");
            else
                throw new InvalidMessageException("totalRetIRS contém um número inválido:" + valueArg);
        }
        value = Long.parseLong(valueArg);
        form.t5.setF512(value, false);
    }

    protected void setTotalContribObrig(String valueArg, AnexoAT form) {
        long value;
        if (valueArg == null)
            return;
        if (!StringUtil.isNumeric(valueArg)) {
            if (StringUtil.isSignedNumeric(valueArg))
                throw new InvalidMessageException("totalContribObrig - Valor indicado com sinal em campo sem sinal", "DMRFileRegisto009V01", "totalContribObrig");
            else
                throw new InvalidMessageException("totalContribObrig contém um número inválido:" + valueArg);
        }
        value = Long.parseLong(valueArg);
        form.t5.setF513(value, false);
    }

    protected void setTotalQuotSindicais(String valueArg, AnexoAT form) {
        long value;
        if (valueArg == null)
            return;
        if (!StringUtil.isNumeric(valueArg)) {
            if (StringUtil.isSignedNumeric(valueArg))
                throw new InvalidMessageException("totalQuotSindicais - Valor indicado com sinal em campo sem sinal", "DMRFileRegisto009V01", "totalQuotSindicais");
            else
                throw new InvalidMessageException("totalQuotSindicais contém um número inválido:" + valueArg);
        }
        value = Long.parseLong(valueArg);
        form.t5.setF514(value, false);
    }

    protected void setTotalRetSobretaxa(String valueArg, AnexoAT form) {
        long value;
        if (valueArg == null)
            return;
        if (!StringUtil.isNumeric(valueArg)) {
            if (StringUtil.isSignedNumeric(valueArg))
                throw new InvalidMessageException("totalRetSobretaxa - Valor indicado com sinal em campo sem sinal", "DMRFileRegisto009V01", "totalRetSobretaxa");
            else
                throw new InvalidMessageException("totalRetSobretaxa contém um número inválido:" + valueArg);
        }
        value = Long.parseLong(valueArg);
        form.t5.setF515(value, false);
    }

    /**
     * Stores the raw text without checking that it is numeric, so a bad count only surfaces later
     * in getNumRegistos. A null map throws because there is nowhere to keep the count.
     */
    protected void setNumRegistos(String valueArg, Map fileData) {
        if (valueArg == null)
            return;
        if (fileData == null)
            throw new RuntimeException("fileData is null!!");
        fileData.put("numRegistos", valueArg);
    }

    /**
     * Uses a throwaway map, so the record count read from the file is lost after the call.
     */
    public void readFrom(VariableSizeReader reader, AnexoAT form) {
        readFrom(reader, form, new HashMap());
    }
    public void readFrom(VariableSizeReader reader, AnexoAT form, Map fileData) {
        // currentField is incremented before each field so the error message can name the field
        // that failed, for example 4 when the IRS withholding total is malformed.
        int currentField = 0;
        String buffer;
        try {
            currentField++;
            buffer = reader.readString(TIPOREGISTO_LENGTH);
            if (!StringUtil.isEmpty(buffer))
                setTipoRegisto(buffer);
            else
                setTipoRegisto(null);

            currentField++;
            buffer = reader.readString(TOTALRENDANTERIORES_LENGTH);
            // A field that reads as zero is handled as absent, so a zero total leaves F510 as it
            // was instead of setting it to 0.
            if (!NumberUtil.isZero(buffer))
                setTotalRendAnteriores(buffer, form);
            else
                setTotalRendAnteriores(null, form);

            currentField++;
            // Reads 16 characters, matching TOTALREND_LENGTH and the width writeTo uses for the
            // same field.
            buffer = reader.readString(TOTALREND_LENGTH);
            if (!NumberUtil.isZero(buffer))
                setTotalRend(buffer, form);
            else
                setTotalRend(null, form);

            currentField++;
            buffer = reader.readString(TOTALRETIRS_LENGTH);
            if (!NumberUtil.isZero(buffer))
                setTotalRetIRS(buffer, form);
            else
                setTotalRetIRS(null, form);

            currentField++;
            buffer = reader.readString(TOTALCONTRIBOBRIG_LENGTH);
            if (!NumberUtil.isZero(buffer))
                setTotalContribObrig(buffer, form);
            else
                setTotalContribObrig(null, form);

            currentField++;
            buffer = reader.readString(TOTALQUOTSINDICAIS_LENGTH);
            if (!NumberUtil.isZero(buffer))
                setTotalQuotSindicais(buffer, form);
            else
                setTotalQuotSindicais(null, form);

            currentField++;
            buffer = reader.readString(TOTALRETSOBRETAXA_LENGTH);
            if (!NumberUtil.isZero(buffer))
                setTotalRetSobretaxa(buffer, form);
            else
                setTotalRetSobretaxa(null, form);

            currentField++;
            buffer = reader.readString(NUMREGISTOS_LENGTH);
            // The count uses an emptiness test rather than a zero test, so a zero count is still
            // stored in fileData.
            if (!StringUtil.isEmpty(buffer))
                setNumRegistos(buffer, fileData);
            else
                setNumRegistos(null, fileData);

            currentField++;
            // The filler is read only to move the reader past the rest of the record; its content
            // is discarded.
            buffer = reader.readString(FILLER_LENGTH);

        } catch (Exception e) {
            // Some exceptions have no message, so toString is used to keep the error text
            // informative.
            String msg = e.getMessage() != null ? e.getMessage() : e.toString();
            throw new InvalidMessageException("Error parsing field '" + currentField + "' in record 'DMRFileRegisto009V01' : " + msg, e);
        }

    }

    /**
     * With a null map the record-count field is written blank.
     */
    public void writeTo(VariableSizeWriter writer, AnexoAT form) {
        writeTo(writer, form, null);
    }

    public void writeTo(VariableSizeWriter writer, AnexoAT form, Map fileData) {
        int currentField = 0;
        try {
            currentField++;
            // The type is always written from getTipoRegisto, never from the form.
            writer.writeString(getTipoRegisto(), TIPOREGISTO_LENGTH);

            currentField++;
            // Math.abs drops any sign, so a stored -1500 is written as 1500; this matches
            // readFrom, which rejects signed values. An absent value is written as an empty
            // numeric field of the same width.
            if(form.t5.hasF510)
                writer.writeNumeric((long)Math.abs(getTotalRendAnteriores(form)), TOTALRENDANTERIORES_LENGTH);
            else
                writer.writeNumeric("", TOTALRENDANTERIORES_LENGTH);

            currentField++;
            if(form.t5.hasF511)
                writer.writeNumeric((long)Math.abs(getTotalRend(form)), TOTALREND_LENGTH);
            else
                writer.writeNumeric("", TOTALREND_LENGTH);

            currentField++;
            if(form.t5.hasF512)
                writer.writeNumeric((long)Math.abs(getTotalRetIRS(form)), TOTALRETIRS_LENGTH);
            else
                writer.writeNumeric("", TOTALRETIRS_LENGTH);

            currentField++;
            if(form.t5.hasF513)
                writer.writeNumeric((long)Math.abs(getTotalContribObrig(form)), TOTALCONTRIBOBRIG_LENGTH);
            else
                writer.writeNumeric("", TOTALCONTRIBOBRIG_LENGTH);

            currentField++;
            if(form.t5.hasF514)
                writer.writeNumeric((long)Math.abs(getTotalQuotSindicais(form)), TOTALQUOTSINDICAIS_LENGTH);
            else
                writer.writeNumeric("", TOTALQUOTSINDICAIS_LENGTH);

            currentField++;
            if(form.t5.hasF515)
                writer.writeNumeric((long)Math.abs(getTotalRetSobretaxa(form)), TOTALRETSOBRETAXA_LENGTH);
            else
                writer.writeNumeric("", TOTALRETSOBRETAXA_LENGTH);

            currentField++;
            // The count is written blank when there is no map or no stored count, which keeps the
            // record at 172 characters.
            if(fileData == null || fileData.get("numRegistos") == null)
                writer.writeNumeric("", NUMREGISTOS_LENGTH);
            else
                writer.writeNumeric(Math.abs(getNumRegistos(fileData)), NUMREGISTOS_LENGTH);

            currentField++;
            // The filler pads the record to its fixed length after the last data field.
            writer.writeString(getFiller(), FILLER_LENGTH);

        } catch (Exception e) {
            // The field index points to the value that failed; for example, 8 means the record
            // count could not be parsed or written.
            throw new InvalidMessageException("Error constructing string [" + currentField + "]: " + e.toString(), e);
        }
    }
}
