package pt.prirotia.taxClient.v2015.common.gui.actions;

import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;

import javax.swing.KeyStroke;
import javax.swing.SwingUtilities;

import pt.prirotia.taxClient.v2015.common.gui.DeclaracaoChangedListener;
import pt.prirotia.taxClient.v2015.common.gui.DeclaracaoTreeModel;
import pt.opensoft.swing.EnhancedAction;
import pt.opensoft.swing.GUIParameters;
import pt.opensoft.swing.IconFactory;

/**
 * Classe base de Action usada para gravar Declaracoes em ficheiros
 * 
 */
public abstract class SaveFileAction extends EnhancedAction implements DeclaracaoChangedListener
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
     * Reset ao estado dos botões
     */
    public void declaracaoReset()
    {
    }//declaracaoReset()

    /**
     * Change da declaraçao
     */
    public void declaracaoChanged()
    {
        // Listener callbacks must arrive on the event dispatch thread; any other thread fails fast
        // with a RuntimeException.
        if (!SwingUtilities.isEventDispatchThread())
        {
            throw new RuntimeException("SaveFileAction.declaracaoChanged was called outside event dispatch thread");
        }
    }//declaracaoChanged()

    /**
     * Reset ao estado de execuçao
     */
    abstract public void resetCanceledState();

    /**
     * Verifica se a gravação foi cancelada
     */
    abstract public boolean wasCanceled();

    /**
     * Devolve a String com a mensagem a apresentar após a conclusao com
     * exito da gravaçao do ficheiro
     */
    protected String getWarningMessage()
    {
        StringBuffer sb = new StringBuffer();

        sb.append("Ficheiro gravado com sucesso.\n\n");
        sb.append("Aten\u00E7\u00E3o que esta op\u00E7\u00E3o destina-se apenas a gravar \n");
        sb.append(" e n\u00E3o a submeter a sua declara\u00E7\u00E3o.");
        return sb.toString();
    }//getWarningMessage()
}//class
