/*
 * Opens a declaration file chosen by the user. It first settles unsaved changes the same way the
 * new-file action does, then shows the chooser and rejects a selection that is not an existing
 * regular file. It then clears the declaration and lets the subclass read the file in getFile. On
 * success the tree model records the file, the window title shows the absolute path and the bottom
 * panel is hidden. On any exception in those steps, the new-file action's initDeclaration starts a
 * fresh declaration instead.
 */
package pt.prirotia.taxClient.v2011.common.gui.actions;

import java.awt.event.ActionEvent;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.io.File;
import java.io.IOException;
import java.util.Map;

import javax.swing.JFileChooser;
import javax.swing.JOptionPane;
import javax.swing.KeyStroke;

import pt.prirotia.taxClient.v2011.common.gui.DeclaracaoTreeModel;
import pt.prirotia.taxClient.v2011.common.gui.GUIManager;
import pt.prirotia.taxClient.v2011.common.gui.Titleable;
import pt.opensoft.swing.DialogFactory;
import pt.opensoft.swing.EnhancedAction;
import pt.opensoft.swing.GUIParameters;
import pt.opensoft.swing.IconFactory;
import pt.opensoft.swing.InvalidContextException;

/**
 * Classe base de Action usada para abrir ficheiros com Declaracoes: settles unsaved changes, lets
 * the user pick a file, clears the declaration and hands the file to the subclass (getFile), which
 * reads it and resets the dirty state itself.
 */
public abstract class OpenFileAction extends EnhancedAction
{
    protected final DeclaracaoTreeModel _declaration;
    protected final Titleable _parentFrame;
    protected final SaveFileAction _saveFileAction;
    protected NewFileAction _newFileAction;
    protected Map _initialValues;

    public OpenFileAction(Titleable parentFrame, DeclaracaoTreeModel declaration,
                          SaveFileAction saveFileAction, NewFileAction newFileAction, Map initialValues)
    {
        super("Abrir",
              IconFactory.getIconSmall(GUIParameters.ICON_ABRIR),
              IconFactory.getIconBig(GUIParameters.ICON_ABRIR),
              "Abrir declara\u00e7\u00e3o",
              KeyStroke.getKeyStroke(KeyEvent.VK_A, InputEvent.CTRL_MASK));
        _declaration = declaration;
        _parentFrame = parentFrame;
        _saveFileAction = saveFileAction;
        _newFileAction = newFileAction;
        _initialValues = initialValues;
    }

    public void actionPerformed(ActionEvent e)
    {
        try {
            super.actionPerformed(e);
        } catch (InvalidContextException ex) {
            return;
        }
        // There is no null check on the save action here, so one must be given whenever the
        // declaration can be dirty.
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
                if (_saveFileAction.wasCanceled())
                {
                    return;
                }
            }
        }

        JFileChooser fileChooser = getJFileChooser();
        // Any answer but approve, including closing the chooser, ends quietly with the declaration
        // untouched.
        if (fileChooser.showOpenDialog(DialogFactory.getDummyFrame()) != JFileChooser.APPROVE_OPTION)
        {
            return;
        }
        File file = fileChooser.getSelectedFile();
        // isFile is false both for a directory and for a typed name that does not exist, so both
        // cases get the error.
        if ((file == null) || (!file.isFile()))
        {
            DialogFactory.instance().showErrorDialog("O ficheiro seleccionado n\u00e3o existe");
            return;
        }

        // Clearing happens before the try, so a failed read has already lost the old content; that
        // is why the catch starts a new declaration rather than going back to the old one.
        _declaration.clear();
        try
        {
            getFile(file);
            // The file is recorded only after getFile returned without throwing.
            _declaration.setFile(file);
            _parentFrame.setTitle(getAppTitle() + " - " + file.getAbsolutePath());
            GUIManager.hideBottomPanel();
        }
        catch (Exception ex)
        {
            DialogFactory.instance().showErrorDialog("<html><h3>Ocorreu um problema na leitura do ficheiro.</h3></html>");
            // Replaces whatever the failed getFile left in the model; this needs a non-null
            // new-file action.
            _newFileAction.initDeclaration();
        }
    }

    /**
     * A subclass can override this to supply a different chooser.
     */
    protected JFileChooser getJFileChooser()
    {
        return DialogFactory.instance().getFileChooser();
    }

    protected abstract String getAppTitle();

    protected abstract void getFile(File file) throws IOException;
}
