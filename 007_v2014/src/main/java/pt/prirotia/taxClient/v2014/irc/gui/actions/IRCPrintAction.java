/*
 * Ctrl+P action that renders the declaration to HTML through IRCHtml, writes it to a temporary
 * file in the user's home directory and asks the browser to open it. The file is deleted only when
 * the JVM exits, so it still exists while the browser reads it. Any failure, from rendering to
 * launching the browser, goes to the IRC exception handler.
 */
package pt.prirotia.taxClient.v2014.irc.gui.actions;

import java.awt.event.ActionEvent;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;

import javax.swing.KeyStroke;

import pt.prirotia.taxClient.v2014.common.gui.DeclaracaoTreeModel;
import pt.prirotia.taxClient.v2014.irc.gui.IRCEventExceptionsHandler;
import pt.prirotia.taxClient.v2014.irc.ui.IRCHtml;
import pt.opensoft.swing.BrowserControl;
import pt.opensoft.swing.EnhancedAction;
import pt.opensoft.swing.GUIParameters;
import pt.opensoft.swing.IconFactory;

/**
 * Prints the declaration: its HTML view (IRCHtml) goes to a file in the user's home directory,
 * which the browser opens and prints.
 */
public class IRCPrintAction extends EnhancedAction
{
	protected DeclaracaoTreeModel _declaration;

	public IRCPrintAction(DeclaracaoTreeModel declaration)
	{
		super("Imprimir",
				IconFactory.getIconSmall(GUIParameters.ICON_IMPRIMIR),
				IconFactory.getIconBig(GUIParameters.ICON_IMPRIMIR),
				"Imprimir declara\u00e7\u00e3o",
				KeyStroke.getKeyStroke(KeyEvent.VK_P, InputEvent.CTRL_MASK));
		_declaration = declaration;
	}

	public void actionPerformed(ActionEvent e)
	{
		try
		{
			String printedDecl = new IRCHtml(_declaration, true).getHtml();

			// createTempFile adds a unique part between prefix and suffix, so repeated prints each
			// get their own file.
			File tempFile = File.createTempFile("print", ".html", new File(System.getProperty("user.home")));
			tempFile.deleteOnExit();
			// the page declares charset iso-8859-1
			Writer fWriter = new OutputStreamWriter(new FileOutputStream(tempFile), "ISO-8859-1");
			try
			{
				fWriter.write(printedDecl);
			}
			finally
			{
				// Closing in finally releases the file even when writing fails, and in any case
				// before the browser is asked to open it.
				fWriter.close();
			}

			BrowserControl.displayURL("file:///" + tempFile.getAbsolutePath());
		}
		catch (Exception ex)
		{
			new IRCEventExceptionsHandler().handle(ex);
		}
	}
}
