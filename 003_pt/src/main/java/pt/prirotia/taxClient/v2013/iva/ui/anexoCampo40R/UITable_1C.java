/*
 * Builds a Swing panel with one repeatable-row table of four columns: an article code drop-down, a
 * tax identification number and two money amounts. Each row is stored as a Table_1C.Line_3 in the
 * data object's l3 list. The constructor creates the column fields and wraps them in a Group_Field
 * backed by the inner Wrapper_f3 model. It then lays the group out and runs fillDependencies,
 * updateView and addListeners in that order. Panel and model share the data reference, so after
 * setData every read, write, insert and remove goes to the new object's l3 list.
 */
package pt.prirotia.taxClient.v2013.iva.ui.anexoCampo40R;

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

import pt.prirotia.taxClient.v2013.iva.data.anexoCampo40R.Table_1C;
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
 * Handles focus loss from the group's table: it nulls the selected row's cells when focus goes to
 * the remove button, and otherwise stops an open cell edit.
 */
public class UITable_1C extends UITable
{

    // <editor-fold defaultstate="collapsed" desc="Form Members">
    protected Table_1C data;
    /**
     * Created in initializeFields and read afterwards by the layout code, addListeners and
     * focusLost, so it must be assigned before any of them run.
     */
    public Group_Field f3;
    // </editor-fold>

    public UITable_1C(Form parent, Table_1C data, boolean readOnlyFlag)
    {
        // Delegates with includeHeader set to true.
        this(parent, data, readOnlyFlag, true);
    }

    public UITable_1C(Form parent, Table_1C data, boolean readOnlyFlag, boolean includeHeader)
    {
        super(parent, " Art.º 78º, nº 7 - créditos considerados incobráveis a partir de 1/1/2013 ", " 1-C ");
        this.data = data;

        // Has to precede the layout block, which calls f3.component and f3.getFocusableComponent
        // and would fail on a null field.
        initializeFields(readOnlyFlag);
        setLayout(new BorderLayout());
        if (includeHeader)
        {
            // The header is placed north only when asked for; the bordered table panel is added in
            // the center either way.
            add(buildHeader(), BorderLayout.NORTH);
        }


        // <editor-fold defaultstate="collapsed" desc="Field rows creation">
        // <editor-fold defaultstate="collapsed" desc="JPanel">
        JPanel main = new JPanel();
        {
            main.setBorder(new LineBorder(Color.BLACK));
            main.setName("main");
            // A single constraints object serves both children; setConstraints rewrites it before
            // each add.
            GridBagConstraints constraints = new GridBagConstraints();
            constraints.fill = GridBagConstraints.NONE;
            main.setLayout(new GridBagLayout());
            main.setName("main");

            // <editor-fold defaultstate="collapsed" desc="f3">
            setConstraints(constraints, 1, 0, 3, 1, 1.0, 0.0, 5, 5, 5, 5, 1);
            main.add(f3.component, constraints);
            // Focus hook id "f3" is also registered on f3.component inside initializeFields, so
            // both components map to the same id.
            addFocusHook("f3", f3.getFocusableComponent());
            setConstraints(constraints, 1, 1, 1, 1, 1.0, 1.0);
            // An empty panel is added as a second child after the group, using the second set of
            // constraints.
            main.add(new JPanel(), constraints);
            // </editor-fold>
        }
        add(main);
        // </editor-fold>

        fillDependencies();
        // Only checks for null data and returns, so a null data object gets through construction.
        updateView();
        // Routes the group's action and focus events to this panel's actionPerformed and
        // focusLost.
        addListeners();
    }

    // <editor-fold defaultstate="collapsed" desc="Auxiliar Methods">

    protected final void initializeFields(boolean readOnlyFlag)
    {
        // <editor-fold defaultstate="collapsed" desc="Column fields initialization">
        // <editor-fold defaultstate="collapsed" desc="f3.1">
        StandardDropDown_Field col_f1 = new StandardDropDown_Field("Artigo", "1");
        addFocusHook("f3.1", col_f1.component);
        // The first choice has a null code and null label, followed by the four article codes.
        col_f1.addStringChoice(null, null);
        col_f1.addStringChoice("05", "78º, nº 7, al. a)");
        col_f1.addStringChoice("06", "78º, nº 7, al. b)");
        col_f1.addStringChoice("07", "78º, nº 7, al. c)");
        col_f1.addStringChoice("08", "78º, nº 7, al. d)");
        // Width 2 matches the two-character codes "05" to "08".
        col_f1.setSize(2);
        // </editor-fold>

        // <editor-fold defaultstate="collapsed" desc="f3.2">
        NIF_Field col_f2 = new NIF_Field("Número de Identificação Fiscal", "2");
        addFocusHook("f3.2", col_f2.component);
        col_f2.setSize(9);
        // </editor-fold>

        // <editor-fold defaultstate="collapsed" desc="f3.3">
        Money_Field col_f3 = new Money_Field("Base de incidência da regularização", "3");
        addFocusHook("f3.3", col_f3.component);
        col_f3.setSize(12);
        // </editor-fold>

        // <editor-fold defaultstate="collapsed" desc="f3.4">
        Money_Field col_f4 = new Money_Field("IVA regularizado", "4");
        addFocusHook("f3.4", col_f4.component);
        col_f4.setSize(12);
        // </editor-fold>

        // </editor-fold>

        // <editor-fold defaultstate="collapsed" desc="Field initialization">
        f3 = getF3("Art.º 78º, nº 7 - créditos considerados incobráveis a partir de 1/1/2013", "3", new UIField[]{
                    col_f1, col_f2, col_f3, col_f4
                }, new String[]{
                    "1", "2", "3", "4"
                }, new Wrapper_f3(), new ColumnGroupModel[]
                {
                },
                99999);
        // The group uses Wrapper_f3 as its model for four columns with ids "1" to "4", no column
        // groups and at most 99999 rows.
        addFocusHook("f3", f3.component);
        // </editor-fold>
    }

    /**
     * Construction sits in an overridable method, so a subclass can supply its own Group_Field
     * from the same arguments.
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

    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="Data Update Methods">
    // <editor-fold defaultstate="collapsed" desc="updateData()">
    protected void updateData()
    {
    }
    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="updateCrossBindings()">
    protected void updateCrossBindings()
    {
        // Passes no focused component to the overload, which has an empty body.
        updateCrossBindings(null);
    }

    protected void updateCrossBindings(JComponent focusedComponent)
    {
    }
    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="updateView()">
    protected final void updateView()
    {
        if (data == null) return;
    }
    // </editor-fold>
    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="Validations and Behaviour methods">
    protected void applyValidationsAndBehaviour()
    {
    }
    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="fillDependencies()">
    final void fillDependencies()
    {
    }
    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="<<data manipulation methods>>">
    public Object getData()
    {
        return data;
    }

    public void setData(Object data)
    {
        // The cast throws ClassCastException for anything that is not a Table_1C.
        this.data = (Table_1C) data;
    }
    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="actionPerformed(ActionEvent e)">
    @Override
    public void actionPerformed(ActionEvent e)
    {
        super.actionPerformed(e);
    }
    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="focusLost(FocusEvent e)">
    // <editor-fold defaultstate="collapsed" desc="">
    public void focusLost(FocusEvent e)
    {
        // The group handling runs first, so a pending cell value is written before the base class
        // handles the event.
        focusLostRepetitiveGroup(e, f3);
        super.focusLost(e);
    }
    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="Repetitive Group Focus Lost">
    private void focusLostRepetitiveGroup(FocusEvent e, Group_Field field)
    {
        JTable table = field.getJTable();
        TableCellEditor editor = table.getCellEditor();
        // When focus moves to the remove button, each column of the selected row is set to null
        // through the table; in the model each null records a change for any value that was
        // present. With no selected row, getSelectedRow returns -1 and nothing happens.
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
        else if ((editor != null) && (e.getOppositeComponent() != null) && (componentInArray(table.getComponents(), e.getComponent())) && (e.getOppositeComponent() != field.getJTable()))
        {
            // Stopping the edit writes the editor's value into the model through setValueAt.
            editor.stopCellEditing();
        }
    }

    private boolean componentInArray(Component[] components, Component component)
    {
        for (int i = 0; i < components.length; i++)
        {
            // Compares by reference.
            if (components[i] == component)
            {
                return true;
            }
        }
        return false;
    }
// </editor-fold>
// </editor-fold>

    class Wrapper_f3 extends ExtensibleTableModel
    {

        @SuppressWarnings("unchecked")
        public boolean isCellEditable(int rowIndex, int columnIndex)
        {
            // All four columns are editable; any other index reaches the default label and falls
            // through to case 1, returning true.
            switch (columnIndex)
            {
                case 0:
                    return true;
                default:
                case 1:
                    return true;
                case 2:
                    return true;
                case 3:
                    return true;
            }
        }

        public int getColumnCount()
        {
            return 4;
        }

        public int getRowCount()
        {
            // Rows come straight from data.l3, so the model needs a non-null data object.
            return data.l3.size();
        }

        @SuppressWarnings("unchecked")
        public Object getValueAt(int rowIndex, int columnIndex)
        {
            Table_1C.Line_3 line = (Table_1C.Line_3) data.l3.get(rowIndex);
            switch (columnIndex)
            {
                case 0:
                    // The text column uses a null check, while the numeric columns use their hasF
                    // flags to tell set from unset.
                    if (line.f1 == null) return null;
                    return new String(line.getF1());
                case 1:
                    if (!line.hasF2) return null;
                    return new Long(line.getF2());
                case 2:
                    if (!line.hasF3) return null;
                    return new Long(line.getF3());
                case 3:
                    if (!line.hasF4) return null;
                    return new Long(line.getF4());
                default:
                    return null;
            }
        }

        @SuppressWarnings("unchecked")
        public void setValueAt(Object aValue, int rowIndex, int columnIndex)
        {
            // The view row index is used directly as the position in data.l3.
            Table_1C.Line_3 line = (Table_1C.Line_3) data.l3.get(rowIndex);
            switch (columnIndex)
            {
                case 0:
                    if (aValue != null)
                    {
                        line.setF1((String) aValue, true);
                    }
                    else
                    {
                        // Clearing a set value logs the old value with " " as the new one, then
                        // unsets it; for example, clearing an IVA amount of 500 logs ("f4", "500",
                        // " ") and sets hasF4 to false.
                        if (line.f1 != null) line.addChanges("f1", line.getF1(), " ");
                        line.f1 = null;
                    }
                    break;
                case 1:
                    if (aValue != null)
                    {
                        // A non-null value is cast to Long and passed to the setter with the flag
                        // set to true.
                        line.setF2((Long) aValue, true);
                    }
                    else
                    {
                        if (line.hasF2) line.addChanges("f2", String.valueOf(line.getF2()), " ");
                        line.hasF2 = false;
                    }
                    break;
                case 2:
                    if (aValue != null)
                    {
                        line.setF3((Long) aValue, true);
                    }
                    else
                    {
                        if (line.hasF3) line.addChanges("f3", String.valueOf(line.getF3()), " ");
                        line.hasF3 = false;
                    }
                    break;
                case 3:
                    if (aValue != null)
                    {
                        line.setF4((Long) aValue, true);
                    }
                    else
                    {
                        if (line.hasF4) line.addChanges("f4", String.valueOf(line.getF4()), " ");
                        line.hasF4 = false;
                    }
                    break;
                default:
                    break;
            }
        }

        /**
         * Totals exist only for the two money columns; other indexes give 0. Unset amounts are
         * skipped: F4 values of 40, unset and 60 total 100.
         */
        public long getSumAt(int columnIndex)
        {
            long sum = 0;
            switch (columnIndex)
            {
                case 0:
                    return 0;
                // Falls through to case 1 and returns 0.
                default:
                case 1:
                    return 0;
                case 2:
                {
                    Iterator i = data.l3.iterator();
                    while (i.hasNext())
                    {
                        Table_1C.Line_3 line = (Table_1C.Line_3) i.next();
                        if (line.hasF3) sum += line.getF3();
                    }
                    return sum;
                }
                case 3:
                {
                    Iterator i = data.l3.iterator();
                    while (i.hasNext())
                    {
                        Table_1C.Line_3 line = (Table_1C.Line_3) i.next();
                        if (line.hasF4) sum += line.getF4();
                    }
                    return sum;
                }
            }
        }

        public void insertImpl(int index)
        {
            // An index greater than the size becomes the size, so insertImpl(8) on a 2-row list
            // appends at position 2.
            if (index > data.l3.size()) index = data.l3.size();
            // The new row starts with f1 null and no hasF flags set by this code, so it shows four
            // empty cells.
            data.l3.add(index, new Table_1C.Line_3());
        }

        public boolean removeImpl(int index)
        {
            // Indexes outside 0 to size-1 return false with the list unchanged; otherwise the line
            // is removed and true is returned.
            if ((index < 0) || (index >= data.l3.size())) return false;
            data.l3.remove(index);
            return true;
        }
    }
}
