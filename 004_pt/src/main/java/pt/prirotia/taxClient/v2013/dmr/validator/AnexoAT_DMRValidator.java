package pt.prirotia.taxClient.v2013.dmr.validator;

import java.util.Map;

import pt.prirotia.taxClient.v2013.common.data.Declaracao;
import pt.prirotia.taxClient.v2013.dmr.app.DMRApplicationParameters;
import pt.prirotia.taxClient.v2013.dmr.data.AnexoAT;
import pt.prirotia.taxClient.v2013.dmr.data.DeclaracaoDMRParams;

/**
 * Classe responsável por invocar os validadores individuais de cada
 * campo do Anexo AT.
 * 
 */
public class AnexoAT_DMRValidator
{
	/**
	 * Anexo AT da declaração que irá ser validado.
	 */
	private AnexoAT anexoAT;

	/**
	 * Variável onde é guardado o número de erros que já foram encontrados até ao momento, no global da validação.<br>
	 * Tal acontece para mais tarde poder não validar os próximos campos, no caso de já terem sido gerados demasiados erros.
	 */
	private int totalErrors;

	/**
	 * Construtor que recebe a declaração e mapa de valores iniciais, a partir dos quais irá validar todos os quadros.
	 * 
	 * @param decl Declaração a validar
	 * @param initialValues Mapa de valores iniciais
	 */
	public AnexoAT_DMRValidator(Declaracao decl, Map initialValues)
	{
		// Starts the shared error budget at zero, so every quadro is validated unless it reaches
		// MAX_ERRORS itself.
		this(decl, 0, initialValues);
	}

	/**
	 * Construtor que recebe a declaração, o número de erros atualmente encontrados na validação, e o mapa de valores iniciais,
	 * a partir dos quais irá validar todos os quadros.
	 * 
	 * @param decl Declaração a validar
	 * @param totalErrors Número de erros que já foram encontrados no preenchimento do formulário
	 * @param initialValues Mapa de valores iniciais
	 */
	public AnexoAT_DMRValidator(Declaracao decl, int totalErrors, Map initialValues)
	{
		// The annex is looked up under DeclaracaoDMRParams.ROSTO_ID; if the declaration has no
		// form under that id the result is null and validate() reports no errors.
		this.anexoAT = (AnexoAT) decl.getForm(DeclaracaoDMRParams.ROSTO_ID);
		this.totalErrors = totalErrors;

	}

	/**
	 * Método responsável por invocar todos os validadores dos diferentes campos.
	 * 
	 * @return Número de erros detetados na validação
	 */
	public int validate()
	{
		// With no annex there is nothing to check, so zero errors are returned and no quadro
		// validator is built.
		if (anexoAT == null) return 0;

		int numErros = 0;

		// Each quadro runs only while the running total is below MAX_ERRORS. Quadros are checked
		// in order, so once the limit is reached the later ones are skipped.
		if (this.totalErrors < DMRApplicationParameters.MAX_ERRORS)
		{
			AnexoAT_Q01_DMRValidator q1 = new AnexoAT_Q01_DMRValidator(this.anexoAT, this.totalErrors);
			numErros += q1.validate();
			// The annex and running total are copied back from each quadro validator, because
			// errors were added to the annex and counted there; the next quadro must start from
			// that total.
			this.anexoAT = q1.getAnexoAT();
			this.totalErrors = q1.getTotalErrors();
		}

		if (this.totalErrors < DMRApplicationParameters.MAX_ERRORS)
		{
			AnexoAT_Q02_DMRValidator q2 = new AnexoAT_Q02_DMRValidator(this.anexoAT, this.totalErrors);
			numErros += q2.validate();
			this.anexoAT = q2.getAnexoAT();
			this.totalErrors = q2.getTotalErrors();
		}

		if (this.totalErrors < DMRApplicationParameters.MAX_ERRORS)
		{
			AnexoAT_Q03_DMRValidator q3 = new AnexoAT_Q03_DMRValidator(this.anexoAT, this.totalErrors);
			numErros += q3.validate();
			this.anexoAT = q3.getAnexoAT();
			this.totalErrors = q3.getTotalErrors();
		}

		if (this.totalErrors < DMRApplicationParameters.MAX_ERRORS)
		{
			AnexoAT_Q04_DMRValidator q4 = new AnexoAT_Q04_DMRValidator(this.anexoAT, this.totalErrors);
			numErros += q4.validate();
			this.anexoAT = q4.getAnexoAT();
			this.totalErrors = q4.getTotalErrors();
		}

		if (this.totalErrors < DMRApplicationParameters.MAX_ERRORS)
		{
			AnexoAT_Q05_DMRValidator q5 = new AnexoAT_Q05_DMRValidator(this.anexoAT, this.totalErrors);
			numErros += q5.validate();
			this.anexoAT = q5.getAnexoAT();
			this.totalErrors = q5.getTotalErrors();
		}

		if (this.totalErrors < DMRApplicationParameters.MAX_ERRORS)
		{
			AnexoAT_Q06_DMRValidator q6 = new AnexoAT_Q06_DMRValidator(this.anexoAT, this.totalErrors);
			numErros += q6.validate();
			this.anexoAT = q6.getAnexoAT();
			this.totalErrors = q6.getTotalErrors();
		}

		if (this.totalErrors < DMRApplicationParameters.MAX_ERRORS)
		{
			AnexoAT_Q07_DMRValidator q7 = new AnexoAT_Q07_DMRValidator(this.anexoAT, this.totalErrors);
			numErros += q7.validate();
			this.anexoAT = q7.getAnexoAT();
			this.totalErrors = q7.getTotalErrors();
		}

		// Only the errors found in this call are returned, not the starting totalErrors passed to
		// the constructor.
		return numErros;

	}

}
