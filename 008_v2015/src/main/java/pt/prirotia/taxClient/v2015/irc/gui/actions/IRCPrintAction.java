/*
 * Builds one printable HTML page from the declaration and hands it to the browser. actionPerformed
 * writes the result of getHtml to a temporary file in the user's home directory and opens that
 * file as a file URL. getHtml starts from HEADER, adds the Rosto view, then a separator and view
 * for each annex type present, and closes the page. Every step reads the declaration model given
 * at construction, and any failure goes to IRCEventExceptionsHandler.
 */
package pt.prirotia.taxClient.v2015.irc.gui.actions;

import java.awt.event.ActionEvent;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;

import javax.swing.KeyStroke;

import pt.prirotia.taxClient.v2015.common.gui.DeclaracaoTreeModel;
import pt.prirotia.taxClient.v2015.irc.data.AnexoA;
import pt.prirotia.taxClient.v2015.irc.data.AnexoC;
import pt.prirotia.taxClient.v2015.irc.data.AnexoD;
import pt.prirotia.taxClient.v2015.irc.data.AnexoE;
import pt.prirotia.taxClient.v2015.irc.data.DeclaracaoIRCParams;
import pt.prirotia.taxClient.v2015.irc.data.Rosto;
import pt.prirotia.taxClient.v2015.irc.gui.IRCEventExceptionsHandler;
import pt.prirotia.taxClient.v2015.irc.ui.anexoA.AnexoA_HtmlView;
import pt.prirotia.taxClient.v2015.irc.ui.anexoC.AnexoC_HtmlView;
import pt.prirotia.taxClient.v2015.irc.ui.anexoD.AnexoD_HtmlView;
import pt.prirotia.taxClient.v2015.irc.ui.anexoE.AnexoE_HtmlView;
import pt.prirotia.taxClient.v2015.irc.ui.rosto.Rosto_HtmlView;
import pt.opensoft.io.DefaultFormatter;
import pt.opensoft.io.Formatter;
import pt.opensoft.swing.BrowserControl;
import pt.opensoft.swing.EnhancedAction;
import pt.opensoft.swing.GUIParameters;
import pt.opensoft.swing.IconFactory;

/**
 * Prints the declaration: the HTML views of the Rosto and of each annex A, C, D and E present
 * (the 2015 views have none for annex B) go to a file in the user's home directory, which the
 * browser opens and prints.
 */
public class IRCPrintAction extends EnhancedAction
{
	private static final String STYLE_SHEET =
		"<style type=\"text/css\"><!--" +
		"TD.NRM { font-size: 8pt; font-family: Arial, Helvetica, sans-serif;}" +
		"INPUT { font-size: 8pt; font-family: Arial, Helvetica, sans-serif;}" +
		"TH.HDR { font-size: 8pt; font-family: Arial, Helvetica, sans-serif; background-color: #DDDDDD; border: solid 1px #DDDDDD; }" +
		"TD.DSC { font-size: 8pt; font-family: Arial, Helvetica, sans-serif; color: blue; background-color: #EEEEEE; }" +
		"TD.IL { font-size: 8pt; font-family: Arial, Helvetica, sans-serif; color: white; width: 8pt; background-color: black; text-align: center; }" +
		"--></style>";

	/**
	 * The body's onload="print()" makes the browser open its print dialog as soon as the page
	 * loads, and STYLE_SHEET is inlined so the file needs no external stylesheet.
	 */
	private static final String HEADER =
		"<html><head><meta http-equiv=\"Content-Type\" content=\"text/html; charset=iso-8859-1\">" +
		"<title>Imprima usando a fun&ccedil;&atilde;o do browser</title>" + STYLE_SHEET +
		"</head><body onload=\"print()\"><br><H2 align=center>Esta Listagem n&atilde;o serve como Comprovativo</H2><br>";

	/**
	 * Put only before each annex, never before the Rosto, so a declaration with just the Rosto has
	 * no rule at all.
	 */
	private static final String SEPARATOR = "<hr>";

	protected DeclaracaoTreeModel _declaration;

	public IRCPrintAction(DeclaracaoTreeModel declaration)
	{
		// Bound to Ctrl+P.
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
			// createTempFile inserts a generated part between "print" and ".html", so repeated
			// prints never overwrite each other; deleteOnExit removes them when the JVM ends.
			File tempFile = File.createTempFile("print", ".html", new File(System.getProperty("user.home")));
			tempFile.deleteOnExit();
			// the page declares charset iso-8859-1
			Writer fWriter = new OutputStreamWriter(new FileOutputStream(tempFile), "ISO-8859-1");
			try
			{
				// The finally block closes the writer even when getHtml throws, and the browser is
				// only called after the file is closed.
				fWriter.write(getHtml());
			}
			finally
			{
				fWriter.close();
			}

			BrowserControl.displayURL("file:///" + tempFile.getAbsolutePath());
		}
		catch (Exception ex)
		{
			// Failures from file creation, rendering or the browser launch all end here instead of
			// escaping the action.
			new IRCEventExceptionsHandler().handle(ex);
		}
	}

	protected String getHtml() throws Exception
	{
		// One formatter instance is shared by all the views of this page.
		Formatter formatter = new DefaultFormatter();
		StringBuffer html = new StringBuffer(HEADER);
		// The Rosto is added with no count check, and every view gets the same arguments true, 0
		// and "1".
		html.append(Rosto_HtmlView.getHTMLRosto((Rosto) _declaration.getForm(DeclaracaoIRCParams.ROSTO_ID), formatter, true, 0, "1"));
		// The count is looked up by the annex type constant, while the form itself is fetched with
		// the separate _ID constant.
		if (_declaration.getNumberOfForms(DeclaracaoIRCParams.ANEXO_A) > 0)
			html.append(SEPARATOR).append(AnexoA_HtmlView.getHTMLAnexoA((AnexoA) _declaration.getForm(DeclaracaoIRCParams.ANEXO_A_ID), formatter, true, 0, "1"));
		if (_declaration.getNumberOfForms(DeclaracaoIRCParams.ANEXO_C) > 0)
			html.append(SEPARATOR).append(AnexoC_HtmlView.getHTMLAnexoC((AnexoC) _declaration.getForm(DeclaracaoIRCParams.ANEXO_C_ID), formatter, true, 0, "1"));
		if (_declaration.getNumberOfForms(DeclaracaoIRCParams.ANEXO_D) > 0)
			html.append(SEPARATOR).append(AnexoD_HtmlView.getHTMLAnexoD((AnexoD) _declaration.getForm(DeclaracaoIRCParams.ANEXO_D_ID), formatter, true, 0, "1"));
		if (_declaration.getNumberOfForms(DeclaracaoIRCParams.ANEXO_E) > 0)
			html.append(SEPARATOR).append(AnexoE_HtmlView.getHTMLAnexoE((AnexoE) _declaration.getForm(DeclaracaoIRCParams.ANEXO_E_ID), formatter, true, 0, "1"));
		// Closes the body and html elements opened in HEADER.
		return html.append("</body></html>").toString();
	}
}
