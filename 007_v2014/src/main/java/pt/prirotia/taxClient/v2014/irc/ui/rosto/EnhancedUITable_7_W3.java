/*
 * Same as EnhancedUITable_7, except that the T09 hook runs W3CrossUIBehaviour instead of
 * CrossUIBehaviour after f240 has been checked.
 */
package pt.prirotia.taxClient.v2014.irc.ui.rosto;

import pt.prirotia.taxClient.v2014.irc.data.rosto.Table_7;
import pt.prirotia.taxClient.v2014.irc.ui.W3CrossUIBehaviour;
import pt.opensoft.swing.base.Form;

public class EnhancedUITable_7_W3 extends EnhancedUITable_7{

	private static final long serialVersionUID = 1L;

	public EnhancedUITable_7_W3(Form parent, Table_7 data, boolean readOnlyFlag) {
		super(parent, data, readOnlyFlag);
	}

	@Override
	protected void applyT09Behaviours() {
		W3CrossUIBehaviour.applyT09Behaviuors();
    } 

}
