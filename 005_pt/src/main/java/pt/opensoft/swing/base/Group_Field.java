/*
 * Shows a table of lines whose cells are edited and drawn by one UIField per column, under a
 * toolbar of add and remove buttons. Edits go into the ExtensibleTableModel and then dataChanged
 * tells the data listener; the buttons insert or remove lines through the model and then
 * linesChanged refreshes the buttons and tells the action listeners. Add is enabled only while the
 * model has fewer than maxLines rows and the toolbar is enabled.
 */
package pt.opensoft.swing.base;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.AbstractCellEditor;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableColumn;

/**
 * A repeatable group of lines: a table whose columns are edited by UIFields and whose cells are
 * the data's lines, through an ExtensibleTableModel; buttons add and remove lines (at most
 * maxLines).
 */
public class Group_Field extends UIField {

	protected final UIField[] columns;
	protected final ExtensibleTableModel model;
	protected final int maxLines;
	protected final JTable table;
	protected final JButton addButton = new JButton("Adicionar linha");
	protected final JButton removeButton = new JButton("Remover linha");
	private final List<ActionListener> actionListeners = new ArrayList<ActionListener>();
	private ActionListener dataListener;
	private boolean toolbarEnabled = true;

	public Group_Field(String label, String num, UIField[] columns, String[] ids, ExtensibleTableModel model,
			ColumnGroupModel[] columnGroupModels, int maxLines) {
		super(label, num);
		this.columns = columns;
		this.model = model;
		this.maxLines = maxLines;
		table = new JTable(model) {
			// Every committed edit passes through here, so the data listener hears of each changed
			// cell after the model already holds the new value.
			public void setValueAt(Object value, int row, int column) {
				super.setValueAt(value, row, column);
				dataChanged();
			}
		};
		// Once a keystroke starts editing, focus moves into the column field's own component.
		table.setSurrendersFocusOnKeystroke(true);
		for (int i = 0; i < columns.length && i < table.getColumnCount(); i++) {
			TableColumn column = table.getColumnModel().getColumn(i);
			String header = columns[i].label.getText();
			for (int g = 0; g < columnGroupModels.length; g++) {
				// Each group holding this column's id puts its title above the label; for id "2"
				// under a group "A" of "1,2" the header reads A, the label, then (2), one per
				// line.
				if (columnGroupModels[g].contains(ids[i])) header = columnGroupModels[g].title + "<br>" + header;
			}
			column.setHeaderValue("<html><center>" + header + "<br>(" + ids[i] + ")</center></html>");
			column.setCellEditor(new FieldEditor(columns[i]));
			column.setCellRenderer(new FieldRenderer(columns[i]));
		}
		// Makes the visible area six rows tall at the table's preferred width.
		table.setPreferredScrollableViewportSize(new Dimension(table.getPreferredSize().width, table.getRowHeight() * 6));
		addButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// Appends at the end, then selects the new last row so Remove acts on it.
				Group_Field.this.model.insert(Group_Field.this.model.getRowCount());
				int last = Group_Field.this.model.getRowCount() - 1;
				if (last >= 0) table.getSelectionModel().setSelectionInterval(last, last);
				linesChanged();
			}
		});
		removeButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// An open editor is cancelled first so its value is not written into a row that is
				// being removed or has moved.
				if (table.isEditing()) table.getCellEditor().cancelCellEditing();
				int row = table.getSelectedRow();
				if (row >= 0 && Group_Field.this.model.remove(row)) linesChanged();
			}
		});
		JPanel toolbar = new JPanel(new FlowLayout(FlowLayout.LEFT));
		toolbar.add(addButton);
		toolbar.add(removeButton);
		JPanel panel = new JPanel(new BorderLayout());
		panel.add(toolbar, BorderLayout.NORTH);
		panel.add(new JScrollPane(table), BorderLayout.CENTER);
		component = panel;
		updateButtons();
	}

	public JTable getJTable() {
		return table;
	}

	public JButton getRemoveButton() {
		return removeButton;
	}

	public JComponent getFocusableComponent() {
		return table;
	}

	public long getSumAt(int columnIndex) {
		return model.getSumAt(columnIndex);
	}

	/** Told of every cell the user changes. */
	public void setDataListener(ActionListener listener) {
		dataListener = listener;
	}

	public void setToolbarEnabled(boolean enabled) {
		toolbarEnabled = enabled;
		updateButtons();
	}

	public void addActionListener(ActionListener listener) {
		actionListeners.add(listener);
	}

	public void addFocusListener(FocusListener listener) {
		table.addFocusListener(listener);
		for (int i = 0; i < columns.length; i++) columns[i].addFocusListener(listener);
	}

	public boolean isEmpty() {
		return model.getRowCount() == 0;
	}

	/** Removes every line. */
	public void reset() {
		// Removes from the last row down so each index stays valid; no "lines" event is fired.
		for (int i = model.getRowCount() - 1; i >= 0; i--) model.remove(i);
		updateButtons();
	}

	public void setEditable(boolean editable) {
		table.setEnabled(editable);
		setToolbarEnabled(editable);
	}

	public void setEnabled(boolean enabled) {
		setEditable(enabled);
	}

	private void updateButtons() {
		// With maxLines 3 and three rows, Add stays disabled until a line is removed.
		addButton.setEnabled(toolbarEnabled && model.getRowCount() < maxLines);
		removeButton.setEnabled(toolbarEnabled);
	}

	private void linesChanged() {
		updateButtons();
		ActionEvent e = new ActionEvent(component, ActionEvent.ACTION_PERFORMED, "lines");
		for (ActionListener l : new ArrayList<ActionListener>(actionListeners)) l.actionPerformed(e);
	}

	private void dataChanged() {
		table.repaint();
		if (dataListener != null) dataListener.actionPerformed(new ActionEvent(component, ActionEvent.ACTION_PERFORMED, "data"));
	}

	Object getCellValue() {
		// A group gives no cell value and ignores any it is given.
		return null;
	}

	void setCellValue(Object value) {
	}

	/** Edits a cell with the column's UIField. */
	private static class FieldEditor extends AbstractCellEditor implements TableCellEditor {
		private final UIField field;

		FieldEditor(final UIField field) {
			this.field = field;
			// Enter in a text box commits the edit, which the table then writes through its
			// setValueAt.
			if (field.component instanceof JTextField) {
				((JTextField) field.component).addActionListener(new ActionListener() {
					public void actionPerformed(ActionEvent e) {
						stopCellEditing();
					}
				});
			}
		}

		public Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected, int row, int column) {
			// One field serves every row of its column, so it is loaded with the cell's value each
			// time editing starts.
			field.setCellValue(value);
			return field.component;
		}

		public Object getCellEditorValue() {
			// Text fields normalize first, so a money field turns 1234,5 into 1.234,50 before its
			// value is read.
			if (field instanceof TextUIField) ((TextUIField) field).normalize();
			return field.getCellValue();
		}
	}

	/** Shows a cell as the column's UIField writes its value. */
	private static class FieldRenderer extends DefaultTableCellRenderer {
		private final UIField field;

		FieldRenderer(UIField field) {
			this.field = field;
			setHorizontalAlignment(field instanceof NumberUIField ? SwingConstants.RIGHT : SwingConstants.LEFT);
		}

		protected void setValue(Object value) {
			// Writes the value as the column's field shows it, such as cents 150 as 1,50 in a
			// money column.
			setText(field.formatCell(value));
		}
	}
}
