package pt.opensoft.swing.plaf;

import javax.swing.JComponent;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.metal.MetalTabbedPaneUI;

/**
 * The tabbed pane UI the programs register in place of Plastic's (which is final): tabs in the
 * Metal shape the Plastic look builds on.
 */
public class TabbedPaneUI extends MetalTabbedPaneUI {

    public static ComponentUI createUI(JComponent c) {
        return new TabbedPaneUI();
    }
}
