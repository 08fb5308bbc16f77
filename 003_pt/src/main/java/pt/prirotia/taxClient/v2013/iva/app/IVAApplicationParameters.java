package pt.prirotia.taxClient.v2013.iva.app;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.List;

import pt.prirotia.taxClient.v2013.common.app.ApplicationParameters;
import pt.prirotia.taxClient.v2013.iva.util.TaxPeriod;

/**
 * The main global application parameters. This variables cannot be changed from the
 * user execution of the application.
 *
 */
public final class IVAApplicationParameters extends ApplicationParameters {

    // The title that appears in the application frame and the about box
    public static final String APP_TITLE = "Declaração Periódica - IVA";
    // The version that the application takes, and it's used in business logic
    // (loading of the right parameters files)
    public static final String APP_INTERNAL_VERSION = "v2013";
    // the name of the file used to load the parameters used in the application
    // (relative to the class packet)
    public static final String IVA_PARAMETERS_FILE_NAME = "/" + APP_INTERNAL_VERSION + "/iva-app.properties";
    public static final String IVA_DEVELOPER_PARAMETERS_FILE_NAME = "/" + APP_INTERNAL_VERSION + "/iva-app.developer.properties";
    // Record identifiers of the ficheiro que se destina à entrega
    public static final String ROSTO_IDENTIFIER = "DP";
    public static final String ANEXO_R_IDENTIFIER = "AA";
    public static final String ANEXO_I_IDENTIFIER = "AI";
    public static final String CLIENTES_IDENTIFIER = "AC";
    public static final String FORNECEDORES_IDENTIFIER = "AF";
    public static final String REGULARIZACOES_IDENTIFIER = "AR";
    public static final String CAMPO_40_R_IDENTIFIER = "A0";
    public static final String CAMPO_41_R_IDENTIFIER = "A1";
    public static final int MAX_ERRORS = 100;
    /**
     * Static fields initialise in textual order, so this instance must be created before any of
     * the constants below that call getString on it; moving it lower would leave ivaInstance null
     * during their initialisation.
     */
    private static final IVAApplicationParameters ivaInstance = new IVAApplicationParameters();

    public static IVAApplicationParameters getInstance() {
        return ivaInstance;
    }
    // The version of the application that appears in the about box
    public static final String APP_VERSION = ivaInstance.getString("iva.app.version", "");
    // The date the application was build
    public static final String APP_BUILD_DATE = ivaInstance.getString("iva.app.date", "");
    // The version of the Declaração de IVA
    public static final String DECL_VERSION = ivaInstance.getString("iva.decl.version", "");
    //URL of the page where the IVA is to be submitted
    public static final String URL_SUBMIT_TESTS = ivaInstance.getString("iva.submit.url", "http://portal-test.example/pt/de/EntregaIVAOfflineV2006.jsp");
    /**
     * Tests and production share the key "iva.submit.url" and differ only in their defaults, so a
     * value in the properties file replaces both; the same holds for each TESTS/PROD pair below.
     */
    public static final String URL_SUBMIT_PROD = ivaInstance.getString("iva.submit.url", "https://www.portaldasfinancas.gov.pt/pt/de/EntregaIVAOfflineV2006.jsp");
    //URL for the applet to perform the pre-prenchimento
    public static final String URL_PREPR_IMPORT_TESTS = ivaInstance.getString("iva.applet.prepr.1819.url", "http://dpiva-test.example/dpiva/applet/pre-preenchimento1819");
    public static final String URL_PREPR_IMPORT_PROD = ivaInstance.getString("iva.applet.prepr.1819.url", "https://iva.portaldasfinancas.gov.pt/dpiva/applet/pre-preenchimento1819");
    public static final String URL_PREPR_RECIBOS_TESTS = ivaInstance.getString("iva.applet.prepr.recibos.url", "http://dpiva-test.example/dpiva/applet/pre-preenchimento-recibos-verdes");
    public static final String URL_PREPR_RECIBOS_PROD = ivaInstance.getString("iva.applet.prepr.recibos.url", "https://iva.portaldasfinancas.gov.pt/dpiva/applet/pre-preenchimento-recibos-verdes");
    public static final String URL_PREPR_EXCESSO_TESTS = ivaInstance.getString("iva.applet.prepr.excesso.url", "http://dpiva-test.example/dpiva/applet/pre-preenchimento-excesso");
    public static final String URL_PREPR_EXCESSO_PROD = ivaInstance.getString("iva.applet.prepr.excesso.url", "https://iva.portaldasfinancas.gov.pt/dpiva/applet/pre-preenchimento-excesso");

    //URL to get the payment document
    public static final String URL_DOC_PAG_TESTS = ivaInstance.getString("iva.applet.payment.doc.url", "http://dpiva-test.example/dpiva/applet/obter-doc-pagamento");
    public static final String URL_DOC_PAG_PROD = ivaInstance.getString("iva.applet.payment.doc.url", "https://iva.portaldasfinancas.gov.pt/dpiva/applet/obter-doc-pagamento");

    //URL of the page where the IVA is submited with the applet
    public static final String URL_SUBMIT_APPLETONOFF_TESTS = ivaInstance.getString("iva.submit.appletonoff.url", "http://portal-test.example/pt/de/EntregaIVAAppletOnOff.jsp");
    public static final String URL_SUBMIT_APPLETONOFF_PROD = ivaInstance.getString("iva.submit.appletonoff.url", "https://www.portaldasfinancas.gov.pt/pt/de/EntregaIVAAppletOnOff.jsp");

    //Indication of whether the pre-prenchimento period is active or not
    public static final boolean DE_IVA_PERIODO_PRE_PREENCHIMENTO_ACTIVO = ivaInstance.getString("de.iva.periodo.reform.activo", "false").equals("true");

    //Indication of the declaration import is active or not
    public static final boolean IVA_PRE_PREENCHIMENTO_ACTIVO = ivaInstance.getString("iva.periodo.activo", "true").equals("true");

    //URL used by the appletOnOFF to import the declaration
    public static final String URL_APPLET_PRE_PRENCHE_TESTS = ivaInstance.getString("iva.applet.getDecl.url", "http://portal-test.example/pt/prePreenchimentoAppletIVAv2010.action");
    public static final String URL_APPLET_PRE_PRENCHE_PROD = ivaInstance.getString("iva.applet.getDecl.url", "https://www.portaldasfinancas.gov.pt/pt/prePreenchimentoAppletIVAv2010.action");

    //URL used by the offline to import the declaration
    public static final String URL_OFFLINE_PRE_PRENCHE_TESTS = ivaInstance.getString("iva.offline.getDecl.url", "http://portal-test.example/pt/prePreenchimentoOfflineIVAv2010.action");
    public static final String URL_OFFLINE_PRE_PRENCHE_PROD = ivaInstance.getString("iva.offline.getDecl.url", "https://www.portaldasfinancas.gov.pt/pt/prePreenchimentoOfflineIVAv2010.action");

    //URL used by the appletOnOFF to import the payment document
    public static final String URL_APPLET_DOC_PAGAMENTO_TESTS = ivaInstance.getString("iva.appletonoff.docPagamento.url", "http://portal-test.example/pt/docPagamentoAppletOnOffIVA.action");
    public static final String URL_APPLET_DOC_PAGAMENTO_PROD = ivaInstance.getString("iva.appletonoff.docPagamento.url", "https://www.portaldasfinancas.gov.pt/pt/docPagamentoAppletOnOffIVA.action");

    //URL used by the offline to import the payment document
    public static final String URL_OFFLINE_DOC_PAGAMENTO_TESTS = ivaInstance.getString("iva.offline.docPagamento.url", "http://portal-test.example/pt/docPagamentoOfflineIVA.action");
    public static final String URL_OFFLINE_DOC_PAGAMENTO_PROD = ivaInstance.getString("iva.offline.docPagamento.url", "https://www.portaldasfinancas.gov.pt/pt/docPagamentoOfflineIVA.action");

    //URL used to pre-fill the fields 18 and 19 of the declaration.
    public static final String URL_USAGE_PREP_PREENCHIMENTO_TESTS = ivaInstance.getString("iva.preepreenchimento.url", "http://portal-test.example/pt/prePreenchimentoCampos18e19.action");
    public static final String URL_USAGE_PREP_PREENCHIMENTO_PROD = ivaInstance.getString("iva.preepreenchimento.url", "https://www.portaldasfinancas.gov.pt/pt/prePreenchimentoCampos18e19.action");

    /**
     * Not final, unlike the constants around it, so setProduction can switch it at run time; the
     * TESTS/PROD constant pairs are all fixed when the class loads.
     */
    public static boolean IS_PRODUCTION = ivaInstance.getString("is.production.env", "true").equals("true");

    public static boolean isProduction() {
        return IS_PRODUCTION;
    }

    /**
     * @param production the IS_PRODUCTION to set
     */
    public static void setProduction(boolean production) {
        IS_PRODUCTION = production;
    }
    /**
     * Reads the same property key as DE_IVA_PERIODO_PRE_PREENCHIMENTO_ACTIVO but defaults to
     * "true" instead of "false", so with the key absent the two flags disagree.
     */
    public static final boolean DE_IVA_PERIODO_REFORM_ACTIVO = ivaInstance.getString("de.iva.periodo.reform.activo", "true").equals("true");
    /**
     * Periods are yyyymm integers, e.g. "201111" parses to 201111; a non-numeric value throws
     * NumberFormatException while the class is initialised.
     */
    public static final int DE_IVA_PER_MENSAL_POS_REFORM = Integer.parseInt(ivaInstance.getString("de.iva.per.mensal.pos.reform", "201111"));
    public static final int DE_IVA_PER_TRIMESTRAL_POS_REFORM = Integer.parseInt(ivaInstance.getString("de.iva.per.trimestral.pos.reform", "201112"));
    /**
     * Checks if the Iva must be exported to XML when it is produced.
     */
    public final static boolean CONVERSAO_XML = Boolean.valueOf(ivaInstance.getString("iva.app.convert.xml", "false"));

    /**
     * Constructor. Loads the values from the parameters files.
     */
    private IVAApplicationParameters() {
        // load basic parameters file
        InputStream paramInput = getClass().getResourceAsStream(IVA_PARAMETERS_FILE_NAME);

        // The base file is read first so that any key also present in the developer file is read
        // afterwards.
        read(paramInput);
        //load developer parameters file, if it exists
        InputStream developerParameters = getClass().getResourceAsStream(IVA_DEVELOPER_PARAMETERS_FILE_NAME);

        // The developer file is optional; getResourceAsStream returns null when it is not on the
        // classpath.
        if (developerParameters != null) {
            read(developerParameters);
        }
    }

    /**
     * Returns the keys, not the values, in the order propertyNames yields them, which is not
     * sorted; an empty prefix matches every key.
     */
    public static List getPropertyNamesStartingWith(String startsWith) {
        List properties = new ArrayList(ivaInstance.values.size());
        Enumeration keys = ivaInstance.values.propertyNames();

        while (keys.hasMoreElements()) {
            String key = (String) keys.nextElement();
            if (key.startsWith(startsWith))
                properties.add(key);
        }

        return properties;
    }

    /**
     * Each matching key must end in a six-character period, and its value must hold either three
     * or six comma-separated integers; entries with any other count are skipped.
     */
    public static List getTaxPeriodsStartingWith(String startsWith) {
        List properties = getPropertyNamesStartingWith(startsWith);
        List taxPeriods = new ArrayList(properties.size());
        Iterator iterator = properties.iterator();
        String period, propertyValue;
        String[] values;
        TaxPeriod taxPeriod;

        while (iterator.hasNext()) {
            String key = (String) iterator.next();
            propertyValue = ivaInstance.getString(key);
            values = propertyValue.split(",");
            // the period is given by the last 6 characters of the key
            period = key.substring(key.length() - 6);
            taxPeriod = null;
            // e.g. value "1,2,3" under key "x.201301" gives TaxPeriod("201301", 1, 2, 3); spaces
            // around commas are not trimmed, so "1, 2, 3" throws NumberFormatException.
            if (values.length == 3) {
                taxPeriod = new TaxPeriod(period,
                        Integer.parseInt(values[0]),
                        Integer.parseInt(values[1]),
                        Integer.parseInt(values[2]));
            } else if (values.length == 6) {
                taxPeriod = new TaxPeriod(period,
                        Integer.parseInt(values[0]),
                        Integer.parseInt(values[1]),
                        Integer.parseInt(values[2]),
                        Integer.parseInt(values[3]),
                        Integer.parseInt(values[4]),
                        Integer.parseInt(values[5]));
            }
            // Null only when the value had neither three nor six fields, so those keys drop out
            // silently.
            if (taxPeriod != null)
                taxPeriods.add(taxPeriod);
        }
        return taxPeriods;
    }
}
