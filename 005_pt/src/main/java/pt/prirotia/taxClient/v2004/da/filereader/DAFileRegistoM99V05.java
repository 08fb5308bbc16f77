/*
 * Converts the M99 record between a 172-character fixed-width line and a string map. The fields
 * are a 3-character type, a 1-digit tipoAnexoM, a 3-digit numRegistos and a 165-character filler,
 * read and written in that order. The setters store raw strings under "tipoAnexoM" and
 * "numRegistos", and the getters parse the same keys, so a map that readFrom filled can be handed
 * to writeTo. Any failure surfaces as InvalidMessageException with the number of the field in
 * progress.
 */
package pt.prirotia.taxClient.v2004.da.filereader;

import java.util.HashMap;
import java.util.Map;

import pt.prirotia.taxClient.v2004.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2004.da.data.AnexoM;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.StringUtil;

/**
 * Class to map record M99 from file to fileData and vice-versa
 */

public class DAFileRegistoM99V05 implements DAFileRegistoM99
{
	/**
	 * Field widths total 3+1+3+165 = 172 characters; reading and writing both depend on this
	 * order.
	 */
	public static final int TIPOREGISTO_LENGTH = 3;
	public static final int TIPOANEXOM_LENGTH = 1;
	public static final int NUMREGISTOS_LENGTH = 3;
	public static final int FILLER_LENGTH = 165;


	protected String getTipoRegisto()
	{
		return "M99";
	}

	/**
	 * Absent key gives 0; text that does not parse as a byte throws NumberFormatException, which
	 * writeTo wraps.
	 */
	protected byte getTipoAnexoM(Map fileData)
	{
		if (fileData.get("tipoAnexoM")==null)
		  return 0;
		else
	      return Byte.parseByte( (String) fileData.get("tipoAnexoM"));
	}

	protected short getNumRegistos(Map fileData)
	{
		if (fileData.get("numRegistos")==null)
		  return 0;
		else
	      return Short.parseShort( (String) fileData.get("numRegistos"));
	}


	protected String getFiller()
	{
		return StringUtil.padSpaces(null, 165);
	}


	/**
	 * Validation only: null or empty returns without error, M99 is accepted, and anything else
	 * throws.
	 */
	protected void setTipoRegisto(String newValue)
	{
		String value = newValue;
		if ( (value == null) || (value.length() == 0) ){
		  return;
		}
		if ((value != null) && (value.equals("M99")))
		  ;//do nothing  a string e constante
		else
            throw new InvalidMessageException("tipoRegisto tem valor fixo = M99 diferente do que se tentou atribuir: " + value);
	}

	/**
	 * The value is parsed before the domain test, so non-numeric text throws
	 * NumberFormatException. The parsed number's text must appear in "1,2,3": "3" passes, "0" and
	 * "-1" throw. A null value leaves the map untouched.
	 */
	protected void setTipoAnexoM(String newValue, Map fileData)
	{

		if (newValue == null )
		  return;

		//verificar se o valor pertence ao dominio
		if ("1,2,3".indexOf(String.valueOf(Byte.parseByte(newValue))) == -1) //nao pertence ao dominio
		   throw new InvalidMessageException("tipoAnexoM contém um valor diferente dos possíveis (1,2,3):" + Byte.parseByte(newValue));

		if (fileData == null)
		  throw new RuntimeException ("fileData is null!!");
		fileData.put("tipoAnexoM", newValue);
	}

	/**
	 * No numeric check here; a non-numeric value is stored and only fails when writeTo parses it
	 * through getNumRegistos.
	 */
	protected void setNumRegistos(String newValue, Map fileData)
	{

		if (newValue == null )
		  return;

		if (fileData == null)
		  throw new RuntimeException ("fileData is null!!");
		fileData.put("numRegistos", newValue);
	}

    /**
    * Reads this record from a variable size reader into fileData
    */
    public void readFrom(VariableSizeReader reader, AnexoM form) {
	   // The map is local and discarded, so this overload serves to check the record and advance
	   // the reader by 172 characters.
	   readFrom(reader, form, new HashMap());
    }

    public void readFrom(VariableSizeReader reader, AnexoM form, Map fileData) {
        // Number of the field in progress, 1 to 4, reported if parsing fails.
        int last = 0;
		String buffer = "";
		try {
            /*----------------------    set tipoRegisto  ---------------------*/
				last++; 
				buffer = reader.readString( TIPOREGISTO_LENGTH);

				if ( !StringUtil.isEmpty(buffer))
					setTipoRegisto(buffer);
				else
				{
  					setTipoRegisto(null);
				}


            /*----------------------    set tipoAnexoM  ---------------------*/
				last++; 
				buffer = reader.readString( TIPOANEXOM_LENGTH);

				if ( !StringUtil.isEmpty(buffer))
					setTipoAnexoM(buffer, fileData);
				else
				{
					setTipoAnexoM(null, fileData);
				}


            /*----------------------    set numRegistos  ---------------------*/
				last++; 
				buffer = reader.readString( NUMREGISTOS_LENGTH);

				if ( !StringUtil.isEmpty(buffer))
					setNumRegistos(buffer, fileData);
				else
				{
					setNumRegistos(null, fileData);
				}

				//ignore filler

				last++; 
				// Reading the filler keeps the reader aligned on the start of the following
				// record.
				buffer = reader.readString( FILLER_LENGTH);
	    }
		catch( Exception e)
		{
	    	String msg = ((e.getMessage() != null) ? e.getMessage() : e.toString());
		    // Errors from the setters are wrapped a second time: a tipoAnexoM of "5" yields "Error
		    // parsing field '2' in record ..." plus the domain message.
		    throw new InvalidMessageException("Error parsing field '"+ last +"' in record 'DAFileRegistoM99V05' : " + msg);
		}
	}

    /**
    * Writes the record data to the writer
    */

	public void writeTo(VariableSizeWriter writer, AnexoM form)
	{
	  writeTo(writer, form, new HashMap());
	}

	public void writeTo(VariableSizeWriter writer, AnexoM form, Map fileData)
	{
		// used to identify last String written in case of Exception
		int action=0;
		try
		{
	            action++; 
				writer.writeString(getTipoRegisto(), TIPOREGISTO_LENGTH);

	            action++; 
				// fileData must not be null here; the two-argument overload passes an
				// empty map, so blank numeric fields are written.
				if (fileData.get("tipoAnexoM")==null)
				   writer.writeNumeric( ("") ,TIPOANEXOM_LENGTH);
				else
				   writer.writeNumeric( Math.abs(getTipoAnexoM(fileData)) ,TIPOANEXOM_LENGTH);

	            action++; 
				// Math.abs removes any sign before writing, so "-12" is written as 12.
				if (fileData.get("numRegistos")==null)
				   writer.writeNumeric( ("") ,NUMREGISTOS_LENGTH);
				else
				   writer.writeNumeric( Math.abs(getNumRegistos(fileData)) ,NUMREGISTOS_LENGTH);

				action++; 
				writer.writeString(getFiller(), FILLER_LENGTH);
		} catch(Exception e) { 
		    // action identifies the field, 1 to 4, being written when the exception occurred.
		    throw new InvalidMessageException("Error constructing string [" + action + "]: " + e.toString());
		}
	}
}
