package pt.prirotia.taxClient.v2004.da.data.anexoM;

import java.util.ArrayList;
import java.util.List;

import pt.prirotia.taxClient.common.data.DeclError;
import pt.prirotia.taxClient.common.data.ErrorInfo;

/**
 * Holds fields F-01 to F-19, each a long with its own presence flag, plus validation errors
 * created on first use.
 */
public class Table_4 implements ErrorInfo {

	/**
	 * Contains error information about the current table.
	 */
	private List errors;


	/**
	 * field F-01
	 */
	private long f01;
	/**
	 * Every field has a public has flag because 0 is a valid amount. Only the setter or a direct
	 * write sets the flag, and nothing here clears it.
	 */
	public boolean hasF01;
	
	/**
	 * field F-02
	 */
	private long f02;
	public boolean hasF02;
	
	/**
	 * field F-03
	 */
	private long f03;
	public boolean hasF03;
	
	/**
	 * field F-04
	 */
	private long f04;
	public boolean hasF04;
	
	/**
	 * field F-05
	 */
	private long f05;
	public boolean hasF05;
	
	/**
	 * field F-06
	 */
	private long f06;
	public boolean hasF06;
	
	/**
	 * field F-07
	 */
	private long f07;
	public boolean hasF07;
	
	/**
	 * field F-08
	 */
	private long f08;
	public boolean hasF08;
	
	/**
	 * field F-09
	 */
	private long f09;
	public boolean hasF09;
	
	/**
	 * field F-10
	 */
	private long f10;
	public boolean hasF10;
	
	/**
	 * field F-11
	 */
	private long f11;
	public boolean hasF11;
	
	/**
	 * field F-12
	 */
	private long f12;
	public boolean hasF12;
	
	/**
	 * field F-13
	 */
	private long f13;
	public boolean hasF13;
	
	/**
	 * field F-14
	 */
	private long f14;
	public boolean hasF14;
	
	/**
	 * field F-15
	 */
	private long f15;
	public boolean hasF15;
	
	/**
	 * field F-16
	 */
	private long f16;
	public boolean hasF16;
	
	/**
	 * field F-17
	 */
	private long f17;
	public boolean hasF17;
	
	/**
	 * field F-18
	 */
	private long f18;
	public boolean hasF18;
	
	/**
	 * field F-19
	 */
	private long f19;
	public boolean hasF19;
	
	/**
	 * @param value 
	 */
	public void setF01 (long value) {
		// Each setter marks its field present before storing the value, and calling it again
		// overwrites the value.
		hasF01 = true;
		this.f01 = value;
	}
	
	/**
	 * @param value 
	 */
	public void setF02 (long value) {
		hasF02 = true;
		this.f02 = value;
	}
	
	/**
	 * @param value 
	 */
	public void setF03 (long value) {
		hasF03 = true;
		this.f03 = value;
	}
	
	/**
	 * @param value 
	 */
	public void setF04 (long value) {
		hasF04 = true;
		this.f04 = value;
	}
	
	/**
	 * @param value 
	 */
	public void setF05 (long value) {
		hasF05 = true;
		this.f05 = value;
	}
	
	/**
	 * @param value 
	 */
	public void setF06 (long value) {
		hasF06 = true;
		this.f06 = value;
	}
	
	/**
	 * @param value 
	 */
	public void setF07 (long value) {
		hasF07 = true;
		this.f07 = value;
	}
	
	/**
	 * @param value 
	 */
	public void setF08 (long value) {
		hasF08 = true;
		this.f08 = value;
	}
	
	/**
	 * @param value 
	 */
	public void setF09 (long value) {
		hasF09 = true;
		this.f09 = value;
	}
	
	/**
	 * @param value 
	 */
	public void setF10 (long value) {
		hasF10 = true;
		this.f10 = value;
	}
	
	/**
	 * @param value 
	 */
	public void setF11 (long value) {
		hasF11 = true;
		this.f11 = value;
	}
	
	/**
	 * @param value 
	 */
	public void setF12 (long value) {
		hasF12 = true;
		this.f12 = value;
	}
	
	/**
	 * @param value 
	 */
	public void setF13 (long value) {
		hasF13 = true;
		this.f13 = value;
	}
	
	/**
	 * @param value 
	 */
	public void setF14 (long value) {
		hasF14 = true;
		this.f14 = value;
	}
	
	/**
	 * @param value 
	 */
	public void setF15 (long value) {
		hasF15 = true;
		this.f15 = value;
	}
	
	/**
	 * @param value 
	 */
	public void setF16 (long value) {
		hasF16 = true;
		this.f16 = value;
	}
	
	/**
	 * @param value 
	 */
	public void setF17 (long value) {
		hasF17 = true;
		this.f17 = value;
	}
	
	/**
	 * @param value 
	 */
	public void setF18 (long value) {
		hasF18 = true;
		this.f18 = value;
	}
	
	/**
	 * @param value 
	 */
	public void setF19 (long value) {
		hasF19 = true;
		this.f19 = value;
	}
	
	/**
	 * @return f01
	 */
	public long getF01 () {
		
		// Every getter throws a RuntimeException if its field was never set, so callers must test
		// the matching has flag first.
		if (!hasF01) {
			throw new RuntimeException("Trying to access null field without checking it first!");
		}
		
		return f01;	
	}
	
	/**
	 * @return f02
	 */
	public long getF02 () {
		
		if (!hasF02) {
			throw new RuntimeException("Trying to access null field without checking it first!");
		}
		
		return f02;	
	}
	
	/**
	 * @return f03
	 */
	public long getF03 () {
		
		if (!hasF03) {
			throw new RuntimeException("Trying to access null field without checking it first!");
		}
		
		return f03;	
	}
	
	/**
	 * @return f04
	 */
	public long getF04 () {
		
		if (!hasF04) {
			throw new RuntimeException("Trying to access null field without checking it first!");
		}
		
		return f04;	
	}
	
	/**
	 * @return f05
	 */
	public long getF05 () {
		
		if (!hasF05) {
			throw new RuntimeException("Trying to access null field without checking it first!");
		}
		
		return f05;	
	}
	
	/**
	 * @return f06
	 */
	public long getF06 () {
		
		if (!hasF06) {
			throw new RuntimeException("Trying to access null field without checking it first!");
		}
		
		return f06;	
	}
	
	/**
	 * @return f07
	 */
	public long getF07 () {
		
		if (!hasF07) {
			throw new RuntimeException("Trying to access null field without checking it first!");
		}
		
		return f07;	
	}
	
	/**
	 * @return f08
	 */
	public long getF08 () {
		
		if (!hasF08) {
			throw new RuntimeException("Trying to access null field without checking it first!");
		}
		
		return f08;	
	}
	
	/**
	 * @return f09
	 */
	public long getF09 () {
		
		if (!hasF09) {
			throw new RuntimeException("Trying to access null field without checking it first!");
		}
		
		return f09;	
	}
	
	/**
	 * @return f10
	 */
	public long getF10 () {
		
		if (!hasF10) {
			throw new RuntimeException("Trying to access null field without checking it first!");
		}
		
		return f10;	
	}
	
	/**
	 * @return f11
	 */
	public long getF11 () {
		
		if (!hasF11) {
			throw new RuntimeException("Trying to access null field without checking it first!");
		}
		
		return f11;	
	}
	
	/**
	 * @return f12
	 */
	public long getF12 () {
		
		if (!hasF12) {
			throw new RuntimeException("Trying to access null field without checking it first!");
		}
		
		return f12;	
	}
	
	/**
	 * @return f13
	 */
	public long getF13 () {
		
		if (!hasF13) {
			throw new RuntimeException("Trying to access null field without checking it first!");
		}
		
		return f13;	
	}
	
	/**
	 * @return f14
	 */
	public long getF14 () {
		
		if (!hasF14) {
			throw new RuntimeException("Trying to access null field without checking it first!");
		}
		
		return f14;	
	}
	
	/**
	 * @return f15
	 */
	public long getF15 () {
		
		if (!hasF15) {
			throw new RuntimeException("Trying to access null field without checking it first!");
		}
		
		return f15;	
	}
	
	/**
	 * @return f16
	 */
	public long getF16 () {
		
		if (!hasF16) {
			throw new RuntimeException("Trying to access null field without checking it first!");
		}
		
		return f16;	
	}
	
	/**
	 * @return f17
	 */
	public long getF17 () {
		
		if (!hasF17) {
			throw new RuntimeException("Trying to access null field without checking it first!");
		}
		
		return f17;	
	}
	
	/**
	 * @return f18
	 */
	public long getF18 () {
		
		if (!hasF18) {
			throw new RuntimeException("Trying to access null field without checking it first!");
		}
		
		return f18;	
	}
	
	/**
	 * @return f19
	 */
	public long getF19 () {
		
		if (!hasF19) {
			throw new RuntimeException("Trying to access null field without checking it first!");
		}
		
		return f19;	
	}
	
	/**
	 * Fields are mixed in order F-01 to F-19 with multiplier 29, so reordering these lines changes
	 * every hash.
	 */
	public int hashCode() {
		int result = 17;
		// Each long is folded into an int by XOR-ing its high and low 32 bits. For example, f01 =
		// 1L << 32 contributes 1, the same as f01 = 1.
		result = 29 * result + (int) (f01 ^ (f01 >>> 32));
result = 29 * result + (int) (f02 ^ (f02 >>> 32));
result = 29 * result + (int) (f03 ^ (f03 >>> 32));
result = 29 * result + (int) (f04 ^ (f04 >>> 32));
result = 29 * result + (int) (f05 ^ (f05 >>> 32));
result = 29 * result + (int) (f06 ^ (f06 >>> 32));
result = 29 * result + (int) (f07 ^ (f07 >>> 32));
result = 29 * result + (int) (f08 ^ (f08 >>> 32));
result = 29 * result + (int) (f09 ^ (f09 >>> 32));
result = 29 * result + (int) (f10 ^ (f10 >>> 32));
result = 29 * result + (int) (f11 ^ (f11 >>> 32));
result = 29 * result + (int) (f12 ^ (f12 >>> 32));
result = 29 * result + (int) (f13 ^ (f13 >>> 32));
result = 29 * result + (int) (f14 ^ (f14 >>> 32));
result = 29 * result + (int) (f15 ^ (f15 >>> 32));
result = 29 * result + (int) (f16 ^ (f16 >>> 32));
result = 29 * result + (int) (f17 ^ (f17 >>> 32));
result = 29 * result + (int) (f18 ^ (f18 >>> 32));
// Int overflow wraps silently over the 19 steps, which Java defines, so no exception is thrown.
result = 29 * result + (int) (f19 ^ (f19 >>> 32));
		return result;
	}
	
	/**
	 * adds an error for this node. 
	 */
	public void addError(DeclError error) {
		// The list is created lazily, so getErrors returns null until the first addError.
		if (errors == null) {
			errors = new ArrayList();
		}
		errors.add(error);
	}
	
	/**
	 * @return true if errors for this node are not null and have size > 0
	 **/
	public boolean hasErrors() {
		// This is false both when no error was ever added and after resetErrors.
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
		// This clears the list but does not discard it, so getErrors then returns an empty list
		// instead of null.
		if (errors != null) {
			errors.clear();
		}
	}
	
	/**
	 * returns true if an error for fieldId exists, false otherwise
	 * @param fieldId the id of this field to check for errors
	 */
	public boolean hasError(String fieldId) {
		
		// This returns false regardless of fieldId, even when hasErrors is true.
		return false;
	}
	
	/**
	 * Returns the short message for fieldId
	 * @param fieldId the id of the field to check for errors
	 */
	public String getError(String fieldId) {
		// This returns null for every fieldId.
		return null;
	}
/**
* @return info about this table 
**/
public String getName() {

	return "Quadro 4";
}
	
/**
* @return the child elements of this table 
**/
public List getChildren() {

	
	// This returns null, so callers walking the table tree must treat null as having no children.
	return null;
}

}
