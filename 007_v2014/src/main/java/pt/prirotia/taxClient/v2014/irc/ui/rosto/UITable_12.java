/*
 * Builds the form panel for a repeatable list of rows, each with a NIF_Field and a Money_Field
 * column, shown through a Group_Field grid. The grid reads and writes the data object's l1 line
 * list through the inner Wrapper_f1 model. The constructor builds the field, lays it out, then
 * calls fillDependencies, updateView and addListeners in that order. focusLost commits or clears
 * grid edits before passing the event on to the base class.
 */
package pt.prirotia.taxClient.v2014.irc.ui.rosto;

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
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.border.LineBorder;
import javax.swing.table.TableCellEditor;

import pt.prirotia.taxClient.v2014.irc.data.rosto.Table_12;
import pt.opensoft.swing.base.ColumnGroupModel;
import pt.opensoft.swing.base.ExtensibleTableModel;
import pt.opensoft.swing.base.Form;
import pt.opensoft.swing.base.Group_Field;
import pt.opensoft.swing.base.Money_Field;
import pt.opensoft.swing.base.NIF_Field;
import pt.opensoft.swing.base.UIField;
import pt.opensoft.swing.base.UITable;

public class UITable_12 extends UITable
{

	/**
	 * Wrapper_f1 reads this field on every call rather than keeping its own copy, so after setData
	 * the grid reads and writes the new object's l1 list.
	 */
	protected Table_12 data;

	public Group_Field f1;

	public UITable_12(Form parent, Table_12 data, boolean readOnlyFlag)
	{
		this(parent, data, readOnlyFlag, true);
	}

	public UITable_12(Form parent, Table_12 data, boolean readOnlyFlag, boolean includeHeader)
	{
		super(parent, " Reten\u00E7\u00F5es na Fonte ", " 12 ");

		this.data = data;

		// This must run before the layout code below, because the layout reads f1.component and f1
		// is only created here.
		initializeFields(readOnlyFlag);
		setLayout(new BorderLayout());
		if (includeHeader)
			add(buildHeader(), BorderLayout.NORTH);

		JPanel main = new JPanel();
		main.setBorder(new LineBorder(Color.black));
		main.setName("main");

		GridBagConstraints constraints = new GridBagConstraints();
		constraints.fill = GridBagConstraints.NONE;

		main.setLayout(new GridBagLayout());
		main.setName("main");

		// Constraints for first line
		setConstraints(constraints, 0, 0, 1, 1, 1.0, 0.0, 5, 5, 5, 5, 1);
		main.add(localLabel("", JLabel.CENTER, BorderFactory.createEmptyBorder()), constraints);
		setConstraints(constraints, 1, 0, 1, 30, 0.0, .0, 5, 5, 5, 5, 1);
		main.add(f1.component, constraints);
		addFocusHook("f1", f1.getFocusableComponent());
		setConstraints(constraints, 2, 0, 1, 1, 1.0, 0.0, 5, 5, 5, 5, 1);
		main.add(localLabel("", JLabel.CENTER, BorderFactory.createEmptyBorder()), constraints);

		// Constraints for empty panel
		setConstraints(constraints, 0, 1, 1, 1, 1.0, 1.0);
		main.add(new JPanel(), constraints);

		add(main);

		// Listeners are attached last, so updateView fills the panel before this object is
		// registered as its action or focus listener.
		fillDependencies();
		updateView();
		addListeners();
	}

	protected final void initializeFields(boolean readOnlyFlag)
	{
		NIF_Field col_f1 = new NIF_Field("N.º de Identificação Fiscal ( NIF )", "1");
		addFocusHook("f1.1", col_f1.component);
		Money_Field col_f2 = new Money_Field("Retenção na Fonte", " 2 ");
		addFocusHook("f1.2", col_f2.component);
		col_f2.setSize(12);
		// Column ids "1" and "2" match the column order in Wrapper_f1, and 999 is passed as the
		// group's maxLines.
		f1 = getF1("", "1", new UIField[] { col_f1, col_f2 }, new String[] { "1", "2" }, new Wrapper_f1(), new ColumnGroupModel[] {}, 999);
		addFocusHook("f1", f1.component);
	}

	/**
	 * The constructor calls this factory through initializeFields, so a subclass override decides
	 * which Group_Field type is built before any subclass field is set.
	 */
	protected Group_Field getF1(String desc, String num, UIField[] columns, String[] ids, ExtensibleTableModel model, ColumnGroupModel[] columnGroupModels, int maxLines)
	{
		return new Group_Field(desc, num, columns, ids, model, columnGroupModels, maxLines);
	}

	protected void addListeners()
	{
		f1.addActionListener(this);
		f1.addFocusListener(this);
	}

	protected void updateData()
	{
	}

	protected void updateCrossBindings()
	{
		updateCrossBindings(null);
	}

	protected void updateCrossBindings(JComponent focusedComponent)
	{
	}

	protected void updateView()
	{
		if (data == null)
			return;
	}

	protected void applyValidationsAndBehaviour()
	{
	}

	void fillDependencies()
	{
	}

	public final Object getData()
	{
		return data;
	}

	public void setData(Object data)
	{
		this.data = (Table_12) data;
	}

	public void actionPerformed(ActionEvent e)
	{
		super.actionPerformed(e);
	}

	public void focusLost(FocusEvent e)
	{
		// The group is handled before super.focusLost, so any edit it stops or row it clears is
		// already in place when the base class runs.
		focusLostRepetitiveGroup(e, f1);

		super.focusLost(e);
	}

	private void focusLostRepetitiveGroup(FocusEvent e, Group_Field field)
	{
		JTable table = field.getJTable();
		TableCellEditor editor = table.getCellEditor();
		// If focus moves to the group's remove button, every column of the selected row is set to
		// null. Otherwise, if a cell is being edited, the focus goes to some component, the
		// component losing it is a direct child of the table, and the new owner is not the table
		// itself, the edit is stopped so the typed value is kept.
		if (field.getRemoveButton() == e.getOppositeComponent())
		{
			if (table.getSelectedRow() >= 0)
				for (int i = 0; i < table.getColumnCount(); i++)
					table.setValueAt(null, table.getSelectedRow(), i);
		}
		else if (editor != null && e.getOppositeComponent() != null)
			if (componentInArray(table.getComponents(), e.getComponent()) && e.getOppositeComponent() != field.getJTable())
				editor.stopCellEditing();
	}

	/**
	 * Compares by reference, not equals, and returns false for an empty array.
	 */
	private boolean componentInArray(Component[] components, Component component)
	{
		for (int i = 0; i < components.length; i++)
			if (components[i] == component)
				return true;
		return false;
	}

	class Wrapper_f1 extends ExtensibleTableModel
	{
		public boolean isCellEditable(int rowIndex, int columnIndex)
		{
			switch (columnIndex)
			{
			case 0:
				return true;
			case 1:
				return true;
			default:
				return true;
			}
		}

		public int getColumnCount()
		{
			return 2;
		}

		/**
		 * data must be non-null here, because the row count comes straight from data.l1.
		 */
		public int getRowCount()
		{
			return data.l1.size();
		}

		/**
		 * Returns a Long for a set value and null for an unset one or an unknown column, so an
		 * empty cell and a zero stay distinct.
		 */
		public Object getValueAt(int rowIndex, int columnIndex)
		{
			Table_12.Line_1 line = (Table_12.Line_1) data.l1.get(rowIndex);
			switch (columnIndex)
			{
			case 0:
				if (!line.hasF1)
					return null;
				else
					return new java.lang.Long(line.getF1());
			case 1:
				if (!line.hasF2)
					return null;
				else
					return new java.lang.Long(line.getF2());
			default:
				return null;
			}
		}

		/**
		 * A null value clears the line's flag, and if a value was present it first logs the old
		 * value against a blank with addChanges. A non-null value must be a Long, or the cast
		 * throws.
		 */
		public void setValueAt(Object aValue, int rowIndex, int columnIndex)
		{
			Table_12.Line_1 line = (Table_12.Line_1) data.l1.get(rowIndex);
			switch (columnIndex)
			{
			case 0:
				if (aValue == null)
				{
					if (line.hasF1)
						line.addChanges("f1", String.valueOf(line.getF1()), " ");
					line.hasF1 = false;
				}
				else
					line.setF1(((java.lang.Long) aValue).longValue(), true);
				break;
			case 1:
				if (aValue == null)
				{
					if (line.hasF2)
						line.addChanges("f2", String.valueOf(line.getF2()), " ");
					line.hasF2 = false;
				}
				else
					line.setF2(((java.lang.Long) aValue).longValue(), true);
				break;
			}
		}

		/**
		 * Only the money column is summed, skipping unset lines. For example, lines holding 100,
		 * nothing and 250 give 350. The NIF column always gives 0.
		 */
		public long getSumAt(int columnIndex)
		{
			long sum = 0;
			Iterator i;
			Table_12.Line_1 line;
			switch (columnIndex)
			{
			case 0:
				return 0;
			case 1:
				for (i = data.l1.iterator(); i.hasNext();)
				{
					line = (Table_12.Line_1) i.next();
					if (line.hasF2)
						sum += line.getF2();
				}
				return sum;
			default:
				return 0;
			}
		}

		/**
		 * For example, with 3 lines, row 7 becomes 3 and a blank Line_1 is appended.
		 */
		public void insertImpl(int row)
		{
			// rows past the end are appended at the end
			if (row > data.l1.size())
				row = data.l1.size();
			data.l1.add(row, new Table_12.Line_1());
		}

		/**
		 * Returns false and leaves the list untouched when the index is out of range.
		 */
		public boolean removeImpl(int row)
		{
			if (row < 0 || row >= data.l1.size())
				return false;
			data.l1.remove(row);
			return true;
		}
	}
}
