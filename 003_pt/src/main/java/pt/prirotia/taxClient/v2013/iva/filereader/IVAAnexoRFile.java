/*
 * Reads and writes Anexo R as a fixed run of lines: R09 first, then R10, R11, R12, R32 and R33,
 * and R13 last. readAnexoR parses each line into anexoR. It requires every record after R09 to
 * keep R09's nonzero local value in anexoR.t6. It then checks the middle-record count through
 * IVAFile.validaNumRegistos and compares nif, ano and periodo in initialValues with the Rosto.
 * writeAnexosR writes the same sequence for each AnexoR form, storing Rosto data, the count and
 * the sum of fields 62 to 64 in the shared initialValues map before the records need them.
 */
package pt.prirotia.taxClient.v2013.iva.filereader;

import java.io.BufferedReader;
import java.io.IOException;
import java.util.Iterator;
import java.util.Map;

import pt.prirotia.taxClient.v2013.common.data.Declaracao;
import pt.prirotia.taxClient.v2013.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2013.iva.data.AnexoR;
import pt.prirotia.taxClient.v2013.iva.data.DeclaracaoIVAParams;
import pt.prirotia.taxClient.v2013.iva.data.Rosto;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;

public class IVAAnexoRFile {


	/**
	 * @param initialValues
	 * @param reader
	 * @param anexoR
	 * @param rosto
	 * @return quantidade de registos lidos
	 * @throws IOException
	 */
	public static int readAnexoR(Map initialValues, BufferedReader reader, AnexoR anexoR, Rosto rosto) throws IOException {
		// Only R10, R11, R12, R32 and R33 are counted here, so the value checked against R13 is 5
		// for a complete annex.
		int numRegistos = 0;
		String str = null;
		
		// Registo R09
		byte local = 0;
		str = reader.readLine();
		if (str == null) throw new InvalidMessageException("Anexo R vazio" , null, null);
		new IVAFileRegistoR09().readFrom(new VariableSizeReader(str), anexoR, initialValues);
		// If R09 leaves hasFLocal unset, local stays 0 and is rejected just like an explicit 0.
		if (anexoR.t6.hasFLocal) {
			local = anexoR.t6.getFLocal();
		}
		if (local == 0) {
			throw new InvalidMessageException("Anexo R mal formado (local vazio)." , null, null);
		}
		
		// Registo R10
		str = reader.readLine();
		if (str == null) throw new InvalidMessageException("Anexo R incompleto" , null, null);
		new IVAFileRegistoR10().readFrom(new VariableSizeReader(str), anexoR, initialValues);
		numRegistos++;
		// Each record reads into the same t6 field, so the check must follow every read, before
		// the next record overwrites the value; a record that clears the flag or changes the value
		// fails.
		if (!anexoR.t6.hasFLocal || local != anexoR.t6.getFLocal()) {
			throw new InvalidMessageException("Anexo R mal formado (local inconsistente)." , null, null);
		}

		// Registo R11
		str = reader.readLine();
		if (str == null) throw new InvalidMessageException("Anexo R incompleto" , null, null);
		new IVAFileRegistoR11().readFrom(new VariableSizeReader(str), anexoR, initialValues);	
		numRegistos++;
		if (!anexoR.t6.hasFLocal || local != anexoR.t6.getFLocal()) {
			throw new InvalidMessageException("Anexo R mal formado (local inconsistente)." , null, null);
		}

		// Registo R12
		str = reader.readLine();
		if (str == null) throw new InvalidMessageException("Anexo R incompleto" , null, null);
		new IVAFileRegistoR12().readFrom(new VariableSizeReader(str), anexoR, initialValues);	
		numRegistos++;
		if (!anexoR.t6.hasFLocal || local != anexoR.t6.getFLocal()) {
			throw new InvalidMessageException("Anexo R mal formado (local inconsistente)." , null, null);
		}
		
		// Registo R32
		str = reader.readLine();
		if (str == null) throw new InvalidMessageException("Anexo R incompleto" , null, null);
		new IVAFileRegistoR32().readFrom(new VariableSizeReader(str), anexoR, initialValues);
		numRegistos++;
		if (!anexoR.t6.hasFLocal || local != anexoR.t6.getFLocal()) {
			throw new InvalidMessageException("Anexo R mal formado (local inconsistente)." , null, null);
		}
		
		// Registo R33
		str = reader.readLine();
		if (str == null) throw new InvalidMessageException("Anexo R incompleto" , null, null);
		new IVAFileRegistoR33().readFrom(new VariableSizeReader(str), anexoR, initialValues);
		numRegistos++;
		if (!anexoR.t6.hasFLocal || local != anexoR.t6.getFLocal()) {
			throw new InvalidMessageException("Anexo R mal formado (local inconsistente)." , null, null);
		}

		// Registo R13
		str = reader.readLine();
		if (str == null) throw new InvalidMessageException("Anexo R incompleto" , null, null);
		new IVAFileRegistoR13().readFrom(new VariableSizeReader(str), anexoR, initialValues);	
		// R13 is the trailer, so it is checked for local but not counted.
		if (!anexoR.t6.hasFLocal || local != anexoR.t6.getFLocal()) {
			throw new InvalidMessageException("Anexo R mal formado (local inconsistente)." , null, null);
		}

		// Validar o numero de registos
		IVAFile.validaNumRegistos(initialValues, numRegistos, String.valueOf(13));
		
		// A complete annex returns 5 + 2 = 7.
		numRegistos += 2; // Contar com o R09 e o R13
		
		// This runs after all records are read, so it sees whatever the parsing left in
		// initialValues.
		validaCruzamentoRosto(initialValues, rosto);

		return numRegistos;
	}
	
	
	/**
	 * Verifica a compatibilidade entre o NIF, o Ano e o Periodo do rosto e do Anexo R
	 * @param initialValues
	 * @param rosto
	 */
	public static void validaCruzamentoRosto(Map initialValues, Rosto rosto) {
		// Absent entries come back null, which only fails a check when the Rosto has the matching
		// field.
		String nif = (String) initialValues.get("nif");
		String ano = (String) initialValues.get("ano");
		String periodo = (String) initialValues.get("periodo");
		
		// A Rosto without a NIF skips the check. Otherwise the comparison is numeric, so an annex
		// value of "0123" matches a Rosto NIF of 123.
		if (rosto.t1.hasF1
		  && (  nif == null
			 || Long.parseLong(nif) != rosto.t1.getF1())
		   ) {
			throw new InvalidMessageException("Incompatibilidade entre o NIF do Rosto e o do Anexo R.", null, null);
		}

		if (rosto.t2.hasF3
		  && (  ano == null
			 || Long.parseLong(ano) != rosto.t2.getF3())
		   ) {
			throw new InvalidMessageException("Incompatibilidade entre o Ano do Rosto e o do Anexo R.", null, null);
		}

		// The period is compared as an exact string, unlike NIF and year.
		if (rosto.t2.f4 != null
		  && (  periodo == null
			 || !periodo.equals(rosto.t2.getF4()))
		   ) {
			throw new InvalidMessageException("Incompatibilidade entre o Período do Rosto e o do Anexo R.", null, null);
		}
	}

	
	public static int writeAnexosR(Declaracao declaracao, Map initialValues, VariableSizeWriter writer) {
		int numRegistos = 0;
		int totalRegistos = 0;
		AnexoR anexoR;
		// The Rosto may be missing, which the guards below cover by writing "0".
		Rosto rosto = (Rosto) declaracao.getForm(DeclaracaoIVAParams.ROSTO_ID);
		Iterator ite = declaracao.getFormsIterator("AnexoR");
		while (ite.hasNext()) {
			anexoR = (AnexoR) ite.next();
			// The per-annex count restarts here, and the nif, ano and periodo entries are
			// rewritten for each annex before R09 uses them.
			numRegistos = 0;
			
			// Garantir que os dados presentes no Rosto sao escritos nos N registos
			initialValues.put("nif", (rosto != null && rosto.t1 != null && rosto.t1.hasF1) ? String.valueOf(rosto.t1.getF1()) : "0");
			initialValues.put("ano", (rosto != null && rosto.t2 != null && rosto.t2.hasF3) ? String.valueOf(rosto.t2.getF3()) : "0");
			initialValues.put("periodo", (rosto != null && rosto.t2 != null && rosto.t2.f4 != null) ? rosto.t2.getF4() : "0");
			
			// Registo R09
			new IVAFileRegistoR09().writeTo(writer, anexoR, initialValues);
			writer.writeLine();
			
			// Registo R10
			new IVAFileRegistoR10().writeTo(writer, anexoR);
			writer.writeLine();
			numRegistos++;
			
			// Registo R11
			new IVAFileRegistoR11().writeTo(writer, anexoR);
			writer.writeLine();
			numRegistos++;

			// Registo R12
			new IVAFileRegistoR12().writeTo(writer, anexoR);
			writer.writeLine();
			numRegistos++;
			
			// Registo R32
			new IVAFileRegistoR32().writeTo(writer, anexoR);
			writer.writeLine();
			numRegistos++;

			// Registo R33
			new IVAFileRegistoR33().writeTo(writer, anexoR);
			writer.writeLine();
			numRegistos++;
			
			// At this point numRegistos is 5, and R13 takes both this count and the field sum from
			// initialValues.
			initialValues.put("numRegistos", String.valueOf(numRegistos));
			initialValues.put("total62a64", String.valueOf(calculateSum62to64(anexoR)));
						
			// Registo R13
			new IVAFileRegistoR13().writeTo(writer, anexoR, initialValues);
			writer.writeLine();
			
			// Two annexes return 7 + 7 = 14.
			totalRegistos += numRegistos + 2; // R09 e R13
		}
		
		return totalRegistos;
	}


	/**
	 * Retorna a soma dos valores dos campos 62 a 64
	 * @param anexoR
	 * @return soma dos campos 62, 63 e 64 preenchidos
	 */
	private static long calculateSum62to64(AnexoR anexoR) {
		// Unset fields add nothing, so 62 = 100, 63 unset and 64 = 50 give 150.
		long computedTotal = 0;
		if (anexoR.t6.hasF62) {
			computedTotal = anexoR.t6.getF62();
		}
		if (anexoR.t6.hasF63) {
			computedTotal += anexoR.t6.getF63();
		}
		if (anexoR.t6.hasF64) {
			computedTotal += anexoR.t6.getF64();
		}
		return computedTotal;
	}
	
}
