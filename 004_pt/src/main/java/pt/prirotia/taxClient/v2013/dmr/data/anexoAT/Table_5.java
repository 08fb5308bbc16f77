/*
 * Holds one table of a declaration: six optional long values, a growable list of Line_1 rows in
 * l1, a lazily created error list and a change log. Each setter can log an old/new pair before it
 * stores the value and raises the matching has-flag. Each getter throws until that flag is set, so
 * readers must test hasFxxx first. The table-level change queries also visit every row, so
 * hasChanges, getChanges and resetChanges cover both the table's own fields and the rows in list
 * order.
 */
package pt.prirotia.taxClient.v2013.dmr.data.anexoAT;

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

public class Table_5 implements ErrorInfo, ChangesInfo{
	/**
	 * Null until the first addError; after resetErrors it stays an empty list, so getErrors may
	 * return null or an empty list depending on history.
	 */
	private List errors;
	/**
	 * Logs only the table's own fields; each row keeps its own log.
	 */
	private Changes changes = new Changes();
	/**
	 * Rows in display order; their 1-based positions become the row numbers in getChanges. The
	 * list is public, so callers add and remove rows directly.
	 */
	public List<Line_1> l1 = new ArrayList<Line_1>();
	
	/**
	 * Each primitive value is paired with a public has-flag, because the primitive alone cannot
	 * show that a value was never given.
	 */
	private long f510;
	public boolean hasF510;
	private long f511;
	public boolean hasF511;
	private long f512;
	public boolean hasF512;
	private long f513;
	public boolean hasF513;
	private long f514;
	public boolean hasF514;
	private long f515;
	public boolean hasF515;

	/**
	 * When addChanges is true, logs the current value, or a single space when the field was never
	 * set, as old, before overwriting it; reversing these steps would log the new value as old.
	 * The flag is raised whether or not the change is logged.
	 */
	public void setF510(long value, boolean addChanges) {
		if (addChanges){
			this.addChanges("f510", hasF510?String.valueOf(f510):" ", String.valueOf(value));
		}
		hasF510=true;
		f510=value;
	}

	public void setF511(long value, boolean addChanges) {
		if (addChanges){
			this.addChanges("f511", hasF511?String.valueOf(f511):" ", String.valueOf(value));
		}
		hasF511=true;
		f511=value;
	}

	public void setF512(long value, boolean addChanges) {
		if (addChanges){
			this.addChanges("f512", hasF512?String.valueOf(f512):" ", String.valueOf(value));
		}
		hasF512=true;
		f512=value;
	}

	public void setF513(long value, boolean addChanges) {
		if (addChanges){
			this.addChanges("f513", hasF513?String.valueOf(f513):" ", String.valueOf(value));
		}
		hasF513=true;
		f513=value;
	}

	public void setF514(long value, boolean addChanges) {
		if (addChanges){
			this.addChanges("f514", hasF514?String.valueOf(f514):" ", String.valueOf(value));
		}
		hasF514=true;
		f514=value;
	}

	public void setF515(long value, boolean addChanges) {
		if (addChanges){
			this.addChanges("f515", hasF515?String.valueOf(f515):" ", String.valueOf(value));
		}
		hasF515=true;
		f515=value;
	}

	/**
	 * Throws RuntimeException while f510 is unset, so a stored default zero is never returned as
	 * if it were given; the other getters follow the same rule.
	 */
	public long getF510() {
		if(!hasF510)
			throw new RuntimeException("Trying to access null field without checking it first!");
		return f510;
	}

	public long getF511() {
		if(!hasF511)
			throw new RuntimeException("Trying to access null field without checking it first!");
		return f511;
	}

	public long getF512() {
		if(!hasF512)
			throw new RuntimeException("Trying to access null field without checking it first!");
		return f512;
	}

	public long getF513() {
		if(!hasF513)
			throw new RuntimeException("Trying to access null field without checking it first!");
		return f513;
	}

	public long getF514() {
		if(!hasF514)
			throw new RuntimeException("Trying to access null field without checking it first!");
		return f514;
	}

	public long getF515() {
		if(!hasF515)
			throw new RuntimeException("Trying to access null field without checking it first!");
		return f515;
	}

	/**
	 * Combines fields with the 17/29 scheme, folding each long's high half into its low half:
	 * 4294967297 (2^32+1) gives (int)(4294967297 ^ 1) = 0. Has-flags are not mixed in, so an unset
	 * field counts as zero. Rows are hashed in list order.
	 */
	public int hashCode() {
		int result = 17;
		result = 29 * result + (int)(f510 ^ (f510 >>> 32));
		result = 29 * result + (int)(f511 ^ (f511 >>> 32));
		result = 29 * result + (int)(f512 ^ (f512 >>> 32));
		result = 29 * result + (int)(f513 ^ (f513 >>> 32));
		result = 29 * result + (int)(f514 ^ (f514 >>> 32));
		result = 29 * result + (int)(f515 ^ (f515 >>> 32));
		for(Iterator it = l1.iterator();it.hasNext();)
			result = 29 * result + ((Object)it.next()).hashCode();
		return result;
	}

	/**
	 * Creates the list on first use, so a table that never gets an error keeps errors null.
	 */
	public void addError(DeclError err) {
		if(	errors == null)
			errors = new ArrayList();
		errors.add(err);
	}

	public boolean hasErrors() {
		return (errors != null) && !errors.isEmpty();
	}

	public List getErrors() {
		return errors;
	}

	/**
	 * Empties the list but keeps it, so afterwards getErrors returns an empty list rather than
	 * null.
	 */
	public void resetErrors() {
		if(	errors != null)
			errors.clear();
	}

	/**
	 * Always false, and getError always returns null: errors for this table are reported only
	 * through the list, not per field id.
	 */
	public boolean hasError(String fieldId) {
		return false;
	}

	public String getError(String fieldId) {
		return null;
	}

	/**
	 * Fixed display name of the table.
	 */
	public String getName() {
		return "Quadro 5";
	}

	/**
	 * Returns null; the rows in l1 are not exposed through this method.
	 */
	public List getChildren() {
		return null;
	}
	
	/**
	 * ORs the table's own flag with each row's flag. The non-short-circuit | still asks every row
	 * after a true result, which gives the same final value as ||.
	 */
	public boolean hasChanges() {
		boolean hasChanges = changes.hasChanges();
		for (Iterator iter = l1.iterator(); iter.hasNext(); ) {
			Line_1 childInfo = (Line_1) iter.next();
			hasChanges = hasChanges | childInfo.hasChanges();			
		}

		return hasChanges;
	}

	/**
	 * Builds a map keyed by section: "" holds the table's own entries, and "1" holds a list of
	 * Pair(row number, row entries) for the rows that changed. An empty section is left out, so an
	 * unchanged table and rows yield an empty map.
	 */
	public ListHashMap getChanges() {
		ListHashMap result = new ListHashMap();

		if (changes.hasChanges()) {
			result.put("", changes.getChanges());
		}
		
		List linhasCorreccoes; 

		linhasCorreccoes = new ArrayList(); 
		// i counts every row, changed or not, so each number matches the row's 1-based place in
		// l1. With three rows where only the third changed, the list holds one Pair keyed "3".
		int i = 1;
		for (Iterator iter = l1.iterator(); iter.hasNext(); i++) {
			Line_1 childInfo = (Line_1) iter.next();
			if (childInfo.hasChanges()) {
				linhasCorreccoes.add(new Pair(String.valueOf(i),childInfo.getChanges()));
			}			
		}
		if (!linhasCorreccoes.isEmpty()) {
			result.put("1", linhasCorreccoes);
		}
		
		return result;
	}

	/**
	 * Replaces the table's log with a new one and resets each row, so hasChanges is false until
	 * the next logged set.
	 */
	public void resetChanges() {
		this.changes = new Changes();

		for (Iterator iter = l1.iterator(); iter.hasNext(); ) {
			Line_1 childInfo = (Line_1) iter.next();
			childInfo.resetChanges();
		}

	}

	/**
	 * Drops the entry when SAVE_CHANGES_INFO is off, so setters called with addChanges true then
	 * record nothing.
	 */
	public void addChanges(String nameField, String oldData, String newData) {
		if(GUIParameters.SAVE_CHANGES_INFO)
			changes.addChange(nameField,oldData,newData);
	}

	/**
	 * One row of l1. Like the table, its addChanges logs only while GUIParameters.SAVE_CHANGES_INFO
	 * is set.
	 */
	public static class Line_1 {
		/**
		 * Per-row log, read by the owning table through the protected methods below.
		 */
		private Changes changes = new Changes();

		private long f501;
		public boolean hasF501;
		private long f5021;
		public boolean hasF5021;
		private short f5022;
		public boolean hasF5022;
		private long f503;
		public boolean hasF503;
		/**
		 * String fields have no has-flag; null means unset, and their getters throw on null.
		 */
		public String f504;
		public String f505;
		private long f506;
		public boolean hasF506;
		private long f5071;
		public boolean hasF5071;
		private long f5072;
		public boolean hasF5072;
		private long f5073;
		public boolean hasF5073;
		private long f5074;
		public boolean hasF5074;
		private long f508;
		public boolean hasF508;
		private long f509;
		public boolean hasF509;

		/**
		 * Same pattern as the table setters: logs the old value or a single space, then raises the
		 * flag and stores the value.
		 */
		public void setF501(long value, boolean addChanges) {
			if (addChanges){
				this.addChanges("f501", hasF501?String.valueOf(f501):" ", String.valueOf(value));
			}
			hasF501=true;
			f501=value;
		}

		public void setF5021(long value, boolean addChanges) {
			if (addChanges){
				this.addChanges("f5021", hasF5021?String.valueOf(f5021):" ", String.valueOf(value));
			}
			hasF5021=true;
			f5021=value;
		}

		/**
		 * f5022 is a short, unlike its long siblings; String.valueOf logs it in decimal like the
		 * others.
		 */
		public void setF5022(short value, boolean addChanges) {
			if (addChanges){
				this.addChanges("f5022", hasF5022?String.valueOf(f5022):" ", String.valueOf(value));
			}
			hasF5022=true;
			f5022=value;
		}

		public void setF503(long value, boolean addChanges) {
			if (addChanges){
				this.addChanges("f503", hasF503?String.valueOf(f503):" ", String.valueOf(value));
			}
			hasF503=true;
			f503=value;
		}

		/**
		 * Logs newData as given, so a null value is recorded as a null new value, and assigning
		 * null returns the field to unset.
		 */
		public void setF504(String value, boolean addChanges) {
			if (addChanges){
				this.addChanges("f504", f504!=null?f504:" ", value);
			}
			f504=value;
		}

		public void setF505(String value, boolean addChanges) {
			if (addChanges){
				this.addChanges("f505", f505!=null?f505:" ", value);
			}
			f505=value;
		}

		public void setF506(long value, boolean addChanges) {
			if (addChanges){
				this.addChanges("f506", hasF506?String.valueOf(f506):" ", String.valueOf(value));
			}
			hasF506=true;
			f506=value;
		}

		public void setF5071(long value, boolean addChanges) {
			if (addChanges){
				this.addChanges("f5071", hasF5071?String.valueOf(f5071):" ", String.valueOf(value));
			}
			hasF5071=true;
			f5071=value;
		}

		public void setF5072(long value, boolean addChanges) {
			if (addChanges){
				this.addChanges("f5072", hasF5072?String.valueOf(f5072):" ", String.valueOf(value));
			}
			hasF5072=true;
			f5072=value;
		}

		public void setF5073(long value, boolean addChanges) {
			if (addChanges){
				this.addChanges("f5073", hasF5073?String.valueOf(f5073):" ", String.valueOf(value));
			}
			hasF5073=true;
			f5073=value;
		}

		public void setF5074(long value, boolean addChanges) {
			if (addChanges){
				this.addChanges("f5074", hasF5074?String.valueOf(f5074):" ", String.valueOf(value));
			}
			hasF5074=true;
			f5074=value;
		}

		public void setF508(long value, boolean addChanges) {
			if (addChanges){
				this.addChanges("f508", hasF508?String.valueOf(f508):" ", String.valueOf(value));
			}
			hasF508=true;
			f508=value;
		}

		public void setF509(long value, boolean addChanges) {
			if (addChanges){
				this.addChanges("f509", hasF509?String.valueOf(f509):" ", String.valueOf(value));
			}
			hasF509=true;
			f509=value;
		}

		public long getF501() {
			if(!hasF501)
				throw new RuntimeException("Trying to access null field without checking it first!");
			return f501;
		}

		public long getF5021() {
			if(!hasF5021)
				throw new RuntimeException("Trying to access null field without checking it first!");
			return f5021;
		}

		public short getF5022() {
			if(!hasF5022)
				throw new RuntimeException("Trying to access null field without checking it first!");
			return f5022;
		}

		public long getF503() {
			if(!hasF503)
				throw new RuntimeException("Trying to access null field without checking it first!");
			return f503;
		}

		public String getF504() {
			if(f504 ==null) 
				throw new RuntimeException("Trying to access null field without checking it first!");
			return f504;
		}

		public String getF505() {
			if(f505 ==null) 
				throw new RuntimeException("Trying to access null field without checking it first!");
			return f505;
		}

		public long getF506() {
			if(!hasF506)
				throw new RuntimeException("Trying to access null field without checking it first!");
			return f506;
		}

		public long getF5071() {
			if(!hasF5071)
				throw new RuntimeException("Trying to access null field without checking it first!");
			return f5071;
		}

		public long getF5072() {
			if(!hasF5072)
				throw new RuntimeException("Trying to access null field without checking it first!");
			return f5072;
		}

		public long getF5073() {
			if(!hasF5073)
				throw new RuntimeException("Trying to access null field without checking it first!");
			return f5073;
		}

		public long getF5074() {
			if(!hasF5074)
				throw new RuntimeException("Trying to access null field without checking it first!");
			return f5074;
		}

		public long getF508() {
			if(!hasF508)
				throw new RuntimeException("Trying to access null field without checking it first!");
			return f508;
		}

		public long getF509() {
			if(!hasF509)
				throw new RuntimeException("Trying to access null field without checking it first!");
			return f509;
		}

		/**
		 * Unlike the table, this mixes in hasF5022, so a set zero and an unset f5022 hash
		 * differently. For the long fields an unset value counts as zero, and a null String adds
		 * 0.
		 */
		public int hashCode() {
			int result = 17;
			result = 29 * result + (int)(f501 ^ (f501 >>> 32));
			result = 29 * result + (int)(f5021 ^ (f5021 >>> 32));
			result = 29 * result + f5022;
			result = 29 * result + (hasF5022?1:0);
			result = 29 * result + (int)(f503 ^ (f503 >>> 32));
			result = 29 * result + (f504!=null?f504.hashCode():0);
			result = 29 * result + (f505!=null?f505.hashCode():0);
			result = 29 * result + (int)(f506 ^ (f506 >>> 32));
			result = 29 * result + (int)(f5071 ^ (f5071 >>> 32));
			result = 29 * result + (int)(f5072 ^ (f5072 >>> 32));
			result = 29 * result + (int)(f5073 ^ (f5073 >>> 32));
			result = 29 * result + (int)(f5074 ^ (f5074 >>> 32));
			result = 29 * result + (int)(f508 ^ (f508 >>> 32));
			result = 29 * result + (int)(f509 ^ (f509 >>> 32));
			return result;
		}
		
		/**
		 * Read by Table_5.getChanges, which pairs the result with the row's number.
		 */
		protected List getChanges() {
			return this.changes.getChanges();
		}

		/**
		 * Starts a new, empty log for this row only; Table_5.resetChanges calls it for each row.
		 */
		protected void resetChanges() {
			this.changes = new Changes();
		}

		protected boolean hasChanges() {
			return this.changes.hasChanges();
		}

		public void addChanges(String nameField, String oldData, String newData) {
			if(GUIParameters.SAVE_CHANGES_INFO)
				this.changes.addChange(nameField,oldData,newData);
		}
	}
}
