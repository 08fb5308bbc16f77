package pt.prirotia.taxClient.v2013.dmr.validator;

import pt.prirotia.taxClient.common.data.DeclError;
import pt.prirotia.taxClient.v2013.dmr.app.DMRApplicationParameters;
import pt.prirotia.taxClient.v2013.dmr.data.AnexoAT;
import pt.prirotia.taxClient.v2013.dmr.validator.util.DMRValidatorUtil;

/**
 * Classe responsável por validar o 7º quadro do Anexo AT do formulário.
 * 
 */
public class AnexoAT_Q07_DMRValidator extends AnexoAT_Quadro_DMRValidator
{
	/**
	 * Construtor que recebe a declaração e número de erros encontrados nesta validação.
	 * 
	 * @param anexoAT Anexo AT a validar
	 * @param totalErrors Número de erros encontrados atualmente na validação
	 */
	public AnexoAT_Q07_DMRValidator(AnexoAT anexoAT, int totalErrors)
	{
		super(anexoAT, totalErrors, null);
	}

	/**
	 * Método responsável por validar o 7º quadro do Anexo AT da declaração.
	 * 
	 * @return Número de erros detetados na validação do 7º quadro do Anexo AT
	 */
	@Override
	public int validate()
	{
		int numErros = 0;
		int singleValNumErrors = 0;

		// A missing TOC NIF becomes 0, and Z40 accepts that.
		long nifTOC = this.anexoAT.t7.hasF1 ? this.anexoAT.t7.getF1() : 0L;

		// validação do NIF do T.O.C. que elaborou a declaração
		singleValNumErrors = this.validateZ40(nifTOC);
		numErros += singleValNumErrors;
		this.totalErrors += singleValNumErrors;
		if (totalErrors == DMRApplicationParameters.MAX_ERRORS)
		{
			return numErros;
		}

		long nifRepresentante = this.anexoAT.t7.hasF2 ? this.anexoAT.t7.getF2() : 0L;

		// validação do NIF do representante
		singleValNumErrors = this.validateZ37(nifRepresentante);
		numErros += singleValNumErrors;
		this.totalErrors += singleValNumErrors;
		if (totalErrors == DMRApplicationParameters.MAX_ERRORS)
		{
			return numErros;
		}

		// The taxpayer NIF is read from quadro 2 again, so a missing one becomes 0 and disables
		// Z71 and Z85.
		long nif = this.anexoAT.t2.hasF2 ? this.anexoAT.t2.getF2() : 0L;

		// validação da igualdade do NIF do representante com o NIF da empresa
		singleValNumErrors = this.validateZ71(nifRepresentante, nif);
		numErros += singleValNumErrors;
		this.totalErrors += singleValNumErrors;
		if (totalErrors == DMRApplicationParameters.MAX_ERRORS)
		{
			return numErros;
		}

		// validação da existência do NIF do representante caso a declaração não seja efetuada pelo próprio
		singleValNumErrors = this.validateZ85(nifRepresentante, nif);
		numErros += singleValNumErrors;
		this.totalErrors += singleValNumErrors;

		return numErros;
	}

	/**
	 * Método de validação da regra Z40.
	 * 
	 * @param nifTOC NIF do T.O.C. que elaborou a declaração
	 * @return Nº de erros detetados
	 */
	public int validateZ40(long nifTOC)
	{
		if (nifTOC != 0)
		{
			String strNif = String.valueOf(nifTOC);

			// The TOC NIF must pass isNifValid and also start with 1, 2 or 3.
			if (!DMRValidator.isNifValid(nifTOC) || !checkFirstDigit(strNif, new String[] { "1", "2", "3" }))
			{
				this.anexoAT.t7.addError(new DeclError("Z40", new String[] { "Rosto.t7.f1" }));
				return 1;
			}
		}

		return 0;
	}

	/**
	 * Método de validação da regra Z37.
	 * 
	 * @param nifRepresentante NIF do Representante
	 * @return Nº de erros detetados
	 */
	private int validateZ37(long nifRepresentante)
	{
		if (nifRepresentante != 0)
		{
			if (!DMRValidator.isNifValid(nifRepresentante))
			{
				this.anexoAT.t7.addError(new DeclError("Z37", new String[] { "Rosto.t7.f2" }));
				return 1;
			}
		}
		return 0;
	}

	/**
	 * Método de validação da regra Z71.
	 * 
	 * @param nifRepresentante NIF do Representante
	 * @param nif NIF do sujeito passivo a que se refere esta declaração
	 * @return Nº de erros detetados
	 */
	public int validateZ71(long nifRepresentante, long nif)
	{
		if (nifRepresentante != 0 && nif != 0)
		{
			// A representative equal to the taxpayer is allowed only when the NIF starts with 1, 2
			// or 3.
			if (nifRepresentante == nif)
			{
				String strNif = String.valueOf(nif);
				if (!checkFirstDigit(strNif, new String[] { "1", "2", "3" }))
				{
					this.anexoAT.t7.addError(new DeclError("Z71", new String[] { "Rosto.t7.f2", "Rosto.t2.f2" }));
					return 1;
				}
			}
		}

		return 0;
	}

	/**
	 * Método de validação da regra Z85.
	 * 
	 * @param nifRepresentante NIF do Representante
	 * @param nif NIF do sujeito passivo a que se refere esta declaração
	 * @return Nº de erros detetados
	 */
	private int validateZ85(long nifRepresentante, long nif)
	{
		// Without a representative, the taxpayer NIF must start with one of the listed prefixes.
		// Some of these are two digits long.
		if (nifRepresentante == 0 && nif != 0)
		{
			String strNif = String.valueOf(nif);
			if (!checkFirstDigit(strNif, new String[] { "1", "2", "90", "91", "98" }))
			{
				this.anexoAT.t7.addError(new DeclError("Z85", new String[] { "Rosto.t7.f2" }));
				return 1;
			}
		}
		return 0;
	}

	/**
	 * Método que verifica se quaisquer dos primeiros dígitos indicados está presente no nif.
	 * 
	 * @param nif String contendo nif
	 * @param firstDig Vetor de Strings contendo "primeiros" algarismos admissíveis do NIF
	 * @return true - se o nif começar por algum dos dígitos indicados; false - caso contrário
	 */
	private boolean checkFirstDigit(String nif, String[] firstDig)
	{
		// Returns true at the first accepted prefix; an empty prefix list returns false.
		for (int i = 0; i < firstDig.length; i++)
		{
			// verificar os nifs com inicio admissível
			if (DMRValidatorUtil.checkNifFirstDigits(nif, firstDig[i]))
			{
				return true;
			}
		}
		return false;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public final boolean isEmpty()
	{
		// The quadro is non-empty if either NIF is present and non-zero.
		if ((this.anexoAT.t7.hasF1 && (this.anexoAT.t7.getF1() != 0)) || (this.anexoAT.t7.hasF2 && (this.anexoAT.t7.getF2() != 0)))
		{
			return false;
		}
		else
		{
			return true;
		}
	}
}
