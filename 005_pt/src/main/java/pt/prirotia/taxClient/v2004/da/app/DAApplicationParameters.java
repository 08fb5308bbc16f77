package pt.prirotia.taxClient.v2004.da.app;

import java.io.InputStream;

import pt.prirotia.taxClient.v2004.common.app.ApplicationParameters;

/**
 * Static parameters used by Annual Declaration. Use SimpleParameter class to read them
 */
public class DAApplicationParameters extends ApplicationParameters {

    /**
     * Name for parameter file
     */
    public static final String PARAMETERS_FILE_NAME = "/da-app.properties";

    /**
     * Single instance for this specific implementation
     */
    protected static final DAApplicationParameters instance = new DAApplicationParameters();

    /**
     * Reads da-app.properties into its own instance, apart from the common parameters.
     */
    protected DAApplicationParameters() {
        // load parameters file
        Class clazz = paramsClass;
        if (clazz == null) {
            try {
                clazz = Class.forName("pt.prirotia.taxClient.v2004.da.app.DAApplicationParameters");
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
            // Separate from ApplicationParameters.paramsClass, because a static field is hidden,
            // not shared, by a subclass.
            paramsClass = clazz;
        }
        InputStream paramInput = clazz.getResourceAsStream(PARAMETERS_FILE_NAME);
        read(paramInput);
    }

    /**
     * Enbles / Disables log generation
     */
    public static final boolean LOGGING = instance.getString("app.logging", "false").equals("true");
    /**
     * Application Name
     */
    public static final String APP_TITLE = "Declaração Anual";
    /**
     * Application Version
     */
    public static final String APP_VERSION = instance.getString("da.app.version","");
    /**
     * Application Date
     */
    public static final String APP_BUILD_DATE = instance.getString("da.app.date","");

    /**
     * Max errors allowed
     */
    public static final int MAX_ERRORS = Integer.parseInt(instance.getString("da.max.errors", "100"));
    /**
     * Max errors allowed for each line of a table
     */
    public static final int MAX_LINE_ERRORS = Integer.parseInt(instance.getString("da.max.line.errors", "20"));
    /**
     * enable reading v04 files
     */
    public static final boolean READ_V04 = Boolean.valueOf(instance.getString("da.read.v04", "true")).booleanValue();

    /**
     * Still null while the instance is built, so the constructor always looks up the class once.
     */
    static Class paramsClass;
}
