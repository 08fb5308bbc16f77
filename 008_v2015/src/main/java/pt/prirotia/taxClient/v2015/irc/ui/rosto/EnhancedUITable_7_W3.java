/*
 * Variant of the Table_7 panel whose Table 9 follow-up hook calls W3CrossUIBehaviour; the f240
 * rule is inherited unchanged.
 */
package pt.prirotia.taxClient.v2015.irc.ui.rosto;

import pt.prirotia.taxClient.v2015.irc.data.rosto.Table_7;
import pt.prirotia.taxClient.v2015.irc.ui.W3CrossUIBehaviour;
import pt.opensoft.swing.base.Form;

public class EnhancedUITable_7_W3 extends EnhancedUITable_7 {

	private static final long serialVersionUID = 1L;
	
	public EnhancedUITable_7_W3(Form parent, Table_7 data, boolean readOnlyFlag) {
		super(parent, data, readOnlyFlag);
	}
	
	@Override
	protected void applyT09Behaviours() {
		W3CrossUIBehaviour.applyT09Behaviuors();
	}
}
