package pt.prirotia.taxClient.v2015.irc.opensoftreader;

import java.util.Map;

import pt.prirotia.taxClient.v2015.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2015.irc.data.AnexoD;
import pt.prirotia.taxClient.v2015.irc.data.anexoD.Table_3;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.StringUtil;

/**
 * Reads and writes one line of table t3's lT032B list of an AnexoD, selected by the constructor's
 * index, as a 3-character code followed by a 12-character unsigned amount. readFrom runs setF032b1
 * and then setF032b2, and either adds the line at index i if the list is shorter than i+1. writeTo
 * reads the line back, writing blanks for a null code or for an amount whose flag is not set.
 * Failures in either direction are rethrown as InvalidMessageException with the field number
 * reached, and the fileData map is unused.
 */
public class IRCOpensoftRegisto_AnexoD_Q032B
{
	/**
	 * Position in t3.lT032B used by all accessors of this instance.
	 */
	private int i;
	
	public IRCOpensoftRegisto_AnexoD_Q032B(int iArg)
	{
		i = iArg;
	}

	public static final int F032B1_LENGTH = 3;
	public static final int F032B2_LENGTH = 12;

	/**
	 * 
	 * Table_3 != null!!
	 */
	protected String getF032b1(AnexoD anexoD)
	{
		// Requires an existing line at index i.
		if( ((Table_3.Line_T032B)anexoD.t3.lT032B.get(i)).f032b1 != null)
		{
			return ((Table_3.Line_T032B)anexoD.t3.lT032B.get(i)).getF032b1();
		}

		return null;
	}

	/**
	 * 
	 * Table_3 != null!!
	 */
	protected long getF032b2(AnexoD anexoD)
	{
		if(((Table_3.Line_T032B)anexoD.t3.lT032B.get(i)).hasF032b2)
		{
			return ((Table_3.Line_T032B)anexoD.t3.lT032B.get(i)).getF032b2();
		}
		else
		{
			return 0;
		}		
	}

	protected void setF032b1(String valueArg, AnexoD anexoD)
	{
		String value  = valueArg;		
		
		// Returns early on a null or empty code, leaving the list unchanged.
		if(value==null || value.length()==0)
			return;
		
		// The new line goes in at index i, which is the list's end only when size equals i, so
		// lines are expected in index order.
		if(anexoD.t3.lT032B.size()<i+1)
			anexoD.t3.lT032B.add(i, new pt.prirotia.taxClient.v2015.irc.data.anexoD.Table_3.Line_T032B());
		
		if(valueArg != null)
		{
			((Table_3.Line_T032B)anexoD.t3.lT032B.get(i)).setF032b1(value.trim(), false);
		}
	}

	protected void setF032b2(String valueArg, AnexoD anexoD)
	{
		// Creates the line before looking at the value, so even a blank amount leaves a line at
		// index i after reading.
		if(anexoD.t3.lT032B.size()<i+1)
			anexoD.t3.lT032B.add(i, new pt.prirotia.taxClient.v2015.irc.data.anexoD.Table_3.Line_T032B());
		
		if(valueArg != null)
		{
			// Digits only: "000000000007" parses to 7, while signed text triggers the sign message
			// and any other text the generic invalid-number message.
			if(!StringUtil.isNumeric(valueArg))
			{
				if(StringUtil.isSignedNumeric(valueArg))
					throw new InvalidMessageException("f032b2 - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_AnexoD_Q032B", "f032b2");
	
				throw new InvalidMessageException("f032b2 contém um número inválido:" + valueArg);
			}
			long value = Long.parseLong(valueArg);

			((Table_3.Line_T032B)anexoD.t3.lT032B.get(i)).setF032b2(value, false);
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
			String buffer = reader.readString(F032B1_LENGTH);
			
			// Three spaces mean no code; anything else is passed on and trimmed before storage.
			if (buffer != null && !buffer.equals("   "))
				setF032b1(buffer, anexoD);
			else
				setF032b1(null, anexoD);

			currentField++;
			buffer = reader.readString(F032B2_LENGTH);
			// Twelve spaces mean no amount, so the numeric checks are skipped.
			if (buffer != null && !buffer.equals("            "))
				setF032b2( buffer, anexoD );
			else
				setF032b2(null, anexoD);

		} catch (Exception e)	{
			String msg = e.getMessage() != null ? e.getMessage() : e.toString();
			throw new InvalidMessageException("Error parsing field '"+currentField+"' in record 'IRCOpensoftRegisto_AnexoD_Q032B' : " + msg, e);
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
			// Fields are written in readFrom's order, code before amount, to keep the layout
			// symmetric.
			if(((Table_3.Line_T032B)anexoD.t3.lT032B.get(i)).f032b1 != null)
			{
				String buffer = (getF032b1(anexoD));
				writer.writeString(buffer, F032B1_LENGTH);  
			}
		    else
		    	writer.writeString("   ", F032B1_LENGTH);

			currentField++;
			// The hasF032b2 flag chooses digits or blanks, so a stored 0 is still written as a
			// number.
			if(((Table_3.Line_T032B)anexoD.t3.lT032B.get(i)).hasF032b2)
			    writer.writeNumeric(Math.abs(getF032b2(anexoD)) , F032B2_LENGTH );
		    else
		    	writer.writeString("            ", F032B2_LENGTH);

		} catch (Exception ex) {
			throw new InvalidMessageException("Error constructing string [" + currentField + "]: " + ex.toString(), ex);
		}
	}

}
