/*
 * Builds the error dialog shown when the server rejects a DMR submission. The fixed titles,
 * footer, tooltip, style sheet and size held here are passed to the common SubmitDialog as an
 * ERROR dialog. The server's messages are turned into one html table that the dialog displays. The
 * class is never instantiated; callers use its static factory.
 */
package pt.prirotia.taxClient.v2013.dmr.gui;

import java.awt.Frame;
import java.util.Iterator;
import java.util.List;

import pt.prirotia.taxClient.v2013.common.gui.SubmitDialog;

/** Dialog listing the errors the server found in a submitted DMR declaration.
 */
public class DMRSubmitDialog {

    private static final String errorDialogTitle = "Submissão da Declaração Falhou";

    private static final String errorDialogSubTitle = "Existem erros na declaração";

    private static final String errorFooter = "Por favor, corrija os erros e tente de novo.";

    private static final String errorToolTip = "Lista de erros detectados no servidor";

    private static final String STYLE_FILE = "/ajuda/errorsPF.css";

    private static final int ERROR_WIDTH_SIZE = 650;

    private static final int ERROR_HEIGHT_SIZE = 350;

    /**
     * Private so that the class only serves its static factory.
     */
    private DMRSubmitDialog() {
    }

    /**
     * Creates an error dialog listing the given messages (which may be null).
     */
    public static SubmitDialog getErrorSubmitDialog(Frame owner, List messages) {
        return new SubmitDialog(owner, SubmitDialog.ERROR, errorDialogTitle, errorDialogSubTitle, null, errorFooter,
                convertToHtmlText(messages), STYLE_FILE, errorToolTip, ERROR_WIDTH_SIZE, ERROR_HEIGHT_SIZE);
    }

    /**
     * Each message is written into its own cell through string concatenation, with no escaping, so
     * markup inside a message reaches the dialog unchanged. Two messages give two rows. A null or
     * empty list still gives a complete table with no rows.
     */
    private static String convertToHtmlText(List messages) {
        StringBuffer htmlText = new StringBuffer("<html><table cellspacing=\"5\" cellpadding=\"5\">");
        if (messages != null) {
            for (Iterator iIt = messages.iterator(); iIt.hasNext();) {
                htmlText.append("<tr><td>" + iIt.next() + "</td></tr>");
            }
        }
        return htmlText.append("</table></html>").toString();
    }
}
