/*
 * Supplies the window title and the file-writing step used by the base Save As action.
 */
package pt.prirotia.taxClient.v2008.modelo25.gui.actions;

import java.io.FileWriter;
import java.io.IOException;

import pt.prirotia.taxClient.v2008.common.gui.DeclaracaoTreeModel;
import pt.prirotia.taxClient.v2008.common.gui.Titleable;
import pt.prirotia.taxClient.v2008.common.gui.actions.SaveFileAsAction;
import pt.prirotia.taxClient.v2008.modelo25.filereader.Modelo25File;

public class Modelo25SaveFileAsAction extends SaveFileAsAction  
{
  public Modelo25SaveFileAsAction (Titleable parentFrame, 
          DeclaracaoTreeModel declaration)                                  
  {
    super(parentFrame, declaration);
  }

  protected String getAppTitle()
  {
    return "OA - Modelo 25 - Donativos Recebidos";
  }

  /**
   * Serialises the declaration into the writer supplied by the base action, using the same
   * Modelo25File format as the plain save.
   */
  protected void getFileWriter(FileWriter fileWriter) throws IOException
  {
    Modelo25File file = new Modelo25File(_declaration);
    file.write(fileWriter);
  }    
}
