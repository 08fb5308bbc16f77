/*
 * Holds the two numeric values of Quadro 5, each with a public hasFxxx flag, and works like the
 * other tables of this annex. Setters raise the flag and can log the old and new text. Getters
 * throw on an unset value, and errors and edits are kept in a lazily created list and a
 * replaceable Changes log.
 */
package pt.prirotia.taxClient.v2014.irc.data.anexoD;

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

	private Changes changes = new Changes();
	private long f501;
	public boolean hasF501;
	private long f502;
	public boolean hasF502;

	/**
	 * Logs before assigning so the previous value is captured; on a first set the old value is
	 * logged as a single space.
	 */
	public void setF501(long f501, boolean addChanges) {
		if (addChanges) {
			this.addChanges("f501", hasF501 ? String.valueOf(this.f501) : " ", String.valueOf(f501));
		}
		this.hasF501 = true;
		this.f501 = f501;
	}

	public void setF502(long f502, boolean addChanges) {
		if (addChanges) {
			this.addChanges("f502", hasF502 ? String.valueOf(this.f502) : " ", String.valueOf(f502));
		}
		this.hasF502 = true;
		this.f502 = f502;
	}

	public long getF501() {
		if (!hasF501) {
			throw new RuntimeException("Trying to access null field without checking it first!");
		}
		return f501;
	}

	public long getF502() {
		if (!hasF502) {
			throw new RuntimeException("Trying to access null field without checking it first!");
		}
		return f502;
	}

	/**
	 * Hashes the values only, ignoring the flags. With f501 = 1 and f502 unset: 29*17 + 1 = 494,
	 * then 29*494 + 0 = 14326, the same result as with f502 set to 0.
	 */
	public int hashCode() {
		int result = 17;
		result = 29 * result + (int) (f501 ^ (f501 >>> 32));
		result = 29 * result + (int) (f502 ^ (f502 >>> 32));
		return result;
	}

	public void addError(DeclError error) {
		if (errors == null) {
			errors = new ArrayList();
		}
		errors.add(error);
	}

	public boolean hasErrors() {
		return errors != null && !errors.isEmpty();
	}

	public List getErrors() {
		return errors;
	}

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
		return "Quadro 5";
	}

	public List getChildren() {
		return null;
	}

	public boolean hasChanges() {
		return changes.hasChanges();
	}

	public ListHashMap getChanges() {
		ListHashMap result = new ListHashMap();
		if (changes.hasChanges()) {
			result.put("", changes.getChanges());
		}
		return result;
	}

	public void resetChanges() {
		changes = new Changes();
	}

	/**
	 * Records only while GUIParameters.SAVE_CHANGES_INFO is true, whatever addChanges argument the
	 * setters received.
	 */
	public void addChanges(String fieldId, String oldValue, String newValue) {
		if (GUIParameters.SAVE_CHANGES_INFO) {
			changes.addChange(fieldId, oldValue, newValue);
		}
	}
}
