/*
 * Variant of the Table_3 panel that sends the Table 9 follow-up to W3CrossUIBehaviour; every other
 * rule is inherited.
 */
package pt.prirotia.taxClient.v2015.irc.ui.rosto;

import pt.prirotia.taxClient.v2015.irc.data.rosto.Table_3;
import pt.prirotia.taxClient.v2015.irc.ui.W3CrossUIBehaviour;
import pt.opensoft.swing.base.Form;

public class EnhancedUITable_3_W3 extends EnhancedUITable_3 {
	
	private static final long serialVersionUID = 1L;

	public EnhancedUITable_3_W3(Form parent, Table_3 data, boolean readOnlyFlag) {
		super(parent, data, readOnlyFlag);
	}
	
	@Override
	protected void applyT09Behaviuors() {
		// Also called during the inherited constructor.
		W3CrossUIBehaviour.applyT09Behaviuors();
	}

}
