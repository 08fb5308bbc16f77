/*
 * Reads and writes row i of table 9 of the Rosto form as one fixed-width record of eight numeric
 * fields. Each of the line lists l396, l397a, l397b and l398 contributes a value of 12 characters
 * and a NIF of 9, in that order, 84 characters in all. readFrom takes each field from the reader
 * and passes zero fields as null. It hands the text to a setter that makes sure row i exists,
 * rejects non-numeric or signed text and stores the value as a long. writeTo walks the same order:
 * it writes the absolute value of each field whose has flag is set, and an empty numeric field
 * otherwise.
 */
package pt.prirotia.taxClient.v2015.irc.opensoftreader;

import java.util.Map;

import pt.prirotia.taxClient.v2015.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2015.irc.data.Rosto;
import pt.prirotia.taxClient.v2015.irc.data.rosto.Table_9;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.NumberUtil;
import pt.opensoft.util.StringUtil;

public class IRCOpensoftRegisto_Rosto_Q09
{
    /**
     * Widths of the eight fields in read and write order; each value/NIF pair spans 12 + 9 = 21
     * characters.
     */
    public static final int VALPREJ396_LENGTH = 12;
    public static final int NIFPREJ396_LENGTH = 9;
    public static final int VALPREJ397A_LENGTH = 12;
    public static final int NIFPREJ397A_LENGTH = 9;
    public static final int VALPREJ397B_LENGTH = 12;
    public static final int NIFPREJ397B_LENGTH = 9;
    public static final int VALQUOTASPARTES398_LENGTH = 12;
    public static final int NIFQUOTASPARTES398_LENGTH = 9;
    /**
     * Row index used in all four line lists; it is set only in the constructor, so one instance
     * always handles the same row of each list.
     */
    private int i;
    
    public IRCOpensoftRegisto_Rosto_Q09(int i)
    {
    	this.i = i;
    }
    // Accessor getters ******************************************************
    /**
     * The value of the{@link Table_9.Line_396#f396_8}
     */
    protected long getValPrej396(Rosto form)
    {
        // Returns 0L for an unset field instead of failing. writeTo tests the same flag first, so
        // it never writes this fallback. Every getter below follows the same pattern for its own
        // list and field.
        if (form.t9.l396.get(i).hasF396_8) 
        {
        	return form.t9.l396.get(i).getF396_8();
        }
        return 0L;
    }

    /**
     * The value of the{@link Table_9.Line_396#f396_20}
     */
    protected long getNifPrej396(Rosto form)
    {
        if (form.t9.l396.get(i).hasF396_20) 
        {
        	return form.t9.l396.get(i).getF396_20();
        }
        return 0L;
    }

    /**
     * The value of the{@link Table_9.Line_397a#f397_8a}
     */
    protected long getValPrej397a(Rosto form)
    {
        if (form.t9.l397a.get(i).hasF397_8a) 
        {
        	return form.t9.l397a.get(i).getF397_8a();
        }
        return 0L;
    }

    /**
     * The value of the{@link Table_9.Line_397a#f397_20a}
     */
    protected long getNifPrej397a(Rosto form)
    {
        if (form.t9.l397a.get(i).hasF397_20a) 
        {
        	return form.t9.l397a.get(i).getF397_20a();
        }
        return 0L;
    }

    /**
     * The value of the{@link Table_9.Line_397b#f397_8b}
     */
    protected long getValPrej397b(Rosto form)
    {
        if (form.t9.l397b.get(i).hasF397_8b) 
        {
        	return form.t9.l397b.get(i).getF397_8b();
        }
        return 0L;
    }

    /**
     * The value of the{@link Table_9.Line_397b#f397_20b}
     */
    protected long getNifPrej397b(Rosto form)
    {
        if (form.t9.l397b.get(i).hasF397_20b) 
        {
        	return form.t9.l397b.get(i).getF397_20b();
        }
        return 0L;
    }

    /**
     * The value of the{@link Table_9.Line_398#f398_8}
     */
    protected long getValQuotasPartes398(Rosto form)
    {
        if (form.t9.l398.get(i).hasF398_8) 
        {
        	return form.t9.l398.get(i).getF398_8();
        }
        return 0L;
    }

    /**
     * The value of the{@link Table_9.Line_398#f398_20}
     */
    protected long getNifQuotasPartes398(Rosto form)
    {
        if (form.t9.l398.get(i).hasF398_20) 
        {
        	return form.t9.l398.get(i).getF398_20();
        }
        return 0L;
    }
    
    // Accessor setters ******************************************************
    /**
     * Sets the value of the field {@link Table_9.Line_396#f396_8}
     * 
     */
    protected void setValPrej396(String valueArg, Rosto form)
    {
    	// Creates row i before the null check, so even a zero field leaves a line object at index
    	// i, and writeTo relies on that when it calls get(i) on every list. The row is added only
    	// when the list holds fewer than i + 1 entries: with i = 2 and two rows, a new line goes
    	// in at index 2, while with three rows the existing one is kept.
    	if (form.t9.l396.size()<i+1)
    	{
    		form.t9.l396.add(i, new Table_9.Line_396());    		
    	}
    	// Null means the field was zero in the input: the row now exists, but nothing is stored in
    	// the field.
    	if (valueArg == null)
        {
            return;
        }
        
        // The unsigned check comes first, and the signed check only chooses the message. Text such
        // as "-5" gets the sign error naming record and field; anything else gets the generic
        // invalid-number error.
        if (!StringUtil.isNumeric(valueArg)) 
        {
            if (StringUtil.isSignedNumeric(valueArg)) {
                throw new InvalidMessageException(
                    "valPrej396 - Valor indicado com sinal em campo sem sinal",
                    "IRCOpensoftRegisto_Rosto_Q09", "valPrej396");
            }

            throw new InvalidMessageException(
                "valPrej396 contém um número inválido:" + valueArg);
        }

        // The parsed long goes into row i. Every setter below repeats these steps for its own list
        // and field.
        long value = Long.parseLong(valueArg);
        form.t9.l396.get(i).setF396_8(value, false);
    }

    /**
     * Sets the value of the field {@link Table_9.Line_396#f396_20}
     *
     */
    protected void setNifPrej396(String valueArg, Rosto form)
    {
    	if (form.t9.l396.size()<i+1)
    	{
    		form.t9.l396.add(i, new Table_9.Line_396());    		
    	}
    	if (valueArg == null)
        {
            return;
        }
        
        if (!StringUtil.isNumeric(valueArg)) 
        {
            if (StringUtil.isSignedNumeric(valueArg)) {
                throw new InvalidMessageException(
                    "nifPrej396 - Valor indicado com sinal em campo sem sinal",
                    "IRCOpensoftRegisto_Rosto_Q09", "nifPrej396");
            }

            throw new InvalidMessageException(
                "nifPrej396 contém um número inválido:" + valueArg);
        }

        long value = Long.parseLong(valueArg);
        
        form.t9.l396.get(i).setF396_20(value, false);  
    }

    /**
     * Sets the value of the field {@link Table_9.Line_397a#f397_8a}
     *
     */
    protected void setValPrej397a(String valueArg, Rosto form)
    {
    	// Same steps as setValPrej396, on the l397a list. Both setters of a list pad it, so
    	// whichever field of the pair is read first creates the row.
    	if (form.t9.l397a.size()<i+1)
    	{
    		form.t9.l397a.add(i, new Table_9.Line_397a());    		
    	}
    	if (valueArg == null)
        {
            return;
        }
        
        if (!StringUtil.isNumeric(valueArg)) 
        {
            if (StringUtil.isSignedNumeric(valueArg)) {
                throw new InvalidMessageException(
                    "valPrej397a - Valor indicado com sinal em campo sem sinal",
                    "IRCOpensoftRegisto_Rosto_Q09", "valPrej397a");
            }

            throw new InvalidMessageException(
                "valPrej397a contém um número inválido:" + valueArg);
        }
        
        long value = Long.parseLong(valueArg);
        
        form.t9.l397a.get(i).setF397_8a(value, false);
    }

    /**
     * Sets the value of the field {@link Table_9.Line_397a#f397_20a}
     *
     */
    protected void setNifPrej397a(String valueArg, Rosto form)
    {
    	if (form.t9.l397a.size()<i+1)
    	{
    		form.t9.l397a.add(i, new Table_9.Line_397a());    		
    	}
    	if (valueArg == null)
        {
            return;
        }
        
        if (!StringUtil.isNumeric(valueArg)) 
        {
            if (StringUtil.isSignedNumeric(valueArg)) {
                throw new InvalidMessageException(
                    "nifPrej397a - Valor indicado com sinal em campo sem sinal",
                    "IRCOpensoftRegisto_Rosto_Q09", "nifPrej397a");
            }

            throw new InvalidMessageException(
                "nifPrej397a contém um número inválido:" + valueArg);
        }

        long value = Long.parseLong(valueArg);
        
        form.t9.l397a.get(i).setF397_20a(value, false);
    }

    /**
     * Sets the value of the field {@link Table_9.Line_397b#f397_8b}
     *
     */
    protected void setValPrej397b(String valueArg, Rosto form)
    {
    	// Padding happens here for l397b, ahead of the null check, for the same reason as in l396.
    	if (form.t9.l397b.size()<i+1)
    	{
    		form.t9.l397b.add(i, new Table_9.Line_397b());    		
    	}
    	
    	if (valueArg == null)
        {
            return;
        }
        
        if (!StringUtil.isNumeric(valueArg)) 
        {
            if (StringUtil.isSignedNumeric(valueArg)) {
                throw new InvalidMessageException(
                    "valPrej397b - Valor indicado com sinal em campo sem sinal",
                    "IRCOpensoftRegisto_Rosto_Q09", "valPrej397b");
            }

            throw new InvalidMessageException(
                "valPrej397b contém um número inválido:" + valueArg);
        }
        
        long value = Long.parseLong(valueArg);
        
	    form.t9.l397b.get(i).setF397_8b(value, false);
    }

    /**
     * Sets the value of the field {@link Table_9.Line_397b#f397_20b}
     *
     */
    protected void setNifPrej397b(String valueArg, Rosto form)
    {
    	if (form.t9.l397b.size()<i+1)
    	{
    		form.t9.l397b.add(i, new Table_9.Line_397b());    		
    	}
    	if (valueArg == null)
        {
            return;
        }
        
        if (!StringUtil.isNumeric(valueArg)) 
        {
            if (StringUtil.isSignedNumeric(valueArg)) {
                throw new InvalidMessageException(
                    "nifPrej397b - Valor indicado com sinal em campo sem sinal",
                    "IRCOpensoftRegisto_Rosto_Q09", "nifPrej397b");
            }

            throw new InvalidMessageException(
                "nifPrej397b contém um número inválido:" + valueArg);
        }

        long value = Long.parseLong(valueArg);
        
        form.t9.l397b.get(i).setF397_20b(value, false);
    }

    /**
     * Sets the value of the field {@link Table_9.Line_398#f398_8}
     *
     */
    protected void setValQuotasPartes398(String valueArg, Rosto form)
    {
    	// Last list of the record; its value field is the seventh field read.
    	if (form.t9.l398.size()<i+1)
    	{
    		form.t9.l398.add(i, new Table_9.Line_398());    		
    	}
    	
    	if (valueArg == null)
        {
            return;
        }
        
        if (!StringUtil.isNumeric(valueArg)) 
        {
            if (StringUtil.isSignedNumeric(valueArg)) {
                throw new InvalidMessageException(
                    "valQuotasPartes398 - Valor indicado com sinal em campo sem sinal",
                    "IRCOpensoftRegisto_Rosto_Q09", "valQuotasPartes398");
            }

            throw new InvalidMessageException(
                "valQuotasPartes398 contém um número inválido:" + valueArg);
        }
        
        long value = Long.parseLong(valueArg);
        
        form.t9.l398.get(i).setF398_8(value, false);
    }

    /**
     * Sets the value of the field {@link Table_9.Line_398#f398_20}
     *
     */
    protected void setNifQuotasPartes398(String valueArg, Rosto form)
    {
    	if (form.t9.l398.size()<i+1)
    	{
    		form.t9.l398.add(i, new Table_9.Line_398());    		
    	}

    	if (valueArg == null)
        {
            return;
        }
        
        if (!StringUtil.isNumeric(valueArg)) 
        {
            if (StringUtil.isSignedNumeric(valueArg)) {
                throw new InvalidMessageException(
                    "nifQuotasPartes398 - Valor indicado com sinal em campo sem sinal",
                    "IRCOpensoftRegisto_Rosto_Q09", "nifQuotasPartes398");
            }

            throw new InvalidMessageException(
                "nifQuotasPartes398 contém um número inválido:" + valueArg);
        }
        long value = Long.parseLong(valueArg);
        
        form.t9.l398.get(i).setF398_20(value, false);
    }

	public void readFrom(VariableSizeReader reader, Rosto form)
	{
		readFrom(reader, form, null);
	}

	public void readFrom(VariableSizeReader reader, Rosto form, Map fileData)
	{
		// Starts at 0 and is raised before each field, so a failure in the fourth field, the NIF
		// of l397a, is reported as field '4'.
		int currentField = 0;

		try
		{
			++currentField;
			String buffer = reader.readString(VALPREJ396_LENGTH);
			// A field that NumberUtil.isZero accepts is passed as null, so the setter only ensures
			// row i exists and stores nothing.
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
			
			
			++currentField;
			buffer = reader.readString(VALPREJ397A_LENGTH);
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
			
			++currentField;
			buffer = reader.readString(VALPREJ397B_LENGTH);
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
			
			++currentField;
			buffer = reader.readString(VALQUOTASPARTES398_LENGTH);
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
			// Also catches the setters' own InvalidMessageException and wraps it again, so the
			// final text puts the field number before the setter's message. An exception without a
			// message falls back to toString.
			String msg = (e.getMessage() != null) ? e.getMessage() : e.toString();
			throw new InvalidMessageException("Error parsing field '" + currentField +
				"' in record 'IRCOpensoftRegisto_Rosto_Q09' : " + msg, e);
		}
	}

	public void writeTo(VariableSizeWriter writer, Rosto form)
	{
		writeTo(writer, form, null);
	}
	
	public void writeTo(VariableSizeWriter writer, Rosto form, Map fileData)
	{
		int currentField = 0;

		try
		{
			++currentField;
			// get(i) needs row i in each of the four lists, which a prior readFrom or the setters
			// provide. Fields are written in the same order and widths that readFrom consumes
			// them.
			if (form.t9.l396.get(i).hasF396_8)
			{
				// Math.abs writes only the magnitude, matching the unsigned check on read; for
				// example, a stored -250 goes out as 250.
				writer.writeNumeric(Math.abs(getValPrej396(form)), VALPREJ396_LENGTH);
			}
			else
			{
				// An unset field is still written with its full width of 12, as an empty numeric
				// field.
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
			// Unlike readFrom, the write error puts the field number in brackets, followed by the
			// cause's toString.
			throw new InvalidMessageException("Error constructing string [" + currentField + "]: "
				+ e.toString(), e);
		}
    }
}
