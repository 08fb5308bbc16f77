/*
 * Stores the numeric fields of the table named "Quadro 6" as a list of Line_1 rows, together with
 * the table-level error list that the ErrorInfo methods expose. Each row holds twenty-two optional
 * fields, f213 to f234, and pairs each value with a public boolean flag that records whether it
 * was given. Setters store a value and raise its flag. Getters throw a RuntimeException while the
 * flag is down, so callers test hasFxxx before reading. The table hash combines every row's hash
 * in list order, and errors are collected separately from the row data.
 */
package pt.prirotia.taxClient.v2004.da.data.anexoD;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import pt.prirotia.taxClient.common.data.DeclError;
import pt.prirotia.taxClient.common.data.ErrorInfo;

public class Table_6 implements ErrorInfo {

	/**
	 * One row of the table; an instance is only meaningful once the wanted setters have run, since
	 * nothing is required at construction.
	 */
	public static class Line_1 {
		private long f213;
		/**
		 * The flag is the only record that a value was supplied, because an unset long field still
		 * reads 0; being public, it can also be tested or cleared directly by callers.
		 */
		public boolean hasF213;
		private long f214;
		public boolean hasF214;
		/**
		 * Unlike the other fields, f215 is a short and f217 an int, so their setters and getters
		 * use those narrower types.
		 */
		private short f215;
		public boolean hasF215;
		private long f216;
		public boolean hasF216;
		private int f217;
		public boolean hasF217;
		private long f218;
		public boolean hasF218;

		private long f219;
		public boolean hasF219;
		private long f220;
		public boolean hasF220;
		private long f221;
		public boolean hasF221;
		private long f222;
		public boolean hasF222;
		private long f223;
		public boolean hasF223;

		private long f224;
		public boolean hasF224;
		private long f225;
		public boolean hasF225;
		private long f226;
		public boolean hasF226;
		private long f227;
		public boolean hasF227;
		private long f228;
		public boolean hasF228;

		private long f229;
		public boolean hasF229;
		private long f230;
		public boolean hasF230;
		private long f231;
		public boolean hasF231;
		private long f232;
		public boolean hasF232;
		private long f233;
		public boolean hasF233;
		
		private long f234;
		public boolean hasF234;
		
		/**
		 * All flags start false, so every getter throws until its setter has been called.
		 */
		public Line_1() {
		}

		/**
		 * Each setter raises the flag and stores the value without any range check; calling it
		 * again overwrites the value and the flag stays true.
		 */
		public void setF213(long f) {
			hasF213 = true;
			this.f213 = f;
		}

		public void setF214(long f) {
			hasF214 = true;
			this.f214 = f;
		}

		public void setF215(short f) {
			hasF215 = true;
			this.f215 = f;
		}

		public void setF216(long f) {
			hasF216 = true;
			this.f216 = f;
		}

		public void setF217(int f) {
			hasF217 = true;
			this.f217 = f;
		}

		public void setF218(long f) {
			hasF218 = true;
			this.f218 = f;
		}

		public void setF219(long f) {
			hasF219 = true;
			this.f219 = f;
		}

		public void setF220(long f) {
			hasF220 = true;
			this.f220 = f;
		}

		public void setF221(long f) {
			hasF221 = true;
			this.f221 = f;
		}

		public void setF222(long f) {
			hasF222 = true;
			this.f222 = f;
		}

		public void setF223(long f) {
			hasF223 = true;
			this.f223 = f;
		}

		public void setF224(long f) {
			hasF224 = true;
			this.f224 = f;
		}

		public void setF225(long f) {
			hasF225 = true;
			this.f225 = f;
		}

		public void setF226(long f) {
			hasF226 = true;
			this.f226 = f;
		}

		public void setF227(long f) {
			hasF227 = true;
			this.f227 = f;
		}

		public void setF228(long f) {
			hasF228 = true;
			this.f228 = f;
		}

		public void setF229(long f) {
			hasF229 = true;
			this.f229 = f;
		}

		public void setF230(long f) {
			hasF230 = true;
			this.f230 = f;
		}

		public void setF231(long f) {
			hasF231 = true;
			this.f231 = f;
		}

		public void setF232(long f) {
			hasF232 = true;
			this.f232 = f;
		}

		public void setF233(long f) {
			hasF233 = true;
			this.f233 = f;
		}

		public void setF234(long f) {
			hasF234 = true;
			this.f234 = f;
		}
		
		/**
		 * Each getter returns the stored value only when its flag is set and otherwise throws, so
		 * a present 0 and an absent field can be told apart only through the flag.
		 */
		public long getF213() {
			if(hasF213) return this.f213;
			throw new RuntimeException("Trying to access null field without checking it first!");
		}

		public long getF214() {
			if(hasF214) return this.f214;
			throw new RuntimeException("Trying to access null field without checking it first!");
		}

		public short getF215() {
			if(hasF215) return this.f215;
			throw new RuntimeException("Trying to access null field without checking it first!");
		}

		public long getF216() {
			if(hasF216) return this.f216;
			throw new RuntimeException("Trying to access null field without checking it first!");
		}

		public int getF217() {
			if(hasF217) return this.f217;
			throw new RuntimeException("Trying to access null field without checking it first!");
		}

		public long getF218() {
			if(hasF218) return this.f218;
			throw new RuntimeException("Trying to access null field without checking it first!");
		}

		public long getF219() {
			if(hasF219) return this.f219;
			throw new RuntimeException("Trying to access null field without checking it first!");
		}

		public long getF220() {
			if(hasF220) return this.f220;
			throw new RuntimeException("Trying to access null field without checking it first!");
		}

		public long getF221() {
			if(hasF221) return this.f221;
			throw new RuntimeException("Trying to access null field without checking it first!");
		}

		public long getF222() {
			if(hasF222) return this.f222;
			throw new RuntimeException("Trying to access null field without checking it first!");
		}

		public long getF223() {
			if(hasF223) return this.f223;
			throw new RuntimeException("Trying to access null field without checking it first!");
		}

		public long getF224() {
			if(hasF224) return this.f224;
			throw new RuntimeException("Trying to access null field without checking it first!");
		}

		public long getF225() {
			if(hasF225) return this.f225;
			throw new RuntimeException("Trying to access null field without checking it first!");
		}

		public long getF226() {
			if(hasF226) return this.f226;
			throw new RuntimeException("Trying to access null field without checking it first!");
		}

		public long getF227() {
			if(hasF227) return this.f227;
			throw new RuntimeException("Trying to access null field without checking it first!");
		}

		public long getF228() {
			if(hasF228) return this.f228;
			throw new RuntimeException("Trying to access null field without checking it first!");
		}

		public long getF229() {
			if(hasF229) return this.f229;
			throw new RuntimeException("Trying to access null field without checking it first!");
		}

		public long getF230() {
			if(hasF230) return this.f230;
			throw new RuntimeException("Trying to access null field without checking it first!");
		}

		public long getF231() {
			if(hasF231) return this.f231;
			throw new RuntimeException("Trying to access null field without checking it first!");
		}

		public long getF232() {
			if(hasF232) return this.f232;
			throw new RuntimeException("Trying to access null field without checking it first!");
		}

		public long getF233() {
			if(hasF233) return this.f233;
			throw new RuntimeException("Trying to access null field without checking it first!");
		}

		public long getF234() {
			if(hasF234) return this.f234;
			throw new RuntimeException("Trying to access null field without checking it first!");
		}

		/**
		 * Each long is folded to an int by XOR-ing its high and low halves, then mixed as result =
		 * 29 * result + part starting from 17. For example, f213 = 0x100000005 folds to 5 ^ 1 = 4.
		 */
		public int hashCode() {
			int result = 17;
			result = 29 * result + (int)(f213 ^ (f213 >>> 32));
			result = 29 * result + (int)(f214 ^ (f214 >>> 32));
			result = 29 * result + (int)f215;
			// Only the flags of f215 and f217 enter the hash; for the other fields, an unset field
			// and one set to 0 contribute the same amount.
			result = 29 * result + (hasF215 ? 1 : 0);
			result = 29 * result + (int)(f216 ^ (f216 >>> 32));
			result = 29 * result + (int)f217;
			result = 29 * result + (hasF217 ? 1 : 0);
			result = 29 * result + (int)(f218 ^ (f218 >>> 32));
			result = 29 * result + (int)(f219 ^ (f219 >>> 32));
			result = 29 * result + (int)(f220 ^ (f220 >>> 32));
			result = 29 * result + (int)(f221 ^ (f221 >>> 32));
			result = 29 * result + (int)(f222 ^ (f222 >>> 32));
			result = 29 * result + (int)(f223 ^ (f223 >>> 32));
			result = 29 * result + (int)(f224 ^ (f224 >>> 32));
			result = 29 * result + (int)(f225 ^ (f225 >>> 32));
			result = 29 * result + (int)(f226 ^ (f226 >>> 32));
			result = 29 * result + (int)(f227 ^ (f227 >>> 32));
			result = 29 * result + (int)(f228 ^ (f228 >>> 32));
			result = 29 * result + (int)(f229 ^ (f229 >>> 32));
			result = 29 * result + (int)(f230 ^ (f230 >>> 32));
			result = 29 * result + (int)(f231 ^ (f231 >>> 32));
			result = 29 * result + (int)(f232 ^ (f232 >>> 32));
			result = 29 * result + (int)(f233 ^ (f233 >>> 32));
			result = 29 * result + (int)(f234 ^ (f234 >>> 32));
			return result;
		}
	}

	/**
	 * Public and mutable: callers add rows directly, and their order affects the table hash.
	 */
	public List<Line_1> l1 = new ArrayList<Line_1>();

	/**
	 * An empty list yields 17, and reordering the rows changes the result; a null element would
	 * throw a NullPointerException when its hashCode is called.
	 */
	public int hashCode() {
		int result = 17;

		Iterator it = l1.iterator();
		while (it.hasNext()) {
			Object o = it.next();
			result = 29 * result + o.hashCode();
		}
		return result;
	}

	/**
	 * Created only by the first addError call, so it stays null while no error has been recorded.
	 */
	private List errors;

	/**
	 * Creates the list on first use, then appends; duplicates are kept.
	 */
	public void addError(DeclError error) {
		if (errors == null) {
			errors = new ArrayList();
		}
		errors.add(error);
	}
	
	/**
	 * True only when at least one error is held, so both the null list and a list emptied by
	 * resetErrors report false.
	 */
	public boolean hasErrors() {
		boolean res;
		
		if (errors != null && !errors.isEmpty()) {
			res = true;
		} else {
			res = false;
		}
		return res;
	}
	
	/**
	 * Returns the live internal list, or null when addError has never been called.
	 */
	public List getErrors() {
		return errors;
	}

	/**
	 * Clears the list but keeps it, so after a reset getErrors returns an empty list rather than
	 * null.
	 */
	public void resetErrors() {
		if (errors != null) {
			errors.clear();
		}
	}

	/**
	 * Errors are tracked only for the table as a whole, so this reports false for every fieldId.
	 */
	public boolean hasError(String fieldId) {
		return false;
	}
	
	/**
	 * Returns null for every fieldId, matching hasError.
	 */
	public String getError(String fieldId) {
		return null;
	}

	/**
	 * Fixed label used to identify this table.
	 */
	public String getName() {
		return "Quadro 6";
	}

	/**
	 * Returns null rather than the row list, so code that walks ErrorInfo children must handle
	 * null.
	 */
	public List getChildren() {
		return null;
	}
}
