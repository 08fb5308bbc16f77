package pt.opensoft.field;

/**
 * NIF rules under the name the IRC clients use; the checks are those of NifValidator.
 */
public class NifField extends NifValidator {

  /** Non-resident individuals: 45. */
  public static boolean isNaoResidenteSingular(String nif) {
    return nif != null && nif.startsWith(NAO_RESIDENTE_SINGULAR);
  }
}
