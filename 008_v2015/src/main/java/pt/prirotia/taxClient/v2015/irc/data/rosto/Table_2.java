/*
 * Holds a single optional String for the table named by getName, with the same error list and
 * change log as the other table class but no rows. With setChange=true, setF1 logs the old and new
 * value, using a single space when the field was null. getF1 throws while the field is null.
 * getChanges returns a map with key "" only when the log has entries.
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

public class Table_2 implements ErrorInfo, ChangesInfo {
		
	private List errors;
	private Changes changes = new Changes();
	
	public String f1;
	
	/**
	 * A null argument returns the field to unset.
	 */
	public void setF1(String f1, boolean setChange) {
		if(setChange) addChanges("f1", this.f1!=null ? this.f1 : " ", f1);
		this.f1 = f1;
	}
	
	public String getF1() {
		if(this.f1==null) throw new RuntimeException("Trying to access null field without checking it first!");
		return this.f1;
	}
	
	/**
	 * A null f1 contributes 0, giving 29 * 17 = 493.
	 */
	public int hashCode() {
		int result = 17;
		result = 29 * result + (this.f1!=null ? this.f1.hashCode() : 0);
		return result;
		}
	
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
	 * Keeps the emptied list, so getErrors no longer returns null after errors once existed.
	 */
	public void resetErrors() {
    	if(this.errors != null) this.errors.clear();
    }
    
	public boolean hasError(String field) {
    	return false;
    }
    
	public String getError(String field) {
    	return null;
    }
	
	public String getName() {
    	return "Quadro 2";
    }
    
	public List getChildren() {
    	return null;
    }
	
	public boolean hasChanges() {
    	return this.changes.hasChanges();
    }
    
    public ListHashMap getChanges() {
    	ListHashMap result = new ListHashMap();
    	if(this.changes.hasChanges()) result.put("", this.changes.getChanges());
    	return result;
    }
	
	public void resetChanges() {
    	this.changes = new Changes();
	    
    }
	
	/**
	 * setF1 routes through here; entries are recorded only when SAVE_CHANGES_INFO is on.
	 */
	public void addChanges(String tag, String oldValue, String newValue) {
		if(GUIParameters.SAVE_CHANGES_INFO) this.changes.addChange(tag, oldValue, newValue);
	}
	
}
