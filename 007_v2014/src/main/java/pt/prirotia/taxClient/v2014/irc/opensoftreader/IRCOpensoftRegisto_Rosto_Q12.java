/*
 * Reads and writes one line of table 12 of a Rosto form as a fixed-width record of two numeric
 * fields: a 9-character nipcRet followed by a 12-character retFonte. The index given to the
 * constructor picks the entry of form.t12.l1 that every getter, setter, readFrom and writeTo works
 * on. readFrom takes the fields from the reader in that order and hands each to a setter, which
 * adds the line if needed and then parses and stores the value. writeTo emits the fields in the
 * same order. Any failure is rethrown as InvalidMessageException carrying the 1-based number of
 * the field being processed.
 */
package pt.prirotia.taxClient.v2014.irc.opensoftreader;

import java.util.Map;

import pt.prirotia.taxClient.v2014.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2014.irc.data.Rosto;
import pt.prirotia.taxClient.v2014.irc.data.rosto.Table_12;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.NumberUtil;
import pt.opensoft.util.StringUtil;

public class IRCOpensoftRegisto_Rosto_Q12 {


	/*
	 * NIPC do retentor ou substituto:
	 * Retencao na fonte:
	 */

	public static final int NIPCRET_LENGTH = 9;
	/**
	 * Reading and writing both use these widths, so changing one shifts every later field of the
	 * record.
	 */
	public static final int RETFONTE_LENGTH = 12;

	private int index;

	public IRCOpensoftRegisto_Rosto_Q12(int i) {
		index = i;
	}
	

	/**
	 * Returns 0 when the line has no F1, so a caller cannot tell an absent value from zero;
	 * writeTo therefore checks hasF1 itself before calling.
	 */
	protected long getNipcRet(Rosto form)
	{
		if(form.t12.l1.get(index).hasF1)
    	{
    		return form.t12.l1.get(index).getF1();
    	}
    	else
    	{
    		return 0;
    	}
	}

	protected long getRetFonte(Rosto form)
	{
		if(form.t12.l1.get(index).hasF2)
    	{
    		return form.t12.l1.get(index).getF2();
    	}
    	else
    	{
    		return 0;
    	}
	}

	/**
	 * A new line is added only when the list has fewer than index + 1 entries, and add(index, ...)
	 * needs at least index entries already present: index 0 on an empty list works, index 2 on an
	 * empty list throws. The line is created before the null check, so an all-zero field still
	 * leaves a line at the index with no F1 stored.
	 */
	protected void setNipcRet(final String valueArg, Rosto form)
	{
		//Create table if it doesn't exist yet
		if(form.t12.l1.size() < index + 1){
			 form.t12.l1.add(index,new Table_12.Line_1());
		}
		
		if (valueArg == null) {
			return;
		}

		// Only unsigned digit strings pass; a value StringUtil treats as signed gets the specific
		// unsigned-field message, anything else the generic one.
		if (!StringUtil.isNumeric(valueArg)) {
			if (StringUtil.isSignedNumeric(valueArg)) {
				throw new InvalidMessageException("nipcRet - Valor indicado com sinal em campo sem sinal","IRCOpensoftRegisto_Rosto_Q12", "nipcRet");
			} else {
				throw new InvalidMessageException("nipcRet contém um número inválido:" + valueArg); 
			}
		}

		long value = Long.parseLong(valueArg);

		form.t12.l1.get(index).setF1(value,false);

	}


	protected void setRetFonte(final String valueArg, Rosto form)
	{
		//Create table if it doesn't exist yet
		if(form.t12.l1.size() < index + 1){
			 form.t12.l1.add(index,new Table_12.Line_1());
		}
		
		if (valueArg == null) {
			return;
		}

		if (!StringUtil.isNumeric(valueArg)) {
			if (StringUtil.isSignedNumeric(valueArg)) {
				throw new InvalidMessageException("retFonte - Valor indicado com sinal em campo sem sinal","IRCOpensoftRegisto_Rosto_Q12", "retFonte");
			} else {
				throw new InvalidMessageException("retFonte contém um número inválido:" + valueArg); 
			}
		}

		long value = Long.parseLong(valueArg);

		form.t12.l1.get(index).setF2(value,false);

	}

	public void readFrom(final VariableSizeReader reader, Rosto form) {
		readFrom (reader,form,null);
	}
	
	public void readFrom(final VariableSizeReader reader, Rosto form, Map fileData) {
	    
	    //Declare variables used internally
	    int currentField = 0;

	    try {
	        String buffer;

	        //# -------------------
	        //# nipcRet
			currentField++;
	        // An all-zero field is treated as absent: the setter gets null, so the line exists but
	        // F1 is not set.
	        buffer = reader.readString(NIPCRET_LENGTH);
	        if (!NumberUtil.isZero(buffer)) {
	            setNipcRet((String)buffer, form);
	        } else {
	            setNipcRet((String) null, form);
	        }


	        //# -------------------
	        //# retFonte
			currentField++;
	        buffer = reader.readString(RETFONTE_LENGTH);
	        if (!NumberUtil.isZero(buffer)) {
	            setRetFonte((String)buffer, form);
	        } else {
	            setRetFonte((String) null, form);
	        }




	    } catch (Exception e) {
	        // Falls back to toString when the exception has no message, so the wrapped text never
	        // reads "null".
	        String msg = (e.getMessage() != null ? e.getMessage() : e.toString());
	        throw new pt.prirotia.taxClient.v2014.common.data.InvalidMessageException("Error parsing field '" + currentField + "' in record '" + "IRCOpensoftRegisto_Rosto_Q12" + "' : " + msg, e);
	    }
	}
	
	public void writeTo(VariableSizeWriter buff, Rosto form) {
		writeTo(buff, form, null);
	}

	public void writeTo(VariableSizeWriter buff, Rosto form, Map fileData) {
		// Internal variables
		int currentField = 0;
		try {
		    //------------------------------
		    //# nipcRet
			currentField++;
		    // When hasF1 is false an empty numeric value is written with the same width argument,
		    // so the field position is kept; Math.abs drops any sign, since the field is unsigned.
		    if(form.t12.l1.get(index).hasF1){
		        buff.writeNumeric(java.lang.Math.abs(getNipcRet(form)),NIPCRET_LENGTH);
		    } else {
		        buff.writeNumeric("",NIPCRET_LENGTH);
		    }

            //# -------------------
		    //# retFonte
			currentField++;
		    if(form.t12.l1.get(index).hasF2){
		        buff.writeNumeric(java.lang.Math.abs(getRetFonte(form)),RETFONTE_LENGTH);
		    } else {
		        buff.writeNumeric("",RETFONTE_LENGTH);
		    }



		} catch (Exception e) {
			throw new pt.prirotia.taxClient.v2014.common.data.InvalidMessageException("Error constructing string [" + currentField + "]: " + e.toString(), e);
		}
	}
	
}
