/*
 * Holds two long fields, each paired with a public has-flag, plus a lazily created error list and
 * an edit log. Setters can log the old and new text before storing the value, and getters throw
 * until the matching flag is set.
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
 * Rosto - Quadro 5
 */
public class Table_5 implements ErrorInfo, ChangesInfo {
				
	private List errors;
	private Changes changes = new Changes();
	/**
	 * A long cannot be null, so hasF1 marks whether a value was stored.
	 */
	private long f1;
	public boolean hasF1;
	private long f2;
	public boolean hasF2;			

	public void setF1(long value, boolean addChanges) {
		// Old text comes from the flag: " " before the first set, otherwise the stored number as
		// text.
		if(addChanges)
			addChanges("f1", hasF1 ? String.valueOf(f1) : " ", String.valueOf(value));			
		this.hasF1 = true;
		this.f1 = value;
	}

	public void setF2(long value, boolean addChanges) {
		if(addChanges)
			addChanges("f2", hasF2 ? String.valueOf(f2) : " ", String.valueOf(value));			
		this.hasF2 = true;
		this.f2 = value;
	}

	public long getF1() {
		// Callers must check hasF1 first; an unset field throws rather than returning 0.
		if(!hasF1)
			throw new RuntimeException("Trying to access null field without checking it first!");
		return f1;
	}
	
	public long getF2() {
		if(!hasF2)
			throw new RuntimeException("Trying to access null field without checking it first!");
		return f2;
	}
	
	@Override
	public int hashCode() {
		// Only the values are hashed, not the flags. Example: f1 = 1 and f2 = 2 gives 29*17+1 =
		// 494, then 29*494+2 = 14328.
		int result = 17;
		result = 29 * result + (int) (f1 ^ (f1 >>> 32));
		result = 29 * result + (int) (f2 ^ (f2 >>> 32));
		return result;
	}	

	public void addError(DeclError error) {
		// The error list is created on first use, so getErrors returns null until then.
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
		if(errors != null)
			errors.clear();
	}

	/**
	 * Field-level lookups always report no error, whatever is in the list.
	 */
	public boolean hasError(String fieldId) {
		return false;
	}

	public String getError(String fieldId) {
		return null;
	}

	public String getName() {
		return "Quadro 5";
	}

	public List getChildren() {				
		return null;
	}

	public boolean hasChanges() {
		return changes.hasChanges();
	}

	public ListHashMap getChanges() {
		ListHashMap result = new ListHashMap();		
		// An empty map is returned when nothing was logged; otherwise the log sits under the
		// empty-string key.
		if(changes.hasChanges())
			result.put("", changes.getChanges());
		return result;
	}

	public void resetChanges() {
		changes = new Changes();
	}

	public void addChanges(String fieldId, String oldValue, String newValue) {				
		// Logging depends on the global flag; the setters store their values either way.
		if(GUIParameters.SAVE_CHANGES_INFO) {			 
			changes.addChange(fieldId, oldValue, newValue);
		}
	}
}
