/*
 * Reads and writes one fixed-width record of type "004": a three-character type code, sixteen
 * one-character annex flags and a 153-character filler, 172 characters in all. readFrom takes the
 * fields in layout order and hands each one to a validating setter, which rejects any value other
 * than that field's fixed constant. writeTo emits the constants returned by the matching getters
 * in the same order. Both directions keep a running field counter, so any failure is rethrown as
 * an InvalidMessageException naming the 1-based position of the field being handled. The class
 * holds no instance fields.
 */
package pt.prirotia.taxClient.v2011.modelo10.filereader;

import java.util.Map;

import pt.prirotia.taxClient.v2011.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2011.modelo10.data.Rosto;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.StringUtil;

/**
 * The getters and setters are protected and non-final, so the calls made from readFrom and writeTo
 * dispatch dynamically and pick up any subclass override.
 */
public class Modelo10FileRegisto004V09 {
    /**
     * Field widths are listed in the order the fields occur in the record: 3 + 16 × 1 + 153 = 172
     * characters. readFrom and writeTo both depend on this order and these widths to stay aligned
     * with the data.
     */
    public static final int TIPOREGISTO_LENGTH = 3;

    /**
     * Each annex flag occupies exactly one character, so its fixed value must be a single
     * character such as "0" or "1".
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
     * The filler completes the record after the 3-character type and 16 flag characters, bringing
     * the total to 172.
     */
    public static final int FILLER_LENGTH = 153;

    protected String getTipoRegisto() {
        // writeTo emits this literal and setTipoRegisto checks for the same one, so the two must
        // change together or a written record would fail to read back.
        return "004";
    }

    protected String getAnexoA() {
        return "0";
    }

    protected String getAnexoB() {
        return "0";
    }

    protected String getAnexoC() {
        return "0";
    }

    protected String getAnexoD() {
        return "0";
    }

    protected String getAnexoE() {
        return "0";
    }

    protected String getAnexoF() {
        return "0";
    }

    protected String getAnexoG() {
        return "0";
    }

    protected String getAnexoH() {
        return "0";
    }

    protected String getAnexoI() {
        return "0";
    }

    protected String getAnexoJ() {
        // Anexo J is the only flag whose fixed value is "1"; every other flag getter returns "0".
        // setAnexoJ expects "1" to match.
        return "1";
    }

    protected String getAnexoL() {
        return "0";
    }

    protected String getAnexoM() {
        return "0";
    }

    protected String getAnexoN() {
        return "0";
    }

    protected String getAnexoO() {
        return "0";
    }

    protected String getAnexoP() {
        return "0";
    }

    protected String getAnexoQ() {
        return "0";
    }

    protected String getFiller() {
        // The filler is built from null at FILLER_LENGTH, so writeTo receives a value sized to the
        // filler's full width. On the read side the filler's content is never checked.
        return StringUtil.padSpaces(null, FILLER_LENGTH);
    }


    // Fixed-value fields: null or empty input is accepted, anything else must match the fixed value.
    protected void setTipoRegisto(String valueArg) {
        String value = valueArg;
        if (value == null || value.length() == 0) return;
        // A value that passes the empty check must equal "004" exactly. A record starting with
        // "005", for example, falls through to the exception below.
        if (value != null && value.equals("004")) return;

        // The rejected value is appended to the message. readFrom then wraps this exception again
        // and reports it as field 1.
        throw new InvalidMessageException("tipoRegisto tem valor fixo = 004 diferente do que se tentou atribuir: " + value);
    }

    protected void setAnexoA(String valueArg) {
        String value = valueArg;
        if (value == null || value.length() == 0) return;
        if (value != null && value.equals("0")) return;

        throw new InvalidMessageException("anexoA tem valor fixo = 0 diferente do que se tentou atribuir: " + value);
    }

    protected void setAnexoB(String valueArg) {
        String value = valueArg;
        if (value == null || value.length() == 0) return;
        if (value != null && value.equals("0")) return;

        throw new InvalidMessageException("anexoB tem valor fixo = 0 diferente do que se tentou atribuir: " + value);
    }

    protected void setAnexoC(String valueArg) {
        String value = valueArg;
        if (value == null || value.length() == 0) return;
        if (value != null && value.equals("0")) return;

        throw new InvalidMessageException("anexoC tem valor fixo = 0 diferente do que se tentou atribuir: " + value);
    }

    protected void setAnexoD(String valueArg) {
        String value = valueArg;
        if (value == null || value.length() == 0) return;
        if (value != null && value.equals("0")) return;

        throw new InvalidMessageException("anexoD tem valor fixo = 0 diferente do que se tentou atribuir: " + value);
    }

    protected void setAnexoE(String valueArg) {
        String value = valueArg;
        if (value == null || value.length() == 0) return;
        if (value != null && value.equals("0")) return;

        throw new InvalidMessageException("anexoE tem valor fixo = 0 diferente do que se tentou atribuir: " + value);
    }

    protected void setAnexoF(String valueArg) {
        String value = valueArg;
        if (value == null || value.length() == 0) return;
        if (value != null && value.equals("0")) return;

        throw new InvalidMessageException("anexoF tem valor fixo = 0 diferente do que se tentou atribuir: " + value);
    }

    protected void setAnexoG(String valueArg) {
        String value = valueArg;
        if (value == null || value.length() == 0) return;
        if (value != null && value.equals("0")) return;

        throw new InvalidMessageException("anexoG tem valor fixo = 0 diferente do que se tentou atribuir: " + value);
    }

    protected void setAnexoH(String valueArg) {
        String value = valueArg;
        if (value == null || value.length() == 0) return;
        if (value != null && value.equals("0")) return;

        throw new InvalidMessageException("anexoH tem valor fixo = 0 diferente do que se tentou atribuir: " + value);
    }

    protected void setAnexoI(String valueArg) {
        String value = valueArg;
        if (value == null || value.length() == 0) return;
        if (value != null && value.equals("0")) return;

        throw new InvalidMessageException("anexoI tem valor fixo = 0 diferente do que se tentou atribuir: " + value);
    }

    protected void setAnexoJ(String valueArg) {
        String value = valueArg;
        if (value == null || value.length() == 0) return;
        // The check is inverted relative to the other flags: a read "0" fails here, and readFrom
        // reports it as field 11.
        if (value != null && value.equals("1")) return;

        throw new InvalidMessageException("anexoJ tem valor fixo = 1 diferente do que se tentou atribuir: " + value);
    }

    protected void setAnexoL(String valueArg) {
        String value = valueArg;
        if (value == null || value.length() == 0) return;
        if (value != null && value.equals("0")) return;

        throw new InvalidMessageException("anexoL tem valor fixo = 0 diferente do que se tentou atribuir: " + value);
    }

    protected void setAnexoM(String valueArg) {
        String value = valueArg;
        if (value == null || value.length() == 0) return;
        if (value != null && value.equals("0")) return;

        throw new InvalidMessageException("anexoM tem valor fixo = 0 diferente do que se tentou atribuir: " + value);
    }

    protected void setAnexoN(String valueArg) {
        String value = valueArg;
        if (value == null || value.length() == 0) return;
        if (value != null && value.equals("0")) return;

        throw new InvalidMessageException("anexoN tem valor fixo = 0 diferente do que se tentou atribuir: " + value);
    }

    protected void setAnexoO(String valueArg) {
        String value = valueArg;
        if (value == null || value.length() == 0) return;
        if (value != null && value.equals("0")) return;

        throw new InvalidMessageException("anexoO tem valor fixo = 0 diferente do que se tentou atribuir: " + value);
    }

    protected void setAnexoP(String valueArg) {
        String value = valueArg;
        if (value == null || value.length() == 0) return;
        if (value != null && value.equals("0")) return;

        throw new InvalidMessageException("anexoP tem valor fixo = 0 diferente do que se tentou atribuir: " + value);
    }

    protected void setAnexoQ(String valueArg) {
        String value = valueArg;
        if (value == null || value.length() == 0) return;
        if (value != null && value.equals("0")) return;

        throw new InvalidMessageException("anexoQ tem valor fixo = 0 diferente do que se tentou atribuir: " + value);
    }


    public void readFrom(VariableSizeReader reader, Rosto form) {
        // Delegates with a null fileData map, so both overloads parse identically.
        readFrom(reader, form, null);
    }

    /**
     * Each field is read at its declared width, in layout order, and passed to its setter purely
     * for validation; no parsed value is stored or copied into the form.
     */
    public void readFrom(VariableSizeReader reader, Rosto form, Map fileData) {
        String buffer;
        // The counter starts at 0 and is incremented before each read, so when an exception
        // escapes it holds the 1-based index of the field in progress: 1 for the type code, 2 to
        // 17 for anexos A to Q, and 18 for the filler.
        int currentField = 0;
        try {
            currentField++;
            buffer = reader.readString(TIPOREGISTO_LENGTH);
            // An empty buffer is passed to the setter as null, which every setter accepts. A blank
            // field therefore passes validation, while any non-empty content must equal the fixed
            // value.
            if (StringUtil.isEmpty(buffer))
                setTipoRegisto(null);
            else
                setTipoRegisto(buffer);

            currentField++;
            buffer = reader.readString(ANEXOA_LENGTH);
            if (StringUtil.isEmpty(buffer))
                setAnexoA(null);
            else
                setAnexoA(buffer);

            currentField++;
            buffer = reader.readString(ANEXOB_LENGTH);
            if (StringUtil.isEmpty(buffer))
                setAnexoB(null);
            else
                setAnexoB(buffer);

            currentField++;
            buffer = reader.readString(ANEXOC_LENGTH);
            if (StringUtil.isEmpty(buffer))
                setAnexoC(null);
            else
                setAnexoC(buffer);

            currentField++;
            buffer = reader.readString(ANEXOD_LENGTH);
            if (StringUtil.isEmpty(buffer))
                setAnexoD(null);
            else
                setAnexoD(buffer);

            currentField++;
            buffer = reader.readString(ANEXOE_LENGTH);
            if (StringUtil.isEmpty(buffer))
                setAnexoE(null);
            else
                setAnexoE(buffer);

            currentField++;
            buffer = reader.readString(ANEXOF_LENGTH);
            if (StringUtil.isEmpty(buffer))
                setAnexoF(null);
            else
                setAnexoF(buffer);

            currentField++;
            buffer = reader.readString(ANEXOG_LENGTH);
            if (StringUtil.isEmpty(buffer))
                setAnexoG(null);
            else
                setAnexoG(buffer);

            currentField++;
            buffer = reader.readString(ANEXOH_LENGTH);
            if (StringUtil.isEmpty(buffer))
                setAnexoH(null);
            else
                setAnexoH(buffer);

            currentField++;
            buffer = reader.readString(ANEXOI_LENGTH);
            if (StringUtil.isEmpty(buffer))
                setAnexoI(null);
            else
                setAnexoI(buffer);

            currentField++;
            // Eleventh field. Its setter accepts only "1" or empty, unlike the flags around it.
            buffer = reader.readString(ANEXOJ_LENGTH);
            if (StringUtil.isEmpty(buffer))
                setAnexoJ(null);
            else
                setAnexoJ(buffer);

            currentField++;
            buffer = reader.readString(ANEXOL_LENGTH);
            if (StringUtil.isEmpty(buffer))
                setAnexoL(null);
            else
                setAnexoL(buffer);

            currentField++;
            buffer = reader.readString(ANEXOM_LENGTH);
            if (StringUtil.isEmpty(buffer))
                setAnexoM(null);
            else
                setAnexoM(buffer);

            currentField++;
            buffer = reader.readString(ANEXON_LENGTH);
            if (StringUtil.isEmpty(buffer))
                setAnexoN(null);
            else
                setAnexoN(buffer);

            currentField++;
            buffer = reader.readString(ANEXOO_LENGTH);
            if (StringUtil.isEmpty(buffer))
                setAnexoO(null);
            else
                setAnexoO(buffer);

            currentField++;
            buffer = reader.readString(ANEXOP_LENGTH);
            if (StringUtil.isEmpty(buffer))
                setAnexoP(null);
            else
                setAnexoP(buffer);

            currentField++;
            buffer = reader.readString(ANEXOQ_LENGTH);
            if (StringUtil.isEmpty(buffer))
                setAnexoQ(null);
            else
                setAnexoQ(buffer);

            currentField++;
            // This read consumes the 153 filler characters so the reader ends at the end of the
            // record. The buffer is not validated, so any filler content is accepted.
            buffer = reader.readString(FILLER_LENGTH);
        } catch (Exception e) {
            // Some exceptions carry no message, so the text falls back to toString to keep the
            // wrapped message non-empty.
            String msg = (e.getMessage() != null) ? e.getMessage() : e.toString();
            // The setters' own InvalidMessageExceptions are also caught here. The setter's text is
            // copied into the new message and the original kept as the cause, e.g. "Error parsing
            // field '11' … anexoJ tem valor fixo = 1 …".
            throw new InvalidMessageException("Error parsing field '" + currentField + "' in record 'Modelo10FileRegisto004V09' : " + msg, e);
        }
    }

    public void writeTo(VariableSizeWriter writer, Rosto form) {
        // Delegates with a null fileData map, so both overloads write the same output.
        writeTo(writer, form, null);
    }

    /**
     * Writes the eighteen fields in the same order and at the same widths that readFrom reads
     * them. Every value comes from a getter, so the output is the same 172-character layout
     * whatever form is passed.
     */
    public void writeTo(VariableSizeWriter writer, Rosto form, Map fileData) {
        int currentField = 0;
        try {
            currentField++;
            // Each writeString call receives the declared width alongside the value, matching the
            // width readFrom later reads for that field.
            writer.writeString(getTipoRegisto(), TIPOREGISTO_LENGTH);
            currentField++;
            writer.writeString(getAnexoA(), ANEXOA_LENGTH);
            currentField++;
            writer.writeString(getAnexoB(), ANEXOB_LENGTH);
            currentField++;
            writer.writeString(getAnexoC(), ANEXOC_LENGTH);
            currentField++;
            writer.writeString(getAnexoD(), ANEXOD_LENGTH);
            currentField++;
            writer.writeString(getAnexoE(), ANEXOE_LENGTH);
            currentField++;
            writer.writeString(getAnexoF(), ANEXOF_LENGTH);
            currentField++;
            writer.writeString(getAnexoG(), ANEXOG_LENGTH);
            currentField++;
            writer.writeString(getAnexoH(), ANEXOH_LENGTH);
            currentField++;
            writer.writeString(getAnexoI(), ANEXOI_LENGTH);
            currentField++;
            writer.writeString(getAnexoJ(), ANEXOJ_LENGTH);
            currentField++;
            writer.writeString(getAnexoL(), ANEXOL_LENGTH);
            currentField++;
            writer.writeString(getAnexoM(), ANEXOM_LENGTH);
            currentField++;
            writer.writeString(getAnexoN(), ANEXON_LENGTH);
            currentField++;
            writer.writeString(getAnexoO(), ANEXOO_LENGTH);
            currentField++;
            writer.writeString(getAnexoP(), ANEXOP_LENGTH);
            currentField++;
            writer.writeString(getAnexoQ(), ANEXOQ_LENGTH);
            currentField++;
            // Field 18, the last one. Once it is written, the counter value for a failure ranges
            // from 1 to 18, mirroring the read path.
            writer.writeString(getFiller(), FILLER_LENGTH);
        } catch (Exception e) {
            // Unlike the read path, this always uses toString, so the message includes the
            // exception's class name as well as its text.
            throw new InvalidMessageException("Error constructing string [" + currentField + "]: " + e.toString(), e);
        }
    }
}
