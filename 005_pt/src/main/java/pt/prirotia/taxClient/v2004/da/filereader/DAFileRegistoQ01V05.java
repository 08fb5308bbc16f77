/*
 * Converts one fixed-width Q01 record of 172 characters to and from an AnexoQ form and a
 * caller-supplied map. readFrom consumes the fields in a fixed order: record type, annex type, a
 * nine-digit nifDeclaracao, a four-digit anoDeclaracao, then a 155-character filler. The annex
 * type goes into form.t1, and the other two values go into the map as strings. writeTo emits the
 * same fields in the same order and widths, so both methods must change together or every later
 * field shifts.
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

public class DAFileRegistoQ01V05 {
	public static final int TIPOREGISTO_LENGTH = 3;
	public static final int TIPOANEXOQ_LENGTH = 1;
	public static final int NIF_LENGTH = 9;
	public static final int EXERCICIO_LENGTH = 4;
	/**
	 * The widths add up to 3+1+9+4+155 = 172 characters per record.
	 */
	public static final int FILLER_LENGTH = 155;
	
	protected String getTipoRegisto(){
		return "Q01";
	}
	
	protected byte getTipoAnexoQ(AnexoQ form) {
		if (form.t1.hasF1) {
			return form.t1.getF1();
		} else {
			return 0;
		}
	}
	
	/**
	 * Returns 0 when the key is absent; otherwise parses the stored string, so non-digit text
	 * raises NumberFormatException, which writeTo wraps.
	 */
	protected long getNif(Map fileData){
		if (fileData.get("nifDeclaracao") == null){
			return 0;
		} else {
			return Long.parseLong((String)fileData.get("nifDeclaracao"));
		}
	}
	 
	protected short getExercicio(Map fileData){
		if (fileData.get("anoDeclaracao") == null){
			return 0;
		} else {
			return Short.parseShort((String)fileData.get("anoDeclaracao"));
		}
	}
	
	protected String getFiller(){
		return StringUtil.padSpaces(null,155);
	}
	
	/**
	 * Only validates: a blank value or exactly "Q01" is accepted and nothing is stored, while any
	 * other code aborts the read.
	 */
	protected void setTipoRegisto(String valueArg) {
		String value = valueArg;
		if (value == null || value.length() == 0) {
				;
		} else  if (value.equals("Q01")) {
				;
		} else {
			throw new InvalidMessageException("tipoRegisto tem valor fixo = Q01" +
											  " diferente do que se tentou atribuir: " +
											  value);
		}
	}
	/**
	 * A null comes from a zero field and leaves form.t1 untouched, so hasF1 keeps whatever state
	 * it had before.
	 */
	protected void setTipoAnexoQ(String valueArg, AnexoQ form) {
		if (valueArg == null) return;
		if ("1,2".indexOf(valueArg) == -1) {
			throw new InvalidMessageException("tipoAnexoQ contém um valor diferente dos possíveis (1,2):" + valueArg);		
		} 
		if (!StringUtil.isNumeric(valueArg)) {
			if (StringUtil.isSignedNumeric(valueArg))
				//GRAVE: o valor do ficheiro tem um sinal
				throw new InvalidMessageException("tipoAnexoQ - Valor indicado com sinal em campo sem sinal",
													"DAFileRegistoQ01V05",
													"tipoAnexoQ");
			else
				throw new InvalidMessageException("tipoAnexoQ contém um número inválido:" + valueArg);
		}			
		byte value = Byte.parseByte(valueArg);
		{
		form.t1.setF1(value);
		}

	}
	/**
	 * Stores the raw text unchanged, leading zeros included; getNif parses it later with
	 * Long.parseLong.
	 */
	protected void setNif(String valueArg, Map fileData) {
		if (valueArg == null) return;
		if (fileData == null) throw new RuntimeException ("fileData is null!!");
		fileData.put("nifDeclaracao",valueArg);
	}
	protected void setExercicio(String valueArg, Map fileData) {
		if (valueArg == null) return;
		if (fileData == null) throw new RuntimeException ("fileData is null!!");
		if (!StringUtil.isNumeric(valueArg)) throw new InvalidMessageException("exercicio cont\u00e9m um n\u00famero inv\u00e1lido:" + valueArg);
		fileData.put("anoDeclaracao",valueArg);
	}
	/**
	 * The fresh map is discarded after the call, so the nifDeclaracao and anoDeclaracao values
	 * read here are not kept anywhere.
	 */
	public void readFrom(VariableSizeReader reader, AnexoQ form) {
		readFrom(reader,form,new HashMap());
	}
	/**
	 * currentField counts fields from 1, so a failure while handling the NIF is reported as field
	 * 3.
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
			if (!NumberUtil.isZero(buffer)) {
				setTipoAnexoQ(buffer,form);
			} else {
				setTipoAnexoQ(null,form);
			}
			
			currentField++;
			buffer = reader.readString(NIF_LENGTH);
			if (!StringUtil.isEmpty(buffer)) {
				setNif(buffer,fileData);
			} else {
				setNif(null,fileData);
			}
			
			currentField++;
			buffer = reader.readString(EXERCICIO_LENGTH);
			if (!StringUtil.isEmpty(buffer)) {
				setExercicio(buffer,fileData);
			} else {
				setExercicio(null,fileData);
			}

			currentField++;
			// The filler is read and discarded only to move the reader past the last 155
			// characters of the record.
			buffer = reader.readString(FILLER_LENGTH);
		} catch (Exception e) {
			// Some exceptions carry no message, so their toString is used instead.
			String msg = e.getMessage()!=null ? e.getMessage() : e.toString();
			throw new InvalidMessageException("Error parsing field '"+currentField+"' in record 'DAFileRegistoQ01V05' : " + msg);			
		}
	}
	public void writeTo (VariableSizeWriter writer, AnexoQ form) {
		writeTo(writer,form, new HashMap());
	}
	public void writeTo (VariableSizeWriter writer, AnexoQ form, Map fileData) {
		int currentField=0;
		try {
			currentField++;
			writer.writeString(getTipoRegisto(),TIPOREGISTO_LENGTH);
			currentField++;
			if (form.t1.hasF1) {
				// Math.abs writes only the magnitude, so a stored value of -2 is written as 2.
				writer.writeNumeric(Math.abs(getTipoAnexoQ(form)), TIPOANEXOQ_LENGTH);
			} else {
				writer.writeNumeric("", TIPOANEXOQ_LENGTH);			
			}
			currentField++;
			// fileData must not be null here; the two-argument writeTo passes an empty map, so
			// blank numeric fields are written.
			if (fileData.get("nifDeclaracao") == null) {
				writer.writeNumeric("", NIF_LENGTH);
			} else {
				writer.writeNumeric(Math.abs(getNif(fileData)), NIF_LENGTH);
			}			
			currentField++;
			if (fileData.get("anoDeclaracao") == null) {
				writer.writeNumeric("", EXERCICIO_LENGTH);
			} else {
				writer.writeNumeric(Math.abs(getExercicio(fileData)), EXERCICIO_LENGTH);
			}			
			currentField++;
			writer.writeString(getFiller(),FILLER_LENGTH);

		} catch (Exception e) {
			throw new InvalidMessageException("Error constructing string ["+ currentField + "]: " + e.toString());
		}
	}
}
