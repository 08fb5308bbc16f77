/*
 * Reads the W3 variant's IRC settings once from a properties resource on the classpath and exposes
 * them as static constants, each read with a default.
 */
package pt.prirotia.taxClient.v2015.irc.app;

import java.io.InputStream;

import pt.prirotia.taxClient.v2015.common.app.ApplicationParameters;
import pt.opensoft.util.Year;

public class W3IRCApplicationParameters extends ApplicationParameters {
    public static final String APP_INTERNAL_VERSION = "v2015";
    public static final String PARAMETERS_FILE_NAME = "/v2015/w3-irc-app.properties";
    protected static final W3IRCApplicationParameters instance;
    public static final String APP_TITLE = "IRC - Modelo 22";
    
    static {
        // This static block must stay above the constants that read from instance. Static
        // initializers run in textual order, so a constant declared above it would find instance
        // still null.
        instance = new W3IRCApplicationParameters();
    }
    
    protected W3IRCApplicationParameters() {
        InputStream paramInput = W3IRCApplicationParameters.class.getResourceAsStream(PARAMETERS_FILE_NAME);
        read(paramInput);
    }
    
    public static final String APP_VERSION = instance.getString("irc.app.version", "");
    public static final String APP_BUILD_VERSION = instance.getString("irc.app.build.version", "");
    /**
     * The default is the current year followed by ".1".
     */
    public static final String DECL_VERSION = instance.getString("irc.decl.version", String.valueOf(Year.getCurrentYear() + ".1"));
    public static final String APP_BUILD_DATE = instance.getString("irc.app.date", "");
    /**
     * Boolean.valueOf gives true only for "true" in any letter case, so values such as "yes" or
     * "1" give false.
     */
    public static final boolean SHOW_SUBMIT = Boolean.valueOf(instance.getString("irc.show.submit", "false")).booleanValue();
    public static final boolean SHOW_TOOLBAR = Boolean.valueOf(instance.getString("irc.show.toolbar", "false")).booleanValue();
    public static final boolean SHOW_MENU = Boolean.valueOf(instance.getString("irc.show.menu", "false")).booleanValue();
    public static final boolean SHOW_FOOTER = Boolean.valueOf(instance.getString("irc.show.footer", "false")).booleanValue();
    public static final boolean PP_OFFLINE = getBooleanValue(instance.getString("irc.pp.offline", "false"));
    
    public static final String TEST_APP_READ = instance.getString("test.irc.app.reader", "F");
    public static final String TEST_APP_WRITE = instance.getString("test.irc.app.write", "F");
}
