/*
 * Singleton that loads the error-message properties resource "/v2013/dmr-errors.properties", built
 * from the application's internal version. The instance is created and read eagerly when the class
 * loads, and getInstance returns it.
 */
package pt.prirotia.taxClient.v2013.dmr.app;

import java.io.InputStream;

import pt.prirotia.taxClient.common.app.ErrorsParameters;

public final class DMRErrorsParameters extends ErrorsParameters
{
	public static final String ERRORS_PARAMETERS_FILE_NAME = "/" + DMRApplicationParameters.APP_INTERNAL_VERSION + "/dmr-errors.properties";
	
	private static final DMRErrorsParameters instance = new DMRErrorsParameters();
	
	/**
	 * The constructor is private, so getInstance is the only way to reach the loaded parameters.
	 */
	private DMRErrorsParameters()
	{
		InputStream paramInput = DMRErrorsParameters.class.getResourceAsStream(ERRORS_PARAMETERS_FILE_NAME);
		read(paramInput);
	}
	
	public static DMRErrorsParameters getInstance()
	{
		return instance; 
	}
	
}
