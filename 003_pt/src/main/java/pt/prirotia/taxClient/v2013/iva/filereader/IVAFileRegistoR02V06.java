/*
 * Reads and writes one fixed-width record of type "10", 134 characters long (2 + 1 + 8 × 12 + 35),
 * carrying the local and eight amounts of the AnexoR form's t6 table. readFrom takes the fields in
 * record order and passes each one to a set* method that validates it and stores it on t6; writeTo
 * checks each t6 presence flag and writes either the get* value or an empty numeric field. Record
 * order differs from t6 numbering: after local come F1, F5, F3, F7, F8, F9, F10 and F62, so
 * reading and writing must change together. The fileData map is accepted but never used.
 */
package pt.prirotia.taxClient.v2013.iva.filereader;

import java.util.Map;

import pt.prirotia.taxClient.v2013.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2013.iva.data.AnexoR;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.NumberUtil;
import pt.opensoft.util.StringUtil;

/**
 * Registo 10 do anexo R: valores do quadro 6.
 */
public class IVAFileRegistoR02V06
{

    /**
     * Tamanho do campo "tipoRegisto".
     */
    public static final int TIPOREGISTO_LENGTH = 2;

    /**
     * Tamanho do campo "local".
     */
    public static final int LOCAL_LENGTH = 1;

    /**
     * Tamanho do campo "transBSRed".
     */
    public static final int TRANSBSRED_LENGTH = 12;

    /**
     * Tamanho do campo "transBSInt".
     */
    public static final int TRANSBSINT_LENGTH = 12;

    /**
     * Tamanho do campo "transBSNor".
     */
    public static final int TRANSBSNOR_LENGTH = 12;

    /**
     * Tamanho do campo "transBOAssim".
     */
    public static final int TRANSBOASSIM_LENGTH = 12;

    /**
     * Tamanho do campo "oPB1A20".
     */
    public static final int OPB1A20_LENGTH = 12;

    /**
     * Tamanho do campo "opSemDeducao".
     */
    public static final int OPSEMDEDUCAO_LENGTH = 12;

    /**
     * Tamanho do campo "aqIBPAssim".
     */
    public static final int AQIBPASSIM_LENGTH = 12;

    /**
     * Tamanho do campo "totalBT".
     */
    public static final int TOTALBT_LENGTH = 12;

    /**
     * Tamanho do campo "filler".
     */
    public static final int FILLER_LENGTH = 35;

    /**
     * Constant code for this record; it fills the first two characters on write and is the only
     * non-blank code setTipoRegisto accepts on read.
     */
    protected String getTipoRegisto()
    {
        return "10";
    }

    /**
     * Returns t6's local, or 0 when absent; writeTo calls it only after checking hasFLocal, so
     * within this class the fallback is not used.
     */
    protected byte getLocal(AnexoR form)
    {
        if (form.t6.hasFLocal)
        {
            return form.t6.getFLocal();
        }

        return 00;

    }

    /**
     * Third record field, taken from t6 F1. As with every getter below, writeTo tests the presence
     * flag first, so the 0 fallback is not reached from there.
     */
    protected long getTransBSRed(AnexoR form)
    {
        if (form.t6.hasF1)
        {
            return form.t6.getF1();
        }

        return 0;

    }

    /**
     * Fourth field, taken from F5 rather than F2, because record positions do not follow t6 field
     * numbers.
     */
    protected long getTransBSInt(AnexoR form)
    {
        if (form.t6.hasF5)
        {
            return form.t6.getF5();
        }

        return 0;

    }

    /**
     * Fifth field, taken from F3, which in t6 numbering comes before the F5 written just ahead of
     * it.
     */
    protected long getTransBSNor(AnexoR form)
    {
        if (form.t6.hasF3)
        {
            return form.t6.getF3();
        }

        return 0;

    }

    /**
     * Sixth field, backed by F7; from here on the positions follow t6 order: F7, F8, F9, F10.
     */
    protected long getTransBOAssim(AnexoR form)
    {
        if (form.t6.hasF7)
        {
            return form.t6.getF7();
        }

        return 0;

    }

    protected long getOPB1A20(AnexoR form)
    {
        if (form.t6.hasF8)
        {
            return form.t6.getF8();
        }

        return 0;

    }

    protected long getOpSemDeducao(AnexoR form)
    {
        if (form.t6.hasF9)
        {
            return form.t6.getF9();
        }

        return 0;

    }

    protected long getAqIBPAssim(AnexoR form)
    {
        if (form.t6.hasF10)
        {
            return form.t6.getF10();
        }

        return 0;

    }

    /**
     * Tenth field, taken from F62, which is numbered apart from the F1 to F10 run used by the
     * other amounts.
     */
    protected long getTotalBT(AnexoR form)
    {
        if (form.t6.hasF62)
        {
            return form.t6.getF62();
        }

        return 0;

    }

    /**
     * Empty filler sized to FILLER_LENGTH (35), which brings the written record to its full 134
     * characters.
     */
    protected String getFiller()
    {
        return StringUtil.padSpaces(null, 35);
    }

    /**
     * Validates only and stores nothing: null or empty is ignored, "10" passes, and any other
     * code, such as "09" from IVAFileRegistoR01V06, throws and is reported by readFrom as field
     * '1'.
     */
    protected void setTipoRegisto(String valueArg)
    {
        String value = valueArg;
        if ( (value == null) || (value.length() == 0))
        {
            return;
        }

        if ( (value != null) && (value.equals("10")))
        {
            return;
        }

        throw new InvalidMessageException("tipoRegisto tem valor fixo = 10 diferente do que se tentou atribuir: " +
                                          value);
    }

    /**
     * readFrom passes one character, so the indexOf test admits 1, 2, 3 and the comma; the comma
     * then fails isNumeric and ends in the invalid-number error. Null leaves t6's local as it was.
     */
    protected void setLocal(String valueArg, AnexoR form)
    {
        if (valueArg == null)
        {
            return;
        }

        // -------------------------------------- Validacao de Valores possiveis
        if ("1,2,3".indexOf(valueArg) == -1)
        {
            throw new InvalidMessageException("local contém um valor diferente dos possíveis (1,2,3):" + valueArg);
        }

        // Any digit string that passed the list check is 1, 2 or 3, so Byte.parseByte cannot
        // overflow here.
        if (StringUtil.isNumeric(valueArg))
        {
            byte value = Byte.parseByte(valueArg);
            form.t6.setFLocal(value, false);
        }
        else
        {
            // Non-numeric input gets one of two errors: a signed-number message that names this
            // record and field, or a generic invalid-number message.
            if (StringUtil.isSignedNumeric(valueArg))
            {
                throw new InvalidMessageException("local - Valor indicado com sinal em campo sem sinal",
                                                  "IVAFileRegistoR02V06", "local");
            }

            throw new InvalidMessageException("local contém um número inválido:" + valueArg);
        }

    }

    /**
     * Stores an unsigned 12-digit amount in F1, so "000000012345" becomes 12345. Even twelve
     * nines, 999,999,999,999, fits in a long, so a full field cannot overflow parseLong. Null
     * leaves F1 as it was, which is how zero fields are skipped.
     */
    protected void setTransBSRed(String valueArg, AnexoR form)
    {
        if (valueArg == null)
        {
            return;
        }

        if (StringUtil.isNumeric(valueArg))
        {
            long value = Long.parseLong(valueArg);
            form.t6.setF1(value, false);
        }
        else
        {
            // A value that StringUtil.isSignedNumeric accepts is rejected with a message naming
            // this record and field, because the field is unsigned; anything else non-numeric gets
            // the generic error.
            if (StringUtil.isSignedNumeric(valueArg))
            {
                throw new InvalidMessageException("transBSRed - Valor indicado com sinal em campo sem sinal",
                                                  "IVAFileRegistoR02V06", "transBSRed");
            }

            throw new InvalidMessageException("transBSRed contém um número inválido:" + valueArg);
        }

    }

    /**
     * Parses the same way as setTransBSRed but stores into F5, matching the record's fourth
     * position.
     */
    protected void setTransBSInt(String valueArg, AnexoR form)
    {
        if (valueArg == null)
        {
            return;
        }

        if (StringUtil.isNumeric(valueArg))
        {
            long value = Long.parseLong(valueArg);
            form.t6.setF5(value, false);
        }
        else
        {
            if (StringUtil.isSignedNumeric(valueArg))
            {
                throw new InvalidMessageException("transBSInt - Valor indicado com sinal em campo sem sinal",
                                                  "IVAFileRegistoR02V06", "transBSInt");
            }

            throw new InvalidMessageException("transBSInt contém um número inválido:" + valueArg);
        }

    }

    /**
     * Stores into F3, the same t6 field getTransBSNor reads, so a value read here is written back
     * in the fifth position.
     */
    protected void setTransBSNor(String valueArg, AnexoR form)
    {
        if (valueArg == null)
        {
            return;
        }

        if (StringUtil.isNumeric(valueArg))
        {
            long value = Long.parseLong(valueArg);
            form.t6.setF3(value, false);
        }
        else
        {
            if (StringUtil.isSignedNumeric(valueArg))
            {
                throw new InvalidMessageException("transBSNor - Valor indicado com sinal em campo sem sinal",
                                                  "IVAFileRegistoR02V06", "transBSNor");
            }

            throw new InvalidMessageException("transBSNor contém um número inválido:" + valueArg);
        }

    }

    /**
     * Stores into F7. Like the other amount setters it leaves the field untouched for null, so
     * reading into a form that already holds values keeps the old ones for zero fields.
     */
    protected void setTransBOAssim(String valueArg, AnexoR form)
    {
        if (valueArg == null)
        {
            return;
        }

        if (StringUtil.isNumeric(valueArg))
        {
            long value = Long.parseLong(valueArg);
            form.t6.setF7(value, false);
        }
        else
        {
            if (StringUtil.isSignedNumeric(valueArg))
            {
                throw new InvalidMessageException("transBOAssim - Valor indicado com sinal em campo sem sinal",
                                                  "IVAFileRegistoR02V06", "transBOAssim");
            }

            throw new InvalidMessageException("transBOAssim contém um número inválido:" + valueArg);
        }

    }

    /**
     * Stores into F8, which getOPB1A20 writes back in the seventh position.
     */
    protected void setOPB1A20(String valueArg, AnexoR form)
    {
        if (valueArg == null)
        {
            return;
        }

        if (StringUtil.isNumeric(valueArg))
        {
            long value = Long.parseLong(valueArg);
            form.t6.setF8(value, false);
        }
        else
        {
            if (StringUtil.isSignedNumeric(valueArg))
            {
                throw new InvalidMessageException("oPB1A20 - Valor indicado com sinal em campo sem sinal",
                                                  "IVAFileRegistoR02V06", "oPB1A20");
            }

            throw new InvalidMessageException("oPB1A20 contém um número inválido:" + valueArg);
        }

    }

    /**
     * Stores into F9 for the eighth position.
     */
    protected void setOpSemDeducao(String valueArg, AnexoR form)
    {
        if (valueArg == null)
        {
            return;
        }

        if (StringUtil.isNumeric(valueArg))
        {
            long value = Long.parseLong(valueArg);
            form.t6.setF9(value, false);
        }
        else
        {
            if (StringUtil.isSignedNumeric(valueArg))
            {
                throw new InvalidMessageException("opSemDeducao - Valor indicado com sinal em campo sem sinal",
                                                  "IVAFileRegistoR02V06", "opSemDeducao");
            }

            throw new InvalidMessageException("opSemDeducao contém um número inválido:" + valueArg);
        }

    }

    /**
     * Stores into F10 for the ninth position.
     */
    protected void setAqIBPAssim(String valueArg, AnexoR form)
    {
        if (valueArg == null)
        {
            return;
        }

        if (StringUtil.isNumeric(valueArg))
        {
            long value = Long.parseLong(valueArg);
            form.t6.setF10(value, false);
        }
        else
        {
            if (StringUtil.isSignedNumeric(valueArg))
            {
                throw new InvalidMessageException("aqIBPAssim - Valor indicado com sinal em campo sem sinal",
                                                  "IVAFileRegistoR02V06", "aqIBPAssim");
            }

            throw new InvalidMessageException("aqIBPAssim contém um número inválido:" + valueArg);
        }

    }

    /**
     * Stores into F62, the last amount before the filler.
     */
    protected void setTotalBT(String valueArg, AnexoR form)
    {
        if (valueArg == null)
        {
            return;
        }

        if (StringUtil.isNumeric(valueArg))
        {
            long value = Long.parseLong(valueArg);
            form.t6.setF62(value, false);
        }
        else
        {
            if (StringUtil.isSignedNumeric(valueArg))
            {
                throw new InvalidMessageException("totalBT - Valor indicado com sinal em campo sem sinal",
                                                  "IVAFileRegistoR02V06", "totalBT");
            }

            throw new InvalidMessageException("totalBT contém um número inválido:" + valueArg);
        }

    }

    /**
     * Passing null for fileData is harmless here because no method of this class reads or writes
     * the map.
     */
    public void readFrom(VariableSizeReader reader, AnexoR form)
    {
        readFrom(reader, form, null);
    }

    public void readFrom(VariableSizeReader reader, AnexoR form, Map fileData)
    {
        // Tracks the field being read, 1 to 11, for the error message: a non-numeric value in the
        // F62 position is reported as field '10'.
        int currentField = 0;
        try
        {
            currentField++;
            String buffer = reader.readString(TIPOREGISTO_LENGTH);
            if (!StringUtil.isEmpty(buffer))
            {
                setTipoRegisto(buffer);
            }
            else
            {
                setTipoRegisto(null);
            }

            currentField++;
            buffer = reader.readString(LOCAL_LENGTH);
            // A buffer that NumberUtil.isZero reports as zero goes to the setter as null, so the
            // t6 field keeps its previous value instead of being set; each amount below follows
            // the same rule.
            if (!NumberUtil.isZero(buffer))
            {
                setLocal(buffer, form);
            }
            else
            {
                setLocal(null, form);
            }

            currentField++;
            // Each readString consumes exactly its field's width, so a wrong length here would
            // shift every later field.
            buffer = reader.readString(TRANSBSRED_LENGTH);
            if (!NumberUtil.isZero(buffer))
            {
                setTransBSRed(buffer, form);
            }
            else
            {
                setTransBSRed(null, form);
            }

            currentField++;
            buffer = reader.readString(TRANSBSINT_LENGTH);
            if (!NumberUtil.isZero(buffer))
            {
                setTransBSInt(buffer, form);
            }
            else
            {
                setTransBSInt(null, form);
            }

            currentField++;
            buffer = reader.readString(TRANSBSNOR_LENGTH);
            if (!NumberUtil.isZero(buffer))
            {
                setTransBSNor(buffer, form);
            }
            else
            {
                setTransBSNor(null, form);
            }

            currentField++;
            buffer = reader.readString(TRANSBOASSIM_LENGTH);
            if (!NumberUtil.isZero(buffer))
            {
                setTransBOAssim(buffer, form);
            }
            else
            {
                setTransBOAssim(null, form);
            }

            currentField++;
            buffer = reader.readString(OPB1A20_LENGTH);
            if (!NumberUtil.isZero(buffer))
            {
                setOPB1A20(buffer, form);
            }
            else
            {
                setOPB1A20(null, form);
            }

            currentField++;
            buffer = reader.readString(OPSEMDEDUCAO_LENGTH);
            if (!NumberUtil.isZero(buffer))
            {
                setOpSemDeducao(buffer, form);
            }
            else
            {
                setOpSemDeducao(null, form);
            }

            currentField++;
            buffer = reader.readString(AQIBPASSIM_LENGTH);
            if (!NumberUtil.isZero(buffer))
            {
                setAqIBPAssim(buffer, form);
            }
            else
            {
                setAqIBPAssim(null, form);
            }

            currentField++;
            buffer = reader.readString(TOTALBT_LENGTH);
            if (!NumberUtil.isZero(buffer))
            {
                setTotalBT(buffer, form);
            }
            else
            {
                setTotalBT(null, form);
            }

            currentField++;
            // Read only to move past the record's last 35 characters; its content is ignored.
            buffer = reader.readString(FILLER_LENGTH);
        } catch (Exception e)
        {
            // Uses toString when the exception has no message, so the text still names the
            // exception class; errors from the setters are wrapped again with the field number.
            String msg = ( (e.getMessage() != null) ? e.getMessage() : e.toString());
            throw new InvalidMessageException("Error parsing field '" + currentField + "' in record 'IVAFileRegistoR02V06' : " +
                                              msg, e);
        }
    }

    public void writeTo(VariableSizeWriter writer, AnexoR form)
    {
        // The null fileData is passed on unchanged; writeTo never touches the map.
        writeTo(writer, form, null);
    }

    public void writeTo(VariableSizeWriter writer, AnexoR form, Map fileData)
    {
        // Counts fields 1 to 11, as readFrom does, and shows the count in brackets if writing
        // fails.
        int currentField = 0;
        try
        {
            currentField++;
            writer.writeString(getTipoRegisto(), TIPOREGISTO_LENGTH);

            currentField++;
            if (form.t6.hasFLocal)
            {
                // Math.abs drops any sign, since the field is unsigned; the byte is widened to int
                // first.
                writer.writeNumeric(Math.abs(getLocal(form)), LOCAL_LENGTH);
            }
            else
            {
                writer.writeNumeric("", LOCAL_LENGTH);
            }

            currentField++;
            // An absent F1 is written as an empty numeric field, while a present 0 is written as
            // the number 0, so the presence flag, not the value, decides the output.
            if (form.t6.hasF1)
            {
                // Math.abs writes the magnitude: a stored -2500 goes out exactly like a stored
                // 2500.
                writer.writeNumeric(Math.abs(getTransBSRed(form)), TRANSBSRED_LENGTH);
            }
            else
            {
                writer.writeNumeric("", TRANSBSRED_LENGTH);
            }

            currentField++;
            if (form.t6.hasF5)
            {
                writer.writeNumeric(Math.abs(getTransBSInt(form)), TRANSBSINT_LENGTH);
            }
            else
            {
                writer.writeNumeric("", TRANSBSINT_LENGTH);
            }

            currentField++;
            if (form.t6.hasF3)
            {
                writer.writeNumeric(Math.abs(getTransBSNor(form)), TRANSBSNOR_LENGTH);
            }
            else
            {
                writer.writeNumeric("", TRANSBSNOR_LENGTH);
            }

            currentField++;
            if (form.t6.hasF7)
            {
                writer.writeNumeric(Math.abs(getTransBOAssim(form)), TRANSBOASSIM_LENGTH);
            }
            else
            {
                writer.writeNumeric("", TRANSBOASSIM_LENGTH);
            }

            currentField++;
            if (form.t6.hasF8)
            {
                writer.writeNumeric(Math.abs(getOPB1A20(form)), OPB1A20_LENGTH);
            }
            else
            {
                writer.writeNumeric("", OPB1A20_LENGTH);
            }

            currentField++;
            if (form.t6.hasF9)
            {
                writer.writeNumeric(Math.abs(getOpSemDeducao(form)), OPSEMDEDUCAO_LENGTH);
            }
            else
            {
                writer.writeNumeric("", OPSEMDEDUCAO_LENGTH);
            }

            currentField++;
            if (form.t6.hasF10)
            {
                writer.writeNumeric(Math.abs(getAqIBPAssim(form)), AQIBPASSIM_LENGTH);
            }
            else
            {
                writer.writeNumeric("", AQIBPASSIM_LENGTH);
            }

            currentField++;
            if (form.t6.hasF62)
            {
                writer.writeNumeric(Math.abs(getTotalBT(form)), TOTALBT_LENGTH);
            }
            else
            {
                writer.writeNumeric("", TOTALBT_LENGTH);
            }

            currentField++;
            // The filler closes the record; without it the record would end 35 characters short of
            // 134.
            writer.writeString(getFiller(), FILLER_LENGTH);
        } catch (Exception e)
        {
            // Uses toString directly, so the message holds the exception class and its text; a
            // failure writing F62, for example, is reported as [10].
            throw new InvalidMessageException("Error constructing string [" + currentField + "]: " + e.toString(), e);
        }
    }
}
