/*
 * Extends table 03 so that the ratio values F4 and F5 are computed from the three amounts in
 * Table_3 instead of being typed in. The base constructor builds and fills the panel. This
 * constructor then runs the calculation once and refreshes the view. The calculation reads the
 * shared CrossUIBehaviour.rosto and writes F4 and F5 back into the data.
 */
package pt.prirotia.taxClient.v2014.irc.ui.anexoC;

import pt.prirotia.taxClient.v2014.irc.app.IRCApplicationParameters;
import pt.prirotia.taxClient.v2014.irc.data.AnexoC;
import pt.prirotia.taxClient.v2014.irc.data.Rosto;
import pt.prirotia.taxClient.v2014.irc.data.anexoC.Table_3;
import pt.prirotia.taxClient.v2014.irc.ui.CrossUIBehaviour;
import pt.prirotia.taxClient.v2014.irc.util.UIUtil;
import pt.opensoft.swing.base.Form;

public class EnhancedUITable_3 extends UITable_3
{
  public EnhancedUITable_3(Form parent, Table_3 data, boolean readOnlyFlag)
  {
    super(parent, data, readOnlyFlag);

    // The base constructor never calls this hook, so it runs here after every field exists;
    // updateView then shows the new F4 and F5.
    applyValidationsAndBehaviour();
    updateView();
  }

  @Override
  protected void applyValidationsAndBehaviour()
  {
    if(!IRCApplicationParameters.isUiBehaviourEnabled())
      return;

    super.applyValidationsAndBehaviour();
    double valueF4 = 0;
    double valueF5 = 0;
    Rosto rosto = CrossUIBehaviour.rosto;
    AnexoC anexoC = CrossUIBehaviour.anexoC;

    if(data.hasF1 && data.getF1() != 0)
    {
        if (data.hasF2)
      {
        if (data.getF2() != 0)
        {
          // Casting F2 before dividing keeps the fraction. F2 = 333 and F1 = 1000 give 33.3, which
          // rounds to 33. F2 = 20000 gives 2000, which is capped to 999.
          valueF4 = (double) data.getF2() / data.getF1() * 100;
          valueF4 = Math.round(valueF4);

          if (valueF4 > 999)
            valueF4 = 999;

          // A ratio that rounds below 1, such as F2 = 4 over F1 = 1000 giving 0, becomes 0 when
          // rosto.t1 F2 is above 2009 and 1 when it is below 2010.
          if(rosto != null && rosto.t1.hasF2 && rosto.t1.getF2() > 2009 && valueF4 < 1)
            valueF4 = 0;
          else if(rosto != null && rosto.t1.hasF2 && rosto.t1.getF2() < 2010 && valueF4 < 1)
            valueF4 = 1;

          if (valueF4 < 0)
            valueF4 = 0;
        }
      }
      else
        valueF4 = 0;

      if(data.hasF3)
      {
        if (data.getF3() != 0)
        {
          valueF5 = (double) data.getF3() / data.getF1() * 100;
          valueF5 = Math.round(valueF5);

          if (valueF5 > 999)
            valueF5 = 999;

          if(rosto != null && rosto.t1.hasF2 && rosto.t1.getF2() > 2009 && valueF5 < 1)
            valueF5 = 0;
          else if(rosto != null && rosto.t1.hasF2 && rosto.t1.getF2() < 2010 && valueF5 < 1)
            valueF5 = 1;

          if (valueF5 < 0)
            valueF5 = 0;
          }
        else
          valueF5 = 0;
        }
    }
    else if(data.hasF1 && data.getF1() == 0)
    {
      // With F1 at zero both checks can run; when F2 and F3 are both zero the second block runs
      // last, so its f246 result replaces the f249 one.
      if(data.hasF2 && data.getF2() == 0 && ((data.hasF3 && data.getF3() == 0) || !data.hasF3))
      {
        if(rosto != null && UIUtil.isChecked(rosto.t8.f249))
        {
          valueF4 = 0;
          valueF5 = 100;
        }
        else
        {
          valueF4 = 0;
          valueF5 = 0;
        }
      }

      if(data.hasF3 && data.getF3() == 0 && ((data.hasF2 && data.getF2() == 0) || !data.hasF2))
      {
        if(rosto != null && UIUtil.isChecked(rosto.t8.f246))
        {
          valueF4 = 100;
          valueF5 = 0;
        }
        else
        {
          valueF4 = 0;
          valueF5 = 0;
        }
      }
    }

    // These are always written, so F4 and F5 become 0 when F1 is absent; the values stay within 0
    // to 999 and fit a short.
    data.setF4((short) valueF4, true);
    data.setF5((short) valueF5, true);
  }

}
