/*
 * Converts the N01 record between a 172-character fixed-width line and a string map. The fields
 * are a 3-character type, a 9-digit NIF, a 4-digit exercicio and a 156-character filler, read and
 * written in that order. The setters store raw strings under "nifDeclaracao" and "anoDeclaracao",
 * and the getters parse those keys back, so a map filled by readFrom can be passed to writeTo.
 * Every failure is reported as InvalidMessageException with the number of the field being handled.
 */
package pt.prirotia.taxClient.v2004.da.filereader;

import java.util.HashMap;
import java.util.Map;

import pt.prirotia.taxClient.v2004.common.data.InvalidMessageException;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.StringUtil;

/**
 * Class to map record N01 from file to fileData and vice-versa
 */

public class DAFileRegistoN01V04 implements DAFileRegistoN01
{
	/**
	 * Widths add up to 3+9+4+156 = 172 characters, and both directions rely on this order.
	 */
	public static final int TIPOREGISTO_LENGTH = 3;
	public static final int NIF_LENGTH = 9;
	public static final int EXERCICIO_LENGTH = 4;
	public static final int FILLER_LENGTH = 156;


	protected String getTipoRegisto()
	{
		return "N01";
	}

	/**
	 * Returns 0 when the key is missing; non-numeric text throws NumberFormatException, which
	 * writeTo wraps.
	 */
	protected long getNif(Map fileData)
	{
		if (fileData.get("nifDeclaracao")==null)
		  return 0;
		else
	      return Long.parseLong( (String) fileData.get("nifDeclaracao"));
	}

	protected short getExercicio(Map fileData)
	{
		if (fileData.get("anoDeclaracao")==null)
		  return 0;
		else
	      return Short.parseShort( (String) fileData.get("anoDeclaracao"));
	}


	protected String getFiller()
	{
		return StringUtil.padSpaces(null, 156);
	}


	/**
	 * Checks without storing: null or empty passes silently, N01 is accepted, and other text
	 * throws.
	 */
	protected void setTipoRegisto(String newValue)
	{
		String value = newValue;
		if ( (value == null) || (value.length() == 0) ){
		  return;
		}
		if ((value != null) && (value.equals("N01")))
		  ;//do nothing  a string e constante
		else
            throw new InvalidMessageException("tipoRegisto tem valor fixo = N01 diferente do que se tentou atribuir: " + value);
	}

	/**
	 * Stores the NIF text as read, with no numeric check; bad text fails only when writeTo parses
	 * it with getNif.
	 */
	protected void setNif(String newValue, Map fileData)
	{

		if (newValue == null )
		  return;

		if (fileData == null)
		  throw new RuntimeException ("fileData is null!!");
		fileData.put("nifDeclaracao", newValue);
	}

	/**
	 * A null value returns before the map check, and a null map throws before the numeric check.
	 * Text that StringUtil.isNumeric rejects is refused and never stored.
	 */
	protected void setExercicio(String newValue, Map fileData)
	{

		if (newValue == null )
		  return;

		if (fileData == null)
		  throw new RuntimeException ("fileData is null!!");
		if (!StringUtil.isNumeric(newValue)) throw new InvalidMessageException("exercicio cont\u00e9m um n\u00famero inv\u00e1lido:" + newValue);
		fileData.put("anoDeclaracao", newValue);
	}

    /**
    * Reads this record from a variable size reader into fileData
    */
    public void readFrom(VariableSizeReader reader) {
	   // The map is local, so the parsed values are dropped; the call checks the record and moves
	   // the reader past its 172 characters.
	   readFrom(reader, new HashMap());
    }

    public void readFrom(VariableSizeReader reader, Map fileData) {
        // Number of the field in progress, 1 to 4, used in the error message.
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


            /*----------------------    set nif  ---------------------*/
				last++; 
				buffer = reader.readString( NIF_LENGTH);

				if ( !StringUtil.isEmpty(buffer))
					setNif(buffer, fileData);
				else
				{
					setNif(null, fileData);
				}


            /*----------------------    set exercicio  ---------------------*/
				last++; 
				buffer = reader.readString( EXERCICIO_LENGTH);

				if ( !StringUtil.isEmpty(buffer))
					setExercicio(buffer, fileData);
				else
				{
					setExercicio(null, fileData);
				}

				//ignore filler

				last++; 
				// The filler is consumed and ignored so that the reader stops at the next record.
				buffer = reader.readString( FILLER_LENGTH);
	    }
		catch( Exception e)
		{
	    	String msg = ((e.getMessage() != null) ? e.getMessage() : e.toString());
		    // Setter failures are wrapped again, so a non-numeric exercicio gives "Error parsing
		    // field '3' in record ..." with the setter's message appended.
		    throw new InvalidMessageException("Error parsing field '"+ last +"' in record 'DAFileRegistoN01V04' : " + msg);
		}
	}

    /**
    * Writes the record data to the writer
    */

	public void writeTo(VariableSizeWriter writer)
	{
	  writeTo(writer, new HashMap());
	}

	public void writeTo(VariableSizeWriter writer, Map fileData)
	{
		// used to identify last String written in case of Exception
		int action=0;
		try
		{
	            action++; 
				writer.writeString(getTipoRegisto(), TIPOREGISTO_LENGTH);

	            action++; 
				// fileData must not be null here; the one-argument overload passes an
				// empty map, so blank numeric fields are written.
				if (fileData.get("nifDeclaracao")==null)
				   writer.writeNumeric( ("") ,NIF_LENGTH);
				else
				   writer.writeNumeric( Math.abs(getNif(fileData)) ,NIF_LENGTH);

	            action++; 
				// Math.abs drops any sign before the 4-digit field is written.
				if (fileData.get("anoDeclaracao")==null)
				   writer.writeNumeric( ("") ,EXERCICIO_LENGTH);
				else
				   writer.writeNumeric( Math.abs(getExercicio(fileData)) ,EXERCICIO_LENGTH);

				action++; 
				writer.writeString(getFiller(), FILLER_LENGTH);
		} catch(Exception e) { 
		    // action tells which field, 1 to 4, was being written when the failure happened.
		    throw new InvalidMessageException("Error constructing string [" + action + "]: " + e.toString());
		}
	}
}
