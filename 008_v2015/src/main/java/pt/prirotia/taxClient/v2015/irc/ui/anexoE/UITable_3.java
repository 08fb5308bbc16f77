/*
 * Builds and binds the Swing panel for quadro 03: a grid of numbered Money_Field inputs that pairs
 * each kind of income with its matéria coletável box, followed by a repeatable table of subsidy
 * lines, totals and footnotes. The constructor creates every field in initializeFields, lays them
 * all out in one GridBagLayout panel, loads values with updateView, and only then attaches this
 * panel as focus, key and action listener. Scalar values move between the widgets and the shared
 * Table_3 object in two directions: updateView copies each hasFx/getFx pair into its field, and
 * updateData writes them back, recording an addChanges entry whenever a filled value is cleared.
 * The subsidy table bypasses both methods, because the inner Wrapper_fQ03T1 model reads and writes
 * data.lQ03T1 lines directly. focusLost commits or clears table cells before the superclass
 * handles the focus change.
 */
package pt.prirotia.taxClient.v2015.irc.ui.anexoE;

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

import pt.prirotia.taxClient.v2015.irc.data.anexoE.Table_3;
import pt.opensoft.swing.base.ColumnGroupModel;
import pt.opensoft.swing.base.ExtensibleTableModel;
import pt.opensoft.swing.base.Form;
import pt.opensoft.swing.base.Group_Field;
import pt.opensoft.swing.base.Money_Field;
import pt.opensoft.swing.base.Tax_Field;
import pt.opensoft.swing.base.UIField;
import pt.opensoft.swing.base.UITable;

/**
 * The superclass receives the section title and the box number " 03 ". All per-box state is kept
 * in the public fields below and in data.
 */
public class UITable_3 extends UITable {
	/**
	 * Backing model shared by updateView, updateData and Wrapper_fQ03T1. When it is null,
	 * updateView returns without touching the fields. setData replaces it without refreshing the
	 * widgets.
	 */
	protected Table_3 data;

	/**
	 * Income boxes 1 to 5 and 7 to 15, each placed in grid column 2 on its own line. Box 6 is not
	 * among them because it exists only as the first column of the fQ03T1 table.
	 */
	public Money_Field f1;
	public Money_Field f2;
	public Money_Field f3;
	public Money_Field f4;
	public Money_Field f5;
	public Money_Field f7;
	public Money_Field f8;
	public Money_Field f9;
	public Money_Field f10;
	public Money_Field f11;
	public Money_Field f12;
	public Money_Field f13;
	public Money_Field f14;
	public Money_Field f15;
	/**
	 * Total of the income column. It is sized 14 instead of 12, like the other two totals f41 and
	 * f42.
	 */
	public Money_Field f40;
	/**
	 * Repeatable group whose three columns are 6, t (id 621) and 21. Its rows come from
	 * data.lQ03T1 through Wrapper_fQ03T1, and it is created with a maxLines argument of 999.
	 */
	public Group_Field fQ03T1;
	/**
	 * Totals of the subsidy table's columns 6 and 21. Both are made non-editable in
	 * initializeFields, yet they are still loaded by updateView and written back by updateData
	 * like every other box.
	 */
	public Money_Field f6t;
	public Money_Field f21t;
	/**
	 * Matéria coletável boxes. Each one shares a grid line with an income box: f16 to f20 pair
	 * with f1 to f5, and f22 to f30 pair with f7 to f15.
	 */
	public Money_Field f16;
	public Money_Field f17;
	public Money_Field f18;
	public Money_Field f19;
	public Money_Field f20;
	public Money_Field f22;
	public Money_Field f23;
	public Money_Field f24;
	public Money_Field f25;
	public Money_Field f26;
	public Money_Field f27;
	public Money_Field f28;
	public Money_Field f29;
	public Money_Field f30;
	/**
	 * Subtotal, increase and total of the matéria coletável. Each is laid out with a right-aligned
	 * label spanning three columns and its value in column 5.
	 */
	public Money_Field f41;
	public Money_Field f31;
	public Money_Field f42;

	/**
	 * Convenience constructor that always includes the header, by passing includeHeader as true.
	 */
	public UITable_3(Form parent, Table_3 data, boolean readOnlyFlag) {
		this(parent, data, readOnlyFlag, true);
	}

	/**
	 * The order of steps matters here: fields first, then the layout that reads them, then loading
	 * values, and finally listeners. When includeHeader is false, the panel has only the main
	 * grid.
	 */
	public UITable_3(Form parent, Table_3 data, boolean readOnlyFlag, boolean includeHeader) {
		super(parent, " Apuramento da matéria coletável ", " 03 ");
		this.data = data;

		// This must run before any layout code. Every main.add below reads f1.label, f1.num,
		// f1.component and so on, and with the fields still null the first such access would throw
		// a NullPointerException.
		initializeFields(readOnlyFlag);

		setLayout(new BorderLayout());

		// The header goes to the BorderLayout's north edge. The main grid is added later with
		// add(main), which a BorderLayout places in its center.
		if (includeHeader)
			add(this.buildHeader(), "North");

		JPanel main = new JPanel();
		main.setBorder(new LineBorder(Color.BLACK));
		main.setName("main");

		// One GridBagConstraints object is reused for every cell. This works because GridBagLayout
		// copies the constraints at each add, so overwriting c through setConstraints before the
		// next add leaves the cells already placed unchanged.
		GridBagConstraints c = new GridBagConstraints();
		c.fill = 0;
		main.setLayout(new GridBagLayout());
		main.setName("main");

		// Title line of the grid. The third argument of setConstraints stays the same for every
		// cell of one form line and grows by one per line, while the second argument steps across
		// the columns. Here columns 2 and 5 carry the "Rendimentos" and "Matéria Coletável"
		// titles, and columns 0 and 6 hold empty spacer labels.
		setConstraints(c, 0, 0, 1, 1, 0.0D, 0.0D, 5, 5, 5, 5, 1);
		main.add(this.localLabel("", 0, BorderFactory.createEmptyBorder()), c);

		setConstraints(c, 2, 0, 1, 1, 0.0D, 0.0D, 5, 5, 5, 5, 1);
		main.add(this.localLabel("Rendimentos", 0, BorderFactory.createEmptyBorder()), c);

		setConstraints(c, 5, 0, 1, 1, 0.0D, 0.0D, 5, 5, 5, 5, 1);
		main.add(this.localLabel("Matéria Coletável", 0, BorderFactory.createEmptyBorder()), c);

		setConstraints(c, 6, 0, 1, 1, 0.0D, 0.0D, 5, 5, 5, 5, 1);
		main.add(this.localLabel("", 0, BorderFactory.createEmptyBorder()), c);

		// Each income line follows the same seven-cell pattern: a spacer in column 0; the
		// description label in column 1, the only column given 1.0 in the first double argument;
		// the income panel in column 2; the factor text in column 3; the matéria box's label in
		// column 4; the matéria panel in column 5; and a spacer in column 6.
		setConstraints(c, 0, 1, 1, 1, 0.0D, 0.0D, 5, 5, 5, 5, 1);
		main.add(this.localLabel("", 0, BorderFactory.createEmptyBorder()), c);

		setConstraints(c, 1, 1, 1, 1, 1.0D, 0.0D, 5, 5, 5, 5, 1);
		main.add(this.f1.label, c);

		// A small BorderLayout panel per box keeps the box number at West and the input at Center,
		// so the number always sits left of its value. The panel name is set only so the component
		// can be found by name.
		JPanel vendas = new JPanel();
		setConstraints(c, 2, 1, 1, 1, 0.0D, 0.0D, 5, 5, 5, 5, 1);
		main.add(vendas, c);
		vendas.setLayout(new BorderLayout());
		vendas.setName("vendas");

		vendas.add(this.f1.num, "West");
		vendas.add(this.f1.component, "Center");

		// Registers the field's focusable component under a key equal to the field's name. Every
		// input below repeats this with its own name, so the keys stay unique per box.
		addFocusHook("f1", this.f1.getFocusableComponent());

		setConstraints(c, 3, 1, 1, 1, 0.0D, 0.0D, 5, 5, 5, 5, 1);
		// The multiplier exists only as label text. Nothing in this class derives f16 from f1:
		// typing 10000 into box 1 leaves box 16 unchanged unless something outside this class
		// fills it.
		main.add(this.localLabel("X 0,04 =", 4, BorderFactory.createEmptyBorder()), c);

		setConstraints(c, 4, 1, 1, 1, 0.0D, 0.0D, 5, 5, 5, 5, 1);
		// Box 16 was created with an empty description, so on this line the visible description is
		// f1's label in column 1.
		main.add(this.f16.label, c);

		JPanel vendasMateriaColetavel = new JPanel();
		setConstraints(c, 5, 1, 1, 1, 0.0D, 0.0D, 5, 5, 5, 5, 1);
		main.add(vendasMateriaColetavel, c);
		vendasMateriaColetavel.setLayout(new BorderLayout());
		vendasMateriaColetavel.setName("vendasMateriaColetavel");
		vendasMateriaColetavel.add(this.f16.num, "West");
		vendasMateriaColetavel.add(this.f16.component, "Center");
		addFocusHook("f16", this.f16.getFocusableComponent());
		setConstraints(c, 6, 1, 1, 1, 0.0D, 0.0D, 5, 5, 5, 5, 1);
		main.add(this.localLabel("", 0, BorderFactory.createEmptyBorder()), c);
		setConstraints(c, 0, 2, 1, 1, 0.0D, 0.0D, 5, 5, 5, 5, 1);
		main.add(this.localLabel("", 0, BorderFactory.createEmptyBorder()), c);
		setConstraints(c, 1, 2, 1, 1, 1.0D, 0.0D, 5, 5, 5, 5, 1);
		main.add(this.f2.label, c);
		JPanel prestacoesServico1Rendimento = new JPanel();
		setConstraints(c, 2, 2, 1, 1, 0.0D, 0.0D, 5, 5, 5, 5, 1);
		main.add(prestacoesServico1Rendimento, c);
		prestacoesServico1Rendimento.setLayout(new BorderLayout());
		prestacoesServico1Rendimento.setName("prestacoesServico1Rendimento");
		prestacoesServico1Rendimento.add(this.f2.num, "West");
		prestacoesServico1Rendimento.add(this.f2.component, "Center");
		addFocusHook("f2", this.f2.getFocusableComponent());
		setConstraints(c, 3, 2, 1, 1, 0.0D, 0.0D, 5, 5, 5, 5, 1);
		main.add(this.localLabel("X 0,04 =", 4, BorderFactory.createEmptyBorder()), c);
		setConstraints(c, 4, 2, 1, 1, 0.0D, 0.0D, 5, 5, 5, 5, 1);
		main.add(this.f17.label, c);
		JPanel prestacoesServico1MateriaColetavel = new JPanel();
		setConstraints(c, 5, 2, 1, 1, 0.0D, 0.0D, 5, 5, 5, 5, 1);
		main.add(prestacoesServico1MateriaColetavel, c);
		prestacoesServico1MateriaColetavel.setLayout(new BorderLayout());
		prestacoesServico1MateriaColetavel.setName("prestacoesServico1MateriaColetavel");
		prestacoesServico1MateriaColetavel.add(this.f17.num, "West");
		prestacoesServico1MateriaColetavel.add(this.f17.component, "Center");
		addFocusHook("f17", this.f17.getFocusableComponent());
		setConstraints(c, 6, 2, 1, 1, 0.0D, 0.0D, 5, 5, 5, 5, 1);
		main.add(this.localLabel("", 0, BorderFactory.createEmptyBorder()), c);
		setConstraints(c, 0, 3, 1, 1, 0.0D, 0.0D, 5, 5, 5, 5, 1);
		main.add(this.localLabel("", 0, BorderFactory.createEmptyBorder()), c);
		setConstraints(c, 1, 3, 1, 1, 1.0D, 0.0D, 5, 5, 5, 5, 1);
		main.add(this.f3.label, c);
		JPanel prestacoesServico2Rendimento = new JPanel();
		setConstraints(c, 2, 3, 1, 1, 0.0D, 0.0D, 5, 5, 5, 5, 1);
		main.add(prestacoesServico2Rendimento, c);
		prestacoesServico2Rendimento.setLayout(new BorderLayout());
		prestacoesServico2Rendimento.setName("prestacoesServico2Rendimento");
		prestacoesServico2Rendimento.add(this.f3.num, "West");
		prestacoesServico2Rendimento.add(this.f3.component, "Center");
		addFocusHook("f3", this.f3.getFocusableComponent());
		setConstraints(c, 3, 3, 1, 1, 0.0D, 0.0D, 5, 5, 5, 5, 1);
		main.add(this.localLabel("X 0,75 =", 4, BorderFactory.createEmptyBorder()), c);
		setConstraints(c, 4, 3, 1, 1, 0.0D, 0.0D, 5, 5, 5, 5, 1);
		main.add(this.f18.label, c);
		JPanel prestacoesServico2MateriaColetavel = new JPanel();
		setConstraints(c, 5, 3, 1, 1, 0.0D, 0.0D, 5, 5, 5, 5, 1);
		main.add(prestacoesServico2MateriaColetavel, c);
		prestacoesServico2MateriaColetavel.setLayout(new BorderLayout());
		prestacoesServico2MateriaColetavel.setName("prestacoesServico2MateriaColetavel");
		prestacoesServico2MateriaColetavel.add(this.f18.num, "West");
		prestacoesServico2MateriaColetavel.add(this.f18.component, "Center");
		addFocusHook("f18", this.f18.getFocusableComponent());
		setConstraints(c, 6, 3, 1, 1, 0.0D, 0.0D, 5, 5, 5, 5, 1);
		main.add(this.localLabel("", 0, BorderFactory.createEmptyBorder()), c);
		setConstraints(c, 0, 4, 1, 1, 0.0D, 0.0D, 5, 5, 5, 5, 1);
		main.add(this.localLabel("", 0, BorderFactory.createEmptyBorder()), c);
		setConstraints(c, 1, 4, 1, 1, 1.0D, 0.0D, 5, 5, 5, 5, 1);
		main.add(this.f4.label, c);
		JPanel restantesPrestacoesServicosRendimentos = new JPanel();
		setConstraints(c, 2, 4, 1, 1, 0.0D, 0.0D, 5, 5, 5, 5, 1);
		main.add(restantesPrestacoesServicosRendimentos, c);
		restantesPrestacoesServicosRendimentos.setLayout(new BorderLayout());
		restantesPrestacoesServicosRendimentos.setName("restantesPrestacoesServicosRendimentos");
		restantesPrestacoesServicosRendimentos.add(this.f4.num, "West");
		restantesPrestacoesServicosRendimentos.add(this.f4.component, "Center");
		addFocusHook("f4", this.f4.getFocusableComponent());
		setConstraints(c, 3, 4, 1, 1, 0.0D, 0.0D, 5, 5, 5, 5, 1);
		main.add(this.localLabel("X 0,10 =", 4, BorderFactory.createEmptyBorder()), c);
		setConstraints(c, 4, 4, 1, 1, 0.0D, 0.0D, 5, 5, 5, 5, 1);
		main.add(this.f19.label, c);
		JPanel restantesPrestacoesServicosMateriaColetavel = new JPanel();
		setConstraints(c, 5, 4, 1, 1, 0.0D, 0.0D, 5, 5, 5, 5, 1);
		main.add(restantesPrestacoesServicosMateriaColetavel, c);
		restantesPrestacoesServicosMateriaColetavel.setLayout(new BorderLayout());
		restantesPrestacoesServicosMateriaColetavel.setName("restantesPrestacoesServicosMateriaColetavel");
		restantesPrestacoesServicosMateriaColetavel.add(this.f19.num, "West");
		restantesPrestacoesServicosMateriaColetavel.add(this.f19.component, "Center");
		addFocusHook("f19", this.f19.getFocusableComponent());
		setConstraints(c, 6, 4, 1, 1, 0.0D, 0.0D, 5, 5, 5, 5, 1);
		main.add(this.localLabel("", 0, BorderFactory.createEmptyBorder()), c);
		setConstraints(c, 0, 5, 1, 1, 0.0D, 0.0D, 5, 5, 5, 5, 1);
		main.add(this.localLabel("", 0, BorderFactory.createEmptyBorder()), c);
		setConstraints(c, 1, 5, 1, 1, 1.0D, 0.0D, 5, 5, 5, 5, 1);
		main.add(this.f5.label, c);
		JPanel subsidiosExploracaoRendimentos = new JPanel();
		setConstraints(c, 2, 5, 1, 1, 0.0D, 0.0D, 5, 5, 5, 5, 1);
		main.add(subsidiosExploracaoRendimentos, c);
		subsidiosExploracaoRendimentos.setLayout(new BorderLayout());
		subsidiosExploracaoRendimentos.setName("subsidiosExploracaoRendimentos");
		subsidiosExploracaoRendimentos.add(this.f5.num, "West");
		subsidiosExploracaoRendimentos.add(this.f5.component, "Center");
		addFocusHook("f5", this.f5.getFocusableComponent());
		setConstraints(c, 3, 5, 1, 1, 0.0D, 0.0D, 5, 5, 5, 5, 1);
		main.add(this.localLabel("X 0,10 =", 4, BorderFactory.createEmptyBorder()), c);
		setConstraints(c, 4, 5, 1, 1, 0.0D, 0.0D, 5, 5, 5, 5, 1);
		main.add(this.f20.label, c);
		JPanel subsidiosExploracaoMateriaColetavel = new JPanel();
		setConstraints(c, 5, 5, 1, 1, 0.0D, 0.0D, 5, 5, 5, 5, 1);
		main.add(subsidiosExploracaoMateriaColetavel, c);
		subsidiosExploracaoMateriaColetavel.setLayout(new BorderLayout());
		subsidiosExploracaoMateriaColetavel.setName("subsidiosExploracaoMateriaColetavel");
		subsidiosExploracaoMateriaColetavel.add(this.f20.num, "West");
		subsidiosExploracaoMateriaColetavel.add(this.f20.component, "Center");
		addFocusHook("f20", this.f20.getFocusableComponent());
		setConstraints(c, 6, 5, 1, 1, 0.0D, 0.0D, 5, 5, 5, 5, 1);
		main.add(this.localLabel("", 0, BorderFactory.createEmptyBorder()), c);
		setConstraints(c, 0, 6, 1, 1, 0.0D, 0.0D, 5, 5, 5, 5, 1);
		main.add(this.localLabel("", 0, BorderFactory.createEmptyBorder()), c);
		setConstraints(c, 1, 6, 1, 1, 1.0D, 0.0D, 5, 5, 5, 5, 1);
		main.add(this.localLabel("", 0, BorderFactory.createEmptyBorder()), c);
		setConstraints(c, 2, 6, 1, 1, 0.0D, 0.0D, 5, 5, 5, 5, 1);
		main.add(this.localLabel("", 0, BorderFactory.createEmptyBorder()), c);
		setConstraints(c, 3, 6, 1, 1, 0.0D, 0.0D, 5, 5, 5, 5, 1);
		main.add(this.localLabel("", 0, BorderFactory.createEmptyBorder()), c);

		setConstraints(c, 0, 7, 1, 1, 0.0D, 0.0D, 5, 5, 5, 5, 1);
		main.add(this.localLabel("", 0, BorderFactory.createEmptyBorder()), c);
		JPanel Q03T1 = new JPanel();
		setConstraints(c, 1, 7, 1, 1, 1.0D, 0.0D, 5, 5, 5, 5, 1);
		main.add(Q03T1, c);
		Q03T1.setLayout(new BorderLayout());
		Q03T1.setName("Q03T1");

		Q03T1.add(this.fQ03T1.num, "West");
		Q03T1.add(this.fQ03T1.label, "Center");

		setConstraints(c, 2, 7, 1, 1, 0.0D, 0.0D, 5, 5, 5, 5, 1);
		main.add(this.localLabel("", 0, BorderFactory.createEmptyBorder()), c);
		setConstraints(c, 3, 7, 1, 1, 0.0D, 0.0D, 5, 5, 5, 5, 1);
		main.add(this.localLabel("", 0, BorderFactory.createEmptyBorder()), c);
		setConstraints(c, 0, 8, 1, 1, 0.0D, 0.0D, 5, 5, 5, 5, 1);
		main.add(this.localLabel("", 0, BorderFactory.createEmptyBorder()), c);

		// hpreja spans five grid columns of main, because the fourth argument is 5 here, and uses
		// its own GridBagLayout. Its cells therefore count columns from 0 again, independently of
		// main.
		JPanel hpreja = new JPanel();
		setConstraints(c, 1, 8, 5, 1, 1.0D, 0.0D, 5, 5, 5, 5, 1);
		main.add(hpreja, c);
		hpreja.setLayout(new GridBagLayout());
		hpreja.setName("hpreja");

		setConstraints(c, 0, 0, 1, 1, 0.0D, 0.0D, 5, 5, 5, 5, 1);
		hpreja.add(this.localLabel("", 0, BorderFactory.createEmptyBorder()), c);

		setConstraints(c, 1, 0, 1, 30, 0.0D, 0.0D, 5, 5, 5, 5, 1);
		// An anchor of 17 is GridBagConstraints.WEST, so the table hugs the left edge of its cell.
		// Because c is shared, this anchor stays set on c until it is reassigned to 10 further
		// down.
		c.anchor = 17;
		hpreja.add(this.fQ03T1.component, c);

		addFocusHook("fQ03T1", this.fQ03T1.getFocusableComponent());

		setConstraints(c, 2, 0, 1, 1, 0.0D, 0.0D, 5, 5, 5, 5, 1);
		hpreja.add(this.localLabel("", 0, BorderFactory.createEmptyBorder()), c);
		setConstraints(c, 2, 8, 1, 1, 0.0D, 0.0D, 5, 5, 5, 5, 1);
		main.add(this.localLabel("", 0, BorderFactory.createEmptyBorder()), c);
		// totalHeader keeps JPanel's default FlowLayout, so its four labels run left to right. The
		// two titled labels sit above the two total fields placed on the next line.
		JPanel totalHeader = new JPanel();
		setConstraints(c, 1, 9, 1, 1, 1.0D, 0.0D, 400, 5, 5, 5, 1);
		// An anchor of 10 is GridBagConstraints.CENTER. It resets the WEST anchor set for the
		// table and centres the header strip in column 1.
		c.anchor = 10;
		main.add(totalHeader, c);
		totalHeader.add(this.localLabel("", 0, BorderFactory.createEmptyBorder()));
		totalHeader.add(this.localLabel("  Total - Rendimentos  ", 0));
		totalHeader.add(this.localLabel("  Total - Matéria Coletável  ", 0));
		totalHeader.add(this.localLabel("", 0, BorderFactory.createEmptyBorder()));
		// totalFields mirrors totalHeader's sequence of items: f6t, a spacer, f21t and a trailing
		// spacer. This keeps each total under its title in the line above.
		JPanel totalFields = new JPanel();
		setConstraints(c, 1, 10, 1, 1, 1.0D, 0.0D, 400, 5, 5, 5, 1);
		c.anchor = 10;
		main.add(totalFields, c);
		JPanel g6t = new JPanel();
		totalFields.add(g6t);
		g6t.setLayout(new BorderLayout());
		g6t.setName("g6t");

		// Only the input component is added here, not f6t.num. The totals show no box number
		// beside them.
		g6t.add(this.f6t.component, "Center");

		addFocusHook("f6t", this.f6t.getFocusableComponent());

		totalFields.add(this.localLabel("", 0, BorderFactory.createEmptyBorder()));

		JPanel g21t = new JPanel();
		totalFields.add(g21t);
		g21t.setLayout(new BorderLayout());
		g21t.setName("g21t");

		g21t.add(this.f21t.component, "Center");

		addFocusHook("f21t", this.f21t.getFocusableComponent());

		totalFields.add(this.localLabel("", 0, BorderFactory.createEmptyBorder()));

		setConstraints(c, 0, 11, 1, 1, 0.0D, 0.0D, 5, 5, 5, 5, 1);
		main.add(this.localLabel("", 0, BorderFactory.createEmptyBorder()), c);
		setConstraints(c, 1, 11, 1, 1, 1.0D, 0.0D, 5, 5, 5, 5, 1);
		main.add(this.f7.label, c);

		JPanel cessaoPropriedadeIntelectualIndistriaRendimentos = new JPanel();
		setConstraints(c, 2, 11, 1, 1, 0.0D, 0.0D, 5, 5, 5, 5, 1);
		main.add(cessaoPropriedadeIntelectualIndistriaRendimentos, c);
		cessaoPropriedadeIntelectualIndistriaRendimentos.setLayout(new BorderLayout());
		cessaoPropriedadeIntelectualIndistriaRendimentos
				.setName("cessaoPropriedadeIntelectualIndistriaRendimentos");
		cessaoPropriedadeIntelectualIndistriaRendimentos.add(this.f7.num, "West");
		cessaoPropriedadeIntelectualIndistriaRendimentos.add(this.f7.component, "Center");
		addFocusHook("f7", this.f7.getFocusableComponent());
		setConstraints(c, 3, 11, 1, 1, 0.0D, 0.0D, 5, 5, 5, 5, 1);
		// Boxes 7 to 12 and 15 show the factor 0,95, box 13 shows 1,00, and box 14 has its own
		// text. These are display strings only.
		main.add(this.localLabel("X 0,95 =", 4, BorderFactory.createEmptyBorder()), c);
		setConstraints(c, 4, 11, 1, 1, 0.0D, 0.0D, 5, 5, 5, 5, 1);
		main.add(this.f22.label, c);
		JPanel cessaoPropriedadeIntelectualIndistriaMateriaColetavel = new JPanel();
		setConstraints(c, 5, 11, 1, 1, 0.0D, 0.0D, 5, 5, 5, 5, 1);
		main.add(cessaoPropriedadeIntelectualIndistriaMateriaColetavel, c);
		cessaoPropriedadeIntelectualIndistriaMateriaColetavel.setLayout(new BorderLayout());
		cessaoPropriedadeIntelectualIndistriaMateriaColetavel
				.setName("cessaoPropriedadeIntelectualIndistriaMateriaColetavel");
		cessaoPropriedadeIntelectualIndistriaMateriaColetavel.add(this.f22.num, "West");
		cessaoPropriedadeIntelectualIndistriaMateriaColetavel.add(this.f22.component, "Center");
		addFocusHook("f22", this.f22.getFocusableComponent());
		setConstraints(c, 6, 11, 1, 1, 0.0D, 0.0D, 5, 5, 5, 5, 1);
		main.add(this.localLabel("", 0, BorderFactory.createEmptyBorder()), c);
		setConstraints(c, 0, 12, 1, 1, 0.0D, 0.0D, 5, 5, 5, 5, 1);
		main.add(this.localLabel("", 0, BorderFactory.createEmptyBorder()), c);
		setConstraints(c, 1, 12, 1, 1, 1.0D, 0.0D, 5, 5, 5, 5, 1);
		main.add(this.f8.label, c);
		JPanel prestacaoInformacoesRespeitantesRendimentos = new JPanel();
		setConstraints(c, 2, 12, 1, 1, 0.0D, 0.0D, 5, 5, 5, 5, 1);
		main.add(prestacaoInformacoesRespeitantesRendimentos, c);
		prestacaoInformacoesRespeitantesRendimentos.setLayout(new BorderLayout());
		prestacaoInformacoesRespeitantesRendimentos.setName("prestacaoInformacoesRespeitantesRendimentos");
		prestacaoInformacoesRespeitantesRendimentos.add(this.f8.num, "West");
		prestacaoInformacoesRespeitantesRendimentos.add(this.f8.component, "Center");
		addFocusHook("f8", this.f8.getFocusableComponent());
		setConstraints(c, 3, 12, 1, 1, 0.0D, 0.0D, 5, 5, 5, 5, 1);
		main.add(this.localLabel("X 0,95 =", 4, BorderFactory.createEmptyBorder()), c);
		setConstraints(c, 4, 12, 1, 1, 0.0D, 0.0D, 5, 5, 5, 5, 1);
		main.add(this.f23.label, c);
		JPanel prestacaoInformacoesRespeitantesMateriaColetavel = new JPanel();
		setConstraints(c, 5, 12, 1, 1, 0.0D, 0.0D, 5, 5, 5, 5, 1);
		main.add(prestacaoInformacoesRespeitantesMateriaColetavel, c);
		prestacaoInformacoesRespeitantesMateriaColetavel.setLayout(new BorderLayout());
		prestacaoInformacoesRespeitantesMateriaColetavel.setName("prestacaoInformacoesRespeitantesMateriaColetavel");
		prestacaoInformacoesRespeitantesMateriaColetavel.add(this.f23.num, "West");
		prestacaoInformacoesRespeitantesMateriaColetavel.add(this.f23.component, "Center");
		addFocusHook("f23", this.f23.getFocusableComponent());
		setConstraints(c, 6, 12, 1, 1, 0.0D, 0.0D, 5, 5, 5, 5, 1);
		main.add(this.localLabel("", 0, BorderFactory.createEmptyBorder()), c);
		setConstraints(c, 0, 13, 1, 1, 0.0D, 0.0D, 5, 5, 5, 5, 1);
		main.add(this.localLabel("", 0, BorderFactory.createEmptyBorder()), c);
		setConstraints(c, 1, 13, 1, 1, 1.0D, 0.0D, 5, 5, 5, 5, 1);
		main.add(this.f9.label, c);
		JPanel outrosRendimentosCapitaisRendimentos = new JPanel();
		setConstraints(c, 2, 13, 1, 1, 0.0D, 0.0D, 5, 5, 5, 5, 1);
		main.add(outrosRendimentosCapitaisRendimentos, c);
		outrosRendimentosCapitaisRendimentos.setLayout(new BorderLayout());
		outrosRendimentosCapitaisRendimentos.setName("outrosRendimentosCapitaisRendimentos");
		outrosRendimentosCapitaisRendimentos.add(this.f9.num, "West");
		outrosRendimentosCapitaisRendimentos.add(this.f9.component, "Center");
		addFocusHook("f9", this.f9.getFocusableComponent());
		setConstraints(c, 3, 13, 1, 1, 0.0D, 0.0D, 5, 5, 5, 5, 1);
		main.add(this.localLabel("X 0,95 =", 4, BorderFactory.createEmptyBorder()), c);
		setConstraints(c, 4, 13, 1, 1, 0.0D, 0.0D, 5, 5, 5, 5, 1);
		main.add(this.f24.label, c);
		JPanel outrosRendimentosCapitaisMateriaColetavel = new JPanel();
		setConstraints(c, 5, 13, 1, 1, 0.0D, 0.0D, 5, 5, 5, 5, 1);
		main.add(outrosRendimentosCapitaisMateriaColetavel, c);
		outrosRendimentosCapitaisMateriaColetavel.setLayout(new BorderLayout());
		outrosRendimentosCapitaisMateriaColetavel.setName("outrosRendimentosCapitaisMateriaColetavel");
		outrosRendimentosCapitaisMateriaColetavel.add(this.f24.num, "West");
		outrosRendimentosCapitaisMateriaColetavel.add(this.f24.component, "Center");
		addFocusHook("f24", this.f24.getFocusableComponent());
		setConstraints(c, 6, 13, 1, 1, 0.0D, 0.0D, 5, 5, 5, 5, 1);
		main.add(this.localLabel("", 0, BorderFactory.createEmptyBorder()), c);
		setConstraints(c, 0, 14, 1, 1, 0.0D, 0.0D, 5, 5, 5, 5, 1);
		main.add(this.localLabel("", 0, BorderFactory.createEmptyBorder()), c);
		setConstraints(c, 1, 14, 1, 1, 1.0D, 0.0D, 5, 5, 5, 5, 1);
		main.add(this.f10.label, c);
		JPanel resultadoPositivoRendimentosPrediaisRendimentos = new JPanel();
		setConstraints(c, 2, 14, 1, 1, 0.0D, 0.0D, 5, 5, 5, 5, 1);
		main.add(resultadoPositivoRendimentosPrediaisRendimentos, c);
		resultadoPositivoRendimentosPrediaisRendimentos.setLayout(new BorderLayout());
		resultadoPositivoRendimentosPrediaisRendimentos
				.setName("resultadoPositivoRendimentosPrediaisRendimentos");
		resultadoPositivoRendimentosPrediaisRendimentos.add(this.f10.num, "West");
		resultadoPositivoRendimentosPrediaisRendimentos.add(this.f10.component, "Center");
		addFocusHook("f10", this.f10.getFocusableComponent());
		setConstraints(c, 3, 14, 1, 1, 0.0D, 0.0D, 5, 5, 5, 5, 1);
		main.add(this.localLabel("X 0,95 =", 4, BorderFactory.createEmptyBorder()), c);
		setConstraints(c, 4, 14, 1, 1, 0.0D, 0.0D, 5, 5, 5, 5, 1);
		main.add(this.f25.label, c);
		JPanel resultadoPositivoRendimentosMateriaColetavel = new JPanel();
		setConstraints(c, 5, 14, 1, 1, 0.0D, 0.0D, 5, 5, 5, 5, 1);
		main.add(resultadoPositivoRendimentosMateriaColetavel, c);
		resultadoPositivoRendimentosMateriaColetavel.setLayout(new BorderLayout());
		resultadoPositivoRendimentosMateriaColetavel.setName("resultadoPositivoRendimentosMateriaColetavel");
		resultadoPositivoRendimentosMateriaColetavel.add(this.f25.num, "West");
		resultadoPositivoRendimentosMateriaColetavel.add(this.f25.component, "Center");
		addFocusHook("f25", this.f25.getFocusableComponent());
		setConstraints(c, 6, 14, 1, 1, 0.0D, 0.0D, 5, 5, 5, 5, 1);
		main.add(this.localLabel("", 0, BorderFactory.createEmptyBorder()), c);
		setConstraints(c, 0, 15, 1, 1, 0.0D, 0.0D, 5, 5, 5, 5, 1);
		main.add(this.localLabel("", 0, BorderFactory.createEmptyBorder()), c);
		setConstraints(c, 1, 15, 1, 1, 1.0D, 0.0D, 5, 5, 5, 5, 1);
		main.add(this.f11.label, c);
		JPanel saldoPositivoMaisValisMenosValiasRendimentos = new JPanel();
		setConstraints(c, 2, 15, 1, 1, 0.0D, 0.0D, 5, 5, 5, 5, 1);
		main.add(saldoPositivoMaisValisMenosValiasRendimentos, c);
		saldoPositivoMaisValisMenosValiasRendimentos.setLayout(new BorderLayout());
		saldoPositivoMaisValisMenosValiasRendimentos.setName("saldoPositivoMaisValisMenosValiasRendimentos");
		saldoPositivoMaisValisMenosValiasRendimentos.add(this.f11.num, "West");
		saldoPositivoMaisValisMenosValiasRendimentos.add(this.f11.component, "Center");
		addFocusHook("f11", this.f11.getFocusableComponent());
		setConstraints(c, 3, 15, 1, 1, 0.0D, 0.0D, 5, 5, 5, 5, 1);
		main.add(this.localLabel("X 0,95 =", 4, BorderFactory.createEmptyBorder()), c);
		setConstraints(c, 4, 15, 1, 1, 0.0D, 0.0D, 5, 5, 5, 5, 1);
		main.add(this.f26.label, c);
		JPanel saldoPositivoMaisValisMenosValiasMateriaColetavel = new JPanel();
		setConstraints(c, 5, 15, 1, 1, 0.0D, 0.0D, 5, 5, 5, 5, 1);
		main.add(saldoPositivoMaisValisMenosValiasMateriaColetavel, c);
		saldoPositivoMaisValisMenosValiasMateriaColetavel.setLayout(new BorderLayout());
		saldoPositivoMaisValisMenosValiasMateriaColetavel
				.setName("saldoPositivoMaisValisMenosValiasMateriaColetavel");
		saldoPositivoMaisValisMenosValiasMateriaColetavel.add(this.f26.num, "West");
		saldoPositivoMaisValisMenosValiasMateriaColetavel.add(this.f26.component, "Center");
		addFocusHook("f26", this.f26.getFocusableComponent());
		setConstraints(c, 6, 15, 1, 1, 0.0D, 0.0D, 5, 5, 5, 5, 1);
		main.add(this.localLabel("", 0, BorderFactory.createEmptyBorder()), c);
		setConstraints(c, 0, 16, 1, 1, 0.0D, 0.0D, 5, 5, 5, 5, 1);
		main.add(this.localLabel("", 0, BorderFactory.createEmptyBorder()), c);
		setConstraints(c, 1, 16, 1, 1, 1.0D, 0.0D, 5, 5, 5, 5, 1);
		main.add(this.f12.label, c);
		JPanel restantesIncrementosPatromoniaisRendimentos = new JPanel();
		setConstraints(c, 2, 16, 1, 1, 0.0D, 0.0D, 5, 5, 5, 5, 1);
		main.add(restantesIncrementosPatromoniaisRendimentos, c);
		restantesIncrementosPatromoniaisRendimentos.setLayout(new BorderLayout());
		restantesIncrementosPatromoniaisRendimentos.setName("restantesIncrementosPatromoniaisRendimentos");
		restantesIncrementosPatromoniaisRendimentos.add(this.f12.num, "West");
		restantesIncrementosPatromoniaisRendimentos.add(this.f12.component, "Center");
		addFocusHook("f12", this.f12.getFocusableComponent());
		setConstraints(c, 3, 16, 1, 1, 0.0D, 0.0D, 5, 5, 5, 5, 1);
		main.add(this.localLabel("X 0,95 =", 4, BorderFactory.createEmptyBorder()), c);
		setConstraints(c, 4, 16, 1, 1, 0.0D, 0.0D, 5, 5, 5, 5, 1);
		main.add(this.f27.label, c);
		JPanel restantesIncrementosPatromoniaisMateriaColetavel = new JPanel();
		setConstraints(c, 5, 16, 1, 1, 0.0D, 0.0D, 5, 5, 5, 5, 1);
		main.add(restantesIncrementosPatromoniaisMateriaColetavel, c);
		restantesIncrementosPatromoniaisMateriaColetavel.setLayout(new BorderLayout());
		restantesIncrementosPatromoniaisMateriaColetavel.setName("restantesIncrementosPatromoniaisMateriaColetavel");
		restantesIncrementosPatromoniaisMateriaColetavel.add(this.f27.num, "West");
		restantesIncrementosPatromoniaisMateriaColetavel.add(this.f27.component, "Center");
		addFocusHook("f27", this.f27.getFocusableComponent());
		setConstraints(c, 6, 16, 1, 1, 0.0D, 0.0D, 5, 5, 5, 5, 1);
		main.add(this.localLabel("", 0, BorderFactory.createEmptyBorder()), c);
		setConstraints(c, 0, 17, 1, 1, 0.0D, 0.0D, 5, 5, 5, 5, 1);
		main.add(this.localLabel("", 0, BorderFactory.createEmptyBorder()), c);
		setConstraints(c, 1, 17, 1, 1, 1.0D, 0.0D, 5, 5, 5, 5, 1);
		main.add(this.f13.label, c);
		JPanel valorAquisicaoIncrementosPatrimoniaisGratuitosRendimentos = new JPanel();
		setConstraints(c, 2, 17, 1, 1, 0.0D, 0.0D, 5, 5, 5, 5, 1);
		main.add(valorAquisicaoIncrementosPatrimoniaisGratuitosRendimentos, c);
		valorAquisicaoIncrementosPatrimoniaisGratuitosRendimentos.setLayout(new BorderLayout());
		valorAquisicaoIncrementosPatrimoniaisGratuitosRendimentos
				.setName("valorAquisicaoIncrementosPatrimoniaisGratuitosRendimentos");
		valorAquisicaoIncrementosPatrimoniaisGratuitosRendimentos.add(this.f13.num, "West");
		valorAquisicaoIncrementosPatrimoniaisGratuitosRendimentos.add(this.f13.component, "Center");
		addFocusHook("f13", this.f13.getFocusableComponent());
		setConstraints(c, 3, 17, 1, 1, 0.0D, 0.0D, 5, 5, 5, 5, 1);
		main.add(this.localLabel("X 1,00 =", 4, BorderFactory.createEmptyBorder()), c);
		setConstraints(c, 4, 17, 1, 1, 0.0D, 0.0D, 5, 5, 5, 5, 1);
		main.add(this.f28.label, c);
		JPanel valorAquisicaoIncrementosPatrimoniaisGratuitosMateriaColetavel = new JPanel();
		setConstraints(c, 5, 17, 1, 1, 0.0D, 0.0D, 5, 5, 5, 5, 1);
		main.add(valorAquisicaoIncrementosPatrimoniaisGratuitosMateriaColetavel, c);
		valorAquisicaoIncrementosPatrimoniaisGratuitosMateriaColetavel.setLayout(new BorderLayout());
		valorAquisicaoIncrementosPatrimoniaisGratuitosMateriaColetavel
				.setName("valorAquisicaoIncrementosPatrimoniaisGratuitosMateriaColetavel");
		valorAquisicaoIncrementosPatrimoniaisGratuitosMateriaColetavel.add(this.f28.num, "West");
		valorAquisicaoIncrementosPatrimoniaisGratuitosMateriaColetavel.add(this.f28.component, "Center");
		addFocusHook("f28", this.f28.getFocusableComponent());
		setConstraints(c, 6, 17, 1, 1, 0.0D, 0.0D, 5, 5, 5, 5, 1);
		main.add(this.localLabel("", 0, BorderFactory.createEmptyBorder()), c);
		setConstraints(c, 0, 18, 1, 1, 0.0D, 0.0D, 5, 5, 5, 5, 1);
		main.add(this.localLabel("", 0, BorderFactory.createEmptyBorder()), c);
		setConstraints(c, 1, 18, 1, 1, 1.0D, 0.0D, 5, 5, 5, 5, 1);
		main.add(this.f14.label, c);
		JPanel ajustamentoPositivoInventariosRendimentos = new JPanel();
		setConstraints(c, 2, 18, 1, 1, 0.0D, 0.0D, 5, 5, 5, 5, 1);
		main.add(ajustamentoPositivoInventariosRendimentos, c);
		ajustamentoPositivoInventariosRendimentos.setLayout(new BorderLayout());
		ajustamentoPositivoInventariosRendimentos.setName("ajustamentoPositivoInventariosRendimentos");
		ajustamentoPositivoInventariosRendimentos.add(this.f14.num, "West");
		ajustamentoPositivoInventariosRendimentos.add(this.f14.component, "Center");
		addFocusHook("f14", this.f14.getFocusableComponent());
		setConstraints(c, 3, 18, 1, 1, 0.0D, 0.0D, 5, 5, 5, 5, 1);
		main.add(this.localLabel("X 0,04 =", 4, BorderFactory.createEmptyBorder()), c);
		setConstraints(c, 4, 18, 1, 1, 0.0D, 0.0D, 5, 5, 5, 5, 1);
		main.add(this.f29.label, c);
		JPanel ajustamentoPositivoInventariosMateriaColetavel = new JPanel();
		setConstraints(c, 5, 18, 1, 1, 0.0D, 0.0D, 5, 5, 5, 5, 1);
		main.add(ajustamentoPositivoInventariosMateriaColetavel, c);
		ajustamentoPositivoInventariosMateriaColetavel.setLayout(new BorderLayout());
		ajustamentoPositivoInventariosMateriaColetavel.setName("ajustamentoPositivoInventariosMateriaColetavel");
		ajustamentoPositivoInventariosMateriaColetavel.add(this.f29.num, "West");
		ajustamentoPositivoInventariosMateriaColetavel.add(this.f29.component, "Center");
		addFocusHook("f29", this.f29.getFocusableComponent());
		setConstraints(c, 6, 18, 1, 1, 0.0D, 0.0D, 5, 5, 5, 5, 1);
		main.add(this.localLabel("", 0, BorderFactory.createEmptyBorder()), c);
		setConstraints(c, 0, 19, 1, 1, 0.0D, 0.0D, 5, 5, 5, 5, 1);
		main.add(this.localLabel("", 0, BorderFactory.createEmptyBorder()), c);
		setConstraints(c, 1, 19, 1, 1, 1.0D, 0.0D, 5, 5, 5, 5, 1);
		main.add(this.f15.label, c);
		JPanel ajustamentoPositivoAtivosFixosRendimentos = new JPanel();
		setConstraints(c, 2, 19, 1, 1, 0.0D, 0.0D, 5, 5, 5, 5, 1);
		main.add(ajustamentoPositivoAtivosFixosRendimentos, c);
		ajustamentoPositivoAtivosFixosRendimentos.setLayout(new BorderLayout());
		ajustamentoPositivoAtivosFixosRendimentos.setName("ajustamentoPositivoAtivosFixosRendimentos");
		ajustamentoPositivoAtivosFixosRendimentos.add(this.f15.num, "West");
		ajustamentoPositivoAtivosFixosRendimentos.add(this.f15.component, "Center");
		addFocusHook("f15", this.f15.getFocusableComponent());
		setConstraints(c, 3, 19, 1, 1, 0.0D, 0.0D, 5, 5, 5, 5, 1);
		main.add(this.localLabel("X 0,95 =", 4, BorderFactory.createEmptyBorder()), c);
		setConstraints(c, 4, 19, 1, 1, 0.0D, 0.0D, 5, 5, 5, 5, 1);
		main.add(this.f30.label, c);
		JPanel ajustamentoPositivoAtivosFixosMateriaColetavel = new JPanel();
		setConstraints(c, 5, 19, 1, 1, 0.0D, 0.0D, 5, 5, 5, 5, 1);
		main.add(ajustamentoPositivoAtivosFixosMateriaColetavel, c);
		ajustamentoPositivoAtivosFixosMateriaColetavel.setLayout(new BorderLayout());
		ajustamentoPositivoAtivosFixosMateriaColetavel.setName("ajustamentoPositivoAtivosFixosMateriaColetavel");
		ajustamentoPositivoAtivosFixosMateriaColetavel.add(this.f30.num, "West");
		ajustamentoPositivoAtivosFixosMateriaColetavel.add(this.f30.component, "Center");
		addFocusHook("f30", this.f30.getFocusableComponent());
		setConstraints(c, 6, 19, 1, 1, 0.0D, 0.0D, 5, 5, 5, 5, 1);
		main.add(this.localLabel("", 0, BorderFactory.createEmptyBorder()), c);
		setConstraints(c, 0, 20, 1, 1, 0.0D, 0.0D, 5, 5, 5, 5, 1);
		main.add(this.localLabel("", 0, BorderFactory.createEmptyBorder()), c);
		setConstraints(c, 1, 20, 1, 1, 1.0D, 0.0D, 5, 5, 5, 5, 1);
		main.add(this.f40.label, c);
		JPanel totalRendimentos = new JPanel();
		setConstraints(c, 2, 20, 1, 1, 0.0D, 0.0D, 5, 5, 5, 5, 1);
		main.add(totalRendimentos, c);
		totalRendimentos.setLayout(new BorderLayout());
		totalRendimentos.setName("totalRendimentos");
		totalRendimentos.add(this.f40.num, "West");
		totalRendimentos.add(this.f40.component, "Center");
		addFocusHook("f40", this.f40.getFocusableComponent());
		setConstraints(c, 0, 21, 1, 1, 0.0D, 0.0D, 5, 5, 5, 5, 1);
		main.add(this.localLabel("", 0, BorderFactory.createEmptyBorder()), c);
		// A horizontal alignment of 4 is SwingConstants.RIGHT. Together with a span of three
		// columns (fourth argument 3), the long label's text ends just before column 4, close to
		// the value placed in column 5.
		this.f41.label.setHorizontalAlignment(4);
		setConstraints(c, 1, 21, 3, 1, 1.0D, 0.0D, 5, 5, 5, 5, 1);
		main.add(this.f41.label, c);
		JPanel subtotalMateriaColetavel = new JPanel();
		setConstraints(c, 5, 21, 1, 1, 0.0D, 0.0D, 5, 5, 5, 5, 1);
		main.add(subtotalMateriaColetavel, c);
		subtotalMateriaColetavel.setLayout(new BorderLayout());
		subtotalMateriaColetavel.setName("subtotalMateriaColetavel");
		subtotalMateriaColetavel.add(this.f41.num, "West");
		subtotalMateriaColetavel.add(this.f41.component, "Center");
		addFocusHook("f41", this.f41.getFocusableComponent());
		setConstraints(c, 0, 22, 1, 1, 0.0D, 0.0D, 5, 5, 5, 5, 1);
		main.add(this.localLabel("", 0, BorderFactory.createEmptyBorder()), c);
		// Same arrangement as f41: a right-aligned label over columns 1 to 3, with the value in
		// column 5.
		this.f31.label.setHorizontalAlignment(4);
		setConstraints(c, 1, 22, 3, 1, 1.0D, 0.0D, 5, 5, 5, 5, 1);
		main.add(this.f31.label, c);
		JPanel acrescimoNaoReinvestimento = new JPanel();
		setConstraints(c, 5, 22, 1, 1, 0.0D, 0.0D, 5, 5, 5, 5, 1);
		main.add(acrescimoNaoReinvestimento, c);
		acrescimoNaoReinvestimento.setLayout(new BorderLayout());
		acrescimoNaoReinvestimento.setName("acrescimoNaoReinvestimento");
		acrescimoNaoReinvestimento.add(this.f31.num, "West");
		acrescimoNaoReinvestimento.add(this.f31.component, "Center");
		addFocusHook("f31", this.f31.getFocusableComponent());
		setConstraints(c, 0, 23, 1, 1, 0.0D, 0.0D, 5, 5, 5, 5, 1);
		main.add(this.localLabel("", 0, BorderFactory.createEmptyBorder()), c);
		// Same arrangement for the final total, so the three closing values line up in the matéria
		// coletável column.
		this.f42.label.setHorizontalAlignment(4);
		setConstraints(c, 1, 23, 3, 1, 1.0D, 0.0D, 5, 5, 5, 5, 1);
		main.add(this.f42.label, c);
		JPanel totalMateriaColetavel = new JPanel();
		setConstraints(c, 5, 23, 1, 1, 0.0D, 0.0D, 5, 5, 5, 5, 1);
		main.add(totalMateriaColetavel, c);
		totalMateriaColetavel.setLayout(new BorderLayout());
		totalMateriaColetavel.setName("totalMateriaColetavel");
		totalMateriaColetavel.add(this.f42.num, "West");
		totalMateriaColetavel.add(this.f42.component, "Center");
		addFocusHook("f42", this.f42.getFocusableComponent());
		setConstraints(c, 0, 24, 1, 1, 0.0D, 0.0D, 5, 5, 5, 5, 1);
		main.add(this.localLabel("", 0, BorderFactory.createEmptyBorder()), c);
		setConstraints(c, 1, 24, 5, 1, 1.0D, 0.0D, 5, 5, 5, 5, 1);
		main.add(this.localLabel("(a transportar para o campo 346 do", 4, BorderFactory.createEmptyBorder()), c);
		setConstraints(c, 2, 24, 1, 1, 0.0D, 0.0D, 5, 5, 5, 5, 1);
		main.add(this.localLabel("", 0, BorderFactory.createEmptyBorder()), c);
		setConstraints(c, 0, 25, 1, 1, 0.0D, 0.0D, 5, 5, 0, 5, 1);
		main.add(this.localLabel("", 0, BorderFactory.createEmptyBorder()), c);
		setConstraints(c, 1, 25, 5, 1, 1.0D, 0.0D, 5, 5, 0, 5, 1);
		main.add(this.localLabel("quadro 09 da mod.22)", 4, BorderFactory.createEmptyBorder()), c);
		setConstraints(c, 2, 25, 1, 1, 0.0D, 0.0D, 5, 5, 0, 5, 1);
		main.add(this.localLabel("", 0, BorderFactory.createEmptyBorder()), c);
		setConstraints(c, 0, 26, 1, 1, 0.0D, 0.0D, 5, 5, 0, 5, 1);
		main.add(this.localLabel("", 0, BorderFactory.createEmptyBorder()), c);
		setConstraints(c, 1, 26, 5, 1, 1.0D, 0.0D, 5, 5, 0, 5, 1);
		main.add(this.localLabel(
				"t - Correspondente à taxa mínima de depreciação/amortização dos ativos subsidiados. Nos restantes casos, corresponde às percentagens de 5%, 10%", 2,
				BorderFactory.createEmptyBorder()), c);
		setConstraints(c, 0, 27, 1, 1, 0.0D, 0.0D, 5, 5, 0, 5, 1);
		main.add(this.localLabel("", 0, BorderFactory.createEmptyBorder()), c);
		setConstraints(c, 1, 27, 5, 1, 1.0D, 0.0D, 5, 5, 0, 5, 1);
		main.add(this.localLabel("ou 1/n.º de anos x 100% (ver instruções de preenchimento dos campos 6 e 21)", 2,
				BorderFactory.createEmptyBorder()), c);
		// An empty JPanel placed below everything else. It is the only cell in main given 1.0 in
		// both double arguments.
		setConstraints(c, 1, 28, 1, 1, 1.0D, 1.0D);
		main.add(new JPanel(), c);

		add(main);

		// fillDependencies is empty in this class. After it, updateView loads the data into the
		// fields, and addListeners runs last so the panel handles the fields' events only once
		// they hold the loaded values.
		fillDependencies();

		updateView();

		addListeners();
	}

	/**
	 * final, so a subclass cannot replace the field creation that the constructor's layout depends
	 * on. Each Money_Field gets its description and box number, then a size of 12, or 14 for the
	 * three totals. readOnlyFlag is passed in but not read in this method.
	 */
	protected final void initializeFields(boolean readOnlyFlag) {
		this.f1 = new Money_Field("Vendas de mercadorias e produtos", " 1 ");
		this.f1.setSize(12);
		this.f2 = new Money_Field("Prestações de serviços no âmbito de atividades hoteleiras e similares, restauração e bebidas", " 2 ");
		this.f2.setSize(12);
		this.f3 = new Money_Field("Prestações de serviços no âmbito de atividades profissionais especificamente previstas na lista anexa ao CIRS", " 3 ");
		this.f3.setSize(12);
		this.f4 = new Money_Field("Restantes prestações de serviços", " 4 ");
		this.f4.setSize(12);
		this.f5 = new Money_Field("Subsídios à exploração", " 5 ");
		this.f5.setSize(12);
		this.f7 = new Money_Field("Cessão ou utilização temporária da propriedade intelectual ou industrial", " 7 ");
		this.f7.setSize(12);
		this.f8 = new Money_Field("Prestação de informações respeitantes a uma experiência adquirida no setor industrial, comercial ou científico", " 8 ");
		this.f8.setSize(12);
		this.f9 = new Money_Field("Outros rendimentos de capitais", " 9 ");
		this.f9.setSize(12);
		this.f10 = new Money_Field("Resultado positivo de rendimentos prediais", "10");
		this.f10.setSize(12);
		this.f11 = new Money_Field("Saldo positivo das mais-valias e menos-valias fiscais", "11");
		this.f11.setSize(12);
		this.f12 = new Money_Field("Restantes incrementos patrimoniais", "12");
		this.f12.setSize(12);
		this.f13 = new Money_Field("Valor de aquisição dos incrementos patrimoniais obtidos a título gratuito", "13");
		this.f13.setSize(12);
		this.f14 = new Money_Field("Ajustamento positivo nos termos do art.º64, n.º3, al. a) do CIRC (inventários)", "14");
		this.f14.setSize(12);
		this.f15 = new Money_Field("Ajustamento positivo nos termos do art.º64, n.º3, al. a) do CIRC (ativos fixos tangíveis)", "15");
		this.f15.setSize(12);
		this.f40 = new Money_Field("TOTAL DOS RENDIMENTOS", "40");
		this.f40.setSize(14);

		// The three table columns are built as standalone fields and hooked under "fQ03T1." plus
		// their id. They are then handed to the group in the order 6, 621, 21, which must match
		// Wrapper_fQ03T1's column indices 0, 1 and 2.
		Money_Field col_f6 = new Money_Field("6 Rendimentos", " 6 ");
		addFocusHook("fQ03T1.6", col_f6.component);
		col_f6.setSize(12);
		// The rate column t is a Tax_Field with a size of 3. Its cells travel through
		// Wrapper_fQ03T1 column 1, which returns a Short and stores a narrowed short.
		Tax_Field col_f621 = new Tax_Field("t", "621", 2);
		addFocusHook("fQ03T1.621", col_f621.component);
		col_f621.setSize(3);
		Money_Field col_f21 = new Money_Field("21 Matéria coletável = [(6) x 0,30 x t]", " 6 ");
		addFocusHook("fQ03T1.21", col_f21.component);
		col_f21.setSize(12);
		// Built through getFQ03T1 rather than by calling the constructor inline, so a subclass
		// overriding that method can supply a different Group_Field. An empty ColumnGroupModel
		// array is passed.
		this.fQ03T1 = getFQ03T1("Subsídios não destinados à exploração", "", new UIField[] { col_f6, col_f621, col_f21 }, new String[] { "6", "621", "21" }, new Wrapper_fQ03T1(), new ColumnGroupModel[0], 999);

		addFocusHook("f", this.fQ03T1.component);
		// The two totals are made non-editable, so the user cannot type into them. Any value they
		// show comes from data through updateView.
		this.f6t = new Money_Field("TOTAL DOS SUBSÍDIOS NÃO DESTINADOS À EXPLORAÇÃO", " 6 ");
		this.f6t.setSize(12);
		this.f6t.setEditable(false);
		this.f21t = new Money_Field("", "21");
		this.f21t.setSize(12);
		this.f21t.setEditable(false);
		// Boxes 16 to 30 get empty descriptions because their grid line already shows the paired
		// income box's label in column 1.
		this.f16 = new Money_Field("", "16");
		this.f16.setSize(12);
		this.f17 = new Money_Field("", "17");
		this.f17.setSize(12);
		this.f18 = new Money_Field("", "18");
		this.f18.setSize(12);
		this.f19 = new Money_Field("", "19");
		this.f19.setSize(12);
		this.f20 = new Money_Field("", "20");
		this.f20.setSize(12);
		this.f22 = new Money_Field("", "22");
		this.f22.setSize(12);
		this.f23 = new Money_Field("", "23");
		this.f23.setSize(12);
		this.f24 = new Money_Field("", "24");
		this.f24.setSize(12);
		this.f25 = new Money_Field("", "25");
		this.f25.setSize(12);
		this.f26 = new Money_Field("", "26");
		this.f26.setSize(12);
		this.f27 = new Money_Field("", "27");
		this.f27.setSize(12);
		this.f28 = new Money_Field("", "28");
		this.f28.setSize(12);
		this.f29 = new Money_Field("", "29");
		this.f29.setSize(12);
		this.f30 = new Money_Field("", "30");
		this.f30.setSize(12);
		this.f41 = new Money_Field(
				"SUBTOTAL DA MATÉRIA COLETÁVEL (somatório dos campos 16 a 30 ou, se inferior -> 60% x RMMG)", "41");
		this.f41.setSize(14);
		this.f31 = new Money_Field("Acréscimo por não reinvestimento (art.º86.º-B, n.º 10 do CIRC)", "31");
		this.f31.setSize(12);
		this.f42 = new Money_Field("TOTAL DA MATÉRIA COLECTÁVEL (Campos 41 + 31)", "42");
		this.f42.setSize(14);
	}

	/**
	 * Factory for the subsidy group. As shown, it forwards every argument unchanged to the
	 * Group_Field constructor, and it stays protected and non-final so subclasses can override it.
	 */
	protected Group_Field getFQ03T1(String desc, String num, UIField[] columns, String[] ids, ExtensibleTableModel model, ColumnGroupModel[] columnGroupModels, int maxLines) {
		return new Group_Field(desc, num, columns, ids, model, columnGroupModels, maxLines);
	}

	/**
	 * Registers this panel as focus and key listener on every Money_Field, including the
	 * non-editable totals. The group gets action and focus listeners instead of a key listener.
	 * Because every field reports here, focusLost and its table handling run on each focus loss
	 * anywhere in the panel.
	 */
	protected void addListeners() {
		this.f1.addFocusListener(this);
		this.f1.addKeyListener(this);
		this.f2.addFocusListener(this);
		this.f2.addKeyListener(this);
		this.f3.addFocusListener(this);
		this.f3.addKeyListener(this);
		this.f4.addFocusListener(this);
		this.f4.addKeyListener(this);
		this.f5.addFocusListener(this);
		this.f5.addKeyListener(this);
		this.f7.addFocusListener(this);
		this.f7.addKeyListener(this);
		this.f8.addFocusListener(this);
		this.f8.addKeyListener(this);
		this.f9.addFocusListener(this);
		this.f9.addKeyListener(this);
		this.f10.addFocusListener(this);
		this.f10.addKeyListener(this);
		this.f11.addFocusListener(this);
		this.f11.addKeyListener(this);
		this.f12.addFocusListener(this);
		this.f12.addKeyListener(this);
		this.f13.addFocusListener(this);
		this.f13.addKeyListener(this);
		this.f14.addFocusListener(this);
		this.f14.addKeyListener(this);
		this.f15.addFocusListener(this);
		this.f15.addKeyListener(this);
		this.f40.addFocusListener(this);
		this.f40.addKeyListener(this);
		this.fQ03T1.addActionListener(this);
		this.fQ03T1.addFocusListener(this);
		this.f6t.addFocusListener(this);
		this.f6t.addKeyListener(this);
		this.f21t.addFocusListener(this);
		this.f21t.addKeyListener(this);
		this.f16.addFocusListener(this);
		this.f16.addKeyListener(this);
		this.f17.addFocusListener(this);
		this.f17.addKeyListener(this);
		this.f18.addFocusListener(this);
		this.f18.addKeyListener(this);
		this.f19.addFocusListener(this);
		this.f19.addKeyListener(this);
		this.f20.addFocusListener(this);
		this.f20.addKeyListener(this);
		this.f22.addFocusListener(this);
		this.f22.addKeyListener(this);
		this.f23.addFocusListener(this);
		this.f23.addKeyListener(this);
		this.f24.addFocusListener(this);
		this.f24.addKeyListener(this);
		this.f25.addFocusListener(this);
		this.f25.addKeyListener(this);
		this.f26.addFocusListener(this);
		this.f26.addKeyListener(this);
		this.f27.addFocusListener(this);
		this.f27.addKeyListener(this);
		this.f28.addFocusListener(this);
		this.f28.addKeyListener(this);
		this.f29.addFocusListener(this);
		this.f29.addKeyListener(this);
		this.f30.addFocusListener(this);
		this.f30.addKeyListener(this);
		this.f41.addFocusListener(this);
		this.f41.addKeyListener(this);
		this.f31.addFocusListener(this);
		this.f31.addKeyListener(this);
		this.f42.addFocusListener(this);
		this.f42.addKeyListener(this);
	}

	/**
	 * Copies every scalar box into data, in the same order the fields are declared. The table
	 * lines are not touched here, since Wrapper_fQ03T1 already writes them directly. For each box,
	 * a non-empty field is stored with setFx; an empty field only drops the data's presence flag.
	 */
	protected void updateData() {
		// The filled path passes true as the second argument to every setter. The empty path below
		// is the one that records a change explicitly.
		if (!this.f1.isEmpty())
			this.data.setF1(this.f1.getValue(), true);
		else {
			// A change is recorded only if the box previously held a value. For example, if f1
			// held 1500 and the user cleared it, this records addChanges("f1", "1500", " "). If f1
			// was already absent, nothing is recorded.
			if (this.data.hasF1)
				this.data.addChanges("f1", String.valueOf(this.data.getF1()), " ");
			// Only the flag is cleared; the stored number itself is left as it was. Readers must
			// check hasF1 rather than trust getF1 alone.
			this.data.hasF1 = false;
		}
		if (!this.f2.isEmpty())
			this.data.setF2(this.f2.getValue(), true);
		else {
			if (this.data.hasF2)
				this.data.addChanges("f2", String.valueOf(this.data.getF2()), " ");
			this.data.hasF2 = false;
		}
		if (!this.f3.isEmpty())
			this.data.setF3(this.f3.getValue(), true);
		else {
			if (this.data.hasF3)
				this.data.addChanges("f3", String.valueOf(this.data.getF3()), " ");
			this.data.hasF3 = false;
		}
		if (!this.f4.isEmpty())
			this.data.setF4(this.f4.getValue(), true);
		else {
			if (this.data.hasF4)
				this.data.addChanges("f4", String.valueOf(this.data.getF4()), " ");
			this.data.hasF4 = false;
		}
		if (!this.f5.isEmpty())
			this.data.setF5(this.f5.getValue(), true);
		else {
			if (this.data.hasF5)
				this.data.addChanges("f5", String.valueOf(this.data.getF5()), " ");
			this.data.hasF5 = false;
		}
		if (!this.f7.isEmpty())
			this.data.setF7(this.f7.getValue(), true);
		else {
			if (this.data.hasF7)
				this.data.addChanges("f7", String.valueOf(this.data.getF7()), " ");
			this.data.hasF7 = false;
		}
		if (!this.f8.isEmpty())
			this.data.setF8(this.f8.getValue(), true);
		else {
			if (this.data.hasF8)
				this.data.addChanges("f8", String.valueOf(this.data.getF8()), " ");
			this.data.hasF8 = false;
		}
		if (!this.f9.isEmpty())
			this.data.setF9(this.f9.getValue(), true);
		else {
			if (this.data.hasF9)
				this.data.addChanges("f9", String.valueOf(this.data.getF9()), " ");
			this.data.hasF9 = false;
		}
		if (!this.f10.isEmpty())
			this.data.setF10(this.f10.getValue(), true);
		else {
			if (this.data.hasF10)
				this.data.addChanges("f10", String.valueOf(this.data.getF10()), " ");
			this.data.hasF10 = false;
		}
		if (!this.f11.isEmpty())
			this.data.setF11(this.f11.getValue(), true);
		else {
			if (this.data.hasF11)
				this.data.addChanges("f11", String.valueOf(this.data.getF11()), " ");
			this.data.hasF11 = false;
		}
		if (!this.f12.isEmpty())
			this.data.setF12(this.f12.getValue(), true);
		else {
			if (this.data.hasF12)
				this.data.addChanges("f12", String.valueOf(this.data.getF12()), " ");
			this.data.hasF12 = false;
		}
		if (!this.f13.isEmpty())
			this.data.setF13(this.f13.getValue(), true);
		else {
			if (this.data.hasF13)
				this.data.addChanges("f13", String.valueOf(this.data.getF13()), " ");
			this.data.hasF13 = false;
		}
		if (!this.f14.isEmpty())
			this.data.setF14(this.f14.getValue(), true);
		else {
			if (this.data.hasF14)
				this.data.addChanges("f14", String.valueOf(this.data.getF14()), " ");
			this.data.hasF14 = false;
		}
		if (!this.f15.isEmpty())
			this.data.setF15(this.f15.getValue(), true);
		else {
			if (this.data.hasF15)
				this.data.addChanges("f15", String.valueOf(this.data.getF15()), " ");
			this.data.hasF15 = false;
		}
		if (!this.f40.isEmpty())
			this.data.setF40(this.f40.getValue(), true);
		else {
			if (this.data.hasF40)
				this.data.addChanges("f40", String.valueOf(this.data.getF40()), " ");
			this.data.hasF40 = false;
		}
		// The non-editable totals f6t and f21t go through the same path. Whatever value they
		// display is written back like any typed box.
		if (!this.f6t.isEmpty())
			this.data.setF6t(this.f6t.getValue(), true);
		else {
			if (this.data.hasF6t)
				this.data.addChanges("f6t", String.valueOf(this.data.getF6t()), " ");
			this.data.hasF6t = false;
		}
		if (!this.f21t.isEmpty())
			this.data.setF21t(this.f21t.getValue(), true);
		else {
			if (this.data.hasF21t)
				this.data.addChanges("f21t", String.valueOf(this.data.getF21t()), " ");
			this.data.hasF21t = false;
		}
		if (!this.f16.isEmpty())
			this.data.setF16(this.f16.getValue(), true);
		else {
			if (this.data.hasF16)
				this.data.addChanges("f16", String.valueOf(this.data.getF16()), " ");
			this.data.hasF16 = false;
		}
		if (!this.f17.isEmpty())
			this.data.setF17(this.f17.getValue(), true);
		else {
			if (this.data.hasF17)
				this.data.addChanges("f17", String.valueOf(this.data.getF17()), " ");
			this.data.hasF17 = false;
		}
		if (!this.f18.isEmpty())
			this.data.setF18(this.f18.getValue(), true);
		else {
			if (this.data.hasF18)
				this.data.addChanges("f18", String.valueOf(this.data.getF18()), " ");
			this.data.hasF18 = false;
		}
		if (!this.f19.isEmpty())
			this.data.setF19(this.f19.getValue(), true);
		else {
			if (this.data.hasF19)
				this.data.addChanges("f19", String.valueOf(this.data.getF19()), " ");
			this.data.hasF19 = false;
		}
		if (!this.f20.isEmpty())
			this.data.setF20(this.f20.getValue(), true);
		else {
			if (this.data.hasF20)
				this.data.addChanges("f20", String.valueOf(this.data.getF20()), " ");
			this.data.hasF20 = false;
		}
		if (!this.f22.isEmpty())
			this.data.setF22(this.f22.getValue(), true);
		else {
			if (this.data.hasF22)
				this.data.addChanges("f22", String.valueOf(this.data.getF22()), " ");
			this.data.hasF22 = false;
		}
		if (!this.f23.isEmpty())
			this.data.setF23(this.f23.getValue(), true);
		else {
			if (this.data.hasF23)
				this.data.addChanges("f23", String.valueOf(this.data.getF23()), " ");
			this.data.hasF23 = false;
		}
		if (!this.f24.isEmpty())
			this.data.setF24(this.f24.getValue(), true);
		else {
			if (this.data.hasF24)
				this.data.addChanges("f24", String.valueOf(this.data.getF24()), " ");
			this.data.hasF24 = false;
		}
		if (!this.f25.isEmpty())
			this.data.setF25(this.f25.getValue(), true);
		else {
			if (this.data.hasF25)
				this.data.addChanges("f25", String.valueOf(this.data.getF25()), " ");
			this.data.hasF25 = false;
		}
		if (!this.f26.isEmpty())
			this.data.setF26(this.f26.getValue(), true);
		else {
			if (this.data.hasF26)
				this.data.addChanges("f26", String.valueOf(this.data.getF26()), " ");
			this.data.hasF26 = false;
		}
		if (!this.f27.isEmpty())
			this.data.setF27(this.f27.getValue(), true);
		else {
			if (this.data.hasF27)
				this.data.addChanges("f27", String.valueOf(this.data.getF27()), " ");
			this.data.hasF27 = false;
		}
		if (!this.f28.isEmpty())
			this.data.setF28(this.f28.getValue(), true);
		else {
			if (this.data.hasF28)
				this.data.addChanges("f28", String.valueOf(this.data.getF28()), " ");
			this.data.hasF28 = false;
		}
		if (!this.f29.isEmpty())
			this.data.setF29(this.f29.getValue(), true);
		else {
			if (this.data.hasF29)
				this.data.addChanges("f29", String.valueOf(this.data.getF29()), " ");
			this.data.hasF29 = false;
		}
		if (!this.f30.isEmpty())
			this.data.setF30(this.f30.getValue(), true);
		else {
			if (this.data.hasF30)
				this.data.addChanges("f30", String.valueOf(this.data.getF30()), " ");
			this.data.hasF30 = false;
		}
		// The closing totals f41, f31 and f42 follow the same rule: clearing a filled one logs the
		// old value against " ".
		if (!this.f41.isEmpty())
			this.data.setF41(this.f41.getValue(), true);
		else {
			if (this.data.hasF41)
				this.data.addChanges("f41", String.valueOf(this.data.getF41()), " ");
			this.data.hasF41 = false;
		}
		if (!this.f31.isEmpty())
			this.data.setF31(this.f31.getValue(), true);
		else {
			if (this.data.hasF31)
				this.data.addChanges("f31", String.valueOf(this.data.getF31()), " ");
			this.data.hasF31 = false;
		}
		if (!this.f42.isEmpty())
			this.data.setF42(this.f42.getValue(), true);
		else {
			if (this.data.hasF42)
				this.data.addChanges("f42", String.valueOf(this.data.getF42()), " ");
			this.data.hasF42 = false;
		}
	}

	/**
	 * Delegates with a null component. The one-argument version below is empty here, so neither
	 * call has an effect unless a subclass overrides it.
	 */
	protected void updateCrossBindings() {
		updateCrossBindings(null);
	}

	protected void updateCrossBindings(JComponent component) {
	}

	/**
	 * Refreshes every scalar field from data, leaving the subsidy table to read its rows through
	 * the model. A field whose presence flag is false is reset, so a stale value from an earlier
	 * Table_3 does not remain on screen.
	 */
	protected void updateView() {
		// The constructor calls this even when data is null; in that case every field keeps the
		// state initializeFields gave it.
		if (this.data == null) {
			return;
		}
		// For example, when hasF1 is true and getF1 returns 2500, the field shows 2500. When hasF1
		// is false, the field is reset, whatever getF1 would return.
		if (this.data.hasF1)
			this.f1.setValue(this.data.getF1());
		else {
			this.f1.reset();
		}
		if (this.data.hasF2)
			this.f2.setValue(this.data.getF2());
		else {
			this.f2.reset();
		}
		if (this.data.hasF3)
			this.f3.setValue(this.data.getF3());
		else {
			this.f3.reset();
		}
		if (this.data.hasF4)
			this.f4.setValue(this.data.getF4());
		else {
			this.f4.reset();
		}
		if (this.data.hasF5)
			this.f5.setValue(this.data.getF5());
		else {
			this.f5.reset();
		}
		if (this.data.hasF7)
			this.f7.setValue(this.data.getF7());
		else {
			this.f7.reset();
		}
		if (this.data.hasF8)
			this.f8.setValue(this.data.getF8());
		else {
			this.f8.reset();
		}
		if (this.data.hasF9)
			this.f9.setValue(this.data.getF9());
		else {
			this.f9.reset();
		}
		if (this.data.hasF10)
			this.f10.setValue(this.data.getF10());
		else {
			this.f10.reset();
		}
		if (this.data.hasF11)
			this.f11.setValue(this.data.getF11());
		else {
			this.f11.reset();
		}
		if (this.data.hasF12)
			this.f12.setValue(this.data.getF12());
		else {
			this.f12.reset();
		}
		if (this.data.hasF13)
			this.f13.setValue(this.data.getF13());
		else {
			this.f13.reset();
		}
		if (this.data.hasF14)
			this.f14.setValue(this.data.getF14());
		else {
			this.f14.reset();
		}
		if (this.data.hasF15)
			this.f15.setValue(this.data.getF15());
		else {
			this.f15.reset();
		}
		if (this.data.hasF40)
			this.f40.setValue(this.data.getF40());
		else {
			this.f40.reset();
		}
		// The totals are filled from data like any other box, since they cannot be typed into.
		if (this.data.hasF6t)
			this.f6t.setValue(this.data.getF6t());
		else {
			this.f6t.reset();
		}
		if (this.data.hasF21t)
			this.f21t.setValue(this.data.getF21t());
		else {
			this.f21t.reset();
		}
		if (this.data.hasF16)
			this.f16.setValue(this.data.getF16());
		else {
			this.f16.reset();
		}
		if (this.data.hasF17)
			this.f17.setValue(this.data.getF17());
		else {
			this.f17.reset();
		}
		if (this.data.hasF18)
			this.f18.setValue(this.data.getF18());
		else {
			this.f18.reset();
		}
		if (this.data.hasF19)
			this.f19.setValue(this.data.getF19());
		else {
			this.f19.reset();
		}
		if (this.data.hasF20)
			this.f20.setValue(this.data.getF20());
		else {
			this.f20.reset();
		}
		if (this.data.hasF22)
			this.f22.setValue(this.data.getF22());
		else {
			this.f22.reset();
		}
		if (this.data.hasF23)
			this.f23.setValue(this.data.getF23());
		else {
			this.f23.reset();
		}
		if (this.data.hasF24)
			this.f24.setValue(this.data.getF24());
		else {
			this.f24.reset();
		}
		if (this.data.hasF25)
			this.f25.setValue(this.data.getF25());
		else {
			this.f25.reset();
		}
		if (this.data.hasF26)
			this.f26.setValue(this.data.getF26());
		else {
			this.f26.reset();
		}
		if (this.data.hasF27)
			this.f27.setValue(this.data.getF27());
		else {
			this.f27.reset();
		}
		if (this.data.hasF28)
			this.f28.setValue(this.data.getF28());
		else {
			this.f28.reset();
		}
		if (this.data.hasF29)
			this.f29.setValue(this.data.getF29());
		else {
			this.f29.reset();
		}
		if (this.data.hasF30)
			this.f30.setValue(this.data.getF30());
		else {
			this.f30.reset();
		}
		if (this.data.hasF41)
			this.f41.setValue(this.data.getF41());
		else {
			this.f41.reset();
		}
		if (this.data.hasF31)
			this.f31.setValue(this.data.getF31());
		else {
			this.f31.reset();
		}
		// The last box handled; after this every scalar field matches data's flags and values.
		if (this.data.hasF42)
			this.f42.setValue(this.data.getF42());
		else
			this.f42.reset();
	}

	/**
	 * Empty in this class; nothing in the constructor calls it.
	 */
	protected void applyValidationsAndBehaviour() {
	}

	/**
	 * Package-private and empty. The constructor calls it between building the layout and loading
	 * values.
	 */
	void fillDependencies() {
	}

	/**
	 * Returns the same object this panel writes to, not a copy. Changes made through it are what
	 * the next updateView shows.
	 */
	public final Object getData() {
		return this.data;
	}

	/**
	 * The cast throws a ClassCastException for anything that is not a Table_3. The widgets are not
	 * refreshed until updateView runs, while the table model switches at once, because it reads
	 * UITable_3.this.data on every call.
	 */
	public void setData(Object data) {
		this.data = ((Table_3) data);
	}

	public void actionPerformed(ActionEvent e) {
		super.actionPerformed(e);
	}

	/**
	 * The table handling runs before the superclass handler. A pending cell edit is therefore
	 * committed, or a selected row blanked, before the superclass reacts to the focus change.
	 */
	public void focusLost(FocusEvent e) {
		focusLostRepetitiveGroup(e, this.fQ03T1);
		super.focusLost(e);
	}

	// Clears the selected row when focus moves to the remove button; otherwise commits a pending cell edit.
	private void focusLostRepetitiveGroup(FocusEvent e, Group_Field field) {
		// JTable.getCellEditor returns null when no cell is being edited. It is fetched before
		// branching, but only the second branch uses it.
		JTable table = field.getJTable();
		TableCellEditor editor = table.getCellEditor();
		// When focus moves to the group's remove button, every column of the selected row is set
		// to null. JTable.setValueAt converts view indices to model indices and reaches
		// Wrapper_fQ03T1.setValueAt, so a row holding 2000, 25 and 150 logs three addChanges
		// entries and ends with all three flags false.
		if (field.getRemoveButton() == e.getOppositeComponent()) {
			// With no selection, getSelectedRow returns -1 and nothing is cleared.
			if (table.getSelectedRow() >= 0) {
				for (int i = 0; i < table.getColumnCount(); i++) {
					table.setValueAt(null, table.getSelectedRow(), i);
				}
			}
		} else {
			// Nothing is committed when no cell is being edited. It is also skipped when the
			// opposite component is null, which FocusEvent reports when focus leaves to another
			// application or has no opposite.
			if ((editor == null) || (e.getOppositeComponent() == null)) {
				return;
			}
			// While a cell is being edited, JTable adds the editor component as its child, so this
			// detects focus leaving the editor. If focus only returns to the table itself, editing
			// is left running.
			if ((componentInArray(table.getComponents(), e.getComponent())) && (e.getOppositeComponent() != field.getJTable())) {
				// stopCellEditing pushes the editor's value to the model through setValueAt. If
				// the editor rejects the value, it returns false and the cell stays in editing
				// mode.
				editor.stopCellEditing();
			}
		}
	}

	/**
	 * Compares by identity with ==, not equals. An empty array returns false.
	 */
	private boolean componentInArray(Component[] components, Component component) {
		for (int i = 0; i < components.length; i++) {
			if (components[i] == component)
				return true;
		}

		return false;
	}

	/**
	 * Table model for the subsidy group, built on data.lQ03T1. Column 0 is box 6, column 1 is the
	 * rate t (621) and column 2 is box 21, in the same order as the columns passed to getFQ03T1.
	 */
	class Wrapper_fQ03T1 extends ExtensibleTableModel {

		/**
		 * Every cell is editable: each listed case returns true, and so does any other column
		 * index.
		 */
		public boolean isCellEditable(int rowIndex, int columnIndex) {
			switch (columnIndex) {
			case 0:
				return true;
			case 1:
				return true;
			case 2:
				return true;
			}
			return true;
		}

		/**
		 * Fixed at three columns, matching the three UIField columns and the ids "6", "621" and
		 * "21" given to the group.
		 */
		public int getColumnCount() {
			return 3;
		}

		/**
		 * Row count is the current size of data.lQ03T1. insertImpl and removeImpl change that
		 * list, and this value follows at the next call.
		 */
		public int getRowCount() {
			return UITable_3.this.data.lQ03T1.size();
		}

		/**
		 * Missing values come back as null rather than 0, so an empty cell stays blank instead of
		 * showing zero. For example, a line with hasF6 false and hasF21 true shows null in column
		 * 0 and a Long in column 2.
		 */
		public Object getValueAt(int rowIndex, int columnIndex) {
			Table_3.Line_Q03T1 line = (Table_3.Line_Q03T1) UITable_3.this.data.lQ03T1.get(rowIndex);
			switch (columnIndex) {
			case 0:
				if (!line.hasF6)
					return null;
				return new Long(line.getF6());
			case 1:
				if (!line.hasF621)
					return null;
				// The rate column is returned as a Short, while the two amount columns are
				// returned as Long.
				return new Short(line.getF621());
			case 2:
				if (!line.hasF21)
					return null;
				return new Long(line.getF21());
			}
			return null;
		}

		/**
		 * Every non-null value must be a Long, including for column 1, whose getValueAt returns a
		 * Short. Passing a Short here would throw a ClassCastException at the cast.
		 */
		public void setValueAt(Object aValue, int rowIndex, int columnIndex) {
			Table_3.Line_Q03T1 line = (Table_3.Line_Q03T1) UITable_3.this.data.lQ03T1.get(rowIndex);
			switch (columnIndex) {
			case 0:
				// A null value mirrors updateData's clear path: if a value was present, the old
				// value is logged against " ", then the flag is dropped and the stored number is
				// left in place.
				if (aValue == null) {
					if (line.hasF6)
						line.addChanges("f6", String.valueOf(line.getF6()), " ");
					line.hasF6 = false;
					return;
				}
				line.setF6(((Long) aValue).longValue(), true);
				break;
			case 1:
				if (aValue == null) {
					if (line.hasF621)
						line.addChanges("f621", String.valueOf(line.getF621()), " ");
					line.hasF621 = false;
					return;
				}
				// The Long is narrowed to short, so values outside the short range wrap around.
				// For example, 40000 becomes -25536.
				line.setF621((short) ((Long) aValue).longValue(), true);
				break;
			case 2:
				if (aValue == null) {
					if (line.hasF21)
						line.addChanges("f21", String.valueOf(line.getF21()), " ");
					line.hasF21 = false;
					return;
				}
				line.setF21(((Long) aValue).longValue(), true);
			}
		}

		/**
		 * Adds up only the lines whose column is present, starting from 0. With lines holding
		 * 1000, nothing and 2500 in column 6, getSumAt(0) returns 3500, and an empty list returns
		 * 0.
		 */
		public long getSumAt(int columnIndex) {
			long sum = 0L;
			switch (columnIndex) {
			case 0:
				for (Iterator i = UITable_3.this.data.lQ03T1.iterator(); i.hasNext();) {
					Table_3.Line_Q03T1 line = (Table_3.Line_Q03T1) i.next();
					if (line.hasF6) {
						sum += line.getF6();
					}
				}
				return sum;
			case 1:
				// The rate column has no sum. It always returns 0, however many lines exist.
				return 0L;
			case 2:
				for (Iterator i = UITable_3.this.data.lQ03T1.iterator(); i.hasNext();) {
					Table_3.Line_Q03T1 line = (Table_3.Line_Q03T1) i.next();
					if (line.hasF21) {
						sum += line.getF21();
					}
				}
				return sum;
			}
			return 0L;
		}

		/**
		 * A row past the end is clamped to the list size, so the new empty line is appended. With
		 * three lines, insertImpl(7) adds at index 3. The clamp is only upward; a negative row is
		 * passed through unchanged.
		 */
		public void insertImpl(int row) {
			if (row > UITable_3.this.data.lQ03T1.size()) {
				row = UITable_3.this.data.lQ03T1.size();
			}
			UITable_3.this.data.lQ03T1.add(row, new Table_3.Line_Q03T1());
		}

		/**
		 * Out-of-range rows are rejected with false instead of touching the list. With two lines,
		 * removeImpl(2) and removeImpl(-1) both return false, while removeImpl(1) removes the last
		 * line and returns true.
		 */
		public boolean removeImpl(int row) {
			if ((row < 0) || (row >= UITable_3.this.data.lQ03T1.size()))
				return false;
			UITable_3.this.data.lQ03T1.remove(row);
			return true;
		}
	}
}
