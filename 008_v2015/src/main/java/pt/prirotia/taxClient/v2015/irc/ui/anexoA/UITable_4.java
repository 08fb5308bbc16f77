/*
 * Shows an editable, growable grid of rows, each holding a district or municipality code, a
 * payroll amount, a rate and a product, over the rows of a Table_4. The inner model Wrapper_f1
 * reads and writes the l1 list of the current data object directly on every call, so edits land in
 * the data as they are made, and adding or removing rows changes that list. The constructor must
 * create the grid field before laying it out, and it fills the view before listeners are attached.
 * Focus handling commits the open cell editor, or blanks the selected row when focus moves to the
 * group's remove button.
 */
package pt.prirotia.taxClient.v2015.irc.ui.anexoA;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.FocusEvent;
import java.util.Iterator;

import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.border.LineBorder;
import javax.swing.table.TableCellEditor;

import pt.prirotia.taxClient.v2015.irc.data.anexoA.Table_4;
import pt.opensoft.swing.base.Alpha_Field;
import pt.opensoft.swing.base.ColumnGroupModel;
import pt.opensoft.swing.base.ExtensibleTableModel;
import pt.opensoft.swing.base.Form;
import pt.opensoft.swing.base.Group_Field;
import pt.opensoft.swing.base.Money_Field;
import pt.opensoft.swing.base.Tax_Field;
import pt.opensoft.swing.base.UIField;
import pt.opensoft.swing.base.UITable;

public class UITable_4 extends UITable
{
    /**
     * Source of every grid row: Wrapper_f1 asks this object's l1 list for its size and elements on
     * each call, so after setData the grid reflects the new object without any copying.
     */
    protected Table_4 data;
    public Group_Field f1;
    
    /**
     * Convenience form that always includes the section header.
     */
    public UITable_4(final Form parent, final Table_4 data, final boolean readOnlyFlag) {
        this(parent, data, readOnlyFlag, true);
    }
    
    /**
     * Order matters here: initializeFields must run first, because the layout below adds
     * f1.component, which only exists once f1 has been built.
     */
    public UITable_4(final Form parent, final Table_4 data, final boolean readOnlyFlag, final boolean includeHeader) {
        super(parent, " Derrama (art.º 18.º, n.ºs 2 e 4 da Lei n.º 73/2013, de 3 de setembro) - Distribuição da massa salarial ", " 04 ");
        this.data = data;
        this.initializeFields(readOnlyFlag);
        this.setLayout(new BorderLayout());
        if (includeHeader) {
            this.add(this.buildHeader(), "North");
        }
        final JPanel main = new JPanel();
        main.setBorder(new LineBorder(Color.BLACK));
        main.setName("main");
        // The whole section body is the single group field; there is no grid-bag layout as in the
        // scalar sections.
        main.add(this.f1.component);
        this.addFocusHook("f1", this.f1.getFocusableComponent());
        this.add(main);
        this.fillDependencies();
        this.updateView();
        // The panel itself is registered as action and focus listener, so grid events reach
        // actionPerformed and focusLost below.
        this.addListeners();
    }
    
    /**
     * Builds one editor per column, with widths 4, 12, 4 and 12, and registers each under a dotted
     * focus key "f1.1" to "f1.4" so a focus request can target a single column. The editors are
     * then handed to getF1 in the same order as the model's column indexes 0 to 3.
     */
    protected final void initializeFields(final boolean readOnlyFlag) {
        final Alpha_Field col_f1 = new Alpha_Field("Código do Distrito / Município (2)", "1");
        this.addFocusHook("f1.1", col_f1.component);
        col_f1.setSize(4);
        final Money_Field col_f2 = new Money_Field("Massa Salarial (3)", "2");
        this.addFocusHook("f1.2", col_f2.component);
        col_f2.setSize(12);
        final Tax_Field col_f3 = new Tax_Field("Taxa de Derrama (4)", "3", 2);
        this.addFocusHook("f1.3", col_f3.component);
        col_f3.setSize(4);
        final Money_Field col_f4 = new Money_Field("Produto (5) = [(3) x (4)]", "4");
        this.addFocusHook("f1.4", col_f4.component);
        col_f4.setSize(12);
        // Column ids "1" to "4" pair with the four editors by position; no column groups are used,
        // and 999 is passed as the maximum line count.
        this.f1 = this.getF1("", "1", new UIField[] { col_f1, col_f2, col_f3, col_f4 }, new String[] { "1", "2", "3", "4" }, new Wrapper_f1(), new ColumnGroupModel[0], 999);
        this.addFocusHook("f1", this.f1.component);
    }
    
    /**
     * Factory hook so a subclass can supply a different Group_Field built from the same columns
     * and model.
     */
    protected Group_Field getF1(final String desc, final String num, final UIField[] columns, final String[] ids, final ExtensibleTableModel model, final ColumnGroupModel[] columnGroupModels, final int maxLines) {
        return new Group_Field(desc, num, columns, ids, model, columnGroupModels, maxLines);
    }
    
    protected void addListeners() {
        this.f1.addActionListener(this);
        this.f1.addFocusListener(this);
    }
    
    /**
     * Nothing to copy back: Wrapper_f1.setValueAt already writes each cell edit into the data
     * rows.
     */
    @Override
    protected void updateData() {
    }
    
    @Override
    protected void updateCrossBindings() {
        this.updateCrossBindings(null);
    }
    
    @Override
    protected void updateCrossBindings(final JComponent focusedComponent) {
    }
    
    /**
     * The grid pulls its values from data on demand, so apart from the null guard there is nothing
     * to push into the view.
     */
    @Override
    protected void updateView() {
        if (this.data == null) {
            return;
        }
    }
    
    @Override
    protected void applyValidationsAndBehaviour() {
    }
    
    void fillDependencies() {
    }
    
    @Override
    public final Object getData() {
        return this.data;
    }
    
    @Override
    public void setData(final Object data) {
        this.data = (Table_4)data;
    }
    
    @Override
    public void actionPerformed(final ActionEvent e) {
        super.actionPerformed(e);
    }
    
    @Override
    public void focusLost(final FocusEvent e) {
        // Runs before the inherited handling, so a pending cell edit is committed, or the row is
        // blanked, before the base class reacts to the focus change.
        this.focusLostRepetitiveGroup(e, this.f1);
        super.focusLost(e);
    }
    
    /**
     * Two cases, keyed on where focus is going. If it is the group's remove button and a row is
     * selected, every cell of that row is set to null first; through Wrapper_f1.setValueAt this
     * records a change for each field that held a value, then clears it. Otherwise the open cell
     * editor is committed when focus leaves one of the table's child components, such as the
     * in-cell editor, for some other component outside the table. For example, typing 1000 in the
     * payroll cell and clicking a field in another section stores 1000 in the row.
     */
    private void focusLostRepetitiveGroup(final FocusEvent e, final Group_Field field) {
        final JTable table = field.getJTable();
        final TableCellEditor editor = table.getCellEditor();
        if (field.getRemoveButton() == e.getOppositeComponent()) {
            if (table.getSelectedRow() >= 0) {
                for (int i = 0; i < table.getColumnCount(); ++i) {
                    table.setValueAt(null, table.getSelectedRow(), i);
                }
            }
        }
        else if (editor != null && e.getOppositeComponent() != null && this.componentInArray(table.getComponents(), e.getComponent()) && e.getOppositeComponent() != field.getJTable()) {
            editor.stopCellEditing();
        }
    }
    
    /**
     * Matches by reference, not equals; an empty array gives false.
     */
    private boolean componentInArray(final Component[] components, final Component component) {
        for (int i = 0; i < components.length; ++i) {
            if (components[i] == component) {
                return true;
            }
        }
        return false;
    }
    
    /**
     * Table model over data.l1: row index equals list index and each element is a Table_4.Line_1.
     * Model columns 0 to 3 map to the line's f1 to f4.
     */
    class Wrapper_f1 extends ExtensibleTableModel
    {
        @Override
        public boolean isCellEditable(final int rowIndex, final int columnIndex) {
            switch (columnIndex) {
                case 0: {
                    return true;
                }
                case 1: {
                    return true;
                }
                case 2: {
                    return true;
                }
                case 3: {
                    return true;
                }
                default: {
                    return true;
                }
            }
        }
        
        public int getColumnCount() {
            return 4;
        }
        
        public int getRowCount() {
            return UITable_4.this.data.l1.size();
        }
        
        /**
         * An unset value comes back as null, so the cell shows empty. Column 0 tests f1 for null,
         * while columns 1 to 3 test the line's hasF2, hasF3 and hasF4 flags. Set values are boxed
         * as String, Long, Short and Long respectively.
         */
        public Object getValueAt(final int rowIndex, final int columnIndex) {
            final Table_4.Line_1 line = (Table_4.Line_1)UITable_4.this.data.l1.get(rowIndex);
            switch (columnIndex) {
                case 0: {
                    if (line.f1 == null) {
                        return null;
                    }
                    return new String(line.getF1());
                }
                case 1: {
                    if (!line.hasF2) {
                        return null;
                    }
                    return new Long(line.getF2());
                }
                case 2: {
                    if (!line.hasF3) {
                        return null;
                    }
                    return new Short(line.getF3());
                }
                case 3: {
                    if (!line.hasF4) {
                        return null;
                    }
                    return new Long(line.getF4());
                }
                default: {
                    return null;
                }
            }
        }
        
        @Override
        public void setValueAt(final Object aValue, final int rowIndex, final int columnIndex) {
            final Table_4.Line_1 line = (Table_4.Line_1)UITable_4.this.data.l1.get(rowIndex);
            switch (columnIndex) {
                case 0: {
                    if (aValue == null) {
                        if (line.f1 != null) {
                            line.addChanges("f1", line.getF1(), " ");
                        }
                        line.f1 = null;
                        break;
                    }
                    line.setF1((String)aValue, true);
                    break;
                }
                case 1: {
                    if (aValue == null) {
                        if (line.hasF2) {
                            line.addChanges("f2", String.valueOf(line.getF2()), " ");
                        }
                        line.hasF2 = false;
                        break;
                    }
                    line.setF2((long)aValue, true);
                    break;
                }
                case 2: {
                    if (aValue == null) {
                        if (line.hasF3) {
                            line.addChanges("f3", String.valueOf(line.getF3()), " ");
                        }
                        line.hasF3 = false;
                        break;
                    }
                    line.setF3(((Long)aValue).shortValue(), true);
                    break;
                }
                case 3: {
                    if (aValue == null) {
                        if (line.hasF4) {
                            line.addChanges("f4", String.valueOf(line.getF4()), " ");
                        }
                        line.hasF4 = false;
                        break;
                    }
                    line.setF4((long)aValue, true);
                    break;
                }
            }
        }
        
        @Override
        public long getSumAt(final int columnIndex) {
            long sum = 0L;
            switch (columnIndex) {
                case 0: {
                    return 0L;
                }
                case 1: {
                    final Iterator i = UITable_4.this.data.l1.iterator();
                    while (i.hasNext()) {
                        final Table_4.Line_1 line = (Table_4.Line_1)i.next();
                        if (line.hasF2) {
                            sum += line.getF2();
                        }
                    }
                    return sum;
                }
                case 2: {
                    return 0L;
                }
                case 3: {
                    final Iterator i = UITable_4.this.data.l1.iterator();
                    while (i.hasNext()) {
                        final Table_4.Line_1 line = (Table_4.Line_1)i.next();
                        if (line.hasF4) {
                            sum += line.getF4();
                        }
                    }
                    return sum;
                }
                default: {
                    return 0L;
                }
            }
        }
        
        @Override
        public void insertImpl(int row) {
            if (row > UITable_4.this.data.l1.size()) {
                row = UITable_4.this.data.l1.size();
            }
            UITable_4.this.data.l1.add(row, new Table_4.Line_1());
        }
        
        @Override
        public boolean removeImpl(final int row) {
            if (row < 0 || row >= UITable_4.this.data.l1.size()) {
                return false;
            }
            UITable_4.this.data.l1.remove(row);
            return true;
        }
    }
}
