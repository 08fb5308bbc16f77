/*
 * Converts one fixed-width record of type 013 between text and a Rosto form, 171 characters in
 * all. Two unsigned amounts go to table t10 and six go to table t9. readFrom reads the fields in
 * declared order from a VariableSizeReader and passes each text to a set method, which checks it
 * and stores it. writeTo walks the same order, takes each amount through a get method, and writes
 * a blank field wherever the form's presence flag is off. Both directions share the length
 * constants, so changing one width moves every later field on both the read and write side.
 */
package pt.prirotia.taxClient.v2015.irc.filereader;

import java.util.Map;

import pt.prirotia.taxClient.v2015.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2015.irc.data.Rosto;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.NumberUtil;
import pt.opensoft.util.StringUtil;

public class IRCFileRegisto013
{
    /**
     * Field widths in record order: 3 + 14 + 14 + five fields of 12 + 15 + 65 = 171 characters.
     * readFrom and writeTo consume them in this exact sequence.
     */
    public static final int TIPOREGISTO_LENGTH = 3;
    public static final int TOTALAPAGAR_LENGTH = 14;
    public static final int TOTALARECUPERAR_LENGTH = 14;
    public static final int LUCROTRIBUTAVEL_SIMPL_LENGTH = 12;
    public static final int PREJFISCAISDEDUT_REGSIMP_LENGTH = 12;
    public static final int DEDUCOES_PREJFISCDED_SIMPL_LENGTH = 12;
    public static final int BENEFICIOSFISCAIS_SIMPL_LENGTH = 12;
    public static final int MATERIACOLECTAVEL_SIMPL_LENGTH = 12;
    public static final int TOTAL397A397B_LENGTH = 15;

    /**
     * Trailing padding that completes the record. It is read and discarded, and it is written as
     * padding with no data.
     */
    public static final int FILLER_LENGTH = 65;

    protected String getTipoRegisto()
    {
        // The only non-blank record type that setTipoRegisto accepts, and the value writeTo always
        // emits in the first three characters.
        return "013";
    }

    // <editor-fold defaultstate="collapsed" desc="totalAPagar field">
    protected long getTotalAPagar(Rosto form)
    {
        // Returns the stored amount only when the presence flag is set, otherwise 0, so a caller
        // of this getter cannot tell absent from zero. writeTo tests the flag itself before
        // calling, so it never reaches this fallback.
        if (form.t10.hasF367) {
            return form.t10.getF367();
        }
        return 0;
    }
    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="totalARecuperar field">
    protected long getTotalARecuperar(Rosto form)
    {
        if (form.t10.hasF368) {
            return form.t10.getF368();
        }
        return 0;
    }
    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="lucroTributavel_Simpl field">
    protected long getLucroTributavel_Simpl(Rosto form)
    {
        // Same pattern as the t10 getters, but reads table t9. The five getters below follow it as
        // well.
        if (form.t9.hasF400) {
            return form.t9.getF400();
        }
        return 0;
    }
    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="prejFiscaisDedut_RegSimp field">
    protected long getPrejFiscaisDedut_RegSimp(Rosto form)
    {
        if (form.t9.hasF401) {
            return form.t9.getF401();
        }
        return 0;
    }
    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="deducoes_PrejFiscDed_Simpl field">
    protected long getDeducoes_PrejFiscDed_Simpl(Rosto form)
    {
        if (form.t9.hasF407) {
            return form.t9.getF407();
        }
        return 0;
    }
    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="beneficiosFiscais_Simpl field">
    protected long getBeneficiosFiscais_Simpl(Rosto form)
    {
        if (form.t9.hasF408) {
            return form.t9.getF408();
        }
        return 0;
    }
    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="materiaColectavel_Simpl field">
    protected long getMateriaColectavel_Simpl(Rosto form)
    {
        if (form.t9.hasF409) {
            return form.t9.getF409();
        }
        return 0;
    }
    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="total397A397B field">
    protected long getTotal397A397B(Rosto form)
    {
        if (form.t9.hasF397) {
            return form.t9.getF397();
        }
        return 0;
    }
    // </editor-fold>

    protected String getFiller()
    {
        // Builds the filler by padding null out to FILLER_LENGTH, so the output width matches what
        // readFrom skips.
        return StringUtil.padSpaces(null, FILLER_LENGTH);
    }

    // <editor-fold defaultstate="collapsed" desc="tipoRegisto field">
    protected void setTipoRegisto(String valueArg)
    {
        String value = (String) valueArg;

        // Only checks the value and stores nothing. Null, empty and "013" fall through the empty
        // branches silently. Any other text, for example "014", throws.
        if (value == null || value.length() == 0) {
        } else if (value != null && value.equals("013")) {
        } else {
            throw new InvalidMessageException("tipoRegisto tem valor fixo = 013 diferente do que se tentou atribuir: " + value);
        }
    }
    // </editor-fold>
    // <editor-fold defaultstate="collapsed" desc="totalAPagar field">

    protected void setTotalAPagar(String valueArg, Rosto form)
    {
        // A null argument means the field was judged blank or zero by readFrom, and the form is
        // left untouched, so the presence flag keeps its previous state.
        if (valueArg == null) {
        } else if (!StringUtil.isNumeric(valueArg)) {
            // Separates text with a leading sign from other non-numeric text. A signed value gets
            // a message that also names the record and the field, because this field holds
            // magnitudes only.
            if (StringUtil.isSignedNumeric(valueArg)) {
                throw new InvalidMessageException("totalAPagar - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto013", "totalAPagar");
            } else {
                throw new InvalidMessageException("totalAPagar contém um número inválido:" + valueArg);
            }
        } else {
            // At most 14 digits arrive here, well inside the 19-digit range of long, so parsing
            // cannot overflow for input read at this width.
            long value = Long.parseLong(valueArg);
            form.t10.setF367(value, false);
        }
    }
    // </editor-fold>
    // <editor-fold defaultstate="collapsed" desc="totalARecuperar field">

    protected void setTotalARecuperar(String valueArg, Rosto form)
    {
        // Same rules as setTotalAPagar: null leaves t10 unchanged, signed or non-numeric text
        // throws, and digits are stored.
        if (valueArg == null) {
        } else if (!StringUtil.isNumeric(valueArg)) {
            if (StringUtil.isSignedNumeric(valueArg)) {
                throw new InvalidMessageException("totalARecuperar - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto013", "totalARecuperar");
            } else {
                throw new InvalidMessageException("totalARecuperar contém um número inválido:" + valueArg);
            }
        } else {
            long value = Long.parseLong(valueArg);
            form.t10.setF368(value, false);
        }
    }
    // </editor-fold>
    // <editor-fold defaultstate="collapsed" desc="lucroTributavel_Simpl field">

    protected void setLucroTributavel_Simpl(String valueArg, Rosto form)
    {
        // Reached with null only for an all-blank field, so a field of zeros comes here as text
        // and is stored as 0. That sets the presence flag, unlike the other amounts.
        if (valueArg == null) {
        } else if (!StringUtil.isNumeric(valueArg)) {
            if (StringUtil.isSignedNumeric(valueArg)) {
                throw new InvalidMessageException("lucroTributavel_Simpl - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto013", "lucroTributavel_Simpl");
            } else {
                throw new InvalidMessageException("lucroTributavel_Simpl contém um número inválido:" + valueArg);
            }
        } else {
            long value = Long.parseLong(valueArg);
            form.t9.setF400(value, false);
        }
    }
    // </editor-fold>
    // <editor-fold defaultstate="collapsed" desc="prejFiscaisDedut_RegSimp field">

    protected void setPrejFiscaisDedut_RegSimp(String valueArg, Rosto form)
    {
        // Same validation sequence as the other amount setters. This one and the three after it
        // write into table t9.
        if (valueArg == null) {
        } else if (!StringUtil.isNumeric(valueArg)) {
            if (StringUtil.isSignedNumeric(valueArg)) {
                throw new InvalidMessageException("prejFiscaisDedut_RegSimp - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto013", "prejFiscaisDedut_RegSimp");
            } else {
                throw new InvalidMessageException("prejFiscaisDedut_RegSimp contém um número inválido:" + valueArg);
            }
        } else {
            long value = Long.parseLong(valueArg);
            form.t9.setF401(value, false);
        }
    }
    // </editor-fold>
    // <editor-fold defaultstate="collapsed" desc="deducoes_PrejFiscDed_Simpl field">

    protected void setDeducoes_PrejFiscDed_Simpl(String valueArg, Rosto form)
    {
        if (valueArg == null) {
        } else if (!StringUtil.isNumeric(valueArg)) {
            if (StringUtil.isSignedNumeric(valueArg)) {
                throw new InvalidMessageException("deducoes_PrejFiscDed_Simpl - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto013", "deducoes_PrejFiscDed_Simpl");
            } else {
                throw new InvalidMessageException("deducoes_PrejFiscDed_Simpl contém um número inválido:" + valueArg);
            }
        } else {
            long value = Long.parseLong(valueArg);
            form.t9.setF407(value, false);
        }
    }
    // </editor-fold>
    // <editor-fold defaultstate="collapsed" desc="beneficiosFiscais_Simpl field">

    protected void setBeneficiosFiscais_Simpl(String valueArg, Rosto form)
    {
        if (valueArg == null) {
        } else if (!StringUtil.isNumeric(valueArg)) {
            if (StringUtil.isSignedNumeric(valueArg)) {
                throw new InvalidMessageException("beneficiosFiscais_Simpl - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto013", "beneficiosFiscais_Simpl");
            } else {
                throw new InvalidMessageException("beneficiosFiscais_Simpl contém um número inválido:" + valueArg);
            }
        } else {
            long value = Long.parseLong(valueArg);
            form.t9.setF408(value, false);
        }
    }
    // </editor-fold>
    // <editor-fold defaultstate="collapsed" desc="materiaColectavel_Simpl field">

    protected void setMateriaColectavel_Simpl(String valueArg, Rosto form)
    {
        if (valueArg == null) {
        } else if (!StringUtil.isNumeric(valueArg)) {
            if (StringUtil.isSignedNumeric(valueArg)) {
                throw new InvalidMessageException("materiaColectavel_Simpl - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto013", "materiaColectavel_Simpl");
            } else {
                throw new InvalidMessageException("materiaColectavel_Simpl contém um número inválido:" + valueArg);
            }
        } else {
            long value = Long.parseLong(valueArg);
            form.t9.setF409(value, false);
        }
    }
    // </editor-fold>
    // <editor-fold defaultstate="collapsed" desc="total397A397B field">

    protected void setTotal397A397B(String valueArg, Rosto form)
    {
        if (valueArg == null) {
        } else if (!StringUtil.isNumeric(valueArg)) {
            if (StringUtil.isSignedNumeric(valueArg)) {
                throw new InvalidMessageException("total397A397B - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto013", "total397A397B");
            } else {
                throw new InvalidMessageException("total397A397B contém um número inválido:" + valueArg);
            }
        } else {
            // This field is 15 digits wide, still safely within long.
            long value = Long.parseLong(valueArg);
            form.t9.setF397(value, false);
        }
    }
    // </editor-fold>

    public void readFrom(VariableSizeReader reader, Rosto form)
    {
        // Convenience overload that passes no file data map.
        readFrom(reader, form, null);
    }

    /*
     * Read the fixed-width fields of this record from the reader and populate the form.
     */
    public void readFrom(VariableSizeReader reader, Rosto form, Map fileData)
    {
        // 1-based position of the field being processed. It is incremented before each read so
        // that the catch block can report which field failed. For example, a signed
        // totalARecuperar reports field 3.
        int currentField = 0;

        try {
            String buffer = null;

            // <editor-fold defaultstate="collapsed" desc="set tipoRegisto">
            currentField++;
            // Each readString call advances the reader by the given width. The order of these
            // blocks must therefore match the record layout exactly.
            buffer = reader.readString(TIPOREGISTO_LENGTH);

            // Blank text goes to the setter as null, which accepts it without storing anything.
            if (!StringUtil.isEmpty(buffer)) {
                setTipoRegisto(buffer);
            } else {
                setTipoRegisto(null);
            }
            // </editor-fold>
            // <editor-fold defaultstate="collapsed" desc="set totalAPagar">
            currentField++;
            buffer = reader.readString(TOTALAPAGAR_LENGTH);

            // A buffer that NumberUtil.isZero judges zero is turned into null, so a zero amount on
            // reading leaves the form field and its flag as they were.
            if (!NumberUtil.isZero(buffer)) {
                setTotalAPagar(buffer, form);
            } else {
                setTotalAPagar(null, form);
            }
            // </editor-fold>
            // <editor-fold defaultstate="collapsed" desc="set totalARecuperar">
            currentField++;
            buffer = reader.readString(TOTALARECUPERAR_LENGTH);

            if (!NumberUtil.isZero(buffer)) {
                setTotalARecuperar(buffer, form);
            } else {
                setTotalARecuperar(null, form);
            }
            // </editor-fold>
            // <editor-fold defaultstate="collapsed" desc="set lucroTributavel_Simpl">
            currentField++;
            buffer = reader.readString(LUCROTRIBUTAVEL_SIMPL_LENGTH);

            // Unlike the other amounts, this field is treated as empty only when it is exactly
            // twelve spaces. "000000000000" is passed on and stored as 0, which keeps a declared
            // zero distinct from an absent value. This test pairs with the twelve spaces written
            // in writeTo.
            if (buffer == null || buffer.equals("            ")) {
                // campo em branco
                setLucroTributavel_Simpl(null, form);
            } else {
                setLucroTributavel_Simpl(buffer, form);
            }
            // </editor-fold>
            // <editor-fold defaultstate="collapsed" desc="set prejFiscaisDedut_RegSimp">
            currentField++;
            buffer = reader.readString(PREJFISCAISDEDUT_REGSIMP_LENGTH);

            // The remaining amounts go back to the zero test, so zero and absent look the same for
            // them after reading.
            if (!NumberUtil.isZero(buffer)) {
                setPrejFiscaisDedut_RegSimp(buffer, form);
            } else {
                setPrejFiscaisDedut_RegSimp(null, form);
            }
            // </editor-fold>
            // <editor-fold defaultstate="collapsed" desc="set deducoes_PrejFiscDed_Simpl">
            currentField++;
            buffer = reader.readString(DEDUCOES_PREJFISCDED_SIMPL_LENGTH);

            if (!NumberUtil.isZero(buffer)) {
                setDeducoes_PrejFiscDed_Simpl(buffer, form);
            } else {
                setDeducoes_PrejFiscDed_Simpl(null, form);
            }
            // </editor-fold>
            // <editor-fold defaultstate="collapsed" desc="set beneficiosFiscais_Simpl">
            currentField++;
            buffer = reader.readString(BENEFICIOSFISCAIS_SIMPL_LENGTH);

            if (!NumberUtil.isZero(buffer)) {
                setBeneficiosFiscais_Simpl(buffer, form);
            } else {
                setBeneficiosFiscais_Simpl(null, form);
            }
            // </editor-fold>
            // <editor-fold defaultstate="collapsed" desc="set materiaColectavel_Simpl">
            currentField++;
            buffer = reader.readString(MATERIACOLECTAVEL_SIMPL_LENGTH);

            if (!NumberUtil.isZero(buffer)) {
                setMateriaColectavel_Simpl(buffer, form);
            } else {
                setMateriaColectavel_Simpl(null, form);
            }
            // </editor-fold>
            // <editor-fold defaultstate="collapsed" desc="set total397A397B">
            currentField++;
            buffer = reader.readString(TOTAL397A397B_LENGTH);

            if (!NumberUtil.isZero(buffer)) {
                setTotal397A397B(buffer, form);
            } else {
                setTotal397A397B(null, form);
            }
            // </editor-fold>
            // <editor-fold defaultstate="collapsed" desc="set filler">
            currentField++;
            // Consumes the filler only to move the reader to the end of the record. Its content is
            // not checked.
            buffer = reader.readString(FILLER_LENGTH);

            // </editor-fold>

        } catch (Exception e) {
            // Some exceptions carry no message, so the exception's own text is used instead, which
            // keeps the wrapped message informative.
            String msg = e.getMessage() != null ? e.getMessage() : e.toString();
            // Re-wraps everything, including the InvalidMessageException thrown by the setters.
            // Callers always receive one exception type that carries the field number, and the
            // original exception is kept as the cause.
            throw new InvalidMessageException("Error parsing field '" + currentField + "' in record 'IRCFileRegisto013' : " + msg, e);
        }
    } // readFrom

    public void writeTo(VariableSizeWriter writer, Rosto form)
    {
        // Convenience overload that passes no file data map.
        writeTo(writer, form, null);
    }

    /*
     * Write all fields of this record to the writer, each at its fixed width.
     */
    public void writeTo(VariableSizeWriter writer, Rosto form, Map fileData)
    {
        // Counts fields the same way readFrom does, so an error message points at the field being
        // written.
        int currentField = 0;

        try {
            // <editor-fold defaultstate="collapsed" desc="get tipoRegisto">
            currentField++;
            // The record type is a constant, so it is written without consulting the form.
            writer.writeString(getTipoRegisto(), TIPOREGISTO_LENGTH);
            // </editor-fold>
            // <editor-fold defaultstate="collapsed" desc="get totalAPagar">
            currentField++;
            // Checks the flag before calling the getter so that an absent value is written blank
            // rather than as 0. The field has no sign, so Math.abs writes the magnitude: a stored
            // -250 is written as 250.
            if (form.t10.hasF367) {
                writer.writeNumeric(Math.abs(getTotalAPagar(form)), TOTALAPAGAR_LENGTH);
            } else {
                // An absent amount is written through writeNumeric with an empty string at the
                // field width.
                writer.writeNumeric("", TOTALAPAGAR_LENGTH);
            }
            // </editor-fold>
            // <editor-fold defaultstate="collapsed" desc="get totalARecuperar">
            currentField++;
            if (form.t10.hasF368) {
                writer.writeNumeric(Math.abs(getTotalARecuperar(form)), TOTALARECUPERAR_LENGTH);
            } else {
                writer.writeNumeric("", TOTALARECUPERAR_LENGTH);
            }
            // </editor-fold>
            // <editor-fold defaultstate="collapsed" desc="get lucroTributavel_Simpl">
            currentField++;
            // Mirrors the special read rule for this field: a present value, including 0, is
            // written as digits.
            if (form.t9.hasF400) {
                writer.writeNumeric(Math.abs(getLucroTributavel_Simpl(form)), LUCROTRIBUTAVEL_SIMPL_LENGTH);
            } else {
                // An absent value is written as exactly twelve spaces, which the reader's blank
                // test maps back to null. Changing LUCROTRIBUTAVEL_SIMPL_LENGTH requires updating
                // both twelve-space literals.
                writer.writeString("            ", LUCROTRIBUTAVEL_SIMPL_LENGTH);
            }
            // </editor-fold>
            // <editor-fold defaultstate="collapsed" desc="get prejFiscaisDedut_RegSimp">
            currentField++;
            if (form.t9.hasF401) {
                writer.writeNumeric(Math.abs(getPrejFiscaisDedut_RegSimp(form)), PREJFISCAISDEDUT_REGSIMP_LENGTH);
            } else {
                writer.writeNumeric("", PREJFISCAISDEDUT_REGSIMP_LENGTH);
            }
            // </editor-fold>
            // <editor-fold defaultstate="collapsed" desc="get deducoes_PrejFiscDed_Simpl">
            currentField++;
            if (form.t9.hasF407) {
                writer.writeNumeric(Math.abs(getDeducoes_PrejFiscDed_Simpl(form)), DEDUCOES_PREJFISCDED_SIMPL_LENGTH);
            } else {
                writer.writeNumeric("", DEDUCOES_PREJFISCDED_SIMPL_LENGTH);
            }
            // </editor-fold>
            // <editor-fold defaultstate="collapsed" desc="get beneficiosFiscais_Simpl">
            currentField++;
            if (form.t9.hasF408) {
                writer.writeNumeric(Math.abs(getBeneficiosFiscais_Simpl(form)), BENEFICIOSFISCAIS_SIMPL_LENGTH);
            } else {
                writer.writeNumeric("", BENEFICIOSFISCAIS_SIMPL_LENGTH);
            }
            // </editor-fold>
            // <editor-fold defaultstate="collapsed" desc="get materiaColectavel_Simpl">
            currentField++;
            if (form.t9.hasF409) {
                writer.writeNumeric(Math.abs(getMateriaColectavel_Simpl(form)), MATERIACOLECTAVEL_SIMPL_LENGTH);
            } else {
                writer.writeNumeric("", MATERIACOLECTAVEL_SIMPL_LENGTH);
            }
            // </editor-fold>
            // <editor-fold defaultstate="collapsed" desc="get total397A397B">
            currentField++;
            // The last amount uses the 15-character width, matching the read side.
            if (form.t9.hasF397) {
                writer.writeNumeric(Math.abs(getTotal397A397B(form)), TOTAL397A397B_LENGTH);
            } else {
                writer.writeNumeric("", TOTAL397A397B_LENGTH);
            }
            // </editor-fold>
            // <editor-fold defaultstate="collapsed" desc="get filler">
            currentField++;
            // Pads the record to its full 171 characters.
            writer.writeString(getFiller(), FILLER_LENGTH);
            // </editor-fold>

        } catch (Exception e) {
            // Reports the failing field position in brackets, together with the underlying
            // exception's text, and keeps the original exception as the cause.
            throw new InvalidMessageException("Error constructing string [" + currentField + "]: " + e.toString(), e);
        }

    } // writeTo




}
