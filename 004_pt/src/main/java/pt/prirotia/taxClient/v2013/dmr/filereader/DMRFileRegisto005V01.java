/*
 * Converts table 4 of an AnexoAT form to and from one fixed-width text record of type 005. The
 * record holds ten unsigned numeric fields between a three-character type code and a 22-character
 * filler. readFrom takes each field from a VariableSizeReader at its constant width, in
 * declaration order, and hands it to the matching setter, which checks the text and stores it in
 * form.t4 through setF411 to setF420. writeTo walks the same order, writing each stored value
 * whose hasF4xx flag is set, and wraps any failure in InvalidMessageException naming the field's
 * position. Reading and writing only agree while both keep the same field order and width
 * constants.
 */
package pt.prirotia.taxClient.v2013.dmr.filereader;

import java.util.Map;

import pt.prirotia.taxClient.v2013.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2013.dmr.data.AnexoAT;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.NumberUtil;
import pt.opensoft.util.StringUtil;

/**
 * Holds no instance fields; each call works only on the form, reader or writer passed to it, so
 * one instance can serve any number of records.
 */
public class DMRFileRegisto005V01 {

    /**
     * Widths in characters, consumed in this order by readFrom and writeTo; they add up to 172 per
     * record: 3 for the type, 71 for the five partial fields (15 + 4 × 14), 76 for the five totals
     * (16 + 4 × 15) and 22 for the filler.
     */
    public static final int TIPOREGISTO_LENGTH = 3;
    public static final int RENNAOSUJREND_LENGTH = 15;
    public static final int RENNAOSUJRET_LENGTH = 14;
    public static final int RENNAOSUJCONTOBRIG_LENGTH = 14;
    public static final int RENNAOSUJQUOTSIND_LENGTH = 14;
    public static final int RENNAOSUJSOBRETAXA_LENGTH = 14;
    /**
     * Each total field is one character wider than its partial counterpart (16 against 15, 15
     * against 14), so a total can carry one more digit than the matching partial field.
     */
    public static final int TOTALREND_LENGTH = 16;
    public static final int TOTALRET_LENGTH = 15;
    public static final int TOTALCONTOBRIG_LENGTH = 15;
    public static final int TOTALQUOTSIND_LENGTH = 15;
    public static final int TOTALSOBRETAXA_LENGTH = 15;
    public static final int FILLER_LENGTH = 22;

    /**
     * Fixed code written first in every record; setTipoRegisto accepts only this same text.
     */
    protected String getTipoRegisto() {
        return "005";
    }

    /**
     * Returns F411 when table 4 has it, otherwise 0; writeTo tests hasF411 itself before calling,
     * so the 0 fallback is not reached from there. The next four getters repeat this for F412 to
     * F415.
     */
    protected long getRenNaoSujRend(AnexoAT form) {
        if (form.t4.hasF411) return form.t4.getF411();
        return 0;
    }

    protected long getRenNaoSujRet(AnexoAT form) {
        if (form.t4.hasF412) return form.t4.getF412();
        return 0;
    }

    protected long getRenNaoSujContObrig(AnexoAT form) {
        if (form.t4.hasF413) return form.t4.getF413();
        return 0;
    }

    protected long getRenNaoSujQuotSind(AnexoAT form) {
        if (form.t4.hasF414) return form.t4.getF414();
        return 0;
    }

    protected long getRenNaoSujSobretaxa(AnexoAT form) {
        if (form.t4.hasF415) return form.t4.getF415();
        return 0;
    }

    /**
     * The totals follow the same pattern over F416 to F420, one getter per field in record order.
     */
    protected long getTotalRend(AnexoAT form) {
        if (form.t4.hasF416) return form.t4.getF416();
        return 0;
    }

    protected long getTotalRet(AnexoAT form) {
        if (form.t4.hasF417) return form.t4.getF417();
        return 0;
    }

    protected long getTotalContObrig(AnexoAT form) {
        if (form.t4.hasF418) return form.t4.getF418();
        return 0;
    }

    protected long getTotalQuotSind(AnexoAT form) {
        if (form.t4.hasF419) return form.t4.getF419();
        return 0;
    }

    protected long getTotalSobretaxa(AnexoAT form) {
        if (form.t4.hasF420) return form.t4.getF420();
        return 0;
    }

    /**
     * Builds the filler with StringUtil.padSpaces from no text at width 22, the same width as
     * FILLER_LENGTH that writeTo passes alongside it.
     */
    protected String getFiller() {
        return StringUtil.padSpaces(null, 22);
    }

    /**
     * Validates the type code without storing it anywhere: null or an empty string passes
     * silently, and any other value must equal "005" exactly, so "006" or "05" raises
     * InvalidMessageException.
     */
    protected void setTipoRegisto(String valueArg) {
        String value = (String) valueArg;
        if (value == null || value.length() == 0) return;

        if (value == null || !value.equals("005"))
            throw new InvalidMessageException("tipoRegisto tem valor fixo = 005 diferente do que se tentou atribuir: " +
                value);
    }

    /**
     * Parses the first partial field into F411. Null means the field is absent and leaves the form
     * unchanged; readFrom passes null for any buffer that NumberUtil.isZero accepts.
     */
    protected void setRenNaoSujRend(String valueArg, AnexoAT form) {
        String value = (String) valueArg;
        if (value == null) return;

        if (!StringUtil.isNumeric(value)) {
            // Separates text that StringUtil.isSignedNumeric accepts, which these unsigned fields
            // refuse, from any other non-numeric text; the signed case also passes the record and
            // field names to the exception.
            if (StringUtil.isSignedNumeric(value))
                throw new InvalidMessageException("RenNaoSujRend - Valor indicado com sinal em campo sem sinal",
                    "DMRFileRegisto005V01", "RenNaoSujRend");

            // Reached for text that is neither unsigned nor signed numeric.
            throw new InvalidMessageException("renNaoSujRend contém um número inválido:" + value);
        }
        // A buffer of at most 16 digits, the widest field here, stays within the 19 digits a long
        // can hold.
        long longValue = Long.parseLong(value);
        form.t4.setF411(longValue, false);
    }

    /**
     * Same checks as setRenNaoSujRend, storing into F412; the setters that follow repeat them for
     * F413 to F420 in field order.
     */
    protected void setRenNaoSujRet(String valueArg, AnexoAT form) {
        String value = (String) valueArg;
        if (value == null) return;

        if (!StringUtil.isNumeric(value)) {
            if (StringUtil.isSignedNumeric(value))
                throw new InvalidMessageException("RenNaoSujRet - Valor indicado com sinal em campo sem sinal",
                    "DMRFileRegisto005V01", "RenNaoSujRet");

            throw new InvalidMessageException("renNaoSujRet contém um número inválido:" + value);
        }
        long longValue = Long.parseLong(value);
        form.t4.setF412(longValue, false);
    }

    protected void setRenNaoSujContObrig(String valueArg, AnexoAT form) {
        String value = (String) valueArg;
        if (value == null) return;

        if (!StringUtil.isNumeric(value)) {
            if (StringUtil.isSignedNumeric(value))
                throw new InvalidMessageException("RenNaoSujContObrig - Valor indicado com sinal em campo sem sinal",
                    "DMRFileRegisto005V01", "RenNaoSujContObrig");

            throw new InvalidMessageException("renNaoSujContObrig contém um número inválido:" + value);
        }
        long longValue = Long.parseLong(value);
        form.t4.setF413(longValue, false);
    }

    protected void setRenNaoSujQuotSind(String valueArg, AnexoAT form) {
        String value = (String) valueArg;
        if (value == null) return;

        if (!StringUtil.isNumeric(value)) {
            if (StringUtil.isSignedNumeric(value))
                throw new InvalidMessageException("RenNaoSujQuotSind - Valor indicado com sinal em campo sem sinal",
                    "DMRFileRegisto005V01", "RenNaoSujQuotSind");

            throw new InvalidMessageException("renNaoSujQuotSind contém um número inválido:" + value);
        }
        long longValue = Long.parseLong(value);
        form.t4.setF414(longValue, false);
    }

    protected void setRenNaoSujSobretaxa(String valueArg, AnexoAT form) {
        String value = (String) valueArg;
        if (value == null) return;

        if (!StringUtil.isNumeric(value)) {
            if (StringUtil.isSignedNumeric(value))
                throw new InvalidMessageException("RenNaoSujSobretaxa - Valor indicado com sinal em campo sem sinal",
                    "DMRFileRegisto005V01", "RenNaoSujSobretaxa");

            throw new InvalidMessageException("renNaoSujSobretaxa contém um número inválido:" + value);
        }
        long longValue = Long.parseLong(value);
        form.t4.setF415(longValue, false);
    }

    /**
     * The total setters apply the same checks and fill F416 to F420.
     */
    protected void setTotalRend(String valueArg, AnexoAT form) {
        String value = (String) valueArg;
        if (value == null) return;

        if (!StringUtil.isNumeric(value)) {
            if (StringUtil.isSignedNumeric(value))
                throw new InvalidMessageException("TotalRend - Valor indicado com sinal em campo sem sinal",
                    "DMRFileRegisto005V01", "TotalRend");

            throw new InvalidMessageException("totalRend contém um número inválido:" + value);
        }
        long longValue = Long.parseLong(value);
        form.t4.setF416(longValue, false);
    }

    protected void setTotalRet(String valueArg, AnexoAT form) {
        String value = (String) valueArg;
        if (value == null) return;

        if (!StringUtil.isNumeric(value)) {
            if (StringUtil.isSignedNumeric(value))
                throw new InvalidMessageException("TotalRet - Valor indicado com sinal em campo sem sinal",
                    "DMRFileRegisto005V01", "TotalRet");

            throw new InvalidMessageException("totalRet contém um número inválido:" + value);
        }
        long longValue = Long.parseLong(value);
        form.t4.setF417(longValue, false);
    }

    protected void setTotalContObrig(String valueArg, AnexoAT form) {
        String value = (String) valueArg;
        if (value == null) return;

        if (!StringUtil.isNumeric(value)) {
            if (StringUtil.isSignedNumeric(value))
                throw new InvalidMessageException("TotalContObrig - Valor indicado com sinal em campo sem sinal",
                    "DMRFileRegisto005V01", "TotalContObrig");

            throw new InvalidMessageException("totalContObrig contém um número inválido:" + value);
        }
        long longValue = Long.parseLong(value);
        form.t4.setF418(longValue, false);
    }

    protected void setTotalQuotSind(String valueArg, AnexoAT form) {
        String value = (String) valueArg;
        if (value == null) return;

        if (!StringUtil.isNumeric(value)) {
            if (StringUtil.isSignedNumeric(value))
                throw new InvalidMessageException("TotalQuotSind - Valor indicado com sinal em campo sem sinal",
                    "DMRFileRegisto005V01", "TotalQuotSind");

            throw new InvalidMessageException("totalQuotSind contém um número inválido:" + value);
        }
        long longValue = Long.parseLong(value);
        form.t4.setF419(longValue, false);
    }

    protected void setTotalSobretaxa(String valueArg, AnexoAT form) {
        String value = (String) valueArg;
        if (value == null) return;

        if (!StringUtil.isNumeric(value)) {
            if (StringUtil.isSignedNumeric(value))
                throw new InvalidMessageException("TotalSobretaxa - Valor indicado com sinal em campo sem sinal",
                    "DMRFileRegisto005V01", "TotalSobretaxa");

            throw new InvalidMessageException("totalSobretaxa contém um número inválido:" + value);
        }
        long longValue = Long.parseLong(value);
        form.t4.setF420(longValue, false);
    }

    /**
     * Reads without file-level data by passing a null map.
     */
    public void readFrom(VariableSizeReader reader, AnexoAT form) {
        readFrom(reader, form, (Map) null);
    }

    /**
     * Reads one record into form.t4. The fields must come in exactly this order, since each
     * readString call consumes the next slice of its width. Fields judged zero are skipped, so
     * they keep whatever the form held before the read.
     */
    public void readFrom(VariableSizeReader reader, AnexoAT form, Map fileData) {
        // Counts the field being handled, starting at 1 for the type code, so an error can name
        // it; for example, a bad totalRet fails as field 8.
        int currentField = 0;
        String buffer;

        try {
            currentField++; // tipoRegisto
            buffer = reader.readString(TIPOREGISTO_LENGTH);
            // A buffer that StringUtil.isEmpty reports as empty goes in as null, which
            // setTipoRegisto accepts, so a record with a blank type still parses.
            if (!StringUtil.isEmpty(buffer)) {
                setTipoRegisto(buffer);
            } else {
                setTipoRegisto(null);
            }

            currentField++; // renNaoSujRend
            buffer = reader.readString(RENNAOSUJREND_LENGTH);
            // A buffer that NumberUtil.isZero accepts becomes null, so setF411 is not called and
            // this read does not set hasF411. A zero written by writeTo therefore reads back as an
            // absent field whenever isZero accepts its digits.
            if (!NumberUtil.isZero(buffer)) {
                setRenNaoSujRend(buffer, form);
            } else {
                setRenNaoSujRend(null, form);
            }

            currentField++; // renNaoSujRet
            buffer = reader.readString(RENNAOSUJRET_LENGTH);
            if (!NumberUtil.isZero(buffer)) {
                setRenNaoSujRet(buffer, form);
            } else {
                setRenNaoSujRet(null, form);
            }

            currentField++; // renNaoSujContObrig
            buffer = reader.readString(RENNAOSUJCONTOBRIG_LENGTH);
            if (!NumberUtil.isZero(buffer)) {
                setRenNaoSujContObrig(buffer, form);
            } else {
                setRenNaoSujContObrig(null, form);
            }

            currentField++; // renNaoSujQuotSind
            buffer = reader.readString(RENNAOSUJQUOTSIND_LENGTH);
            if (!NumberUtil.isZero(buffer)) {
                setRenNaoSujQuotSind(buffer, form);
            } else {
                setRenNaoSujQuotSind(null, form);
            }

            currentField++; // renNaoSujSobretaxa
            buffer = reader.readString(RENNAOSUJSOBRETAXA_LENGTH);
            if (!NumberUtil.isZero(buffer)) {
                setRenNaoSujSobretaxa(buffer, form);
            } else {
                setRenNaoSujSobretaxa(null, form);
            }

            currentField++; // totalRend
            buffer = reader.readString(TOTALREND_LENGTH);
            if (!NumberUtil.isZero(buffer)) {
                setTotalRend(buffer, form);
            } else {
                setTotalRend(null, form);
            }

            currentField++; // totalRet
            buffer = reader.readString(TOTALRET_LENGTH);
            if (!NumberUtil.isZero(buffer)) {
                setTotalRet(buffer, form);
            } else {
                setTotalRet(null, form);
            }

            currentField++; // totalContObrig
            buffer = reader.readString(TOTALCONTOBRIG_LENGTH);
            if (!NumberUtil.isZero(buffer)) {
                setTotalContObrig(buffer, form);
            } else {
                setTotalContObrig(null, form);
            }

            currentField++; // totalQuotSind
            buffer = reader.readString(TOTALQUOTSIND_LENGTH);
            if (!NumberUtil.isZero(buffer)) {
                setTotalQuotSind(buffer, form);
            } else {
                setTotalQuotSind(null, form);
            }

            currentField++; // totalSobretaxa
            buffer = reader.readString(TOTALSOBRETAXA_LENGTH);
            if (!NumberUtil.isZero(buffer)) {
                setTotalSobretaxa(buffer, form);
            } else {
                setTotalSobretaxa(null, form);
            }

            currentField++; // filler
            // The filler is read only to move past the end of the record; its content is not
            // checked.
            buffer = reader.readString(FILLER_LENGTH);

        } catch (Exception e) {
            // Falls back to toString when an exception carries no message, so the wrapped text
            // names the exception type instead of showing null.
            String msg = e.getMessage() != null ? e.getMessage() : e.toString();
            // Every failure is wrapped again with the field number and the record name, the
            // original kept as cause. This includes an InvalidMessageException already thrown by a
            // setter.
            throw new InvalidMessageException("Error parsing field '" + currentField +
                "' in record 'DMRFileRegisto005V01' : " + msg, e);
        }
    }

    /**
     * Writes without file-level data by passing a null map.
     */
    public void writeTo(VariableSizeWriter writer, AnexoAT form) {
        writeTo(writer, form, (Map) null);
    }

    /**
     * Writes one record in the same field order and widths that readFrom consumes. Each numeric
     * field is written from its getter only when its hasF4xx flag is set; otherwise an empty
     * string is passed at that width.
     */
    public void writeTo(VariableSizeWriter writer, AnexoAT form, Map fileData) {
        int currentField = 0;
        try {

            currentField++; // tipoRegisto
            // The type code comes from getTipoRegisto, not from the form, so every written record
            // starts with "005".
            writer.writeString(getTipoRegisto(), TIPOREGISTO_LENGTH);

            currentField++; // renNaoSujRend
            if (form.t4.hasF411) {
                // Math.abs drops any sign because the fields are unsigned, so -1500 is written as
                // 1500; setRenNaoSujRend refuses a signed value when reading it back.
                writer.writeNumeric(Math.abs(getRenNaoSujRend(form)), RENNAOSUJREND_LENGTH);
            } else {
                // An absent field still takes its place in the written order with its width, so
                // the fields after it keep the order readFrom relies on.
                writer.writeNumeric("", RENNAOSUJREND_LENGTH);
            }

            currentField++; // renNaoSujRet
            if (form.t4.hasF412) {
                writer.writeNumeric(Math.abs(getRenNaoSujRet(form)), RENNAOSUJRET_LENGTH);
            } else {
                writer.writeNumeric("", RENNAOSUJRET_LENGTH);
            }

            currentField++; // renNaoSujContObrig
            if (form.t4.hasF413) {
                writer.writeNumeric(Math.abs(getRenNaoSujContObrig(form)), RENNAOSUJCONTOBRIG_LENGTH);
            } else {
                writer.writeNumeric("", RENNAOSUJCONTOBRIG_LENGTH);
            }

            currentField++; // renNaoSujQuotSind
            if (form.t4.hasF414) {
                writer.writeNumeric(Math.abs(getRenNaoSujQuotSind(form)), RENNAOSUJQUOTSIND_LENGTH);
            } else {
                writer.writeNumeric("", RENNAOSUJQUOTSIND_LENGTH);
            }

            currentField++; // renNaoSujSobretaxa
            if (form.t4.hasF415) {
                writer.writeNumeric(Math.abs(getRenNaoSujSobretaxa(form)), RENNAOSUJSOBRETAXA_LENGTH);
            } else {
                writer.writeNumeric("", RENNAOSUJSOBRETAXA_LENGTH);
            }

            // The five totals repeat this pattern with flags hasF416 to hasF420 and the wider
            // total widths.
            currentField++; // totalRend
            if (form.t4.hasF416) {
                writer.writeNumeric(Math.abs(getTotalRend(form)), TOTALREND_LENGTH);
            } else {
                writer.writeNumeric("", TOTALREND_LENGTH);
            }

            currentField++; // totalRet
            if (form.t4.hasF417) {
                writer.writeNumeric(Math.abs(getTotalRet(form)), TOTALRET_LENGTH);
            } else {
                writer.writeNumeric("", TOTALRET_LENGTH);
            }

            currentField++; // totalContObrig
            if (form.t4.hasF418) {
                writer.writeNumeric(Math.abs(getTotalContObrig(form)), TOTALCONTOBRIG_LENGTH);
            } else {
                writer.writeNumeric("", TOTALCONTOBRIG_LENGTH);
            }

            currentField++; // totalQuotSind
            if (form.t4.hasF419) {
                writer.writeNumeric(Math.abs(getTotalQuotSind(form)), TOTALQUOTSIND_LENGTH);
            } else {
                writer.writeNumeric("", TOTALQUOTSIND_LENGTH);
            }

            currentField++; // totalSobretaxa
            if (form.t4.hasF420) {
                writer.writeNumeric(Math.abs(getTotalSobretaxa(form)), TOTALSOBRETAXA_LENGTH);
            } else {
                writer.writeNumeric("", TOTALSOBRETAXA_LENGTH);
            }

            currentField++; // filler
            // The filler is written last, completing the 172-character layout.
            writer.writeString(getFiller(), FILLER_LENGTH);

        } catch (Exception e) {
            // Unlike readFrom, the message puts the field number in brackets and always uses the
            // exception's toString.
            throw new InvalidMessageException("Error constructing string [" + currentField + "]: " + e.toString(), e);
        }
    }

}
