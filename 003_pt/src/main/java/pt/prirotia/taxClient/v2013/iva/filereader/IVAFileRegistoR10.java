/*
 * Maps one fixed-width record of type "10" to and from the table-6 fields of an AnexoR form.
 * readFrom takes eleven fields in a fixed order: a two-character type code, a one-digit location,
 * eight twelve-digit amounts and a 35-character filler. It hands each non-zero field to a
 * protected setter, which validates the text and stores it on form.t6. writeTo walks the same
 * order and uses the has flags on form.t6 to choose between the stored value and an empty numeric
 * field. Both directions report failures as InvalidMessageException, carrying the 1-based number
 * of the field being handled.
 */
package pt.prirotia.taxClient.v2013.iva.filereader;

import java.util.Map;

import pt.prirotia.taxClient.v2013.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2013.iva.data.AnexoR;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;

/**
 * Holds no instance state; every read and write goes through the AnexoR passed in, so one instance
 * can serve any number of forms.
 */
public class IVAFileRegistoR10
{

    // Tamanhos dos campos existentes no registo
    public static final int TIPOREGISTO_LENGTH       = 2;
    /**
     * Widths add up to 2 + 1 + 8 × 12 + 35 = 134 characters per record; readFrom and writeTo use
     * them in the order declared here, so changing one width shifts every later field.
     */
    public static final int LOCAL_LENGTH             = 1;
    public static final int TRANSBSRED_LENGTH        = 12;
    public static final int TRANSBSINT_LENGTH        = 12;
    public static final int TRANSBSNOR_LENGTH        = 12;
    public static final int TRANSBOASSIM_LENGTH      = 12;
    public static final int OPB1A20_LENGTH           = 12;
    public static final int OPSEMDEDUCAO_LENGTH      = 12;
    public static final int AQIBPASSIM_LENGTH        = 12;
    public static final int TOTALBT_LENGTH           = 12;
    /**
     * Trailing padding: readFrom reads and discards it, and writeTo fills it from getFiller.
     */
    public static final int FILLER_LENGTH            = 35;

    protected String getTipoRegisto()
    {
        // Fixed type code that writeTo always emits first; setTipoRegisto accepts only this same
        // value on input.
        return "10";
    }

    /**
     * Indicação se houve transacções de bens/serviços e se foram efectuadas dentro ou fora do território
     * nacional: 1- Em território português continental, Região Autónoma dos Açores ou Região Autónoma da
     * Madeira; 2- Fora de território português continental, Região Autónoma dos Açores ou Região Autónoma
     * da Madeira; 3- Não houve transação
     *
     * @return the local
     */
    protected byte getLocal(AnexoR form)
    {
        // Returns 0 when the location was never set; writeTo checks hasFLocal before calling, so
        // it never reaches this fallback.
        if (form.t6.hasFLocal)
        {
            return form.t6.getFLocal();
        }
        else
        {
            return (byte) 0;
        }
    }

    /**
     * @return the transBSRed
     */
    protected long getTransBSRed(AnexoR form)
    {
        // Record field transBSRed lives in t6 field F1; the amount getters below follow the same
        // pattern for F5, F3, F7, F8, F9, F10 and F62, and each returns 0 when its has flag is
        // false.
        if (form.t6.hasF1)
        {
            return form.t6.getF1();
        }
        else
        {
            return 0;
        }
    }

    /**
     * correspondendo à tributação de IVA à taxa intermédia
     *
     * @return the transBSInt
     */
    protected long getTransBSInt(AnexoR form)
    {
        if (form.t6.hasF5)
        {
            return form.t6.getF5();
        }
        else
        {
            return 0;
        }
    }

    /**
     * correspondendo à tributação de IVA à taxa normal
     *
     * @return the transBSNor
     */
    protected long getTransBSNor(AnexoR form)
    {
        if (form.t6.hasF3)
        {
            return form.t6.getF3();
        }
        else
        {
            return 0;
        }
    }

    /**
     * correspondendo à tributação de IVA assimilada a bens e serviços
     *
     * @return the transBOAssim
     */
    protected long getTransBOAssim(AnexoR form)
    {
        if (form.t6.hasF7)
        {
            return form.t6.getF7();
        }
        else
        {
            return 0;
        }
    }

    /**
     * @return the oPB1A20
     */
    protected long getOPB1A20(AnexoR form)
    {
        if (form.t6.hasF8)
        {
            return form.t6.getF8();
        }
        else
        {
            return 0;
        }
    }

    /**
     * correspondendo à tributação de operações sem direito a dedução
     *
     * @return the opSemDeducao
     */
    protected long getOpSemDeducao(AnexoR form)
    {
        if (form.t6.hasF9)
        {
            return form.t6.getF9();
        }
        else
        {
            return 0;
        }
    }

    /**
     * correspondendo a aquisições de imobilizado bem/serv. Sem direito à dedução do imposto
     *
     * @return the aqIBPAssim
     */
    protected long getAqIBPAssim(AnexoR form)
    {
        if (form.t6.hasF10)
        {
            return form.t6.getF10();
        }
        else
        {
            return 0;
        }
    }

    /**
     * põe nesta linha o total: (SE SOMA DAS COLUNAS)
     *
     * @return the totalBT
     */
    protected long getTotalBT(AnexoR form)
    {
        if (form.t6.hasF62)
        {
            return form.t6.getF62();
        }
        else
        {
            return 0;
        }
    }

    /**
     * Campo de 35 caracteres, em branco.
     *
     * @return the filler
     */
    protected String getFiller()
    {
        // Width matches FILLER_LENGTH, which writeTo passes again when writing this text.
        return pt.opensoft.util.StringUtil.padSpaces(null, 35);
    }

    /**
     * @param tipoRegisto
     *            the tipoRegisto to set
     */
    protected void setTipoRegisto(String tipoRegisto)
    {
        // readFrom passes null when StringUtil.isEmpty reports the two characters as empty, so
        // such a record is accepted here without error.
        if (tipoRegisto == null || tipoRegisto.length() == 0) return;
        // Any other text, such as "11", is rejected; a matching value is not stored, since
        // getTipoRegisto returns the constant regardless.
        if (tipoRegisto == null || !tipoRegisto.equals("10"))
        {
            throw new InvalidMessageException(
                    "tipoRegisto tem valor fixo = 10 diferente do que se tentou atribuir: " + tipoRegisto);
        }
    }

    /**
     * @param local
     *            the local to set
     */
    protected void setLocal(String local, AnexoR form)
    {
        // readFrom passes null when NumberUtil.isZero reports the digit as zero, so form.t6 and
        // hasFLocal keep whatever they held before.
        if (local == null) return;

        // The list check runs before the numeric checks, so out-of-range text such as "7" gets the
        // list message rather than an invalid-number one.
        if ("1,2,3".indexOf(local) == -1)
        {
            throw new InvalidMessageException("local contém um valor diferente dos possíveis (1,2,3):" + local);
        }

        if (!pt.opensoft.util.StringUtil.isNumeric(local))
        {
            if (pt.opensoft.util.StringUtil.isSignedNumeric(local))
            {
                throw new InvalidMessageException("local - Valor indicado com sinal em campo sem sinal", "IVAFileRegistoR10",
                                              "local");
            }

            throw new InvalidMessageException("local contém um número inválido:" + local);
        }

        // A single digit always fits in a byte; the false passed to setFLocal is the same second
        // argument every setter here uses.
        byte parsedValue = Byte.parseByte(local);
        form.t6.setFLocal(parsedValue, false);
    }

    /**
     * @param transBSRed
     *            the transBSRed to set
     */
    protected void setTransBSRed(String transBSRed, AnexoR form)
    {
        // Null means the reader saw a zero field; the form is left untouched, including hasF1,
        // instead of receiving a stored 0.
        if (transBSRed == null) return;
        // Text that StringUtil.isSignedNumeric accepts but isNumeric rejects gets a message naming
        // the field, because this column has no sign; anything else non-numeric gets the generic
        // invalid-number message. Every amount setter below repeats this order of checks.
        if (!pt.opensoft.util.StringUtil.isNumeric(transBSRed))
        {
            if (pt.opensoft.util.StringUtil.isSignedNumeric(transBSRed))
            {
                throw new InvalidMessageException("transBSRed - Valor indicado com sinal em campo sem sinal",
                                              "IVAFileRegistoR10", "transBSRed");
            }

            throw new InvalidMessageException("transBSRed contém um número inválido:" + transBSRed);
        }

        // Twelve digits top out at 999,999,999,999, well inside the long range, so a full-width
        // field cannot overflow this parse.
        long parsedValue = Long.parseLong(transBSRed);
        form.t6.setF1(parsedValue, false);
    }

    /**
     * @param transBSInt
     *            the transBSInt to set
     */
    protected void setTransBSInt(String transBSInt, AnexoR form)
    {
        if (transBSInt == null) return;
        if (!pt.opensoft.util.StringUtil.isNumeric(transBSInt))
        {
            if (pt.opensoft.util.StringUtil.isSignedNumeric(transBSInt))
            {
                throw new InvalidMessageException("transBSInt - Valor indicado com sinal em campo sem sinal",
                                              "IVAFileRegistoR10", "transBSInt");
            }

            throw new InvalidMessageException("transBSInt contém um número inválido:" + transBSInt);
        }

        long parsedValue = Long.parseLong(transBSInt);
        // Stored in F5, while the next record field, transBSNor, goes to F3, so the t6 numbering
        // does not follow record order.
        form.t6.setF5(parsedValue, false);
    }

    /**
     * @param transBSNor
     *            the transBSNor to set
     */
    protected void setTransBSNor(String transBSNor, AnexoR form)
    {
        if (transBSNor == null) return;
        if (!pt.opensoft.util.StringUtil.isNumeric(transBSNor))
        {
            if (pt.opensoft.util.StringUtil.isSignedNumeric(transBSNor))
            {
                throw new InvalidMessageException("transBSNor - Valor indicado com sinal em campo sem sinal",
                                              "IVAFileRegistoR10", "transBSNor");
            }

            throw new InvalidMessageException("transBSNor contém um número inválido:" + transBSNor);
        }

        long parsedValue = Long.parseLong(transBSNor);
        form.t6.setF3(parsedValue, false);
    }

    /**
     * @param transBOAssim
     *            the transBOAssim to set
     */
    protected void setTransBOAssim(String transBOAssim, AnexoR form)
    {
        if (transBOAssim == null) return;
        if (!pt.opensoft.util.StringUtil.isNumeric(transBOAssim))
        {
            if (pt.opensoft.util.StringUtil.isSignedNumeric(transBOAssim))
            {
                throw new InvalidMessageException("transBOAssim - Valor indicado com sinal em campo sem sinal",
                                              "IVAFileRegistoR10", "transBOAssim");
            }

            throw new InvalidMessageException("transBOAssim contém um número inválido:" + transBOAssim);
        }

        long parsedValue = Long.parseLong(transBOAssim);
        form.t6.setF7(parsedValue, false);
    }

    /**
     * @param oPB1A20
     *            the oPB1A20 to set
     */
    protected void setOPB1A20(String oPB1A20, AnexoR form)
    {
        if (oPB1A20 == null) return;
        if (!pt.opensoft.util.StringUtil.isNumeric(oPB1A20))
        {
            if (pt.opensoft.util.StringUtil.isSignedNumeric(oPB1A20))
            {
                throw new InvalidMessageException("oPB1A20 - Valor indicado com sinal em campo sem sinal",
                                              "IVAFileRegistoR10", "oPB1A20");
            }

            throw new InvalidMessageException("oPB1A20 contém um número inválido:" + oPB1A20);
        }

        long parsedValue = Long.parseLong(oPB1A20);
        form.t6.setF8(parsedValue, false);
    }

    /**
     * @param opSemDeducao
     *            the opSemDeducao to set
     */
    protected void setOpSemDeducao(String opSemDeducao, AnexoR form)
    {
        if (opSemDeducao == null) return;
        if (!pt.opensoft.util.StringUtil.isNumeric(opSemDeducao))
        {
            if (pt.opensoft.util.StringUtil.isSignedNumeric(opSemDeducao))
            {
                throw new InvalidMessageException("opSemDeducao - Valor indicado com sinal em campo sem sinal",
                                              "IVAFileRegistoR10", "opSemDeducao");
            }

            throw new InvalidMessageException("opSemDeducao contém um número inválido:" + opSemDeducao);
        }

        long parsedValue = Long.parseLong(opSemDeducao);
        form.t6.setF9(parsedValue, false);
    }

    /**
     * @param aqIBPAssim
     *            the aqIBPAssim to set
     */
    protected void setAqIBPAssim(String aqIBPAssim, AnexoR form)
    {
        if (aqIBPAssim == null) return;
        if (!pt.opensoft.util.StringUtil.isNumeric(aqIBPAssim))
        {
            if (pt.opensoft.util.StringUtil.isSignedNumeric(aqIBPAssim))
            {
                throw new InvalidMessageException("aqIBPAssim - Valor indicado com sinal em campo sem sinal",
                                              "IVAFileRegistoR10", "aqIBPAssim");
            }

            throw new InvalidMessageException("aqIBPAssim contém um número inválido:" + aqIBPAssim);
        }

        long parsedValue = Long.parseLong(aqIBPAssim);
        form.t6.setF10(parsedValue, false);
    }

    /**
     * @param totalBT
     *            the totalBT to set
     */
    protected void setTotalBT(String totalBT, AnexoR form)
    {
        if (totalBT == null) return;
        if (!pt.opensoft.util.StringUtil.isNumeric(totalBT))
        {
            if (pt.opensoft.util.StringUtil.isSignedNumeric(totalBT))
            {
                throw new InvalidMessageException("totalBT - Valor indicado com sinal em campo sem sinal",
                                              "IVAFileRegistoR10", "totalBT");
            }

            throw new InvalidMessageException("totalBT contém um número inválido:" + totalBT);
        }

        long parsedValue = Long.parseLong(totalBT);
        // The total is taken from the record as given and stored in F62 like any other amount.
        form.t6.setF62(parsedValue, false);
    }

    public void readFrom(VariableSizeReader reader, AnexoR form)
    {
        // Delegates with a null map, so both overloads read the same fields.
        readFrom(reader, form, null);
    }

    public void readFrom(VariableSizeReader reader, AnexoR form, Map fileData)
    {
        String temp;
        // Incremented before each field, so its value in the catch block names the field that
        // failed: 1 for the type code, 2 for location, 3 to 10 for the amounts and 11 for the
        // filler. For example, a failure while reading the total gives field 10.
        int currentField = 0;

        try
        {
            currentField++;
            // Each readString call takes the next field at its declared width, so the calls must
            // keep record order for later fields to line up.
            temp = reader.readString(TIPOREGISTO_LENGTH);
            if (!pt.opensoft.util.StringUtil.isEmpty(temp))
            {
                setTipoRegisto(temp);
            }
            else
            {
                setTipoRegisto(null);
            }

            currentField++;
            temp = reader.readString(LOCAL_LENGTH);
            // The test is for zero, not emptiness: a location of 0 reaches setLocal as null and is
            // skipped, so it never reaches the 1-2-3 list check.
            if (!pt.opensoft.util.NumberUtil.isZero(temp))
            {
                setLocal(temp, form);
            }
            else
            {
                setLocal(null, form);
            }

            currentField++;
            temp = reader.readString(TRANSBSRED_LENGTH);
            // A zero amount is passed as null, so the setter leaves F1 and hasF1 as they were
            // instead of storing 0; the same holds for every amount below.
            if (!pt.opensoft.util.NumberUtil.isZero(temp))
            {
                setTransBSRed(temp, form);
            }
            else
            {
                setTransBSRed(null, form);
            }

            currentField++;
            temp = reader.readString(TRANSBSINT_LENGTH);
            if (!pt.opensoft.util.NumberUtil.isZero(temp))
            {
                setTransBSInt(temp, form);
            }
            else
            {
                setTransBSInt(null, form);
            }

            currentField++;
            temp = reader.readString(TRANSBSNOR_LENGTH);
            if (!pt.opensoft.util.NumberUtil.isZero(temp))
            {
                setTransBSNor(temp, form);
            }
            else
            {
                setTransBSNor(null, form);
            }

            currentField++;
            temp = reader.readString(TRANSBOASSIM_LENGTH);
            if (!pt.opensoft.util.NumberUtil.isZero(temp))
            {
                setTransBOAssim(temp, form);
            }
            else
            {
                setTransBOAssim(null, form);
            }

            currentField++;
            temp = reader.readString(OPB1A20_LENGTH);
            if (!pt.opensoft.util.NumberUtil.isZero(temp))
            {
                setOPB1A20(temp, form);
            }
            else
            {
                setOPB1A20(null, form);
            }

            currentField++;
            temp = reader.readString(OPSEMDEDUCAO_LENGTH);
            if (!pt.opensoft.util.NumberUtil.isZero(temp))
            {
                setOpSemDeducao(temp, form);
            }
            else
            {
                setOpSemDeducao(null, form);
            }

            currentField++;
            temp = reader.readString(AQIBPASSIM_LENGTH);
            if (!pt.opensoft.util.NumberUtil.isZero(temp))
            {
                setAqIBPAssim(temp, form);
            }
            else
            {
                setAqIBPAssim(null, form);
            }

            currentField++;
            temp = reader.readString(TOTALBT_LENGTH);
            if (!pt.opensoft.util.NumberUtil.isZero(temp))
            {
                setTotalBT(temp, form);
            }
            else
            {
                setTotalBT(null, form);
            }

            currentField++;
            // Read only to consume the 35 filler columns; the text is discarded without
            // validation.
            temp = reader.readString(FILLER_LENGTH);

        }
        catch (Exception e)
        {
            // Some exceptions carry no message, so toString supplies at least the exception class
            // name.
            String msg = (e.getMessage() != null ? e.getMessage() : e.toString());
            // The original exception is kept as the cause, while the message adds the field number
            // and record name.
            throw new InvalidMessageException(
                    "Error parsing field '" + currentField + "' in record 'IVAFileRegistoR10' : " + msg, e);
        }
    }

    public void writeTo(VariableSizeWriter writer, AnexoR form)
    {
        // Delegates with a null map, writing the same fields as the three-argument form.
        writeTo(writer, form, null);
    }

    public void writeTo(VariableSizeWriter writer, AnexoR form, Map fileData)
    {
        // Counts fields exactly as readFrom does, so a number in an error message points to the
        // same column in both directions.
        int currentField = 0;
        try
        {
            currentField++;
            // Always writes "10", whatever the form holds.
            writer.writeString(getTipoRegisto(), TIPOREGISTO_LENGTH);
            currentField++;
            // The has flag, not the value, picks the branch: an unset field becomes an empty
            // numeric field of the same width, while a set field holding 0 is written as the
            // number 0.
            if (form.t6.hasFLocal)
            {
                // Math.abs writes only the magnitude because these columns carry no sign; a stored
                // -5 would be written as 5.
                writer.writeNumeric(Math.abs(getLocal(form)), LOCAL_LENGTH);
            }
            else
            {
                writer.writeNumeric("", LOCAL_LENGTH);
            }
            currentField++;
            if (form.t6.hasF1)
            {
                // Same pattern for every amount below: the has flag picks the branch, and the
                // getter is called only when the flag is set, so its 0 fallback is not used here.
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
                // The total is written from F62 as stored, independently of the other amounts.
                writer.writeNumeric(Math.abs(getTotalBT(form)), TOTALBT_LENGTH);
            }
            else
            {
                writer.writeNumeric("", TOTALBT_LENGTH);
            }
            currentField++;
            // Written as a string rather than numeric, so the blank text from getFiller fills the
            // last 35 columns.
            writer.writeString(getFiller(), FILLER_LENGTH);
        }
        catch (Exception e)
        {
            // Unlike readFrom, the message uses toString directly and leaves out the record name;
            // the original exception is still attached as the cause.
            throw new InvalidMessageException("Error constructing string [" + currentField + "]: " + e.toString(), e);
        }
    }
}
