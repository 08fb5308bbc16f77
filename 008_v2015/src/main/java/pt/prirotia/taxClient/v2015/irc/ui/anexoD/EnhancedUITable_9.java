/*
 * Extends the table 9 component so that, when UI behaviour is enabled, field 905 is recomputed as
 * the sum of fields 901 to 904 and marked as present. Absent fields count as zero. The FIELD_
 * constants select which field getValue reads.
 */
package pt.prirotia.taxClient.v2015.irc.ui.anexoD;

import pt.prirotia.taxClient.v2015.irc.app.IRCApplicationParameters;
import pt.prirotia.taxClient.v2015.irc.data.anexoD.Table_9;
import pt.opensoft.swing.base.Form;

public class EnhancedUITable_9 extends UITable_9 {

	
	private static final long serialVersionUID = 6167826452556682246L;

	
	private static final int FIELD_901 = 901;
	private static final int FIELD_902 = 902;
	private static final int FIELD_903 = 903;
	private static final int FIELD_904 = 904;

	public EnhancedUITable_9(Form parent, Table_9 data, boolean readOnlyFlag)
	{
		super(parent, data, readOnlyFlag);
		applyValidationsAndBehaviour();
		updateView();
	}
	
	
	
	@Override
	protected void applyValidationsAndBehaviour()
	{
		if (!IRCApplicationParameters.isUiBehaviourEnabled()) return;
		super.applyValidationsAndBehaviour();
		//###################################################################################################################
		// IMPORTANT:  For each new behaviour added in this method, you must ensure that
		//             the corresponding data you are updating is also being updated in method updateView();
		//###################################################################################################################
		
		// 9 -  Total a deduzir aos encargos totais
		
		long f905 = getValue(FIELD_901) + getValue(FIELD_902) + getValue(FIELD_903) + getValue(FIELD_904);
		// For example, 901 = 100, 902 absent, 903 = 30 and 904 = 0 give 130. hasF905 is set even
		// when all inputs are absent.
		data.setF905(f905, true);
		data.hasF905 = true;

	}

	
	/**
	 * Any code other than the four constants throws, so a new field needs a new case here.
	 */
	private long getValue(int field) {
		long value = 0;
		switch (field) {
			case FIELD_901: value = data.hasF901 ? data.getF901() : 0; break;
			case FIELD_902: value = data.hasF902 ? data.getF902() : 0; break;
			case FIELD_903: value = data.hasF903 ? data.getF903() : 0; break;
			case FIELD_904: value = data.hasF904 ? data.getF904() : 0; break;
			default:
				throw new RuntimeException("Missing getValue case for field " + field);
		}
		return value;
	}
	
	
	
	
	
}
