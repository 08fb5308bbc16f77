package pt.prirotia.taxClient.v2014.common.http;

/**
 * One person who asks the portal for a declaration: its role ("SPA", "TOC"), NIF and password.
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
