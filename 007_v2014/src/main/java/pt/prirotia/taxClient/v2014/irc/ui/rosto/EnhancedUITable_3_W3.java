/*
 * Same as EnhancedUITable_3, except that the T09 hook runs W3CrossUIBehaviour instead of
 * CrossUIBehaviour whenever table 3 behaviour is applied.
 */
package pt.prirotia.taxClient.v2014.irc.ui.rosto;

import pt.prirotia.taxClient.v2014.irc.data.rosto.Table_3;
import pt.prirotia.taxClient.v2014.irc.ui.W3CrossUIBehaviour;
import pt.opensoft.swing.base.Form;

public class EnhancedUITable_3_W3 extends EnhancedUITable_3 {

	private static final long serialVersionUID = 1L;

	public EnhancedUITable_3_W3(Form parent, Table_3 data, boolean readOnlyFlag) {
		super(parent, data, readOnlyFlag);
	}

	@Override
	protected void applyT09Behaviuors() {
		W3CrossUIBehaviour.applyT09Behaviuors();
    } 

}
