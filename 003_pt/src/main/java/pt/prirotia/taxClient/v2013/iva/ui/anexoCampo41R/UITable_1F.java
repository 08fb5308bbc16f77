/*
 * Shows the 1-F repeating table as a Swing panel made of one Group_Field, f6. It has five columns:
 * an article drop-down, a NIF, a prior request number and two money amounts, whose rows are the
 * Line_6 objects in the l6 list of a Table_1F. The inner Wrapper_f6 model reads and writes those
 * lines directly, so a grid edit changes the Table_1F line at once, while updateData stays empty.
 * The constructor creates the fields before laying them out, then fills the view and attaches
 * listeners. focusLost either commits a pending cell edit or blanks the selected row when focus
 * moves to the remove button.
 */
package pt.prirotia.taxClient.v2013.iva.ui.anexoCampo41R;

import java.awt.GridBagConstraints;
import java.util.Iterator;

import javax.swing.JComponent;

import pt.prirotia.taxClient.v2013.iva.data.anexoCampo41R.Table_1F;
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

public class UITable_1F extends UITable
    {
        /**
         * Backing lines for the grid. Wrapper_f6 dereferences data.l6 in every row count, read and
         * write without a null check, so it must be set before the table is queried; only
         * updateView tolerates null.
         */
        protected Table_1F data;


        /**
         * The repeating group, created by initializeFields through getF6. The layout, addListeners
         * and focusLost all read it, so it must exist before any of them runs.
         */
        public Group_Field f6;

        /**
         * Shorthand that always builds the header.
         */
        public UITable_1F(Form parent, Table_1F data, boolean readOnlyFlag)
        {
            this(parent, data, readOnlyFlag, true);
        }

        public UITable_1F(Form parent, Table_1F data, boolean readOnlyFlag, boolean includeHeader)
        {
            super(parent, " Art.º 78º-C, nº 3 ", " 1-F ");
            this.data = data;
            // Must come before the layout below, which reads f6.component; with f6 still null that
            // access would throw NullPointerException.
            initializeFields(readOnlyFlag);
            setLayout(new java.awt.BorderLayout());
            if (includeHeader)
            add(buildHeader(), java.awt.BorderLayout.NORTH);
            javax.swing.JPanel main = new javax.swing.JPanel();

            main.setBorder(new javax.swing.border.LineBorder(java.awt.Color.BLACK));
            main.setName("main");
            java.awt.GridBagConstraints constraints = new java.awt.GridBagConstraints();
            constraints.fill = java.awt.GridBagConstraints.NONE;
            main.setLayout(new java.awt.GridBagLayout());
            main.setName("main");

            setConstraints(constraints, 1, 0, 3, 1, 1, 0, 5 ,5,5,5, GridBagConstraints.BOTH );

            main.add(f6.component, constraints );
            addFocusHook("f6", f6.getFocusableComponent());

            setConstraints(constraints, 1, 1, 1, 1, 1, 1);
            main.add(new javax.swing.JPanel(), constraints);

            add( main );

            // Listeners go on last, after updateView has run, so only later events reach this
            // panel.
            fillDependencies();
            updateView();
            addListeners();
        }


        /*************** Field Initializations Starts *******************/
        final protected void initializeFields(boolean readOnlyFlag)
        {
            // The first choice pairs null with null, giving a blank entry so a row can hold no
            // article; the only real code is "21", and setSize(2) fits it.
            StandardDropDown_Field col_f1 = new StandardDropDown_Field("Artigo", "1");
            addFocusHook("f6.1", col_f1.component);
            col_f1.addStringChoice(null, null);
            col_f1.addStringChoice("21", "78º-C, nº 3");
            col_f1.setSize(2);
            NIF_Field col_f2 = new NIF_Field("Número de Identificação Fiscal", "2");
            addFocusHook("f6.2", col_f2.component);
            col_f2.setSize(9);
            Numeric_Field col_f3 = new Numeric_Field("Número do pedido prévio (caso exista)", "3",0,false);
            addFocusHook("f6.3", col_f3.component);
            col_f3.setSize(13);
            Money_Field col_f4 = new Money_Field("Base de incidência da regularização", "4");
            addFocusHook("f6.4", col_f4.component);
            col_f4.setSize(12);
            Money_Field col_f5 = new Money_Field("IVA regularizado", "5");
            addFocusHook("f6.5", col_f5.component);
            col_f5.setSize(12);

            // Column ids "1" to "5" line up with the focus hooks f6.1 to f6.5 and with model
            // columns 0 to 4. No column groups are passed, and maxLines is 99999.
            f6 = getF6("Art.º 78º-C, nº 3", "6", new pt.opensoft.swing.base.UIField[]{col_f1, col_f2, col_f3, col_f4, col_f5}, new String[]{"1", "2", "3", "4", "5"}, new Wrapper_f6(), new ColumnGroupModel[]{}, 99999);
            addFocusHook("f6", f6.component);
        }

        /**
         * Passes every argument unchanged to the Group_Field constructor; being protected and not
         * final, a subclass can override it to supply another Group_Field for the same arguments.
         */
        protected Group_Field getF6(String desc, String num, UIField[] columns, String[] ids, ExtensibleTableModel model, ColumnGroupModel[] columnGroupModels, int maxLines)
        {
            return new Group_Field(desc, num, columns, ids, model, columnGroupModels, maxLines);
        }

        /*************** Field Initializations Ends *********************/


        final protected void addListeners()
        {
            // focusLost below only runs because of this focus registration.
            f6.addActionListener(this);
            f6.addFocusListener(this);
        }



        protected void updateData()
        {

        }


        protected void updateCrossBindings()
        {
            updateCrossBindings(null);
        }


        protected void updateCrossBindings(JComponent focusedComponent)
        {
        }


    	final protected void updateView()
    	{
            if (data == null)
                return;

        }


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
            // Unchecked cast: any non-null object that is not a Table_1F throws
            // ClassCastException. The widgets are not refreshed here.
            this.data = (Table_1F) data;
        }


        public void actionPerformed(java.awt.event.ActionEvent e)
        {
            super.actionPerformed(e);
        }


        public void focusLost(java.awt.event.FocusEvent e)
        {
            focusLostRepetitiveGroup(e, f6);


            super.focusLost(e);
        }


        /**
         * Handles two cases on each focus loss of the group. If focus goes to the remove button,
         * every cell of the selected row is set to null through the model, so setValueAt logs each
         * value that was set. Otherwise, if a cell editor is open and one of the table's own child
         * components loses focus to something other than the table, the edit is stopped so the
         * typed value reaches the line. With no row selected, or with a null opposite component
         * while editing, nothing happens.
         */
        private void focusLostRepetitiveGroup(java.awt.event.FocusEvent e, Group_Field field) {
            javax.swing.JTable table = field.getJTable();

            javax.swing.table.TableCellEditor editor = table.getCellEditor(); //null if no cell is in editing mode

            if (field.getRemoveButton() == e.getOppositeComponent()) {
                //Focus moved to the 'remove' button: clear every cell of the selected row
                if (table.getSelectedRow() >= 0) {
                    for (int i = 0; i < table.getColumnCount(); i++) {
                        // JTable.setValueAt maps the view column to the model column, so this
                        // reaches Wrapper_f6.setValueAt with null, which clears that cell's flag.
                        table.setValueAt(null, table.getSelectedRow(), i);
                    }
                }
            } else if (editor != null && e.getOppositeComponent() != null && componentInArray(table.getComponents(), e.getComponent())) {
                // Focus moving within the table itself keeps the edit open.
                if (e.getOppositeComponent() != field.getJTable())
                    editor.stopCellEditing(); //Flush the value that was being edited
            }
        }

        /**
         * Compares by identity, not equals; an empty array gives false.
         */
        private boolean componentInArray(java.awt.Component[] components, java.awt.Component component) {
            for (int i = 0; i < components.length; ++i) {
                if (components[i] == component)
                    return true;
            }
            return false;
        }

        /**
         * Table model over data.l6: row i is the Line_6 at index i, and columns 0 to 4 map to its
         * f1 to f5. An empty cell is null in both directions. Reads return null when a flag is
         * unset or f1 is null, and writing null clears the flag.
         */
        class Wrapper_f6 extends ExtensibleTableModel
        {

            public boolean isCellEditable(int rowIndex, int columnIndex)
            {
                // Every case, including the default for any index past 4, answers true, so all
                // cells of all rows are editable.
                switch (columnIndex)
                {
                    case 0 :
                        return true;
                    case 1 :
                        return true;
                    case 2 :
                        return true;
                    case 3 :
                        return true;
                    case 4 :
                        return true;
                    default :
                        return true;
                }
            }


            public int getColumnCount()
            {
                return 5;
            }


            public int getRowCount()
            {
                // Read on every call, so lines added or removed by insertImpl and removeImpl show
                // up with no copy to refresh.
                return data.l6.size();
            }


            public Object getValueAt(int rowIndex, int columnIndex)
            {
                // A row outside 0 to size-1 makes List.get throw IndexOutOfBoundsException.
                Table_1F.Line_6 line = (Table_1F.Line_6) data.l6.get(rowIndex);
                switch (columnIndex)
                {
                    case 0 :
                        if (line.f1 == null)
                        {
                            return null;
                        }
                        return new String(line.getF1());
                    case 1 :
                        // Numeric columns test the hasFn flag rather than a sentinel value. A
                        // stored 0 shows as 0, and an unset value shows blank.
                        if (!line.hasF2)
                        {
                            return null;
                        }
                        return new Long(line.getF2());
                    case 2 :
                        if (!line.hasF3)
                        {
                            return null;
                        }
                        return new Long(line.getF3());
                    case 3 :
                        if (!line.hasF4)
                        {
                            return null;
                        }
                        return new Long(line.getF4());
                    case 4 :
                        if (!line.hasF5)
                        {
                            return null;
                        }
                        return new Long(line.getF5());
                    default : break;
                }
                return null;
            }


            public void setValueAt(Object aValue, int rowIndex, int columnIndex)
            {
                Table_1F.Line_6 line = (Table_1F.Line_6) data.l6.get(rowIndex);
                switch (columnIndex)
                {
                    case 0 :
                        if (aValue == null)
                        {
                            // Clearing logs the old value against a single space and then drops
                            // it. A cell that is already empty logs nothing. The numeric columns
                            // below follow the same pattern with their flags.
                            if (line.f1 != null) line.addChanges("f1",line.getF1(), " ");
                            line.f1 = null;
                            break;
                        }
                        // Non-null values are cast straight to String here and to Long in the
                        // other columns, so each column's editor must supply that type or a
                        // ClassCastException follows.
                        line.setF1(((String)aValue), true);
                        break;
                    case 1 :
                        if (aValue == null)
                        {
                            if (line.hasF2) line.addChanges("f2",String.valueOf(line.getF2()), " ");
                            line.hasF2 = false;
                            break;
                        }
                        line.setF2(((Long)aValue), true);
                        break;
                    case 2 :
                        if (aValue == null)
                        {
                            if (line.hasF3) line.addChanges("f3",String.valueOf(line.getF3()), " ");
                            line.hasF3 = false;
                            break;
                        }
                        line.setF3(((Long)aValue), true);
                        break;
                    case 3 :
                        if (aValue == null)
                        {
                            if (line.hasF4) line.addChanges("f4",String.valueOf(line.getF4()), " ");
                            line.hasF4 = false;
                            break;
                        }
                        line.setF4(((Long)aValue), true);
                        break;
                    case 4 :
                        if (aValue == null)
                        {
                            if (line.hasF5) line.addChanges("f5",String.valueOf(line.getF5()), " ");
                            line.hasF5 = false;
                            break;
                        }
                        line.setF5(((Long)aValue), true);
                        break;
                    default : break;
                }

            }

            /**
             * Only columns 3 and 4 are summed; article, NIF and request number give 0. Lines whose flag is unset
             * are skipped: for example rows with f4 = 100, unset and 250 give 350. The long total
             * is not checked for overflow.
             */
            public long getSumAt(int columnIndex)
            {
                long sum = 0;
                switch (columnIndex)
                {
                    case 0 :
                        return 0;
                    case 1 :
                        return 0;
                    case 2 :
                        return 0;
                    case 3 :
                        {
                            for (Iterator i = data.l6.iterator();i.hasNext();)
                            {
                                Table_1F.Line_6 line = (Table_1F.Line_6) i.next();
                                if (line.hasF4) sum += line.getF4();
                            }
                            return sum;
                        }
                    case 4 :
                        {
                            for (Iterator i = data.l6.iterator();i.hasNext();)
                            {
                                Table_1F.Line_6 line = (Table_1F.Line_6) i.next();
                                if (line.hasF5) sum += line.getF5();
                            }
                            return sum;
                        }
                    default : break;
                }
                return 0;
            }


            public void insertImpl(int row)
            {
                // An index past the end is clamped so the blank line is appended: with 3 lines,
                // insertImpl(7) inserts at index 3.
                if (row > data.l6.size()) row = data.l6.size();
                    data.l6.add(row, new Table_1F.Line_6());
            }

            public boolean removeImpl(int row)
            {
                // Out-of-range rows leave the list unchanged and report false instead of throwing.
                if (row >= 0 && row < data.l6.size())
                {
                    data.l6.remove(row);
                    return true;
                }
                return false;
            }
        }

    }
