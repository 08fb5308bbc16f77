/*
 * Subclasses the Swing file chooser so that a backspace typed while the chooser's text field has
 * focus skips the chooser's own key bindings. Each key event first searches the chooser's
 * component tree for a text field, then picks the path by key character and focus.
 */
package pt.opensoft.swing;

import java.awt.Component;
import java.awt.event.KeyEvent;
import java.io.File;

import javax.swing.JFileChooser;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.KeyStroke;

public class JFileChooserOpensoft extends JFileChooser {

    public JFileChooserOpensoft(File file) {
        super(file);
    }

    protected boolean processKeyBinding(KeyStroke ks, KeyEvent e,
                                        int condition, boolean pressed) {
        JTextField jTextField = getTextFieldInJFileChooser(getComponents());
        // keep backspace inside the focused file name field
        if (8 == e.getKeyChar()) {
            if (jTextField == null || !jTextField.hasFocus()) {
                return super.processKeyBinding(ks, e, condition, pressed);
            } else {
                // Returning false skips the chooser's bindings and reports the key as not handled
                // by them.
                return false;
            }
        } else {
            return super.processKeyBinding(ks, e, condition, pressed);
        }
    }

    /**
     * Searches depth-first and returns the first JTextField found, descending only into JPanel
     * children; a null array or no match yields null.
     */
    private JTextField getTextFieldInJFileChooser(Component[] components) {
        if (components == null) {
            return null;
        }
        for (int i = 0; i < components.length; i++) {
            Component component = components[i];
            if (component instanceof JTextField) {
                return (JTextField) component;
            } else if (component instanceof JPanel) {
                JPanel jp = (JPanel) component;
                Component jTextField = getTextFieldInJFileChooser(jp.getComponents());
                if (jTextField != null) {
                    return (JTextField) jTextField;
                }
            }

        }
        return null;
    }

}
