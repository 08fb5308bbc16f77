/*
 * Holds a fixed table of three optional numeric cells, each paired with a has-flag because
 * primitives cannot be null. It also keeps change tracking and an error list that is created on
 * first use. The setters can log an old/new pair through addChanges, which stores it only when
 * GUIParameters.SAVE_CHANGES_INFO is set. getChanges returns those pairs under the key "".
 */
package pt.prirotia.taxClient.v2015.irc.data.anexoA;

import java.util.ArrayList;
import java.util.List;

import pt.prirotia.taxClient.common.data.Changes;
import pt.prirotia.taxClient.common.data.ChangesInfo;
import pt.prirotia.taxClient.common.data.DeclError;
import pt.prirotia.taxClient.common.data.ErrorInfo;
import pt.opensoft.swing.GUIParameters;
import pt.opensoft.util.ListHashMap;

public class Table_5 implements ErrorInfo, ChangesInfo {
	private List errors;
	private Changes changes;
	private long f1;
	public boolean hasF1;
	private long f2;
	public boolean hasF2;
	private short f3;
	public boolean hasF3;

	public Table_5() {
		this.changes = new Changes();
	}

	public void setF1(long v, boolean addChanges) {
		if (addChanges) {
			// A cell that was never set is logged with a single space as its old value. The flag
			// and the value are set whether or not the change is logged.
			addChanges("f1", this.hasF1 ? String.valueOf(this.f1) : " ",
					String.valueOf(v));
		}
		this.hasF1 = true;
		this.f1 = v;
	}

	public void setF2(long v, boolean addChanges) {
		if (addChanges) {
			addChanges("f2", this.hasF2 ? String.valueOf(this.f2) : " ",
					String.valueOf(v));
		}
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

	public long getF1() {
		// Reading an unset cell throws RuntimeException, so callers test hasF1 first.
		if (!this.hasF1) {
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

	public int hashCode() {
		int result = 17;
		// The XOR of the long's high and low halves is folded to an int, then mixed with
		// multiplier 29 from a seed of 17.
		result = 29 * result + (int) (this.f1 ^ this.f1 >>> 32);
		result = 29 * result + (int) (this.f2 ^ this.f2 >>> 32);
		result = 29 * result + this.f3;
		result = 29 * result + (this.hasF3 ? 1 : 0);
		return result;
	}

	public void addError(DeclError e) {
		// Stays null until the first error, so getErrors returns null when none was ever added.
		// resetErrors empties the list but keeps it.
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
	 * Always false for any field id, whatever the errors list holds.
	 */
	public boolean hasError(String fieldId) {
		return false;
	}

	public String getError(String fieldId) {
		return null;
	}

	public String getName() {
		return "Quadro 5";
	}

	public List getChildren() {
		return null;
	}

	public boolean hasChanges() {
		boolean ret = false;

		ret |= this.changes.hasChanges();

		return ret;
	}

	public ListHashMap getChanges() {
		ListHashMap result = new ListHashMap();

		// An empty map is returned when nothing was logged.
		if (this.changes.hasChanges()) {
			result.put("", this.changes.getChanges());
		}

		return result;
	}

	public void resetChanges() {
		// Drops the logged changes by replacing the Changes object.
		this.changes = new Changes();
	}

	public void addChanges(String fieldId, String oldValue, String newValue) {
		if (GUIParameters.SAVE_CHANGES_INFO) {
			this.changes.addChange(fieldId, oldValue, newValue);
		}
	}
}
