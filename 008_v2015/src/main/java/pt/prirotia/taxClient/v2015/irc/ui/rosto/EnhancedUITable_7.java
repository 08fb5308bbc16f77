/*
 * After the base rules, sets f240 to 0 through setF240(0, true) and turns hasF240 off when f226
 * and f238 are both zero or f226 is below f238. It then runs the Table 9 follow-up through an
 * overridable hook.
 */
package pt.prirotia.taxClient.v2015.irc.ui.rosto;

import pt.prirotia.taxClient.v2015.irc.app.IRCApplicationParameters;
import pt.prirotia.taxClient.v2015.irc.data.rosto.Table_7;
import pt.prirotia.taxClient.v2015.irc.ui.CrossUIBehaviour;
import pt.opensoft.swing.base.Form;

public class EnhancedUITable_7 extends UITable_7 {

	public EnhancedUITable_7(Form parent, Table_7 data, boolean readOnlyFlag) {
		super(parent, data, readOnlyFlag);
	}

	@Override
	protected void applyValidationsAndBehaviour() {
		if (!IRCApplicationParameters.isUiBehaviourEnabled()) {
			return;
		}

		super.applyValidationsAndBehaviour();

		// && binds before ||. For example, f226 absent (read as 0) and f238 = 50 gives 0 < 50, so
		// f240 is cleared.
		if (getValue(226) == 0 && getValue(238) == 0 || getValue(226) < getValue(238)) {
			data.setF240(0, true);
			data.hasF240 = false;
		}
		applyT09Behaviours();
	}

	protected void applyT09Behaviours() {
		CrossUIBehaviour.applyT09Behaviuors();
	}

	private long getValue(int fieldNumber) {
		switch (fieldNumber) {
		case 226:
			return data.hasF226 ? data.getF226() : 0;

		case 238:
			return data.hasF238 ? data.getF238() : 0;

		case 240:
			return data.hasF240 ? data.getF240() : 0;

		case 239:
			return data.hasF239 ? data.getF239() : 0;

		default:
			// Only 226, 238, 239 and 240 are mapped; absent values read as 0, and any other number
			// throws.
			throw new RuntimeException("Missing getValue case for field " + fieldNumber);
		}
	}

}
