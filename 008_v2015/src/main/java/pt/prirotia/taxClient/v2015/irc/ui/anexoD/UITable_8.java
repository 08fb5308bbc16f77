/*
 * Builds a Swing panel for editing a list of lines held in a Table_8, where each line holds a code
 * picked from a drop-down, a NIF and a money amount. The constructor first creates the three
 * column fields and wraps them in a repeating Group_Field backed by the inner Wrapper_f1 model. It
 * then lays that group out and registers this panel as its listener. The model reads and writes
 * the list data.l1 of the current Table_8 directly, so whatever setData stores is what the grid
 * shows. Focus loss either blanks the selected row, when focus moves to the group's remove button,
 * or commits a pending cell edit.
 */
package pt.prirotia.taxClient.v2015.irc.ui.anexoD;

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

import pt.prirotia.taxClient.v2015.irc.data.anexoD.Table_8;
import pt.prirotia.taxClient.v2015.irc.data.anexoD.Table_8.Line_1;
import pt.opensoft.swing.base.ColumnGroupModel;
import pt.opensoft.swing.base.ExtensibleTableModel;
import pt.opensoft.swing.base.Form;
import pt.opensoft.swing.base.Group_Field;
import pt.opensoft.swing.base.Money_Field;
import pt.opensoft.swing.base.NIF_Field;
import pt.opensoft.swing.base.StandardDropDown_Field;
import pt.opensoft.swing.base.UIField;
import pt.opensoft.swing.base.UITable;

public class UITable_8
    extends UITable
{
    
    /**
     * The object being edited; Wrapper_f1 dereferences data.l1 on every row count, read, write,
     * sum, insert and remove.
     */
    protected Table_8               data;
  /**
   * Null until initializeFields assigns it, so the constructor must call initializeFields before
   * it touches f1.component.
   */
  public Group_Field f1;

    public UITable_8(Form parent, Table_8 data, boolean readOnlyFlag)
    {
        // Same as the principal constructor with the section header included.
        this(parent, data, readOnlyFlag, true);
    }

    /// Principal constructor
    public UITable_8(Form parent, Table_8 data, boolean readOnlyFlag, boolean includeHeader)
    {
        super(parent, " Donativos (art.\u00BAs 62.\u00BA e 62.\u00BA-A do EBF) ", " 08 ");
        this.data = data;

        // Must precede the layout code below, which adds f1.component and would otherwise add a
        // null component.
        initializeFields(readOnlyFlag);
        this.setLayout(new BorderLayout());
        if (includeHeader)
        {
            this.add(buildHeader(), BorderLayout.NORTH);
        }
        // Empty labels are placed on either side of the group, and an empty JPanel is added last;
        // none of them carries content.
        JPanel    main        = new JPanel();
        main.setBorder(new LineBorder(Color.BLACK));
        main.setName("main");
        GridBagConstraints      constraints = new GridBagConstraints();
        constraints.fill = GridBagConstraints.NONE;
        main.setLayout(new GridBagLayout());
        main.setName("main");

        super.setConstraints(constraints, 0, 0, 1, 1, 1.0, 0.0, 5, 5, 5, 5, 1);
        main.add(super.localLabel("", 0, BorderFactory.createEmptyBorder()), constraints);

        super.setConstraints(constraints, 1, 0, 1, 30, 0.0, 0.0, 5, 5, 5, 5, 1);
        main.add(f1.component, constraints);
        addFocusHook("f1",  f1.getFocusableComponent());

        super.setConstraints(constraints, 2, 0, 1, 1, 1.0, 0.0, 5, 5, 5, 5, 1);
        main.add(super.localLabel("", 0, BorderFactory.createEmptyBorder()), constraints);
        super.setConstraints(constraints, 2, 1, 1, 1, 1.0, 1.0);
        main.add(new JPanel(), constraints);
        this.add(main);
        // Listeners are attached only after the dependency and view steps have run.
        fillDependencies();
        updateView();
        addListeners();
    }

    /// Initializes the field objects
    protected final void initializeFields(boolean  readOnlyFlag)
    {
       //  1 DropDown_Field
       StandardDropDown_Field  col_f1 = new StandardDropDown_Field("Tipo donativo","1");
       // Focus hook ids "f1.1" to "f1.3" name the three columns inside the group registered as
       // "f1".
       addFocusHook("f1.1", col_f1.component);
       // The empty first choice lets a user clear the code; the cleared cell reaches setValueAt as
       // null, which sets line.f1 to null.
       col_f1.addStringChoice(null, null);
       col_f1.addStringChoice("01", "Estado - mecenato social (n.\u00BA 1 e 2 do artigo 62.\u00BA)");
       col_f1.addStringChoice("02", "Estado - mecenato cultural (n.\u00BA 1 e 2 do artigo 62.\u00BA)");
       col_f1.addStringChoice("03", "Estado - mecenato ambiental (n.\u00BA 1 e 2 do artigo 62.\u00BA)");
       col_f1.addStringChoice("04", "Estado - mecenato desportivo (n.\u00BA 1 e 2 do artigo 62.\u00BA)");
       col_f1.addStringChoice("05", "Estado - mecenato educacional (n.\u00BA 1 e 2 do artigo 62.\u00BA)");
       col_f1.addStringChoice("06", "Estado - mecenato cultural - contratos plurianuais (n.\u00BA 1 e 2 do artigo 62.\u00BA)");
       col_f1.addStringChoice("07", "Estado - mecenato ambiental - contratos plurianuais (n.\u00BA 1 e 2 do artigo 62.\u00BA)");
       col_f1.addStringChoice("08", "Estado - mecenato desportivo - contratos plurianuais (n.\u00BA 1 e 2 do artigo 62.\u00BA)");
       col_f1.addStringChoice("09", "Estado - mecenato educacional - contratos plurianuais (n.\u00BA 1 e 2 do artigo 62.\u00BA)");
       col_f1.addStringChoice("10", "Mecenato social (n.\u00BA 3 e 4 do artigo 62.\u00BA)");
       col_f1.addStringChoice("11", "Mecenato social - apoio especial (n.\u00BA 3 e 4 do artigo 62.\u00BA)");
       col_f1.addStringChoice("12", "Mecenato familiar (n.\u00BA 5 do artigo 62.\u00BA)");
       col_f1.addStringChoice("13", "Mecenato cultural (n.\u00BA 6 e 7 do artigo 62.\u00BA)");
       col_f1.addStringChoice("14", "Mecenato cultural - Contratos Plurianuais (n.\u00BA 6 e 7 do artigo 62.\u00BA)");
       col_f1.addStringChoice("15", "Mecenato a organismos associativos (n.\u00BA 8 do artigo 62.\u00BA)");
       col_f1.addStringChoice("16", "Mecenato para a sociedade de informa\u00E7\u00E3o (n.\u00BA 1 do artigo 65.\u00BA)");
       col_f1.addStringChoice("17", "Mecenato para a sociedade de informa\u00E7\u00E3o - contratos plurianuais (n.\u00BA 2 do artigo 65.\u00BA)");
       col_f1.addStringChoice("18", "Estado - mecenato cient\u00EDfico (n.\u00BA 1 do art. 8.\u00BA do EMC - Lei n.\u00BA 26/2004, de 8/7)");
       col_f1.addStringChoice("19", "Estado - mecenato cient\u00EDfico - contratos plurianuais (n.\u00BA 1 e 3 do art. 8.\u00BA do EMC - Lei n.\u00BA 26/2004, de 8/7)");
       col_f1.addStringChoice("20", "Mecenato cient\u00EDfico - entidades privadas (n.\u00BA 2 do art. 8.\u00BA do EMC (Lei n.\u00BA 26/2004, de 8/7)");
       col_f1.addStringChoice("21", "Mecenato cient\u00EDfico - entidades privadas - contratos plurianuais (n.\u00BA 2 e 3 do art. 8.\u00BA do EMC (Lei n.\u00BA 26/2004, de 8/7)");
       col_f1.addStringChoice("22", "Regimes especiais (legisla\u00E7\u00E3o avulsa)");
       col_f1.addStringChoice("23", "Mecenato cultural - outros (n.\u00BA 6 e al\u00EDnea c) do n.\u00BA 7 do artigo 62.\u00BA)");
       col_f1.addStringChoice("24", "Donativos em esp\u00E9cie (n.\u00BA 11 do art. 62.\u00BA do EBF e artigo 11.\u00BA do EMC)");
       // Codes run from "01" to "24", all two characters long, which matches the size of 2.
       col_f1.setSize(2);

       //  2 NIF_Field
       NIF_Field  col_f2 = new NIF_Field("NIF da entidade donat\u00E1ria"," 2 ");
       addFocusHook("f1.2", col_f2.component);
       
       //  3 Money_Field
       Money_Field  col_f3 = new Money_Field("Valor donativo"," 3 ");
       addFocusHook("f1.3", col_f3.component);
       col_f3.setSize(12);


       // 4 RepetitiveGroup (Table lines)
       f1  =  getF1("", "1", new UIField[] {col_f1, col_f2, col_f3}, new String[] {"1","2","3"}, new  Wrapper_f1(), new ColumnGroupModel[0], 999);
       addFocusHook("f1",  f1.component);

    }

    /**
     * Overridable factory, so a subclass can return its own Group_Field built from the same
     * arguments.
     */
    protected Group_Field getF1(final String desc, final String num, final UIField[] columns, final String[] ids, final ExtensibleTableModel model, final ColumnGroupModel[] columnGroupModels, final int maxLines)
    {
        return new Group_Field(desc, num, columns, ids, model, columnGroupModels, maxLines);
    }
    
    //  binds all listeners to the UI
    protected void addListeners()
    {
        // Routes the group's action and focus events to actionPerformed and focusLost in this
        // class.
        f1.addActionListener(this);
        f1.addFocusListener(this);
    }

    //  copy data from component (limited use)
    protected final void updateData()
    {
    }

    //  reads affecting field values
    protected void updateCrossBindings()
    {
        // A null component means no particular source field.
        updateCrossBindings(null);   //Calls the overloaded method
    }

    //  reads affecting field values
    protected void updateCrossBindings(JComponent  cmp)
    {
    }

    //  copies data to component (limited use)
    protected final void updateView()
    {
        if (data == null)
        {
            return;
        }
    }

    protected final void applyValidationsAndBehaviour()
    {
    }
    
    void fillDependencies()
    {
    }

    public final Object getData()
    {
        return data;
    }

    public void setData(Object data)
    {
        // Replaces the edited object by reference after a cast; an argument that is not a Table_8
        // throws ClassCastException, and null is stored as is.
        this.data = (Table_8) data;
    }

public void actionPerformed(ActionEvent e)
{
    super.actionPerformed(e);

}// actionPerformed
public void focusLost(FocusEvent e)
{
    // Group-specific handling runs before the base class reacts to the same event.
    focusLostRepetitiveGroup(e, f1);

    super.focusLost(e);
}// focusLost

/**
 * When focus goes to the remove button, every cell of the selected row is set to null through the
 * model, so each previously set value is logged via addChanges. In any other case, a pending edit
 * is committed with stopCellEditing, but only if an editor is active, focus goes to a known
 * component, the component losing focus is a direct child of the table (as an editor component is
 * while editing) and focus is not moving to the table itself.
 */
private void focusLostRepetitiveGroup(FocusEvent e, Group_Field fieldInstance)
{
        final JTable table = fieldInstance.getJTable();

        final TableCellEditor editor = table.getCellEditor();

        // Identity comparison; any component other than the remove button falls through to the
        // edit-commit branch.
        if (fieldInstance.getRemoveButton() == e.getOppositeComponent())
        {
            // getSelectedRow returns -1 when nothing is selected, and then nothing is cleared.
            if (table.getSelectedRow() >= 0)
            {
                for (int i = 0; i < table.getColumnCount(); i++)
                {
                    table.setValueAt(null, table.getSelectedRow(), i);
                }
            }
        }
        else if ((editor != null) && (e.getOppositeComponent() != null) && componentInArray(table.getComponents(), e.getComponent()) && (e.getOppositeComponent() != fieldInstance.getJTable()))
        {
            editor.stopCellEditing();
        }
}

/**
 * Linear identity search; equals is not used.
 */
private boolean componentInArray(Component[] array, Component buttonToSearchFor)
{
        for (int j = 0; j < array.length; j++)
        {
            if (array[j] == buttonToSearchFor)
            {
                return true;
            }
        }
        return false;
}

 /**
  * Inner class, so every method reads the enclosing panel's current data field.
  */
 class Wrapper_f1   extends ExtensibleTableModel
{
    /**
     * All three columns, and any other index, are editable.
     */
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
        }
        return true;
    }

    public int getColumnCount()
    {
        return 3;
    }

    public int getRowCount()
    {
        // Row count is the list size, so rows appear and disappear only through insertImpl and
        // removeImpl.
        return data.l1.size();
    }

    public Object getValueAt(int rowIndex, int columnIndex)
    {
        final Line_1 line = (Line_1)data.l1.get(rowIndex);
        switch (columnIndex)
        {
            case 0:
                // Empty cells come from a null f1 or a cleared hasF2/hasF3 flag, so a stored 0
                // still shows as 0 rather than blank.
                return (line.f1 == null ? null: ((String)new String(line.getF1())));
            case 1:
                return (!line.hasF2 ? null: ((Long)new Long(line.getF2())));
            case 2:
                return (!line.hasF3 ? null: ((Long)new Long(line.getF3())));
        }
        return null;
    }

    /**
     * Null clears a column and logs the old value with " " as its replacement, but only if the
     * column was set. Non-null values go to the setters with true. Column 0 expects a String and
     * columns 1 and 2 expect a Long; any other type throws ClassCastException. For example, f2 =
     * 123456789 followed by null logs ("f2", "123456789", " ") and sets hasF2 to false.
     */
    public void setValueAt(Object aValue, int rowIndex, int columnIndex)
    {
        final Line_1 line = (Line_1)data.l1.get(rowIndex);
        switch (columnIndex)
        {
            case 0:
                if (aValue == null)
                {
                    if (line.f1 != null)
                    {
                        line.addChanges("f1", line.getF1(), " ");
                    }
                    line.f1 = null;
                }
                else
                {
                    line.setF1(((String)aValue), true);
                }
                break;
            case 1:
                if (aValue == null)
                {
                    if (line.hasF2)
                    {
                        line.addChanges("f2", String.valueOf(line.getF2()), " ");
                    }
                    line.hasF2 = false;
                }
                else
                {
                    line.setF2(((Long)aValue).longValue(), true);
                }
                break;
            case 2:
                if (aValue == null)
                {
                    if (line.hasF3)
                    {
                        line.addChanges("f3", String.valueOf(line.getF3()), " ");
                    }
                    line.hasF3 = false;
                }
                else
                {
                    line.setF3(((Long)aValue).longValue(), true);
                }
                break;
        }
    }

    /**
     * Only the amount column is totalled, skipping lines whose hasF3 is false; lines of 100, 250
     * and one unset line give 350.
     */
    public long getSumAt(int columnIndex)
    {
       long sum = 0l;
       switch (columnIndex)
       {
          case 0:
             return 0;
          case 1:
             return 0;
          case 2:
             for (Iterator i = data.l1.iterator(); i.hasNext(); )
             {
                final Line_1 line = (Line_1)i.next();
                if (line.hasF3)
                {
                   sum += line.getF3();
                }
             }
             return sum;
       }
       return 0;
    }

    /**
     * A row past the end is clamped to an append; with 3 lines, row 7 inserts at index 3. Negative
     * rows are not clamped.
     */
    public void insertImpl(int row)
    {
        if(row > data.l1.size())
        {
            row = data.l1.size();
        }
        data.l1.add(row, new Line_1());
    }

    /**
     * An out-of-range row, including a negative one, returns false and leaves the list unchanged.
     */
    public boolean removeImpl(int row)
    {
        if(row < 0 || row >= data.l1.size())
            return false;
        data.l1.remove(row);
            return true;
    }

}// Wrapper_f1

}
