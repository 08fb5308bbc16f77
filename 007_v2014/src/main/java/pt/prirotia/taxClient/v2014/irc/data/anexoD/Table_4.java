/*
 * Holds the fourteen values of Quadro 4, records the edits made to them, and keeps a list of
 * errors that other code attaches. Each numeric value has a public hasFxxx flag. Setters raise the
 * flag and can log the old and new text into a Changes log, and getters throw while the flag is
 * down. The string f410a has no flag and uses null to mean unset, so callers should test the flag,
 * or test for null, before calling a getter.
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

public class Table_4 implements ErrorInfo, ChangesInfo {

	/**
	 * Created on the first addError call, so it stays null for a table that never had errors and
	 * getErrors can return null.
	 */
	private List errors;

	private Changes changes = new Changes();
	private long f401;
	/**
	 * Set by setF401 and never cleared here, so a stored 0 still counts as filled; every other
	 * hasFxxx flag works the same way for its own field.
	 */
	public boolean hasF401;
	private long f402;
	public boolean hasF402;
	private long f403;
	public boolean hasF403;
	private long f404;
	public boolean hasF404;
	private long f405;
	public boolean hasF405;
	private long f406;
	public boolean hasF406;
	private long f407;
	public boolean hasF407;
	private long f408;
	public boolean hasF408;
	private long f409;
	public boolean hasF409;
	private long f412;
	public boolean hasF412;
	private long f413;
	public boolean hasF413;
	private long f410;
	public boolean hasF410;
	public String f410a;
	private long f411;
	public boolean hasF411;

	/**
	 * Logging runs before the assignment so the previous value is captured. A first set logs a
	 * single space as the old value: storing 120 in an empty field logs (" ", "120"). With
	 * addChanges false, as when loading data, nothing is logged.
	 */
	public void setF401(long f401, boolean addChanges) {
		if (addChanges) {
			this.addChanges("f401", hasF401 ? String.valueOf(this.f401) : " ", String.valueOf(f401));
		}
		this.hasF401 = true;
		this.f401 = f401;
	}

	public void setF402(long f402, boolean addChanges) {
		if (addChanges) {
			this.addChanges("f402", hasF402 ? String.valueOf(this.f402) : " ", String.valueOf(f402));
		}
		this.hasF402 = true;
		this.f402 = f402;
	}

	public void setF403(long f403, boolean addChanges) {
		if (addChanges) {
			this.addChanges("f403", hasF403 ? String.valueOf(this.f403) : " ", String.valueOf(f403));
		}
		this.hasF403 = true;
		this.f403 = f403;
	}

	public void setF404(long f404, boolean addChanges) {
		if (addChanges) {
			this.addChanges("f404", hasF404 ? String.valueOf(this.f404) : " ", String.valueOf(f404));
		}
		this.hasF404 = true;
		this.f404 = f404;
	}

	public void setF405(long f405, boolean addChanges) {
		if (addChanges) {
			this.addChanges("f405", hasF405 ? String.valueOf(this.f405) : " ", String.valueOf(f405));
		}
		this.hasF405 = true;
		this.f405 = f405;
	}

	public void setF406(long f406, boolean addChanges) {
		if (addChanges) {
			this.addChanges("f406", hasF406 ? String.valueOf(this.f406) : " ", String.valueOf(f406));
		}
		this.hasF406 = true;
		this.f406 = f406;
	}

	public void setF407(long f407, boolean addChanges) {
		if (addChanges) {
			this.addChanges("f407", hasF407 ? String.valueOf(this.f407) : " ", String.valueOf(f407));
		}
		this.hasF407 = true;
		this.f407 = f407;
	}

	public void setF408(long f408, boolean addChanges) {
		if (addChanges) {
			this.addChanges("f408", hasF408 ? String.valueOf(this.f408) : " ", String.valueOf(f408));
		}
		this.hasF408 = true;
		this.f408 = f408;
	}

	public void setF409(long f409, boolean addChanges) {
		if (addChanges) {
			this.addChanges("f409", hasF409 ? String.valueOf(this.f409) : " ", String.valueOf(f409));
		}
		this.hasF409 = true;
		this.f409 = f409;
	}

	public void setF412(long f412, boolean addChanges) {
		if (addChanges) {
			this.addChanges("f412", hasF412 ? String.valueOf(this.f412) : " ", String.valueOf(f412));
		}
		this.hasF412 = true;
		this.f412 = f412;
	}

	public void setF413(long f413, boolean addChanges) {
		if (addChanges) {
			this.addChanges("f413", hasF413 ? String.valueOf(this.f413) : " ", String.valueOf(f413));
		}
		this.hasF413 = true;
		this.f413 = f413;
	}

	public void setF410(long f410, boolean addChanges) {
		if (addChanges) {
			this.addChanges("f410", hasF410 ? String.valueOf(this.f410) : " ", String.valueOf(f410));
		}
		this.hasF410 = true;
		this.f410 = f410;
	}

	/**
	 * Keeps no flag, so storing null returns the field to the unset state that getF410a rejects,
	 * and the old value is logged as a space whenever it was null.
	 */
	public void setF410a(String f410a, boolean addChanges) {
		if (addChanges) {
			this.addChanges("f410a", this.f410a != null ? this.f410a : " ", f410a);
		}
		this.f410a = f410a;
	}

	public void setF411(long f411, boolean addChanges) {
		if (addChanges) {
			this.addChanges("f411", hasF411 ? String.valueOf(this.f411) : " ", String.valueOf(f411));
		}
		this.hasF411 = true;
		this.f411 = f411;
	}

	/**
	 * Throws instead of returning the default 0, so an unset field is never mistaken for a zero
	 * entry; the getters below guard their own flags the same way.
	 */
	public long getF401() {
		if (!hasF401) {
			throw new RuntimeException("Trying to access null field without checking it first!");
		}
		return f401;
	}

	public long getF402() {
		if (!hasF402) {
			throw new RuntimeException("Trying to access null field without checking it first!");
		}
		return f402;
	}

	public long getF403() {
		if (!hasF403) {
			throw new RuntimeException("Trying to access null field without checking it first!");
		}
		return f403;
	}

	public long getF404() {
		if (!hasF404) {
			throw new RuntimeException("Trying to access null field without checking it first!");
		}
		return f404;
	}

	public long getF405() {
		if (!hasF405) {
			throw new RuntimeException("Trying to access null field without checking it first!");
		}
		return f405;
	}

	public long getF406() {
		if (!hasF406) {
			throw new RuntimeException("Trying to access null field without checking it first!");
		}
		return f406;
	}

	public long getF407() {
		if (!hasF407) {
			throw new RuntimeException("Trying to access null field without checking it first!");
		}
		return f407;
	}

	public long getF408() {
		if (!hasF408) {
			throw new RuntimeException("Trying to access null field without checking it first!");
		}
		return f408;
	}

	public long getF409() {
		if (!hasF409) {
			throw new RuntimeException("Trying to access null field without checking it first!");
		}
		return f409;
	}

	public long getF412() {
		if (!hasF412) {
			throw new RuntimeException("Trying to access null field without checking it first!");
		}
		return f412;
	}

	public long getF413() {
		if (!hasF413) {
			throw new RuntimeException("Trying to access null field without checking it first!");
		}
		return f413;
	}

	public long getF410() {
		if (!hasF410) {
			throw new RuntimeException("Trying to access null field without checking it first!");
		}
		return f410;
	}

	public String getF410a() {
		if (f410a == null) {
			throw new RuntimeException("Trying to access null field without checking it first!");
		}
		return f410a;
	}

	public long getF411() {
		if (!hasF411) {
			throw new RuntimeException("Trying to access null field without checking it first!");
		}
		return f411;
	}

	/**
	 * Uses the stored values only, not the flags, so an unset field and one set to 0 contribute
	 * the same; terms follow declaration order, with f412 and f413 ahead of f410.
	 */
	public int hashCode() {
		int result = 17;
		// Folds the high 32 bits into the low ones before the int cast, so 1L << 32 contributes 1
		// instead of 0.
		result = 29 * result + (int) (f401 ^ (f401 >>> 32));
		result = 29 * result + (int) (f402 ^ (f402 >>> 32));
		result = 29 * result + (int) (f403 ^ (f403 >>> 32));
		result = 29 * result + (int) (f404 ^ (f404 >>> 32));
		result = 29 * result + (int) (f405 ^ (f405 >>> 32));
		result = 29 * result + (int) (f406 ^ (f406 >>> 32));
		result = 29 * result + (int) (f407 ^ (f407 >>> 32));
		result = 29 * result + (int) (f408 ^ (f408 >>> 32));
		result = 29 * result + (int) (f409 ^ (f409 >>> 32));
		result = 29 * result + (int) (f412 ^ (f412 >>> 32));
		result = 29 * result + (int) (f413 ^ (f413 >>> 32));
		result = 29 * result + (int) (f410 ^ (f410 >>> 32));
		result = 29 * result + (f410a != null ? f410a.hashCode() : 0);
		result = 29 * result + (int) (f411 ^ (f411 >>> 32));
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

	/**
	 * Empties the list but keeps it allocated, so after a reset getErrors returns an empty list
	 * instead of null; hasErrors is false in both cases.
	 */
	public void resetErrors() {
		if (errors != null) {
			errors.clear();
		}
	}

	/**
	 * Always false, and getError always returns null, so a per-field lookup reports nothing for
	 * this table whatever addError received.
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
		return null;
	}

	public boolean hasChanges() {
		return changes.hasChanges();
	}

	/**
	 * Puts the whole log under the empty-string key; with nothing logged the map is returned with
	 * no entry at all.
	 */
	public ListHashMap getChanges() {
		ListHashMap result = new ListHashMap();
		if (changes.hasChanges()) {
			result.put("", changes.getChanges());
		}
		return result;
	}

	/**
	 * Starts a new, empty log while the values and hasFxxx flags stay, so later edits log against
	 * the current values.
	 */
	public void resetChanges() {
		changes = new Changes();
	}

	/**
	 * Every setter routes through here, and GUIParameters.SAVE_CHANGES_INFO has the final say:
	 * when it is false nothing is recorded, even if a setter passed addChanges true.
	 */
	public void addChanges(String fieldId, String oldValue, String newValue) {
		if (GUIParameters.SAVE_CHANGES_INFO) {
			changes.addChange(fieldId, oldValue, newValue);
		}
	}
}
