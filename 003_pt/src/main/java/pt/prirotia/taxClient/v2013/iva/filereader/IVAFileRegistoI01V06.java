/*
 * Maps record type 20, a fixed-width line of 134 characters (2+9+4+3+116), to and from the t4
 * table of an AnexoI form. readFrom consumes the fields in a fixed order through a
 * VariableSizeReader and hands each one to a setter that validates it and stores it in t4: nif
 * goes to F3, ano to F12 and periodo to F16. writeTo walks the same order, using the getters and
 * has-flags to emit either the stored value or a blank field of the same width. The class has no
 * fields, so one instance can serve any number of forms.
 */
package pt.prirotia.taxClient.v2013.iva.filereader;

import pt.prirotia.taxClient.v2013.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2013.iva.data.AnexoI;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.NumberUtil;
import pt.opensoft.util.StringUtil;

public class IVAFileRegistoI01V06 {

	/**
	 * Widths of the fields in the order they appear on the line; they add up to 134, the same
	 * total as the 21 and 22 records.
	 */
	public static final int TIPOREGISTO_LENGTH = 2;
	public static final int NIF_LENGTH = 9;
	public static final int ANO_LENGTH = 4;
	public static final int PERIODO_LENGTH = 3;
	public static final int FILLER_LENGTH = 116;



	protected String getTipoRegisto() {
		return "20";
	}

	protected long getNif(AnexoI form) {
		if (form.t4.hasF3)
			return form.t4.getF3();
		else
			return 0;
	}

	protected short getAno(AnexoI form) {
		if (form.t4.hasF12)
			return form.t4.getF12();
		else
			return 0;
	}

	protected String getPeriodo(AnexoI form) {
		if (form.t4.f16 != null)
			return form.t4.getF16();
		else
			return null;
	}

	//returns empty String that should be used as filler
	protected String getFiller() {
		return StringUtil.padSpaces(null,FILLER_LENGTH);
	}

	protected void setTipoRegisto(String valueArg) {
		String value = valueArg;
		// A blank type field is accepted without any check; only a non-empty value must equal "20"
		// exactly, so "21" here throws.
		if ((value == null) || (value.length() == 0)) {
			return;
		}

		if ((value == null) || (!(value.equals("20")))) {
			throw new InvalidMessageException("tipoRegisto tem valor fixo = "+"20"+" diferente do que se tentou atribuir: "+value);
		}	
	}

	protected void setNif(String valueArg, AnexoI form) {
		if (valueArg != null) {
			long value;
			// Digits only: a value such as "-12345678" is signed-numeric but not numeric and gets
			// the sign-specific message, while other text gets the generic invalid-number message.
			if (!StringUtil.isNumeric(valueArg)) {
				if (StringUtil.isSignedNumeric(valueArg))
					throw new InvalidMessageException("nif - Valor indicado com sinal em campo sem sinal","IVAFileRegistoI01V06","nif");
				else
					throw new InvalidMessageException("nif cont\u00e9m um n\u00famero inv\u00e1lido:"+valueArg);
			}

			value =  Long.parseLong(valueArg);

			form.t4.setF3(value, false);
		}
	}

	protected void setAno(String valueArg, AnexoI form) {
		if (valueArg != null) {
			short value;
			if (!StringUtil.isNumeric(valueArg)) {
				if (StringUtil.isSignedNumeric(valueArg))
					throw new InvalidMessageException("ano - Valor indicado com sinal em campo sem sinal","IVAFileRegistoI01V06","ano");
				else
					throw new InvalidMessageException("ano cont\u00e9m um n\u00famero inv\u00e1lido:"+valueArg);
			}

			value =  Short.parseShort(valueArg);

			form.t4.setF12(value, false);
		}
	}

	protected void setPeriodo(String valueArg, AnexoI form) {
		String value = valueArg;
		if ((value == null) || (value.length() == 0)) {
			return;
		}

		// The period is trimmed before storing, so a padded value such as "03 " is stored as "03".
		form.t4.setF16(value.trim(), false);
	}

	/**
	 * Passes a null map, which this record never reads from or writes to.
	 */
	public void readFrom(VariableSizeReader reader, AnexoI form)
	{ readFrom(reader, form, null); }
	public void readFrom(VariableSizeReader reader, AnexoI form, java.util.Map fileData) {
		String buffer;
		// currentField counts fields from 1, so the wrapped error names the field that failed; a
		// non-numeric NIF, for example, is reported as field '2'.
		int currentField = 0;
		try {
			//Read tipoRegisto
			currentField++;
			buffer = reader.readString(TIPOREGISTO_LENGTH);
			if (!StringUtil.isEmpty(buffer)) {
				setTipoRegisto(buffer);
			} else {
				setTipoRegisto(null);
			}

			//Read NIF
			currentField++;
			buffer = reader.readString(NIF_LENGTH);
			// When NumberUtil.isZero reports the NIF as zero, setNif gets null and leaves F3 as it
			// was instead of storing 0.
			if (!NumberUtil.isZero(buffer)) {
				setNif(buffer, form);
			} else {
				setNif(null, form);
			}

			//Read ANO
			currentField++;
			buffer = reader.readString(ANO_LENGTH);
			if (!NumberUtil.isZero(buffer)) {
				setAno(buffer, form);
			} else {
				setAno(null, form);
			}

			//Read Periodo
			currentField++;
			buffer = reader.readString(PERIODO_LENGTH);
			if (!StringUtil.isEmpty(buffer)) {
				setPeriodo(buffer, form);
			} else {
				setPeriodo(null, form);
			}

			//read Filler
			currentField++;
			// The filler is read only to move the reader past the rest of the record; its content
			// is not checked.
			buffer = reader.readString(FILLER_LENGTH);

		} catch (Exception e) {
			// Some exceptions carry no message, so toString() supplies at least the exception
			// class name.
			String msg = (e.getMessage() != null) ? e.getMessage() : e.toString();
			throw new InvalidMessageException("Error parsing field '"+ currentField +"' in record 'IVAFileRegistoI01V06' : "+msg,e);
		}

	}

	public void writeTo(VariableSizeWriter writer, AnexoI form) { writeTo(writer,form,null); }
	public void writeTo(VariableSizeWriter writer, AnexoI form, java.util.Map fileData) {
		int currentField = 0;
		try {
			//writeTipoRegisto
			currentField++;
			writer.writeString(getTipoRegisto(),TIPOREGISTO_LENGTH);

			//writeNIF
			currentField++;
			// F3 is written only when its has-flag is set; otherwise a blank numeric field of
			// NIF_LENGTH keeps the record width. The field has no sign position, so only the
			// magnitude is written.
			if (form.t4.hasF3) {
				writer.writeNumeric(Math.abs(getNif(form)),NIF_LENGTH);
			} else {
				writer.writeNumeric("",NIF_LENGTH);
			}

			//writeAno
			currentField++;
			if (form.t4.hasF12) {
				writer.writeNumeric(Math.abs(getAno(form)),ANO_LENGTH);
			} else {
				writer.writeNumeric("",ANO_LENGTH);
			}

			//writePeriodo
			currentField++;
			// An unset periodo is written as an empty string of width PERIODO_LENGTH, so the
			// fields after it stay at their offsets.
			if (form.t4.f16 != null) {
				writer.writeString(getPeriodo(form),PERIODO_LENGTH);
			} else {
				writer.writeString("",PERIODO_LENGTH);
			}

			//writeFiller
			currentField++;
			writer.writeString(getFiller(),FILLER_LENGTH);		

		} catch (Exception e) {
			// The number in brackets is the same 1-based field count used when reading.
			throw new InvalidMessageException("Error constructing string ["+currentField+"]: "+e.toString(),e);
		}
	}
}
