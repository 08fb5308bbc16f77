package pt.opensoft.swing;

import java.awt.Color;
import java.awt.Insets;

import javax.swing.Action;
import javax.swing.Icon;
import javax.swing.JComponent;

/** A TitledPanel2 with a title colour, built either with bar actions or with a toolbar. */
public class TitledPanel3 extends TitledPanel2 {

    /** A bar with an optional print action and a close action. */
    public TitledPanel3(Icon icon, String title, Color foreground, Action printAction, Action closeAction,
            Color background, Insets insets) {
        super(icon, title, foreground, new Action[] {printAction, closeAction}, background, null, insets);
    }

    /** A bar with no actions and a toolbar below it. */
    public TitledPanel3(Icon icon, String title, Color foreground, Color background, JComponent toolbar,
            Insets insets) {
        super(icon, title, foreground, new Action[0], background, toolbar, insets);
    }
}
