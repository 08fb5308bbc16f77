package pt.prirotia.taxClient.v2004.da.data.anexoL;

import java.util.ArrayList;
import java.util.List;

import pt.prirotia.taxClient.common.data.DeclError;
import pt.prirotia.taxClient.common.data.ErrorInfo;

/**
 * Holds field F-60 with a presence flag, plus lazily created validation errors.
 */
public class Table_8 implements ErrorInfo {

	/**
	 * Contains error information about the current table.
	 */
	private List errors;


	/**
	 * field F-60
	 */
	private long f60;
	/**
	 * Because 0 is a valid amount, only this flag shows whether setF60 was called.
	 */
	public boolean hasF60;
	
	/**
	 * @param value 
	 */
	public void setF60 (long value) {
		hasF60 = true;
		this.f60 = value;
	}
	
	/**
	 * @return f60
	 */
	public long getF60 () {
		
		// Check hasF60 before calling, because an unset field throws instead of returning 0.
		if (!hasF60) {
			throw new RuntimeException("Trying to access null field without checking it first!");
		}
		
		return f60;	
	}
	
	public int hashCode() {
		int result = 17;
		// For example, with f60 = 5 the result is 17 * 29 + 5 = 498.
		result = 29 * result + (int) (f60 ^ (f60 >>> 32));
		return result;
	}
	
	/**
	 * adds an error for this node. 
	 */
	public void addError(DeclError error) {
		// getErrors returns null until this first call.
		if (errors == null) {
			errors = new ArrayList();
		}
		errors.add(error);
	}
	
	/**
	 * @return true if errors for this node are not null and have size > 0
	 **/
	public boolean hasErrors() {
		if (errors != null && !errors.isEmpty()) {
			return true;
		}
		
		return false;
	}
	
	/**
	 * @return errors 
	 */
	public List getErrors() {
		return errors;
	}
	
	/**
	 * resets the error 
	 */
	public void resetErrors() {
		// After a reset, getErrors returns an empty list rather than null.
		if (errors != null) {
			errors.clear();
		}
	}
	
	/**
	 * returns true if an error for fieldId exists, false otherwise
	 * @param fieldId the id of this field to check for errors
	 */
	public boolean hasError(String fieldId) {
		
		return false;
	}
	
	/**
	 * Returns the short message for fieldId
	 * @param fieldId the id of the field to check for errors
	 */
	public String getError(String fieldId) {
		return null;
	}
/**
* @return info about this table 
**/
public String getName() {

	return "Quadro 8";
}
	
/**
* @return the child elements of this table 
**/
public List getChildren() {

	
	// This returns null, so callers must handle null rather than an empty list.
	return null;
}

}
