/*
 * Save-as for Modelo 22. The base action supplies the FileWriter for the chosen file, and this
 * class writes the declaration into it through IRCFile. It also supplies the window title, with a
 * " - TESTES" suffix outside production.
 */
package pt.prirotia.taxClient.v2015.irc.gui.actions;

import java.io.FileWriter;
import java.io.IOException;

import pt.prirotia.taxClient.v2015.common.gui.DeclaracaoTreeModel;
import pt.prirotia.taxClient.v2015.common.gui.Titleable;
import pt.prirotia.taxClient.v2015.common.gui.actions.SaveFileAsAction;
import pt.prirotia.taxClient.v2015.irc.app.IRCApplicationParameters;
import pt.prirotia.taxClient.v2015.irc.filereader.IRCFile;

public class IRCSaveFileAsAction extends SaveFileAsAction
{
   public IRCSaveFileAsAction( Titleable parentFrame, DeclaracaoTreeModel declaration )
	{
		super( parentFrame, declaration );
	}


	/*
	 * (non-Javadoc)
	 * @see pt.prirotia.taxClient.v2015.common.gui.actions.SaveFileAsAction#getAppTitle()
	 */
	protected String getAppTitle()
	{
      return "IRC - Modelo 22"
             + ( !IRCApplicationParameters.isProduction() ? " - TESTES" : "" );
	}


	/*
	 * (non-Javadoc)
	 * @see pt.prirotia.taxClient.v2015.common.gui.actions.SaveFileAsAction#getFileWriter(java.io
	 * .FileWriter)
	 */
	protected void getFileWriter( FileWriter fileWriter ) throws IOException
	{
      // The writer comes from the base action, which owns opening it; this method only writes the
      // declaration into it.
      new IRCFile( _declaration ).write( fileWriter );
	}
}
