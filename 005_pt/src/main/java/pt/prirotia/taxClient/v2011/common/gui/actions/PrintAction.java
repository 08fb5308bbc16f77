/*
 * Base for printing a declaration: it sets up the Imprimir name, print icons, tooltip and the
 * Ctrl+P key, and leaves the printing itself to subclasses.
 */
package pt.prirotia.taxClient.v2011.common.gui.actions;

import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;

import javax.swing.KeyStroke;

import pt.prirotia.taxClient.v2011.common.data.Declaracao;
import pt.opensoft.swing.EnhancedAction;
import pt.opensoft.swing.GUIParameters;
import pt.opensoft.swing.IconFactory;

/**
 * Classe base de Action usada para imprimir Declaracoes.
 */
public abstract class PrintAction extends EnhancedAction
{
    /**
     * The declaration to print, given at construction and read by subclasses.
     */
    protected Declaracao _declaration;

    public PrintAction(Declaracao declaration)
    {
        super("Imprimir",
                IconFactory.getIconSmall(GUIParameters.ICON_IMPRIMIR),
                IconFactory.getIconBig(GUIParameters.ICON_IMPRIMIR),
                "Imprimir declara\u00e7\u00e3o",
                KeyStroke.getKeyStroke(KeyEvent.VK_P, InputEvent.CTRL_MASK));
        _declaration = declaration;
    }
}
