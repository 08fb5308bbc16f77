package pt.prirotia.taxClient.v2004.da.data.anexoM;

import java.util.ArrayList;
import java.util.List;

import pt.prirotia.taxClient.common.data.DeclError;
import pt.prirotia.taxClient.common.data.ErrorInfo;

/**
 * Holds field F-R1 as a byte with a presence flag, plus lazily created validation errors.
 */
public class Table_3 implements ErrorInfo {

	/**
	 * Contains error information about the current table.
	 */
	private List errors;


	/**
	 * field F-R1
	 */
	private byte fR1;
	/**
	 * Because 0 is a storable byte, only this flag records that setFR1 was called.
	 */
	public boolean hasFR1;
	
	/**
	 * @param value 
	 */
	public void setFR1 (byte value) {
		hasFR1 = true;
		this.fR1 = value;
	}
	
	/**
	 * @return fR1
	 */
	public byte getFR1 () {
		
		// Check hasFR1 before calling, because an unset field throws instead of returning 0.
		if (!hasFR1) {
			throw new RuntimeException("Trying to access null field without checking it first!");
		}
		
		return fR1;	
	}
	
	public int hashCode() {
		int result = 17;
		result = 29 * result + fR1;
// Unlike the value, the flag is mixed in here. For example, fR1 = 2 with the flag set gives (17 *
// 29 + 2) * 29 + 1 = 14356.
result = 29 * result + (hasFR1 ? 1 : 0);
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
		// This leaves an empty list, so getErrors returns an empty list rather than null
		// afterwards.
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

	return "Quadro 3";
}
	
/**
* @return the child elements of this table 
**/
public List getChildren() {

	
	// This returns null, so callers must check for null.
	return null;
}

}
