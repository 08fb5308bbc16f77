/*
 * Converts one fixed-width record of type 005 to and from the t4 table of an AnexoAT form.
 * readFrom consumes the fields in layout order from a VariableSizeReader, normalises each leading
 * sign and hands the text to a per-field setter that parses it into t4. writeTo pulls each value
 * back through a per-field getter and emits a sign plus magnitude to a VariableSizeWriter. Both
 * directions share the width constants and the same field order, and both wrap any failure in
 * InvalidMessageException tagged with the index of the field being handled.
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
 * Holds no instance state; every method works only on the AnexoAT passed in, so one instance can
 * serve any number of forms in turn.
 */
public class DMRFileRegisto005V02 {

    /**
     * Field widths in characters, in record order; the layout adds up to 3 + 16 + 4 x 15 + 17 + 4
     * x 16 + 12 = 172 characters.
     */
    public static final int TIPOREGISTO_LENGTH = 3;
    /**
     * Widths of signed amounts include the leading sign character, so 16 here leaves 15 digits for
     * the magnitude, as writeTo's length - 1 arguments show.
     */
    public static final int RENNAOSUJREND_LENGTH = 16;
    public static final int RENNAOSUJRET_LENGTH = 15;
    public static final int RENNAOSUJCONTOBRIG_LENGTH = 15;
    public static final int RENNAOSUJQUOTSIND_LENGTH = 15;
    public static final int RENNAOSUJSOBRETAXA_LENGTH = 15;
    /**
     * Each total is one character wider than its non-subject counterpart: 17 versus 16 for income,
     * 16 versus 15 for the other four amounts.
     */
    public static final int TOTALREND_LENGTH = 17;
    public static final int TOTALRET_LENGTH = 16;
    public static final int TOTALCONTOBRIG_LENGTH = 16;
    public static final int TOTALQUOTSIND_LENGTH = 16;
    public static final int TOTALSOBRETAXA_LENGTH = 16;
    /**
     * Trailing filler carries no form data; readFrom reads past it and writeTo fills it from
     * getFiller.
     */
    public static final int FILLER_LENGTH = 12;

    /**
     * Fixed record type; writeTo emits it first and setTipoRegisto rejects any other non-empty
     * value on read.
     */
    protected String getTipoRegisto() {
        return "005";
    }

    /**
     * Returns F411 only when its has flag is set and 0 otherwise; writeTo checks the same flag
     * before calling, so this 0 fallback never reaches the output there.
     */
    protected long getRenNaoSujRend(AnexoAT form){
        if (form.t4.hasF411) {
            return form.t4.getF411();
        }
        return 0l;
    }

    /**
     * Like the other getters, pairs one has flag with one t4 value; the five non-subject amounts
     * map to F411 through F415 in order.
     */
    protected long getRenNaoSujRet(AnexoAT form){
        if (form.t4.hasF412) {
            return form.t4.getF412();
        }
        return 0l;
    }

    protected long getRenNaoSujContObrig(AnexoAT form){
        if (form.t4.hasF413) {
            return form.t4.getF413();
        }
        return 0l;
    }

    protected long getRenNaoSujQuotSind(AnexoAT form){
        if (form.t4.hasF414) {
            return form.t4.getF414();
        }
        return 0l;
    }

    protected long getRenNaoSujSobretaxa(AnexoAT form){
        if (form.t4.hasF415) {
            return form.t4.getF415();
        }
        return 0l;
    }

    /**
     * The five totals map to F416 through F420, mirroring the order of the non-subject amounts.
     */
    protected long getTotalRend(AnexoAT form){
        if (form.t4.hasF416) {
            return form.t4.getF416();
        }
        return 0l;
    }

    protected long getTotalRet(AnexoAT form){
        if (form.t4.hasF417) {
            return form.t4.getF417();
        }
        return 0l;
    }

    protected long getTotalContObrig(AnexoAT form){
        if (form.t4.hasF418) {
            return form.t4.getF418();
        }
        return 0l;
    }

    protected long getTotalQuotSind(AnexoAT form){
        if (form.t4.hasF419) {
            return form.t4.getF419();
        }
        return 0l;
    }

    /**
     * Last amount of the record; F420 is the highest t4 field this class touches.
     */
    protected long getTotalSobretaxa(AnexoAT form){
        if (form.t4.hasF420) {
            return form.t4.getF420();
        }
        return 0l;
    }

    /**
     * Builds the 12-character filler through StringUtil.padSpaces with no content of its own.
     */
    protected String getFiller() {
        return StringUtil.padSpaces(null, FILLER_LENGTH);
    }

    /**
     * Null or empty input returns without any check, which is what readFrom relies on for a blank
     * type field; any other text must be exactly 005, so 006 throws InvalidMessageException.
     */
    protected void setTipoRegisto(String valueArg){
        String value = (String)valueArg;
        if ((value == null) || (value.length() == 0)) {
            return;
        }
        if ((value == null) || (!value.equals("005"))) {
            throw new InvalidMessageException("tipoRegisto tem valor fixo = 005 diferente do que se tentou atribuir: " + value);
        }
    }

    /**
     * Null means readFrom saw the field as zero and leaves form.t4 untouched. Otherwise the text
     * must pass StringUtil.isSignedNumeric and is parsed with Long.parseLong, which accepts
     * leading zeros: 000000000001234 from a positive field stores 1234 in F411, and -1234 from a
     * negative one stores -1234.
     */
    protected void setRenNaoSujRend(String valueArg, pt.prirotia.taxClient.v2013.dmr.data.AnexoAT form){
        if (valueArg == null) return;
        if (!StringUtil.isSignedNumeric(valueArg)) {
            throw new InvalidMessageException("renNaoSujRend contém um número inválido:" + valueArg);
        }
        // Only text containing a minus sign goes through trimLeft; positive text keeps its leading
        // zeros and relies on Long.parseLong to ignore them.
        if(valueArg.indexOf('-') != -1) { valueArg = StringUtil.trimLeft(valueArg, '0'); }
        // A digit string beyond the long range makes Long.parseLong throw NumberFormatException,
        // which readFrom's catch wraps with the field number.
        long value = Long.parseLong(valueArg);
        form.t4.setF411(value, false);
    }

    /**
     * Same null, validation and parse steps as setRenNaoSujRend, storing into F412; each remaining
     * setter differs only in its target field and message text.
     */
    protected void setRenNaoSujRet(String valueArg, pt.prirotia.taxClient.v2013.dmr.data.AnexoAT form){
        if (valueArg == null) return;
        if (!StringUtil.isSignedNumeric(valueArg)) {
            throw new InvalidMessageException("renNaoSujRet contém um número inválido:" + valueArg);
        }
        if(valueArg.indexOf('-') != -1) { valueArg = StringUtil.trimLeft(valueArg, '0'); }
        long value = Long.parseLong(valueArg);
        form.t4.setF412(value, false);
    }

    /**
     * Stores into F413 under the same rules.
     */
    protected void setRenNaoSujContObrig(String valueArg, pt.prirotia.taxClient.v2013.dmr.data.AnexoAT form){
        if (valueArg == null) return;
        if (!StringUtil.isSignedNumeric(valueArg)) {
            throw new InvalidMessageException("renNaoSujContObrig contém um número inválido:" + valueArg);
        }
        if(valueArg.indexOf('-') != -1) { valueArg = StringUtil.trimLeft(valueArg, '0'); }
        long value = Long.parseLong(valueArg);
        form.t4.setF413(value, false);
    }

    protected void setRenNaoSujQuotSind(String valueArg, pt.prirotia.taxClient.v2013.dmr.data.AnexoAT form){
        if (valueArg == null) return;
        if (!StringUtil.isSignedNumeric(valueArg)) {
            throw new InvalidMessageException("renNaoSujQuotSind contém um número inválido:" + valueArg);
        }
        if(valueArg.indexOf('-') != -1) { valueArg = StringUtil.trimLeft(valueArg, '0'); }
        long value = Long.parseLong(valueArg);
        form.t4.setF414(value, false);
    }

    /**
     * Stores into F415, the last of the non-subject amounts.
     */
    protected void setRenNaoSujSobretaxa(String valueArg, pt.prirotia.taxClient.v2013.dmr.data.AnexoAT form){
        if (valueArg == null) return;
        if (!StringUtil.isSignedNumeric(valueArg)) {
            throw new InvalidMessageException("renNaoSujSobretaxa contém um número inválido:" + valueArg);
        }
        if(valueArg.indexOf('-') != -1) { valueArg = StringUtil.trimLeft(valueArg, '0'); }
        long value = Long.parseLong(valueArg);
        form.t4.setF415(value, false);
    }

    /**
     * Total setters fill F416 to F420 with the same rules as the non-subject setters.
     */
    protected void setTotalRend(String valueArg, pt.prirotia.taxClient.v2013.dmr.data.AnexoAT form){
        if (valueArg == null) return;
        if (!StringUtil.isSignedNumeric(valueArg)) {
            throw new InvalidMessageException("totalRend contém um número inválido:" + valueArg);
        }
        if(valueArg.indexOf('-') != -1) { valueArg = StringUtil.trimLeft(valueArg, '0'); }
        long value = Long.parseLong(valueArg);
        form.t4.setF416(value, false);
    }

    protected void setTotalRet(String valueArg, pt.prirotia.taxClient.v2013.dmr.data.AnexoAT form){
        if (valueArg == null) return;
        if (!StringUtil.isSignedNumeric(valueArg)) {
            throw new InvalidMessageException("totalRet contém um número inválido:" + valueArg);
        }
        if(valueArg.indexOf('-') != -1) { valueArg = StringUtil.trimLeft(valueArg, '0'); }
        long value = Long.parseLong(valueArg);
        form.t4.setF417(value, false);
    }

    protected void setTotalContObrig(String valueArg, pt.prirotia.taxClient.v2013.dmr.data.AnexoAT form){
        if (valueArg == null) return;
        if (!StringUtil.isSignedNumeric(valueArg)) {
            throw new InvalidMessageException("totalContObrig contém um número inválido:" + valueArg);
        }
        if(valueArg.indexOf('-') != -1) { valueArg = StringUtil.trimLeft(valueArg, '0'); }
        long value = Long.parseLong(valueArg);
        form.t4.setF418(value, false);
    }

    protected void setTotalQuotSind(String valueArg, pt.prirotia.taxClient.v2013.dmr.data.AnexoAT form){
        if (valueArg == null) return;
        if (!StringUtil.isSignedNumeric(valueArg)) {
            throw new InvalidMessageException("totalQuotSind contém um número inválido:" + valueArg);
        }
        if(valueArg.indexOf('-') != -1) { valueArg = StringUtil.trimLeft(valueArg, '0'); }
        long value = Long.parseLong(valueArg);
        form.t4.setF419(value, false);
    }

    /**
     * Stores into F420, the last amount read from the record.
     */
    protected void setTotalSobretaxa(String valueArg, pt.prirotia.taxClient.v2013.dmr.data.AnexoAT form){
        if (valueArg == null) return;
        if (!StringUtil.isSignedNumeric(valueArg)) {
            throw new InvalidMessageException("totalSobretaxa contém um número inválido:" + valueArg);
        }
        if(valueArg.indexOf('-') != -1) { valueArg = StringUtil.trimLeft(valueArg, '0'); }
        long value = Long.parseLong(valueArg);
        form.t4.setF420(value, false);
    }


    /**
     * Reads with no file data map.
     */
    public void readFrom(VariableSizeReader reader, AnexoAT form) {
        readFrom(reader, form, null);
    }

    /**
     * Fields must be read strictly in layout order, because each readString call consumes the next
     * width from the reader; swapping two blocks would shift every later field. currentField
     * counts from 1 for the type to 12 for the filler and is reported in the wrapped error.
     */
    public void readFrom(VariableSizeReader reader, pt.prirotia.taxClient.v2013.dmr.data.AnexoAT form, Map fileData) {
        int currentField = 0;
        try {
            String buffer;

            currentField++;
            buffer = reader.readString(TIPOREGISTO_LENGTH);
            // When StringUtil.isEmpty reports the type field blank, null goes to setTipoRegisto,
            // which accepts it without comparing.
            if (!StringUtil.isEmpty(buffer)) {
                setTipoRegisto(buffer);
            } else {
                setTipoRegisto(null);
            }

            currentField++;
            buffer = reader.readString(RENNAOSUJREND_LENGTH);
            // Signed amounts must start with + or -. A + is dropped, so +000000000001234 becomes
            // 000000000001234; a - is kept and leading zeros after it are trimmed, so
            // -000000000001234 becomes -1234. Any other first character, including a space,
            // throws, and an empty buffer makes charAt(0) throw; the catch below wraps both.
            if (buffer != null) {
                if (buffer.charAt(0) == '+') {
                    buffer = buffer.substring(1, buffer.length());
                } else if (buffer.charAt(0) == '-') {
                    buffer = "-" + StringUtil.trimLeft(buffer.substring(1, buffer.length()), '0');
                } else {
                    throw new InvalidMessageException("RenNaoSujRend - Valor indicado sem sinal em campo com sinal!", "DMRFileRegisto005V02", "RenNaoSujRend");
                }
            }
            // When NumberUtil.isZero is true the setter receives null and F411 keeps whatever
            // value the form already held.
            if (!NumberUtil.isZero(buffer)) {
                setRenNaoSujRend(buffer, form);
            } else {
                setRenNaoSujRend(null, form);
            }

            currentField++;
            // Same sign handling and zero check as the previous field, at width 15; each remaining
            // amount follows this pattern with its own width and setter.
            buffer = reader.readString(RENNAOSUJRET_LENGTH);
            if (buffer != null) {
                if (buffer.charAt(0) == '+') {
                    buffer = buffer.substring(1, buffer.length());
                } else if (buffer.charAt(0) == '-') {
                    buffer = "-" + StringUtil.trimLeft(buffer.substring(1, buffer.length()), '0');
                } else {
                    throw new InvalidMessageException("RenNaoSujRet - Valor indicado sem sinal em campo com sinal!", "DMRFileRegisto005V02", "RenNaoSujRet");
                }
            }
            if (!NumberUtil.isZero(buffer)) {
                setRenNaoSujRet(buffer, form);
            } else {
                setRenNaoSujRet(null, form);
            }

            currentField++;
            // Width 15: one sign character and 14 digits.
            buffer = reader.readString(RENNAOSUJCONTOBRIG_LENGTH);
            if (buffer != null) {
                if (buffer.charAt(0) == '+') {
                    buffer = buffer.substring(1, buffer.length());
                } else if (buffer.charAt(0) == '-') {
                    buffer = "-" + StringUtil.trimLeft(buffer.substring(1, buffer.length()), '0');
                } else {
                    throw new InvalidMessageException("RenNaoSujContObrig - Valor indicado sem sinal em campo com sinal!", "DMRFileRegisto005V02", "RenNaoSujContObrig");
                }
            }
            if (!NumberUtil.isZero(buffer)) {
                setRenNaoSujContObrig(buffer, form);
            } else {
                setRenNaoSujContObrig(null, form);
            }

            currentField++;
            buffer = reader.readString(RENNAOSUJQUOTSIND_LENGTH);
            if (buffer != null) {
                if (buffer.charAt(0) == '+') {
                    buffer = buffer.substring(1, buffer.length());
                } else if (buffer.charAt(0) == '-') {
                    buffer = "-" + StringUtil.trimLeft(buffer.substring(1, buffer.length()), '0');
                } else {
                    throw new InvalidMessageException("RenNaoSujQuotSind - Valor indicado sem sinal em campo com sinal!", "DMRFileRegisto005V02", "RenNaoSujQuotSind");
                }
            }
            if (!NumberUtil.isZero(buffer)) {
                setRenNaoSujQuotSind(buffer, form);
            } else {
                setRenNaoSujQuotSind(null, form);
            }

            currentField++;
            // Last non-subject amount; the totals follow.
            buffer = reader.readString(RENNAOSUJSOBRETAXA_LENGTH);
            if (buffer != null) {
                if (buffer.charAt(0) == '+') {
                    buffer = buffer.substring(1, buffer.length());
                } else if (buffer.charAt(0) == '-') {
                    buffer = "-" + StringUtil.trimLeft(buffer.substring(1, buffer.length()), '0');
                } else {
                    throw new InvalidMessageException("RenNaoSujSobretaxa - Valor indicado sem sinal em campo com sinal!", "DMRFileRegisto005V02", "RenNaoSujSobretaxa");
                }
            }
            if (!NumberUtil.isZero(buffer)) {
                setRenNaoSujSobretaxa(buffer, form);
            } else {
                setRenNaoSujSobretaxa(null, form);
            }

            currentField++;
            // Total income is the widest field: one sign character plus 16 digits.
            buffer = reader.readString(TOTALREND_LENGTH);
            if (buffer != null) {
                if (buffer.charAt(0) == '+') {
                    buffer = buffer.substring(1, buffer.length());
                } else if (buffer.charAt(0) == '-') {
                    buffer = "-" + StringUtil.trimLeft(buffer.substring(1, buffer.length()), '0');
                } else {
                    throw new InvalidMessageException("TotalRend - Valor indicado sem sinal em campo com sinal!", "DMRFileRegisto005V02", "TotalRend");
                }
            }
            if (!NumberUtil.isZero(buffer)) {
                setTotalRend(buffer, form);
            } else {
                setTotalRend(null, form);
            }

            currentField++;
            // Totals after income are 16 wide, one more than their non-subject counterparts.
            buffer = reader.readString(TOTALRET_LENGTH);
            if (buffer != null) {
                if (buffer.charAt(0) == '+') {
                    buffer = buffer.substring(1, buffer.length());
                } else if (buffer.charAt(0) == '-') {
                    buffer = "-" + StringUtil.trimLeft(buffer.substring(1, buffer.length()), '0');
                } else {
                    throw new InvalidMessageException("TotalRet - Valor indicado sem sinal em campo com sinal!", "DMRFileRegisto005V02", "TotalRet");
                }
            }
            if (!NumberUtil.isZero(buffer)) {
                setTotalRet(buffer, form);
            } else {
                setTotalRet(null, form);
            }

            currentField++;
            buffer = reader.readString(TOTALCONTOBRIG_LENGTH);
            if (buffer != null) {
                if (buffer.charAt(0) == '+') {
                    buffer = buffer.substring(1, buffer.length());
                } else if (buffer.charAt(0) == '-') {
                    buffer = "-" + StringUtil.trimLeft(buffer.substring(1, buffer.length()), '0');
                } else {
                    throw new InvalidMessageException("TotalContObrig - Valor indicado sem sinal em campo com sinal!", "DMRFileRegisto005V02", "TotalContObrig");
                }
            }
            if (!NumberUtil.isZero(buffer)) {
                setTotalContObrig(buffer, form);
            } else {
                setTotalContObrig(null, form);
            }

            currentField++;
            buffer = reader.readString(TOTALQUOTSIND_LENGTH);
            if (buffer != null) {
                if (buffer.charAt(0) == '+') {
                    buffer = buffer.substring(1, buffer.length());
                } else if (buffer.charAt(0) == '-') {
                    buffer = "-" + StringUtil.trimLeft(buffer.substring(1, buffer.length()), '0');
                } else {
                    throw new InvalidMessageException("TotalQuotSind - Valor indicado sem sinal em campo com sinal!", "DMRFileRegisto005V02", "TotalQuotSind");
                }
            }
            if (!NumberUtil.isZero(buffer)) {
                setTotalQuotSind(buffer, form);
            } else {
                setTotalQuotSind(null, form);
            }

            currentField++;
            // Last amount before the filler; it ends at character 160 of the record.
            buffer = reader.readString(TOTALSOBRETAXA_LENGTH);
            if (buffer != null) {
                if (buffer.charAt(0) == '+') {
                    buffer = buffer.substring(1, buffer.length());
                } else if (buffer.charAt(0) == '-') {
                    buffer = "-" + StringUtil.trimLeft(buffer.substring(1, buffer.length()), '0');
                } else {
                    throw new InvalidMessageException("TotalSobretaxa - Valor indicado sem sinal em campo com sinal!", "DMRFileRegisto005V02", "TotalSobretaxa");
                }
            }
            if (!NumberUtil.isZero(buffer)) {
                setTotalSobretaxa(buffer, form);
            } else {
                setTotalSobretaxa(null, form);
            }

            currentField++;
            // The filler is read only to move the reader past the record's last 12 characters; its
            // content is not checked.
            buffer = reader.readString(FILLER_LENGTH);

        } catch (Exception e) {
            // Exceptions with no message fall back to toString so their class still shows.
            // InvalidMessageException is unchecked, since it is thrown without a throws clause, so
            // the sign errors above are caught here too and re-wrapped. For example, a bad sign in
            // TotalRet surfaces as field 8.
            String msg = e.getMessage() != null ? e.getMessage() : e.toString();
            throw new InvalidMessageException("Error parsing field '" + currentField + "' in record 'DMRFileRegisto005V02' : " + msg, e);
        }
    }

    /**
     * Writes with no file data map.
     */
    public void writeTo(VariableSizeWriter writer, AnexoAT form) {
        writeTo(writer, form, null);
    }

    /**
     * Emits fields in the same order and widths that readFrom consumes; currentField uses the same
     * 1-to-12 numbering.
     */
    public void writeTo(VariableSizeWriter writer, AnexoAT form, Map fileData) {
        int currentField = 0;
        try {

            currentField++;
            // The type comes from the constant 005 and does not depend on the form.
            writer.writeString(getTipoRegisto(), TIPOREGISTO_LENGTH);

            currentField++;
            // A present amount is written as a sign character plus its magnitude in length - 1
            // digits: 1234 gives + and then 1234 at width 15, and -1234 gives - and then 1234.
            // Zero counts as non-negative and gets +.
            if (form.t4.hasF411) {
                if (getRenNaoSujRend(form) >= 0) {
                    writer.writeNumeric("+", 1);
                } else {
                    writer.writeNumeric("-", 1);
                }
                // The getter is called a second time for the magnitude; the sign came from the
                // first call, and both read the same t4 value.
                writer.writeNumeric(Math.abs(getRenNaoSujRend(form)), RENNAOSUJREND_LENGTH - 1);
            } else {
                // An absent amount still gets a + sign followed by an empty numeric value at the
                // digit width, so the sign slot the reader requires is always present.
                writer.writeNumeric("+", 1);
                writer.writeNumeric("", RENNAOSUJREND_LENGTH - 1);
            }

            currentField++;
            if (form.t4.hasF412) {
                if (getRenNaoSujRet(form) >= 0) {
                    writer.writeNumeric("+", 1);
                } else {
                    writer.writeNumeric("-", 1);
                }
                writer.writeNumeric(Math.abs(getRenNaoSujRet(form)), RENNAOSUJRET_LENGTH - 1);
            } else {
                writer.writeNumeric("+", 1);
                writer.writeNumeric("", RENNAOSUJRET_LENGTH - 1);
            }

            // Same present-or-absent branches as the fields above, with 14 digits for the
            // magnitude.
            currentField++;
            if (form.t4.hasF413) {
                if (getRenNaoSujContObrig(form) >= 0) {
                    writer.writeNumeric("+", 1);
                } else {
                    writer.writeNumeric("-", 1);
                }
                writer.writeNumeric(Math.abs(getRenNaoSujContObrig(form)), RENNAOSUJCONTOBRIG_LENGTH - 1);
            } else {
                writer.writeNumeric("+", 1);
                writer.writeNumeric("", RENNAOSUJCONTOBRIG_LENGTH - 1);
            }

            currentField++;
            if (form.t4.hasF414) {
                if (getRenNaoSujQuotSind(form) >= 0) {
                    writer.writeNumeric("+", 1);
                } else {
                    writer.writeNumeric("-", 1);
                }
                writer.writeNumeric(Math.abs(getRenNaoSujQuotSind(form)), RENNAOSUJQUOTSIND_LENGTH - 1);
            } else {
                writer.writeNumeric("+", 1);
                writer.writeNumeric("", RENNAOSUJQUOTSIND_LENGTH - 1);
            }

            currentField++;
            if (form.t4.hasF415) {
                if (getRenNaoSujSobretaxa(form) >= 0) {
                    writer.writeNumeric("+", 1);
                } else {
                    writer.writeNumeric("-", 1);
                }
                writer.writeNumeric(Math.abs(getRenNaoSujSobretaxa(form)), RENNAOSUJSOBRETAXA_LENGTH - 1);
            } else {
                writer.writeNumeric("+", 1);
                writer.writeNumeric("", RENNAOSUJSOBRETAXA_LENGTH - 1);
            }

            currentField++;
            if (form.t4.hasF416) {
                if (getTotalRend(form) >= 0) {
                    writer.writeNumeric("+", 1);
                } else {
                    writer.writeNumeric("-", 1);
                }
                // Total income magnitude gets 16 digits, the widest in the record.
                writer.writeNumeric(Math.abs(getTotalRend(form)), TOTALREND_LENGTH - 1);
            } else {
                writer.writeNumeric("+", 1);
                writer.writeNumeric("", TOTALREND_LENGTH - 1);
            }

            currentField++;
            if (form.t4.hasF417) {
                if (getTotalRet(form) >= 0) {
                    writer.writeNumeric("+", 1);
                } else {
                    writer.writeNumeric("-", 1);
                }
                writer.writeNumeric(Math.abs(getTotalRet(form)), TOTALRET_LENGTH - 1);
            } else {
                writer.writeNumeric("+", 1);
                writer.writeNumeric("", TOTALRET_LENGTH - 1);
            }

            currentField++;
            if (form.t4.hasF418) {
                if (getTotalContObrig(form) >= 0) {
                    writer.writeNumeric("+", 1);
                } else {
                    writer.writeNumeric("-", 1);
                }
                writer.writeNumeric(Math.abs(getTotalContObrig(form)), TOTALCONTOBRIG_LENGTH - 1);
            } else {
                writer.writeNumeric("+", 1);
                writer.writeNumeric("", TOTALCONTOBRIG_LENGTH - 1);
            }

            currentField++;
            if (form.t4.hasF419) {
                if (getTotalQuotSind(form) >= 0) {
                    writer.writeNumeric("+", 1);
                } else {
                    writer.writeNumeric("-", 1);
                }
                writer.writeNumeric(Math.abs(getTotalQuotSind(form)), TOTALQUOTSIND_LENGTH - 1);
            } else {
                writer.writeNumeric("+", 1);
                writer.writeNumeric("", TOTALQUOTSIND_LENGTH - 1);
            }

            // Last amount: F420 with 15 digits after the sign.
            currentField++;
            if (form.t4.hasF420) {
                if (getTotalSobretaxa(form) >= 0) {
                    writer.writeNumeric("+", 1);
                } else {
                    writer.writeNumeric("-", 1);
                }
                writer.writeNumeric(Math.abs(getTotalSobretaxa(form)), TOTALSOBRETAXA_LENGTH - 1);
            } else {
                writer.writeNumeric("+", 1);
                writer.writeNumeric("", TOTALSOBRETAXA_LENGTH - 1);
            }

            currentField++;
            // Filler written last to close the 172-character layout.
            writer.writeString(getFiller(), FILLER_LENGTH);

        } catch (Exception e) {
            // Write errors are wrapped with the field index in brackets, for example [7] for
            // TotalRend, and use toString rather than readFrom's getMessage.
            throw new InvalidMessageException("Error constructing string [" + currentField + "]: " + e.toString(), e);
        }
    }
}
