package pt.opensoft.msg;

/**
 * Unchecked failure raised while setting up or validating a message.
 */
public class ValidateException extends RuntimeException {

  public ValidateException(String message) {
    super(message);
  }
}
