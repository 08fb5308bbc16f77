/*
 * Opens an IVA declaration file by parsing it through IVAFile into the shared tree model, while
 * the superclass drives the open flow. A RuntimeException from that flow shows a format error, is
 * logged, and makes the new-file action rebuild the declaration.
 */
package pt.prirotia.taxClient.v2013.iva.gui.actions;

import java.awt.event.ActionEvent;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.Map;

import pt.prirotia.taxClient.v2013.common.gui.DeclaracaoTreeModel;
import pt.prirotia.taxClient.v2013.common.gui.Titleable;
import pt.prirotia.taxClient.v2013.common.gui.actions.NewFileAction;
import pt.prirotia.taxClient.v2013.common.gui.actions.OpenFileAction;
import pt.prirotia.taxClient.v2013.common.gui.actions.SaveFileAction;
import pt.prirotia.taxClient.v2013.iva.filereader.IVAFile;
import pt.opensoft.logging.Logger;
import pt.opensoft.swing.DialogFactory;

public class IVAOpenFileAction extends OpenFileAction {
	
	public IVAOpenFileAction(Titleable parentFrame, DeclaracaoTreeModel declaration, SaveFileAction saveFileAction, NewFileAction newFileAction, Map initialValues) {
		super(parentFrame, declaration, saveFileAction, newFileAction, initialValues);
	}
	
	protected void getFile(File file) throws IOException {
		// The reader is closed in finally, so the file handle is released even when parsing
		// throws.
		FileReader fileReader = new FileReader(file);
		try {
			new IVAFile(_declaration).read(fileReader, _initialValues, file);
		} finally {
			fileReader.close();
		}
	}

	protected String getAppTitle() {
		return "Declaração Periódica - IVA";
	}
	
	public void actionPerformed(ActionEvent e) {
		Logger logger = Logger.getDefault().getWrapper();			
		try {
			super.actionPerformed(e);
		} catch (RuntimeException rte) {			
			String message = 
				"<html><h3>Ocorreu um problema na leitura do ficheiro.</h3>" +
				"<br>" +
				"Rectifique que o mesmo se encontra em conformidade com a especificação.</html>";
			DialogFactory.instance().showErrorDialog(message);
			logger.error(rte.getMessage(), rte);
			// Replaces whatever the failed read left in the model with a fresh declaration built
			// from the new-file action's initial values.
			this._newFileAction.initDeclaration();
		}
	}
}
