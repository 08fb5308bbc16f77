/*
 * Builds a printable HTML receipt for a submitted Modelo 25 declaration and opens it in the system
 * browser. print converts the bundled logo to a JPEG in the user's home directory. It then writes
 * the page to a temporary HTML file in that same directory, so the page's relative image reference
 * resolves, and hands the file URL to BrowserControl. generateHtmlFromReceipt wraps the receipt
 * body from getHtmlFromReceipt between the fixed header and trailer, and the header's onload
 * handler starts the browser's print dialog. All members are static and the private constructor
 * prevents instances.
 */
package pt.prirotia.taxClient.v2008.modelo25.util;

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

import pt.prirotia.taxClient.v2008.common.gui.actions.SubmitAction;
import pt.prirotia.taxClient.v2008.common.http.SubmitReceipt;
import pt.prirotia.taxClient.v2008.common.http.SubmitUser;
import pt.opensoft.logging.Logger;
import pt.opensoft.swing.BrowserControl;
import pt.opensoft.swing.IconFactory;

public final class Modelo25PrintSubmitReceipt {

  /**
   * Image format name passed to ImageIO; it matches the extension of TMP_FILE_NAME.
   */
  private static final String FORMAT = "jpeg";

  private static final String IMAGE_FILE_NAME = "BigLogo_DE.gif";
  /**
   * Name of the converted logo on disk, also used as the relative img src in the receipt, so the
   * two uses must stay in step.
   */
  private static final String TMP_FILE_NAME = "BigLogo_DE.jpeg";


  private static Logger logger = Logger.getDefault().getWrapper();

  private static final String STYLE_SHEET =
      "<style type=\"text/css\"><!--"
      + "BODY { font-family: Verdana, Arial, Helvetica, Geneva, Swiss, SunSans-Regular; font-weight: normal; font-size: 10pt; padding: 0px; color: #002f55; text-align: left;} "
      + "TABLE { padding: 0px; witdh: 100%; font-size: 10pt;  } "
      + "P { color: #4E6784; font-size: 10pt; text-align: left; line-height: 1.5em; }"
      + ".bH,.body-header { font-size: 10pt; background: #4E6784; color: #D2DFEF; border-left: solid 1px #193A61; border-bottom: solid 1px #193A61;}"
      + ".bCN,.body-cell-name { font-size: 10pt; color: #D2DFEF; background: #4E6784; white-space: nowrap; "
      + "border-left: solid 1px #193A61;   border-bottom: solid 1px #193A61; padding: 5px; } "
      + ".bCV,.body-cell-value { font-size: 10pt; background-color: #D2DFEF; color: #000000; border-left: solid 1px #93b1db; border-bottom: solid 1px #93b1db;}"
      + "--></style>";

  /**
   * The declared charset matches the ISO-8859-1 encoding of the FileWriter in print, and
   * onload="print()" opens the print dialog as soon as the page has loaded.
   */
  private static final String HEADER = "<html><head>"
                       + "<meta http-equiv=\"Content-Type\" content=\"text/html; charset=iso-8859-1\">"
                       + "<title>Imprima usando a fun&ccedil;&atilde;o do browser</title>"
                       + STYLE_SHEET
                       + "</head>"
                       + "<body onload=\"print()\">"
                       + "<br>";
  private static final String TRAILER = "</body></html>";

  public static void print(SubmitReceipt submitReceipt, SubmitAction submitAction) {
    // A null receipt is rejected before any file is written or the browser is touched.
    if (submitReceipt == null) {
      throw new RuntimeException("SubmitReceipt to print is null!");
    }

    try {
      // Get the logo as image and save as jpeg to disk.
      Image image = IconFactory.getImage(IMAGE_FILE_NAME);

      RenderedImage renderedImage = toBufferedImage(image);

      // Each call overwrites the earlier JPEG; only the HTML file below is scheduled for deletion.
      ImageIO.write(renderedImage, FORMAT,
          new File(System.getProperty("user.home"), TMP_FILE_NAME));

      // Generate and print html
      File tempFile = File.createTempFile("printComp", ".html",
          new File(System.getProperty("user.home")));
      tempFile.deleteOnExit();
      // ISO-8859-1 covers the accented Portuguese characters that the unicode escapes in
      // getHtmlFromReceipt put into the string.
      FileWriter fWriter = new FileWriter(tempFile, StandardCharsets.ISO_8859_1);
      try {
        fWriter.write(generateHtmlFromReceipt(submitReceipt, submitAction));
      }
      finally {
        // Closing before displayURL makes sure the whole page is on disk when the browser reads
        // it.
        fWriter.close();
      }
      BrowserControl.displayURL("file:///" + tempFile.getCanonicalPath());
    }
    catch (IOException e) {
      // An IOException from any step is only logged: the later steps do not run and the caller
      // gets no exception.
      logger.error(e.getMessage(), e);
    }
  }

  private static String generateHtmlFromReceipt(SubmitReceipt submitReceipt,
                                                SubmitAction submitAction) {
    StringBuffer html = new StringBuffer();

    // Head
    html.append(HEADER);
    html.append(getHtmlFromReceipt(submitReceipt, submitAction));
    html.append(TRAILER);
    return html.toString();
  }

  /**
   * Body layout: a table holding the linked logo, then a centred table whose inner table has one
   * row per user followed by year, declaration id and reception date, then fixed explanatory
   * paragraphs.
   */
  private static String getHtmlFromReceipt(SubmitReceipt submitReceipt,
                                           SubmitAction submitAction) {
    StringBuffer receipt = new StringBuffer();

    // Header
    receipt.append( "<table border=\"0\">"
            + "<tr>"
            + "<td>"
            + "<a href=\"http://www.e-financas.gov.pt\">"
            + "<img src=\"" + TMP_FILE_NAME + "\" alt=\"P\u00e1gina das Declara\u00e7\u00f5es Electr\u00f3nicas\" border=\"0\">"
            + "</a>"
            + "</td>"
            + "</tr>"
            + "</table>"
            + "<br>"
    );


    // Declaration
    receipt.append("<table border=\"0\" align=\"center\"><th class=body-header>Dados da Declara&ccedil;&atilde;o Modelo 25</th>");
    receipt.append("<tr><td>"
                 + "<table cellpadding=\"4\" id=\"Dados_Decl\" border=\"0\" align=\"center\">"
                 );

    // Users
    Iterator iterator = submitReceipt.getUsers().iterator();
    while (iterator.hasNext()) {
      // Every element of getUsers() must be a SubmitUser, or this cast throws ClassCastException.
      final SubmitUser submitUser = (SubmitUser)iterator.next();
      // The label comes from submitAction for this user and the value is the user's NIF, so two
      // users give two rows before the fixed fields.
      receipt.append(createHtmlRow(submitAction.getUserDescFromId(submitUser), submitUser.getNif()));
    }

    //Fixed fields
    receipt.append(createHtmlRow("  Ano do Exerc\u00edcio:  ", submitReceipt.getYear()));
    receipt.append(createHtmlRow("  Identifica\u00e7\u00e3o da Declara\u00e7\u00e3o:  ", submitReceipt.getDeclId()));
    // getDate() must be non-null here, since formatDateTime is called on it directly.
    receipt.append(createHtmlRow("  Data e Hora de Recep\u00e7\u00e3o:  ", submitReceipt.getDate().formatDateTime()));

    // Closes the inner table, the row and cell that hold it, and the outer declaration table, in
    // that order.
    receipt.append("</table></td></tr></table>");

    // Footer
    receipt.append(
      "<br>"
      + "<p align=\"center\">A declara&ccedil;&atilde;o foi submetida e provisoriamente aceite pela DGCI.</p>"
      + "<p align=\"center\">Deve imprimir esta informa&ccedil;&atilde;o (utilizando a fun&ccedil;&atilde;o do browser), para poder "
      + "utiliz&aacute;-la em contactos posteriores com a Administra&ccedil;&atilde;o Fiscal.</p>"
      + "<p align=\"center\">Consulte a situa&ccedil;&atilde;o da declara&ccedil;&atilde;o dois dias ap&oacute;s "
      + "a submiss&atilde;o, se esta tiver erros centrais dever&aacute; corrigi-la num prazo de trinta dias, utilizando a op\u00e7\u00e3o Entregar IRS "
      + "dispon\u00edvel no s\u00edtio das <a href=\"http://www.e-financas.gov.pt/\">Declara\u00e7\u00f5es Electr\u00f3nicas</a>.</p>"
    );

    return receipt.toString();
  }

  /**
   * The class names select the body-cell-name and body-cell-value styles defined in STYLE_SHEET.
   */
  private static String createHtmlRow(final String col1, final String col2) {
    return "<tr>"
       + "<td class=body-cell-name>" + col1 + "</td>"
       + "<td class=body-cell-value>" + col2 + "</td>"
       + "</tr>";
  }

  /**
   * Returns the input itself when it is already a BufferedImage; otherwise draws it onto a new
   * opaque image of the same size.
   */
  private static BufferedImage toBufferedImage(Image image) {
    if (image instanceof BufferedImage) {
      return (BufferedImage)image;
    }
    // ImageIcon waits for the image to finish loading, so getWidth(null) and getHeight(null) below
    // give real sizes rather than -1.
    image = new ImageIcon(image).getImage(); // load image

    BufferedImage bimage = null;
    GraphicsEnvironment ge = GraphicsEnvironment.getLocalGraphicsEnvironment();
    try {
      // Create an opaque image compatible with the screen
      int transparency = Transparency.OPAQUE;
      GraphicsDevice gs = ge.getDefaultScreenDevice();
      GraphicsConfiguration gc = gs.getDefaultConfiguration();
      bimage = gc.createCompatibleImage(
          image.getWidth(null), image.getHeight(null), transparency);
    }
    catch (HeadlessException e) {
      // The system does not have a screen
    }

    // Reached when no screen exists, as in a headless environment; TYPE_INT_RGB is opaque as well.
    if (bimage == null) {
      // Create a buffered image using the default color model
      int type = BufferedImage.TYPE_INT_RGB;
      bimage = new BufferedImage(image.getWidth(null), image.getHeight(null), type);
    }

    // Copy image to buffered image
    Graphics g = bimage.createGraphics();

    // Paint the image onto the buffered image
    g.drawImage(image, 0, 0, null);
    // Releases the drawing context; the copied pixels stay in bimage.
    g.dispose();

    return bimage;
  }

  private Modelo25PrintSubmitReceipt() {
  }
}
