/*
 * Supplies the DMR parts of the save-as flow: the frame title, and writing the declaration in the
 * DMR format through DMRFile into the writer it is given.
 */
package pt.prirotia.taxClient.v2013.dmr.gui.actions;

import java.io.FileWriter;
import java.io.IOException;

import pt.prirotia.taxClient.v2013.common.gui.DeclaracaoTreeModel;
import pt.prirotia.taxClient.v2013.common.gui.Titleable;
import pt.prirotia.taxClient.v2013.common.gui.actions.SaveFileAsAction;
import pt.prirotia.taxClient.v2013.dmr.filereader.DMRFile;

public class DMRSaveFileAsAction extends SaveFileAsAction
{
  private static final long serialVersionUID = 6266068826274896344L;

  public DMRSaveFileAsAction(Titleable parentFrame, DeclaracaoTreeModel declaration)
  {
    super(parentFrame,declaration);
  }

  protected String getAppTitle()
  {
    return "Decl. Mensal Remunerações-AT";
  }

  /**
   * This method does not close the writer.
   */
  protected void getFileWriter(FileWriter fileWriter) throws IOException
  {
    new DMRFile(_declaration).write(fileWriter);
  }
  
}
