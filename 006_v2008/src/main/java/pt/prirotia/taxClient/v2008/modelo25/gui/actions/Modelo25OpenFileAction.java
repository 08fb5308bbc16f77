/*
 * Loads a saved Modelo 25 file into the shared declaration for the base open action, which calls
 * getFile and handles the dialog and title.
 */
package pt.prirotia.taxClient.v2008.modelo25.gui.actions;

import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.Reader;
import java.util.Map;

import pt.prirotia.taxClient.v2008.common.gui.DeclaracaoTreeModel;
import pt.prirotia.taxClient.v2008.common.gui.Titleable;
import pt.prirotia.taxClient.v2008.common.gui.actions.NewFileAction;
import pt.prirotia.taxClient.v2008.common.gui.actions.OpenFileAction;
import pt.prirotia.taxClient.v2008.common.gui.actions.SaveFileAction;
import pt.prirotia.taxClient.v2008.modelo25.filereader.Modelo25File;

public class Modelo25OpenFileAction extends OpenFileAction
{

  public Modelo25OpenFileAction (Titleable parentFrame,
                                 DeclaracaoTreeModel declaration,
                                 SaveFileAction saveFileAction,
                                 NewFileAction newFileAction,
                                 Map initialValues)
  {
    super(parentFrame, declaration, saveFileAction, newFileAction, initialValues);
  }


  protected String getAppTitle ()
  {
    return "OA - Modelo 25 - Donativos Recebidos";
  }


  /**
   * Parsing goes through Modelo25File, which fills _declaration using the initial values. Any
   * IOException from opening or reading propagates to the caller.
   */
  protected void getFile (File file) throws IOException
  {
    Modelo25File modelo25File = new Modelo25File(_declaration);
    Reader reader = new FileReader(file);
    try
    {
      modelo25File.read(reader, _initialValues);
    }
    finally
    {
      // Closing in finally releases the file handle even when parsing throws part-way through.
      reader.close();
    }
  }
}
