package pt.prirotia.taxClient.v2004.common.app;

import java.io.InputStream;

import pt.opensoft.util.SimpleParameters;

/**
 * Static parameters used by any tax. Use SimpleParameter class to read them
 */
public class ApplicationParameters extends SimpleParameters {

    /**
     * Name for parameter file
     */
    public static final String PARAMETERS_FILE_NAME = "/app.properties";

    /**
     * Single instance for this specific implementation
     */
    protected static final ApplicationParameters instance = new ApplicationParameters();

    /**
     * Runs during static initialization, so the static fields below are only filled in after this
     * constructor has read the properties file.
     */
    protected ApplicationParameters() {
        // load parameters file
        Class clazz = paramsClass;
        // Resolves the class by name only once; later constructions reuse the cached paramsClass.
        if (clazz == null) {
            try {
                clazz = Class.forName("pt.prirotia.taxClient.v2004.common.app.ApplicationParameters");
            } catch (ClassNotFoundException e) {
                // A missing class is rethrown as an Error, so class initialization fails instead
                // of continuing with no parameters.
                throw new NoClassDefFoundError(e.getMessage());
            }
            paramsClass = clazz;
        }

        // The leading slash makes the name absolute on the classpath rather than relative to this
        // package.
        InputStream paramInput = clazz.getResourceAsStream(PARAMETERS_FILE_NAME);
        read(paramInput);
    }

    /**
     * Enbles / Disables log generation
     */
    public static final boolean LOGGING = getBooleanValue(instance.getString("app.logging", "false"));

    /**
     * Minimum JVM version
     */
    public static final String MIN_JVM_VERSION = "1.4.2";

    //////////////////////////////
    // EFInanças Online
    //////////////////////////////

    /**
     * Tax portal URL
     */
    public static final String DE_URL = instance.getString("de.url", "http://www.e-financas.gov.pt"); //$NON-NLS-1$

    /**
     * Tax portal help URL
     */
    public static final String DE_AJUDA_URL = instance.getString("de.ajuda.url", "http://www.e-financas.gov.pt/de/ajuda/DGCI/FAQ.htm"); //$NON-NLS-1$

    /**
     * DGCI Error reporting
     */
    public static final String ERROR_REPORTING_TESTES_URL = instance.getString("error.reporting.url",
                                                                               "http://test-host.example:85/de-ssl/jsp-dgci/errorReporting.jsp");
    /**
     * URL for version verification
     */
    public static final String VERSION_CHECK_PROD_URL = instance.getString("version.check.url",
                                                                           "https://www.e-financas.gov.pt/de/jsp-dgci/checkVersion.jsp");

    /**
     * DGCI Error reporting
     */
    public static final String ERROR_REPORTING_PROD_URL = instance.getString("error.reporting.url",
                                                                             "https://www.e-financas.gov.pt/de/jsp-dgci/errorReporting.jsp");
    /**
     * URL for version verification
     */
    public static final String VERSION_CHECK_TESTES_URL = instance.getString("version.check.url",
                                                                             "http://test-host.example:85/de-ssl/jsp-dgci/checkVersion.jsp");

    /**
     * parses a boolean String value returning the corresponding boolean value
     *
     * @param paramValue boolean value represented by a string
     *
     * @return true if the string corresponds to a true boolean value, otherwise returns false
     */
    protected static boolean getBooleanValue(String paramValue) {
        // Only the exact lowercase string "true" counts as true; "TRUE" or " true" give false. A
        // null value throws.
        return paramValue.equals("true");
    }

    /**
     * Starts as production; setProduction switches it at runtime, and it is shared by every
     * caller.
     */
    private static boolean _isProduction = true;

    public static boolean isProduction() {
        return _isProduction;
    }

    public static void setProduction(boolean isProduction) {
        _isProduction = isProduction;
    }

    /**
     * Declared after the instance field, yet the constructor reads it while still null, so the
     * first construction always runs Class.forName.
     */
    static Class paramsClass;
}
