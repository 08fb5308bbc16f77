/*
 * Action that runs the Validator over the declaration. With no errors it hides the bottom panel
 * and tells the user so; otherwise the HelpManager shows the errors found.
 */
package pt.prirotia.taxClient.v2013.common.gui.actions;

import java.awt.event.ActionEvent;

import javax.swing.Icon;

import pt.prirotia.taxClient.v2013.common.gui.GUIManager;
import pt.prirotia.taxClient.v2013.common.gui.HelpManager;
import pt.prirotia.taxClient.v2013.common.validator.Validator;
import pt.opensoft.swing.DialogFactory;
import pt.opensoft.swing.EnhancedAction;
import pt.opensoft.swing.InvalidContextException;

/**
 * Validates the declaration and lists its errors in the help manager's panel.
 */
public class ValidateAction extends EnhancedAction {

	private final Validator _validator;
	private final HelpManager _helpManager;

	public ValidateAction(Validator validator, HelpManager helpManager, Icon smallIcon, Icon bigIcon) {
		super("Validar", smallIcon, bigIcon, "Validar declara\u00e7\u00e3o", null);
		_validator = validator;
		_helpManager = helpManager;
	}

	public void actionPerformed(ActionEvent e) {
		try {
			super.actionPerformed(e);
		} catch (InvalidContextException ex) {
			return;
		}
		// Errors from an earlier run are cleared first, so the result reflects only this
		// validation.
		_validator.resetErrors();
		// The returned value is treated as an error count: zero means valid, and any other value
		// shows the errors.
		if (_validator.validate() == 0) {
			GUIManager.hideBottomPanel();
			DialogFactory.instance().showInformationDialog("A declara\u00e7\u00e3o n\u00e3o tem erros de preenchimento.");
		} else {
			_helpManager.showErrors();
		}
	}
}
