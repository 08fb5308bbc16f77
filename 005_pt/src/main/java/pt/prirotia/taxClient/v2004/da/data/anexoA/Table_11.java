/*
 * Holds Quadro 11 of Anexo A: a list of repeating lines, each a Line_1 record, and one table-level
 * byte field F2 with its has-flag. Line_1 keeps nine fields. Eight of them are numeric and use
 * has-flags, while F9 is a String whose null value marks it as unset. Table-level getters and
 * setters follow the same flag rule. hashCode combines F2 with the hash of every line, in list
 * order.
 */
package pt.prirotia.taxClient.v2004.da.data.anexoA;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import pt.prirotia.taxClient.common.data.DeclError;
import pt.prirotia.taxClient.common.data.ErrorInfo;

public class Table_11 implements ErrorInfo {
	
	/**
	 * L1
	 */
	public List l1 = new ArrayList();
	
	/**
	 * A plain value record with no error list. It is not an ErrorInfo, so errors for a single line
	 * cannot be attached to it directly.
	 */
	public static class Line_1  {
	
		/**
		 * F8
		 */
		private long f8;
		public boolean hasF8;
	
		/**
		 * F9
		 */
		public String f9;
	
		/**
		 * F1
		 */
		private long f1;
		public boolean hasF1;
	
		/**
		 * F2
		 */
		private long f2;
		public boolean hasF2;
	
		/**
		 * F3
		 */
		private long f3;
		public boolean hasF3;
	
		/**
		 * F4
		 */
		private long f4;
		public boolean hasF4;
	
		/**
		 * F5
		 */
		private long f5;
		public boolean hasF5;
	
		/**
		 * F6
		 */
		private long f6;
		public boolean hasF6;
	
		/**
		 * F7
		 */
		private long f7;
		public boolean hasF7;
	
	
		// setters
		public void setF8(long value) {
			hasF8 = true;
			this.f8 = value;
		}
	
		/**
		 * F9 has no has-flag. Passing null to this setter marks the field unset again, and getF9
		 * then throws.
		 */
		public void setF9(String value) {
			this.f9 = value;
		}
	
		public void setF1(long value) {
			hasF1 = true;
			this.f1 = value;
		}
	
		public void setF2(long value) {
			hasF2 = true;
			this.f2 = value;
		}
	
		public void setF3(long value) {
			hasF3 = true;
			this.f3 = value;
		}
	
		public void setF4(long value) {
			hasF4 = true;
			this.f4 = value;
		}
	
		public void setF5(long value) {
			hasF5 = true;
			this.f5 = value;
		}
	
		public void setF6(long value) {
			hasF6 = true;
			this.f6 = value;
		}
	
		public void setF7(long value) {
			hasF7 = true;
			this.f7 = value;
		}
		
		// getters
		public long getF8() {
			if (!hasF8)
				throw new RuntimeException("Trying to access null field without checking it first!");
			return f8;
		}
	
		public String getF9() {
			if (f9 == null)
				throw new RuntimeException("Trying to access null field without checking it first!");
			return f9;
		}
	
		public long getF1() {
			if (!hasF1)
				throw new RuntimeException("Trying to access null field without checking it first!");
			return f1;
		}
	
		public long getF2() {
			if (!hasF2)
				throw new RuntimeException("Trying to access null field without checking it first!");
			return f2;
		}
	
		public long getF3() {
			if (!hasF3)
				throw new RuntimeException("Trying to access null field without checking it first!");
			return f3;
		}
	
		public long getF4() {
			if (!hasF4)
				throw new RuntimeException("Trying to access null field without checking it first!");
			return f4;
		}
	
		public long getF5() {
			if (!hasF5)
				throw new RuntimeException("Trying to access null field without checking it first!");
			return f5;
		}
	
		public long getF6() {
			if (!hasF6)
				throw new RuntimeException("Trying to access null field without checking it first!");
			return f6;
		}
	
		public long getF7() {
			if (!hasF7)
				throw new RuntimeException("Trying to access null field without checking it first!");
			return f7;
		}
		
	    /**
	     * None of the has-flags is mixed in, so an unset numeric field and one set to 0 contribute
	     * the same amount. A null F9 adds 0.
	     */
	    public int hashCode() {
	        int result = 17; // initial seed
	        result = 29*result + (int)(this.f8 ^ (this.f8 >>> 32));
	        result = 29*result + (this.f9 != null ? this.f9.hashCode() : 0);
	        result = 29*result + (int)(this.f1 ^ (this.f1 >>> 32));
	        result = 29*result + (int)(this.f2 ^ (this.f2 >>> 32));
	        result = 29*result + (int)(this.f3 ^ (this.f3 >>> 32));
	        result = 29*result + (int)(this.f4 ^ (this.f4 >>> 32));
	        result = 29*result + (int)(this.f5 ^ (this.f5 >>> 32));
	        result = 29*result + (int)(this.f6 ^ (this.f6 >>> 32));
	        result = 29*result + (int)(this.f7 ^ (this.f7 >>> 32));
	        return result;
	    }
	}
	//end of line 1
	
	/**
	 * F2
	 */
	private byte f2;
	/**
	 * Separate from Line_1's F2: this field belongs to the table itself, not to any line.
	 */
	public boolean hasF2;


	// setters

	public void setF2(byte value) {
		hasF2 = true;
		this.f2 = value;
	}

	// getters

	public byte getF2() {
		if (!hasF2)
			throw new RuntimeException("Trying to access null field without checking it first!");
		return f2;
	}

	
    public int hashCode() {
        int result = 17; // initial seed
        // The byte is sign-extended, so a value of -1 adds -1 and not 255. The flag then separates
        // an unset F2 from one set to 0.
        result = 29*result + this.f2;
        result = 29*result + (this.hasF2? 1 : 0);
        for (Iterator it = l1.iterator(); it.hasNext();) {
            Object o = it.next();
            result = 29*result + o.hashCode();
        }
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
	 * Returns false whatever the id, and getError returns null, even after addError has stored
	 * errors.
	 */
	public boolean hasError(String id) {
	    return false;
	}
	
	public String getError(String id) {
	    return null;
	}

    public String getName() {
        return "Quadro 11";
    }

    /**
     * Returns null even though l1 holds lines, so the lines cannot be reached through getChildren.
     */
    public List getChildren() {
        return null;
    }

}
