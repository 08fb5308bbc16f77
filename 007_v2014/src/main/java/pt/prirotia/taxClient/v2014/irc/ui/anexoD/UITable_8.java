/*
 * Builds a Swing panel for a repeatable table of donation lines, each holding a donation-type
 * code, the recipient entity's NIF and an amount, all backed by the l1 list of a Table_8. The
 * constructor first creates the three column fields and wraps them in a Group_Field driven by the
 * inner Wrapper_f1 model, then lays out the panel, and only then calls updateView and
 * addListeners. Wrapper_f1 reads and writes Table_8.Line_1 objects directly, so grid edits land
 * straight in the data object, and a null value clears a field while logging the old value. Focus
 * handling either clears the selected row or commits the open cell edit when focus leaves the
 * grid.
 */
package pt.prirotia.taxClient.v2014.irc.ui.anexoD;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.FocusEvent;
import java.util.Iterator;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.border.LineBorder;
import javax.swing.table.TableCellEditor;

import pt.prirotia.taxClient.v2014.irc.data.anexoD.Table_8;
import pt.opensoft.swing.base.ColumnGroupModel;
import pt.opensoft.swing.base.ExtensibleTableModel;
import pt.opensoft.swing.base.Form;
import pt.opensoft.swing.base.Group_Field;
import pt.opensoft.swing.base.Money_Field;
import pt.opensoft.swing.base.NIF_Field;
import pt.opensoft.swing.base.StandardDropDown_Field;
import pt.opensoft.swing.base.UIField;
import pt.opensoft.swing.base.UITable;

public class UITable_8 extends UITable {

  /**
   * Shared with Wrapper_f1, which dereferences data.l1 on every call, so replacing it through
   * setData changes what the grid shows from then on.
   */
  protected Table_8 data;

  /**
   * Created by initializeFields; it must be set before the layout code and addListeners run, since
   * both use it.
   */
  public Group_Field f1;
  
  public UITable_8(Form parent, Table_8 data, boolean readOnlyFlag) {
    // Same as the four-argument form with the header shown.
    this(parent, data, readOnlyFlag, true);
  }

  public UITable_8(Form parent, Table_8 data, boolean readOnlyFlag, boolean includeHeader) {
    super(parent, " Donativos previstos nos art.ºs 62.º e 62.º-A do EBF ", " 08 ");

    this.data = data;

    // Must run before the layout below, which reads f1.component and f1.getFocusableComponent().
    initializeFields(readOnlyFlag);

    setLayout(new BorderLayout());
    if (includeHeader)
      add(buildHeader(), BorderLayout.NORTH);
    JPanel main = new JPanel();
    main.setBorder(new LineBorder(Color.BLACK));
    main.setName("main");
    GridBagConstraints constraints = new GridBagConstraints();
    constraints.fill = GridBagConstraints.NONE;
    main.setLayout(new GridBagLayout());
    main.setName("main");
		// The group sits in row 0 between two empty labels, and an empty panel is added in row 1
		// below them.
		setConstraints(constraints, 0, 0, 1, 1, 1, 0, 5, 5, 5, 5, 1);
		main.add(localLabel("", 0, BorderFactory.createEmptyBorder()), constraints);
		setConstraints(constraints, 1, 0, 1, 30, 0, 0, 5, 5, 5, 5, 1);
		main.add(((Group_Field)f1).component, constraints);
		addFocusHook("f1", ((Group_Field)f1).getFocusableComponent());
		setConstraints(constraints, 2, 0, 1, 1, 1, 0, 5, 5, 5, 5, 1);
		main.add(localLabel("", 0, BorderFactory.createEmptyBorder()), constraints);
		setConstraints(constraints, 2, 1, 1, 1, 1, 1);
		main.add(new JPanel(), constraints);

    add(main);
    fillDependencies();

    updateView();
    // Listeners are attached only after the panel is built and the view updated, so events reach a
    // fully assembled component.
    addListeners();
  }
  
  protected final void initializeFields(boolean readOnlyFlag) {
    // The first choice has a null key, so the type can be left blank; the real keys are
    // two-character codes, which is why the field size is set to 2.
    StandardDropDown_Field col_f1 = new StandardDropDown_Field("Tipo Donativo", "1");
    addFocusHook("f1.1", col_f1.component);
    col_f1.addStringChoice(null, null);
    col_f1.addStringChoice("01", "Estado - mecenato social (n.º 1 e 2 do artigo 62.º)");
    col_f1.addStringChoice("02", "Estado - mecenato cultural (n.º 1 e 2 do artigo 62.º)");
    col_f1.addStringChoice("03", "Estado - mecenato ambiental (n.º 1 e 2 do artigo 62.º)");
    col_f1.addStringChoice("04", "Estado - mecenato desportivo (n.º 1 e 2 do artigo 62.º)");
    col_f1.addStringChoice("05", "Estado - mecenato educacional (n.º 1 e 2 do artigo 62.º)");
    col_f1.addStringChoice("06", "Estado - mecenato cultural - contratos plurianuais (n.º 1 e 2 do artigo 62.º)");
    col_f1.addStringChoice("07", "Estado - mecenato ambiental - contratos plurianuais (n.º 1 e 2 do artigo 62.º)");
    col_f1.addStringChoice("08", "Estado - mecenato desportivo - contratos plurianuais (n.º 1 e 2 do artigo 62.º)");
    col_f1.addStringChoice("09", "Estado - mecenato educacional - contratos plurianuais (n.º 1 e 2 do artigo 62.º)");
    col_f1.addStringChoice("10", "Mecenato social (n.º 3 e 4 do artigo 62.º)");
    col_f1.addStringChoice("11", "Mecenato social - apoio especial (n.º 3 e 4 do artigo 62.º)");
    col_f1.addStringChoice("12", "Mecenato familiar (n.º 5 do artigo 62.º)");
    col_f1.addStringChoice("13", "Mecenato cultural (n.º 6 e 7 do artigo 62.º)");
    col_f1.addStringChoice("14", "Mecenato cultural - Contratos Plurianuais (n.º 6 e 7 do artigo 62.º)");
    col_f1.addStringChoice("15", "Mecenato a organismos associativos (n.º 8 do artigo 62.º)");
    col_f1.addStringChoice("16", "Mecenato para a sociedade de informação (n.º 1 do artigo 65.º)");
    col_f1.addStringChoice("17", "Mecenato para a sociedade de informação - contratos plurianuais (n.º 2 do artigo 65.º)");
    col_f1.addStringChoice("18", "Estado - mecenato científico (n.º 1 do art. 8.º do EMC - Lei n.º 26/2004, de 8/7)");
    col_f1.addStringChoice("19", "Estado - mecenato científico - contratos plurianuais (n.º 1 e 3 do art. 8.º do EMC - Lei n.º 26/2004, de 8/7)");
    col_f1.addStringChoice("20", "Mecenato científico - entidades privadas (n.º 2 do art. 8.º do EMC (Lei n.º 26/2004, de 8/7)");
    col_f1.addStringChoice("21", "Mecenato científico - entidades privadas - contratos plurianuais (n.º 2 e 3 do art. 8.º do EMC (Lei n.º 26/2004, de 8/7)");
    col_f1.addStringChoice("22", "Regimes especiais (legislação avulsa)");
    col_f1.addStringChoice("23", "Mecenato cultural - outros (n.º 6 e alínea c) do n.º 7 do artigo 62.º)");
    col_f1.addStringChoice("24", "Donativos em espécie (n.º 11 do art. 62.º do EBF e artigo 11.º do EMC)");
    col_f1.setSize(2);
    // The NIF and amount columns follow; the amount field gets a size of 12.
    NIF_Field col_f2 = new NIF_Field("NIF da Entidade Donatária", " 2 ");
    addFocusHook("f1.2", col_f2.component);
    Money_Field col_f3 = new Money_Field("Valor Donativo", " 3 ");
    addFocusHook("f1.3", col_f3.component);
    col_f3.setSize(12);
    // The ids "1", "2" and "3" follow the column order, which Wrapper_f1 maps to indexes 0, 1 and
    // 2; there are no column groups and the group allows up to 999 lines.
    f1 = getF1("", "1", new UIField[] {col_f1, col_f2, col_f3}, new String[] {"1", "2", "3"}, new Wrapper_f1(), new ColumnGroupModel[] {}, 999);

    addFocusHook("f1", f1.component);
  }
  
  /**
   * Protected factory, so a subclass can override it to return its own Group_Field built from the
   * same arguments.
   */
  protected Group_Field getF1(String desc, String num, UIField[] columns, String[] ids, ExtensibleTableModel model, ColumnGroupModel[] columnGroupModels, int maxLines) {
    return new Group_Field(desc, num, columns, ids, model, columnGroupModels, maxLines);
  }

  /**
   * Makes this panel receive the group's action and focus events, which is how focusLost below
   * gets called.
   */
  protected void addListeners() {
    f1.addActionListener(this);
    f1.addFocusListener(this);
  }

  protected final void updateData() {
  }

  protected void updateCrossBindings() {
    updateCrossBindings(null);
  }

  protected void updateCrossBindings(JComponent focusedComponent) {
  }

  protected final void updateView() {
    if (this.data == null)
      return;
  }

  protected final void applyValidationsAndBehaviour() {
  }

  void fillDependencies() {
  }

  /**
   * This method is used to retrieve the data associated with this UI.
   * 
   * @return The data for this UI.
   */
  public final Object getData() {
    return this.data;
  }

  /**
   * This method is used to set the data to be associated with this UI.
   * 
   * @param data The data to set.
   */
  public void setData(Object data) {
    // A non-Table_8 argument fails this cast with a ClassCastException; null passes the cast.
    this.data = (Table_8) data;
  }

  public void actionPerformed(ActionEvent e) {
    super.actionPerformed(e);
  }

  /**
   * Group-specific handling runs before the superclass handler sees the event.
   */
  public void focusLost(FocusEvent e) {
    focusLostRepetitiveGroup(e, f1);
    super.focusLost(e);
  }
  
  private void focusLostRepetitiveGroup(FocusEvent e, Group_Field field) {
    JTable table = field.getJTable();
    TableCellEditor editor = table.getCellEditor();
    // When focus moves to the group's remove button, every column of the selected row is set to
    // null through the model, so each field that held a value is logged by addChanges; for example
    // a row with type "03" and amount 500 but no NIF logs f1 and f3 only. Otherwise, if a cell
    // editor is open, focus went to a real component, the component losing focus is a child of the
    // table and the new owner is not the table itself, stopCellEditing commits the typed value.
    if (field.getRemoveButton() == e.getOppositeComponent()) {
      // With no selection getSelectedRow gives -1, so nothing is cleared.
      if (table.getSelectedRow() >= 0) {
        for(int i = 0; i < table.getColumnCount(); i++)
          table.setValueAt(null, table.getSelectedRow(), i);
      }
    } else if (editor != null && e.getOppositeComponent() != null && componentInArray(table.getComponents(), e.getComponent()) && e.getOppositeComponent() != field.getJTable())
      editor.stopCellEditing();
  }
  
  /**
   * Compares by identity, not equals; an empty array always gives false.
   */
  private boolean componentInArray(Component [] components, Component component) {
    for (int i = 0; i < components.length; i++){
      if (components[i] == component)
        return true;
    }
    return false;
  }
  
  /**
   * Inner class, so every call works on the enclosing panel's current data; row i of the grid is
   * always element i of data.l1.
   */
  class Wrapper_f1 extends ExtensibleTableModel {
    /**
     * Every branch returns true, so every cell of every row is editable.
     */
    public boolean isCellEditable(int rowIndex, int columnIndex) {
      switch (columnIndex) {
        case 0:
          return true;
        case 1:
          return true;
        case 2:
          return true;
        default:
          return true;
      }
    }
  
    public int getColumnCount() {
      return 3;
    }
  
    public int getRowCount() {
      return data.l1.size();
    }
  
    /**
     * Column 0 is unset when f1 is null, while columns 1 and 2 use the hasF2 and hasF3 flags, so a
     * stored number reads as empty whenever its flag is false.
     */
    public Object getValueAt(int rowIndex, int columnIndex) {
      Table_8.Line_1 line = (Table_8.Line_1) data.l1.get(rowIndex);
      switch (columnIndex) {
        case 0:
          if (line.f1 == null)
            return null;
          else
            return new String(line.getF1());
        case 1:
          if (line.hasF2 == false)
            return null;
          else
            return new Long(line.getF2());
        case 2:
          if (line.hasF3 == false)
            return null;
          else
            return new Long(line.getF3());
        default:
          return null;
      }
    }
  
    /**
     * Non-null values must be a String for column 0 and a Long for columns 1 and 2, or the casts
     * throw; they go through the setters with true as the second argument.
     */
    public void setValueAt(Object aValue, int rowIndex, int columnIndex) {
      Table_8.Line_1 line = (Table_8.Line_1) data.l1.get(rowIndex);
      switch (columnIndex) {
        case 0:
          // The old value is logged with " " as its new value only if a value was present, so
          // clearing an already empty cell records nothing.
          if (aValue == null) {
            if (line.f1 != null)
              line.addChanges("f1", line.getF1(), " ");
            line.f1 = null;
          } else {
            line.setF1((String) aValue, true);
          }
          break;
        case 1:
          if (aValue == null) {
            if (line.hasF2 != false)
              line.addChanges("f2", String.valueOf(line.getF2()), " ");
            line.hasF2 = false;
          } else {
            line.setF2((Long) aValue, true);
          }
          break;
        case 2:
          if (aValue == null) {
            if (line.hasF3 != false)
              line.addChanges("f3", String.valueOf(line.getF3()), " ");
            line.hasF3 = false;
          } else {
            line.setF3((Long) aValue, true);
          }
          break;
      }
    }
  
    /**
     * Only column 2, the amounts, is summed, skipping lines whose hasF3 is false; lines holding
     * 100, unset and 250 give 350. Other columns and unknown indexes give 0, and the sum has no
     * overflow check.
     */
    public long getSumAt(int columnIndex) {
      long sum = 0;
      switch (columnIndex) {
        case 0:
          return 0;
        case 1:
          return 0;
        case 2:
          Iterator i = data.l1.iterator();
          while (i.hasNext()) {
            Table_8.Line_1 line = (Table_8.Line_1) i.next();
            if (line.hasF3)
              sum += line.getF3();
          }
          return sum;
      }
      return 0;
    }
  
    @Override
    public void insertImpl(int row) {
      // A row past the end is clamped so the new empty line is appended; with 3 lines, inserting
      // at row 7 adds it at index 3.
      if (row > data.l1.size())
        row = data.l1.size();
      data.l1.add(row, new Table_8.Line_1());
    }
  
    @Override
    public boolean removeImpl(int row) {
      // Out-of-range rows leave the list unchanged and report false instead of throwing.
      if (row < 0 || row >= data.l1.size())
        return false;
      
      data.l1.remove(row);
      return true;
    }
  }
}
