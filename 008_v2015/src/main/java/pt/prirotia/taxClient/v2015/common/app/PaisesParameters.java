/*
 * Holds one eagerly loaded instance of the codes in the fixed resource /paises.properties; exists
 * reports whether a code maps to a non-null value.
 */
package pt.prirotia.taxClient.v2015.common.app;

import java.io.InputStream;

import pt.opensoft.util.SimpleParameters;
import pt.opensoft.util.StringUtil;

/**
 * Códigos de Países.
 *
 */
public class PaisesParameters extends SimpleParameters {
	private static final String PAISES_FILENAME = "/paises.properties";
	public static final byte SIZE_CODIGOPAIS = 3;

	private final static PaisesParameters instance = new PaisesParameters();

	private PaisesParameters() {
		InputStream paramInput = PaisesParameters.class.getResourceAsStream(PAISES_FILENAME);
		// Load parameters from properties file.
		super.read(paramInput);
	}

	public static PaisesParameters getInstance() {
		return instance;
	}

	/**
	 * Builds the key with StringUtil.padZeros at width SIZE_CODIGOPAIS (3), whereas exists(String)
	 * uses its argument unpadded.
	 */
	public boolean exists(short cod) {
		String key = StringUtil.padZeros(cod, SIZE_CODIGOPAIS);

		return (getValue(key) != null);
	}

	public boolean exists(String cod) {
		String key = cod;

		return (getValue(key) != null);
	}

}
