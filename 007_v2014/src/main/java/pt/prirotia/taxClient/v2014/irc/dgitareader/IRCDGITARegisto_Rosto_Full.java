/*
 * Extends the Rosto record with variable-length tables. After the base fields come four counts,
 * followed by that many lines of table 12 and of the three table 9 groups l396, l397a and l397b.
 * The counts pass between the count records and this class through the shared fileData map, under
 * the keys below. Reading and writing must therefore use one map instance for the whole record.
 */
package pt.prirotia.taxClient.v2014.irc.dgitareader;

import java.util.Map;

import pt.prirotia.taxClient.v2014.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2014.irc.data.Rosto;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;

public class IRCDGITARegisto_Rosto_Full 
extends IRCDGITARegisto_Rosto
{
	/**
	 * These key names must match the literal keys used by the NumOc classes, which read and write
	 * the same entries.
	 */
	private static final String N_OCORRENCIAS_Q12 = "nOcorrenciasQ12";
	private static final String N_OCORRENCIAS_Q9_L396 = "nOcorrenciasQ09L396";
	private static final String N_OCORRENCIAS_Q9_L397A = "nOcorrenciasQ09L397A";
	private static final String N_OCORRENCIAS_Q9_L397B = "nOcorrenciasQ09L397B";

	@Override
	public void readFrom(VariableSizeReader reader, Rosto form, Map fileData) {
		// Order matters: base fields first, then the counts. The counts must be in fileData before
		// the loops below parse them.
		super.readFrom(reader, form, fileData);
		new IRCDGITARegisto_Rosto_NumOcQ12().readFrom(reader, form, fileData);
		new IRCDGITARegisto_Rosto_NumOcQ09().readFrom(reader, form, fileData);

		// populate Q12 fields
		try {
			// If a count field was empty, no key was stored, so Integer.parseInt(null) throws
			// NumberFormatException, which is reported below as not a number. A count of 00002
			// reads two lines.
			int nLinhas_Q12 = Integer.parseInt( (String)fileData.get(N_OCORRENCIAS_Q12) );
			for (int i=0; i<nLinhas_Q12; i++)
			{
				new IRCDGITARegisto_Rosto_Q12(i).readFrom(reader, form, fileData);
			}
		} catch (NumberFormatException nfe) {
			String msg = nfe.getMessage() != null ? nfe.getMessage() : nfe.toString();
			throw new InvalidMessageException("Error parsing field '" + N_OCORRENCIAS_Q12 + "': not a number: " + msg, nfe);
		}
		// populate Q09 fields
		try {
			// The table 9 groups are read as consecutive blocks: all l396 lines come before any
			// l397a line, matching the write order.
			int nLinhas_Q9_L396 = Integer.parseInt( (String)fileData.get(N_OCORRENCIAS_Q9_L396) );
			for (int i=0; i<nLinhas_Q9_L396; i++)
			{
				new IRCDGITARegisto_Rosto_Q09Enhanced(i).readFroml396(reader, form, fileData);
			}
		} catch (NumberFormatException nfe) {
			String msg = nfe.getMessage() != null ? nfe.getMessage() : nfe.toString();
			throw new InvalidMessageException("Error parsing field '" + N_OCORRENCIAS_Q9_L396 + "': not a number: " + msg, nfe);
		}

		try {
			int nLinhas_Q9_L397A = Integer.parseInt( (String)fileData.get(N_OCORRENCIAS_Q9_L397A) );
			for (int i=0; i<nLinhas_Q9_L397A; i++)
			{
				new IRCDGITARegisto_Rosto_Q09Enhanced(i).readFroml397a(reader, form, fileData);
			}
		} catch (NumberFormatException nfe) {
			String msg = nfe.getMessage() != null ? nfe.getMessage() : nfe.toString();
			throw new InvalidMessageException("Error parsing field '" + N_OCORRENCIAS_Q9_L397A + "': not a number: " + msg, nfe);
		}

		try {
			int nLinhas_Q9_L397B = Integer.parseInt( (String)fileData.get(N_OCORRENCIAS_Q9_L397B) );
			for (int i=0; i<nLinhas_Q9_L397B; i++)
			{
				new IRCDGITARegisto_Rosto_Q09Enhanced(i).readFroml397b(reader, form, fileData);
			}
		} catch (NumberFormatException nfe) {
			String msg = nfe.getMessage() != null ? nfe.getMessage() : nfe.toString();
			throw new InvalidMessageException("Error parsing field '" + N_OCORRENCIAS_Q9_L397B + "': not a number: " + msg, nfe);
		}
	}

	@Override
	public void writeTo(VariableSizeWriter writer, Rosto form, Map fileData) {
		// Counts come from the list sizes and go into fileData before anything is written, because
		// the NumOc writers take them only from the map. fileData must therefore be non-null.
		fileData.put(N_OCORRENCIAS_Q12, String.valueOf(form.t12.l1.size()));
		fileData.put(N_OCORRENCIAS_Q9_L396, String.valueOf(form.t9.l396.size()));
		fileData.put(N_OCORRENCIAS_Q9_L397A, String.valueOf(form.t9.l397a.size()));
		fileData.put(N_OCORRENCIAS_Q9_L397B, String.valueOf(form.t9.l397b.size()));

		super.writeTo(writer, form, fileData);
		new IRCDGITARegisto_Rosto_NumOcQ12().writeTo(writer, form, fileData);
		new IRCDGITARegisto_Rosto_NumOcQ09().writeTo(writer, form, fileData);

		// write Q12 lines
		for (int i=0; i<form.t12.l1.size(); i++)
		{
			// Each loop writes exactly as many lines as the count written above, which keeps the
			// output readable by readFrom.
			new IRCDGITARegisto_Rosto_Q12(i).writeTo(writer, form, fileData);
		}

		// write Q09 lines
		for (int i=0; i<form.t9.l396.size(); i++)
		{
			new IRCDGITARegisto_Rosto_Q09Enhanced(i).writeTol396(writer, form, fileData);
		}

		for (int i=0; i<form.t9.l397a.size(); i++)
		{
			new IRCDGITARegisto_Rosto_Q09Enhanced(i).writeTol397a(writer, form, fileData);
		}

		for (int i=0; i<form.t9.l397b.size(); i++)
		{
			new IRCDGITARegisto_Rosto_Q09Enhanced(i).writeTol397b(writer, form, fileData);
		}
	}

}
