/*
 * Shows a version-information dialog built from four strings given at construction, once the base
 * EnhancedAction accepts the call.
 */
package pt.prirotia.taxClient.v2013.common.gui.actions;

import java.awt.event.ActionEvent;

import javax.swing.JFrame;
import javax.swing.JOptionPane;

import pt.prirotia.taxClient.v2013.common.gui.ReleaseNotesDialog;
import pt.opensoft.swing.DialogFactory;
import pt.opensoft.swing.EnhancedAction;
import pt.opensoft.swing.IconFactory;
import pt.opensoft.swing.InvalidContextException;

/** 
 * Classe base de Action usada para apresentar os dados de versao
 * 
 */
public class ReleaseNotesAction extends EnhancedAction
{
    private String appTitle;
    private String appVersion;
    private String version;
    private String tax;

    public ReleaseNotesAction(String appTitle, String appVersion, String version, String tax)
    {
        // Named "Dados da Versão" with blank icons for both sizes.
        super("Dados da Versão", IconFactory.getBlankIcon(), IconFactory.getBlankIcon(), null);

        this.appTitle = appTitle;
        this.appVersion = appVersion;
        this.version = version;
        this.tax = tax;
    }


    public void actionPerformed(ActionEvent e)
    {
        try
        {
            // The base action may refuse with InvalidContextException; then nothing is shown and
            // no error is reported.
            super.actionPerformed(e);
        }
        catch (InvalidContextException ex)
        {
            return;
        }

        // The dialog's owner is the dummy frame when it is a JFrame, otherwise the JOptionPane
        // root frame, so it always gets a JFrame owner.
        if (DialogFactory.getDummyFrame() instanceof JFrame)
        {
            new ReleaseNotesDialog((JFrame)DialogFactory.getDummyFrame(), appTitle, appVersion, version, tax).setVisible(true);
        }
        else
        {
            new ReleaseNotesDialog(JOptionPane.getRootFrame(), appTitle, appVersion, version, tax).setVisible(true);
        }
    }//actionPerformed()
}//class
