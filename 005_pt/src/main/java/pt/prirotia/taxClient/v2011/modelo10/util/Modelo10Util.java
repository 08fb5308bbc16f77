/*
 * Validation helpers for Modelo 10 file records. The numeric helpers read a string field from the
 * record's field map under one of the key constants and reject it if it is not numeric. They then
 * compare the parsed value with the count or line number the caller computed. The rosto helpers
 * compare an annex's NIF or year with the cover sheet. Each failure throws InvalidMessageException
 * carrying the record name and the offending field key.
 */
package pt.prirotia.taxClient.v2011.modelo10.util;

import java.util.Map;

import pt.prirotia.taxClient.v2011.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2011.modelo10.data.Rosto;
import pt.opensoft.util.StringUtil;

public final class Modelo10Util
{
	/**
	 * Map keys for the fields read here; the same strings are passed to InvalidMessageException as
	 * the field in error.
	 */
	public static final String NUM_REGISTOS = "numRegistos";

	public static final String NUM_LINHAS = "numLinhas";

	public static final String NUM_LINHA = "numLinha";

	public static final String NIF_DECL = "nifDeclaracao";

	public static final String ANO_DECL = "anoDeclaracao";

	private Modelo10Util()
	{
	}

	public static void validaNumRegistos(Map fileData, int registosCount, String registo)
	{
		// Parsed only after the isNumeric check passes. Example: a stored "5" against
		// registosCount 4 fails with "esperado 4 mas encontrado 5".
		String numRegistosStr = (String) fileData.get(NUM_REGISTOS);
		if (!StringUtil.isNumeric(numRegistosStr))
		{
			throw new InvalidMessageException((new StringBuffer()).append("O campo \u00e9 n\u00e3o num\u00e9rico: (")
				.append(numRegistosStr).append(")").toString(), registo, NUM_REGISTOS);
		}
		int numRegistos = Integer.parseInt(numRegistosStr);
		if (numRegistos != registosCount)
		{
			throw new InvalidMessageException((new StringBuffer()).append("O campo est\u00e1 incorrecto (esperado ")
				.append(registosCount).append(" mas encontrado ").append(numRegistos).append(")").toString(),
				registo, NUM_REGISTOS);
		}
	}

	/**
	 * Same two checks as validaNumRegistos, applied to the line count stored under NUM_LINHAS.
	 */
	public static void validaNumLinhas(Map fileData, int linhasCount, String registo)
	{
		String numLinhasStr = (String) fileData.get(NUM_LINHAS);
		if (!StringUtil.isNumeric(numLinhasStr))
		{
			throw new InvalidMessageException((new StringBuffer()).append("O campo \u00e9 n\u00e3o num\u00e9rico: (")
				.append(numLinhasStr).append(")").toString(), registo, NUM_LINHAS);
		}
		int numLinhas = Integer.parseInt(numLinhasStr);
		if (numLinhas != linhasCount)
		{
			throw new InvalidMessageException((new StringBuffer()).append("O campo est\u00e1 incorrecto (esperado ")
				.append(linhasCount).append(" mas encontrado ").append(numLinhas).append(")").toString(), registo,
				NUM_LINHAS);
		}
	}

	/**
	 * The check is skipped when the cover sheet has no NIF. Otherwise the annex NIF passed in must
	 * equal it, and the field reported is the declaration NIF field.
	 */
	public static void validaNifDecl(long nifOld, Rosto rosto, String nomeAnexo, String registo)
	{
		if (rosto.t2.hasF2 && rosto.t2.getF2() != nifOld)
		{
			throw new InvalidMessageException((new StringBuffer()).append(nomeAnexo).append(
				": nif diferente do rosto").toString(), registo, NIF_DECL);
		}
	}

	/**
	 * Year counterpart of validaNifDecl: skipped when the cover sheet has no year (hasF3 false),
	 * otherwise anoOld must equal it, and a mismatch is reported under ANO_DECL.
	 */
	public static void validaAnoDecl(long anoOld, Rosto rosto, String nomeAnexo, String registo)
	{
		if (rosto.t3.hasF3 && rosto.t3.getF3() != anoOld)
		{
			throw new InvalidMessageException((new StringBuffer()).append(nomeAnexo).append(
				": exercicio diferente do rosto").toString(), registo, ANO_DECL);
		}
	}

	/**
	 * Checks that a line carries the sequence number the caller expects; for example,
	 * expectedLineNo 3 with a stored "2" fails with "esperado 3 mas encontrado 2".
	 */
	public static void validaNumLinha(Map fileData, int expectedLineNo, String registo)
	{
		String numLinhaStr = (String) fileData.get(NUM_LINHA);
		if (!StringUtil.isNumeric(numLinhaStr))
		{
			throw new InvalidMessageException((new StringBuffer()).append("O campo \u00e9 n\u00e3o num\u00e9rico: (")
				.append(numLinhaStr).append(")").toString(), registo, NUM_LINHA);
		}
		int numLinha = Integer.parseInt(numLinhaStr);
		if (numLinha != expectedLineNo)
		{
			throw new InvalidMessageException((new StringBuffer()).append("O campo est\u00e1 incorrecto (esperado ")
				.append(expectedLineNo).append(" mas encontrado ").append(numLinha).append(")").toString(),
				registo, NUM_LINHA);
		}
	}
}
