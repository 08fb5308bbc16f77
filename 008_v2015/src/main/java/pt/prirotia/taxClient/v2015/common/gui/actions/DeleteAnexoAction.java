/*
 * A menu action named after one annex. It deletes that annex from the declaration after a yes/no
 * question, then moves the tree selection to its first row.
 */
package pt.prirotia.taxClient.v2015.common.gui.actions;

import java.awt.event.ActionEvent;

import pt.prirotia.taxClient.v2015.common.data.FormId;
import pt.prirotia.taxClient.v2015.common.gui.DeclaracaoTreeModel;
import pt.prirotia.taxClient.v2015.common.gui.FormTree;
import pt.opensoft.swing.DialogFactory;
import pt.opensoft.swing.EnhancedAction;
import pt.opensoft.swing.IconFactory;

/**
 * Removes one annex from the declaration after the user confirms.
 */
public class DeleteAnexoAction extends EnhancedAction
{
    protected final FormId _formId;
    protected final FormTree _tree;
    protected final DeclaracaoTreeModel _declaration;

    public DeleteAnexoAction(FormId formId, FormTree tree, DeclaracaoTreeModel declaration)
    {
        // The action's label is the annex's tree label, so formId must not be null.
        super(formId.toTreeNode(), IconFactory.getBlankIcon(), IconFactory.getBlankIcon(), null);
        _formId = formId;
        _tree = tree;
        _declaration = declaration;
    }

    public void actionPerformed(ActionEvent e)
    {
        // If the declaration has no such annex, the user is told and nothing is removed.
        if (_declaration.getForm(_formId) == null)
        {
            DialogFactory.instance().showInformationDialog("A declara\u00e7\u00e3o n\u00e3o tem o " + _formId.toTreeNode() + ".");
            return;
        }
        if (DialogFactory.instance().showYesNoDialog("Tem a certeza que quer apagar o " + _formId.toTreeNode() + "?"))
        {
            _declaration.removeForm(_formId);
            // Selects row 0 because the removed annex's node may have been the one selected.
            _tree.setSelectionRow(0);
        }
    }
}
