/*
 * Holds a table of repeating rows, each a Line_1 with one text cell and three numeric cells, along
 * with table-level change tracking and a lazily created error list. The row setters record an
 * old/new pair in that row's own Changes. The table-level addChanges records a pair only when
 * GUIParameters.SAVE_CHANGES_INFO is set. hasChanges, getChanges and resetChanges walk l1 in list
 * order and combine the row results with the table's own.
 */
package pt.prirotia.taxClient.v2015.irc.data.anexoA;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import pt.prirotia.taxClient.common.data.Changes;
import pt.prirotia.taxClient.common.data.ChangesInfo;
import pt.prirotia.taxClient.common.data.DeclError;
import pt.prirotia.taxClient.common.data.ErrorInfo;
import pt.opensoft.swing.GUIParameters;
import pt.opensoft.util.ListHashMap;
import pt.opensoft.util.Pair;

public class Table_4 implements ErrorInfo, ChangesInfo {
	private List errors;
	private Changes changes;
	/**
	 * Every element must be a Line_1: the change loops cast each one, and hashCode calls hashCode
	 * on each, so a null or another type fails there.
	 */
	public List<Line_1> l1;

	public Table_4() {
		this.changes = new Changes();
		this.l1 = new ArrayList();
	}

	public int hashCode() {
		int result = 17;
		// Starts at 17 and folds in the rows in list order, so reordering the rows changes the
		// hash.
		for (Iterator i = this.l1.iterator(); i.hasNext();) {
			Object element = i.next();
			result = 29 * result + element.hashCode();
		}
		return result;
	}

	public void addError(DeclError e) {
		if (null == this.errors) {
			this.errors = new ArrayList();
		}
		this.errors.add(e);
	}

	public boolean hasErrors() {
		return (this.errors != null) && (!this.errors.isEmpty());
	}

	public List getErrors() {
		return this.errors;
	}

	public void resetErrors() {
		if (this.errors != null) {
			this.errors.clear();
		}
	}

	/**
	 * Always reports no error for any field id, whatever the errors list holds.
	 */
	public boolean hasError(String fieldId) {
		return false;
	}

	public String getError(String fieldId) {
		return null;
	}

	public String getName() {
		return "Quadro 4";
	}

	public List getChildren() {
		// Returns null, not an empty list; the rows are reached through l1.
		return null;
	}

	public boolean hasChanges() {
		boolean ret = false;

		ret |= this.changes.hasChanges();

		for (Iterator i = this.l1.iterator(); i.hasNext();) {
			Line_1 element = (Line_1) i.next();
			ret |= element.hasChanges();

		}

		return ret;
	}

	public ListHashMap getChanges() {
		ListHashMap result = new ListHashMap();

		if (this.changes.hasChanges()) {
			// Table-level changes go under the key "".
			result.put("", this.changes.getChanges());
		}

		// changes per line, keyed by the 1-based line number
		List linhaChanges = new ArrayList();
		// The counter moves on for every row, changed or not, so the numbers match row positions.
		// With three rows where only the second changed, the list holds one pair keyed "2".
		int line_ = 1;
		for (Iterator i = this.l1.iterator(); i.hasNext();) {
			Line_1 element = (Line_1) i.next();
			if (element.hasChanges()) {
				linhaChanges.add(new Pair(String.valueOf(line_), element
						.getChanges()));

			}
			line_++;
		}
		if (!linhaChanges.isEmpty()) {
			// The key "1" is added only when some row changed, so a table with no changes yields
			// an empty map.
			result.put("1", linhaChanges);
		}

		return result;
	}

	public void resetChanges() {
		// Drops the logged changes by replacing the Changes object rather than clearing it.
		this.changes = new Changes();

		for (Iterator i = this.l1.iterator(); i.hasNext();) {
			Line_1 element = (Line_1) i.next();
			element.resetChanges();

		}
	}

	public void addChanges(String fieldId, String oldValue, String newValue) {
		if (GUIParameters.SAVE_CHANGES_INFO) {
			this.changes.addChange(fieldId, oldValue, newValue);
		}
	}

	/**
	 * The numeric cells track whether they are set with has-flags, since primitives cannot be
	 * null; f1 uses null to mean unset instead.
	 */
	public static class Line_1 {
		private Changes changes;
		public String f1;
		private long f2;
		public boolean hasF2;
		private short f3;
		public boolean hasF3;
		private long f4;
		public boolean hasF4;

		public Line_1() {
			this.changes = new Changes();
		}

		public void setF1(String v, boolean addChanges) {
			if (addChanges) {
				// A previous value that was never set is recorded as a single space.
				addChanges("f1", this.f1 != null ? this.f1 : " ", v);
			}
			this.f1 = v;
		}

		public void setF2(long v, boolean addChanges) {
			if (addChanges) {
				addChanges("f2", this.hasF2 ? String.valueOf(this.f2) : " ",
						String.valueOf(v));
			}
			// The flag is set even when addChanges is false, so a quiet load still marks the cell
			// as present.
			this.hasF2 = true;
			this.f2 = v;
		}

		public void setF3(short v, boolean addChanges) {
			if (addChanges) {
				addChanges("f3", this.hasF3 ? String.valueOf(this.f3) : " ",
						String.valueOf(v));
			}
			this.hasF3 = true;
			this.f3 = v;
		}

		public void setF4(long v, boolean addChanges) {
			if (addChanges) {
				addChanges("f4", this.hasF4 ? String.valueOf(this.f4) : " ",
						String.valueOf(v));
			}
			this.hasF4 = true;
			this.f4 = v;
		}

		public String getF1() {
			// The getters throw RuntimeException for unset cells, so callers must test f1 against
			// null, or test the has-flag, before reading.
			if (this.f1 == null) {
				throw new RuntimeException(
						"Trying to access null field without checking it first!");
			}
			return this.f1;
		}

		public long getF2() {
			if (!this.hasF2) {
				throw new RuntimeException(
						"Trying to access null field without checking it first!");
			}
			return this.f2;
		}

		public short getF3() {
			if (!this.hasF3) {
				throw new RuntimeException(
						"Trying to access null field without checking it first!");
			}
			return this.f3;
		}

		public long getF4() {
			if (!this.hasF4) {
				throw new RuntimeException(
						"Trying to access null field without checking it first!");
			}
			return this.f4;
		}

		public int hashCode() {
			int result = 17;
			result = 29 * result + (null != this.f1 ? this.f1.hashCode() : 0);
			// Folds the long into an int by XOR of its high and low halves, because >>> binds
			// tighter than ^. For f2 = 4294967297 (2^32+1), the shift gives 1, the XOR gives 2^32,
			// and the cast yields 0.
			result = 29 * result + (int) (this.f2 ^ this.f2 >>> 32);
			result = 29 * result + this.f3;
			result = 29 * result + (this.hasF3 ? 1 : 0);
			result = 29 * result + (int) (this.f4 ^ this.f4 >>> 32);
			return result;
		}

		protected List getChanges() {
			return this.changes.getChanges();
		}

		protected void resetChanges() {
			this.changes = new Changes();
		}

		protected boolean hasChanges() {
			return this.changes.hasChanges();
		}

		public void addChanges(String fieldId, String oldValue, String newValue) {
			// Records only when GUIParameters.SAVE_CHANGES_INFO is on, like the table-level addChanges.
			if (GUIParameters.SAVE_CHANGES_INFO)
				this.changes.addChange(fieldId, oldValue, newValue);
		}
	}
}
