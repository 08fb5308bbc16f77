/*
 * Converts table 3 of an AnexoE form to and from one fixed-width text record tagged E02. readFrom
 * takes thirteen fields from a VariableSizeReader in a fixed order: it checks the record tag and
 * hands each numeric slice to a setter that parses it into form.t3. writeTo walks the same order,
 * emitting the tag, each value whose has-flag is set, and a trailing filler. The two methods share
 * nothing beyond the length constants, so their field order must stay identical for a written
 * record to read back. A failure in either direction is rethrown as InvalidMessageException
 * carrying the 1-based number of the field being handled.
 */
package pt.prirotia.taxClient.v2004.da.filereader;

import java.util.Map;

import pt.prirotia.taxClient.v2004.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2004.da.data.AnexoE;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.NumberUtil;
import pt.opensoft.util.StringUtil;

/**
 * Holds no instance state besides the constants, and every getter and setter takes the form as a
 * parameter, so one instance can process any number of records.
 */
public class DAFileRegistoE02V05 {

    /**
     * Field widths in stream order; they sum to 3 + 11 × 12 + 37 = 172 characters. Changing any
     * width moves every later field, so existing files and both methods must agree on it.
     */
    public final static int TIPOREGISTO_LENGTH = 3;
    public final static int E01_LENGTH = 12;
    /**
     * E101 and E102 follow E01 directly, ahead of E02, so E02 starts at offset 3 + 3 × 12 = 39
     * rather than at 15.
     */
    public final static int E101_LENGTH = 12;
    public final static int E102_LENGTH = 12;
    public final static int E02_LENGTH = 12;
    public final static int E03_LENGTH = 12;
    public final static int E04_LENGTH = 12;
    public final static int E05_LENGTH = 12;
    public final static int E06_LENGTH = 12;
    public final static int E07_LENGTH = 12;
    public final static int E08_LENGTH = 12;
    public final static int E09_LENGTH = 12;
    /**
     * The filler ends the record: E09 spans offsets 123 to 134 and the filler spans 135 to 171.
     */
    public final static int FILLER_LENGTH = 37;
    /**
     * Fixed tag written as the first 3 characters of the record; setTipoRegisto compares against
     * the same literal on read.
     */
    protected String getTipoRegisto() {
                        return "E02";
        }

    /**
     * Returns F01 only when its has-flag is set, otherwise 0, so an absent value and an explicit
     * zero look the same to callers. writeTo tests the flag itself and does not rely on this 0.
     * The ten getters below follow the same pattern for their matching F field.
     */
    protected long getE01(AnexoE form){
        if(form.t3.hasF01){
            return form.t3.getF01();
        }
        return 0;
    }

    protected long getE101(AnexoE form){
        if(form.t3.hasF101){
            return form.t3.getF101();
        }
        return 0;
    }

    protected long getE102(AnexoE form){
        if(form.t3.hasF102){
            return form.t3.getF102();
        }
        return 0;
    }

    protected long getE02(AnexoE form){
        if(form.t3.hasF02){
            return form.t3.getF02();
        }
        return 0;
    }

    protected long getE03(AnexoE form){
        if(form.t3.hasF03){
            return form.t3.getF03();
        }
        return 0;
    }

    protected long getE04(AnexoE form){
        if(form.t3.hasF04){
            return form.t3.getF04();
        }
        return 0;
    }

    protected long getE05(AnexoE form){
        if(form.t3.hasF05){
            return form.t3.getF05();
        }
        return 0;
    }

    protected long getE06(AnexoE form){
        if(form.t3.hasF06){
            return form.t3.getF06();
        }
        return 0;
    }

    protected long getE07(AnexoE form){
        if(form.t3.hasF07){
            return form.t3.getF07();
        }
        return 0;
    }

    protected long getE08(AnexoE form){
        if(form.t3.hasF08){
            return form.t3.getF08();
        }
        return 0;
    }

    protected long getE09(AnexoE form){
        if(form.t3.hasF09){
            return form.t3.getF09();
        }
        return 0;
    }

    /**
     * Supplies the 37-character trailing filler; readFrom reads the same width back and discards
     * it, so its content never reaches the form.
     */
    protected String getFiller() {
        return StringUtil.padSpaces(null,37);
    }

    /**
     * Accepts null or an empty string without comparison, which is what readFrom passes for an
     * empty tag slice, and accepts exactly "E02". Any other value, such as "E03", throws
     * InvalidMessageException, which readFrom then rewraps as a field 1 error.
     */
    protected void setTipoRegisto(String input) {
        String _tipoRegisto = input;
        if (_tipoRegisto == null || _tipoRegisto.length() == 0) {
            return;
        }
            if (_tipoRegisto != null && _tipoRegisto.equals("E02")) {
            return;
        }
        throw new InvalidMessageException("tipoRegisto tem valor fixo = E02" +
                                " diferente do que se tentou atribuir: " +
                                _tipoRegisto);
    }

    /**
     * Parses an unsigned numeric string into t3.F01. Null means the field was absent or zero: the
     * method returns without calling setF01, so the form keeps its earlier F01 state. The ten
     * setters below repeat this logic for their own fields.
     */
    protected void setE01(String input , AnexoE form) {
        String _e01 = input;
        if (_e01 == null){
            return;
        }
        if (!StringUtil.isNumeric(_e01)) {
            // Only refines the error message: signed text such as "-00000000150" gets a message
            // naming E01, and other non-numeric text gets the generic one. Both cases reject the
            // value.
            if (StringUtil.isSignedNumeric(_e01)) {
                throw new InvalidMessageException("E01 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoE02V05", "E01");
            }
                throw new InvalidMessageException("e01 cont\u00e9m um n\u00famero inv\u00e1lido:" + _e01);
        }
        {
            // Only reached for text that passed isNumeric. Twelve digits, at most 999999999999,
            // fit easily in a long.
            long value = Long.parseLong(_e01);
            form.t3.setF01(value);
        }
    }

    protected void setE101(String input , AnexoE form) {
        String _e101 = input;
        if (_e101 == null){
            return;
        }
        if (!StringUtil.isNumeric(_e101)) {
            if (StringUtil.isSignedNumeric(_e101)) {
                throw new InvalidMessageException("E101 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoE02V05", "E101");
            }
                throw new InvalidMessageException("e101 cont\u00e9m um n\u00famero inv\u00e1lido:" + _e101);
        }
        {
            long value = Long.parseLong(_e101);
            form.t3.setF101(value);
        }
    }

    protected void setE102(String input , AnexoE form) {
        String _e102 = input;
        if (_e102 == null){
            return;
        }
        if (!StringUtil.isNumeric(_e102)) {
            if (StringUtil.isSignedNumeric(_e102)) {
                throw new InvalidMessageException("E102 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoE02V05", "E102");
            }
                throw new InvalidMessageException("e102 cont\u00e9m um n\u00famero inv\u00e1lido:" + _e102);
        }
        {
            long value = Long.parseLong(_e102);
            form.t3.setF102(value);
        }
    }

    protected void setE02(String input , AnexoE form) {
        String _e02 = input;
        if (_e02 == null){
            return;
        }
        if (!StringUtil.isNumeric(_e02)) {
            if (StringUtil.isSignedNumeric(_e02)) {
                throw new InvalidMessageException("E02 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoE02V05", "E02");
            }
                throw new InvalidMessageException("e02 cont\u00e9m um n\u00famero inv\u00e1lido:" + _e02);
        }
        {
            long value = Long.parseLong(_e02);
            form.t3.setF02(value);
        }
    }

    protected void setE03(String input , AnexoE form) {
        String _e03 = input;
        if (_e03 == null){
            return;
        }
        if (!StringUtil.isNumeric(_e03)) {
            if (StringUtil.isSignedNumeric(_e03)) {
                throw new InvalidMessageException("E03 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoE02V05", "E03");
            }
                throw new InvalidMessageException("e03 cont\u00e9m um n\u00famero inv\u00e1lido:" + _e03);
        }
        {
            long value = Long.parseLong(_e03);
            form.t3.setF03(value);
        }
    }

    protected void setE04(String input , AnexoE form) {
        String _e04 = input;
        if (_e04 == null){
            return;
        }
        if (!StringUtil.isNumeric(_e04)) {
            if (StringUtil.isSignedNumeric(_e04)) {
                throw new InvalidMessageException("E04 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoE02V05", "E04");
            }
                throw new InvalidMessageException("e04 cont\u00e9m um n\u00famero inv\u00e1lido:" + _e04);
        }
        {
            long value = Long.parseLong(_e04);
            form.t3.setF04(value);
        }
    }

    protected void setE05(String input , AnexoE form) {
        String _e05 = input;
        if (_e05 == null){
            return;
        }
        if (!StringUtil.isNumeric(_e05)) {
            if (StringUtil.isSignedNumeric(_e05)) {
                throw new InvalidMessageException("E05 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoE02V05", "E05");
            }
                throw new InvalidMessageException("e05 cont\u00e9m um n\u00famero inv\u00e1lido:" + _e05);
        }
        {
            long value = Long.parseLong(_e05);
            form.t3.setF05(value);
        }
    }

    protected void setE06(String input , AnexoE form) {
        String _e06 = input;
        if (_e06 == null){
            return;
        }
        if (!StringUtil.isNumeric(_e06)) {
            if (StringUtil.isSignedNumeric(_e06)) {
                throw new InvalidMessageException("E06 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoE02V05", "E06");
            }
                throw new InvalidMessageException("e06 cont\u00e9m um n\u00famero inv\u00e1lido:" + _e06);
        }
        {
            long value = Long.parseLong(_e06);
            form.t3.setF06(value);
        }
    }

    protected void setE07(String input , AnexoE form) {
        String _e07 = input;
        if (_e07 == null){
            return;
        }
        if (!StringUtil.isNumeric(_e07)) {
            if (StringUtil.isSignedNumeric(_e07)) {
                throw new InvalidMessageException("E07 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoE02V05", "E07");
            }
                throw new InvalidMessageException("e07 cont\u00e9m um n\u00famero inv\u00e1lido:" + _e07);
        }
        {
            long value = Long.parseLong(_e07);
            form.t3.setF07(value);
        }
    }

    protected void setE08(String input , AnexoE form) {
        String _e08 = input;
        if (_e08 == null){
            return;
        }
        if (!StringUtil.isNumeric(_e08)) {
            if (StringUtil.isSignedNumeric(_e08)) {
                throw new InvalidMessageException("E08 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoE02V05", "E08");
            }
                throw new InvalidMessageException("e08 cont\u00e9m um n\u00famero inv\u00e1lido:" + _e08);
        }
        {
            long value = Long.parseLong(_e08);
            form.t3.setF08(value);
        }
    }

    protected void setE09(String input , AnexoE form) {
        String _e09 = input;
        if (_e09 == null){
            return;
        }
        if (!StringUtil.isNumeric(_e09)) {
            if (StringUtil.isSignedNumeric(_e09)) {
                throw new InvalidMessageException("E09 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoE02V05", "E09");
            }
                throw new InvalidMessageException("e09 cont\u00e9m um n\u00famero inv\u00e1lido:" + _e09);
        }
        {
            long value = Long.parseLong(_e09);
            form.t3.setF09(value);
        }
    }

    /**
     * Overload for callers with no file-level data map.
     */
    public void readFrom(VariableSizeReader reader, AnexoE form) {
        readFrom(reader,form , null);
    }

    /**
     * Requests each width from the reader in layout order, so swapping two reads would assign
     * every later slice to the wrong field. currentfield is bumped before each read so the error
     * names the field that failed: a bad E101 slice reports field 3, and the filler is field 13.
     */
    public void readFrom(VariableSizeReader reader, AnexoE form, java.util.Map
                         fileData) {
        int currentfield = 0;
        try {
            String buf = null;
            currentfield++;
            buf = reader.readString(TIPOREGISTO_LENGTH);
            // An empty tag slice is passed on as null so setTipoRegisto accepts it without
            // checking the literal.
            if (!StringUtil.isEmpty(buf)) {
                setTipoRegisto(buf);
            }
            else {
                setTipoRegisto(null);
            }
            currentfield++;
            buf = reader.readString(E01_LENGTH);
            // A slice that NumberUtil.isZero reports as zero is passed as null. The setter then
            // skips setF01, so zero and absent input leave the form unchanged in the same way.
            // Every numeric field below uses this rule.
            if (!NumberUtil.isZero(buf)) {
                setE01(buf,form);
            }
            else {
                setE01(null,form);
            }
            currentfield++;
            buf = reader.readString(E101_LENGTH);
            if (!NumberUtil.isZero(buf)) {
                setE101(buf,form);
            }
            else {
                setE101(null,form);
            }
            currentfield++;
            buf = reader.readString(E102_LENGTH);
            if (!NumberUtil.isZero(buf)) {
                setE102(buf,form);
            }
            else {
                setE102(null,form);
            }
            currentfield++;
            buf = reader.readString(E02_LENGTH);
            if (!NumberUtil.isZero(buf)) {
                setE02(buf,form);
            }
            else {
                setE02(null,form);
            }
            currentfield++;
            buf = reader.readString(E03_LENGTH);
            if (!NumberUtil.isZero(buf)) {
                setE03(buf,form);
            }
            else {
                setE03(null,form);
            }
            currentfield++;
            buf = reader.readString(E04_LENGTH);
            if (!NumberUtil.isZero(buf)) {
                setE04(buf,form);
            }
            else {
                setE04(null,form);
            }
            currentfield++;
            buf = reader.readString(E05_LENGTH);
            if (!NumberUtil.isZero(buf)) {
                setE05(buf,form);
            }
            else {
                setE05(null,form);
            }
            currentfield++;
            buf = reader.readString(E06_LENGTH);
            if (!NumberUtil.isZero(buf)) {
                setE06(buf,form);
            }
            else {
                setE06(null,form);
            }
            currentfield++;
            buf = reader.readString(E07_LENGTH);
            if (!NumberUtil.isZero(buf)) {
                setE07(buf,form);
            }
            else {
                setE07(null,form);
            }
            currentfield++;
            buf = reader.readString(E08_LENGTH);
            if (!NumberUtil.isZero(buf)) {
                setE08(buf,form);
            }
            else {
                setE08(null,form);
            }
            currentfield++;
            buf = reader.readString(E09_LENGTH);
            if (!NumberUtil.isZero(buf)) {
                setE09(buf,form);
            }
            else {
                setE09(null,form);
            }
            currentfield++;
            // Read only to move the reader past the record's last 37 characters; the text is
            // dropped.
            buf = reader.readString(FILLER_LENGTH);
        }
        catch (Exception e) {
            String complement = null;
            complement = (e.getMessage() != null) ? e.getMessage() : e.toString();
            throw new InvalidMessageException("Error parsing field '" +
                                              currentfield +
                                              "' in record 'DAFileRegistoE02V05' : " +
                                              complement);
        }
    }

    /**
     * Overload for callers with no file-level data map.
     */
    public void writeTo(VariableSizeWriter writer, AnexoE form) {
        writeTo(writer,form , null);
    }

    /**
     * Writes fields in the same order that readFrom consumes them, so the two sequences must
     * change together. The field counter is numbered like readFrom's, from 1 for the tag to 13 for
     * the filler, but here the error text always uses e.toString().
     */
    public void writeTo(VariableSizeWriter writer, AnexoE form, java.util.Map
                        fileData) {
        int currentfield = 0;
        try {
            String tmp = null;
            currentfield++;
            tmp = getTipoRegisto();
            writer.writeString(tmp, TIPOREGISTO_LENGTH);
            currentfield++;
            // The has-flag, not the value, decides between writing a number and writing an empty
            // string of width 12. Math.abs drops any sign because readFrom rejects signed text: an
            // F01 of -150 is written as the magnitude 150, so after a round trip the form holds
            // 150.
            if(form.t3.hasF01){
                writer.writeNumeric(Math.abs(getE01(form)), E01_LENGTH);
            }else{
                // An absent value still occupies its full 12-character slot, so every later field
                // keeps its offset.
                writer.writeNumeric("", E01_LENGTH);
            }

            currentfield++;
            if(form.t3.hasF101){
                // Same flag-then-absolute-value rule as F01; each remaining numeric field repeats
                // it with its own width constant.
                writer.writeNumeric(Math.abs(getE101(form)), E101_LENGTH);
            }else{
                writer.writeNumeric("", E101_LENGTH);
            }

            currentfield++;
            if(form.t3.hasF102){
                writer.writeNumeric(Math.abs(getE102(form)), E102_LENGTH);
            }else{
                writer.writeNumeric("", E102_LENGTH);
            }

            currentfield++;
            if(form.t3.hasF02){
                writer.writeNumeric(Math.abs(getE02(form)), E02_LENGTH);
            }else{
                writer.writeNumeric("", E02_LENGTH);
            }

            currentfield++;
            if(form.t3.hasF03){
                writer.writeNumeric(Math.abs(getE03(form)), E03_LENGTH);
            }else{
                writer.writeNumeric("", E03_LENGTH);
            }

            currentfield++;
            if(form.t3.hasF04){
                writer.writeNumeric(Math.abs(getE04(form)), E04_LENGTH);
            }else{
                writer.writeNumeric("", E04_LENGTH);
            }

            currentfield++;
            if(form.t3.hasF05){
                writer.writeNumeric(Math.abs(getE05(form)), E05_LENGTH);
            }else{
                writer.writeNumeric("", E05_LENGTH);
            }

            currentfield++;
            if(form.t3.hasF06){
                writer.writeNumeric(Math.abs(getE06(form)), E06_LENGTH);
            }else{
                writer.writeNumeric("", E06_LENGTH);
            }

            currentfield++;
            if(form.t3.hasF07){
                writer.writeNumeric(Math.abs(getE07(form)), E07_LENGTH);
            }else{
                writer.writeNumeric("", E07_LENGTH);
            }

            currentfield++;
            if(form.t3.hasF08){
                writer.writeNumeric(Math.abs(getE08(form)), E08_LENGTH);
            }else{
                writer.writeNumeric("", E08_LENGTH);
            }

            currentfield++;
            if(form.t3.hasF09){
                writer.writeNumeric(Math.abs(getE09(form)), E09_LENGTH);
            }else{
                writer.writeNumeric("", E09_LENGTH);
            }

            currentfield++;
            // The filler is written last, completing the 172-character layout.
            tmp = getFiller();
            writer.writeString(tmp, FILLER_LENGTH);
        }
        catch (Exception e) {
            String complement = null;
            complement = e.toString();
            throw new InvalidMessageException(
                    "Error constructing string [" + currentfield + "]: " +
                    complement);
        }
    }
}
