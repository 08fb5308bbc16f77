package pt.prirotia.taxClient.common.data;

import java.text.MessageFormat;

import pt.prirotia.taxClient.common.app.ErrorsParameters;

/**
 * A validation error: its code, the links of the fields it concerns and the values shown with it.
 * The message is the entry under the code in the errors parameters set by setParameters. In that
 * text {0}..{n-1} stand for the prompts of the n links (the entry under the link, or the link
 * itself), and {n}... for the values. Without a text the message is the code.
 */
public class DeclError {

	private static ErrorsParameters parameters;

	private String code;
	private String[] links;
	private String[] values;

	public DeclError(String code) {
		this(code, null);
	}

	public DeclError(String code, String[] links) {
		this(code, links, new String[0]);
	}

	public DeclError(String code, String[] links, String value) {
		this(code, links, new String[] { value });
	}

	public DeclError(String code, String[] links, String[] values) {
		this.code = code;
		this.links = links;
		this.values = values;
	}

	public static void setParameters(ErrorsParameters errorsParameters) {
		parameters = errorsParameters;
	}

	public String getCode() {
		return code;
	}

	public String[] getLinks() {
		return links;
	}

	public String getMessage() {
		String text = (parameters == null ? null : parameters.getString(code));
		if (text == null) {
			return code;
		}
		int numLinks = (links == null ? 0 : links.length);
		Object[] args = new Object[numLinks + values.length];
		for (int i = 0; i < numLinks; i++) {
			args[i] = parameters.getString(links[i], links[i]);
		}
		System.arraycopy(values, 0, args, numLinks, values.length);
		return MessageFormat.format(text, args);
	}
}
