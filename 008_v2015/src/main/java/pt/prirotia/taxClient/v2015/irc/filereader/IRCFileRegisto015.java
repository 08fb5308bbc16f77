/*
 * Converts one fixed-width record of type "015" to and from a Rosto form. readFrom takes sixteen
 * fields, in a fixed order of widths, from a VariableSizeReader and passes each to a setter that
 * checks it and stores it in form.t9, form.t13 or form.t11. writeTo emits the same layout from the
 * matching getters. The width constants and the order of fields must agree between the two
 * methods, or a record written by one will not parse in the other. Any failure is rethrown as
 * InvalidMessageException, tagged with the 1-based position of the field in progress.
 */
package pt.prirotia.taxClient.v2015.irc.filereader;

import java.util.Map;

import pt.prirotia.taxClient.v2015.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2015.irc.data.Rosto;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.DateTime;
import pt.opensoft.util.NumberUtil;
import pt.opensoft.util.StringUtil;

/**
 * The class holds no instance state, so one instance can read or write any number of records, each
 * time against the Rosto passed in.
 */
public class IRCFileRegisto015 {

    /**
     * Fixed record type, written first by writeTo; setTipoRegisto checks incoming text against the
     * same literal.
     */
    protected String getTipoRegisto() {
        return "015";
    }

    /**
     * Returns F383 only when its presence flag is set, and 0 otherwise. writeTo checks hasF383
     * itself before calling, so the 0 branch is not reached from there. The other numeric getters
     * follow the same pattern, each with its own t9 field from F383 to F394.
     */
    protected long getPrejFiscaisArt69RegGeral(Rosto form) {
        if( form.t9.hasF383 ) {
            return form.t9.getF383();
        }
        else {
            return 0;
        }
    }

    protected long getPrejFiscaisArt15RegGeral(Rosto form) {
        if( form.t9.hasF384 ) {
            return form.t9.getF384();
        }
        else {
            return 0;
        }
    }

    protected long getPrejFiscaisNaoDedutiveisRegGeral(Rosto form) {
        if( form.t9.hasF385 ) {
            return form.t9.getF385();
        }
        else {
            return 0;
        }
    }

    protected long getPrejFiscaisArt69RedTx(Rosto form) {
        if( form.t9.hasF386 ) {
            return form.t9.getF386();
        }
        else {
            return 0;
        }
    }

    protected long getPrejFiscaisArt15RedTx(Rosto form) {
        if( form.t9.hasF387 ) {
            return form.t9.getF387();
        }
        else {
            return 0;
        }
    }

    protected long getPrejFiscaisNaoDedutiveisRedTx(Rosto form) {
        if( form.t9.hasF388 ) {
            return form.t9.getF388();
        }
        else {
            return 0;
        }
    }

    protected long getPrejFiscaisArt69Isencao(Rosto form) {
        if( form.t9.hasF389 ) {
            return form.t9.getF389();
        }
        else {
            return 0;
        }
    }

    protected long getPrejFiscaisArt15Isencao(Rosto form) {
        if( form.t9.hasF390 ) {
            return form.t9.getF390();
        }
        else {
            return 0;
        }
    }

    protected long getPrejFiscaisNaoDedutiveisIsencao(Rosto form) {
        if( form.t9.hasF391 ) {
            return form.t9.getF391();
        }
        else {
            return 0;
        }
    }

    protected long getPrejFiscaisArt69RegSimp(Rosto form) {
        if( form.t9.hasF392 ) {
            return form.t9.getF392();
        }
        else {
            return 0;
        }
    }

    protected long getPrejFiscaisArt15RegSimp(Rosto form) {
        if( form.t9.hasF393 ) {
            return form.t9.getF393();
        }
        else {
            return 0;
        }
    }

    protected long getPrejFiscaisNaoDedutiveisRegSimp(Rosto form) {
        if( form.t9.hasF394 ) {
            return form.t9.getF394();
        }
        else {
            return 0;
        }
    }

    /**
     * The only numeric getter that reads table t13 instead of t9.
     */
    protected long getLucrosDistEntidades(Rosto form) {
        if( form.t13.hasF417 ) {
            return form.t13.getF417();
        }
        else {
            return 0;
        }
    }

    /**
     * Presence of the date is judged by f418 being non-null rather than by a has-flag, and null is
     * returned when it is absent.
     */
    protected DateTime getDataPartesSociais(Rosto form) {
        if( form.t11.f418 != null ) {
            return form.t11.getF418();
        }
        else {
            return null;
        }
    }

    /**
     * Builds the trailing filler through StringUtil.padSpaces, using FILLER_LENGTH (4) as the
     * width.
     */
    protected String getFiller() {
        return StringUtil.padSpaces(null, FILLER_LENGTH);
    }


    /**
     * A null or empty value is accepted with no effect; readFrom passes null when the
     * three-character field is empty. Any other text must equal "015". For example, "016" throws
     * here, and readFrom wraps the error as field 1.
     */
    protected void setTipoRegisto(String fieldValue) {
        if( fieldValue == null || fieldValue.length() == 0 ) {
            return;
        }
        if( fieldValue != null && !fieldValue.equals("015") ) {
            throw new InvalidMessageException("tipoRegisto tem valor fixo = 015 diferente do que se tentou atribuir: " +fieldValue);
        }
    }


    /**
     * Null means the field was absent or zero, and F383 is then left as it was. The text must
     * contain digits only. A value that StringUtil.isSignedNumeric accepts gets its own message
     * about a sign in an unsigned field. Any other non-numeric text gets the generic
     * invalid-number message.
     */
    protected void setPrejFiscaisArt69RegGeral(String fieldValue, Rosto form) {
        if( fieldValue == null ) {
            return;
        }
        if( !StringUtil.isNumeric(fieldValue) ) {
            if (StringUtil.isSignedNumeric(fieldValue)){
                throw new InvalidMessageException("prejFiscaisArt69RegGeral - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto015","prejFiscaisArt69RegGeral");
            }
            throw new InvalidMessageException("prejFiscaisArt69RegGeral contém um número inválido:" + fieldValue);
        }
        // The twelve characters allowed by the record width are at most 999,999,999,999, which
        // fits easily in a long. For example, "000000012345" parses to 12345.
        long longFieldValue = Long.parseLong(fieldValue);
        form.t9.setF383(longFieldValue, false);
    }


    /**
     * Same checks as the F383 setter, but stores into t9.F384, the second field after the record
     * type.
     */
    protected void setPrejFiscaisArt15RegGeral(String fieldValue, Rosto form) {
        if( fieldValue == null ) {
            return;
        }
        if( !StringUtil.isNumeric(fieldValue) ) {
            if (StringUtil.isSignedNumeric(fieldValue)){
                throw new InvalidMessageException("prejFiscaisArt15RegGeral - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto015","prejFiscaisArt15RegGeral");
            }
            throw new InvalidMessageException("prejFiscaisArt15RegGeral contém um número inválido:" + fieldValue);
        }
        long longFieldValue = Long.parseLong(fieldValue);
        form.t9.setF384(longFieldValue, false);
    }


    /**
     * Same validation, storing into t9.F385; this is the third numeric field of the record.
     */
    protected void setPrejFiscaisNaoDedutiveisRegGeral(String fieldValue, Rosto form) {
        if( fieldValue == null ) {
            return;
        }
        if( !StringUtil.isNumeric(fieldValue) ) {
            if (StringUtil.isSignedNumeric(fieldValue)){
                throw new InvalidMessageException("prejFiscaisNaoDedutiveisRegGeral - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto015","prejFiscaisNaoDedutiveisRegGeral");
            }
            throw new InvalidMessageException("prejFiscaisNaoDedutiveisRegGeral contém um número inválido:" + fieldValue);
        }
        long longFieldValue = Long.parseLong(fieldValue);
        form.t9.setF385(longFieldValue, false);
    }


    /**
     * Same validation, storing into t9.F386; this field starts the second group of three t9
     * values.
     */
    protected void setPrejFiscaisArt69RedTx(String fieldValue, Rosto form) {
        if( fieldValue == null ) {
            return;
        }
        if( !StringUtil.isNumeric(fieldValue) ) {
            if (StringUtil.isSignedNumeric(fieldValue)){
                throw new InvalidMessageException("prejFiscaisArt69RedTx - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto015","prejFiscaisArt69RedTx");
            }
            throw new InvalidMessageException("prejFiscaisArt69RedTx contém um número inválido:" + fieldValue);
        }
        long longFieldValue = Long.parseLong(fieldValue);
        form.t9.setF386(longFieldValue, false);
    }


    /**
     * Same validation, storing into t9.F387.
     */
    protected void setPrejFiscaisArt15RedTx(String fieldValue, Rosto form) {
        if( fieldValue == null ) {
            return;
        }
        if( !StringUtil.isNumeric(fieldValue) ) {
            if (StringUtil.isSignedNumeric(fieldValue)){
                throw new InvalidMessageException("prejFiscaisArt15RedTx - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto015","prejFiscaisArt15RedTx");
            }
            throw new InvalidMessageException("prejFiscaisArt15RedTx contém um número inválido:" + fieldValue);
        }
        long longFieldValue = Long.parseLong(fieldValue);
        form.t9.setF387(longFieldValue, false);
    }


    /**
     * Same validation, storing into t9.F388, which closes the second group.
     */
    protected void setPrejFiscaisNaoDedutiveisRedTx(String fieldValue, Rosto form) {
        if( fieldValue == null ) {
            return;
        }
        if( !StringUtil.isNumeric(fieldValue) ) {
            if (StringUtil.isSignedNumeric(fieldValue)){
                throw new InvalidMessageException("prejFiscaisNaoDedutiveisRedTx - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto015","prejFiscaisNaoDedutiveisRedTx");
            }
            throw new InvalidMessageException("prejFiscaisNaoDedutiveisRedTx contém um número inválido:" + fieldValue);
        }
        long longFieldValue = Long.parseLong(fieldValue);
        form.t9.setF388(longFieldValue, false);
    }




    /**
     * Same validation, storing into t9.F389; this field starts the third group of three.
     */
    protected void setPrejFiscaisArt69Isencao(String fieldValue, Rosto form) {
        if( fieldValue == null ) {
            return;
        }
        if( !StringUtil.isNumeric(fieldValue) ) {
            if (StringUtil.isSignedNumeric(fieldValue)){
                throw new InvalidMessageException("prejFiscaisArt69Isencao - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto015","prejFiscaisArt69Isencao");
            }
            throw new InvalidMessageException("prejFiscaisArt69Isencao contém um número inválido:" + fieldValue);
        }

        long longFieldValue = Long.parseLong(fieldValue);

        form.t9.setF389(longFieldValue, false);
    }


    /**
     * Same validation, storing into t9.F390.
     */
    protected void setPrejFiscaisArt15Isencao(String fieldValue, Rosto form) {
        if( fieldValue == null ) {
            return;
        }
        if( !StringUtil.isNumeric(fieldValue) ) {
            if (StringUtil.isSignedNumeric(fieldValue)){
                throw new InvalidMessageException("prejFiscaisArt15Isencao - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto015","prejFiscaisArt15Isencao");
            }
            throw new InvalidMessageException("prejFiscaisArt15Isencao contém um número inválido:" + fieldValue);
        }
        long longFieldValue = Long.parseLong(fieldValue);
        form.t9.setF390(longFieldValue, false);
    }


    /**
     * Same validation, storing into t9.F391, which closes the third group.
     */
    protected void setPrejFiscaisNaoDedutiveisIsencao(String fieldValue, Rosto form) {
        if( fieldValue == null ) {
            return;
        }
        if( !StringUtil.isNumeric(fieldValue) ) {
            if (StringUtil.isSignedNumeric(fieldValue)){
                throw new InvalidMessageException("prejFiscaisNaoDedutiveisIsencao - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto015","prejFiscaisNaoDedutiveisIsencao");
            }
            throw new InvalidMessageException("prejFiscaisNaoDedutiveisIsencao contém um número inválido:" + fieldValue);
        }
        long longFieldValue = Long.parseLong(fieldValue);
        form.t9.setF391(longFieldValue, false);
    }


    /**
     * Same validation, storing into t9.F392; this field starts the last group of t9 values.
     */
    protected void setPrejFiscaisArt69RegSimp(String fieldValue, Rosto form) {
        if( fieldValue == null ) {
            return;
        }
        if( !StringUtil.isNumeric(fieldValue) ) {
            if (StringUtil.isSignedNumeric(fieldValue)){
                throw new InvalidMessageException("prejFiscaisArt69RegSimp - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto015","prejFiscaisArt69RegSimp");
            }
            throw new InvalidMessageException("prejFiscaisArt69RegSimp contém um número inválido:" + fieldValue);
        }
        long longFieldValue = Long.parseLong(fieldValue);
        form.t9.setF392(longFieldValue, false);
    }


    /**
     * Same validation, storing into t9.F393.
     */
    protected void setPrejFiscaisArt15RegSimp(String fieldValue, Rosto form) {
        if( fieldValue == null ) {
            return;
        }
        if( !StringUtil.isNumeric(fieldValue) ) {
            if (StringUtil.isSignedNumeric(fieldValue)){
                throw new InvalidMessageException("prejFiscaisArt15RegSimp - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto015","prejFiscaisArt15RegSimp");
            }
            throw new InvalidMessageException("prejFiscaisArt15RegSimp contém um número inválido:" + fieldValue);
        }
        long longFieldValue = Long.parseLong(fieldValue);
        form.t9.setF393(longFieldValue, false);
    }


    /**
     * Same validation, storing into t9.F394, the last t9 field in the record.
     */
    protected void setPrejFiscaisNaoDedutiveisRegSimp(String fieldValue, Rosto form) {
        if( fieldValue == null ) {
            return;
        }
        if( !StringUtil.isNumeric(fieldValue) ) {
            if (StringUtil.isSignedNumeric(fieldValue)){
                throw new InvalidMessageException("prejFiscaisNaoDedutiveisRegSimp - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto015","prejFiscaisNaoDedutiveisRegSimp");
            }
            throw new InvalidMessageException("prejFiscaisNaoDedutiveisRegSimp contém um número inválido:" + fieldValue);
        }
        long longFieldValue = Long.parseLong(fieldValue);
        form.t9.setF394(longFieldValue, false);
    }


    /**
     * Same validation as the t9 setters, but the value goes into t13.F417.
     */
    protected void setLucrosDistEntidades(String fieldValue, Rosto form) {
        if( fieldValue == null ) {
            return;
        }
        if( !StringUtil.isNumeric(fieldValue) ) {
            if (StringUtil.isSignedNumeric(fieldValue)){
                throw new InvalidMessageException("lucrosDistEntidades - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto015","lucrosDistEntidades");
            }
            throw new InvalidMessageException("lucrosDistEntidades contém um número inválido:" + fieldValue);
        }
        long longFieldValue = Long.parseLong(fieldValue);
        form.t13.setF417(longFieldValue, false);
    }


    /**
     * No digit check is made before the text is parsed with the yyyyMMdd pattern. Whatever the
     * DateTime constructor raises propagates, and readFrom reports it as field 15. For example,
     * "20150631" depends entirely on how DateTime treats an out-of-range day.
     */
    protected void setDataPartesSociais(String fieldValue, Rosto form) {
        if( fieldValue == null ) {
            return;
        }
        DateTime dateTimeFieldValue = new DateTime(fieldValue, "yyyyMMdd");
        form.t11.setF418(dateTimeFieldValue, false);
    }



    /**
     * Field widths in record order. They add up to 3 + 13 × 12 + 8 + 4 = 171 characters per
     * record, and changing any of them shifts every later field for both reading and writing.
     */
    public static final int TIPOREGISTO_LENGTH = 3;
    public static final int PREJFISCAISART69REGGERAL_LENGTH = 12;
    public static final int PREJFISCAISART15REGGERAL_LENGTH = 12;
    public static final int PREJFISCAISNAODEDUTIVEISREGGERAL_LENGTH = 12;

    public static final int PREJFISCAISART69REDTX_LENGTH = 12;
    public static final int PREJFISCAISART15REDTX_LENGTH = 12;
    public static final int PREJFISCAISNAODEDUTIVEISREDTX_LENGTH = 12;

    public static final int PREJFISCAISART69ISENCAO_LENGTH = 12;
    public static final int PREJFISCAISART15ISENCAO_LENGTH = 12;
    public static final int PREJFISCAISNAODEDUTIVEISISENCAO_LENGTH = 12;

    public static final int PREJFISCAISART69REGSIMP_LENGTH = 12;
    public static final int PREJFISCAISART15REGSIMP_LENGTH = 12;
    public static final int PREJFISCAISNAODEDUTIVEISREGSIMP_LENGTH = 12;

    public static final int LUCROSDISTENTIDADES_LENGTH = 12;
    public static final int DATAPARTESSOCIAIS_LENGTH = 8;
    /**
     * Trailing padding, read and discarded by readFrom, and written from getFiller by writeTo.
     */
    public static final int FILLER_LENGTH = 4;





    /**
     * Convenience overload that delegates with a null fileData map.
     */
    public void readFrom(VariableSizeReader reader, Rosto form) {
        this.readFrom(reader, form, null);
    }

    /**
     * Fields are consumed strictly in layout order, because each readString call advances the
     * reader by the given width. Reordering these blocks would misalign every field that follows.
     */
    public void readFrom(VariableSizeReader reader, Rosto form, Map fileData) {
        // Incremented before each read, so that inside the catch block it holds the 1-based
        // position of the field being handled. For example, a bad value in the thirteenth numeric
        // field, the t13 one, is reported as field 14.
        int fieldIdx = 0;
        try {
            String field;

            fieldIdx++;
            // An empty type field is sent on as null and so passes, while non-empty text must be
            // exactly "015".
            field = reader.readString(TIPOREGISTO_LENGTH);
            if( !StringUtil.isEmpty(field)) {
                setTipoRegisto(field);
            }
            else {
                setTipoRegisto(null);
            }

            fieldIdx++;
            // A field that NumberUtil.isZero reports as zero is treated as absent. The setter gets
            // null and returns without touching the form, so an all-zero field never sets the
            // presence flag. Non-zero text goes on to validation.
            field = reader.readString(PREJFISCAISART69REGGERAL_LENGTH);
            if(!NumberUtil.isZero(field) ) {
                setPrejFiscaisArt69RegGeral(field,form);
            }
            else {
                setPrejFiscaisArt69RegGeral(null,form);
            }

            fieldIdx++;
            // Same zero-as-absent rule, for the F384 field.
            field = reader.readString(PREJFISCAISART15REGGERAL_LENGTH);
            if(!NumberUtil.isZero(field) ) {
                setPrejFiscaisArt15RegGeral(field,form);
            }
            else {
                setPrejFiscaisArt15RegGeral(null,form);
            }

            fieldIdx++;
            // Same zero-as-absent rule, for the F385 field.
            field = reader.readString(PREJFISCAISNAODEDUTIVEISREGGERAL_LENGTH);
            if(!NumberUtil.isZero(field) ) {
                setPrejFiscaisNaoDedutiveisRegGeral(field,form);
            }
            else {
                setPrejFiscaisNaoDedutiveisRegGeral(null,form);
            }

            fieldIdx++;
            // Same zero-as-absent rule, applied to the first field of the second group of t9
            // values.
            field = reader.readString(PREJFISCAISART69REDTX_LENGTH);
            if(!NumberUtil.isZero(field) ) {
                setPrejFiscaisArt69RedTx(field,form);
            }
            else {
                setPrejFiscaisArt69RedTx(null,form);
            }

            fieldIdx++;
            field = reader.readString(PREJFISCAISART15REDTX_LENGTH);
            if(!NumberUtil.isZero(field) ) {
                setPrejFiscaisArt15RedTx(field,form);
            }
            else {
                setPrejFiscaisArt15RedTx(null,form);
            }

            fieldIdx++;
            // Same zero-as-absent rule, for F388; non-zero text is checked by the setter.
            field = reader.readString(PREJFISCAISNAODEDUTIVEISREDTX_LENGTH);
            if(!NumberUtil.isZero(field) ) {
                setPrejFiscaisNaoDedutiveisRedTx(field,form);
            }
            else {
                setPrejFiscaisNaoDedutiveisRedTx(null,form);
            }

            fieldIdx++;
            // Same zero-as-absent rule, applied to the first field of the third group.
            field = reader.readString(PREJFISCAISART69ISENCAO_LENGTH);
            if(!NumberUtil.isZero(field) ) {
                setPrejFiscaisArt69Isencao(field,form);
            }
            else {
                setPrejFiscaisArt69Isencao(null,form);
            }

            fieldIdx++;
            field = reader.readString(PREJFISCAISART15ISENCAO_LENGTH);
            if(!NumberUtil.isZero(field) ) {
                setPrejFiscaisArt15Isencao(field,form);
            }
            else {
                setPrejFiscaisArt15Isencao(null,form);
            }

            fieldIdx++;
            // Same rule for F391; the setter rejects text that is not plain digits.
            field = reader.readString(PREJFISCAISNAODEDUTIVEISISENCAO_LENGTH);
            if(!NumberUtil.isZero(field) ) {
                setPrejFiscaisNaoDedutiveisIsencao(field,form);
            }
            else {
                setPrejFiscaisNaoDedutiveisIsencao(null,form);
            }

            fieldIdx++;
            // Same rule, applied to the first field of the last t9 group.
            field = reader.readString(PREJFISCAISART69REGSIMP_LENGTH);
            if(!NumberUtil.isZero(field) ) {
                setPrejFiscaisArt69RegSimp(field,form);
            }
            else {
                setPrejFiscaisArt69RegSimp(null,form);
            }

            fieldIdx++;
            field = reader.readString(PREJFISCAISART15REGSIMP_LENGTH);
            if(!NumberUtil.isZero(field) ) {
                setPrejFiscaisArt15RegSimp(field,form);
            }
            else {
                setPrejFiscaisArt15RegSimp(null,form);
            }

            fieldIdx++;
            // Same rule for F394, the last t9 field in the record.
            field = reader.readString(PREJFISCAISNAODEDUTIVEISREGSIMP_LENGTH);
            if(!NumberUtil.isZero(field) ) {
                setPrejFiscaisNaoDedutiveisRegSimp(field,form);
            }
            else {
                setPrejFiscaisNaoDedutiveisRegSimp(null,form);
            }

            fieldIdx++;
            // Same rule, but the value lands in t13 through setLucrosDistEntidades.
            field = reader.readString(LUCROSDISTENTIDADES_LENGTH);
            if(!NumberUtil.isZero(field) ) {
                setLucrosDistEntidades(field,form);
            }
            else {
                setLucrosDistEntidades(null,form);
            }

            fieldIdx++;
            field = reader.readString(DATAPARTESSOCIAIS_LENGTH);
            // The date counts as absent when it equals the empty-date text that
            // VariableSizeWriter.getEmptyDate gives for the same pattern. In that case null is
            // passed and t11.f418 is left as it was.
            if( field!= null && !field.equals(VariableSizeWriter.getEmptyDate("yyyyMMdd")) ) {
                setDataPartesSociais(field,form );
            }
            else {
                setDataPartesSociais(null, form);
            }

            fieldIdx++;
            // The four filler characters are read only to move the reader past the end of this
            // record; the value is not used.
            field = reader.readString(FILLER_LENGTH);


        }
        catch (Exception ex) {
            // Falls back to toString when the exception has no message, so the text always names
            // at least the exception class. Setter exceptions are also caught here, which means
            // their message gets the field prefix added.
            String errorMsg = ex.getMessage() != null ? ex.getMessage() : ex.toString();
            throw new InvalidMessageException(
                    "Error parsing field '" + fieldIdx + "' in record 'IRCFileRegisto015'" + " : " + errorMsg,
                    ex);
        }
    }


    /**
     * Convenience overload that delegates with a null fileData map.
     */
    public void writeTo(VariableSizeWriter writer, Rosto form) {
        this.writeTo(writer,form,null);
    }

    /**
     * Writes the fields in the same order and widths that readFrom expects, so output from this
     * method can be parsed back field by field.
     */
    public void writeTo(VariableSizeWriter writer, Rosto form, Map fileData) {
        // Counts fields the same way fieldIdx does in readFrom, so an error index here refers to
        // the same field position.
        int idx = 0;
        try {

            idx++;
            writer.writeString(getTipoRegisto(), TIPOREGISTO_LENGTH);

            idx++;
            // Present values are written as magnitudes through Math.abs, because the field carries
            // no sign and readFrom rejects signed text. An absent value is written as an empty
            // string, leaving the writer to fill the twelve positions.
            if(form.t9.hasF383)
                writer.writeNumeric(Math.abs(getPrejFiscaisArt69RegGeral(form)), PREJFISCAISART69REGGERAL_LENGTH);
            else
                writer.writeNumeric("", PREJFISCAISART69REGGERAL_LENGTH);

            idx++;
            // Same present-or-empty choice, for the F384 field.
            if(form.t9.hasF384)
                writer.writeNumeric(Math.abs(getPrejFiscaisArt15RegGeral(form)), PREJFISCAISART15REGGERAL_LENGTH);
            else
                writer.writeNumeric("", PREJFISCAISART15REGGERAL_LENGTH);

            idx++;
            // Same choice, for F385, the third numeric field.
            if(form.t9.hasF385)
                writer.writeNumeric(Math.abs(getPrejFiscaisNaoDedutiveisRegGeral(form)), PREJFISCAISNAODEDUTIVEISREGGERAL_LENGTH);
            else
                writer.writeNumeric("", PREJFISCAISNAODEDUTIVEISREGGERAL_LENGTH);

            idx++;
            // Same choice, applied to the first field of the second group.
            if(form.t9.hasF386)
                writer.writeNumeric(Math.abs(getPrejFiscaisArt69RedTx(form)), PREJFISCAISART69REDTX_LENGTH);
            else
                writer.writeNumeric("", PREJFISCAISART69REDTX_LENGTH);

            idx++;
            if(form.t9.hasF387)
                writer.writeNumeric(Math.abs(getPrejFiscaisArt15RedTx(form)), PREJFISCAISART15REDTX_LENGTH);
            else
                writer.writeNumeric("", PREJFISCAISART15REDTX_LENGTH);

            idx++;
            // Same choice for F388; the value is written with Math.abs.
            if(form.t9.hasF388)
                writer.writeNumeric(Math.abs(getPrejFiscaisNaoDedutiveisRedTx(form)), PREJFISCAISNAODEDUTIVEISREDTX_LENGTH);
            else
                writer.writeNumeric("", PREJFISCAISNAODEDUTIVEISREDTX_LENGTH);

            idx++;
            // Same choice, applied to the first field of the third group.
            if(form.t9.hasF389)
                writer.writeNumeric(Math.abs(getPrejFiscaisArt69Isencao(form)), PREJFISCAISART69ISENCAO_LENGTH);
            else
                writer.writeNumeric("", PREJFISCAISART69ISENCAO_LENGTH);

            idx++;
            if(form.t9.hasF390)
                writer.writeNumeric(Math.abs(getPrejFiscaisArt15Isencao(form)), PREJFISCAISART15ISENCAO_LENGTH);
            else
                writer.writeNumeric("", PREJFISCAISART15ISENCAO_LENGTH);

            idx++;
            // Same choice for F391.
            if(form.t9.hasF391)
                writer.writeNumeric(Math.abs(getPrejFiscaisNaoDedutiveisIsencao(form)), PREJFISCAISNAODEDUTIVEISISENCAO_LENGTH);
            else
                writer.writeNumeric("", PREJFISCAISNAODEDUTIVEISISENCAO_LENGTH);

            idx++;
            // Same choice, applied to the first field of the last t9 group.
            if(form.t9.hasF392)
                writer.writeNumeric(Math.abs(getPrejFiscaisArt69RegSimp(form)), PREJFISCAISART69REGSIMP_LENGTH);
            else
                writer.writeNumeric("", PREJFISCAISART69REGSIMP_LENGTH);

            idx++;
            if(form.t9.hasF393)
                writer.writeNumeric(Math.abs(getPrejFiscaisArt15RegSimp(form)), PREJFISCAISART15REGSIMP_LENGTH);
            else
                writer.writeNumeric("", PREJFISCAISART15REGSIMP_LENGTH);

            idx++;
            // Same choice for F394, the last t9 field.
            if(form.t9.hasF394)
                writer.writeNumeric(Math.abs(getPrejFiscaisNaoDedutiveisRegSimp(form)), PREJFISCAISNAODEDUTIVEISREGSIMP_LENGTH);
            else
                writer.writeNumeric("", PREJFISCAISNAODEDUTIVEISREGSIMP_LENGTH);

            idx++;
            // Presence is taken from t13.hasF417 rather than from a t9 flag.
            if(form.t13.hasF417)
                writer.writeNumeric(Math.abs(getLucrosDistEntidades(form)), LUCROSDISTENTIDADES_LENGTH);
            else
                writer.writeNumeric("", LUCROSDISTENTIDADES_LENGTH);

            idx++;
            // A null date is handed to writeDate unchanged, so the writer decides what eight
            // characters to emit for an absent date.
            if(form.t11.f418 != null )
                writer.writeDate(getDataPartesSociais(form), "yyyyMMdd");
            else
                writer.writeDate(null, "yyyyMMdd");

            idx++;
            // Filler completes the 171-character record.
            writer.writeString(getFiller(), FILLER_LENGTH);
        }
        catch (Exception ex) {
            // Unlike readFrom, this message is built from ex.toString(), so it always includes the
            // exception class along with the field index in brackets.
            throw new InvalidMessageException("Error constructing string [" + idx + "]: " + ex.toString(), ex);
        }
    }

}
