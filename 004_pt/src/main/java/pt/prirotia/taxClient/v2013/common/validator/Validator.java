/*
 * Abstract base for validators of a Declaracao. It holds the declaration and an optional map of
 * initial values, and subclasses supply validate, which returns a count. resetErrors walks every
 * form type, each form ErrorInfo in it, and that form's direct children, clearing their errors.
 * The static NIF helpers add one extra rejection on top of NifValidator.
 */
package pt.prirotia.taxClient.v2013.common.validator;

import java.util.Iterator;
import java.util.Map;

import pt.prirotia.taxClient.common.data.ErrorInfo;
import pt.prirotia.taxClient.v2013.common.data.Declaracao;
import pt.opensoft.field.NifValidator;

/**
 * Validador genérico.
 * 
 */
public abstract class Validator
{
	protected Declaracao declaracao;
	protected Map initialValues;

	public Validator(Declaracao declaracao)
	{
		this(declaracao, null);
	}

	public Validator(Declaracao declaracao, Map initialValues)
	{
		// A declaration is required, but initialValues may be null, as the one-argument
		// constructor passes.
		if(declaracao == null)
			throw new NullPointerException("Declaração é null!");

		this.declaracao = declaracao;
		this.initialValues = initialValues;
	}

	public void resetErrors()
	{
		Map forms = declaracao.getForms();

		for(Iterator formTypes = forms.keySet().iterator(); formTypes.hasNext();)
		{
			String formType = (String) formTypes.next();

			// Only one level of children under each form is reset here; the loop does not descend
			// into their own children.
			for(Iterator formErrors = declaracao.getFormsIterator(formType); formErrors.hasNext();)
			{
				ErrorInfo formErrorInfo = (ErrorInfo) formErrors.next();
				formErrorInfo.resetErrors();

				for(Iterator children = formErrorInfo.getChildren().iterator(); children.hasNext();)
				{
					ErrorInfo table = (ErrorInfo) children.next();
					table.resetErrors();
				}
			}
		}
	}

	/**
	 * Returns a count of problems; DMRApplet.existsErr treats any nonzero result as meaning errors
	 * exist.
	 */
	public abstract int validate();
	
	/**
	 * Indica o número máximo de erros.
	 * 
	 * @return O número máximo de erros permitido.
	 */
	public int getMaxErros()
	{
		// Sets no limit by default; a subclass can override this to cap the number of errors.
		return Integer.MAX_VALUE;
	}

	public Declaracao getDeclaration()
	{
		return declaracao;
	}
	
	public static boolean isNifValid(long nif)
	{
		// String.valueOf drops leading zeros, so the string check sees only the digits of the
		// long.
		return isNifValid(String.valueOf(nif));
	}

	public static boolean isNifValid(String nif)
	{
		// A number that passes NifValidator is still rejected when it is exactly "123456789".
		return NifValidator.validate(nif) && !"123456789".equals(nif);
	}

}
