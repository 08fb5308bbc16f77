/*
 * Converts one fixed-width record of type "11" to and from a Rosto form: the record's fields are
 * stored in the form's t11 part (F414 to F416) and t10 part (F347b to F366B). readFrom takes the
 * fields in a fixed order, each at the width given by its constant, and passes each one to a
 * setter that checks it is plain unsigned digits before storing it. writeTo writes the same fields
 * in the same order, reading each through a getter. It writes an empty numeric field wherever the
 * form's has-flag for that field is false. Both methods work by position only, so the field order
 * and widths in readFrom, writeTo and the constants must stay identical. Summed, those widths give
 * a 171-character record (2 + 3×12 + 12 + 3 + 3×12 + 14 + 2×12 + 2×12 + 20).
 */
package pt.prirotia.taxClient.v2014.irc.filereader;

import java.util.Map;

import pt.prirotia.taxClient.v2014.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2014.irc.data.Rosto;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.NumberUtil;
import pt.opensoft.util.StringUtil;

/**
 * <br>
 * Registo 11 - campos dos quadros 10 e 11 do Rosto
 */
public class IRCFileRegisto11 {

	/**
	* <br>Tipo de Registo</br>
	* <br>Tipo: N2</br>
	* <br>Valor: Constante</br>
	* <br>
	*/
	public static final int TIPOREGISTO_LENGTH = 2;

	/**
	 * <br>Campo 0414 - Despesas Representacao Em Territ Port</br>
	 * <br>Tipo: N10.2d</br>
	 * <br>
	 */
		public static final int DESPESASREPRESENTACAO_LENGTH = 12;

	/**
	 * <br>Campo 0415 - Despesas Ajudas Custo Tributad Art 2 2 Crpc</br>
	 * <br>Tipo: N10.2d</br>
	 * <br>
	 */
		public static final int DESPESASAJUDASCUSTO_LENGTH = 12;

	/**
	 * <br>Campo 0416 - Diferenca Positiva</br>
	 * <br>Tipo: N10.2d</br>
	 * <br>
	 */
		public static final int DIFPOSITIVA_LENGTH = 12;

	/**
	 * <br>Campo 0347B - Imposto Taxa Normal</br>
	 * <br>Tipo: N10.2d</br>
	 * <br>
	 */

	public static final int IMPOSTOTXNORMAL_LENGTH = 12;

	/**
	 * <br>Campo 0348 - Tx Impo Taxa Reduz Aplicad Impo Devid</br>
	 * <br>Tipo: N3.2d</br>
	 * <br>
	 */
	public static final int IMPOSTOTXREDUZIDA_TX_LENGTH = 3;

	/**
	 * <br>Campo 0349 - Imposto Taxas Reduzidas</br>
	 * <br>Tipo: N10.2d</br>
	 * <br>
	 */

	public static final int IMPOSTOTXREDUZIDA_LENGTH = 12;

	/**
	 * <br>Campo 0350 - Imp Tx Redu Semel Aut Prov Rei Acor</br>
	 * <br>Tipo: N10.2d</br>
	 * <br>
	 */

	public static final int IMPOSTOTXREGAUTACORES_LENGTH = 12;

	/**
	 * <br>Campo 0370 - Imposto Tx Reduz Semel Aut Prov Rei Madeira</br>
	 * <br>Tipo: N10.2d</br>
	 * <br>
	 */

	public static final int IMPOSTOTXREGAUTMADEIRA_LENGTH = 12;

	/**
	 * <br>Campo 0351 - Colecta</br>
	 * <br>Tipo: N12.2d</br>
	 * <br>
	 */

	public static final int COLECTA_LENGTH = 14;

	/**
	 * <br>Campo 0353 - Deducoes Dupla Tributcao Internacional</br>
	 * <br>Tipo: N10.2d</br>
	 * <br>
	 */

	public static final int DEDUCOES_DUPLATRIBINT_LENGTH = 12;

	/**
	 * <br>Campo 0355 - Deducoes Beneficios Fiscais</br>
	 * <br>Tipo: N10.2d</br>
	 * <br>
	 */

	public static final int DEDUCOES_BENEFFISCAIS_LENGTH = 12;

	/**
	 * <br>Campo 0366A - Juros Compensatorios Atraso Entrega</br>
	 * <br>Tipo: N10.2d</br>
	 * <br>
	 */

	public static final int JUROSCOMPENSAATRASOENTR_LENGTH = 12;

	/**
	 * <br>Campo 0366B - Juros Compensatorios Outros Motivos</br>
	 * <br>Tipo: N10.2d</br>
	 * <br>
	 */

	public static final int JUROSCOMPENSAOUTROSMOTIV_LENGTH = 12;

	/**
	 * <br>Space . Filler</br>
	 * <br>Type: F20S</br>
	 * <br>Attributes: Filler</br>
	 * <br>
	 */
	public static final int FILLER_LENGTH = 20;

	/**
	 * Returns the fixed record type that writeTo puts at the start of the record; setTipoRegisto
	 * checks incoming records against the same literal, so the two must change together.
	 */
	protected String getTipoRegisto() {
		return "11";
	}
	/**
	 * Returns the stored value only when the form's has-flag is set, else 0. writeTo checks the
	 * same flag before calling, so there the 0 branch is not reached. All the getters below follow
	 * this pattern.
	 */
	protected long getDespesasRepresentacao(Rosto form) {
		if (form.t11.hasF414) {
			return form.t11.getF414();
		}
		return 0;
	}
	protected long getDespesasAjudasCusto(Rosto form) {
		if (form.t11.hasF415) {
			return form.t11.getF415();
		}
		return 0;
	}
	/**
	 * Reads F416 from the t11 part, as do the two getters above; the getters after this one read
	 * from t10.
	 */
	protected long getDifPositiva(Rosto form) {
		if (form.t11.hasF416) {
			return form.t11.getF416();
		}
		return 0;
	}
	protected long getImpostoTxNormal(Rosto form) {
		if (form.t10.hasF347b) {
			return form.t10.getF347b();
		}
		return 0;
	}
	/**
	 * The only getter returning short, matching the 3-character width of this field; Math.abs in
	 * writeTo promotes it to int before writing.
	 */
	protected short getImpostoTxReduzida_Tx(Rosto form) {
		if (form.t10.hasF348) {
			return form.t10.getF348();
		}
		return 0;
	}
	protected long getImpostoTxReduzida(Rosto form) {
		if (form.t10.hasF349) {
			return form.t10.getF349();
		}
		return 0;
	}
	protected long getImpostoTxRegAutAcores(Rosto form) {
		if (form.t10.hasF350) {
			return form.t10.getF350();
		}
		return 0;
	}
	protected long getImpostoTxRegAutMadeira(Rosto form) {
		if (form.t10.hasF370) {
			return form.t10.getF370();
		}
		return 0;
	}
	/**
	 * Colecta is the one 14-character amount (N12.2d, 12 integer plus 2 decimal digits), unlike
	 * the 12-character N10.2d amounts.
	 */
	protected long getColecta(Rosto form) {
		if (form.t10.hasF351) {
			return form.t10.getF351();
		}
		return 0;
	}
	protected long getDeducoes_DuplaTribInt(Rosto form) {
		if (form.t10.hasF353) {
			return form.t10.getF353();
		}
		return 0;
	}
	protected long getDeducoes_BenefFiscais(Rosto form) {
		if (form.t10.hasF355) {
			return form.t10.getF355();
		}
		return 0;
	}
	protected long getJurosCompensaAtrasoEntr(Rosto form) {
		if (form.t10.hasF366A) {
			return form.t10.getF366A();
		}
		return 0;
	}
	protected long getJurosCompensaOutrosMotiv(Rosto form) {
		if (form.t10.hasF366B) {
			return form.t10.getF366B();
		}
		return 0;
	}
	/**
	 * Builds the filler that writeTo writes last at FILLER_LENGTH; the 20 here and FILLER_LENGTH
	 * have to agree.
	 */
	protected String getFiller() {
		return StringUtil.padSpaces(null, 20);
	}

	/**
	 * Stores nothing and only validates. A null or empty value is replaced by "11" and passes, so
	 * a blank type read from a record is accepted. Any other value, for example "12", throws
	 * InvalidMessageException carrying the rejected value.
	 */
	protected void setTipoRegisto(String valueArg) {
		String value;
		value = valueArg;
		// an empty record type is accepted as the fixed value
		if (StringUtil.isEmpty(value)) {
			value = "11";
		}
		// The null test comes after the empty-to-"11" substitution, so it only guards against
		// values StringUtil.isEmpty does not treat as empty.
		if (value == null || !value.equals("11"))
			throw new InvalidMessageException("tipoRegisto tem valor fixo = 11 diferente do que se tentou atribuir: " + value);
	}



	/**
	 * Null means the field is absent, and the form is left as it was. Non-numeric text is rejected
	 * two ways: text that passes isSignedNumeric (for example "-00000000500") gets a message
	 * naming the record and field, and anything else gets a generic message with the raw text. All
	 * later setters repeat this pattern with their own field name and target.
	 */
	protected void setDespesasRepresentacao(String valueArg, Rosto form) {
		if (valueArg!= null) {
			if (!StringUtil.isNumeric(valueArg)) {
				if (StringUtil.isSignedNumeric(valueArg)) {
					throw new InvalidMessageException("despesasRepresentacao - Valor indicado com sinal em campo sem sinal",
							"IRCFileRegisto11", "despesasRepresentacao");
				}
				else {
					throw new InvalidMessageException("despesasRepresentacao contém um número inválido:" + valueArg);
				}
			}
			// Twelve digits always fit in a long, so parseLong overflows only if isNumeric accepts
			// something parseLong cannot handle; such a NumberFormatException is wrapped by
			// readFrom's catch.
			long value = Long.parseLong(valueArg);
			form.t11.setF414(value, false);
		}
	};

	protected void setDespesasAjudasCusto(String valueArg, Rosto form) {
		if (valueArg!= null) {
			if (!StringUtil.isNumeric(valueArg)) {
				if (StringUtil.isSignedNumeric(valueArg)) {
					throw new InvalidMessageException("despesasAjudasCusto - Valor indicado com sinal em campo sem sinal",
							"IRCFileRegisto11", "despesasAjudasCusto");
				}
				else {
					throw new InvalidMessageException("despesasAjudasCusto contém um número inválido:" + valueArg);
				}
			}
			long value = Long.parseLong(valueArg);
			form.t11.setF415(value, false);
		}
	};

	protected void setDifPositiva(String valueArg, Rosto form) {
		if (valueArg!= null) {
			if (!StringUtil.isNumeric(valueArg)) {
				if (StringUtil.isSignedNumeric(valueArg)) {
					throw new InvalidMessageException("difPositiva - Valor indicado com sinal em campo sem sinal",
							"IRCFileRegisto11", "difPositiva");
				}
				else {
					throw new InvalidMessageException("difPositiva contém um número inválido:" + valueArg);
				}
			}
			long value = Long.parseLong(valueArg);
			form.t11.setF416(value, false);
		}
	};

	protected void setImpostoTxNormal(String valueArg, Rosto form) {
		if (valueArg!= null) {
			if (!StringUtil.isNumeric(valueArg)) {
				if (StringUtil.isSignedNumeric(valueArg)) {
					throw new InvalidMessageException("impostoTxNormal - Valor indicado com sinal em campo sem sinal",
							"IRCFileRegisto11", "impostoTxNormal");
				}
				else {
					throw new InvalidMessageException("impostoTxNormal contém um número inválido:" + valueArg);
				}
			}
			long value = Long.parseLong(valueArg);
			form.t10.setF347b(value, false);
		}
	};

	/**
	 * Same checks as the long setters, but the value goes into a short through parseShort. The
	 * field is 3 characters wide, so at most 999, well inside short's range.
	 */
	protected void setImpostoTxReduzida_Tx(String valueArg, Rosto form) {
		if (valueArg!= null) {
			if (!StringUtil.isNumeric(valueArg)) {
				if (StringUtil.isSignedNumeric(valueArg)) {
					throw new InvalidMessageException("impostoTxReduzida_Tx - Valor indicado com sinal em campo sem sinal",
							"IRCFileRegisto11", "impostoTxReduzida_Tx");
				}
				else {
					throw new InvalidMessageException("impostoTxReduzida_Tx contém um número inválido:" + valueArg);
				}
			}
			// Because isNumeric has already passed, a failure here can only come from a format
			// parseShort rejects; readFrom reports it as field 6.
			short value = Short.parseShort(valueArg);
			form.t10.setF348(value, false);
		}
	};

	protected void setImpostoTxReduzida(String valueArg, Rosto form) {
		if (valueArg!= null) {
			if (!StringUtil.isNumeric(valueArg)) {
				if (StringUtil.isSignedNumeric(valueArg)) {
					throw new InvalidMessageException("impostoTxReduzida - Valor indicado com sinal em campo sem sinal",
							"IRCFileRegisto11", "impostoTxReduzida");
				}
				else {
					throw new InvalidMessageException("impostoTxReduzida contém um número inválido:" + valueArg);
				}
			}
			long value = Long.parseLong(valueArg);
			form.t10.setF349(value, false);
		}
	};


	protected void setImpostoTxRegAutAcores(String valueArg, Rosto form) {
		if (valueArg!= null) {
			if (!StringUtil.isNumeric(valueArg)) {
				if (StringUtil.isSignedNumeric(valueArg)) {
					throw new InvalidMessageException("impostoTxRegAutAcores - Valor indicado com sinal em campo sem sinal",
							"IRCFileRegisto11", "impostoTxRegAutAcores");
				}
				else {
					throw new InvalidMessageException("impostoTxRegAutAcores contém um número inválido:" + valueArg);
				}
			}
			long value = Long.parseLong(valueArg);
			form.t10.setF350(value, false);
		}
	};

	protected void setImpostoTxRegAutMadeira(String valueArg, Rosto form) {
		if (valueArg!= null) {
			if (!StringUtil.isNumeric(valueArg)) {
				if (StringUtil.isSignedNumeric(valueArg)) {
					throw new InvalidMessageException("impostoTxRegAutMadeira - Valor indicado com sinal em campo sem sinal",
							"IRCFileRegisto11", "impostoTxRegAutMadeira");
				}
				else {
					throw new InvalidMessageException("impostoTxRegAutMadeira contém um número inválido:" + valueArg);
				}
			}
			long value = Long.parseLong(valueArg);
			form.t10.setF370(value, false);
		}
	};

	/**
	 * Parses the 14-character colecta into a long; 14 digits fit easily within long's 19-digit
	 * range.
	 */
	protected void setColecta(String valueArg, Rosto form) {
		if (valueArg!= null) {
			if (!StringUtil.isNumeric(valueArg)) {
				if (StringUtil.isSignedNumeric(valueArg)) {
					throw new InvalidMessageException("colecta - Valor indicado com sinal em campo sem sinal",
							"IRCFileRegisto11", "colecta");
				}
				else {
					throw new InvalidMessageException("colecta contém um número inválido:" + valueArg);
				}
			}
			long value = Long.parseLong(valueArg);
			form.t10.setF351(value, false);
		}
	};

	protected void setDeducoes_DuplaTribInt(String valueArg, Rosto form) {
		if (valueArg!= null) {
			if (!StringUtil.isNumeric(valueArg)) {
				if (StringUtil.isSignedNumeric(valueArg)) {
					throw new InvalidMessageException("deducoes_DuplaTribInt - Valor indicado com sinal em campo sem sinal",
							"IRCFileRegisto11", "deducoes_DuplaTribInt");
				}
				else {
					throw new InvalidMessageException("deducoes_DuplaTribInt contém um número inválido:" + valueArg);
				}
			}
			long value = Long.parseLong(valueArg);
			form.t10.setF353(value, false);
		}
	};

	protected void setDeducoes_BenefFiscais(String valueArg, Rosto form) {
		if (valueArg!= null) {
			if (!StringUtil.isNumeric(valueArg)) {
				if (StringUtil.isSignedNumeric(valueArg)) {
					throw new InvalidMessageException("deducoes_BenefFiscais - Valor indicado com sinal em campo sem sinal",
							"IRCFileRegisto11", "deducoes_BenefFiscais");
				}
				else {
					throw new InvalidMessageException("deducoes_BenefFiscais contém um número inválido:" + valueArg);
				}
			}
			long value = Long.parseLong(valueArg);
			form.t10.setF355(value, false);
		}
	};

	protected void setJurosCompensaAtrasoEntr(String valueArg, Rosto form) {
		if (valueArg!= null) {
			if (!StringUtil.isNumeric(valueArg)) {
				if (StringUtil.isSignedNumeric(valueArg)) {
					throw new InvalidMessageException("jurosCompensaAtrasoEntr - Valor indicado com sinal em campo sem sinal",
							"IRCFileRegisto11", "jurosCompensaAtrasoEntr");
				}
				else {
					throw new InvalidMessageException("jurosCompensaAtrasoEntr contém um número inválido:" + valueArg);
				}
			}
			long value = Long.parseLong(valueArg);
			form.t10.setF366A(value, false);
		}
	};

	protected void setJurosCompensaOutrosMotiv(String valueArg, Rosto form) {
		if (valueArg!= null) {
			if (!StringUtil.isNumeric(valueArg)) {
				if (StringUtil.isSignedNumeric(valueArg)) {
					throw new InvalidMessageException("jurosCompensaOutrosMotiv - Valor indicado com sinal em campo sem sinal",
							"IRCFileRegisto11", "jurosCompensaOutrosMotiv");
				}
				else {
					throw new InvalidMessageException("jurosCompensaOutrosMotiv contém um número inválido:" + valueArg);
				}
			}
			long value = Long.parseLong(valueArg);
			form.t10.setF366B(value, false);
		}
	};

	/**
	 * Overload without file data; it forwards null as the map.
	 */
	public void readFrom(VariableSizeReader reader, Rosto form) {
		readFrom(reader, form, null);
	}

	/**
	 * currentField is incremented before each field is read, so any exception is reported with the
	 * 1-based position of the field in progress. For example, a bad colecta is reported as field
	 * 10 (type 1, F414 2, F415 3, F416 4, F347b 5, F348 6, F349 7, F350 8, F370 9, F351 10).
	 * Exceptions from the setters are wrapped too, so their messages gain this prefix.
	 */
	public void readFrom(VariableSizeReader reader, Rosto form, Map fileData) {
		int currentField = 0;
		try {
		   String buffer;
// TIPOREGISTO
			currentField++;
			buffer = reader.readString(TIPOREGISTO_LENGTH);
			// A blank type is sent as null, which setTipoRegisto turns into "11" and accepts;
			// non-blank text must equal "11".
			if (!StringUtil.isEmpty(buffer)) {
				setTipoRegisto(buffer);
			}
			else {
				setTipoRegisto(null);
			}
// DESPESASREPRESENTACAO
			currentField++;
			buffer = reader.readString(DESPESASREPRESENTACAO_LENGTH);
			// A field that NumberUtil.isZero reports as zero is passed as null, so the form is not
			// touched. A zero amount is therefore handled exactly like an absent one, and the
			// field's has-flag keeps whatever value it had before.
			if (!NumberUtil.isZero(buffer)) {
				setDespesasRepresentacao(buffer, form);
			} else {
				setDespesasRepresentacao(null, form);
			}

// DESPESASAJUDASCUSTO
			currentField++;
			buffer = reader.readString(DESPESASAJUDASCUSTO_LENGTH);
			if (!NumberUtil.isZero(buffer)) {
				setDespesasAjudasCusto(buffer, form);
			} else {
				setDespesasAjudasCusto(null, form);
			}
// DIFPOSITIVA
			currentField++;
			buffer = reader.readString(DIFPOSITIVA_LENGTH);
			if (!NumberUtil.isZero(buffer)) {
				setDifPositiva(buffer, form);
			} else {
				setDifPositiva(null, form);
			}

// IMPOSTOTXNORMAL
			currentField++;
			buffer = reader.readString(IMPOSTOTXNORMAL_LENGTH);
			if (!NumberUtil.isZero(buffer)) {
				setImpostoTxNormal(buffer, form);
			} else {
				setImpostoTxNormal(null, form);
			}
// IMPOSTOTXREDUZIDA_TX
			currentField++;
			// The only 3-character field; reading it at any other width would shift every later
			// field in the record.
			buffer = reader.readString(IMPOSTOTXREDUZIDA_TX_LENGTH);
			if (!NumberUtil.isZero(buffer)) {
				setImpostoTxReduzida_Tx(buffer, form);
			} else {
				setImpostoTxReduzida_Tx(null, form);
			}
// IMPOSTOTXREDUZIDA
			currentField++;
			buffer = reader.readString(IMPOSTOTXREDUZIDA_LENGTH);
			if (!NumberUtil.isZero(buffer)) {
				setImpostoTxReduzida(buffer, form);
			} else {
				setImpostoTxReduzida(null, form);
			}
// IMPOSTOTXREGAUTACORES
			currentField++;
			buffer = reader.readString(IMPOSTOTXREGAUTACORES_LENGTH);
			if (!NumberUtil.isZero(buffer)) {
				setImpostoTxRegAutAcores(buffer, form);
			} else {
				setImpostoTxRegAutAcores(null, form);
			}
// IMPOSTOTXREGAUTMADEIRA
			currentField++;
			buffer = reader.readString(IMPOSTOTXREGAUTMADEIRA_LENGTH);
			if (!NumberUtil.isZero(buffer)) {
				setImpostoTxRegAutMadeira(buffer, form);
			} else {
				setImpostoTxRegAutMadeira(null, form);
			}
// COLECTA
			currentField++;
			// Colecta is read at 14 characters, so the fields after it start 2 characters later
			// than a 12-character read would place them.
			buffer = reader.readString(COLECTA_LENGTH);
			if (!NumberUtil.isZero(buffer)) {
				setColecta(buffer, form);
			} else {
				setColecta(null, form);
			}
// DEDUCOES_DUPLATRIBINT
			currentField++;
			buffer = reader.readString(DEDUCOES_DUPLATRIBINT_LENGTH);
			if (!NumberUtil.isZero(buffer)) {
				setDeducoes_DuplaTribInt(buffer, form);
			} else {
				setDeducoes_DuplaTribInt(null, form);
			}
// DEDUCOES_BENEFFISCAIS
			currentField++;
			buffer = reader.readString(DEDUCOES_BENEFFISCAIS_LENGTH);
			if (!NumberUtil.isZero(buffer)) {
				setDeducoes_BenefFiscais(buffer, form);
			} else {
				setDeducoes_BenefFiscais(null, form);
			}
// JUROSCOMPENSAATRASOENTR
			currentField++;
			buffer = reader.readString(JUROSCOMPENSAATRASOENTR_LENGTH);
			if (!NumberUtil.isZero(buffer)) {
				setJurosCompensaAtrasoEntr(buffer, form);
			} else {
				setJurosCompensaAtrasoEntr(null, form);
			}
// JUROSCOMPENSAOUTROSMOTIV
			currentField++;
			// The last value field: F366B, the 15th field counting the type.
			buffer = reader.readString(JUROSCOMPENSAOUTROSMOTIV_LENGTH);
			if (!NumberUtil.isZero(buffer)) {
				setJurosCompensaOutrosMotiv(buffer, form);
			} else {
				setJurosCompensaOutrosMotiv(null, form);
			}
// FILLER
			currentField++;
			// Read only to move the reader past the end of the record; the filler's content is
			// never checked.
			buffer = reader.readString(FILLER_LENGTH);
		} catch (Exception e) {
			// Falls back to toString when the exception has no message, so the rethrown message
			// always says something about the cause.
			String msg = (e.getMessage() != null) ? e.getMessage() : e.toString();
			throw new InvalidMessageException("Error parsing field '" + currentField + "' in record 'IRCFileRegisto11' : " + msg, e);
		}
	}

	/**
	 * Overload without file data; it forwards null as the map.
	 */
	public void writeTo(VariableSizeWriter writer, Rosto form) {
		writeTo(writer, form, null);
	}

	/**
	 * Writes the fields in the same order and at the same widths that readFrom reads them, so
	 * output from this method can be read back by readFrom. currentField again counts fields from
	 * 1 to identify the one that failed.
	 */
	public void writeTo(VariableSizeWriter writer, Rosto form, Map fileData) {
		int currentField = 0;
		try {
// TIPOREGISTO
			currentField++;
			// The 2-character record type always comes first; no has-flag applies to it.
			writer.writeString(getTipoRegisto(), TIPOREGISTO_LENGTH);
// DESPESASREPRESENTACAO
			currentField++;
			// The has-flag chooses between writing the value and writing an empty numeric field of
			// the same width, so an absent field still takes up its 12 characters. Math.abs drops
			// any sign before writing into the unsigned field: a stored -500 is written as 500.
			if (form.t11.hasF414)
				writer.writeNumeric(Math.abs(getDespesasRepresentacao(form)), DESPESASREPRESENTACAO_LENGTH);
			else
				writer.writeNumeric("", DESPESASREPRESENTACAO_LENGTH);
// DESPESASAJUDASCUSTO
			currentField++;
			if (form.t11.hasF415)
				writer.writeNumeric(Math.abs(getDespesasAjudasCusto(form)), DESPESASAJUDASCUSTO_LENGTH);
			else
				writer.writeNumeric("", DESPESASAJUDASCUSTO_LENGTH);
// DIFPOSITIVA
			currentField++;
			if (form.t11.hasF416)
				writer.writeNumeric(Math.abs(getDifPositiva(form)), DIFPOSITIVA_LENGTH);
			else
				writer.writeNumeric("", DIFPOSITIVA_LENGTH);
// IMPOSTOTXNORMAL
			currentField++;
			// From here on the flags and values come from the t10 part of the form instead of t11.
			if (form.t10.hasF347b)
				writer.writeNumeric(Math.abs(getImpostoTxNormal(form)), IMPOSTOTXNORMAL_LENGTH);
			else
				writer.writeNumeric("", IMPOSTOTXNORMAL_LENGTH);
// IMPOSTOTXREDUZIDA_TX
			currentField++;
			// The 3-character field; Math.abs on the short returns an int, which is what gets
			// written.
			if (form.t10.hasF348)
				writer.writeNumeric(Math.abs(getImpostoTxReduzida_Tx(form)), IMPOSTOTXREDUZIDA_TX_LENGTH);
			else
				writer.writeNumeric("", IMPOSTOTXREDUZIDA_TX_LENGTH);
// IMPOSTOTXREDUZIDA
			currentField++;
			if (form.t10.hasF349)
				writer.writeNumeric(Math.abs(getImpostoTxReduzida(form)), IMPOSTOTXREDUZIDA_LENGTH);
			else
				writer.writeNumeric("", IMPOSTOTXREDUZIDA_LENGTH);
// IMPOSTOTXREGAUTACORES
			currentField++;
			if (form.t10.hasF350)
				writer.writeNumeric(Math.abs(getImpostoTxRegAutAcores(form)), IMPOSTOTXREGAUTACORES_LENGTH);
			else
				writer.writeNumeric("", IMPOSTOTXREGAUTACORES_LENGTH);
// IMPOSTOTXREGAUTMADEIRA
			currentField++;
			if (form.t10.hasF370)
				writer.writeNumeric(Math.abs(getImpostoTxRegAutMadeira(form)), IMPOSTOTXREGAUTMADEIRA_LENGTH);
			else
				writer.writeNumeric("", IMPOSTOTXREGAUTMADEIRA_LENGTH);
// COLECTA
			currentField++;
			// Written at the 14-character colecta width, matching the read at the same position in
			// readFrom.
			if (form.t10.hasF351)
				writer.writeNumeric(Math.abs(getColecta(form)),	COLECTA_LENGTH);
			else
				writer.writeNumeric("", COLECTA_LENGTH);
// DEDUCOES_DUPLATRIBINT
			currentField++;
			if (form.t10.hasF353)
				writer.writeNumeric(Math.abs(getDeducoes_DuplaTribInt(form)), DEDUCOES_DUPLATRIBINT_LENGTH);
			else
				writer.writeNumeric("", DEDUCOES_DUPLATRIBINT_LENGTH);
// DEDUCOES_BENEFFISCAIS
			currentField++;
			if (form.t10.hasF355)
				writer.writeNumeric(Math.abs(getDeducoes_BenefFiscais(form)), DEDUCOES_BENEFFISCAIS_LENGTH);
			else
				writer.writeNumeric("", DEDUCOES_BENEFFISCAIS_LENGTH);
// JUROSCOMPENSAATRASOENTR
			currentField++;
			// F366A and F366B are the last two 12-character amounts and take the same
			// flag-or-empty path as the fields before them.
			if (form.t10.hasF366A)
				writer.writeNumeric(Math.abs(getJurosCompensaAtrasoEntr(form)), JUROSCOMPENSAATRASOENTR_LENGTH);
			else
				writer.writeNumeric("", JUROSCOMPENSAATRASOENTR_LENGTH);
// JUROSCOMPENSAOUTROSMOTIV
			currentField++;
			if (form.t10.hasF366B)
				writer.writeNumeric(Math.abs(getJurosCompensaOutrosMotiv(form)), JUROSCOMPENSAOUTROSMOTIV_LENGTH);
			else
				writer.writeNumeric("", JUROSCOMPENSAOUTROSMOTIV_LENGTH);
// FILLER
			currentField++;
			// The filler closes the record at its full 171 characters, matching the filler that
			// readFrom skips.
			writer.writeString(getFiller(), FILLER_LENGTH);
		} catch (Exception e) {
			// Unlike readFrom, the message always uses the exception's toString and the field
			// number, not the record name.
			throw new InvalidMessageException("Error constructing string [" + currentField + "]: " + e.toString(),  e);
		}
	}
}
