package pt.prirotia.taxClient.v2015.irc.app;

import java.io.InputStream;

import pt.prirotia.taxClient.v2015.common.app.ApplicationParameters;
import pt.opensoft.util.Year;

/**
 * Contêm informação específica para a aplicação IRC. Esta informação provém de
 * um ficheiro de propriedades.
 */
public class IRCApplicationParameters extends ApplicationParameters { 

	
	/**
	 * Constante com a versao interna da aplicação.
	 */
	public static final String APP_INTERNAL_VERSION = "v2015";

	/**
	 * Nome do ficheiro onde se encontram os parametros da aplicação.
	 */
	public static final String PARAMETERS_FILE_NAME = "/" + APP_INTERNAL_VERSION + "/irc-app.properties";
	
	/**
	 * Instancia unica do objecto de parâmetros da aplicação.
	 */
	protected static final IRCApplicationParameters
        instance = new IRCApplicationParameters();

	/**
	 * Contrutor protegido para evitar duplicação de objectos.
	 */
	protected IRCApplicationParameters() {
   		// Load the parameters...
   		InputStream paramInput = IRCApplicationParameters.class.getResourceAsStream(PARAMETERS_FILE_NAME);
   		read(paramInput);

   		if(getString("prod") != null && getString("prod").equals("false")) {
   			setProduction(false);
   		}
	}

	public static final boolean LOGGING = instance.getString("app.logging", "false").equals("true");
	
	// Informação geral sobre o programa.
	public static final String APP_TITLE = "IRC - Modelo 22";
	public static final String APP_VERSION = instance.getString("irc.app.version", ""); 
	public static final String APP_BUILD_VERSION = instance.getString("irc.app.build.version", "");  
	public static final String WS_VERSION = instance.getString("irc.ws.version", "1.0");
	public static final String DECL_VERSION = instance.getString("irc.decl.version", String.valueOf(Year.getCurrentYear() + ".1")); 
	public static final String APP_BUILD_DATE = instance.getString("irc.app.date", "");


	public static final boolean SHOW_SUBMIT = Boolean.valueOf(instance.getString("irc.show.submit", "true"));
	public static final boolean SHOW_TOOLBAR = Boolean.valueOf(instance.getString("irc.show.toolbar", "true"));
	public static final boolean SHOW_MENU = Boolean.valueOf(instance.getString("irc.show.menu", "true"));
	public static final boolean SHOW_FOOTER = Boolean.valueOf(instance.getString("irc.show.footer", "true"));

	// Informação sobre a entrega da declaração.
	public static String getUrlSubmitOffline() {
		if(isProduction()) 
			return instance.getString("irc.submit.url.prod", "https://www.portaldasfinancas.gov.pt/pt/entregaIRCOfflineV2015Subm.action");
		else
			return instance.getString("irc.submit.url.test", "http://apps-test.example:19050/pt/entregaIRCOfflineV2015Subm.action");
	}
	public static String getUrlSubmitApplet() {
		if(isProduction())
			return instance.getString("irc.applet.submit.url.prod", "https://www.portaldasfinancas.gov.pt/pt/entregaIRCAppletV2015Subm.action");
		else
			return instance.getString("irc.applet.submit.url.test", "http://apps-test.example:19050/pt/entregaIRCAppletV2015Subm.action");
	}
	public static String getUrlSubmitAppletOnOff() {
		if(isProduction())
			return instance.getString("irc.appletonoff.submit.url.prod", "https://www.portaldasfinancas.gov.pt/pt/entregaIRCAppletOnOffV2015Subm.action");
		else
			return instance.getString("irc.appletonoff.submit.url.test", "http://apps-test.example:19050/pt/entregaIRCAppletOnOffV2015Subm.action");
	}
	
	// Pré-preenchimento
	public static final boolean PP_OFFLINE = getBooleanValue(instance.getString("irc.pp.offline", "true"));
	public static String getUrlPrePreenchimento() {
		if(isProduction())
			return instance.getString("irs.getDecl.url", "https://www.portaldasfinancas.gov.pt/pt/prePreenchimentoIRCv2015.action");
		else
			return instance.getString("irs.getDecl.url.test", "http://apps-test.example:19050/pt/prePreenchimentoIRCv2015.action");
	}
	
	private static boolean isAppletOffLine = false;
	public static boolean isAppletOffLine() 
	{
		return isAppletOffLine;
	}
	public static void setAppletOffline(boolean appletOffLine) 
	{
		isAppletOffLine = appletOffLine;
	}
	
	private static boolean isAppletEnvironmente = true;
	public static boolean isAppletEnvironment() 
	{
		return isAppletEnvironmente;
	}
	public static void setAppletEnvironment(boolean _isAppletEnvironmente) 
	{
		isAppletEnvironmente = _isAppletEnvironmente;
	}
	
	/**
	 * Retorna verdadeiro se as acções de administração estiverem activas.
	 * Por definição estas acções estarão activas se a aplicação 
	 * for iniciada com a propriedade "admin" (-Dadmin).
	 */
	public static boolean isAdminActionsEnabled()
	{
		return (System.getProperty("admin") != null);
	}
	
	/**
	 * Retorna o valor da propriedade de configuração <code>ui.behaviour.enabled</code>. Esta propriedade indica
	 * se a validação automática de campos está activa ou não.
	 * DEFAULT: <code>true</code>
	 * @return Verdadeiro se estiver habilitada caso contrário falso.  
	 */
	public static boolean isUiBehaviourEnabled()
	{
		return (instance.getString("ui.behaviour.enabled", "true").equals("true"));
	}
	
	/**
	 * Define a propriedade de configuração <code>ui.behaviour.enabled</code>, activando ou desactivando
	 * as acções de ui.
	 * @param uiBehaviourEnabled Verdadeiro caso a propriedade fique a <code>true</code>, falso caso contrário.
	 */
	public static void setUiBehaviourEnabled(boolean uiBehaviourEnabled)
	{
		instance.setValue("ui.behaviour.enabled", uiBehaviourEnabled ? "true" : "false");
	}
	
	public final static String TEST_APP_READ = instance.getString("test.irc.app.reader", "F");
	public final static String TEST_APP_WRITE = instance.getString("test.irc.app.write", "F");
}
