/*
 * Converts one fixed-width record of type B11 between text and the t9, t10 and t11 sections of an
 * AnexoB form. readFrom takes the fields in a fixed order from a VariableSizeReader and hands each
 * text to a set method that checks it and stores it on the form. writeTo walks the same order,
 * using the presence flags and get methods to write each value into a VariableSizeWriter. The
 * LENGTH constants fix each field's width for both directions. Both methods count the current
 * field and rethrow any failure as an InvalidMessageException that carries that count.
 */
package pt.prirotia.taxClient.v2004.da.filereader;

import java.util.Map;

import pt.prirotia.taxClient.v2004.common.data.InvalidMessageException;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.NumberUtil;
import pt.opensoft.util.StringUtil;

public class DAFileRegistoB11V04
{
	/**
	 * Field widths in record order; they add up to 3+1+12+12+12+12+1+12+12+95 = 172 characters, so
	 * changing one shifts every field after it in both readFrom and writeTo.
	 */
	public static final int TIPOREGISTO_LENGTH = 3;
	public static final int Q09C1_LENGTH = 1;
	public static final int B341_LENGTH = 12;
	public static final int B342_LENGTH = 12;
	public static final int B353_LENGTH = 12;
	public static final int B354_LENGTH = 12;
	public static final int Q11C1_LENGTH = 1;
	public static final int B355_LENGTH = 12;
	public static final int B356_LENGTH = 12;
	public static final int FILLER_LENGTH = 95;

	protected String getTipoRegisto()
	{
		return "B11";
	}
	
	/**
	 * Returns 0 when the presence flag is unset. writeTo tests the same flag before calling, so it
	 * never reaches this zero fallback; the other get methods below follow the same pattern.
	 */
	protected byte getQ09C1(pt.prirotia.taxClient.v2004.da.data.AnexoB form)
	{
		if(form.t9.hasF2)
			return form.t9.getF2();
		else return (byte)0;
	}
	
	protected long getB341(pt.prirotia.taxClient.v2004.da.data.AnexoB form)
	{
		if(form.t10.hasF341)
			return form.t10.getF341();
		else return (long)0;
	}
	
	protected long getB342(pt.prirotia.taxClient.v2004.da.data.AnexoB form)
	{
		if(form.t10.hasF342)
			return form.t10.getF342();
		else return (long)0;
	}
	
	protected long getB353(pt.prirotia.taxClient.v2004.da.data.AnexoB form)
	{
		if(form.t10.hasF353)
			return form.t10.getF353();
		else return (long)0;
	}
	
	protected long getB354(pt.prirotia.taxClient.v2004.da.data.AnexoB form)
	{
		if(form.t10.hasF354)
			return form.t10.getF354();
		else return (long)0;
	}
	
	protected byte getQ11C1(pt.prirotia.taxClient.v2004.da.data.AnexoB form)
	{
		if(form.t11.hasF1)
			return form.t11.getF1();
		else return (byte)0;
	}
	
	protected long getB355(pt.prirotia.taxClient.v2004.da.data.AnexoB form)
	{
		if(form.t11.hasF355)
			return form.t11.getF355();
		else return (long)0;
	}
	
	protected long getB356(pt.prirotia.taxClient.v2004.da.data.AnexoB form)
	{
		if(form.t11.hasF356)
			return form.t11.getF356();
		else return (long)0;
	}
	
	/**
	 * Supplies the trailing filler, padded to FILLER_LENGTH, which writeTo emits after the last
	 * data field.
	 */
	protected String getFiller()
	{
		return StringUtil.padSpaces(null, FILLER_LENGTH);
	}


	protected void setTipoRegisto(String valueText)
	{
		String value = valueText;
		// Null or empty is accepted without error, since readFrom passes null when the three
		// characters are empty; any text other than B11 is rejected.
		if ((value == null) || (value.equals("")))
			return;
		if((value != null) && (value.equals("B11")))
			return;
		throw new InvalidMessageException("tipoRegisto tem valor fixo = B11 diferente do que se tentou atribuir: " + String.valueOf(value));
	}
	
	protected void setQ09C1(String valueText, pt.prirotia.taxClient.v2004.da.data.AnexoB form)
	{
		String value = valueText;
		if (value == null)
			return;
		// This is a substring search in the list of allowed codes. With the one-character field, a
		// digit passes only if it is 0 to 3; a comma also passes here and is then caught by the
		// numeric check below.
		if("0,1,2,3".indexOf(value) == -1)
			throw new InvalidMessageException("q09C1 contém um valor diferente dos possíveis (0,1,2,3):" + String.valueOf(value));
		// A signed value such as -1 gets its own message naming the field, while any other
		// non-digit text gets the generic invalid-number message.
		if(!StringUtil.isNumeric(value))
			if(StringUtil.isSignedNumeric(value))
				throw new InvalidMessageException("Q09C1 - Valor indicado com sinal em campo sem sinal","DAFileRegistoB11V04","Q09C1");
			else
				throw new InvalidMessageException("q09C1 contém um número inválido:" + String.valueOf(value));
		byte value2 = Byte.parseByte(value);
		form.t9.setF2(value2);
	}
	
	protected void setB341(String valueText, pt.prirotia.taxClient.v2004.da.data.AnexoB form)
	{
		String value = valueText;
		// A null value means readFrom judged the field zero, so the form keeps its current value
		// and its presence flag stays as it was.
		if (value == null)
			return;
		if(!StringUtil.isNumeric(value))
			if(StringUtil.isSignedNumeric(value))
				throw new InvalidMessageException("B341 - Valor indicado com sinal em campo sem sinal","DAFileRegistoB11V04","B341");
			else
				throw new InvalidMessageException("b341 contém um número inválido:" + String.valueOf(value));
		// The digit check above rules out signs and letters before parsing. Twelve digits fit
		// easily in a long.
		long value2 = Long.parseLong(value);
		form.t10.setF341(value2);
	}
	
	protected void setB342(String valueText, pt.prirotia.taxClient.v2004.da.data.AnexoB form)
	{
		String value = valueText;
		if (value == null)
			return;
		if(!StringUtil.isNumeric(value))
			if(StringUtil.isSignedNumeric(value))
				throw new InvalidMessageException("B342 - Valor indicado com sinal em campo sem sinal","DAFileRegistoB11V04","B342");
			else
				throw new InvalidMessageException("b342 contém um número inválido:" + String.valueOf(value));
		long value2 = Long.parseLong(value);
		form.t10.setF342(value2);
	}
	
	protected void setB353(String valueText, pt.prirotia.taxClient.v2004.da.data.AnexoB form)
	{
		String value = valueText;
		if (value == null)
			return;
		if(!StringUtil.isNumeric(value))
			if(StringUtil.isSignedNumeric(value))
				throw new InvalidMessageException("B353 - Valor indicado com sinal em campo sem sinal","DAFileRegistoB11V04","B353");
			else
				throw new InvalidMessageException("b353 contém um número inválido:" + String.valueOf(value));
		long value2 = Long.parseLong(value);
		form.t10.setF353(value2);
	}
	
	protected void setB354(String valueText, pt.prirotia.taxClient.v2004.da.data.AnexoB form)
	{
		String value = valueText;
		if (value == null)
			return;
		if(!StringUtil.isNumeric(value))
			if(StringUtil.isSignedNumeric(value))
				throw new InvalidMessageException("B354 - Valor indicado com sinal em campo sem sinal","DAFileRegistoB11V04","B354");
			else
				throw new InvalidMessageException("b354 contém um número inválido:" + String.valueOf(value));
		long value2 = Long.parseLong(value);
		form.t10.setF354(value2);
	}
	
	protected void setQ11C1(String valueText, pt.prirotia.taxClient.v2004.da.data.AnexoB form)
	{
		String value = valueText;
		if (value == null)
			return;
		// Same substring test as for q09C1, but the allowed codes stop at 2, so a 3 is rejected
		// here.
		if("0,1,2".indexOf(value) == -1)
			throw new InvalidMessageException("q11C1 contém um valor diferente dos possíveis (0,1,2):" + String.valueOf(value));
		if(!StringUtil.isNumeric(value))
			if(StringUtil.isSignedNumeric(value))
				throw new InvalidMessageException("Q11C1 - Valor indicado com sinal em campo sem sinal","DAFileRegistoB11V04","Q11C1");
			else
				throw new InvalidMessageException("q11C1 contém um número inválido:" + String.valueOf(value));
		byte value2 = Byte.parseByte(value);
		form.t11.setF1(value2);
	}
	
	protected void setB355(String valueText, pt.prirotia.taxClient.v2004.da.data.AnexoB form)
	{
		String value = valueText;
		if (value == null)
			return;
		if(!StringUtil.isNumeric(value))
			if(StringUtil.isSignedNumeric(value))
				throw new InvalidMessageException("B355 - Valor indicado com sinal em campo sem sinal","DAFileRegistoB11V04","B355");
			else
				throw new InvalidMessageException("b355 contém um número inválido:" + String.valueOf(value));
		long value2 = Long.parseLong(value);
		form.t11.setF355(value2);
	}
	
	protected void setB356(String valueText, pt.prirotia.taxClient.v2004.da.data.AnexoB form)
	{
		String value = valueText;
		if (value == null)
			return;
		if(!StringUtil.isNumeric(value))
			if(StringUtil.isSignedNumeric(value))
				throw new InvalidMessageException("B356 - Valor indicado com sinal em campo sem sinal","DAFileRegistoB11V04","B356");
			else
				throw new InvalidMessageException("b356 contém um número inválido:" + String.valueOf(value));
		long value2 = Long.parseLong(value);
		form.t11.setF356(value2);
	}
	
	/**
	 * Convenience overload with no file-level map.
	 */
	public void readFrom(VariableSizeReader reader, pt.prirotia.taxClient.v2004.da.data.AnexoB form)
	{
		readFrom(reader, form, null);
	}

	public void readFrom(VariableSizeReader reader, pt.prirotia.taxClient.v2004.da.data.AnexoB form, Map fileData)
	{
		// Counts fields from 1 in read order, so the error message names the field that failed,
		// for example 4 for b342.
		int currentField = 0;
		try
		{
			String buffer;
			currentField++;
			buffer = reader.readString(TIPOREGISTO_LENGTH);
	        // An empty record type is turned into null, which setTipoRegisto accepts. Only a
	        // non-empty value other than B11 fails.
	        if(!StringUtil.isEmpty(buffer))
				setTipoRegisto(buffer);
			else
				setTipoRegisto(null);
			currentField++;
			buffer = reader.readString(Q09C1_LENGTH);
	        // A buffer that NumberUtil.isZero judges zero is passed on as null, so a zero code or
	        // amount leaves the form field untouched rather than setting it to 0.
	        if(!NumberUtil.isZero(buffer))
				setQ09C1(buffer, form);
			else
				setQ09C1(null, form);
			currentField++;
			buffer = reader.readString(B341_LENGTH);
	        if(!NumberUtil.isZero(buffer))
				setB341(buffer, form);
			else
				setB341(null, form);
			currentField++;
			buffer = reader.readString(B342_LENGTH);
	        if(!NumberUtil.isZero(buffer))
				setB342(buffer, form);
			else
				setB342(null, form);
			currentField++;
			buffer = reader.readString(B353_LENGTH);
	        if(!NumberUtil.isZero(buffer))
				setB353(buffer, form);
			else
				setB353(null, form);
			currentField++;
			buffer = reader.readString(B354_LENGTH);
	        if(!NumberUtil.isZero(buffer))
				setB354(buffer, form);
			else
				setB354(null, form);
			currentField++;
			buffer = reader.readString(Q11C1_LENGTH);
	        if(!NumberUtil.isZero(buffer))
				setQ11C1(buffer, form);
			else
				setQ11C1(null, form);
			currentField++;
			buffer = reader.readString(B355_LENGTH);
	        if(!NumberUtil.isZero(buffer))
				setB355(buffer, form);
			else
				setB355(null, form);
			currentField++;
			buffer = reader.readString(B356_LENGTH);
	        if(!NumberUtil.isZero(buffer))
				setB356(buffer, form);
			else
				setB356(null, form);
			currentField++;
			// The filler is read only to advance the reader by 95 characters, and its content is
			// discarded.
			buffer = reader.readString(FILLER_LENGTH);
		}
		catch (Exception e)
		{
			// Some exceptions carry no message, so toString is used to keep at least the exception
			// class in the text.
			String msg = (e.getMessage() != null) ? e.getMessage() : e.toString();
			// Every failure, including the InvalidMessageException thrown by the set methods, is
			// wrapped again here with the field number and record name.
			throw new InvalidMessageException("Error parsing field '" + currentField + "' in record 'DAFileRegistoB11V04' : " +  msg);
		}
	}
	
	/**
	 * Convenience overload with no file-level map.
	 */
	public void writeTo(VariableSizeWriter writer, pt.prirotia.taxClient.v2004.da.data.AnexoB form)
	{
			writeTo(writer, form, null);
	}

	public void writeTo(VariableSizeWriter writer, pt.prirotia.taxClient.v2004.da.data.AnexoB form, Map fileData)
	{
		int currentField = 0;
		try
		{
			currentField++;
			// tipoRegisto
			writer.writeString(getTipoRegisto(), TIPOREGISTO_LENGTH);

			currentField++;
			// q09C1
			if(form.t9.hasF2)
				writer.writeNumeric(Math.abs(getQ09C1(form)), Q09C1_LENGTH);
			else
				writer.writeNumeric("",Q09C1_LENGTH);

			currentField++;
			// b341
			if(form.t10.hasF341)
				writer.writeNumeric(Math.abs(getB341(form)), B341_LENGTH);
			else
				writer.writeNumeric("",B341_LENGTH);

			currentField++;
			// b342
			if(form.t10.hasF342)
				writer.writeNumeric(Math.abs(getB342(form)), B342_LENGTH);
			else
				writer.writeNumeric("",B342_LENGTH);

			currentField++;
			// b353
			if(form.t10.hasF353)
				writer.writeNumeric(Math.abs(getB353(form)), B353_LENGTH);
			else
				writer.writeNumeric("",B353_LENGTH);

			currentField++;
			// b354
			if(form.t10.hasF354)
				writer.writeNumeric(Math.abs(getB354(form)), B354_LENGTH);
			else
				writer.writeNumeric("",B354_LENGTH);

			currentField++;
			// q11C1
			if(form.t11.hasF1)
				writer.writeNumeric(Math.abs(getQ11C1(form)), Q11C1_LENGTH);
			else
				writer.writeNumeric("",Q11C1_LENGTH);

			currentField++;
			// b355
			if(form.t11.hasF355)
				writer.writeNumeric(Math.abs(getB355(form)), B355_LENGTH);
			else
				writer.writeNumeric("",B355_LENGTH);

			currentField++;
			// b356
			if(form.t11.hasF356)
				writer.writeNumeric(Math.abs(getB356(form)), B356_LENGTH);
			else
				writer.writeNumeric("",B356_LENGTH);

			// The filler is the tenth field, so an error while writing it reports 10.
			currentField++;
			// filler
			writer.writeString(getFiller(), FILLER_LENGTH);
		}
		catch (Exception e)
		{
			// Unlike readFrom, the message here always uses toString and gives only the field
			// number, not the record name.
			throw new InvalidMessageException("Error constructing string [" + currentField + "]: " + e.toString());
		}
	}
}
