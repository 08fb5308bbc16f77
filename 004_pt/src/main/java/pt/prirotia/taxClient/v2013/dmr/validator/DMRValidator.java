package pt.prirotia.taxClient.v2013.dmr.validator;

import java.util.Map;

import pt.prirotia.taxClient.v2013.common.data.Declaracao;
import pt.prirotia.taxClient.v2013.common.validator.Validator;
import pt.opensoft.util.SimpleLog;

/**
 * Validador da declaração DMR.
 * 
 *
 */
public class DMRValidator extends Validator
{
	/**
	 * Construtor que instancia a classe com base na declaracao e valores iniciais fornecidos
	 * 
	 * @param declaration Declaracao a verificar
	 * @param initialValues Mapa com os valores iniciais do prenchimento da declaracao
	 */
	public DMRValidator(Declaracao declaration, Map initialValues)
	{
		// Stores the declaration and initial values in Validator for use by validate().
		super(declaration,initialValues);
	}

	/**
	 * Metodo que valida a declaracao
	 * <p>
	 * NOTA: Pode ajustar a declaracao ao adicionar erros. O resultado fica na instancia do validator.
	 * 
	 * @return O total de erros encontrados na declaracao
	 */
	@Override
	public int validate()
	{
		SimpleLog.log("Validacao de ficheiro: INICIO");
		long startAt = System.currentTimeMillis();
		// Only Anexo AT is validated, so the total equals the errors that annex returns. Errors
		// are also stored on the declaration's fields.
		int numErros = 0;

		// Anexo AT
		numErros += new AnexoAT_DMRValidator(declaracao, initialValues).validate();

		SimpleLog.log("Validacao de ficheiro: FIM (" + numErros + " erros)");
		// The elapsed time covers the whole validation, in wall-clock milliseconds.
		SimpleLog.log("Took: " + (System.currentTimeMillis() - startAt) + " ms");
		return numErros;

	}

}
