/*
 * Menu action bound to one given annex: it selects that annex in the form tree and then runs a
 * DeleteCurrentNode on the same model. The confirmation question and the rule that keeps the rosto
 * apply here too. The action reports itself enabled only while the declaration model holds the
 * annex.
 */
package pt.prirotia.taxClient.v2013.common.gui.actions;

import java.awt.event.ActionEvent;

import pt.prirotia.taxClient.v2013.common.data.FormId;
import pt.prirotia.taxClient.v2013.common.gui.DeclaracaoTreeModel;
import pt.prirotia.taxClient.v2013.common.gui.FormTree;
import pt.opensoft.swing.EnhancedAction;
import pt.opensoft.swing.IconFactory;
import pt.opensoft.swing.InvalidContextException;

/**
 * Deletes one given annex: selects it in the tree and deletes the selected node. Enabled only
 * while the declaration holds the annex.
 */
public class DeleteAnexoAction extends EnhancedAction {

	protected FormId _formId;
	protected FormTree _tree;
	protected DeclaracaoTreeModel _currentDeclaration;

	public DeleteAnexoAction(FormId formId, FormTree tree, DeclaracaoTreeModel currentDeclaration) {
		// The label is the annex's tree-node text, the same text the tree shows.
		super(formId.toTreeNode(), IconFactory.getBlankIcon(), IconFactory.getBlankIcon(), null);
		_formId = formId;
		_tree = tree;
		_currentDeclaration = currentDeclaration;
	}

	public boolean isEnabled() {
		// Evaluated on each query, so the menu item follows the declaration as annexes are added
		// or removed.
		return super.isEnabled() && _currentDeclaration.getForm(_formId) != null;
	}

	public void actionPerformed(ActionEvent e) {
		try {
			super.actionPerformed(e);
		} catch (InvalidContextException ex) {
			return;
		}
		// Selecting first is required, because DeleteCurrentNode deletes whatever FormId the tree
		// reports as selected.
		_tree.formSelected(_formId);
		DeleteCurrentNode deleteCurrentNode = new DeleteCurrentNode(_currentDeclaration);
		// Without the tree, DeleteCurrentNode finds no selection and returns without deleting.
		deleteCurrentNode.setTree(_tree);
		deleteCurrentNode.actionPerformed(null);
	}
}
