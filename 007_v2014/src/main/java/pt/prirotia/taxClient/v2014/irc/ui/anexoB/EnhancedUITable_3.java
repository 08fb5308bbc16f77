/*
 * Extends UITable_3 so that once the base table is built, the extra validations and behaviour are
 * attached and the view is refreshed.
 */
package pt.prirotia.taxClient.v2014.irc.ui.anexoB;

import pt.prirotia.taxClient.v2014.irc.app.IRCApplicationParameters;
import pt.prirotia.taxClient.v2014.irc.data.anexoB.Table_3;
import pt.prirotia.taxClient.v2014.irc.ui.CrossUIBehaviour;
import pt.opensoft.swing.base.Form;

public class EnhancedUITable_3 extends UITable_3 {
    public EnhancedUITable_3(Form parent, Table_3 data, boolean readOnlyFlag) {
        super(parent, data, readOnlyFlag);
        applyValidationsAndBehaviour();
        updateView();
    }
	
	protected void applyValidationsAndBehaviour() {
        // When UI behaviour is turned off, none of the base validations, the autocomplete or the
        // auto-fill are applied.
        if (!IRCApplicationParameters.isUiBehaviourEnabled()) {
            return;
        }
        
        // F16 is derived before the base totals, so F12 adds the new F16.
        CrossUIBehaviour.applyAutoFillC16AnexoB();
        super.applyValidationsAndBehaviour();
        
        CrossUIBehaviour.applyRegimeSimplificadoC400Autocomplete();
    }
}
