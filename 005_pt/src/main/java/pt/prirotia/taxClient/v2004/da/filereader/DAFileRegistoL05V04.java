/*
 * Converts one fixed-width text record tagged "L05" to and from the table 5 and table 6 amounts of
 * an AnexoL form. readFrom consumes the record left to right: a 3-character tag, fourteen
 * 12-character unsigned numeric fields (L43 to L56), then a 1-character filler, 172 characters in
 * all. Each field's text goes through a validating setter into form.t5 or form.t6. writeTo emits
 * the same sixteen fields in the same order, using the getters for present values. Both directions
 * wrap any failure in InvalidMessageException that carries the 1-based position of the field being
 * processed.
 */
package pt.prirotia.taxClient.v2004.da.filereader;

import pt.prirotia.taxClient.v2004.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2004.da.data.AnexoL;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.NumberUtil;
import pt.opensoft.util.StringUtil;

public class DAFileRegistoL05V04 implements DAFileRegistoL05{
	/**
	 * Field widths in characters, listed in record order; readFrom and writeTo must keep the same
	 * sequence, since no offsets are stored and each field starts where the previous one ended.
	 */
	public static final int TIPOREGISTO_LENGTH = 3;
	public static final int L43_LENGTH = 12;
	public static final int L44_LENGTH = 12;
	public static final int L45_LENGTH = 12;
	public static final int L46_LENGTH = 12;
	public static final int L47_LENGTH = 12;
	public static final int L48_LENGTH = 12;
	public static final int L49_LENGTH = 12;
	public static final int L50_LENGTH = 12;
	public static final int L51_LENGTH = 12;
	public static final int L52_LENGTH = 12;
	public static final int L53_LENGTH = 12;
	public static final int L54_LENGTH = 12;
	public static final int L55_LENGTH = 12;
	public static final int L56_LENGTH = 12;
	public static final int FILLER_LENGTH = 1;

	/**
	 * Fixed tag written at the start of every record; setTipoRegisto checks incoming tags against
	 * the same literal, so the two must change together.
	 */
	protected String getTipoRegisto()
	{
			return "L05";
	}

	/**
	 * Returns the stored amount only when the form's presence flag is set, otherwise 0. writeTo
	 * tests the same flag before calling, so the 0 branch is not reached from there.
	 */
	protected long getL43(AnexoL form)
	{
		if (form.t5.hasF43)
				return form.t5.getF43();
		else
				return 0;
	}

	protected long getL44(AnexoL form)
	{
		if (form.t5.hasF44)
				return form.t5.getF44();
		else
				return 0;
	}

	/**
	 * From L45 through L56 the values live in form.t6 instead of form.t5.
	 */
	protected long getL45(AnexoL form)
	{
		if (form.t6.hasF45)
				return form.t6.getF45();
		else
				return 0;
	}

	protected long getL46(AnexoL form)
	{
		if (form.t6.hasF46)
				return form.t6.getF46();
		else
				return 0;
	}

	protected long getL47(AnexoL form)
	{
		if (form.t6.hasF47)
				return form.t6.getF47();
		else
				return 0;
	}

	protected long getL48(AnexoL form)
	{
		if (form.t6.hasF48)
				return form.t6.getF48();
		else
				return 0;
	}

	protected long getL49(AnexoL form)
	{
		if (form.t6.hasF49)
				return form.t6.getF49();
		else
				return 0;
	}

	protected long getL50(AnexoL form)
	{
		if (form.t6.hasF50)
				return form.t6.getF50();
		else
				return 0;
	}

	protected long getL51(AnexoL form)
	{
		if (form.t6.hasF51)
				return form.t6.getF51();
		else
				return 0;
	}

	protected long getL52(AnexoL form)
	{
		if (form.t6.hasF52)
				return form.t6.getF52();
		else
				return 0;
	}

	protected long getL53(AnexoL form)
	{
		if (form.t6.hasF53)
				return form.t6.getF53();
		else
				return 0;
	}

	protected long getL54(AnexoL form)
	{
		if (form.t6.hasF54)
				return form.t6.getF54();
		else
				return 0;
	}

	protected long getL55(AnexoL form)
	{
		if (form.t6.hasF55)
				return form.t6.getF55();
		else
				return 0;
	}

	protected long getL56(AnexoL form)
	{
		if (form.t6.hasF56)
				return form.t6.getF56();
		else
				return 0;
	}

	/**
	 * Builds the one-character filler by padding a null input to FILLER_LENGTH with
	 * StringUtil.padSpaces.
	 */
	protected String getFiller()
	{
return StringUtil.padSpaces(null, FILLER_LENGTH);
	}	    

	/**
	 * Guard applied by writeTo to every present amount: a negative value such as -5 throws, while
	 * 0 or 42 pass unchanged. The throw is caught in writeTo and rewrapped with the field
	 * position.
	 */
	private static long unsignedValue(long value)
	{
	    if (value < 0)
		throw new InvalidMessageException("Valor negativo em campo sem sinal: "+value);
	    return value;
	}

	/**
	 * Validates only and stores nothing. Null or empty input is accepted silently (readFrom passes
	 * null for an empty tag); any other text must equal "L05" exactly, so "L04" or "l05" throws.
	 */
	protected void setTipoRegisto(String valueArg)
	{
	    String value = (String)valueArg;
	    if (value == null || value.length() == 0)
	    	return;
	    if (value != null)
		if (!((String)(value)).equals("L05"))
		{
			throw new InvalidMessageException("tipoRegisto tem valor fixo = L05 diferente do que se tentou atribuir: "+value);
		}
	    
	}

	/**
	 * Null means the field is absent: nothing is written to the form, so t5 keeps whatever F43
	 * state it had. Non-null text must pass isNumeric; a signed value such as "-12" gets an error
	 * tagged with record and field names, and any other non-numeric text gets a generic error.
	 */
	protected void setL43(String valueArg, AnexoL form)
	{
	    String _l43 = (String)valueArg;
	    if (_l43 != null)
	    {	 
		if(StringUtil.isNumeric( _l43) == false)
		{
	        	if(StringUtil.isSignedNumeric(_l43))
				throw new InvalidMessageException("L43 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoL05V04", "L43");
			else
		    		throw new InvalidMessageException("l43 contém um número inválido:"+_l43);
		}
	        // A 12-character record field holds at most 999999999999, well within long range.
	        long value = Long.parseLong(_l43);    
		form.t5.setF43(value);
	    }	    
	}

	/**
	 * Same rules as setL43, storing into form.t5.setF44.
	 */
	protected void setL44(String valueArg, AnexoL form)
	{
	    String _l44 = (String)valueArg;
	    if (_l44 != null)
	    {	 
		if(StringUtil.isNumeric( _l44) == false)
		{
	        	if(StringUtil.isSignedNumeric(_l44))
				throw new InvalidMessageException("L44 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoL05V04", "L44");
			else
		    		throw new InvalidMessageException("l44 contém um número inválido:"+_l44);
		}
	        long value = Long.parseLong(_l44);    
		form.t5.setF44(value);
	    }	    
	}

	/**
	 * Same rules as setL43, but the target is form.t6; setL46 through setL56 follow this pattern
	 * with their own field.
	 */
	protected void setL45(String valueArg, AnexoL form)
	{
	    String _l45 = (String)valueArg;
	    if (_l45 != null)
	    {	 
		if(StringUtil.isNumeric( _l45) == false)
		{
	        	if(StringUtil.isSignedNumeric(_l45))
				throw new InvalidMessageException("L45 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoL05V04", "L45");
			else
		    		throw new InvalidMessageException("l45 contém um número inválido:"+_l45);
		}
	        long value = Long.parseLong(_l45);    
		form.t6.setF45(value);
	    }	    
	}

	protected void setL46(String valueArg, AnexoL form)
	{
	    String _l46 = (String)valueArg;
	    if (_l46 != null)
	    {	 
		if(StringUtil.isNumeric( _l46) == false)
		{
	        	if(StringUtil.isSignedNumeric(_l46))
				throw new InvalidMessageException("L46 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoL05V04", "L46");
			else
		    		throw new InvalidMessageException("l46 contém um número inválido:"+_l46);
		}
	        long value = Long.parseLong(_l46);    
		form.t6.setF46(value);
	    }	    
	}

	protected void setL47(String valueArg, AnexoL form)
	{
	    String _l47 = (String)valueArg;
	    if (_l47 != null)
	    {	 
		if(StringUtil.isNumeric( _l47) == false)
		{
	        	if(StringUtil.isSignedNumeric(_l47))
				throw new InvalidMessageException("L47 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoL05V04", "L47");
			else
		    		throw new InvalidMessageException("l47 contém um número inválido:"+_l47);
		}
	        long value = Long.parseLong(_l47);    
		form.t6.setF47(value);
	    }	    
	}

	protected void setL48(String valueArg, AnexoL form)
	{
	    String _l48 = (String)valueArg;
	    if (_l48 != null)
	    {	 
		if(StringUtil.isNumeric( _l48) == false)
		{
	        	if(StringUtil.isSignedNumeric(_l48))
				throw new InvalidMessageException("L48 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoL05V04", "L48");
			else
		    		throw new InvalidMessageException("l48 contém um número inválido:"+_l48);
		}
	        long value = Long.parseLong(_l48);    
		form.t6.setF48(value);
	    }	    
	}

	protected void setL49(String valueArg, AnexoL form)
	{
	    String _l49 = (String)valueArg;
	    if (_l49 != null)
	    {	 
		if(StringUtil.isNumeric( _l49) == false)
		{
	        	if(StringUtil.isSignedNumeric(_l49))
				throw new InvalidMessageException("L49 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoL05V04", "L49");
			else
		    		throw new InvalidMessageException("l49 contém um número inválido:"+_l49);
		}
	        long value = Long.parseLong(_l49);    
		form.t6.setF49(value);
	    }	    
	}

	protected void setL50(String valueArg, AnexoL form)
	{
	    String _l50 = (String)valueArg;
	    if (_l50 != null)
	    {	 
		if(StringUtil.isNumeric( _l50) == false)
		{
	        	if(StringUtil.isSignedNumeric(_l50))
				throw new InvalidMessageException("L50 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoL05V04", "L50");
			else
		    		throw new InvalidMessageException("l50 contém um número inválido:"+_l50);
		}
	        long value = Long.parseLong(_l50);    
		form.t6.setF50(value);
	    }	    
	}

	protected void setL51(String valueArg, AnexoL form)
	{
	    String _l51 = (String)valueArg;
	    if (_l51 != null)
	    {	 
		if(StringUtil.isNumeric( _l51) == false)
		{
	        	if(StringUtil.isSignedNumeric(_l51))
				throw new InvalidMessageException("L51 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoL05V04", "L51");
			else
		    		throw new InvalidMessageException("l51 contém um número inválido:"+_l51);
		}
	        long value = Long.parseLong(_l51);    
		form.t6.setF51(value);
	    }	    
	}

	protected void setL52(String valueArg, AnexoL form)
	{
	    String _l52 = (String)valueArg;
	    if (_l52 != null)
	    {	 
		if(StringUtil.isNumeric( _l52) == false)
		{
	        	if(StringUtil.isSignedNumeric(_l52))
				throw new InvalidMessageException("L52 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoL05V04", "L52");
			else
		    		throw new InvalidMessageException("l52 contém um número inválido:"+_l52);
		}
	        long value = Long.parseLong(_l52);    
		form.t6.setF52(value);
	    }	    
	}

	protected void setL53(String valueArg, AnexoL form)
	{
	    String _l53 = (String)valueArg;
	    if (_l53 != null)
	    {	 
		if(StringUtil.isNumeric( _l53) == false)
		{
	        	if(StringUtil.isSignedNumeric(_l53))
				throw new InvalidMessageException("L53 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoL05V04", "L53");
			else
		    		throw new InvalidMessageException("l53 contém um número inválido:"+_l53);
		}
	        long value = Long.parseLong(_l53);    
		form.t6.setF53(value);
	    }	    
	}

	protected void setL54(String valueArg, AnexoL form)
	{
	    String _l54 = (String)valueArg;
	    if (_l54 != null)
	    {	 
		if(StringUtil.isNumeric( _l54) == false)
		{
	        	if(StringUtil.isSignedNumeric(_l54))
				throw new InvalidMessageException("L54 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoL05V04", "L54");
			else
		    		throw new InvalidMessageException("l54 contém um número inválido:"+_l54);
		}
	        long value = Long.parseLong(_l54);    
		form.t6.setF54(value);
	    }	    
	}

	protected void setL55(String valueArg, AnexoL form)
	{
	    String _l55 = (String)valueArg;
	    if (_l55 != null)
	    {	 
		if(StringUtil.isNumeric( _l55) == false)
		{
	        	if(StringUtil.isSignedNumeric(_l55))
				throw new InvalidMessageException("L55 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoL05V04", "L55");
			else
		    		throw new InvalidMessageException("l55 contém um número inválido:"+_l55);
		}
	        long value = Long.parseLong(_l55);    
		form.t6.setF55(value);
	    }	    
	}

	protected void setL56(String valueArg, AnexoL form)
	{
	    String _l56 = (String)valueArg;
	    if (_l56 != null)
	    {	 
		if(StringUtil.isNumeric( _l56) == false)
		{
	        	if(StringUtil.isSignedNumeric(_l56))
				throw new InvalidMessageException("L56 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoL05V04", "L56");
			else
		    		throw new InvalidMessageException("l56 contém um número inválido:"+_l56);
		}
	        long value = Long.parseLong(_l56);    
		form.t6.setF56(value);
	    }	    
	}

/**
 * Convenience overload that passes a null map; the map parameter is not read by the body shown.
 */
public void readFrom(VariableSizeReader reader, AnexoL form) {
	readFrom(reader, form, null);
}

public void readFrom(VariableSizeReader reader, AnexoL form, java.util.Map map) {
 // Incremented before each field, so the error names the field in progress: a bad L45 value
 // reports field 4, the tag reports field 1.
 int currentField = 0;
 try {
	String buffer;
	currentField++;
   	buffer = reader.readString(TIPOREGISTO_LENGTH);
	
   	// An empty tag is turned into null, which setTipoRegisto accepts, so a blank tag does not fail
   	// validation.
   	if (!StringUtil.isEmpty(buffer))
    	setTipoRegisto(buffer);
	else
   		setTipoRegisto(null);

	currentField++;
   	buffer = reader.readString(L43_LENGTH);

   	// Text that NumberUtil.isZero reports as zero is handed on as null, leaving the form
   	// untouched. If isZero accepts the twelve zeros writeTo emits for a present 0, that 0 is read
   	// back as an absent field.
   	if (!NumberUtil.isZero(buffer))
	setL43(buffer, form);
	else
		setL43(null, form);

	currentField++;
   	buffer = reader.readString(L44_LENGTH);

   	// Same zero-to-null rule for every amount below; only the field, width and setter change.
   	if (!NumberUtil.isZero(buffer))
	setL44(buffer, form);
	else
		setL44(null, form);

	currentField++;
   	buffer = reader.readString(L45_LENGTH);

   	// From L45 onward the setters write into form.t6.
   	if (!NumberUtil.isZero(buffer))
	setL45(buffer, form);
	else
		setL45(null, form);

	currentField++;
   	buffer = reader.readString(L46_LENGTH);

   	if (!NumberUtil.isZero(buffer))
	setL46(buffer, form);
	else
		setL46(null, form);

	currentField++;
   	buffer = reader.readString(L47_LENGTH);

   	if (!NumberUtil.isZero(buffer))
	setL47(buffer, form);
	else
		setL47(null, form);

	currentField++;
   	buffer = reader.readString(L48_LENGTH);

   	if (!NumberUtil.isZero(buffer))
	setL48(buffer, form);
	else
		setL48(null, form);

	currentField++;
   	buffer = reader.readString(L49_LENGTH);

   	if (!NumberUtil.isZero(buffer))
	setL49(buffer, form);
	else
		setL49(null, form);

	currentField++;
   	buffer = reader.readString(L50_LENGTH);

   	if (!NumberUtil.isZero(buffer))
	setL50(buffer, form);
	else
		setL50(null, form);

	currentField++;
   	buffer = reader.readString(L51_LENGTH);

   	if (!NumberUtil.isZero(buffer))
	setL51(buffer, form);
	else
		setL51(null, form);

	currentField++;
   	buffer = reader.readString(L52_LENGTH);

   	if (!NumberUtil.isZero(buffer))
	setL52(buffer, form);
	else
		setL52(null, form);

	currentField++;
   	buffer = reader.readString(L53_LENGTH);

   	if (!NumberUtil.isZero(buffer))
	setL53(buffer, form);
	else
		setL53(null, form);

	currentField++;
   	buffer = reader.readString(L54_LENGTH);

   	if (!NumberUtil.isZero(buffer))
	setL54(buffer, form);
	else
		setL54(null, form);

	currentField++;
   	buffer = reader.readString(L55_LENGTH);

   	if (!NumberUtil.isZero(buffer))
	setL55(buffer, form);
	else
		setL55(null, form);

	currentField++;
   	buffer = reader.readString(L56_LENGTH);

   	if (!NumberUtil.isZero(buffer))
	setL56(buffer, form);
	else
		setL56(null, form);

	currentField++;
	// Reading the filler moves the reader past the last character of the record; its content is
	// not checked.
	buffer =reader.readString(FILLER_LENGTH);

 } catch (Exception e) { 
	// Falls back to toString when the exception carries no message, so the text still names the
	// exception type instead of printing null.
	String msg= (e.getMessage()!=null)? e.getMessage() : e.toString();
	// This also catches the InvalidMessageException thrown by the setters, so the final message
	// nests their text after the field position.
	throw new InvalidMessageException("Error parsing field '" + currentField + "' in record 'DAFileRegistoL05V04' : " + msg);
 }
} 

	/**
	 * Convenience overload that passes a null map; the three-argument version does not read it.
	 */
	public void writeTo(VariableSizeWriter writer, AnexoL form){
		writeTo(writer, form, null);
	}

public void writeTo(VariableSizeWriter writer, AnexoL form, java.util.Map map) {
 // Counts fields the same way as readFrom: 1 is the tag, 2 is L43, 16 is the filler.
 int currentField = 0;
 try {
	currentField++;
	// The tag is written first, matching the order readFrom expects.
	writer.writeString(getTipoRegisto(), TIPOREGISTO_LENGTH);
	currentField++;

	// Present values go through unsignedValue before writing. Absent ones still call writeNumeric
	// with an empty string and the field width, so all sixteen fields are emitted in order whether
	// or not a value exists.
	if (form.t5.hasF43)
		writer.writeNumeric(unsignedValue(getL43(form)), L43_LENGTH);
	else
		writer.writeNumeric("", L43_LENGTH);
	currentField++;

	// L44 is the last amount taken from form.t5; the remaining ones come from form.t6.
	if (form.t5.hasF44)
		writer.writeNumeric(unsignedValue(getL44(form)), L44_LENGTH);
	else
		writer.writeNumeric("", L44_LENGTH);
	currentField++;

	// Same present/absent handling as L43, repeated for each amount through L56.
	if (form.t6.hasF45)
		writer.writeNumeric(unsignedValue(getL45(form)), L45_LENGTH);
	else
		writer.writeNumeric("", L45_LENGTH);
	currentField++;

	if (form.t6.hasF46)
		writer.writeNumeric(unsignedValue(getL46(form)), L46_LENGTH);
	else
		writer.writeNumeric("", L46_LENGTH);
	currentField++;

	if (form.t6.hasF47)
		writer.writeNumeric(unsignedValue(getL47(form)), L47_LENGTH);
	else
		writer.writeNumeric("", L47_LENGTH);
	currentField++;

	if (form.t6.hasF48)
		writer.writeNumeric(unsignedValue(getL48(form)), L48_LENGTH);
	else
		writer.writeNumeric("", L48_LENGTH);
	currentField++;

	if (form.t6.hasF49)
		writer.writeNumeric(unsignedValue(getL49(form)), L49_LENGTH);
	else
		writer.writeNumeric("", L49_LENGTH);
	currentField++;

	if (form.t6.hasF50)
		writer.writeNumeric(unsignedValue(getL50(form)), L50_LENGTH);
	else
		writer.writeNumeric("", L50_LENGTH);
	currentField++;

	if (form.t6.hasF51)
		writer.writeNumeric(unsignedValue(getL51(form)), L51_LENGTH);
	else
		writer.writeNumeric("", L51_LENGTH);
	currentField++;

	if (form.t6.hasF52)
		writer.writeNumeric(unsignedValue(getL52(form)), L52_LENGTH);
	else
		writer.writeNumeric("", L52_LENGTH);
	currentField++;

	if (form.t6.hasF53)
		writer.writeNumeric(unsignedValue(getL53(form)), L53_LENGTH);
	else
		writer.writeNumeric("", L53_LENGTH);
	currentField++;

	if (form.t6.hasF54)
		writer.writeNumeric(unsignedValue(getL54(form)), L54_LENGTH);
	else
		writer.writeNumeric("", L54_LENGTH);
	currentField++;

	if (form.t6.hasF55)
		writer.writeNumeric(unsignedValue(getL55(form)), L55_LENGTH);
	else
		writer.writeNumeric("", L55_LENGTH);
	currentField++;

	// Last amount field; after it only the filler remains.
	if (form.t6.hasF56)
		writer.writeNumeric(unsignedValue(getL56(form)), L56_LENGTH);
	else
		writer.writeNumeric("", L56_LENGTH);
	currentField++;
	// Filler closes the record. Any exception above is rewrapped with the field position and the
	// exception's toString, which also includes its class name.
	writer.writeString(getFiller(), FILLER_LENGTH);
 } catch (Exception e) { throw new InvalidMessageException("Error constructing string ["+currentField+"]: "+e.toString()); }
} 
}
