package pt.opensoft.swing.plaf.pf;

import javax.swing.UIDefaults;
import javax.swing.plaf.ColorUIResource;

import com.jgoodies.plaf.plastic.PlasticXPLookAndFeel;

/**
 * The programs' desktop look: JGoodies Plastic XP plus the colours the programs read for the
 * form title bar and the titled panels.
 */
public class PFLookAndFeel extends PlasticXPLookAndFeel {

    public String getID() {
        return "PF";
    }

    public String getName() {
        return "PF";
    }

    public String getDescription() {
        return "Plastic XP with the programs' panel colours";
    }

    protected void initComponentDefaults(UIDefaults table) {
        super.initComponentDefaults(table);
        putPlasticIcons(table);
        ColorUIResource title = new ColorUIResource(0x4A, 0x6E, 0x9C);
        ColorUIResource white = new ColorUIResource(0xFF, 0xFF, 0xFF);
        table.putDefaults(new Object[] {
            "FormPanelNomeAnexo.background", new ColorUIResource(0xD6, 0xE0, 0xEE),
            "TitledPanel2Impressos.background", title,
            "TitledPanel3Ajudas.background", title,
            "TitledPanel3Ajudas.foreground", white,
            "TitledPanel3Erros.background", new ColorUIResource(0xA0, 0x30, 0x30),
            "TitledPanel3Erros.foreground", white,
            "TitledPanel3Simular.background", new ColorUIResource(0x3C, 0x7A, 0x4A),
            "TitledPanel3Simular.foreground", white,
        });
    }

    /**
     * Plastic loads its icons relative to the class of the look in use; a look in another
     * package finds none (null icons break option panes, file choosers, trees and radio
     * buttons), so they are taken from beside Plastic itself.
     */
    public static void putPlasticIcons(UIDefaults table) {
        String[] icons = {
            "OptionPane.errorIcon", "icons/Error.png", "OptionPane.informationIcon", "icons/Inform.png",
            "OptionPane.warningIcon", "icons/Warn.png", "OptionPane.questionIcon", "icons/Question.png",
            "FileView.computerIcon", "icons/Computer.gif", "FileView.directoryIcon", "icons/TreeClosed.gif",
            "FileView.fileIcon", "icons/File.gif", "FileView.floppyDriveIcon", "icons/FloppyDrive.gif",
            "FileView.hardDriveIcon", "icons/HardDrive.gif", "FileChooser.homeFolderIcon", "icons/HomeFolder.gif",
            "FileChooser.newFolderIcon", "icons/NewFolder.gif", "FileChooser.upFolderIcon", "icons/UpFolder.gif",
            "Tree.closedIcon", "icons/TreeClosed.gif", "Tree.openIcon", "icons/TreeOpen.gif",
            "Tree.leafIcon", "icons/TreeLeaf.gif", "RadioButton.checkIcon", "icons/RadioLight7x7.png",
        };
        for (int i = 0; i < icons.length; i += 2) {
            table.put(icons[i], makeIcon(PlasticXPLookAndFeel.class, icons[i + 1]));
        }
    }
}
