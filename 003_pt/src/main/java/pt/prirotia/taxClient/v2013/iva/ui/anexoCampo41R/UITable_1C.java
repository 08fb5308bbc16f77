/*
 * Presents the lines of a Table_1C as a single repeating group whose rows carry an article code, a
 * tax number and two money amounts. Construction creates the column fields, joins them with the
 * inner table model in a Group_Field, places that group in a bordered panel and registers this
 * object on the group as the final step. Every model call goes straight to the l3 list of the
 * outer data field, so the displayed rows track the current data object. On focus loss the group's
 * pending edit is committed, or the selected row is blanked, before the inherited handler runs.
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

import pt.prirotia.taxClient.v2013.iva.data.anexoCampo41R.Table_1C;
import pt.opensoft.swing.base.ColumnGroupModel;
import pt.opensoft.swing.base.ExtensibleTableModel;
import pt.opensoft.swing.base.Form;
import pt.opensoft.swing.base.Group_Field;
import pt.opensoft.swing.base.Money_Field;
import pt.opensoft.swing.base.StandardDropDown_Field;
import pt.opensoft.swing.base.UIField;
import pt.opensoft.swing.base.UITable;

public class UITable_1C extends UITable
{
    /**
     * Repeating group over the l3 rows; set in initializeFields and needed by addListeners and
     * focusLost.
     */
    public Group_Field f3;

    /**
     * Not copied by the model, which reads it afresh on each call, so a new object from setData is
     * what the table shows next.
     */
    protected Table_1C data;

    public UITable_1C(Form parent, Table_1C data, boolean readOnlyFlag)
    {
        this(parent, data, readOnlyFlag, true);
    }

    public UITable_1C(Form parent, Table_1C data, boolean readOnlyFlag, boolean includeHeader)
    {
        super(parent, " Art.º 78º, nº 8, alínea d) ", " 1-C ");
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
        // The group occupies the first grid row; the empty panel added beneath it is filler.
        setConstraints(constraints, 1, 0, 3, 1, 1.0, 0.0, 5, 5, 5, 5, 1);
        main.add(f3.component, constraints);
        addFocusHook("f3", f3.getFocusableComponent());
        setConstraints(constraints, 1, 1, 1, 1, 1.0, 1.0);
        main.add(new JPanel(), constraints);
        add(main);
        // Registration comes last, after fields and layout exist, so the group only reports to
        // this object once it is fully built.
        fillDependencies();
        updateView();
        addListeners();
    }

    protected final void initializeFields(boolean readOnlyFlag)
    {
        // Column 1 offers a blank choice and the single code "11", stored in the line's f1; size 2
        // matches the code length.
        StandardDropDown_Field col_f1 = new StandardDropDown_Field("Artigo", "1");
        addFocusHook("f3.1", col_f1.component);
        col_f1.addStringChoice(null, null);
        col_f1.addStringChoice("11", "78º, nº 8, al. d)");
        col_f1.setSize(2);
        pt.opensoft.swing.base.NIF_Field col_f2 = new pt.opensoft.swing.base.NIF_Field("Número de Identificação Fiscal", "2");
        addFocusHook("f3.2", col_f2.component);
        col_f2.setSize(9);
        Money_Field col_f3 = new Money_Field("Base de incidência da regularização", "3");
        addFocusHook("f3.3", col_f3.component);
        col_f3.setSize(12);
        Money_Field col_f4 = new Money_Field("IVA regularizado", "4");
        addFocusHook("f3.4", col_f4.component);
        col_f4.setSize(12);
        // Ids "1" to "4" correspond by position to model columns 0 to 3; the group has no column
        // groups and a limit of 99999 lines.
        f3 = getF3("Art.º 78º, nº 8, alínea d)", "3", new UIField[]{col_f1, col_f2, col_f3, col_f4},
                new String[]{"1", "2", "3", "4"},
                new Wrapper_f3(),
                new ColumnGroupModel[0],
                99999);
        addFocusHook("f3", f3.component);
    }

    /**
     * Overridable factory for the group; since the constructor reaches it, a subclass version runs
     * before that subclass's field initializers.
     */
    protected Group_Field getF3(String desc, String num, UIField[] columns, String[] ids, ExtensibleTableModel model, ColumnGroupModel[] columnGroupModels, int maxLines)
    {
        return new Group_Field(desc, num, columns, ids, model, columnGroupModels, maxLines);
    }

    protected final void addListeners()
    {
        f3.addActionListener(this);
        f3.addFocusListener(this);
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
        // Plain assignment: a value of another type raises ClassCastException, and nothing is
        // redrawn here.
        this.data = (Table_1C) data;
    }

    public void actionPerformed(ActionEvent e)
    {
        super.actionPerformed(e);
    }

    public void focusLost(FocusEvent e)
    {
        // Done ahead of the inherited focusLost so the data already holds any committed edit or
        // cleared row.
        focusLostRepetitiveGroup(e, f3);
        super.focusLost(e);
    }

    private void focusLostRepetitiveGroup(FocusEvent e, Group_Field field)
    {
        JTable table = field.getJTable();
        TableCellEditor editor = table.getCellEditor();
        // Focus going to the remove button nulls each cell of the selected row via the table, so
        // the model logs each filled field as changed to " "; a selected index of -1 skips this.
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
            // Otherwise the editor is stopped, keeping its value, only when focus passes from a
            // component inside the table to a non-null component that is not the table itself.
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
     * Table model over data.l3: a row per Line_3, four columns, all editable.
     */
    class Wrapper_f3 extends ExtensibleTableModel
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
            return data.l3.size();
        }

        public Object getValueAt(int rowIndex, int columnIndex)
        {
            // An unset cell reads as null: column 0 checks f1 for null, the others check their
            // hasF flags.
            Table_1C.Line_3 line = (Table_1C.Line_3) data.l3.get(rowIndex);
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
            // Null clears a cell, first logging any old value through addChanges as changed to "
            // "; other values are cast (String for column 0, Long otherwise) and passed to the
            // setters with true. Example: clearing column 3 holding 80 logs ("f4", "80", " ") and
            // sets hasF4 to false.
            Table_1C.Line_3 line = (Table_1C.Line_3) data.l3.get(rowIndex);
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
         * Sums only the money columns 2 and 3 over lines whose amount is set; f4 values of 40,
         * unset and 60 total 100. Any other column gives 0.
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
                    for (java.util.Iterator i = data.l3.iterator(); i.hasNext();)
                    {
                        Table_1C.Line_3 line = (Table_1C.Line_3) i.next();
                        if (line.hasF3)
                            sum += line.getF3();
                    }
                    return sum;
                case 3:
                    for (java.util.Iterator i = data.l3.iterator(); i.hasNext();)
                    {
                        Table_1C.Line_3 line = (Table_1C.Line_3) i.next();
                        if (line.hasF4)
                            sum += line.getF4();
                    }
                    return sum;
                default:
                    return 0;
            }
        }

        /**
         * Rows beyond the end are clamped to the size, so with 2 lines row 5 becomes an append at
         * index 2; negative rows pass through unchanged.
         */
        public void insertImpl(int row)
        {
            if (row > data.l3.size())
                row = data.l3.size();
            data.l3.add(row, new Table_1C.Line_3());
        }

        /**
         * Returns false and changes nothing when the row is outside 0 to size minus 1.
         */
        public boolean removeImpl(int row)
        {
            if ((row >= 0) && (row < data.l3.size()))
            {
                data.l3.remove(row);
                return true;
            }
            return false;
        }
    }
}
