/*
 * Reads and writes the full cover record for this declaration. The base fields come first through
 * IRCDGITARegisto_Rosto, then the W3 extension fields, then the occurrence counts for tables 12, 9
 * and 14, and finally one repeated line per occurrence. The fileData map carries those counts as
 * strings under the keys declared here: writeTo fills them from the list sizes in the form before
 * writing anything, and readFrom parses them to know how many repeated lines to consume. Both
 * methods must keep the same section order for a written stream to read back. The class also fixes
 * the declaration type to 8 and limits the fiscal year to 1988 through 2015.
 */
package pt.prirotia.taxClient.v2015.irc.dgitareader.w3;

import java.util.Map;

import pt.prirotia.taxClient.v2015.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2015.irc.data.Rosto;
import pt.prirotia.taxClient.v2015.irc.dgitareader.IRCDGITARegisto_Rosto;
import pt.prirotia.taxClient.v2015.irc.dgitareader.IRCDGITARegisto_Rosto_NumOcQ09;
import pt.prirotia.taxClient.v2015.irc.dgitareader.IRCDGITARegisto_Rosto_NumOcQ12;
import pt.prirotia.taxClient.v2015.irc.dgitareader.IRCDGITARegisto_Rosto_NumOcQ14;
import pt.prirotia.taxClient.v2015.irc.dgitareader.IRCDGITARegisto_Rosto_Q09Enhanced;
import pt.prirotia.taxClient.v2015.irc.dgitareader.IRCDGITARegisto_Rosto_Q12;
import pt.prirotia.taxClient.v2015.irc.dgitareader.IRCDGITARegisto_Rosto_Q14;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.StringUtil;

/**
 * This class represents the complete W3 IRC Rosto Record
 */
public class W3IRCDGITARegisto_Rosto_Full extends IRCDGITARegisto_Rosto {

	public W3IRCDGITARegisto_Rosto_Full() {
	}

	/**
	 * Keys into fileData for the occurrence counts. Each value is the decimal size of the matching
	 * list, e.g. "3" for three table 12 lines.
	 */
	protected static final String N_OCORRENCIAS_Q12 = "nOcorrenciasQ12"; //$NON-NLS-1$

	private static final String N_OCORRENCIAS_Q9_L396 = "nOcorrenciasQ09L396";
	private static final String N_OCORRENCIAS_Q9_L397A = "nOcorrenciasQ09L397A";
	private static final String N_OCORRENCIAS_Q9_L397B = "nOcorrenciasQ09L397B";
	private static final String N_OCORRENCIAS_Q9_L398 = "nOcorrenciasQ09L398";

	private static final String N_OCORRENCIAS_Q14 = "nOcorrenciasQ14";

	/**
	 * Loads W3IRCDGITARegisto_Rosto_Full from the specified reader.
	 */
	@Override
	public void readFrom(VariableSizeReader reader, Rosto form, Map fileData) {
		int nLinhas_Q12;
		int nLinhas_Q9_L396;
		int nLinhas_Q9_L397A;
		int nLinhas_Q9_L397B;
		int nLinhas_Q9_L398;
		int nLinhas_Q14;

		// Order matters here: each reader takes its fields from the current reader position, so
		// these calls follow the same order as writeTo.
		super.readFrom(reader, form, fileData);

		new W3IRCDGITARegisto_Rosto().readFrom(reader, form, fileData);

		// After these count readers run, readFrom expects fileData to hold a count string under
		// each key used below, and fileData must not be null.
		new IRCDGITARegisto_Rosto_NumOcQ12().readFrom(reader, form, fileData);

		new IRCDGITARegisto_Rosto_NumOcQ09().readFrom(reader, form, fileData);

		new IRCDGITARegisto_Rosto_NumOcQ14().readFrom(reader, form, fileData);

		try {
			// A missing key gives Integer.parseInt a null argument, which throws
			// NumberFormatException and is reported with the key's name. A count of "0" or a
			// negative number reads no lines.
			nLinhas_Q12 = Integer.parseInt((String) fileData.get(N_OCORRENCIAS_Q12));
			for(int i = 0; i < nLinhas_Q12; i++) {
				new IRCDGITARegisto_Rosto_Q12(i).readFrom(reader, form, fileData);
		}
		}
		catch (NumberFormatException nfe) {
			String msg = nfe.getMessage() == null ? nfe.toString() : nfe.getMessage();
			throw new InvalidMessageException("Error parsing field '" + N_OCORRENCIAS_Q12 + "': not a number: " + msg, nfe);
		}

		try {
			nLinhas_Q9_L396 = Integer.parseInt((String) fileData.get(N_OCORRENCIAS_Q9_L396));
			for(int i = 0; i < nLinhas_Q9_L396; i++) {
				new IRCDGITARegisto_Rosto_Q09Enhanced(i).readFroml396(reader, form, fileData);
		}
		}
		catch (NumberFormatException nfe) {
			String msg = nfe.getMessage() == null ? nfe.toString() : nfe.getMessage();
			throw new InvalidMessageException("Error parsing field '" + N_OCORRENCIAS_Q9_L396 + "': not a number: " + msg, nfe);
		}

		try {
			nLinhas_Q9_L397A = Integer.parseInt((String) fileData.get(N_OCORRENCIAS_Q9_L397A));
			for(int i = 0; i < nLinhas_Q9_L397A; i++) {
				new IRCDGITARegisto_Rosto_Q09Enhanced(i).readFroml397a(reader, form, fileData);
		}
		}
		catch (NumberFormatException nfe) {
			String msg = nfe.getMessage() == null ? nfe.toString() : nfe.getMessage();
			throw new InvalidMessageException("Error parsing field '" + N_OCORRENCIAS_Q9_L397A + "': not a number: " + msg, nfe);
		}

		try {
			nLinhas_Q9_L397B = Integer.parseInt((String) fileData.get(N_OCORRENCIAS_Q9_L397B));
			for(int i = 0; i < nLinhas_Q9_L397B; i++) {
				new IRCDGITARegisto_Rosto_Q09Enhanced(i).readFroml397b(reader, form, fileData);
		}
		}
		catch (NumberFormatException nfe) {
			String msg = nfe.getMessage() == null ? nfe.toString() : nfe.getMessage();
			throw new InvalidMessageException("Error parsing field '" + N_OCORRENCIAS_Q9_L397B + "': not a number: " + msg, nfe);
		}

		try {
			nLinhas_Q9_L398 = Integer.parseInt((String) fileData.get(N_OCORRENCIAS_Q9_L398));
			for(int i = 0; i < nLinhas_Q9_L398; i++) {
				new IRCDGITARegisto_Rosto_Q09Enhanced(i).readFroml398(reader, form, fileData);
		}
		}
		catch (NumberFormatException nfe) {
			String msg = nfe.getMessage() == null ? nfe.toString() : nfe.getMessage();
			throw new InvalidMessageException("Error parsing field '" + N_OCORRENCIAS_Q9_L398 + "': not a number: " + msg, nfe);
		}

		try {
			nLinhas_Q14 = Integer.parseInt((String) fileData.get(N_OCORRENCIAS_Q14));
			for(int i = 0; i < nLinhas_Q14; i++) {
				new IRCDGITARegisto_Rosto_Q14(i).readFrom(reader, form, fileData);
		}
		}
		catch (NumberFormatException nfe) {
			String msg = nfe.getMessage() == null ? nfe.toString() : nfe.getMessage();
			throw new InvalidMessageException("Error parsing field '" + N_OCORRENCIAS_Q14 + "': not a number: " + msg, nfe);
		}
	}

	/**
	 * Writes W3IRCDGITARegisto_Rosto_Full to the specified writer.
	 */
	@Override
	public void writeTo(VariableSizeWriter writer, Rosto form, Map fileData) {
		// Counts are stored before any record is written, so they are in place when the count
		// records below are written. For example, two entries in t9.l396 store "2" under
		// nOcorrenciasQ09L396.
		fileData.put(N_OCORRENCIAS_Q12, String.valueOf(form.t12.l1.size()));
		fileData.put(N_OCORRENCIAS_Q9_L396, String.valueOf(form.t9.l396.size()));
		fileData.put(N_OCORRENCIAS_Q9_L397A, String.valueOf(form.t9.l397a.size()));
		fileData.put(N_OCORRENCIAS_Q9_L397B, String.valueOf(form.t9.l397b.size()));
		fileData.put(N_OCORRENCIAS_Q9_L398, String.valueOf(form.t9.l398.size()));
		fileData.put(N_OCORRENCIAS_Q14, String.valueOf(form.t14.l14_1.size()));

		super.writeTo(writer, form, fileData);

		new W3IRCDGITARegisto_Rosto().writeTo(writer, form, fileData);

		new IRCDGITARegisto_Rosto_NumOcQ12().writeTo(writer, form, fileData);

		new IRCDGITARegisto_Rosto_NumOcQ09().writeTo(writer, form, fileData);

		new IRCDGITARegisto_Rosto_NumOcQ14().writeTo(writer, form, fileData);
	
		for(int i = 0; i < form.t12.l1.size(); i++) {
			new IRCDGITARegisto_Rosto_Q12(i).writeTo(writer, form, fileData);
	                   }
		for(int i = 0; i < form.t9.l396.size(); i++) {
			new IRCDGITARegisto_Rosto_Q09Enhanced(i).writeTol396(writer, form, fileData);
	                   }
		for(int i = 0; i < form.t9.l397a.size(); i++) {
			new IRCDGITARegisto_Rosto_Q09Enhanced(i).writeTol397a(writer, form, fileData);
	                   }
		for(int i = 0; i < form.t9.l397b.size(); i++) {
			new IRCDGITARegisto_Rosto_Q09Enhanced(i).writeTol397b(writer, form, fileData);
	                   }
		for(int i = 0; i < form.t9.l398.size(); i++) {
			new IRCDGITARegisto_Rosto_Q09Enhanced(i).writeTol398(writer, form, fileData);
	                   }
		for(int i = 0; i < form.t14.l14_1.size(); i++) {
			new IRCDGITARegisto_Rosto_Q14(i).writeTo(writer, form, fileData);
	                   }
	}

	/**
	 * Set tipoDecl.
	 */
	@Override
	protected void setTipoDecl(String valueArg, Rosto form) {
		String value = valueArg;

		// Null is accepted as well as "8", and in both cases the stored type is 8; any other
		// value, such as "7", is rejected.
		if (value != null && !"8".equals(value))
			throw new InvalidMessageException("tipoDecl contém um número inválido:" + value);

		form.t4.setF1((byte)8, false);
	}

	/**
	 * Set exercicio.
	 */
	@Override
	protected void setExercicio(String valueArg, Rosto form) {
		// A null year leaves t1's year field unchanged.
		if (valueArg == null)
			return;

		// This tests for a whole entry of the list, so only complete years pass; the
		// numeric check below then applies to the accepted value.
		if (",1988,1989,1990,1991,1992,1993,1994,1995,1996,1997,1998,1999,2000,2001,2002,2003,2004,2005,2006,2007,2008,2009,2010,2011,2012,2013,2014,2015,".indexOf("," + valueArg + ",") == -1)
			// value is not one of the possible: 1988,1989,1990,1991,1992,1993,1994,1995,1996,1997,1998,1999,2000,2001,2002,2003,2004,2005,2006,2007,2008,2009,2010,2011,2012,2013,2014,2015
			throw new InvalidMessageException("exercicio contém um valor diferente dos possíveis (1988,1989,1990,1991,1992,1993,1994,1995,1996,1997,1998,1999,2000,2001,2002,2003,2004,2005,2006,2007,2008,2009,2010,2011,2012,2013,2014,2015):" + valueArg);
		if (!StringUtil.isNumeric(valueArg)) {
			if (StringUtil.isSignedNumeric(valueArg)) {
				throw new InvalidMessageException("exercicio - Valor indicado com sinal em campo sem sinal",
						"IRCDGITARegisto_Rosto", "exercicio");
			}
			else
				throw new InvalidMessageException("exercicio contém um número inválido:" + valueArg);
		}
		// Example: "2015" passes both checks and is stored as the short 2015.
		short value = Short.parseShort(valueArg);
		form.t1.setF2(value, false);
	}

	@Override
	protected byte getTipoDecl(Rosto form) {
		// Always reports type 8, the same value setTipoDecl stores.
		return (byte)8;
	}
}
