/*
 * Holds two optional text fields of a declaration table, using null to mean unset, with the same
 * on-demand error list and change log as the numeric tables. Setters log the old and new text when
 * asked, and getters throw when the field is unset.
 */
package pt.prirotia.taxClient.v2013.iva.data.rosto;

import java.util.ArrayList;
import java.util.List;

import pt.prirotia.taxClient.common.data.Changes;
import pt.prirotia.taxClient.common.data.ChangesInfo;
import pt.prirotia.taxClient.common.data.DeclError;
import pt.prirotia.taxClient.common.data.ErrorInfo;
import pt.opensoft.swing.GUIParameters;
import pt.opensoft.util.ListHashMap;

public class Table_7 implements ErrorInfo, ChangesInfo {
	private List errors;
	private Changes changes = new Changes();
	
	/**
	 * Null marks the field as unset, and setF1(null, ...) puts it back in that state.
	 */
	public String f1;
	public String f2;
	
	public void setF1(String value, boolean addChanges) {
		// A null previous value is logged as a single space, so a first setF1("x", true) records
		// ("f1", " ", "x"). The old value is read before f1 is overwritten.
		if (addChanges) addChanges("f1", (f1 != null)?f1:" ", value);
		f1 = value;
	}
	public void setF2(String value, boolean addChanges) {
		if (addChanges) addChanges("f2", (f2 != null)?f2:" ", value);
		f2 = value;
	}
	/**
	 * Throws on null rather than returning it, so callers must check f1 != null before calling.
	 */
	public String getF1() {
		if (f1 == null) throw new RuntimeException("Trying to access null field without checking it first!");
		return f1;
	}
	public String getF2() {
		if (f2 == null) throw new RuntimeException("Trying to access null field without checking it first!");
		return f2;
	}

    public int hashCode() {
        int result = 17;
        // Null fields contribute 0. Otherwise the text's own hash is mixed in with multiplier 29
        // from seed 17.
        result = 29 * result + ((f1 != null)?f1.hashCode():0);
result = 29 * result + ((f2 != null)?f2.hashCode():0);
        return result;
    }

    public void addError(DeclError error) {
        if (errors == null) errors = new ArrayList();
        errors.add(error);
    }
    
    public boolean hasErrors() {
        return (errors != null) && !errors.isEmpty();
    }

    public List getErrors() {
        return errors;
    }
    
    /**
     * Empties the list in place, so a list previously returned by getErrors is cleared as well.
     */
    public void resetErrors() {
        if (errors != null) errors.clear();
    }

    public boolean hasError(String fieldId) {
    	return false;
    }

    public String getError(String fieldId) {
    	return null;
    }

    public String getName() {
        return "Quadro 7";
    }

    public List getChildren() {
        return null;
    }

    public boolean hasChanges() {
        return changes.hasChanges();
    }

    public ListHashMap getChanges() {
        ListHashMap result = new ListHashMap();
        if (changes.hasChanges()) result.put("", changes.getChanges());
        return result;
    }
    
    public void resetChanges() {
    	changes = new Changes();
    }

    public void addChanges(String fieldId, String oldValue, String newValue) {
        if (GUIParameters.SAVE_CHANGES_INFO) changes.addChange(fieldId, oldValue, newValue);
    }
}
