/*
 * Builds and drives a Swing panel for section 07 of a form: blocks of monetary fields laid out on
 * a grid, plus two editable multi-row tables, all backed by one Table_7 object. The constructor
 * creates the fields, lays them out, copies the data into the widgets with updateView and only
 * then registers the panel itself as listener. updateData copies widget values back into the data
 * and records cleared values through addChanges, and applyValidationsAndBehaviour derives each
 * block's carried-forward balance inside the data. The two inner table models read and write the
 * data's line lists directly, so both tables always show that shared object.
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

import pt.prirotia.taxClient.v2015.irc.data.anexoD.Table_7;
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
 * The instance is passed as action, focus and key listener to its own fields in addListeners, so
 * events from every field come back to the handlers here and in UITable.
 */
public class UITable_7 extends UITable {

	/**
	 * Shared backing object: updateView reads it, updateData and applyValidationsAndBehaviour
	 * write it, and both inner table models read its line lists on every call, so it must be
	 * non-null before a table is painted.
	 */
	protected Table_7 data;

	/**
	 * Multi-row table for block 071 with columns 700 to 704 and a cap of 999 lines; its rows live
	 * in data.lQ07T071, not in the widget.
	 */
	public Group_Field fQ07T071;
	/**
	 * These four totals are built read-only, and updateView is the only method here that sets
	 * their values, always from the data's f701t to f704t.
	 */
	public Money_Field f701t;
	public Money_Field f702t;
	public Money_Field f703t;
	public Money_Field f704t;
	/**
	 * Blocks 072, 073 and 074 each use four fields: previous balance, allotment, deduction, and a
	 * read-only balance carried forward that applyValidationsAndBehaviour computes in the data.
	 */
	public Money_Field f705;
	public Money_Field f706;
	public Money_Field f707;
	public Money_Field f708;
	public Money_Field f709;
	public Money_Field f710;
	public Money_Field f711;
	public Money_Field f712;
	public Money_Field f713;
	public Money_Field f714;
	public Money_Field f715;
	public Money_Field f716;
	/**
	 * Block 076 follows the same four-field pattern as 072 to 074, with f725 as the computed
	 * read-only balance.
	 */
	public Money_Field f722;
	public Money_Field f723;
	public Money_Field f724;
	public Money_Field f725;
	/**
	 * Fields of block 075; they are declared in the same order in which the layout stacks them
	 * from top to bottom.
	 */
	public Money_Field f717;
	public Money_Field f726;
	public Money_Field f718;
	public Money_Field f719;
	public Money_Field f727;
	/**
	 * f720 is created with an empty description, and its layout row carries no label, only the
	 * number and the value.
	 */
	public Money_Field f720;
	/**
	 * Grand total of block 075; it is read-only and updateView is the only method here that sets
	 * its value.
	 */
	public Money_Field f721;
	/**
	 * Multi-row table for block 077 with three columns (code, NIF, amount), also capped at 999
	 * lines and backed by data.lQ07T077.
	 */
	public Group_Field fQ07T077;

	/**
	 * Convenience form that always includes the header.
	 */
	public UITable_7(Form parent, Table_7 data, boolean readOnlyFlag) {
		this(parent, data, readOnlyFlag, true);
	}

	/**
	 * Builds the whole panel in one pass: fields, layout, initial values, then listeners. The
	 * readOnlyFlag goes to initializeFields only.
	 */
	public UITable_7(Form parent, Table_7 data, boolean readOnlyFlag, boolean includeHeader) {
		super(parent, " Deduções à coleta (a deduzir no campo 355 do quadro 10 da declaração) ", " 07 "); //$NON-NLS-1$
		this.data = data;

		// Must come before any layout code, because every later add dereferences a field's
		// component, num or label; with the fields still null the constructor would throw
		// NullPointerException.
		initializeFields(readOnlyFlag);
		// The panel itself uses BorderLayout: the optional header goes to NORTH and the grid panel
		// fills the rest.
		this.setLayout(new BorderLayout());
		if (includeHeader)
			this.add(buildHeader(), BorderLayout.NORTH);

		// Single grid panel that holds every block; each block has a number label in the first
		// column, a title spanning the next six columns, a row of column headings, and then its
		// value row.
		JPanel main = new JPanel();
		
		main.setBorder(new LineBorder(Color.BLACK));
		main.setName("main"); //$NON-NLS-1$
		
		GridBagConstraints constraints = new GridBagConstraints();
		constraints.fill = GridBagConstraints.NONE;
		main.setLayout(new java.awt.GridBagLayout());
		main.setName("main"); //$NON-NLS-1$

		// Block number label for 071; the same pattern repeats for 072, 073, 074, 076, 075 and 077
		// further down.
		setConstraints(constraints, 0, 0, 1, 1, 0, 0, 5, GridBagConstraints.NONE, 5, 0, 1);
		main.add(localLabel(" 071 ", 0), constraints); //$NON-NLS-1$

		setConstraints(constraints, 1, 0, 6, 1, 1, 0, 0, 5, 5, 0, 1);
		main.add(localLabel("Grandes projetos de investimento (ex-art.º 41.º, n.º 1 do EBF, art.ºs 15.º a 21.º do CFI (revogado) e art.ºs 2.º a 21.º do CFI aprovado pelo Dec.-Lei n.º 162/2014, de 31/10)", 0), constraints); //$NON-NLS-1$

		setConstraints(constraints, 1, 1, 1, 1, 1, 0, 5, 5, 5, 5, 1);
		main.add(localLabel("", 0, BorderFactory.createEmptyBorder()), constraints); //$NON-NLS-1$

		// Nested grid panel that hosts the 071 table between empty padding labels so the table is
		// not stretched by the outer grid.
		JPanel hQ07T071 = new javax.swing.JPanel();
		setConstraints(constraints, 2, 1, 5, 1, 0, 0, 5, 5, 5, 5, 1);
		main.add(hQ07T071, constraints);
		hQ07T071.setLayout(new java.awt.GridBagLayout());
		hQ07T071.setName("hQ07T071"); //$NON-NLS-1$

		setConstraints(constraints, 0, 0, 1, 1, 0, 0, 5, 5, 5, 5, 1);
		hQ07T071.add(localLabel("", 0, BorderFactory.createEmptyBorder()), constraints); //$NON-NLS-1$

		setConstraints(constraints, 1, 0, 1, 1, 0, 0, 5, 5, 5, 5, 1);
		hQ07T071.add(localLabel("", 0, BorderFactory.createEmptyBorder()), constraints); //$NON-NLS-1$
		setConstraints(constraints, 2, 0, 1, 30, 0, 0, 5, 5, 5, 5, 1);
		// Set after setConstraints and before the add, so this table component is left-aligned in
		// its cell.
		constraints.anchor = java.awt.GridBagConstraints.WEST;
		hQ07T071.add(fQ07T071.component, constraints);
		// Focus hooks are registered under a string equal to the field's name; the column editors
		// use the same name with a dotted column suffix in initializeFields.
		addFocusHook("fQ07T071", fQ07T071.getFocusableComponent()); //$NON-NLS-1$
		setConstraints(constraints, 3, 0, 1, 1, 1, 0, 5, 5, 5, 5, 1);
		hQ07T071.add(localLabel("", 0, BorderFactory.createEmptyBorder()), constraints); //$NON-NLS-1$

		setConstraints(constraints, 3, 1, 1, 1, 0, 0, 5, 5, 5, 5, 1);
		main.add(localLabel("", 0, BorderFactory.createEmptyBorder()), constraints); //$NON-NLS-1$

		// Heading row above the four read-only 071 totals, one label per total column, with empty
		// labels as side padding.
		setConstraints(constraints, 1, 2, 1, 1, 1, 0, 5, 5, 5, 5, 1);
		main.add(localLabel("", 0, BorderFactory.createEmptyBorder()), constraints); //$NON-NLS-1$

		setConstraints(constraints, 2, 2, 1, 1, 0, 0, 5, 5, 0, 5, 1);
		main.add(localLabel("Total - Saldo não deduzido no período anterior", 0), constraints); //$NON-NLS-1$

		setConstraints(constraints, 3, 2, 1, 1, 0, 0, 5, 5, 0, 5, 1);
		main.add(localLabel("Total - Dotação do período", 0), constraints); //$NON-NLS-1$

		setConstraints(constraints, 4, 2, 1, 1, 0, 0, 5, 5, 0, 5, 1);
		main.add(localLabel("Total - Dedução do período", 0), constraints); //$NON-NLS-1$

		setConstraints(constraints, 5, 2, 1, 1, 0, 0, 5, 5, 0, 5, 1);
		main.add(localLabel("Total - Saldo que transita para período(s) seguinte(s)", 0), constraints); //$NON-NLS-1$

		setConstraints(constraints, 6, 2, 1, 1, 1, 0, 5, 5, 5, 5, 1);
		main.add(localLabel("", 0, BorderFactory.createEmptyBorder()), constraints); //$NON-NLS-1$

		setConstraints(constraints, 1, 3, 1, 1, 1, 0, 5, 5, 5, 5, 1);
		main.add(localLabel("", 0, BorderFactory.createEmptyBorder()), constraints); //$NON-NLS-1$

		// Each value sits in its own BorderLayout wrapper panel so the field fills the grid cell;
		// the four wrappers share the value row of the block.
		JPanel g701 = new javax.swing.JPanel();
		setConstraints(constraints, 2, 3, 1, 1, 0, 0, 5, 5, 5, 5, 1);
		main.add(g701, constraints);
		g701.setLayout(new java.awt.BorderLayout());
		g701.setName("g701"); //$NON-NLS-1$
		// The 071 totals add only the component, while fields from 705 onward also place their num
		// label at WEST.
		g701.add(f701t.component, BorderLayout.CENTER);
		addFocusHook("f701t", f701t.getFocusableComponent()); //$NON-NLS-1$

		JPanel g702 = new javax.swing.JPanel();
		setConstraints(constraints, 3, 3, 1, 1, 0, 0, 5, 5, 5, 5, 1);
		main.add(g702, constraints);
		g702.setLayout(new java.awt.BorderLayout());
		g702.setName("g702"); //$NON-NLS-1$
		g702.add(f702t.component, BorderLayout.CENTER);
		addFocusHook("f702t", f702t.getFocusableComponent()); //$NON-NLS-1$

		JPanel g703 = new javax.swing.JPanel();
		setConstraints(constraints, 4, 3, 1, 1, 0, 0, 5, 5, 5, 5, 1);
		main.add(g703, constraints);
		g703.setLayout(new java.awt.BorderLayout());
		g703.setName("g703"); //$NON-NLS-1$
		g703.add(f703t.component, BorderLayout.CENTER);
		addFocusHook("f703t", f703t.getFocusableComponent()); //$NON-NLS-1$

		JPanel g704 = new javax.swing.JPanel();
		setConstraints(constraints, 5, 3, 1, 1, 0, 0, 5, 5, 5, 5, 1);
		main.add(g704, constraints);
		g704.setLayout(new java.awt.BorderLayout());
		g704.setName("g704"); //$NON-NLS-1$
		g704.add(f704t.component, BorderLayout.CENTER);
		addFocusHook("f704t", f704t.getFocusableComponent()); //$NON-NLS-1$

		setConstraints(constraints, 6, 3, 1, 1, 1, 0, 5, 5, 5, 5, 1);
		main.add(localLabel("", 0, BorderFactory.createEmptyBorder()), constraints); //$NON-NLS-1$


		// Block 072 starts here; its heading row and value row repeat the column positions used
		// for the 071 totals so the columns line up.
		setConstraints(constraints, 0, 4, 1, 1, 0, 0, 5, 0, 5, 0, 1);
		main.add(localLabel(" 072 ", 0), constraints); //$NON-NLS-1$

		setConstraints(constraints, 1, 4, 6, 1, 1, 0, 0, 5, 5, 0, 1);
		main.add(localLabel("Projetos de investimento à internacionalização (ex-art.º 41.º, n.º 4 do EBF e art.º 22.º do CFI revogado pela Lei n.º 83-C/2013, de 31/12)", 0), constraints); //$NON-NLS-1$


		setConstraints(constraints, 1, 5, 1, 1, 1, 0, 5, 5, 5, 5, 1);
		main.add(localLabel("", 0, BorderFactory.createEmptyBorder()), constraints); //$NON-NLS-1$

		setConstraints(constraints, 2, 5, 1, 1, 0, 0, 5, 5, 0, 5, 1);
		main.add(localLabel("Saldo não deduzido no período anterior", 0), constraints); //$NON-NLS-1$

		setConstraints(constraints, 3, 5, 1, 1, 0, 0, 5, 5, 0, 5, 1);
		main.add(localLabel("Dotação do período", 0), constraints); //$NON-NLS-1$

		setConstraints(constraints, 4, 5, 1, 1, 0, 0, 5, 5, 0, 5, 1);
		main.add(localLabel("Dedução do período", 0), constraints); //$NON-NLS-1$

		setConstraints(constraints, 5, 5, 1, 1, 0, 0, 5, 5, 0, 5, 1);
		main.add(localLabel("Saldo que transita para período(s) seguinte(s)", 0), constraints); //$NON-NLS-1$

		setConstraints(constraints, 6, 5, 1, 1, 1, 0, 5, 5, 5, 5, 1);
		main.add(localLabel("", 0, BorderFactory.createEmptyBorder()), constraints); //$NON-NLS-1$

		setConstraints(constraints, 1, 6, 1, 1, 1, 0, 5, 5, 5, 5, 1);
		main.add(localLabel("", 0, BorderFactory.createEmptyBorder()), constraints); //$NON-NLS-1$

		// The num label goes WEST and the input CENTER, so the number stays at its natural width
		// while the field takes the rest of the wrapper.
		JPanel g705 = new javax.swing.JPanel();
		setConstraints(constraints, 2, 6, 1, 1, 0, 0, 5, 5, 5, 5, 1);
		main.add(g705, constraints);
		g705.setLayout(new java.awt.BorderLayout());
		g705.setName("g705"); //$NON-NLS-1$
		g705.add(f705.num, BorderLayout.WEST);
		g705.add(f705.component, BorderLayout.CENTER);
		addFocusHook("f705", f705.getFocusableComponent()); //$NON-NLS-1$

		JPanel g706 = new javax.swing.JPanel();
		setConstraints(constraints, 3, 6, 1, 1, 0, 0, 5, 5, 5, 5, 1);
		main.add(g706, constraints);
		g706.setLayout(new java.awt.BorderLayout());
		g706.setName("g706"); //$NON-NLS-1$
		g706.add(f706.num, BorderLayout.WEST);
		g706.add(f706.component, BorderLayout.CENTER);
		addFocusHook("f706", f706.getFocusableComponent()); //$NON-NLS-1$

		JPanel g707 = new javax.swing.JPanel();
		setConstraints(constraints, 4, 6, 1, 1, 0, 0, 5, 5, 5, 5, 1);
		main.add(g707, constraints);
		g707.setLayout(new java.awt.BorderLayout());
		g707.setName("g707"); //$NON-NLS-1$
		g707.add(f707.num, BorderLayout.WEST);
		g707.add(f707.component, BorderLayout.CENTER);
		addFocusHook("f707", f707.getFocusableComponent()); //$NON-NLS-1$

		JPanel g708 = new javax.swing.JPanel();
		setConstraints(constraints, 5, 6, 1, 1, 0, 0, 5, 5, 5, 5, 1);
		main.add(g708, constraints);
		g708.setLayout(new java.awt.BorderLayout());
		g708.setName("g708"); //$NON-NLS-1$
		g708.add(f708.num, BorderLayout.WEST);
		g708.add(f708.component, BorderLayout.CENTER);
		addFocusHook("f708", f708.getFocusableComponent()); //$NON-NLS-1$

		setConstraints(constraints, 6, 6, 1, 1, 1, 0, 5, 5, 5, 5, 1);
		main.add(localLabel("", 0, BorderFactory.createEmptyBorder()), constraints); //$NON-NLS-1$

		// Block 073 uses an etched sub-panel for its title because the title is split over two
		// stacked labels.
		setConstraints(constraints, 0, 7, 1, 1, 0, 0, 5, 0, 5, 5, 1);
		main.add(localLabel(" 073 ", 0), constraints); //$NON-NLS-1$

		// The title panel spans the same six columns as the single-label titles of the other
		// blocks.
		JPanel B1 = new javax.swing.JPanel();
		B1.setBorder(BorderFactory.createEtchedBorder());
		setConstraints(constraints, 1, 7, 6, 1, 1, 0, 5, 5, 5, 5, 1);
		main.add(B1, constraints);
		B1.setLayout(new java.awt.GridBagLayout());
		B1.setName("B1"); //$NON-NLS-1$
		setConstraints(constraints, 0, 0, 10, 1, 1, 0, 5, 5, 5, 0, 1);
		B1.add(localLabel("SIFIDE - Sistema de incentivos fiscais em investigação e desenvolvimento empresarial (Lei n.º 40/2005, de 3/8) e SIFIDE II (art.º 133.º", 0, BorderFactory.createEmptyBorder()), constraints); //$NON-NLS-1$
		setConstraints(constraints, 0, 1, 10, 1, 1, 0, 5, 5, 5, 0, 1);
		B1.add(localLabel("da Lei 55-A/2010, de 31/12, art.ºs 33.º a 40.º do CFI (revogado) e art.ºs 35.º a 42.º do CFI aprovado pelo Dec.-Lei n.º 162/2014. de 31/10)", 0, BorderFactory.createEmptyBorder()), constraints); //$NON-NLS-1$

		setConstraints(constraints, 1, 8, 1, 1, 1, 0, 5, 5, 5, 5, 1);
		main.add(localLabel("", 0, BorderFactory.createEmptyBorder()), constraints); //$NON-NLS-1$

		setConstraints(constraints, 2, 8, 1, 1, 0, 0, 5, 5, 0, 5, 1);
		main.add(localLabel("Saldo não deduzido no período anterior", 0), constraints); //$NON-NLS-1$

		setConstraints(constraints, 3, 8, 1, 1, 0, 0, 5, 5, 0, 5, 1);
		main.add(localLabel("Dotação do período", 0), constraints); //$NON-NLS-1$

		setConstraints(constraints, 4, 8, 1, 1, 0, 0, 5, 5, 0, 5, 1);
		main.add(localLabel("Dedução do período", 0), constraints); //$NON-NLS-1$

		setConstraints(constraints, 5, 8, 1, 1, 0, 0, 5, 5, 0, 5, 1);
		main.add(localLabel("Saldo que transita para período(s) seguinte(s)", 0), constraints); //$NON-NLS-1$

		setConstraints(constraints, 6, 8, 1, 1, 1, 0, 5, 5, 5, 5, 1);
		main.add(localLabel("", 0, BorderFactory.createEmptyBorder()), constraints); //$NON-NLS-1$

		setConstraints(constraints, 1, 9, 1, 1, 1, 0, 5, 5, 5, 5, 1);
		main.add(localLabel("", 0, BorderFactory.createEmptyBorder()), constraints); //$NON-NLS-1$

		JPanel g709 = new javax.swing.JPanel();
		setConstraints(constraints, 2, 9, 1, 1, 0, 0, 5, 5, 5, 5, 1);
		main.add(g709, constraints);
		g709.setLayout(new java.awt.BorderLayout());
		g709.setName("g709"); //$NON-NLS-1$
		g709.add(f709.num, BorderLayout.WEST);
		g709.add(f709.component, BorderLayout.CENTER);
		addFocusHook("f709", f709.getFocusableComponent()); //$NON-NLS-1$

		JPanel g710 = new javax.swing.JPanel();
		setConstraints(constraints, 3, 9, 1, 1, 0, 0, 5, 5, 5, 5, 1);
		main.add(g710, constraints);
		g710.setLayout(new java.awt.BorderLayout());
		g710.setName("g710"); //$NON-NLS-1$
		g710.add(f710.num, BorderLayout.WEST);
		g710.add(f710.component, BorderLayout.CENTER);
		addFocusHook("f710", f710.getFocusableComponent()); //$NON-NLS-1$

		JPanel g711 = new javax.swing.JPanel();
		setConstraints(constraints, 4, 9, 1, 1, 0, 0, 5, 5, 5, 5, 1);
		main.add(g711, constraints);
		g711.setLayout(new java.awt.BorderLayout());
		g711.setName("g711"); //$NON-NLS-1$
		g711.add(f711.num, BorderLayout.WEST);
		g711.add(f711.component, BorderLayout.CENTER);
		addFocusHook("f711", f711.getFocusableComponent()); //$NON-NLS-1$

		JPanel g712 = new javax.swing.JPanel();
		setConstraints(constraints, 5, 9, 1, 1, 0, 0, 5, 5, 5, 5, 1);
		main.add(g712, constraints);
		g712.setLayout(new java.awt.BorderLayout());
		g712.setName("g712"); //$NON-NLS-1$
		g712.add(f712.num, BorderLayout.WEST);
		g712.add(f712.component, BorderLayout.CENTER);
		addFocusHook("f712", f712.getFocusableComponent()); //$NON-NLS-1$

		setConstraints(constraints, 6, 9, 1, 1, 1, 0, 5, 5, 5, 5, 1);
		main.add(localLabel("", 0, BorderFactory.createEmptyBorder()), constraints); //$NON-NLS-1$

		// Block 074 repeats the 073 layout: an etched two-line title, a heading row and a value
		// row of four fields.
		setConstraints(constraints, 0, 10, 1, 1, 0, 0, 5, 0, 5, 5, 1);
		main.add(localLabel(" 074 ", 0), constraints); //$NON-NLS-1$

		JPanel B2 = new javax.swing.JPanel();
		B2.setBorder(BorderFactory.createEtchedBorder());
		setConstraints(constraints, 1, 10, 6, 1, 1, 0, 5, 5, 5, 5, 1);
		main.add(B2, constraints);
		B2.setLayout(new java.awt.GridBagLayout());
		B2.setName("B2"); //$NON-NLS-1$
		setConstraints(constraints, 0, 0, 10, 1, 1, 0, 5, 5, 5, 0, 1);
		B2.add(localLabel("Regime fiscal de apoio ao investimento (Lei n.º 10/2009, de 10/3 (sucessivamente prorrogada), art.ºs 26º a 32º do CFI (revogado) e", 0, BorderFactory.createEmptyBorder()), constraints); //$NON-NLS-1$

		setConstraints(constraints, 0, 1, 10, 1, 1, 0, 5, 5, 5, 0, 1);
		B2.add(localLabel("art.ºs 22.º a 26.º do CFI aprovado pelo Dec.-Lei n.º 162/2014, de 31/10)", 0, BorderFactory.createEmptyBorder()), constraints); //$NON-NLS-1$

		setConstraints(constraints, 1, 11, 1, 1, 1, 0, 5, 5, 5, 5, 1);
		main.add(localLabel("", 0, BorderFactory.createEmptyBorder()), constraints); //$NON-NLS-1$

		setConstraints(constraints, 2, 11, 1, 1, 0, 0, 5, 5, 0, 5, 1);
		main.add(localLabel("Saldo não deduzido no período anterior", 0), constraints); //$NON-NLS-1$

		setConstraints(constraints, 3, 11, 1, 1, 0, 0, 5, 5, 0, 5, 1);
		main.add(localLabel("Dotação do período", 0), constraints); //$NON-NLS-1$

		setConstraints(constraints, 4, 11, 1, 1, 0, 0, 5, 5, 0, 5, 1);
		main.add(localLabel("Dedução do período", 0), constraints); //$NON-NLS-1$

		setConstraints(constraints, 5, 11, 1, 1, 0, 0, 5, 5, 0, 5, 1);
		main.add(localLabel("Saldo que transita para período(s) seguinte(s)", 0), constraints); //$NON-NLS-1$

		setConstraints(constraints, 6, 11, 1, 1, 1, 0, 5, 5, 5, 5, 1);
		main.add(localLabel("", 0, BorderFactory.createEmptyBorder()), constraints); //$NON-NLS-1$

		setConstraints(constraints, 1, 12, 1, 1, 1, 0, 5, 5, 5, 5, 1);
		main.add(localLabel("", 0, BorderFactory.createEmptyBorder()), constraints); //$NON-NLS-1$

		JPanel g713 = new javax.swing.JPanel();
		setConstraints(constraints, 2, 12, 1, 1, 0, 0, 5, 5, 5, 5, 1);
		main.add(g713, constraints);
		g713.setLayout(new java.awt.BorderLayout());
		g713.setName("g713"); //$NON-NLS-1$
		g713.add(f713.num, BorderLayout.WEST);
		g713.add(f713.component, BorderLayout.CENTER);
		addFocusHook("f713", f713.getFocusableComponent()); //$NON-NLS-1$

		JPanel g714 = new javax.swing.JPanel();
		setConstraints(constraints, 3, 12, 1, 1, 0, 0, 5, 5, 5, 5, 1);
		main.add(g714, constraints);
		g714.setLayout(new java.awt.BorderLayout());
		g714.setName("g714"); //$NON-NLS-1$
		g714.add(f714.num, BorderLayout.WEST);
		g714.add(f714.component, BorderLayout.CENTER);
		addFocusHook("f714", f714.getFocusableComponent()); //$NON-NLS-1$

		JPanel g715 = new javax.swing.JPanel();
		setConstraints(constraints, 4, 12, 1, 1, 0, 0, 5, 5, 5, 5, 1);
		main.add(g715, constraints);
		g715.setLayout(new java.awt.BorderLayout());
		g715.setName("g715"); //$NON-NLS-1$
		g715.add(f715.num, BorderLayout.WEST);
		g715.add(f715.component, BorderLayout.CENTER);
		addFocusHook("f715", f715.getFocusableComponent()); //$NON-NLS-1$

		JPanel g716 = new javax.swing.JPanel();
		setConstraints(constraints, 5, 12, 1, 1, 0, 0, 5, 5, 5, 5, 1);
		main.add(g716, constraints);
		g716.setLayout(new java.awt.BorderLayout());
		g716.setName("g716"); //$NON-NLS-1$
		g716.add(f716.num, BorderLayout.WEST);
		g716.add(f716.component, BorderLayout.CENTER);
		addFocusHook("f716", f716.getFocusableComponent()); //$NON-NLS-1$

		setConstraints(constraints, 6, 12, 1, 1, 1, 0, 5, 5, 5, 5, 1);
		main.add(localLabel("", 0, BorderFactory.createEmptyBorder()), constraints); //$NON-NLS-1$

		// Block 076 is laid out before 075, and initializeFields, addListeners, updateData and
		// updateView keep this same order.
		setConstraints(constraints, 0, 13, 1, 1, 0, 0, 5, 0, 5, 0, 1);
		main.add(localLabel(" 076 ", 0), constraints); //$NON-NLS-1$

		setConstraints(constraints, 1, 13, 6, 1, 1, 0, 0, 5, 5, 0, 1);
		main.add(localLabel("Crédito fiscal extraordinário ao investimento (Lei n.º 49/2013, de 16/07)", 0), constraints); //$NON-NLS-1$

		setConstraints(constraints, 1, 14, 1, 1, 1, 0, 5, 5, 5, 5, 1);
		main.add(localLabel("", 0, BorderFactory.createEmptyBorder()), constraints); //$NON-NLS-1$

		setConstraints(constraints, 2, 14, 1, 1, 0, 0, 5, 5, 0, 5, 1);
		main.add(localLabel("Saldo não deduzido no período anterior", 0), constraints); //$NON-NLS-1$

		setConstraints(constraints, 3, 14, 1, 1, 0, 0, 5, 5, 0, 5, 1);
		main.add(localLabel("Dotação do período", 0), constraints); //$NON-NLS-1$

		setConstraints(constraints, 4, 14, 1, 1, 0, 0, 5, 5, 0, 5, 1);
		main.add(localLabel("Dedução do período", 0), constraints); //$NON-NLS-1$

		setConstraints(constraints, 5, 14, 1, 1, 0, 0, 5, 5, 0, 5, 1);
		main.add(localLabel("Saldo que transita para período(s) seguinte(s)", 0), constraints); //$NON-NLS-1$

		setConstraints(constraints, 6, 14, 1, 1, 1, 0, 5, 5, 5, 5, 1);
		main.add(localLabel("", 0, BorderFactory.createEmptyBorder()), constraints); //$NON-NLS-1$

		setConstraints(constraints, 1, 15, 1, 1, 1, 0, 5, 5, 5, 5, 1);
		main.add(localLabel("", 0, BorderFactory.createEmptyBorder()), constraints); //$NON-NLS-1$

		JPanel g722 = new javax.swing.JPanel();
		setConstraints(constraints, 2, 15, 1, 1, 0, 0, 5, 5, 5, 5, 1);
		main.add(g722, constraints);
		g722.setLayout(new java.awt.BorderLayout());
		g722.setName("g722"); //$NON-NLS-1$
		g722.add(f722.num, BorderLayout.WEST);
		g722.add(f722.component, BorderLayout.CENTER);
		addFocusHook("f722", f722.getFocusableComponent()); //$NON-NLS-1$

		JPanel g723 = new javax.swing.JPanel();
		setConstraints(constraints, 3, 15, 1, 1, 0, 0, 5, 5, 5, 5, 1);
		main.add(g723, constraints);
		g723.setLayout(new java.awt.BorderLayout());
		g723.setName("g723"); //$NON-NLS-1$
		g723.add(f723.num, BorderLayout.WEST);
		g723.add(f723.component, BorderLayout.CENTER);
		addFocusHook("f723", f723.getFocusableComponent()); //$NON-NLS-1$

		JPanel g724 = new javax.swing.JPanel();
		setConstraints(constraints, 4, 15, 1, 1, 0, 0, 5, 5, 5, 5, 1);
		main.add(g724, constraints);
		g724.setLayout(new java.awt.BorderLayout());
		g724.setName("g724"); //$NON-NLS-1$
		g724.add(f724.num, BorderLayout.WEST);
		g724.add(f724.component, BorderLayout.CENTER);
		addFocusHook("f724", f724.getFocusableComponent()); //$NON-NLS-1$

		JPanel g725 = new javax.swing.JPanel();
		setConstraints(constraints, 5, 15, 1, 1, 0, 0, 5, 5, 5, 5, 1);
		main.add(g725, constraints);
		g725.setLayout(new java.awt.BorderLayout());
		g725.setName("g725"); //$NON-NLS-1$
		g725.add(f725.num, BorderLayout.WEST);
		g725.add(f725.component, BorderLayout.CENTER);
		addFocusHook("f725", f725.getFocusableComponent()); //$NON-NLS-1$

		setConstraints(constraints, 6, 15, 1, 1, 1, 0, 5, 5, 5, 5, 1);
		main.add(localLabel("", 0, BorderFactory.createEmptyBorder()), constraints); //$NON-NLS-1$

		// Block 075 uses a different shape: one row per field, with the field's own label spanning
		// the left columns and its value in the last column under the heading of the deduction
		// column.
		setConstraints(constraints, 0, 16, 1, 1, 0, 0, 5, 0, 5, 0, 1);
		main.add(localLabel(" 075 ", 0), constraints); //$NON-NLS-1$

		setConstraints(constraints, 1, 16, 6, 1, 1, 0, 0, 5, 5, 0, 1);
		main.add(localLabel("Outras Deduções à Coleta", 0), constraints); //$NON-NLS-1$

		setConstraints(constraints, 1, 17, 5, 1, 1, 0, 5, 5, 0, 5, 1);
		main.add(localLabel("Normativo Legal", 0), constraints); //$NON-NLS-1$

		setConstraints(constraints, 6, 17, 1, 1, 1, 0, 5, 5, 0, 5, 1);
		main.add(localLabel("Dedução Efetuada", 0), constraints); //$NON-NLS-1$

		// f717.label is the description given to the field's constructor, so the text shown here
		// comes from initializeFields.
		setConstraints(constraints, 1, 18, 4, 1, 1, 0, 5, 5, 5, 5, 1);
		main.add(f717.label, constraints);

		JPanel g717 = new javax.swing.JPanel();
		setConstraints(constraints, 6, 18, 1, 1, 1, 0, 5, 5, 5, 5, 1);
		main.add(g717, constraints);
		g717.setLayout(new java.awt.BorderLayout());
		g717.setName("g717"); //$NON-NLS-1$
		g717.add(f717.num, BorderLayout.WEST);
		g717.add(f717.component, BorderLayout.CENTER);
		addFocusHook("f717", f717.getFocusableComponent()); //$NON-NLS-1$

		setConstraints(constraints, 1, 19, 4, 1, 1, 0, 5, 5, 5, 5, 1);
		main.add(f726.label, constraints);

		JPanel g726 = new javax.swing.JPanel();
		setConstraints(constraints, 6, 19, 1, 1, 1, 0, 5, 5, 5, 5, 1);
		main.add(g726, constraints);
		g726.setLayout(new java.awt.BorderLayout());
		g726.setName("g726"); //$NON-NLS-1$
		g726.add(f726.num, BorderLayout.WEST);
		g726.add(f726.component, BorderLayout.CENTER);
		addFocusHook("f726", f726.getFocusableComponent()); //$NON-NLS-1$

		setConstraints(constraints, 1, 20, 4, 1, 1, 0, 5, 5, 5, 5, 1);
		main.add(f718.label, constraints);

		JPanel g718 = new javax.swing.JPanel();
		setConstraints(constraints, 6, 20, 1, 1, 1, 0, 5, 5, 5, 5, 1);
		main.add(g718, constraints);
		g718.setLayout(new java.awt.BorderLayout());
		g718.setName("g718"); //$NON-NLS-1$
		g718.add(f718.num, BorderLayout.WEST);
		g718.add(f718.component, BorderLayout.CENTER);
		addFocusHook("f718", f718.getFocusableComponent()); //$NON-NLS-1$

		setConstraints(constraints, 1, 21, 4, 1, 1, 0, 5, 5, 5, 5, 1);
		main.add(f719.label, constraints);

		JPanel g719 = new javax.swing.JPanel();
		setConstraints(constraints, 6, 21, 1, 1, 1, 0, 5, 5, 5, 5, 1);
		main.add(g719, constraints);
		g719.setLayout(new java.awt.BorderLayout());
		g719.setName("g719"); //$NON-NLS-1$
		g719.add(f719.num, BorderLayout.WEST);
		g719.add(f719.component, BorderLayout.CENTER);
		addFocusHook("f719", f719.getFocusableComponent()); //$NON-NLS-1$

		setConstraints(constraints, 1, 22, 4, 1, 1, 0, 5, 5, 5, 5, 1);
		main.add(f727.label, constraints);

		JPanel g727 = new javax.swing.JPanel();
		setConstraints(constraints, 6, 22, 1, 1, 1, 0, 5, 5, 5, 5, 1);
		main.add(g727, constraints);
		g727.setLayout(new java.awt.BorderLayout());
		g727.setName("g727"); //$NON-NLS-1$
		g727.add(f727.num, BorderLayout.WEST);
		g727.add(f727.component, BorderLayout.CENTER);
		addFocusHook("f727", f727.getFocusableComponent()); //$NON-NLS-1$

		// This row has no label, only the f720 value in the last column, because f720 was created
		// with an empty description.
		JPanel g720 = new javax.swing.JPanel();
		setConstraints(constraints, 6, 23, 1, 1, 1, 0, 5, 5, 5, 5, 1);
		main.add(g720, constraints);
		g720.setLayout(new java.awt.BorderLayout());
		g720.setName("g720"); //$NON-NLS-1$
		g720.add(f720.num, BorderLayout.WEST);
		g720.add(f720.component, BorderLayout.CENTER);
		addFocusHook("f720", f720.getFocusableComponent()); //$NON-NLS-1$

		// The total row uses f721's label, which lists the fields whose sum it stands for.
		setConstraints(constraints, 1, 24, 4, 1, 1, 0, 5, 5, 5, 5, 1);
		main.add(f721.label, constraints);

		JPanel g721 = new javax.swing.JPanel();
		setConstraints(constraints, 6, 24, 1, 1, 1, 0, 5, 5, 5, 5, 1);
		main.add(g721, constraints);
		g721.setLayout(new java.awt.BorderLayout());
		g721.setName("g721"); //$NON-NLS-1$
		g721.add(f721.num, BorderLayout.WEST);
		g721.add(f721.component, BorderLayout.CENTER);
		addFocusHook("f721", f721.getFocusableComponent()); //$NON-NLS-1$


		// Block 077 mirrors the 071 layout: number, title, then a nested panel holding the table.
		setConstraints(constraints, 0, 25, 1, 1, 0, 0, 5, 0, 5, 0, 1);
		main.add(localLabel(" 077 ", 0), constraints); //$NON-NLS-1$

		setConstraints(constraints, 1, 25, 6, 1, 1, 0, 0, 5, 5, 0, 1);
		main.add(localLabel("Transmissão de benefícios fiscais da sociedade fundida ou cindica ou da sociedade contribuídora (Art.º 75.º-A do CIRC)", 0), constraints); //$NON-NLS-1$

		setConstraints(constraints, 1, 26, 1, 1, 1, 0, 5, 5, 5, 5, 1);
		main.add(localLabel("", 0, BorderFactory.createEmptyBorder()), constraints); //$NON-NLS-1$

		// Same padding structure as hQ07T071, so both tables line up on the same columns.
		JPanel hQ07T077 = new javax.swing.JPanel();
		setConstraints(constraints, 2, 26, 5, 1, 0, 0, 5, 5, 5, 5, 1);
		main.add(hQ07T077, constraints);
		hQ07T077.setLayout(new java.awt.GridBagLayout());
		hQ07T077.setName("hQ07T077"); //$NON-NLS-1$

		setConstraints(constraints, 0, 0, 1, 1, 0, 0, 5, 5, 5, 5, 1);
		hQ07T077.add(localLabel("", 0, BorderFactory.createEmptyBorder()), constraints); //$NON-NLS-1$

		setConstraints(constraints, 1, 0, 1, 1, 0, 0, 5, 5, 5, 5, 1);
		hQ07T077.add(localLabel("", 0, BorderFactory.createEmptyBorder()), constraints); //$NON-NLS-1$
		setConstraints(constraints, 2, 0, 1, 30, 0, 0, 5, 5, 5, 5, 1);
		constraints.anchor = java.awt.GridBagConstraints.WEST;
		hQ07T077.add(fQ07T077.component, constraints);
		addFocusHook("fQ07T077", fQ07T077.getFocusableComponent()); //$NON-NLS-1$
		setConstraints(constraints, 3, 0, 1, 1, 1, 0, 5, 5, 5, 5, 1);
		hQ07T077.add(localLabel("", 0, BorderFactory.createEmptyBorder()), constraints); //$NON-NLS-1$

		setConstraints(constraints, 3, 26, 1, 1, 0, 0, 5, 5, 5, 5, 1);
		main.add(localLabel("", 0, BorderFactory.createEmptyBorder()), constraints); //$NON-NLS-1$

		// An empty filler panel goes in the row after the 077 block and uses the shorter
		// setConstraints overload.
		setConstraints(constraints, 1, 27, 1, 1, 1, 1);
		main.add(new javax.swing.JPanel(), constraints);
		// BorderLayout.add without a constraint places main in CENTER, under the optional header.
		this.add(main);

		// fillDependencies and updateView run before addListeners, so the listeners are attached
		// only after the widgets already hold the data's values.
		fillDependencies();
		updateView();
		addListeners();
	}



	/**
	 * Creates every field and both table groups; the layout code in the constructor expects all of
	 * them to be non-null once this returns. The readOnlyFlag parameter is accepted here but not
	 * read in this body.
	 */
	protected final void initializeFields(boolean readOnlyFlag) {

		// ---------------------------- 071 ----------------------------
		StandardDropDown_Field col_f700 = new StandardDropDown_Field("Diploma", "700");
		// Column editors get hook names of the form table name, dot, column id, which keeps them
		// apart from the hook of the table itself.
		addFocusHook("fQ07T071.700", col_f700.component);
		// A null key with a null label is added first, so the drop-down offers an empty choice
		// that maps to a null f700 in the line.
		col_f700.addStringChoice(null, null);
		col_f700.addStringChoice("001", "Estatuto dos Benefícios Fiscais (ex-art.º 41.º) e Decreto-Lei n.º 409/99, de 15 de outubro");
		col_f700.addStringChoice("002", "Código Fiscal do Investimento, aprovado pelo Decreto-Lei n.º 249/2009, de 23 de setembro, alterado pela Lei n.º 20/2012, de 14 de maio, pelo Decreto-Lei n.º 82/2013, de 17 de junho, e pela Lei n.º 83-C/2013, de 31 de dezembro e revogado pelo Decreto-Lei n.º 162/2014, de 31 de outubro");
		col_f700.addStringChoice("003", "Código Fiscal do Investimento, aprovado pelo Decreto-Lei n.º 162/2014, de 31 de outubro");
		col_f700.addStringChoice("004", "Decreto Legislativo Regional n.º 18/99/M, de 28 de junho");
		col_f700.addStringChoice("005", "Decreto Legislativo Regional n.º 2/99/A, de 20 de janeiro (art.º 9.º)");
		col_f700.setSize(10);
		// Column editors for the numeric 071 columns; each is hooked under its own dotted name
		// before it is handed to the group.
		Money_Field col_f701 = new Money_Field("701-Saldo não deduzido no período anterior", "701");
		addFocusHook("fQ07T071.701", col_f701.component);
		col_f701.setSize(12);
		Money_Field col_f702 = new Money_Field("702-Dotação do período", "702");
		addFocusHook("fQ07T071.702", col_f702.component);
		col_f702.setSize(12);
		Money_Field col_f703 = new Money_Field("703-Dedução do período", "703");
		addFocusHook("fQ07T071.703", col_f703.component);
		col_f703.setSize(12);
		Money_Field col_f704 = new Money_Field("704-Saldo que transita para período(s) seguinte(s)", "704");
		addFocusHook("fQ07T071.704", col_f704.component);
		col_f704.setSize(13);
		// The UIField array and the id array are parallel and must stay in the same order as the
		// column indices 0 to 4 used by Wrapper_fQ07T071; a reorder here without a matching change
		// there would put values in the wrong columns.
		fQ07T071 = getFQ07T071(
			"",
			"Q07T071",
			new UIField[] {
				col_f700,
				col_f701,
				col_f702,
				col_f703,
				col_f704
			},
			new String[] {
				"700",
				"701",
				"702",
				"703",
				"704"
			},
			new Wrapper_fQ07T071(),
			new ColumnGroupModel[] {
			},
			999);
		// The group's own component is hooked under the plain table name as well as each column
		// editor under its dotted name.
		addFocusHook("fQ07T071", fQ07T071.component);

		// Totals are given an empty description and set non-editable; their numbers match the 071
		// columns they sit under.
		f701t = new Money_Field("", "701");
		f701t.setSize(12);
		f701t.setEditable(false);
		f702t = new Money_Field("", "702");
		f702t.setSize(12);
		f702t.setEditable(false);
		f703t = new Money_Field("", "703");
		f703t.setSize(12);
		f703t.setEditable(false);
		f704t = new Money_Field("", "704");
		f704t.setSize(13);
		f704t.setEditable(false);

		// ---------------------------- 072 ----------------------------
		f705 = new Money_Field("", "705");
		f705.setSize(12);
		f706 = new Money_Field("", "706");
		f706.setSize(12);
		f707 = new Money_Field("", "707");
		f707.setSize(12);
		f708 = new Money_Field("", "708");
		f708.setSize(13);
		// f708 is non-editable because applyValidationsAndBehaviour writes its value into the
		// data.
		f708.setEditable(false);


		// ---------------------------- 073 ----------------------------
		f709 = new Money_Field("", "709");
		f709.setSize(12);
		f710 = new Money_Field("", "710");
		f710.setSize(12);
		f711 = new Money_Field("", "711");
		f711.setSize(12);
		f712 = new Money_Field("", "712");
		f712.setSize(13);
		// Same rule as f708: f712 takes the balance computed from f709, f710 and f711.
		f712.setEditable(false);


		// ---------------------------- 074 ----------------------------
		f713 = new Money_Field("", "713");
		f713.setSize(12);
		f714 = new Money_Field("", "714");
		f714.setSize(12);
		f715 = new Money_Field("", "715");
		f715.setSize(12);
		f716 = new Money_Field("", "716");
		f716.setSize(13);
		// Same rule: f716 is derived from f713, f714 and f715.
		f716.setEditable(false);


		// ---------------------------- 076 ----------------------------
		f722 = new Money_Field("", "722");
		f722.setSize(12);
		f723 = new Money_Field("", "723");
		f723.setSize(12);
		f724 = new Money_Field("", "724");
		f724.setSize(12);
		f725 = new Money_Field("", "725");
		f725.setSize(13);
		// Same rule: f725 is derived from f722, f723 and f724.
		f725.setEditable(false);


		// ---------------------------- 075 ----------------------------
		f717 = new Money_Field("Incentivos fiscais aos lucros reinvestidos na Região Autónoma da Madeira (Dec. Leg. Regional n.º 2/2009/M, de 22/1)", "717");
		f717.setSize(12);
		f726 = new Money_Field("Incentivos fiscais aos lucros reinvestidos na Região Autónoma dos Açores (art.º 6.º do Dec. Leg. Regional n.º 2/99/A. de 20/1)", "726");
		f726.setSize(12);
		f718 = new Money_Field("Entidades licenciadas na Zona Franca da Madeira (art.º 35.º, n.º 6 e 36º, n.º5 do EBF)", "718");
		f718.setSize(12);
		f719 = new Money_Field("Sociedades de capital de risco e investidores de capital de risco (art.º 32.º-A, n.º 4 do EBF)", "719");
		f719.setSize(12);
		f727 = new Money_Field("Dedução por lucros retidos e reinvestidos pelas PME (art.ºs 27.º a 34.º do CFI)", "727");
		f727.setSize(12);
		f720 = new Money_Field("", "720");
		f720.setSize(12);
		// Of the 075 fields, only f721 is set read-only; the others stay editable.
		f721 = new Money_Field("TOTAL DAS DEDUÇÕES (703 + 707 + 711 + 715 + 724 + 717 + 726 + 718 + 719 + 727 + 720)", "721");
		f721.setSize(14);
		f721.setEditable(false);


		// ---------------------------- 077 ----------------------------
		StandardDropDown_Field col_fT077a = new StandardDropDown_Field("Código do benefício", "T077a");
		addFocusHook("fQ07T077.T077a", col_fT077a.component);
		// Empty first choice, as for column 700, so the code column can be cleared back to null.
		col_fT077a.addStringChoice(null, null);
		// The choice keys are the same numbers as the field ids of the deduction fields of this
		// section (703, 707, 711, 715, 717, 724, 726, 720).
		col_fT077a.addStringChoice("703", "Grandes projetos de investimento (ex-art.º 41.º, n.º 1 do EBF, art.ºs 15.º a 21.º do CFI revogado e art.ºs 2.º a 21.º, do novo CFI)");
		col_fT077a.addStringChoice("707", "Projetos de investimento à internacionalização (ex-art.º 41.º, n.º 4 do EBF e art.º 22.º do CFI revogado)");
		col_fT077a.addStringChoice("711", "SIFIDE (Lei n.º 40/2005, de 3 de agosto) e SIFIDE II (art.º 133.º da Lei n.º 55-A/2010, de 31 de dezembro, art.ºs 33.º a 40.º do CFI revogado e art.ºs 35.º a 42.º do novo CFI)");
		col_fT077a.addStringChoice("715", "Regime fiscal de apoio ao investimento (Lei n.º 10/2009, de 10 de março, art.ºs 26.º a 32.º do CFI revogado e art.ºs 22.º a 26.º do novo CFI)");
		col_fT077a.addStringChoice("717", "Incentivos fiscais aos lucros reinvestidos na Região Autónoma da Madeira (DLR n.º 2/2009/M, de 22/01)");
		col_fT077a.addStringChoice("724", "Crédito fiscal extraordinário ao investimento (Lei n.º 49/2013, de 16 de Julho)");
		col_fT077a.addStringChoice("726", "Incentivos fiscais aos lucros reinvestidos na Região Autónoma dos Açores (art.º 6.º do DLR n.º 2/99/A, de 20/01)");
		col_fT077a.addStringChoice("720", "");
		col_fT077a.setSize(20);
		// The NIF column editor is a NIF_Field, while Wrapper_fQ07T077 passes this column's values
		// as Long.
		NIF_Field col_fT077b = new NIF_Field("NIF soc. fundida, cindica ou contribuídora", "T077b");
		addFocusHook("fQ07T077.T077b", col_fT077b.component);
		Money_Field col_fT077c = new Money_Field("Montante", "T077c");
		addFocusHook("fQ07T077.T077c", col_fT077c.component);
		col_fT077c.setSize(12);
		// Same contract as the 071 group: columns, ids and the wrapper's indices 0 to 2 must stay
		// in the same order.
		fQ07T077 = getFQ07T077(
			"",
			"Q07T077",
			new UIField[] {
				col_fT077a,
				col_fT077b,
				col_fT077c
			},
			new String[] {
				"T077a",
				"T077b",
				"T077c"
			},
			new Wrapper_fQ07T077(),
			new ColumnGroupModel[] {
			},
			999);
		addFocusHook("fQ07T077", fQ07T077.component);
	}

	/**
	 * Factory hook called by initializeFields; overriding it in a subclass changes the Group_Field
	 * built for the 071 table without touching the layout code.
	 */
	protected Group_Field getFQ07T071(String desc, String num, UIField[] columns, String[] ids, ExtensibleTableModel model, ColumnGroupModel[] columnGroupModels, int maxLines) {
		return new Group_Field(desc, num, columns, ids, model, columnGroupModels, maxLines);
	}

	/**
	 * Same factory hook for the 077 table.
	 */
	protected Group_Field getFQ07T077(String desc, String num, UIField[] columns, String[] ids, ExtensibleTableModel model, ColumnGroupModel[] columnGroupModels, int maxLines) {
		return new Group_Field(desc, num, columns, ids, model, columnGroupModels, maxLines);
	}


	/**
	 * Registers this panel on every field; called last in the constructor, after updateView has
	 * filled the widgets.
	 */
	protected void addListeners() {

		// ---------------------------- 071 ----------------------------
		fQ07T071.addActionListener(this);
		// Both tables get action and focus listeners; the focus path reaches focusLost, which
		// handles pending cell edits for each table.
		fQ07T071.addFocusListener(this);
		// The read-only totals also get focus and key listeners.
		f701t.addFocusListener(this);
		f701t.addKeyListener(this);
		f702t.addFocusListener(this);
		f702t.addKeyListener(this);
		f703t.addFocusListener(this);
		f703t.addKeyListener(this);
		f704t.addFocusListener(this);
		f704t.addKeyListener(this);

		// ---------------------------- 072 ----------------------------
		f705.addFocusListener(this);
		f705.addKeyListener(this);
		f706.addFocusListener(this);
		f706.addKeyListener(this);
		f707.addFocusListener(this);
		f707.addKeyListener(this);
		f708.addFocusListener(this);
		f708.addKeyListener(this);

		// ---------------------------- 073 ----------------------------
		f709.addFocusListener(this);
		f709.addKeyListener(this);
		f710.addFocusListener(this);
		f710.addKeyListener(this);
		f711.addFocusListener(this);
		f711.addKeyListener(this);
		f712.addFocusListener(this);
		f712.addKeyListener(this);

		// ---------------------------- 074 ----------------------------
		f713.addFocusListener(this);
		f713.addKeyListener(this);
		f714.addFocusListener(this);
		f714.addKeyListener(this);
		f715.addFocusListener(this);
		f715.addKeyListener(this);
		f716.addFocusListener(this);
		f716.addKeyListener(this);

		// ---------------------------- 076 ----------------------------
		f722.addFocusListener(this);
		f722.addKeyListener(this);
		f723.addFocusListener(this);
		f723.addKeyListener(this);
		f724.addFocusListener(this);
		f724.addKeyListener(this);
		f725.addFocusListener(this);
		f725.addKeyListener(this);

		// ---------------------------- 075 ----------------------------
		f717.addFocusListener(this);
		f726.addFocusListener(this);
		f718.addFocusListener(this);
		f719.addFocusListener(this);
		f727.addFocusListener(this);
		f720.addFocusListener(this);
		// In block 075 only f721 also gets a key listener; the other 075 fields get focus
		// listeners only.
		f721.addFocusListener(this);
		f721.addKeyListener(this);

		// ---------------------------- 077 ----------------------------
		fQ07T077.addActionListener(this);
		fQ07T077.addFocusListener(this);
	}

	/**
	 * Copies every scalar widget back into data. A non-empty widget is written through the setter
	 * with true as second argument; an empty one clears the field in the data.
	 */
	protected void updateData() {
		// ---------------------------- 071 ----------------------------
		if (!f701t.isEmpty()) data.setF701t(f701t.getValue(), true); else {
			// The old value is read and passed to addChanges before the flag is cleared, so the
			// change record keeps the previous value with a single space as the new value; no
			// record is made if the field was already absent.
			if (data.hasF701t) data.addChanges("f701t", String.valueOf(data.getF701t()), " ");
			// Clearing only the flag leaves the stored number in place, but updateView and
			// applyValidationsAndBehaviour check the flag first, so that number is then ignored.
			data.hasF701t = false;
		}
		if (!f702t.isEmpty()) data.setF702t(f702t.getValue(), true); else {
			if (data.hasF702t) data.addChanges("f702t", String.valueOf(data.getF702t()), " ");
			data.hasF702t = false;
		}
		if (!f703t.isEmpty()) data.setF703t(f703t.getValue(), true); else {
			if (data.hasF703t) data.addChanges("f703t", String.valueOf(data.getF703t()), " ");
			data.hasF703t = false;
		}
		if (!f704t.isEmpty()) data.setF704t(f704t.getValue(), true); else {
			if (data.hasF704t) data.addChanges("f704t", String.valueOf(data.getF704t()), " ");
			data.hasF704t = false;
		}

		// ---------------------------- 072 ----------------------------
		if (!f705.isEmpty()) data.setF705(f705.getValue(), true); else {
			if (data.hasF705) data.addChanges("f705", String.valueOf(data.getF705()), " ");
			data.hasF705 = false;
		}
		if (!f706.isEmpty()) data.setF706(f706.getValue(), true); else {
			if (data.hasF706) data.addChanges("f706", String.valueOf(data.getF706()), " ");
			data.hasF706 = false;
		}
		if (!f707.isEmpty()) data.setF707(f707.getValue(), true); else {
			if (data.hasF707) data.addChanges("f707", String.valueOf(data.getF707()), " ");
			data.hasF707 = false;
		}
		// The computed f708 is also copied back from its widget, so a value shown there overwrites
		// what applyValidationsAndBehaviour left in the data.
		if (!f708.isEmpty()) data.setF708(f708.getValue(), true); else {
			if (data.hasF708) data.addChanges("f708", String.valueOf(data.getF708()), " ");
			data.hasF708 = false;
		}

		// ---------------------------- 073 ----------------------------
		if (!f709.isEmpty()) data.setF709(f709.getValue(), true); else {
			if (data.hasF709) data.addChanges("f709", String.valueOf(data.getF709()), " ");
			data.hasF709 = false;
		}
		if (!f710.isEmpty()) data.setF710(f710.getValue(), true); else {
			if (data.hasF710) data.addChanges("f710", String.valueOf(data.getF710()), " ");
			data.hasF710 = false;
		}
		if (!f711.isEmpty()) data.setF711(f711.getValue(), true); else {
			if (data.hasF711) data.addChanges("f711", String.valueOf(data.getF711()), " ");
			data.hasF711 = false;
		}
		if (!f712.isEmpty()) data.setF712(f712.getValue(), true); else {
			if (data.hasF712) data.addChanges("f712", String.valueOf(data.getF712()), " ");
			data.hasF712 = false;
		}

		// ---------------------------- 074 ----------------------------
		if (!f713.isEmpty()) data.setF713(f713.getValue(), true); else {
			if (data.hasF713) data.addChanges("f713", String.valueOf(data.getF713()), " ");
			data.hasF713 = false;
		}
		if (!f714.isEmpty()) data.setF714(f714.getValue(), true); else {
			if (data.hasF714) data.addChanges("f714", String.valueOf(data.getF714()), " ");
			data.hasF714 = false;
		}
		if (!f715.isEmpty()) data.setF715(f715.getValue(), true); else {
			if (data.hasF715) data.addChanges("f715", String.valueOf(data.getF715()), " ");
			data.hasF715 = false;
		}
		if (!f716.isEmpty()) data.setF716(f716.getValue(), true); else {
			if (data.hasF716) data.addChanges("f716", String.valueOf(data.getF716()), " ");
			data.hasF716 = false;
		}

		// ---------------------------- 076 ----------------------------
		if (!f722.isEmpty()) data.setF722(f722.getValue(), true); else {
			if (data.hasF722) data.addChanges("f722", String.valueOf(data.getF722()), " ");
			data.hasF722 = false;
		}
		if (!f723.isEmpty()) data.setF723(f723.getValue(), true); else {
			if (data.hasF723) data.addChanges("f723", String.valueOf(data.getF723()), " ");
			data.hasF723 = false;
		}
		if (!f724.isEmpty()) data.setF724(f724.getValue(), true); else {
			if (data.hasF724) data.addChanges("f724", String.valueOf(data.getF724()), " ");
			data.hasF724 = false;
		}
		if (!f725.isEmpty()) data.setF725(f725.getValue(), true); else {
			if (data.hasF725) data.addChanges("f725", String.valueOf(data.getF725()), " ");
			data.hasF725 = false;
		}

		// ---------------------------- 075 ----------------------------
		if (!f717.isEmpty()) data.setF717(f717.getValue(), true); else {
			if (data.hasF717) data.addChanges("f717", String.valueOf(data.getF717()), " ");
			data.hasF717 = false;
		}
		if (!f726.isEmpty()) data.setF726(f726.getValue(), true); else {
			if (data.hasF726) data.addChanges("f726", String.valueOf(data.getF726()), " ");
			data.hasF726 = false;
		}
		if (!f718.isEmpty()) data.setF718(f718.getValue(), true); else {
			if (data.hasF718) data.addChanges("f718", String.valueOf(data.getF718()), " ");
			data.hasF718 = false;
		}
		if (!f719.isEmpty()) data.setF719(f719.getValue(), true); else {
			if (data.hasF719) data.addChanges("f719", String.valueOf(data.getF719()), " ");
			data.hasF719 = false;
		}
		if (!f727.isEmpty()) data.setF727(f727.getValue(), true); else {
			if (data.hasF727) data.addChanges("f727", String.valueOf(data.getF727()), " ");
			data.hasF727 = false;
		}
		if (!f720.isEmpty()) data.setF720(f720.getValue(), true); else {
			if (data.hasF720) data.addChanges("f720", String.valueOf(data.getF720()), " ");
			data.hasF720 = false;
		}
		// The total follows the same write-or-clear rule as the input fields.
		if (!f721.isEmpty()) data.setF721(f721.getValue(), true); else {
			if (data.hasF721) data.addChanges("f721", String.valueOf(data.getF721()), " ");
			data.hasF721 = false;
		}
	}

	/**
	 * Shortcut that runs the cross-binding update with no focused component; the overload below
	 * has an empty body.
	 */
	protected void updateCrossBindings() {
		updateCrossBindings(null);
	}

	protected void updateCrossBindings(JComponent focusedComponent) {
	}

	/**
	 * Pushes data into the widgets: a field whose has flag is set shows the stored value,
	 * otherwise it is reset to empty, so stale widget values never survive a reload.
	 */
	protected void updateView() {
		// With no data attached the widgets keep whatever they currently show.
		if (data == null) return;

		// ---------------------------- 071 ----------------------------
		if (data.hasF701t) f701t.setValue(data.getF701t()); else f701t.reset();
		// The same set-or-reset rule applies to every scalar field below, including the read-only
		// ones.
		if (data.hasF702t) f702t.setValue(data.getF702t()); else f702t.reset();
		if (data.hasF703t) f703t.setValue(data.getF703t()); else f703t.reset();
		if (data.hasF704t) f704t.setValue(data.getF704t()); else f704t.reset();

		// ---------------------------- 072 ----------------------------
		if (data.hasF705) f705.setValue(data.getF705()); else f705.reset();
		if (data.hasF706) f706.setValue(data.getF706()); else f706.reset();
		if (data.hasF707) f707.setValue(data.getF707()); else f707.reset();
		if (data.hasF708) f708.setValue(data.getF708()); else f708.reset();

		// ---------------------------- 073 ----------------------------
		if (data.hasF709) f709.setValue(data.getF709()); else f709.reset();
		if (data.hasF710) f710.setValue(data.getF710()); else f710.reset();
		if (data.hasF711) f711.setValue(data.getF711()); else f711.reset();
		if (data.hasF712) f712.setValue(data.getF712()); else f712.reset();

		// ---------------------------- 074 ----------------------------
		if (data.hasF713) f713.setValue(data.getF713()); else f713.reset();
		if (data.hasF714) f714.setValue(data.getF714()); else f714.reset();
		if (data.hasF715) f715.setValue(data.getF715()); else f715.reset();
		if (data.hasF716) f716.setValue(data.getF716()); else f716.reset();

		// ---------------------------- 076 ----------------------------
		if (data.hasF722) f722.setValue(data.getF722()); else f722.reset();
		if (data.hasF723) f723.setValue(data.getF723()); else f723.reset();
		if (data.hasF724) f724.setValue(data.getF724()); else f724.reset();
		if (data.hasF725) f725.setValue(data.getF725()); else f725.reset();

		// ---------------------------- 075 ----------------------------
		if (data.hasF717) f717.setValue(data.getF717()); else f717.reset();
		if (data.hasF726) f726.setValue(data.getF726()); else f726.reset();
		if (data.hasF718) f718.setValue(data.getF718()); else f718.reset();
		if (data.hasF719) f719.setValue(data.getF719()); else f719.reset();
		if (data.hasF727) f727.setValue(data.getF727()); else f727.reset();
		if (data.hasF720) f720.setValue(data.getF720()); else f720.reset();
		if (data.hasF721) f721.setValue(data.getF721()); else f721.reset();
	}

	/**
	 * For blocks 072, 073, 074 and 076, sets the carried-forward balance in the data to previous +
	 * allotment - deduction, floored at zero; an absent field counts as 0. Example: 705=1000,
	 * 706=500, 707=300 gives 1200 in f708; with 707=2000 the result is -500, so f708 becomes 0.
	 */
	protected void applyValidationsAndBehaviour() {

		// ---------------------------- 072 ----------------------------
		if ((data.hasF705 ? data.getF705() : 0) + (data.hasF706 ? data.getF706() : 0) - (data.hasF707 ? data.getF707() : 0) > 0)
			data.setF708((data.hasF705 ? data.getF705() : 0) + (data.hasF706 ? data.getF706() : 0) - (data.hasF707 ? data.getF707() : 0), true);
		// This condition is the exact complement of the one above, so exactly one branch runs; a
		// result of exactly 0 lands here, and the field is then marked present with value 0 rather
		// than left absent.
		if (0 >= (data.hasF705 ? data.getF705() : 0) + (data.hasF706 ? data.getF706() : 0) - (data.hasF707 ? data.getF707() : 0))
			data.setF708(0L, true);

		// ---------------------------- 073 ----------------------------
		if ((data.hasF709 ? data.getF709() : 0) + (data.hasF710 ? data.getF710() : 0) - (data.hasF711 ? data.getF711() : 0) > 0)
			data.setF712((data.hasF709 ? data.getF709() : 0) + (data.hasF710 ? data.getF710() : 0) - (data.hasF711 ? data.getF711() : 0), true);
		// Block 073: f712 = f709 + f710 - f711, or 0 when that is not positive; for example 0 +
		// 400 - 400 gives 0.
		if (0 >= (data.hasF709 ? data.getF709() : 0) + (data.hasF710 ? data.getF710() : 0) - (data.hasF711 ? data.getF711() : 0))
			data.setF712(0L, true);

		// ---------------------------- 074 ----------------------------
		if ((data.hasF713 ? data.getF713() : 0) + (data.hasF714 ? data.getF714() : 0) - (data.hasF715 ? data.getF715() : 0) > 0)
			data.setF716((data.hasF713 ? data.getF713() : 0) + (data.hasF714 ? data.getF714() : 0) - (data.hasF715 ? data.getF715() : 0), true);
		// Block 074: f716 = f713 + f714 - f715 with the same zero floor.
		if (0 >= (data.hasF713 ? data.getF713() : 0) + (data.hasF714 ? data.getF714() : 0) - (data.hasF715 ? data.getF715() : 0))
			data.setF716(0L, true);

		// ---------------------------- 076 ----------------------------
		if ((data.hasF722 ? data.getF722() : 0) + (data.hasF723 ? data.getF723() : 0) - (data.hasF724 ? data.getF724() : 0) > 0)
			data.setF725((data.hasF722 ? data.getF722() : 0) + (data.hasF723 ? data.getF723() : 0) - (data.hasF724 ? data.getF724() : 0), true);
		// Block 076: f725 = f722 + f723 - f724 with the same zero floor.
		if (0 >= (data.hasF722 ? data.getF722() : 0) + (data.hasF723 ? data.getF723() : 0) - (data.hasF724 ? data.getF724() : 0))
			data.setF725(0L, true);
	}

	void fillDependencies() {
	}

	/**
	 * Returns the same object the widgets and table models work on, not a copy.
	 */
	@Override
	public final Object getData() {
		return data;
	}

	/**
	 * Casts to Table_7, so an object of any other type throws ClassCastException; it only swaps
	 * the reference, and the widgets keep showing the old values until updateView runs.
	 */
	@Override
	public void setData(Object data) {
		this.data = (Table_7) data;
	}

	public void actionPerformed(ActionEvent e) {
		super.actionPerformed(e);
	}

	/**
	 * Both table groups get a chance to clear or commit a row before the base focus handling runs.
	 */
	public void focusLost(FocusEvent e) {
		focusLostRepetitiveGroup(e, fQ07T071);
		focusLostRepetitiveGroup(e, fQ07T077);
		super.focusLost(e);
	}

	// Clears the selected row when focus moves to the remove button; otherwise commits a pending cell edit.
	private void focusLostRepetitiveGroup(FocusEvent e, Group_Field f) {
		// A non-null editor means a cell of this table is currently being edited.
		JTable t = f.getJTable();
		TableCellEditor tc = t.getCellEditor();
		// Focus moving onto the group's remove button triggers the row-clearing branch instead of
		// the commit branch.
		if (f.getRemoveButton() == e.getOppositeComponent()) {
			// With no selected row (index -1) nothing is cleared. Each null goes through
			// JTable.setValueAt into the wrapper's null branch, which records the old value with
			// addChanges and drops the has flag.
			if (t.getSelectedRow() >= 0)
				for (int i = 0; i < t.getColumnCount(); i++)
					t.setValueAt(null, t.getSelectedRow(), i);
		} else if (tc != null && e.getOppositeComponent() != null && componentInArray(t.getComponents(), e.getComponent()) &&
		e.getOppositeComponent() != f.getJTable())
			tc.stopCellEditing();
	}

	/**
	 * Matches by identity, not equals; an empty array returns false. It is used to tell whether
	 * the component that lost focus is a direct child of the JTable, where an active cell editor
	 * component sits.
	 */
	private boolean componentInArray(Component[] components, Component c) {
		for (int i = 0; i < components.length; i++) {
			if (components[i] == c) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Table model that reads and writes data.lQ07T071 directly, so inserts, removals and edits
	 * change the data at once; column indices 0 to 4 map to f700 to f704.
	 */
	class Wrapper_fQ07T071 extends ExtensibleTableModel {

		@Override
		public boolean isCellEditable(int rowIndex, int columnIndex) {
			// Every cell is editable regardless of row or column.
			return true;
		}

		public int getColumnCount() {
			// Must match the number of UIField columns given to the 071 group.
			return 5;
		}

		public int getRowCount() {
			// Reads the list size on every call, so the row count follows the data without any
			// notification from this class.
			return data.lQ07T071.size();
		}

		public Object getValueAt(int rowIndex, int columnIndex) {
			// The cast assumes every element of lQ07T071 is a Line_Q07T071, which insertImpl keeps
			// true for rows it adds.
			Table_7.Line_Q07T071 line = (Table_7.Line_Q07T071) data.lQ07T071.get(rowIndex);
			switch (columnIndex) {
				case 0 :
					// The text column uses a null f700 as the empty state, while the numeric
					// columns use has flags.
					return line.f700 == null ? null : new String(line.getF700());
				case 1 :
					// An absent value returns null rather than 0, so an empty cell and a zero
					// amount stay distinct.
					return line.hasF701 == false ? null : new Long(line.getF701());
				case 2 :
					return line.hasF702 == false ? null : new Long(line.getF702());
				case 3 :
					return line.hasF703 == false ? null : new Long(line.getF703());
				case 4 :
					return line.hasF704 == false ? null : new Long(line.getF704());
			}
			return null;
		}

		@Override
		public void setValueAt(Object aValue, int rowIndex, int columnIndex) {
			// The column index must follow the same mapping as getValueAt, or edits would land in
			// a different field than the one shown.
			Table_7.Line_Q07T071 line = (Table_7.Line_Q07T071) data.lQ07T071.get(rowIndex);
			switch (columnIndex) {
				case 0 :
					// A null value clears the cell: the old value is logged through addChanges
					// only if one existed, then the field is emptied.
					if (aValue == null) {
						if (line.f700 != null) line.addChanges("f700", line.getF700(), " ");
						line.f700 = null;
					} else
						line.setF700((String) aValue, true);
					break;
				case 1 :
					if (aValue == null) {
						if (line.hasF701) line.addChanges("f701", String.valueOf(line.getF701()), " ");
						line.hasF701 = false;
					} else
						line.setF701((Long) aValue, true);
					break;
				case 2 :
					if (aValue == null) {
						if (line.hasF702) line.addChanges("f702", String.valueOf(line.getF702()), " ");
						line.hasF702 = false;
					} else
						line.setF702((Long) aValue, true);
					break;
				case 3 :
					if (aValue == null) {
						if (line.hasF703) line.addChanges("f703", String.valueOf(line.getF703()), " ");
						line.hasF703 = false;
					} else
						line.setF703((Long) aValue, true);
					break;
				case 4 :
					if (aValue == null) {
						if (line.hasF704) line.addChanges("f704", String.valueOf(line.getF704()), " ");
						line.hasF704 = false;
					} else
						line.setF704((Long) aValue, true);
					break;
			}
		}

		/**
		 * Returns the column total used by the group: 0 for the text column 0, and for columns 1
		 * to 4 the sum over lines whose has flag is set. Example: lines with 701 = 100, absent and
		 * 250 give 350. Java long addition wraps on overflow.
		 */
		@Override
		public long getSumAt(int columnIndex) {
			long sum = 0;
			switch (columnIndex) {
				case 0 :
					{
						// Column 0 holds text codes, so it has no numeric total.
						return sum;
					}
				case 1 :
					{
						// Walks the live list on every call; nothing is cached, so the sum always
						// reflects the current lines.
						Iterator i = data.lQ07T071.iterator();
						while (i.hasNext()) {
							Table_7.Line_Q07T071 line = (Table_7.Line_Q07T071) i.next();
							if (line.hasF701) sum += line.getF701();
						}
						return sum;
					}
				case 2 :
					{
						Iterator i = data.lQ07T071.iterator();
						while (i.hasNext()) {
							Table_7.Line_Q07T071 line = (Table_7.Line_Q07T071) i.next();
							if (line.hasF702) sum += line.getF702();
						}
						return sum;
					}
				case 3 :
					{
						Iterator i = data.lQ07T071.iterator();
						while (i.hasNext()) {
							Table_7.Line_Q07T071 line = (Table_7.Line_Q07T071) i.next();
							if (line.hasF703) sum += line.getF703();
						}
						return sum;
					}
				case 4 :
					{
						Iterator i = data.lQ07T071.iterator();
						while (i.hasNext()) {
							Table_7.Line_Q07T071 line = (Table_7.Line_Q07T071) i.next();
							if (line.hasF704) sum += line.getF704();
						}
						return sum;
					}
			}
			return sum;
		}

		/**
		 * Adds a fresh empty line at the given index.
		 */
		public void insertImpl(int row) {
			// An index past the end is clamped to the size, which appends: with 3 lines, row 7
			// becomes row 3. Negative indexes are not clamped and go to add unchanged.
			if (row > data.lQ07T071.size()) row = data.lQ07T071.size();
			data.lQ07T071.add(row, new Table_7.Line_Q07T071());
		}

		/**
		 * Removes the line at the given index and reports whether anything was removed.
		 */
		public boolean removeImpl(int row) {
			// Out-of-range rows leave the list unchanged and return false; with 3 lines, row 3 or
			// row -1 gives false.
			if (row < 0 || row >= data.lQ07T071.size())
				return false;

			data.lQ07T071.remove(row);
			return true;
		}
	}
	/**
	 * Same design as Wrapper_fQ07T071 for data.lQ07T077: column 0 is the code fT077a, column 1 the
	 * NIF fT077b, column 2 the amount fT077c.
	 */
	class Wrapper_fQ07T077 extends ExtensibleTableModel {

		@Override
		public boolean isCellEditable(int rowIndex, int columnIndex) {
			return true;
		}

		public int getColumnCount() {
			return 3;
		}

		public int getRowCount() {
			return data.lQ07T077.size();
		}

		public Object getValueAt(int rowIndex, int columnIndex) {
			Table_7.Line_Q07T077 line = (Table_7.Line_Q07T077) data.lQ07T077.get(rowIndex);
			switch (columnIndex) {
				case 0 :
					return line.fT077a == null ? null : new String(line.getFT077a());
				case 1 :
					// The NIF column is stored as a number behind a has flag, so an absent NIF
					// shows as an empty cell.
					return line.hasFT077b == false ? null : new Long(line.getFT077b());
				case 2 :
					return line.hasFT077c == false ? null : new Long(line.getFT077c());
			}
			return null;
		}

		@Override
		public void setValueAt(Object aValue, int rowIndex, int columnIndex) {
			Table_7.Line_Q07T077 line = (Table_7.Line_Q07T077) data.lQ07T077.get(rowIndex);
			switch (columnIndex) {
				case 0 :
					if (aValue == null) {
						if (line.fT077a != null) line.addChanges("fT077a", line.getFT077a(), " ");
						line.fT077a = null;
					} else
						line.setFT077a((String) aValue, true);
					break;
				case 1 :
					if (aValue == null) {
						if (line.hasFT077b) line.addChanges("fT077b", String.valueOf(line.getFT077b()), " ");
						line.hasFT077b = false;
					} else
						line.setFT077b((Long) aValue, true);
					break;
				case 2 :
					if (aValue == null) {
						if (line.hasFT077c) line.addChanges("fT077c", String.valueOf(line.getFT077c()), " ");
						line.hasFT077c = false;
					} else
						line.setFT077c((Long) aValue, true);
					break;
			}
		}

		/**
		 * Only column 2 (the amount) is summed; the code and NIF columns always return 0.
		 */
		@Override
		public long getSumAt(int columnIndex) {
			long sum = 0;
			switch (columnIndex) {
				case 0 :
					{
						return sum;
					}
				case 1 :
					{
						// The NIF column is numeric but is not totalled.
						return sum;
					}
				case 2 :
					{
						// Sums fT077c over lines that have it; for example amounts 500 and 300
						// with one empty cell give 800.
						Iterator i = data.lQ07T077.iterator();
						while (i.hasNext()) {
							Table_7.Line_Q07T077 line = (Table_7.Line_Q07T077) i.next();
							if (line.hasFT077c) sum += line.getFT077c();
						}
						return sum;
					}
			}
			return sum;
		}

		/**
		 * Same clamping as the 071 model: an index past the end appends.
		 */
		public void insertImpl(int row) {
			if (row > data.lQ07T077.size()) row = data.lQ07T077.size();
			data.lQ07T077.add(row, new Table_7.Line_Q07T077());
		}

		/**
		 * Same bounds rule as the 071 model: an invalid row returns false and leaves the list
		 * unchanged.
		 */
		public boolean removeImpl(int row) {
			if (row < 0 || row >= data.lQ07T077.size())
				return false;

			data.lQ07T077.remove(row);
			return true;
		}
	}
}
