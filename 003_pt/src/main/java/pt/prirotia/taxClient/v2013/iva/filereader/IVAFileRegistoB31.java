/*
 * Maps one fixed-width text record of type "31" to and from the numeric fields F97 to F106 of the
 * t6A part of a Rosto form. readFrom consumes the record left to right, in the order of the length
 * constants. It passes each raw buffer to a setter, which checks it as an unsigned number and
 * stores it in the form. writeTo walks the same order, using the getters and the has-flags of t6A
 * to emit each field. The class keeps no state of its own beyond constants, and any failure is
 * rethrown as InvalidMessageException naming the position of the failing field.
 */
package pt.prirotia.taxClient.v2013.iva.filereader;

import java.util.Map;

import org.apache.commons.lang.StringUtils;

import pt.prirotia.taxClient.v2013.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2013.iva.data.Rosto;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.NumberUtil;
import pt.opensoft.util.StringUtil;

public class IVAFileRegistoB31 {

	/**
	 * Widths of the record's fields in the order they appear: the 2-character type, ten 12-digit
	 * amounts and a 12-character filler, so one record spans 2 + 10 × 12 + 12 = 134 characters.
	 * readFrom and writeTo both rely on these widths to stay aligned with the layout.
	 */
	public static final int TIPOREGISTO_LENGTH = 2;
	public static final int EFECTENTPAISESCOMUN_LENGTH = 12;
	public static final int EFECTENTPAISESTERC_LENGTH = 12;
	public static final int OURO_LENGTH = 12;
	public static final int AQIMOVEISRENISENCAO_LENGTH = 12;
	public static final int SUCATAS_LENGTH = 12;
	public static final int SERVCCIVIL_LENGTH = 12;
	public static final int OPNATURC_LENGTH = 12;
	public static final int OPNATURD_LENGTH = 12;
	public static final int SOMAQUADRO6A_LENGTH = 12;
	public static final int EMISSAOGASESESTUFA_LENGTH = 12;
	public static final int FILLER_LENGTH = 12;

	// getters
	// ------------------------------------------------------------------------
	// tipoRegisto

	protected String getTipoRegisto() {
		// Fixed record type; when reading, setTipoRegisto accepts only this same value (or
		// nothing).
		return "31";
	}

	// efectEntPaisesComun
	protected long getEfectEntPaisesComun(Rosto form) {
		// Returns the stored F97 only when t6A flags it as present, else 0, so an absent field and
		// a stored zero look alike here. writeTo checks the flag itself to tell them apart, and
		// the getters below follow the same pattern for their own fields.
		if (form.t6A.hasF97) {
			return form.t6A.getF97();}
		return 0l;
	}

	// efectEntPaisesTerc
	protected long getEfectEntPaisesTerc(Rosto form) {
		if (form.t6A.hasF98) {
			return form.t6A.getF98();}
		return 0l;
	}

	// ouro
	protected long getOuro(Rosto form) {
		if (form.t6A.hasF99) {
			return form.t6A.getF99();}
		return 0l;
	}

	// aqImoveisRenIsencao
	protected long getAqImoveisRenIsencao(Rosto form) {
		if (form.t6A.hasF100) {
			return form.t6A.getF100();}
		return 0l;
	}

	// sucatas
	protected long getSucatas(Rosto form) {
		if (form.t6A.hasF101) {
			return form.t6A.getF101();}
		return 0l;
	}

	// servCCivil
	protected long getServCCivil(Rosto form) {
		if (form.t6A.hasF102) {
			return form.t6A.getF102();}
		return 0l;
	}

	// opNaturC
	protected long getOpNaturC(Rosto form) {
		if (form.t6A.hasF103) {
			return form.t6A.getF103();}
		return 0l;
	}

	// opNaturD
	protected long getOpNaturD(Rosto form) {
		if (form.t6A.hasF104) {
			return form.t6A.getF104();}
		return 0l;
	}

	// somaQuadro6A
	protected long getSomaQuadro6A(Rosto form) {
		// The sum field maps to F106, while the field after it, emissaoGasesEstufa, maps to F105,
		// so the record order does not follow the F numbering.
		if (form.t6A.hasF106) {
			return form.t6A.getF106();}
		return 0l;
	}

	// emissaoGasesEstufa
	protected long getEmissaoGasesEstufa(Rosto form) {
		if (form.t6A.hasF105) {
			return form.t6A.getF105();}
		return 0l;
	}

	// filler
	protected String getFiller() {
		// Filler value built by StringUtil.padSpaces from null at the 12-character filler width;
		// writeTo writes it as the last field of the record.
		return StringUtil.padSpaces(null, 12);
	}

	// setters
	// ------------------------------------------------------------------------
	// tipoRegisto

	protected void setTipoRegisto(String valueArg) {// 2 alphanumeric chars
		String value = valueArg ;
		// Null or empty input returns without effect, which is what readFrom passes for an empty
		// type. Any other value must be exactly "31", so a record of another type read through
		// this class fails at field 1.
		if (value != null && value.length() != 0) {
			if ((value != null) && (value.equals("31"))) {
				return;
			} else {
				throw new InvalidMessageException(
					"tipoRegisto tem valor fixo = 31 diferente do que se tentou atribuir: "
					+ value
				);
			}
		}
	}

	// efectEntPaisesComun

	protected void setEfectEntPaisesComun(String valueArg, Rosto form) {// max
																		// 12
																		// digits
		String value = valueArg; 
		// Null means readFrom found the field zero, and the form is then left untouched, keeping
		// whatever F97 and its flag held before. Text that is only digits is parsed with
		// Long.parseLong, so "000000012500" becomes 12500. Signed text gets its own message naming
		// the record and field, since the field is unsigned; any other text is reported together
		// with its value.
		if (value != null) {
			if (StringUtil.isNumeric(value)) {
				long value2 = Long.parseLong(value);
				form.t6A.setF97(value2, false);
			} else {
				if (StringUtil.isSignedNumeric(value)) {
					throw new InvalidMessageException(
							"efectEntPaisesComun - Valor indicado com sinal em campo sem sinal",
							"IVAFileRegistoB31", "efectEntPaisesComun");
				} else {
					throw new InvalidMessageException(
							"efectEntPaisesComun contém um número inválido:"
									+ value);
				}
			}
		}
	}

	// efectEntPaisesTerc

	protected void setEfectEntPaisesTerc(String valueArg, Rosto form) {// max
																		// 12
																		// digits
		String value = valueArg; 
		// Same rules as setEfectEntPaisesComun, with F98 as the target; the setters that follow
		// repeat the pattern for F99 to F106.
		if (value != null) {
			if (StringUtil.isNumeric(value)) {
				long value2 = Long.parseLong(value);
				form.t6A.setF98(value2, false);
			} else {
				if (StringUtil.isSignedNumeric(value)) {
					throw new InvalidMessageException(
							"efectEntPaisesTerc - Valor indicado com sinal em campo sem sinal",
							"IVAFileRegistoB31", "efectEntPaisesTerc");
				} else {
					throw new InvalidMessageException(
							"efectEntPaisesTerc contém um número inválido:"
									+ value);
				}
			}
		}
	}

	// ouro

	protected void setOuro(String valueArg, Rosto form) {// max 12 digits
		String value = valueArg; 
		if (value != null) {
			if (StringUtil.isNumeric(value)) {
				long value2 = Long.parseLong(value);
				form.t6A.setF99(value2, false);
			} else {
				if (StringUtil.isSignedNumeric(value)) {
					throw new InvalidMessageException(
							"ouro - Valor indicado com sinal em campo sem sinal",
							"IVAFileRegistoB31", "ouro");
				} else {
					throw new InvalidMessageException(
							"ouro contém um número inválido:" + value);
				}
			}
		}
	}

	// aqImoveisRenIsencao

	protected void setAqImoveisRenIsencao(String valueArg, Rosto form) {// max
																		// 12
																		// digits
		String value = valueArg;
		if (value != null) {
			if (StringUtil.isNumeric(value)) {
				long value2 = Long.parseLong(value);
				form.t6A.setF100(value2, false);
			} else {
				if (StringUtil.isSignedNumeric(value)) {
					throw new InvalidMessageException(
							"aqImoveisRenIsencao - Valor indicado com sinal em campo sem sinal",
							"IVAFileRegistoB31", "aqImoveisRenIsencao");
				} else {
					throw new InvalidMessageException(
							"aqImoveisRenIsencao contém um número inválido:"
									+ value);
				}
			}
		}
	}

	// sucatas

	protected void setSucatas(String valueArg, Rosto form) {// max 12 digits
		String value = valueArg;
		if (value != null) {
			if (StringUtil.isNumeric(value)) {
				long value2 = Long.parseLong(value);
				form.t6A.setF101(value2, false);
			} else {
				if (StringUtil.isSignedNumeric(value)) {
					throw new InvalidMessageException(
							"sucatas - Valor indicado com sinal em campo sem sinal",
							"IVAFileRegistoB31", "sucatas");
				} else {
					throw new InvalidMessageException(
							"sucatas contém um número inválido:" + value);
				}
			}
		}
	}

	// servCCivil

	protected void setServCCivil(String valueArg, Rosto form) {// max 12 digits
		String value = valueArg;
		if (value != null) {
			if (StringUtil.isNumeric(value)) {
				long value2 = Long.parseLong(value);
				form.t6A.setF102(value2, false);
			} else {
				if (StringUtil.isSignedNumeric(value)) {
					throw new InvalidMessageException(
							"servCCivil - Valor indicado com sinal em campo sem sinal",
							"IVAFileRegistoB31", "servCCivil");
				} else {
					throw new InvalidMessageException(
							"servCCivil contém um número inválido:" + value);
				}
			}
		}
	}

	// opNaturC

	protected void setOpNaturC(String valueArg, Rosto form) {// max 12 digits
		String value = valueArg;
		if (value != null) {
			if (StringUtil.isNumeric(value)) {
				long value2 = Long.parseLong(value);
				form.t6A.setF103(value2, false);
			} else {
				if (StringUtil.isSignedNumeric(value)) {
					throw new InvalidMessageException(
							"opNaturC - Valor indicado com sinal em campo sem sinal",
							"IVAFileRegistoB31", "opNaturC");
				} else {
					throw new InvalidMessageException(
							"opNaturC contém um número inválido:" + value);
				}
			}
		}
	}

	// opNaturD

	protected void setOpNaturD(String valueArg, Rosto form) {// max 12 digits
		String value = valueArg; 
		if (value != null) {
			if (StringUtil.isNumeric(value)) {
				long value2 = Long.parseLong(value);
				form.t6A.setF104(value2, false);
			} else {
				if (StringUtil.isSignedNumeric(value)) {
					throw new InvalidMessageException(
							"opNaturD - Valor indicado com sinal em campo sem sinal",
							"IVAFileRegistoB31", "opNaturD");
				} else {
					throw new InvalidMessageException(
							"opNaturD contém um número inválido:" + value);
				}
			}
		}
	}

	// somaQuadro6A

	protected void setSomaQuadro6A(String valueArg, Rosto form) {// max 12 digits
		String value = valueArg; 
		if (value != null) {
			if (StringUtil.isNumeric(value)) {
				long value2 = Long.parseLong(value);
				form.t6A.setF106(value2, false);
			} else {
				if (StringUtil.isSignedNumeric(value)) {
					throw new InvalidMessageException(
							"somaQuadro6A - Valor indicado com sinal em campo sem sinal",
							"IVAFileRegistoB31", "somaQuadro6A");
				} else {
					throw new InvalidMessageException(
							"somaQuadro6A contém um número inválido:" + value);
				}
			}
		}
	}

	// emissaoGasesEstufa

	protected void setEmissaoGasesEstufa(String valueArg, Rosto form) {// max 12 digits
		String value = valueArg; 
		if (value != null) {
			// Only this setter returns early on a blank value, so an all-space field leaves F105
			// and its flag unchanged instead of reaching the numeric check and its error paths.
			if (StringUtils.isBlank(value)) return; // campo em branco é ignorado
			if (StringUtil.isNumeric(value)) {
				long value2 = Long.parseLong(value);
				form.t6A.setF105(value2, false);
			} else {
				if (StringUtil.isSignedNumeric(value)) {
					throw new InvalidMessageException(
							"emissaoGasesEstufa - Valor indicado com sinal em campo sem sinal",
							"IVAFileRegistoB31", "emissaoGasesEstufa");
				} else {
					throw new InvalidMessageException(
							"emissaoGasesEstufa contém um número inválido:"
									+ value);
				}
			}
		}
	}

	// operations
	// -------------------------------------------------------------------------------

	/**
	 * Read from java.io.Reader/VariableSizeReader containing an ASCII formatted
	 * file.
	 */
	public void readFrom(VariableSizeReader reader, Rosto form) {
		// Delegates with a null fileData map.
		readFrom(reader, form, null);
	}

	/**
	 * Read from java.io.Reader/VariableSizeReader containing an ASCII formatted
	 * file.
	 */
	public void readFrom(VariableSizeReader reader, Rosto form, Map fileData) {
		// Current Field
		int currentField = 0;
		// currentField is bumped before each read so the error message carries a 1-based position.
		// For example, a bad value in ouro reports field 4, and the filler is field 12.
		String buffer = null;
		try {
			currentField++;
			// Each readString advances the reader, so the reads must run in layout order with the
			// widths from the constants. Reordering a read or changing one width shifts every
			// later field.
			buffer = reader.readString(TIPOREGISTO_LENGTH);
			if (!StringUtil.isEmpty(buffer)) {
				setTipoRegisto(buffer);
			} else {
				// An empty type buffer becomes null, which setTipoRegisto accepts, so a blank type
				// field is not rejected.
				setTipoRegisto(null);
			}
			currentField++;
			buffer = reader.readString(EFECTENTPAISESCOMUN_LENGTH);
			// When NumberUtil.isZero judges the 12 characters to be zero, the setter gets null and
			// stores nothing. A zero amount in the file therefore leaves the form field as it was,
			// rather than recording a present zero.
			if (!NumberUtil.isZero(buffer)) {
				setEfectEntPaisesComun(buffer, form);
			} else {
				setEfectEntPaisesComun(null, form);
			}
			currentField++;
			buffer = reader.readString(EFECTENTPAISESTERC_LENGTH);
			if (!NumberUtil.isZero(buffer)) {
				setEfectEntPaisesTerc(buffer, form);
			} else {
				setEfectEntPaisesTerc(null, form);
			}
			currentField++;
			buffer = reader.readString(OURO_LENGTH);
			if (!NumberUtil.isZero(buffer)) {
				setOuro(buffer, form);
			} else {
				setOuro(null, form);
			}
			currentField++;
			buffer = reader.readString(AQIMOVEISRENISENCAO_LENGTH);
			if (!NumberUtil.isZero(buffer)) {
				setAqImoveisRenIsencao(buffer, form);
			} else {
				setAqImoveisRenIsencao(null, form);
			}
			currentField++;
			buffer = reader.readString(SUCATAS_LENGTH);
			if (!NumberUtil.isZero(buffer)) {
				setSucatas(buffer, form);
			} else {
				setSucatas(null, form);
			}
			currentField++;
			buffer = reader.readString(SERVCCIVIL_LENGTH);
			if (!NumberUtil.isZero(buffer)) {
				setServCCivil(buffer, form);
			} else {
				setServCCivil(null, form);
			}
			currentField++;
			buffer = reader.readString(OPNATURC_LENGTH);
			if (!NumberUtil.isZero(buffer)) {
				setOpNaturC(buffer, form);
			} else {
				setOpNaturC(null, form);
			}
			currentField++;
			buffer = reader.readString(OPNATURD_LENGTH);
			if (!NumberUtil.isZero(buffer)) {
				setOpNaturD(buffer, form);
			} else {
				setOpNaturD(null, form);
			}
			currentField++;
			buffer = reader.readString(SOMAQUADRO6A_LENGTH);
			if (!NumberUtil.isZero(buffer)) {
				setSomaQuadro6A(buffer, form);
			} else {
				setSomaQuadro6A(null, form);
			}
			currentField++;
			buffer = reader.readString(EMISSAOGASESESTUFA_LENGTH);
			if (!NumberUtil.isZero(buffer)) {
				setEmissaoGasesEstufa(buffer, form);
			} else {
				setEmissaoGasesEstufa(null, form);
			}
			currentField++;

			// Consumes the 12-character filler so the reader ends past the whole record; its
			// content is not checked.
			buffer = reader.readString(12);
		} catch (Exception e) {
			// Setter exceptions are caught here too, so their messages end up wrapped inside the
			// field-position message. toString is the fallback for exceptions that carry no
			// message.
			String msg = e.getMessage() != null ? e.getMessage() : e.toString();
			throw new InvalidMessageException("Error parsing field '"
					+ currentField + "' in record 'IVAFileRegistoB31' : " + msg, e);
		}
	}

	/**
	 * Output to java.io.Writer/VariableSizeWriter an ASCII formatted file.
	 */
	public void writeTo(VariableSizeWriter writer, Rosto form) {
		writeTo(writer, form, null);
	}

	/**
	 * Output to java.io.Writer/VariableSizeWriter an ASCII formatted file.
	 */
	public void writeTo(VariableSizeWriter writer, Rosto form, Map fileData) {
		// Current Field
		int currentField = 0;
		try {
			currentField++;
			// The constant type is written first, whatever the form holds.
			writer.writeString(getTipoRegisto(), TIPOREGISTO_LENGTH);
			currentField++;
			// A field whose has-flag is set is written as a number; otherwise an empty string is
			// written at the same width, so the output keeps the 134-character layout either way.
			if (form.t6A.hasF97) {
				// Math.abs writes the magnitude because the record field carries no sign. A stored
				// -1500 comes out as 1500, and reading it back yields 1500.
				writer.writeNumeric(Math.abs(getEfectEntPaisesComun(form)), EFECTENTPAISESCOMUN_LENGTH);
			} else {
				writer.writeNumeric("", EFECTENTPAISESCOMUN_LENGTH);
			}
			currentField++;
			if (form.t6A.hasF98) {
				writer.writeNumeric(Math.abs(getEfectEntPaisesTerc(form)), EFECTENTPAISESTERC_LENGTH);
			} else {
				writer.writeNumeric("", EFECTENTPAISESTERC_LENGTH);
			}
			currentField++;
			if (form.t6A.hasF99) {
				writer.writeNumeric(Math.abs(getOuro(form)), OURO_LENGTH);
			} else {
				writer.writeNumeric("", OURO_LENGTH);
			}
			currentField++;
			if (form.t6A.hasF100) {
				writer.writeNumeric(Math.abs(getAqImoveisRenIsencao(form)), AQIMOVEISRENISENCAO_LENGTH);
			} else {
				writer.writeNumeric("", AQIMOVEISRENISENCAO_LENGTH);
			}
			currentField++;
			if (form.t6A.hasF101) {
				writer.writeNumeric(Math.abs(getSucatas(form)), SUCATAS_LENGTH);
			} else {
				writer.writeNumeric("", SUCATAS_LENGTH);
			}
			currentField++;
			if (form.t6A.hasF102) {
				writer.writeNumeric(Math.abs(getServCCivil(form)), SERVCCIVIL_LENGTH);
			} else {
				writer.writeNumeric("", SERVCCIVIL_LENGTH);
			}
			currentField++;
			if (form.t6A.hasF103) {
				writer.writeNumeric(Math.abs(getOpNaturC(form)), OPNATURC_LENGTH);
			} else {
				writer.writeNumeric("", OPNATURC_LENGTH);
			}
			currentField++;
			if (form.t6A.hasF104) {
				writer.writeNumeric(Math.abs(getOpNaturD(form)), OPNATURD_LENGTH);
			} else {
				writer.writeNumeric("", OPNATURD_LENGTH);
			}
			currentField++;
			// Order mirrors readFrom, with F106 written before F105.
			if (form.t6A.hasF106) {
				writer.writeNumeric(Math.abs(getSomaQuadro6A(form)), SOMAQUADRO6A_LENGTH);
			} else {
				writer.writeNumeric("", SOMAQUADRO6A_LENGTH);
			}
			currentField++;
			if (form.t6A.hasF105) {
				writer.writeNumeric(Math.abs(getEmissaoGasesEstufa(form)), EMISSAOGASESESTUFA_LENGTH);
			} else {
				writer.writeNumeric("", EMISSAOGASESESTUFA_LENGTH);
			}
			currentField++;
			// The filler closes the record as field 12.
			writer.writeString(getFiller(), FILLER_LENGTH);
		} catch (Exception e) {
			// Unlike readFrom, the message always uses the cause's toString and reports the field
			// position in brackets.
			throw new InvalidMessageException("Error constructing string ["
					+ currentField + "]: " + e.toString(), e);
		}
	}
}
