/*
 * Swing action, bound to F9 with no modifier, that reruns the validator and reacts to the error
 * count. A count of zero hides the bottom panel and shows an information dialog, and any other
 * count makes the help manager show its errors. validate() resets the validator before running it,
 * so the count covers only this run.
 */
package pt.prirotia.taxClient.v2015.common.gui.actions;

import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;

import javax.swing.Icon;
import javax.swing.KeyStroke;

import pt.prirotia.taxClient.v2015.common.gui.GUIManager;
import pt.prirotia.taxClient.v2015.common.gui.HelpManager;
import pt.prirotia.taxClient.v2015.common.validator.Validator;
import pt.opensoft.swing.DialogFactory;
import pt.opensoft.swing.EnhancedAction;

/**
 * Runs the validator and lists the errors it finds in the help manager's errors panel.
 */
public class ValidateAction extends EnhancedAction
{
    protected final Validator _validator;
    protected final HelpManager _helpManager;

    public ValidateAction(Validator validator, HelpManager helpManager, Icon iconSmall, Icon iconBig)
    {
        super("Validar", iconSmall, iconBig, "Validar declara\u00e7\u00e3o", KeyStroke.getKeyStroke(KeyEvent.VK_F9, 0));
        _validator = validator;
        _helpManager = helpManager;
    }

    public void actionPerformed(ActionEvent e)
    {
        // Any count other than zero, including a negative one, takes the error branch.
        if (validate() == 0)
        {
            GUIManager.hideBottomPanel();
            DialogFactory.instance().showInformationDialog("A declara\u00e7\u00e3o n\u00e3o tem erros.");
        }
        else
        {
            _helpManager.showErrors();
        }
    }

    /**
     * Validates the declaration again from scratch and returns the number of errors.
     */
    public int validate()
    {
        _validator.resetErrors();
        return _validator.validate();
    }
}
