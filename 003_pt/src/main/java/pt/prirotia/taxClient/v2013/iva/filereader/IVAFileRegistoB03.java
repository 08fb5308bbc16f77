/*
 * Converts one fixed-width record of type 03, 134 characters long, between its text form and a
 * Rosto form plus a side map. readFrom consumes the fields in a fixed order and hands each slice
 * to a setter, which checks it against its allowed values and stores it in t2, t3, t4, t4A or t5
 * of the form; the three relacao fields go into the fileData map instead. writeTo walks the same
 * order with the getters, using Translator to turn form values back into file codes. The fileData
 * map is the state shared between reading and writing the relacao fields. The field order and
 * widths in both methods must stay aligned.
 */
package pt.prirotia.taxClient.v2013.iva.filereader;

import java.util.HashMap;
import java.util.Map;

import pt.prirotia.taxClient.v2013.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2013.iva.data.Rosto;
import pt.prirotia.taxClient.v2013.iva.translator.Translator;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.NumberUtil;
import pt.opensoft.util.StringUtil;

public class IVAFileRegistoB03 {

	/**
	 * Widths of each field in record order: 2 + ten fields of 1 + 4 + 3 + 115 = 134 characters.
	 * writeTo uses these constants, but readFrom passes the same numbers as literals, so changing
	 * a width means editing both places.
	 */
	public static final int TIPOREGISTO_LENGTH = 2;
	public static final int LOCALSEDE_LENGTH = 1;
	public static final int OPERFORASEDECONTINENTE_LENGTH = 1;
	public static final int OPERFORASEDEACORES_LENGTH = 1;
	public static final int OPERFORASEDEMADEIRA_LENGTH = 1;
	public static final int ACTIVIMOBILIARIA_LENGTH = 1;
	public static final int REGIMEINTRACOM_LENGTH = 1;
	public static final int RELACAOCLIENTES_LENGTH = 1;
	public static final int RELACAOFORNECEDORES_LENGTH = 1;
	public static final int RELACAORESTITUICOES_LENGTH = 1;
	public static final int INEXISTOPERACOES_LENGTH = 1;
	public static final int ANODECL_LENGTH = 4;
	public static final int PERIODO_LENGTH = 3;
	/**
	 * Padding that completes the record: built by getFiller on write, read and discarded on read.
	 */
	public static final int FILLER_LENGTH = 115;

	protected String getTipoRegisto() {
		// Fixed record type code; setTipoRegisto compares incoming text against the same value.
		return "03";
	}

	/**
	 * Returns 0 when hasF5 is false, but writeTo checks hasF5 first, so that 0 is not written from
	 * there.
	 */
	protected byte getLocalSede(final Rosto form) {
		if (form.t3.hasF5) {
			return form.t3.getF5();
		}
		return 0;
	}

	/**
	 * Like the other t4, t4A and t5 getters, this returns the Translator's file code for the
	 * stored value, or 0 when the field is null; writeTo tests the same null condition before
	 * calling.
	 */
	protected byte getOperForaSedeContinente(final Rosto form) {
		if (form.t4.f6 != null) {
			return Translator.data2File_AnexoB_Q4_f6(form.t4.getF6());
		}
		return 0;
	}

	protected byte getOperForaSedeAcores(final Rosto form) {
		if (form.t4.f7 != null) {
			return Translator.data2File_AnexoB_Q4_f7(form.t4.getF7());
		}
		return 0;
	}

	protected byte getOperForaSedeMadeira(final Rosto form) {
		if (form.t4.f8 != null) {
			return Translator.data2File_AnexoB_Q4_f8(form.t4.getF8());
		}
		return 0;
	}

	protected byte getActivImobiliaria(final Rosto form) {
		if (form.t4.f10 != null) {
			return Translator.data2File_AnexoB_Q4_f10(form.t4.getF10());
		}
		return 0;
	}

	protected byte getRegimeIntracom(final Rosto form) {
		if (form.t4A.f9 != null) {
			return Translator.data2File_AnexoB_Q4A_f9(form.t4A.getF9());
		}
		return 0;
	}

	/**
	 * Reads the string that setRelacaoClientes stored under numAnexosClientes and pads it with
	 * spaces to one character; the map keys here and in the setters must match exactly.
	 */
	protected String getRelacaoClientes(final Map fileData) {
		return StringUtil.padChars((String) fileData.get("numAnexosClientes"), ' ', RELACAOCLIENTES_LENGTH, false);
	}

	protected String getRelacaoFornecedores(final Map fileData) {
		return StringUtil.padChars((String) fileData.get("numAnexosFornecedores"), ' ', RELACAOFORNECEDORES_LENGTH,
		        false);
	}

	protected String getRelacaoRestituicoes(final Map fileData) {
		return StringUtil.padChars((String) fileData.get("numAnexosRegularizacoes"), ' ', RELACAORESTITUICOES_LENGTH,
		        false);
	}

	protected byte getInexistOperacoes(final Rosto form) {
		if (form.t5.f14 != null) {
			return Translator.data2File_AnexoB_Q5_f14(form.t5.getF14());
		}
		return 0;
	}

	/**
	 * The year is a short; writeTo writes its absolute value into four digits, e.g. 2013 becomes
	 * "2013".
	 */
	protected short getAnoDecl(final Rosto form) {
		if (form.t2.hasF3) {
			return form.t2.getF3();
		}
		return 0;
	}

	/**
	 * Returns null when f4 is unset; writeTo only calls this after the same check and writes an
	 * empty string otherwise.
	 */
	protected String getPeriodo(final Rosto form) {
		if (form.t2.f4 != null) {
			return Translator.data2File_AnexoB_Q2_f4(form.t2.getF4());
		}

		return null;
	}

	/**
	 * Filler of FILLER_LENGTH characters produced by StringUtil.padSpaces from no content.
	 */
	protected String getFiller() {
		return StringUtil.padSpaces(null, FILLER_LENGTH);
	}

	protected void setTipoRegisto(final String input) {
		String value = input;

		// o tipo de registo tem valor fixo
		if (value != null && value.length() != 0) {
			if (value != null) {
				if (value.equals("03")) {
					return;
				}
			}
			throw new InvalidMessageException(
			        "tipoRegisto tem valor fixo = 03 diferente do que se tentou atribuir: " + value);
		}

	}

	protected void setLocalSede(final String input, final Rosto form) {
		String value = input;

		// validar valores possiveis
		if (value != null) {
			// The allowed-values check runs before the numeric checks, so a non-numeric value that
			// is not in the list is reported as "different from the possible values", not as an
			// invalid number.
			if (("1,2,3").indexOf(value) == -1) {
				throw new InvalidMessageException(
				        "localSede contém um valor diferente dos possíveis (1,2,3):" + input);
			}
			if (!StringUtil.isNumeric(value)) {
				if (StringUtil.isSignedNumeric(value)) {
					throw new InvalidMessageException(
					        "localSede - Valor indicado com sinal em campo sem sinal", "IVAFileRegistoB03", "localSede");
				}

				throw new InvalidMessageException("localSede contém um número inválido:" + input);
			}

			// Parsing happens only after both checks, so Byte.parseByte sees digits; e.g. "2" is
			// stored as byte 2 in t3.f5.
			final byte val = Byte.parseByte(input);

			form.t3.setF5(val, false);
		}
	}

	protected void setOperForaSedeContinente(final String input, final Rosto form) {
		String value = input;

		// validar valores possiveis
		if (value != null) {
			// Each regional flag has its own non-zero code (Continente 1, Açores 2, Madeira 3,
			// activImobiliaria 4, regimeIntracom 5); the setter turns the file byte into the
			// form's value through the matching Translator method.
			if (("0,1").indexOf(value) == -1) {
				throw new InvalidMessageException(
				        "operForaSedeContinente contém um valor diferente dos possíveis (0,1):" + input);
			}
			if (!StringUtil.isNumeric(value)) {
				if (StringUtil.isSignedNumeric(value)) {
					throw new InvalidMessageException(
					        "operForaSedeContinente - Valor indicado com sinal em campo sem sinal",
					        "IVAFileRegistoB03", "operForaSedeContinente");
				}

				throw new InvalidMessageException("operForaSedeContinente contém um número inválido:" + input);
			}

			final byte val = Byte.parseByte(input);

			// E.g. "1" parses to byte 1, and Translator.file2Data_AnexoB_Q4_f6(1) supplies the
			// value stored in t4.f6.
			form.t4.setF6(Translator.file2Data_AnexoB_Q4_f6(val), false);
		}
	}

	protected void setOperForaSedeAcores(final String input, final Rosto form) {
		String value = input;

		// validar valores possiveis
		if (value != null) {
			if (("0,2").indexOf(value) == -1) {
				throw new InvalidMessageException(
				        "operForaSedeAcores contém um valor diferente dos possíveis (0,2):" + input);
			}
			if (!StringUtil.isNumeric(value)) {
				if (StringUtil.isSignedNumeric(value)) {
					throw new InvalidMessageException(
					        "operForaSedeAcores - Valor indicado com sinal em campo sem sinal", "IVAFileRegistoB03",
					        "operForaSedeAcores");
				}

				throw new InvalidMessageException("operForaSedeAcores contém um número inválido:" + input);
			}

			final byte val = Byte.parseByte(input);

			form.t4.setF7(Translator.file2Data_AnexoB_Q4_f7(val), false);
		}
	}

	protected void setOperForaSedeMadeira(final String input, final Rosto form) {
		String value = input;

		// validar valores possiveis
		if (value != null) {
			if (("0,3").indexOf(value) == -1) {
				throw new InvalidMessageException(
				        "operForaSedeMadeira contém um valor diferente dos possíveis (0,3):" + input);
			}
			if (!StringUtil.isNumeric(value)) {
				if (StringUtil.isSignedNumeric(value)) {
					throw new InvalidMessageException(
					        "operForaSedeMadeira - Valor indicado com sinal em campo sem sinal", "IVAFileRegistoB03",
					        "operForaSedeMadeira");
				}

				throw new InvalidMessageException("operForaSedeMadeira contém um número inválido:" + input);
			}

			final byte val = Byte.parseByte(input);

			form.t4.setF8(Translator.file2Data_AnexoB_Q4_f8(val), false);
		}
	}

	protected void setActivImobiliaria(final String input, final Rosto form) {
		String value = input;

		// validar valores possiveis
		if (value != null) {
			if (("0,4").indexOf(value) == -1) {
				throw new InvalidMessageException(
				        "activImobiliaria contém um valor diferente dos possíveis (0,4):" + input);
			}
			if (!StringUtil.isNumeric(value)) {
				if (StringUtil.isSignedNumeric(value)) {
					throw new InvalidMessageException(
					        "activImobiliaria - Valor indicado com sinal em campo sem sinal", "IVAFileRegistoB03",
					        "activImobiliaria");
				}

				throw new InvalidMessageException("activImobiliaria contém um número inválido:" + input);
			}

			final byte val = Byte.parseByte(input);

			form.t4.setF10(Translator.file2Data_AnexoB_Q4_f10(val), false);
		}
	}

	protected void setRegimeIntracom(final String input, final Rosto form) {
		String value = input;

		// validar valores possiveis
		if (value != null) {
			if (("0,5").indexOf(value) == -1) {
				throw new InvalidMessageException(
				        "regimeIntracom contém um valor diferente dos possíveis (0,5):" + input);
			}
			if (!StringUtil.isNumeric(value)) {
				if (StringUtil.isSignedNumeric(value)) {
					throw new InvalidMessageException(
					        "regimeIntracom - Valor indicado com sinal em campo sem sinal", "IVAFileRegistoB03",
					        "regimeIntracom");
				}

				throw new InvalidMessageException("regimeIntracom contém um número inválido:" + input);
			}

			final byte val = Byte.parseByte(input);

			form.t4A.setF9(Translator.file2Data_AnexoB_Q4A_f9(val), false);
		}
	}

	protected void setRelacaoClientes(final String input, final Map fileData) {
		String value = input;

		// validar valores possiveis
		if (value != null && value.length() != 0) {
			// The relacao fields get no numeric check and are kept as trimmed strings in the map,
			// not in the form. A null map throws only when a non-empty value arrives, so a null
			// map is tolerated while the field is absent.
			if (("0,1,2,3,4").indexOf(value) == -1) {
				throw new InvalidMessageException(
				        "relacaoClientes contém um valor diferente dos possíveis (0,1,2,3,4):" + value);
			}
			if (fileData == null) {
				throw new RuntimeException("fileData is null!!");
			}
			fileData.put("numAnexosClientes", value.trim());
		}
	}

	protected void setRelacaoFornecedores(final String input, final Map fileData) {
		String value = input;

		// validar valores possiveis
		if (value != null && value.length() != 0) {
			// Same rule as relacaoClientes, stored under numAnexosFornecedores for
			// getRelacaoFornecedores.
			if (("0,1,2,3,4").indexOf(value) == -1) {
				throw new InvalidMessageException(
				        "relacaoFornecedores contém um valor diferente dos possíveis (0,1,2,3,4):" + value);
			}
			if (fileData == null) {
				throw new RuntimeException("fileData is null!!");
			}
			fileData.put("numAnexosFornecedores", value.trim());
		}
	}

	protected void setRelacaoRestituicoes(final String input, final Map fileData) {
		String value = input;

		// validar valores possiveis
		if (value != null && value.length() != 0) {
			// Same rule again; note the map key is numAnexosRegularizacoes, which
			// getRelacaoRestituicoes reads back.
			if (("0,1,2,3,4").indexOf(value) == -1) {
				throw new InvalidMessageException(
				        "relacaoRestituicoes contém um valor diferente dos possíveis (0,1,2,3,4):" + value);
			}
			if (fileData == null) {
				throw new RuntimeException("fileData is null!!");
			}
			fileData.put("numAnexosRegularizacoes", value.trim());
		}
	}

	protected void setInexistOperacoes(final String input, final Rosto form) {
		String value = input;

		// validar valores possiveis
		if (value != null) {
			// Only 0 or 1 pass the list check; the parsed byte is converted by Translator before
			// being stored in t5.f14.
			if (("0,1").indexOf(value) == -1) {
				throw new InvalidMessageException(
				        "inexistOperacoes contém um valor diferente dos possíveis (0,1):" + input);
			}
			if (!StringUtil.isNumeric(value)) {
				if (StringUtil.isSignedNumeric(value)) {
					throw new InvalidMessageException(
					        "inexistOperacoes - Valor indicado com sinal em campo sem sinal", "IVAFileRegistoB03",
					        "inexistOperacoes");
				}

				throw new InvalidMessageException("inexistOperacoes contém um número inválido:" + input);
			}

			final byte val = Byte.parseByte(input);

			form.t5.setF14(Translator.file2Data_AnexoB_Q5_f14(val), false);
		}
	}

	protected void setAnoDecl(final String input, final Rosto form) {
		String value = input;

		// validar valores possiveis
		if (value != null) {
			// Accepted years run from 2000 to 2018; e.g. "2013" passes both checks, parses to
			// short 2013 and goes into t2.f3.
			if (("2000,2001,2002,2003,2004,2005,2006,2007,2008,2009,2010,2011,2012,2013,2014,2015,2016,2017,2018")
			        .indexOf(value) == -1) {
				throw new InvalidMessageException(
				        "anoDecl contém um valor diferente dos possíveis (2000,2001,2002,2003,2004,2005,2006,2007,2008,2009,2010,2011,2012,2013,2014,2015,2016,2017,2018):"
				                + input);
			}
			if (!StringUtil.isNumeric(value)) {
				if (StringUtil.isSignedNumeric(value)) {
					throw new InvalidMessageException("anoDecl - Valor indicado com sinal em campo sem sinal",
					        "IVAFileRegistoB03", "anoDecl");
				}

				throw new InvalidMessageException("anoDecl contém um número inválido:" + input);
			}

			final short val = Short.parseShort(input);

			form.t2.setF3(val, false);
		}
	}

	protected void setPeriodo(final String input, final Rosto form) {
		String value = input;

		// validar valores possiveis
		if (value != null && value.length() != 0) {
			// Periods are three characters: months 01 to 12 padded with a trailing space, or
			// quarter ends ending in T. The list check runs on the raw text, and the value is
			// trimmed before translation, e.g. "01 " becomes "01".
			if (("01 ,02 ,03 ,04 ,05 ,06 ,07 ,08 ,09 ,10 ,11 ,12 ,03T,06T,09T,12T").indexOf(value) == -1) {
				throw new InvalidMessageException(
				        "periodo contém um valor diferente dos possíveis (01 ,02 ,03 ,04 ,05 ,06 ,07 ,08 ,09 ,10 ,11 ,12 ,03T,06T,09T,12T):"
				                + value);
			}
			form.t2.setF4(Translator.file2Data_AnexoB_Q2_f4(value.trim()), false);
		}
	}

	/**
	 * Reads into a side map of its own, so the relacao fields are read and then discarded.
	 */
	public void readFrom(final VariableSizeReader reader, final Rosto form) {
		readFrom(reader, form, new HashMap());
	}

	public void readFrom(final VariableSizeReader reader, final Rosto form, final Map fileData) {
		// Counts fields from 1 and is incremented before each read, so the error message names the
		// field that failed, e.g. 12 for anoDecl or 14 for the filler.
		int currentField = 0;

		try {
			// campo tipoRegisto
			currentField++;
			String buffer;
			// Each readString width must equal the matching *_LENGTH constant used by writeTo, or
			// the rest of the record shifts.
			buffer = reader.readString(2);
			if (!StringUtil.isEmpty(buffer)) {
				setTipoRegisto(buffer);
			} else {
				setTipoRegisto(null);
			}
			currentField++;
			buffer = reader.readString(1);

			// A buffer that NumberUtil.isZero accepts is passed on as null. Each setter ignores
			// null, leaving that form field as it was, and writeTo writes an empty value for unset
			// fields.
			if (!NumberUtil.isZero(buffer)) {
				setLocalSede(buffer, form);
			} else {
				setLocalSede(null, form);
			}

			currentField++;
			buffer = reader.readString(1);

			if (!NumberUtil.isZero(buffer)) {
				setOperForaSedeContinente(buffer, form);
			} else {
				setOperForaSedeContinente(null, form);
			}

			currentField++;
			buffer = reader.readString(1);

			if (!NumberUtil.isZero(buffer)) {
				setOperForaSedeAcores(buffer, form);
			} else {
				setOperForaSedeAcores(null, form);
			}

			currentField++;
			buffer = reader.readString(1);

			if (!NumberUtil.isZero(buffer)) {
				setOperForaSedeMadeira(buffer, form);
			} else {
				setOperForaSedeMadeira(null, form);
			}

			currentField++;
			buffer = reader.readString(1);

			if (!NumberUtil.isZero(buffer)) {
				setActivImobiliaria(buffer, form);
			} else {
				setActivImobiliaria(null, form);
			}

			currentField++;
			buffer = reader.readString(1);

			if (!NumberUtil.isZero(buffer)) {
				setRegimeIntracom(buffer, form);
			} else {
				setRegimeIntracom(null, form);
			}

			currentField++;
			buffer = reader.readString(1);

			// A literal "0" or a null buffer is passed as null, so no map entry is made. writeTo
			// writes "0" when the key is missing, which keeps reading and writing symmetric.
			if (buffer == null || buffer.equals("0")) {
				setRelacaoClientes(null, fileData);
			} else {
				setRelacaoClientes(buffer, fileData);
			}

			currentField++;
			buffer = reader.readString(1);

			if (buffer == null || buffer.equals("0")) {
				setRelacaoFornecedores(null, fileData);
			} else {
				setRelacaoFornecedores(buffer, fileData);
			}

			currentField++;
			buffer = reader.readString(1);

			if (buffer == null || buffer.equals("0")) {
				setRelacaoRestituicoes(null, fileData);
			} else {
				setRelacaoRestituicoes(buffer, fileData);
			}

			currentField++;
			buffer = reader.readString(1);

			if (!NumberUtil.isZero(buffer)) {
				setInexistOperacoes(buffer, form);
			} else {
				setInexistOperacoes(null, form);
			}

			currentField++;
			buffer = reader.readString(4);

			// Four-digit year; a zero year leaves t2.f3 unset.
			if (!NumberUtil.isZero(buffer)) {
				setAnoDecl(buffer, form);
			} else {
				setAnoDecl(null, form);
			}

			currentField++;
			buffer = reader.readString(3);
			// The period is text such as "03T", so emptiness rather than zero decides whether it
			// is absent.
			if (!StringUtil.isEmpty(buffer)) {
				setPeriodo(buffer, form);
			} else {
				setPeriodo(null, form);
			}

			// filler, lido e ignorado
			currentField++;
			// Read only to move the reader past the rest of the record; the value is not used.
			buffer = reader.readString(115);
		} catch (final Exception e) {
			// Falls back to toString when the exception has no message. Any failure, including an
			// InvalidMessageException from a setter, is rewrapped with the field number.
			final String msg_ = (e.getMessage() != null) ? e.getMessage() : e.toString();
			throw new InvalidMessageException(
			        "Error parsing field '" + currentField + "' in record 'IVAFileRegistoB03' : " + msg_, e);
		}
	}

	public void writeTo(final VariableSizeWriter writer, final Rosto form) {
		// Without a map, the three relacao fields are all written as "0".
		writeTo(writer, form, null);
	}

	public void writeTo(final VariableSizeWriter writer, final Rosto form, final Map fileData) {
		int currentField = 0;

		try {
			// campo tipoRegisto
			currentField++;
			// Fields are written in the same order readFrom consumes them; each optional form
			// field is written only when set, otherwise an empty string of the same width goes to
			// writeNumeric.
			writer.writeString(getTipoRegisto(), TIPOREGISTO_LENGTH);
			currentField++;
			// localSede
			if (form.t3.hasF5) {
				// Math.abs widens the byte code to an int for writeNumeric.
				writer.writeNumeric(Math.abs(getLocalSede(form)), LOCALSEDE_LENGTH);
			} else {
				writer.writeNumeric("", LOCALSEDE_LENGTH);
			}

			currentField++;
			// operForaSedeContinente
			if (form.t4.f6 != null) {
				writer.writeNumeric(Math.abs(getOperForaSedeContinente(form)), OPERFORASEDECONTINENTE_LENGTH);
			} else {
				writer.writeNumeric("", OPERFORASEDECONTINENTE_LENGTH);
			}

			currentField++;
			// operForaSedeAcores
			if (form.t4.f7 != null) {
				writer.writeNumeric(Math.abs(getOperForaSedeAcores(form)), OPERFORASEDEACORES_LENGTH);
			} else {
				writer.writeNumeric("", OPERFORASEDEACORES_LENGTH);
			}

			currentField++;
			// operForaSedeMadeira
			if (form.t4.f8 != null) {
				writer.writeNumeric(Math.abs(getOperForaSedeMadeira(form)), OPERFORASEDEMADEIRA_LENGTH);
			} else {
				writer.writeNumeric("", OPERFORASEDEMADEIRA_LENGTH);
			}

			currentField++;
			// activImobiliaria
			if (form.t4.f10 != null) {
				writer.writeNumeric(Math.abs(getActivImobiliaria(form)), ACTIVIMOBILIARIA_LENGTH);
			} else {
				writer.writeNumeric("", ACTIVIMOBILIARIA_LENGTH);
			}

			currentField++;
			// regimeIntracom
			if (form.t4A.f9 != null) {
				writer.writeNumeric(Math.abs(getRegimeIntracom(form)), REGIMEINTRACOM_LENGTH);
			} else {
				writer.writeNumeric("", REGIMEINTRACOM_LENGTH);
			}

			currentField++;
			// relacaoClientes
			if (fileData == null || fileData.get("numAnexosClientes") == null) {
				writer.writeString("0", RELACAOCLIENTES_LENGTH);
			} else {
				writer.writeString(getRelacaoClientes(fileData), RELACAOCLIENTES_LENGTH);
			}

			currentField++;
			// relacaoFornecedores
			if (fileData == null || fileData.get("numAnexosFornecedores") == null) {
				writer.writeString("0", RELACAOFORNECEDORES_LENGTH);
			} else {
				writer.writeString(getRelacaoFornecedores(fileData), RELACAOFORNECEDORES_LENGTH);
			}

			currentField++;
			// relacaoRestituicoes
			if (fileData == null || fileData.get("numAnexosRegularizacoes") == null) {
				writer.writeString("0", RELACAORESTITUICOES_LENGTH);
			} else {
				writer.writeString(getRelacaoRestituicoes(fileData), RELACAORESTITUICOES_LENGTH);
			}

			currentField++;
			// inexistOperacoes
			if (form.t5.f14 != null) {
				writer.writeNumeric(Math.abs(getInexistOperacoes(form)), INEXISTOPERACOES_LENGTH);
			} else {
				writer.writeNumeric("", INEXISTOPERACOES_LENGTH);
			}

			currentField++;
			// anoDecl
			if (form.t2.hasF3) {
				writer.writeNumeric(Math.abs(getAnoDecl(form)), ANODECL_LENGTH);
			} else {
				writer.writeNumeric("", ANODECL_LENGTH);
			}

			currentField++;
			// periodo
			if (form.t2.f4 != null) {
				// getPeriodo is non-null here because f4 was just checked, so its three-character
				// code is written as a string.
				writer.writeString(getPeriodo(form), PERIODO_LENGTH);
			} else {
				writer.writeString("", PERIODO_LENGTH);
			}

			currentField++;
			// filler
			writer.writeString(getFiller(), FILLER_LENGTH);
		} catch (final Exception e) {
			// Unlike readFrom, the message always uses e.toString() and gives the field number in
			// brackets.
			throw new InvalidMessageException(
			        "Error constructing string [" + currentField + "]: " + e.toString(), e);
		}
	}

}
