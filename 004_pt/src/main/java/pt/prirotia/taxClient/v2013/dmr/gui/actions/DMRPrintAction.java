/*
 * Prints a DMR declaration. DMRHtml renders it as html, the html is saved to a temporary file, and
 * the file's URL is passed to the system browser. Any exception along the way goes to
 * DMREventExceptionsHandler, so nothing propagates out of the Swing action.
 */
package pt.prirotia.taxClient.v2013.dmr.gui.actions;

import java.awt.event.ActionEvent;
import java.io.FileWriter;
import java.nio.charset.StandardCharsets;

import pt.prirotia.taxClient.v2013.common.data.Declaracao;
import pt.prirotia.taxClient.v2013.common.gui.actions.PrintAction;
import pt.prirotia.taxClient.v2013.dmr.gui.DMREventExceptionsHandler;
import pt.prirotia.taxClient.v2013.dmr.ui.DMRHtml;
import pt.opensoft.swing.BrowserControl;

public class DMRPrintAction extends PrintAction {
	private static final long serialVersionUID = -2719416254101338745L;

    public DMRPrintAction(Declaracao declaration){
        super(declaration);
    }

    /**
     * Writes the declaration as html to a temporary file and opens it in the browser, which prints it.
     */
    public void actionPerformed(ActionEvent e) {
        try
        {
            java.io.File tempFile = getTemporaryFile("printDMR", ".html");
            // The writer uses ISO-8859-1. It is closed in the finally block before displayURL
            // runs, so the browser never opens a partly written file, and it is closed even when
            // rendering throws.
            FileWriter fWriter = new FileWriter(tempFile, StandardCharsets.ISO_8859_1);
            try
            {
                fWriter.write(new DMRHtml(_declaration, true).getHtml());
            }
            finally
            {
                fWriter.close();
            }

            BrowserControl.displayURL("file:///" + tempFile.getAbsolutePath());
        }
        catch (Exception ex)
        {
            new DMREventExceptionsHandler().handle(ex);
        }
    }
}
