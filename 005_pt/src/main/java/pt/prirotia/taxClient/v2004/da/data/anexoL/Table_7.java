package pt.prirotia.taxClient.v2004.da.data.anexoL;

import java.util.ArrayList;
import java.util.List;

import pt.prirotia.taxClient.common.data.DeclError;
import pt.prirotia.taxClient.common.data.ErrorInfo;

/**
 * Holds one table's values, each with a presence flag, plus a list of validation errors that is
 * created on first use.
 */
public class Table_7 implements ErrorInfo {

	/**
	 * Contains error information about the current table.
	 */
	private List errors;


	/**
	 * field F-R1
	 */
	private byte fR1;
	/**
	 * The flag exists because 0 is a valid value, so the byte alone cannot show whether the field
	 * was filled. The flag is public, so callers can also clear it directly.
	 */
	public boolean hasFR1;
	
	/**
	 * @param value 
	 */
	public void setFR1 (byte value) {
		// The flag is set before the value and is never cleared here, so once set the getter
		// always succeeds.
		hasFR1 = true;
		this.fR1 = value;
	}
	
	/**
	 * @param value 
	 */
	public void setF57 (long value) {
		hasF57 = true;
		this.f57 = value;
	}
	
	/**
	 * @param value 
	 */
	public void setF58 (long value) {
		hasF58 = true;
		this.f58 = value;
	}
	
	/**
	 * @param value 
	 */
	public void setF59 (long value) {
		hasF59 = true;
		this.f59 = value;
	}
	
	/**
	 * @return fR1
	 */
	public byte getFR1 () {
		
		// Check hasFR1 before calling, because an unset field throws instead of returning the
		// default 0.
		if (!hasFR1) {
			throw new RuntimeException("Trying to access null field without checking it first!");
		}
		
		return fR1;	
	}
	
	/**
	 * field F-57
	 */
	private long f57;
	public boolean hasF57;
	
	/**
	 * field F-58
	 */
	private long f58;
	public boolean hasF58;
	
	/**
	 * field F-59
	 */
	private long f59;
	public boolean hasF59;
	
	/**
	 * @return f57
	 */
	public long getF57 () {
		
		if (!hasF57) {
			throw new RuntimeException("Trying to access null field without checking it first!");
		}
		
		return f57;	
	}
	
	/**
	 * @return f58
	 */
	public long getF58 () {
		
		if (!hasF58) {
			throw new RuntimeException("Trying to access null field without checking it first!");
		}
		
		return f58;	
	}
	
	/**
	 * @return f59
	 */
	public long getF59 () {
		
		if (!hasF59) {
			throw new RuntimeException("Trying to access null field without checking it first!");
		}
		
		return f59;	
	}
	
	/**
	 * Each step multiplies by 29 and adds one field, so field order changes the result.
	 */
	public int hashCode() {
		int result = 17;
		// A negative byte sign-extends, so a value of -1 subtracts 1 at this step.
		result = 29 * result + fR1;
result = 29 * result + (hasFR1 ? 1 : 0);
// A long is folded into an int by XOR-ing its high and low halves. For example, 1L << 32
// contributes 1.
result = 29 * result + (int) (f57 ^ (f57 >>> 32));
result = 29 * result + (int) (f58 ^ (f58 >>> 32));
result = 29 * result + (int) (f59 ^ (f59 >>> 32));
		return result;
	}
	
	/**
	 * adds an error for this node. 
	 */
	public void addError(DeclError error) {
		// The list is created lazily, so getErrors returns null until the first error is added.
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
		// This empties the list but keeps it, so after a reset getErrors returns an empty list,
		// not null.
		if (errors != null) {
			errors.clear();
		}
	}
	
	/**
	 * returns true if an error for fieldId exists, false otherwise
	 * @param fieldId the id of this field to check for errors
	 */
	public boolean hasError(String fieldId) {
		
		// This returns false for every fieldId, so per-field lookups never report an error.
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

	return "Quadro 7";
}
	
/**
* @return the child elements of this table 
**/
public List getChildren() {

	
	// This returns null rather than an empty list, so callers must check for null before
	// iterating.
	return null;
}

}
