package pt.prirotia.taxClient.v2015.common.http;

import java.io.IOException;

import pt.opensoft.text.Base64;
import pt.opensoft.util.ZipUtil;

/**
 * The declaration the server sent back (Base64 of the deflated text, as SubmitRequest holds it),
 * with its status and the server's message.
 */
public class GetPPDecl {

	private final String ppDecl;
	private final String status;
	private final String message;

	public GetPPDecl(String ppDecl, String status, String message) {
		this.ppDecl = ppDecl;
		this.status = status;
		this.message = message;
	}

	/**
	 * The declaration text, or null when none was sent.
	 *
	 * @throws IOException when what was sent is not a deflated, Base64-encoded text
	 */
	public String getPPDecl() throws IOException {
		if (ppDecl == null || ppDecl.length() == 0) {
			return null;
		}
		try {
			return ZipUtil.inflate(Base64.decode(ppDecl));
		} catch (RuntimeException e) {
			throw new IOException("Declara\u00e7\u00e3o recebida num formato desconhecido", e);
		}
	}

	public String getStatus() {
		return status;
	}

	public String getMessage() {
		return message;
	}
}
