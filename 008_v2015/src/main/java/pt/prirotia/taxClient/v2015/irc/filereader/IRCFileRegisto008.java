/*
 * Converts one fixed-width "008" record to and from a Rosto form: readFrom fills the form from a
 * VariableSizeReader, and writeTo rebuilds the record from the form into a VariableSizeWriter.
 * Each field is read or written in layout order through a paired getter or setter. The
 * single-character flags hold "1"/"0" in the file and "S"/"N" in t8. The twelve-digit amounts are
 * unsigned longs kept in t9 together with hasF flags. Both directions count the current field and
 * wrap any exception in an InvalidMessageException that names that field's 1-based position.
 */
package pt.prirotia.taxClient.v2015.irc.filereader;

import java.util.Map;

import pt.prirotia.taxClient.v2015.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2015.irc.data.Rosto;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.NumberUtil;
import pt.opensoft.util.StringUtil;

/**
 * <p>Title: IRCFileRegisto008</p>
 * <p>Description: Reader of a <code>record</code> of type IRCFileRegisto008.</p>
 * <p>Record Format</p>
 *
 * <pre>
 * ===============================================================
 * Name                                 Type Size       Dec Pos
 * ---------------------------------------------------------------
 *
 * tipoRegisto                             A    3            1
 * estEnsinoParticular                     A    1            4
 * incentivosFiscais                       A    1            5
 * estatutoFiscalCoop                      A    1            6
 * entLicMadeira                           A    1            7
 * field247                                A    1            8
 * regAutAcores                            A    1            9
 * regAutMadeira                           A    1           10
 * rendPrediaisEntidades                   A    1           11
 * maisValiasNaoResidentes                 A    1           12
 * rendCapitaisNaoResidentes               A    1           13
 * entLicensZFrancaMadeira                 A    1           14
 * prejuizoFiscal_Geral                    N   12           15
 * lucroTributavel_Geral                   N   12           27
 * prejFiscaisDedut_RegGeral               N   12           39
 * deducoes_Geral                          N   12           51
 * beneficiosFiscais_Geral                 N   12           63
 * matColectavel_Geral                     N   12           75
 * prejuizoFiscal_RedTx                    N   12           87
 * lucroTributavel_RedTx                   N   12           99
 * maisValiasMobilNaoResid                 A    1          111
 * filler                                  A   60          112
 * </pre>
 */
public class IRCFileRegisto008 {
	/**
	 * Widths follow the layout table in order and must stay in step with the reads in readFrom and
	 * the writes in writeTo; their sum is 3 + 11×1 + 8×12 + 1 + 60 = 171 characters per record.
	 */
	public static final int TIPOREGISTO_LENGTH = 3;
	public static final int ESTENSINOPARTICULAR_LENGTH = 1;
	public static final int INCENTIVOSFISCAIS_LENGTH = 1;
	public static final int ESTATUTOFISCALCOOP_LENGTH = 1;
	public static final int ENTLICMADEIRA_LENGTH = 1;
	public static final int FIELD247_LENGTH = 1;
	public static final int REGAUTACORES_LENGTH = 1;
	public static final int REGAUTMADEIRA_LENGTH = 1;
	public static final int RENDPREDIAISENTIDADES_LENGTH = 1;
	public static final int MAISVALIASNAORESIDENTES_LENGTH = 1;
	public static final int RENDCAPITAISNAORESIDENTES_LENGTH = 1;
	public static final int ENTLICENSZFRANCAMADEIRA_LENGTH = 1;
	/**
	 * The eight numeric widths begin after the record type and eleven flags, so the first amount
	 * starts at position 1 + 3 + 11 = 15. Each later one starts 12 further on, for example 27 and
	 * 39.
	 */
	public static final int PREJUIZOFISCAL_GERAL_LENGTH = 12;
	public static final int LUCROTRIBUTAVEL_GERAL_LENGTH = 12;
	public static final int PREJFISCAISDEDUT_REGGERAL_LENGTH = 12;
	public static final int DEDUCOES_GERAL_LENGTH = 12;
	public static final int BENEFICIOSFISCAIS_GERAL_LENGTH = 12;
	public static final int MATCOLECTAVEL_GERAL_LENGTH = 12;
	public static final int PREJUIZOFISCAL_REDTX_LENGTH = 12;
	public static final int LUCROTRIBUTAVEL_REDTX_LENGTH = 12;
	public static final int MAISVALIASMOBILNAORESID_LENGTH = 1;
	/**
	 * The trailing filler pads the record out after the last flag at position 111, filling 112
	 * through 171.
	 */
	public static final int FILLER_LENGTH = 60;

	/**
	 * Constant record type written first by writeTo; setTipoRegisto accepts only this same value
	 * when reading.
	 */
	protected String getTipoRegisto() {
		return "008";
	}

	/**
	 * Returns the t8.f242 flag in file form: "S" becomes "1", "N" becomes "0", any other text
	 * passes through unchanged, and null comes back when the flag is unset. writeTo calls this
	 * only after its own null check, so it never receives the null branch.
	 */
	protected String getEstEnsinoParticular(Rosto form) {
		if (form.t8.f242 != null) {
			String res = form.t8.getF242();
			if (res.equals("S")) {
				res = "1";
			} else if (res.equals("N")) {
				res = "0";
			}
			return (res);
		} else {
			return (null);
		}
	}

	/**
	 * Same S/N to 1/0 translation as the other flag getters, applied to t8.f245.
	 */
	protected String getIncentivosFiscais(Rosto form) {
		if (form.t8.f245 != null) {
			String res = form.t8.getF245();
			if (res.equals("S")) {
				res = "1";
			} else if (res.equals("N")) {
				res = "0";
			}
			return (res);
		} else {
			return (null);
		}
	}

	/**
	 * Translates t8.f248 the same way, returning null when that field is unset.
	 */
	protected String getEstatutoFiscalCoop(Rosto form) {
		if (form.t8.f248 != null) {
			String res = form.t8.getF248();
			if (res.equals("S")) {
				res = "1";
			} else if (res.equals("N")) {
				res = "0";
			}
			return (res);
		} else {
			return (null);
		}
	}

	/**
	 * Translates t8.f260; in the layout this is the fifth field, at position 7.
	 */
	protected String getEntLicMadeira(Rosto form) {
		if (form.t8.f260 != null) {
			String res = form.t8.getF260();
			if (res.equals("S")) {
				res = "1";
			} else if (res.equals("N")) {
				res = "0";
			}
			return (res);
		} else {
			return (null);
		}
	}

	/**
	 * Translates t8.f247 for the record's field247 slot, at position 8.
	 */
	protected String getField247(Rosto form) {
		if (form.t8.f247 != null) {
			String res = form.t8.getF247();
			if (res.equals("S")) {
				res = "1";
			} else if (res.equals("N")) {
				res = "0";
			}
			return (res);
		} else {
			return (null);
		}
	}

	/**
	 * Translates t8.f246, which fills the slot at position 9 even though its number comes before
	 * f247's.
	 */
	protected String getRegAutAcores(Rosto form) {
		if (form.t8.f246 != null) {
			String res = form.t8.getF246();
			if (res.equals("S")) {
				res = "1";
			} else if (res.equals("N")) {
				res = "0";
			}
			return (res);
		} else {
			return (null);
		}
	}

	/**
	 * Translates t8.f249 for position 10.
	 */
	protected String getRegAutMadeira(Rosto form) {
		if (form.t8.f249 != null) {
			String res = form.t8.getF249();
			if (res.equals("S")) {
				res = "1";
			} else if (res.equals("N")) {
				res = "0";
			}
			return (res);
		} else {
			return (null);
		}
	}

	/**
	 * Translates t8.f262 for position 11.
	 */
	protected String getRendPrediaisEntidades(Rosto form) {
		if (form.t8.f262 != null) {
			String res = form.t8.getF262();
			if (res.equals("S")) {
				res = "1";
			} else if (res.equals("N")) {
				res = "0";
			}
			return (res);
		} else {
			return (null);
		}
	}

	/**
	 * Translates t8.f263 for position 12.
	 */
	protected String getMaisValiasNaoResidentes(Rosto form) {
		if (form.t8.f263 != null) {
			String res = form.t8.getF263();
			if (res.equals("S")) {
				res = "1";
			} else if (res.equals("N")) {
				res = "0";
			}
			return (res);
		} else {
			return (null);
		}
	}

	/**
	 * Translates t8.f264 for position 13.
	 */
	protected String getRendCapitaisNaoResidentes(Rosto form) {
		if (form.t8.f264 != null) {
			String res = form.t8.getF264();
			if (res.equals("S")) {
				res = "1";
			} else if (res.equals("N")) {
				res = "0";
			}
			return (res);
		} else {
			return (null);
		}
	}

	/**
	 * Translates t8.f265, the last flag before the numeric block, at position 14.
	 */
	protected String getEntLicensZFrancaMadeira(Rosto form) {
		if (form.t8.f265 != null) {
			String res = form.t8.getF265();
			if (res.equals("S")) {
				res = "1";
			} else if (res.equals("N")) {
				res = "0";
			}
			return (res);
		} else {
			return (null);
		}
	}

	/**
	 * Returns F301 when hasF301 is set and 0 otherwise. writeTo tests hasF301 before calling, so
	 * the 0 fallback is never written by it.
	 */
	protected long getPrejuizoFiscal_Geral(Rosto form) {
		if (form.t9.hasF301) {
			return (form.t9.getF301());
		} else {
			return (0);
		}
	}

	/**
	 * Same pattern for F302; an unset value yields 0 here, but writeTo emits spaces instead.
	 */
	protected long getLucroTributavel_Geral(Rosto form) {
		if (form.t9.hasF302) {
			return (form.t9.getF302());
		} else {
			return (0);
		}
	}

	/**
	 * Same pattern for F303, also written as spaces by writeTo when unset.
	 */
	protected long getPrejFiscaisDedut_RegGeral(Rosto form) {
		if (form.t9.hasF303) {
			return (form.t9.getF303());
		} else {
			return (0);
		}
	}

	/**
	 * Same pattern for F309; note that the t9 field numbers jump from 303 to 309 between adjacent
	 * record fields.
	 */
	protected long getDeducoes_Geral(Rosto form) {
		if (form.t9.hasF309) {
			return (form.t9.getF309());
		} else {
			return (0);
		}
	}

	/**
	 * Same pattern for F310.
	 */
	protected long getBeneficiosFiscais_Geral(Rosto form) {
		if (form.t9.hasF310) {
			return (form.t9.getF310());
		} else {
			return (0);
		}
	}

	/**
	 * Same pattern for F311.
	 */
	protected long getMatColectavel_Geral(Rosto form) {
		if (form.t9.hasF311) {
			return (form.t9.getF311());
		} else {
			return (0);
		}
	}

	/**
	 * Same pattern for F312.
	 */
	protected long getPrejuizoFiscal_RedTx(Rosto form) {
		if (form.t9.hasF312) {
			return (form.t9.getF312());
		} else {
			return (0);
		}
	}

	/**
	 * Same pattern for F313, the last amount in the record.
	 */
	protected long getLucroTributavel_RedTx(Rosto form) {
		if (form.t9.hasF313) {
			return (form.t9.getF313());
		} else {
			return (0);
		}
	}

	/**
	 * Translates t8.f266, the single flag placed after the numeric block at position 111.
	 */
	protected String getMaisValiasMobilNaoResid(Rosto form) {
		if (form.t8.f266 != null) {
			String res = form.t8.getF266();
			if (res.equals("S")) {
				res = "1";
			} else if (res.equals("N")) {
				res = "0";
			}
			return (res);
		} else {
			return (null);
		}
	}

	/**
	 * Builds the 60-character filler through StringUtil.padSpaces; the width here must match
	 * FILLER_LENGTH.
	 */
	protected String getFiller() {
		return StringUtil.padSpaces(null, 60);
	}

	/**
	 * Validates the record type without storing anything. Null or empty input is accepted
	 * silently, "008" passes, and anything else, e.g. "009", throws; readFrom then reports that as
	 * field 1.
	 */
	protected void setTipoRegisto(String rawValue) {
		String value = rawValue;
		if (value == null || value.length() == 0) {
			return;
		}
		if (value != null && value.equals("008")) {
			return;
		} else {
			throw new InvalidMessageException("tipoRegisto tem valor fixo = 008 diferente do que se tentou atribuir: " + value);
		}
	}

	/**
	 * Maps a file flag into t8.f242. Null or empty input leaves the form untouched, "1" stores
	 * "S", "0" stores "N", and any other value throws before the form is changed.
	 */
	protected void setEstEnsinoParticular(String rawValue, Rosto form) {
		String value = rawValue;
		if (value == null || value.length() == 0) {
			return;
		}
		// Only a whole "0" or "1" passes the membership test; a "," is rejected.
		if (",0,1,".indexOf("," + value + ",") == -1) {
			throw new InvalidMessageException("estEnsinoParticular contém um valor diferente dos possíveis (0,1):" + value);
		}
		// The two tests run in sequence, so after "1" becomes "S" the second test sees "S" and
		// does not convert it again; the order of the tests is therefore harmless.
		if (value.equals("1")) {
			value = "S";
		}
		if (value.equals("0")) {
			value = "N";
		}
		form.t8.setF242(value.trim(), false);
	}

	/**
	 * Same validation and mapping as the other flag setters, storing into t8.f245; for example
	 * "10" fails the membership test and throws.
	 */
	protected void setIncentivosFiscais(String rawValue, Rosto form) {
		String value = rawValue;
		if (value == null || value.length() == 0) {
			return;
		}
		if (",0,1,".indexOf("," + value + ",") == -1) {
			throw new InvalidMessageException("incentivosFiscais contém um valor diferente dos possíveis (0,1):" + value);
		}
		if (value.equals("1")) {
			value = "S";
		}
		if (value.equals("0")) {
			value = "N";
		}
		form.t8.setF245(value.trim(), false);
	}

	/**
	 * Stores the validated flag into t8.f248.
	 */
	protected void setEstatutoFiscalCoop(String rawValue, Rosto form) {
		String value = rawValue;
		if (value == null || value.length() == 0) {
			return;
		}
		if (",0,1,".indexOf("," + value + ",") == -1) {
			throw new InvalidMessageException("estatutoFiscalCoop contém um valor diferente dos possíveis (0,1):" + value);
		}
		if (value.equals("1")) {
			value = "S";
		}
		if (value.equals("0")) {
			value = "N";
		}
		form.t8.setF248(value.trim(), false);
	}

	/**
	 * Stores the validated flag into t8.f260.
	 */
	protected void setEntLicMadeira(String rawValue, Rosto form) {
		String value = rawValue;
		if (value == null || value.length() == 0) {
			return;
		}
		if (",0,1,".indexOf("," + value + ",") == -1) {
			throw new InvalidMessageException("entLicMadeira contém um valor diferente dos possíveis (0,1):" + value);
		}
		if (value.equals("1")) {
			value = "S";
		}
		if (value.equals("0")) {
			value = "N";
		}
		form.t8.setF260(value.trim(), false);
	}

	/**
	 * Stores the validated flag into t8.f247.
	 */
	protected void setField247(String rawValue, Rosto form) {
		String value = rawValue;
		if (value == null || value.length() == 0) {
			return;
		}
		if (",0,1,".indexOf("," + value + ",") == -1) {
			throw new InvalidMessageException("field247 contém um valor diferente dos possíveis (0,1):" + value);
		}
		if (value.equals("1")) {
			value = "S";
		}
		if (value.equals("0")) {
			value = "N";
		}
		form.t8.setF247(value.trim(), false);
	}

	/**
	 * Stores the validated flag into t8.f246.
	 */
	protected void setRegAutAcores(String rawValue, Rosto form) {
		String value = rawValue;
		if (value == null || value.length() == 0) {
			return;
		}
		if (",0,1,".indexOf("," + value + ",") == -1) {
			throw new InvalidMessageException("regAutAcores contém um valor diferente dos possíveis (0,1):" + value);
		}
		if (value.equals("1")) {
			value = "S";
		}
		if (value.equals("0")) {
			value = "N";
		}
		form.t8.setF246(value.trim(), false);
	}

	/**
	 * Stores the validated flag into t8.f249.
	 */
	protected void setRegAutMadeira(String rawValue, Rosto form) {
		String value = rawValue;
		if (value == null || value.length() == 0) {
			return;
		}
		if (",0,1,".indexOf("," + value + ",") == -1) {
			throw new InvalidMessageException("regAutMadeira contém um valor diferente dos possíveis (0,1):" + value);
		}
		if (value.equals("1")) {
			value = "S";
		}
		if (value.equals("0")) {
			value = "N";
		}
		form.t8.setF249(value.trim(), false);
	}

	/**
	 * Stores the validated flag into t8.f262.
	 */
	protected void setRendPrediaisEntidades(String rawValue, Rosto form) {
		String value = rawValue;
		if (value == null || value.length() == 0) {
			return;
		}
		if (",0,1,".indexOf("," + value + ",") == -1) {
			throw new InvalidMessageException("rendPrediaisEntidades contém um valor diferente dos possíveis (0,1):" + value);
		}
		if (value.equals("1")) {
			value = "S";
		}
		if (value.equals("0")) {
			value = "N";
		}
		form.t8.setF262(value.trim(), false);
	}

	/**
	 * Stores the validated flag into t8.f263.
	 */
	protected void setMaisValiasNaoResidentes(String rawValue, Rosto form) {
		String value = rawValue;
		if (value == null || value.length() == 0) {
			return;
		}
		if (",0,1,".indexOf("," + value + ",") == -1) {
			throw new InvalidMessageException("maisValiasNaoResidentes contém um valor diferente dos possíveis (0,1):" + value);
		}
		if (value.equals("1")) {
			value = "S";
		}
		if (value.equals("0")) {
			value = "N";
		}
		form.t8.setF263(value.trim(), false);
	}

	/**
	 * Stores the validated flag into t8.f264.
	 */
	protected void setRendCapitaisNaoResidentes(String rawValue, Rosto form) {
		String value = rawValue;
		if (value == null || value.length() == 0) {
			return;
		}
		if (",0,1,".indexOf("," + value + ",") == -1) {
			throw new InvalidMessageException("rendCapitaisNaoResidentes contém um valor diferente dos possíveis (0,1):" + value);
		}
		if (value.equals("1")) {
			value = "S";
		}
		if (value.equals("0")) {
			value = "N";
		}
		form.t8.setF264(value.trim(), false);
	}

	/**
	 * Stores the validated flag into t8.f265.
	 */
	protected void setEntLicensZFrancaMadeira(String rawValue, Rosto form) {
		String value = rawValue;
		if (value == null || value.length() == 0) {
			return;
		}
		if (",0,1,".indexOf("," + value + ",") == -1) {
			throw new InvalidMessageException("entLicensZFrancaMadeira contém um valor diferente dos possíveis (0,1):" + value);
		}
		if (value.equals("1")) {
			value = "S";
		}
		if (value.equals("0")) {
			value = "N";
		}
		form.t8.setF265(value.trim(), false);
	}

	/**
	 * Parses an unsigned amount into t9.F301. Null leaves the form untouched; unlike the flag
	 * setters, an empty string is not short-circuited and falls into the numeric check instead.
	 */
	protected void setPrejuizoFiscal_Geral(String rawValue, Rosto form) {
		long value;

		if (rawValue == null) {
			return;
		}
		// Validar lógicas
		if (!StringUtil.isNumeric(rawValue)) {
			// A value that StringUtil.isSignedNumeric accepts but isNumeric rejects gets the
			// sign-specific message, which also names the record and the field. Any other
			// non-numeric text gets the generic invalid-number message.
			if (StringUtil.isSignedNumeric(rawValue)) {
				throw new InvalidMessageException("prejuizoFiscal_Geral - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto008",
				        "prejuizoFiscal_Geral");
			} else {
				throw new InvalidMessageException("prejuizoFiscal_Geral contém um número inválido:" + rawValue);
			}
		}
		// At most 12 digits, so the largest value, 999,999,999,999, fits in a long; for example
		// "000000001500" parses to 1500.
		value = Long.parseLong(rawValue);
		form.t9.setF301(value, false);
	}

	/**
	 * Same unsigned parse, storing into t9.F302; readFrom calls this with null only for an
	 * all-space buffer.
	 */
	protected void setLucroTributavel_Geral(String rawValue, Rosto form) {
		long value;

		if (rawValue == null) {
			return;
		}
		// Validar lógicas
		if (!StringUtil.isNumeric(rawValue)) {
			if (StringUtil.isSignedNumeric(rawValue)) {
				throw new InvalidMessageException("lucroTributavel_Geral - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto008",
				        "lucroTributavel_Geral");
			} else {
				throw new InvalidMessageException("lucroTributavel_Geral contém um número inválido:" + rawValue);
			}
		}
		value = Long.parseLong(rawValue);
		form.t9.setF302(value, false);
	}

	/**
	 * Same unsigned parse, storing into t9.F303.
	 */
	protected void setPrejFiscaisDedut_RegGeral(String rawValue, Rosto form) {
		long value;

		if (rawValue == null) {
			return;
		}
		// Validar lógicas
		if (!StringUtil.isNumeric(rawValue)) {
			if (StringUtil.isSignedNumeric(rawValue)) {
				throw new InvalidMessageException("prejFiscaisDedut_RegGeral - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto008",
				        "prejFiscaisDedut_RegGeral");
			} else {
				throw new InvalidMessageException("prejFiscaisDedut_RegGeral contém um número inválido:" + rawValue);
			}
		}
		value = Long.parseLong(rawValue);
		form.t9.setF303(value, false);
	}

	/**
	 * Same unsigned parse, storing into t9.F309; readFrom skips this setter when NumberUtil.isZero
	 * accepts the buffer.
	 */
	protected void setDeducoes_Geral(String rawValue, Rosto form) {
		long value;

		if (rawValue == null) {
			return;
		}
		// Validar lógicas
		if (!StringUtil.isNumeric(rawValue)) {
			if (StringUtil.isSignedNumeric(rawValue)) {
				throw new InvalidMessageException("deducoes_Geral - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto008",
				        "deducoes_Geral");
			} else {
				throw new InvalidMessageException("deducoes_Geral contém um número inválido:" + rawValue);
			}
		}
		value = Long.parseLong(rawValue);
		form.t9.setF309(value, false);
	}

	/**
	 * Same unsigned parse, storing into t9.F310.
	 */
	protected void setBeneficiosFiscais_Geral(String rawValue, Rosto form) {
		long value;

		if (rawValue == null) {
			return;
		}
		// Validar lógicas
		if (!StringUtil.isNumeric(rawValue)) {
			if (StringUtil.isSignedNumeric(rawValue)) {
				throw new InvalidMessageException("beneficiosFiscais_Geral - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto008",
				        "beneficiosFiscais_Geral");
			} else {
				throw new InvalidMessageException("beneficiosFiscais_Geral contém um número inválido:" + rawValue);
			}
		}
		value = Long.parseLong(rawValue);
		form.t9.setF310(value, false);
	}

	/**
	 * Same unsigned parse, storing into t9.F311.
	 */
	protected void setMatColectavel_Geral(String rawValue, Rosto form) {
		long value;

		if (rawValue == null) {
			return;
		}
		// Validar lógicas
		if (!StringUtil.isNumeric(rawValue)) {
			if (StringUtil.isSignedNumeric(rawValue)) {
				throw new InvalidMessageException("matColectavel_Geral - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto008",
				        "matColectavel_Geral");
			} else {
				throw new InvalidMessageException("matColectavel_Geral contém um número inválido:" + rawValue);
			}
		}
		value = Long.parseLong(rawValue);
		form.t9.setF311(value, false);
	}

	/**
	 * Same unsigned parse, storing into t9.F312.
	 */
	protected void setPrejuizoFiscal_RedTx(String rawValue, Rosto form) {
		long value;

		if (rawValue == null) {
			return;
		}
		// Validar lógicas
		if (!StringUtil.isNumeric(rawValue)) {
			if (StringUtil.isSignedNumeric(rawValue)) {
				throw new InvalidMessageException("prejuizoFiscal_RedTx - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto008",
				        "prejuizoFiscal_RedTx");
			} else {
				throw new InvalidMessageException("prejuizoFiscal_RedTx contém um número inválido:" + rawValue);
			}
		}
		value = Long.parseLong(rawValue);
		form.t9.setF312(value, false);
	}

	/**
	 * Same unsigned parse, storing into t9.F313.
	 */
	protected void setLucroTributavel_RedTx(String rawValue, Rosto form) {
		long value;

		if (rawValue == null) {
			return;
		}
		// Validar lógicas
		if (!StringUtil.isNumeric(rawValue)) {
			if (StringUtil.isSignedNumeric(rawValue)) {
				throw new InvalidMessageException("lucroTributavel_RedTx - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto008",
				        "lucroTributavel_RedTx");
			} else {
				throw new InvalidMessageException("lucroTributavel_RedTx contém um número inválido:" + rawValue);
			}
		}
		value = Long.parseLong(rawValue);
		form.t9.setF313(value, false);
	}

	/**
	 * Stores the validated flag into t8.f266, mapping it the same way as the other flag setters.
	 */
	protected void setMaisValiasMobilNaoResid(String rawValue, Rosto form) {
		String value = rawValue;
		if (value == null || value.length() == 0) {
			return;
		}
		if (",0,1,".indexOf("," + value + ",") == -1) {
			throw new InvalidMessageException("maisValiasMobilNaoResid contém um valor diferente dos possíveis (0,1):" + value);
		}
		if (value.equals("1")) {
			value = "S";
		}
		if (value.equals("0")) {
			value = "N";
		}
		form.t8.setF266(value.trim(), false);
	}

	/**
	 * <p> Reads a <code>record</code> of type IRCFileRegisto008 from file. </p>
	 * <p> The information is read into the given form. </p>
	 * @param reader the VariableSizeReader from which to read the <code>record</code> from.
	 */
	public void readFrom(VariableSizeReader reader, Rosto form) {
		// Delegates to the three-argument form with a null map.
		readFrom(reader, form, null);
	}

	/**
	 * <p> Reads a <code>record</code> of type IRCFileRegisto008 from file. </p>
	 * <p> The information is read into the given form. </p>
	 * @param reader the VariableSizeReader from which to read the <code>record</code> from;
	 *        parsing errors are reported as an InvalidMessageException.
	 */
	public void readFrom(VariableSizeReader reader, Rosto form, Map fileData) {
		// Incremented before each field, so a failure is reported by that field's 1-based index.
		// For example, a bad incentivosFiscais character is reported as field 3.
		int currentField = 0;
		String buffer;
		try {
			currentField++;
			// Reads exactly 3 characters; an empty buffer reaches setTipoRegisto as null and skips
			// the "008" check.
			buffer = reader.readString(TIPOREGISTO_LENGTH); // [Name=tipoRegisto,
			// Type=String]
			if (!StringUtil.isEmpty(buffer)) {
				setTipoRegisto(buffer);
			} else {
				setTipoRegisto(null);
			}

			currentField++;
			buffer = reader.readString(ESTENSINOPARTICULAR_LENGTH); // [Name=estEnsinoParticular, Type=String]
			// A "0" in the file is passed on as null, so the setter returns without touching
			// t8.f242 and the form keeps whatever it held before. Only a "1" or an invalid
			// character reaches the setter's validation.
			if (buffer == null || buffer.equals("0")) {
				setEstEnsinoParticular(null, form);
			} else {
				setEstEnsinoParticular(buffer, form);
			}

			currentField++;
			buffer = reader.readString(INCENTIVOSFISCAIS_LENGTH); // [Name=incentivosFiscais, Type=String]
			// Same rule: "0" leaves t8.f245 unchanged, and "1" stores "S".
			if (buffer == null || buffer.equals("0")) {
				setIncentivosFiscais(null, form);
			} else {
				setIncentivosFiscais(buffer, form);
			}

			currentField++;
			buffer = reader.readString(ESTATUTOFISCALCOOP_LENGTH); // [Name=estatutoFiscalCoop, Type=String]
			if (buffer == null || buffer.equals("0")) {
				setEstatutoFiscalCoop(null, form);
			} else {
				setEstatutoFiscalCoop(buffer, form);
			}

			currentField++;
			buffer = reader.readString(ENTLICMADEIRA_LENGTH); // [Name=entLicMadeira, Type=String]
			if (buffer == null || buffer.equals("0")) {
				setEntLicMadeira(null, form);
			} else {
				setEntLicMadeira(buffer, form);
			}

			currentField++;
			buffer = reader.readString(FIELD247_LENGTH); // [Name=field247, Type=String]
			if (buffer == null || buffer.equals("0")) {
				setField247(null, form);
			} else {
				setField247(buffer, form);
			}

			currentField++;
			buffer = reader.readString(REGAUTACORES_LENGTH); // [Name=regAutAcores, Type=String]
			if (buffer == null || buffer.equals("0")) {
				setRegAutAcores(null, form);
			} else {
				setRegAutAcores(buffer, form);
			}

			currentField++;
			buffer = reader.readString(REGAUTMADEIRA_LENGTH); // [Name=regAutMadeira, Type=String]
			if (buffer == null || buffer.equals("0")) {
				setRegAutMadeira(null, form);
			} else {
				setRegAutMadeira(buffer, form);
			}

			currentField++;
			buffer = reader.readString(RENDPREDIAISENTIDADES_LENGTH); // [Name=rendPrediaisEntidades, Type=String]
			if (buffer == null || buffer.equals("0")) {
				setRendPrediaisEntidades(null, form);
			} else {
				setRendPrediaisEntidades(buffer, form);
			}

			currentField++;
			buffer = reader.readString(MAISVALIASNAORESIDENTES_LENGTH); // [Name=maisValiasNaoResidentes, Type=String]
			if (buffer == null || buffer.equals("0")) {
				setMaisValiasNaoResidentes(null, form);
			} else {
				setMaisValiasNaoResidentes(buffer, form);
			}

			currentField++;
			buffer = reader.readString(RENDCAPITAISNAORESIDENTES_LENGTH); // [Name=rendCapitaisNaoResidentes, Type=String]
			if (buffer == null || buffer.equals("0")) {
				setRendCapitaisNaoResidentes(null, form);
			} else {
				setRendCapitaisNaoResidentes(buffer, form);
			}

			currentField++;
			buffer = reader.readString(ENTLICENSZFRANCAMADEIRA_LENGTH); // [Name=entLicensZFrancaMadeira, Type=String]
			if (buffer == null || buffer.equals("0")) {
				setEntLicensZFrancaMadeira(null, form);
			} else {
				setEntLicensZFrancaMadeira(buffer, form);
			}

			currentField++;
			buffer = reader.readString(PREJUIZOFISCAL_GERAL_LENGTH); // [Name=prejuizoFiscal_Geral, Type=Numeric]
			// When NumberUtil.isZero accepts the 12 characters, the setter gets null and t9.F301
			// is left as it was. Other content is validated and parsed.
			if (NumberUtil.isZero(buffer)) {
				setPrejuizoFiscal_Geral(null, form);
			} else {
				setPrejuizoFiscal_Geral(buffer, form);
			}

			currentField++;
			buffer = reader.readString(LUCROTRIBUTAVEL_GERAL_LENGTH); // [Name=lucroTributavel_Geral, Type=Numeric]
			// Only the exact 12-space string counts as unset here; this matches the spaces writeTo
			// emits when hasF302 is false. Any other content, including "000000000000", goes
			// through the numeric parse.
			if (buffer == null || buffer.equals("            ")) {
				setLucroTributavel_Geral(null, form);
			} else {
				setLucroTributavel_Geral(buffer, form);
			}

			currentField++;
			buffer = reader.readString(PREJFISCAISDEDUT_REGGERAL_LENGTH); // [Name=prejFiscaisDedut_RegGeral, Type=Numeric]
			// Blank-detection by exact spaces, paired with the spaces writeTo writes for an unset
			// F303.
			if (buffer == null || buffer.equals("            ")) {
				setPrejFiscaisDedut_RegGeral(null, form);
			} else {
				setPrejFiscaisDedut_RegGeral(buffer, form);
			}

			currentField++;
			buffer = reader.readString(DEDUCOES_GERAL_LENGTH); // [Name=deducoes_Geral, Type=Numeric]
			// Zero-detection through NumberUtil.isZero, paired with writeNumeric("") in writeTo
			// for an unset F309.
			if (NumberUtil.isZero(buffer)) {
				setDeducoes_Geral(null, form);
			} else {
				setDeducoes_Geral(buffer, form);
			}

			currentField++;
			buffer = reader.readString(BENEFICIOSFISCAIS_GERAL_LENGTH); // [Name=beneficiosFiscais_Geral, Type=Numeric]
			// Same isZero pairing as the other zero-detected amounts, for F310.
			if (NumberUtil.isZero(buffer)) {
				setBeneficiosFiscais_Geral(null, form);
			} else {
				setBeneficiosFiscais_Geral(buffer, form);
			}

			currentField++;
			buffer = reader.readString(MATCOLECTAVEL_GERAL_LENGTH); // [Name=matColectavel_Geral, Type=Numeric]
			// Exact-space pairing for F311.
			if (buffer == null || buffer.equals("            ")) {
				setMatColectavel_Geral(null, form);
			} else {
				setMatColectavel_Geral(buffer, form);
			}

			currentField++;
			buffer = reader.readString(PREJUIZOFISCAL_REDTX_LENGTH); // [Name=prejuizoFiscal_RedTx, Type=Numeric]
			// isZero pairing for F312.
			if (NumberUtil.isZero(buffer)) {
				setPrejuizoFiscal_RedTx(null, form);
			} else {
				setPrejuizoFiscal_RedTx(buffer, form);
			}

			currentField++;
			buffer = reader.readString(LUCROTRIBUTAVEL_REDTX_LENGTH); // [Name=lucroTributavel_RedTx, Type=Numeric]
			// Exact-space pairing for F313.
			if (buffer == null || buffer.equals("            ")) {
				setLucroTributavel_RedTx(null, form);
			} else {
				setLucroTributavel_RedTx(buffer, form);
			}

			currentField++;
			buffer = reader.readString(MAISVALIASMOBILNAORESID_LENGTH); // [Name=maisValiasMobilNaoResid, Type=String]
			// Same "0" rule for the last flag, t8.f266.
			if (buffer == null || buffer.equals("0")) {
				setMaisValiasMobilNaoResid(null, form);
			} else {
				setMaisValiasMobilNaoResid(buffer, form);
			}

			currentField++;
			// The filler is read and discarded; the read still advances the reader by 60
			// characters so that the whole record is consumed.
			buffer = reader.readString(FILLER_LENGTH); // [Name=filler, Type=String]

		} catch (Exception e) {
			// Uses the exception's message when there is one and otherwise its toString, then
			// wraps it with the field index and the original as the cause.
			String msg = e.getMessage() != null ? e.getMessage() : e.toString();
			throw new InvalidMessageException("Error parsing field '" + currentField + "' in record 'IRCFileRegisto008' : " + msg, e);
		}

	}

	/**
	 * <p> Writes a <code>record</code> of type IRCFileRegisto008 to file. </p>
	 * <p> The information written is obtained from the given form. </p>
	 * @param writer the VariableSizeWriter into which to write the <code>record</code> to.
	 */
	public void writeTo(VariableSizeWriter writer, Rosto form) {
		// Delegates to the three-argument form with a null map.
		writeTo(writer, form, null);
	}

	/**
	 * <p> Writes a <code>record</code> of type IRCFileRegisto008 to file. </p>
	 * <p> The information written is obtained from the given form. </p>
	 * @param writer the VariableSizeWriter into which to write the <code>record</code> to;
	 *        writing errors are reported as an InvalidMessageException.
	 */
	public void writeTo(VariableSizeWriter writer, Rosto form, Map fileData) {
		// Counts fields as writeTo moves through the record, so an error message gives the 1-based
		// index of the field being written.
		int currentField = 0;
		try {
			currentField++;
			// The record type always comes first, followed by the fields in exactly the order
			// readFrom reads them.
			writer.writeString(getTipoRegisto(), TIPOREGISTO_LENGTH); // Name=tipoRegisto, Type=String

			currentField++;
			// An unset flag is written as "0". A stored "N" also becomes "0" through the getter,
			// and readFrom treats "0" as unset, so both cases read back with the field left unset.
			if (form.t8.f242 != null) {
				writer.writeString(getEstEnsinoParticular(form), ESTENSINOPARTICULAR_LENGTH); // Name=estEnsinoParticular,
				// Type=String
			} else {
				writer.writeString("0", ESTENSINOPARTICULAR_LENGTH);
			}

			currentField++;
			if (form.t8.f245 != null) {
				writer.writeString(getIncentivosFiscais(form), INCENTIVOSFISCAIS_LENGTH); // Name=incentivosFiscais,
				// Type=String
			} else {
				writer.writeString("0", INCENTIVOSFISCAIS_LENGTH);
			}

			currentField++;
			if (form.t8.f248 != null) {
				writer.writeString(getEstatutoFiscalCoop(form), ESTATUTOFISCALCOOP_LENGTH); // Name=estatutoFiscalCoop,
				// Type=String
			} else {
				writer.writeString("0", ESTATUTOFISCALCOOP_LENGTH);
			}

			currentField++;
			if (form.t8.f260 != null) {
				writer.writeString(getEntLicMadeira(form), ENTLICMADEIRA_LENGTH); // Name=entLicMadeira, Type=String
			} else {
				writer.writeString("0", ENTLICMADEIRA_LENGTH);
			}

			currentField++;
			if (form.t8.f247 != null) {
				writer.writeString(getField247(form), FIELD247_LENGTH); // Name=field247, Type=String
			} else {
				writer.writeString("0", FIELD247_LENGTH);
			}

			currentField++;
			if (form.t8.f246 != null) {
				writer.writeString(getRegAutAcores(form), REGAUTACORES_LENGTH); // Name=regAutAcores, Type=String
			} else {
				writer.writeString("0", REGAUTACORES_LENGTH);
			}

			currentField++;
			if (form.t8.f249 != null) {
				writer.writeString(getRegAutMadeira(form), REGAUTMADEIRA_LENGTH); // Name=regAutMadeira, Type=String
			} else {
				writer.writeString("0", REGAUTMADEIRA_LENGTH);
			}

			currentField++;
			if (form.t8.f262 != null) {
				writer.writeString(getRendPrediaisEntidades(form), RENDPREDIAISENTIDADES_LENGTH); // Name=rendPrediaisEntidades,
				// Type=String
			} else {
				writer.writeString("0", RENDPREDIAISENTIDADES_LENGTH);
			}

			currentField++;
			if (form.t8.f263 != null) {
				writer.writeString(getMaisValiasNaoResidentes(form), MAISVALIASNAORESIDENTES_LENGTH); // Name=maisValiasNaoResidentes,
				// Type=String
			} else {
				writer.writeString("0", MAISVALIASNAORESIDENTES_LENGTH);
			}

			currentField++;
			if (form.t8.f264 != null) {
				writer.writeString(getRendCapitaisNaoResidentes(form), RENDCAPITAISNAORESIDENTES_LENGTH); // Name=rendCapitaisNaoResidentes,
				// Type=String
			} else {
				writer.writeString("0", RENDCAPITAISNAORESIDENTES_LENGTH);
			}

			currentField++;
			if (form.t8.f265 != null) {
				writer.writeString(getEntLicensZFrancaMadeira(form), ENTLICENSZFRANCAMADEIRA_LENGTH); // Name=entLicensZFrancaMadeira,
				// Type=String
			} else {
				writer.writeString("0", ENTLICENSZFRANCAMADEIRA_LENGTH);
			}

			currentField++;
			if (form.t9.hasF301) {
				// Math.abs drops any sign because the field is unsigned and the setter rejects
				// signs; a stored -1500 is written as 1500 and reads back as 1500.
				writer.writeNumeric(Math.abs(getPrejuizoFiscal_Geral(form)), PREJUIZOFISCAL_GERAL_LENGTH); // Name=prejuizoFiscal_Geral,
				// Type=Numeric
			} else {
				// An unset amount here goes through writeNumeric with an empty string, the case
				// that readFrom checks with NumberUtil.isZero.
				writer.writeNumeric("", PREJUIZOFISCAL_GERAL_LENGTH);
			}

			currentField++;
			if (form.t9.hasF302) {
				writer.writeNumeric(Math.abs(getLucroTributavel_Geral(form)), LUCROTRIBUTAVEL_GERAL_LENGTH); // Name=lucroTributavel_Geral,
				// Type=Numeric
			} else {
				// An unset F302 is written as 12 literal spaces, which is exactly what readFrom
				// tests for this field.
				writer.writeString("            ", LUCROTRIBUTAVEL_GERAL_LENGTH);
			}

			currentField++;
			if (form.t9.hasF303) {
				writer.writeNumeric(Math.abs(getPrejFiscaisDedut_RegGeral(form)), PREJFISCAISDEDUT_REGGERAL_LENGTH); // Name=prejFiscaisDedut_RegGeral,
				// Type=Numeric
			} else {
				// Spaces for an unset F303, matching its exact-space check on read.
				writer.writeString("            ", PREJFISCAISDEDUT_REGGERAL_LENGTH);
			}

			currentField++;
			if (form.t9.hasF309) {
				writer.writeNumeric(Math.abs(getDeducoes_Geral(form)), DEDUCOES_GERAL_LENGTH); // Name=deducoes_Geral, Type=Numeric
			} else {
				// Empty-string writeNumeric for an unset F309, matching its isZero check on read.
				writer.writeNumeric("", DEDUCOES_GERAL_LENGTH);
			}

			currentField++;
			if (form.t9.hasF310) {
				writer.writeNumeric(Math.abs(getBeneficiosFiscais_Geral(form)), BENEFICIOSFISCAIS_GERAL_LENGTH); // Name=beneficiosFiscais_Geral,
				// Type=Numeric
			} else {
				writer.writeNumeric("", BENEFICIOSFISCAIS_GERAL_LENGTH);
			}

			currentField++;
			if (form.t9.hasF311) {
				writer.writeNumeric(Math.abs(getMatColectavel_Geral(form)), MATCOLECTAVEL_GERAL_LENGTH); // Name=matColectavel_Geral,
				// Type=Numeric
			} else {
				// Spaces for an unset F311, matching its read check.
				writer.writeString("            ", MATCOLECTAVEL_GERAL_LENGTH);
			}

			currentField++;
			if (form.t9.hasF312) {
				writer.writeNumeric(Math.abs(getPrejuizoFiscal_RedTx(form)), PREJUIZOFISCAL_REDTX_LENGTH); // Name=prejuizoFiscal_RedTx,
				// Type=Numeric
			} else {
				// Empty-string writeNumeric for an unset F312.
				writer.writeNumeric("", PREJUIZOFISCAL_REDTX_LENGTH);
			}

			currentField++;
			if (form.t9.hasF313) {
				writer.writeNumeric(Math.abs(getLucroTributavel_RedTx(form)), LUCROTRIBUTAVEL_REDTX_LENGTH); // Name=lucroTributavel_RedTx,
				// Type=Numeric
			} else {
				// Spaces for an unset F313.
				writer.writeString("            ", LUCROTRIBUTAVEL_REDTX_LENGTH);
			}

			currentField++;
			if (form.t8.f266 != null) {
				writer.writeString(getMaisValiasMobilNaoResid(form), MAISVALIASMOBILNAORESID_LENGTH); // Name=maisValiasMobilNaoResid,
				// Type=String
			} else {
				// An unset or "N" value for t8.f266 both come out as "0".
				writer.writeString("0", MAISVALIASMOBILNAORESID_LENGTH);
			}

			currentField++;
			// The filler closes the record, so a correct write totals 171 characters.
			writer.writeString(getFiller(), FILLER_LENGTH); // Name=filler, Type=String

		} catch (Exception e) {
			// Unlike readFrom, this always uses e.toString in the message and gives the field
			// index in brackets, keeping the original exception as the cause.
			throw new InvalidMessageException("Error constructing string [" + currentField + "]: " + e.toString(), e);
		}

	}

} // class IRCFileRegisto008
