/*
 * Starts a new declaration from Novo or Ctrl+N. When the declaration has unsaved changes and a
 * save action was given, the user is asked whether to save. Cancel or closing the question aborts.
 * Yes runs the save action and aborts if that save reports a cancel. No drops the changes. Only
 * after that is the subclass's initDeclaration called.
 */
package pt.prirotia.taxClient.v2011.common.gui.actions;

import java.awt.event.ActionEvent;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.util.Map;

import javax.swing.JOptionPane;
import javax.swing.KeyStroke;

import pt.prirotia.taxClient.v2011.common.gui.DeclaracaoTreeModel;
import pt.prirotia.taxClient.v2011.common.gui.Titleable;
import pt.opensoft.swing.DialogFactory;
import pt.opensoft.swing.EnhancedAction;
import pt.opensoft.swing.IconFactory;
import pt.opensoft.swing.InvalidContextException;

/**
 * Classe base de Action usada para criar uma nova declaracao: settles unsaved changes first, then
 * lets the subclass build the new declaration (initDeclaration).
 */
public abstract class NewFileAction extends EnhancedAction {

	protected final DeclaracaoTreeModel _declaration;
	protected final Titleable _parentFrame;
	protected final SaveFileAction _saveFileAction;
	/**
	 * Kept for subclasses; this class never reads it.
	 */
	protected Map _initialValues;

	public NewFileAction(Titleable parentFrame, DeclaracaoTreeModel declaration, SaveFileAction saveFileAction, Map initialValues) {
		super("Novo", IconFactory.getBlankIcon(), IconFactory.getBlankIcon(), "Nova declara\u00e7\u00e3o",
				KeyStroke.getKeyStroke(KeyEvent.VK_N, InputEvent.CTRL_MASK));
		_parentFrame = parentFrame;
		_declaration = declaration;
		_saveFileAction = saveFileAction;
		_initialValues = initialValues;
	}

	public void actionPerformed(ActionEvent e) {
		try {
			super.actionPerformed(e);
		} catch (InvalidContextException ex) {
			return;
		}
		// With a null save action the question is skipped, so dirty changes are dropped without
		// asking.
		if (_declaration.isDirty() && _saveFileAction != null) {
			int returnCode = DialogFactory.instance().showConfirmationDialog2("Quer gravar as altera\u00e7\u00f5es efectuadas?");
			if (returnCode == JOptionPane.CANCEL_OPTION || returnCode == JOptionPane.CLOSED_OPTION) {
				return;
			}
			if (returnCode == JOptionPane.YES_OPTION) {
				_saveFileAction.actionPerformed(e);
				// A cancelled save leaves the current declaration in place rather than replacing
				// unsaved work.
				if (_saveFileAction.wasCanceled()) {
					return;
				}
			}
		}
		initDeclaration();
	}

	public abstract void initDeclaration();
}
