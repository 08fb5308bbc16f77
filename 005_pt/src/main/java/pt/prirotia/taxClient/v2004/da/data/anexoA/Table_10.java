/*
 * Holds the values of Quadro 10 of Anexo A: six numeric fields, each paired with a public has-flag
 * that records whether a value was set, plus a lazily created error list. Setters store the value
 * and raise the flag. Getters throw a RuntimeException while the flag is still false, so callers
 * must test the flag before reading. No method here clears a flag once it is set.
 */
package pt.prirotia.taxClient.v2004.da.data.anexoA;

import java.util.ArrayList;
import java.util.List;

import pt.prirotia.taxClient.common.data.DeclError;
import pt.prirotia.taxClient.common.data.ErrorInfo;

public class Table_10 implements ErrorInfo {

	/**
	 * F347
	 */
	private long f347;
	/**
	 * Public and writable, so outside code can also reset it to false. The stored value is then
	 * kept, but the getter refuses to return it.
	 */
	public boolean hasF347;

	/**
	 * F348
	 */
	private short f348;
	public boolean hasF348;

	/**
	 * F349
	 */
	private short f349;
	public boolean hasF349;

	/**
	 * F350
	 */
	private long f350;
	public boolean hasF350;

	/**
	 * F351
	 */
	private long f351;
	public boolean hasF351;

	/**
	 * F352
	 */
	private long f352;
	public boolean hasF352;

	// setters
	public void setF347(long value) {
		hasF347 = true;
		this.f347 = value;
	}

	public void setF348(short value) {
		hasF348 = true;
		this.f348 = value;
	}

	public void setF349(short value) {
		hasF349 = true;
		this.f349 = value;
	}

	public void setF350(long value) {
		hasF350 = true;
		this.f350 = value;
	}

	public void setF351(long value) {
		hasF351 = true;
		this.f351 = value;
	}

	public void setF352(long value) {
		hasF352 = true;
		this.f352 = value;
	}

	// getters
	public long getF347() {
		if (!hasF347)
			throw new RuntimeException("Trying to access null field without checking it first!");
		return f347;
	}

	public short getF348() {
		if (!hasF348)
			throw new RuntimeException("Trying to access null field without checking it first!");
		return f348;
	}

	public short getF349() {
		if (!hasF349)
			throw new RuntimeException("Trying to access null field without checking it first!");
		return f349;
	}

	public long getF350() {
		if (!hasF350)
			throw new RuntimeException("Trying to access null field without checking it first!");
		return f350;
	}

	public long getF351() {
		if (!hasF351)
			throw new RuntimeException("Trying to access null field without checking it first!");
		return f351;
	}

	public long getF352() {
		if (!hasF352)
			throw new RuntimeException("Trying to access null field without checking it first!");
		return f352;
	}


	
    /**
     * Each long value is folded to int as value XOR (value >>> 32). For example, 4294967297 (2^32
     * + 1) gives 4294967296, which casts to 0. Only the two short fields also mix in their
     * has-flags, so for the long fields an unset value and a value explicitly set to 0 hash the
     * same.
     */
    public int hashCode() {
        int result = 17; // initial seed
        result = 29*result + (int)(this.f347 ^ (this.f347 >>> 32));
        result = 29*result + this.f348;
        result = 29*result + (this.hasF348? 1 : 0);
        result = 29*result + this.f349;
        result = 29*result + (this.hasF349? 1 : 0);
        result = 29*result + (int)(this.f350 ^ (this.f350 >>> 32));
        result = 29*result + (int)(this.f351 ^ (this.f351 >>> 32));
        result = 29*result + (int)(this.f352 ^ (this.f352 >>> 32));
        return result;
    }
	
	
	/*----------------------------------------------------------------------------------------------------------------.
	 | 			Error info								
	 '----------------------------------------------------------------------------------------------------------------*/
	
	/* Errors */
	private List errors;
	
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
	
	public List getErrors() {
	    return errors;
	}
	
	public void resetErrors() {
	    if (errors != null)
	        errors.clear();
	}

	/**
	 * Ignores the id and returns false even when addError has recorded errors; getError likewise
	 * returns null for any id.
	 */
	public boolean hasError(String id) {
	    return false;
	}
	
	public String getError(String id) {
	    return null;
	}

    public String getName() {
        return "Quadro 10";
    }

    /**
     * Returns null instead of an empty list, so code that walks children must test for null.
     */
    public List getChildren() {
        return null;
    }

}
