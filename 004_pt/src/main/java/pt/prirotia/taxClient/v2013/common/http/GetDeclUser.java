package pt.prirotia.taxClient.v2013.common.http;

/**
 * A user asking for a declaration: id, NIF and password.
 */
public class GetDeclUser {

	private final String id;
	private final String nif;
	private final String password;

	public GetDeclUser(String id, String nif, String password) {
		this.id = id;
		this.nif = nif;
		this.password = password;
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
}
