/*
 * Base for declaration validators. The constructor requires a declaration, resetErrors clears
 * earlier results, and subclasses count new errors in validate.
 */
package pt.prirotia.taxClient.v2008.common.validator;

import java.util.Iterator;
import java.util.Map;

import pt.prirotia.taxClient.common.data.ErrorInfo;
import pt.prirotia.taxClient.v2008.common.data.Declaracao;

public abstract class Validator
{
	protected Declaracao	declaracao;
	protected Map			initialValues;
	
	public Validator(Declaracao declaration) {
		this(declaration, null);
	}
	
	/**
	 * A null declaration throws NullPointerException at once, so the methods can use declaracao
	 * without a check. initialValues may be null, as the one-argument constructor passes it.
	 */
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
		Map forms = declaracao.getForms();
		
		// For each form id, every form instance and each of its direct children are reset; deeper
		// levels are not visited.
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
}
