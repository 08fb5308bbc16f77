/*
 * Builds and drives the Swing panel for table 09. The panel holds a grid of money fields placed by
 * column and row, three repeatable two-column groups (an amount and a NIF), and the rules that
 * derive totals. The constructor creates the fields, lays them out, loads values from the Table_9
 * record with updateView, and only then registers this panel as their listener. updateData copies
 * field values back into the record, keeping one has-flag per value and logging cleared values
 * through addChanges. applyValidationsAndBehaviour recomputes derived values on the record itself,
 * while the three inner table models read and write the record's line lists directly.
 */
package pt.prirotia.taxClient.v2014.irc.ui.rosto;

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

import pt.prirotia.taxClient.v2014.irc.data.rosto.Table_9;
import pt.opensoft.swing.base.ColumnGroupModel;
import pt.opensoft.swing.base.ExtensibleTableModel;
import pt.opensoft.swing.base.Form;
import pt.opensoft.swing.base.Group_Field;
import pt.opensoft.swing.base.Money_Field;
import pt.opensoft.swing.base.NIF_Field;
import pt.opensoft.swing.base.UIField;
import pt.opensoft.swing.base.UITable;

/**
 * Within this class, single-value fields are copied to and from data only by updateData and
 * updateView. The group tables instead go through their inner models, which work on data's line
 * lists.
 */
public class UITable_9 extends UITable {
	/**
	 * Convenience constructor that always includes the section header.
	 */
	public UITable_9(Form parent, Table_9 data, boolean readOnlyFlag) {
		this(parent, data, readOnlyFlag, true);
	}

	/**
	 * Order matters here: the fields must exist before the layout adds their parts, and listeners
	 * are attached last. readOnlyFlag is only passed on to initializeFields. includeHeader decides
	 * whether buildHeader's component takes the NORTH slot.
	 */
	public UITable_9(Form parent, Table_9 data, boolean readOnlyFlag, boolean includeHeader) {
		super(parent, " Apuramento da Matéria Coletável ", " 09 ");
		// The record is stored before the fields are created. The group models built in
		// initializeFields read this field on each call rather than keeping a copy.
		this.data = data;

		// Inicialização dos campos
		initializeFields(readOnlyFlag);

		// BorderLayout lets the optional header sit in NORTH. The grid panel, added later without
		// a constraint, goes to CENTER and fills the rest.
		setLayout(new BorderLayout());

		if (includeHeader)
			add(buildHeader(), BorderLayout.NORTH);
		
		// main holds the whole grid in seven columns. Columns 0 and 6 hold only empty labels,
		// column 1 holds row labels and section titles, and columns 2 to 5 hold the four value
		// columns whose headings are placed in row 0.
		JPanel main = new JPanel();
		main.setBorder(new LineBorder(Color.BLACK));
	    main.setName("main");
		// One GridBagConstraints instance is reused for every add, and each placement first passes
		// through setConstraints. Its first two numbers are used throughout as column and row, so
		// the sequence of calls reads as a walk across each row. fill starts as NONE.
		GridBagConstraints constraints = new GridBagConstraints();
		constraints.fill = GridBagConstraints.NONE;


		main.setLayout(new GridBagLayout());
		main.setName("main");
		
		

		// Row 0 holds the column headings: a note in column 1, then the four regime headings in
		// columns 2 to 5. Empty labels with empty borders pad columns 0 and 6.
		setConstraints(constraints, 0, 0, 1, 1, 0, 0, 5, 5, 5, 5, 1);
		main.add(localLabel("", 0, BorderFactory.createEmptyBorder()), constraints);
		setConstraints(constraints, 1, 0, 1, 1, 1, 0, 5, 5, 5, 5, 1);
		main.add(localLabel(" (transporte de Q. 07) ", 0), constraints);
		setConstraints(constraints, 2, 0, 1, 1, 0, 0, 5, 5, 5, 5, 1);
		main.add(localLabel(" Regime Geral ", 0), constraints);
		setConstraints(constraints, 3, 0, 1, 1, 0, 0, 5, 5, 5, 5, 1);
		main.add(localLabel(" Com redução de taxa ", 0), constraints);
		setConstraints(constraints, 4, 0, 1, 1, 0, 0, 5, 5, 5, 5, 1);
		main.add(localLabel(" Com isenção ", 0), constraints);
		setConstraints(constraints, 5, 0, 1, 1, 0, 0, 5, 5, 5, 5, 1);
		main.add(localLabel(" Regime Simplificado ", 0), constraints);
		setConstraints(constraints, 6, 0, 1, 1, 0, 0, 5, 5, 5, 5, 1);
		main.add(localLabel("", 0, BorderFactory.createEmptyBorder()), constraints);
		setConstraints(constraints, 0, 1, 1, 1, 0, 0, 5, 5, 5, 5, 1);
		main.add(localLabel("", 0, BorderFactory.createEmptyBorder()), constraints);
		setConstraints(constraints, 1, 1, 1, 1, 1, 0, 5, 5, 5, 5, 1);
		// Each value row follows the same pattern. The field's label goes in column 1, then each
		// value cell gets a small BorderLayout panel with the field number to the WEST and the
		// input component in the CENTER. After that, addFocusHook registers the focusable part
		// under a name made of "f" and the number.
		main.add(f301.label, constraints);
		JPanel h301 = new JPanel();
		setConstraints(constraints, 2, 1, 1, 1, 0, 0, 5, 5, 5, 5, 1);
		main.add(h301, constraints);
		h301.setLayout(new BorderLayout());
	    h301.setName("h301");
		h301.add(f301.num, BorderLayout.WEST);
		h301.add(f301.component, BorderLayout.CENTER);
		addFocusHook("f301", f301.getFocusableComponent());
		// Row 1 fills only columns 2 to 4 (f301, f312, f323). Column 5 gets an empty label. The
		// labels of f312 and f323 are never added, since their text is a single space.
		JPanel h312 = new JPanel();
		setConstraints(constraints, 3, 1, 1, 1, 0, 0, 5, 5, 5, 5, 1);
		main.add(h312, constraints);
		h312.setLayout(new BorderLayout());
	    h312.setName("h312");
		h312.add(f312.num, BorderLayout.WEST);
		h312.add(f312.component, BorderLayout.CENTER);
		addFocusHook("f312", f312.getFocusableComponent());
		JPanel h323 = new JPanel();
		setConstraints(constraints, 4, 1, 1, 1, 0, 0, 5, 5, 5, 5, 1);
		main.add(h323, constraints);
		h323.setLayout(new BorderLayout());
	    h323.setName("h323");
		h323.add(f323.num, BorderLayout.WEST);
		h323.add(f323.component, BorderLayout.CENTER);
		addFocusHook("f323", f323.getFocusableComponent());
		setConstraints(constraints, 5, 1, 1, 1, 0, 0, 5, 5, 5, 5, 1);
		main.add(localLabel("", 0, BorderFactory.createEmptyBorder()), constraints);
		setConstraints(constraints, 6, 1, 1, 1, 0, 0, 5, 5, 5, 5, 1);
		main.add(localLabel("", 0, BorderFactory.createEmptyBorder()), constraints);
		setConstraints(constraints, 0, 2, 1, 1, 0, 0, 5, 5, 5, 5, 1);
		main.add(localLabel("", 0, BorderFactory.createEmptyBorder()), constraints);
		setConstraints(constraints, 1, 2, 1, 1, 1, 0, 5, 5, 5, 5, 1);
		// Row 2 fills all four value columns: f302, f313, f324 and f400.
		main.add(f302.label, constraints);
		JPanel h302 = new JPanel();
		setConstraints(constraints, 2, 2, 1, 1, 0, 0, 5, 5, 5, 5, 1);
		main.add(h302, constraints);
		h302.setLayout(new BorderLayout());
	    h302.setName("h302");
		h302.add(f302.num, BorderLayout.WEST);
		h302.add(f302.component, BorderLayout.CENTER);
		addFocusHook("f302", f302.getFocusableComponent());
		JPanel h313 = new JPanel();
		setConstraints(constraints, 3, 2, 1, 1, 0, 0, 5, 5, 5, 5, 1);
		main.add(h313, constraints);
		h313.setLayout(new BorderLayout());
	    h313.setName("h313");
		h313.add(f313.num, BorderLayout.WEST);
		h313.add(f313.component, BorderLayout.CENTER);
		addFocusHook("f313", f313.getFocusableComponent());
		JPanel h324 = new JPanel();
		setConstraints(constraints, 4, 2, 1, 1, 0, 0, 5, 5, 5, 5, 1);
		main.add(h324, constraints);
		h324.setLayout(new BorderLayout());
	    h324.setName("h324");
		h324.add(f324.num, BorderLayout.WEST);
		h324.add(f324.component, BorderLayout.CENTER);
		addFocusHook("f324", f324.getFocusableComponent());
		JPanel h400 = new JPanel();
		setConstraints(constraints, 5, 2, 1, 1, 0, 0, 5, 5, 5, 5, 1);
		main.add(h400, constraints);
		h400.setLayout(new BorderLayout());
	    h400.setName("h400");
		h400.add(f400.num, BorderLayout.WEST);
		h400.add(f400.component, BorderLayout.CENTER);
		addFocusHook("f400", f400.getFocusableComponent());
		setConstraints(constraints, 6, 2, 1, 1, 0, 0, 5, 5, 5, 5, 1);
		main.add(localLabel("", 0, BorderFactory.createEmptyBorder()), constraints);
		setConstraints(constraints, 0, 3, 1, 1, 0, 0, 5, 5, 5, 5, 1);
		main.add(localLabel("", 0, BorderFactory.createEmptyBorder()), constraints);
     	// Section title spanning five columns from column 1, above the nested block of
     	// group-regime fields.
     	setConstraints(constraints, 1, 3, 5, 1, 1, 0, 5, 5, 5, 5, 1);
		main.add(localLabel(" Regime Especial dos Grupos de Sociedades ", 2), constraints);
		setConstraints(constraints, 2, 3, 1, 1, 0, 0, 5, 5, 5, 5, 1);
		main.add(localLabel("", 0, BorderFactory.createEmptyBorder()), constraints);
		setConstraints(constraints, 0, 4, 1, 1, 0, 0, 5, 5, 5, 5, 1);
		main.add(localLabel("", 0, BorderFactory.createEmptyBorder()), constraints);
		// hregs nests its own GridBagLayout inside one five-column cell of row 4. It holds f380,
		// f381 and f382 on its rows 0 to 2 and the f396 group below them. The coordinates given to
		// setConstraints while adding to hregs are relative to hregs, not to main.
		JPanel hregs = new JPanel();
		setConstraints(constraints, 1, 4, 5, 1, 1, 0, 5, 5, 5, 5, 1);
		main.add(hregs, constraints);
	    hregs.setLayout(new GridBagLayout());
	    hregs.setName("hregs");
		setConstraints(constraints, 0, 0, 1, 1, 0, 0, 5, 5, 5, 5, 1);
		hregs.add(localLabel("", 0, BorderFactory.createEmptyBorder()), constraints);
		setConstraints(constraints, 1, 0, 1, 1, 0, 0, 5, 5, 5, 5, 1);
		// Inside hregs, the label is in column 1 and the number/value panel in column 2, followed
		// by an empty label in column 3.
		hregs.add(f380.label, constraints);
		JPanel h380 = new JPanel();
		setConstraints(constraints, 2, 0, 1, 1, 0, 0, 5, 5, 5, 5, 1);
		hregs.add(h380, constraints);
		h380.setLayout(new BorderLayout());
	    h380.setName("h380");
		h380.add(f380.num, BorderLayout.WEST);
		h380.add(f380.component, BorderLayout.CENTER);
		addFocusHook("f380", f380.getFocusableComponent());
		setConstraints(constraints, 3, 0, 1, 1, 1, 0, 5, 5, 5, 5, 1);
		hregs.add(localLabel("", 0, BorderFactory.createEmptyBorder()), constraints);
		setConstraints(constraints, 0, 1, 1, 1, 0, 0, 5, 5, 5, 5, 1);
		hregs.add(localLabel("", 0, BorderFactory.createEmptyBorder()), constraints);
		setConstraints(constraints, 1, 1, 1, 1, 0, 0, 5, 5, 5, 5, 1);
		hregs.add(f381.label, constraints);
		JPanel h381 = new JPanel();
		setConstraints(constraints, 2, 1, 1, 1, 0, 0, 5, 5, 5, 5, 1);
		hregs.add(h381, constraints);
		h381.setLayout(new BorderLayout());
	    h381.setName("h381");
		h381.add(f381.num, BorderLayout.WEST);
		h381.add(f381.component, BorderLayout.CENTER);
		addFocusHook("f381", f381.getFocusableComponent());
		setConstraints(constraints, 3, 1, 1, 1, 1, 0, 5, 5, 5, 5, 1);
		hregs.add(localLabel("", 0, BorderFactory.createEmptyBorder()), constraints);
		setConstraints(constraints, 0, 2, 1, 1, 0, 0, 5, 5, 5, 5, 1);
		hregs.add(localLabel("", 0, BorderFactory.createEmptyBorder()), constraints);
		setConstraints(constraints, 1, 2, 1, 1, 0, 0, 5, 5, 5, 5, 1);
		hregs.add(f382.label, constraints);
		JPanel h382 = new JPanel();
		setConstraints(constraints, 2, 2, 1, 1, 0, 0, 5, 5, 5, 5, 1);
		hregs.add(h382, constraints);
		h382.setLayout(new BorderLayout());
	    h382.setName("h382");
		h382.add(f382.num, BorderLayout.WEST);
		h382.add(f382.component, BorderLayout.CENTER);
		addFocusHook("f382", f382.getFocusableComponent());
		setConstraints(constraints, 3, 2, 1, 1, 1, 0, 5, 5, 5, 5, 1);
		hregs.add(localLabel("", 0, BorderFactory.createEmptyBorder()), constraints);
		setConstraints(constraints, 0, 3, 1, 1, 0, 0, 5, 5, 5, 5, 1);
		hregs.add(localLabel("", 0, BorderFactory.createEmptyBorder()), constraints);
		// a396 shows only the number and description of the f396 group. The group's table
		// component goes into h396 on the next row of hregs.
		JPanel a396 = new JPanel();
		setConstraints(constraints, 1, 3, 3, 1, 0, 0, 5, 5, 5, 5, 1);
		hregs.add(a396, constraints);
		a396.setLayout(new BorderLayout());
	    a396.setName("a396");
		a396.add(f396.num, BorderLayout.WEST);
		a396.add(f396.label, BorderLayout.CENTER);
		setConstraints(constraints, 0, 4, 1, 1, 0, 0, 5, 5, 5, 5, 1);
		hregs.add(localLabel("", 0, BorderFactory.createEmptyBorder()), constraints);
		JPanel h396 = new JPanel();
		setConstraints(constraints, 1, 4, 5, 1, 0, 0, 5, 5, 5, 5, 1);
		hregs.add(h396, constraints);
	    h396.setLayout(new GridBagLayout());
	    h396.setName("h396");
		setConstraints(constraints, 0, 0, 1, 1, 0, 0, 5, 5, 5, 5, 1);
		h396.add(localLabel("", 0, BorderFactory.createEmptyBorder()), constraints);
		setConstraints(constraints, 1, 0, 1, 1, 0, 0, 5, 5, 5, 5, 1);
		h396.add(localLabel("", 0, BorderFactory.createEmptyBorder()), constraints);
		// anchor is set after setConstraints, so the value is already on the shared constraints
		// object when f396.component is added on the next line.
		setConstraints(constraints, 2, 0, 1, 30, 0, 0, 5, 5, 5, 5, 1);
		constraints.anchor = GridBagConstraints.WEST;
		h396.add(f396.component, constraints);
		addFocusHook("f396", f396.getFocusableComponent());
		setConstraints(constraints, 3, 0, 1, 1, 1, 0, 5, 5, 5, 5, 1);
		h396.add(localLabel("", 0, BorderFactory.createEmptyBorder()), constraints);
		setConstraints(constraints, 2, 4, 1, 1, 0, 0, 5, 5, 5, 5, 1);
		hregs.add(localLabel("", 0, BorderFactory.createEmptyBorder()), constraints);
		setConstraints(constraints, 2, 4, 1, 1, 0, 0, 5, 5, 5, 5, 1);
		main.add(localLabel("", 0, BorderFactory.createEmptyBorder()), constraints);
		// Rows 5, 7 and 14 hold blank labels spanning five columns, which separate the blocks of
		// value rows.
		setConstraints(constraints, 0, 5, 1, 1, 0, 0, 5, 5, 5, 5, 1);
		main.add(localLabel("", 0, BorderFactory.createEmptyBorder()), constraints);
	    setConstraints(constraints, 1, 5, 5, 1, 1, 0, 5, 5, 5, 5, 1);
		main.add(localLabel("  ", 2), constraints);
		setConstraints(constraints, 2, 5, 1, 1, 0, 0, 5, 5, 5, 5, 1);
		main.add(localLabel("", 0, BorderFactory.createEmptyBorder()), constraints);
		setConstraints(constraints, 0, 6, 1, 1, 0, 0, 5, 5, 5, 5, 1);
		main.add(localLabel("", 0, BorderFactory.createEmptyBorder()), constraints);
		// Row 6 shows f303's label with f303, f314, f325 and f401 in the four value columns.
		setConstraints(constraints, 1, 6, 1, 1, 1, 0, 5, 5, 5, 5, 1);
		main.add(f303.label, constraints);
		JPanel h303 = new JPanel();
		setConstraints(constraints, 2, 6, 1, 1, 0, 0, 5, 5, 5, 5, 1);
		main.add(h303, constraints);
		h303.setLayout(new BorderLayout());
	    h303.setName("h303");
		h303.add(f303.num, BorderLayout.WEST);
		h303.add(f303.component, BorderLayout.CENTER);
		addFocusHook("f303", f303.getFocusableComponent());
		JPanel h314 = new JPanel();
		setConstraints(constraints, 3, 6, 1, 1, 0, 0, 5, 5, 5, 5, 1);
		main.add(h314, constraints);
		h314.setLayout(new BorderLayout());
	    h314.setName("h314");
		h314.add(f314.num, BorderLayout.WEST);
		h314.add(f314.component, BorderLayout.CENTER);
		addFocusHook("f314", f314.getFocusableComponent());
		JPanel h325 = new JPanel();
		setConstraints(constraints, 4, 6, 1, 1, 0, 0, 5, 5, 5, 5, 1);
		main.add(h325, constraints);
		h325.setLayout(new BorderLayout());
	    h325.setName("h325");
		h325.add(f325.num, BorderLayout.WEST);
		h325.add(f325.component, BorderLayout.CENTER);
		addFocusHook("f325", f325.getFocusableComponent());
		JPanel h401 = new JPanel();
		setConstraints(constraints, 5, 6, 1, 1, 0, 0, 5, 5, 5, 5, 1);
		main.add(h401, constraints);
		h401.setLayout(new BorderLayout());
	    h401.setName("h401");
		h401.add(f401.num, BorderLayout.WEST);
		h401.add(f401.component, BorderLayout.CENTER);
		addFocusHook("f401", f401.getFocusableComponent());
		setConstraints(constraints, 6, 6, 1, 1, 0, 0, 5, 5, 5, 5, 1);
		main.add(localLabel("", 0, BorderFactory.createEmptyBorder()), constraints);
		setConstraints(constraints, 0, 7, 1, 1, 0, 0, 5, 5, 5, 5, 1);
		main.add(localLabel("", 0, BorderFactory.createEmptyBorder()), constraints);
		setConstraints(constraints, 1, 7, 5, 1, 1, 0, 5, 5, 5, 5, 1);
		main.add(localLabel(" ", 2), constraints);
		setConstraints(constraints, 2, 7, 1, 1, 0, 0, 5, 5, 5, 5, 1);
		main.add(localLabel("", 0, BorderFactory.createEmptyBorder()), constraints);
		setConstraints(constraints, 0, 8, 1, 1, 0, 0, 5, 5, 5, 5, 1);
		main.add(localLabel("", 0, BorderFactory.createEmptyBorder()), constraints);
		// Rows 8 to 10 each fill all four value columns: 383/386/389/392, then 384/387/390/393,
		// then 385/388/391/394. Each row is labelled by the first field of the row.
		setConstraints(constraints, 1, 8, 1, 1, 1, 0, 5, 5, 5, 5, 1);
		main.add(f383.label, constraints);
		JPanel h383 = new JPanel();
		setConstraints(constraints, 2, 8, 1, 1, 0, 0, 5, 5, 5, 5, 1);
		main.add(h383, constraints);
		h383.setLayout(new BorderLayout());
	    h383.setName("h383");
		h383.add(f383.num, BorderLayout.WEST);
		h383.add(f383.component, BorderLayout.CENTER);
		addFocusHook("f383", f383.getFocusableComponent());
		JPanel h386 = new JPanel();
		setConstraints(constraints, 3, 8, 1, 1, 0, 0, 5, 5, 5, 5, 1);
		main.add(h386, constraints);
		h386.setLayout(new BorderLayout());
	    h386.setName("h386");
		h386.add(f386.num, BorderLayout.WEST);
		h386.add(f386.component, BorderLayout.CENTER);
		addFocusHook("f386", f386.getFocusableComponent());
		JPanel h389 = new JPanel();
		setConstraints(constraints, 4, 8, 1, 1, 0, 0, 5, 5, 5, 5, 1);
		main.add(h389, constraints);
		h389.setLayout(new BorderLayout());
	    h389.setName("h389");
		h389.add(f389.num, BorderLayout.WEST);
		h389.add(f389.component, BorderLayout.CENTER);
		addFocusHook("f389", f389.getFocusableComponent());
		JPanel h392 = new JPanel();
		setConstraints(constraints, 5, 8, 1, 1, 0, 0, 5, 5, 5, 5, 1);
		main.add(h392, constraints);
		h392.setLayout(new BorderLayout());
	    h392.setName("h392");
		h392.add(f392.num, BorderLayout.WEST);
		h392.add(f392.component, BorderLayout.CENTER);
		addFocusHook("f392", f392.getFocusableComponent());
		setConstraints(constraints, 6, 8, 1, 1, 0, 0, 5, 5, 5, 5, 1);
		main.add(localLabel("", 0, BorderFactory.createEmptyBorder()), constraints);
		setConstraints(constraints, 0, 9, 1, 1, 0, 0, 5, 5, 5, 5, 1);
		main.add(localLabel("", 0, BorderFactory.createEmptyBorder()), constraints);
		setConstraints(constraints, 1, 9, 1, 1, 1, 0, 5, 5, 5, 5, 1);
		main.add(f384.label, constraints);
		JPanel h384 = new JPanel();
		setConstraints(constraints, 2, 9, 1, 1, 0, 0, 5, 5, 5, 5, 1);
		main.add(h384, constraints);
		h384.setLayout(new BorderLayout());
	    h384.setName("h384");
		h384.add(f384.num, BorderLayout.WEST);
		h384.add(f384.component, BorderLayout.CENTER);
		addFocusHook("f384", f384.getFocusableComponent());
		JPanel h387 = new JPanel();
		setConstraints(constraints, 3, 9, 1, 1, 0, 0, 5, 5, 5, 5, 1);
		main.add(h387, constraints);
		h387.setLayout(new BorderLayout());
	    h387.setName("h387");
		h387.add(f387.num, BorderLayout.WEST);
		h387.add(f387.component, BorderLayout.CENTER);
		addFocusHook("f387", f387.getFocusableComponent());
		JPanel h390 = new JPanel();
		setConstraints(constraints, 4, 9, 1, 1, 0, 0, 5, 5, 5, 5, 1);
		main.add(h390, constraints);
		h390.setLayout(new BorderLayout());
	    h390.setName("h390");
		h390.add(f390.num, BorderLayout.WEST);
		h390.add(f390.component, BorderLayout.CENTER);
		addFocusHook("f390", f390.getFocusableComponent());
		JPanel h393 = new JPanel();
		setConstraints(constraints, 5, 9, 1, 1, 0, 0, 5, 5, 5, 5, 1);
		main.add(h393, constraints);
		h393.setLayout(new BorderLayout());
	    h393.setName("h393");
		h393.add(f393.num, BorderLayout.WEST);
		h393.add(f393.component, BorderLayout.CENTER);
		addFocusHook("f393", f393.getFocusableComponent());
		setConstraints(constraints, 6, 9, 1, 1, 0, 0, 5, 5, 5, 5, 1);
		main.add(localLabel("", 0, BorderFactory.createEmptyBorder()), constraints);
		setConstraints(constraints, 0, 10, 1, 1, 0, 0, 5, 5, 5, 5, 1);
		main.add(localLabel("", 0, BorderFactory.createEmptyBorder()), constraints);
		setConstraints(constraints, 1, 10, 1, 1, 1, 0, 5, 5, 5, 5, 1);
		main.add(f385.label, constraints);
		JPanel h385 = new JPanel();
		setConstraints(constraints, 2, 10, 1, 1, 0, 0, 5, 5, 5, 5, 1);
		main.add(h385, constraints);
		h385.setLayout(new BorderLayout());
	    h385.setName("h385");
		h385.add(f385.num, BorderLayout.WEST);
		h385.add(f385.component, BorderLayout.CENTER);
		addFocusHook("f385", f385.getFocusableComponent());
		JPanel h388 = new JPanel();
		setConstraints(constraints, 3, 10, 1, 1, 0, 0, 5, 5, 5, 5, 1);
		main.add(h388, constraints);
		h388.setLayout(new BorderLayout());
	    h388.setName("h388");
		h388.add(f388.num, BorderLayout.WEST);
		h388.add(f388.component, BorderLayout.CENTER);
		addFocusHook("f388", f388.getFocusableComponent());
		JPanel h391 = new JPanel();
		setConstraints(constraints, 4, 10, 1, 1, 0, 0, 5, 5, 5, 5, 1);
		main.add(h391, constraints);
		h391.setLayout(new BorderLayout());
	    h391.setName("h391");
		h391.add(f391.num, BorderLayout.WEST);
		h391.add(f391.component, BorderLayout.CENTER);
		addFocusHook("f391", f391.getFocusableComponent());
		JPanel h394 = new JPanel();
		setConstraints(constraints, 5, 10, 1, 1, 0, 0, 5, 5, 5, 5, 1);
		main.add(h394, constraints);
		h394.setLayout(new BorderLayout());
	    h394.setName("h394");
		h394.add(f394.num, BorderLayout.WEST);
		h394.add(f394.component, BorderLayout.CENTER);
		addFocusHook("f394", f394.getFocusableComponent());
		setConstraints(constraints, 6, 10, 1, 1, 0, 0, 5, 5, 5, 5, 1);
		main.add(localLabel("", 0, BorderFactory.createEmptyBorder()), constraints);
		setConstraints(constraints, 0, 11, 1, 1, 0, 0, 5, 5, 5, 5, 1);
		main.add(localLabel("", 0, BorderFactory.createEmptyBorder()), constraints);
		setConstraints(constraints, 1, 11, 5, 1, 1, 0, 5, 5, 5, 5, 1);
		// Row 11 titles the deductions block. Rows 12 and 13 then hold 309/320/331/407 and
		// 310/321/332/408.
		main.add(localLabel(" 3. DEDUÇÕES ", 2), constraints);
		setConstraints(constraints, 2, 11, 1, 1, 0, 0, 5, 5, 5, 5, 1);
		main.add(localLabel("", 0, BorderFactory.createEmptyBorder()), constraints);
		setConstraints(constraints, 0, 12, 1, 1, 0, 0, 5, 5, 5, 5, 1);
		main.add(localLabel("", 0, BorderFactory.createEmptyBorder()), constraints);
		setConstraints(constraints, 1, 12, 1, 1, 1, 0, 5, 5, 5, 5, 1);
		main.add(f309.label, constraints);
		JPanel h309 = new JPanel();
		setConstraints(constraints, 2, 12, 1, 1, 0, 0, 5, 5, 5, 5, 1);
		main.add(h309, constraints);
		h309.setLayout(new BorderLayout());
	    h309.setName("h309");
		h309.add(f309.num, BorderLayout.WEST);
		h309.add(f309.component, BorderLayout.CENTER);
		addFocusHook("f309", f309.getFocusableComponent());
		JPanel h320 = new JPanel();
		setConstraints(constraints, 3, 12, 1, 1, 0, 0, 5, 5, 5, 5, 1);
		main.add(h320, constraints);
		h320.setLayout(new BorderLayout());
	    h320.setName("h320");
		h320.add(f320.num, BorderLayout.WEST);
		h320.add(f320.component, BorderLayout.CENTER);
		addFocusHook("f320", f320.getFocusableComponent());
		JPanel h331 = new JPanel();
		setConstraints(constraints, 4, 12, 1, 1, 0, 0, 5, 5, 5, 5, 1);
		main.add(h331, constraints);
		h331.setLayout(new BorderLayout());
	    h331.setName("h331");
		h331.add(f331.num, BorderLayout.WEST);
		h331.add(f331.component, BorderLayout.CENTER);
		addFocusHook("f331", f331.getFocusableComponent());
		JPanel h407 = new JPanel();
		setConstraints(constraints, 5, 12, 1, 1, 0, 0, 5, 5, 5, 5, 1);
		main.add(h407, constraints);
		h407.setLayout(new BorderLayout());
	    h407.setName("h407");
		h407.add(f407.num, BorderLayout.WEST);
		h407.add(f407.component, BorderLayout.CENTER);
		addFocusHook("f407", f407.getFocusableComponent());
		setConstraints(constraints, 6, 12, 1, 1, 0, 0, 5, 5, 5, 5, 1);
		main.add(localLabel("", 0, BorderFactory.createEmptyBorder()), constraints);
		setConstraints(constraints, 0, 13, 1, 1, 0, 0, 5, 5, 5, 5, 1);
		main.add(localLabel("", 0, BorderFactory.createEmptyBorder()), constraints);
		setConstraints(constraints, 1, 13, 1, 1, 1, 0, 5, 5, 5, 5, 1);
		main.add(f310.label, constraints);
		JPanel h310 = new JPanel();
		setConstraints(constraints, 2, 13, 1, 1, 0, 0, 5, 5, 5, 5, 1);
		main.add(h310, constraints);
		h310.setLayout(new BorderLayout());
	    h310.setName("h310");
		h310.add(f310.num, BorderLayout.WEST);
		h310.add(f310.component, BorderLayout.CENTER);
		addFocusHook("f310", f310.getFocusableComponent());
		JPanel h321 = new JPanel();
		setConstraints(constraints, 3, 13, 1, 1, 0, 0, 5, 5, 5, 5, 1);
		main.add(h321, constraints);
		h321.setLayout(new BorderLayout());
	    h321.setName("h321");
		h321.add(f321.num, BorderLayout.WEST);
		h321.add(f321.component, BorderLayout.CENTER);
		addFocusHook("f321", f321.getFocusableComponent());
		JPanel h332 = new JPanel();
		setConstraints(constraints, 4, 13, 1, 1, 0, 0, 5, 5, 5, 5, 1);
		main.add(h332, constraints);
		h332.setLayout(new BorderLayout());
	    h332.setName("h332");
		h332.add(f332.num, BorderLayout.WEST);
		h332.add(f332.component, BorderLayout.CENTER);
		addFocusHook("f332", f332.getFocusableComponent());
		JPanel h408 = new JPanel();
		setConstraints(constraints, 5, 13, 1, 1, 0, 0, 5, 5, 5, 5, 1);
		main.add(h408, constraints);
		h408.setLayout(new BorderLayout());
	    h408.setName("h408");
		h408.add(f408.num, BorderLayout.WEST);
		h408.add(f408.component, BorderLayout.CENTER);
		addFocusHook("f408", f408.getFocusableComponent());
		setConstraints(constraints, 6, 13, 1, 1, 0, 0, 5, 5, 5, 5, 1);
		main.add(localLabel("", 0, BorderFactory.createEmptyBorder()), constraints);
		setConstraints(constraints, 0, 14, 1, 1, 0, 0, 5, 5, 5, 5, 1);
		main.add(localLabel("", 0, BorderFactory.createEmptyBorder()), constraints);
		setConstraints(constraints, 1, 14, 5, 1, 1, 0, 5, 5, 5, 5, 1);
		main.add(localLabel(" ", 2), constraints);
		setConstraints(constraints, 2, 14, 1, 1, 0, 0, 5, 5, 5, 5, 1);
		main.add(localLabel("", 0, BorderFactory.createEmptyBorder()), constraints);
		setConstraints(constraints, 0, 15, 1, 1, 0, 0, 5, 5, 5, 5, 1);
		main.add(localLabel("", 0, BorderFactory.createEmptyBorder()), constraints);
		setConstraints(constraints, 1, 15, 1, 1, 1, 0, 5, 5, 5, 5, 1);
		// Row 15 holds the result row: f311, f322, f333 and f409. All four are read-only and
		// filled by applyValidationsAndBehaviour.
		main.add(f311.label, constraints);
		JPanel h311 = new JPanel();
		setConstraints(constraints, 2, 15, 1, 1, 0, 0, 5, 5, 5, 5, 1);
		main.add(h311, constraints);
		h311.setLayout(new BorderLayout());
	    h311.setName("h311");
		h311.add(f311.num, BorderLayout.WEST);
		h311.add(f311.component, BorderLayout.CENTER);
		addFocusHook("f311", f311.getFocusableComponent());
		JPanel h322 = new JPanel();
		setConstraints(constraints, 3, 15, 1, 1, 0, 0, 5, 5, 5, 5, 1);
		main.add(h322, constraints);
		h322.setLayout(new BorderLayout());
	    h322.setName("h322");
		h322.add(f322.num, BorderLayout.WEST);
		h322.add(f322.component, BorderLayout.CENTER);
		addFocusHook("f322", f322.getFocusableComponent());
		JPanel h333 = new JPanel();
		setConstraints(constraints, 4, 15, 1, 1, 0, 0, 5, 5, 5, 5, 1);
		main.add(h333, constraints);
		h333.setLayout(new BorderLayout());
	    h333.setName("h333");
		h333.add(f333.num, BorderLayout.WEST);
		h333.add(f333.component, BorderLayout.CENTER);
		addFocusHook("f333", f333.getFocusableComponent());
		JPanel h409 = new JPanel();
		setConstraints(constraints, 5, 15, 1, 1, 0, 0, 5, 5, 5, 5, 1);
		main.add(h409, constraints);
		h409.setLayout(new BorderLayout());
	    h409.setName("h409");
		h409.add(f409.num, BorderLayout.WEST);
		h409.add(f409.component, BorderLayout.CENTER);
		addFocusHook("f409", f409.getFocusableComponent());
		setConstraints(constraints, 6, 15, 1, 1, 0, 0, 5, 5, 5, 5, 1);
		main.add(localLabel("", 0, BorderFactory.createEmptyBorder()), constraints);
		setConstraints(constraints, 0, 16, 1, 1, 0, 0, 5, 5, 5, 5, 1);
		main.add(localLabel("", 0, BorderFactory.createEmptyBorder()), constraints);
		setConstraints(constraints, 1, 16, 1, 1, 1, 0, 5, 5, 5, 5, 1);
		// Row 16 is a plain text line in column 1 that introduces the f397 total and the two 397
		// groups below it.
		main.add(localLabel("Existindo prejuízos fiscais com transmissão autorizada, indique:", 0, BorderFactory.createEmptyBorder()), constraints);
		setConstraints(constraints, 2, 16, 1, 1, 0, 0, 5, 5, 5, 5, 1);
		main.add(localLabel("", 0, BorderFactory.createEmptyBorder()), constraints);
		setConstraints(constraints, 0, 17, 1, 1, 0, 0, 5, 5, 5, 5, 1);
		main.add(localLabel("", 0, BorderFactory.createEmptyBorder()), constraints);
		
		// hr397 nests f397's label, given a width of two, and its number/value panel side by side
		// in a grid inside row 17 of main.
		JPanel hr397 = new JPanel();
		setConstraints(constraints, 1, 17, 5, 1, 1, 0, 5, 5, 5, 5, 1);
		main.add(hr397, constraints);
	    hr397.setLayout(new GridBagLayout());
	    hr397.setName("hr397");
		setConstraints(constraints, 0, 0, 2, 1, 1, 0, 5, 5, 5, 5, 1);
		hr397.add(f397.label, constraints);
		setConstraints(constraints, 1, 0, 1, 1, 0, 0, 5, 5, 5, 5, 1);
		hr397.add(localLabel("", 0, BorderFactory.createEmptyBorder()), constraints);
		JPanel h397 = new JPanel();
		setConstraints(constraints, 2, 0, 1, 1, 0, 0, 5, 5, 5, 5, 1);
		hr397.add(h397, constraints);
		h397.setLayout(new BorderLayout());
	    h397.setName("h397");
		h397.add(f397.num, BorderLayout.WEST);
		h397.add(f397.component, BorderLayout.CENTER);
		addFocusHook("f397", f397.getFocusableComponent());
		setConstraints(constraints, 3, 0, 1, 1, 0, 0, 5, 5, 5, 5, 1);
		hr397.add(localLabel("", 0, BorderFactory.createEmptyBorder()), constraints);
		
		setConstraints(constraints, 2, 17, 1, 1, 0, 0, 5, 5, 5, 5, 1);
		main.add(localLabel("", 0, BorderFactory.createEmptyBorder()), constraints);
		setConstraints(constraints, 0, 18, 1, 1, 0, 0, 5, 5, 5, 5, 1);
		main.add(localLabel("", 0, BorderFactory.createEmptyBorder()), constraints);
		// Rows 18 to 21 repeat the f396 arrangement for each 397 group. A caption panel with the
		// number and description sits on one row, and the group's table goes on the next row
		// inside its own nested grid.
		JPanel a397a = new JPanel();
		setConstraints(constraints, 1, 18, 1, 1, 1, 0, 5, 5, 5, 5, 1);
		main.add(a397a, constraints);
		a397a.setLayout(new BorderLayout());
	    a397a.setName("a397a");
		a397a.add(f397a.num, BorderLayout.WEST);
		a397a.add(f397a.label, BorderLayout.CENTER);
		setConstraints(constraints, 2, 18, 1, 1, 0, 0, 5, 5, 5, 5, 1);
		main.add(localLabel("", 0, BorderFactory.createEmptyBorder()), constraints);
	    setConstraints(constraints, 3, 18, 1, 1, 0, 0, 5, 5, 5, 5, 1);
		main.add(localLabel("", 0, BorderFactory.createEmptyBorder()), constraints);	
		
		setConstraints(constraints, 0, 19, 1, 1, 0, 0, 5, 5, 5, 5, 1);
		main.add(localLabel("", 0, BorderFactory.createEmptyBorder()), constraints);
		JPanel hpreja = new JPanel();
		setConstraints(constraints, 1, 19, 5, 1, 1, 0, 5, 5, 5, 5, 1);
		main.add(hpreja, constraints);
	    hpreja.setLayout(new GridBagLayout());
	    hpreja.setName("hpreja");
		setConstraints(constraints, 0, 0, 1, 1, 0, 0, 5, 5, 5, 5, 1);
		hpreja.add(localLabel("", 0, BorderFactory.createEmptyBorder()), constraints);
		setConstraints(constraints, 1, 0, 1, 1, 0, 0, 5, 5, 5, 5, 1);
		hpreja.add(localLabel("", 0, BorderFactory.createEmptyBorder()), constraints);
		setConstraints(constraints, 2, 0, 1, 30, 0, 0, 5, 5, 5, 5, 1);
		// As with f396, anchor WEST is set after setConstraints so it is on the constraints when
		// the table component is added.
		constraints.anchor = GridBagConstraints.WEST;
		hpreja.add(f397a.component, constraints);
		addFocusHook("f397a", f397a.getFocusableComponent());
		setConstraints(constraints, 3, 0, 1, 1, 1, 0, 5, 5, 5, 5, 1);
		hpreja.add(localLabel("", 0, BorderFactory.createEmptyBorder()), constraints);
		setConstraints(constraints, 2, 19, 1, 1, 0, 0, 5, 5, 5, 5, 1);
		main.add(localLabel("", 0, BorderFactory.createEmptyBorder()), constraints);
	    setConstraints(constraints, 3, 19, 1, 1, 0, 0, 5, 5, 5, 5, 1);
		main.add(localLabel("", 0, BorderFactory.createEmptyBorder()), constraints);
		
		setConstraints(constraints, 0, 20, 1, 1, 0, 0, 5, 5, 5, 5, 1);
		main.add(localLabel("", 0, BorderFactory.createEmptyBorder()), constraints);
		JPanel a397b = new JPanel();
		setConstraints(constraints, 1, 20, 1, 1, 1, 0, 5, 5, 5, 5, 1);
		main.add(a397b, constraints);
		a397b.setLayout(new BorderLayout());
	    a397b.setName("a397b");
		a397b.add(f397b.num, BorderLayout.WEST);
		a397b.add(f397b.label, BorderLayout.CENTER);
		setConstraints(constraints, 2, 20, 1, 1, 0, 0, 5, 5, 5, 5, 1);
		main.add(localLabel("", 0, BorderFactory.createEmptyBorder()), constraints);
		setConstraints(constraints, 3, 20, 1, 1, 0, 0, 5, 5, 5, 5, 1);
		main.add(localLabel("", 0, BorderFactory.createEmptyBorder()), constraints);
		
		setConstraints(constraints, 0, 21, 1, 1, 0, 0, 5, 5, 5, 5, 1);
		main.add(localLabel("", 0, BorderFactory.createEmptyBorder()), constraints);
		JPanel hprejb = new JPanel();
		setConstraints(constraints, 1, 21, 5, 1, 1, 0, 5, 5, 5, 5, 1);
		main.add(hprejb, constraints);
	    hprejb.setLayout(new GridBagLayout());
	    hprejb.setName("hprejb");
		setConstraints(constraints, 0, 0, 1, 1, 0, 0, 5, 5, 5, 5, 1);
		hprejb.add(localLabel("", 0, BorderFactory.createEmptyBorder()), constraints);
		setConstraints(constraints, 1, 0, 1, 1, 0, 0, 5, 5, 5, 5, 1);
		hprejb.add(localLabel("", 0, BorderFactory.createEmptyBorder()), constraints);
		setConstraints(constraints, 2, 0, 1, 30, 0, 0, 5, 5, 5, 5, 1);
		// Same placement for the 397-B table as for the 397-A table above.
		constraints.anchor = GridBagConstraints.WEST;
		hprejb.add(f397b.component, constraints);
		addFocusHook("f397b", f397b.getFocusableComponent());
		setConstraints(constraints, 3, 0, 1, 1, 1, 0, 5, 5, 5, 5, 1);
		hprejb.add(localLabel("", 0, BorderFactory.createEmptyBorder()), constraints);
		setConstraints(constraints, 2, 21, 1, 1, 0, 0, 5, 5, 5, 5, 1);
		main.add(localLabel("", 0, BorderFactory.createEmptyBorder()), constraints);
	    setConstraints(constraints, 3, 21, 1, 1, 0, 0, 5, 5, 5, 5, 1);
		main.add(localLabel("", 0, BorderFactory.createEmptyBorder()), constraints);
		
		
		setConstraints(constraints, 0, 22, 1, 1, 0, 0, 5, 5, 5, 5, 1);
		main.add(localLabel("", 0, BorderFactory.createEmptyBorder()), constraints);
		// Row 22 shows the total f346 in a nested grid built the same way as hr397.
		JPanel hr2 = new JPanel();
		setConstraints(constraints, 1, 22, 5, 1, 1, 0, 5, 5, 5, 5, 1);
		main.add(hr2, constraints);
	    hr2.setLayout(new GridBagLayout());
	    hr2.setName("hr2");
		setConstraints(constraints, 0, 0, 2, 1, 1, 0, 5, 5, 5, 5, 1);
		hr2.add(f346.label, constraints);
		setConstraints(constraints, 1, 0, 1, 1, 0, 0, 5, 5, 5, 5, 1);
		hr2.add(localLabel("", 0, BorderFactory.createEmptyBorder()), constraints);
		JPanel h346 = new JPanel();
		setConstraints(constraints, 2, 0, 1, 1, 0, 0, 5, 5, 5, 5, 1);
		hr2.add(h346, constraints);
		h346.setLayout(new BorderLayout());
	    h346.setName("h346");
		h346.add(f346.num, BorderLayout.WEST);
		h346.add(f346.component, BorderLayout.CENTER);
		addFocusHook("f346", f346.getFocusableComponent());
		setConstraints(constraints, 3, 0, 1, 1, 0, 0, 5, 5, 5, 5, 1);
		hr2.add(localLabel("", 0, BorderFactory.createEmptyBorder()), constraints);
		
		setConstraints(constraints, 2, 22, 1, 1, 0, 0, 5, 5, 5, 5, 1);
		main.add(localLabel("", 0, BorderFactory.createEmptyBorder()), constraints);
		
		// An empty JPanel in row 23, below all visible rows. It is placed with the shorter
		// setConstraints overload and two 1.0 values.
		setConstraints(constraints, 1, 23, 1, 1, 1.0, 1.0);
		main.add(new JPanel(), constraints);
				
		add(main);
		
		
		// fillDependencies is empty in this class, so the steps that take effect here are
		// updateView and addListeners.
		fillDependencies();

		// Loads the record's values into the fields that were just created. It must run after
		// initializeFields, or the field references would still be null.
		updateView();

		// Runs last, so this panel is not yet registered on any field while updateView sets the
		// initial values.
		addListeners();
	}

	/**
	 * Creates every field with its label text and number. A field whose label is a single space
	 * sits in a value column, and its row's label comes from the column-1 field of the same row.
	 * Six fields are made read-only: f311, f322, f333, f346, f397 and f409. All of these except
	 * f397 are written by applyValidationsAndBehaviour.
	 */
	protected final void initializeFields(boolean readOnlyFlag) {

		f301 = new Money_Field("1. PREJUÍZO FISCAL", "301");
		// setSize(12) is used for every single-value field except f346, which gets 14, and f397,
		// which gets 15.
		f301.setSize(12);
		f302 = new Money_Field("2. LUCRO TRIBUTÁVEL", "302");
		f302.setSize(12);
		f303 = new Money_Field("Prejuízos fiscais dedutíveis", "303");
		f303.setSize(12);
		f383 = new Money_Field("Prejuízos fiscais com transmissão autorizada (art.º 75.º, n.º 1)", "383");
		f383.setSize(12);
		f384 = new Money_Field("Prejuízos fiscais com transmissão autorizada [art.º 15.º, n.º 1, al. c)]", "384");
		f384.setSize(12);
		f385 = new Money_Field("Prejuízos fiscais não dedutíveis (art.º 52.º, n.º 8)", "385");
		f385.setSize(12);
		f309 = new Money_Field("Prejuízos fiscais deduzidos", "309"); 
		f309.setSize(12);
		f310 = new Money_Field("Benefícios fiscais", "310");
		f310.setSize(12);
		f311 = new Money_Field("4. MATÉRIA COLETÁVEL (2-3)", "311");
		f311.setSize(12);
		f311.setEditable(false);
		f312 = new Money_Field(" ", "312");
		f312.setSize(12);
		f313 = new Money_Field(" ", "313");
		f313.setSize(12);
		f314 = new Money_Field(" ", "314");
		f314.setSize(12);
		f386 = new Money_Field(" ", "386");
		f386.setSize(12);
		f387 = new Money_Field(" ", "387");
		f387.setSize(12);
		f388 = new Money_Field(" ", "388");
		f388.setSize(12);
		f320 = new Money_Field(" ", "320");
		f320.setSize(12);
		f321 = new Money_Field(" ", "321");
		f321.setSize(12);
		f322 = new Money_Field(" ", "322");
		f322.setSize(12);
		f322.setEditable(false);
		f323 = new Money_Field(" ", "323");
		f323.setSize(12);
		f324 = new Money_Field(" ", "324");
		f324.setSize(12);
		f325 = new Money_Field(" ", "325");
		f325.setSize(12);
		f389 = new Money_Field(" ", "389");
		f389.setSize(12);
		f390 = new Money_Field(" ", "390");
		f390.setSize(12);
		f391 = new Money_Field(" ", "391");
		f391.setSize(12);
		f331 = new Money_Field(" ", "331");
		f331.setSize(12);
		f332 = new Money_Field(" ", "332");
		f332.setSize(12);
		f333 = new Money_Field(" ", "333");
		f333.setSize(12);
		f333.setEditable(false);
		f346 = new Money_Field("MATÉRIA COLETÁVEL NÃO ISENTA (311+322 ou 409)", "346");
		f346.setSize(14);	
		f346.setEditable(false);
		
		f380 = new Money_Field("Soma algébrica dos Resultados Fiscais", "380");
		f380.setSize(12);
		// f380 and f382 are the only fields here that call allowNegative.
		f380.allowNegative();
		f381 = new Money_Field("Lucros distribuídos (art.º 70.º, n.º 2)", "381");
		f381.setSize(12);		
		f382 = new Money_Field("Valor Líquido", "382");
		f382.setSize(12);
		f382.allowNegative();
		
		// Column editors for the f396 group: a money column, then a NIF column. Each editor's
		// component is registered with a focus hook named after the group and the column id. The
		// order of the UIField array matches the ids array and the model's column indices: 0 is
		// the amount, 1 is the NIF.
		Money_Field col_f396_8 = new Money_Field("Prejuízos", " 396_8 ");
		addFocusHook("f396.396_8", col_f396_8.component);
		col_f396_8.setSize(12);

		NIF_Field col_f396_20 = new NIF_Field("NIF", "396_20");
		addFocusHook("f396.396_20", col_f396_20.component);

		// Built through the overridable getF396 rather than with new. The model is a fresh
		// Wrapper_f396, no column groups are passed, and 999 goes to the parameter named maxLines.
		f396 = getF396("Prejuízos individuais deduzidos, verificados em períodos anteriores ao início da aplicação do regime:", "396", new UIField[] { col_f396_8, col_f396_20 }, new String[] { "396_8", "396_20" }, new Wrapper_f396(), new ColumnGroupModel[] {}, 999);
		addFocusHook("f396", f396.component);

		// Single read-only total shown on the line above the two 397 groups, 15 wide.
		f397 = new Money_Field("Total do valor utilizado no período (397-A + 397-B)", "397");
		f397.setSize(15);
		f397.setEditable(false);
		// Editors for the 397-A group, built the same way as the f396 columns: amount first, NIF
		// second, matching Wrapper_f397a's column indices.
		Money_Field col_f397_8a = new Money_Field("Valor utilizado no período", " 397_8a ");
		addFocusHook("f397a.397_8a", col_f397_8a.component);
		col_f397_8a.setSize(12);

		NIF_Field col_f397_20a = new NIF_Field("NIF", "397_20a");
		addFocusHook("f397a.397_20a", col_f397_20a.component);

		// Built like f396, but its model is Wrapper_f397a over data.l397a, so the rows of this
		// group are kept apart from the other two groups.
		f397a = getF397a("Valor utilizado no período [art.º 15.º, n.º 1 al. c)]", "397-A", new UIField[] { col_f397_8a, col_f397_20a }, new String[] { "397_8a", "397_20a" }, new Wrapper_f397a(), new ColumnGroupModel[] {}, 999);
		addFocusHook("f397-A", f397a.component);

		// Editors for the 397-B group, in the same amount-then-NIF order that Wrapper_f397b
		// expects.
		Money_Field col_f397_8b = new Money_Field("Valor utilizado no período", " 397_8b ");
		addFocusHook("f397b.397_8b", col_f397_8b.component);
		col_f397_8b.setSize(12);

		NIF_Field col_f397_20b = new NIF_Field("NIF", "397_20b");
		addFocusHook("f397b.397_20b", col_f397_20b.component);

		// Built like the other groups, over data.l397b through Wrapper_f397b.
		f397b = getF397b("Valor utilizado no período (art.º 75.º, n.ºs 1 e 3)", "397-B", new UIField[] { col_f397_8b, col_f397_20b }, new String[] { "397_8b", "397_20b" }, new Wrapper_f397b(), new ColumnGroupModel[] {}, 999);
		addFocusHook("f397-B", f397b.component);

		// These fields all sit in column 5 of the grid, on rows 2, 6, 8, 9, 10, 12, 13 and 15.
		// f409, the last of them, is read-only.
		f400 = new Money_Field(" ", "400");
		f400.setSize(12);
		f401 = new Money_Field(" ", "401");
		f401.setSize(12);
		f392 = new Money_Field(" ", "392");
		f392.setSize(12);
		f393 = new Money_Field(" ", "393");
		f393.setSize(12);
		f394 = new Money_Field(" ", "394");
		f394.setSize(12);
		f407 = new Money_Field(" ", "407");
		f407.setSize(12);
		f408 = new Money_Field(" ", "408");
		f408.setSize(12);
		f409 = new Money_Field(" ", "409");
		f409.setSize(12);
		f409.setEditable(false);
		
	}
	/**
	 * Factory for the f396 group. It passes its arguments to the Group_Field constructor
	 * unchanged. Because it is protected and not final, a subclass can return a different
	 * Group_Field.
	 */
	protected Group_Field getF396(String desc, String num, UIField[] columns, String[] ids, ExtensibleTableModel model, ColumnGroupModel[] columnGroupModels, int maxLines) {
		return new Group_Field(desc, num, columns, ids, model,columnGroupModels, maxLines);
	}
	/**
	 * Same factory shape for the 397-A group, so a subclass can replace it independently of the
	 * other two.
	 */
	protected Group_Field getF397a(String desc, String num, UIField[] columns, String[] ids, ExtensibleTableModel model, ColumnGroupModel[] columnGroupModels, int maxLines) {
		return new Group_Field(desc, num, columns, ids, model,columnGroupModels, maxLines);
	}
	/**
	 * Same factory shape for the 397-B group.
	 */
	protected Group_Field getF397b(String desc, String num, UIField[] columns, String[] ids, ExtensibleTableModel model, ColumnGroupModel[] columnGroupModels, int maxLines) {
		return new Group_Field(desc, num, columns, ids, model,columnGroupModels, maxLines);
	}	
		
	/**
	 * Registers this panel as focus and key listener on every single-value field. The three groups
	 * get an action listener and a focus listener but no key listener. focusLost below is the
	 * override that handles group focus changes, and key handling is not defined in this class.
	 */
	protected void addListeners() {
		f301.addFocusListener(this);
		f301.addKeyListener(this);
		f302.addFocusListener(this);
		f302.addKeyListener(this);
		f303.addFocusListener(this);
		f303.addKeyListener(this);
		f383.addFocusListener(this);
		f383.addKeyListener(this);
		f384.addFocusListener(this);
		f384.addKeyListener(this);
		f385.addFocusListener(this);
		f385.addKeyListener(this);
		f309.addFocusListener(this);
		f309.addKeyListener(this);
		f310.addFocusListener(this);
		f310.addKeyListener(this);
		f311.addFocusListener(this);
		f311.addKeyListener(this);
		f312.addFocusListener(this);
		f312.addKeyListener(this);
		f313.addFocusListener(this);
		f313.addKeyListener(this);
		f314.addFocusListener(this);
		f314.addKeyListener(this);
		f386.addFocusListener(this);
		f386.addKeyListener(this);
		f387.addFocusListener(this);
		f387.addKeyListener(this);
		f388.addFocusListener(this);
		f388.addKeyListener(this);
		f320.addFocusListener(this);
		f320.addKeyListener(this);
		f321.addFocusListener(this);
		f321.addKeyListener(this);
		f322.addFocusListener(this);
		f322.addKeyListener(this);
		f323.addFocusListener(this);
		f323.addKeyListener(this);
		f324.addFocusListener(this);
		f324.addKeyListener(this);
		f325.addFocusListener(this);
		f325.addKeyListener(this);
		f389.addFocusListener(this);
		f389.addKeyListener(this);
		f390.addFocusListener(this);
		f390.addKeyListener(this);
		f391.addFocusListener(this);
		f391.addKeyListener(this);
		f331.addFocusListener(this);
		f331.addKeyListener(this);
		f332.addFocusListener(this);
		f332.addKeyListener(this);
		f333.addFocusListener(this);
		f333.addKeyListener(this);
		f346.addFocusListener(this);
		f346.addKeyListener(this);
		f380.addFocusListener(this);
		f380.addKeyListener(this);
		f381.addFocusListener(this);
		f381.addKeyListener(this);
		f382.addFocusListener(this);
		f382.addKeyListener(this);
		// The groups take action events instead of key events. actionPerformed here only forwards
		// them to the base class.
		f396.addActionListener(this);
		f396.addFocusListener(this);
		f397.addFocusListener(this);
		f397.addKeyListener(this);
		f397a.addActionListener(this);
		f397a.addFocusListener(this);
		f397b.addActionListener(this);
		f397b.addFocusListener(this);
		f400.addFocusListener(this);
		f400.addKeyListener(this);
		f401.addFocusListener(this);
		f401.addKeyListener(this);
		f392.addFocusListener(this);
		f392.addKeyListener(this);
		f393.addFocusListener(this);
		f393.addKeyListener(this);
		f394.addFocusListener(this);
		f394.addKeyListener(this);
		f407.addFocusListener(this);
		f407.addKeyListener(this);
		f408.addFocusListener(this);
		f408.addKeyListener(this);
		f409.addFocusListener(this);
		f409.addKeyListener(this);
	}

	/**
	 * Copies each single-value field into data. A non-empty field is written with its setter and
	 * true. For an empty field, the record's has-flag is cleared and, only if a value was present
	 * before, addChanges logs the old value against a single space. The stored number itself is
	 * left in place, so every reader must check the has-flag. Group rows are not handled here
	 * because their models write to data as cells are edited.
	 */
	protected void updateData() {
		if (!f301.isEmpty())
			data.setF301(f301.getValue(), true);
		else {
			// Checking the has-flag first means that clearing an already-empty field logs nothing,
			// so repeated calls add no duplicate change entries.
			if (data.hasF301)
				data.addChanges("f301", String.valueOf(data.getF301()), " ");
			data.hasF301 = false;
		}
		if (!f302.isEmpty())
			data.setF302(f302.getValue(), true);
		else {
			if (data.hasF302)
				data.addChanges("f302", String.valueOf(data.getF302()), " ");
			data.hasF302 = false;
		}
		if (!f303.isEmpty())
			data.setF303(f303.getValue(), true);
		else {
			if (data.hasF303)
				data.addChanges("f303", String.valueOf(data.getF303()), " ");
			data.hasF303 = false;
		}
		if (!f383.isEmpty())
			data.setF383(f383.getValue(), true);
		else {
			if (data.hasF383)
				data.addChanges("f383", String.valueOf(data.getF383()), " ");
			data.hasF383 = false;
		}
		if (!f384.isEmpty())
			data.setF384(f384.getValue(), true);
		else {
			if (data.hasF384)
				data.addChanges("f384", String.valueOf(data.getF384()), " ");
			data.hasF384 = false;
		}
		if (!f385.isEmpty())
			data.setF385(f385.getValue(), true);
		else {
			if (data.hasF385)
				data.addChanges("f385", String.valueOf(data.getF385()), " ");
			data.hasF385 = false;
		}
		if (!f309.isEmpty())
			data.setF309(f309.getValue(), true);
		else {
			if (data.hasF309)
				data.addChanges("f309", String.valueOf(data.getF309()), " ");
			data.hasF309 = false;
		}
		if (!f310.isEmpty())
			data.setF310(f310.getValue(), true);
		else {
			if (data.hasF310)
				data.addChanges("f310", String.valueOf(data.getF310()), " ");
			data.hasF310 = false;
		}
		if (!f311.isEmpty())
			data.setF311(f311.getValue(), true);
		else {
			if (data.hasF311)
				data.addChanges("f311", String.valueOf(data.getF311()), " ");
			data.hasF311 = false;
		}
		if (!f312.isEmpty())
			data.setF312(f312.getValue(), true);
		else {
			if (data.hasF312)
				data.addChanges("f312", String.valueOf(data.getF312()), " ");
			data.hasF312 = false;
		}
		if (!f313.isEmpty())
			data.setF313(f313.getValue(), true);
		else {
			if (data.hasF313)
				data.addChanges("f313", String.valueOf(data.getF313()), " ");
			data.hasF313 = false;
		}
		if (!f314.isEmpty())
			data.setF314(f314.getValue(), true);
		else {
			if (data.hasF314)
				data.addChanges("f314", String.valueOf(data.getF314()), " ");
			data.hasF314 = false;
		}
		if (!f386.isEmpty())
			data.setF386(f386.getValue(), true);
		else {
			if (data.hasF386)
				data.addChanges("f386", String.valueOf(data.getF386()), " ");
			data.hasF386 = false;
		}
		if (!f387.isEmpty())
			data.setF387(f387.getValue(), true);
		else {
			if (data.hasF387)
				data.addChanges("f387", String.valueOf(data.getF387()), " ");
			data.hasF387 = false;
		}
		if (!f388.isEmpty())
			data.setF388(f388.getValue(), true);
		else {
			if (data.hasF388)
				data.addChanges("f388", String.valueOf(data.getF388()), " ");
			data.hasF388 = false;
		}
		if (!f320.isEmpty())
			data.setF320(f320.getValue(), true);
		else {
			if (data.hasF320)
				data.addChanges("f320", String.valueOf(data.getF320()), " ");
			data.hasF320 = false;
		}
		if (!f321.isEmpty())
			data.setF321(f321.getValue(), true);
		else {
			if (data.hasF321)
				data.addChanges("f321", String.valueOf(data.getF321()), " ");
			data.hasF321 = false;
		}
		if (!f322.isEmpty())
			data.setF322(f322.getValue(), true);
		else {
			if (data.hasF322)
				data.addChanges("f322", String.valueOf(data.getF322()), " ");
			data.hasF322 = false;
		}
		if (!f323.isEmpty())
			data.setF323(f323.getValue(), true);
		else {
			if (data.hasF323)
				data.addChanges("f323", String.valueOf(data.getF323()), " ");
			data.hasF323 = false;
		}
		if (!f324.isEmpty())
			data.setF324(f324.getValue(), true);
		else {
			if (data.hasF324)
				data.addChanges("f324", String.valueOf(data.getF324()), " ");
			data.hasF324 = false;
		}
		if (!f325.isEmpty())
			data.setF325(f325.getValue(), true);
		else {
			if (data.hasF325)
				data.addChanges("f325", String.valueOf(data.getF325()), " ");
			data.hasF325 = false;
		}
		if (!f389.isEmpty())
			data.setF389(f389.getValue(), true);
		else {
			if (data.hasF389)
				data.addChanges("f389", String.valueOf(data.getF389()), " ");
			data.hasF389 = false;
		}
		if (!f390.isEmpty())
			data.setF390(f390.getValue(), true);
		else {
			if (data.hasF390)
				data.addChanges("f390", String.valueOf(data.getF390()), " ");
			data.hasF390 = false;
		}
		if (!f391.isEmpty())
			data.setF391(f391.getValue(), true);
		else {
			if (data.hasF391)
				data.addChanges("f391", String.valueOf(data.getF391()), " ");
			data.hasF391 = false;
		}
		if (!f331.isEmpty())
			data.setF331(f331.getValue(), true);
		else {
			if (data.hasF331)
				data.addChanges("f331", String.valueOf(data.getF331()), " ");
			data.hasF331 = false;
		}
		if (!f332.isEmpty())
			data.setF332(f332.getValue(), true);
		else {
			if (data.hasF332)
				data.addChanges("f332", String.valueOf(data.getF332()), " ");
			data.hasF332 = false;
		}
		if (!f333.isEmpty())
			data.setF333(f333.getValue(), true);
		else {
			if (data.hasF333)
				data.addChanges("f333", String.valueOf(data.getF333()), " ");
			data.hasF333 = false;
		}
		if (!f346.isEmpty())
			data.setF346(f346.getValue(), true);
		else {
			if (data.hasF346)
				data.addChanges("f346", String.valueOf(data.getF346()), " ");
			data.hasF346 = false;
		}	
		// f380 and f382 may hold negative values. They go through the same copy path, since only
		// emptiness is tested here.
		if (!f380.isEmpty())
			data.setF380(f380.getValue(), true);
		else {
			if (data.hasF380)
				data.addChanges("f380", String.valueOf(data.getF380()), " ");
			data.hasF380 = false;
		}
		if (!f381.isEmpty())
			data.setF381(f381.getValue(), true);
		else {
			if (data.hasF381)
				data.addChanges("f381", String.valueOf(data.getF381()), " ");
			data.hasF381 = false;
		}
		if (!f382.isEmpty())
			data.setF382(f382.getValue(), true);
		else {
			if (data.hasF382)
				data.addChanges("f382", String.valueOf(data.getF382()), " ");
			data.hasF382 = false;
		}
		// f397 is copied like the other fields even though it is read-only, so whatever value it
		// shows is stored in data.
		if (!f397.isEmpty())
			data.setF397(f397.getValue(), true);
		else {
			if (data.hasF397)
				data.addChanges("f397", String.valueOf(data.getF397()), " ");
			data.hasF397 = false;
		}
		if (!f400.isEmpty())
			data.setF400(f400.getValue(), true);
		else {
			if (data.hasF400)
				data.addChanges("f400", String.valueOf(data.getF400()), " ");
			data.hasF400 = false;
		}
		if (!f401.isEmpty())
			data.setF401(f401.getValue(), true);
		else {
			if (data.hasF401)
				data.addChanges("f401", String.valueOf(data.getF401()), " ");
			data.hasF401 = false;
		}
		if (!f392.isEmpty())
			data.setF392(f392.getValue(), true);
		else {
			if (data.hasF392)
				data.addChanges("f392", String.valueOf(data.getF392()), " ");
			data.hasF392 = false;
		}
		if (!f393.isEmpty())
			data.setF393(f393.getValue(), true);
		else {
			if (data.hasF393)
				data.addChanges("f393", String.valueOf(data.getF393()), " ");
			data.hasF393 = false;
		}
		if (!f394.isEmpty())
			data.setF394(f394.getValue(), true);
		else {
			if (data.hasF394)
				data.addChanges("f394", String.valueOf(data.getF394()), " ");
			data.hasF394 = false;
		}
		if (!f407.isEmpty())
			data.setF407(f407.getValue(), true);
		else {
			if (data.hasF407)
				data.addChanges("f407", String.valueOf(data.getF407()), " ");
			data.hasF407 = false;
		}
		if (!f408.isEmpty())
			data.setF408(f408.getValue(), true);
		else {
			if (data.hasF408)
				data.addChanges("f408", String.valueOf(data.getF408()), " ");
			data.hasF408 = false;
		}
		// f409 is copied last. The value copied here is the one the field shows, not the one
		// applyValidationsAndBehaviour may have put into data since the last updateView.
		if (!f409.isEmpty())
			data.setF409(f409.getValue(), true);
		else {
			if (data.hasF409)
				data.addChanges("f409", String.valueOf(data.getF409()), " ");
			data.hasF409 = false;
		}
	}

	/**
	 * Shortcut that passes no focused component. The one-argument form below is empty, so in this
	 * class both calls have no effect.
	 */
	protected void updateCrossBindings() {
		updateCrossBindings(null);
	}
	
	protected void updateCrossBindings(JComponent focusedComponent) {
	}

	/**
	 * Reverse of updateData. A set has-flag loads the value into the field; otherwise the field is
	 * reset, so a value left from an earlier record is not shown. Returns at once when data is
	 * null. Group tables are not refreshed here, since they read data through their models.
	 */
	protected void updateView() {
		if (data == null)
			return;
		// Absent values are cleared with reset rather than given 0, which keeps "not filled in"
		// apart from an entered zero on screen.
		if (data.hasF301)
			f301.setValue(data.getF301());
		else
			f301.reset();
		if (data.hasF302)
			f302.setValue(data.getF302());
		else
			f302.reset();
		if (data.hasF303)
			f303.setValue(data.getF303());
		else
			f303.reset();
		if (data.hasF383)
			f383.setValue(data.getF383());
		else
			f383.reset();
		if (data.hasF384)
			f384.setValue(data.getF384());
		else
			f384.reset();
		if (data.hasF385)
			f385.setValue(data.getF385());
		else
			f385.reset();
		if (data.hasF309)
			f309.setValue(data.getF309());
		else
			f309.reset();
		if (data.hasF310)
			f310.setValue(data.getF310());
		else
			f310.reset();
		if (data.hasF311)
			f311.setValue(data.getF311());
		else
			f311.reset();
		if (data.hasF312)
			f312.setValue(data.getF312());
		else
			f312.reset();
		if (data.hasF313)
			f313.setValue(data.getF313());
		else
			f313.reset();
		if (data.hasF314)
			f314.setValue(data.getF314());
		else
			f314.reset();
		if (data.hasF386)
			f386.setValue(data.getF386());
		else
			f386.reset();
		if (data.hasF387)
			f387.setValue(data.getF387());
		else
			f387.reset();
		if (data.hasF388)
			f388.setValue(data.getF388());
		else
			f388.reset();
		if (data.hasF320)
			f320.setValue(data.getF320());
		else
			f320.reset();
		if (data.hasF321)
			f321.setValue(data.getF321());
		else
			f321.reset();
		if (data.hasF322)
			f322.setValue(data.getF322());
		else
			f322.reset();
		if (data.hasF323)
			f323.setValue(data.getF323());
		else
			f323.reset();
		if (data.hasF324)
			f324.setValue(data.getF324());
		else
			f324.reset();
		if (data.hasF325)
			f325.setValue(data.getF325());
		else
			f325.reset();
		if (data.hasF389)
			f389.setValue(data.getF389());
		else
			f389.reset();
		if (data.hasF390)
			f390.setValue(data.getF390());
		else
			f390.reset();
		if (data.hasF391)
			f391.setValue(data.getF391());
		else
			f391.reset();
		if (data.hasF331)
			f331.setValue(data.getF331());
		else
			f331.reset();
		if (data.hasF332)
			f332.setValue(data.getF332());
		else
			f332.reset();
		if (data.hasF333)
			f333.setValue(data.getF333());
		else
			f333.reset();
		if (data.hasF346)
			f346.setValue(data.getF346());
		else
			f346.reset();
		if (data.hasF380)
			f380.setValue(data.getF380());
		else
			f380.reset();
		if (data.hasF381)
			f381.setValue(data.getF381());
		else
			f381.reset();
		if (data.hasF382)
			f382.setValue(data.getF382());
		else
			f382.reset();
		if (data.hasF397)
			f397.setValue(data.getF397());
		else
			f397.reset();
		if (data.hasF400)
			f400.setValue(data.getF400());
		else
			f400.reset();
		if (data.hasF401)
			f401.setValue(data.getF401());
		else
			f401.reset();
		if (data.hasF392)
			f392.setValue(data.getF392());
		else
			f392.reset();
		if (data.hasF393)
			f393.setValue(data.getF393());
		else
			f393.reset();
		if (data.hasF394)
			f394.setValue(data.getF394());
		else
			f394.reset();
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
	}

	/**
	 * Recomputes derived values on data, not on the fields, and treats any value whose has-flag is
	 * clear as 0. The fields show the results only after updateView runs, and updateData later
	 * copies the field values back.
	 */
	protected void applyValidationsAndBehaviour() {
		// f311 = 302 + 382 - 309 - 310, written only when the result is zero or more; a negative
		// result leaves f311 as it was. Example: 1000 + 200 - 300 - 100 = 800 is stored. With 302
		// = 100, 309 = 300 and the others absent, the result -200 is skipped.
		if ((data.hasF302 ? data.getF302() : 0) + (data.hasF382 ? data.getF382() : 0) - (data.hasF309 ? data.getF309() : 0) - (data.hasF310 ? data.getF310() : 0) >= 0)
			data.setF311((data.hasF302 ? data.getF302() : 0) + (data.hasF382 ? data.getF382() : 0) - (data.hasF309 ? data.getF309() : 0) - (data.hasF310 ? data.getF310() : 0), true);
		// f322 = 313 - 320 - 321 under the same zero-or-more rule. For example, 500 - 200 with 321
		// absent stores 300, while 100 - 150 keeps the old f322.
		if ((data.hasF313 ? data.getF313() : 0) - (data.hasF320 ? data.getF320() : 0) - (data.hasF321 ? data.getF321() : 0) >= 0)
			data.setF322((data.hasF313 ? data.getF313() : 0) - (data.hasF320 ? data.getF320() : 0) - (data.hasF321 ? data.getF321() : 0), true);

		// f333 = 324 - 331 - 332, again written only when the result is not negative.
		if ((data.hasF324 ? data.getF324() : 0) - (data.hasF331 ? data.getF331() : 0) - (data.hasF332 ? data.getF332() : 0) >= 0)
			data.setF333((data.hasF324 ? data.getF324() : 0) - (data.hasF331 ? data.getF331() : 0) - (data.hasF332 ? data.getF332() : 0), true);

		// f346 is always written, as the sum of 311, 322 and 409. It uses f409 as it stands before
		// the lines below recompute it, so a change in 400, 407 or 408 reaches f346 only on a
		// later call. Example: 311 = 800, 322 = 300 and 409 = 200 give 1100.
		data.setF346((data.hasF311 ? data.getF311() : 0) + (data.hasF322 ? data.getF322() : 0) + (data.hasF409 ? data.getF409() : 0), true);
		// f409 = 400 - 407 - 408 when the result is positive. The next test catches zero or
		// negative and stores 0, so exactly one of the two branches runs. Unlike f311, f322 and
		// f333, f409 is therefore never left unchanged. Example: 500 - 200 - 100 stores 200, while
		// 100 - 200 stores 0.
		if ((data.hasF400 ? data.getF400() : 0) - (data.hasF407 ? data.getF407() : 0) - (data.hasF408 ? data.getF408() : 0) > 0)
			data.setF409((data.hasF400 ? data.getF400() : 0) - (data.hasF407 ? data.getF407() : 0) - (data.hasF408 ? data.getF408() : 0), true);
		if (0 >= (data.hasF400 ? data.getF400() : 0) - (data.hasF407 ? data.getF407() : 0) - (data.hasF408 ? data.getF408() : 0))
			data.setF409(0, true);
	}

	/**
	 * Package-private and empty. The constructor calls it once, just before updateView.
	 */
	void fillDependencies() {
	}

	/**
	 * Returns the record object held by this panel itself, not a copy, and is final, so subclasses
	 * cannot change it.
	 */
	public final Object getData() {
		return data;
	}

	/**
	 * Replaces the record. The cast throws ClassCastException for anything other than a Table_9,
	 * while null passes. The fields are not refreshed here, so updateView is needed to show the
	 * new record; the group models read the new record on their next call.
	 */
	public void setData(Object data) {
		this.data = (Table_9) data;
	}

	/**
	 * Forwards the event to the base handler.
	 */
	public void actionPerformed(ActionEvent e) {
		super.actionPerformed(e);
	}

	/**
	 * Lets each of the three groups react before the inherited handling runs. Every focus-lost
	 * event reaching this panel goes through all three checks, and each check acts only when the
	 * event involves that group's remove button or table.
	 */
	public void focusLost(FocusEvent e) {
		focusLostRepetitiveGroup(e, f396);
		focusLostRepetitiveGroup(e, f397a);
		focusLostRepetitiveGroup(e, f397b);
		super.focusLost(e);
	}

	/**
	 * Handles two cases. If focus moves to the group's remove button, every cell of the selected
	 * row is set to null through the JTable; this reaches the model's setValueAt, so each present
	 * value is logged through addChanges and its has-flag cleared. Otherwise, if a cell editor is
	 * active and focus leaves a direct child of the table for some other known component, the edit
	 * is committed with stopCellEditing.
	 */
	private void focusLostRepetitiveGroup(FocusEvent e, Group_Field field) {
		JTable table = field.getJTable();
		// Read before either branch is taken. It is null when no cell is being edited, which
		// blocks the commit branch.
		TableCellEditor editor = table.getCellEditor();
		if (field.getRemoveButton() == e.getOppositeComponent()) {
			// With no selected row, getSelectedRow gives -1 and nothing is cleared. For a selected
			// row, both columns are set to null, one after the other.
			if (table.getSelectedRow() >= 0)
				for (int i = 0; i < table.getColumnCount(); i++)
					table.setValueAt(null, table.getSelectedRow(), i);
		} else if (editor != null && e.getOppositeComponent() != null && componentInArray(table.getComponents(), e.getComponent()) && e.getOppositeComponent() != field.getJTable()) {
			editor.stopCellEditing();
		}
	}

	/**
	 * Uses an identity check (==), not equals, and returns false for an empty array. Only the
	 * direct children from getComponents are searched, not nested ones.
	 */
	private boolean componentInArray(Component[] components, Component component) {
		for (int i = 0; i < components.length; i++)
			if (components[i] == component)
				return true;
		return false;
	}
	
	/**
	 * The record behind this panel. It is shared with the three inner models, which read it on
	 * every call.
	 */
	protected Table_9 data;
	/**
	 * Each field is created in initializeFields and named after its number on the form. Being
	 * public, these fields can be reached directly by other code.
	 */
	public Money_Field f301;
	public Money_Field f302;
	public Money_Field f303;
	public Money_Field f383;
	public Money_Field f384;
	public Money_Field f385;
	public Money_Field f309;
	public Money_Field f310;
	public Money_Field f311;
	public Money_Field f312;
	public Money_Field f313;
	public Money_Field f314;
	public Money_Field f386;
	public Money_Field f387;
	public Money_Field f388;
	public Money_Field f320;
	public Money_Field f321;
	public Money_Field f322;
	public Money_Field f323;
	public Money_Field f324;
	public Money_Field f325;
	public Money_Field f389;
	public Money_Field f390;
	public Money_Field f391;
	
	public Money_Field f331;
	public Money_Field f332;
	public Money_Field f333;
	
	public Money_Field f346;
	
	public Money_Field f380;
	public Money_Field f381;
	public Money_Field f382;
	
	/**
	 * The three Group_Field entries are repeatable tables. f397 is a single value shown above the
	 * two 397 groups.
	 */
	public Group_Field f396;
	public Money_Field f397;
	public Group_Field f397a;
	public Group_Field f397b;
	public Money_Field f400;
	public Money_Field f401;
	public Money_Field f392;
	public Money_Field f393;
	public Money_Field f394;
	
	public Money_Field f407;	
	public Money_Field f408;
	public Money_Field f409;
	
	/**
	 * Table model of the f396 group over data.l396, with one row per Line_396: column 0 is the
	 * amount, column 1 the NIF. As an inner class, it reads the outer data field on every call, so
	 * it follows setData without being rebuilt.
	 */
	class Wrapper_f396 extends ExtensibleTableModel {
		/**
		 * Every column is editable, since all three branches return true.
		 */
		public boolean isCellEditable(int rowIndex, int columnIndex) {
			switch (columnIndex) {
			case 0:
				return true;
			case 1:
				return true;
			default:
				return true;
			}
		}

		public int getColumnCount() {
			return 2;
		}
		/**
		 * The row count is the live list size, so an empty list shows an empty table.
		 */
		public int getRowCount() {
			return data.l396.size();
		}
		/**
		 * An unset value is returned as null, so the cell shows blank rather than 0. Both columns
		 * are boxed as Long, including the NIF. Column indices past 1 give null.
		 */
		public Object getValueAt(int rowIndex, int columnIndex) {
			Table_9.Line_396 line = (Table_9.Line_396) data.l396.get(rowIndex);
			switch (columnIndex) {
			case 0:
				if (!line.hasF396_8)
					return null;
				return new Long(line.getF396_8());
			case 1:
				if (!line.hasF396_20)
					return null;
				return new Long(line.getF396_20());
			default:
				return null;
			}
		}
		/**
		 * null clears the value, logging the old one if it was present. Any other value must be a
		 * Long, or the cast throws ClassCastException. Column indices past 1 are ignored.
		 */
		public void setValueAt(Object aValue, int rowIndex, int columnIndex) {
			Table_9.Line_396 line = (Table_9.Line_396) data.l396.get(rowIndex);
			switch (columnIndex) {
			case 0:
				if (aValue == null) {
					if (line.hasF396_8)
						line.addChanges("f396_8", String.valueOf(line.getF396_8()), " ");
					line.hasF396_8 = false;
				} else {
					line.setF396_8((Long) aValue, true);
				}
				break;
			case 1:
				if (aValue == null) {
					if (line.hasF396_20)
						line.addChanges("f396_20", String.valueOf(line.getF396_20()), " ");
					line.hasF396_20 = false;
				} else {
					line.setF396_20((Long) aValue, true);
				}
				break;
			}
		}
		/**
		 * Column 0 sums only the lines whose amount is set: lines of 100, unset and 250 give 350.
		 * The NIF column, and any other index, returns 0.
		 */
		public long getSumAt(int columnIndex) {
			long sum = 0;
			switch (columnIndex) {
			case 0:
				for (Iterator i = data.l396.iterator(); i.hasNext();) {
					Table_9.Line_396 line = (Table_9.Line_396) i.next();
					if (line.hasF396_8)
						sum += line.getF396_8();
                }
				return sum;
			case 1:
				return 0;
			default:
				return 0;
			}
		}
		/**
		 * A row past the end is turned into an append: with 3 lines, insertImpl(7) adds the new
		 * Line_396 at index 3.
		 */
		public void insertImpl(int row) {
			if (row > data.l396.size())
				row = data.l396.size();
			data.l396.add(row, new Table_9.Line_396());
		}
		/**
		 * Out-of-range rows, negatives included, return false and change nothing. Otherwise the
		 * line is removed and true is returned.
		 */
		public boolean removeImpl(int row) {
			if (row < 0 || row >= data.l396.size()) 
				return false;
			data.l396.remove(row);
			return true;
		}
	}
	
	/**
	 * Same structure as Wrapper_f396, but over data.l397a with Line_397a elements: column 0 is the
	 * amount, column 1 the NIF.
	 */
	class Wrapper_f397a extends ExtensibleTableModel {
		public boolean isCellEditable(int rowIndex, int columnIndex) {
			switch (columnIndex) {
			case 0:
				return true;
			case 1:
				return true;
			default:
				return true;
			}
		}

		public int getColumnCount() {
			return 2;
		}
		public int getRowCount() {
			return data.l397a.size();
		}
		/**
		 * An unset amount or NIF is returned as null. Set values are boxed as Long.
		 */
		public Object getValueAt(int rowIndex, int columnIndex) {
			Table_9.Line_397a line = (Table_9.Line_397a) data.l397a.get(rowIndex);
			switch (columnIndex) {
			case 0:
				if (!line.hasF397_8a)
					return null;
				return new Long(line.getF397_8a());
			case 1:
				if (!line.hasF397_20a)
					return null;
				return new Long(line.getF397_20a());
			default:
				return null;
			}
		}
		/**
		 * null clears a value and logs the old one if present. A non-null value must be a Long.
		 */
		public void setValueAt(Object aValue, int rowIndex, int columnIndex) {
			Table_9.Line_397a line = (Table_9.Line_397a) data.l397a.get(rowIndex);
			switch (columnIndex) {
			case 0:
				if (aValue == null) {
					if (line.hasF397_8a)
						line.addChanges("f397_8a", String.valueOf(line.getF397_8a()), " ");
					line.hasF397_8a = false;
				} else {
					line.setF397_8a((Long) aValue, true);
				}
				break;
			case 1:
				if (aValue == null) {
					if (line.hasF397_20a)
						line.addChanges("f397_20a", String.valueOf(line.getF397_20a()), " ");
					line.hasF397_20a = false;
				} else {
					line.setF397_20a((Long) aValue, true);
				}
				break;
			}
		}
		/**
		 * Sums only the set amounts of the 397-A lines: lines of 40 and 60 give 100. The NIF
		 * column gives 0.
		 */
		public long getSumAt(int columnIndex) {
			long sum = 0;
			switch (columnIndex) {
			case 0:
				for (Iterator i = data.l397a.iterator(); i.hasNext();) {
					Table_9.Line_397a line = (Table_9.Line_397a) i.next();
					if (line.hasF397_8a)
						sum += line.getF397_8a();
                }
				return sum;
			case 1:
				return 0;
			default:
				return 0;
			}
		}
		/**
		 * Rows past the end are clamped to an append, as in the f396 model.
		 */
		public void insertImpl(int row) {
			if (row > data.l397a.size())
				row = data.l397a.size();
			data.l397a.add(row, new Table_9.Line_397a());
		}
		/**
		 * Returns false for out-of-range rows; otherwise removes the line and returns true.
		 */
		public boolean removeImpl(int row) {
			if (row < 0 || row >= data.l397a.size()) 
				return false;
			data.l397a.remove(row);
			return true;
		}
	}	
	
	/**
	 * Same structure again, over data.l397b with Line_397b elements: column 0 is the amount,
	 * column 1 the NIF.
	 */
	class Wrapper_f397b extends ExtensibleTableModel {
		public boolean isCellEditable(int rowIndex, int columnIndex) {
			switch (columnIndex) {
			case 0:
				return true;
			case 1:
				return true;
			default:
				return true;
			}
		}

		public int getColumnCount() {
			return 2;
		}
		public int getRowCount() {
			return data.l397b.size();
		}
		/**
		 * An unset amount or NIF is returned as null, so the cell shows blank.
		 */
		public Object getValueAt(int rowIndex, int columnIndex) {
			Table_9.Line_397b line = (Table_9.Line_397b) data.l397b.get(rowIndex);
			switch (columnIndex) {
			case 0:
				if (!line.hasF397_8b)
					return null;
				return new Long(line.getF397_8b());
			case 1:
				if (!line.hasF397_20b)
					return null;
				return new Long(line.getF397_20b());
			default:
				return null;
			}
		}
		/**
		 * null clears a value, logging the old one if present. A non-null value must be a Long.
		 */
		public void setValueAt(Object aValue, int rowIndex, int columnIndex) {
			Table_9.Line_397b line = (Table_9.Line_397b) data.l397b.get(rowIndex);
			switch (columnIndex) {
			case 0:
				if (aValue == null) {
					if (line.hasF397_8b)
						line.addChanges("f397_8b", String.valueOf(line.getF397_8b()), " ");
					line.hasF397_8b = false;
				} else {
					line.setF397_8b((Long) aValue, true);
				}
				break;
			case 1:
				if (aValue == null) {
					if (line.hasF397_20b)
						line.addChanges("f397_20b", String.valueOf(line.getF397_20b()), " ");
					line.hasF397_20b = false;
				} else {
					line.setF397_20b((Long) aValue, true);
				}
				break;
			}
		}
		/**
		 * Sums only the set amounts of the 397-B lines: lines of 10, unset and 5 give 15. The NIF
		 * column gives 0.
		 */
		public long getSumAt(int columnIndex) {
			long sum = 0;
			switch (columnIndex) {
			case 0:
				for (Iterator i = data.l397b.iterator(); i.hasNext();) {
					Table_9.Line_397b line = (Table_9.Line_397b) i.next();
					if (line.hasF397_8b)
						sum += line.getF397_8b();
                }
				return sum;
			case 1:
				return 0;
			default:
				return 0;
			}
		}
		/**
		 * With 2 lines, insertImpl(9) appends at index 2.
		 */
		public void insertImpl(int row) {
			if (row > data.l397b.size())
				row = data.l397b.size();
			data.l397b.add(row, new Table_9.Line_397b());
		}
		/**
		 * Returns false and leaves the list unchanged for a row outside 0 to size - 1.
		 */
		public boolean removeImpl(int row) {
			if (row < 0 || row >= data.l397b.size()) 
				return false;
			data.l397b.remove(row);
			return true;
		}
	}

	
}
