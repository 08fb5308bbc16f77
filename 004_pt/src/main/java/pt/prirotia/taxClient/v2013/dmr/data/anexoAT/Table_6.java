/*
 * Holds one table of single values: two optional bytes tracked by has-flags, plus three Strings
 * and a DateTime for which null means unset. Setters log old and new values as text before
 * storing, and getters throw on unset fields. Errors and changes are kept as in the other tables,
 * with no rows beneath.
 */
package pt.prirotia.taxClient.v2013.dmr.data.anexoAT;

import java.util.ArrayList;
import java.util.List;

import pt.prirotia.taxClient.common.data.Changes;
import pt.prirotia.taxClient.common.data.ChangesInfo;
import pt.prirotia.taxClient.common.data.DeclError;
import pt.prirotia.taxClient.common.data.ErrorInfo;
import pt.opensoft.swing.GUIParameters;
import pt.opensoft.util.DateTime;
import pt.opensoft.util.ListHashMap;

public class Table_6 implements ErrorInfo, ChangesInfo{
	private List errors;
	private Changes changes = new Changes();
	
	/**
	 * The byte fields carry has-flags; the String and DateTime fields use null instead.
	 */
	private byte f1;
	public boolean hasF1;
	public String f1d;
	public String f2d;
	private byte f3;
	public boolean hasF3;
	public String f3d;
	public DateTime f4;

	public void setF1(byte value, boolean addChanges) {
		if (addChanges){
			this.addChanges("f1", hasF1?String.valueOf(f1):" ", String.valueOf(value));
		}
		hasF1=true;
		f1=value;
	}

	public void setF1d(String value, boolean addChanges) {
		if (addChanges){
			this.addChanges("f1d", f1d!=null?f1d:" ", value);
		}
		f1d=value;
	}

	public void setF2d(String value, boolean addChanges) {
		if (addChanges){
			this.addChanges("f2d", f2d!=null?f2d:" ", value);
		}
		f2d=value;
	}

	public void setF3(byte value, boolean addChanges) {
		if (addChanges){
			this.addChanges("f3", hasF3?String.valueOf(f3):" ", String.valueOf(value));
		}
		hasF3=true;
		f3=value;
	}

	public void setF3d(String value, boolean addChanges) {
		if (addChanges){
			this.addChanges("f3d", f3d!=null?f3d:" ", value);
		}
		f3d=value;
	}

	/**
	 * Formats both DateTimes with format() for the log and writes a single space for a null side.
	 * For example, setF4(null, true) logs the old formatted date against a space and then clears
	 * the field.
	 */
	public void setF4(DateTime value, boolean addChanges) {
		if (addChanges){
			this.addChanges("f4", f4!=null?f4.format():" ", value!=null?value.format():" ");
		}
		f4=value;
	}

	public byte getF1() {
		if(!hasF1)
			throw new RuntimeException("Trying to access null field without checking it first!");
		return f1;
	}

	public String getF1d() {
		if(f1d ==null) 
			throw new RuntimeException("Trying to access null field without checking it first!");
		return f1d;
	}

	public String getF2d() {
		if(f2d ==null) 
			throw new RuntimeException("Trying to access null field without checking it first!");
		return f2d;
	}

	public byte getF3() {
		if(!hasF3)
			throw new RuntimeException("Trying to access null field without checking it first!");
		return f3;
	}

	public String getF3d() {
		if(f3d ==null) 
			throw new RuntimeException("Trying to access null field without checking it first!");
		return f3d;
	}

	public DateTime getF4() {
		if(f4==null)
			throw new RuntimeException("Trying to access null field without checking it first!");
		return f4;
	}

	/**
	 * Includes hasF1 and hasF3, so f1 set to 0 differs from f1 unset: that step adds 1 rather than
	 * 0. Null references add 0.
	 */
	public int hashCode() {
		int result = 17;
		result = 29 * result + f1;
		result = 29 * result + (hasF1?1:0);
		result = 29 * result + (f1d!=null?f1d.hashCode():0);
		result = 29 * result + (f2d!=null?f2d.hashCode():0);
		result = 29 * result + f3;
		result = 29 * result + (hasF3?1:0);
		result = 29 * result + (f3d!=null?f3d.hashCode():0);
		result = 29 * result + (f4!=null?f4.hashCode():0);
		return result;
	}

	public void addError(DeclError err) {
		if(	errors == null)
			errors = new ArrayList();
		errors.add(err);
	}

	public boolean hasErrors() {
		return (errors != null) && !errors.isEmpty();
	}

	public List getErrors() {
		return errors;
	}

	/**
	 * Clears the list but keeps it, so afterwards getErrors gives an empty list rather than null.
	 */
	public void resetErrors() {
		if(	errors != null)
			errors.clear();
	}

	public boolean hasError(String fieldId) {
		return false;
	}

	public String getError(String fieldId) {
		return null;
	}

	public String getName() {
		return "Quadro 6";
	}

	public List getChildren() {
		return null;
	}
	
	public boolean hasChanges() {
		return changes.hasChanges();
	}

	/**
	 * Uses only the "" key, because this table has no rows; an empty map means nothing was logged.
	 */
	public ListHashMap getChanges() {
		ListHashMap result = new ListHashMap();

		if (changes.hasChanges()) {
			result.put("", changes.getChanges());
		}
		
		return result;
	}

	public void resetChanges() {
		this.changes = new Changes();
	}

	public void addChanges(String nameField, String oldData, String newData) {
		if(GUIParameters.SAVE_CHANGES_INFO)
			changes.addChange(nameField,oldData,newData);
	}
	
}
