package pt.prirotia.taxClient.v2015.common.http;

/**
 * A submission that also names the version of the declaration format it carries.
 */
public class SubmitWebserviceRequest extends SubmitRequest {

	private final String declVersion;

	public SubmitWebserviceRequest(String declVersion) {
		this.declVersion = declVersion;
	}

	public String getDeclVersion() {
		return declVersion;
	}
}
