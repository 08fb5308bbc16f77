/*
 * Drives a UITable and a Group_Field through the edit cycle that the declaration screens use. The
 * Table subclass copies its Money_Field widgets into a Data block in updateData, derives the total
 * in applyValidationsAndBehaviour and writes the data back to the widgets in updateView. The test
 * sends focus gained and lost events by hand, as leaving a field would, to start that cycle. The
 * second test backs a Group_Field with an ExtensibleTableModel over a list of one-amount lines and
 * checks that adding, editing and removing lines reach that list.
 */
package pt.opensoft.swing.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

import org.junit.Test;

public class UITableTest {

	/** A data block: two amounts and their total, plus a list of lines of one amount. */
	static class Data {
		/**
		 * Null means the amount is empty, as distinct from zero.
		 */
		Long f1, f2, total;
		List<long[]> lines = new ArrayList<long[]>();
	}

	/** A table as the declaration tables are written. */
	static class Table extends UITable {
		Data data;
		Money_Field f1 = new Money_Field("Um", "1");
		Money_Field f2 = new Money_Field("Dois", "2");
		Money_Field total = new Money_Field("Total", "3");

		/**
		 * updateView is called so the widgets show the data passed in before any edit; only f1 is
		 * added and listened to, so only its focus events start the cycle.
		 */
		Table(Form parent, Data data) {
			super(parent, " Teste ", " 01 ");
			this.data = data;
			add(f1.component);
			updateView();
			f1.addFocusListener(this);
		}

		protected void updateData() {
			// An empty widget stores null rather than 0, so updateView resets it instead of
			// showing 0,00.
			data.f1 = f1.isEmpty() ? null : Long.valueOf(f1.getValue());
			data.f2 = f2.isEmpty() ? null : Long.valueOf(f2.getValue());
		}

		protected void applyValidationsAndBehaviour() {
			// Missing amounts count as 0: with f1 at 100 and f2 at 50 the total is 150 cents.
			data.total = Long.valueOf((data.f1 == null ? 0 : data.f1.longValue()) + (data.f2 == null ? 0 : data.f2.longValue()));
		}

		protected void updateView() {
			if (data.f1 != null) f1.setValue(data.f1.longValue()); else f1.reset();
			if (data.f2 != null) f2.setValue(data.f2.longValue()); else f2.reset();
			if (data.total != null) total.setValue(data.total.longValue()); else total.reset();
		}

		public Object getData() {
			return data;
		}

		public void setData(Object data) {
			this.data = (Data) data;
		}
	}

	@Test
	public void anEditReachesTheDataAndTheComputedValueReachesTheView() {
		final List<Object> help = new ArrayList<Object>();
		Form form = new Form("Rosto", "Rosto", new ChangeListener() {
			public void stateChanged(ChangeEvent e) {
				help.add(e.getSource());
			}
		}, null);
		Data data = new Data();
		data.f2 = Long.valueOf(50);
		Table t = new Table(form, data);
		form.add("01", "1", t);
		// The constructor's updateView already shows f2's 50 cents as 0,50.
		assertEquals("0,50", t.f2.text.getText());

		t.f1.text.setText("1,00");
		// Focus lost after focus gained is expected to push the edit into the data and refresh the
		// view, so f1 becomes 100 cents and the total of 100 + 50 shows as 1,50.
		t.focusGained(new FocusEvent(t.f1.text, FocusEvent.FOCUS_GAINED));
		t.focusLost(new FocusEvent(t.f1.text, FocusEvent.FOCUS_LOST));
		assertEquals(Long.valueOf(100), data.f1);
		assertEquals("1,50", t.total.text.getText());
		// The table is found by its number, and also under the form-qualified id Rosto.1.
		assertSame(t, form.getTable("1"));
		assertEquals(1, form.getTables("Rosto.1").size());
		// The form's change listener received the table as the source of the first event.
		assertSame(t, help.get(0));
	}

	@Test
	public void groupFieldLinesFollowTheDataList() {
		final Data data = new Data();
		ExtensibleTableModel model = new ExtensibleTableModel() {
			public int getColumnCount() {
				return 1;
			}

			public int getRowCount() {
				// The row count reads the list on each call, so the table follows the inserts and
				// removes made through insertImpl and removeImpl.
				return data.lines.size();
			}

			public boolean isCellEditable(int row, int column) {
				return true;
			}

			public Object getValueAt(int row, int column) {
				return Long.valueOf(data.lines.get(row)[0]);
			}

			public void setValueAt(Object value, int row, int column) {
				// A cleared cell stores 0.
				data.lines.get(row)[0] = value == null ? 0 : ((Long) value).longValue();
			}

			public long getSumAt(int column) {
				long sum = 0;
				for (long[] line : data.lines) sum += line[0];
				return sum;
			}

			public void insertImpl(int row) {
				// Math.min clamps an index past the end, so the new line is appended.
				data.lines.add(Math.min(row, data.lines.size()), new long[1]);
			}

			public boolean removeImpl(int row) {
				// An out-of-range row, such as -1 when no row is selected, returns false instead
				// of throwing.
				if (row < 0 || row >= data.lines.size()) return false;
				data.lines.remove(row);
				return true;
			}
		};
		// A single Money_Field column; as the asserts below show, the last argument 2 is the line
		// count at which the add button turns off.
		Group_Field g = new Group_Field("Linhas", "1", new UIField[] { new Money_Field("Valor", "2") }, new String[] { "2" },
				model, new ColumnGroupModel[0], 2);
		final List<String> events = new ArrayList<String>();
		g.setDataListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				events.add(e.getActionCommand());
			}
		});
		g.addButton.doClick();
		g.addButton.doClick();
		assertEquals(2, data.lines.size());
		// The second line reaches the limit, so the add button is disabled.
		assertFalse(g.addButton.isEnabled());

		g.getJTable().editCellAt(1, 0);
		((javax.swing.JTextField) g.getJTable().getEditorComponent()).setText("12,34");
		g.getJTable().getCellEditor().stopCellEditing();
		assertEquals(1234, data.lines.get(1)[0]);
		assertEquals(1234, g.getSumAt(0));
		// Committing the edit notifies the data listener with the command data.
		assertEquals("data", events.get(0));

		g.getJTable().setRowSelectionInterval(0, 0);
		// Removing the selected first line leaves the edited line, now at index 0.
		g.getRemoveButton().doClick();
		assertEquals(1, data.lines.size());
		assertEquals(1234, data.lines.get(0)[0]);
	}
}
