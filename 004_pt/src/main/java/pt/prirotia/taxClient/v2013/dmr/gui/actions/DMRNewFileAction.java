/*
 * Starts a blank or pre-filled DMR declaration in the shared declaration model on a SwingWorker.
 * construct clears the model and, when the initial values carry data under "impressos", reads it
 * with DMROpensoftFile. A failed read clears the model again and reports the error. Whenever no
 * data was loaded, a default cover form built from the initial values is added and the file is
 * unset. A successful read that found an original year and month is summarized in a dialog, and
 * finished then sets the frame title, hides the bottom panel and marks the model clean.
 */
package pt.prirotia.taxClient.v2013.dmr.gui.actions;

import java.util.Map;

import javax.swing.JOptionPane;
import javax.swing.JPanel;

import pt.prirotia.taxClient.v2013.common.gui.DeclaracaoTreeModel;
import pt.prirotia.taxClient.v2013.common.gui.GUIManager;
import pt.prirotia.taxClient.v2013.common.gui.Titleable;
import pt.prirotia.taxClient.v2013.common.gui.actions.NewFileAction;
import pt.prirotia.taxClient.v2013.common.gui.actions.SaveFileAction;
import pt.prirotia.taxClient.v2013.dmr.data.DeclaracaoDMRParams;
import pt.prirotia.taxClient.v2013.dmr.data.DefaultAnexoAT;
import pt.prirotia.taxClient.v2013.dmr.gui.DMREventExceptionsHandler;
import pt.prirotia.taxClient.v2013.dmr.opensoftreader.DMROpensoftFile;
import pt.prirotia.taxClient.v2013.dmr.util.DMRDateUtil;
import pt.prirotia.taxClient.v2013.dmr.util.PrePreenchimentoUtils;
import pt.opensoft.swing.DialogFactory;
import pt.opensoft.swing.SwingWorker;

public class DMRNewFileAction extends NewFileAction
{
  private static final long serialVersionUID = 8133404180556523003L;  
 
  public DMRNewFileAction(Titleable parentFrame, DeclaracaoTreeModel declaration, SaveFileAction saveFileAction, Map initialValues)
  {
    super(parentFrame,declaration,saveFileAction,initialValues);
  }
  
  public void initDeclaration()
  {
    new SwingWorker()
    {
      public Object construct()
      {
        // The id is set again after each clear, both here and in the failure path below.
        _declaration.clear();
        _declaration.setId("Declaração Mensal de Remunerações - AT");
        String data = null;
       
        // The "status" value is used only as the declaration type shown in the summary dialog.
        String tipoDecl = _initialValues != null ? (String)_initialValues.get("status") : null;

        if (_initialValues != null)
        {
          data = (String)_initialValues.get("impressos");
        }
        if (data != null)
        {
         
          DMROpensoftFile dmrOpensoftFile = new DMROpensoftFile(_declaration);
          try
          {
            dmrOpensoftFile.read(data,_initialValues);
          }
          catch (Exception e)
          {
            // Setting data to null sends a failed read to the default-form branch below, so the
            // user gets an empty declaration instead of a partly read one.
            _declaration.clear();
            _declaration.setId("Declaração Mensal de Remunerações - AT");
            data = null;
            new DMREventExceptionsHandler().handle(e);
          }
          // The summary dialog shows only when the read found both an original year and month,
          // and never after a failed read.
          if (data != null && dmrOpensoftFile.getAnoOriginal() != null && dmrOpensoftFile.getMesOriginal() != null)
          {

            JPanel panel = PrePreenchimentoUtils.showResultProcessOk(
                    tipoDecl, 
                    dmrOpensoftFile.getAnoOriginal().toString(),
                    DMRDateUtil.getMonthName(dmrOpensoftFile.getMesOriginal()));

            Object[] options = {"Fechar"};
            String initialValue = "Fechar";
            JOptionPane.showOptionDialog(DialogFactory.getDummyFrame(), 
                panel, 
                "Dados do pré-preenchimento da DMR", 
                JOptionPane.DEFAULT_OPTION, 
                JOptionPane.INFORMATION_MESSAGE, 
                null, 
                options, 
                initialValue);
          }
        }
        // Reached when there was no pre-filled data or the read failed; with no file set,
        // DMRSaveFileAction sends the first save to save-as.
        if (data == null)
        {
          _declaration.addForm(DeclaracaoDMRParams.ROSTO_ID, new DefaultAnexoAT(_initialValues));
          _declaration.setFile(null);
        }
        return null;
      }

      public void finished()
      {
        _parentFrame.setTitle("Decl. Mensal Remunerações-AT");
        GUIManager.hideBottomPanel();
        // Resets the dirty state so the freshly built declaration does not count as unsaved.
        _declaration.resetDirty();
      }
    }.start();
  }
}
