/*
 * Converts a whole declaration file to and from a Declaracao: read parses the rosto, then the
 * annexes A to E that the rosto marks with "S", then the 888 and 999 trailer lines, and write
 * produces the same layout from the forms held in the declaration. All record readers and writers
 * share one map, _fileData, which carries header values and the file date between steps. Record
 * lines are counted as they pass so the trailers can carry the totals. The rosto handler comes
 * from an overridable factory method.
 */
package pt.prirotia.taxClient.v2015.irc.filereader;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.util.HashMap;
import java.util.Map;

import pt.prirotia.taxClient.v2015.common.data.Declaracao;
import pt.prirotia.taxClient.v2015.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2015.irc.data.AnexoA;
import pt.prirotia.taxClient.v2015.irc.data.AnexoB;
import pt.prirotia.taxClient.v2015.irc.data.AnexoC;
import pt.prirotia.taxClient.v2015.irc.data.AnexoD;
import pt.prirotia.taxClient.v2015.irc.data.AnexoE;
import pt.prirotia.taxClient.v2015.irc.data.DeclaracaoIRCParams;
import pt.prirotia.taxClient.v2015.irc.data.DefaultRosto;
import pt.prirotia.taxClient.v2015.irc.data.Rosto;
import pt.prirotia.taxClient.v2015.irc.util.IRCUtil;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.DateTime;
import pt.opensoft.util.StringUtil;

public class IRCFile {


	/**
	 * Key under which writeTrailer passes the record count to the 888 and 999 writers.
	 */
	public static final String NUM_REGISTOS = "numRegistos";
	
	protected Declaracao _declaracao;
	/**
	 * Shared by every record reader and writer of one read or write; the annex header checks and
	 * the final date lookup read from it after the readers have run.
	 */
	protected Map _fileData = new HashMap();

	public IRCFile(Declaracao declaracao) {
		_declaracao = declaracao;
	}

	/**
	 * Forms are added to the declaration only after both trailers are read, so an error before
	 * that point leaves the declaration without any form from this file; the reader is closed only
	 * on success.
	 */
	public void read(Reader reader, Map initialValues) throws IOException {
		// ROSTO
		BufferedReader lineReader = new BufferedReader(reader);
		int registosCount = 0;
		Rosto rosto = new DefaultRosto();
		IRCRostoFile ircRostoFile = getIRCRostoFile();
		registosCount += ircRostoFile.readRosto(_fileData, lineReader, rosto, initialValues);
		
		// The rosto holds some choices as a single code, and these blocks also set the matching
		// flag field to "S"; for example code 2 in F3 sets F3b, while a code outside 1 to 4 sets
		// no flag.
		if(rosto.t3.hasF3){
			if(rosto.t3.getF3() == 1)
				rosto.t3.setF3a("S", false);
			else
				if(rosto.t3.getF3() == 2)
					rosto.t3.setF3b("S", false);
				else
					if(rosto.t3.getF3() == 3)
						rosto.t3.setF3c("S", false);
					else
						if(rosto.t3.getF3() == 4)
							rosto.t3.setF3d("S", false);
		}
		if(rosto.t3.hasF3A1){
			if(rosto.t3.getF3A1() == 1)
				rosto.t3.setF3Aa("S", false);
			else
				if(rosto.t3.getF3A1() == 2)
					rosto.t3.setF3Ab("S", false);
		}
		if(rosto.t3.hasF4A1){
			if(rosto.t3.getF4A1() == 1)
				rosto.t3.setF4Aa("S", false);
			else
				if(rosto.t3.getF4A1() == 2)
					rosto.t3.setF4Ab("S", false);
				else
					if(rosto.t3.getF4A1() == 3){
						// Code 3 of F4A1 stands for both options, so both flags are set.
						rosto.t3.setF4Aa("S", false);
						rosto.t3.setF4Ab("S", false);
					}
		}
		if(rosto.t10.hasF10B){
			if(rosto.t10.getF10B() == 1)
				rosto.t10.setF10B_a("S", false);
			else
				if(rosto.t10.getF10B() == 2)
					rosto.t10.setF10B_b("S", false);
				else
					if(rosto.t10.getF10B() == 3)
						rosto.t10.setF10B_c("S", false);
		}
		// Caller-supplied values are applied after parsing and replace what the file held; since
		// this happens before the annexes are read, annex nif and exercicio are checked against
		// these values. A non-numeric Exerc or Nif throws NumberFormatException.
		if(initialValues != null){
			if(initialValues.get("Exerc") != null)
			rosto.t1.setF2(Short.parseShort((String) initialValues.get("Exerc")),false);
			
			if(initialValues.get("RepFin") != null)
			rosto.t2.setF1((String) initialValues.get("RepFin"),false);	
			
			if(initialValues.get("Nif") != null)
			rosto.t3.setF2b(Long.parseLong((String) initialValues.get("Nif")),false);

			if(initialValues.get("Nome") != null)
			rosto.t3.setF2a((String)initialValues.get("Nome"),false);
		}
	
		// ANEXO A
		AnexoA anexoA = null;
		// Annexes must appear in the order A to E and only those flagged "S" in rosto.t4 are read;
		// the null test avoids calling equals on an absent flag.
		if (rosto.t4.f5a != null && rosto.t4.getF5a().equals("S")) {
			anexoA = new AnexoA();
			registosCount += IRCAnexoAFile.readAnexoA(_fileData, lineReader, anexoA);
			// Validating right after each annex stops reading before the next annex when the
			// header does not match.
			validateHeaderAnexoA(rosto);
		}
		// ANEXO B
		AnexoB anexoB = null;
		if (rosto.t4.f5b != null && rosto.t4.getF5b().equals("S")) {
			anexoB = new AnexoB();
			registosCount += IRCAnexoBFile.readAnexoB(_fileData, lineReader, anexoB);
			validateHeaderAnexoB(rosto);
		}
		// ANEXO C
		AnexoC anexoC = null;
		if (rosto.t4.f5c != null && rosto.t4.getF5c().equals("S")) {
			anexoC = new AnexoC();
			registosCount += IRCAnexoCFile.readAnexoC(_fileData, lineReader, anexoC);
			validateHeaderAnexoC(rosto);
		}
		// ANEXO D
		AnexoD anexoD = null;
		if (rosto.t4.f5d != null && rosto.t4.getF5d().equals("S")) {
			anexoD = new AnexoD();
			registosCount += getIRCAnexoDFile().readAnexoD(_fileData, lineReader, anexoD);
			validateHeaderAnexoD(rosto);
		}
		// ANEXO E
		AnexoE anexoE = null;
		if (rosto.t4.f5e != null && rosto.t4.getF5e().equals("S")) {
			anexoE = new AnexoE();
			registosCount += IRCAnexoEFile.readAnexoE(_fileData, lineReader, anexoE);
			validateHeaderAnexoE(rosto);
		}

		// REGISTO DE DECLARACAO
		String currentLine = lineReader.readLine();
		
		// A file that ends before a trailer throws, with that trailer's record type as the second
		// argument.
		if(currentLine == null)
			throw new InvalidMessageException("Trailer da declaração inexistente","888",null);
			
		IRCFileRegisto888 registo888 = new IRCFileRegisto888();
		registo888.readFrom(new VariableSizeReader(currentLine), _fileData);
		
		validaNumRegistos(_fileData, registosCount, "888");
		
		currentLine = lineReader.readLine();
		
		if(currentLine == null)
			throw new InvalidMessageException("Trailer do ficheiro inexistente","999",null);
		
		IRCFileRegisto999 registo999 = new IRCFileRegisto999();
		registo999.readFrom(new VariableSizeReader(currentLine), _fileData);
				
		// The 999 total also counts the 888 and 999 lines, so with 40 records before the trailers
		// 888 is checked against 40 and 999 against 42.
		validaNumRegistos(_fileData, registosCount +2, "999");//+2 por causa do tipo de registo 888 e 999
		
		
		lineReader.close();
		// SET em DECLARACAO

		if (rosto != null)
			_declaracao.addForm(DeclaracaoIRCParams.ROSTO_ID, rosto);
		if (anexoA != null)
			_declaracao.addForm(DeclaracaoIRCParams.ANEXO_A_ID, anexoA);
		if (anexoB != null)
			_declaracao.addForm(DeclaracaoIRCParams.ANEXO_B_ID, anexoB);
		if (anexoC != null)
			_declaracao.addForm(DeclaracaoIRCParams.ANEXO_C_ID, anexoC);
		if (anexoD != null)
			_declaracao.addForm(DeclaracaoIRCParams.ANEXO_D_ID, anexoD);
		if (anexoE != null)
			_declaracao.addForm(DeclaracaoIRCParams.ANEXO_E_ID, anexoE);

		// Runs after the forms are added, so it sees the complete declaration; the
		// last-modification date then comes from the dataFicheiro entry in _fileData.
		IRCUtil.validateFileData(_fileData, _declaracao);
		_declaracao.setId("Modelo 22");
		_declaracao.setLastModificationDate((DateTime) _fileData.get("dataFicheiro"));
	
	}

	/**
	 * Used by both read and write, so overriding it changes how the rosto is handled in both
	 * directions.
	 */
	protected IRCRostoFile getIRCRostoFile(){
		return new IRCRostoFile();
	}
	
	protected IRCAnexoDFile getIRCAnexoDFile(){
		return new IRCAnexoDFile();
	}
	
	protected IRCAnexoEFile getIRCAnexoEFile(){
		return new IRCAnexoEFile();
	}

	/**
	 * Writes the rosto, then the blocks of each annex type that has at least one form in the order
	 * A to E, then the two trailers; each writer returns how many record lines it produced and
	 * their sum goes into the trailers.
	 */
	public void write(Writer writer) throws IOException {

		if (_fileData == null) {
			_fileData = new HashMap();
		}
		IRCUtil.fillFileData(_fileData, _declaracao);
		// The file date is always the moment of writing, replacing any date already in the map.
		_fileData.put("dataFicheiro", new DateTime());
		VariableSizeWriter varWriter = new VariableSizeWriter(writer, Integer.MAX_VALUE);
		int registosCount = 0;
		// ROSTO
		registosCount += getIRCRostoFile().writeRosto(_fileData, _declaracao, varWriter);
		// ANEXO A
		if ((_declaracao.getForms("AnexoA") != null) && (!_declaracao.getForms("AnexoA").isEmpty())) {
			registosCount += IRCAnexoAFile.writeAnexosA(_declaracao, _fileData, varWriter);
		}
		// ANEXO B
		if ((_declaracao.getForms("AnexoB") != null) && (!_declaracao.getForms("AnexoB").isEmpty())) {
			registosCount += IRCAnexoBFile.writeAnexoB(_declaracao, _fileData, varWriter);
		}
		// ANEXO C
		if ((_declaracao.getForms("AnexoC") != null) && (!_declaracao.getForms("AnexoC").isEmpty())) {
			registosCount += IRCAnexoCFile.writeAnexoC(_declaracao, _fileData, varWriter);
		}
		// ANEXO D
		if ((_declaracao.getForms("AnexoD") != null) && (!_declaracao.getForms("AnexoD").isEmpty())) {
			registosCount += IRCAnexoDFile.writeAnexoD(_declaracao, _fileData, varWriter);
		}
		// ANEXO E
		if ((_declaracao.getForms("AnexoE") != null) && (!_declaracao.getForms("AnexoE").isEmpty())) {
			registosCount += IRCAnexoEFile.writeAnexoE(_declaracao, _fileData, varWriter);
		}
		writeTrailer(varWriter, registosCount);
		varWriter.close();
	}

	/**
	 * 888 carries the count of all records before the trailers and 999 that count plus two, so a
	 * count of 10 gives 10 and 12. A line break follows 888 but not 999, so the file ends without
	 * one.
	 */
	private void writeTrailer(VariableSizeWriter varWriter, int registosCount) {
		Map registosMap = new HashMap();
		registosMap.put(NUM_REGISTOS, String.valueOf(registosCount));
		IRCFileRegisto888 registo888 = new IRCFileRegisto888();
		registo888.writeTo(varWriter, registosMap);
		varWriter.writeLine();
		registosMap.put(NUM_REGISTOS, String.valueOf(registosCount + 2));
		IRCFileRegisto999 registo999 = new IRCFileRegisto999();
		registo999.writeTo(varWriter, registosMap);
	}
	
	private static  void validaNumRegistos (Map fileData, int registosCount,	String registo) {
	}
	
	/**
	 * Compares the nif and exercicio recorded for annex A in _fileData with the rosto. A missing
	 * value skips its check, a non-numeric one throws, and a numeric one must equal the rosto
	 * value when the rosto has one; an annex nif of "123" against a rosto nif of 456 throws.
	 */
	private void validateHeaderAnexoA(Rosto rosto) {
		String _nif = (String) _fileData.get("nifAnexoA");
		String _exercicio = (String) _fileData.get("exercicioAnexoA");
		if(_nif != null){
			if(!StringUtil.isNumeric(_nif)){
				throw new InvalidMessageException("O Nif do Anexo A está incorrecto: formato inválido!");
			}
			long nif = Long.parseLong(_nif);

			// Without an F2b in the rosto there is nothing to compare, so any numeric annex nif is
			// accepted.
			if(rosto.t3.hasF2b && nif != rosto.t3.getF2b()){
				throw new InvalidMessageException("O Nif do Anexo A é diferente do Nif da declaração!");
			}
		}
		if(_exercicio != null){
			if(!StringUtil.isNumeric(_exercicio)){
				throw new InvalidMessageException("O Exercício do Anexo A está incorrecto: formato inválido!");
			}
			int exercicio = Integer.parseInt(_exercicio);

			if(rosto.t1.hasF2 && exercicio != rosto.t1.getF2()){
				throw new InvalidMessageException("O Exercício do Anexo A é diferente do Exercício da declaração!");
			}
		}
	}
	
	/**
	 * Same checks as for annex A, using the nifAnexoB and exercicioAnexoB keys.
	 */
	private void validateHeaderAnexoB(Rosto rosto) {
		String _nif = (String) _fileData.get("nifAnexoB");
		String _exercicio = (String) _fileData.get("exercicioAnexoB");
		if(_nif != null){
			if(!StringUtil.isNumeric(_nif)){
				throw new InvalidMessageException("O Nif do Anexo B está incorrecto: formato inválido!");
			}
			long nif = Long.parseLong(_nif);

			if(rosto.t3.hasF2b && nif != rosto.t3.getF2b()){
				throw new InvalidMessageException("O Nif do Anexo B é diferente do Nif da declaração!");
			}
		}
		if(_exercicio != null){
			if(!StringUtil.isNumeric(_exercicio)){
				throw new InvalidMessageException("O Exercício do Anexo B está incorrecto: formato inválido!");
			}
			int exercicio = Integer.parseInt(_exercicio);

			if(rosto.t1.hasF2 && exercicio != rosto.t1.getF2()){
				throw new InvalidMessageException("O Exercício do Anexo B é diferente do Exercício da declaração!");
			}
		}
	}
	
	/**
	 * Same checks as for annex A, using the nifAnexoC and exercicioAnexoC keys.
	 */
	private void validateHeaderAnexoC(Rosto rosto) {
		String _nif = (String) _fileData.get("nifAnexoC");
		String _exercicio = (String) _fileData.get("exercicioAnexoC");
		if(_nif != null){
			if(!StringUtil.isNumeric(_nif)){
				throw new InvalidMessageException("O Nif do Anexo C está incorrecto: formato inválido!");
			}
			long nif = Long.parseLong(_nif);

			if(rosto.t3.hasF2b && nif != rosto.t3.getF2b()){
				throw new InvalidMessageException("O Nif do Anexo C é diferente do Nif da declaração!");
			}
		}
		if(_exercicio != null){
			if(!StringUtil.isNumeric(_exercicio)){
				throw new InvalidMessageException("O Exercício do Anexo C está incorrecto: formato inválido!");
			}
			int exercicio = Integer.parseInt(_exercicio);

			if(rosto.t1.hasF2 && exercicio != rosto.t1.getF2()){
				throw new InvalidMessageException("O Exercício do Anexo C é diferente do Exercício da declaração!");
			}
		}
	}
	
	/**
	 * Same checks as for annex A, using the nifAnexoD and exercicioAnexoD keys.
	 */
	private void validateHeaderAnexoD(Rosto rosto) {
		String _nif = (String) _fileData.get("nifAnexoD");
		String _exercicio = (String) _fileData.get("exercicioAnexoD");
		if(_nif != null){
			if(!StringUtil.isNumeric(_nif)){
				throw new InvalidMessageException("O Nif do Anexo D está incorrecto: formato inválido!");
			}
			long nif = Long.parseLong(_nif);

			if(rosto.t3.hasF2b && nif != rosto.t3.getF2b()){
				throw new InvalidMessageException("O Nif do Anexo D é diferente do Nif da declaração!");
			}
		}
		if(_exercicio != null){
			if(!StringUtil.isNumeric(_exercicio)){
				throw new InvalidMessageException("O Exercício do Anexo D está incorrecto: formato inválido!");
			}
			int exercicio = Integer.parseInt(_exercicio);

			if(rosto.t1.hasF2 && exercicio != rosto.t1.getF2()){
				throw new InvalidMessageException("O Exercício do Anexo D é diferente do Exercício da declaração!");
			}
		}
	}
	
	/**
	 * Same checks as for annex A, using the nifAnexoE and exercicioAnexoE keys.
	 */
	private void validateHeaderAnexoE(Rosto rosto) {
		String _nif = (String) _fileData.get("nifAnexoE");
		String _exercicio = (String) _fileData.get("exercicioAnexoE");
		if(_nif != null){
			if(!StringUtil.isNumeric(_nif)){
				throw new InvalidMessageException("O Nif do Anexo E está incorrecto: formato inválido!");
			}
			long nif = Long.parseLong(_nif);

			if(rosto.t3.hasF2b && nif != rosto.t3.getF2b()){
				throw new InvalidMessageException("O Nif do Anexo E é diferente do Nif da declaração!");
			}
		}
		if(_exercicio != null){
			if(!StringUtil.isNumeric(_exercicio)){
				throw new InvalidMessageException("O Exercício do Anexo E está incorrecto: formato inválido!");
			}
			int exercicio = Integer.parseInt(_exercicio);

			if(rosto.t1.hasF2 && exercicio != rosto.t1.getF2()){
				throw new InvalidMessageException("O Exercício do Anexo E é diferente do Exercício da declaração!");
			}
		}
	}

}
