package pt.prirotia.taxClient.v2008.common.data;

/**
 * A Modelo 25 file that cannot be read, or whose declarant, year or tax office differs from the
 * values the program was started with.
 */
public class InvalidMessageException extends RuntimeException {

    public InvalidMessageException(String msg) {
        super(msg);
    }

    public InvalidMessageException(String msg, Exception root) {
        super(msg, root);
    }
}
