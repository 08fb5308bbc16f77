/*
 * Reads and writes the regularization annex of a VAT declaration as consecutive text lines: a
 * header record, any number of detail lines starting with "71", and a closing record. Both
 * directions share one fileData map. Reading takes the annex year and period out of that map after
 * the header is parsed, and the trailer check uses its counts. Writing first fills the map from
 * the Rosto form and each annex, then the record classes read it. Reading returns the detail count
 * plus two; writing returns that sum over every annex.
 */
package pt.prirotia.taxClient.v2013.iva.filereader;

import java.io.BufferedReader;
import java.io.IOException;
import java.util.Iterator;
import java.util.Map;

import pt.prirotia.taxClient.v2013.common.data.Declaracao;
import pt.prirotia.taxClient.v2013.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2013.iva.data.DeclaracaoIVAParams;
import pt.prirotia.taxClient.v2013.iva.data.Regularizacoes;
import pt.prirotia.taxClient.v2013.iva.data.Rosto;
import pt.prirotia.taxClient.v2013.iva.data.regularizacoes.Table_2;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.StringUtil;

public class IVAAnexoRegularizacoesFileV06
{
	/**
	 * Input that ends before the trailer throws InvalidMessageException. Otherwise the result is
	 * details plus header and trailer; for example, three "71" lines return 5.
	 */
	public static int readAnexoRegularizacoes(Map fileData, BufferedReader lineReader, Regularizacoes anexoRegularizacoes) throws IOException
	{
		int numRegistos = 0;
		String currentLine = lineReader.readLine();
		if (currentLine == null)
			throw new InvalidMessageException("Anexo de Regularizacoes incompleto", null, null);
		IVAFileRegistoRegularizacoes01V06 registoAnexoRegularizacoes01 = new IVAFileRegistoRegularizacoes01V06();
		VariableSizeReader vsr = new VariableSizeReader(currentLine);
		// The year and period read just below come from fileData, so the header must be parsed
		// before they are used.
		registoAnexoRegularizacoes01.readFrom(vsr, anexoRegularizacoes, fileData);	
		
		// conversao para short
		String anoAnexo = (String)fileData.get("anoAnexo");
		// A year that is not numeric becomes an InvalidMessageException here instead of a
		// NumberFormatException from parseShort.
		if(StringUtil.isNumeric(anoAnexo))
		{
			anexoRegularizacoes.t2.setF10(Short.parseShort(anoAnexo),false);
		}
		else
		{
			throw new InvalidMessageException("Error parsing field 'anoAnexo' in record 'IVAFileRegistoRegularizacoes01V06' : not a number", null, null);
		}
		String periodoAnexo = (String)fileData.get("periodoAnexo");
		anexoRegularizacoes.t2.setF11(periodoAnexo,false);
		
		currentLine = lineReader.readLine();
		if (currentLine == null)
			throw new InvalidMessageException("Anexo de Regularizacoes incompleto", null, null);
		
		int index = 0;
		// Only the "71" prefix marks a detail line. The first line without it ends the loop and is
		// parsed as the trailer. Each detail record is given its zero-based position.
		while (currentLine.startsWith(String.valueOf(71)))
		{
			IVAFileRegistoRegularizacoes02V06 registoRegularizacoes02 = new IVAFileRegistoRegularizacoes02V06(index);
			registoRegularizacoes02.readFrom(new VariableSizeReader(currentLine), anexoRegularizacoes, fileData);			
			currentLine = lineReader.readLine();
			// A trailer has to follow the details, so running out of lines inside the loop also
			// means the annex is incomplete.
			if (currentLine == null)
				throw new InvalidMessageException("Anexo de Regularizacoes incompleto", null, null);
			index++;
		}
		numRegistos += index;
		IVAFileRegistoRegularizacoes03V06 registoRegularizacoes03 = new IVAFileRegistoRegularizacoes03V06();
		VariableSizeReader vsr02 = new VariableSizeReader(currentLine);
		registoRegularizacoes03.readFrom(vsr02, anexoRegularizacoes, fileData);
		// Months are checked only after every detail line is in the table.
		validaMeses(anexoRegularizacoes);
		// The count passed here leaves out the header and trailer, like the numRegistos value the
		// writer stores before its trailer.
		IVAFile.validaNumRegistos(fileData, numRegistos, String.valueOf(79));
		numRegistos += 2; // Para contar os registos 1 e 3
		return numRegistos;
	}
	
	private static void validaMeses(Regularizacoes anexoRegularizacoes)
	{
		// Lines with a null f3 are skipped, so a missing month is accepted.
		Iterator linhas = anexoRegularizacoes.t2.l1.iterator();
		while(linhas.hasNext())
		{
			Table_2.Line_1 linha = (Table_2.Line_1)linhas.next();
			if (linha.f3 != null)
				validaMes(linha.getF3());
		}
	}
	
	private static void validaMes(String mes)
	{
		// A month passes only if it has at least two characters after trimming and mes+"," occurs
		// in this list. For example, "03" passes, while "3" and "13" throw.
		String months = "01,02,03,04,05,06,07,08,09,10,11,12,";
		if (mes.trim().length()<2 || months.indexOf(mes+",")==-1)
			throw new InvalidMessageException("Anexo Regularizacoes, m\u00eas inv\u00e1lido: '"+mes+"'", null, null);
	}


	/**
	 * Each Regularizacoes form produces a header, one record per t2.l1 entry and a trailer, each
	 * ending with writeLine. With no annex forms nothing is written and 0 is returned.
	 */
	public static int writeAnexosRegularizacoes(Declaracao declaracao, Map fileData, VariableSizeWriter varWriter)
	{
		int registoGlobalCount = 0;
		Rosto rosto = (Rosto)declaracao.getForm(DeclaracaoIVAParams.ROSTO_ID);
		Iterator iterator = declaracao.getFormsIterator("Regularizacoes");
		while (iterator.hasNext())
		{
			Regularizacoes anexoRegularizacoes = (Regularizacoes)iterator.next();
			int registoCount = 0;
			// The same fileData serves every annex, so these keys are overwritten on each pass.
			// Any value that is absent is written as "0".
			fileData.put("nif", rosto != null && rosto.t1 != null && rosto.t1.hasF1 ? String.valueOf(rosto.t1.getF1()) : "0");
			fileData.put("ano", rosto != null && rosto.t2 != null && rosto.t2.hasF3 ? String.valueOf(rosto.t2.getF3()) : "0");
			fileData.put("periodo", rosto != null && rosto.t2 != null && rosto.t2.f4 != null ? rosto.t2.getF4() : "0");
			fileData.put("anoAnexo", anexoRegularizacoes != null && anexoRegularizacoes.t2 != null && anexoRegularizacoes.t2.hasF10 ? String.valueOf(anexoRegularizacoes.t2.getF10()) : "0");
			fileData.put("periodoAnexo", anexoRegularizacoes != null && anexoRegularizacoes.t2 != null && anexoRegularizacoes.t2.f11 != null ? anexoRegularizacoes.t2.getF11() : "0");
			IVAFileRegistoRegularizacoes01V06 registoRegularizacoes01 = new IVAFileRegistoRegularizacoes01V06();
			registoRegularizacoes01.writeTo(varWriter, anexoRegularizacoes, fileData);
			varWriter.writeLine();
			int numLinhas = 0;
			for(numLinhas = 0; numLinhas < anexoRegularizacoes.t2.l1.size(); numLinhas++)
			{
				// Detail numbers start at 1 and are zero-padded to width 5; the first entry gets
				// numLinha for 1.
				fileData.put("numLinha", StringUtil.padZeros(numLinhas+1,5));
				IVAFileRegistoRegularizacoes02V06 registoRegularizacoes02 = new IVAFileRegistoRegularizacoes02V06(numLinhas);
				registoRegularizacoes02.writeTo(varWriter, anexoRegularizacoes, fileData);
				varWriter.writeLine();
			}
			registoCount += numLinhas;
			// numRegistos holds only the detail count. The header and trailer are added after the
			// trailer is written.
			fileData.put("numRegistos", String.valueOf(registoCount));
			IVAFileRegistoRegularizacoes03V06 registoRegularizacoes03 = new IVAFileRegistoRegularizacoes03V06();
			registoRegularizacoes03.writeTo(varWriter, anexoRegularizacoes, fileData);
			varWriter.writeLine();
			registoCount += 2; // Para contar os registos 1 e 3
			registoGlobalCount += registoCount;
		}
		return registoGlobalCount;
	}

}
