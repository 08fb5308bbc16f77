package pt.opensoft.swing;

import javax.swing.JPanel;

/** The panel that holds the form cards of a declaration. */
public class EnhancedContainer extends JPanel {
}
