package pt.prirotia.taxClient.v2013.dmr.validator;

import pt.prirotia.taxClient.common.data.DeclError;
import pt.prirotia.taxClient.v2013.dmr.data.AnexoAT;
import pt.opensoft.util.StringUtil;

/**
 * Classe responsável por validar o 1º quadro do Anexo AT do formulário.
 * 
 */
public class AnexoAT_Q01_DMRValidator extends AnexoAT_Quadro_DMRValidator
{
	/**
	 * Construtor que recebe a declaração e número de erros encontrados nesta validação.
	 * 
	 * @param anexoAT Anexo AT a validar
	 * @param totalErrors Número de erros encontrados atualmente na validação
	 */
	public AnexoAT_Q01_DMRValidator(AnexoAT anexoAT, int totalErrors)
	{
		// Quadro 1 does not use initial values, so null is passed.
		super(anexoAT, totalErrors, null);
	}

	/**
	 * Método responsável por validar o 1º quadro do Anexo AT da declaração.
	 * 
	 * @return Número de erros detetados na validação do 1º quadro do Anexo AT
	 */
	@Override
	public int validate()
	{
		int numErros = 0;
		int singleValNumErrors = 0;

		String codFinancas = this.anexoAT.t1.f1;

		// validação do código do serviço de Finanças
		singleValNumErrors = this.validateK03(codFinancas);
		// Both the local count and the shared total are increased, so the caller sees the running
		// total through getTotalErrors().
		numErros += singleValNumErrors;
		this.totalErrors += singleValNumErrors;

		return numErros;
	}

	/**
	 * Método de validação da regra K03.
	 * 
	 * @param codFinancas Código do serviço de Finanças
	 * @return Nº de erros detetados
	 */
	private int validateK03(String codFinancas)
	{
		// K03 fails when the tax office code is null or empty and reports field Rosto.t1.f1.
		if (StringUtil.isEmpty(codFinancas))
		{
			this.anexoAT.t1.addError(new DeclError("K03", new String[] { "Rosto.t1.f1" }));
			return 1;
		}
		return 0;
	}

	/**
	 * Verifica se o quadro se encontra vazio.
	 * 
	 * @return true - se o quadro estiver vazio; false - se não estiver
	 */
	@Override
	public final boolean isEmpty()
	{
		// Only field f1 decides whether this quadro is empty.
		if (StringUtil.isEmpty(this.anexoAT.t1.f1))
		{
			return true;
		}
		else
		{
			return false;
		}

	}
}
