/*
 * Maps one fixed-width text record, tagged "D04", to and from the t3 table of an AnexoD form.
 * readFrom consumes the fields in a fixed order from a VariableSizeReader: a three-character type
 * tag, ten numeric amounts of which D128 and D129 carry a leading sign, and a trailing filler.
 * Each amount goes through its setD* method, which validates it and stores it on form.t3. writeTo
 * emits the same fields in the same order from the getD* values and the t3 has-flags, so the field
 * order and the *_LENGTH constants must stay identical on both sides. Any failure is rethrown as
 * InvalidMessageException naming a one-based field counter.
 */
package pt.prirotia.taxClient.v2004.da.filereader;

import java.util.Map;

import pt.prirotia.taxClient.v2004.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2004.da.data.AnexoD;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.NumberUtil;
import pt.opensoft.util.StringUtil;

public class DAFileRegistoD04V04 {

    /**
     * Widths in characters, read and written in declaration order; together they span 3 + 3×12 +
     * 2×13 + 5×12 + 47 = 172 characters. D128 and D129 are one wider than the unsigned amounts
     * because their first character holds the sign.
     */
    public static final int TIPOREGISTO_LENGTH = 3;
    public static final int D125_LENGTH = 12;
    public static final int D126_LENGTH = 12;
    public static final int D127_LENGTH = 12;
    public static final int D128_LENGTH = 13;
    public static final int D129_LENGTH = 13;
    public static final int D130_LENGTH = 12;
    public static final int D131_LENGTH = 12;
    public static final int D132_LENGTH = 12;
    public static final int D133_LENGTH = 12;
    public static final int D134_LENGTH = 12;
    public static final int FILLER_LENGTH = 47;

    // ------------------------------------------------------------------------------------------

    protected String getTipoRegisto() {
        // Fixed tag written as the first field; setTipoRegisto rejects any other non-empty value
        // on read, so the two must change together.
        return "D04";
    }

    // ------------------------------------------------------------------------------------------

    protected long getD125(AnexoD form) {
        // Returns the stored amount only when the has-flag is set and 0 otherwise, so an unset
        // field and an explicit zero look the same to callers; writeTo tests hasF125 itself rather
        // than relying on this 0. The sibling getters follow the same pattern.
        if (form.t3.hasF125) {
            return form.t3.getF125();
        } else {
            return 0;
        }
    }

    // ------------------------------------------------------------------------------------------

    protected long getD126(AnexoD form) {
        if (form.t3.hasF126) {
            return form.t3.getF126();
        } else {
            return 0;
        }
    }

    // ------------------------------------------------------------------------------------------

    protected long getD127(AnexoD form) {
        if (form.t3.hasF127) {
            return form.t3.getF127();
        } else {
            return 0;
        }
    }

    // ------------------------------------------------------------------------------------------

    protected long getD128(AnexoD form) {
        if (form.t3.hasF128) {
            return form.t3.getF128();
        } else {
            return 0;
        }
    }

    // ------------------------------------------------------------------------------------------

    protected long getD129(AnexoD form) {
        if (form.t3.hasF129) {
            return form.t3.getF129();
        } else {
            return 0;
        }
    }

    // ------------------------------------------------------------------------------------------

    protected long getD130(AnexoD form) {
        if (form.t3.hasF130) {
            return form.t3.getF130();
        } else {
            return 0;
        }
    }

    // ------------------------------------------------------------------------------------------

    protected long getD131(AnexoD form) {
        if (form.t3.hasF131) {
            return form.t3.getF131();
        } else {
            return 0;
        }
    }

    // ------------------------------------------------------------------------------------------

    protected long getD132(AnexoD form) {
        if (form.t3.hasF132) {
            return form.t3.getF132();
        } else {
            return 0;
        }
    }

    // ------------------------------------------------------------------------------------------

    protected long getD133(AnexoD form) {
        if (form.t3.hasF133) {
            return form.t3.getF133();
        } else {
            return 0;
        }
    }

    // ------------------------------------------------------------------------------------------

    protected long getD134(AnexoD form) {
        if (form.t3.hasF134) {
            return form.t3.getF134();
        } else {
            return 0;
        }
    }

    // ------------------------------------------------------------------------------------------

    protected String getFiller() {
        // Filler built by StringUtil.padSpaces from a null source; the literal 47 must match
        // FILLER_LENGTH.
        return StringUtil.padSpaces(null, 47);
    }

    // ------------------------------------------------------------------------------------------

    protected void setTipoRegisto(String valueArg) {
        String value = valueArg;
        // A null or zero-length value is accepted without any check, which is how readFrom treats
        // a blank tag; only a non-empty value other than "D04" is rejected.
        if ((value != null) && (value.length() != 0)) {
            if (value != null && value.equals("D04")) {
                return;
            } else {
                throw new InvalidMessageException("tipoRegisto tem valor fixo = D04 diferente do que se tentou atribuir: " + value);
            }
        }
    }

    // ------------------------------------------------------------------------------------------

    protected void setD125(String valueArg, AnexoD form) {

        // Null means no value and leaves form.t3 untouched, so the has-flag keeps whatever it had
        // before; readFrom passes null for fields that NumberUtil.isZero reports as zero.
        if (valueArg != null) {
            // Unsigned field: once the text fails isNumeric, the isSignedNumeric check only
            // chooses the message, giving a specific error for text StringUtil accepts as signed
            // and a generic one for anything else.
            if (!StringUtil.isNumeric(valueArg)) {
                if (StringUtil.isSignedNumeric(valueArg)) {
                    throw new InvalidMessageException("D125 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoD04V04", "D125");
                }
                throw new InvalidMessageException("d125 contém um número inválido:" + valueArg);
            }
            // Leading zeros from the fixed-width field are harmless here:
            // Long.parseLong("000000001234") gives 1234, and twelve digits stay far inside the
            // long range.
            long value = Long.parseLong(valueArg);
            form.t3.setF125(value);
        }
    }

    // ------------------------------------------------------------------------------------------

    protected void setD126(String valueArg, AnexoD form) {

        if (valueArg != null) {
            if (!StringUtil.isNumeric(valueArg)) {
                if (StringUtil.isSignedNumeric(valueArg)) {
                    throw new InvalidMessageException("D126 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoD04V04", "D126");
                }
                throw new InvalidMessageException("d126 contém um número inválido:" + valueArg);
            }
            long value = Long.parseLong(valueArg);
            form.t3.setF126(value);
        }
    }

    // ------------------------------------------------------------------------------------------

    protected void setD127(String valueArg, AnexoD form) {

        if (valueArg != null) {
            if (!StringUtil.isNumeric(valueArg)) {
                if (StringUtil.isSignedNumeric(valueArg)) {
                    throw new InvalidMessageException("D127 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoD04V04", "D127");
                }
                throw new InvalidMessageException("d127 contém um número inválido:" + valueArg);
            }
            long value = Long.parseLong(valueArg);
            form.t3.setF127(value);
        }
    }

    // ------------------------------------------------------------------------------------------

    protected void setD128(String valueArg, AnexoD form) {

        if (valueArg != null) {
            // Signed field: after readFrom has normalised it the text may start with '-', so
            // isSignedNumeric is the only check and there is no unsigned-only branch.
            if (!StringUtil.isSignedNumeric(valueArg)) {
                throw new InvalidMessageException("d128 contém um número inválido:" + valueArg);
            }
            // Because text normalised by readFrom already begins with '-', trimming leading '0'
            // characters leaves it as it is, e.g. "-1234" stays "-1234" and parses to -1234.
            // setD129 below works the same way.
            if (valueArg.indexOf('-') != -1) {
                valueArg = StringUtil.trimLeft(valueArg, '0');
            }
            long value = Long.parseLong(valueArg);
            form.t3.setF128(value);
        }
    }

    // ------------------------------------------------------------------------------------------

    protected void setD129(String valueArg, AnexoD form) {

        if (valueArg != null) {
            if (!StringUtil.isSignedNumeric(valueArg)) {
                throw new InvalidMessageException("d129 contém um número inválido:" + valueArg);
            }
            if (valueArg.indexOf('-') != -1) {
                valueArg = StringUtil.trimLeft(valueArg, '0');
            }
            long value = Long.parseLong(valueArg);
            form.t3.setF129(value);
        }
    }

    // ------------------------------------------------------------------------------------------

    protected void setD130(String valueArg, AnexoD form) {

        if (valueArg != null){
            if (!StringUtil.isNumeric(valueArg)) {
                if (StringUtil.isSignedNumeric(valueArg)) {
                    throw new InvalidMessageException("D130 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoD04V04", "D130");
                }
                throw new InvalidMessageException("d130 contém um número inválido:" + valueArg);
            }
            long value = Long.parseLong(valueArg);
            form.t3.setF130(value);
        }
    }

    // ------------------------------------------------------------------------------------------

    protected void setD131(String valueArg, AnexoD form) {

        if (valueArg != null){
            if (!StringUtil.isNumeric(valueArg)) {
                if (StringUtil.isSignedNumeric(valueArg)) {
                    throw new InvalidMessageException("D131 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoD04V04", "D131");
                }
                throw new InvalidMessageException("d131 contém um número inválido:" + valueArg);
            }
            long value = Long.parseLong(valueArg);
            form.t3.setF131(value);
        }
    }

    // ------------------------------------------------------------------------------------------

    protected void setD132(String valueArg, AnexoD form) {

        if (valueArg != null){
            if (!StringUtil.isNumeric(valueArg)) {
                if (StringUtil.isSignedNumeric(valueArg)) {
                    throw new InvalidMessageException("D132 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoD04V04", "D132");
                }
                throw new InvalidMessageException("d132 contém um número inválido:" + valueArg);
            }
            long value = Long.parseLong(valueArg);
            form.t3.setF132(value);
        }
    }

    // ------------------------------------------------------------------------------------------

    protected void setD133(String valueArg, AnexoD form) {

        if (valueArg != null){
            if (!StringUtil.isNumeric(valueArg)) {
                if (StringUtil.isSignedNumeric(valueArg)) {
                    throw new InvalidMessageException("D133 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoD04V04", "D133");
                }
                throw new InvalidMessageException("d133 contém um número inválido:" + valueArg);
            }
            long value = Long.parseLong(valueArg);
            form.t3.setF133(value);
        }
    }

    // ------------------------------------------------------------------------------------------

    protected void setD134(String valueArg, AnexoD form) {

        if (valueArg != null){
            if (!StringUtil.isNumeric(valueArg)) {
                if (StringUtil.isSignedNumeric(valueArg)) {
                    throw new InvalidMessageException("D134 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoD04V04", "D134");
                }
                throw new InvalidMessageException("d134 contém um número inválido:" + valueArg);
            }
            long value = Long.parseLong(valueArg);
            form.t3.setF134(value);
        }
    }

    // ------------------------------------------------------------------------------------------

    public void readFrom(VariableSizeReader reader, AnexoD form) {
        // Convenience overload passing null for fileData; the three-argument form does all the
        // parsing.
        readFrom (reader, form, null);
    }

    // ------------------------------------------------------------------------------------------

    public void readFrom(VariableSizeReader reader, AnexoD form, Map fileData) {
        String buffer;
        // One-based index of the field being parsed, incremented before each read so the catch
        // block can name the field that failed: 1 for the tag, 2 to 11 for D125 through D134, 12
        // for the filler.
        int currentField = 0;
        try {
            currentField++;
            // Each read advances the reader, so the order of these blocks is the record layout;
            // reordering or skipping a read shifts every later field.
            buffer = reader.readString(TIPOREGISTO_LENGTH);
            if (!StringUtil.isEmpty(buffer)) {
                setTipoRegisto(buffer);
            }
            else {
                setTipoRegisto(null);
            }

            currentField++;
            buffer = reader.readString(D125_LENGTH);
            // An amount that NumberUtil.isZero reports as zero goes to the setter as null, so it
            // is never stored and the form keeps hasF125 as it was; only non-zero text is
            // validated and parsed. The remaining unsigned fields repeat this pattern.
            if (!NumberUtil.isZero(buffer)) {
                setD125(buffer, form);
            }
            else {
                setD125(null, form);
            }

            currentField++;
            buffer = reader.readString(D126_LENGTH);
            if (!NumberUtil.isZero(buffer)) {
                setD126(buffer, form);
            }
            else {
                setD126(null, form);
            }

            currentField++;
            buffer = reader.readString(D127_LENGTH);
            if (!NumberUtil.isZero(buffer)) {
                setD127(buffer, form);
            }
            else {
                setD127(null, form);
            }

            currentField++;
            buffer = reader.readString(D128_LENGTH);
            // The first character of a signed field must be '+' or '-'. A '+' is dropped and the
            // twelve digits keep their leading zeros, so "+000000001234" becomes "000000001234".
            // An empty buffer would make charAt throw, which the catch reports as a failure of
            // this field.
            if (buffer != null) {
                if (buffer.charAt(0) == '+') {
                    buffer = buffer.substring(1, buffer.length());
                }
                else if (buffer.charAt(0) == '-') {
                    // A leading '-' is kept, but the zeros after it are stripped, so
                    // "-000000001234" becomes "-1234". If everything after the sign is zeros, the
                    // buffer becomes "0".
                    buffer = NumberUtil.isZero(buffer) ? "0" : "-" + (StringUtil.trimLeft(buffer.substring(1, buffer.length()), '0'));
                }
                else {
                    // Any other first character, including a digit or a space, is rejected, so an
                    // unsigned value in this column is an error rather than being read as
                    // positive.
                    throw new InvalidMessageException("D128 - Valor indicado sem sinal em campo com sinal!", "DAFileRegistoD04V04", "D128");
                }
            }
            // The normalised text then follows the same zero rule as the unsigned fields: "0", or
            // all-zero digits after a '+', reaches setD128 as null and leaves F128 unset.
            if (!NumberUtil.isZero(buffer)) {
                setD128(buffer, form);
            }
            else {
                setD128(null, form);
            }

            currentField++;
            buffer = reader.readString(D129_LENGTH);
            // Same sign handling and zero rule as D128, applied to the thirteen-character D129
            // field.
            if (buffer != null) {
                if (buffer.charAt(0) == '+') {
                    buffer = buffer.substring(1, buffer.length());
                }
                else if (buffer.charAt(0) == '-') {
                    buffer = NumberUtil.isZero(buffer) ? "0" : "-" + (StringUtil.trimLeft(buffer.substring(1, buffer.length()), '0'));
                }
                else {
                    throw new InvalidMessageException("D129 - Valor indicado sem sinal em campo com sinal!", "DAFileRegistoD04V04", "D129");
                }
            }
            if (!NumberUtil.isZero(buffer)) {
                setD129(buffer, form);
            }
            else {
                setD129(null, form);
            }

            currentField++;
            buffer = reader.readString(D130_LENGTH);
            if (!NumberUtil.isZero(buffer)) {
                setD130(buffer, form);
            }
            else {
                setD130(null, form);
            }

            currentField++;
            buffer = reader.readString(D131_LENGTH);
            if (!NumberUtil.isZero(buffer)) {
                setD131(buffer, form);
            }
            else {
                setD131(null, form);
            }

            currentField++;
            buffer = reader.readString(D132_LENGTH);
            if (!NumberUtil.isZero(buffer)) {
                setD132(buffer, form);
            }
            else {
                setD132(null, form);
            }

            currentField++;
            buffer = reader.readString(D133_LENGTH);
            if (!NumberUtil.isZero(buffer)) {
                setD133(buffer, form);
            }
            else {
                setD133(null, form);
            }

            currentField++;
            buffer = reader.readString(D134_LENGTH);
            if (!NumberUtil.isZero(buffer)) {
                setD134(buffer, form);
            }
            else {
                setD134(null, form);
            }

            // Filler
            currentField++;
            // The filler is read only to advance past the record's last 47 characters; its content
            // is discarded and not checked.
            buffer = reader.readString(FILLER_LENGTH);
        }
        catch (Exception e) {
            // Every exception from the reads, the setters or the sign checks,
            // InvalidMessageException included, is rewrapped here, so callers see one message
            // prefixed with the field index and record name; an exception without a message falls
            // back to toString.
            String msg = (e.getMessage() != null) ? e.getMessage() : e.toString();
            throw new InvalidMessageException("Error parsing field '" + currentField + "' in record 'DAFileRegistoD04V04' : " + msg);
        }
    }

    // ------------------------------------------------------------------------------------------

    public void writeTo(VariableSizeWriter writer, AnexoD form) {
        // Convenience overload passing null for fileData; the three-argument form does all the
        // writing.
        writeTo(writer, form, null);
    }

    // ------------------------------------------------------------------------------------------

    public void writeTo(VariableSizeWriter writer, AnexoD form, Map fileData) {
        int currentField = 0;
        try {
            currentField++;
            // Fields are written in the same order and widths that readFrom consumes, so a record
            // produced here is 172 characters long as long as the writer fills each field to its
            // given width.
            writer.writeString(getTipoRegisto(), TIPOREGISTO_LENGTH);

            currentField++;
            if (form.t3.hasF125) {
                // Only the magnitude is written because the unsigned columns have no room for a
                // sign: a stored -50 would be written the same as 50. The unsigned fields D126,
                // D127 and D130 to D134 follow this pattern.
                writer.writeNumeric(Math.abs(getD125(form)), D125_LENGTH);
            }
            else {
                // An unset field is still written at its full width, with whatever padding
                // writeNumeric applies to an empty value, so later fields keep their positions.
                writer.writeNumeric("", D125_LENGTH);
            }

            currentField++;
            if (form.t3.hasF126) {
                writer.writeNumeric(Math.abs(getD126(form)), D126_LENGTH);
            }
            else {
                writer.writeNumeric("", D126_LENGTH);
            }

            currentField++;
            if (form.t3.hasF127) {
                writer.writeNumeric(Math.abs(getD127(form)), D127_LENGTH);
            }
            else {
                writer.writeNumeric("", D127_LENGTH);
            }

            currentField++;
            if (form.t3.hasF128) {
                // A signed field is split into a one-character sign plus D128_LENGTH-1 = 12 digit
                // positions. Zero counts as positive, so 0 gets '+' and -1234 becomes '-' followed
                // by 1234 in twelve positions.
                if (getD128(form) >= 0) {
                    writer.writeNumeric("+", 1);
                }
                else {
                    writer.writeNumeric("-", 1);
                }
                writer.writeNumeric(Math.abs(getD128(form)), D128_LENGTH-1);
            }
            else {
                // An unset signed field still gets a '+' so the column always begins with a sign
                // character; readFrom rejects any other first character with the "sem sinal"
                // error.
                writer.writeNumeric("+", 1);
                writer.writeNumeric("", D128_LENGTH-1);
            }

            currentField++;
            // Same layout as D128: a sign character, then the magnitude in twelve positions.
            if (form.t3.hasF129) {
                if (getD129(form) >= 0) {
                    writer.writeNumeric("+", 1);
                }
                else {
                    writer.writeNumeric("-", 1);
                }
                writer.writeNumeric(Math.abs(getD129(form)), D129_LENGTH-1);
            }
            else {
                writer.writeNumeric("+", 1);
                writer.writeNumeric("", D129_LENGTH-1);
            }

            currentField++;
            if (form.t3.hasF130) {
                writer.writeNumeric(Math.abs(getD130(form)), D130_LENGTH);
            }
            else {
                writer.writeNumeric("", D130_LENGTH);
            }

            currentField++;
            if (form.t3.hasF131) {
                writer.writeNumeric(Math.abs(getD131(form)), D131_LENGTH);
            }
            else {
                writer.writeNumeric("", D131_LENGTH);
            }

            currentField++;
            if (form.t3.hasF132) {
                writer.writeNumeric(Math.abs(getD132(form)), D132_LENGTH);
            }
            else {
                writer.writeNumeric("", D132_LENGTH);
            }

            currentField++;
            if (form.t3.hasF133) {
                writer.writeNumeric(Math.abs(getD133(form)), D133_LENGTH);
            }
            else {
                writer.writeNumeric("", D133_LENGTH);
            }

            currentField++;
            if (form.t3.hasF134) {
                writer.writeNumeric(Math.abs(getD134(form)), D134_LENGTH);
            }
            else {
                writer.writeNumeric("", D134_LENGTH);
            }

            // Filler
            currentField++;
            // The width argument fixes this last field at FILLER_LENGTH, matching the 47
            // characters readFrom skips.
            writer.writeString(getFiller(), FILLER_LENGTH);
        }
        catch (Exception e) {
            // Failures are rewrapped with the field index in brackets, using e.toString so the
            // exception type is part of the message; unlike readFrom, the record name is not
            // included.
            throw new InvalidMessageException("Error constructing string [" + currentField + "]: " + e.toString());

        }
    }
}
