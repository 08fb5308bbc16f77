package pt.prirotia.taxClient.v2013.dmr.validator;

import pt.prirotia.taxClient.common.data.DeclError;
import pt.prirotia.taxClient.v2013.dmr.app.DMRApplicationParameters;
import pt.prirotia.taxClient.v2013.dmr.data.AnexoAT;
import pt.opensoft.util.DateTime;

/**
 * Classe responsável por validar o 6º quadro do Anexo AT do formulário.
 * 
 */
public class AnexoAT_Q06_DMRValidator extends AnexoAT_Quadro_DMRValidator
{
	/**
	 * Representa uma declaração primeira.
	 */
	private static final int PRIMEIRA = 1;

	/**
	 * Representa uma declaração de substituição.
	 */
	private static final int SUBSTITUICAO = 2;

	/**
	 * Último dia do mês seguinte ao período considerado na regra 59J.
	 */
	private static final int LAST_SUBMISSION_DAY = 10;

	/**
	 * Construtor que recebe a declaração e número de erros encontrados nesta validação.
	 * 
	 * @param anexoAT Anexo AT a validar
	 * @param totalErrors Número de erros encontrados atualmente na validação
	 */
	public AnexoAT_Q06_DMRValidator(AnexoAT anexoAT, int totalErrors)
	{
		super(anexoAT, totalErrors, null);
	}

	/**
	 * Método responsável por validar o 6º quadro do Anexo AT da declaração.
	 * 
	 * @return Número de erros detetados na validação do 6º quadro do Anexo AT
	 */
	@Override
	public int validate()
	{
		int numErros = 0;
		int singleValNumErrors = 0;

		boolean hasTipo = this.anexoAT.t6.hasF1;
		// A missing type becomes 0, which fails Z35 together with the hasTipo flag.
		byte tipo = (hasTipo) ? this.anexoAT.t6.getF1() : 0;

		// validação do tipo de declaração
		singleValNumErrors = this.validateZ35(tipo, hasTipo);
		numErros += singleValNumErrors;
		this.totalErrors += singleValNumErrors;
		if (totalErrors == DMRApplicationParameters.MAX_ERRORS)
		{
			return numErros;
		}

		// A missing art119 is treated as 0, the "not applicable" value for Z88, Z89, Z92, Z90 and
		// Z91.
		byte art119 = (this.anexoAT.t6.hasF3) ? this.anexoAT.t6.getF3() : 0;

		// validação do artigo 119
		singleValNumErrors = this.validateZ88(art119);
		numErros += singleValNumErrors;
		this.totalErrors += singleValNumErrors;
		if (totalErrors == DMRApplicationParameters.MAX_ERRORS)
		{
			return numErros;
		}

		// validação do artigo 119 = 1 -> tipo = 2
		singleValNumErrors = this.validateZ89(art119, tipo);
		numErros += singleValNumErrors;
		this.totalErrors += singleValNumErrors;
		if (totalErrors == DMRApplicationParameters.MAX_ERRORS)
		{
			return numErros;
		}

		// validação do artigo 119 = 1 -> tipo != 1
		singleValNumErrors = this.validateZ92(art119, tipo);
		numErros += singleValNumErrors;
		this.totalErrors += singleValNumErrors;
		if (totalErrors == DMRApplicationParameters.MAX_ERRORS)
		{
			return numErros;
		}

		DateTime date = null;
		if (this.anexoAT.t6.f4 != null)
		{
			date = this.anexoAT.t6.f4;
		}

		// data de transmissão não preenchida e artigo 119 = 1
		singleValNumErrors = this.validateZ90(date, art119);
		numErros += singleValNumErrors;
		this.totalErrors += singleValNumErrors;
		if (totalErrors == DMRApplicationParameters.MAX_ERRORS)
		{
			return numErros;
		}

		// data de transmissão superior à data corrente
		singleValNumErrors = this.validateZ93(date);
		numErros += singleValNumErrors;
		this.totalErrors += singleValNumErrors;
		if (totalErrors == DMRApplicationParameters.MAX_ERRORS)
		{
			return numErros;
		}

		// 59J runs only when both year and month of quadro 3 exist. A month outside 1..12 is
		// passed through unchecked.
		if (this.anexoAT.t3.hasF1 && this.anexoAT.t3.hasF2)
		{
			// data de transmissão dentro dos 10 primeiros dias do mês seguinte ao período de tributação
			singleValNumErrors = this.validate59J(date, this.anexoAT.t3.getF1(), this.anexoAT.t3.getF2());
			numErros += singleValNumErrors;
			this.totalErrors += singleValNumErrors;
			if (totalErrors == DMRApplicationParameters.MAX_ERRORS)
			{
				return numErros;
			}
		}

		// validação da correspondência entre o ART119 e a data de transmissão à AT
		singleValNumErrors = this.validateZ91(date, art119);
		numErros += singleValNumErrors;
		this.totalErrors += singleValNumErrors;

		return numErros;
	}

	/**
	 * Método de validação da regra Z35.
	 * 
	 * @param tipo Tipo de declaração introduzida
	 * @param hasTipo Verifica se Tipo de entidade foi fornecido
	 * @return Nº de erros detetados
	 */
	private int validateZ35(byte tipo, boolean hasTipo)
	{
		// The type must be present and equal to 1 or 2.
		if (!hasTipo || ((tipo != PRIMEIRA) && (tipo != SUBSTITUICAO)))
		{
			this.anexoAT.t6.addError(new DeclError("Z35", new String[] { "Rosto.t6.f1" }));
			return 1;
		}
		else
		{
			return 0;
		}
	}

	/**
	 * Método de validação da regra Z88.
	 * 
	 * @param art119 Valor do artigo 119
	 * @return Nº de erros detetados
	 */
	private int validateZ88(byte art119)
	{
		if ((art119 != 0) && (art119 != 1))
		{
			// No field is attached to this error.
			this.anexoAT.t6.addError(new DeclError("Z88", null));
			return 1;
		}
		else
		{
			return 0;
		}
	}

	/**
	 * Método de validação da regra Z89.
	 * 
	 * @param art119 Valor do artigo 119
	 * @param tipo Tipo de declaração introduzida
	 * @return Nº de erros detetados
	 */
	private int validateZ89(byte art119, byte tipo)
	{
		if (art119 == 1)
		{
			if (tipo != SUBSTITUICAO)
			{
				this.anexoAT.t6.addError(new DeclError("Z89", null));
				return 1;
			}
		}

		return 0;
	}

	/**
	 * Método de validação da regra Z92.
	 * 
	 * @param art119 Valor do artigo 119
	 * @param tipo Tipo de declaração introduzida
	 * @return Nº de erros detetados
	 */
	private int validateZ92(byte art119, byte tipo)
	{
		if (art119 == 1)
		{
			if (tipo == PRIMEIRA)
			{
				this.anexoAT.t6.addError(new DeclError("Z92", new String[] { "Rosto.t6.f3", "Rosto.t6.f1" }));
				return 1;
			}
		}

		return 0;
	}

	/**
	 * Método de validação da regra Z90.
	 * 
	 * @param date Data de transmissão
	 * @param art119 Valor do artigo 119
	 * @return Nº de erros detetados
	 */
	private int validateZ90(DateTime date, byte art119)
	{
		if (art119 == 1)
		{
			if (date == null)
			{
				this.anexoAT.t6.addError(new DeclError("Z90", new String[] { "Rosto.t6.f4" }));
				return 1;
			}
		}

		return 0;
	}

	/**
	 * Método de validação da regra Z93.
	 * 
	 * @param date Data de transmissão
	 * @return Nº de erros detetados
	 */
	private int validateZ93(DateTime date)
	{
		// Z93 reads its own current time instead of sharing one, so it compares against the clock
		// at this call.
		DateTime current = new DateTime();
		if (date != null)
		{
			if (date.after(current))
			{
				this.anexoAT.t6.addError(new DeclError("Z93", new String[] { "Rosto.t6.f4" }));
				return 1;
			}
		}
		return 0;
	}

	/**
	 * Método de validação da regra 59J.
	 * 
	 * @param date Data de transmissão
	 * @param ano Ano do período
	 * @param mes Mês do período
	 * @return Nº de erros detetados
	 */
	private int validate59J(DateTime date, short ano, byte mes)
	{
		// This is the 10th of the period month (zero-based month, hence mes - 1), then moved one
		// month on. For period 2014/03 the limit is 10 April 2014, and a transmission on or before
		// it is flagged.
		DateTime submissionDate = new DateTime(ano, mes - 1, LAST_SUBMISSION_DAY);
		submissionDate.addMonths(1);

		if (date != null)
		{
			if (date.beforeOrEquals(submissionDate))
			{
				this.anexoAT.t6.addError(new DeclError("59J", new String[] { "Rosto.t6.f4", "Rosto.t3.f1" }));
				return 1;
			}
		}

		return 0;
	}

	/**
	 * Método de validação da regra Z91.
	 * 
	 * @param date Data de transmissão
	 * @param art119 Valor do artigo 119
	 * @return Nº de erros detetados
	 */
	private int validateZ91(DateTime date, byte art119)
	{
		// The date and art119 = 1 must occur together. A date with art119 = 0, or art119 = 1
		// without a date, fails.
		if ((date != null && art119 == 0) || (date == null && art119 == 1))
		{
			this.anexoAT.t6.addError(new DeclError("Z91", new String[] { "Rosto.t6.f3", "Rosto.t6.f4" }));
			return 1;
		}

		return 0;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public final boolean isEmpty()
	{
		// The quadro is empty only if type, art119 and date are all absent.
		if (!this.anexoAT.t6.hasF1 && !this.anexoAT.t6.hasF3 && (this.anexoAT.t6.f4 == null))
		{
			return true;
		}
		else
		{
			return false;
		}
	}
}
