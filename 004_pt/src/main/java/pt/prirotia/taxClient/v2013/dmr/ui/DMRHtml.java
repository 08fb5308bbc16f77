/*
 * Builds a printable HTML page for a DMR declaration. getHtml wraps the output of getHtmlFromDecl
 * between HEADER and TRAILER, and getHtmlFromDecl renders the AnexoAT form held in the declaration
 * under ROSTO_ID through AnexoAT_HtmlView. The declaration and the read-only flag are fixed at
 * construction and shared by both calls; nothing is cached, so each call renders the current form
 * state again.
 */
package pt.prirotia.taxClient.v2013.dmr.ui;

import pt.prirotia.taxClient.v2013.common.data.Declaracao;
import pt.prirotia.taxClient.v2013.dmr.data.AnexoAT;
import pt.prirotia.taxClient.v2013.dmr.data.DeclaracaoDMRParams;
import pt.prirotia.taxClient.v2013.dmr.ui.anexoAT.AnexoAT_HtmlView;
import pt.opensoft.io.DefaultFormatter;
import pt.opensoft.io.Formatter;

public class DMRHtml
{
    private static final String FONT_FAMILY_ARIAL_HELVETICA_SANS_SERIF = "font-family: Arial, Helvetica, sans-serif;";

    /**
     * Stylesheets used in the html
     */
    public static final String STYLE_SHEET =
            "<style type=\"text/css\"><!--" +
            "TD.NRM { font-size: 8pt;" + FONT_FAMILY_ARIAL_HELVETICA_SANS_SERIF + "}" +
            "INPUT { font-size: 8pt;" + FONT_FAMILY_ARIAL_HELVETICA_SANS_SERIF + "}" +
            "TH.HDR { font-size: 8pt;" + FONT_FAMILY_ARIAL_HELVETICA_SANS_SERIF + "background-color: #DDDDDD;border: solid 1px #DDDDDD; }" +
            "TD.DSC { font-size: 8pt;" + FONT_FAMILY_ARIAL_HELVETICA_SANS_SERIF + "color: blue;background-color: #EEEEEE;" +
        "border-left: solid 1px #EEEEEE;border-bottom: solid 1px #EEEEEE; }" +
            "TD.IL { font-size: 8pt;" + FONT_FAMILY_ARIAL_HELVETICA_SANS_SERIF + "color: white;width: 8pt;background-color: black;text-align: center;" +
            "vertical-align: center;border-top: solid 1px #000000;border-left: solid 1px #000000; }" +
            "TD.F { font-size: 8pt;" + FONT_FAMILY_ARIAL_HELVETICA_SANS_SERIF + "border-top: solid 1px #000000;border-left: solid 1px #000000; }" +
            "--></style>";
    /**
     * The body's onload handler calls print(), so the browser's print dialog opens as soon as the
     * page loads; the title and heading tell the user to print with the browser and that the
     * listing is not a proof.
     */
    public static final String HEADER = "<html><head><meta http-equiv=\"Content-Type\" content=\"text/html; charset=iso-8859-1\"><title>Imprima usando a fun&ccedil;&atilde;o do browser</title>" + STYLE_SHEET + "</head>" +
            "<body onload=\"print()\"><br><H2 align=center>Esta Listagem n\u00e3o serve como Comprovativo</H2><br>";
    public static final String TRAILER = "</body></html>";
    public static final String SEPARATOR = "<hr>";
    private Declaracao _declaracao;

    private boolean _readOnly;


    public DMRHtml(Declaracao declaracao, boolean readOnly)
    {
        _declaracao = declaracao;
        _readOnly = readOnly;
    }

    /**
     * Result is HEADER, then the declaration's content, then TRAILER; since the content starts
     * with STYLE_SHEET and HEADER also carries it, the full page contains the style sheet twice.
     */
    public String getHtml() throws Exception
    {
        StringBuffer html = new StringBuffer();
        html.append(HEADER);
        html.append(getHtmlFromDecl());
        html.append(TRAILER);

        return html.toString();
    }

    /**
     * Produces the page body without the html/head wrapper, starting with its own STYLE_SHEET so
     * the result carries its styles even when used outside getHtml.
     */
    public String getHtmlFromDecl() throws Exception
    {
        // A new DefaultFormatter is created on every call and passed to the annex view for value
        // formatting.
        Formatter formatter = new DefaultFormatter();

        StringBuffer html = new StringBuffer();
        html.append(STYLE_SHEET);

        html.append("<input type=hidden name=Rosto value=1>");
        // The form stored under ROSTO_ID is cast to AnexoAT, so a form of any other type raises
        // ClassCastException here; the last two arguments are passed through unchanged.
        html.append(AnexoAT_HtmlView.getHTMLAnexoAT((AnexoAT)_declaracao.getForm(DeclaracaoDMRParams.ROSTO_ID), formatter, _readOnly, 0, "1"));
        

        return html.toString();
    }
}
