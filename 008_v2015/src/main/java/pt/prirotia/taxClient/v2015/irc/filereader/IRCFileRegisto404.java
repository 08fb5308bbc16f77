/*
 * Converts one fixed-width line of record type 404 to and from an AnexoD form. readFrom takes
 * sixteen fields in a fixed order from a VariableSizeReader. It passes each field to a set method
 * that checks it and stores it in table t3, t5, t6, t7 or t11 of the form, then reads past a
 * trailing filler. writeTo follows the same sequence, using the form's presence flags and the get
 * methods to write each field at its width. The form passed in is the only state the two methods
 * share, and both must follow the widths below in the same order for a written line to read back.
 */
package pt.prirotia.taxClient.v2015.irc.filereader;

import java.util.Map;

import pt.prirotia.taxClient.v2015.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2015.irc.data.AnexoD;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.DateTime;
import pt.opensoft.util.NumberUtil;
import pt.opensoft.util.StringUtil;

/**
 * <p>
 * IRC File Fields Record 404. Reads the record fields into an AnexoD form and writes them
 * from it as a fixed size formatted string.
 * </p>
 */
public class IRCFileRegisto404
{

    /**
     * The widths below are consumed in declaration order by readFrom and writeTo. Together they
     * total 171 characters (3 + 12 + 12 + 8 + 5 + 14 + four t7 fields of 12 + five fields of 12 +
     * 9), so changing one width shifts the start of every later field.
     */
    public static final int TIPOREGISTO_LENGTH = 3;

    /**
     * Twelve digits: the largest value, 999999999999, fits in a long, so Long.parseLong in the
     * matching setter cannot overflow on a full-width field.
     */
    public static final int MAISVALIASFISCAISNTRIBART32N2_LENGTH = 12;

    public static final int MENOSVALIASFISCAISNDEDUTART32N2_LENGTH = 12;

    /**
     * Eight characters, matching the yyyyMMdd pattern used both by setDataLicenciamento and by the
     * date branch of writeTo.
     */
    public static final int DATALICENCIAMENTO_LENGTH = 8;

    /**
     * Five digits, stored as an int; the largest value, 99999, is far inside int range.
     */
    public static final int NPOSTOSTRABALHOCRIADOSEMANTIDOS_LENGTH = 5;

    /**
     * The widest numeric field, fourteen digits; the largest value, 99999999999999, still fits in
     * a long.
     */
    public static final int INVESTIMEFETAQUIATIVOSFIXOSTANTINTAN_LENGTH = 14;

    /**
     * First of four twelve-digit fields from table t7 (F705 to F708), which sit next to each other
     * in the line.
     */
    public static final int PROJINVESTINTERNACIONALIZACAO_SALDONDEDUZIDO_LENGTH = 12;

    public static final int PROJINVESTINTERNACIONALIZACAO_DOTPERIODO_LENGTH = 12;

    public static final int PROJINVESTINTERNACIONALIZACAO_DEDUCAOPERIODO_LENGTH = 12;

    public static final int PROJINVESTINTERNACIONALIZACAO_SALDOTRANSITA_LENGTH = 12;

    /**
     * This field comes from table t3 but sits between the t7 fields and the t11 fields, so the
     * order in the line follows the record layout rather than the table numbering.
     */
    public static final int VALORFUNDOSPENSOESEQUIP_LENGTH = 12;

    /**
     * First of four twelve-digit fields from table t11 (F1111 to F1114), which close the numeric
     * part of the record.
     */
    public static final int DEDUCOESSALDONAODEDUZIDO_LENGTH = 12;

    public static final int DEDUCOESDOTACAOPERIODO_LENGTH = 12;

    public static final int DEDUCOESDEDUCAOPERIODO_LENGTH = 12;

    public static final int DEDUCOESSALDOTRANSITA_LENGTH = 12;

    /**
     * Nine trailing characters: readFrom reads and discards them, and writeTo fills them with the
     * text from getFiller.
     */
    public static final int FILLER_LENGTH = 9;

    // ----------------------------------
    // Getters used to join the data
    // ----------------------------------

    /**
     * Tipo registo gets fixed value = 404<br>
     * MAX SIZE : 3 <br>MANDATORY : NO
     *
     * @return String corresponding the value to write in the prog file
     */

    protected String getTipoRegisto()
    {

        // setTipoRegisto accepts exactly this text, so a line produced by writeTo always passes
        // the type check when it is read back.
        return "404";
    }

    /**
     * Mais valias fiscais nao tributadas nos termos do n.o 2 do artigo 32.o<br>
     * MAX SIZE : 12 <br>MANDATORY : NO
     *
     * @return Long corresponding the value to write in the prog file
     */
    protected long getMaisValiasFiscaisNTribArt32N2(AnexoD form)
    {
        // writeTo tests hasF501 before calling this, so the 0 fallback is never written there; for
        // other callers an absent F501 and a stored zero look alike unless they also read hasF501.
        if (form.t5.hasF501)
            return form.t5.getF501();
        else
            return 0;
    }

    /**
     * Menos valias fiscais nao dedutiveis nos termos do n.o 2 do artigo 32.o<br>
     * MAX SIZE : 12 <br>MANDATORY : NO
     *
     * @return Long corresponding the value to write in the prog file
     */
    protected long getMenosValiasFiscaisNDedutArt32N2(AnexoD form)
    {
        // Same flag-or-zero rule as the F501 getter, here for F502 in table t5.
        if (form.t5.hasF502)
            return form.t5.getF502();
        else
            return 0;
    }

    /**
     * Data de licenciamento<br>
     * MAX SIZE : 8 <br>MANDATORY : NO
     *
     * @return DateTime corresponding the value to write in the prog file
     */
    protected DateTime getDataLicenciamento(AnexoD form)
    {
        // Presence is judged by the f601 field being non-null rather than by a has-flag. The null
        // result for an absent date matches what writeTo passes to writeDate in that case.
        if (form.t6.f601 != null)
            return form.t6.getF601();
        else
            return null;
    }

    /**
     * Numero de postos de trabalho criados e mantidos<br>
     * MAX SIZE : 5 <br>MANDATORY : NO
     *
     * @return Integer corresponding the value to write in the prog file
     */
    protected int getNPostosTrabalhoCriadosEMantidos(AnexoD form)
    {
        // Returns int rather than long because the field is only five digits wide; 0 when hasF602
        // is false.
        if (form.t6.hasF602)
            return form.t6.getF602();
        else
            return 0;
    }

    /**
     * Investimento efectivo em activos fixos tangiveis e intangiveis<br>
     * MAX SIZE : 14 <br>MANDATORY : NO
     *
     * @return Long corresponding the value to write in the prog file
     */
    protected long getInvestimEfetAquiAtivosFixosTantIntan(AnexoD form)
    {
        // Flag-or-zero rule for F603 in table t6, the only fourteen-digit field in the record.
        if (form.t6.hasF603)
            return form.t6.getF603();
        else
            return 0;
    }

    /**
     * Projectos de investimento de internacionalizacao - Montantes a deduzir em exercicios futuros -
     * Saldo no deduzido do periodo anterior<br>
     * MAX SIZE : 12 <br>MANDATORY : NO
     *
     * @return Long corresponding the value to write in the prog file
     */
    protected long getProjInvestInternacionalizacao_SaldoNDeduzido(AnexoD form)
    {
        // The four t7 getters (F705 to F708) all return the stored value when its has-flag is set
        // and 0 otherwise.
        if (form.t7.hasF705)
            return form.t7.getF705();
        else
            return 0;
    }

    /**
     * Projectos de investimento de internacionalizacao - Montantes a deduzir em exercicios futuros -
     * Dotacao do periodo<br>
     * MAX SIZE : 12 <br>MANDATORY : NO
     *
     * @return Long corresponding the value to write in the prog file
     */
    protected long getProjInvestInternacionalizacao_DotPeriodo(AnexoD form)
    {
        if (form.t7.hasF706)
            return form.t7.getF706();
        else
            return 0;
    }

    /**
     * Projectos de investimento de internacionalizacao - Montantes a deduzir em exercicios futuros -
     * Deducao do periodo<br>
     * MAX SIZE : 12 <br>MANDATORY : NO
     *
     * @return Long corresponding the value to write in the prog file
     */
    protected long getProjInvestInternacionalizacao_DeducaoPeriodo(AnexoD form)
    {
        if (form.t7.hasF707)
            return form.t7.getF707();
        else
            return 0;
    }

    /**
     * Projectos de investimento de internacionalizacao - Montantes a deduzir em exercicios futuros -
     * Saldo a transitar para o proximo periodo
     * MAX SIZE : 12 <br>MANDATORY : NO
     *
     * @return Long corresponding the value to write in the prog file
     */
    protected long getProjInvestInternacionalizacao_SaldoTransita(AnexoD form)
    {
        if (form.t7.hasF708)
            return form.t7.getF708();
        else
            return 0;
    }

    /**
     * Valor dos fundos de Pensoes e de Equipamento Social<br>
     * MAX SIZE : 12 <br>MANDATORY : NO
     *
     * @return Long corresponding the value to write in the prog file
     */
    protected long getValorFundosPensoesEquip(AnexoD form)
    {
        // F314 is read from table t3, unlike its neighbours in the record, which come from t7 and
        // t11.
        if (form.t3.hasF314)
            return form.t3.getF314();
        else
            return 0;
    }

    /**
     * Valor das deducoes a efectuar na colecta - Saldo nao deduzido ate ao
     * periodo anterior<br>
     * MAX SIZE : 12 <br>MANDATORY : NO
     *
     * @return Long corresponding the value to write in the prog file
     */
    protected long getDeducoesSaldoNaoDeduzido(AnexoD form)
    {
        // The four t11 getters (F1111 to F1114) follow the same flag-or-zero rule as the t7
        // getters.
        if (form.t11.hasF1111)
            return form.t11.getF1111();
        else
            return 0;
    }

    /**
     * Valor das deducoes a efectuar na colecta - Dotacoes do periodo<br>
     * MAX SIZE : 12 <br>MANDATORY : NO
     *
     * @return Long corresponding the value to write in the prog file
     */
    protected long getDeducoesDotacaoPeriodo(AnexoD form)
    {
        if (form.t11.hasF1112)
            return form.t11.getF1112();
        else
            return 0;
    }

    /**
     * Valor das deducoes a efectuar na colecta - Deducoes do periodo<br>
     * MAX SIZE : 12 <br>MANDATORY : NO
     *
     * @return Long corresponding the value to write in the prog file
     */
    protected long getDeducoesDeducaoPeriodo(AnexoD form)
    {
        if (form.t11.hasF1113)
            return form.t11.getF1113();
        else
            return 0;
    }

    /**
     * Valor das deducoes a efectuar na colecta - Saldo a transitar para o proximo periodo<br>
     * MAX SIZE : 12 <br>MANDATORY : NO
     *
     * @return Long corresponding the value to write in the prog file
     */
    protected long getDeducoesSaldoTransita(AnexoD form)
    {
        if (form.t11.hasF1114)
            return form.t11.getF1114();
        else
            return 0;
    }

    /**
     * Filler<br>
     * MAX SIZE : 9 <br>MANDATORY : NO
     *
     * @return String corresponding the value to write in the prog file
     */
    protected String getFiller()
    {
        // Width 9 is written as a literal rather than FILLER_LENGTH, so a change to the filler
        // width has to be made in both places.
        return StringUtil.padSpaces(null, 9);
    }

    // ----------------------------------
    // Setters used to split the data
    // ----------------------------------

    /**
     * <p>
     * Validates the corresponding prog file field. Format: String, Size: 3
     * <p>
     * <p>
     * throws Taxclient unchecked Exception not Mandatory but it has fixed value = 404
     * </p>
     */
    protected void setTipoRegisto(String valueArg)
    {
        String value = valueArg;
        // Null or empty text counts as an absent type and is accepted. readFrom passes null when
        // StringUtil.isEmpty reports the three characters empty, so such a line is not rejected
        // here.
        if (value == null || value.length() == 0) {
            return;
        }
        // Only the exact text 404 passes; for example 405 or 40 with a trailing space reaches the
        // throw below.
        if (value != null
            && value.equals("404")) {
            return;
        } else {
            // The message carries the rejected text, and readFrom wraps this exception again with
            // field number 1.
            throw new InvalidMessageException("tipoRegisto tem valor fixo = 404 diferente do que se tentou atribuir: " + value);
        }

    }

    /**
     * <p>
     * Create and Sets types using the corresponding prog file field. Format: Long, Size: 12
     * <p>
     * <p>
     * throws Taxclient unchecked Exception invalid value on numeric/date or signal value on unsigned field
     * </p>
     */
    protected void setMaisValiasFiscaisNTribArt32N2(String valueArg, AnexoD form)
    {
        // Null means the field was blank in the line. F501 is then not touched, so a value already
        // held by the form survives reading a blank field.
        if (valueArg != null) {
            // Rejection has two steps. Text that is not plain digits is first offered to
            // StringUtil.isSignedNumeric; if that accepts it, the unsigned-field message naming
            // the record and field is thrown, and anything else gets the generic invalid-number
            // message with the text appended.
            if (!StringUtil.isNumeric(valueArg)) {
                if (StringUtil.isSignedNumeric(valueArg)) throw new InvalidMessageException(
                                                                                            "maisValiasFiscaisNTribArt32N2 - Valor indicado com sinal em campo sem sinal",
                                                                                            "IRCFileRegisto404", "maisValiasFiscaisNTribArt32N2");
                throw new InvalidMessageException("maisValiasFiscaisNTribArt32N2 contém um número inválido:" + valueArg);
            }
            // Reached only after the digit check, so the parse sees digits alone; a twelve-digit
            // maximum stays within long range.
            long value = Long.parseLong(valueArg);

            // The stored value sets the state that hasF501 reports, which the getter and writeTo
            // check before using it.
            form.t5.setF501(value, false);
        }
    }

    /**
     * <p>
     *  Create and Sets types using field. Format: Long, Size: 12
     * <p>
     * <p>
     * throws Taxclient unchecked Exception invalid value on numeric/date or signal value on unsigned field
     * </p>
     */
    protected void setMenosValiasFiscaisNDedutArt32N2(String valueArg, AnexoD form)
    {

        // Same checks and null handling as the F501 setter, storing into F502 of table t5.
        if (valueArg != null) {
            if (!StringUtil.isNumeric(valueArg)) {
                if (StringUtil.isSignedNumeric(valueArg)) throw new InvalidMessageException(
                                                                                            "menosValiasFiscaisNDedutArt32N2 - Valor indicado com sinal em campo sem sinal",
                                                                                            "IRCFileRegisto404", "menosValiasFiscaisNDedutArt32N2");
                throw new InvalidMessageException("menosValiasFiscaisNDedutArt32N2 contém um número inválido:" + valueArg);
            }
            // Twelve digits at most from readFrom, so the parse stays within long range.
            long value = Long.parseLong(valueArg);

            form.t5.setF502(value, false);
        }
    }

    /**
     * <p>
     * Create and Sets types using the corresponding prog file field. Format: DateTime, Size: 8
     * <p>
     * <p>
     * throws Taxclient unchecked Exception invalid value on numeric/date or signal value on unsigned field
     * </p>
     */
    protected void setDataLicenciamento(String valueArg, AnexoD form)
    {

        // A blank date leaves F601 as it was. There is no digit check here, so malformed text goes
        // straight to the DateTime constructor.
        if (valueArg == null) return;

        // The pattern must stay the same as the one writeTo uses. Any exception the constructor
        // raises is reported by readFrom as field 4.
        DateTime value = new DateTime(valueArg, "yyyyMMdd");
        form.t6.setF601(value, false);
    }

    /**
     * <p>
     * Create and Sets types using the corresponding prog file field. Format: Integer, Size: 5
     * <p>
     * <p>
     * throws Taxclient unchecked Exception invalid value on numeric/date or signal value on unsigned field
     * </p>
     */
    protected void setNPostosTrabalhoCriadosEMantidos(String valueArg, AnexoD form)
    {
        // Null leaves F602 untouched; otherwise the text goes through the same sign and digit
        // checks as the long fields.
        if (valueArg != null) {
            if (!StringUtil.isNumeric(valueArg)) {
                if (StringUtil.isSignedNumeric(valueArg)) throw new InvalidMessageException(
                                                                                            "nPostosTrabalhoCriadosEMantidos - Valor indicado com sinal em campo sem sinal",
                                                                                            "IRCFileRegisto404",
                                                                                            "nPostosTrabalhoCriadosEMantidos");
                throw new InvalidMessageException("nPostosTrabalhoCriadosEMantidos contém um número inválido:" + valueArg);
            }
            // Parsed as int, which is safe for the five-digit width (at most 99999).
            int value = Integer.parseInt(valueArg);
            form.t6.setF602(value, false);
        }
    }

    /**
     * <p>
     * Create and Sets types using the corresponding prog file field. Format: Long, Size: 14
     * <p>
     * <p>
     * throws Taxclient unchecked Exception invalid value on numeric/date or signal value on unsigned field
     * </p>
     */
    protected void setInvestimEfetAquiAtivosFixosTantIntan(String valueArg, AnexoD form)
    {
        // Same validation as the twelve-digit fields, but the field is fourteen digits wide and is
        // stored in F603 of table t6.
        if (valueArg != null) {
            if (!StringUtil.isNumeric(valueArg)) {
                if (StringUtil.isSignedNumeric(valueArg)) throw new InvalidMessageException(
                                                                                            "investimEfetAquiAtivosFixosTantIntan - Valor indicado com sinal em campo sem sinal",
                                                                                            "IRCFileRegisto404",
                                                                                            "investimEfetAquiAtivosFixosTantIntan");
                throw new InvalidMessageException("investimEfetAquiAtivosFixosTantIntan contém um número inválido:" + valueArg);
            }
            // A fourteen-digit value, at most 99999999999999, fits in a long.
            long value = Long.parseLong(valueArg);

            form.t6.setF603(value, false);
        }
    }

    /**
     * <p>
     * Create and Sets types using the corresponding prog file field. Format: Long, Size: 12
     * <p>
     * <p>
     * throws Taxclient unchecked Exception invalid value on numeric/date or signal value on unsigned field
     * </p>
     */
    protected void setProjInvestInternacionalizacao_SaldoNDeduzido(String valueArg, AnexoD form)
    {
        // The four t7 setters (F705 to F708) share this pattern: null is ignored, signed or
        // non-digit text throws with the field name, and digits are parsed and stored.
        if (valueArg != null) {
            if (!StringUtil.isNumeric(valueArg)) {
                if (StringUtil.isSignedNumeric(valueArg)) throw new InvalidMessageException(
                                                                                            "projInvestInternacionalizacao_SaldoNDeduzido - Valor indicado com sinal em campo sem sinal",
                                                                                            "IRCFileRegisto404",
                                                                                            "projInvestInternacionalizacao_SaldoNDeduzido");
                throw new InvalidMessageException(
                                                  "projInvestInternacionalizacao_SaldoNDeduzido contém um número inválido:" + valueArg);
            }
            long value = Long.parseLong(valueArg);
            form.t7.setF705(value, false);
        }
    }

    /**
     * <p>
     * Create and Sets types using the corresponding prog file field. Format: Long, Size: 12
     * <p>
     * <p>
     * throws Taxclient unchecked Exception invalid value on numeric/date or signal value on unsigned field
     * </p>
     */
    protected void setProjInvestInternacionalizacao_DotPeriodo(String valueArg, AnexoD form)
    {
        // Stores into F706; the same null, sign and digit handling as the F705 setter.
        if (valueArg != null) {
            if (!StringUtil.isNumeric(valueArg)) {
                if (StringUtil.isSignedNumeric(valueArg)) throw new InvalidMessageException(
                                                                                            "projInvestInternacionalizacao_DotPeriodo - Valor indicado com sinal em campo sem sinal",
                                                                                            "IRCFileRegisto404",
                                                                                            "projInvestInternacionalizacao_DotPeriodo");
                throw new InvalidMessageException(
                                                  "projInvestInternacionalizacao_DotPeriodo contém um número inválido:" + valueArg);
            }
            long value = Long.parseLong(valueArg);
            form.t7.setF706(value, false);
        }
    }

    /**
     * <p>
     * Create and Sets types using the corresponding prog file field. Format: Long, Size: 12
     * <p>
     * <p>
     * throws Taxclient unchecked Exception invalid value on numeric/date or signal value on unsigned field
     * </p>
     */
    protected void setProjInvestInternacionalizacao_DeducaoPeriodo(String valueArg, AnexoD form)
    {

        // Stores into F707; the same null, sign and digit handling as the other t7 setters.
        if (valueArg != null) {
            if (!StringUtil.isNumeric(valueArg)) {
                if (StringUtil.isSignedNumeric(valueArg)) throw new InvalidMessageException(
                                                                                            "projInvestInternacionalizacao_DeducaoPeriodo - Valor indicado com sinal em campo sem sinal",
                                                                                            "IRCFileRegisto404",
                                                                                            "projInvestInternacionalizacao_DeducaoPeriodo");
                throw new InvalidMessageException(
                                                  "projInvestInternacionalizacao_DeducaoPeriodo contém um número inválido:" + valueArg);
            }
            long value = Long.parseLong(valueArg);
            form.t7.setF707(value, false);
        }

    }

    /**
     * <p>
     * Create and Sets types using the corresponding prog file field. Format: Long, Size: 12
     * <p>
     * <p>
     * throws Taxclient unchecked Exception invalid value on numeric/date or signal value on unsigned field
     * </p>
     */
    protected void setProjInvestInternacionalizacao_SaldoTransita(String valueArg, AnexoD form)
    {

        // Stores into F708, the last t7 field in the record.
        if (valueArg != null) {
            if (!StringUtil.isNumeric(valueArg)) {
                if (StringUtil.isSignedNumeric(valueArg)) throw new InvalidMessageException(
                                                                                            "projInvestInternacionalizacao_SaldoTransita - Valor indicado com sinal em campo sem sinal",
                                                                                            "IRCFileRegisto404",
                                                                                            "projInvestInternacionalizacao_SaldoTransita");
                throw new InvalidMessageException(
                                                  "projInvestInternacionalizacao_SaldoTransita contém um número inválido:" + valueArg);
            }
            long value = Long.parseLong(valueArg);
            form.t7.setF708(value, false);
        }
    }

    /**
     * <p>
     * Create and Sets types using the corresponding prog file field. Format: Long, Size: 12
     * <p>
     * <p>
     * throws Taxclient unchecked Exception invalid value on numeric/date or signal value on unsigned field
     * </p>
     */
    protected void setValorFundosPensoesEquip(String valueArg, AnexoD form)
    {
        // Stores into F314 of table t3, even though this field is read between the t7 fields and
        // the t11 fields.
        if (valueArg != null) {
            if (!StringUtil.isNumeric(valueArg)) {
                if (StringUtil.isSignedNumeric(valueArg)) throw new InvalidMessageException(
                                                                                            "valorFundosPensoesEquip - Valor indicado com sinal em campo sem sinal",
                                                                                            "IRCFileRegisto404", "valorFundosPensoesEquip");
                throw new InvalidMessageException("valorFundosPensoesEquip contém um número inválido:" + valueArg);
            }
            long value = Long.parseLong(valueArg);
            form.t3.setF314(value, false);
        }
    }

    /**
     * <p>
     * Create and Sets types using the corresponding prog file field. Format: Long, Size: 12
     * <p>
     * <p>
     * throws Taxclient unchecked Exception invalid value on numeric/date or signal value on unsigned field
     * </p>
     */
    protected void setDeducoesSaldoNaoDeduzido(String valueArg, AnexoD form)
    {

        // The four t11 setters (F1111 to F1114) follow the same null, sign and digit handling as
        // the t7 setters.
        if (valueArg != null) {
            if (!StringUtil.isNumeric(valueArg)) {
                if (StringUtil.isSignedNumeric(valueArg)) throw new InvalidMessageException(
                                                                                            "deducoesSaldoNaoDeduzido - Valor indicado com sinal em campo sem sinal",
                                                                                            "IRCFileRegisto404", "deducoesSaldoNaoDeduzido");
                throw new InvalidMessageException("deducoesSaldoNaoDeduzido contém um número inválido:" + valueArg);
            }
            long value = Long.parseLong(valueArg);
            form.t11.setF1111(value, false);
        }
    }

    /**
     * <p>
     * Create and Sets types using the corresponding prog file field. Format: Long, Size: 12
     * <p>
     * <p>
     * throws Taxclient unchecked Exception invalid value on numeric/date or signal value on unsigned field
     * </p>
     */
    protected void setDeducoesDotacaoPeriodo(String valueArg, AnexoD form)
    {

        // Stores into F1112 of table t11.
        if (valueArg != null) {
            if (!StringUtil.isNumeric(valueArg)) {
                if (StringUtil.isSignedNumeric(valueArg)) throw new InvalidMessageException(
                                                                                            "deducoesDotacaoPeriodo - Valor indicado com sinal em campo sem sinal",
                                                                                            "IRCFileRegisto404", "deducoesDotacaoPeriodo");
                throw new InvalidMessageException("deducoesDotacaoPeriodo contém um número inválido:" + valueArg);
            }
            long value = Long.parseLong(valueArg);
            form.t11.setF1112(value, false);
        }
    }

    /**
     * <p>
     * Create and Sets types using the corresponding prog file field. Format: Long, Size: 12
     * <p>
     * <p>
     * throws Taxclient unchecked Exception invalid value on numeric/date or signal value on unsigned field
     * </p>
     */
    protected void setDeducoesDeducaoPeriodo(String valueArg, AnexoD form)
    {
        // Stores into F1113 of table t11.
        if (valueArg != null) {
            if (!StringUtil.isNumeric(valueArg)) {
                if (StringUtil.isSignedNumeric(valueArg)) throw new InvalidMessageException(
                                                                                            "deducoesDeducaoPeriodo - Valor indicado com sinal em campo sem sinal",
                                                                                            "IRCFileRegisto404", "deducoesDeducaoPeriodo");
                throw new InvalidMessageException("deducoesDeducaoPeriodo contém um número inválido:" + valueArg);
            }
            long value = Long.parseLong(valueArg);
            form.t11.setF1113(value, false);
        }
    }

    /**
     * <p>
     * Create and Sets types using the corresponding prog file field. Format: Long, Size: 12
     * <p>
     * <p>
     * throws Taxclient unchecked Exception invalid value on numeric/date or signal value on unsigned field
     * </p>
     */
    protected void setDeducoesSaldoTransita(String valueArg, AnexoD form)
    {
        // Stores into F1114, the last numeric field before the filler.
        if (valueArg != null) {
            if (!StringUtil.isNumeric(valueArg)) {
                if (StringUtil.isSignedNumeric(valueArg)) throw new InvalidMessageException(
                                                                                            "deducoesSaldoTransita - Valor indicado com sinal em campo sem sinal",
                                                                                            "IRCFileRegisto404", "deducoesSaldoTransita");
                throw new InvalidMessageException("deducoesSaldoTransita contém um número inválido:" + valueArg);
            }
            long value = Long.parseLong(valueArg);
            form.t11.setF1114(value, false);
        }
    }

    /**
     * <p>
     * It reads all the fields of the record
     * <p>
     * <p>
     * Reads them sequentially and sets them with the appropriate setters methods.
     * </p>
     */
    public void readFrom(VariableSizeReader reader, AnexoD form)
    {

        // Delegates to the three-argument form with a null fileData map.
        readFrom(reader, form, null);
    }

    /**
     * The reader must be placed at the start of a 404 record. Fields are consumed strictly left to
     * right, so the order of the blocks below is the record layout and must match writeTo.
     */
    public void readFrom(VariableSizeReader reader, AnexoD form, Map fileData)
    {
        // The counter is incremented before each field is read, so it holds the 1-based index of
        // the field being handled when something throws. For example, a bad date reports field 4
        // and a failure on the filler reports 16.
        int currentField = 0;
        // Every exception from reading, validating or parsing is caught below and rethrown as one
        // InvalidMessageException, so callers deal with a single type.
        try {

            /**
             * Read tipoRegisto corresponding to Mandatory: not.
             */

            currentField++;

            // Each readString call takes the width of its field, which moves the reader on to
            // where the next field starts.
            String buffer = reader.readString(TIPOREGISTO_LENGTH);

            // Empty text becomes null so that setTipoRegisto treats it as absent; either way only
            // a non-empty value other than 404 throws.
            if (!StringUtil.isEmpty(buffer)) {
                setTipoRegisto(buffer);
            } else {
                setTipoRegisto(null);
            }

            /**
             * Read maisValiasFiscaisNTribArt32N2 corresponding to Mandatory: not.
             */

            currentField++;

            // F501 in table t5.
            buffer = reader.readString(MAISVALIASFISCAISNTRIBART32N2_LENGTH);

            // Only a null buffer or exactly twelve spaces counts as absent. Any other content,
            // including partly blank text, goes to the setter and must pass its digit check.
            if (!(buffer == null || buffer.equals("            "))) {
                setMaisValiasFiscaisNTribArt32N2(buffer, form);
            } else {
                setMaisValiasFiscaisNTribArt32N2(null, form);
            }

            /**
             * Read menosValiasFiscaisNDedutArt32N2 corresponding to Mandatory: not.
             */

            currentField++;

            // F502 in table t5, handled exactly like the previous field.
            buffer = reader.readString(MENOSVALIASFISCAISNDEDUTART32N2_LENGTH);

            if (!(buffer == null || buffer.equals("            "))) {
                setMenosValiasFiscaisNDedutArt32N2(buffer, form);
            } else {
                setMenosValiasFiscaisNDedutArt32N2(null, form);
            }

            /**
             * Read dataLicenciamento corresponding to Mandatory: not.
             */

            currentField++;

            // The date occupies eight characters in yyyyMMdd form.
            buffer = reader.readString(DATALICENCIAMENTO_LENGTH);

            // Absence is judged against the empty date the writer class supplies for the same
            // yyyyMMdd pattern writeTo uses, rather than against a literal string.
            if (!(buffer == null || buffer.equals(VariableSizeWriter.getEmptyDate("yyyyMMdd")))) {
                setDataLicenciamento(buffer, form);
            } else {
                setDataLicenciamento(null, form);
            }

            /**
             * Read nPostosTrabalhoCriadosEMantidos corresponding to Mandatory: not.
             */

            currentField++;

            // F602 in table t6.
            buffer = reader.readString(NPOSTOSTRABALHOCRIADOSEMANTIDOS_LENGTH);

            // The absent marker here is five spaces, matching the five-character width of this
            // field.
            if (!(buffer == null || buffer.equals("     "))) {
                setNPostosTrabalhoCriadosEMantidos(buffer, form);
            } else {
                setNPostosTrabalhoCriadosEMantidos(null, form);
            }

            /**
             * Read investimEfetAquiAtivosFixosTantIntan corresponding to Mandatory: not.
             */

            currentField++;

            // F603 in table t6.
            buffer = reader.readString(INVESTIMEFETAQUIATIVOSFIXOSTANTINTAN_LENGTH);

            // Fourteen spaces mark this wider field as absent; the literal has to change together
            // with its width constant.
            if (!(buffer == null || buffer.equals("              "))) {
                setInvestimEfetAquiAtivosFixosTantIntan(buffer, form);
            } else {
                setInvestimEfetAquiAtivosFixosTantIntan(null, form);
            }

            /**
             * Read projInvestInternacionalizacao_SaldoNDeduzido corresponding to Mandatory: not.
             */

            currentField++;

            // The four t7 fields follow, each tested against twelve spaces like the t5 fields.
            buffer = reader.readString(PROJINVESTINTERNACIONALIZACAO_SALDONDEDUZIDO_LENGTH);

            if (!(buffer == null || buffer.equals("            "))) {
                setProjInvestInternacionalizacao_SaldoNDeduzido(buffer, form);
            } else {
                setProjInvestInternacionalizacao_SaldoNDeduzido(null, form);
            }

            /**
             * Read projInvestInternacionalizacao_DotPeriodo corresponding to Mandatory: not.
             */

            currentField++;

            // F706, same twelve-space absence test.
            buffer = reader.readString(PROJINVESTINTERNACIONALIZACAO_DOTPERIODO_LENGTH);

            if (!(buffer == null || buffer.equals("            "))) {
                setProjInvestInternacionalizacao_DotPeriodo(buffer, form);
            } else {
                setProjInvestInternacionalizacao_DotPeriodo(null, form);
            }

            /**
             * Read projInvestInternacionalizacao_DeducaoPeriodo corresponding to Mandatory: not.
             */

            currentField++;

            // F707, same twelve-space absence test.
            buffer = reader.readString(PROJINVESTINTERNACIONALIZACAO_DEDUCAOPERIODO_LENGTH);

            if (!(buffer == null || buffer.equals("            "))) {
                setProjInvestInternacionalizacao_DeducaoPeriodo(buffer, form);
            } else {
                setProjInvestInternacionalizacao_DeducaoPeriodo(null, form);
            }

            /**
             * Read projInvestInternacionalizacao_SaldoTransita corresponding to Mandatory: not.
             */

            currentField++;

            // F708, the last field tested against spaces.
            buffer = reader.readString(PROJINVESTINTERNACIONALIZACAO_SALDOTRANSITA_LENGTH);

            if (!(buffer == null || buffer.equals("            "))) {
                setProjInvestInternacionalizacao_SaldoTransita(buffer, form);
            } else {
                setProjInvestInternacionalizacao_SaldoTransita(null, form);
            }

            /**
             * Read valorFundosPensoesEquip corresponding to Mandatory: not.
             */

            currentField++;

            // F314 in table t3, the first of five fields that use a different absence test.
            buffer = reader.readString(VALORFUNDOSPENSOESEQUIP_LENGTH);

            // From here on, NumberUtil.isZero decides absence instead of a space comparison.
            // Whenever it reports true, the setter gets null and the form field keeps its previous
            // state.
            if (!(NumberUtil.isZero(buffer))) {
                setValorFundosPensoesEquip(buffer, form);
            } else {
                setValorFundosPensoesEquip(null, form);
            }

            /**
             * Read deducoesSaldoNaoDeduzido corresponding to Mandatory: not.
             */

            currentField++;

            // F1111 in table t11, with the same isZero absence test.
            buffer = reader.readString(DEDUCOESSALDONAODEDUZIDO_LENGTH);

            if (!(NumberUtil.isZero(buffer))) {
                setDeducoesSaldoNaoDeduzido(buffer, form);
            } else {
                setDeducoesSaldoNaoDeduzido(null, form);
            }

            /**
             * Read deducoesDotacaoPeriodo corresponding to Mandatory: not.
             */

            currentField++;

            // F1112 in table t11.
            buffer = reader.readString(DEDUCOESDOTACAOPERIODO_LENGTH);

            if (!(NumberUtil.isZero(buffer))) {
                setDeducoesDotacaoPeriodo(buffer, form);
            } else {
                setDeducoesDotacaoPeriodo(null, form);
            }

            /**
             * Read deducoesDeducaoPeriodo corresponding to Mandatory: not.
             */

            currentField++;

            // F1113 in table t11.
            buffer = reader.readString(DEDUCOESDEDUCAOPERIODO_LENGTH);

            if (!(NumberUtil.isZero(buffer))) {
                setDeducoesDeducaoPeriodo(buffer, form);
            } else {
                setDeducoesDeducaoPeriodo(null, form);
            }

            /**
             * Read deducoesSaldoTransita corresponding to Mandatory: not.
             */

            currentField++;

            // F1114 in table t11, the last numeric field.
            buffer = reader.readString(DEDUCOESSALDOTRANSITA_LENGTH);

            if (!(NumberUtil.isZero(buffer))) {
                setDeducoesSaldoTransita(buffer, form);
            } else {
                setDeducoesSaldoTransita(null, form);
            }

            /**
             * Read Filler corresponding to Mandatory: no.
             */

            currentField++;

            // The filler is read only to move past the last nine characters; its content is not
            // checked.
            buffer = reader.readString(FILLER_LENGTH);

        } catch (Exception e) {
            // Uses the exception's message, falling back to toString when the message is null, so
            // the wrapped text always says something.
            String msg = (e.getMessage() != null ? e.getMessage() : e.toString());
            // The original exception is kept as the cause. Exceptions already thrown as
            // InvalidMessageException by the setters are wrapped again, so bad text in field 5
            // yields "Error parsing field '5' in record 'IRCFileRegisto404' : " followed by the
            // setter's message.
            throw new InvalidMessageException("Error parsing field '" + currentField + "' in record 'IRCFileRegisto404' : " + msg, e);
        }
    }

    /**
     * <p>
     * This method converts the bean into a fixed size ascii formatted string.
     * <p>
     * <p>
     * Writes them sequentially with the appropriate getters methods.
     * </p>
     */

    public void writeTo(VariableSizeWriter writer, AnexoD form)
    {

        // Delegates to the three-argument form with a null fileData map.
        this.writeTo(writer, form, null);
    }

    /**
     * Writes the sixteen fields in the order and widths that readFrom consumes, so this method's
     * output can be read back into a form.
     */
    public void writeTo(VariableSizeWriter writer, AnexoD form, Map fileData)
    {
        // The same 1-based counter as in readFrom: a failure while writing the date reports [4],
        // and one while writing the filler reports [16].
        int currentField = 0;
        try {

            /**
             * Writes tipoRegisto corresponding to Mandatory: no.
             */

            currentField++;

            // Always the fixed type text, whatever the form holds.
            writer.writeString(getTipoRegisto(), TIPOREGISTO_LENGTH);

            /**
             * Writes maisValiasFiscaisNTribArt32N2 corresponding to Mandatory: no.
             */

            currentField++;

            // The has-flag chooses between the value and a blank of the field width. Twelve spaces
            // is exactly what readFrom's equality test treats as absent, so an unset field stays
            // unset after a round trip.
            if (form.t5.hasF501) {
                // Math.abs drops any sign, so the field stays unsigned to match the setters that
                // reject signed text. A stored -250 is written as 250 and reads back as positive
                // 250.
                writer.writeNumeric(Math.abs(getMaisValiasFiscaisNTribArt32N2(form)), MAISVALIASFISCAISNTRIBART32N2_LENGTH);
            } else {
                writer.writeString("            ", MAISVALIASFISCAISNTRIBART32N2_LENGTH);

            }

            /**
             * Writes menosValiasFiscaisNDedutArt32N2 corresponding to Mandatory: no.
             */

            currentField++;

            if (form.t5.hasF502) {
                // Same value-or-twelve-spaces choice for F502, with the sign removed.
                writer.writeNumeric(Math.abs(getMenosValiasFiscaisNDedutArt32N2(form)), MENOSVALIASFISCAISNDEDUTART32N2_LENGTH);
            } else {
                writer.writeString("            ", MENOSVALIASFISCAISNDEDUTART32N2_LENGTH);

            }

            /**
             * Writes dataLicenciamento corresponding to Mandatory: no.
             */

            currentField++;

            // Presence is tested on f601 directly, as in getDataLicenciamento, since this field
            // has no has-flag.
            if (form.t6.f601 != null) {
                writer.writeDate(getDataLicenciamento(form), "yyyyMMdd");
            } else {
                // A null date asks the writer for its empty form of the yyyyMMdd pattern, the
                // counterpart of the getEmptyDate comparison in readFrom.
                writer.writeDate(null, "yyyyMMdd");
            }

            /**
             * Writes nPostosTrabalhoCriadosEMantidos corresponding to Mandatory: no.
             */

            currentField++;

            // F602 goes through Math.abs as an int before being written at five digits.
            if (form.t6.hasF602) {
                writer.writeNumeric(Math.abs(getNPostosTrabalhoCriadosEMantidos(form)), NPOSTOSTRABALHOCRIADOSEMANTIDOS_LENGTH);
            } else {
                // Five spaces match the five-space absence test in readFrom.
                writer.writeString("     ", NPOSTOSTRABALHOCRIADOSEMANTIDOS_LENGTH);
            }

            /**
             * Writes investimEfetAquiAtivosFixosTantIntan corresponding to Mandatory: no.
             */

            currentField++;

            // F603 is the one field written at fourteen digits.
            if (form.t6.hasF603) {
                writer.writeNumeric(Math.abs(getInvestimEfetAquiAtivosFixosTantIntan(form)),
                                    INVESTIMEFETAQUIATIVOSFIXOSTANTINTAN_LENGTH);
            } else {
                // Fourteen spaces, the same literal that readFrom compares against for this field.
                writer.writeString("              ", INVESTIMEFETAQUIATIVOSFIXOSTANTINTAN_LENGTH);
            }

            /**
             * Writes projInvestInternacionalizacao_SaldoNDeduzido corresponding to Mandatory: no.
             */

            currentField++;

            // The four t7 fields are written as value-or-twelve-spaces, mirroring their space test
            // on the read side.
            if (form.t7.hasF705) {
                writer.writeNumeric(Math.abs(getProjInvestInternacionalizacao_SaldoNDeduzido(form)),
                                    PROJINVESTINTERNACIONALIZACAO_SALDONDEDUZIDO_LENGTH);
            } else {
                writer.writeString("            ", PROJINVESTINTERNACIONALIZACAO_SALDONDEDUZIDO_LENGTH);
            }

            /**
             * Writes projInvestInternacionalizacao_DotPeriodo corresponding to Mandatory: no.
             */

            currentField++;

            // F706, value with its sign removed, or twelve spaces.
            if (form.t7.hasF706) {
                writer.writeNumeric(Math.abs(getProjInvestInternacionalizacao_DotPeriodo(form)),
                                    PROJINVESTINTERNACIONALIZACAO_DOTPERIODO_LENGTH);
            } else {
                writer.writeString("            ", PROJINVESTINTERNACIONALIZACAO_DOTPERIODO_LENGTH);
            }

            /**
             * Writes projInvestInternacionalizacao_DeducaoPeriodo corresponding to Mandatory: no.
             */

            currentField++;

            // F707, value with its sign removed, or twelve spaces.
            if (form.t7.hasF707) {
                writer.writeNumeric(Math.abs(getProjInvestInternacionalizacao_DeducaoPeriodo(form)),
                                    PROJINVESTINTERNACIONALIZACAO_DEDUCAOPERIODO_LENGTH);
            } else {
                writer.writeString("            ", PROJINVESTINTERNACIONALIZACAO_DEDUCAOPERIODO_LENGTH);
            }

            /**
             * Writes projInvestInternacionalizacao_SaldoTransita corresponding to Mandatory: no.
             */

            currentField++;

            // F708, value with its sign removed, or twelve spaces.
            if (form.t7.hasF708) {
                writer.writeNumeric(Math.abs(getProjInvestInternacionalizacao_SaldoTransita(form)),
                                    PROJINVESTINTERNACIONALIZACAO_SALDOTRANSITA_LENGTH);
            } else {
                writer.writeString("            ", PROJINVESTINTERNACIONALIZACAO_SALDOTRANSITA_LENGTH);
            }

            /**
             * Writes valorFundosPensoesEquip corresponding to Mandatory: no.
             */

            currentField++;

            // F314 in table t3, written with its sign removed when hasF314 is set.
            if (form.t3.hasF314) {
                writer.writeNumeric(Math.abs(getValorFundosPensoesEquip(form)), VALORFUNDOSPENSOESEQUIP_LENGTH);
            } else {
                // For this field and the four t11 fields, an absent value goes through
                // writeNumeric with empty text instead of spaces. readFrom therefore relies on
                // NumberUtil.isZero, not a space comparison, to recognise these fields as absent.
                writer.writeNumeric("", VALORFUNDOSPENSOESEQUIP_LENGTH);

            }

            /**
             * Writes deducoesSaldoNaoDeduzido corresponding to Mandatory: no.
             */

            currentField++;

            // F1111 in table t11; the same value-or-empty-numeric choice as F314.
            if (form.t11.hasF1111) {
                writer.writeNumeric(Math.abs(getDeducoesSaldoNaoDeduzido(form)), DEDUCOESSALDONAODEDUZIDO_LENGTH);
            } else {
                writer.writeNumeric("", DEDUCOESSALDONAODEDUZIDO_LENGTH);

            }

            /**
             * Writes deducoesDotacaoPeriodo corresponding to Mandatory: no.
             */

            currentField++;

            // F1112 in table t11.
            if (form.t11.hasF1112) {
                writer.writeNumeric(Math.abs(getDeducoesDotacaoPeriodo(form)), DEDUCOESDOTACAOPERIODO_LENGTH);
            } else {
                writer.writeNumeric("", DEDUCOESDOTACAOPERIODO_LENGTH);

            }

            /**
             * Writes deducoesDeducaoPeriodo corresponding to Mandatory: no.
             */

            currentField++;

            // F1113 in table t11.
            if (form.t11.hasF1113) {
                writer.writeNumeric(Math.abs(getDeducoesDeducaoPeriodo(form)), DEDUCOESDEDUCAOPERIODO_LENGTH);
            } else {
                writer.writeNumeric("", DEDUCOESDEDUCAOPERIODO_LENGTH);

            }

            /**
             * Writes deducoesSaldoTransita corresponding to Mandatory: no.
             */

            currentField++;

            // F1114 in table t11, the last numeric field before the filler.
            if (form.t11.hasF1114) {
                writer.writeNumeric(Math.abs(getDeducoesSaldoTransita(form)), DEDUCOESSALDOTRANSITA_LENGTH);
            } else {
                writer.writeNumeric("", DEDUCOESSALDOTRANSITA_LENGTH);

            }

            /**
             * Writes Filler corresponding to Mandatory: no.
             */

            currentField++;

            // The filler closes the record, bringing the line to 171 characters when each field is
            // written at its full width.
            writer.writeString(getFiller(), FILLER_LENGTH);

        } catch (Exception e) {
            // Unlike readFrom, the message always uses toString, which includes the exception's
            // class name, and the field index appears in square brackets.
            throw new InvalidMessageException("Error constructing string [" + currentField + "]: " + e.toString(), e);
        }
    }
}
