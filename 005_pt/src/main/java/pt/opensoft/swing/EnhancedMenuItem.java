package pt.opensoft.swing;

import javax.swing.JMenuItem;

/** A menu item built from an action: its name, small icon, accelerator and enabled state. */
public class EnhancedMenuItem extends JMenuItem {

    public EnhancedMenuItem(EnhancedAction action) {
        super(action);
    }
}
