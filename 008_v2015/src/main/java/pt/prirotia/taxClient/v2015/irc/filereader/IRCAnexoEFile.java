/*
 * Reads and writes the AnexoE block of the declaration file as a fixed sequence of record lines:
 * one 501, one 502, one 503, any number of 504 lines, one 505 and one 599. Each record line is
 * handled by its own IRCFileRegisto class, and the shared fileData map carries values between
 * those records and back to the caller. Both methods return the number of record lines handled,
 * which the caller adds into the trailer counts.
 */
package pt.prirotia.taxClient.v2015.irc.filereader;

import java.io.BufferedReader;
import java.io.IOException;
import java.util.Iterator;
import java.util.Map;

import pt.prirotia.taxClient.v2015.common.data.Declaracao;
import pt.prirotia.taxClient.v2015.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2015.irc.data.AnexoE;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;

public class IRCAnexoEFile {
	
	private static final String TOTAL_CAMPO_6 = "totalCampo6";
	private static final String TOTAL_CAMPO_21 = "totalCampo21";

	@SuppressWarnings("rawtypes")
	public static int readAnexoE(Map fileData, BufferedReader lineReader, AnexoE anexoE) throws IOException {
		int registoCount = 0;
		// Lines are consumed strictly in order, so the call must start exactly at the 501 line,
		// and it leaves the reader just after the 599 line.
		String currentLine = lineReader.readLine();
		IRCFileRegisto501 f501 = new IRCFileRegisto501();
		f501.readFrom(new VariableSizeReader(currentLine), anexoE, fileData);
		currentLine = lineReader.readLine();
		IRCFileRegisto502 f502 = new IRCFileRegisto502();
		f502.readFrom(new VariableSizeReader(currentLine), anexoE, fileData);
		registoCount++;
		currentLine = lineReader.readLine();
		IRCFileRegisto503 f503 = new IRCFileRegisto503();
		f503.readFrom(new VariableSizeReader(currentLine), anexoE, fileData);
		registoCount++;
		int i504 = 0;
		currentLine = lineReader.readLine();
		if (currentLine == null) {
			throw new InvalidMessageException("Registo rosto incompleto", null, null);
		}
		// Any number of 504 lines, including none, is accepted; the first line not starting with
		// "504" is taken as the 505 record, and running out of lines after a 504 throws.
		while (currentLine.startsWith("504")) {
			IRCFileRegisto504 f504 = new IRCFileRegisto504(i504);
			f504.readFrom(new VariableSizeReader(currentLine), anexoE, fileData);
			currentLine = lineReader.readLine();
			if (currentLine == null) {
				throw new InvalidMessageException("Registo rosto incompleto", null, null);
			}
			i504++;
		}
		registoCount += i504;
		IRCFileRegisto505 f505 = new IRCFileRegisto505();
		f505.readFrom(new VariableSizeReader(currentLine), anexoE, fileData);
		registoCount++;
		currentLine = lineReader.readLine();

		IRCFileRegisto599 f599 = new IRCFileRegisto599();
		f599.readFrom(new VariableSizeReader(currentLine), anexoE, fileData);
		// The total is always five plus the number of 504 lines; with two 504 lines it returns 7.
		registoCount+=2; //counts the 501 and 599 registos
		
		return registoCount;
	}

	@SuppressWarnings("unchecked")
	public static int writeAnexoE(Declaracao declaracao, Map fileData, VariableSizeWriter varWriter) {
		
		int registoGlobalCount = 0;
		
		Iterator it = declaracao.getFormsIterator("AnexoE");
		
		// Each AnexoE form becomes its own 501 to 599 block, and the returned value is the sum
		// over all blocks.
		while(it.hasNext()){
			AnexoE anexoE = (AnexoE) it.next();
			
			int registoCount = 0;	
			IRCFileRegisto501 f501 = new IRCFileRegisto501();
			f501.writeTo(varWriter, anexoE, fileData);
			varWriter.writeLine();					
			IRCFileRegisto502 f502 = new IRCFileRegisto502();
			f502.writeTo(varWriter, anexoE);
			varWriter.writeLine();	
			registoCount++;
					
			IRCFileRegisto503 f503 = new IRCFileRegisto503();
			f503.writeTo(varWriter, anexoE);
			varWriter.writeLine();	
			registoCount++;	

			int i504 = 0;
			for (i504 = 0; i504 < anexoE.t3.lQ03T1.size(); i504++) {
				fileData.put("numLinha", String.valueOf(i504 + 1));
				IRCFileRegisto504 f504 = new IRCFileRegisto504(i504);
				f504.writeTo(varWriter, anexoE, fileData);
				varWriter.writeLine();	
			}
			registoCount += i504;

			IRCFileRegisto505 f505 = new IRCFileRegisto505();
			f505.writeTo(varWriter, anexoE);
			varWriter.writeLine();	
			registoCount++;
			

			// Missing totals are written as 0; they are put into fileData just before the 599
			// writer, which receives that map, so it sees this form's totals rather than the
			// previous form's.
			long totalCampo6 = anexoE.t3.hasF6t ? anexoE.t3.getF6t() : 0;
			
			fileData.put(TOTAL_CAMPO_6, String.valueOf(totalCampo6));
			long totalCampo21 = anexoE.t3.hasF21t ? anexoE.t3.getF21t() : 0;
			
			fileData.put(TOTAL_CAMPO_21, String.valueOf(totalCampo21));

			IRCFileRegisto599 f599 = new IRCFileRegisto599();
			f599.writeTo(varWriter, anexoE, fileData);
			varWriter.writeLine();	
			registoCount+=2; //counts the 501 and 599 registos
			registoGlobalCount+= registoCount;
		}

		return registoGlobalCount;

	}

}
