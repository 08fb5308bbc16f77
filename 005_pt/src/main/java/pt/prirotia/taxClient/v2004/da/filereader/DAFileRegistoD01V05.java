/*
 * Reads and writes a fixed-width D01 record of 172 characters: a 3-character record tag, a 9-digit
 * tax number, a 4-digit year and 156 filler characters (3+9+4+156). Reading stores the tax number
 * and year as strings in a caller-supplied map under "nifDeclaracao" and "anoDeclaracao". Writing
 * takes them from the same keys, so a map filled by readFrom can be passed to writeTo. Both
 * directions handle the fields in record order, and any exception is rethrown as an
 * InvalidMessageException that carries the field's position.
 */
package pt.prirotia.taxClient.v2004.da.filereader;

import java.util.HashMap;
import java.util.Map;

import pt.prirotia.taxClient.v2004.common.data.InvalidMessageException;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.StringUtil;

public class DAFileRegistoD01V05
{
	// Variables used to store input lengths
	public static final int TIPOREGISTO_LENGTH = 3;
	public static final int NIF_LENGTH = 9;
	public static final int EXERCICIO_LENGTH = 4;
	public static final int FILLER_LENGTH = 156;
	
	protected String getTipoRegisto()
	{
		return "D01";
	}
	
	/**
	 * Returns 0 when the key is absent. Otherwise it parses the stored string, so a non-numeric
	 * value throws NumberFormatException when writeTo calls this.
	 */
	protected long getNif (Map fileData)
	{
		if (fileData.get("nifDeclaracao") == null)
			return 0;
		else
			return Long.parseLong ((String)fileData.get("nifDeclaracao"));
	}
	
	protected short getExercicio (Map fileData)
	{
		if (fileData.get("anoDeclaracao") == null)
			return 0;
		else
			return Short.parseShort ((String)fileData.get("anoDeclaracao"));
	}
	
	protected String getFiller()
	{
		return StringUtil.padSpaces(null, FILLER_LENGTH);
	}
	
	/**
	 * Stores nothing. It accepts null, an empty string or exactly "D01", and any other tag such as
	 * "D02" throws.
	 */
	protected void setTipoRegisto(String valueArg)
	{
		String value = null;
		
		value = valueArg;
		if (value == null || value.length() == 0) {
		}
		else if (value != null && value.equals("D01"))
			;
		else {
			throw new InvalidMessageException("tipoRegisto tem valor fixo = D01 diferente do que se tentou atribuir: " + value);
		}
	}

	/**
	 * A null value leaves the map untouched, so an earlier entry stays. The string is stored as
	 * read and is only parsed later, by getNif.
	 */
	protected void setNif(String valueArg,Map fileData)
	{
		if( valueArg == null ) return;
		
		if (fileData != null)
			fileData.put ("nifDeclaracao", valueArg);
		else
			throw new RuntimeException ("fileData is null!!");
	}
	
	/**
	 * Checks that the year is numeric before storing it, so a year such as "20A4" fails during
	 * reading rather than during writing.
	 */
	protected void setExercicio(String valueArg,Map fileData)
	{
		if( valueArg == null ) return;
		
		if (!StringUtil.isNumeric(valueArg)) throw new InvalidMessageException("exercicio cont\u00e9m um n\u00famero inv\u00e1lido:" + valueArg);
		if (fileData != null)
			fileData.put ("anoDeclaracao", valueArg);
		else
			throw new RuntimeException ("fileData is null!!");
	}
	
	/**
	 * Uses a fresh map, so the parsed values are checked but are not available to the caller
	 * afterwards.
	 */
	public void readFrom(VariableSizeReader reader)
	{
		readFrom(reader,new HashMap());
	}
	
	public void readFrom(VariableSizeReader reader,Map fileData)
	{
		// i counts fields 1 to 4 and is reported on failure. For example, a non-numeric year
		// produces "Error parsing field '3'".
		int i = 0;
        try {
			String buffer = null;
			
			i++;
			buffer = reader.readString(TIPOREGISTO_LENGTH);
			// An empty field is passed on as null, which every setter treats as "leave unset".
			if (!StringUtil.isEmpty(buffer)) {
				setTipoRegisto(buffer);
			} else {
				setTipoRegisto(null);
			}
			
			i++;
			buffer = reader.readString(NIF_LENGTH);
			if (!StringUtil.isEmpty(buffer)) {
				setNif(buffer,fileData);
			} else {
				setNif(null,fileData);
			}
			
			i++;
			buffer = reader.readString(EXERCICIO_LENGTH);
			if (!StringUtil.isEmpty(buffer)) {
				setExercicio(buffer,fileData);
			} else {
				setExercicio(null,fileData);
			}
						
			i++;
			// Read only to move the reader past the 156 filler characters. Its content is not
			// checked.
			buffer = reader.readString(FILLER_LENGTH);
		} catch (Exception e) {
			// Some exceptions carry no message, so toString is used to keep the exception type in
			// the report.
			String msg = e.getMessage() != null ? e.getMessage() : e.toString();
		    throw new InvalidMessageException ("Error parsing field '" + (i) + "' in record 'DAFileRegistoD01V05' : " + msg);            			
		}
	}
	
	/**
	 * With an empty map, both numeric fields are written as empty values of full width.
	 */
	public void writeTo(VariableSizeWriter writer)
	{
		writeTo(writer,new HashMap());
	}

	public void writeTo(VariableSizeWriter writer,Map fileData)
	{
		int i = 0;
        try {
			i++;
			writer.writeString(getTipoRegisto(),TIPOREGISTO_LENGTH);
			
			i++;
			// Absent entries are written as an empty numeric of full width. Present ones are
			// parsed back through getNif/getExercicio, so a non-numeric string fails here.
			// fileData must not be null; the one-argument writeTo passes an empty map.
			if (fileData.get("nifDeclaracao")==null)
				writer.writeNumeric("",NIF_LENGTH);
			else 
				writer.writeNumeric(Math.abs(getNif(fileData)),NIF_LENGTH);
			
			i++;
			if (fileData.get("anoDeclaracao")==null)
				writer.writeNumeric("",EXERCICIO_LENGTH);
			else 
				writer.writeNumeric(Math.abs(getExercicio(fileData)),EXERCICIO_LENGTH);			
			
			i++;
			// Filler brings the record to its fixed total of 172 characters.
			writer.writeString(getFiller(),FILLER_LENGTH);
			
        } catch (Exception e) {
            throw new InvalidMessageException ("Error constructing string [" + i + "]: " + e.toString());
        }
	}
}
