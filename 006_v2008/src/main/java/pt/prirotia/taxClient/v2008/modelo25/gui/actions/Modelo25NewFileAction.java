/*
 * Resets the shared declaration to a blank Modelo 25 containing one default Rosto form, and runs
 * the reset off the event thread.
 */
package pt.prirotia.taxClient.v2008.modelo25.gui.actions;

import java.util.Map;

import pt.prirotia.taxClient.v2008.common.gui.DeclaracaoTreeModel;
import pt.prirotia.taxClient.v2008.common.gui.GUIManager;
import pt.prirotia.taxClient.v2008.common.gui.Titleable;
import pt.prirotia.taxClient.v2008.common.gui.actions.NewFileAction;
import pt.prirotia.taxClient.v2008.common.gui.actions.SaveFileAction;
import pt.prirotia.taxClient.v2008.modelo25.data.DeclaracaoModelo25Params;
import pt.prirotia.taxClient.v2008.modelo25.data.DefaultRosto;
import pt.opensoft.swing.SwingWorker;

public class Modelo25NewFileAction extends NewFileAction
{

  public Modelo25NewFileAction (Titleable parentFrame,
                                DeclaracaoTreeModel declaration,
                                SaveFileAction saveFileAction,
                                Map initialValues)
  {
    super(parentFrame, declaration, saveFileAction, initialValues);
  }


  public void initDeclaration ()
  {
    SwingWorker worker = new SwingWorker()
    {
      // Runs on the worker thread: the declaration is emptied and then rebuilt from the initial
      // values.
      public Object construct ()
      {
        _declaration.clear();
        _declaration.setId("Modelo 25");
        _declaration.addForm(DeclaracaoModelo25Params.ROSTO_ID,
                             new DefaultRosto(_initialValues));
        // Clearing the file means the save action treats the new declaration as never saved and
        // routes to Save As.
        _declaration.setFile(null);

        return null;
      }


      // Runs after construct. resetDirty comes last so that filling in the default form does not
      // leave the new declaration flagged as modified.
      public void finished ()
      {
        _parentFrame.setTitle("OA - Modelo 25 - Donativos Recebidos");
        GUIManager.hideBottomPanel();
        _declaration.resetDirty();
      }
    };
    worker.start();
  }
}
