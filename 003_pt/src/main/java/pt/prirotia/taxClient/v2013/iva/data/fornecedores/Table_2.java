/*
 * Holds one table's values: nine scalar fields plus five lists of row objects, and each row type
 * has seven fields of its own. Each setter records an old/new value pair in a Changes object when
 * its addChanges argument is true and GUIParameters.SAVE_CHANGES_INFO is set. Each getter throws a
 * RuntimeException while its field is unset, which means a false hasF flag for numbers and null
 * for strings. The table's hasChanges, getChanges and resetChanges handle its own Changes first
 * and then every row of l1 through l5 in that order. Errors go into a list that the first addError
 * call creates.
 */
package pt.prirotia.taxClient.v2013.iva.data.fornecedores;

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

/**
 * Quadro 2
 *
 */
public class Table_2 implements ErrorInfo, ChangesInfo {
	
	/** Lista de erros do quadro. */
	private List errors;
	

	/**
	 * Changes it this class.
	 */
	private Changes changes = new Changes();

	/**
	 * Lines for this group.
	 */
	public List<Line_1> l1 = new ArrayList<Line_1>();
	/**
	 * Rows stay in insertion order, and getChanges numbers them by position from 1, so removing or
	 * reordering rows shifts the row numbers it reports; the lists start empty but are public and
	 * could be reassigned.
	 */
	public List<Line_2> l2 = new ArrayList<Line_2>();
	public List<Line_3> l3 = new ArrayList<Line_3>();
	public List<Line_4> l4 = new ArrayList<Line_4>();
	public List<Line_5> l5 = new ArrayList<Line_5>();

	/**
	 * A primitive long cannot be null, so hasF6 records whether a value was ever set; without it
	 * an unset field and a stored 0 would look the same.
	 */
	private long f6;
	/**
	 * setF6 sets this to true and getF6 reads it; no method of this class sets it back to false,
	 * so once set the field stays readable.
	 */
	public boolean hasF6;

	private long f7;
	public boolean hasF7;

	/**
	 * A short holds -32768 to 32767, so a larger number that the caller narrows to short before
	 * calling setF8 wraps into that range.
	 */
	private short f8;
	public boolean hasF8;

	/**
	 * Strings use null as their unset marker instead of a flag; the field is public, so assigning
	 * it directly skips change recording.
	 */
	public String f9;
	private long f10;
	public boolean hasF10;

	private long f11;
	public boolean hasF11;

	/**
	 * A byte holds -128 to 127; hashCode widens it to int, so a negative value adds a negative
	 * term.
	 */
	private byte f12;
	public boolean hasF12;

	/**
	 * f13 and f14 follow the same null-as-unset rule as f9.
	 */
	public String f13;
	public String f14;

	/**
	 * Records the change before overwriting, so the old value can still be read; a never-set field
	 * is reported as a single space. Example: setF6(100, true) then setF6(250, true) records f6
	 * from " " to "100", then from "100" to "250".
	 */
	public void setF6(long f6, boolean addChanges) {
		if (addChanges)
			this.addChanges("f6", this.hasF6 ? String.valueOf(this.f6) : " ", String.valueOf(f6));
		// The flag is set whether or not addChanges is true, so values loaded without tracking
		// still count as present.
		this.hasF6 = true;
		this.f6 = f6;
	}

	public void setF7(long f7, boolean addChanges) {
		if (addChanges)
			this.addChanges("f7", this.hasF7 ? String.valueOf(this.f7) : " ", String.valueOf(f7));
		this.hasF7 = true;
		this.f7 = f7;
	}

	/**
	 * The short is turned into decimal text for the change record, so setF8((short) -7, true) on
	 * an unset field records " " to "-7".
	 */
	public void setF8(short f8, boolean addChanges) {
		if (addChanges)
			this.addChanges("f8", this.hasF8 ? String.valueOf(this.f8) : " ", String.valueOf(f8));
		this.hasF8 = true;
		this.f8 = f8;
	}

	/**
	 * A null argument is passed on as the new value and leaves f9 unset again, so getF9 will then
	 * throw; an empty string counts as set.
	 */
	public void setF9(String f9, boolean addChanges) {
		if (addChanges)
			this.addChanges("f9", this.f9 != null ? this.f9 : " ", f9);
		this.f9 = f9;
	}

	/**
	 * Same steps as setF6: read and record the old value if asked, then set the flag and store the
	 * new value.
	 */
	public void setF10(long f10, boolean addChanges) {
		if (addChanges)
			this.addChanges("f10", this.hasF10 ? String.valueOf(this.f10) : " ", String.valueOf(f10));
		this.hasF10 = true;
		this.f10 = f10;
	}

	public void setF11(long f11, boolean addChanges) {
		if (addChanges)
			this.addChanges("f11", this.hasF11 ? String.valueOf(this.f11) : " ", String.valueOf(f11));
		this.hasF11 = true;
		this.f11 = f11;
	}

	/**
	 * setF12((byte) 3, true) after setF12((byte) 1, true) records "1" to "3"; no setter compares
	 * values, so storing 1 again records "1" to "1".
	 */
	public void setF12(byte f12, boolean addChanges) {
		if (addChanges)
			this.addChanges("f12", this.hasF12 ? String.valueOf(this.f12) : " ", String.valueOf(f12));
		this.hasF12 = true;
		this.f12 = f12;
	}

	/**
	 * Passing the current value with addChanges true still adds a record, since no equality check
	 * is made.
	 */
	public void setF13(String f13, boolean addChanges) {
		if (addChanges)
			this.addChanges("f13", this.f13 != null ? this.f13 : " ", f13);
		this.f13 = f13;
	}

	public void setF14(String f14, boolean addChanges) {
		if (addChanges)
			this.addChanges("f14", this.f14 != null ? this.f14 : " ", f14);
		this.f14 = f14;
	}

	/**
	 * Callers are expected to test hasF6 first; the exception is the only sign of an unset field,
	 * since 0 is a valid stored value.
	 */
	public long getF6() {
		if (!this.hasF6)
			throw new RuntimeException("Trying to access null field without checking it first!");
		return this.f6;
	}

	public long getF7() {
		if (!this.hasF7)
			throw new RuntimeException("Trying to access null field without checking it first!");
		return this.f7;
	}

	public short getF8() {
		if (!this.hasF8)
			throw new RuntimeException("Trying to access null field without checking it first!");
		return this.f8;
	}

	/**
	 * Only null is rejected; an empty or blank string set earlier is returned as is.
	 */
	public String getF9() {
		if (this.f9 == null)
			throw new RuntimeException("Trying to access null field without checking it first!");
		return this.f9;
	}

	public long getF10() {
		if (!this.hasF10)
			throw new RuntimeException("Trying to access null field without checking it first!");
		return this.f10;
	}

	public long getF11() {
		if (!this.hasF11)
			throw new RuntimeException("Trying to access null field without checking it first!");
		return this.f11;
	}

	/**
	 * Same guard as getF6, based on hasF12 rather than on the value.
	 */
	public byte getF12() {
		if (!this.hasF12)
			throw new RuntimeException("Trying to access null field without checking it first!");
		return this.f12;
	}

	public String getF13() {
		if (this.f13 == null)
			throw new RuntimeException("Trying to access null field without checking it first!");
		return this.f13;
	}

	public String getF14() {
		if (this.f14 == null)
			throw new RuntimeException("Trying to access null field without checking it first!");
		return this.f14;
	}

	/**
	 * Starts at 17 and, for each term in turn, multiplies by 29 and adds that term's hash, letting
	 * int overflow wrap, so the order of terms matters. Errors and recorded changes are not part
	 * of the hash.
	 */
	public int hashCode() {
		int result = 17;
		// A long is folded to int by xoring its high and low 32-bit halves; for f6 = 4294967296
		// (1L << 32), f6 >>> 32 is 1, the xor is 4294967297 and the int cast keeps 1.
		result = 29 * result + (int) (this.f6 ^ (this.f6 >>> 32));
		result = 29 * result + (int) (this.f7 ^ (this.f7 >>> 32));
		result = 29 * result + this.f8;
		// Of the flags, only hasF8 and hasF12 enter the hash; for the other numeric fields an
		// unset value and a stored 0 add the same term.
		result = 29 * result + (this.hasF8 ? 1 : 0);
		// A null string adds 0, as in each row's hashCode.
		result = 29 * result + (this.f9 != null ? this.f9.hashCode() : 0);
		result = 29 * result + (int) (this.f10 ^ (this.f10 >>> 32));
		result = 29 * result + (int) (this.f11 ^ (this.f11 >>> 32));
		result = 29 * result + this.f12;
		result = 29 * result + (this.hasF12 ? 1 : 0);
		result = 29 * result + (this.f13 != null ? this.f13.hashCode() : 0);
		result = 29 * result + (this.f14 != null ? this.f14.hashCode() : 0);

		// Rows are hashed in list order, so the same rows in a different order usually give a
		// different result; a null element in a list would throw NullPointerException here.
		Iterator l1Iterator = this.l1.iterator();
		while (l1Iterator.hasNext()) {
			Object o = l1Iterator.next();
			result = 29 * result + o.hashCode();
		}

		Iterator l2Iterator = this.l2.iterator();
		while (l2Iterator.hasNext()) {
			Object o = l2Iterator.next();
			result = 29 * result + o.hashCode();
		}

		Iterator l3Iterator = this.l3.iterator();
		while (l3Iterator.hasNext()) {
			Object o = l3Iterator.next();
			result = 29 * result + o.hashCode();
		}

		Iterator l4Iterator = this.l4.iterator();
		while (l4Iterator.hasNext()) {
			Object o = l4Iterator.next();
			result = 29 * result + o.hashCode();
		}

		Iterator l5Iterator = this.l5.iterator();
		while (l5Iterator.hasNext()) {
			Object o = l5Iterator.next();
			result = 29 * result + o.hashCode();
		}

		return result;
	}

	public void addError(DeclError e) {
		// The list is created only on the first error, so getErrors returns null until then.
		if (this.errors == null) {
			this.errors = new ArrayList();
		}
		this.errors.add(e);
	}

	public boolean hasErrors() {
		// A list that was never created and an emptied one both count as no errors.
		return !(this.errors == null || this.errors.isEmpty());
	}

	public List getErrors() {
		// Returns the stored list itself, so a caller that adds to or clears it changes this
		// table's errors; it may be null.
		return this.errors;
	}

	public void resetErrors() {
		// Empties the list but keeps it, so after a reset getErrors returns an empty list rather
		// than null.
		if (this.errors != null) {
			this.errors.clear();
		}
	}

	public boolean hasError(String fieldId) {
		boolean hasError = false;
		return hasError;
	}

	public String getError(String fieldId) {
		String error = null;
		return error;
	}

	public String getName() {
		return "Quadro 2";
	}

	public List getChildren() {
		return null;
	}

	/**
	 * Methods implemented from ChangesInfo
	 */
	public boolean hasChanges() {
		// Starts from the table's own change record and then ORs in each row's result.
		boolean hasChanges = this.changes.hasChanges();

		Iterator l1Iterator = this.l1.iterator();
		while (l1Iterator.hasNext()) {
			Line_1 line = (Line_1) l1Iterator.next();
			// The non-short-circuit |= calls every row's hasChanges even after a change has been
			// found; an empty list adds nothing.
			hasChanges |= line.hasChanges();
		}

		Iterator l2Iterator = this.l2.iterator();
		while (l2Iterator.hasNext()) {
			Line_2 line = (Line_2) l2Iterator.next();
			hasChanges |= line.hasChanges();
		}

		Iterator l3Iterator = this.l3.iterator();
		while (l3Iterator.hasNext()) {
			Line_3 line = (Line_3) l3Iterator.next();
			hasChanges |= line.hasChanges();
		}

		Iterator l4Iterator = this.l4.iterator();
		while (l4Iterator.hasNext()) {
			Line_4 line = (Line_4) l4Iterator.next();
			hasChanges |= line.hasChanges();
		}

		Iterator l5Iterator = this.l5.iterator();
		while (l5Iterator.hasNext()) {
			Line_5 line = (Line_5) l5Iterator.next();
			hasChanges |= line.hasChanges();
		}

		return hasChanges;
	}

	public ListHashMap getChanges() {
		// Key "" holds the table-level changes, and keys "1" to "5" hold the rows of l1 to l5; a
		// key is put only when it has something to report.
		ListHashMap result = new ListHashMap();
		if (this.changes.hasChanges())
			result.put("", this.changes.getChanges());

		List linhasCorreccoes = new ArrayList();

		// i counts every row, changed or not, so it equals the row's 1-based position. Example: if
		// l1 has three rows and only the third has changes, the value under "1" is one Pair of "3"
		// and that row's change list.
		int i = 1;
		Iterator l1Iterator = this.l1.iterator();
		while (l1Iterator.hasNext()) {
			Line_1 line = (Line_1) l1Iterator.next();
			if (line.hasChanges()) {
				linhasCorreccoes.add(new Pair(String.valueOf(i), line.getChanges()));
			}
			i++;
		}

		if (!linhasCorreccoes.isEmpty())
			result.put("1", linhasCorreccoes);
		// A new list is made rather than clearing this one, because this one may now be stored in
		// the result map and clearing it would empty key "1".
		linhasCorreccoes = new ArrayList();

		// Numbering restarts at 1 for each list, so a row number is unique only within its key.
		i = 1;
		Iterator l2Iterator = this.l2.iterator();
		while (l2Iterator.hasNext()) {
			Line_2 line = (Line_2) l2Iterator.next();
			if (line.hasChanges()) {
				linhasCorreccoes.add(new Pair(String.valueOf(i), line.getChanges()));
			}
			i++;
		}

		if (!linhasCorreccoes.isEmpty())
			result.put("2", linhasCorreccoes);
		linhasCorreccoes = new ArrayList();

		i = 1;
		Iterator l3Iterator = this.l3.iterator();
		while (l3Iterator.hasNext()) {
			Line_3 line = (Line_3) l3Iterator.next();
			if (line.hasChanges()) {
				linhasCorreccoes.add(new Pair(String.valueOf(i), line.getChanges()));
			}
			i++;
		}

		if (!linhasCorreccoes.isEmpty())
			result.put("3", linhasCorreccoes);
		linhasCorreccoes = new ArrayList();

		i = 1;
		Iterator l4Iterator = this.l4.iterator();
		while (l4Iterator.hasNext()) {
			Line_4 line = (Line_4) l4Iterator.next();
			if (line.hasChanges()) {
				linhasCorreccoes.add(new Pair(String.valueOf(i), line.getChanges()));
			}
			i++;
		}

		if (!linhasCorreccoes.isEmpty())
			result.put("4", linhasCorreccoes);
		linhasCorreccoes = new ArrayList();

		i = 1;
		Iterator l5Iterator = this.l5.iterator();
		while (l5Iterator.hasNext()) {
			Line_5 line = (Line_5) l5Iterator.next();
			if (line.hasChanges()) {
				linhasCorreccoes.add(new Pair(String.valueOf(i), line.getChanges()));
			}
			i++;
		}

		// Keys for lists without changes are left out, so an untouched table gives an empty map.
		if (!linhasCorreccoes.isEmpty())
			result.put("5", linhasCorreccoes);

		return result;
	}

	public void resetChanges() {
		// Replaces the table's Changes with a fresh one instead of clearing it; field values and
		// errors stay as they are.
		this.changes = new Changes();

		// Each row in all five lists is reset too, so hasChanges returns false afterwards until a
		// setter records again.
		Iterator l1Iterator = this.l1.iterator();
		while (l1Iterator.hasNext()) {
			Line_1 line = (Line_1) l1Iterator.next();
			line.resetChanges();
		}

		Iterator l2Iterator = this.l2.iterator();
		while (l2Iterator.hasNext()) {
			Line_2 line = (Line_2) l2Iterator.next();
			line.resetChanges();
		}

		Iterator l3Iterator = this.l3.iterator();
		while (l3Iterator.hasNext()) {
			Line_3 line = (Line_3) l3Iterator.next();
			line.resetChanges();
		}

		Iterator l4Iterator = this.l4.iterator();
		while (l4Iterator.hasNext()) {
			Line_4 line = (Line_4) l4Iterator.next();
			line.resetChanges();
		}

		Iterator l5Iterator = this.l5.iterator();
		while (l5Iterator.hasNext()) {
			Line_5 line = (Line_5) l5Iterator.next();
			line.resetChanges();
		}
	}

	/**
	 * Adds a Change to the affected field.
	 *
	 * @param fieldId
	 *            id of the affected field
	 * @param oldValue
	 *            previous value
	 * @param newValue
	 *            new value
	 */
	public void addChanges(String fieldId, String oldValue, String newValue) {
		// Changes are recorded only when GUIParameters.SAVE_CHANGES_INFO is set, here and in the
		// Line_n classes.
		if (GUIParameters.SAVE_CHANGES_INFO)
			this.changes.addChange(fieldId, oldValue, newValue);
	}

	/**
	 * Line_1 Class
	 *
	 */
	public static class Line_1 {

		/** Changes it this class. */
		private Changes changes = new Changes();

		/**
		 * Row strings use null as unset, like the table's strings, and have no flag.
		 */
		public String f1;
		public String f2;

		/**
		 * hasF3 marks f3 as set, since a long has no null; getF3 throws while it is false.
		 */
		private long f3;
		public boolean hasF3;

		private short f4;
		public boolean hasF4;

		public String f5;

		/**
		 * These f6 and f7 belong to the row and are separate from the table's own f6 and f7, whose
		 * changes are reported under key "" rather than key "1".
		 */
		private long f6;
		public boolean hasF6;

		private long f7;
		public boolean hasF7;

		/**
		 * Records the previous text, or a single space when there is none, then stores the
		 * argument, which may be null and so unset the field again.
		 */
		public void setF1(String f1, boolean addChanges) {
			if (addChanges)
				this.addChanges("f1", this.f1 != null ? this.f1 : " ", f1);
			this.f1 = f1;
		}

		public void setF2(String f2, boolean addChanges) {
			if (addChanges)
				this.addChanges("f2", this.f2 != null ? this.f2 : " ", f2);
			this.f2 = f2;
		}

		/**
		 * The flag is set only after the change record is taken, so the old value is read while
		 * hasF3 still shows whether one existed.
		 */
		public void setF3(long f3, boolean addChanges) {
			if (addChanges)
				this.addChanges("f3", this.hasF3 ? String.valueOf(this.f3) : " ", String.valueOf(f3));
			this.hasF3 = true;
			this.f3 = f3;
		}

		public void setF4(short f4, boolean addChanges) {
			if (addChanges)
				this.addChanges("f4", this.hasF4 ? String.valueOf(this.f4) : " ", String.valueOf(f4));
			this.hasF4 = true;
			this.f4 = f4;
		}

		public void setF5(String f5, boolean addChanges) {
			if (addChanges)
				this.addChanges("f5", this.f5 != null ? this.f5 : " ", f5);
			this.f5 = f5;
		}

		/**
		 * Same steps as setF3; with SAVE_CHANGES_INFO off, the value and flag are still stored but
		 * nothing is recorded.
		 */
		public void setF6(long f6, boolean addChanges) {
			if (addChanges)
				this.addChanges("f6", this.hasF6 ? String.valueOf(this.f6) : " ", String.valueOf(f6));
			this.hasF6 = true;
			this.f6 = f6;
		}

		public void setF7(long f7, boolean addChanges) {
			if (addChanges)
				this.addChanges("f7", this.hasF7 ? String.valueOf(this.f7) : " ", String.valueOf(f7));
			this.hasF7 = true;
			this.f7 = f7;
		}


		/**
		 * Throws while f1 is null; an empty string is returned.
		 */
		public String getF1() {
			if (this.f1 == null)
				throw new RuntimeException("Trying to access null field without checking it first!");
			return this.f1;
		}

		public String getF2() {
			if (this.f2 == null)
				throw new RuntimeException("Trying to access null field without checking it first!");
			return this.f2;
		}

		/**
		 * Guarded by hasF3, so a stored 0 is returned but an unset field throws.
		 */
		public long getF3() {
			if (!this.hasF3)
				throw new RuntimeException("Trying to access null field without checking it first!");
			return this.f3;
		}

		public short getF4() {
			if (!this.hasF4)
				throw new RuntimeException("Trying to access null field without checking it first!");
			return this.f4;
		}

		public String getF5() {
			if (this.f5 == null)
				throw new RuntimeException("Trying to access null field without checking it first!");
			return this.f5;
		}

		public long getF6() {
			if (!this.hasF6)
				throw new RuntimeException("Trying to access null field without checking it first!");
			return this.f6;
		}

		public long getF7() {
			if (!this.hasF7)
				throw new RuntimeException("Trying to access null field without checking it first!");
			return this.f7;
		}

		/**
		 * Same scheme as the table's hashCode, starting at 17 and multiplying by 29 per term;
		 * hasF4 is the only flag hashed.
		 */
		public int hashCode() {
			int result = 17;
			result = 29 * result + (this.f1 != null ? this.f1.hashCode() : 0);
			result = 29 * result + (this.f2 != null ? this.f2.hashCode() : 0);
			result = 29 * result + (int) (this.f3 ^ (this.f3 >>> 32));
			result = 29 * result + this.f4;
			result = 29 * result + (this.hasF4 ? 1 : 0);
			result = 29 * result + (this.f5 != null ? this.f5.hashCode() : 0);
			result = 29 * result + (int) (this.f6 ^ (this.f6 >>> 32));
			result = 29 * result + (int) (this.f7 ^ (this.f7 >>> 32));
			return result;
		}

		/**
		 * Table_2.getChanges calls this for each row that reports changes and pairs the result
		 * with the row's 1-based position.
		 */
		protected List getChanges() {
			return this.changes.getChanges();
		}

		/**
		 * Called from Table_2.resetChanges; swaps in a fresh Changes and leaves field values
		 * alone.
		 */
		protected void resetChanges() {
			this.changes = new Changes();
		}

		/**
		 * Both Table_2.hasChanges and Table_2.getChanges read this to decide whether the row is
		 * reported.
		 */
		protected boolean hasChanges() {
			return this.changes.hasChanges();
		}

		/**
		 * Adds a Change to the affected field. fieldId id of the affected field oldValue
		 * previous value newValue new value
		 */
		public void addChanges(String fieldId, String oldValue, String newValue) {
			// A record is added only when both the setter's addChanges argument and this flag are
			// true.
			if (GUIParameters.SAVE_CHANGES_INFO)
				this.changes.addChange(fieldId, oldValue, newValue);
		}

	}

	/**
	 * Line_2 Class
	 *
	 */
	public static class Line_2 {

		/** Changes it this class. */
		private Changes changes = new Changes();

		/**
		 * Row field names continue from f8, but these fields are distinct from the table's f8 to
		 * f14 and differ in type; the table's f8 is a short, while this one is a String.
		 */
		public String f8;
		public String f9;

		private long f10;
		public boolean hasF10;

		private short f11;
		public boolean hasF11;

		public String f12;

		private long f13;
		public boolean hasF13;

		private long f14;
		public boolean hasF14;

		/**
		 * Change ids f8 to f14 go into the row's own Changes and appear under key "2", so they are
		 * not mixed with the table's fields of the same names under key "".
		 */
		public void setF8(String f8, boolean addChanges) {
			if (addChanges)
				this.addChanges("f8", this.f8 != null ? this.f8 : " ", f8);
			this.f8 = f8;
		}

		public void setF9(String f9, boolean addChanges) {
			if (addChanges)
				this.addChanges("f9", this.f9 != null ? this.f9 : " ", f9);
			this.f9 = f9;
		}

		/**
		 * The old value is read before hasF10 is set, so the first call records a single space as
		 * the old value.
		 */
		public void setF10(long f10, boolean addChanges) {
			if (addChanges)
				this.addChanges("f10", this.hasF10 ? String.valueOf(this.f10) : " ", String.valueOf(f10));
			this.hasF10 = true;
			this.f10 = f10;
		}

		public void setF11(short f11, boolean addChanges) {
			if (addChanges)
				this.addChanges("f11", this.hasF11 ? String.valueOf(this.f11) : " ", String.valueOf(f11));
			this.hasF11 = true;
			this.f11 = f11;
		}

		public void setF12(String f12, boolean addChanges) {
			if (addChanges)
				this.addChanges("f12", this.f12 != null ? this.f12 : " ", f12);
			this.f12 = f12;
		}

		public void setF13(long f13, boolean addChanges) {
			if (addChanges)
				this.addChanges("f13", this.hasF13 ? String.valueOf(this.f13) : " ", String.valueOf(f13));
			this.hasF13 = true;
			this.f13 = f13;
		}

		public void setF14(long f14, boolean addChanges) {
			if (addChanges)
				this.addChanges("f14", this.hasF14 ? String.valueOf(this.f14) : " ", String.valueOf(f14));
			this.hasF14 = true;
			this.f14 = f14;
		}


		public String getF8() {
			if (this.f8 == null)
				throw new RuntimeException("Trying to access null field without checking it first!");
			return this.f8;
		}

		public String getF9() {
			if (this.f9 == null)
				throw new RuntimeException("Trying to access null field without checking it first!");
			return this.f9;
		}

		/**
		 * Throws while hasF10 is false, whatever f10 holds.
		 */
		public long getF10() {
			if (!this.hasF10)
				throw new RuntimeException("Trying to access null field without checking it first!");
			return this.f10;
		}

		public short getF11() {
			if (!this.hasF11)
				throw new RuntimeException("Trying to access null field without checking it first!");
			return this.f11;
		}

		public String getF12() {
			if (this.f12 == null)
				throw new RuntimeException("Trying to access null field without checking it first!");
			return this.f12;
		}

		public long getF13() {
			if (!this.hasF13)
				throw new RuntimeException("Trying to access null field without checking it first!");
			return this.f13;
		}

		public long getF14() {
			if (!this.hasF14)
				throw new RuntimeException("Trying to access null field without checking it first!");
			return this.f14;
		}

		/**
		 * Hash terms follow field order f8 to f14, and hasF11 is the only flag included.
		 */
		public int hashCode() {
			int result = 17;
			result = 29 * result + (this.f8 != null ? this.f8.hashCode() : 0);
			result = 29 * result + (this.f9 != null ? this.f9.hashCode() : 0);
			result = 29 * result + (int) (this.f10 ^ (this.f10 >>> 32));
			result = 29 * result + this.f11;
			result = 29 * result + (this.hasF11 ? 1 : 0);
			result = 29 * result + (this.f12 != null ? this.f12.hashCode() : 0);
			result = 29 * result + (int) (this.f13 ^ (this.f13 >>> 32));
			result = 29 * result + (int) (this.f14 ^ (this.f14 >>> 32));
			return result;
		}

		/**
		 * Table_2.getChanges pairs this list with the row's position under key "2".
		 */
		protected List getChanges() {
			return this.changes.getChanges();
		}

		protected void resetChanges() {
			this.changes = new Changes();
		}

		protected boolean hasChanges() {
			return this.changes.hasChanges();
		}

		/**
		 * Adds a Change to the affected field. fieldId id of the affected field oldValue
		 * previous value newValue new value
		 */
		public void addChanges(String fieldId, String oldValue, String newValue) {
			if (GUIParameters.SAVE_CHANGES_INFO)
				this.changes.addChange(fieldId, oldValue, newValue);
		}

	}

	/**
	 * Line_3 Class
	 *
	 */
	public static class Line_3 {

		/** Changes it this class. */
		private Changes changes = new Changes();

		/**
		 * Fields f15 to f21 follow Line_1's layout: two strings, a flagged long, a flagged short,
		 * a string and two flagged longs.
		 */
		public String f15;
		public String f16;

		private long f17;
		public boolean hasF17;

		private short f18;
		public boolean hasF18;

		public String f19;

		private long f20;
		public boolean hasF20;

		private long f21;
		public boolean hasF21;

		public void setF15(String f15, boolean addChanges) {
			if (addChanges)
				this.addChanges("f15", this.f15 != null ? this.f15 : " ", f15);
			this.f15 = f15;
		}

		public void setF16(String f16, boolean addChanges) {
			if (addChanges)
				this.addChanges("f16", this.f16 != null ? this.f16 : " ", f16);
			this.f16 = f16;
		}

		public void setF17(long f17, boolean addChanges) {
			if (addChanges)
				this.addChanges("f17", this.hasF17 ? String.valueOf(this.f17) : " ", String.valueOf(f17));
			this.hasF17 = true;
			this.f17 = f17;
		}

		/**
		 * setF18((short) 12, true) on an unset field records " " to "12"; a second call with 12
		 * records "12" to "12".
		 */
		public void setF18(short f18, boolean addChanges) {
			if (addChanges)
				this.addChanges("f18", this.hasF18 ? String.valueOf(this.f18) : " ", String.valueOf(f18));
			this.hasF18 = true;
			this.f18 = f18;
		}

		public void setF19(String f19, boolean addChanges) {
			if (addChanges)
				this.addChanges("f19", this.f19 != null ? this.f19 : " ", f19);
			this.f19 = f19;
		}

		public void setF20(long f20, boolean addChanges) {
			if (addChanges)
				this.addChanges("f20", this.hasF20 ? String.valueOf(this.f20) : " ", String.valueOf(f20));
			this.hasF20 = true;
			this.f20 = f20;
		}

		public void setF21(long f21, boolean addChanges) {
			if (addChanges)
				this.addChanges("f21", this.hasF21 ? String.valueOf(this.f21) : " ", String.valueOf(f21));
			this.hasF21 = true;
			this.f21 = f21;
		}


		/**
		 * Throws while f15 is null.
		 */
		public String getF15() {
			if (this.f15 == null)
				throw new RuntimeException("Trying to access null field without checking it first!");
			return this.f15;
		}

		public String getF16() {
			if (this.f16 == null)
				throw new RuntimeException("Trying to access null field without checking it first!");
			return this.f16;
		}

		public long getF17() {
			if (!this.hasF17)
				throw new RuntimeException("Trying to access null field without checking it first!");
			return this.f17;
		}

		public short getF18() {
			if (!this.hasF18)
				throw new RuntimeException("Trying to access null field without checking it first!");
			return this.f18;
		}

		public String getF19() {
			if (this.f19 == null)
				throw new RuntimeException("Trying to access null field without checking it first!");
			return this.f19;
		}

		public long getF20() {
			if (!this.hasF20)
				throw new RuntimeException("Trying to access null field without checking it first!");
			return this.f20;
		}

		public long getF21() {
			if (!this.hasF21)
				throw new RuntimeException("Trying to access null field without checking it first!");
			return this.f21;
		}

		/**
		 * hasF18 is the only flag hashed, so an unset f17, f20 or f21 adds the same term as a
		 * stored 0.
		 */
		public int hashCode() {
			int result = 17;
			result = 29 * result + (this.f15 != null ? this.f15.hashCode() : 0);
			result = 29 * result + (this.f16 != null ? this.f16.hashCode() : 0);
			result = 29 * result + (int) (this.f17 ^ (this.f17 >>> 32));
			result = 29 * result + this.f18;
			result = 29 * result + (this.hasF18 ? 1 : 0);
			result = 29 * result + (this.f19 != null ? this.f19.hashCode() : 0);
			result = 29 * result + (int) (this.f20 ^ (this.f20 >>> 32));
			result = 29 * result + (int) (this.f21 ^ (this.f21 >>> 32));
			return result;
		}

		protected List getChanges() {
			return this.changes.getChanges();
		}

		/**
		 * Table_2.resetChanges calls this for each row in l3, giving each row a fresh Changes.
		 */
		protected void resetChanges() {
			this.changes = new Changes();
		}

		protected boolean hasChanges() {
			return this.changes.hasChanges();
		}

		/**
		 * Adds a Change to the affected field. fieldId id of the affected field oldValue
		 * previous value newValue new value
		 */
		public void addChanges(String fieldId, String oldValue, String newValue) {
			if (GUIParameters.SAVE_CHANGES_INFO)
				this.changes.addChange(fieldId, oldValue, newValue);
		}

	}

	/**
	 * Line_4 Class
	 *
	 */
	public static class Line_4 {

		/** Changes it this class. */
		private Changes changes = new Changes();

		/**
		 * Fields f22 to f28 follow the same layout, and their changes are reported under key "4".
		 */
		public String f22;
		public String f23;

		private long f24;
		public boolean hasF24;

		private short f25;
		public boolean hasF25;

		public String f26;

		private long f27;
		public boolean hasF27;

		private long f28;
		public boolean hasF28;

		public void setF22(String f22, boolean addChanges) {
			if (addChanges)
				this.addChanges("f22", this.f22 != null ? this.f22 : " ", f22);
			this.f22 = f22;
		}

		public void setF23(String f23, boolean addChanges) {
			if (addChanges)
				this.addChanges("f23", this.f23 != null ? this.f23 : " ", f23);
			this.f23 = f23;
		}

		/**
		 * The change record is taken before hasF24 becomes true, so a never-set f24 shows " " as
		 * its old value.
		 */
		public void setF24(long f24, boolean addChanges) {
			if (addChanges)
				this.addChanges("f24", this.hasF24 ? String.valueOf(this.f24) : " ", String.valueOf(f24));
			this.hasF24 = true;
			this.f24 = f24;
		}

		public void setF25(short f25, boolean addChanges) {
			if (addChanges)
				this.addChanges("f25", this.hasF25 ? String.valueOf(this.f25) : " ", String.valueOf(f25));
			this.hasF25 = true;
			this.f25 = f25;
		}

		public void setF26(String f26, boolean addChanges) {
			if (addChanges)
				this.addChanges("f26", this.f26 != null ? this.f26 : " ", f26);
			this.f26 = f26;
		}

		public void setF27(long f27, boolean addChanges) {
			if (addChanges)
				this.addChanges("f27", this.hasF27 ? String.valueOf(this.f27) : " ", String.valueOf(f27));
			this.hasF27 = true;
			this.f27 = f27;
		}

		public void setF28(long f28, boolean addChanges) {
			if (addChanges)
				this.addChanges("f28", this.hasF28 ? String.valueOf(this.f28) : " ", String.valueOf(f28));
			this.hasF28 = true;
			this.f28 = f28;
		}


		public String getF22() {
			if (this.f22 == null)
				throw new RuntimeException("Trying to access null field without checking it first!");
			return this.f22;
		}

		public String getF23() {
			if (this.f23 == null)
				throw new RuntimeException("Trying to access null field without checking it first!");
			return this.f23;
		}

		/**
		 * Throws while hasF24 is false, whatever f24 holds.
		 */
		public long getF24() {
			if (!this.hasF24)
				throw new RuntimeException("Trying to access null field without checking it first!");
			return this.f24;
		}

		public short getF25() {
			if (!this.hasF25)
				throw new RuntimeException("Trying to access null field without checking it first!");
			return this.f25;
		}

		public String getF26() {
			if (this.f26 == null)
				throw new RuntimeException("Trying to access null field without checking it first!");
			return this.f26;
		}

		public long getF27() {
			if (!this.hasF27)
				throw new RuntimeException("Trying to access null field without checking it first!");
			return this.f27;
		}

		public long getF28() {
			if (!this.hasF28)
				throw new RuntimeException("Trying to access null field without checking it first!");
			return this.f28;
		}

		/**
		 * Same hash scheme, with hasF25 as the only flag included.
		 */
		public int hashCode() {
			int result = 17;
			result = 29 * result + (this.f22 != null ? this.f22.hashCode() : 0);
			result = 29 * result + (this.f23 != null ? this.f23.hashCode() : 0);
			result = 29 * result + (int) (this.f24 ^ (this.f24 >>> 32));
			result = 29 * result + this.f25;
			result = 29 * result + (this.hasF25 ? 1 : 0);
			result = 29 * result + (this.f26 != null ? this.f26.hashCode() : 0);
			result = 29 * result + (int) (this.f27 ^ (this.f27 >>> 32));
			result = 29 * result + (int) (this.f28 ^ (this.f28 >>> 32));
			return result;
		}

		protected List getChanges() {
			return this.changes.getChanges();
		}

		/**
		 * Replacing the Changes object resets the row's hasChanges to false until the next
		 * recorded setter call.
		 */
		protected void resetChanges() {
			this.changes = new Changes();
		}

		protected boolean hasChanges() {
			return this.changes.hasChanges();
		}

		/**
		 * Adds a Change to the affected field. fieldId id of the affected field oldValue
		 * previous value newValue new value
		 */
		public void addChanges(String fieldId, String oldValue, String newValue) {
			if (GUIParameters.SAVE_CHANGES_INFO)
				this.changes.addChange(fieldId, oldValue, newValue);
		}

	}

	/**
	 * Line_5 Class
	 *
	 */
	public static class Line_5 {

		/** Changes it this class. */
		private Changes changes = new Changes();

		/**
		 * Fields f29 to f35 are reported under key "5", the last key Table_2.getChanges builds.
		 */
		public String f29;
		public String f30;

		private long f31;
		public boolean hasF31;

		private short f32;
		public boolean hasF32;

		public String f33;

		private long f34;
		public boolean hasF34;

		private long f35;
		public boolean hasF35;

		public void setF29(String f29, boolean addChanges) {
			if (addChanges)
				this.addChanges("f29", this.f29 != null ? this.f29 : " ", f29);
			this.f29 = f29;
		}

		public void setF30(String f30, boolean addChanges) {
			if (addChanges)
				this.addChanges("f30", this.f30 != null ? this.f30 : " ", f30);
			this.f30 = f30;
		}

		/**
		 * The old value text is taken before hasF31 becomes true, so a never-set f31 is recorded
		 * as a single space.
		 */
		public void setF31(long f31, boolean addChanges) {
			if (addChanges)
				this.addChanges("f31", this.hasF31 ? String.valueOf(this.f31) : " ", String.valueOf(f31));
			this.hasF31 = true;
			this.f31 = f31;
		}

		public void setF32(short f32, boolean addChanges) {
			if (addChanges)
				this.addChanges("f32", this.hasF32 ? String.valueOf(this.f32) : " ", String.valueOf(f32));
			this.hasF32 = true;
			this.f32 = f32;
		}

		public void setF33(String f33, boolean addChanges) {
			if (addChanges)
				this.addChanges("f33", this.f33 != null ? this.f33 : " ", f33);
			this.f33 = f33;
		}

		public void setF34(long f34, boolean addChanges) {
			if (addChanges)
				this.addChanges("f34", this.hasF34 ? String.valueOf(this.f34) : " ", String.valueOf(f34));
			this.hasF34 = true;
			this.f34 = f34;
		}

		/**
		 * setF35(5L, false) stores 5 and sets hasF35 but records nothing, so the row's hasChanges
		 * is unaffected.
		 */
		public void setF35(long f35, boolean addChanges) {
			if (addChanges)
				this.addChanges("f35", this.hasF35 ? String.valueOf(this.f35) : " ", String.valueOf(f35));
			this.hasF35 = true;
			this.f35 = f35;
		}


		public String getF29() {
			if (this.f29 == null)
				throw new RuntimeException("Trying to access null field without checking it first!");
			return this.f29;
		}

		public String getF30() {
			if (this.f30 == null)
				throw new RuntimeException("Trying to access null field without checking it first!");
			return this.f30;
		}

		/**
		 * Throws while hasF31 is false; a stored 0 is returned normally.
		 */
		public long getF31() {
			if (!this.hasF31)
				throw new RuntimeException("Trying to access null field without checking it first!");
			return this.f31;
		}

		public short getF32() {
			if (!this.hasF32)
				throw new RuntimeException("Trying to access null field without checking it first!");
			return this.f32;
		}

		public String getF33() {
			if (this.f33 == null)
				throw new RuntimeException("Trying to access null field without checking it first!");
			return this.f33;
		}

		public long getF34() {
			if (!this.hasF34)
				throw new RuntimeException("Trying to access null field without checking it first!");
			return this.f34;
		}

		public long getF35() {
			if (!this.hasF35)
				throw new RuntimeException("Trying to access null field without checking it first!");
			return this.f35;
		}

		/**
		 * Same scheme again, with hasF32 as the only flag hashed.
		 */
		public int hashCode() {
			int result = 17;
			result = 29 * result + (this.f29 != null ? this.f29.hashCode() : 0);
			result = 29 * result + (this.f30 != null ? this.f30.hashCode() : 0);
			result = 29 * result + (int) (this.f31 ^ (this.f31 >>> 32));
			result = 29 * result + this.f32;
			result = 29 * result + (this.hasF32 ? 1 : 0);
			result = 29 * result + (this.f33 != null ? this.f33.hashCode() : 0);
			result = 29 * result + (int) (this.f34 ^ (this.f34 >>> 32));
			result = 29 * result + (int) (this.f35 ^ (this.f35 >>> 32));
			return result;
		}

		protected List getChanges() {
			return this.changes.getChanges();
		}

		protected void resetChanges() {
			this.changes = new Changes();
		}

		/**
		 * Table_2.hasChanges ORs this into its result for every row in l5.
		 */
		protected boolean hasChanges() {
			return this.changes.hasChanges();
		}

		/**
		 * Adds a Change to the affected field. fieldId id of the affected field oldValue
		 * previous value newValue new value
		 */
		public void addChanges(String fieldId, String oldValue, String newValue) {
			// The flag is read on each call, so changing GUIParameters.SAVE_CHANGES_INFO affects
			// only later setter calls, not changes already recorded.
			if (GUIParameters.SAVE_CHANGES_INFO)
				this.changes.addChange(fieldId, oldValue, newValue);
		}

	}

}
