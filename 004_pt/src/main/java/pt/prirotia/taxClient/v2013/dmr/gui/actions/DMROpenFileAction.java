/*
 * Loads a DMR declaration file into the shared declaration model on a background thread, reading
 * it through DMRFile behind a progress monitor. A successful read marks the model clean. A
 * cancelled read, a malformed record, a missing file or any other exception instead restarts with
 * a new declaration through the NewFileAction. Every case except a cancel also shows an error
 * dialog. The file stream is closed in every outcome.
 */
package pt.prirotia.taxClient.v2013.dmr.gui.actions;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InterruptedIOException;
import java.util.Map;

import javax.swing.ProgressMonitorInputStream;

import pt.prirotia.taxClient.v2013.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2013.common.gui.DeclaracaoTreeModel;
import pt.prirotia.taxClient.v2013.common.gui.Titleable;
import pt.prirotia.taxClient.v2013.common.gui.actions.NewFileAction;
import pt.prirotia.taxClient.v2013.common.gui.actions.OpenFileAction;
import pt.prirotia.taxClient.v2013.common.gui.actions.SaveFileAction;
import pt.prirotia.taxClient.v2013.dmr.filereader.DMRFile;
import pt.opensoft.logging.Logger;
import pt.opensoft.swing.DialogFactory;

public class DMROpenFileAction extends OpenFileAction
{
  private static final long serialVersionUID = -5044570468322094314L;

  private Logger logger = Logger.getDefault().getWrapper();

  public DMROpenFileAction(Titleable parentFrame, DeclaracaoTreeModel declaration, SaveFileAction saveFileAction, NewFileAction newFileAction, Map initialValues)
  {
    super(parentFrame,declaration,saveFileAction,newFileAction,initialValues);
  }

  protected void getFile(final File file)
  {
    new Thread()
    {
      public void run()
      {
        FileInputStream fileIn = null;
        try
        {
          fileIn = new FileInputStream(file);
          // If the user cancels the progress dialog, reads from this stream throw
          // InterruptedIOException, which is handled as a cancel below.
          ProgressMonitorInputStream monitorIn = new ProgressMonitorInputStream(DialogFactory.getDummyFrame(), "Lendo a declaração...", fileIn);

          new DMRFile(_declaration).read(monitorIn,_initialValues);
          _declaration.resetDirty();
        }
        catch (InterruptedIOException ie)
        {
          // A cancel shows no error; whatever was already read is discarded by starting a new
          // declaration.
          _newFileAction.initDeclaration();
        }
        catch (InvalidMessageException ex)
        {
          // The Registo and Campo lines appear only when the exception carries them; with no
          // registo and a campo of X, the body is the heading, then Campo: X and Erro: with the
          // message.
          String message = "<html><h3>Ocorreu um problema na leitura do ficheiro.</h3><br>" +
                           (ex.getRegisto() != null ? "<b>Registo:</b> " + ex.getRegisto() : "") +
                           (ex.getCampo() != null ? "<br><b>Campo:</b> " + ex.getCampo() : "") +
                           "<br><b>Erro:</b> " + ex.getMessage() +
                           "</html>";

          DialogFactory.instance().showErrorDialog(message);
          logger.error(ex.getMessage(), ex);
          _newFileAction.initDeclaration();
        }
        catch (FileNotFoundException e1)
        {
          String message = "<html><h3>Ocorreu um problema na leitura do ficheiro.</h3><br>" +
                           "O ficheiro indicado não existe.";
          DialogFactory.instance().showErrorDialog(message);
          logger.error(e1.getMessage(), e1);
          _newFileAction.initDeclaration();
        }
        catch (Exception e)  
        {
          // Catches everything not handled above, including other I/O errors; it must stay last
          // because the more specific exceptions are all subclasses of Exception.
          String message = "<html><h3>Ocorreu um problema na leitura do ficheiro.</h3>";
          DialogFactory.instance().showErrorDialog(message);
          logger.error(e.getMessage(), e);
          _newFileAction.initDeclaration();
        }
        finally
        {
          // fileIn is still null when opening the file failed, so there is nothing to close.
          if (fileIn != null)
          {
            try
            {
              fileIn.close();
            }
            catch (IOException closeEx)
            {
              logger.error(closeEx.getMessage(), closeEx);
            }
          }
        }
      }
    }.start();
  }

  protected String getAppTitle()
  {
    return "Decl. Mensal Remunerações-AT";
  }
}
