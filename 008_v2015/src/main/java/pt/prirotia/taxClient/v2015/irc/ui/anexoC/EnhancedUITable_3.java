/*
 * Fills Table 3's read-only ratio fields F4, F5 and F22 from the amounts F1, F2 and F3, using the
 * shared CrossUIBehaviour.rosto for the year and two checkbox rules.
 */
package pt.prirotia.taxClient.v2015.irc.ui.anexoC;

import pt.prirotia.taxClient.v2015.irc.app.IRCApplicationParameters;
import pt.prirotia.taxClient.v2015.irc.data.AnexoC;
import pt.prirotia.taxClient.v2015.irc.data.Rosto;
import pt.prirotia.taxClient.v2015.irc.data.anexoC.Table_3;
import pt.prirotia.taxClient.v2015.irc.ui.CrossUIBehaviour;
import pt.prirotia.taxClient.v2015.irc.util.UIUtil;
import pt.opensoft.swing.base.Form;

public class EnhancedUITable_3 extends UITable_3 {

  public EnhancedUITable_3(Form owner, Table_3 data, boolean hasWriteDisabled) {
    super(owner, data, hasWriteDisabled);
  }

  @Override
  protected void applyValidationsAndBehaviour() {
    // When UI behaviour is switched off, neither the base rules nor the ratio calculation run, and
    // the stored ratios stay as they are.
    if (!IRCApplicationParameters.isUiBehaviourEnabled()) {
      return;
    }
    super.applyValidationsAndBehaviour();

    double valueF4 = 0;
    double valueF5 = 0;

    // Base for calculations
    Rosto rosto = CrossUIBehaviour.rosto;
    AnexoC anexoC = CrossUIBehaviour.anexoC;

    // A ratio is a whole percentage clamped to 999. For example, F2=250 and F1=1000 give
    // round(25.0)=25.
    if (data.hasF1 && data.getF1() != 0) {

      // Field 4
      if (data.hasF2) {
        if (data.getF2() != 0) {
          valueF4 = (Math.round((double) data.getF2() / (double) data.getF1() * 100));
          if (valueF4 > 999) {
            valueF4 = 999;
          }
          // A ratio that rounds below 1 becomes 0 when rosto.t1 F2 is after 2009 and 1 when it is
          // before 2010. With no rosto or year, only the negative clamp below applies, so F2=4 and
          // F1=1000 give 0, or 1 for year 2009.
          if (rosto != null && rosto.t1.hasF2 && rosto.t1.getF2() > 2009 && valueF4 < 1) {
            valueF4 = 0;
          } else if (rosto != null && rosto.t1.hasF2 && rosto.t1.getF2() < 2010 && valueF4 < 1) {
            valueF4 = 1;
          }
          if (valueF4 < 0) {
            valueF4 = 0;
          }
        }
      } else {
        valueF4 = 0;
      }

      // Field 5
      if (data.hasF3) {
        if (data.getF3() != 0) {
          valueF5 = (Math.round((double) data.getF3() / (double) data.getF1() * 100));
          if (valueF5 > 999) {
            valueF5 = 999;
          }
          if (rosto != null && rosto.t1.hasF2 && rosto.t1.getF2() > 2009 && valueF5 < 1) {
            valueF5 = 0;
          } else if (rosto != null && rosto.t1.hasF2 && rosto.t1.getF2() < 2010 && valueF5 < 1) {
            valueF5 = 1;
          }
          if (valueF5 < 0) {
            valueF5 = 0;
          }
        } else {
          valueF5 = 0;
        }
      }
    } else if (data.hasF1 && data.getF1() == 0) {
      if (data.hasF2 && data.getF2() == 0 && (data.hasF3 && data.getF3() == 0 || !data.hasF3)) {
        if (rosto != null && UIUtil.isChecked(rosto.t8.f249)) {
          valueF4 = 0;
          valueF5 = 100;
        } else {
          valueF4 = 0;
          valueF5 = 0;
        }
      }
      // This runs after the block above. When F2 and F3 are both zero, its result replaces that
      // block's result, so f246 decides the outcome.
      if (data.hasF3 && data.getF3() == 0 && (data.hasF2 && data.getF2() == 0 || !data.hasF2)) {
        if (rosto != null && UIUtil.isChecked(rosto.t8.f246)) {
          valueF4 = 100;
          valueF5 = 0;
        } else {
          valueF4 = 0;
          valueF5 = 0;
        }
      }
    }

    // Ratios are always written, including when F1 is absent, which leaves F4=0, F5=0 and F22=100.
    // Ratios of 60 and 50 give F22=0.
    data.setF4((short) valueF4, true);
    data.setF5((short) valueF5, true);
    // F22 takes the remainder up to 100, never below zero
    if ((100 - (valueF4 + valueF5)) > 0) {
      data.setF22((short) (100 - ((short) valueF4 + (short) valueF5)), true);
    } else {
      data.setF22((short) 0, true);
    }
  }

}
