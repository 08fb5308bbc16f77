/*
 * Base for the F10 submit action, holding the declaration and validator for subclasses to use.
 * Subclasses with other labels, icons or keys can call the protected constructor and set the two
 * fields themselves. getUserDescFromId turns a signer id into its label text.
 */
package pt.prirotia.taxClient.v2014.common.gui.actions;

import java.awt.event.KeyEvent;

import javax.swing.Icon;
import javax.swing.KeyStroke;

import pt.prirotia.taxClient.v2014.common.data.Declaracao;
import pt.prirotia.taxClient.v2014.common.http.SubmitUser;
import pt.prirotia.taxClient.v2014.common.validator.Validator;
import pt.opensoft.swing.EnhancedAction;
import pt.opensoft.swing.GUIParameters;
import pt.opensoft.swing.IconFactory;

/**
 * Classe base de Action usada para submeter uma declaracao ao portal.
 */
public abstract class SubmitAction extends EnhancedAction
{
    /**
     * Left null when a subclass uses the protected constructor, until that subclass assigns them.
     */
    protected Declaracao declaracao;
    protected Validator validator;

    protected SubmitAction(String name, Icon iconSmall, Icon iconBig, String tooltip, KeyStroke shortcut)
    {
        super(name, iconSmall, iconBig, tooltip, shortcut);
    }

    public SubmitAction(Declaracao declaracao, Validator validator)
    {
        this("Submeter",
             IconFactory.getIconSmall(GUIParameters.ICON_SUBMETER),
             IconFactory.getIconBig(GUIParameters.ICON_SUBMETER),
             "Submeter declara\u00e7\u00e3o",
             KeyStroke.getKeyStroke(KeyEvent.VK_F10, 0));
        this.declaracao = declaracao;
        this.validator = validator;
    }

    /**
     * The label the receipt shows for a signer.
     */
    public String getUserDescFromId(SubmitUser user)
    {
        if ("SP".equals(user.getId()))
        {
            return "  NIF do Sujeito Passivo:  ";
        }
        if ("TOC".equals(user.getId()))
        {
            return "  NIF do TOC:  ";
        }
        // Ids are compared exactly, case included, so any id other than SP or TOC, null as well,
        // throws here.
        throw new IllegalArgumentException("Unknown user id: " + user.getId());
    }
}
