/*
 * Builds the Swing panel for table 1-E, which shows one repeating group, f5, whose rows are the
 * lines of data.l5. Its columns are an article code from a drop-down, a tax number, a base amount
 * and a tax amount. The inner model Wrapper_f5 maps each grid cell to a field of a
 * Table_1E.Line_5, so edits change the lines directly, and totals are worked out from the list on
 * demand. On focus loss a pending edit is committed, or the selected row is wiped if the remove
 * button gained focus.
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

import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.border.LineBorder;
import javax.swing.table.TableCellEditor;

import pt.prirotia.taxClient.v2013.iva.data.anexoCampo40R.Table_1E;
import pt.opensoft.swing.base.ColumnGroupModel;
import pt.opensoft.swing.base.ExtensibleTableModel;
import pt.opensoft.swing.base.Form;
import pt.opensoft.swing.base.Group_Field;
import pt.opensoft.swing.base.Money_Field;
import pt.opensoft.swing.base.NIF_Field;
import pt.opensoft.swing.base.StandardDropDown_Field;
import pt.opensoft.swing.base.UIField;
import pt.opensoft.swing.base.UITable;

public class UITable_1E extends UITable{

	protected Table_1E data;

	public Group_Field f5;

	public UITable_1E(Form parent, Table_1E data, boolean isReadOnly) {
		this(parent, data, isReadOnly, true);
	}

	public UITable_1E(Form parent, Table_1E data, boolean isReadOnly, boolean isVisible) {
		super(parent, " Art.º 78º-A, nº 4 ", " 1-E ");

		this.data = data;
		// f5 must exist before it is placed on the panel and before addListeners registers this
		// panel on it, hence this call comes first.
		initializeFields(isReadOnly);

		setLayout(new BorderLayout());
		// Only the header depends on isVisible; the main panel with the group is always added.
		if(isVisible)
			add(buildHeader(), BorderLayout.NORTH);

		JPanel main = new JPanel();
		main.setBorder(new LineBorder(Color.BLACK));
		main.setName("main");
		GridBagConstraints constraints = new GridBagConstraints();
		constraints.fill = GridBagConstraints.NONE ;
		main.setLayout(new GridBagLayout());
		main.setName("main");

		setConstraints(constraints, 1, 0, 3, 1, 1.0, 0.0, 5, 5, 5, 5, GridBagConstraints.BOTH);
		main.add(f5.component, constraints);
		addFocusHook("f5", f5.getFocusableComponent());

		setConstraints(constraints, 1, 1, 1, 1, 1.0, 1.0);
		main.add(new JPanel(), constraints);

		add(main);
		

		fillDependencies();

		updateView();

		addListeners();
	}

	protected final void initializeFields(boolean isReadOnly) {

		StandardDropDown_Field col_f1 = new StandardDropDown_Field("Artigo", "1");
		addFocusHook("f5.1", col_f1.component);
		// The null entry is the blank choice; choosing it reaches setValueAt as null and clears
		// f1.
		col_f1.addStringChoice(null, null);
		col_f1.addStringChoice("15", "78º-A, nº 4, al. a)");
		col_f1.addStringChoice("16", "78º-A, nº 4, al. b)");
		col_f1.addStringChoice("17", "78º-A, nº 4, al. c)");
		col_f1.addStringChoice("18", "78º-A, nº 4, al. d)");
		col_f1.setSize(2);

		NIF_Field col_f2 = new NIF_Field("Número de Identificação Fiscal", "2");
		addFocusHook("f5.2", col_f2.component);
		col_f2.setSize(9);

		Money_Field col_f3 = new Money_Field("Base de incidência da regularização", "3");
		addFocusHook("f5.3", col_f3.component);
		col_f3.setSize(12);

		Money_Field col_f4 = new Money_Field("IVA regularizado", "4");
		addFocusHook("f5.4", col_f4.component);
		col_f4.setSize(12);

		// The IDs "1" to "4" correspond to model columns 0 to 3 of Wrapper_f5, and 99999 is the
		// group's maximum line count.
		f5 = getF5(
				"Art.º 78º-A, nº 4", 
				"5",
				new UIField[]{col_f1,col_f2,col_f3,col_f4}, // fields
				new String[]{"1","2","3","4"}, // columnIDs
				new Wrapper_f5(),
				new ColumnGroupModel[0],
				99999);
		addFocusHook("f5", f5.component);
	}
	
	/**
	 * A protected factory hook that a subclass may override; by default it hands all arguments to
	 * the Group_Field constructor as given.
	 */
	protected Group_Field getF5(
							String desc, 
							String num, 
							UIField[] columns, 
							String[] ids, 
							ExtensibleTableModel model, 
							ColumnGroupModel[] columnGroupModels,
							int maxLines){
		
		return  new Group_Field(desc, num, columns, ids, model, columnGroupModels, maxLines);
	}	

	protected final void addListeners() {

		f5.addActionListener(this);
		f5.addFocusListener(this);
	}

	protected void updateData() {

	}

	protected void updateCrossBindings() {

		updateCrossBindings(null);
	}

	protected void updateCrossBindings(JComponent focusedComponent) {
	}

	protected final void updateView() {
		if (data == null)
			return;

	}

	protected void applyValidationsAndBehaviour() {
	}

	final void fillDependencies() {
	}

	public Object getData() {
		return data;
	}

	/**
	 * A non-Table_1E argument fails the cast with ClassCastException. The model reads data on each
	 * call, so it switches to the new table at once.
	 */
	public void setData(Object data_obj) {
		this.data = (Table_1E) data_obj;
	}

	public void actionPerformed(ActionEvent e) {
		super.actionPerformed(e);
	}

	public void focusLost(FocusEvent e) {
		// Group-specific handling is done first, then the inherited handling.
		focusLostRepetitiveGroup(e, f5);

		super.focusLost(e);
	}

	/**
	 * When the remove button receives focus and a row is selected, every column of that row is set
	 * to null through the table, so Wrapper_f5 logs and clears each set value. In any other case
	 * an active editor is stopped only if focus left a component inside the table for a non-null
	 * component that is not the table.
	 */
	private void focusLostRepetitiveGroup(FocusEvent e, Group_Field field) {
		JTable table = field.getJTable();

		TableCellEditor editor = table.getCellEditor();

		if (field.getRemoveButton() == e.getOppositeComponent()) {
			if (table.getSelectedRow() >= 0) {
				for (int i = 0; i < table.getColumnCount(); i++)
					table.setValueAt(null, table.getSelectedRow(), i);
			}
		} else {
			if (editor != null) {
				if(e.getOppositeComponent() !=null){
				if (componentInArray(table.getComponents(), e.getComponent())) {
					if (e.getOppositeComponent() != field.getJTable())
						editor.stopCellEditing();
				}
				}
			}
		}
	}

	/**
	 * Compares references with ==, not equals.
	 */
	private boolean componentInArray(Component[] comp, Component comp2) {
		for (int i = 0; i < comp.length; i++) {
			if (comp[i] == comp2)
				return true;
		}

		return false;
	}

	/**
	 * All cells are editable, and the model holds no rows of its own: every call goes to data.l5.
	 */
	class Wrapper_f5 extends ExtensibleTableModel {

		public boolean isCellEditable(int rowIndex, int columnIndex) {
			switch (columnIndex) {
			case 0:
			{return true;}
			case 1:
			{return true;}
			case 2:
			{return true;}
			case 3:
			{return true;}
			}
			return true;
		}

		public int getColumnCount() {
			return 4;
		}

		public int getRowCount() {
			return UITable_1E.this.data.l5.size();
		}

		/**
		 * Null marks an unset cell, meaning f1 is null or the has-flag is false for the other
		 * columns; an index beyond 3 also yields null.
		 */
		public Object getValueAt(int rowIndex, int columnIndex) {
			Table_1E.Line_5 line = (Table_1E.Line_5) UITable_1E.this.data.l5.get(rowIndex);
			switch (columnIndex) {
			case 0:
			{				if (line.f1 == null) {
					return null;
				}
 else {
					return new String(line.getF1());
				}
}
			case 1:
			{				if (!line.hasF2) {
					return null;
				}
 else {
					return new Long(line.getF2());
				}
}
			case 2:
			{				if (!line.hasF3) {
					return null;
				}
 else {
					return new Long(line.getF3());
				}
}
			case 3:
			{				if (!line.hasF4) {
					return null;
				}
 else {
					return new Long(line.getF4());
				}
}
			}
			return null;
		}

		/**
		 * For null, the previous value, if present, is logged via addChanges with a single space
		 * as the new value, then cleared. Other values go to the setter with true; columns 1 to 3
		 * must hold a Long.
		 */
		public void setValueAt(Object aValue, int rowIndex, int columnIndex) {
			Table_1E.Line_5 line = (Table_1E.Line_5) UITable_1E.this.data.l5.get(rowIndex);

			switch (columnIndex) {
			case 0:
			{				if (aValue == null) {
					if (line.f1 != null) line.addChanges("f1", line.getF1()," ");
					line.f1 = null;
				}
 else {
					line.setF1((String) aValue, true);
				}
				break;
}
			case 1:
			{				if (aValue == null) {
					if (line.hasF2) line.addChanges("f2", String.valueOf(line.getF2())," ");
					line.hasF2 = false;
				}
 else {
					line.setF2((Long) aValue, true);
				}
				break;
}
			case 2:
			{				if (aValue == null) {
					if (line.hasF3) line.addChanges("f3", String.valueOf(line.getF3())," ");
					line.hasF3 = false;
				}
 else {
					line.setF3((Long) aValue, true);
				}
				break;
}
			case 3:
			{				if (aValue == null) {
					if (line.hasF4) line.addChanges("f4", String.valueOf(line.getF4())," ");
					line.hasF4 = false;
				}
 else {
					line.setF4((Long) aValue, true);
				}
				break;
}
			}
		}

		/**
		 * Only columns 2 and 3 are totalled; lines with no value are skipped, so f4 values of 40,
		 * unset and 60 give 100 for column 3.
		 */
		public long getSumAt(int columnIndex) {
			Iterator i;
			long sum = 0;
			Table_1E.Line_5 line;
			switch (columnIndex) {
			case 0:
			{

				return 0;
			}
			case 1:
			{

				return 0;
			}
			case 2:
			{				sum = 0;
				i = UITable_1E.this.data.l5.iterator();
				while (i.hasNext()) {
					line = (Table_1E.Line_5) i.next();
					if (line.hasF3) {
						sum += line.getF3();
					}
				}

				return sum;
			}
			case 3:
			{				sum = 0;
				i = UITable_1E.this.data.l5.iterator();
				while (i.hasNext()) {
					line = (Table_1E.Line_5) i.next();
					if (line.hasF4) {
						sum += line.getF4();
					}
				}

				return sum;
			}
			}
			return 0;
		}

		/**
		 * Rows beyond the end are clamped to the size, so row 9 on a 2-line list inserts at 2;
		 * negative rows are not adjusted.
		 */
		public void insertImpl(int row) {
			if (row > UITable_1E.this.data.l5.size()) row = UITable_1E.this.data.l5.size();
			UITable_1E.this.data.l5.add(row, new Table_1E.Line_5());
		}

		/**
		 * Returns false without changing the list when the row is outside 0 to size minus 1.
		 */
		public boolean removeImpl(int row) {
			if (row >= 0 && row < UITable_1E.this.data.l5.size()) {
				UITable_1E.this.data.l5.remove(row);
				return true;
			}
			else return false;
		}

	}

}
