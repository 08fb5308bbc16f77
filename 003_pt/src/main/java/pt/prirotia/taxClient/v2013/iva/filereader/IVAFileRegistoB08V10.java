/*
 * Reads and writes one fixed-width record of type 08, 134 characters wide (2+3+9+13+107). readFrom
 * consumes the fields strictly in this order and passes each through its protected setter, which
 * validates the text. The setters store the record count in the caller's map under "numRegistos"
 * and the two amounts in form.t20 F1 and form.t6 F500. writeTo emits the same fields in the same
 * order through the getters. Neither side has delimiters, so widths and order must match exactly
 * between reading and writing.
 */
package pt.prirotia.taxClient.v2013.iva.filereader;

import java.util.HashMap;
import java.util.Map;

import pt.prirotia.taxClient.v2013.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2013.iva.data.Rosto;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.NumberUtil;
import pt.opensoft.util.StringUtil;

public class IVAFileRegistoB08V10
{
	/**
	 * Field widths in record order; their sum, 134, is the whole record, and each read or write
	 * call consumes exactly one of them.
	 */
	public static final int TIPOREGISTO_LENGTH = 2;
	public static final int NUMREGISTOS_LENGTH = 3;
	public static final int NIFTOC_LENGTH = 9;
	public static final int TOTAL90A96_LENGTH = 13;
	public static final int FILLER_LENGTH = 107;
	
	protected String getTipoRegisto()
	{
		return "08";
	}
	
	/**
	 * Parses the text stored by setNumRegistos, which keeps it unchecked, so non-numeric text only
	 * fails here, as a NumberFormatException that writeTo wraps; three digits, at most 999, always
	 * fit a short.
	 */
	protected short getNumRegistos(Map fileData)
	{
		if (fileData.get("numRegistos") == null)
			return 0;
		return Short.parseShort((String) fileData.get("numRegistos"));
	}

	/**
	 * Returns 0 when F1 was never set; writeTo tests hasF1 itself first, so this fallback is never
	 * written.
	 */
	protected long getNifTOC(Rosto form)
	{
		if (form.t20.hasF1)
			return form.t20.getF1();
		else
			return 0l;
	}

	protected long getTotal90a96(Rosto form)
	{
		if (form.t6.hasF500)
			return form.t6.getF500();
		else
			return 0l;
	}

	protected String getFiller()
	{
		
		// The literal 107 must stay equal to FILLER_LENGTH.
		return StringUtil.padSpaces(null,107);
	}

	protected void setTipoRegisto(String valueArg)
	{
		String value = valueArg;
		
		// Null or empty text is accepted without a check; readFrom passes null whenever the two
		// characters are empty per StringUtil.isEmpty.
		if ((value == null) || ("".equals(value)))
			return;
		
		if ((value == null) || (!value.equals("08")))
			throw new InvalidMessageException("tipoRegisto tem valor fixo = 08 diferente do que se tentou atribuir: " + value);
	}
	
	protected void setNumRegistos(String valueArg,Map fileData)
	{
		if (valueArg == null)
			return;
		
		if (fileData == null)
			throw new RuntimeException("fileData is null!!");
		
		fileData.put("numRegistos",valueArg);
	}

	protected void setNifTOC(String valueArg,Rosto form)
	{
		if (valueArg == null)
			return;
		
		// Text isNumeric rejects fails: a signed value such as "-00000001" gets the message naming
		// record and field, anything else such as "12A" the generic one.
		if (!StringUtil.isNumeric(valueArg))
		{
			if (StringUtil.isSignedNumeric(valueArg))
				throw new InvalidMessageException("nifTOC - Valor indicado com sinal em campo sem sinal","IVAFileRegistoB08V10","nifTOC");
			else
				throw new InvalidMessageException("nifTOC contém um número inválido:" + valueArg);
		}
		// At most nine digits reach here from readFrom, so parseLong cannot overflow.
		long value = Long.parseLong(valueArg);
		form.t20.setF1(value,false);
	}
	
	protected void setTotal90a96(String valueArg,Rosto form)
	{
		if (valueArg == null)
			return;
		
		if (!StringUtil.isNumeric(valueArg))
		{
			if (StringUtil.isSignedNumeric(valueArg))
				throw new InvalidMessageException("total90a96 - Valor indicado com sinal em campo sem sinal","IVAFileRegistoB08V10","total90a96");
			else
				throw new InvalidMessageException("total90a96 contém um número inválido:" + valueArg);
		}
		long value = Long.parseLong(valueArg);
		form.t6.setF500(value,false);
	}
	
	public void readFrom(VariableSizeReader reader,Rosto form)
	{
		// A fresh map is used, so the count read from field 2 is discarded when this call returns.
		readFrom(reader,form,new HashMap());
	}
	public void readFrom(VariableSizeReader reader,Rosto form,Map fileData)
	{
		int currentField = 0;
		try
		{
			//	TipoRegisto
			currentField++;
			String value = reader.readString(TIPOREGISTO_LENGTH);
			if (!StringUtil.isEmpty(value))
				setTipoRegisto(value);
			else
				setTipoRegisto(null);

			//	NumRegistos
			currentField++;
			value = reader.readString(NUMREGISTOS_LENGTH);
			if (!StringUtil.isEmpty(value))
				setNumRegistos(value,fileData);
			else
				setNumRegistos(null,fileData);

			//	NifTOC
			currentField++;
			value = reader.readString(NIFTOC_LENGTH);
			// A value NumberUtil.isZero accepts goes to the setter as null and leaves F1
			// untouched, so a zero NIF read in never sets hasF1 and comes back out through the
			// empty-value branch of writeTo.
			if (!NumberUtil.isZero(value))
				setNifTOC(value,form);
			else
				setNifTOC(null,form);

			//	Total90a96
			currentField++;
			value = reader.readString(TOTAL90A96_LENGTH);
			if (!NumberUtil.isZero(value))
				setTotal90a96(value,form);
			else
				setTotal90a96(null,form);

			//	Filler
			currentField++;
			// Read only to advance the reader past the full 134 characters; the content is not
			// checked.
			value = reader.readString(FILLER_LENGTH);

		}
		catch(Exception e)
		{
			// Any failure, setter exceptions included, is rewrapped with the 1-based field number,
			// e.g. a bad total reports field '4'.
			String msg = e.getMessage() != null ? e.getMessage() : e.toString();
			throw new InvalidMessageException("Error parsing field '" + currentField + "' in record 'IVAFileRegistoB08V10' : " + msg,e);
		}
	}

	public void writeTo(VariableSizeWriter writer,Rosto form)
	{
		writeTo(writer,form,null);
	}
	public void writeTo(VariableSizeWriter writer,Rosto form,Map fileData)
	{
		int currentField = 0;
		try
		{
			//	TipoRegisto
			currentField++;
			writer.writeString(getTipoRegisto(),TIPOREGISTO_LENGTH);

			//	NumRegistos
			currentField++;
			// A null fileData, as passed by the two-argument writeTo, writes an empty count
			// for field 2.
			if ((fileData == null) || (fileData.get("numRegistos") == null))
				writer.writeNumeric("",NUMREGISTOS_LENGTH);
			else
				writer.writeNumeric(Math.abs(getNumRegistos(fileData)),NUMREGISTOS_LENGTH);

			//	NifTOC
			currentField++;
			if (form.t20.hasF1)
				writer.writeNumeric(Math.abs(getNifTOC(form)),NIFTOC_LENGTH);
			else
				writer.writeNumeric("",NIFTOC_LENGTH);

			//	Total90a96
			currentField++;
			if (form.t6.hasF500)
				writer.writeNumeric(Math.abs(getTotal90a96(form)),TOTAL90A96_LENGTH);
			else
				writer.writeNumeric("",TOTAL90A96_LENGTH);

			//	Filler
			currentField++;
			writer.writeString(getFiller(),FILLER_LENGTH);
		}
		catch(Exception e)
		{
			throw new InvalidMessageException("Error constructing string [" + currentField + "]: " + e.toString(),e);
		}
	}
}
