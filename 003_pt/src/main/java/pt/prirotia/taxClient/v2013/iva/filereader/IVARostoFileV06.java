/*
 * Reads and writes the cover-sheet block of an IVA declaration file as eight text lines, one
 * record per line, each handled by its own record class. readRosto parses a header record into
 * fileData, an identification record and record B01 into the Rosto, then records B02 to B05, and
 * finally B06. writeRosto emits the same eight records in the same order. Only B02 to B05 are
 * counted, and both methods add 2 to that count before returning it. The two protected factory
 * methods let a subclass substitute the handlers for record 2 and B01 in both directions.
 */
package pt.prirotia.taxClient.v2013.iva.filereader;

import java.io.BufferedReader;
import java.io.IOException;
import java.util.Map;

import pt.prirotia.taxClient.v2013.common.data.Declaracao;
import pt.prirotia.taxClient.v2013.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2013.iva.data.DeclaracaoIVAParams;
import pt.prirotia.taxClient.v2013.iva.data.Rosto;
import pt.prirotia.taxClient.v2013.iva.util.IVAUtil;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.DateTime;
import pt.opensoft.util.StringUtil;

public class IVARostoFileV06 {

	/**
	 * Each line must exist or an InvalidMessageException naming the incomplete section is thrown,
	 * so a truncated block fails at the first missing record. For a complete block totalRegisto
	 * reaches 4 before the count check, and the method returns 6.
	 */
	public int readRosto(Map fileData, BufferedReader lineReader, Rosto rosto,
			Map initialValues) throws IOException {
		int totalRegisto = 0;

		String strLine = lineReader.readLine();
		if (strLine == null)
			throw new InvalidMessageException("Registo rosto vazio", null, null);
		// The header record fills fileData, which must happen before validaDataCriacao reads
		// "dataFicheiro" from it.
		new IVAFileRegisto1V06().readFrom(new VariableSizeReader(strLine), fileData);
		validaDataCriacao(fileData);

		strLine = lineReader.readLine();
		if (strLine == null)
			throw new InvalidMessageException("Registo rosto incompleto", null, null);
		getIVAFileRegisto2V06().readFrom(new VariableSizeReader(strLine), rosto);

		strLine = lineReader.readLine();
		if (strLine == null)
			throw new InvalidMessageException("Registo rosto/Q01-05 incompleto", null, null);
		// B01 is the only middle record given fileData as well as the Rosto.
		getIVAFileRegistoB01V06().readFrom(new VariableSizeReader(strLine), rosto, fileData);

		strLine = lineReader.readLine();
		if (strLine == null)
			throw new InvalidMessageException("Registo rosto/Q06 incompleto", null, null);
		new IVAFileRegistoB02V06().readFrom(new VariableSizeReader(strLine), rosto);
		totalRegisto++;

		strLine = lineReader.readLine();
		if (strLine == null)
			throw new InvalidMessageException("Registo rosto/Q06 incompleto", null, null);
		new IVAFileRegistoB03V06().readFrom(new VariableSizeReader(strLine), rosto);
		totalRegisto++;

		strLine = lineReader.readLine();
		if (strLine == null)
			throw new InvalidMessageException("Registo rosto/Q06 incompleto", null, null);
		new IVAFileRegistoB04V06().readFrom(new VariableSizeReader(strLine), rosto);
		totalRegisto++;

		strLine = lineReader.readLine();
		if (strLine == null)
			throw new InvalidMessageException("Registo rosto/Q06-10 incompleto", null, null);
		new IVAFileRegistoB05V06().readFrom(new VariableSizeReader(strLine), rosto);
		totalRegisto++;

		strLine = lineReader.readLine();
		if (strLine == null)
			throw new InvalidMessageException("Registo rosto/Q06A incompleto", null, null);
		new IVAFileRegistoB06V06().readFrom(new VariableSizeReader(strLine), rosto, fileData);

		// The count check runs only after B06 has been parsed; on the write side numRegistos is
		// put into fileData just before B06 is written, so B06 carries the declared count that is
		// compared here.
		IVAFile.validaNumRegistos(fileData, totalRegisto, StringUtil.padZeros(8, 2));
		// Adds 2 to the counted records, so eight lines read yield a returned total of 6.
		totalRegisto += 2;

		if (initialValues != null)
			validaInitialValues(rosto, initialValues);

		return totalRegisto;
	}

	/**
	 * Fails when the date is missing, or when its yyyyMMdd text sorts below "19991231". Because
	 * the digits are fixed-width, string order matches date order: 19991231 passes and 19991230
	 * fails.
	 */
	public static void validaDataCriacao(Map fileData) {
		DateTime dataCriacao = (DateTime) fileData.get("dataFicheiro");
		if (dataCriacao == null
				|| dataCriacao.format("yyyyMMdd").compareTo("19991231") < 0)
			throw new InvalidMessageException("Data de criação do ficheiro inválida.");
	}

	private static void validaInitialValues(Rosto rosto, Map initialValues) {
	}

	/**
	 * Mirrors readRosto, ending every record with writeLine, and returns 6.
	 */
	public int writeRosto(Map fileData, Declaracao declaracao,
			VariableSizeWriter varWriter) {
		int totalRegisto = 0;

		new IVAFileRegisto1V06().writeTo(varWriter, fileData);
		varWriter.writeLine();
		
		Rosto rosto = (Rosto) declaracao.getForm(DeclaracaoIVAParams.ROSTO_ID);
		getIVAFileRegisto2V06().writeTo(varWriter, rosto);
		varWriter.writeLine();
		
		// fileData is filled from the declaration only after the header record has already been
		// written from it, and before B01, which reads it.
		IVAUtil.fillFileData(fileData, declaracao);
		getIVAFileRegistoB01V06().writeTo(varWriter, rosto, fileData);
		varWriter.writeLine();
		
		new IVAFileRegistoB02V06().writeTo(varWriter, rosto);
		varWriter.writeLine();
		totalRegisto++;
		
		new IVAFileRegistoB03V06().writeTo(varWriter, rosto);
		varWriter.writeLine();
		totalRegisto++;
		
		new IVAFileRegistoB04V06().writeTo(varWriter, rosto);
		varWriter.writeLine();
		totalRegisto++;
		
		new IVAFileRegistoB05V06().writeTo(varWriter, rosto);
		varWriter.writeLine();
		totalRegisto++;
		
		// Stores the counted total, "4" for this layout, as a string so that B06 writes it.
		fileData.put("numRegistos", String.valueOf(totalRegisto));
		new IVAFileRegistoB06V06().writeTo(varWriter, rosto, fileData);
		varWriter.writeLine();
		
		totalRegisto += 2;

		return totalRegisto;
	}


	/**
	 * A new handler is created on each call, so read and write never share one instance.
	 */
	protected IVAFileRegisto2V06 getIVAFileRegisto2V06() {
		return new IVAFileRegisto2V06();
	}
	
	protected IVAFileRegistoB01V06 getIVAFileRegistoB01V06() {
		return new IVAFileRegistoB01V06();
	}

}
