/*
 * Holds the four values of one declaration table, with an error list and a log of edits. Each
 * setter can record the field id with its old and new value as text before storing, but entries
 * reach the log only while GUIParameters.SAVE_CHANGES_INFO is on. getChanges exposes that log
 * under a single empty-string key, and resetChanges starts a fresh one. Getters throw on unset
 * values, so callers test the public fields, or hasF2 for the primitive f2, before reading.
 */
package pt.prirotia.taxClient.v2015.irc.data.rosto;

import java.util.ArrayList;
import java.util.List;

import pt.prirotia.taxClient.common.data.Changes;
import pt.prirotia.taxClient.common.data.ChangesInfo;
import pt.prirotia.taxClient.common.data.DeclError;
import pt.prirotia.taxClient.common.data.ErrorInfo;
import pt.opensoft.swing.GUIParameters;
import pt.opensoft.util.DateTime;
import pt.opensoft.util.ListHashMap;

public class Table_6A implements ErrorInfo, ChangesInfo{
	
	/**
	 * Created lazily by addError, so it stays null until the first error and getErrors can return
	 * null.
	 */
	private List errors;

	private Changes changes = new Changes();
	
	/*----------------------Fields Declaration----------------------*/
	
/* 0*/ public String f1;
/* 1*/ public DateTime f1a;
/* 2*/ public DateTime f1b;
/* 3*/ private long f2;
        /**
         * Marks whether setF2 has run, because the primitive f2 cannot be null; getF2 and the
         * old-value text in setF2 rely on it.
         */
        public boolean hasF2;
	
	/*----------------------Setter/Getter----------------------*/

	public void setF1(String f1, boolean generateChangeInfo) {
		// A null old value is logged as a single space, while the new value is passed as given,
		// even if null.
		if( generateChangeInfo == true )
			addChanges("f1",this.f1 != null ? this.f1 : " ", f1 );
		this.f1 = f1;
	}

	public void setF1a(DateTime f1a, boolean generateChangeInfo) {
		if( generateChangeInfo == true )
			addChanges("f1a",this.f1a != null ? this.f1a.format() : " ", f1a != null ? f1a.format() : " " );
		this.f1a = f1a;
	}

	public void setF1b(DateTime f1b, boolean generateChangeInfo) {
		if( generateChangeInfo == true )
			addChanges("f1b",this.f1b != null ? this.f1b.format() : " ", f1b != null ? f1b.format() : " " );
		this.f1b = f1b;
	}

	public void setF2(long f2, boolean generateChangeInfo) {
		if( generateChangeInfo == true )
			addChanges("f2",this.hasF2 ? String.valueOf(this.f2) : " ", String.valueOf(f2) );
        // The flag is set even when no change is logged.
        this.hasF2 = true;
		this.f2 = f2;
	}
    
    public String getF1() {
        if(this.f1 == null){
            throw new RuntimeException("Trying to access null field without checking it first!");
        }
        return this.f1;
    }

    public DateTime getF1a() {
        if(this.f1a == null){
            throw new RuntimeException("Trying to access null field without checking it first!");
        }
        return this.f1a;
    }

    public DateTime getF1b() {
        if(this.f1b == null){
            throw new RuntimeException("Trying to access null field without checking it first!");
        }
        return this.f1b;
    }

    public long getF2() {
        // Tests the flag rather than the value, because 0 is a valid stored value.
        if(!this.hasF2){
            throw new RuntimeException("Trying to access null field without checking it first!");
        }
        return this.f2;
    }
	
	/*----------------------Object Generic Methods----------------------*/
		
	public int hashCode(){
		int result = 17;
		
		result = 29 * result + (this.f1 != null ? this.f1.hashCode() : 0);
		result = 29 * result + (this.f1a != null ? this.f1a.hashCode() : 0);
		result = 29 * result + (this.f1b != null ? this.f1b.hashCode() : 0);
		// Folds the 64-bit long into an int by xoring its high and low halves. hasF2 is not mixed
		// in, so an unset f2 and an f2 of 0 hash alike. With the other fields null and f2 at 0,
		// the result is 17 * 29^4 = 12023777.
		result = 29 * result + (int) (this.f2 ^ (this.f2 >>> 32));
		return result;
	}
	
	/*----------------------Errors----------------------*/
	
	public void addError(DeclError error){
		if (errors == null) errors = new ArrayList();
		errors.add(error);
	}
	
	public boolean hasErrors(){
		return (errors!=null) && (!errors.isEmpty());
	}
	
	public List getErrors(){
		return errors;
	}
	
	public void resetErrors(){
		// Clears the list instead of discarding it, so after a reset getErrors returns an empty
		// list, not null.
		if (errors!=null) errors.clear();
	}
	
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
		return "Quadro 6A";
	}
	
	/**
	 * Returns a List with the ErrorInfo children of this component or null if no children exist.
	 * Should only be called if hasError() method of this interface returns true.
	 * @return A List with ErrorInfo components where an error was found (children) or null if no children exist
	 */
	public List getChildren(){
		return null;
	}
	
	/*----------------------Methods from ChangesInfo Interface----------------------*/
	
	public boolean hasChanges(){
		return changes.hasChanges();
	}
	
	public ListHashMap getChanges(){
		ListHashMap result = new ListHashMap();
		if(this.changes.hasChanges()){
			// Empty map when nothing was logged; otherwise one entry under the empty-string key.
			result.put("",this.changes.getChanges());
		}
		return result;
	}
	
	public void resetChanges(){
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
