/*
 * Saves the current IVA declaration to the file it is bound to: as XML when the file name contains
 * ".xml", and otherwise in the IVAFile format. A declaration with no file yet, or a file that
 * can't be opened, goes to the save-as action instead. Success resets the dirty flag and shows a
 * confirmation, and the cancel state is kept by the save-as action.
 */
package pt.prirotia.taxClient.v2013.iva.gui.actions;

import java.awt.event.ActionEvent;
import java.io.FileNotFoundException;
import java.io.FileWriter;
import java.io.IOException;

import pt.prirotia.taxClient.v2013.common.gui.DeclaracaoTreeModel;
import pt.prirotia.taxClient.v2013.common.gui.actions.SaveFileAction;
import pt.prirotia.taxClient.v2013.common.gui.actions.SaveFileAsAction;
import pt.prirotia.taxClient.v2013.iva.filereader.IVAFile;
import pt.prirotia.taxClient.v2013.iva.gui.IVAEventExceptionsHandler;
import pt.prirotia.taxClient.v2013.iva.ui.util.IvaSaveXmlFileUtils;
import pt.opensoft.swing.DialogFactory;
import pt.opensoft.swing.InvalidContextException;

public class IVASaveFileAction extends SaveFileAction {
	public IVASaveFileAction(DeclaracaoTreeModel declaration, SaveFileAsAction saveFileAsAction) {
		super(declaration, saveFileAsAction);
	}
	
	public void actionPerformed(ActionEvent e) {
		resetCanceledState();
		/*
		 * If file is new, get name - new file will be saved by SaveFileAs action
		 */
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
		boolean saved = false;
		try {
			// The test is contains, not endsWith, so "decl.xml.bak" would also be saved as XML.
			if (_declaration.getFile() != null && _declaration.getFile().getName() != null && _declaration.getFile().getName().contains(".xml")){
				IvaSaveXmlFileUtils.saveToXmlFile(_declaration, _declaration.getFile());
			} else{
				// The writer is closed in finally, so a failed write still releases the file.
				FileWriter fileWriter = new FileWriter(_declaration.getFile());
				try {
					new IVAFile(_declaration).write(fileWriter);
				} finally {
					fileWriter.close();
				}
			}
			_declaration.resetDirty();
			saved = true;
		} catch (FileNotFoundException fnfe) {
			// A file that can't be opened for writing is handed to save-as, so the user can pick
			// another location.
			_saveFileAsAction.actionPerformed(e);
		} catch (IOException ie) {
			new IVAEventExceptionsHandler().handle(ie);
		} finally {
			// The cursor is restored on every path, including both failures.
			DialogFactory.instance().dismissWaitCursor();
		}
		// The confirmation is shown only after a completed write, and after the wait cursor is
		// gone.
		if (saved) {
			DialogFactory.instance().showInformationDialog("Ficheiro gravado com sucesso."); 
		}
	}
	
	public void resetCanceledState(){
		_saveFileAsAction.resetCanceledState();
	}
	
	public boolean wasCanceled(){
		return this._saveFileAsAction.wasCanceled();
	}
}
