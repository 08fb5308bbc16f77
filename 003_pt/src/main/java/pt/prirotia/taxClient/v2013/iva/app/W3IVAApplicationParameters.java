/*
 * Reads the IVA settings once from a properties resource into one eagerly built shared instance,
 * and publishes selected values as constants during class initialisation. Static helpers pick out
 * property names by prefix, and getTaxPeriodsStartingWith parses the matching values into
 * TaxPeriod objects.
 */
package pt.prirotia.taxClient.v2013.iva.app;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.List;

import pt.prirotia.taxClient.v2013.common.app.ApplicationParameters;
import pt.prirotia.taxClient.v2013.iva.util.TaxPeriod;

public final class W3IVAApplicationParameters extends ApplicationParameters {
    public static final String APP_TITLE = "Declaração Periódica - IVA";

    public static final String APP_INTERNAL_VERSION = "v2013";
    public static final String IVA_PARAMETERS_FILE_NAME = "/" + APP_INTERNAL_VERSION + "/w3-iva-app.properties";

    public static final String ROSTO_IDENTIFIER = "DP";
    public static final String ANEXO_R_IDENTIFIER = "AA";
    public static final String ANEXO_I_IDENTIFIER = "AI";
    public static final String CLIENTES_IDENTIFIER = "AC";
    public static final String FORNECEDORES_IDENTIFIER = "AF";
    public static final String REGULARIZACOES_IDENTIFIER = "AR";

    //*************************************** Singleton behavior **********************************************
    private static final W3IVAApplicationParameters ivaInstance = new W3IVAApplicationParameters();

    public static W3IVAApplicationParameters getInstance() {
        return ivaInstance;
    }
    //*********************************************************************************************************

    // ATENCAO: As linhas seguintes tem de ser colocadas depois do codigo do Singleton
    // Senão quando é invocado o construtor, quando é avaliada esta linha o singleton ainda não está criado 
    public static final String APP_VERSION = ivaInstance.getString("iva.app.version", "");
    public static final String APP_BUILD_DATE = ivaInstance.getString("iva.app.date", "");

    public static final String URL_SUBMIT_TESTS = ivaInstance.getString("iva.submit.url", "http://203.0.113.10:19050/pt/de/EntregaIVAOfflineV2006.jsp");
    public static final String URL_SUBMIT_PROD = ivaInstance.getString("iva.submit.url", "https://www.portaldasfinancas.gov.pt/pt/de/EntregaIVAOfflineV2006.jsp");

    /**
     * Only the exact string "true" makes this true, and "true" is also the default passed when the
     * key is read. "TRUE", " true" or any other value gives false.
     */
    public static final boolean IS_PRODUCTION = ivaInstance.getString("is.production.env", "true").equals("true");

    public static boolean isProduction() {
        return IS_PRODUCTION;
    }

    //*********************************** Singleton constructor for private use ********************************
    private W3IVAApplicationParameters() {
        // getResourceAsStream returns null when the resource is not on the classpath, and the
        // stream, null or not, goes straight to the inherited read method.
        InputStream paramInput = getClass().getResourceAsStream(IVA_PARAMETERS_FILE_NAME);
        read(paramInput);
    }

    /**
     * Returns the names of the shared instance's properties that begin with the prefix. An empty
     * prefix matches every name, and no match gives an empty list rather than null.
     */
    public static List getPropertyNamesStartingWith(String startsWith) {
        List properties = new ArrayList(ivaInstance.values.size());

        Enumeration keys = ivaInstance.values.propertyNames();
        while (keys.hasMoreElements()) {
            String key = (String) keys.nextElement();
            if (key.startsWith(startsWith)) {
                properties.add(key);
            }
        }

        return properties;
    }

    /**
     * Builds one TaxPeriod per property whose name has the prefix. The value is split on commas
     * into three or six integers, and the key's last six characters become the period label. Any
     * other number of parts is skipped silently.
     */
    public static List getTaxPeriodsStartingWith(String startsWith) {
        List properties = getPropertyNamesStartingWith(startsWith);
        List taxPeriods = new ArrayList(properties.size());

        for (Iterator iterator = properties.iterator(); iterator.hasNext();) {
            String key = (String) iterator.next();
            String propertyValue = ivaInstance.getString(key);
            String[] values = propertyValue.split(",");

            // A key shorter than six characters throws StringIndexOutOfBoundsException here; for a
            // key such as "p.201303" the period is "201303".
            String period = key.substring(key.length()-6);
            TaxPeriod taxPeriod = null;
            // Integer.parseInt does not trim, so "1, 2, 3" splits into three parts but then fails
            // with NumberFormatException on " 2". A value of "1,2" has two parts and yields no
            // period.
            if (values.length == 3) {
                taxPeriod = new TaxPeriod(period,
                        Integer.parseInt(values[0]),
                        Integer.parseInt(values[1]),
                        Integer.parseInt(values[2]));
            }
            else if (values.length == 6){
                taxPeriod = new TaxPeriod(period,
                        Integer.parseInt(values[0]),
                        Integer.parseInt(values[1]),
                        Integer.parseInt(values[2]),
                        Integer.parseInt(values[3]),
                        Integer.parseInt(values[4]),
                        Integer.parseInt(values[5]));
            }

            if(taxPeriod != null)
                taxPeriods.add(taxPeriod);
        }

        return taxPeriods;
    }
}
