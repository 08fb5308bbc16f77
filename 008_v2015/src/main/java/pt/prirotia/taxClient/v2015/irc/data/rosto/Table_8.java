/*
 * Holds twelve text values of one declaration table, with an error list and a log of edits. Each
 * setter may first record the field id with its old and new text, but the log only takes entries
 * while GUIParameters.SAVE_CHANGES_INFO is on. getChanges wraps that log under one empty-string
 * key, and resetChanges replaces it. The fields are public, so assigning them directly skips the
 * log. Each getter throws until its field is non-null, so callers check the field first.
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

public class Table_8 implements ErrorInfo, ChangesInfo{
	
	/**
	 * Stays null until addError first runs; hasErrors treats null and empty alike.
	 */
	private List errors;

	/**
	 * Replaced, not cleared, by resetChanges.
	 */
	private Changes changes = new Changes();
	
	/*----------------------Fields Declaration----------------------*/

/* 0*/ public String f242;
/* 1*/ public String f245;
/* 2*/ public String f248;
/* 3*/ public String f260;
/* 4*/ public String f247;
/* 5*/ public String f246;
/* 6*/ public String f249;
/* 7*/ public String f262;
/* 8*/ public String f263;
/* 9*/ public String f266;
/*10*/ public String f264;
/*11*/ public String f265;
	
	/*----------------------Setter/Getter----------------------*/

	public void setF242(String f242, boolean generateChangeInfo) {
		// An unset old value appears in the log as a single space, while the new value goes in as
		// given, null included. For example, a first setF242("A", true) logs " " to "A".
		if( generateChangeInfo == true )
			addChanges("f242",this.f242 != null ? this.f242 : " ", f242 );
		// The value is stored whether or not a change was logged, so passing false updates
		// silently.
		this.f242 = f242;
	}

	public void setF245(String f245, boolean generateChangeInfo) {
		// Same pattern as setF242: log only on request, then store regardless of the flag.
		if( generateChangeInfo == true )
			addChanges("f245",this.f245 != null ? this.f245 : " ", f245 );
		this.f245 = f245;
	}
	
	public void setF248(String f248, boolean generateChangeInfo) {
		if( generateChangeInfo == true )
			addChanges("f248",this.f248 != null ? this.f248 : " ", f248 );
		this.f248 = f248;
	}

	public void setF260(String f260, boolean generateChangeInfo) {
		if( generateChangeInfo == true )
			addChanges("f260",this.f260 != null ? this.f260 : " ", f260 );
		this.f260 = f260;
	}

	public void setF247(String f247, boolean generateChangeInfo) {
		if( generateChangeInfo == true )
			addChanges("f247",this.f247 != null ? this.f247 : " ", f247 );
		this.f247 = f247;
	}

	public void setF246(String f246, boolean generateChangeInfo) {
		if( generateChangeInfo == true )
			addChanges("f246",this.f246 != null ? this.f246 : " ", f246 );
		this.f246 = f246;
	}

	public void setF249(String f249, boolean generateChangeInfo) {
		if( generateChangeInfo == true )
			addChanges("f249",this.f249 != null ? this.f249 : " ", f249 );
		this.f249 = f249;
	}

	public void setF262(String f262, boolean generateChangeInfo) {
		if( generateChangeInfo == true )
			addChanges("f262",this.f262 != null ? this.f262 : " ", f262 );
		this.f262 = f262;
	}

	public void setF263(String f263, boolean generateChangeInfo) {
		if( generateChangeInfo == true )
			addChanges("f263",this.f263 != null ? this.f263 : " ", f263 );
		this.f263 = f263;
	}

	public void setF266(String f266, boolean generateChangeInfo) {
		if( generateChangeInfo == true )
			addChanges("f266",this.f266 != null ? this.f266 : " ", f266 );
		this.f266 = f266;
	}

	public void setF264(String f264, boolean generateChangeInfo) {
		if( generateChangeInfo == true )
			addChanges("f264",this.f264 != null ? this.f264 : " ", f264 );
		this.f264 = f264;
	}

	public void setF265(String f265, boolean generateChangeInfo) {
		if( generateChangeInfo == true )
			addChanges("f265",this.f265 != null ? this.f265 : " ", f265 );
		this.f265 = f265;
	}
	
    /**
     * Throws RuntimeException on an unset field instead of returning null, so a read without a
     * prior null test fails loudly.
     */
    public String getF242() {
        if(this.f242 == null){
            throw new RuntimeException("Trying to access null field without checking it first!");
        }
        return this.f242;
    }

    public String getF245() {
        if(this.f245 == null){
            throw new RuntimeException("Trying to access null field without checking it first!");
        }
        return this.f245;
    }

    public String getF248() {
        if(this.f248 == null){
            throw new RuntimeException("Trying to access null field without checking it first!");
        }
        return this.f248;
    }

    public String getF260() {
        if(this.f260 == null){
            throw new RuntimeException("Trying to access null field without checking it first!");
        }
        return this.f260;
    }

    public String getF247() {
        if(this.f247 == null){
            throw new RuntimeException("Trying to access null field without checking it first!");
        }
        return this.f247;
    }

    public String getF246() {
        if(this.f246 == null){
            throw new RuntimeException("Trying to access null field without checking it first!");
        }
        return this.f246;
    }

    public String getF249() {
        if(this.f249 == null){
            throw new RuntimeException("Trying to access null field without checking it first!");
        }
        return this.f249;
    }

    public String getF262() {
        if(this.f262 == null){
            throw new RuntimeException("Trying to access null field without checking it first!");
        }
        return this.f262;
    }

    public String getF263() {
        if(this.f263 == null){
            throw new RuntimeException("Trying to access null field without checking it first!");
        }
        return this.f263;
    }

    public String getF266() {
        if(this.f266 == null){
            throw new RuntimeException("Trying to access null field without checking it first!");
        }
        return this.f266;
    }

    public String getF264() {
        if(this.f264 == null){
            throw new RuntimeException("Trying to access null field without checking it first!");
        }
        return this.f264;
    }

    public String getF265() {
        if(this.f265 == null){
            throw new RuntimeException("Trying to access null field without checking it first!");
        }
        return this.f265;
    }
	
	/*----------------------Object Generic Methods----------------------*/
		
	public int hashCode(){
		// Seeds with 17, then for each field multiplies by 29 and adds that field's hash, with
		// null counting as 0. With all twelve fields null the result is 17 * 29^12, wrapped to
		// int.
		int result = 17;
		
		// Fields are mixed in declaration order (f242, f245, f248, f260, ...), not numeric order;
		// reordering these lines changes every hash value.
		result = 29 * result + (this.f242 != null ? this.f242.hashCode() : 0);
		result = 29 * result + (this.f245 != null ? this.f245.hashCode() : 0);
		result = 29 * result + (this.f248 != null ? this.f248.hashCode() : 0);
		result = 29 * result + (this.f260 != null ? this.f260.hashCode() : 0);
		result = 29 * result + (this.f247 != null ? this.f247.hashCode() : 0);
		result = 29 * result + (this.f246 != null ? this.f246.hashCode() : 0);
		result = 29 * result + (this.f249 != null ? this.f249.hashCode() : 0);
		result = 29 * result + (this.f262 != null ? this.f262.hashCode() : 0);
		result = 29 * result + (this.f263 != null ? this.f263.hashCode() : 0);
		result = 29 * result + (this.f266 != null ? this.f266.hashCode() : 0);
		result = 29 * result + (this.f264 != null ? this.f264.hashCode() : 0);
		result = 29 * result + (this.f265 != null ? this.f265.hashCode() : 0);
		return result;
	}
	
	/*----------------------Errors----------------------*/
	
	public void addError(DeclError error){
		// The first error creates the list.
		if (errors == null) errors = new ArrayList();
		errors.add(error);
	}
	
	public boolean hasErrors(){
		return (errors!=null) && (!errors.isEmpty());
	}
	
	public List getErrors(){
		// Returns the live list, or null if no error was ever added.
		return errors;
	}
	
	public void resetErrors(){
		// Keeps the list object, so after a reset hasErrors is false and getErrors gives an empty
		// list.
		if (errors!=null) errors.clear();
	}
	
	/**
	 * Answers false for every field id; only the table-wide list is kept.
	 */
	public boolean hasError(String fieldId){
		return false;
	}
	
	public String getError(String fieldId){
		return null;
	}
	
	/*----------------------Methods from ErrorInfo Interface----------------------*/
	
	/**
	 * Returns the description of the field
	 * @return The description of the field
	 */
	public String getName(){
		return "Quadro 8";
	}
	
	/**
	 * Returns a List with the ErrorInfo children of this component or null if no children exist.
	 * Should only be called if hasError() method of this interface returns true.
	 * @return A List with ErrorInfo components where an error was found (children) or null if no children exist
	 */
	public List getChildren(){
		// This table has no nested ErrorInfo parts, so there is never a child list.
		return null;
	}
	
	/*----------------------Methods from ChangesInfo Interface----------------------*/
	
	public boolean hasChanges(){
		// Delegates to the log, so it turns false again after resetChanges.
		return changes.hasChanges();
	}
	
	public ListHashMap getChanges(){
		// Empty map when nothing was logged; otherwise one entry under the empty-string key
		// holding the whole log.
		ListHashMap result = new ListHashMap();
		if(this.changes.hasChanges()){
			result.put("",this.changes.getChanges());
		}
		return result;
	}
	
	public void resetChanges(){
		// A new Changes object drops every logged entry at once.
		changes = new Changes();
	}
	
	public void addChanges(String fieldId, String oldValue, String newValue){
		// Global switch: while it is off, setters called with generateChangeInfo true still log
		// nothing.
		if(GUIParameters.SAVE_CHANGES_INFO){
			changes.addChange(fieldId, oldValue, newValue);
		}
	}
}
