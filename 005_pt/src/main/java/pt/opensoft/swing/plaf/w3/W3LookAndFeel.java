package pt.opensoft.swing.plaf.w3;

import javax.swing.UIDefaults;
import javax.swing.plaf.ColorUIResource;

import com.jgoodies.plaf.plastic.PlasticXPLookAndFeel;

import pt.opensoft.swing.plaf.pf.PFLookAndFeel;
import pt.opensoft.swing.plaf.w3.theme.W3Theme;

/**
 * The look of the web (W3) programs: Plastic XP in the given theme, plus the colours the
 * programs read for the form title bar and the left panel.
 */
public class W3LookAndFeel extends PlasticXPLookAndFeel {

    public W3LookAndFeel(W3Theme theme) {
        setMyCurrentTheme(theme);
    }

    public String getID() {
        return "W3";
    }

    public String getName() {
        return "W3";
    }

    public String getDescription() {
        return "Plastic XP for the web programs";
    }

    protected void initComponentDefaults(UIDefaults table) {
        super.initComponentDefaults(table);
        PFLookAndFeel.putPlasticIcons(table);
        table.putDefaults(new Object[] {
            "FormPanelNomeAnexo.background", new ColorUIResource(0xE8, 0xEE, 0xF6),
            "TitledPanel2Impressos.background", new ColorUIResource(0x5A, 0x7E, 0xAC),
        });
    }
}
