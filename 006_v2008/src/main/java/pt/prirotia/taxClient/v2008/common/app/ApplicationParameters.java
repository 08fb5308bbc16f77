/*
 * Loads the properties file /app.properties from the classpath into a single instance when the
 * class initialises, and exposes some of its values as static constants with built-in defaults.
 * The production flag does not come from the file and can be changed at run time.
 */
package pt.prirotia.taxClient.v2008.common.app;

import java.io.InputStream;

import pt.opensoft.util.SimpleParameters;

public class ApplicationParameters extends SimpleParameters {

    // Mantem uma referencia singleton para os parametros da aplicacao
    private static final String PARAMETERS_FILE_NAME = "/app.properties";
    /**
     * Declared before the constants, so it is built and the file is read before any of them is
     * looked up.
     */
    private static final ApplicationParameters instance = new ApplicationParameters();

    /**
     * Logging is on only for the exact, case-sensitive value "true".
     */
    public static final boolean LOGGING = getBooleanValue(instance.getString(
            "app.logging", "false"));
    /**
     * Both error-reporting constants read the same key, so when the key is present they share its
     * value and otherwise each keeps its own default; the version-check pair works the same way.
     */
    public static final String ERROR_REPORTING_TESTES_URL = instance.getString("error.reporting.url", "http://testes.example:19050/pt/errorReporting.action");
    public static final String ERROR_REPORTING_PROD_URL = instance.getString("error.reporting.url", "https://www.portaldasfinancas.gov.pt/pt/errorReporting.action");
    public static final String VERSION_CHECK_PROD_URL = instance.getString("version.check.url", "https://www.portaldasfinancas.gov.pt/pt/checkVersion.jsp");
    public static final String VERSION_CHECK_TESTES_URL = instance.getString("version.check.url", "http://testes.example:19050/pt/checkVersion.jsp");
    
    private static boolean isProduction = true;
    private static String rostoFormName = instance.getString("rosto.form.name", "Rosto");

    // Carrega os parametros a partir do ficheiro de propriedades no classpath
    protected ApplicationParameters()
    {
        super();

        // applicationParametersClass has no initialiser, so it is still null while this runs
        // during static initialisation; loadClass fills it in, and the later declaration does not
        // reset it.
        InputStream paramInput = (applicationParametersClass == null ? applicationParametersClass = loadClass("pt.prirotia.taxClient.v2008.common.app.ApplicationParameters") : applicationParametersClass).getResourceAsStream(PARAMETERS_FILE_NAME);
        read(paramInput);
    }

    protected static boolean getBooleanValue(String paramValue)
    {
        return paramValue.equals("true");
    }

    public static boolean isProduction() {
        return isProduction;
    }
    
    public static void setProduction(boolean production) {
        isProduction = production;
    }

    public static String getRostoFormName() {
        return rostoFormName;
    }
    
    static Class applicationParametersClass;

    static  Class loadClass(String className)
    {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException ex) {
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(ex);
        }
    }
}
