/*
 * Holds one table of single-valued fields (two shorts and eleven longs) plus repeated Line_T907
 * rows, each with one long, alongside validation errors and an edit history. Each primitive has a
 * public presence flag that only its setter turns on; the getter throws until that flag is true.
 * Setters called with addChanges true log the old and new values as strings before storing.
 * getChanges merges table-level entries under key "" with per-row entries under key "T907", and
 * resetChanges must walk the rows as well.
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

public class Table_9 implements ErrorInfo, ChangesInfo {

	/**
	 * Lazily created by addError; null until the first error is added.
	 */
	private List<DeclError> errors;
	private Changes changes = new Changes();

	/**
	 * Each value is paired with a has flag because a primitive's default 0 cannot be told from an
	 * entered zero; nothing in this class sets a flag back to false.
	 */
	private short fN_2_1;
	public boolean hasFN_2_1;
	private short fN_1_1;
	public boolean hasFN_1_1;
	private long f901;
	public boolean hasF901;
	private long f902;
	public boolean hasF902;
	private long f903;
	public boolean hasF903;
	private long f904;
	public boolean hasF904;
	private long f904_A;
	public boolean hasF904_A;
	private long f904_B;
	public boolean hasF904_B;
	private long f904_C;
	public boolean hasF904_C;
	private long f904_D;
	public boolean hasF904_D;
	private long f905;
	public boolean hasF905;
	private long f906;
	public boolean hasF906;

	public List<Line_T907> lT907 = new ArrayList<Line_T907>();

	/**
	 * All setters follow the same order: log the change, then set the flag, then store. For
	 * example, a first setFN_2_1(5, true) logs ("fN_2_1", " ", "5"), and a later setFN_2_1(7,
	 * true) logs ("fN_2_1", "5", "7"). Storing before logging would make the old value equal the
	 * new one.
	 */
	public void setFN_2_1(short value, boolean addChanges) {
		if (addChanges) {
			addChanges("fN_2_1", (hasFN_2_1 ? String.valueOf(fN_2_1) : " "), String.valueOf(value));
		}
		// The flag is set even when addChanges is false, so untracked loads still make the field
		// readable.
		this.hasFN_2_1 = true;
		this.fN_2_1 = value;
	}

	public void setFN_1_1(short value, boolean addChanges) {
		if (addChanges) {
			addChanges("fN_1_1", (hasFN_1_1 ? String.valueOf(fN_1_1) : " "), String.valueOf(value));
		}
		this.hasFN_1_1 = true;
		this.fN_1_1 = value;
	}

	/**
	 * Same pattern for the long fields; String.valueOf gives the decimal text that is logged.
	 */
	public void setF901(long value, boolean addChanges) {
		if (addChanges) {
			addChanges("f901", (hasF901 ? String.valueOf(f901) : " "), String.valueOf(value));
		}
		this.hasF901 = true;
		this.f901 = value;
	}

	public void setF902(long value, boolean addChanges) {
		if (addChanges) {
			addChanges("f902", (hasF902 ? String.valueOf(f902) : " "), String.valueOf(value));
		}
		this.hasF902 = true;
		this.f902 = value;
	}

	public void setF903(long value, boolean addChanges) {
		if (addChanges) {
			addChanges("f903", (hasF903 ? String.valueOf(f903) : " "), String.valueOf(value));
		}
		this.hasF903 = true;
		this.f903 = value;
	}

	public void setF904(long value, boolean addChanges) {
		if (addChanges) {
			addChanges("f904", (hasF904 ? String.valueOf(f904) : " "), String.valueOf(value));
		}
		this.hasF904 = true;
		this.f904 = value;
	}

	public void setF904_A(long value, boolean addChanges) {
		if (addChanges) {
			addChanges("f904_A", (hasF904_A ? String.valueOf(f904_A) : " "), String.valueOf(value));
		}
		this.hasF904_A = true;
		this.f904_A = value;
	}

	public void setF904_B(long value, boolean addChanges) {
		if (addChanges) {
			addChanges("f904_B", (hasF904_B ? String.valueOf(f904_B) : " "), String.valueOf(value));
		}
		this.hasF904_B = true;
		this.f904_B = value;
	}

	public void setF904_C(long value, boolean addChanges) {
		if (addChanges) {
			addChanges("f904_C", (hasF904_C ? String.valueOf(f904_C) : " "), String.valueOf(value));
		}
		this.hasF904_C = true;
		this.f904_C = value;
	}

	public void setF904_D(long value, boolean addChanges) {
		if (addChanges) {
			addChanges("f904_D", (hasF904_D ? String.valueOf(f904_D) : " "), String.valueOf(value));
		}
		this.hasF904_D = true;
		this.f904_D = value;
	}

	public void setF905(long value, boolean addChanges) {
		if (addChanges) {
			addChanges("f905", (hasF905 ? String.valueOf(f905) : " "), String.valueOf(value));
		}
		this.hasF905 = true;
		this.f905 = value;
	}

	public void setF906(long value, boolean addChanges) {
		if (addChanges) {
			addChanges("f906", (hasF906 ? String.valueOf(f906) : " "), String.valueOf(value));
		}
		this.hasF906 = true;
		this.f906 = value;
	}

	/**
	 * Getters throw a RuntimeException when the field was never set, so callers test the public
	 * has flag first.
	 */
	public short getFN_2_1() {
		if (this.hasFN_2_1 == false) {
			throw new RuntimeException("Trying to access null field without checking it first!");
		}
		return this.fN_2_1;
	}

	public short getFN_1_1() {
		if (this.hasFN_1_1 == false) {
			throw new RuntimeException("Trying to access null field without checking it first!");
		}
		return this.fN_1_1;
	}

	public long getF901() {
		if (this.hasF901 == false) {
			throw new RuntimeException("Trying to access null field without checking it first!");
		}
		return this.f901;
	}

	public long getF902() {
		if (this.hasF902 == false) {
			throw new RuntimeException("Trying to access null field without checking it first!");
		}
		return this.f902;
	}

	public long getF903() {
		if (this.hasF903 == false) {
			throw new RuntimeException("Trying to access null field without checking it first!");
		}
		return this.f903;
	}

	public long getF904() {
		if (this.hasF904 == false) {
			throw new RuntimeException("Trying to access null field without checking it first!");
		}
		return this.f904;
	}

	public long getF904_A() {
		if (this.hasF904_A == false) {
			throw new RuntimeException("Trying to access null field without checking it first!");
		}
		return this.f904_A;
	}

	public long getF904_B() {
		if (this.hasF904_B == false) {
			throw new RuntimeException("Trying to access null field without checking it first!");
		}
		return this.f904_B;
	}

	public long getF904_C() {
		if (this.hasF904_C == false) {
			throw new RuntimeException("Trying to access null field without checking it first!");
		}
		return this.f904_C;
	}

	public long getF904_D() {
		if (this.hasF904_D == false) {
			throw new RuntimeException("Trying to access null field without checking it first!");
		}
		return this.f904_D;
	}

	public long getF905() {
		if (this.hasF905 == false) {
			throw new RuntimeException("Trying to access null field without checking it first!");
		}
		return this.f905;
	}

	public long getF906() {
		if (this.hasF906 == false) {
			throw new RuntimeException("Trying to access null field without checking it first!");
		}
		return this.f906;
	}

	/**
	 * Mixes in presence flags only for the two short fields; each long contributes just its value.
	 */
	public int hashCode() {
		int result = 17;
		result = 29 * result + fN_2_1;
		result = 29 * result + (hasFN_2_1 ? 1 : 0);
		result = 29 * result + fN_1_1;
		result = 29 * result + (hasFN_1_1 ? 1 : 0);
		// Folds each long by XORing its high and low halves. For example, f901 = 4294967297 (2^32
		// + 1) gives 1 ^ 1 in the low bits, so it contributes 0.
		result = 29 * result + (int) (f901 ^ (f901 >>> 32));
		result = 29 * result + (int) (f902 ^ (f902 >>> 32));
		result = 29 * result + (int) (f903 ^ (f903 >>> 32));
		result = 29 * result + (int) (f904 ^ (f904 >>> 32));
		result = 29 * result + (int) (f904_A ^ (f904_A >>> 32));
		result = 29 * result + (int) (f904_B ^ (f904_B >>> 32));
		result = 29 * result + (int) (f904_C ^ (f904_C >>> 32));
		result = 29 * result + (int) (f904_D ^ (f904_D >>> 32));
		result = 29 * result + (int) (f905 ^ (f905 >>> 32));
		result = 29 * result + (int) (f906 ^ (f906 >>> 32));
		// Row hashes are folded in list order, so row order affects the result.
		for (Object v : lT907) {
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
	 * Clears in place, so a list returned earlier by getErrors is emptied as well.
	 */
	public void resetErrors() {
		if (errors != null) {
			errors.clear();
		}
	}

	/**
	 * Per-field lookups here always report no error and return null, whatever errors were added.
	 */
	public boolean hasError(String fieldId) {
		return false;
	}

	public String getError(String fieldId) {
		return null;
	}

	public String getName() {
		return "Quadro 9";
	}

	public List getChildren() {
		return null;
	}

	/**
	 * Uses |= so every row is visited; true if the table or any row has recorded changes.
	 */
	public boolean hasChanges() {
		boolean hasChanges = changes.hasChanges();
		for (Line_T907 line : lT907) {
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
		// Position counter starts at 1 and advances for every row, changed or not, so the reported
		// number is the row's position. If only the second of three rows changed, key "T907" maps
		// to [("2", changes2)].
		int i = 1;
		for (Line_T907 line : lT907) {
			if (line.hasChanges()) {
				linhasCorreccoes.add(new Pair(String.valueOf(i), line.getChanges()));
			}
			i++;
		}		
		// The key is added only when some row changed, so callers see no "T907" entry otherwise.
		if (!linhasCorreccoes.isEmpty()) {
			result.put("T907", linhasCorreccoes);
		}
		return result;
	}

	public void resetChanges() {
		// Starts a fresh Changes rather than clearing, then resets every row so hasChanges turns
		// false.
		changes = new Changes();
		for (Line_T907 line : lT907) {
			line.resetChanges();
		}
	}

	/**
	 * Table-level changes are dropped when GUIParameters.SAVE_CHANGES_INFO is false.
	 */
	public void addChanges(String fieldId, String oldValue, String newValue) {
		if (GUIParameters.SAVE_CHANGES_INFO) {
			changes.addChange(fieldId, oldValue, newValue);
		}
	}

	/**
	 * One repeated row with its own change log; it has no error list of its own.
	 */
	public static class Line_T907 {
		private Changes changes = new Changes();

		private long f907a;
		public boolean hasF907a;

		/**
		 * The old value is logged as " " until the first set, then as the previous number.
		 */
		public void setF907a(long value, boolean addChanges) {
			if (addChanges) {
				addChanges("f907a", (hasF907a ? String.valueOf(f907a) : " "), String.valueOf(value));
			}
			this.hasF907a = true;
			this.f907a = value;
		}

		public long getF907a() {
			if (this.hasF907a == false) {
				throw new RuntimeException("Trying to access null field without checking it first!");
			}
			return this.f907a;
		}

		/**
		 * Hashes only the value, so an unset row and one set to 0 hash alike.
		 */
		public int hashCode() {
			int result = 17;
			result = 29 * result + (int) (f907a ^ (f907a >>> 32));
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
		 * Records only when SAVE_CHANGES_INFO is on, like the table-level method.
		 */
		public void addChanges(String fieldId, String oldValue, String newValue) {
			if (GUIParameters.SAVE_CHANGES_INFO)
				changes.addChange(fieldId, oldValue, newValue);
		}

	}

}
