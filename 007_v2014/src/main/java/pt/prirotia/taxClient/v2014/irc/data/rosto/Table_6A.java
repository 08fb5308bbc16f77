/*
 * Holds one String field, two DateTime fields and a flagged long field, plus a lazily created
 * error list and an edit log. Setters called with addChanges true log the field id, the old text
 * and the new text before storing. Dates are logged in their formatted form, and " " is used for
 * absent values. Getters throw on unset fields, so callers test the public field for null, or
 * hasF2 for the long, first.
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
 * Rosto - Quadro 6A
 */
public class Table_6A implements ErrorInfo, ChangesInfo {
				
	/**
	 * Null until the first addError call.
	 */
	private List errors;
	private Changes changes = new Changes();
	public String f1;
	public DateTime f1a;
	public DateTime f1b;
	/**
	 * The long pairs with hasF2 because 0 is a valid stored value and cannot signal "unset".
	 */
	private long f2;
	public boolean hasF2;			

	public void setF1(String value, boolean addChanges) {
		// The old value is logged before it is overwritten; a null new String is passed on as
		// null.
		if(addChanges)
			addChanges("f1", f1 != null ? f1 : " ", value);			
		this.f1 = value;
	}

	public void setF1a(DateTime value, boolean addChanges) {
		// Null dates on either side are logged as " "; otherwise format() supplies the text.
		if(addChanges)
			addChanges("f1a", f1a != null ? f1a.format() : " ", value != null ? value.format() : " ");			
		this.f1a = value;
	}

	public void setF1b(DateTime value, boolean addChanges) {
		if(addChanges)
			addChanges("f1b", f1b != null ? f1b.format() : " ", value != null ? value.format() : " ");			
		this.f1b = value;
	}

	public void setF2(long value, boolean addChanges) {
		if(addChanges)
			addChanges("f2", hasF2 ? String.valueOf(f2) : " ", String.valueOf(value));			
		// The flag is raised before the value is stored and is never reset by the shown code.
		this.hasF2 = true;
		this.f2 = value;
	}

	public String getF1() {
		// Throws when f1 is null; test the public field first.
		if(f1 == null)
			throw new RuntimeException("Trying to access null field without checking it first!");
		return f1;
	}
	
	public DateTime getF1a() {
		if(f1a == null)
			throw new RuntimeException("Trying to access null field without checking it first!");
		return f1a;
	}
	
	public DateTime getF1b() {
		if(f1b == null)
			throw new RuntimeException("Trying to access null field without checking it first!");
		return f1b;
	}
	
	public long getF2() {
		// Throws until setF2 has run at least once.
		if(!hasF2)
			throw new RuntimeException("Trying to access null field without checking it first!");
		return f2;
	}
	
	@Override
	public int hashCode() {
		// Folds the fields with multiplier 29 from 17, with 0 for each null, using the dates' own
		// hashCode. The long is folded as its high half XOR its low half, and hasF2 is left out,
		// so an unset f2 hashes as 0.
		int result = 17;
		result = 29 * result + (f1 != null ? f1.hashCode() : 0);
		result = 29 * result + (f1a != null ? f1a.hashCode() : 0);
		result = 29 * result + (f1b != null ? f1b.hashCode() : 0);
		result = 29 * result + (int) (f2 ^ (f2 >>> 32));
		return result;
	}	

	public void addError(DeclError error) {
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
		// Clears in place, so the list object returned earlier by getErrors is emptied too.
		if(errors != null)
			errors.clear();
	}

	/**
	 * These lookups are constant and ignore the errors collected above.
	 */
	public boolean hasError(String fieldId) {
		return false;
	}

	public String getError(String fieldId) {
		return null;
	}

	public String getName() {
		return "Quadro 6A";
	}

	/**
	 * Null indicates that no nested tables sit under this one.
	 */
	public List getChildren() {				
		return null;
	}

	public boolean hasChanges() {
		return changes.hasChanges();
	}

	public ListHashMap getChanges() {
		// Built fresh on each call; empty when no change was logged.
		ListHashMap result = new ListHashMap();		
		if(changes.hasChanges())
			result.put("", changes.getChanges());
		return result;
	}

	public void resetChanges() {
		// Replacing the log discards every earlier entry.
		changes = new Changes();
	}

	public void addChanges(String fieldId, String oldValue, String newValue) {				
		// Changes are recorded only while the global flag is on.
		if(GUIParameters.SAVE_CHANGES_INFO) {			 
			changes.addChange(fieldId, oldValue, newValue);
		}
	}
}
