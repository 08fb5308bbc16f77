/*
 * Reads and writes the full Rosto record: first the base fields handled by the superclass, then
 * three count records, then as many detail rows for tables 12, 9 and 14 as those counts give. The
 * counts pass between these steps only through fileData, which must be non-null. On read, the
 * count readers store the counts there and the loops below parse them back. On write, the counts
 * are taken from the form's list sizes and stored before anything is written. Both directions use
 * the same order, so a file written here reads back row for row.
 */
package pt.prirotia.taxClient.v2015.irc.opensoftreader;

import java.util.Map;

import pt.prirotia.taxClient.v2015.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2015.irc.data.Rosto;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;

public class IRCOpensoftRegisto_Rosto_Full extends IRCOpensoftRegisto_Rosto {
    
	/**
	 * Keys into fileData for each table's row count; they must equal the literal keys used inside
	 * the count record classes, or the loops below find no count.
	 */
	private static final String N_OCORRENCIAS_Q12 = "nOcorrenciasQ12";
	private static final String N_OCORRENCIAS_Q9_L396 = "nOcorrenciasQ09L396";
	private static final String N_OCORRENCIAS_Q9_L397A = "nOcorrenciasQ09L397A";
	private static final String N_OCORRENCIAS_Q9_L397B = "nOcorrenciasQ09L397B";
	private static final String N_OCORRENCIAS_Q9_L398 = "nOcorrenciasQ09L398";
	private static final String N_OCORRENCIAS_Q14 = "nOcorrenciasQ14";

	public IRCOpensoftRegisto_Rosto_Full() {
		super();
	}
	
	@Override
	public void readFrom(VariableSizeReader reader, Rosto form, Map fileData) {
		// rosto
		super.readFrom(reader, form, fileData);
		
		// nº de ocorrências tabelas
    	new IRCOpensoftRegisto_Rosto_NumOcQ12().readFrom(reader, form, fileData);
    	// The count records must be read before any detail row, because the loops below depend on
    	// the values they leave in fileData.
    	new IRCOpensoftRegisto_Rosto_NumOcQ09().readFrom(reader, form, fileData);
    	new IRCOpensoftRegisto_Rosto_NumOcQ14().readFrom(reader, form, fileData);

    	// tabela 12
		try {
			// A count field left blank is never stored, so get returns null and Integer.parseInt
			// throws NumberFormatException, which is reported as not a number; "00003" gives 3,
			// and rows 0 to 2 are read.
			int nLinhas_Q12 = Integer.parseInt((String) fileData.get(N_OCORRENCIAS_Q12));
			for (int i=0; i<nLinhas_Q12; i++) {
				new IRCOpensoftRegisto_Rosto_Q12(i).readFrom(reader, form, fileData);
			}
		} catch (NumberFormatException nfe) {
            String msg = (nfe.getMessage() != null) ? nfe.getMessage() : nfe.toString();
			throw new InvalidMessageException("Error parsing field '" + N_OCORRENCIAS_Q12 + "': not a number: " + msg, nfe);
		}

		// tabela 9
		try {
			int nLinhas_Q9_L396 = Integer.parseInt((String) fileData.get(N_OCORRENCIAS_Q9_L396));
			for (int i=0; i<nLinhas_Q9_L396; i++) {
				// Each table 9 line kind has its own count and its own indices from 0, and the
				// four kinds follow one another in the fixed order 396, 397A, 397B, 398.
				new IRCOpensoftRegisto_Rosto_Q09Enhanced(i).readFroml396(reader, form, fileData);
			}
		} catch (NumberFormatException nfe) {
            String msg = (nfe.getMessage() != null) ? nfe.getMessage() : nfe.toString();
			throw new InvalidMessageException("Error parsing field '" + N_OCORRENCIAS_Q9_L396 + "': not a number: " + msg, nfe);
		}

		try {
			int nLinhas_Q9_L397A = Integer.parseInt((String) fileData.get(N_OCORRENCIAS_Q9_L397A));
			for (int i=0; i<nLinhas_Q9_L397A; i++) {
				new IRCOpensoftRegisto_Rosto_Q09Enhanced(i).readFroml397a(reader, form, fileData);
			}
		} catch (NumberFormatException nfe) {
            String msg = (nfe.getMessage() != null) ? nfe.getMessage() : nfe.toString();
			throw new InvalidMessageException("Error parsing field '" + N_OCORRENCIAS_Q9_L397A + "': not a number: " + msg, nfe);
		}

		try {
			int nLinhas_Q9_L397B = Integer.parseInt((String) fileData.get(N_OCORRENCIAS_Q9_L397B));
			for (int i=0; i<nLinhas_Q9_L397B; i++) {
				new IRCOpensoftRegisto_Rosto_Q09Enhanced(i).readFroml397b(reader, form, fileData);
			}
		} catch (NumberFormatException nfe) {
            String msg = (nfe.getMessage() != null) ? nfe.getMessage() : nfe.toString();
			throw new InvalidMessageException("Error parsing field '" + N_OCORRENCIAS_Q9_L397B + "': not a number: " + msg, nfe);
		}

		try {
			int nLinhas_Q9_L398 = Integer.parseInt((String) fileData.get(N_OCORRENCIAS_Q9_L398));
			for (int i=0; i<nLinhas_Q9_L398; i++) {
				new IRCOpensoftRegisto_Rosto_Q09Enhanced(i).readFroml398(reader, form, fileData);
			}
		} catch (NumberFormatException nfe) {
            String msg = (nfe.getMessage() != null) ? nfe.getMessage() : nfe.toString();
			throw new InvalidMessageException("Error parsing field '" + N_OCORRENCIAS_Q9_L398 + "': not a number: " + msg, nfe);
		}

    	// tabela 14
		try {
			int nLinhas_Q14 = Integer.parseInt((String) fileData.get(N_OCORRENCIAS_Q14));
			for (int i=0; i<nLinhas_Q14; i++) {
				new IRCOpensoftRegisto_Rosto_Q14(i).readFrom(reader, form, fileData);
			}
		} catch (NumberFormatException nfe) {
            String msg = (nfe.getMessage() != null) ? nfe.getMessage() : nfe.toString();
			throw new InvalidMessageException("Error parsing field '" + N_OCORRENCIAS_Q14 + "': not a number: " + msg, nfe);
		}
	}

	/**
	 * Puts every count into fileData before writing, since the count writers read them from there;
	 * any values already under those keys are replaced.
	 */
	@Override
	public void writeTo(VariableSizeWriter writer, Rosto form, Map fileData) {
    	// Three lines in form.t12.l1 store "3", which the count writer emits and the loop below
    	// matches by writing rows 0 to 2, so the count always agrees with the rows written.
    	fileData.put(N_OCORRENCIAS_Q12, String.valueOf(form.t12.l1.size()));
    	fileData.put(N_OCORRENCIAS_Q9_L396, String.valueOf(form.t9.l396.size()));
    	fileData.put(N_OCORRENCIAS_Q9_L397A, String.valueOf(form.t9.l397a.size()));
    	fileData.put(N_OCORRENCIAS_Q9_L397B, String.valueOf(form.t9.l397b.size()));
    	fileData.put(N_OCORRENCIAS_Q9_L398, String.valueOf(form.t9.l398.size()));
    	fileData.put(N_OCORRENCIAS_Q14, String.valueOf(form.t14.l14_1.size()));
    	
		// rosto
		super.writeTo(writer, form, fileData);
		
		// nº de ocorrências tabelas
    	new IRCOpensoftRegisto_Rosto_NumOcQ12().writeTo(writer, form, fileData);
    	new IRCOpensoftRegisto_Rosto_NumOcQ09().writeTo(writer, form, fileData);
    	new IRCOpensoftRegisto_Rosto_NumOcQ14().writeTo(writer, form, fileData);

    	// tabela 12
		for (int i=0; i<form.t12.l1.size(); i++) {
			new IRCOpensoftRegisto_Rosto_Q12(i).writeTo(writer, form, fileData);
		}

		// tabela 9
		for (int i=0; i<form.t9.l396.size(); i++) {
			// The order of these loops mirrors readFrom exactly; reordering them would make a
			// written file read back into the wrong lines.
			new IRCOpensoftRegisto_Rosto_Q09Enhanced(i).writeTol396(writer, form, fileData);
		}
		for (int i=0; i<form.t9.l397a.size(); i++) {
			new IRCOpensoftRegisto_Rosto_Q09Enhanced(i).writeTol397a(writer, form, fileData);
		}
		for (int i=0; i<form.t9.l397b.size(); i++) {
			new IRCOpensoftRegisto_Rosto_Q09Enhanced(i).writeTol397b(writer, form, fileData);
		}
		for (int i=0; i<form.t9.l398.size(); i++) {
			new IRCOpensoftRegisto_Rosto_Q09Enhanced(i).writeTol398(writer, form, fileData);
		}

    	// tabela 14
		for (int i=0; i<form.t14.l14_1.size(); i++) {
			new IRCOpensoftRegisto_Rosto_Q14(i).writeTo(writer, form, fileData);
		}
	}

}
