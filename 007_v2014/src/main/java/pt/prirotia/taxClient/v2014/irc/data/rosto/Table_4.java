/*
 * Models one declaration table holding a byte field, String fields and DateTime fields, with a
 * validation-error list and an edit log alongside. Setters called with addChanges true first log
 * the field id, the old text and the new text, then store the value. Dates are logged as their
 * formatted text. Getters throw on unset fields, so callers test the public field for null, or
 * hasF1 for the byte, beforehand.
 */
package pt.prirotia.taxClient.v2014.irc.data.rosto;

import java.util.ArrayList;
import java.util.List;

import pt.prirotia.taxClient.common.data.Changes;
import pt.prirotia.taxClient.common.data.ChangesInfo;
import pt.prirotia.taxClient.common.data.DeclError;
import pt.prirotia.taxClient.common.data.ErrorInfo;
import pt.opensoft.swing.GUIParameters;
import pt.opensoft.util.DateTime;
import pt.opensoft.util.ListHashMap;

/*
 * Rosto - Quadro 4
 */
public class Table_4 implements ErrorInfo, ChangesInfo {
				
	/**
	 * Left null until addError first runs, so getErrors may return null.
	 */
	private List errors;
	private Changes changes = new Changes();
	/**
	 * The byte cannot be null, so hasF1 marks whether it was ever set.
	 */
	private byte f1;
	public boolean hasF1;
	/**
	 * A null DateTime means the date is not filled in.
	 */
	public DateTime f7;
	public String f4a;
	public String f4b;
	public String f4c;
	public String f4d;
	public String f4e;
	public DateTime f4f;
	public String f4g;
	public String f5a;
	public String f5b;
	public String f5c;
	public String f5d;
	public DateTime f8;			

	public void setF1(byte value, boolean addChanges) {
		// Logged before the assignment so the previous byte is captured; " " stands for never set.
		if(addChanges)
			addChanges("f1", hasF1 ? String.valueOf(f1) : " ", String.valueOf(value));			
		// Set true and never cleared by the shown code, so getF1 keeps working after the first
		// set.
		this.hasF1 = true;
		this.f1 = value;
	}

	public void setF7(DateTime value, boolean addChanges) {
		// Both sides go through DateTime.format(), and null on either side becomes " ", so
		// clearing a date logs as its formatted old value and then " ".
		if(addChanges)
			addChanges("f7", f7 != null ? f7.format() : " ", value != null ? value.format() : " ");			
		this.f7 = value;
	}

	public void setF4a(String value, boolean addChanges) {
		// Unlike the date setters, a null new String is passed to the log as null, not as " ".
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

	public void setF4f(DateTime value, boolean addChanges) {
		if(addChanges)
			addChanges("f4f", f4f != null ? f4f.format() : " ", value != null ? value.format() : " ");			
		this.f4f = value;
	}

	public void setF4g(String value, boolean addChanges) {
		if(addChanges)
			addChanges("f4g", f4g != null ? f4g : " ", value);			
		this.f4g = value;
	}

	public void setF5a(String value, boolean addChanges) {
		if(addChanges)
			addChanges("f5a", f5a != null ? f5a : " ", value);			
		this.f5a = value;
	}

	public void setF5b(String value, boolean addChanges) {
		if(addChanges)
			addChanges("f5b", f5b != null ? f5b : " ", value);			
		this.f5b = value;
	}

	public void setF5c(String value, boolean addChanges) {
		if(addChanges)
			addChanges("f5c", f5c != null ? f5c : " ", value);			
		this.f5c = value;
	}

	public void setF5d(String value, boolean addChanges) {
		if(addChanges)
			addChanges("f5d", f5d != null ? f5d : " ", value);			
		this.f5d = value;
	}

	public void setF8(DateTime value, boolean addChanges) {
		if(addChanges)
			addChanges("f8", f8 != null ? f8.format() : " ", value != null ? value.format() : " ");			
		this.f8 = value;
	}

	public byte getF1() {
		// Throws unless setF1 ran at least once; check hasF1 first.
		if(!hasF1)
			throw new RuntimeException("Trying to access null field without checking it first!");
		return f1;
	}
	
	public DateTime getF7() {
		// Null stands for "no date", so callers must test f7 before calling.
		if(f7 == null)
			throw new RuntimeException("Trying to access null field without checking it first!");
		return f7;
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
	
	public DateTime getF4f() {
		if(f4f == null)
			throw new RuntimeException("Trying to access null field without checking it first!");
		return f4f;
	}
	
	public String getF4g() {
		if(f4g == null)
			throw new RuntimeException("Trying to access null field without checking it first!");
		return f4g;
	}
	
	public String getF5a() {
		if(f5a == null)
			throw new RuntimeException("Trying to access null field without checking it first!");
		return f5a;
	}
	
	public String getF5b() {
		if(f5b == null)
			throw new RuntimeException("Trying to access null field without checking it first!");
		return f5b;
	}
	
	public String getF5c() {
		if(f5c == null)
			throw new RuntimeException("Trying to access null field without checking it first!");
		return f5c;
	}
	
	public String getF5d() {
		if(f5d == null)
			throw new RuntimeException("Trying to access null field without checking it first!");
		return f5d;
	}
	
	public DateTime getF8() {
		if(f8 == null)
			throw new RuntimeException("Trying to access null field without checking it first!");
		return f8;
	}
	
	@Override
	public int hashCode() {
		// Folds all fields with multiplier 29 from 17, with 0 for each null. The byte is added
		// with its sign, so f1 = -1 with every other field null lowers the total: 29*17-1 = 492.
		int result = 17;
		result = 29 * result + f1;
		// The flag is folded in as well, so an unset f1 and a stored 0 give different hashes.
		result = 29 * result + (hasF1 ? 1 : 0);
		// The date's own hashCode is used, so equal hashes depend on how DateTime defines it.
		result = 29 * result + (f7 != null ? f7.hashCode() : 0);
		result = 29 * result + (f4a != null ? f4a.hashCode() : 0);
		result = 29 * result + (f4b != null ? f4b.hashCode() : 0);
		result = 29 * result + (f4c != null ? f4c.hashCode() : 0);
		result = 29 * result + (f4d != null ? f4d.hashCode() : 0);
		result = 29 * result + (f4e != null ? f4e.hashCode() : 0);
		result = 29 * result + (f4f != null ? f4f.hashCode() : 0);
		result = 29 * result + (f4g != null ? f4g.hashCode() : 0);
		result = 29 * result + (f5a != null ? f5a.hashCode() : 0);
		result = 29 * result + (f5b != null ? f5b.hashCode() : 0);
		result = 29 * result + (f5c != null ? f5c.hashCode() : 0);
		result = 29 * result + (f5d != null ? f5d.hashCode() : 0);
		result = 29 * result + (f8 != null ? f8.hashCode() : 0);
		return result;
	}	

	public void addError(DeclError error) {
		// The list is created on first use; repeated errors are all kept.
		if(this.errors == null)
			this.errors = new ArrayList();
		this.errors.add(error);
	}

	public boolean hasErrors() {
		return errors != null && !errors.isEmpty();
	}

	public List getErrors() {
		return errors;
	}

	public void resetErrors() {
		// Empties the same list in place rather than dropping it, so hasErrors then returns false.
		if(errors != null)
			errors.clear();
	}

	/**
	 * Per-field queries are constant (false and null) and do not look at the errors list.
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

	public ListHashMap getChanges() {
		// A new map on every call; empty when nothing was logged.
		ListHashMap result = new ListHashMap();		
		if(changes.hasChanges())
			result.put("", changes.getChanges());
		return result;
	}

	public void resetChanges() {
		// A fresh log replaces the old one, so later edits start from nothing.
		changes = new Changes();
	}

	public void addChanges(String fieldId, String oldValue, String newValue) {				
		// With the global flag off, values still change but nothing is recorded.
		if(GUIParameters.SAVE_CHANGES_INFO) {			 
			changes.addChange(fieldId, oldValue, newValue);
		}
	}
}
