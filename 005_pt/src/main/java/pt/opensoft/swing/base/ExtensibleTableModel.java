package pt.opensoft.swing.base;

import javax.swing.table.AbstractTableModel;

/**
 * The table model of a Group_Field: a subclass binds the cells to the data's line list and says
 * how a line is inserted (insertImpl), removed (removeImpl) and how a column is summed (getSumAt).
 */
public abstract class ExtensibleTableModel extends AbstractTableModel {

	protected abstract void insertImpl(int row);

	protected abstract boolean removeImpl(int row);

	public abstract long getSumAt(int columnIndex);

	/** Inserts a blank line at row. */
	public void insert(int row) {
		insertImpl(row);
		fireTableDataChanged();
	}

	/** Removes the line at row; false when there is none. */
	public boolean remove(int row) {
		boolean removed = removeImpl(row);
		if (removed) fireTableDataChanged();
		return removed;
	}
}
