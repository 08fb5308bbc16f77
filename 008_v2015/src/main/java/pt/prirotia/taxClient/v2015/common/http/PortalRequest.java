package pt.prirotia.taxClient.v2015.common.http;

import java.io.IOException;
import java.io.StringReader;
import java.net.URL;
import java.net.URLEncoder;
import java.util.List;

import org.jdom.Document;
import org.jdom.Element;
import org.jdom.JDOMException;

import pt.opensoft.http.HttpResponse;
import pt.opensoft.http.JavaHttpConnection;
import pt.opensoft.text.Base64;
import pt.opensoft.xml.XmlBuilder;

/**
 * One POST to the tax portal: form fields go Base64 and URL encoded (a null or empty one is sent
 * empty), the answer is an XML document whose root carries "code" and "message" attributes.
 */
public class PortalRequest {

	private final JavaHttpConnection _connection;

	public PortalRequest(String url) throws IOException {
		_connection = new JavaHttpConnection(new URL(url), 1);
	}

	public void addParameter(String name, String value) throws IOException {
		_connection.addParameter(name, value == null || value.length() == 0 ? "" : URLEncoder.encode(Base64.encode(value), "UTF-8"));
	}

	/**
	 * Sends the fields and returns the root of the answer.
	 */
	public Element send() throws Exception {
		HttpResponse response = _connection.send();
		if (response == null) {
			throw new IOException("Response is null!");
		}
		XmlBuilder xmlBuilder = new XmlBuilder();
		List saxParseExceptions = xmlBuilder.parse(new StringReader(response.getBody()));
		Document doc = xmlBuilder.getDocument();
		if (!saxParseExceptions.isEmpty() || doc == null) {
			throw new JDOMException("There were errors while parsing response");
		}
		return doc.getRootElement();
	}
}
