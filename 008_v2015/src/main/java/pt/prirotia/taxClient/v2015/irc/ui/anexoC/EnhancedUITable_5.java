/*
 * Table 5's base rules apply only when both F11 and F21 are present. In every other case a present
 * F12 is cleared.
 */
package pt.prirotia.taxClient.v2015.irc.ui.anexoC;

import pt.prirotia.taxClient.v2015.irc.app.IRCApplicationParameters;
import pt.prirotia.taxClient.v2015.irc.data.anexoC.Table_5;
import pt.opensoft.swing.base.Form;

/** 
 *  Enhancement on the UI panel representing Anexo C, item 5 table.
 */
public class EnhancedUITable_5 extends UITable_5 {
  public EnhancedUITable_5(Form owner, Table_5 data, boolean hasWriteDisabled) {
    super(owner, data, hasWriteDisabled);
    applyValidationsAndBehaviour();
    updateView();
  }

  @Override
  protected void applyValidationsAndBehaviour() {
    if (!IRCApplicationParameters.isUiBehaviourEnabled()) {
      return;
    }
    // Besides resetting the on-screen field, the flag is cleared, so updateView and later reads
    // see F12 as empty.
    if (data.hasF11 && data.hasF21) {
      super.applyValidationsAndBehaviour();
    } else if (data.hasF12) {
      f12.reset();
      data.hasF12 = false;
    }
  }
}
