/*
 * Loads /paises.properties into one instance while the class is being initialised, and tells
 * whether a country code is a key in it.
 */
package pt.prirotia.taxClient.v2013.common.app;

import java.io.InputStream;

import pt.opensoft.util.SimpleParameters;
import pt.opensoft.util.StringUtil;

public class PaisesParameters extends SimpleParameters {

  private static final String PAISES_FILENAME = "/paises.properties";
  private static final PaisesParameters instance = new PaisesParameters();
  public static final byte SIZE_CODIGOPAIS = 3;

  private PaisesParameters() {

    InputStream paramInput = PaisesParameters.class.getResourceAsStream(PAISES_FILENAME);
    read(paramInput);
  }

  public static PaisesParameters getInstance() {

    return PaisesParameters.instance;
  }

  public boolean exists(short cod) {

    // The key is built by StringUtil.padZeros with width 3, so the file's keys must use that form.
    String codString = StringUtil.padZeros(cod, SIZE_CODIGOPAIS);
    if (this.getValue(codString) == null) {
      return false;
    } else {
      return true;
    }
  }

  /**
   * The string is looked up as given, without padding.
   */
  public boolean exists(String cod) {

    if (this.getValue(cod) == null) {
      return false;
    } else {
      return true;
    }
  }
}
