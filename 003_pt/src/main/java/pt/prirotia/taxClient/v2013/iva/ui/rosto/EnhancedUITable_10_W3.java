/*
 * Same editability rules for f264 as the table 10 logic, with year 2010 as the cut-off and the f1A
 * choice of table 6 deciding before it. Here the year is read from the f3 field of the "Rosto.2"
 * table on screen, and table 6 is looked up once in the constructor. Each call to
 * applyValidationsAndBehaviour handles a year change first and then the f1A choice.
 */
package pt.prirotia.taxClient.v2013.iva.ui.rosto;

import pt.prirotia.taxClient.v2013.iva.data.rosto.Table_10;
import pt.opensoft.swing.base.Form;

public class EnhancedUITable_10_W3 extends UITable_10_W3 {

  /**
   * Starts true so that a first pre-2010 pass with f1A not "1" locks f264.
   */
  private boolean thereWereOps = true;
  private boolean wasValueEditable = false;
  private short oldYear = 0;
  private EnhancedUITable_6_W3 t6;

  public EnhancedUITable_10_W3(Form parent, Table_10 data, boolean readOnlyFlag) {
    super(parent, data, readOnlyFlag);
    // The cast needs table "6" to be an EnhancedUITable_6_W3.
    t6 = (EnhancedUITable_6_W3) parent.getTable("6");
  }

  public void enableAllFields() {
    setEditableAllFields(true);
  }

  public void disableAllFields() {
    setEditableAllFields(false);
  }

  private void setEditableAllFields(boolean value) {
    // Unlocks f264 only when the last pre-2010 pass saw f1A equal to "1".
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

    // Unlike table 2's data, this reads the current value of the on-screen field.
    short year = ((UITable_2_W3) parent.getTable("Rosto.2")).f3.getShortValue();

    if (year != oldYear) {
      oldYear = year;

      // Example: moving from 2008 to 2011 resets and locks f264 and forces update().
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

      // The flag check means only a change in the f1A choice triggers update(); otherwise
      // updateUI() runs.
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
