package pt.opensoft.swing;

import javax.swing.tree.DefaultMutableTreeNode;

/** A tree node shown by a label, with an optional tooltip. */
public class EnhancedTreeNode extends DefaultMutableTreeNode {

    private final String _toolTip;

    public EnhancedTreeNode(String label) {
        this(label, null);
    }

    public EnhancedTreeNode(String label, String toolTip) {
        super(label);
        _toolTip = toolTip;
    }

    public String getToolTip() {
        return _toolTip;
    }
}
