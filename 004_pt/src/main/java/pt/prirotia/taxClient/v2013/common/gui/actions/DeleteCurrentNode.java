/*
 * Action, bound to the Delete key by default, that removes the form selected in a FormTree from
 * the declaration model once the user answers yes. The tree arrives later through setTree; until
 * then, or while nothing is selected, the action does nothing. The rosto form, named by
 * ApplicationParameters.getRostoFormName, is refused with an error message.
 */
package pt.prirotia.taxClient.v2013.common.gui.actions;

import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;

import javax.swing.Icon;
import javax.swing.KeyStroke;

import pt.prirotia.taxClient.v2013.common.app.ApplicationParameters;
import pt.prirotia.taxClient.v2013.common.data.FormId;
import pt.prirotia.taxClient.v2013.common.gui.DeclaracaoTreeModel;
import pt.prirotia.taxClient.v2013.common.gui.FormTree;
import pt.opensoft.swing.DialogFactory;
import pt.opensoft.swing.EnhancedAction;
import pt.opensoft.swing.IconFactory;
import pt.opensoft.swing.InvalidContextException;

/**
 * Deletes the form selected in the tree, after the user confirms. The rosto is never deleted.
 */
public class DeleteCurrentNode extends EnhancedAction {

	protected DeclaracaoTreeModel _declaracaoModel;
	protected FormTree _tree;

	public DeleteCurrentNode(DeclaracaoTreeModel declaracaoModel) {
		// Default label, blank icons and the Delete key with no modifiers.
		this("Apagar Anexo", IconFactory.getBlankIcon(), IconFactory.getBlankIcon(),
				KeyStroke.getKeyStroke(KeyEvent.VK_DELETE, 0), declaracaoModel);
	}

	public DeleteCurrentNode(String name, Icon smallIcon, Icon bigIcon, KeyStroke keyStroke, DeclaracaoTreeModel declaracaoModel) {
		super(name, smallIcon, bigIcon, keyStroke);
		_declaracaoModel = declaracaoModel;
	}

	/**
	 * Must be called before the action can delete anything; DeleteAnexoAction calls it just before
	 * running the action.
	 */
	public void setTree(FormTree tree) {
		_tree = tree;
	}

	public void actionPerformed(ActionEvent e) {
		try {
			super.actionPerformed(e);
		} catch (InvalidContextException ex) {
			return;
		}
		FormId formId = _tree != null ? _tree.getSelectedFormId() : null;
		if (formId == null) {
			return;
		}
		// Compares the form type with the rosto name, so a form of that type is refused whatever
		// its id.
		if (formId.type.equals(ApplicationParameters.getRostoFormName())) {
			DialogFactory.instance().showErrorDialog("O " + formId.toTreeNode() + " não pode ser apagado.");
			return;
		}
		// The form is removed only when the yes/no dialog returns true; any other answer leaves
		// the model untouched.
		if (DialogFactory.instance().showYesNoDialog("Tem a certeza que quer apagar o " + formId.toTreeNode() + "?")) {
			_declaracaoModel.removeForm(formId);
		}
	}
}
