/*
 * Keeps one eagerly created instance holding the codes from the fixed resource
 * /v2011/freguesias.properties, and reports whether a given code is present.
 */
package pt.prirotia.taxClient.v2015.common.app;

import java.io.InputStream;

import pt.opensoft.util.SimpleParameters;
import pt.opensoft.util.StringUtil;

/**
 * Códigos de Freguesias.
 *
 */
public class FreguesiasParameters extends SimpleParameters {
	private static final String FREGUESIAS_FILENAME = "/v2011/freguesias.properties";
	private static final byte SIZE_CODIGOFREGUESIA = 6;

	private final static FreguesiasParameters instance = new FreguesiasParameters();

	public static FreguesiasParameters getInstance() {
		return instance;
	}

	private FreguesiasParameters() {
		InputStream paramInput = FreguesiasParameters.class.getResourceAsStream(FREGUESIAS_FILENAME);
		// Load parameters from properties file.
		super.read(paramInput);
	}

	/**
	 * Builds the key with StringUtil.padZeros at width 6 and checks for a non-null value. The
	 * String overload looks up its argument exactly as given, with no padding.
	 */
	public boolean exists(int cod) {
		String key = StringUtil.padZeros(cod, SIZE_CODIGOFREGUESIA);

		return (getValue(key) != null);
	}

	public boolean exists(String cod) {
		String key = cod;

		return (getValue(key) != null);
	}

}
