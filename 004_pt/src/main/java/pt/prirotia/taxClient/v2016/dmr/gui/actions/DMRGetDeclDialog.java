package pt.prirotia.taxClient.v2016.dmr.gui.actions;

import java.awt.Frame;
import java.awt.HeadlessException;
import java.util.Iterator;
import java.util.List;

import pt.prirotia.taxClient.v2013.common.gui.GetDeclDialog;

/** Custom dialog used to provide feedback to the user when GET DECL operation fails.
 */
public class DMRGetDeclDialog extends GetDeclDialog {

    /** Title bar of the error dialog */
    private static final String errorDialogTitle = "Obtenção da Declaração Falhou";

    /** Title of the dialog, that will be shown as header */
    private static final String errorDialogSubTitle = "Existem erros na declaração";

    /** So that the user knows what needs to be done next */
    private static final String errorFooter = "Por favor, corrija os erros e tente de novo.";

    /** Tooltip for the error list */
    private static final String errorToolTip = "Lista de erros detectados no servidor";

    /** Style file to be used for the listOfErrors */
    private static final String STYLE_FILE = "/v2009/IRS/ajuda/errorsPF.css";

    private static final int ERROR_WIDTH_SIZE = 650;

    private static final int ERROR_HEIGHT_SIZE = 350;

    /**
     * Not to be used; dialogs are created through the static factory method.
     *
     * @throws HeadlessException if called in a headless environment
     */
    @Deprecated
    private DMRGetDeclDialog() throws HeadlessException {
        // Superclass arguments are all null or zero because this constructor is private and never
        // meant to build a usable dialog.
        super(null, 0, null, null, null, null, null, null, null);
    }

    /**
     * Creates an error dialog listing the given messages.
     *
     * @param owner the owner frame of the dialog
     * @param messages the content to appear on the error list
     *
     * @return the error dialog
     */
    public static GetDeclDialog getErrorGetDeclDialog(Frame owner, List<String> messages) {
        // Builds a plain GetDeclDialog, not this subclass; the second argument is 1 here, versus 0
        // in the private constructor.
        return new GetDeclDialog(owner,
                                      1, errorDialogTitle, errorDialogSubTitle, null, errorFooter,
                                      convertToHtmlText(messages), STYLE_FILE, errorToolTip,ERROR_WIDTH_SIZE,
                ERROR_HEIGHT_SIZE);
    }

    /**
     * Converts the error messages to an HTML table so they can be shown within the
     * GetDeclDialog dialog.
     *
     * @param messages the list of error messages
     * @return html content of the messages param
     */
    private static String convertToHtmlText(List<String> messages) {
        StringBuffer htmlText = new StringBuffer();

        htmlText.append("<html><table cellspacing=\"5\" cellpadding=\"5\">");

        // Messages are inserted as is, so any markup inside them is interpreted as HTML; an empty
        // list gives an empty table.
        for (Iterator iIt = messages.iterator(); iIt.hasNext();) {
            String error = (String) iIt.next();

            htmlText.append("<tr><td>" + error + "</td></tr>");
        }

        htmlText.append("</table></html>");

        return htmlText.toString();
    }

}
