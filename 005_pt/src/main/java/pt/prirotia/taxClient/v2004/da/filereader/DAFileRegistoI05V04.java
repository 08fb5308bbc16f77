/*
 * Reads and writes one fixed-width text record of type I05, mapping its columns to numeric fields
 * of an AnexoI object: I204–I212 go to dataObj.t7 and I213–I216 to dataObj.t8. The one-character
 * annex type is not stored in AnexoI; it travels through the caller's fileData map under the key
 * "tipoAnexoI". readFrom consumes the columns in declared order, normalises each slice and passes
 * it to a setI* method that validates and stores it. writeTo walks the same order, using the hasF*
 * flags and getI* methods to emit each column. Both wrap any failure in an InvalidMessageException
 * that carries a 1-based column counter.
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

/**
 * The lengths add up to a 172-character record: 3 for the record type, 1 for the annex type, five
 * signed 13-character fields, eight unsigned 12-character fields and 7 of filler.
 */
public class DAFileRegistoI05V04
{
	// const. com comprimento dos campos
	public static final int TIPOREGISTO_LENGTH   = 3;
	/**
	 * setTipoAnexoI only accepts B, C or D in this single position.
	 */
	public static final int TIPOANEXOI_LENGTH    = 1;
	/**
	 * Signed fields are 13 wide: one sign character followed by 12 digits. This is why readFrom
	 * strips the first character and writeTo writes the magnitude into I204_LENGTH - 1.
	 */
	public static final int I204_LENGTH          = 13;
	/**
	 * Unsigned fields carry 12 digits and have no sign position.
	 */
	public static final int I205_LENGTH          = 12;
	public static final int I206_LENGTH          = 13;
	public static final int I207_LENGTH          = 12;
	public static final int I208_LENGTH          = 13;
	public static final int I209_LENGTH          = 12;
	public static final int I210_LENGTH          = 13;
	public static final int I211_LENGTH          = 12;
	public static final int I212_LENGTH          = 13;
	public static final int I213_LENGTH          = 12;
	public static final int I214_LENGTH          = 12;
	public static final int I215_LENGTH          = 12;
	public static final int I216_LENGTH          = 12;
	/**
	 * Trailing padding: readFrom reads and discards it, and writeTo fills it from getFiller.
	 */
	public static final int FILLER_LENGTH        = 7;

	/**
	 * Fixed record tag. setTipoRegisto rejects any other non-empty value on read.
	 */
	protected String getTipoRegisto()
	{
		return "I05";
	}
	
	/**
	 * Pads the stored type to one character with spaces. writeTo only calls this when the map
	 * holds the key, so a null value never reaches padChars from there.
	 */
	protected String getTipoAnexoI(Map fileData)
	{
		return StringUtil.padChars((String) fileData.get("tipoAnexoI"), ' ', TIPOANEXOI_LENGTH, false);
	}
	
	/**
	 * Returns 0 when the field is unset. Within this class writeTo checks hasF204 before calling,
	 * so the 0 branch is not reached from there; the other getI* methods follow the same pattern.
	 */
	protected long getI204(AnexoI dataObj)
	{
		if (dataObj.t7.hasF204)
			return dataObj.t7.getF204();
		else
			return 0;
	}
	
	protected long getI205(AnexoI dataObj)
	{
		if (dataObj.t7.hasF205)
			return dataObj.t7.getF205();
		else
			return 0;
	}
	
	protected long getI206(AnexoI dataObj)
	{
		if (dataObj.t7.hasF206)
			return dataObj.t7.getF206();
		else
			return 0;
	}
	
	protected long getI207(AnexoI dataObj)
	{
		if (dataObj.t7.hasF207)
			return dataObj.t7.getF207();
		else
			return 0;
	}
	
	protected long getI208(AnexoI dataObj)
	{
		if (dataObj.t7.hasF208)
			return dataObj.t7.getF208();
		else
			return 0;
	}
	
	protected long getI209(AnexoI dataObj)
	{
		if (dataObj.t7.hasF209)
			return dataObj.t7.getF209();
		else
			return 0;
	}
	
	protected long getI210(AnexoI dataObj)
	{
		if (dataObj.t7.hasF210)
			return dataObj.t7.getF210();
		else
			return 0;
	}
	
	protected long getI211(AnexoI dataObj)
	{
		if (dataObj.t7.hasF211)
			return dataObj.t7.getF211();
		else
			return 0;
	}
	
	protected long getI212(AnexoI dataObj)
	{
		if (dataObj.t7.hasF212)
			return dataObj.t7.getF212();
		else
			return 0;
	}
	
	/**
	 * From I213 onward the values come from dataObj.t8 instead of dataObj.t7.
	 */
	protected long getI213(AnexoI dataObj)
	{
		if (dataObj.t8.hasF213)
			return dataObj.t8.getF213();
		else
			return 0;
	}
	
	protected long getI214(AnexoI dataObj)
	{
		if (dataObj.t8.hasF214)
			return dataObj.t8.getF214();
		else
			return 0;
	}
	
	protected long getI215(AnexoI dataObj)
	{
		if (dataObj.t8.hasF215)
			return dataObj.t8.getF215();
		else
			return 0;
	}
	
	protected long getI216(AnexoI dataObj)
	{
		if (dataObj.t8.hasF216)
			return dataObj.t8.getF216();
		else
			return 0;
	}

	/**
	 * Seven-character filler built by StringUtil.padSpaces from no content.
	 */
	protected String getFiller()
	{
		return StringUtil.padSpaces(null, FILLER_LENGTH);
	}
	
	/**
	 * A null or empty tag is accepted without checks, so a blank record-type column passes. Any
	 * other value must equal "I05" exactly; for example "I06" throws.
	 */
	protected void setTipoRegisto(String value)
	{
		if ((value != null) && (value.length() != 0))
		{
			if (!((value != null) && (value.equals("I05"))))
				throw new InvalidMessageException("tipoRegisto tem valor fixo = I05 diferente do que se tentou atribuir: " + value);
		}
		else
			return;
	}
	
	/**
	 * A null or empty value leaves the map untouched.
	 */
	protected void setTipoAnexoI(String value, Map fileData)
	{
		if ((value != null) && (value.length() != 0))
		{
			// The comma test is needed because "B,C,D".indexOf(",") would otherwise find a match.
			// Any non-empty value that is not a substring of "B,C,D" is rejected, which for the
			// one-character column read by readFrom leaves only B, C or D.
			if (value.indexOf(',') != -1 || "B,C,D".indexOf(value) == -1)
				throw new InvalidMessageException("tipoAnexoI contém um valor diferente dos possíveis (B,C,D):" + value);
			// A null map raises a plain RuntimeException, which readFrom rewraps with field number
			// 2.
			if (fileData == null)
				throw new RuntimeException("fileData is null!!");
			else
				fileData.put("tipoAnexoI", value.trim());
		}
		else
			return;
	}
	
	/**
	 * Null means readFrom saw a zero column. Nothing is set, so dataObj keeps whatever state it
	 * already had for this field. Non-null values arrive already sign-normalised, e.g. "-1234" or
	 * "000000001234", and Long.parseLong accepts both.
	 */
	protected void setI204(String value, AnexoI dataObj)
	{
		if (value != null)
		{
			if (!(StringUtil.isSignedNumeric(value)))
				throw new InvalidMessageException("i204 contém um número inválido:" + value);
			if (value.indexOf('-') != -1)
				value = StringUtil.trimLeft(value, '0');
			long number = Long.parseLong(value);
			dataObj.t7.setF204(number);
		}
	}
	
	/**
	 * An unsigned setter reports a signed value separately from other bad text. For example,
	 * "-00000001234" gets the "signed value in an unsigned field" message with record and field
	 * names, while "12A000000000" gets the generic invalid-number message.
	 */
	protected void setI205(String value, AnexoI dataObj)
	{
		if (value != null)
		{
			if (!(StringUtil.isNumeric(value)))
			{
				if (StringUtil.isSignedNumeric(value))
					throw new InvalidMessageException("I205 - " + "Valor indicado com sinal em campo sem sinal", "DAFileRegistoI05V04", "I205");
				throw new InvalidMessageException("i205 contém um número inválido:" + value);
			}
			long number = Long.parseLong(value);
			dataObj.t7.setF205(number);
		}
	}
	
	protected void setI206(String value, AnexoI dataObj)
	{
		if (value != null)
		{
			if (!(StringUtil.isSignedNumeric(value)))
				throw new InvalidMessageException("i206 contém um número inválido:" + value);
			if (value.indexOf('-') != -1)
				value = StringUtil.trimLeft(value, '0');
			long number = Long.parseLong(value);
			dataObj.t7.setF206(number);
		}
	}
	
	protected void setI207(String value, AnexoI dataObj)
	{
		if (value != null)
		{
			if (!(StringUtil.isNumeric(value)))
			{
				if (StringUtil.isSignedNumeric(value))
					throw new InvalidMessageException("I207 - " + "Valor indicado com sinal em campo sem sinal", "DAFileRegistoI05V04", "I207");
				throw new InvalidMessageException("i207 contém um número inválido:" + value);
			}
			long number = Long.parseLong(value);
			dataObj.t7.setF207(number);
		}
	}
	
	protected void setI208(String value, AnexoI dataObj)
	{
		if (value != null)
		{
			if (!(StringUtil.isSignedNumeric(value)))
				throw new InvalidMessageException("i208 contém um número inválido:" + value);
			if (value.indexOf('-') != -1)
				value = StringUtil.trimLeft(value, '0');
			long number = Long.parseLong(value);
			dataObj.t7.setF208(number);
		}
	}
	
	protected void setI209(String value, AnexoI dataObj)
	{
		if (value != null)
		{
			if (!(StringUtil.isNumeric(value)))
			{
				if (StringUtil.isSignedNumeric(value))
					throw new InvalidMessageException("I209 - " + "Valor indicado com sinal em campo sem sinal", "DAFileRegistoI05V04", "I209");
				throw new InvalidMessageException("i209 contém um número inválido:" + value);
			}
			long number = Long.parseLong(value);
			dataObj.t7.setF209(number);
		}
	}
	
	protected void setI210(String value, AnexoI dataObj)
	{
		if (value != null)
		{
			if (!(StringUtil.isSignedNumeric(value)))
				throw new InvalidMessageException("i210 contém um número inválido:" + value);
			if (value.indexOf('-') != -1)
				value = StringUtil.trimLeft(value, '0');
			long number = Long.parseLong(value);
			dataObj.t7.setF210(number);
		}
	}
	
	protected void setI211(String value, AnexoI dataObj)
	{
		if (value != null)
		{
			if (!(StringUtil.isNumeric(value)))
			{
				if (StringUtil.isSignedNumeric(value))
					throw new InvalidMessageException("I211 - " + "Valor indicado com sinal em campo sem sinal", "DAFileRegistoI05V04", "I211");
				throw new InvalidMessageException("i211 contém um número inválido:" + value);
			}
			long number = Long.parseLong(value);
			dataObj.t7.setF211(number);
		}
	}
	
	protected void setI212(String value, AnexoI dataObj)
	{
		if (value != null)
		{
			if (!(StringUtil.isSignedNumeric(value)))
				throw new InvalidMessageException("i212 contém um número inválido:" + value);
			if (value.indexOf('-') != -1)
				value = StringUtil.trimLeft(value, '0');
			long number = Long.parseLong(value);
			dataObj.t7.setF212(number);
		}
	}
	
	/**
	 * Unsigned setter like setI205, but it stores into dataObj.t8.
	 */
	protected void setI213(String value, AnexoI dataObj)
	{
		if (value != null)
		{
			if (!(StringUtil.isNumeric(value)))
			{
				if (StringUtil.isSignedNumeric(value))
					throw new InvalidMessageException("I213 - " + "Valor indicado com sinal em campo sem sinal", "DAFileRegistoI05V04", "I213");
				throw new InvalidMessageException("i213 contém um número inválido:" + value);
			}
			long number = Long.parseLong(value);
			dataObj.t8.setF213(number);
		}
	}
	
	protected void setI214(String value, AnexoI dataObj)
	{
		if (value != null)
		{
			if (!(StringUtil.isNumeric(value)))
			{
				if (StringUtil.isSignedNumeric(value))
					throw new InvalidMessageException("I214 - " + "Valor indicado com sinal em campo sem sinal", "DAFileRegistoI05V04", "I214");
				throw new InvalidMessageException("i214 contém um número inválido:" + value);
			}
			long number = Long.parseLong(value);
			dataObj.t8.setF214(number);
		}
	}
	
	protected void setI215(String value, AnexoI dataObj)
	{
		if (value != null)
		{
			if (!(StringUtil.isNumeric(value)))
			{
				if (StringUtil.isSignedNumeric(value))
					throw new InvalidMessageException("I215 - " + "Valor indicado com sinal em campo sem sinal", "DAFileRegistoI05V04", "I215");
				throw new InvalidMessageException("i215 contém um número inválido:" + value);
			}
			long number = Long.parseLong(value);
			dataObj.t8.setF215(number);
		}
	}
	
	protected void setI216(String value, AnexoI dataObj)
	{
		if (value != null)
		{
			if (!(StringUtil.isNumeric(value)))
			{
				if (StringUtil.isSignedNumeric(value))
					throw new InvalidMessageException("I216 - " + "Valor indicado com sinal em campo sem sinal", "DAFileRegistoI05V04", "I216");
				throw new InvalidMessageException("i216 contém um número inválido:" + value);
			}
			long number = Long.parseLong(value);
			dataObj.t8.setF216(number);
		}
	}
	
	public void readFrom(VariableSizeReader in, AnexoI dataObj)
	{
		// Passes a map of its own, so the type character is checked but not returned.
		readFrom(in, dataObj, new HashMap());
	}
	
	/**
	 * currentField is incremented before each column is read, so on failure it names the column
	 * being processed: 1 is the record type, 2 the annex type, 3 I204, 15 I216 and 16 the filler.
	 */
	public void readFrom(VariableSizeReader in, AnexoI dataObj, Map fileData)
	{
		int currentField = 0;
		try
		{
			currentField++;
			String buffer = in.readString(TIPOREGISTO_LENGTH);
			// An empty slice is passed as null, so the setter returns without validating it.
			if (!(StringUtil.isEmpty(buffer)))
				setTipoRegisto(buffer);
			else
				setTipoRegisto(null);
			currentField++;
			buffer = in.readString(TIPOANEXOI_LENGTH);
			if (!(StringUtil.isEmpty(buffer)))
				setTipoAnexoI(buffer, fileData);
			else
				setTipoAnexoI(null, fileData);
			currentField++;
			buffer = in.readString(I204_LENGTH);
			if (buffer != null)
			{
				// The sign position is mandatory. "+000000001234" becomes "000000001234". A minus
				// form keeps the sign and drops the leading zeros, e.g. "-000000001234" becomes
				// "-1234", or "0" when the slice counts as zero. Any other first character throws.
				if (buffer.charAt(0) == '+')
					buffer = buffer.substring(1, buffer.length());
				else if (buffer.charAt(0) == '-')
					buffer = NumberUtil.isZero(buffer) ? "0" : "-" + StringUtil.trimLeft(buffer.substring(1, buffer.length()), '0');
				else
					throw new InvalidMessageException("I204 - " + "Valor indicado sem sinal em campo com sinal!", "DAFileRegistoI05V04", "I204");
			}
			// A zero value is passed as null, so a zero column leaves the field unset instead of
			// storing 0. writeTo then emits the unset form for it.
			if (!(NumberUtil.isZero(buffer)))
				setI204(buffer, dataObj);
			else
				setI204(null, dataObj);
			currentField++;
			buffer = in.readString(I205_LENGTH);
			// Unsigned columns have no sign step and go straight to the zero test and the setter.
			if (!(NumberUtil.isZero(buffer)))
				setI205(buffer, dataObj);
			else
				setI205(null, dataObj);
			currentField++;
			buffer = in.readString(I206_LENGTH);
			// Same sign normalisation as for I204, applied to the 13-character I206 slice.
			if (buffer != null)
			{
				if (buffer.charAt(0) == '+')
					buffer = buffer.substring(1, buffer.length());
				else if (buffer.charAt(0) == '-')
					buffer = NumberUtil.isZero(buffer) ? "0" : "-" + StringUtil.trimLeft(buffer.substring(1, buffer.length()), '0');
				else
					throw new InvalidMessageException("I206 - " + "Valor indicado sem sinal em campo com sinal!", "DAFileRegistoI05V04", "I206");
			}
			if (!(NumberUtil.isZero(buffer)))
				setI206(buffer, dataObj);
			else
				setI206(null, dataObj);
			currentField++;
			buffer = in.readString(I207_LENGTH);
			if (!(NumberUtil.isZero(buffer)))
				setI207(buffer, dataObj);
			else
				setI207(null, dataObj);
			currentField++;
			buffer = in.readString(I208_LENGTH);
			if (buffer != null)
			{
				if (buffer.charAt(0) == '+')
					buffer = buffer.substring(1, buffer.length());
				else if (buffer.charAt(0) == '-')
					buffer = NumberUtil.isZero(buffer) ? "0" : "-" + StringUtil.trimLeft(buffer.substring(1, buffer.length()), '0');
				else
					throw new InvalidMessageException("I208 - " + "Valor indicado sem sinal em campo com sinal!", "DAFileRegistoI05V04", "I208");
			}
			if (!(NumberUtil.isZero(buffer)))
				setI208(buffer, dataObj);
			else
				setI208(null, dataObj);
			currentField++;
			buffer = in.readString(I209_LENGTH);
			if (!(NumberUtil.isZero(buffer)))
				setI209(buffer, dataObj);
			else
				setI209(null, dataObj);
			currentField++;
			buffer = in.readString(I210_LENGTH);
			if (buffer != null)
			{
				if (buffer.charAt(0) == '+')
					buffer = buffer.substring(1, buffer.length());
				else if (buffer.charAt(0) == '-')
					buffer = NumberUtil.isZero(buffer) ? "0" : "-" + StringUtil.trimLeft(buffer.substring(1, buffer.length()), '0');
				else
					throw new InvalidMessageException("I210 - " + "Valor indicado sem sinal em campo com sinal!", "DAFileRegistoI05V04", "I210");
			}
			if (!(NumberUtil.isZero(buffer)))
				setI210(buffer, dataObj);
			else
				setI210(null, dataObj);
			currentField++;
			buffer = in.readString(I211_LENGTH);
			if (!(NumberUtil.isZero(buffer)))
				setI211(buffer, dataObj);
			else
				setI211(null, dataObj);
			currentField++;
			buffer = in.readString(I212_LENGTH);
			if (buffer != null)
			{
				if (buffer.charAt(0) == '+')
					buffer = buffer.substring(1, buffer.length());
				else if (buffer.charAt(0) == '-')
					buffer = NumberUtil.isZero(buffer) ? "0" : "-" + StringUtil.trimLeft(buffer.substring(1, buffer.length()), '0');
				else
					throw new InvalidMessageException("I212 - " + "Valor indicado sem sinal em campo com sinal!", "DAFileRegistoI05V04", "I212");
			}
			if (!(NumberUtil.isZero(buffer)))
				setI212(buffer, dataObj);
			else
				setI212(null, dataObj);
			currentField++;
			// From I213 on, all columns are unsigned 12-digit slices stored in dataObj.t8.
			buffer = in.readString(I213_LENGTH);
			if (!(NumberUtil.isZero(buffer)))
				setI213(buffer, dataObj);
			else
				setI213(null, dataObj);
			currentField++;
			buffer = in.readString(I214_LENGTH);
			if (!(NumberUtil.isZero(buffer)))
				setI214(buffer, dataObj);
			else
				setI214(null, dataObj);
			currentField++;
			buffer = in.readString(I215_LENGTH);
			if (!(NumberUtil.isZero(buffer)))
				setI215(buffer, dataObj);
			else
				setI215(null, dataObj);
			currentField++;
			buffer = in.readString(I216_LENGTH);
			if (!(NumberUtil.isZero(buffer)))
				setI216(buffer, dataObj);
			else
				setI216(null, dataObj);
			currentField++;
			// The filler is read only to move the reader past the record; its content is not
			// checked.
			buffer = in.readString(FILLER_LENGTH);
		}
		catch (Exception e)
		{
			// Every exception in the try block is replaced by one that carries only the field
			// counter and the original message. This includes InvalidMessageException from the
			// setters and a StringIndexOutOfBoundsException from charAt(0) if a signed slice is
			// empty.
			String msg = (e.getMessage() != null ? e.getMessage() : e.toString());
			throw new InvalidMessageException("Error parsing field '" + currentField + "' in record 'DAFileRegistoI05V04' : " + msg);
		}
	}
	
	/**
	 * With a fresh empty map, fileData.get("tipoAnexoI") is null, so the annex-type column is
	 * written as an empty value.
	 */
	public void writeTo(VariableSizeWriter out, AnexoI dataObj)
	{
		writeTo(out, dataObj, new HashMap());
	}
	
	/**
	 * Emits the columns in the same order readFrom consumes them. A failure reports the same
	 * numbering, from 1 for the record type through 16 for the filler.
	 */
	public void writeTo(VariableSizeWriter out, AnexoI dataObj, Map fileData)
	{
		int currentField = 0;
		try
		{
			currentField++;
			String tipoRegisto = getTipoRegisto();
			out.writeString(tipoRegisto, TIPOREGISTO_LENGTH);
			currentField++;
			String tipoAnexoI = null;
			// An absent key writes an empty value of width 1 instead of calling getTipoAnexoI.
			if (fileData.get("tipoAnexoI") == null)
				out.writeString("", TIPOANEXOI_LENGTH);
			else
			{
				tipoAnexoI = getTipoAnexoI(fileData);
				out.writeString(tipoAnexoI, TIPOANEXOI_LENGTH);
			}
			currentField++;
			// Writes the sign, then the magnitude. For example, -1234 writes "-" and then 1234 in
			// 12 positions. A value of 0 writes "+" because the test is >= 0.
			if (dataObj.t7.hasF204)
			{
				if (getI204(dataObj) >= 0)
					out.writeNumeric("+", 1);
				else
					out.writeNumeric("-", 1);
				out.writeNumeric(Math.abs(getI204(dataObj)), I204_LENGTH - 1);
			}
			else
			{
				// An unset signed field still gets "+" in the sign position, followed by an empty
				// numeric of 12 positions.
				out.writeNumeric("+", 1);
				out.writeNumeric("", I204_LENGTH - 1);
			}
			currentField++;
			// Unsigned columns carry only the magnitude. Math.abs means a stored value of -5 would
			// be written as 5.
			if (dataObj.t7.hasF205)
				out.writeNumeric(Math.abs(getI205(dataObj)), I205_LENGTH);
			else
				out.writeNumeric("", I205_LENGTH);
			currentField++;
			if (dataObj.t7.hasF206)
			{
				if (getI206(dataObj) >= 0)
					out.writeNumeric("+", 1);
				else
					out.writeNumeric("-", 1);
				out.writeNumeric(Math.abs(getI206(dataObj)), I206_LENGTH - 1);
			}
			else
			{
				out.writeNumeric("+", 1);
				out.writeNumeric("", I206_LENGTH - 1);
			}
			currentField++;
			if (dataObj.t7.hasF207)
				out.writeNumeric(Math.abs(getI207(dataObj)), I207_LENGTH);
			else
				out.writeNumeric("", I207_LENGTH);
			currentField++;
			if (dataObj.t7.hasF208)
			{
				if (getI208(dataObj) >= 0)
					out.writeNumeric("+", 1);
				else
					out.writeNumeric("-", 1);
				out.writeNumeric(Math.abs(getI208(dataObj)), I208_LENGTH - 1);
			}
			else
			{
				out.writeNumeric("+", 1);
				out.writeNumeric("", I208_LENGTH - 1);
			}
			currentField++;
			if (dataObj.t7.hasF209)
				out.writeNumeric(Math.abs(getI209(dataObj)), I209_LENGTH);
			else
				out.writeNumeric("", I209_LENGTH);
			currentField++;
			if (dataObj.t7.hasF210)
			{
				if (getI210(dataObj) >= 0)
					out.writeNumeric("+", 1);
				else
					out.writeNumeric("-", 1);
				out.writeNumeric(Math.abs(getI210(dataObj)), I210_LENGTH - 1);
			}
			else
			{
				out.writeNumeric("+", 1);
				out.writeNumeric("", I210_LENGTH - 1);
			}
			currentField++;
			if (dataObj.t7.hasF211)
				out.writeNumeric(Math.abs(getI211(dataObj)), I211_LENGTH);
			else
				out.writeNumeric("", I211_LENGTH);
			currentField++;
			if (dataObj.t7.hasF212)
			{
				if (getI212(dataObj) >= 0)
					out.writeNumeric("+", 1);
				else
					out.writeNumeric("-", 1);
				out.writeNumeric(Math.abs(getI212(dataObj)), I212_LENGTH - 1);
			}
			else
			{
				out.writeNumeric("+", 1);
				out.writeNumeric("", I212_LENGTH - 1);
			}
			currentField++;
			// The last four values are taken from dataObj.t8 and checked against its own hasF*
			// flags.
			if (dataObj.t8.hasF213)
				out.writeNumeric(Math.abs(getI213(dataObj)), I213_LENGTH);
			else
				out.writeNumeric("", I213_LENGTH);
			currentField++;
			if (dataObj.t8.hasF214)
				out.writeNumeric(Math.abs(getI214(dataObj)), I214_LENGTH);
			else
				out.writeNumeric("", I214_LENGTH);
			currentField++;
			if (dataObj.t8.hasF215)
				out.writeNumeric(Math.abs(getI215(dataObj)), I215_LENGTH);
			else
				out.writeNumeric("", I215_LENGTH);
			currentField++;
			if (dataObj.t8.hasF216)
				out.writeNumeric(Math.abs(getI216(dataObj)), I216_LENGTH);
			else
				out.writeNumeric("", I216_LENGTH);
			currentField++;
			// The filler keeps the record at its full fixed width.
			String filler = getFiller();
			out.writeString(filler, FILLER_LENGTH);
		}
		catch (Exception e)
		{
			// Unlike readFrom, this wraps e.toString(), so the message also names the exception
			// class. The counter appears in brackets.
			throw new InvalidMessageException("Error constructing string [" + currentField + "]: " + e.toString());
		}
	}
}
