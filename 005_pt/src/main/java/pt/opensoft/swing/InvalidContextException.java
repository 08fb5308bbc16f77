package pt.opensoft.swing;

/**
 * Thrown when an action is run where it may not run (a disabled action). Unchecked, as
 * Action.actionPerformed declares no exceptions.
 */
public class InvalidContextException extends RuntimeException {

    public InvalidContextException(String message) {
        super(message);
    }
}
