package pt.prirotia.taxClient.v2015.irc.app;

import java.io.InputStream;

import pt.prirotia.taxClient.common.app.ErrorsParameters;

/**
 * Classe que acede à informação de erros de validação.
 */
public final class IRCErrorsParameters extends ErrorsParameters {

	/**
     * Nome do ficheiro que contem os valores dos prompts dos campos da aplicação e 
     * os erros correspondentes.
     */
	public static final String ERRORS_PARAMETERS_FILE_NAME = "/v2015/irc-errors" + ".properties";
	
	/**
	 * Instancia única da classe de parâmetros dos erros.
	 */
	private static final IRCErrorsParameters instance = new IRCErrorsParameters();
	
  
	/**
	 * Construtor privado, visto que só existe uma instância deste objecto. Só podendo 
	 * ser acedida através do método getInstance().
	 */
	private IRCErrorsParameters()
   {
   		// Load the parameters...
   		InputStream paramInput = IRCErrorsParameters.class.getResourceAsStream(ERRORS_PARAMETERS_FILE_NAME);
   		read(paramInput);
   }
	
	/**
	 * Retorna uma instância da classe IRCErrorsParameters.
	 * @return Referência única ao objecto.
	 */
	public static IRCErrorsParameters getInstance() 
	{
		return instance;
	}

}
