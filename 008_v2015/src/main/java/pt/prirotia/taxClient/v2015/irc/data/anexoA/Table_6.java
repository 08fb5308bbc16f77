/*
 * Holds a fixed table of three optional cells, a long, a short and a long, each tracked by a
 * has-flag, together with change logging and a lazily created error list. Setting a cell can log
 * its old and new text through addChanges, which keeps the pair only when
 * GUIParameters.SAVE_CHANGES_INFO is set. hasChanges, getChanges and resetChanges work only on the
 * table's own Changes, because there are no child rows.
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

public class Table_6 implements ErrorInfo, ChangesInfo {
	private List errors;
	private Changes changes;
	private long f1;
	public boolean hasF1;
	private short f2;
	public boolean hasF2;
	private long f3;
	public boolean hasF3;

	public Table_6() {
		this.changes = new Changes();
	}

	public void setF1(long v, boolean addChanges) {
		if (addChanges) {
			// An unset cell shows a single space as its old value in the log.
			addChanges("f1", this.hasF1 ? String.valueOf(this.f1) : " ",
					String.valueOf(v));
		}
		// The flag is raised even when no change is logged, so a value loaded quietly still reads
		// back.
		this.hasF1 = true;
		this.f1 = v;
	}

	public void setF2(short v, boolean addChanges) {
		if (addChanges) {
			addChanges("f2", this.hasF2 ? String.valueOf(this.f2) : " ",
					String.valueOf(v));
		}
		this.hasF2 = true;
		this.f2 = v;
	}

	public void setF3(long v, boolean addChanges) {
		if (addChanges) {
			addChanges("f3", this.hasF3 ? String.valueOf(this.f3) : " ",
					String.valueOf(v));
		}
		this.hasF3 = true;
		this.f3 = v;
	}

	public long getF1() {
		// Throws instead of returning a default, so a 0 is never mistaken for a missing value.
		if (!this.hasF1) {
			throw new RuntimeException(
					"Trying to access null field without checking it first!");
		}
		return this.f1;
	}

	public short getF2() {
		if (!this.hasF2) {
			throw new RuntimeException(
					"Trying to access null field without checking it first!");
		}
		return this.f2;
	}

	public long getF3() {
		if (!this.hasF3) {
			throw new RuntimeException(
					"Trying to access null field without checking it first!");
		}
		return this.f3;
	}

	public int hashCode() {
		int result = 17;
		result = 29 * result + (int) (this.f1 ^ this.f1 >>> 32);
		// The short is widened to int directly, and the has-flag is mixed in as 1 or 0. So an
		// unset f2 (0, false) and a set f2 of 0 (0, true) hash differently.
		result = 29 * result + this.f2;
		result = 29 * result + (this.hasF2 ? 1 : 0);
		result = 29 * result + (int) (this.f3 ^ this.f3 >>> 32);
		return result;
	}

	public void addError(DeclError e) {
		// The list is created on the first error, so getErrors returns null until then.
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
	 * Always false for any field id; per-field errors are not looked up.
	 */
	public boolean hasError(String fieldId) {
		return false;
	}

	public String getError(String fieldId) {
		return null;
	}

	public String getName() {
		return "Quadro 6";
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

		// The table's own changes sit under the key ""; an unchanged table yields an empty map.
		if (this.changes.hasChanges()) {
			result.put("", this.changes.getChanges());
		}

		return result;
	}

	public void resetChanges() {
		// A fresh Changes object replaces the old one, which discards every logged pair.
		this.changes = new Changes();
	}

	public void addChanges(String fieldId, String oldValue, String newValue) {
		if (GUIParameters.SAVE_CHANGES_INFO) {
			this.changes.addChange(fieldId, oldValue, newValue);
		}
	}
}
