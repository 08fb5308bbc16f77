/*
 * Saves the declaration to the file it already has, and falls back to the save-as action when
 * there is none or the file cannot be opened. Writing goes through IRCFile under a wait cursor.
 * The dirty flag is cleared and a success message shown only after the write completes. The cancel
 * state is read from the save-as action, since that is the only place a user can back out.
 */
package pt.prirotia.taxClient.v2015.irc.gui.actions;

import java.awt.event.ActionEvent;
import java.io.FileNotFoundException;
import java.io.FileWriter;
import java.io.IOException;

import pt.prirotia.taxClient.v2015.common.gui.DeclaracaoTreeModel;
import pt.prirotia.taxClient.v2015.common.gui.actions.SaveFileAction;
import pt.prirotia.taxClient.v2015.common.gui.actions.SaveFileAsAction;
import pt.prirotia.taxClient.v2015.irc.filereader.IRCFile;
import pt.prirotia.taxClient.v2015.irc.gui.IRCEventExceptionsHandler;
import pt.opensoft.swing.DialogFactory;
import pt.opensoft.swing.InvalidContextException;

public class IRCSaveFileAction extends SaveFileAction
{
   public IRCSaveFileAction( DeclaracaoTreeModel declaration, SaveFileAsAction saveFileAsAction )
	{
		super( declaration, saveFileAsAction );
	}


	/*
	 * (non-Javadoc)
	 * @see
	 * pt.prirotia.taxClient.v2015.common.gui.actions.SaveFileAction#actionPerformed(java.awt.event
	 * .ActionEvent)
	 */
	@Override
	public void actionPerformed( ActionEvent e )
	{
      if ( _declaration.getFile() == null )
		{
			// With no file attached, choosing the target is left entirely to save-as.
			_saveFileAsAction.actionPerformed( e );
			return;
		}
		// do the paper work...
		try
		{
			// The base step can reject the current state with InvalidContextException; the save
			// then stops quietly with nothing written and the cursor untouched.
			super.actionPerformed( e );
		}
		catch ( InvalidContextException ex )
		{
			return;
		}

		// Every path after this point ends in the finally block that dismisses the cursor.
		DialogFactory.instance().showWaitCursor();
		try
		{
         FileWriter fileWriter = new FileWriter( _declaration.getFile() );
         try
         {
            new IRCFile( _declaration ).write( fileWriter );
         }
         finally
         {
            // The writer is closed even when write throws, and the dirty flag then stays set.
            fileWriter.close();
         }
         _declaration.resetDirty();
			DialogFactory.instance().showInformationDialog( "Ficheiro gravado com sucesso." );
		}
		catch ( FileNotFoundException fnfe )
		{
			// FileNotFoundException must be caught before IOException, its superclass; here it
			// means the file could not be opened, so the user is offered save-as instead.
			_saveFileAsAction.actionPerformed( e );
			return;
		}
		catch ( IOException ie )
		{
			// Other I/O failures are reported through the IRC handler and the declaration stays
			// dirty.
			new IRCEventExceptionsHandler().handle( ie );
			return;
		}
		finally
		{
			DialogFactory.instance().dismissWaitCursor();
		}
	}


	public void resetCanceledState()
	{
		// Delegated because cancellation only happens inside the save-as dialog that this action
		// may open.
		_saveFileAsAction.resetCanceledState();
	}


	public boolean wasCanceled()
	{
		return _saveFileAsAction.wasCanceled();
	}
}
