/*
 * Builds a printable HTML receipt for a submitted Modelo 10 declaration and opens it in the system
 * browser. print first re-encodes the logo as a JPEG in the user's home directory. It then writes
 * a temporary HTML file in that same directory, so the page's relative img reference to the JPEG
 * resolves. The page is a fixed header with styles and an onload print call, then a body built
 * from the receipt's users, year, declaration id and reception date, then a closing trailer. After
 * the null check, failures are logged rather than thrown.
 */
package pt.prirotia.taxClient.v2011.modelo10.util;

import java.awt.Graphics;
import java.awt.GraphicsConfiguration;
import java.awt.GraphicsDevice;
import java.awt.GraphicsEnvironment;
import java.awt.HeadlessException;
import java.awt.Image;
import java.awt.image.BufferedImage;
import java.awt.image.RenderedImage;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Iterator;

import javax.imageio.ImageIO;
import javax.swing.ImageIcon;

import pt.prirotia.taxClient.v2011.common.gui.actions.SubmitAction;
import pt.prirotia.taxClient.v2011.common.http.SubmitReceipt;
import pt.prirotia.taxClient.v2011.common.http.SubmitUser;
import pt.opensoft.logging.Logger;
import pt.opensoft.swing.BrowserControl;
import pt.opensoft.swing.IconFactory;

public final class Modelo10PrintSubmitReceipt
{
	/**
	 * Logo looked up through IconFactory; it is re-encoded as JPEG under TMP_FILE_NAME before the
	 * page uses it.
	 */
	private static final String IMAGE_FILE_NAME = "BigLogo_DE.gif";

	/**
	 * Written to the user's home directory and referenced by this bare name from the generated
	 * page, so the image and the HTML file must stay in the same directory.
	 */
	private static final String TMP_FILE_NAME = "BigLogo_DE.jpeg";

	private static Logger logger = Logger.getDefault().getWrapper();

	/**
	 * Opening markup for the page; the body's onload handler calls print(), so the browser opens
	 * its print dialog as soon as the page loads. The charset declared here matches the ISO-8859-1
	 * writer used in print.
	 */
	private static final String HEADER = "<html><head><meta http-equiv=\"Content-Type\" content=\"text/html; charset=iso-8859-1\"><title>Imprima usando a fun&ccedil;&atilde;o do browser</title><style type=\"text/css\"><!--" +
		"BODY { font-family: Verdana, Arial, Helvetica, Geneva, Swiss, SunSans-Regular; font-weight: normal; font-size: 10pt; padding: 0px; color: #002f55; text-align: left;} " +
		"TABLE { padding: 0px; witdh: 100%; font-size: 10pt;  } " +
		"P { color: #4E6784; font-size: 10pt; text-align: left; line-height: 1.5em; }" +
		".bH,.body-header { font-size: 10pt; background: #4E6784; color: #D2DFEF; border-left: solid 1px #193A61; border-bottom: solid 1px #193A61;}" +
		".bCN,.body-cell-name { font-size: 10pt; color: #D2DFEF; background: #4E6784; white-space: nowrap; border-left: solid 1px #193A61;" +
			"\tborder-bottom: solid 1px #193A61; padding: 5px; } " +
		".bCV,.body-cell-value { font-size: 10pt; background-color: #D2DFEF; color: #000000; border-left: solid 1px #93b1db; border-bottom: solid 1px #93b1db;}--></style></head><body onload=\"print()\"><br>";

	private static final String STYLE_SHEET = "<style type=\"text/css\"><!--" +
			"BODY { font-family: Verdana, Arial, Helvetica, Geneva, Swiss, SunSans-Regular; font-weight: normal; font-size: 10pt; padding: 0px; color: #002f55; text-align: left;} " +
			"TABLE { padding: 0px; witdh: 100%; font-size: 10pt;  } " +
			"P { color: #4E6784; font-size: 10pt; text-align: left; line-height: 1.5em; }" +
			".bH,.body-header { font-size: 10pt; background: #4E6784; color: #D2DFEF; border-left: solid 1px #193A61; border-bottom: solid 1px #193A61;}" +
			".bCN,.body-cell-name { font-size: 10pt; color: #D2DFEF; background: #4E6784; white-space: nowrap; border-left: solid 1px #193A61;" +
				"\tborder-bottom: solid 1px #193A61; padding: 5px; } " +
			".bCV,.body-cell-value { font-size: 10pt; background-color: #D2DFEF; color: #000000; border-left: solid 1px #93b1db; border-bottom: solid 1px #93b1db;}--></style>";

	private static final String TRAILER = "</body></html>";

	private Modelo10PrintSubmitReceipt()
	{
	}

	/**
	 * Only a null receipt reaches the caller, as a RuntimeException; any other exception is logged
	 * and the method returns, possibly without opening the browser.
	 */
	public static void print(SubmitAction submitAction, SubmitReceipt submitReceipt)
	{
		if (submitReceipt == null)
		{
			throw new RuntimeException("SubmitReceipt to print is null!");
		}
		try
		{
			Image image = IconFactory.getImage(IMAGE_FILE_NAME);
			RenderedImage rendImage = toBufferedImage(image);
			// A failure writing the logo is logged and ignored, so the receipt still opens, only
			// without the image.
			try
			{
				File file = new File(System.getProperty("user.home"), TMP_FILE_NAME);
				ImageIO.write(rendImage, "jpeg", file);
			}
			catch (IOException e)
			{
				logger.error(e.getMessage(), e);
			}

			// Created in user.home rather than the default temp directory so that the relative
			// image path in the HTML points at the JPEG written above.
			File tempFile = File.createTempFile("printComp", ".html", new File(System.getProperty("user.home")));
			// The HTML file is removed when the JVM exits; the JPEG written above is not.
			tempFile.deleteOnExit();

			// ISO-8859-1 agrees with the meta charset declared in HEADER.
			FileWriter fWriter = new FileWriter(tempFile, StandardCharsets.ISO_8859_1);
			try
			{
				fWriter.write(generateHtmlFromReceipt(submitAction, submitReceipt));
			}
			finally
			{
				fWriter.close();
			}

			// Runs only after the writer is closed in the finally block, so the file is complete
			// before the browser is pointed at it.
			BrowserControl.displayURL("file:///" + tempFile.getCanonicalPath());
		}
		catch (Exception execp)
		{
			logger.error(execp.getMessage(), execp);
		}
	}

	private static String generateHtmlFromReceipt(SubmitAction submitAction, SubmitReceipt submitReceipt)
	{
		StringBuffer html = new StringBuffer();
		html.append(HEADER);
		html.append(getHtmlFromReceipt(submitAction, submitReceipt));
		html.append(TRAILER);
		return html.toString();
	}

	private static String getHtmlFromReceipt(SubmitAction submitAction, SubmitReceipt submitReceipt)
	{
		StringBuffer receipt = new StringBuffer();
		receipt.append("<table border=\"0\"><tr><td><a href=\"http://www.e-financas.gov.pt\"><img src=\""
			+ TMP_FILE_NAME
			+ "\" alt=\"P\u00e1gina das Declara\u00e7\u00f5es Electr\u00f3nicas\" border=\"0\"></a></td></tr></table>");
		receipt
			.append("<br><table border=\"0\" align=\"center\"><th class=body-header>Dados da Declara&ccedil;&atilde;o Modelo 10</th>");
		receipt.append("<tr><td><table cellpadding=\"4\" id=\"Dados_Decl\" border=\"0\" align=\"center\">");

		SubmitUser submitUser;
		// Adds one row per submitting user, with the description from submitAction as the label
		// and the NIF as the value. The append sits in the loop's update clause, so it runs after
		// each body assignment of submitUser. An empty user list adds no rows.
		for (Iterator iterator = submitReceipt.getUsers().iterator(); iterator.hasNext(); receipt.append(createHtmlRow(
			submitAction.getUserDescFromId(submitUser), submitUser.getNif())))
		{
			submitUser = (SubmitUser) iterator.next();
		}

		// Year, declaration id and reception date follow the user rows in the same inner table.
		receipt.append(createHtmlRow("  Ano do Exerc\u00edcio:  ", submitReceipt.getYear()));
		receipt.append(createHtmlRow("  Identifica\u00e7\u00e3o da Declara\u00e7\u00e3o:  ", submitReceipt.getDeclId()));
		receipt.append(createHtmlRow("  Data e Hora de Recep\u00e7\u00e3o:  ", submitReceipt.getDate().formatDateTime()));
		receipt.append("</table></td></tr></table>");
		receipt
				.append("<br><p align=\"center\">A declara&ccedil;&atilde;o foi submetida e provisoriamente aceite pela DGCI.</p>");
		receipt
				.append("<br><p align=\"center\">A partir de Janeiro de 2007, o comprovativo de entrega da Modelo 10 s\u00f3 pode ser obtido ap\u00f3s a declara&ccedil;&atilde;o estar Certa Central.</p>");
		receipt
				.append("<p align=\"center\">Deve imprimir esta informa&ccedil;&atilde;o (utilizando a fun&ccedil;&atilde;o do browser), para poder ");
		receipt
				.append("utiliz&aacute;-la em contactos posteriores com a Administra&ccedil;&atilde;o Fiscal.</p>");
		receipt
				.append("<p align=\"center\">Consulte a situa&ccedil;&atilde;o da declara&ccedil;&atilde;o dois dias ap&oacute;s ");
		receipt
				.append("a submiss&atilde;o, se esta tiver erros centrais dever&aacute; entregar uma declara&ccedil;&atilde;o de substitui&ccedil;&atilde;o,");
		receipt.append(" utilizando a op\u00e7\u00e3o Entregar Declara&ccedil;&atilde;o Modelo 10 ");
		receipt
				.append("dispon\u00edvel no s\u00edtio das <a href=\"http://www.e-financas.gov.pt/\">Declara\u00e7\u00f5es Electr\u00f3nicas</a>.</p>");
		return receipt.toString();
	}

	/**
	 * Two-cell table row; col1 gets the name-cell style and col2 the value-cell style from HEADER,
	 * and both are inserted exactly as given.
	 */
	private static String createHtmlRow(String col1, String col2)
	{
		return (new StringBuffer()).append("<tr><td class=body-cell-name>").append(col1)
			.append("</td><td class=body-cell-value>").append(col2).append("</td></tr>").toString();
	}

	private static BufferedImage toBufferedImage(Image image)
	{
		// An image that is already a BufferedImage is returned as is, without a copy.
		if (image instanceof BufferedImage)
		{
			return (BufferedImage) image;
		}
		// Wrapping in ImageIcon waits for the image to finish loading, so getWidth and getHeight
		// below return real sizes rather than -1.
		image = (new ImageIcon(image)).getImage();
		BufferedImage bimage = null;
		GraphicsEnvironment ge = GraphicsEnvironment.getLocalGraphicsEnvironment();
		try
		{
			// 1 equals Transparency.OPAQUE, so the screen-compatible image has no alpha channel.
			int transparency = 1;
			GraphicsDevice gs = ge.getDefaultScreenDevice();
			GraphicsConfiguration gc = gs.getDefaultConfiguration();
			bimage = gc.createCompatibleImage(image.getWidth(null), image.getHeight(null), transparency);
		}
		catch (HeadlessException e)
		{
			// no screen available; a plain image is created below
		}
		// Reached when the screen path threw HeadlessException; type 1 equals
		// BufferedImage.TYPE_INT_RGB, again without alpha.
		if (bimage == null)
		{
			int type = 1;
			bimage = new BufferedImage(image.getWidth(null), image.getHeight(null), type);
		}
		// Draws the source into the new image at the origin, then disposes the graphics context
		// straight away to release it.
		Graphics g = bimage.createGraphics();
		g.drawImage(image, 0, 0, null);
		g.dispose();
		return bimage;
	}
}
