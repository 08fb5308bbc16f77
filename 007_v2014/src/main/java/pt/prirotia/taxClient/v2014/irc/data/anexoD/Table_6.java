/*
 * Holds Quadro 6, which has a date, an int and a long. The date uses null to mean unset, and the
 * two numbers use public hasFxxx flags. Setters log old and new text into a Changes log when
 * asked, and getters throw for a value that was never set.
 */
package pt.prirotia.taxClient.v2014.irc.data.anexoD;

import java.util.ArrayList;
import java.util.List;

import pt.prirotia.taxClient.common.data.Changes;
import pt.prirotia.taxClient.common.data.ChangesInfo;
import pt.prirotia.taxClient.common.data.DeclError;
import pt.prirotia.taxClient.common.data.ErrorInfo;
import pt.opensoft.swing.GUIParameters;
import pt.opensoft.util.DateTime;
import pt.opensoft.util.ListHashMap;

public class Table_6 implements ErrorInfo, ChangesInfo {

	private List errors;

	private Changes changes = new Changes();
	/**
	 * Public and without a flag, so null means unset; assigning null through setF601 makes getF601
	 * throw again.
	 */
	public DateTime f601;
	private int f602;
	public boolean hasF602;
	private long f603;
	public boolean hasF603;

	/**
	 * Both sides of the logged change are rendered with DateTime.format(), and a space stands in
	 * for a null date on either side, so clearing the date logs the old text against " ".
	 */
	public void setF601(DateTime f601, boolean addChanges) {
		if (addChanges) {
			this.addChanges("f601", this.f601 != null ? this.f601.format() : " ", f601 != null ? f601.format() : " ");
		}
		this.f601 = f601;
	}

	public void setF602(int f602, boolean addChanges) {
		if (addChanges) {
			this.addChanges("f602", hasF602 ? String.valueOf(this.f602) : " ", String.valueOf(f602));
		}
		this.hasF602 = true;
		this.f602 = f602;
	}

	public void setF603(long f603, boolean addChanges) {
		if (addChanges) {
			this.addChanges("f603", hasF603 ? String.valueOf(this.f603) : " ", String.valueOf(f603));
		}
		this.hasF603 = true;
		this.f603 = f603;
	}

	public DateTime getF601() {
		if (f601 == null) {
			throw new RuntimeException("Trying to access null field without checking it first!");
		}
		return f601;
	}

	public int getF602() {
		if (!hasF602) {
			throw new RuntimeException("Trying to access null field without checking it first!");
		}
		return f602;
	}

	public long getF603() {
		if (!hasF603) {
			throw new RuntimeException("Trying to access null field without checking it first!");
		}
		return f603;
	}

	/**
	 * Unlike the other tables, the f602 term is followed by its flag, so an unset f602 and one set
	 * to 0 hash differently; f603 still ignores its flag.
	 */
	public int hashCode() {
		int result = 17;
		result = 29 * result + (f601 != null ? f601.hashCode() : 0);
		// The int is added directly, with no high-bit folding, since it already fits in an int.
		result = 29 * result + f602;
		result = 29 * result + (hasF602 ? 1 : 0);
		result = 29 * result + (int) (f603 ^ (f603 >>> 32));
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
		return "Quadro 6";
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

	public void addChanges(String fieldId, String oldValue, String newValue) {
		if (GUIParameters.SAVE_CHANGES_INFO) {
			changes.addChange(fieldId, oldValue, newValue);
		}
	}
}
