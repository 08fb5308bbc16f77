/*
 * Saves the declaration to its current file in the DMR format, or hands over to the save-as action
 * when there is no file yet or the file cannot be opened. The cancellation state lives in the
 * save-as action and is only forwarded here.
 */
package pt.prirotia.taxClient.v2013.dmr.gui.actions;

import java.awt.event.ActionEvent;
import java.io.FileNotFoundException;
import java.io.FileWriter;
import java.io.IOException;

import pt.prirotia.taxClient.v2013.common.gui.DeclaracaoTreeModel;
import pt.prirotia.taxClient.v2013.common.gui.actions.SaveFileAction;
import pt.prirotia.taxClient.v2013.common.gui.actions.SaveFileAsAction;
import pt.prirotia.taxClient.v2013.dmr.filereader.DMRFile;
import pt.prirotia.taxClient.v2013.dmr.gui.DMREventExceptionsHandler;
import pt.opensoft.swing.DialogFactory;
import pt.opensoft.swing.InvalidContextException;

public class DMRSaveFileAction extends SaveFileAction
{
  private static final long serialVersionUID = 3811262525443843385L;

  public DMRSaveFileAction(DeclaracaoTreeModel declaration, SaveFileAsAction saveFileAsAction)
  {
    super(declaration,saveFileAsAction);
  }

  public void actionPerformed(ActionEvent e)
  {
    resetCanceledState();

    if (_declaration.getFile() == null)
      _saveFileAsAction.actionPerformed(e);
    else
    {
      try
      {
        // An InvalidContextException from the superclass stops the save before the file is
        // touched.
        super.actionPerformed(e);
      }
      catch (InvalidContextException ex)
      {
        // just cancel the save
        return;
      }
      boolean saved = false;
      DialogFactory.instance().showWaitCursor();
      try
      {
        // FileWriter replaces the file's previous contents.
        FileWriter fileWriter = new FileWriter(_declaration.getFile());
        try
        {
          new DMRFile(_declaration).write(fileWriter);
        }
        finally
        {
          // The writer is closed whether or not write throws.
          fileWriter.close();
        }
        _declaration.resetDirty();
        saved = true;
      }
      catch (FileNotFoundException fnfe)
      {
        // When the file cannot be opened for writing, the save falls back to save-as and no
        // success message is shown.
        _saveFileAsAction.actionPerformed(e);
      }
      catch (IOException ie)
      {
        // Other write or close errors are reported, and the declaration stays dirty.
        new DMREventExceptionsHandler().handle(ie);
      }
      finally
      {
        DialogFactory.instance().dismissWaitCursor();
      }
      if (saved)
        DialogFactory.instance().showInformationDialog("Ficheiro gravado com sucesso.");
    }
  }

  public void resetCanceledState()
  {
    _saveFileAsAction.resetCanceledState();
  }

  public boolean wasCanceled()
  {
    return _saveFileAsAction.wasCanceled();
  }
}
