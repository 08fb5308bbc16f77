/*
 * Converts one fixed-width text record to and from the t3 and t4 sections of an AnexoE form.
 * readFrom takes 35 slices from a VariableSizeReader in a fixed sequence. It maps each blank or
 * sentinel slice to null and passes the slice to a protected setter, which checks it as an
 * unsigned number (or parses a yyyy-MM-dd date) and stores it in the form. writeTo walks the same
 * sequence, using each has-flag and the protected getters to emit either the absolute value or a
 * filler. The *_LENGTH constants fix every slice width, so reader and writer stay aligned only
 * while both keep the same order and widths.
 */
package pt.prirotia.taxClient.v2015.irc.dgitareader;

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
 * Holds no instance fields: everything read or written lives in the AnexoE argument and in the
 * current position of the reader or writer passed to each call.
 */
public class IRCDGITARegisto_AnexoE {
	// Fields Length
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
	 * The second amount group starts here and mirrors the first. Slots F6 and F21 are never read
	 * or written by this class; the record carries F6t and F21t near its end instead.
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
	 * The 14-wide totals sit among 12-wide fields: TOTALRENDIMENTOS and SUBTOTALMATCOLECT, then
	 * the 12-wide ACRESCIMONAOREINVESTIMENTO, then TOTALMATCOLECT. readFrom compares each slice
	 * with a blank string of the matching length.
	 */
	public static final int TOTALRENDIMENTOS_LENGTH = 14;
	public static final int SUBTOTALMATCOLECT_LENGTH = 14;
	public static final int ACRESCIMONAOREINVESTIMENTO_LENGTH = 12;
	public static final int TOTALMATCOLECT_LENGTH = 14;
	/**
	 * Ten characters, matching both the yyyy-MM-dd pattern used to parse and write the date and
	 * the 0001-01-01 filler written for an absent date.
	 */
	public static final int DATAINICIOUATIVIDADE_LENGTH = 10;
	/**
	 * Both trailing totals are 14 wide. Unlike the other numeric fields, readFrom decides their
	 * absence with NumberUtil.isZero rather than a space comparison.
	 */
	public static final int TOTALCAMPO6_LENGTH = 14;
	public static final int TOTALCAMPO21_LENGTH = 14;

	// Getters / Setters
	protected long getVendasMercadoriasProdutos(final AnexoE form) {
		if (form.t3.hasF1) {
			return form.t3.getF1();
		} else {
			return 0L;
		}
	}

	/**
	 * Slice 2 of the first group, read from F2 under the same has-flag rule.
	 */
	protected long getPrestacoesServicosAtividadesHoteleirasRend(final AnexoE form) {
		if (form.t3.hasF2) {
			return form.t3.getF2();
		} else {
			return 0L;
		}
	}

	/**
	 * Slice 3, read from F3.
	 */
	protected long getPrestacoesServicosAtividadesProfissionaisRend(final AnexoE form) {
		if (form.t3.hasF3) {
			return form.t3.getF3();
		} else {
			return 0L;
		}
	}

	/**
	 * Slice 4, read from F4.
	 */
	protected long getRestantesPrestServicosRend(final AnexoE form) {
		if (form.t3.hasF4) {
			return form.t3.getF4();
		} else {
			return 0L;
		}
	}

	/**
	 * Slice 5, read from F5; this is the last slice whose slot number equals its position.
	 */
	protected long getSubsidiosExploracaoRend(final AnexoE form) {
		if (form.t3.hasF5) {
			return form.t3.getF5();
		} else {
			return 0L;
		}
	}

	/**
	 * Slice 6 is backed by F7 because slot F6 is skipped. From here the slot number runs one ahead
	 * of the slice position, so slice 6 maps to F7 and slice 14 to F15.
	 */
	protected long getCessacaoUtilizacaoTempPropriedadeRend(final AnexoE form) {
		if (form.t3.hasF7) {
			return form.t3.getF7();
		} else {
			return 0L;
		}
	}

	/**
	 * Slice 7, read from F8.
	 */
	protected long getPrestacaoInformacoesExperienciaRend(final AnexoE form) {
		if (form.t3.hasF8) {
			return form.t3.getF8();
		} else {
			return 0L;
		}
	}

	protected long getOutrosRendimentosCapitaisRend(final AnexoE form) {
		if (form.t3.hasF9) {
			return form.t3.getF9();
		} else {
			return 0L;
		}
	}

	/**
	 * Slice 9, read from F10.
	 */
	protected long getResultadoPositivoRendPrediaisRend(final AnexoE form) {
		if (form.t3.hasF10) {
			return form.t3.getF10();
		} else {
			return 0L;
		}
	}

	protected long getSaldoPositivoMaisValiasMenosValiasFiscaisRend(final AnexoE form) {
		if (form.t3.hasF11) {
			return form.t3.getF11();
		} else {
			return 0L;
		}
	}

	protected long getRestantesIncrementosPatrimoniaisRend(final AnexoE form) {
		if (form.t3.hasF12) {
			return form.t3.getF12();
		} else {
			return 0L;
		}
	}

	protected long getValorAquisicaoIncrementosGratuitosRend(final AnexoE form) {
		if (form.t3.hasF13) {
			return form.t3.getF13();
		} else {
			return 0L;
		}
	}

	protected long getAjustamentoPositivoInventariosRend(final AnexoE form) {
		if (form.t3.hasF14) {
			return form.t3.getF14();
		} else {
			return 0L;
		}
	}

	/**
	 * Slice 14, read from F15; this is the last slice of the first group.
	 */
	protected long getAjustamentoPositivoAtivosFixosTangiveisRend(final AnexoE form) {
		if (form.t3.hasF15) {
			return form.t3.getF15();
		} else {
			return 0L;
		}
	}

	/**
	 * Slice 15, the first of the second group, read from F16. Slices 15 to 19 map to F16 to F20.
	 */
	protected long getVendasMercadoriasMatColect(final AnexoE form) {
		if (form.t3.hasF16) {
			return form.t3.getF16();
		} else {
			return 0L;
		}
	}

	protected long getPrestacoesServicosAtividadesHoteleirasMatColect(final AnexoE form) {
		if (form.t3.hasF17) {
			return form.t3.getF17();
		} else {
			return 0L;
		}
	}

	protected long getPrestacoesServicosAtividadesProfissionaisMatColect(final AnexoE form) {
		if (form.t3.hasF18) {
			return form.t3.getF18();
		} else {
			return 0L;
		}
	}

	protected long getRestantesPrestServicosMatColect(final AnexoE form) {
		if (form.t3.hasF19) {
			return form.t3.getF19();
		} else {
			return 0L;
		}
	}

	protected long getSubsidiosExploracaoMatColect(final AnexoE form) {
		if (form.t3.hasF20) {
			return form.t3.getF20();
		} else {
			return 0L;
		}
	}

	/**
	 * Slice 20 is backed by F22 because F21 is skipped, as F6 was. Slices 20 to 28 map to F22 to
	 * F30.
	 */
	protected long getCessacaoUtilizacaoTempPropriedadeMatColect(final AnexoE form) {
		if (form.t3.hasF22) {
			return form.t3.getF22();
		} else {
			return 0L;
		}
	}

	protected long getPrestacaoInformacoesExperienciaMatColect(final AnexoE form) {
		if (form.t3.hasF23) {
			return form.t3.getF23();
		} else {
			return 0L;
		}
	}

	protected long getOutrosMatColectimentosCapitaisMatColect(final AnexoE form) {
		if (form.t3.hasF24) {
			return form.t3.getF24();
		} else {
			return 0L;
		}
	}

	protected long getResultadoPositivoMatColectPrediaisMatColect(final AnexoE form) {
		if (form.t3.hasF25) {
			return form.t3.getF25();
		} else {
			return 0L;
		}
	}

	protected long getSaldoPositivoMaisValiasMenosValiasFiscaisMatColect(final AnexoE form) {
		if (form.t3.hasF26) {
			return form.t3.getF26();
		} else {
			return 0L;
		}
	}

	protected long getRestantesIncrementosPatrimoniaisMatColect(final AnexoE form) {
		if (form.t3.hasF27) {
			return form.t3.getF27();
		} else {
			return 0L;
		}
	}

	protected long getValorAquisicaoIncrementosGratuitosMatColect(final AnexoE form) {
		if (form.t3.hasF28) {
			return form.t3.getF28();
		} else {
			return 0L;
		}
	}

	protected long getAjustamentoPositivoInventariosMatColect(final AnexoE form) {
		if (form.t3.hasF29) {
			return form.t3.getF29();
		} else {
			return 0L;
		}
	}

	/**
	 * Slice 28, read from F30; this is the last 12-wide amount of the second group.
	 */
	protected long getAjustamentoPositivoAtivosFixosTangiveisMatColect(final AnexoE form) {
		if (form.t3.hasF30) {
			return form.t3.getF30();
		} else {
			return 0L;
		}
	}

	/**
	 * Slice 29 reads F40. From here slot numbers do not follow record order: slice 29 maps to F40,
	 * 30 to F41, 31 to F31 and 32 to F42.
	 */
	protected long getTotalRendimentos(final AnexoE form) {
		if (form.t3.hasF40) {
			return form.t3.getF40();
		} else {
			return 0L;
		}
	}

	protected long getSubtotalMatColect(final AnexoE form) {
		if (form.t3.hasF41) {
			return form.t3.getF41();
		} else {
			return 0L;
		}
	}

	/**
	 * Slice 31 reads F31, although it sits between the F41 and F42 totals in the record.
	 */
	protected long getAcrescimoNaoReinvestimento(final AnexoE form) {
		if (form.t3.hasF31) {
			return form.t3.getF31();
		} else {
			return 0L;
		}
	}

	/**
	 * Slice 32 reads F42, the last of the 14-wide totals before the date.
	 */
	protected long getTotalMatColect(final AnexoE form) {
		if (form.t3.hasF42) {
			return form.t3.getF42();
		} else {
			return 0L;
		}
	}

	/**
	 * Absence is tested through the t4.f43 reference and reported as null rather than a default
	 * value. writeTo checks the same reference before calling this getter.
	 */
	protected DateTime getDataIniciouAtividade(final AnexoE form) {
		if (form.t4.f43 != null) {
			return form.t4.getF43();
		} else {
			return null;
		}
	}

	/**
	 * Slice 34 reads F6t, tested through hasF6t like the other numeric slots.
	 */
	protected long getTotalCampo6(final AnexoE form) {
		if (form.t3.hasF6t) {
			return form.t3.getF6t();
		} else {
			return 0L;
		}
	}

	/**
	 * Slice 35, the final slice of the record, reads F21t.
	 */
	protected long getTotalCampo21(final AnexoE form) {
		if (form.t3.hasF21t) {
			return form.t3.getF21t();
		} else {
			return 0L;
		}
	}

	/**
	 * Every numeric setter below follows this pattern. A null value leaves the form untouched, so
	 * a slot that was already filled keeps its old value. Any other text must pass
	 * StringUtil.isNumeric before it is parsed to a long and stored in its t3 slot with false as
	 * the second argument.
	 */
	protected void setVendasMercadoriasProdutos(final String valueArg, final AnexoE form) {
		String value = valueArg;

		// readFrom passes null for an all-space slice, so a blank field skips validation and
		// parsing entirely.
		if (value != null) {
			// isSignedNumeric runs only after isNumeric has failed, so it only picks which of two
			// messages to raise. Neither path stores a value.
			if (!StringUtil.isNumeric(value)) {
				if (StringUtil.isSignedNumeric(value)) {
					// The message reports a signed value in an unsigned field, and this
					// constructor also receives the record name and the field name.
					throw new InvalidMessageException(
							"vendasMercadoriasProdutos - Valor indicado com sinal em campo sem sinal",
							"IRCDGITARegisto_AnexoE", "vendasMercadoriasProdutos");
				} else {
					// Any other rejected text gets the one-argument form with the raw slice
					// appended, padding included, so the whole input shows in the message.
					throw new InvalidMessageException(
							"vendasMercadoriasProdutos cont\u00e9m um n\u00famero inv\u00e1lido:" + value);
				}
			}

			// For slices read by readFrom this parse stays within range: 12 digits reach at most
			// 999999999999 and 14 digits 99999999999999, both far below Long.MAX_VALUE. Leading
			// zeros are accepted, so 000000001234 stores 1234.
			long m = Long.parseLong(value);
			// Stores into F1, the same slot getVendasMercadoriasProdutos and the hasF1 branch in
			// writeTo read back.
			form.t3.setF1(m, false);
		}

	}

	protected void setPrestacoesServicosAtividadesHoteleirasRend(final String valueArg, final AnexoE form) {
		String value = valueArg;

		if (value != null) {
			if (!StringUtil.isNumeric(value)) {
				if (StringUtil.isSignedNumeric(value)) {
					throw new InvalidMessageException(
							"prestacoesServicosAtividadesHoteleirasRend - Valor indicado com sinal em campo sem sinal",
							"IRCDGITARegisto_AnexoE", "prestacoesServicosAtividadesHoteleirasRend");
				} else {
					throw new InvalidMessageException(
							"prestacoesServicosAtividadesHoteleirasRend cont\u00e9m um n\u00famero inv\u00e1lido:"
									+ value);
				}
			}

			long m = Long.parseLong(value);
			// Stores into F2; the getter and the writeTo branch for slice 2 use the same slot.
			form.t3.setF2(m, false);
		}

	}

	protected void setPrestacoesServicosAtividadesProfissionaisRend(final String valueArg, final AnexoE form) {
		String value = valueArg;

		if (value != null) {
			if (!StringUtil.isNumeric(value)) {
				if (StringUtil.isSignedNumeric(value)) {
					throw new InvalidMessageException(
							"prestacoesServicosAtividadesProfissionaisRend - Valor indicado com sinal em campo sem sinal",
							"IRCDGITARegisto_AnexoE", "prestacoesServicosAtividadesProfissionaisRend");
				} else {
					throw new InvalidMessageException(
							"prestacoesServicosAtividadesProfissionaisRend cont\u00e9m um n\u00famero inv\u00e1lido:"
									+ value);
				}
			}

			long m = Long.parseLong(value);
			form.t3.setF3(m, false);
		}

	}

	protected void setRestantesPrestServicosRend(final String valueArg, final AnexoE form) {
		String value = valueArg;

		if (value != null) {
			if (!StringUtil.isNumeric(value)) {
				if (StringUtil.isSignedNumeric(value)) {
					throw new InvalidMessageException(
							"restantesPrestServicosRend - Valor indicado com sinal em campo sem sinal",
							"IRCDGITARegisto_AnexoE", "restantesPrestServicosRend");
				} else {
					throw new InvalidMessageException(
							"restantesPrestServicosRend cont\u00e9m um n\u00famero inv\u00e1lido:" + value);
				}
			}

			long m = Long.parseLong(value);
			form.t3.setF4(m, false);
		}

	}

	protected void setSubsidiosExploracaoRend(final String valueArg, final AnexoE form) {
		String value = valueArg;

		if (value != null) {
			if (!StringUtil.isNumeric(value)) {
				if (StringUtil.isSignedNumeric(value)) {
					throw new InvalidMessageException(
							"subsidiosExploracaoRend - Valor indicado com sinal em campo sem sinal",
							"IRCDGITARegisto_AnexoE", "subsidiosExploracaoRend");
				} else {
					throw new InvalidMessageException(
							"subsidiosExploracaoRend cont\u00e9m um n\u00famero inv\u00e1lido:" + value);
				}
			}

			long m = Long.parseLong(value);
			form.t3.setF5(m, false);
		}

	}

	/**
	 * Stores into F7, matching getCessacaoUtilizacaoTempPropriedadeRend. When renumbering slots,
	 * keep the setter, the getter and the hasF7 test in writeTo pointing at the same slot.
	 */
	protected void setCessacaoUtilizacaoTempPropriedadeRend(final String valueArg, final AnexoE form) {
		String value = valueArg;

		if (value != null) {
			if (!StringUtil.isNumeric(value)) {
				if (StringUtil.isSignedNumeric(value)) {
					throw new InvalidMessageException(
							"cessacaoUtilizacaoTempPropriedadeRend - Valor indicado com sinal em campo sem sinal",
							"IRCDGITARegisto_AnexoE", "cessacaoUtilizacaoTempPropriedadeRend");
				} else {
					throw new InvalidMessageException(
							"cessacaoUtilizacaoTempPropriedadeRend cont\u00e9m um n\u00famero inv\u00e1lido:"
									+ value);
				}
			}

			long m = Long.parseLong(value);
			form.t3.setF7(m, false);
		}

	}

	protected void setPrestacaoInformacoesExperienciaRend(final String valueArg, final AnexoE form) {
		String value = valueArg;

		if (value != null) {
			if (!StringUtil.isNumeric(value)) {
				if (StringUtil.isSignedNumeric(value)) {
					throw new InvalidMessageException(
							"prestacaoInformacoesExperienciaRend - Valor indicado com sinal em campo sem sinal",
							"IRCDGITARegisto_AnexoE", "prestacaoInformacoesExperienciaRend");
				} else {
					throw new InvalidMessageException(
							"prestacaoInformacoesExperienciaRend cont\u00e9m um n\u00famero inv\u00e1lido:"
									+ value);
				}
			}

			long m = Long.parseLong(value);
			form.t3.setF8(m, false);
		}

	}

	protected void setOutrosRendimentosCapitaisRend(final String valueArg, final AnexoE form) {
		String value = valueArg;

		if (value != null) {
			if (!StringUtil.isNumeric(value)) {
				if (StringUtil.isSignedNumeric(value)) {
					throw new InvalidMessageException(
							"outrosRendimentosCapitaisRend - Valor indicado com sinal em campo sem sinal",
							"IRCDGITARegisto_AnexoE", "outrosRendimentosCapitaisRend");
				} else {
					throw new InvalidMessageException(
							"outrosRendimentosCapitaisRend cont\u00e9m um n\u00famero inv\u00e1lido:" + value);
				}
			}

			long m = Long.parseLong(value);
			form.t3.setF9(m, false);
		}

	}

	protected void setResultadoPositivoRendPrediaisRend(final String valueArg, final AnexoE form) {
		String value = valueArg;

		if (value != null) {
			if (!StringUtil.isNumeric(value)) {
				if (StringUtil.isSignedNumeric(value)) {
					throw new InvalidMessageException(
							"resultadoPositivoRendPrediaisRend - Valor indicado com sinal em campo sem sinal",
							"IRCDGITARegisto_AnexoE", "resultadoPositivoRendPrediaisRend");
				} else {
					throw new InvalidMessageException(
							"resultadoPositivoRendPrediaisRend cont\u00e9m um n\u00famero inv\u00e1lido:" + value);
				}
			}

			long m = Long.parseLong(value);
			form.t3.setF10(m, false);
		}

	}

	protected void setSaldoPositivoMaisValiasMenosValiasFiscaisRend(final String valueArg, final AnexoE form) {
		String value = valueArg;

		if (value != null) {
			if (!StringUtil.isNumeric(value)) {
				if (StringUtil.isSignedNumeric(value)) {
					throw new InvalidMessageException(
							"saldoPositivoMaisValiasMenosValiasFiscaisRend - Valor indicado com sinal em campo sem sinal",
							"IRCDGITARegisto_AnexoE", "saldoPositivoMaisValiasMenosValiasFiscaisRend");
				} else {
					throw new InvalidMessageException(
							"saldoPositivoMaisValiasMenosValiasFiscaisRend cont\u00e9m um n\u00famero inv\u00e1lido:"
									+ value);
				}
			}

			long m = Long.parseLong(value);
			form.t3.setF11(m, false);
		}

	}

	protected void setRestantesIncrementosPatrimoniaisRend(final String valueArg, final AnexoE form) {
		String value = valueArg;

		if (value != null) {
			if (!StringUtil.isNumeric(value)) {
				if (StringUtil.isSignedNumeric(value)) {
					throw new InvalidMessageException(
							"restantesIncrementosPatrimoniaisRend - Valor indicado com sinal em campo sem sinal",
							"IRCDGITARegisto_AnexoE", "restantesIncrementosPatrimoniaisRend");
				} else {
					throw new InvalidMessageException(
							"restantesIncrementosPatrimoniaisRend cont\u00e9m um n\u00famero inv\u00e1lido:"
									+ value);
				}
			}

			long m = Long.parseLong(value);
			form.t3.setF12(m, false);
		}

	}

	protected void setValorAquisicaoIncrementosGratuitosRend(final String valueArg, final AnexoE form) {
		String value = valueArg;

		if (value != null) {
			if (!StringUtil.isNumeric(value)) {
				if (StringUtil.isSignedNumeric(value)) {
					throw new InvalidMessageException(
							"valorAquisicaoIncrementosGratuitosRend - Valor indicado com sinal em campo sem sinal",
							"IRCDGITARegisto_AnexoE", "valorAquisicaoIncrementosGratuitosRend");
				} else {
					throw new InvalidMessageException(
							"valorAquisicaoIncrementosGratuitosRend cont\u00e9m um n\u00famero inv\u00e1lido:"
									+ value);
				}
			}

			long m = Long.parseLong(value);
			form.t3.setF13(m, false);
		}

	}

	protected void setAjustamentoPositivoInventariosRend(final String valueArg, final AnexoE form) {
		String value = valueArg;

		if (value != null) {
			if (!StringUtil.isNumeric(value)) {
				if (StringUtil.isSignedNumeric(value)) {
					throw new InvalidMessageException(
							"ajustamentoPositivoInventariosRend - Valor indicado com sinal em campo sem sinal",
							"IRCDGITARegisto_AnexoE", "ajustamentoPositivoInventariosRend");
				} else {
					throw new InvalidMessageException(
							"ajustamentoPositivoInventariosRend cont\u00e9m um n\u00famero inv\u00e1lido:"
									+ value);
				}
			}

			long m = Long.parseLong(value);
			form.t3.setF14(m, false);
		}

	}

	protected void setAjustamentoPositivoAtivosFixosTangiveisRend(final String valueArg, final AnexoE form) {
		String value = valueArg;

		if (value != null) {
			if (!StringUtil.isNumeric(value)) {
				if (StringUtil.isSignedNumeric(value)) {
					throw new InvalidMessageException(
							"ajustamentoPositivoAtivosFixosTangiveisRend - Valor indicado com sinal em campo sem sinal",
							"IRCDGITARegisto_AnexoE", "ajustamentoPositivoAtivosFixosTangiveisRend");
				} else {
					throw new InvalidMessageException(
							"ajustamentoPositivoAtivosFixosTangiveisRend cont\u00e9m um n\u00famero inv\u00e1lido:"
									+ value);
				}
			}

			long m = Long.parseLong(value);
			// Stores into F15, closing the first group; the next setter opens the second group at
			// F16.
			form.t3.setF15(m, false);
		}

	}

	protected void setVendasMercadoriasMatColect(final String valueArg, final AnexoE form) {
		String value = valueArg;

		if (value != null) {
			if (!StringUtil.isNumeric(value)) {
				if (StringUtil.isSignedNumeric(value)) {
					throw new InvalidMessageException(
							"vendasMercadoriasMatColect - Valor indicado com sinal em campo sem sinal",
							"IRCDGITARegisto_AnexoE", "vendasMercadoriasMatColect");
				} else {
					throw new InvalidMessageException(
							"vendasMercadoriasMatColect cont\u00e9m um n\u00famero inv\u00e1lido:" + value);
				}
			}

			long m = Long.parseLong(value);
			// Stores slice 15 into F16.
			form.t3.setF16(m, false);
		}

	}

	protected void setPrestacoesServicosAtividadesHoteleirasMatColect(final String valueArg, final AnexoE form) {
		String value = valueArg;

		if (value != null) {
			if (!StringUtil.isNumeric(value)) {
				if (StringUtil.isSignedNumeric(value)) {
					throw new InvalidMessageException(
							"prestacoesServicosAtividadesHoteleirasMatColect - Valor indicado com sinal em campo sem sinal",
							"IRCDGITARegisto_AnexoE", "prestacoesServicosAtividadesHoteleirasMatColect");
				} else {
					throw new InvalidMessageException(
							"prestacoesServicosAtividadesHoteleirasMatColect cont\u00e9m um n\u00famero inv\u00e1lido:"
									+ value);
				}
			}

			long m = Long.parseLong(value);
			form.t3.setF17(m, false);
		}

	}

	protected void setPrestacoesServicosAtividadesProfissionaisMatColect(final String valueArg, final AnexoE form) {
		String value = valueArg;

		if (value != null) {
			if (!StringUtil.isNumeric(value)) {
				if (StringUtil.isSignedNumeric(value)) {
					throw new InvalidMessageException(
							"prestacoesServicosAtividadesProfissionaisMatColect - Valor indicado com sinal em campo sem sinal",
							"IRCDGITARegisto_AnexoE", "prestacoesServicosAtividadesProfissionaisMatColect");
				} else {
					throw new InvalidMessageException(
							"prestacoesServicosAtividadesProfissionaisMatColect cont\u00e9m um n\u00famero inv\u00e1lido:"
									+ value);
				}
			}

			long m = Long.parseLong(value);
			form.t3.setF18(m, false);
		}

	}

	protected void setRestantesPrestServicosMatColect(final String valueArg, final AnexoE form) {
		String value = valueArg;

		if (value != null) {
			if (!StringUtil.isNumeric(value)) {
				if (StringUtil.isSignedNumeric(value)) {
					throw new InvalidMessageException(
							"restantesPrestServicosMatColect - Valor indicado com sinal em campo sem sinal",
							"IRCDGITARegisto_AnexoE", "restantesPrestServicosMatColect");
				} else {
					throw new InvalidMessageException(
							"restantesPrestServicosMatColect cont\u00e9m um n\u00famero inv\u00e1lido:" + value);
				}
			}

			long m = Long.parseLong(value);
			form.t3.setF19(m, false);
		}

	}

	protected void setSubsidiosExploracaoMatColect(final String valueArg, final AnexoE form) {
		String value = valueArg;

		if (value != null) {
			if (!StringUtil.isNumeric(value)) {
				if (StringUtil.isSignedNumeric(value)) {
					throw new InvalidMessageException(
							"subsidiosExploracaoMatColect - Valor indicado com sinal em campo sem sinal",
							"IRCDGITARegisto_AnexoE", "subsidiosExploracaoMatColect");
				} else {
					throw new InvalidMessageException(
							"subsidiosExploracaoMatColect cont\u00e9m um n\u00famero inv\u00e1lido:" + value);
				}
			}

			long m = Long.parseLong(value);
			form.t3.setF20(m, false);
		}

	}

	protected void setCessacaoUtilizacaoTempPropriedadeMatColect(final String valueArg, final AnexoE form) {
		String value = valueArg;

		if (value != null) {
			if (!StringUtil.isNumeric(value)) {
				if (StringUtil.isSignedNumeric(value)) {
					throw new InvalidMessageException(
							"cessacaoUtilizacaoTempPropriedadeMatColect - Valor indicado com sinal em campo sem sinal",
							"IRCDGITARegisto_AnexoE", "cessacaoUtilizacaoTempPropriedadeMatColect");
				} else {
					throw new InvalidMessageException(
							"cessacaoUtilizacaoTempPropriedadeMatColect cont\u00e9m um n\u00famero inv\u00e1lido:"
									+ value);
				}
			}

			long m = Long.parseLong(value);
			// Stores slice 20 into F22, mirroring the F21 gap in the getters.
			form.t3.setF22(m, false);
		}

	}

	protected void setPrestacaoInformacoesExperienciaMatColect(final String valueArg, final AnexoE form) {
		String value = valueArg;

		if (value != null) {
			if (!StringUtil.isNumeric(value)) {
				if (StringUtil.isSignedNumeric(value)) {
					throw new InvalidMessageException(
							"prestacaoInformacoesExperienciaMatColect - Valor indicado com sinal em campo sem sinal",
							"IRCDGITARegisto_AnexoE", "prestacaoInformacoesExperienciaMatColect");
				} else {
					throw new InvalidMessageException(
							"prestacaoInformacoesExperienciaMatColect cont\u00e9m um n\u00famero inv\u00e1lido:"
									+ value);
				}
			}

			long m = Long.parseLong(value);
			form.t3.setF23(m, false);
		}

	}

	protected void setOutrosMatColectimentosCapitaisMatColect(final String valueArg, final AnexoE form) {
		String value = valueArg;

		if (value != null) {
			if (!StringUtil.isNumeric(value)) {
				if (StringUtil.isSignedNumeric(value)) {
					throw new InvalidMessageException(
							"outrosMatColectimentosCapitaisMatColect - Valor indicado com sinal em campo sem sinal",
							"IRCDGITARegisto_AnexoE", "outrosMatColectimentosCapitaisMatColect");
				} else {
					throw new InvalidMessageException(
							"outrosMatColectimentosCapitaisMatColect cont\u00e9m um n\u00famero inv\u00e1lido:"
									+ value);
				}
			}

			long m = Long.parseLong(value);
			form.t3.setF24(m, false);
		}

	}

	protected void setResultadoPositivoMatColectPrediaisMatColect(final String valueArg, final AnexoE form) {
		String value = valueArg;

		if (value != null) {
			if (!StringUtil.isNumeric(value)) {
				if (StringUtil.isSignedNumeric(value)) {
					throw new InvalidMessageException(
							"resultadoPositivoMatColectPrediaisMatColect - Valor indicado com sinal em campo sem sinal",
							"IRCDGITARegisto_AnexoE", "resultadoPositivoMatColectPrediaisMatColect");
				} else {
					throw new InvalidMessageException(
							"resultadoPositivoMatColectPrediaisMatColect cont\u00e9m um n\u00famero inv\u00e1lido:"
									+ value);
				}
			}

			long m = Long.parseLong(value);
			form.t3.setF25(m, false);
		}

	}

	protected void setSaldoPositivoMaisValiasMenosValiasFiscaisMatColect(final String valueArg, final AnexoE form) {
		String value = valueArg;

		if (value != null) {
			if (!StringUtil.isNumeric(value)) {
				if (StringUtil.isSignedNumeric(value)) {
					throw new InvalidMessageException(
							"saldoPositivoMaisValiasMenosValiasFiscaisMatColect - Valor indicado com sinal em campo sem sinal",
							"IRCDGITARegisto_AnexoE", "saldoPositivoMaisValiasMenosValiasFiscaisMatColect");
				} else {
					throw new InvalidMessageException(
							"saldoPositivoMaisValiasMenosValiasFiscaisMatColect cont\u00e9m um n\u00famero inv\u00e1lido:"
									+ value);
				}
			}

			long m = Long.parseLong(value);
			form.t3.setF26(m, false);
		}

	}

	protected void setRestantesIncrementosPatrimoniaisMatColect(final String valueArg, final AnexoE form) {
		String value = valueArg;

		if (value != null) {
			if (!StringUtil.isNumeric(value)) {
				if (StringUtil.isSignedNumeric(value)) {
					throw new InvalidMessageException(
							"restantesIncrementosPatrimoniaisMatColect - Valor indicado com sinal em campo sem sinal",
							"IRCDGITARegisto_AnexoE", "restantesIncrementosPatrimoniaisMatColect");
				} else {
					throw new InvalidMessageException(
							"restantesIncrementosPatrimoniaisMatColect cont\u00e9m um n\u00famero inv\u00e1lido:"
									+ value);
				}
			}

			long m = Long.parseLong(value);
			form.t3.setF27(m, false);
		}

	}

	protected void setValorAquisicaoIncrementosGratuitosMatColect(final String valueArg, final AnexoE form) {
		String value = valueArg;

		if (value != null) {
			if (!StringUtil.isNumeric(value)) {
				if (StringUtil.isSignedNumeric(value)) {
					throw new InvalidMessageException(
							"valorAquisicaoIncrementosGratuitosMatColect - Valor indicado com sinal em campo sem sinal",
							"IRCDGITARegisto_AnexoE", "valorAquisicaoIncrementosGratuitosMatColect");
				} else {
					throw new InvalidMessageException(
							"valorAquisicaoIncrementosGratuitosMatColect cont\u00e9m um n\u00famero inv\u00e1lido:"
									+ value);
				}
			}

			long m = Long.parseLong(value);
			form.t3.setF28(m, false);
		}

	}

	protected void setAjustamentoPositivoInventariosMatColect(final String valueArg, final AnexoE form) {
		String value = valueArg;

		if (value != null) {
			if (!StringUtil.isNumeric(value)) {
				if (StringUtil.isSignedNumeric(value)) {
					throw new InvalidMessageException(
							"ajustamentoPositivoInventariosMatColect - Valor indicado com sinal em campo sem sinal",
							"IRCDGITARegisto_AnexoE", "ajustamentoPositivoInventariosMatColect");
				} else {
					throw new InvalidMessageException(
							"ajustamentoPositivoInventariosMatColect cont\u00e9m um n\u00famero inv\u00e1lido:"
									+ value);
				}
			}

			long m = Long.parseLong(value);
			form.t3.setF29(m, false);
		}

	}

	protected void setAjustamentoPositivoAtivosFixosTangiveisMatColect(final String valueArg, final AnexoE form) {
		String value = valueArg;

		if (value != null) {
			if (!StringUtil.isNumeric(value)) {
				if (StringUtil.isSignedNumeric(value)) {
					throw new InvalidMessageException(
							"ajustamentoPositivoAtivosFixosTangiveisMatColect - Valor indicado com sinal em campo sem sinal",
							"IRCDGITARegisto_AnexoE", "ajustamentoPositivoAtivosFixosTangiveisMatColect");
				} else {
					throw new InvalidMessageException(
							"ajustamentoPositivoAtivosFixosTangiveisMatColect cont\u00e9m um n\u00famero inv\u00e1lido:"
									+ value);
				}
			}

			long m = Long.parseLong(value);
			form.t3.setF30(m, false);
		}

	}

	/**
	 * Totals use the same validation as the 12-wide amounts. Their 14-character slice allows
	 * values up to 99999999999999.
	 */
	protected void setTotalRendimentos(final String valueArg, final AnexoE form) {
		String value = valueArg;

		if (value != null) {
			if (!StringUtil.isNumeric(value)) {
				if (StringUtil.isSignedNumeric(value)) {
					throw new InvalidMessageException(
							"totalRendimentos - Valor indicado com sinal em campo sem sinal",
							"IRCDGITARegisto_AnexoE", "totalRendimentos");
				} else {
					throw new InvalidMessageException(
							"totalRendimentos cont\u00e9m um n\u00famero inv\u00e1lido:" + value);
				}
			}

			long m = Long.parseLong(value);
			// Stores slice 29 into F40.
			form.t3.setF40(m, false);
		}

	}

	protected void setSubtotalMatColect(final String valueArg, final AnexoE form) {
		String value = valueArg;

		if (value != null) {
			if (!StringUtil.isNumeric(value)) {
				if (StringUtil.isSignedNumeric(value)) {
					throw new InvalidMessageException(
							"subtotalMatColect - Valor indicado com sinal em campo sem sinal",
							"IRCDGITARegisto_AnexoE", "subtotalMatColect");
				} else {
					throw new InvalidMessageException(
							"subtotalMatColect cont\u00e9m um n\u00famero inv\u00e1lido:" + value);
				}
			}

			long m = Long.parseLong(value);
			form.t3.setF41(m, false);
		}

	}

	protected void setAcrescimoNaoReinvestimento(final String valueArg, final AnexoE form) {
		String value = valueArg;

		if (value != null) {
			if (!StringUtil.isNumeric(value)) {
				if (StringUtil.isSignedNumeric(value)) {
					throw new InvalidMessageException(
							"acrescimoNaoReinvestimento - Valor indicado com sinal em campo sem sinal",
							"IRCDGITARegisto_AnexoE", "acrescimoNaoReinvestimento");
				} else {
					throw new InvalidMessageException(
							"acrescimoNaoReinvestimento cont\u00e9m um n\u00famero inv\u00e1lido:" + value);
				}
			}

			long m = Long.parseLong(value);
			// Stores slice 31 into F31, which the record places between the 14-wide totals F41 and
			// F42.
			form.t3.setF31(m, false);
		}

	}

	protected void setTotalMatColect(final String valueArg, final AnexoE form) {
		String value = valueArg;

		if (value != null) {
			if (!StringUtil.isNumeric(value)) {
				if (StringUtil.isSignedNumeric(value)) {
					throw new InvalidMessageException(
							"totalMatColect - Valor indicado com sinal em campo sem sinal",
							"IRCDGITARegisto_AnexoE", "totalMatColect");
				} else {
					throw new InvalidMessageException(
							"totalMatColect cont\u00e9m um n\u00famero inv\u00e1lido:" + value);
				}
			}

			long m = Long.parseLong(value);
			form.t3.setF42(m, false);
		}

	}

	/**
	 * A null value returns before parsing, so an absent date leaves t4.f43 as it was. No
	 * StringUtil check runs here. Any exception the DateTime constructor throws reaches readFrom,
	 * which reports it as field 33.
	 */
	protected void setDataIniciouAtividade(final String dateStrArg, final AnexoE form) {
		String dateStr = dateStrArg;

		if (dateStr == null) {
			return;
		}
		// This pattern must match the one writeTo passes to writeDate, so a written date reads
		// back unchanged.
		DateTime dt = new DateTime(dateStr, "yyyy-MM-dd");
		form.t4.setF43(dt, false);
	}

	/**
	 * readFrom passes null whenever NumberUtil.isZero accepts the slice. A zero total read from a
	 * record therefore leaves F6t as it was instead of storing 0.
	 */
	protected void setTotalCampo6(final String valueArg, final AnexoE form) {
		String value = valueArg;

		if (value != null) {
			if (!StringUtil.isNumeric(value)) {
				if (StringUtil.isSignedNumeric(value)) {
					throw new InvalidMessageException(
							"totalCampo6 - Valor indicado com sinal em campo sem sinal",
							"IRCDGITARegisto_AnexoE", "totalCampo6");
				} else {
					throw new InvalidMessageException("totalCampo6 cont\u00e9m um n\u00famero inv\u00e1lido:"
							+ value);
				}
			}

			long m = Long.parseLong(value);
			form.t3.setF6t(m, false);
		}

	}

	/**
	 * Gets the same zero-as-absent treatment from readFrom as setTotalCampo6, for the final slice
	 * F21t.
	 */
	protected void setTotalCampo21(final String valueArg, final AnexoE form) {
		String value = valueArg;

		if (value != null) {
			if (!StringUtil.isNumeric(value)) {
				if (StringUtil.isSignedNumeric(value)) {
					throw new InvalidMessageException(
							"totalCampo21 - Valor indicado com sinal em campo sem sinal",
							"IRCDGITARegisto_AnexoE", "totalCampo21");
				} else {
					throw new InvalidMessageException("totalCampo21 cont\u00e9m um n\u00famero inv\u00e1lido:"
							+ value);
				}
			}

			long m = Long.parseLong(value);
			form.t3.setF21t(m, false);
		}

	}

	/**
	 * This overload is for callers with no file-level data. It passes an empty map.
	 */
	public void readFrom(final VariableSizeReader reader, final AnexoE form) {
		readFrom(reader, form, new HashMap());
	}

	/**
	 * Parses one record starting at the reader's current position. Each of the 35 slices is read
	 * at its fixed width, in record order, and passed to its setter. A slice equal to its filler,
	 * the date sentinel or, for the last two totals, a value NumberUtil.isZero accepts is passed
	 * as null and leaves the form slot untouched. The first exception ends the parse, and fields
	 * handled before it stay stored in the form.
	 */
	public void readFrom(final VariableSizeReader reader, final AnexoE form, final Map fileData) {
		String buffer;
		// The 1-based index of the slice being handled. It is bumped before each read so the catch
		// block can name the field that failed; for example, a bad value in the third slice yields
		// "Error parsing field '3'".
		int currentField = 0;

		try {
			currentField++;
			// Each read consumes exactly the given width, so the call order here defines the
			// record layout and must match writeTo step for step.
			buffer = reader.readString(VENDASMERCADORIASPRODUTOS_LENGTH);

			// The literal is 12 spaces, the filler writeTo emits for an absent amount, and a null
			// buffer also counts as absent. A slice of 12 zeros is not blank and is stored as 0.
			if ((buffer != null) && !buffer.equals("            ")) {
				setVendasMercadoriasProdutos(buffer, form);
			} else {
				// Calling the setter with null does nothing, so values already in the form survive
				// a blank slice. Pass a fresh AnexoE when stale values must not carry over.
				setVendasMercadoriasProdutos(null, form);
			}

			// The same four steps repeat for every slice: bump the counter, read the fixed width,
			// map a filler to null, then call the setter.
			currentField++;
			buffer = reader.readString(PRESTACOESSERVICOSATIVIDADESHOTELEIRASREND_LENGTH);

			if ((buffer != null) && !buffer.equals("            ")) {
				setPrestacoesServicosAtividadesHoteleirasRend(buffer, form);
			} else {
				setPrestacoesServicosAtividadesHoteleirasRend(null, form);
			}

			currentField++;
			buffer = reader.readString(PRESTACOESSERVICOSATIVIDADESPROFISSIONAISREND_LENGTH);

			if ((buffer != null) && !buffer.equals("            ")) {
				setPrestacoesServicosAtividadesProfissionaisRend(buffer, form);
			} else {
				setPrestacoesServicosAtividadesProfissionaisRend(null, form);
			}

			currentField++;
			buffer = reader.readString(RESTANTESPRESTSERVICOSREND_LENGTH);

			if ((buffer != null) && !buffer.equals("            ")) {
				setRestantesPrestServicosRend(buffer, form);
			} else {
				setRestantesPrestServicosRend(null, form);
			}

			currentField++;
			buffer = reader.readString(SUBSIDIOSEXPLORACAOREND_LENGTH);

			if ((buffer != null) && !buffer.equals("            ")) {
				setSubsidiosExploracaoRend(buffer, form);
			} else {
				setSubsidiosExploracaoRend(null, form);
			}

			currentField++;
			// Slice 6 goes to the setter backed by F7, not F6.
			buffer = reader.readString(CESSACAOUTILIZACAOTEMPPROPRIEDADEREND_LENGTH);

			if ((buffer != null) && !buffer.equals("            ")) {
				setCessacaoUtilizacaoTempPropriedadeRend(buffer, form);
			} else {
				setCessacaoUtilizacaoTempPropriedadeRend(null, form);
			}

			currentField++;
			buffer = reader.readString(PRESTACAOINFORMACOESEXPERIENCIAREND_LENGTH);

			if ((buffer != null) && !buffer.equals("            ")) {
				setPrestacaoInformacoesExperienciaRend(buffer, form);
			} else {
				setPrestacaoInformacoesExperienciaRend(null, form);
			}

			currentField++;
			buffer = reader.readString(OUTROSRENDIMENTOSCAPITAISREND_LENGTH);

			if ((buffer != null) && !buffer.equals("            ")) {
				setOutrosRendimentosCapitaisRend(buffer, form);
			} else {
				setOutrosRendimentosCapitaisRend(null, form);
			}

			currentField++;
			buffer = reader.readString(RESULTADOPOSITIVORENDPREDIAISREND_LENGTH);

			if ((buffer != null) && !buffer.equals("            ")) {
				setResultadoPositivoRendPrediaisRend(buffer, form);
			} else {
				setResultadoPositivoRendPrediaisRend(null, form);
			}

			currentField++;
			buffer = reader.readString(SALDOPOSITIVOMAISVALIASMENOSVALIASFISCAISREND_LENGTH);

			if ((buffer != null) && !buffer.equals("            ")) {
				setSaldoPositivoMaisValiasMenosValiasFiscaisRend(buffer, form);
			} else {
				setSaldoPositivoMaisValiasMenosValiasFiscaisRend(null, form);
			}

			currentField++;
			buffer = reader.readString(RESTANTESINCREMENTOSPATRIMONIAISREND_LENGTH);

			if ((buffer != null) && !buffer.equals("            ")) {
				setRestantesIncrementosPatrimoniaisRend(buffer, form);
			} else {
				setRestantesIncrementosPatrimoniaisRend(null, form);
			}

			currentField++;
			buffer = reader.readString(VALORAQUISICAOINCREMENTOSGRATUITOSREND_LENGTH);

			if ((buffer != null) && !buffer.equals("            ")) {
				setValorAquisicaoIncrementosGratuitosRend(buffer, form);
			} else {
				setValorAquisicaoIncrementosGratuitosRend(null, form);
			}

			currentField++;
			buffer = reader.readString(AJUSTAMENTOPOSITIVOINVENTARIOSREND_LENGTH);

			if ((buffer != null) && !buffer.equals("            ")) {
				setAjustamentoPositivoInventariosRend(buffer, form);
			} else {
				setAjustamentoPositivoInventariosRend(null, form);
			}

			currentField++;
			buffer = reader.readString(AJUSTAMENTOPOSITIVOATIVOSFIXOSTANGIVEISREND_LENGTH);

			if ((buffer != null) && !buffer.equals("            ")) {
				setAjustamentoPositivoAtivosFixosTangiveisRend(buffer, form);
			} else {
				setAjustamentoPositivoAtivosFixosTangiveisRend(null, form);
			}

			currentField++;
			// Slice 15, the first of the second amount group.
			buffer = reader.readString(VENDASMERCADORIASMATCOLECT_LENGTH);

			if ((buffer != null) && !buffer.equals("            ")) {
				setVendasMercadoriasMatColect(buffer, form);
			} else {
				setVendasMercadoriasMatColect(null, form);
			}

			currentField++;
			buffer = reader.readString(PRESTACOESSERVICOSATIVIDADESHOTELEIRASMATCOLECT_LENGTH);

			if ((buffer != null) && !buffer.equals("            ")) {
				setPrestacoesServicosAtividadesHoteleirasMatColect(buffer, form);
			} else {
				setPrestacoesServicosAtividadesHoteleirasMatColect(null, form);
			}

			currentField++;
			buffer = reader.readString(PRESTACOESSERVICOSATIVIDADESPROFISSIONAISMATCOLECT_LENGTH);

			if ((buffer != null) && !buffer.equals("            ")) {
				setPrestacoesServicosAtividadesProfissionaisMatColect(buffer, form);
			} else {
				setPrestacoesServicosAtividadesProfissionaisMatColect(null, form);
			}

			currentField++;
			buffer = reader.readString(RESTANTESPRESTSERVICOSMATCOLECT_LENGTH);

			if ((buffer != null) && !buffer.equals("            ")) {
				setRestantesPrestServicosMatColect(buffer, form);
			} else {
				setRestantesPrestServicosMatColect(null, form);
			}

			currentField++;
			buffer = reader.readString(SUBSIDIOSEXPLORACAOMATCOLECT_LENGTH);

			if ((buffer != null) && !buffer.equals("            ")) {
				setSubsidiosExploracaoMatColect(buffer, form);
			} else {
				setSubsidiosExploracaoMatColect(null, form);
			}

			currentField++;
			// Slice 20 goes to the setter backed by F22.
			buffer = reader.readString(CESSACAOUTILIZACAOTEMPPROPRIEDADEMATCOLECT_LENGTH);

			if ((buffer != null) && !buffer.equals("            ")) {
				setCessacaoUtilizacaoTempPropriedadeMatColect(buffer, form);
			} else {
				setCessacaoUtilizacaoTempPropriedadeMatColect(null, form);
			}

			currentField++;
			buffer = reader.readString(PRESTACAOINFORMACOESEXPERIENCIAMATCOLECT_LENGTH);

			if ((buffer != null) && !buffer.equals("            ")) {
				setPrestacaoInformacoesExperienciaMatColect(buffer, form);
			} else {
				setPrestacaoInformacoesExperienciaMatColect(null, form);
			}

			currentField++;
			buffer = reader.readString(OUTROSMATCOLECTIMENTOSCAPITAISMATCOLECT_LENGTH);

			if ((buffer != null) && !buffer.equals("            ")) {
				setOutrosMatColectimentosCapitaisMatColect(buffer, form);
			} else {
				setOutrosMatColectimentosCapitaisMatColect(null, form);
			}

			currentField++;
			buffer = reader.readString(RESULTADOPOSITIVOMATCOLECTPREDIAISMATCOLECT_LENGTH);

			if ((buffer != null) && !buffer.equals("            ")) {
				setResultadoPositivoMatColectPrediaisMatColect(buffer, form);
			} else {
				setResultadoPositivoMatColectPrediaisMatColect(null, form);
			}

			currentField++;
			buffer = reader.readString(SALDOPOSITIVOMAISVALIASMENOSVALIASFISCAISMATCOLECT_LENGTH);

			if ((buffer != null) && !buffer.equals("            ")) {
				setSaldoPositivoMaisValiasMenosValiasFiscaisMatColect(buffer, form);
			} else {
				setSaldoPositivoMaisValiasMenosValiasFiscaisMatColect(null, form);
			}

			currentField++;
			buffer = reader.readString(RESTANTESINCREMENTOSPATRIMONIAISMATCOLECT_LENGTH);

			if ((buffer != null) && !buffer.equals("            ")) {
				setRestantesIncrementosPatrimoniaisMatColect(buffer, form);
			} else {
				setRestantesIncrementosPatrimoniaisMatColect(null, form);
			}

			currentField++;
			buffer = reader.readString(VALORAQUISICAOINCREMENTOSGRATUITOSMATCOLECT_LENGTH);

			if ((buffer != null) && !buffer.equals("            ")) {
				setValorAquisicaoIncrementosGratuitosMatColect(buffer, form);
			} else {
				setValorAquisicaoIncrementosGratuitosMatColect(null, form);
			}

			currentField++;
			buffer = reader.readString(AJUSTAMENTOPOSITIVOINVENTARIOSMATCOLECT_LENGTH);

			if ((buffer != null) && !buffer.equals("            ")) {
				setAjustamentoPositivoInventariosMatColect(buffer, form);
			} else {
				setAjustamentoPositivoInventariosMatColect(null, form);
			}

			currentField++;
			buffer = reader.readString(AJUSTAMENTOPOSITIVOATIVOSFIXOSTANGIVEISMATCOLECT_LENGTH);

			if ((buffer != null) && !buffer.equals("            ")) {
				setAjustamentoPositivoAtivosFixosTangiveisMatColect(buffer, form);
			} else {
				setAjustamentoPositivoAtivosFixosTangiveisMatColect(null, form);
			}

			currentField++;
			buffer = reader.readString(TOTALRENDIMENTOS_LENGTH);

			// The literal is 14 spaces because TOTALRENDIMENTOS_LENGTH is 14. A 12-space literal
			// would never match here, sending a blank slice into the numeric validation.
			if ((buffer != null) && !buffer.equals("              ")) {
				setTotalRendimentos(buffer, form);
			} else {
				setTotalRendimentos(null, form);
			}

			currentField++;
			buffer = reader.readString(SUBTOTALMATCOLECT_LENGTH);

			if ((buffer != null) && !buffer.equals("              ")) {
				setSubtotalMatColect(buffer, form);
			} else {
				setSubtotalMatColect(null, form);
			}

			currentField++;
			buffer = reader.readString(ACRESCIMONAOREINVESTIMENTO_LENGTH);

			// A 12-space comparison again, because this slice is 12 wide even though it sits
			// between 14-wide totals.
			if ((buffer != null) && !buffer.equals("            ")) {
				setAcrescimoNaoReinvestimento(buffer, form);
			} else {
				setAcrescimoNaoReinvestimento(null, form);
			}

			currentField++;
			buffer = reader.readString(TOTALMATCOLECT_LENGTH);

			// A 14-space comparison for the last 14-wide total before the date.
			if ((buffer != null) && !buffer.equals("              ")) {
				setTotalMatColect(buffer, form);
			} else {
				setTotalMatColect(null, form);
			}

			currentField++;
			buffer = reader.readString(DATAINICIOUATIVIDADE_LENGTH);

			// 0001-01-01 is the filler writeTo emits for a missing date, so it maps back to absent
			// instead of being parsed as a real date.
			if ((buffer != null) && !buffer.equals("0001-01-01")) {
				setDataIniciouAtividade(buffer, form);
			} else {
				setDataIniciouAtividade(null, form);
			}

			currentField++;
			buffer = reader.readString(TOTALCAMPO6_LENGTH);

			// No null or blank test here: the branch rests on NumberUtil.isZero. A slice it
			// accepts as zero leaves F6t untouched rather than storing 0.
			if (!NumberUtil.isZero(buffer)) {
				setTotalCampo6(buffer, form);
			} else {
				setTotalCampo6(null, form);
			}

			currentField++;
			buffer = reader.readString(TOTALCAMPO21_LENGTH);

			// The same zero-as-absent rule applies to the final slice, F21t.
			if (!NumberUtil.isZero(buffer)) {
				setTotalCampo21(buffer, form);
			} else {
				setTotalCampo21(null, form);
			}

		} catch (final Exception e) {
			// Some exceptions carry no message, so toString supplies at least the exception's
			// class name.
			final String msg = (e.getMessage() != null) ? e.getMessage() : e.toString();

			// Every failure, including the InvalidMessageException a setter throws, is rewrapped
			// with the field index and the record name. The original exception is kept as the
			// cause.
			throw new InvalidMessageException("Error parsing field '" + currentField
					+ "' in record 'IRCDGITARegisto_AnexoE' : " + msg, e);
		}
	}

	/**
	 * This overload is for callers with no file-level data. It passes an empty map.
	 */
	public void writeTo(final VariableSizeWriter writer, final AnexoE form) {
		writeTo(writer, form, new HashMap());
	}

	/**
	 * Writes the 35 slices in the order and widths readFrom expects, starting at the writer's
	 * current position. For each numeric field the has-flag chooses between the number and a
	 * filler, and the getter is called only when the flag is set. An exception stops output
	 * partway through the record and is rethrown with the index of the slice being written.
	 */
	public void writeTo(final VariableSizeWriter writer, final AnexoE form, final Map fileData) {
		// Counts slices the same way readFrom does, so a message such as "Error constructing
		// string [33]" points at the date.
		int currentField = 0;

		try {
			currentField++;

			// The has-flag, not the getter's result, picks the branch. A stored zero is written as
			// a number, while an unset slot is written as spaces that readFrom turns back into an
			// unset slot.
			if (form.t3.hasF1) {
				// Math.abs drops any sign, because the field is unsigned and readFrom rejects
				// signed text. For example, a stored -250 is written as the magnitude 250 in a
				// 12-wide slice.
				writer.writeNumeric(Math.abs(this.getVendasMercadoriasProdutos(form)),
						VENDASMERCADORIASPRODUTOS_LENGTH);
			} else {
				// Twelve spaces, the exact text readFrom tests for, so an absent field survives a
				// write-then-read round trip as absent.
				writer.writeString("            ", VENDASMERCADORIASPRODUTOS_LENGTH);
			}

			currentField++;

			if (form.t3.hasF2) {
				writer.writeNumeric(Math.abs(this.getPrestacoesServicosAtividadesHoteleirasRend(form)),
						PRESTACOESSERVICOSATIVIDADESHOTELEIRASREND_LENGTH);
			} else {
				writer.writeString("            ",
						PRESTACOESSERVICOSATIVIDADESHOTELEIRASREND_LENGTH);
			}

			currentField++;

			if (form.t3.hasF3) {
				writer.writeNumeric(Math.abs(this.getPrestacoesServicosAtividadesProfissionaisRend(form)),
						PRESTACOESSERVICOSATIVIDADESPROFISSIONAISREND_LENGTH);
			} else {
				writer.writeString("            ",
						PRESTACOESSERVICOSATIVIDADESPROFISSIONAISREND_LENGTH);
			}

			currentField++;

			if (form.t3.hasF4) {
				writer.writeNumeric(Math.abs(this.getRestantesPrestServicosRend(form)),
						RESTANTESPRESTSERVICOSREND_LENGTH);
			} else {
				writer.writeString("            ", RESTANTESPRESTSERVICOSREND_LENGTH);
			}

			currentField++;

			if (form.t3.hasF5) {
				writer.writeNumeric(Math.abs(this.getSubsidiosExploracaoRend(form)),
						SUBSIDIOSEXPLORACAOREND_LENGTH);
			} else {
				writer.writeString("            ", SUBSIDIOSEXPLORACAOREND_LENGTH);
			}

			currentField++;

			if (form.t3.hasF7) {
				// Slice 6 reads F7 through its getter, and the hasF7 test must name the same slot.
				writer.writeNumeric(Math.abs(this.getCessacaoUtilizacaoTempPropriedadeRend(form)),
						CESSACAOUTILIZACAOTEMPPROPRIEDADEREND_LENGTH);
			} else {
				writer.writeString("            ",
						CESSACAOUTILIZACAOTEMPPROPRIEDADEREND_LENGTH);
			}

			currentField++;

			if (form.t3.hasF8) {
				writer.writeNumeric(Math.abs(this.getPrestacaoInformacoesExperienciaRend(form)),
						PRESTACAOINFORMACOESEXPERIENCIAREND_LENGTH);
			} else {
				writer.writeString("            ", PRESTACAOINFORMACOESEXPERIENCIAREND_LENGTH);
			}

			currentField++;

			if (form.t3.hasF9) {
				writer.writeNumeric(Math.abs(this.getOutrosRendimentosCapitaisRend(form)),
						OUTROSRENDIMENTOSCAPITAISREND_LENGTH);
			} else {
				writer.writeString("            ", OUTROSRENDIMENTOSCAPITAISREND_LENGTH);
			}

			currentField++;

			if (form.t3.hasF10) {
				writer.writeNumeric(Math.abs(this.getResultadoPositivoRendPrediaisRend(form)),
						RESULTADOPOSITIVORENDPREDIAISREND_LENGTH);
			} else {
				writer.writeString("            ", RESULTADOPOSITIVORENDPREDIAISREND_LENGTH);
			}

			currentField++;

			if (form.t3.hasF11) {
				writer.writeNumeric(
						Math.abs(this.getSaldoPositivoMaisValiasMenosValiasFiscaisRend(form)),
						SALDOPOSITIVOMAISVALIASMENOSVALIASFISCAISREND_LENGTH);
			} else {
				writer.writeString("            ",
						SALDOPOSITIVOMAISVALIASMENOSVALIASFISCAISREND_LENGTH);
			}

			currentField++;

			if (form.t3.hasF12) {
				writer.writeNumeric(Math.abs(this.getRestantesIncrementosPatrimoniaisRend(form)),
						RESTANTESINCREMENTOSPATRIMONIAISREND_LENGTH);
			} else {
				writer.writeString("            ",
						RESTANTESINCREMENTOSPATRIMONIAISREND_LENGTH);
			}

			currentField++;

			if (form.t3.hasF13) {
				writer.writeNumeric(Math.abs(this.getValorAquisicaoIncrementosGratuitosRend(form)),
						VALORAQUISICAOINCREMENTOSGRATUITOSREND_LENGTH);
			} else {
				writer.writeString("            ",
						VALORAQUISICAOINCREMENTOSGRATUITOSREND_LENGTH);
			}

			currentField++;

			if (form.t3.hasF14) {
				writer.writeNumeric(Math.abs(this.getAjustamentoPositivoInventariosRend(form)),
						AJUSTAMENTOPOSITIVOINVENTARIOSREND_LENGTH);
			} else {
				writer.writeString("            ", AJUSTAMENTOPOSITIVOINVENTARIOSREND_LENGTH);
			}

			currentField++;

			if (form.t3.hasF15) {
				writer.writeNumeric(
						Math.abs(this.getAjustamentoPositivoAtivosFixosTangiveisRend(form)),
						AJUSTAMENTOPOSITIVOATIVOSFIXOSTANGIVEISREND_LENGTH);
			} else {
				writer.writeString("            ",
						AJUSTAMENTOPOSITIVOATIVOSFIXOSTANGIVEISREND_LENGTH);
			}

			currentField++;

			if (form.t3.hasF16) {
				// Slice 15, the first of the second amount group, read from F16.
				writer.writeNumeric(Math.abs(this.getVendasMercadoriasMatColect(form)),
						VENDASMERCADORIASMATCOLECT_LENGTH);
			} else {
				writer.writeString("            ", VENDASMERCADORIASMATCOLECT_LENGTH);
			}

			currentField++;

			if (form.t3.hasF17) {
				writer.writeNumeric(
						Math.abs(this.getPrestacoesServicosAtividadesHoteleirasMatColect(form)),
						PRESTACOESSERVICOSATIVIDADESHOTELEIRASMATCOLECT_LENGTH);
			} else {
				writer.writeString("            ",
						PRESTACOESSERVICOSATIVIDADESHOTELEIRASMATCOLECT_LENGTH);
			}

			currentField++;

			if (form.t3.hasF18) {
				writer.writeNumeric(
						Math.abs(this.getPrestacoesServicosAtividadesProfissionaisMatColect(form)),
						PRESTACOESSERVICOSATIVIDADESPROFISSIONAISMATCOLECT_LENGTH);
			} else {
				writer.writeString("            ",
						PRESTACOESSERVICOSATIVIDADESPROFISSIONAISMATCOLECT_LENGTH);
			}

			currentField++;

			if (form.t3.hasF19) {
				writer.writeNumeric(Math.abs(this.getRestantesPrestServicosMatColect(form)),
						RESTANTESPRESTSERVICOSMATCOLECT_LENGTH);
			} else {
				writer.writeString("            ", RESTANTESPRESTSERVICOSMATCOLECT_LENGTH);
			}

			currentField++;

			if (form.t3.hasF20) {
				writer.writeNumeric(Math.abs(this.getSubsidiosExploracaoMatColect(form)),
						SUBSIDIOSEXPLORACAOMATCOLECT_LENGTH);
			} else {
				writer.writeString("            ", SUBSIDIOSEXPLORACAOMATCOLECT_LENGTH);
			}

			currentField++;

			// Slice 20 reads F22; the skipped F21 is not written anywhere in this method.
			if (form.t3.hasF22) {
				writer.writeNumeric(
						Math.abs(this.getCessacaoUtilizacaoTempPropriedadeMatColect(form)),
						CESSACAOUTILIZACAOTEMPPROPRIEDADEMATCOLECT_LENGTH);
			} else {
				writer.writeString("            ",
						CESSACAOUTILIZACAOTEMPPROPRIEDADEMATCOLECT_LENGTH);
			}

			currentField++;

			if (form.t3.hasF23) {
				writer.writeNumeric(
						Math.abs(this.getPrestacaoInformacoesExperienciaMatColect(form)),
						PRESTACAOINFORMACOESEXPERIENCIAMATCOLECT_LENGTH);
			} else {
				writer.writeString("            ",
						PRESTACAOINFORMACOESEXPERIENCIAMATCOLECT_LENGTH);
			}

			currentField++;

			if (form.t3.hasF24) {
				writer.writeNumeric(
						Math.abs(this.getOutrosMatColectimentosCapitaisMatColect(form)),
						OUTROSMATCOLECTIMENTOSCAPITAISMATCOLECT_LENGTH);
			} else {
				writer.writeString("            ",
						OUTROSMATCOLECTIMENTOSCAPITAISMATCOLECT_LENGTH);
			}

			currentField++;

			if (form.t3.hasF25) {
				writer.writeNumeric(
						Math.abs(this.getResultadoPositivoMatColectPrediaisMatColect(form)),
						RESULTADOPOSITIVOMATCOLECTPREDIAISMATCOLECT_LENGTH);
			} else {
				writer.writeString("            ",
						RESULTADOPOSITIVOMATCOLECTPREDIAISMATCOLECT_LENGTH);
			}

			currentField++;

			if (form.t3.hasF26) {
				writer.writeNumeric(
						Math.abs(
								this.getSaldoPositivoMaisValiasMenosValiasFiscaisMatColect(form)),
						SALDOPOSITIVOMAISVALIASMENOSVALIASFISCAISMATCOLECT_LENGTH);
			} else {
				writer.writeString("            ",
						SALDOPOSITIVOMAISVALIASMENOSVALIASFISCAISMATCOLECT_LENGTH);
			}

			currentField++;

			if (form.t3.hasF27) {
				writer.writeNumeric(
						Math.abs(this.getRestantesIncrementosPatrimoniaisMatColect(form)),
						RESTANTESINCREMENTOSPATRIMONIAISMATCOLECT_LENGTH);
			} else {
				writer.writeString("            ",
						RESTANTESINCREMENTOSPATRIMONIAISMATCOLECT_LENGTH);
			}

			currentField++;

			if (form.t3.hasF28) {
				writer.writeNumeric(
						Math.abs(this.getValorAquisicaoIncrementosGratuitosMatColect(form)),
						VALORAQUISICAOINCREMENTOSGRATUITOSMATCOLECT_LENGTH);
			} else {
				writer.writeString("            ",
						VALORAQUISICAOINCREMENTOSGRATUITOSMATCOLECT_LENGTH);
			}

			currentField++;

			if (form.t3.hasF29) {
				writer.writeNumeric(Math.abs(this.getAjustamentoPositivoInventariosMatColect(form)),
						AJUSTAMENTOPOSITIVOINVENTARIOSMATCOLECT_LENGTH);
			} else {
				writer.writeString("            ",
						AJUSTAMENTOPOSITIVOINVENTARIOSMATCOLECT_LENGTH);
			}

			currentField++;

			if (form.t3.hasF30) {
				writer.writeNumeric(
						Math.abs(this.getAjustamentoPositivoAtivosFixosTangiveisMatColect(form)),
						AJUSTAMENTOPOSITIVOATIVOSFIXOSTANGIVEISMATCOLECT_LENGTH);
			} else {
				writer.writeString("            ",
						AJUSTAMENTOPOSITIVOATIVOSFIXOSTANGIVEISMATCOLECT_LENGTH);
			}

			currentField++;

			if (form.t3.hasF40) {
				// Absent totals are written as 14 spaces to fill the wider slice and to match
				// readFrom's 14-space test.
				writer.writeNumeric(Math.abs(this.getTotalRendimentos(form)), TOTALRENDIMENTOS_LENGTH);
			} else {
				writer.writeString("              ", TOTALRENDIMENTOS_LENGTH);
			}

			currentField++;

			if (form.t3.hasF41) {
				writer.writeNumeric(Math.abs(this.getSubtotalMatColect(form)), SUBTOTALMATCOLECT_LENGTH);
			} else {
				writer.writeString("              ", SUBTOTALMATCOLECT_LENGTH);
			}

			currentField++;

			// Slice 31 drops back to 12 characters between two 14-wide totals.
			if (form.t3.hasF31) {
				writer.writeNumeric(Math.abs(this.getAcrescimoNaoReinvestimento(form)),
						ACRESCIMONAOREINVESTIMENTO_LENGTH);
			} else {
				writer.writeString("            ", ACRESCIMONAOREINVESTIMENTO_LENGTH);
			}

			currentField++;

			if (form.t3.hasF42) {
				writer.writeNumeric(Math.abs(this.getTotalMatColect(form)), TOTALMATCOLECT_LENGTH);
			} else {
				writer.writeString("              ", TOTALMATCOLECT_LENGTH);
			}

			currentField++;

			// Tests the t4.f43 reference, the same condition getDataIniciouAtividade uses, so the
			// getter never returns null on this branch.
			if (form.t4.f43 != null) {
				// No width is passed here. Alignment relies on the yyyy-MM-dd pattern producing
				// the 10 characters DATAINICIOUATIVIDADE_LENGTH reserves for a four-digit year.
				writer.writeDate(this.getDataIniciouAtividade(form), "yyyy-MM-dd");
			} else {
				// Writes the sentinel that readFrom maps back to an absent date.
				writer.writeString("0001-01-01", DATAINICIOUATIVIDADE_LENGTH);
			}

			currentField++;

			if (form.t3.hasF6t) {
				writer.writeNumeric(Math.abs(this.getTotalCampo6(form)), TOTALCAMPO6_LENGTH);
			} else {
				// Unlike the other fields, an absent F6t goes through writeNumeric with empty text
				// instead of a space filler. readFrom classifies this slice with NumberUtil.isZero
				// rather than a blank test.
				writer.writeNumeric("", TOTALCAMPO6_LENGTH);
			}

			currentField++;

			if (form.t3.hasF21t) {
				writer.writeNumeric(Math.abs(this.getTotalCampo21(form)), TOTALCAMPO21_LENGTH);
			} else {
				// The same empty-text writeNumeric call is used for an absent F21t in the final
				// slice.
				writer.writeNumeric("", TOTALCAMPO21_LENGTH);
			}

		} catch (final Exception e) {
			// Any exception from a getter or the writer is rewrapped with the slice index in
			// brackets and kept as the cause. Unlike readFrom, the message uses toString directly.
			throw new InvalidMessageException("Error constructing string [" + currentField + "]: "
					+ e.toString(), e);
		}

	}
}
