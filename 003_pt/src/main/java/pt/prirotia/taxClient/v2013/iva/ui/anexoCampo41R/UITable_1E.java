/*
 * Shows the lines of a Table_1E as one editable Swing grid with four columns: an article
 * drop-down, a NIF, a request number and a regularized VAT amount. Construction creates the column
 * fields, wraps them with the inner Wrapper_f5 model in a Group_Field, lays out a bordered panel
 * with an optional header, and registers this object for f5 action and focus events. Wrapper_f5
 * works directly on the Line_5 list data.l5, so cell reads, edits, inserted or removed rows and
 * totals all go to that list. Focus loss either clears the selected row when the remove button
 * gains focus, or closes an open cell edit.
 */
package pt.prirotia.taxClient.v2013.iva.ui.anexoCampo41R;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.FocusEvent;
import java.util.Iterator;

import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.border.LineBorder;
import javax.swing.table.TableCellEditor;

import pt.prirotia.taxClient.v2013.iva.data.anexoCampo41R.Table_1E;
import pt.opensoft.swing.base.ColumnGroupModel;
import pt.opensoft.swing.base.ExtensibleTableModel;
import pt.opensoft.swing.base.Form;
import pt.opensoft.swing.base.Group_Field;
import pt.opensoft.swing.base.Money_Field;
import pt.opensoft.swing.base.NIF_Field;
import pt.opensoft.swing.base.Numeric_Field;
import pt.opensoft.swing.base.StandardDropDown_Field;
import pt.opensoft.swing.base.UIField;
import pt.opensoft.swing.base.UITable;

/**
* Anexo do campo 41 da declaração Resumo
*/
public class UITable_1E extends UITable {

  /**
   * Source of every grid row through Wrapper_f5; getRowCount reads data.l5 with no null check, so
   * it must be non-null whenever the model is queried.
   */
  protected Table_1E data;

  /**
   * Grid group built in initializeFields; the constructor layout, addListeners and focusLost all
   * depend on it.
   */
  public Group_Field f5;

  public UITable_1E(Form parent, Table_1E data, boolean readOnlyFlag) {
    this(parent, data, readOnlyFlag, true);
  }

  public UITable_1E(Form parent, Table_1E data, boolean readOnlyFlag, boolean includeHeader) {
    super(parent, " Art.\u00ba 78\u00ba-C, n\u00ba 1 ", " 1-E ");
    this.data = data;

    // Has to come before the layout code, which places f5.component.
    initializeFields(readOnlyFlag);
    setLayout(new BorderLayout());

    if (includeHeader) {
      add(buildHeader(), BorderLayout.NORTH);
    }

    JPanel main = new JPanel();
    main.setBorder(new LineBorder(Color.black));
    main.setName("main");
    GridBagConstraints constraints = new GridBagConstraints();
    constraints.fill = GridBagConstraints.NONE;
    main.setLayout(new GridBagLayout());
    main.setName("main");
    setConstraints(constraints, 1, 0, 3, 1, 1.0, 0.0, 5, 5, 5, 5, 1);
    main.add(f5.component, constraints);
    addFocusHook("f5", f5.getFocusableComponent());

    setConstraints(constraints, 1, 1, 1, 1, 1.0, 1.0);
    main.add(new JPanel(), constraints);
    add(main);

    // Both steps are effectively empty here, apart from the null check in updateView, and the
    // listener registration runs after all fields and layout are in place.
    fillDependencies();
    updateView();
    addListeners();
  }

  final protected void initializeFields(boolean readOnlyFlag) {
    StandardDropDown_Field col_f1 = new StandardDropDown_Field("Artigo", "1");
    addFocusHook("f5.1", col_f1.component);
    // Puts a blank null entry ahead of the one article choice.
    col_f1.addStringChoice(null, null);
    col_f1.addStringChoice("20", "78\u00ba-C, n\u00ba 1");
    col_f1.setSize(2);
    NIF_Field col_f2 =
        new NIF_Field("N\u00famero de Identifica\u00e7\u00e3o Fiscal", "2");
    addFocusHook("f5.2", col_f2.component);
    col_f2.setSize(9);
    // Unlike the two money columns, this column uses a Numeric_Field; setValueAt still casts
    // whatever value it receives for it to Long.
    Numeric_Field col_f3 =
        new Numeric_Field("N\u00famero do pedido pr\u00e9vio", "3", 0,
            false);
    addFocusHook("f5.3", col_f3.component);
    col_f3.setSize(13);
    Money_Field col_f4 = new Money_Field("IVA regularizado", "4");
    addFocusHook("f5.4", col_f4.component);
    col_f4.setSize(12);
    // Four column fields with ids 1 to 4, Wrapper_f5 as model, no column groups and a cap of 99999
    // lines, passed through getF5.
    f5 = getF5("Art.\u00ba 78\u00ba-C, n\u00ba 1", "5", new UIField[] {
        col_f1, col_f2, col_f3, col_f4}, new String[] {
        "1", "2", "3", "4"}, new Wrapper_f5(), new ColumnGroupModel[] {},
        99999);
    addFocusHook("f5", f5.component);
  }

  /**
   * Overridable hook: a subclass may return its own Group_Field, while this default constructs one
   * from the given arguments.
   */
  protected Group_Field getF5(String desc, String num, UIField[] columns, String[] ids,
      ExtensibleTableModel model, ColumnGroupModel[] columnGroupModels, int maxLines) {
    return new Group_Field(desc, num, columns, ids, model, columnGroupModels, maxLines);
  }

  final protected void addListeners() {
    f5.addActionListener(this);
    f5.addFocusListener(this);
  }

  @Override
  protected void updateData() {
  }

  @Override
  protected void updateCrossBindings() {
    // Passes null as focused component to the overload below, which is empty.
    updateCrossBindings(null);
  }

  @Override
  protected void updateCrossBindings(JComponent focusedComponent) {
  }

  @Override
  final protected void updateView() {
    if (data == null) {
      return;
    }
  }

  @Override
  protected void applyValidationsAndBehaviour() {
  }

  /* package */final void fillDependencies() {
  }

  @Override
  public Object getData() {
    return data;
  }

  @Override
  public void setData(Object data) {
    // Replaces only the reference; an argument of another type throws ClassCastException, and the
    // grid sees the new list on its next model query.
    this.data = (Table_1E) data;
  }

  @Override
  public void actionPerformed(ActionEvent e) {
    super.actionPerformed(e);
  }

  @Override
  public void focusLost(FocusEvent e) {
    focusLostRepetitiveGroup(e, f5);
    super.focusLost(e);
  }

  /**
   * Works out the case from the component gaining focus, e.getOppositeComponent(), and from the
   * component losing it.
   */
  private void focusLostRepetitiveGroup(FocusEvent e, Group_Field field) {
    JTable table = field.getJTable();
    TableCellEditor editor = table.getCellEditor();

    // Check if remove button was pressed
    if (field.getRemoveButton() == e.getOppositeComponent()) {
      // Clear current row, if one is still selected
      if (table.getSelectedRow() >= 0) {
        for (int i = 0; i < table.getColumnCount(); i++) {
          // Goes through Wrapper_f5.setValueAt with null for each column, so filled cells log
          // their old value through addChanges and become unset, while the Line_5 itself stays in
          // data.l5.
          table.setValueAt(null, table.getSelectedRow(), i);
        }
      }
    } else {
      // Check if needs to stop cell edit
      if (editor != null) {
        if (e.getOppositeComponent() == null) {
          // Focus not going to any component, keep cell edit
        } else if (!componentInArray(table.getComponents(), e.getComponent())) {
          // Focus lost by a component outside the table, keep cell edit
        } else if (e.getOppositeComponent() == field.getJTable()) {
          // Focus going to another field inside this table, keep cell edit
        } else {
          // Only reached when the gaining component is neither null nor the table, and the losing
          // component is one of the table's own children.
          editor.stopCellEditing();
        }
      }
    }
  }

  /**
   * Reference comparison over the array; returns false for an empty array or when no element is
   * that exact instance.
   */
  private boolean componentInArray(Component[] components, Component component) {
    for (int i = 0; i < components.length; i++) {
      if (components[i] == component) {
        return true;
      }
    }
    return false;
  }

  /**
   * Table model behind f5 mapping row n to the Line_5 at index n of data.l5, and columns 0 to 3 to
   * its f1 to f4.
   */
  class Wrapper_f5 extends ExtensibleTableModel {

    @Override
    public boolean isCellEditable(int rowIndex, int columnIndex) {
      switch (columnIndex) {
        case 0:
          return true;
        case 1:
          return true;
        case 2:
          return true;
        case 3:
        default:
          return true;
      }
    }

    @Override
    public int getColumnCount() {
      return 4;
    }

    @Override
    public int getRowCount() {
      // Read live from data.l5, so the row count changes as soon as insertImpl or removeImpl
      // changes the list.
      return UITable_1E.this.data.l5.size();
    }

    @Override
    public Object getValueAt(int rowIndex, int columnIndex) {
      // No bounds check on rowIndex before data.l5.get.
      Table_1E.Line_5 line = (Table_1E.Line_5) UITable_1E.this.data.l5.get(rowIndex);
      switch (columnIndex) {
        case 0:
          if (line.f1 == null) {
            return null;
          }
          return new String(line.getF1());
        case 1:
          if (line.hasF2 == false) {
            return null;
          }
          // A cleared hasF2 yields null instead of the stored number, so the grid shows an empty
          // cell rather than 0.
          return new Long(line.getF2());
        case 2:
          if (line.hasF3 == false) {
            return null;
          }
          return new Long(line.getF3());
        case 3:
          if (line.hasF4 == false) {
            return null;
          }
          return new Long(line.getF4());
        default:
          return null;
      }
    }

    @Override
    public void setValueAt(Object aValue, int rowIndex, int columnIndex) {
      // For null, a filled cell first logs its field name, old value as text and a single space
      // via addChanges, then its flag or reference is cleared; for example, an F4 of 500 being
      // cleared logs ("f4", "500", " "). Other values are cast and passed to the setters with
      // true.
      Table_1E.Line_5 line = (Table_1E.Line_5) UITable_1E.this.data.l5.get(rowIndex);
      switch (columnIndex) {
        case 0:
          if (aValue == null) {
            if (line.f1 != null) {
              line.addChanges("f1", line.getF1(), " ");
            }
            line.f1 = null;
          } else {
            line.setF1((String) aValue, true);
          }
          break;
        case 1:
          if (aValue == null) {
            if (line.hasF2 != false) {
              line.addChanges("f2", String.valueOf(line.getF2()), " ");
            }
            line.hasF2 = false;
          } else {
            line.setF2((Long) aValue, true);
          }
          break;
        case 2:
          if (aValue == null) {
            if (line.hasF3 != false) {
              line.addChanges("f3", String.valueOf(line.getF3()), " ");
            }
            line.hasF3 = false;
          } else {
            line.setF3((Long) aValue, true);
          }
          break;
        case 3:
          if (aValue == null) {
            if (line.hasF4 != false) {
              line.addChanges("f4", String.valueOf(line.getF4()), " ");
            }
            line.hasF4 = false;
          } else {
            line.setF4((Long) aValue, true);
          }
          break;
        default:
          break;
      }
    }

    /**
     * Column 2 holds request numbers and, like article and NIF, gives 0; in column 3 unset cells
     * are skipped, so values 5 and 7 give 12.
     */
    @Override
    public long getSumAt(int columnIndex) {
      long sum = 0L;
      switch (columnIndex) {
        case 0:
          return 0L;
        case 1:
          return 0L;
        case 2:
          return 0L;
        case 3: {
          Iterator i = UITable_1E.this.data.l5.iterator();
          while (i.hasNext()) {
            Table_1E.Line_5 line = (Table_1E.Line_5) i.next();
            if (line.hasF4) {
              sum += line.getF4();
            }
          }
          return sum;
        }
        default:
          return 0L;
      }
    }

    @Override
    public void insertImpl(int row) {
      // A row beyond the end becomes an append: with 2 lines, row 7 places the new empty Line_5 at
      // index 2; negative rows are passed on unchanged.
      if (row > UITable_1E.this.data.l5.size()) {
        row = UITable_1E.this.data.l5.size();
      }
      UITable_1E.this.data.l5.add(row, new Table_1E.Line_5());
    }

    @Override
    public boolean removeImpl(int row) {
      // Only a row within 0 to size minus 1 is removed and reports true; any other row returns
      // false and leaves the list as it was.
      if (row >= 0 && row < UITable_1E.this.data.l5.size()) {
        UITable_1E.this.data.l5.remove(row);
        return true;
      }
      return false;
    }
  } // End Wrapper

} // End class
