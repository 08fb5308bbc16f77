/*
 * Runs table 5's base behaviour only when F11 and F21 are both filled; otherwise a filled F12 is
 * cleared.
 */
package pt.prirotia.taxClient.v2014.irc.ui.anexoC;

import pt.prirotia.taxClient.v2014.irc.app.IRCApplicationParameters;
import pt.prirotia.taxClient.v2014.irc.data.anexoC.Table_5;
import pt.opensoft.swing.base.Form;

public class EnhancedUITable_5 extends UITable_5
{
  public EnhancedUITable_5(Form parent, Table_5 data, boolean readOnlyFlag)
  {
    super(parent, data, readOnlyFlag);

    applyValidationsAndBehaviour();
    updateView();
  }

  @Override
  protected void applyValidationsAndBehaviour()
  {
    if(!IRCApplicationParameters.isUiBehaviourEnabled())
      return;

    if(data.hasF11 && data.hasF21)
      super.applyValidationsAndBehaviour();
    else if(data.hasF12)
    {
      // Both the shown field and the hasF12 flag are cleared, so the view and the data agree.
      f12.reset();
      data.hasF12 = false;
    }
  }

}
