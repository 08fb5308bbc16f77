/*
 * Builds the Swing form for table 06 of this return (the tax assessment for the period) and moves
 * values between its input fields and a Table_6 record. The constructor first creates the fields
 * in initializeFields. It then lays them out on a three-column grid of caption, taxable base and
 * tax, with a question block holding a Sim/Não radio pair above it. It loads the record through
 * updateView and only then registers this panel as listener. updateData copies the fields back
 * into the record and logs a change whenever a filled value is cleared.
 * applyValidationsAndBehaviour recomputes the three read-only totals inside the record.
 */
package pt.prirotia.taxClient.v2013.iva.ui.anexoR;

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

import pt.prirotia.taxClient.v2013.iva.data.anexoR.Table_6;
import pt.opensoft.swing.ColorUtil;
import pt.opensoft.swing.base.Check_Field;
import pt.opensoft.swing.base.Form;
import pt.opensoft.swing.base.Money_Field;
import pt.opensoft.swing.base.Radio_Field;
import pt.opensoft.swing.base.UITable;

public class UITable_6_W3 extends UITable {
	/**
	 * Record shown and edited by this panel. updateView reads it, while updateData and
	 * applyValidationsAndBehaviour write into it. setData can swap it after construction, and
	 * getData returns it to the caller.
	 */
	protected Table_6 data;
	//Field Glossary variables
	public Radio_Field f1A;
	/**
	 * Check field created and synchronised with the record like the others, but the constructor
	 * never adds its label or box to any panel, so it has no visible place on the form.
	 */
	public Check_Field f2A;
	/**
	 * The money fields come in pairs on one row: the lower-numbered one sits in column 1 (taxable
	 * base) and the next in column 2 (tax), e.g. f1/f2, f5/f6, f3/f4. Fields without a partner
	 * leave column 2 to a blank label.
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
	 * Read-only total of the taxable base, filled by applyValidationsAndBehaviour rather than
	 * typed by the user.
	 */
	public Money_Field f62;
	public Money_Field f20;
	public Money_Field f21;
	public Money_Field f23;
	public Money_Field f22;
	public Money_Field f24;
	/**
	 * Read-only total of tax in favour of the taxpayer, computed from f20 to f24.
	 */
	public Money_Field f63;
	/**
	 * Read-only total of tax in favour of the State. Its box is the only money box placed in
	 * column 2 without a column-1 partner.
	 */
	public Money_Field f64;
	/**
	 * Check field whose caption is the heading of section 5. It is built with the same code string
	 * "1" that f1 uses.
	 */
	public Check_Field f501;
	
	/**
	 * Convenience constructor that always includes the header strip above the grid.
	 */
	public UITable_6_W3(Form parent, Table_6 data, boolean readOnlyFlag) {
		this(parent, data, readOnlyFlag, true);
	}
	
	/**
	 * The order of steps matters. The fields must exist before any layout line reads their label,
	 * num or component, or those lines would throw. updateView fills the fields before
	 * addListeners runs, so the initial loading happens before this panel is attached as focus,
	 * key or action listener.
	 */
	public UITable_6_W3(Form parent, final Table_6 data, boolean readOnlyFlag, boolean includeHeader) {

		// Passes the table title and its number " 06 " to UITable, which builds the header shown
		// when includeHeader is true.
		super(parent, " Apuramento do imposto respeitante ao período a que a declaração se refere ", " 06 ");
		this.data = data;
		initializeFields(readOnlyFlag);

		setLayout(new BorderLayout());
		// When false, nothing is placed in BorderLayout.NORTH and the grid fills the panel alone.
		if(includeHeader){ 
			add(buildHeader(), BorderLayout.NORTH);
		}

		// Holds every row of the table on one GridBagLayout. The same constraints object is reused
		// for every cell, so each cell first calls setConstraints and then sets its anchor where
		// needed.
		JPanel main = new JPanel();
		main.setBorder(new LineBorder(Color.BLACK));
		main.setName("main");
		GridBagConstraints constraints = new GridBagConstraints();
		constraints.fill = GridBagConstraints.NONE;
		main.setLayout(new GridBagLayout());
		main.setName("main");

		// Sub-panel at row 0 of main, spanning all three columns. It stacks three lines of the
		// question text and puts the radio field's own label on a fourth line, with the two answer
		// buttons to its right.
		JPanel BAL = new JPanel();
		setConstraints(constraints,0,0,3,1,1.0,0.0,5,5,5,20,1);
		main.add(BAL, constraints);
		BAL.setLayout(new GridBagLayout());
		BAL.setName("BAL");

		setConstraints(constraints,0,0,1,1,1.0,0.0,60,5,5,0,1);
		BAL.add(localLabel("Efectuou operações desta natureza? (valores incluídos nos campos 1, 5, 3 ou 9)", SwingConstants.LEFT, BorderFactory.createEmptyBorder()), constraints);

		setConstraints(constraints,0,1,1,1,1.0,0.0,60,5,5,0,1);
		BAL.add(localLabel("Em que, na qualidade de adquirente, liquidou o imposto", SwingConstants.LEFT, BorderFactory.createEmptyBorder()), constraints);

		setConstraints(constraints,0,2,1,1,1.0,0.0,60,5,5,0,1);
		BAL.add(localLabel("A que se referem as alíneas a), b) e c) do artigo 42.º do CIVA", SwingConstants.LEFT, BorderFactory.createEmptyBorder()), constraints);

		// The radio label goes on row 3 of BAL, under the three static lines, with its buttons in
		// columns 1 and 2 of that same row.
		f1A.label.setHorizontalAlignment(SwingConstants.LEFT);
		f1A.label.setBorder(BorderFactory.createEmptyBorder());
		setConstraints(constraints,0,3,1,1,1.0,0.0,60,5,5,0,1);
		BAL.add(f1A.label, constraints);

		// Each answer button gets its own etched panel whose background is darkened from the
		// default. Choice "0" ("Não seleccionado") has no button anywhere, so it can only be
		// reached by resetting the field.
		JPanel BAM = new JPanel();
		BAM.setBackground(ColorUtil.darken(BAM.getBackground(), 0.9));
		BAM.setBorder(BorderFactory.createEtchedBorder());
		setConstraints(constraints,1,3,1,1,0.0,0.0,5,5,5,5,1);
		BAL.add(BAM, constraints);
		BAM.setLayout(new BorderLayout());
		BAM.setName("BAM");
		BAM.add(f1A.getChoice("1").b, BorderLayout.CENTER);
		// Radio choices are registered for focus under "f1A_" plus the choice key, while money
		// fields use their bare field name.
		addFocusHook("f1A_1", f1A.getChoice("1").b);

		JPanel BAN = new JPanel();
		BAN.setBackground(ColorUtil.darken(BAN.getBackground(), 0.9));
		BAN.setBorder(BorderFactory.createEtchedBorder());
		setConstraints(constraints,2,3,1,1,0.0,0.0,5,5,5,5,1);
		BAL.add(BAN, constraints);
		BAN.setLayout(new BorderLayout());
		BAN.setName("BAN");
		BAN.add(f1A.getChoice("2").b, BorderLayout.CENTER);
		addFocusHook("f1A_2", f1A.getChoice("2").b);

		// Column headings on row 1 of main. Rows 0 to 26 follow, and the filler panel takes row
		// 27.
		setConstraints(constraints,1,1,1,1,0.0,0.0,5,5,5,5,1);
		constraints.anchor=GridBagConstraints.CENTER; 
		main.add(localLabel("Base Tributável", SwingConstants.CENTER, BorderFactory.createEtchedBorder()), constraints);

		setConstraints(constraints,2,1,1,1,0.0,0.0,5,5,5,5,1);
		constraints.anchor=GridBagConstraints.CENTER; 
		main.add(localLabel("Imposto a favor do Estado", SwingConstants.CENTER, BorderFactory.createEtchedBorder()), constraints);

		// Section caption spanning all three columns. The extra false argument to localLabel is
		// used only for these captions.
		setConstraints(constraints,0,2,3,1,1.0,0.0,5,5,5,5,1);
		constraints.anchor=GridBagConstraints.CENTER; 
		main.add(localLabel("1. Transmissões de bens e prestações de serviços em que liquidou imposto", SwingConstants.LEFT, BorderFactory.createEmptyBorder(), false), constraints);

		// Rows 3 to 5 hold the taxed operations by rate. On screen the order is f1/f2, then f5/f6,
		// then f3/f4, because rows follow the grid row number, not the field number. Label rows
		// differ from one another mainly in the eighth setConstraints argument (5, 20, 40 or 60),
		// which follows the nesting level of their captions.
		f1.label.setHorizontalAlignment(SwingConstants.LEFT);
		f1.label.setBorder(BorderFactory.createEmptyBorder());
		setConstraints(constraints,0,3,1,1,1.0,0.0,20,5,5,5,1);
		constraints.anchor=GridBagConstraints.WEST; 
		main.add(f1.label, constraints);

		// Every money box is wrapped in a BorderLayout panel so that its box number (num) sits to
		// the left of the input component. Column 1 cells are anchored CENTER and column 2 cells
		// EAST in this block.
		JPanel BA = new JPanel();
		setConstraints(constraints,1,3,1,1,0.0,0.0,5,5,5,5,1);
		constraints.anchor=GridBagConstraints.CENTER; 
		main.add(BA, constraints);
		BA.setLayout(new BorderLayout());
		BA.setName("BA");
		BA.add(f1.num, BorderLayout.WEST);
		BA.add(f1.component, BorderLayout.CENTER);
		addFocusHook("f1", f1.getFocusableComponent());

		JPanel BB = new JPanel();
		setConstraints(constraints,2,3,1,1,0.0,0.0,5,5,5,5,1);
		constraints.anchor=GridBagConstraints.EAST; 
		main.add(BB, constraints);
		BB.setLayout(new BorderLayout());
		BB.setName("BB");
		BB.add(f2.num, BorderLayout.WEST);
		BB.add(f2.component, BorderLayout.CENTER);
		addFocusHook("f2", f2.getFocusableComponent());

		f5.label.setHorizontalAlignment(SwingConstants.LEFT);
		f5.label.setBorder(BorderFactory.createEmptyBorder());
		setConstraints(constraints,0,4,1,1,1.0,0.0,20,5,5,5,1);
		constraints.anchor=GridBagConstraints.WEST; 
		main.add(f5.label, constraints);

		JPanel BE = new JPanel();
		setConstraints(constraints,1,4,1,1,0.0,0.0,5,5,5,5,1);
		constraints.anchor=GridBagConstraints.CENTER; 
		main.add(BE, constraints);
		BE.setLayout(new BorderLayout());
		BE.setName("BE");
		BE.add(f5.num, BorderLayout.WEST);
		BE.add(f5.component, BorderLayout.CENTER);
		addFocusHook("f5", f5.getFocusableComponent());

		JPanel BF = new JPanel();
		setConstraints(constraints,2,4,1,1,0.0,0.0,5,5,5,5,1);
		constraints.anchor=GridBagConstraints.EAST; 
		main.add(BF, constraints);
		BF.setLayout(new BorderLayout());
		BF.setName("BF");
		BF.add(f6.num, BorderLayout.WEST);
		BF.add(f6.component, BorderLayout.CENTER);
		addFocusHook("f6", f6.getFocusableComponent());

		f3.label.setHorizontalAlignment(SwingConstants.LEFT);
		f3.label.setBorder(BorderFactory.createEmptyBorder());
		setConstraints(constraints,0,5,1,1,1.0,0.0,20,5,5,5,1);
		constraints.anchor=GridBagConstraints.WEST; 
		main.add(f3.label, constraints);

		JPanel BC = new JPanel();
		setConstraints(constraints,1,5,1,1,0.0,0.0,5,5,5,5,1);
		constraints.anchor=GridBagConstraints.CENTER; 
		main.add(BC, constraints);
		BC.setLayout(new BorderLayout());
		BC.setName("BC");
		BC.add(f3.num, BorderLayout.WEST);
		BC.add(f3.component, BorderLayout.CENTER);
		addFocusHook("f3", f3.getFocusableComponent());

		JPanel BD = new JPanel();
		setConstraints(constraints,2,5,1,1,0.0,0.0,5,5,5,5,1);
		constraints.anchor=GridBagConstraints.EAST; 
		main.add(BD, constraints);
		BD.setLayout(new BorderLayout());
		BD.setName("BD");
		BD.add(f4.num, BorderLayout.WEST);
		BD.add(f4.component, BorderLayout.CENTER);
		addFocusHook("f4", f4.getFocusableComponent());

		// Sub-heading row with no input. Rows 7 to 9 under it carry only a base value.
		setConstraints(constraints,0,6,1,1,1.0,0.0,20,5,5,5,1);
		main.add(localLabel("- Isentas ou não tributadas", SwingConstants.LEFT, BorderFactory.createEmptyBorder()), constraints);

		// Rows 7 to 9 fill column 2 with an empty label so that each row keeps three cells.
		f7.label.setHorizontalAlignment(SwingConstants.LEFT);
		f7.label.setBorder(BorderFactory.createEmptyBorder());
		setConstraints(constraints,0,7,1,1,1.0,0.0,40,5,5,5,1);
		constraints.anchor=GridBagConstraints.WEST; 
		main.add(f7.label, constraints);

		JPanel BG = new JPanel();
		setConstraints(constraints,1,7,1,1,0.0,0.0,5,5,5,5,1);
		constraints.anchor=GridBagConstraints.CENTER; 
		main.add(BG, constraints);
		BG.setLayout(new BorderLayout());
		BG.setName("BG");
		BG.add(f7.num, BorderLayout.WEST);
		BG.add(f7.component, BorderLayout.CENTER);
		addFocusHook("f7", f7.getFocusableComponent());

		setConstraints(constraints,2,7,1,1,0.0,0.0,5,5,5,5,1);
		main.add(localLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), constraints);

		f8.label.setHorizontalAlignment(SwingConstants.LEFT);
		f8.label.setBorder(BorderFactory.createEmptyBorder());
		setConstraints(constraints,0,8,1,1,1.0,0.0,40,5,5,5,1);
		constraints.anchor=GridBagConstraints.WEST; 
		main.add(f8.label, constraints);

		JPanel BH = new JPanel();
		setConstraints(constraints,1,8,1,1,0.0,0.0,5,5,5,5,1);
		constraints.anchor=GridBagConstraints.CENTER; 
		main.add(BH, constraints);
		BH.setLayout(new BorderLayout());
		BH.setName("BH");
		BH.add(f8.num, BorderLayout.WEST);
		BH.add(f8.component, BorderLayout.CENTER);
		addFocusHook("f8", f8.getFocusableComponent());

		setConstraints(constraints,2,8,1,1,0.0,0.0,5,5,5,5,1);
		main.add(localLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), constraints);

		f9.label.setHorizontalAlignment(SwingConstants.LEFT);
		f9.label.setBorder(BorderFactory.createEmptyBorder());
		setConstraints(constraints,0,9,1,1,1.0,0.0,40,5,5,5,1);
		constraints.anchor=GridBagConstraints.WEST; 
		main.add(f9.label, constraints);

		JPanel BI = new JPanel();
		setConstraints(constraints,1,9,1,1,0.0,0.0,5,5,5,5,1);
		constraints.anchor=GridBagConstraints.CENTER; 
		main.add(BI, constraints);
		BI.setLayout(new BorderLayout());
		BI.setName("BI");
		BI.add(f9.num, BorderLayout.WEST);
		BI.add(f9.component, BorderLayout.CENTER);
		addFocusHook("f9", f9.getFocusableComponent());

		setConstraints(constraints,2,9,1,1,0.0,0.0,5,5,5,5,1);
		main.add(localLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), constraints);

		// Row 10 puts f10's input on the EAST side of its wrapper, not CENTER. Its field was also
		// created wider (size 15).
		f10.label.setHorizontalAlignment(SwingConstants.LEFT);
		f10.label.setBorder(BorderFactory.createEmptyBorder());
		setConstraints(constraints,0,10,1,1,1.0,0.0,5,5,5,5,1);
		constraints.anchor=GridBagConstraints.WEST; 
		main.add(f10.label, constraints);

		JPanel BJ = new JPanel();
		setConstraints(constraints,1,10,1,1,0.0,0.0,5,5,5,5,1);
		constraints.anchor=GridBagConstraints.CENTER; 
		main.add(BJ, constraints);
		BJ.setLayout(new BorderLayout());
		BJ.setName("BJ");
		BJ.add(f10.num, BorderLayout.WEST);
		BJ.add(f10.component, BorderLayout.EAST);
		addFocusHook("f10", f10.getFocusableComponent());

		JPanel BK = new JPanel();
		setConstraints(constraints,2,10,1,1,0.0,0.0,5,5,5,5,1);
		constraints.anchor=GridBagConstraints.CENTER; 
		main.add(BK, constraints);
		BK.setLayout(new BorderLayout());
		BK.setName("BK");
		BK.add(f11.num, BorderLayout.WEST);
		BK.add(f11.component, BorderLayout.CENTER);
		addFocusHook("f11", f11.getFocusableComponent());

		// Row 11 has a base and a tax box. Rows 12 and 13 below carry only a base, with blank
		// labels in column 2.
		f12.label.setHorizontalAlignment(SwingConstants.LEFT);
		f12.label.setBorder(BorderFactory.createEmptyBorder());
		setConstraints(constraints,0,11,1,1,1.0,0.0,20,5,5,5,1);
		constraints.anchor=GridBagConstraints.WEST; 
		main.add(f12.label, constraints);

		JPanel BAB = new JPanel();
		setConstraints(constraints,1,11,1,1,0.0,0.0,5,5,5,5,1);
		constraints.anchor=GridBagConstraints.CENTER; 
		main.add(BAB, constraints);
		BAB.setLayout(new BorderLayout());
		BAB.setName("BAB");
		BAB.add(f12.num, BorderLayout.WEST);
		BAB.add(f12.component, BorderLayout.CENTER);
		addFocusHook("f12", f12.getFocusableComponent());

		JPanel BAC = new JPanel();
		setConstraints(constraints,2,11,1,1,0.0,0.0,5,5,5,5,1);
		constraints.anchor=GridBagConstraints.CENTER; 
		main.add(BAC, constraints);
		BAC.setLayout(new BorderLayout());
		BAC.setName("BAC");
		BAC.add(f13.num, BorderLayout.WEST);
		BAC.add(f13.component, BorderLayout.CENTER);
		addFocusHook("f13", f13.getFocusableComponent());

		f14.label.setHorizontalAlignment(SwingConstants.LEFT);
		f14.label.setBorder(BorderFactory.createEmptyBorder());
		setConstraints(constraints,0,12,1,1,1.0,0.0,20,5,5,5,1);
		constraints.anchor=GridBagConstraints.WEST; 
		main.add(f14.label, constraints);

		JPanel BAD = new JPanel();
		setConstraints(constraints,1,12,1,1,0.0,0.0,5,5,5,5,1);
		constraints.anchor=GridBagConstraints.CENTER; 
		main.add(BAD, constraints);
		BAD.setLayout(new BorderLayout());
		BAD.setName("BAD");
		BAD.add(f14.num, BorderLayout.WEST);
		BAD.add(f14.component, BorderLayout.CENTER);
		addFocusHook("f14", f14.getFocusableComponent());

		setConstraints(constraints,2,12,1,1,0.0,0.0,5,5,5,5,1);
		main.add(localLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), constraints);

		f15.label.setHorizontalAlignment(SwingConstants.LEFT);
		f15.label.setBorder(BorderFactory.createEmptyBorder());
		setConstraints(constraints,0,13,1,1,1.0,0.0,20,5,5,5,1);
		constraints.anchor=GridBagConstraints.WEST; 
		main.add(f15.label, constraints);

		JPanel BAE = new JPanel();
		setConstraints(constraints,1,13,1,1,0.0,0.0,5,5,5,5,1);
		constraints.anchor=GridBagConstraints.CENTER; 
		main.add(BAE, constraints);
		BAE.setLayout(new BorderLayout());
		BAE.setName("BAE");
		BAE.add(f15.num, BorderLayout.WEST);
		BAE.add(f15.component, BorderLayout.CENTER);
		addFocusHook("f15", f15.getFocusableComponent());

		setConstraints(constraints,2,13,1,1,0.0,0.0,5,5,5,5,1);
		main.add(localLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), constraints);

		// Rows 14 and 15 again pair base and tax: f16/f17 and f18/f19.
		f16.label.setHorizontalAlignment(SwingConstants.LEFT);
		f16.label.setBorder(BorderFactory.createEmptyBorder());
		setConstraints(constraints,0,14,1,1,1.0,0.0,5,5,5,5,1);
		constraints.anchor=GridBagConstraints.WEST; 
		main.add(f16.label, constraints);

		JPanel BAF = new JPanel();
		setConstraints(constraints,1,14,1,1,0.0,0.0,5,5,5,5,1);
		constraints.anchor=GridBagConstraints.CENTER; 
		main.add(BAF, constraints);
		BAF.setLayout(new BorderLayout());
		BAF.setName("BAF");
		BAF.add(f16.num, BorderLayout.WEST);
		BAF.add(f16.component, BorderLayout.CENTER);
		addFocusHook("f16", f16.getFocusableComponent());

		JPanel BAG = new JPanel();
		setConstraints(constraints,2,14,1,1,0.0,0.0,5,5,5,5,1);
		constraints.anchor=GridBagConstraints.CENTER; 
		main.add(BAG, constraints);
		BAG.setLayout(new BorderLayout());
		BAG.setName("BAG");
		BAG.add(f17.num, BorderLayout.WEST);
		BAG.add(f17.component, BorderLayout.CENTER);
		addFocusHook("f17", f17.getFocusableComponent());

		f18.label.setHorizontalAlignment(SwingConstants.LEFT);
		f18.label.setBorder(BorderFactory.createEmptyBorder());
		setConstraints(constraints,0,15,1,1,1.0,0.0,5,5,5,5,1);
		constraints.anchor=GridBagConstraints.WEST; 
		main.add(f18.label, constraints);

		JPanel BAH = new JPanel();
		setConstraints(constraints,1,15,1,1,0.0,0.0,5,5,5,5,1);
		constraints.anchor=GridBagConstraints.CENTER; 
		main.add(BAH, constraints);
		BAH.setLayout(new BorderLayout());
		BAH.setName("BAH");
		BAH.add(f18.num, BorderLayout.WEST);
		BAH.add(f18.component, BorderLayout.CENTER);
		addFocusHook("f18", f18.getFocusableComponent());

		JPanel BAI = new JPanel();
		setConstraints(constraints,2,15,1,1,0.0,0.0,5,5,5,5,1);
		constraints.anchor=GridBagConstraints.CENTER; 
		main.add(BAI, constraints);
		BAI.setLayout(new BorderLayout());
		BAI.setName("BAI");
		BAI.add(f19.num, BorderLayout.WEST);
		BAI.add(f19.component, BorderLayout.CENTER);
		addFocusHook("f19", f19.getFocusableComponent());

		// Row 16 shows the computed base total in column 1, with nothing under the tax column.
		f62.label.setHorizontalAlignment(SwingConstants.LEFT);
		f62.label.setBorder(BorderFactory.createEmptyBorder());
		setConstraints(constraints,0,16,1,1,1.0,0.0,5,5,5,5,1);
		constraints.anchor=GridBagConstraints.WEST; 
		main.add(f62.label, constraints);

		JPanel BL = new JPanel();
		setConstraints(constraints,1,16,1,1,0.0,0.0,5,5,5,5,1);
		constraints.anchor=GridBagConstraints.CENTER; 
		main.add(BL, constraints);
		BL.setLayout(new BorderLayout());
		BL.setName("BL");
		BL.add(f62.num, BorderLayout.WEST);
		BL.add(f62.component, BorderLayout.CENTER);
		addFocusHook("f62", f62.getFocusableComponent());

		setConstraints(constraints,2,16,1,1,0.0,0.0,5,5,5,5,1);
		main.add(localLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), constraints);

		// Row 17 holds a single space label spanning three columns, used as a gap before section
		// 5.
		setConstraints(constraints,0,17,3,1,1.0,0.0,5,5,5,5,1);
		main.add(localLabel(" ", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), constraints);

		// Row 18 starts section 5. The check field's label is the heading, column 1 gets the
		// heading "Imposto a favor do Suj. Passivo", and the rows below place their values in that
		// column.
		f501.label.setHorizontalAlignment(SwingConstants.LEFT);
		f501.label.setBorder(BorderFactory.createEmptyBorder());
		setConstraints(constraints,0,18,1,1,1.0,0.0,5,5,5,5,1);
		constraints.anchor=GridBagConstraints.WEST; 
		main.add(f501.label, constraints);

		setConstraints(constraints,1,18,1,1,0.0,0.0,5,5,5,5,1);
		main.add(localLabel("Imposto a favor do Suj. Passivo", SwingConstants.CENTER, BorderFactory.createEtchedBorder()), constraints);

		setConstraints(constraints,2,18,1,1,0.0,0.0,5,5,5,5,1);
		main.add(localLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), constraints);

		f20.label.setHorizontalAlignment(SwingConstants.LEFT);
		f20.label.setBorder(BorderFactory.createEmptyBorder());
		setConstraints(constraints,0,19,1,1,1.0,0.0,20,5,5,5,1);
		constraints.anchor=GridBagConstraints.WEST; 
		main.add(f20.label, constraints);

		JPanel BM = new JPanel();
		setConstraints(constraints,1,19,1,1,0.0,0.0,5,5,5,5,1);
		constraints.anchor=GridBagConstraints.CENTER; 
		main.add(BM, constraints);
		BM.setLayout(new BorderLayout());
		BM.setName("BM");
		BM.add(f20.num, BorderLayout.WEST);
		BM.add(f20.component, BorderLayout.CENTER);
		addFocusHook("f20", f20.getFocusableComponent());

		setConstraints(constraints,2,19,1,1,0.0,0.0,5,5,5,5,1);
		main.add(localLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), constraints);

		// Caption-only row. f21, f23 and f22 beneath it are indented with 40 where the other
		// section 5 rows use 20 or 5.
		setConstraints(constraints,0,20,1,1,1.0,0.0,20,5,5,5,1);
		main.add(localLabel("Existências", SwingConstants.LEFT, BorderFactory.createEmptyBorder()), constraints);

		f21.label.setHorizontalAlignment(SwingConstants.LEFT);
		f21.label.setBorder(BorderFactory.createEmptyBorder());
		setConstraints(constraints,0,21,1,1,1.0,0.0,40,5,5,5,1);
		constraints.anchor=GridBagConstraints.WEST; 
		main.add(f21.label, constraints);

		JPanel BN = new JPanel();
		setConstraints(constraints,1,21,1,1,0.0,0.0,5,5,5,5,1);
		constraints.anchor=GridBagConstraints.CENTER; 
		main.add(BN, constraints);
		BN.setLayout(new BorderLayout());
		BN.setName("BN");
		BN.add(f21.num, BorderLayout.WEST);
		BN.add(f21.component, BorderLayout.CENTER);
		addFocusHook("f21", f21.getFocusableComponent());

		setConstraints(constraints,2,21,1,1,0.0,0.0,5,5,5,5,1);
		main.add(localLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), constraints);

		f23.label.setHorizontalAlignment(SwingConstants.LEFT);
		f23.label.setBorder(BorderFactory.createEmptyBorder());
		setConstraints(constraints,0,22,1,1,1.0,0.0,40,5,5,5,1);
		constraints.anchor=GridBagConstraints.WEST; 
		main.add(f23.label, constraints);

		JPanel BO = new JPanel();
		setConstraints(constraints,1,22,1,1,0.0,0.0,5,5,5,5,1);
		constraints.anchor=GridBagConstraints.CENTER; 
		main.add(BO, constraints);
		BO.setLayout(new BorderLayout());
		BO.setName("BO");
		BO.add(f23.num, BorderLayout.WEST);
		BO.add(f23.component, BorderLayout.CENTER);
		addFocusHook("f23", f23.getFocusableComponent());

		setConstraints(constraints,2,22,1,1,0.0,0.0,5,5,5,5,1);
		main.add(localLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), constraints);

		f22.label.setHorizontalAlignment(SwingConstants.LEFT);
		f22.label.setBorder(BorderFactory.createEmptyBorder());
		setConstraints(constraints,0,23,1,1,1.0,0.0,40,5,5,5,1);
		constraints.anchor=GridBagConstraints.WEST; 
		main.add(f22.label, constraints);

		JPanel BP = new JPanel();
		setConstraints(constraints,1,23,1,1,0.0,0.0,5,5,5,5,1);
		constraints.anchor=GridBagConstraints.CENTER; 
		main.add(BP, constraints);
		BP.setLayout(new BorderLayout());
		BP.setName("BP");
		BP.add(f22.num, BorderLayout.WEST);
		BP.add(f22.component, BorderLayout.CENTER);
		addFocusHook("f22", f22.getFocusableComponent());

		setConstraints(constraints,2,23,1,1,0.0,0.0,5,5,5,5,1);
		main.add(localLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), constraints);

		f24.label.setHorizontalAlignment(SwingConstants.LEFT);
		f24.label.setBorder(BorderFactory.createEmptyBorder());
		setConstraints(constraints,0,24,1,1,1.0,0.0,20,5,5,5,1);
		constraints.anchor=GridBagConstraints.WEST; 
		main.add(f24.label, constraints);

		JPanel BQ = new JPanel();
		setConstraints(constraints,1,24,1,1,0.0,0.0,5,5,5,5,1);
		constraints.anchor=GridBagConstraints.CENTER; 
		main.add(BQ, constraints);
		BQ.setLayout(new BorderLayout());
		BQ.setName("BQ");
		BQ.add(f24.num, BorderLayout.WEST);
		BQ.add(f24.component, BorderLayout.CENTER);
		addFocusHook("f24", f24.getFocusableComponent());

		setConstraints(constraints,2,24,1,1,0.0,0.0,5,5,5,5,1);
		main.add(localLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), constraints);

		// Row 25 shows the taxpayer-side total in column 1.
		f63.label.setHorizontalAlignment(SwingConstants.LEFT);
		f63.label.setBorder(BorderFactory.createEmptyBorder());
		setConstraints(constraints,0,25,1,1,1.0,0.0,5,5,5,5,1);
		constraints.anchor=GridBagConstraints.WEST; 
		main.add(f63.label, constraints);

		JPanel BZ = new JPanel();
		setConstraints(constraints,1,25,1,1,0.0,0.0,5,5,5,5,1);
		constraints.anchor=GridBagConstraints.CENTER; 
		main.add(BZ, constraints);
		BZ.setLayout(new BorderLayout());
		BZ.setName("BZ");
		BZ.add(f63.num, BorderLayout.WEST);
		BZ.add(f63.component, BorderLayout.CENTER);
		addFocusHook("f63", f63.getFocusableComponent());

		setConstraints(constraints,2,25,1,1,0.0,0.0,5,5,5,5,1);
		main.add(localLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), constraints);

		// Row 26 reverses the usual pattern: column 1 gets a blank label and f64's box goes into
		// column 2, under the State tax heading.
		f64.label.setHorizontalAlignment(SwingConstants.LEFT);
		f64.label.setBorder(BorderFactory.createEmptyBorder());
		setConstraints(constraints,0,26,1,1,1.0,0.0,5,5,5,5,1);
		constraints.anchor=GridBagConstraints.WEST; 
		main.add(f64.label, constraints);

		setConstraints(constraints,1,26,1,1,0.0,0.0,5,5,5,5,1);
		main.add(localLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), constraints);

		JPanel BAA = new JPanel();
		setConstraints(constraints,2,26,1,1,0.0,0.0,5,5,5,5,1);
		constraints.anchor=GridBagConstraints.CENTER; 
		main.add(BAA, constraints);
		BAA.setLayout(new BorderLayout());
		BAA.setName("BAA");
		BAA.add(f64.num, BorderLayout.WEST);
		BAA.add(f64.component, BorderLayout.CENTER);
		addFocusHook("f64", f64.getFocusableComponent());

		//Empty panel taking up the remaining space of the main panel
		setConstraints(constraints,0,27,1,1,1.0,1.0);
		main.add(new JPanel(), constraints);

		// The grid goes into the CENTER of this panel's BorderLayout, below the optional header.
		add(main);

		// fillDependencies is empty, so the visible effect of these three calls is to load the
		// record into the fields and then start listening to them.
		fillDependencies();
		updateView();
		addListeners();
	}

	/**
	 * Called once from the constructor before any layout code. Each field gets its caption and its
	 * box code, and most money fields get size 12.
	 */
	protected final void initializeFields(boolean readOnlyFlag) {
		//Field Glossary initializations
		f1A = new Radio_Field("A que se referem as alíneas f) e g) do n.º 3 do art.º 3.º e alíneas a) e b) do n.º 2 do art.º 4.º do CIVA", "1A");
		// The value stored for each choice is the byte given here, not the choice key. Picking "1"
		// stores 10, "2" stores 2 and "0" stores 0, and updateView reverses this through setValue.
		f1A.addChoice("0", "Não seleccionado", (byte) 0);
		f1A.addChoice("1", "Sim", (byte) 10);
		f1A.addChoice("2", "Não", (byte) 2);
		// Created with a caption and a code like the others. addListeners and both sync methods
		// handle it, although it is never laid out.
		f2A = new Check_Field("Necessary dummy field", "2A");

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

		f7 = new Money_Field("Transmissões intracomunitárias de bens e prestações de serviços mencionadas nas declarações recapitulativas", "7");
		f7.setSize(12);

		f8 = new Money_Field("Operações que conferem direito à dedução", "8");
		f8.setSize(12);

		f9 = new Money_Field("Operações que não conferem direito a dedução", "9");
		f9.setSize(12);

		// f10 and the three totals pass 15 to setSize, while the other money fields pass 12.
		f10 = new Money_Field("2. Aquisições intracomunitárias de bens e operações assimiladas", "10");
		f10.setSize(15);
		f11 = new Money_Field("2. Aquisições intracomunitárias de bens e operações assimiladas","11");
		f11.setSize(12);

		f12 = new Money_Field("- Cujo imposto foi liquidado pelo declarante", "12");
		f12.setSize(12);
		f13 = new Money_Field("- Cujo imposto foi liquidado pelo declarante", "13");
		f13.setSize(12);

		f14 = new Money_Field("- Abrangidas pelos artigos 15.º do CIVA ou do RITI", "14");
		f14.setSize(12);
		f15 = new Money_Field("- Abrangidas pelos n.ºs 3, 4 e 5 do artigo 22.º do RITI", "15");
		f15.setSize(12);

		f16 = new Money_Field("3. Prestações de serviços efectuadas por Sujeitos Passivos de outros Estados Membros, cujo imposto foi liquidado pelo declarante", "16");
		f16.setSize(12);
		f17 = new Money_Field("3. Prestações de serviços efectuadas por Sujeitos Passivos de outros Estados Membros, cujo imposto foi liquidado pelo declarante", "17");
		f17.setSize(12);

		f18 = new Money_Field("4. Importações de bens cujo imposto foi liquidado pelo declarante (n.º 8 do art.º 27.º do CIVA)", "18");
		f18.setSize(12);
		f19 = new Money_Field("4. Importações de bens cujo imposto foi liquidado pelo declarante (n.º 8 do art.º 27.º do CIVA)", "19");
		f19.setSize(12);

		// Made read-only because applyValidationsAndBehaviour derives it. Its caption lists the
		// summed boxes.
		f62 = new Money_Field("Total da base tributável (1 + 5 + 3 + ... + 10 + 16 + 18)","62");
		this.f62.setSize(15);
		this.f62.setEditable(false);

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

		// Read-only as well. Its value is the sum of f20, f21, f23, f22 and f24 in the record.
		f63 = new Money_Field("Total do imposto a favor do sujeito passivo (20 + 21 + ... + 24)", "63");
		this.f63.setSize(15);
		this.f63.setEditable(false);

		// Read-only total of the State-side tax boxes. The summed set is written out in
		// applyValidationsAndBehaviour.
		f64 = new Money_Field("Total do imposto a favor do Estado (2 + 6 + 4 + 11 + 17 + ... + 19)","64");
		this.f64.setSize(15);
		this.f64.setEditable(false);

		// Check field shown as the row 18 heading.
		f501 = new Check_Field("5. Imposto dedutível", "1");
	}

	/**
	 * Called last in the constructor, after the fields hold the record's values. This panel itself
	 * handles every event.
	 */
	protected final void addListeners() {
		//Option field listeners
		f1A.addActionListener(this);
		// Radio and check fields report through ActionListener, which ends in actionPerformed
		// below.
		f2A.addActionListener(this);

		//Monetary field listeners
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
		// The read-only totals f62, f63 and f64 get a focus listener but no key listener.
		f62.addFocusListener(this);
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
		f63.addFocusListener(this);
		f64.addFocusListener(this);

		// The section 5 check field also reports as an action.
		f501.addActionListener(this);
	}

	/**
	 * Copies field contents into the record, one field at a time. A non-empty field is written
	 * through its setter with true. An empty field clears the record's presence flag, or nulls the
	 * string for f2A and f501. It logs a change to " " only when a value was present, so clearing
	 * an already empty field adds no log entry. The log is written while the old value can still
	 * be read back, before the flag is cleared.
	 */
	@Override
	protected void updateData() {
		//Update data structure with fields
		//Option field
		if (!this.f1A.isEmpty())
			this.data.setF1A(f1A.getValue(), true);
		else {
			// The old radio byte is turned into text for the change log before hasF1A is set to
			// false.
			if (this.data.hasF1A)
				this.data.addChanges("f1A", String.valueOf(this.data.getF1A()), " ");
			this.data.hasF1A = false;
		}
		if (!this.f2A.isEmpty())
			this.data.setF2A(f2A.getStringValue(), true);
		else {
			// String-valued fields mark absence with null rather than a has-flag, so the null test
			// plays that role.
			if (this.data.f2A != null)
				this.data.addChanges("f2A", this.data.getF2A(), " ");
			this.data.f2A = null;
		}

		//Monetary field
		if (!this.f1.isEmpty())
			this.data.setF1(f1.getValue(), true);
		else {
			// Same pattern for each money field: log the previous long value as text, then mark it
			// absent.
			if (this.data.hasF1)
				this.data.addChanges("f1", String.valueOf(this.data.getF1()), " ");
			this.data.hasF1 = false;
		}
		if (!this.f2.isEmpty())
			this.data.setF2(f2.getValue(), true);
		else {
			if (this.data.hasF2)
				this.data.addChanges("f2", String.valueOf(this.data.getF2()), " ");
			this.data.hasF2 = false;
		}

		if (!this.f5.isEmpty())
			this.data.setF5(f5.getValue(), true);
		else {
			if (this.data.hasF5)
				this.data.addChanges("f5", String.valueOf(this.data.getF5()), " ");
			this.data.hasF5 = false;
		}
		if (!this.f6.isEmpty())
			this.data.setF6(f6.getValue(), true);
		else {
			if (this.data.hasF6)
				this.data.addChanges("f6", String.valueOf(this.data.getF6()), " ");
			this.data.hasF6 = false;
		}

		if (!this.f3.isEmpty())
			this.data.setF3(f3.getValue(), true);
		else {
			if (this.data.hasF3)
				this.data.addChanges("f3", String.valueOf(this.data.getF3()), " ");
			this.data.hasF3 = false;
		}
		if (!this.f4.isEmpty())
			this.data.setF4(f4.getValue(), true);
		else {
			if (this.data.hasF4)
				this.data.addChanges("f4", String.valueOf(this.data.getF4()), " ");
			this.data.hasF4 = false;
		}

		if (!this.f7.isEmpty())
			this.data.setF7(f7.getValue(), true);
		else {
			if (this.data.hasF7)
				this.data.addChanges("f7", String.valueOf(this.data.getF7()), " ");
			this.data.hasF7 = false;
		}

		if (!this.f8.isEmpty())
			this.data.setF8(f8.getValue(), true);
		else {
			if (this.data.hasF8)
				this.data.addChanges("f8", String.valueOf(this.data.getF8()), " ");
			this.data.hasF8 = false;
		}

		if (!this.f9.isEmpty())
			this.data.setF9(f9.getValue(), true);
		else {
			if (this.data.hasF9)
				this.data.addChanges("f9", String.valueOf(this.data.getF9()), " ");
			this.data.hasF9 = false;
		}

		if (!this.f10.isEmpty())
			this.data.setF10(f10.getValue(), true);
		else {
			if (this.data.hasF10)
				this.data.addChanges("f10", String.valueOf(this.data.getF10()), " ");
			this.data.hasF10 = false;
		}
		if (!this.f11.isEmpty())
			this.data.setF11(f11.getValue(), true);
		else {
			if (this.data.hasF11)
				this.data.addChanges("f11", String.valueOf(this.data.getF11()), " ");
			this.data.hasF11 = false;
		}

		if (!this.f12.isEmpty())
			this.data.setF12(f12.getValue(), true);
		else {
			if (this.data.hasF12)
				this.data.addChanges("f12", String.valueOf(this.data.getF12()), " ");
			this.data.hasF12 = false;
		}
		if (!this.f13.isEmpty())
			this.data.setF13(f13.getValue(), true);
		else {
			if (this.data.hasF13)
				this.data.addChanges("f13", String.valueOf(this.data.getF13()), " ");
			this.data.hasF13 = false;
		}

		if (!this.f14.isEmpty())
			this.data.setF14(f14.getValue(), true);
		else {
			if (this.data.hasF14)
				this.data.addChanges("f14", String.valueOf(this.data.getF14()), " ");
			this.data.hasF14 = false;
		}
		if (!this.f15.isEmpty())
			this.data.setF15(f15.getValue(), true);
		else {
			if (this.data.hasF15)
				this.data.addChanges("f15", String.valueOf(this.data.getF15()), " ");
			this.data.hasF15 = false;
		}

		if (!this.f16.isEmpty())
			this.data.setF16(f16.getValue(), true);
		else {
			if (this.data.hasF16)
				this.data.addChanges("f16", String.valueOf(this.data.getF16()), " ");
			this.data.hasF16 = false;
		}
		if (!this.f17.isEmpty())
			this.data.setF17(f17.getValue(), true);
		else {
			if (this.data.hasF17)
				this.data.addChanges("f17", String.valueOf(this.data.getF17()), " ");
			this.data.hasF17 = false;
		}

		if (!this.f18.isEmpty())
			this.data.setF18(f18.getValue(), true);
		else {
			if (this.data.hasF18)
				this.data.addChanges("f18", String.valueOf(this.data.getF18()), " ");
			this.data.hasF18 = false;
		}
		if (!this.f19.isEmpty())
			this.data.setF19(f19.getValue(), true);
		else {
			if (this.data.hasF19)
				this.data.addChanges("f19", String.valueOf(this.data.getF19()), " ");
			this.data.hasF19 = false;
		}

		// The read-only totals are copied back like any other field. applyValidationsAndBehaviour
		// also writes its own sums into them.
		if (!this.f62.isEmpty())
			this.data.setF62(f62.getValue(), true);
		else {
			if (this.data.hasF62)
				this.data.addChanges("f62", String.valueOf(this.data.getF62()), " ");
			this.data.hasF62 = false;
		}

		if (!this.f20.isEmpty())
			this.data.setF20(f20.getValue(), true);
		else {
			if (this.data.hasF20)
				this.data.addChanges("f20", String.valueOf(this.data.getF20()), " ");
			this.data.hasF20 = false;
		}
		if (!this.f21.isEmpty())
			this.data.setF21(f21.getValue(), true);
		else {
			if (this.data.hasF21)
				this.data.addChanges("f21", String.valueOf(this.data.getF21()), " ");
			this.data.hasF21 = false;
		}

		if (!this.f23.isEmpty())
			this.data.setF23(f23.getValue(), true);
		else {
			if (this.data.hasF23)
				this.data.addChanges("f23", String.valueOf(this.data.getF23()), " ");
			this.data.hasF23 = false;
		}
		if (!this.f22.isEmpty())
			this.data.setF22(f22.getValue(), true);
		else {
			if (this.data.hasF22)
				this.data.addChanges("f22", String.valueOf(this.data.getF22()), " ");
			this.data.hasF22 = false;
		}

		if (!this.f24.isEmpty())
			this.data.setF24(f24.getValue(), true);
		else {
			if (this.data.hasF24)
				this.data.addChanges("f24", String.valueOf(this.data.getF24()), " ");
			this.data.hasF24 = false;
		}

		// A total that is empty on screen removes the record's total and logs the old value, like
		// an input field.
		if (!this.f63.isEmpty())
			this.data.setF63(f63.getValue(), true);
		else {
			if (this.data.hasF63)
				this.data.addChanges("f63", String.valueOf(this.data.getF63()), " ");
			this.data.hasF63 = false;
		}

		if (!this.f64.isEmpty())
			this.data.setF64(f64.getValue(), true);
		else {
			if (this.data.hasF64)
				this.data.addChanges("f64", String.valueOf(this.data.getF64()), " ");
			this.data.hasF64 = false;
		}

		//Check field
		if (!this.f501.isEmpty())
			this.data.setF501(f501.getStringValue(), true);
		else {
			// f501 follows the string pattern of f2A: log the previous text, then null it.
			if (this.data.f501 != null)
				this.data.addChanges("f501", this.data.getF501(), " ");
			this.data.f501 = null;
		}


	}

	/**
	 * Delegates with no focused component, so both overloads end in the same empty body.
	 */
	@Override
	protected void updateCrossBindings() {
		this.updateCrossBindings(null);

	}

	/**
	 * Empty: this table refreshes no other table or field when values change.
	 */
	@Override
	protected void updateCrossBindings(JComponent focusedComponent) {

	}

	/**
	 * Copies the record into the fields, the reverse of updateData. Each field is reset when the
	 * record marks it absent (has-flag false or string null) and set otherwise. It runs once in
	 * the constructor and can run again after the record changes.
	 */
	@Override
	protected final void updateView() {
		// With no record, such as after setData(null), the fields keep whatever they currently
		// show.
		if (this.data == null)
			return;

		//Update view fields
		//Option field
		if (!this.data.hasF1A)
			f1A.reset();
		else {
			// The stored byte (0, 10 or 2 from initializeFields) selects the matching radio
			// choice.
			f1A.setValue(this.data.getF1A());
		}
		// f2A uses a null string, not a flag, to mean "absent".
		if (this.data.f2A == null)
			f2A.reset();
		else {
			f2A.setStringValue(this.data.getF2A());
		}

		//Monetary field
		if (!this.data.hasF1)
			f1.reset();
		else {
			f1.setValue(this.data.getF1());
		}
		if (!this.data.hasF2)
			f2.reset();
		else {
			f2.setValue(this.data.getF2());
		}

		if (!this.data.hasF5)
			f5.reset();
		else {
			f5.setValue(this.data.getF5());
		}
		if (!this.data.hasF6)
			f6.reset();
		else {
			f6.setValue(this.data.getF6());
		}

		if (!this.data.hasF3)
			f3.reset();
		else {
			f3.setValue(this.data.getF3());
		}
		if (!this.data.hasF4)
			f4.reset();
		else {
			f4.setValue(this.data.getF4());
		}

		if (!this.data.hasF7)
			f7.reset();
		else {
			f7.setValue(this.data.getF7());
		}

		if (!this.data.hasF8)
			f8.reset();
		else {
			f8.setValue(this.data.getF8());
		}

		if (!this.data.hasF9)
			f9.reset();
		else {
			f9.setValue(this.data.getF9());
		}

		if (!this.data.hasF10)
			f10.reset();
		else {
			f10.setValue(this.data.getF10());
		}
		if (!this.data.hasF11)
			f11.reset();
		else {
			f11.setValue(this.data.getF11());
		}

		if (!this.data.hasF12)
			f12.reset();
		else {
			f12.setValue(this.data.getF12());
		}
		if (!this.data.hasF13)
			f13.reset();
		else {
			f13.setValue(this.data.getF13());
		}

		if (!this.data.hasF14)
			f14.reset();
		else {
			f14.setValue(this.data.getF14());
		}
		if (!this.data.hasF15)
			f15.reset();
		else {
			f15.setValue(this.data.getF15());
		}

		if (!this.data.hasF16)
			f16.reset();
		else {
			f16.setValue(this.data.getF16());
		}
		if (!this.data.hasF17)
			f17.reset();
		else {
			f17.setValue(this.data.getF17());
		}

		if (!this.data.hasF18)
			f18.reset();
		else {
			f18.setValue(this.data.getF18());
		}
		if (!this.data.hasF19)
			f19.reset();
		else {
			f19.setValue(this.data.getF19());
		}

		// Totals are shown from the record, so they reflect the last run of
		// applyValidationsAndBehaviour, not a recomputation here.
		if (!this.data.hasF62)
			f62.reset();
		else {
			f62.setValue(this.data.getF62());
		}

		if (!this.data.hasF20)
			f20.reset();
		else {
			f20.setValue(this.data.getF20());
		}
		if (!this.data.hasF21)
			f21.reset();
		else {
			f21.setValue(this.data.getF21());
		}

		if (!this.data.hasF23)
			f23.reset();
		else {
			f23.setValue(this.data.getF23());
		}
		if (!this.data.hasF22)
			f22.reset();
		else {
			f22.setValue(this.data.getF22());
		}

		if (!this.data.hasF24)
			f24.reset();
		else {
			f24.setValue(this.data.getF24());
		}

		if (!this.data.hasF63)
			f63.reset();
		else {
			f63.setValue(this.data.getF63());
		}
		if (!this.data.hasF64)
			f64.reset();
		else {
			f64.setValue(this.data.getF64());
		}

		//Check field
		if (this.data.f501 == null)
			f501.reset();
		else {
			// The check field's state is restored from its stored text.
			f501.setStringValue(this.data.getF501());
		}

	}

	/**
	 * Recomputes the three totals inside the record and does not touch the fields; updateView
	 * shows them. Absent values count as 0L, so an empty box never blocks a total. For example,
	 * f1=10000, f3=5000 and f18=200 with all else absent give f62=15200. f62 adds f1, f3, f5, f7,
	 * f8, f9, f10, f16 and f18. f63 adds f20, f21, f23, f22 and f24. f64 adds f2, f6, f4, f11, f17
	 * and f19. All three are stored with true.
	 */
	@Override
	protected void applyValidationsAndBehaviour() {

		//Total taxable base
		data.setF62((data.hasF1?data.getF1():0L)+(data.hasF3?data.getF3():0L)+(data.hasF5?data.getF5():0L)+(data.hasF7?data.getF7():0L)+(data.hasF8?data.getF8():0L)+(data.hasF9?data.getF9():0L)+(data.hasF10?data.getF10():0L)+(data.hasF16?data.getF16():0L)+(data.hasF18?data.getF18():0L), true);
		//Total tax in favour of the taxpayer
		data.setF63((data.hasF20?data.getF20():0L)+(data.hasF21?data.getF21():0L)+(data.hasF23?data.getF23():0L)+(data.hasF22?data.getF22():0L)+(data.hasF24?data.getF24():0L), true);
		//Total tax in favour of the State
		data.setF64((data.hasF2?data.getF2():0L)+(data.hasF6?data.getF6():0L)+(data.hasF4?data.getF4():0L)+(data.hasF11?data.getF11():0L)+(data.hasF17?data.getF17():0L)+(data.hasF19?data.getF19():0L), true);

	}

	/**
	 * Empty. It is called once from the constructor before updateView, so no field depends on
	 * another at build time.
	 */
	final void fillDependencies() {
	}

	/**
	 * Returns the same record object this panel edits, typed as Object.
	 */
	@Override
	public Object getData() {
		return data;
	}

	/**
	 * Casts to Table_6, so any other type throws ClassCastException, while null is accepted. It
	 * only swaps the reference: the fields keep showing the old record until updateView runs.
	 */
	@Override
	public void setData(Object data) {
		this.data = (Table_6)data;
	}

	/**
	 * Events from f1A, f2A and f501 are passed on to UITable unchanged.
	 */
	@Override
	public void actionPerformed(ActionEvent e) {
		super.actionPerformed(e);
	}

}
