/*
 * Opens a saved Modelo 22 file with one of three readers, chosen by the
 * IRCApplicationParameters.TEST_APP_READ setting, and supplies the title the base open action
 * shows. Each reader fills the shared declaration and receives the initial values.
 */
package pt.prirotia.taxClient.v2015.irc.gui.actions;

import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.Map;

import pt.prirotia.taxClient.v2015.common.gui.DeclaracaoTreeModel;
import pt.prirotia.taxClient.v2015.common.gui.Titleable;
import pt.prirotia.taxClient.v2015.common.gui.actions.NewFileAction;
import pt.prirotia.taxClient.v2015.common.gui.actions.OpenFileAction;
import pt.prirotia.taxClient.v2015.common.gui.actions.SaveFileAction;
import pt.prirotia.taxClient.v2015.irc.app.IRCApplicationParameters;
import pt.prirotia.taxClient.v2015.irc.dgitareader.IRCDGITAFile;
import pt.prirotia.taxClient.v2015.irc.filereader.IRCFile;
import pt.prirotia.taxClient.v2015.irc.opensoftreader.IRCOpensoft;
import pt.opensoft.io.FileUtil;
import pt.opensoft.util.NameValue;

public class IRCOpenFileAction extends OpenFileAction
{

	public IRCOpenFileAction( Titleable parentFrame, DeclaracaoTreeModel declaration,
                           SaveFileAction saveFileAction, NewFileAction newFileAction,
									Map initialValues )
	{
		super( parentFrame, declaration, saveFileAction, newFileAction, initialValues );
	}


	/*
	 * (non-Javadoc)
	 * @see pt.prirotia.taxClient.v2015.common.gui.actions.OpenFileAction#getFile(java.io.File)
	 */
	protected void getFile( File file ) throws IOException
	{
		// compareTo(...) == 0 is an exact string match. "F" reads through IRCFile from a character
		// stream. "O" and "D" first read the whole file into a NameValue for IRCOpensoft or
		// IRCDGITAFile. Any other value throws a RuntimeException before anything is read.
		if ( IRCApplicationParameters.TEST_APP_READ.compareTo( "F" ) == 0 )
		{
         new IRCFile( _declaration ).read( new FileReader( file ),
													_initialValues );
		}
		else if ( IRCApplicationParameters.TEST_APP_READ.compareTo( "O" ) == 0 )
		{
         new IRCOpensoft( _declaration ).read( new NameValue( FileUtil.readFile( file ) ), _initialValues );
		}
		else if ( IRCApplicationParameters.TEST_APP_READ.compareTo( "D" ) == 0 )
		{
         new IRCDGITAFile( _declaration ).read( new NameValue( FileUtil.readFile( file ) ),
												_initialValues );
		}
		else
			throw new RuntimeException(
											"valor para reader e writer não é valido. Utilizar (0)File, (1)Openosft, (2)Dgita." );

	}


	protected String getAppTitle()
	{
		// The " - TESTES" suffix is added whenever the application is not in production mode,
		// matching the title set by the new-file and save-as actions.
		return "IRC - Modelo 22" + ( !IRCApplicationParameters.isProduction() ? " - TESTES" : "" );
	}

}
