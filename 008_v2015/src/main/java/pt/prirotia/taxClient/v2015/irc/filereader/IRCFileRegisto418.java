/*
 * Reads and writes the fixed-width type 418 record, which ties one T907 line of table 9 in an
 * AnexoD to a line number. The line number is kept as a string under "numLinha" in the caller's
 * fileData map, and F907a is kept in the T907 line at the constructor's index. readFrom checks
 * each field through the setters, and writeTo formats each field through the getters. Both walk
 * the same field order and widths (3+5+9+154 = 171 characters), so a change to one must be matched
 * in the other.
 */
package pt.prirotia.taxClient.v2015.irc.filereader;

import java.util.HashMap;
import java.util.Map;

import pt.prirotia.taxClient.v2015.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2015.irc.data.AnexoD;
import pt.prirotia.taxClient.v2015.irc.data.anexoD.Table_9;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.NumberUtil;
import pt.opensoft.util.StringUtil;

public class IRCFileRegisto418
{
	// --------------------------------------------------------------------------
	// Constant definitions
	// --------------------------------------------------------------------------
	public static final int TIPOREGISTO_LENGTH = 3;
	public static final int NUMLINHA_LENGTH = 5;
	public static final int IDEMPRESASASSOCIADAS_LENGTH = 9;
	public static final int FILLER_LENGTH = 154;


	// --------------------------------------------------------------------------
	// Member variable definitions
	// --------------------------------------------------------------------------
	private int index;
	
	// --------------------------------------------------------------------------
	// Constructors
	// --------------------------------------------------------------------------
	
	/**
	 * Constructor
	 * 
	 * @param index position of the line T907 in table 9 of the Anexo D
	 */
	public IRCFileRegisto418(int index)
	{
		// index picks the T907 line in form.t9.lT907 that both the getter and the setter of
		// idEmpresasAssociadas use, and it never changes after construction.
		this.index = index;
	}

	
	
	// --------------------------------------------------------------------------
	// Getters
	// --------------------------------------------------------------------------
	/**
	 * Returns the field F907a of the line T907 at this record's index, or 0 when it is not set.
	 */
	protected long getIdEmpresasAssociadas(AnexoD form)
	{
		if (!form.t9.lT907.get(index).hasF907a ) return 0;	else	return form.t9.lT907.get(index).getF907a();
	}


	protected String getTipoRegisto()
	{
		return "418";
	}


	protected int getNumLinha(Map fileData)
	{
		// The map holds the raw string read from the file, so it is parsed on each call; for
		// example, "00012" gives 12, and a missing key gives 0.
		if (fileData.get("numLinha") == null) return 0; 
		else return Integer.parseInt((String)fileData.get("numLinha"));
	}

	@SuppressWarnings("unchecked")
	protected String getFiller()
	{
		return StringUtil.padSpaces(null, FILLER_LENGTH);
	}

	// --------------------------------------------------------------------------
	// Setters
	// --------------------------------------------------------------------------

	protected void setTipoRegisto(String valueArg)
	{
		String value = valueArg;
		// Null or empty input is accepted with no effect, so a blank type field passes; only a
		// non-empty value other than "418" is rejected.
		if (value != null && value.length() != 0)
		{
			if (value != null && value.equals("418")) return;
			else throw new InvalidMessageException("tipoRegisto tem valor fixo = 418 diferente do que se tentou atribuir: " + value);
		}
	}


	protected void setNumLinha(String valueArg, Map fileData)
	{
		String value = valueArg;
		if (value == null) return;
		
		// A null value leaves the map alone, while a present value with no map raises an error
		// that readFrom reports as field 2.
		if (fileData == null){ throw new RuntimeException("fileData is null!!");}	else fileData.put("numLinha", value);
	}


	protected void setIdEmpresasAssociadas(String valueArg, AnexoD form)
	{
		
		// The T907 line is created before the null check, so a field read as absent still leaves a
		// line at index; lines are expected to be filled in order, so with two lines present index
		// 2 creates the third.
		if (form.t9.lT907.size() < index+1)
		{
			form.t9.lT907.add(index, new Table_9.Line_T907());
		}
		String value = valueArg;
		if (value == null)
		{
			return;
		}
		// Values that isNumeric rejects but isSignedNumeric accepts get the sign-specific message
		// naming this record and field, and every other value gets the generic invalid-number
		// message.
		if (!StringUtil.isNumeric(value))
		{
			if (StringUtil.isSignedNumeric(value))
				{
					throw new InvalidMessageException("idEmpresasAssociadas - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto418", "idEmpresasAssociadas");
				} else
				{
					throw new InvalidMessageException("idEmpresasAssociadas contém um número inválido:" + value);
				}
		} 
		else {
		long lValue = Long.parseLong(value);
		form.t9.lT907.get(index).setF907a(lValue, false);
		}
	}


	// --------------------------------------------------------------------------
	// File Reader Implementation
	// --------------------------------------------------------------------------
	public void readFrom(VariableSizeReader reader, AnexoD form)
	{
		readFrom(reader, form, new HashMap());
	}

	public void readFrom(VariableSizeReader reader, AnexoD form, Map fileData)
	{
		// currentField advances before each field, so a failure while reading idEmpresasAssociadas
		// is reported as field 3.
		int currentField = 0;
		try
		{
			++currentField;

			String buffer = reader.readString(TIPOREGISTO_LENGTH);
			if (!StringUtil.isEmpty(buffer))
			{
				setTipoRegisto(buffer);
			} else
			{
				setTipoRegisto(null);
			}

			++currentField;
			buffer = reader.readString(NUMLINHA_LENGTH);
			if (!StringUtil.isEmpty(buffer))
			{
				setNumLinha(buffer, fileData);
			} else
			{
				setNumLinha(null, fileData);
			}

			++currentField;
			buffer = reader.readString(IDEMPRESASASSOCIADAS_LENGTH);
			// A field that NumberUtil.isZero accepts is passed on as null, so F907a stays unset
			// and writeTo later writes an empty value, not zeros.
			if (!NumberUtil.isZero(buffer))
			{
				setIdEmpresasAssociadas(buffer, form);
			} else
			{
				setIdEmpresasAssociadas(null, form);
			}


			++currentField;
			// The filler is read only to move the reader to the end of the record, and its content
			// is discarded.
			buffer = reader.readString(FILLER_LENGTH);
		}
		catch (Exception e)
		{
			String msg = e.getMessage() != null ? e.getMessage() : e.toString();
			throw new InvalidMessageException("Error parsing field '" + currentField + "' in record 'IRCFileRegisto418' : " + msg, e);
		}
	}


	// --------------------------------------------------------------------------
	// File Writer Implementation
	// --------------------------------------------------------------------------
	public void writeTo(VariableSizeWriter writer, AnexoD form)
	{
		writeTo(writer, form, null);
	}

	public void writeTo(VariableSizeWriter writer, AnexoD form, Map fileData)
	{
		int currentField = 0;
		try
		{
			++currentField;
			writer.writeString(getTipoRegisto(), TIPOREGISTO_LENGTH);

			++currentField;
			// With no map or no stored line number an empty value is written
			// in place of 0.
			if (fileData == null || fileData.get("numLinha")== null){
				writer.writeNumeric("", NUMLINHA_LENGTH);
			}else{
				writer.writeNumeric(Math.abs(getNumLinha(fileData)), NUMLINHA_LENGTH);}

			++currentField;
			// The flag is checked directly, not through getIdEmpresasAssociadas returning 0, so an
			// unset F907a goes out empty rather than as zeros; Math.abs drops any sign because the
			// field is unsigned.
			if(form.t9.lT907.get(index).hasF907a){
				writer.writeNumeric(Math.abs(getIdEmpresasAssociadas(form)), IDEMPRESASASSOCIADAS_LENGTH);}
			else{
			writer.writeNumeric("", IDEMPRESASASSOCIADAS_LENGTH);}

			++currentField;
			writer.writeString(getFiller(), FILLER_LENGTH);
		}
		catch (Exception e)
		{
			throw new InvalidMessageException("Error constructing string [" + currentField + "]: " + e.toString(), e);
		}
	}


}
