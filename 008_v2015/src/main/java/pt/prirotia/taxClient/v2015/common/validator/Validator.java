package pt.prirotia.taxClient.v2015.common.validator;

import java.util.Iterator;
import java.util.Map;

import pt.prirotia.taxClient.common.data.ErrorInfo;
import pt.prirotia.taxClient.v2015.common.data.Declaracao;
import pt.opensoft.field.NifValidator;

/**
 * Define um validador da Declaração Modelo IRC.
 */
public abstract class Validator
{
	/**
	 * Objecto da declaração.
	 */
	protected Declaracao declaracao;
	protected Map initialValues;

	
	/**
	 * Constructor da classe Validator.
	 * @param declaration - A declaração a validar.
	 * @throws NullPointerException Se a declaração é null.
	 */
	public Validator(Declaracao declaration)
	{
		this(declaration, null);
	}
	
	/**
	 * Constructor da classe Validator.
	 * @param declaration - A declaração a validar.
	 * @param initialValues - Os valores iniciais, necessários para se proceder a algumas validações.
	 * @throws NullPointerException Se a declaração é null.
	 */
	public Validator(Declaracao declaration, Map initialValues)
	{
		if ( declaration == null )
		{
			throw new NullPointerException("Declaração é null!");
		}
		
		declaracao = declaration;
		this.initialValues = initialValues;
	}

	/** 
	 * Efectua a reposição da lista de erros do objecto declaração.
	 */
	public void resetErrors() 
	{
		Map forms = declaracao.getForms();
		String formType;
		Iterator iterator;
		Iterator iterator2;
		ErrorInfo formErrorInfo;
		ErrorInfo table;
		for(Iterator it = forms.keySet().iterator(); it.hasNext();)
		{
			formType = (String)it.next();
			for(iterator = declaracao.getFormsIterator(formType); iterator.hasNext();)
			{
				formErrorInfo = (ErrorInfo)iterator.next();
				formErrorInfo.resetErrors();
				for(iterator2 = formErrorInfo.getChildren().iterator(); iterator2.hasNext();)
				{
					table = (ErrorInfo)iterator2.next();
					table.resetErrors();
				}
			}
		}
	}
	
	/**
	 * Esta função faz a validação dá declaração suportada por este validador. No final retorna o total de etapas
	 * que falharam na validação.
	 * @return Número de etapas que falharam na validação.
	 */
	public abstract int validate();

	/**
	 * Define o número máximo de erros permissível durante a validação.
	 * @return Número máximo de erros permissível.
	 */
	public int getMaxErros()
	{
		return Integer.MAX_VALUE;
	}
	
	/**
	 * Retorna um objecto declaração.
	 * @return  Objecto declaração. 
	 */
	public Declaracao getDeclaration()
	{
		return declaracao;
	}
	
	/**
	 * Verifca se o NIF é válido.
	 * @param nif NIF a ser verificado.
	 * @return <code>true</code> se o NIF for válido, <code>false</code> caso não seja.
	 */
	public static boolean isNifValid(long nif)
	{
		return isNifValid(String.valueOf(nif));
	}
	
	public static boolean isNifValid(String nif) 
	{
		return (NifValidator.validate(nif) && !"123456789".equals(nif));
	}
}
