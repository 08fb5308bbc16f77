/*
 * Converts an AnexoE form to and from one fixed-width text record of 35 fields, reading through
 * VariableSizeReader and writing through VariableSizeWriter. readFrom takes each field by its
 * declared width in a fixed order. It treats an all-blank slot, or for the last two a value
 * NumberUtil calls zero, as absent, and hands the text to a per-field setter that checks for
 * unsigned digits and stores it in form.t3 or form.t4. writeTo walks the same order, uses
 * per-field getters for present values and pads absent slots. Both count fields, so a failure
 * reports its 1-based field number.
 */
package pt.prirotia.taxClient.v2015.irc.opensoftreader;

import java.util.HashMap;
import java.util.Map;

import pt.prirotia.taxClient.v2015.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2015.irc.data.AnexoE;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.DateTime;
import pt.opensoft.util.NumberUtil;
import pt.opensoft.util.StringUtil;

/**
 * Leitura e escrita dos campos do AnexoE num registo Opensoft de largura fixa.
 */
public class IRCOpensoftRegisto_AnexoE {

    /**
     * Widths are in characters and set how much readFrom consumes per field. 29 fields are 12
     * wide, 5 are 14 wide and the date is 10 wide, so 348 + 70 + 10 = 428 characters in all.
     * Offsets quoted in the comments below assume each field takes exactly its declared width. The
     * blank literals in readFrom and writeTo hold exactly 12, 14 or 10 spaces, so changing a width
     * here also means changing those literals.
     */
    public static final int VENDASMERCADORIASPRODUTOS_LENGTH = 12;
    public static final int PRESTACOESSERVICOSATIVIDADESHOTELEIRASREND_LENGTH = 12;
    public static final int PRESTACOESSERVICOSATIVIDADESPROFISSIONAISREND_LENGTH = 12;
    public static final int RESTANTESPRESTSERVICOSREND_LENGTH = 12;
    public static final int SUBSIDIOSEXPLORACAOREND_LENGTH = 12;
    public static final int CESSACAOUTILIZACAOTEMPPROPRIEDADEREND_LENGTH = 12;
    public static final int PRESTACAOINFORMACOESEXPERIENCIAREND_LENGTH = 12;
    public static final int OUTROSRENDIMENTOSCAPITAISREND_LENGTH = 12;
    public static final int RESULTADOPOSITIVORENDPREDIAISREND_LENGTH = 12;
    public static final int SALDOPOSITIVOMAISVALIASMENOSVALIASFISCAISREND_LENGTH = 12;
    public static final int RESTANTESINCREMENTOSPATRIMONIAISREND_LENGTH = 12;
    public static final int VALORAQUISICAOINCREMENTOSGRATUITOSREND_LENGTH = 12;
    public static final int AJUSTAMENTOPOSITIVOINVENTARIOSREND_LENGTH = 12;
    public static final int AJUSTAMENTOPOSITIVOATIVOSFIXOSTANGIVEISREND_LENGTH = 12;
    /**
     * The fourteen MatColect widths cover fields 15 to 28, starting at offset 14 × 12 = 168 right
     * after the fourteen Rend fields.
     */
    public static final int VENDASMERCADORIASMATCOLECT_LENGTH = 12;
    public static final int PRESTACOESSERVICOSATIVIDADESHOTELEIRASMATCOLECT_LENGTH = 12;
    public static final int PRESTACOESSERVICOSATIVIDADESPROFISSIONAISMATCOLECT_LENGTH = 12;
    public static final int RESTANTESPRESTSERVICOSMATCOLECT_LENGTH = 12;
    public static final int SUBSIDIOSEXPLORACAOMATCOLECT_LENGTH = 12;
    public static final int CESSACAOUTILIZACAOTEMPPROPRIEDADEMATCOLECT_LENGTH = 12;
    public static final int PRESTACAOINFORMACOESEXPERIENCIAMATCOLECT_LENGTH = 12;
    public static final int OUTROSMATCOLECTIMENTOSCAPITAISMATCOLECT_LENGTH = 12;
    public static final int RESULTADOPOSITIVOMATCOLECTPREDIAISMATCOLECT_LENGTH = 12;
    public static final int SALDOPOSITIVOMAISVALIASMENOSVALIASFISCAISMATCOLECT_LENGTH = 12;
    public static final int RESTANTESINCREMENTOSPATRIMONIAISMATCOLECT_LENGTH = 12;
    public static final int VALORAQUISICAOINCREMENTOSGRATUITOSMATCOLECT_LENGTH = 12;
    public static final int AJUSTAMENTOPOSITIVOINVENTARIOSMATCOLECT_LENGTH = 12;
    public static final int AJUSTAMENTOPOSITIVOATIVOSFIXOSTANGIVEISMATCOLECT_LENGTH = 12;
    /**
     * Fields 29 and 30 are 14 wide, at offsets 336 and 350, and are compared against
     * fourteen-space literals rather than twelve.
     */
    public static final int TOTALRENDIMENTOS_LENGTH = 14;
    public static final int SUBTOTALMATCOLECT_LENGTH = 14;
    /**
     * Field 31 drops back to 12 characters at offset 364, even though it sits between two 14-wide
     * totals.
     */
    public static final int ACRESCIMONAOREINVESTIMENTO_LENGTH = 12;
    public static final int TOTALMATCOLECT_LENGTH = 14;
    /**
     * Ten characters is exactly the length of a yyyy-MM-dd date, the pattern used both to parse
     * and to write field 33 at offset 390.
     */
    public static final int DATAINICIOUATIVIDADE_LENGTH = 10;
    /**
     * The last two fields, 34 and 35, sit at offsets 400 and 414 and end the record at 428.
     */
    public static final int TOTALCAMPO6_LENGTH = 14;
    public static final int TOTALCAMPO21_LENGTH = 14;

	/**
	 * Field 1, offset 0: returns t3.F1 when hasF1 is set, else 0. writeTo tests hasF1 itself
	 * before calling, so this 0 never reaches the record; a caller reading 0 here cannot tell an
	 * absent value from a stored zero.
	 */
	protected long getVendasMercadoriasProdutos(AnexoE form){
        if (form.t3.hasF1){
            return form.t3.getF1();
        }

        return 0;
    }

	/**
	 * Field 2, offset 12: t3.F2 when hasF2 is set, otherwise 0.
	 */
	protected long getPrestacoesServicosAtividadesHoteleirasRend(AnexoE form){
        if (form.t3.hasF2){
            return form.t3.getF2();
        }

        return 0;
    }

	/**
	 * Field 3, offset 24: t3.F3 when hasF3 is set, otherwise 0.
	 */
	protected long getPrestacoesServicosAtividadesProfissionaisRend(AnexoE form){
        if (form.t3.hasF3){
            return form.t3.getF3();
        }

        return 0;
    }

	/**
	 * Field 4, offset 36: t3.F4 when hasF4 is set, otherwise 0.
	 */
	protected long getRestantesPrestServicosRend(AnexoE form){
        if (form.t3.hasF4){
            return form.t3.getF4();
        }

        return 0;
    }

	/**
	 * Field 5, offset 48: t3.F5 when hasF5 is set, otherwise 0.
	 */
	protected long getSubsidiosExploracaoRend(AnexoE form){
        if (form.t3.hasF5){
            return form.t3.getF5();
        }

        return 0;
    }

	/**
	 * Field 6, offset 60, reads t3.F7; the numbering skips F6 here, and its total F6t is carried
	 * instead as field 34.
	 */
	protected long getCessacaoUtilizacaoTempPropriedadeRend(AnexoE form){
        if (form.t3.hasF7){
            return form.t3.getF7();
        }

        return 0;
    }

	/**
	 * Field 7, offset 72: t3.F8 or 0 when hasF8 is false.
	 */
	protected long getPrestacaoInformacoesExperienciaRend(AnexoE form){
        if (form.t3.hasF8){
            return form.t3.getF8();
        }

        return 0;
    }

	/**
	 * Field 8, offset 84: t3.F9 or 0 when hasF9 is false.
	 */
	protected long getOutrosRendimentosCapitaisRend(AnexoE form){
        if (form.t3.hasF9){
            return form.t3.getF9();
        }

        return 0;
    }

	/**
	 * Field 9, offset 96: t3.F10 or 0 when hasF10 is false.
	 */
	protected long getResultadoPositivoRendPrediaisRend(AnexoE form){
        if (form.t3.hasF10){
            return form.t3.getF10();
        }

        return 0;
    }

	/**
	 * Field 10, offset 108: t3.F11 or 0 when hasF11 is false.
	 */
	protected long getSaldoPositivoMaisValiasMenosValiasFiscaisRend(AnexoE form){
        if (form.t3.hasF11){
            return form.t3.getF11();
        }

        return 0;
    }

	/**
	 * Field 11, offset 120: t3.F12 or 0 when hasF12 is false.
	 */
	protected long getRestantesIncrementosPatrimoniaisRend(AnexoE form){
        if (form.t3.hasF12){
            return form.t3.getF12();
        }

        return 0;
    }

	/**
	 * Field 12, offset 132: t3.F13 or 0 when hasF13 is false.
	 */
	protected long getValorAquisicaoIncrementosGratuitosRend(AnexoE form){
        if (form.t3.hasF13){
            return form.t3.getF13();
        }

        return 0;
    }

	/**
	 * Field 13, offset 144: t3.F14 or 0 when hasF14 is false.
	 */
	protected long getAjustamentoPositivoInventariosRend(AnexoE form){
        if (form.t3.hasF14){
            return form.t3.getF14();
        }

        return 0;
    }

	/**
	 * Field 14, offset 156, the last Rend field: t3.F15 or 0 when hasF15 is false.
	 */
	protected long getAjustamentoPositivoAtivosFixosTangiveisRend(AnexoE form){
        if (form.t3.hasF15){
            return form.t3.getF15();
        }

        return 0;
    }

	/**
	 * Field 15, offset 168, opens the MatColect block with t3.F16, or 0 when hasF16 is false.
	 */
	protected long getVendasMercadoriasMatColect(AnexoE form){
        if (form.t3.hasF16){
            return form.t3.getF16();
        }

        return 0;
    }

	/**
	 * Field 16, offset 180: t3.F17 or 0 when hasF17 is false.
	 */
	protected long getPrestacoesServicosAtividadesHoteleirasMatColect(AnexoE form){
        if (form.t3.hasF17){
            return form.t3.getF17();
        }

        return 0;
    }

	/**
	 * Field 17, offset 192: t3.F18 or 0 when hasF18 is false.
	 */
	protected long getPrestacoesServicosAtividadesProfissionaisMatColect(AnexoE form){
        if (form.t3.hasF18){
            return form.t3.getF18();
        }

        return 0;
    }

	/**
	 * Field 18, offset 204: t3.F19 or 0 when hasF19 is false.
	 */
	protected long getRestantesPrestServicosMatColect(AnexoE form){
        if (form.t3.hasF19){
            return form.t3.getF19();
        }

        return 0;
    }

	/**
	 * Field 19, offset 216: t3.F20 or 0 when hasF20 is false.
	 */
	protected long getSubsidiosExploracaoMatColect(AnexoE form){
        if (form.t3.hasF20){
            return form.t3.getF20();
        }

        return 0;
    }

	/**
	 * Field 20, offset 228, reads t3.F22; F21 is skipped in this block just as F6 is in the first,
	 * and its total F21t is field 35.
	 */
	protected long getCessacaoUtilizacaoTempPropriedadeMatColect(AnexoE form){
        if (form.t3.hasF22){
            return form.t3.getF22();
        }

        return 0;
    }

	/**
	 * Field 21, offset 240: t3.F23 or 0 when hasF23 is false.
	 */
	protected long getPrestacaoInformacoesExperienciaMatColect(AnexoE form){
        if (form.t3.hasF23){
            return form.t3.getF23();
        }

        return 0;
    }

	/**
	 * Field 22, offset 252: t3.F24 or 0 when hasF24 is false.
	 */
	protected long getOutrosMatColectimentosCapitaisMatColect(AnexoE form){
        if (form.t3.hasF24){
            return form.t3.getF24();
        }

        return 0;
    }

	/**
	 * Field 23, offset 264: t3.F25 or 0 when hasF25 is false.
	 */
	protected long getResultadoPositivoMatColectPrediaisMatColect(AnexoE form){
        if (form.t3.hasF25){
            return form.t3.getF25();
        }

        return 0;
    }

	/**
	 * Field 24, offset 276: t3.F26 or 0 when hasF26 is false.
	 */
	protected long getSaldoPositivoMaisValiasMenosValiasFiscaisMatColect(AnexoE form){
        if (form.t3.hasF26){
            return form.t3.getF26();
        }

        return 0;
    }

	/**
	 * Field 25, offset 288: t3.F27 or 0 when hasF27 is false.
	 */
	protected long getRestantesIncrementosPatrimoniaisMatColect(AnexoE form){
        if (form.t3.hasF27){
            return form.t3.getF27();
        }

        return 0;
    }

	/**
	 * Field 26, offset 300: t3.F28 or 0 when hasF28 is false.
	 */
	protected long getValorAquisicaoIncrementosGratuitosMatColect(AnexoE form){
        if (form.t3.hasF28){
            return form.t3.getF28();
        }

        return 0;
    }

	/**
	 * Field 27, offset 312: t3.F29 or 0 when hasF29 is false.
	 */
	protected long getAjustamentoPositivoInventariosMatColect(AnexoE form){
        if (form.t3.hasF29){
            return form.t3.getF29();
        }

        return 0;
    }

	/**
	 * Field 28, offset 324, the last 12-wide MatColect field: t3.F30 or 0 when hasF30 is false.
	 */
	protected long getAjustamentoPositivoAtivosFixosTangiveisMatColect(AnexoE form){
        if (form.t3.hasF30){
            return form.t3.getF30();
        }

        return 0;
    }

	/**
	 * Field 29, offset 336, 14 wide: t3.F40 or 0 when hasF40 is false.
	 */
	protected long getTotalRendimentos(AnexoE form){
        if (form.t3.hasF40){
            return form.t3.getF40();
        }

        return 0;
    }

	/**
	 * Field 30, offset 350, 14 wide: t3.F41 or 0 when hasF41 is false.
	 */
	protected long getSubtotalMatColect(AnexoE form){
        if (form.t3.hasF41){
            return form.t3.getF41();
        }

        return 0;
    }

	/**
	 * Field 31, offset 364, 12 wide: t3.F31 or 0. It comes after F40 and F41 in the record, so
	 * slot order and F numbers differ here.
	 */
	protected long getAcrescimoNaoReinvestimento(AnexoE form){
        if (form.t3.hasF31){
            return form.t3.getF31();
        }

        return 0;
    }

	/**
	 * Field 32, offset 376, 14 wide: t3.F42 or 0 when hasF42 is false.
	 */
	protected long getTotalMatColect(AnexoE form){
        if (form.t3.hasF42){
            return form.t3.getF42();
        }

        return 0;
    }

	/**
	 * Field 33 lives in t4, not t3, and has no has-flag. Presence is read from F43 being non-null,
	 * and the absent result is null rather than 0.
	 */
	protected DateTime getDataIniciouAtividade(AnexoE form){
        if (form.t4.f43 != null) {
            return form.t4.getF43();
        }

        return null;
    }


	/**
	 * Field 34, offset 400: t3.F6t or 0 when hasF6t is false.
	 */
	protected long getTotalCampo6(AnexoE form){
        if (form.t3.hasF6t){
            return form.t3.getF6t();
        }

        return 0;
    }

	/**
	 * Field 35, offset 414, the final slot: t3.F21t or 0 when hasF21t is false.
	 */
	protected long getTotalCampo21(AnexoE form){
        if (form.t3.hasF21t){
            return form.t3.getF21t();
        }

        return 0;
    }



	/**
	 * Stores field 1 into t3.F1. A null argument, which readFrom passes for an all-blank slot,
	 * returns without touching the form, so any F1 value already there survives the read.
	 */
	protected void setVendasMercadoriasProdutos(String valueArg, AnexoE form){
        if (valueArg != null) {
			// Text that isNumeric rejects gets one of two errors. If isSignedNumeric accepts it,
			// the message reports a sign in an unsigned field and passes the class and field names
			// separately; otherwise the raw text is echoed in the message.
			if (!StringUtil.isNumeric(valueArg)){
                if (StringUtil.isSignedNumeric(valueArg)){
				    throw new InvalidMessageException("vendasMercadoriasProdutos - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_AnexoE", "vendasMercadoriasProdutos");
                } else {
                    throw new InvalidMessageException("vendasMercadoriasProdutos contém um número inválido:" + valueArg);
                }
			}

			// A 12-character slot holds at most 999,999,999,999, far below the long limit of about
			// 9.2 × 10^18, so a value read from the record cannot overflow. A longer string passed
			// directly could still make parseLong throw NumberFormatException.
			long value = Long.parseLong(valueArg);

            form.t3.setF1(value, false);
        }
    }

	/**
	 * Field 2 into t3.F2, with the same null-skip, sign check and parse as
	 * setVendasMercadoriasProdutos.
	 */
	protected void setPrestacoesServicosAtividadesHoteleirasRend(String valueArg, AnexoE form){
        if (valueArg != null) {
			if (!StringUtil.isNumeric(valueArg)){
                if (StringUtil.isSignedNumeric(valueArg)){
				    throw new InvalidMessageException("prestacoesServicosAtividadesHoteleirasRend - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_AnexoE", "prestacoesServicosAtividadesHoteleirasRend");
                } else {
                    throw new InvalidMessageException("prestacoesServicosAtividadesHoteleirasRend contém um número inválido:" + valueArg);
                }
			}

			long value = Long.parseLong(valueArg);

            form.t3.setF2(value, false);
        }
    }

	/**
	 * Field 3 into t3.F3; null leaves F3 as it was, and non-digit text throws
	 * InvalidMessageException naming this field.
	 */
	protected void setPrestacoesServicosAtividadesProfissionaisRend(String valueArg, AnexoE form){
        if (valueArg != null) {
			if (!StringUtil.isNumeric(valueArg)){
                if (StringUtil.isSignedNumeric(valueArg)){
				    throw new InvalidMessageException("prestacoesServicosAtividadesProfissionaisRend - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_AnexoE", "prestacoesServicosAtividadesProfissionaisRend");
                } else {
                    throw new InvalidMessageException("prestacoesServicosAtividadesProfissionaisRend contém um número inválido:" + valueArg);
                }
			}

			long value = Long.parseLong(valueArg);

            form.t3.setF3(value, false);
        }
    }

	/**
	 * Field 4 into t3.F4, validated and parsed the same way as the other amount setters.
	 */
	protected void setRestantesPrestServicosRend(String valueArg, AnexoE form){
        if (valueArg != null) {
			if (!StringUtil.isNumeric(valueArg)){
                if (StringUtil.isSignedNumeric(valueArg)){
				    throw new InvalidMessageException("restantesPrestServicosRend - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_AnexoE", "restantesPrestServicosRend");
                } else {
                    throw new InvalidMessageException("restantesPrestServicosRend contém um número inválido:" + valueArg);
                }
			}

			long value = Long.parseLong(valueArg);

            form.t3.setF4(value, false);
        }
    }

	/**
	 * Field 5 into t3.F5; a null argument is a no-op, so hasF5 keeps its earlier state.
	 */
	protected void setSubsidiosExploracaoRend(String valueArg, AnexoE form){
        if (valueArg != null) {
			if (!StringUtil.isNumeric(valueArg)){
                if (StringUtil.isSignedNumeric(valueArg)){
				    throw new InvalidMessageException("subsidiosExploracaoRend - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_AnexoE", "subsidiosExploracaoRend");
                } else {
                    throw new InvalidMessageException("subsidiosExploracaoRend contém um número inválido:" + valueArg);
                }
			}

			long value = Long.parseLong(valueArg);

            form.t3.setF5(value, false);
        }
    }

	/**
	 * Field 6 into t3.F7, matching the F6 gap in the getters.
	 */
	protected void setCessacaoUtilizacaoTempPropriedadeRend(String valueArg, AnexoE form){
        if (valueArg != null) {
			if (!StringUtil.isNumeric(valueArg)){
                if (StringUtil.isSignedNumeric(valueArg)){
				    throw new InvalidMessageException("cessacaoUtilizacaoTempPropriedadeRend - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_AnexoE", "cessacaoUtilizacaoTempPropriedadeRend");
                } else {
                    throw new InvalidMessageException("cessacaoUtilizacaoTempPropriedadeRend contém um número inválido:" + valueArg);
                }
			}

			long value = Long.parseLong(valueArg);

            form.t3.setF7(value, false);
        }
    }

	/**
	 * Field 7 into t3.F8, with the shared digit validation and null-skip.
	 */
	protected void setPrestacaoInformacoesExperienciaRend(String valueArg, AnexoE form){
        if (valueArg != null) {
			if (!StringUtil.isNumeric(valueArg)){
                if (StringUtil.isSignedNumeric(valueArg)){
				    throw new InvalidMessageException("prestacaoInformacoesExperienciaRend - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_AnexoE", "prestacaoInformacoesExperienciaRend");
                } else {
                    throw new InvalidMessageException("prestacaoInformacoesExperienciaRend contém um número inválido:" + valueArg);
                }
			}

			long value = Long.parseLong(valueArg);

            form.t3.setF8(value, false);
        }
    }

	/**
	 * Field 8 into t3.F9; a signed value such as one with a leading minus is rejected, not stored.
	 */
	protected void setOutrosRendimentosCapitaisRend(String valueArg, AnexoE form){
        if (valueArg != null) {
			if (!StringUtil.isNumeric(valueArg)){
                if (StringUtil.isSignedNumeric(valueArg)){
				    throw new InvalidMessageException("outrosRendimentosCapitaisRend - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_AnexoE", "outrosRendimentosCapitaisRend");
                } else {
                    throw new InvalidMessageException("outrosRendimentosCapitaisRend contém um número inválido:" + valueArg);
                }
			}

			long value = Long.parseLong(valueArg);

            form.t3.setF9(value, false);
        }
    }

	/**
	 * Field 9 into t3.F10, validated and parsed like the other amount setters.
	 */
	protected void setResultadoPositivoRendPrediaisRend(String valueArg, AnexoE form){
        if (valueArg != null) {
			if (!StringUtil.isNumeric(valueArg)){
                if (StringUtil.isSignedNumeric(valueArg)){
				    throw new InvalidMessageException("resultadoPositivoRendPrediaisRend - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_AnexoE", "resultadoPositivoRendPrediaisRend");
                } else {
                    throw new InvalidMessageException("resultadoPositivoRendPrediaisRend contém um número inválido:" + valueArg);
                }
			}

			long value = Long.parseLong(valueArg);

            form.t3.setF10(value, false);
        }
    }

	/**
	 * Field 10 into t3.F11; null leaves the form untouched.
	 */
	protected void setSaldoPositivoMaisValiasMenosValiasFiscaisRend(String valueArg, AnexoE form){
        if (valueArg != null) {
			if (!StringUtil.isNumeric(valueArg)){
                if (StringUtil.isSignedNumeric(valueArg)){
				    throw new InvalidMessageException("saldoPositivoMaisValiasMenosValiasFiscaisRend - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_AnexoE", "saldoPositivoMaisValiasMenosValiasFiscaisRend");
                } else {
                    throw new InvalidMessageException("saldoPositivoMaisValiasMenosValiasFiscaisRend contém um número inválido:" + valueArg);
                }
			}

			long value = Long.parseLong(valueArg);

            form.t3.setF11(value, false);
        }
    }

	/**
	 * Field 11 into t3.F12, with the shared digit check.
	 */
	protected void setRestantesIncrementosPatrimoniaisRend(String valueArg, AnexoE form){
        if (valueArg != null) {
			if (!StringUtil.isNumeric(valueArg)){
                if (StringUtil.isSignedNumeric(valueArg)){
				    throw new InvalidMessageException("restantesIncrementosPatrimoniaisRend - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_AnexoE", "restantesIncrementosPatrimoniaisRend");
                } else {
                    throw new InvalidMessageException("restantesIncrementosPatrimoniaisRend contém um número inválido:" + valueArg);
                }
			}

			long value = Long.parseLong(valueArg);

            form.t3.setF12(value, false);
        }
    }

	/**
	 * Field 12 into t3.F13; invalid text throws with the raw value appended.
	 */
	protected void setValorAquisicaoIncrementosGratuitosRend(String valueArg, AnexoE form){
        if (valueArg != null) {
			if (!StringUtil.isNumeric(valueArg)){
                if (StringUtil.isSignedNumeric(valueArg)){
				    throw new InvalidMessageException("valorAquisicaoIncrementosGratuitosRend - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_AnexoE", "valorAquisicaoIncrementosGratuitosRend");
                } else {
                    throw new InvalidMessageException("valorAquisicaoIncrementosGratuitosRend contém um número inválido:" + valueArg);
                }
			}

			long value = Long.parseLong(valueArg);

            form.t3.setF13(value, false);
        }
    }

	/**
	 * Field 13 into t3.F14, validated and parsed the same way.
	 */
	protected void setAjustamentoPositivoInventariosRend(String valueArg, AnexoE form){
        if (valueArg != null) {
			if (!StringUtil.isNumeric(valueArg)){
                if (StringUtil.isSignedNumeric(valueArg)){
				    throw new InvalidMessageException("ajustamentoPositivoInventariosRend - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_AnexoE", "ajustamentoPositivoInventariosRend");
                } else {
                    throw new InvalidMessageException("ajustamentoPositivoInventariosRend contém um número inválido:" + valueArg);
                }
			}

			long value = Long.parseLong(valueArg);

            form.t3.setF14(value, false);
        }
    }

	/**
	 * Field 14 into t3.F15, the last of the Rend setters.
	 */
	protected void setAjustamentoPositivoAtivosFixosTangiveisRend(String valueArg, AnexoE form){
        if (valueArg != null) {
			if (!StringUtil.isNumeric(valueArg)){
                if (StringUtil.isSignedNumeric(valueArg)){
				    throw new InvalidMessageException("ajustamentoPositivoAtivosFixosTangiveisRend - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_AnexoE", "ajustamentoPositivoAtivosFixosTangiveisRend");
                } else {
                    throw new InvalidMessageException("ajustamentoPositivoAtivosFixosTangiveisRend contém um número inválido:" + valueArg);
                }
			}

			long value = Long.parseLong(valueArg);

            form.t3.setF15(value, false);
        }
    }

	/**
	 * Field 15 into t3.F16, the first MatColect setter, following the same null-skip, sign check
	 * and parse.
	 */
	protected void setVendasMercadoriasMatColect(String valueArg, AnexoE form){
        if (valueArg != null) {
			if (!StringUtil.isNumeric(valueArg)){
                if (StringUtil.isSignedNumeric(valueArg)){
				    throw new InvalidMessageException("vendasMercadoriasMatColect - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_AnexoE", "vendasMercadoriasMatColect");
                } else {
                    throw new InvalidMessageException("vendasMercadoriasMatColect contém um número inválido:" + valueArg);
                }
			}

			long value = Long.parseLong(valueArg);

            form.t3.setF16(value, false);
        }
    }

	/**
	 * Field 16 into t3.F17; null is ignored.
	 */
	protected void setPrestacoesServicosAtividadesHoteleirasMatColect(String valueArg, AnexoE form){
        if (valueArg != null) {
			if (!StringUtil.isNumeric(valueArg)){
                if (StringUtil.isSignedNumeric(valueArg)){
				    throw new InvalidMessageException("prestacoesServicosAtividadesHoteleirasMatColect - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_AnexoE", "prestacoesServicosAtividadesHoteleirasMatColect");
                } else {
                    throw new InvalidMessageException("prestacoesServicosAtividadesHoteleirasMatColect contém um número inválido:" + valueArg);
                }
			}

			long value = Long.parseLong(valueArg);

            form.t3.setF17(value, false);
        }
    }

	/**
	 * Field 17 into t3.F18, with the shared digit validation.
	 */
	protected void setPrestacoesServicosAtividadesProfissionaisMatColect(String valueArg, AnexoE form){
        if (valueArg != null) {
			if (!StringUtil.isNumeric(valueArg)){
                if (StringUtil.isSignedNumeric(valueArg)){
				    throw new InvalidMessageException("prestacoesServicosAtividadesProfissionaisMatColect - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_AnexoE", "prestacoesServicosAtividadesProfissionaisMatColect");
                } else {
                    throw new InvalidMessageException("prestacoesServicosAtividadesProfissionaisMatColect contém um número inválido:" + valueArg);
                }
			}

			long value = Long.parseLong(valueArg);

            form.t3.setF18(value, false);
        }
    }

	/**
	 * Field 18 into t3.F19, validated and parsed the same way.
	 */
	protected void setRestantesPrestServicosMatColect(String valueArg, AnexoE form){
        if (valueArg != null) {
			if (!StringUtil.isNumeric(valueArg)){
                if (StringUtil.isSignedNumeric(valueArg)){
				    throw new InvalidMessageException("restantesPrestServicosMatColect - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_AnexoE", "restantesPrestServicosMatColect");
                } else {
                    throw new InvalidMessageException("restantesPrestServicosMatColect contém um número inválido:" + valueArg);
                }
			}

			long value = Long.parseLong(valueArg);

            form.t3.setF19(value, false);
        }
    }

	/**
	 * Field 19 into t3.F20; null leaves F20 unchanged.
	 */
	protected void setSubsidiosExploracaoMatColect(String valueArg, AnexoE form){
        if (valueArg != null) {
			if (!StringUtil.isNumeric(valueArg)){
                if (StringUtil.isSignedNumeric(valueArg)){
				    throw new InvalidMessageException("subsidiosExploracaoMatColect - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_AnexoE", "subsidiosExploracaoMatColect");
                } else {
                    throw new InvalidMessageException("subsidiosExploracaoMatColect contém um número inválido:" + valueArg);
                }
			}

			long value = Long.parseLong(valueArg);

            form.t3.setF20(value, false);
        }
    }

	/**
	 * Field 20 into t3.F22, matching the F21 gap in the getters.
	 */
	protected void setCessacaoUtilizacaoTempPropriedadeMatColect(String valueArg, AnexoE form){
        if (valueArg != null) {
			if (!StringUtil.isNumeric(valueArg)){
                if (StringUtil.isSignedNumeric(valueArg)){
				    throw new InvalidMessageException("cessacaoUtilizacaoTempPropriedadeMatColect - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_AnexoE", "cessacaoUtilizacaoTempPropriedadeMatColect");
                } else {
                    throw new InvalidMessageException("cessacaoUtilizacaoTempPropriedadeMatColect contém um número inválido:" + valueArg);
                }
			}

			long value = Long.parseLong(valueArg);

            form.t3.setF22(value, false);
        }
    }

	/**
	 * Field 21 into t3.F23, with the shared digit validation.
	 */
	protected void setPrestacaoInformacoesExperienciaMatColect(String valueArg, AnexoE form){
        if (valueArg != null) {
			if (!StringUtil.isNumeric(valueArg)){
                if (StringUtil.isSignedNumeric(valueArg)){
				    throw new InvalidMessageException("prestacaoInformacoesExperienciaMatColect - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_AnexoE", "prestacaoInformacoesExperienciaMatColect");
                } else {
                    throw new InvalidMessageException("prestacaoInformacoesExperienciaMatColect contém um número inválido:" + valueArg);
                }
			}

			long value = Long.parseLong(valueArg);

            form.t3.setF23(value, false);
        }
    }

	/**
	 * Field 22 into t3.F24; invalid text throws InvalidMessageException naming this field.
	 */
	protected void setOutrosMatColectimentosCapitaisMatColect(String valueArg, AnexoE form){
        if (valueArg != null) {
			if (!StringUtil.isNumeric(valueArg)){
                if (StringUtil.isSignedNumeric(valueArg)){
				    throw new InvalidMessageException("outrosMatColectimentosCapitaisMatColect - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_AnexoE", "outrosMatColectimentosCapitaisMatColect");
                } else {
                    throw new InvalidMessageException("outrosMatColectimentosCapitaisMatColect contém um número inválido:" + valueArg);
                }
			}

			long value = Long.parseLong(valueArg);

            form.t3.setF24(value, false);
        }
    }

	/**
	 * Field 23 into t3.F25, validated and parsed the same way.
	 */
	protected void setResultadoPositivoMatColectPrediaisMatColect(String valueArg, AnexoE form){
        if (valueArg != null) {
			if (!StringUtil.isNumeric(valueArg)){
                if (StringUtil.isSignedNumeric(valueArg)){
				    throw new InvalidMessageException("resultadoPositivoMatColectPrediaisMatColect - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_AnexoE", "resultadoPositivoMatColectPrediaisMatColect");
                } else {
                    throw new InvalidMessageException("resultadoPositivoMatColectPrediaisMatColect contém um número inválido:" + valueArg);
                }
			}

			long value = Long.parseLong(valueArg);

            form.t3.setF25(value, false);
        }
    }

	/**
	 * Field 24 into t3.F26; null is a no-op.
	 */
	protected void setSaldoPositivoMaisValiasMenosValiasFiscaisMatColect(String valueArg, AnexoE form){
        if (valueArg != null) {
			if (!StringUtil.isNumeric(valueArg)){
                if (StringUtil.isSignedNumeric(valueArg)){
				    throw new InvalidMessageException("saldoPositivoMaisValiasMenosValiasFiscaisMatColect - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_AnexoE", "saldoPositivoMaisValiasMenosValiasFiscaisMatColect");
                } else {
                    throw new InvalidMessageException("saldoPositivoMaisValiasMenosValiasFiscaisMatColect contém um número inválido:" + valueArg);
                }
			}

			long value = Long.parseLong(valueArg);

            form.t3.setF26(value, false);
        }
    }

	/**
	 * Field 25 into t3.F27, with the shared digit check.
	 */
	protected void setRestantesIncrementosPatrimoniaisMatColect(String valueArg, AnexoE form){
        if (valueArg != null) {
			if (!StringUtil.isNumeric(valueArg)){
                if (StringUtil.isSignedNumeric(valueArg)){
				    throw new InvalidMessageException("restantesIncrementosPatrimoniaisMatColect - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_AnexoE", "restantesIncrementosPatrimoniaisMatColect");
                } else {
                    throw new InvalidMessageException("restantesIncrementosPatrimoniaisMatColect contém um número inválido:" + valueArg);
                }
			}

			long value = Long.parseLong(valueArg);

            form.t3.setF27(value, false);
        }
    }

	/**
	 * Field 26 into t3.F28, validated and parsed the same way.
	 */
	protected void setValorAquisicaoIncrementosGratuitosMatColect(String valueArg, AnexoE form){
        if (valueArg != null) {
			if (!StringUtil.isNumeric(valueArg)){
                if (StringUtil.isSignedNumeric(valueArg)){
				    throw new InvalidMessageException("valorAquisicaoIncrementosGratuitosMatColect - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_AnexoE", "valorAquisicaoIncrementosGratuitosMatColect");
                } else {
                    throw new InvalidMessageException("valorAquisicaoIncrementosGratuitosMatColect contém um número inválido:" + valueArg);
                }
			}

			long value = Long.parseLong(valueArg);

            form.t3.setF28(value, false);
        }
    }

	/**
	 * Field 27 into t3.F29; a signed value gets the signed-field error.
	 */
	protected void setAjustamentoPositivoInventariosMatColect(String valueArg, AnexoE form){
        if (valueArg != null) {
			if (!StringUtil.isNumeric(valueArg)){
                if (StringUtil.isSignedNumeric(valueArg)){
				    throw new InvalidMessageException("ajustamentoPositivoInventariosMatColect - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_AnexoE", "ajustamentoPositivoInventariosMatColect");
                } else {
                    throw new InvalidMessageException("ajustamentoPositivoInventariosMatColect contém um número inválido:" + valueArg);
                }
			}

			long value = Long.parseLong(valueArg);

            form.t3.setF29(value, false);
        }
    }

	/**
	 * Field 28 into t3.F30, the last 12-wide MatColect setter.
	 */
	protected void setAjustamentoPositivoAtivosFixosTangiveisMatColect(String valueArg, AnexoE form){
        if (valueArg != null) {
			if (!StringUtil.isNumeric(valueArg)){
                if (StringUtil.isSignedNumeric(valueArg)){
				    throw new InvalidMessageException("ajustamentoPositivoAtivosFixosTangiveisMatColect - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_AnexoE", "ajustamentoPositivoAtivosFixosTangiveisMatColect");
                } else {
                    throw new InvalidMessageException("ajustamentoPositivoAtivosFixosTangiveisMatColect contém um número inválido:" + valueArg);
                }
			}

			long value = Long.parseLong(valueArg);

            form.t3.setF30(value, false);
        }
    }

	/**
	 * Field 29 into t3.F40. The slot is 14 wide, so the largest value is 99,999,999,999,999, which
	 * still fits a long.
	 */
	protected void setTotalRendimentos(String valueArg, AnexoE form){
        if (valueArg != null) {
			if (!StringUtil.isNumeric(valueArg)){
                if (StringUtil.isSignedNumeric(valueArg)){
				    throw new InvalidMessageException("totalRendimentos - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_AnexoE", "totalRendimentos");
                } else {
                    throw new InvalidMessageException("totalRendimentos contém um número inválido:" + valueArg);
                }
			}

			long value = Long.parseLong(valueArg);

            form.t3.setF40(value, false);
        }
    }

	/**
	 * Field 30 into t3.F41, 14 wide, with the same checks as the 12-wide setters.
	 */
	protected void setSubtotalMatColect(String valueArg, AnexoE form){
        if (valueArg != null) {
			if (!StringUtil.isNumeric(valueArg)){
                if (StringUtil.isSignedNumeric(valueArg)){
				    throw new InvalidMessageException("subtotalMatColect - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_AnexoE", "subtotalMatColect");
                } else {
                    throw new InvalidMessageException("subtotalMatColect contém um número inválido:" + valueArg);
                }
			}

			long value = Long.parseLong(valueArg);

            form.t3.setF41(value, false);
        }
    }

	/**
	 * Field 31 into t3.F31; 12 wide despite sitting among the totals.
	 */
	protected void setAcrescimoNaoReinvestimento(String valueArg, AnexoE form){
        if (valueArg != null) {
			if (!StringUtil.isNumeric(valueArg)){
                if (StringUtil.isSignedNumeric(valueArg)){
				    throw new InvalidMessageException("acrescimoNaoReinvestimento - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_AnexoE", "acrescimoNaoReinvestimento");
                } else {
                    throw new InvalidMessageException("acrescimoNaoReinvestimento contém um número inválido:" + valueArg);
                }
			}

			long value = Long.parseLong(valueArg);

            form.t3.setF31(value, false);
        }
    }

	/**
	 * Field 32 into t3.F42, 14 wide, validated and parsed the same way.
	 */
	protected void setTotalMatColect(String valueArg, AnexoE form){
        if (valueArg != null) {
			if (!StringUtil.isNumeric(valueArg)){
                if (StringUtil.isSignedNumeric(valueArg)){
				    throw new InvalidMessageException("totalMatColect - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_AnexoE", "totalMatColect");
                } else {
                    throw new InvalidMessageException("totalMatColect contém um número inválido:" + valueArg);
                }
			}

			long value = Long.parseLong(valueArg);

            form.t3.setF42(value, false);
        }
    }

	/**
	 * Unlike the numeric setters, there is no digit or sign check. The text goes straight to
	 * DateTime with pattern yyyy-MM-dd and is stored in t4.F43, and any exception from parsing
	 * surfaces through readFrom's wrapper as field 33.
	 */
	protected void setDataIniciouAtividade(String valueArg, AnexoE form){
        if (valueArg == null) {
            return;
        }

		DateTime value = new DateTime(valueArg, "yyyy-MM-dd");
        form.t4.setF43(value, false);
    }

	/**
	 * Field 34 into t3.F6t. readFrom calls this with null whenever NumberUtil.isZero accepts the
	 * slot, so a zero total is never stored through here.
	 */
	protected void setTotalCampo6(String valueArg, AnexoE form){
        if (valueArg != null) {
			if (!StringUtil.isNumeric(valueArg)){
                if (StringUtil.isSignedNumeric(valueArg)){
				    throw new InvalidMessageException("totalCampo6 - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_AnexoE", "totalCampo6");
                } else {
                    throw new InvalidMessageException("totalCampo6 contém um número inválido:" + valueArg);
                }
			}

			long value = Long.parseLong(valueArg);

            form.t3.setF6t(value, false);
        }
    }

	/**
	 * Field 35 into t3.F21t, under the same isZero rule in readFrom as field 34.
	 */
	protected void setTotalCampo21(String valueArg, AnexoE form){
        if (valueArg != null) {
			if (!StringUtil.isNumeric(valueArg)){
                if (StringUtil.isSignedNumeric(valueArg)){
				    throw new InvalidMessageException("totalCampo21 - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_AnexoE", "totalCampo21");
                } else {
                    throw new InvalidMessageException("totalCampo21 contém um número inválido:" + valueArg);
                }
			}

			long value = Long.parseLong(valueArg);

            form.t3.setF21t(value, false);
        }
    }



    /**
     * Reads a record with an empty file data map.
     */
    public void readFrom(VariableSizeReader reader, AnexoE form) {
		// Delegates to the three-argument overload; field order, blank handling and error wrapping
		// are all the same there.
		readFrom(reader, form, new HashMap());
    }

    /**
     * Reads the 35 fields into form in record order and mutates it in place. Blank fields do not
     * clear earlier values, so pass a fresh AnexoE if stale values must not survive the read.
     */
    @SuppressWarnings("unchecked")
    public void readFrom(VariableSizeReader reader, AnexoE form, Map fileData) {

        // Incremented before each read, so when an exception escapes it names the 1-based field
        // that failed: a bad date reports 33 and a bad final total reports 35.
        int currentField = 0;

		try {

            String buffer;

			// Every field follows the same three steps: bump the counter, read exactly its width,
			// then pass the text or null to its setter. The order must match writeTo slot for
			// slot; moving one read shifts the offset of every later field.
			currentField++;
            buffer = reader.readString(VENDASMERCADORIASPRODUTOS_LENGTH);
			// Twelve spaces matches this field's width. A null buffer or an all-blank slot means
			// the field is empty and becomes a null argument, which the setter ignores.
			if( buffer != null && !buffer.equals("            ") ) {
                setVendasMercadoriasProdutos(buffer, form);
		    } else {
                setVendasMercadoriasProdutos(null, form);
		    }

			currentField++;
            buffer = reader.readString(PRESTACOESSERVICOSATIVIDADESHOTELEIRASREND_LENGTH);
			if( buffer != null && !buffer.equals("            ") ) {
                setPrestacoesServicosAtividadesHoteleirasRend(buffer, form);
		    } else {
                setPrestacoesServicosAtividadesHoteleirasRend(null, form);
		    }

			currentField++;
            buffer = reader.readString(PRESTACOESSERVICOSATIVIDADESPROFISSIONAISREND_LENGTH);
			if( buffer != null && !buffer.equals("            ") ) {
                setPrestacoesServicosAtividadesProfissionaisRend(buffer, form);
		    } else {
                setPrestacoesServicosAtividadesProfissionaisRend(null, form);
		    }

			currentField++;
            buffer = reader.readString(RESTANTESPRESTSERVICOSREND_LENGTH);
			if( buffer != null && !buffer.equals("            ") ) {
                setRestantesPrestServicosRend(buffer, form);
		    } else {
                setRestantesPrestServicosRend(null, form);
		    }

			currentField++;
            buffer = reader.readString(SUBSIDIOSEXPLORACAOREND_LENGTH);
			if( buffer != null && !buffer.equals("            ") ) {
                setSubsidiosExploracaoRend(buffer, form);
		    } else {
                setSubsidiosExploracaoRend(null, form);
		    }

			currentField++;
            buffer = reader.readString(CESSACAOUTILIZACAOTEMPPROPRIEDADEREND_LENGTH);
			if( buffer != null && !buffer.equals("            ") ) {
                setCessacaoUtilizacaoTempPropriedadeRend(buffer, form);
		    } else {
                setCessacaoUtilizacaoTempPropriedadeRend(null, form);
		    }

			currentField++;
            buffer = reader.readString(PRESTACAOINFORMACOESEXPERIENCIAREND_LENGTH);
			if( buffer != null && !buffer.equals("            ") ) {
                setPrestacaoInformacoesExperienciaRend(buffer, form);
		    } else {
                setPrestacaoInformacoesExperienciaRend(null, form);
		    }

			currentField++;
            buffer = reader.readString(OUTROSRENDIMENTOSCAPITAISREND_LENGTH);
			if( buffer != null && !buffer.equals("            ") ) {
                setOutrosRendimentosCapitaisRend(buffer, form);
		    } else {
                setOutrosRendimentosCapitaisRend(null, form);
		    }

			currentField++;
            buffer = reader.readString(RESULTADOPOSITIVORENDPREDIAISREND_LENGTH);
			if( buffer != null && !buffer.equals("            ") ) {
                setResultadoPositivoRendPrediaisRend(buffer, form);
		    } else {
                setResultadoPositivoRendPrediaisRend(null, form);
		    }

			currentField++;
            buffer = reader.readString(SALDOPOSITIVOMAISVALIASMENOSVALIASFISCAISREND_LENGTH);
			if( buffer != null && !buffer.equals("            ") ) {
                setSaldoPositivoMaisValiasMenosValiasFiscaisRend(buffer, form);
		    } else {
                setSaldoPositivoMaisValiasMenosValiasFiscaisRend(null, form);
		    }

			currentField++;
            buffer = reader.readString(RESTANTESINCREMENTOSPATRIMONIAISREND_LENGTH);
			if( buffer != null && !buffer.equals("            ") ) {
                setRestantesIncrementosPatrimoniaisRend(buffer, form);
		    } else {
                setRestantesIncrementosPatrimoniaisRend(null, form);
		    }

			currentField++;
            buffer = reader.readString(VALORAQUISICAOINCREMENTOSGRATUITOSREND_LENGTH);
			if( buffer != null && !buffer.equals("            ") ) {
                setValorAquisicaoIncrementosGratuitosRend(buffer, form);
		    } else {
                setValorAquisicaoIncrementosGratuitosRend(null, form);
		    }

			currentField++;
            buffer = reader.readString(AJUSTAMENTOPOSITIVOINVENTARIOSREND_LENGTH);
			if( buffer != null && !buffer.equals("            ") ) {
                setAjustamentoPositivoInventariosRend(buffer, form);
		    } else {
                setAjustamentoPositivoInventariosRend(null, form);
		    }

			currentField++;
            buffer = reader.readString(AJUSTAMENTOPOSITIVOATIVOSFIXOSTANGIVEISREND_LENGTH);
			if( buffer != null && !buffer.equals("            ") ) {
                setAjustamentoPositivoAtivosFixosTangiveisRend(buffer, form);
		    } else {
                setAjustamentoPositivoAtivosFixosTangiveisRend(null, form);
		    }

			// Fields 15 to 28 start at offset 168 and fill F16 to F30, skipping F21 just as the
			// Rend block skipped F6.
			currentField++;
            buffer = reader.readString(VENDASMERCADORIASMATCOLECT_LENGTH);
			if( buffer != null && !buffer.equals("            ") ) {
                setVendasMercadoriasMatColect(buffer, form);
		    } else {
                setVendasMercadoriasMatColect(null, form);
		    }

			currentField++;
            buffer = reader.readString(PRESTACOESSERVICOSATIVIDADESHOTELEIRASMATCOLECT_LENGTH);
			if( buffer != null && !buffer.equals("            ") ) {
                setPrestacoesServicosAtividadesHoteleirasMatColect(buffer, form);
		    } else {
                setPrestacoesServicosAtividadesHoteleirasMatColect(null, form);
		    }

			currentField++;
            buffer = reader.readString(PRESTACOESSERVICOSATIVIDADESPROFISSIONAISMATCOLECT_LENGTH);
			if( buffer != null && !buffer.equals("            ") ) {
                setPrestacoesServicosAtividadesProfissionaisMatColect(buffer, form);
		    } else {
                setPrestacoesServicosAtividadesProfissionaisMatColect(null, form);
		    }

			currentField++;
            buffer = reader.readString(RESTANTESPRESTSERVICOSMATCOLECT_LENGTH);
			if( buffer != null && !buffer.equals("            ") ) {
                setRestantesPrestServicosMatColect(buffer, form);
		    } else {
                setRestantesPrestServicosMatColect(null, form);
		    }

			currentField++;
            buffer = reader.readString(SUBSIDIOSEXPLORACAOMATCOLECT_LENGTH);
			if( buffer != null && !buffer.equals("            ") ) {
                setSubsidiosExploracaoMatColect(buffer, form);
		    } else {
                setSubsidiosExploracaoMatColect(null, form);
		    }

			currentField++;
            buffer = reader.readString(CESSACAOUTILIZACAOTEMPPROPRIEDADEMATCOLECT_LENGTH);
			if( buffer != null && !buffer.equals("            ") ) {
                setCessacaoUtilizacaoTempPropriedadeMatColect(buffer, form);
		    } else {
                setCessacaoUtilizacaoTempPropriedadeMatColect(null, form);
		    }

			currentField++;
            buffer = reader.readString(PRESTACAOINFORMACOESEXPERIENCIAMATCOLECT_LENGTH);
			if( buffer != null && !buffer.equals("            ") ) {
                setPrestacaoInformacoesExperienciaMatColect(buffer, form);
		    } else {
                setPrestacaoInformacoesExperienciaMatColect(null, form);
		    }

			currentField++;
            buffer = reader.readString(OUTROSMATCOLECTIMENTOSCAPITAISMATCOLECT_LENGTH);
			if( buffer != null && !buffer.equals("            ") ) {
                setOutrosMatColectimentosCapitaisMatColect(buffer, form);
		    } else {
                setOutrosMatColectimentosCapitaisMatColect(null, form);
		    }

			currentField++;
            buffer = reader.readString(RESULTADOPOSITIVOMATCOLECTPREDIAISMATCOLECT_LENGTH);
			if( buffer != null && !buffer.equals("            ") ) {
                setResultadoPositivoMatColectPrediaisMatColect(buffer, form);
		    } else {
                setResultadoPositivoMatColectPrediaisMatColect(null, form);
		    }

			currentField++;
            buffer = reader.readString(SALDOPOSITIVOMAISVALIASMENOSVALIASFISCAISMATCOLECT_LENGTH);
			if( buffer != null && !buffer.equals("            ") ) {
                setSaldoPositivoMaisValiasMenosValiasFiscaisMatColect(buffer, form);
		    } else {
                setSaldoPositivoMaisValiasMenosValiasFiscaisMatColect(null, form);
		    }

			currentField++;
            buffer = reader.readString(RESTANTESINCREMENTOSPATRIMONIAISMATCOLECT_LENGTH);
			if( buffer != null && !buffer.equals("            ") ) {
                setRestantesIncrementosPatrimoniaisMatColect(buffer, form);
		    } else {
                setRestantesIncrementosPatrimoniaisMatColect(null, form);
		    }

			currentField++;
            buffer = reader.readString(VALORAQUISICAOINCREMENTOSGRATUITOSMATCOLECT_LENGTH);
			if( buffer != null && !buffer.equals("            ") ) {
                setValorAquisicaoIncrementosGratuitosMatColect(buffer, form);
		    } else {
                setValorAquisicaoIncrementosGratuitosMatColect(null, form);
		    }

			currentField++;
            buffer = reader.readString(AJUSTAMENTOPOSITIVOINVENTARIOSMATCOLECT_LENGTH);
			if( buffer != null && !buffer.equals("            ") ) {
                setAjustamentoPositivoInventariosMatColect(buffer, form);
		    } else {
                setAjustamentoPositivoInventariosMatColect(null, form);
		    }

			currentField++;
            buffer = reader.readString(AJUSTAMENTOPOSITIVOATIVOSFIXOSTANGIVEISMATCOLECT_LENGTH);
			if( buffer != null && !buffer.equals("            ") ) {
                setAjustamentoPositivoAtivosFixosTangiveisMatColect(buffer, form);
		    } else {
                setAjustamentoPositivoAtivosFixosTangiveisMatColect(null, form);
		    }

			// The first 14-wide field, so the blank literal has fourteen spaces. A twelve-space
			// literal would never equal a 14-character slot, and a blank slot would be passed on
			// as text.
			currentField++;
            buffer = reader.readString(TOTALRENDIMENTOS_LENGTH);
			if( buffer != null && !buffer.equals("              ") ) {
                setTotalRendimentos(buffer, form);
		    } else {
                setTotalRendimentos(null, form);
		    }

			currentField++;
            buffer = reader.readString(SUBTOTALMATCOLECT_LENGTH);
			if( buffer != null && !buffer.equals("              ") ) {
                setSubtotalMatColect(buffer, form);
		    } else {
                setSubtotalMatColect(null, form);
		    }

			// Field 31 goes back to twelve spaces and fills F31 although it sits between F41 and
			// F42; record order, not the F numbers, sets the sequence.
			currentField++;
            buffer = reader.readString(ACRESCIMONAOREINVESTIMENTO_LENGTH);
			if( buffer != null && !buffer.equals("            ") ) {
                setAcrescimoNaoReinvestimento(buffer, form);
		    } else {
                setAcrescimoNaoReinvestimento(null, form);
		    }

			currentField++;
            buffer = reader.readString(TOTALMATCOLECT_LENGTH);
			if( buffer != null && !buffer.equals("              ") ) {
                setTotalMatColect(buffer, form);
		    } else {
                setTotalMatColect(null, form);
		    }

			// Ten spaces mark an absent date; otherwise the ten characters go to
			// setDataIniciouAtividade for yyyy-MM-dd parsing.
			currentField++;
            buffer = reader.readString(DATAINICIOUATIVIDADE_LENGTH);
			if( buffer != null && !buffer.equals("          ") ) {
                setDataIniciouAtividade(buffer, form);
		    } else {
                setDataIniciouAtividade(null, form);
		    }

			currentField++;
            buffer = reader.readString(TOTALCAMPO6_LENGTH);
			// The last two fields decide presence with NumberUtil.isZero rather than a blank
			// comparison. A slot that NumberUtil treats as zero leads to a null call, so F6t is
			// not stored and hasF6t keeps whatever it had before.
			if (!NumberUtil.isZero(buffer)) {
                setTotalCampo6(buffer, form);
		    } else {
                setTotalCampo6(null, form);
		    }

			currentField++;
            buffer = reader.readString(TOTALCAMPO21_LENGTH);
			// Same isZero rule for field 35 and F21t.
			if (!NumberUtil.isZero(buffer)) {
                setTotalCampo21(buffer, form);
		    } else {
                setTotalCampo21(null, form);
		    }

        } catch (Exception ex) {

            // Some exceptions, such as a NullPointerException raised without text, can carry a
            // null message; toString then supplies at least the class name.
            String msg = ex.getMessage() != null ? ex.getMessage() : ex.toString();
			// Every failure is rewrapped with the field number and record name, keeping the
			// original as cause; this includes the InvalidMessageException a setter throws. Fields
			// before the failing one have already been stored in the form.
			throw new InvalidMessageException("Error parsing field '" + currentField + "' in record 'IRCOpensoftRegisto_AnexoE' : " + msg, ex);

		}

    }

    /**
     * Writes a record with an empty file data map.
     */
    public void writeTo(VariableSizeWriter  writer, AnexoE form) {
		// Delegates to the three-argument overload, which writes the same fields in the same
		// order.
		writeTo(writer, form, new HashMap());
    }

    /**
     * Writes the 35 fields of form in the order readFrom expects and only reads from the form.
     */
    @SuppressWarnings("unchecked")
    public void writeTo(VariableSizeWriter  writer, AnexoE form, Map fileData) {

        // Counts fields the same way readFrom does, so writer error [n] and reader error n refer
        // to the same slot.
        int currentField = 0;

		try {

			// Presence is tested on the form flag directly. When set, the getter's value is
			// written through Math.abs, so a stored -1500 goes out as 1500 and the sign is not
			// carried in the record. When clear, twelve spaces fill the slot so later fields keep
			// their offsets.
			currentField++;
			if (form.t3.hasF1) {
                writer.writeNumeric(Math.abs(getVendasMercadoriasProdutos(form)), VENDASMERCADORIASPRODUTOS_LENGTH);
            } else {
                writer.writeString("            ", VENDASMERCADORIASPRODUTOS_LENGTH);
            }
			currentField++;
			if (form.t3.hasF2) {
                writer.writeNumeric(Math.abs(getPrestacoesServicosAtividadesHoteleirasRend(form)), PRESTACOESSERVICOSATIVIDADESHOTELEIRASREND_LENGTH);
            } else {
                writer.writeString("            ", PRESTACOESSERVICOSATIVIDADESHOTELEIRASREND_LENGTH);
            }
			currentField++;
			if (form.t3.hasF3) {
                writer.writeNumeric(Math.abs(getPrestacoesServicosAtividadesProfissionaisRend(form)), PRESTACOESSERVICOSATIVIDADESPROFISSIONAISREND_LENGTH);
            } else {
                writer.writeString("            ", PRESTACOESSERVICOSATIVIDADESPROFISSIONAISREND_LENGTH);
            }
			currentField++;
			if (form.t3.hasF4) {
                writer.writeNumeric(Math.abs(getRestantesPrestServicosRend(form)), RESTANTESPRESTSERVICOSREND_LENGTH);
            } else {
                writer.writeString("            ", RESTANTESPRESTSERVICOSREND_LENGTH);
            }
			currentField++;
			if (form.t3.hasF5) {
                writer.writeNumeric(Math.abs(getSubsidiosExploracaoRend(form)), SUBSIDIOSEXPLORACAOREND_LENGTH);
            } else {
                writer.writeString("            ", SUBSIDIOSEXPLORACAOREND_LENGTH);
            }
			currentField++;
			if (form.t3.hasF7) {
                writer.writeNumeric(Math.abs(getCessacaoUtilizacaoTempPropriedadeRend(form)), CESSACAOUTILIZACAOTEMPPROPRIEDADEREND_LENGTH);
            } else {
                writer.writeString("            ", CESSACAOUTILIZACAOTEMPPROPRIEDADEREND_LENGTH);
            }
			currentField++;
			if (form.t3.hasF8) {
                writer.writeNumeric(Math.abs(getPrestacaoInformacoesExperienciaRend(form)), PRESTACAOINFORMACOESEXPERIENCIAREND_LENGTH);
            } else {
                writer.writeString("            ", PRESTACAOINFORMACOESEXPERIENCIAREND_LENGTH);
            }
			currentField++;
			if (form.t3.hasF9) {
                writer.writeNumeric(Math.abs(getOutrosRendimentosCapitaisRend(form)), OUTROSRENDIMENTOSCAPITAISREND_LENGTH);
            } else {
                writer.writeString("            ", OUTROSRENDIMENTOSCAPITAISREND_LENGTH);
            }
			currentField++;
			if (form.t3.hasF10) {
                writer.writeNumeric(Math.abs(getResultadoPositivoRendPrediaisRend(form)), RESULTADOPOSITIVORENDPREDIAISREND_LENGTH);
            } else {
                writer.writeString("            ", RESULTADOPOSITIVORENDPREDIAISREND_LENGTH);
            }
			currentField++;
			if (form.t3.hasF11) {
                writer.writeNumeric(Math.abs(getSaldoPositivoMaisValiasMenosValiasFiscaisRend(form)), SALDOPOSITIVOMAISVALIASMENOSVALIASFISCAISREND_LENGTH);
            } else {
                writer.writeString("            ", SALDOPOSITIVOMAISVALIASMENOSVALIASFISCAISREND_LENGTH);
            }
			currentField++;
			if (form.t3.hasF12) {
                writer.writeNumeric(Math.abs(getRestantesIncrementosPatrimoniaisRend(form)), RESTANTESINCREMENTOSPATRIMONIAISREND_LENGTH);
            } else {
                writer.writeString("            ", RESTANTESINCREMENTOSPATRIMONIAISREND_LENGTH);
            }
			currentField++;
			if (form.t3.hasF13) {
                writer.writeNumeric(Math.abs(getValorAquisicaoIncrementosGratuitosRend(form)), VALORAQUISICAOINCREMENTOSGRATUITOSREND_LENGTH);
            } else {
                writer.writeString("            ", VALORAQUISICAOINCREMENTOSGRATUITOSREND_LENGTH);
            }
			currentField++;
			if (form.t3.hasF14) {
                writer.writeNumeric(Math.abs(getAjustamentoPositivoInventariosRend(form)), AJUSTAMENTOPOSITIVOINVENTARIOSREND_LENGTH);
            } else {
                writer.writeString("            ", AJUSTAMENTOPOSITIVOINVENTARIOSREND_LENGTH);
            }
			currentField++;
			if (form.t3.hasF15) {
                writer.writeNumeric(Math.abs(getAjustamentoPositivoAtivosFixosTangiveisRend(form)), AJUSTAMENTOPOSITIVOATIVOSFIXOSTANGIVEISREND_LENGTH);
            } else {
                writer.writeString("            ", AJUSTAMENTOPOSITIVOATIVOSFIXOSTANGIVEISREND_LENGTH);
            }
			currentField++;
			// Field 15 begins the MatColect block, again written unsigned and filled with blanks
			// when absent.
			if (form.t3.hasF16) {
                writer.writeNumeric(Math.abs(getVendasMercadoriasMatColect(form)), VENDASMERCADORIASMATCOLECT_LENGTH);
            } else {
                writer.writeString("            ", VENDASMERCADORIASMATCOLECT_LENGTH);
            }
			currentField++;
			if (form.t3.hasF17) {
                writer.writeNumeric(Math.abs(getPrestacoesServicosAtividadesHoteleirasMatColect(form)), PRESTACOESSERVICOSATIVIDADESHOTELEIRASMATCOLECT_LENGTH);
            } else {
                writer.writeString("            ", PRESTACOESSERVICOSATIVIDADESHOTELEIRASMATCOLECT_LENGTH);
            }
			currentField++;
			if (form.t3.hasF18) {
                writer.writeNumeric(Math.abs(getPrestacoesServicosAtividadesProfissionaisMatColect(form)), PRESTACOESSERVICOSATIVIDADESPROFISSIONAISMATCOLECT_LENGTH);
            } else {
                writer.writeString("            ", PRESTACOESSERVICOSATIVIDADESPROFISSIONAISMATCOLECT_LENGTH);
            }
			currentField++;
			if (form.t3.hasF19) {
                writer.writeNumeric(Math.abs(getRestantesPrestServicosMatColect(form)), RESTANTESPRESTSERVICOSMATCOLECT_LENGTH);
            } else {
                writer.writeString("            ", RESTANTESPRESTSERVICOSMATCOLECT_LENGTH);
            }
			currentField++;
			if (form.t3.hasF20) {
                writer.writeNumeric(Math.abs(getSubsidiosExploracaoMatColect(form)), SUBSIDIOSEXPLORACAOMATCOLECT_LENGTH);
            } else {
                writer.writeString("            ", SUBSIDIOSEXPLORACAOMATCOLECT_LENGTH);
            }
			currentField++;
			if (form.t3.hasF22) {
                writer.writeNumeric(Math.abs(getCessacaoUtilizacaoTempPropriedadeMatColect(form)), CESSACAOUTILIZACAOTEMPPROPRIEDADEMATCOLECT_LENGTH);
            } else {
                writer.writeString("            ", CESSACAOUTILIZACAOTEMPPROPRIEDADEMATCOLECT_LENGTH);
            }
			currentField++;
			if (form.t3.hasF23) {
                writer.writeNumeric(Math.abs(getPrestacaoInformacoesExperienciaMatColect(form)), PRESTACAOINFORMACOESEXPERIENCIAMATCOLECT_LENGTH);
            } else {
                writer.writeString("            ", PRESTACAOINFORMACOESEXPERIENCIAMATCOLECT_LENGTH);
            }
			currentField++;
			if (form.t3.hasF24) {
                writer.writeNumeric(Math.abs(getOutrosMatColectimentosCapitaisMatColect(form)), OUTROSMATCOLECTIMENTOSCAPITAISMATCOLECT_LENGTH);
            } else {
                writer.writeString("            ", OUTROSMATCOLECTIMENTOSCAPITAISMATCOLECT_LENGTH);
            }
			currentField++;
			if (form.t3.hasF25) {
                writer.writeNumeric(Math.abs(getResultadoPositivoMatColectPrediaisMatColect(form)), RESULTADOPOSITIVOMATCOLECTPREDIAISMATCOLECT_LENGTH);
            } else {
                writer.writeString("            ", RESULTADOPOSITIVOMATCOLECTPREDIAISMATCOLECT_LENGTH);
            }
			currentField++;
			if (form.t3.hasF26) {
                writer.writeNumeric(Math.abs(getSaldoPositivoMaisValiasMenosValiasFiscaisMatColect(form)), SALDOPOSITIVOMAISVALIASMENOSVALIASFISCAISMATCOLECT_LENGTH);
            } else {
                writer.writeString("            ", SALDOPOSITIVOMAISVALIASMENOSVALIASFISCAISMATCOLECT_LENGTH);
            }
			currentField++;
			if (form.t3.hasF27) {
                writer.writeNumeric(Math.abs(getRestantesIncrementosPatrimoniaisMatColect(form)), RESTANTESINCREMENTOSPATRIMONIAISMATCOLECT_LENGTH);
            } else {
                writer.writeString("            ", RESTANTESINCREMENTOSPATRIMONIAISMATCOLECT_LENGTH);
            }
			currentField++;
			if (form.t3.hasF28) {
                writer.writeNumeric(Math.abs(getValorAquisicaoIncrementosGratuitosMatColect(form)), VALORAQUISICAOINCREMENTOSGRATUITOSMATCOLECT_LENGTH);
            } else {
                writer.writeString("            ", VALORAQUISICAOINCREMENTOSGRATUITOSMATCOLECT_LENGTH);
            }
			currentField++;
			if (form.t3.hasF29) {
                writer.writeNumeric(Math.abs(getAjustamentoPositivoInventariosMatColect(form)), AJUSTAMENTOPOSITIVOINVENTARIOSMATCOLECT_LENGTH);
            } else {
                writer.writeString("            ", AJUSTAMENTOPOSITIVOINVENTARIOSMATCOLECT_LENGTH);
            }
			currentField++;
			if (form.t3.hasF30) {
                writer.writeNumeric(Math.abs(getAjustamentoPositivoAtivosFixosTangiveisMatColect(form)), AJUSTAMENTOPOSITIVOATIVOSFIXOSTANGIVEISMATCOLECT_LENGTH);
            } else {
                writer.writeString("            ", AJUSTAMENTOPOSITIVOATIVOSFIXOSTANGIVEISMATCOLECT_LENGTH);
            }
			currentField++;
			// Totals use fourteen-space fillers to match their 14-character width.
			if (form.t3.hasF40) {
                writer.writeNumeric(Math.abs(getTotalRendimentos(form)), TOTALRENDIMENTOS_LENGTH);
            } else {
                writer.writeString("              ", TOTALRENDIMENTOS_LENGTH);
            }
			currentField++;
			if (form.t3.hasF41) {
                writer.writeNumeric(Math.abs(getSubtotalMatColect(form)), SUBTOTALMATCOLECT_LENGTH);
            } else {
                writer.writeString("              ", SUBTOTALMATCOLECT_LENGTH);
            }
			currentField++;
			// F31 is written between F41 and F42 to keep the slot order readFrom expects.
			if (form.t3.hasF31) {
                writer.writeNumeric(Math.abs(getAcrescimoNaoReinvestimento(form)), ACRESCIMONAOREINVESTIMENTO_LENGTH);
            } else {
                writer.writeString("            ", ACRESCIMONAOREINVESTIMENTO_LENGTH);
            }
			currentField++;
			if (form.t3.hasF42) {
                writer.writeNumeric(Math.abs(getTotalMatColect(form)), TOTALMATCOLECT_LENGTH);
            } else {
                writer.writeString("              ", TOTALMATCOLECT_LENGTH);
            }
			currentField++;
			// Presence follows t4.f43 being non-null, as in getDataIniciouAtividade. writeDate
			// takes no width; the yyyy-MM-dd pattern gives ten characters for a four-digit year,
			// matching DATAINICIOUATIVIDADE_LENGTH so the fields after it stay aligned.
			if (form.t4.f43 != null) {
                writer.writeDate(getDataIniciouAtividade(form), "yyyy-MM-dd");
            } else {
                writer.writeString("          ", DATAINICIOUATIVIDADE_LENGTH);
            }
			currentField++;
			// The last two fields write absent values with writeNumeric on an empty string rather
			// than writeString with spaces, so the filler comes from how writeNumeric handles
			// empty input at width 14.
			if (form.t3.hasF6t) {
                writer.writeNumeric(Math.abs(getTotalCampo6(form)), TOTALCAMPO6_LENGTH);
            } else {
                writer.writeNumeric("", TOTALCAMPO6_LENGTH);
            }
			currentField++;
			if (form.t3.hasF21t) {
                writer.writeNumeric(Math.abs(getTotalCampo21(form)), TOTALCAMPO21_LENGTH);
            } else {
                writer.writeNumeric("", TOTALCAMPO21_LENGTH);
            }


        } catch (Exception ex ) {

			// Throwable.toString puts the exception class name before its message, and the
			// original exception is kept as cause.
			throw new InvalidMessageException("Error constructing string [" + currentField + "]: " + ex.toString(), ex);

		}


    }


}
