/*
 * Shows the rows of a Table_1B as one repeating group on a form, each row holding an article code
 * picked from a drop-down, a tax number and two money amounts. The constructor builds the four
 * column fields, puts them with the inner table model into a Group_Field, lays the group out, and
 * only then registers this object as the group's action and focus listener. The model reads and
 * writes the outer data field's l2 list on every call, so the table follows whatever data object
 * is current. focusLost commits a pending edit or blanks a row before the inherited focus handling
 * runs.
 */
package pt.prirotia.taxClient.v2013.iva.ui.anexoCampo41R;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.event.ActionEvent;
import java.awt.event.FocusEvent;

import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.table.TableCellEditor;

import pt.prirotia.taxClient.v2013.iva.data.anexoCampo41R.Table_1B;
import pt.opensoft.swing.base.ColumnGroupModel;
import pt.opensoft.swing.base.ExtensibleTableModel;
import pt.opensoft.swing.base.Form;
import pt.opensoft.swing.base.Group_Field;
import pt.opensoft.swing.base.Money_Field;
import pt.opensoft.swing.base.StandardDropDown_Field;
import pt.opensoft.swing.base.UIField;
import pt.opensoft.swing.base.UITable;

public class UITable_1B extends UITable
{
    /**
     * Repeating group over the l2 rows; created in initializeFields and used by addListeners and
     * focusLost, so it must exist before either runs.
     */
    public Group_Field f2;

    /**
     * The inner model reads this field on each call rather than keeping a copy, so replacing it
     * through setData changes what the table shows on its next read.
     */
    protected Table_1B data;

    public UITable_1B(Form parent, Table_1B data, boolean readOnlyFlag)
    {
        this(parent, data, readOnlyFlag, true);
    }

    public UITable_1B(Form parent, Table_1B data, boolean readOnlyFlag, boolean includeHeader)
    {
        super(parent, " Art.º 78º, nº 7 ", " 1-B ");
        this.data = data;
        initializeFields(readOnlyFlag);
        setLayout(new BorderLayout());
        if (includeHeader)
            add(buildHeader(), BorderLayout.NORTH);
        JPanel main = new JPanel();
        main.setBorder(new javax.swing.border.LineBorder(java.awt.Color.BLACK));
        main.setName("main");;
        GridBagConstraints constraints = new GridBagConstraints();
        constraints.fill = GridBagConstraints.NONE;
        main.setLayout(new java.awt.GridBagLayout());
        main.setName("main");
        // The group takes the first grid row and the empty panel added below it serves as filler
        // under the group.
        setConstraints(constraints, 1, 0, 3, 1, 1.0, 0.0, 5, 5, 5, 5, 1);
        main.add(f2.component, constraints);
        addFocusHook("f2", f2.getFocusableComponent());
        setConstraints(constraints, 1, 1, 1, 1, 1.0, 1.0);
        main.add(new JPanel(), constraints);
        add(main);
        // Listeners are added last, so this object is only registered on the group once the fields
        // and layout are complete.
        fillDependencies();
        updateView();
        addListeners();
    }

    protected final void initializeFields(boolean readOnlyFlag)
    {
        // Column 1: the leading null choice lets the cell stay blank, and the size of 2 fits the
        // two-character codes "05" to "08" that end up in the line's f1.
        StandardDropDown_Field col_f1 = new StandardDropDown_Field("Artigo", "1");
        addFocusHook("f2.1", col_f1.component);
        col_f1.addStringChoice(null, null);
        col_f1.addStringChoice("05", "78º, nº 7, al. a)");
        col_f1.addStringChoice("06", "78º, nº 7, al. b)");
        col_f1.addStringChoice("07", "78º, nº 7, al. c)");
        col_f1.addStringChoice("08", "78º, nº 7, al. d)");
        col_f1.setSize(2);
        pt.opensoft.swing.base.NIF_Field col_f2 = new pt.opensoft.swing.base.NIF_Field("Número de Identificação Fiscal", "2");
        addFocusHook("f2.2", col_f2.component);
        col_f2.setSize(9);
        Money_Field col_f3 = new Money_Field("Base de incidência da regularização", "3");
        addFocusHook("f2.3", col_f3.component);
        col_f3.setSize(12);
        Money_Field col_f4 = new Money_Field("IVA regularizado", "4");
        addFocusHook("f2.4", col_f4.component);
        col_f4.setSize(12);
        // Column ids "1" to "4" match by position the model's column indexes 0 to 3; no column
        // groups are used and the group accepts up to 99999 lines.
        f2 = getF2("Art.º 78º, nº 7", "2", new UIField[]{col_f1, col_f2, col_f3, col_f4},
                new String[]{"1", "2", "3", "4"},
                new Wrapper_f2(),
                new ColumnGroupModel[0],
                99999);
        addFocusHook("f2", f2.component);
    }

    /**
     * Factory hook so an override can supply another Group_Field; because it is reached from the
     * constructor, a subclass override runs before that subclass's own field initializers.
     */
    protected Group_Field getF2(String desc, String num, UIField[] columns, String[] ids, ExtensibleTableModel model, ColumnGroupModel[] columnGroupModels, int maxLines)
    {
        return new Group_Field(desc, num, columns, ids, model, columnGroupModels, maxLines);
    }

    protected final void addListeners()
    {
        f2.addActionListener(this);
        f2.addFocusListener(this);
    }

    @Override
    protected void updateData()
    {
    }

    @Override
    protected void updateCrossBindings()
    {
        updateCrossBindings(null);
    }

    @Override
    protected void updateCrossBindings(javax.swing.JComponent focusedComponent)
    {
    }

    @Override
    final protected void updateView()
    {
        if (data == null) return;
    }

    @Override
    protected void applyValidationsAndBehaviour()
    {
    }

    final void fillDependencies()
    {
    }

    public Object getData()
    {
        return data;
    }

    public void setData(Object data)
    {
        // Only assigns the field: an argument that is not a Table_1B throws ClassCastException,
        // and the view is not refreshed here.
        this.data = (Table_1B) data;
    }

    public void actionPerformed(ActionEvent e)
    {
        super.actionPerformed(e);
    }

    public void focusLost(FocusEvent e)
    {
        // Runs before the inherited focusLost so a pending cell edit or a row clearing reaches the
        // data first.
        focusLostRepetitiveGroup(e, f2);
        super.focusLost(e);
    }

    private void focusLostRepetitiveGroup(FocusEvent e, Group_Field field)
    {
        JTable table = field.getJTable();
        TableCellEditor editor = table.getCellEditor();
        // When focus moves to the group's remove button, each cell of the selected row is set to
        // null through the table, which reaches the model's null branch and logs every filled
        // field as changed to " "; with no selected row (index -1) nothing happens.
        if (field.getRemoveButton() == e.getOppositeComponent())
        {
            if (table.getSelectedRow() >= 0)
            {
                for (int i = 0; i < table.getColumnCount(); i++)
                {
                    table.setValueAt(null, table.getSelectedRow(), i);
                }
            }
        }
        else
        {
            // Otherwise a running edit is committed only when focus leaves a component inside the
            // table, such as the active cell editor, for a known component other than the table
            // itself; a null opposite, as when focus leaves the window, leaves the edit open.
            if ((editor != null) && (e.getOppositeComponent() != null))
                if (componentInArray(table.getComponents(), e.getComponent()))
                    if (e.getOppositeComponent() != field.getJTable())
                    {
                        editor.stopCellEditing();
                    }
        }
    }

    private boolean componentInArray(Component[] components, Component component)
    {
        for (int i = 0; i < components.length; i++)
        {
            if (components[i] == component)
            {
                return true;
            }
        }
        return false;
    }

    /**
     * Table model over data.l2: one row per Line_2, four columns, every cell editable.
     */
    class Wrapper_f2 extends ExtensibleTableModel
    {
        public boolean isCellEditable(int rowIndex, int columnIndex)
        {
            switch (columnIndex)
            {
                case 0:
                    return true;
                case 1:
                    return true;
                case 2:
                    return true;
                case 3:
                    return true;
                default:
                    return true;
            }
        }

        public int getColumnCount()
        {
            return 4;
        }

        public int getRowCount()
        {
            return data.l2.size();
        }

        public Object getValueAt(int rowIndex, int columnIndex)
        {
            // Column 0 treats a null f1 as unset and the numeric columns use the hasF flags; unset
            // cells come back as null so the table shows them blank.
            Table_1B.Line_2 line = (Table_1B.Line_2) data.l2.get(rowIndex);
            switch (columnIndex)
            {
                case 0:
                    if (line.f1 == null)
                        return null;
                    return new String(line.getF1());
                case 1:
                    if (!line.hasF2)
                        return null;
                    return new Long(line.getF2());
                case 2:
                    if (!line.hasF3)
                        return null;
                    return new Long(line.getF3());
                case 3:
                    if (!line.hasF4)
                        return null;
                    return new Long(line.getF4());
                default:
                    return null;
            }
        }

        public void setValueAt(Object aValue, int rowIndex, int columnIndex)
        {
            // A null value clears a cell: if it held something, the old value is logged with
            // addChanges as changed to " " before the field or flag is reset. Other values go
            // through the line's setters with true; column 0 expects a String and the rest a Long.
            // Example: clearing column 2 holding 500 logs ("f3", "500", " ") and sets hasF3 to
            // false.
            Table_1B.Line_2 line = (Table_1B.Line_2) data.l2.get(rowIndex);
            switch (columnIndex)
            {
                case 0:
                    if (aValue == null)
                    {
                        if (line.f1 != null)
                            line.addChanges("f1", line.getF1(), " ");
                        line.f1 = null;
                    }
                    else
                    {
                        line.setF1(((String) aValue), true);
                    }
                    break;
                case 1:
                    if (aValue == null)
                    {
                        if (line.hasF2)
                            line.addChanges("f2", String.valueOf(line.getF2()), " ");
                        line.hasF2 = false;
                    }
                    else
                    {
                        line.setF2(((Long) aValue).longValue(), true);
                    }
                    break;
                case 2:
                    if (aValue == null)
                    {
                        if (line.hasF3)
                            line.addChanges("f3", String.valueOf(line.getF3()), " ");
                        line.hasF3 = false;
                    }
                    else
                    {
                        line.setF3(((Long) aValue).longValue(), true);
                    }
                    break;
                case 3:
                    if (aValue == null)
                    {
                        if (line.hasF4)
                            line.addChanges("f4", String.valueOf(line.getF4()), " ");
                        line.hasF4 = false;
                    }
                    else
                    {
                        line.setF4(((Long) aValue).longValue(), true);
                    }
                    break;
                default:
                    break;
            }
        }

        /**
         * Only the two money columns are totalled, skipping lines whose amount is unset; f3 values
         * of 1000, unset and 250 give 1250 for column 2. Columns 0 and 1 and unknown indexes give
         * 0.
         */
        public long getSumAt(int columnIndex)
        {
            long sum = 0;
            switch (columnIndex)
            {
                case 0:
                    return 0;
                case 1:
                    return 0;
                case 2:
                    for (java.util.Iterator i = data.l2.iterator(); i.hasNext();)
                    {
                        Table_1B.Line_2 line = (Table_1B.Line_2) i.next();
                        if (line.hasF3)
                            sum += line.getF3();
                    }
                    return sum;
                case 3:
                    for (java.util.Iterator i = data.l2.iterator(); i.hasNext();)
                    {
                        Table_1B.Line_2 line = (Table_1B.Line_2) i.next();
                        if (line.hasF4)
                            sum += line.getF4();
                    }
                    return sum;
                default:
                    return 0;
            }
        }

        /**
         * A row past the end is clamped to the list size, so with 3 lines a request for row 7
         * appends at index 3; negative rows are not clamped.
         */
        public void insertImpl(int row)
        {
            if (row > data.l2.size())
                row = data.l2.size();
            data.l2.add(row, new Table_1B.Line_2());
        }

        /**
         * Out-of-range rows, negative ones included, leave the list untouched and return false.
         */
        public boolean removeImpl(int row)
        {
            if ((row >= 0) && (row < data.l2.size()))
            {
                data.l2.remove(row);
                return true;
            }
            return false;
        }
    }
}
