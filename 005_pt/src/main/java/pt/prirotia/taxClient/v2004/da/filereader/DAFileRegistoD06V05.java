/*
 * Converts one fixed-width "D06" text record to and from one line of table 6 in an AnexoD, 172
 * characters in all (3+3+12+12+4+12+6+8×12+24). readFrom reads the fields from a
 * VariableSizeReader in a fixed order of lengths and passes each one to a setter, which checks it
 * and stores it in the Table_6.Line_1 at lineIndex. The line number is not kept in the annex; it
 * goes into a fileData map shared with the caller. writeTo writes the same fields in the same
 * order, taking each value from the line only when its hasF flag is set. In both directions a
 * running field counter names the failing field when the exception is rewrapped.
 */
package pt.prirotia.taxClient.v2004.da.filereader;

import java.util.HashMap;
import java.util.Map;

import pt.prirotia.taxClient.v2004.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2004.da.data.AnexoD;
import pt.prirotia.taxClient.v2004.da.data.anexoD.Table_6;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.NumberUtil;
import pt.opensoft.util.StringUtil;

/**
 * Each instance is tied to one table-6 line through lineIndex, so reading and writing a given line
 * must use an instance built with the same index.
 */
public class DAFileRegistoD06V05
{
	/**
	 * Length of the type of record (D06).
	 */
	public static final int TIPOREGISTO_LENGTH = 3;

	/**
	 * Length of the line number.
	 */
	public static final int NUMLINHA_LENGTH = 3;

	/**
	 * Length of the field D213.
	 */
	public static final int D213_LENGTH = 12;

	/**
	 * Length of the field D214.
	 */
	public static final int D214_LENGTH = 12;

	/**
	 * Length of the field D215.
	 */
	public static final int D215_LENGTH = 4;

	/**
	 * Length of the field D216.
	 */
	public static final int D216_LENGTH = 12;

	/**
	 * Length of the field D217.
	 */
	public static final int D217_LENGTH = 6;

	/**
	 * Length of the field D218.
	 */
	public static final int D218_LENGTH = 12;

	/**
	 * Length of the field D219.
	 */
	public static final int D219_LENGTH = 12;

	/**
	 * Length of the field D220.
	 */
	public static final int D220_LENGTH = 12;

	/**
	 * Length of the field D221.
	 */
	public static final int D221_LENGTH = 12;

	/**
	 * Length of the field D222.
	 */
	public static final int D222_LENGTH = 12;

	/**
	 * Length of the field D223.
	 */
	public static final int D223_LENGTH = 12;

	/**
	 * Length of the field D224.
	 */
	public static final int D224_LENGTH = 12;

	/**
	 * Length of the field D225.
	 */
	public static final int D225_LENGTH = 12;

	/**
	 * Length of the filler.
	 */
	public static final int FILLER_LENGTH = 24;

	/**
	 * Current line index on the table 6 of the annex D of D.A.
	 */
	private int lineIndex;

	/**
	 * Convenience constructor to set the line index being used on the table 6 of the annex D of the D.A.<br>
	 */
	public DAFileRegistoD06V05(int lineIndex)
	{
		// No range check is done here; an index with no line in dadosAnexD.t6.l1 fails later,
		// inside the getters or inside writeTo.
		this.lineIndex = lineIndex;
	}

	/**
	 * The same literal is written as the first three characters of every record, and
	 * setTipoRegisto checks incoming values against it.
	 */
	protected String getTipoRegisto()
	{
	    //Fixed Value = "D06";
		return "D06";
	}

	/**
	 * Returns the value of the field.
	 */
	protected short getNumLinha(Map fileData)
	{
		// A missing key yields 0. setNumLinha is the only code shown that puts this key, and it
		// stores a String, which the cast below relies on.
		if(fileData.get("numLinha") == null)
		{
			return 0;
		}

		// The raw record text is parsed here, so "007" becomes 7; text that Short.parseShort
		// rejects raises NumberFormatException.
		return Short.parseShort((String)fileData.get("numLinha"));
	}

	/**
	 * Returns the value of the field.
	 */
	protected long getD213(AnexoD dadosAnexD)
	{
		// Each getter returns the stored value only when the matching hasF flag is set, and 0
		// otherwise; the line is fetched twice by index, and the same pattern repeats through
		// getD225.
		return ((Table_6.Line_1) dadosAnexD.t6.l1.get(lineIndex)).hasF213 ? ((Table_6.Line_1) dadosAnexD.t6.l1.get(lineIndex)).getF213() : 0;
	}

	/**
	 * Returns the value of the field.
	 */
	protected long getD214(AnexoD dadosAnexD)
	{
		return ((Table_6.Line_1) dadosAnexD.t6.l1.get(lineIndex)).hasF214 ? ((Table_6.Line_1) dadosAnexD.t6.l1.get(lineIndex)).getF214() : 0;
	}

	/**
	 * Returns the value of the field.
	 */
	protected short getD215(AnexoD dadosAnexD)
	{
		// Returns a short because the 4-digit field D215 is stored as a short on the line; any
		// value up to 9999 fits.
		return ((Table_6.Line_1) dadosAnexD.t6.l1.get(lineIndex)).hasF215 ? ((Table_6.Line_1) dadosAnexD.t6.l1.get(lineIndex)).getF215() : 0;
	}

	/**
	 * Returns the value of the field.
	 */
	protected long getD216(AnexoD dadosAnexD)
	{
		return ((Table_6.Line_1) dadosAnexD.t6.l1.get(lineIndex)).hasF216 ? ((Table_6.Line_1) dadosAnexD.t6.l1.get(lineIndex)).getF216() : 0;
	}

	/**
	 * Returns the value of the field.
	 */
	protected int getD217(AnexoD dadosAnexD)
	{
		// Returns an int for the 6-digit field D217, so values up to 999999 fit.
		return ((Table_6.Line_1) dadosAnexD.t6.l1.get(lineIndex)).hasF217 ? ((Table_6.Line_1) dadosAnexD.t6.l1.get(lineIndex)).getF217() : 0;
	}

	/**
	 * Returns the value of the field.
	 */
	protected long getD218(AnexoD dadosAnexD)
	{
		return ((Table_6.Line_1) dadosAnexD.t6.l1.get(lineIndex)).hasF218 ? ((Table_6.Line_1) dadosAnexD.t6.l1.get(lineIndex)).getF218() : 0;
	}

	/**
	 * Returns the value of the field.
	 */
	protected long getD219(AnexoD dadosAnexD)
	{
		return ((Table_6.Line_1) dadosAnexD.t6.l1.get(lineIndex)).hasF219 ? ((Table_6.Line_1) dadosAnexD.t6.l1.get(lineIndex)).getF219() : 0;
	}

	/**
	 * Returns the value of the field.
	 */
	protected long getD220(AnexoD dadosAnexD)
	{
		return ((Table_6.Line_1) dadosAnexD.t6.l1.get(lineIndex)).hasF220 ? ((Table_6.Line_1) dadosAnexD.t6.l1.get(lineIndex)).getF220() : 0;
	}

	/**
	 * Returns the value of the field.
	 */
	protected long getD221(AnexoD dadosAnexD)
	{
		return ((Table_6.Line_1) dadosAnexD.t6.l1.get(lineIndex)).hasF221 ? ((Table_6.Line_1) dadosAnexD.t6.l1.get(lineIndex)).getF221() : 0;
	}

	/**
	 * Returns the value of the field.
	 */
	protected long getD222(AnexoD dadosAnexD)
	{
		return ((Table_6.Line_1) dadosAnexD.t6.l1.get(lineIndex)).hasF222 ? ((Table_6.Line_1) dadosAnexD.t6.l1.get(lineIndex)).getF222() : 0;
	}

	/**
	 * Returns the value of the field.
	 */
	protected long getD223(AnexoD dadosAnexD)
	{
		return ((Table_6.Line_1) dadosAnexD.t6.l1.get(lineIndex)).hasF223 ? ((Table_6.Line_1) dadosAnexD.t6.l1.get(lineIndex)).getF223() : 0;
	}

	/**
	 * Returns the value of the field.
	 */
	protected long getD224(AnexoD dadosAnexD)
	{
		return ((Table_6.Line_1) dadosAnexD.t6.l1.get(lineIndex)).hasF224 ? ((Table_6.Line_1) dadosAnexD.t6.l1.get(lineIndex)).getF224() : 0;
	}

	/**
	 * Returns the value of the field.
	 */
	protected long getD225(AnexoD dadosAnexD)
	{
		return ((Table_6.Line_1) dadosAnexD.t6.l1.get(lineIndex)).hasF225 ? ((Table_6.Line_1) dadosAnexD.t6.l1.get(lineIndex)).getF225() : 0;
	}

	/**
	 * Returns the value of the field.
	 */
	protected String getFiller()
	{
		// Builds the FILLER_LENGTH-wide tail from StringUtil.padSpaces with no content; no annex
		// data is written in this part of the record.
		return StringUtil.padSpaces(null, FILLER_LENGTH);
	}	

	protected void setTipoRegisto(String tipoReg)
	{
		// Null and empty values pass without error, because readFrom sends null when the field is
		// empty; any other value except "D06" is rejected, so "D07" throws.
		if(tipoReg != null && tipoReg.length() != 0 && !tipoReg.equals("D06"))
		{
			throw new InvalidMessageException("tipoRegisto tem valor fixo" + " = " + "D06" + " diferente do que se tentou atribuir: " + tipoReg);
		}
	}

	protected void setNumLinha(String value, Map fileData)
	{
	    // A null value leaves the map unchanged, so any numLinha already stored in fileData is
	    // kept.
	    if(value == null)
	    {
	        return;
	    }
	    
	    // The map is only checked after the null case, so a null map with a null value returns
	    // quietly instead of failing.
	    if(fileData == null)
	    {
	        throw new RuntimeException("fileData is null!!");
	    }

		// The untrimmed string is stored and only converted to a number later, in getNumLinha.
		fileData.put("numLinha", value);
	}

	protected void setD213(String d213,AnexoD dadosAnexD)
	{
		// The line at lineIndex is created before the null check. Because of this, a record whose
		// fields are all zero still leaves a line in place for the getters and writeTo to fetch.
		if(dadosAnexD.t6.l1.size() < lineIndex+1)
		{
			dadosAnexD.t6.l1.add(lineIndex,new Table_6.Line_1());
		}

		// A null value skips the store, so hasF213 keeps whatever state the new or existing line
		// already had.
		if(d213 != null)
		{
			// Only unsigned digit strings are stored; 12 digits always fit in a long, so this
			// Long.parseLong cannot overflow.
			if(StringUtil.isNumeric(d213))
			{
				long valor = Long.parseLong(d213);
				((Table_6.Line_1) dadosAnexD.t6.l1.get(lineIndex)).setF213(valor);
			}
			else
			{
			    // A signed value such as "-00000000005" gets a specific error that names the
			    // record class and the field; any other non-numeric text gets the generic message.
			    if(StringUtil.isSignedNumeric(d213))
			    {
			        throw new InvalidMessageException("D213 - Valor indicado com sinal em campo sem sinal","DAFileRegistoD06V05","D213");
			    }
			    else
			    {
			        throw new InvalidMessageException("d213 contém um número inválido:" + d213);
			    }
			}
		}
	}

	/**
	 * Works the same way as setD213, but for field D214.
	 */
	protected void setD214(String d214,AnexoD dadosAnexD)
	{
		if(dadosAnexD.t6.l1.size() < lineIndex+1)
		{
			dadosAnexD.t6.l1.add(lineIndex,new Table_6.Line_1());
		}

		if(d214 != null)
		{
			if(StringUtil.isNumeric(d214))
			{
				long valor = Long.parseLong(d214);
				((Table_6.Line_1) dadosAnexD.t6.l1.get(lineIndex)).setF214(valor);
			}
			else
			{
			    if(StringUtil.isSignedNumeric(d214))
			    {
			        throw new InvalidMessageException("D214 - Valor indicado com sinal em campo sem sinal","DAFileRegistoD06V05","D214");
			    }
			    else
			    {
			        throw new InvalidMessageException("d214 contém um número inválido:" + d214);
			    }
			}
		}
	}

	/**
	 * Works the same way as setD213, but for D215, and parses into a short; at most 9999 from 4
	 * digits, below the short limit of 32767.
	 */
	protected void setD215(String d215,AnexoD dadosAnexD)
	{
		if(dadosAnexD.t6.l1.size() < lineIndex+1)
		{
			dadosAnexD.t6.l1.add(lineIndex,new Table_6.Line_1());
		}

		if(d215 != null)
		{
			if(StringUtil.isNumeric(d215))
			{
				short valor = Short.parseShort(d215);
				((Table_6.Line_1) dadosAnexD.t6.l1.get(lineIndex)).setF215(valor);
			}
			else
			{
			    if(StringUtil.isSignedNumeric(d215))
			    {
			        throw new InvalidMessageException("D215 - Valor indicado com sinal em campo sem sinal","DAFileRegistoD06V05","D215");
			    }
			    else
			    {
			        throw new InvalidMessageException("d215 contém um número inválido:" + d215);
			    }
			}
		}
	}

	protected void setD216(String d216,AnexoD dadosAnexD)
	{
		if(dadosAnexD.t6.l1.size() < lineIndex+1)
		{
			dadosAnexD.t6.l1.add(lineIndex,new Table_6.Line_1());
		}

		if(d216 != null)
		{
			if(StringUtil.isNumeric(d216))
			{
				long valor = Long.parseLong(d216);
				((Table_6.Line_1) dadosAnexD.t6.l1.get(lineIndex)).setF216(valor);
			}
			else
			{
			    if(StringUtil.isSignedNumeric(d216))
			    {
			        throw new InvalidMessageException("D216 - Valor indicado com sinal em campo sem sinal","DAFileRegistoD06V05","D216");
			    }
			    else
			    {
			        throw new InvalidMessageException("d216 contém um número inválido:" + d216);
			    }
			}
		}
	}

	/**
	 * Works the same way as setD213, but for D217, and parses into an int; 6 digits give at most
	 * 999999.
	 */
	protected void setD217(String d217,AnexoD dadosAnexD)
	{
		if(dadosAnexD.t6.l1.size() < lineIndex+1)
		{
			dadosAnexD.t6.l1.add(lineIndex,new Table_6.Line_1());
		}

		if(d217 != null)
		{
			if(StringUtil.isNumeric(d217))
			{
				int valor = Integer.parseInt(d217);
				((Table_6.Line_1) dadosAnexD.t6.l1.get(lineIndex)).setF217(valor);
			}
			else
			{
			    if(StringUtil.isSignedNumeric(d217))
			    {
			        throw new InvalidMessageException("D217 - Valor indicado com sinal em campo sem sinal","DAFileRegistoD06V05","D217");
			    }
			    else
			    {
			        throw new InvalidMessageException("d217 contém um número inválido:" + d217);
			    }
			}
		}
	}

	/**
	 * setD218 through setD225 repeat the setD213 steps for their own 12-digit long fields.
	 */
	protected void setD218(String d218,AnexoD dadosAnexD)
	{
		if(dadosAnexD.t6.l1.size() < lineIndex+1)
		{
			dadosAnexD.t6.l1.add(lineIndex,new Table_6.Line_1());
		}

		if(d218 != null)
		{
			if(StringUtil.isNumeric(d218))
			{
				long valor = Long.parseLong(d218);
				((Table_6.Line_1) dadosAnexD.t6.l1.get(lineIndex)).setF218(valor);
			}
			else
			{
			    if(StringUtil.isSignedNumeric(d218))
			    {
			        throw new InvalidMessageException("D218 - Valor indicado com sinal em campo sem sinal","DAFileRegistoD06V05","D218");
			    }
			    else
			    {
			        throw new InvalidMessageException("d218 contém um número inválido:" + d218);
			    }
			}
		}
	}

	protected void setD219(String d219,AnexoD dadosAnexD)
	{
		if(dadosAnexD.t6.l1.size() < lineIndex+1)
		{
			dadosAnexD.t6.l1.add(lineIndex,new Table_6.Line_1());
		}

		if(d219 != null)
		{
			if(StringUtil.isNumeric(d219))
			{
				long valor = Long.parseLong(d219);
				((Table_6.Line_1) dadosAnexD.t6.l1.get(lineIndex)).setF219(valor);
			}
			else
			{
			    if(StringUtil.isSignedNumeric(d219))
			    {
			        throw new InvalidMessageException("D219 - Valor indicado com sinal em campo sem sinal","DAFileRegistoD06V05","D219");
			    }
			    else
			    {
			        throw new InvalidMessageException("d219 contém um número inválido:" + d219);
			    }
			}
		}
	}

	protected void setD220(String d220,AnexoD dadosAnexD)
	{
		if(dadosAnexD.t6.l1.size() < lineIndex+1)
		{
			dadosAnexD.t6.l1.add(lineIndex,new Table_6.Line_1());
		}

		if(d220 != null)
		{
			if(StringUtil.isNumeric(d220))
			{
				long valor = Long.parseLong(d220);
				((Table_6.Line_1) dadosAnexD.t6.l1.get(lineIndex)).setF220(valor);
			}
			else
			{
			    if(StringUtil.isSignedNumeric(d220))
			    {
			        throw new InvalidMessageException("D220 - Valor indicado com sinal em campo sem sinal","DAFileRegistoD06V05","D220");
			    }
			    else
			    {
			        throw new InvalidMessageException("d220 contém um número inválido:" + d220);
			    }
			}
		}
	}

	protected void setD221(String d221,AnexoD dadosAnexD)
	{
		if(dadosAnexD.t6.l1.size() < lineIndex+1)
		{
			dadosAnexD.t6.l1.add(lineIndex,new Table_6.Line_1());
		}

		if(d221 != null)
		{
			if(StringUtil.isNumeric(d221))
			{
				long valor = Long.parseLong(d221);
				((Table_6.Line_1) dadosAnexD.t6.l1.get(lineIndex)).setF221(valor);
			}
			else
			{
			    if(StringUtil.isSignedNumeric(d221))
			    {
			        throw new InvalidMessageException("D221 - Valor indicado com sinal em campo sem sinal","DAFileRegistoD06V05","D221");
			    }
			    else
			    {
			        throw new InvalidMessageException("d221 contém um número inválido:" + d221);
			    }
			}
		}
	}

	protected void setD222(String d222,AnexoD dadosAnexD)
	{
		if(dadosAnexD.t6.l1.size() < lineIndex+1)
		{
			dadosAnexD.t6.l1.add(lineIndex,new Table_6.Line_1());
		}

		if(d222 != null)
		{
			if(StringUtil.isNumeric(d222))
			{
				long valor = Long.parseLong(d222);
				((Table_6.Line_1) dadosAnexD.t6.l1.get(lineIndex)).setF222(valor);
			}
			else
			{
			    if(StringUtil.isSignedNumeric(d222))
			    {
			        throw new InvalidMessageException("D222 - Valor indicado com sinal em campo sem sinal","DAFileRegistoD06V05","D222");
			    }
			    else
			    {
			        throw new InvalidMessageException("d222 contém um número inválido:" + d222);
			    }
			}
		}
	}

	protected void setD223(String d223,AnexoD dadosAnexD)
	{
		if(dadosAnexD.t6.l1.size() < lineIndex+1)
		{
			dadosAnexD.t6.l1.add(lineIndex,new Table_6.Line_1());
		}

		if(d223 != null)
		{
			if(StringUtil.isNumeric(d223))
			{
				long valor = Long.parseLong(d223);
				((Table_6.Line_1) dadosAnexD.t6.l1.get(lineIndex)).setF223(valor);
			}
			else
			{
			    if(StringUtil.isSignedNumeric(d223))
			    {
			        throw new InvalidMessageException("D223 - Valor indicado com sinal em campo sem sinal","DAFileRegistoD06V05","D223");
			    }
			    else
			    {
			        throw new InvalidMessageException("d223 contém um número inválido:" + d223);
			    }
			}
		}
	}

	protected void setD224(String d224,AnexoD dadosAnexD)
	{
		if(dadosAnexD.t6.l1.size() < lineIndex+1)
		{
			dadosAnexD.t6.l1.add(lineIndex,new Table_6.Line_1());
		}

		if(d224 != null)
		{
			if(StringUtil.isNumeric(d224))
			{
				long valor = Long.parseLong(d224);
				((Table_6.Line_1) dadosAnexD.t6.l1.get(lineIndex)).setF224(valor);
			}
			else
			{
			    if(StringUtil.isSignedNumeric(d224))
			    {
			        throw new InvalidMessageException("D224 - Valor indicado com sinal em campo sem sinal","DAFileRegistoD06V05","D224");
			    }
			    else
			    {
			        throw new InvalidMessageException("d224 contém um número inválido:" + d224);
			    }
			}
		}
	}

	protected void setD225(String d225,AnexoD dadosAnexD)
	{
		if(dadosAnexD.t6.l1.size() < lineIndex+1)
		{
			dadosAnexD.t6.l1.add(lineIndex,new Table_6.Line_1());
		}

		if(d225 != null)
		{
			if(StringUtil.isNumeric(d225))
			{
				long valor = Long.parseLong(d225);
				((Table_6.Line_1) dadosAnexD.t6.l1.get(lineIndex)).setF225(valor);
			}
			else
			{
			    if(StringUtil.isSignedNumeric(d225))
			    {
			        throw new InvalidMessageException("D225 - Valor indicado com sinal em campo sem sinal","DAFileRegistoD06V05","D225");
			    }
			    else
			    {
			        throw new InvalidMessageException("d225 contém um número inválido:" + d225);
			    }
			}
		}
	}


	/**
	 * This method reads from the VariableSizeReader and populates the object with the data read.
	 */
	public void readFrom(VariableSizeReader vsreader, AnexoD dadosAnexD)
	{
		// A new HashMap is passed here, so the line number read from the record is thrown away
		// when this call returns.
		readFrom(vsreader,dadosAnexD,new HashMap());
	}

	/**
	 * This method reads from the VariableSizeReader and populates the object with the data read, also populating the Map with the global data.
	 */
	public void readFrom(VariableSizeReader vsreader, AnexoD dadosAnexD, Map fileData)
	{
		// The counter is raised before each read, so it gives the 1-based position of the field
		// being handled; a failure in D215 reports field 5.
		int field = 0;
		try
		{
			String value;

			field++;
			value = vsreader.readString(TIPOREGISTO_LENGTH);
			// An empty type field becomes null, which setTipoRegisto accepts, so a record with a
			// blank type still goes on to be read.
			if(!StringUtil.isEmpty(value))
			{
				setTipoRegisto(value);
			}
			else
			{
				setTipoRegisto(null);
			}

			field++;
			value = vsreader.readString(NUMLINHA_LENGTH);
			// An empty line number becomes null, which leaves fileData untouched.
			if(!StringUtil.isEmpty(value))
			{
				setNumLinha(value,fileData);
			}
			else
			{
				setNumLinha(null,fileData);
			}

			field++;
			value = vsreader.readString(D213_LENGTH);
			// A value that NumberUtil.isZero accepts is treated as absent and goes in as null. A
			// zero amount is therefore never stored, and writeTo later writes that field as a
			// blank numeric.
			if(!NumberUtil.isZero(value))
			{
				setD213(value,dadosAnexD);
			}
			else
			{
				setD213(null,dadosAnexD);
			}

			field++;
			value = vsreader.readString(D214_LENGTH);
			if(!NumberUtil.isZero(value))
			{
				setD214(value,dadosAnexD);
			}
			else
			{
				setD214(null,dadosAnexD);
			}

			field++;
			// D215 is only 4 characters wide, so it takes fewer characters than the 12-character
			// amount fields around it.
			value = vsreader.readString(D215_LENGTH);
			if(!NumberUtil.isZero(value))
			{
				setD215(value,dadosAnexD);
			}
			else
			{
				setD215(null,dadosAnexD);
			}

			field++;
			value = vsreader.readString(D216_LENGTH);
			if(!NumberUtil.isZero(value))
			{
				setD216(value,dadosAnexD);
			}
			else
			{
				setD216(null,dadosAnexD);
			}

			field++;
			// D217 is 6 characters wide; every read must use the exact width, or all later fields
			// shift out of place.
			value = vsreader.readString(D217_LENGTH);
			if(!NumberUtil.isZero(value))
			{
				setD217(value,dadosAnexD);
			}
			else
			{
				setD217(null,dadosAnexD);
			}

			field++;
			value = vsreader.readString(D218_LENGTH);
			if(!NumberUtil.isZero(value))
			{
				setD218(value,dadosAnexD);
			}
			else
			{
				setD218(null,dadosAnexD);
			}

			field++;
			value = vsreader.readString(D219_LENGTH);
			if(!NumberUtil.isZero(value))
			{
				setD219(value,dadosAnexD);
			}
			else
			{
				setD219(null,dadosAnexD);
			}

			field++;
			value = vsreader.readString(D220_LENGTH);
			if(!NumberUtil.isZero(value))
			{
				setD220(value,dadosAnexD);
			}
			else
			{
				setD220(null,dadosAnexD);
			}

			field++;
			value = vsreader.readString(D221_LENGTH);
			if(!NumberUtil.isZero(value))
			{
				setD221(value,dadosAnexD);
			}
			else
			{
				setD221(null,dadosAnexD);
			}

			field++;
			value = vsreader.readString(D222_LENGTH);
			if(!NumberUtil.isZero(value))
			{
				setD222(value,dadosAnexD);
			}
			else
			{
				setD222(null,dadosAnexD);
			}

			field++;
			value = vsreader.readString(D223_LENGTH);
			if(!NumberUtil.isZero(value))
			{
				setD223(value,dadosAnexD);
			}
			else
			{
				setD223(null,dadosAnexD);
			}

			field++;
			value = vsreader.readString(D224_LENGTH);
			if(!NumberUtil.isZero(value))
			{
				setD224(value,dadosAnexD);
			}
			else
			{
				setD224(null,dadosAnexD);
			}

			field++;
			value = vsreader.readString(D225_LENGTH);
			if(!NumberUtil.isZero(value))
			{
				setD225(value,dadosAnexD);
			}
			else
			{
				setD225(null,dadosAnexD);
			}

			field++;
			// The filler is read and discarded so that the reader ends exactly at the end of the
			// 172-character record.
			vsreader.readString(FILLER_LENGTH);
		}
		catch (Exception e)
		{
			// Falls back to toString when the exception has no message. Every failure, including
			// the InvalidMessageException thrown by the setters, is rewrapped with the field
			// number.
			String reason = e.getMessage()!=null ? e.getMessage() : e.toString();
			throw new InvalidMessageException("Error parsing field '" + field + "' in record 'DAFileRegistoD06V05' : " +  reason);
		}
	}

	/**
	 * This method writes the object to the VariableSizeWriter which ultimately writes out to the back stream.
	 */
	public void writeTo(VariableSizeWriter vswriter, AnexoD dadosAnexD)
	{
		// Passing null means the line number is always written as a blank numeric field in this
		// overload.
		writeTo(vswriter, dadosAnexD,null);
	}

	/**
	 * This method writes the object and the Map to the VariableSizeWriter which ultimately writes out to the back stream.
	 */
	public void writeTo(VariableSizeWriter vswriter, AnexoD dadosAnexD, Map fileData)
	{
		// Counts fields the same way as readFrom, so a write error names the same 1-based
		// position.
		int field = 0;
		try
		{
			field++;
			// Writes follow the same order and widths as readFrom, so a record written here can be
			// read back by it.
			vswriter.writeString(getTipoRegisto(), TIPOREGISTO_LENGTH);
			field++;
			// With no map, or no stored numLinha, the line-number field is written blank rather
			// than as 0.
			if(fileData == null || fileData.get("numLinha")==null)
			{
                vswriter.writeNumeric("", NUMLINHA_LENGTH);
			}
			else
			{
			    // Math.abs drops any sign, so the written field never carries a minus.
			    vswriter.writeNumeric(Math.abs(getNumLinha(fileData)), NUMLINHA_LENGTH);
			}
			field++;
			// Fetching the line throws when no line exists at lineIndex; the catch below turns
			// that into an InvalidMessageException naming field 3.
			if(((Table_6.Line_1) dadosAnexD.t6.l1.get(lineIndex)).hasF213)
			{
				// Negative stored amounts are written without a sign, for example -5 is written as
				// 5.
				vswriter.writeNumeric(Math.abs(getD213(dadosAnexD)), D213_LENGTH);
			}
			else
			{
				vswriter.writeNumeric("", D213_LENGTH);
			}

			field++;
			if(((Table_6.Line_1) dadosAnexD.t6.l1.get(lineIndex)).hasF214)
			{
				vswriter.writeNumeric(Math.abs(getD214(dadosAnexD)), D214_LENGTH);
			}
			else
			{
				vswriter.writeNumeric("", D214_LENGTH);
			}

			field++;
			if(((Table_6.Line_1) dadosAnexD.t6.l1.get(lineIndex)).hasF215)
			{
				// The short from getD215 is widened to an int by Math.abs before it is written in
				// 4 characters.
				vswriter.writeNumeric(Math.abs(getD215(dadosAnexD)), D215_LENGTH);
			}
			else
			{
				vswriter.writeNumeric("", D215_LENGTH);
			}

			field++;
			if(((Table_6.Line_1) dadosAnexD.t6.l1.get(lineIndex)).hasF216)
			{
				vswriter.writeNumeric(Math.abs(getD216(dadosAnexD)), D216_LENGTH);
			}
			else
			{
				vswriter.writeNumeric("", D216_LENGTH);
			}

			field++;
			if(((Table_6.Line_1) dadosAnexD.t6.l1.get(lineIndex)).hasF217)
			{
				// The int from getD217 is written in 6 characters; only fields with hasF217 set
				// take a value here.
				vswriter.writeNumeric(Math.abs(getD217(dadosAnexD)), D217_LENGTH);
			}
			else
			{
				vswriter.writeNumeric("", D217_LENGTH);
			}

			field++;
			if(((Table_6.Line_1) dadosAnexD.t6.l1.get(lineIndex)).hasF218)
			{
				vswriter.writeNumeric(Math.abs(getD218(dadosAnexD)), D218_LENGTH);
			}
			else
			{
				vswriter.writeNumeric("", D218_LENGTH);
			}

			field++;
			if(((Table_6.Line_1) dadosAnexD.t6.l1.get(lineIndex)).hasF219)
			{
				vswriter.writeNumeric(Math.abs(getD219(dadosAnexD)), D219_LENGTH);
			}
			else
			{
				vswriter.writeNumeric("", D219_LENGTH);
			}

			field++;
			if(((Table_6.Line_1) dadosAnexD.t6.l1.get(lineIndex)).hasF220)
			{
				vswriter.writeNumeric(Math.abs(getD220(dadosAnexD)), D220_LENGTH);
			}
			else
			{
				vswriter.writeNumeric("", D220_LENGTH);
			}

			field++;
			if(((Table_6.Line_1) dadosAnexD.t6.l1.get(lineIndex)).hasF221)
			{
				vswriter.writeNumeric(Math.abs(getD221(dadosAnexD)), D221_LENGTH);
			}
			else
			{
				vswriter.writeNumeric("", D221_LENGTH);
			}

			field++;
			if(((Table_6.Line_1) dadosAnexD.t6.l1.get(lineIndex)).hasF222)
			{
				vswriter.writeNumeric(Math.abs(getD222(dadosAnexD)), D222_LENGTH);
			}
			else
			{
				vswriter.writeNumeric("", D222_LENGTH);
			}

			field++;
			if(((Table_6.Line_1) dadosAnexD.t6.l1.get(lineIndex)).hasF223)
			{
				vswriter.writeNumeric(Math.abs(getD223(dadosAnexD)), D223_LENGTH);
			}
			else
			{
				vswriter.writeNumeric("", D223_LENGTH);
			}

			field++;
			if(((Table_6.Line_1) dadosAnexD.t6.l1.get(lineIndex)).hasF224)
			{
				vswriter.writeNumeric(Math.abs(getD224(dadosAnexD)), D224_LENGTH);
			}
			else
			{
				vswriter.writeNumeric("", D224_LENGTH);
			}

			field++;
			if(((Table_6.Line_1) dadosAnexD.t6.l1.get(lineIndex)).hasF225)
			{
				vswriter.writeNumeric(Math.abs(getD225(dadosAnexD)), D225_LENGTH);
			}
			else
			{
				vswriter.writeNumeric("", D225_LENGTH);
			}

			field++;
			// The filler closes the record so that every D06 line has the same total width.
			vswriter.writeString(getFiller(), FILLER_LENGTH);

		}
		catch (Exception e)
		{
			// Uses e.toString(), which includes the exception class, together with the field
			// position; unlike readFrom, the record name is not part of this message.
			throw new InvalidMessageException("Error constructing string [" + field + "]: " +  e.toString());
		}
	}
	
}
