/*
 * Saves the declaration to its current file with Modelo10File. It falls back to the save-as action
 * when no file is set or the file cannot be opened for writing. The canceled state lives in the
 * save-as action, which this class both resets and queries.
 */
package pt.prirotia.taxClient.v2011.modelo10.gui.actions;

import java.awt.event.ActionEvent;
import java.io.FileNotFoundException;
import java.io.FileWriter;
import java.io.IOException;

import pt.prirotia.taxClient.v2011.common.gui.DeclaracaoTreeModel;
import pt.prirotia.taxClient.v2011.common.gui.actions.SaveFileAction;
import pt.prirotia.taxClient.v2011.common.gui.actions.SaveFileAsAction;
import pt.prirotia.taxClient.v2011.modelo10.filereader.Modelo10File;
import pt.prirotia.taxClient.v2011.modelo10.gui.Modelo10EventExceptionsHandler;
import pt.opensoft.swing.DialogFactory;
import pt.opensoft.swing.InvalidContextException;

public class Modelo10SaveFileAction extends SaveFileAction {
	private static final long serialVersionUID = -867286224076679142L;

	public Modelo10SaveFileAction(DeclaracaoTreeModel declaration, SaveFileAsAction saveFileAsAction) {
		super(declaration, saveFileAsAction);
	}

	public void actionPerformed(ActionEvent e) {
		resetCanceledState();
		// A new declaration has no file yet, so the user picks one through save-as.
		if (_declaration.getFile() == null) {
			_saveFileAsAction.actionPerformed(e);
			return;
		}
		
		try {
			super.actionPerformed(e);
		} catch (InvalidContextException ex) {
			return;
		}
        
		DialogFactory.instance().showWaitCursor();
        try {
			FileWriter fileWriter = new FileWriter(_declaration.getFile());
			try {
				new Modelo10File(_declaration).write(fileWriter);
			} finally {
				fileWriter.close();
			}

            // Reset previous dirty state
            _declaration.resetDirty();
		} catch (FileNotFoundException fnfe) {
			_saveFileAsAction.actionPerformed(e);
			return;
		} catch (IOException ie) {
			new Modelo10EventExceptionsHandler().handle(ie);
			return;
		} finally{
            // The wait cursor is dismissed on every path, including the early returns; the success
            // dialog below is reached only after a successful write.
            DialogFactory.instance().dismissWaitCursor();
        }
        DialogFactory.instance().showInformationDialog("Ficheiro gravado com sucesso.");
	}
	
	public void resetCanceledState(){
		_saveFileAsAction.resetCanceledState();
	}
	
	public boolean wasCanceled(){
		return _saveFileAsAction.wasCanceled();
	}
}
