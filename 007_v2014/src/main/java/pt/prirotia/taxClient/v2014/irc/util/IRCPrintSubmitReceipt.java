/*
 * Builds an HTML receipt for a submitted declaration and opens it in the system browser, where it
 * is printed with the browser's own print function. print is the only entry point. It first writes
 * the logo as a JPEG into the user's home directory. It then builds the page through
 * generateHtmlFromReceipt (header, body from getHtmlFromReceipt, trailer), writes it to a
 * temporary file in that same directory, and opens that file by URL. The page refers to the logo
 * by bare file name, so the logo shows only because both files share the home directory.
 */
package pt.prirotia.taxClient.v2014.irc.util;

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
import java.nio.charset.StandardCharsets;
import java.util.Iterator;
import java.util.Map;

import javax.imageio.ImageIO;
import javax.swing.ImageIcon;

import pt.prirotia.taxClient.v2014.common.gui.actions.SubmitAction;
import pt.prirotia.taxClient.v2014.common.http.SubmitReceipt;
import pt.prirotia.taxClient.v2014.common.http.SubmitResponse;
import pt.prirotia.taxClient.v2014.common.http.SubmitUser;
import pt.opensoft.field.EuroField;
import pt.opensoft.swing.BrowserControl;
import pt.opensoft.swing.IconFactory;

/**
 * @brief Esta classe gera um ficheiro html com o recibo da submissao e abre-o no browser
 * para ser impresso utilizando a funcao do browser
 * 
 */
public class IRCPrintSubmitReceipt {
	/**
	 * Name under which IconFactory looks up the logo; it is read fresh on every print call.
	 */
	private static final String IMAGE_FILE_NAME = "logo_financas_blue.gif";
	/**
	 * Used both as the file name written into the home directory and as the relative img src in
	 * the page, so a single value keeps the two in step.
	 */
	private static final String TMP_FILE_NAME = "logo_financas.jpeg";

	/**
	 * Opens html and body and carries the page styles; the body onload handler calls print(), so
	 * the browser's print dialog appears as soon as the page has loaded.
	 */
	private static final String HEADER = 
		"<html>" +
				"<head>" +
					"<meta http-equiv=\"Content-Type\" content=\"text/html; charset=iso-8859-1\">" +
					"<title>Imprima usando a fun&ccedil;&atilde;o do browser</title>" +
					"<style type=\"text/css\"><!--" +
					"BODY { font-family: Verdana, Arial, Helvetica, Geneva, Swiss, SunSans-Regular; font-weight: normal; font-size: 10pt; padding: 0px; color: #002f55; text-align: left;} " +
					"TABLE { border:0px solid #C2CDCF; margin-top:5px; text-align:left;  } " +
					"P { color:#798B8D; font-size:10pt; line-height:1.5em; text-align:left; }" +
					".bH,.body-header { background:#87CBD9 none repeat scroll 0 0; border-right:1px solid #FFFFFF; border-top:1px solid #FFFFFF; color:#FFFFFF; font-size:11px; height:17px; line-height:11px; padding:0 5px 0 8px; text-transform:uppercase; vertical-align:middle; text-align: center;}" +
					".bCN,.body-cell-name { background:#87CBD9 none repeat scroll 0 0; border-right:1px solid #FFFFFF; border-top:1px solid #FFFFFF; color:#FFFFFF; font-size:10px; height:17px; line-height:11px; text-transform:uppercase; vertical-align:middle; } " +
					".bCV,.body-cell-value { border:1px solid #C2CDCF; color:#798B8D; font-size:7.5pt; font-weight:bold; padding:0 5px 0 8px; text-align: right;}" +
					"--></style>" +
				"</head>" +
				"<body onload=\"print()\"><br>";
		
	private static final String STYLE_SHEET =
		"<style type=\"text/css\"><!--" +
		"BODY { font-family: Verdana, Arial, Helvetica, Geneva, Swiss, SunSans-Regular; font-weight: normal; font-size: 10pt; padding: 0px; color: #002f55; text-align: left;} " +
		"TABLE { border:0px solid #C2CDCF; margin-top:5px; text-align:left;  } " +
		"P { color:#798B8D; font-size:10pt; line-height:1.5em; text-align:left; }" +
		".bH,.body-header { background:#87CBD9 none repeat scroll 0 0; border-right:1px solid #FFFFFF; border-top:1px solid #FFFFFF; color:#FFFFFF; font-size:11px; height:17px; line-height:11px; padding:0 5px 0 8px; text-transform:uppercase; vertical-align:middle; text-align: center;}" +
		".bCN,.body-cell-name { background:#87CBD9 none repeat scroll 0 0; border-right:1px solid #FFFFFF; border-top:1px solid #FFFFFF; color:#FFFFFF; font-size:10px; height:17px; line-height:11px; text-transform:uppercase; vertical-align:middle; } " +
		".bCV,.body-cell-value { border:1px solid #C2CDCF; color:#798B8D; font-size:7.5pt; font-weight:bold; padding:0 5px 0 8px; text-align: right;}" +
		"--></style>";
	
	/**
	 * Closes the body and html elements that HEADER opens; the two are always appended together by
	 * generateHtmlFromReceipt.
	 */
	private static final String TRAILER = "</body></html>";			

	/**
	 * Imprime um recibo da submissao (submit response). Ele e composto por tres 
	 * componentes: 
	 *  1.O cabecalho
	 *  2.O body
	 *  3.O trailer
	 *  O cabecalho tem a imagem do logo das financas. Ao ser clicado leva para o portal.
	 *  
	 *  Para imprimir pelo browser tem que gerar um ficheiro html.
	 */
	public static void print(SubmitAction submitAction, SubmitResponse submitResponse) {
		// Thrown outside the try block, so a missing response propagates unwrapped and no file is
		// written.
		if (submitResponse == null) 
			throw new RuntimeException("SubmitResponse to print is null!");
		
		try {
			// Criar e colocar a imagem na home directory do utilizador
			Image image = IconFactory.getImage(IMAGE_FILE_NAME);
			// The opaque image from toBufferedImage suits JPEG, which has no alpha channel.
			RenderedImage rendImage = toBufferedImage(image);
			// The same fixed path is overwritten on every print, so repeated receipts share one
			// logo file.
			File file = new File(System.getProperty("user.home"), TMP_FILE_NAME);
			ImageIO.write(rendImage, "jpeg", file);
			
			// Criar ficheiro temporario para colocar o html e imprimir atraves do browser
			File tempFile = File.createTempFile("printComp", ".html", new File(System.getProperty("user.home")));
			// Only the HTML file is scheduled for removal at JVM exit; the logo JPEG stays in the
			// home directory.
			tempFile.deleteOnExit();

			// Escrever o html no ficheiro
			FileWriter fWriter = new FileWriter(tempFile, StandardCharsets.ISO_8859_1);
			
			// The finally block closes the writer even when building the HTML throws, so the file
			// handle is not left open.
			try {
				fWriter.write(generateHtmlFromReceipt(submitAction, submitResponse));
			} finally {
				fWriter.close();
			}
			
			// abrir o ficheiro no browser
			BrowserControl.displayURL("file:///" + tempFile.getCanonicalPath());
			
		} catch (Exception execp) {
			// Any failure from image loading, file I/O or launching the browser becomes one
			// RuntimeException with a user-facing message and the original cause attached.
			throw new RuntimeException("N\u00e3o foi poss\u00edvel imprimir o recibo", execp);
		}
	}

	/**
	 * Metodo que gera o html com o recibo. Adiciona o header (que tem as tags com o style)
	 * e o trailer, e acrescenta o resto.
	 */
	private static String generateHtmlFromReceipt(SubmitAction submitAction, SubmitResponse submitResponse) {
		// HEADER, body and TRAILER are appended in that order; the body relies on the styles
		// declared in HEADER for its body-header and body-cell classes.
		StringBuffer html = new StringBuffer();
		
		html.append(HEADER);
		
		html.append(getHtmlFromReceipt(submitAction, submitResponse));
		
		html.append(TRAILER);
			
		return html.toString();
	}

	/**
	 * Produces everything between the header and the trailer. It writes a linked logo table, then
	 * a titled outer table that wraps an inner table of name/value rows: one row per user, then
	 * year, declaration id, reception time and optional payment rows. Fixed explanatory paragraphs
	 * follow as the footer.
	 */
	private static String getHtmlFromReceipt(SubmitAction submitAction, SubmitResponse response) {
		SubmitReceipt submitReceipt = response.getSubmitReceipt();
		StringBuffer receipt = new StringBuffer();

		// add logo
		receipt.append(
				"<table border=\"0\"><tr><td><a href=\"http://www.portaldasfinancas.gov.pt/\"><img src=\"" + TMP_FILE_NAME
				+ "\" alt=\"P\u00e1gina do Portal das Finan\u00e7as\" border=\"0\"></a></td></tr></table>" + "<br>");
		
		// criar cabecalho
		receipt.append("<table border=\"0\" align=\"center\" >");
		receipt.append("<th class=body-header>" + "Dados de IRC - Modelo 22" + "</th>");
		
    	receipt.append("<tr><td><table cellpadding=\"4\" id=\"Dados_Decl\" border=\"0\" align=\"center\">");
    	
    	// One row per SubmitUser. The label comes from submitAction.getUserDescFromId and the
    	// value is the user's NIF; the raw iterator needs the cast.
    	for (Iterator iterator = submitReceipt.getUsers().iterator(); iterator.hasNext();) {
			SubmitUser submitUser = (SubmitUser) iterator.next();
			receipt.append(createHtmlRow(submitAction.getUserDescFromId(submitUser), submitUser.getNif()));
		}
    	
		receipt.append(createHtmlRow("  Ano do Per\u00edodo:  ", submitReceipt.getYear()));
		receipt.append(createHtmlRow("  Identifica\u00e7\u00e3o da Declara\u00e7\u00e3o:  ", submitReceipt.getDeclId()));
		receipt.append(createHtmlRow("  Data e Hora de Recep\u00e7\u00e3o:  ", submitReceipt.getDate().formatDateTime()));
		
		Map optionalFields = response.getOptionalFields();
		// The payment rows appear only when the map is non-null and non-empty. A non-empty map
		// without NUM_DUC still adds the row, and string concatenation then shows the text null in
		// the cell.
		if (optionalFields != null && !optionalFields.isEmpty()) {
			receipt.append(createHtmlRow("  Refer\u00eancia para Pagamento:  ", (String) optionalFields.get("NUM_DUC")));
			// The amount is formatted by EuroField.format and a euro sign is appended. The label
			// is also passed to EuroField as the field name.
			receipt.append(createHtmlRow("  Import\u00e2ncia a Pagar:  ", 
					new EuroField("  Import\u00e2ncia a Pagar:  ",(String)optionalFields.get("VALOR_MONTANTE")).format() + " &euro;"));
		}
		
		// Closes the inner table, its enclosing cell and row, and the outer table opened above, in
		// reverse order of opening.
		receipt.append("</table></td></tr></table>");
		
		// create footer
		receipt.append(
				"<br><p align=\"center\">A declara&ccedil;&atilde;o foi submetida e provisoriamente aceite pela AT.</p>"
				+ "<p align=\"center\">Deve imprimir esta informa&ccedil;&atilde;o (utilizando a fun&ccedil;&atilde;o do browser), para poder "
				+ "utiliz&aacute;-la em contactos posteriores com a Administra&ccedil;&atilde;o Fiscal.</p>"
				+ "<p align=\"center\">Consulte a situa&ccedil;&atilde;o da declara&ccedil;&atilde;o dois dias ap&oacute;s "
				+ "a submiss&atilde;o, se esta tiver erros centrais dever&aacute; corrigi-la num prazo de trinta dias, utilizando a op\u00e7\u00e3o Entregar IRC "
				+ "dispon\u00edvel no s\u00edtio do <a href=\"http://www.portaldasfinancas.gov.pt/\">Portal das Finan\u00e7as</a>."
				+ "</p>");
		
		return receipt.toString();
	}

	/**
	 * Concatenates both arguments as they are, with no escaping. For example, ("A", "B") gives
	 * <tr><td class=body-cell-name>A</td><td class=body-cell-value>B</td></tr>, and a null
	 * argument prints as null.
	 */
	private static String createHtmlRow(String col1, String col2) {
		return "<tr><td class=body-cell-name>" + col1 + "</td>" +
			"<td class=body-cell-value>" + col2 + "</td></tr>";				
	}

	/**
	 * Auxiliar method to create a buffered image object that can be written to a file.
	 */
	private static BufferedImage toBufferedImage(Image image) {
		// An image that is already a BufferedImage is returned as the same object, with no copy.
		if (image instanceof BufferedImage) 
			return (BufferedImage)image;

		// This code ensures that all the pixels in the image are loaded
		image = new ImageIcon(image).getImage();

		// Create a buffered image with a format that's compatible with the screen
		BufferedImage bimage = null;
		// Throws HeadlessException when there is no display; the catch below lets bimage stay null
		// so the fallback is used.
		GraphicsEnvironment ge = GraphicsEnvironment.getLocalGraphicsEnvironment();
		try {
			// Determine the type of transparency of the new buffered image
			int transparency = Transparency.OPAQUE;

			// Create the buffered image
			GraphicsDevice gs = ge.getDefaultScreenDevice();
			GraphicsConfiguration gc = gs.getDefaultConfiguration();
			// The ImageIcon wrap above waits for the image to load, so getWidth(null) and
			// getHeight(null) return real sizes here instead of -1.
			bimage = gc.createCompatibleImage(image.getWidth(null), image.getHeight(null), transparency);
		} catch (HeadlessException e) {
			// The system does not have a screen
		}

		// Reached when no screen is available; TYPE_INT_RGB is also opaque, so both paths give the
		// JPEG writer an image without alpha.
		if (bimage == null) {
			// Create a buffered image using the default color model
			int type = BufferedImage.TYPE_INT_RGB;
			bimage = new BufferedImage(image.getWidth(null), image.getHeight(null), type);
		}

		// Copy image to buffered image
		Graphics g = bimage.createGraphics();
		// Paint the image onto the buffered image
		g.drawImage(image, 0, 0, null);
		// Frees the graphics context once the source has been drawn at the origin; the copy has
		// the source's width and height.
		g.dispose();
		return bimage;
	}
}
