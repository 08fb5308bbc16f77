/*
 * Ties a help search to a text field and a button: both go to the EnhancedAction constructor and,
 * with the HelpManager, into protected fields; no behaviour of its own is defined here.
 */
package pt.prirotia.taxClient.v2013.common.gui.actions;

import javax.swing.JButton;
import javax.swing.JTextField;

import pt.prirotia.taxClient.common.gui.actions.ISearchHelpAction;
import pt.prirotia.taxClient.v2013.common.gui.HelpManager;
import pt.opensoft.swing.EnhancedAction;

public class SearchHelpAction extends EnhancedAction implements ISearchHelpAction
{
    protected HelpManager _helpManager;
    protected JButton _button;
    protected JTextField _input;

    public SearchHelpAction(HelpManager helpManager, JTextField input, JButton button)
    {
        super("Pesquisa na Ajuda", input, button);
        _helpManager = helpManager;
        _button = button;
        _input = input;
    }//constructor
}//class
