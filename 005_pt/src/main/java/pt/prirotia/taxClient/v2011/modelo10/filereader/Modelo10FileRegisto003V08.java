/*
 * Converts one fixed-width record of type "003" between a VariableSizeReader or VariableSizeWriter
 * and a Rosto form, plus a side map that holds four text fields the form does not carry. readFrom
 * reads twelve fields in a fixed order, with widths taken from the length constants, and hands
 * each to a set method that validates it and stores it in form tables t1, t6 or t7 or under a key
 * in fileData. writeTo emits the same twelve fields in the same order, using the get methods and
 * writing a blank field when a value is absent. The field order and widths in the two methods must
 * stay in step. Any failure is rethrown as InvalidMessageException carrying the field's position.
 */
package pt.prirotia.taxClient.v2011.modelo10.filereader;

import java.util.HashMap;
import java.util.Map;

import pt.prirotia.taxClient.v2011.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2011.modelo10.data.Rosto;
import pt.prirotia.taxClient.v2011.modelo10.translator.Translator;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.DateTime;
import pt.opensoft.util.NumberUtil;
import pt.opensoft.util.StringUtil;

public class Modelo10FileRegisto003V08 {

	// Fields Sizes
	public static final int TIPOREGISTO_LENGTH = 3;
	/**
	 * Widths in characters, in record order; together with the 3-character type code the record
	 * totals 172 characters (3+4+5+3+4+5+1+1+8+9+9+120).
	 */
	public static final int CODRF_LENGTH = 4;
	public static final int CODCAE_LENGTH = 5;
	public static final int VOLNEGOCIOS_LENGTH = 3;
	public static final int CODPROF_LENGTH = 4;
	public static final int DECLSESPECIAIS_LENGTH = 5;
	public static final int TIPODECL_LENGTH = 1;
	public static final int DECLART119_LENGTH = 1;
	public static final int DATAFACTO_LENGTH = 8;
	public static final int NIFREPRESENTANTE_LENGTH = 9;
	public static final int NIFTOC_LENGTH = 9;
	public static final int FILLER_LENGTH = 120;

	/**
	 * Fixed code written as the first field and the only value setTipoRegisto accepts.
	 */
	protected String getTipoRegisto() {
		return "003";
	}

	/**
	 * Returns 0 when t1.f1 is unset, but writeTo checks t1.f1 itself first, so that 0 is never
	 * written.
	 */
	protected short getCodRF(Rosto form) {
		if (form.t1.f1 != null) {
			return Translator.codigoRF2Short(form.t1.getF1());
		}
		return 0;
	}

	/**
	 * Pads the stored text with spaces to CODCAE_LENGTH; writeTo calls this only when the "codCAE"
	 * key holds a value.
	 */
	protected String getCodCAE(Map fileData) {
		return StringUtil.padChars((String) fileData.get("codCAE"), ' ',
				CODCAE_LENGTH, false);
	}

	protected String getVolNegocios(Map fileData) {
		return StringUtil.padChars((String) fileData.get("volNegocios"), ' ',
				VOLNEGOCIOS_LENGTH, false);
	}

	protected String getCodProf(Map fileData) {
		return StringUtil.padChars((String) fileData.get("codProf"), ' ',
				CODPROF_LENGTH, false);
	}

	protected String getDeclsEspeciais(Map fileData) {
		return StringUtil.padChars((String) fileData.get("declsEspeciais"),
				' ', DECLSESPECIAIS_LENGTH, false);
	}

	/**
	 * Form tables t6 and t7 hold primitives, so presence is tracked by the hasF flags rather than
	 * by null.
	 */
	protected byte getTipoDecl(Rosto form) {
		if (form.t6.hasF1) {
			return form.t6.getF1();
		}
		return 0;
	}

	protected byte getDeclArt119(Rosto form) {
		if (form.t6.hasF3) {
			return Translator.declArt119Data2File(form.t6.getF3());
		}
		return 0;
	}

	/**
	 * Returns null when the date is unset; writeTo then writes the empty-date form instead.
	 */
	protected DateTime getDataFacto(Rosto form) {
		if (form.t6.f4 != null) {
			return form.t6.getF4();
		}
		return null;
	}

	protected long getNifRepresentante(Rosto form) {
		if (form.t7.hasF2) {
			return form.t7.getF2();
		}
		return 0;
	}

	protected long getNifTOC(Rosto form) {
		if (form.t7.hasF1) {
			return form.t7.getF1();
		}
		return 0;
	}

	/**
	 * A blank string padded to FILLER_LENGTH, so that every record keeps its full width.
	 */
	protected String getFiller() {
		return StringUtil.padSpaces(null, FILLER_LENGTH);
	}

	/**
	 * A null or empty value is accepted silently; any other text must be exactly "003", so a
	 * record of another type fails here as field 1.
	 */
	protected void setTipoRegisto(String valueArg) {
		String value = valueArg;
		if (value == null || value.length() == 0) {
			return;
		}

		if (value == null || !value.equals("003")) {
			throw new InvalidMessageException(
					"tipoRegisto tem valor fixo = 003 diferente do que se tentou atribuir: "
							+ value);
		}
	}

	/**
	 * A null value means the field is absent and leaves t1.f1 untouched. Signed input such as
	 * "-012" gets its own message before the general invalid-number one. The digits are parsed as
	 * a short and turned back into the form's code string by Translator.
	 */
	protected void setCodRF(String valueArg, Rosto form) {
		if (valueArg == null) {
			return;
		}

		if (!StringUtil.isNumeric(valueArg)) {
			if (StringUtil.isSignedNumeric(valueArg)) {
				throw new InvalidMessageException(
						"codRF - Valor indicado com sinal em campo sem sinal",
						"Modelo10FileRegisto003V08", "codRF");
			}
			throw new InvalidMessageException("codRF contém um número inválido:"
					+ valueArg);
		}
		short value = Short.parseShort(valueArg);

		form.t1.setF1(Translator.codigoRF2String(value), false);
	}

	/**
	 * The empty check runs before the map check, so an empty field is skipped even when fileData
	 * is null. Stored text is trimmed, so "12  " is kept as "12" and padded again on write.
	 */
	protected void setCodCAE(String valueArg, Map fileData) {
		String value = valueArg;
		if (value == null || value.length() == 0) {
			return;
		}

		if (fileData == null) {
			throw new RuntimeException("fileData is null!!");
		}

		fileData.put("codCAE", value.trim());
	}

	protected void setVolNegocios(String valueArg, Map fileData) {
		String value = valueArg;
		if (value == null || value.length() == 0) {
			return;
		}

		if (fileData == null) {
			throw new RuntimeException("fileData is null!!");
		}

		fileData.put("volNegocios", value.trim());
	}

	protected void setCodProf(String valueArg, Map fileData) {
		String value = valueArg;
		if (value == null || value.length() == 0) {
			return;
		}

		if (fileData == null) {
			throw new RuntimeException("fileData is null!!");
		}

		fileData.put("codProf", value.trim());
	}

	protected void setDeclsEspeciais(String valueArg, Map fileData) {
		String value = valueArg;
		if (value == null || value.length() == 0) {
			return;
		}

		if (fileData == null) {
			throw new RuntimeException("fileData is null!!");
		}

		fileData.put("declsEspeciais", value.trim());
	}

	/**
	 * indexOf is a substring search on "1,2", so a single "," passes this test and is then
	 * rejected by the numeric check. Only "1" and "2" reach setF1.
	 */
	protected void setTipoDecl(String valueArg, Rosto form) {
		if (valueArg == null) {
			return;
		}

		if ("1,2".indexOf(valueArg) == -1) {
			throw new InvalidMessageException(
					"tipoDecl contém um valor diferente dos possíveis (1,2):"
							+ valueArg);
		}
		if (!StringUtil.isNumeric(valueArg)) {
			if (StringUtil.isSignedNumeric(valueArg)) {
				throw new InvalidMessageException(
						"tipoDecl - Valor indicado com sinal em campo sem sinal",
						"Modelo10FileRegisto003V08", "tipoDecl");
			}
			throw new InvalidMessageException(
					"tipoDecl contém um número inválido:" + valueArg);
		}
		byte value = Byte.parseByte(valueArg);

		form.t6.setF1(value, false);
	}

	/**
	 * Only "0" and "3" pass, but readFrom passes null for a zero field, so in practice only "3"
	 * arrives from a file. The file digit is mapped to the form value by Translator.
	 */
	protected void setDeclArt119(String valueArg, Rosto form) {
		if (valueArg == null) {
			return;
		}

		if ("0,3".indexOf(valueArg) == -1) {
			throw new InvalidMessageException(
					"declArt119 contém um valor diferente dos possíveis (0,3):"
							+ valueArg);
		}
		if (!StringUtil.isNumeric(valueArg)) {
			if (StringUtil.isSignedNumeric(valueArg)) {
				throw new InvalidMessageException(
						"declArt119 - Valor indicado com sinal em campo sem sinal",
						"Modelo10FileRegisto003V08", "declArt119");
			}
			throw new InvalidMessageException(
					"declArt119 contém um número inválido:" + valueArg);
		}
		byte value = Byte.parseByte(valueArg);

		form.t6.setF3(Translator.declArt119File2Data(value), false);
	}

	/**
	 * Expects exactly the eight-digit yyyyMMdd layout, e.g. "20110315"; a parse failure propagates
	 * to readFrom's catch.
	 */
	protected void setDataFacto(String valueArg, Rosto form) {
		if (valueArg == null) {
			return;
		}
		DateTime value = new DateTime(valueArg, "yyyyMMdd");
		if (value == null) {
			return;
		}

		form.t6.setF4(value, false);
	}

	/**
	 * Nine digits fit easily in a long, so Long.parseLong cannot overflow for this field width.
	 */
	protected void setNifRepresentante(String valueArg, Rosto form) {
		if (valueArg == null) {
			return;
		}

		if (!StringUtil.isNumeric(valueArg)) {
			if (StringUtil.isSignedNumeric(valueArg)) {
				throw new InvalidMessageException(
						"nifRepresentante - Valor indicado com sinal em campo sem sinal",
						"Modelo10FileRegisto003V08", "nifRepresentante");
			}
			throw new InvalidMessageException(
					"nifRepresentante contém um número inválido:" + valueArg);
		}
		long value = Long.parseLong(valueArg);

		form.t7.setF2(value, false);
	}

	/**
	 * Same checks as the representative number, but the value is stored in t7.f1.
	 */
	protected void setNifTOC(String valueArg, Rosto form) {
		if (valueArg == null) {
			return;
		}

		if (!StringUtil.isNumeric(valueArg)) {
			if (StringUtil.isSignedNumeric(valueArg)) {
				throw new InvalidMessageException(
						"nifTOC - Valor indicado com sinal em campo sem sinal",
						"Modelo10FileRegisto003V08", "nifTOC");
			}
			throw new InvalidMessageException("nifTOC contém um número inválido:"
					+ valueArg);
		}
		long value = Long.parseLong(valueArg);

		form.t7.setF1(value, false);
	}

	/**
	 * Uses a fresh map, so codCAE, volNegocios, codProf and declsEspeciais are read but then
	 * discarded.
	 */
	public void readFrom(VariableSizeReader reader, Rosto form)  {
		readFrom(reader, form, new HashMap());
	}

	/**
	 * currentField is incremented before each read, so the error reports the 1-based position of
	 * the failing field; a bad tipoDecl, for example, reports field 7.
	 */
	public void readFrom(VariableSizeReader reader, Rosto form,
			Map fileData) {
		String buffer;
		int currentField = 0;

		try {
			currentField++;
			buffer = reader.readString(TIPOREGISTO_LENGTH);
			if (!StringUtil.isEmpty(buffer)) {
				setTipoRegisto(buffer);
			} else {
				setTipoRegisto(null);
			}

			currentField++;
			buffer = reader.readString(CODRF_LENGTH);
			// For numeric fields, when NumberUtil.isZero reports true the setter receives null and
			// leaves the form unchanged, so a zero-filled field reads back as unset.
			if (!NumberUtil.isZero(buffer)) {
				setCodRF(buffer, form);
			} else {
				setCodRF(null, form);
			}

			currentField++;
			buffer = reader.readString(CODCAE_LENGTH);
			if (!StringUtil.isEmpty(buffer)) {
				setCodCAE(buffer, fileData);
			} else {
				setCodCAE(null, fileData);
			}

			currentField++;
			buffer = reader.readString(VOLNEGOCIOS_LENGTH);
			if (!StringUtil.isEmpty(buffer)) {
				setVolNegocios(buffer, fileData);
			} else {
				setVolNegocios(null, fileData);
			}

			currentField++;
			buffer = reader.readString(CODPROF_LENGTH);
			if (!StringUtil.isEmpty(buffer)) {
				setCodProf(buffer, fileData);
			} else {
				setCodProf(null, fileData);
			}

			currentField++;
			buffer = reader.readString(DECLSESPECIAIS_LENGTH);
			if (!StringUtil.isEmpty(buffer)) {
				setDeclsEspeciais(buffer, fileData);
			} else {
				setDeclsEspeciais(null, fileData);
			}

			currentField++;
			buffer = reader.readString(TIPODECL_LENGTH);
			if (!NumberUtil.isZero(buffer)) {
				setTipoDecl(buffer, form);
			} else {
				setTipoDecl(null, form);
			}

			currentField++;
			buffer = reader.readString(DECLART119_LENGTH);
			if (!NumberUtil.isZero(buffer)) {
				setDeclArt119(buffer, form);
			} else {
				setDeclArt119(null, form);
			}

			currentField++;
			buffer = reader.readString(DATAFACTO_LENGTH);
			// A date equal to the writer's empty-date text is the form writeTo emits for a null
			// date, so an absent date survives a write-then-read round trip as absent.
			if (buffer == null
					|| buffer.equals(VariableSizeWriter
							.getEmptyDate("yyyyMMdd"))) {
				setDataFacto(null, form);
			} else {
				setDataFacto(buffer, form);
			}

			currentField++;
			buffer = reader.readString(NIFREPRESENTANTE_LENGTH);
			if (!NumberUtil.isZero(buffer)) {
				setNifRepresentante(buffer, form);
			} else {
				setNifRepresentante(null, form);
			}

			currentField++;
			buffer = reader.readString(NIFTOC_LENGTH);
			if (!NumberUtil.isZero(buffer)) {
				setNifTOC(buffer, form);
			} else {
				setNifTOC(null, form);
			}

			currentField++;
			// The filler is read only to advance the reader past the record's end; its content is
			// ignored.
			buffer = reader.readString(FILLER_LENGTH);

		} catch (Exception e) {
			// Some exceptions carry no message, so toString is used to keep the error text
			// non-empty.
			String msg = (e.getMessage() != null) ? e.getMessage() : e
					.toString();
			throw new InvalidMessageException("Error parsing field '"
					+ currentField
					+ "' in record 'Modelo10FileRegisto003V08' : " + msg, e);
		}
	}

	public void writeTo(VariableSizeWriter writer, Rosto form)  {
		writeTo(writer, form, new HashMap());
	}

	/**
	 * fileData must not be null: the map is read for the text fields. The two-argument
	 * overload passes an empty one, so they are written blank.
	 */
	public void writeTo(VariableSizeWriter writer, Rosto form,
			Map fileData) {
		int currentField = 0;
		try {

			currentField++;
			writer.writeString(getTipoRegisto(), TIPOREGISTO_LENGTH);

			currentField++;
			// Math.abs of a short yields an int. An unset code is written as an empty numeric
			// field rather than as the 0 the getter would return.
			if (form.t1.f1 != null) {
				writer.writeNumeric(Math.abs(getCodRF(form)), CODRF_LENGTH);
			} else {
				writer.writeNumeric("", CODRF_LENGTH);
			}

			currentField++;
			// A missing key writes a blank field of the right width, so every field stays aligned
			// whether or not fileData was filled.
			if (fileData.get("codCAE") == null) {
				writer.writeString("", CODCAE_LENGTH);
			} else {
				writer.writeString(getCodCAE(fileData), CODCAE_LENGTH);
			}

			currentField++;
			if (fileData.get("volNegocios") == null) {
				writer.writeString("", VOLNEGOCIOS_LENGTH);
			} else {
				writer.writeString(getVolNegocios(fileData), VOLNEGOCIOS_LENGTH);
			}

			currentField++;
			if (fileData.get("codProf") == null) {
				writer.writeString("", CODPROF_LENGTH);
			} else {
				writer.writeString(getCodProf(fileData), CODPROF_LENGTH);
			}

			currentField++;
			if (fileData.get("declsEspeciais") == null) {
				writer.writeString("", DECLSESPECIAIS_LENGTH);
			} else {
				writer.writeString(getDeclsEspeciais(fileData),
						DECLSESPECIAIS_LENGTH);
			}

			currentField++;
			// Same pattern for each primitive field: the hasF flag, not the value, decides between
			// the real value and an empty numeric field.
			if (form.t6.hasF1) {
				writer.writeNumeric(Math.abs(getTipoDecl(form)),
						TIPODECL_LENGTH);
			} else {
				writer.writeNumeric("", TIPODECL_LENGTH);
			}

			currentField++;
			if (form.t6.hasF3) {
				writer.writeNumeric(Math.abs(getDeclArt119(form)),
						DECLART119_LENGTH);
			} else {
				writer.writeNumeric("", DECLART119_LENGTH);
			}

			currentField++;
			if (form.t6.f4 != null) {
				// Passing null writes the empty-date text, which readFrom recognises as absent.
				writer.writeDate(getDataFacto(form), "yyyyMMdd");
			} else {
				writer.writeDate(null, "yyyyMMdd");
			}

			currentField++;
			if (form.t7.hasF2) {
				writer.writeNumeric(Math.abs(getNifRepresentante(form)),
						NIFREPRESENTANTE_LENGTH);
			} else {
				writer.writeNumeric("", NIFREPRESENTANTE_LENGTH);
			}

			currentField++;
			if (form.t7.hasF1) {
				writer.writeNumeric(Math.abs(getNifTOC(form)), NIFTOC_LENGTH);
			} else {
				writer.writeNumeric("", NIFTOC_LENGTH);
			}

			currentField++;
			writer.writeString(getFiller(), FILLER_LENGTH);

		} catch (Exception e) {
			// Unlike readFrom, the message always uses toString and gives the field position in
			// brackets.
			throw new InvalidMessageException("Error constructing string ["
					+ currentField + "]: " + e.toString(), e);
		}
	}
}
