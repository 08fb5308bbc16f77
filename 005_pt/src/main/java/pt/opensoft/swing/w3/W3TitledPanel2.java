package pt.opensoft.swing.w3;

import java.awt.Color;
import java.awt.Insets;

import javax.swing.Action;
import javax.swing.Icon;

import pt.opensoft.swing.TitledPanel2;

/** The W3 titled panel: the title keeps the look's colour; bar actions and a background. */
public class W3TitledPanel2 extends TitledPanel2 {

    public W3TitledPanel2(Icon icon, String title, Action closeAction, Color background, Insets insets) {
        super(icon, title, null, new Action[] {closeAction}, background, null, insets);
    }

    public W3TitledPanel2(Icon icon, String title, Action printAction, Action closeAction, Color background,
            Insets insets) {
        super(icon, title, null, new Action[] {printAction, closeAction}, background, null, insets);
    }
}
