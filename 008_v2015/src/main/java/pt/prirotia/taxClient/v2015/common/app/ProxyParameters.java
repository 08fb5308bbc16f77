package pt.prirotia.taxClient.v2015.common.app;

/**
 * The HTTP proxy and timeout the connections to the portal use. The proxy is read from the JVM's
 * http.proxyHost/http.proxyPort properties when the class loads; only setProxy changes it later.
 */
public class ProxyParameters {

	private static final int DEFAULT_CONNECTION_TIMEOUT = 60000;

	private static String proxyHost = System.getProperty("http.proxyHost");
	private static String proxyPort = System.getProperty("http.proxyPort");
	private static boolean useProxy = proxyHost != null && proxyHost.length() > 0;

	/**
	 * Milliseconds, from the "http.timeout" property when it is a number.
	 */
	public static int getConnectionTimeout() {
		try {
			return Integer.parseInt(System.getProperty("http.timeout", String.valueOf(DEFAULT_CONNECTION_TIMEOUT)));
		} catch (NumberFormatException e) {
			return DEFAULT_CONNECTION_TIMEOUT;
		}
	}

	public static boolean getUseProxy() {
		return useProxy;
	}

	/**
	 * True when both a host and a port are known.
	 */
	public static boolean isProxySet() {
		return proxyHost != null && proxyHost.trim().length() > 0 && proxyPort != null && proxyPort.trim().length() > 0;
	}

	public static String getProxyHost() {
		return proxyHost;
	}

	public static String getProxyPort() {
		return proxyPort;
	}

	public static void setProxy(boolean use, String host, String port) {
		useProxy = use;
		proxyHost = host;
		proxyPort = port;
	}
}
