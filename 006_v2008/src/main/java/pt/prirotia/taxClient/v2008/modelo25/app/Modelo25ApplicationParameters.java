/*
 * Singleton that reads the Modelo 25 settings from the properties resource
 * "/v2008/modelo25-app.properties" and exposes them as static constants, falling back to a default
 * where a key is absent and one is given.
 */
package pt.prirotia.taxClient.v2008.modelo25.app;

import java.io.InputStream;

import pt.prirotia.taxClient.v2008.common.app.ApplicationParameters;

public final class Modelo25ApplicationParameters extends ApplicationParameters {
	public static final String APP_TITLE = "OA - Modelo 25 - Donativos Recebidos";
	public static final String APP_INTERNAL_VERSION = "v2008";
	
	/**
	 * Built only from constants, so its value is fixed at compile time as
	 * "/v2008/modelo25-app.properties".
	 */
	public static final String PARAMETERS_FILE_NAME = "/" + 
		APP_INTERNAL_VERSION + "/modelo25-app.properties";
    
    /**
     * Must stay declared before the constants that call instance.getString. Static fields
     * initialize in textual order, so moving this below them would leave instance null while they
     * are read.
     */
    private static final Modelo25ApplicationParameters instance = 
        new Modelo25ApplicationParameters();
    public static Modelo25ApplicationParameters instance() {
        return instance;
    }


    private Modelo25ApplicationParameters() {
        InputStream paramInput =
            Modelo25ApplicationParameters.class.getResourceAsStream(PARAMETERS_FILE_NAME);
        read(paramInput);
    }
    
    /**
     * True only when the property is exactly "true"; an absent value or any other text gives
     * false.
     */
    public static final boolean LOGGING = instance.getString("modelo25.app.logging", "false").equals("true");

    public static final String APP_TEST_VERSION = instance.getString("modelo25.app.test.version", "");
	public static final String APP_VERSION = instance.getString("modelo25.app.version", "");
	public static final String APP_BUILD_DATE = instance.getString("modelo25.app.date", "");

	public static final String URL_SUBMIT_TESTS = 
        instance.getString("modelo25.submit.url", "http://portal-dev.example/pt/de/ot/modelo25/entregaModelo25Offline.jsp");
	public static final String URL_SUBMIT_PROD = 
        instance.getString("modelo25.submit.url", "https://www.portaldasfinancas.gov.pt/pt/de/ot/modelo25/entregaModelo25Offline.jsp");
	
	// versao atual schemas
    public final static String SCHEMA_MJ_CURRENT_VERSION = instance.getString("m25.schema.mj.current");
    /**
     * Like the line above, this key is read without a default.
     */
    public final static String SCHEMA_PUBLIC_CURRENT_VERSION = instance.getString("m25.schema.public.current");
    
	
}
