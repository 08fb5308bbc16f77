package pt.prirotia.taxClient.v2011.common.gui;

import java.awt.Component;

import javax.swing.JTree;
import javax.swing.SwingUtilities;
import javax.swing.event.TreeModelEvent;
import javax.swing.event.TreeModelListener;
import javax.swing.tree.DefaultTreeCellRenderer;
import javax.swing.tree.TreePath;

import pt.prirotia.taxClient.v2011.common.data.FormId;

/**
 * The tree of the declaration's forms; a form that is added becomes the selected one.
 */
public class FormTree extends JTree implements TreeModelListener {

	private final DeclaracaoTreeModel _model;

	public FormTree(DeclaracaoTreeModel model) {
		super(model);
		_model = model;
		setCellRenderer(new DefaultTreeCellRenderer() {
			public Component getTreeCellRendererComponent(JTree tree, Object value, boolean sel, boolean expanded,
					boolean leaf, int row, boolean hasFocus) {
				Object text = value instanceof FormId ? ((FormId) value).toTreeNode() : value;
				return super.getTreeCellRendererComponent(tree, text, sel, expanded, leaf, row, hasFocus);
			}
		});
		model.addTreeModelListener(this);
	}

	/**
	 * The selected form, or null when the root or nothing is selected.
	 */
	public FormId getSelectedFormId() {
		TreePath path = getSelectionPath();
		return path != null && path.getLastPathComponent() instanceof FormId ? (FormId) path.getLastPathComponent() : null;
	}

	public void treeNodesInserted(TreeModelEvent e) {
		final FormId formId = (FormId) e.getChildren()[0];
		// after every listener (the card layout among them) has handled the new form
		SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				if (_model.getForm(formId) != null) {
					setSelectionPath(new TreePath(new Object[] { _model, formId }));
				}
			}
		});
	}

	public void treeNodesChanged(TreeModelEvent e) {
		treeNodesInserted(e);
	}

	public void treeNodesRemoved(TreeModelEvent e) {
	}

	public void treeStructureChanged(TreeModelEvent e) {
	}
}
