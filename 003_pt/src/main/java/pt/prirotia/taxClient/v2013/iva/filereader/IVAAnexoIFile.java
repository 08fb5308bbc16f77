package pt.prirotia.taxClient.v2013.iva.filereader;

import java.io.BufferedReader;
import java.io.IOException;
import java.util.Iterator;
import java.util.Map;

import pt.prirotia.taxClient.v2013.common.data.Declaracao;
import pt.prirotia.taxClient.v2013.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2013.iva.data.AnexoI;
import pt.prirotia.taxClient.v2013.iva.data.Rosto;
import pt.prirotia.taxClient.v2013.iva.data.anexoI.Table_4;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.StringUtil;

public class IVAAnexoIFile {


	/**
	 * @param initialValues
	 * @param reader
	 * @param anexoI
	 * @param rosto
	 * @return quantidade de registos lidos
	 * @throws IOException
	 */
	public static int readAnexoI(Map initialValues, BufferedReader reader, AnexoI anexoI, Rosto rosto) throws IOException {
		// Counts only the detail records read; the header and trailer are added after the count is
		// validated, so a section with no detail lines returns 2.
		int numRegistos = 0;
		String str = null;
		
		// Registo I20
		str = reader.readLine();
		if (str == null) throw new InvalidMessageException("Anexo I incompleto" , null, null);
		new IVAFileRegistoI20().readFrom(new VariableSizeReader(str), anexoI, initialValues);
		
		// Registo I21
		str = reader.readLine();
		if (str == null) throw new InvalidMessageException("Anexo I incompleto" , null, null);

		// Every line starting with "21" is taken as a detail record; the first line that does not
		// is consumed as the trailer, so a missing trailer surfaces as a parse error on whatever
		// line follows.
		while (str.startsWith(String.valueOf(21))) {
			new IVAFileRegistoI21(numRegistos).readFrom(new VariableSizeReader(str), anexoI, initialValues);
			str = reader.readLine();
			// The trailer is mandatory, so end of input right after a detail line is rejected
			// rather than treated as an empty trailer.
			if (str == null) throw new InvalidMessageException("Anexo I incompleto" , null, null);
			numRegistos++;
		}

		// Registo I22
		new IVAFileRegistoI22().readFrom(new VariableSizeReader(str), anexoI, initialValues);
		
		// Calcular campo Total
		long f10 = 0;
		// An unset part counts as zero, so the total is stored even when neither part is filled;
		// for example, 1500 and unset give 1500.
		if (anexoI.t4.hasF10) {
			f10 = anexoI.t4.getF10();
		}
		long f11 = 0;
		if (anexoI.t4.hasF11) {
			f11 = anexoI.t4.getF11();
		}
		anexoI.t4.setF19(f10+f11, false);
		
		// Validar o numero de registos
		IVAFile.validaNumRegistos(initialValues, numRegistos, String.valueOf(22));
		numRegistos += 2; // Contar com o I20 e o I22
		
		// Cross-checks run after the whole section is read, so a mismatch is reported only once
		// all its lines have been consumed.
		validaCruzamentoRosto(anexoI, rosto);
		capitalizaEValidaCodigosPais(anexoI);
		
		return numRegistos;
	}


	/**
	 * Transforma em maisculas o codigo dos paises e valida se correspondem a paises validos da UE.
	 * Se nao derem match, dispara uma InvalidMessageException.
	 * @param anexoI
	 */
	public static void capitalizaEValidaCodigosPais(AnexoI anexoI) {
		// The country code is uppercased in place before the check, so lowercase input is accepted
		// and stored normalized.
		Iterator ite = anexoI.t4.l1.iterator();
		while (ite.hasNext()) {
			Table_4.Line_1 line = (Table_4.Line_1) ite.next();
			if (line.f11 != null) {
				line.setF11(line.getF11().toUpperCase(), false);
				validaCodigoPais(line.getF11());
			}
		}
	}
	
	
	/**
	 * Valida se o pais em causa esta na lista de paises possiveis.
	 * Se nao der match, dispara uma InvalidMessageException.
	 * @param pais
	 */
	private static void validaCodigoPais(String pais) {
		String paises = "AT,BE,DE,DK,EL,ES,FI,FR,GB,IE,IT,LU,NL,SE,BG,CY,CZ,EE,HU,LT,LV,MT,PL,RO,SI,SK,";
		// Commas on both sides stop partial matches; "A" becomes ",A," and is not found, and neither
		// is a code like "T,BE".
		if (("," + paises).indexOf("," + pais + ",") == -1) {
			throw new InvalidMessageException("País inválido: " + pais, null, null);
		}
	}
	
	
	/**
	 * Verifica a compatibilidade entre o NIF, o Ano e o Periodo do rosto e do Anexo I
	 * @param anexoI
	 * @param rosto
	 */
	public static void validaCruzamentoRosto(AnexoI anexoI, Rosto rosto) {
		// Both sides must be set or both unset; one present without the other is a mismatch, just
		// like two different values.
		if (rosto.t1.hasF1 && !anexoI.t4.hasF3
		  || !rosto.t1.hasF1 && anexoI.t4.hasF3
		  || rosto.t1.hasF1 && anexoI.t4.hasF3 && anexoI.t4.getF3() != rosto.t1.getF1())
			throw new InvalidMessageException("Incompatibilidade entre o NIF do Rosto e o do Anexo I.", null, null);

		if (rosto.t2.hasF3 && !anexoI.t4.hasF12
		  || !rosto.t2.hasF3 && anexoI.t4.hasF12
		  || rosto.t2.hasF3 && anexoI.t4.hasF12 && anexoI.t4.getF12() != rosto.t2.getF3())
			throw new InvalidMessageException("Incompatibilidade entre o Ano do Rosto e o do Anexo I.", null, null);

		// The period is compared only when the annex has one; an annex without a period always
		// passes this check.
		if (anexoI.t4.f16 != null	&& !anexoI.t4.getF16().equals(rosto.t2.getF4()))
			throw new InvalidMessageException("Incompatibilidade entre o Período do Rosto e o do Anexo I.", null, null);
	}


	public static int writeAnexosI(Declaracao declaracao, Map initialValues, VariableSizeWriter writer) {
		int numRegistos = 0;
		int totalRegistos = 0;
		AnexoI anexoI;
		// Each annex gets its own header, detail lines and trailer, and the returned total adds up
		// all of them.
		Iterator ite = declaracao.getFormsIterator("AnexoI");
		while (ite.hasNext()) {
			anexoI = (AnexoI) ite.next();
			numRegistos = 0;
			
			// Registo I20
			new IVAFileRegistoI20().writeTo(writer, anexoI);
			writer.writeLine();
			
			// Registo I21
			int i;
			for (i = 0; i < anexoI.t4.l1.size(); i++) {
				// Registar numero de linha corrente na seccao
				initialValues.put("numLinha", StringUtil.padZeros(i + 1, 5));
				new IVAFileRegistoI21(i).writeTo(writer, anexoI, initialValues);
				writer.writeLine();
			}
			
			numRegistos = numRegistos + i;
			
			// Registo I22
			initialValues.put("numRegistos", String.valueOf(numRegistos));
			new IVAFileRegistoI22().writeTo(writer, anexoI, initialValues);
			writer.writeLine();
			
			totalRegistos += numRegistos + 2;  //conta registos 20 e 22
		}
		
		return totalRegistos;
	}
	
}
