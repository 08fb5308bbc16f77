/*
 * Adds the annex identified by one FormId to the declaration only if it is not there yet. It then
 * notifies every registered FormSelectedListener of that id, so choosing an existing annex just
 * shows it.
 */
package pt.prirotia.taxClient.v2015.common.gui.actions;

import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.swing.Icon;

import pt.prirotia.taxClient.v2015.common.data.FormId;
import pt.prirotia.taxClient.v2015.common.gui.DeclaracaoTreeModel;
import pt.prirotia.taxClient.v2015.common.gui.FormSelectedListener;
import pt.opensoft.swing.EnhancedAction;

/**
 * Adds the annex it stands for to the declaration, or shows it when it is already there.
 */
public abstract class NovoAnexoAction extends EnhancedAction
{
    protected final FormId _formId;
    protected final DeclaracaoTreeModel _declaration;
    /**
     * Listeners are called in registration order; adding the same one twice makes it fire twice.
     */
    protected final List _formSelectedListeners = new ArrayList();

    public NovoAnexoAction(String name, Icon icon, FormId formId, DeclaracaoTreeModel declaration)
    {
        super(name, icon, icon, null);
        _formId = formId;
        _declaration = declaration;
    }

    public void actionPerformed(ActionEvent e)
    {
        if (_declaration.getForm(_formId) == null)
        {
            // createAnexo runs only here, so repeating the action never replaces an annex that
            // already holds data.
            _declaration.addForm(_formId, createAnexo());
        }
        for (Iterator it = _formSelectedListeners.iterator(); it.hasNext();)
        {
            ((FormSelectedListener) it.next()).formSelected(_formId);
        }
    }

    public void addFormSelectedListener(FormSelectedListener listener)
    {
        _formSelectedListeners.add(listener);
    }

    protected abstract Object createAnexo();
}
