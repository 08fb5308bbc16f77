/*
 * Singleton that loads the Modelo 25 error texts from the resource
 * "/v2008/modelo25-errors.properties"; Modelo25GUI passes it to DeclError.setParameters.
 */
package pt.prirotia.taxClient.v2008.modelo25.app;

import java.io.InputStream;

import pt.prirotia.taxClient.common.app.ErrorsParameters;

public final class Modelo25ErrorsParameters extends ErrorsParameters {
	public static final String ERRORS_PARAMETERS_FILE_NAME = 
		"/" + Modelo25ApplicationParameters.APP_INTERNAL_VERSION + "/modelo25-errors.properties";
	
    /**
     * Created during class initialization, after the file-name constant it reads has been set.
     */
    private static final Modelo25ErrorsParameters instance = new Modelo25ErrorsParameters();
    
    public static Modelo25ErrorsParameters getInstance() {
		return instance;
	}

	private Modelo25ErrorsParameters() {
        InputStream paramInput = 
            this.getClass().getResourceAsStream(
                    Modelo25ErrorsParameters.ERRORS_PARAMETERS_FILE_NAME);
        read(paramInput);
    }
}
