/*
 * Controls whether field f264 can be edited, based on the year in table 2's data and the f1A
 * choice in table 6. Each call to applyValidationsAndBehaviour reacts first to a year change and
 * then, for years before 2010, to the f1A choice. It keeps thereWereOps and wasValueEditable in
 * step for later enable and disable calls.
 */
package pt.prirotia.taxClient.v2013.iva.ui.rosto;

import pt.prirotia.taxClient.v2013.iva.data.rosto.Table_10;
import pt.opensoft.swing.base.Form;

public class EnhancedUITable_10 extends UITable_10 {

  /**
   * Starts true, so the first pre-2010 check with f1A not "1" counts as a transition and locks
   * f264.
   */
  private boolean thereWereOps = true;
  private boolean wasValueEditable = false;
  /**
   * Starts at 0, which is also the year used when table 2 has no F3, so a form without a year
   * never enters the year-change branch.
   */
  private short oldYear = 0;
  private EnhancedUITable_2 t2;
  private EnhancedUITable_6 t6;

  public EnhancedUITable_10(Form parent, Table_10 data, boolean readOnlyFlag) {
    super(parent, data, readOnlyFlag);

    // The casts need tables "2" and "6" to be these enhanced types.
    t2 = (EnhancedUITable_2) parent.getTable("2");
    t6 = (EnhancedUITable_6) parent.getTable("6");
  }

  public void enableAllFields() {
    setEditableAllFields(true);
  }

  public void disableAllFields() {
    setEditableAllFields(false);
  }

  private void setEditableAllFields(boolean value) {
    // Enabling unlocks f264 only if the last pre-2010 evaluation found f1A set to "1";
    // wasValueEditable keeps that value while the year is 2010 or later.
    if (value && wasValueEditable) {
      f264.setEditable(true);
    }
    else {
      f264.setEditable(false);
    }
  }

  public void clearAllFields() {
    f264.reset();
  }

  @Override
  public void applyValidationsAndBehaviour() {
    super.applyValidationsAndBehaviour();

    boolean needsUpdate = false;

    short year = t2.data.hasF3 ? t2.data.getF3() : 0;

    if (year != oldYear) {
      oldYear = year;

      // Example: a year change from 0 to 2013 resets and locks f264 and forces update().
      if (year >= 2010) {
        changeEditLayoutTable10(false);
        needsUpdate = true;
      }
      else {
        changeEditLayoutTable10(true);
        thereWereOps = true;
      }
    }

    if (year < 2010) {
      boolean houveOperacoes = t6.f1A.getSelectedChoice() != null
          ? "1".equals(t6.f1A.getSelectedChoice().id)
          : false;
      wasValueEditable = houveOperacoes;

      // Acts only when the choice disagrees with thereWereOps, so repeated calls with an unchanged
      // choice fall through to updateUI().
      if (houveOperacoes && !thereWereOps) {
        enableFandGOpsFields();
        needsUpdate = true;
      }
      else if (!houveOperacoes && thereWereOps) {
        disableFandGOpsFields();
        needsUpdate = true;
      }
    }

    if (needsUpdate) {
      update();
    }
    else {
      updateUI();
    }
  }

  public void changeEditLayoutTable10(boolean flag) {
    f264.setEditable(flag);

    if (!flag) {
      f264.reset();
    }

  }

  public void disableFandGOpsFields() {
    thereWereOps = false;
    f264.setEditable(false);
  }

  public void enableFandGOpsFields() {
    thereWereOps = true;
    f264.setEditable(true);
  }

  public boolean allFieldsClear() {
    return !data.hasF264;
  }

}
