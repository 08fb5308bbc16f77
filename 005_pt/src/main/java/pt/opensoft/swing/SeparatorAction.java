package pt.opensoft.swing;

/** Placeholder in a toolbar's action list; the toolbar puts a separator in its place. */
public class SeparatorAction extends EnhancedAction {

    public SeparatorAction() {
        super(null, null, null, null);
    }
}
