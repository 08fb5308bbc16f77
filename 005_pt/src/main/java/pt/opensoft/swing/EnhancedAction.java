package pt.opensoft.swing;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.JTextField;
import javax.swing.KeyStroke;

/**
 * A Swing action that carries a small icon (menus) and a big icon (toolbars), an optional
 * tooltip and an accelerator. The form built from a text field and a button is the search
 * action: a toolbar shows those two components instead of a plain button.
 */
public class EnhancedAction extends AbstractAction {

    public static final String ICON_BIG = "IconBig";

    private JTextField _input;
    private JButton _button;

    public EnhancedAction(String name, Icon iconSmall, Icon iconBig, String tooltip, KeyStroke accelerator) {
        super(name, iconSmall);
        putValue(ICON_BIG, iconBig);
        if (tooltip != null) {
            putValue(Action.SHORT_DESCRIPTION, tooltip);
        }
        if (accelerator != null) {
            putValue(Action.ACCELERATOR_KEY, accelerator);
        }
    }

    public EnhancedAction(String name, Icon iconSmall, Icon iconBig, KeyStroke accelerator) {
        this(name, iconSmall, iconBig, null, accelerator);
    }

    public EnhancedAction(String name, JTextField input, JButton button) {
        super(name);
        putValue(Action.SHORT_DESCRIPTION, name);
        _input = input;
        _button = button;
    }

    /**
     * The common part of every action: it refuses to run while disabled. Subclasses call it
     * first and stop on InvalidContextException.
     */
    public void actionPerformed(ActionEvent e) {
        if (!isEnabled()) {
            throw new InvalidContextException(getValue(Action.NAME) + " is not available now");
        }
    }

    public Icon getIconBig() {
        return (Icon) getValue(ICON_BIG);
    }

    public JTextField getInput() {
        return _input;
    }

    public JButton getButton() {
        return _button;
    }

    /** Whether a toolbar shows this action; actions only for the menus answer false. */
    public boolean showInToolbar() {
        return true;
    }
}
