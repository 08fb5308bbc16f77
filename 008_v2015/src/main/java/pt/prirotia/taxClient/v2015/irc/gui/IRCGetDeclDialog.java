/*
 * Builds the dialog that lists the errors reported when fetching an IRC declaration. The only
 * entry point is the static factory. It turns the message list into an HTML table and passes it,
 * with fixed titles, footer, tooltip, stylesheet path and a 650x350 size, to the GetDeclDialog
 * constructor.
 */
package pt.prirotia.taxClient.v2015.irc.gui;

import java.awt.Frame;
import java.awt.HeadlessException;
import java.util.Iterator;
import java.util.List;

import pt.prirotia.taxClient.v2015.common.gui.GetDeclDialog;

/**
 * Dialog para mostrar erros da obtenção da declaração de IRC.
 */
public final class IRCGetDeclDialog extends GetDeclDialog {
	
	private static final String errorDialogTitle = "Obtenção da Declaração Falhou";
    private static final String errorDialogSubTitle = "Existem erros na declaração";
    private static final String errorFooter = "Por favor, corrija os erros e tente de novo.";
    private static final String errorToolTip = "Lista de erros detectados no servidor";
    private static final String STYLE_FILE = "/v2009/IRS/ajuda/errorsPF.css";
    private static final int ERROR_WIDTH_SIZE = 650;
    private static final int ERROR_HEIGHT_SIZE = 350;
    private static final int STATUS_WIDTH_SIZE = 555;
    private static final int STATUS_HEIGHT_SIZE = 400;

    /**
     * The constructor is private and nothing in this class calls it, so no instance of this
     * subclass is created; the factory returns a plain GetDeclDialog.
     */
    private IRCGetDeclDialog() throws HeadlessException {
        super(null, 0, null, null, null, null, null, null, null);
    }

    /**
     * Passes null for the fourth text argument. The messages go to the dialog as one HTML string
     * built by convertToHtmlText.
     */
    public static GetDeclDialog getErrorGetDeclDialog(Frame owner, List messages) {
        return new GetDeclDialog(owner, 1, errorDialogTitle, errorDialogSubTitle, null, errorFooter,
                convertToHtmlText(messages), STYLE_FILE, errorToolTip, ERROR_WIDTH_SIZE, ERROR_HEIGHT_SIZE);
    }

    /**
     * Each message becomes its own row of a one-column table. For example, ["A","B"] gives
     * <html><table ...><tr><td>A</td></tr><tr><td>B</td></tr></table></html>. An empty list gives
     * only the table tags, and any element that is not a String fails the cast.
     */
    private static String convertToHtmlText(List messages) {
        StringBuffer htmlText = new StringBuffer();

        htmlText.append("<html><table cellspacing=\"5\" cellpadding=\"5\">");

        for (Iterator iterator = messages.iterator(); iterator.hasNext();) {
            String error = (String) iterator.next();
            htmlText.append("<tr><td>" + error + "</td></tr>");
        }

        htmlText.append("</table></html>");
        return htmlText.toString();
    }
}
