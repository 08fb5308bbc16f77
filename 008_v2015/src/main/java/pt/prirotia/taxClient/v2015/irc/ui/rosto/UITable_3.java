/*
 * Builds the Swing panel for table " 03 " (" Identificação e Caracterização do Sujeito Passivo ")
 * and keeps it in step with a Table_3 data object. The constructor first creates every field
 * through initializeFields. It then nests GridBagLayout panels for the identification row and for
 * sections 3, 3-A, 4 and 4-A inside a framed main panel. Finally it loads the values with
 * updateView and only after that registers itself as a listener. updateData copies each non-empty
 * widget into data through its setter; when the user has emptied a field, it logs the old value
 * with addChanges and then clears it. updateView does the reverse. The data object is held by
 * reference, so the caller and this panel share the same Table_3.
 */
package pt.prirotia.taxClient.v2015.irc.ui.rosto;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.border.LineBorder;

import pt.prirotia.taxClient.v2015.irc.data.rosto.Table_3;
import pt.opensoft.swing.ColorUtil;
import pt.opensoft.swing.base.Alpha_Field;
import pt.opensoft.swing.base.Check_Field;
import pt.opensoft.swing.base.Form;
import pt.opensoft.swing.base.NIF_Field;
import pt.opensoft.swing.base.Numeric_Field;
import pt.opensoft.swing.base.Radio_Field;
import pt.opensoft.swing.base.UITable;

/**
 * Table_3 Fields UI data entry class.
 */
public class UITable_3 extends UITable {

	/**
	 * Field2 contents.
	 */
	public Alpha_Field f2a;

	/**
	 * NIF shown under the heading "N.º de Identificação Fiscal (NIF)" in row one. Its presence in
	 * data is tracked through data.hasF2b, not through a null check.
	 */
	public NIF_Field f2b;

	/**
	 * Field3 contents.
	 */
	public Radio_Field f3;

	/**
	 * One of the four check boxes of section 3. initializeFields labels them "1" to "4", and each
	 * is mirrored to a String field of data in which null means unchecked.
	 */
	public Check_Field f3a;

	public Check_Field f3b;

	public Check_Field f3c;

	public Check_Field f3d;

	/**
	 * Field3A contents.
	 */
	public Radio_Field f3A1;

	/**
	 * f3Aa and f3Ab are the "Sim" and "Não" boxes of section 3-A. They are placed in the shaded
	 * panels l3b and l3c.
	 */
	public Check_Field f3Aa;

	public Check_Field f3Ab;

	/**
	 * Field4 contents.
	 */
	public Check_Field f4a;

	/**
	 * f4a to f4g are the regime boxes of section 4, laid out in rows zero to six of panel s4.
	 */
	public Check_Field f4b;

	public Check_Field f4c;

	public Check_Field f4d;

	public Check_Field f4e;

	public Check_Field f4f;

	public Check_Field f4g;

	/**
	 * NIF field that carries its own caption, shown through f4h.label in panel s4a. Its presence
	 * in data is tracked through data.hasF4h.
	 */
	public NIF_Field f4h;

	/**
	 * f4i and f4j are the two boxes of panel s4b, each followed by its question text.
	 */
	public Check_Field f4i;

	public Check_Field f4j;

	/**
	 * Field4A contents.
	 */
	public Numeric_Field f4A1;

	/**
	 * f4Aa and f4Ab are the destination boxes "Países da UE/EEE" and "Outros" of section 4-A.
	 */
	public Check_Field f4Aa;

	public Check_Field f4Ab;

	/**
	 * Table_3 data object being handled.
	 */
	protected Table_3 data;

	/**
	 * Table_3 UI fields constructor.
	 * <p>
	 *
	 * Initializes data-handling UI elements.
	 *
	 * @param parent
	 *            form that owns this UITable.
	 * @param dta
	 *            Table_3 data object to use (stored by reference).
	 * @param readOnlyFlag
	 *            read-only flag, passed on to field initialization.
	 */
	public UITable_3(final Form parent, final Table_3 dta, final boolean readOnlyFlag) {
		// Delegates with includeHeader set to true, so this constructor always puts the header
		// above the grid.
		this(parent, dta, readOnlyFlag, true);
	}

	/**
	 * Table_3 UI fields constructor.
	 * <p>
	 *
	 * Initializes data-handling UI elements.
	 *
	 * @param parent
	 *            form that owns this UITable.
	 * @param dta
	 *            Table_3 data object to use (stored by reference).
	 * @param readOnlyFlag
	 *            read-only flag, passed on to field initialization.
	 * @param includeHeader
	 *            when true, adds the table header on top.
	 */
	public UITable_3(final Form parent, final Table_3 dta, final boolean readOnlyFlag, final boolean includeHeader) {
		// The base class receives the title and the table code before any field or layout exists.
		super(parent, " Identificação e Caracterização do Sujeito Passivo ", " 03 ");
		// Stored without copying. updateData therefore writes straight into the object the caller
		// passed, and getData returns that same instance.
		data = dta;
		// Must run before the layout code below, which reads f2a.num, f3a.component and the other
		// members. If it ran later, those references would still be null and the first add would
		// throw a NullPointerException.
		initializeFields(readOnlyFlag);
		// BorderLayout lets the optional header sit in NORTH, while main, added later without a
		// constraint, takes the CENTER.
		setLayout(new BorderLayout());
		// When this is false, main is the only child, so the table shows without its header.
		if (includeHeader) {
			add(buildHeader(), BorderLayout.NORTH);
		}
		// main holds every section in one GridBagLayout, and its line border draws the frame
		// around the whole table.
		final JPanel main = new JPanel();
		main.setBorder(new LineBorder(Color.BLACK));
		main.setName("main");
		// One GridBagConstraints object is reused for every cell, both here and in the nested
		// panels. This works because GridBagLayout keeps its own copy at each add. setConstraints
		// must therefore be called again before every add, or the next component would take the
		// previous cell's values.
		final GridBagConstraints constraints = new GridBagConstraints();
		// Fill NONE keeps each component at its preferred size inside its cell.
		constraints.fill = GridBagConstraints.NONE;
		main.setLayout(new GridBagLayout());
		main.setName("main");
		/* Field listing cell */
		setConstraints(constraints, 0, 0, 1, 1, 0.000000, 0.000000, 0x00000005, 0x00000005, 0x00000005, 0x00000005, 0x00000001);
		// Row zero holds the column headings: a blank, "Designação", the NIF heading and a blank.
		// These match the four cells of the field row that follows.
		main.add(localLabel("", 0, BorderFactory.createEmptyBorder()), constraints);
		/* Field listing cell */
		setConstraints(constraints, 1, 0, 1, 1, 1.000000, 0.000000, 0x00000005, 0x00000005, 0x00000005, 0x00000005, 0x00000001);
		main.add(localLabel("Designação", 0), constraints);
		/* Field listing cell */
		setConstraints(constraints, 2, 0, 1, 1, 0.000000, 0.000000, 0x00000005, 0x00000005, 0x00000005, 0x00000005, 0x00000001);
		main.add(localLabel("N.º de Identificação Fiscal (NIF)", 0), constraints);
		/* Field listing cell */
		setConstraints(constraints, 3, 0, 1, 1, 0.000000, 0.000000, 0x00000005, 0x00000005, 0x00000005, 0x00000005, 0x00000001);
		main.add(localLabel("", 0, BorderFactory.createEmptyBorder()), constraints);
		/* Field Table field cell */
		setConstraints(constraints, 0, 1, 1, 1, 0.000000, 0.000000, 0x00000005, 0x00000005, 0x00000005, 0x00000005, 0x00000001);
		main.add(localLabel("", 0, BorderFactory.createEmptyBorder()), constraints);
		final JPanel s21 = new JPanel();
		/* Field Table field cell */
		setConstraints(constraints, 1, 1, 1, 1, 1.000000, 0.000000, 0x00000005, 0x00000005, 0x00000005, 0x00000005, 0x00000001);
		// The Designação cell is the only cell of row one given the 1.0 argument, so it takes the
		// spare width of main. f2b next to it stays at its preferred width.
		main.add(s21, constraints);
		s21.setLayout(new BorderLayout());
		s21.setName("s21");
		// The number part goes WEST at its preferred width, and the input component in CENTER
		// takes the rest of s21. s22 repeats this arrangement for f2b.
		s21.add(f2a.num, BorderLayout.WEST);
		s21.add(f2a.component, BorderLayout.CENTER);
		// Registers the focusable part of f2a under the key "f2a". Every field placed on the grid
		// gets the same call with its own name, so a new field needs one too.
		addFocusHook("f2a", f2a.getFocusableComponent());
		final JPanel s22 = new JPanel();
		/* Field Table field cell */
		setConstraints(constraints, 2, 1, 1, 1, 0.000000, 0.000000, 0x00000005, 0x00000005, 0x00000005, 0x00000005, 0x00000001);
		main.add(s22, constraints);
		s22.setLayout(new BorderLayout());
		s22.setName("s22");
		s22.add(f2b.num, BorderLayout.WEST);
		s22.add(f2b.component, BorderLayout.CENTER);
		addFocusHook("f2b", f2b.getFocusableComponent());
		/* Field Table field cell */
		setConstraints(constraints, 3, 1, 1, 1, 0.000000, 0.000000, 0x00000005, 0x00000005, 0x00000005, 0x00000005, 0x00000001);
		main.add(localLabel("", 0, BorderFactory.createEmptyBorder()), constraints);
		// Section header panels such as ss3 span three columns of main and hold two cells: the
		// section code label and the title text.
		final JPanel ss3 = new JPanel();
		/* Section name cell */
		setConstraints(constraints, 0, 2, 3, 1, 0.000000, 0.000000, 0x00000005, 0x00000005, 0x00000005, 0x00000005, 0x00000001);
		// The section panels go into main at successive rows, two to thirteen. This order is the
		// order in which the sections appear on screen.
		main.add(ss3, constraints);
		ss3.setLayout(new GridBagLayout());
		ss3.setName("ss3");
		/* Section code */
		setConstraints(constraints, 0, 0, 1, 1, 0.000000, 0.000000, 0x00000005, 0x00000000, 0x00000005, 0x00000005, 0x00000001);
		ss3.add(localLabel("  3  ", 0), constraints);
		/* Section title cell */
		setConstraints(constraints, 1, 0, 2, 1, 1.000000, 0.000000, 0x00000000, 0x00000000, 0x00000005, 0x00000005, 0x00000001);
		ss3.add(localLabel("Tipo de sujeito passivo", 0), constraints);
		// s3 is a nested four-column grid. Each row holds a blank cell, a shaded box panel, a text
		// cell and another blank cell.
		final JPanel s3 = new JPanel();
		/* Section Table cell */
		setConstraints(constraints, 0, 3, 3, 1, 0.000000, 0.000000, 0x00000005, 0x00000005, 0x00000005, 0x00000005, 0x00000001);
		main.add(s3, constraints);
		s3.setLayout(new GridBagLayout());
		s3.setName("s3");
		/* Field Table field cell */
		setConstraints(constraints, 0, 0, 1, 1, 1.000000, 0.000000, 0x00000005, 0x00000005, 0x00000005, 0x00000005, 0x00000001);
		// The outer blank cells carry 1.0 while the inner cells carry 0.0. Spare width is
		// therefore split between the two ends, keeping each box next to its text in the middle.
		s3.add(localLabel("", 0, BorderFactory.createEmptyBorder()), constraints);
		// Each check box sits in its own panel, whose default background is darkened by ColorUtil
		// with factor 0.9 and then framed with an etched border. The same three steps repeat for
		// every check field below.
		final JPanel l1 = new JPanel();
		l1.setBackground(ColorUtil.darken(l1.getBackground(), 0.90000000000000002));
		l1.setBorder(BorderFactory.createEtchedBorder());
		/* Field Table field cell */
		setConstraints(constraints, 1, 0, 1, 1, 0.000000, 0.000000, 0x00000005, 0x00000005, 0x00000005, 0x00000005, 0x00000001);
		s3.add(l1, constraints);
		l1.setLayout(new BorderLayout());
		l1.setName("l1");
		// The number part loses its own border because the etched border of l1 already frames the
		// box.
		f3a.num.setBorder(BorderFactory.createEmptyBorder());
		l1.add(f3a.num, BorderLayout.WEST);
		l1.add(f3a.component, BorderLayout.CENTER);
		addFocusHook("f3a", f3a.getFocusableComponent());
		/* Field Table field cell */
		setConstraints(constraints, 2, 0, 1, 1, 0.000000, 0.000000, 0x00000005, 0x00000005, 0x00000005, 0x00000005, 0x00000001);
		// Text cells pass 2 as the second argument of localLabel, whereas headings and titles pass
		// 0. The blank spacer cells also pass an empty border.
		s3.add(localLabel("Residente que exerce, a título principal, atividade comercial, industrial ou agrícola", 2, BorderFactory
				.createEmptyBorder()), constraints);
		/* Field Table field cell */
		setConstraints(constraints, 3, 0, 1, 1, 1.000000, 0.000000, 0x00000005, 0x00000005, 0x00000005, 0x00000005, 0x00000001);
		s3.add(localLabel("", 0, BorderFactory.createEmptyBorder()), constraints);
		/* Field Table field cell */
		setConstraints(constraints, 0, 1, 1, 1, 1.000000, 0.000000, 0x00000005, 0x00000005, 0x00000005, 0x00000005, 0x00000001);
		s3.add(localLabel("", 0, BorderFactory.createEmptyBorder()), constraints);
		// This row repeats the row-zero pattern for f3b; only the coordinates, the panel name and
		// the text change. Each of the four rows must keep its own row coordinate, or the cells
		// would land on top of each other.
		final JPanel l2 = new JPanel();
		l2.setBackground(ColorUtil.darken(l2.getBackground(), 0.90000000000000002));
		l2.setBorder(BorderFactory.createEtchedBorder());
		/* Field Table field cell */
		setConstraints(constraints, 1, 1, 1, 1, 0.000000, 0.000000, 0x00000005, 0x00000005, 0x00000005, 0x00000005, 0x00000001);
		s3.add(l2, constraints);
		l2.setLayout(new BorderLayout());
		l2.setName("l2");
		f3b.num.setBorder(BorderFactory.createEmptyBorder());
		l2.add(f3b.num, BorderLayout.WEST);
		l2.add(f3b.component, BorderLayout.CENTER);
		addFocusHook("f3b", f3b.getFocusableComponent());
		/* Field Table field cell */
		setConstraints(constraints, 2, 1, 1, 1, 0.000000, 0.000000, 0x00000005, 0x00000005, 0x00000005, 0x00000005, 0x00000001);
		s3.add(
				localLabel(
						"Residente que não exerce, a título principal, atividade comercial, industrial ou agrícola",
						2,
						BorderFactory.createEmptyBorder()), constraints);
		/* Field Table field cell */
		setConstraints(constraints, 3, 1, 1, 1, 1.000000, 0.000000, 0x00000005, 0x00000005, 0x00000005, 0x00000005, 0x00000001);
		s3.add(localLabel("", 0, BorderFactory.createEmptyBorder()), constraints);
		/* Field Table field cell */
		setConstraints(constraints, 0, 2, 1, 1, 1.000000, 0.000000, 0x00000005, 0x00000005, 0x00000005, 0x00000005, 0x00000001);
		s3.add(localLabel("", 0, BorderFactory.createEmptyBorder()), constraints);
		final JPanel l3 = new JPanel();
		l3.setBackground(ColorUtil.darken(l3.getBackground(), 0.90000000000000002));
		l3.setBorder(BorderFactory.createEtchedBorder());
		/* Field Table field cell */
		setConstraints(constraints, 1, 2, 1, 1, 0.000000, 0.000000, 0x00000005, 0x00000005, 0x00000005, 0x00000005, 0x00000001);
		s3.add(l3, constraints);
		l3.setLayout(new BorderLayout());
		l3.setName("l3");
		f3c.num.setBorder(BorderFactory.createEmptyBorder());
		l3.add(f3c.num, BorderLayout.WEST);
		l3.add(f3c.component, BorderLayout.CENTER);
		addFocusHook("f3c", f3c.getFocusableComponent());
		/* Field Table field cell */
		setConstraints(constraints, 2, 2, 1, 1, 0.000000, 0.000000, 0x00000005, 0x00000005, 0x00000005, 0x00000005, 0x00000001);
		s3.add(localLabel("Não residente com estabelecimento estável", 2, BorderFactory.createEmptyBorder()), constraints);
		/* Field Table field cell */
		setConstraints(constraints, 3, 2, 1, 1, 1.000000, 0.000000, 0x00000005, 0x00000005, 0x00000005, 0x00000005, 0x00000001);
		s3.add(localLabel("", 0, BorderFactory.createEmptyBorder()), constraints);
		/* Field Table field cell */
		setConstraints(constraints, 0, 3, 1, 1, 1.000000, 0.000000, 0x00000005, 0x00000005, 0x00000005, 0x00000005, 0x00000001);
		s3.add(localLabel("", 0, BorderFactory.createEmptyBorder()), constraints);
		final JPanel l4 = new JPanel();
		l4.setBackground(ColorUtil.darken(l4.getBackground(), 0.90000000000000002));
		l4.setBorder(BorderFactory.createEtchedBorder());
		/* Field Table field cell */
		setConstraints(constraints, 1, 3, 1, 1, 0.000000, 0.000000, 0x00000005, 0x00000005, 0x00000005, 0x00000005, 0x00000001);
		s3.add(l4, constraints);
		l4.setLayout(new BorderLayout());
		l4.setName("l4");
		f3d.num.setBorder(BorderFactory.createEmptyBorder());
		l4.add(f3d.num, BorderLayout.WEST);
		l4.add(f3d.component, BorderLayout.CENTER);
		addFocusHook("f3d", f3d.getFocusableComponent());
		/* Field Table field cell */
		setConstraints(constraints, 2, 3, 1, 1, 0.000000, 0.000000, 0x00000005, 0x00000005, 0x00000005, 0x00000005, 0x00000001);
		s3.add(localLabel("Não residente sem estabelecimento estável", 2, BorderFactory.createEmptyBorder()), constraints);
		/* Field Table field cell */
		setConstraints(constraints, 3, 3, 1, 1, 1.000000, 0.000000, 0x00000005, 0x00000005, 0x00000005, 0x00000005, 0x00000001);
		s3.add(localLabel("", 0, BorderFactory.createEmptyBorder()), constraints);
		// Section 3-A is split like section 3. ss3a carries the code and title, s3a the
		// explanatory text, and s3b the answer boxes.
		final JPanel ss3a = new JPanel();
		/* Section name cell */
		setConstraints(constraints, 0, 4, 3, 1, 0.000000, 0.000000, 0x00000005, 0x00000005, 0x00000005, 0x00000005, 0x00000001);
		main.add(ss3a, constraints);
		ss3a.setLayout(new GridBagLayout());
		ss3a.setName("ss3a");
		/* Section code */
		setConstraints(constraints, 0, 0, 1, 1, 0.000000, 0.000000, 0x00000005, 0x00000000, 0x00000005, 0x00000005, 0x00000001);
		ss3a.add(localLabel(" 3-A ", 0), constraints);
		/* Section title cell */
		setConstraints(constraints, 1, 0, 2, 1, 1.000000, 0.000000, 0x00000000, 0x00000000, 0x00000005, 0x00000005, 0x00000001);
		ss3a.add(localLabel("Qualificação como pequena ou média empresa (PME)", 0), constraints);
		// s3a has three cells: a blank at column zero, the long text with the 1.0 argument, and a
		// blank at the end.
		final JPanel s3a = new JPanel();
		/* Section Table cell */
		setConstraints(constraints, 0, 5, 3, 1, 0.000000, 0.000000, 0x00000005, 0x00000005, 0x00000005, 0x00000005, 0x00000001);
		main.add(s3a, constraints);
		s3a.setLayout(new GridBagLayout());
		s3a.setName("s3a");
		/* Field Table field cell */
		setConstraints(constraints, 0, 0, 1, 1, 0.000000, 0.000000, 0x00000005, 0x00000005, 0x00000005, 0x00000005, 0x00000001);
		s3a.add(localLabel("", 0, BorderFactory.createEmptyBorder()), constraints);
		/* Field Table field cell */
		setConstraints(constraints, 1, 0, 1, 1, 1.000000, 0.000000, 0x00000005, 0x00000005, 0x00000005, 0x00000005, 0x00000001);
		// The text links this answer to boxes 1 and 3 of section 3, which are f3a and f3c.
		s3a
				.add(
						localLabel(
								"Se assinalou os campos 1 ou 3 do quadro 03 - 3, indique se se qualifica como PME nos termos previstos no anexo ao Decreto-lei n.º 372/2007, de 6 de novembro",
								0,
								BorderFactory.createEmptyBorder()),
						constraints);
		/* Field Table field cell */
		setConstraints(constraints, 2, 0, 1, 1, 0.000000, 0.000000, 0x00000005, 0x00000005, 0x00000005, 0x00000005, 0x00000001);
		s3a.add(localLabel("", 0, BorderFactory.createEmptyBorder()), constraints);
		// s3b puts the word before the box ("Sim" and then f3Aa). This is the reverse of section
		// 3, where the box comes first.
		final JPanel s3b = new JPanel();
		/* Section Table cell */
		setConstraints(constraints, 0, 6, 3, 1, 0.000000, 0.000000, 0x00000005, 0x00000005, 0x00000005, 0x00000005, 0x00000001);
		main.add(s3b, constraints);
		s3b.setLayout(new GridBagLayout());
		s3b.setName("s3b");
		/* Field Table field cell */
		setConstraints(constraints, 0, 0, 1, 1, 1.000000, 0.000000, 0x00000005, 0x00000005, 0x00000005, 0x00000005, 0x00000001);
		s3b.add(localLabel("", 0, BorderFactory.createEmptyBorder()), constraints);
		/* Field Table field cell */
		setConstraints(constraints, 1, 0, 1, 1, 0.000000, 0.000000, 0x00000005, 0x00000005, 0x00000005, 0x00000005, 0x00000001);
		s3b.add(localLabel("Sim", 2, BorderFactory.createEmptyBorder()), constraints);
		final JPanel l3b = new JPanel();
		l3b.setBackground(ColorUtil.darken(l3b.getBackground(), 0.90000000000000002));
		l3b.setBorder(BorderFactory.createEtchedBorder());
		/* Field Table field cell */
		setConstraints(constraints, 2, 0, 1, 1, 0.000000, 0.000000, 0x00000005, 0x00000005, 0x00000005, 0x00000005, 0x00000001);
		s3b.add(l3b, constraints);
		l3b.setLayout(new BorderLayout());
		l3b.setName("l3b");
		// Same border removal as for the section 3 boxes, applied to the "Sim" box.
		f3Aa.num.setBorder(BorderFactory.createEmptyBorder());
		l3b.add(f3Aa.num, BorderLayout.WEST);
		l3b.add(f3Aa.component, BorderLayout.CENTER);
		addFocusHook("f3Aa", f3Aa.getFocusableComponent());
		/* Field Table field cell */
		setConstraints(constraints, 3, 0, 1, 1, 1.000000, 0.000000, 0x00000005, 0x00000005, 0x00000005, 0x00000005, 0x00000001);
		s3b.add(localLabel("", 0, BorderFactory.createEmptyBorder()), constraints);
		/* Field Table field cell */
		setConstraints(constraints, 0, 1, 1, 1, 1.000000, 0.000000, 0x00000005, 0x00000005, 0x00000005, 0x00000005, 0x00000001);
		s3b.add(localLabel("", 0, BorderFactory.createEmptyBorder()), constraints);
		/* Field Table field cell */
		setConstraints(constraints, 1, 1, 1, 1, 0.000000, 0.000000, 0x00000005, 0x00000005, 0x00000005, 0x00000005, 0x00000001);
		s3b.add(localLabel("Não", 2, BorderFactory.createEmptyBorder()), constraints);
		final JPanel l3c = new JPanel();
		l3c.setBackground(ColorUtil.darken(l3c.getBackground(), 0.90000000000000002));
		l3c.setBorder(BorderFactory.createEtchedBorder());
		/* Field Table field cell */
		setConstraints(constraints, 2, 1, 1, 1, 0.000000, 0.000000, 0x00000005, 0x00000005, 0x00000005, 0x00000005, 0x00000001);
		s3b.add(l3c, constraints);
		l3c.setLayout(new BorderLayout());
		l3c.setName("l3c");
		f3Ab.num.setBorder(BorderFactory.createEmptyBorder());
		l3c.add(f3Ab.num, BorderLayout.WEST);
		l3c.add(f3Ab.component, BorderLayout.CENTER);
		addFocusHook("f3Ab", f3Ab.getFocusableComponent());
		/* Field Table field cell */
		setConstraints(constraints, 3, 1, 1, 1, 1.000000, 0.000000, 0x00000005, 0x00000005, 0x00000005, 0x00000005, 0x00000001);
		s3b.add(localLabel("", 0, BorderFactory.createEmptyBorder()), constraints);
		// Section 4 header. Its fields are spread over s4 (the regime boxes), s4a (the dominant
		// company NIF) and s4b (two further boxes with question text).
		final JPanel ss4 = new JPanel();
		/* Section name cell */
		setConstraints(constraints, 0, 7, 3, 1, 0.000000, 0.000000, 0x00000005, 0x00000005, 0x00000005, 0x00000005, 0x00000001);
		main.add(ss4, constraints);
		ss4.setLayout(new GridBagLayout());
		ss4.setName("ss4");
		/* Section code */
		setConstraints(constraints, 0, 0, 1, 1, 0.000000, 0.000000, 0x00000005, 0x00000000, 0x00000005, 0x00000005, 0x00000001);
		ss4.add(localLabel(" 4 ", 0), constraints);
		/* Section title cell */
		setConstraints(constraints, 1, 0, 2, 1, 1.000000, 0.000000, 0x00000000, 0x00000000, 0x00000005, 0x00000005, 0x00000001);
		ss4.add(localLabel("Regimes de tributação dos rendimentos", 0), constraints);
		final JPanel s4 = new JPanel();
		/* Section Table cell */
		setConstraints(constraints, 0, 8, 3, 1, 0.000000, 0.000000, 0x00000005, 0x00000005, 0x00000005, 0x00000005, 0x00000001);
		main.add(s4, constraints);
		s4.setLayout(new GridBagLayout());
		s4.setName("s4");
		/* Field Table field cell */
		setConstraints(constraints, 0, 0, 1, 1, 1.000000, 0.000000, 0x00000005, 0x00000005, 0x00000005, 0x00000005, 0x00000001);
		s4.add(localLabel("", 0, BorderFactory.createEmptyBorder()), constraints);
		// Panels p1 and p3 to p8 hold f4a to f4g. Each panel name matches the number label the
		// field receives in initializeFields; for example, f4b is "3" and sits in p3.
		final JPanel p1 = new JPanel();
		p1.setBackground(ColorUtil.darken(p1.getBackground(), 0.90000000000000002));
		p1.setBorder(BorderFactory.createEtchedBorder());
		/* Field Table field cell */
		setConstraints(constraints, 1, 0, 1, 1, 0.000000, 0.000000, 0x00000005, 0x00000005, 0x00000005, 0x00000005, 0x00000001);
		s4.add(p1, constraints);
		p1.setLayout(new BorderLayout());
		p1.setName("p1");
		f4a.num.setBorder(BorderFactory.createEmptyBorder());
		p1.add(f4a.num, BorderLayout.WEST);
		p1.add(f4a.component, BorderLayout.CENTER);
		addFocusHook("f4a", f4a.getFocusableComponent());
		/* Field Table field cell */
		setConstraints(constraints, 2, 0, 1, 1, 0.000000, 0.000000, 0x00000005, 0x00000005, 0x00000005, 0x00000005, 0x00000001);
		s4.add(localLabel("Geral", 2, BorderFactory.createEmptyBorder()), constraints);
		/* Field Table field cell */
		setConstraints(constraints, 3, 0, 1, 1, 1.000000, 0.000000, 0x00000005, 0x00000005, 0x00000005, 0x00000005, 0x00000001);
		s4.add(localLabel("", 0, BorderFactory.createEmptyBorder()), constraints);
		/* Field Table field cell */
		setConstraints(constraints, 0, 1, 1, 1, 1.000000, 0.000000, 0x00000005, 0x00000005, 0x00000005, 0x00000005, 0x00000001);
		s4.add(localLabel("", 0, BorderFactory.createEmptyBorder()), constraints);
		final JPanel p3 = new JPanel();
		p3.setBackground(ColorUtil.darken(p3.getBackground(), 0.90000000000000002));
		p3.setBorder(BorderFactory.createEtchedBorder());
		/* Field Table field cell */
		setConstraints(constraints, 1, 1, 1, 1, 0.000000, 0.000000, 0x00000005, 0x00000005, 0x00000005, 0x00000005, 0x00000001);
		s4.add(p3, constraints);
		p3.setLayout(new BorderLayout());
		p3.setName("p3");
		f4b.num.setBorder(BorderFactory.createEmptyBorder());
		p3.add(f4b.num, BorderLayout.WEST);
		p3.add(f4b.component, BorderLayout.CENTER);
		addFocusHook("f4b", f4b.getFocusableComponent());
		/* Field Table field cell */
		setConstraints(constraints, 2, 1, 1, 1, 0.000000, 0.000000, 0x00000005, 0x00000005, 0x00000005, 0x00000005, 0x00000001);
		s4.add(localLabel("Isenção definitiva", 2, BorderFactory.createEmptyBorder()), constraints);
		/* Field Table field cell */
		setConstraints(constraints, 3, 1, 1, 1, 1.000000, 0.000000, 0x00000005, 0x00000005, 0x00000005, 0x00000005, 0x00000001);
		s4.add(localLabel("", 0, BorderFactory.createEmptyBorder()), constraints);
		/* Field Table field cell */
		setConstraints(constraints, 0, 2, 1, 1, 1.000000, 0.000000, 0x00000005, 0x00000005, 0x00000005, 0x00000005, 0x00000001);
		s4.add(localLabel("", 0, BorderFactory.createEmptyBorder()), constraints);
		final JPanel p4 = new JPanel();
		p4.setBackground(ColorUtil.darken(p4.getBackground(), 0.90000000000000002));
		p4.setBorder(BorderFactory.createEtchedBorder());
		/* Field Table field cell */
		setConstraints(constraints, 1, 2, 1, 1, 0.000000, 0.000000, 0x00000005, 0x00000005, 0x00000005, 0x00000005, 0x00000001);
		s4.add(p4, constraints);
		p4.setLayout(new BorderLayout());
		p4.setName("p4");
		f4c.num.setBorder(BorderFactory.createEmptyBorder());
		p4.add(f4c.num, BorderLayout.WEST);
		p4.add(f4c.component, BorderLayout.CENTER);
		addFocusHook("f4c", f4c.getFocusableComponent());
		/* Field Table field cell */
		setConstraints(constraints, 2, 2, 1, 1, 0.000000, 0.000000, 0x00000005, 0x00000005, 0x00000005, 0x00000005, 0x00000001);
		s4.add(localLabel("Isenção temporária", 2, BorderFactory.createEmptyBorder()), constraints);
		/* Field Table field cell */
		setConstraints(constraints, 3, 2, 1, 1, 1.000000, 0.000000, 0x00000005, 0x00000005, 0x00000005, 0x00000005, 0x00000001);
		s4.add(localLabel("", 0, BorderFactory.createEmptyBorder()), constraints);
		/* Field Table field cell */
		setConstraints(constraints, 0, 3, 1, 1, 1.000000, 0.000000, 0x00000005, 0x00000005, 0x00000005, 0x00000005, 0x00000001);
		s4.add(localLabel("", 0, BorderFactory.createEmptyBorder()), constraints);
		final JPanel p5 = new JPanel();
		p5.setBackground(ColorUtil.darken(p5.getBackground(), 0.90000000000000002));
		p5.setBorder(BorderFactory.createEtchedBorder());
		/* Field Table field cell */
		setConstraints(constraints, 1, 3, 1, 1, 0.000000, 0.000000, 0x00000005, 0x00000005, 0x00000005, 0x00000005, 0x00000001);
		s4.add(p5, constraints);
		p5.setLayout(new BorderLayout());
		p5.setName("p5");
		f4d.num.setBorder(BorderFactory.createEmptyBorder());
		p5.add(f4d.num, BorderLayout.WEST);
		p5.add(f4d.component, BorderLayout.CENTER);
		addFocusHook("f4d", f4d.getFocusableComponent());
		/* Field Table field cell */
		setConstraints(constraints, 2, 3, 1, 1, 0.000000, 0.000000, 0x00000005, 0x00000005, 0x00000005, 0x00000005, 0x00000001);
		s4.add(localLabel("Redução de taxa", 2, BorderFactory.createEmptyBorder()), constraints);
		/* Field Table field cell */
		setConstraints(constraints, 3, 3, 1, 1, 1.000000, 0.000000, 0x00000005, 0x00000005, 0x00000005, 0x00000005, 0x00000001);
		s4.add(localLabel("", 0, BorderFactory.createEmptyBorder()), constraints);
		/* Field Table field cell */
		setConstraints(constraints, 0, 4, 1, 1, 1.000000, 0.000000, 0x00000005, 0x00000005, 0x00000005, 0x00000005, 0x00000001);
		s4.add(localLabel("", 0, BorderFactory.createEmptyBorder()), constraints);
		final JPanel p6 = new JPanel();
		p6.setBackground(ColorUtil.darken(p6.getBackground(), 0.90000000000000002));
		p6.setBorder(BorderFactory.createEtchedBorder());
		/* Field Table field cell */
		setConstraints(constraints, 1, 4, 1, 1, 0.000000, 0.000000, 0x00000005, 0x00000005, 0x00000005, 0x00000005, 0x00000001);
		s4.add(p6, constraints);
		p6.setLayout(new BorderLayout());
		p6.setName("p6");
		f4e.num.setBorder(BorderFactory.createEmptyBorder());
		p6.add(f4e.num, BorderLayout.WEST);
		p6.add(f4e.component, BorderLayout.CENTER);
		addFocusHook("f4e", f4e.getFocusableComponent());
		/* Field Table field cell */
		setConstraints(constraints, 2, 4, 1, 1, 0.000000, 0.000000, 0x00000005, 0x00000005, 0x00000005, 0x00000005, 0x00000001);
		s4.add(localLabel("Simplificado", 2, BorderFactory.createEmptyBorder()), constraints);
		/* Field Table field cell */
		setConstraints(constraints, 3, 4, 1, 1, 1.000000, 0.000000, 0x00000005, 0x00000005, 0x00000005, 0x00000005, 0x00000001);
		s4.add(localLabel("", 0, BorderFactory.createEmptyBorder()), constraints);
		/* Field Table field cell */
		setConstraints(constraints, 0, 5, 1, 1, 1.000000, 0.000000, 0x00000005, 0x00000005, 0x00000005, 0x00000005, 0x00000001);
		s4.add(localLabel("", 0, BorderFactory.createEmptyBorder()), constraints);
		final JPanel p7 = new JPanel();
		p7.setBackground(ColorUtil.darken(p7.getBackground(), 0.90000000000000002));
		p7.setBorder(BorderFactory.createEtchedBorder());
		/* Field Table field cell */
		setConstraints(constraints, 1, 5, 1, 1, 0.000000, 0.000000, 0x00000005, 0x00000005, 0x00000005, 0x00000005, 0x00000001);
		s4.add(p7, constraints);
		p7.setLayout(new BorderLayout());
		p7.setName("p7");
		f4f.num.setBorder(BorderFactory.createEmptyBorder());
		p7.add(f4f.num, BorderLayout.WEST);
		p7.add(f4f.component, BorderLayout.CENTER);
		addFocusHook("f4f", f4f.getFocusableComponent());
		/* Field Table field cell */
		setConstraints(constraints, 2, 5, 1, 1, 0.000000, 0.000000, 0x00000005, 0x00000005, 0x00000005, 0x00000005, 0x00000001);
		s4.add(localLabel("Transparência fiscal", 2, BorderFactory.createEmptyBorder()), constraints);
		/* Field Table field cell */
		setConstraints(constraints, 3, 5, 1, 1, 1.000000, 0.000000, 0x00000005, 0x00000005, 0x00000005, 0x00000005, 0x00000001);
		s4.add(localLabel("", 0, BorderFactory.createEmptyBorder()), constraints);
		/* Field Table field cell */
		setConstraints(constraints, 0, 6, 1, 1, 1.000000, 0.000000, 0x00000005, 0x00000005, 0x00000005, 0x00000005, 0x00000001);
		s4.add(localLabel("", 0, BorderFactory.createEmptyBorder()), constraints);
		final JPanel p8 = new JPanel();
		p8.setBackground(ColorUtil.darken(p8.getBackground(), 0.90000000000000002));
		p8.setBorder(BorderFactory.createEtchedBorder());
		/* Field Table field cell */
		setConstraints(constraints, 1, 6, 1, 1, 0.000000, 0.000000, 0x00000005, 0x00000005, 0x00000005, 0x00000005, 0x00000001);
		s4.add(p8, constraints);
		p8.setLayout(new BorderLayout());
		p8.setName("p8");
		f4g.num.setBorder(BorderFactory.createEmptyBorder());
		p8.add(f4g.num, BorderLayout.WEST);
		p8.add(f4g.component, BorderLayout.CENTER);
		addFocusHook("f4g", f4g.getFocusableComponent());
		/* Field Table field cell */
		setConstraints(constraints, 2, 6, 1, 1, 0.000000, 0.000000, 0x00000005, 0x00000005, 0x00000005, 0x00000005, 0x00000001);
		s4.add(localLabel("Grupos de sociedades", 2, BorderFactory.createEmptyBorder()), constraints);
		/* Field Table field cell */
		setConstraints(constraints, 3, 6, 1, 1, 1.000000, 0.000000, 0x00000005, 0x00000005, 0x00000005, 0x00000005, 0x00000001);
		s4.add(localLabel("", 0, BorderFactory.createEmptyBorder()), constraints);
		// s4a holds a single row whose field uses the NIF_Field caption label instead of a shaded
		// panel.
		final JPanel s4a = new JPanel();
		/* Section Table cell */
		setConstraints(constraints, 0, 9, 3, 1, 0.000000, 0.000000, 0x00000005, 0x00000005, 0x00000005, 0x00000005, 0x00000001);
		main.add(s4a, constraints);
		s4a.setLayout(new GridBagLayout());
		s4a.setName("s4a");
		/* Field Table field cell */
		setConstraints(constraints, 0, 0, 1, 1, 1.000000, 0.000000, 0x00000005, 0x00000005, 0x00000005, 0x00000005, 0x00000001);
		s4a.add(localLabel("", 0, BorderFactory.createEmptyBorder()), constraints);
		/* Field Table field cell */
		setConstraints(constraints, 1, 0, 1, 1, 0.000000, 0.000000, 0x00000005, 0x00000005, 0x00000005, 0x00000005, 0x00000001);
		// Shows the caption passed to the f4h constructor, "NIF da Sociedade Dominante".
		s4a.add(f4h.label, constraints);
		// nipcD lays out f4h the way s21 and s22 lay out the fields of row one, without the
		// darkened background.
		final JPanel nipcD = new JPanel();
		/* Field Table field cell */
		setConstraints(constraints, 2, 0, 1, 1, 0.000000, 0.000000, 0x00000005, 0x00000005, 0x00000005, 0x00000005, 0x00000001);
		s4a.add(nipcD, constraints);
		nipcD.setLayout(new BorderLayout());
		nipcD.setName("nipcD");
		nipcD.add(f4h.num, BorderLayout.WEST);
		nipcD.add(f4h.component, BorderLayout.CENTER);
		addFocusHook("f4h", f4h.getFocusableComponent());
		/* Field Table field cell */
		setConstraints(constraints, 3, 0, 1, 1, 1.000000, 0.000000, 0x00000005, 0x00000005, 0x00000005, 0x00000005, 0x00000001);
		s4a.add(localLabel("", 0, BorderFactory.createEmptyBorder()), constraints);
		// s4b uses panels p10 and p11, matching the number labels "10" and "11" of f4i and f4j.
		final JPanel s4b = new JPanel();
		/* Section Table cell */
		setConstraints(constraints, 0, 10, 3, 1, 0.000000, 0.000000, 0x00000005, 0x00000005, 0x00000005, 0x00000005, 0x00000001);
		main.add(s4b, constraints);
		s4b.setLayout(new GridBagLayout());
		s4b.setName("s4b");
		/* Field Table field cell */
		setConstraints(constraints, 0, 0, 1, 1, 1.000000, 0.000000, 0x00000005, 0x00000005, 0x00000005, 0x00000005, 0x00000001);
		s4b.add(localLabel("", 0, BorderFactory.createEmptyBorder()), constraints);
		final JPanel p10 = new JPanel();
		p10.setBackground(ColorUtil.darken(p10.getBackground(), 0.90000000000000002));
		p10.setBorder(BorderFactory.createEtchedBorder());
		/* Field Table field cell */
		setConstraints(constraints, 1, 0, 1, 1, 0.000000, 0.000000, 0x00000005, 0x00000005, 0x00000005, 0x00000005, 0x00000001);
		s4b.add(p10, constraints);
		p10.setLayout(new BorderLayout());
		p10.setName("p10");
		f4i.num.setBorder(BorderFactory.createEmptyBorder());
		p10.add(f4i.num, BorderLayout.WEST);
		p10.add(f4i.component, BorderLayout.CENTER);
		addFocusHook("f4i", f4i.getFocusableComponent());
		/* Field Table field cell */
		setConstraints(constraints, 2, 0, 1, 1, 0.000000, 0.000000, 0x00000005, 0x00000005, 0x00000005, 0x00000005, 0x00000001);
		s4b
				.add(
						localLabel(
								"Pretende exercer a opção pelas taxas do art.º 87.º, n.º 1? (art.º 91.º, n.º2 da Lei n.º 3 - B/2010, de 28 de abril)",
								2,
								BorderFactory.createEmptyBorder()),
						constraints);
		/* Field Table field cell */
		setConstraints(constraints, 3, 0, 1, 1, 1.000000, 0.000000, 0x00000005, 0x00000005, 0x00000005, 0x00000005, 0x00000001);
		s4b.add(localLabel("", 0, BorderFactory.createEmptyBorder()), constraints);
		/* Field Table field cell */
		setConstraints(constraints, 0, 1, 1, 1, 1.000000, 0.000000, 0x00000005, 0x00000005, 0x00000005, 0x00000005, 0x00000001);
		s4b.add(localLabel("", 0, BorderFactory.createEmptyBorder()), constraints);
		final JPanel p11 = new JPanel();
		p11.setBackground(ColorUtil.darken(p11.getBackground(), 0.90000000000000002));
		p11.setBorder(BorderFactory.createEtchedBorder());
		/* Field Table field cell */
		setConstraints(constraints, 1, 1, 1, 1, 0.000000, 0.000000, 0x00000005, 0x00000005, 0x00000005, 0x00000005, 0x00000001);
		s4b.add(p11, constraints);
		p11.setLayout(new BorderLayout());
		p11.setName("p11");
		f4j.num.setBorder(BorderFactory.createEmptyBorder());
		p11.add(f4j.num, BorderLayout.WEST);
		p11.add(f4j.component, BorderLayout.CENTER);
		addFocusHook("f4j", f4j.getFocusableComponent());
		/* Field Table field cell */
		setConstraints(constraints, 2, 1, 1, 1, 0.000000, 0.000000, 0x00000005, 0x00000005, 0x00000005, 0x00000005, 0x00000001);
		s4b.add(localLabel("Ocorreu alguma das situações referidas no ex-art.º 87.º, n.º 7 ?", 2, BorderFactory.createEmptyBorder()),
				constraints);
		/* Field Table field cell */
		setConstraints(constraints, 3, 1, 1, 1, 1.000000, 0.000000, 0x00000005, 0x00000005, 0x00000005, 0x00000005, 0x00000001);
		s4b.add(localLabel("", 0, BorderFactory.createEmptyBorder()), constraints);
		// Section 4-A follows the 3-A pattern: title panel ss4a, text panel s4Aa and answer panel
		// s4Ab.
		final JPanel ss4a = new JPanel();
		/* Section name cell */
		setConstraints(constraints, 0, 11, 3, 1, 0.000000, 0.000000, 0x00000005, 0x00000005, 0x00000005, 0x00000005, 0x00000001);
		main.add(ss4a, constraints);
		ss4a.setLayout(new GridBagLayout());
		ss4a.setName("ss4a");
		/* Section code */
		setConstraints(constraints, 0, 0, 1, 1, 0.000000, 0.000000, 0x00000005, 0x00000000, 0x00000005, 0x00000005, 0x00000001);
		ss4a.add(localLabel(" 4-A ", 0), constraints);
		/* Section title cell */
		setConstraints(constraints, 1, 0, 2, 1, 1.000000, 0.000000, 0x00000000, 0x00000000, 0x00000005, 0x00000005, 0x00000001);
		ss4a
				.add(
						localLabel(
								"Transferência de residência/cessação da atividade de estabelecimento estável/afetação de elementos patrimoniais (art.ºs 83.º, 84.º e 54.º-A, n.º 11)",
								0),
						constraints);
		final JPanel s4Aa = new JPanel();
		/* Section Table cell */
		setConstraints(constraints, 0, 12, 3, 1, 0.000000, 0.000000, 0x00000005, 0x00000005, 0x00000005, 0x00000005, 0x00000001);
		main.add(s4Aa, constraints);
		s4Aa.setLayout(new GridBagLayout());
		s4Aa.setName("s4Aa");
		/* Field Table field cell */
		setConstraints(constraints, 0, 0, 1, 1, 0.000000, 0.000000, 0x00000005, 0x00000005, 0x00000005, 0x00000005, 0x00000001);
		s4Aa.add(localLabel("", 0, BorderFactory.createEmptyBorder()), constraints);
		/* Field Table field cell */
		setConstraints(constraints, 1, 0, 1, 1, 1.000000, 0.000000, 0x00000005, 0x00000005, 0x00000005, 0x00000005, 0x00000001);
		// The explanation is split over two labels, on rows zero and one of s4Aa. The first string
		// ends with a comma and a space so that the two read as one sentence.
		s4Aa
				.add(
						localLabel(
								"Se no período de tributação ocorreu transferência de residência, afetação de elementos patrimoniais e estabelecimento estável situado fora do território português, ",
								0,
								BorderFactory.createEmptyBorder()),
						constraints);
		/* Field Table field cell */
		setConstraints(constraints, 2, 0, 1, 1, 0.000000, 0.000000, 0x00000005, 0x00000005, 0x00000005, 0x00000005, 0x00000001);
		s4Aa.add(localLabel("", 0, BorderFactory.createEmptyBorder()), constraints);
		/* Field Table field cell */
		setConstraints(constraints, 0, 1, 1, 1, 0.000000, 0.000000, 0x00000005, 0x00000005, 0x00000005, 0x00000005, 0x00000001);
		s4Aa.add(localLabel("", 0, BorderFactory.createEmptyBorder()), constraints);
		/* Field Table field cell */
		setConstraints(constraints, 1, 1, 1, 1, 1.000000, 0.000000, 0x00000005, 0x00000005, 0x00000005, 0x00000005, 0x00000001);
		s4Aa
				.add(
						localLabel(
								"cessação da atividade ou transferência de elementos patrimoniais de estabelecimento estável situado em território português, indique o local de destino",
								0,
								BorderFactory.createEmptyBorder()),
						constraints);
		/* Field Table field cell */
		setConstraints(constraints, 2, 1, 1, 1, 0.000000, 0.000000, 0x00000005, 0x00000005, 0x00000005, 0x00000005, 0x00000001);
		s4Aa.add(localLabel("", 0, BorderFactory.createEmptyBorder()), constraints);
		final JPanel s4Ab = new JPanel();
		/* Section Table cell */
		setConstraints(constraints, 0, 13, 3, 1, 0.000000, 0.000000, 0x00000005, 0x00000005, 0x00000005, 0x00000005, 0x00000001);
		main.add(s4Ab, constraints);
		s4Ab.setLayout(new GridBagLayout());
		s4Ab.setName("s4Ab");
		/* Field Table field cell */
		setConstraints(constraints, 0, 0, 1, 1, 1.000000, 0.000000, 0x00000005, 0x00000005, 0x00000005, 0x00000005, 0x00000001);
		s4Ab.add(localLabel("", 0, BorderFactory.createEmptyBorder()), constraints);
		// l4Aa and l4Ab are shaded panels for f4Aa and f4Ab, built the same way as the section 3
		// box panels.
		final JPanel l4Aa = new JPanel();
		l4Aa.setBackground(ColorUtil.darken(l4Aa.getBackground(), 0.90000000000000002));
		l4Aa.setBorder(BorderFactory.createEtchedBorder());
		/* Field Table field cell */
		setConstraints(constraints, 1, 0, 1, 1, 0.000000, 0.000000, 0x00000005, 0x00000005, 0x00000005, 0x00000005, 0x00000001);
		s4Ab.add(l4Aa, constraints);
		l4Aa.setLayout(new BorderLayout());
		l4Aa.setName("l4Aa");
		f4Aa.num.setBorder(BorderFactory.createEmptyBorder());
		l4Aa.add(f4Aa.num, BorderLayout.WEST);
		l4Aa.add(f4Aa.component, BorderLayout.CENTER);
		addFocusHook("f4Aa", f4Aa.getFocusableComponent());
		/* Field Table field cell */
		setConstraints(constraints, 2, 0, 1, 1, 0.000000, 0.000000, 0x00000005, 0x00000005, 0x00000005, 0x00000005, 0x00000001);
		s4Ab.add(localLabel("Países da UE/EEE", 2, BorderFactory.createEmptyBorder()), constraints);
		/* Field Table field cell */
		setConstraints(constraints, 3, 0, 1, 1, 1.000000, 0.000000, 0x00000005, 0x00000005, 0x00000005, 0x00000005, 0x00000001);
		s4Ab.add(localLabel("", 0, BorderFactory.createEmptyBorder()), constraints);
		/* Field Table field cell */
		setConstraints(constraints, 0, 1, 1, 1, 1.000000, 0.000000, 0x00000005, 0x00000005, 0x00000005, 0x00000005, 0x00000001);
		s4Ab.add(localLabel("", 0, BorderFactory.createEmptyBorder()), constraints);
		final JPanel l4Ab = new JPanel();
		l4Ab.setBackground(ColorUtil.darken(l4Ab.getBackground(), 0.90000000000000002));
		l4Ab.setBorder(BorderFactory.createEtchedBorder());
		/* Field Table field cell */
		setConstraints(constraints, 1, 1, 1, 1, 0.000000, 0.000000, 0x00000005, 0x00000005, 0x00000005, 0x00000005, 0x00000001);
		s4Ab.add(l4Ab, constraints);
		l4Ab.setLayout(new BorderLayout());
		l4Ab.setName("l4Ab");
		f4Ab.num.setBorder(BorderFactory.createEmptyBorder());
		l4Ab.add(f4Ab.num, BorderLayout.WEST);
		l4Ab.add(f4Ab.component, BorderLayout.CENTER);
		addFocusHook("f4Ab", f4Ab.getFocusableComponent());
		/* Field Table field cell */
		setConstraints(constraints, 2, 1, 1, 1, 0.000000, 0.000000, 0x00000005, 0x00000005, 0x00000005, 0x00000005, 0x00000001);
		s4Ab.add(localLabel("Outros", 2, BorderFactory.createEmptyBorder()), constraints);
		/* Field Table field cell */
		setConstraints(constraints, 3, 1, 1, 1, 1.000000, 0.000000, 0x00000005, 0x00000005, 0x00000005, 0x00000005, 0x00000001);
		s4Ab.add(localLabel("", 0, BorderFactory.createEmptyBorder()), constraints);
		/* Filler cell */
		setConstraints(constraints, 1, 14, 1, 1, 1.000000, 1.000000);
		main.add(new JPanel(), constraints);
		// Added without a constraint, so BorderLayout puts main in CENTER, below the header when
		// there is one.
		add(main);
		// fillDependencies has an empty body here, so nothing changes between building the layout
		// and loading the values.
		fillDependencies();
		// Fills every widget from data before addListeners runs. This table is therefore not yet
		// registered for the fields' focus or action events while they are being filled.
		updateView();
		// Registered last, so no field event fired during construction is delivered to this table.
		addListeners();
	}

	/**
	 * Initialize UI data-handling components.
	 *
	 * @param readOnlyFlag
	 *            initialization flag.
	 */
	protected final void initializeFields(final boolean readOnlyFlag) {
		/* Initialize UI data-handling elements */
		f2a = new Alpha_Field("", " 1 ");
		f2a.setSize(100);
		// f2a is shown but cannot be edited. Its text comes only from data through updateView, and
		// updateData writes that same text back through setF2a.
		f2a.setEditable(false);
		f2b = new NIF_Field("", " 2 ");
		// Radio field with four choices whose values are the bytes 1 to 4. updateData reads it
		// with getValue and tracks its presence through data.hasF3.
		f3 = new Radio_Field(" ", " ");
		// Each choice pairs a string with a byte, and here the two agree: "1" with 1, "2" with 2,
		// and so on.
		f3.addChoice("1", "", (byte) 1);
		f3.addChoice("2", "", (byte) 2);
		f3.addChoice("3", "", (byte) 3);
		f3.addChoice("4", "", (byte) 4);
		f3a = new Check_Field("", "1");
		f3b = new Check_Field("", "2");
		f3c = new Check_Field("", "3");
		f3d = new Check_Field("", "4");
		// A second radio field, with byte values 1 and 2. Its value reaches data through setF3A1
		// and its presence through hasF3A1.
		f3A1 = new Radio_Field(" ", " ");
		f3A1.addChoice("1", "", (byte) 1);
		f3A1.addChoice("2", "", (byte) 2);
		f3Aa = new Check_Field("", "1");
		f3Ab = new Check_Field("", "2");
		f4a = new Check_Field("", "1");
		f4b = new Check_Field("", "3");
		f4c = new Check_Field("", "4");
		f4d = new Check_Field("", "5");
		f4e = new Check_Field("", "6");
		f4f = new Check_Field("", "7");
		f4g = new Check_Field("", "8");
		// The only NIF field given a caption text, which the layout shows through f4h.label.
		f4h = new NIF_Field("NIF da Sociedade Dominante", " 9 ");
		f4i = new Check_Field("", "10");
		f4j = new Check_Field("", "11");
		// updateData reads this value with getByteValue and updateView restores it with
		// setByteValue, so it round-trips as a byte.
		f4A1 = new Numeric_Field("", "", 0, false);
		f4Aa = new Check_Field("", "1");
		f4Ab = new Check_Field("", "2");
	}

	/**
	 * Add internal event listeners for data updating.
	 */
	protected void addListeners() {
		// Text-entry fields (f2a, f2b, f4h and f4A1) report through focus listeners, while check
		// and radio fields report through action listeners. A new field must be registered here
		// with the matching kind.
		f2a.addFocusListener(this);
		f2b.addFocusListener(this);
		f3.addActionListener(this);
		f3a.addActionListener(this);
		f3b.addActionListener(this);
		f3c.addActionListener(this);
		f3d.addActionListener(this);
		f3A1.addActionListener(this);
		f3Aa.addActionListener(this);
		f3Ab.addActionListener(this);
		f4a.addActionListener(this);
		f4b.addActionListener(this);
		f4c.addActionListener(this);
		f4d.addActionListener(this);
		f4e.addActionListener(this);
		f4f.addActionListener(this);
		f4g.addActionListener(this);
		f4h.addFocusListener(this);
		f4i.addActionListener(this);
		f4j.addActionListener(this);
		f4A1.addFocusListener(this);
		f4Aa.addActionListener(this);
		f4Ab.addActionListener(this);
	}

	/**
	 * Updates data object with user-input values.
	 */
	@Override
	protected void updateData() {
		// Every field follows one rule. A non-empty widget overwrites data through its setter with
		// the flag true. An empty widget clears data, recording the previous value with addChanges
		// only if data held one. For example, if f3a held a value and the user unchecks it,
		// addChanges("f3a", old value, " ") runs once and data.f3a becomes null. On the next call
		// data.f3a is already null, so no second change is logged.
		if (!f2a.isEmpty()) {
			// The same setter style, the widget value plus true, is used for every field that is
			// present.
			data.setF2a(f2a.getValue(), true);
		} else {
			if (data.f2a != null) {
				data.addChanges("f2a", data.getF2a(), " ");
			}
			// Cleared only after addChanges, so the old value can still be read through getF2a
			// when the change is logged.
			data.f2a = null;
		}
		// Fields that do not hold a String value use a has-flag instead of null. Presence is
		// hasF2b, and the old value is turned into text with String.valueOf before it is logged.
		if (!f2b.isEmpty()) {
			data.setF2b(f2b.getValue(), true);
		} else {
			// Logged only when a NIF was stored, so a field that was already empty produces no
			// change entry.
			if (data.hasF2b) {
				data.addChanges("f2b", String.valueOf(data.getF2b()), " ");
			}
			// Only the flag is cleared here; the stored value is not touched and is ignored while
			// hasF2b is false.
			data.hasF2b = false;
		}
		// f3 is read with getValue, which gives the byte of the selected choice.
		if (!f3.isEmpty()) {
			data.setF3(f3.getValue(), true);
		} else {
			if (data.hasF3) {
				data.addChanges("f3", String.valueOf(data.getF3()), " ");
			}
			data.hasF3 = false;
		}
		// Check fields pass to data as strings through getStringValue. updateView uses
		// setStringValue as the counterpart.
		if (!f3a.isEmpty()) {
			data.setF3a(f3a.getStringValue(), true);
		} else {
			if (data.f3a != null) {
				data.addChanges("f3a", data.getF3a(), " ");
			}
			data.f3a = null;
		}
		if (!f3b.isEmpty()) {
			data.setF3b(f3b.getStringValue(), true);
		} else {
			if (data.f3b != null) {
				data.addChanges("f3b", data.getF3b(), " ");
			}
			data.f3b = null;
		}
		if (!f3c.isEmpty()) {
			data.setF3c(f3c.getStringValue(), true);
		} else {
			if (data.f3c != null) {
				data.addChanges("f3c", data.getF3c(), " ");
			}
			data.f3c = null;
		}
		if (!f3d.isEmpty()) {
			data.setF3d(f3d.getStringValue(), true);
		} else {
			if (data.f3d != null) {
				data.addChanges("f3d", data.getF3d(), " ");
			}
			data.f3d = null;
		}
		// f3A1 follows the radio pattern of f3, with hasF3A1 as its presence flag.
		if (!f3A1.isEmpty()) {
			data.setF3A1(f3A1.getValue(), true);
		} else {
			if (data.hasF3A1) {
				data.addChanges("f3A1", String.valueOf(data.getF3A1()), " ");
			}
			data.hasF3A1 = false;
		}
		if (!f3Aa.isEmpty()) {
			data.setF3Aa(f3Aa.getStringValue(), true);
		} else {
			if (data.f3Aa != null) {
				data.addChanges("f3Aa", data.getF3Aa(), " ");
			}
			data.f3Aa = null;
		}
		if (!f3Ab.isEmpty()) {
			data.setF3Ab(f3Ab.getStringValue(), true);
		} else {
			if (data.f3Ab != null) {
				data.addChanges("f3Ab", data.getF3Ab(), " ");
			}
			data.f3Ab = null;
		}
		if (!f4a.isEmpty()) {
			data.setF4a(f4a.getStringValue(), true);
		} else {
			if (data.f4a != null) {
				data.addChanges("f4a", data.getF4a(), " ");
			}
			data.f4a = null;
		}
		if (!f4b.isEmpty()) {
			data.setF4b(f4b.getStringValue(), true);
		} else {
			if (data.f4b != null) {
				data.addChanges("f4b", data.getF4b(), " ");
			}
			data.f4b = null;
		}
		if (!f4c.isEmpty()) {
			data.setF4c(f4c.getStringValue(), true);
		} else {
			if (data.f4c != null) {
				data.addChanges("f4c", data.getF4c(), " ");
			}
			data.f4c = null;
		}
		if (!f4d.isEmpty()) {
			data.setF4d(f4d.getStringValue(), true);
		} else {
			if (data.f4d != null) {
				data.addChanges("f4d", data.getF4d(), " ");
			}
			data.f4d = null;
		}
		if (!f4e.isEmpty()) {
			data.setF4e(f4e.getStringValue(), true);
		} else {
			if (data.f4e != null) {
				data.addChanges("f4e", data.getF4e(), " ");
			}
			data.f4e = null;
		}
		if (!f4f.isEmpty()) {
			data.setF4f(f4f.getStringValue(), true);
		} else {
			if (data.f4f != null) {
				data.addChanges("f4f", data.getF4f(), " ");
			}
			data.f4f = null;
		}
		if (!f4g.isEmpty()) {
			data.setF4g(f4g.getStringValue(), true);
		} else {
			if (data.f4g != null) {
				data.addChanges("f4g", data.getF4g(), " ");
			}
			data.f4g = null;
		}
		// f4h is a NIF field like f2b and shares the has-flag pattern.
		if (!f4h.isEmpty()) {
			data.setF4h(f4h.getValue(), true);
		} else {
			if (data.hasF4h) {
				data.addChanges("f4h", String.valueOf(data.getF4h()), " ");
			}
			data.hasF4h = false;
		}
		if (!f4i.isEmpty()) {
			data.setF4i(f4i.getStringValue(), true);
		} else {
			if (data.f4i != null) {
				data.addChanges("f4i", data.getF4i(), " ");
			}
			data.f4i = null;
		}
		if (!f4j.isEmpty()) {
			data.setF4j(f4j.getStringValue(), true);
		} else {
			if (data.f4j != null) {
				data.addChanges("f4j", data.getF4j(), " ");
			}
			data.f4j = null;
		}
		// getByteValue narrows the numeric field to a byte to match setF4A1.
		if (!f4A1.isEmpty()) {
			data.setF4A1(f4A1.getByteValue(), true);
		} else {
			if (data.hasF4A1) {
				data.addChanges("f4A1", String.valueOf(data.getF4A1()), " ");
			}
			data.hasF4A1 = false;
		}
		if (!f4Aa.isEmpty()) {
			data.setF4Aa(f4Aa.getStringValue(), true);
		} else {
			if (data.f4Aa != null) {
				data.addChanges("f4Aa", data.getF4Aa(), " ");
			}
			data.f4Aa = null;
		}
		if (!f4Ab.isEmpty()) {
			data.setF4Ab(f4Ab.getStringValue(), true);
		} else {
			if (data.f4Ab != null) {
				data.addChanges("f4Ab", data.getF4Ab(), " ");
			}
			data.f4Ab = null;
		}
	}

	/**
	 * Update field cross-bindings.
	 */
	@Override
	protected void updateCrossBindings() {
		// Passes null as the focused component. The one-argument overload below has an empty body,
		// so neither call changes any field.
		this.updateCrossBindings(null);
	}

	/**
	 * Update field cross-bindings taking focused component into consideration.
	 */
	@Override
	protected void updateCrossBindings(final JComponent focusedComponent) {
	}

	/**
	 * Updates view with values from UI data-handling elements, using
	 * {@link #data} object.
	 */
	@Override
	protected void updateView() {
		// Leaves the widgets untouched when no data object is set, for example after
		// setData(null).
		if (data == null) {
			return;
		}
		// Mirror of updateData: a present value is pushed into the widget and an absent one resets
		// it. As a result, no value from a previous data object stays visible.
		if (data.f2a != null) {
			f2a.setValue(data.getF2a());
		} else {
			f2a.reset();
		}
		// Uses the has-flag because a missing NIF is marked by hasF2b being false, not by null.
		if (data.hasF2b) {
			f2b.setValue(data.getF2b());
		} else {
			f2b.reset();
		}
		if (data.hasF3) {
			f3.setValue(data.getF3());
		} else {
			f3.reset();
		}
		// Check fields are restored through setStringValue, the counterpart of getStringValue in
		// updateData.
		if (data.f3a != null) {
			f3a.setStringValue(data.getF3a());
		} else {
			f3a.reset();
		}
		if (data.f3b != null) {
			f3b.setStringValue(data.getF3b());
		} else {
			f3b.reset();
		}
		if (data.f3c != null) {
			f3c.setStringValue(data.getF3c());
		} else {
			f3c.reset();
		}
		if (data.f3d != null) {
			f3d.setStringValue(data.getF3d());
		} else {
			f3d.reset();
		}
		// Radio fields are restored with setValue from the byte getter.
		if (data.hasF3A1) {
			f3A1.setValue(data.getF3A1());
		} else {
			f3A1.reset();
		}
		if (data.f3Aa != null) {
			f3Aa.setStringValue(data.getF3Aa());
		} else {
			f3Aa.reset();
		}
		if (data.f3Ab != null) {
			f3Ab.setStringValue(data.getF3Ab());
		} else {
			f3Ab.reset();
		}
		if (data.f4a != null) {
			f4a.setStringValue(data.getF4a());
		} else {
			f4a.reset();
		}
		if (data.f4b != null) {
			f4b.setStringValue(data.getF4b());
		} else {
			f4b.reset();
		}
		if (data.f4c != null) {
			f4c.setStringValue(data.getF4c());
		} else {
			f4c.reset();
		}
		if (data.f4d != null) {
			f4d.setStringValue(data.getF4d());
		} else {
			f4d.reset();
		}
		if (data.f4e != null) {
			f4e.setStringValue(data.getF4e());
		} else {
			f4e.reset();
		}
		if (data.f4f != null) {
			f4f.setStringValue(data.getF4f());
		} else {
			f4f.reset();
		}
		if (data.f4g != null) {
			f4g.setStringValue(data.getF4g());
		} else {
			f4g.reset();
		}
		if (data.hasF4h) {
			f4h.setValue(data.getF4h());
		} else {
			f4h.reset();
		}
		if (data.f4i != null) {
			f4i.setStringValue(data.getF4i());
		} else {
			f4i.reset();
		}
		if (data.f4j != null) {
			f4j.setStringValue(data.getF4j());
		} else {
			f4j.reset();
		}
		// setByteValue matches getByteValue in updateData.
		if (data.hasF4A1) {
			f4A1.setByteValue(data.getF4A1());
		} else {
			f4A1.reset();
		}
		if (data.f4Aa != null) {
			f4Aa.setStringValue(data.getF4Aa());
		} else {
			f4Aa.reset();
		}
		// Last field block. A field added to this class needs a matching block here and in
		// updateData, plus a registration in addListeners.
		if (data.f4Ab != null) {
			f4Ab.setStringValue(data.getF4Ab());
		} else {
			f4Ab.reset();
		}
	}

	/**
	 * Apply field validations and attach needed listeners for behaviour
	 * control.
	 */
	@Override
	protected void applyValidationsAndBehaviour() {
	}

	/**
	 * Dependency initializations method. Empty for tables.
	 */
	void fillDependencies() {
	}

	/**
	 * Retrieve data object.
	 *
	 * @return the data object.
	 */
	@Override
	public final Object getData() {
		// Returns the same Table_3 instance that the constructor or setData received, typed as
		// Object as the UITable signature requires.
		return data;
	}

	/**
	 * Set data object.
	 */
	@Override
	public void setData(final Object data) {
		// Accepts only a Table_3 or null; any other type throws a ClassCastException. The widgets
		// are not refreshed here, so updateView must run before the new values appear.
		this.data = (Table_3) data;
	}

	/**
	 * Action events from the check and radio fields registered in addListeners arrive here and are
	 * passed on to the UITable handler.
	 */
	@Override
	public void actionPerformed(final ActionEvent e) {
		super.actionPerformed(e);
	}

}
