/*
 * Converts one fixed-width Q02 record of 172 characters between a reader or writer and table t4 of
 * an AnexoQ form. The record holds the record type, the annex type, twelve 13-digit amounts Q101
 * to Q112 and a 12-character filler. readFrom validates each field and stores the amounts through
 * the t4 setters, keeping the annex type as a string in the caller's map. writeTo emits the same
 * fields in the same order, writing a blank field for every amount whose has-flag is false.
 */
package pt.prirotia.taxClient.v2004.da.filereader;

import java.util.HashMap;
import java.util.Map;

import pt.prirotia.taxClient.v2004.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2004.da.data.AnexoQ;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.NumberUtil;
import pt.opensoft.util.StringUtil;

public class DAFileRegistoQ02V04 {
	public static final int TIPOREGISTO_LENGTH = 3;
	public static final int TIPOANEXOQ_LENGTH = 1;
	public static final int Q101_LENGTH = 13;
	public static final int Q102_LENGTH = 13;
	public static final int Q103_LENGTH = 13;
	public static final int Q104_LENGTH = 13;
	public static final int Q105_LENGTH = 13;
	public static final int Q106_LENGTH = 13;
	public static final int Q107_LENGTH = 13;
	public static final int Q108_LENGTH = 13;
	public static final int Q109_LENGTH = 13;
	public static final int Q110_LENGTH = 13;
	public static final int Q111_LENGTH = 13;
	public static final int Q112_LENGTH = 13;
	/**
	 * 3+1+12×13+12 = 172 characters, the same record width as Q01.
	 */
	public static final int FILLER_LENGTH = 12;
	
	protected String getTipoRegisto(){
		return "Q02";
	}
	
	/**
	 * Reads the annex type back from the map; stored text that is not a byte makes Byte.parseByte
	 * throw, which writeTo reports as field 2.
	 */
	protected byte getTipoAnexoQ(Map fileData) {
		if (fileData.get("tipoAnexoQ") == null){
			return 0;
		} else {
			return Byte.parseByte((String)fileData.get("tipoAnexoQ"));
		}
	}
	/**
	 * Each getQ1xx returns its t4 amount when the matching has-flag is set and 0 otherwise;
	 * writeTo checks the flag itself before calling them.
	 */
	protected long getQ101(AnexoQ form) {
		if (form.t4.hasF101) {
			return form.t4.getF101();
		} else {
			return 0;
		}
	}
	protected long getQ102(AnexoQ form) {
		if (form.t4.hasF102) {
			return form.t4.getF102();
		} else {
			return 0;
		}
	}
	protected long getQ103(AnexoQ form) {
		if (form.t4.hasF103) {
			return form.t4.getF103();
		} else {
			return 0;
		}
	}
	protected long getQ104(AnexoQ form) {
		if (form.t4.hasF104) {
			return form.t4.getF104();
		} else {
			return 0;
		}
	}
	protected long getQ105(AnexoQ form) {
		if (form.t4.hasF105) {
			return form.t4.getF105();
		} else {
			return 0;
		}
	}
	protected long getQ106(AnexoQ form) {
		if (form.t4.hasF106) {
			return form.t4.getF106();
		} else {
			return 0;
		}
	}
	protected long getQ107(AnexoQ form) {
		if (form.t4.hasF107) {
			return form.t4.getF107();
		} else {
			return 0;
		}
	}
	protected long getQ108(AnexoQ form) {
		if (form.t4.hasF108) {
			return form.t4.getF108();
		} else {
			return 0;
		}
	}
	protected long getQ109(AnexoQ form) {
		if (form.t4.hasF109) {
			return form.t4.getF109();
		} else {
			return 0;
		}
	}
	protected long getQ110(AnexoQ form) {
		if (form.t4.hasF110) {
			return form.t4.getF110();
		} else {
			return 0;
		}
	}
	protected long getQ111(AnexoQ form) {
		if (form.t4.hasF111) {
			return form.t4.getF111();
		} else {
			return 0;
		}
	}
	protected long getQ112(AnexoQ form) {
		if (form.t4.hasF112) {
			return form.t4.getF112();
		} else {
			return 0;
		}
	}
	protected String getFiller(){
		return StringUtil.padSpaces(null,12);
	}

	/**
	 * Validation only: a blank value or exactly "Q02" passes, and nothing is stored.
	 */
	protected void setTipoRegisto(String valueArg) {
		String value = valueArg;
		if (value == null || value.length() == 0) {
				;
		} else  if (value.equals("Q02")) {
				;
		} else {
			throw new InvalidMessageException("tipoRegisto tem valor fixo = Q02" +
											  " diferente do que se tentou atribuir: " +
											  value);
		}
	}

	/**
	 * The value is parsed as a byte before the membership test, so "1" and "2" pass, a "0" that
	 * reaches here fails, and non-digit text throws NumberFormatException, which readFrom reports
	 * as field 2.
	 */
	protected void setTipoAnexoQ(String valueArg, Map fileData) {
		if (valueArg == null) return;
		if ("1,2".indexOf(String.valueOf(Byte.parseByte(valueArg))) == -1) {
			throw new InvalidMessageException("tipoAnexoQ contém um valor diferente dos possíveis (1,2):" + Byte.parseByte(valueArg));
		}
		// The map is checked only after validation, so an invalid value is reported even when the
		// map is missing.
		if (fileData == null) throw new RuntimeException ("fileData is null!!");
		// The original text is stored, not the parsed byte.
		fileData.put("tipoAnexoQ", valueArg);
	}

	/**
	 * Null leaves t4 untouched so hasF101 keeps its prior state. Otherwise only unsigned digits
	 * are accepted, and a signed entry such as "-5" gets the dedicated message naming this record
	 * and field. The widest 13-digit value, 9999999999999, fits in a long.
	 */
	protected void setQ101(String valueArg, AnexoQ form) {
		if (valueArg == null) return;
		if (!StringUtil.isNumeric(valueArg)) {
			if (StringUtil.isSignedNumeric(valueArg))
				//GRAVE: o valor do ficheiro tem um sinal
				throw new InvalidMessageException("Q101 - Valor indicado com sinal em campo sem sinal",
													"DAFileRegistoQ02V04",
													"Q101");
			else
				throw new InvalidMessageException("q101 contém um número inválido:" + valueArg);
		}				
       	long value = Long.parseLong(valueArg);
       	{
	form.t4.setF101(value);
}
		
	}
	
	/**
	 * setQ102 through setQ112 repeat the rules of setQ101, each writing its own t4 field and
	 * naming its own field in the error messages.
	 */
	protected void setQ102(String valueArg, AnexoQ form) {
		if (valueArg == null) return;
		if (!StringUtil.isNumeric(valueArg)) {
			if (StringUtil.isSignedNumeric(valueArg))
				//GRAVE: o valor do ficheiro tem um sinal
				throw new InvalidMessageException("Q102 - Valor indicado com sinal em campo sem sinal",
													"DAFileRegistoQ02V04",
													"Q102");
			else
				throw new InvalidMessageException("q102 contém um número inválido:" + valueArg);
		}				
       	long value = Long.parseLong(valueArg);
       	{
	form.t4.setF102(value);
}
		
	}
	
	protected void setQ103(String valueArg, AnexoQ form) {
		if (valueArg == null) return;
		if (!StringUtil.isNumeric(valueArg)) {
			if (StringUtil.isSignedNumeric(valueArg))
				//GRAVE: o valor do ficheiro tem um sinal
				throw new InvalidMessageException("Q103 - Valor indicado com sinal em campo sem sinal",
													"DAFileRegistoQ02V04",
													"Q103");
			else
				throw new InvalidMessageException("q103 contém um número inválido:" + valueArg);
		}				
       	long value = Long.parseLong(valueArg);
       	{
	form.t4.setF103(value);
}
		
	}
	
	protected void setQ104(String valueArg, AnexoQ form) {
		if (valueArg == null) return;
		if (!StringUtil.isNumeric(valueArg)) {
			if (StringUtil.isSignedNumeric(valueArg))
				//GRAVE: o valor do ficheiro tem um sinal
				throw new InvalidMessageException("Q104 - Valor indicado com sinal em campo sem sinal",
													"DAFileRegistoQ02V04",
													"Q104");
			else
				throw new InvalidMessageException("q104 contém um número inválido:" + valueArg);
		}				
       	long value = Long.parseLong(valueArg);
       	{
	form.t4.setF104(value);
}
		
	}
	
	protected void setQ105(String valueArg, AnexoQ form) {
		if (valueArg == null) return;
		if (!StringUtil.isNumeric(valueArg)) {
			if (StringUtil.isSignedNumeric(valueArg))
				//GRAVE: o valor do ficheiro tem um sinal
				throw new InvalidMessageException("Q105 - Valor indicado com sinal em campo sem sinal",
													"DAFileRegistoQ02V04",
													"Q105");
			else
				throw new InvalidMessageException("q105 contém um número inválido:" + valueArg);
		}				
       	long value = Long.parseLong(valueArg);
       	{
	form.t4.setF105(value);
}
		
	}
	
	protected void setQ106(String valueArg, AnexoQ form) {
		if (valueArg == null) return;
		if (!StringUtil.isNumeric(valueArg)) {
			if (StringUtil.isSignedNumeric(valueArg))
				//GRAVE: o valor do ficheiro tem um sinal
				throw new InvalidMessageException("Q106 - Valor indicado com sinal em campo sem sinal",
													"DAFileRegistoQ02V04",
													"Q106");
			else
				throw new InvalidMessageException("q106 contém um número inválido:" + valueArg);
		}				
       	long value = Long.parseLong(valueArg);
       	{
	form.t4.setF106(value);
}
		
	}
	
	protected void setQ107(String valueArg, AnexoQ form) {
		if (valueArg == null) return;
		if (!StringUtil.isNumeric(valueArg)) {
			if (StringUtil.isSignedNumeric(valueArg))
				//GRAVE: o valor do ficheiro tem um sinal
				throw new InvalidMessageException("Q107 - Valor indicado com sinal em campo sem sinal",
													"DAFileRegistoQ02V04",
													"Q107");
			else
				throw new InvalidMessageException("q107 contém um número inválido:" + valueArg);
		}				
       	long value = Long.parseLong(valueArg);
       	{
	form.t4.setF107(value);
}
		
	}
	
	protected void setQ108(String valueArg, AnexoQ form) {
		if (valueArg == null) return;
		if (!StringUtil.isNumeric(valueArg)) {
			if (StringUtil.isSignedNumeric(valueArg))
				//GRAVE: o valor do ficheiro tem um sinal
				throw new InvalidMessageException("Q108 - Valor indicado com sinal em campo sem sinal",
													"DAFileRegistoQ02V04",
													"Q108");
			else
				throw new InvalidMessageException("q108 contém um número inválido:" + valueArg);
		}				
       	long value = Long.parseLong(valueArg);
       	{
	form.t4.setF108(value);
}
		
	}
	
	protected void setQ109(String valueArg, AnexoQ form) {
		if (valueArg == null) return;
		if (!StringUtil.isNumeric(valueArg)) {
			if (StringUtil.isSignedNumeric(valueArg))
				//GRAVE: o valor do ficheiro tem um sinal
				throw new InvalidMessageException("Q109 - Valor indicado com sinal em campo sem sinal",
													"DAFileRegistoQ02V04",
													"Q109");
			else
				throw new InvalidMessageException("q109 contém um número inválido:" + valueArg);
		}				
       	long value = Long.parseLong(valueArg);
       	{
	form.t4.setF109(value);
}
		
	}
	
	protected void setQ110(String valueArg, AnexoQ form) {
		if (valueArg == null) return;
		if (!StringUtil.isNumeric(valueArg)) {
			if (StringUtil.isSignedNumeric(valueArg))
				//GRAVE: o valor do ficheiro tem um sinal
				throw new InvalidMessageException("Q110 - Valor indicado com sinal em campo sem sinal",
													"DAFileRegistoQ02V04",
													"Q110");
			else
				throw new InvalidMessageException("q110 contém um número inválido:" + valueArg);
		}				
       	long value = Long.parseLong(valueArg);
       	{
	form.t4.setF110(value);
}
		
	}
	
	protected void setQ111(String valueArg, AnexoQ form) {
		if (valueArg == null) return;
		if (!StringUtil.isNumeric(valueArg)) {
			if (StringUtil.isSignedNumeric(valueArg))
				//GRAVE: o valor do ficheiro tem um sinal
				throw new InvalidMessageException("Q111 - Valor indicado com sinal em campo sem sinal",
													"DAFileRegistoQ02V04",
													"Q111");
			else
				throw new InvalidMessageException("q111 contém um número inválido:" + valueArg);
		}				
       	long value = Long.parseLong(valueArg);
       	{
	form.t4.setF111(value);
}
		
	}
	
	protected void setQ112(String valueArg, AnexoQ form) {
		if (valueArg == null) return;
		if (!StringUtil.isNumeric(valueArg)) {
			if (StringUtil.isSignedNumeric(valueArg))
				//GRAVE: o valor do ficheiro tem um sinal
				throw new InvalidMessageException("Q112 - Valor indicado com sinal em campo sem sinal",
													"DAFileRegistoQ02V04",
													"Q112");
			else
				throw new InvalidMessageException("q112 contém um número inválido:" + valueArg);
		}				
       	long value = Long.parseLong(valueArg);
       	{
	form.t4.setF112(value);
}
		
	}
	/**
	 * The fresh map is discarded after the call, so the annex type read from the file is not kept.
	 */
	public void readFrom(VariableSizeReader reader, AnexoQ form) {
		readFrom(reader,form,new HashMap());
	}
	/**
	 * Fields are consumed strictly left to right, and currentField tracks the 1-based position, so
	 * an error in Q101 is reported as field 3 and one in Q112 as field 14.
	 */
	public void readFrom(VariableSizeReader reader, AnexoQ form, Map fileData) {
		int currentField = 0;
		try {
			currentField++;
			String buffer = reader.readString(TIPOREGISTO_LENGTH);
			if (!StringUtil.isEmpty(buffer)) {
				setTipoRegisto(buffer);
			} else {
				setTipoRegisto(null);
			}
			
			currentField++;
			buffer = reader.readString(TIPOANEXOQ_LENGTH);
			// Unlike the amounts below, this field is tested with isEmpty rather than isZero, so a
			// zero digit reaches setTipoAnexoQ for validation.
			if (!StringUtil.isEmpty(buffer)) {
				setTipoAnexoQ(buffer,fileData);
			} else {
				setTipoAnexoQ(null,fileData);
			}
			
			currentField++;
			buffer = reader.readString(Q101_LENGTH);
			// When isZero reports the 13 characters as zero, the setter receives null and the form
			// amount is left as it was, so a zero amount in the file sets no flag.
			if (!NumberUtil.isZero(buffer)) {
				setQ101(buffer,form);
			} else {
				setQ101(null,form);
			}
			
			currentField++;
			buffer = reader.readString(Q102_LENGTH);
			if (!NumberUtil.isZero(buffer)) {
				setQ102(buffer,form);
			} else {
				setQ102(null,form);
			}
			
			currentField++;
			buffer = reader.readString(Q103_LENGTH);
			if (!NumberUtil.isZero(buffer)) {
				setQ103(buffer,form);
			} else {
				setQ103(null,form);
			}
			
			currentField++;
			buffer = reader.readString(Q104_LENGTH);
			if (!NumberUtil.isZero(buffer)) {
				setQ104(buffer,form);
			} else {
				setQ104(null,form);
			}
			
			currentField++;
			buffer = reader.readString(Q105_LENGTH);
			if (!NumberUtil.isZero(buffer)) {
				setQ105(buffer,form);
			} else {
				setQ105(null,form);
			}
			
			currentField++;
			buffer = reader.readString(Q106_LENGTH);
			if (!NumberUtil.isZero(buffer)) {
				setQ106(buffer,form);
			} else {
				setQ106(null,form);
			}
			
			currentField++;
			buffer = reader.readString(Q107_LENGTH);
			if (!NumberUtil.isZero(buffer)) {
				setQ107(buffer,form);
			} else {
				setQ107(null,form);
			}
			
			currentField++;
			buffer = reader.readString(Q108_LENGTH);
			if (!NumberUtil.isZero(buffer)) {
				setQ108(buffer,form);
			} else {
				setQ108(null,form);
			}
			
			currentField++;
			buffer = reader.readString(Q109_LENGTH);
			if (!NumberUtil.isZero(buffer)) {
				setQ109(buffer,form);
			} else {
				setQ109(null,form);
			}
			
			currentField++;
			buffer = reader.readString(Q110_LENGTH);
			if (!NumberUtil.isZero(buffer)) {
				setQ110(buffer,form);
			} else {
				setQ110(null,form);
			}
			
			currentField++;
			buffer = reader.readString(Q111_LENGTH);
			if (!NumberUtil.isZero(buffer)) {
				setQ111(buffer,form);
			} else {
				setQ111(null,form);
			}
			
			currentField++;
			buffer = reader.readString(Q112_LENGTH);
			if (!NumberUtil.isZero(buffer)) {
				setQ112(buffer,form);
			} else {
				setQ112(null,form);
			}
			
			currentField++;
			// Read only to move the reader past the last 12 characters of the record.
			buffer = reader.readString(FILLER_LENGTH);
		} catch (Exception e) {
			// Falls back to toString for exceptions without a message.
			String msg = e.getMessage()!=null ? e.getMessage() : e.toString();
			throw new InvalidMessageException("Error parsing field '"+currentField+"' in record 'DAFileRegistoQ02V04' : " + msg);			
		}
	}
	public void writeTo (VariableSizeWriter writer, AnexoQ form) {
		// Passes a null map, which writeTo accepts at the annex-type field by writing it blank.
		writeTo(writer,form, null);
	}
	public void writeTo (VariableSizeWriter writer, AnexoQ form, Map fileData) {
		int currentField=0;
		try {
			currentField++;
			writer.writeString(getTipoRegisto(),TIPOREGISTO_LENGTH);
			currentField++;
			// Either a missing map or a missing key yields a blank one-character numeric field.
			if (fileData == null || fileData.get("tipoAnexoQ") == null) {
				writer.writeNumeric("", TIPOANEXOQ_LENGTH);
			} else {
				// getTipoAnexoQ parses the stored text, so "2" is written as the number 2.
				writer.writeNumeric(Math.abs(getTipoAnexoQ(fileData)), TIPOANEXOQ_LENGTH);
			}
			currentField++;
			if (form.t4.hasF101) {
				// Math.abs writes the magnitude, so an amount of -150 is written as 150 in a
				// 13-position field.
				writer.writeNumeric(Math.abs(getQ101(form)), Q101_LENGTH);
			} else {
				// An absent amount is passed to writeNumeric as an empty string rather than as 0.
				writer.writeNumeric("", Q101_LENGTH);			
			}
			currentField++;
			if (form.t4.hasF102) {
				writer.writeNumeric(Math.abs(getQ102(form)), Q102_LENGTH);
			} else {
				writer.writeNumeric("", Q102_LENGTH);			
			}
			currentField++;
			if (form.t4.hasF103) {
				writer.writeNumeric(Math.abs(getQ103(form)), Q103_LENGTH);
			} else {
				writer.writeNumeric("", Q103_LENGTH);			
			}
			currentField++;
			if (form.t4.hasF104) {
				writer.writeNumeric(Math.abs(getQ104(form)), Q104_LENGTH);
			} else {
				writer.writeNumeric("", Q104_LENGTH);			
			}
			currentField++;
			if (form.t4.hasF105) {
				writer.writeNumeric(Math.abs(getQ105(form)), Q105_LENGTH);
			} else {
				writer.writeNumeric("", Q105_LENGTH);			
			}
			currentField++;
			if (form.t4.hasF106) {
				writer.writeNumeric(Math.abs(getQ106(form)), Q106_LENGTH);
			} else {
				writer.writeNumeric("", Q106_LENGTH);			
			}
			currentField++;
			if (form.t4.hasF107) {
				writer.writeNumeric(Math.abs(getQ107(form)), Q107_LENGTH);
			} else {
				writer.writeNumeric("", Q107_LENGTH);			
			}
			currentField++;
			if (form.t4.hasF108) {
				writer.writeNumeric(Math.abs(getQ108(form)), Q108_LENGTH);
			} else {
				writer.writeNumeric("", Q108_LENGTH);			
			}
			currentField++;
			if (form.t4.hasF109) {
				writer.writeNumeric(Math.abs(getQ109(form)), Q109_LENGTH);
			} else {
				writer.writeNumeric("", Q109_LENGTH);			
			}
			currentField++;
			if (form.t4.hasF110) {
				writer.writeNumeric(Math.abs(getQ110(form)), Q110_LENGTH);
			} else {
				writer.writeNumeric("", Q110_LENGTH);			
			}
			currentField++;
			if (form.t4.hasF111) {
				writer.writeNumeric(Math.abs(getQ111(form)), Q111_LENGTH);
			} else {
				writer.writeNumeric("", Q111_LENGTH);			
			}
			currentField++;
			if (form.t4.hasF112) {
				// The same flag-then-value pattern holds for every amount down to Q112, which is
				// field 14.
				writer.writeNumeric(Math.abs(getQ112(form)), Q112_LENGTH);
			} else {
				writer.writeNumeric("", Q112_LENGTH);			
			}
			currentField++;
			// The filler brings the record to its full 172 characters.
			writer.writeString(getFiller(),FILLER_LENGTH);

		} catch (Exception e) {
			// Unlike readFrom, the message gives only the field number and the exception's
			// toString, without the record name.
			throw new InvalidMessageException("Error constructing string ["+ currentField + "]: " + e.toString());
		}
	}
}
