/*
 * Manages the four fields of table 13 from the year in table 2's data and the choices in f1 and
 * f4. From 2010 on, all four are reset and locked. Before 2010, f1 and f4 stay editable, while f3
 * follows f1 being "1" and f6 follows f4 being "1". The two was-flags record the last applied
 * state, so applyValidationsAndBehaviour calls update() only when something changes.
 */
package pt.prirotia.taxClient.v2013.iva.ui.rosto;

import pt.prirotia.taxClient.v2013.iva.data.rosto.Table_13;
import pt.opensoft.swing.base.Form;

public class EnhancedUITable_13 extends UITable_13 {

  /**
   * Both flags start false; on each change to a year before 2010, f3 and f6 are set to match
   * these flags after changeEditLayoutTable13 runs.
   */
  private boolean wasFirstDecl = false;
  private boolean wasLastDecl = false;
  private short oldYear = 0;

  public EnhancedUITable_13(Form parent, Table_13 data, boolean readOnlyFlag) {
    super(parent, data, readOnlyFlag);
  }

  public void enableAllFields() {
    setEditableAllFields(true);
  }

  public void disableAllFields() {
    setEditableAllFields(false);
  }

  private void setEditableAllFields(boolean value) {
    f1.setEditable(value);
    f3.setEditable(value);
    f4.setEditable(value);
    f6.setEditable(value);
  }

  public void clearAllFields() {
    f1.reset();
    f3.reset();
    f4.reset();
    f6.reset();
  }

  @Override
  public void applyValidationsAndBehaviour() {
    super.applyValidationsAndBehaviour();

    boolean needsUpdate = false;

    // The choices are read before any layout change. changeEditLayoutTable13(true) does not reset
    // fields, so these values still hold in the pre-2010 branch.
    boolean primeiraDecl = f1.getSelectedChoice() != null
        ? "1".equals(f1.getSelectedChoice().id)
        : false;
    boolean ultimaDecl = f4.getSelectedChoice() != null
        ? "1".equals(f4.getSelectedChoice().id)
        : false;

    EnhancedUITable_2 t2 = (EnhancedUITable_2) parent.getTable("2");
    short year = t2.data.hasF3 ? t2.data.getF3() : 0;

    if (year != oldYear) {
      oldYear = year;

      // Example: going from 2009 to 2012 resets all four fields and locks them, but leaves
      // wasFirstDecl and wasLastDecl as they were.
      if (year >= 2010) {
        changeEditLayoutTable13(false);
        needsUpdate = true;
      }
      else {
        changeEditLayoutTable13(true);
        f3.setEditable(wasFirstDecl);
        f6.setEditable(wasLastDecl);
      }
    }

    if (year < 2010) {
      // Example: with f1 set to "1" and wasFirstDecl false, f3 is unlocked and update() runs. A
      // second call with the same choice changes nothing.
      if (primeiraDecl && !wasFirstDecl) {
        enableFirstDeclFields();
        needsUpdate = true;
      }
      else if (!primeiraDecl && wasFirstDecl) {
        disableFirstDeclFields();
        needsUpdate = true;
      }

      if (ultimaDecl && !wasLastDecl) {
        enableLastDeclFields();
        needsUpdate = true;
      }
      else if (!ultimaDecl && wasLastDecl) {
        disableLastDeclFields();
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

  public void disableLastDeclFields() {
    wasLastDecl = false;
    f6.setEditable(false);
  }

  public void enableLastDeclFields() {
    wasLastDecl = true;
    f6.setEditable(true);
  }

  public void disableFirstDeclFields() {
    wasFirstDecl = false;
    f3.setEditable(false);
  }

  public void enableFirstDeclFields() {
    wasFirstDecl = true;
    f3.setEditable(true);
  }

  /**
   * Clear means F1 and F4 are absent or 0 and both f3 and f6 are null.
   */
  public boolean allFieldsClear() {
    return (!data.hasF1 || data.getF1() == 0) && data.f3 == null
        && (!data.hasF4 || data.getF4() == 0) && data.f6 == null;
  }

  /**
   * Passing false both locks and resets all four fields; passing true only unlocks them.
   */
  public void changeEditLayoutTable13(boolean flag) {
    f1.setEditable(flag);
    f3.setEditable(flag);
    f4.setEditable(flag);
    f6.setEditable(flag);

    if (!flag) {
      f1.reset();
      f3.reset();
      f4.reset();
      f6.reset();
    }

  }

}
