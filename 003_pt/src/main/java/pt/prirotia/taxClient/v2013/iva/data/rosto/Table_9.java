/*
 * Holds two optional whole-number fields, each paired with a public set flag, plus an error list
 * and a change log. Setters store the value, raise the flag and optionally log the change, while
 * getters throw until the flag is set.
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

public class Table_9 implements ErrorInfo, ChangesInfo {
	private List errors;
	private Changes changes = new Changes();
	
	private long f262;
	/**
	 * A long cannot be null, so hasF262 alone tells whether f262 was ever set; hasF263 pairs with
	 * f263 the same way.
	 */
	public boolean hasF262;
	private long f263;
	public boolean hasF263;
	
	/**
	 * The old value is taken before overwriting, and an unset field is logged as a single space.
	 * For example, setF262(4, true) followed by setF262(9, true) logs (" ", "4") and then ("4",
	 * "9").
	 */
	public void setF262(long value, boolean addChanges) {
		if (addChanges) addChanges("f262", hasF262 ? String.valueOf(f262):" ", String.valueOf(value));
		hasF262 = true;
		f262 = value;
	}
	public void setF263(long value, boolean addChanges) {
		if (addChanges) addChanges("f263", hasF263 ? String.valueOf(f263):" ", String.valueOf(value));
		hasF263 = true;
		f263 = value;
	}
	/**
	 * Throws rather than returning the default 0, so callers test hasF262 first.
	 */
	public long getF262() {
		if (!hasF262) throw new RuntimeException("Trying to access null field without checking it first!");
		return f262;
	}
	public long getF263() {
		if (!hasF263) throw new RuntimeException("Trying to access null field without checking it first!");
		return f263;
	}

    /**
     * Each long is folded by XORing its high and low halves, and the flags are ignored. With both
     * fields unset or zero, the result is 17 * 29 * 29 = 14297.
     */
    public int hashCode() {
        int result = 17;
        result = 29 * result + (int)(f262 ^ (f262 >>> 32));
result = 29 * result + (int)(f263 ^ (f263 >>> 32));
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
        return "Quadro 9";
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

    /**
     * Entries are recorded only while GUIParameters.SAVE_CHANGES_INFO is true.
     */
    public void addChanges(String fieldId, String oldValue, String newValue) {
        if (GUIParameters.SAVE_CHANGES_INFO) changes.addChange(fieldId, oldValue, newValue);
    }
}
