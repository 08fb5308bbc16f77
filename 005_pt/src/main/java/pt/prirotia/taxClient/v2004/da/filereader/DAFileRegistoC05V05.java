/*
 * Converts one fixed-width "C05" record of a declaration file to and from the t4 table of an
 * AnexoC form. readFrom consumes the fields in a fixed order from a VariableSizeReader. Each
 * numeric text is normalised and then passed to a setC1xx method, which validates it, parses it to
 * a long and stores it in form.t4. writeTo walks the same fields in the same order, using the hasF
 * flags and getC1xx values to emit sign characters and digits. The field order and the *_LENGTH
 * widths must stay identical in both directions, or written records will not read back.
 */
package pt.prirotia.taxClient.v2004.da.filereader;

import java.util.Map;

import pt.prirotia.taxClient.v2004.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2004.da.data.AnexoC;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.NumberUtil;
import pt.opensoft.util.StringUtil;

/**
 * Holds no state of its own; every value lives in the AnexoC passed to each call, so one instance
 * can serve many forms.
 */
public class DAFileRegistoC05V05 {
        /**
         * The widths add up to a 172-character record: 3 for the type, 36 for c135 to c137, 44 for
         * c138 to c141, 12 for c142, 48 for c143 to c146, 13 for c147 and 16 of filler.
         */
        public static final int TIPOREGISTO_LENGTH = 3;
    /**
     * For the signed fields (c135 to c137 and c143 to c147), the width includes one leading sign
     * character, so c135 carries 11 digits.
     */
    public static final int C135_LENGTH = 12;
    public static final int C136_LENGTH = 12;
    public static final int C137_LENGTH = 12;
    /**
     * c138 to c142 are unsigned, so their whole width holds digits and no sign is read or written.
     */
    public static final int C138_LENGTH = 11;
    public static final int C139_LENGTH = 11;
    public static final int C140_LENGTH = 11;
    public static final int C141_LENGTH = 11;
    public static final int C142_LENGTH = 12;
    public static final int C143_LENGTH = 12;
    public static final int C144_LENGTH = 12;
    public static final int C145_LENGTH = 12;
    public static final int C146_LENGTH = 12;
    /**
     * c147 is one character wider than the other signed fields, so it carries 12 digits after its
     * sign.
     */
    public static final int C147_LENGTH = 13;
    public static final int FILLER_LENGTH = 16;

	/**
	 * The record type must match the value that setTipoRegisto accepts, because writeTo emits this
	 * string and readFrom checks it.
	 */
	protected String getTipoRegisto() {
		return "C05";
	}
	
	/**
	 * Each getter returns 0 when the form's has flag is false, so an absent value and a stored
	 * zero look alike to callers that skip the flag. writeTo checks the flag itself before
	 * calling.
	 */
	protected long getC135(AnexoC form) {
		if (form.t4.hasF135) return form.t4.getF135();
		else return 0;
	}
	
	protected long getC136(AnexoC form) {
		if (form.t4.hasF136) return form.t4.getF136();
		else return 0;
	}
	
	protected long getC137(AnexoC form) {
		if (form.t4.hasF137) return form.t4.getF137();
		else return 0;
	}
	
	protected long getC138(AnexoC form) {
		if (form.t4.hasF138) return form.t4.getF138();
		else return 0;
	}
	
	protected long getC139(AnexoC form) {
		if (form.t4.hasF139) return form.t4.getF139();
		else return 0;
	}
	
	protected long getC140(AnexoC form) {
		if (form.t4.hasF140) return form.t4.getF140();
		else return 0;
	}
	
	protected long getC141(AnexoC form) {
		if (form.t4.hasF141) return form.t4.getF141();
		else return 0;
	}
	
	protected long getC142(AnexoC form) {
		if (form.t4.hasF142) return form.t4.getF142();
		else return 0;
	}
	
	protected long getC143(AnexoC form) {
		if (form.t4.hasF143) return form.t4.getF143();
		else return 0;
	}
	
	protected long getC144(AnexoC form) {
		if (form.t4.hasF144) return form.t4.getF144();
		else return 0;
	}
	
	protected long getC145(AnexoC form) {
		if (form.t4.hasF145) return form.t4.getF145();
		else return 0;
	}
	
	protected long getC146(AnexoC form) {
		if (form.t4.hasF146) return form.t4.getF146();
		else return 0;
	}
	
	protected long getC147(AnexoC form) {
		if (form.t4.hasF147) return form.t4.getF147();
		else return 0;
	}
	
	/**
	 * Builds the filler from StringUtil.padSpaces with no content and a width of 16, the same
	 * value as FILLER_LENGTH.
	 */
	protected String getFiller() { return StringUtil.padSpaces(null, 16); }
	

	/**
	 * A null or empty type is accepted without complaint, and so is exactly "C05". Any other text,
	 * such as "C06", raises InvalidMessageException.
	 */
	protected void setTipoRegisto(String valueArg)
	
	{
		String value;
		value = valueArg;
		if (value != null && value.length() != 0) {
			if (value != null && value.equals("C05"))
				return;
			else
				throw new InvalidMessageException(("tipoRegisto tem valor fixo = C05 diferente do que se tentou atribuir: ") + (value));
		}
	}

	/**
	 * Signed-field setter: null means "no value" and returns without touching the form, so the
	 * form's previous value and has flag stay as they were. Non-null text must pass
	 * StringUtil.isSignedNumeric, or an InvalidMessageException naming the field is thrown.
	 */
	protected void setC135(String valueArg, AnexoC form)
	
	{
		String value;
		value = valueArg;
		if (value != null) {
			if (!StringUtil.isSignedNumeric(value))
				throw new InvalidMessageException(("c135 contém um número inválido:") + (value));
			// Text containing a minus sign has leading '0' characters stripped before parsing. The
			// text that readFrom passes in already starts with '-', having been rebuilt by the
			// sign-handling code there.
			if (value.indexOf('-') != -1) value = StringUtil.trimLeft(value, '0');
			long newValue;
			// Long.parseLong accepts leading zeros and a leading '-', so "00000001234" becomes
			// 1234 and "-42" becomes -42.
			newValue = Long.parseLong(value);
			form.t4.setF135(newValue);
		}
	}

	protected void setC136(String valueArg, AnexoC form)
	
	{
		String value;
		value = valueArg;
		if (value != null) {
			if (!StringUtil.isSignedNumeric(value))
				throw new InvalidMessageException(("c136 contém um número inválido:") + (value));
			if (value.indexOf('-') != -1) value = StringUtil.trimLeft(value, '0');
			long newValue;
			newValue = Long.parseLong(value);
			form.t4.setF136(newValue);
		}
	}

	protected void setC137(String valueArg, AnexoC form)
	
	{
		String value;
		value = valueArg;
		if (value != null) {
			if (!StringUtil.isSignedNumeric(value))
				throw new InvalidMessageException(("c137 contém um número inválido:") + (value));
			if (value.indexOf('-') != -1) value = StringUtil.trimLeft(value, '0');
			long newValue;
			newValue = Long.parseLong(value);
			form.t4.setF137(newValue);
		}
	}

	/**
	 * Unsigned-field setter: null again leaves the form untouched. Text that fails isNumeric but
	 * passes isSignedNumeric gets a specific "value with sign in unsigned field" error carrying
	 * the record and field names. Anything else non-numeric gets the generic invalid-number
	 * message.
	 */
	protected void setC138(String valueArg, AnexoC form)
	
	{
		String value;
		value = valueArg;
		if (value != null) {
			// The nested if has no braces, but both branches throw, so parsing below runs only
			// when isNumeric accepted the text.
			if (!StringUtil.isNumeric(value))
				if (StringUtil.isSignedNumeric(value)) {
					throw new InvalidMessageException("C138 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoC05V05", "C138");
				} else
					throw new InvalidMessageException(("c138 contém um número inválido:") + (value));
			long newValue;
			newValue = Long.parseLong(value);
			form.t4.setF138(newValue);
		}
	}

	protected void setC139(String valueArg, AnexoC form)
	
	{
		String value;
		value = valueArg;
		if (value != null) {
			if (!StringUtil.isNumeric(value))
				if (StringUtil.isSignedNumeric(value)) {
					throw new InvalidMessageException("C139 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoC05V05", "C139");
				} else
					throw new InvalidMessageException(("c139 contém um número inválido:") + (value));
			long newValue;
			newValue = Long.parseLong(value);
			form.t4.setF139(newValue);
		}
	}

	protected void setC140(String valueArg, AnexoC form)
	
	{
		String value;
		value = valueArg;
		if (value != null) {
			if (!StringUtil.isNumeric(value))
				if (StringUtil.isSignedNumeric(value)) {
					throw new InvalidMessageException("C140 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoC05V05", "C140");
				} else
					throw new InvalidMessageException(("c140 contém um número inválido:") + (value));
			long newValue;
			newValue = Long.parseLong(value);
			form.t4.setF140(newValue);
		}
	}

	protected void setC141(String valueArg, AnexoC form)
	
	{
		String value;
		value = valueArg;
		if (value != null) {
			if (!StringUtil.isNumeric(value))
				if (StringUtil.isSignedNumeric(value)) {
					throw new InvalidMessageException("C141 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoC05V05", "C141");
				} else
					throw new InvalidMessageException(("c141 contém um número inválido:") + (value));
			long newValue;
			newValue = Long.parseLong(value);
			form.t4.setF141(newValue);
		}
	}

	protected void setC142(String valueArg, AnexoC form)
	
	{
		String value;
		value = valueArg;
		if (value != null) {
			if (!StringUtil.isNumeric(value))
				if (StringUtil.isSignedNumeric(value)) {
					throw new InvalidMessageException("C142 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoC05V05", "C142");
				} else
					throw new InvalidMessageException(("c142 contém um número inválido:") + (value));
			long newValue;
			newValue = Long.parseLong(value);
			form.t4.setF142(newValue);
		}
	}

	/**
	 * c143 to c147 follow the same signed validation and parsing as c135.
	 */
	protected void setC143(String valueArg, AnexoC form)
	
	{
		String value;
		value = valueArg;
		if (value != null) {
			if (!StringUtil.isSignedNumeric(value))
				throw new InvalidMessageException(("c143 contém um número inválido:") + (value));
			if (value.indexOf('-') != -1) value = StringUtil.trimLeft(value, '0');
			long newValue;
			newValue = Long.parseLong(value);
			form.t4.setF143(newValue);
		}
	}

	protected void setC144(String valueArg, AnexoC form)
	
	{
		String value;
		value = valueArg;
		if (value != null) {
			if (!StringUtil.isSignedNumeric(value))
				throw new InvalidMessageException(("c144 contém um número inválido:") + (value));
			if (value.indexOf('-') != -1) value = StringUtil.trimLeft(value, '0');
			long newValue;
			newValue = Long.parseLong(value);
			form.t4.setF144(newValue);
		}
	}

	protected void setC145(String valueArg, AnexoC form)
	
	{
		String value;
		value = valueArg;
		if (value != null) {
			if (!StringUtil.isSignedNumeric(value))
				throw new InvalidMessageException(("c145 contém um número inválido:") + (value));
			if (value.indexOf('-') != -1) value = StringUtil.trimLeft(value, '0');
			long newValue;
			newValue = Long.parseLong(value);
			form.t4.setF145(newValue);
		}
	}

	protected void setC146(String valueArg, AnexoC form)
	
	{
		String value;
		value = valueArg;
		if (value != null) {
			if (!StringUtil.isSignedNumeric(value))
				throw new InvalidMessageException(("c146 contém um número inválido:") + (value));
			if (value.indexOf('-') != -1) value = StringUtil.trimLeft(value, '0');
			long newValue;
			newValue = Long.parseLong(value);
			form.t4.setF146(newValue);
		}
	}

	protected void setC147(String valueArg, AnexoC form)
	
	{
		String value;
		value = valueArg;
		if (value != null) {
			if (!StringUtil.isSignedNumeric(value))
				throw new InvalidMessageException(("c147 contém um número inválido:") + (value));
			if (value.indexOf('-') != -1) value = StringUtil.trimLeft(value, '0');
			long newValue;
			newValue = Long.parseLong(value);
			form.t4.setF147(newValue);
		}
	}

	/**
	 * Convenience overload that delegates with a null map.
	 */
	public void readFrom(VariableSizeReader reader, AnexoC form)
	
	{
		readFrom(reader, form, null);
	}

	/**
	 * Reads the fields strictly in record order, with each readString consuming the next
	 * fixed-width slice. A zero field calls its setter with null, which leaves the form unchanged.
	 * Any exception from the reader, the sign handling or a setter is caught and rethrown as a
	 * single InvalidMessageException tagged with the field's position.
	 */
	public void readFrom(VariableSizeReader reader, AnexoC form, Map fileData)
	
	{
	    String buffer;
	    int fieldCount = 0;
	    
		try {
		    // fieldCount is bumped before each field, so it numbers them from 1: 1 is the type, 2
		    // to 14 are c135 to c147, and 15 is the filler. The error message uses this number.
		    fieldCount++;
			//C05.tipoRegisto
		    buffer = reader.readString(TIPOREGISTO_LENGTH);
		    // A blank type slice is turned into null, which setTipoRegisto accepts, so a record
		    // with spaces in place of "C05" is not rejected here.
		    if (!StringUtil.isEmpty(buffer)) {
		        setTipoRegisto(buffer);
		    } else
		        setTipoRegisto(null);
		    fieldCount++;
		    //C05.c135
		    buffer = reader.readString(C135_LENGTH);
			      	// Signed fields must start with '+' or '-'. For example, "+00000001234" loses
			      	// its '+' and reaches setC135 as "00000001234".
			      	if(buffer != null)
	                    {
            			        // An empty slice would make charAt throw
            			        // StringIndexOutOfBoundsException, which the catch below reports
            			        // as an error for this field number.
            			        if(buffer.charAt(0) == '+')
			        {
                            buffer = buffer.substring(1, buffer.length());
				        } else {
					        // For '-', an all-zero value collapses to "0" and is then treated as
					        // absent. Otherwise the sign is kept and the digits are left-trimmed,
					        // so "-00000000042" becomes "-42". A first character that is neither
					        // '+' nor '-' is rejected.
					        if(buffer.charAt(0) == '-')
                                buffer = NumberUtil.isZero(buffer) ? "0" : "-"+StringUtil.trimLeft(buffer.substring(1, buffer.length()), '0');
                            else
							throw new InvalidMessageException("C135 - Valor indicado sem sinal em campo com sinal!","DAFileRegistoC05V05", "C135");
						}
					}
					// When NumberUtil.isZero reports the text as zero, null is passed to the
					// setter, so reading a zero does not set hasF135.
					if(!NumberUtil.isZero(buffer)) setC135(buffer, form);
			    	else setC135(null, form);
	    fieldCount++;
		    //C05.c136
		    buffer = reader.readString(C136_LENGTH);
			      	if(buffer != null)
	                    {
            			        if(buffer.charAt(0) == '+')
			        {
                            buffer = buffer.substring(1, buffer.length());
				        } else {
					        if(buffer.charAt(0) == '-')
                                buffer = NumberUtil.isZero(buffer) ? "0" : "-"+StringUtil.trimLeft(buffer.substring(1, buffer.length()), '0');
                            else
							throw new InvalidMessageException("C136 - Valor indicado sem sinal em campo com sinal!","DAFileRegistoC05V05", "C136");
						}
					}
					if(!NumberUtil.isZero(buffer)) setC136(buffer, form);
			    	else setC136(null, form);
	    fieldCount++;
		    //C05.c137
		    buffer = reader.readString(C137_LENGTH);
			      	if(buffer != null)
	                    {
            			        if(buffer.charAt(0) == '+')
			        {
                            buffer = buffer.substring(1, buffer.length());
				        } else {
					        if(buffer.charAt(0) == '-')
                                buffer = NumberUtil.isZero(buffer) ? "0" : "-"+StringUtil.trimLeft(buffer.substring(1, buffer.length()), '0');
                            else
							throw new InvalidMessageException("C137 - Valor indicado sem sinal em campo com sinal!","DAFileRegistoC05V05", "C137");
						}
					}
					if(!NumberUtil.isZero(buffer)) setC137(buffer, form);
			    	else setC137(null, form);
	    fieldCount++;
		    //C05.c138
		    buffer = reader.readString(C138_LENGTH);
			      	// Unsigned fields skip sign handling. The raw digits go straight to the
			      	// setter, which rejects a leading sign.
			      	if(!NumberUtil.isZero(buffer)) setC138(buffer, form);
			    	else setC138(null, form);
	    fieldCount++;
		    //C05.c139
		    buffer = reader.readString(C139_LENGTH);
			      	if(!NumberUtil.isZero(buffer)) setC139(buffer, form);
			    	else setC139(null, form);
	    fieldCount++;
		    //C05.c140
		    buffer = reader.readString(C140_LENGTH);
			      	if(!NumberUtil.isZero(buffer)) setC140(buffer, form);
			    	else setC140(null, form);
	    fieldCount++;
		    //C05.c141
		    buffer = reader.readString(C141_LENGTH);
			      	if(!NumberUtil.isZero(buffer)) setC141(buffer, form);
			    	else setC141(null, form);
	    fieldCount++;
		    //C05.c142
		    buffer = reader.readString(C142_LENGTH);
			      	if(!NumberUtil.isZero(buffer)) setC142(buffer, form);
			    	else setC142(null, form);
	    fieldCount++;
		    //C05.c143
		    buffer = reader.readString(C143_LENGTH);
			      	// c143 to c146 repeat the c135 sign handling on their own 12-character slices.
			      	if(buffer != null)
	                    {
            			        if(buffer.charAt(0) == '+')
			        {
                            buffer = buffer.substring(1, buffer.length());
				        } else {
					        if(buffer.charAt(0) == '-')
                                buffer = NumberUtil.isZero(buffer) ? "0" : "-"+StringUtil.trimLeft(buffer.substring(1, buffer.length()), '0');
                            else
							throw new InvalidMessageException("C143 - Valor indicado sem sinal em campo com sinal!","DAFileRegistoC05V05", "C143");
						}
					}
					if(!NumberUtil.isZero(buffer)) setC143(buffer, form);
			    	else setC143(null, form);
	    fieldCount++;
		    //C05.c144
		    buffer = reader.readString(C144_LENGTH);
			      	if(buffer != null)
	                    {
            			        if(buffer.charAt(0) == '+')
			        {
                            buffer = buffer.substring(1, buffer.length());
				        } else {
					        if(buffer.charAt(0) == '-')
                                buffer = NumberUtil.isZero(buffer) ? "0" : "-"+StringUtil.trimLeft(buffer.substring(1, buffer.length()), '0');
                            else
							throw new InvalidMessageException("C144 - Valor indicado sem sinal em campo com sinal!","DAFileRegistoC05V05", "C144");
						}
					}
					if(!NumberUtil.isZero(buffer)) setC144(buffer, form);
			    	else setC144(null, form);
	    fieldCount++;
		    //C05.c145
		    buffer = reader.readString(C145_LENGTH);
			      	if(buffer != null)
	                    {
            			        if(buffer.charAt(0) == '+')
			        {
                            buffer = buffer.substring(1, buffer.length());
				        } else {
					        if(buffer.charAt(0) == '-')
                                buffer = NumberUtil.isZero(buffer) ? "0" : "-"+StringUtil.trimLeft(buffer.substring(1, buffer.length()), '0');
                            else
							throw new InvalidMessageException("C145 - Valor indicado sem sinal em campo com sinal!","DAFileRegistoC05V05", "C145");
						}
					}
					if(!NumberUtil.isZero(buffer)) setC145(buffer, form);
			    	else setC145(null, form);
	    fieldCount++;
		    //C05.c146
		    buffer = reader.readString(C146_LENGTH);
			      	if(buffer != null)
	                    {
            			        if(buffer.charAt(0) == '+')
			        {
                            buffer = buffer.substring(1, buffer.length());
				        } else {
					        if(buffer.charAt(0) == '-')
                                buffer = NumberUtil.isZero(buffer) ? "0" : "-"+StringUtil.trimLeft(buffer.substring(1, buffer.length()), '0');
                            else
							throw new InvalidMessageException("C146 - Valor indicado sem sinal em campo com sinal!","DAFileRegistoC05V05", "C146");
						}
					}
					if(!NumberUtil.isZero(buffer)) setC146(buffer, form);
			    	else setC146(null, form);
	    fieldCount++;
		    //C05.c147
		    buffer = reader.readString(C147_LENGTH);
			      	// Same sign handling as the other signed fields, applied to the 13-character
			      	// c147 slice.
			      	if(buffer != null)
	                    {
            			        if(buffer.charAt(0) == '+')
			        {
                            buffer = buffer.substring(1, buffer.length());
				        } else {
					        if(buffer.charAt(0) == '-')
                                buffer = NumberUtil.isZero(buffer) ? "0" : "-"+StringUtil.trimLeft(buffer.substring(1, buffer.length()), '0');
                            else
							throw new InvalidMessageException("C147 - Valor indicado sem sinal em campo com sinal!","DAFileRegistoC05V05", "C147");
						}
					}
					if(!NumberUtil.isZero(buffer)) setC147(buffer, form);
			    	else setC147(null, form);
	    // The filler is read only to consume its 16 characters and is otherwise discarded, so its
	    // content is never checked.
	    fieldCount++;
		    //C05.filler
		    buffer = reader.readString(FILLER_LENGTH);
		    
		    
		} catch (Exception e) {
		    // Prefers the exception's message, falling back to toString when the message is null.
		    // An InvalidMessageException from a setter therefore has its text nested inside this
		    // wrapper message.
		    String errMsg = (e.getMessage() != null) ? e.getMessage() : e.toString();
		    throw new InvalidMessageException(("Error parsing field '") + (fieldCount) + ("' in record 'DAFileRegistoC05V05' : ") + (errMsg));
		}
	}

	/**
	 * Convenience overload that delegates with a null map.
	 */
	public void writeTo(VariableSizeWriter writer, AnexoC form)
	
	{
		writeTo(writer, form, null);
	}

	/**
	 * Writes the fields in the same order and with the same widths that readFrom consumes. Any
	 * failure is wrapped with the 1-based number of the field being written, using the same
	 * numbering as readFrom.
	 */
	public void writeTo(VariableSizeWriter writer, AnexoC form, Map fileData)
	
	{
	    int fieldCount = 0;
	    
		try {
		    // The type is always the fixed string from getTipoRegisto, whatever the form holds.
		    fieldCount++;
		    //C05.tipoRegisto
			writer.writeString(getTipoRegisto(), TIPOREGISTO_LENGTH);
		fieldCount++;
		//C05.c135
		    if (form.t4.hasF135)
		    {
			// Zero and positive values get '+', and only negative values get '-'. The sign
			// occupies the first character of the field width.
			if (getC135(form) >= 0) writer.writeNumeric("+", 1);
			else writer.writeNumeric("-", 1);
			// The magnitude fills the remaining width minus one. For example, -42 in c135 is
			// written as '-' followed by 42 in 11 numeric positions, and reading that back gives
			// "-42" again.
			writer.writeNumeric(Math.abs(getC135(form)), C135_LENGTH-1);
		    } else {
			// An absent signed field still gets a '+' sign, followed by an empty numeric of width
			// minus one. The layout therefore keeps its fixed width.
			writer.writeNumeric("+", 1);
			writer.writeNumeric("", C135_LENGTH-1);
		    }
		    fieldCount++;
		//C05.c136
		    if (form.t4.hasF136)
		    {
			if (getC136(form) >= 0) writer.writeNumeric("+", 1);
			else writer.writeNumeric("-", 1);
			writer.writeNumeric(Math.abs(getC136(form)), C136_LENGTH-1);
		    } else {
			writer.writeNumeric("+", 1);
			writer.writeNumeric("", C136_LENGTH-1);
		    }
		    fieldCount++;
		//C05.c137
		    if (form.t4.hasF137)
		    {
			if (getC137(form) >= 0) writer.writeNumeric("+", 1);
			else writer.writeNumeric("-", 1);
			writer.writeNumeric(Math.abs(getC137(form)), C137_LENGTH-1);
		    } else {
			writer.writeNumeric("+", 1);
			writer.writeNumeric("", C137_LENGTH-1);
		    }
		    fieldCount++;
		//C05.c138
		    if (form.t4.hasF138)
		    {
			
			// Unsigned fields write the absolute value across their full width with no sign
			// character.
			writer.writeNumeric(Math.abs(getC138(form)), C138_LENGTH);
		    } else {
			writer.writeNumeric("", C138_LENGTH);
		    }
		    fieldCount++;
		//C05.c139
		    if (form.t4.hasF139)
		    {
			
			writer.writeNumeric(Math.abs(getC139(form)), C139_LENGTH);
		    } else {
			writer.writeNumeric("", C139_LENGTH);
		    }
		    fieldCount++;
		//C05.c140
		    if (form.t4.hasF140)
		    {
			
			writer.writeNumeric(Math.abs(getC140(form)), C140_LENGTH);
		    } else {
			writer.writeNumeric("", C140_LENGTH);
		    }
		    fieldCount++;
		//C05.c141
		    if (form.t4.hasF141)
		    {
			
			writer.writeNumeric(Math.abs(getC141(form)), C141_LENGTH);
		    } else {
			writer.writeNumeric("", C141_LENGTH);
		    }
		    fieldCount++;
		//C05.c142
		    if (form.t4.hasF142)
		    {
			
			writer.writeNumeric(Math.abs(getC142(form)), C142_LENGTH);
		    } else {
			writer.writeNumeric("", C142_LENGTH);
		    }
		    fieldCount++;
		//C05.c143
		    if (form.t4.hasF143)
		    {
			if (getC143(form) >= 0) writer.writeNumeric("+", 1);
			else writer.writeNumeric("-", 1);
			writer.writeNumeric(Math.abs(getC143(form)), C143_LENGTH-1);
		    } else {
			writer.writeNumeric("+", 1);
			writer.writeNumeric("", C143_LENGTH-1);
		    }
		    fieldCount++;
		//C05.c144
		    if (form.t4.hasF144)
		    {
			if (getC144(form) >= 0) writer.writeNumeric("+", 1);
			else writer.writeNumeric("-", 1);
			writer.writeNumeric(Math.abs(getC144(form)), C144_LENGTH-1);
		    } else {
			writer.writeNumeric("+", 1);
			writer.writeNumeric("", C144_LENGTH-1);
		    }
		    fieldCount++;
		//C05.c145
		    if (form.t4.hasF145)
		    {
			if (getC145(form) >= 0) writer.writeNumeric("+", 1);
			else writer.writeNumeric("-", 1);
			writer.writeNumeric(Math.abs(getC145(form)), C145_LENGTH-1);
		    } else {
			writer.writeNumeric("+", 1);
			writer.writeNumeric("", C145_LENGTH-1);
		    }
		    fieldCount++;
		//C05.c146
		    if (form.t4.hasF146)
		    {
			if (getC146(form) >= 0) writer.writeNumeric("+", 1);
			else writer.writeNumeric("-", 1);
			writer.writeNumeric(Math.abs(getC146(form)), C146_LENGTH-1);
		    } else {
			writer.writeNumeric("+", 1);
			writer.writeNumeric("", C146_LENGTH-1);
		    }
		    fieldCount++;
		//C05.c147
		    if (form.t4.hasF147)
		    {
			if (getC147(form) >= 0) writer.writeNumeric("+", 1);
			else writer.writeNumeric("-", 1);
			// c147 writes its sign plus 12 digit positions, filling its 13-character width.
			writer.writeNumeric(Math.abs(getC147(form)), C147_LENGTH-1);
		    } else {
			writer.writeNumeric("+", 1);
			writer.writeNumeric("", C147_LENGTH-1);
		    }
		    // Ends the record with the filler, completing the 172 characters that readFrom
		    // expects.
		    fieldCount++;
		//C05.filler
		    writer.writeString(getFiller(), FILLER_LENGTH);
		    
		} catch (Exception e) {
		    // Unlike readFrom, this message always uses e.toString(), so the exception's class
		    // name appears alongside the field number.
		    throw new InvalidMessageException(("Error constructing string [") + (fieldCount) + ("]: ") + (e.toString()));
		}
	}

}
