/*
 * Builds the Swing panel for table 06-A: ten Money_Field inputs (f65–f74) laid out in a
 * GridBagLayout under headed groups, wired to a Table_6A model. The constructor runs
 * initializeFields, builds the layout, runs fillDependencies and updateView to copy the model into
 * the fields, then calls addListeners. updateData copies field contents back into the model,
 * recording a change whenever a previously present value is cleared. applyValidationsAndBehaviour
 * recomputes f74 in the model as the sum of the other nine values, treating absent ones as zero.
 */
package pt.prirotia.taxClient.v2013.iva.ui.anexoR;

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

import pt.prirotia.taxClient.v2013.iva.data.anexoR.Table_6A;
import pt.opensoft.swing.base.Form;
import pt.opensoft.swing.base.Money_Field;
import pt.opensoft.swing.base.UITable;

public class UITable_6A extends UITable {

	/**
	 * Shared model. updateView reads it, and updateData and applyValidationsAndBehaviour write it.
	 * setData replaces it without refreshing the fields.
	 */
	protected Table_6A data;

	public Money_Field f65;
	public Money_Field f66;
	public Money_Field f67;
	public Money_Field f68;
	public Money_Field f69;
	public Money_Field f70;
	/**
	 * f73 is declared between f70 and f71 because that is its place in the layout and in every
	 * per-field sequence below.
	 */
	public Money_Field f73;
	public Money_Field f71;
	public Money_Field f72;
	/**
	 * f74 holds the total. It is made non-editable in initializeFields, so its value comes from
	 * the model via updateView.
	 */
	public Money_Field f74;

	public UITable_6A(Form parentForm, Table_6A data, boolean readOnlyFlag) {
		// Shorthand that always includes the header.
		this(parentForm, data, readOnlyFlag, true);
	}

	public UITable_6A(Form parentForm, Table_6A data, boolean readOnlyFlag, boolean includeHeader) {
		super(parentForm, "  ", " 06-A ");

		this.data = data;
		// Must run before any layout code, because every block below dereferences f65…f74 and
		// would fail on null fields.
		this.initializeFields(readOnlyFlag);

		this.setLayout(new BorderLayout());

		// includeHeader only decides whether buildHeader's component is placed in the NORTH slot.
		// The body panel goes to the default BorderLayout position further down.
		if (includeHeader)
			this.add(buildHeader(), BorderLayout.NORTH);

		JPanel main = new JPanel();
		main.setBorder(new LineBorder(Color.BLACK));
		main.setName("main");
		// A single constraints object is reused for every add. GridBagLayout copies the
		// constraints when a component is added, so changing c afterwards does not move components
		// already placed.
		final GridBagConstraints c = new GridBagConstraints();
		c.fill = GridBagConstraints.NONE;
		main.setLayout(new GridBagLayout());
		main.setName("main");

		// Group headings are added with a span argument of 3 and centred. Field rows use span 1
		// and anchor their label WEST.
		setConstraints(c, 0, 0, 3, 1, 1.0, (double) 0.0, 5, 5, 5, 5, 1);
		c.anchor = GridBagConstraints.CENTER;
		main.add(
				localLabel("A. Operações localizadas em Portugal em que, na qualidade de adquirente, liquidou o IVA devido (Valores das bases tributáveis, incluídos nos campos 1, 5 e 3)",
						JLabel.LEFT, BorderFactory.createEtchedBorder(), true), c);

		setConstraints(c, 0, 1, 3, 1, 1.0, (double) 0.0, 5, 5, 5, 5, 1);
		c.anchor = GridBagConstraints.CENTER;
		main.add(localLabel("Efectuadas por entidades residentes em países", JLabel.LEFT,
				BorderFactory.createEmptyBorder(), false), c);

		// Add fields to this panel

		f65.label.setHorizontalAlignment(JLabel.LEFT);
		f65.label.setBorder(BorderFactory.createEmptyBorder());
		// Each field takes one row. Its label goes at (0, row) and its number-plus-editor panel at
		// (1, row). The extra left value of 20 on rows 2–9 indents these rows relative to rows 11,
		// 13 and 14, which use 5.
		setConstraints(c, 0, 2, 1, 1, 1.0, 0.0, 20, 5, 5, 5, 1);
		c.anchor = GridBagConstraints.WEST;
		main.add(f65.label, c);
		// The small wrapper panel keeps the field number on the WEST side of its editor component.
		// The same pattern repeats for DAB…DAI.
		JPanel DAA = new JPanel();
		setConstraints(c, 1, 2, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
		c.anchor = GridBagConstraints.CENTER;
		main.add(DAA, c);
		DAA.setLayout(new BorderLayout());
		DAA.setName("DAA");
		DAA.add(f65.num, BorderLayout.WEST);
		DAA.add(f65.component, BorderLayout.CENTER);
		// Registers the focusable part of the field under the key "f65". Each later field uses its
		// own name as the key.
		addFocusHook("f65", f65.getFocusableComponent());

		f66.label.setHorizontalAlignment(JLabel.LEFT);
		f66.label.setBorder(BorderFactory.createEmptyBorder());
		setConstraints(c, 0, 3, 1, 1, 1.0, 0.0, 20, 5, 5, 5, 1);
		c.anchor = GridBagConstraints.WEST;
		main.add(f66.label, c);
		JPanel DAB = new JPanel();
		setConstraints(c, 1, 3, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
		c.anchor = GridBagConstraints.CENTER;
		main.add(DAB, c);
		DAB.setLayout(new BorderLayout());
		DAB.setName("DAB");
		DAB.add(f66.num, BorderLayout.WEST);
		DAB.add(f66.component, BorderLayout.CENTER);
		addFocusHook("f66", f66.getFocusableComponent());

		setConstraints(c, 0, 4, 3, 1, 1.0, (double) 0.0, 5, 5, 5, 5, 1);
		c.anchor = GridBagConstraints.CENTER;
		main.add(
				localLabel("B. Operações em que liquidou o IVA devido por aplicação da regra de inversão do sujeito passivo (Valores das bases tributáveis, incluídos nos campos 1, 5 e 3)",
						JLabel.LEFT, BorderFactory.createEtchedBorder(), true), c);

		// Add fields to this panel

		f67.label.setHorizontalAlignment(JLabel.LEFT);
		f67.label.setBorder(BorderFactory.createEmptyBorder());
		setConstraints(c, 0, 5, 1, 1, 1.0, 0.0, 20, 5, 5, 5, 1);
		c.anchor = GridBagConstraints.WEST;
		main.add(f67.label, c);
		JPanel DAC = new JPanel();
		setConstraints(c, 1, 5, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
		c.anchor = GridBagConstraints.CENTER;
		main.add(DAC, c);
		DAC.setLayout(new BorderLayout());
		DAC.setName("DAC");
		DAC.add(f67.num, BorderLayout.WEST);
		DAC.add(f67.component, BorderLayout.CENTER);
		addFocusHook("f67", f67.getFocusableComponent());

		f68.label.setHorizontalAlignment(JLabel.LEFT);
		f68.label.setBorder(BorderFactory.createEmptyBorder());
		setConstraints(c, 0, 6, 1, 1, 1.0, 0.0, 20, 5, 5, 5, 1);
		c.anchor = GridBagConstraints.WEST;
		main.add(f68.label, c);
		JPanel DAD = new JPanel();
		setConstraints(c, 1, 6, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
		c.anchor = GridBagConstraints.CENTER;
		main.add(DAD, c);
		DAD.setLayout(new BorderLayout());
		DAD.setName("DAD");
		DAD.add(f68.num, BorderLayout.WEST);
		DAD.add(f68.component, BorderLayout.CENTER);
		addFocusHook("f68", f68.getFocusableComponent());

		f69.label.setHorizontalAlignment(JLabel.LEFT);
		f69.label.setBorder(BorderFactory.createEmptyBorder());
		setConstraints(c, 0, 7, 1, 1, 1.0, 0.0, 20, 5, 5, 5, 1);
		c.anchor = GridBagConstraints.WEST;
		main.add(f69.label, c);
		JPanel DAE = new JPanel();
		setConstraints(c, 1, 7, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
		c.anchor = GridBagConstraints.CENTER;
		main.add(DAE, c);
		DAE.setLayout(new BorderLayout());
		DAE.setName("DAE");
		DAE.add(f69.num, BorderLayout.WEST);
		DAE.add(f69.component, BorderLayout.CENTER);
		addFocusHook("f69", f69.getFocusableComponent());

		f70.label.setHorizontalAlignment(JLabel.LEFT);
		f70.label.setBorder(BorderFactory.createEmptyBorder());
		setConstraints(c, 0, 8, 1, 1, 1.0, 0.0, 20, 5, 5, 5, 1);
		c.anchor = GridBagConstraints.WEST;
		main.add(f70.label, c);
		JPanel DAF = new JPanel();
		setConstraints(c, 1, 8, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
		c.anchor = GridBagConstraints.CENTER;
		main.add(DAF, c);
		DAF.setLayout(new BorderLayout());
		DAF.setName("DAF");
		DAF.add(f70.num, BorderLayout.WEST);
		DAF.add(f70.component, BorderLayout.CENTER);
		addFocusHook("f70", f70.getFocusableComponent());

		f73.label.setHorizontalAlignment(JLabel.LEFT);
		f73.label.setBorder(BorderFactory.createEmptyBorder());
		// Row 9: f73 closes group B, even though its number is higher than f71 and f72 in the
		// groups that follow.
		setConstraints(c, 0, 9, 1, 1, 1.0, 0.0, 20, 5, 5, 5, 1);
		c.anchor = GridBagConstraints.WEST;
		main.add(f73.label, c);
		JPanel DAJ = new JPanel();
		setConstraints(c, 1, 9, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
		c.anchor = GridBagConstraints.CENTER;
		main.add(DAJ, c);
		DAJ.setLayout(new BorderLayout());
		DAJ.setName("DAJ");
		DAJ.add(f73.num, BorderLayout.WEST);
		DAJ.add(f73.component, BorderLayout.CENTER);
		addFocusHook("f73", f73.getFocusableComponent());

		setConstraints(c, 0, 10, 3, 1, 1.0, (double) 0.0, 5, 5, 5, 5, 1);
		c.anchor = GridBagConstraints.CENTER;
		main.add(
				localLabel("C. Operações referidas nas alineas f) e g) do n.º 3 do artigo 3º e alineas a) e b) do n.º 2 do artigo 4º do CIVA (Valores das bases tributáveis, incluídos nos campos 1, 5 e 3)",
						JLabel.LEFT, BorderFactory.createEtchedBorder(), true), c);

		// Add fields to this panel
		f71.label.setHorizontalAlignment(JLabel.LEFT);
		f71.label.setBorder(BorderFactory.createEmptyBorder());
		// Group C and D rows go back to the plain left value of 5.
		setConstraints(c, 0, 11, 1, 1, 1.0, 0.0, 5, 5, 5, 5, 1);
		c.anchor = GridBagConstraints.WEST;
		main.add(f71.label, c);
		JPanel DAG = new JPanel();
		setConstraints(c, 1, 11, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
		c.anchor = GridBagConstraints.CENTER;
		main.add(DAG, c);
		DAG.setLayout(new BorderLayout());
		DAG.setName("DAG");
		DAG.add(f71.num, BorderLayout.WEST);
		DAG.add(f71.component, BorderLayout.CENTER);
		addFocusHook("f71", f71.getFocusableComponent());

		setConstraints(c, 0, 12, 3, 1, 1.0, (double) 0.0, 5, 5, 5, 5, 1);
		c.anchor = GridBagConstraints.CENTER;
		main.add(
				localLabel("D. Operações referidas nas alineas a), b) e c) do artigo 42º do CIVA (Valores das bases tributáveis, incluídos nos campos 1, 5, 3 e 9)",
						JLabel.LEFT, BorderFactory.createEtchedBorder(), true), c);

		// Add fields to this panel

		f72.label.setHorizontalAlignment(JLabel.LEFT);
		f72.label.setBorder(BorderFactory.createEmptyBorder());
		setConstraints(c, 0, 13, 1, 1, 1.0, 0.0, 5, 5, 5, 5, 1);
		c.anchor = GridBagConstraints.WEST;
		main.add(f72.label, c);
		JPanel DAH = new JPanel();
		setConstraints(c, 1, 13, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
		c.anchor = GridBagConstraints.CENTER;
		main.add(DAH, c);
		DAH.setLayout(new BorderLayout());
		DAH.setName("DAH");
		DAH.add(f72.num, BorderLayout.WEST);
		DAH.add(f72.component, BorderLayout.CENTER);
		addFocusHook("f72", f72.getFocusableComponent());

		// Add fields to this panel

		f74.label.setHorizontalAlignment(JLabel.LEFT);
		// f74, the total, follows f72 on row 14 with no heading of its own.
		f74.label.setBorder(BorderFactory.createEmptyBorder());
		setConstraints(c, 0, 14, 1, 1, 1.0, 0.0, 5, 5, 5, 5, 1);
		c.anchor = GridBagConstraints.WEST;
		main.add(f74.label, c);
		JPanel DAI = new JPanel();
		setConstraints(c, 1, 14, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
		c.anchor = GridBagConstraints.CENTER;
		main.add(DAI, c);
		DAI.setLayout(new BorderLayout());
		DAI.setName("DAI");
		DAI.add(f74.num, BorderLayout.WEST);
		DAI.add(f74.component, BorderLayout.CENTER);
		addFocusHook("f74", f74.getFocusableComponent());

		// An empty filler panel on row 15 with both weights at 1.0 takes up the leftover space, so
		// the rows above stay packed at the top.
		setConstraints(c, 0, 15, 1, 1, 1.0, 1.0);
		main.add(new JPanel(), c);

		add(main);

		// fillDependencies and updateView run while the model is already assigned. Listeners are
		// attached last, once every field exists.
		this.fillDependencies();
		this.updateView();
		this.addListeners();
	}

	/**
	 * Each Money_Field is created with its label text and its field number string. Every field
	 * gets size 12.
	 */
	protected final void initializeFields(boolean readOnlyFlag) {
		
		// Initialize fields

		f65 = new Money_Field(
				"- Comunitários (não inclui operações mencionadas no campo 16)", "65");
		f65.setSize(12);

		f66 = new Money_Field("- Ou territórios terceiros", "66");
		f66.setSize(12);

		f67 = new Money_Field("- Ouro (Decreto-Lei 362/99)", "67");
		f67.setSize(12);

		f68 = new Money_Field(
				"- Aquisições de imóveis com renúncia à isenção (Decreto-Lei 21/2007)", "68");
		f68.setSize(12);

		f69 = new Money_Field("- Sucatas [Alínea l) do n.º 1 do art.º 2.º do CIVA]",
				"69");
		f69.setSize(12);

		f70 = new Money_Field(
				"- Serviços de construção civil [Alínea j) do n.º 1 do art.º 2.º do CIVA]",
				"70");
		f70.setSize(12);

		f73 = new Money_Field(
				"- Emissão de gases com efeito de estufa [Alínea l) do n.º 1 do art.º 2.º do CIVA]",
				"73");
		f73.setSize(12);

		f71 = new Money_Field("Se efectuou operações desta natureza, indique o seu valor",
				"71");
		f71.setSize(12);

		f72 = new Money_Field("Se efectuou operações desta natureza, indique o seu valor",
				"72");
		f72.setSize(12);

		f74 = new Money_Field("Soma do quadro 06-A (65+...+73)", "74");
		f74.setSize(12);
		// Only f74 is made read-only. applyValidationsAndBehaviour fills it in the model.
		f74.setEditable(false);

	}

	/**
	 * The table itself is the focus and key listener for each field. Calling this before
	 * initializeFields would throw, because the fields would still be null.
	 */
	protected final void addListeners() {
		
		// Register listeners

		f65.addFocusListener(this);
		f65.addKeyListener(this);

		f66.addFocusListener(this);
		f66.addKeyListener(this);

		f67.addFocusListener(this);
		f67.addKeyListener(this);

		f68.addFocusListener(this);
		f68.addKeyListener(this);

		f69.addFocusListener(this);
		f69.addKeyListener(this);

		f70.addFocusListener(this);
		f70.addKeyListener(this);

		f73.addFocusListener(this);
		f73.addKeyListener(this);

		f71.addFocusListener(this);
		f71.addKeyListener(this);

		f72.addFocusListener(this);
		f72.addKeyListener(this);

		// f74 receives only a focus listener, with no key listener, which matches its non-editable
		// state.
		f74.addFocusListener(this);

	}

	/* Interface methods */

	protected void updateData() {
		
		// Update user settable fields

		if (!f65.isEmpty())
			data.setF65(f65.getValue(), true);
		else {
			// A non-empty field is written with setF65(value, true). An empty field clears hasF65
			// instead, and it logs a change only if a value was present. For example, clearing a
			// field that held 300 calls addChanges("f65", "300", " "); clearing one already absent
			// logs nothing. Every field below follows this pattern.
			if (data.hasF65)
				data.addChanges("f65", String.valueOf(data.getF65()), " ");
			data.hasF65 = false;
		}

		if (!f66.isEmpty())
			data.setF66(f66.getValue(), true);
		else {
			if (data.hasF66)
				data.addChanges("f66", String.valueOf(data.getF66()), " ");
			data.hasF66 = false;
		}

		if (!f67.isEmpty())
			data.setF67(f67.getValue(), true);
		else {
			if (data.hasF67)
				data.addChanges("f67", String.valueOf(data.getF67()), " ");
			data.hasF67 = false;
		}

		if (!f68.isEmpty())
			data.setF68(f68.getValue(), true);
		else {
			if (data.hasF68)
				data.addChanges("f68", String.valueOf(data.getF68()), " ");
			data.hasF68 = false;
		}

		if (!f69.isEmpty())
			data.setF69(f69.getValue(), true);
		else {
			if (data.hasF69)
				data.addChanges("f69", String.valueOf(data.getF69()), " ");
			data.hasF69 = false;
		}

		if (!f70.isEmpty())
			data.setF70(f70.getValue(), true);
		else {
			if (data.hasF70)
				data.addChanges("f70", String.valueOf(data.getF70()), " ");
			data.hasF70 = false;
		}

		if (!f73.isEmpty())
			data.setF73(f73.getValue(), true);
		else {
			if (data.hasF73)
				data.addChanges("f73", String.valueOf(data.getF73()), " ");
			data.hasF73 = false;
		}

		if (!f71.isEmpty())
			data.setF71(f71.getValue(), true);
		else {
			if (data.hasF71)
				data.addChanges("f71", String.valueOf(data.getF71()), " ");
			data.hasF71 = false;
		}

		if (!f72.isEmpty())
			data.setF72(f72.getValue(), true);
		else {
			if (data.hasF72)
				data.addChanges("f72", String.valueOf(data.getF72()), " ");
			data.hasF72 = false;
		}

		if (!f74.isEmpty())
			data.setF74(f74.getValue(), true);
		else {
			// f74 is written back like the others, so whatever the total field shows becomes the
			// model value.
			if (data.hasF74)
				data.addChanges("f74", String.valueOf(data.getF74()), " ");
			data.hasF74 = false;
		}

	}

	protected void updateCrossBindings() {
		// The no-argument form passes null as the source component.
		updateCrossBindings(null);
	}

	/**
	 * Has an empty body here, so cross-binding updates from either overload leave the model and
	 * fields as they are.
	 */
	protected void updateCrossBindings(JComponent source) {

	}

	/**
	 * Returns early when no model is set. Otherwise each field either shows its model value, when
	 * its has-flag is set, or is reset, so stale contents are never left in a field whose model
	 * value is absent.
	 */
	protected final void updateView() {
		
		// Update user activable fields
		if (data == null)
			return;

		if (data.hasF65)
			f65.setValue(data.getF65());
		else
			f65.reset();

		if (data.hasF66)
			f66.setValue(data.getF66());
		else
			f66.reset();

		if (data.hasF67)
			f67.setValue(data.getF67());
		else
			f67.reset();

		if (data.hasF68)
			f68.setValue(data.getF68());
		else
			f68.reset();

		if (data.hasF69)
			f69.setValue(data.getF69());
		else
			f69.reset();

		if (data.hasF70)
			f70.setValue(data.getF70());
		else
			f70.reset();

		if (data.hasF73)
			f73.setValue(data.getF73());
		else
			f73.reset();

		if (data.hasF71)
			f71.setValue(data.getF71());
		else
			f71.reset();

		if (data.hasF72)
			f72.setValue(data.getF72());
		else
			f72.reset();

		if (data.hasF74)
			f74.setValue(data.getF74());
		else
			f74.reset();

	}

	/**
	 * Requires a non-null model, since data is dereferenced directly. Each of the nine inputs adds
	 * its value only when its has-flag is set, and adds 0 otherwise. For example, f65 = 100 and
	 * f66 = 50 with all others absent makes setF74(150, true). The model changes here, and the f74
	 * field shows it only after updateView.
	 */
	protected void applyValidationsAndBehaviour() {

		/* UseCases */
		data.setF74((data.hasF65 ? data.getF65() : 0) + (data.hasF66 ? data.getF66() : 0)
				+ (data.hasF67 ? data.getF67() : 0) + (data.hasF68 ? data.getF68() : 0)
				+ (data.hasF69 ? data.getF69() : 0) + (data.hasF70 ? data.getF70() : 0)
				+ (data.hasF73 ? data.getF73() : 0) + (data.hasF71 ? data.getF71() : 0)
				+ (data.hasF72 ? data.getF72() : 0), true);
	}

	/**
	 * Package-private and final with an empty body. The constructor still calls it before
	 * updateView.
	 */
	final void fillDependencies() {

	}

	public void actionPerformed(ActionEvent e) {

		// Adds no handling of its own and defers entirely to UITable.
		super.actionPerformed(e);
	}

	public Object getData() {
		// Returns the current model, which may be null if null was passed to the constructor or to
		// setData.
		return (Object) data;
	}

	public void setData(Object obj) {
		// The cast throws ClassCastException for any object that is not a Table_6A. This method
		// only assigns the model and does not call updateView.
		this.data = (Table_6A) obj;
	}

}
