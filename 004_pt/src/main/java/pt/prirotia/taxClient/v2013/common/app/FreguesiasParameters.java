/*
 * Loads the fixed resource /v2011/freguesias.properties into one instance while the class is being
 * initialised, and answers whether a code is a key in it.
 */
package pt.prirotia.taxClient.v2013.common.app;

import java.io.InputStream;

import pt.opensoft.util.SimpleParameters;
import pt.opensoft.util.StringUtil;

public class FreguesiasParameters extends SimpleParameters {

  private static final String FREGUESIAS_FILENAME = "/v2011/freguesias.properties";
  private static final byte SIZE_CODIGOFREGUESIA = 6;
  private static final FreguesiasParameters instance = new FreguesiasParameters();

  public static FreguesiasParameters getInstance() {

    return FreguesiasParameters.instance;
  }

  private FreguesiasParameters() {

    InputStream paramInput = FreguesiasParameters.class.getResourceAsStream(FREGUESIAS_FILENAME);
    read(paramInput);
  }

  public boolean exists(int cod) {

    // The number is turned into a key by StringUtil.padZeros with width 6, so the file's keys must
    // use that form.
    String codString = StringUtil.padZeros(cod, SIZE_CODIGOFREGUESIA);
    if (this.getValue(codString) == null) {
      return false;
    } else {
      return true;
    }
  }

  /**
   * The text is looked up as given, so it must already match a key in the file exactly.
   */
  public boolean exists(String cod) {

    if (this.getValue(cod) == null) {
      return false;
    } else {
      return true;
    }
  }
}
