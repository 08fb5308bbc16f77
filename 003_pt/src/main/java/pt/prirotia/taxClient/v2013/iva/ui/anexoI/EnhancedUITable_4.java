/*
 * Adds derived values to UITable_4's validation step: after the base validations run, F10 is
 * recomputed from the l1 lines and each line's F12 is upper-cased.
 */
package pt.prirotia.taxClient.v2013.iva.ui.anexoI;

import java.util.Iterator;

import pt.prirotia.taxClient.v2013.iva.data.anexoI.Table_4;
import pt.opensoft.swing.base.Form;

public class EnhancedUITable_4 extends UITable_4 {

  public EnhancedUITable_4(Form parent, Table_4 data, boolean readOnlyFlag) {
    super(parent, data, readOnlyFlag);
  }

  public void applyValidationsAndBehaviour() {
    super.applyValidationsAndBehaviour();
    // F10 holds the sum of F13 over the lines whose F14 is 1
    long sum = 0;
    for (Iterator iterator = data.l1.iterator(); iterator.hasNext();) {
      Table_4.Line_1 line = (Table_4.Line_1) iterator.next();
      // A line that lacks F13 or F14 adds nothing. For lines (F14=1, F13=500), (F14=2, F13=300)
      // and (F14=1, F13=200), F10 becomes 700, and it becomes 0 when l1 is empty.
      if (line.hasF14 && line.getF14() == 1 && line.hasF13) {
        sum += line.getF13();
      }
      if (line.f12 != null) {
        line.setF12(line.getF12().toUpperCase(), true);
      }
    }
    data.setF10(sum, true);
  }

}
