/*
 * Renders a tax submission receipt as an HTML page and opens it in the browser, where the page's
 * onload script starts the print dialog. The two public entry points differ only in their response
 * type: print reads a SubmitResponse and its SubmitReceipt, while print2 reads a
 * SubmeterDeclaracaoPeriodicaIVAResponse and its InformacaoSubmissao. Each entry point first
 * converts the logo to a BufferedImage and writes it as a JPEG into the user's home directory. It
 * then writes the page to a temporary file in that same directory, so the page's relative img src
 * finds the JPEG. The generate methods wrap the body built by the getHtml methods, and both
 * getHtml methods use createHtmlRow for their label/value rows.
 */
package pt.prirotia.taxClient.v2013.iva.ui.util;

import java.awt.Graphics;
import java.awt.GraphicsConfiguration;
import java.awt.GraphicsDevice;
import java.awt.GraphicsEnvironment;
import java.awt.HeadlessException;
import java.awt.Image;
import java.awt.Transparency;
import java.awt.image.BufferedImage;
import java.awt.image.RenderedImage;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Iterator;

import javax.imageio.ImageIO;
import javax.swing.ImageIcon;

import pt.prirotia.taxClient.v2013.common.gui.actions.SubmitAction;
import pt.prirotia.taxClient.v2013.common.http.SubmitReceipt;
import pt.prirotia.taxClient.v2013.common.http.SubmitResponse;
import pt.prirotia.taxClient.v2013.common.http.SubmitUser;
import pt.prirotia.taxClient.v2013.iva.model.response.InformacaoSubmissao;
import pt.prirotia.taxClient.v2013.iva.model.response.SubmeterDeclaracaoPeriodicaIVAResponse;
import pt.opensoft.logging.Logger;
import pt.opensoft.swing.BrowserControl;
import pt.opensoft.swing.IconFactory;
import pt.opensoft.util.DateTime;

public class IVAPrintSubmitReceipt {

	/**
	 * Logo resource looked up through IconFactory; it is re-encoded under the JPEG name below
	 * before the page is written.
	 */
	private static final String IMAGE_FILE_NAME = "BigLogo_DE.gif";
	/**
	 * File name of the JPEG copy written into user.home; it must match the img src in the receipt
	 * body, because the HTML file sits in the same directory and refers to it by this relative
	 * name.
	 */
	private static final String TMP_FILE_NAME = "BigLogo_DE.jpeg";

	private static final String HEADER = "<html><head><meta http-equiv=\"Content-Type\" content=\"text/html; charset=iso-8859-1\"><title>Imprima usando a fun&ccedil;&atilde;o do browser</title>"
			+ "<style type=\"text/css\"><!--"
			+ "BODY { font-family: Verdana, Arial, Helvetica, Geneva, Swiss, SunSans-Regular; font-weight: normal; font-size: 10pt; padding: 0px; color: #002f55; text-align: left;} "
			+ "TABLE { padding: 0px; witdh: 100%; font-size: 10pt;  } "
			+ "P { color: #4E6784; font-size: 10pt; text-align: left; line-height: 1.5em; }"
			+ ".bH,.body-header { font-size: 10pt; background: #4E6784; color: #D2DFEF; border-left: solid 1px #193A61; border-bottom: solid 1px #193A61;}"
			+ ".bCN,.body-cell-name { font-size: 10pt; color: #D2DFEF; background: #4E6784; white-space: nowrap; border-left: solid 1px #193A61;\tborder-bottom: solid 1px #193A61; padding: 5px; } "
			+ ".bCV,.body-cell-value { font-size: 10pt; background-color: #D2DFEF; color: #000000; border-left: solid 1px #93b1db; border-bottom: solid 1px #93b1db;}--></style></head>"
			+ "<body onload=\"print()\"><br>";

	private static final String STYLE_SHEET = "<style type=\"text/css\"><!--" + "BODY { font-family: Verdana, Arial, Helvetica, Geneva, Swiss, SunSans-Regular; font-weight: normal; font-size: 10pt; padding: 0px; color: #002f55; text-align: left;} "
			+ "TABLE { padding: 0px; witdh: 100%; font-size: 10pt;  } "
			+ "P { color: #4E6784; font-size: 10pt; text-align: left; line-height: 1.5em; }"
			+ ".bH,.body-header { font-size: 10pt; background: #4E6784; color: #D2DFEF; border-left: solid 1px #193A61; border-bottom: solid 1px #193A61;}"
			+ ".bCN,.body-cell-name { font-size: 10pt; color: #D2DFEF; background: #4E6784; white-space: nowrap; border-left: solid 1px #193A61;\tborder-bottom: solid 1px #193A61; padding: 5px; } "
			+ ".bCV,.body-cell-value { font-size: 10pt; background-color: #D2DFEF; color: #000000; border-left: solid 1px #93b1db; border-bottom: solid 1px #93b1db;}--></style>";

	private static final String TRAILER = "</body></html>";

	/**
	 * Writes the submission receipt to a temporary HTML page and opens it in the browser for printing.
	 * 
	 * @param submitAction
	 * @param submitResponse
	 */

	public static void print(SubmitAction submitAction, SubmitResponse submitResponse) {

		Logger logger = Logger.getDefault().getWrapper();
		// A null response is thrown to the caller, unlike every failure inside the try below,
		// which is only logged.
		if (submitResponse == null) {
			throw new IllegalArgumentException("SubmitResponse to print is null!");
		}

		try {
			// Constructs URL to external file and prints directly into the
			// BROWSER using a HTML page
			Image image = IconFactory.getImage(IMAGE_FILE_NAME);

			// ImageIO can only encode a RenderedImage, so whatever Image type IconFactory returns
			// is first drawn into a BufferedImage.
			RenderedImage rendImage = toBufferedImage(image);

			// A failure to write the logo is logged here and does not stop the page from being
			// written and opened.
			try {
				File file = new File(System.getProperty("user.home"), TMP_FILE_NAME);
				ImageIO.write(rendImage, "jpeg", file);
			}
			catch (IOException e) {
				logger.error(e.getMessage(), e);
			}

			// The page goes into user.home rather than the default temp directory, so its relative
			// img src resolves to the JPEG written above; createTempFile adds a unique part to the
			// name, so repeated prints do not overwrite each other.
			File tempFile = File.createTempFile("printComp", ".html", new File(System.getProperty("user.home")));
			// The HTML file is removed when the JVM exits, which leaves the browser time to load
			// it; only this file is scheduled, not the JPEG.
			tempFile.deleteOnExit();

			// Encoded as ISO-8859-1 to match the charset declared in the page's meta tag, so the
			// accented labels display correctly.
			FileWriter fWriter = new FileWriter(tempFile, StandardCharsets.ISO_8859_1);

			try {
				fWriter.write(generateHtmlFromReceipt(submitAction, submitResponse));
			}
			finally {
				// Closed in finally so the file handle is released even if building the HTML
				// throws; the browser is then never opened.
				fWriter.close();
			}

			BrowserControl.displayURL("file:///" + tempFile.getCanonicalPath());
		}
		catch (Exception execp) {
			logger.error(execp.getMessage(), execp);
		}
	}

	/**
	 * Same steps as print, but the page body is built from the IVA web-service response by
	 * generateHtmlFromReceipt2.
	 */
	public static void print2(SubmitAction submitAction, SubmeterDeclaracaoPeriodicaIVAResponse submitResponse) {

		Logger logger = Logger.getDefault().getWrapper();
		if (submitResponse == null) {
			throw new IllegalArgumentException("SubmitResponse to print is null!");
		}

		try {
			// Constructs URL to external file and prints directly into the
			// BROWSER using a HTML page
			Image image = IconFactory.getImage(IMAGE_FILE_NAME);

			RenderedImage rendImage = toBufferedImage(image);

			try {
				File file = new File(System.getProperty("user.home"), TMP_FILE_NAME);
				ImageIO.write(rendImage, "jpeg", file);
			}
			catch (IOException e) {
				logger.error(e.getMessage(), e);
			}

			File tempFile = File.createTempFile("printComp", ".html", new File(System.getProperty("user.home")));
			tempFile.deleteOnExit();

			FileWriter fWriter = new FileWriter(tempFile, StandardCharsets.ISO_8859_1);

			try {
				// This call is the only step that differs from print.
				fWriter.write(generateHtmlFromReceipt2(submitAction, submitResponse));
			}
			finally {
				fWriter.close();
			}

			BrowserControl.displayURL("file:///" + tempFile.getCanonicalPath());
		}
		catch (Exception execp) {
			logger.error(execp.getMessage(), execp);
		}
	}

	/**
	 * Builds the full HTML page for the receipt
	 * 
	 * @param submitAction
	 * @param submitResponse
	 * @return
	 */
	private static String generateHtmlFromReceipt(SubmitAction submitAction, SubmitResponse submitResponse) {
		StringBuffer html = new StringBuffer();

		// The head declares ISO-8859-1 and defines the body-header, body-cell-name and
		// body-cell-value classes used by the table markup; the body's onload calls print(), so
		// the print dialog opens once the page has loaded.
		html.append("<html><head><meta http-equiv=\"Content-Type\" content=\"text/html; charset=iso-8859-1\"><title>Imprima usando a fun&ccedil;&atilde;o do browser</title>"
				+ "<style type=\"text/css\"><!--"
				+ "BODY { font-family: Verdana, Arial, Helvetica, Geneva, Swiss, SunSans-Regular; font-weight: normal; font-size: 10pt; padding: 0px; color: #002f55; text-align: left;} "
				+ "TABLE { padding: 0px; witdh: 100%; font-size: 10pt;  } "
				+ "P { color: #4E6784; font-size: 10pt; text-align: left; line-height: 1.5em; }"
				+ ".bH,.body-header { font-size: 10pt; background: #4E6784; color: #D2DFEF; border-left: solid 1px #193A61; border-bottom: solid 1px #193A61;}"
				+ ".bCN,.body-cell-name { font-size: 10pt; color: #D2DFEF; background: #4E6784; white-space: nowrap; border-left: solid 1px #193A61;\tborder-bottom: solid 1px #193A61; padding: 5px; } "
				+ ".bCV,.body-cell-value { font-size: 10pt; background-color: #D2DFEF; color: #000000; border-left: solid 1px #93b1db; border-bottom: solid 1px #93b1db;}--></style></head>"
				+ "<body onload=\"print()\"><br>");

		// The fragment is appended between the opening body and the closing tags below, so it must
		// be balanced markup on its own.
		html.append(getHtmlFromReceipt(submitAction, submitResponse));

		html.append("</body></html>");

		return html.toString();
	}

	private static String generateHtmlFromReceipt2(SubmitAction submitAction, SubmeterDeclaracaoPeriodicaIVAResponse submitResponse) {
		StringBuffer html = new StringBuffer();

		// Same head and stylesheet as generateHtmlFromReceipt, so both receipt variants look
		// identical.
		html.append("<html><head><meta http-equiv=\"Content-Type\" content=\"text/html; charset=iso-8859-1\"><title>Imprima usando a fun&ccedil;&atilde;o do browser</title>"
				+ "<style type=\"text/css\"><!--"
				+ "BODY { font-family: Verdana, Arial, Helvetica, Geneva, Swiss, SunSans-Regular; font-weight: normal; font-size: 10pt; padding: 0px; color: #002f55; text-align: left;} "
				+ "TABLE { padding: 0px; witdh: 100%; font-size: 10pt;  } "
				+ "P { color: #4E6784; font-size: 10pt; text-align: left; line-height: 1.5em; }"
				+ ".bH,.body-header { font-size: 10pt; background: #4E6784; color: #D2DFEF; border-left: solid 1px #193A61; border-bottom: solid 1px #193A61;}"
				+ ".bCN,.body-cell-name { font-size: 10pt; color: #D2DFEF; background: #4E6784; white-space: nowrap; border-left: solid 1px #193A61;\tborder-bottom: solid 1px #193A61; padding: 5px; } "
				+ ".bCV,.body-cell-value { font-size: 10pt; background-color: #D2DFEF; color: #000000; border-left: solid 1px #93b1db; border-bottom: solid 1px #93b1db;}--></style></head>"
				+ "<body onload=\"print()\"><br>");

		html.append(getHtmlFromReceipt2(submitAction, submitResponse));

		html.append("</body></html>");

		return html.toString();
	}

	private static String getHtmlFromReceipt(SubmitAction submitAction, SubmitResponse response) {

		// Users, year, declaration id and reception date come from the receipt; the period comes
		// separately from the response's optional fields under the key Período.
		SubmitReceipt submitReceipt = response.getSubmitReceipt();
		StringBuffer receipt = new StringBuffer();

		// The logo link's img uses the relative name BigLogo_DE.jpeg, which resolves against the
		// HTML file's directory, user.home.
		receipt.append("<table border=\"0\"><tr><td>" + "<a href=\"http://www.e-financas.gov.pt\">" + "<img src=\"BigLogo_DE.jpeg\" alt=\"Página das Declarações Electrónicas\" border=\"0\"></a></td></tr></table><br>");
		receipt.append("<table border=\"0\" align=\"center\"><th class=body-header>Dados de IVA</th>");

		// Dados Contribuinte
		receipt.append("<tr><td><table cellpadding=\"4\" id=\"Dados_Decl\" border=\"0\" align=\"center\">");
		// The collection is raw, so each element is cast to SubmitUser; each user gives one row
		// labelled by submitAction, and the NifPassDialogUtils override throws for ids other than
		// SP and TOC, which print's outer catch then only logs.
		Iterator iterator = submitReceipt.getUsers().iterator();
		while (iterator.hasNext()) {
			SubmitUser submitUser = (SubmitUser) iterator.next();
			receipt.append(createHtmlRow(submitAction.getUserDescFromId(submitUser) + ":", submitUser.getNif()));
		}
		// Year and period are joined with a slash, e.g. year 2013 and period 03 give 2013/03.
		receipt.append(createHtmlRow("Período:", submitReceipt.getYear() + "/" + response.getOptionalFields().get("Período")));
		receipt.append(createHtmlRow("  Identificação da Declaração:  ", submitReceipt.getDeclId()));
		receipt.append(createHtmlRow("  Data e Hora de Recepção:  ", submitReceipt.getDate().formatDateTime()));
		receipt.append("</table></td></tr></table>");

		// Fixed notice, with HTML entities for the accented letters, saying the declaration was
		// provisionally accepted and that this page should be printed for later contacts with the
		// tax administration.
		receipt.append("<br><p align=\"center\">A declara&ccedil;&atilde;o foi submetida e provisoriamente aceite pela DGCI.</p>");
		receipt.append("<p align=\"center\">Deve imprimir esta informa&ccedil;&atilde;o (utilizando a fun&ccedil;&atilde;o do browser), para poder ");
		receipt.append("utiliz&aacute;-la em contactos posteriores com a Administra&ccedil;&atilde;o Fiscal.</p>");

		return receipt.toString();
	}

	private static String getHtmlFromReceipt2(SubmitAction submitAction, SubmeterDeclaracaoPeriodicaIVAResponse submitResponse) {

		// All fields here, including the period, come from the submission data of the response
		// rather than from an optional-fields map.
		InformacaoSubmissao submitReceipt = submitResponse.getDadosSubmissao();
		StringBuffer receipt = new StringBuffer();

		receipt.append("<table border=\"0\"><tr><td>" + "<a href=\"http://www.e-financas.gov.pt\">" + "<img src=\"BigLogo_DE.jpeg\" alt=\"Página das Declarações Electrónicas\" border=\"0\"></a></td></tr></table><br>");
		receipt.append("<table border=\"0\" align=\"center\"><th class=body-header>Dados de IVA</th>");

		// Dados Contribuinte
		receipt.append("<tr><td><table cellpadding=\"4\" id=\"Dados_Decl\" border=\"0\" align=\"center\">");
		// Contribuinte entries are of the request-model SubmitUser type; each is copied into the
		// common http SubmitUser, the type getUserDescFromId accepts, while the NIF shown is read
		// from the original entry.
		for (pt.prirotia.taxClient.v2013.iva.model.request.SubmitUser user : submitReceipt.getContribuinte()) {
			SubmitUser submitUser = new SubmitUser(user.getId(), user.getNif(), user.getPassword());
			receipt.append(createHtmlRow(submitAction.getUserDescFromId(submitUser) + ":", user.getNif()));
		}

		// Year and period are joined with a slash, giving the same format as the other receipt.
		receipt.append(createHtmlRow("Período:", submitReceipt.getAno() + "/" + submitReceipt.getPeriodo()));
		receipt.append(createHtmlRow("  Identificação da Declaração:  ", String.valueOf(submitReceipt.getIdDeclaracao())));
		// The raw date is wrapped in pt.opensoft DateTime so it is printed with the same
		// formatDateTime output as the SubmitReceipt variant.
		receipt.append(createHtmlRow("  Data e Hora de Recepção:  ", new DateTime(submitReceipt.getData()).formatDateTime()));
		receipt.append("</table></td></tr></table>");

		receipt.append("<br><p align=\"center\">A declara&ccedil;&atilde;o foi submetida e provisoriamente aceite pela DGCI.</p>");
		receipt.append("<p align=\"center\">Deve imprimir esta informa&ccedil;&atilde;o (utilizando a fun&ccedil;&atilde;o do browser), para poder ");
		receipt.append("utiliz&aacute;-la em contactos posteriores com a Administra&ccedil;&atilde;o Fiscal.</p>");

		return receipt.toString();
	}

	private static String createHtmlRow(String col1, String col2) {
		// Text is concatenated as given, so markup characters in col1 or col2 reach the page
		// unchanged; the two classes select the label and value styles from the head's stylesheet.
		return "<tr><td class=body-cell-name>" + col1 + "</td><td class=body-cell-value>" + col2 + "</td></tr>";
	}

	private static BufferedImage toBufferedImage(Image image) {
		// An image that is already buffered is returned as it is, not copied.
		if (image instanceof BufferedImage) {
			return (BufferedImage) image;
		}

		// This code ensures that all the pixels in the image are loaded
		image = new ImageIcon(image).getImage();

		BufferedImage bimage = null;
		GraphicsEnvironment ge = GraphicsEnvironment.getLocalGraphicsEnvironment();
		try {
			// OPAQUE gives an image without an alpha channel, so the JPEG written by print carries
			// no transparency.
			int transparency = Transparency.OPAQUE;
			GraphicsDevice gs = ge.getDefaultScreenDevice();
			GraphicsConfiguration gc = gs.getDefaultConfiguration();
			bimage = gc.createCompatibleImage(image.getWidth(null), image.getHeight(null), transparency);
		}
		catch (HeadlessException e) {
		} // No screen

		// Fallback for the headless case; TYPE_INT_RGB is also opaque, so both paths give the same
		// kind of result.
		if (bimage == null) {
			// Create a buffered image using the default color model
			int type = BufferedImage.TYPE_INT_RGB;
			bimage = new BufferedImage(image.getWidth(null), image.getHeight(null), type);
		}

		// Copy image to buffered image
		Graphics g = bimage.createGraphics();

		// Paint the image onto the buffered image
		g.drawImage(image, 0, 0, null);
		// Disposing frees the Graphics resources; the drawn pixels stay in bimage.
		g.dispose();

		return bimage;
	}
}
