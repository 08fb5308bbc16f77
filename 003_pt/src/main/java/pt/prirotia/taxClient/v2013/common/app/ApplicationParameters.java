/*
 * Static, application-wide settings read once from the classpath resource /app.properties when the
 * class is first loaded. Most constants are fixed at that moment and fall back to built-in
 * defaults for keys that are absent. The production flag and the Rosto form name stay changeable
 * at run time through static setters.
 */
package pt.prirotia.taxClient.v2013.common.app;

import java.io.InputStream;

import pt.opensoft.util.SimpleParameters;

/**
 * Application parameters loaded from the app.properties file.
 * <p/>
 * Note that for theses types of parameters and others there are global constants defined in this class for easier access.
 *
 */
public class ApplicationParameters extends SimpleParameters {

  private static final String PARAMETERS_FILE_NAME = "/app.properties";
  /**
   * Built before the constants below, because their initializers read through it. Static fields
   * initialize in textual order, so moving this line lower would leave instance null for them.
   */
  private static final ApplicationParameters instance = new ApplicationParameters();

  /**
   * getBooleanValue gives true only for the exact text "true", so "TRUE" or "yes" turn logging
   * off.
   */
  public static final boolean LOGGING = getBooleanValue(instance.getString("app.logging", "false"));
  public static final String MIN_JVM_VERSION = "1.4.2";
  public static final String UNSUPPORTED_JVM_VERSION = "1.6.0";
  public static final String PF_URL = instance.getString("pf.url", "http://www.portaldasfinancas.gov.pt");
  public static final String PF_AJUDA_URL = instance.getString("pf.ajuda.url", "http://www.portaldasfinancas.gov.pt/de/ajuda/DGCI/FAQ.htm");
  public static final String ERROR_REPORTING_TESTES_URL = instance.getString("error.reporting.url", "http://test-server.example:19050/pt/errorReporting.action");
  public static final String ERROR_REPORTING_PROD_URL = instance.getString("error.reporting.url", "https://www.portaldasfinancas.gov.pt/pt/errorReporting.action");
  public static final String VERSION_CHECK_PROD_URL = instance.getString("version.check.url", "https://www.portaldasfinancas.gov.pt/pt/checkVersion.jsp");
  public static final String VERSION_CHECK_TESTES_URL = instance.getString("version.check.url", "http://test-server.example:19050/pt/checkVersion.jsp");
  public static final boolean USE_TREE_FOR_ERRORS = getBooleanValue(instance.getString("use.tree.for.errors", "false"));
  /**
   * Starts true and is switched only through setProduction, which the IVA entry points call when
   * asked for a non-production run.
   */
  private static boolean isProduction = true;
  private static String rostoFormName = instance.getString("rosto.form.name", "Rosto");

  protected ApplicationParameters() {
    // The class reference is resolved lazily and cached in applicationParametersClass. That field
    // has no initializer, so it is not reset after being set here during static initialization.
    InputStream paramInput = (applicationParametersClass == null? (applicationParametersClass = loadClass("pt.prirotia.taxClient.v2013.common.app.ApplicationParameters")): applicationParametersClass).getResourceAsStream(PARAMETERS_FILE_NAME);
    read(paramInput);
  }

  protected static boolean getBooleanValue(String paramValue) {
    return paramValue.equals("true");
  }

  public static boolean isProduction() {
    return isProduction;
  }

  public static void setProduction(boolean production) {
    ApplicationParameters.isProduction = production;
  }

  public static String getRostoFormName() {
    return rostoFormName;
  }

  public static void setRostoFormName(String formName) {
    ApplicationParameters.rostoFormName = formName;
  }

  static Class applicationParametersClass;

  /**
   * Turns a checked ClassNotFoundException into a NoClassDefFoundError that keeps the original
   * exception as its cause.
   */
  static Class loadClass(String s) {
    try {
      return Class.forName(s);
    }
    catch(ClassNotFoundException classnotfoundexception) {
      throw (NoClassDefFoundError)(new NoClassDefFoundError()).initCause(classnotfoundexception);
    }
  }
}
