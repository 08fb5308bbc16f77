/*
 * Holds Quadro 12 of Anexo A as eight long fields, F341 to F346 plus F357 and F358, each paired
 * with a public has-flag, alongside a lazily created error list. A setter stores the value and
 * raises its flag. The matching getter throws a RuntimeException while the flag is false, so
 * callers must check the flag first. hashCode uses the values only, and the error methods keep
 * errors for the whole table, with no lookup by field.
 */
package pt.prirotia.taxClient.v2004.da.data.anexoA;

import java.util.ArrayList;
import java.util.List;

import pt.prirotia.taxClient.common.data.DeclError;
import pt.prirotia.taxClient.common.data.ErrorInfo;

public class Table_12 implements ErrorInfo {

	/**
	 * F341
	 */
	private long f341;
	/**
	 * Each has-flag is public, so other code may clear it. The stored long is kept, but its getter
	 * then throws.
	 */
	public boolean hasF341;

	/**
	 * F342
	 */
	private long f342;
	public boolean hasF342;

	/**
	 * F343
	 */
	private long f343;
	public boolean hasF343;

	/**
	 * F344
	 */
	private long f344;
	public boolean hasF344;

	/**
	 * F345
	 */
	private long f345;
	public boolean hasF345;

	/**
	 * F346
	 */
	private long f346;
	public boolean hasF346;

	/**
	 * F357
	 */
	private long f357;
	public boolean hasF357;

	/**
	 * F358
	 */
	private long f358;
	public boolean hasF358;


	// setters
	public void setF341(long value) {
		hasF341 = true;
		this.f341 = value;
	}

	public void setF342(long value) {
		hasF342 = true;
		this.f342 = value;
	}

	public void setF343(long value) {
		hasF343 = true;
		this.f343 = value;
	}

	public void setF344(long value) {
		hasF344 = true;
		this.f344 = value;
	}

	public void setF345(long value) {
		hasF345 = true;
		this.f345 = value;
	}

	public void setF346(long value) {
		hasF346 = true;
		this.f346 = value;
	}

	public void setF357(long value) {
		hasF357 = true;
		this.f357 = value;
	}

	public void setF358(long value) {
		hasF358 = true;
		this.f358 = value;
	}


	// getters
	public long getF341() {
		if (!hasF341)
			throw new RuntimeException("Trying to access null field without checking it first!");
		return f341;
	}

	public long getF342() {
		if (!hasF342)
			throw new RuntimeException("Trying to access null field without checking it first!");
		return f342;
	}

	public long getF343() {
		if (!hasF343)
			throw new RuntimeException("Trying to access null field without checking it first!");
		return f343;
	}

	public long getF344() {
		if (!hasF344)
			throw new RuntimeException("Trying to access null field without checking it first!");
		return f344;
	}

	public long getF345() {
		if (!hasF345)
			throw new RuntimeException("Trying to access null field without checking it first!");
		return f345;
	}

	public long getF346() {
		if (!hasF346)
			throw new RuntimeException("Trying to access null field without checking it first!");
		return f346;
	}

	public long getF357() {
		if (!hasF357)
			throw new RuntimeException("Trying to access null field without checking it first!");
		return f357;
	}

	public long getF358() {
		if (!hasF358)
			throw new RuntimeException("Trying to access null field without checking it first!");
		return f358;
	}


    /**
     * Only the values take part, never the flags, so an unset field and one set to 0 both fold to
     * 0. Each long is folded as value XOR (value >>> 32), so -1 (all bits set) also folds to 0.
     */
    public int hashCode() {
        int result = 17; // initial seed
        result = 29*result + (int)(this.f341 ^ (this.f341 >>> 32));
        result = 29*result + (int)(this.f342 ^ (this.f342 >>> 32));
        result = 29*result + (int)(this.f343 ^ (this.f343 >>> 32));
        result = 29*result + (int)(this.f344 ^ (this.f344 >>> 32));
        result = 29*result + (int)(this.f345 ^ (this.f345 >>> 32));
        result = 29*result + (int)(this.f346 ^ (this.f346 >>> 32));
        result = 29*result + (int)(this.f357 ^ (this.f357 >>> 32));
        result = 29*result + (int)(this.f358 ^ (this.f358 >>> 32));
        return result;
    }
	


	/*----------------------------------------------------------------------------------------------------------------.
	 | 			Error info								
	 '----------------------------------------------------------------------------------------------------------------*/
	
	/* Errors */
	private List errors;
	
	/**
	 * Creates the list on first use, so errors stays null until something is added.
	 */
	public void addError(DeclError e) {
	    if (errors == null) {
	        errors = new ArrayList();
	    }
	    errors.add(e);
	}
	
	public boolean hasErrors() {
	    if ((errors == null) || (errors.isEmpty())) {
	        return false;
	    }
	    return true;
	}
	
	/**
	 * Returns null before the first addError and the live list afterwards. resetErrors empties the
	 * list but keeps it.
	 */
	public List getErrors() {
	    return errors;
	}
	
	public void resetErrors() {
	    if (errors != null)
	        errors.clear();
	}

	/**
	 * Returns false for any id, and getError returns null for any id, whatever errors were added.
	 */
	public boolean hasError(String id) {
	    return false;
	}
	
	public String getError(String id) {
	    return null;
	}

    public String getName() {
        return "Quadro 12";
    }

    /**
     * There are no child tables, and it returns null instead of an empty list.
     */
    public List getChildren() {
        return null;
    }

}
