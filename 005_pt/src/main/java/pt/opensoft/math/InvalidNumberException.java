package pt.opensoft.math;

/**
 * Exception thrown for an invalid number
 */
public class InvalidNumberException extends RuntimeException {

    /**
     * Create a new InvalidNumberException with the specified message
     * @param message String
     */
    public InvalidNumberException(String message) {
        // Unchecked, so callers need not declare it.
        super(message);
    }
}
