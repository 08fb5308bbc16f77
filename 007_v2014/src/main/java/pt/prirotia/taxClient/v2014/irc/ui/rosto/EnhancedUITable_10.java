/*
 * Table 10 of the cover form, which auto-fills C351 before running the usual validations, but only
 * when UI behaviour is enabled for the application.
 */
package pt.prirotia.taxClient.v2014.irc.ui.rosto;

import pt.prirotia.taxClient.v2014.irc.app.IRCApplicationParameters;
import pt.prirotia.taxClient.v2014.irc.data.rosto.Table_10;
import pt.prirotia.taxClient.v2014.irc.ui.CrossUIBehaviour;
import pt.opensoft.swing.base.Form;

public class EnhancedUITable_10 extends UITable_10 {

	private static final long serialVersionUID = -1382676591286174415L;

	public EnhancedUITable_10(Form parent, Table_10 data, boolean readOnlyFlag) {
		super(parent, data, readOnlyFlag);
	}
	
	@Override
	protected void applyValidationsAndBehaviour() {

		// When behaviour is disabled, the superclass validations are skipped as well, not just the
		// auto-fill.
		if (!IRCApplicationParameters.isUiBehaviourEnabled()) {
			return;
		}

		CrossUIBehaviour.applyAutoFillC351();
		super.applyValidationsAndBehaviour();
	}
}
