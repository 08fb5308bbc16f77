/*
 * Handles the version 06 file header record, with "06" as the only accepted version. Modelo10File
 * uses it only when READ_V06 is set. Reading checks the fixed fields and keeps only the date,
 * under "dataFicheiro". Writing emits the constants and the map's date, or an empty date when the
 * map is null or has no date.
 */
package pt.prirotia.taxClient.v2011.modelo10.filereader;

import pt.prirotia.taxClient.v2011.common.data.InvalidMessageException;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;

public class Modelo10FileRegisto001V06
{
  protected String getTipoRegisto()
  {
    return "001";
  }

  protected String getTipoFicheiro()
  {
    return "ASCII";
  }

  protected byte getVersaoFicheiro()
  {
    return 6;
  }

	protected pt.opensoft.util.DateTime getDataFicheiro(java.util.Map fileData)
	{
		return (pt.opensoft.util.DateTime) fileData.get("dataFicheiro");	}

	/**
	 * 3 + 5 + 2 + 8 + 154 = 172, the header length Modelo10File requires.
	 */
	public static final int TIPOREGISTO_LENGTH = 3;
	public static final int TIPOFICHEIRO_LENGTH = 5;
	public static final int VERSAOFICHEIRO_LENGTH = 2;
	public static final int DATAFICHEIRO_LENGTH = 8;
	public static final int FILLER_LENGTH = 154;

	protected String getFiller()
	{
		 return pt.opensoft.util.StringUtil.padSpaces(null, FILLER_LENGTH);	}

	/**
	 * A null or empty value passes unchecked; any other text must be exactly "001".
	 */
	protected void setTipoRegisto(String valueArg)
	{
		String value = valueArg;
		if ((value == null) || (value.length() == 0))
			return;
		if ((value != null) && (value.equals("001")))
		{

		}
		else
		{
			throw new pt.prirotia.taxClient.v2011.common.data.InvalidMessageException("tipoRegisto tem valor fixo = 001 diferente do que se tentou atribuir: " + value);
		}																			
	}


	/**
	 * Same rule as for the record type, with "ASCII" as the only accepted non-empty value.
	 */
	protected void setTipoFicheiro(String valueArg)
	{
		String value = valueArg;
		if ((value == null) || (value.length() == 0))
			return;
		if ((value != null) && (value.equals("ASCII")))
		{

		}
		else
		{
			throw new pt.prirotia.taxClient.v2011.common.data.InvalidMessageException("tipoFicheiro tem valor fixo = ASCII diferente do que se tentou atribuir: " + value);
		}																			
	}


	/**
	 * null is rejected. readFrom passes null for a zero field, so "00" fails with a message that
	 * shows null.
	 */
	protected void setVersaoFicheiro(String valueArg)
	{
		if ((valueArg != null) && ("06".equals(valueArg)))
		{

		}
		else
		{
			throw new pt.prirotia.taxClient.v2011.common.data.InvalidMessageException("versaoFicheiro tem valor fixo = 06 diferente do que se tentou atribuir: " + valueArg);
		}																			
	}


	protected void setDataFicheiro(String valueArg, java.util.Map fileData)
	{
		if (valueArg == null) {
			return;
		}
		pt.opensoft.util.DateTime value = new pt.opensoft.util.DateTime(valueArg, "yyyyMMdd");
		if (value == null) {
			return;
		}
		
		// Reached with a null map only when a caller passes one to the two-argument readFrom and
		// the date field holds a real date.
		if (fileData == null)
			throw new java.lang.RuntimeException("fileData is null!!");
		fileData.put("dataFicheiro", value);	
	}


	/**
	 * A new map is passed, so the parsed date is thrown away for callers of this overload.
	 */
	public void readFrom(VariableSizeReader reader)
	{
		readFrom(reader, new java.util.HashMap());
	}

	public void readFrom(VariableSizeReader reader, java.util.Map fileData)
	{
		
		// currentField names the failing field in the error, and any exception, setter checks
		// included, is rewrapped with this record's name.
		int currentField = 0;
		try {
			currentField++; //1
	    	String buffer = reader.readString(3);
	    	if (!pt.opensoft.util.StringUtil.isEmpty(buffer))
			{
				this.setTipoRegisto(buffer);
			}
	    	else
	    	{
	    		this.setTipoRegisto(null);
	    	}	    	 		
			currentField++; //2
	    	// 005 and 002 are octal literals in Java, equal to 5 and 2.
	    	buffer = reader.readString(005);
	    	if (!pt.opensoft.util.StringUtil.isEmpty(buffer))
			{
				this.setTipoFicheiro(buffer);
			}
	    	else
	    	{
	    		this.setTipoFicheiro(null);
	    	}	    	 		
			currentField++; //3
	    	buffer = reader.readString(002);
	    	if (!pt.opensoft.util.NumberUtil.isZero(buffer))
			{
				this.setVersaoFicheiro(buffer);
			}
	    	else
	    	{
	    		this.setVersaoFicheiro(null);
	    	}	    	 		
			currentField++; //4
	    	buffer = reader.readString(8);
	    	// The writer's empty-date text is not parsed, so the map keeps no date for it.
	    	if (buffer != null && !buffer.equals(VariableSizeWriter.getEmptyDate("yyyyMMdd")))
			{
				this.setDataFicheiro(buffer, fileData);
			}
	    	else
	    	{
	    		this.setDataFicheiro(null, fileData);
	    	}	    	 		
			currentField++; //5
	    	// Consumes the 154 filler characters without checking them.
	    	buffer = reader.readString(154);
			} 
		catch (Exception e)
		{	
			String msg = e.getMessage() != null ? e.getMessage() : e.toString();
			throw new InvalidMessageException("Error parsing field '" + currentField + "' in record 'Modelo10FileRegisto001V06' : " + msg, e);
		}		
	}
	
	public void writeTo(VariableSizeWriter writer)
	{
		// The null map is handled by the null test in the two-argument writeTo.
		writeTo(writer, null);
	}

	public void writeTo(VariableSizeWriter writer, java.util.Map fileData)
	{
		int currentField = 0;
		
		try {
			currentField++; //1
	    	writer.writeString(getTipoRegisto(), 3);
			currentField++; //2
	    	writer.writeString(getTipoFicheiro(), 005);
			currentField++; //3
	    	writer.writeNumeric(getVersaoFicheiro(), 002);
			currentField++; //4
	    	// The one-argument writeTo passes a null map, so an empty date is written.
	    	if (fileData == null || fileData.get("dataFicheiro") == null)
	    		writer.writeDate(null, "yyyyMMdd");
	    	else
	    		writer.writeDate(getDataFicheiro(fileData), "yyyyMMdd");
			currentField++; //5
	    	writer.writeString(getFiller(), 154);
			} 
		catch (Exception e)
		{
			// A write failure is wrapped with the field number reached, such as [4] for the date.
			throw new InvalidMessageException("Error constructing string [" + currentField + "]: " + e.toString(), e);
		}
	}

}
