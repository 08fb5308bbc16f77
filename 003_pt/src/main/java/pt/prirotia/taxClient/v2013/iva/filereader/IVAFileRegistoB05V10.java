/*
 * Converts one fixed-width text record of type "05" to and from the t6 section of a Rosto form.
 * readFrom reads a 2-character type code and then eleven 12-character numeric fields in a fixed
 * order, and passes each one to a setter that checks its digits and stores the parsed long in the
 * matching t6 field. writeTo walks the same order, writing each t6 value that is present and an
 * empty slot for each absent one. In both directions a phase counter numbers the field being
 * handled, so any failure is rethrown as InvalidMessageException carrying that field position.
 */
package pt.prirotia.taxClient.v2013.iva.filereader;

import java.util.Map;

import pt.prirotia.taxClient.v2013.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2013.iva.data.Rosto;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.NumberUtil;
import pt.opensoft.util.StringUtil;

/**
 * Holds no state of its own, so one instance can serve many forms. The getters, setters and length
 * constants are protected or public so that callers and subclasses can reuse the same field
 * mapping.
 */
public class IVAFileRegistoB05V10 {

    /**
     * The widths add up to one record of 2 + 11 × 12 = 134 characters. The reader finds field
     * boundaries only by these widths, so changing one width moves every later field.
     */
    public static final int TIPOREGISTO_LENGTH = 2;
    /**
     * Twelve digits go up to 999,999,999,999, which is well inside the range of a long, so
     * Long.parseLong in the setters cannot overflow on a field of this width.
     */
    public static final int IMOBILIZADO_LENGTH = 12;
    public static final int EXISTTRED_LENGTH = 12;
    public static final int EXISTTINT_LENGTH = 12;
    public static final int EXISTTNOR_LENGTH = 12;
    public static final int OUTROSBENSSERV_LENGTH = 12;
    public static final int REGMENSTRIMAN_LENGTH = 12;
    public static final int EXCESSOREPANT_LENGTH = 12;
    public static final int ANEXO1_LENGTH = 12;
    public static final int ANEXO2_LENGTH = 12;
    public static final int REGFAVSUJPASS_LENGTH = 12;
    public static final int TOTALFAVSUJPASS_LENGTH = 12;

    /**
     * The type code is fixed and the form does not carry it, so writeTo always emits this
     * constant.
     */
    protected String getTipoRegisto() {
        return "05";
    }

    /**
     * Each getter returns 0 when its t6 presence flag is off, so a caller cannot tell an absent
     * field from a stored zero by the result alone. writeTo does not depend on that 0, because it
     * checks the flag itself first.
     */
    protected long getImobilizado(Rosto form) {
        if (form.t6.hasF20)
            return form.t6.getF20();
        return 0;
    }

    protected long getExistTRed(Rosto form) {
        if (form.t6.hasF21)
            return form.t6.getF21();
        return 0;
    }

    /**
     * ExistTInt maps to F23 and ExistTNor maps to F22, so the record order is F20, F21, F23, F22,
     * F24, F40, F61, F65, F67, F81, F91 and not ascending by field number.
     */
    protected long getExistTInt(Rosto form) {
        if (form.t6.hasF23)
            return form.t6.getF23();
        return 0;
    }

    protected long getExistTNor(Rosto form) {
        if (form.t6.hasF22)
            return form.t6.getF22();
        return 0;
    }

    protected long getOutrosBensServ(Rosto form) {
        if (form.t6.hasF24)
            return form.t6.getF24();
        return 0;
    }

    protected long getRegMensTrimAn(Rosto form) {
        if (form.t6.hasF40)
            return form.t6.getF40();
        return 0;
    }

    protected long getExcessoRepAnt(Rosto form) {
        if (form.t6.hasF61)
            return form.t6.getF61();
        return 0;
    }

    protected long getAnexo1(Rosto form) {
        if (form.t6.hasF65)
            return form.t6.getF65();
        return 0;
    }

    protected long getAnexo2(Rosto form) {
        if (form.t6.hasF67)
            return form.t6.getF67();
        return 0;
    }

    protected long getRegFavSujPass(Rosto form) {
        if (form.t6.hasF81)
            return form.t6.getF81();
        return 0;
    }

    protected long getTotalFavSujPass(Rosto form) {
        if (form.t6.hasF91)
            return form.t6.getF91();
        return 0;
    }

    /**
     * Used only to check the record's code; no value is stored. Null and empty are accepted, and
     * so is exactly "05". Any other code, for example "06", throws.
     */
    protected void setTipoRegisto(String value) {
        if ((null == value) || (value.length() == 0)) return;
        if ((null != value) && (value.equals("05"))) return;
        throw new InvalidMessageException("tipoRegisto tem valor fixo = 05 diferente do que se tentou atribuir: " + value);
    }

    /**
     * Each setter works the same way. Null means the field was treated as zero or was not given,
     * and the form is left as it is, so the presence flag keeps its earlier state.
     */
    protected void setImobilizado(String value, Rosto form) {
        if (null == value) return;
        // A value that is not all digits fails in one of two ways. If it would pass as a number
        // with a sign, such as "-00000001500", the error says a sign was given in an unsigned
        // field. Otherwise, such as "00000015A000", the error reports an invalid number.
        if (!StringUtil.isNumeric(value)) {
        if (StringUtil.isSignedNumeric(value)) {
            throw new InvalidMessageException("imobilizado - Valor indicado com sinal em campo sem sinal", "IVAFileRegistoB05V10", "imobilizado");
        } else {
            throw new InvalidMessageException("imobilizado contém um número inválido:" + value);
        }
        }
        // Leading zeros are harmless here. "000000001500" parses to 1500, and that is what goes
        // into F20.
        long amount = Long.parseLong(value);
        form.t6.setF20(amount, false);
    }

    protected void setExistTRed(String value, Rosto form) {
        if (null == value) return;
        if (!StringUtil.isNumeric(value)) {
        if (StringUtil.isSignedNumeric(value)) {
            throw new InvalidMessageException("existTRed - Valor indicado com sinal em campo sem sinal", "IVAFileRegistoB05V10", "existTRed");
        } else {
            throw new InvalidMessageException("existTRed contém um número inválido:" + value);
        }
        }
        long amount = Long.parseLong(value);
        form.t6.setF21(amount, false);
    }

    protected void setExistTInt(String value, Rosto form) {
        if (null == value) return;
        if (!StringUtil.isNumeric(value)) {
        if (StringUtil.isSignedNumeric(value)) {
            throw new InvalidMessageException("existTInt - Valor indicado com sinal em campo sem sinal", "IVAFileRegistoB05V10", "existTInt");
        } else {
            throw new InvalidMessageException("existTInt contém um número inválido:" + value);
        }
        }
        long amount = Long.parseLong(value);
        form.t6.setF23(amount, false);
    }

    protected void setExistTNor(String value, Rosto form) {
        if (null == value) return;
        if (!StringUtil.isNumeric(value)) {
        if (StringUtil.isSignedNumeric(value)) {
            throw new InvalidMessageException("existTNor - Valor indicado com sinal em campo sem sinal", "IVAFileRegistoB05V10", "existTNor");
        } else {
            throw new InvalidMessageException("existTNor contém um número inválido:" + value);
        }
        }
        long amount = Long.parseLong(value);
        form.t6.setF22(amount, false);
    }

    protected void setOutrosBensServ(String value, Rosto form) {
        if (null == value) return;
        if (!StringUtil.isNumeric(value)) {
        if (StringUtil.isSignedNumeric(value)) {
            throw new InvalidMessageException("outrosBensServ - Valor indicado com sinal em campo sem sinal", "IVAFileRegistoB05V10", "outrosBensServ");
        } else {
            throw new InvalidMessageException("outrosBensServ contém um número inválido:" + value);
        }
        }
        long amount = Long.parseLong(value);
        form.t6.setF24(amount, false);
    }

    protected void setRegMensTrimAn(String value, Rosto form) {
        if (null == value) return;
        if (!StringUtil.isNumeric(value)) {
        if (StringUtil.isSignedNumeric(value)) {
            throw new InvalidMessageException("regMensTrimAn - Valor indicado com sinal em campo sem sinal", "IVAFileRegistoB05V10", "regMensTrimAn");
        } else {
            throw new InvalidMessageException("regMensTrimAn contém um número inválido:" + value);
        }
        }
        long amount = Long.parseLong(value);
        form.t6.setF40(amount, false);
    }

    protected void setExcessoRepAnt(String value, Rosto form) {
        if (null == value) return;
        if (!StringUtil.isNumeric(value)) {
        if (StringUtil.isSignedNumeric(value)) {
            throw new InvalidMessageException("excessoRepAnt - Valor indicado com sinal em campo sem sinal", "IVAFileRegistoB05V10", "excessoRepAnt");
        } else {
            throw new InvalidMessageException("excessoRepAnt contém um número inválido:" + value);
        }
        }
        long amount = Long.parseLong(value);
        form.t6.setF61(amount, false);
    }

    protected void setAnexo1(String value, Rosto form) {
        if (null == value) return;
        if (!StringUtil.isNumeric(value)) {
        if (StringUtil.isSignedNumeric(value)) {
            throw new InvalidMessageException("anexo1 - Valor indicado com sinal em campo sem sinal", "IVAFileRegistoB05V10", "anexo1");
        } else {
            throw new InvalidMessageException("anexo1 contém um número inválido:" + value);
        }
        }
        long amount = Long.parseLong(value);
        form.t6.setF65(amount, false);
    }

    protected void setAnexo2(String value, Rosto form) {
        if (null == value) return;
        if (!StringUtil.isNumeric(value)) {
        if (StringUtil.isSignedNumeric(value)) {
            throw new InvalidMessageException("anexo2 - Valor indicado com sinal em campo sem sinal", "IVAFileRegistoB05V10", "anexo2");
        } else {
            throw new InvalidMessageException("anexo2 contém um número inválido:" + value);
        }
        }
        long amount = Long.parseLong(value);
        form.t6.setF67(amount, false);
    }

    protected void setRegFavSujPass(String value, Rosto form) {
        if (null == value) return;
        if (!StringUtil.isNumeric(value)) {
        if (StringUtil.isSignedNumeric(value)) {
            throw new InvalidMessageException("regFavSujPass - Valor indicado com sinal em campo sem sinal", "IVAFileRegistoB05V10", "regFavSujPass");
        } else {
            throw new InvalidMessageException("regFavSujPass contém um número inválido:" + value);
        }
        }
        long amount = Long.parseLong(value);
        form.t6.setF81(amount, false);
    }

    protected void setTotalFavSujPass(String value, Rosto form) {
        if (null == value) return;
        if (!StringUtil.isNumeric(value)) {
        if (StringUtil.isSignedNumeric(value)) {
            throw new InvalidMessageException("totalFavSujPass - Valor indicado com sinal em campo sem sinal", "IVAFileRegistoB05V10", "totalFavSujPass");
        } else {
            throw new InvalidMessageException("totalFavSujPass contém um número inválido:" + value);
        }
        }
        long amount = Long.parseLong(value);
        form.t6.setF91(amount, false);
    }

    /**
     * Convenience overload that passes no extra parameters.
     */
    public void readFrom(VariableSizeReader vreader, Rosto form) {
        readFrom(vreader, form, null);
    }

    /**
     * Consumes exactly one record from the reader's current position and fills the form in place.
     * Fields set before a failure stay set on the form, because nothing is rolled back.
     */
    public void readFrom(VariableSizeReader vreader, Rosto form, Map additionalParams) {
        // Incremented before each field is read, so when an exception is caught it holds the
        // 1-based position of the field that failed. For example, bad digits in the third
        // 12-character slot give "Error parsing field '3'".
        int phase = 0;
        try {
        phase++; //1
        // The reader must be positioned at the start of the record, because every read advances by
        // a fixed width and nothing resynchronises.
        String value = vreader.readString(TIPOREGISTO_LENGTH);
        if (!StringUtil.isEmpty(value)) {
            setTipoRegisto( value );
        } else {
            setTipoRegisto( null );
        }
        phase++; //2
        value = vreader.readString(IMOBILIZADO_LENGTH);
        // A field that NumberUtil.isZero accepts goes to the setter as null, so a zero amount
        // never switches a presence flag on. Writing such a form back therefore produces an empty
        // slot in place of zeros.
        if (!NumberUtil.isZero(value)) {
            setImobilizado( value, form );
        } else {
            setImobilizado( null, form );
        }
        phase++; //3
        value = vreader.readString(EXISTTRED_LENGTH);
        if (!NumberUtil.isZero(value)) {
            setExistTRed( value, form );
        } else {
            setExistTRed( null, form );
        }
        phase++; //4
        // Phases 4 and 5 call setExistTInt before setExistTNor, which matches the
        // ExistTInt-then-ExistTNor order in writeTo. Both methods must keep the same order for a
        // record to read back the way it was written.
        value = vreader.readString(EXISTTINT_LENGTH);
        if (!NumberUtil.isZero(value)) {
            setExistTInt( value, form );
        } else {
            setExistTInt( null, form );
        }
        phase++; //5
        value = vreader.readString(EXISTTNOR_LENGTH);
        if (!NumberUtil.isZero(value)) {
            setExistTNor( value, form );
        } else {
            setExistTNor( null, form );
        }
        phase++; //6
        value = vreader.readString(OUTROSBENSSERV_LENGTH);
        if (!NumberUtil.isZero(value)) {
            setOutrosBensServ( value, form );
        } else {
            setOutrosBensServ( null, form );
        }
        phase++; //7
        value = vreader.readString(REGMENSTRIMAN_LENGTH);
        if (!NumberUtil.isZero(value)) {
            setRegMensTrimAn( value, form );
        } else {
            setRegMensTrimAn( null, form );
        }
        phase++; //8
        value = vreader.readString(EXCESSOREPANT_LENGTH);
        if (!NumberUtil.isZero(value)) {
            setExcessoRepAnt( value, form );
        } else {
            setExcessoRepAnt( null, form );
        }
        phase++; //9
        value = vreader.readString(ANEXO1_LENGTH);
        if (!NumberUtil.isZero(value)) {
            setAnexo1( value, form );
        } else {
            setAnexo1( null, form );
        }
        phase++; //10
        value = vreader.readString(ANEXO2_LENGTH);
        if (!NumberUtil.isZero(value)) {
            setAnexo2( value, form );
        } else {
            setAnexo2( null, form );
        }
        phase++; //11
        value = vreader.readString(REGFAVSUJPASS_LENGTH);
        if (!NumberUtil.isZero(value)) {
            setRegFavSujPass( value, form );
        } else {
            setRegFavSujPass( null, form );
        }
        phase++; //12
        // Last field. After this the reader sits just past the 134-character record, ready for
        // whatever the caller reads next.
        value = vreader.readString(TOTALFAVSUJPASS_LENGTH);
        if (!NumberUtil.isZero(value)) {
            setTotalFavSujPass( value, form );
        } else {
            setTotalFavSujPass( null, form );
        }
        } catch(Exception e) {
        // Some exceptions carry no message, so toString is used then to keep at least the
        // exception type in the text.
        String errorMsg = e.getMessage() != null ? e.getMessage() : e.toString();
        // Every failure, including an InvalidMessageException thrown by a setter, is wrapped again
        // with the phase prefix. The original exception is kept as the cause.
        throw new InvalidMessageException("Error parsing field '" + phase + "' in record 'IVAFileRegistoB05V10' : " + errorMsg, e);
        }
    }

    /**
     * Convenience overload that passes no extra parameters.
     */
    public void writeTo(VariableSizeWriter vwriter, Rosto form) {
        writeTo(vwriter, form, null);
    }

    /**
     * Writes one record to the writer's current position in the same field order and with the same
     * widths as readFrom. It only reads the form.
     */
    public void writeTo(VariableSizeWriter vwriter, Rosto form, Map additionalParams) {
        int phase = 0;
        try {
        phase++; //1
        vwriter.writeString( getTipoRegisto(), TIPOREGISTO_LENGTH );
        phase++; //2
        // The presence flag, not the value, decides whether a number is written, so a field that
        // is present and holds 0 is written as a number and not left empty.
        if (form.t6.hasF20) {
            // Math.abs writes only the magnitude into this unsigned field, so a stored -1500 is
            // written as 1500 and reads back as +1500.
            vwriter.writeNumeric( Math.abs(getImobilizado(form)), IMOBILIZADO_LENGTH );
        } else {
            // An absent field is still passed to the writer with its full width. This keeps the
            // record's field count and order fixed, and the writer decides how the empty slot is
            // filled.
            vwriter.writeNumeric( "", IMOBILIZADO_LENGTH );
        }
        phase++; //3
        if (form.t6.hasF21) {
            vwriter.writeNumeric( Math.abs(getExistTRed(form)), EXISTTRED_LENGTH );
        } else {
            vwriter.writeNumeric( "", EXISTTRED_LENGTH );
        }
        phase++; //4
        // Slot 4 takes ExistTInt from F23 and slot 5 takes ExistTNor from F22, which matches the
        // order readFrom uses.
        if (form.t6.hasF23) {
            vwriter.writeNumeric( Math.abs(getExistTInt(form)), EXISTTINT_LENGTH );
        } else {
            vwriter.writeNumeric( "", EXISTTINT_LENGTH );
        }
        phase++; //5
        if (form.t6.hasF22) {
            vwriter.writeNumeric( Math.abs(getExistTNor(form)), EXISTTNOR_LENGTH );
        } else {
            vwriter.writeNumeric( "", EXISTTNOR_LENGTH );
        }
        phase++; //6
        if (form.t6.hasF24) {
            vwriter.writeNumeric( Math.abs(getOutrosBensServ(form)), OUTROSBENSSERV_LENGTH );
        } else {
            vwriter.writeNumeric( "", OUTROSBENSSERV_LENGTH );
        }
        phase++; //7
        if (form.t6.hasF40) {
            vwriter.writeNumeric( Math.abs(getRegMensTrimAn(form)), REGMENSTRIMAN_LENGTH );
        } else {
            vwriter.writeNumeric( "", REGMENSTRIMAN_LENGTH );
        }
        phase++; //8
        if (form.t6.hasF61) {
            vwriter.writeNumeric( Math.abs(getExcessoRepAnt(form)), EXCESSOREPANT_LENGTH );
        } else {
            vwriter.writeNumeric( "", EXCESSOREPANT_LENGTH );
        }
        phase++; //9
        if (form.t6.hasF65) {
            vwriter.writeNumeric( Math.abs(getAnexo1(form)), ANEXO1_LENGTH );
        } else {
            vwriter.writeNumeric( "", ANEXO1_LENGTH );
        }
        phase++; //10
        if (form.t6.hasF67) {
            vwriter.writeNumeric( Math.abs(getAnexo2(form)), ANEXO2_LENGTH );
        } else {
            vwriter.writeNumeric( "", ANEXO2_LENGTH );
        }
        phase++; //11
        if (form.t6.hasF81) {
            vwriter.writeNumeric( Math.abs(getRegFavSujPass(form)), REGFAVSUJPASS_LENGTH );
        } else {
            vwriter.writeNumeric( "", REGFAVSUJPASS_LENGTH );
        }
        phase++; //12
        // Last field. Unlike the reader, the writer adds nothing after the 134 characters.
        if (form.t6.hasF91) {
            vwriter.writeNumeric( Math.abs(getTotalFavSujPass(form)), TOTALFAVSUJPASS_LENGTH );
        } else {
            vwriter.writeNumeric( "", TOTALFAVSUJPASS_LENGTH );
        }
        } catch (Exception e) {
        // The writer's message uses toString rather than getMessage, so it always includes the
        // exception class. It numbers the field with the same phase scheme as readFrom.
        throw new InvalidMessageException("Error constructing string [" + phase + "]: " + e.toString(), e);
        }
    }

}
