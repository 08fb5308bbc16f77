package pt.prirotia.taxClient.v2014.common.gui.actions;

import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;

import javax.swing.KeyStroke;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;

import pt.prirotia.taxClient.v2014.common.app.ApplicationParameters;
import pt.prirotia.taxClient.v2014.common.data.FormId;
import pt.prirotia.taxClient.v2014.common.gui.DeclaracaoTreeModel;
import pt.prirotia.taxClient.v2014.common.gui.FormTreeNode;
import pt.opensoft.swing.DialogFactory;
import pt.opensoft.swing.EnhancedAction;
import pt.opensoft.swing.IconFactory;

/**
 * Removes the form selected in the tree, which must not be the cover sheet.
 */
public class DeleteCurrentNode extends EnhancedAction implements TreeSelectionListener
{
    protected final DeclaracaoTreeModel _declaration;
    protected FormId _selected;

    public DeleteCurrentNode(DeclaracaoTreeModel declaration)
    {
        super("Apagar", IconFactory.getBlankIcon(), IconFactory.getBlankIcon(), KeyStroke.getKeyStroke(KeyEvent.VK_DELETE, 0));
        _declaration = declaration;
    }

    public void valueChanged(TreeSelectionEvent e)
    {
        Object node = e.getPath() != null ? e.getPath().getLastPathComponent() : null;
        _selected = (node instanceof FormTreeNode && e.isAddedPath()) ? ((FormTreeNode) node).getFormId() : null;
    }

    public void actionPerformed(ActionEvent e)
    {
        if (_selected == null || _selected.type.equals(ApplicationParameters.getRostoFormName())
                || _declaration.getForm(_selected) == null)
        {
            return;
        }
        if (DialogFactory.instance().showYesNoDialog("Tem a certeza que quer apagar o " + _selected.toTreeNode() + "?"))
        {
            _declaration.removeForm(_selected);
            _selected = null;
        }
    }
}
