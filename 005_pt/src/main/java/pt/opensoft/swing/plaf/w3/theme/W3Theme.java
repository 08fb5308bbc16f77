package pt.opensoft.swing.plaf.w3.theme;

import com.jgoodies.plaf.plastic.theme.SkyBluer;

/** The colour theme of the web (W3) programs. */
public class W3Theme extends SkyBluer {

    public String getName() {
        return "W3";
    }
}
