/*
 * Reads and writes the cover-sheet block of an IVA declaration file in a ten-line layout, one
 * record per line, each handled by its own record class. readRosto parses a header record into
 * fileData, an identification record and B03 into the Rosto, then records B04, B05, B06, B07, B30
 * and B31, and finally B08. writeRosto emits the same ten records in the same order. Only the six
 * records from B04 to B31 are counted, and 2 is added before returning, giving 8. Protected
 * factories let subclasses replace the handlers for record 2 and B03.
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

public class IVARostoFileV10 {

	/**
	 * A missing line at any point raises InvalidMessageException with a section label. Some labels
	 * repeat across records, so the message alone does not pinpoint which of B04 to B31 was
	 * absent.
	 */
	public int readRosto(Map fileData, BufferedReader lineReader, Rosto rosto,
			Map initialValues) throws IOException {
		int totalRegisto = 0;

		String strLine = lineReader.readLine();
		if (strLine == null)
			throw new InvalidMessageException("Registo rosto vazio", null, null);
		// The header must be parsed first because validaDataCriacao reads "dataFicheiro" from the
		// map this call fills.
		new IVAFileRegisto1V10().readFrom(new VariableSizeReader(strLine), fileData);
		validaDataCriacao(fileData);

		strLine = lineReader.readLine();
		if (strLine == null)
			throw new InvalidMessageException("Registo rosto incompleto", null, null);
		getIVAFileRegisto2V10().readFrom(new VariableSizeReader(strLine), rosto);

		strLine = lineReader.readLine();
		if (strLine == null)
			throw new InvalidMessageException("Registo rosto/Q01-05 incompleto", null, null);
		// B03 takes the position of B01 in the older layout and likewise receives fileData.
		getIVAFileRegistoB03V10().readFrom(new VariableSizeReader(strLine), rosto, fileData);

		strLine = lineReader.readLine();
		if (strLine == null)
			throw new InvalidMessageException("Registo rosto/Q06 incompleto", null, null);
		new IVAFileRegistoB04V10().readFrom(new VariableSizeReader(strLine), rosto);
		totalRegisto++;

		strLine = lineReader.readLine();
		if (strLine == null)
			throw new InvalidMessageException("Registo rosto/Q06 incompleto", null, null);
		new IVAFileRegistoB05V10().readFrom(new VariableSizeReader(strLine), rosto);
		totalRegisto++;

		strLine = lineReader.readLine();
		if (strLine == null)
			throw new InvalidMessageException("Registo rosto/Q06 incompleto", null, null);
		new IVAFileRegistoB06V10().readFrom(new VariableSizeReader(strLine), rosto);
		totalRegisto++;

		strLine = lineReader.readLine();
		if (strLine == null)
			throw new InvalidMessageException("Registo rosto/Q06-10 incompleto", null, null);
		new IVAFileRegistoB07V10().readFrom(new VariableSizeReader(strLine), rosto);
		totalRegisto++;

		strLine = lineReader.readLine();
		if (strLine == null)
			throw new InvalidMessageException("Registo rosto/Q06 incompleto", null, null);
		// B30 and B31 follow B07 in the file, so their read order here must match the order in
		// writeRosto.
		new IVAFileRegistoB30V10().readFrom(new VariableSizeReader(strLine), rosto);
		totalRegisto++;

		strLine = lineReader.readLine();
		if (strLine == null)
			throw new InvalidMessageException("Registo rosto/Q06A incompleto", null, null);
		new IVAFileRegistoB31V10().readFrom(new VariableSizeReader(strLine), rosto);
		totalRegisto++;

		strLine = lineReader.readLine();
		if (strLine == null)
			throw new InvalidMessageException("Registo rosto/Q06A incompleto", null, null);
		// B08 closes the block; writeRosto puts numRegistos into fileData just before writing it.
		new IVAFileRegistoB08V10().readFrom(new VariableSizeReader(strLine), rosto, fileData);

		// Runs after B08 has been parsed, comparing the six counted records against the count held
		// in fileData.
		IVAFile.validaNumRegistos(fileData, totalRegisto, StringUtil.padZeros(8, 2));
		// Ten lines read return 8: six counted records plus 2.
		totalRegisto += 2;

		if (initialValues != null)
			validaInitialValues(rosto, initialValues);

		return totalRegisto;
	}

	public static void validaDataCriacao(Map fileData) {
		// A date formatted as 19991231 or later passes; anything earlier, or no date at all, is
		// rejected.
		DateTime dataCriacao = (DateTime) fileData.get("dataFicheiro");
		if (dataCriacao == null
				|| dataCriacao.format("yyyyMMdd").compareTo("19991231") < 0)
			throw new InvalidMessageException("Data de criação do ficheiro inválida.");
	}

	private static void validaInitialValues(Rosto rosto, Map initialValues) {
	}

	/**
	 * The write order matches readRosto line for line; changing one without the other breaks
	 * round-tripping.
	 */
	public int writeRosto(Map fileData, Declaracao declaracao,
			VariableSizeWriter varWriter) {
		int totalRegisto = 0;

		new IVAFileRegisto1V10().writeTo(varWriter, fileData);
		varWriter.writeLine();
		
		Rosto rosto = (Rosto) declaracao.getForm(DeclaracaoIVAParams.ROSTO_ID);
		getIVAFileRegisto2V10().writeTo(varWriter, rosto);
		varWriter.writeLine();
		
		// fillFileData runs after the header has been written but before B03, so only B03 and
		// later records see the derived values.
		IVAUtil.fillFileData(fileData, declaracao);
		getIVAFileRegistoB03V10().writeTo(varWriter, rosto, fileData);
		varWriter.writeLine();
		
		new IVAFileRegistoB04V10().writeTo(varWriter, rosto);
		varWriter.writeLine();
		totalRegisto++;
		
		new IVAFileRegistoB05V10().writeTo(varWriter, rosto);
		varWriter.writeLine();
		totalRegisto++;
		
		new IVAFileRegistoB06V10().writeTo(varWriter, rosto);
		varWriter.writeLine();
		totalRegisto++;
		
		new IVAFileRegistoB07V10().writeTo(varWriter, rosto);
		varWriter.writeLine();
		totalRegisto++;
		
		new IVAFileRegistoB30V10().writeTo(varWriter, rosto);
		varWriter.writeLine();
		totalRegisto++;

		new IVAFileRegistoB31V10().writeTo(varWriter, rosto);
		varWriter.writeLine();
		totalRegisto++;
		
		// The value is "6" for this layout, set before B08 so that it is included in that record.
		fileData.put("numRegistos", String.valueOf(totalRegisto));
		new IVAFileRegistoB08V10().writeTo(varWriter, rosto, fileData);
		varWriter.writeLine();
		
		totalRegisto += 2;

		return totalRegisto;
	}


	/**
	 * Protected so a subclass can return its own record-2 handler; a fresh instance is made on
	 * each call.
	 */
	protected IVAFileRegisto2V10 getIVAFileRegisto2V10() {
		return new IVAFileRegisto2V10();
	}

	protected IVAFileRegistoB03V10 getIVAFileRegistoB03V10() {
		return new IVAFileRegistoB03V10();
	}
}
