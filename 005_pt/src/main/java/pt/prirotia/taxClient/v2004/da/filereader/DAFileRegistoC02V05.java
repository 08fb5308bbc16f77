/*
 * Converts one fixed-width "C02" record to and from an AnexoC form, mapping nine numeric fields
 * C101 to C109 onto the F101 to F109 values held in form.t3. The record also has a 3-character
 * type code and 55 characters of trailing filler. readFrom consumes the fields in a fixed order
 * using the widths below, rewrites the signed fields C102 and C109 into plain numeric text, and
 * hands each field to a setC1xx method that validates it and stores it. writeTo emits the same
 * order and widths from the getC1xx methods, so its output can be read back. Failures in either
 * direction are rethrown as InvalidMessageException carrying a 1-based field counter.
 */
package pt.prirotia.taxClient.v2004.da.filereader;

import java.util.Map;

import pt.prirotia.taxClient.v2004.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2004.da.data.AnexoC;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.NumberUtil;
import pt.opensoft.util.StringUtil;

public class DAFileRegistoC02V05
{

   	/**
   	 * Field widths, consumed by both readFrom and writeTo in declaration order, add up to 172
   	 * characters per record. C102 and C109 each include one leading sign character.
   	 */
   	public static final int TIPOREGISTO_LENGTH = 3;
	public static final int C101_LENGTH = 13;
	public static final int C102_LENGTH = 13;
	public static final int C103_LENGTH = 12;
	public static final int C104_LENGTH = 13;
	public static final int C105_LENGTH = 12;
	public static final int C106_LENGTH = 12;
	public static final int C107_LENGTH = 12;
	public static final int C108_LENGTH = 12;
	public static final int C109_LENGTH = 15;
	public static final int FILLER_LENGTH = 55;

    protected java.lang.String getTipoRegisto() {
        return "C02";
    }
    /**
     * Each getter returns 0 when the matching hasF flag is false. writeTo tests that flag before
     * calling, so this 0 is never written to a record.
     */
    protected long getC101(AnexoC form) {
        if (form.t3.hasF101)
            return form.t3.getF101();
        return 0L;
    }
    protected long getC102(AnexoC form) {
        if (form.t3.hasF102)
            return form.t3.getF102();
        return 0L;
    }
    protected long getC103(AnexoC form) {
        if (form.t3.hasF103)
            return form.t3.getF103();
        return 0L;
    }
    protected long getC104(AnexoC form) {
        if (form.t3.hasF104)
            return form.t3.getF104();
        return 0L;
    }
    protected long getC105(AnexoC form) {
        if (form.t3.hasF105)
            return form.t3.getF105();
        return 0L;
    }
    protected long getC106(AnexoC form) {
        if (form.t3.hasF106)
            return form.t3.getF106();
        return 0L;
    }
    protected long getC107(AnexoC form) {
        if (form.t3.hasF107)
            return form.t3.getF107();
        return 0L;
    }
    protected long getC108(AnexoC form) {
        if (form.t3.hasF108)
            return form.t3.getF108();
        return 0L;
    }
    protected long getC109(AnexoC form) {
        if (form.t3.hasF109)
            return form.t3.getF109();
        return 0L;
    }
    /**
     * The 55 spaces must match FILLER_LENGTH. writeTo passes both values to writeString.
     */
    protected java.lang.String getFiller() {
        return StringUtil.padSpaces(null, 55);
    }


    /**************************************************************************************/



    protected void setTipoRegisto(java.lang.String valueArg) {
		String value = valueArg;
		// Null or empty input is accepted without any check; readFrom passes null when the buffer
		// is empty. Any other value that is not exactly "C02" throws.
		if (value == null || value.length() == 0) return;
	    if (value != null && value.equals("C02")) return;
        throw new InvalidMessageException("tipoRegisto tem valor fixo = C02 diferente do que se tentou atribuir: " + value);
    }
    protected void setC101(java.lang.String valueArg, AnexoC form) {
		String value = valueArg;
		// Null means the field carries nothing, so the form is left untouched. readFrom sends null
		// for values that NumberUtil.isZero accepts, which means a zero amount never calls
		// setF101.
		if (value == null) return;
	    // Unsigned field: text that fails isNumeric but passes isSignedNumeric gets a dedicated
	    // sign error. Any other non-numeric text gets the generic message.
	    if (!StringUtil.isNumeric(value)) {
	    	if (StringUtil.isSignedNumeric(value))
		    	throw new InvalidMessageException("C101 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoC02V05", "C101");
	       	throw new InvalidMessageException("c101 contém um número inválido:" + valueArg);
	    }
	    // At most 13 digits arrive here, which always fits in a long.
	    long number = Long.parseLong(value);
	    form.t3.setF101(number);
    }
    protected void setC102(java.lang.String valueArg, AnexoC form) {
		String value = valueArg;
		if (value == null) return;
	    // Signed field: readFrom has already removed a leading '+'. A negative value therefore
	    // arrives as '-' followed by digits, for example "-1234".
	    if (!StringUtil.isSignedNumeric(value)) {
	        throw new InvalidMessageException("c102 contém um número inválido:" + valueArg);
	    }
	    if (value.indexOf('-') != -1)	//se tem sinal -
	    	value = StringUtil.trimLeft(value, '0');
	    long number = Long.parseLong(value);
	    form.t3.setF102(number);
    }
    protected void setC103(java.lang.String valueArg, AnexoC form) {
		String value = valueArg;
		if (value == null) return;
	    if (!StringUtil.isNumeric(value)) {
	    	if (StringUtil.isSignedNumeric(value))
		    	throw new InvalidMessageException("C103 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoC02V05", "C103");
	       	throw new InvalidMessageException("c103 contém um número inválido:" + valueArg);
	    }
	    long number = Long.parseLong(value);
	    form.t3.setF103(number);
    }
    protected void setC104(java.lang.String valueArg, AnexoC form) {
		String value = valueArg;
		if (value == null) return;
	    if (!StringUtil.isNumeric(value)) {
	    	if (StringUtil.isSignedNumeric(value))
		    	throw new InvalidMessageException("C104 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoC02V05", "C104");
	       	throw new InvalidMessageException("c104 contém um número inválido:" + valueArg);
	    }
	    long number = Long.parseLong(value);
	    form.t3.setF104(number);
    }
    protected void setC105(java.lang.String valueArg, AnexoC form) {
		String value = valueArg;
		if (value == null) return;
	    if (!StringUtil.isNumeric(value)) {	   
	    	if (StringUtil.isSignedNumeric(value))
		    	throw new InvalidMessageException("C105 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoC02V05", "C105");
	       	throw new InvalidMessageException("c105 contém um número inválido:" + valueArg);
	    }
	    long number = Long.parseLong(value);
	    form.t3.setF105(number);
    }
    protected void setC106(java.lang.String valueArg, AnexoC form) {
		String value = valueArg;
		if (value == null) return;
	    if (!StringUtil.isNumeric(value)) {
	    	if (StringUtil.isSignedNumeric(value))
		    	throw new InvalidMessageException("C106 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoC02V05", "C106");
	       	throw new InvalidMessageException("c106 contém um número inválido:" + valueArg);
	    }
	    long number = Long.parseLong(value);
	    form.t3.setF106(number);
    }
    protected void setC107(java.lang.String valueArg, AnexoC form) {
		String value = valueArg;
		if (value == null) return;
	    if (!StringUtil.isNumeric(value)) {
	    	if (StringUtil.isSignedNumeric(value))
		    	throw new InvalidMessageException("C107 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoC02V05", "C107");
	       	throw new InvalidMessageException("c107 contém um número inválido:" + valueArg);
	    }
	    long number = Long.parseLong(value);
	    form.t3.setF107(number);
    }
    protected void setC108(java.lang.String valueArg, AnexoC form) {
		String value = valueArg;
		if (value == null) return;
	    if (!StringUtil.isNumeric(value)) {
	    	if (StringUtil.isSignedNumeric(value))
		    	throw new InvalidMessageException("C108 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoC02V05", "C108");
	       	throw new InvalidMessageException("c108 contém um número inválido:" + valueArg);
	    }
	    long number = Long.parseLong(value);
	    form.t3.setF108(number);
    }
    protected void setC109(java.lang.String valueArg, AnexoC form) {
		String value = valueArg;
		if (value == null) return;
	    if (!StringUtil.isSignedNumeric(value)) {
	        throw new InvalidMessageException("c109 contém um número inválido:" + valueArg);
	    }
	    if (value.indexOf('-') != -1)	//se tem sinal -
	    	value = StringUtil.trimLeft(value, '0');
	    long number = Long.parseLong(value);
	    form.t3.setF109(number);
    }



    /**
     * Convenience overload that passes a null map.
     */
    public void readFrom(VariableSizeReader reader, AnexoC form) {
        readFrom(reader, form, null);
    }

    public void readFrom(VariableSizeReader reader, AnexoC form, Map fileData) {
    	// Counts fields as they are read, starting at 1 for the type code. A failure while parsing
    	// C104 therefore reports field 5.
    	int currentField = 0;
        java.lang.String buffer;
        try {		
			//tipoRegisto = "C02"
			currentField++;
		    buffer = reader.readString(TIPOREGISTO_LENGTH);
		    if (!StringUtil.isEmpty(buffer))
		    	setTipoRegisto(buffer);
            else
                setTipoRegisto(null);
			//c101
			currentField++;
		    buffer = reader.readString(C101_LENGTH);
		    // The zero test runs before the setter, so an all-zero field leaves F101 unset instead
		    // of storing 0.
		    if (!NumberUtil.isZero(buffer))
		    	setC101(buffer, form);
            else
                setC101(null, form);
			//c102
			currentField++;
		    buffer = reader.readString(C102_LENGTH);
		    if (buffer != null) {
		       	// A signed field must start with '+' or '-'. '+' is stripped, so "+000000000050"
		       	// becomes "000000000050" and parses to 50. With '-', a zero body collapses to "0",
		       	// while "-000000001234" becomes "-1234" and is stored as -1234. Any other first
		       	// character throws.
		       	if (buffer.charAt(0) == '+')
			       	buffer = buffer.substring(1, buffer.length());
				else if (buffer.charAt(0) == '-')
			        buffer = NumberUtil.isZero(buffer) ? "0" : "-" + StringUtil.trimLeft(buffer.substring(1, buffer.length()), '0');
				else 
					throw new InvalidMessageException("C102 - Valor indicado sem sinal em campo com sinal!", "DAFileRegistoC02V05", "C102");
	       	}
		    // A value that collapsed to "0" fails this test, so the setter receives null and F102
		    // stays unset.
		    if (!NumberUtil.isZero(buffer))
		    	setC102(buffer, form);
            else
                setC102(null, form);
			//c103
			currentField++;
		    buffer = reader.readString(C103_LENGTH);
		    if (!NumberUtil.isZero(buffer))
		    	setC103(buffer, form);
            else
                setC103(null, form);
			//c104
			currentField++;
		    buffer = reader.readString(C104_LENGTH);
		    if (!NumberUtil.isZero(buffer))
		    	setC104(buffer, form);
            else
                setC104(null, form);
			//c105
			currentField++;
		    buffer = reader.readString(C105_LENGTH);
		    if (!NumberUtil.isZero(buffer))
		    	setC105(buffer, form);
            else
                setC105(null, form);
			//c106
			currentField++;
		    buffer = reader.readString(C106_LENGTH);
		    if (!NumberUtil.isZero(buffer))
		    	setC106(buffer, form);
            else
                setC106(null, form);
			//c107
			currentField++;
		    buffer = reader.readString(C107_LENGTH);
		    if (!NumberUtil.isZero(buffer))
		    	setC107(buffer, form);
            else
                setC107(null, form);
			//c108
			currentField++;
		    buffer = reader.readString(C108_LENGTH);
		    if (!NumberUtil.isZero(buffer))
		    	setC108(buffer, form);
            else
                setC108(null, form);
			//c109
			currentField++;
		    buffer = reader.readString(C109_LENGTH);
		    if (buffer != null) {
		       	// Same sign handling as C102, applied to a 15-character field, so there are 14
		       	// digits after the sign.
		       	if (buffer.charAt(0) == '+')
			       	buffer = buffer.substring(1, buffer.length());
				else if (buffer.charAt(0) == '-')
			        buffer = NumberUtil.isZero(buffer) ? "0" : "-" + StringUtil.trimLeft(buffer.substring(1, buffer.length()), '0');
				else 
					throw new InvalidMessageException("C109 - Valor indicado sem sinal em campo com sinal!", "DAFileRegistoC02V05", "C109");
	       	}
		    if (!NumberUtil.isZero(buffer))
		    	setC109(buffer, form);
            else
                setC109(null, form);
			//filler
			currentField++;
		    // Read only to move the reader past the last 55 characters. The filler content is
		    // never checked.
		    buffer = reader.readString(FILLER_LENGTH);
        }
        catch(Exception e){
            // Every failure is wrapped, including the InvalidMessageException thrown by the
            // setters. The original message survives inside the new one, next to the field
            // counter.
            String msg =  e.getMessage() != null ? e.getMessage() : e.toString();
            throw new InvalidMessageException("Error parsing field '" + currentField + 
            	"' in record 'DAFileRegistoC02V05' : " +  msg);
        }
    }

    /**
     * Convenience overload that passes a null map.
     */
    public void writeTo(VariableSizeWriter writer, AnexoC form) {
        writeTo(writer, form, null);
    }

    /**
     * Writes the fields in the same order and widths that readFrom expects, so a record written
     * here parses back to the same form values.
     */
    public void writeTo(VariableSizeWriter writer, AnexoC form, Map fileData) {
    	// Tracks the field being written for the error message. A failure on C103, for example,
    	// reports [4].
    	int currentField = 0;

        try {
			//tipoRegisto
			currentField++;
			writer.writeString(getTipoRegisto(), TIPOREGISTO_LENGTH);
			//c101
			currentField++;
		    // An unsigned field is written as the Math.abs magnitude across the full width. When
		    // the has flag is false, an empty numeric of the same width is written instead, which
		    // keeps every later field at its position.
		    if (form.t3.hasF101)
			    writer.writeNumeric(Math.abs(getC101(form)), C101_LENGTH);
            else
			    writer.writeNumeric("", C101_LENGTH);
			//c102
			currentField++;
		    // The sign takes one character and the magnitude fills C102_LENGTH - 1 = 12
		    // characters. -1234 is written as "-" followed by 1234 in 12 characters, while 0 gets
		    // a '+'. readFrom rejects a signed field that lacks a sign, so an absent value still
		    // gets a '+'.
		    if (form.t3.hasF102) {
		    	if (getC102(form) >= 0)
				    writer.writeNumeric("+", 1);
		    	else
				    writer.writeNumeric("-", 1);
			    writer.writeNumeric(Math.abs(getC102(form)), C102_LENGTH - 1);
		    } else {
			    writer.writeNumeric("+", 1);	//Dá erro se não tiver sinal
			    writer.writeNumeric("", C102_LENGTH - 1);
			}
			//c103
			currentField++;
		    if (form.t3.hasF103)
			    writer.writeNumeric(Math.abs(getC103(form)), C103_LENGTH);
            else
			    writer.writeNumeric("", C103_LENGTH);
			//c104
			currentField++;
		    if (form.t3.hasF104)
			    writer.writeNumeric(Math.abs(getC104(form)), C104_LENGTH);
            else
			    writer.writeNumeric("", C104_LENGTH);
			//c105
			currentField++;
		    if (form.t3.hasF105)
			    writer.writeNumeric(Math.abs(getC105(form)), C105_LENGTH);
            else
			    writer.writeNumeric("", C105_LENGTH);
			//c106
			currentField++;
		    if (form.t3.hasF106)
			    writer.writeNumeric(Math.abs(getC106(form)), C106_LENGTH);
            else
			    writer.writeNumeric("", C106_LENGTH);
			//c107
			currentField++;
		    if (form.t3.hasF107)
			    writer.writeNumeric(Math.abs(getC107(form)), C107_LENGTH);
            else
			    writer.writeNumeric("", C107_LENGTH);
			//c108
			currentField++;
		    if (form.t3.hasF108)
			    writer.writeNumeric(Math.abs(getC108(form)), C108_LENGTH);
            else
			    writer.writeNumeric("", C108_LENGTH);
			//c109
			currentField++;
		    // Same layout as C102: one sign character, then the magnitude in C109_LENGTH - 1 = 14
		    // characters.
		    if (form.t3.hasF109) {
		    	if (getC109(form) >= 0)
				    writer.writeNumeric("+", 1);
		    	else
				    writer.writeNumeric("-", 1);
			    writer.writeNumeric(Math.abs(getC109(form)), C109_LENGTH - 1);
		    }
		    else {
			    writer.writeNumeric("+", 1);	//Dá erro se não tiver sinal
			    writer.writeNumeric("", C109_LENGTH - 1);
			}
			//filler
			currentField++;
			// The filler closes the record at 172 characters.
			writer.writeString(getFiller(), FILLER_LENGTH);
        } catch (Exception e) {
            // Unlike readFrom, this message uses e.toString(), which includes the exception class
            // name as well as its message.
            throw new InvalidMessageException("Error constructing string [" + currentField + "]: " + e.toString());
        }
    }
}
