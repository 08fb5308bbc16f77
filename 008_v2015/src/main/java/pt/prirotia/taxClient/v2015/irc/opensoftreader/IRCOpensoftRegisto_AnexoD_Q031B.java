package pt.prirotia.taxClient.v2015.irc.opensoftreader;

import java.util.Map;

import pt.prirotia.taxClient.v2015.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2015.irc.data.AnexoD;
import pt.prirotia.taxClient.v2015.irc.data.anexoD.Table_3;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.StringUtil;

/**
 * Reads and writes one line of table t3's lT031B list of an AnexoD, picked by the index given at
 * construction, as a 3-character code followed by a 12-character unsigned amount. readFrom calls
 * setF031b1 and then setF031b2, and either one adds the line at index i when the list is shorter
 * than i+1. writeTo reads that line back and writes blanks for a null code or an amount whose flag
 * is unset. Errors in either direction become InvalidMessageException with the current field
 * number, and the fileData map is not used.
 */
public class IRCOpensoftRegisto_AnexoD_Q031B
{
	/**
	 * Position in t3.lT031B shared by all accessors of this instance.
	 */
	private int i;
	
	public IRCOpensoftRegisto_AnexoD_Q031B(int iArg)
	{
		i = iArg;
	}

	public static final int F031B1_LENGTH = 3;
	public static final int F031B2_LENGTH = 12;

	/**
	 * 
	 * Table_3 != null!!
	 */
	protected String getF031b1(AnexoD anexoD)
	{
		// Requires a line at index i; nothing here creates one.
		if( ((Table_3.Line_T031B)anexoD.t3.lT031B.get(i)).f031b1 != null)
		{
			return ((Table_3.Line_T031B)anexoD.t3.lT031B.get(i)).getF031b1();
		}

		return null;
	}

	/**
	 * 
	 * Table_3 != null!!
	 */
	protected long getF031b2(AnexoD anexoD)
	{
		if(((Table_3.Line_T031B)anexoD.t3.lT031B.get(i)).hasF031b2)
		{
			return ((Table_3.Line_T031B)anexoD.t3.lT031B.get(i)).getF031b2();
		}
		else
		{
			return 0;
		}		
	}

	protected void setF031b1(String valueArg, AnexoD anexoD)
	{
		String value  = valueArg;		
		
		// A blank code never creates a line; only non-empty text reaches the list.
		if(value==null || value.length()==0)
			return;
		
		// Insertion goes at index i, which lands at the end of the list only when its size is
		// exactly i, so lines are filled in index order.
		if(anexoD.t3.lT031B.size()<i+1)
			anexoD.t3.lT031B.add(i, new pt.prirotia.taxClient.v2015.irc.data.anexoD.Table_3.Line_T031B());
		
		if(valueArg != null)
		{
			((Table_3.Line_T031B)anexoD.t3.lT031B.get(i)).setF031b1(value.trim(), false);
		}
	}

	protected void setF031b2(String valueArg, AnexoD anexoD)
	{
		// Runs before the null check, so reading always leaves a line at index i, even when both
		// fields are blank.
		if(anexoD.t3.lT031B.size()<i+1)
			anexoD.t3.lT031B.add(i, new pt.prirotia.taxClient.v2015.irc.data.anexoD.Table_3.Line_T031B());
		
		if(valueArg != null)
		{
			// Accepts digits only: "000000000250" becomes 250, while signed and other non-digit
			// text fail with different messages.
			if(!StringUtil.isNumeric(valueArg))
			{
				if(StringUtil.isSignedNumeric(valueArg))
					throw new InvalidMessageException("f031b2 - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_AnexoD_Q031B", "f031b2");
	
				throw new InvalidMessageException("f031b2 contém um número inválido:" + valueArg);
			}
			long value = Long.parseLong(valueArg);

			((Table_3.Line_T031B)anexoD.t3.lT031B.get(i)).setF031b2(value, false);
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
			String buffer = reader.readString(F031B1_LENGTH);
			
			// Three spaces stand for an unset code; anything else is passed on and trimmed by the
			// setter.
			if (buffer != null && !buffer.equals("   "))
				setF031b1(buffer, anexoD);
			else
				setF031b1(null, anexoD);

			currentField++;
			buffer = reader.readString(F031B2_LENGTH);
			// Twelve spaces stand for an unset amount and bypass the numeric checks.
			if (buffer != null && !buffer.equals("            "))
				setF031b2( buffer, anexoD );
			else
				setF031b2(null, anexoD);

		} catch (Exception e)	{
			String msg = e.getMessage() != null ? e.getMessage() : e.toString();
			throw new InvalidMessageException("Error parsing field '"+currentField+"' in record 'IRCOpensoftRegisto_AnexoD_Q031B' : " + msg, e);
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
			// Order must mirror readFrom: the code comes first, then the amount.
			if(((Table_3.Line_T031B)anexoD.t3.lT031B.get(i)).f031b1 != null)
			{
				String buffer = (getF031b1(anexoD));
				writer.writeString(buffer, F031B1_LENGTH);  
			}
		    else
		    	writer.writeString("   ", F031B1_LENGTH);

			currentField++;
			// Driven by hasF031b2, so an amount explicitly set to 0 is written as digits, not
			// blanks.
			if(((Table_3.Line_T031B)anexoD.t3.lT031B.get(i)).hasF031b2)
			    writer.writeNumeric(Math.abs(getF031b2(anexoD)) , F031B2_LENGTH );
		    else
		    	writer.writeString("            ", F031B2_LENGTH);

		} catch (Exception ex) {
			throw new InvalidMessageException("Error constructing string [" + currentField + "]: " + ex.toString(), ex);
		}
	}

}
