/*
 * Builds one section of a tax-return form. It lays out money fields in a three-column grid, copies
 * values between those widgets and a Table_6 model, and recomputes the totals in the model. The
 * constructor creates every field, places it, fills the widgets from the model with updateView,
 * and only after that attaches listeners. updateData moves on-screen values into the model and
 * records a change whenever a field is emptied; updateView moves model values back into the
 * widgets. applyValidationsAndBehaviour writes derived totals only into the model, so in this
 * class the widgets show new totals only the next time updateView runs.
 */
package pt.prirotia.taxClient.v2013.iva.ui.rosto;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.SwingConstants;
import javax.swing.border.LineBorder;

import pt.prirotia.taxClient.v2013.iva.data.rosto.Table_6;
import pt.opensoft.swing.ColorUtil;
import pt.opensoft.swing.base.Check_Field;
import pt.opensoft.swing.base.Form;
import pt.opensoft.swing.base.Money_Field;
import pt.opensoft.swing.base.Radio_Field;
import pt.opensoft.swing.base.UITable;

/**
 * Each money field has three parts that are placed separately: a caption (label), a number badge
 * (num) and an input (component). A field's caption and its input can therefore sit in different
 * grid cells, and a second field on the same row can add only its badge and input.
 */
public class UITable_6 extends UITable {

	/**
	 * Model behind the panel: updateView reads it, while updateData and
	 * applyValidationsAndBehaviour write it. Most values have a boolean has-flag (hasF1, hasF2,
	 * ...) that marks whether they are present; f2A and f501 use null to mean absent instead.
	 */
	protected Table_6 data;

	/**
	 * Radio field with three choices keyed "0", "1" and "2". Only the "1" and "2" choices get
	 * buttons, in row 3 of the nested BAL panel.
	 */
	public Radio_Field f1A;

	/**
	 * Check field keyed "2A". updateView and updateData sync it with the model and it gets an
	 * action listener, but the constructor gives it no grid cell.
	 */
	public Check_Field f2A;

	/**
	 * f1 and f2 share one grid row and are built with the same caption. f1's caption and input
	 * fill columns 0 and 1, and f2 adds only its badge and input in column 2. The pairs f5/f6,
	 * f3/f4, f10/f11, f12/f13, f16/f17, f18/f19, f40/f41, f65/f66 and f67/f68 follow the same
	 * pattern.
	 */
	public Money_Field f1;

	public Money_Field f2;

	public Money_Field f5;

	public Money_Field f6;

	public Money_Field f3;

	public Money_Field f4;

	public Money_Field f7;

	public Money_Field f8;

	public Money_Field f9;

	public Money_Field f10;

	public Money_Field f11;

	public Money_Field f12;

	public Money_Field f13;

	public Money_Field f14;

	public Money_Field f15;

	public Money_Field f16;

	public Money_Field f17;

	public Money_Field f18;

	public Money_Field f19;

	/**
	 * Read-only total of the base column. applyValidationsAndBehaviour rebuilds it from f1, f3,
	 * f5, f7, f8, f9, f10, f16 and f18, and it is shown in row 17.
	 */
	public Money_Field f90;

	public Money_Field f20;

	public Money_Field f21;

	public Money_Field f23;

	public Money_Field f22;

	public Money_Field f24;

	public Money_Field f40;

	public Money_Field f41;

	public Money_Field f61;

	public Money_Field f65;

	public Money_Field f66;

	public Money_Field f67;

	public Money_Field f68;

	/**
	 * Read-only total of the taxpayer column, summed from f20, f21, f23, f22, f24, f40, f61, f65
	 * and f67.
	 */
	public Money_Field f91;

	/**
	 * Read-only total of the state column, summed from f2, f6, f4, f11, f17, f19, f41, f66 and
	 * f68. It is the only total placed in column 2.
	 */
	public Money_Field f92;

	/**
	 * f93 and f94 are the two signs of f92 minus f91, each clamped at zero. At most one of them is
	 * above zero, and both are zero when f91 equals f92.
	 */
	public Money_Field f93;

	public Money_Field f94;

	/**
	 * f95 and f96 can be edited and are not derived. They feed only the grand total f500.
	 */
	public Money_Field f95;

	public Money_Field f96;

	/**
	 * Read-only grand total of f90 to f96, built in applyValidationsAndBehaviour. The constructor
	 * places no cell for it, but it is synced with the model like every other field.
	 */
	public Money_Field f500;

	/**
	 * Read-only subtotal of f20 to f24, created with key "502". It is shown in row 26 without a
	 * number badge.
	 */
	public Money_Field f20a24;

	/**
	 * Read-only subtotal of f65 and f67, created with key "503". It is shown in row 31 without a
	 * number badge.
	 */
	public Money_Field f65e67;

	/**
	 * Check field whose caption heads the deductible-tax block in row 19. Only its caption is
	 * placed; its value moves as a string, and null in the model means absent.
	 */
	public Check_Field f501;

	/**
	 * Delegates to the four-argument constructor with the header included.
	 */
	public UITable_6(Form parent, Table_6 data, boolean readOnlyFlag) {
		this(parent, data, readOnlyFlag, true);
	}

	/**
	 * Builds the whole section in a fixed order. initializeFields must run before the layout code
	 * because that code dereferences f1A.label, f1.num and the other parts. updateView must run
	 * before addListeners, so the first fill from the model happens before any listener of this
	 * table is attached.
	 */
	public UITable_6(Form parent, Table_6 data, boolean readOnlyFlag, boolean includeHeader) {
		// The caption and the code string are handed to UITable exactly as written, surrounding
		// spaces included.
		super(
				parent,
				" Apuramento do imposto respeitante ao período a que a declaração se refere ",
				" 06 ");
		this.data = data;

		// Creates every field; readOnlyFlag is passed on unchanged.
		initializeFields(readOnlyFlag);

		setLayout(new BorderLayout());

		// buildHeader is inherited. When includeHeader is false, the section starts directly with
		// the main grid.
		if (includeHeader) {
			add(buildHeader(), BorderLayout.NORTH);
		}

		// main is a three-column grid. Column 0 holds captions, column 1 holds base amounts (and,
		// from row 19, the taxpayer amounts), and column 2 holds the amounts owed to the state.
		JPanel main = new JPanel();
		main.setBorder(new LineBorder(Color.BLACK));
		main.setName("main");
		// A single GridBagConstraints object is reused for every cell. GridBagLayout copies the
		// constraints when a component is added, so overwriting the object for the next cell
		// leaves cells already placed where they are.
		GridBagConstraints constraints = new GridBagConstraints();
		constraints.fill = GridBagConstraints.NONE;
		main.setLayout(new GridBagLayout());
		main.setName("main");
		// BAL is a nested grid that spans all three columns of row 0 of main. It holds the yes/no
		// question, its explanatory lines and the two radio buttons.
		JPanel BAL = new JPanel();
		setConstraints(constraints, 0, 0, 3, 1, 1.0, 0.0,
				5, 5, 5, 20, GridBagConstraints.HORIZONTAL);
		main.add(BAL, constraints);
		BAL.setLayout(new GridBagLayout());
		BAL.setName("BAL");

		// Inside BAL, the question sits at row 0 and the three explanatory lines sit at rows 1 to
		// 3. The explanatory lines use the larger first spacing value 60, which sets them apart
		// from the question.
		setConstraints(constraints,
				0, 0, 1, 1, 1.0, 0.0, 5, 5, 5, 0,
				GridBagConstraints.HORIZONTAL);
		BAL.add(
				localLabel(
						"Efectuou operações desta natureza? (valores incluídos nos campos 1, 5, 3 ou 9)",
						SwingConstants.LEFT, BorderFactory.createEmptyBorder()), constraints);
		setConstraints(constraints,
				0, 1, 1, 1, 1.0, 0.0, 60, 5, 5, 0,
				GridBagConstraints.HORIZONTAL);
		BAL.add(
				localLabel("Em que, na qualidade de adquirente, liquidou o imposto",
						SwingConstants.LEFT, BorderFactory.createEmptyBorder()), constraints);
		setConstraints(constraints,
				0, 2, 1, 1, 1.0, 0.0, 60, 5, 5, 0,
				GridBagConstraints.HORIZONTAL);
		BAL.add(
				localLabel("A que se referem as alíneas a), b) e c) do artigo 42.º do CIVA",
						SwingConstants.LEFT,
						BorderFactory.createEmptyBorder()), constraints);
		// f1A's own caption is the third explanatory line. Its alignment and border are reset so
		// it matches the plain labels above it.
		f1A.label.setHorizontalAlignment(SwingConstants.LEFT);
		f1A.label.setBorder(BorderFactory.createEmptyBorder());
		setConstraints(constraints,
				0, 3, 1, 1, 1.0, 0.0, 60, 5, 5, 0,
				GridBagConstraints.HORIZONTAL);
		BAL.add(f1A.label, constraints);
		/* Sub-panel for field with name: f1A*/
		JPanel BAM = new JPanel();
		// BAM and BAN each wrap one radio button in an etched box. The box colour is derived from
		// the panel's own background through ColorUtil.darken with factor 0.9.
		BAM.setBackground(ColorUtil.darken(BAM.getBackground(), 0.9));
		BAM.setBorder(BorderFactory.createEtchedBorder());
		setConstraints(constraints, 1, 3, 1, 1, 0.0, 0.0,
				5, 5, 5, 5, GridBagConstraints.HORIZONTAL);
		BAL.add(BAM, constraints);
		BAM.setLayout(new BorderLayout());
		BAM.setName("BAM");
		// Only the "1" and "2" choices are placed, in columns 1 and 2 of BAL row 3. Choice "0"
		// gets no button here, although it is registered in initializeFields.
		BAM.add(f1A.getChoice("1").b, BorderLayout.CENTER);
		// Both buttons belong to the one field f1A, so the hook keys "f1A_1" and "f1A_2" tell them
		// apart.
		addFocusHook("f1A_1", f1A.getChoice("1").b);
		/* Sub-panel for field with name: f1A*/
		JPanel BAN = new JPanel();
		BAN.setBackground(ColorUtil.darken(BAN.getBackground(), 0.9));
		BAN.setBorder(BorderFactory.createEtchedBorder());
		setConstraints(constraints, 2, 3, 1, 1, 0.0, 0.0,
				5, 5, 5, 5, GridBagConstraints.HORIZONTAL);
		BAL.add(BAN, constraints);
		BAN.setLayout(new BorderLayout());
		BAN.setName("BAN");
		BAN.add(f1A.getChoice("2").b, BorderLayout.CENTER);
		addFocusHook("f1A_2", f1A.getChoice("2").b);
		/* Spacer */
		setConstraints(constraints,
				0, 1, 1, 1, 1.0, 0.0, 5, 5, 5, 5,
				GridBagConstraints.HORIZONTAL);
		// Row 1 of main is the heading row: an empty cell above the captions, then one header each
		// for columns 1 and 2.
		main.add(
				localLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), constraints);
		setConstraints(constraints,
				1, 1, 1, 1, 0.0, 0.0, 5, 5, 5, 5,
				GridBagConstraints.HORIZONTAL);
		// Header for column 1, which holds the base amounts down to the base total in row 17.
		main.add(
				localLabel("Base Tributável", SwingConstants.CENTER, BorderFactory.createEtchedBorder()),
				constraints);
		setConstraints(constraints,
				2, 1, 1, 1, 0.0, 0.0, 5, 5, 5, 5,
				GridBagConstraints.HORIZONTAL);
		main.add(
				localLabel("Imposto a favor do Estado", SwingConstants.CENTER,
						BorderFactory.createEtchedBorder()), constraints);
		// The heading of group 1 spans all three columns of row 2 and is drawn without a border.
		setConstraints(constraints,
				0, 2, 3, 1, 1.0, 0.0, 5, 5, 5, 5,
				GridBagConstraints.HORIZONTAL);
		constraints.anchor = GridBagConstraints.CENTER;
		main.add(
				localLabel(
						"1. Transmissões de bens e prestações de serviços efectuados em que liquidou imposto",
						SwingConstants.LEFT, BorderFactory.createEmptyBorder(), false), constraints);
		// From here on, each data row repeats one pattern. The field caption's alignment and
		// border are reset, the caption is placed in column 0 with anchor WEST, the badge (WEST)
		// and input (CENTER) are wrapped in a BorderLayout panel for column 1 or 2, and a focus
		// hook is registered under the field's name.
		f1.label.setHorizontalAlignment(SwingConstants.LEFT);
		f1.label.setBorder(BorderFactory.createEmptyBorder());
		// Rows under a numbered heading use a first spacing value of 20. Further down, the items
		// under the exempt-operations and stock sub-headings use 40. Top-level numbered rows keep
		// 5.
		setConstraints(constraints,
				0, 3, 1, 1, 1.0, 0.0, 20, 5, 5, 5,
				GridBagConstraints.HORIZONTAL);
		constraints.anchor = GridBagConstraints.WEST;
		main.add(f1.label, constraints);
		JPanel BA = new JPanel();
		// The anchor is set before every add instead of being left to setConstraints. Column 1
		// cells are centred, and the first three column-2 cells are anchored EAST.
		setConstraints(constraints,
				1, 3, 1, 1, 0.0, 0.0, 5, 5, 5, 5,
				GridBagConstraints.HORIZONTAL);
		constraints.anchor = GridBagConstraints.CENTER;
		main.add(BA, constraints);
		BA.setLayout(new BorderLayout());
		BA.setName("BA");
		BA.add(f1.num, BorderLayout.WEST);
		BA.add(f1.component, BorderLayout.CENTER);
		// getFocusableComponent supplies the widget that receives focus, which is not necessarily
		// the same object as f1.component.
		addFocusHook("f1", f1.getFocusableComponent());
		JPanel BB = new JPanel();
		setConstraints(constraints,
				2, 3, 1, 1, 0.0, 0.0, 5, 5, 5, 5,
				GridBagConstraints.HORIZONTAL);
		constraints.anchor = GridBagConstraints.EAST;
		main.add(BB, constraints);
		BB.setLayout(new BorderLayout());
		BB.setName("BB");
		BB.add(f2.num, BorderLayout.WEST);
		BB.add(f2.component, BorderLayout.CENTER);
		addFocusHook("f2", f2.getFocusableComponent());
		f5.label.setHorizontalAlignment(SwingConstants.LEFT);
		f5.label.setBorder(BorderFactory.createEmptyBorder());
		setConstraints(constraints,
				0, 4, 1, 1, 1.0, 0.0, 20, 5, 5, 5,
				GridBagConstraints.HORIZONTAL);
		constraints.anchor = GridBagConstraints.WEST;
		main.add(f5.label, constraints);
		JPanel BE = new JPanel();
		setConstraints(constraints,
				1, 4, 1, 1, 0.0, 0.0, 5, 5, 5, 5,
				GridBagConstraints.HORIZONTAL);
		constraints.anchor = GridBagConstraints.CENTER;
		main.add(BE, constraints);
		BE.setLayout(new BorderLayout());
		BE.setName("BE");
		BE.add(f5.num, BorderLayout.WEST);
		BE.add(f5.component, BorderLayout.CENTER);
		addFocusHook("f5", f5.getFocusableComponent());
		JPanel BF = new JPanel();
		setConstraints(constraints,
				2, 4, 1, 1, 0.0, 0.0, 5, 5, 5, 5,
				GridBagConstraints.HORIZONTAL);
		constraints.anchor = GridBagConstraints.EAST;
		main.add(BF, constraints);
		BF.setLayout(new BorderLayout());
		BF.setName("BF");
		BF.add(f6.num, BorderLayout.WEST);
		BF.add(f6.component, BorderLayout.CENTER);
		addFocusHook("f6", f6.getFocusableComponent());
		f3.label.setHorizontalAlignment(SwingConstants.LEFT);
		f3.label.setBorder(BorderFactory.createEmptyBorder());
		setConstraints(constraints,
				0, 5, 1, 1, 1.0, 0.0, 20, 5, 5, 5,
				GridBagConstraints.HORIZONTAL);
		constraints.anchor = GridBagConstraints.WEST;
		main.add(f3.label, constraints);
		JPanel BC = new JPanel();
		setConstraints(constraints,
				1, 5, 1, 1, 0.0, 0.0, 5, 5, 5, 5,
				GridBagConstraints.HORIZONTAL);
		constraints.anchor = GridBagConstraints.CENTER;
		main.add(BC, constraints);
		BC.setLayout(new BorderLayout());
		BC.setName("BC");
		BC.add(f3.num, BorderLayout.WEST);
		BC.add(f3.component, BorderLayout.CENTER);
		addFocusHook("f3", f3.getFocusableComponent());
		JPanel BD = new JPanel();
		setConstraints(constraints,
				2, 5, 1, 1, 0.0, 0.0, 5, 5, 5, 5,
				GridBagConstraints.HORIZONTAL);
		constraints.anchor = GridBagConstraints.EAST;
		main.add(BD, constraints);
		BD.setLayout(new BorderLayout());
		BD.setName("BD");
		BD.add(f4.num, BorderLayout.WEST);
		BD.add(f4.component, BorderLayout.CENTER);
		addFocusHook("f4", f4.getFocusableComponent());
		// Sub-heading for rows 7 to 9. Those rows use the deeper spacing value 40 and have no
		// tax-column entry.
		setConstraints(constraints,
				0, 6, 3, 1, 1.0, 0.0, 20, 5, 5, 5,
				GridBagConstraints.HORIZONTAL);
		constraints.anchor = GridBagConstraints.CENTER;
		main.add(
				localLabel("- Isentas ou não tributadas", SwingConstants.LEFT,
						BorderFactory.createEmptyBorder(), false), constraints);
		f7.label.setHorizontalAlignment(SwingConstants.LEFT);
		f7.label.setBorder(BorderFactory.createEmptyBorder());
		setConstraints(constraints,
				0, 7, 1, 1, 1.0, 0.0, 40, 5, 5, 5,
				GridBagConstraints.HORIZONTAL);
		constraints.anchor = GridBagConstraints.WEST;
		main.add(f7.label, constraints);
		JPanel BG = new JPanel();
		setConstraints(constraints,
				1, 7, 1, 1, 0.0, 0.0, 5, 5, 5, 5,
				GridBagConstraints.HORIZONTAL);
		constraints.anchor = GridBagConstraints.CENTER;
		main.add(BG, constraints);
		BG.setLayout(new BorderLayout());
		BG.setName("BG");
		BG.add(f7.num, BorderLayout.WEST);
		BG.add(f7.component, BorderLayout.CENTER);
		addFocusHook("f7", f7.getFocusableComponent());
		/* Spacer */
		setConstraints(constraints,
				2, 7, 1, 1, 0.0, 0.0, 5, 5, 5, 5,
				GridBagConstraints.HORIZONTAL);
		// Rows with nothing in column 2 get an empty label there, so every row keeps a component
		// in all three columns.
		main.add(
				localLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), constraints);
		f8.label.setHorizontalAlignment(SwingConstants.LEFT);
		f8.label.setBorder(BorderFactory.createEmptyBorder());
		setConstraints(constraints,
				0, 8, 1, 1, 1.0, 0.0, 40, 5, 5, 5,
				GridBagConstraints.HORIZONTAL);
		constraints.anchor = GridBagConstraints.WEST;
		main.add(f8.label, constraints);
		JPanel BH = new JPanel();
		setConstraints(constraints,
				1, 8, 1, 1, 0.0, 0.0, 5, 5, 5, 5,
				GridBagConstraints.HORIZONTAL);
		constraints.anchor = GridBagConstraints.CENTER;
		main.add(BH, constraints);
		BH.setLayout(new BorderLayout());
		BH.setName("BH");
		BH.add(f8.num, BorderLayout.WEST);
		BH.add(f8.component, BorderLayout.CENTER);
		addFocusHook("f8", f8.getFocusableComponent());
		/* Spacer */
		setConstraints(constraints,
				2, 8, 1, 1, 0.0, 0.0, 5, 5, 5, 5,
				GridBagConstraints.HORIZONTAL);
		main.add(
				localLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), constraints);
		f9.label.setHorizontalAlignment(SwingConstants.LEFT);
		f9.label.setBorder(BorderFactory.createEmptyBorder());
		setConstraints(constraints,
				0, 9, 1, 1, 1.0, 0.0, 40, 5, 5, 5,
				GridBagConstraints.HORIZONTAL);
		constraints.anchor = GridBagConstraints.WEST;
		main.add(f9.label, constraints);
		JPanel BI = new JPanel();
		setConstraints(constraints,
				1, 9, 1, 1, 0.0, 0.0, 5, 5, 5, 5,
				GridBagConstraints.HORIZONTAL);
		constraints.anchor = GridBagConstraints.CENTER;
		main.add(BI, constraints);
		BI.setLayout(new BorderLayout());
		BI.setName("BI");
		BI.add(f9.num, BorderLayout.WEST);
		BI.add(f9.component, BorderLayout.CENTER);
		addFocusHook("f9", f9.getFocusableComponent());
		/* Spacer */
		setConstraints(constraints,
				2, 9, 1, 1, 0.0, 0.0, 5, 5, 5, 5,
				GridBagConstraints.HORIZONTAL);
		main.add(
				localLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), constraints);
		f10.label.setHorizontalAlignment(SwingConstants.LEFT);
		f10.label.setBorder(BorderFactory.createEmptyBorder());
		// Group 2 starts a top-level row, so its caption uses spacing value 5 rather than the 20
		// used by the sub-items in rows 11 to 13.
		setConstraints(constraints,
				0, 10, 1, 1, 1.0, 0.0, 5, 5, 5, 5,
				GridBagConstraints.HORIZONTAL);
		constraints.anchor = GridBagConstraints.WEST;
		main.add(f10.label, constraints);
		JPanel BJ = new JPanel();
		setConstraints(constraints,
				1, 10, 1, 1, 0.0, 0.0, 5, 5, 5, 5,
				GridBagConstraints.HORIZONTAL);
		constraints.anchor = GridBagConstraints.CENTER;
		main.add(BJ, constraints);
		BJ.setLayout(new BorderLayout());
		BJ.setName("BJ");
		BJ.add(f10.num, BorderLayout.WEST);
		BJ.add(f10.component, BorderLayout.EAST);
		addFocusHook("f10", f10.getFocusableComponent());
		JPanel BK = new JPanel();
		setConstraints(constraints,
				2, 10, 1, 1, 0.0, 0.0, 5, 5, 5, 5,
				GridBagConstraints.HORIZONTAL);
		constraints.anchor = GridBagConstraints.CENTER;
		main.add(BK, constraints);
		BK.setLayout(new BorderLayout());
		BK.setName("BK");
		BK.add(f11.num, BorderLayout.WEST);
		BK.add(f11.component, BorderLayout.CENTER);
		addFocusHook("f11", f11.getFocusableComponent());
		// Rows 11 to 13 list the sub-items of group 2. Only row 11 also has a tax-column input
		// (f13).
		f12.label.setHorizontalAlignment(SwingConstants.LEFT);
		f12.label.setBorder(BorderFactory.createEmptyBorder());
		setConstraints(constraints,
				0, 11, 1, 1, 1.0, 0.0, 20, 5, 5, 5,
				GridBagConstraints.HORIZONTAL);
		constraints.anchor = GridBagConstraints.WEST;
		main.add(f12.label, constraints);
		JPanel BAF = new JPanel();
		setConstraints(constraints,
				1, 11, 1, 1, 0.0, 0.0, 5, 5, 5, 5,
				GridBagConstraints.HORIZONTAL);
		constraints.anchor = GridBagConstraints.CENTER;
		main.add(BAF, constraints);
		BAF.setLayout(new BorderLayout());
		BAF.setName("BAF");
		BAF.add(f12.num, BorderLayout.WEST);
		BAF.add(f12.component, BorderLayout.CENTER);
		addFocusHook("f12", f12.getFocusableComponent());
		JPanel BAG = new JPanel();
		setConstraints(constraints,
				2, 11, 1, 1, 0.0, 0.0, 5, 5, 5, 5,
				GridBagConstraints.HORIZONTAL);
		constraints.anchor = GridBagConstraints.CENTER;
		main.add(BAG, constraints);
		BAG.setLayout(new BorderLayout());
		BAG.setName("BAG");
		BAG.add(f13.num, BorderLayout.WEST);
		BAG.add(f13.component, BorderLayout.CENTER);
		addFocusHook("f13", f13.getFocusableComponent());
		f14.label.setHorizontalAlignment(SwingConstants.LEFT);
		f14.label.setBorder(BorderFactory.createEmptyBorder());
		setConstraints(constraints,
				0, 12, 1, 1, 1.0, 0.0, 20, 5, 5, 5,
				GridBagConstraints.HORIZONTAL);
		constraints.anchor = GridBagConstraints.WEST;
		main.add(f14.label, constraints);
		JPanel BAH = new JPanel();
		setConstraints(constraints,
				1, 12, 1, 1, 0.0, 0.0, 5, 5, 5, 5,
				GridBagConstraints.HORIZONTAL);
		constraints.anchor = GridBagConstraints.CENTER;
		main.add(BAH, constraints);
		BAH.setLayout(new BorderLayout());
		BAH.setName("BAH");
		BAH.add(f14.num, BorderLayout.WEST);
		BAH.add(f14.component, BorderLayout.CENTER);
		addFocusHook("f14", f14.getFocusableComponent());
		/* Spacer */
		setConstraints(constraints,
				2, 12, 1, 1, 0.0, 0.0, 5, 5, 5, 5,
				GridBagConstraints.HORIZONTAL);
		main.add(
				localLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), constraints);
		f15.label.setHorizontalAlignment(SwingConstants.LEFT);
		f15.label.setBorder(BorderFactory.createEmptyBorder());
		setConstraints(constraints,
				0, 13, 1, 1, 1.0, 0.0, 20, 5, 5, 5,
				GridBagConstraints.HORIZONTAL);
		constraints.anchor = GridBagConstraints.WEST;
		main.add(f15.label, constraints);
		JPanel BAI = new JPanel();
		setConstraints(constraints,
				1, 13, 1, 1, 0.0, 0.0, 5, 5, 5, 5,
				GridBagConstraints.HORIZONTAL);
		constraints.anchor = GridBagConstraints.CENTER;
		main.add(BAI, constraints);
		BAI.setLayout(new BorderLayout());
		BAI.setName("BAI");
		BAI.add(f15.num, BorderLayout.WEST);
		BAI.add(f15.component, BorderLayout.CENTER);
		addFocusHook("f15", f15.getFocusableComponent());
		/* Spacer */
		setConstraints(constraints,
				2, 13, 1, 1, 0.0, 0.0, 5, 5, 5, 5,
				GridBagConstraints.HORIZONTAL);
		main.add(
				localLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), constraints);
		f16.label.setHorizontalAlignment(SwingConstants.LEFT);
		f16.label.setBorder(BorderFactory.createEmptyBorder());
		// Groups 3 and 4 (rows 14 and 15) are top-level rows with inputs in both columns.
		setConstraints(constraints,
				0, 14, 1, 1, 1.0, 0.0, 5, 5, 5, 5,
				GridBagConstraints.HORIZONTAL);
		constraints.anchor = GridBagConstraints.WEST;
		main.add(f16.label, constraints);
		JPanel BAJ = new JPanel();
		setConstraints(constraints,
				1, 14, 1, 1, 0.0, 0.0, 5, 5, 5, 5,
				GridBagConstraints.HORIZONTAL);
		constraints.anchor = GridBagConstraints.CENTER;
		main.add(BAJ, constraints);
		BAJ.setLayout(new BorderLayout());
		BAJ.setName("BAJ");
		BAJ.add(f16.num, BorderLayout.WEST);
		BAJ.add(f16.component, BorderLayout.CENTER);
		addFocusHook("f16", f16.getFocusableComponent());
		JPanel BAK = new JPanel();
		setConstraints(constraints,
				2, 14, 1, 1, 0.0, 0.0, 5, 5, 5, 5,
				GridBagConstraints.HORIZONTAL);
		constraints.anchor = GridBagConstraints.CENTER;
		main.add(BAK, constraints);
		BAK.setLayout(new BorderLayout());
		BAK.setName("BAK");
		BAK.add(f17.num, BorderLayout.WEST);
		BAK.add(f17.component, BorderLayout.CENTER);
		addFocusHook("f17", f17.getFocusableComponent());
		f18.label.setHorizontalAlignment(SwingConstants.LEFT);
		f18.label.setBorder(BorderFactory.createEmptyBorder());
		setConstraints(constraints,
				0, 15, 1, 1, 1.0, 0.0, 5, 5, 5, 5,
				GridBagConstraints.HORIZONTAL);
		constraints.anchor = GridBagConstraints.WEST;
		main.add(f18.label, constraints);
		JPanel BBA = new JPanel();
		setConstraints(constraints,
				1, 15, 1, 1, 0.0, 0.0, 5, 5, 5, 5,
				GridBagConstraints.HORIZONTAL);
		constraints.anchor = GridBagConstraints.CENTER;
		main.add(BBA, constraints);
		BBA.setLayout(new BorderLayout());
		BBA.setName("BBA");
		BBA.add(f18.num, BorderLayout.WEST);
		BBA.add(f18.component, BorderLayout.CENTER);
		addFocusHook("f18", f18.getFocusableComponent());
		JPanel BBB = new JPanel();
		setConstraints(constraints,
				2, 15, 1, 1, 0.0, 0.0, 5, 5, 5, 5,
				GridBagConstraints.HORIZONTAL);
		constraints.anchor = GridBagConstraints.CENTER;
		main.add(BBB, constraints);
		BBB.setLayout(new BorderLayout());
		BBB.setName("BBB");
		BBB.add(f19.num, BorderLayout.WEST);
		BBB.add(f19.component, BorderLayout.CENTER);
		addFocusHook("f19", f19.getFocusableComponent());
		// BAL1819 is an empty panel spanning all three columns of row 16, acting as a gap before
		// the base total.
		JPanel BAL1819 = new JPanel();
		setConstraints(constraints,
				0, 16, 3, 1, 1.0, 0.0, 5, 5, 5, 20,
				GridBagConstraints.HORIZONTAL);
		main.add(BAL1819, constraints);
		// Row 17 shows the read-only base total f90, with an empty cell in column 2.
		f90.label.setHorizontalAlignment(SwingConstants.LEFT);
		f90.label.setBorder(BorderFactory.createEmptyBorder());
		setConstraints(constraints,
				0, 17, 1, 1, 1.0, 0.0, 5, 5, 5, 5,
				GridBagConstraints.HORIZONTAL);
		constraints.anchor = GridBagConstraints.WEST;
		main.add(f90.label, constraints);
		JPanel BL = new JPanel();
		setConstraints(constraints,
				1, 17, 1, 1, 0.0, 0.0, 5, 5, 5, 5,
				GridBagConstraints.HORIZONTAL);
		constraints.anchor = GridBagConstraints.CENTER;
		main.add(BL, constraints);
		BL.setLayout(new BorderLayout());
		BL.setName("BL");
		BL.add(f90.num, BorderLayout.WEST);
		BL.add(f90.component, BorderLayout.CENTER);
		addFocusHook("f90", f90.getFocusableComponent());
		/* Spacer */
		setConstraints(constraints,
				2, 17, 1, 1, 0.0, 0.0, 5, 5, 5, 5,
				GridBagConstraints.HORIZONTAL);
		main.add(
				localLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), constraints);
		/* Spacer */
		setConstraints(constraints,
				0, 18, 3, 1, 1.0, 0.0, 5, 5, 5, 5,
				GridBagConstraints.HORIZONTAL);
		constraints.anchor = GridBagConstraints.WEST;
		// A single-space label spanning row 18 separates the base section from the deductible-tax
		// block below.
		main.add(
				localLabel(" ", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), constraints);
		// Row 19 heads the deductible-tax block. f501's caption goes in column 0 and a
		// taxpayer-column header goes in column 1, and the entries that follow sit in column 1.
		f501.label.setHorizontalAlignment(SwingConstants.LEFT);
		f501.label.setBorder(BorderFactory.createEmptyBorder());
		setConstraints(constraints,
				0, 19, 1, 1, 1.0, 0.0, 5, 5, 5, 5,
				GridBagConstraints.HORIZONTAL);
		constraints.anchor = GridBagConstraints.WEST;
		main.add(f501.label, constraints);
		setConstraints(constraints,
				1, 19, 1, 1, 0.0, 0.0, 5, 5, 5, 5,
				GridBagConstraints.HORIZONTAL);
		main.add(
				localLabel("Imposto a favor do Suj. Passivo", SwingConstants.CENTER,
						BorderFactory.createEtchedBorder()), constraints);
		/* Spacer */
		setConstraints(constraints,
				2, 19, 1, 1, 0.0, 0.0, 5, 5, 5, 5,
				GridBagConstraints.HORIZONTAL);
		main.add(
				localLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), constraints);
		// Row 20 is the first taxpayer-column entry, indented with spacing value 20.
		f20.label.setHorizontalAlignment(SwingConstants.LEFT);
		f20.label.setBorder(BorderFactory.createEmptyBorder());
		setConstraints(constraints,
				0, 20, 1, 1, 1.0, 0.0, 20, 5, 5, 5,
				GridBagConstraints.HORIZONTAL);
		constraints.anchor = GridBagConstraints.WEST;
		main.add(f20.label, constraints);
		JPanel BM = new JPanel();
		setConstraints(constraints,
				1, 20, 1, 1, 0.0, 0.0, 5, 5, 5, 5,
				GridBagConstraints.HORIZONTAL);
		constraints.anchor = GridBagConstraints.CENTER;
		main.add(BM, constraints);
		BM.setLayout(new BorderLayout());
		BM.setName("BM");
		BM.add(f20.num, BorderLayout.WEST);
		BM.add(f20.component, BorderLayout.CENTER);
		addFocusHook("f20", f20.getFocusableComponent());
		/* Spacer */
		setConstraints(constraints,
				2, 20, 1, 1, 0.0, 0.0, 5, 5, 5, 5,
				GridBagConstraints.HORIZONTAL);
		main.add(
				localLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), constraints);
		setConstraints(constraints,
				0, 21, 3, 1, 1.0, 0.0, 20, 5, 5, 5,
				GridBagConstraints.HORIZONTAL);
		constraints.anchor = GridBagConstraints.CENTER;
		// Sub-heading for the stock rows 22 to 24. The rows go f21, f23, f22, following the
		// reduced, intermediate and normal order of their captions.
		main.add(
				localLabel("Existências", SwingConstants.LEFT, BorderFactory.createEmptyBorder(),
						false), constraints);
		f21.label.setHorizontalAlignment(SwingConstants.LEFT);
		f21.label.setBorder(BorderFactory.createEmptyBorder());
		setConstraints(constraints,
				0, 22, 1, 1, 1.0, 0.0, 40, 5, 5, 5,
				GridBagConstraints.HORIZONTAL);
		constraints.anchor = GridBagConstraints.WEST;
		main.add(f21.label, constraints);
		JPanel BN = new JPanel();
		setConstraints(constraints,
				1, 22, 1, 1, 0.0, 0.0, 5, 5, 5, 5,
				GridBagConstraints.HORIZONTAL);
		constraints.anchor = GridBagConstraints.CENTER;
		main.add(BN, constraints);
		BN.setLayout(new BorderLayout());
		BN.setName("BN");
		BN.add(f21.num, BorderLayout.WEST);
		BN.add(f21.component, BorderLayout.CENTER);
		addFocusHook("f21", f21.getFocusableComponent());
		/* Spacer */
		setConstraints(constraints,
				2, 22, 1, 1, 0.0, 0.0, 5, 5, 5, 5,
				GridBagConstraints.HORIZONTAL);
		main.add(
				localLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), constraints);
		f23.label.setHorizontalAlignment(SwingConstants.LEFT);
		f23.label.setBorder(BorderFactory.createEmptyBorder());
		setConstraints(constraints,
				0, 23, 1, 1, 1.0, 0.0, 40, 5, 5, 5,
				GridBagConstraints.HORIZONTAL);
		constraints.anchor = GridBagConstraints.WEST;
		main.add(f23.label, constraints);
		JPanel BO = new JPanel();
		setConstraints(constraints,
				1, 23, 1, 1, 0.0, 0.0, 5, 5, 5, 5,
				GridBagConstraints.HORIZONTAL);
		constraints.anchor = GridBagConstraints.CENTER;
		main.add(BO, constraints);
		BO.setLayout(new BorderLayout());
		BO.setName("BO");
		BO.add(f23.num, BorderLayout.WEST);
		BO.add(f23.component, BorderLayout.CENTER);
		addFocusHook("f23", f23.getFocusableComponent());
		/* Spacer */
		setConstraints(constraints,
				2, 23, 1, 1, 0.0, 0.0, 5, 5, 5, 5,
				GridBagConstraints.HORIZONTAL);
		main.add(
				localLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), constraints);
		f22.label.setHorizontalAlignment(SwingConstants.LEFT);
		f22.label.setBorder(BorderFactory.createEmptyBorder());
		setConstraints(constraints,
				0, 24, 1, 1, 1.0, 0.0, 40, 5, 5, 5,
				GridBagConstraints.HORIZONTAL);
		constraints.anchor = GridBagConstraints.WEST;
		main.add(f22.label, constraints);
		JPanel BP = new JPanel();
		setConstraints(constraints,
				1, 24, 1, 1, 0.0, 0.0, 5, 5, 5, 5,
				GridBagConstraints.HORIZONTAL);
		constraints.anchor = GridBagConstraints.CENTER;
		main.add(BP, constraints);
		BP.setLayout(new BorderLayout());
		BP.setName("BP");
		BP.add(f22.num, BorderLayout.WEST);
		BP.add(f22.component, BorderLayout.CENTER);
		addFocusHook("f22", f22.getFocusableComponent());
		/* Spacer */
		setConstraints(constraints,
				2, 24, 1, 1, 0.0, 0.0, 5, 5, 5, 5,
				GridBagConstraints.HORIZONTAL);
		main.add(
				localLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), constraints);
		// Row 25 returns to spacing value 20, like row 20, since it is not one of the stock items.
		f24.label.setHorizontalAlignment(SwingConstants.LEFT);
		f24.label.setBorder(BorderFactory.createEmptyBorder());
		setConstraints(constraints,
				0, 25, 1, 1, 1.0, 0.0, 20, 5, 5, 5,
				GridBagConstraints.HORIZONTAL);
		constraints.anchor = GridBagConstraints.WEST;
		main.add(f24.label, constraints);
		JPanel BQ = new JPanel();
		setConstraints(constraints,
				1, 25, 1, 1, 0.0, 0.0, 5, 5, 5, 5,
				GridBagConstraints.HORIZONTAL);
		constraints.anchor = GridBagConstraints.CENTER;
		main.add(BQ, constraints);
		BQ.setLayout(new BorderLayout());
		BQ.setName("BQ");
		BQ.add(f24.num, BorderLayout.WEST);
		BQ.add(f24.component, BorderLayout.CENTER);
		addFocusHook("f24", f24.getFocusableComponent());
		/* Spacer */
		setConstraints(constraints,
				2, 25, 1, 1, 0.0, 0.0, 5, 5, 5, 5,
				GridBagConstraints.HORIZONTAL);
		main.add(
				localLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), constraints);
		// Row 26 shows the read-only subtotal f20a24. An empty label takes the WEST slot where
		// other cells put a number badge, and the input is placed at EAST.
		f20a24.label.setHorizontalAlignment(SwingConstants.LEFT);
		f20a24.label.setBorder(BorderFactory.createEmptyBorder());
		setConstraints(constraints,
				0, 26, 1, 1, 1.0, 0.0, 20, 5, 5, 5,
				GridBagConstraints.HORIZONTAL);
		constraints.anchor = GridBagConstraints.WEST;
		main.add(f20a24.label, constraints);
		JPanel BQA = new JPanel();
		setConstraints(constraints,
				1, 26, 1, 1, 0.0, 0.0, 5, 5, 5, 5,
				GridBagConstraints.HORIZONTAL);
		constraints.anchor = GridBagConstraints.CENTER;
		main.add(BQA, constraints);
		BQA.setLayout(new BorderLayout());
		BQA.setName("BQA");
		BQA.add(localLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), BorderLayout.WEST);
		BQA.add(f20a24.component, BorderLayout.EAST);
		addFocusHook("f20a24", f20a24.getFocusableComponent());
		/* Spacer */
		setConstraints(constraints,
				2, 26, 1, 1, 0.0, 0.0, 5, 5, 5, 5,
				GridBagConstraints.HORIZONTAL);
		main.add(
				localLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), constraints);
		// Row 27 is a top-level pair, with f40 in column 1 and f41 in column 2.
		f40.label.setHorizontalAlignment(SwingConstants.LEFT);
		f40.label.setBorder(BorderFactory.createEmptyBorder());
		setConstraints(constraints,
				0, 27, 1, 1, 1.0, 0.0, 5, 5, 5, 5,
				GridBagConstraints.HORIZONTAL);
		constraints.anchor = GridBagConstraints.WEST;
		main.add(f40.label, constraints);
		JPanel BR = new JPanel();
		setConstraints(constraints,
				1, 27, 1, 1, 0.0, 0.0, 5, 5, 5, 5,
				GridBagConstraints.HORIZONTAL);
		constraints.anchor = GridBagConstraints.CENTER;
		main.add(BR, constraints);
		BR.setLayout(new BorderLayout());
		BR.setName("BR");
		BR.add(f40.num, BorderLayout.WEST);
		BR.add(f40.component, BorderLayout.CENTER);
		addFocusHook("f40", f40.getFocusableComponent());
		JPanel BS = new JPanel();
		setConstraints(constraints,
				2, 27, 1, 1, 0.0, 0.0, 5, 5, 5, 5,
				GridBagConstraints.HORIZONTAL);
		constraints.anchor = GridBagConstraints.CENTER;
		main.add(BS, constraints);
		BS.setLayout(new BorderLayout());
		BS.setName("BS");
		BS.add(f41.num, BorderLayout.WEST);
		BS.add(f41.component, BorderLayout.CENTER);
		addFocusHook("f41", f41.getFocusableComponent());
		// Row 28 holds f61 in column 1 only.
		f61.label.setHorizontalAlignment(SwingConstants.LEFT);
		f61.label.setBorder(BorderFactory.createEmptyBorder());
		setConstraints(constraints,
				0, 28, 1, 1, 1.0, 0.0, 5, 5, 5, 5,
				GridBagConstraints.HORIZONTAL);
		constraints.anchor = GridBagConstraints.WEST;
		main.add(f61.label, constraints);
		JPanel BT = new JPanel();
		setConstraints(constraints,
				1, 28, 1, 1, 0.0, 0.0, 5, 5, 5, 5,
				GridBagConstraints.HORIZONTAL);
		constraints.anchor = GridBagConstraints.CENTER;
		main.add(BT, constraints);
		BT.setLayout(new BorderLayout());
		BT.setName("BT");
		BT.add(f61.num, BorderLayout.WEST);
		BT.add(f61.component, BorderLayout.CENTER);
		addFocusHook("f61", f61.getFocusableComponent());
		/* Spacer */
		setConstraints(constraints,
				2, 28, 1, 1, 0.0, 0.0, 5, 5, 5, 5,
				GridBagConstraints.HORIZONTAL);
		main.add(
				localLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), constraints);
		// Rows 29 and 30 are pairs: f65 with f66, then f67 with f68.
		f65.label.setHorizontalAlignment(SwingConstants.LEFT);
		f65.label.setBorder(BorderFactory.createEmptyBorder());
		setConstraints(constraints,
				0, 29, 1, 1, 1.0, 0.0, 5, 5, 5, 5,
				GridBagConstraints.HORIZONTAL);
		constraints.anchor = GridBagConstraints.WEST;
		main.add(f65.label, constraints);
		JPanel BU = new JPanel();
		setConstraints(constraints,
				1, 29, 1, 1, 0.0, 0.0, 5, 5, 5, 5,
				GridBagConstraints.HORIZONTAL);
		constraints.anchor = GridBagConstraints.CENTER;
		main.add(BU, constraints);
		BU.setLayout(new BorderLayout());
		BU.setName("BU");
		BU.add(f65.num, BorderLayout.WEST);
		BU.add(f65.component, BorderLayout.CENTER);
		addFocusHook("f65", f65.getFocusableComponent());
		JPanel BV = new JPanel();
		setConstraints(constraints,
				2, 29, 1, 1, 0.0, 0.0, 5, 5, 5, 5,
				GridBagConstraints.HORIZONTAL);
		constraints.anchor = GridBagConstraints.CENTER;
		main.add(BV, constraints);
		BV.setLayout(new BorderLayout());
		BV.setName("BV");
		BV.add(f66.num, BorderLayout.WEST);
		BV.add(f66.component, BorderLayout.CENTER);
		addFocusHook("f66", f66.getFocusableComponent());
		f67.label.setHorizontalAlignment(SwingConstants.LEFT);
		f67.label.setBorder(BorderFactory.createEmptyBorder());
		setConstraints(constraints,
				0, 30, 1, 1, 1.0, 0.0, 5, 5, 5, 5,
				GridBagConstraints.HORIZONTAL);
		constraints.anchor = GridBagConstraints.WEST;
		main.add(f67.label, constraints);
		JPanel BW = new JPanel();
		setConstraints(constraints,
				1, 30, 1, 1, 0.0, 0.0, 5, 5, 5, 5,
				GridBagConstraints.HORIZONTAL);
		constraints.anchor = GridBagConstraints.CENTER;
		main.add(BW, constraints);
		BW.setLayout(new BorderLayout());
		BW.setName("BW");
		BW.add(f67.num, BorderLayout.WEST);
		BW.add(f67.component, BorderLayout.CENTER);
		addFocusHook("f67", f67.getFocusableComponent());
		JPanel BX = new JPanel();
		setConstraints(constraints,
				2, 30, 1, 1, 0.0, 0.0, 5, 5, 5, 5,
				GridBagConstraints.HORIZONTAL);
		constraints.anchor = GridBagConstraints.CENTER;
		main.add(BX, constraints);
		BX.setLayout(new BorderLayout());
		BX.setName("BX");
		BX.add(f68.num, BorderLayout.WEST);
		BX.add(f68.component, BorderLayout.CENTER);
		addFocusHook("f68", f68.getFocusableComponent());
		// Row 31 repeats the badge-less pattern of row 26 for the subtotal f65e67.
		f65e67.label.setHorizontalAlignment(SwingConstants.LEFT);
		f65e67.label.setBorder(BorderFactory.createEmptyBorder());
		setConstraints(constraints,
				0, 31, 1, 1, 1.0, 0.0, 5, 5, 5, 5,
				GridBagConstraints.HORIZONTAL);
		constraints.anchor = GridBagConstraints.WEST;
		main.add(f65e67.label, constraints);
		JPanel BWX = new JPanel();
		setConstraints(constraints,
				1, 31, 1, 1, 0.0, 0.0, 5, 5, 5, 5,
				GridBagConstraints.HORIZONTAL);
		constraints.anchor = GridBagConstraints.CENTER;
		main.add(BWX, constraints);
		BWX.setLayout(new BorderLayout());
		BWX.setName("BWX");
		BWX.add(localLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), BorderLayout.WEST);
		BWX.add(f65e67.component, BorderLayout.EAST);
		addFocusHook("f65e67", f65e67.getFocusableComponent());
		/* Spacer */
		setConstraints(constraints,
				2, 31, 1, 1, 0.0, 0.0, 5, 5, 5, 5,
				GridBagConstraints.HORIZONTAL);
		main.add(
				localLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), constraints);
		// Rows 32 and 34 to 37 place their totals or entries in column 1 and an empty label in
		// column 2.
		f91.label.setHorizontalAlignment(SwingConstants.LEFT);
		f91.label.setBorder(BorderFactory.createEmptyBorder());
		setConstraints(constraints,
				0, 32, 1, 1, 1.0, 0.0, 5, 5, 5, 5,
				GridBagConstraints.HORIZONTAL);
		constraints.anchor = GridBagConstraints.WEST;
		main.add(f91.label, constraints);
		JPanel BZ = new JPanel();
		setConstraints(constraints,
				1, 32, 1, 1, 0.0, 0.0, 5, 5, 5, 5,
				GridBagConstraints.HORIZONTAL);
		constraints.anchor = GridBagConstraints.CENTER;
		main.add(BZ, constraints);
		BZ.setLayout(new BorderLayout());
		BZ.setName("BZ");
		BZ.add(f91.num, BorderLayout.WEST);
		BZ.add(f91.component, BorderLayout.CENTER);
		addFocusHook("f91", f91.getFocusableComponent());
		/* Spacer */
		setConstraints(constraints,
				2, 32, 1, 1, 0.0, 0.0, 5, 5, 5, 5,
				GridBagConstraints.HORIZONTAL);
		main.add(
				localLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), constraints);
		// f92 is the only total in column 2. Column 1 of row 33 gets an empty label, and the input
		// goes into BAA in column 2.
		f92.label.setHorizontalAlignment(SwingConstants.LEFT);
		f92.label.setBorder(BorderFactory.createEmptyBorder());
		setConstraints(constraints,
				0, 33, 1, 1, 1.0, 0.0, 5, 5, 5, 5,
				GridBagConstraints.HORIZONTAL);
		constraints.anchor = GridBagConstraints.WEST;
		main.add(f92.label, constraints);
		/* Spacer */
		setConstraints(constraints,
				1, 33, 1, 1, 0.0, 0.0, 5, 5, 5, 5,
				GridBagConstraints.HORIZONTAL);
		main.add(
				localLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), constraints);
		JPanel BAA = new JPanel();
		setConstraints(constraints,
				2, 33, 1, 1, 0.0, 0.0, 5, 5, 5, 5,
				GridBagConstraints.HORIZONTAL);
		constraints.anchor = GridBagConstraints.CENTER;
		main.add(BAA, constraints);
		BAA.setLayout(new BorderLayout());
		BAA.setName("BAA");
		BAA.add(f92.num, BorderLayout.WEST);
		BAA.add(f92.component, BorderLayout.CENTER);
		addFocusHook("f92", f92.getFocusableComponent());
		// Rows 34 to 37 carry f93 and f94 (read-only) and then f95 and f96 (editable).
		f93.label.setHorizontalAlignment(SwingConstants.LEFT);
		f93.label.setBorder(BorderFactory.createEmptyBorder());
		setConstraints(constraints,
				0, 34, 1, 1, 1.0, 0.0, 5, 5, 5, 5,
				GridBagConstraints.HORIZONTAL);
		constraints.anchor = GridBagConstraints.WEST;
		main.add(f93.label, constraints);
		JPanel BAB = new JPanel();
		setConstraints(constraints,
				1, 34, 1, 1, 0.0, 0.0, 5, 5, 5, 5,
				GridBagConstraints.HORIZONTAL);
		constraints.anchor = GridBagConstraints.CENTER;
		main.add(BAB, constraints);
		BAB.setLayout(new BorderLayout());
		BAB.setName("BAB");
		BAB.add(f93.num, BorderLayout.WEST);
		BAB.add(f93.component, BorderLayout.CENTER);
		addFocusHook("f93", f93.getFocusableComponent());
		/* Spacer */
		setConstraints(constraints,
				2, 34, 1, 1, 0.0, 0.0, 5, 5, 5, 5,
				GridBagConstraints.HORIZONTAL);
		main.add(
				localLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), constraints);
		f94.label.setHorizontalAlignment(SwingConstants.LEFT);
		f94.label.setBorder(BorderFactory.createEmptyBorder());
		setConstraints(constraints,
				0, 35, 1, 1, 1.0, 0.0, 5, 5, 5, 5,
				GridBagConstraints.HORIZONTAL);
		constraints.anchor = GridBagConstraints.WEST;
		main.add(f94.label, constraints);
		JPanel BAC = new JPanel();
		setConstraints(constraints,
				1, 35, 1, 1, 0.0, 0.0, 5, 5, 5, 5,
				GridBagConstraints.HORIZONTAL);
		constraints.anchor = GridBagConstraints.CENTER;
		main.add(BAC, constraints);
		BAC.setLayout(new BorderLayout());
		BAC.setName("BAC");
		BAC.add(f94.num, BorderLayout.WEST);
		BAC.add(f94.component, BorderLayout.CENTER);
		addFocusHook("f94", f94.getFocusableComponent());
		/* Spacer */
		setConstraints(constraints,
				2, 35, 1, 1, 0.0, 0.0, 5, 5, 5, 5,
				GridBagConstraints.HORIZONTAL);
		main.add(
				localLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), constraints);
		f95.label.setHorizontalAlignment(SwingConstants.LEFT);
		f95.label.setBorder(BorderFactory.createEmptyBorder());
		setConstraints(constraints,
				0, 36, 1, 1, 1.0, 0.0, 5, 5, 5, 5,
				GridBagConstraints.HORIZONTAL);
		constraints.anchor = GridBagConstraints.WEST;
		main.add(f95.label, constraints);
		JPanel BAD = new JPanel();
		setConstraints(constraints,
				1, 36, 1, 1, 0.0, 0.0, 5, 5, 5, 5,
				GridBagConstraints.HORIZONTAL);
		constraints.anchor = GridBagConstraints.CENTER;
		main.add(BAD, constraints);
		BAD.setLayout(new BorderLayout());
		BAD.setName("BAD");
		BAD.add(f95.num, BorderLayout.WEST);
		BAD.add(f95.component, BorderLayout.CENTER);
		addFocusHook("f95", f95.getFocusableComponent());
		/* Spacer */
		setConstraints(constraints,
				2, 36, 1, 1, 0.0, 0.0, 5, 5, 5, 5,
				GridBagConstraints.HORIZONTAL);
		main.add(
				localLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), constraints);
		f96.label.setHorizontalAlignment(SwingConstants.LEFT);
		f96.label.setBorder(BorderFactory.createEmptyBorder());
		setConstraints(constraints,
				0, 37, 1, 1, 1.0, 0.0, 5, 5, 5, 5,
				GridBagConstraints.HORIZONTAL);
		constraints.anchor = GridBagConstraints.WEST;
		main.add(f96.label, constraints);
		JPanel BAE = new JPanel();
		setConstraints(constraints,
				1, 37, 1, 1, 0.0, 0.0, 5, 5, 5, 5,
				GridBagConstraints.HORIZONTAL);
		constraints.anchor = GridBagConstraints.CENTER;
		main.add(BAE, constraints);
		BAE.setLayout(new BorderLayout());
		BAE.setName("BAE");
		BAE.add(f96.num, BorderLayout.WEST);
		BAE.add(f96.component, BorderLayout.CENTER);
		addFocusHook("f96", f96.getFocusableComponent());
		/* Spacer */
		setConstraints(constraints,
				2, 37, 1, 1, 0.0, 0.0, 5, 5, 5, 5,
				GridBagConstraints.HORIZONTAL);
		main.add(
				localLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), constraints);
		// Row 38 holds an empty panel with weighty 1.0. GridBagLayout gives it all spare vertical
		// space, which keeps the rows above packed at the top.
		setConstraints(constraints,
				0, 38, 1, 1, 1.0, 1.0);
		/* Automatic spacer component */
		main.add(new JPanel(), constraints);
		// Added without a constraint, main goes into the BorderLayout CENTER area, below the
		// optional NORTH header.
		add(main);
		// fillDependencies does nothing in this class. updateView then copies the model into the
		// widgets, and addListeners comes last.
		fillDependencies();
		updateView();
		addListeners();
	}

	/**
	 * Creates every field with a caption and a key (the second argument), such as "1", "90" or
	 * "502". Entry fields get size 12 and totals mostly size 15, and every derived total is made
	 * non-editable here.
	 */
	protected final void initializeFields(boolean readOnlyFlag) {
		f1A = new Radio_Field("A que se referem as alíneas f) e g) do n.º 3 do art.º 3.º e alíneas a) e b) do n.º 2 do art.º 4.º do CIVA",
				"1A");
		// Each choice pairs a key and caption with a byte value, passed on as given.
		f1A.addChoice("0", "Não seleccionado", (byte) 0);
		f1A.addChoice("1", "Sim", (byte) 10);
		f1A.addChoice("2", "Não", (byte) 2);
		f2A = new Check_Field("Necessary dummy field", "2A");

		// Fields that share a row get the same caption, but only the column-1 field's caption is
		// placed in the grid.
		f1 = new Money_Field("- À taxa reduzida", "1");
		f1.setSize(12);

		f2 = new Money_Field("- À taxa reduzida", "2");
		f2.setSize(12);

		f5 = new Money_Field("- À taxa intermédia", "5");
		f5.setSize(12);

		f6 = new Money_Field("- À taxa intermédia", "6");
		f6.setSize(12);

		f3 = new Money_Field("- À taxa normal", "3");
		f3.setSize(12);

		f4 = new Money_Field("- À taxa normal", "4");
		f4.setSize(12);

		f7 = new Money_Field(
				"Transmissões intracomunitárias de bens e prestações de serviços mencionadas nas declarações recapitulativas",
				"7");
		f7.setSize(12);

		f8 = new Money_Field("Operações que conferem direito à dedução", "8");
		f8.setSize(12);

		f9 = new Money_Field("Operações que não conferem direito a dedução", "9");
		f9.setSize(12);

		f10 = new Money_Field("2. Aquisições intracomunitárias de bens e operações assimiladas",
				"10");
		f10.setSize(15);

		f11 = new Money_Field("2. Aquisições intracomunitárias de bens e operações assimiladas",
				"11");
		f11.setSize(12);

		f12 = new Money_Field("- Cujo imposto foi liquidado pelo declarante", "12");
		f12.setSize(12);

		f13 = new Money_Field("- Cujo imposto foi liquidado pelo declarante", "13");
		f13.setSize(12);

		f14 = new Money_Field("- Abrangidas pelos artigos 15.º do CIVA ou do RITI", "14");
		f14.setSize(12);

		f15 = new Money_Field("- Abrangidas pelos n.ºs 3, 4 e 5 do artigo 22.º do RITI", "15");
		f15.setSize(12);

		f16 = new Money_Field(
				"3. Prestações de serviços efectuadas por Sujeitos Passivos de outros Estados Membros, cujo imposto foi liquidado pelo declarante",
				"16");
		f16.setSize(12);

		f17 = new Money_Field(
				"3. Prestações de serviços efectuadas por Sujeitos Passivos de outros Estados Membros, cujo imposto foi liquidado pelo declarante",
				"17");
		f17.setSize(12);

		f18 = new Money_Field(
				"4. Importações de bens cujo imposto foi liquidado pelo declarante (n.º 8 do art.º 27.º do CIVA)",
				"18");
		f18.setSize(12);

		f19 = new Money_Field(
				"4. Importações de bens cujo imposto foi liquidado pelo declarante (n.º 8 do art.º 27.º do CIVA)",
				"19");
		f19.setSize(12);

		// Non-editable and sized 15; its value comes from the sum in applyValidationsAndBehaviour,
		// not from typing.
		f90 = new Money_Field("Total da base tributável (1 + 5 + 3 + ... + 10 + 16 + 18)", "90");
		f90.setSize(15);
		f90.setEditable(false);

		f20 = new Money_Field("Imobilizado", "20");
		f20.setSize(12);

		f21 = new Money_Field("- À taxa reduzida", "21");
		f21.setSize(12);

		f23 = new Money_Field("- À taxa intermédia", "23");
		f23.setSize(12);

		f22 = new Money_Field("- À taxa normal", "22");
		f22.setSize(12);

		f24 = new Money_Field("Outros bens e serviços", "24");
		f24.setSize(12);

		// f40 and f41 share the top-level row 27; f40 is counted in f91 and f41 in f92.
		f40 = new Money_Field("6. Regularizações mensais/trimestrais e anuais", "40");
		f40.setSize(12);

		f41 = new Money_Field("6. Regularizações mensais/trimestrais e anuais", "41");
		f41.setSize(12);

		// Entry for the amount carried over from the previous period. It is placed in row 28,
		// column 1, and counted in f91.
		f61 = new Money_Field(
				"7. Excesso a reportar do período anterior (Campo 96 da declaração anterior - n.º 4 do art.22)",
				"61");
		f61.setSize(12);

		// f65 and f67 feed both f91 and f65e67; f66 and f68 feed f92.
		f65 = new Money_Field("8. Anexo (ver campo 1, 2 ou 3 do quadro 04)", "65");
		f65.setSize(12);

		f66 = new Money_Field("8. Anexo (ver campo 1, 2 ou 3 do quadro 04)", "66");
		f66.setSize(12);

		f67 = new Money_Field("9. Anexo (ver campo 1, 2 ou 3 do quadro 04)", "67");
		f67.setSize(12);

		f68 = new Money_Field("9. Anexo (ver campo 1, 2 ou 3 do quadro 04)", "68");
		f68.setSize(12);

		// Non-editable total; its summation lives in applyValidationsAndBehaviour.
		f91 = new Money_Field("Total do imposto a favor do sujeito passivo (20 + 21 + ... + 67)",
				"91");
		f91.setSize(15);
		f91.setEditable(false);

		f92 = new Money_Field("Total do imposto a favor do Estado (2 + 6 + 4 + 11 + 17 + ... + 68)",
				"92");
		f92.setSize(15);
		f92.setEditable(false);

		// f93 and f94 are non-editable because both are derived from f91 and f92.
		f93 = new Money_Field("Imposto a entregar ao Estado", "93");
		f93.setSize(15);
		f93.setEditable(false);

		f94 = new Money_Field("Crédito de imposto a recuperar", "94");
		f94.setSize(15);
		f94.setEditable(false);

		// f95 and f96 stay editable; their only link to other fields is the f500 sum.
		f95 = new Money_Field("Solicito o reembolso", "95");
		f95.setSize(12);

		f96 = new Money_Field("Excesso a reportar", "96");
		f96.setSize(12);

		f500 = new Money_Field("Total de campos 90 a 96", "500");
		f500.setSize(15);
		f500.setEditable(false);

		// The two subtotals use keys "502" and "503", next to "500" for f500.
		f20a24 = new Money_Field("Total dos campos 20 a 24", "502");
		f20a24.setSize(15);
		f20a24.setEditable(false);

		f65e67 = new Money_Field("Total dos campos 65 e 67", "503");
		f65e67.setSize(15);
		f65e67.setEditable(false);

		// Check field whose caption heads the deductible-tax block in row 19.
		f501 = new Check_Field("5. Imposto dedutível", "1");

	}

	/**
	 * Attaches this panel as a listener. The choice fields f1A, f2A and f501 get action listeners,
	 * every money field gets a focus listener, and every money field except f90 to f94 also gets a
	 * key listener. The constructor calls this once, as its last step.
	 */
	protected final void addListeners() {
		f1A.addActionListener(this);
		f2A.addActionListener(this);
		f1.addFocusListener(this);
		f1.addKeyListener(this);
		f2.addFocusListener(this);
		f2.addKeyListener(this);
		f5.addFocusListener(this);
		f5.addKeyListener(this);
		f6.addFocusListener(this);
		f6.addKeyListener(this);
		f3.addFocusListener(this);
		f3.addKeyListener(this);
		f4.addFocusListener(this);
		f4.addKeyListener(this);
		f7.addFocusListener(this);
		f7.addKeyListener(this);
		f8.addFocusListener(this);
		f8.addKeyListener(this);
		f9.addFocusListener(this);
		f9.addKeyListener(this);
		f10.addFocusListener(this);
		f10.addKeyListener(this);
		f11.addFocusListener(this);
		f11.addKeyListener(this);
		f12.addFocusListener(this);
		f12.addKeyListener(this);
		f13.addFocusListener(this);
		f13.addKeyListener(this);
		f14.addFocusListener(this);
		f14.addKeyListener(this);
		f15.addFocusListener(this);
		f15.addKeyListener(this);
		f16.addFocusListener(this);
		f16.addKeyListener(this);
		f17.addFocusListener(this);
		f17.addKeyListener(this);
		f18.addFocusListener(this);
		f18.addKeyListener(this);
		f19.addFocusListener(this);
		f19.addKeyListener(this);
		// The read-only totals f90 to f94 get focus listeners but no key listeners.
		f90.addFocusListener(this);

		f20.addFocusListener(this);
		f20.addKeyListener(this);
		f21.addFocusListener(this);
		f21.addKeyListener(this);
		f23.addFocusListener(this);
		f23.addKeyListener(this);
		f22.addFocusListener(this);
		f22.addKeyListener(this);
		f24.addFocusListener(this);
		f24.addKeyListener(this);
		f40.addFocusListener(this);
		f40.addKeyListener(this);
		f41.addFocusListener(this);
		f41.addKeyListener(this);
		f61.addFocusListener(this);
		f61.addKeyListener(this);
		f65.addFocusListener(this);
		f65.addKeyListener(this);
		f66.addFocusListener(this);
		f66.addKeyListener(this);
		f67.addFocusListener(this);
		f67.addKeyListener(this);
		f68.addFocusListener(this);
		f68.addKeyListener(this);

		f91.addFocusListener(this);
		f92.addFocusListener(this);
		f93.addFocusListener(this);
		f94.addFocusListener(this);
		f95.addFocusListener(this);
		f95.addKeyListener(this);
		f96.addFocusListener(this);
		f96.addKeyListener(this);
		// f500 and the two subtotals are non-editable, yet they get key listeners as well.
		f500.addFocusListener(this);
		f500.addKeyListener(this);

		f20a24.addFocusListener(this);
		f20a24.addKeyListener(this);
		f65e67.addFocusListener(this);
		f65e67.addKeyListener(this);

		f501.addActionListener(this);

	}

	/**
	 * Copies each widget into the model. A non-empty widget is written through the model's setter
	 * with true as the second argument. An empty widget clears the model value; if the model held
	 * a value, a change from the old value to a single space is first recorded with addChanges.
	 * The same block repeats for every field, totals included.
	 */
	@Override
	protected void updateData() {
		if (!f1A.isEmpty()) {
			data.setF1A(f1A.getValue(), true);
		} else {
			// The presence check has to run before the flag is set to false; in the reverse order,
			// a cleared choice would never be logged.
			if (data.hasF1A) {
				data.addChanges("f1A", String.valueOf(data.getF1A()), " ");
			}
			data.hasF1A = false;
		}
		// f2A stores a string, so absence is null rather than a has-flag, and getStringValue is
		// used instead of getValue.
		if (!f2A.isEmpty()) {
			data.setF2A(f2A.getStringValue(), true);
		} else {
			if (data.f2A != null) {
				data.addChanges("f2A", data.getF2A(), " ");
			}
			data.f2A = null;
		}
		if (!f1.isEmpty()) {
			data.setF1(f1.getValue(), true);
		} else {
			// For example, if the model holds f1 = 1000 and the user empties f1, addChanges("f1",
			// "1000", " ") is logged and hasF1 becomes false. Emptying a field that was already
			// absent logs nothing.
			if (data.hasF1) {
				data.addChanges("f1", String.valueOf(data.getF1()), " ");
			}
			data.hasF1 = false;
		}
		if (!f2.isEmpty()) {
			data.setF2(f2.getValue(), true);
		} else {
			if (data.hasF2) {
				data.addChanges("f2", String.valueOf(data.getF2()), " ");
			}
			data.hasF2 = false;
		}
		if (!f5.isEmpty()) {
			data.setF5(f5.getValue(), true);
		} else {
			if (data.hasF5) {
				data.addChanges("f5", String.valueOf(data.getF5()), " ");
			}
			data.hasF5 = false;
		}
		if (!f6.isEmpty()) {
			data.setF6(f6.getValue(), true);
		} else {
			if (data.hasF6) {
				data.addChanges("f6", String.valueOf(data.getF6()), " ");
			}
			data.hasF6 = false;
		}
		if (!f3.isEmpty()) {
			data.setF3(f3.getValue(), true);
		} else {
			if (data.hasF3) {
				data.addChanges("f3", String.valueOf(data.getF3()), " ");
			}
			data.hasF3 = false;
		}
		if (!f4.isEmpty()) {
			data.setF4(f4.getValue(), true);
		} else {
			if (data.hasF4) {
				data.addChanges("f4", String.valueOf(data.getF4()), " ");
			}
			data.hasF4 = false;
		}
		if (!f7.isEmpty()) {
			data.setF7(f7.getValue(), true);
		} else {
			if (data.hasF7) {
				data.addChanges("f7", String.valueOf(data.getF7()), " ");
			}
			data.hasF7 = false;
		}
		if (!f8.isEmpty()) {
			data.setF8(f8.getValue(), true);
		} else {
			if (data.hasF8) {
				data.addChanges("f8", String.valueOf(data.getF8()), " ");
			}
			data.hasF8 = false;
		}
		if (!f9.isEmpty()) {
			data.setF9(f9.getValue(), true);
		} else {
			if (data.hasF9) {
				data.addChanges("f9", String.valueOf(data.getF9()), " ");
			}
			data.hasF9 = false;
		}
		if (!f10.isEmpty()) {
			data.setF10(f10.getValue(), true);
		} else {
			if (data.hasF10) {
				data.addChanges("f10", String.valueOf(data.getF10()), " ");
			}
			data.hasF10 = false;
		}
		if (!f11.isEmpty()) {
			data.setF11(f11.getValue(), true);
		} else {
			if (data.hasF11) {
				data.addChanges("f11", String.valueOf(data.getF11()), " ");
			}
			data.hasF11 = false;
		}
		if (!f12.isEmpty()) {
			data.setF12(f12.getValue(), true);
		} else {
			if (data.hasF12) {
				data.addChanges("f12", String.valueOf(data.getF12()), " ");
			}
			data.hasF12 = false;
		}
		if (!f13.isEmpty()) {
			data.setF13(f13.getValue(), true);
		} else {
			if (data.hasF13) {
				data.addChanges("f13", String.valueOf(data.getF13()), " ");
			}
			data.hasF13 = false;
		}
		if (!f14.isEmpty()) {
			data.setF14(f14.getValue(), true);
		} else {
			if (data.hasF14) {
				data.addChanges("f14", String.valueOf(data.getF14()), " ");
			}
			data.hasF14 = false;
		}
		if (!f15.isEmpty()) {
			data.setF15(f15.getValue(), true);
		} else {
			if (data.hasF15) {
				data.addChanges("f15", String.valueOf(data.getF15()), " ");
			}
			data.hasF15 = false;
		}
		if (!f16.isEmpty()) {
			data.setF16(f16.getValue(), true);
		} else {
			if (data.hasF16) {
				data.addChanges("f16", String.valueOf(data.getF16()), " ");
			}
			data.hasF16 = false;
		}
		if (!f17.isEmpty()) {
			data.setF17(f17.getValue(), true);
		} else {
			if (data.hasF17) {
				data.addChanges("f17", String.valueOf(data.getF17()), " ");
			}
			data.hasF17 = false;
		}
		if (!f18.isEmpty()) {
			data.setF18(f18.getValue(), true);
		} else {
			if (data.hasF18) {
				data.addChanges("f18", String.valueOf(data.getF18()), " ");
			}
			data.hasF18 = false;
		}
		if (!f19.isEmpty()) {
			data.setF19(f19.getValue(), true);
		} else {
			if (data.hasF19) {
				data.addChanges("f19", String.valueOf(data.getF19()), " ");
			}
			data.hasF19 = false;
		}
		// Totals are saved here too, so whatever the read-only widgets show goes back into the
		// model. An empty total clears its has-flag like any entry.
		if (!f90.isEmpty()) {
			data.setF90(f90.getValue(), true);
		} else {
			if (data.hasF90) {
				data.addChanges("f90", String.valueOf(data.getF90()), " ");
			}
			data.hasF90 = false;
		}
		if (!f20.isEmpty()) {
			data.setF20(f20.getValue(), true);
		} else {
			if (data.hasF20) {
				data.addChanges("f20", String.valueOf(data.getF20()), " ");
			}
			data.hasF20 = false;
		}
		if (!f21.isEmpty()) {
			data.setF21(f21.getValue(), true);
		} else {
			if (data.hasF21) {
				data.addChanges("f21", String.valueOf(data.getF21()), " ");
			}
			data.hasF21 = false;
		}
		if (!f23.isEmpty()) {
			data.setF23(f23.getValue(), true);
		} else {
			if (data.hasF23) {
				data.addChanges("f23", String.valueOf(data.getF23()), " ");
			}
			data.hasF23 = false;
		}
		if (!f22.isEmpty()) {
			data.setF22(f22.getValue(), true);
		} else {
			if (data.hasF22) {
				data.addChanges("f22", String.valueOf(data.getF22()), " ");
			}
			data.hasF22 = false;
		}
		if (!f24.isEmpty()) {
			data.setF24(f24.getValue(), true);
		} else {
			if (data.hasF24) {
				data.addChanges("f24", String.valueOf(data.getF24()), " ");
			}
			data.hasF24 = false;
		}
		if (!f40.isEmpty()) {
			data.setF40(f40.getValue(), true);
		} else {
			if (data.hasF40) {
				data.addChanges("f40", String.valueOf(data.getF40()), " ");
			}
			data.hasF40 = false;
		}
		if (!f41.isEmpty()) {
			data.setF41(f41.getValue(), true);
		} else {
			if (data.hasF41) {
				data.addChanges("f41", String.valueOf(data.getF41()), " ");
			}
			data.hasF41 = false;
		}
		if (!f61.isEmpty()) {
			data.setF61(f61.getValue(), true);
		} else {
			if (data.hasF61) {
				data.addChanges("f61", String.valueOf(data.getF61()), " ");
			}
			data.hasF61 = false;
		}
		if (!f65.isEmpty()) {
			data.setF65(f65.getValue(), true);
		} else {
			if (data.hasF65) {
				data.addChanges("f65", String.valueOf(data.getF65()), " ");
			}
			data.hasF65 = false;
		}
		if (!f66.isEmpty()) {
			data.setF66(f66.getValue(), true);
		} else {
			if (data.hasF66) {
				data.addChanges("f66", String.valueOf(data.getF66()), " ");
			}
			data.hasF66 = false;
		}
		if (!f67.isEmpty()) {
			data.setF67(f67.getValue(), true);
		} else {
			if (data.hasF67) {
				data.addChanges("f67", String.valueOf(data.getF67()), " ");
			}
			data.hasF67 = false;
		}
		if (!f68.isEmpty()) {
			data.setF68(f68.getValue(), true);
		} else {
			if (data.hasF68) {
				data.addChanges("f68", String.valueOf(data.getF68()), " ");
			}
			data.hasF68 = false;
		}
		if (!f91.isEmpty()) {
			data.setF91(f91.getValue(), true);
		} else {
			if (data.hasF91) {
				data.addChanges("f91", String.valueOf(data.getF91()), " ");
			}
			data.hasF91 = false;
		}
		if (!f92.isEmpty()) {
			data.setF92(f92.getValue(), true);
		} else {
			if (data.hasF92) {
				data.addChanges("f92", String.valueOf(data.getF92()), " ");
			}
			data.hasF92 = false;
		}
		if (!f93.isEmpty()) {
			data.setF93(f93.getValue(), true);
		} else {
			if (data.hasF93) {
				data.addChanges("f93", String.valueOf(data.getF93()), " ");
			}
			data.hasF93 = false;
		}
		if (!f94.isEmpty()) {
			data.setF94(f94.getValue(), true);
		} else {
			if (data.hasF94) {
				data.addChanges("f94", String.valueOf(data.getF94()), " ");
			}
			data.hasF94 = false;
		}
		if (!f95.isEmpty()) {
			data.setF95(f95.getValue(), true);
		} else {
			if (data.hasF95) {
				data.addChanges("f95", String.valueOf(data.getF95()), " ");
			}
			data.hasF95 = false;
		}
		if (!f96.isEmpty()) {
			data.setF96(f96.getValue(), true);
		} else {
			if (data.hasF96) {
				data.addChanges("f96", String.valueOf(data.getF96()), " ");
			}
			data.hasF96 = false;
		}
		if (!f500.isEmpty()) {
			data.setF500(f500.getValue(), true);
		} else {
			if (data.hasF500) {
				data.addChanges("f500", String.valueOf(data.getF500()), " ");
			}
			data.hasF500 = false;
		}
		if (!f20a24.isEmpty()) {
			data.setF20a24(f20a24.getValue(), true);
		} else {
			if (data.hasF20a24) {
				data.addChanges("f20a24", String.valueOf(data.getF20a24()), " ");
			}
			data.hasF20a24 = false;
		}
		if (!f65e67.isEmpty()) {
			data.setF65e67(f65e67.getValue(), true);
		} else {
			if (data.hasF65e67) {
				data.addChanges("f65e67", String.valueOf(data.getF65e67()), " ");
			}
			data.hasF65e67 = false;
		}
		// f501 follows the same null-based pattern as f2A.
		if (!f501.isEmpty()) {
			data.setF501(f501.getStringValue(), true);
		} else {
			if (data.f501 != null) {
				data.addChanges("f501", data.getF501(), " ");
			}
			data.f501 = null;
		}

	}

	/**
	 * Delegates to the one-argument form with no focused component.
	 */
	@Override
	protected void updateCrossBindings() {
		updateCrossBindings(null);
	}
	
	/**
	 * Empty body: this table defines no bindings between fields; its totals are produced in
	 * applyValidationsAndBehaviour.
	 */
	@Override
	protected void updateCrossBindings(final JComponent focusedComponent) {
	}

	/**
	 * Copies the model into the widgets, the reverse of updateData. A present value is set, and an
	 * absent one resets the widget. Returns without touching any widget when data is null, which
	 * setData allows.
	 */
	@Override
	protected final void updateView() {
		if (data == null) {
			return;
		}
		// reset is used for absent values so that a widget filled from earlier data does not keep
		// showing an old value.
		if (data.hasF1A) {
			f1A.setValue(data.getF1A());
		} else {
			f1A.reset();
		}
		if (data.f2A != null) {
			f2A.setStringValue(data.getF2A());
		} else {
			f2A.reset();
		}
		if (data.hasF1) {
			f1.setValue(data.getF1());
		} else {
			f1.reset();
		}
		if (data.hasF2) {
			f2.setValue(data.getF2());
		} else {
			f2.reset();
		}
		if (data.hasF5) {
			f5.setValue(data.getF5());
		} else {
			f5.reset();
		}
		if (data.hasF6) {
			f6.setValue(data.getF6());
		} else {
			f6.reset();
		}
		if (data.hasF3) {
			f3.setValue(data.getF3());
		} else {
			f3.reset();
		}
		if (data.hasF4) {
			f4.setValue(data.getF4());
		} else {
			f4.reset();
		}
		if (data.hasF7) {
			f7.setValue(data.getF7());
		} else {
			f7.reset();
		}
		if (data.hasF8) {
			f8.setValue(data.getF8());
		} else {
			f8.reset();
		}
		if (data.hasF9) {
			f9.setValue(data.getF9());
		} else {
			f9.reset();
		}
		if (data.hasF10) {
			f10.setValue(data.getF10());
		} else {
			f10.reset();
		}
		if (data.hasF11) {
			f11.setValue(data.getF11());
		} else {
			f11.reset();
		}
		if (data.hasF12) {
			f12.setValue(data.getF12());
		} else {
			f12.reset();
		}
		if (data.hasF13) {
			f13.setValue(data.getF13());
		} else {
			f13.reset();
		}
		if (data.hasF14) {
			f14.setValue(data.getF14());
		} else {
			f14.reset();
		}
		if (data.hasF15) {
			f15.setValue(data.getF15());
		} else {
			f15.reset();
		}
		if (data.hasF16) {
			f16.setValue(data.getF16());
		} else {
			f16.reset();
		}
		if (data.hasF17) {
			f17.setValue(data.getF17());
		} else {
			f17.reset();
		}
		if (data.hasF18) {
			f18.setValue(data.getF18());
		} else {
			f18.reset();
		}
		if (data.hasF19) {
			f19.setValue(data.getF19());
		} else {
			f19.reset();
		}
		// Totals are shown from the model like any entry, so a newly computed total appears only
		// after this method runs.
		if (data.hasF90) {
			f90.setValue(data.getF90());
		} else {
			f90.reset();
		}
		if (data.hasF20) {
			f20.setValue(data.getF20());
		} else {
			f20.reset();
		}
		if (data.hasF21) {
			f21.setValue(data.getF21());
		} else {
			f21.reset();
		}
		if (data.hasF23) {
			f23.setValue(data.getF23());
		} else {
			f23.reset();
		}
		if (data.hasF22) {
			f22.setValue(data.getF22());
		} else {
			f22.reset();
		}
		if (data.hasF24) {
			f24.setValue(data.getF24());
		} else {
			f24.reset();
		}
		if (data.hasF40) {
			f40.setValue(data.getF40());
		} else {
			f40.reset();
		}
		if (data.hasF41) {
			f41.setValue(data.getF41());
		} else {
			f41.reset();
		}
		if (data.hasF61) {
			f61.setValue(data.getF61());
		} else {
			f61.reset();
		}
		if (data.hasF65) {
			f65.setValue(data.getF65());
		} else {
			f65.reset();
		}
		if (data.hasF66) {
			f66.setValue(data.getF66());
		} else {
			f66.reset();
		}
		if (data.hasF67) {
			f67.setValue(data.getF67());
		} else {
			f67.reset();
		}
		if (data.hasF68) {
			f68.setValue(data.getF68());
		} else {
			f68.reset();
		}
		if (data.hasF91) {
			f91.setValue(data.getF91());
		} else {
			f91.reset();
		}
		if (data.hasF92) {
			f92.setValue(data.getF92());
		} else {
			f92.reset();
		}
		if (data.hasF93) {
			f93.setValue(data.getF93());
		} else {
			f93.reset();
		}
		if (data.hasF94) {
			f94.setValue(data.getF94());
		} else {
			f94.reset();
		}
		if (data.hasF95) {
			f95.setValue(data.getF95());
		} else {
			f95.reset();
		}
		if (data.hasF96) {
			f96.setValue(data.getF96());
		} else {
			f96.reset();
		}
		if (data.hasF500) {
			f500.setValue(data.getF500());
		} else {
			f500.reset();
		}
		if (data.hasF20a24) {
			f20a24.setValue(data.getF20a24());
		} else {
			f20a24.reset();
		}
		if (data.hasF65e67) {
			f65e67.setValue(data.getF65e67());
		} else {
			f65e67.reset();
		}
		// f501 uses the null test, matching how updateData stores it.
		if (data.f501 != null) {
			f501.setStringValue(data.getF501());
		} else {
			f501.reset();
		}

	}

	/**
	 * Recomputes the derived totals from the model and stores each one with its setter and true.
	 * Absent fields count as 0: with only f1 = 1000 and f3 = 2300 present, f90 becomes 3300. f93,
	 * f94 and f500 read f91, f92 and f90, so those three must be set first. The sums use plain
	 * long addition, which wraps past Long.MAX_VALUE without an error.
	 */
	@Override
	protected void applyValidationsAndBehaviour() {
				// Base total from the nine base-column entries; the caption of f90 lists the same
				// fields.
				data.setF90(
						(data.hasF1 ? data.getF1() : 0L)
								+ (data.hasF3 ? data.getF3() : 0L)
								+ (data.hasF5 ? data.getF5() : 0L)
								+ (data.hasF7 ? data.getF7() : 0L)
								+ (data.hasF8 ? data.getF8() : 0L)
								+ (data.hasF9 ? data.getF9() : 0L)
								+ (data.hasF10 ? data.getF10() : 0L)
								+ (data.hasF16 ? data.getF16() : 0L)
								+ (data.hasF18 ? data.getF18() : 0L),true);

				// Taxpayer total. Its first five terms are the f20a24 subtotal and its last two
				// are the f65e67 subtotal, so f91 equals f20a24 + f40 + f61 + f65e67.
				data.setF91(
						(data.hasF20 ? data.getF20() : 0L)
								+ (data.hasF21 ? data.getF21() : 0L)
								+ (data.hasF23 ? data.getF23() : 0L)
								+ (data.hasF22 ? data.getF22() : 0L)
								+ (data.hasF24 ? data.getF24() : 0L)
								+ (data.hasF40 ? data.getF40() : 0L)
								+ (data.hasF61 ? data.getF61() : 0L)
								+ (data.hasF65 ? data.getF65() : 0L)
								+ (data.hasF67 ? data.getF67() : 0L),true);

				// State total from the nine state-column entries, including f41, f66 and f68 from
				// the paired rows.
				data.setF92(
						(data.hasF2 ? data.getF2() : 0L)
								+ (data.hasF6 ? data.getF6() : 0L)
								+ (data.hasF4 ? data.getF4() : 0L)
								+ (data.hasF11 ? data.getF11() : 0L)
								+ (data.hasF17 ? data.getF17() : 0L)
								+ (data.hasF19 ? data.getF19() : 0L)
								+ (data.hasF41 ? data.getF41() : 0L)
								+ (data.hasF66 ? data.getF66() : 0L)
								+ (data.hasF68 ? data.getF68() : 0L),true);
	
				// The state-side excess. With f92 = 500 and f91 = 300, f93 = max(0, 200) = 200 and
				// f94 below becomes max(0, -100) = 0.
				data.setF93(
						Math.max(0L, (data.hasF92 ? data.getF92() : 0L)
								- (data.hasF91 ? data.getF91() : 0L)),true);
				
				// The mirror case. With f91 = 800 and f92 = 500, f94 = 300 and f93 = 0; when the
				// two are equal, both are 0.
				data.setF94(
						Math.max(0L, (data.hasF91 ? data.getF91() : 0L)
								- (data.hasF92 ? data.getF92() : 0L)),true);
				
				// Adds f90 through f96, using the values of f90 to f94 set just above plus the
				// entered f95 and f96. For example, f90 = 3300, f91 = 300, f92 = 500, f93 = 200
				// with f94 = 0 and f95, f96 absent gives 4300.
				data.setF500(
						0L
								+ (data.hasF90 ? data.getF90() : 0L)
								+ (data.hasF91 ? data.getF91() : 0L)
								+ (data.hasF92 ? data.getF92() : 0L)
								+ (data.hasF93 ? data.getF93() : 0L)
								+ (data.hasF94 ? data.getF94() : 0L)
								+ (data.hasF95 ? data.getF95() : 0L)
								+ (data.hasF96 ? data.getF96() : 0L),true);
				
				// The same five fields as the start of f91, in a different order; the order of
				// addition does not change the result.
				data.setF20a24(
						(data.hasF20 ? data.getF20() : 0L)
								+ (data.hasF21 ? data.getF21() : 0L)
								+ (data.hasF22 ? data.getF22() : 0L)
								+ (data.hasF23 ? data.getF23() : 0L)
								+ (data.hasF24 ? data.getF24() : 0L),true);
				
				// Subtotal of f65 and f67, the last two terms of f91.
				data.setF65e67(
						(data.hasF65 ? data.getF65() : 0L)
								+ (data.hasF67 ? data.getF67() : 0L),true);
	}

	/**
	 * Has an empty body; the constructor calls it before updateView.
	 */
	final void fillDependencies() {
	}

	/**
	 * Returns the model object itself, the same reference the panel reads and writes.
	 */
	@Override
	public Object getData() {
		return data;
	}
	
	/**
	 * Casts to Table_6, so any other non-null type throws ClassCastException, while null passes.
	 * Only the reference changes; the widgets keep their old values until updateView runs.
	 */
	@Override
	public void setData(Object data) {
		this.data = (Table_6) data;		
	}


	/**
	 * Passes every action from f1A, f2A and f501 to UITable's handling; this class adds nothing of
	 * its own.
	 */
	@Override
	public void actionPerformed(ActionEvent e) {
		super.actionPerformed(e);
	}
}
