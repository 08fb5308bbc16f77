/*
 * Reads and writes the Clientes annex as text records: a header (40), a run of 41 lines, a run of
 * 42 export-document lines, and an end record (49). Reading fills t2 from the header's anoAnexo
 * and periodoAnexo, which are taken from fileData. It checks the combined detail count against the
 * end record through validaNumRegistos, then upper-cases the export declaration numbers. Writing
 * emits one full block for each Clientes form in the declaration, reusing the shared fileData map
 * for every block.
 */
package pt.prirotia.taxClient.v2013.iva.filereader;

import java.io.BufferedReader;
import java.io.IOException;
import java.util.Iterator;
import java.util.Map;

import pt.prirotia.taxClient.v2013.common.data.Declaracao;
import pt.prirotia.taxClient.v2013.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2013.iva.data.Clientes;
import pt.prirotia.taxClient.v2013.iva.data.DeclaracaoIVAParams;
import pt.prirotia.taxClient.v2013.iva.data.Rosto;
import pt.prirotia.taxClient.v2013.iva.data.clientes.Table_2;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.StringUtil;

public class IVAAnexoClientesFile {

	/**
	 * Processa Anexo de Clientes
	 *
	 * @param fileData
	 * @param file
	 * @param anexoClientes
	 * @throws IOException
	 */
	public static int readAnexoClientes(Map fileData, BufferedReader file, Clientes anexoClientes) throws IOException {

		int numRegistos = 0;

		// Registo 40 - Identificacao do Anexo
		String currentLine = file.readLine();
		if (currentLine == null) {
			// No line where the header was expected means the annex is incomplete.
			throw new InvalidMessageException("Anexo de Clientes incompleto", null, null);
		}
		// anoAnexo and periodoAnexo are taken from fileData after this record is parsed.
		new IVAFileRegistoClientes40().readFrom(new VariableSizeReader(currentLine), anexoClientes, fileData);
		String anoAnexo = (String) fileData.get("anoAnexo");
		// The numeric check keeps parseShort from throwing a NumberFormatException on a bad year.
		if (!StringUtil.isNumeric(anoAnexo)) {
			throw new InvalidMessageException("Error parsing field 'anoAnexo' in record 'IVAFileRegistoClientes01' : not a number", null, null);
		}
		anexoClientes.t2.setF7(Short.parseShort(anoAnexo), false);
		String periodoAnexo = (String) fileData.get("periodoAnexo");
		anexoClientes.t2.setF8(periodoAnexo, false);

		// Registos 41 - Entrega de Clientes
		currentLine = file.readLine();
		// A line must follow the header even when there are no detail records, because the end
		// record comes next.
		if (currentLine == null) {
			throw new InvalidMessageException("Anexo de Clientes incompleto", null, null);
		}
		int index;
		// The loop counter is both the list index handed to the record and the number of 41 lines
		// read. The line that ends the loop is kept for the next test.
		for (index = 0; currentLine.startsWith(String.valueOf(41)); index++) {
			new IVAFileRegistoClientes41(index).readFrom(new VariableSizeReader(currentLine), anexoClientes, fileData);
			currentLine = file.readLine();
			if (currentLine == null) {
				throw new InvalidMessageException("Anexo de Clientes incompleto", null, null);
			}
		}
		numRegistos += index;

		// Registos 42 - Documentos de Exportacao
		for (index = 0; currentLine.startsWith(String.valueOf(42)); index++) {
			new IVAFileRegistoClientes42(index).readFrom(new VariableSizeReader(currentLine), anexoClientes, fileData);
			currentLine = file.readLine();
			if (currentLine == null) {
				throw new InvalidMessageException("Anexo de Clientes incompleto", null, null);
			}
		}
		numRegistos += index;

		// Registos 49 - Identificacao do Fim do Anexo
		new IVAFileRegistoClientes49().readFrom(new VariableSizeReader(currentLine), anexoClientes, fileData);
		// Compares the sum of both runs with the end record's count; for example, three 41 lines
		// and two 42 lines give 5.
		IVAFile.validaNumRegistos(fileData, numRegistos, String.valueOf(49));

		// Adds the 40 and 49 records to the returned total.
		numRegistos += 2;

		// Runs after all lines are loaded so that each parsed export line is upper-cased.
		capitalizaNumerosDeclExportacao(anexoClientes);

		return numRegistos;
	}

	/**
	*  Capitaliza os n. Decl. Exportacao do anexo clientes
	*/
	public static void capitalizaNumerosDeclExportacao(Clientes anexoClientes) {
		// Only export lines with a non-null F5 are changed; null values are left as they are.
		Iterator itDetalhesExport = anexoClientes.t2.l3.iterator();
		Table_2.Line_3 detExportacao;

		while (itDetalhesExport.hasNext()){
			detExportacao = (Table_2.Line_3)itDetalhesExport.next();
			if(detExportacao.f5 != null)
				detExportacao.setF5(detExportacao.getF5().toUpperCase(), false);
		}
	}


	/**
	 * Escreve Anexos de Clientes
	 *
	 * @param declaracao
	 * @param fileData
	 * @param varWriter
	 */
	public static int writeAnexosClientes(Declaracao declaracao, Map fileData, VariableSizeWriter varWriter) {

		int registoGlobalCount = 0;
		Rosto rosto = (Rosto)declaracao.getForm(DeclaracaoIVAParams.ROSTO_ID);
		Clientes anexoClientes;
		int registoCount;
		int numLinhas;
		int i;
		// Every form registered as "Clientes" gets its own block, and the per-annex counts add up
		// in registoGlobalCount.
		Iterator iterator = declaracao.getFormsIterator("Clientes");
		while (iterator.hasNext()) {
			anexoClientes = (Clientes)iterator.next();
			registoCount = 0;
			// Rewritten for each annex because fileData is shared across blocks; values missing
			// from the Rosto become "0".
			fileData.put("nif", rosto != null && rosto.t1 != null && rosto.t1.hasF1 ? String.valueOf(rosto.t1.getF1()) : "0");
			fileData.put("ano", rosto != null && rosto.t2 != null && rosto.t2.hasF3 ? String.valueOf(rosto.t2.getF3()) : "0");
			fileData.put("periodo", rosto != null && rosto.t2 != null && rosto.t2.f4 != null ? rosto.t2.getF4() : "0");
			// The annex year and period come from the annex itself, not from the Rosto.
			fileData.put("anoAnexo", anexoClientes != null && anexoClientes.t2 != null && anexoClientes.t2.hasF7 ? String.valueOf(anexoClientes.t2.getF7()) : "0");
			fileData.put("periodoAnexo", anexoClientes != null && anexoClientes.t2 != null && anexoClientes.t2.f8 != null ? anexoClientes.t2.getF8() : "0");

			// Registo 40 - Identificacao do Anexo
			new IVAFileRegistoClientes40().writeTo(varWriter, anexoClientes, fileData);
			varWriter.writeLine();

			// Registos 41 - Transacoes com Clientes
			for (numLinhas = 0; numLinhas < anexoClientes.t2.l1.size(); numLinhas++) {
				// The line number is 1-based, padded to five digits, and the record writer reads
				// it from fileData.
				fileData.put("numLinha", StringUtil.padZeros(numLinhas + 1, 5));
				new IVAFileRegistoClientes41(numLinhas).writeTo(varWriter, anexoClientes, fileData);
				varWriter.writeLine();
			}
			registoCount += numLinhas;

			// Registo 42 - Documentos de Exportacao
			for (i = 0; i < anexoClientes.t2.l3.size(); i++) {
				fileData.put("numLinha", StringUtil.padZeros(i + 1, 5));
				new IVAFileRegistoClientes42(i).writeTo(varWriter, anexoClientes, fileData);
				varWriter.writeLine();
			}
			registoCount += i;

			// Registo 49 - Identificacao do Fim do Anexo
			fileData.put("numRegistos", String.valueOf(registoCount));
			new IVAFileRegistoClientes49().writeTo(varWriter, anexoClientes, fileData);
			varWriter.writeLine();

			// Adds 2 for the header and end records of this annex.
			registoGlobalCount += registoCount + 2;
		}
		return registoGlobalCount;
	}
}
