/*
 * A Swing panel for editing a table of income-holder lines, with six read-only totals beneath it.
 * Each line holds a NIF, prior-year amounts with a number of years, current-year income, two coded
 * choices and four money columns. The inner model Wrapper_f1 reads and writes Line_1 objects
 * straight in data.l1. applyValidationsAndBehaviour copies six column sums into the data's totals,
 * updateView copies those totals into the six fields, and updateData copies them back the other
 * way. The constructor builds the fields, lays them out, then runs fillDependencies, updateView
 * and addListeners in that order.
 */
package pt.prirotia.taxClient.v2011.modelo10.ui.rosto;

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

import pt.prirotia.taxClient.v2011.modelo10.data.rosto.Table_5;
import pt.prirotia.taxClient.v2011.modelo10.data.rosto.Table_5.Line_1;
import pt.opensoft.swing.base.ColumnGroupModel;
import pt.opensoft.swing.base.DropDown_Field;
import pt.opensoft.swing.base.ExtensibleTableModel;
import pt.opensoft.swing.base.Form;
import pt.opensoft.swing.base.Group_Field;
import pt.opensoft.swing.base.Money_Field;
import pt.opensoft.swing.base.NIF_Field;
import pt.opensoft.swing.base.Numeric_Field;
import pt.opensoft.swing.base.UIField;
import pt.opensoft.swing.base.UITable;

public class UITable_5 extends UITable
{
	/**
	 * Shared with Wrapper_f1, which reads data.l1 on every call, so replacing it through setData
	 * changes what the table shows without building a new model.
	 */
	protected Table_5 data;

	/**
	 * The ten-column repeating table. Its columns are, in order, ids 501, 5021, 5022, 503, 504,
	 * 505, 506, 510, 511 and 514, and that order must stay the same in the UIField array, the ids
	 * array and every switch in Wrapper_f1.
	 */
	public Group_Field f1;
	/**
	 * Total of column 5021, prior-year income; like the other five totals it is computed, never
	 * typed.
	 */
	public Money_Field f507;
	public Money_Field f508;
	public Money_Field f509;
	public Money_Field f512;
	public Money_Field f513;
	public Money_Field f515;

	/**
	 * Same as the full constructor with the section header shown.
	 */
	public UITable_5(Form parent, Table_5 data, boolean readOnlyFlag)
	{
		this(parent, data, readOnlyFlag, true);
	}

	public UITable_5(Form parent, Table_5 data, boolean readOnlyFlag, boolean includeHeader)
	{
		super(parent, " Rela\u00e7\u00e3o dos Titulares dos Rendimentos ", " 05 ");

		// Stored before initializeFields so that the model created there, which dereferences
		// this.data whenever it is queried, sees the given object rather than null.
		this.data = data;
		initializeFields(readOnlyFlag);

		setLayout(new BorderLayout());

		if (includeHeader)
			add(buildHeader(), java.awt.BorderLayout.NORTH);

		JPanel main = new JPanel();
		main.setBorder(new LineBorder(Color.BLACK));
		main.setName("main");
		GridBagConstraints constraints = new GridBagConstraints();
		constraints.fill = GridBagConstraints.NONE;
		main.setLayout(new GridBagLayout());
		main.setName("main");

		// f1 goes in first with a span value of 25. Empty labels then fill slots 1 to 24 beneath
		// it, so the totals panel lands at slot 25 and the filler panel at 26.
		setConstraints(constraints, 0, 0, 1, 25, 1.0, 0.0, 5, 5, 5, 5, 1);
		main.add(f1.component, constraints);
		addFocusHook("f1", f1.getFocusableComponent());
		setConstraints(constraints, 0, 1, 1, 1, 1.0, 0.0, 5, 5, 5, 5, 1);
		main.add(localLabel("", 0, BorderFactory.createEmptyBorder()), constraints);
		setConstraints(constraints, 0, 2, 1, 1, 1.0, 0.0, 5, 5, 5, 5, 1);
		main.add(localLabel("", 0, BorderFactory.createEmptyBorder()), constraints);
		setConstraints(constraints, 0, 3, 1, 1, 1.0, 0.0, 5, 5, 5, 5, 1);
		main.add(localLabel("", 0, BorderFactory.createEmptyBorder()), constraints);
		setConstraints(constraints, 0, 4, 1, 1, 1.0, 0.0, 5, 5, 5, 5, 1);
		main.add(localLabel("", 0, BorderFactory.createEmptyBorder()), constraints);
		setConstraints(constraints, 0, 5, 1, 1, 1.0, 0.0, 5, 5, 5, 5, 1);
		main.add(localLabel("", 0, BorderFactory.createEmptyBorder()), constraints);
		setConstraints(constraints, 0, 6, 1, 1, 1.0, 0.0, 5, 5, 5, 5, 1);
		main.add(localLabel("", 0, BorderFactory.createEmptyBorder()), constraints);
		setConstraints(constraints, 0, 7, 1, 1, 1.0, 0.0, 5, 5, 5, 5, 1);
		main.add(localLabel("", 0, BorderFactory.createEmptyBorder()), constraints);
		setConstraints(constraints, 0, 8, 1, 1, 1.0, 0.0, 5, 5, 5, 5, 1);
		main.add(localLabel("", 0, BorderFactory.createEmptyBorder()), constraints);
		setConstraints(constraints, 0, 9, 1, 1, 1.0, 0.0, 5, 5, 5, 5, 1);
		main.add(localLabel("", 0, BorderFactory.createEmptyBorder()), constraints);
		setConstraints(constraints, 0, 10, 1, 1, 1.0, 0.0, 5, 5, 5, 5, 1);
		main.add(localLabel("", 0, BorderFactory.createEmptyBorder()), constraints);
		setConstraints(constraints, 0, 11, 1, 1, 1.0, 0.0, 5, 5, 5, 5, 1);
		main.add(localLabel("", 0, BorderFactory.createEmptyBorder()), constraints);
		setConstraints(constraints, 0, 12, 1, 1, 1.0, 0.0, 5, 5, 5, 5, 1);
		main.add(localLabel("", 0, BorderFactory.createEmptyBorder()), constraints);
		setConstraints(constraints, 0, 13, 1, 1, 1.0, 0.0, 5, 5, 5, 5, 1);
		main.add(localLabel("", 0, BorderFactory.createEmptyBorder()), constraints);
		setConstraints(constraints, 0, 14, 1, 1, 1.0, 0.0, 5, 5, 5, 5, 1);
		main.add(localLabel("", 0, BorderFactory.createEmptyBorder()), constraints);
		setConstraints(constraints, 0, 15, 1, 1, 1.0, 0.0, 5, 5, 5, 5, 1);
		main.add(localLabel("", 0, BorderFactory.createEmptyBorder()), constraints);
		setConstraints(constraints, 0, 16, 1, 1, 1.0, 0.0, 5, 5, 5, 5, 1);
		main.add(localLabel("", 0, BorderFactory.createEmptyBorder()), constraints);
		setConstraints(constraints, 0, 17, 1, 1, 1.0, 0.0, 5, 5, 5, 5, 1);
		main.add(localLabel("", 0, BorderFactory.createEmptyBorder()), constraints);
		setConstraints(constraints, 0, 18, 1, 1, 1.0, 0.0, 5, 5, 5, 5, 1);
		main.add(localLabel("", 0, BorderFactory.createEmptyBorder()), constraints);
		setConstraints(constraints, 0, 19, 1, 1, 1.0, 0.0, 5, 5, 5, 5, 1);
		main.add(localLabel("", 0, BorderFactory.createEmptyBorder()), constraints);
		setConstraints(constraints, 0, 20, 1, 1, 1.0, 0.0, 5, 5, 5, 5, 1);
		main.add(localLabel("", 0, BorderFactory.createEmptyBorder()), constraints);
		setConstraints(constraints, 0, 21, 1, 1, 1.0, 0.0, 5, 5, 5, 5, 1);
		main.add(localLabel("", 0, BorderFactory.createEmptyBorder()), constraints);
		setConstraints(constraints, 0, 22, 1, 1, 1.0, 0.0, 5, 5, 5, 5, 1);
		main.add(localLabel("", 0, BorderFactory.createEmptyBorder()), constraints);
		setConstraints(constraints, 0, 23, 1, 1, 1.0, 0.0, 5, 5, 5, 5, 1);
		main.add(localLabel("", 0, BorderFactory.createEmptyBorder()), constraints);
		setConstraints(constraints, 0, 24, 1, 1, 1.0, 0.0, 5, 5, 5, 5, 1);
		main.add(localLabel("", 0, BorderFactory.createEmptyBorder()), constraints);

		// Header labels sit in row 0 at columns 1 to 6, with "TOTAIS" at column 0 of row 1. Each
		// total field sits in row 1 directly under its header, so the header text and field order
		// must be changed together.
		JPanel totais = new JPanel();
		setConstraints(constraints, 0, 25, 1, 1, 1.0, 0.0, 5, 5, 5, 5, 1);
		main.add(totais, constraints);
		totais.setLayout(new GridBagLayout());
		totais.setName("totais");

		setConstraints(constraints, 1, 0, 1, 1, 0.0, 0.0, 5, 1, 5, 0, 1);
		totais.add(localLabel("Rendimentos de Anos Anteriores", 0), constraints);
		setConstraints(constraints, 2, 0, 1, 1, 0.0, 0.0, 1, 1, 5, 0, 1);
		totais.add(localLabel("Rendimentos do Ano", 0), constraints);
		setConstraints(constraints, 3, 0, 1, 1, 0.0, 0.0, 1, 1, 5, 0, 1);
		totais.add(localLabel("Reten\u00e7\u00e3o IRS/IRC", 0), constraints);
		setConstraints(constraints, 4, 0, 1, 1, 0.0, 0.0, 1, 1, 5, 0, 1);
		totais.add(localLabel("Contribui\u00e7\u00f5es Obrigat\u00f3rias", 0), constraints);
		setConstraints(constraints, 5, 0, 1, 1, 0.0, 0.0, 1, 5, 5, 0, 1);
		totais.add(localLabel("Quotiza\u00e7\u00f5es Sindicais", 0), constraints);
		setConstraints(constraints, 6, 0, 1, 1, 0.0, 0.0, 1, 5, 5, 0, 1);
		totais.add(localLabel("Reten\u00e7\u00e3o da Sobretaxa (anos de 2013 a 2017)", 0), constraints);
		setConstraints(constraints, 0, 1, 1, 1, 1.0, 0.0, 5, 5, 0, 5, 1);
		totais.add(localLabel("TOTAIS", 4, BorderFactory.createEmptyBorder()), constraints);

		// f507 sits under the prior-year heading because it holds the sum of column 5021; f508 to
		// f515 follow in the same order as their source columns.
		setConstraints(constraints, 1, 1, 1, 1, 0.0, 0.0, 5, 2, 0, 5, 1);
		totais.add(f507.component, constraints);
		addFocusHook("f507", f507.getFocusableComponent());
		setConstraints(constraints, 2, 1, 1, 1, 0.0, 0.0, 2, 2, 0, 5, 1);
		totais.add(f508.component, constraints);
		addFocusHook("f508", f508.getFocusableComponent());
		setConstraints(constraints, 3, 1, 1, 1, 0.0, 0.0, 2, 2, 0, 5, 1);
		totais.add(f509.component, constraints);
		addFocusHook("f509", f509.getFocusableComponent());
		setConstraints(constraints, 4, 1, 1, 1, 0.0, 0.0, 2, 2, 0, 5, 1);
		totais.add(f512.component, constraints);
		addFocusHook("f512", f512.getFocusableComponent());
		setConstraints(constraints, 5, 1, 1, 1, 0.0, 0.0, 2, 2, 0, 5, 1);
		totais.add(f513.component, constraints);
		addFocusHook("f513", f513.getFocusableComponent());
		setConstraints(constraints, 6, 1, 1, 1, 0.0, 0.0, 2, 5, 0, 5, 1);
		totais.add(f515.component, constraints);
		addFocusHook("f515", f515.getFocusableComponent());

		// The empty panel is the only cell given 1.0 in the final value, so it takes up the
		// leftover room and keeps the table and totals packed at the top.
		setConstraints(constraints, 0, 26, 1, 1, 1.0, 1.0);
		main.add(new JPanel(), constraints);

		add(main);

		// Listeners are attached only after updateView has loaded the totals, so that initial load
		// does not reach this panel's own focus or key handlers.
		fillDependencies();

		updateView();
		addListeners();
	}

	/**
	 * Builds the column editors for f1 and the six total fields. Each column editor is registered
	 * for focus under "f1." plus its id, matching the ids passed to getF1.
	 */
	protected final void initializeFields(boolean readOnlyFlag)
	{
		NIF_Field col_f501 = new NIF_Field("01 Sujeito Passivo (NIF)", "01");
		addFocusHook("f1.501", col_f501.component);

		Money_Field col_f5021 = new Money_Field("Valores", "02.1");
		addFocusHook("f1.5021", col_f5021.component);

		col_f5021.setSize(14);
		// The number of years ends up in a byte on the line (see setValueAt column 2).
		Numeric_Field col_f5022 = new Numeric_Field("N.º de Anos", "02.2", 0, false);
		addFocusHook("f1.5022", col_f5022.component);
		col_f5022.setSize(2);

		Money_Field col_f503 = new Money_Field("03 Rendimentos do Ano", "03");
		addFocusHook("f1.503", col_f503.component);
		col_f503.setSize(14);

		DropDown_Field col_f504 = new DropDown_Field("04 Tipo de Rendimentos", "04");
		addFocusHook("f1.504", col_f504.component);
		// The leading null choice lets a cell be left blank. It reaches Wrapper_f1.setValueAt as
		// null, which clears f504 on the line.
		col_f504.addStringChoice(null, null);
		col_f504.addStringChoice("A", null);
		col_f504.addStringChoice("A1", null);
		col_f504.addStringChoice("A11", null);
		col_f504.addStringChoice("A12", null);
		col_f504.addStringChoice("A13", null);
		col_f504.addStringChoice("A14", null);
		col_f504.addStringChoice("A15", null);
		col_f504.addStringChoice("A16", null);
		col_f504.addStringChoice("A17", null);
		col_f504.addStringChoice("A2", null);
		col_f504.addStringChoice("A20", null);
		col_f504.addStringChoice("A21", null);
		col_f504.addStringChoice("A22", null);
		col_f504.addStringChoice("A23", null);
		col_f504.addStringChoice("A3", null);
		col_f504.addStringChoice("A31", null);
		col_f504.addStringChoice("A4", null);
		col_f504.addStringChoice("A5", null);
		col_f504.addStringChoice("B", null);
		col_f504.addStringChoice("B1", null);
		col_f504.addStringChoice("B11", null);
		col_f504.addStringChoice("B12", null);
		col_f504.addStringChoice("B13", null);
		col_f504.addStringChoice("B20", null);
		col_f504.addStringChoice("B21", null);
		col_f504.addStringChoice("B22", null);
		col_f504.addStringChoice("B23", null);
		col_f504.addStringChoice("E", null);
		col_f504.addStringChoice("E1", null);
		col_f504.addStringChoice("E2", null);
		col_f504.addStringChoice("E3", null);
		col_f504.addStringChoice("E6", null);
		col_f504.addStringChoice("EE", null);
		col_f504.addStringChoice("F", null);
		col_f504.addStringChoice("F1", null);
		col_f504.addStringChoice("F2", null);
		col_f504.addStringChoice("G", null);
		col_f504.addStringChoice("H", null);
		col_f504.addStringChoice("H1", null);
		col_f504.addStringChoice("H2", null);
		col_f504.addStringChoice("H3", null);
		col_f504.addStringChoice("R", null);
		col_f504.addStringChoice("R1", null);
		col_f504.addStringChoice("S", null);
		col_f504.setSize(2);

		// As with column 04, the null entry first is how the user empties the cell.
		DropDown_Field col_f505 = new DropDown_Field("05 Local de Obtenção do Rendimento", "05");
		addFocusHook("f1.505", col_f505.component);
		col_f505.addStringChoice(null, null);
		col_f505.addStringChoice("C", null);
		col_f505.addStringChoice("RA", null);
		col_f505.addStringChoice("RM", null);
		col_f505.addStringChoice("E", null);
		col_f505.setSize(2);

		Money_Field col_f506 = new Money_Field("06 Retenção IRS/IRC", "06");
		addFocusHook("f1.506", col_f506.component);
		col_f506.setSize(13);

		// The visible label reads 07, but the field number and id are 10. Ids 507 to 509 belong to
		// the totals, so the ids here skip to 510, 511 and 514 and only the labels run 07 to 09.
		Money_Field col_f510 = new Money_Field("07 Contribuições Obrigatórias", "10");
		addFocusHook("f1.510", col_f510.component);
		col_f510.setSize(13);

		Money_Field col_f511 = new Money_Field("08 Quotizações Sindicais", "11");
		addFocusHook("f1.511", col_f511.component);
		col_f511.setSize(13);

		Money_Field col_f514 = new Money_Field("09 Retenção da Sobretaxa (anos de 2013 a 2017)", "14");
		addFocusHook("f1.514", col_f514.component);
		col_f514.setSize(13);

		// The ColumnGroupModel puts columns 5021 and 5022 under one shared "02" heading.
		// Wrapper_f1 is created here as the table's model, and 9999999 is passed as the line
		// limit.
		f1 = getF1("", "1", new UIField[] { col_f501, col_f5021, col_f5022, col_f503, col_f504, col_f505, col_f506, col_f510, col_f511, col_f514 }, new String[] { "501", "5021", "5022",
				"503", "504", "505", "506", "510", "511", "514" }, new Wrapper_f1(),
				new ColumnGroupModel[] { new ColumnGroupModel("02 Rendimentos de Anos Anteriores", "5021,5022") }, 9999999);

		addFocusHook("f1", f1.component);
		// Each total is set non-editable because its value comes only from column sums in
		// applyValidationsAndBehaviour.
		f507 = new Money_Field("", "07");
		f507.setSize(16);
		f507.setEditable(false);
		f508 = new Money_Field("", "08");
		f508.setSize(16);
		f508.setEditable(false);
		f509 = new Money_Field("", "09");
		f509.setSize(16);
		f509.setEditable(false);
		f512 = new Money_Field("", "12");
		f512.setSize(16);
		f512.setEditable(false);
		f513 = new Money_Field("", "13");
		f513.setSize(16);
		f513.setEditable(false);
		f515 = new Money_Field("", "15");
		f515.setSize(16);
		f515.setEditable(false);
	}

	/**
	 * Factory hook: a subclass can override it to supply a different Group_Field built from the
	 * same columns and model.
	 */
	protected Group_Field getF1(String desc, String num, UIField[] columns, String[] ids, ExtensibleTableModel model, ColumnGroupModel[] columnGroupModels, int maxLines)
	{
		return new Group_Field(desc, num, columns, ids, model, columnGroupModels, maxLines);
	}

	/**
	 * This panel listens to f1's actions and focus and to focus and keys on every total field.
	 * setDataListener makes it the receiver of f1's data notifications.
	 */
	protected void addListeners()
	{
		f1.addActionListener(this);
		f1.addFocusListener(this);
		f507.addFocusListener(this);
		f507.addKeyListener(this);
		f1.setDataListener(this);
		f508.addFocusListener(this);
		f508.addKeyListener(this);
		f1.setDataListener(this);
		f509.addFocusListener(this);
		f509.addKeyListener(this);
		f1.setDataListener(this);
		f512.addFocusListener(this);
		f512.addKeyListener(this);
		f1.setDataListener(this);
		f513.addFocusListener(this);
		f513.addKeyListener(this);
		f1.setDataListener(this);
		f515.addFocusListener(this);
		f515.addKeyListener(this);
		f1.setDataListener(this);
	}

	/**
	 * Writes the total fields back into data. A non-empty field is stored with the setter's flag
	 * set to true. An empty field clears the has-flag and logs a change to " " only if a value was
	 * there before. For example, if data holds 1500 in f507 and the field is empty, one change
	 * ("f507", "1500", " ") is logged; calling again logs nothing, because hasF507 is already
	 * false.
	 */
	protected final void updateData()
	{
		if (!f507.isEmpty())
		{
			data.setF507(f507.getValue(), true);
		}
		else
		{
			if (data.hasF507)
				data.addChanges("f507", String.valueOf(data.getF507()), " ");
			data.hasF507 = false;
		}

		if (!f508.isEmpty())
		{
			data.setF508(f508.getValue(), true);
		}
		else
		{
			if (data.hasF508)
				data.addChanges("f508", String.valueOf(data.getF508()), " ");
			data.hasF508 = false;
		}

		if (!f509.isEmpty())
		{
			data.setF509(f509.getValue(), true);
		}
		else
		{
			if (data.hasF509)
				data.addChanges("f509", String.valueOf(data.getF509()), " ");
			data.hasF509 = false;
		}

		if (!f512.isEmpty())
		{
			data.setF512(f512.getValue(), true);
		}
		else
		{
			if (data.hasF512)
				data.addChanges("f512", String.valueOf(data.getF512()), " ");
			data.hasF512 = false;
		}

		if (!f513.isEmpty())
		{
			data.setF513(f513.getValue(), true);
		}
		else
		{
			if (data.hasF513)
				data.addChanges("f513", String.valueOf(data.getF513()), " ");
			data.hasF513 = false;
		}

		if (!f515.isEmpty())
		{
			data.setF515(f515.getValue(), true);
		}
		else
		{
			if (data.hasF515)
				data.addChanges("f515", String.valueOf(data.getF515()), " ");
			data.hasF515 = false;
		}
	}

	/**
	 * Both overloads have no effect in this class; the no-argument form passes null as the focused
	 * component.
	 */
	protected void updateCrossBindings()
	{
		updateCrossBindings(null);
	}

	protected void updateCrossBindings(JComponent focusedComponent)
	{
	}

	/**
	 * With no data the fields keep whatever they show. Otherwise each total either gets its value
	 * or is reset when its has-flag is off, so a missing total appears blank rather than as zero.
	 */
	protected final void updateView()
	{
		if (data == null)
			return;

		if (data.hasF507)
		{
			f507.setValue(data.getF507());
		}
		else
		{
			f507.reset();
		}
		if (data.hasF508)
		{
			f508.setValue(data.getF508());
		}
		else
		{
			f508.reset();
		}
		if (data.hasF509)
		{
			f509.setValue(data.getF509());
		}
		else
		{
			f509.reset();
		}
		if (data.hasF512)
		{
			f512.setValue(data.getF512());
		}
		else
		{
			f512.reset();
		}
		if (data.hasF513)
		{
			f513.setValue(data.getF513());
		}
		else
		{
			f513.reset();
		}
		if (data.hasF515)
		{
			f515.setValue(data.getF515());
		}
		else
		{
			f515.reset();
		}
	}

	/**
	 * Recomputes the totals from the table: column 1 (5021) goes to f507, 3 (503) to f508, 6 (506)
	 * to f509, 7 (510) to f512, 8 (511) to f513 and 9 (514) to f515. For example, lines with 503
	 * values of 100 and 250, plus one blank line, give f508 = 350. The fields themselves change
	 * only on the next updateView.
	 */
	protected final void applyValidationsAndBehaviour()
	{
		data.setF507(f1.getSumAt(1), true);
		data.setF508(f1.getSumAt(3), true);
		data.setF509(f1.getSumAt(6), true);
		data.setF512(f1.getSumAt(7), true);
		data.setF513(f1.getSumAt(8), true);
		data.setF515(f1.getSumAt(9), true);
	}

	/**
	 * Empty here and package-private; the constructor calls it before updateView.
	 */
	void fillDependencies()
	{
	}

	public final Object getData()
	{
		return data;
	}

	/**
	 * Anything other than a Table_5 fails the cast with a ClassCastException. The fields are not
	 * refreshed until updateView runs.
	 */
	public void setData(Object data)
	{
		this.data = (Table_5) data;
	}

	public void actionPerformed(ActionEvent e)
	{
		super.actionPerformed(e);
	}

	public void focusLost(FocusEvent e)
	{
		// The table-specific handling runs before the superclass sees the focus change.
		focusLostRepetitiveGroup(e, f1);
		super.focusLost(e);
	}

	// Clears the selected row when focus moves to the remove button; otherwise commits any pending cell edit.
	private void focusLostRepetitiveGroup(FocusEvent e, Group_Field field)
	{
		// The editor is read before the branch so that it reflects an edit in progress at the
		// moment focus left.
		JTable table = field.getJTable();
		TableCellEditor editor = table.getCellEditor();

		// The check is by identity against the table's own remove button. Every cell of the
		// selected row is set to null through the model, which clears each has-flag or string and
		// logs a change for each value that was present.
		if (field.getRemoveButton() == e.getOppositeComponent())
		{
			if (table.getSelectedRow() >= 0)
			{
				for (int i = 0; i < table.getColumnCount(); i++)
				{
					table.setValueAt(null, table.getSelectedRow(), i);
				}
			}
		}
		else if ((editor != null) && (e.getOppositeComponent() != null))
		{
			// A pending edit is committed only when the component losing focus is a direct child
			// of the table (the live editor) and focus is moving somewhere other than the table
			// itself. Moving between cells keeps the edit open, and a null opposite component,
			// such as a switch to another window, skips the commit.
			if (componentInArray(table.getComponents(), e.getComponent()) && (e.getOppositeComponent() != field.getJTable()))
				editor.stopCellEditing();
		}
	}

	/**
	 * Matches by reference, not equals; an empty array gives false.
	 */
	private boolean componentInArray(Component[] components, Component component)
	{
		for (int i = 0; i < components.length; i++)
		{
			if (components[i] == component)
				return true;
		}

		return false;
	}

	/**
	 * The table model over data.l1. Rows are Line_1 objects and columns are the ten ids in f1's
	 * order. Each has-flag (or a null string) marks a blank cell, which is kept distinct from
	 * zero.
	 */
	class Wrapper_f1 extends ExtensibleTableModel
	{
		/**
		 * Every column, including any index past 9, is editable in every row.
		 */
		public boolean isCellEditable(int rowIndex, int columnIndex)
		{
			switch(columnIndex)
			{
				case 0:
					return true;
				case 1:
					return true;
				case 2:
					return true;
				case 3:
					return true;
				case 4:
					return true;
				case 5:
					return true;
				case 6:
					return true;
				case 7:
					return true;
				case 8:
					return true;
				case 9:
					return true;
				default :
					return true;
			}
		}

		public int getColumnCount()
		{
			return 10;
		}

		/**
		 * Reads the list size on each call, so lines added or removed directly in data.l1 show up
		 * at once.
		 */
		public int getRowCount()
		{
			return data.l1.size();
		}

		/**
		 * Returns null when the line's has-flag is off. For example, a line with hasF503 false
		 * shows a blank in column 3 even if its stored value is 0, while hasF503 true with 0 shows
		 * 0. Columns 4 and 5 use the string's own null instead of a flag.
		 */
		public Object getValueAt(int rowIndex, int columnIndex)
		{
			Line_1 line = (Line_1) data.l1.get(rowIndex);
			switch(columnIndex)
			{
				case 0:
					if (!line.hasF501)
						return null;
					return new Long(line.getF501());
				case 1:
					if (!line.hasF5021)
						return null;
					return new Long(line.getF5021());
				case 2:
					if (!line.hasF5022)
						return null;
					return new Byte(line.getF5022());
				case 3:
					if (!line.hasF503)
						return null;
					return new Long(line.getF503());
				case 4:
					if (line.f504 == null)
						return null;
					return new String(line.getF504());
				case 5:
					if (line.f505 == null)
						return null;
					return new String(line.getF505());
				case 6:
					if (!line.hasF506)
						return null;
					return new Long(line.getF506());
				case 7:
					if (!line.hasF510)
						return null;
					return new Long(line.getF510());
				case 8:
					if (!line.hasF511)
						return null;
					return new Long(line.getF511());
				case 9:
					if (!line.hasF514)
						return null;
					return new Long(line.getF514());
				default :
					return null;
			}
		}

		/**
		 * A null value clears the cell; otherwise the value goes through the line's setter with
		 * true. Number columns expect a Long. Column 2 narrows it with byteValue, which keeps only
		 * the low eight bits, so 12 stays 12 but 300 becomes 44. Indexes outside 0 to 9 are
		 * ignored.
		 */
		public void setValueAt(Object aValue, int rowIndex, int columnIndex)
		{
			Line_1 line = (Line_1) data.l1.get(rowIndex);
			switch(columnIndex)
			{
				case 0:
					if (aValue == null)
					{
						if (line.hasF501)
							line.addChanges("f501", String.valueOf(line.getF501()), " ");
						line.hasF501 = false;
					}
					else
					{
						line.setF501(((Long) aValue).longValue(), true);
					}
					break;
				case 1:
					if (aValue == null)
					{
						if (line.hasF5021)
							line.addChanges("f5021", String.valueOf(line.getF5021()), " ");
						line.hasF5021 = false;
					}
					else
					{
						line.setF5021(((Long) aValue).longValue(), true);
					}
					break;
				case 2:
					if (aValue == null)
					{
						if (line.hasF5022)
							line.addChanges("f5022", String.valueOf(line.getF5022()), " ");
						line.hasF5022 = false;
					}
					else
					{
						line.setF5022(((Long) aValue).byteValue(), true);
					}
					break;
				case 3:
					if (aValue == null)
					{
						if (line.hasF503)
							line.addChanges("f503", String.valueOf(line.getF503()), " ");
						line.hasF503 = false;
					}
					else
					{
						line.setF503(((Long) aValue).longValue(), true);
					}
					break;
				case 4:
					if (aValue == null)
					{
						if (line.f504 != null)
							line.addChanges("f504", line.getF504(), " ");
						line.f504 = null;
					}
					else
					{
						line.setF504((String) aValue, true);
					}
					break;
				case 5:
					if (aValue == null)
					{
						if (line.f505 != null)
							line.addChanges("f505", line.getF505(), " ");
						line.f505 = null;
					}
					else
					{
						line.setF505((String) aValue, true);
					}
					break;
				case 6:
					if (aValue == null)
					{
						if (line.hasF506)
							line.addChanges("f506", String.valueOf(line.getF506()), " ");
						line.hasF506 = false;
					}
					else
					{
						line.setF506(((Long) aValue).longValue(), true);
					}
					break;
				case 7:
					if (aValue == null)
					{
						if (line.hasF510)
							line.addChanges("f510", String.valueOf(line.getF510()), " ");
						line.hasF510 = false;
					}
					else
					{
						line.setF510(((Long) aValue).longValue(), true);
					}
					break;
				case 8:
					if (aValue == null)
					{
						if (line.hasF511)
							line.addChanges("f511", String.valueOf(line.getF511()), " ");
						line.hasF511 = false;
					}
					else
					{
						line.setF511(((Long) aValue).longValue(), true);
					}
					break;
				case 9:
					if (aValue == null)
					{
						if (line.hasF514)
							line.addChanges("f514", String.valueOf(line.getF514()), " ");
						line.hasF514 = false;
					}
					else
					{
						line.setF514(((Long) aValue).longValue(), true);
					}
					break;
			}
		}

		/**
		 * Sums one column over every line in long arithmetic, skipping lines whose has-flag is
		 * off. The NIF and the two code columns (0, 4, 5) return 0. For example, prior-year
		 * amounts of 200 and 300 give 500 for column 1.
		 */
		public long getSumAt(int columnIndex)
		{
			Iterator i;
			Line_1 line;
			long sum = 0;

			switch(columnIndex)
			{
				case 0:
					return 0;
				case 1:
					for (i = data.l1.iterator(); i.hasNext(); )
					{
						line = (Line_1) i.next();
						if (line.hasF5021)
							sum += line.getF5021();
					}
					return sum;
				case 2:
					for (i = data.l1.iterator(); i.hasNext(); )
					{
						line = (Line_1) i.next();
						if (line.hasF5022)
							sum += line.getF5022();
					}
					return sum;
				case 3:
					for (i = data.l1.iterator(); i.hasNext(); )
					{
						line = (Line_1) i.next();
						if (line.hasF503)
							sum += line.getF503();
					}
					return sum;
				case 4:
					return 0;
				case 5:
					return 0;
				case 6:
					for (i = data.l1.iterator(); i.hasNext(); )
					{
						line = (Line_1) i.next();
						if (line.hasF506)
							sum += line.getF506();
					}
					return sum;
				case 7:
					for (i = data.l1.iterator(); i.hasNext(); )
					{
						line = (Line_1) i.next();
						if (line.hasF510)
							sum += line.getF510();
					}
					return sum;
				case 8:
					for (i = data.l1.iterator(); i.hasNext(); )
					{
						line = (Line_1) i.next();
						if (line.hasF511)
							sum += line.getF511();
					}
					return sum;
				case 9:
					for (i = data.l1.iterator(); i.hasNext(); )
					{
						line = (Line_1) i.next();
						if (line.hasF514)
							sum += line.getF514();
					}
					return sum;
				default :
					return 0;
			}
		}

		/**
		 * A row past the end is clamped to an append; with 3 lines, row 7 inserts at index 3.
		 */
		public void insertImpl(int row)
		{
			if (row > data.l1.size())
				row = data.l1.size();
			data.l1.add(row, new Line_1());
		}

		/**
		 * Out-of-range rows, including negative ones, leave the list untouched and report false.
		 */
		public boolean removeImpl(int row)
		{
			if (row >= 0 && row < data.l1.size())
			{
				data.l1.remove(row);
				return true;
			}
			else
			{
				return false;
			}
		}
	}

}
