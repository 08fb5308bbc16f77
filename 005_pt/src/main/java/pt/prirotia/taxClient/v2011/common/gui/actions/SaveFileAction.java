package pt.prirotia.taxClient.v2011.common.gui.actions;

import java.awt.event.ActionEvent;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;

import javax.swing.KeyStroke;

import pt.prirotia.taxClient.v2011.common.gui.DeclaracaoTreeModel;
import pt.opensoft.swing.EnhancedAction;
import pt.opensoft.swing.GUIParameters;
import pt.opensoft.swing.IconFactory;

/**
 * Classe base de Action usada para gravar Declaracoes em ficheiros; a declaration without a file
 * goes to save-as.
 */
public abstract class SaveFileAction extends EnhancedAction
{
    protected DeclaracaoTreeModel _declaration;
    protected SaveFileAsAction _saveFileAsAction;

    public SaveFileAction(DeclaracaoTreeModel declaration, SaveFileAsAction saveFileAsAction)
    {
        super("Gravar",
            IconFactory.getIconSmall(GUIParameters.ICON_GRAVAR),
            IconFactory.getIconBig(GUIParameters.ICON_GRAVAR),
            KeyStroke.getKeyStroke(KeyEvent.VK_G, InputEvent.CTRL_MASK));
        _declaration = declaration;
        _saveFileAsAction = saveFileAsAction;
    }

    /**
     * The common checks (InvalidContextException while disabled); subclasses then write the file.
     */
    public void actionPerformed(ActionEvent e)
    {
        super.actionPerformed(e);
    }

    abstract public void resetCanceledState();

    abstract public boolean wasCanceled();
}
