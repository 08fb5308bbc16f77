package pt.prirotia.taxClient.v2013.dmr.validator;

import pt.prirotia.taxClient.common.data.DeclError;
import pt.prirotia.taxClient.v2013.dmr.app.DMRApplicationParameters;
import pt.prirotia.taxClient.v2013.dmr.data.AnexoAT;
import pt.opensoft.util.DateTime;

/**
 * Classe que permite efetuar a validação do 3º quadro do Anexo AT.
 * 
 */
public class AnexoAT_Q03_DMRValidator extends AnexoAT_Quadro_DMRValidator
{
	/**
	 * Dia do mês do período a partir do qual podem ser feitas as submissões.
	 */
	private static final int FIRST_SUBMISSION_DAY = 20;

	/**
	 * Construtor que recebe a declaração e número de erros encontrados nesta validação.
	 * 
	 * @param anexoAT Anexo AT a validar
	 * @param totalErrors Número de erros encontrados atualmente na validação
	 */
	public AnexoAT_Q03_DMRValidator(AnexoAT anexoAT, int totalErrors)
	{
		super(anexoAT, totalErrors, null);
	}

	/**
	 * Método responsável por validar o 3º quadro do Anexo AT da declaração.
	 * 
	 * @return Número de erros detetados na validação do 3º quadro do Anexo AT
	 */
	@Override
	public int validate()
	{
		int numErros = 0;
		int singleValNumErrors = 0;
		// One "now" is shared by 02J, 06J and 61J, so all of them compare against the same
		// instant.
		DateTime now = new DateTime();

		// validação do ano
		short ano = (this.anexoAT.t3.hasF1) ? this.anexoAT.t3.getF1() : 0;
		singleValNumErrors = this.validate01J(ano);
		numErros += singleValNumErrors;
		this.totalErrors += singleValNumErrors;
		if (totalErrors == DMRApplicationParameters.MAX_ERRORS)
		{
			return numErros;
		}

		// validação para ano posterior ao corrente
		singleValNumErrors = this.validate02J(ano, now);
		numErros += singleValNumErrors;
		this.totalErrors += singleValNumErrors;
		if (totalErrors == DMRApplicationParameters.MAX_ERRORS)
		{
			return numErros;
		}

		// validação para ano anterior a 2013
		singleValNumErrors = this.validate03J(ano);
		numErros += singleValNumErrors;
		this.totalErrors += singleValNumErrors;
		if (totalErrors == DMRApplicationParameters.MAX_ERRORS)
		{
			return numErros;
		}

		// validação do mês
		short mes = (this.anexoAT.t3.hasF2) ? (short) this.anexoAT.t3.getF2() : 0;
		singleValNumErrors = this.validate04J(mes);
		numErros += singleValNumErrors;
		this.totalErrors += singleValNumErrors;
		if (totalErrors == DMRApplicationParameters.MAX_ERRORS)
		{
			return numErros;
		}

		// validação do mês igual a zero ou entre 1 e 12
		singleValNumErrors = this.validate05J(mes);
		numErros += singleValNumErrors;
		this.totalErrors += singleValNumErrors;
		if (totalErrors == DMRApplicationParameters.MAX_ERRORS)
		{
			return numErros;
		}

		// validações que se aplicam relativamente ao mês e ano indicados
		// validação para exercício / período maior que data atual
		singleValNumErrors = this.validate06J(ano, mes, now);
		numErros += singleValNumErrors;
		this.totalErrors += singleValNumErrors;
		if (totalErrors == DMRApplicationParameters.MAX_ERRORS)
		{
			return numErros;
		}

		// validação para o periodo indicado relativamente ao período corrente e regras de submissão de declarações
		singleValNumErrors = this.validate61J(ano, mes, now);
		numErros += singleValNumErrors;
		this.totalErrors += singleValNumErrors;

		return numErros;
	}

	/**
	 * Método de validação da regra 01J.
	 * 
	 * @param ano Ano introduzido na declaração
	 * @return Nº de erros detetados
	 */
	private int validate01J(long ano)
	{
		if (ano == 0)
		{
			this.anexoAT.t3.addError(new DeclError("01J", new String[] { "Rosto.t3.f1" }));
			return 1;
		}
		else
		{
			return 0;
		}
	}

	/**
	 * Método de validação da regra 02J.
	 * 
	 * @param ano Ano introduzido na declaração
	 * @param now Objeto DateTime contendo data e hora atuais
	 * @return Nº de erros detetados
	 */
	private int validate02J(short ano, DateTime now)
	{
		if (ano != 0)
		{
			if (ano > now.getYear())
			{
				this.anexoAT.t3.addError(new DeclError("02J", new String[] { "Rosto.t3.f1" }));
				return 1;
			}
		}
		return 0;
	}

	/**
	 * Método de validação da regra 03J.
	 * 
	 * @param ano Ano introduzido na declaração
	 * @return Nº de erros detetados
	 */
	private int validate03J(short ano)
	{
		if (ano != 0)
		{
			if (ano < 2013)
			{
				this.anexoAT.t3.addError(new DeclError("03J", new String[] { "Rosto.t3.f1" }));
				return 1;
			}
		}
		return 0;
	}

	/**
	 * Método de validação da regra 04J.
	 * 
	 * @param mes Mês introduzido na declaração
	 * @return Nº de erros detetados
	 */
	private int validate04J(long mes)
	{
		if (mes == 0)
		{
			this.anexoAT.t3.addError(new DeclError("04J", new String[] { "Rosto.t3.f2" }));
			return 1;
		}
		else
		{
			return 0;
		}
	}

	/**
	 * Método de validação da regra 05J.
	 * 
	 * @param mes Mês introduzido na declaração
	 * @return Nº de erros detetados
	 */
	private int validate05J(short mes)
	{
		if (mes != 0)
		{
			// The mes <= 0 test also catches negative months. Zero was already excluded by the
			// outer test.
			if ((mes <= 0) || (mes > 12))
			{
				this.anexoAT.t3.addError(new DeclError("05J", new String[] { "Rosto.t3.f2" }));
				return 1;
			}
		}
		return 0;
	}

	/**
	 * Método de validação da regra 06J.
	 * 
	 * @param ano Ano introduzido na declaração
	 * @param mes Mês para o qual está a ser feita uma submissão
	 * @param now Objeto DateTime contendo data e hora atuais
	 * @return Nº de erros detetados
	 */
	public int validate06J(short ano, short mes, DateTime now)
	{
		if ((ano != 0) && ((mes >= 1) && mes <= 12))
		{
			// DateTime takes a zero-based month, hence mes - 1. For March 2014 this builds 20
			// March 2014, and the period fails if that day is still in the future.
			DateTime submissionPeriod = new DateTime(ano, mes - 1, FIRST_SUBMISSION_DAY);
			if (submissionPeriod.after(now))
			{
				this.anexoAT.t3.addError(new DeclError("06J", new String[] { "Rosto.t3.f1", "Rosto.t3.f2" }));
				return 1;
			}
		}
		return 0;
	}

	/**
	 * Método de validação da regra 61J.
	 * 
	 * @param ano Ano para o qual se está a efetuar uma submissão
	 * @param mes Mês para o qual se está a efetuar uma submissão
	 * @param now Objeto DateTime contendo data e hora atuais
	 * @return Nº de erros detetados
	 */
	public int validate61J(short ano, short mes, DateTime now)
	{
		// Runs only when year and month are both filled. It flags January only when January is
		// also the current month of the current year.
		if ((ano != 0) && (mes != 0) && (now != null))
		{
			// período indicado coincide com o mês corrente e é janeiro
			if ((ano == now.getYear()) && (mes == (now.getMonth() + 1)))
			{
				if (mes == 1)
				{
					this.anexoAT.t3.addError(new DeclError("61J", new String[] { "Rosto.t3.f2" }));
					return 1;
				}
			}

		}

		return 0;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public final boolean isEmpty()
	{
		// The quadro is non-empty if either year or month is present and non-zero.
		if ((this.anexoAT.t3.hasF1 && (this.anexoAT.t3.getF1() != 0)) || (this.anexoAT.t3.hasF2 && (this.anexoAT.t3.getF2() != 0)))
		{
			return false;
		}
		else
		{
			return true;
		}

	}
}
