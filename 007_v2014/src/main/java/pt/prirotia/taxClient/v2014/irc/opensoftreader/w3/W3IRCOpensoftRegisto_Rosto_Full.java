/*
 * Reads and writes the front-page record of an IRC declaration, from a variable-size reader into a
 * Rosto form and back again. Reading runs the parent record, then the W3 record, then the Q12 and
 * Q09 count records, and then reads as many repeated line records as each count in fileData says.
 * Writing first puts the list sizes into the shared fileData map and then runs the same writers in
 * the same order. Both directions must keep that order, because each record follows the one before
 * it in the stream.
 */
package pt.prirotia.taxClient.v2014.irc.opensoftreader.w3;

import java.util.Map;

import pt.prirotia.taxClient.v2014.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2014.irc.data.Rosto;
import pt.prirotia.taxClient.v2014.irc.opensoftreader.IRCOpensoftRegisto_Rosto;
import pt.prirotia.taxClient.v2014.irc.opensoftreader.IRCOpensoftRegisto_Rosto_NumOcQ09;
import pt.prirotia.taxClient.v2014.irc.opensoftreader.IRCOpensoftRegisto_Rosto_NumOcQ12;
import pt.prirotia.taxClient.v2014.irc.opensoftreader.IRCOpensoftRegisto_Rosto_Q09Enhanced;
import pt.prirotia.taxClient.v2014.irc.opensoftreader.IRCOpensoftRegisto_Rosto_Q12;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.StringUtil;

public class W3IRCOpensoftRegisto_Rosto_Full extends IRCOpensoftRegisto_Rosto {
	
	/**
	 * Key in fileData under which the number of Q12 line records is kept as a decimal string.
	 */
	protected static final String N_OCORRENCIAS_Q12 = "nOcorrenciasQ12";


	/**
	 * Keys for the counts of the three Q09 line lists, L396, L397A and L397B, each held as a
	 * decimal string in fileData.
	 */
	private static final String N_OCORRENCIAS_Q9_L396 = "nOcorrenciasQ09L396";
	private static final String N_OCORRENCIAS_Q9_L397A = "nOcorrenciasQ09L397A";
	private static final String N_OCORRENCIAS_Q9_L397B = "nOcorrenciasQ09L397B";

	/**
	 * Each count is parsed only after the count records have been read, because the parsed values
	 * decide how many line records follow in the stream.
	 */
	public void readFrom(VariableSizeReader reader, Rosto form, Map fileData) {

		super.readFrom(reader, form, fileData);

		new W3IRCOpensoftRegisto_Rosto().readFrom(reader, form, fileData);

		new IRCOpensoftRegisto_Rosto_NumOcQ12().readFrom(reader, form, fileData);
		new IRCOpensoftRegisto_Rosto_NumOcQ09().readFrom(reader, form, fileData);

		try {
			// If the key is absent, get returns null and parseInt throws NumberFormatException, so
			// a missing count is reported the same way as a badly formed one. A count of zero or
			// less reads no Q12 lines.
			int nLinhas_Q12 = Integer.parseInt((String)fileData.get(N_OCORRENCIAS_Q12));
			for (int i = 0; i < nLinhas_Q12; i++) {
				new IRCOpensoftRegisto_Rosto_Q12(i).readFrom(reader, form, fileData);
			}

		}
		catch (NumberFormatException nfe) {
			// Some NumberFormatException messages can be null, so the exception's own text is used
			// instead to keep the report readable.
			String msg = (nfe.getMessage() != null) ? nfe.getMessage() : nfe.toString();
			throw new InvalidMessageException("Error parsing field '"+N_OCORRENCIAS_Q12+"' ["+fileData.get(N_OCORRENCIAS_Q12)+"]: not a number: "+msg,nfe);
		}


		try {
			// Each Q09 list is parsed and read in turn. Its L396 lines come before any L397A line
			// in the stream.
			int nLinhas_Q9_L396 = Integer.parseInt((String)fileData.get(N_OCORRENCIAS_Q9_L396));
			for (int i = 0; i < nLinhas_Q9_L396; i++) {
				new IRCOpensoftRegisto_Rosto_Q09Enhanced(i).readFroml396(reader, form, fileData);
			}

		}
		catch (NumberFormatException nfe) {
			String msg = (nfe.getMessage() != null) ? nfe.getMessage() : nfe.toString();
			throw new InvalidMessageException("Error parsing field '"+N_OCORRENCIAS_Q9_L396+"': not a number: "+msg,nfe);
		}

		try {
			int nLinhas_Q9_L397A = Integer.parseInt((String)fileData.get(N_OCORRENCIAS_Q9_L397A));
			for (int i = 0; i < nLinhas_Q9_L397A; i++) {
				new IRCOpensoftRegisto_Rosto_Q09Enhanced(i).readFroml397a(reader, form, fileData);
			}

		}
		catch (NumberFormatException nfe) {
			String msg = (nfe.getMessage() != null) ? nfe.getMessage() : nfe.toString();
			throw new InvalidMessageException("Error parsing field '"+N_OCORRENCIAS_Q9_L397A+"': not a number: "+msg,nfe);
		}

		try {
			int nLinhas_Q9_L397B = Integer.parseInt((String)fileData.get(N_OCORRENCIAS_Q9_L397B));
			for (int i = 0; i < nLinhas_Q9_L397B; i++) {
				new IRCOpensoftRegisto_Rosto_Q09Enhanced(i).readFroml397b(reader, form, fileData);
			}

		}
		catch (NumberFormatException nfe) {
			String msg = (nfe.getMessage() != null) ? nfe.getMessage() : nfe.toString();
			throw new InvalidMessageException("Error parsing field '"+N_OCORRENCIAS_Q9_L397B+"': not a number: "+msg,nfe);
		}


	}
	
	public void writeTo(VariableSizeWriter writer, Rosto form, Map fileData) {

		// The four counts go into fileData before any writer runs, so every writer called below
		// sees the sizes of the lists it serves.
		fileData.put(N_OCORRENCIAS_Q12, String.valueOf(form.t12.l1.size()));
		fileData.put(N_OCORRENCIAS_Q9_L396, String.valueOf(form.t9.l396.size()));
		fileData.put(N_OCORRENCIAS_Q9_L397A, String.valueOf(form.t9.l397a.size()));
		fileData.put(N_OCORRENCIAS_Q9_L397B, String.valueOf(form.t9.l397b.size()));

		super.writeTo(writer, form, fileData);

		new W3IRCOpensoftRegisto_Rosto().writeTo(writer, form, fileData);

		new IRCOpensoftRegisto_Rosto_NumOcQ12().writeTo(writer, form, fileData);
		new IRCOpensoftRegisto_Rosto_NumOcQ09().writeTo(writer, form, fileData);

		// The loops write the Q12, L396, L397A and L397B lines in the same order readFrom reads
		// them back, one record per list element, with i as its index.
		for (int i = 0; i < form.t12.l1.size(); i++) {
			new IRCOpensoftRegisto_Rosto_Q12(i).writeTo(writer, form, fileData);
		}

		for (int i = 0; i < form.t9.l396.size(); i++) {
			new IRCOpensoftRegisto_Rosto_Q09Enhanced(i).writeTol396(writer, form, fileData);
		}

		for (int i = 0; i < form.t9.l397a.size(); i++) {
			new IRCOpensoftRegisto_Rosto_Q09Enhanced(i).writeTol397a(writer, form, fileData);
		}

		for (int i = 0; i < form.t9.l397b.size(); i++) {
			new IRCOpensoftRegisto_Rosto_Q09Enhanced(i).writeTol397b(writer, form, fileData);
		}


	}
	
	/**
	 * A non-null value is accepted only if it occurs within the text "8", and a null value is let
	 * through. In every case that does not throw, the stored field is set to 8 and not to the
	 * value read.
	 */
	protected void setTipoDecl(String valueArg, Rosto form)  {
		
		if (valueArg!=null && "8".indexOf(valueArg.toString())==-1) {	
			throw new InvalidMessageException("tipoDecl contém um número inválido:"+valueArg);
		}	
	 	form.t4.setF1((byte)8, false);
	}

	/**
	 * A null value leaves t1.F2 untouched. For example, "2013" passes the list check and is stored
	 * as the short 2013, while "2014" is rejected.
	 */
	protected void setExercicio(String valueArg, Rosto form)  {
		
		if (valueArg!=null) {	
			// Each value is matched whole against the comma-separated list, so fragments such as
			// "199" or "9,2" are rejected here.
			if (",1988,1989,1990,1991,1992,1993,1994,1995,1996,1997,1998,1999,2000,2001,2002,2003,2004,2005,2006,2007,2008,2009,2010,2011,2012,2013,".indexOf(","+valueArg.toString()+",")==-1) {	
				throw new InvalidMessageException("exercicio contém um valor diferente dos possíveis (1988,1989,1990,1991,1992,1993,1994,1995,1996,1997,1998,1999,2000,2001,2002,2003,2004,2005,2006,2007,2008,2009,2010,2011,2012,2013):"+valueArg);
			}	
			if (!StringUtil.isNumeric(valueArg)) {
				if (StringUtil.isSignedNumeric(valueArg)) {
					throw new InvalidMessageException("exercicio - Valor indicado com sinal em campo sem sinal", "W3IRCOpensoftRegisto_Rosto", "exercicio");
				} 
				else {
					throw new InvalidMessageException("exercicio contém um número inválido:"+valueArg);
				}	
			}
			short value = Short.parseShort(valueArg);		
	 		form.t1.setF2(value, false);
	 	}
	}

	/**
	 * Matches the fixed value that setTipoDecl stores, so every declaration written by this record
	 * has type 8.
	 */
	protected byte getTipoDecl(Rosto form) {
		return 8;
	}
	
}
