/*
 * Renders the Rosto form of a declaration as a printable HTML page. getHtml wraps the fragment
 * from getHtmlFromDecl between HEADER and TRAILER. The fragment is a style block, a hidden Rosto
 * input and the markup Rosto_HtmlView returns for the form stored under ROSTO_ID. The declaration
 * is read again on each call, so later changes to its form show up in the next page built.
 */
package pt.prirotia.taxClient.v2008.modelo25.ui;

import pt.prirotia.taxClient.v2008.common.data.Declaracao;
import pt.prirotia.taxClient.v2008.modelo25.data.DeclaracaoModelo25Params;
import pt.prirotia.taxClient.v2008.modelo25.data.Rosto;
import pt.prirotia.taxClient.v2008.modelo25.ui.rosto.Rosto_HtmlView;
import pt.opensoft.io.DefaultFormatter;
import pt.opensoft.io.Formatter;

public class Modelo25Html {

    /**
     * Sets 8pt Arial on inputs and on the NRM, HDR, DSC, IL and F cell classes; IL cells are white
     * on black and centred, and F cells draw only top and left borders.
     */
    private static final String STYLE_SHEET = "<style type=\"text/css\"><!--" +
                                              "TD.NRM { font-size: 8pt;" +
                                              "font-family: Arial, Helvetica, sans-serif;" +
                                              "}" +
                                              "INPUT { font-size: 8pt;" +
                                              "font-family: Arial, Helvetica, sans-serif;" +
                                              "}" +
                                              "TH.HDR { font-size: 8pt;" +
                                              "font-family: Arial, Helvetica, sans-serif;" +
                                              "background-color: #DDDDDD;" +
                                              "border: solid 1px #DDDDDD; " +
                                              "}" +
                                              "TD.DSC { font-size: 8pt;" +
                                              "font-family: Arial, Helvetica, sans-serif;" +
                                              "color: blue;" +
                                              "background-color: #EEEEEE;" +
                                              "border-left: solid 1px #EEEEEE;" +
                                              "border-bottom: solid 1px #EEEEEE; " +
                                              "}" +
                                              "TD.IL { font-size: 8pt;" +
                                              "font-family: Arial, Helvetica, sans-serif;" +
                                              "color: white;" +
                                              "width: 8pt;" +
                                              "background-color: black;" +
                                              "text-align: center;" +
                                              "vertical-align: center;" +
                                              "border-top: solid 1px #000000;" +
                                              "border-left: solid 1px #000000; " +
                                              "}" +
                                              "TD.F { font-size: 8pt;" +
                                              "font-family: Arial, Helvetica, sans-serif;" +
                                              "border-top: solid 1px #000000;" +
                                              "border-left: solid 1px #000000; " +
                                              "}" +
                                              "--></style>";

    /**
     * Declares ISO-8859-1, embeds STYLE_SHEET, calls the browser's print() when the body loads and
     * puts a centred banner before the form. Accented text uses HTML entities or a Java Unicode
     * escape.
     */
    private static final String HEADER = "<html><head>" +
                                         "<meta http-equiv=\"Content-Type\" content=\"text/html; charset=iso-8859-1\">" +
                                         "<title>Imprima usando a fun&ccedil;&atilde;o do browser</title>" +
                                         STYLE_SHEET +
                                         "</head><body onload=\"print()\">" +
                                         "<br><H2 align=center>Esta Listagem n\u00e3o serve como Comprovativo</H2><br>";

    private static final String TRAILER = "</body></html>";

    private Declaracao declaracao;
    /**
     * Handed unchanged to Rosto_HtmlView.
     */
    private boolean readOnly;

    public Modelo25Html(Declaracao declaracao, boolean readOnly) {
        this.declaracao = declaracao;
        this.readOnly = readOnly;
    }


    /**
     * HEADER already contains STYLE_SHEET and the fragment adds its own copy, so the finished page
     * carries the style block twice. Any exception from building the fragment propagates and no
     * page is returned.
     */
    public String getHtml() throws Exception {
        StringBuffer html = new StringBuffer();
        html.append(HEADER);
        html.append(getHtmlFromDecl());
        html.append(TRAILER);
        return html.toString();
    }

    /**
     * Produces no html or body tags, so the result can sit inside another page, yet it still
     * carries STYLE_SHEET for its cell classes. A new DefaultFormatter is made per call. A form of
     * another type under ROSTO_ID throws ClassCastException at the cast.
     */
    public String getHtmlFromDecl() throws Exception {
        Formatter formatter = new DefaultFormatter();
        StringBuffer html = new StringBuffer();
        html.append(STYLE_SHEET);
        html.append("<input type=hidden name=Rosto value=1>");
        html.append(Rosto_HtmlView.getHTMLRosto((Rosto) declaracao.getForm(
                DeclaracaoModelo25Params.ROSTO_ID), formatter, readOnly, 0, "1"));
        return html.toString();
    }

}
