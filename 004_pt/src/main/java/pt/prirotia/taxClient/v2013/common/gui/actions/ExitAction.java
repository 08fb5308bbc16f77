/*
 * Exit action that ends the JVM with System.exit(0), first asking whether to save when the
 * declaration is dirty. Yes runs the shared SaveFileAction; no exits without saving. Cancel or
 * closing the question keeps the program running.
 */
package pt.prirotia.taxClient.v2013.common.gui.actions;

import java.awt.event.ActionEvent;

import javax.swing.JOptionPane;

import pt.prirotia.taxClient.v2013.common.gui.DeclaracaoTreeModel;
import pt.opensoft.swing.DialogFactory;
import pt.opensoft.swing.EnhancedAction;
import pt.opensoft.swing.IconFactory;

/**
 * Ends the program, first offering to save a changed declaration; cancelling keeps it running.
 */
public class ExitAction extends EnhancedAction {

	private final DeclaracaoTreeModel _declaration;
	private final SaveFileAction _saveFileAction;

	public ExitAction(DeclaracaoTreeModel declaration, SaveFileAction saveFileAction) {
		super("Sair", IconFactory.getBlankIcon(), IconFactory.getBlankIcon(), null);
		_declaration = declaration;
		_saveFileAction = saveFileAction;
	}

	public void actionPerformed(ActionEvent e) {
		if (_declaration.isDirty()) {
			// The question names the file's path when the declaration already belongs to a file,
			// and asks generally otherwise.
			String messageAsk = _declaration.getFile() != null
				? "Quer gravar as altera\u00e7\u00f5es efectuadas no ficheiro " + _declaration.getFile().getPath() + "?"
				: "Quer gravar as altera\u00e7\u00f5es efectuadas?";
			int returnCode = DialogFactory.instance().showConfirmationDialog2(messageAsk);
			if (returnCode == JOptionPane.CANCEL_OPTION || returnCode == JOptionPane.CLOSED_OPTION) {
				return;
			}
			if (returnCode == JOptionPane.YES_OPTION) {
				_saveFileAction.actionPerformed(e);
				// If the user cancels the save itself, exiting is abandoned so the changes stay
				// open.
				if (_saveFileAction.wasCanceled()) {
					return;
				}
			}
		}
		// Reached with a clean declaration, on a no answer, or after a save that was not
		// cancelled.
		System.exit(0);
	}
}
