/*
 * After the base rules, sets f778 to 0 through setF778(0, true) and turns hasF778 off when f753
 * and f776 are both zero or f753 is below f776. It then runs the Table 9 follow-up through an
 * overridable hook.
 */
package pt.prirotia.taxClient.v2015.irc.ui.rosto;

import pt.prirotia.taxClient.v2015.irc.app.IRCApplicationParameters;
import pt.prirotia.taxClient.v2015.irc.data.rosto.Table_7A;
import pt.prirotia.taxClient.v2015.irc.ui.CrossUIBehaviour;
import pt.opensoft.swing.base.Form;

public class EnhancedUITable_7A extends UITable_7A {

	private static final long serialVersionUID = -693473773990605070L;

	public EnhancedUITable_7A(Form parent, Table_7A data, boolean readOnlyFlag) {
		super(parent, data, readOnlyFlag);
	}

	@Override
	protected void applyValidationsAndBehaviour() {
		if (!IRCApplicationParameters.isUiBehaviourEnabled()) {
			return;
		}

		super.applyValidationsAndBehaviour();

		// For example, f753 = 100 and f776 = 40 satisfy neither clause, so f778 is kept; with both
		// absent, both read 0 and f778 is cleared.
		if (getValue(753) == 0 && getValue(776) == 0 || getValue(753) < getValue(776)) {
			data.setF778(0, true);
			data.hasF778 = false;
		}
		applyT09Behaviours();
	}

	protected void applyT09Behaviours() {
		CrossUIBehaviour.applyT09Behaviuors();
	}

	private long getValue(int fieldNumber) {
		switch (fieldNumber) {
		case 753:
			return data.hasF753 ? data.getF753() : 0;

		case 776:
			return data.hasF776 ? data.getF776() : 0;

		case 778:
			return data.hasF778 ? data.getF778() : 0;

		case 777:
			return data.hasF777 ? data.getF777() : 0;

		default:
			// Only 753, 776, 777 and 778 are mapped; absent values read as 0, and any other number
			// throws.
			throw new RuntimeException("Missing getValue case for field " + fieldNumber);
		}
	}

}
