package pt.opensoft.field;

import pt.opensoft.util.StringUtil;

/**
 * Portuguese tax number (NIF/NIPC): nine digits whose last one is a modulo 11 check digit over
 * the first eight, weighted 9 down to 2.
 */
public class NifValidator {

  public static final int NIF_LENGTH = 9;

  /** Leading digits that a NIF may have; 4 is only given as 45 (non-resident individuals). */
  private static final String FIRST_DIGITS = "12356789";
  protected static final String NAO_RESIDENTE_SINGULAR = "45";

  protected NifValidator() {
  }

  public static boolean validate(long nif) {
    return validate(String.valueOf(nif));
  }

  /**
   * True for nine digits with a known leading digit and a matching check digit.
   */
  public static boolean validate(String nif) {
    if (nif == null || nif.length() != NIF_LENGTH || !StringUtil.isNumeric(nif)) {
      return false;
    }
    if (!checkFirstDigit(nif, FIRST_DIGITS) && !nif.startsWith(NAO_RESIDENTE_SINGULAR)) {
      return false;
    }
    return nif.charAt(NIF_LENGTH - 1) - '0' == calculateCheckDigit(nif);
  }

  /** Remainders 0 and 1 give check digit 0, any other r gives 11 - r. */
  static int calculateCheckDigit(String nif) {
    int sum = 0;
    for (int i = 0; i < NIF_LENGTH - 1; i++) {
      sum += (nif.charAt(i) - '0') * (NIF_LENGTH - i);
    }
    int rest = sum % 11;
    return rest < 2 ? 0 : 11 - rest;
  }

  /** True if the first character of nif is one of digits, e.g. "569" for collective NIFs. */
  public static boolean checkFirstDigit(String nif, String digits) {
    return !StringUtil.isEmpty(nif) && StringUtil.checkFirstDigit(nif, digits);
  }

  public static boolean checkFirstDigit(String nif, char digit) {
    return !StringUtil.isEmpty(nif) && StringUtil.checkFirstDigit(nif, digit);
  }

  public static boolean checkDigitAt(String nif, char digit, int pos) {
    return nif != null && pos < nif.length() && StringUtil.checkCharactertAt(nif, digit, pos);
  }

  /** Individuals: 1, 2, 3, or 45 for non-residents. */
  public static boolean isSingular(String nif) {
    return checkFirstDigit(nif, "123") || (nif != null && nif.startsWith(NAO_RESIDENTE_SINGULAR));
  }
}
