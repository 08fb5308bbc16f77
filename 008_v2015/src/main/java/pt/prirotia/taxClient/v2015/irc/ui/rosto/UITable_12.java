/*
 * Builds the Swing panel for a repeatable two-column table of tax identification numbers and
 * withholding amounts, backed by the list l1 of a Table_12. The constructor creates the group
 * field through the overridable getF1, places it in a GridBag panel, and then calls
 * fillDependencies, updateView and addListeners in that order. The inner model Wrapper_f1 reads
 * and writes l1 lines directly, and uses the hasF1/hasF2 flags to mark empty cells. When focus
 * leaves, the panel either blanks the selected row (if focus went to the remove button) or commits
 * a pending cell edit.
 */
package pt.prirotia.taxClient.v2015.irc.ui.rosto;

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

import pt.prirotia.taxClient.v2015.irc.data.rosto.Table_12;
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
	 * Wrapper_f1 reads l1 from this field on every call, so replacing it through setData changes
	 * what the table model shows.
	 */
	protected Table_12 data;

	public Group_Field f1;

	public UITable_12(Form parent, Table_12 data, boolean readOnlyFlag)
	{
		// The shorter constructor always includes the header.
		this(parent, data, readOnlyFlag, true);
	}

	public UITable_12(Form parent, Table_12 data, boolean readOnlyFlag, boolean includeHeader)
	{
		super(parent, " Retenções na fonte ", " 12 ");

		this.data = data;

		// Must run before the layout below, because f1 is created here and its component is added
		// to main.
		initializeFields(readOnlyFlag);

		setLayout(new BorderLayout());

		if (includeHeader)
		{
			add(buildHeader(), BorderLayout.NORTH);
		}

		JPanel main = new JPanel();
		main.setBorder(new LineBorder(Color.BLACK));
		main.setName("main");

		GridBagConstraints constraints = new GridBagConstraints();
		constraints.fill = GridBagConstraints.NONE;
		
		main.setLayout(new GridBagLayout());

		main.setName("main");

		setConstraints(constraints, 0, 0, 1, 1, 1.0, 0.0, 5, 5, 5, 5, 1);
		main.add(localLabel("", 0, BorderFactory.createEmptyBorder()), constraints);

		setConstraints(constraints, 1, 0, 1, 30, 0.0, 0.0, 5, 5, 5, 5, 1);
		main.add(f1.component, constraints);
		addFocusHook("f1", f1.getFocusableComponent());

		setConstraints(constraints, 2, 0, 1, 1, 1.0, 0.0, 5, 5, 5, 5, 1);
		main.add(localLabel("", 0, BorderFactory.createEmptyBorder()), constraints);

		setConstraints(constraints, 0, 1, 1, 1, 1.0, 1.0);
		main.add(new JPanel(), constraints);

		add(main);

		// Listeners are attached only after the view has been filled from data.
		fillDependencies();
		updateView();
		addListeners();
	}

	protected final void initializeFields(boolean readOnlyFlag)
	{
		NIF_Field col_f1 = new NIF_Field("N.º de identificação fiscal ( NIF )", "1");
		addFocusHook("f1.1", col_f1.component);

		Money_Field col_f2 = new Money_Field("Retenção na fonte", " 2 ");
		addFocusHook("f1.2", col_f2.component);
		col_f2.setSize(12);

		// The group has columns "1" and "2", no column groups and at most 999 lines, and
		// Wrapper_f1 binds it to data.l1.
		f1 = getF1("", "1", new UIField[]
		{ col_f1, col_f2 }, new String[]
		{ "1", "2" }, new Wrapper_f1(), new ColumnGroupModel[0], 999);
		addFocusHook("f1", f1.component);
	}

	/**
	 * Subclasses override this to supply another Group_Field type. It is called from the
	 * constructor, so an override must not depend on its own subclass's field initialisers.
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

	// Model <--> view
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
		// With no data bound, the view is left as it is.
		if (this.data == null)
		{
			return;
		}
	}

	protected void applyValidationsAndBehaviour()
	{
	}

	void fillDependencies()
	{
	}

	public final Object getData()
	{
		return this.data;
	}

	public void setData(Object data)
	{
		// A non-Table_12 argument throws ClassCastException, while null is accepted.
		this.data = (Table_12) data;
	}

	// Events
	public void actionPerformed(ActionEvent e)
	{
		super.actionPerformed(e);
		
	}

	public void focusLost(FocusEvent e)
	{
		focusLostRepetitiveGroup(e, f1);

		super.focusLost(e);
	}

	private void focusLostRepetitiveGroup(FocusEvent e, Group_Field field)
	{
		JTable table = field.getJTable();

		TableCellEditor editor = table.getCellEditor();

		// When focus moves to the remove button, every column of the selected row is set to null
		// through the model. For Wrapper_f1 this logs the old values and clears hasF1 and hasF2,
		// so a row holding a NIF and 500 is emptied before it is removed.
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
		else if ((editor != null) && e.getOppositeComponent() != null)
		{
			// Otherwise, if an edit is in progress and focus moves from a component inside the
			// table to something other than the table, the edit is committed so the typed value
			// reaches the model.
			if (componentInArray(table.getComponents(), e.getComponent()) && (e.getOppositeComponent() != field.getJTable()))
			{
				editor.stopCellEditing();
			}
		}
	}

	/**
	 * Matches by reference identity, not by equals.
	 */
	private boolean componentInArray(Component[] components, Component component)
	{
		for (int i = 0; i < components.length; i++)
		{
			if (components[i] == component)
			{
				return true;
			}
		}
		return false;
	}

	/**
	 * Maps row i to data.l1.get(i), with column 0 as F1 and column 1 as F2. Every cell is
	 * editable.
	 */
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

		public int getRowCount()
		{
			return data.l1.size();
		}

		public Object getValueAt(int rowIndex, int columnIndex)
		{
			Table_12.Line_1 line = (Table_12.Line_1) data.l1.get(rowIndex);
			switch (columnIndex)
			{
			case 0:
				// An unset field returns null so the cell shows blank rather than 0.
				if (!line.hasF1) return null;
				return new Long(line.getF1());
			case 1:
				if (!line.hasF2) return null;
				return new Long(line.getF2());
			default:
				return null;
			}
		}

		public void setValueAt(Object aValue, int rowIndex, int columnIndex)
		{
			Table_12.Line_1 line = (Table_12.Line_1) data.l1.get(rowIndex);
			switch (columnIndex)
			{
			case 0:
				// Clearing records a change from the old value to " ", but only when a value was
				// set. It then clears the flag and leaves the stored number as it is. A non-null
				// value must be a Long.
				if (aValue == null)
				{
					if (line.hasF1)
					{
						line.addChanges("f1", String.valueOf(line.getF1()), " ");
					}
					line.hasF1 = false;
				}
				else
					line.setF1((Long) aValue, true);
				break;
			case 1:
				if (aValue == null)
				{
					if (line.hasF2)
					{
						line.addChanges("f2", String.valueOf(line.getF2()), " ");
					}
					line.hasF2 = false;
				}
				else
					line.setF2((Long) aValue, true);
				break;
			}
		}

		/**
		 * Only column 1 is totalled, and lines without F2 are skipped: 100, unset and 250 give
		 * 350.
		 */
		public long getSumAt(int columnIndex)
		{
			Iterator i;
			long sum = 0;
			switch (columnIndex)
			{
			case 0:
				return 0;
			case 1:
				for (i = data.l1.iterator(); i.hasNext();)
				{
					Table_12.Line_1 line = (Table_12.Line_1) i.next();
					if (line.hasF2) sum += line.getF2();
				}
				return sum;
			default:
				return 0;
			}
		}

		public void insertImpl(int row)
		{
			// A row past the end is clamped to size, so the new line is appended.
			if (row > data.l1.size()) row = data.l1.size();
			data.l1.add(row, new Table_12.Line_1());
		}

		public boolean removeImpl(int row)
		{
			// An out-of-range row returns false and leaves the list unchanged.
			if ((row < 0) || (row >= data.l1.size())) return false;
			data.l1.remove(row);
			return true;
		}
	}
}
