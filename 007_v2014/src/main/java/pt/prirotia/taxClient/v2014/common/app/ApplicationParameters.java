/*
 * Loads application settings from the app.properties classpath resource into one shared instance
 * and exposes them as static constants, each falling back to a built-in default when its key is
 * absent. Static fields are initialized in textual order, so the instance is built before any
 * constant that queries it. The production flag and the Rosto form name stay changeable through
 * static setters, which read and write plain static fields without locking.
 */
package pt.prirotia.taxClient.v2014.common.app;

import java.io.InputStream;

import pt.opensoft.util.SimpleParameters;

/**
 * Classe que contem acesso aos parametros da aplicacao
 */
public class ApplicationParameters extends SimpleParameters {

    private static final String PARAMETERS_FILE_NAME = "/app.properties";
    /**
     * Must stay above every field that calls instance.getString; moved below them, those
     * initializers would run while instance is still null and class initialization would fail with
     * an exception.
     */
    private static final ApplicationParameters instance = new ApplicationParameters();

    // Seccao Geral
    public static final boolean LOGGING = getBooleanValue(instance.getString("app.logging", "false"));

    /**
     * Fixed in code rather than read from the properties file.
     */
    public static final String MIN_JVM_VERSION = "1.4.2";
    public static final String UNSUPPORTED_JVM_VERSION = "1.6.0";

    // Seccao Portal das Financas
    public static final String PF_URL ;

    public static final String PF_AJUDA_URL ;

    public static final String ERROR_REPORTING_TESTES_URL ;

    public static final String ERROR_REPORTING_PROD_URL ;

    public static final String VERSION_CHECK_PROD_URL ;

    public static final String VERSION_CHECK_TESTES_URL ;

    static {
        // Each address comes from its property key or, when that key is absent, from the built-in
        // default; the block runs once, during class initialization.
        PF_URL  = instance.getString("pf.url", "http://www.portaldasfinancas.gov.pt");
        PF_AJUDA_URL  = instance.getString("pf.ajuda.url", "http://www.portaldasfinancas.gov.pt/de/ajuda/DGCI/FAQ.htm");
        ERROR_REPORTING_TESTES_URL  = instance.getString("error.reporting.url", "http://test-server.example:19050/pt/errorReporting.action");
        ERROR_REPORTING_PROD_URL  = instance.getString("error.reporting.url", "https://www.portaldasfinancas.gov.pt/pt/errorReporting.action");
        VERSION_CHECK_PROD_URL  = instance.getString("version.check.url", "https://www.portaldasfinancas.gov.pt/pt/checkVersion.jsp");
        VERSION_CHECK_TESTES_URL  = instance.getString("version.check.url", "http://test-server.example:19050/pt/checkVersion.jsp");
    }

    // Seccao Informacoes sobre erros
    public static final boolean USE_TREE_FOR_ERRORS = getBooleanValue(instance.getString("use.tree.for.errors", "false"));

    /**
     * Starts as true, so the production setting holds until setProduction(false) is called.
     */
    private static boolean isProduction = true;

    /**
     * Read once from rosto.form.name with default Rosto; setRostoFormName replaces it for the rest
     * of the run.
     */
    private static String rostoFormName = instance.getString("rosto.form.name", "Rosto");

    /**
     * Retorna um <B> novo parametro </B> representativo dos parametros da aplicacao
     */
    protected ApplicationParameters() {
        // The leading slash makes the name resolve from the classpath root rather than from this
        // class's package.
        InputStream paramInput = ApplicationParameters.class.getResourceAsStream(PARAMETERS_FILE_NAME);
        read(paramInput);
    }

    /**
     * Indica se a string representativa de um par&acirc;metro booleano est&aacute; com
     * um valor afirmativo.
     * @param paramValue String a ser testada
     * @return boolean indicando se o valor espefificado corresponde a 'true'
     */
    protected static boolean getBooleanValue(String paramValue){
        // Exact, case-sensitive comparison: "true" gives true, while "TRUE", "yes" or " true" all
        // give false.
        return paramValue.equals("true");
    }

    /** Indica se as urls, etc. usadas pela aplicacao deverao estar dirigidas
     * a ambiente de testes ou a ambiente de producao.
     * @return boolean se true, as urls deverao corresponder a urls de producao
     */
	public static boolean isProduction() {
		return isProduction;
	}
	
	
	/** Permite alterar o facto de a aplicacao estar a usar ambiente de testes ou de producao
	 * @param isProduction true indica que a aplicacao devera passar a usar urls de producao
	 */
	public static void setProduction(boolean isProduction) {
		ApplicationParameters.isProduction = isProduction;
	}


    /**
     * O nome do PageFlow do formulario "Rosto"
     * @return o nome do PageFlow do formulario "Rosto"
     */
	public static String getRostoFormName() {
		return rostoFormName;
	}

	
	/** Permite configurar/alterar o nome do PageFlow do formulario "Rosto"
	 * @param rostoFormName nome do PageFlow do formulario "Rosto"
	 */
	public static void setRostoFormName(String rostoFormName) {
		ApplicationParameters.rostoFormName = rostoFormName;
	}

}
