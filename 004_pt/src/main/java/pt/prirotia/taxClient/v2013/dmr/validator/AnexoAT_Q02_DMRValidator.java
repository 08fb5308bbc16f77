package pt.prirotia.taxClient.v2013.dmr.validator;

import pt.prirotia.taxClient.common.data.DeclError;
import pt.prirotia.taxClient.v2013.dmr.app.DMRApplicationParameters;
import pt.prirotia.taxClient.v2013.dmr.data.AnexoAT;
import pt.opensoft.util.StringUtil;

/**
 * Classe responsável por validar o 2º quadro do Anexo AT do formulário.
 * 
 */
public class AnexoAT_Q02_DMRValidator extends AnexoAT_Quadro_DMRValidator
{
	/**
	 * Número 71.
	 */
	private static final String NUM_71 = "71";

	/**
	 * Número 45.
	 */
	private static final String NUM_45 = "45";

	/**
	 * Construtor que recebe a declaração e número de erros encontrados nesta validação.
	 * 
	 * @param anexoAT Anexo AT a validar
	 * @param totalErrors Número de erros encontrados atualmente na validação
	 */
	public AnexoAT_Q02_DMRValidator(AnexoAT anexoAT, int totalErrors)
	{
		super(anexoAT, totalErrors, null);
	}

	/**
	 * Método responsável por validar o 2º quadro do Anexo AT da declaração.
	 * 
	 * @return Número de erros detetados na validação do 2º quadro do Anexo AT
	 */
	@Override
	public int validate()
	{
		int numErros = 0;
		int singleValNumErrors = 0;

		// A missing NIF becomes 0, which Z03 reports as an error and Z82 ignores.
		long nif = this.anexoAT.t2.hasF2 ? this.anexoAT.t2.getF2() : 0;

		// validação do NIF
		singleValNumErrors = this.validateZ03(nif);
		numErros += singleValNumErrors;
		this.totalErrors += singleValNumErrors;
		// The check uses equality, so validation stops only when the total lands exactly on
		// MAX_ERRORS. A total that starts above the limit is not stopped here.
		if (totalErrors == DMRApplicationParameters.MAX_ERRORS)
		{
			return numErros;
		}

		// validação da presença dos números de identificação fiscal iniciados por 45 ou 71 - regra Z82
		singleValNumErrors = this.validateZ82(nif);
		numErros += singleValNumErrors;
		this.totalErrors += singleValNumErrors;

		return numErros;
	}

	/**
	 * Método de validação da regra Z03.
	 * 
	 * @param nif NIF do sujeito passivo.
	 * @return Nº de erros detetados
	 */
	private int validateZ03(long nif)
	{
		// Zero is rejected before isNifValid is called, so an absent NIF always yields Z03.
		if ((nif != 0) && DMRValidator.isNifValid(nif))
		{
			return 0;
		}
		else
		{
			this.anexoAT.t2.addError(new DeclError("Z03", new String[] { "Rosto.t2.f2" }));
			return 1;
		}
	}

	/**
	 * Método de validação da regra Z82.
	 * 
	 * @param nif NIF do sujeito passivo.
	 * @return Nº de erros detetados
	 */
	private int validateZ82(long nif)
	{
		// The prefix test runs on the decimal text with no leading zeros. For example, 451234567
		// starts with "45" and is reported.
		String nifStr = String.valueOf(nif);

		if ((nif != 0) && (nifStr.startsWith(NUM_45) || nifStr.startsWith(NUM_71)))
		{
			this.anexoAT.t2.addError(new DeclError("Z82", new String[] { "Rosto.t2.f2" }));
			return 1;
		}
		else
		{
			return 0;
		}
	}

	/**
	 * Verifica se o quadro se encontra vazio.
	 * 
	 * @return true - se o quadro estiver vazio; false - se não estiver
	 */
	@Override
	public final boolean isEmpty()
	{
		// The quadro counts as empty only if f1 is empty and the NIF is absent or zero.
		if (StringUtil.isEmpty(this.anexoAT.t2.f1) && (!(this.anexoAT.t2.hasF2) || (this.anexoAT.t2.getF2() == 0)))
		{
			return true;
		}
		else
		{
			return false;
		}

	}

}
