/*
 * Writes a printable HTML receipt for a submitted DMR declaration and opens it in the system
 * browser. print loads the logo image, turns it into a BufferedImage through toBufferedImage and
 * saves it as a JPEG in the user's home directory. It then writes the page built by
 * generateHtmlFromReceipt to a temporary HTML file in that same directory and hands its file URL
 * to the browser. The page refers to the logo by bare file name, so the image and the HTML file
 * must share a directory, and the page asks the browser to print as soon as it loads.
 */
package pt.prirotia.taxClient.v2013.dmr.util;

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
import pt.prirotia.taxClient.v2013.common.http.SubmitUser;
import pt.opensoft.logging.Logger;
import pt.opensoft.swing.BrowserControl;
import pt.opensoft.swing.IconFactory;

/**
 * Show a submit receipt information in the Web Browser
 *
 */
public final class DMRPrintSubmitReceipt {

    private static final String IMAGE_FILE_NAME = "BigLogo_DE.gif";
    /**
     * Bare file name under which the logo is saved in the user's home directory;
     * getHtmlFromReceipt uses the same name as a relative img src.
     */
    private static final String TMP_FILE_NAME = "BigLogo_DE.jpeg";

    private static Logger logger = Logger.getDefault().getWrapper();

    /**
     * Opening markup for the page. It declares ISO-8859-1, which must match the encoding print
     * writes with, and defines the body-header, body-cell-name and body-cell-value classes used by
     * the receipt tables. It also calls print() on load so the browser opens its print dialog.
     */
    private static final String HEADER = "<html><head><meta http-equiv=\"Content-Type\" content=\"text/html; "
            + "charset=iso-8859-1\"><title>Imprima usando a fun&ccedil;&atilde;o do browser</title>"
            + "<style type=\"text/css\"><!--BODY { font-family: Verdana, Arial, Helvetica, Geneva, Swiss, SunSans-Regular; "
            + "font-weight: normal; font-size: 10pt; padding: 0px; color: #002f55; text-align: "
            + "left;} TABLE { padding: 0px; witdh: 100%; font-size: 10pt;  } P { color: #4E6784; "
            + "font-size: 10pt; text-align: left; line-height: 1.5em; }.bH,.body-header { font-size: "
            + "10pt; background: #4E6784; color: #D2DFEF; border-left: solid 1px #193A61; "
            + "border-bottom: solid 1px #193A61;}.bCN,.body-cell-name { font-size: 10pt; color: "
            + "#D2DFEF; background: #4E6784; white-space: nowrap; border-left: solid 1px #193A61;"
            + "\tborder-bottom: solid 1px #193A61; padding: 5px; } .bCV,.body-cell-value { font-size: "
            + "10pt; background-color: #D2DFEF; color: #000000; border-left: solid 1px #93b1db; "
            + "border-bottom: solid 1px #93b1db;}" + "--></style>" + "</head><body onload="
            + "\"print()\">" + "<br>";

    private static final String STYLE_SHEET = "<style type=\"text/css\"><!--BODY { font-family: Verdana, Arial, Helvetica, "
            + "Geneva, Swiss, SunSans-Regular; font-weight: normal; font-size: 10pt; padding: 0px; "
            + "color: #002f55; text-align: left;} TABLE { padding: 0px; witdh: 100%; font-size: 10pt;  } "
            + "P { color: #4E6784; font-size: 10pt; text-align: left; line-height: 1.5em; }"
            + ".bH,.body-header { font-size: 10pt; background: #4E6784; color: #D2DFEF; "
            + "border-left: solid 1px #193A61; border-bottom: solid 1px #193A61;}"
            + ".bCN,.body-cell-name { font-size: 10pt; color: #D2DFEF; background: "
            + "#4E6784; white-space: nowrap; border-left: solid 1px #193A61;"
            + "\tborder-bottom: solid 1px #193A61; padding: 5px; }"
            + " .bCV,.body-cell-value { font-size: 10pt; background-color: #D2DFEF; color: "
            + "#000000; border-left: solid 1px #93b1db; border-bottom: solid "
            + "1px #93b1db;}" + "--></style>";

    /**
     * Closes the body and html elements opened by HEADER.
     */
    private static final String TRAILER = "</body></html>";

    /**
     * Private Constructor.
     *
     */
    private DMRPrintSubmitReceipt() {
    }

    /**
     * Shows a Submit Receipt in a Web Browser.
     *
     * @param submitAction
     *            SubmitAction with Action getUserDescFromId(SubmitUser
     *            submitUser) to be called.
     * @param submitReceipt
     *            SubmitReceipt data to show
     */
    public static void print(SubmitAction submitAction,
            SubmitReceipt submitReceipt) {
        if (submitReceipt == null) {
            logger.error("SubmitReceipt to print is null!");
        }

        // Any failure below, apart from writing the logo, is logged and ends the method before the
        // browser is opened.
        try {
            Image image = IconFactory.getImage(IMAGE_FILE_NAME);
            RenderedImage rendImage = toBufferedImage(image);

            // A failed logo write is only logged; the page is still produced, just without a
            // loadable image.
            try {
                File file = new File(System.getProperty("user.home"),
                        TMP_FILE_NAME);
                ImageIO.write(rendImage, "jpeg", file);
            } catch (IOException e) {
                logger.error(e.getMessage(), e);
            }

            // Created in the home directory, next to the logo, so the relative img reference
            // resolves.
            File tempFile = File.createTempFile("printComp", ".html", new File(
                    System
                            .getProperty("user.home")));
            // The temporary page is removed when the JVM exits normally, not as soon as the
            // browser has read it.
            tempFile.deleteOnExit();
            // ISO-8859-1 matches the charset declared in HEADER, and the accented characters in
            // the receipt text all lie in that range.
            FileWriter fWriter = new FileWriter(tempFile, StandardCharsets.ISO_8859_1);
            // Closing in finally releases the file even when building the HTML throws; that
            // exception then reaches the outer catch.
            try {
                fWriter.write(generateHtmlFromReceipt(submitAction,
                        submitReceipt));
            } finally {
                fWriter.close();
            }

            // The canonical path gives the browser an absolute file URL.
            BrowserControl.displayURL("file:///" + tempFile.getCanonicalPath());
        } catch (Exception execp) {
            logger.error(execp.getMessage(), execp);
        }
    }

    /**
     * Wraps the receipt body between HEADER and TRAILER to form a complete page.
     */
    private static String generateHtmlFromReceipt(SubmitAction submitAction,
            SubmitReceipt submitReceipt) {
        StringBuffer html = new StringBuffer();
        html.append(HEADER);
        html.append(getHtmlFromReceipt(submitAction, submitReceipt));
        html.append(TRAILER);
        return html.toString();
    }

    /**
     * Builds the page body in three parts: a logo table, an outer table whose single cell holds a
     * two-column data table, and fixed notice paragraphs. The data table has one row per
     * submitting user, followed by rows for year and month, declaration id and reception date, in
     * that order.
     */
    private static String getHtmlFromReceipt(SubmitAction submitAction,
            SubmitReceipt submitReceipt) {
        StringBuffer receipt = new StringBuffer();

        // Header
        receipt.append("<table border=\"0\">");
        receipt
                .append("<tr>"
                        + "<td>"
                        + "<a href=\"http://www.e-financas.gov.pt\"><img src=\""
                        + TMP_FILE_NAME
                        + "\" alt=\"P\u00e1gina das Declara\u00e7\u00f5es Electr\u00f3nicas\" "
                        + "border=\"0\"></a>" + "</td>" + "</tr>");
        receipt.append("</table><br>");

        // Table with data submitted
        receipt
                .append("<table border=\"0\" align=\"center\"><th class=body-header>Dados da Declara&ccedil;&atilde;o DMR</th>");
        receipt.append("<tr>");
        receipt
                .append("<td><table cellpadding=\"4\" id=\"Dados_Decl\" border=\"0\" align=\"center\">");

        // Each user's row takes its label from submitAction.getUserDescFromId and its value from
        // the user's NIF; every element of getUsers must be a SubmitUser or the cast fails.
        Iterator iterator = submitReceipt.getUsers().iterator();
        while (iterator.hasNext()) {
            SubmitUser submitUser = (SubmitUser) iterator.next();
            receipt
                    .append(createHtmlRow(submitAction
                            .getUserDescFromId(submitUser), submitUser.getNif()));
        }

        // The year and month are joined with " / ", so values 2013 and 3 read "2013 / 3".
        receipt.append(createHtmlRow("  Ano / M\u00eas:  ", submitReceipt
                .getYear()
                + " / " + submitReceipt.getMonth()));
        receipt.append(createHtmlRow("  Identifica\u00e7\u00e3o da Declara\u00e7\u00e3o:  ",
                submitReceipt.getDeclId()));
        receipt.append(createHtmlRow("  Data e Hora de Recep\u00e7\u00e3o:  ",
                submitReceipt.getDate().formatDateTime()));
        receipt.append("</table></td></tr>");

        receipt.append("</table>");

        receipt
                .append("<br><p align=\"center\">A declara&ccedil;&atilde;o foi submetida e provisoriamente aceite pela AT.</p>");
        receipt.append("<br><p align=\"center\">A partir de Fevereiro de 2013, o comprovativo de entrega da Declara&ccedil;&atilde;o Mensal de Remunera&ccedil;&otilde;es s\u00f3 pode ser obtido ap\u00f3s a declara&ccedil;&atilde;o estar Certa Central.</p>");

        receipt
                .append("<p align=\"center\">Deve imprimir esta informa&ccedil;&atilde;o "
                        + "(utilizando a fun&ccedil;&atilde;o do browser), para poder ");
        receipt
                .append("utiliz&aacute;-la em contactos posteriores com a "
                        + "Administra&ccedil;&atilde;o Fiscal.</p>");
        receipt
                .append("<p align=\"center\">Consulte a situa&ccedil;&atilde;o da "
                        + "declara&ccedil;&atilde;o dois dias ap&oacute;s ");

        receipt.append("a submiss&atilde;o, se esta tiver erros centrais dever&aacute;");
        receipt.append(" entregar uma declara&ccedil;&atilde;o de substitui&ccedil;&atilde;o,");
        receipt
                .append(" utilizando a op\u00e7\u00e3o Entregar Declara&ccedil;&atilde;o "
                        + "DMR ");
        receipt
                .append("dispon\u00edvel no s\u00edtio das "
                        + "<a href=\"http://www.e-financas.gov.pt/\">Declara\u00e7\u00f5es "
                        + "Electr\u00f3nicas</a>.</p>");

        return receipt.toString();
    }

    /**
     * Returns one table row, with col1 in a label cell and col2 in a value cell, styled by the
     * classes defined in HEADER.
     */
    private static String createHtmlRow(String col1, String col2) {
        return "<tr>" + "<td class=body-cell-name>" + col1 + "</td>"
                + "<td class=body-cell-value>" + col2 + "</td>" + "</tr>";
    }

    /**
     * Returns the image unchanged when it is already a BufferedImage. Otherwise it draws the image
     * onto a new opaque image of the same size, so that ImageIO can write it as JPEG.
     */
    private static BufferedImage toBufferedImage(Image image) {
        if (image instanceof BufferedImage) {
            return (BufferedImage) image;
        }

        // Wrapping the image in an ImageIcon waits for it to finish loading, so getWidth and
        // getHeight return real sizes rather than -1.
        Image currImage = new ImageIcon(image).getImage();
        BufferedImage bimage = null;
        GraphicsEnvironment ge = GraphicsEnvironment
                .getLocalGraphicsEnvironment();
        // Prefers an image compatible with the default screen, made opaque because the JPEG output
        // has no alpha channel.
        try {
            int transparency = Transparency.OPAQUE;
            GraphicsDevice gs = ge.getDefaultScreenDevice();
            GraphicsConfiguration gc = gs.getDefaultConfiguration();
            bimage = gc.createCompatibleImage(currImage.getWidth(null),
                    currImage.getHeight(null), transparency);
        } catch (HeadlessException e) {
            // no screen
        }

        // Reached when there is no screen (headless); a plain RGB image is used instead.
        if (bimage == null) {
            int type = BufferedImage.TYPE_INT_RGB;
            bimage = new BufferedImage(currImage.getWidth(null),
                    currImage.getHeight(null), type);
        }

        // Copies the pixels at the origin; dispose frees the graphics context once drawing is
        // done.
        Graphics g = bimage.createGraphics();

        g.drawImage(currImage, 0, 0, null);
        g.dispose();

        return bimage;
    }

}
