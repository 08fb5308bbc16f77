/*
 * Reads and writes a fixed-width record of six fields from tables 6A and 10A of a Rosto form: a
 * one-character flag, two 10-character yyyy-MM-dd dates, a 12-digit amount and two more
 * one-character flags. The form keeps flags as "S"/"N" and the record as "1"/"0"; the getters map
 * S to 1 and N to 0 for writing, and the setters map back when reading. readFrom and writeTo walk
 * the fields in the same order and treat a "0" flag or a blank date or amount as absent. Any
 * failure is wrapped in InvalidMessageException with the 1-based field number.
 */
package pt.prirotia.taxClient.v2014.irc.opensoftreader.w3;

import java.util.Map;

import pt.prirotia.taxClient.v2014.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2014.irc.data.Rosto;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.DateTime;
import pt.opensoft.util.StringUtil;

public class W3IRCOpensoftRegisto_Rosto {

	/* Taxa de substituição negativa favor SP;
	 * Juros desde;
	 * Juros até;
	 * Base incidência da taxa de substituição negativa:
	 * Adicionar taxa real de substituicao negativa
	 * Considerar valor da taxa real de substituicao negativa no 6A
	 */
	
	public static final int JUROSFAVORSP_LENGTH = 1;
	/**
	 * writeTo uses these two widths for blank fill, but readFrom reads both dates with a literal
	 * 10, so a change here must be mirrored there.
	 */
	public static final int JUROSDE_LENGTH = 10;
	public static final int JUROSA_LENGTH = 10;
	public static final int BASEINCIDENCIA_LENGTH = 12;
	public static final int ADICIONARCOBRANÇA_LENGTH = 1;
	public static final int CONSIDERARCOBRANÇA_LENGTH = 1;
	
	
	/**
	 * Maps a stored "S" to "1" and "N" to "0"; any other stored value is returned unchanged and
	 * written as is.
	 */
	protected String getJurosFavorSP(Rosto form)
	{
		if(form.t6A.f1 != null) {
			String res = form.t6A.getF1();
			if(res.equals("S"))
				res = "1";
			else if(res.equals("N"))
				res = "0";
			return res;
		}
		return null;
	}

    /**
     * Returns null when unset; writeTo checks f1a itself rather than relying on this.
     */
    protected DateTime getJurosDe(Rosto form)
	{
    	if(form.t6A.f1a != null){
    		return form.t6A.getF1a();
    	}
    	return null;
	}
    
    protected DateTime getJurosA(Rosto form)
    {
    	if(form.t6A.f1b != null){
    		return form.t6A.getF1b();
    	}
    	return null;
    }

    /**
     * Returns 0 when hasF2 is false, so absent and zero look the same here.
     */
    protected long getBaseIncidencia(Rosto form)
    {
    	if(form.t6A.hasF2)
    	{
    		return form.t6A.getF2();
    	}
    	else
    	{
    		return 0;
    	}
    }
    
    protected String getAdicionarCobrança(Rosto form)
    {
    	if(form.t10A.f366_2 != null) {
			String res = form.t10A.getF366_2();
			if(res.equals("S"))
				res = "1";
			else if(res.equals("N"))
				res = "0";
			return res;
		}
		return null;
    }

    protected String getConsiderarCobrança(Rosto form)
    {
    	if(form.t10A.f366_3 != null) {
			String res = form.t10A.getF366_3();
			if(res.equals("S"))
				res = "1";
			else if(res.equals("N"))
				res = "0";
			return res;
		}
		return null;
    }
    
    /**
     * Null or empty returns without storing anything. readFrom passes null for a "0" in the
     * record, so reading never stores "N": f1 stays unset, and writeTo writes "0" for unset, which
     * keeps a read-then-write round trip unchanged.
     */
    protected void setJurosFavorSP(final String valueArg, Rosto form)
    {
        String value = valueArg;

        if (value == null || value.length() == 0) {
            return;
        }
        
        // Only 0 and 1 are accepted.
        if (!(value.equals("0") || value.equals("1"))) {
			 throw new InvalidMessageException("jurosFavorSP contém um valor diferente dos possíveis (0,1):" + value) ;
		}
        // remap value
        if(value.equals("1")){
            value = "S";
        }
        if(value.equals("0")){
            value = "N";
        }

        form.t6A.setF1(value.trim(), false);

    }
     
    /**
     * Expects yyyy-MM-dd text, for example "2014-03-31"; readFrom sends null for a blank field,
     * which returns before any parsing.
     */
    protected void setJurosDe(final String valueArg, Rosto form)
    {
        if (valueArg == null) {
            return;
        }

        // Get data
        DateTime value = new DateTime(valueArg, "yyyy-MM-dd");

        if (value == null) {
            return;
        }

        // Set data
        form.t6A.setF1a(value, false);

    }
   
    protected void setJurosA(final String valueArg, Rosto form)
    {
        if (valueArg == null) {
            return;
        }

        // Get data
        DateTime value = new DateTime(valueArg, "yyyy-MM-dd");

        if (value == null) {
            return;
        }

        // Set data
        form.t6A.setF1b(value, false);

    }

    /**
     * Same unsigned-digits rule as the other numeric setters; a signed value gets the specific
     * message, anything else the generic one.
     */
    protected void setBaseIncidencia(final String valueArg, Rosto form)
	{
	    if (valueArg == null) {
	        return;
	    }
	
	    if (!StringUtil.isNumeric(valueArg)) {
	        if (StringUtil.isSignedNumeric(valueArg)) {
	        	throw new InvalidMessageException("baseIncidencia - Valor indicado com sinal em campo sem sinal","W3IRCOpensoftRegisto_Rosto", "baseIncidencia");
	        } else {
	        	throw new InvalidMessageException("baseIncidencia contém um número inválido:" + valueArg);
	        }
	    }
	
	    // For example, "000000012345" parses to 12345.
	    long value = Long.parseLong(valueArg);
	    form.t6A.setF2(value,false);
	
	}
    
    /**
     * Same 0/1 to N/S mapping and validation as setJurosFavorSP, stored in f366_2 of table 10A.
     */
    protected void setAdicionarCobrança(final String valueArg, Rosto form)
    {
        String value = valueArg;

        if (value == null || value.length() == 0) {
            return;
        }
        
        if (!(value.equals("0") || value.equals("1"))) {
			 throw new InvalidMessageException("adicionarCobrança contém um valor diferente dos possíveis (0,1):" + value) ;
		}
        // remap value
        if(value.equals("1")){
            value = "S";
        }
        if(value.equals("0")){
            value = "N";
        }

        form.t10A.setF366_2(value.trim(), false);

    }
    
    protected void setConsiderarCobrança(final String valueArg, Rosto form)
    {
        String value = valueArg;

        if (value == null || value.length() == 0) {
            return;
        }
        
        if (!(value.equals("0") || value.equals("1"))) {
			 throw new InvalidMessageException("considerarCobrança contém um valor diferente dos possíveis (0,1):" + value) ;
		}
        // remap value
        if(value.equals("1")){
            value = "S";
        }
        if(value.equals("0")){
            value = "N";
        }

        form.t10A.setF366_3(value.trim(), false);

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
	        //# jurosFavorSP
			currentField++;
	        // A "0" counts as absent, like null. Every other character reaches the setter, which
	        // accepts only "1"; for example "X" throws and is wrapped as field 1.
	        buffer = reader.readString(JUROSFAVORSP_LENGTH);
	        if ((buffer != null) && (!buffer.equals("0"))) {
	            setJurosFavorSP((String)buffer, form);
	        } else {
	            setJurosFavorSP((String) null, form);
	        }

			// ------------
			//# jurosDe

	        currentField++;
	        buffer = reader.readString(10);
	        // Ten spaces mean no date; any other ten characters are handed to the setter for
	        // parsing.
	        if ((buffer != null) && (!buffer.equals("          "))) {
				 setJurosDe(buffer, form);
	        } else {
	             setJurosDe((String) null, form);
	        }

	        //# -------------------

			// ------------
			//# jurosA
	        currentField++;
	        buffer = reader.readString(10);
	        if ((buffer != null) && (!buffer.equals("          "))) {
				 setJurosA(buffer, form);
	        } else {
	             setJurosA((String) null, form);
	        }
	        
	        //# -------------------
	        //# baseIncidencia
			currentField++;
	        buffer = reader.readString(BASEINCIDENCIA_LENGTH);
	        // Only twelve spaces mean absent. Unlike the numeric fields in the Q12 record, an
	        // all-zero amount is not skipped, so "000000000000" stores 0.
	        if ((buffer != null) && (!buffer.equals("            "))) {
	            setBaseIncidencia(buffer, form);
	        } else {
	            setBaseIncidencia((String) null, form);
	        }
	        
	        //# -------------------
	        //# adicionarCobrança
			currentField++;
	        buffer = reader.readString(ADICIONARCOBRANÇA_LENGTH);
	        if ((buffer != null) && (!buffer.equals("0"))) {
	            setAdicionarCobrança((String)buffer, form);
	        } else {
	            setAdicionarCobrança((String) null, form);
	        }

	      //# -------------------
	        //# considerarCobrança
			currentField++;
	        buffer = reader.readString(CONSIDERARCOBRANÇA_LENGTH);
	        if ((buffer != null) && (!buffer.equals("0"))) {
	            setConsiderarCobrança((String)buffer, form);
	        } else {
	            setConsiderarCobrança((String) null, form);
	        }




	    } catch (Exception e) {
	        String msg = (e.getMessage() != null ? e.getMessage() : e.toString());
	        throw new InvalidMessageException("Error parsing field '" + currentField + "' in record '" + "W3IRCOpensoftRegisto_Rosto" + "' : " + msg, e);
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
		    //# jurosFavorSP
			currentField++;
		    // An unset flag is written as "0", which readFrom reads back as absent.
		    if(form.t6A.f1 != null){
		        buff.writeString(getJurosFavorSP(form), JUROSFAVORSP_LENGTH);
		    } else {
		        buff.writeString("0", JUROSFAVORSP_LENGTH);
		    }

           //# -------------------
		   //# jurosDe
			currentField++;
		    if(form.t6A.f1a != null){
		        // writeDate receives only the format, not a width; yyyy-MM-dd yields the same 10
		        // characters that the blank branch writes.
		        buff.writeDate(getJurosDe(form), "yyyy-MM-dd");
		    } else {
		        buff.writeString("          ", JUROSDE_LENGTH);
		    }
		    // --------------
		    //# jurosA
			currentField++;
		    if(form.t6A.f1b != null){
		        buff.writeDate(getJurosA(form), "yyyy-MM-dd");
		    } else {
		        buff.writeString("          ", JUROSA_LENGTH);
		    }
		    
		    //# -------------------
		    //# baseIncidencia
			currentField++;
		    if(form.t6A.hasF2){
		        // The absent case writes twelve spaces rather than an empty numeric value,
		        // matching the twelve-space check in readFrom; Math.abs drops any sign.
		        buff.writeNumeric(java.lang.Math.abs(getBaseIncidencia(form)),BASEINCIDENCIA_LENGTH);
		    } else {
		        buff.writeString("            ", BASEINCIDENCIA_LENGTH);
		    }

		  //# -------------------
		    //# adicionarCobrança
			currentField++;
		    // Same scheme as jurosFavorSP: the mapped flag when set, otherwise "0".
		    if(form.t10A.f366_2 != null){
		        buff.writeString(getAdicionarCobrança(form), ADICIONARCOBRANÇA_LENGTH);
		    } else {
		        buff.writeString("0", ADICIONARCOBRANÇA_LENGTH);
		    }

		  //# -------------------
		    //# considerarCobrança
			currentField++;
		    if(form.t10A.f366_3 != null){
		        buff.writeString(getConsiderarCobrança(form), CONSIDERARCOBRANÇA_LENGTH);
		    } else {
		        buff.writeString("0", CONSIDERARCOBRANÇA_LENGTH);
		    }






		} catch (Exception e) {
			// The exception text includes the field counter, so a failure can be traced to one of
			// the six fields.
			throw new InvalidMessageException("Error constructing string [" + currentField + "]: " + e.toString(), e);
		}
	}
	
}
