/*
 * Prints the declaration by rendering it as HTML into a temporary file and opening that file in
 * the system browser.
 */
package pt.prirotia.taxClient.v2008.modelo25.gui.actions;

import java.awt.event.ActionEvent;
import java.io.File;
import java.io.FileWriter;
import java.nio.charset.StandardCharsets;

import pt.prirotia.taxClient.v2008.common.data.Declaracao;
import pt.prirotia.taxClient.v2008.common.gui.actions.PrintAction;
import pt.prirotia.taxClient.v2008.modelo25.ui.Modelo25Html;
import pt.opensoft.swing.BrowserControl;
import pt.opensoft.swing.DialogFactory;
import pt.opensoft.swing.InvalidContextException;

public class Modelo25PrintAction extends PrintAction
{

  public Modelo25PrintAction (Declaracao declaration)
  {
    super(declaration);
  }

  public void actionPerformed (ActionEvent e)
  {
    try
    {
      // The base action runs first. An InvalidContextException from it ends printing quietly, with
      // no HTML built and no dialog shown.
      super.actionPerformed(e);
    }
    catch (InvalidContextException ex)
    {
      return;
    }

    try
    {
      String printedDecl;
      Modelo25Html modelo25Html = new Modelo25Html(_declaration, true);
      printedDecl = modelo25Html.getHtml();
      // The temp file goes in the user's home directory and is marked for removal when the JVM
      // exits, not when the browser closes.
      File temp = File.createTempFile("print", ".html", new File(System.getProperty("user.home")));
      temp.deleteOnExit();

      // The HTML is written as ISO-8859-1, and the writer is closed in finally before the browser
      // is pointed at the file.
      FileWriter fWriter = new FileWriter(temp, StandardCharsets.ISO_8859_1);
      try
      {
        fWriter.write(printedDecl);
      }
      finally
      {
        fWriter.close();
      }
      BrowserControl.displayURL("file:///" + temp.getCanonicalPath());
    }
    catch(Exception ex)
    {
      // printing failures are logged and shown to the user
      ex.printStackTrace();
      DialogFactory.instance().showErrorDialog(ex.toString());
    }
  }
}
