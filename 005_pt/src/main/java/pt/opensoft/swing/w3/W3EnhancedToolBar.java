package pt.opensoft.swing.w3;

import pt.opensoft.swing.EnhancedAction;
import pt.opensoft.swing.EnhancedToolBar;
import pt.opensoft.util.ListMap;

/** The W3 toolbar: always horizontal, as the W3 pages place the form list above the form. */
public class W3EnhancedToolBar extends EnhancedToolBar {

    public W3EnhancedToolBar(ListMap leftAlignedActions, EnhancedAction[] rightAlignedActions, int textViewMode) {
        super(leftAlignedActions, rightAlignedActions, HORIZONTAL, textViewMode);
    }
}
