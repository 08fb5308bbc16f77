package pt.opensoft.swing;

import java.util.Iterator;

import javax.swing.Box;
import javax.swing.JButton;
import javax.swing.JToolBar;
import javax.swing.SwingConstants;

import pt.opensoft.util.ListMap;

/**
 * A toolbar built from a list of actions on the left (a SeparatorAction gives a separator, an
 * action whose showInToolbar is false is left out) and an array of actions pushed to the
 * right, where null entries are skipped. An action made of a text field and a button (the help
 * search) shows those two components. With textViewMode TEXT_BELOW the buttons show the big
 * icon with the name below it; otherwise the small icon with the name at its right.
 */
public class EnhancedToolBar extends JToolBar {

    public static final int TEXT_BELOW = 3;

    protected final int _textViewMode;

    public EnhancedToolBar(ListMap leftAlignedActions, EnhancedAction[] rightAlignedActions, int textViewMode) {
        this(leftAlignedActions, rightAlignedActions, HORIZONTAL, textViewMode);
    }

    public EnhancedToolBar(ListMap leftAlignedActions, EnhancedAction[] rightAlignedActions, int orientation,
            int textViewMode) {
        super(orientation);
        _textViewMode = textViewMode;
        setFloatable(false);
        if (leftAlignedActions != null) {
            for (Iterator it = leftAlignedActions.elements().iterator(); it.hasNext();) {
                addAction((EnhancedAction) it.next());
            }
        }
        if (rightAlignedActions != null) {
            add(orientation == HORIZONTAL ? Box.createHorizontalGlue() : Box.createVerticalGlue());
            for (int i = 0; i < rightAlignedActions.length; i++) {
                if (rightAlignedActions[i] != null) {
                    addAction(rightAlignedActions[i]);
                }
            }
        }
    }

    protected void addAction(EnhancedAction action) {
        if (action instanceof SeparatorAction) {
            addSeparator();
        } else if (action.getInput() != null) {
            add(action.getInput());
            if (action.getButton() != null) {
                add(action.getButton());
            }
        } else if (action.showInToolbar()) {
            add(createButton(action));
        }
    }

    protected JButton createButton(EnhancedAction action) {
        JButton button = new JButton(action);
        button.setFocusable(false);
        if (_textViewMode == TEXT_BELOW) {
            button.setIcon(action.getIconBig());
            button.setVerticalTextPosition(SwingConstants.BOTTOM);
            button.setHorizontalTextPosition(SwingConstants.CENTER);
        } else {
            button.setHorizontalAlignment(SwingConstants.LEFT);
        }
        return button;
    }
}
