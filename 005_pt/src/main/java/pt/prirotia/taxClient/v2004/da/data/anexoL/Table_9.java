package pt.prirotia.taxClient.v2004.da.data.anexoL;

import java.util.ArrayList;
import java.util.List;

import pt.prirotia.taxClient.common.data.DeclError;
import pt.prirotia.taxClient.common.data.ErrorInfo;

/**
 * Holds fields F-61 to F-63, each with its own presence flag, plus lazily created validation
 * errors.
 */
public class Table_9 implements ErrorInfo {

	/**
	 * Contains error information about the current table.
	 */
	private List errors;


	/**
	 * field F-61
	 */
	private long f61;
	/**
	 * Each flag is set by its setter, which lets 0 be stored as a real value. The flags are
	 * public, so they can also be set directly.
	 */
	public boolean hasF61;
	
	/**
	 * field F-62
	 */
	private long f62;
	public boolean hasF62;
	
	/**
	 * field F-63
	 */
	private long f63;
	public boolean hasF63;
	
	/**
	 * @param value 
	 */
	public void setF61 (long value) {
		hasF61 = true;
		this.f61 = value;
	}
	
	/**
	 * @param value 
	 */
	public void setF62 (long value) {
		hasF62 = true;
		this.f62 = value;
	}
	
	/**
	 * @param value 
	 */
	public void setF63 (long value) {
		hasF63 = true;
		this.f63 = value;
	}
	
	/**
	 * @return f61
	 */
	public long getF61 () {
		
		// Getters throw unless the matching setter ran, so check the has flag first.
		if (!hasF61) {
			throw new RuntimeException("Trying to access null field without checking it first!");
		}
		
		return f61;	
	}
	
	/**
	 * @return f62
	 */
	public long getF62 () {
		
		if (!hasF62) {
			throw new RuntimeException("Trying to access null field without checking it first!");
		}
		
		return f62;	
	}
	
	/**
	 * @return f63
	 */
	public long getF63 () {
		
		if (!hasF63) {
			throw new RuntimeException("Trying to access null field without checking it first!");
		}
		
		return f63;	
	}
	
	public int hashCode() {
		int result = 17;
		// Each long is folded into an int by XOR-ing its halves, then mixed with multiplier 29.
		// With all fields 0 the result is 17 * 29^3.
		result = 29 * result + (int) (f61 ^ (f61 >>> 32));
result = 29 * result + (int) (f62 ^ (f62 >>> 32));
result = 29 * result + (int) (f63 ^ (f63 >>> 32));
		return result;
	}
	
	/**
	 * adds an error for this node. 
	 */
	public void addError(DeclError error) {
		// The list is created on first use, so getErrors returns null before any error is added.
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
		// The list is kept and emptied, so getErrors returns an empty list afterwards.
		if (errors != null) {
			errors.clear();
		}
	}
	
	/**
	 * returns true if an error for fieldId exists, false otherwise
	 * @param fieldId the id of this field to check for errors
	 */
	public boolean hasError(String fieldId) {
		
		// This returns false for any fieldId.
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

	return "Quadro 9";
}
	
/**
* @return the child elements of this table 
**/
public List getChildren() {

	
	// This returns null, never an empty list.
	return null;
}

}
