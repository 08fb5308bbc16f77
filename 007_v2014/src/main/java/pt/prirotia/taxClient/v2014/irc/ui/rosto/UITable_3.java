/*
 * Builds and binds the Swing panel for section " 03 " of the form, titled " Identificação e
 * Caracterização do Sujeito Passivo ", where a designation, an NIF, a taxpayer type and income
 * taxation regimes are entered. The constructor creates the widgets, lays them out in nested
 * GridBagLayout panels, loads the Table_3 values into them, and only then registers this panel as
 * their listener. updateView copies Table_3 into the widgets, and updateData copies them back;
 * when a widget has been emptied, updateData clears the property and records the change. The
 * caller and this panel share one Table_3: getData returns the same instance the widgets write
 * into.
 */
package pt.prirotia.taxClient.v2014.irc.ui.rosto;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.LineBorder;

import pt.prirotia.taxClient.v2014.irc.data.rosto.Table_3;
import pt.opensoft.swing.ColorUtil;
import pt.opensoft.swing.base.Alpha_Field;
import pt.opensoft.swing.base.Check_Field;
import pt.opensoft.swing.base.Form;
import pt.opensoft.swing.base.NIF_Field;
import pt.opensoft.swing.base.Radio_Field;
import pt.opensoft.swing.base.UITable;

/**
 * Each public f field pairs a widget with the Table_3 property of the same name. For the check
 * fields and f2a, null in Table_3 means unset. f2b, f3 and f4h use the hasF2b, hasF3 and hasF4h
 * flags instead.
 */
public class UITable_3 extends UITable {
	
	/**
	 * The model the widgets read from and write to. setData replaces it without refreshing the
	 * widgets.
	 */
	protected Table_3 data;
	public Alpha_Field f2a;
	public NIF_Field f2b;
	/**
	 * Holds choices 1 to 4 as bytes. updateData and updateView move its value to and from data
	 * through setF3, getF3 and hasF3.
	 */
	public Radio_Field f3;
	/**
	 * f3a to f3d are the four taxpayer-type boxes, numbered 1 to 4 and stacked in panel s3 with
	 * their captions.
	 */
	public Check_Field f3a;
	public Check_Field f3b;
	public Check_Field f3c;
	public Check_Field f3d;
	/**
	 * f4a to f4g are the regime boxes in panel s4. Their number labels are 1 and 3 to 8; f4h, f4i
	 * and f4j continue with 9, 10 and 11.
	 */
	public Check_Field f4a;
	public Check_Field f4b;
	public Check_Field f4c;
	public Check_Field f4d;
	public Check_Field f4e;
	public Check_Field f4f;
	public Check_Field f4g;
	/**
	 * The NIF field captioned "NIF da Sociedade Dominante". It is the only field whose own label
	 * is placed in the layout, inside s4a.
	 */
	public NIF_Field f4h;
	public Check_Field f4i;
	public Check_Field f4j;
	/**
	 * Shorthand for the full constructor, with the section header included.
	 */
	public UITable_3(Form parent, Table_3 data, boolean readOnlyFlag) {
		this(parent, data, readOnlyFlag, true);
	}
	/**
	 * The steps run in a fixed order. Widgets are placed into the layout before updateView fills
	 * them, and addListeners comes last, so this panel is not yet a listener while the initial
	 * values are loaded.
	 */
	public UITable_3(Form parent, Table_3 data, boolean readOnlyFlag, boolean includeHeader) {
		super(parent, " Identificação e Caracterização do Sujeito Passivo ", " 03 ");
		this.data = data;
		// Must come before the layout code below, which dereferences every f field. Running it
		// later would throw a NullPointerException on the first f2a.num access.
		initializeFields(readOnlyFlag);
		setLayout(new java.awt.BorderLayout());
		// When false, the panel shows only the bordered body, without the header that buildHeader
		// supplies.
		if (includeHeader)
			add(buildHeader(), BorderLayout.NORTH);
		// The body panel. add(main) at the end puts it in the CENTER region of the BorderLayout
		// set above, below the optional header.
		JPanel main = new JPanel();
		main.setBorder(new LineBorder(Color.BLACK));
		main.setName("main");
		// One GridBagConstraints object is reused for every cell. This works because GridBagLayout
		// copies the constraints when a component is added, so each setConstraints call must come
		// directly before the add it configures.
		GridBagConstraints constraints = new GridBagConstraints();
		constraints.fill = GridBagConstraints.NONE;
		main.setLayout(new GridBagLayout());
		main.setName("main");
		// First row of main: an empty spacer, the "Designação" and NIF captions over the two entry
		// cells, and another spacer.
		setConstraints(constraints, 0, 0, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
		// Empty labels with an empty border act as spacers that keep the columns of main aligned
		// around the visible cells.
		main.add(localLabel("", JLabel.CENTER, BorderFactory.createEmptyBorder()), constraints);
		setConstraints(constraints, 1, 0, 1, 1, 1.0, 0.0, 5, 5, 5, 5, 1);
		main.add(localLabel("Designação", JLabel.CENTER), constraints);
		setConstraints(constraints, 2, 0, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
		main.add(localLabel("N.º de Identificação Fiscal (NIF)", JLabel.CENTER), constraints);
		setConstraints(constraints, 3, 0, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
		main.add(localLabel("", JLabel.CENTER, BorderFactory.createEmptyBorder()), constraints);
		setConstraints(constraints, 0, 1, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
		main.add(localLabel("", JLabel.CENTER, BorderFactory.createEmptyBorder()), constraints);
		// s21 and s22 each put the field's number label on the west and its editor in the centre,
		// so the number stays beside the input when the cell is resized.
		JPanel s21 = new JPanel();
		setConstraints(constraints, 1, 1, 1, 1, 1.0, 0.0, 5, 5, 5, 5, 1);
		main.add(s21, constraints);
		s21.setLayout(new BorderLayout());
		s21.setName("s21");
		s21.add(f2a.num, BorderLayout.WEST);
		s21.add(f2a.component, BorderLayout.CENTER);
		// Registers the editor under the same name that updateData passes to data.addChanges for
		// this field.
		addFocusHook("f2a", f2a.getFocusableComponent());
		JPanel s22 = new JPanel();
		setConstraints(constraints, 2, 1, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
		main.add(s22, constraints);
		s22.setLayout(new BorderLayout());
		s22.setName("s22");
		s22.add(f2b.num, BorderLayout.WEST);
		s22.add(f2b.component, BorderLayout.CENTER);
		addFocusHook("f2b", f2b.getFocusableComponent());
		setConstraints(constraints, 3, 1, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
		main.add(localLabel("", JLabel.CENTER, BorderFactory.createEmptyBorder()), constraints);
		// Heading " 3 " and the "Tipo de Sujeito Passivo" caption open the taxpayer-type block.
		setConstraints(constraints, 0, 2, 1, 1, 0.0, 0.0, 5, 0, 5, 5, 1);
		main.add(localLabel(" 3 ", JLabel.CENTER), constraints);
		setConstraints(constraints, 1, 2, 2, 1, 1.0, 0.0, 0, 0, 5, 5, 1);
		main.add(localLabel("Tipo de Sujeito Passivo", JLabel.CENTER), constraints);
		// s3 has its own GridBagLayout, so positions inside it start from 0 again, independent of
		// main.
		JPanel s3 = new JPanel();
		setConstraints(constraints, 0, 3, 3, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
		main.add(s3, constraints);
		s3.setLayout(new GridBagLayout());
		s3.setName("s3");
		setConstraints(constraints, 0, 0, 1, 1, 1.0, 0.0, 5, 5, 5, 5, 1);
		s3.add(localLabel("", JLabel.CENTER, BorderFactory.createEmptyBorder()), constraints);
		JPanel l1 = new JPanel();
		// Each box panel gets a darkened background and an etched border, setting the check field
		// apart from its caption text.
		l1.setBackground(ColorUtil.darken(l1.getBackground(), 0.9));
		l1.setBorder(BorderFactory.createEtchedBorder());
		setConstraints(constraints, 1, 0, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
		s3.add(l1, constraints);
		l1.setLayout(new BorderLayout());
		l1.setName("l1");
		// Removes the number label's own border, so only the etched border of l1 frames the box.
		f3a.num.setBorder(BorderFactory.createEmptyBorder());
		l1.add(f3a.num, BorderLayout.WEST);
		l1.add(f3a.component, BorderLayout.CENTER);
		addFocusHook("f3a", f3a.getFocusableComponent());
		setConstraints(constraints, 2, 0, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
		// Captions are left aligned next to their box. The blank labels before and after each row
		// pad both sides.
		s3.add(localLabel("Residente que exerce, a título principal, atividade comercial, industrial ou agrícola", JLabel.LEFT, BorderFactory.createEmptyBorder()), constraints);
		setConstraints(constraints, 3, 0, 1, 1, 1.0, 0.0, 5, 5, 5, 5, 1);
		s3.add(localLabel("", JLabel.CENTER, BorderFactory.createEmptyBorder()), constraints);
		setConstraints(constraints, 0, 1, 1, 1, 1.0, 0.0, 5, 5, 5, 5, 1);
		s3.add(localLabel("", JLabel.CENTER, BorderFactory.createEmptyBorder()), constraints);
		JPanel l2 = new JPanel();
		l2.setBackground(ColorUtil.darken(l2.getBackground(), 0.9));
		l2.setBorder(BorderFactory.createEtchedBorder());
		setConstraints(constraints, 1, 1, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
		s3.add(l2, constraints);
		l2.setLayout(new BorderLayout());
		l2.setName("l2");
		f3b.num.setBorder(BorderFactory.createEmptyBorder());
		l2.add(f3b.num, BorderLayout.WEST);
		l2.add(f3b.component, BorderLayout.CENTER);
		addFocusHook("f3b", f3b.getFocusableComponent());
		setConstraints(constraints, 2, 1, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
		s3.add(localLabel("Residente que não exerce, a título principal, atividade comercial, industrial ou agrícola", JLabel.LEFT, BorderFactory.createEmptyBorder()), constraints);
		setConstraints(constraints, 3, 1, 1, 1, 1.0, 0.0, 5, 5, 5, 5, 1);
		s3.add(localLabel("", JLabel.CENTER, BorderFactory.createEmptyBorder()), constraints);
		setConstraints(constraints, 0, 2, 1, 1, 1.0, 0.0, 5, 5, 5, 5, 1);
		s3.add(localLabel("", JLabel.CENTER, BorderFactory.createEmptyBorder()), constraints);
		JPanel l3 = new JPanel();
		l3.setBackground(ColorUtil.darken(l3.getBackground(), 0.9));
		l3.setBorder(BorderFactory.createEtchedBorder());
		setConstraints(constraints, 1, 2, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
		s3.add(l3, constraints);
		l3.setLayout(new BorderLayout());
		l3.setName("l3");
		f3c.num.setBorder(BorderFactory.createEmptyBorder());
		l3.add(f3c.num, BorderLayout.WEST);
		l3.add(f3c.component, BorderLayout.CENTER);
		addFocusHook("f3c", f3c.getFocusableComponent());
		setConstraints(constraints, 2, 2, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
		s3.add(localLabel("Não residente com estabelecimento estável", JLabel.LEFT, BorderFactory.createEmptyBorder()), constraints);
		setConstraints(constraints, 3, 2, 1, 1, 1.0, 0.0, 5, 5, 5, 5, 1);
		s3.add(localLabel("", JLabel.CENTER, BorderFactory.createEmptyBorder()), constraints);
		setConstraints(constraints, 0, 3, 1, 1, 1.0, 0.0, 5, 5, 5, 5, 1);
		s3.add(localLabel("", JLabel.CENTER, BorderFactory.createEmptyBorder()), constraints);
		JPanel l4 = new JPanel();
		l4.setBackground(ColorUtil.darken(l4.getBackground(), 0.9));
		l4.setBorder(BorderFactory.createEtchedBorder());
		setConstraints(constraints, 1, 3, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
		s3.add(l4, constraints);
		l4.setLayout(new BorderLayout());
		l4.setName("l4");
		f3d.num.setBorder(BorderFactory.createEmptyBorder());
		l4.add(f3d.num, BorderLayout.WEST);
		l4.add(f3d.component, BorderLayout.CENTER);
		addFocusHook("f3d", f3d.getFocusableComponent());
		setConstraints(constraints, 2, 3, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
		s3.add(localLabel("Não residente sem estabelecimento estável", JLabel.LEFT, BorderFactory.createEmptyBorder()), constraints);
		setConstraints(constraints, 3, 3, 1, 1, 1.0, 0.0, 5, 5, 5, 5, 1);
		s3.add(localLabel("", JLabel.CENTER, BorderFactory.createEmptyBorder()), constraints);
		// Section 4 repeats the pattern of section 3: a heading row, then panel s4 holding boxes
		// f4a to f4g with their captions.
		setConstraints(constraints, 0, 4, 1, 1, 0.0, 0.0, 5, 0, 5, 5, 1);
		main.add(localLabel(" 4 ", JLabel.CENTER), constraints);
		setConstraints(constraints, 1, 4, 2, 1, 1.0, 0.0, 0, 0, 5, 5, 1);
		main.add(localLabel("Regimes de Tributação dos Rendimentos", JLabel.CENTER), constraints);
		JPanel s4 = new JPanel();
		setConstraints(constraints, 0, 5, 3, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
		main.add(s4, constraints);
		s4.setLayout(new GridBagLayout());
		s4.setName("s4");
		setConstraints(constraints, 0, 0, 1, 1, 1.0, 0.0, 5, 5, 5, 5, 1);
		s4.add(localLabel("", JLabel.CENTER, BorderFactory.createEmptyBorder()), constraints);
		// The box panels are named p1, then p3 to p8. These names match the number labels of the
		// fields they hold.
		JPanel p1 = new JPanel();
		p1.setBackground(ColorUtil.darken(p1.getBackground(), 0.9));
		p1.setBorder(BorderFactory.createEtchedBorder());
		setConstraints(constraints, 1, 0, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
		s4.add(p1, constraints);
		p1.setLayout(new BorderLayout());
		p1.setName("p1");
		f4a.num.setBorder(BorderFactory.createEmptyBorder());
		p1.add(f4a.num, BorderLayout.WEST);
		p1.add(f4a.component, BorderLayout.CENTER);
		addFocusHook("f4a", f4a.getFocusableComponent());
		setConstraints(constraints, 2, 0, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
		s4.add(localLabel("Geral", JLabel.LEFT, BorderFactory.createEmptyBorder()), constraints);
		setConstraints(constraints, 3, 0, 1, 1, 1.0, 0.0, 5, 5, 5, 5, 1);
		s4.add(localLabel("", JLabel.CENTER, BorderFactory.createEmptyBorder()), constraints);
		setConstraints(constraints, 0, 1, 1, 1, 1.0, 0.0, 5, 5, 5, 5, 1);
		s4.add(localLabel("", JLabel.CENTER, BorderFactory.createEmptyBorder()), constraints);
		JPanel p3 = new JPanel();
		p3.setBackground(ColorUtil.darken(p3.getBackground(), 0.9));
		p3.setBorder(BorderFactory.createEtchedBorder());
		setConstraints(constraints, 1, 1, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
		s4.add(p3, constraints);
		p3.setLayout(new BorderLayout());
		p3.setName("p3");
		f4b.num.setBorder(BorderFactory.createEmptyBorder());
		p3.add(f4b.num, BorderLayout.WEST);
		p3.add(f4b.component, BorderLayout.CENTER);
		addFocusHook("f4b", f4b.getFocusableComponent());
		setConstraints(constraints, 2, 1, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
		s4.add(localLabel("Isenção definitiva", JLabel.LEFT, BorderFactory.createEmptyBorder()), constraints);
		setConstraints(constraints, 3, 1, 1, 1, 1.0, 0.0, 5, 5, 5, 5, 1);
		s4.add(localLabel("", JLabel.CENTER, BorderFactory.createEmptyBorder()), constraints);
		setConstraints(constraints, 0, 2, 1, 1, 1.0, 0.0, 5, 5, 5, 5, 1);
		s4.add(localLabel("", JLabel.CENTER, BorderFactory.createEmptyBorder()), constraints);
		JPanel p4 = new JPanel();
		p4.setBackground(ColorUtil.darken(p4.getBackground(), 0.9));
		p4.setBorder(BorderFactory.createEtchedBorder());
		setConstraints(constraints, 1, 2, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
		s4.add(p4, constraints);
		p4.setLayout(new BorderLayout());
		p4.setName("p4");
		f4c.num.setBorder(BorderFactory.createEmptyBorder());
		p4.add(f4c.num, BorderLayout.WEST);
		p4.add(f4c.component, BorderLayout.CENTER);
		addFocusHook("f4c", f4c.getFocusableComponent());
		setConstraints(constraints, 2, 2, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
		s4.add(localLabel("Isenção temporária", JLabel.LEFT, BorderFactory.createEmptyBorder()), constraints);
		setConstraints(constraints, 3, 2, 1, 1, 1.0, 0.0, 5, 5, 5, 5, 1);
		s4.add(localLabel("", JLabel.CENTER, BorderFactory.createEmptyBorder()), constraints);
		setConstraints(constraints, 0, 3, 1, 1, 1.0, 0.0, 5, 5, 5, 5, 1);
		s4.add(localLabel("", JLabel.CENTER, BorderFactory.createEmptyBorder()), constraints);
		JPanel p5 = new JPanel();
		p5.setBackground(ColorUtil.darken(p5.getBackground(), 0.9));
		p5.setBorder(BorderFactory.createEtchedBorder());
		setConstraints(constraints, 1, 3, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
		s4.add(p5, constraints);
		p5.setLayout(new BorderLayout());
		p5.setName("p5");
		f4d.num.setBorder(BorderFactory.createEmptyBorder());
		p5.add(f4d.num, BorderLayout.WEST);
		p5.add(f4d.component, BorderLayout.CENTER);
		addFocusHook("f4d", f4d.getFocusableComponent());
		setConstraints(constraints, 2, 3, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
		s4.add(localLabel("Redução de taxa", JLabel.LEFT, BorderFactory.createEmptyBorder()), constraints);
		setConstraints(constraints, 3, 3, 1, 1, 1.0, 0.0, 5, 5, 5, 5, 1);
		s4.add(localLabel("", JLabel.CENTER, BorderFactory.createEmptyBorder()), constraints);
		setConstraints(constraints, 0, 4, 1, 1, 1.0, 0.0, 5, 5, 5, 5, 1);
		s4.add(localLabel("", JLabel.CENTER, BorderFactory.createEmptyBorder()), constraints);
		JPanel p6 = new JPanel();
		p6.setBackground(ColorUtil.darken(p6.getBackground(), 0.9));
		p6.setBorder(BorderFactory.createEtchedBorder());
		setConstraints(constraints, 1, 4, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
		s4.add(p6, constraints);
		p6.setLayout(new BorderLayout());
		p6.setName("p6");
		f4e.num.setBorder(BorderFactory.createEmptyBorder());
		p6.add(f4e.num, BorderLayout.WEST);
		p6.add(f4e.component, BorderLayout.CENTER);
		addFocusHook("f4e", f4e.getFocusableComponent());
		setConstraints(constraints, 2, 4, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
		s4.add(localLabel("Simplificado", JLabel.LEFT, BorderFactory.createEmptyBorder()), constraints);
		setConstraints(constraints, 3, 4, 1, 1, 1.0, 0.0, 5, 5, 5, 5, 1);
		s4.add(localLabel("", JLabel.CENTER, BorderFactory.createEmptyBorder()), constraints);
		setConstraints(constraints, 0, 5, 1, 1, 1.0, 0.0, 5, 5, 5, 5, 1);
		s4.add(localLabel("", JLabel.CENTER, BorderFactory.createEmptyBorder()), constraints);
		JPanel p7 = new JPanel();
		p7.setBackground(ColorUtil.darken(p7.getBackground(), 0.9));
		p7.setBorder(BorderFactory.createEtchedBorder());
		setConstraints(constraints, 1, 5, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
		s4.add(p7, constraints);
		p7.setLayout(new BorderLayout());
		p7.setName("p7");
		f4f.num.setBorder(BorderFactory.createEmptyBorder());
		p7.add(f4f.num, BorderLayout.WEST);
		p7.add(f4f.component, BorderLayout.CENTER);
		addFocusHook("f4f", f4f.getFocusableComponent());
		setConstraints(constraints, 2, 5, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
		s4.add(localLabel("Transparência fiscal", JLabel.LEFT, BorderFactory.createEmptyBorder()), constraints);
		setConstraints(constraints, 3, 5, 1, 1, 1.0, 0.0, 5, 5, 5, 5, 1);
		s4.add(localLabel("", JLabel.CENTER, BorderFactory.createEmptyBorder()), constraints);
		setConstraints(constraints, 0, 6, 1, 1, 1.0, 0.0, 5, 5, 5, 5, 1);
		s4.add(localLabel("", JLabel.CENTER, BorderFactory.createEmptyBorder()), constraints);
		JPanel p8 = new JPanel();
		p8.setBackground(ColorUtil.darken(p8.getBackground(), 0.9));
		p8.setBorder(BorderFactory.createEtchedBorder());
		setConstraints(constraints, 1, 6, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
		s4.add(p8, constraints);
		p8.setLayout(new BorderLayout());
		p8.setName("p8");
		f4g.num.setBorder(BorderFactory.createEmptyBorder());
		p8.add(f4g.num, BorderLayout.WEST);
		p8.add(f4g.component, BorderLayout.CENTER);
		addFocusHook("f4g", f4g.getFocusableComponent());
		setConstraints(constraints, 2, 6, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
		s4.add(localLabel("Grupos de sociedades", JLabel.LEFT, BorderFactory.createEmptyBorder()), constraints);
		setConstraints(constraints, 3, 6, 1, 1, 1.0, 0.0, 5, 5, 5, 5, 1);
		s4.add(localLabel("", JLabel.CENTER, BorderFactory.createEmptyBorder()), constraints);
		// s4a holds only f4h: its caption label, then its number and editor side by side in nipcD.
		JPanel s4a = new JPanel();
		setConstraints(constraints, 0, 6, 3, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
		main.add(s4a, constraints);
		s4a.setLayout(new GridBagLayout());
		s4a.setName("s4a");
		setConstraints(constraints, 0, 0, 1, 1, 1.0, 0.0, 5, 5, 5, 5, 1);
		s4a.add(localLabel("", JLabel.CENTER, BorderFactory.createEmptyBorder()), constraints);
		setConstraints(constraints, 1, 0, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
		s4a.add(f4h.label, constraints);
		JPanel nipcD = new JPanel();
		setConstraints(constraints, 2, 0, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
		s4a.add(nipcD, constraints);
		nipcD.setLayout(new BorderLayout());
		nipcD.setName("nipcD");
		nipcD.add(f4h.num, BorderLayout.WEST);
		nipcD.add(f4h.component, BorderLayout.CENTER);
		addFocusHook("f4h", f4h.getFocusableComponent());
		setConstraints(constraints, 3, 0, 1, 1, 1.0, 0.0, 5, 5, 5, 5, 1);
		s4a.add(localLabel("", JLabel.CENTER, BorderFactory.createEmptyBorder()), constraints);
		// s4b holds the two question boxes f4i and f4j, numbered 10 and 11, built the same way as
		// the boxes in s4.
		JPanel s4b = new JPanel();
		setConstraints(constraints, 0, 7, 3, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
		main.add(s4b, constraints);
		s4b.setLayout(new GridBagLayout());
		s4b.setName("s4b");
		setConstraints(constraints, 0, 0, 1, 1, 1.0, 0.0, 5, 5, 5, 5, 1);
		s4b.add(localLabel("", JLabel.CENTER, BorderFactory.createEmptyBorder()), constraints);
		JPanel p10 = new JPanel();
		p10.setBackground(ColorUtil.darken(p10.getBackground(), 0.9));
		p10.setBorder(BorderFactory.createEtchedBorder());
		setConstraints(constraints, 1, 0, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
		s4b.add(p10, constraints);
		p10.setLayout(new BorderLayout());
		p10.setName("p10");
		f4i.num.setBorder(BorderFactory.createEmptyBorder());
		p10.add(f4i.num, BorderLayout.WEST);
		p10.add(f4i.component, BorderLayout.CENTER);
		addFocusHook("f4i", f4i.getFocusableComponent());
		setConstraints(constraints, 2, 0, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
		s4b.add(localLabel("Pretende exercer a opção pelas taxas do art.º 87.º, n.º 1? (Art.º 91.º, n.º2 da Lei n.º 3 - B/2010, de 28 de abril)", JLabel.LEFT, BorderFactory.createEmptyBorder()), constraints);
		setConstraints(constraints, 3, 0, 1, 1, 1.0, 0.0, 5, 5, 5, 5, 1);
		s4b.add(localLabel("", JLabel.CENTER, BorderFactory.createEmptyBorder()), constraints);
		setConstraints(constraints, 0, 1, 1, 1, 1.0, 0.0, 5, 5, 5, 5, 1);
		s4b.add(localLabel("", JLabel.CENTER, BorderFactory.createEmptyBorder()), constraints);
		JPanel p11 = new JPanel();
		p11.setBackground(ColorUtil.darken(p11.getBackground(), 0.9));
		p11.setBorder(BorderFactory.createEtchedBorder());
		setConstraints(constraints, 1, 1, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
		s4b.add(p11, constraints);
		p11.setLayout(new BorderLayout());
		p11.setName("p11");
		f4j.num.setBorder(BorderFactory.createEmptyBorder());
		p11.add(f4j.num, BorderLayout.WEST);
		p11.add(f4j.component, BorderLayout.CENTER);
		addFocusHook("f4j", f4j.getFocusableComponent());
		setConstraints(constraints, 2, 1, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
		s4b.add(localLabel("Ocorreu alguma das situações referidas no art.º 87.º, n.º 7 ?", JLabel.LEFT, BorderFactory.createEmptyBorder()), constraints);
		setConstraints(constraints, 3, 1, 1, 1, 1.0, 0.0, 5, 5, 5, 5, 1);
		s4b.add(localLabel("", JLabel.CENTER, BorderFactory.createEmptyBorder()), constraints);
		// A last empty panel is added below s4b, using the shorter setConstraints form with 1.0,
		// 1.0.
		setConstraints(constraints, 1, 8, 1, 1, 1.0, 1.0);
		main.add(new JPanel(), constraints);
		add(main);
		// fillDependencies is empty here, so the only post-layout step that changes widget state
		// is updateView.
		fillDependencies();
		// Runs before addListeners, so loading the initial values does not reach this panel's
		// handlers.
		updateView();
		addListeners();
	}
	
	/**
	 * Creates every widget. The second constructor argument is the number label shown beside the
	 * widget, and only f4h gets caption text. The method is final, so a subclass cannot skip
	 * creating fields that the constructor lays out.
	 */
	protected final void initializeFields(boolean readOnlyFlag) {
		f2a = new Alpha_Field("", " 1 ");
		f2a.setSize(100);
		// The designation is displayed but cannot be typed into here. updateData still copies it
		// back to data whenever it is non-empty.
		f2a.setEditable(false);
		f2b = new NIF_Field("", " 2 ");
		f3 = new Radio_Field(" ", " ");
		// The choices carry byte values 1 to 4. updateView selects one from data.getF3(), and
		// updateData writes f3.getValue() back.
		f3.addChoice("1", "", (byte)1);
		f3.addChoice("2", "", (byte)2);
		f3.addChoice("3", "", (byte)3);
		f3.addChoice("4", "", (byte)4);
		f3a = new Check_Field("", "1");
		f3b = new Check_Field("", "2");
		f3c = new Check_Field("", "3");
		f3d = new Check_Field("", "4");
		f4a = new Check_Field("", "1");
		// The regime numbering has no 2: f4a is 1 and f4b starts at 3, matching panel names p1 and
		// p3.
		f4b = new Check_Field("", "3");
		f4c = new Check_Field("", "4");
		f4d = new Check_Field("", "5");
		f4e = new Check_Field("", "6");
		f4f = new Check_Field("", "7");
		f4g = new Check_Field("", "8");
		f4h = new NIF_Field("NIF da Sociedade Dominante", " 9 ");
		f4i = new Check_Field("", "10");
		f4j = new Check_Field("", "11");
	}
	
	/**
	 * f2a, f2b and f4h report focus changes, while f3 and the check fields report actions. This
	 * panel is passed in both roles, so it must serve as focus listener and action listener.
	 */
	protected void addListeners() {
		f2a.addFocusListener(this);
		f2b.addFocusListener(this);
		f3.addActionListener(this);
		f3a.addActionListener(this);
		f3b.addActionListener(this);
		f3c.addActionListener(this);
		f3d.addActionListener(this);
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
	}
	
	/**
	 * Copies each widget into data. A non-empty widget is written through its setter, with true as
	 * the second argument. For an empty widget, if data held a value, the change from that old
	 * value to " " is first recorded under the field name, and then the property is cleared.
	 * Example: if data.f3b held a string and box f3b is now empty, addChanges("f3b", old, " ")
	 * runs and data.f3b becomes null. If data.f3b was already null, nothing is recorded.
	 */
	@Override
	protected void updateData() {
		if (!f2a.isEmpty())
			data.setF2a(f2a.getValue(), true);
		else {
			// The old value must be read before the property is set to null; otherwise the
			// recorded change would lose it.
			if (data.f2a != null)
				data.addChanges("f2a", data.getF2a(), " ");
			data.f2a = null;
		}
		// NIF and radio properties use a has flag instead of null. String.valueOf turns whatever
		// getF2b returns into text for the change record.
		if (!f2b.isEmpty())
			data.setF2b(f2b.getValue(), true);
		else {
			if (data.hasF2b)
				data.addChanges("f2b", String.valueOf(data.getF2b()), " ");
			data.hasF2b = false;
		}
		// Clearing hasF3 leaves the stored radio value in place, but updateView then ignores it
		// and resets f3.
		if (!f3.isEmpty())
			data.setF3(f3.getValue(), true);
		else {
			if (data.hasF3)
				data.addChanges("f3", String.valueOf(data.getF3()), " ");
			data.hasF3 = false;
		}
		// Check fields are written as strings through getStringValue, unlike the NIF and radio
		// fields, which use getValue.
		if (!f3a.isEmpty())
			data.setF3a(f3a.getStringValue(), true);
		else {
			if (data.f3a != null)
				data.addChanges("f3a", data.getF3a(), " ");
			data.f3a = null;
		}
		if (!f3b.isEmpty())
			data.setF3b(f3b.getStringValue(), true);
		else {
			if (data.f3b != null)
				data.addChanges("f3b", data.getF3b(), " ");
			data.f3b = null;
		}
		if (!f3c.isEmpty())
			data.setF3c(f3c.getStringValue(), true);
		else {
			if (data.f3c != null)
				data.addChanges("f3c", data.getF3c(), " ");
			data.f3c = null;
		}
		if (!f3d.isEmpty())
			data.setF3d(f3d.getStringValue(), true);
		else {
			if (data.f3d != null)
				data.addChanges("f3d", data.getF3d(), " ");
			data.f3d = null;
		}
		if (!f4a.isEmpty())
			data.setF4a(f4a.getStringValue(), true);
		else {
			if (data.f4a != null)
				data.addChanges("f4a", data.getF4a(), " ");
			data.f4a = null;
		}
		if (!f4b.isEmpty())
			data.setF4b(f4b.getStringValue(), true);
		else {
			if (data.f4b != null)
				data.addChanges("f4b", data.getF4b(), " ");
			data.f4b = null;
		}
		if (!f4c.isEmpty())
			data.setF4c(f4c.getStringValue(), true);
		else {
			if (data.f4c != null)
				data.addChanges("f4c", data.getF4c(), " ");
			data.f4c = null;
		}
		if (!f4d.isEmpty())
			data.setF4d(f4d.getStringValue(), true);
		else {
			if (data.f4d != null)
				data.addChanges("f4d", data.getF4d(), " ");
			data.f4d = null;
		}
		if (!f4e.isEmpty())
			data.setF4e(f4e.getStringValue(), true);
		else {
			if (data.f4e != null)
				data.addChanges("f4e", data.getF4e(), " ");
			data.f4e = null;
		}
		if (!f4f.isEmpty())
			data.setF4f(f4f.getStringValue(), true);
		else {
			if (data.f4f != null)
				data.addChanges("f4f", data.getF4f(), " ");
			data.f4f = null;
		}
		if (!f4g.isEmpty())
			data.setF4g(f4g.getStringValue(), true);
		else {
			if (data.f4g != null)
				data.addChanges("f4g", data.getF4g(), " ");
			data.f4g = null;
		}
		// f4h follows the has-flag pattern of f2b. An emptied NIF records its old number as text
		// before hasF4h is cleared.
		if (!f4h.isEmpty())
			data.setF4h(f4h.getValue(), true);
		else {
			if (data.hasF4h)
				data.addChanges("f4h", String.valueOf(data.getF4h()), " ");
			data.hasF4h = false;
		}
		// f4i and f4j go back to the null-string pattern used by the other check fields.
		if (!f4i.isEmpty())
			data.setF4i(f4i.getStringValue(), true);
		else {
			if (data.f4i != null)
				data.addChanges("f4i", data.getF4i(), " ");
			data.f4i = null;
		}
		if (!f4j.isEmpty())
			data.setF4j(f4j.getStringValue(), true);
		else {
			if (data.f4j != null)
				data.addChanges("f4j", data.getF4j(), " ");
			data.f4j = null;
		}
	}
	
	/**
	 * Both overloads do nothing, so no field here is recomputed from another when focus or data
	 * changes.
	 */
	@Override
	protected void updateCrossBindings() {
		updateCrossBindings((JComponent)null);
	}
	
	@Override
	protected void updateCrossBindings(JComponent focusedComponent) {
	}
	
	/**
	 * Mirror of updateData: a null string or a false has flag resets the widget, and otherwise the
	 * stored value is loaded. With no Table_3 attached, the method returns at once and the widgets
	 * keep whatever they show.
	 */
	@Override
	protected void updateView() {
		if (data == null) return;
		if (data.f2a != null)
			f2a.setValue(data.getF2a());
		else
			f2a.reset();
		if (data.hasF2b)
			f2b.setValue(data.getF2b());
		else
			f2b.reset();
		// The radio field is selected by the number getF3 returns, and reset when hasF3 is false.
		if (data.hasF3)
			f3.setValue(data.getF3());
		else
			f3.reset();
		// Check fields are restored from the same strings that updateData stored through
		// getStringValue.
		if (data.f3a != null)
			f3a.setStringValue(data.getF3a());
		else
			f3a.reset();
		if (data.f3b != null)
			f3b.setStringValue(data.getF3b());
		else
			f3b.reset();
		if (data.f3c != null)
			f3c.setStringValue(data.getF3c());
		else
			f3c.reset();
		if (data.f3d != null)
			f3d.setStringValue(data.getF3d());
		else
			f3d.reset();
		if (data.f4a != null)
			f4a.setStringValue(data.getF4a());
		else
			f4a.reset();
		if (data.f4b != null)
			f4b.setStringValue(data.getF4b());
		else
			f4b.reset();
		if (data.f4c != null)
			f4c.setStringValue(data.getF4c());
		else
			f4c.reset();
		if (data.f4d != null)
			f4d.setStringValue(data.getF4d());
		else
			f4d.reset();
		if (data.f4e != null)
			f4e.setStringValue(data.getF4e());
		else
			f4e.reset();
		if (data.f4f != null)
			f4f.setStringValue(data.getF4f());
		else
			f4f.reset();
		if (data.f4g != null)
			f4g.setStringValue(data.getF4g());
		else
			f4g.reset();
		// Like f2b, f4h is reset rather than set whenever the flag is false, whatever number data
		// still holds.
		if (data.hasF4h)
			f4h.setValue(data.getF4h());
		else
			f4h.reset();
		if (data.f4i != null)
			f4i.setStringValue(data.getF4i());
		else
			f4i.reset();
		if (data.f4j != null)
			f4j.setStringValue(data.getF4j());
		else
			f4j.reset();
	}
	
	/**
	 * Empty, so this section adds no validation rules or field interactions of its own.
	 */
	@Override
	protected void applyValidationsAndBehaviour() {
	}
	
	/**
	 * Empty and package-private. It is called once, from the constructor, after layout.
	 */
	void fillDependencies() {
	}
	
	/**
	 * Returns the live Table_3 instance the widgets write into, so changes made by updateData are
	 * visible to whoever holds it.
	 */
	@Override
	public final Object getData() {
		return data;
	}
	
	/**
	 * Casts without a check, so a non-Table_3 argument throws ClassCastException, and null makes
	 * later updateView calls return without changes. The widgets keep their old values until
	 * updateView is called.
	 */
	@Override
	public void setData(Object data) {
		this.data = (Table_3)data;
	}
	
	/**
	 * Action events from f3 and the check fields registered in addListeners are handed on to
	 * UITable's handler.
	 */
	@Override
	public void actionPerformed(ActionEvent e) {
		super.actionPerformed(e);
	}
}
