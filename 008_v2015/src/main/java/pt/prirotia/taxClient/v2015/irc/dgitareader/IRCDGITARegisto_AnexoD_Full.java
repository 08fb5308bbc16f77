/*
 * Extends the annex D record handling with its variable-length tables. After the base record come
 * five count records, then the line records of each table in a fixed order. Reading first lets the
 * count readers fill the shared fileData map, then parses each count from the map and reads that
 * many lines of the matching kind. Writing first puts each table size into the same map as text,
 * before the count records are written. It then writes every line in the same order, so both
 * methods must keep the same sequence of tables for a written file to be read back.
 */
package pt.prirotia.taxClient.v2015.irc.dgitareader;

import java.util.Map;

import pt.prirotia.taxClient.v2015.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2015.irc.data.AnexoD;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;

public class IRCDGITARegisto_AnexoD_Full extends IRCDGITARegisto_AnexoD {
	
	/**
	 * Keys of the shared fileData map, each holding one table's line count as a decimal string.
	 * Each key is stored before the count records are written and parsed after they are read.
	 */
	private static final String N_OCORRENCIAS_Q08 = "nOcorrenciasQ08";
	private static final String N_OCORRENCIAS_Q031A = "nOcorrenciasQ031A";
	private static final String N_OCORRENCIAS_Q031B = "nOcorrenciasQ031B";
	private static final String N_OCORRENCIAS_Q032A = "nOcorrenciasQ032A";
	private static final String N_OCORRENCIAS_Q032B = "nOcorrenciasQ032B";
	private static final String N_OCORRENCIAS_Q04A = "nOcorrenciasQ04A";	
	private static final String N_OCORRENCIAS_Q041 = "nOcorrenciasQ041";	
	private static final String N_OCORRENCIAS_Q071 = "nOcorrenciasQ071";	
	private static final String N_OCORRENCIAS_Q077 = "nOcorrenciasQ077";	
	private static final String N_OCORRENCIAS_Q907 = "nOcorrenciasQ907";	
	
	@Override
	public void readFrom(VariableSizeReader reader, AnexoD form, Map fileData){		
		// The base record must be consumed first because the reader is sequential and the count
		// records follow it.
		super.readFrom(reader, form, fileData);
		
		// These five records must be read before any line records, because the loops below take
		// their counts from fileData; fileData must therefore be non-null here.
		new IRCDGITARegisto_AnexoD_NumOcQ08().readFrom(reader, form, fileData);
		new IRCDGITARegisto_AnexoD_NumOcQ03().readFrom(reader, form, fileData);
		new IRCDGITARegisto_AnexoD_NumOcQ04().readFrom(reader, form, fileData);
		new IRCDGITARegisto_AnexoD_NumOcQ07().readFrom(reader, form, fileData);
		new IRCDGITARegisto_AnexoD_NumOcQ09().readFrom(reader, form, fileData);
		
		try {
			// Integer.parseInt turns a stored "0003" into 3, so three lines are read. A missing
			// key yields null, which parseInt rejects with NumberFormatException, as it does blank
			// or non-digit text.
			int nLinhas_Q08 = Integer.parseInt((String)fileData.get(N_OCORRENCIAS_Q08));
			// Each instance reads the next record into line i, so lines are filled in order from 0
			// to n-1; a count of 0 reads nothing.
			for (int i = 0; i < nLinhas_Q08 ; i++) {
				new IRCDGITARegisto_AnexoD_Q08(i).readFrom(reader, form, fileData);		
			}
		} catch ( NumberFormatException nfe ) {
			String msg = nfe.getMessage() != null ? nfe.getMessage() : nfe.toString();
			throw new InvalidMessageException("Error parsing field '" + N_OCORRENCIAS_Q08 + "': not a number: " + msg, nfe );
		}
		
		//Q03
		try {
			// Table 03 has four line lists, read one after another with the same reader class but
			// a different method for each list. All 031A lines precede all 031B lines, and so on.
			int nLinhas_Q031A = Integer.parseInt((String)fileData.get(N_OCORRENCIAS_Q031A));
			for (int i = 0; i < nLinhas_Q031A ; i++) {
				new IRCDGITARegisto_AnexoD_Q03Enhanced(i).readFroml031A(reader, form, fileData);		
			}
		} catch ( NumberFormatException nfe ) {
			String msg = nfe.getMessage() != null ? nfe.getMessage() : nfe.toString();
			throw new InvalidMessageException("Error parsing field '" + N_OCORRENCIAS_Q031A + "': not a number: " + msg, nfe );
		}

		
		try {
			int nLinhas_Q031B = Integer.parseInt((String)fileData.get(N_OCORRENCIAS_Q031B));
			for (int i = 0; i < nLinhas_Q031B ; i++) {
				new IRCDGITARegisto_AnexoD_Q03Enhanced(i).readFroml031B(reader, form, fileData);		
			}
		} catch ( NumberFormatException nfe ) {
			String msg = nfe.getMessage() != null ? nfe.getMessage() : nfe.toString();
			throw new InvalidMessageException("Error parsing field '" + N_OCORRENCIAS_Q031B + "': not a number: " + msg, nfe );
		}
		
		try {
			int nLinhas_Q032A = Integer.parseInt((String)fileData.get(N_OCORRENCIAS_Q032A));
			for (int i = 0; i < nLinhas_Q032A ; i++) {
				new IRCDGITARegisto_AnexoD_Q03Enhanced(i).readFroml032A(reader, form, fileData);		
			}
		} catch ( NumberFormatException nfe ) {
			String msg = nfe.getMessage() != null ? nfe.getMessage() : nfe.toString();
			throw new InvalidMessageException("Error parsing field '" + N_OCORRENCIAS_Q032A + "': not a number: " + msg, nfe );
		}
		
		try {
			int nLinhas_Q032B = Integer.parseInt((String)fileData.get(N_OCORRENCIAS_Q032B));
			for (int i = 0; i < nLinhas_Q032B ; i++) {
				new IRCDGITARegisto_AnexoD_Q03Enhanced(i).readFroml032B(reader, form, fileData);		
			}
		} catch ( NumberFormatException nfe ) {
			String msg = nfe.getMessage() != null ? nfe.getMessage() : nfe.toString();
			throw new InvalidMessageException("Error parsing field '" + N_OCORRENCIAS_Q032B + "': not a number: " + msg, nfe );
		}
		
		//Q04
		try {
			// The two table 04 lists follow, with 04A before 041.
			int nLinhas_Q04A = Integer.parseInt((String)fileData.get(N_OCORRENCIAS_Q04A));
			for (int i = 0; i < nLinhas_Q04A ; i++) {
				new IRCDGITARegisto_AnexoD_Q04Enhanced(i).readFroml04A(reader, form, fileData);		
			}
		} catch ( NumberFormatException nfe ) {
			String msg = nfe.getMessage() != null ? nfe.getMessage() : nfe.toString();
			throw new InvalidMessageException("Error parsing field '" + N_OCORRENCIAS_Q04A + "': not a number: " + msg, nfe );
		}
		
		try {
			int nLinhas_Q041 = Integer.parseInt((String)fileData.get(N_OCORRENCIAS_Q041));
			for (int i = 0; i < nLinhas_Q041 ; i++) {
				new IRCDGITARegisto_AnexoD_Q04Enhanced(i).readFroml041(reader, form, fileData);		
			}
		} catch ( NumberFormatException nfe ) {
			String msg = nfe.getMessage() != null ? nfe.getMessage() : nfe.toString();
			throw new InvalidMessageException("Error parsing field '" + N_OCORRENCIAS_Q041 + "': not a number: " + msg, nfe );
		}
		
		// Q07
		try {
			// The table 07 lists follow, with 071 before 077.
			int nLinhas_Q071 = Integer.parseInt((String)fileData.get(N_OCORRENCIAS_Q071));
			for (int i = 0; i < nLinhas_Q071 ; i++) {
				new IRCDGITARegisto_AnexoD_Q07Enhanced(i).readFroml071(reader, form, fileData);		
			}
		} catch ( NumberFormatException nfe ) {
			String msg = nfe.getMessage() != null ? nfe.getMessage() : nfe.toString();
			throw new InvalidMessageException("Error parsing field '" + N_OCORRENCIAS_Q071 + "': not a number: " + msg, nfe );
		}
		
		try {
			int nLinhas_Q077 = Integer.parseInt((String)fileData.get(N_OCORRENCIAS_Q077));
			for (int i = 0; i < nLinhas_Q077 ; i++) {
				new IRCDGITARegisto_AnexoD_Q07Enhanced(i).readFroml077(reader, form, fileData);		
			}
		} catch ( NumberFormatException nfe ) {
			String msg = nfe.getMessage() != null ? nfe.getMessage() : nfe.toString();
			throw new InvalidMessageException("Error parsing field '" + N_OCORRENCIAS_Q077 + "': not a number: " + msg, nfe );
		}

		// Q09
		try {
			// The count stored under the Q907 key drives the table 09 line reader.
			int nLinhas_Q907 = Integer.parseInt((String)fileData.get(N_OCORRENCIAS_Q907));
			for (int i = 0; i < nLinhas_Q907 ; i++) {
				new IRCDGITARegisto_AnexoD_Q09(i).readFrom(reader, form, fileData);		
			}
		} catch ( NumberFormatException nfe ) {
			String msg = nfe.getMessage() != null ? nfe.getMessage() : nfe.toString();
			throw new InvalidMessageException("Error parsing field '" + N_OCORRENCIAS_Q907 + "': not a number: " + msg, nfe );
		}
	}


	@Override
	public void writeTo(VariableSizeWriter writer, AnexoD form, Map fileData){
		// The base record is written first, matching the read order.
		super.writeTo(writer, form, fileData);
 
		// Counts are stored from the current list sizes before the count records are written, and
		// the same map is passed to those writers. For example, a form with two lines in t8.l1
		// stores "2" under the Q08 key, and two Q08 line records follow.
		fileData.put(N_OCORRENCIAS_Q08,  String.valueOf( form.t8.l1.size()));
		fileData.put(N_OCORRENCIAS_Q031A,  String.valueOf( form.t3.lT031A.size()));
		fileData.put(N_OCORRENCIAS_Q031B,  String.valueOf( form.t3.lT031B.size()));
		fileData.put(N_OCORRENCIAS_Q032A,  String.valueOf( form.t3.lT032A.size()));
		fileData.put(N_OCORRENCIAS_Q032B,  String.valueOf( form.t3.lT032B.size()));
		fileData.put(N_OCORRENCIAS_Q04A,  String.valueOf( form.t4.lT04A.size()));
		fileData.put(N_OCORRENCIAS_Q041,  String.valueOf( form.t4.lT041.size()));
		fileData.put(N_OCORRENCIAS_Q071,  String.valueOf( form.t7.lQ07T071.size()));
		fileData.put(N_OCORRENCIAS_Q077,  String.valueOf( form.t7.lQ07T077.size()));
		fileData.put(N_OCORRENCIAS_Q907,  String.valueOf( form.t9.lT907.size()));
		
		// Written in the same order in which readFrom reads the count records.
		new IRCDGITARegisto_AnexoD_NumOcQ08().writeTo(writer, form, fileData);
		new IRCDGITARegisto_AnexoD_NumOcQ03().writeTo(writer, form, fileData);
		new IRCDGITARegisto_AnexoD_NumOcQ04().writeTo(writer, form, fileData);
		new IRCDGITARegisto_AnexoD_NumOcQ07().writeTo(writer, form, fileData);
		new IRCDGITARegisto_AnexoD_NumOcQ09().writeTo(writer, form, fileData);
		
		// The line loops use the live list sizes, the same values just stored as counts, so each
		// count matches the number of records that follow it.
		for (int i = 0 ; i < form.t8.l1.size(); i++)
			new IRCDGITARegisto_AnexoD_Q08(i).writeTo(writer, form, fileData);
		
		// The tables follow the same order as in readFrom; reordering these loops alone would make
		// the reader apply counts to the wrong records.
		for (int i = 0 ; i < form.t3.lT031A.size(); i++)
			new IRCDGITARegisto_AnexoD_Q03Enhanced(i).writeTol031A(writer, form, fileData);
		
		for (int i = 0 ; i < form.t3.lT031B.size(); i++)
			new IRCDGITARegisto_AnexoD_Q03Enhanced(i).writeTol031B(writer, form, fileData);
		
		for (int i = 0 ; i < form.t3.lT032A.size(); i++)
			new IRCDGITARegisto_AnexoD_Q03Enhanced(i).writeTol032A(writer, form, fileData);
		
		for (int i = 0 ; i < form.t3.lT032B.size(); i++)
			new IRCDGITARegisto_AnexoD_Q03Enhanced(i).writeTol032B(writer, form, fileData);
		
		for (int i = 0 ; i < form.t4.lT04A.size(); i++)
			new IRCDGITARegisto_AnexoD_Q04Enhanced(i).writeTol04A(writer, form, fileData);
		
		for (int i = 0 ; i < form.t4.lT041.size(); i++)
			new IRCDGITARegisto_AnexoD_Q04Enhanced(i).writeTol041(writer, form, fileData);
		
		for (int i = 0 ; i < form.t7.lQ07T071.size(); i++)
			new IRCDGITARegisto_AnexoD_Q07Enhanced(i).writeTol071(writer, form, fileData);
		
		for (int i = 0 ; i < form.t7.lQ07T077.size(); i++)
			new IRCDGITARegisto_AnexoD_Q07Enhanced(i).writeTol077(writer, form, fileData);

		// Table 09 lines come last, as they do on read.
		for (int i = 0 ; i < form.t9.lT907.size(); i++)
			new IRCDGITARegisto_AnexoD_Q09(i).writeTo(writer, form, fileData);	
	}
}
