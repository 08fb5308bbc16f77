/*
 * Edits a Table_1A record in a Swing panel. The panel has a header block of read-only period and
 * tax-number fields (f2, f7 to f11) and a repeatable table group, f1, whose rows map onto the
 * Line_1 entries of data.l1 through the inner Wrapper_f1 model. The constructor builds the fields,
 * lays them out in nested GridBag panels, and only then calls fillDependencies, updateView and
 * addListeners, so the initial values are loaded before any listener is registered. updateView
 * copies the data into the fields and updateData copies the fields back, recording a change entry
 * whenever a value that was set gets cleared. Focus loss on the group either blanks the selected
 * row or commits the open cell editor.
 */
package pt.prirotia.taxClient.v2013.iva.ui.anexoCampo40R;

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

import pt.prirotia.taxClient.v2013.iva.data.anexoCampo40R.Table_1A;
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

public class UITable_1A extends UITable
{

	/**
	 * Convenience constructor that always shows the header block.
	 */
	public UITable_1A(final Form parent, final Table_1A data, final boolean readOnlyFlag)
	{
		this(parent, data, readOnlyFlag, true);
	}

	public UITable_1A(final Form parent, final Table_1A data, final boolean readOnlyFlag,
			final boolean includeHeader)
	{
		super(parent, " Art.º 78º, nºs 2, 3 e 6 ", " 1-A ");

		// data is assigned before the fields are built because the Wrapper_f1 model given to the
		// group reads data.l1 for its row count and cell values.
		this.data = data;
		initializeFields(readOnlyFlag);
		// begin layout
		setLayout(new BorderLayout());
		if (includeHeader)
			add(this.buildHeader(), BorderLayout.NORTH);

		final JPanel main = new JPanel();
		main.setBorder(new LineBorder(Color.BLACK));
		main.setName("main");
		// A single constraints object is reused for every cell; each add is preceded by a
		// setConstraints call that overwrites it for the next placement.
		final GridBagConstraints constraints = new GridBagConstraints();
		constraints.fill = GridBagConstraints.NONE;
		main.setLayout(new GridBagLayout());
		main.setName("main");

		// First row of the main panel: the tax number f2 with its label, between empty labels in
		// the outer grid columns.
		final JPanel A200 = new JPanel();
		setConstraints(constraints, 0, 0, 5, 1, 0.0, 0.0, 5, 5, 5, 5, GridBagConstraints.BOTH);
		main.add(A200, constraints);
		A200.setLayout(new GridBagLayout());
		A200.setName("A200");
		setConstraints(constraints, 0, 0, 1, 1, 1.0, 0.0, 5, 5, 5, 5, GridBagConstraints.BOTH);
		A200.add(this.localLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()),
				constraints);
		setConstraints(constraints, 1, 0, 1, 1, 0.0, 0.0, 5, 5, 5, 5, GridBagConstraints.BOTH);
		A200.add(this.f2.label, constraints);
		setConstraints(constraints, 2, 0, 1, 1, 0.0, 0.0, 5, 5, 5, 5, GridBagConstraints.BOTH);
		A200.add(this.f2.component, constraints);
		addFocusHook("f2", this.f2.getFocusableComponent());
		setConstraints(constraints, 3, 0, 1, 1, 1.0, 0.0, 5, 5, 5, 5, GridBagConstraints.BOTH);
		A200.add(this.localLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()),
				constraints);

		// Second row: the year f7, then the monthly choice f10 and the quarterly choice f11, each
		// after its caption label, with empty labels at both ends.
		final JPanel A100 = new JPanel();
		setConstraints(constraints, 0, 1, 5, 1, 0.0, 0.0, 5, 5, 5, 5, GridBagConstraints.BOTH);
		main.add(A100, constraints);
		A100.setLayout(new GridBagLayout());
		A100.setName("A100");
		setConstraints(constraints, 0, 0, 1, 1, 1.0, 0.0, 5, 5, 5, 5, GridBagConstraints.BOTH);
		A100.add(this.localLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()),
				constraints);
		this.f7.label.setHorizontalAlignment(SwingConstants.RIGHT);
		setConstraints(constraints, 1, 0, 1, 1, 0.0, 0.0, 5, 5, 5, 5, GridBagConstraints.BOTH);
		A100.add(this.f7.label, constraints);
		setConstraints(constraints, 2, 0, 1, 1, 0.0, 0.0, 5, 5, 5, 5, GridBagConstraints.BOTH);
		A100.add(this.f7.component, constraints);
		addFocusHook("f7", this.f7.getFocusableComponent());
		setConstraints(constraints, 4, 0, 1, 1, 0.0, 0.0, 5, 5, 5, 5, GridBagConstraints.BOTH);
		A100.add(this.localLabel("Periodicidade Mensal", SwingConstants.CENTER, BorderFactory
				.createEmptyBorder()), constraints);
		setConstraints(constraints, 5, 0, 1, 1, 0.0, 0.0, 5, 5, 5, 5, GridBagConstraints.BOTH);
		A100.add(this.f10.component, constraints);
		addFocusHook("f10", this.f10.getFocusableComponent());
		setConstraints(constraints, 6, 0, 1, 1, 0.0, 0.0, 5, 5, 5, 5, GridBagConstraints.BOTH);
		A100.add(this.localLabel("ou  Trimestral", SwingConstants.CENTER, BorderFactory
				.createEmptyBorder()), constraints);
		setConstraints(constraints, 7, 0, 1, 1, 0.0, 0.0, 5, 5, 5, 5, GridBagConstraints.BOTH);
		A100.add(this.f11.component, constraints);
		addFocusHook("f11", this.f11.getFocusableComponent());
		setConstraints(constraints, 8, 0, 1, 1, 1.0, 0.0, 5, 5, 5, 5, GridBagConstraints.BOTH);
		A100.add(this.localLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()),
				constraints);

		// The repeatable table group sits in row 2 and spans three grid columns, with an empty
		// filler panel in the row below it.
		setConstraints(constraints, 1, 2, 3, 1, 1.0, 0.0, 5, 5, 5, 5, GridBagConstraints.BOTH);
		main.add(this.f1.component, constraints);
		addFocusHook("f1", this.f1.getFocusableComponent());
		setConstraints(constraints, 1, 3, 1, 1, 1.0, 1.0);
		main.add(new JPanel(), constraints);
		add(main);

		// end layout

		// dependencies
		fillDependencies();

		// view and listeners
		updateView();
		addListeners();
	}

	protected final void initializeFields(final boolean readOnlyFlag)
	{

		// Column editors for the table group; their order in the array passed to getF1 fixes the
		// model column indexes used by Wrapper_f1.
		final StandardDropDown_Field col_f1 = new StandardDropDown_Field("Artigo", "1");
		addFocusHook("f1.1", col_f1.component);
		// A null choice first lets a row's article be left blank; the stored values are the codes
		// "01", "02" and "04", not the displayed text.
		col_f1.addStringChoice(null, null);
		col_f1.addStringChoice("01", "78º, nº 2");
		col_f1.addStringChoice("02", "78º, nº 3");
		col_f1.addStringChoice("04", "78º, nº 6");
		col_f1.setSize(2);
		final NIF_Field col_f2 = new NIF_Field("Número de Identificação Fiscal", "2");
		addFocusHook("f1.2", col_f2.component);
		col_f2.setSize(9);
		// Year editor offering a blank entry followed by the years 2018 down to 2000, stored as
		// short values.
		final DropDown_Field col_f5 = new DropDown_Field("Ano", "5");
		addFocusHook("f1.5", col_f5.component);
		col_f5.addStringChoice(null, null);
		col_f5.addShortChoice((short) 2018, null);
		col_f5.addShortChoice((short) 2017, null);
		col_f5.addShortChoice((short) 2016, null);
		col_f5.addShortChoice((short) 2015, null);
		col_f5.addShortChoice((short) 2014, null);
		col_f5.addShortChoice((short) 2013, null);
		col_f5.addShortChoice((short) 2012, null);
		col_f5.addShortChoice((short) 2011, null);
		col_f5.addShortChoice((short) 2010, null);
		col_f5.addShortChoice((short) 2009, null);
		col_f5.addShortChoice((short) 2008, null);
		col_f5.addShortChoice((short) 2007, null);
		col_f5.addShortChoice((short) 2006, null);
		col_f5.addShortChoice((short) 2005, null);
		col_f5.addShortChoice((short) 2004, null);
		col_f5.addShortChoice((short) 2003, null);
		col_f5.addShortChoice((short) 2002, null);
		col_f5.addShortChoice((short) 2001, null);
		col_f5.addShortChoice((short) 2000, null);
		col_f5.setSize(4);
		// Month editor storing two-digit strings, with a blank entry first.
		final DropDown_Field col_f6 = new DropDown_Field("Mês", "6");
		addFocusHook("f1.6", col_f6.component);
		col_f6.addStringChoice(null, null);
		col_f6.addStringChoice("12", null);
		col_f6.addStringChoice("11", null);
		col_f6.addStringChoice("10", null);
		col_f6.addStringChoice("09", null);
		col_f6.addStringChoice("08", null);
		col_f6.addStringChoice("07", null);
		col_f6.addStringChoice("06", null);
		col_f6.addStringChoice("05", null);
		col_f6.addStringChoice("04", null);
		col_f6.addStringChoice("03", null);
		col_f6.addStringChoice("02", null);
		col_f6.addStringChoice("01", null);
		col_f6.setSize(2);
		final Money_Field col_f3 = new Money_Field("Base de incidência da regularização", "3");
		addFocusHook("f1.3", col_f3.component);
		col_f3.setSize(12);
		final Money_Field col_f4 = new Money_Field("IVA regularizado", "4");
		addFocusHook("f1.4", col_f4.component);
		col_f4.setSize(12);
		// Columns go in the order 1, 2, 5, 6, 3, 4, so model column 2 is the year (field 5),
		// column 3 is the month (field 6), and columns 4 and 5 are the money fields 3 and 4. The
		// column group "5,6" places year and month under the shared heading "Data de emissão", and
		// at most 99999 lines are allowed.
		this.f1 =
				getF1("Art.º 78º, nºs 2, 3 e 6", "1", new UIField[]{col_f1, col_f2, col_f5, col_f6,
						col_f3, col_f4}, new String[]{"1", "2", "5", "6", "3", "4"},
						new Wrapper_f1(), new ColumnGroupModel[]{new ColumnGroupModel(
								"Data de emissão", "5,6")}, 99999);
		addFocusHook("f1", this.f1.component);

		// Header fields are created non-editable; their values come only from the data through
		// updateView.
		this.f2 = new NIF_Field("Número de Identificação Fiscal", "2");
		this.f2.setEditable(false);
		this.f7 = new DropDown_Field("Ano", " ");
		this.f7.setSize(4);
		this.f7.addShortChoice((short) 2018, null);
		this.f7.addShortChoice((short) 2017, null);
		this.f7.addShortChoice((short) 2016, null);
		this.f7.addShortChoice((short) 2015, null);
		this.f7.addShortChoice((short) 2014, null);
		this.f7.addShortChoice((short) 2013, null);
		this.f7.addShortChoice((short) 2012, null);
		this.f7.addShortChoice((short) 2011, null);
		this.f7.addShortChoice((short) 2010, null);
		this.f7.addShortChoice((short) 2009, null);
		this.f7.addShortChoice((short) 2008, null);
		this.f7.addShortChoice((short) 2007, null);
		this.f7.addShortChoice((short) 2006, null);
		this.f7.addShortChoice((short) 2005, null);
		this.f7.addShortChoice((short) 2004, null);
		this.f7.addShortChoice((short) 2003, null);
		this.f7.addShortChoice((short) 2002, null);
		this.f7.addShortChoice((short) 2001, null);
		this.f7.addShortChoice((short) 2000, null);
		this.f7.setEditable(false);
		// Accepts both month codes "01" to "12" and quarter codes "03T" to "12T", each quarter
		// code being shown as a quarter label.
		this.f8 = new DropDown_Field("Mês ou Trimestre", " ");
		this.f8.setSize(4);
		this.f8.addStringChoice(null, null);
		this.f8.addStringChoice("01", null);
		this.f8.addStringChoice("02", null);
		this.f8.addStringChoice("03", null);
		this.f8.addStringChoice("04", null);
		this.f8.addStringChoice("05", null);
		this.f8.addStringChoice("06", null);
		this.f8.addStringChoice("07", null);
		this.f8.addStringChoice("08", null);
		this.f8.addStringChoice("09", null);
		this.f8.addStringChoice("10", null);
		this.f8.addStringChoice("11", null);
		this.f8.addStringChoice("12", null);
		this.f8.addStringChoice("03T", "1.Trim");
		this.f8.addStringChoice("06T", "2.Trim");
		this.f8.addStringChoice("09T", "3.Trim");
		this.f8.addStringChoice("12T", "4.Trim");
		this.f8.setEditable(false);
		// Radio choices map to byte values 0, 1 and 2, with 0 labelled as not selected.
		this.f9 = new Radio_Field("Periodicidade", "5");
		this.f9.addChoice("0", "Não seleccionado", (byte) 0);
		this.f9.addChoice("1", "", (byte) 1);
		this.f9.addChoice("2", "", (byte) 2);
		this.f9.setEditable(false);
		// Monthly choice with month names, stored as two-digit strings.
		this.f10 = new DropDown_Field("Mês", " ");
		this.f10.setSize(9);
		this.f10.addStringChoice("01", "Janeiro");
		this.f10.addStringChoice("02", "Fevereiro");
		this.f10.addStringChoice("03", "Março");
		this.f10.addStringChoice("04", "Abril");
		this.f10.addStringChoice("05", "Maio");
		this.f10.addStringChoice("06", "Junho");
		this.f10.addStringChoice("07", "Julho");
		this.f10.addStringChoice("08", "Agosto");
		this.f10.addStringChoice("09", "Setembro");
		this.f10.addStringChoice("10", "Outubro");
		this.f10.addStringChoice("11", "Novembro");
		this.f10.addStringChoice("12", "Dezembro");
		this.f10.setEditable(false);
		// Quarterly choice storing the same "03T" to "12T" codes that f8 accepts.
		this.f11 = new DropDown_Field("Mês", " ");
		this.f11.setSize(9);
		this.f11.addStringChoice("03T", "1º. Trimestre");
		this.f11.addStringChoice("06T", "2º. Trimestre");
		this.f11.addStringChoice("09T", "3º. Trimestre");
		this.f11.addStringChoice("12T", "4º. Trimestre");
		this.f11.setEditable(false);

	}

	/**
	 * Factory for the table group; a subclass that overrides it can supply a different Group_Field
	 * for the same columns and model.
	 */
	protected Group_Field getF1(final String desc, final String num, final UIField[] columns,
			final String[] ids, final ExtensibleTableModel model,
			final ColumnGroupModel[] columnGroupModels, final int maxLines)
	{
		return new Group_Field(desc, num, columns, ids, model, columnGroupModels, maxLines);
	}

	/**
	 * The panel itself handles the action and focus events; f2 gets only a focus listener, and the
	 * group gets both.
	 */
	protected final void addListeners()
	{
		this.f1.addActionListener(this);
		this.f1.addFocusListener(this);
		this.f2.addFocusListener(this);
		this.f7.addActionListener(this);
		this.f8.addActionListener(this);
		this.f9.addActionListener(this);
		this.f10.addActionListener(this);
		this.f11.addActionListener(this);
	}

	/**
	 * Copies each header field back into data. A non-empty field is stored through its setter with
	 * the flag true. An empty field clears the data value and first logs the old value against " "
	 * if one was present. Example: data has f7 = 2015 and the field is empty, so addChanges("f7",
	 * "2015", " ") runs and hasF7 becomes false.
	 */
	@Override
	protected void updateData()
	{
		if (!this.f2.isEmpty())
			this.data.setF2(this.f2.getValue(), true);
		else
		{
			if (this.data.hasF2)
				this.data.addChanges("f2", String.valueOf(this.data.getF2()), " ");
			this.data.hasF2 = false;
		}
		if (!this.f7.isEmpty())
			this.data.setF7(this.f7.getShortValue(), true);
		else
		{
			if (this.data.hasF7)
				this.data.addChanges("f7", String.valueOf(this.data.getF7()), " ");
			this.data.hasF7 = false;
		}

		// String-valued fields mark absence with null, where numeric fields use the hasX flags.
		if (!this.f8.isEmpty())
			this.data.setF8(this.f8.getStringValue(), true);
		else
		{
			if (this.data.f8 != null)
				this.data.addChanges("f8", this.data.getF8(), " ");
			this.data.f8 = null;
		}

		if (!this.f9.isEmpty())
			this.data.setF9(this.f9.getValue(), true);
		else
		{
			if (this.data.hasF9)
				this.data.addChanges("f9", String.valueOf(this.data.getF9()), " ");
			this.data.hasF9 = false;
		}

		if (!this.f10.isEmpty())
			this.data.setF10(this.f10.getStringValue(), true);
		else
		{
			if (this.data.f10 != null)
				this.data.addChanges("f10", this.data.getF10(), " ");
			this.data.f10 = null;
		}

		if (!this.f11.isEmpty())
			this.data.setF11(this.f11.getStringValue(), true);
		else
		{
			if (this.data.f11 != null)
				this.data.addChanges("f11", this.data.getF11(), " ");
			this.data.f11 = null;
		}

	}

	/**
	 * Delegates with no focused component.
	 */
	@Override
	protected void updateCrossBindings()
	{
		updateCrossBindings(null);
	}

	@Override
	protected void updateCrossBindings(final JComponent focusedComponent)
	{
	}

	/**
	 * Mirrors updateData in reverse. Each field is set from data when the value is present and
	 * reset otherwise. Nothing happens while data is null.
	 */
	@Override
	protected final void updateView()
	{
		if (this.data == null)
			return;
		if (this.data.hasF2)
			this.f2.setValue(this.data.getF2());
		else
			this.f2.reset();

		if (this.data.hasF7)
			this.f7.setShortValue(this.data.getF7());
		else
			this.f7.reset();

		if (this.data.f8 != null)
			this.f8.setStringValue(this.data.getF8());
		else
			this.f8.reset();

		if (this.data.hasF9)
			this.f9.setValue(this.data.getF9());
		else
			this.f9.reset();

		if (this.data.f10 != null)
			this.f10.setStringValue(this.data.getF10());
		else
			this.f10.reset();

		if (this.data.f11 != null)
			this.f11.setStringValue(this.data.getF11());
		else
			this.f11.reset();
	}

	@Override
	protected void applyValidationsAndBehaviour()
	{

	}

	final void fillDependencies()
	{

	}

	@Override
	public Object getData()
	{
		return this.data;
	}

	/**
	 * Only replaces the reference; the cast throws ClassCastException for anything other than a
	 * Table_1A, and the fields show the new data after updateView runs.
	 */
	@Override
	public void setData(final Object data)
	{
		this.data = (Table_1A) data;
	}

	@Override
	public void actionPerformed(final ActionEvent e)
	{
		super.actionPerformed(e);
	}

	/**
	 * The group's focus handling runs before the superclass handler sees the event.
	 */
	@Override
	public void focusLost(final FocusEvent e)
	{
		focusLostRepetitiveGroup(e, this.f1);
		super.focusLost(e);
	}

	/**
	 * Clears the selected row when focus moves to the remove button; otherwise stops the active
	 * cell editor when focus leaves the group's table.
	 */
	private void focusLostRepetitiveGroup(final FocusEvent e, final Group_Field field)
	{
		final JTable table = field.getJTable();
		// JTable returns null here when no cell is being edited.
		final TableCellEditor editor = table.getCellEditor();

		if ((field.getRemoveButton() == e.getOppositeComponent()))
		{
			if (table.getSelectedRow() >= 0)
			{
				for (int i = 0; i < table.getColumnCount(); i++)
					table.setValueAt(null, table.getSelectedRow(), i);
			}
		}
		else if ((editor != null) && (e.getOppositeComponent() != null))
			if ((componentInArray(table.getComponents(), e.getComponent()))
					&& (e.getOppositeComponent() != field.getJTable()))
				editor.stopCellEditing();
	}

	/**
	 * Compares by identity, not equals, so only the exact component instance matches.
	 */
	private boolean componentInArray(final Component[] components, final Component component)
	{
		for (int i = 0; i < components.length; i++)
		{
			if (components[i] == component)
				return true;
		}
		return false;
	}

	/**
	 * Backing record shared by the header fields and the Wrapper_f1 model.
	 */
	protected Table_1A data;
	public Group_Field f1;
	public NIF_Field f2;
	public DropDown_Field f7;
	public DropDown_Field f8;
	public Radio_Field f9;
	public DropDown_Field f10;
	public DropDown_Field f11;

	/**
	 * Table model over data.l1: each row is a Line_1 and each column index follows the editor
	 * order given to getF1.
	 */
	class Wrapper_f1 extends ExtensibleTableModel
	{
		@Override
		public boolean isCellEditable(final int rowIndex, final int columnIndex)
		{
			// Every column is editable, including any index outside 0 to 5.
			switch (columnIndex)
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
			}
			return true;
		}

		@Override
		public int getColumnCount()
		{
			return 6;
		}

		@Override
		public int getRowCount()
		{
			// Row count follows the list directly, so rows added or removed through insertImpl and
			// removeImpl show up without a separate counter; data must not be null here.
			return UITable_1A.this.data.l1.size();
		}

		@Override
		public Object getValueAt(final int rowIndex, final int columnIndex)
		{
			// Absent values are returned as null so the cell shows blank; present values are boxed
			// as the types the column editors use.
			final Table_1A.Line_1 line = (Table_1A.Line_1) UITable_1A.this.data.l1.get(rowIndex);
			switch (columnIndex)
			{
				case 0:
					if (line.f1 == null)
						return null;
					return new String(line.getF1());
				case 1:
					if (!line.hasF2)
						return null;
					return new Long(line.getF2());
				case 2:
					if (!line.hasF5)
						return null;
					return new Short(line.getF5());
				case 3:
					if (line.f6 == null)
						return null;
					return new String(line.getF6());
				case 4:
					if (!line.hasF3)
						return null;
					return new Long(line.getF3());
				case 5:
					if (!line.hasF4)
						return null;
					return new Long(line.getF4());
			}
			return null;
		}

		@Override
		public void setValueAt(final Object aValue, final int rowIndex, final int columnIndex)
		{
			// A null value clears the line field and logs the old value against " " if one was
			// present. Any other value is cast to the column's type: String for columns 0 and 3,
			// Long for 1, 4 and 5, and Short for 2. A value of another type throws
			// ClassCastException.
			final Table_1A.Line_1 line = (Table_1A.Line_1) UITable_1A.this.data.l1.get(rowIndex);
			switch (columnIndex)
			{
				case 0:
					if (aValue == null)
					{
						if (line.f1 != null)
							line.addChanges("f1", line.getF1(), " ");
						line.f1 = null;
					}
					else
						line.setF1((String) aValue, true);
					break;
				case 1:
					if (aValue == null)
					{
						if (line.hasF2)
							line.addChanges("f2", String.valueOf(line.getF2()), " ");
						line.hasF2 = false;
					}
					else
						line.setF2((Long) aValue, true);
					break;
				case 2:
					if (aValue == null)
					{
						if (line.hasF5)
							line.addChanges("f5", String.valueOf(line.getF5()), " ");
						line.hasF5 = false;
					}
					else
						line.setF5((Short) aValue, true);
					break;
				case 3:
					if (aValue == null)
					{
						if (line.f6 != null)
							line.addChanges("f6", line.getF6(), " ");
						line.f6 = null;
					}
					else
						line.setF6((String) aValue, true);
					break;
				case 4:
					if (aValue == null)
					{
						if (line.hasF3)
							line.addChanges("f3", String.valueOf(line.getF3()), " ");
						line.hasF3 = false;
					}
					else
						line.setF3((Long) aValue, true);
					break;
				case 5:
					if (aValue == null)
					{
						if (line.hasF4)
							line.addChanges("f4", String.valueOf(line.getF4()), " ");
						line.hasF4 = false;
					}
					else
						line.setF4((Long) aValue, true);
					break;
			}
		}

		/**
		 * Totals only the money columns 4 and 5 and skips lines without a value. Example: f3
		 * values 100, absent and 250 give 350. Every other column totals 0.
		 */
		@Override
		public long getSumAt(final int columnIndex)
		{
			long sum = 0l;
			switch (columnIndex)
			{
				case 0:
					return 0l;
				case 1:
					return 0l;
				case 2:
					return 0l;
				case 3:
					return 0l;
				case 4:
					for (final Iterator i = UITable_1A.this.data.l1.iterator(); i.hasNext();)
					{
						final Table_1A.Line_1 line = (Table_1A.Line_1) i.next();
						if (line.hasF3)
							sum += line.getF3();
					}
					return sum;
				case 5:
					for (final Iterator i = UITable_1A.this.data.l1.iterator(); i.hasNext();)
					{
						final Table_1A.Line_1 line = (Table_1A.Line_1) i.next();
						if (line.hasF4)
							sum += line.getF4();
					}
					return sum;
			}
			return 0l;
		}

		/**
		 * An index past the end is clamped to the list size, so the new empty line is appended.
		 * Example: with 3 lines, row 7 inserts at index 3.
		 */
		@Override
		public void insertImpl(int row)
		{
			if (row > UITable_1A.this.data.l1.size())
				row = UITable_1A.this.data.l1.size();
			UITable_1A.this.data.l1.add(row, new Table_1A.Line_1());
		}

		/**
		 * An out-of-range index returns false and leaves the list unchanged instead of throwing.
		 */
		@Override
		public boolean removeImpl(final int row)
		{
			if ((row < 0) || (row >= UITable_1A.this.data.l1.size()))
				return false;
			UITable_1A.this.data.l1.remove(row);
			return true;
		}
	}
}
