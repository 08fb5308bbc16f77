/*
 * Carries no data fields of its own and only supplies the error list, change log and fixed name
 * that ErrorInfo and ChangesInfo require of a table.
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

public class Table_Inicio implements ErrorInfo, ChangesInfo {
	/**
	 * Stays null until addError creates it, so getErrors can return null.
	 */
	private List errors;
	private Changes changes = new Changes();
	
	
    /**
     * With no fields to mix in, every instance hashes to the seed value 17.
     */
    public int hashCode() {
        int result = 17;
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
     * Clears in place, so a list returned earlier by getErrors is emptied too.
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
        return "Quadro Inicio";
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
     * Nothing in this class calls this method, so any entries come from outside callers, and they
     * are kept only when GUIParameters.SAVE_CHANGES_INFO is true.
     */
    public void addChanges(String fieldId, String oldValue, String newValue) {
        if (GUIParameters.SAVE_CHANGES_INFO) changes.addChange(fieldId, oldValue, newValue);
    }
}
