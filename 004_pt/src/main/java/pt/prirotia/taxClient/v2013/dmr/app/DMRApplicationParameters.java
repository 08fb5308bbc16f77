package pt.prirotia.taxClient.v2013.dmr.app;

import java.io.InputStream;

import pt.prirotia.taxClient.v2013.common.app.ApplicationParameters;
import pt.opensoft.util.Year;

/**
 * Classe que contem todos os parâmetros da aplicação.
 * 
 */
public class DMRApplicationParameters extends ApplicationParameters {

	public static final String APP_INTERNAL_VERSION = "v2013";
	public static final String PARAMETERS_FILE_NAME = "/" + APP_INTERNAL_VERSION
			+ "/dmr-app.properties";

	public static final String TRUE = "true";
	public static final String FALSE = "false";

	/**
	 * Created before the static fields below, which read from it; moving this line after them
	 * would make them read a null instance.
	 */
	protected static final DMRApplicationParameters instance = new DMRApplicationParameters();

	/**
	 * Loads the properties file from the classpath; a missing file yields a null stream, passed
	 * unchanged to read.
	 */
	protected DMRApplicationParameters() {
		InputStream paramInput = DMRApplicationParameters.class
				.getResourceAsStream(PARAMETERS_FILE_NAME);
		read(paramInput);
	}

	/** Define se o logging está ligado ou não. */
	public static final boolean LOGGING = instance.getString("app.logging", "false").equals("true");

	public static final String APP_TITLE = "Decl. Mensal Remunerações-AT";

	/**
	 * Define se os ecrãs da área de administração estão ligados ou não.
	 */
	public static boolean isAdminActionsEnabled() {
		// Turned on by the presence of the system property, whatever its value.
		return System.getProperty("admin") != null;
	}

	public static boolean isUiBehaviourEnabled() {
		return instance.getString("ui.behaviour.enabled", "true").equals("true");
	}

	public static void setUiBehaviourEnabled(boolean uiBehaviourEnabled) {
		instance.setValue("ui.behaviour.enabled", uiBehaviourEnabled ? "true" : "false");
	}
	
	/**
	 * Versão da aplicação
	 */
	public static final String APP_VERSION = instance.getString("dmr.app.version", "");

	/** ano de arranque para a total utilizacao da DMR-AT */
	public static final int PP_STARTING_YEAR = Integer.parseInt(instance.getString("dmr.pp.starting.year","2017"));

	/**
	 * Parâmetro que define o mês de arranque a partir do qual se permite o preenchimento da DMR
	 */
	public static final int PP_STARTING_MONTH = Integer.parseInt(instance.getString("dmr.pp.starting.month","1"));

	/**
	 * Parâmetro que define os meses excluídos do preenchimento da DMR
	 */
	public static final String PP_EXCLUDED_MONTHS = instance.getString("dmr.pp.excluding.months","");

	/** ano de arranque para a total utilizacao do DUC-AT */
	public static final int DUC_STARTING_YEAR = Integer.parseInt(instance.getString("dmr.duc.starting.year","2017"));
	
	/** Parâmetro que define o mês de arranque a partir do qual se permite o preenchimento do DUC */
	public static final int DUC_STARTING_MONTH = Integer.parseInt(instance.getString("dmr.duc.starting.month","1"));
	
	/** Parâmetro que define o mês a partir do qual o campo do Valor Ja Pago é considerado inativo */
	public static final int DUC_MONTH_WITHOUT_VALOR_JA_PAGO = Integer.parseInt(instance.getString("dmr.duc.valorJaPago.inativo","1"));
	
	/** data da ultima atualização */
	public static final String APP_BUILD_DATE = instance.getString("dmr.app.date", "");
	
	/** Defines if the submit button is show or not */
	public static final boolean SHOW_SUBMIT = Boolean.valueOf(instance.getString("dmr.show.submit", "true"));
	
	/**
	 * Defaults to 100 errors when the property is absent.
	 */
	public static final int MAX_ERRORS = Integer.parseInt(instance.getString("dmr.max.errors", "100"));
	
	/** Defines the default number of line errors */
	public static final int MAX_LINE_ERRORS = Integer.parseInt(instance.getString("dmr.max.line.errors", "20"));
	
	/**
	 * Versão da declaração
	 */
	public static final String DECL_VERSION = instance.getString("irc.decl.version", String.valueOf(Year.getCurrentYear() + ".1"));

	/**
	 * Endereço para onde será enviada a declaração, durante os testes
	 */
	public final static String URL_SUBMIT_TESTS = instance
			.getString("dmr.submit.url.tests", "");

	/**
	 * Endereço para onde será enviada a declaração, em produção
	 */
	public final static String URL_SUBMIT_PROD = instance
			.getString("dmr.submit.url.prod", "https://www.portaldasfinancas.gov.pt/pt/externalws/oadmrsv/entregarDMROffline.action");

	/**
	 * Endereço para onde será enviada a declaração, durante os testes
	 */
	public final static String URL_SUBMIT_ONLINE_TESTS = instance
			.getString("dmr.submit.online.url.tests", "");

	/**
	 * Endereço para onde será enviada a declaração, em produção
	 */
	public final static String URL_SUBMIT_ONLINE_PROD = instance
			.getString("dmr.submit.online.url.prod", "https://www.portaldasfinancas.gov.pt/pt/externalapplet/oadmrsv/entregarDMROnline.action");

	/**
	 * Endereço para onde será feito o preenchimento da guia, durante os testes
	 */
	public final static String URL_PREENCHER_GUIA_TESTS = instance
			.getString("dmr.preencherguia.url.tests", "");

	/**
	 * Endereço para onde será feito o preenchimento da guia, em produção
	 */
	public final static String URL_PREENCHER_GUIA_PROD = instance
			.getString("dmr.preencherguia.url.prod", "https://www.portaldasfinancas.gov.pt/pt/external/oadmrsv/preencherGuia.action?nif=%s&nifCliente=%s&declid=%s");

	/**
	 * Endereço para onde será feita a impressão do documento de pagamento,
	 * durante os testes no modo Offline
	 */
	public final static String URL_OFFLINE_DOC_PAGAMENTO_TESTS = instance
			.getString("dmr.docPagamento.offline.url.tests", "");

	/**
	 * Endereço para onde será feita a impressão do documento de pagamento, em
	 * produção no modo Offline
	 */
	public final static String URL_OFFLINE_DOC_PAGAMENTO_PROD = instance
			.getString("dmr.docPagamento.offline.url.prod", "https://www.portaldasfinancas.gov.pt/pt/externalws/oadmrsv/docPagamentoDMROffline.action");

	/**
	 * Endereço para onde será feita a impressão do documento de pagamento,
	 * durante os testes no modo Applet
	 */
	public final static String URL_APPLET_DOC_PAGAMENTO_TESTS = instance
			.getString("dmr.docPagamento.online.url.tests", "");

	/**
	 * Endereço para onde será feita a impressão do documento de pagamento, em
	 * produção no modo Applet
	 */
	public final static String URL_APPLET_DOC_PAGAMENTO_PROD = instance
			.getString("dmr.docPagamento.online.url.prod", "https://www.portaldasfinancas.gov.pt/pt/externalapplet/oadmrsv/docPagamentoDMROnline.action");
	
	/**
	 * Endereço para onde será feito o pré-preenchimento, durante os testes
	 */
	public final static String URL_PREPREENCHIMENTO_TESTS = instance
			.getString("dmr.prepreenchimento.url.tests", "");

	/**
	 * Endereço para onde será feito o pré-preenchimento, em produção
	 */
	public final static String URL_PREPREENCHIMENTO_PROD = instance
			.getString("dmr.prepreenchimento.url.prod", "https://www.portaldasfinancas.gov.pt/pt/externalws/oadmrsv/prePreenchimentoDMROffline.action");
	
	/**
	 * Endereço para onde será feito o pré-preenchimento, durante os testes - ONLINE
	 */
	public final static String URL_PREPREENCHIMENTO_ONLINE_TESTS = instance
			.getString("dmr.prepreenchimento.online.url.tests", "");

	/**
	 * Endereço para onde será feito o pré-preenchimento, em produção - ONLINE
	 */
	public final static String URL_PREPREENCHIMENTO_ONLINE_PROD = instance
			.getString("dmr.prepreenchimento.online.url.prod", "https://www.portaldasfinancas.gov.pt/pt/externalapplet/oadmrsv/prePreenchimentoDMROnline.action");
	
	
	
}
