package pt.opensoft.swing;

import java.awt.Component;

import javax.swing.BorderFactory;
import javax.swing.JSplitPane;
import javax.swing.plaf.basic.BasicSplitPaneDivider;
import javax.swing.plaf.basic.BasicSplitPaneUI;

/** A split pane without borders that can give all its room to the first or the second side. */
public class EnhancedSplitPane extends JSplitPane {

    public EnhancedSplitPane(int orientation, Component first, Component second) {
        super(orientation, true, first, second);
    }

    /** A split pane with no border around it nor around its divider. */
    public static EnhancedSplitPane createStrippedSplitPane(int orientation, Component first, Component second) {
        EnhancedSplitPane split = new EnhancedSplitPane(orientation, first, second);
        split.setBorder(BorderFactory.createEmptyBorder());
        split.setOneTouchExpandable(false);
        if (split.getUI() instanceof BasicSplitPaneUI) {
            BasicSplitPaneDivider divider = ((BasicSplitPaneUI) split.getUI()).getDivider();
            if (divider != null) {
                divider.setBorder(BorderFactory.createEmptyBorder());
            }
        }
        return split;
    }

    /** The first component takes all the room. */
    public void expandFirst() {
        setDividerLocation(1.0d);
    }

    /** The second component takes all the room. */
    public void collapseFirst() {
        setDividerLocation(0.0d);
    }
}
