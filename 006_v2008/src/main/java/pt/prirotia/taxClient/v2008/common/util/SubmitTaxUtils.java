package pt.prirotia.taxClient.v2008.common.util;

import java.awt.BorderLayout;
import java.awt.GridLayout;
import java.io.IOException;
import java.io.StringReader;
import java.io.UnsupportedEncodingException;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Iterator;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;

import org.jdom.Document;
import org.jdom.Element;
import org.jdom.JDOMException;

import pt.prirotia.taxClient.v2008.common.app.ProxyParameters;
import pt.opensoft.http.HttpResponse;
import pt.opensoft.http.JavaHttpConnection;
import pt.opensoft.swing.DialogFactory;
import pt.opensoft.text.Base64;
import pt.opensoft.xml.XmlBuilder;

/**
 * Helpers of the submission: the dialogs and panels it shows, and the portal connection
 * (form fields Base64 then URL encoded, answer in XML) that DocPagamento also follows.
 */
public class SubmitTaxUtils {

	private static final String ENCODE = "UTF-8";

	/**
	 * The non-modal "please wait" dialog showing the communication state in statusLabel.
	 */
	public static JDialog submitDialog(JLabel statusLabel) {
		return waitDialog("Submiss\u00e3o da Declara\u00e7\u00e3o", statusLabel);
	}

	static JDialog waitDialog(String title, JLabel statusLabel) {
		JDialog dialog = new JDialog(JOptionPane.getFrameForComponent(DialogFactory.getDummyFrame()), title, false);
		JPanel panel = new JPanel(new BorderLayout());
		panel.setBorder(BorderFactory.createEmptyBorder(15, 20, 15, 20));
		panel.add(new JLabel("<html><b>Por favor aguarde...</b></html>"), BorderLayout.NORTH);
		panel.add(statusLabel, BorderLayout.CENTER);
		dialog.getContentPane().add(panel);
		dialog.setSize(380, 120);
		dialog.setLocationRelativeTo(DialogFactory.getDummyFrame());
		return dialog;
	}

	/**
	 * A title followed by one line per message (messages may be null).
	 */
	public static JPanel constructErrorsPanel(String title, List messages) {
		int lines = messages != null ? messages.size() : 0;
		JPanel panel = new JPanel(new GridLayout(lines + 1, 1, 0, 5));
		panel.add(new JLabel("<html><b>" + title + "</b></html>"));
		if (messages != null) {
			for (Iterator i = messages.iterator(); i.hasNext();) {
				panel.add(new JLabel("<html>" + i.next() + "</html>"));
			}
		}
		return panel;
	}

	/**
	 * An HTML label, bold or not, wrapped at about lineLength characters.
	 */
	public static JLabel htmlJLabel(String text, boolean bold, int lineLength) {
		String body = bold ? "<b>" + text + "</b>" : text;
		return new JLabel("<html><div style=\"width:" + (lineLength * 6) + "px\">" + body + "</div></html>");
	}

	/**
	 * A POST connection to url using the proxy and timeout of ProxyParameters.
	 */
	public static JavaHttpConnection openConnection(String url) throws IOException {
		JavaHttpConnection connection = new JavaHttpConnection(new URL(url));
		connection.setTimeout(ProxyParameters.getConnectionTimeout());
		if (ProxyParameters.getUseProxy() && ProxyParameters.isProxySet()) {
			connection.setProxy(ProxyParameters.getProxyHost(), Integer.parseInt(ProxyParameters.getProxyPort()));
		}
		return connection;
	}

	/**
	 * Adds a form field, its value Base64 then URL encoded (null values are left out).
	 */
	public static void addParameter(JavaHttpConnection connection, String name, String value) {
		if (value != null) {
			try {
				connection.addParameter(name, URLEncoder.encode(Base64.encode(value), ENCODE));
			} catch (UnsupportedEncodingException e) {
				throw new IllegalArgumentException(e.getMessage(), e);
			}
		}
	}

	/**
	 * Sends the fields and returns the root of the XML answer.
	 */
	public static Element send(JavaHttpConnection connection) throws Exception {
		HttpResponse response = connection.send();
		if (response == null) {
			throw new IOException("Response is null!");
		}
		XmlBuilder builder = new XmlBuilder();
		List parseErrors = builder.parse(new StringReader(response.getBody()));
		Document doc = builder.getDocument();
		if (!parseErrors.isEmpty() || doc == null || doc.getRootElement() == null) {
			throw new JDOMException("There were errors while parsing response");
		}
		return doc.getRootElement();
	}

	public static String getStatusDescription(JavaHttpConnection connection) {
		switch (connection == null ? JavaHttpConnection.COM_STATUS_IDDLE : connection.getCommunicationThreadStatus()) {
		case JavaHttpConnection.COM_STATUS_SEND:
			return "A enviar dados...";
		case JavaHttpConnection.COM_STATUS_RECEIVE:
			return "A receber resposta do servidor...";
		case JavaHttpConnection.COM_STATUS_FINISH:
			return "Comunica\u00e7\u00e3o terminada...";
		default:
			return "Comunicando com o servidor...";
		}
	}
}
