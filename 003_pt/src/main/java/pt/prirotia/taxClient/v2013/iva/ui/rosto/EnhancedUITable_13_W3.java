/*
 * Applies the table 13 rules to the W3 layout. Fields f1 and f4 hold choices that, when "1",
 * unlock f3 and f6 respectively for years before 2010. From 2010 on, all four fields are reset and
 * locked. The year comes from table 2's data, and applyValidationsAndBehaviour compares the
 * choices with the was-flags to decide between update() and updateUI().
 */
package pt.prirotia.taxClient.v2013.iva.ui.rosto;

import pt.prirotia.taxClient.v2013.iva.data.rosto.Table_13;
import pt.opensoft.swing.base.Form;

public class EnhancedUITable_13_W3 extends UITable_13_W3 {

  private boolean wasFirstDecl = false;
  private boolean wasLastDecl = false;
  private short oldYear = 0;

  public EnhancedUITable_13_W3(Form parent, Table_13 data, boolean readOnlyFlag) {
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

    // These are read before the year handling, which can reset f1 and f4 only when the year is
    // 2010 or later.
    boolean primeiraDecl = f1.getSelectedChoice() != null
        ? "1".equals(f1.getSelectedChoice().id)
        : false;
    boolean ultimaDecl = f4.getSelectedChoice() != null
        ? "1".equals(f4.getSelectedChoice().id)
        : false;

    // The cast needs table "2" to be an EnhancedUITable_2_W3.
    EnhancedUITable_2_W3 t2 = (EnhancedUITable_2_W3) parent.getTable("2");
    short year = t2.data.hasF3 ? t2.data.getF3() : 0;

    if (year != oldYear) {
      oldYear = year;

      if (year >= 2010) {
        changeEditLayoutTable13(false);
        needsUpdate = true;
      }
      else {
        // After a change to a year before 2010, both flags are cleared and f3 and f6 locked. The
        // checks below then unlock whichever of them the current choices call for. Example: a
        // change from 2011 to 2009 with f4 set to "1" unlocks f6 and runs update().
        changeEditLayoutTable13(true);
        disableFirstDeclFields();
        disableLastDeclFields();
      }
    }

    if (year < 2010) {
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
   * Returns true only when F1 and F4 are absent or 0 and both f3 and f6 are null.
   */
  public boolean allFieldsClear() {
    return (!data.hasF1 || data.getF1() == 0) && data.f3 == null
        && (!data.hasF4 || data.getF4() == 0) && data.f6 == null;
  }

  /**
   * Passing false also resets all four fields; true leaves their values as they are.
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
