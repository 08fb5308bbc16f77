/*
 * Reads and writes the I99 record of the DA file, a fixed-width line of 172 characters made of a
 * three-character record type, a one-character annex type, two five-character counts and 158
 * characters of filler. readFrom consumes the fields in that order, checks the record type and the
 * annex type, and stores the annex type and both counts as strings in the caller's fileData map.
 * writeTo reads the same three keys back from that map, so a map filled by readFrom can be handed
 * to writeTo to rebuild the record.
 */
package pt.prirotia.taxClient.v2004.da.filereader;

import java.util.HashMap;
import java.util.Map;

import pt.prirotia.taxClient.v2004.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2004.da.data.AnexoI;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.StringUtil;

/**
 * Registo I99
 *
 * Cod:Tipo de Registo
 * size:3, type:string
 *
 * Cod:Tipo Anexo I
 * size:1, type:string
 *
 * Cod:Num Linhas
 * size:5, type:number
 *
 * Cod:Num Registos
 * size:5, type:number
 *
 * Cod:filler
 * size:158, type:string
 */
public class DAFileRegistoI99V04
{
	/**
	 * Fixed record type: setTipoRegisto compares input against it and writeTo writes it first, so
	 * output records start with "I99".
	 */
	protected String getTipoRegisto()
	{
		return("I99");
	}

	public static final int TIPOREGISTO_LENGTH = 3;

	protected String getTipoAnexoI(Map fileData)
	{
		String dataStr = ((String) fileData.get("tipoAnexoI"));
		return StringUtil.padChars(dataStr,' ',TIPOANEXOI_LENGTH,false);
	}

	public static final int TIPOANEXOI_LENGTH = 1;

	protected int getNumLinhas(Map fileData)
	{
		if(fileData.get("numLinhas") == null)
		{
			return -0;
		}
		String dataStr = ((String) fileData.get("numLinhas"));
		// The stored text is parsed as it is: "00042" gives 42, while text with a non-digit makes
		// parseInt throw NumberFormatException, which writeTo reports as field 3.
		return Integer.parseInt(dataStr);
	}

	public static final int NUMLINHAS_LENGTH = 5;

	protected int getNumRegistos(Map fileData)
	{
		if(fileData.get("numRegistos") == null)
		{
			return -0;
		}
		String dataStr = ((String) fileData.get("numRegistos"));
		return Integer.parseInt(dataStr);
	}

	public static final int NUMREGISTOS_LENGTH = 5;

	protected String getFiller()
	{
		String data = null;
		return StringUtil.padSpaces(data,FILLER_LENGTH);
	}

	public static final int FILLER_LENGTH = 158;

	protected void setTipoRegisto(String valueArg)
	{
		String value = (String) valueArg;
		// A null or empty value returns without the fixed-value check, so this setter does not
		// reject a blank type field.
		if(value == null||value.length() == 0)
		{
			return;
		}

		// Any other non-empty value, for example "I98", is rejected.
		if( value == null || !(value.equals(getTipoRegisto())) )
		{
			throw new InvalidMessageException("tipoRegisto tem valor fixo = "+getTipoRegisto()+" diferente do que se tentou atribuir: "+value);
		}

	}

	protected void setTipoAnexoI(String valueArg,Map fileData)
	{
		String value = (String) valueArg;
		if(value == null||value.length() == 0)
		{
			return;
		}
		String permitedValues = "B,C,D";
		// Trace: "C" is found at index 2 of "B,C,D" and passes, "A" gives -1 and fails, and ","
		// would be found by indexOf, so the comma test is what rejects it.
		if(value.indexOf(',') != -1 || permitedValues.indexOf(value) == -1)
		{
			throw new InvalidMessageException("tipoAnexoI contém um valor diferente dos possíveis "+"("+permitedValues+"):"+value);
		}
		// The map is checked only after validation, so an invalid value is reported before a null
		// map.
		if(fileData == null) throw new RuntimeException("fileData is null!!");
		fileData.put("tipoAnexoI",value.trim());

	}

	protected void setNumLinhas(String valueArg,Map fileData)
	{
		if(valueArg == null)
		{
			return;
		}

		if(fileData == null) throw new RuntimeException("fileData is null!!");
		// Stored unparsed, so digits are only checked when writeTo calls getNumLinhas.
		fileData.put("numLinhas",valueArg);
	}

	protected void setNumRegistos(String valueArg,Map fileData)
	{
		if(valueArg == null)
		{
			return;
		}

		if(fileData == null) throw new RuntimeException("fileData is null!!");
		fileData.put("numRegistos",valueArg);
	}

	public void readFrom(VariableSizeReader reader,AnexoI form)
	{
		readFrom(reader,form,new HashMap());
	}

	public void readFrom(VariableSizeReader reader,AnexoI form,Map fileData)
	{
		// Incremented before each read, so the error names the field (1 to 5) that was being read.
		int currentField = 0;
		try
		{
			currentField++;
			String buffer = reader.readString(TIPOREGISTO_LENGTH);
			if(!StringUtil.isEmpty(buffer)) setTipoRegisto(buffer);
			else setTipoRegisto(null);

			currentField++;
			buffer = reader.readString(TIPOANEXOI_LENGTH);
			if(!StringUtil.isEmpty(buffer)) setTipoAnexoI(buffer,fileData);
			else setTipoAnexoI(null,fileData);

			currentField++;
			buffer = reader.readString(NUMLINHAS_LENGTH);
			if(!StringUtil.isEmpty(buffer)) setNumLinhas(buffer,fileData);
			else setNumLinhas(null,fileData);

			currentField++;
			buffer = reader.readString(NUMREGISTOS_LENGTH);
			if(!StringUtil.isEmpty(buffer)) setNumRegistos(buffer,fileData);
			else setNumRegistos(null,fileData);

			currentField++;
			// Read only to move the reader past the whole record; its contents are not checked.
			buffer = reader.readString(FILLER_LENGTH);
		}
		catch(Exception e)
		{
			String msg = (e.getMessage() != null ? e.getMessage() : e.toString());
			throw new InvalidMessageException("Error parsing field '"+currentField+"' in record 'DAFileRegistoI99V04' : " + msg);
		}
	}

	public void writeTo(VariableSizeWriter writer,AnexoI form)
	{
		writeTo(writer,form,new HashMap());
	}

	public void writeTo(VariableSizeWriter writer,AnexoI form,Map fileData)
	{
		int currentField = 0;
		try
		{
			currentField++;
			writer.writeString(getTipoRegisto(),TIPOREGISTO_LENGTH);
			currentField++;
			// With no stored annex type, an empty one-character field is written and getTipoAnexoI
			// is not called.
			if (fileData.get("tipoAnexoI") == null) writer.writeString("", TIPOANEXOI_LENGTH);
			else writer.writeString(getTipoAnexoI(fileData),TIPOANEXOI_LENGTH);
			currentField++;
			if (fileData.get("numLinhas") == null) writer.writeNumeric("", NUMLINHAS_LENGTH);
			else writer.writeNumeric(Math.abs(getNumLinhas(fileData)),NUMLINHAS_LENGTH);
			currentField++;
			if (fileData.get("numRegistos") == null) writer.writeNumeric("", NUMREGISTOS_LENGTH);
			else writer.writeNumeric(Math.abs(getNumRegistos(fileData)),NUMREGISTOS_LENGTH);
			currentField++;
			writer.writeString(getFiller(),FILLER_LENGTH);
		}
		catch(Exception e)
		{
			throw new InvalidMessageException("Error constructing string [" + currentField + "]: " + e.toString());
		}
	}
}
