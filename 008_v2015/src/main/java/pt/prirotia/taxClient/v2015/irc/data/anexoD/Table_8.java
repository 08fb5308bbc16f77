/*
 * Holds one table of repeated rows (Line_1, each with a text field and two long fields) together
 * with its validation errors and its edit history. Setters called with addChanges true record the
 * old and new value in the row's own Changes before storing. Table-level changes are kept only
 * when GUIParameters.SAVE_CHANGES_INFO is set. getChanges merges table-level changes under key ""
 * with per-row changes under key "1", so resetChanges must walk the rows too.
 */
package pt.prirotia.taxClient.v2015.irc.data.anexoD;

import java.util.ArrayList;
import java.util.List;

import pt.prirotia.taxClient.common.data.Changes;
import pt.prirotia.taxClient.common.data.ChangesInfo;
import pt.prirotia.taxClient.common.data.DeclError;
import pt.prirotia.taxClient.common.data.ErrorInfo;
import pt.opensoft.swing.GUIParameters;
import pt.opensoft.util.ListHashMap;
import pt.opensoft.util.Pair;

public class Table_8 implements ErrorInfo, ChangesInfo {
	/**
	 * Created lazily by addError, so it stays null until the first error and getErrors can return
	 * null.
	 */
	private List<DeclError> errors;
	private Changes changes = new Changes();

	/**
	 * Row order is significant: position plus one is the row number reported by getChanges, and it
	 * also feeds hashCode.
	 */
	public List<Line_1> l1 = new ArrayList<Line_1>();

	/**
	 * Folds row hashes in list order, so reordering rows changes the result; an empty table hashes
	 * to 17.
	 */
	public int hashCode() {
		int result = 17;
		for (Object v : l1) {
			result = 29 * result + v.hashCode();
		}
		return result;
	}

	public void addError(DeclError error) {
		if (errors == null) {
			errors = new ArrayList<DeclError>();
		}
		errors.add(error);
	}

	public boolean hasErrors() {
		return (errors != null && !errors.isEmpty());
	}

	public List getErrors() {
		return errors;
	}

	/**
	 * Empties the existing list in place, so a list already handed out by getErrors is emptied
	 * too; a list never created stays null.
	 */
	public void resetErrors() {
		if (errors != null) {
			errors.clear();
		}
	}

	public boolean hasError(String fieldId) {
		return false;
	}

	public String getError(String fieldId) {
		return null;
	}

	public String getName() {
		return "Quadro 8";
	}

	public List getChildren() {
		return null;
	}

	public boolean hasChanges() {
		boolean hasChanges = changes.hasChanges();
		// Uses |= instead of returning early, so every row is still asked.
		for (Line_1 line : l1) {
			hasChanges |= line.hasChanges();
		}
		return hasChanges;
	}

	public ListHashMap getChanges() {
		ListHashMap result = new ListHashMap();

		if (changes.hasChanges()) {
			result.put("", changes.getChanges());
		}

		List linhasCorreccoes = new ArrayList();
		// Counter advances for unchanged rows too, so numbers stay positional: if only rows 1 and
		// 3 changed, key "1" maps to [("1", changes1), ("3", changes3)].
		int i = 1;
		for (Line_1 line : l1) {
			if (line.hasChanges()) {
				linhasCorreccoes.add(new Pair(String.valueOf(i), line.getChanges()));
			}
			i++;
		}
		if (!linhasCorreccoes.isEmpty()) {
			result.put("1", linhasCorreccoes);
		}
		return result;
	}

	public void resetChanges() {
		// Replaces the Changes object rather than clearing it.
		changes = new Changes();
		for (Line_1 line : l1) {
			line.resetChanges();
		}
	}

	public void addChanges(String fieldId, String oldValue, String newValue) {
		if (GUIParameters.SAVE_CHANGES_INFO) {
			changes.addChange(fieldId, oldValue, newValue);
		}
	}

	/**
	 * One row; the has flags tell an unset long from a stored zero, since primitives cannot be
	 * null.
	 */
	public static class Line_1 {
		private Changes changes = new Changes();

		public String f1;
		private long f2;
		public boolean hasF2;
		private long f3;
		public boolean hasF3;

		public void setF1(String value, boolean addChanges) {
			if (addChanges) {
				// A field never set is reported with " " as its old value.
				addChanges("f1", (f1 != null ? f1 : " "), value);
			}
			this.f1 = value;
		}

		public void setF2(long value, boolean addChanges) {
			if (addChanges) {
				addChanges("f2", (hasF2 ? String.valueOf(f2) : " "), String.valueOf(value));
			}
			// The presence flag is set whether or not the change was recorded.
			this.hasF2 = true;
			this.f2 = value;
		}

		public void setF3(long value, boolean addChanges) {
			if (addChanges) {
				addChanges("f3", (hasF3 ? String.valueOf(f3) : " "), String.valueOf(value));
			}
			this.hasF3 = true;
			this.f3 = value;
		}

		/**
		 * Callers must check f1 for null (or hasF2/hasF3 for the longs) first, or these getters
		 * throw.
		 */
		public String getF1() {
			if (this.f1 == null) {
				throw new RuntimeException("Trying to access null field without checking it first!");
			}
			return this.f1;
		}

		public long getF2() {
			if (this.hasF2 == false) {
				throw new RuntimeException("Trying to access null field without checking it first!");
			}
			return this.f2;
		}

		public long getF3() {
			if (this.hasF3 == false) {
				throw new RuntimeException("Trying to access null field without checking it first!");
			}
			return this.f3;
		}

		public int hashCode() {
			int result = 17;
			result = 29 * result + (f1 != null ? f1.hashCode() : 0);
			// XORs the high and low 32 bits of the long into one int.
			result = 29 * result + (int) (f2 ^ (f2 >>> 32));
			result = 29 * result + (int) (f3 ^ (f3 >>> 32));
			return result;
		}

		protected List getChanges() {
			return changes.getChanges();
		}

		protected void resetChanges() {
			changes = new Changes();
		}

		protected boolean hasChanges() {
			return changes.hasChanges();
		}

		/**
		 * Records only when SAVE_CHANGES_INFO is on, like the table-level addChanges.
		 */
		public void addChanges(String fieldId, String oldValue, String newValue) {
			if (GUIParameters.SAVE_CHANGES_INFO)
				changes.addChange(fieldId, oldValue, newValue);
		}

	}

}
