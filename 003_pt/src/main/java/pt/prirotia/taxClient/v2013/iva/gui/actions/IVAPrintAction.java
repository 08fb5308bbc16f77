/*
 * Prints the declaration by rendering it as HTML into a temporary file and handing a file URL of
 * it to the browser.
 */
package pt.prirotia.taxClient.v2013.iva.gui.actions;

import java.awt.event.ActionEvent;
import java.io.File;
import java.io.FileWriter;
import java.nio.charset.StandardCharsets;

import pt.prirotia.taxClient.v2013.common.data.Declaracao;
import pt.prirotia.taxClient.v2013.common.gui.actions.PrintAction;
import pt.prirotia.taxClient.v2013.iva.gui.IVAEventExceptionsHandler;
import pt.prirotia.taxClient.v2013.iva.ui.IVAHtml;
import pt.opensoft.swing.BrowserControl;

public class IVAPrintAction extends PrintAction {

    public IVAPrintAction(Declaracao declaration){
        super(declaration);
    }

    /**
     * Writes the declaration as html to a temporary file and opens it in the browser, which prints it.
     */
    public void actionPerformed(ActionEvent e) {
        try
        {
            File tempFile = getTemporaryFile("printIVA", ".html");
            // The file is written as ISO-8859-1, and try-with-resources closes it before the
            // browser is asked to open it.
            try (FileWriter fWriter = new FileWriter(tempFile, StandardCharsets.ISO_8859_1)) {
                fWriter.write(new IVAHtml(_declaration, true).getHtml());
            }

            // The URL is built from the absolute path, so the browser does not depend on the
            // working directory.
            BrowserControl.displayURL("file:///" + tempFile.getAbsolutePath());
        }
        catch (Exception ex)
        {
            // Any failure, from writing the file or from opening the browser, goes to the IVA
            // exception handler instead of propagating.
            new IVAEventExceptionsHandler().handle(ex);
        }
    }
}
