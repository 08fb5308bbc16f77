/*
 * Saves the declaration to its current file. It falls back to the Save As action when there is no
 * file or the file cannot be opened.
 */
package pt.prirotia.taxClient.v2008.modelo25.gui.actions;

import java.awt.event.ActionEvent;
import java.io.FileNotFoundException;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;

import pt.prirotia.taxClient.v2008.common.gui.DeclaracaoTreeModel;
import pt.prirotia.taxClient.v2008.common.gui.EventExceptionsHandler;
import pt.prirotia.taxClient.v2008.common.gui.actions.SaveFileAction;
import pt.prirotia.taxClient.v2008.common.gui.actions.SaveFileAsAction;
import pt.prirotia.taxClient.v2008.modelo25.filereader.Modelo25File;
import pt.prirotia.taxClient.v2008.modelo25.gui.Modelo25EventExceptionsHandler;
import pt.opensoft.swing.DialogFactory;
import pt.opensoft.swing.InvalidContextException;

public class Modelo25SaveFileAction extends SaveFileAction
{

  public Modelo25SaveFileAction (DeclaracaoTreeModel declaration, SaveFileAsAction saveFileAsAction)
  {
    super(declaration, saveFileAsAction);
  }

  public void actionPerformed (ActionEvent e)
  {
    // A declaration with no file, such as one just created, goes straight to Save As with the same
    // event.
    if (_declaration.getFile() == null)
    {
      _saveFileAsAction.actionPerformed(e);
      return;
    }
    try
    {
      // The base action runs first. An InvalidContextException from it stops the save before any
      // file is touched.
      super.actionPerformed(e);
    }
    catch (InvalidContextException ex)
    {
      return;
    }
    DialogFactory.instance().showWaitCursor();

    try
    {
      Writer writer = new FileWriter(_declaration.getFile());
      try
      {
        Modelo25File file = new Modelo25File(_declaration);
        file.write(writer);
        // The dirty flag is cleared only after write returns without an exception.
        _declaration.resetDirty();
      }
      finally
      {
        writer.close();
      }
    }
    catch (FileNotFoundException ex)
    {
      _saveFileAsAction.actionPerformed(e);
      return;
    }
    catch (IOException ex)
    {
      EventExceptionsHandler handler =
          new Modelo25EventExceptionsHandler();
      handler.handle(ex);
      return;
    }
    finally
    {
      DialogFactory.instance().dismissWaitCursor();
    }
    // Reached only after a successful write.
    DialogFactory.instance().showInformationDialog("Ficheiro gravado com sucesso.");
  }

  public void resetCanceledState ()
  {
  }

  /**
   * Always false, so this action never reports itself as cancelled.
   */
  public boolean wasCanceled ()
  {
    return false;
  }
}
