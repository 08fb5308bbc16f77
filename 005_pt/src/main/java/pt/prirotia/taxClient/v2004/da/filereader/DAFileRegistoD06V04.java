/*
 * Converts one fixed-width "D06" text record to and from one line of table 6 (f.t6.l1) of an
 * AnexoD, where the line is chosen by the index given to the constructor. readFrom takes the
 * fields in a set order, using the *_LENGTH widths: 3 + 12 + 12 + 4 + 12 + 4 + 8×12 + 29 = 172
 * characters. It passes each value field to its setter, which checks the digits, parses them and
 * stores the value on the line, creating the line if the list is too short. writeTo produces the
 * same layout from the getters. A field whose flag is unset is written in its empty form. Both
 * directions wrap any failure in InvalidMessageException and report the 1-based position of the
 * failing field.
 */
package pt.prirotia.taxClient.v2004.da.filereader;

import java.util.Map;

import pt.prirotia.taxClient.v2004.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2004.da.data.AnexoD;
import pt.prirotia.taxClient.v2004.da.data.anexoD.Table_6;
import pt.prirotia.taxClient.v2004.da.translator.Translator;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.NumberUtil;
import pt.opensoft.util.StringUtil;

public class DAFileRegistoD06V04
{

	/**
	 * The index stays fixed for the object's life, so each instance reads and writes only line
	 * index of f.t6.l1. Parsing several D06 records needs one instance per line.
	 */
	public DAFileRegistoD06V04(int index)
	{
		this.index = index;
		
	}

	// atributos
	// N(3) Valor fixo = D06
	public static final int TIPOREGISTO_LENGTH = 3;

	/**
	 * Most value fields are 12 digits wide, so their largest value, 999,999,999,999, fits in a
	 * long when Long.parseLong reads it.
	 */
	public static final int D213_LENGTH = 12;

	public static final int D214_LENGTH = 12;

	/**
	 * D215 and D217 are only 4 digits wide, so at most 9999, which is why their setters can use
	 * Short.parseShort without overflow.
	 */
	public static final int D215_LENGTH = 4;

	public static final int D216_LENGTH = 12;

	public static final int D217_LENGTH = 4;

	public static final int D218_LENGTH = 12;

	public static final int D219_LENGTH = 12;

	public static final int D220_LENGTH = 12;

	public static final int D221_LENGTH = 12;

	public static final int D222_LENGTH = 12;

	public static final int D223_LENGTH = 12;

	public static final int D224_LENGTH = 12;

	public static final int D225_LENGTH = 12;

	/**
	 * These trailing characters are read and thrown away, and on output they are filled by
	 * getFiller.
	 */
	public static final int FILLER_LENGTH = 29;

	/**
	 * Position of the target line in f.t6.l1, and the same for every getter, setter, readFrom and
	 * writeTo call on this object.
	 */
	private int index;

	// getters

	protected String getTipoRegisto()
	{
		// Always the fixed record type, whatever was read, so writeTo emits "D06" even when the
		// input had an empty type field.
		return "D06";
	}

	/**
	 * Returns 0 when the flag is unset, so an absent value and a stored zero look alike to a
	 * caller. writeTo therefore checks the flag itself before it calls these getters. The line at
	 * index must already exist, or the get call fails.
	 */
	protected long getD213(AnexoD f)
	{
		if (f.t6.l1.get(index).hasF213)
		{
			return f.t6.l1.get(index).getF213();
		}
		else
		{
			return 0;
		}
	}

	protected long getD214(AnexoD f)
	{
		if (f.t6.l1.get(index).hasF214)
		{
			return f.t6.l1.get(index).getF214();
		}
		else
		{
			return 0;
		}

	}

	/**
	 * Same rule as getD213, but the value is a short, matching the 4-digit width of this field.
	 */
	protected short getD215(AnexoD f)
	{
		if (f.t6.l1.get(index).hasF215)
		{
			return f.t6.l1.get(index).getF215();
		}
		else
		{
			return 0;
		}
	}

	protected long getD216(AnexoD f)
	{
		if (f.t6.l1.get(index).hasF216)
		{
			return f.t6.l1.get(index).getF216();
		}
		else
		{
			return 0;
		}
	}

	/**
	 * Unlike the other getters, the stored value is an int that Translator maps back to the short
	 * used in the file. setD217 applies the reverse mapping, so the two must stay paired.
	 */
	protected short getD217(AnexoD f)
	{
		if (f.t6.l1.get(index).hasF217)
		{
			return Translator.D217Int2Short(f.t6.l1.get(index).getF217());
		}
		else
		{
			return 0;
		}
	}

	protected long getD218(AnexoD f)
	{
		if (f.t6.l1.get(index).hasF218)
		{
			return f.t6.l1.get(index).getF218();
		}
		else
		{
			return 0;
		}
	}

	protected long getD219(AnexoD f)
	{
		if (f.t6.l1.get(index).hasF219)
		{
			return f.t6.l1.get(index).getF219();
		}
		else
		{
			return 0;
		}
	}

	protected long getD220(AnexoD f)
	{
		if (f.t6.l1.get(index).hasF220)
		{
			return f.t6.l1.get(index).getF220();
		}
		else
		{
			return 0;
		}
	}

	protected long getD221(AnexoD f)
	{
		if (f.t6.l1.get(index).hasF221)
		{
			return f.t6.l1.get(index).getF221();
		}
		else
		{
			return 0;
		}
	}

	protected long getD222(AnexoD f)
	{
		if (f.t6.l1.get(index).hasF222)
		{
			return f.t6.l1.get(index).getF222();
		}
		else
		{
			return 0;
		}
	}

	protected long getD223(AnexoD f)
	{
		if (f.t6.l1.get(index).hasF223)
		{
			return f.t6.l1.get(index).getF223();
		}
		else
		{
			return 0;
		}
	}

	protected long getD224(AnexoD f)
	{
		if (f.t6.l1.get(index).hasF224)
		{
			return f.t6.l1.get(index).getF224();
		}
		else
		{
			return 0;
		}
	}

	protected long getD225(AnexoD f)
	{
		if (f.t6.l1.get(index).hasF225)
		{
			return f.t6.l1.get(index).getF225();
		}
		else
		{
			return 0;
		}
	}

	/**
	 * Filler content, padded to FILLER_LENGTH so the written record keeps its full width.
	 */
	protected String getFiller()
	{
		return StringUtil.padSpaces(null, FILLER_LENGTH);
	}

	// setters

	protected void setTipoRegisto(String s)
	{
		// an empty value is accepted; anything else must be the fixed "D06"
		String data = s == null || s.length() == 0 ? null : s;
		// Any non-empty value other than "D06" fails here, which stops readFrom with field 1 in
		// the message.
		if (data != null && !data.equals("D06"))
		{
			throw new InvalidMessageException("tipoRegisto tem valor fixo = D06 diferente do que se tentou atribuir: " + data);
		}
		return;
	}

	/**
	 * Each setD2xx follows the same pattern: make sure the line exists, then, for a non-null s,
	 * check it and store the parsed value. A null s stores nothing, so the field's has-flag keeps
	 * whatever it already was.
	 */
	protected void setD213(String s, AnexoD f)
	{
		// The line is created even when s is null, so reading a record whose values are all zero
		// still adds an empty line at index. The new line is inserted at position index, so this
		// relies on the list already holding index lines, as it does when records are read in
		// index order.
		if (f.t6.l1.size() < index + 1)
			{
				f.t6.l1.add(index, new Table_6.Line_1());
			}

		String data = s;
		if (s != null)
		{
			// A non-numeric input is sorted into two errors: a signed value such as "-00000000012"
			// gets the message that names the record and field, and any other input gets the
			// generic invalid-number message.
			if (!StringUtil.isNumeric(s))
			{
				if (StringUtil.isSignedNumeric(s))
				{
					throw new InvalidMessageException("D213 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoD06V04", "D213");
				}
				else
				{
					throw new InvalidMessageException("d213 contém um número inválido:" + data);
				}
			}
			// Reached only after isNumeric passed, so the parse itself should not fail on the
			// characters of the field.
			long value = Long.parseLong(s);
			 f.t6.l1.get(index).setF213(value);
		}
	}

	protected void setD214(String s, AnexoD f)
	{
		if (f.t6.l1.size() < index + 1)
			{
				f.t6.l1.add(index, new Table_6.Line_1());
			}
		String data = s;
		if (s != null)
		{
			if (!StringUtil.isNumeric(s))
			{
				if (StringUtil.isSignedNumeric(s))
				{
					throw new InvalidMessageException("D214 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoD06V04", "D214");
				}
				else
				{
					throw new InvalidMessageException("d214 contém um número inválido:" + data);
				}
			}
			long value = Long.parseLong(s);
			 f.t6.l1.get(index).setF214(value);
		}
	}

	protected void setD215(String s, AnexoD f)
	{
		if (f.t6.l1.size() < index + 1)
			{
				f.t6.l1.add(index, new Table_6.Line_1());
			}
		
		String data = s;
		if (s != null)
		{
			if (!StringUtil.isNumeric(s))
			{
				if (StringUtil.isSignedNumeric(s))
				{
					throw new InvalidMessageException("D215 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoD06V04", "D215");
				}
				else
				{
					throw new InvalidMessageException("d215 contém um número inválido:" + data);
				}
			}
			// The 4-digit width keeps the value in short range, for example "0150" becomes 150.
			short value = Short.parseShort(data);
			 f.t6.l1.get(index).setF215(value);
		}
	}

	protected void setD216(String s, AnexoD f)
	{
		if (f.t6.l1.size() < index + 1)
			{
				f.t6.l1.add(index, new Table_6.Line_1());
			}
		
		String data = s;
		if (s != null)
		{
			if (!StringUtil.isNumeric(s))
			{
				if (StringUtil.isSignedNumeric(s))
				{
					throw new InvalidMessageException("D216 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoD06V04", "D216");
				}
				else
				{
					throw new InvalidMessageException("d216 contém um número inválido:" + data);
				}
			}
			long value = Long.parseLong(data);
			 f.t6.l1.get(index).setF216(value);
		}
	}

	/**
	 * Same checks as setD213, but the parsed short goes through Translator.D217Short2Int before it
	 * is stored, so the line holds the translated int and not the number from the file.
	 */
	protected void setD217(String s, AnexoD f)
	{
		if (f.t6.l1.size() < index + 1)
			{
				f.t6.l1.add(index, new Table_6.Line_1());
			}
		
		String data = s;
		if (s != null)
		{
			if (!StringUtil.isNumeric(s))
			{
				if (StringUtil.isSignedNumeric(s))
				{
					throw new InvalidMessageException("D217 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoD06V04", "D217");
				}
				else
				{
					throw new InvalidMessageException("d217 contém um número inválido:" + data);
				}
			}
			short value = Short.parseShort(data);
			 f.t6.l1.get(index).setF217(Translator.D217Short2Int(value));
		}
	}

	protected void setD218(String s, AnexoD f)
	{
		if (f.t6.l1.size() < index + 1)
			{
				f.t6.l1.add(index, new Table_6.Line_1());
			}
		
		String data = s;
		if (s != null)
		{
			if (!StringUtil.isNumeric(s))
			{
				if (StringUtil.isSignedNumeric(s))
				{
					throw new InvalidMessageException("D218 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoD06V04", "D218");
				}
				else
				{
					throw new InvalidMessageException("d218 contém um número inválido:" + data);
				}
			}
			long value = Long.parseLong(data);
			 f.t6.l1.get(index).setF218(value);
		}
	}

	protected void setD219(String s, AnexoD f)
	{
		if (f.t6.l1.size() < index + 1)
			{
				f.t6.l1.add(index, new Table_6.Line_1());
			}
		
		String data = s;
		if (s != null)
		{
			if (!StringUtil.isNumeric(s))
			{
				if (StringUtil.isSignedNumeric(s))
				{
					throw new InvalidMessageException("D219 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoD06V04", "D219");
				}
				else
				{
					throw new InvalidMessageException("d219 contém um número inválido:" + data);
				}
			}
			long value = Long.parseLong(data);
			 f.t6.l1.get(index).setF219(value);
		}
	}

	protected void setD220(String s, AnexoD f)
	{
		if (f.t6.l1.size() < index + 1)
			{
				f.t6.l1.add(index, new Table_6.Line_1());
			}
		
		String data = s;
		if (s != null)
		{
			if (!StringUtil.isNumeric(s))
			{
				if (StringUtil.isSignedNumeric(s))
				{
					throw new InvalidMessageException("D220 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoD06V04", "D220");
				}
				else
				{
					throw new InvalidMessageException("d220 contém um número inválido:" + data);
				}
			}
			long value = Long.parseLong(data);
			 f.t6.l1.get(index).setF220(value);
		}
	}

	protected void setD221(String s, AnexoD f)
	{
		if (f.t6.l1.size() < index + 1)
			{
				f.t6.l1.add(index, new Table_6.Line_1());
			}
		
		String data = s;
		if (s != null)
		{
			if (!StringUtil.isNumeric(s))
			{
				if (StringUtil.isSignedNumeric(s))
				{
					throw new InvalidMessageException("D221 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoD06V04", "D221");
				}
				else
				{
					throw new InvalidMessageException("d221 contém um número inválido:" + data);
				}
			}
			long value = Long.parseLong(data);
			 f.t6.l1.get(index).setF221(value);
		}
	}

	protected void setD222(String s, AnexoD f)
	{
		if (f.t6.l1.size() < index + 1)
			{
				f.t6.l1.add(index, new Table_6.Line_1());
			}
		
		String data = s;
		if (s != null)
		{
			if (!StringUtil.isNumeric(s))
			{
				if (StringUtil.isSignedNumeric(s))
				{
					throw new InvalidMessageException("D222 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoD06V04", "D222");
				}
				else
				{
					throw new InvalidMessageException("d222 contém um número inválido:" + data);
				}
			}
			long value = Long.parseLong(data);
			 f.t6.l1.get(index).setF222(value);
		}
	}

	protected void setD223(String s, AnexoD f)
	{
		if (f.t6.l1.size() < index + 1)
			{
				f.t6.l1.add(index, new Table_6.Line_1());
			}
		
		String data = s;
		if (s != null)
		{
			if (!StringUtil.isNumeric(s))
			{
				if (StringUtil.isSignedNumeric(s))
				{
					throw new InvalidMessageException("D223 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoD06V04", "D223");
				}
				else
				{
					throw new InvalidMessageException("d223 contém um número inválido:" + data);
				}
			}
			long value = Long.parseLong(data);
			 f.t6.l1.get(index).setF223(value);
		}
	}

	protected void setD224(String s, AnexoD f)
	{
		if (f.t6.l1.size() < index + 1)
			{
				f.t6.l1.add(index, new Table_6.Line_1());
			}
		
		String data = s;
		if (s != null)
		{
			if (!StringUtil.isNumeric(s))
			{
				if (StringUtil.isSignedNumeric(s))
				{
					throw new InvalidMessageException("D224 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoD06V04", "D224");
				}
				else
				{
					throw new InvalidMessageException("d224 contém um número inválido:" + data);
				}
			}
			long value = Long.parseLong(data);
			 f.t6.l1.get(index).setF224(value);
		}
	}

	protected void setD225(String s, AnexoD f)
	{
		if (f.t6.l1.size() < index + 1)
			{
				f.t6.l1.add(index, new Table_6.Line_1());
			}
		
		String data = s;
		if (s != null)
		{
			if (!StringUtil.isNumeric(s))
			{
				if (StringUtil.isSignedNumeric(s))
				{
					throw new InvalidMessageException("D225 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoD06V04", "D225");
				}
				else
				{
					throw new InvalidMessageException("d225 contém um número inválido:" + data);
				}
			}
			long value = Long.parseLong(data);
			 f.t6.l1.get(index).setF225(value);
		}
	}

	//
	// read and write methods
	//

	public void readFrom(VariableSizeReader reader, AnexoD f)
	{
		// Delegates with no file data, which this class does not read anyway.
		readFrom(reader, f, null);
	}

	/**
	 * Consumes exactly one 172-character record from the reader in a fixed field order. Reordering
	 * the reads or changing any width shifts every later field.
	 */
	public void readFrom(VariableSizeReader reader, AnexoD f, Map fileData)
	{
		// The counter goes up before each read, so it names the field being handled when an
		// exception is thrown. For example, a bad D215 reports field 4, and the filler is field
		// 15.
		int field = 0;
		try
		{
			String data;
			field++;
			data = reader.readString(TIPOREGISTO_LENGTH);
			// An empty type field is allowed through as null, and only a present but wrong value
			// is rejected.
			if (!StringUtil.isEmpty(data))
			{
				setTipoRegisto(data);
			}
			else
			{
				setTipoRegisto(null);
			}

			field++;
			data = reader.readString(D213_LENGTH);
			// All-zero fields go to the setter as null, so zero is never stored and the flag stays
			// unset. writeTo then emits the empty form and not a zero.
			if (!NumberUtil.isZero(data))
			{
				setD213(data, f);
			}
			else
			{
				setD213(null, f);
			}

			field++;
			data = reader.readString(D214_LENGTH);
			if (!NumberUtil.isZero(data))
			{
				setD214(data, f);
			}
			else
			{
				setD214(null, f);
			}

			field++;
			data = reader.readString(D215_LENGTH);
			if (!NumberUtil.isZero(data))
			{
				setD215(data, f);
			}
			else
			{
				setD215(null, f);
			}

			field++;
			data = reader.readString(D216_LENGTH);
			if (!NumberUtil.isZero(data))
			{
				setD216(data, f);
			}
			else
			{
				setD216(null, f);
			}

			field++;
			data = reader.readString(D217_LENGTH);
			if (!NumberUtil.isZero(data))
			{
				setD217(data, f);
			}
			else
			{
				setD217(null, f);
			}

			field++;
			data = reader.readString(D218_LENGTH);
			if (!NumberUtil.isZero(data))
			{
				setD218(data, f);
			}
			else
			{
				setD218(null, f);
			}

			field++;
			data = reader.readString(D219_LENGTH);
			if (!NumberUtil.isZero(data))
			{
				setD219(data, f);
			}
			else
			{
				setD219(null, f);
			}

			field++;
			data = reader.readString(D220_LENGTH);
			if (!NumberUtil.isZero(data))
			{
				setD220(data, f);
			}
			else
			{
				setD220(null, f);
			}
			field++;
			data = reader.readString(D221_LENGTH);
			if (!NumberUtil.isZero(data))
			{
				setD221(data, f);
			}
			else
			{
				setD221(null, f);
			}
			field++;
			data = reader.readString(D222_LENGTH);
			if (!NumberUtil.isZero(data))
			{
				setD222(data, f);
			}
			else
			{
				setD222(null, f);
			}
			field++;
			data = reader.readString(D223_LENGTH);
			if (!NumberUtil.isZero(data))
			{
				setD223(data, f);
			}
			else
			{
				setD223(null, f);
			}

			field++;
			data = reader.readString(D224_LENGTH);
			if (!NumberUtil.isZero(data))
			{
				setD224(data, f);
			}
			else
			{
				setD224(null, f);
			}

			field++;
			data = reader.readString(D225_LENGTH);
			if (!NumberUtil.isZero(data))
			{
				setD225(data, f);
			}
			else
			{
				setD225(null, f);
			}

			field++;
			// Read only to move the reader past the padding, and the content is not checked.
			data = reader.readString(FILLER_LENGTH);
			

		}
		catch (Exception ex)
		{
			// Some exceptions carry no message, so toString is used to keep the type in the
			// wrapped error text.
			String errorMessage = ex.getMessage() != null ? ex.getMessage() : ex.toString();
			throw new InvalidMessageException("Error parsing field '" + field + "' in record '" + DAFileRegistoD06V04.class.getSimpleName() + "' : " + errorMessage);
		}
	}

	public void writeTo(VariableSizeWriter writer, AnexoD f)
	{
		writeTo(writer, f, null);
	}

	/**
	 * Writes the fields in the same order and widths that readFrom reads. The line at index must
	 * exist, or the first get fails and is reported as field 2.
	 */
	public void writeTo(VariableSizeWriter writer, AnexoD f, Map fileData)
	{
		int field = 0;
		try
		{
			field++;
			writer.writeString(getTipoRegisto(), TIPOREGISTO_LENGTH);
			field++;
			
			// The flag decides between the number and the empty form. Math.abs writes the
			// magnitude only, because the field has no sign position.
			if (f.t6.l1.get(index).hasF213)
			writer.writeNumeric(Math.abs(getD213(f)), D213_LENGTH);
			else 
				writer.writeNumeric("", D213_LENGTH);
			field++;
			
			if (f.t6.l1.get(index).hasF214)
			writer.writeNumeric(Math.abs(getD214(f)), D214_LENGTH);
			else
				writer.writeNumeric("", D214_LENGTH);
			field++;
			
			if (f.t6.l1.get(index).hasF215)
			writer.writeNumeric(Math.abs(getD215(f)), D215_LENGTH);
			else
				writer.writeNumeric("", D215_LENGTH);
			field++;
			
			if (f.t6.l1.get(index).hasF216)
			writer.writeNumeric(Math.abs(getD216(f)), D216_LENGTH);
			else
				writer.writeNumeric("", D216_LENGTH);
			field++;
			
			// getD217 returns the translated short, so the file receives the form that setD217
			// accepts on reading.
			if (f.t6.l1.get(index).hasF217)
			writer.writeNumeric(Math.abs(getD217(f)), D217_LENGTH);
			else
				writer.writeNumeric("", D217_LENGTH);
			field++;
			
			if (f.t6.l1.get(index).hasF218)
			writer.writeNumeric(Math.abs(getD218(f)), D218_LENGTH);
			else
				writer.writeNumeric("", D218_LENGTH);
			field++;
			
			if (f.t6.l1.get(index).hasF219)
			writer.writeNumeric(Math.abs(getD219(f)), D219_LENGTH);
			else
				writer.writeNumeric("", D219_LENGTH);
			field++;
			
			if (f.t6.l1.get(index).hasF220)
			writer.writeNumeric(Math.abs(getD220(f)), D220_LENGTH);
			else
				writer.writeNumeric("", D220_LENGTH);
			field++;
			
			if (f.t6.l1.get(index).hasF221)
			writer.writeNumeric(Math.abs(getD221(f)), D221_LENGTH);
			else
				writer.writeNumeric("", D221_LENGTH);
			field++;
			
			if (f.t6.l1.get(index).hasF222)
			writer.writeNumeric(Math.abs(getD222(f)), D222_LENGTH);
			else
				writer.writeNumeric("", D222_LENGTH);
			field++;
			
			if (f.t6.l1.get(index).hasF223)
			writer.writeNumeric(Math.abs(getD223(f)), D223_LENGTH);
			else
				writer.writeNumeric("", D223_LENGTH);
			field++;
			
			if (f.t6.l1.get(index).hasF224)
			writer.writeNumeric(Math.abs(getD224(f)), D224_LENGTH);
			else
				writer.writeNumeric("", D224_LENGTH);
			field++;
			
			// Last value field; the counter then moves to 15 for the filler.
			if (f.t6.l1.get(index).hasF225)
			writer.writeNumeric(Math.abs(getD225(f)), D225_LENGTH);
			else
				writer.writeNumeric("", D225_LENGTH);
			field++;
			// Closes the record at its full 172-character width, so the next record starts where a
			// reader expects it.
			writer.writeString(getFiller(), FILLER_LENGTH);

		}
		catch (Exception e)
		{
			// Unlike readFrom, this message uses e.toString() in every case and labels only the
			// field number, not the record class.
			throw new InvalidMessageException("Error constructing string [" + field + "]: " + e.toString());
		}
	}

}
