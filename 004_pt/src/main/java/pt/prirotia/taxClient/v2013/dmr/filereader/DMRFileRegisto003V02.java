/*
 * Reads and writes one fixed-width record of type 003, moving its fields between text and an
 * AnexoAT form. readFrom takes fields from a VariableSizeReader in a fixed order and hands each
 * one to a setter, which validates and converts the text and then stores it in the form. writeTo
 * goes the other way, calling getters and writing each field in the same order and at the same
 * widths. Both methods count fields as they go, so a failure is reported with the position of the
 * field that broke.
 */
package pt.prirotia.taxClient.v2013.dmr.filereader;

import java.util.Map;

import pt.prirotia.taxClient.v2013.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2013.dmr.data.AnexoAT;
import pt.prirotia.taxClient.v2013.dmr.translator.Translator;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.DateTime;
import pt.opensoft.util.NumberUtil;
import pt.opensoft.util.StringUtil;

/**
 * Leitor/Escritor do registo 003 sobre AnexoAT -
 * Interpretador de Strings e extrator dos seus campos; constrói o
 * AnexoAT correspondente.
 */
public class DMRFileRegisto003V02 {
	protected String getTipoRegisto() {
		return "003";
	}
	/**
	 * Converts the form's text code to its numeric file form through Translator; setCodRF applies
	 * the reverse conversion, codigoRF2String, when reading.
	 */
	protected short getCodRF(AnexoAT form) {
		if (form.t1.f1 != null) {
			return Translator.codigoRF2Short(form.t1.getF1());
		} else {
			return 0;
		}
	}
	/**
	 * Like the other getters here, this returns 0 (or null for the date) when the form has no
	 * value, but writeTo tests for presence itself before calling it.
	 */
	protected byte getTipoDecl(AnexoAT form) {
		if (form.t6.hasF1) {
			return form.t6.getF1();
		} else {
			return 0;
		}
	}
	protected byte getDeclArt119(AnexoAT form) {
		if (form.t6.hasF3) {
			return Translator.declArt119Data2File(form.t6.getF3());
		} else {
			return 0;
		}
	}
	protected DateTime getDataFacto(AnexoAT form) {
		if (form.t6.f4 != null) {
			return form.t6.getF4();
		} else {
			return null;
		}
	}
	protected long getNifTOC(AnexoAT form) {
		if (form.t7.hasF1) {
			return form.t7.getF1();
		} else {
			return 0;
		}
	}
	protected long getNifRepresentante(AnexoAT form) {
		if (form.t7.hasF2) {
			return form.t7.getF2();
		} else {
			return 0;
		}
	}
	/**
	 * The filler carries no data; padSpaces is sized to FILLER_LENGTH so the record keeps its full
	 * width.
	 */
	protected String getFiller() {
		return StringUtil.padSpaces(null, FILLER_LENGTH);
	}
	/**
	 * An empty type is accepted silently; any non-empty value other than "003" means the wrong
	 * record layout is being parsed.
	 */
	protected void setTipoRegisto(String valueArg) {
		// Passo 1 - coloca valor do construtor
		String value = valueArg;
		// Passo 2 - testa vazios
		if (value == null || value.length() == 0) {
			return;
		}
		// Passo 3 - testa campos fixos
		if ((value != null) && (!value.equals("003"))) {
			throw new InvalidMessageException("tipoRegisto tem valor fixo = 003 diferente do que se tentou atribuir: "+value);
		}

	}
	/**
	 * A null value means the field was absent or zero, and the form is left unchanged. A signed
	 * value such as "-12" gets its own error, separate from other non-numeric text.
	 */
	protected void setCodRF(String valueArg, AnexoAT form) {
		// Passo 1 - coloca valor do construtor
		String value = valueArg;
		// Passo 2 - testa vazios
		if (value == null) {
			return;
		}
		// Passo 3 - testa tipo
		if (!StringUtil.isNumeric(value)) {
			if (StringUtil.isSignedNumeric(value)) {
				throw new InvalidMessageException("codRF - Valor indicado com sinal em campo sem sinal", "DMRFileRegisto003V02", "codRF");
			} else {
				throw new InvalidMessageException("codRF contém um número inválido:"+value);
			}
		}
		// Passo 4 - converte
		short valueRealArg = Short.parseShort(value);
		// Four digits allow at most 9999, which fits within the short range of up to 32767, so
		// parseShort cannot overflow once isNumeric has passed.
		short valueReal = valueRealArg;
		// Passo 5 - Chama Translator
		form.t1.setF1(Translator.codigoRF2String(valueReal), false);
	}
	/**
	 * The value must appear inside the string "1,2". For example, "1" is found at index 0 and "2"
	 * at index 2; the numeric test that follows then rejects anything else that matched.
	 */
	protected void setTipoDecl(String valueArg, AnexoAT form) {
		// Passo 1 - coloca valor do construtor
		String value = valueArg;
		// Passo 2 - testa vazios
		if (value == null) {
			return;
		}
		// Passo 3 - testa valores permitidos
		if ("1,2".indexOf(value) == -1) 
			throw new InvalidMessageException("tipoDecl contém um valor diferente dos possíveis (1,2):"+value);
		// Passo 4 - testa tipo
		if (!StringUtil.isNumeric(value)) {
			if (StringUtil.isSignedNumeric(value)) {
				throw new InvalidMessageException("tipoDecl - Valor indicado com sinal em campo sem sinal", "DMRFileRegisto003V02", "tipoDecl");
			} else {
				throw new InvalidMessageException("tipoDecl contém um número inválido:"+value);
			}
		}
		// Passo 5 - converte
		byte valueRealArg = Byte.parseByte(value);
		byte valueReal = valueRealArg;
		// Passo 6 - atribui ao formulário
		form.t6.setF1(valueReal, false);
	}
	/**
	 * Uses the same two checks as setTipoDecl, with "0,3" as the allowed set, then maps the file
	 * byte to the form's value through Translator.
	 */
	protected void setDeclArt119(String valueArg, AnexoAT form) {
		// Passo 1 - coloca valor do construtor
		String value = valueArg;
		// Passo 2 - testa vazios
		if (value == null) {
			return;
		}
		// Passo 3 - testa valores permitidos
		if ("0,3".indexOf(value) == -1) 
			throw new InvalidMessageException("declArt119 contém um valor diferente dos possíveis (0,3):"+value);
		// Passo 4 - testa tipo
		if (!StringUtil.isNumeric(value)) {
			if (StringUtil.isSignedNumeric(value)) {
				throw new InvalidMessageException("declArt119 - Valor indicado com sinal em campo sem sinal", "DMRFileRegisto003V02", "declArt119");
			} else {
				throw new InvalidMessageException("declArt119 contém um número inválido:"+value);
			}
		}
		// Passo 5 - converte
		byte valueRealArg = Byte.parseByte(value);
		byte valueReal = valueRealArg;
		// Passo 6 - Chama Translator
		form.t6.setF3(Translator.declArt119File2Data(valueReal), false);
	}
	/**
	 * Parses the text as an eight-character yyyyMMdd date. Absent or empty dates arrive here as
	 * null and leave the form untouched.
	 */
	protected void setDataFacto(String valueArg, AnexoAT form) {
		// Passo 1 - coloca valor do construtor
		String value = valueArg;
		// Passo 2 - testa vazios
		if (value == null) {
			return;
		}
		// Converte para DateTime
		DateTime valueRealArg = new DateTime(value, "yyyyMMdd");
		if (valueRealArg == null) {
			return;
		}
		DateTime valueReal = (DateTime)(valueRealArg);
		form.t6.setF4(valueReal, false);
	}
	/**
	 * NIF values are nine digits, so the largest, 999999999, fits easily in a long.
	 */
	protected void setNifTOC(String valueArg, AnexoAT form) {
		// Passo 1 - coloca valor do construtor
		String value = valueArg;
		// Passo 2 - testa vazios
		if (value == null) {
			return;
		}
		// Passo 3 - testa tipo
		if (!StringUtil.isNumeric(value)) {
			if (StringUtil.isSignedNumeric(value)) {
				throw new InvalidMessageException("nifTOC - Valor indicado com sinal em campo sem sinal", "DMRFileRegisto003V02", "nifTOC");
			} else {
				throw new InvalidMessageException("nifTOC contém um número inválido:"+value);
			}
		}
		// Passo 4 - converte
		long valueRealArg = Long.parseLong(value);
		long valueReal = valueRealArg;
		// Passo 5 - atribui ao formulário
		form.t7.setF1(valueReal, false);
	}
	protected void setNifRepresentante(String valueArg, AnexoAT form) {
		// Passo 1 - coloca valor do construtor
		String value = valueArg;
		// Passo 2 - testa vazios
		if (value == null) {
			return;
		}
		// Passo 3 - testa tipo
		if (!StringUtil.isNumeric(value)) {
			if (StringUtil.isSignedNumeric(value)) {
				throw new InvalidMessageException("nifRepresentante - Valor indicado com sinal em campo sem sinal", "DMRFileRegisto003V02", "nifRepresentante");
			} else {
				throw new InvalidMessageException("nifRepresentante contém um número inválido:"+value);
			}
		}
		// Passo 4 - converte
		long valueRealArg = Long.parseLong(value);
		long valueReal = valueRealArg;
		// Passo 5 - atribui ao formulário
		form.t7.setF2(valueReal, false);
	}

	/*
	 * Converte uma String num objecto AnexoAT.
	 */
	public void readFrom(VariableSizeReader reader, AnexoAT form) {
		// Delegates to the three-argument overload, passing null for fileData.
		readFrom(reader, form,null);
	}

	/*
	 * Converte uma String num objecto AnexoAT.
	 */
	public void readFrom(VariableSizeReader reader, AnexoAT form, Map fileData) {
		// Counts the fields from 1 upward, so the error message names the field that was being
		// read when the exception happened.
		int currentField = 0;
		try {
			//Inicializacao
			currentField++;
			// The read order and lengths must match writeTo exactly. Any change shifts every later
			// field.
			String buffer = reader.readString(TIPOREGISTO_LENGTH);
			if (!StringUtil.isEmpty(buffer)) setTipoRegisto(buffer); else setTipoRegisto(null);
			currentField++;
			buffer = reader.readString(CODRF_LENGTH);
			// Numeric fields that NumberUtil reports as zero are passed as null, so the setters
			// treat them as absent.
			if (!NumberUtil.isZero(buffer)) setCodRF(buffer, form); else setCodRF(null, form);
			currentField++;
			buffer = reader.readString(TIPODECL_LENGTH);
			if (!NumberUtil.isZero(buffer)) setTipoDecl(buffer, form); else setTipoDecl(null, form);
			currentField++;
			buffer = reader.readString(DECLART119_LENGTH);
			if (!NumberUtil.isZero(buffer)) setDeclArt119(buffer, form); else setDeclArt119(null, form);
			currentField++;
			buffer = reader.readString(DATAFACTO_LENGTH);
			// A date equal to the writer's empty-date pattern counts as absent, the same as null.
			if (buffer == null || buffer.equals(VariableSizeWriter.getEmptyDate("yyyyMMdd"))) setDataFacto(null, form); else setDataFacto(buffer, form);
			currentField++;
			buffer = reader.readString(NIFTOC_LENGTH);
			if (!NumberUtil.isZero(buffer)) setNifTOC(buffer, form); else setNifTOC(null, form);
			currentField++;
			buffer = reader.readString(NIFREPRESENTANTE_LENGTH);
			if (!NumberUtil.isZero(buffer)) setNifRepresentante(buffer, form); else setNifRepresentante(null, form);
			currentField++;
			// The filler is read and discarded so that the reader moves past the whole record.
			buffer = reader.readString(FILLER_LENGTH);
		} catch (Exception e) {
			String msg;
			// Some exceptions carry no message, so toString is used instead to keep the error
			// readable.
			if (e.getMessage()!=null) {
				msg=e.getMessage();
			} else {
				msg=e.toString();
			}
			// Every failure, including the setters' own InvalidMessageException, is wrapped with
			// the field position and record name.
			throw new InvalidMessageException("Error parsing field '" + currentField + "' in record '" + "DMRFileRegisto003V02" + "' : " + msg, e); 
		}
	}

	/*
	 * Converte um objecto AnexoAT numa string variavel
	 */
	public void writeTo(VariableSizeWriter writer, AnexoAT form) {
		writeTo(writer,form,null);
	}

	/*
	 * Converte um objecto AnexoAT numa string variavel
	 */
	public void writeTo(VariableSizeWriter writer, AnexoAT form, Map fileData) {
		// Mirrors the counter in readFrom, so a write error also identifies the failing field.
		int currentField=0;
		try {
			currentField++;
			writer.writeString(getTipoRegisto(), TIPOREGISTO_LENGTH);
			currentField++;
			// Absent numeric fields are written as empty strings at the field's width. Present
			// values pass through Math.abs, so a sign is never written.
			if (form.t1.f1!=null) writer.writeNumeric(Math.abs(getCodRF(form)), CODRF_LENGTH); else writer.writeNumeric("", CODRF_LENGTH);
			currentField++;
			if (form.t6.hasF1) writer.writeNumeric(Math.abs(getTipoDecl(form)), TIPODECL_LENGTH); else writer.writeNumeric("", TIPODECL_LENGTH);
			currentField++;
			if (form.t6.hasF3) writer.writeNumeric(Math.abs(getDeclArt119(form)), DECLART119_LENGTH); else writer.writeNumeric("", DECLART119_LENGTH);
			currentField++;
			// A missing date is passed as null, and the writer decides how an empty yyyyMMdd date
			// is written.
			if (form.t6.f4!=null) writer.writeDate(getDataFacto(form), "yyyyMMdd"); else writer.writeDate(null, "yyyyMMdd");
			currentField++;
			if (form.t7.hasF1) writer.writeNumeric(Math.abs(getNifTOC(form)), NIFTOC_LENGTH); else writer.writeNumeric("", NIFTOC_LENGTH);
			currentField++;
			if (form.t7.hasF2) writer.writeNumeric(Math.abs(getNifRepresentante(form)), NIFREPRESENTANTE_LENGTH); else writer.writeNumeric("", NIFREPRESENTANTE_LENGTH);
			currentField++;
			// Writes the filler last to complete the fixed record width.
			writer.writeString(getFiller(), FILLER_LENGTH);
		} catch (Exception e) {
			throw new InvalidMessageException("Error constructing string [" + currentField + "]: " + e.toString(), e);
		}
	}
	/**
	 * The field widths add up to 3+4+1+1+8+9+9+137 = 172 characters per record.
	 */
	public static final int TIPOREGISTO_LENGTH = 3;
	public static final int CODRF_LENGTH = 4;
	public static final int TIPODECL_LENGTH = 1;
	public static final int DECLART119_LENGTH = 1;
	public static final int DATAFACTO_LENGTH = 8;
	public static final int NIFTOC_LENGTH = 9;
	public static final int NIFREPRESENTANTE_LENGTH = 9;
	public static final int FILLER_LENGTH = 137;
}
