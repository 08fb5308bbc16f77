/*
 * Holds Quadro 13 of Anexo A: a byte field F1 and two long fields, F359 and F360, each with a
 * has-flag. Setters raise the flag, and getters throw while it is false. It also keeps the same
 * per-table error list as the other tables.
 */
package pt.prirotia.taxClient.v2004.da.data.anexoA;

import java.util.ArrayList;
import java.util.List;

import pt.prirotia.taxClient.common.data.DeclError;
import pt.prirotia.taxClient.common.data.ErrorInfo;

public class Table_13 implements ErrorInfo {

	/**
	 * F1
	 */
	private byte f1;
	public boolean hasF1;

	/**
	 * F359
	 */
	private long f359;
	public boolean hasF359;

	/**
	 * F360
	 */
	private long f360;
	public boolean hasF360;


	// setters
	public void setF1(byte value) {
		hasF1 = true;
		this.f1 = value;
	}

	public void setF359(long value) {
		hasF359 = true;
		this.f359 = value;
	}

	public void setF360(long value) {
		hasF360 = true;
		this.f360 = value;
	}
	
	// getters
	public byte getF1() {
		if (!hasF1)
			throw new RuntimeException("Trying to access null field without checking it first!");
		return f1;
	}

	public long getF359() {
		if (!hasF359)
			throw new RuntimeException("Trying to access null field without checking it first!");
		return f359;
	}

	public long getF360() {
		if (!hasF360)
			throw new RuntimeException("Trying to access null field without checking it first!");
		return f360;
	}

    /**
     * Only F1's flag is mixed in. The byte is sign-extended, so F1 = -2 adds -2, while unset longs
     * and longs set to 0 both contribute 0.
     */
    public int hashCode() {
        int result = 17; // initial seed
        result = 29*result + this.f1;
        result = 29*result + (this.hasF1? 1 : 0);
        result = 29*result + (int)(this.f359 ^ (this.f359 >>> 32));
        result = 29*result + (int)(this.f360 ^ (this.f360 >>> 32));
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
	 * Ignores both the id and the stored errors: it returns false for any input, and getError
	 * returns null for any input.
	 */
	public boolean hasError(String id) {
	    return false;
	}
	
	public String getError(String id) {
	    return null;
	}

    public String getName() {
        return "Quadro 13";
    }

    /**
     * Returns null, not an empty list, so code that walks the tree must test for null.
     */
    public List getChildren() {
        return null;
    }

}
