/*
 * Builds a Swing panel for a form table: a header, a row of fixed read-only fields (a NIF and
 * year, month or quarter selectors) and an editable repeating grid whose rows are the
 * Table_1A.Line_1 objects held in data.l1. The constructor creates every field, lays them out in
 * nested GridBagLayout panels, copies the bound data into the fields with updateView and only then
 * registers the panel as listener. updateView moves values from data into the fixed fields and
 * updateData moves them back, logging a change whenever a previously set value is cleared. The
 * inner model Wrapper_f1 reads and writes grid cells directly on data.l1 and totals the two money
 * columns.
 */
package pt.prirotia.taxClient.v2013.iva.ui.anexoCampo41R;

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
import javax.swing.SwingConstants;
import javax.swing.border.LineBorder;
import javax.swing.table.TableCellEditor;

import pt.prirotia.taxClient.v2013.iva.data.anexoCampo41R.Table_1A;
import pt.opensoft.swing.base.ColumnGroupModel;
import pt.opensoft.swing.base.DropDown_Field;
import pt.opensoft.swing.base.ExtensibleTableModel;
import pt.opensoft.swing.base.Form;
import pt.opensoft.swing.base.Group_Field;
import pt.opensoft.swing.base.Money_Field;
import pt.opensoft.swing.base.NIF_Field;
import pt.opensoft.swing.base.Radio_Field;
import pt.opensoft.swing.base.StandardDropDown_Field;
import pt.opensoft.swing.base.UIField;
import pt.opensoft.swing.base.UITable;

public class UITable_1A extends UITable {

	/**
	 * Bound model. updateView returns early when it is null, but updateData and Wrapper_f1
	 * dereference it directly, so it must be set before those run.
	 */
	protected Table_1A data;

	/**
	 * Repeating grid of up to 99999 rows whose cells are backed by data.l1 through Wrapper_f1.
	 */
	public Group_Field f1;

	public NIF_Field f2;

	public DropDown_Field f7;

	public DropDown_Field f8;

	public Radio_Field f9;

	public DropDown_Field f10;

	public DropDown_Field f11;

	/**
	 * Convenience constructor that always includes the header panel.
	 */
	public UITable_1A(Form parent, Table_1A data, boolean readOnlyFlag) {

		this(parent, data, readOnlyFlag, true);
	}

	/**
	 * The order of steps matters: fields must exist before they are placed in the layout, and
	 * listeners are attached only after updateView has filled the fields from data.
	 */
	public UITable_1A(Form parent, Table_1A data, boolean readOnlyFlag, boolean includeHeader) {

		super(
			parent,
			" Art.º 78º, nºs 3, 4 e 6 ",
			" 1-A ");

		// Assigned before updateView runs at the end of the constructor, which reads it.
		this.data = data;

		initializeFields(readOnlyFlag);

		setLayout(new BorderLayout());

		//////////////////////////////////////////////////
		// Table Header.

		if (includeHeader) {
			add(buildHeader(), BorderLayout.NORTH);
		}

		//////////////////////////////////////////////////
		// Main Panel

		JPanel main = new JPanel();
		main.setBorder(new LineBorder(Color.BLACK));
		main.setName("main");
		GridBagConstraints constraints = new GridBagConstraints();
		constraints.fill = GridBagConstraints.NONE;
		main.setLayout(new GridBagLayout());
		main.setName("main");

		//////////////////////////////////////////////////
		// Add A200

		JPanel A200 = new JPanel();
		setConstraints(constraints,0,0,5,1,0.0,0.0,5,5,5,5,1);
		main.add(A200, constraints);

		A200.setLayout(new GridBagLayout());
		A200.setName("A200");

		setConstraints(constraints,0,0,1,1,1.0,0.0,5,5,5,5,1);
		// Empty labels flank the NIF label and field on both sides, acting as spacers in A200.
		A200.add(localLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), constraints);

		setConstraints(constraints,1,0,1,1,0.0,0.0,5,5,5,5,1);
		A200.add(f2.label, constraints);

		setConstraints(constraints,2,0,1,1,0.0,0.0,5,5,5,5,1);
		A200.add(f2.component, constraints);
		addFocusHook("f2", f2.getFocusableComponent());

		setConstraints(constraints,3,0,1,1,1.0,0.0,5,5,5,5,1);
		A200.add(localLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), constraints);

		//////////////////////////////////////////////////
		// Add A100

		JPanel A100 = new JPanel();
		setConstraints(constraints,0,1,5,1,0.0,0.0,5,5,5,5,1);
		main.add(A100, constraints);

		A100.setLayout(new GridBagLayout());
		A100.setName("A100");

		setConstraints(constraints,0,0,1,1,1.0,0.0,5,5,5,5,1);
		A100.add(localLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), constraints);

		// The year label is right-aligned so it sits against its drop-down in column 2.
		f7.label.setHorizontalAlignment(SwingConstants.RIGHT);
		setConstraints(constraints,1,0,1,1,0.0,0.0,5,5,5,5,1);
		A100.add(f7.label, constraints);

		setConstraints(constraints,2,0,1,1,0.0,0.0,5,5,5,5,1);
		A100.add(f7.component, constraints);
		addFocusHook("f7", f7.getFocusableComponent());

		setConstraints(constraints,4,0,1,1,0.0,0.0,5,5,5,5,1);
		A100.add(localLabel("Periodicidade Mensal", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), constraints);

		setConstraints(constraints,5,0,1,1,0.0,0.0,5,5,5,5,1);
		A100.add(f10.component, constraints);
		addFocusHook("f10", f10.getFocusableComponent());

		setConstraints(constraints,6,0,1,1,0.0,0.0,5,5,5,5,1);
		A100.add(localLabel("ou  Trimestral", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), constraints);

		setConstraints(constraints,7,0,1,1,0.0,0.0,5,5,5,5,1);
		A100.add(f11.component, constraints);
		addFocusHook("f11", f11.getFocusableComponent());

		setConstraints(constraints,8,0,1,1,1.0,0.0,5,5,5,5,1);
		A100.add(localLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), constraints);

		// The grid goes on row 2 of main, below the A200 and A100 rows.
		setConstraints(constraints,1,2,3,1,1.0,0.0,5,5,5,5,1);
		main.add(f1.component, constraints);
		addFocusHook("f1", f1.getFocusableComponent());

		// An empty panel fills row 3 beneath the grid.
		setConstraints(constraints,1,3,1,1,1.0,1.0);
		main.add(new JPanel(),constraints);

		add(main);

		// fillDependencies has no body here, so updateView is the only step that fills the fields.
		fillDependencies();

		updateView();

		addListeners();

	}

	/**
	 * Builds the four column editors for the grid, wraps them in a Group_Field through getF1, then
	 * creates the fixed fields. Each fixed field is set non-editable, so the user cannot type into
	 * them; they show what updateView copies from data.
	 */
	final protected void initializeFields(boolean readOnlyFlag) {

		// Table

		StandardDropDown_Field col_f1 = new StandardDropDown_Field(
			"Artigo",
			"1");
		addFocusHook("f1.1", col_f1.component);
		// The null choice comes first and gives an empty entry, so a row's article can be left
		// blank; the codes "02" to "04" are the values, the texts are what the user sees.
		col_f1.addStringChoice(null, null);
		col_f1.addStringChoice("02", "78º, nº 3");
		col_f1.addStringChoice("03", "78º, nº 4");
		col_f1.addStringChoice("04", "78º, nº 6");
		// Size 2 fits the two-character article codes; the NIF column below uses 9 and the money
		// columns 12.
		col_f1.setSize(2);

		NIF_Field col_f2 = new NIF_Field(
			"Número de Identificação Fiscal",
			"2");
		addFocusHook("f1.2", col_f2.component);
		col_f2.setSize(9);

		Money_Field col_f3 = new Money_Field(
			"Base de incidência da regularização",
			"3");
		addFocusHook("f1.3", col_f3.component);
		col_f3.setSize(12);

		Money_Field col_f4 = new Money_Field(
			"IVA regularizado",
			"4");
		addFocusHook("f1.4", col_f4.component);
		col_f4.setSize(12);

		// getF1 is an overridable factory, letting a subclass supply a different Group_Field. The
		// ids "1" to "4" pair with the columns in order, no column groups are defined and the grid
		// is capped at 99999 lines.
		f1 = getF1(
			"Art.º 78º, nºs 3, 4 e 6",
			"1",
			new UIField[] {
				col_f1,
				col_f2,
				col_f3,
				col_f4 },
			new String[] {
				"1",
				"2",
				"3",
				"4" },
			new Wrapper_f1(),
			new ColumnGroupModel[] {},
			99999);
		addFocusHook("f1", f1.component);

		// Fix Fields.

		f2 = new NIF_Field(
			"Número de Identificação Fiscal",
			"2");
		f2.setEditable(false);

		f7 = new DropDown_Field(
			"Ano",
			" ");
		f7.setSize(4);
		// Years are listed newest first, 2018 down to 2000, with no empty entry, unlike f8.
		f7.addShortChoice((short)2018, null);
		f7.addShortChoice((short)2017, null);
		f7.addShortChoice((short)2016, null);
		f7.addShortChoice((short)2015, null);
		f7.addShortChoice((short)2014, null);
		f7.addShortChoice((short)2013, null);
		f7.addShortChoice((short)2012, null);
		f7.addShortChoice((short)2011, null);
		f7.addShortChoice((short)2010, null);
		f7.addShortChoice((short)2009, null);
		f7.addShortChoice((short)2008, null);
		f7.addShortChoice((short)2007, null);
		f7.addShortChoice((short)2006, null);
		f7.addShortChoice((short)2005, null);
		f7.addShortChoice((short)2004, null);
		f7.addShortChoice((short)2003, null);
		f7.addShortChoice((short)2002, null);
		f7.addShortChoice((short)2001, null);
		f7.addShortChoice((short)2000, null);
		f7.setEditable(false);

		f8 = new DropDown_Field(
			"Mês ou Trimestre",
			" ");
		f8.setSize(4);
		// f8 accepts both month codes "01" to "12" and quarter codes ending in T, after an empty
		// first entry.
		f8.addStringChoice(null, null);
		f8.addStringChoice("01", null);
		f8.addStringChoice("02", null);
		f8.addStringChoice("03", null);
		f8.addStringChoice("04", null);
		f8.addStringChoice("05", null);
		f8.addStringChoice("06", null);
		f8.addStringChoice("07", null);
		f8.addStringChoice("08", null);
		f8.addStringChoice("09", null);
		f8.addStringChoice("10", null);
		f8.addStringChoice("11", null);
		f8.addStringChoice("12", null);
		f8.addStringChoice("03T", "1.Trim");
		f8.addStringChoice("06T", "2.Trim");
		f8.addStringChoice("09T", "3.Trim");
		f8.addStringChoice("12T", "4.Trim");
		f8.setEditable(false);

		f9 = new Radio_Field(
			"Periodicidade",
			"5");
		// Radio values are bytes 0, 1 and 2; choice "0" is the not-selected state.
		f9.addChoice(
			"0",
			"Não seleccionado",
			(byte)0);
		f9.addChoice(
			"1",
			"",
			(byte)1);
		f9.addChoice(
			"2",
			"",
			(byte)2);
		f9.setEditable(false);

		f10 = new DropDown_Field(
			"Mês",
			" ");

		f10.setSize(9);
		f10.addStringChoice("01", "Janeiro");
		f10.addStringChoice("02", "Fevereiro");
		f10.addStringChoice("03", "Março");
		f10.addStringChoice("04", "Abril");
		f10.addStringChoice("05", "Maio");
		f10.addStringChoice("06", "Junho");
		f10.addStringChoice("07", "Julho");
		f10.addStringChoice("08", "Agosto");
		f10.addStringChoice("09", "Setembro");
		f10.addStringChoice("10", "Outubro");
		f10.addStringChoice("11", "Novembro");
		f10.addStringChoice("12", "Dezembro");
		f10.setEditable(false);

		f11 = new DropDown_Field(
			"Mês",
			" ");

		f11.setSize(9);
		// The quarter codes match the T-suffixed codes offered by f8.
		f11.addStringChoice("03T", "1º. Trimestre");
		f11.addStringChoice("06T", "2º. Trimestre");
		f11.addStringChoice("09T", "3º. Trimestre");
		f11.addStringChoice("12T", "4º. Trimestre");
		f11.setEditable(false);

	}

	protected Group_Field getF1(
		String desc,
		String num,
		UIField[] columns,
		String[] ids,
		ExtensibleTableModel model,
		ColumnGroupModel[] columnGroupModels,
		int maxLines) {

		return new Group_Field(
			desc,
			num,
			columns,
			ids,
			model,
			columnGroupModels,
			maxLines);
	}

	/**
	 * The panel itself handles all events; f1 and f2 also get focus listeners so focusLost runs
	 * for them.
	 */
	final protected void addListeners() {

		f1.addActionListener(this);
		f1.addFocusListener(this);

		f2.addFocusListener(this);

		f7.addActionListener(this);

		f8.addActionListener(this);

		f9.addActionListener(this);

		f10.addActionListener(this);

		f11.addActionListener(this);

	}

	/**
	 * For each fixed field, a non-empty value is written through the setter with flag true. An
	 * empty field logs a change from the old value to " " only if a value was previously set, then
	 * clears it. Example: data.hasF7 true with 2015 and f7 reset gives addChanges("f7", "2015", "
	 * ") and hasF7 false. Grid cells are not handled here; Wrapper_f1.setValueAt writes them
	 * directly.
	 */
	protected void updateData() {

		if (!f2.isEmpty()) {
			data.setF2(f2.getValue(), true);
		} else {

			if (data.hasF2) {
				data.addChanges("f2", String.valueOf(data.getF2()), " ");
			}

			data.hasF2 = false;
		}

		if (!f7.isEmpty()) {
			data.setF7(f7.getShortValue(), true);
		} else {

			if (data.hasF7) {
				data.addChanges("f7", String.valueOf(data.getF7()), " ");
			}

			data.hasF7 = false;
		}

		if (!f8.isEmpty()) {
			data.setF8(f8.getStringValue(), true);
		} else {

			if (data.f8 != null) {
				data.addChanges("f8", data.getF8(), " ");
			}

			data.f8 = null;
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
			data.setF10(f10.getStringValue(), true);
		} else {

			if (data.f10 != null) {
				data.addChanges("f10", data.getF10(), " ");
			}

			data.f10 = null;
		}

		if (!f11.isEmpty()) {
			data.setF11(f11.getStringValue(), true);
		} else {

			if (data.f11 != null) {
				data.addChanges("f11", data.getF11(), " ");
			}

			data.f11 = null;
		}

	}

	protected void updateCrossBindings() {
		// Delegates with no focused component; the one-argument variant has no body here.
		updateCrossBindings(null);

	}

	protected void updateCrossBindings(JComponent focusedComponent) {

	}

	/**
	 * Reverse of updateData: each field shows the stored value when one is present and is reset
	 * otherwise, so stale values from earlier data do not remain.
	 */
	protected final void updateView() {

		if (data == null) {
			return;
		}

		if (data.hasF2) {
			f2.setValue(data.getF2());
		} else {
			f2.reset();
		}

		if (data.hasF7) {
			f7.setShortValue(data.getF7());
		} else {
			f7.reset();
		}

		if (data.f8 != null) {
			f8.setStringValue(data.getF8());
		} else {
			f8.reset();
		}

		if (data.hasF9) {
			f9.setValue(data.getF9());
		} else {
			f9.reset();
		}

		if (data.f10 != null) {
			f10.setStringValue(data.getF10());
		} else {
			f10.reset();
		}

		if (data.f11 != null) {
			f11.setStringValue(data.getF11());
		} else {
			f11.reset();
		}

	}

	protected void applyValidationsAndBehaviour() {

	}

	final void fillDependencies() {

	}

	public Object getData() {
		return data;
	}

	/**
	 * The cast throws ClassCastException for anything other than a Table_1A; the fields are not
	 * refreshed until updateView runs.
	 */
	public void setData(Object data) {
		this.data = (Table_1A)data;
	}

	public void actionPerformed(ActionEvent e) {

		super.actionPerformed(e);

	}

	public void focusLost(FocusEvent e) {

		// The grid is handled before the superclass sees the event.
		focusLostRepetitiveGroup(e, f1);

		super.focusLost(e);

	}

	/**
	 * If focus moves to the grid's remove button, every cell of the selected row is set to null
	 * first, which through Wrapper_f1 logs a change for each value that was set. Otherwise, when a
	 * cell editor is active, focus goes to a real component, the component losing focus is a
	 * direct child of the table and focus is not moving to the table itself, the edit is committed
	 * with stopCellEditing so the typed value reaches data.l1.
	 */
	private void focusLostRepetitiveGroup(FocusEvent e, Group_Field field) {

		JTable table = field.getJTable();

		TableCellEditor editor = table.getCellEditor();

		if (field.getRemoveButton() == e.getOppositeComponent()) {

			if (table.getSelectedRow() >= 0) {

				for (int i = 0; i < table.getColumnCount(); i++) {
					table.setValueAt(null, table.getSelectedRow(), i);
				}

			}

		} else if (editor != null && e.getOppositeComponent() != null && componentInArray(table.getComponents(), e.getComponent())
			&& e.getOppositeComponent() != field.getJTable()) {
			editor.stopCellEditing();
		}

	}

	/**
	 * Identity comparison in a linear scan; an empty array gives false.
	 */
	private boolean componentInArray(Component[] components, Component component) {

		for (int i = 0; i < components.length; i++) {
			if (components[i] == component) {
				return true;
			}
		}

		return false;
	}

	/**
	 * Table model over data.l1: column 0 to 3 map to line fields f1 to f4, and every cell reports
	 * itself editable.
	 */
	class Wrapper_f1 extends ExtensibleTableModel {

		public boolean isCellEditable(int row, int col) {

			switch (col) {
			case 0:
			case 1:
			case 2:
			case 3:
				return true;
			default:
				return true;
			}
		}

		public int getColumnCount() {
			return 4;
		}

		public int getRowCount() {
			// Row count is read live from data.l1, so inserts and removals show at once.
			return data.l1.size();
		}

		/**
		 * Unset cells return null so the grid shows them blank; column 0 is a String, the others
		 * are Longs boxed from the long getters.
		 */
		public Object getValueAt(int row, int col) {

			Table_1A.Line_1 line = (Table_1A.Line_1)data.l1.get(row);

			switch (col) {
			case 0:
				if (line.f1 == null) {
					return null;
				}
				return new String(line.getF1());
			case 1:
				if (!line.hasF2) {
					return null;
				}
				return new Long(line.getF2());
			case 2:
				if (!line.hasF3) {
					return null;
				}
				return new Long(line.getF3());
			case 3:
				if (!line.hasF4) {
					return null;
				}
				return new Long(line.getF4());
			default:
				return null;
			}
		}

		/**
		 * A null clears the cell, logging the old value to " " only if one was set. A non-null
		 * value is cast to String for column 0 and Long for the rest, so a value of another type
		 * throws ClassCastException. Column indexes outside 0 to 3 are ignored.
		 */
		public void setValueAt(Object value, final int row, final int col) {

			Table_1A.Line_1 line = (Table_1A.Line_1)data.l1.get(row);

			switch (col) {
			case 0:
				if (value == null) {

					if (line.f1 != null) {
						line.addChanges("f1", line.getF1(), " ");
					}

					line.f1 = null;
				} else {
					line.setF1((String)value, true);
				}
				break;
			case 1:
				if (value == null) {

					if (line.hasF2) {
						line.addChanges("f2", String.valueOf(line.getF2()), " ");
					}

					line.hasF2 = false;
				} else {
					line.setF2((Long)value, true);
				}
				break;
			case 2:
				if (value == null) {

					if (line.hasF3) {
						line.addChanges("f3", String.valueOf(line.getF3()), " ");
					}

					line.hasF3 = false;
				} else {
					line.setF3((Long)value, true);
				}
				break;
			case 3:
				if (value == null) {

					if (line.hasF4) {
						line.addChanges("f4", String.valueOf(line.getF4()), " ");
					}

					line.hasF4 = false;
				} else {
					line.setF4((Long)value, true);
				}
				break;
			}
		}

		/**
		 * Only columns 2 and 3, the regularisation base and the VAT amount, are totalled, skipping
		 * unset lines. Example: column 2 values 100, unset and 250 give 350.
		 */
		public long getSumAt(int col) {

			long sum = 0;

			switch (col) {
			case 0:
				return 0;
			case 1:
				return 0;
			case 2:

				for (Iterator i = data.l1.iterator(); i.hasNext();) {

					Table_1A.Line_1 current = (Table_1A.Line_1)i.next();

					if (current.hasF3) {
						sum += current.getF3();
					}
				}
				return sum;
			case 3:

				for (Iterator i = data.l1.iterator(); i.hasNext();) {

					Table_1A.Line_1 current = (Table_1A.Line_1)i.next();

					if (current.hasF4) {
						sum += current.getF4();
					}
				}
				return sum;
			default:
				return 0;
			}
		}

		/**
		 * A row past the end is clamped to append: with 3 lines, row 7 inserts at index 3.
		 */
		public void insertImpl(int row) {

			if (row > data.l1.size()) {
				row = data.l1.size();
			}

			data.l1.add(row, new Table_1A.Line_1());
		}

		/**
		 * An out-of-range row leaves the list untouched and returns false.
		 */
		public boolean removeImpl(int row) {

			if (row < 0 || row >= data.l1.size()) {
				return false;
			}

			data.l1.remove(row);
			return true;
		}

	}

}
