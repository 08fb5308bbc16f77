/*
 * Behaves as EnhancedUITable_2 except that its f1 group field is built as a W3_Group_Field, while
 * the periodicity, renaming and totals logic is inherited.
 */
package pt.prirotia.taxClient.v2013.iva.ui.regularizacoes;

import pt.prirotia.taxClient.v2013.iva.data.regularizacoes.Table_2;
import pt.opensoft.swing.base.ColumnGroupModel;
import pt.opensoft.swing.base.ExtensibleTableModel;
import pt.opensoft.swing.base.Form;
import pt.opensoft.swing.base.Group_Field;
import pt.opensoft.swing.base.UIField;
import pt.opensoft.swing.base.w3.W3_Group_Field;

public class EnhancedUITable_2_W3 extends EnhancedUITable_2
{
  public EnhancedUITable_2_W3(Form parent, Table_2 data, boolean readOnlyFlag)
  {
    super(parent, data, readOnlyFlag);
  }

  /**
   * Passes every argument unchanged to W3_Group_Field.
   */
  protected Group_Field getF1(String desc, String num, UIField[] columns, String[] ids, ExtensibleTableModel model, ColumnGroupModel[] columnGroupModels, int maxLines)
  {
    return new W3_Group_Field(desc, num, columns, ids, model, columnGroupModels, maxLines);
  }
}
