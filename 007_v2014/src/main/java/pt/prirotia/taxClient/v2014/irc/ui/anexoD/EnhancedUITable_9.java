/*
 * Table 9's panel whose validation step also stores the sum of fields 901 to 904 in field 905,
 * counting any unset field as zero, and marks 905 as present. When the application's UI-behaviour
 * parameter is off, the override returns at once, so neither the base behaviour nor the sum runs.
 * The constructor runs this step and refreshes the view, like the other enhanced tables.
 */
package pt.prirotia.taxClient.v2014.irc.ui.anexoD;

import pt.prirotia.taxClient.v2014.irc.app.IRCApplicationParameters;
import pt.prirotia.taxClient.v2014.irc.data.anexoD.Table_9;
import pt.opensoft.swing.base.Form;

public class EnhancedUITable_9 extends UITable_9 {

	private static final long serialVersionUID = 6167826452556682246L;
	private static final int FIELD_901 = 901;
	private static final int FIELD_902 = 902;
	private static final int FIELD_903 = 903;
	private static final int FIELD_904 = 904;

	public EnhancedUITable_9(Form parent, Table_9 data, boolean readOnlyFlag) {
		super(parent, data, readOnlyFlag);
		applyValidationsAndBehaviour();
		updateView();
	}

	@Override
	protected void applyValidationsAndBehaviour() {
		if (!IRCApplicationParameters.isUiBehaviourEnabled()) {
			return;
		}

		super.applyValidationsAndBehaviour();
		// Field 905 holds the sum of fields 901 to 904
		final long f905 = getValue(FIELD_901) + getValue(FIELD_902) + getValue(FIELD_903) + getValue(FIELD_904);
		// For example, 901 = 100 and 903 = 50 with the others unset gives 150.
		data.setF905(f905, true);
		data.hasF905 = true;
	}

	/**
	 * Returns a field's value, or 0 when its has-flag is clear; any number other than 901 to 904
	 * throws.
	 */
	private long getValue(final int field) {
		switch (field) {
		case FIELD_901:
			return data.hasF901 ? data.getF901() : 0;
		case FIELD_902:
			return data.hasF902 ? data.getF902() : 0;
		case FIELD_903:
			return data.hasF903 ? data.getF903() : 0;
		case FIELD_904:
			return data.hasF904 ? data.getF904() : 0;
		default:
			throw new RuntimeException("Missing getValue case for field " + field);
		}
	}
}
