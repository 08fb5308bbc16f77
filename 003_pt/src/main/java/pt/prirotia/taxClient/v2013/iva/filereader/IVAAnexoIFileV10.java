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

public class IVAAnexoIFileV10 {


	/**
	 * @param initialValues
	 * @param reader
	 * @param anexoI
	 * @param rosto
	 * @return quantidade de registos lidos
	 * @throws IOException
	 */
	public static int readAnexoI(Map initialValues, BufferedReader reader, AnexoI anexoI, Rosto rosto) throws IOException {
		// Counts only the detail records; the header and trailer are added after validation, so an
		// annex with no lines returns 2.
		int numRegistos = 0;
		String str = null;
		
		// Registo I20
		str = reader.readLine();
		if (str == null) throw new InvalidMessageException("Anexo I incompleto" , null, null);
		new IVAFileRegistoI20V10().readFrom(new VariableSizeReader(str), anexoI, initialValues);
		
		// Registo I21
		str = reader.readLine();
		if (str == null) throw new InvalidMessageException("Anexo I incompleto" , null, null);

		// Every line starting with "21" is a detail record; the first line that does not is taken
		// as the trailer.
		while (str.startsWith(String.valueOf(21))) {
			new IVAFileRegistoI21V10(numRegistos).readFrom(new VariableSizeReader(str), anexoI, initialValues);
			str = reader.readLine();
			// A file that ends before the trailer is rejected.
			if (str == null) throw new InvalidMessageException("Anexo I incompleto" , null, null);
			numRegistos++;
		}

		// Registo I22
		new IVAFileRegistoI22V10().readFrom(new VariableSizeReader(str), anexoI, initialValues);
		
		// Calcular campo Total
		long f10 = 0;
		// An unset part counts as zero, so the total is always written; for example, unset and 40
		// give 40.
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
		// Codes are uppercased in place, so the stored annex keeps the normalised value after
		// reading.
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
		// Commas on both sides make only a whole listed code match.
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
		// Mismatched presence of the value on the two sides fails in the same way as unequal
		// values.
		if (rosto.t1.hasF1 && !anexoI.t4.hasF3
		  || !rosto.t1.hasF1 && anexoI.t4.hasF3
		  || rosto.t1.hasF1 && anexoI.t4.hasF3 && anexoI.t4.getF3() != rosto.t1.getF1())
			throw new InvalidMessageException("Incompatibilidade entre o NIF do Rosto e o do Anexo I.", null, null);

		if (rosto.t2.hasF3 && !anexoI.t4.hasF12
		  || !rosto.t2.hasF3 && anexoI.t4.hasF12
		  || rosto.t2.hasF3 && anexoI.t4.hasF12 && anexoI.t4.getF12() != rosto.t2.getF3())
			throw new InvalidMessageException("Incompatibilidade entre o Ano do Rosto e o do Anexo I.", null, null);

		if (anexoI.t4.f16 != null	&& !anexoI.t4.getF16().equals(rosto.t2.getF4()))
			throw new InvalidMessageException("Incompatibilidade entre o Período do Rosto e o do Anexo I.", null, null);
	}


	public static int writeAnexosI(Declaracao declaracao, Map initialValues, VariableSizeWriter writer) {
		int numRegistos = 0;
		int totalRegistos = 0;
		AnexoI anexoI;
		Iterator ite = declaracao.getFormsIterator("AnexoI");
		while (ite.hasNext()) {
			anexoI = (AnexoI) ite.next();
			numRegistos = 0;
			
			// Registo I20
			new IVAFileRegistoI20V10().writeTo(writer, anexoI);
			writer.writeLine();
			
			// Registo I21
			int i;
			for (i = 0; i < anexoI.t4.l1.size(); i++) {
				// Registar numero de linha corrente na seccao
				initialValues.put("numLinha", StringUtil.padZeros(i + 1, 5));
				new IVAFileRegistoI21V10(i).writeTo(writer, anexoI, initialValues);
				writer.writeLine();
			}
			
			numRegistos = numRegistos + i;
			
			// Registo I22
			initialValues.put("numRegistos", String.valueOf(numRegistos));
			new IVAFileRegistoI22V10().writeTo(writer, anexoI, initialValues);
			writer.writeLine();
			
			// With 4 detail lines this adds 6: the lines plus the header and trailer.
			totalRegistos += numRegistos + 2;  //conta registos 20 e 22
		}
		
		return totalRegistos;
	}
	
}
