/*
 * Shows a table section whose rows are the lines in data.l1 of a Table_4; each row has four
 * columns: an alphanumeric code, two money amounts and a rate with two decimals. The constructor
 * creates the column fields, wraps them in a Group_Field whose table model is the inner class
 * Wrapper_f1, and lays the group out. It then calls fillDependencies, updateView and addListeners,
 * in that order. Wrapper_f1 reads and writes the outer data field directly, so the table always
 * shows the current Table_4, and clearing a cell records the old value through addChanges.
 * focusLost either clears or commits cells when focus leaves the table.
 */
package pt.prirotia.taxClient.v2014.irc.ui.anexoA;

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

import pt.prirotia.taxClient.v2014.irc.data.anexoA.Table_4;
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
    * Shared with Wrapper_f1, so it must be non-null whenever the table asks for rows: getRowCount
    * reads data.l1 without a null check.
    */
   protected Table_4 data;
   /**
    * The repeating group that holds the four column fields; it stays null until initializeFields
    * has run.
    */
   public Group_Field f1;
   /**
    * Default UI constructor.
    */
   public UITable_4(Form parent, Table_4 data, boolean readOnlyFlag)
   {
      this(parent, data, readOnlyFlag, true);
   }
   /**
    * UI constructor.
    */
   public UITable_4(Form parent, Table_4 data, boolean readOnlyFlag, boolean includeHeader)
   {
      super(parent, " Derrama (art.º 14.º, n.ºs 2 e 4 da Lei n.º 2/2007, de 15 de janeiro) - Distribuição da Massa Salarial ", " 04 ");
      // save Table reference
      this.data = data;
      // The fields must exist before layout, because the layout code adds f1.component.
      initializeFields(readOnlyFlag);
      // layout definition
      setLayout(new BorderLayout());
      if (includeHeader) add(buildHeader(), BorderLayout.NORTH);
      JPanel main = new JPanel();
      main.setBorder(new LineBorder(Color.BLACK));
      main.setName("main");
      // tables
      main.add(f1.component);
      addFocusHook("f1", f1.getFocusableComponent());
      // apply to the elements
      add(main);
      // Listeners are attached last, so the first updateView fills the view without this panel
      // receiving its own events.
      fillDependencies();
      updateView();
      addListeners();
   }
   /**
    *   Initialize viewable fields.
    */
   protected final void initializeFields(boolean readOnlyFlag)
   {
      // Each column registers a focus hook keyed "f1.<column>", so focus can be sent to one
      // column; the numbers given here match the ids array passed to getF1.
      Alpha_Field col_f1 = new Alpha_Field("Código do Distrito / Município (2)", "1");
      addFocusHook("f1.1", col_f1.component);
      col_f1.setSize(4);
      Money_Field col_f2 = new Money_Field("Massa Salarial (3)", "2");
      addFocusHook("f1.2", col_f2.component);
      col_f2.setSize(12);
      Tax_Field col_f3 = new Tax_Field("Taxa de Derrama (4)", "3", 2);
      addFocusHook("f1.3", col_f3.component);
      col_f3.setSize(4);
      Money_Field col_f4 = new Money_Field("Produto (5) = [(3) x (4)]", "4");
      addFocusHook("f1.4", col_f4.component);
      col_f4.setSize(12);
      // 999 is the most rows the group allows, and the empty ColumnGroupModel array means no
      // grouped headers.
      f1 = getF1("", "1", new UIField[]{col_f1, col_f2, col_f3, col_f4}, new String[]{"1", "2", "3", "4"}, new Wrapper_f1(), new ColumnGroupModel[]{}, 999);
      addFocusHook("f1", f1.component);
   }
   /**
    *  Get the component for f1.
    */
   protected Group_Field getF1(String desc, String num, UIField[] columns, String[] ids, ExtensibleTableModel model, ColumnGroupModel[] columnGroupModels, int maxLines)
   {
      // A subclass can override this factory to return a customised Group_Field built from the
      // same columns and model.
      return new Group_Field(desc, num, columns, ids, model, columnGroupModels, maxLines);
   }
   /**
    *   Add action, focus and data listeners.
    */
   protected void addListeners()
   {
      f1.addActionListener(this);
      f1.addFocusListener(this);
   }
   /**
    *   Update the model from the view.
    */
   @Override
   protected void updateData()
   {
   }
   /**
    *   Update cross/extra bindings. Calls
    *   the method updateCrossBindings(null).
    */
   @Override
   protected void updateCrossBindings()
   {
      updateCrossBindings(null);
   }
   /**
    *   Update cross/extra bindings.
    *
    *   @param focusedComponent: Component gaining focus.
    *                            All cross bindings are updated
    *                            if focusedComponent == null.
    */
   @Override
   protected void updateCrossBindings(JComponent focusedComponent)
   {
   }
   /**
    *   Update the view from the model.
    */
   @Override
   protected void updateView()
   {
      // Nothing is copied here: the JTable reads its rows straight from data through Wrapper_f1.
      if (data == null)
         return;
   }
   /**
    *   Apply constraints and behaviours to fields.
    */
   @Override
   protected void applyValidationsAndBehaviour()
   {
   }
   /**
    *   Fill all dependencies : model objects, validators, form.
    */
   void fillDependencies()
   {
   }
   
   /**
    *   Return the table model data referred by
    *   the UI.
    */
   public final Object getData()
   {
      return data;
   }
   /**
    *   Change the model that the UI refers to.
    */
   public void setData(Object _data)
   {
      // Any object other than a Table_4 or null throws ClassCastException; later calls to
      // Wrapper_f1 read the new list.
      data = (Table_4)_data;
   }
   /**
    *   Processes actions performed by buttons and fields.
    */
   public void actionPerformed(ActionEvent e)
   {
      super.actionPerformed(e);
   }
   /**
    *   Processes focus lost events.
    */
   public void focusLost(FocusEvent e)
   {
      // The group's own focus handling runs before the base class processes the event.
      focusLostRepetitiveGroup(e, f1);
      super.focusLost(e);
   }
   
   /**
    * Handles two cases. In the first, focus moves to the group's remove button while a row is
    * selected; every cell of that row is then set to null through the table, so
    * Wrapper_f1.setValueAt records each filled value with addChanges and clears its flag. In the
    * second, a cell is being edited, the event comes from a component inside the JTable, and focus
    * moves somewhere other than the table; the edit is then stopped.
    */
   private void focusLostRepetitiveGroup(FocusEvent e, Group_Field field) 
   {
      JTable table = field.getJTable();
      TableCellEditor editor = table.getCellEditor();
      
      if (field.getRemoveButton() == e.getOppositeComponent()) {
         // Remove row
         if (table.getSelectedRow() >= 0) {
            for (int i = 0; i < table.getColumnCount(); i++)
            {
               table.setValueAt(null, table.getSelectedRow(), i);
            }
         }
      // Transfer focus from JTable to outside
      } else if (editor != null && e.getOppositeComponent() != null &&
           componentInArray(table.getComponents(), e.getComponent()) &&
           e.getOppositeComponent() != field.getJTable()) {
         // Stopping the edit makes the JTable pass the editor's value to setValueAt, so typed text
         // reaches the model instead of staying in the editor; a null opposite component skips
         // this.
         editor.stopCellEditing();
      }
   }
   
   /**
    * Compares by identity, not equals; an empty array gives false.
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
    *   Wrapper structure for the group_field f1. 
    *   <br>
    *   Extends ExtensibleTableModel to be fully configurable in behavior of
    *   rows and columns, overriding for each getValueAt, setValueAt and isCellEditable
    *   when necessary.
    */
   class Wrapper_f1 extends ExtensibleTableModel
   {
      /**
       * Every cell of every row is editable, because every case returns true.
       */
      @Override
      public boolean isCellEditable(int rowIndex, int columnIndex)
      {
          switch(columnIndex) {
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
      @Override
      public int getColumnCount()
      {
         // Fixed at four, matching the four UIField columns passed to getF1.
         return 4;
      }
      @Override
      public int getRowCount()
      {
         // One row per Table_4 line; an empty list gives an empty table.
         return data.l1.size();
      }
      @Override
      public Object getValueAt(int rowIndex, int columnIndex)
      {
         // An unset value comes back as null, so the cell shows blank. Column 0 tests f1 for null
         // and returns a new String copy, while columns 1 to 3 test their has-flags; column 2 is
         // boxed as a Short.
         Table_4.Line_1 line = (Table_4.Line_1) data.l1.get(rowIndex);
         switch (columnIndex) {
               case 0:       // String
                  return (line.f1 == null) ?null :new String(line.getF1());
                  
               case 1:
                  return (line.hasF2 == false) ?null :new Long(line.getF2());
                  
               case 2:
                  return (line.hasF3 == false) ?null :new Short(line.getF3());
                  
               case 3:
                  return (line.hasF4 == false) ?null :new Long(line.getF4());
                  
               default:
                  return null;
         }
      }
      @Override
      public void setValueAt(Object aValue, int rowIndex, int columnIndex)
      {
         // For a null value, a field that was set records its old text with " " as the new value
         // through addChanges and is then cleared; a field that was already unset records nothing.
         // Non-null values go through the setters with true, and columns 1 to 3 expect a Long,
         // which column 2 narrows with shortValue.
         Table_4.Line_1 line = (Table_4.Line_1) data.l1.get(rowIndex);
         switch (columnIndex) {
               case 0: 
                  // String
                  if (aValue == null) { 
                     if (line.f1 != null) line.addChanges("f1", line.getF1(), " ");
                     line.f1 = null;
                  }
                  else line.setF1((String)aValue, true);
                  break;
               case 1: 
                  if (aValue == null) { 
                     if (line.hasF2 == true) {
                        line.addChanges("f2", String.valueOf(line.getF2()), " ");
                     }
                     line.hasF2 = false;
                  }
                  else line.setF2(((Long)aValue).longValue(), true);
                  break;
               case 2: 
                  if (aValue == null) { 
                     if (line.hasF3 == true) {
                        line.addChanges("f3", String.valueOf(line.getF3()), " ");
                     }
                     line.hasF3 = false;
                  }
                  else line.setF3(((Long)aValue).shortValue(), true);
                  break;
               case 3: 
                  if (aValue == null) { 
                     if (line.hasF4 == true) {
                        line.addChanges("f4", String.valueOf(line.getF4()), " ");
                     }
                     line.hasF4 = false;
                  }
                  else line.setF4(((Long)aValue).longValue(), true);
                  break;
               default:
                  break;
         }
      }
      @Override
      public long getSumAt(int columnIndex)
      {
         // Only the two money columns are totalled, and only lines whose flag is set count; the
         // code and rate columns always give 0. For example, values 500 and 700 plus one cleared
         // line sum to 1200.
         long sum = 0;
         switch (columnIndex) {
         case 0:       // String
            return 0;
         case 1: // Money_Value
         {
            for (Iterator i = data.l1.iterator(); i.hasNext(); ) {
               Table_4.Line_1 line = (Table_4.Line_1) i.next();
               if (line.hasF2 == true)
                  sum += line.getF2();
            }
            return sum;
         }
         case 2: // Tax_Value
         {
            return 0;
         }
         case 3: // Money_Value
         {
            for (Iterator i = data.l1.iterator(); i.hasNext(); ) {
               Table_4.Line_1 line = (Table_4.Line_1) i.next();
               if (line.hasF4 == true)
                  sum += line.getF4();
            }
            return sum;
         }
         default:
            return 0;    
         }
      }
      @Override
      public void insertImpl(int row)
      {
         // Indexes past the end are clamped so the line is appended: with three lines, row 7
         // inserts at index 3.
         if (row > data.l1.size()) row = data.l1.size();
         data.l1.add(row, new Table_4.Line_1());
      }
      @Override
      public boolean removeImpl(int row)
      {
         // Out-of-range rows return false and leave the list unchanged.
         if (row < 0 || row >= data.l1.size()) return false;
         data.l1.remove(row);
         return true;
      }
   }
}
