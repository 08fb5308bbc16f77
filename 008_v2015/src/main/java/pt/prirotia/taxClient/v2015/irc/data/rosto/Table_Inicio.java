package pt.prirotia.taxClient.v2015.irc.data.rosto;

import java.util.ArrayList;
import java.util.List;

import pt.prirotia.taxClient.common.data.Changes;
import pt.prirotia.taxClient.common.data.ChangesInfo;
import pt.prirotia.taxClient.common.data.DeclError;
import pt.prirotia.taxClient.common.data.ErrorInfo;
import pt.opensoft.swing.GUIParameters;
import pt.opensoft.util.ListHashMap;

/**
 * Table with no fields of its own. It keeps only the error and change bookkeeping shared with the
 * other tables.
 */
public class Table_Inicio implements ErrorInfo, ChangesInfo{
	
	private List errors;

	private Changes changes = new Changes();
	
	/*----------------------Object Generic Methods----------------------*/
		
	public int hashCode(){
		// With no fields, every instance hashes to the same value.
		int result = 17;
		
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
		if (errors!=null) errors.clear();
	}
	
	/**
	 * Always false, because this table has no field that can hold an error.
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
		// This is the label reported for this table through ErrorInfo.
		return "Quadro Inicio";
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
			// Changes are recorded only through addChanges, since this class has no setters of its
			// own.
			result.put("",this.changes.getChanges());
		}
		return result;
	}
	
	public void resetChanges(){
		changes = new Changes();
	}
	
	public void addChanges(String fieldId, String oldValue, String newValue){
		if(GUIParameters.SAVE_CHANGES_INFO){
			changes.addChange(fieldId, oldValue, newValue);
		}
	}
}
