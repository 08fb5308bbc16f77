/*
 * Reads and writes a fixed-width D02 record of 172 characters and maps its amounts onto the t3
 * section of an AnexoD form. The record holds a 3-character tag, ten unsigned amounts 12 wide, two
 * signed amounts 13 wide (D105 and D112: a sign followed by 12 digits) and 23 filler characters
 * (3+120+26+23). readFrom passes each field through a setDxxx method into form.t3, and zero
 * amounts are not stored. writeTo uses the hasFxxx flags to choose between the value from getDxxx
 * and an empty field. The record order is D101 to D105, D107, D108, D106, then D109 to D112. Reads
 * and writes must keep that same order, because moving one field shifts every field after it.
 */
package pt.prirotia.taxClient.v2004.da.filereader;

import java.util.Map;

import pt.prirotia.taxClient.v2004.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2004.da.data.AnexoD;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.NumberUtil;
import pt.opensoft.util.StringUtil;

public class DAFileRegistoD02V04
{
	// Variables used to store input lengths
	public static final int TIPOREGISTO_LENGTH = 3;
	/**
	 * Widths are listed in record order, with D106 placed after D108. They must add up to 172
	 * together with the tag and the filler.
	 */
	public static final int D101_LENGTH = 12;
	public static final int D102_LENGTH = 12;
	public static final int D103_LENGTH = 12;
	public static final int D104_LENGTH = 12;
	/**
	 * Thirteen characters: one sign character and 12 digits. writeTo writes these as two separate
	 * parts.
	 */
	public static final int D105_LENGTH = 13;
	public static final int D107_LENGTH = 12;
	public static final int D108_LENGTH = 12;
	public static final int D106_LENGTH = 12;
	public static final int D109_LENGTH = 12;
	public static final int D110_LENGTH = 12;
	public static final int D111_LENGTH = 12;
	public static final int D112_LENGTH = 13;
	public static final int FILLER_LENGTH = 23;
	
	protected String getTipoRegisto()
	{
		return "D02";
	}
	
	/**
	 * Returns 0 when hasF101 is false, so here an absent amount and a zero amount look the same.
	 * writeTo tests hasF101 itself to tell them apart. The other getDxxx methods follow the same
	 * pattern.
	 */
	protected long getD101 (AnexoD form)
	{
		long value = 0;
		
		if (form.t3.hasF101)
			value = form.t3.getF101();
		
		return value;
	}
	
	protected long getD102 (AnexoD form)
	{
		long value = 0;
		
		if (form.t3.hasF102)
			value = form.t3.getF102();
		
		return value;
	}
	
	protected long getD103 (AnexoD form)
	{
		long value = 0;
		
		if (form.t3.hasF103)
			value = form.t3.getF103();
		
		return value;
	}
	
	protected long getD104 (AnexoD form)
	{
		long value = 0;
		
		if (form.t3.hasF104)
			value = form.t3.getF104();
		
		return value;
	}
	
	protected long getD105 (AnexoD form)
	{
		long value = 0;
		
		if (form.t3.hasF105)
			value = form.t3.getF105();
		
		return value;
	}
	
	protected long getD107 (AnexoD form)
	{
		long value = 0;
		
		if (form.t3.hasF107)
			value = form.t3.getF107();
		
		return value;
	}
	
	protected long getD108 (AnexoD form)
	{
		long value = 0;
		
		if (form.t3.hasF108)
			value = form.t3.getF108();
		
		return value;
	}
	
	protected long getD106 (AnexoD form)
	{
		long value = 0;
		
		if (form.t3.hasF106)
			value = form.t3.getF106();
		
		return value;
	}
	
	protected long getD109 (AnexoD form)
	{
		long value = 0;
		
		if (form.t3.hasF109)
			value = form.t3.getF109();
		
		return value;
	}
	
	protected long getD110 (AnexoD form)
	{
		long value = 0;
		
		if (form.t3.hasF110)
			value = form.t3.getF110();
		
		return value;
	}
	
	protected long getD111 (AnexoD form)
	{
		long value = 0;
		
		if (form.t3.hasF111)
			value = form.t3.getF111();
		
		return value;
	}
	
	protected long getD112 (AnexoD form)
	{
		long value = 0;
		
		if (form.t3.hasF112)
			value = form.t3.getF112();
		
		return value;
	}
	
	protected String getFiller()
	{
		return StringUtil.padSpaces(null, FILLER_LENGTH);
	}
	
	/**
	 * Stores nothing. It accepts null, an empty string or exactly "D02", and any other tag throws.
	 */
	protected void setTipoRegisto(String valueArg)
	{
		String value = null;
		
		value = valueArg;
		if (value == null || value.length() == 0) {
		}
		else if (value != null && value.equals("D02"))
			;
		else {
			throw new InvalidMessageException("tipoRegisto tem valor fixo = D02 diferente do que se tentou atribuir: " + value);
		}
	}
	
	/**
	 * A null value returns without touching the form. A non-numeric value throws one of two
	 * errors. A value that is numeric apart from a sign, such as "-00000000012", gets a specific
	 * error naming the record and the field. Anything else gets a generic message. The other
	 * unsigned setters follow the same pattern.
	 */
	protected void setD101(String valueArg,AnexoD form)
	{
		if( valueArg == null ) return;
		
		if (!StringUtil.isNumeric(valueArg)) {
			if (StringUtil.isSignedNumeric(valueArg))
				throw new InvalidMessageException("D101 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoD02V04", "D101");
			else
				throw new InvalidMessageException("d101 contém um número inválido:" + valueArg);
        }
        // Twelve digits at most (999999999999) fit easily in a long, so parsing cannot overflow
        // here.
        long value = Long.parseLong(valueArg);
        form.t3.setF101(value);
	}
	
	protected void setD102(String valueArg,AnexoD form)
	{
		if( valueArg == null ) return;
		
		if (!StringUtil.isNumeric(valueArg)) {
			if (StringUtil.isSignedNumeric(valueArg))
				throw new InvalidMessageException("D102 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoD02V04", "D102");
			else
				throw new InvalidMessageException("d102 contém um número inválido:" + valueArg);
        }
        long value = Long.parseLong(valueArg);
        form.t3.setF102(value);
	}
	
	protected void setD103(String valueArg,AnexoD form)
	{
		if( valueArg == null ) return;
		
		if (!StringUtil.isNumeric(valueArg)) {
			if (StringUtil.isSignedNumeric(valueArg))
				throw new InvalidMessageException("D103 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoD02V04", "D103");
			else
				throw new InvalidMessageException("d103 contém um número inválido:" + valueArg);
        }
        long value = Long.parseLong(valueArg);
        form.t3.setF103(value);
	}
	
	protected void setD104(String valueArg,AnexoD form)
	{
		if( valueArg == null ) return;
		
		if (!StringUtil.isNumeric(valueArg)) {
			if (StringUtil.isSignedNumeric(valueArg))
				throw new InvalidMessageException("D104 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoD02V04", "D104");
			else
				throw new InvalidMessageException("d104 contém um número inválido:" + valueArg);
        }
        long value = Long.parseLong(valueArg);
        form.t3.setF104(value);
	}
	
	/**
	 * Unlike the unsigned setters, this one accepts a leading sign. readFrom has already turned
	 * the raw field into either plain digits or "-" followed by digits with no leading zeros.
	 */
	protected void setD105(String valueArg,AnexoD form)
	{
		if( valueArg == null ) return;
		
		if (!StringUtil.isSignedNumeric(valueArg)) {
			throw new InvalidMessageException("d105 contém um número inválido:" + valueArg);
        }
        
        //remove zeros à esquerda
        if (valueArg.indexOf('-') != -1)
        {
        	valueArg =StringUtil.trimLeft(valueArg, '0');
        }
                
        // Long.parseLong accepts a leading minus sign and leading zeros. For example, "-123"
        // becomes -123 and "000000000123" becomes 123.
        long value = Long.parseLong(valueArg);
        form.t3.setF105(value);
	}
	
	protected void setD107(String valueArg,AnexoD form)
	{
		if( valueArg == null ) return;
		
		if (!StringUtil.isNumeric(valueArg)) {
			if (StringUtil.isSignedNumeric(valueArg))
				throw new InvalidMessageException("D107 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoD02V04", "D107");
			else
				throw new InvalidMessageException("d107 contém um número inválido:" + valueArg);
        }
        long value = Long.parseLong(valueArg);
        form.t3.setF107(value);
	}
	
	protected void setD108(String valueArg,AnexoD form)
	{
		if( valueArg == null ) return;
		
		if (!StringUtil.isNumeric(valueArg)) {
			if (StringUtil.isSignedNumeric(valueArg))
				throw new InvalidMessageException("D108 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoD02V04", "D108");
			else
				throw new InvalidMessageException("d108 contém um número inválido:" + valueArg);
        }
        long value = Long.parseLong(valueArg);
        form.t3.setF108(value);
	}

	protected void setD106(String valueArg,AnexoD form)
	{
		if( valueArg == null ) return;
		
		if (!StringUtil.isNumeric(valueArg)) {
			if (StringUtil.isSignedNumeric(valueArg))
				throw new InvalidMessageException("D106 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoD02V04", "D106");
			else
				throw new InvalidMessageException("d106 contém um número inválido:" + valueArg);
        }
        long value = Long.parseLong(valueArg);
        form.t3.setF106(value);
	}
	
	protected void setD109(String valueArg,AnexoD form)
	{
		if( valueArg == null ) return;
		
		if (!StringUtil.isNumeric(valueArg)) {
			if (StringUtil.isSignedNumeric(valueArg))
				throw new InvalidMessageException("D109 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoD02V04", "D109");
			else
				throw new InvalidMessageException("d109 contém um número inválido:" + valueArg);
        }
        long value = Long.parseLong(valueArg);
        form.t3.setF109(value);
	}
	
	protected void setD110(String valueArg,AnexoD form)
	{
		if( valueArg == null ) return;
		
		if (!StringUtil.isNumeric(valueArg)) {
			if (StringUtil.isSignedNumeric(valueArg))
				throw new InvalidMessageException("D110 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoD02V04", "D110");
			else
				throw new InvalidMessageException("d110 contém um número inválido:" + valueArg);
        }
        long value = Long.parseLong(valueArg);
        form.t3.setF110(value);
	}
	
	protected void setD111(String valueArg,AnexoD form)
	{
		if( valueArg == null ) return;
		
		if (!StringUtil.isNumeric(valueArg)) {
			if (StringUtil.isSignedNumeric(valueArg))
				throw new InvalidMessageException("D111 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoD02V04", "D111");
			else
				throw new InvalidMessageException("d111 contém um número inválido:" + valueArg);
        }
        long value = Long.parseLong(valueArg);
        form.t3.setF111(value);
	}
	
	protected void setD112(String valueArg,AnexoD form)
	{
		if( valueArg == null ) return;
		
		if (!StringUtil.isSignedNumeric(valueArg)) {
			throw new InvalidMessageException("d112 contém um número inválido:" + valueArg);
        }
        
        //remove zeros à esquerda
        if (valueArg.indexOf('-') != -1)
        {
        	valueArg =StringUtil.trimLeft(valueArg, '0');
        }
                
        long value = Long.parseLong(valueArg);
        form.t3.setF112(value);
	}
	
	/**
	 * Delegates to the three-argument version with a null map.
	 */
	public void readFrom(VariableSizeReader reader,AnexoD form)
	{
		readFrom(reader,form,null);
	}
	
	public void readFrom(VariableSizeReader reader,AnexoD form,Map fileData)
	{
		// Field numbers run from 1 to 14 in record order: the tag is 1, D105 is 6, D106 is 9, D112
		// is 13 and the filler is 14. A bad D106 is therefore reported as field '9'.
		int i = 0;
        try {
			String buffer = null;
			
			i++;
			buffer = reader.readString(TIPOREGISTO_LENGTH);
			if (!StringUtil.isEmpty(buffer)) {
				setTipoRegisto(buffer);
			} else {
				setTipoRegisto(null);
			}
			
			i++;
			buffer = reader.readString(D101_LENGTH);
			// A field that NumberUtil judges to be zero is passed on as null, so the setter does
			// nothing and a zero amount is not stored in the form.
			if (!NumberUtil.isZero(buffer)) {
				setD101(buffer,form);
			} else {
				setD101(null,form);
			}
			
			i++;
			buffer = reader.readString(D102_LENGTH);
			if (!NumberUtil.isZero(buffer)) {
				setD102(buffer,form);
			} else {
				setD102(null,form);
			}
			
			i++;
			buffer = reader.readString(D103_LENGTH);
			if (!NumberUtil.isZero(buffer)) {
				setD103(buffer,form);
			} else {
				setD103(null,form);
			}
			
			i++;
			buffer = reader.readString(D104_LENGTH);
			if (!NumberUtil.isZero(buffer)) {
				setD104(buffer,form);
			} else {
				setD104(null,form);
			}
			
			i++;
			buffer = reader.readString(D105_LENGTH);
			if (buffer != null)
			{
				// The sign is normalized before the zero check. "+000000000123" becomes
				// "000000000123". "-000000000123" becomes "-123". A minus sign followed by zeros
				// becomes "0". A field with no sign throws. An empty buffer makes charAt throw,
				// and the catch reports it as field 6.
				if (buffer.charAt(0) == '+')
					buffer = buffer.substring(1,buffer.length());
				else if (buffer.charAt(0) == '-')
					buffer = NumberUtil.isZero(buffer) ? "0" : "-" + StringUtil.trimLeft(buffer.substring(1,buffer.length()), '0');
				else
					throw new InvalidMessageException("D105 - Valor indicado sem sinal em campo com sinal!", "DAFileRegistoD02V04", "D105");					
			}
				
			// The zero check runs after normalization, so "+000000000000" and "-000000000000" both
			// leave D105 unset.
			if (!NumberUtil.isZero(buffer)) {
				setD105(buffer,form);
			} else {
				setD105(null,form);
			}
			
			i++;
			buffer = reader.readString(D107_LENGTH);
			if (!NumberUtil.isZero(buffer)) {
				setD107(buffer,form);
			} else {
				setD107(null,form);
			}
			
			i++;
			buffer = reader.readString(D108_LENGTH);
			if (!NumberUtil.isZero(buffer)) {
				setD108(buffer,form);
			} else {
				setD108(null,form);
			}
			
			i++;
			buffer = reader.readString(D106_LENGTH);
			if (!NumberUtil.isZero(buffer)) {
				setD106(buffer,form);
			} else {
				setD106(null,form);
			}
			
			i++;
			buffer = reader.readString(D109_LENGTH);
			if (!NumberUtil.isZero(buffer)) {
				setD109(buffer,form);
			} else {
				setD109(null,form);
			}
			
			i++;
			buffer = reader.readString(D110_LENGTH);
			if (!NumberUtil.isZero(buffer)) {
				setD110(buffer,form);
			} else {
				setD110(null,form);
			}
			
			i++;
			buffer = reader.readString(D111_LENGTH);
			if (!NumberUtil.isZero(buffer)) {
				setD111(buffer,form);
			} else {
				setD111(null,form);
			}
			
			i++;
			buffer = reader.readString(D112_LENGTH);
			if (buffer != null)
			{
				// Same sign handling as D105. Here an empty or unsigned field is reported as field
				// 13.
				if (buffer.charAt(0) == '+')
					buffer = buffer.substring(1,buffer.length());
				else if (buffer.charAt(0) == '-')
					buffer = NumberUtil.isZero(buffer) ? "0" : "-" + StringUtil.trimLeft(buffer.substring(1,buffer.length()), '0');
				else
					throw new InvalidMessageException("D112 - Valor indicado sem sinal em campo com sinal!", "DAFileRegistoD02V04", "D112");					
			}
				
			if (!NumberUtil.isZero(buffer)) {
				setD112(buffer,form);
			} else {
				setD112(null,form);
			}
			
			i++;
			// Read only to move the reader past the 23 filler characters. Its content is not
			// checked.
			buffer = reader.readString(FILLER_LENGTH);
		} catch (Exception e) {
			// Falls back to toString when the exception has no message, so the report is never
			// just "null".
			String msg = e.getMessage() != null ? e.getMessage() : e.toString();
		    throw new InvalidMessageException ("Error parsing field '" + (i) + "' in record 'DAFileRegistoD02V04' : " + msg);            			
		}
	}
	
	/**
	 * Delegates to the three-argument version with a null map.
	 */
	public void writeTo(VariableSizeWriter writer,AnexoD form)
	{
		writeTo(writer,form,null);
	}
	
	public void writeTo(VariableSizeWriter writer,AnexoD form,Map fileData)
	{
		// Counts fields in the same order as readFrom, but the report uses the bracket format
		// "[n]" and the exception's toString.
		int i = 0;
        try {
			i++;
			writer.writeString(getTipoRegisto(),TIPOREGISTO_LENGTH);
			
			i++;
			// The value is written as a magnitude. A set field gives its digits, and an unset
			// field gives an empty numeric of full width, which readFrom later treats as zero and
			// leaves unset.
			if (form.t3.hasF101) 
				writer.writeNumeric(Math.abs(getD101(form)),D101_LENGTH);
			else			
				writer.writeNumeric("",D101_LENGTH);
			
			i++;
			if (form.t3.hasF102) 
				writer.writeNumeric(Math.abs(getD102(form)),D102_LENGTH);
			else			
				writer.writeNumeric("",D102_LENGTH);
			
			i++;
			if (form.t3.hasF103) 
				writer.writeNumeric(Math.abs(getD103(form)),D103_LENGTH);
			else			
				writer.writeNumeric("",D103_LENGTH);
		
			i++;
			if (form.t3.hasF104) 
				writer.writeNumeric(Math.abs(getD104(form)),D104_LENGTH);
			else			
				writer.writeNumeric("",D104_LENGTH);
			
			i++;
			// The sign is written first: "+" for zero or positive, "-" for negative. The magnitude
			// follows in 12 digits. For example, -123 is written as "-" followed by 123 in 12
			// positions. An unset field is written as "+" and an empty numeric, which reads back
			// as unset.
			if (form.t3.hasF105)
			{
				if (getD105(form)>=0)
					writer.writeNumeric("+",1);
				else
					writer.writeNumeric("-",1);
				
				// The literal 12 plus the one-character sign equals D105_LENGTH. Changing either
				// width without the other would shift every field that follows.
				writer.writeNumeric(Math.abs(getD105(form)),12);
			}
			else
			{
				writer.writeNumeric("+",1);
				writer.writeNumeric("",12);
			}
			
			i++;
			if (form.t3.hasF107) 
				writer.writeNumeric(Math.abs(getD107(form)),D107_LENGTH);
			else			
				writer.writeNumeric("",D107_LENGTH);
			
			i++;
			if (form.t3.hasF108) 
				writer.writeNumeric(Math.abs(getD108(form)),D108_LENGTH);
			else			
				writer.writeNumeric("",D108_LENGTH);
		
			i++;
			if (form.t3.hasF106) 
				writer.writeNumeric(Math.abs(getD106(form)),D106_LENGTH);
			else			
				writer.writeNumeric("",D106_LENGTH);
			
			i++;
			if (form.t3.hasF109) 
				writer.writeNumeric(Math.abs(getD109(form)),D109_LENGTH);
			else			
				writer.writeNumeric("",D109_LENGTH);
			
			i++;
			if (form.t3.hasF110) 
				writer.writeNumeric(Math.abs(getD110(form)),D110_LENGTH);
			else			
				writer.writeNumeric("",D110_LENGTH);
			
			i++;
			if (form.t3.hasF111) 
				writer.writeNumeric(Math.abs(getD111(form)),D111_LENGTH);
			else			
				writer.writeNumeric("",D111_LENGTH);
			
			i++;
			// Same signed layout as D105: one sign character, then 12 digits of magnitude, or "+"
			// and an empty numeric when unset.
			if (form.t3.hasF112) 
			{
				if (getD112(form)>=0)
					writer.writeNumeric("+",1);
				else
					writer.writeNumeric("-",1);
				
				writer.writeNumeric(Math.abs(getD112(form)),12);
			}
			else			
			{
				writer.writeNumeric("+",1);
				writer.writeNumeric("",12);
			}
				
			i++;
			// Filler brings the record to its fixed total of 172 characters.
			writer.writeString(getFiller(),FILLER_LENGTH);
			
        } catch (Exception e) {
            throw new InvalidMessageException ("Error constructing string [" + i + "]: " + e.toString());
        }
	}
}
