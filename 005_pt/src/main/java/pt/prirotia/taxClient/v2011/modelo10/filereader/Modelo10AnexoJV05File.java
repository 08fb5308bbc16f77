/*
 * Reads the V05 layout of the J annex, in which several J02 lines may concern the same NIF and
 * income type and are merged into one table 5 line of rosto. One instance holds the merge state
 * for one annex. The expected order is readHeader_V05, then readLinha for each J02, then
 * setTotalizadores to copy the running sums into F507 to F509, then readTrailer_V05.
 */
package pt.prirotia.taxClient.v2011.modelo10.filereader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import pt.prirotia.taxClient.v2011.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2011.modelo10.data.Rosto;
import pt.prirotia.taxClient.v2011.modelo10.data.rosto.Table_5;
import pt.prirotia.taxClient.v2011.modelo10.util.Modelo10Util;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.util.ListUtil;
import pt.opensoft.util.StringUtil;

public class Modelo10AnexoJV05File
{

	/**
	 * Maps the key built from NIF plus normalized income type to its AnexoJQ05Line, so later J02
	 * lines find the table 5 line they add to.
	 */
	private final HashMap linhas = new HashMap();
	/**
	 * Running sums over every merged J02 line, written out by setTotalizadores.
	 */
	private long somaRendimentosAno;
	private long somaRendimentosAnosAnteriores;
	private long somaRendimentosImportanciasRetidas;
	public static final byte PRIMEIRA = 1;
	public static final byte SUBSTITUICAO = 2;

	/**
	 * Besides the NIF and year checks, adds the header's J14 value to F403.
	 */
	public void readHeader_V05(Map fileData, String currentLine, Rosto rosto) {
		if(currentLine == null) throw new InvalidMessageException("Header do Anexo J vazio", "J01", null);

		//validate data from J01 registry
		long nifOld = rosto.t2.hasF2 ? rosto.t2.getF2() : -1;
		long anoOld = rosto.t3.hasF3 ? rosto.t3.getF3() : -1;
		new Modelo10FileRegistoJ01V05().readFrom(new VariableSizeReader(currentLine), rosto, fileData);

		rosto.t4.setF403(getF403LongValue(fileData, rosto), false);

		Modelo10Util.validaNifDecl(nifOld, rosto, Modelo10AnexoJFile.ANEXO_NAME, "J01");
		Modelo10Util.validaAnoDecl(anoOld, rosto, Modelo10AnexoJFile.ANEXO_NAME, "J01");
	}

	/**
	 * valorJ14 is the header's J14, put in fileData when the J01 line is read.
	 */
	private long getF403LongValue(Map fileData, Rosto rosto) {
		// Example: F403 already 100 and valorJ14 "250" give 350; an absent F403 counts as 0; an
		// empty J14 leaves the value unchanged.
		long f403 = rosto.t4.hasF403 ? rosto.t4.getF403() : 0;

		String fJ14Str = (String) fileData.get("valorJ14");
		if (!StringUtil.isEmpty(fJ14Str)) {
			if (StringUtil.isNumeric(fJ14Str)) {
				f403 += Long.parseLong(fJ14Str);
			} else {
				throw new InvalidMessageException("O campo é não numérico: (" + fJ14Str + ")", Modelo10AnexoJFile.HEADER, null);

			}
		}
		return f403;
	}

	public void readTrailer_V05(Map fileData, String currentLine, Rosto rosto, int registosCount) {
		// read trailer
		if (currentLine == null) throw new InvalidMessageException("Trailer do Anexo J inexistente", "J99", null);
		new Modelo10FileRegistoJ99V05().readFrom(new VariableSizeReader(currentLine), rosto, fileData);
		Modelo10Util.validaNumRegistos(fileData, registosCount, "J99");
	}

	/**
	 * Parses one J02, checks its line number, then merges it into the table 5 line for its NIF and
	 * type.
	 */
	public void readLinha(VariableSizeReader reader, Map fileData, Rosto rosto, int expectedLineNo)
	{
		Modelo10FileRegistoJ02V05 registo = new Modelo10FileRegistoJ02V05();
		registo.readFrom(reader, rosto, fileData);
		Modelo10Util.validaNumLinha(fileData, expectedLineNo, "J02");
		processRegisto(registo, fileData, rosto);
	}

	private void processRegisto(Modelo10FileRegistoJ02V05 registo, Map fileData, Rosto rosto)
	{
		final long nif = registo.getNif(fileData);
		final String tipoRendimento = convertTipoRendimento(registo.getTipoRendimento(fileData).trim());
		// Example: NIF 123456789 with a type normalized to A gives key "123456789A".
		final String key = new String(nif+tipoRendimento);
		AnexoJQ05Line linha;
		if (linhas.containsKey(key))
		{
			linha = (AnexoJQ05Line) linhas.get(key);
			linha.update(registo, fileData, rosto);
		}
		else
		{
			linha = new AnexoJQ05Line(nif, tipoRendimento);
			linha.update(registo, fileData, rosto);
			linhas.put(key, linha);
			// Only the first line for a key is appended, so table 5 follows the order of first
			// appearance. Later lines update the same object already in the list.
			rosto.t5.l1.add(linha.linha);
		}
	}

	/**
	 * Must run after the last J02 line, because the sums are complete only then.
	 */
	public void setTotalizadores (Rosto rosto)
	{
		rosto.t5.setF507(somaRendimentosAnosAnteriores, false);
		rosto.t5.setF508(somaRendimentosAno, false);
		rosto.t5.setF509(somaRendimentosImportanciasRetidas, false);
	}

	/**
	 * Non-static so that update can add to the enclosing instance's running sums.
	 */
	class AnexoJQ05Line
	{
		/**
		 * Distinct earlier years already counted for this line, so each year adds at most once to
		 * F5022.
		 */
		private final List anos = new ArrayList();
		private final Table_5.Line_1 linha = new Table_5.Line_1();

		/**
		 * All amounts start at zero so that update can add to them.
		 */
		public AnexoJQ05Line(long nif, String tipoRendimento)
		{
			linha.setF501(nif, false);
			linha.setF5021(0, false);
			linha.setF5022((byte)0, false);
			linha.setF503(0, false);
			linha.setF504(tipoRendimento, false);
			linha.setF506(0, false);
		}

		public void update(Modelo10FileRegistoJ02V05 registo, Map fileData, Rosto rosto)
		{
			final short ano = registo.getAno(fileData);
			// Year 0 counts as the declaration year; when rosto has no F3, only year 0 does.
			if (ano == 0 || (rosto.t3.hasF3 && ano == rosto.t3.getF3()))
			{
				linha.setF503(linha.getF503() + registo.getTotalRendimentos(fileData), false);
				somaRendimentosAno += registo.getTotalRendimentos(fileData);
			}
			else
			{
				// Example: with declaration year Y, lines for Y, Y-2, Y-2 and Y-3 give F5022 = 2,
				// while all three earlier-year amounts go to F5021.
				if (!anos.contains(new Short(ano)))
				{
					anos.add(new Short(ano));
					linha.setF5022((byte)(linha.getF5022() + 1), false);
				}
				linha.setF5021(linha.getF5021() + registo.getTotalRendimentos(fileData), false);
				somaRendimentosAnosAnteriores +=registo.getTotalRendimentos(fileData);
			}
			// Withheld amounts are added whatever the year.
			linha.setF506(linha.getF506() + registo.getImpRetidas(fileData) , false);
			somaRendimentosImportanciasRetidas += registo.getImpRetidas(fileData);
		}
	}


	public final static List categoriasTipoA = ListUtil.toList("A,A1");
	public final static List categoriasTipoA2 = ListUtil.toList("AA");
	public final static List categoriasTipoB = ListUtil.toList("B,B1,C");
	public final static List categoriasTipoE = ListUtil.toList("E,E1");
	public final static List categoriasTipoE2 = ListUtil.toList("EA");
	public final static List categoriasTipoF = ListUtil.toList("F,F1");
	public final static List categoriasDesaparecidas = ListUtil.toList("S");

	/**
	 * A code found in categoriasTipoA becomes A, in categoriasTipoA2 becomes A2, and so on down
	 * the chain. A code in none of the tested lists is returned unchanged and so forms its own
	 * key.
	 */
	private String convertTipoRendimento(String tipoRendimento)
	{
		if (categoriasTipoA.contains(tipoRendimento))
			return "A";
		else if (categoriasTipoA2.contains(tipoRendimento))
			return "A2";
		else if (categoriasTipoB.contains(tipoRendimento))
			return "B";
		else if (categoriasTipoE.contains(tipoRendimento))
			return "E";
		else if (categoriasTipoE2.contains(tipoRendimento))
			return "E2";
		else if (categoriasTipoF.contains(tipoRendimento))
			return "F";
		else
			return tipoRendimento;
	}
}
