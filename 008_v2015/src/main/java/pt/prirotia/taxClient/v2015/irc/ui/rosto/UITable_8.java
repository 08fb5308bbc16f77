/*
 * Builds the Swing panel for section 08 of the form, with twelve check fields split into
 * reduced-rate regimes (08.1) and the general regime (08.2), each shown with its box code and a
 * rate label. The constructor creates the fields, lays them out in a grid, loads their state from
 * the Table_8 model and only then registers this panel as their action listener. updateData copies
 * widget state into the model, while updateView copies the model into the widgets, so the data
 * field is the state both directions share. Validation goes to CrossUIBehaviour, and cross
 * bindings do nothing in this table.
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

import pt.prirotia.taxClient.v2015.irc.data.rosto.Table_8;
import pt.prirotia.taxClient.v2015.irc.ui.CrossUIBehaviour;
import pt.opensoft.swing.ColorUtil;
import pt.opensoft.swing.base.Check_Field;
import pt.opensoft.swing.base.Form;
import pt.opensoft.swing.base.UITable;

/**
 * The superclass receives the title and section number and supplies buildHeader, setConstraints,
 * localLabel, addFocusHook and the base action handling, none of which are defined in this class.
 */
public class UITable_8 extends UITable
{

	/**
	 * Model behind the panel: updateView reads it and updateData writes it. It may be null, since
	 * neither the constructor nor setData checks it, and updateView then returns without touching
	 * the widgets.
	 */
	protected Table_8 data;

	/**
	 * Each Check_Field gets its box code as the second constructor argument in initializeFields,
	 * and that code also forms the "f..." key used for its focus hook and its change record. The
	 * fields are public, so other code can reach the widgets directly.
	 */
	public Check_Field f242;
	public Check_Field f245;
	public Check_Field f248;
	public Check_Field f247;
	public Check_Field f260;
	public Check_Field f246;
	public Check_Field f249;
	public Check_Field f262;
	public Check_Field f263;
	public Check_Field f266;
	public Check_Field f264;
	public Check_Field f265;

	/**
	 * Defaults includeHeader to true, so the section header is shown above the grid.
	 */
	public UITable_8(Form parent, Table_8 data, boolean readOnlyFlag)
	{
		this(parent, data, readOnlyFlag, true);
	}

	public UITable_8(Form parent, Table_8 data, boolean readOnlyFlag, boolean includeHeader)
	{
		// Passes the section title and the section number " 08 " to the superclass before anything
		// else is built.
		super(parent, " Regimes de taxa ", " 08 ");

		this.data = data;

		// Must run before the layout code below, which reads label, num and component from every
		// field; if it were moved later, the first access to f242.label would throw a
		// NullPointerException.
		initializeFields(readOnlyFlag);

		setLayout(new BorderLayout());
		if(includeHeader)
		{
			// With includeHeader false, only the grid is added, and the top of the BorderLayout
			// stays empty.
			add(buildHeader(), BorderLayout.NORTH);
		}

		JPanel main = new JPanel();
		main.setBorder(new LineBorder(Color.BLACK));
		main.setName("main");
		GridBagConstraints constraints = new GridBagConstraints();
		// The two double arguments of every setConstraints call can only be weightx and weighty,
		// because those are the only double fields of GridBagConstraints. Column 1, which holds
		// the descriptions, is the only column given 1.0 in the first of them, so it takes the
		// spare width.
		constraints.fill = GridBagConstraints.NONE;

		main.setLayout(new GridBagLayout());
		main.setName("main");

		setConstraints(constraints, 0, 0, 1, 1, 0.0, 0.0, 5, 0, 5, 5, 1);
		// Row 0 is the 08.1 heading row: section number, title, the "mark with X" column heading
		// and the rate column heading, with an empty cell in the fifth column.
		main.add(localLabel(" 08.1 ", 0), constraints);

		setConstraints(constraints, 1, 0, 1, 1, 1.0, 0.0, 5, 5, 5, 5, 1);
		main.add(localLabel(" Regimes de redução de taxa ", 2), constraints);

		setConstraints(constraints, 2, 0, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
		main.add(localLabel(" Assinalar com X", 0), constraints);

		setConstraints(constraints, 3, 0, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
		main.add(localLabel(" Taxas de Tributação ", 0), constraints);

		setConstraints(constraints, 4, 0, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
		// Every field row also ends with an empty, borderless label in this fifth column, so all
		// rows keep the same number of columns.
		main.add(localLabel("", 0, BorderFactory.createEmptyBorder()), constraints);
		setConstraints(constraints, 1, 1, 1, 1, 1.0, 0.0, 5, 5, 5, 5, 1);
		// Each field row follows the same pattern: description in column 1, a framed cell with box
		// code and check component in column 2, rate text in column 3 and an empty cell in column
		// 4.
		main.add(f242.label, constraints);
		JPanel g242 = new JPanel();
		// The checkbox cell gets a darkened background and an etched border. The field's own num
		// border is removed below, so the etched border is the only frame around the box code and
		// the check component.
		g242.setBackground(ColorUtil.darken(g242.getBackground(), 0.9));
		g242.setBorder(BorderFactory.createEtchedBorder());
		setConstraints(constraints, 2, 1, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
		main.add(g242, constraints);
		g242.setLayout(new BorderLayout());
		g242.setName("g242");
		f242.num.setBorder(BorderFactory.createEmptyBorder());
		g242.add(f242.num, BorderLayout.WEST);

		g242.add(f242.component, BorderLayout.CENTER);
		// The key string matches the field name, so a focus lookup by "f242" reaches this field's
		// focusable component. A renamed field needs its key changed here as well.
		addFocusHook("f242", f242.getFocusableComponent());
		setConstraints(constraints, 3, 1, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
		main.add(localLabel(" 20%", 2, BorderFactory.createEmptyBorder()), constraints);
		setConstraints(constraints, 4, 1, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
		main.add(localLabel("", 0, BorderFactory.createEmptyBorder()), constraints);
		setConstraints(constraints, 1, 2, 1, 1, 1.0, 0.0, 5, 5, 5, 5, 1);
		main.add(f245.label, constraints);
		JPanel g245 = new JPanel();
		g245.setBackground(ColorUtil.darken(g245.getBackground(), 0.9));
		g245.setBorder(BorderFactory.createEtchedBorder());
		setConstraints(constraints, 2, 2, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
		main.add(g245, constraints);
		g245.setLayout(new BorderLayout());
		g245.setName("g245");
		f245.num.setBorder(BorderFactory.createEmptyBorder());
		g245.add(f245.num, BorderLayout.WEST);

		g245.add(f245.component, BorderLayout.CENTER);
		addFocusHook("f245", f245.getFocusableComponent());
		setConstraints(constraints, 3, 2, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
		main.add(localLabel(" 10% / 15%", 2, BorderFactory.createEmptyBorder()), constraints);
		setConstraints(constraints, 4, 2, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
		main.add(localLabel("", 0, BorderFactory.createEmptyBorder()), constraints);
		setConstraints(constraints, 1, 3, 1, 1, 1.0, 0.0, 5, 5, 5, 5, 1);
		main.add(f248.label, constraints);
		JPanel g248 = new JPanel();
		g248.setBackground(ColorUtil.darken(g248.getBackground(), 0.9));
		g248.setBorder(BorderFactory.createEtchedBorder());
		setConstraints(constraints, 2, 3, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
		main.add(g248, constraints);
		g248.setLayout(new BorderLayout());
		g248.setName("g248");
		f248.num.setBorder(BorderFactory.createEmptyBorder());
		g248.add(f248.num, BorderLayout.WEST);

		g248.add(f248.component, BorderLayout.CENTER);
		addFocusHook("f248", f248.getFocusableComponent());
		setConstraints(constraints, 3, 3, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
		main.add(localLabel(" 20%", 2, BorderFactory.createEmptyBorder()), constraints);
		setConstraints(constraints, 4, 3, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
		main.add(localLabel("", 0, BorderFactory.createEmptyBorder()), constraints);
		setConstraints(constraints, 1, 4, 1, 1, 1.0, 0.0, 5, 5, 5, 5, 1);
		main.add(f260.label, constraints);
		JPanel g260 = new JPanel();
		g260.setBackground(ColorUtil.darken(g260.getBackground(), 0.9));
		g260.setBorder(BorderFactory.createEtchedBorder());
		setConstraints(constraints, 2, 4, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
		main.add(g260, constraints);
		g260.setLayout(new BorderLayout());
		g260.setName("g260");
		f260.num.setBorder(BorderFactory.createEmptyBorder());
		g260.add(f260.num, BorderLayout.WEST);

		g260.add(f260.component, BorderLayout.CENTER);
		addFocusHook("f260", f260.getFocusableComponent());
		setConstraints(constraints, 3, 4, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
		main.add(localLabel(" 3%", 2, BorderFactory.createEmptyBorder()), constraints);
		setConstraints(constraints, 4, 4, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
		main.add(localLabel("", 0, BorderFactory.createEmptyBorder()), constraints);
		setConstraints(constraints, 1, 5, 1, 1, 1.0, 0.0, 5, 5, 5, 5, 1);
		// f265 is laid out in row 5, before f247 in row 6, even though it is declared and created
		// last. Screen order follows these row arguments, not the declaration order.
		main.add(f265.label, constraints);
		JPanel g265 = new JPanel();
		g265.setBackground(ColorUtil.darken(g265.getBackground(), 0.9));
		g265.setBorder(BorderFactory.createEtchedBorder());
		setConstraints(constraints, 2, 5, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
		main.add(g265, constraints);
		g265.setLayout(new BorderLayout());
		g265.setName("g265");
		f265.num.setBorder(BorderFactory.createEmptyBorder());
		g265.add(f265.num, BorderLayout.WEST);

		g265.add(f265.component, BorderLayout.CENTER);
		addFocusHook("f265", f265.getFocusableComponent());
		setConstraints(constraints, 3, 5, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
		main.add(localLabel(" 5%", 2, BorderFactory.createEmptyBorder()), constraints);
		setConstraints(constraints, 4, 5, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
		main.add(localLabel("", 0, BorderFactory.createEmptyBorder()), constraints);
		setConstraints(constraints, 1, 6, 1, 1, 1.0, 0.0, 5, 5, 5, 5, 1);
		main.add(f247.label, constraints);
		JPanel g247 = new JPanel();
		g247.setBackground(ColorUtil.darken(g247.getBackground(), 0.9));
		g247.setBorder(BorderFactory.createEtchedBorder());
		setConstraints(constraints, 2, 6, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
		main.add(g247, constraints);
		g247.setLayout(new BorderLayout());
		g247.setName("g247");
		f247.num.setBorder(BorderFactory.createEmptyBorder());
		g247.add(f247.num, BorderLayout.WEST);

		g247.add(f247.component, BorderLayout.CENTER);
		addFocusHook("f247", f247.getFocusableComponent());
		setConstraints(constraints, 3, 6, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
		// f247 has a blank description in initializeFields and a blank rate text here, so its row
		// shows only the box code and the check component.
		main.add(localLabel(" ", 2, BorderFactory.createEmptyBorder()), constraints);
		setConstraints(constraints, 4, 6, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
		main.add(localLabel("", 0, BorderFactory.createEmptyBorder()), constraints);
		setConstraints(constraints, 0, 7, 1, 1, 0.0, 0.0, 5, 0, 5, 5, 1);
		// Row 7 repeats the heading pattern for 08.2, the general regime, whose fields take rows 8
		// to 13.
		main.add(localLabel(" 08.2 ", 0), constraints);

		setConstraints(constraints, 1, 7, 1, 1, 1.0, 0.0, 5, 5, 5, 5, 1);
		main.add(localLabel(" Regime Geral ", 2), constraints);

		setConstraints(constraints, 2, 7, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
		main.add(localLabel(" Assinalar com X ", 0), constraints);

		setConstraints(constraints, 3, 7, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
		main.add(localLabel(" Taxas de Tributação ", 0), constraints);

		setConstraints(constraints, 4, 7, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
		main.add(localLabel("", 0, BorderFactory.createEmptyBorder()), constraints);
		setConstraints(constraints, 1, 8, 1, 1, 1.0, 0.0, 5, 5, 5, 5, 1);
		main.add(f246.label, constraints);
		JPanel g246 = new JPanel();
		g246.setBackground(ColorUtil.darken(g246.getBackground(), 0.9));
		g246.setBorder(BorderFactory.createEtchedBorder());
		setConstraints(constraints, 2, 8, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
		main.add(g246, constraints);
		g246.setLayout(new BorderLayout());
		g246.setName("g246");
		f246.num.setBorder(BorderFactory.createEmptyBorder());
		g246.add(f246.num, BorderLayout.WEST);

		g246.add(f246.component, BorderLayout.CENTER);
		addFocusHook("f246", f246.getFocusableComponent());
		setConstraints(constraints, 3, 8, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
		main.add(localLabel(" 13,6% / 18,4% ", 2, BorderFactory.createEmptyBorder()), constraints);
		setConstraints(constraints, 4, 8, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
		main.add(localLabel("", 0, BorderFactory.createEmptyBorder()), constraints);
		setConstraints(constraints, 1, 9, 1, 1, 1.0, 0.0, 5, 5, 5, 5, 1);
		main.add(f249.label, constraints);
		JPanel g249 = new JPanel();
		g249.setBackground(ColorUtil.darken(g249.getBackground(), 0.9));
		g249.setBorder(BorderFactory.createEtchedBorder());
		setConstraints(constraints, 2, 9, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
		main.add(g249, constraints);
		g249.setLayout(new BorderLayout());
		g249.setName("g249");
		f249.num.setBorder(BorderFactory.createEmptyBorder());
		g249.add(f249.num, BorderLayout.WEST);

		g249.add(f249.component, BorderLayout.CENTER);
		addFocusHook("f249", f249.getFocusableComponent());
		setConstraints(constraints, 3, 9, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
		main.add(localLabel(" 17% / 23% ", 2, BorderFactory.createEmptyBorder()), constraints);
		setConstraints(constraints, 4, 9, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
		main.add(localLabel("", 0, BorderFactory.createEmptyBorder()), constraints);
		setConstraints(constraints, 1, 10, 1, 1, 1.0, 0.0, 5, 5, 5, 5, 1);
		main.add(f262.label, constraints);
		JPanel g262 = new JPanel();
		g262.setBackground(ColorUtil.darken(g262.getBackground(), 0.9));
		g262.setBorder(BorderFactory.createEtchedBorder());
		setConstraints(constraints, 2, 10, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
		main.add(g262, constraints);
		g262.setLayout(new BorderLayout());
		g262.setName("g262");
		f262.num.setBorder(BorderFactory.createEmptyBorder());
		g262.add(f262.num, BorderLayout.WEST);

		g262.add(f262.component, BorderLayout.CENTER);
		addFocusHook("f262", f262.getFocusableComponent());
		setConstraints(constraints, 3, 10, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
		main.add(localLabel(" 25%", 2, BorderFactory.createEmptyBorder()), constraints);
		setConstraints(constraints, 4, 10, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
		main.add(localLabel("", 0, BorderFactory.createEmptyBorder()), constraints);
		setConstraints(constraints, 1, 11, 1, 1, 1.0, 0.0, 5, 5, 5, 5, 1);
		main.add(f263.label, constraints);
		JPanel g263 = new JPanel();
		g263.setBackground(ColorUtil.darken(g263.getBackground(), 0.9));
		g263.setBorder(BorderFactory.createEtchedBorder());
		setConstraints(constraints, 2, 11, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
		main.add(g263, constraints);
		g263.setLayout(new BorderLayout());
		g263.setName("g263");
		f263.num.setBorder(BorderFactory.createEmptyBorder());
		g263.add(f263.num, BorderLayout.WEST);

		g263.add(f263.component, BorderLayout.CENTER);
		addFocusHook("f263", f263.getFocusableComponent());
		setConstraints(constraints, 3, 11, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
		main.add(localLabel(" 25%", 2, BorderFactory.createEmptyBorder()), constraints);
		setConstraints(constraints, 4, 11, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
		main.add(localLabel("", 0, BorderFactory.createEmptyBorder()), constraints);
		setConstraints(constraints, 1, 12, 1, 1, 1.0, 0.0, 5, 5, 5, 5, 1);
		main.add(f266.label, constraints);
		JPanel g266 = new JPanel();
		g266.setBackground(ColorUtil.darken(g266.getBackground(), 0.9));
		g266.setBorder(BorderFactory.createEtchedBorder());
		setConstraints(constraints, 2, 12, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
		main.add(g266, constraints);
		g266.setLayout(new BorderLayout());
		g266.setName("g266");
		f266.num.setBorder(BorderFactory.createEmptyBorder());
		g266.add(f266.num, BorderLayout.WEST);

		g266.add(f266.component, BorderLayout.CENTER);
		addFocusHook("f266", f266.getFocusableComponent());
		setConstraints(constraints, 3, 12, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
		main.add(localLabel(" 25%", 2, BorderFactory.createEmptyBorder()), constraints);
		setConstraints(constraints, 4, 12, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
		main.add(localLabel("", 0, BorderFactory.createEmptyBorder()), constraints);
		setConstraints(constraints, 1, 13, 1, 1, 1.0, 0.0, 5, 5, 5, 5, 1);
		main.add(f264.label, constraints);
		JPanel g264 = new JPanel();
		g264.setBackground(ColorUtil.darken(g264.getBackground(), 0.9));
		g264.setBorder(BorderFactory.createEtchedBorder());
		setConstraints(constraints, 2, 13, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
		main.add(g264, constraints);
		g264.setLayout(new BorderLayout());
		g264.setName("g264");
		f264.num.setBorder(BorderFactory.createEmptyBorder());
		g264.add(f264.num, BorderLayout.WEST);

		g264.add(f264.component, BorderLayout.CENTER);
		addFocusHook("f264", f264.getFocusableComponent());
		setConstraints(constraints, 3, 13, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
		// The f264 row leaves its rate cell empty and adds no fifth-column cell, unlike the rows
		// above it.
		main.add(localLabel("", 0, BorderFactory.createEmptyBorder()), constraints);
		// This empty panel in row 14 is the only cell given a non-zero weighty (1.0), so it takes
		// all spare height and keeps the field rows packed at the top.
		setConstraints(constraints, 1, 14, 1, 1, 1.0, 1.0);
		main.add(new JPanel(), constraints);

		// add with no constraint places the grid in the BorderLayout centre, below the optional
		// header.
		add(main);

		fillDependencies();
		// Loads the model into the widgets after they are laid out, so the panel opens showing the
		// stored values.
		updateView();

		// Listeners are attached only after updateView has set the stored values, so that initial
		// load cannot reach actionPerformed through these registrations.
		addListeners();
	}

	/**
	 * Final because the constructor calls it; a subclass cannot override a method that runs before
	 * its own fields are set. Calling it again would replace every field with a new one that is
	 * not in the layout and has no listener.
	 */
	protected final void initializeFields(boolean readOnlyFlag)
	{
		f242 = new Check_Field("Estabelecimentos de ensino particular (ex-art.º 56.º do EBF) ", "242");
		f245 = new Check_Field("Benefícios relativos à interioridade (ex-art.º 43.º do EBF)", "245");
		f248 = new Check_Field("Antigo Estatuto Fiscal Cooperativo (art.º 7.º, n.º 3 da Lei nº 85/98, de 16/12)", "248");
		f247 = new Check_Field(" ", "247");
		f260 = new Check_Field("Entidades licenciadas na Zona Franca da Madeira (ex-art.º 35.º do EBF)", "260");
		f246 = new Check_Field("Região Autónoma dos Açores (Dec. Leg. Regional n.º 2/1999/A, de 20/1)", "246");
		f249 = new Check_Field("Região Autónoma da Madeira (Dec. Leg. Regional n.º 2/2001/M, de 20/2)", "249");
		f262 = new Check_Field("Rendimentos prediais de entidades não residentes sem estabelecimento estável (art.º 87.º, n.º 4)", "262");
		f263 = new Check_Field("Mais-valias imobiliárias/Incrementos patrimoniais obtidos por entidades não residentes sem estabelecimento estável (art.º 87.º, n.º 4)", "263");
		f266 = new Check_Field("Mais-valias mobiliárias obtidas por entidades não residentes sem estabelecimento estável (art.º 87.º, n.º 4)", "266");
		f264 = new Check_Field("Outros rendimentos obtidos por entidades não residentes sem estabelecimento estável", "264");
		f265 = new Check_Field("Entidades licenciadas na Zona Franca da Madeira (art.º 36.º do EBF)", "265");
	}

	/**
	 * Registers this panel on all twelve fields, so each field's action events go to
	 * actionPerformed and from there to the superclass.
	 */
	protected void addListeners()
	{
		f242.addActionListener(this);
		f245.addActionListener(this);
		f248.addActionListener(this);
		f247.addActionListener(this);
		f260.addActionListener(this);
		f246.addActionListener(this);
		f249.addActionListener(this);
		f262.addActionListener(this);
		f263.addActionListener(this);
		f266.addActionListener(this);
		f264.addActionListener(this);
		f265.addActionListener(this);
	}

	/**
	 * For each field the branch depends only on isEmpty. A filled box is stored through the setter
	 * with true. A cleared box sets the model value to null, and only if a value was stored, a
	 * change from that value to " " is recorded first.
	 */
	protected final void updateData()
	{
		if(!f242.isEmpty())
		{
			data.setF242(f242.getStringValue(), true);
		}
		else
		{
			// if changed reflect the change before removing the value
			if(data.f242 != null)
				data.addChanges("f242", data.getF242(), " ");

			data.f242 = null;
		}
		if(!f245.isEmpty())
		{
			data.setF245(f245.getStringValue(), true);
		}
		else
		{
			// if changed reflect the change before removing the value
			if(data.f245 != null)
				data.addChanges("f245", data.getF245(), " ");

			data.f245 = null;
		}
		if(!f248.isEmpty())
		{
			data.setF248(f248.getStringValue(), true);
		}
		else
		{
			// if changed reflect the change before removing the value
			if(data.f248 != null)
				data.addChanges("f248", data.getF248(), " ");

			data.f248 = null;
		}
		if(!f247.isEmpty())
		{
			data.setF247(f247.getStringValue(), true);
		}
		else
		{
			// if changed reflect the change before removing the value
			if(data.f247 != null)
				data.addChanges("f247", data.getF247(), " ");

			data.f247 = null;
		}
		if(!f260.isEmpty())
		{
			data.setF260(f260.getStringValue(), true);
		}
		else
		{
			// if changed reflect the change before removing the value
			if(data.f260 != null)
				data.addChanges("f260", data.getF260(), " ");

			data.f260 = null;
		}
		if(!f246.isEmpty())
		{
			data.setF246(f246.getStringValue(), true);
		}
		else
		{
			// if changed reflect the change before removing the value
			if(data.f246 != null)
				data.addChanges("f246", data.getF246(), " ");

			data.f246 = null;
		}
		if(!f249.isEmpty())
		{
			data.setF249(f249.getStringValue(), true);
		}
		else
		{
			// if changed reflect the change before removing the value
			if(data.f249 != null)
				data.addChanges("f249", data.getF249(), " ");

			data.f249 = null;
		}
		if(!f262.isEmpty())
		{
			data.setF262(f262.getStringValue(), true);
		}
		else
		{
			// if changed reflect the change before removing the value
			if(data.f262 != null)
				data.addChanges("f262", data.getF262(), " ");

			data.f262 = null;
		}
		if(!f263.isEmpty())
		{
			data.setF263(f263.getStringValue(), true);
		}
		else
		{
			// if changed reflect the change before removing the value
			if(data.f263 != null)
				data.addChanges("f263", data.getF263(), " ");

			data.f263 = null;
		}
		if(!f266.isEmpty())
		{
			data.setF266(f266.getStringValue(), true);
		}
		else
		{
			// if changed reflect the change before removing the value
			if(data.f266 != null)
				data.addChanges("f266", data.getF266(), " ");

			data.f266 = null;
		}
		if(!f264.isEmpty())
		{
			data.setF264(f264.getStringValue(), true);
		}
		else
		{
			// if changed reflect the change before removing the value
			if(data.f264 != null)
				data.addChanges("f264", data.getF264(), " ");

			data.f264 = null;
		}
		if(!f265.isEmpty())
		{
			data.setF265(f265.getStringValue(), true);
		}
		else
		{
			// if changed reflect the change before removing the value
			if(data.f265 != null)
				data.addChanges("f265", data.getF265(), " ");

			data.f265 = null;
		}
	}

	/**
	 * Passes null, meaning no focused component, to the one-argument form.
	 */
	@Override
	protected void updateCrossBindings()
	{
		updateCrossBindings(null);
	}

	/**
	 * Empty in this table, so both cross-binding methods leave the fields and the model unchanged.
	 */
	@Override
	protected void updateCrossBindings(JComponent focusedComponent)
	{
	}

	/**
	 * Reverses updateData field by field: a non-null model value is put into its widget, and a
	 * null value resets the widget. With no model, the widgets keep whatever they showed before.
	 */
	protected final void updateView()
	{
		if(data == null)
			return;

		if(data.f242 != null)
			f242.setStringValue(data.getF242());
		else
			f242.reset();

		if(data.f245 != null)
			f245.setStringValue(data.getF245());
		else
			f245.reset();

		if(data.f248 != null)
			f248.setStringValue(data.getF248());
		else
			f248.reset();

		if(data.f247 != null)
			f247.setStringValue(data.getF247());
		else
			f247.reset();

		if(data.f260 != null)
			f260.setStringValue(data.getF260());
		else
			f260.reset();

		if(data.f246 != null)
			f246.setStringValue(data.getF246());
		else
			f246.reset();

		if(data.f249 != null)
			f249.setStringValue(data.getF249());
		else
			f249.reset();

		if(data.f262 != null)
			f262.setStringValue(data.getF262());
		else
			f262.reset();

		if(data.f263 != null)
			f263.setStringValue(data.getF263());
		else
			f263.reset();

		if(data.f266 != null)
			f266.setStringValue(data.getF266());
		else
			f266.reset();

		if(data.f264 != null)
			f264.setStringValue(data.getF264());
		else
			f264.reset();

		if(data.f265 != null)
			f265.setStringValue(data.getF265());
		else
			f265.reset();

	}

	/**
	 * The static call takes no arguments, so this table passes none of its own state to it.
	 */
	@Override
	protected final void applyValidationsAndBehaviour()
	{
		CrossUIBehaviour.applyTable_8_changed();
	}

	/**
	 * Has no body here, so the constructor's call to it has no effect. It has package access,
	 * unlike the protected hooks around it.
	 */
	void fillDependencies()
	{
	}

	/**
	 * Returns the model reference itself, so changes made through it are what updateView will show
	 * next.
	 */
	public final Object getData()
	{
		return data;
	}

	/**
	 * The cast throws ClassCastException for anything that is not a Table_8, but accepts null. The
	 * widgets keep their old values until updateView runs again.
	 */
	public void setData(Object data)
	{
		this.data = (Table_8) data;
	}

	/**
	 * Adds nothing to the superclass handling. It exists as the entry point for the twelve
	 * registrations made in addListeners.
	 */
	public void actionPerformed(ActionEvent e)
	{
		super.actionPerformed(e);
	}

}
