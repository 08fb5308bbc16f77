/*
 * Loads the W3 IRC settings from a properties resource into static constants. A single instance
 * reads the file in its constructor, and each later constant is filled from it, taking the given
 * default when its key is absent. Static fields initialise in textual order, so instance must stay
 * declared above the first constant that reads it; otherwise those constants would see null.
 */
package pt.prirotia.taxClient.v2014.irc.app;

import java.io.InputStream;

import pt.prirotia.taxClient.v2014.common.app.ApplicationParameters;
import pt.opensoft.util.Year;

/**
 * Boolean.valueOf yields true only for "true" in any case, so any other value gives false.
 * PP_OFFLINE goes through getBooleanValue instead. DECL_VERSION defaults to the current year
 * followed by ".1".
 */
public class W3IRCApplicationParameters extends ApplicationParameters {
		
	/** Application internal Version. */
	public static final String APP_INTERNAL_VERSION = "v2014";
	
	/** Parameters filename. */
	public static final String PARAMETERS_FILE_NAME = "/v2014/w3-irc-app.properties";	
	
	/** Default Instance to be used for getting the params. */
	protected static final W3IRCApplicationParameters instance = new W3IRCApplicationParameters();
	
	/** Application Title. */
	public static final String APP_TITLE = "IRC - Modelo 22";
	
	/**
	 * Reads the parameters from the classpath resource.
	 */
	protected W3IRCApplicationParameters(){		 
		// The leading "/" makes the lookup absolute from the classpath root rather than relative
		// to this package.
		InputStream paramInput = 
			W3IRCApplicationParameters.class.getResourceAsStream(PARAMETERS_FILE_NAME);
		read (paramInput);
	}
	
	/** Application Version */
	public static final String APP_VERSION = instance.getString(
			"irc.app.version", "");
	
	/** Application Build Version */
	public static final String APP_BUILD_VERSION = instance.getString(
			"irc.app.build.version", "");
	
	/** Declaration Version */
	public static final String DECL_VERSION = instance.getString(
			"irc.decl.version", String.valueOf(Year.getCurrentYear() + ".1"));
	
	/** Application build date */
	public static final String APP_BUILD_DATE = instance.getString(
			"irc.app.date", "");  

	/** Flag to enable/show submission menu options (false by default) */
	public static final boolean SHOW_SUBMIT = 
		Boolean.valueOf(instance.getString("irc.show.submit", "false")).booleanValue();
	
	/** Flag to enable/show submission toolbar options (false by default) */
	public static final boolean SHOW_TOOLBAR = 
		Boolean.valueOf(instance.getString("irc.show.toolbar", "false")).booleanValue();
	
	/** Flag to enable/show menu options (false by default) */
	public static final boolean SHOW_MENU = 
		Boolean.valueOf(instance.getString("irc.show.menu", "false")).booleanValue();
	
	/** Flag to enable/show footer (false by default) */
	public static final boolean SHOW_FOOTER = 
		Boolean.valueOf(instance.getString("irc.show.footer", "false")).booleanValue();
	
	/** Flag telling that the app is running offline (false by default). */
	public static final boolean PP_OFFLINE = 
	 getBooleanValue(instance.getString("irc.pp.offline", "false"));
	
	/** Flag test.irc.app.reader (F by default). */
	public static final String TEST_APP_READ = 
		instance.getString("test.irc.app.reader", "F");
	
	/** Flag test.irc.app.write (F by default). */
	public static final String TEST_APP_WRITE = 
		instance.getString("test.irc.app.write", "F");			

}
