package pt.prirotia.taxClient.v2015.irc.opensoftreader;

import java.util.Map;

import pt.prirotia.taxClient.v2015.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2015.irc.data.AnexoD;
import pt.prirotia.taxClient.v2015.irc.data.anexoD.Table_3;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.StringUtil;

/**
 * Reads and writes one line of table t3's lT032A list of an AnexoD, chosen by the constructor's
 * index, as two fixed-width fields: a 3-character code and a 12-character unsigned amount.
 * readFrom stores them through setF032a1 and then setF032a2, which create the line at index i when
 * the list is shorter than i+1. writeTo reads the line back and writes blank fields where the code
 * is null or the amount flag is unset. Any exception becomes InvalidMessageException naming the
 * field number reached, and fileData plays no part.
 */
public class IRCOpensoftRegisto_AnexoD_Q032A
{
	/**
	 * Position in t3.lT032A used by every accessor of this instance.
	 */
	private int i;
	
	public IRCOpensoftRegisto_AnexoD_Q032A(int iArg)
	{
		i = iArg;
	}

	public static final int F032A1_LENGTH = 3;
	public static final int F032A2_LENGTH = 12;

	/**
	 * 
	 * Table_3 != null!!
	 */
	protected String getF032a1(AnexoD anexoD)
	{
		// A line must already exist at index i when this is called.
		if( ((Table_3.Line_T032A)anexoD.t3.lT032A.get(i)).f032a1 != null)
		{
			return ((Table_3.Line_T032A)anexoD.t3.lT032A.get(i)).getF032a1();
		}

		return null;
	}

	/**
	 * 
	 * Table_3 != null!!
	 */
	protected long getF032a2(AnexoD anexoD)
	{
		if(((Table_3.Line_T032A)anexoD.t3.lT032A.get(i)).hasF032a2)
		{
			return ((Table_3.Line_T032A)anexoD.t3.lT032A.get(i)).getF032a2();
		}
		else
		{
			return 0;
		}		
	}

	protected void setF032a1(String valueArg, AnexoD anexoD)
	{
		String value  = valueArg;		
		
		// An empty or null code stops here, before the list is touched.
		if(value==null || value.length()==0)
			return;
		
		// The new line is inserted at index i, which is the end of the list only when size equals
		// i, so callers fill lines in ascending index order.
		if(anexoD.t3.lT032A.size()<i+1)
			anexoD.t3.lT032A.add(i, new pt.prirotia.taxClient.v2015.irc.data.anexoD.Table_3.Line_T032A());
		
		if(valueArg != null)
		{
			((Table_3.Line_T032A)anexoD.t3.lT032A.get(i)).setF032a1(value.trim(), false);
		}
	}

	protected void setF032a2(String valueArg, AnexoD anexoD)
	{
		// The line is created even when valueArg is null, so a fully blank record still yields an
		// empty line at index i.
		if(anexoD.t3.lT032A.size()<i+1)
			anexoD.t3.lT032A.add(i, new pt.prirotia.taxClient.v2015.irc.data.anexoD.Table_3.Line_T032A());
		
		if(valueArg != null)
		{
			// Only plain digits are stored: "000000012345" becomes 12345, and signed text is told
			// apart from other invalid text in the error message.
			if(!StringUtil.isNumeric(valueArg))
			{
				if(StringUtil.isSignedNumeric(valueArg))
					throw new InvalidMessageException("f032a2 - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_AnexoD_Q032A", "f032a2");
	
				throw new InvalidMessageException("f032a2 contém um número inválido:" + valueArg);
			}
			long value = Long.parseLong(valueArg);

			((Table_3.Line_T032A)anexoD.t3.lT032A.get(i)).setF032a2(value, false);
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
			String buffer = reader.readString(F032A1_LENGTH);
			
			// A code of exactly three spaces counts as absent; other text is trimmed and stored.
			if (buffer != null && !buffer.equals("   "))
				setF032a1(buffer, anexoD);
			else
				setF032a1(null, anexoD);

			currentField++;
			buffer = reader.readString(F032A2_LENGTH);
			// An amount of exactly twelve spaces counts as absent and is not validated.
			if (buffer != null && !buffer.equals("            "))
				setF032a2( buffer, anexoD );
			else
				setF032a2(null, anexoD);

		} catch (Exception e)	{
			String msg = e.getMessage() != null ? e.getMessage() : e.toString();
			throw new InvalidMessageException("Error parsing field '"+currentField+"' in record 'IRCOpensoftRegisto_AnexoD_Q032A' : " + msg, e);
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
			// The write order matches readFrom, so the record reads back field for field.
			if(((Table_3.Line_T032A)anexoD.t3.lT032A.get(i)).f032a1 != null)
			{
				String buffer = (getF032a1(anexoD));
				writer.writeString(buffer, F032A1_LENGTH);  
			}
		    else
		    	writer.writeString("   ", F032A1_LENGTH);

			currentField++;
			// hasF032a2 rather than a non-zero test governs this, so an explicit 0 is written as
			// digits.
			if(((Table_3.Line_T032A)anexoD.t3.lT032A.get(i)).hasF032a2)
			    writer.writeNumeric(Math.abs(getF032a2(anexoD)) , F032A2_LENGTH );
		    else
		    	writer.writeString("            ", F032A2_LENGTH);

		} catch (Exception ex) {
			throw new InvalidMessageException("Error constructing string [" + currentField + "]: " + ex.toString(), ex);
		}
	}

}
