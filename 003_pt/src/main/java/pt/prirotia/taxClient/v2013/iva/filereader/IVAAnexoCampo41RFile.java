/*
 * Reads and writes the Campo 41 regularisations annex as a fixed sequence of text lines. The
 * sequence is a header record (80), six runs of detail records (81 to 86) in that order, a totals
 * record (87) and an end record (89). Reading takes one line at a time from the BufferedReader and
 * hands it to the record class for its position. It copies ano, periodo and nif from the shared
 * fileData map into t1A, then checks each run's size against totals kept in fileData. Writing
 * walks the annex lists in the same order, putting identification fields, line numbers and run
 * totals into fileData before the record classes that use them. Both methods return the count of
 * records handled.
 */
package pt.prirotia.taxClient.v2013.iva.filereader;

import java.io.BufferedReader;
import java.io.IOException;
import java.util.Map;

import pt.prirotia.taxClient.v2013.common.data.Declaracao;
import pt.prirotia.taxClient.v2013.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2013.iva.data.AnexoCampo41R;
import pt.prirotia.taxClient.v2013.iva.data.DeclaracaoIVAParams;
import pt.prirotia.taxClient.v2013.iva.data.Rosto;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.StringUtil;

public class IVAAnexoCampo41RFile {

	/**
	 * Used for every early end of input, whichever record was expected.
	 */
	private static final String MSG_INCOMPLETO = "Anexo de Regularizações do Campo 41 incompleto";

	/**
	 * Processa Anexo de Regularizacoes do Campo 41 R
	 *
	 * @param fileData
	 * @param file
	 * @param anexoCampo41R
	 * @throws IOException
	 */
	public static int readAnexoCampo41R(Map fileData, BufferedReader file, AnexoCampo41R anexoCampo41R) throws IOException {

		// Counts detail lines and the 87 record; the 80 and 89 records are added only at the end.
		int numRegistos = 0;

		// Registo 80 - Identificacao do Anexo
		String currentLine = file.readLine();
		// An input with no line at all fails here, before any record is parsed.
		if (currentLine == null) {
			throw new InvalidMessageException(MSG_INCOMPLETO, null, null);
		}
		// The ano, periodo and nif values read below come from fileData after this record has been
		// parsed, so it must run first.
		new IVAFileRegistoCampo41R80().readFrom(new VariableSizeReader(currentLine), anexoCampo41R, fileData);

		String ano = (String) fileData.get("ano");
		// Checking for a number first turns a bad year into an InvalidMessageException instead of
		// a NumberFormatException from parseShort.
		if (!StringUtil.isNumeric(ano)) {
			throw new InvalidMessageException("Error parsing field 'ano' in record 'IVAFileRegistoCampo41R80' : not a number", null, null);
		}
		anexoCampo41R.t1A.setF7(Short.parseShort(ano), false);

		String periodo = (String) fileData.get("periodo");
		// The period is stored as read, with no format check.
		anexoCampo41R.t1A.setF8(periodo, false);

		String nif = (String) fileData.get("nif");
		if (!StringUtil.isNumeric(nif)) {
			throw new InvalidMessageException("Error parsing field 'nif' in record 'IVAFileRegistoCampo41R80' : not a number", null, null);
		}
		long nifLong = Long.parseLong(nif);
		// A nif that parses to zero leaves F2 unset; this matches the writer, which sends "0" when
		// the Rosto has no NIF.
		if (nifLong != 0) {
			anexoCampo41R.t1A.setF2(Long.parseLong(nif), false);
		}

		// Registos 81 - Detalhes 1

		currentLine = file.readLine();
		// A line must follow the header even when there are no detail records, since the totals
		// record comes next.
		if (currentLine == null) {
			throw new InvalidMessageException(MSG_INCOMPLETO, null, null);
		}
		int index1 = 0;
		// Consumes consecutive lines starting with "81"; index1 is both the list index given to
		// the record and the run's size. The first line that does not match stays in currentLine
		// and is the one the next loop tests.
		while (currentLine.startsWith(String.valueOf(81))) {
			new IVAFileRegistoCampo41R81(index1).readFrom(new VariableSizeReader(currentLine), anexoCampo41R, fileData);
			currentLine = file.readLine();
			// End of input inside a run is always an error, because the 87 and 89 records must
			// still follow.
			if (currentLine == null) {
				throw new InvalidMessageException(MSG_INCOMPLETO, null, null);
			}
			index1++;
		}
		numRegistos += index1;

		// Registos 82 - Detalhes 2

		int index2 = 0;
		// Runs are matched strictly in order, so an "81" line that appears after an "82" line is
		// not taken by any detail loop and reaches the totals parser.
		while (currentLine.startsWith(String.valueOf(82))) {

			new IVAFileRegistoCampo41R82(index2).readFrom(new VariableSizeReader(currentLine), anexoCampo41R, fileData);
			currentLine = file.readLine();
			if (currentLine == null) {
				throw new InvalidMessageException(MSG_INCOMPLETO, null, null);
			}
			index2++;
		}
		numRegistos += index2;

		// Registos 83 - Detalhes 3

		int index3 = 0;
		while (currentLine.startsWith(String.valueOf(83))) {

			new IVAFileRegistoCampo41R83(index3).readFrom(new VariableSizeReader(currentLine), anexoCampo41R, fileData);
			currentLine = file.readLine();
			if (currentLine == null) {
				throw new InvalidMessageException(MSG_INCOMPLETO, null, null);
			}
			index3++;
		}
		numRegistos += index3;

		// Registos 84 - Detalhes 4

		int index4 = 0;
		while (currentLine.startsWith(String.valueOf(84))) {

			new IVAFileRegistoCampo41R84(index4).readFrom(new VariableSizeReader(currentLine), anexoCampo41R, fileData);
			currentLine = file.readLine();
			if (currentLine == null) {
				throw new InvalidMessageException(MSG_INCOMPLETO, null, null);
			}
			index4++;
		}
		numRegistos += index4;

		// Registos 85 - Detalhes 5

		int index5 = 0;
		while (currentLine.startsWith(String.valueOf(85))) {

			new IVAFileRegistoCampo41R85(index5).readFrom(new VariableSizeReader(currentLine), anexoCampo41R, fileData);
			currentLine = file.readLine();
			if (currentLine == null) {
				throw new InvalidMessageException(MSG_INCOMPLETO, null, null);
			}
			index5++;
		}
		numRegistos += index5;

		// Registos 86 - Detalhes 6

		int index6 = 0;
		while (currentLine.startsWith(String.valueOf(86))) {

			new IVAFileRegistoCampo41R86(index6).readFrom(new VariableSizeReader(currentLine), anexoCampo41R, fileData);
			currentLine = file.readLine();
			if (currentLine == null) {
				throw new InvalidMessageException(MSG_INCOMPLETO, null, null);
			}
			index6++;
		}
		numRegistos += index6;

		// Registo 87 - Registo de Totais

		IVAFileRegistoCampo41R87 registoCampo41R87 = new IVAFileRegistoCampo41R87();
		// Whatever line ended the 86 run is parsed as the totals record, without its prefix being
		// tested here; this call gets no fileData.
		registoCampo41R87.readFrom(new VariableSizeReader(currentLine), anexoCampo41R);
		numRegistos++;

		// Registo 89 - Identificacao do Fim do Anexo

		currentLine = file.readLine();
		if (currentLine == null) {
			throw new InvalidMessageException(MSG_INCOMPLETO, null, null);
		}
		// The end record is parsed before the checks below because they compare the counted runs
		// with the totalRegistosDetalhe1 to 6 entries in fileData.
		new IVAFileRegistoCampo41R89().readFrom(new VariableSizeReader(currentLine), anexoCampo41R, fileData);

		//validar totais
		IVAFile.validaTotal(fileData, index1, String.valueOf(89), "totalRegistosDetalhe1", "Total de registos Detalhe 41 (1)");
		IVAFile.validaTotal(fileData, index2, String.valueOf(89), "totalRegistosDetalhe2", "Total de registos Detalhe 41 (2)");
		IVAFile.validaTotal(fileData, index3, String.valueOf(89), "totalRegistosDetalhe3", "Total de registos Detalhe 41 (3)");
		IVAFile.validaTotal(fileData, index4, String.valueOf(89), "totalRegistosDetalhe4", "Total de registos Detalhe 41 (4)");
		IVAFile.validaTotal(fileData, index5, String.valueOf(89), "totalRegistosDetalhe5", "Total de registos Detalhe 41 (5)");
		IVAFile.validaTotal(fileData, index6, String.valueOf(89), "totalRegistosDetalhe6", "Total de registos Detalhe 41 (6)");

		// Adds the 80 and 89 records. For example, two 81 lines and one 84 line give 3 details,
		// plus 1 for the 87 record, plus 2, which returns 6.
		numRegistos += 2;
		return numRegistos;
	}

	/**
	 * Escreve Anexo de Regularizações do Campo 41 R
	 *
	 * @param declaracao
	 * @param fileData
	 * @param varWriter
	 */
	public static int writeAnexoCampo41R(Declaracao declaracao, Map fileData, VariableSizeWriter varWriter) {

		int registoGlobalCount = 0;

		// A missing Rosto is allowed; the identification fields then fall back to "0".
		Rosto rosto = (Rosto)declaracao.getForm(DeclaracaoIVAParams.ROSTO_ID);
		AnexoCampo41R anexoCampo41R = (AnexoCampo41R)declaracao.getForm(DeclaracaoIVAParams.ANEXO_CAMPO_41_R_ID);
		// With no Campo 41 annex in the declaration nothing is written and 0 is returned.
		if (anexoCampo41R != null) {
			int registoCount = 0;
			// These keys are shared with the 80 and 89 record writers through fileData; the reader
			// treats a nif of 0 as absent.
			fileData.put("nif", rosto != null && rosto.t1 != null && rosto.t1.hasF1 ? String.valueOf(rosto.t1.getF1()) : "0");
			fileData.put("ano", rosto != null && rosto.t2 != null && rosto.t2.hasF3 ? String.valueOf(rosto.t2.getF3()) : "0");
			fileData.put("periodo", rosto != null && rosto.t2 != null && rosto.t2.f4 != null ? rosto.t2.getF4() : "0");

			// Registo 80 - Identificacao do Anexo
			new IVAFileRegistoCampo41R80().writeTo(varWriter, anexoCampo41R, fileData);
			// writeTo fills the current line and writeLine ends it, so every record is followed by
			// this call.
			varWriter.writeLine();

			// Registos 81 - Detalhes 1
			int numLinhas;
			// After the loop numLinhas equals the list size, and it is reused as the run count
			// below.
			for (numLinhas = 0; numLinhas < anexoCampo41R.t1A.l1.size(); numLinhas++) {
				// The 1-based line number is padded to five digits and overwritten on each pass,
				// so the record writer sees the value for its own line.
				fileData.put("numLinha", StringUtil.padZeros(numLinhas + 1, 5));
				new IVAFileRegistoCampo41R81(numLinhas).writeTo(varWriter, anexoCampo41R, fileData);
				varWriter.writeLine();
			}
			registoCount += numLinhas;
			// Stores the run total under the key the reader's validaTotal later checks against the
			// 81 lines actually read.
			fileData.put("totalRegistosDetalhe1", String.valueOf(numLinhas));

			// Registos 82 - Detalhes 2
			for (numLinhas = 0; numLinhas < anexoCampo41R.t1B.l2.size(); numLinhas++) {
				fileData.put("numLinha", StringUtil.padZeros(numLinhas + 1, 5));
				new IVAFileRegistoCampo41R82(numLinhas).writeTo(varWriter, anexoCampo41R, fileData);
				varWriter.writeLine();
			}
			registoCount += numLinhas;
			fileData.put("totalRegistosDetalhe2", String.valueOf(numLinhas));

			// Registos 83 - Detalhes 3
			for (numLinhas = 0; numLinhas < anexoCampo41R.t1C.l3.size(); numLinhas++) {
				fileData.put("numLinha", StringUtil.padZeros(numLinhas + 1, 5));
				new IVAFileRegistoCampo41R83(numLinhas).writeTo(varWriter, anexoCampo41R, fileData);
				varWriter.writeLine();
			}
			registoCount += numLinhas;
			fileData.put("totalRegistosDetalhe3", String.valueOf(numLinhas));

			// Registos 84 - Detalhes 4
			for (numLinhas = 0; numLinhas < anexoCampo41R.t1D.l4.size(); numLinhas++) {
				fileData.put("numLinha", StringUtil.padZeros(numLinhas + 1, 5));
				new IVAFileRegistoCampo41R84(numLinhas).writeTo(varWriter, anexoCampo41R, fileData);
				varWriter.writeLine();
			}
			registoCount += numLinhas;
			fileData.put("totalRegistosDetalhe4", String.valueOf(numLinhas));

			// Registos 85 - Detalhes 5
			for (numLinhas = 0; numLinhas < anexoCampo41R.t1E.l5.size(); numLinhas++) {
				fileData.put("numLinha", StringUtil.padZeros(numLinhas + 1, 5));
				new IVAFileRegistoCampo41R85(numLinhas).writeTo(varWriter, anexoCampo41R, fileData);
				varWriter.writeLine();
			}
			registoCount += numLinhas;
			fileData.put("totalRegistosDetalhe5", String.valueOf(numLinhas));

			// Registos 86 - Detalhes 6
			for (numLinhas = 0; numLinhas < anexoCampo41R.t1F.l6.size(); numLinhas++) {
				fileData.put("numLinha", StringUtil.padZeros(numLinhas + 1, 5));
				new IVAFileRegistoCampo41R86(numLinhas).writeTo(varWriter, anexoCampo41R, fileData);
				varWriter.writeLine();
			}
			registoCount += numLinhas;
			fileData.put("totalRegistosDetalhe6", String.valueOf(numLinhas));

			// Registo 87 - Registo de Totais
			new IVAFileRegistoCampo41R87().writeTo(varWriter, anexoCampo41R);
			varWriter.writeLine();
			registoCount++;

			// Registo 89 - Identificacao de Fim de Anexo
			new IVAFileRegistoCampo41R89().writeTo(varWriter, anexoCampo41R, fileData);
			varWriter.writeLine();

			// Adds 2 for the 80 and 89 records, giving the same count the reader returns for the
			// same content.
			registoGlobalCount += registoCount +2;
		}
		return registoGlobalCount;
	}
}
