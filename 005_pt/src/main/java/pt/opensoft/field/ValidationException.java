package pt.opensoft.field;

/**
 * A field value that breaks its format rules; the message is shown to the user.
 */
public class ValidationException extends Exception {

  public ValidationException(String message) {
    super(message);
  }
}
