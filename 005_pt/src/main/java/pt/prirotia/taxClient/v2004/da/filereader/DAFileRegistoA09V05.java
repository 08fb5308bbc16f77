/*
 * Converts one fixed-width A09 record to and from an AnexoA form: three unsigned amounts of table
 * t6 (F239 to F241) and eight amounts of table t7 (F301 to F308), closed by a space filler.
 * readFrom consumes the widths below in declaration order and hands each slice to a setter, which
 * validates it and stores it in the form. writeTo walks the same order and pulls values through
 * the getters. A301, A306 and A308 carry a leading sign character; the others are unsigned. Any
 * error in either direction is rethrown as InvalidMessageException carrying the 1-based position
 * of the field being processed.
 */
package pt.prirotia.taxClient.v2004.da.filereader;

import java.util.Map;

import pt.prirotia.taxClient.v2004.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2004.da.data.AnexoA;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.NumberUtil;
import pt.opensoft.util.StringUtil;

/**
 * The class holds no instance state, so each call works only on the form passed in, and one
 * instance can serve any number of forms.
 */
public class DAFileRegistoA09V05 {

    //*******************************************************************
    /**
     * Fields fixed width
     */
    public static final int TIPOREGISTO_LENGTH = 3;
    /**
     * The widths add up to 172 characters per record, counting the 3-character type and the
     * 29-character filler; changing one width without adjusting the filler changes the record
     * length.
     */
    public static final int A239_LENGTH = 12;
    public static final int A240_LENGTH = 14;
    public static final int A241_LENGTH = 15;
    /**
     * For the signed fields A301, A306 and A308, the width includes the sign, so writeTo gives the
     * digits one character less, for example 12 for A301.
     */
    public static final int A301_LENGTH = 13;
    public static final int A302_LENGTH = 12;
    public static final int A303_LENGTH = 12;
    public static final int A304_LENGTH = 12;
    public static final int A305_LENGTH = 12;
    public static final int A306_LENGTH = 13;
    public static final int A307_LENGTH = 12;
    public static final int A308_LENGTH = 13;
    public static final int FILLER_LENGTH = 29;

    //*******************************************************************
    /**
     * Fields Getters'
     */
    protected String getTipoRegisto ( ) { return "A09"; }
    /**
     * The getters return 0 when the has-flag is false, so an absent value and a stored zero look
     * the same here; writeTo checks the flags itself to tell them apart.
     */
    protected long getA239 ( AnexoA form ) {return form.t6.hasF239 ? form.t6.getF239() : 0; }
    protected long getA240 ( AnexoA form ) {return form.t6.hasF240 ? form.t6.getF240() : 0; }
    protected long getA241 ( AnexoA form ) {return form.t6.hasF241 ? form.t6.getF241() : 0; }
    protected long getA301 ( AnexoA form ) {return form.t7.hasF301 ? form.t7.getF301() : 0; }
    protected long getA302 ( AnexoA form ) {return form.t7.hasF302 ? form.t7.getF302() : 0; }
    protected long getA303 ( AnexoA form ) {return form.t7.hasF303 ? form.t7.getF303() : 0; }
    protected long getA304 ( AnexoA form ) {return form.t7.hasF304 ? form.t7.getF304() : 0; }
    protected long getA305 ( AnexoA form ) {return form.t7.hasF305 ? form.t7.getF305() : 0; }
    protected long getA306 ( AnexoA form ) {return form.t7.hasF306 ? form.t7.getF306() : 0; }
    protected long getA307 ( AnexoA form ) {return form.t7.hasF307 ? form.t7.getF307() : 0; }
    protected long getA308 ( AnexoA form ) {return form.t7.hasF308 ? form.t7.getF308() : 0; }
    /**
     * readFrom reads the filler back but never checks its content.
     */
    protected String getFiller ( ) {return StringUtil.padSpaces(null, FILLER_LENGTH); }

    //*******************************************************************
    /**
     * Fields Setters
     */
    protected void setTipoRegisto ( String valueArg ) {
        String value = valueArg;
        // Null or empty is accepted without a check, which is how readFrom passes on a blank type
        // slice.
        if (value == null || value.length() == 0) return;

        // Only the exact text A09 passes; any other text, for example A10, raises the error below.
        if (value != null && value.equals("A09")) return;

        throw new InvalidMessageException("tipoRegisto tem valor fixo = A09 "
            + "diferente do que se tentou atribuir: " + value);
    }

    protected void setA239 ( String valueArg, AnexoA form ) {
        // A null argument means readFrom saw a slice that NumberUtil.isZero treats as zero; the
        // form is then left as it was, so F239's has-flag keeps its earlier state.
        if (valueArg != null) {
            String value = valueArg;
            // A value that fails isNumeric but passes isSignedNumeric gets the field-specific
            // error carrying the record and field names; any other non-numeric value gets the
            // generic message.
            if (!StringUtil.isNumeric(value)) {
                if (StringUtil.isSignedNumeric(value))
                    throw new InvalidMessageException("A239 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoA09V05", "A239");
                throw new InvalidMessageException("a239 cont\u00e9m um n\u00famero inv\u00e1lido:" + value);
            }
            // A long holds up to 19 digits, so parseLong covers the widest field in this record,
            // 15 digits for A241.
            long transformedValue = Long.parseLong(value);
            form.t6.setF239( transformedValue );
        }
    }
    protected void setA240 ( String valueArg, AnexoA form ) {
        // Same flow as setA239, storing into t6.F240.
        if (valueArg != null) {
            String value = valueArg;
            if (!StringUtil.isNumeric(value)) {
                if (StringUtil.isSignedNumeric(value))
                    throw new InvalidMessageException("A240 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoA09V05", "A240");
                throw new InvalidMessageException("a240 cont\u00e9m um n\u00famero inv\u00e1lido:" + value);
            }
            long transformedValue = Long.parseLong(value);
            form.t6.setF240( transformedValue );
        }
    }
    protected void setA241 ( String valueArg, AnexoA form ) {
        // Same flow as setA239, storing into t6.F241.
        if (valueArg != null) {
            String value = valueArg;
            if (!StringUtil.isNumeric(value)) {
                if (StringUtil.isSignedNumeric(value))
                    throw new InvalidMessageException("A241 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoA09V05", "A241");
                throw new InvalidMessageException("a241 cont\u00e9m um n\u00famero inv\u00e1lido:" + value);
            }
            long transformedValue = Long.parseLong(value);
            form.t6.setF241( transformedValue );
        }
    }
    protected void setA301 ( String valueArg, AnexoA form ) {
        if (valueArg != null) {
            String value = valueArg;
            // For a signed field, readFrom has already dropped a leading plus and trimmed zeros
            // after a minus, so the text arriving here is either digits, possibly with leading
            // zeros, or a minus followed by digits.
            if (!StringUtil.isSignedNumeric(value))
                throw new InvalidMessageException("a301 cont\u00e9m um n\u00famero inv\u00e1lido:" + value);
            if (value.indexOf('-') != -1) value = StringUtil.trimLeft(value, '0');
            // parseLong accepts both leading zeros and a leading minus, so 000000001234 gives 1234
            // and -1234 gives -1234.
            long transformedValue = Long.parseLong(value);
            form.t7.setF301( transformedValue );
        }
    }
    protected void setA302 ( String valueArg, AnexoA form ) {
        // Same unsigned flow as setA239, storing into t7.F302.
        if (valueArg != null) {
            String value = valueArg;
            if (!StringUtil.isNumeric(value)) {
                if (StringUtil.isSignedNumeric(value))
                    throw new InvalidMessageException("A302 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoA09V05", "A302");
                throw new InvalidMessageException("a302 cont\u00e9m um n\u00famero inv\u00e1lido:" + value);
            }
            long transformedValue = Long.parseLong(value);
            form.t7.setF302( transformedValue );
        }
    }
    protected void setA303 ( String valueArg, AnexoA form ) {
        if (valueArg != null) {
            String value = valueArg;
            if (!StringUtil.isNumeric(value)) {
                if (StringUtil.isSignedNumeric(value))
                    throw new InvalidMessageException("A303 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoA09V05", "A303");
                throw new InvalidMessageException("a303 cont\u00e9m um n\u00famero inv\u00e1lido:" + value);
            }
            long transformedValue = Long.parseLong(value);
            form.t7.setF303( transformedValue );
        }
    }
    protected void setA304 ( String valueArg, AnexoA form ) {
        if (valueArg != null) {
            String value = valueArg;
            if (!StringUtil.isNumeric(value)) {
                if (StringUtil.isSignedNumeric(value))
                    throw new InvalidMessageException("A304 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoA09V05", "A304");
                throw new InvalidMessageException("a304 cont\u00e9m um n\u00famero inv\u00e1lido:" + value);
            }
            long transformedValue = Long.parseLong(value);
            form.t7.setF304( transformedValue );
        }
    }
    protected void setA305 ( String valueArg, AnexoA form ) {
        if (valueArg != null) {
            String value = valueArg;
            if (!StringUtil.isNumeric(value)) {
                if (StringUtil.isSignedNumeric(value))
                    throw new InvalidMessageException("A305 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoA09V05", "A305");
                throw new InvalidMessageException("a305 cont\u00e9m um n\u00famero inv\u00e1lido:" + value);
            }
            long transformedValue = Long.parseLong(value);
            form.t7.setF305( transformedValue );
        }
    }
    protected void setA306 ( String valueArg, AnexoA form ) {
        // Same signed flow as setA301, storing into t7.F306.
        if (valueArg != null) {
            String value = valueArg;
            if (!StringUtil.isSignedNumeric(value))
                throw new InvalidMessageException("a306 cont\u00e9m um n\u00famero inv\u00e1lido:" + value);
            if (value.indexOf('-') != -1) value = StringUtil.trimLeft(value, '0');
            long transformedValue = Long.parseLong(value);
            form.t7.setF306( transformedValue );
        }
    }
    protected void setA307 ( String valueArg, AnexoA form ) {
        if (valueArg != null) {
            String value = valueArg;
            if (!StringUtil.isNumeric(value)) {
                if (StringUtil.isSignedNumeric(value))
                    throw new InvalidMessageException("A307 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoA09V05", "A307");
                throw new InvalidMessageException("a307 cont\u00e9m um n\u00famero inv\u00e1lido:" + value);
            }
            long transformedValue = Long.parseLong(value);
            form.t7.setF307( transformedValue );
        }
    }
    protected void setA308 ( String valueArg, AnexoA form ) {
        // Same signed flow as setA301, storing into t7.F308.
        if (valueArg != null) {
            String value = valueArg;
            if (!StringUtil.isSignedNumeric(value))
                throw new InvalidMessageException("a308 cont\u00e9m um n\u00famero inv\u00e1lido:" + value);
            if (value.indexOf('-') != -1) value = StringUtil.trimLeft(value, '0');
            long transformedValue = Long.parseLong(value);
            form.t7.setF308( transformedValue );
        }
    }

    /**
     * Methods for read from buffer
     *
     * @param reader the reader that provides fixed-sized read operations
     */
    public void readFrom ( VariableSizeReader reader, AnexoA form ) {
        // No method of this class reads fileData, so passing null has no effect.
        readFrom(reader, form, null);
    }
    public void readFrom ( VariableSizeReader reader, AnexoA form, Map fileData ) {
        String buffer = null;
        // Each field increments this counter before it is read, so a failure reports the field it
        // happened in; for example, a bad A301 slice reports field 5 and a bad A308 slice reports
        // field 12.
        int currentField = 0;
        try {
            currentField++;
            buffer = reader.readString(TIPOREGISTO_LENGTH);
            // A blank type slice is passed on as null so that setTipoRegisto accepts it; any other
            // text must be A09.
            if (!StringUtil.isEmpty(buffer)) setTipoRegisto (buffer);
            else setTipoRegisto (null);


            currentField++;
            buffer = reader.readString(A239_LENGTH);
            // A slice that isZero accepts becomes null, which leaves F239 unset instead of storing
            // 0; writeTo then writes the field as an empty numeric.
            if (!NumberUtil.isZero(buffer)) setA239 (buffer, form);
            else setA239 (null, form);


            currentField++;
            buffer = reader.readString(A240_LENGTH);
            if (!NumberUtil.isZero(buffer)) setA240 (buffer, form);
            else setA240 (null, form);


            currentField++;
            buffer = reader.readString(A241_LENGTH);
            if (!NumberUtil.isZero(buffer)) setA241 (buffer, form);
            else setA241 (null, form);


            currentField++;
            buffer = reader.readString(A301_LENGTH);
            if (buffer != null) {
            // The sign is checked on the raw 13-character slice: a plus is dropped, so
            // +000000001234 becomes 000000001234, and any first character other than plus or minus
            // is rejected.
            if (buffer.charAt(0) == '+') {
                buffer = buffer.substring(1, buffer.length());
            }
            else if (buffer.charAt(0) != '-') {
                throw new InvalidMessageException("A301 - Valor indicado sem sinal em campo com sinal!", "DAFileRegistoA09V05", "A301");
            } else {
                // For negatives, leading zeros are removed after the sign, e.g. "-000000001234"
                // becomes "-1234". A minus followed only by zeros becomes "0".
                buffer = NumberUtil.isZero(buffer) ? "0" : '-' + StringUtil.trimLeft(buffer.substring(1, buffer.length()), '0');
            }
            }

            // A zero left after sign handling, including the 0 produced from a minus followed only
            // by zeros, is passed as null, so F301 stays unset.
            if (!NumberUtil.isZero(buffer)) setA301 (buffer, form);
            else setA301 (null, form);


            currentField++;
            buffer = reader.readString(A302_LENGTH);
            if (!NumberUtil.isZero(buffer)) setA302 (buffer, form);
            else setA302 (null, form);


            currentField++;
            buffer = reader.readString(A303_LENGTH);
            if (!NumberUtil.isZero(buffer)) setA303 (buffer, form);
            else setA303 (null, form);


            currentField++;
            buffer = reader.readString(A304_LENGTH);
            if (!NumberUtil.isZero(buffer)) setA304 (buffer, form);
            else setA304 (null, form);


            currentField++;
            buffer = reader.readString(A305_LENGTH);
            if (!NumberUtil.isZero(buffer)) setA305 (buffer, form);
            else setA305 (null, form);


            currentField++;
            buffer = reader.readString(A306_LENGTH);
            if (buffer != null) {
            // Same sign handling as A301, applied to the 13-character A306 slice.
            if (buffer.charAt(0) == '+') {
                buffer = buffer.substring(1, buffer.length());
            }
            else if (buffer.charAt(0) != '-') {
                throw new InvalidMessageException("A306 - Valor indicado sem sinal em campo com sinal!", "DAFileRegistoA09V05", "A306");
            } else {
                buffer = NumberUtil.isZero(buffer) ? "0" : '-' + StringUtil.trimLeft(buffer.substring(1, buffer.length()), '0');
            }
            }

            if (!NumberUtil.isZero(buffer)) setA306 (buffer, form);
            else setA306 (null, form);


            currentField++;
            buffer = reader.readString(A307_LENGTH);
            if (!NumberUtil.isZero(buffer)) setA307 (buffer, form);
            else setA307 (null, form);


            currentField++;
            buffer = reader.readString(A308_LENGTH);
            if (buffer != null) {
            // Same sign handling as A301, applied to the 13-character A308 slice.
            if (buffer.charAt(0) == '+') {
                buffer = buffer.substring(1, buffer.length());
            }
            else if (buffer.charAt(0) != '-') {
                throw new InvalidMessageException("A308 - Valor indicado sem sinal em campo com sinal!", "DAFileRegistoA09V05", "A308");
            } else {
                buffer = NumberUtil.isZero(buffer) ? "0" : '-' + StringUtil.trimLeft(buffer.substring(1, buffer.length()), '0');
            }
            }

            if (!NumberUtil.isZero(buffer)) setA308 (buffer, form);
            else setA308 (null, form);


            currentField++;
            // This read only moves the reader past the last 29 characters of the record.
            buffer = reader.readString(FILLER_LENGTH);
        } catch (Exception e) {
        // The exception's message is used, or its toString when the message is null, so parse
        // errors such as NumberFormatException also come out as InvalidMessageException with the
        // record name and field position.
        String msg = (e.getMessage() != null) ? e.getMessage() : e.toString();
        throw new InvalidMessageException( "Error parsing field '" + currentField + "' in record '" + "DAFileRegistoA09V05" + "' : " + msg);
        }
    }

    /**
     * Methods for write to buffer
     *
     * @param writer the writer that provides fixed-sized write operations
     */
    public void writeTo ( VariableSizeWriter writer, AnexoA form ) {
        // The null map has no effect here, since writeTo never reads fileData.
        writeTo(writer, form, null);
    }
    public void writeTo ( VariableSizeWriter writer, AnexoA form, Map fileData ) {
        int currentField = 0;
        try {
            currentField++;
            // Fields are written in the order and widths readFrom consumes, so a record written
            // here reads back field by field.
            writer.writeString ( getTipoRegisto(), TIPOREGISTO_LENGTH );


            currentField++;
            // The has-flag, not the getter, chooses between a number and an empty numeric, because
            // the getter returns 0 both for a stored zero and for an absent field.
            if (form.t6.hasF239) {
            // Math.abs keeps the written text digits-only for this unsigned field.
            writer.writeNumeric ( Math.abs(getA239( form )), A239_LENGTH );
            } else {writer.writeNumeric ( "", A239_LENGTH );}


            currentField++;
            if (form.t6.hasF240) {
            writer.writeNumeric ( Math.abs(getA240( form )), A240_LENGTH );
            } else {writer.writeNumeric ( "", A240_LENGTH );}


            currentField++;
            if (form.t6.hasF241) {
            writer.writeNumeric ( Math.abs(getA241( form )), A241_LENGTH );
            } else {writer.writeNumeric ( "", A241_LENGTH );}


            // signed fields: one sign character followed by the magnitude
            currentField++;
            // Zero counts as positive, so a stored 0 is written as a plus and then the digits. A
            // stored -1234 becomes a minus followed by 1234 in the 12 digit positions. An absent
            // value still gets a plus before 12 empty positions, which keeps the width at 13.
            if (form.t7.hasF301) {
            if ( getA301( form ) >= 0 ) writer.writeNumeric( "+", 1 ); else writer.writeNumeric( "-", 1 );
            writer.writeNumeric ( Math.abs(getA301( form )), A301_LENGTH - 1 );
            } else {writer.writeNumeric("+", 1); writer.writeNumeric ( "", A301_LENGTH - 1 );}


            currentField++;
            if (form.t7.hasF302) {
            writer.writeNumeric ( Math.abs(getA302( form )), A302_LENGTH );
            } else {writer.writeNumeric ( "", A302_LENGTH );}


            currentField++;
            if (form.t7.hasF303) {
            writer.writeNumeric ( Math.abs(getA303( form )), A303_LENGTH );
            } else {writer.writeNumeric ( "", A303_LENGTH );}


            currentField++;
            if (form.t7.hasF304) {
            writer.writeNumeric ( Math.abs(getA304( form )), A304_LENGTH );
            } else {writer.writeNumeric ( "", A304_LENGTH );}


            currentField++;
            if (form.t7.hasF305) {
            writer.writeNumeric ( Math.abs(getA305( form )), A305_LENGTH );
            } else {writer.writeNumeric ( "", A305_LENGTH );}


            currentField++;
            if (form.t7.hasF306) {
            // Same sign and magnitude layout as A301, using 1 + 12 of A306's 13 characters.
            if ( getA306( form ) >= 0 ) writer.writeNumeric( "+", 1 ); else writer.writeNumeric( "-", 1 );
            writer.writeNumeric ( Math.abs(getA306( form )), A306_LENGTH - 1 );
            } else {writer.writeNumeric("+", 1); writer.writeNumeric ( "", A306_LENGTH - 1 );}


            currentField++;
            if (form.t7.hasF307) {
            writer.writeNumeric ( Math.abs(getA307( form )), A307_LENGTH );
            } else {writer.writeNumeric ( "", A307_LENGTH );}


            currentField++;
            if (form.t7.hasF308) {
            // Same sign and magnitude layout as A301, using 1 + 12 of A308's 13 characters.
            if ( getA308( form ) >= 0 ) writer.writeNumeric( "+", 1 ); else writer.writeNumeric( "-", 1 );
            writer.writeNumeric ( Math.abs(getA308( form )), A308_LENGTH - 1 );
            } else {writer.writeNumeric("+", 1); writer.writeNumeric ( "", A308_LENGTH - 1 );}


            currentField++;
            // The 29 filler characters complete the 172-character record.
            writer.writeString ( getFiller(), FILLER_LENGTH );
        } catch (Exception e) {
        // Unlike readFrom, the message uses the exception's toString and puts the field position
        // in brackets, for example [5] for A301.
        throw new InvalidMessageException( "Error constructing string [" + currentField + "]: " + e.toString() );
        }
    }
}
