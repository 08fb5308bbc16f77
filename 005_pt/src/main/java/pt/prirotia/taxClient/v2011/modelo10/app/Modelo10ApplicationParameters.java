package pt.prirotia.taxClient.v2011.modelo10.app;

import java.io.InputStream;

import pt.prirotia.taxClient.v2011.common.app.ApplicationParameters;

/**
 * Singleton that loads the Modelo 10 settings from a classpath properties file; defaults apply to
 * keys that are missing.
 */
public class Modelo10ApplicationParameters extends ApplicationParameters {

	private static final String TRUE = "true";
	private static final String FALSE = "false";
	
	public static final String APP_INTERNAL_VERSION = "v2011";
	// Nome do ficheiro com todos os parametros que dependem da aplicação.
	public static final String PARAMETERS_FILE_NAME = "/" + APP_INTERNAL_VERSION + "/modelo10-app.properties";
	// Instância da classe (classe utilizada com Singleton).
	protected static final Modelo10ApplicationParameters instance = new Modelo10ApplicationParameters();
	
	// ---------------------------------------------------------------------------
	// Parâmetros gerais
	// ---------------------------------------------------------------------------
	public static final boolean LOGGING = instance.getString("app.logging", "false").equals("true");
	public static final String APP_TITLE = "Modelo 10";
	public static final String APP_VERSION = instance.getString("modelo10.app.version", "");
	public static final String APP_BUILD_DATE = instance.getString("modelo10.app.date", "");
	/**
	 * Boolean.valueOf treats any value other than "true" (case ignored) as false.
	 */
	public static final boolean SHOW_SUBMIT = Boolean.valueOf(instance.getString("modelo10.show.submit", "true")).booleanValue();
	
	// Limites de erros
	public static final int MAX_ERRORS = Integer.parseInt(instance.getString("modelo10.max.errors", "100"));
	public static final int MAX_LINE_ERRORS = Integer.parseInt(instance.getString("modelo10.max.line.errors", "20"));
	
	// Leitura das versões de Modelo10 mais antigas.
	// Leitura do anexo M do formato V05.
	public static final boolean READ_V05 = Boolean.valueOf(instance.getString("modelo10.read.v05", "false")).booleanValue();
	// Leitura do anexo M do formato V06.
	public static final boolean READ_V06 = Boolean.valueOf(instance.getString("modelo10.read.v06", "false")).booleanValue();
	// Leitura do anexo M do formato V07.
	public static final boolean READ_V07 = Boolean.valueOf(instance.getString("modelo10.read.v07", "false")).booleanValue();

	// ---------------------------------------------------------------------------
	// Entrega da declaração pela Aplicação
	// ---------------------------------------------------------------------------
	// Serviço para entrega da declaração em Tests
	public static final String URL_SUBMIT_TESTS = instance.getString("modelo10.submit.url.tests", "");
	// Serviço para entrega da declaração em Produção
	public static final String URL_SUBMIT_PROD = instance.getString("modelo10.submit.url.prod", "https://www.portaldasfinancas.gov.pt/pt/de/EntregaM10Offlinev2011.jsp");
	// Serviço para entrega da declaração em Tests
	public static final String URL_SUBMIT_ONLINE_TESTS = instance.getString("modelo10.submit.online.url.tests", "");
	// Serviço para entrega da declaração em Produção
	public static final String URL_SUBMIT_ONLINE_PROD = instance.getString("modelo10.submit.online.url.prod", "https://www.portaldasfinancas.gov.pt/pt/de/EntregaM10Onlinev2011.jsp");

	// URL redirecionamento apos entrega online com sucesso em Testes
	public static final String URL_REDIRECT_AFTER_SUBMIT_ONLINE_TESTS = instance.getString("modelo10.redirect.after.submit.online.url.tests", "");
	// URL redirecionamento apos entrega online com sucesso em Produção
	public static final String URL_REDIRECT_AFTER_SUBMIT_ONLINE_PROD = instance.getString("modelo10.redirect.after.submit.online.url.prod", "https://www.portaldasfinancas.gov.pt/pt/CD/main.jsp?body=/de/EntregaM10OnlineReceiptv2011.jsp&DeclID_DB=");
	

	/**
	 * Construtor da classe.
	 */
	protected Modelo10ApplicationParameters() {
		InputStream parami = null;
		// The Class reference is cached in a static field; because static fields initialize in
		// order and this field is declared later, it is still null when the constructor runs from
		// the static instance.
		parami = ((modelo10ApplicationParametersClass == null) ? (modelo10ApplicationParametersClass = classForName("pt.prirotia.taxClient.v2011.modelo10.app.Modelo10ApplicationParameters")) : modelo10ApplicationParametersClass).getResourceAsStream(PARAMETERS_FILE_NAME);
		read(parami);
	}

	
	// --------------------- Administration Actions ------------------------------
	/**
	 * Indica se as acções de administração estão disponíveis.
	 */
	public static boolean isAdminActionsEnabled() {
		// Enabled whenever the "admin" system property is present, whatever its value.
		return System.getProperty("admin") != null;
	}
	
	
	/* Estado da inferface grafica (visivel/invisivel) */ 
	public static boolean isUiBehaviourEnabled() {
		// This setting is read on every call rather than cached, so setUiBehaviourEnabled takes
		// effect straight away.
		return instance.getString("ui.behaviour.enabled", TRUE).equals(TRUE);
	}
	
	/* Estado da inferface grafica (visivel/invisivel) */ 
	public static void setUiBehaviourEnabled(boolean uibehaviourEnabled) {
		instance.setValue("ui.behaviour.enabled", uibehaviourEnabled ? TRUE : FALSE);
	}
	
	// Cached class reference used to locate the properties file.
	static Class modelo10ApplicationParametersClass;
	
	/**
	 * Turns a checked ClassNotFoundException into a NoClassDefFoundError, keeping the original as
	 * its cause.
	 */
	static Class classForName(String name) {
		try {
			return Class.forName(name);
		} catch (ClassNotFoundException e) {
			throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
		}
	}
}
