/*
 * Maps a fixed-width DMR record of type 004 to and from table t4 of an AnexoAT form, with one text
 * field for each form field F401 to F410. readFrom consumes twelve fields from a
 * VariableSizeReader in a fixed order and width, checks each amount and stores it through the
 * form's setters. writeTo emits the same layout from the form's hasF4xx flags and getters. Both
 * directions share the width constants, which together fix a record of 172 characters: a
 * 3-character type code, ten amounts of 14 or 15 digits and a 27-character filler. Failures in
 * either direction surface as InvalidMessageException, tagged with the 1-based index of the field
 * being handled.
 */
package pt.prirotia.taxClient.v2013.dmr.filereader;

import java.util.Map;

import pt.prirotia.taxClient.v2013.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2013.dmr.data.AnexoAT;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.NumberUtil;
import pt.opensoft.util.StringUtil;

/**
 * Class to handle DMR record
 */
public class DMRFileRegisto004V01 {



	/**
	 * Width of the record type code; readFrom and writeTo both consume the widths in this
	 * declaration order, so changing one width shifts every field after it.
	 */
	public static final int TIPOREGISTO_LENGTH = 3;

	/**
	 * F401 and F406 take 15 digits and the other eight amounts take 14; at most
	 * 999,999,999,999,999 fits a long, so Long.parseLong in the setters cannot overflow on a field
	 * of this width.
	 */
	public static final int RENSUJREND_LENGTH = 15;

	public static final int RENSUJRET_LENGTH = 14;

	public static final int RENSUJCONTOBRIG_LENGTH = 14;

	public static final int RENSUJQUOTSIND_LENGTH = 14;

	public static final int RENSUJSOBRETAXA_LENGTH = 14;

	public static final int RENISENTOSREND_LENGTH = 15;

	public static final int RENISENTOSRET_LENGTH = 14;

	public static final int RENISENTOSCONTOBRIG_LENGTH = 14;

	public static final int RENISENTOSQUOTSIND_LENGTH = 14;

	public static final int RENISENTOSSOBRETAXA_LENGTH = 14;

	/**
	 * Trailing padding that brings the record to 172 characters (3 + 2×15 + 8×14 + 27).
	 */
	public static final int FILLER_LENGTH = 27;





	/**
	 * Fixed code that writeTo always writes first; setTipoRegisto rejects any other non-empty
	 * value.
	 */
	protected String getTipoRegisto() {
		return "004";
	}

	/**
	 * Each getter returns the stored value only when the matching hasF4xx flag is set, and 0
	 * otherwise; writeTo tests the flag itself before calling, so there the 0 fallback is not
	 * reached.
	 */
	protected long getRenSujRend(AnexoAT form) {
		if (form.t4.hasF401)
      	    return form.t4.getF401();
		return 0;
	}
	
	protected long getRenSujRet(AnexoAT form) {
		if (form.t4.hasF402)
      	    return form.t4.getF402();
		return 0;
	}
	
	protected long getRenSujContObrig(AnexoAT form) {
		if (form.t4.hasF403)
      	    return form.t4.getF403();
		return 0;
	}
	
	protected long getRenSujQuotSind(AnexoAT form) {
		if (form.t4.hasF404)
      	    return form.t4.getF404();
		return 0;
	}
	
	protected long getRenSujSobretaxa(AnexoAT form) {
		if (form.t4.hasF405)
      	    return form.t4.getF405();
		return 0;
	}
	

	/**
	 * F406 to F410 repeat the suffix order of F401 to F405 (Rend, Ret, ContObrig, QuotSind,
	 * Sobretaxa) for the second group of five amounts.
	 */
	protected long getRenIsentosRend(AnexoAT form) {
		if (form.t4.hasF406)
      	    return form.t4.getF406();
		return 0;
	}
	
	protected long getRenIsentosRet(AnexoAT form) {
		if (form.t4.hasF407)
      	    return form.t4.getF407();
		return 0;
	}
	
	protected long getRenIsentosContObrig(AnexoAT form) {
		if (form.t4.hasF408)
      	    return form.t4.getF408();
		return 0;
	}
	
	protected long getRenIsentosQuotSind(AnexoAT form) {
		if (form.t4.hasF409)
      	    return form.t4.getF409();
		return 0;
	}
	
	protected long getRenIsentosSobretaxa(AnexoAT form) {
		if (form.t4.hasF410)
      	    return form.t4.getF410();
		return 0;
	}


	/**
	 * Built by StringUtil.padSpaces to the filler width and written by writeTo with FILLER_LENGTH,
	 * so the record closes at full size.
	 */
	protected String getFiller() {
		return StringUtil.padSpaces(null, FILLER_LENGTH);
	}

	
	/**
	 * Null or empty is skipped because readFrom passes null for an empty type code; otherwise only
	 * the exact string "004" passes, so " 004" or "04" throws.
	 */
	protected void setTipoRegisto(String valueArg) {
		String value = valueArg;
		// Check for null
		if ((value == null) || (value.length() == 0)) {
			return;
		}
		// Check for fixed value
		if ((value != null) && (value.equals("004"))) {
			return;
		} else {
			throw new InvalidMessageException("tipoRegisto tem valor fixo = 004 diferente do que se tentou atribuir: "+value);
		}
	}

	/**
	 * Pattern shared by all ten amount setters: null means the field is absent and the form is
	 * left untouched, so its flag keeps its prior state; text that fails isNumeric but passes
	 * isSignedNumeric gets the signed-in-unsigned-field message with field and class names, and
	 * other non-numeric text gets the generic message.
	 */
	protected void setRenSujRend(String valueArg, AnexoAT form) {
		String value = valueArg;
		// Check for null
		if (value == null) {
			return ;
		}
		// Check for unsigned number
		if (!StringUtil.isNumeric(value)) {
			if (StringUtil.isSignedNumeric(value)) {
				throw new InvalidMessageException("RenSujRend - Valor indicado com sinal em campo sem sinal", "DMRFileRegisto004V01", "RenSujRend");
			} else {
				throw new InvalidMessageException("renSujRend contém um número inválido:" + value);
			}
		}
		// Reached only after isNumeric has passed, so the parse works on digits alone.
		long val = Long.parseLong(value);
		
		form.t4.setF401(val, false);
	}

	protected void setRenSujRet(String valueArg, AnexoAT form) {
		String value = valueArg;
		// Check for null
		if (value == null) {
			return ;
		}
		// Check for unsigned number
		if (!StringUtil.isNumeric(value)) {
			if (StringUtil.isSignedNumeric(value)) {
				throw new InvalidMessageException("RenSujRet - Valor indicado com sinal em campo sem sinal", "DMRFileRegisto004V01", "RenSujRet");
			} else {
				throw new InvalidMessageException("renSujRet contém um número inválido:" + value);
			}
		}
		long val = Long.parseLong(value);
		
		form.t4.setF402(val, false);
	}

	protected void setRenSujContObrig(String valueArg, AnexoAT form) {
		String value = valueArg;
		// Check for null
		if (value == null) {
			return;
		}
		// Check for unsigned number
		if (!StringUtil.isNumeric(value)) {
			if (StringUtil.isSignedNumeric(value)) {
				throw new InvalidMessageException("RenSujContObrig - Valor indicado com sinal em campo sem sinal", "DMRFileRegisto004V01", "RenSujContObrig");
			} else {
				throw new InvalidMessageException("renSujContObrig contém um número inválido:" + value);
			}
		}
		long val = Long.parseLong(value);
		
		form.t4.setF403(val, false);
	}

	protected void setRenSujQuotSind(String valueArg, AnexoAT form) {
		String value = valueArg;
		// Check for null
		if (value == null) {
			return;
		}
		// Check for unsigned number
		if (!StringUtil.isNumeric(value)) {
			if (StringUtil.isSignedNumeric(value)) {
				throw new InvalidMessageException("RenSujQuotSind - Valor indicado com sinal em campo sem sinal", "DMRFileRegisto004V01", "RenSujQuotSind");
			} else {
				throw new InvalidMessageException("renSujQuotSind contém um número inválido:" + value);
			}
		}
		long val = Long.parseLong(value);
		
		form.t4.setF404(val, false);
	}

	protected void setRenSujSobretaxa(String valueArg, AnexoAT form) {
		String value = valueArg;
		// Check for null
		if (value == null) {
			return;
		}
		// Check for unsigned number
		if (!StringUtil.isNumeric(value)) {
			if (StringUtil.isSignedNumeric(value)) {
				throw new InvalidMessageException("RenSujSobretaxa - Valor indicado com sinal em campo sem sinal", "DMRFileRegisto004V01", "RenSujSobretaxa");
			} else {
				throw new InvalidMessageException("renSujSobretaxa contém um número inválido:" + value);
			}
		}
		long val = Long.parseLong(value);
		
		form.t4.setF405(val, false);
	}

	/**
	 * Same checks as the F401 setter, storing into F406 instead.
	 */
	protected void setRenIsentosRend(String valueArg, AnexoAT form) {
		String value = valueArg;
		// Check for null
		if (value == null) {
			return;
		}
		// Check for unsigned number
		if (!StringUtil.isNumeric(value)) {
			if (StringUtil.isSignedNumeric(value)) {
				throw new InvalidMessageException("RenIsentosRend - Valor indicado com sinal em campo sem sinal", "DMRFileRegisto004V01", "RenIsentosRend");
			} else {
				throw new InvalidMessageException("renIsentosRend contém um número inválido:" + value);
			}
		}
		long val = Long.parseLong(value);
		
		form.t4.setF406(val, false);
	}

	protected void setRenIsentosRet(String valueArg, AnexoAT form) {
		String value = valueArg;
		// Check for null
		if (value == null) {
			return;
		}
		// Check for unsigned number
		if (!StringUtil.isNumeric(value)) {
			if (StringUtil.isSignedNumeric(value)) {
				throw new InvalidMessageException("RenIsentosRet - Valor indicado com sinal em campo sem sinal", "DMRFileRegisto004V01", "RenIsentosRet");
			} else {
				throw new InvalidMessageException("renIsentosRet contém um número inválido:" + value);
			}
		}
		long val = Long.parseLong(value);
		
		form.t4.setF407(val, false);
	}

	protected void setRenIsentosContObrig(String valueArg, AnexoAT form) {
		String value = valueArg;
		// Check for null
		if (value == null) {
			return;
		}
		// Check for unsigned number
		if (!StringUtil.isNumeric(value)) {
			if (StringUtil.isSignedNumeric(value)) {
				throw new InvalidMessageException("RenIsentosContObrig - Valor indicado com sinal em campo sem sinal", "DMRFileRegisto004V01", "RenIsentosContObrig");
			} else {
				throw new InvalidMessageException("renIsentosContObrig contém um número inválido:" + value);
			}
		}
		long val = Long.parseLong(value);
		
		form.t4.setF408(val, false);
	}

	protected void setRenIsentosQuotSind(String valueArg, AnexoAT form) {
		String value = valueArg;
		// Check for null
		if (value == null) {
			return;
		}
		// Check for unsigned number
		if (!StringUtil.isNumeric(value)) {
			if (StringUtil.isSignedNumeric(value)) {
				throw new InvalidMessageException("RenIsentosQuotSind - Valor indicado com sinal em campo sem sinal", "DMRFileRegisto004V01", "RenIsentosQuotSind");
			} else {
				throw new InvalidMessageException("renIsentosQuotSind contém um número inválido:" + value);
			}
		}
		long val = Long.parseLong(value);
		
		form.t4.setF409(val, false);
	}

	protected void setRenIsentosSobretaxa(String valueArg, AnexoAT form) {
		String value = valueArg;
		// Check for null
		if (value == null) {
			return;
		}
		// Check for unsigned number
		if (!StringUtil.isNumeric(value)) {
			if (StringUtil.isSignedNumeric(value)) {
				throw new InvalidMessageException("RenIsentosSobretaxa - Valor indicado com sinal em campo sem sinal", "DMRFileRegisto004V01", "RenIsentosSobretaxa");
			} else {
				throw new InvalidMessageException("renIsentosSobretaxa contém um número inválido:" + value);
			}
		}
		long val = Long.parseLong(value);
		
		form.t4.setF410(val, false);
	}

	/**
	 * Reads with no file data map.
	 */
	public void readFrom(VariableSizeReader reader, AnexoAT form) {
		readFrom(reader, form,  null);
	}

	/**
	 * Read this record from the specified reader into the given annex.
	 *
	 * @param reader The reader to read from.
	 * @param form The annex to fill.
	 * @param fileData file data.
	 */
	public void readFrom(VariableSizeReader reader, AnexoAT form, Map fileData) {
		// Index of the field being parsed, 1 for the type code through 12 for the filler, so the
		// catch block can report where parsing stopped.
		int currentField = 0;
		try {
			currentField++;
			String buffer;
			// Each readString advances the reader by the field width before any check, so a
			// rejected field still leaves the reader past it.
			buffer = reader.readString(TIPOREGISTO_LENGTH);
			// An empty type code becomes null so setTipoRegisto skips it rather than rejecting it.
			if(!StringUtil.isEmpty(buffer)) {
				setTipoRegisto(buffer);
			} else {
				setTipoRegisto(null);
			}
			
			currentField++;
			buffer = reader.readString(RENSUJREND_LENGTH);
			// Buffers that NumberUtil.isZero accepts are passed as null, so the setter leaves the
			// form field as it was instead of storing 0.
			if(!NumberUtil.isZero(buffer)) {
				setRenSujRend(buffer, form);
			} else {
				setRenSujRend(null, form);
			}
			
			currentField++;
			buffer = reader.readString(RENSUJRET_LENGTH);
			if(!NumberUtil.isZero(buffer)) {
				setRenSujRet(buffer, form);
			} else {
				setRenSujRet(null, form);
			}
			
			currentField++;
			buffer = reader.readString(RENSUJCONTOBRIG_LENGTH);
			if(!NumberUtil.isZero(buffer)) {
				setRenSujContObrig(buffer, form);
			} else {
				setRenSujContObrig(null, form);
			}
			
			currentField++;
			buffer = reader.readString(RENSUJQUOTSIND_LENGTH);
			if(!NumberUtil.isZero(buffer)) {
				setRenSujQuotSind(buffer, form);
			} else {
				setRenSujQuotSind(null, form);
			}
			
			currentField++;
			buffer = reader.readString(RENSUJSOBRETAXA_LENGTH);
			if(!NumberUtil.isZero(buffer)) {
				setRenSujSobretaxa(buffer, form);
			} else {
				setRenSujSobretaxa(null, form);
			}
			
			currentField++;
			buffer = reader.readString(RENISENTOSREND_LENGTH);
			if(!NumberUtil.isZero(buffer)) {
				setRenIsentosRend(buffer, form);
			} else {
				setRenIsentosRend(null, form);
			}
			
			currentField++;
			buffer = reader.readString(RENISENTOSRET_LENGTH);
			if(!NumberUtil.isZero(buffer)) {
				setRenIsentosRet(buffer, form);
			} else {
				setRenIsentosRet(null, form);
			}
			
			currentField++;
			buffer = reader.readString(RENISENTOSCONTOBRIG_LENGTH);
			if(!NumberUtil.isZero(buffer)) {
				setRenIsentosContObrig(buffer, form);
			} else {
				setRenIsentosContObrig(null, form);
			}
			
			currentField++;
			buffer = reader.readString(RENISENTOSQUOTSIND_LENGTH);
			if(!NumberUtil.isZero(buffer)) {
				setRenIsentosQuotSind(buffer, form);
			} else {
				setRenIsentosQuotSind(null, form);
			}
			
			currentField++;
			buffer = reader.readString(RENISENTOSSOBRETAXA_LENGTH);
			if(!NumberUtil.isZero(buffer)) {
				setRenIsentosSobretaxa(buffer, form);
			} else {
				setRenIsentosSobretaxa(null, form);
			}
			
			currentField++;
			// Read only to step past the last 27 characters; the content is not checked.
			buffer = reader.readString(FILLER_LENGTH);

		} catch (Exception ex) {
				// Falls back to toString when the exception has no message, so the wrapped text
				// still names the cause.
				String msg = (ex.getMessage() != null) ? ex.getMessage() : ex.toString();
				// InvalidMessageException is unchecked, so those thrown by the setters are caught
				// here too and rewrapped; a non-numeric F402 field, for example, surfaces as
				// "Error parsing field '3' in record 'DMRFileRegisto004V01' : renSujRet contém um
				// número inválido:…".
				throw new InvalidMessageException("Error parsing field '"+currentField+"' in record 'DMRFileRegisto004V01' : " + msg, ex);
		}
}	
	

	/**
	 * Writes with no file data map.
	 */
	public void writeTo(VariableSizeWriter writer, AnexoAT form) {
		writeTo(writer, form, null);
	}
	
	/**
	 * Write this record to the specified writer.
	 *
	 * @param writer The writer to write to.
	 * @param form The annex to write.
	 * @param fileData file data.
	 */
	public void writeTo(VariableSizeWriter writer, AnexoAT form, Map fileData) {
		// Same 1-based field counter as readFrom, used only in the error message.
		int currentField = 0;
		try {
			long val;
			currentField++;
			// Taken from getTipoRegisto rather than from the form, so every record written starts
			// with "004".
			writer.writeString(getTipoRegisto(), TIPOREGISTO_LENGTH);
			
			currentField++;
			// The flag decides the output: a flagged value is written as the digits of its
			// absolute value, so -1500 becomes 1500 because the field has no sign, while an
			// unflagged field goes to writeNumeric as an empty string.
			if (form.t4.hasF401) {
				val = Math.abs(getRenSujRend(form));
				writer.writeNumeric(val, RENSUJREND_LENGTH);
			} else {
				writer.writeNumeric("", RENSUJREND_LENGTH);
			}
			
			currentField++;
			if (form.t4.hasF402) {
				val = Math.abs(getRenSujRet(form));
				writer.writeNumeric(val, RENSUJRET_LENGTH);
			} else {
				writer.writeNumeric("", RENSUJRET_LENGTH);
			}

			currentField++;
			if (form.t4.hasF403) {
				val = Math.abs(getRenSujContObrig(form));
				writer.writeNumeric(val, RENSUJCONTOBRIG_LENGTH);
			} else {
				writer.writeNumeric("", RENSUJCONTOBRIG_LENGTH);
			}
			
			currentField++;
			if (form.t4.hasF404) {
				val = Math.abs(getRenSujQuotSind(form));
				writer.writeNumeric(val, RENSUJQUOTSIND_LENGTH);
			} else {
				writer.writeNumeric("", RENSUJQUOTSIND_LENGTH);
			}

			currentField++;
			if (form.t4.hasF405) {
				val = Math.abs(getRenSujSobretaxa(form));
				writer.writeNumeric(val, RENSUJSOBRETAXA_LENGTH);
			} else {
				writer.writeNumeric("", RENSUJSOBRETAXA_LENGTH);
			}

			currentField++;
			if (form.t4.hasF406) {
				val = Math.abs(getRenIsentosRend(form));
				writer.writeNumeric(val, RENISENTOSREND_LENGTH);
			} else {
				writer.writeNumeric("", RENISENTOSREND_LENGTH);
			}

			currentField++;
			if (form.t4.hasF407) {
				val = Math.abs(getRenIsentosRet(form));
				writer.writeNumeric(val, RENISENTOSRET_LENGTH);
			} else {
				writer.writeNumeric("", RENISENTOSRET_LENGTH);
			}

			currentField++;
			if (form.t4.hasF408) {
				val = Math.abs(getRenIsentosContObrig(form));
				writer.writeNumeric(val, RENISENTOSCONTOBRIG_LENGTH);
			} else {
				writer.writeNumeric("", RENISENTOSCONTOBRIG_LENGTH);
			}

			currentField++;
			if (form.t4.hasF409) {
				val = Math.abs(getRenIsentosQuotSind(form));
				writer.writeNumeric(val, RENISENTOSQUOTSIND_LENGTH);
			} else {
				writer.writeNumeric("", RENISENTOSQUOTSIND_LENGTH);
			}

			currentField++;
			if (form.t4.hasF410) {
				val = Math.abs(getRenIsentosSobretaxa(form));
				writer.writeNumeric(val, RENISENTOSSOBRETAXA_LENGTH);
			} else {
				writer.writeNumeric("", RENISENTOSSOBRETAXA_LENGTH);
			}

			currentField++;
			// Written last so the record reaches its full 172 characters.
			writer.writeString(getFiller(), FILLER_LENGTH);

		} catch (Exception ex) {
			// Writer errors are wrapped with the number of the field being written, using toString
			// so the exception type stays in the text.
			throw new InvalidMessageException("Error constructing string [" + currentField + "]: " + ex.toString(), ex);
		}	
	}

}
