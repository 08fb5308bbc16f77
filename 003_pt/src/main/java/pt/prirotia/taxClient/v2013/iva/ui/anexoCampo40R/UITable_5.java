/*
 * Shows a repeating list of numbers entered through NIF_Field cells and held in the l8 list of a
 * Table_5 object. The list is shown by a Group_Field whose table model, Wrapper_f8, reads and
 * writes the list lines directly, so updateData and updateView have nothing to copy. Row insertion
 * and removal act on data.l8 through the model's insertImpl and removeImpl. focusLost clears or
 * commits pending table edits before the base class handles the event.
 */
package pt.prirotia.taxClient.v2013.iva.ui.anexoCampo40R;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.FocusEvent;

import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.border.LineBorder;
import javax.swing.table.TableCellEditor;

import pt.prirotia.taxClient.v2013.iva.data.anexoCampo40R.Table_5;
import pt.opensoft.swing.base.ColumnGroupModel;
import pt.opensoft.swing.base.ExtensibleTableModel;
import pt.opensoft.swing.base.Form;
import pt.opensoft.swing.base.Group_Field;
import pt.opensoft.swing.base.NIF_Field;
import pt.opensoft.swing.base.UIField;
import pt.opensoft.swing.base.UITable;

public class UITable_5 extends UITable {
    protected Table_5 data;

    /**
     * Repeatable group with a single column, created in initializeFields.
     */
    public Group_Field f8;

    public UITable_5(Form parent, Table_5 data, boolean readOnlyFlag) {
        this(parent, data, readOnlyFlag, true);
    }

    public UITable_5(Form parent, Table_5 data, boolean readOnlyFlag, boolean includeHeader) {
        super(parent,
                " Certificação por Revisor Oficial de Contas (ROC) nos termos previstos nos artigos 78.º nº 9 ou 78.º-D ",
                " 5 ");
        this.data = data;
        initializeFields(readOnlyFlag);
        setLayout(new BorderLayout());
        if (includeHeader) {
            add(buildHeader(), BorderLayout.NORTH);
        }
        final JPanel main = new JPanel();
        main.setBorder(new LineBorder(Color.BLACK));
        main.setName("main");

        // Building main alignment for the repetitive table
        final GridBagConstraints constraints = new GridBagConstraints();
        constraints.fill = GridBagConstraints.NONE;
        main.setLayout(new GridBagLayout());
        main.setName("main");

        setConstraints(constraints, 1, 0, 3, 1, 1.0, 0.0, 5, 5, 5, 5,
                1);
        // Only the group component is placed; no separate label is added for it.
        main.add(f8.component, constraints);
        addFocusHook("f8", f8.getFocusableComponent());

        setConstraints(constraints, 1, 1, 1, 1, 1.0, 1.0);
        main.add(new JPanel(), constraints);

        add(main);

        fillDependencies();
        updateView();

        addListeners();
    }

    protected final void initializeFields(boolean readOnlyFlag) {
        // Editor for the single column; its key "1" matches the one id passed to the group.
        NIF_Field col_f1 = new NIF_Field("Número de Identificação Fiscal do ROC", "1");
        addFocusHook("f8.1", col_f1.component);
        col_f1.setSize(9);
        // Allows up to 99999 lines with no column groups; the model is a new Wrapper_f8, bound to
        // this table's data.
        f8 = getF8("Art.º 78º-B, nº 4", "8", new UIField[]{col_f1},
                new String[]{"1"}, new Wrapper_f8(), new ColumnGroupModel[0], 99999);
        addFocusHook("f8", f8.component);

    }

    /**
     * Protected factory, so a subclass can build a different Group_Field from the same arguments.
     */
    protected Group_Field getF8(String desc, String num, UIField[] columns, String[] ids, ExtensibleTableModel model,
            ColumnGroupModel[] columnGroupModels, int maxLines) {
        return new Group_Field(desc, num, columns, ids, model, columnGroupModels, maxLines);
    }

    protected final void addListeners() {
        f8.addActionListener(this);
        f8.addFocusListener(this);
    }

    /**
     * Nothing to copy, because Wrapper_f8.setValueAt already writes each edit into data.l8.
     */
    @Override
    protected final void updateData() {
    }

    @Override
    protected void updateCrossBindings() {
        updateCrossBindings(null);
    }

    @Override
    protected void updateCrossBindings(JComponent focusedComponent) {
    }

    @Override
    protected final void updateView() {
        // Only guards against null data; the rows are pulled from the model by the table itself.
        if (data == null) return;
    }

    @Override
    protected final void applyValidationsAndBehaviour() {
    }

    final void fillDependencies() {
    }

    @Override
    public Object getData() {
        return data;
    }

    /**
     * The model reads the data field on each call, so later model calls see the new object's
     * lines.
     */
    @Override
    public void setData(Object data) {
        this.data = (Table_5)data;
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        super.actionPerformed(e);
    }

    @Override
    public void focusLost(FocusEvent e) {
        focusLostRepetitiveGroup(e, f8);
        super.focusLost(e);
    }

    /**
     * When focus moves to the group's remove button, every column of the selected row is set to
     * null through the model, which clears each line value and records its old value as a change;
     * with no row selected nothing happens. Otherwise, if an editor is open, focus is moving to
     * some component, the source is one of the table's child components and the target is not the
     * table itself, the edit is stopped so its value is committed.
     */
    private void focusLostRepetitiveGroup(FocusEvent e, Group_Field field) {
        final JTable table = field.getJTable();
        final TableCellEditor editor = table.getCellEditor();
        if (field.getRemoveButton() == e.getOppositeComponent()) {
            if (table.getSelectedRow() >= 0)
                for (int i = 0; i < table.getColumnCount(); i++)
                    table.setValueAt(null, table.getSelectedRow(), i);
        }
        else if (editor != null && e.getOppositeComponent() != null &&
                    componentInArray(table.getComponents(), e.getComponent()) &&
                        e.getOppositeComponent() != field.getJTable()) editor.stopCellEditing();
    }

    /**
     * Compares by identity, not equals, so only the very same component object matches; an empty
     * array gives false.
     */
    private boolean componentInArray(Component[] comp, Component component) {
        for (int i = 0; i < comp.length; i++)
            if (comp[i] == component) return true;
        return false;
    }

    /**
     * Inner class, so every method reads the enclosing table's current data field; with null data
     * the first row access would throw a NullPointerException.
     */
    class Wrapper_f8 extends ExtensibleTableModel {
        @Override
        public boolean isCellEditable(int rowIndex, int columnIndex) {
            switch (columnIndex) {
                case 0:
                    return true;
                default:
                    return true;
            }
        }

        @Override
        public int getColumnCount() {
            return 1;
        }

        @Override
        public int getRowCount() {
            // One row per element of data.l8.
            return data.l8.size();
        }

        @Override
        public Object getValueAt(int rowIndex, int columnIndex) {
            // Column 0 returns the stored number as a Long, or null when hasF1 is false so the
            // cell shows empty.
            Table_5.Line_8 line = (Table_5.Line_8)data.l8.get(rowIndex);
            switch (columnIndex) {
                case 0:
                    if (!line.hasF1) return null;
                    return new Long(line.getF1());
                default:
                    return null;
            }
        }

        @Override
        public void setValueAt(Object aValue, int rowIndex, int columnIndex) {
            // A null clears the value, recording the old one against a blank if one was stored,
            // and sets hasF1 to false. Any other value must be a Long and is stored with
            // setF1(value, true); other columns are ignored.
            Table_5.Line_8 line = (Table_5.Line_8)data.l8.get(rowIndex);
            switch (columnIndex) {
                case 0:
                    if (aValue == null) {
                        if (line.hasF1) line.addChanges("f1", String.valueOf(line.getF1()), " ");
                        line.hasF1 = false;
                    } else line.setF1(((Long)aValue).longValue(), true); break;
            }
        }

        @Override
        public long getSumAt(int columnIndex) {
            long sum = 0;
            switch (columnIndex) {
                case 0:
                    return 0l;
                default:
                    return 0;
            }
        }

        @Override
        public void insertImpl(int row) {
            if (row > data.l8.size()) row = data.l8.size();
            data.l8.add(row, new Table_5.Line_8());
        }

        @Override
        public boolean removeImpl(int row) {
            if ((row >= 0) && (row < data.l8.size())) {
                data.l8.remove(row);
                return true;
            }
            return false;
        }
    }
}
