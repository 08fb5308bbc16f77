/*
 * Loads /app.properties into one instance while the class is being initialised and exposes the
 * values as static constants, each with a default used when its key is absent. The production flag
 * and the form name are static fields that callers can change at run time. The JVM version
 * constants are fixed and do not come from the file.
 */
package pt.prirotia.taxClient.v2013.common.app;

import java.io.InputStream;

import pt.opensoft.util.SimpleParameters;

public class ApplicationParameters extends SimpleParameters {

  private static final String PARAMETERS_FILE_NAME = "/app.properties";
  /**
   * Static fields are initialised in the order they are written, so this must stay above every
   * constant that reads from instance, or those reads would see null.
   */
  private static final ApplicationParameters instance = new ApplicationParameters();

  public static final boolean LOGGING = getBooleanValue(instance.getString("app.logging", "false"));

  public static final String MIN_JVM_VERSION = "1.4.2";
  public static final String UNSUPPORTED_JVM_VERSION = "1.6.0";

  public static final String PF_URL = instance.getString("pf.url", "http://www.portaldasfinancas.gov.pt");
  public static final String PF_AJUDA_URL = instance.getString("pf.ajuda.url", "http://www.portaldasfinancas.gov.pt/de/ajuda/DGCI/FAQ.htm");

  public static final String ERROR_REPORTING_TESTES_URL = instance.getString("error.reporting.url", "http://internal-test.example/pt/errorReporting.action");
  public static final String ERROR_REPORTING_PROD_URL = instance.getString("error.reporting.url", "https://www.portaldasfinancas.gov.pt/pt/errorReporting.action");

  public static final String VERSION_CHECK_PROD_URL = instance.getString("version.check.url", "https://www.portaldasfinancas.gov.pt/pt/checkVersion.jsp");
  public static final String VERSION_CHECK_TESTES_URL = instance.getString("version.check.url", "http://internal-test.example/pt/checkVersion.jsp");

  public static final boolean USE_TREE_FOR_ERRORS = getBooleanValue(instance.getString("use.tree.for.errors", "false"));
  
  /**
   * Starts as true and is not read from the properties file; only setProduction changes it.
   */
  private static boolean isProduction = true;
  private static String rostoFormName = instance.getString("rosto.form.name", "Rosto");

  protected ApplicationParameters() {
    InputStream paramInput = ApplicationParameters.class.getResourceAsStream(PARAMETERS_FILE_NAME);
    read(paramInput);
  }

  /**
   * Only the exact, case-sensitive text "true" gives true: "TRUE" or "yes" give false.
   */
  protected static boolean getBooleanValue(final String paramValue) {
    return (paramValue.equals("true")) ? true : false;
  }

  public static boolean isProduction() {
    return isProduction;
  }

  public static void setProduction(final boolean production) {
    isProduction = production;
  }

  public static String getRostoFormName() {
    return rostoFormName;
  }

  public static void setRostoFormName(final String formName) {
    rostoFormName = formName;
  }
}
