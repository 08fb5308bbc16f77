/*
 * After the superclass behaviour, clears f240 when f226 and f238 are both zero or f226 is below
 * f238, then runs the T09 rules through an overridable hook. The constructor does not apply the
 * behaviour itself.
 */
package pt.prirotia.taxClient.v2014.irc.ui.rosto;

import pt.prirotia.taxClient.v2014.irc.app.IRCApplicationParameters;
import pt.prirotia.taxClient.v2014.irc.data.rosto.Table_7;
import pt.prirotia.taxClient.v2014.irc.ui.CrossUIBehaviour;
import pt.opensoft.swing.base.Form;

public class EnhancedUITable_7 extends UITable_7{

	public EnhancedUITable_7(Form parent, Table_7 data, boolean readOnlyFlag) {
		super(parent, data, readOnlyFlag);
	}

	protected void applyValidationsAndBehaviour() {
        if (!IRCApplicationParameters.isUiBehaviourEnabled()) {
            return;
        }
        super.applyValidationsAndBehaviour();
        // Absent values read as 0. For example, f226=100 and f238=150 gives 100<150, so f240 is
        // set to 0 and marked absent.
        if((getValue(226)==0 && getValue(238)==0) || getValue(226) < getValue(238)) {
			data.setF240(0L, true);
			data.hasF240=false;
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
			case 226 : return data.hasF226 ? data.getF226() : 0;
			case 238 : return data.hasF238 ? data.getF238() : 0;
			case 239 : return data.hasF239 ? data.getF239() : 0;
			case 240 : return data.hasF240 ? data.getF240() : 0;
		}
		throw new RuntimeException("Missing getValue case for field "+field);
	}
}
