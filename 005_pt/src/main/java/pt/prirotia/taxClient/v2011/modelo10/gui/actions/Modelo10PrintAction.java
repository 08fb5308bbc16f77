/*
 * Prints the declaration by rendering it to HTML with Modelo10Html, saving the HTML to a temporary
 * file in the user's home directory and opening that file in the default browser. The base action
 * runs first, and if it throws InvalidContextException nothing is printed. Any other failure goes
 * to the Modelo 10 exception handler.
 */
package pt.prirotia.taxClient.v2011.modelo10.gui.actions;

import java.awt.event.ActionEvent;
import java.io.File;
import java.io.FileWriter;
import java.nio.charset.StandardCharsets;

import pt.prirotia.taxClient.v2011.common.data.Declaracao;
import pt.prirotia.taxClient.v2011.common.gui.actions.PrintAction;
import pt.prirotia.taxClient.v2011.modelo10.gui.Modelo10EventExceptionsHandler;
import pt.prirotia.taxClient.v2011.modelo10.ui.Modelo10Html;
import pt.opensoft.swing.BrowserControl;
import pt.opensoft.swing.DialogFactory;
import pt.opensoft.swing.InvalidContextException;

public class Modelo10PrintAction extends PrintAction {
	private static final long serialVersionUID = 61233127115930866L;

    public Modelo10PrintAction(Declaracao declaration){
        super(declaration);
    }

    public void actionPerformed(ActionEvent e) {
        try {
            super.actionPerformed(e);
        } catch (InvalidContextException ex) {
            return;
        }
        try
        {
        	DialogFactory.instance().showInformationDialog("Sugere-se a impressão em formato horizontal (landscape).");
            String printedDecl = new Modelo10Html(_declaration, true).getHtml();

            // The temporary file gets a "print" prefix and an ".html" suffix, is written in
            // ISO-8859-1 and is deleted on JVM exit; try-with-resources closes the writer before
            // the browser opens the file.
            File tempFile = File.createTempFile("print", ".html", new File(System.getProperty("user.home")));
            tempFile.deleteOnExit();
            try (FileWriter fWriter = new FileWriter(tempFile, StandardCharsets.ISO_8859_1)) {
                fWriter.write(printedDecl);
            }

            // Launch external browser DEFAULT application (used to print)
            BrowserControl.displayURL("file:///" + tempFile.getAbsolutePath());
        }
        catch (Exception ex)
        {
            new Modelo10EventExceptionsHandler().handle(ex);
        }
    }
}
