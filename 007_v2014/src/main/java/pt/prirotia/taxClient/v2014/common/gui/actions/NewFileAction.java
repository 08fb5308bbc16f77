/*
 * Base for the Ctrl+N action that starts a new declaration by calling the subclass's
 * initDeclaration. When the shared model is dirty it first asks whether to save, naming the
 * current file's path when there is one. Cancel or closing the dialog stops everything, Yes runs
 * the shared save action and stops if that save was cancelled, and No discards the changes.
 * Subclasses reach the frame, model and initial-values map through the protected fields.
 */
package pt.prirotia.taxClient.v2014.common.gui.actions;

import java.awt.event.ActionEvent;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.util.Map;

import javax.swing.JOptionPane;
import javax.swing.KeyStroke;

import pt.prirotia.taxClient.v2014.common.gui.DeclaracaoTreeModel;
import pt.prirotia.taxClient.v2014.common.gui.Titleable;
import pt.opensoft.swing.DialogFactory;
import pt.opensoft.swing.EnhancedAction;
import pt.opensoft.swing.IconFactory;

/**
 * Classe base de Action usada para criar uma nova declaracao
 */
public abstract class NewFileAction extends EnhancedAction
{
    protected final DeclaracaoTreeModel _declaration;
    protected final Titleable _parentFrame;
    protected final SaveFileAction _saveFileAction;
    /**
     * Raw map handed in by the caller and kept for subclasses; this class never reads it.
     */
    protected final Map _initialValues;

    public NewFileAction(Titleable parentFrame, DeclaracaoTreeModel declaration,
                         SaveFileAction saveFileAction, Map initialValues)
    {
        super("Novo",
              IconFactory.getIconSmall("Novo.gif"),
              IconFactory.getIconBig("Novo.gif"),
              "Nova declara\u00e7\u00e3o",
              KeyStroke.getKeyStroke(KeyEvent.VK_N, InputEvent.CTRL_MASK));
        _declaration = declaration;
        _parentFrame = parentFrame;
        _saveFileAction = saveFileAction;
        _initialValues = initialValues;
    }

    /**
     * Settles unsaved changes first; cancelling leaves the current declaration untouched.
     */
    public void actionPerformed(ActionEvent e)
    {
        if (_declaration.isDirty())
        {
            String messageAsk;
            if (_declaration.getFile() != null)
            {
                messageAsk = "Quer gravar as altera\u00e7\u00f5es efectuadas no ficheiro " + _declaration.getFile().getPath() + "?";
            }
            else
            {
                messageAsk = "Quer gravar as altera\u00e7\u00f5es efectuadas?";
            }
            int returnCode = DialogFactory.instance().showConfirmationDialog2(messageAsk);
            if ((returnCode == JOptionPane.CANCEL_OPTION) || (returnCode == JOptionPane.CLOSED_OPTION))
            {
                return;
            }
            if (returnCode == JOptionPane.YES_OPTION)
            {
                _saveFileAction.actionPerformed(e);
                // Only wasCanceled is checked here, unlike in the exit action, so a save that ends
                // without being cancelled lets the new declaration replace the model even if it is
                // still dirty.
                if (_saveFileAction.wasCanceled())
                {
                    return;
                }
            }
        }
        initDeclaration();
    }

    /**
     * Fills the declaration with its new content.
     */
    public abstract void initDeclaration();
}
