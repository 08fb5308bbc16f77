/*
 * Keeps every validation of EnhancedUITable_4 but supplies its own getF1, so that group field is
 * built as a W3_Group_Field.
 */
package pt.prirotia.taxClient.v2013.iva.ui.anexoI;

import pt.prirotia.taxClient.v2013.iva.data.anexoI.Table_4;
import pt.opensoft.swing.base.ColumnGroupModel;
import pt.opensoft.swing.base.ExtensibleTableModel;
import pt.opensoft.swing.base.Form;
import pt.opensoft.swing.base.Group_Field;
import pt.opensoft.swing.base.UIField;
import pt.opensoft.swing.base.w3.W3_Group_Field;

public class EnhancedUITable_4_W3 extends EnhancedUITable_4 {

  public EnhancedUITable_4_W3(Form parent, Table_4 data, boolean readOnlyFlag) {
    super(parent, data, readOnlyFlag);
  }

  /**
   * Passes all arguments to W3_Group_Field unchanged, so the columns, ids, model, column groups
   * and line limit stay the same as the caller gave them.
   */
  protected Group_Field getF1(String desc, String num, UIField[] columns, String[] ids, ExtensibleTableModel model, ColumnGroupModel[] columnGroupModels, int maxLines) {
    return new W3_Group_Field(desc, num, columns, ids, model, columnGroupModels, maxLines);
  }
}
