/*
 * Shows the lines of a Table_1D as one editable Swing grid with four columns: an article
 * drop-down, a NIF and two money amounts, in a bordered panel with an optional header. The
 * constructor builds the column fields and wraps them in a Group_Field whose model is the inner
 * Wrapper_f4. It then lays out the panel and registers this object as action and focus listener.
 * Wrapper_f4 reads and writes the Line_4 objects in data.l4 directly, so grid edits, inserts,
 * removals and column totals all act on that shared list. On focus loss the panel either blanks
 * the selected row or ends an open cell edit.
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

import pt.prirotia.taxClient.v2013.iva.data.anexoCampo41R.Table_1D;
import pt.opensoft.swing.base.ColumnGroupModel;
import pt.opensoft.swing.base.ExtensibleTableModel;
import pt.opensoft.swing.base.Form;
import pt.opensoft.swing.base.Group_Field;
import pt.opensoft.swing.base.Money_Field;
import pt.opensoft.swing.base.NIF_Field;
import pt.opensoft.swing.base.StandardDropDown_Field;
import pt.opensoft.swing.base.UIField;
import pt.opensoft.swing.base.UITable;

/**
* Anexo do campo 41 da declaração Resumo
*/

public class UITable_1D extends UITable {

  /**
   * Backing table that Wrapper_f4 reads on each row count, cell read and edit; getRowCount
   * dereferences data.l4 with no null check, so it must be set before the grid queries its model.
   */
  protected Table_1D data;

  /**
   * Repeating group shown as the grid; assigned in initializeFields and then used by the layout
   * code, addListeners and focusLost.
   */
  public Group_Field f4;

  public UITable_1D(Form parent, Table_1D data, boolean readOnlyFlag) {
    this(parent, data, readOnlyFlag, true);
  }

  public UITable_1D(Form parent, Table_1D data, boolean readOnlyFlag, boolean includeHeader) {
    super(parent, " Art.\u00ba 78\u00ba, n\u00ba 12 ", " 1-D ");
    this.data = data;

    // Must run before the layout below, which adds f4.component and would fail on a null f4.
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
    main.add(f4.component, constraints);
    addFocusHook("f4", f4.getFocusableComponent());

    setConstraints(constraints, 1, 1, 1, 1, 1.0, 1.0);
    main.add(new JPanel(), constraints);
    add(main);

    // fillDependencies does nothing and updateView only checks data for null; listeners are added
    // last, once the fields and layout exist.
    fillDependencies();
    updateView();
    addListeners();
  }

  final protected void initializeFields(boolean readOnlyFlag) {
    StandardDropDown_Field col_f1 = new StandardDropDown_Field("Artigo", "1");
    addFocusHook("f4.1", col_f1.component);
    // The pair of nulls is added first, giving the drop-down a blank entry ahead of the single
    // article choice.
    col_f1.addStringChoice(null, null);
    col_f1.addStringChoice("13", "78\u00ba, n\u00ba 12");
    col_f1.setSize(2);
    NIF_Field col_f2 =
        new NIF_Field("N\u00famero de Identifica\u00e7\u00e3o Fiscal", "2");
    addFocusHook("f4.2", col_f2.component);
    col_f2.setSize(9);
    Money_Field col_f3 =
        new Money_Field("Base de incid\u00eancia da regulariza\u00e7\u00e3o", "3");
    addFocusHook("f4.3", col_f3.component);
    col_f3.setSize(12);
    Money_Field col_f4 = new Money_Field("IVA regularizado", "4");
    addFocusHook("f4.4", col_f4.component);
    col_f4.setSize(12);
    // Joins the four column fields under ids 1 to 4 with Wrapper_f4 as model, no column groups and
    // a line limit of 99999, going through the overridable getF4.
    f4 = getF4("Art.\u00ba 78\u00ba, n\u00ba 12", "4", new UIField[] {
        col_f1, col_f2, col_f3, col_f4}, new String[] {
        "1", "2", "3", "4"}, new Wrapper_f4(), new ColumnGroupModel[] {},
        99999);
    addFocusHook("f4", f4.component);
  }

  /**
   * Protected and not final, so a subclass can supply a different Group_Field; this default builds
   * one straight from its arguments.
   */
  protected Group_Field getF4(String desc, String num, UIField[] columns, String[] ids,
      ExtensibleTableModel model, ColumnGroupModel[] columnGroupModels, int maxLines) {
    return new Group_Field(desc, num, columns, ids, model, columnGroupModels, maxLines);
  }

  final protected void addListeners() {
    f4.addActionListener(this);
    f4.addFocusListener(this);
  }

  @Override
  protected void updateData() {
  }

  @Override
  protected void updateCrossBindings() {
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
    // Only swaps the reference: a non-Table_1D argument throws ClassCastException, and the grid
    // picks up the new data.l4 on its next model query.
    this.data = (Table_1D) data;
  }

  @Override
  public void actionPerformed(ActionEvent e) {
    super.actionPerformed(e);
  }

  @Override
  public void focusLost(FocusEvent e) {
    focusLostRepetitiveGroup(e, f4);
    super.focusLost(e);
  }

  private void focusLostRepetitiveGroup(FocusEvent e, Group_Field field) {
    // Code to handle table focus lost events (same code in all tables)
    // User code for "focusLost" events is in #focusLost(FocusEvent e)
    JTable table = field.getJTable();
    TableCellEditor editor = table.getCellEditor();

    // Check if remove button was pressed
    if (field.getRemoveButton() == e.getOppositeComponent()) {
      // Clear current row, if one is still selected
      if (table.getSelectedRow() >= 0) {
        // Each JTable.setValueAt call reaches Wrapper_f4.setValueAt with null, so every filled
        // cell of the row logs its old value through addChanges and is marked unset; the Line_4
        // stays in data.l4.
        for (int i = 0; i < table.getColumnCount(); i++) {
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
          // Reached only when focus moves to some component other than the table, and the
          // component losing it is one of the table's children, such as the active cell editor.
          editor.stopCellEditing();
        }
      }
    }
  }

  /**
   * Compares by reference, not equals, so only the very same component instance matches; an empty
   * array gives false.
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
   * Model behind f4: row n is the Line_4 at index n of data.l4, and columns 0 to 3 map to that
   * line's f1 to f4.
   */
  class Wrapper_f4 extends ExtensibleTableModel {

    @Override
    public boolean isCellEditable(int rowIndex, int columnIndex) {
      // Every row and column returns true; indexes past 3 fall into the default branch and also
      // return true.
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
      return UITable_1D.this.data.l4.size();
    }

    @Override
    public Object getValueAt(int rowIndex, int columnIndex) {
      // rowIndex is not range-checked here and goes straight to data.l4.get.
      Table_1D.Line_4 line = (Table_1D.Line_4) UITable_1D.this.data.l4.get(rowIndex);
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
          // The has flags, not the stored number, decide emptiness: with hasF2 false the cell
          // shows null rather than 0, so a stored 0 and an unset cell stay distinct.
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
      // Null clears a cell: if it held a value, addChanges first records the field name, the old
      // value as text and a single space, then the line is marked unset. For example, clearing an
      // F2 of 123456789 records ("f2", "123456789", " "). Non-null values go to the typed setters
      // with true as second argument.
      Table_1D.Line_4 line = (Table_1D.Line_4) UITable_1D.this.data.l4.get(rowIndex);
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

    @Override
    public long getSumAt(int columnIndex) {
      // Only columns 2 and 3, the two money amounts, are totalled; article and NIF give 0. Unset
      // lines are skipped, so amounts 100, unset and 250 give 350.
      long sum = 0L;
      switch (columnIndex) {
        case 0:
          return 0L;
        case 1:
          return 0L;
        case 2: {
          Iterator i = UITable_1D.this.data.l4.iterator();
          while (i.hasNext()) {
            Table_1D.Line_4 line = (Table_1D.Line_4) i.next();
            if (line.hasF3) {
              sum += line.getF3();
            }
          }
          return sum;
        }
        case 3: {
          Iterator i = UITable_1D.this.data.l4.iterator();
          while (i.hasNext()) {
            Table_1D.Line_4 line = (Table_1D.Line_4) i.next();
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
      // Rows past the end are clamped so the new line is appended: with 3 lines, row 10 adds an
      // empty Line_4 at index 3. Negative rows are not clamped here.
      if (row > UITable_1D.this.data.l4.size()) {
        row = UITable_1D.this.data.l4.size();
      }
      UITable_1D.this.data.l4.add(row, new Table_1D.Line_4());
    }

    @Override
    public boolean removeImpl(int row) {
      // An out-of-range row leaves data.l4 untouched and returns false instead of throwing.
      if (row >= 0 && row < UITable_1D.this.data.l4.size()) {
        UITable_1D.this.data.l4.remove(row);
        return true;
      }
      return false;
    }
  } // End Wrapper

} // End class
