/*
 * Holds the values of one declaration table as public and private fields and keeps two side logs
 * about them: validation errors and a record of edits. Each setter can first log the field id with
 * its previous and new text through addChanges, then stores the value. Each getter throws unless
 * the field was set first. For String fields, callers test the public field for null; for the long
 * and byte fields, they test the public has-flag. The error list and the change log are
 * independent: errors are appended by outside code, while changes come only from setters called
 * with addChanges true.
 */
package pt.prirotia.taxClient.v2014.irc.data.rosto;

import java.util.ArrayList;
import java.util.List;

import pt.prirotia.taxClient.common.data.Changes;
import pt.prirotia.taxClient.common.data.ChangesInfo;
import pt.prirotia.taxClient.common.data.DeclError;
import pt.prirotia.taxClient.common.data.ErrorInfo;
import pt.opensoft.swing.GUIParameters;
import pt.opensoft.util.ListHashMap;

/*
 * Rosto - Quadro 3
 */
public class Table_3 implements ErrorInfo, ChangesInfo {
				
	/**
	 * Stays null until the first addError, so getErrors can return null on a table that never had
	 * an error.
	 */
	private List errors;
	/**
	 * Edit log filled by addChanges; resetChanges swaps in a fresh instance instead of emptying
	 * this one.
	 */
	private Changes changes = new Changes();
	public String f2a;
	/**
	 * A primitive cannot be null, so hasF2b beside it records whether a value was ever stored; the
	 * same pairing applies to f3/hasF3 and f4h/hasF4h.
	 */
	private long f2b;
	public boolean hasF2b;
	private byte f3;
	public boolean hasF3;
	public String f3a;
	public String f3b;
	public String f3c;
	public String f3d;
	public String f4a;
	public String f4b;
	public String f4c;
	public String f4d;
	public String f4e;
	public String f4f;
	public String f4g;
	private long f4h;
	public boolean hasF4h;
	public String f4i;
	public String f4j;			

	public void setF2a(String value, boolean addChanges) {
		// Logging happens before the assignment so the old value is still in the field; an unset
		// field is logged as a single space, and the new value is passed through unchanged, even
		// when it is null.
		if(addChanges)
			addChanges("f2a", f2a != null ? f2a : " ", value);			
		this.f2a = value;
	}

	public void setF2b(long value, boolean addChanges) {
		// For the long field the has-flag, not the value, decides the old text, so a stored 0 logs
		// as "0" while a never-set field logs as " ".
		if(addChanges)
			addChanges("f2b", hasF2b ? String.valueOf(f2b) : " ", String.valueOf(value));			
		// Once set, the flag stays true; no shown code clears it, so after any set getF2b never
		// throws again.
		this.hasF2b = true;
		this.f2b = value;
	}

	public void setF3(byte value, boolean addChanges) {
		if(addChanges)
			addChanges("f3", hasF3 ? String.valueOf(f3) : " ", String.valueOf(value));			
		this.hasF3 = true;
		this.f3 = value;
	}

	public void setF3a(String value, boolean addChanges) {
		if(addChanges)
			addChanges("f3a", f3a != null ? f3a : " ", value);			
		this.f3a = value;
	}

	public void setF3b(String value, boolean addChanges) {
		if(addChanges)
			addChanges("f3b", f3b != null ? f3b : " ", value);			
		this.f3b = value;
	}

	public void setF3c(String value, boolean addChanges) {
		if(addChanges)
			addChanges("f3c", f3c != null ? f3c : " ", value);			
		this.f3c = value;
	}

	public void setF3d(String value, boolean addChanges) {
		if(addChanges)
			addChanges("f3d", f3d != null ? f3d : " ", value);			
		this.f3d = value;
	}

	public void setF4a(String value, boolean addChanges) {
		if(addChanges)
			addChanges("f4a", f4a != null ? f4a : " ", value);			
		this.f4a = value;
	}

	public void setF4b(String value, boolean addChanges) {
		if(addChanges)
			addChanges("f4b", f4b != null ? f4b : " ", value);			
		this.f4b = value;
	}

	public void setF4c(String value, boolean addChanges) {
		if(addChanges)
			addChanges("f4c", f4c != null ? f4c : " ", value);			
		this.f4c = value;
	}

	public void setF4d(String value, boolean addChanges) {
		if(addChanges)
			addChanges("f4d", f4d != null ? f4d : " ", value);			
		this.f4d = value;
	}

	public void setF4e(String value, boolean addChanges) {
		if(addChanges)
			addChanges("f4e", f4e != null ? f4e : " ", value);			
		this.f4e = value;
	}

	public void setF4f(String value, boolean addChanges) {
		if(addChanges)
			addChanges("f4f", f4f != null ? f4f : " ", value);			
		this.f4f = value;
	}

	public void setF4g(String value, boolean addChanges) {
		if(addChanges)
			addChanges("f4g", f4g != null ? f4g : " ", value);			
		this.f4g = value;
	}

	public void setF4h(long value, boolean addChanges) {
		if(addChanges)
			addChanges("f4h", hasF4h ? String.valueOf(f4h) : " ", String.valueOf(value));			
		this.hasF4h = true;
		this.f4h = value;
	}

	public void setF4i(String value, boolean addChanges) {
		if(addChanges)
			addChanges("f4i", f4i != null ? f4i : " ", value);			
		this.f4i = value;
	}

	public void setF4j(String value, boolean addChanges) {
		if(addChanges)
			addChanges("f4j", f4j != null ? f4j : " ", value);			
		this.f4j = value;
	}

	public String getF2a() {
		// Null here means "not filled in"; callers must test the public field before calling, or a
		// RuntimeException is thrown.
		if(f2a == null)
			throw new RuntimeException("Trying to access null field without checking it first!");
		return f2a;
	}
	
	public long getF2b() {
		// Presence is tested through the flag, because 0 is a legal stored value.
		if(!hasF2b)
			throw new RuntimeException("Trying to access null field without checking it first!");
		return f2b;
	}
	
	public byte getF3() {
		if(!hasF3)
			throw new RuntimeException("Trying to access null field without checking it first!");
		return f3;
	}
	
	public String getF3a() {
		if(f3a == null)
			throw new RuntimeException("Trying to access null field without checking it first!");
		return f3a;
	}
	
	public String getF3b() {
		if(f3b == null)
			throw new RuntimeException("Trying to access null field without checking it first!");
		return f3b;
	}
	
	public String getF3c() {
		if(f3c == null)
			throw new RuntimeException("Trying to access null field without checking it first!");
		return f3c;
	}
	
	public String getF3d() {
		if(f3d == null)
			throw new RuntimeException("Trying to access null field without checking it first!");
		return f3d;
	}
	
	public String getF4a() {
		if(f4a == null)
			throw new RuntimeException("Trying to access null field without checking it first!");
		return f4a;
	}
	
	public String getF4b() {
		if(f4b == null)
			throw new RuntimeException("Trying to access null field without checking it first!");
		return f4b;
	}
	
	public String getF4c() {
		if(f4c == null)
			throw new RuntimeException("Trying to access null field without checking it first!");
		return f4c;
	}
	
	public String getF4d() {
		if(f4d == null)
			throw new RuntimeException("Trying to access null field without checking it first!");
		return f4d;
	}
	
	public String getF4e() {
		if(f4e == null)
			throw new RuntimeException("Trying to access null field without checking it first!");
		return f4e;
	}
	
	public String getF4f() {
		if(f4f == null)
			throw new RuntimeException("Trying to access null field without checking it first!");
		return f4f;
	}
	
	public String getF4g() {
		if(f4g == null)
			throw new RuntimeException("Trying to access null field without checking it first!");
		return f4g;
	}
	
	public long getF4h() {
		if(!hasF4h)
			throw new RuntimeException("Trying to access null field without checking it first!");
		return f4h;
	}
	
	public String getF4i() {
		if(f4i == null)
			throw new RuntimeException("Trying to access null field without checking it first!");
		return f4i;
	}
	
	public String getF4j() {
		if(f4j == null)
			throw new RuntimeException("Trying to access null field without checking it first!");
		return f4j;
	}
	
	@Override
	public int hashCode() {
		// Folds every field into an int with multiplier 29, starting from 17, with 0 for each null
		// String. Example: f2a null and f2b 5 gives 29*17+0 = 493, then 29*493+5 = 14302. Each
		// long is folded as its high half XOR its low half.
		int result = 17;
		result = 29 * result + (f2a != null ? f2a.hashCode() : 0);
		result = 29 * result + (int) (f2b ^ (f2b >>> 32));
		result = 29 * result + f3;
		// Only f3 has its flag mixed in; for f2b and f4h only the stored value counts, so a
		// never-set long hashes the same as a stored 0.
		result = 29 * result + (hasF3 ? 1 : 0);
		result = 29 * result + (f3a != null ? f3a.hashCode() : 0);
		result = 29 * result + (f3b != null ? f3b.hashCode() : 0);
		result = 29 * result + (f3c != null ? f3c.hashCode() : 0);
		result = 29 * result + (f3d != null ? f3d.hashCode() : 0);
		result = 29 * result + (f4a != null ? f4a.hashCode() : 0);
		result = 29 * result + (f4b != null ? f4b.hashCode() : 0);
		result = 29 * result + (f4c != null ? f4c.hashCode() : 0);
		result = 29 * result + (f4d != null ? f4d.hashCode() : 0);
		result = 29 * result + (f4e != null ? f4e.hashCode() : 0);
		result = 29 * result + (f4f != null ? f4f.hashCode() : 0);
		result = 29 * result + (f4g != null ? f4g.hashCode() : 0);
		result = 29 * result + (int) (f4h ^ (f4h >>> 32));
		result = 29 * result + (f4i != null ? f4i.hashCode() : 0);
		result = 29 * result + (f4j != null ? f4j.hashCode() : 0);
		return result;
	}	

	public void addError(DeclError error) {
		// The list is created on first use, and duplicates are kept because add does not check for
		// them.
		if(this.errors == null)
			this.errors = new ArrayList();
		this.errors.add(error);
	}

	public boolean hasErrors() {
		// False both when the list was never created and when it was created and then emptied by
		// resetErrors.
		return errors != null && !errors.isEmpty();
	}

	public List getErrors() {
		return errors;
	}

	public void resetErrors() {
		// Clears the existing list in place, so a reference obtained earlier from getErrors
		// becomes empty too.
		if(errors != null)
			errors.clear();
	}

	/**
	 * Per-field lookups ignore the errors list entirely: hasError always returns false and
	 * getError always returns null, whatever was added.
	 */
	public boolean hasError(String fieldId) {
		return false;
	}

	public String getError(String fieldId) {
		return null;
	}

	public String getName() {
		return "Quadro 3";
	}

	/**
	 * Null signals that this table has no nested tables beneath it.
	 */
	public List getChildren() {				
		return null;
	}

	public boolean hasChanges() {
		return changes.hasChanges();
	}

	public ListHashMap getChanges() {
		// A new map is built on each call; when nothing was logged, it comes back empty rather
		// than null.
		ListHashMap result = new ListHashMap();		
		if(changes.hasChanges())
			result.put("", changes.getChanges());
		return result;
	}

	public void resetChanges() {
		changes = new Changes();
	}

	public void addChanges(String fieldId, String oldValue, String newValue) {				
		// When the global flag is off, setters still store their values but nothing is logged.
		if(GUIParameters.SAVE_CHANGES_INFO) {			 
			changes.addChange(fieldId, oldValue, newValue);
		}
	}
}
