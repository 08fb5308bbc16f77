package pt.prirotia.taxClient.v2008.common.gui.actions;

import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;

import javax.swing.KeyStroke;

import pt.prirotia.taxClient.v2008.common.gui.DeclaracaoTreeModel;
import pt.opensoft.swing.EnhancedAction;
import pt.opensoft.swing.GUIParameters;
import pt.opensoft.swing.IconFactory;

/**
 * Classe base de Action usada para gravar Declaracoes em ficheiros
 * 
 */
public abstract class SaveFileAction extends EnhancedAction
{
    protected DeclaracaoTreeModel _declaration;
    protected SaveFileAsAction _saveFileAsAction;

    /**
     * saveFileAsAction is kept so subclasses can fall back to it, for example when the declaration
     * has no file yet.
     */
    public SaveFileAction(DeclaracaoTreeModel declaration, SaveFileAsAction saveFileAsAction)
    {
        super("Gravar",
            IconFactory.getIconSmall(GUIParameters.ICON_GRAVAR),
            IconFactory.getIconBig(GUIParameters.ICON_GRAVAR),
            KeyStroke.getKeyStroke(KeyEvent.VK_G, InputEvent.CTRL_MASK));
        _declaration = declaration;
        _saveFileAsAction = saveFileAsAction;
    }//SaveFileAction

    /**
     * Reset ao estado de execuçao
     */
    abstract public void resetCanceledState();

    /**
     * Verifica se a gravação foi cancelada
     */
    abstract public boolean wasCanceled();
}//class
