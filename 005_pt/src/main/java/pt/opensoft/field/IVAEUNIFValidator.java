package pt.opensoft.field;

import java.util.HashMap;
import java.util.Map;

/**
 * Checks that a VAT number has the layout of its EU member state (the number without the country
 * prefix). Portuguese numbers must also pass the NIF check digit.
 */
public class IVAEUNIFValidator {

  private static final Map<String, String> FORMATS = new HashMap<String, String>();

  static {
    FORMATS.put("AT", "U\\d{8}");
    FORMATS.put("BE", "0?\\d{9}");
    FORMATS.put("BG", "\\d{9,10}");
    FORMATS.put("CY", "\\d{8}[A-Z]");
    FORMATS.put("CZ", "\\d{8,10}");
    FORMATS.put("DE", "\\d{9}");
    FORMATS.put("DK", "\\d{8}");
    FORMATS.put("EE", "\\d{9}");
    FORMATS.put("EL", "\\d{9}");
    FORMATS.put("ES", "[A-Z0-9]\\d{7}[A-Z0-9]");
    FORMATS.put("FI", "\\d{8}");
    FORMATS.put("FR", "[A-HJ-NP-Z0-9]{2}\\d{9}");
    FORMATS.put("GB", "\\d{9}|\\d{12}|GD\\d{3}|HA\\d{3}");
    FORMATS.put("HR", "\\d{11}");
    FORMATS.put("HU", "\\d{8}");
    FORMATS.put("IE", "\\d[A-Z0-9+*]\\d{5}[A-Z]{1,2}");
    FORMATS.put("IT", "\\d{11}");
    FORMATS.put("LT", "\\d{9}|\\d{12}");
    FORMATS.put("LU", "\\d{8}");
    FORMATS.put("LV", "\\d{11}");
    FORMATS.put("MT", "\\d{8}");
    FORMATS.put("NL", "\\d{9}B\\d{2}");
    FORMATS.put("PL", "\\d{10}");
    FORMATS.put("RO", "\\d{2,10}");
    FORMATS.put("SE", "\\d{12}");
    FORMATS.put("SI", "\\d{8}");
    FORMATS.put("SK", "\\d{10}");
  }

  /** False for a country with no known format. */
  public static boolean testCountryNif(String country, String nif) {
    if (country == null || nif == null) {
      return false;
    }
    if (country.equals("PT")) {
      return NifValidator.validate(nif);
    }
    String format = FORMATS.get(country);
    return format != null && nif.matches(format);
  }
}
