/*
 * Converts one fixed-width text record, tagged "71", to and from values held in an AnexoC form,
 * spread across its t3, t4 and t5 tables. readFrom consumes eighteen fields in a fixed order. It
 * treats an all-space field as absent and passes every other field to a setter, which checks that
 * it is an unsigned number before storing it in the form. writeTo emits the same fields in the
 * same order, writing each present value as an unsigned number and each absent one as spaces of
 * the field's width. The width constants and the field order are shared by both directions, so
 * reading and writing stay in step only while they match. Any failure in either direction is
 * rethrown as InvalidMessageException carrying the 1-based index of the field being handled.
 */
package pt.prirotia.taxClient.v2014.irc.filereader;

import java.util.Map;

import pt.prirotia.taxClient.v2014.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2014.irc.data.AnexoC;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.StringUtil;

/**
 * The class keeps no state of its own; every call works only on the reader or writer and the form
 * passed in, so one instance can serve any number of records.
 */
public class IRCFileRegisto71 {
	/**
	 * Widths, in characters, of the record's fields in the order they are read and written. They
	 * add up to 2+14+12+12+3+3+12+12+12+3+12+12+12+12+12+12+12+2 = 171, so one record handled here
	 * always spans 171 characters.
	 */
	public static final int TIPOREGISTO_LENGTH = 2;
	public static final int VGLOBALNAOISENTO_LENGTH = 14;
	public static final int VNAOISENTOMADEIRA_LENGTH = 12;
	public static final int VNAOISENTOACORES_LENGTH = 12;
	/**
	 * The three 3-character fields (both ratios and PERCENTCOLECTATXREDUZ) are parsed as short;
	 * their largest value, 999, fits well within a short's 32767.
	 */
	public static final int RACIO1_LENGTH = 3;
	public static final int RACIO2_LENGTH = 3;
	public static final int MATCOLECTAVELTXNORMAL_LENGTH = 12;
	public static final int MATCOLECTAVELTXREDUZ_LENGTH = 12;
	public static final int COLECTATXNORMALA_LENGTH = 12;
	public static final int PERCENTCOLECTATXREDUZ_LENGTH = 3;
	public static final int COLECTATXREDUZ_LENGTH = 12;
	public static final int COLECTAACORESA_LENGTH = 12;
	public static final int COLECTAMADEIRAA_LENGTH = 12;
	public static final int COLECTARESTANTEA_LENGTH = 12;
	public static final int COLECTAACORESQ5_LENGTH = 12;
	public static final int COLECTAMADEIRAQ5_LENGTH = 12;
	public static final int COLECTARESTANTEQ5_LENGTH = 12;
	public static final int FILLER_LENGTH = 2;

	

	/**
	 * Type code written at the start of every record by writeTo; it is also the only value,
	 * besides null or empty, that setTipoRegisto accepts.
	 */
	protected String getTipoRegisto() {
		return "71";
	}

	/**
	 * Returns t3's F1 when its presence flag is set and 0 otherwise; every getter below follows
	 * this pattern against its own table and field. writeTo checks the same flag before calling,
	 * so the 0 fallback never reaches the output.
	 */
	protected long getVGlobalNaoIsento(AnexoC form) {
		if (form.t3.hasF1) 	return form.t3.getF1();
		return 0;
	}

	protected long getVNaoIsentoMadeira(AnexoC form) {
		if (form.t3.hasF2) 	return form.t3.getF2();
		return 0;
	}

	protected long getVNaoIsentoAcores(AnexoC form) {
		if (form.t3.hasF3) 	return form.t3.getF3();
		return 0;
	}

	/**
	 * Ratio getters return short, matching the short parsing in their setters and the 3-character
	 * width.
	 */
	protected short getRacio1(AnexoC form) {
		if (form.t3.hasF4) 	return form.t3.getF4();
		return 0;
	}

	protected short getRacio2(AnexoC form) {
		if (form.t3.hasF5) 	return form.t3.getF5();
		return 0;
	}

	protected long getMatColectavelTxNormal(AnexoC form) {
		if (form.t4.hasF6) 	return form.t4.getF6();
		return 0;
	}

	/**
	 * Although it sits among t4 values in the record, this field comes from t5's F11, so the
	 * record interleaves t4 and t5 values rather than grouping them by table.
	 */
	protected long getMatColectavelTxReduz(AnexoC form) {
		if (form.t5.hasF11) 	return form.t5.getF11();
		return 0;
	}

	protected long getColectaTxNormalA(AnexoC form) {
		if (form.t4.hasF7A) 	return form.t4.getF7A();
		return 0;
	}

	protected short getPercentColectaTxReduz(AnexoC form) {
		if (form.t5.hasF21) 	return form.t5.getF21();
		return 0;
	}

	protected long getColectaTxReduz(AnexoC form) {
		if (form.t5.hasF12) 	return form.t5.getF12();
		return 0;
	}

	/**
	 * The Acores value comes from t4's F9A and the Madeira one from F8A, and the record places
	 * Acores before Madeira, the reverse of the F8A/F9A numbering.
	 */
	protected long getColectaAcoresA(AnexoC form) {
		if (form.t4.hasF9A) 	return form.t4.getF9A();
		return 0;
	}

	protected long getColectaMadeiraA(AnexoC form) {
		if (form.t4.hasF8A) 	return form.t4.getF8A();
		return 0;
	}

	protected long getColectaRestanteA(AnexoC form) {
		if (form.t4.hasF10A) 	return form.t4.getF10A();
		return 0;
	}

	/**
	 * The Q5-suffixed values all live in t5 (F13, F14, F15), while the A-suffixed ones live in t4.
	 */
	protected long getColectaAcoresQ5(AnexoC form) {
		if (form.t5.hasF13) 	return form.t5.getF13();
		return 0;
	}

	protected long getColectaMadeiraQ5(AnexoC form) {
		if (form.t5.hasF14) 	return form.t5.getF14();
		return 0;
	}

	protected long getColectaRestanteQ5(AnexoC form) {
		if (form.t5.hasF15) 	return form.t5.getF15();
		return 0;
	}

	/**
	 * Filler is built by StringUtil.padSpaces for the 2-character FILLER_LENGTH; no form data goes
	 * into it.
	 */
	protected String getFiller() {
		return StringUtil.padSpaces(null, 2);
	}

	/**
	 * A null or empty value returns silently, so a blank type field does not fail the read. Any
	 * value other than "71" throws, and readFrom rewraps that exception with field number 1.
	 * Nothing is stored, because the type is fixed.
	 */
	protected void setTipoRegisto(String valueArg) {
		String value = valueArg;
		if ( value==null || value.length() == 0 ) {
			return;
		}
		if ( value != null && value.equals("71")) {
			return;
		}
		else {
			throw new InvalidMessageException(

				"tipoRegisto tem valor fixo = 71 diferente do que se tentou atribuir: " + value);
		}
	}

	/**
	 * Stores an unsigned value into t3's F1. A null argument, which readFrom passes for an
	 * all-space field, returns without touching the form, so any earlier value of F1 stays as it
	 * was. A value that fails isNumeric leads to one of two errors. One that isSignedNumeric
	 * accepts, such as "-0000000012345", gets the signed-value message with the record and field
	 * names. Anything else, such as "00000000012A45", gets the invalid-number message.
	 * "00000000012345" passes and stores 12345.
	 */
	protected void setVGlobalNaoIsento(String valueArg, AnexoC form) {
		if ( valueArg == null ) {
			return;
		}
		long value = 0;
		if ( !StringUtil.isNumeric(valueArg)) {
			if ( StringUtil.isSignedNumeric(valueArg)) {
				throw new InvalidMessageException(
					"vGlobalNaoIsento - Valor indicado com sinal em campo sem sinal",
					"IRCFileRegisto71", "vGlobalNaoIsento");
			} else {
				throw new InvalidMessageException(
					"vGlobalNaoIsento contém um número inválido:" + valueArg);
			}
		}
		// Reached only after the isNumeric check; a 14-digit value is at most 99999999999999, well
		// within a long's range.
		value = Long.parseLong(valueArg);
		form.t3.setF1(value, false);
		return;
	}

	/**
	 * Same null, numeric and sign checks as setVGlobalNaoIsento, for a 12-character field stored
	 * into t3's F2; setVNaoIsentoAcores below does the same for F3.
	 */
	protected void setVNaoIsentoMadeira(String valueArg, AnexoC form) {
		if ( valueArg == null ) {
			return;
		}
		long value = 0;
		if ( !StringUtil.isNumeric(valueArg)) {
			if ( StringUtil.isSignedNumeric(valueArg)) {
				throw new InvalidMessageException(
					"vNaoIsentoMadeira - Valor indicado com sinal em campo sem sinal",
					"IRCFileRegisto71", "vNaoIsentoMadeira");
			} else {
				throw new InvalidMessageException(
					"vNaoIsentoMadeira contém um número inválido:" + valueArg);
			}
		}
		value = Long.parseLong(valueArg);
		form.t3.setF2(value, false);
		return;
	}

	protected void setVNaoIsentoAcores(String valueArg, AnexoC form) {
		if ( valueArg == null ) {
			return;
		}
		long value = 0;
		if ( !StringUtil.isNumeric(valueArg)) {
			if ( StringUtil.isSignedNumeric(valueArg)) {
				throw new InvalidMessageException(
					"vNaoIsentoAcores - Valor indicado com sinal em campo sem sinal",
					"IRCFileRegisto71", "vNaoIsentoAcores");
			} else {
				throw new InvalidMessageException(
					"vNaoIsentoAcores contém um número inválido:" + valueArg);
			}
		}
		value = Long.parseLong(valueArg);
		form.t3.setF3(value, false);
		return;
	}

	/**
	 * Same checks again, but the value is parsed with Short.parseShort, so "050" stores 50 in t3's
	 * F4; setRacio2 does the same for F5.
	 */
	protected void setRacio1(String valueArg, AnexoC form) {
		if ( valueArg == null ) {
			return;
		}
		short value = 0;
		if ( !StringUtil.isNumeric(valueArg)) {
			if ( StringUtil.isSignedNumeric(valueArg)) {
				throw new InvalidMessageException(
					"racio1 - Valor indicado com sinal em campo sem sinal",
					"IRCFileRegisto71", "racio1");
			} else {
				throw new InvalidMessageException(
					"racio1 contém um número inválido:" + valueArg);
			}
		}
		value = Short.parseShort(valueArg);
		form.t3.setF4(value, false);
		return;
	}

	protected void setRacio2(String valueArg, AnexoC form) {
		if ( valueArg == null ) {
			return;
		}
		short value = 0;
		if ( !StringUtil.isNumeric(valueArg)) {
			if ( StringUtil.isSignedNumeric(valueArg)) {
				throw new InvalidMessageException(
					"racio2 - Valor indicado com sinal em campo sem sinal",
					"IRCFileRegisto71", "racio2");
			} else {
				throw new InvalidMessageException(
					"racio2 contém um número inválido:" + valueArg);
			}
		}
		value = Short.parseShort(valueArg);
		form.t3.setF5(value, false);
		return;
	}

	/**
	 * The remaining setters repeat the long pattern, each storing into one form field. This one
	 * stores into t4's F6, and the following ones into t5 F11, t4 F7A, t5 F21 (as a short), t5
	 * F12, t4 F9A, F8A and F10A, and finally t5 F13, F14 and F15.
	 */
	protected void setMatColectavelTxNormal(String valueArg, AnexoC form) {
		if ( valueArg == null ) {
			return;
		}
		long value = 0;
		if ( !StringUtil.isNumeric(valueArg)) {
			if ( StringUtil.isSignedNumeric(valueArg)) {
				throw new InvalidMessageException(
					"matColectavelTxNormal - Valor indicado com sinal em campo sem sinal",
					"IRCFileRegisto71", "matColectavelTxNormal");
			} else {
				throw new InvalidMessageException(
					"matColectavelTxNormal contém um número inválido:" + valueArg);
			}
		}
		value = Long.parseLong(valueArg);
		form.t4.setF6(value, false);
		return;
	}

	protected void setMatColectavelTxReduz(String valueArg, AnexoC form) {
		if ( valueArg == null ) {
			return;
		}
		long value = 0;
		if ( !StringUtil.isNumeric(valueArg)) {
			if ( StringUtil.isSignedNumeric(valueArg)) {
				throw new InvalidMessageException(
					"matColectavelTxReduz - Valor indicado com sinal em campo sem sinal",
					"IRCFileRegisto71", "matColectavelTxReduz");
			} else {
				throw new InvalidMessageException(
					"matColectavelTxReduz contém um número inválido:" + valueArg);
			}
		}
		value = Long.parseLong(valueArg);
		form.t5.setF11(value, false);
		return;
	}

	protected void setColectaTxNormalA(String valueArg, AnexoC form) {
		if ( valueArg == null ) {
			return;
		}
		long value = 0;
		if ( !StringUtil.isNumeric(valueArg)) {
			if ( StringUtil.isSignedNumeric(valueArg)) {
				throw new InvalidMessageException(
					"colectaTxNormalA - Valor indicado com sinal em campo sem sinal",
					"IRCFileRegisto71", "colectaTxNormalA");
			} else {
				throw new InvalidMessageException(
					"colectaTxNormalA contém um número inválido:" + valueArg);
			}
		}
		value = Long.parseLong(valueArg);
		form.t4.setF7A(value, false);
		return;
	}

	/**
	 * The only short setter outside t3: "015" passes the checks and stores 15 in t5's F21.
	 */
	protected void setPercentColectaTxReduz(String valueArg, AnexoC form) {
		if ( valueArg == null ) {
			return;
		}
		short value = 0;
		if ( !StringUtil.isNumeric(valueArg)) {
			if ( StringUtil.isSignedNumeric(valueArg)) {
				throw new InvalidMessageException(
					"percentColectaTxReduz - Valor indicado com sinal em campo sem sinal",
					"IRCFileRegisto71", "percentColectaTxReduz");
			} else {
				throw new InvalidMessageException(
					"percentColectaTxReduz contém um número inválido:" + valueArg);
			}
		}
		value = Short.parseShort(valueArg);
		form.t5.setF21(value, false);
		return;
	}

	protected void setColectaTxReduz(String valueArg, AnexoC form) {
		if ( valueArg == null ) {
			return;
		}
		long value = 0;
		if ( !StringUtil.isNumeric(valueArg)) {
			if ( StringUtil.isSignedNumeric(valueArg)) {
				throw new InvalidMessageException(
					"colectaTxReduz - Valor indicado com sinal em campo sem sinal",
					"IRCFileRegisto71", "colectaTxReduz");
			} else {
				throw new InvalidMessageException(
					"colectaTxReduz contém um número inválido:" + valueArg);
			}
		}
		value = Long.parseLong(valueArg);
		form.t5.setF12(value, false);
		return;
	}

	protected void setColectaAcoresA(String valueArg, AnexoC form) {
		if ( valueArg == null ) {
			return;
		}
		long value = 0;
		if ( !StringUtil.isNumeric(valueArg)) {
			if ( StringUtil.isSignedNumeric(valueArg)) {
				throw new InvalidMessageException(
					"colectaAcoresA - Valor indicado com sinal em campo sem sinal",
					"IRCFileRegisto71", "colectaAcoresA");
			} else {
				throw new InvalidMessageException(
					"colectaAcoresA contém um número inválido:" + valueArg);
			}
		}
		value = Long.parseLong(valueArg);
		form.t4.setF9A(value, false);
		return;
	}

	protected void setColectaMadeiraA(String valueArg, AnexoC form) {
		if ( valueArg == null ) {
			return;
		}
		long value = 0;
		if ( !StringUtil.isNumeric(valueArg)) {
			if ( StringUtil.isSignedNumeric(valueArg)) {
				throw new InvalidMessageException(
					"colectaMadeiraA - Valor indicado com sinal em campo sem sinal",
					"IRCFileRegisto71", "colectaMadeiraA");
			} else {
				throw new InvalidMessageException(
					"colectaMadeiraA contém um número inválido:" + valueArg);
			}
		}
		value = Long.parseLong(valueArg);
		form.t4.setF8A(value, false);
		return;
	}

	protected void setColectaRestanteA(String valueArg, AnexoC form) {
		if ( valueArg == null ) {
			return;
		}
		long value = 0;
		if ( !StringUtil.isNumeric(valueArg)) {
			if ( StringUtil.isSignedNumeric(valueArg)) {
				throw new InvalidMessageException(
					"colectaRestanteA - Valor indicado com sinal em campo sem sinal",
					"IRCFileRegisto71", "colectaRestanteA");
			} else {
				throw new InvalidMessageException(
					"colectaRestanteA contém um número inválido:" + valueArg);
			}
		}
		value = Long.parseLong(valueArg);
		form.t4.setF10A(value, false);
		return;
	}

	protected void setColectaAcoresQ5(String valueArg, AnexoC form) {
		if ( valueArg == null ) {
			return;
		}
		long value = 0;
		if ( !StringUtil.isNumeric(valueArg)) {
			if ( StringUtil.isSignedNumeric(valueArg)) {
				throw new InvalidMessageException(
					"colectaAcoresQ5 - Valor indicado com sinal em campo sem sinal",
					"IRCFileRegisto71", "colectaAcoresQ5");
			} else {
				throw new InvalidMessageException(
					"colectaAcoresQ5 contém um número inválido:" + valueArg);
			}
		}
		value = Long.parseLong(valueArg);
		form.t5.setF13(value, false);
		return;
	}

	protected void setColectaMadeiraQ5(String valueArg, AnexoC form) {
		if ( valueArg == null ) {
			return;
		}
		long value = 0;
		if ( !StringUtil.isNumeric(valueArg)) {
			if ( StringUtil.isSignedNumeric(valueArg)) {
				throw new InvalidMessageException(
					"colectaMadeiraQ5 - Valor indicado com sinal em campo sem sinal",
					"IRCFileRegisto71", "colectaMadeiraQ5");
			} else {
				throw new InvalidMessageException(
					"colectaMadeiraQ5 contém um número inválido:" + valueArg);
			}
		}
		value = Long.parseLong(valueArg);
		form.t5.setF14(value, false);
		return;
	}

	/**
	 * Last setter of the record; like the others, a null argument leaves t5's F15 untouched.
	 */
	protected void setColectaRestanteQ5(String valueArg, AnexoC form) {
		if ( valueArg == null ) {
			return;
		}
		long value = 0;
		if ( !StringUtil.isNumeric(valueArg)) {
			if ( StringUtil.isSignedNumeric(valueArg)) {
				throw new InvalidMessageException(
					"colectaRestanteQ5 - Valor indicado com sinal em campo sem sinal",
					"IRCFileRegisto71", "colectaRestanteQ5");
			} else {
				throw new InvalidMessageException(
					"colectaRestanteQ5 contém um número inválido:" + valueArg);
			}
		}
		value = Long.parseLong(valueArg);
		form.t5.setF15(value, false);
		return;
	}



	/**
	 * Reads with no extra map by delegating to the three-argument overload.
	 */
	public void readFrom(VariableSizeReader reader, AnexoC form) {
		readFrom(reader, form, null);
	}

	/**
	 * Reads one record field by field from the reader's current position and fills the form.
	 * currentField is incremented before each read, so if anything throws, the wrapped message
	 * names the 1-based position of the failing field. For example, a bad first ratio yields
	 * "Error parsing field '5' ...". Values stored before a failure are not undone, so the form
	 * can be left partly filled.
	 */
	public void readFrom(VariableSizeReader reader, AnexoC form, Map fileData) {
		int currentField = 0;
		String buffer = null;
		try {
			// SE É UMA STRING NORMAL:
			// Ler o campo:
			currentField++;
			// The type field is tested with StringUtil.isEmpty rather than the all-spaces
			// comparison used for numeric fields; setTipoRegisto then decides whether the content
			// is acceptable.
			buffer = reader.readString(TIPOREGISTO_LENGTH);
			if (!StringUtil.isEmpty(buffer)) {
				// Colocar no objecto e testar se o conteúdo está correcto
				setTipoRegisto(buffer);
			} else {
				setTipoRegisto(null);
			}
			// FIM SE

			// PARA CAMPOS SEM SINAL:
			// Ler o campo:
			currentField++;
			buffer = reader.readString(VGLOBALNAOISENTO_LENGTH);
			// A field counts as absent only when it is exactly fourteen spaces; the setter then
			// gets null and leaves F1 unchanged. Any other content, including digits mixed with
			// spaces, goes to the setter's numeric checks.
			if ( buffer != null && !buffer.equals("              ")
				 ) {
				// Colocar no objecto e testar se o conteúdo está correcto
				setVGlobalNaoIsento(buffer, form);
			} else {
				setVGlobalNaoIsento(null, form);
			}
			// FIM PARA

			// PARA CAMPOS SEM SINAL:
			// Ler o campo:
			currentField++;
			buffer = reader.readString(VNAOISENTOMADEIRA_LENGTH);
			if ( buffer != null && !buffer.equals("            ")
				 ) {
				// Colocar no objecto e testar se o conteúdo está correcto
				setVNaoIsentoMadeira(buffer, form);
			} else {
				setVNaoIsentoMadeira(null, form);
			}
			// FIM PARA

			// PARA CAMPOS SEM SINAL:
			// Ler o campo:
			currentField++;
			buffer = reader.readString(VNAOISENTOACORES_LENGTH);
			if ( buffer != null && !buffer.equals("            ")
				 ) {
				// Colocar no objecto e testar se o conteúdo está correcto
				setVNaoIsentoAcores(buffer, form);
			} else {
				setVNaoIsentoAcores(null, form);
			}
			// FIM PARA

			// PARA CAMPOS SEM SINAL:
			// Ler o campo:
			currentField++;
			buffer = reader.readString(RACIO1_LENGTH);
			// Each blank literal must have exactly as many spaces as its field width, three here.
			// If a width constant changes, its literal must change too, or a blank field would
			// reach the numeric checks and fail.
			if ( buffer != null && !buffer.equals("   ")
				 ) {
				// Colocar no objecto e testar se o conteúdo está correcto
				setRacio1(buffer, form);
			} else {
				setRacio1(null, form);
			}
			// FIM PARA

			// PARA CAMPOS SEM SINAL:
			// Ler o campo:
			currentField++;
			buffer = reader.readString(RACIO2_LENGTH);
			if ( buffer != null && !buffer.equals("   ")
				 ) {
				// Colocar no objecto e testar se o conteúdo está correcto
				setRacio2(buffer, form);
			} else {
				setRacio2(null, form);
			}
			// FIM PARA

			// PARA CAMPOS SEM SINAL:
			// Ler o campo:
			currentField++;
			buffer = reader.readString(MATCOLECTAVELTXNORMAL_LENGTH);
			if ( buffer != null && !buffer.equals("            ")
				 ) {
				// Colocar no objecto e testar se o conteúdo está correcto
				setMatColectavelTxNormal(buffer, form);
			} else {
				setMatColectavelTxNormal(null, form);
			}
			// FIM PARA

			// PARA CAMPOS SEM SINAL:
			// Ler o campo:
			currentField++;
			// t5's F11 is read here, between t4's F6 and F7A, matching the order writeTo uses.
			buffer = reader.readString(MATCOLECTAVELTXREDUZ_LENGTH);
			if ( buffer != null && !buffer.equals("            ")
				 ) {
				// Colocar no objecto e testar se o conteúdo está correcto
				setMatColectavelTxReduz(buffer, form);
			} else {
				setMatColectavelTxReduz(null, form);
			}
			// FIM PARA

			// PARA CAMPOS SEM SINAL:
			// Ler o campo:
			currentField++;
			buffer = reader.readString(COLECTATXNORMALA_LENGTH);
			if ( buffer != null && !buffer.equals("            ")
				 ) {
				// Colocar no objecto e testar se o conteúdo está correcto
				setColectaTxNormalA(buffer, form);
			} else {
				setColectaTxNormalA(null, form);
			}
			// FIM PARA

			// PARA CAMPOS SEM SINAL:
			// Ler o campo:
			currentField++;
			buffer = reader.readString(PERCENTCOLECTATXREDUZ_LENGTH);
			if ( buffer != null && !buffer.equals("   ")
				 ) {
				// Colocar no objecto e testar se o conteúdo está correcto
				setPercentColectaTxReduz(buffer, form);
			} else {
				setPercentColectaTxReduz(null, form);
			}
			// FIM PARA

			// PARA CAMPOS SEM SINAL:
			// Ler o campo:
			currentField++;
			buffer = reader.readString(COLECTATXREDUZ_LENGTH);
			if ( buffer != null && !buffer.equals("            ")
				 ) {
				// Colocar no objecto e testar se o conteúdo está correcto
				setColectaTxReduz(buffer, form);
			} else {
				setColectaTxReduz(null, form);
			}
			// FIM PARA

			// PARA CAMPOS SEM SINAL:
			// Ler o campo:
			currentField++;
			// Acores (F9A) is read before Madeira (F8A), the same order writeTo writes them.
			buffer = reader.readString(COLECTAACORESA_LENGTH);
			if ( buffer != null && !buffer.equals("            ")
				 ) {
				// Colocar no objecto e testar se o conteúdo está correcto
				setColectaAcoresA(buffer, form);
			} else {
				setColectaAcoresA(null, form);
			}
			// FIM PARA

			// PARA CAMPOS SEM SINAL:
			// Ler o campo:
			currentField++;
			buffer = reader.readString(COLECTAMADEIRAA_LENGTH);
			if ( buffer != null && !buffer.equals("            ")
				 ) {
				// Colocar no objecto e testar se o conteúdo está correcto
				setColectaMadeiraA(buffer, form);
			} else {
				setColectaMadeiraA(null, form);
			}
			// FIM PARA

			// PARA CAMPOS SEM SINAL:
			// Ler o campo:
			currentField++;
			buffer = reader.readString(COLECTARESTANTEA_LENGTH);
			if ( buffer != null && !buffer.equals("            ")
				 ) {
				// Colocar no objecto e testar se o conteúdo está correcto
				setColectaRestanteA(buffer, form);
			} else {
				setColectaRestanteA(null, form);
			}
			// FIM PARA

			// PARA CAMPOS SEM SINAL:
			// Ler o campo:
			currentField++;
			buffer = reader.readString(COLECTAACORESQ5_LENGTH);
			if ( buffer != null && !buffer.equals("            ")
				 ) {
				// Colocar no objecto e testar se o conteúdo está correcto
				setColectaAcoresQ5(buffer, form);
			} else {
				setColectaAcoresQ5(null, form);
			}
			// FIM PARA

			// PARA CAMPOS SEM SINAL:
			// Ler o campo:
			currentField++;
			buffer = reader.readString(COLECTAMADEIRAQ5_LENGTH);
			if ( buffer != null && !buffer.equals("            ")
				 ) {
				// Colocar no objecto e testar se o conteúdo está correcto
				setColectaMadeiraQ5(buffer, form);
			} else {
				setColectaMadeiraQ5(null, form);
			}
			// FIM PARA

			// PARA CAMPOS SEM SINAL:
			// Ler o campo:
			currentField++;
			buffer = reader.readString(COLECTARESTANTEQ5_LENGTH);
			if ( buffer != null && !buffer.equals("            ")
				 ) {
				// Colocar no objecto e testar se o conteúdo está correcto
				setColectaRestanteQ5(buffer, form);
			} else {
				setColectaRestanteQ5(null, form);
			}
			// FIM PARA

			// SE É UMA STRING NORMAL:
			// Ler o campo:
			currentField++;
			// The filler is read only to move the reader past the record's last two characters, so
			// the next read starts after this record; its content is neither checked nor stored.
			buffer = reader.readString(FILLER_LENGTH);
			// FIM SE

		} catch (Exception e) {
			String msg;
			// Some exceptions carry no message; in that case toString still yields at least the
			// exception's class name.
			if ( e.getMessage() != null ) msg = e.getMessage();
			else msg = e.toString();
			throw new InvalidMessageException(
				"Error parsing field '"+currentField+
				"' in record '" + "IRCFileRegisto71" + "' : " + msg, e);
		}
	}

	/**
	 * Writes with no extra map by delegating to the three-argument overload.
	 */
	public void writeTo(VariableSizeWriter writer, AnexoC form) {
		writeTo(writer, form, null);
	}

	/**
	 * Writes the fields in exactly the order readFrom reads them; reordering one side alone would
	 * shift every later field by the moved field's width. currentField plays the same role as in
	 * readFrom and appears in brackets in the error message.
	 */
	public void writeTo(VariableSizeWriter writer, AnexoC form, Map fileData) {
		int currentField = 0;
		try {
			// SE É UMA STRING NORMAL:
			// Escrever o campo:
			currentField++;
			// The type code is written unconditionally; it does not depend on the form.
			writer.writeString( getTipoRegisto(), TIPOREGISTO_LENGTH);
			// FIM SE

			// SE É UMA STRING SEM SINAL:
			// Escrever o campo:
			currentField++;
			// The presence flag, not the value, decides between a number and blanks. A present
			// value of 0 is written as a number, while an absent one becomes fourteen spaces that
			// readFrom treats as absent, so the difference between zero and absent survives a
			// round trip.
			if ( form.t3.hasF1 ) {
				// Math.abs drops any sign because the field has no room for one: a stored -1500 is
				// written as 1500 and read back as +1500.
				writer.writeNumeric( Math.abs(getVGlobalNaoIsento(form)),  VGLOBALNAOISENTO_LENGTH);
			}
			else {
				// These fourteen spaces must match VGLOBALNAOISENTO_LENGTH and the comparison
				// literal in readFrom for the absent value to round-trip.
				writer.writeString("              ", VGLOBALNAOISENTO_LENGTH);
			}
			// FIM SE

			// SE É UMA STRING SEM SINAL:
			// Escrever o campo:
			currentField++;
			if ( form.t3.hasF2 ) {
				writer.writeNumeric( Math.abs(getVNaoIsentoMadeira(form)),  VNAOISENTOMADEIRA_LENGTH);
			}
			else {
				writer.writeString("            ", VNAOISENTOMADEIRA_LENGTH);
			}
			// FIM SE

			// SE É UMA STRING SEM SINAL:
			// Escrever o campo:
			currentField++;
			if ( form.t3.hasF3 ) {
				writer.writeNumeric( Math.abs(getVNaoIsentoAcores(form)),  VNAOISENTOACORES_LENGTH);
			}
			else {
				writer.writeString("            ", VNAOISENTOACORES_LENGTH);
			}
			// FIM SE

			// SE É UMA STRING SEM SINAL:
			// Escrever o campo:
			currentField++;
			if ( form.t3.hasF4 ) {
				// getRacio1 returns a short, and Math.abs promotes it to int before writeNumeric
				// receives it.
				writer.writeNumeric( Math.abs(getRacio1(form)), RACIO1_LENGTH);
			}
			else {
				writer.writeString("   ", RACIO1_LENGTH);
			}
			// FIM SE

			// SE É UMA STRING SEM SINAL:
			// Escrever o campo:
			currentField++;
			if ( form.t3.hasF5 ) {
				writer.writeNumeric( Math.abs(getRacio2(form)), RACIO2_LENGTH);
			}
			else {
				writer.writeString("   ", RACIO2_LENGTH);
			}
			// FIM SE

			// SE É UMA STRING SEM SINAL:
			// Escrever o campo:
			currentField++;
			if ( form.t4.hasF6 ) {
				writer.writeNumeric( Math.abs(getMatColectavelTxNormal(form)),  MATCOLECTAVELTXNORMAL_LENGTH);
			}
			else {
				writer.writeString("            ", MATCOLECTAVELTXNORMAL_LENGTH);
			}
			// FIM SE

			// SE É UMA STRING SEM SINAL:
			// Escrever o campo:
			currentField++;
			// t5's F11 is written between t4's F6 and F7A, the same position readFrom expects.
			if ( form.t5.hasF11 ) {
				writer.writeNumeric( Math.abs(getMatColectavelTxReduz(form)),  MATCOLECTAVELTXREDUZ_LENGTH);
			}
			else {
				writer.writeString("            ", MATCOLECTAVELTXREDUZ_LENGTH);
			}
			// FIM SE

			// SE É UMA STRING SEM SINAL:
			// Escrever o campo:
			currentField++;
			if ( form.t4.hasF7A ) {
				writer.writeNumeric( Math.abs(getColectaTxNormalA(form)),  COLECTATXNORMALA_LENGTH);
			}
			else {
				writer.writeString("            ", COLECTATXNORMALA_LENGTH);
			}
			// FIM SE

			// SE É UMA STRING SEM SINAL:
			// Escrever o campo:
			currentField++;
			if ( form.t5.hasF21 ) {
				writer.writeNumeric( Math.abs(getPercentColectaTxReduz(form)), PERCENTCOLECTATXREDUZ_LENGTH);
			}
			else {
				writer.writeString("   ", PERCENTCOLECTATXREDUZ_LENGTH);
			}
			// FIM SE

			// SE É UMA STRING SEM SINAL:
			// Escrever o campo:
			currentField++;
			if ( form.t5.hasF12 ) {
				writer.writeNumeric( Math.abs(getColectaTxReduz(form)),  COLECTATXREDUZ_LENGTH);
			}
			else {
				writer.writeString("            ", COLECTATXREDUZ_LENGTH);
			}
			// FIM SE

			// SE É UMA STRING SEM SINAL:
			// Escrever o campo:
			currentField++;
			// F9A is written before F8A, the same order readFrom reads them.
			if ( form.t4.hasF9A ) {
				writer.writeNumeric( Math.abs(getColectaAcoresA(form)),  COLECTAACORESA_LENGTH);
			}
			else {
				writer.writeString("            ", COLECTAACORESA_LENGTH);
			}
			// FIM SE

			// SE É UMA STRING SEM SINAL:
			// Escrever o campo:
			currentField++;
			if ( form.t4.hasF8A ) {
				writer.writeNumeric( Math.abs(getColectaMadeiraA(form)),  COLECTAMADEIRAA_LENGTH);
			}
			else {
				writer.writeString("            ", COLECTAMADEIRAA_LENGTH);
			}
			// FIM SE

			// SE É UMA STRING SEM SINAL:
			// Escrever o campo:
			currentField++;
			if ( form.t4.hasF10A ) {
				writer.writeNumeric( Math.abs(getColectaRestanteA(form)),  COLECTARESTANTEA_LENGTH);
			}
			else {
				writer.writeString("            ", COLECTARESTANTEA_LENGTH);
			}
			// FIM SE

			// SE É UMA STRING SEM SINAL:
			// Escrever o campo:
			currentField++;
			if ( form.t5.hasF13 ) {
				writer.writeNumeric( Math.abs(getColectaAcoresQ5(form)),  COLECTAACORESQ5_LENGTH);
			}
			else {
				writer.writeString("            ", COLECTAACORESQ5_LENGTH);
			}
			// FIM SE

			// SE É UMA STRING SEM SINAL:
			// Escrever o campo:
			currentField++;
			if ( form.t5.hasF14 ) {
				writer.writeNumeric( Math.abs(getColectaMadeiraQ5(form)),  COLECTAMADEIRAQ5_LENGTH);
			}
			else {
				writer.writeString("            ", COLECTAMADEIRAQ5_LENGTH);
			}
			// FIM SE

			// SE É UMA STRING SEM SINAL:
			// Escrever o campo:
			currentField++;
			// Last data field; only the filler follows.
			if ( form.t5.hasF15 ) {
				writer.writeNumeric( Math.abs(getColectaRestanteQ5(form)),  COLECTARESTANTEQ5_LENGTH);
			}
			else {
				writer.writeString("            ", COLECTARESTANTEQ5_LENGTH);
			}
			// FIM SE

			// SE É UMA STRING NORMAL:
			// Escrever o campo:
			currentField++;
			// The filler is written last, bringing the record to its full 171 characters.
			writer.writeString( getFiller(), FILLER_LENGTH);
			// FIM SE



		}
		catch (Exception e) {
			// Unlike readFrom, this always uses toString, so the message also names the
			// exception's class.
			throw new InvalidMessageException(
				"Error constructing string ["+currentField+"]: " + e.toString(), e);
		}
	}


}
