/*
 * Maps the fixed-width record with type code "08": a 2-character code, a 3-character record count,
 * a 9-digit number from form.t20, a 13-digit total from form.t6 and a 107-character filler, 134
 * characters in all. The record count is not kept in the Rosto form but in the caller's fileData
 * map under the key "numRegistos". Reading stores it there and writing takes it back from there,
 * while the other fields go through the form as numeric values that are validated on read and
 * written unsigned. Errors in either direction are wrapped with the 1-based index of the field
 * being processed.
 */
package pt.prirotia.taxClient.v2013.iva.filereader;

import java.util.HashMap;
import java.util.Map;

import pt.prirotia.taxClient.v2013.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2013.iva.data.Rosto;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.NumberUtil;
import pt.opensoft.util.StringUtil;

/**
 *  Registo Tipo  B
 */
public class IVAFileRegistoB06V06 
{
	public static final int TIPOREGISTO_LENGTH=2;
	public static final int NUMREGISTOS_LENGTH=3;
	public static final int NIFTOC_LENGTH=9;
	public static final int TOTAL90A96_LENGTH=13;
	public static final int FILLER_LENGTH=107;
	
	protected String getTipoRegisto()
	{
		return "08";
	}
	
	/**
	 * Requires a non-null fileData, which writeTo checks first. It parses the stored string as a
	 * short, so a count that is not numeric throws, and that failure is reported as a field-2
	 * write error.
	 */
	protected short getNumRegistos(Map fileData)
	{
		if(fileData.get("numRegistos")==null)
			return (short) 0;
		else
			return Short.parseShort((String)fileData.get("numRegistos"));
	}
	
	protected long getNifTOC(Rosto form)
	{
		if (form.t20.hasF1) {
			return form.t20.getF1();
		} else {
			return 0;
		}
	}
	
	protected long getTotal90a96(Rosto form)
	{
		if (form.t6.hasF500) {
			return form.t6.getF500();
		} else {
			return 0;
		}
	}
	
	/**
	 * Supplies the 107-character gap that completes the record; its content never comes from the
	 * form.
	 */
	protected String getFiller()
	{
		return StringUtil.padSpaces(null, 107);
	}
	
	
	protected void setTipoRegisto(String input)
	{
		// TipoRegisto: CONST

		String value = (String)input;
		if (value != null && value.length() != 0)
		{
			if (value!=null && value.equals("08"))
			{	// ok - fixed value
			}
			else
			{
				throw new InvalidMessageException("tipoRegisto tem valor fixo = 08 diferente do que se tentou atribuir: " + value);
			}
		}
		
	}
	
	/**
	 * Stores the raw text as read, with no numeric check, for getNumRegistos to parse later. A
	 * null input returns before the null-map check, so a blank count needs no map.
	 */
	protected void setNumRegistos(String input, Map fileData)
	{
	if (input==null) return;
		if (fileData == null) throw new RuntimeException("fileData is null!!");

		fileData.put("numRegistos", input);	
	}
	
	protected void setNifTOC(String input, Rosto form)
	{
	if (input==null) return;
		if (!StringUtil.isNumeric(input))
		{
			if (StringUtil.isSignedNumeric(input))
				throw new InvalidMessageException("nifTOC - Valor indicado com sinal em campo sem sinal", "IVAFileRegistoB06V06", "nifTOC");
			throw new InvalidMessageException("nifTOC contém um número inválido:"+input);
		}
		long value = Long.parseLong(input);
		
		form.t20.setF1(value, false);
	}
	
	protected void setTotal90a96(String input, Rosto form)
	{
	if (input==null) return;
		if (!StringUtil.isNumeric(input))
		{
			if (StringUtil.isSignedNumeric(input))
				throw new InvalidMessageException("total90a96 - Valor indicado com sinal em campo sem sinal", "IVAFileRegistoB06V06", "total90a96");
			throw new InvalidMessageException("total90a96 contém um número inválido:"+input);
		}
		// Thirteen digits reach at most 9,999,999,999,999, which still fits a long.
		long value = Long.parseLong(input);
		
		form.t6.setF500(value, false);
	}
	
	
	
	
	/**
	 * Supplies a fresh map so that a non-blank count has somewhere to go; the count is then
	 * discarded along with the map.
	 */
	public void readFrom(VariableSizeReader reader, Rosto form)
	{
		readFrom(reader, form, new HashMap());
	}

	public void readFrom(VariableSizeReader reader, Rosto form, Map fileData)
	{
		int currentField=0;
	
	try
	{
		String buffer;
		
		do {
			// TIPOREGISTO
			currentField++;
			buffer=reader.readString(TIPOREGISTO_LENGTH);
		
			if (! StringUtil.isEmpty(buffer))
				setTipoRegisto(buffer);	
			else
				setTipoRegisto(null);
			
		} while(false);

		do {
			// NUMREGISTOS
			currentField++;
			buffer=reader.readString(NUMREGISTOS_LENGTH);
		
			if (! StringUtil.isEmpty(buffer))
				setNumRegistos(buffer, fileData);	
			else
				setNumRegistos(null, fileData);
			
		} while(false);

		do {
			// NIFTOC
			currentField++;
			buffer=reader.readString(NIFTOC_LENGTH);
		
			if (! NumberUtil.isZero(buffer))
				setNifTOC(buffer, form);	
			else
				setNifTOC(null, form);
			
		} while(false);

		do {
			// TOTAL90A96
			currentField++;
			buffer=reader.readString(TOTAL90A96_LENGTH);
		
			if (! NumberUtil.isZero(buffer))
				setTotal90a96(buffer, form);	
			else
				setTotal90a96(null, form);
			
		} while(false);

		do {
			// FILLER
			currentField++;
			// The filler is read only to move past it; its content is ignored.
			buffer=reader.readString(FILLER_LENGTH);
		
		} while(false);

	}
	catch (Exception e)
	{
		String msg=e.getMessage()!=null?e.getMessage():e.toString();
		throw new InvalidMessageException("Error parsing field '"+currentField+"' in record 'IVAFileRegistoB06V06' : " + msg, e);
	}
	}
	
	
	public void writeTo(VariableSizeWriter writer, Rosto form)
	{
		// With no map, the count field is always written empty.
		writeTo(writer, form, null);
	}

	public void writeTo(VariableSizeWriter writer, Rosto form, Map fileData)
	{
		int currentField=0;
	try
	{
		// TIPOREGISTO
		currentField++;
		writer.writeString(getTipoRegisto(), TIPOREGISTO_LENGTH);

		// NUMREGISTOS
		currentField++;
		// The count is written blank when there is no map or no stored count, such as when called
		// through the two-argument writeTo.
		if(fileData==null || fileData.get("numRegistos")==null)
			writer.writeNumeric("",NUMREGISTOS_LENGTH);
		else
			writer.writeNumeric(Math.abs(getNumRegistos(fileData)),NUMREGISTOS_LENGTH);

		// NIFTOC
		currentField++;
		if(form.t20.hasF1)
			writer.writeNumeric(Math.abs(getNifTOC(form)),NIFTOC_LENGTH);
		else
			writer.writeNumeric("",NIFTOC_LENGTH);

		// TOTAL90A96
		currentField++;
		if(form.t6.hasF500)
			writer.writeNumeric(Math.abs(getTotal90a96(form)),TOTAL90A96_LENGTH);
		else
			writer.writeNumeric("",TOTAL90A96_LENGTH);

		// FILLER
		currentField++;
		writer.writeString(getFiller(), FILLER_LENGTH);

	} catch (Exception e) {
		throw new InvalidMessageException("Error constructing string [" + currentField + "]: " + e.toString(), e);
	}
	}
	
}
