package pt.prirotia.taxClient.v2015.irc.opensoftreader;

import java.util.Map;

import pt.prirotia.taxClient.v2015.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2015.irc.data.AnexoD;
import pt.prirotia.taxClient.v2015.irc.data.anexoD.Table_3;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.StringUtil;

/**
 * Reads and writes one line of table t3's lT031A list of an AnexoD, picked by the index given at
 * construction, as two fixed-width fields: a 3-character code followed by a 12-character unsigned
 * amount. readFrom fills the line through setF031a1 and then setF031a2, creating it at index i
 * when the list is too short. writeTo reads the same line back, writing blanks for unset fields.
 * Both directions wrap any exception in InvalidMessageException carrying the number of the field
 * being processed, and the fileData map is ignored.
 */
public class IRCOpensoftRegisto_AnexoD_Q031A
{
	/**
	 * Position in t3.lT031A that every getter, setter, read and write of this instance uses.
	 */
	private int i;
	
	public IRCOpensoftRegisto_AnexoD_Q031A(int iArg)
	{
		i = iArg;
		
	}

	public static final int F031A1_LENGTH = 3;
	public static final int F031A2_LENGTH = 12;

	/**
	 * 
	 * Table_3 != null!!
	 */
	protected String getF031a1(AnexoD anexoD)
	{
		// Needs a line already present at index i, either read earlier or built by the caller.
		if( ((Table_3.Line_T031A)anexoD.t3.lT031A.get(i)).f031a1 != null)
		{
			return ((Table_3.Line_T031A)anexoD.t3.lT031A.get(i)).getF031a1();
		}

		return null;
	}

	/**
	 * 
	 * Table_3 != null!!
	 */
	protected long getF031a2(AnexoD anexoD)
	{
		if(((Table_3.Line_T031A)anexoD.t3.lT031A.get(i)).hasF031a2)
		{
			return ((Table_3.Line_T031A)anexoD.t3.lT031A.get(i)).getF031a2();
		}
		else
		{
			return 0;
		}		
	}

	protected void setF031a1(String valueArg, AnexoD anexoD)
	{
		String value  = valueArg;		
		
		// A null or empty code returns before any line is created, so the code field alone never
		// adds a line.
		if(value==null || value.length()==0)
			return;
		
		// The new line is inserted at index i, so with size exactly i it becomes the last entry;
		// lines are meant to be filled in index order.
		if(anexoD.t3.lT031A.size()<i+1)
			anexoD.t3.lT031A.add(i, new pt.prirotia.taxClient.v2015.irc.data.anexoD.Table_3.Line_T031A());
		
		if(valueArg != null)
		{
			((Table_3.Line_T031A)anexoD.t3.lT031A.get(i)).setF031a1(value.trim(), false);
		}
	}

	protected void setF031a2(String valueArg, AnexoD anexoD)
	{
		// Unlike setF031a1, this creates the line even for a null value, so a record with both
		// fields blank still leaves a line at index i.
		if(anexoD.t3.lT031A.size()<i+1)
			anexoD.t3.lT031A.add(i, new pt.prirotia.taxClient.v2015.irc.data.anexoD.Table_3.Line_T031A());
		
		if(valueArg != null)
		{
			// Only unsigned digits pass; for example "000000001500" parses to 1500, while signed
			// text gets its own message and any other text the generic one.
			if(!StringUtil.isNumeric(valueArg))
			{
				if(StringUtil.isSignedNumeric(valueArg))
					throw new InvalidMessageException("f031a2 - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_AnexoD_Q031A", "f031a2");
	
				throw new InvalidMessageException("f031a2 contém um número inválido:" + valueArg);
			}
			long value = Long.parseLong(valueArg);

			((Table_3.Line_T031A)anexoD.t3.lT031A.get(i)).setF031a2(value, false);
		}
	}

	
	public void readFrom(VariableSizeReader reader, AnexoD anexoD)
	{
		readFrom(reader, anexoD, null);
	}

	public void readFrom(VariableSizeReader reader, AnexoD anexoD, Map fileData)
	{
		int currentField = 0;

		try{
			currentField++;
			String buffer = reader.readString(F031A1_LENGTH);
			
			// Exactly three spaces mean an unset code; any other text goes to the setter, which
			// trims it before storing.
			if (buffer != null && !buffer.equals("   "))
				setF031a1(buffer, anexoD);
			else
				setF031a1(null, anexoD);

			currentField++;
			buffer = reader.readString(F031A2_LENGTH);
			// Exactly twelve spaces mean an unset amount, which skips all number validation.
			if (buffer != null && !buffer.equals("            "))
				setF031a2( buffer, anexoD );
			else
				setF031a2(null, anexoD);

		} catch (Exception e)	{
			String msg = e.getMessage() != null ? e.getMessage() : e.toString();
			throw new InvalidMessageException("Error parsing field '"+currentField+"' in record 'IRCOpensoftRegisto_AnexoD_Q031A' : " + msg, e);
		}
	}
	
	public void writeTo(VariableSizeWriter writer, AnexoD anexoD)
	{
		writeTo(writer, anexoD, null);
	}

	public void writeTo(VariableSizeWriter writer, AnexoD anexoD, Map fileData)
	{
		int currentField = 0;

		try {
			currentField++;
			// Fields are written in the same order readFrom consumes them: code first, then
			// amount.
			if(((Table_3.Line_T031A)anexoD.t3.lT031A.get(i)).f031a1 != null)
			{
				String buffer = (getF031a1(anexoD));
				writer.writeString(buffer, F031A1_LENGTH);  
			}
		    else
		    	writer.writeString("   ", F031A1_LENGTH);

			currentField++;
			// The hasF031a2 flag, not the value, decides this, so a stored 0 is written as a
			// number rather than as twelve blanks.
			if(((Table_3.Line_T031A)anexoD.t3.lT031A.get(i)).hasF031a2)
			    writer.writeNumeric(Math.abs(getF031a2(anexoD)) , F031A2_LENGTH );
		    else
		    	writer.writeString("            ", F031A2_LENGTH);

		} catch (Exception ex) {
			throw new InvalidMessageException("Error constructing string [" + currentField + "]: " + ex.toString(), ex);
		}
	}

}
