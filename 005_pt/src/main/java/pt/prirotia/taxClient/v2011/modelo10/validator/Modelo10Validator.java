package pt.prirotia.taxClient.v2011.modelo10.validator;

import java.util.Map;

import pt.prirotia.taxClient.v2011.common.data.Declaracao;
import pt.prirotia.taxClient.v2011.common.validator.Validator;
import pt.prirotia.taxClient.v2011.modelo10.app.Modelo10ApplicationParameters;
import pt.opensoft.util.SimpleLog;

public class Modelo10Validator extends Validator {

	public static final int MAX_ERRORS = Modelo10ApplicationParameters.MAX_ERRORS;
	public static final int MAX_LINE_ERRORS = Modelo10ApplicationParameters.MAX_LINE_ERRORS;


	/**
	 * Validator construtor.
	 * 
	 * @param declaration
	 *            a declaracao.
	 */
	public Modelo10Validator(Declaracao declaration, Map initialValues) {
		super(declaration, initialValues);
	}

	/**
	 * Run validator and execute all business rules.
	 * 
	 * @return numero de erros encontrados.
	 */
	@Override
	public int validate() {
		/* log de inicio */
		SimpleLog.log("Validacao de ficheiro: INICIO");
		long now = System.currentTimeMillis();

		/* numero de erros encontrados */
		int numErros = 0;

		Rosto_Modelo10Validator r = new Rosto_Modelo10Validator(declaracao,
				initialValues);
		numErros += r.validate();

		/* log de fim de validacao de todos os anexos */
		SimpleLog.log("Validacao de ficheiro: FIM (" + numErros + " erros)");
		SimpleLog.log("Took: " + (System.currentTimeMillis() - now) + " ms");

		return numErros;
	}

	/**
	 * Checked value equal to "S"
	 * 
	 * @param value
	 * @return result
	 */
	public static boolean isChecked(String value) {
		return ((value != null) && value.equals("S"));
	}
}
