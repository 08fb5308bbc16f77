package pt.prirotia.taxClient.v2013.iva.model.request;

/**
 * A user of the REST services: id ("SPA" taxpayer, "TOC" accountant), NIF and password.
 */
public class SubmitUser {

    private String id;
    private String nif;
    private String password;

    public SubmitUser(String id, String nif, String password) {
        this.id = id;
        this.nif = nif;
        this.password = password;
    }

    /** Copies a user of the form-post submission; null gives a user without NIF or password. */
    public SubmitUser(pt.prirotia.taxClient.v2013.common.http.SubmitUser user) {
        this(user != null ? user.getId() : null, user != null ? user.getNif() : null, user != null ? user.getPassword() : null);
    }

    public String getId() {
        return id;
    }

    public String getNif() {
        return nif;
    }

    public String getPassword() {
        return password;
    }

    @Override
    public String toString() {
        return "{"
                + "id='" + id + '\''
                + ", nif='" + nif + '\''
                + '}';
    }
}
