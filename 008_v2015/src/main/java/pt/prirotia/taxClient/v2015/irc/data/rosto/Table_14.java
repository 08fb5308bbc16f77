/*
 * Holds one table's values: twelve optional long totals grouped by suffix A, B and C, plus a list
 * of rows of the nested type Line_14_1, each with one short, one String and six longs. Every
 * numeric value is paired with a public has-flag that its setter turns on and its getter requires,
 * so callers check the flag (or null, for Strings) before reading. Setters called with
 * setChange=true record a field tag, the old value and the new value into a Changes log.
 * getChanges gathers table-level and per-row entries into one map, and resetChanges empties both
 * levels. Errors are collected separately through addError.
 */
package pt.prirotia.taxClient.v2015.irc.data.rosto;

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

public class Table_14 implements ErrorInfo, ChangesInfo {
	
	/**
	 * Row type held in l14_1; each row keeps its own Changes log, which the outer table reads
	 * through the protected hasChanges, getChanges and resetChanges.
	 */
	public static class Line_14_1 {
		
		/**
		 * resetChanges replaces this instance rather than clearing it.
		 */
		private Changes changes = new Changes();

		/**
		 * Meaningful only while hasF1 is true; the default 0 cannot otherwise be told apart from
		 * an unset value.
		 */
		private short f1;
		public boolean hasF1;
		
		/**
		 * null means unset; unlike the numeric fields there is no separate flag.
		 */
		public String f2;
		
		private long f3;
		public boolean hasF3;
		
		private long f4;
		public boolean hasF4;
		
		private long f5;
		public boolean hasF5;
		
		private long f6;
		public boolean hasF6;
		
		private long f7;
		public boolean hasF7;
		
		private long f8;
		public boolean hasF8;

		/**
		 * The old value is logged as a single space when the field was never set: a first setF1(5,
		 * true) logs ("f1", " ", "5"), and a later setF1(7, true) logs ("f1", "5", "7"). The flag
		 * is set even when setChange is false, so values loaded without logging are still
		 * readable.
		 */
		public void setF1(short f1, boolean setChange) {
			if(setChange) addChanges("f1", this.hasF1 ? String.valueOf(this.f1) : " ", String.valueOf(f1));
			this.hasF1 = true;
			this.f1 = f1;
		}
		
		/**
		 * Passing null returns the field to unset, and null is then handed to addChanges as the
		 * new value.
		 */
		public void setF2(String f2, boolean setChange) {
			if(setChange) addChanges("f2", this.f2 != null ? this.f2 : " ", f2);
			this.f2 = f2;
		}
		
		public void setF3(long f3, boolean setChange) {
			if(setChange) addChanges("f3", this.hasF3 ? String.valueOf(this.f3) : " ", String.valueOf(f3));
			this.hasF3 = true;
			this.f3 = f3;
		}
		
		public void setF4(long f4, boolean setChange) {
			if(setChange) addChanges("f4", this.hasF4 ? String.valueOf(this.f4) : " ", String.valueOf(f4));
			this.hasF4 = true;
			this.f4 = f4;
		}
		
		public void setF5(long f5, boolean setChange) {
			if(setChange) addChanges("f5", this.hasF5 ? String.valueOf(this.f5) : " ", String.valueOf(f5));
			this.hasF5 = true;
			this.f5 = f5;
		}
		
		public void setF6(long f6, boolean setChange) {
			if(setChange) addChanges("f6", this.hasF6 ? String.valueOf(this.f6) : " ", String.valueOf(f6));
			this.hasF6 = true;
			this.f6 = f6;
		}
		
		public void setF7(long f7, boolean setChange) {
			if(setChange) addChanges("f7", this.hasF7 ? String.valueOf(this.f7) : " ", String.valueOf(f7));
			this.hasF7 = true;
			this.f7 = f7;
		}
		
		public void setF8(long f8, boolean setChange) {
			if(setChange) addChanges("f8", this.hasF8 ? String.valueOf(this.f8) : " ", String.valueOf(f8));
			this.hasF8 = true;
			this.f8 = f8;
		}
		
		/**
		 * Throws instead of returning the default 0 when the flag is off, so reads must be guarded
		 * by hasF1; the other getters follow the same rule.
		 */
		public short getF1() {
			if(!this.hasF1) throw new RuntimeException("Trying to access null field without checking it first!");
			return this.f1;
		}
		
		public String getF2() {
			if(this.f2 == null) throw new RuntimeException("Trying to access null field without checking it first!");
			return this.f2;
		}
		
		public long getF3() {
			if(!this.hasF3) throw new RuntimeException("Trying to access null field without checking it first!");
			return this.f3;
		}
		
		public long getF4() {
			if(!this.hasF4) throw new RuntimeException("Trying to access null field without checking it first!");
			return this.f4;
		}
		
		public long getF5() {
			if(!this.hasF5) throw new RuntimeException("Trying to access null field without checking it first!");
			return this.f5;
		}
		
		public long getF6() {
			if(!this.hasF6) throw new RuntimeException("Trying to access null field without checking it first!");
			return this.f6;
		}
		
		public long getF7() {
			if(!this.hasF7) throw new RuntimeException("Trying to access null field without checking it first!");
			return this.f7;
		}
		
		public long getF8() {
			if(!this.hasF8) throw new RuntimeException("Trying to access null field without checking it first!");
			return this.f8;
		}
		
		/**
		 * Starts at 17 and multiplies by 29 before adding each field. Longs are folded by XORing
		 * their high and low halves: f3 = 4294967296 (2^32) gives (int)(2^32 ^ 1) = 1. Of the
		 * flags only hasF1 is mixed in, so an unset f3 to f8 hashes the same as one set to 0.
		 */
		public int hashCode() {
			int result = 17;
			result = 29 * result + this.f1;
			result = 29 * result + (this.hasF1 ? 1 : 0);
			result = 29 * result + (this.f2 != null ? this.f2.hashCode() : 0);
			result = 29 * result + (int)(this.f3 ^ (this.f3 >>> 32));
			result = 29 * result + (int)(this.f4 ^ (this.f4 >>> 32));
			result = 29 * result + (int)(this.f5 ^ (this.f5 >>> 32));
			result = 29 * result + (int)(this.f6 ^ (this.f6 >>> 32));
			result = 29 * result + (int)(this.f7 ^ (this.f7 >>> 32));
			result = 29 * result + (int)(this.f8 ^ (this.f8 >>> 32));
			return result;
		}

		/**
		 * Used by the outer table to build its per-row entries.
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
		 * Like the outer table's addChanges, this records only when GUIParameters.SAVE_CHANGES_INFO
		 * is on.
		 */
		public void addChanges(String tag, String oldValue, String newValue) {
    		if (GUIParameters.SAVE_CHANGES_INFO)
    			this.changes.addChange(tag, oldValue, newValue);
    	}
		
	}
	
	/**
	 * Stays null until the first addError, so getErrors can return null.
	 */
	private List errors;
	private Changes changes = new Changes();
	
	/**
	 * Raw list; hasChanges, getChanges and resetChanges cast every element to Line_14_1, so any
	 * other element type throws ClassCastException. List order supplies the 1-based row numbers
	 * used in getChanges.
	 */
	public List<Line_14_1> l14_1 = new ArrayList<Line_14_1>();
	
	/**
	 * Table totals follow the same value-plus-flag pattern as the row fields.
	 */
	private long f3A;
	public boolean hasF3A;
	
	private long f6A;
	public boolean hasF6A;
	
	private long f7A;
	public boolean hasF7A;
	
	private long f8A;	
	public boolean hasF8A;
	
	private long f3B;
	public boolean hasF3B;
	
	private long f6B;
	public boolean hasF6B;
	
	private long f7B;
	public boolean hasF7B;
	
	private long f8B;
	public boolean hasF8B;
	
	private long f3C;
	public boolean hasF3C;
	
	private long f6C;
	public boolean hasF6C;
	
	private long f7C;
	public boolean hasF7C;
	
	private long f8C;
	public boolean hasF8C;

	/**
	 * Same pattern as the row setters, except that logging goes through this class's addChanges,
	 * which records only when SAVE_CHANGES_INFO is on.
	 */
	public void setF3A(long f3A, boolean setChange) {
		if(setChange) addChanges("f3A", this.hasF3A ? String.valueOf(this.f3A) : " ", String.valueOf(f3A));
		this.hasF3A = true;
		this.f3A = f3A;
	}
	
	public void setF6A(long f6A, boolean setChange) {
		if(setChange) addChanges("f6A", this.hasF6A ? String.valueOf(this.f6A) : " ", String.valueOf(f6A));
		this.hasF6A = true;
		this.f6A = f6A;
	}
	
	public void setF7A(long f7A, boolean setChange) {
		if(setChange) addChanges("f7A", this.hasF7A ? String.valueOf(this.f7A) : " ", String.valueOf(f7A));
		this.hasF7A = true;
		this.f7A = f7A;
	}
	
	public void setF8A(long f8A, boolean setChange) {
		if(setChange) addChanges("f8A", this.hasF8A ? String.valueOf(this.f8A) : " ", String.valueOf(f8A));
		this.hasF8A = true;
		this.f8A = f8A;
	}
	
	public void setF3B(long f3B, boolean setChange) {
		if(setChange) addChanges("f3B", this.hasF3B ? String.valueOf(this.f3B) : " ", String.valueOf(f3B));
		this.hasF3B = true;
		this.f3B = f3B;
	}
	
	public void setF6B(long f6B, boolean setChange) {
		if(setChange) addChanges("f6B", this.hasF6B ? String.valueOf(this.f6B) : " ", String.valueOf(f6B));
		this.hasF6B = true;
		this.f6B = f6B;
	}
	
	public void setF7B(long f7B, boolean setChange) {
		if(setChange) addChanges("f7B", this.hasF7B ? String.valueOf(this.f7B) : " ", String.valueOf(f7B));
		this.hasF7B = true;
		this.f7B = f7B;
	}
	
	public void setF8B(long f8B, boolean setChange) {
		if(setChange) addChanges("f8B", this.hasF8B ? String.valueOf(this.f8B) : " ", String.valueOf(f8B));
		this.hasF8B = true;
		this.f8B = f8B;
	}
	
	public void setF3C(long f3C, boolean setChange) {
		if(setChange) addChanges("f3C", this.hasF3C ? String.valueOf(this.f3C) : " ", String.valueOf(f3C));
		this.hasF3C = true;
		this.f3C = f3C;
	}
	
	public void setF6C(long f6C, boolean setChange) {
		if(setChange) addChanges("f6C", this.hasF6C ? String.valueOf(this.f6C) : " ", String.valueOf(f6C));
		this.hasF6C = true;
		this.f6C = f6C;
	}
	
	public void setF7C(long f7C, boolean setChange) {
		if(setChange) addChanges("f7C", this.hasF7C ? String.valueOf(this.f7C) : " ", String.valueOf(f7C));
		this.hasF7C = true;
		this.f7C = f7C;
	}
	
	public void setF8C(long f8C, boolean setChange) {
		if(setChange) addChanges("f8C", this.hasF8C ? String.valueOf(this.f8C) : " ", String.valueOf(f8C));
		this.hasF8C = true;
		this.f8C = f8C;
	}
	
	/**
	 * Throws when the value was never set, so check hasF3A first; the other table getters behave
	 * the same way.
	 */
	public long getF3A() {
		if(!this.hasF3A) throw new RuntimeException("Trying to access null field without checking it first!");
		return this.f3A;
	}
	
	public long getF6A() {
		if(!this.hasF6A) throw new RuntimeException("Trying to access null field without checking it first!");
		return this.f6A;
	}
	
	public long getF7A() {
		if(!this.hasF7A) throw new RuntimeException("Trying to access null field without checking it first!");
		return this.f7A;
	}
	
	public long getF8A() {
		if(!this.hasF8A) throw new RuntimeException("Trying to access null field without checking it first!");
		return this.f8A;
	}
	
	public long getF3B() {
		if(!this.hasF3B) throw new RuntimeException("Trying to access null field without checking it first!");
		return this.f3B;
	}
	
	public long getF6B() {
		if(!this.hasF6B) throw new RuntimeException("Trying to access null field without checking it first!");
		return this.f6B;
	}
	
	public long getF7B() {
		if(!this.hasF7B) throw new RuntimeException("Trying to access null field without checking it first!");
		return this.f7B;
	}
	
	public long getF8B() {
		if(!this.hasF8B) throw new RuntimeException("Trying to access null field without checking it first!");
		return this.f8B;
	}
	
	public long getF3C() {
		if(!this.hasF3C) throw new RuntimeException("Trying to access null field without checking it first!");
		return this.f3C;
	}
	
	public long getF6C() {
		if(!this.hasF6C) throw new RuntimeException("Trying to access null field without checking it first!");
		return this.f6C;
	}
	
	public long getF7C() {
		if(!this.hasF7C) throw new RuntimeException("Trying to access null field without checking it first!");
		return this.f7C;
	}
	
	public long getF8C() {
		if(!this.hasF8C) throw new RuntimeException("Trying to access null field without checking it first!");
		return this.f8C;
	}
	
	/**
	 * Mixes the twelve totals and then each row's hash, in list order, so reordering rows changes
	 * the result. The has-flags are not included.
	 */
	public int hashCode() {
		int result = 17;
		result = 29 * result + (int)(this.f3A ^ (this.f3A >>> 32));
		result = 29 * result + (int)(this.f6A ^ (this.f6A >>> 32));
		result = 29 * result + (int)(this.f7A ^ (this.f7A >>> 32));
		result = 29 * result + (int)(this.f8A ^ (this.f8A >>> 32));
		result = 29 * result + (int)(this.f3B ^ (this.f3B >>> 32));
		result = 29 * result + (int)(this.f6B ^ (this.f6B >>> 32));
		result = 29 * result + (int)(this.f7B ^ (this.f7B >>> 32));
		result = 29 * result + (int)(this.f8B ^ (this.f8B >>> 32));
		result = 29 * result + (int)(this.f3C ^ (this.f3C >>> 32));
		result = 29 * result + (int)(this.f6C ^ (this.f6C >>> 32));
		result = 29 * result + (int)(this.f7C ^ (this.f7C >>> 32));
		result = 29 * result + (int)(this.f8C ^ (this.f8C >>> 32));
		for(Iterator iter = this.l14_1.iterator(); iter.hasNext(); ) {
			Object line = iter.next();
			result = 29 * result + line.hashCode();
		}
		return result;
	}
	
	/**
	 * Creates the list on the first error.
	 */
	public void addError(DeclError error) {
    	if(this.errors == null) this.errors = new ArrayList();
    	this.errors.add(error);
    }

    public boolean hasErrors() {
    	return (this.errors != null) && !this.errors.isEmpty();
    }

    public List getErrors() {
    	return this.errors;
    }
    
	/**
	 * Empties the list but keeps it, so after a reset getErrors returns an empty list rather than
	 * null.
	 */
	public void resetErrors() {
    	if(this.errors != null) this.errors.clear();
    }
	
	/**
	 * No per-field errors are tracked, so this always returns false and getError always returns
	 * null.
	 */
	public boolean hasError(String field) {
    	return false;
    }
    
	public String getError(String field) {
    	return null;
    }
	
	public String getName() {
    	return "Quadro 14";
    }
    
	/**
	 * No child tables; always null.
	 */
	public List getChildren() {
    	return null;
    }

    /**
     * Uses |= instead of a short-circuit, so every row's hasChanges is called. The result is true
     * when the table log or any row log has entries.
     */
    public boolean hasChanges() {
    	boolean result = this.changes.hasChanges();
	    for(Iterator iter = this.l14_1.iterator(); iter.hasNext(); ) {
	    	Line_14_1 line = (Line_14_1)iter.next();
	    	result |= line.hasChanges();
	    }
	    	return result;
    }
    
    /**
     * Key "" maps to the table log and key "14_1" maps to a list of Pair(row number, row log).
     * Because i advances for every row, changed or not, three rows with only the second changed
     * yield one Pair("2", ...). Keys are left out when there is nothing to report, so an empty map
     * means no changes.
     */
    public ListHashMap getChanges() {
    	ListHashMap result = new ListHashMap();
    	if(this.changes.hasChanges()) result.put("", this.changes.getChanges());    	
	    List linhas14_1_correcoes = new ArrayList();
	    int i = 1;
	    for(Iterator iter = this.l14_1.iterator(); iter.hasNext(); i++) {
	    	Line_14_1 line = (Line_14_1)iter.next();
	    	if(line.hasChanges()) linhas14_1_correcoes.add(new Pair(String.valueOf(i), line.getChanges()));
	    }
	    if(!linhas14_1_correcoes.isEmpty()) result.put("14_1", linhas14_1_correcoes);
    	return result;
    }

    /**
     * Clears the table log and then every row's log, so a following hasChanges returns false until
     * new edits are recorded.
     */
    public void resetChanges() {
    	this.changes = new Changes();
    	for(Iterator iter = this.l14_1.iterator(); iter.hasNext(); ) {
    		Line_14_1 line = (Line_14_1)iter.next();
    		line.resetChanges();
    	}
	    
    }
	
	/**
	 * Every table-level setter calls this; entries are dropped while
	 * GUIParameters.SAVE_CHANGES_INFO is false.
	 */
	public void addChanges(String tag, String oldValue, String newValue) {
		if(GUIParameters.SAVE_CHANGES_INFO) this.changes.addChange(tag, oldValue, newValue);
	}
	
}
