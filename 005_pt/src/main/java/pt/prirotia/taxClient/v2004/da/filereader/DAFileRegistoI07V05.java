/*
 * Converts between one 172-character fixed-width record and the t8 fields of an AnexoI form, plus
 * a tipoAnexoI value kept in a caller-supplied map. readFrom takes the fields from a
 * VariableSizeReader in a fixed order and passes each to a setter that validates it and stores it.
 * writeTo emits the same fields in the same order, using the getters and the form's has flags.
 * I235, I238, I241 and I242 are signed: one position of their width holds a leading '+' or '-'.
 * Any exception in either pass is rethrown as InvalidMessageException carrying the 1-based number
 * of the field being handled.
 */
package pt.prirotia.taxClient.v2004.da.filereader;

import java.util.HashMap;
import java.util.Map;

import pt.prirotia.taxClient.v2004.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2004.da.data.AnexoI;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.NumberUtil;
import pt.opensoft.util.StringUtil;

/*****************************************************************************
 * Reads and writes the fixed-width I07 record of AnexoI.
 *****************************************************************************/
public class DAFileRegistoI07V05 
{
    /**
     * Widths in read/write order, each counting any sign position: 3+1, seven fields of 12 (84),
     * three of 13 (39), two of 14 (28) and a filler of 17 total 172 characters, so changing one
     * width shifts every later field.
     */
    public static final int TIPOREGISTO_LENGTH = 3;      // size = 3
    public static final int TIPOANEXOI_LENGTH = 1;      // size = 1
    public static final int I231_LENGTH = 12;      // size = 12
    public static final int I232_LENGTH = 12;      // size = 12
    public static final int I233_LENGTH = 12;      // size = 12
    public static final int I234_LENGTH = 12;      // size = 12
    /**
     * I235 is signed, so its 13 positions hold one sign character and 12 digits.
     */
    public static final int I235_LENGTH = 13;      // size = 13
    public static final int I236_LENGTH = 12;      // size = 12
    public static final int I237_LENGTH = 14;      // size = 14
    public static final int I238_LENGTH = 13;      // size = 13
    public static final int I239_LENGTH = 12;      // size = 12
    public static final int I240_LENGTH = 12;      // size = 12
    public static final int I241_LENGTH = 13;      // size = 13
    public static final int I242_LENGTH = 14;      // size = 14
    public static final int FILLER_LENGTH = 17;      // size = 17


	/**
	 * Fixed record type that writeTo always emits first and setTipoRegisto checks on read.
	 */
	protected String getTipoRegisto()
	{
		return "I07";
	}

	protected String getTipoAnexoI(Map fileData)
	{ 
		// The stored value is padded with spaces to TIPOANEXOI_LENGTH; writeTo calls this only
		// when the map entry is non-null.
		return StringUtil.padChars((String)fileData.get("tipoAnexoI"), ' ', TIPOANEXOI_LENGTH, false);
	}

	/**
	 * Each I-getter returns 0 when the matching has flag is false; writeTo tests the flag itself
	 * before calling, so the 0 fallback never reaches the output there.
	 */
	protected long getI231(AnexoI form)
	{ 
		if (form.t8.hasF231) return form.t8.getF231(); else return 0;
	}

	protected long getI232(AnexoI form)
	{ 
		if (form.t8.hasF232) return form.t8.getF232(); else return 0;
	}

	protected long getI233(AnexoI form)
	{ 
		if (form.t8.hasF233) return form.t8.getF233(); else return 0;
	}

	protected long getI234(AnexoI form)
	{ 
		if (form.t8.hasF234) return form.t8.getF234(); else return 0;
	}

	protected long getI235(AnexoI form)
	{ 
		if (form.t8.hasF235) return form.t8.getF235(); else return 0;
	}

	protected long getI236(AnexoI form)
	{ 
		if (form.t8.hasF236) return form.t8.getF236(); else return 0;
	}

	protected long getI237(AnexoI form)
	{ 
		if (form.t8.hasF237) return form.t8.getF237(); else return 0;
	}

	protected long getI238(AnexoI form)
	{ 
		if (form.t8.hasF238) return form.t8.getF238(); else return 0;
	}

	protected long getI239(AnexoI form)
	{ 
		if (form.t8.hasF239) return form.t8.getF239(); else return 0;
	}

	protected long getI240(AnexoI form)
	{ 
		if (form.t8.hasF240) return form.t8.getF240(); else return 0;
	}

	protected long getI241(AnexoI form)
	{ 
		if (form.t8.hasF241) return form.t8.getF241(); else return 0;
	}

	protected long getI242(AnexoI form)
	{ 
		if (form.t8.hasF242) return form.t8.getF242(); else return 0;
	}

	protected String getFiller()
	{ 
		// Builds the 17-position filler that closes the record after the last numeric field.
		return StringUtil.padSpaces(null, FILLER_LENGTH);
	}


	protected void setTipoRegisto(String valueArg)
	{	
		String value = valueArg;
			
   		// Accepts null or empty (a blank type read from file) and otherwise requires exactly
   		// "I07"; nothing is stored, this only validates.
   		if ((value != null && value.length() != 0) && !((value != null && value.equals("I07"))))
   			throw new InvalidMessageException("tipoRegisto tem valor fixo = I07 diferente do que se tentou atribuir: " + value);
   	}

	protected void setTipoAnexoI(String valueArg, Map fileData)
	{	
		String value = valueArg;
			
		// Null or empty returns before the map check, so a missing map is tolerated only for a
		// blank value.
		if (value == null || value.length() == 0) return;
		
		// Excluding commas stops substrings such as "," or "B,C" from matching inside "B,C,D",
		// leaving B, C and D as the only accepted values.
		if (value.indexOf(',') != -1 || "B,C,D".indexOf(value) == -1)
   			throw new InvalidMessageException("tipoAnexoI cont\u00e9m um valor diferente dos poss\u00edveis (B,C,D):" + value);
			
		if (fileData == null)
   			throw new RuntimeException("fileData is null!!");
			
		// Stored trimmed under "tipoAnexoI", the key that getTipoAnexoI and writeTo read back.
		fileData.put("tipoAnexoI", value.trim());
   	}

	protected void setI231(String valueArg, AnexoI form)
	{	
		String value = valueArg;
			
		// Null means absent: the form is left untouched, so its has flag keeps whatever state it
		// had.
		if (value == null) return;
		
		// The nested if/else hangs off the non-numeric test: a non-numeric value that is
		// signed-numeric gets the "sign in unsigned field" message with the field name, and
		// anything else gets the generic invalid-number message.
		if (!StringUtil.isNumeric(value)) 
		if (StringUtil.isSignedNumeric(value))
			throw new InvalidMessageException("I231 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoI07V05", "I231");
		else
			throw new InvalidMessageException("i231 cont\u00e9m um n\u00famero inv\u00e1lido:" + value);
		
		// Leading zeros parse away, e.g. "000000001500" becomes 1500; twelve digits stay well
		// within long range.
		long longValue = Long.parseLong(value);
		
		form.t8.setF231(longValue);
	}

	protected void setI232(String valueArg, AnexoI form)
	{	
		String value = valueArg;
			
		if (value == null) return;
		
		if (!StringUtil.isNumeric(value)) 
		if (StringUtil.isSignedNumeric(value))
			throw new InvalidMessageException("I232 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoI07V05", "I232");
		else
			throw new InvalidMessageException("i232 cont\u00e9m um n\u00famero inv\u00e1lido:" + value);
		
		long longValue = Long.parseLong(value);
		
		form.t8.setF232(longValue);
	}

	protected void setI233(String valueArg, AnexoI form)
	{	
		String value = valueArg;
			
		if (value == null) return;
		
		if (!StringUtil.isNumeric(value)) 
		if (StringUtil.isSignedNumeric(value))
			throw new InvalidMessageException("I233 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoI07V05", "I233");
		else
			throw new InvalidMessageException("i233 cont\u00e9m um n\u00famero inv\u00e1lido:" + value);
		
		long longValue = Long.parseLong(value);
		
		form.t8.setF233(longValue);
	}

	protected void setI234(String valueArg, AnexoI form)
	{	
		String value = valueArg;
			
		if (value == null) return;
		
		if (!StringUtil.isNumeric(value)) 
		if (StringUtil.isSignedNumeric(value))
			throw new InvalidMessageException("I234 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoI07V05", "I234");
		else
			throw new InvalidMessageException("i234 cont\u00e9m um n\u00famero inv\u00e1lido:" + value);
		
		long longValue = Long.parseLong(value);
		
		form.t8.setF234(longValue);
	}

	protected void setI235(String valueArg, AnexoI form)
	{	
		String value = valueArg;
			
		if (value == null) return;
		
		
		// Signed field: by this point readFrom has dropped a leading '+' and rewritten negatives
		// as "-" plus digits without leading zeros, e.g. "-1500".
		if (!StringUtil.isSignedNumeric(value)) 
			throw new InvalidMessageException("i235 cont\u00e9m um n\u00famero inv\u00e1lido:" + value);

		if (value.indexOf('-') != -1)
			value = StringUtil.trimLeft(value, '0');
		
		// parseLong keeps the sign, so "-1500" stores -1500.
		long longValue = Long.parseLong(value);
		form.t8.setF235(longValue);
	}

	protected void setI236(String valueArg, AnexoI form)
	{	
		String value = valueArg;
			
		if (value == null) return;
		
		if (!StringUtil.isNumeric(value)) 
		if (StringUtil.isSignedNumeric(value))
			throw new InvalidMessageException("I236 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoI07V05", "I236");
		else
			throw new InvalidMessageException("i236 cont\u00e9m um n\u00famero inv\u00e1lido:" + value);
		
		long longValue = Long.parseLong(value);
		
		form.t8.setF236(longValue);
	}

	protected void setI237(String valueArg, AnexoI form)
	{	
		String value = valueArg;
			
		if (value == null) return;
		
		if (!StringUtil.isNumeric(value)) 
		if (StringUtil.isSignedNumeric(value))
			throw new InvalidMessageException("I237 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoI07V05", "I237");
		else
			throw new InvalidMessageException("i237 cont\u00e9m um n\u00famero inv\u00e1lido:" + value);
		
		long longValue = Long.parseLong(value);
		
		form.t8.setF237(longValue);
	}

	protected void setI238(String valueArg, AnexoI form)
	{	
		String value = valueArg;
			
		if (value == null) return;
		
		
		if (!StringUtil.isSignedNumeric(value)) 
			throw new InvalidMessageException("i238 cont\u00e9m um n\u00famero inv\u00e1lido:" + value);

		if (value.indexOf('-') != -1)
			value = StringUtil.trimLeft(value, '0');
		
		long longValue = Long.parseLong(value);
		form.t8.setF238(longValue);
	}

	protected void setI239(String valueArg, AnexoI form)
	{	
		String value = valueArg;
			
		if (value == null) return;
		
		if (!StringUtil.isNumeric(value)) 
		if (StringUtil.isSignedNumeric(value))
			throw new InvalidMessageException("I239 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoI07V05", "I239");
		else
			throw new InvalidMessageException("i239 cont\u00e9m um n\u00famero inv\u00e1lido:" + value);
		
		long longValue = Long.parseLong(value);
		
		form.t8.setF239(longValue);
	}

	protected void setI240(String valueArg, AnexoI form)
	{	
		String value = valueArg;
			
		if (value == null) return;
		
		if (!StringUtil.isNumeric(value)) 
		if (StringUtil.isSignedNumeric(value))
			throw new InvalidMessageException("I240 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoI07V05", "I240");
		else
			throw new InvalidMessageException("i240 cont\u00e9m um n\u00famero inv\u00e1lido:" + value);
		
		long longValue = Long.parseLong(value);
		
		form.t8.setF240(longValue);
	}

	protected void setI241(String valueArg, AnexoI form)
	{	
		String value = valueArg;
			
		if (value == null) return;
		
		
		if (!StringUtil.isSignedNumeric(value)) 
			throw new InvalidMessageException("i241 cont\u00e9m um n\u00famero inv\u00e1lido:" + value);

		if (value.indexOf('-') != -1)
			value = StringUtil.trimLeft(value, '0');
		
		long longValue = Long.parseLong(value);
		form.t8.setF241(longValue);
	}

	protected void setI242(String valueArg, AnexoI form)
	{	
		String value = valueArg;
			
		if (value == null) return;
		
		
		if (!StringUtil.isSignedNumeric(value)) 
			throw new InvalidMessageException("i242 cont\u00e9m um n\u00famero inv\u00e1lido:" + value);

		if (value.indexOf('-') != -1)
			value = StringUtil.trimLeft(value, '0');
		
		long longValue = Long.parseLong(value);
		form.t8.setF242(longValue);
	}


	/**
	 * fileData is a map of its own here, so tipoAnexoI is checked but not returned.
	 */
	public void readFrom(VariableSizeReader reader, AnexoI form)
	{
		readFrom(reader, form, new HashMap());
	}

	public void readFrom(VariableSizeReader reader, AnexoI form, Map fileData)
	{
		// Counts fields from 1 so the wrapped error names the failing one, e.g. a bad I231 reports
		// field 3.
		int  currentField = 0;
			
		try {
		String buffer;
		currentField++; buffer = reader.readString(TIPOREGISTO_LENGTH);
						 // A blank record type reaches the setter as null, which it accepts.
						 if (!StringUtil.isEmpty(buffer))
						 setTipoRegisto(buffer);
					else setTipoRegisto(null);
		
		currentField++; buffer = reader.readString(TIPOANEXOI_LENGTH);
						 if (!StringUtil.isEmpty(buffer))
						 setTipoAnexoI(buffer, fileData);
					else setTipoAnexoI(null, fileData);
		
		currentField++; buffer = reader.readString(I231_LENGTH);
						 // A buffer that NumberUtil.isZero reports as zero reaches the setter as
						 // null, so an explicit zero on file leaves the form field as if absent.
						 if (!NumberUtil.isZero(buffer))
						 setI231(buffer, form);
					else setI231(null, form);
		
		currentField++; buffer = reader.readString(I232_LENGTH);
						 if (!NumberUtil.isZero(buffer))
						 setI232(buffer, form);
					else setI232(null, form);
		
		currentField++; buffer = reader.readString(I233_LENGTH);
						 if (!NumberUtil.isZero(buffer))
						 setI233(buffer, form);
					else setI233(null, form);
		
		currentField++; buffer = reader.readString(I234_LENGTH);
						 if (!NumberUtil.isZero(buffer))
						 setI234(buffer, form);
					else setI234(null, form);
		
		currentField++; buffer = reader.readString(I235_LENGTH);
														// The first character must be a sign.
														// "+000000001500" becomes "000000001500" (1500);
														// "-000000001500" becomes "-1500"; "-000000000000"
														// becomes "0" and is then treated as absent. An
														// empty buffer makes charAt(0) throw, and the catch
														// below rewraps that.
														if (buffer != null) {
				if (buffer.charAt(0) == '+') {
					buffer = buffer.substring(1,buffer.length());
				} else if (buffer.charAt(0) == '-') {
					buffer = NumberUtil.isZero(buffer) ? "0" : "-"+StringUtil.trimLeft(buffer.substring(1,buffer.length()),'0');
				} else {
					// Any other first character, including a digit or a blank, is rejected for a
					// signed field.
					throw new InvalidMessageException("I235 - Valor indicado sem sinal em campo com sinal!", "DAFileRegistoI07V05", "I235");
				}
			}

			if (!NumberUtil.isZero(buffer))
		 setI235(buffer, form);
					else setI235(null, form);
		
		currentField++; buffer = reader.readString(I236_LENGTH);
						 if (!NumberUtil.isZero(buffer))
						 setI236(buffer, form);
					else setI236(null, form);
		
		currentField++; buffer = reader.readString(I237_LENGTH);
						 if (!NumberUtil.isZero(buffer))
						 setI237(buffer, form);
					else setI237(null, form);
		
		currentField++; buffer = reader.readString(I238_LENGTH);
														// Same sign handling as I235, applied to the
														// 13-position I238 field.
														if (buffer != null) {
				if (buffer.charAt(0) == '+') {
					buffer = buffer.substring(1,buffer.length());
				} else if (buffer.charAt(0) == '-') {
					buffer = NumberUtil.isZero(buffer) ? "0" : "-"+StringUtil.trimLeft(buffer.substring(1,buffer.length()),'0');
				} else {
					throw new InvalidMessageException("I238 - Valor indicado sem sinal em campo com sinal!", "DAFileRegistoI07V05", "I238");
				}
			}

			if (!NumberUtil.isZero(buffer))
		 setI238(buffer, form);
					else setI238(null, form);
		
		currentField++; buffer = reader.readString(I239_LENGTH);
						 if (!NumberUtil.isZero(buffer))
						 setI239(buffer, form);
					else setI239(null, form);
		
		currentField++; buffer = reader.readString(I240_LENGTH);
						 if (!NumberUtil.isZero(buffer))
						 setI240(buffer, form);
					else setI240(null, form);
		
		currentField++; buffer = reader.readString(I241_LENGTH);
														// Same sign handling as I235, applied to the
														// 13-position I241 field.
														if (buffer != null) {
				if (buffer.charAt(0) == '+') {
					buffer = buffer.substring(1,buffer.length());
				} else if (buffer.charAt(0) == '-') {
					buffer = NumberUtil.isZero(buffer) ? "0" : "-"+StringUtil.trimLeft(buffer.substring(1,buffer.length()),'0');
				} else {
					throw new InvalidMessageException("I241 - Valor indicado sem sinal em campo com sinal!", "DAFileRegistoI07V05", "I241");
				}
			}

			if (!NumberUtil.isZero(buffer))
		 setI241(buffer, form);
					else setI241(null, form);
		
		currentField++; buffer = reader.readString(I242_LENGTH);
														// Same sign handling as I235, applied to the
														// 14-position I242 field, leaving 13 digits.
														if (buffer != null) {
				if (buffer.charAt(0) == '+') {
					buffer = buffer.substring(1,buffer.length());
				} else if (buffer.charAt(0) == '-') {
					buffer = NumberUtil.isZero(buffer) ? "0" : "-"+StringUtil.trimLeft(buffer.substring(1,buffer.length()),'0');
				} else {
					throw new InvalidMessageException("I242 - Valor indicado sem sinal em campo com sinal!", "DAFileRegistoI07V05", "I242");
				}
			}

			if (!NumberUtil.isZero(buffer))
		 setI242(buffer, form);
					else setI242(null, form);
		
		// Reads the filler only to move the reader past the end of the record; its contents are
		// not checked.
		currentField++; buffer = reader.readString(FILLER_LENGTH);
		
		} catch (Exception e) {
			// Falls back to toString when the exception has no message, so the report is never
			// "null".
			String msg = (e.getMessage() != null ? e.getMessage() : e.toString());
			// Setter exceptions are caught here too and replaced with a new exception that keeps
			// only their message text, prefixed with the field number.
			throw new InvalidMessageException ("Error parsing field '" + currentField +  "' in record 'DAFileRegistoI07V05' : " + msg);
		}

	}

	public void writeTo(VariableSizeWriter writer, AnexoI form)
	{
		// With no map, tipoAnexoI is written as a blank single position.
		writeTo(writer, form, null);
	}

	public void writeTo(VariableSizeWriter writer, AnexoI form, Map fileData)
	{
		int  currentField = 0;
		
		try {
		currentField++; writer.writeString(getTipoRegisto(), TIPOREGISTO_LENGTH);
		// Blank is written both when no map was given and when the map has no tipoAnexoI entry,
		// such as after a read with a blank type.
		currentField++; if (fileData == null || fileData.get("tipoAnexoI")==null)
					writer.writeString("", TIPOANEXOI_LENGTH);
				else
					writer.writeString(getTipoAnexoI(fileData), TIPOANEXOI_LENGTH);
		// Unsigned fields are written as absolute values, e.g. -1500 is emitted as 1500. An unset
		// field goes out as a blank numeric of full width.
		currentField++; if (form.t8.hasF231) 
							writer.writeNumeric(java.lang.Math.abs(getI231(form)), I231_LENGTH); 
							else
							writer.writeNumeric("", I231_LENGTH);
		currentField++; if (form.t8.hasF232) 
							writer.writeNumeric(java.lang.Math.abs(getI232(form)), I232_LENGTH); 
							else
							writer.writeNumeric("", I232_LENGTH);
		currentField++; if (form.t8.hasF233) 
							writer.writeNumeric(java.lang.Math.abs(getI233(form)), I233_LENGTH); 
							else
							writer.writeNumeric("", I233_LENGTH);
		currentField++; if (form.t8.hasF234) 
							writer.writeNumeric(java.lang.Math.abs(getI234(form)), I234_LENGTH); 
							else
							writer.writeNumeric("", I234_LENGTH);
		// Signed layout is one sign position followed by abs(value) in the remaining width, e.g.
		// -1500 is written as "-" and then 1500 in 12 positions. Zero gets '+'.
		currentField++; if(form.t8.hasF235) {
						if(getI235(form) >= 0){
						writer.writeNumeric("+", 1); }else {
						writer.writeNumeric("-", 1); }
						writer.writeNumeric(java.lang.Math.abs(getI235(form)), I235_LENGTH - 1); 
						} else {
						// An unset signed field still writes '+' in front of a blank 12-position
						// numeric, keeping the record at fixed width.
						writer.writeNumeric("+", 1); 
						writer.writeNumeric("", I235_LENGTH - 1); }
		currentField++; if (form.t8.hasF236) 
							writer.writeNumeric(java.lang.Math.abs(getI236(form)), I236_LENGTH); 
							else
							writer.writeNumeric("", I236_LENGTH);
		currentField++; if (form.t8.hasF237) 
							writer.writeNumeric(java.lang.Math.abs(getI237(form)), I237_LENGTH); 
							else
							writer.writeNumeric("", I237_LENGTH);
		// Same signed layout for I238: sign plus 12 digit positions.
		currentField++; if(form.t8.hasF238) {
						if(getI238(form) >= 0){
						writer.writeNumeric("+", 1); }else {
						writer.writeNumeric("-", 1); }
						writer.writeNumeric(java.lang.Math.abs(getI238(form)), I238_LENGTH - 1); 
						} else {
						writer.writeNumeric("+", 1); 
						writer.writeNumeric("", I238_LENGTH - 1); }
		currentField++; if (form.t8.hasF239) 
							writer.writeNumeric(java.lang.Math.abs(getI239(form)), I239_LENGTH); 
							else
							writer.writeNumeric("", I239_LENGTH);
		currentField++; if (form.t8.hasF240) 
							writer.writeNumeric(java.lang.Math.abs(getI240(form)), I240_LENGTH); 
							else
							writer.writeNumeric("", I240_LENGTH);
		// Same signed layout for I241: sign plus 12 digit positions.
		currentField++; if(form.t8.hasF241) {
						if(getI241(form) >= 0){
						writer.writeNumeric("+", 1); }else {
						writer.writeNumeric("-", 1); }
						writer.writeNumeric(java.lang.Math.abs(getI241(form)), I241_LENGTH - 1); 
						} else {
						writer.writeNumeric("+", 1); 
						writer.writeNumeric("", I241_LENGTH - 1); }
		// Same signed layout for I242: sign plus 13 digit positions.
		currentField++; if(form.t8.hasF242) {
						if(getI242(form) >= 0){
						writer.writeNumeric("+", 1); }else {
						writer.writeNumeric("-", 1); }
						writer.writeNumeric(java.lang.Math.abs(getI242(form)), I242_LENGTH - 1); 
						} else {
						writer.writeNumeric("+", 1); 
						writer.writeNumeric("", I242_LENGTH - 1); }
		// The filler completes the 172-character record.
		currentField++; writer.writeString(getFiller(), FILLER_LENGTH);
		
		} catch (Exception e) {
			// Unlike readFrom, this uses e.toString(), so the exception class name appears
			// alongside the 1-based field number.
			throw new InvalidMessageException ("Error constructing string [" + currentField + "]: " + e.toString());
		}

	}

}
