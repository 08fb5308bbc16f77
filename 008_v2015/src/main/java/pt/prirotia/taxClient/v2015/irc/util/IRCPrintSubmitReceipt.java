/*
 * Prints an IRC submission receipt by building a self-printing HTML page and opening it in the
 * system browser. print first turns the logo resource into a JPEG in the user's home directory. It
 * then writes a temporary HTML file to that same directory, filled by generateHtmlFromReceipt,
 * whose body calls print() on load. Finally it hands the file URL to BrowserControl. The page's
 * img tag names the logo by bare file name, so it resolves only because both files share the home
 * directory. Any failure along the way reaches callers as a RuntimeException wrapping the cause.
 */
package pt.prirotia.taxClient.v2015.irc.util;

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

import pt.prirotia.taxClient.v2015.common.gui.actions.SubmitAction;
import pt.prirotia.taxClient.v2015.common.http.SubmitReceipt;
import pt.prirotia.taxClient.v2015.common.http.SubmitResponse;
import pt.prirotia.taxClient.v2015.common.http.SubmitUser;
import pt.opensoft.field.EuroField;
import pt.opensoft.swing.BrowserControl;
import pt.opensoft.swing.IconFactory;

public class IRCPrintSubmitReceipt {
    /**
     * Resource name looked up through IconFactory; the loaded image is re-encoded rather than
     * copied, so the GIF itself never reaches disk.
     */
    private static final String IMAGE_FILE_NAME = "logo_financas_blue.gif";
    /**
     * Written to the home directory on every print; must stay equal to the img src used in
     * getHtmlFromReceipt or the page shows a broken image.
     */
    private static final String TMP_FILE_NAME = "logo_financas.jpeg";

    /**
     * Reaches STYLE_SHEET through the class name; both are compile-time constant strings, so the
     * stylesheet text is inlined here even though it is declared below. The onload handler opens
     * the browser's print dialog as soon as the page loads.
     */
    private static final String HEADER = "<html><head>"
            + "<meta http-equiv=\"Content-Type\" content=\"text/html; charset=iso-8859-1\">"
            + "<title>Imprima usando a fun&ccedil;&atilde;o do browser</title>" + IRCPrintSubmitReceipt.STYLE_SHEET + "</head>"
            + "<body onload=\"print()\"><br>";

    /**
     * Defines the body-header, body-cell-name and body-cell-value classes that the receipt table
     * and createHtmlRow rely on.
     */
    private static final String STYLE_SHEET = "<style type=\"text/css\"><!--" 
            + "BODY { font-family: Verdana, Arial, Helvetica, Geneva, Swiss, SunSans-Regular; font-weight: normal; font-size: 10pt; padding: 0px; color: #002f55; text-align: left;}"
            + " TABLE { border:0px solid #C2CDCF; margin-top:5px; text-align:left;  }" 
            + " P { color:#798B8D; font-size:10pt; line-height:1.5em; text-align:left; }"
            + ".bH,.body-header { background:#87CBD9 none repeat scroll 0 0; border-right:1px solid #FFFFFF; border-top:1px solid #FFFFFF; color:#FFFFFF; font-size:11px; height:17px; line-height:11px; padding:0 5px 0 8px; text-transform:uppercase; vertical-align:middle; text-align: center;}"
            + ".bCN,.body-cell-name { background:#87CBD9 none repeat scroll 0 0; border-right:1px solid #FFFFFF; border-top:1px solid #FFFFFF; color:#FFFFFF; font-size:10px; height:17px; line-height:11px; text-transform:uppercase; vertical-align:middle; }"
            + " .bCV,.body-cell-value { border:1px solid #C2CDCF; color:#798B8D; font-size:7.5pt; font-weight:bold; padding:0 5px 0 8px; text-align: right;}"
            + "--></style>";
    private static final String TRAILER = "</body></html>";

    /**
     * A null response is rejected before any file is written; submitAction is not checked and is
     * only dereferenced once per receipt user.
     */
    public static void print(SubmitAction submitAction, SubmitResponse submitResponse) {
        if (submitResponse == null)
            throw new RuntimeException("SubmitResponse to print is null!");
        try {
            // Write Logo to file

            // Get the image icon
            Image image = IconFactory.getImage(IMAGE_FILE_NAME);

            // Transform the image icon to a renderedImage so that it can be
            // written in a file
            RenderedImage rendImage = toBufferedImage(image);

            // Prepare the output file
            File file = new File(System.getProperty("user.home"), TMP_FILE_NAME);

            // Write icon to file
            ImageIO.write(rendImage, "jpeg", file);

            // Create temporary file with a generic name converted from the
            // html
            File tempFile = File.createTempFile("printComp", ".html", new File(System.getProperty("user.home")));

            // Delete temp file when program exits.
            tempFile.deleteOnExit();

            // Write to temp file
            FileWriter fWriter = new FileWriter(tempFile, StandardCharsets.ISO_8859_1);
            // The finally closes the writer even if building the HTML throws; the exception still
            // propagates to the outer catch.
            try {
                fWriter.write(generateHtmlFromReceipt(submitAction, submitResponse));
            } finally {
                fWriter.close();
            }

            // Show in browser
            BrowserControl.displayURL("file:///" + tempFile.getCanonicalPath());

        } catch (Exception execp) {
            // The temporary HTML file is marked deleteOnExit, but the logo JPEG is left in place
            // and rewritten on the next call.
            throw new RuntimeException("Não foi possível imprimir o recibo", execp);
        }
    }

    /**
     * Wraps the receipt body between the fixed HEADER and TRAILER so the result is a complete
     * document.
     */
    private static String generateHtmlFromReceipt(SubmitAction submitAction, SubmitResponse submitResponse) {
        // Constructs an html, to a string buffer
        StringBuffer html = new StringBuffer();
        html.append(HEADER);
        html.append(getHtmlFromReceipt(submitAction, submitResponse));
        html.append(TRAILER);
        return html.toString();
    }

    /**
     * Lays out the logo, then a centred table of label/value rows, then fixed explanatory
     * paragraphs. The rows come from the receipt users, year, declaration id, reception time, and,
     * when present, the payment fields.
     */
    private static String getHtmlFromReceipt(SubmitAction submitAction, SubmitResponse response) {
        SubmitReceipt submitReceipt = response.getSubmitReceipt();

        // Constructs an html table, to a string buffer
        StringBuffer receipt = new StringBuffer();
        receipt.append(
                "<table border=\"0\"><tr><td><a href=\"http://www.portaldasfinancas.gov.pt/\"><img src=\"logo_financas.jpeg\" alt=\"P\u00e1gina do Portal das Finan\u00e7as\" border=\"0\"></a></td></tr></table><br>");
        receipt.append(
                "<table border=\"0\" align=\"center\" ><th class=body-header>Dados de IRC - Modelo 22</th>");
        receipt.append("<tr><td><table cellpadding=\"4\" id=\"Dados_Decl\" border=\"0\" align=\"center\">");
        // Adds one row per receipt user, in iteration order; the label comes from submitAction and
        // the value is that user's NIF.
        for (Iterator iterator = submitReceipt.getUsers().iterator(); iterator.hasNext();) {
            SubmitUser submitUser = (SubmitUser) iterator.next();
            receipt.append(createHtmlRow(submitAction.getUserDescFromId(submitUser), submitUser.getNif()));
        }
        receipt.append(createHtmlRow("  Ano do Per\u00edodo:  ", submitReceipt.getYear()));
        receipt.append(createHtmlRow("  Identifica\u00e7\u00e3o da Declara\u00e7\u00e3o:  ",
                submitReceipt.getDeclId()));
        // getDate() must be non-null here, since formatDateTime is called on it directly.
        receipt.append(
                createHtmlRow("  Data e Hora de Recep\u00e7\u00e3o:  ", submitReceipt.getDate().formatDateTime()));
        Map optionalFields = response.getOptionalFields();
        // The payment reference and amount rows appear only when the optional-field map exists and
        // is non-empty. The amount is formatted through EuroField and a euro sign is appended.
        if (optionalFields != null && !optionalFields.isEmpty()) {
            receipt.append(createHtmlRow("  Refer\u00eancia para Pagamento:  ", (String) optionalFields.get("NUM_DUC")));
            receipt.append(createHtmlRow("  Import\u00e2ncia a Pagar:  ",
                    new EuroField("  Import\u00e2ncia a Pagar:  ", (String) optionalFields.get("VALOR_MONTANTE")).format() + " \u20ac"));
        }
        receipt.append("</table></td></tr></table>");
        receipt.append("<br><p align=\"center\">A declara&ccedil;&atilde;o foi submetida e provisoriamente aceite pela AT.</p>");
        receipt.append(
                "<p align=\"center\">Deve imprimir esta informa&ccedil;&atilde;o (utilizando a fun&ccedil;&atilde;o do browser), para poder ");
        receipt.append(
                "utiliz&aacute;-la em contactos posteriores com a Administra&ccedil;&atilde;o Fiscal.</p>");
        receipt.append(
                "<p align=\"center\">Consulte a situa&ccedil;&atilde;o da declara&ccedil;&atilde;o dois dias ap&oacute;s ");
        receipt.append("a submiss&atilde;o, se esta tiver erros centrais dever&aacute; corrigi-la num prazo de trinta dias, utilizando a opção Entregar IRC ");
        receipt.append(
                "dispon\u00edvel no s\u00edtio do <a href=\"http://www.portaldasfinancas.gov.pt/\">Portal das Finan\u00e7as</a>.</p>");
        return receipt.toString();
    }

    /**
     * Concatenates both values verbatim into the cells, so any HTML they contain is rendered as
     * markup.
     */
    private static String createHtmlRow(String col1, String col2) {
        // Constructs a table row given the two cell elements
        return "<tr><td class=body-cell-name>" + col1 + "</td><td class=body-cell-value>" + col2 + "</td></tr>";
    }

    /**
     * Returns a BufferedImage unchanged; any other Image is redrawn into a new opaque buffer so
     * ImageIO can encode it.
     */
    private static BufferedImage toBufferedImage(Image image) {
        if (image instanceof BufferedImage) {
            return (BufferedImage) image;
        }

        // This code ensures that all the pixels in the image are loaded
        image = new ImageIcon(image).getImage();

        // Create a buffered image with a format that's compatible with the
        // screen
        BufferedImage bimage = null;
        // Tries a screen-compatible opaque image first; with no display, HeadlessException leaves
        // bimage null and the fallback below is used.
        GraphicsEnvironment ge = GraphicsEnvironment.getLocalGraphicsEnvironment();
        try {
            // Determine the type of transparency of the new buffered image
            int transparency = Transparency.OPAQUE;
            // Create the image
            GraphicsDevice gs = ge.getDefaultScreenDevice();
            GraphicsConfiguration gc = gs.getDefaultConfiguration();
            bimage = gc.createCompatibleImage(image.getWidth(null), image.getHeight(null), transparency);
        } catch (HeadlessException e) {
            // The system does not have a screen
        }

        // The fallback TYPE_INT_RGB is opaque like the screen-compatible path, which suits JPEG
        // output with no alpha channel.
        if (bimage == null) {
            // Create a buffered image using the default color model
            int type = BufferedImage.TYPE_INT_RGB;
            bimage = new BufferedImage(image.getWidth(null), image.getHeight(null), type);
        }

        // Copy image to buffered image
        Graphics g = bimage.createGraphics();

        // Paint the image onto the buffered image
        g.drawImage(image, 0, 0, null);
        // Releases the Graphics context once the single draw is done.
        g.dispose();

        return bimage;
    }

}
