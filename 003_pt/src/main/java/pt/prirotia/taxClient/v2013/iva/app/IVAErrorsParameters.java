/*
 * Loads IVA error messages from a classpath properties resource into one shared instance, built
 * once when the class initializes.
 */
package pt.prirotia.taxClient.v2013.iva.app;

import java.io.InputStream;

import pt.prirotia.taxClient.common.app.ErrorsParameters;

public final class IVAErrorsParameters extends ErrorsParameters 
{
    private static final String ERRORS_FILENAME = "/v2013/iva-errors.properties";
    /**
     * Created eagerly, so the resource has already been read when getInstance returns.
     */
    private static final IVAErrorsParameters instance = new IVAErrorsParameters();

    public static IVAErrorsParameters getInstance() {
        return instance;
    }
    
    private IVAErrorsParameters() {
        InputStream paramInput = getClass().getResourceAsStream(ERRORS_FILENAME);
        
        read(paramInput);
    }
}
