package pt.prirotia.taxClient.v2011.common.validator;

import java.util.Iterator;
import java.util.Map;

import pt.prirotia.taxClient.common.data.ErrorInfo;
import pt.prirotia.taxClient.v2011.common.data.Declaracao;
import pt.opensoft.field.NifValidator;

/**
 * Base class for declaration validators; the declaration is required, while the initial values map
 * may be null.
 */
public abstract class Validator
{
	protected Declaracao	declaracao;
	protected Map			initialValues;
	
	public Validator(Declaracao declaration) {
		this(declaration, null);
	}
	
	public Validator(Declaracao declaration, Map initialValues) {
		if (declaration != null) {
			this.declaracao = declaration;
			this.initialValues = initialValues;
		} else {
			throw new NullPointerException("Declaração é null!");
		}
	}
		
	/**
	 * Esvazia os valores da listas de erros de todos os leves e tabelas do modelo declaração.
	 */	
	public void resetErrors() {
		// Clears the errors on every form instance and on that form's direct children (its
		// tables); deeper descendants are not visited.
		Map forms = declaracao.getForms();
		
		for (Iterator iter = forms.keySet().iterator(); iter.hasNext(); ) {
			String formId = (String)iter.next();
			Iterator formsIterator = declaracao.getFormsIterator(formId);
			while (formsIterator.hasNext()) {
				ErrorInfo info = (ErrorInfo)formsIterator.next();
				info.resetErrors();
				
				Iterator tablesIterator = info.getChildren().iterator();
				while (tablesIterator.hasNext()) {
					ErrorInfo formInfo = (ErrorInfo)tablesIterator.next();
					formInfo.resetErrors();
				}
			}
		}
	}
	
	/**
	 * Valida a declaração.
	 * @return o número de erros.
	 */
	public abstract int validate();
	
	/**
	 * Define o limite máximo de erros.
	 * @return o número máximo de erros.
	 */
	public int getMaxErros() {
		// Integer.MAX_VALUE means there is no cap; subclasses override this to set a limit.
		return Integer.MAX_VALUE;
	}
	
	public Declaracao getDeclaration() {
		return declaracao;
	}
	
	/**
	 * Verifica se o NIF é válido.
	 * @param number o NIF.
	 * @return true se o NIF for válido.
	 */
	public static boolean isNifValid(long number) {
		// A number such as 12345678 becomes the 8-character string "12345678", which NifValidator
		// checks as it would any other string.
		return isNifValid(String.valueOf(number));
	}
	
	public static boolean isNifValid(String nif) {
		// Besides the check-digit test, the exact string "123456789" is always rejected.
		return NifValidator.validate(nif) && !"123456789".equals(nif);
	}
}
