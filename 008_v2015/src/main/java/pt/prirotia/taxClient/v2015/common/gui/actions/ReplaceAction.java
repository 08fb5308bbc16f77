/*
 * Base action, bound to F11 with no modifier, that starts a new replacement declaration; the
 * subclass's initDeclaration does the work on the shared model.
 */
package pt.prirotia.taxClient.v2015.common.gui.actions;

import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.util.Map;

import javax.swing.KeyStroke;

import pt.prirotia.taxClient.v2015.common.gui.DeclaracaoTreeModel;
import pt.prirotia.taxClient.v2015.common.gui.Titleable;
import pt.opensoft.swing.EnhancedAction;
import pt.opensoft.swing.GUIParameters;
import pt.opensoft.swing.IconFactory;

/**
 * Classe base de Action usada para criar uma nova declaracao por substituicao
 * 
 */
public abstract class ReplaceAction extends EnhancedAction
{
    /**
     * The frame and initial values are kept for subclasses; this class reads neither.
     */
    protected final DeclaracaoTreeModel _declaration;
    protected final Titleable _parentFrame;
    protected final Map _initialValues;

    public ReplaceAction(Titleable parentFrame, DeclaracaoTreeModel declaration, Map initialValues)
    {
        super("Substituir",
            IconFactory.getIconSmall(GUIParameters.ICON_SUBSTITUIR),
            IconFactory.getIconBig(GUIParameters.ICON_SUBSTITUIR),
            "Substituir Declara\u00e7\u00e3o",
            KeyStroke.getKeyStroke(KeyEvent.VK_F11, 0));

        _declaration = declaration;
        _parentFrame = parentFrame;
        _initialValues = initialValues;
    }//ReplaceAction()

    public void actionPerformed(ActionEvent e)
    {
        initDeclaration();

        // After the subclass has rebuilt the declaration, a garbage collection is requested; the
        // JVM may ignore the request.
        System.gc();
    }

    abstract public void initDeclaration();
}//class
