package pt.prirotia.taxClient.v2014.common.http;

/**
 * One person who signs a submission: its role ("SP", "TOC"), NIF and password.
 */
public class SubmitUser {

	private final String id;
	private final String nif;
	private final String password;

	public SubmitUser(String id, String nif, String password) {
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
