/*
 * Table 10 of the rosto. It keeps the three "S"/"N" choices f10B_a, f10B_b and f10B_c exclusive
 * and makes f10B hold 1, 2 or 3 for the choice that is checked. C351 is auto-filled before the
 * base behaviour runs.
 */
package pt.prirotia.taxClient.v2015.irc.ui.rosto;

import pt.prirotia.taxClient.v2015.irc.app.IRCApplicationParameters;
import pt.prirotia.taxClient.v2015.irc.data.rosto.Table_10;
import pt.prirotia.taxClient.v2015.irc.ui.CrossUIBehaviour;
import pt.opensoft.swing.base.Form;

/**
 * Rosto - Table - Q10
 * 
 */
public class EnhancedUITable_10 extends UITable_10 {

	private static final long serialVersionUID = -1382676591286174415L;

	public EnhancedUITable_10(Form parent, Table_10 data, boolean readOnlyFlag) {
		super(parent, data, readOnlyFlag);
	}

	@Override
	protected void applyValidationsAndBehaviour() {
		if (!IRCApplicationParameters.isUiBehaviourEnabled()) {
			return;
		}
		
		CrossUIBehaviour.applyAutoFillC351();
		
		
		
		super.applyValidationsAndBehaviour();
		// The value is read before any reset below, so the later comparisons use f10B as it was on
		// entry.
		byte modalidade = f10B.getValue();
		
		// When all three choices are null or "N", f10B is cleared.
		if (notChecked(data.f10B_a) && notChecked(data.f10B_b) && notChecked(data.f10B_c)) {
			f10B.reset();
		}

		// f377, f430 and f431 keep their values only when b or c is checked and a is not;
		// otherwise they are reset.
		if (isChecked(data.f10B_a) || (notChecked(data.f10B_b) && notChecked(data.f10B_c))) {
			f377.reset();
			f430.reset();
			f431.reset();
		}

		/*
		 * Field 10B_a
		 */
		if (isChecked(data.f10B_a) && modalidade != Byte.parseByte("1")) {
			// When a is "S" and f10B was not 1, b and c become "N" and f10B becomes 1. The b and c
			// branches follow the same pattern with 2 and 3.
			f10B_b.setStringValue("N");
			f10B_c.setStringValue("N");
			f10B.setValue(Byte.parseByte("1"));
		}

		/*
		 * Field 10B_b
		 */
		if (isChecked(data.f10B_b) && modalidade != Byte.parseByte("2")) {
			f10B_a.setStringValue("N");
			f10B_c.setStringValue("N");
			f10B.setValue(Byte.parseByte("2"));
		}

		/*
		 * Field 10B_c
		 */
		if (isChecked(data.f10B_c) && modalidade != Byte.parseByte("3")) {
			f10B_a.setStringValue("N");
			f10B_b.setStringValue("N");
			f10B.setValue(Byte.parseByte("3"));
		}
		
	}

	private boolean isChecked(String field) {
		return field != null && field.equals("S");
	}

	/**
	 * Null counts as unchecked here but fails isChecked; any value other than "S" or "N" satisfies
	 * neither test.
	 */
	private boolean notChecked(String field) {
		return field == null || field.equals("N");
	}
}
