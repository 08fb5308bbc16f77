/*
 * Holds a table of two optional long values, each with a has-flag, plus a lazily created error
 * list and a change log that the setters fill while GUIParameters.SAVE_CHANGES_INFO is on.
 */
package pt.prirotia.taxClient.v2013.dmr.data.anexoAT;

import java.util.ArrayList;
import java.util.List;

import pt.prirotia.taxClient.common.data.Changes;
import pt.prirotia.taxClient.common.data.ChangesInfo;
import pt.prirotia.taxClient.common.data.DeclError;
import pt.prirotia.taxClient.common.data.ErrorInfo;
import pt.opensoft.swing.GUIParameters;
import pt.opensoft.util.ListHashMap;

public class Table_7 implements ErrorInfo, ChangesInfo{
	private List errors;
	private Changes changes = new Changes();
	
	private long f1;
	public boolean hasF1;
	private long f2;
	public boolean hasF2;

	/**
	 * Reads the old value, or a single space when unset, before overwriting, so the log keeps the
	 * prior value.
	 */
	public void setF1(long value, boolean addChanges) {
		if (addChanges){
			this.addChanges("f1", hasF1?String.valueOf(f1):" ", String.valueOf(value));
		}
		hasF1=true;
		f1=value;
	}

	public void setF2(long value, boolean addChanges) {
		if (addChanges){
			this.addChanges("f2", hasF2?String.valueOf(f2):" ", String.valueOf(value));
		}
		hasF2=true;
		f2=value;
	}

	/**
	 * Throws until setF1 has run, since a zero alone cannot show whether the value was given.
	 */
	public long getF1() {
		if(!hasF1)
			throw new RuntimeException("Trying to access null field without checking it first!");
		return f1;
	}

	public long getF2() {
		if(!hasF2)
			throw new RuntimeException("Trying to access null field without checking it first!");
		return f2;
	}

	/**
	 * Has-flags are not mixed in, so unset fields hash as zero. For example, f1=1 and f2=2 give
	 * (29*17+1)*29+2 = 14328.
	 */
	public int hashCode() {
		int result = 17;
		result = 29 * result + (int)(f1 ^ (f1 >>> 32));
		result = 29 * result + (int)(f2 ^ (f2 >>> 32));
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
		return "Quadro 7";
	}

	public List getChildren() {
		return null;
	}
	
	public boolean hasChanges() {
		return changes.hasChanges();
	}

	/**
	 * Returns a map with the table's entries under the key "", or an empty map when nothing was
	 * logged.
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
