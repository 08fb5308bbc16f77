/*
 * Loads the settings in the classpath resource /app.properties once, at class initialization, into
 * one shared instance. It exposes them as static constants, each read with a built-in default.
 * Only two values can change at run time, through static setters: the production flag and the form
 * name.
 */
package pt.prirotia.taxClient.v2015.common.app;

import java.io.InputStream;

import pt.opensoft.util.SimpleParameters;

/**
 * Application Parameters.
 *
 */
public class ApplicationParameters extends SimpleParameters {
	private static final String PARAMETERS_FILE_NAME = "/app.properties";

	/**
	 * Must stay above every constant that calls instance.getString, because static fields
	 * initialize in textual order and an earlier constant would see instance as null.
	 */
	private static final ApplicationParameters instance = new ApplicationParameters();

	public final static boolean LOGGING = getBooleanValue(instance.getString("app.logging", "false"));

	public final static String MIN_JVM_VERSION = "1.4.2";

	public final static String UNSUPPORTED_JVM_VERSION = "1.6.0";

	public final static String PF_URL = instance.getString("pf.url", "http://www.portaldasfinancas.gov.pt");

	public final static String PF_AJUDA_URL = instance.getString("pf.ajuda.url",
			"http://www.portaldasfinancas.gov.pt/de/ajuda/DGCI/FAQ.htm");

	public final static String ERROR_REPORTING_TESTES_URL = instance.getString("error.reporting.url",
			"http://testes.internal.example/pt/errorReporting.action");

	public final static String ERROR_REPORTING_PROD_URL = instance.getString("error.reporting.url",
			"https://www.portaldasfinancas.gov.pt/pt/errorReporting.action");

	public final static String VERSION_CHECK_PROD_URL = instance.getString("version.check.url",
			"https://www.portaldasfinancas.gov.pt/pt/checkVersion.jsp");

	public final static String VERSION_CHECK_TESTES_URL = instance.getString("version.check.url",
			"http://testes.internal.example/pt/checkVersion.jsp");

	public final static boolean USE_TREE_FOR_ERRORS = getBooleanValue(instance.getString("use.tree.for.errors", "false"));

	/**
	 * Starts as true and changes only through setProduction; nothing here reads it from the
	 * properties.
	 */
	private static boolean isProduction = true;
	
	/**
	 * Read from the properties once at class load, with "Rosto" as the default; setRostoFormName
	 * replaces it for the rest of the run.
	 */
	private static String rostoFormName = instance.getString("rosto.form.name", "Rosto");
	
	protected ApplicationParameters() {
		InputStream paramInput = ApplicationParameters.class.getResourceAsStream(PARAMETERS_FILE_NAME);
		super.read(paramInput);
	}

	/**
	 * Only the exact, case-sensitive string "true" gives true; "TRUE", "yes" or "1" all give
	 * false.
	 */
	protected static boolean getBooleanValue(String paramValue) {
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

	public static void setRostoFormName(String formName) {
		ApplicationParameters.rostoFormName = formName;
	}
}
