/*
 * Builds and drives a Swing form section that edits one Table_4 record: twelve money inputs for
 * individual deductions, a read-only total, and two growable tables of coded rows. The constructor
 * creates the inputs, places them on a GridBag grid, loads values from the record with updateView
 * and only then registers this object as focus, key and action listener. updateData copies screen
 * values back into the record and logs a change whenever a filled value is cleared.
 * applyValidationsAndBehaviour recomputes the total inside the record from the amounts that are
 * present. The two inner table models read and write the record's line lists directly, so the
 * record in the data field is the one state that every part shares.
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
import javax.swing.SwingConstants;
import javax.swing.border.LineBorder;
import javax.swing.table.TableCellEditor;

import pt.prirotia.taxClient.v2015.irc.data.anexoD.Table_4;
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
 * The inputs f401 to f413, fT04A and fT041 are public fields, so outside code can reach each input
 * directly. Their screen order is 401 to 409, then 412, 413, 410 and finally the total 411.
 */
public class UITable_4 extends UITable
{

   /**
    * Record being edited. Both table wrappers read this field on every call, so replacing it
    * through setData redirects them at once, while the money inputs keep their old values until
    * updateView runs.
    */
   protected Table_4 data;

//////////////////
// Constructors //
//////////////////

   public UITable_4(Form parent, Table_4 data, boolean readOnlyFlag)
   {
      // Delegates with includeHeader set to true, so this shorter constructor always builds the
      // header panel.
      this(parent, data, readOnlyFlag, true);
   } // UITable_4


   /**
    * Order matters in this constructor. initializeFields must run before the layout code, because
    * every row reads the label, num or component of an input it creates. The view is filled from
    * the record before any listener is attached.
    */
   public UITable_4(Form parent, Table_4 data, boolean readOnlyFlag, boolean includeHeader)
   {
      // Hands the parent form, the section title and the padded section number to UITable exactly
      // as written; the number in the title text is part of the string and is not used by this
      // class.
      super(
         parent,
         " Dedu\u00e7\u00f5es ao rendimento (a deduzir no campo 774 no quadro 07 da declara\u00e7\u00e3o) ", " 04 ");

      // Stored before any field exists and before updateView, which is the first step that reads
      // it. A null record is tolerated only by updateView, which then leaves every input
      // untouched.
      this.data = data;

      //# Create and initialize the fields
      initializeFields(readOnlyFlag); // cria objectos dinâmicos

      //# Assemble the content pane
      setLayout(new BorderLayout());
      // When false, no header is built, and the grid panel added later still fills the centre of
      // the BorderLayout.
      if (includeHeader)
         add(buildHeader(), BorderLayout.NORTH);

      //# Main Panel - add selected component on right place of the grid
      JPanel main = new JPanel();
      main.setBorder(new LineBorder(Color.BLACK));
      main.setName("main");
      // One GridBagConstraints object is reused for every cell. This works because GridBagLayout
      // keeps its own copy of the constraints at each add call, so later changes to this object do
      // not move cells already added.
      GridBagConstraints constraints = new GridBagConstraints();
      constraints.fill = GridBagConstraints.NONE;
      // define o tipo de layout deste painel
      main.setLayout(new GridBagLayout());
      main.setName("main");
      // -------
      // Line 0
      // -------
      // Column 0 Line: NULL
      setConstraints(constraints, 0, 0, 1, 1, 0.0, 0.0, 5, 5, 5, 5, GridBagConstraints.BOTH);
      // Row 0 is a column header. Borderless empty labels in columns 0 and 3 frame the two titles,
      // and column 1 is the only cell given a 1.0 weight argument, so it is the column that takes
      // spare width.
      main.add(localLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), constraints);
      // Column 1 Line: NULL
      setConstraints(constraints, 1, 0, 1, 1, 1.0, 0.0, 5, 5, 5, 5, GridBagConstraints.BOTH);
      // Title over the captions column; the amount inputs in column 2 get the second title.
      main.add(localLabel("Normativo legal", SwingConstants.CENTER), constraints);
      // Column 2 Line: NULL
      setConstraints(constraints, 2, 0, 1, 1, 0.0, 0.0, 5, 5, 5, 5, GridBagConstraints.BOTH);
      main.add(localLabel("Dedu\u00e7\u00e3o Efetuada", SwingConstants.CENTER), constraints);
      // Column 3 Line: NULL
      setConstraints(constraints, 3, 0, 1, 1, 0.0, 0.0, 5, 5, 5, 5, GridBagConstraints.BOTH);
      main.add(localLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), constraints);
      // -------
      // Line 1
      // -------
      // Column 0, Line 1
      setConstraints(constraints, 0, 1, 1, 1, 0.0, 0.0, 5, 5, 5, 5, GridBagConstraints.BOTH);
      // Constraints
      main.add(localLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), constraints);
      // Column 1, Line 1
      setConstraints(constraints, 1, 1, 1, 1, 1.0, 0.0, 5, 5, 5, 5, GridBagConstraints.BOTH);
      // Constraints
      main.add(f401.label, constraints);
      // create panel
      JPanel g401 = new JPanel();
      // Column 2, Line 1
      setConstraints(constraints, 2, 1, 1, 1, 0.0, 0.0, 5, 5, 5, 5, GridBagConstraints.BOTH);
      // Constraints
      main.add(g401, constraints);
      // layout
      g401.setLayout(new BorderLayout());
      g401.setName("g401");
      // Each amount cell is a small BorderLayout panel: the field's number label sits on the left
      // and the input takes the rest, so the number always stays next to its input.
      g401.add(f401.num, BorderLayout.WEST);
      g401.add(f401.component, BorderLayout.CENTER);
      // Hook
      addFocusHook("f401", f401.getFocusableComponent());
      // Column 3, Line 1
      setConstraints(constraints, 3, 1, 1, 1, 0.0, 0.0, 5, 5, 5, 5, GridBagConstraints.BOTH);
      // Constraints
      main.add(localLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), constraints);
      // -------
      // Line 2
      // -------
      // Column 0, Line 2
      setConstraints(constraints, 0, 2, 1, 1, 0.0, 0.0, 5, 5, 5, 5, GridBagConstraints.BOTH);
      // Constraints
      main.add(localLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), constraints);
      // Column 1, Line 2
      setConstraints(constraints, 1, 2, 1, 1, 1.0, 0.0, 5, 5, 5, 5, GridBagConstraints.BOTH);
      // Constraints
      main.add(f402.label, constraints);
      // create panel
      JPanel g402 = new JPanel();
      // Column 2, Line 2
      setConstraints(constraints, 2, 2, 1, 1, 0.0, 0.0, 5, 5, 5, 5, GridBagConstraints.BOTH);
      // Constraints
      main.add(g402, constraints);
      // layout
      g402.setLayout(new BorderLayout());
      // Rows 2 to 9 repeat the row 1 pattern for fields 402 to 409, one grid row each, changing
      // only the Line index and the field used.
      g402.setName("g402");
      g402.add(f402.num, BorderLayout.WEST);
      g402.add(f402.component, BorderLayout.CENTER);
      // Hook
      addFocusHook("f402", f402.getFocusableComponent());
      // Column 3, Line 2
      setConstraints(constraints, 3, 2, 1, 1, 0.0, 0.0, 5, 5, 5, 5, GridBagConstraints.BOTH);
      // Constraints
      main.add(localLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), constraints);
      // -------
      // Line 3
      // -------
      // Column 0, Line 3
      setConstraints(constraints, 0, 3, 1, 1, 0.0, 0.0, 5, 5, 5, 5, GridBagConstraints.BOTH);
      // Constraints
      main.add(localLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), constraints);
      // Column 1, Line 3
      setConstraints(constraints, 1, 3, 1, 1, 1.0, 0.0, 5, 5, 5, 5, GridBagConstraints.BOTH);
      // Constraints
      main.add(f403.label, constraints);
      // create panel
      JPanel g403 = new JPanel();
      // Column 2, Line 3
      setConstraints(constraints, 2, 3, 1, 1, 0.0, 0.0, 5, 5, 5, 5, GridBagConstraints.BOTH);
      // Constraints
      main.add(g403, constraints);
      // layout
      g403.setLayout(new BorderLayout());
      g403.setName("g403");
      g403.add(f403.num, BorderLayout.WEST);
      g403.add(f403.component, BorderLayout.CENTER);
      // Hook
      addFocusHook("f403", f403.getFocusableComponent());
      // Column 3, Line 3
      setConstraints(constraints, 3, 3, 1, 1, 0.0, 0.0, 5, 5, 5, 5, GridBagConstraints.BOTH);
      // Constraints
      main.add(localLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), constraints);
      // -------
      // Line 4
      // -------
      // Column 0, Line 4
      setConstraints(constraints, 0, 4, 1, 1, 0.0, 0.0, 5, 5, 5, 5, GridBagConstraints.BOTH);
      // Constraints
      main.add(localLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), constraints);
      // Column 1, Line 4
      setConstraints(constraints, 1, 4, 1, 1, 1.0, 0.0, 5, 5, 5, 5, GridBagConstraints.BOTH);
      // Constraints
      main.add(f404.label, constraints);
      // create panel
      JPanel g404 = new JPanel();
      // Column 2, Line 4
      setConstraints(constraints, 2, 4, 1, 1, 0.0, 0.0, 5, 5, 5, 5, GridBagConstraints.BOTH);
      // Constraints
      main.add(g404, constraints);
      // layout
      g404.setLayout(new BorderLayout());
      g404.setName("g404");
      g404.add(f404.num, BorderLayout.WEST);
      g404.add(f404.component, BorderLayout.CENTER);
      // Hook
      addFocusHook("f404", f404.getFocusableComponent());
      // Column 3, Line 4
      setConstraints(constraints, 3, 4, 1, 1, 0.0, 0.0, 5, 5, 5, 5, GridBagConstraints.BOTH);
      // Constraints
      main.add(localLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), constraints);
      // -------
      // Line 5
      // -------
      // Column 0, Line 5
      setConstraints(constraints, 0, 5, 1, 1, 0.0, 0.0, 5, 5, 5, 5, GridBagConstraints.BOTH);
      // Constraints
      main.add(localLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), constraints);
      // Column 1, Line 5
      setConstraints(constraints, 1, 5, 1, 1, 1.0, 0.0, 5, 5, 5, 5, GridBagConstraints.BOTH);
      // Constraints
      main.add(f405.label, constraints);
      // create panel
      JPanel g405 = new JPanel();
      // Column 2, Line 5
      setConstraints(constraints, 2, 5, 1, 1, 0.0, 0.0, 5, 5, 5, 5, GridBagConstraints.BOTH);
      // Constraints
      main.add(g405, constraints);
      // layout
      g405.setLayout(new BorderLayout());
      g405.setName("g405");
      g405.add(f405.num, BorderLayout.WEST);
      g405.add(f405.component, BorderLayout.CENTER);
      // Hook
      addFocusHook("f405", f405.getFocusableComponent());
      // Column 3, Line 5
      setConstraints(constraints, 3, 5, 1, 1, 0.0, 0.0, 5, 5, 5, 5, GridBagConstraints.BOTH);
      // Constraints
      main.add(localLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), constraints);
      // -------
      // Line 6
      // -------
      // Column 0, Line 6
      setConstraints(constraints, 0, 6, 1, 1, 0.0, 0.0, 5, 5, 5, 5, GridBagConstraints.BOTH);
      // Constraints
      main.add(localLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), constraints);
      // Column 1, Line 6
      setConstraints(constraints, 1, 6, 1, 1, 1.0, 0.0, 5, 5, 5, 5, GridBagConstraints.BOTH);
      // Constraints
      main.add(f406.label, constraints);
      // create panel
      JPanel g406 = new JPanel();
      // Column 2, Line 6
      setConstraints(constraints, 2, 6, 1, 1, 0.0, 0.0, 5, 5, 5, 5, GridBagConstraints.BOTH);
      // Constraints
      main.add(g406, constraints);
      // layout
      g406.setLayout(new BorderLayout());
      g406.setName("g406");
      g406.add(f406.num, BorderLayout.WEST);
      g406.add(f406.component, BorderLayout.CENTER);
      // Hook
      addFocusHook("f406", f406.getFocusableComponent());
      // Column 3, Line 6
      setConstraints(constraints, 3, 6, 1, 1, 0.0, 0.0, 5, 5, 5, 5, GridBagConstraints.BOTH);
      // Constraints
      main.add(localLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), constraints);
      // -------
      // Line 7
      // -------
      // Column 0, Line 7
      setConstraints(constraints, 0, 7, 1, 1, 0.0, 0.0, 5, 5, 5, 5, GridBagConstraints.BOTH);
      // Constraints
      main.add(localLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), constraints);
      // Column 1, Line 7
      setConstraints(constraints, 1, 7, 1, 1, 1.0, 0.0, 5, 5, 5, 5, GridBagConstraints.BOTH);
      // Constraints
      main.add(f407.label, constraints);
      // create panel
      JPanel g407 = new JPanel();
      // Column 2, Line 7
      setConstraints(constraints, 2, 7, 1, 1, 0.0, 0.0, 5, 5, 5, 5, GridBagConstraints.BOTH);
      // Constraints
      main.add(g407, constraints);
      // layout
      g407.setLayout(new BorderLayout());
      g407.setName("g407");
      g407.add(f407.num, BorderLayout.WEST);
      g407.add(f407.component, BorderLayout.CENTER);
      // Hook
      addFocusHook("f407", f407.getFocusableComponent());
      // Column 3, Line 7
      setConstraints(constraints, 3, 7, 1, 1, 0.0, 0.0, 5, 5, 5, 5, GridBagConstraints.BOTH);
      // Constraints
      main.add(localLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), constraints);
      // -------
      // Line 8
      // -------
      // Column 0, Line 8
      setConstraints(constraints, 0, 8, 1, 1, 0.0, 0.0, 5, 5, 5, 5, GridBagConstraints.BOTH);
      // Constraints
      main.add(localLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), constraints);
      // Column 1, Line 8
      setConstraints(constraints, 1, 8, 1, 1, 1.0, 0.0, 5, 5, 5, 5, GridBagConstraints.BOTH);
      // Constraints
      main.add(f408.label, constraints);
      // create panel
      JPanel g408 = new JPanel();
      // Column 2, Line 8
      setConstraints(constraints, 2, 8, 1, 1, 0.0, 0.0, 5, 5, 5, 5, GridBagConstraints.BOTH);
      // Constraints
      main.add(g408, constraints);
      // layout
      g408.setLayout(new BorderLayout());
      g408.setName("g408");
      g408.add(f408.num, BorderLayout.WEST);
      g408.add(f408.component, BorderLayout.CENTER);
      // Hook
      addFocusHook("f408", f408.getFocusableComponent());
      // Column 3, Line 8
      setConstraints(constraints, 3, 8, 1, 1, 0.0, 0.0, 5, 5, 5, 5, GridBagConstraints.BOTH);
      // Constraints
      main.add(localLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), constraints);
      // -------
      // Line 9
      // -------
      // Column 0, Line 9
      setConstraints(constraints, 0, 9, 1, 1, 0.0, 0.0, 5, 5, 5, 5, GridBagConstraints.BOTH);
      // Constraints
      main.add(localLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), constraints);
      // Column 1, Line 9
      setConstraints(constraints, 1, 9, 1, 1, 1.0, 0.0, 5, 5, 5, 5, GridBagConstraints.BOTH);
      // Constraints
      main.add(f409.label, constraints);
      // create panel
      JPanel g409 = new JPanel();
      // Column 2, Line 9
      setConstraints(constraints, 2, 9, 1, 1, 0.0, 0.0, 5, 5, 5, 5, GridBagConstraints.BOTH);
      // Constraints
      main.add(g409, constraints);
      // layout
      g409.setLayout(new BorderLayout());
      g409.setName("g409");
      g409.add(f409.num, BorderLayout.WEST);
      g409.add(f409.component, BorderLayout.CENTER);
      // Hook
      addFocusHook("f409", f409.getFocusableComponent());
      // Column 3, Line 9
      setConstraints(constraints, 3, 9, 1, 1, 0.0, 0.0, 5, 5, 5, 5, GridBagConstraints.BOTH);
      // Constraints
      main.add(localLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), constraints);
      // -------
      // Line 10
      // -------
      // Column 0, Line 10
      setConstraints(constraints, 0, 10, 1, 1, 0.0, 0.0, 5, 5, 5, 5, GridBagConstraints.BOTH);
      // Constraints
      main.add(localLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), constraints);
      // Column 1, Line 10
      setConstraints(constraints, 1, 10, 1, 1, 1.0, 0.0, 5, 5, 5, 5, GridBagConstraints.BOTH);
      // Constraints
      main.add(f412.label, constraints);
      // create panel
      JPanel g412 = new JPanel();
      // Column 2, Line 10
      setConstraints(constraints, 2, 10, 1, 1, 0.0, 0.0, 5, 5, 5, 5, GridBagConstraints.BOTH);
      // Constraints
      main.add(g412, constraints);
      // layout
      g412.setLayout(new BorderLayout());
      // Rows 10 to 13 place 412 and 413 before 410 and the total 411, so grid order differs from
      // numeric order; moving a row means changing its Line index in all four of its cells.
      g412.setName("g412");
      g412.add(f412.num, BorderLayout.WEST);
      g412.add(f412.component, BorderLayout.CENTER);
      // Hook
      addFocusHook("f412", f412.getFocusableComponent());
      // Column 3, Line 10
      setConstraints(constraints, 3, 10, 1, 1, 0.0, 0.0, 5, 5, 5, 5, GridBagConstraints.BOTH);
      // Constraints
      main.add(localLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), constraints);
      // -------
      // Line 11
      // -------
      // Column 0, Line 11
      setConstraints(constraints, 0, 11, 1, 1, 0.0, 0.0, 5, 5, 5, 5, GridBagConstraints.BOTH);
      // Constraints
      main.add(localLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), constraints);
      // Column 1, Line 11
      setConstraints(constraints, 1, 11, 1, 1, 1.0, 0.0, 5, 5, 5, 5, GridBagConstraints.BOTH);
      // Constraints
      main.add(f413.label, constraints);
      // create panel
      JPanel g413 = new JPanel();
      // Column 2, Line 11
      setConstraints(constraints, 2, 11, 1, 1, 0.0, 0.0, 5, 5, 5, 5, GridBagConstraints.BOTH);
      // Constraints
      main.add(g413, constraints);
      // layout
      g413.setLayout(new BorderLayout());
      g413.setName("g413");
      g413.add(f413.num, BorderLayout.WEST);
      g413.add(f413.component, BorderLayout.CENTER);
      // Hook
      addFocusHook("f413", f413.getFocusableComponent());
      // Column 3, Line 11
      setConstraints(constraints, 3, 11, 1, 1, 0.0, 0.0, 5, 5, 5, 5, GridBagConstraints.BOTH);
      // Constraints
      main.add(localLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), constraints);
      // -------
      // Line 12
      // -------
      // Column 0, Line 12
      setConstraints(constraints, 0, 12, 1, 1, 0.0, 0.0, 5, 5, 5, 5, GridBagConstraints.BOTH);
      // Constraints
      main.add(localLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), constraints);
      // Column 1, Line 12
      setConstraints(constraints, 1, 12, 1, 1, 1.0, 0.0, 5, 5, 5, 5, GridBagConstraints.BOTH);
      // Constraints
      main.add(f410.label, constraints);
      // create panel
      JPanel g410 = new JPanel();
      // Column 2, Line 12
      setConstraints(constraints, 2, 12, 1, 1, 0.0, 0.0, 5, 5, 5, 5, GridBagConstraints.BOTH);
      // Constraints
      main.add(g410, constraints);
      // layout
      g410.setLayout(new BorderLayout());
      // Field 410 sits just above the total, and the 04-A subheader further down repeats its
      // caption.
      g410.setName("g410");
      g410.add(f410.num, BorderLayout.WEST);
      g410.add(f410.component, BorderLayout.CENTER);
      // Hook
      addFocusHook("f410", f410.getFocusableComponent());
      // Column 3, Line 12
      setConstraints(constraints, 3, 12, 1, 1, 0.0, 0.0, 5, 5, 5, 5, GridBagConstraints.BOTH);
      // Constraints
      main.add(localLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), constraints);
      // -------
      // Line 13
      // -------
      // Column 0, Line 13
      setConstraints(constraints, 0, 13, 1, 1, 0.0, 0.0, 5, 5, 5, 5, GridBagConstraints.BOTH);
      // Constraints
      main.add(localLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), constraints);
      // Column 1, Line 13
      setConstraints(constraints, 1, 13, 1, 1, 1.0, 0.0, 5, 5, 5, 5, GridBagConstraints.BOTH);
      // Constraints
      main.add(f411.label, constraints);
      // create panel
      JPanel g411 = new JPanel();
      // Column 2, Line 13
      setConstraints(constraints, 2, 13, 1, 1, 0.0, 0.0, 5, 5, 5, 5, GridBagConstraints.BOTH);
      // Constraints
      main.add(g411, constraints);
      // layout
      g411.setLayout(new BorderLayout());
      // The total uses the same two-part cell as the inputs even though initializeFields makes it
      // non-editable.
      g411.setName("g411");
      g411.add(f411.num, BorderLayout.WEST);
      g411.add(f411.component, BorderLayout.CENTER);
      // Hook
      addFocusHook("f411", f411.getFocusableComponent());
      // Column 3, Line 13
      setConstraints(constraints, 3, 13, 1, 1, 0.0, 0.0, 5, 5, 5, 5, GridBagConstraints.BOTH);
      // Constraints
      main.add(localLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), constraints);
      // -------
      // Line 14
      // -------
      JPanel ss4 = new JPanel();
      // The 04-A subheader starts at column 0 with a width argument of 3, so it runs across the
      // spacer, caption and amount columns instead of sitting in a single cell.
      setConstraints(constraints, 0, 14, 3, 1, 0.0, 0.0, 5, 5, 5, 5, GridBagConstraints.BOTH);
      main.add(ss4, constraints);
      ss4.setLayout(new GridBagLayout());
      ss4.setName("ss4");
      // Column 0, Line 0
      setConstraints(constraints, 0, 0, 1, 1, 0.0, 0.0, 5, 0, 5, 5, GridBagConstraints.BOTH);
      // Coordinates restart at 0 here because ss4 has its own GridBagLayout, independent of the
      // grid in main.
      ss4.add(localLabel(" 04-A ", SwingConstants.CENTER), constraints);
      // Column 1, Line 0
      setConstraints(constraints, 1, 0, 1, 1, 1.0, 0.0, 5, 5, 5, 5, GridBagConstraints.BOTH);
      ss4.add(localLabel("Campo 410 - Outras dedu\u00e7\u00f5es ao rendimento", SwingConstants.LEFT),
            constraints);
      // -------
      // Line 15
      // -------
      // Column 0, Line 15
      setConstraints(constraints, 0, 15, 1, 1, 0.0, 0.0, 5, 5, 5, 5, GridBagConstraints.BOTH);
      // Constraints
      main.add(localLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), constraints);
      // Column 1, Line 15
      // create panel
      JPanel hT04A = new JPanel();
      // The 04-A table gets its own GridBag holder panel, so its spacers and the table's anchor do
      // not affect the rows of main.
      setConstraints(constraints, 1, 15, 5, 1, 1.0, 0.0, 5, 5, 5, 5, GridBagConstraints.BOTH);
      // Constraints
      main.add(hT04A, constraints);
      // layout
      hT04A.setLayout(new GridBagLayout());
      hT04A.setName("hT04A");
      // Array fields
      // Column 0, Line 0
      setConstraints(constraints, 0, 0, 1, 1, 0.0, 0.0, 5, 5, 5, 5, GridBagConstraints.BOTH);
      // Constraints
      hT04A.add(localLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), constraints);
      // Column 1, Line 0
      setConstraints(constraints, 1, 0, 1, 1, 0.0, 0.0, 5, 5, 5, 5, GridBagConstraints.BOTH);
      // Constraints
      hT04A.add(localLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), constraints);
      // Column 2, Line 0
      setConstraints(constraints, 2, 0, 1, 30, 0.0, 0.0, 5, 5, 5, 5, GridBagConstraints.BOTH);
      // Set after setConstraints, this pins the table component to the left side of its area
      // within hT04A.
      constraints.anchor = GridBagConstraints.WEST;
      // Only the Group_Field component is placed; unlike the amount rows, no number label is added
      // for the table.
      hT04A.add(fT04A.component, constraints);
      // Hooks
      addFocusHook("fT04A", fT04A.getFocusableComponent());
      // Column 3, Line 0
      setConstraints(constraints, 3, 0, 1, 1, 1.0, 0.0, 5, 5, 5, 5, GridBagConstraints.BOTH);
      // Constraints
      hT04A.add(localLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), constraints);
      // Column 2, Line 15
      setConstraints(constraints, 2, 15, 1, 1, 0.0, 0.0, 5, 5, 5, 5, GridBagConstraints.BOTH);
      // Constraints
      main.add(localLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), constraints);
      // -------
      // Line 16
      // -------
      JPanel ss41 = new JPanel();
      // The 041 subheader follows the same spanning pattern as 04-A, two grid rows lower.
      setConstraints(constraints, 0, 16, 3, 1, 0.0, 0.0, 5, 5, 5, 5, GridBagConstraints.BOTH);
      main.add(ss41, constraints);
      ss41.setLayout(new GridBagLayout());
      ss41.setName("ss41");
      // Column 0, Line 0
      setConstraints(constraints, 0, 0, 1, 1, 0.0, 0.0, 5, 0, 5, 5, GridBagConstraints.BOTH);
      ss41.add(localLabel(" 041 ", SwingConstants.CENTER), constraints);
      // Column 1, Line 0
      setConstraints(constraints, 1, 0, 1, 1, 1.0, 0.0, 5, 5, 5, 5, GridBagConstraints.BOTH);
      ss41
            .add(
                  localLabel(
                        "Transmiss\u00e3o de benef\u00edcios fiscais da sociedade fundida ou cindida ou da sociedade contribuidora (art.\u00ba 75.\u00ba-A do CIRC)",
                        SwingConstants.LEFT),
                  constraints);
      // -------
      // Line 17
      // -------
      // Column 0, Line 17
      setConstraints(constraints, 0, 17, 1, 1, 0.0, 0.0, 5, 5, 5, 5, GridBagConstraints.BOTH);
      // Constraints
      main.add(localLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), constraints);
      // Column 1, Line 17
      // create panel
      JPanel hT041 = new JPanel();
      // Holder for table 041, built exactly like hT04A; its focus hook name fT041 matches the name
      // registered in initializeFields.
      setConstraints(constraints, 1, 17, 5, 1, 1.0, 0.0, 5, 5, 5, 5, GridBagConstraints.BOTH);
      // Constraints
      main.add(hT041, constraints);
      // layout
      hT041.setLayout(new GridBagLayout());
      hT041.setName("hT041");
      // Array fields
      // Column 0, Line 0
      setConstraints(constraints, 0, 0, 1, 1, 0.0, 0.0, 5, 5, 5, 5, GridBagConstraints.BOTH);
      // Constraints
      hT041.add(localLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), constraints);
      // Column 1, Line 0
      setConstraints(constraints, 1, 0, 1, 1, 0.0, 0.0, 5, 5, 5, 5, GridBagConstraints.BOTH);
      // Constraints
      hT041.add(localLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), constraints);
      // Column 2, Line 0
      setConstraints(constraints, 2, 0, 1, 30, 0.0, 0.0, 5, 5, 5, 5, GridBagConstraints.BOTH);
      constraints.anchor = GridBagConstraints.WEST;
      hT041.add(fT041.component, constraints);
      // Hooks
      addFocusHook("fT041", fT041.getFocusableComponent());
      // Column 3, Line 0
      setConstraints(constraints, 3, 0, 1, 1, 1.0, 0.0, 5, 5, 5, 5, GridBagConstraints.BOTH);
      // Constraints
      hT041.add(localLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), constraints);
      // Column 2, Line 17
      setConstraints(constraints, 2, 17, 1, 1, 0.0, 0.0, 5, 5, 5, 5, GridBagConstraints.BOTH);
      // Constraints
      main.add(localLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), constraints);
      // ----------------------
      // Extra Line
      // (just to balance all)
      setConstraints(constraints, 1, 18, 1, 1, 1.0, 1.0);
      // An empty panel given weight in both directions absorbs leftover space, keeping the real
      // rows packed at the top instead of spread over the available height.
      main.add(new JPanel(), constraints);
      // ----------------------
      // Add components to content pane
      add(main);

      //# Grab the signals we use and register listeners if needed
      fillDependencies();

      //# Fill the new form
      updateView();

      //# Add Event Listeners
      addListeners();
   } // UITable_4


   /**
    * Creates every input before any layout or listener code runs. The method is final, so
    * subclasses can change the two table components only through getFT04A and getFT041.
    */
   protected final void initializeFields(boolean readOnlyFlag)
   {
      //# Exportable Fields
      f401 = new Money_Field(
         "Majora\u00e7\u00e3o \u00e0 cria\u00e7\u00e3o de emprego (art.\u00ba 19.\u00ba do EBF)", "401");
      // Every input amount uses width 12; only the total differs.
      f401.setSize(12);
      f402 = new Money_Field(
         "Fundos de investimento [art.\u00ba 22.\u00ba, n.\u00ba 14, al. b) do EBF]", "402");
      f402.setSize(12);
      f403 = new Money_Field(
         "Elimina\u00e7\u00e3o da dupla tributa\u00e7\u00e3o econ\u00f3mica dos lucros distribu\u00eddos por sociedades residentes nos PALOP e Timor-Leste (ex-art.\u00ba 42.\u00ba do EBF)",
         "403");
      f403.setSize(12);
      f404 = new Money_Field(
         "Majora\u00e7\u00f5es aplicadas aos benef\u00edcios fiscais \u00e0 interioridade [ex-art.\u00ba 43.\u00ba, n.\u00ba1, al. c) e d) do EBF]",
         "404");
      f404.setSize(12);
      f405 = new Money_Field(
         "Empresas armadoras da marinha mercante nacional (art.\u00ba 51.\u00ba do EBF)", "405");
      f405.setSize(12);
      f406 = new Money_Field(
         "Majora\u00e7\u00f5es aplicadas aos donativos previstos nos artigos 62.\u00ba e 62.\u00ba-A do EBF",
         "406");
      f406.setSize(12);
      f407 = new Money_Field(
         "Majora\u00e7\u00e3o de quotiza\u00e7\u00f5es empresariais (art.\u00ba 44.\u00ba do CIRC)", "407");
      f407.setSize(12);
      f408 = new Money_Field(
         "Majora\u00e7\u00e3o aplicada aos gastos suportados com a aquisi\u00e7\u00e3o, em territ\u00f3rio portugu\u00eas, de combust\u00edveis para abastecimento de ve\u00edculos (art.\u00ba 70.\u00ba, n.\u00ba 4 do EBF)",
         "408");
      f408.setSize(12);
      f409 = new Money_Field(
         "Remunera\u00e7\u00e3o convencional do capital social - PME (art.\u00ba 136.\u00ba da Lei n.\u00ba 55-A/2010, de 31/12 e art.\u00ba 41.\u00ba-A do EBF)",
         "409");
      f409.setSize(12);
      f412 = new Money_Field(
         "Majora\u00e7\u00e3o dos gastos relativos a creches, lact\u00e1rios e jardins de inf\u00e2ncia (art.\u00ba 43.\u00ba, n.\u00ba 9 do CIRC)",
         "412");
      f412.setSize(12);
      f413 = new Money_Field(
         "Majora\u00e7\u00e3o das despesas realizadas por cooperativas em aplica\u00e7\u00e3o da reserva para a educa\u00e7\u00e3o e forma\u00e7\u00e3o (art.\u00ba 66.\u00ba-A, n.\u00ba 7 do EBF)",
         "413");
      f413.setSize(12);
      f410 = new Money_Field("Outras dedu\u00e7\u00f5es ao rendimento", "410");
      f410.setSize(12);
      f411 = new Money_Field("Total das dedu\u00e7\u00f5es (401 + ... + 410 + 412 + 413)", "411");
      // The total gets width 13, one more than each of the amounts it adds up.
      f411.setSize(13);
      // Not editable because applyValidationsAndBehaviour writes its value into the record from
      // the other twelve amounts; addListeners also registers no key listener on it.
      f411.setEditable(false);

      // Column editors for the 04-A table. They exist only as array elements handed to the
      // Group_Field, not as fields of this class.
      StandardDropDown_Field col_f04a1;
      Money_Field col_f04a2;

      col_f04a1 = new StandardDropDown_Field("C\u00f3digo do benef\u00edcio", "04a1");
      // Hook names join the table name and the column id with a dot, which keeps them apart from
      // the table's own hook registered once the table exists.
      addFocusHook("fT04A.04a1", col_f04a1.component);

      // A null code with null text is added first, giving an empty choice ahead of the real codes.
      col_f04a1.addStringChoice(null, null);
      // Each choice pairs the code stored in the record with the text shown to the user.
      col_f04a1.addStringChoice("100",
         "Regime de interioridade - art.\u00ba 43.\u00ba do EBF - Regime transit\u00f3rio");
      col_f04a1.addStringChoice("119", "Outras dedu\u00e7\u00f5es ao rendimento");

      col_f04a1.setSize(20);

      col_f04a2 = new Money_Field("Montante", "04a2");
      addFocusHook("fT04A.04a2", col_f04a2.component);
      col_f04a2.setSize(12);

      // The UIField array, the id array and the wrapper's column order must line up: index 0 is
      // the code and index 1 the amount, as Wrapper_fT04A.getValueAt maps them. No column groups
      // are passed, and 999 is given as the row limit.
      fT04A = getFT04A("", "T04A",
         new UIField[]
         {
            col_f04a1, col_f04a2
         }, new String[]
         {
            "04a1", "04a2"
         }, new Wrapper_fT04A(), new ColumnGroupModel[]
         {
         }, 999);
      // Registered only after the Group_Field exists, since fT04A is null until getFT04A returns.
      addFocusHook("fT04A", fT04A.component);

      StandardDropDown_Field col_f041a1;
      NIF_Field col_f041a2;
      Money_Field col_f041a3;

      col_f041a1 = new StandardDropDown_Field("C\u00f3digo do benef\u00edcio", "041a1");
      addFocusHook("fT041.041a1", col_f041a1.component);

      // Same empty first choice as for 04a1, followed by the three codes offered in table 041.
      col_f041a1.addStringChoice(null, null);
      col_f041a1.addStringChoice("401",
         "Majora\u00e7\u00e3o \u00e0 cria\u00e7\u00e3o de emprego (art.\u00ba 19.\u00ba do EBF)");
      col_f041a1.addStringChoice("409",
         "Renumera\u00e7\u00e3o convencional do capital social - PME (art.\u00ba 136.\u00ba da Lei n.\u00ba 55-A/2010, de 31/12 e art.\u00ba 41.\u00ba-A do EBF)");
      col_f041a1.addStringChoice("410", "Outras dedu\u00e7\u00f5es ao rendimento");

      col_f041a1.setSize(20);

      // The record stores this column as a number with its own presence flag, as Wrapper_fT041
      // shows for column 1.
      col_f041a2 = new NIF_Field("NIF soc. fundida, cindica ou contribu\u00eddora", "041a2");
      addFocusHook("fT041.041a2", col_f041a2.component);
      col_f041a2.setSize(30);

      col_f041a3 = new Money_Field("Montante", "04a3");
      addFocusHook("fT041.041a3", col_f041a3.component);
      col_f041a3.setSize(12);

      // Three aligned columns (code, NIF and amount), matching the three columns and the order
      // that Wrapper_fT041 reports.
      fT041 = getFT041("", "T041",
         new UIField[]
         {
            col_f041a1, col_f041a2, col_f041a3
         }, new String[]
         {
            "041a1", "041a2", "041a3"
         }, new Wrapper_fT041(), new ColumnGroupModel[]
         {
         }, 999);
      addFocusHook("fT041", fT041.component);
   } // initializeFields

   /**
    * Factory for the 04-A table component. It is protected and not final, so a subclass can return
    * a different Group_Field without touching initializeFields.
    */
   protected Group_Field getFT04A(String desc, String num, UIField[] columns, String[] ids,
         ExtensibleTableModel model, ColumnGroupModel[] columnGroupModels, int maxLines)
   {
      return new Group_Field(desc, num, columns, ids, model, columnGroupModels, maxLines);
   } // getFT04A

   /**
    * Same factory for table 041; having two separate methods lets each table be replaced on its
    * own.
    */
   protected Group_Field getFT041(String desc, String num, UIField[] columns, String[] ids,
         ExtensibleTableModel model, ColumnGroupModel[] columnGroupModels, int maxLines)
   {
      return new Group_Field(desc, num, columns, ids, model, columnGroupModels, maxLines);
   } // getFT041
   /**
    * Called last in the constructor, after updateView has loaded the record, so from then on every
    * input reports focus and key events to this object.
    */
   protected void addListeners()
   {
      //# Add focus/key listeners if needed
      f401.addFocusListener(this);
      f401.addKeyListener(this);
      f402.addFocusListener(this);
      f402.addKeyListener(this);
      f403.addFocusListener(this);
      f403.addKeyListener(this);
      f404.addFocusListener(this);
      f404.addKeyListener(this);
      f405.addFocusListener(this);
      f405.addKeyListener(this);
      f406.addFocusListener(this);
      f406.addKeyListener(this);
      f407.addFocusListener(this);
      f407.addKeyListener(this);
      f408.addFocusListener(this);
      f408.addKeyListener(this);
      f409.addFocusListener(this);
      f409.addKeyListener(this);
      f412.addFocusListener(this);
      f412.addKeyListener(this);
      f413.addFocusListener(this);
      f413.addKeyListener(this);
      f410.addFocusListener(this);
      f410.addKeyListener(this);
      // The total gets a focus listener only; being read-only, it receives no key listener.
      f411.addFocusListener(this);
      // The tables report action events as well as focus events, which reach actionPerformed and
      // focusLost below.
      fT04A.addActionListener(this);
      fT04A.addFocusListener(this);
      fT041.addActionListener(this);
      fT041.addFocusListener(this);
   } // addListeners

//////////////////////////////
// update?Data/View methods //
//////////////////////////////

   protected final void updateData()
   {
      // Pushes each screen value into the record in screen order. A filled input is written
      // through its setter. An empty one clears the presence flag, and if a value was present, a
      // change from the old value to a single space is logged first. Example: f401 held 500 and is
      // cleared, so the log gets f401, 500 and a space, and hasF401 becomes false.
      if (!f401.isEmpty())
         data.setF401(f401.getValue(), true);
      else
      {
         // Checked before the flag is cleared, so clearing a field that was already empty logs
         // nothing.
         if (data.hasF401)
            data.addChanges("f401", String.valueOf(data.getF401()), " ");
         data.hasF401 = false;
      }
      if (!f402.isEmpty())
         data.setF402(f402.getValue(), true);
      else
      {
         if (data.hasF402)
            data.addChanges("f402", String.valueOf(data.getF402()), " ");
         data.hasF402 = false;
      }
      if (!f403.isEmpty())
         data.setF403(f403.getValue(), true);
      else
      {
         if (data.hasF403)
            data.addChanges("f403", String.valueOf(data.getF403()), " ");
         data.hasF403 = false;
      }
      if (!f404.isEmpty())
         data.setF404(f404.getValue(), true);
      else
      {
         if (data.hasF404)
            data.addChanges("f404", String.valueOf(data.getF404()), " ");
         data.hasF404 = false;
      }
      if (!f405.isEmpty())
         data.setF405(f405.getValue(), true);
      else
      {
         if (data.hasF405)
            data.addChanges("f405", String.valueOf(data.getF405()), " ");
         data.hasF405 = false;
      }
      if (!f406.isEmpty())
         data.setF406(f406.getValue(), true);
      else
      {
         if (data.hasF406)
            data.addChanges("f406", String.valueOf(data.getF406()), " ");
         data.hasF406 = false;
      }
      if (!f407.isEmpty())
         data.setF407(f407.getValue(), true);
      else
      {
         if (data.hasF407)
            data.addChanges("f407", String.valueOf(data.getF407()), " ");
         data.hasF407 = false;
      }
      if (!f408.isEmpty())
         data.setF408(f408.getValue(), true);
      else
      {
         if (data.hasF408)
            data.addChanges("f408", String.valueOf(data.getF408()), " ");
         data.hasF408 = false;
      }
      if (!f409.isEmpty())
         data.setF409(f409.getValue(), true);
      else
      {
         if (data.hasF409)
            data.addChanges("f409", String.valueOf(data.getF409()), " ");
         data.hasF409 = false;
      }
      if (!f412.isEmpty())
         data.setF412(f412.getValue(), true);
      else
      {
         if (data.hasF412)
            data.addChanges("f412", String.valueOf(data.getF412()), " ");
         data.hasF412 = false;
      }
      if (!f413.isEmpty())
         data.setF413(f413.getValue(), true);
      else
      {
         if (data.hasF413)
            data.addChanges("f413", String.valueOf(data.getF413()), " ");
         data.hasF413 = false;
      }
      if (!f410.isEmpty())
         data.setF410(f410.getValue(), true);
      else
      {
         if (data.hasF410)
            data.addChanges("f410", String.valueOf(data.getF410()), " ");
         data.hasF410 = false;
      }
      // The total is copied back like the inputs, so the value shown in the read-only field is
      // what the record keeps.
      if (!f411.isEmpty())
         data.setF411(f411.getValue(), true);
      else
      {
         if (data.hasF411)
            data.addChanges("f411", String.valueOf(data.getF411()), " ");
         data.hasF411 = false;
      }
  } // updateData

   /**
    * The no-argument form delegates with null, meaning no particular component has focus.
    */
   @Override
   protected void updateCrossBindings()
   {
      updateCrossBindings(null);
   }

   /**
    * Empty: the focused component is ignored and no value in this section is recomputed here.
    */
   @Override
   protected void updateCrossBindings(JComponent focusedComponent)
   {
   }

   protected final void updateView()
   {
      // A null record leaves the inputs as they are; nothing is reset either.
      if (data == null)
         return;

      //# Fill the form
      if (data.hasF401)
         f401.setValue(data.getF401());
      else
         f401.reset();
      if (data.hasF402)
         f402.setValue(data.getF402());
      else
         f402.reset();
      if (data.hasF403)
         f403.setValue(data.getF403());
      else
         f403.reset();
      if (data.hasF404)
         f404.setValue(data.getF404());
      else
         f404.reset();
      if (data.hasF405)
         f405.setValue(data.getF405());
      else
         f405.reset();
      if (data.hasF406)
         f406.setValue(data.getF406());
      else
         f406.reset();
      if (data.hasF407)
         f407.setValue(data.getF407());
      else
         f407.reset();
      if (data.hasF408)
         f408.setValue(data.getF408());
      else
         f408.reset();
      if (data.hasF409)
         f409.setValue(data.getF409());
      else
         f409.reset();
      if (data.hasF412)
         f412.setValue(data.getF412());
      else
         f412.reset();
      if (data.hasF413)
         f413.setValue(data.getF413());
      else
         f413.reset();
      if (data.hasF410)
         f410.setValue(data.getF410());
      else
         f410.reset();
      if (data.hasF411)
         f411.setValue(data.getF411());
      else
         f411.reset();
   } // updateView

   /**
    * Recomputes field 411 in the record as the sum of the twelve amounts whose presence flag is
    * set, with absent ones counting as 0. It reads only the record, so screen edits count only
    * once updateData has run, and the screen shows the new total only once updateView runs.
    * Example: 401 = 1000 and 405 = 250 with all others empty gives 1250. Rows of tables 04-A and
    * 041 are not included.
    */
   protected final void applyValidationsAndBehaviour()
   {
      //# Set the automatically calculated fields
      data.setF411(
         (data.hasF401 ? data.getF401() : 0) + (data.hasF402 ? data.getF402() : 0)
               + (data.hasF403 ? data.getF403() : 0) + (data.hasF404 ? data.getF404() : 0)
               + (data.hasF405 ? data.getF405() : 0) + (data.hasF406 ? data.getF406() : 0)
               + (data.hasF407 ? data.getF407() : 0) + (data.hasF408 ? data.getF408() : 0)
               + (data.hasF409 ? data.getF409() : 0) + (data.hasF412 ? data.getF412() : 0)
               + (data.hasF413 ? data.getF413() : 0) + (data.hasF410 ? data.getF410() : 0), true);
   } // applyValidationsAndBehaviour
   /**
    * Empty hook that the constructor calls before updateView; nothing is registered with other
    * sections.
    */
   void fillDependencies()
   {
      //# Grab the signals we use and register listeners
   } // fillDependencies

////////////
// fields //
////////////

   public Money_Field f401;
   public Money_Field f402;
   public Money_Field f403;
   public Money_Field f404;
   public Money_Field f405;
   public Money_Field f406;
   public Money_Field f407;
   public Money_Field f408;
   public Money_Field f409;
   /**
    * Declared in screen order, so 412 and 413 come before 410 and the total 411.
    */
   public Money_Field f412;
   public Money_Field f413;
   public Money_Field f410;
   public Money_Field f411;
   /**
    * The two growable tables; their rows live in the record's lT04A and lT041 lists, not in the
    * components.
    */
   public Group_Field fT04A;
   public Group_Field fT041;

   /**
    * Returns the live record, not a copy, so changes made through it are what the next updateView
    * shows.
    */
   public final Object getData()
   {
      return this.data;
   }

   /**
    * Casts to Table_4, so any other type throws ClassCastException. The inputs are not refreshed
    * here, while the table wrappers use the new record on their next call.
    */
   public void setData(Object data)
   {
      this.data = (Table_4) data;
   }

///////////////////
/* ActionListener**/
///////////////////

   public void actionPerformed(ActionEvent e)
   {
      super.actionPerformed(e);
   }

/////////////////
/* FocusListener*/
/////////////////

/* OVERRIDDEN UITable METHOD.
    * Handles focus loss in the repeating groups before the default handling.
    */
   public void focusLost(FocusEvent e)
   {
      // Both tables are checked on every focus loss of any component this object listens to; each
      // call acts only when the event involves its own table or remove button.
      focusLostRepetitiveGroup(e, fT04A);
      focusLostRepetitiveGroup(e, fT041);
      // Base handling runs after any pending cell edit has been committed or the selected row has
      // been cleared.
      super.focusLost(e);
   }

/** Processes a focuslost event for a Group_Field.
    * Clears the selected row when focus moves to the remove button.
    */
   private void focusLostRepetitiveGroup(FocusEvent e, Group_Field field)
   {
      // Focus moving to this table's remove button is the trigger for clearing the selected row's
      // cells.
      JTable table = field.getJTable();
      // Read before the branch. It is non-null only while a cell is being edited; the second
      // branch then commits the edit with stopCellEditing, if the component losing focus is inside
      // the table and focus goes elsewhere. It skips that when the opposite component is null, as
      // when focus leaves the window.
      TableCellEditor editor = table.getCellEditor();
      // Example: a selected row holding code 100 and amount 300 gets both cells set to null, which
      // reaches the wrapper's setValueAt and logs two changes to a space.
      if (field.getRemoveButton() == e.getOppositeComponent())
      {
         // With no row selected, getSelectedRow gives -1 and nothing is cleared.
         if (table.getSelectedRow() >= 0)
         {
            for (int i = 0; i < table.getColumnCount(); i++)
            {
               // JTable.setValueAt converts view indices to model indices before calling the
               // wrapper, so sorting or column moves would still hit the right line.
               table.setValueAt(null, table.getSelectedRow(), i);
            }
         }
      }
      else if (editor != null && e.getOppositeComponent() != null)
      {
         // Make sure we are still in the table
         if (componentInArray(table.getComponents(), e.getComponent()))
         {
            // And focus is not going back to the table itself
            if (e.getOppositeComponent() != field.getJTable())
            {
               // If a cell was being edited, stop editing
               editor.stopCellEditing();
            }
         }
      }
   }

/** Checks if a Component exists in a Component []. */
   private boolean componentInArray(Component[] components, Component component)
   {
      // Compares by identity, not equals, and returns false for an empty array. The cell editor
      // component is a child of the JTable only while editing, which is what the caller relies on.
      for (int i = 0; i < components.length; i++)
      {
         if (components[i] == component)
            return true;
      }
      return false;
   }

   /**
    * Table model for 04-A. As an inner class it reads the enclosing data field on every call, so
    * it always works on the current record's lT04A list; column 0 is the code and column 1 the
    * amount.
    */
   class Wrapper_fT04A extends ExtensibleTableModel
   {

      public boolean isCellEditable(int rowIndex, int columnIndex)
      {
         // Every column is editable in every row; all paths of the switch return true.
         switch (columnIndex)
         {
         case 0:
            return true;
         case 1:
            return true;
         default:
            return true;
         }
      }

      public int getColumnCount()
      {
         // Must match the two column editors and ids passed to getFT04A.
         return 2;
      }

      public int getRowCount()
      {
         // Row count is the list size, so rows exist only in the record.
         return data.lT04A.size();
      }

      public Object getValueAt(int rowIndex, int columnIndex)
      {
         // Throws if rowIndex is outside the list; JTable only asks for indices below getRowCount.
         Table_4.Line_T04A line = (Table_4.Line_T04A) data.lT04A.get(rowIndex);

         switch (columnIndex)
         {
         case 0:
            // A null code gives an empty cell; otherwise a new String with the same text is
            // returned.
            return line.f04a1 == null ? null : (new String(line.getF04a1()));
         case 1:
            // The amount is boxed only when its presence flag is set; null marks an empty cell,
            // which keeps it apart from a real 0.
            return line.hasF04a2 ? (new Long(line.getF04a2())) : null;

         default:
            return null;
         }
      }

      public void setValueAt(Object aValue, int rowIndex, int columnIndex)
      {
         Table_4.Line_T04A line = (Table_4.Line_T04A) data.lT04A.get(rowIndex);

         switch (columnIndex)
         {
         case 0:
            // Null clears the cell: when a code was set, it is logged as changed to a single
            // space, and then the field is nulled directly rather than through the setter.
            if (aValue == null)
            {
               if (line.f04a1 != null)
                  line.addChanges("f04a1", line.getF04a1(), " ");
               line.f04a1 = null;
            }
            else
               line.setF04a1((String) aValue, true);
            break;
         case 1:
            // Clearing the amount drops only the presence flag; the stored number stays in the
            // line, but getValueAt and getSumAt then ignore it. A non-null value must be a Long,
            // or the cast throws ClassCastException.
            if (aValue == null)
            {
               if (line.hasF04a2)
                  line.addChanges("f04a2", String.valueOf(line.getF04a2()), " ");
               line.hasF04a2 = false;
            }
            else
               line.setF04a2(((Long) aValue).longValue(), true);
            break;
         }
      }

      public long getSumAt(int columnIndex)
      {
         long sum = 0;

         // Only the amount column is totalled, counting rows whose flag is set. Example: amounts
         // 300, empty and 200 give 500; the code column and unknown columns give 0.
         switch (columnIndex)
         {
         case 0:
            return 0l;
         case 1:
            for (Iterator i = data.lT04A.iterator(); i.hasNext();)
            {
               Table_4.Line_T04A line = (Table_4.Line_T04A) i.next();
               if (line.hasF04a2)
                  sum += line.getF04a2();
            }
            return sum;
         default:
            return 0l;
         }
      }

   public void insertImpl(int row)
   {
       // A row past the end is clamped to the size, so the new line is appended; a negative row is
       // passed on unchanged.
       if (row > data.lT04A.size())
          row = data.lT04A.size();
       // The new line goes straight into the record's list, so getRowCount grows by one at once.
       data.lT04A.add(row, new Table_4.Line_T04A());
   }

   public boolean removeImpl(int row)
   {
       // An out-of-range row returns false and leaves the list unchanged; true means the line was
       // dropped from the record.
       if (row < 0 || row >= data.lT04A.size())
           return false;
       data.lT04A.remove(row);
       return true;
   }
   }

   /**
    * Table model for 041, built like Wrapper_fT04A but with three columns: code, NIF and amount,
    * all taken from the current record's lT041 list.
    */
   class Wrapper_fT041 extends ExtensibleTableModel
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
         default:
            return true;
         }
      }

      public int getColumnCount()
      {
         // Three columns, matching the editors and ids given to getFT041.
         return 3;
      }

      public int getRowCount()
      {
         return data.lT041.size();
      }

      public Object getValueAt(int rowIndex, int columnIndex)
      {
         Table_4.Line_T041 line = (Table_4.Line_T041) data.lT041.get(rowIndex);

         switch (columnIndex)
         {
         case 0:
            return line.f041a1 == null ? null : (new String(line.getF041a1()));
         case 1:
            // The NIF is held as a number with its own presence flag, so an unset NIF shows as an
            // empty cell.
            return line.hasF041a2 ? (new Long(line.getF041a2())) : null;
         case 2:
            return line.hasF041a3 ? (new Long(line.getF041a3())) : null;

         default:
            return null;
         }
      }

      public void setValueAt(Object aValue, int rowIndex, int columnIndex)
      {
         Table_4.Line_T041 line = (Table_4.Line_T041) data.lT041.get(rowIndex);

         switch (columnIndex)
         {
         case 0:
            // Same clearing rule as in Wrapper_fT04A: the old code is logged as changed to a space
            // only when one was set.
            if (aValue == null)
            {
               if (line.f041a1 != null)
                  line.addChanges("f041a1", line.getF041a1(), " ");
               line.f041a1 = null;
            }
            else
               line.setF041a1((String) aValue, true);
            break;
         case 1:
            if (aValue == null)
            {
               // Clearing the NIF or the amount drops the presence flag after logging the old
               // value; non-null values must be Long.
               if (line.hasF041a2)
                  line.addChanges("f041a2", String.valueOf(line.getF041a2()), " ");
               line.hasF041a2 = false;
            }
            else
               line.setF041a2(((Long) aValue).longValue(), true);
            break;
         case 2:
            if (aValue == null)
            {
               if (line.hasF041a3)
                  line.addChanges("f041a3", String.valueOf(line.getF041a3()), " ");
               line.hasF041a3 = false;
            }
            else
               line.setF041a3(((Long) aValue).longValue(), true);
            break;
         }
      }

      public long getSumAt(int columnIndex)
      {
         long sum = 0;

         // Only column 2, the amount, is summed over rows with its flag set; the NIF and code
         // columns give 0. Example: amounts 1000 and 250 give 1250.
         switch (columnIndex)
         {
         case 0:
            return 0l;
         case 1:
            return 0l;
         case 2:
            for (Iterator i = data.lT041.iterator(); i.hasNext();)
            {
               Table_4.Line_T041 line = (Table_4.Line_T041) i.next();
               if (line.hasF041a3)
                  sum += line.getF041a3();
            }
            return sum;
         default:
            return 0l;
         }
      }

   public void insertImpl(int row)
   {
       // Same clamping as in Wrapper_fT04A.insertImpl: a row beyond the end becomes an append.
       if (row > data.lT041.size())
          row = data.lT041.size();
       data.lT041.add(row, new Table_4.Line_T041());
   }

   public boolean removeImpl(int row)
   {
       // Same bounds rule as in Wrapper_fT04A: an invalid row gives false and no change.
       if (row < 0 || row >= data.lT041.size())
           return false;
       data.lT041.remove(row);
       return true;
   }
   }

} // UITable_4
