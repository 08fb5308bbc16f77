/*
 * After the superclass behaviour, clears f778 when f753 and f776 are both zero or f753 is below
 * f776, then runs the T09 rules through an overridable hook. The constructor does not apply the
 * behaviour itself.
 */
package pt.prirotia.taxClient.v2014.irc.ui.rosto;

import pt.prirotia.taxClient.v2014.irc.app.IRCApplicationParameters;
import pt.prirotia.taxClient.v2014.irc.data.rosto.Table_7A;
import pt.prirotia.taxClient.v2014.irc.ui.CrossUIBehaviour;
import pt.opensoft.swing.base.Form;

public class EnhancedUITable_7A extends UITable_7A{

	private static final long serialVersionUID = -693473773990605070L;

	public EnhancedUITable_7A(Form parent, Table_7A data, boolean readOnlyFlag) {
		super(parent, data, readOnlyFlag);
	}

	protected void applyValidationsAndBehaviour() {
        if (!IRCApplicationParameters.isUiBehaviourEnabled()) {
            return;
        }
        super.applyValidationsAndBehaviour();
        // Absent values read as 0. For example, f753=0 and f776=0 matches the first test, so f778
        // is set to 0 and hasF778 is set to false.
        if((getValue(753)==0 && getValue(776)==0) || getValue(753) < getValue(776)) {
			data.setF778(0L, true);
			data.hasF778=false;
        }

        applyT09Behaviours();
    }

	protected void applyT09Behaviours() {
		CrossUIBehaviour.applyT09Behaviuors();
    } 
	
	/**
	 * Any field number other than the four listed throws RuntimeException.
	 */
	private long getValue(int field){
		switch(field){
			case 753 : return data.hasF753 ? data.getF753() : 0;
			case 776 : return data.hasF776 ? data.getF776() : 0;
			case 777 : return data.hasF777 ? data.getF777() : 0;
			case 778 : return data.hasF778 ? data.getF778() : 0;
		}
		throw new RuntimeException("Missing getValue case for field "+field);
	}
}
