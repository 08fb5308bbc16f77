package pt.prirotia.taxClient.v2015.irc.dgitareader;

import java.util.Map;

import pt.prirotia.taxClient.v2015.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2015.irc.data.Rosto;
import pt.prirotia.taxClient.v2015.irc.data.rosto.Table_9;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.NumberUtil;
import pt.opensoft.util.StringUtil;

/**
 * Holds no state beyond the row index, so one instance addresses one row in each of the four line
 * lists; reading and writing a row must use the same index for the values to round-trip.
 */
public class IRCDGITARegisto_Rosto_Q09 {

	/**
	 * Field widths in characters. readFrom and writeTo process the fields in the order declared
	 * here, so changing one width shifts every later field in the record.
	 */
	public static final int VALPREJ396_LENGTH = 12;

	public static final int NIFPREJ396_LENGTH = 9;

	public static final int VALPREJ397A_LENGTH = 12;

	public static final int NIFPREJ397A_LENGTH = 9;

	public static final int VALPREJ397B_LENGTH = 12;

	public static final int NIFPREJ397B_LENGTH = 9;

	public static final int VALPREJ398_LENGTH = 12;

	public static final int NIFPREJ398_LENGTH = 9;

	/**
	 * Position in each of the l396, l397a, l397b and l398 lists that every getter, setter, read
	 * and write uses.
	 */
	private int index;

	public IRCDGITARegisto_Rosto_Q09(final int index) {
		this.index = index;
	}

	/**
	 * Returns the stored value, or 0 when the line's has-flag is false, so an unset field and a
	 * stored zero look the same to a caller; writeTo tells them apart by checking the flag itself.
	 */
	protected long getValPrej396(final Rosto form) {
		if (((Table_9.Line_396) form.t9.l396.get(index)).hasF396_8) {
			return ((Table_9.Line_396) form.t9.l396.get(index)).getF396_8();
		}
		return 0;
	}

	protected long getNifPrej396(final Rosto form) {
		if (((Table_9.Line_396) form.t9.l396.get(index)).hasF396_20) {
			return ((Table_9.Line_396) form.t9.l396.get(index)).getF396_20();
		}
		return 0;
	}

	protected long getValPrej397a(final Rosto form) {
		if (((Table_9.Line_397a) form.t9.l397a.get(index)).hasF397_8a) {
			return ((Table_9.Line_397a) form.t9.l397a.get(index)).getF397_8a();
		}
		return 0;
	}

	protected long getNifPrej397a(final Rosto form) {
		if (((Table_9.Line_397a) form.t9.l397a.get(index)).hasF397_20a) {
			return ((Table_9.Line_397a) form.t9.l397a.get(index)).getF397_20a();
		}
		return 0;
	}

	protected long getValPrej397b(final Rosto form) {
		if (((Table_9.Line_397b) form.t9.l397b.get(index)).hasF397_8b) {
			return ((Table_9.Line_397b) form.t9.l397b.get(index)).getF397_8b();
		}
		return 0;
	}

	protected long getNifPrej397b(final Rosto form) {
		if (((Table_9.Line_397b) form.t9.l397b.get(index)).hasF397_20b) {
			return ((Table_9.Line_397b) form.t9.l397b.get(index)).getF397_20b();
		}
		return 0;
	}

	/**
	 * Like the other getters, fetches the line from the list on every call rather than keeping it,
	 * so it reflects whatever line currently sits at index.
	 */
	protected long getValPrej398(final Rosto form) {
		if (((Table_9.Line_398) form.t9.l398.get(index)).hasF398_8) {
			return ((Table_9.Line_398) form.t9.l398.get(index)).getF398_8();
		}
		return 0;
	}

	protected long getNifPrej398(final Rosto form) {
		if (((Table_9.Line_398) form.t9.l398.get(index)).hasF398_20) {
			return ((Table_9.Line_398) form.t9.l398.get(index)).getF398_20();
		}
		return 0;
	}

	/**
	 * First makes sure line index of l396 exists, then parses and stores the value only when
	 * valueArg is not null. A null argument, which readFrom passes for a zero field, still creates
	 * the line so a later write can read its has-flags, but stores nothing. Rejected input is
	 * split in two: text the library treats as signed numeric gets the
	 * signed-value-in-unsigned-field error carrying the record and field names, anything else gets
	 * the invalid-number error with the raw text.
	 */
	protected void setValPrej396(final String valueArg, final Rosto form) {
		// The new line is inserted at position index, which appends it when the list holds exactly
		// index lines, so lower rows are expected to have been read first.
		if (form.t9.l396.size() < index + 1) {
			form.t9.l396.add(index, new Table_9.Line_396());
		}
		if (valueArg != null) {
			if (!StringUtil.isNumeric(valueArg)) {
				if (StringUtil.isSignedNumeric(valueArg)) {
					throw new InvalidMessageException("valPrej396 - Valor indicado com sinal em campo sem sinal", "IRCDGITARegisto_Rosto_Q09", "valPrej396"); 
				}
				else {
					throw new InvalidMessageException("valPrej396 contém um número inválido:" + valueArg);
				}
			}
			// Reached only after isNumeric accepted the text, e.g. "000000001500" parses to 1500;
			// the fixed-width leading zeros are dropped here.
			final long value = Long.parseLong(valueArg);
			((Table_9.Line_396) form.t9.l396.get(index)).setF396_8(value, false);
		}
	}

	protected void setNifPrej396(final String valueArg, final Rosto form) {
		if (form.t9.l396.size() < index + 1) {
			form.t9.l396.add(index, new Table_9.Line_396());
		}
		if (valueArg != null) {
			if (!StringUtil.isNumeric(valueArg)) {
				if (StringUtil.isSignedNumeric(valueArg)) {
					throw new InvalidMessageException("nifPrej396 - Valor indicado com sinal em campo sem sinal", "IRCDGITARegisto_Rosto_Q09", "nifPrej396"); 
				}
				else {
					throw new InvalidMessageException("nifPrej396 contém um número inválido:" + valueArg);
				}
			}
			final long value = Long.parseLong(valueArg);
			((Table_9.Line_396) form.t9.l396.get(index)).setF396_20(value, false);
		}
	}

	protected void setValPrej397a(final String valueArg, final Rosto form) {
		if (form.t9.l397a.size() < index + 1) {
			form.t9.l397a.add(index, new Table_9.Line_397a());
		}
		if (valueArg != null) {
			if (!StringUtil.isNumeric(valueArg)) {
				if (StringUtil.isSignedNumeric(valueArg)) {
					throw new InvalidMessageException("valPrej397a - Valor indicado com sinal em campo sem sinal", "IRCDGITARegisto_Rosto_Q09", "valPrej397a"); 
				}
				else {
					throw new InvalidMessageException("valPrej397a contém um número inválido:" + valueArg);
				}
			}
			final long value = Long.parseLong(valueArg);
			((Table_9.Line_397a) form.t9.l397a.get(index)).setF397_8a(value, false);
		}
	}

	protected void setNifPrej397a(final String valueArg, final Rosto form) {
		if (form.t9.l397a.size() < index + 1) {
			form.t9.l397a.add(index, new Table_9.Line_397a());
		}
		if (valueArg != null) {
			if (!StringUtil.isNumeric(valueArg)) {
				if (StringUtil.isSignedNumeric(valueArg)) {
					throw new InvalidMessageException("nifPrej397a - Valor indicado com sinal em campo sem sinal", "IRCDGITARegisto_Rosto_Q09", "nifPrej397a"); 
				}
				else {
					throw new InvalidMessageException("nifPrej397a contém um número inválido:" + valueArg);
				}
			}
			final long value = Long.parseLong(valueArg);
			((Table_9.Line_397a) form.t9.l397a.get(index)).setF397_20a(value, false);
		}
	}

	protected void setValPrej397b(final String valueArg, final Rosto form) {
		if (form.t9.l397b.size() < index + 1) {
			form.t9.l397b.add(index, new Table_9.Line_397b());
		}
		if (valueArg != null) {
			if (!StringUtil.isNumeric(valueArg)) {
				if (StringUtil.isSignedNumeric(valueArg)) {
					throw new InvalidMessageException("valPrej397b - Valor indicado com sinal em campo sem sinal", "IRCDGITARegisto_Rosto_Q09", "valPrej397b"); 
				}
				else {
					throw new InvalidMessageException("valPrej397b contém um número inválido:" + valueArg);
				}
			}
			final long value = Long.parseLong(valueArg);
			((Table_9.Line_397b) form.t9.l397b.get(index)).setF397_8b(value, false);
		}
	}

	protected void setNifPrej397b(final String valueArg, final Rosto form) {
		if (form.t9.l397b.size() < index + 1) {
			form.t9.l397b.add(index, new Table_9.Line_397b());
		}
		if (valueArg != null) {
			if (!StringUtil.isNumeric(valueArg)) {
				if (StringUtil.isSignedNumeric(valueArg)) {
					throw new InvalidMessageException("nifPrej397b - Valor indicado com sinal em campo sem sinal", "IRCDGITARegisto_Rosto_Q09", "nifPrej397b"); 
				}
				else {
					throw new InvalidMessageException("nifPrej397b contém um número inválido:" + valueArg);
				}
			}
			final long value = Long.parseLong(valueArg);
			((Table_9.Line_397b) form.t9.l397b.get(index)).setF397_20b(value, false);
		}
	}

	protected void setValPrej398(final String valueArg, final Rosto form) {
		if (form.t9.l398.size() < index + 1) {
			form.t9.l398.add(index, new Table_9.Line_398());
		}
		if (valueArg != null) {
			if (!StringUtil.isNumeric(valueArg)) {
				if (StringUtil.isSignedNumeric(valueArg)) {
					throw new InvalidMessageException("valPrej398 - Valor indicado com sinal em campo sem sinal", "IRCDGITARegisto_Rosto_Q09", "valPrej398"); 
				}
				else {
					throw new InvalidMessageException("valPrej398 contém um número inválido:" + valueArg);
				}
			}
			final long value = Long.parseLong(valueArg);
			((Table_9.Line_398) form.t9.l398.get(index)).setF398_8(value, false);
		}
	}

	protected void setNifPrej398(final String valueArg, final Rosto form) {
		if (form.t9.l398.size() < index + 1) {
			form.t9.l398.add(index, new Table_9.Line_398());
		}
		if (valueArg != null) {
			if (!StringUtil.isNumeric(valueArg)) {
				if (StringUtil.isSignedNumeric(valueArg)) {
					throw new InvalidMessageException("nifPrej398 - Valor indicado com sinal em campo sem sinal", "IRCDGITARegisto_Rosto_Q09", "nifPrej398"); 
				}
				else {
					throw new InvalidMessageException("nifPrej398 contém um número inválido:" + valueArg);
				}
			}
			final long value = Long.parseLong(valueArg);
			((Table_9.Line_398) form.t9.l398.get(index)).setF398_20(value, false);
		}
	}

	/**
	 * Reads without file-level data; the three-argument overload does the work.
	 */
	public void readFrom(final VariableSizeReader reader, final Rosto form) {
		readFrom(reader, form, null);
	}
	
	public void readFrom(final VariableSizeReader reader, final Rosto form, final Map fileData) {

		// Set before each field is read so the catch block can say where the read stopped.
		int currentField = 0;
		try {
			String buffer;
			// Lê o campo do bloco ASCII valPrej396
			currentField = 1;
			buffer = reader.readString(VALPREJ396_LENGTH);
			if (!NumberUtil.isZero(buffer)) {
				setValPrej396(buffer, form);
			}
			else {
				setValPrej396(null, form);
			}
			
			// Lê o campo do bloco ASCII NIFPrej396
			currentField = 2;
			buffer = reader.readString(NIFPREJ396_LENGTH);
			if (!NumberUtil.isZero(buffer)) {
				setNifPrej396(buffer, form);
			}
			else {
				setNifPrej396(null, form);
			}
			
			// Lê o campo do bloco ASCII valPrej397a
			currentField = 3;
			buffer = reader.readString(VALPREJ397A_LENGTH);
			if (!NumberUtil.isZero(buffer)) {
				setValPrej397a(buffer, form);
			}
			else {
				setValPrej397a(null, form);
			}
			
			// Lê o campo do bloco ASCII NIFPrej397a
			currentField = 4;
			buffer = reader.readString(NIFPREJ397A_LENGTH);
			if (!NumberUtil.isZero(buffer)) {
				setNifPrej397a(buffer, form);
			}
			else {
				setNifPrej397a(null, form);
			}
			
			// Lê o campo do bloco ASCII valPrej397b
			currentField = 5;
			buffer = reader.readString(VALPREJ397B_LENGTH);
			if (!NumberUtil.isZero(buffer)) {
				setValPrej397b(buffer, form);
			}
			else {
				setValPrej397b(null, form);
			}
			
			// Lê o campo do bloco ASCII NIFPrej397b
			currentField = 6;
			buffer = reader.readString(NIFPREJ397B_LENGTH);
			if (!NumberUtil.isZero(buffer)) {
				setNifPrej397b(buffer, form);
			}
			else {
				setNifPrej397b(null, form);
			}
			
			// Lê o campo do bloco ASCII valPrej398
			currentField = 7;
			buffer = reader.readString(VALPREJ398_LENGTH);
			if (!NumberUtil.isZero(buffer)) {
				setValPrej398(buffer, form);
			}
			else {
				setValPrej398(null, form);
			}
			
			// Lê o campo do bloco ASCII NIFPrej398
			currentField = 8;
			buffer = reader.readString(NIFPREJ398_LENGTH);
			if (!NumberUtil.isZero(buffer)) {
				setNifPrej398(buffer, form);
			}
			else {
				setNifPrej398(null, form);
			}
			
		} catch (final Exception e) {
			// Some exceptions carry no message, so the exception's own string is used instead to
			// keep the report informative.
			String msg = e.getMessage() != null ? e.getMessage() : e.toString();
			throw new InvalidMessageException("Error parsing field '" + currentField + "' in record 'IRCDGITARegisto_Rosto_Q09' : " + msg, e);
		}
	}

	/**
	 * Writes without file-level data via the three-argument overload.
	 */
	public void writeTo(final VariableSizeWriter writer, final Rosto form) {
		writeTo(writer, form, null);
	}

	/**
	 * Emits the eight fields in the same order and widths that readFrom consumes. A field whose
	 * has-flag is false is passed to the writer as an empty string with that field's width; a set
	 * field is passed as Math.abs of its value, so a negative stored value goes out without its
	 * sign. The line at index must already exist in each list, which a prior readFrom or setter
	 * call ensures.
	 */
	public void writeTo(final VariableSizeWriter writer, final Rosto form, final Map fileData) {

		int currentField = 0;
		try {
			// Escreve o campo do bloco ASCII valPrej396
			currentField = 1;
			// The flag, not a zero value, chooses between the numeric and the empty form, so a
			// stored 0 with its flag set is still written as a number.
			if (((Table_9.Line_396) form.t9.l396.get(index)).hasF396_8) {
				writer.writeNumeric(Math.abs(getValPrej396(form)), VALPREJ396_LENGTH);
			}
			else {
				writer.writeNumeric("", VALPREJ396_LENGTH);
			}
			
			// Escreve o campo do bloco ASCII NIFPrej396
			currentField = 2;
			if (((Table_9.Line_396) form.t9.l396.get(index)).hasF396_20) {
				writer.writeNumeric(Math.abs(getNifPrej396(form)), NIFPREJ396_LENGTH);
			}
			else {
				writer.writeNumeric("", NIFPREJ396_LENGTH);
			}
			
			// Escreve o campo do bloco ASCII valPrej397a
			currentField = 3;
			if (((Table_9.Line_397a) form.t9.l397a.get(index)).hasF397_8a) {
				writer.writeNumeric(Math.abs(getValPrej397a(form)), VALPREJ397A_LENGTH);
			}
			else {
				writer.writeNumeric("", VALPREJ397A_LENGTH);
			}
			
			// Escreve o campo do bloco ASCII NIFPrej397a
			currentField = 4;
			if (((Table_9.Line_397a) form.t9.l397a.get(index)).hasF397_20a) {
				writer.writeNumeric(Math.abs(getNifPrej397a(form)), NIFPREJ397A_LENGTH);
			}
			else {
				writer.writeNumeric("", NIFPREJ397A_LENGTH);
			}
			
			// Escreve o campo do bloco ASCII valPrej397b
			currentField = 5;
			if (((Table_9.Line_397b) form.t9.l397b.get(index)).hasF397_8b) {
				writer.writeNumeric(Math.abs(getValPrej397b(form)), VALPREJ397B_LENGTH);
			}
			else {
				writer.writeNumeric("", VALPREJ397B_LENGTH);
			}
			
			// Escreve o campo do bloco ASCII NIFPrej397b
			currentField = 6;
			if (((Table_9.Line_397b) form.t9.l397b.get(index)).hasF397_20b) {
				writer.writeNumeric(Math.abs(getNifPrej397b(form)), NIFPREJ397B_LENGTH);
			}
			else {
				writer.writeNumeric("", NIFPREJ397B_LENGTH);
			}
			
			// Escreve o campo do bloco ASCII valPrej398
			currentField = 7;
			if (((Table_9.Line_398) form.t9.l398.get(index)).hasF398_8) {
				writer.writeNumeric(Math.abs(getValPrej398(form)), VALPREJ398_LENGTH);
			}
			else {
				writer.writeNumeric("", VALPREJ398_LENGTH);
			}
			
			// Escreve o campo do bloco ASCII NIFPrej398
			currentField = 8;
			if (((Table_9.Line_398) form.t9.l398.get(index)).hasF398_20) {
				writer.writeNumeric(Math.abs(getNifPrej398(form)), NIFPREJ398_LENGTH);
			}
			else {
				writer.writeNumeric("", NIFPREJ398_LENGTH);
			}
			
		} catch (final Exception e) {
			// Uses toString rather than getMessage, so the exception class appears in the report
			// along with the field number.
			throw new InvalidMessageException("Error constructing string [" + currentField + "]: " + e.toString(), e);
		}
	}


}
