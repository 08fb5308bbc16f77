/*
 * Splits the parent's 84-character table 9 record into four 21-character pieces, one per line
 * list, so that l396, l397a, l397b and l398 can each be read or written on their own for row i.
 * Each readFroml method reads a value field and then a NIF field through the inherited setters,
 * which create row i in that one list only. Each writeTol method writes the same two fields from
 * row i, using the inherited getters and length constants. A piece can be written once row i
 * exists in its list, which the matching reader or the setters provide.
 */
package pt.prirotia.taxClient.v2015.irc.opensoftreader;

import java.util.Map;

import pt.prirotia.taxClient.v2015.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2015.irc.data.Rosto;
import pt.prirotia.taxClient.v2015.irc.data.rosto.Table_9;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.NumberUtil;

/**
 * Subclasse de IRCOpensoftRegisto_Rosto_Q09 que lê e escreve cada linha do quadro 9 em separado.
 */

public class IRCOpensoftRegisto_Rosto_Q09Enhanced extends IRCOpensoftRegisto_Rosto_Q09 
{
    
    /**
     * The subclass keeps its own copy of the row index because the parent's field is private. The
     * constructor sets both to the same value, so the inherited setters and getters and the
     * methods here always address the same row.
     */
    private int i;
    
    public IRCOpensoftRegisto_Rosto_Q09Enhanced(int i)
    {
    	super(i);
    	this.i = i;
    }
    
    
    /**
     * Reads only the l396 pair, a 12-character value and then a 9-character NIF. A read here
     * creates row i in l396 alone, so the parent's full writeTo would still need rows in the other
     * three lists.
     */
    public void readFroml396(VariableSizeReader reader, Rosto form, Map fileData) 
	{
		int currentField = 0;
	
		try
		{
			++currentField;
			String buffer = reader.readString(VALPREJ396_LENGTH);
			// A zero field becomes null, so only the row is created and nothing is stored.
			if (!NumberUtil.isZero(buffer))
			{
				setValPrej396(buffer, form);
			}
			else
			{
				setValPrej396(null, form);
			}
			
			++currentField;
			buffer = reader.readString(NIFPREJ396_LENGTH);
			if (!NumberUtil.isZero(buffer))
			{
				setNifPrej396(buffer, form);
			}
			else
			{
				setNifPrej396(null, form);
			}
		}
		catch (Exception e)
		{
			// Field numbers restart at 1 in each piece, so field '2' here means the l396 NIF; the
			// message names the subclass as the record.
			String msg = (e.getMessage() != null) ? e.getMessage() : e.toString();
			throw new InvalidMessageException("Error parsing field '" + currentField +
				"' in record 'IRCOpensoftRegisto_Rosto_Q09Enhanced' : " + msg, e);
		}
	}

	/**
	 * Same pattern for l397a; padding of that list happens in whichever of its setters runs first.
	 */
	public void readFroml397a(VariableSizeReader reader, Rosto form, Map fileData)
	{
		int currentField = 0;

		try
		{
			++currentField;
			String buffer = reader.readString(VALPREJ397A_LENGTH);
			if (!NumberUtil.isZero(buffer))
			{
				setValPrej397a(buffer, form);
			}
			else
			{
				setValPrej397a(null, form);
			}
			
			++currentField;
			buffer = reader.readString(NIFPREJ397A_LENGTH);
			if (!NumberUtil.isZero(buffer))
			{
				setNifPrej397a(buffer, form);
			}
			else
			{
				setNifPrej397a(null, form);
			}
		}
		catch (Exception e)
		{
			String msg = (e.getMessage() != null) ? e.getMessage() : e.toString();
			throw new InvalidMessageException("Error parsing field '" + currentField +
				"' in record 'IRCOpensoftRegisto_Rosto_Q09Enhanced' : " + msg, e);
		}
	}
	
	/**
	 * Same pattern for l397b, which consumes the next 21 characters.
	 */
	public void readFroml397b(VariableSizeReader reader, Rosto form, Map fileData)
	{
		int currentField = 0;

		try
		{
			++currentField;
			String buffer = reader.readString(VALPREJ397B_LENGTH);
			if (!NumberUtil.isZero(buffer))
			{
				setValPrej397b(buffer, form);
			}
			else
			{
				setValPrej397b(null, form);
			}
			
			++currentField;
			buffer = reader.readString(NIFPREJ397B_LENGTH);
			if (!NumberUtil.isZero(buffer))
			{
				setNifPrej397b(buffer, form);
			}
			else
			{
				setNifPrej397b(null, form);
			}
		}
		catch (Exception e)
		{
			String msg = (e.getMessage() != null) ? e.getMessage() : e.toString();
			throw new InvalidMessageException("Error parsing field '" + currentField +
				"' in record 'IRCOpensoftRegisto_Rosto_Q09Enhanced' : " + msg, e);
		}
	}
		
	/**
	 * Writes the l396 pair with the parent's rules: the absolute value when the flag is set, and
	 * an empty numeric field of full width otherwise. It needs row i to exist in l396.
	 */
	public void writeTol396(VariableSizeWriter writer, Rosto form, Map fileData)
	{
		int currentField = 0;

		try
		{
			++currentField;
			if (form.t9.l396.get(i).hasF396_8)
			{
				writer.writeNumeric(Math.abs(getValPrej396(form)), VALPREJ396_LENGTH);
			}
			else
			{
				writer.writeNumeric("", VALPREJ396_LENGTH);
			}
			
			++currentField;
			if (form.t9.l396.get(i).hasF396_20)
			{
				writer.writeNumeric(Math.abs(getNifPrej396(form)), NIFPREJ396_LENGTH);
			}
			else
			{
				writer.writeNumeric("", NIFPREJ396_LENGTH);
			}
			
		}
		catch (Exception e)
		{
			// Write errors use the bracket form and the cause's toString, like the parent's
			// writeTo.
			throw new InvalidMessageException("Error constructing string [" + currentField + "]: "
				+ e.toString(), e);
		}
    }

	/**
	 * Same pattern for l398: a 12-character value, then a 9-character NIF.
	 */
	public void readFroml398(VariableSizeReader reader, Rosto form, Map fileData)
	{
		int currentField = 0;

		try
		{
			++currentField;
			String buffer = reader.readString(VALQUOTASPARTES398_LENGTH);
			if (!NumberUtil.isZero(buffer))
			{
				setValQuotasPartes398(buffer, form);
			}
			else
			{
				setValQuotasPartes398(null, form);
			}
			
			++currentField;
			buffer = reader.readString(NIFQUOTASPARTES398_LENGTH);
			if (!NumberUtil.isZero(buffer))
			{
				setNifQuotasPartes398(buffer, form);
			}
			else
			{
				setNifQuotasPartes398(null, form);
			}
		}
		catch (Exception e)
		{
			String msg = (e.getMessage() != null) ? e.getMessage() : e.toString();
			throw new InvalidMessageException("Error parsing field '" + currentField +
				"' in record 'IRCOpensoftRegisto_Rosto_Q09Enhanced' : " + msg, e);
		}
	}

	/**
	 * Mirror of readFroml397a: the 21 characters it writes are what that reader consumes.
	 */
	public void writeTol397a(VariableSizeWriter writer, Rosto form, Map fileData)
	{
		int currentField = 0;

		try
		{
			++currentField;
			if (form.t9.l397a.get(i).hasF397_8a)
			{
				writer.writeNumeric(Math.abs(getValPrej397a(form)), VALPREJ397A_LENGTH);
			}
			else
			{
				writer.writeNumeric("", VALPREJ397A_LENGTH);
			}
			
			++currentField;
			if (form.t9.l397a.get(i).hasF397_20a)
			{
				writer.writeNumeric(Math.abs(getNifPrej397a(form)), NIFPREJ397A_LENGTH);
			}
			else
			{
				writer.writeNumeric("", NIFPREJ397A_LENGTH);
			}
			
		}
		catch (Exception e)
		{
			throw new InvalidMessageException("Error constructing string [" + currentField + "]: "
				+ e.toString(), e);
		}
    }

	/**
	 * Mirror of readFroml397b; it needs row i in l397b.
	 */
	public void writeTol397b(VariableSizeWriter writer, Rosto form, Map fileData)
	{
		int currentField = 0;

		try
		{
			++currentField;
			if (form.t9.l397b.get(i).hasF397_8b)
			{
				writer.writeNumeric(Math.abs(getValPrej397b(form)), VALPREJ397B_LENGTH);
			}
			else
			{
				writer.writeNumeric("", VALPREJ397B_LENGTH);
			}
			
			++currentField;
			if (form.t9.l397b.get(i).hasF397_20b)
			{
				writer.writeNumeric(Math.abs(getNifPrej397b(form)), NIFPREJ397B_LENGTH);
			}
			else
			{
				writer.writeNumeric("", NIFPREJ397B_LENGTH);
			}
			
		}
		catch (Exception e)
		{
			throw new InvalidMessageException("Error constructing string [" + currentField + "]: "
				+ e.toString(), e);
		}
    }
	
	/**
	 * Mirror of readFroml398; it needs row i in l398.
	 */
	public void writeTol398(VariableSizeWriter writer, Rosto form, Map fileData)
	{
		int currentField = 0;

		try
		{
			++currentField;
			if (form.t9.l398.get(i).hasF398_8)
			{
				writer.writeNumeric(Math.abs(getValQuotasPartes398(form)), VALQUOTASPARTES398_LENGTH);
			}
			else
			{
				writer.writeNumeric("", VALQUOTASPARTES398_LENGTH);
			}
			
			++currentField;
			if (form.t9.l398.get(i).hasF398_20)
			{
				writer.writeNumeric(Math.abs(getNifQuotasPartes398(form)), NIFQUOTASPARTES398_LENGTH);
			}
			else
			{
				writer.writeNumeric("", NIFQUOTASPARTES398_LENGTH);
			}
			
		}
		catch (Exception e)
		{
			throw new InvalidMessageException("Error constructing string [" + currentField + "]: "
				+ e.toString(), e);
		}
    }

}
