/*
 * Reads and writes the complete W3 cover-sheet record of an IRC declaration. The order is: the
 * base fields from IRCDGITARegisto_Rosto, then the W3 extension fields, then the occurrence
 * counts, then one sub-record per row of table 12 and of lists l396, l397a and l397b of table 9.
 * Reading and writing walk the same sequence, and the row loops are sized by counts passed through
 * the shared fileData map. It also fixes the declaration type at 8 and limits exercicio to
 * 1988–2013.
 */
package pt.prirotia.taxClient.v2014.irc.dgitareader.w3;

import java.util.Map;

import pt.prirotia.taxClient.v2014.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2014.irc.data.Rosto;
import pt.prirotia.taxClient.v2014.irc.dgitareader.IRCDGITARegisto_Rosto;
import pt.prirotia.taxClient.v2014.irc.dgitareader.IRCDGITARegisto_Rosto_NumOcQ09;
import pt.prirotia.taxClient.v2014.irc.dgitareader.IRCDGITARegisto_Rosto_NumOcQ12;
import pt.prirotia.taxClient.v2014.irc.dgitareader.IRCDGITARegisto_Rosto_Q09Enhanced;
import pt.prirotia.taxClient.v2014.irc.dgitareader.IRCDGITARegisto_Rosto_Q12;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.StringUtil;

public class W3IRCDGITARegisto_Rosto_Full
	extends IRCDGITARegisto_Rosto
{

    /**
     * Keys into fileData for the row counts: writeTo stores them and readFrom reads them back to
     * size its loops.
     */
    protected static final String N_OCORRENCIAS_Q12 = "nOcorrenciasQ12";
    private static final String N_OCORRENCIAS_Q9_L396 = "nOcorrenciasQ09L396";
    private static final String N_OCORRENCIAS_Q9_L397A = "nOcorrenciasQ09L397A";
    private static final String N_OCORRENCIAS_Q9_L397B = "nOcorrenciasQ09L397B";


	@Override
	public void readFrom(VariableSizeReader reader, Rosto form, Map fileData)
	{
		// Every reader shares one stream in sequence, so changing this order shifts where each
		// later reader starts.
		super.readFrom(reader, form, fileData);
		new W3IRCDGITARegisto_Rosto().readFrom(reader, form, fileData);
		new IRCDGITARegisto_Rosto_NumOcQ12().readFrom(reader, form, fileData);
		new IRCDGITARegisto_Rosto_NumOcQ09().readFrom(reader, form, fileData);

		//Ciclo Q12
		try
		{
			// The count is read from fileData as a string. A missing key gives
			// Integer.parseInt(null), which throws NumberFormatException and is reported as not a
			// number. A count of 0 reads no Q12 rows.
			int nLinhas_Q12 = Integer.parseInt((String) fileData.get(N_OCORRENCIAS_Q12));
			for (int i = 0; i < nLinhas_Q12; i++)
				new IRCDGITARegisto_Rosto_Q12(i).readFrom(reader, form, fileData);

		} catch (NumberFormatException nfe)
		{
			String msg = nfe.getMessage() != null ? nfe.getMessage() : nfe.toString();
			throw new InvalidMessageException("Error parsing field 'nOcorrenciasQ12': not a number: " + msg, nfe);
		}


                //Ciclo Q9 L396
		try
		{
			// The three table 9 loops follow the same scheme and must run in the order l396,
			// l397a, l397b to match writeTo.
			int nLinhas_Q9_L396 = Integer.parseInt((String) fileData.get(N_OCORRENCIAS_Q9_L396));
			for (int i = 0; i < nLinhas_Q9_L396; i++)
				new IRCDGITARegisto_Rosto_Q09Enhanced(i).readFroml396(reader, form, fileData);

		} catch (NumberFormatException nfe)
		{
			String msg = nfe.getMessage() != null ? nfe.getMessage() : nfe.toString();
			throw new InvalidMessageException("Error parsing field 'nOcorrenciasQ09L396': not a number: " + msg, nfe);
		}


                //Ciclo Q9 L397a
		try
		{
			int nLinhas_Q9_L397A = Integer.parseInt((String) fileData.get(N_OCORRENCIAS_Q9_L397A));
			for (int i = 0; i < nLinhas_Q9_L397A; i++)
				new IRCDGITARegisto_Rosto_Q09Enhanced(i).readFroml397a(reader, form, fileData);

		} catch (NumberFormatException nfe)
		{
			String msg = nfe.getMessage() != null ? nfe.getMessage() : nfe.toString();
			throw new InvalidMessageException("Error parsing field 'nOcorrenciasQ09L397A': not a number: " + msg, nfe);
		}

                //Ciclo Q9 L397b
		try
		{
			int nLinhas_Q9_L397 = Integer.parseInt((String) fileData.get(N_OCORRENCIAS_Q9_L397B));
			for (int i = 0; i < nLinhas_Q9_L397; i++)
				new IRCDGITARegisto_Rosto_Q09Enhanced(i).readFroml397b(reader, form, fileData);

		} catch (NumberFormatException nfe)
		{
			String msg = nfe.getMessage() != null ? nfe.getMessage() : nfe.toString();
			throw new InvalidMessageException("Error parsing field 'nOcorrenciasQ09L397B': not a number: " + msg, nfe);
		}
	}

	@Override
	public void writeTo(VariableSizeWriter writer, Rosto form, Map fileData)
	{
		// The counts are stored before any record is written, so fileData must not be null and
		// every writer called below sees them; for example, three Q12 rows store "3".
		fileData.put(N_OCORRENCIAS_Q12, String.valueOf(form.t12.l1.size()));
		fileData.put(N_OCORRENCIAS_Q9_L396, String.valueOf(form.t9.l396.size()));
		fileData.put(N_OCORRENCIAS_Q9_L397A, String.valueOf(form.t9.l397a.size()));
		fileData.put(N_OCORRENCIAS_Q9_L397B, String.valueOf(form.t9.l397b.size()));


		// Follows the same sequence as readFrom: base fields, W3 extension, count records, then
		// the row loops.
		super.writeTo(writer, form, fileData);
		new W3IRCDGITARegisto_Rosto().writeTo(writer, form, fileData);
		new IRCDGITARegisto_Rosto_NumOcQ12().writeTo(writer, form, fileData);
		new IRCDGITARegisto_Rosto_NumOcQ09().writeTo(writer, form, fileData);

		//Ciclo Q12
		for (int i = 0; i < form.t12.l1.size(); i++)
		{
			new IRCDGITARegisto_Rosto_Q12(i).writeTo(writer, form, fileData);
		}

		//Ciclo Q9 L396
		for (int i = 0; i < form.t9.l396.size(); i++)
		{
			new IRCDGITARegisto_Rosto_Q09Enhanced(i).writeTol396(writer, form, fileData);
		}

                //Ciclo Q9 L397a
		for (int i = 0; i < form.t9.l397a.size(); i++)
		{
			new IRCDGITARegisto_Rosto_Q09Enhanced(i).writeTol397a(writer, form, fileData);
		}

                //Ciclo Q9 L397b
		for (int i = 0; i < form.t9.l397b.size(); i++)
		{
			new IRCDGITARegisto_Rosto_Q09Enhanced(i).writeTol397b(writer, form, fileData);
		}

	}
	
        @Override
	protected void setTipoDecl(String valueArg, Rosto form)
	{
		// Only null or "8" is accepted. In either case the form's declaration type is set to 8, so
		// a null input still puts 8 into t4.
		if (valueArg != null && !"8".equals(valueArg))
		{
			throw new InvalidMessageException("tipoDecl contém um número inválido:" + valueArg);
		}
		form.t4.setF1((byte) 8, false);
	}

	@Override
	protected void setExercicio(String valueArg, Rosto form)
	{
		if (valueArg == null)
		{
			return;
		}
		// The year must occur in the listed years before the numeric checks run, and null leaves
		// t1 unchanged. A valid value such as 2013 is parsed to a short and stored in t1 F2.
		if (",1988,1989,1990,1991,1992,1993,1994,1995,1996,1997,1998,1999,2000,2001,2002,2003,2004,2005,2006,2007,2008,2009,2010,2011,2012,2013,"
				.indexOf("," + valueArg + ",") == -1)
		{
			throw new InvalidMessageException(
					"exercicio contém um valor diferente dos possíveis (1988,1989,1990,1991,1992,1993,1994,1995,1996,1997,1998,1999,2000,2001,2002,2003,2004,2005,2006,2007,2008,2009,2010,2011,2012,2013):"
							+ valueArg);
		}
		if (StringUtil.isNumeric(valueArg) == false)
		{
			if (StringUtil.isSignedNumeric(valueArg))
			{
				throw new InvalidMessageException("exercicio - Valor indicado com sinal em campo sem sinal",
						"IRCDGITARegisto_Rosto", "exercicio");
			} else
				throw new InvalidMessageException("exercicio contém um número inválido:" + valueArg);
		}
		short value = Short.parseShort(valueArg);
		form.t1.setF2(value, false);
	}
	
        @Override
	protected byte getTipoDecl(Rosto form)
	{
		// Always returns 8, whatever the form holds, which matches setTipoDecl.
		return (byte) 8;
	}

}
