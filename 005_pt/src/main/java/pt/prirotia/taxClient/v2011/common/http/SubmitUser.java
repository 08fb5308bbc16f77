package pt.prirotia.taxClient.v2011.common.http;

/**
 * A user in a submission: id ("SPA" taxpayer, "TOC" accountant), NIF and password.
 */
public class SubmitUser {

	private final String id;
	private final String nif;
	private String password;

	public SubmitUser(String id, String nif) {
		this(id, nif, null);
	}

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

	public void setPassword(String password) {
		this.password = password;
	}
}
