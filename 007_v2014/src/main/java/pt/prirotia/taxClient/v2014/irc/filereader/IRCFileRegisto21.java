/*
 * Converts one fixed-width text record of type "21" to and from the t7A table of a Rosto form,
 * covering fields F768 to F778, F780 and F781. readFrom consumes the fields in a fixed order
 * through a VariableSizeReader and hands each buffer to a setter, which checks it is unsigned
 * digits and stores it in t7A. writeTo emits the same fields in the same order and widths through
 * a VariableSizeWriter, checking each has-flag and writing the absolute value from the matching
 * getter. The length constants are the layout both directions share, so reordering or resizing one
 * shifts every later field. Failures in either direction are rethrown as InvalidMessageException
 * tagged with the 1-based index of the field being handled.
 */
package pt.prirotia.taxClient.v2014.irc.filereader;

import java.util.Map;

import pt.prirotia.taxClient.v2014.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2014.irc.data.Rosto;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.NumberUtil;
import pt.opensoft.util.StringUtil;

public class IRCFileRegisto21 {

	/**
	 * Widths in characters, in record order: 2 for the type code, eight 12-wide fields, three
	 * 14-wide, two 12-wide and 7 of filler, so one record is 2 + 96 + 42 + 24 + 7 = 171
	 * characters.
	 */
	public static final int TIPOREGISTO_LENGTH = 2;

	public static final int MENOSVALIAFISCALRESULTANTEDEMUDNOMOD_LENGTH = 12;
	public static final int DIFNEGATENTREVALIASFISCAIS_LENGTH = 12;
	public static final int CORRECRELATIVASAINSTRUMENTOSFINANCEIROS_LENGTH = 12;
	public static final int ELIMINACAODADUPLATRIBUTACAOECONOMICADOSLUCROSDIST_LENGTH = 12;
	public static final int CORRECPELOADQUIRENTEDOIMOVEL_LENGTH = 12;
	public static final int CORRECRESULTANTESDAOPCAOPELOREG_LENGTH = 12;
	public static final int BENEFICIOSFISCAIS_LENGTH = 12;
	public static final int FIELD775_LENGTH = 12;
	public static final int SOMA776_LENGTH = 14;
	public static final int PREJUIZOPARAEFEITOSFISCAIS_LENGTH = 14;
	public static final int LUCROTRIBUTAVEL_LENGTH = 14;
	public static final int CONTRIBSECTORBANCARIO_LENGTH = 12;
	public static final int PERDASIMPARIDADETRIB_LENGTH = 12;
	public static final int FILLER_LENGTH = 7;
	/**
	 * Fixed code written first by writeTo; setTipoRegisto compares incoming values against this
	 * same literal, so the two must stay equal.
	 */
	protected String getTipoRegisto() {
		return "21";
	}

	/**
	 * Returns 0 when hasF768 is false, so a caller cannot tell an absent field from a stored zero;
	 * writeTo checks the flag itself before calling, so the fallback never reaches the output
	 * there. The other getters below follow the same rule for their own field.
	 */
	protected long getMenosValiaFiscalResultantedeMudNoMod(Rosto form) {
	    if(form.t7A.hasF768) {
	        return form.t7A.getF768();
	    } else {
			return 0L;
	    }
	}

	protected long getDifNegatEntreValiasFiscais(Rosto form) {
	    if(form.t7A.hasF769) {
	        return form.t7A.getF769();
	    } else {
			return 0L;
	    }
	}

	protected long getCorrecRelativasAInstrumentosFinanceiros(Rosto form) {
	    if(form.t7A.hasF770) {
	        return form.t7A.getF770();
	    } else {
			return 0L;
	    }
	}

	protected long getEliminacaoDaDuplaTributacaoEconomicaDosLucrosDist(Rosto form) {
	    if(form.t7A.hasF771) {
	        return form.t7A.getF771();
	    } else {
			return 0L;
	    }
	}

	protected long getCorrecPeloAdquirenteDoImovel(Rosto form) {
	    if(form.t7A.hasF772) {
	        return form.t7A.getF772();
	    } else {
			return 0L;
	    }
	}

	protected long getCorrecResultantesdaOpcaoPeloReg(Rosto form) {
	    if(form.t7A.hasF773) {
	        return form.t7A.getF773();
	    } else {
			return 0L;
	    }
	}

	protected long getBeneficiosFiscais(Rosto form) {
	    if(form.t7A.hasF774) {
	        return form.t7A.getF774();
	    } else {
			return 0L;
	    }
	}

	protected long getField775(Rosto form) {
	    if(form.t7A.hasF775) {
	        return form.t7A.getF775();
	    } else {
			return 0L;
	    }
	}

	/**
	 * One of the three 14-wide fields, alongside F777 and F778.
	 */
	protected long getSoma776(Rosto form) {
	    if(form.t7A.hasF776) {
	        return form.t7A.getF776();
	    } else {
			return 0L;
	    }
	}

	protected long getPrejuizoParaEfeitosFiscais(Rosto form) {
	    if(form.t7A.hasF777) {
	        return form.t7A.getF777();
	    } else {
			return 0L;
	    }
	}

	/**
	 * writeTo handles an absent F778 differently from the other fields, writing blanks instead of
	 * an empty numeric.
	 */
	protected long getLucroTributavel(Rosto form) {
	    if(form.t7A.hasF778) {
	        return form.t7A.getF778();
	    } else {
			return 0L;
	    }
	}

	protected long getContribSectorBancario(Rosto form) {
	    if(form.t7A.hasF780) {
	        return form.t7A.getF780();
	    } else {
			return 0L;
	    }
	}

	protected long getPerdasImparidadeTrib(Rosto form) {
	    if(form.t7A.hasF781) {
	        return form.t7A.getF781();
	    } else {
			return 0L;
	    }
	}

	/**
	 * The width 7 passed here must match FILLER_LENGTH, or the record length changes.
	 */
	protected String getFiller() {
		return StringUtil.padSpaces(null, 7);
	}

	/**
	 * A null or empty value returns without error, so a missing type code is tolerated; readFrom
	 * passes null whenever StringUtil.isEmpty accepts the buffer. Any other value than "21"
	 * throws.
	 */
	protected void setTipoRegisto(String valueArg) {

		String value = valueArg;
		if( value == null || value.length() == 0) {
						return;
		}

		String value_TMP = value;
		if((value_TMP == null) || !value_TMP.equals("21")) {
			throw new InvalidMessageException("tipoRegisto tem valor fixo = 21 diferente do que se tentou atribuir: " +value);
		}
	}

	/**
	 * A null argument means the field is absent: the method returns without touching the form, so
	 * F768 keeps whatever it held before. The other setters below share this behaviour and the
	 * checks that follow.
	 */
	protected void setMenosValiaFiscalResultantedeMudNoMod(String valueArg, Rosto form) {

		if( valueArg == null) {
						return;
		}

		long value;

		// Two failure messages: a buffer that isSignedNumeric accepts (for example "-00000001234")
		// gets the "signed value in unsigned field" message with record and field names; anything
		// else gets the generic invalid-number message.
		if(!StringUtil.isNumeric(valueArg)) {
			if(StringUtil.isSignedNumeric(valueArg)) {
				throw new InvalidMessageException("menosValiaFiscalResultantedeMudNoMod - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto21", "menosValiaFiscalResultantedeMudNoMod");
			}
			throw new InvalidMessageException("menosValiaFiscalResultantedeMudNoMod contém um número inválido:"+valueArg);
		}
		// Leading zeros are accepted, so "000000001234" becomes 1234. Twelve digits go up to
		// 999,999,999,999, well inside the range of a long.
		value = Long.parseLong(valueArg);
form.t7A.setF768(value, false);
	}

	/**
	 * Same null, sign and digit rules as the setter above, storing into F769.
	 */
	protected void setDifNegatEntreValiasFiscais(String valueArg, Rosto form) {

		if( valueArg == null) {
						return;
		}

		long value;

		if(!StringUtil.isNumeric(valueArg)) {
			if(StringUtil.isSignedNumeric(valueArg)) {
				throw new InvalidMessageException("difNegatEntreValiasFiscais - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto21", "difNegatEntreValiasFiscais");
			}
			throw new InvalidMessageException("difNegatEntreValiasFiscais contém um número inválido:"+valueArg);
		}
		value = Long.parseLong(valueArg);
form.t7A.setF769(value, false);
	}

	/**
	 * Same rules, storing into F770.
	 */
	protected void setCorrecRelativasAInstrumentosFinanceiros(String valueArg, Rosto form) {

		if( valueArg == null) {
						return;
		}

		long value;

		if(!StringUtil.isNumeric(valueArg)) {
			if(StringUtil.isSignedNumeric(valueArg)) {
				throw new InvalidMessageException("correcRelativasAInstrumentosFinanceiros - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto21", "correcRelativasAInstrumentosFinanceiros");
			}
			throw new InvalidMessageException("correcRelativasAInstrumentosFinanceiros contém um número inválido:"+valueArg);
		}
		value = Long.parseLong(valueArg);
form.t7A.setF770(value, false);
	}

	/**
	 * Same rules, storing into F771.
	 */
	protected void setEliminacaoDaDuplaTributacaoEconomicaDosLucrosDist(String valueArg, Rosto form) {

		if( valueArg == null) {
						return;
		}

		long value;

		if(!StringUtil.isNumeric(valueArg)) {
			if(StringUtil.isSignedNumeric(valueArg)) {
				throw new InvalidMessageException("eliminacaoDaDuplaTributacaoEconomicaDosLucrosDist - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto21", "eliminacaoDaDuplaTributacaoEconomicaDosLucrosDist");
			}
			throw new InvalidMessageException("eliminacaoDaDuplaTributacaoEconomicaDosLucrosDist contém um número inválido:"+valueArg);
		}
		value = Long.parseLong(valueArg);
form.t7A.setF771(value, false);
	}

	/**
	 * Same rules, storing into F772.
	 */
	protected void setCorrecPeloAdquirenteDoImovel(String valueArg, Rosto form) {

		if( valueArg == null) {
						return;
		}

		long value;

		if(!StringUtil.isNumeric(valueArg)) {
			if(StringUtil.isSignedNumeric(valueArg)) {
				throw new InvalidMessageException("correcPeloAdquirenteDoImovel - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto21", "correcPeloAdquirenteDoImovel");
			}
			throw new InvalidMessageException("correcPeloAdquirenteDoImovel contém um número inválido:"+valueArg);
		}
		value = Long.parseLong(valueArg);
form.t7A.setF772(value, false);
	}

	/**
	 * Same rules, storing into F773.
	 */
	protected void setCorrecResultantesdaOpcaoPeloReg(String valueArg, Rosto form) {

		if( valueArg == null) {
						return;
		}

		long value;

		if(!StringUtil.isNumeric(valueArg)) {
			if(StringUtil.isSignedNumeric(valueArg)) {
				throw new InvalidMessageException("correcResultantesdaOpcaoPeloReg - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto21", "correcResultantesdaOpcaoPeloReg");
			}
			throw new InvalidMessageException("correcResultantesdaOpcaoPeloReg contém um número inválido:"+valueArg);
		}
		value = Long.parseLong(valueArg);
form.t7A.setF773(value, false);
	}

	/**
	 * Same rules, storing into F774.
	 */
	protected void setBeneficiosFiscais(String valueArg, Rosto form) {

		if( valueArg == null) {
						return;
		}

		long value;

		if(!StringUtil.isNumeric(valueArg)) {
			if(StringUtil.isSignedNumeric(valueArg)) {
				throw new InvalidMessageException("beneficiosFiscais - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto21", "beneficiosFiscais");
			}
			throw new InvalidMessageException("beneficiosFiscais contém um número inválido:"+valueArg);
		}
		value = Long.parseLong(valueArg);
form.t7A.setF774(value, false);
	}

	/**
	 * Same rules, storing into F775.
	 */
	protected void setField775(String valueArg, Rosto form) {

		if( valueArg == null) {
						return;
		}

		long value;

		if(!StringUtil.isNumeric(valueArg)) {
			if(StringUtil.isSignedNumeric(valueArg)) {
				throw new InvalidMessageException("field775 - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto21", "field775");
			}
			throw new InvalidMessageException("field775 contém um número inválido:"+valueArg);
		}
		value = Long.parseLong(valueArg);
form.t7A.setF775(value, false);
	}

	/**
	 * Same rules on a 14-wide field, storing into F776. The largest value, 99,999,999,999,999,
	 * still fits in a long.
	 */
	protected void setSoma776(String valueArg, Rosto form) {

		if( valueArg == null) {
						return;
		}

		long value;

		if(!StringUtil.isNumeric(valueArg)) {
			if(StringUtil.isSignedNumeric(valueArg)) {
				throw new InvalidMessageException("soma776 - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto21", "soma776");
			}
			throw new InvalidMessageException("soma776 contém um número inválido:"+valueArg);
		}
		value = Long.parseLong(valueArg);
form.t7A.setF776(value, false);
	}

	/**
	 * Same rules on a 14-wide field, storing into F777.
	 */
	protected void setPrejuizoParaEfeitosFiscais(String valueArg, Rosto form) {

		if( valueArg == null) {
						return;
		}

		long value;

		if(!StringUtil.isNumeric(valueArg)) {
			if(StringUtil.isSignedNumeric(valueArg)) {
				throw new InvalidMessageException("prejuizoParaEfeitosFiscais - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto21", "prejuizoParaEfeitosFiscais");
			}
			throw new InvalidMessageException("prejuizoParaEfeitosFiscais contém um número inválido:"+valueArg);
		}
		value = Long.parseLong(valueArg);
form.t7A.setF777(value, false);
	}

	/**
	 * Same rules, storing into F778. Unlike the other fields, readFrom passes a zero-valued buffer
	 * through to this setter, so an explicit zero is stored rather than skipped.
	 */
	protected void setLucroTributavel(String valueArg, Rosto form) {

		if( valueArg == null) {
						return;
		}

		long value;

		if(!StringUtil.isNumeric(valueArg)) {
			if(StringUtil.isSignedNumeric(valueArg)) {
				throw new InvalidMessageException("lucroTributavel - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto21", "lucroTributavel");
			}
			throw new InvalidMessageException("lucroTributavel contém um número inválido:"+valueArg);
		}
		value = Long.parseLong(valueArg);
form.t7A.setF778(value, false);
	}

	/**
	 * Same rules, storing into F780.
	 */
	protected void setContribSectorBancario(String valueArg, Rosto form) {

		if( valueArg == null) {
						return;
		}

		long value;

		if(!StringUtil.isNumeric(valueArg)) {
			if(StringUtil.isSignedNumeric(valueArg)) {
				throw new InvalidMessageException("contribSectorBancario - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto21", "contribSectorBancario");
			}
			throw new InvalidMessageException("contribSectorBancario contém um número inválido:"+valueArg);
		}
		value = Long.parseLong(valueArg);
form.t7A.setF780(value, false);
	}

	/**
	 * Same rules, storing into F781.
	 */
	protected void setPerdasImparidadeTrib(String valueArg, Rosto form) {

		if( valueArg == null) {
						return;
		}

		long value;

		if(!StringUtil.isNumeric(valueArg)) {
			if(StringUtil.isSignedNumeric(valueArg)) {
				throw new InvalidMessageException("perdasImparidadeTrib - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto21", "perdasImparidadeTrib");
			}
			throw new InvalidMessageException("perdasImparidadeTrib contém um número inválido:"+valueArg);
		}
		value = Long.parseLong(valueArg);
form.t7A.setF781(value, false);
	}


	/**
	 * Delegates with a null fileData; the three-argument form never reads that map.
	 */
	public void readFrom(VariableSizeReader reader, Rosto form) {
		readFrom(reader, form, null);
	}

   public void readFrom(VariableSizeReader reader, Rosto form, Map fileData) {

      // Incremented before each field is read, so on failure it names the field that failed. For
      // example, bad data in the F769 slot reports field 3.
      int currentField = 0;

      try {

      currentField++;
		// Each readString call advances the reader by exactly the given width, so the call order
		// here defines the column positions.
		String buffer = reader.readString(TIPOREGISTO_LENGTH);
		if (!StringUtil.isEmpty(buffer)) {
			setTipoRegisto(buffer);
		} else {
			setTipoRegisto(null);
		}

		currentField++;
		buffer = reader.readString(MENOSVALIAFISCALRESULTANTEDEMUDNOMOD_LENGTH);
		// When NumberUtil.isZero accepts the buffer, null is passed instead and the setter leaves
		// the form untouched. A zero-valued field is therefore treated the same as an absent one.
		if (!NumberUtil.isZero(buffer)) {
			setMenosValiaFiscalResultantedeMudNoMod(buffer, form);
		} else {
			setMenosValiaFiscalResultantedeMudNoMod(null, form);
		}

		currentField++;
		buffer = reader.readString(DIFNEGATENTREVALIASFISCAIS_LENGTH);
		if (!NumberUtil.isZero(buffer)) {
			setDifNegatEntreValiasFiscais(buffer, form);
		} else {
			setDifNegatEntreValiasFiscais(null, form);
		}

		currentField++;
		buffer = reader.readString(CORRECRELATIVASAINSTRUMENTOSFINANCEIROS_LENGTH);
		if (!NumberUtil.isZero(buffer)) {
			setCorrecRelativasAInstrumentosFinanceiros(buffer, form);
		} else {
			setCorrecRelativasAInstrumentosFinanceiros(null, form);
		}

		currentField++;
		buffer = reader.readString(ELIMINACAODADUPLATRIBUTACAOECONOMICADOSLUCROSDIST_LENGTH);
		if (!NumberUtil.isZero(buffer)) {
			setEliminacaoDaDuplaTributacaoEconomicaDosLucrosDist(buffer, form);
		} else {
			setEliminacaoDaDuplaTributacaoEconomicaDosLucrosDist(null, form);
		}

		currentField++;
		buffer = reader.readString(CORRECPELOADQUIRENTEDOIMOVEL_LENGTH);
		if (!NumberUtil.isZero(buffer)) {
			setCorrecPeloAdquirenteDoImovel(buffer, form);
		} else {
			setCorrecPeloAdquirenteDoImovel(null, form);
		}

		currentField++;
		buffer = reader.readString(CORRECRESULTANTESDAOPCAOPELOREG_LENGTH);
		if (!NumberUtil.isZero(buffer)) {
			setCorrecResultantesdaOpcaoPeloReg(buffer, form);
		} else {
			setCorrecResultantesdaOpcaoPeloReg(null, form);
		}

		currentField++;
		buffer = reader.readString(BENEFICIOSFISCAIS_LENGTH);
		if (!NumberUtil.isZero(buffer)) {
			setBeneficiosFiscais(buffer, form);
		} else {
			setBeneficiosFiscais(null, form);
		}

		currentField++;
		buffer = reader.readString(FIELD775_LENGTH);
		if (!NumberUtil.isZero(buffer)) {
			setField775(buffer, form);
		} else {
			setField775(null, form);
		}

		currentField++;
		buffer = reader.readString(SOMA776_LENGTH);
		if (!NumberUtil.isZero(buffer)) {
			setSoma776(buffer, form);
		} else {
			setSoma776(null, form);
		}

		currentField++;
		buffer = reader.readString(PREJUIZOPARAEFEITOSFISCAIS_LENGTH);
		if (!NumberUtil.isZero(buffer)) {
			setPrejuizoParaEfeitosFiscais(buffer, form);
		} else {
			setPrejuizoParaEfeitosFiscais(null, form);
		}

		currentField++;
		buffer = reader.readString(LUCROTRIBUTAVEL_LENGTH);
		// Only null or exactly 14 spaces count as absent for this field. An all-zero buffer is
		// parsed and stored as 0, which keeps a blank field distinct from a value of zero. This
		// matches writeTo, which writes 14 spaces when hasF778 is false.
		if ((buffer == null) || buffer.equals("              ")) {
			setLucroTributavel(null, form);
		} else {
			setLucroTributavel(buffer, form);
		}

		currentField++;
		buffer = reader.readString(CONTRIBSECTORBANCARIO_LENGTH);
		if (!NumberUtil.isZero(buffer)) {
			setContribSectorBancario(buffer, form);
		} else {
			setContribSectorBancario(null, form);
		}

		currentField++;
		buffer = reader.readString(PERDASIMPARIDADETRIB_LENGTH);
		if (!NumberUtil.isZero(buffer)) {
			setPerdasImparidadeTrib(buffer, form);
		} else {
			setPerdasImparidadeTrib(null, form);
		}

		currentField++;
		// The filler is read only to consume the last 7 characters of the record; its content is
		// discarded.
		buffer = reader.readString(FILLER_LENGTH);

      } catch (Exception e) {
			// Falls back to toString when the exception has no message. Exceptions thrown by the
			// setters, including InvalidMessageException, are also wrapped here, so their text
			// gains the field index prefix.
			String msg = (e.getMessage() != null) ? e.getMessage() : e.toString();
			throw new InvalidMessageException("Error parsing field '" + currentField
			      + "' in record 'IRCFileRegisto21' : " + msg, e);
	  }
	}
	/**
	 * Delegates with a null fileData, which the three-argument form never reads.
	 */
	public void writeTo(VariableSizeWriter writer, Rosto form) {
		writeTo(writer, form, null);
	}

   /**
    * Fields are written in the same order and widths that readFrom reads, so output from this
    * method parses back through readFrom.
    */
   public void writeTo(VariableSizeWriter writer, Rosto form, Map fileData) {

      int currentField = 0;

      try {

		currentField++;
		// Type code always comes first and is written as a string, not a number.
		writer.writeString(getTipoRegisto(), TIPOREGISTO_LENGTH);

		currentField++;
	    // Only the magnitude is written, so a stored -50 is emitted as 50. Because the setters
	    // reject signed input, reading the record back yields +50.
	    if(form.t7A.hasF768) {
	        writer.writeNumeric(Math.abs(getMenosValiaFiscalResultantedeMudNoMod(form)), MENOSVALIAFISCALRESULTANTEDEMUDNOMOD_LENGTH);
	    } else {
	        // An absent field is written as an empty numeric of full width, which keeps the column
	        // positions of later fields unchanged.
	        writer.writeNumeric("", MENOSVALIAFISCALRESULTANTEDEMUDNOMOD_LENGTH);
	    }

		currentField++;
	    if(form.t7A.hasF769) {
	        writer.writeNumeric(Math.abs(getDifNegatEntreValiasFiscais(form)), DIFNEGATENTREVALIASFISCAIS_LENGTH);
	    } else {
	        writer.writeNumeric("", DIFNEGATENTREVALIASFISCAIS_LENGTH);
	    }

		currentField++;
	    if(form.t7A.hasF770) {
	        writer.writeNumeric(Math.abs(getCorrecRelativasAInstrumentosFinanceiros(form)), CORRECRELATIVASAINSTRUMENTOSFINANCEIROS_LENGTH);
	    } else {
	        writer.writeNumeric("", CORRECRELATIVASAINSTRUMENTOSFINANCEIROS_LENGTH);
	    }

		currentField++;
	    if(form.t7A.hasF771) {
	        writer.writeNumeric(Math.abs(getEliminacaoDaDuplaTributacaoEconomicaDosLucrosDist(form)), ELIMINACAODADUPLATRIBUTACAOECONOMICADOSLUCROSDIST_LENGTH);
	    } else {
	        writer.writeNumeric("", ELIMINACAODADUPLATRIBUTACAOECONOMICADOSLUCROSDIST_LENGTH);
	    }

		currentField++;
	    if(form.t7A.hasF772) {
	        writer.writeNumeric(Math.abs(getCorrecPeloAdquirenteDoImovel(form)), CORRECPELOADQUIRENTEDOIMOVEL_LENGTH);
	    } else {
	        writer.writeNumeric("", CORRECPELOADQUIRENTEDOIMOVEL_LENGTH);
	    }

		currentField++;
	    if(form.t7A.hasF773) {
	        writer.writeNumeric(Math.abs(getCorrecResultantesdaOpcaoPeloReg(form)), CORRECRESULTANTESDAOPCAOPELOREG_LENGTH);
	    } else {
	        writer.writeNumeric("", CORRECRESULTANTESDAOPCAOPELOREG_LENGTH);
	    }

		currentField++;
	    if(form.t7A.hasF774) {
	        writer.writeNumeric(Math.abs(getBeneficiosFiscais(form)), BENEFICIOSFISCAIS_LENGTH);
	    } else {
	        writer.writeNumeric("", BENEFICIOSFISCAIS_LENGTH);
	    }

		currentField++;
	    if(form.t7A.hasF775) {
	        writer.writeNumeric(Math.abs(getField775(form)), FIELD775_LENGTH);
	    } else {
	        writer.writeNumeric("", FIELD775_LENGTH);
	    }

		currentField++;
	    if(form.t7A.hasF776) {
	        writer.writeNumeric(Math.abs(getSoma776(form)), SOMA776_LENGTH);
	    } else {
	        writer.writeNumeric("", SOMA776_LENGTH);
	    }

		currentField++;
	    if(form.t7A.hasF777) {
	        writer.writeNumeric(Math.abs(getPrejuizoParaEfeitosFiscais(form)), PREJUIZOPARAEFEITOSFISCAIS_LENGTH);
	    } else {
	        writer.writeNumeric("", PREJUIZOPARAEFEITOSFISCAIS_LENGTH);
	    }

		currentField++;
	    // When F778 is set, even to zero, it is written as a number. When it is absent, 14 spaces
	    // are written, the exact pattern readFrom checks for to leave F778 unset.
	    if(form.t7A.hasF778) {
	        writer.writeNumeric(Math.abs(getLucroTributavel(form)), LUCROTRIBUTAVEL_LENGTH);
	    } else {
	        writer.writeString("              ", LUCROTRIBUTAVEL_LENGTH);
	    }

		currentField++;
	    if(form.t7A.hasF780) {
	        writer.writeNumeric(Math.abs(getContribSectorBancario(form)), CONTRIBSECTORBANCARIO_LENGTH);
	    } else {
	        writer.writeNumeric("", CONTRIBSECTORBANCARIO_LENGTH);
	    }

		currentField++;
	    if(form.t7A.hasF781) {
	        writer.writeNumeric(Math.abs(getPerdasImparidadeTrib(form)), PERDASIMPARIDADETRIB_LENGTH);
	    } else {
	        writer.writeNumeric("", PERDASIMPARIDADETRIB_LENGTH);
	    }

		currentField++;
		// Pads the record out to its full 171 characters.
		writer.writeString(getFiller(), FILLER_LENGTH);

      } catch (Exception e) {
		  // The message carries the 1-based field index reached when the write failed, with the
		  // cause kept attached.
		  throw new InvalidMessageException("Error constructing string [" + currentField + "]: " + e.toString(), e);
	  }
	}
}
