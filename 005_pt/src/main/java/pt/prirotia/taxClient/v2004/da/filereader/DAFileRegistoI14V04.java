/*
 * Reads and writes one fixed-width text record of type I14, 172 characters long, linking its
 * fields to an AnexoI form and a fileData map. readFrom pulls each field from a VariableSizeReader
 * in a fixed order. It passes each value to a per-field setter, which validates it and stores it
 * in form.t12 or form.t13; tipoAnexoI goes into fileData instead. writeTo follows the same order,
 * using the getters and the form's has-flags to emit each value or a blank of the same width. Both
 * methods wrap any failure in an InvalidMessageException that names the number of the field being
 * handled.
 */
package pt.prirotia.taxClient.v2004.da.filereader;

import java.util.HashMap;
import java.util.Map;

import pt.prirotia.taxClient.v2004.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2004.da.data.AnexoI;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.NumberUtil;
import pt.opensoft.util.StringUtil;

public class DAFileRegistoI14V04 {
	/**
	 * Field widths in record order, summing to 172 characters (3 + 1 + six of 12 + 1 + two of 12 +
	 * 71); readFrom and writeTo must consume and emit them in exactly this sequence.
	 */
	public static final int TIPOREGISTO_LENGTH = 3;
	public static final int TIPOANEXOI_LENGTH = 1;
	public static final int I364_LENGTH = 12;
	public static final int I365_LENGTH = 12;
	public static final int I366_LENGTH = 12;
	public static final int I367_LENGTH = 12;
	public static final int I368_LENGTH = 12;
	public static final int I401_LENGTH = 12;
	public static final int Q13C1_LENGTH = 1;
	public static final int I402_LENGTH = 12;
	public static final int I403_LENGTH = 12;
	public static final int FILLER_LENGTH = 71;
	protected String getTipoRegisto(){return "I14";}
	/**
	 * Reads the letter stored by setTipoAnexoI and pads it with spaces to one character; writeTo
	 * calls it only after checking that the key is present.
	 */
	protected String getTipoAnexoI(Map fileData){return StringUtil.padChars((String)fileData.get("tipoAnexoI"),' ',TIPOANEXOI_LENGTH,false);}
	/**
	 * Each numeric getter returns the form value when its has-flag is set and 0 otherwise; writeTo
	 * tests the flag itself before calling, so the 0 fallback never reaches the output.
	 */
	protected long getI364(AnexoI form){if (form.t12.hasF364) return form.t12.getF364();return 0;}
	protected long getI365(AnexoI form){if (form.t12.hasF365) return form.t12.getF365();return 0;}
	protected long getI366(AnexoI form){if (form.t12.hasF366) return form.t12.getF366();return 0;}
	protected long getI367(AnexoI form){if (form.t12.hasF367) return form.t12.getF367();return 0;}
	protected long getI368(AnexoI form){if (form.t12.hasF368) return form.t12.getF368();return 0;}
	protected long getI401(AnexoI form){if (form.t12.hasF401) return form.t12.getF401();return 0;}
	/**
	 * Returns a byte, which Math.abs in writeTo widens to int before writing.
	 */
	protected byte getQ13C1(AnexoI form){if (form.t13.hasFR4) return form.t13.getFR4();return 0;}
	protected long getI402(AnexoI form){if (form.t13.hasF402) return form.t13.getF402();return 0;}
	protected long getI403(AnexoI form){if (form.t13.hasF403) return form.t13.getF403();return 0;}
	/**
	 * Pads null to 71 spaces to fill the record's tail.
	 */
	protected String getFiller(){return StringUtil.padSpaces(null,FILLER_LENGTH);}
	protected void setTipoRegisto(String valueArg){
		// A null or empty type is accepted without change; any other value must be exactly I14.
		String value = valueArg;if (value == null || value.length() == 0)return;
		if (value != null && !value.equals("I14"))
			throw new InvalidMessageException("tipoRegisto tem valor fixo = I14 diferente do que se tentou atribuir: "+value );
	}
	protected void setTipoAnexoI(String valueArg,Map fileData){
		String value = valueArg;if (value == null || value.length() == 0)return;
		// Commas are rejected first, then the value must occur in B,C,D, which for the
		// one-character field leaves B, C or D.
		if (value.indexOf(',')!=-1 || "B,C,D".indexOf(value)==-1) 
			throw new InvalidMessageException("tipoAnexoI contém um valor diferente dos possíveis (B,C,D):"+value);
		// The map check runs after validation, so a bad letter reports the format error even when
		// fileData is null.
		if (fileData==null){throw new RuntimeException("fileData is null!!");}
		fileData.put("tipoAnexoI",value.trim());
	}
	protected void setI364(String valueArg,AnexoI form){
		// Null means readFrom saw a zero field: the method returns without touching form.t12, so
		// hasF364 keeps its prior state. A signed value such as -100 gets the unsigned-field
		// message; any other non-numeric text gets the generic one.
		long value = 0;
		if (valueArg!=null) {
			if (!StringUtil.isNumeric(valueArg)) {
				if (StringUtil.isSignedNumeric(valueArg))
					throw new InvalidMessageException("I364 - Valor indicado com sinal em campo sem sinal","DAFileRegistoI14V04","I364");
				else
				throw new InvalidMessageException("i364 contém um número inválido:"+valueArg);
				}
			// Twelve digits reach at most 999999999999, well within a long.
			value = Long.parseLong(valueArg);
			form.t12.setF364(value);
		}
	}
	/**
	 * Same null, sign and numeric rules as setI364, storing into F365.
	 */
	protected void setI365(String valueArg,AnexoI form){
		long value = 0;
		if (valueArg!=null) {
			if (!StringUtil.isNumeric(valueArg)) {
				if (StringUtil.isSignedNumeric(valueArg))
					throw new InvalidMessageException("I365 - Valor indicado com sinal em campo sem sinal","DAFileRegistoI14V04","I365");
				else
				throw new InvalidMessageException("i365 contém um número inválido:"+valueArg);
				}
			value = Long.parseLong(valueArg);
			form.t12.setF365(value);
		}
	}
	/**
	 * Same rules as setI364, storing into F366.
	 */
	protected void setI366(String valueArg,AnexoI form){
		long value = 0;
		if (valueArg!=null) {
			if (!StringUtil.isNumeric(valueArg)) {
				if (StringUtil.isSignedNumeric(valueArg))
					throw new InvalidMessageException("I366 - Valor indicado com sinal em campo sem sinal","DAFileRegistoI14V04","I366");
				else
				throw new InvalidMessageException("i366 contém um número inválido:"+valueArg);
				}
			value = Long.parseLong(valueArg);
			form.t12.setF366(value);
		}
	}
	/**
	 * Same rules as setI364, storing into F367.
	 */
	protected void setI367(String valueArg,AnexoI form){
		long value = 0;
		if (valueArg!=null) {
			if (!StringUtil.isNumeric(valueArg)) {
				if (StringUtil.isSignedNumeric(valueArg))
					throw new InvalidMessageException("I367 - Valor indicado com sinal em campo sem sinal","DAFileRegistoI14V04","I367");
				else
				throw new InvalidMessageException("i367 contém um número inválido:"+valueArg);
				}
			value = Long.parseLong(valueArg);
			form.t12.setF367(value);
		}
	}
	/**
	 * Same rules as setI364, storing into F368.
	 */
	protected void setI368(String valueArg,AnexoI form){
		long value = 0;
		if (valueArg!=null) {
			if (!StringUtil.isNumeric(valueArg)) {
				if (StringUtil.isSignedNumeric(valueArg))
					throw new InvalidMessageException("I368 - Valor indicado com sinal em campo sem sinal","DAFileRegistoI14V04","I368");
				else
				throw new InvalidMessageException("i368 contém um número inválido:"+valueArg);
				}
			value = Long.parseLong(valueArg);
			form.t12.setF368(value);
		}
	}
	/**
	 * Same rules as setI364, storing into F401.
	 */
	protected void setI401(String valueArg,AnexoI form){
		long value = 0;
		if (valueArg!=null) {
			if (!StringUtil.isNumeric(valueArg)) {
				if (StringUtil.isSignedNumeric(valueArg))
					throw new InvalidMessageException("I401 - Valor indicado com sinal em campo sem sinal","DAFileRegistoI14V04","I401");
				else
				throw new InvalidMessageException("i401 contém um número inválido:"+valueArg);
				}
			value = Long.parseLong(valueArg);
			form.t12.setF401(value);
		}
	}
	protected void setQ13C1(String valueArg,AnexoI form){
		byte value = 0;
		if (valueArg!=null) {
			// With a one-character field, a digit passes only if it is 0, 1 or 2; this check runs
			// before the numeric check, so a 5 gets the allowed-values message.
			if ("0,1,2".indexOf(valueArg)==-1) 
				throw new InvalidMessageException("q13C1 contém um valor diferente dos possíveis (0,1,2):"+valueArg);
			if (!StringUtil.isNumeric(valueArg)) {
				if (StringUtil.isSignedNumeric(valueArg))
					throw new InvalidMessageException("Q13C1 - Valor indicado com sinal em campo sem sinal","DAFileRegistoI14V04","Q13C1");
				else
				throw new InvalidMessageException("q13C1 contém um número inválido:"+valueArg);
				}
			// Byte.parseByte is enough because the accepted values are single digits.
			value = Byte.parseByte(valueArg);
			form.t13.setFR4(value);
		}
	}
	/**
	 * Same rules as setI364, but stores into form.t13.
	 */
	protected void setI402(String valueArg,AnexoI form){
		long value = 0;
		if (valueArg!=null) {
			if (!StringUtil.isNumeric(valueArg)) {
				if (StringUtil.isSignedNumeric(valueArg))
					throw new InvalidMessageException("I402 - Valor indicado com sinal em campo sem sinal","DAFileRegistoI14V04","I402");
				else
				throw new InvalidMessageException("i402 contém um número inválido:"+valueArg);
				}
			value = Long.parseLong(valueArg);
			form.t13.setF402(value);
		}
	}
	/**
	 * Same rules as setI364, storing into form.t13 as F403.
	 */
	protected void setI403(String valueArg,AnexoI form){
		long value = 0;
		if (valueArg!=null) {
			if (!StringUtil.isNumeric(valueArg)) {
				if (StringUtil.isSignedNumeric(valueArg))
					throw new InvalidMessageException("I403 - Valor indicado com sinal em campo sem sinal","DAFileRegistoI14V04","I403");
				else
				throw new InvalidMessageException("i403 contém um número inválido:"+valueArg);
				}
			value = Long.parseLong(valueArg);
			form.t13.setF403(value);
		}
	}
	/**
	 * Uses a throwaway map, so the tipoAnexoI letter is validated but discarded after the call.
	 */
	public void readFrom(VariableSizeReader reader,AnexoI form) {readFrom(reader,form,new HashMap());}	
	
	/**
	 * currentField is set before each read so the catch block can report which field failed; each
	 * read advances the reader by that field's width.
	 */
	public void readFrom(VariableSizeReader reader,AnexoI form,Map fileData) {
		String buffer;int currentField = 0;
		try {
			currentField = 1;
			buffer=reader.readString(TIPOREGISTO_LENGTH);
			// A blank type reaches the setter as null, which accepts it.
			if(!StringUtil.isEmpty(buffer)) setTipoRegisto(buffer); else setTipoRegisto(null);
			currentField = 2;
			buffer=reader.readString(TIPOANEXOI_LENGTH);
			// With a null fileData, any non-blank tipoAnexoI throws inside setTipoAnexoI and
			// surfaces as a field 2 parse error.
			if(!StringUtil.isEmpty(buffer)) setTipoAnexoI(buffer,fileData); else setTipoAnexoI(null,fileData);
			currentField = 3;
			buffer=reader.readString(I364_LENGTH);
			// When NumberUtil.isZero reports the buffer as zero, the setter receives null and
			// leaves the form untouched, so twelve zeros store nothing.
			if (!NumberUtil.isZero(buffer)) {setI364(buffer,form);
				}else setI364(null,form);
			currentField = 4;
			buffer=reader.readString(I365_LENGTH);
			if (!NumberUtil.isZero(buffer)) {setI365(buffer,form);
				}else setI365(null,form);
			currentField = 5;
			buffer=reader.readString(I366_LENGTH);
			if (!NumberUtil.isZero(buffer)) {setI366(buffer,form);
				}else setI366(null,form);
			currentField = 6;
			buffer=reader.readString(I367_LENGTH);
			if (!NumberUtil.isZero(buffer)) {setI367(buffer,form);
				}else setI367(null,form);
			currentField = 7;
			buffer=reader.readString(I368_LENGTH);
			if (!NumberUtil.isZero(buffer)) {setI368(buffer,form);
				}else setI368(null,form);
			currentField = 8;
			buffer=reader.readString(I401_LENGTH);
			if (!NumberUtil.isZero(buffer)) {setI401(buffer,form);
				}else setI401(null,form);
			currentField = 9;
			buffer=reader.readString(Q13C1_LENGTH);
			// Q13C1 follows the same zero rule, so a 0 here never reaches setQ13C1's
			// allowed-values check.
			if (!NumberUtil.isZero(buffer)) {setQ13C1(buffer,form);
				}else setQ13C1(null,form);
			currentField = 10;
			buffer=reader.readString(I402_LENGTH);
			if (!NumberUtil.isZero(buffer)) {setI402(buffer,form);
				}else setI402(null,form);
			currentField = 11;
			buffer=reader.readString(I403_LENGTH);
			if (!NumberUtil.isZero(buffer)) {setI403(buffer,form);
				}else setI403(null,form);
			currentField = 12;
			// The filler is read only to advance past the last 71 characters; its content is not
			// checked.
			buffer=reader.readString(FILLER_LENGTH);
			} catch  (Exception e) {String msg = (e.getMessage() != null)?e.getMessage():e.toString();
									throw new InvalidMessageException("Error parsing field '"+currentField+"' in record 'DAFileRegistoI14V04' : " + msg);
									}
	}

	/**
	 * Passes null for fileData, so the tipoAnexoI position is written blank.
	 */
	public void writeTo(VariableSizeWriter writer,AnexoI form) {writeTo(writer,form,null);}	
	
	/**
	 * Writes fields in the same order and widths that readFrom expects.
	 */
	public void writeTo(VariableSizeWriter writer,AnexoI form,Map fileData) {
		int currentField = 0;try {
			currentField=1;
			writer.writeString(getTipoRegisto(),TIPOREGISTO_LENGTH);
			currentField=2;
			// A missing map or key gives a blank one-character field, keeping the record at full
			// width.
			if (fileData==null || fileData.get("tipoAnexoI")==null) writer.writeString("",TIPOANEXOI_LENGTH);
			else writer.writeString(getTipoAnexoI(fileData),TIPOANEXOI_LENGTH);
			currentField=3;
			// Unset fields are written as an empty numeric value of the field width. Set values
			// pass through Math.abs, so a stored -150 is emitted as 150, matching the unsigned
			// fields readFrom accepts.
			if (form.t12.hasF364) writer.writeNumeric(Math.abs(getI364(form)),I364_LENGTH);
			else writer.writeNumeric("",I364_LENGTH);
			currentField=4;
			if (form.t12.hasF365) writer.writeNumeric(Math.abs(getI365(form)),I365_LENGTH);
			else writer.writeNumeric("",I365_LENGTH);
			currentField=5;
			if (form.t12.hasF366) writer.writeNumeric(Math.abs(getI366(form)),I366_LENGTH);
			else writer.writeNumeric("",I366_LENGTH);
			currentField=6;
			if (form.t12.hasF367) writer.writeNumeric(Math.abs(getI367(form)),I367_LENGTH);
			else writer.writeNumeric("",I367_LENGTH);
			currentField=7;
			if (form.t12.hasF368) writer.writeNumeric(Math.abs(getI368(form)),I368_LENGTH);
			else writer.writeNumeric("",I368_LENGTH);
			currentField=8;
			if (form.t12.hasF401) writer.writeNumeric(Math.abs(getI401(form)),I401_LENGTH);
			else writer.writeNumeric("",I401_LENGTH);
			currentField=9;
			// Q13C1 occupies one character, so a stored 0, 1 or 2 fits.
			if (form.t13.hasFR4) writer.writeNumeric(Math.abs(getQ13C1(form)),Q13C1_LENGTH);
			else writer.writeNumeric("",Q13C1_LENGTH);
			currentField=10;
			if (form.t13.hasF402) writer.writeNumeric(Math.abs(getI402(form)),I402_LENGTH);
			else writer.writeNumeric("",I402_LENGTH);
			currentField=11;
			if (form.t13.hasF403) writer.writeNumeric(Math.abs(getI403(form)),I403_LENGTH);
			else writer.writeNumeric("",I403_LENGTH);
			currentField=12;
			// Spaces close the record at 172 characters.
			writer.writeString(getFiller(),FILLER_LENGTH);
		} catch  (Exception e) {
			// Failures carry the field number in brackets; unlike readFrom, the message always
			// uses e.toString().
			throw new InvalidMessageException("Error constructing string ["+currentField+"]: " + e.toString());
			}
	}

}
