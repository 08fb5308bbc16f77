package pt.prirotia.taxClient.v2013.common.http;

/**
 * A declaration download that also names the version of the declaration format wanted.
 */
public class GetDeclWebserviceRequest extends GetDeclRequest {

	private final String declVersion;

	public GetDeclWebserviceRequest(String declVersion) {
		this.declVersion = declVersion;
	}

	public String getDeclVersion() {
		return declVersion;
	}
}
