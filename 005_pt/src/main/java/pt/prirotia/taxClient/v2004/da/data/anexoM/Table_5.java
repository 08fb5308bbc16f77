package pt.prirotia.taxClient.v2004.da.data.anexoM;

import java.util.ArrayList;
import java.util.List;

import pt.prirotia.taxClient.common.data.DeclError;
import pt.prirotia.taxClient.common.data.ErrorInfo;

/**
 * Holds fields F-20 to F-36, each a long with its own presence flag, plus validation errors
 * created on first use.
 */
public class Table_5 implements ErrorInfo {

	/**
	 * Contains error information about the current table.
	 */
	private List errors;


	/**
	 * field F-20
	 */
	private long f20;
	/**
	 * The flags are needed because an unset long reads as 0, the same as a real zero. They are
	 * public and are only set to true by the setters.
	 */
	public boolean hasF20;
	
	/**
	 * field F-21
	 */
	private long f21;
	public boolean hasF21;
	
	/**
	 * field F-22
	 */
	private long f22;
	public boolean hasF22;
	
	/**
	 * field F-23
	 */
	private long f23;
	public boolean hasF23;
	
	/**
	 * field F-24
	 */
	private long f24;
	public boolean hasF24;
	
	/**
	 * field F-25
	 */
	private long f25;
	public boolean hasF25;
	
	/**
	 * field F-26
	 */
	private long f26;
	public boolean hasF26;
	
	/**
	 * field F-27
	 */
	private long f27;
	public boolean hasF27;
	
	/**
	 * field F-28
	 */
	private long f28;
	public boolean hasF28;
	
	/**
	 * field F-29
	 */
	private long f29;
	public boolean hasF29;
	
	/**
	 * field F-30
	 */
	private long f30;
	public boolean hasF30;
	
	/**
	 * field F-31
	 */
	private long f31;
	public boolean hasF31;
	
	/**
	 * field F-32
	 */
	private long f32;
	public boolean hasF32;
	
	/**
	 * field F-33
	 */
	private long f33;
	public boolean hasF33;
	
	/**
	 * field F-34
	 */
	private long f34;
	public boolean hasF34;
	
	/**
	 * field F-35
	 */
	private long f35;
	public boolean hasF35;
	
	/**
	 * field F-36
	 */
	private long f36;
	public boolean hasF36;
	
	/**
	 * @param value 
	 */
	public void setF20 (long value) {
		// Each setter sets its flag, then stores the value, and later calls overwrite the value.
		hasF20 = true;
		this.f20 = value;
	}
	
	/**
	 * @param value 
	 */
	public void setF21 (long value) {
		hasF21 = true;
		this.f21 = value;
	}
	
	/**
	 * @param value 
	 */
	public void setF22 (long value) {
		hasF22 = true;
		this.f22 = value;
	}
	
	/**
	 * @param value 
	 */
	public void setF23 (long value) {
		hasF23 = true;
		this.f23 = value;
	}
	
	/**
	 * @param value 
	 */
	public void setF24 (long value) {
		hasF24 = true;
		this.f24 = value;
	}
	
	/**
	 * @param value 
	 */
	public void setF25 (long value) {
		hasF25 = true;
		this.f25 = value;
	}
	
	/**
	 * @param value 
	 */
	public void setF26 (long value) {
		hasF26 = true;
		this.f26 = value;
	}
	
	/**
	 * @param value 
	 */
	public void setF27 (long value) {
		hasF27 = true;
		this.f27 = value;
	}
	
	/**
	 * @param value 
	 */
	public void setF28 (long value) {
		hasF28 = true;
		this.f28 = value;
	}
	
	/**
	 * @param value 
	 */
	public void setF29 (long value) {
		hasF29 = true;
		this.f29 = value;
	}
	
	/**
	 * @param value 
	 */
	public void setF30 (long value) {
		hasF30 = true;
		this.f30 = value;
	}
	
	/**
	 * @param value 
	 */
	public void setF31 (long value) {
		hasF31 = true;
		this.f31 = value;
	}
	
	/**
	 * @param value 
	 */
	public void setF32 (long value) {
		hasF32 = true;
		this.f32 = value;
	}
	
	/**
	 * @param value 
	 */
	public void setF33 (long value) {
		hasF33 = true;
		this.f33 = value;
	}
	
	/**
	 * @param value 
	 */
	public void setF34 (long value) {
		hasF34 = true;
		this.f34 = value;
	}
	
	/**
	 * @param value 
	 */
	public void setF35 (long value) {
		hasF35 = true;
		this.f35 = value;
	}
	
	/**
	 * @param value 
	 */
	public void setF36 (long value) {
		hasF36 = true;
		this.f36 = value;
	}
	
	/**
	 * @return f20
	 */
	public long getF20 () {
		
		// Every getter throws if its field was never set, so callers must check the has flag
		// first.
		if (!hasF20) {
			throw new RuntimeException("Trying to access null field without checking it first!");
		}
		
		return f20;	
	}
	
	/**
	 * @return f21
	 */
	public long getF21 () {
		
		if (!hasF21) {
			throw new RuntimeException("Trying to access null field without checking it first!");
		}
		
		return f21;	
	}
	
	/**
	 * @return f22
	 */
	public long getF22 () {
		
		if (!hasF22) {
			throw new RuntimeException("Trying to access null field without checking it first!");
		}
		
		return f22;	
	}
	
	/**
	 * @return f23
	 */
	public long getF23 () {
		
		if (!hasF23) {
			throw new RuntimeException("Trying to access null field without checking it first!");
		}
		
		return f23;	
	}
	
	/**
	 * @return f24
	 */
	public long getF24 () {
		
		if (!hasF24) {
			throw new RuntimeException("Trying to access null field without checking it first!");
		}
		
		return f24;	
	}
	
	/**
	 * @return f25
	 */
	public long getF25 () {
		
		if (!hasF25) {
			throw new RuntimeException("Trying to access null field without checking it first!");
		}
		
		return f25;	
	}
	
	/**
	 * @return f26
	 */
	public long getF26 () {
		
		if (!hasF26) {
			throw new RuntimeException("Trying to access null field without checking it first!");
		}
		
		return f26;	
	}
	
	/**
	 * @return f27
	 */
	public long getF27 () {
		
		if (!hasF27) {
			throw new RuntimeException("Trying to access null field without checking it first!");
		}
		
		return f27;	
	}
	
	/**
	 * @return f28
	 */
	public long getF28 () {
		
		if (!hasF28) {
			throw new RuntimeException("Trying to access null field without checking it first!");
		}
		
		return f28;	
	}
	
	/**
	 * @return f29
	 */
	public long getF29 () {
		
		if (!hasF29) {
			throw new RuntimeException("Trying to access null field without checking it first!");
		}
		
		return f29;	
	}
	
	/**
	 * @return f30
	 */
	public long getF30 () {
		
		if (!hasF30) {
			throw new RuntimeException("Trying to access null field without checking it first!");
		}
		
		return f30;	
	}
	
	/**
	 * @return f31
	 */
	public long getF31 () {
		
		if (!hasF31) {
			throw new RuntimeException("Trying to access null field without checking it first!");
		}
		
		return f31;	
	}
	
	/**
	 * @return f32
	 */
	public long getF32 () {
		
		if (!hasF32) {
			throw new RuntimeException("Trying to access null field without checking it first!");
		}
		
		return f32;	
	}
	
	/**
	 * @return f33
	 */
	public long getF33 () {
		
		if (!hasF33) {
			throw new RuntimeException("Trying to access null field without checking it first!");
		}
		
		return f33;	
	}
	
	/**
	 * @return f34
	 */
	public long getF34 () {
		
		if (!hasF34) {
			throw new RuntimeException("Trying to access null field without checking it first!");
		}
		
		return f34;	
	}
	
	/**
	 * @return f35
	 */
	public long getF35 () {
		
		if (!hasF35) {
			throw new RuntimeException("Trying to access null field without checking it first!");
		}
		
		return f35;	
	}
	
	/**
	 * @return f36
	 */
	public long getF36 () {
		
		if (!hasF36) {
			throw new RuntimeException("Trying to access null field without checking it first!");
		}
		
		return f36;	
	}
	
	/**
	 * There are seventeen steps in field order F-20 to F-36, each multiplying by 29, so changing
	 * the order changes the result.
	 */
	public int hashCode() {
		int result = 17;
		// XOR-ing the halves of the long keeps both halves in the int. For example, -1L folds to
		// 0.
		result = 29 * result + (int) (f20 ^ (f20 >>> 32));
result = 29 * result + (int) (f21 ^ (f21 >>> 32));
result = 29 * result + (int) (f22 ^ (f22 >>> 32));
result = 29 * result + (int) (f23 ^ (f23 >>> 32));
result = 29 * result + (int) (f24 ^ (f24 >>> 32));
result = 29 * result + (int) (f25 ^ (f25 >>> 32));
result = 29 * result + (int) (f26 ^ (f26 >>> 32));
result = 29 * result + (int) (f27 ^ (f27 >>> 32));
result = 29 * result + (int) (f28 ^ (f28 >>> 32));
result = 29 * result + (int) (f29 ^ (f29 >>> 32));
result = 29 * result + (int) (f30 ^ (f30 >>> 32));
result = 29 * result + (int) (f31 ^ (f31 >>> 32));
result = 29 * result + (int) (f32 ^ (f32 >>> 32));
result = 29 * result + (int) (f33 ^ (f33 >>> 32));
result = 29 * result + (int) (f34 ^ (f34 >>> 32));
result = 29 * result + (int) (f35 ^ (f35 >>> 32));
// Overflow across the steps wraps silently, as Java int arithmetic defines.
result = 29 * result + (int) (f36 ^ (f36 >>> 32));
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
		// This returns false for both a missing list and an empty one.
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
		// The list is emptied but kept, so getErrors returns an empty list afterwards.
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

	return "Quadro 5";
}
	
/**
* @return the child elements of this table 
**/
public List getChildren() {

	
	// This returns null rather than an empty list, so callers must check for null.
	return null;
}

}
