/*
 * Asks whether to save before ending the JVM with status 0, but only when the declaration model
 * reports it is dirty. A Yes answer runs the shared save action and exits only if that save was
 * not cancelled and left the model clean. Cancel or closing the dialog keeps the program running,
 * and No exits without saving.
 */
package pt.prirotia.taxClient.v2014.common.gui.actions;

import java.awt.event.ActionEvent;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;

import javax.swing.JOptionPane;
import javax.swing.KeyStroke;

import pt.prirotia.taxClient.v2014.common.gui.DeclaracaoTreeModel;
import pt.opensoft.swing.DialogFactory;
import pt.opensoft.swing.EnhancedAction;
import pt.opensoft.swing.IconFactory;

/**
 * Leaves the program, first offering to save a changed declaration.
 */
public class ExitAction extends EnhancedAction
{
    protected final DeclaracaoTreeModel _declaration;
    protected final SaveFileAction _saveFileAction;

    public ExitAction(DeclaracaoTreeModel declaration, SaveFileAction saveFileAction)
    {
        super("Sair",
              IconFactory.getBlankIcon(),
              IconFactory.getBlankIcon(),
              KeyStroke.getKeyStroke(KeyEvent.VK_F4, InputEvent.ALT_MASK));
        _declaration = declaration;
        _saveFileAction = saveFileAction;
    }

    public void actionPerformed(ActionEvent e)
    {
        if (_declaration.isDirty())
        {
            int returnCode = DialogFactory.instance().showConfirmationDialog2("Quer gravar as altera\u00e7\u00f5es efectuadas?");
            if ((returnCode == JOptionPane.CANCEL_OPTION) || (returnCode == JOptionPane.CLOSED_OPTION))
            {
                return;
            }
            if (returnCode == JOptionPane.YES_OPTION)
            {
                _saveFileAction.actionPerformed(e);
                // Checking isDirty as well as wasCanceled means a save that ends without being
                // cancelled but still leaves the model dirty also stops the exit.
                if (_saveFileAction.wasCanceled() || _declaration.isDirty())
                {
                    return;
                }
            }
        }
        exit();
    }

    /**
     * System.exit(0) ends the whole JVM, so nothing queued after actionPerformed gets to run.
     */
    protected void exit()
    {
        System.exit(0);
    }

    public boolean showInToolbar()
    {
        return false;
    }
}
