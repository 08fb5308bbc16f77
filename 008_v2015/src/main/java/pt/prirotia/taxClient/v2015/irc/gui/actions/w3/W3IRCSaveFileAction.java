/*
 * Saves the declaration to its current file in the format set by TEST_APP_WRITE. It hands off to
 * the save-as action when no file is attached or the file cannot be opened. The parent
 * actionPerformed runs first as a gate. Cancel state is read from and reset on the save-as action,
 * so both actions report one shared cancel flag.
 */
package pt.prirotia.taxClient.v2015.irc.gui.actions.w3;

import java.awt.event.ActionEvent;
import java.io.FileNotFoundException;
import java.io.FileWriter;
import java.io.IOException;

import pt.prirotia.taxClient.v2015.common.gui.DeclaracaoTreeModel;
import pt.prirotia.taxClient.v2015.common.gui.actions.SaveFileAction;
import pt.prirotia.taxClient.v2015.common.gui.actions.SaveFileAsAction;
import pt.prirotia.taxClient.v2015.irc.app.W3IRCApplicationParameters;
import pt.prirotia.taxClient.v2015.irc.dgitareader.w3.W3IRCDGITAFile;
import pt.prirotia.taxClient.v2015.irc.filereader.w3.W3IRCFile;
import pt.prirotia.taxClient.v2015.irc.gui.IRCEventExceptionsHandler;
import pt.prirotia.taxClient.v2015.irc.opensoftreader.w3.W3IRCOpensoft;
import pt.opensoft.swing.DialogFactory;
import pt.opensoft.swing.InvalidContextException;
import pt.opensoft.util.NameValue;

public class W3IRCSaveFileAction extends SaveFileAction  {

	private static final long serialVersionUID = 1L;
	
	public W3IRCSaveFileAction(
			DeclaracaoTreeModel declaration,
			SaveFileAsAction saveFileAsAction) {
		super(declaration, saveFileAsAction);
	}

    @Override
	public void actionPerformed(ActionEvent e) {
    	
        // With no target file there is nothing to overwrite, so the user is sent through save-as
        // and this method returns.
        if (_declaration.getFile() == null) {
            _saveFileAsAction.actionPerformed(e);
            return;
        }

        try {
			// An InvalidContextException from the parent's handler stops the save before any file
			// is opened.
			super.actionPerformed(e);
		} catch (InvalidContextException e1) {
			return;
		}

        DialogFactory.instance().showWaitCursor();
        boolean saved = false;
        // Opening the FileWriter truncates the existing file before any content is written.
        try (final FileWriter fileWriter = new FileWriter(_declaration.getFile())) {
            // Only the "O" and "D" branches fill this collection; the "F" branch writes straight
            // to the stream.
            final NameValue nv = new NameValue();
            if(W3IRCApplicationParameters.TEST_APP_WRITE.compareTo("F") == 0){
            	new W3IRCFile(_declaration).write(fileWriter);
            }else if(W3IRCApplicationParameters.TEST_APP_WRITE.compareTo("O") == 0){
            	new W3IRCOpensoft(_declaration).writeToNv(nv);
            	fileWriter.write(nv.toMessage());
            }else if(W3IRCApplicationParameters.TEST_APP_WRITE.compareTo("D") == 0){
            	new W3IRCDGITAFile(_declaration).writeToNv(nv);
            	fileWriter.write(nv.toMessage());
            }else{
        		throw new RuntimeException("valor para reader e writer não é valido. Utilizar (0)File, (1)Openosft, (2)Dgita.");
        	}
            fileWriter.close();
            // Runs only after the write and close succeed, so a failed write leaves the model
            // marked as changed.
            _declaration.resetDirty();
            saved = true;
        }
        catch (FileNotFoundException fnfe) {
            // If the stored file cannot be opened for writing, the user is asked for a new
            // location through save-as.
            _saveFileAsAction.actionPerformed(e);
        } catch (IOException ie) {
            (new IRCEventExceptionsHandler()).handle(ie);
        } finally {
            DialogFactory.instance().dismissWaitCursor();
        }
        
        if (saved) {
            DialogFactory.instance().showInformationDialog("Ficheiro gravado com sucesso.");
        }
    }
    
    /**
     * Cancel state lives on the save-as action, so resetting here clears it for both actions.
     */
    public void resetCanceledState() {
        _saveFileAsAction.resetCanceledState();
    }

    public boolean wasCanceled() {
        return _saveFileAsAction.wasCanceled();
    }

}
