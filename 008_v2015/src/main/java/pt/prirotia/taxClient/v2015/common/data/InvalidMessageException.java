package pt.prirotia.taxClient.v2015.common.data;

/**
 * Carries the registo and campo of the invalid data when those are known. Both are null with the
 * shorter constructors.
 */
public class InvalidMessageException extends RuntimeException {
    protected String        _registo;
    protected String        _campo;

    public InvalidMessageException(String msg) {
        super(msg);
    }

    public InvalidMessageException(String msg, Exception root) {
        super(msg, root);
    }

    public InvalidMessageException(String msg, String registo, String campo) {
        super(msg);
        _registo = registo;
        _campo = campo;
    }

    public InvalidMessageException(String msg, String registo, String campo, Exception root) {
        super(msg, root);
        _registo = registo;
        _campo = campo;
    }

    public String getRegisto() {
        return _registo;
    }

    public String getCampo() {
        return _campo;
    }
}
