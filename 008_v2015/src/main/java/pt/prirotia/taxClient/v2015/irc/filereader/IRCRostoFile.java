/*
 * Reads and writes the Rosto part of an IRC declaration file, one record per line, with records
 * 001 to 099 in a fixed order. readRosto takes lines from a BufferedReader and passes each one to
 * the matching IRCFileRegistoNNN reader, together with the Rosto and the shared fileData map. It
 * then checks the detail-line counts and an aggregate sum against the totals held in fileData, and
 * can also compare key fields with values supplied for the declaration. writeRosto works the other
 * way from a Declaracao: it fills fileData with the annex keys, per-line numbers and totals that
 * later records and record 099 consume. Both methods return a line count and share the overridable
 * factories for records 002 and 003.
 */
package pt.prirotia.taxClient.v2015.irc.filereader;

import java.io.BufferedReader;
import java.io.IOException;
import java.util.Map;

import pt.prirotia.taxClient.v2015.common.data.Declaracao;
import pt.prirotia.taxClient.v2015.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2015.irc.data.AnexoA;
import pt.prirotia.taxClient.v2015.irc.data.AnexoB;
import pt.prirotia.taxClient.v2015.irc.data.AnexoC;
import pt.prirotia.taxClient.v2015.irc.data.AnexoD;
import pt.prirotia.taxClient.v2015.irc.data.AnexoE;
import pt.prirotia.taxClient.v2015.irc.data.DeclaracaoIRCParams;
import pt.prirotia.taxClient.v2015.irc.data.Rosto;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.StringUtil;

/**
 * Holds no state of its own, so one instance can read or write many files; all per-file state
 * lives in the fileData map that callers pass in.
 */
public class IRCRostoFile
{
	/**
	 * Key under which writeRosto stores the 1-based position of the current detail line before
	 * each repeating-record writer runs.
	 */
	public static final String NUM_LINHA = "numLinha";
	/**
	 * Key for the record count that writeRosto stores just before writing record 099.
	 */
	public static final String NUM_REGISTOS = "numRegistos";
	/**
	 * Keys for the expected detail-line totals. On read they are compared with the counts of
	 * records 023, 024, 025 and 026, in that order. On write they receive the sizes of the
	 * matching lists.
	 */
	public static final String TOTAL_LINHAS_DETALHE_22_20 = "totalLinhasDetalhe_22_20";
	public static final String TOTAL_LINHAS_DETALHE_22_21 = "totalLinhasDetalhe_22_21";
	public static final String TOTAL_LINHAS_DETALHE_22_22 = "totalLinhasDetalhe_22_22";
	public static final String TOTAL_LINHAS_DETALHE_22_23 = "totalLinhasDetalhe_22_23";
	/**
	 * Key for the signed sum of the five intercalary amounts that both validateSomasIntercalares
	 * and writeRosto compute.
	 */
	public static final String TOTAL_SOMAS_INTERCALARES = "totalSomasIntercalares";
	/**
	 * Keys that writeRosto fills with the same value, the Rosto's F2b or 0, once for each annex
	 * letter A to E.
	 */
	public static final String NIF_ANEXO_A = "nifAnexoA";
	public static final String NIF_ANEXO_B = "nifAnexoB";
	public static final String NIF_ANEXO_C = "nifAnexoC";
	public static final String NIF_ANEXO_D = "nifAnexoD";
	public static final String NIF_ANEXO_E = "nifAnexoE";
	/**
	 * Keys that writeRosto fills with the Rosto's F2 or 0, once for each annex letter A to E.
	 */
	public static final String EXERCICIO_ANEXO_A = "exercicioAnexoA";
	public static final String EXERCICIO_ANEXO_B = "exercicioAnexoB";
	public static final String EXERCICIO_ANEXO_C = "exercicioAnexoC";
	public static final String EXERCICIO_ANEXO_D = "exercicioAnexoD";
	public static final String EXERCICIO_ANEXO_E = "exercicioAnexoE";

	/*
	 * @param	Map 				fileData, dados de controlo do ficheiro
	 * @param	BufferedReader 		lineReader, leitor do ficheiro
	 * @param	Rosto 				rosto, irá ter a copia dos dados existentes no ficheiro
	 * @param	Map 				initialValues, valores da declaração, para validação do rosto
	 * 
	 * @return	int					numero de linhas lidas
	 * 
	 * */
	public int readRosto(Map fileData, BufferedReader lineReader, Rosto rosto, Map initialValues) throws IOException
	{
		// Começar a processar o ficheiro
		String currentLine = lineReader.readLine();
		// An empty stream is rejected before any record reader runs. Every later missing line
		// raises "Registo rosto incompleto" instead.
		if (currentLine == null) throw new InvalidMessageException("Registo rosto vazio", null, null);

		// Record 001 reads only into fileData and never touches the Rosto.
		IRCFileRegisto001 ircFileReg01 = new IRCFileRegisto001();
		ircFileReg01.readFrom(new VariableSizeReader(currentLine), fileData);
		
		currentLine = lineReader.readLine();
		if (currentLine == null) throw new InvalidMessageException("Registo rosto incompleto", null, null);
	
		// Records 002 and 003 come from the protected factories, so a subclass's readers are used
		// here and in writeRosto alike.
		getIRCFileRegisto002().readFrom(new VariableSizeReader(currentLine), rosto, fileData);

		currentLine = lineReader.readLine();
		if (currentLine == null) throw new InvalidMessageException("Registo rosto incompleto", null, null);
	
		getIRCFileRegisto003().readFrom(new VariableSizeReader(currentLine), rosto, fileData);
		
		currentLine = lineReader.readLine();
		if (currentLine == null) throw new InvalidMessageException("Registo rosto incompleto", null, null);

		// Records 004 to 022 are mandatory single lines read strictly in sequence. Each step
		// consumes exactly one line, so a missing line at any point ends the read with an
		// exception.
		IRCFileRegisto004 ircFileReg04 = new IRCFileRegisto004();
		ircFileReg04.readFrom(new VariableSizeReader(currentLine), rosto, fileData);
	
		currentLine = lineReader.readLine();
		if (currentLine == null) throw new InvalidMessageException("Registo rosto incompleto", null, null);

		IRCFileRegisto005 ircFileReg05 = new IRCFileRegisto005();
		ircFileReg05.readFrom(new VariableSizeReader(currentLine), rosto, fileData);
	
		currentLine = lineReader.readLine();
		if (currentLine == null) throw new InvalidMessageException("Registo rosto incompleto", null, null);
	
		IRCFileRegisto006 ircFileReg06 = new IRCFileRegisto006();
		ircFileReg06.readFrom(new VariableSizeReader(currentLine), rosto, fileData);
	
		currentLine = lineReader.readLine();
		if (currentLine == null) throw new InvalidMessageException("Registo rosto incompleto", null, null);
	
		IRCFileRegisto007 ircFileReg07 = new IRCFileRegisto007();
		ircFileReg07.readFrom(new VariableSizeReader(currentLine), rosto, fileData);
	
		currentLine = lineReader.readLine();
		if (currentLine == null) throw new InvalidMessageException("Registo rosto incompleto", null, null);
	
		IRCFileRegisto008 ircFileReg08 = new IRCFileRegisto008();
		ircFileReg08.readFrom(new VariableSizeReader(currentLine), rosto, fileData);
	
		currentLine = lineReader.readLine();
		if (currentLine == null) throw new InvalidMessageException("Registo rosto incompleto", null, null);
	
		IRCFileRegisto009 ircFileReg09 = new IRCFileRegisto009();
		ircFileReg09.readFrom(new VariableSizeReader(currentLine), rosto, fileData);
	
		currentLine = lineReader.readLine();
		if (currentLine == null) throw new InvalidMessageException("Registo rosto incompleto", null, null);
	
		IRCFileRegisto010 ircFileReg10 = new IRCFileRegisto010();
		ircFileReg10.readFrom(new VariableSizeReader(currentLine), rosto, fileData);
	
		currentLine = lineReader.readLine();
		if (currentLine == null) throw new InvalidMessageException("Registo rosto incompleto", null, null);
	
		IRCFileRegisto011 ircFileReg11 = new IRCFileRegisto011();
		ircFileReg11.readFrom(new VariableSizeReader(currentLine), rosto, fileData);
	
		currentLine = lineReader.readLine();
		if (currentLine == null) throw new InvalidMessageException("Registo rosto incompleto", null, null);
	
		IRCFileRegisto012 ircFileReg12 = new IRCFileRegisto012();
		ircFileReg12.readFrom(new VariableSizeReader(currentLine), rosto, fileData);
	
		currentLine = lineReader.readLine();
		if (currentLine == null) throw new InvalidMessageException("Registo rosto incompleto", null, null);
	
		IRCFileRegisto013 ircFileReg13 = new IRCFileRegisto013();
		ircFileReg13.readFrom(new VariableSizeReader(currentLine), rosto, fileData);
	
		currentLine = lineReader.readLine();
		if (currentLine == null) throw new InvalidMessageException("Registo rosto incompleto", null, null);
	
		IRCFileRegisto014 ircFileReg14 = new IRCFileRegisto014();
		ircFileReg14.readFrom(new VariableSizeReader(currentLine), rosto, fileData);
	
		currentLine = lineReader.readLine();
		if (currentLine == null) throw new InvalidMessageException("Registo rosto incompleto", null, null);
	
		IRCFileRegisto015 ircFileReg15 = new IRCFileRegisto015();
		ircFileReg15.readFrom(new VariableSizeReader(currentLine), rosto, fileData);
	
		currentLine = lineReader.readLine();
		if (currentLine == null) throw new InvalidMessageException("Registo rosto incompleto", null, null);
	
		IRCFileRegisto016 ircFileReg16 = new IRCFileRegisto016();
		ircFileReg16.readFrom(new VariableSizeReader(currentLine), rosto, fileData);
	
		currentLine = lineReader.readLine();
		if (currentLine == null) throw new InvalidMessageException("Registo rosto incompleto", null, null);
	
		IRCFileRegisto017 ircFileReg17 = new IRCFileRegisto017();
		ircFileReg17.readFrom(new VariableSizeReader(currentLine), rosto, fileData);
	
		currentLine = lineReader.readLine();
		if (currentLine == null) throw new InvalidMessageException("Registo rosto incompleto", null, null);
	
		IRCFileRegisto018 ircFileReg18 = new IRCFileRegisto018();
		ircFileReg18.readFrom(new VariableSizeReader(currentLine), rosto, fileData);
	
		currentLine = lineReader.readLine();
		if (currentLine == null) throw new InvalidMessageException("Registo rosto incompleto", null, null);
	
		IRCFileRegisto019 ircFileReg19 = new IRCFileRegisto019();
		ircFileReg19.readFrom(new VariableSizeReader(currentLine), rosto, fileData);
	
		currentLine = lineReader.readLine();
		if (currentLine == null) throw new InvalidMessageException("Registo rosto incompleto", null, null);
	
		IRCFileRegisto020 ircFileReg20 = new IRCFileRegisto020();
		ircFileReg20.readFrom(new VariableSizeReader(currentLine), rosto, fileData);
	
		currentLine = lineReader.readLine();
		if (currentLine == null) throw new InvalidMessageException("Registo rosto incompleto", null, null);
	
		IRCFileRegisto021 ircFileReg21 = new IRCFileRegisto021();
		ircFileReg21.readFrom(new VariableSizeReader(currentLine), rosto, fileData);
	
		currentLine = lineReader.readLine();
		if (currentLine == null) throw new InvalidMessageException("Registo rosto incompleto", null, null);
	
		IRCFileRegisto022 ircFileReg22 = new IRCFileRegisto022();
		ircFileReg22.readFrom(new VariableSizeReader(currentLine), rosto, fileData);
		
		// From here on, lines are read one step ahead. Each repeating section stops at the first
		// line without its prefix, and that line is passed on to the next section rather than read
		// again.
		int i23 = 0;
		currentLine = lineReader.readLine();
		if (currentLine == null) throw new InvalidMessageException("Registo rosto incompleto", null, null);

		// Zero or more records start with "023". The counter doubles as the zero-based index given
		// to each reader. For example, two such lines give indexes 0 and 1 and leave i23 at 2 for
		// the count check.
		while (currentLine.startsWith("023"))
		{
			IRCFileRegisto023 ircFileReg23 = new IRCFileRegisto023(i23);
			ircFileReg23.readFrom(new VariableSizeReader(currentLine), rosto, fileData);
			
			currentLine = lineReader.readLine();
			if (currentLine == null) throw new InvalidMessageException("Registo rosto incompleto", null, null);
			
			i23++;
		}

		// Record 024 lines follow in the same way. If no 023 line was present, the line tested
		// here is the one read just before the 023 loop.
		int i24 = 0;
		
		while (currentLine.startsWith("024"))
		{
			IRCFileRegisto024 ircFileReg24 = new IRCFileRegisto024(i24);
			ircFileReg24.readFrom(new VariableSizeReader(currentLine), rosto, fileData);

			currentLine = lineReader.readLine();
			if (currentLine == null) throw new InvalidMessageException("Registo rosto incompleto", null, null);
			
			i24++;
		}
	
		int i25 = 0;
		
		while (currentLine.startsWith("025"))
		{
			IRCFileRegisto025 ircFileReg25 = new IRCFileRegisto025(i25);
			ircFileReg25.readFrom(new VariableSizeReader(currentLine), rosto, fileData);
	
			currentLine = lineReader.readLine();
			if (currentLine == null) throw new InvalidMessageException("Registo rosto incompleto", null, null);
			
			i25++;
		}
	
		int i26 = 0;
		
		while (currentLine.startsWith("026"))
		{
			IRCFileRegisto026 ircFileReg26 = new IRCFileRegisto026(i26);
			ircFileReg26.readFrom(new VariableSizeReader(currentLine), rosto, fileData);
	
			currentLine = lineReader.readLine();
			if (currentLine == null) throw new InvalidMessageException("Registo rosto incompleto", null, null);
			
			i26++;
		}
	
		// The loops above already reject a null line, so this test cannot fail when it is reached.
		if (currentLine == null) throw new InvalidMessageException("Registo rosto incompleto", null, null);
		
		// Record 027 is read from the line that ended the 026 loop; no new line is fetched for it.
		IRCFileRegisto027 ircFileReg27 = new IRCFileRegisto027();
		ircFileReg27.readFrom(new VariableSizeReader(currentLine), rosto, fileData);
	
		currentLine = lineReader.readLine();
		if (currentLine == null) throw new InvalidMessageException("Registo rosto incompleto", null, null);
	
		// Record 028 is the last fixed record before the 029 detail lines, and the line after it
		// is fetched for the 029 loop.
		IRCFileRegisto028 ircFileReg28 = new IRCFileRegisto028();
		ircFileReg28.readFrom(new VariableSizeReader(currentLine), rosto, fileData);
	
		currentLine = lineReader.readLine();
		if (currentLine == null) throw new InvalidMessageException("Registo rosto incompleto", null, null);
		
		int i29 = 0;
		// Record 029 lines are indexed from zero like the other repeating sections. Their count is
		// not checked against fileData.
		while (currentLine.startsWith("029"))
		{
			IRCFileRegisto029 ircFileReg29 = new IRCFileRegisto029(i29);
			ircFileReg29.readFrom(new VariableSizeReader(currentLine), rosto, fileData);
			
			currentLine = lineReader.readLine();	
			if (currentLine == null) throw new InvalidMessageException("Registo rosto incompleto", null, null);
				
			i29++;
		}
	
		if (currentLine == null) throw new InvalidMessageException("Registo rosto incompleto", null, null);
	
		// Record 030 uses the line that ended the 029 loop, which is the same look-ahead pattern
		// as record 027.
		IRCFileRegisto030 ircFileReg30 = new IRCFileRegisto030();
		ircFileReg30.readFrom(new VariableSizeReader(currentLine), rosto, fileData);
	
		currentLine = lineReader.readLine();
		if (currentLine == null) throw new InvalidMessageException("Registo rosto incompleto", null, null);
		
		int i31 = 0;
		
		// Record 031 lines repeat until a line without the "031" prefix appears. That line must
		// exist, or the read fails before record 099 is reached.
		while (currentLine.startsWith("031"))
		{
			IRCFileRegisto031 ircFileReg31 = new IRCFileRegisto031(i31);
			ircFileReg31.readFrom(new VariableSizeReader(currentLine), rosto, fileData);
			
			currentLine = lineReader.readLine();
			if (currentLine == null) throw new InvalidMessageException("Registo rosto incompleto", null, null);
				
			i31++;
		}
		
		// Record 099 is read from whatever line ended the 031 loop. This method does not check its
		// prefix, so any validation of it happens in the record reader.
		IRCFileRegisto099 ircFileReg99 = new IRCFileRegisto099();
		ircFileReg99.readFrom(new VariableSizeReader(currentLine), fileData);
		
		// The checks run only after every record, including 099, has been given fileData. Each
		// compares a counted section with its total in fileData and throws on the first mismatch.
		validateLinhasDetalhe_22_13(i23, fileData);
		validateLinhasDetalhe_22_14(i24, fileData);
		validateLinhasDetalhe_22_15(i25, fileData);
		validateLinhasDetalhe_22_16(i26, fileData);
		// Uses the amounts already loaded into the Rosto by the earlier readers, so it must come
		// after them.
		validateSomasIntercalares(rosto, fileData);
		
		// A null initialValues skips the comparison with the declaration's own fields entirely.
		if(initialValues != null)
		{
			validateInitialValues(rosto, initialValues);
		}
		// Adds the 19 fixed records from 004 to 022, records 027, 028 and 030, the counted 023 to
		// 026, 029 and 031 lines, and 2 more lines. For example, with one 023 line and no other
		// detail lines the result is 19 + 3 + 1 + 2 = 25.
		return 19 + 3 + i23 + i24 + i25 + i26 + i29 + i31 +2;
	}

	/**
	 * Each check runs only when the initial value is present and the Rosto field is set, and the
	 * first mismatch throws. Numeric values are parsed from strings, so a non-numeric "Exerc" or
	 * "Nif" raises NumberFormatException.
	 */
	private static void validateInitialValues(Rosto rosto, Map initialValues)
	{
		// Validar se o Ano de exercício indicado coincidem
		if(initialValues.get("Exerc") != null && rosto.t1.hasF2 && rosto.t1.getF2() != Short.parseShort((String) initialValues.get("Exerc")))
		{
			throw new InvalidMessageException("O ano do exercício existente no ficheiro ("+rosto.t1.getF2()+") não corresponde ao ano do exercício da declaração ("+initialValues.get("Exerc")+")");
		}
		
		// Validar se a Repartição de Finanças coincidem
		if(initialValues.get("RepFin") != null && rosto.t2.f1 != null && !rosto.t2.f1.equals(initialValues.get("RepFin")))
		{
			throw new InvalidMessageException("A Repartição de Finanças existente no ficheiro ("+rosto.t2.getF1()+") não corresponde à Repartição de Finanças da declaração ("+initialValues.get("RepFin")+")");
		}
		
		// Validar se o NIPC do Sujeito passivo coincidem
		if(initialValues.get("Nif") != null && rosto.t3.hasF2b && rosto.t3.getF2b() != Long.parseLong((String) initialValues.get("Nif")))
		{
			throw new InvalidMessageException("O NIPC do Sujeito Passivo existente no ficheiro ("+rosto.t3.getF2b()+") não corresponde ao NIPC do Sujeito Passivo da declaração ("+initialValues.get("Nif")+")");
		}
		
		// Validar se a indicação sujeito passivo não residente sem estabelecimento
		if(initialValues.get("SPNaoResidSemEstab") != null && rosto.t3.hasF3 && (( rosto.t3.getF3() != 4 && Boolean.valueOf((String)initialValues.get("SPNaoResidSemEstab")) ) || ( rosto.t3.getF3() == 4 && !Boolean.valueOf((String)initialValues.get("SPNaoResidSemEstab")) )))
		{
			throw new InvalidMessageException("A indicação de tipo de sujeito passivo existente no ficheiro ("+rosto.t3.getF3()+") não corresponde ao indicado na declaração "+(Boolean.valueOf((String)initialValues.get("SPNaoResidSemEstab"))?"(4)":""));
		}
		
		// Validar se a entidade pertence a um grupo
		if(initialValues.get("declGrupo") != null && rosto.t4.f4a != null && (( rosto.t4.f4a.equals("S") && !Boolean.valueOf((String) initialValues.get("declGrupo")))||( rosto.t4.f4a.equals("N") && Boolean.valueOf((String) initialValues.get("declGrupo")) ) ))
		{
			throw new InvalidMessageException("A indicação de declaração de grupo do ficheiro ("+(Boolean.valueOf((String) initialValues.get("declGrupo"))?"S":"N")+") não corresponde ao indicado na declaração ("+rosto.t4.f4a+")");
		}
		
		// Validar se a entidade tinha enquadramento antes das alterações 
		if(initialValues.get("PETantesAlt") != null && rosto.t4.f4d != null && (( rosto.t4.f4d.equals("S") && !Boolean.valueOf((String) initialValues.get("PETantesAlt")))||( rosto.t4.f4d.equals("N") && Boolean.valueOf((String) initialValues.get("PETantesAlt")) ) ))
		{
			throw new InvalidMessageException("A indicação de PET antes da alteração ("+(Boolean.valueOf((String) initialValues.get("PETantesAlt"))?"S":"N")+") não corresponde ao indicado na declaração ("+rosto.t4.f4d+")");
		}
		
		// Validar se a entidade tem enquadramento depois das alterações 
		if(initialValues.get("PETaposAlt") != null && rosto.t4.f4e != null && (( rosto.t4.f4e.equals("S") && !Boolean.valueOf((String) initialValues.get("PETaposAlt")))||( rosto.t4.f4e.equals("N") && Boolean.valueOf((String) initialValues.get("PETaposAlt")) ) ))
		{
			throw new InvalidMessageException("A indicação de PET após a alteração ("+(Boolean.valueOf((String) initialValues.get("PETaposAlt"))?"S":"N")+") não corresponde ao indicado na declaração ("+rosto.t4.f4e+")");
		}
	}

	/**
	 * Compares the number of record 023 lines read with the total stored under
	 * TOTAL_LINHAS_DETALHE_22_20. A non-numeric total is reported before parsing, so
	 * Integer.parseInt only sees values that StringUtil.isNumeric accepted.
	 */
	private static void validateLinhasDetalhe_22_13(int linhasDetalhe, Map fileData)
	{
		String _linhas = (String)fileData.get(TOTAL_LINHAS_DETALHE_22_20);
		if (!StringUtil.isNumeric(_linhas)) throw new InvalidMessageException("O campo é não numérico: (" + _linhas + ")", "099", TOTAL_LINHAS_DETALHE_22_20);

		int linhas = Integer.parseInt(_linhas);

		// Passes "099" and the key name to the exception along with the message, for example "O
		// campo está incorrecto (3!=2)" when the total is 3 but two lines were read.
		if (linhas != linhasDetalhe) throw new InvalidMessageException("O campo está incorrecto (" + _linhas + "!=" + linhasDetalhe + ")", "099", TOTAL_LINHAS_DETALHE_22_20);
	}

	/**
	 * Compares the number of record 024 lines with TOTAL_LINHAS_DETALHE_22_21, using the same
	 * numeric check and mismatch error.
	 */
	private static void validateLinhasDetalhe_22_14(int linhasDetalhe, Map fileData)
	{
		String _linhas = (String)fileData.get(TOTAL_LINHAS_DETALHE_22_21);
		if (!StringUtil.isNumeric(_linhas)) throw new InvalidMessageException("O campo é não numérico: (" + _linhas + ")", "099", TOTAL_LINHAS_DETALHE_22_21);

		int linhas = Integer.parseInt(_linhas);

		if (linhas != linhasDetalhe) throw new InvalidMessageException("O campo está incorrecto (" + _linhas + "!=" + linhasDetalhe + ")", "099", TOTAL_LINHAS_DETALHE_22_21);
	}

	/**
	 * Compares the number of record 025 lines with TOTAL_LINHAS_DETALHE_22_22.
	 */
	private static void validateLinhasDetalhe_22_15(int linhasDetalhe, Map fileData)
	{
		String _linhas = (String)fileData.get(TOTAL_LINHAS_DETALHE_22_22);
		if (!StringUtil.isNumeric(_linhas)) throw new InvalidMessageException("O campo é não numérico: (" + _linhas + ")", "099", TOTAL_LINHAS_DETALHE_22_22);

		int linhas = Integer.parseInt(_linhas);

		if (linhas != linhasDetalhe) throw new InvalidMessageException("O campo está incorrecto (" + _linhas + "!=" + linhasDetalhe + ")", "099", TOTAL_LINHAS_DETALHE_22_22);
	}

	/**
	 * Compares the number of record 026 lines with TOTAL_LINHAS_DETALHE_22_23.
	 */
	private static void validateLinhasDetalhe_22_16(int linhasDetalhe, Map fileData)
	{
		String _linhas = (String)fileData.get(TOTAL_LINHAS_DETALHE_22_23);
		if (!StringUtil.isNumeric(_linhas)) throw new InvalidMessageException("O campo é não numérico: (" + _linhas + ")", "099", TOTAL_LINHAS_DETALHE_22_23);

		int linhas = Integer.parseInt(_linhas);

		if (linhas != linhasDetalhe) throw new InvalidMessageException("O campo está incorrecto (" + _linhas + "!=" + linhasDetalhe + ")", "099", TOTAL_LINHAS_DETALHE_22_23);
	}

	/**
	 * Protected factory so that a subclass can supply a different record 002 handler. Both
	 * readRosto and writeRosto obtain the handler only through this method.
	 */
	protected IRCFileRegisto002 getIRCFileRegisto002()
	{
		return new IRCFileRegisto002();
	}

	/**
	 * Protected factory for the record 003 handler, used by both the read and the write path.
	 */
	protected IRCFileRegisto003 getIRCFileRegisto003()
	{
		return new IRCFileRegisto003();
	}

	/**
	 * Parses a signed total and compares it with the sum of up to five Rosto amounts. Fields whose
	 * has-flag is false count as zero.
	 */
	private static void validateSomasIntercalares(Rosto rosto, Map fileData)
	{
		String _somas = (String)fileData.get(TOTAL_SOMAS_INTERCALARES);
		if (!StringUtil.isSignedNumeric(_somas)) throw new InvalidMessageException("O campo é não numérico: (" + _somas + ")", "099", TOTAL_SOMAS_INTERCALARES);

		long somas;
		// Strips an explicit sign before Long.parseLong, so "-150" gives -150, "+20" gives 20 and
		// "75" gives 75.
		if (_somas.startsWith("-")) somas = - Long.parseLong(_somas.substring(1));
		else if (_somas.startsWith("+")) somas = Long.parseLong(_somas.substring(1));
		else somas = Long.parseLong(_somas);

		long total = 0;

		// For example, F239 = 100, F240 unset, F346 = 50 and both F367 and F368 unset give a total
		// of 150, which must equal the parsed value exactly.
		total += (rosto.t7.hasF239 ? rosto.t7.getF239(): 0);
		total += (rosto.t7.hasF240 ? rosto.t7.getF240(): 0);
		total += (rosto.t9.hasF346 ? rosto.t9.getF346(): 0);
		total += (rosto.t10.hasF367 ? rosto.t10.getF367(): 0);
		total += (rosto.t10.hasF368 ? rosto.t10.getF368(): 0);

		if (somas != total) throw new InvalidMessageException("O campo está incorrecto (" + somas + "!=" + total + ")", "099", TOTAL_SOMAS_INTERCALARES);
	}

	/**
	 * Writes the Rosto records from a Declaracao in the same order readRosto expects, filling
	 * fileData along the way. It also changes the F5a to F5e fields of the declaration's Rosto in
	 * place.
	 */
	public int writeRosto(Map fileData, Declaracao declaracao, VariableSizeWriter varWriter)
	{
		// Counts records from 004 onward. Records 001, 002 and 003 are not added here, and the
		// return adds 2 more lines.
		int registoCount = 0;

		// Record 001 is written only from fileData, before the Rosto is even fetched from the
		// declaration.
		IRCFileRegisto001 ircFileReg01 = new IRCFileRegisto001();
		ircFileReg01.writeTo(varWriter, fileData);
		varWriter.writeLine();

		// The Rosto form is needed by every later record, so a declaration without it fails at the
		// first field access below.
		Rosto rosto = (Rosto)declaracao.getForm(DeclaracaoIRCParams.ROSTO_ID);
		
		// These annex keys are filled before any Rosto record is written, each with the same value
		// or "0" when F2b is unset. A missing year likewise becomes "0".
		fileData.put(NIF_ANEXO_A, String.valueOf(rosto.t3.hasF2b ? rosto.t3.getF2b() : 0L));
		fileData.put(NIF_ANEXO_B, String.valueOf(rosto.t3.hasF2b ? rosto.t3.getF2b() : 0L));
		fileData.put(NIF_ANEXO_C, String.valueOf(rosto.t3.hasF2b ? rosto.t3.getF2b() : 0L));
		fileData.put(NIF_ANEXO_D, String.valueOf(rosto.t3.hasF2b ? rosto.t3.getF2b() : 0L));
		fileData.put(NIF_ANEXO_E, String.valueOf(rosto.t3.hasF2b ? rosto.t3.getF2b() : 0L));
		
		fileData.put(EXERCICIO_ANEXO_A, String.valueOf(rosto.t1.hasF2 ? rosto.t1.getF2(): 0));
		fileData.put(EXERCICIO_ANEXO_B, String.valueOf(rosto.t1.hasF2 ? rosto.t1.getF2(): 0));
		fileData.put(EXERCICIO_ANEXO_C, String.valueOf(rosto.t1.hasF2 ? rosto.t1.getF2(): 0));
		fileData.put(EXERCICIO_ANEXO_D, String.valueOf(rosto.t1.hasF2 ? rosto.t1.getF2(): 0));
		fileData.put(EXERCICIO_ANEXO_E, String.valueOf(rosto.t1.hasF2 ? rosto.t1.getF2(): 0));
		
		// Record 002 is written from the Rosto alone, without fileData.
		getIRCFileRegisto002().writeTo(varWriter, rosto);
		varWriter.writeLine();

		// Sets each S/N flag from whether the annex form is present. This must happen before
		// record 003 is written so that the writers below see the updated Rosto.
		AnexoA anexoA = (AnexoA)declaracao.getForm(DeclaracaoIRCParams.ANEXO_A_ID);
		if(anexoA != null)
			rosto.t4.setF5a("S", false);
		else
			rosto.t4.setF5a("N", false);

		AnexoB anexoB = (AnexoB)declaracao.getForm(DeclaracaoIRCParams.ANEXO_B_ID);
		if(anexoB != null)
			rosto.t4.setF5b("S", false);
		else
			rosto.t4.setF5b("N", false);
		
		AnexoC anexoC = (AnexoC)declaracao.getForm(DeclaracaoIRCParams.ANEXO_C_ID);
		if(anexoC != null)
			rosto.t4.setF5c("S", false);
		else
			rosto.t4.setF5c("N", false);

		AnexoD anexoD = (AnexoD)declaracao.getForm(DeclaracaoIRCParams.ANEXO_D_ID);
		if(anexoD != null)
			rosto.t4.setF5d("S", false);
		else
			rosto.t4.setF5d("N", false);
		
		AnexoE anexoE = (AnexoE)declaracao.getForm(DeclaracaoIRCParams.ANEXO_E_ID);
		if(anexoE != null)
		{
			rosto.t4.setF5e("S", false);
		}
		else
		{
			rosto.t4.setF5e("N", false);
		}

		// Record 003 comes from the same overridable factory as on the read side.
		IRCFileRegisto003 ircFileReg03 = getIRCFileRegisto003();
		ircFileReg03.writeTo(varWriter, rosto, fileData);
		varWriter.writeLine();

		// From record 004 to record 022 each fixed record adds exactly one to the count, which
		// gives 19 in total.
		IRCFileRegisto004 ircFileReg04 = new IRCFileRegisto004();
		ircFileReg04.writeTo(varWriter, rosto, fileData);
		varWriter.writeLine();
		registoCount++;
		
		IRCFileRegisto005 ircFileReg05 = new IRCFileRegisto005();
		ircFileReg05.writeTo(varWriter, rosto, fileData);
		varWriter.writeLine();
		registoCount++;
		
		IRCFileRegisto006 ircFileReg06 = new IRCFileRegisto006();
		ircFileReg06.writeTo(varWriter, rosto, fileData);
		varWriter.writeLine();
		registoCount++;
		
		IRCFileRegisto007 ircFileReg07 = new IRCFileRegisto007();
		ircFileReg07.writeTo(varWriter, rosto, fileData);
		varWriter.writeLine();
		registoCount++;
		
		IRCFileRegisto008 ircFileReg08 = new IRCFileRegisto008();
		ircFileReg08.writeTo(varWriter, rosto, fileData);
		varWriter.writeLine();
		registoCount++;
		
		IRCFileRegisto009 ircFileReg09 = new IRCFileRegisto009();
		ircFileReg09.writeTo(varWriter, rosto, fileData);
		varWriter.writeLine();
		registoCount++;
		
		IRCFileRegisto010 ircFileReg10 = new IRCFileRegisto010();
		ircFileReg10.writeTo(varWriter, rosto, fileData);
		varWriter.writeLine();
		registoCount++;
		
		IRCFileRegisto011 ircFileReg11 = new IRCFileRegisto011();
		ircFileReg11.writeTo(varWriter, rosto, fileData);
		varWriter.writeLine();
		registoCount++;
		
		IRCFileRegisto012 ircFileReg12 = new IRCFileRegisto012();
		ircFileReg12.writeTo(varWriter, rosto, fileData);
		varWriter.writeLine();
		registoCount++;
		
		IRCFileRegisto013 ircFileReg13 = new IRCFileRegisto013();
		ircFileReg13.writeTo(varWriter, rosto, fileData);
		varWriter.writeLine();
		registoCount++;
		
		IRCFileRegisto014 ircFileReg14 = new IRCFileRegisto014();
		ircFileReg14.writeTo(varWriter, rosto, fileData);
		varWriter.writeLine();
		registoCount++;
		
		IRCFileRegisto015 ircFileReg15 = new IRCFileRegisto015();
		ircFileReg15.writeTo(varWriter, rosto, fileData);
		varWriter.writeLine();
		registoCount++;
		
		IRCFileRegisto016 ircFileReg16 = new IRCFileRegisto016();
		ircFileReg16.writeTo(varWriter, rosto, fileData);
		varWriter.writeLine();
		registoCount++;
		
		IRCFileRegisto017 ircFileReg17 = new IRCFileRegisto017();
		ircFileReg17.writeTo(varWriter, rosto, fileData);
		varWriter.writeLine();
		registoCount++;
		
		IRCFileRegisto018 ircFileReg18 = new IRCFileRegisto018();
		ircFileReg18.writeTo(varWriter, rosto, fileData);
		varWriter.writeLine();
		registoCount++;
		
		IRCFileRegisto019 ircFileReg19 = new IRCFileRegisto019();
		ircFileReg19.writeTo(varWriter, rosto, fileData);
		varWriter.writeLine();
		registoCount++;
		
		IRCFileRegisto020 ircFileReg20 = new IRCFileRegisto020();
		ircFileReg20.writeTo(varWriter, rosto, fileData);
		varWriter.writeLine();
		registoCount++;
		
		IRCFileRegisto021 ircFileReg21 = new IRCFileRegisto021();
		ircFileReg21.writeTo(varWriter, rosto, fileData);
		varWriter.writeLine();
		registoCount++;
		
		IRCFileRegisto022 ircFileReg22 = new IRCFileRegisto022();
		ircFileReg22.writeTo(varWriter, rosto, fileData);
		varWriter.writeLine();
		registoCount++;
		
		// i is declared outside the loops because, after each loop ends, it equals the list size
		// and is added to the count. A list of three entries adds 3, and an empty list adds 0.
		int i;
		for(i = 0 ; i < rosto.t12.l1.size() ; i++)
		{
			// NUM_LINHA is 1-based while the writer receives the 0-based index, so the third entry
			// has i = 2 and NUM_LINHA = "3". The key is overwritten for every line and in every
			// loop.
			fileData.put(NUM_LINHA,String.valueOf(i+1));
			
			IRCFileRegisto023 ircFileReg23 = new IRCFileRegisto023(i);
			ircFileReg23.writeTo(varWriter, rosto, fileData);
			varWriter.writeLine();
		}
		
		registoCount = registoCount + i;
		
		// Record 024 lines come from the t9.l396 list, whose size is stored later under
		// TOTAL_LINHAS_DETALHE_22_21.
		for(i = 0 ; i < rosto.t9.l396.size() ; i++)
		{
			fileData.put(NUM_LINHA,String.valueOf(i+1));
			
			IRCFileRegisto024 ircFileReg24 = new IRCFileRegisto024(i);
			ircFileReg24.writeTo(varWriter, rosto, fileData);
			varWriter.writeLine();
		}
		
		registoCount = registoCount + i;
		
		// Record 025 lines come from t9.l397a, and record 026 lines come from t9.l397b.
		for(i = 0 ; i < rosto.t9.l397a.size() ; i++)
		{
			fileData.put(NUM_LINHA,String.valueOf(i+1));
			
			IRCFileRegisto025 ircFileReg25 = new IRCFileRegisto025(i);
			ircFileReg25.writeTo(varWriter, rosto, fileData);
			varWriter.writeLine();
		}

		registoCount = registoCount + i;
		
		for(i = 0 ; i < rosto.t9.l397b.size() ; i++)
		{
			fileData.put(NUM_LINHA,String.valueOf(i+1));
			
			IRCFileRegisto026 ircFileReg26 = new IRCFileRegisto026(i);
			ircFileReg26.writeTo(varWriter, rosto, fileData);
			varWriter.writeLine();
		}

		registoCount = registoCount + i;
		
		// Records 027 and 028 sit between the 026 and 029 sections and are counted once each.
		IRCFileRegisto027 ircFileReg27 = new IRCFileRegisto027();
		ircFileReg27.writeTo(varWriter, rosto, fileData);
		varWriter.writeLine();
		registoCount++;
		
		IRCFileRegisto028 ircFileReg28 = new IRCFileRegisto028();
		ircFileReg28.writeTo(varWriter, rosto, fileData);
		varWriter.writeLine();
		registoCount++;
		
		// Record 029 lines come from t9.l398. Their count is included in the record total but not
		// stored as a separate detail total.
		for(i = 0 ; i < rosto.t9.l398.size() ; i++)
		{
			fileData.put(NUM_LINHA,String.valueOf(i+1));
			
			IRCFileRegisto029 ircFileReg29 = new IRCFileRegisto029(i);
			ircFileReg29.writeTo(varWriter, rosto, fileData);
			varWriter.writeLine();
		}
		
		registoCount = registoCount + i;
		
		IRCFileRegisto030 ircFileReg30 = new IRCFileRegisto030();
		ircFileReg30.writeTo(varWriter, rosto, fileData);
		varWriter.writeLine();
		registoCount++;
		
		// Record 031 lines come from t14.l14_1 and are the last detail lines before record 099.
		for(i = 0 ; i < rosto.t14.l14_1.size() ; i++)
		{
			fileData.put(NUM_LINHA,String.valueOf(i+1));
			
			IRCFileRegisto031 ircFileReg31 = new IRCFileRegisto031(i);
			ircFileReg31.writeTo(varWriter, rosto, fileData);
			varWriter.writeLine();
		}
		
		registoCount = registoCount + i;
		
		// Adds the same five amounts in the same way as validateSomasIntercalares, so the stored
		// total matches what the reader recomputes from the same Rosto values.
		long soma = 0;
		
		soma += (rosto.t7.hasF239 ? rosto.t7.getF239(): 0);
		soma += (rosto.t7.hasF240 ? rosto.t7.getF240(): 0);
		soma += (rosto.t9.hasF346 ? rosto.t9.getF346(): 0);
		soma += (rosto.t10.hasF367 ? rosto.t10.getF367(): 0);
		soma += (rosto.t10.hasF368 ? rosto.t10.getF368(): 0);
		
		// Preencher o ficheiro de dados com os totais
		fileData.put(NUM_REGISTOS, String.valueOf(registoCount));
		// The totals must be put into fileData before record 099 is written, since that writer
		// receives only fileData.
		fileData.put(TOTAL_LINHAS_DETALHE_22_20, String.valueOf(rosto.t12.l1.size()));
		fileData.put(TOTAL_LINHAS_DETALHE_22_21, String.valueOf(rosto.t9.l396.size()));
		fileData.put(TOTAL_LINHAS_DETALHE_22_22, String.valueOf(rosto.t9.l397a.size()));
		fileData.put(TOTAL_LINHAS_DETALHE_22_23, String.valueOf(rosto.t9.l397b.size()));
		fileData.put(TOTAL_SOMAS_INTERCALARES, String.valueOf(soma));
		
		// Escrever para o ficheiro
		IRCFileRegisto099 ircFileReg99 = new IRCFileRegisto099();
		ircFileReg99.writeTo(varWriter, fileData);
		varWriter.writeLine();
		
		// For example, 19 fixed records plus 027, 028 and 030 with no detail lines gives a
		// registoCount of 22 and a return value of 24.
		return registoCount + 2; // contabiliza a primeira e última linha
	}
}
