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

public class IVAAnexoIFileV06 {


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
		
		// Registo I01
		str = reader.readLine();
		if (str == null) throw new InvalidMessageException("Anexo I incompleto" , null, null);
		new IVAFileRegistoI01V06().readFrom(new VariableSizeReader(str), anexoI, initialValues);
		
		// Registo I02
		str = reader.readLine();
		if (str == null) throw new InvalidMessageException("Anexo I incompleto" , null, null);

		// Detail lines are still recognised by the "21" prefix even though the records are named
		// I01 to I03; the first line without it is read as the trailer.
		while (str.startsWith(String.valueOf(21))) {
			new IVAFileRegistoI02V06(numRegistos).readFrom(new VariableSizeReader(str), anexoI, initialValues);
			str = reader.readLine();
			// The trailer is mandatory, so end of input after a detail line is rejected.
			if (str == null) throw new InvalidMessageException("Anexo I incompleto" , null, null);
			numRegistos++;
		}

		// Registo I03
		new IVAFileRegistoI03V06().readFrom(new VariableSizeReader(str), anexoI, initialValues);
		
		// Calcular campo Total
		long f10 = 0;
		// An unset part counts as zero; for example, 1500 and 250 give a total of 1750.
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
		numRegistos += 2; // Contar com o I01 e o I03
		
		validaCruzamentoRosto(anexoI, rosto);
		// Country codes are normalised and checked only after the rosto cross-check has passed.
		capitalizaEValidaCodigosPais(anexoI);
		
		return numRegistos;
	}


	/**
	 * Transforma em maisculas o codigo dos paises e valida se correspondem a paises validos da UE.
	 * Se nao derem match, dispara uma InvalidMessageException.
	 * @param anexoI
	 */
	public static void capitalizaEValidaCodigosPais(AnexoI anexoI) {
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
		// The surrounding commas make only a whole listed code match.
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
		// A value present on only one side counts as a mismatch, just like two different values.
		if (rosto.t1.hasF1 && !anexoI.t4.hasF3
		  || !rosto.t1.hasF1 && anexoI.t4.hasF3
		  || rosto.t1.hasF1 && anexoI.t4.hasF3 && anexoI.t4.getF3() != rosto.t1.getF1())
			throw new InvalidMessageException("Incompatibilidade entre o NIF do Rosto e o do Anexo I.", null, null);

		if (rosto.t2.hasF3 && !anexoI.t4.hasF12
		  || !rosto.t2.hasF3 && anexoI.t4.hasF12
		  || rosto.t2.hasF3 && anexoI.t4.hasF12 && anexoI.t4.getF12() != rosto.t2.getF3())
			throw new InvalidMessageException("Incompatibilidade entre o Ano do Rosto e o do Anexo I.", null, null);

		// The period check is skipped when the annex has no period.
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
			
			// Registo I01
			new IVAFileRegistoI01V06().writeTo(writer, anexoI);
			writer.writeLine();
			
			// Registo I02
			int i;
			for (i = 0; i < anexoI.t4.l1.size(); i++) {
				// Registar numero de linha corrente na seccao
				initialValues.put("numLinha", StringUtil.padZeros(i + 1, 5));
				new IVAFileRegistoI02V06(i).writeTo(writer, anexoI, initialValues);
				writer.writeLine();
			}
			
			numRegistos = numRegistos + i;
			
			// Registo I03
			initialValues.put("numRegistos", String.valueOf(numRegistos));
			new IVAFileRegistoI03V06().writeTo(writer, anexoI, initialValues);
			writer.writeLine();
			
			totalRegistos += numRegistos + 2;
		}
		
		return totalRegistos;
	}
	
}
