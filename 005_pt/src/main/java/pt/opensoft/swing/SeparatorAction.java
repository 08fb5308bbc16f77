package pt.opensoft.swing;

import javax.swing.Icon;

/** Placeholder in a toolbar's action list; the toolbar puts a separator in its place. */
public class SeparatorAction extends EnhancedAction {

    public SeparatorAction() {
        super(null, (Icon) null, (Icon) null, null);
    }
}
