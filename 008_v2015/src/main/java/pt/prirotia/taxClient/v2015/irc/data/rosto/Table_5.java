/*
 * Holds two long values for a third declaration table, each paired with a has-flag because a long
 * cannot be null. Setters log old and new text into a Changes object when asked, and getters throw
 * until the matching setter has run. Errors and changes follow the same lazy list and replaceable
 * log used by the other tables.
 */
package pt.prirotia.taxClient.v2015.irc.data.rosto;

import java.util.ArrayList;
import java.util.List;

import pt.prirotia.taxClient.common.data.Changes;
import pt.prirotia.taxClient.common.data.ChangesInfo;
import pt.prirotia.taxClient.common.data.DeclError;
import pt.prirotia.taxClient.common.data.ErrorInfo;
import pt.opensoft.swing.GUIParameters;
import pt.opensoft.util.ListHashMap;

public class Table_5 implements ErrorInfo, ChangesInfo {
    private List errors;
    private Changes changes = new Changes();

	/**
	 * Only setF1 raises hasF1, and nothing lowers it.
	 */
	private long f1;
	public boolean hasF1;
	
	private long f2;
	public boolean hasF2;
	
	/**
	 * Logs a space as the old value until the field has been set once.
	 */
	public void setF1(long value, boolean addChanges) {
        if (addChanges) {
            addChanges("f1", hasF1 ? String.valueOf(f1) : " ", String.valueOf(value));
        }
		hasF1 = true;
		f1 = value;
	}
	
	public void setF2(long value, boolean addChanges) {
        if (addChanges) {
            addChanges("f2", hasF2 ? String.valueOf(f2) : " ", String.valueOf(value));
        }
		hasF2 = true;
		f2 = value;
	}
	
	public long getF1() {
		// Throws for a field never set; a stored 0 is returned normally.
		if(!hasF1) {
			throw new RuntimeException("Trying to access null field without checking it first!");
		}
		return f1;
	}
	
	public long getF2() {
		if(!hasF2) {
			throw new RuntimeException("Trying to access null field without checking it first!");
		}
		return f2;
	}
	
	/**
	 * Flags are not hashed, so an unset field and one set to 0 both add 0: f1 = 3 with f2 unset
	 * gives (17*29+3)*29 = 14384.
	 */
	public int hashCode() {
		int result = 17;
		result = 29*result + (int)(f1 ^ (f1 >>> 32));
		result = 29*result + (int)(f2 ^ (f2 >>> 32));
		return result;
	}

    /* Errors */
    public void addError(DeclError error) {
        if (errors == null) {
            errors = new ArrayList();
        }

        errors.add(error);
    }
    
    public boolean hasErrors() {
        return (errors != null && !errors.isEmpty());
    }
    
    public List getErrors() {
        return errors;
    }

    public void resetErrors() {
        if(errors != null) {
            errors.clear();
        }
    }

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

    /* Changes */
    public boolean hasChanges() {
        return changes.hasChanges();
    }
    
    public ListHashMap getChanges() {
        // Returns an empty map when nothing was logged, otherwise one entry under the empty-string
        // key.
        ListHashMap result = new ListHashMap();
        
        if(changes.hasChanges()) {
            result.put("", changes.getChanges());
        }
        
        return result;
    }
    
    public void resetChanges() {
        changes = new Changes();
    }

    public void addChanges(String fieldId, String oldValue, String newValue) {
        // Records only while GUIParameters.SAVE_CHANGES_INFO is true.
        if (GUIParameters.SAVE_CHANGES_INFO) {
            changes.addChange(fieldId, oldValue, newValue);
        }
    }


}
