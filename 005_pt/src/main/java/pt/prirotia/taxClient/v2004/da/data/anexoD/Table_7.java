/*
 * Stores the nine optional long fields, f235 to f243, of the table named "Quadro 7" as a single
 * flat record, together with a table-level error list exposed through ErrorInfo. Each value is
 * paired with a public presence flag: setters raise it, and getters throw a RuntimeException while
 * it is down. Unlike Quadro 6, this table has no rows.
 */
package pt.prirotia.taxClient.v2004.da.data.anexoD;

import java.util.ArrayList;
import java.util.List;

import pt.prirotia.taxClient.common.data.DeclError;
import pt.prirotia.taxClient.common.data.ErrorInfo;

public class Table_7 implements ErrorInfo {
	/**
	 * Each field is followed by its presence flag, since an unset long still reads 0.
	 */
	private long f235;
	public boolean hasF235;
	private long f236;
	public boolean hasF236;
	private long f237;
	public boolean hasF237;
	private long f238;
	public boolean hasF238;
	private long f239;
	public boolean hasF239;

	private long f240;
	public boolean hasF240;
	private long f241;
	public boolean hasF241;
	private long f242;
	public boolean hasF242;
	private long f243;
	public boolean hasF243;

	/**
	 * Every flag starts false, so each getter throws until the matching setter runs.
	 */
	public Table_7() {
	}

	/**
	 * Each setter raises the flag and stores the value without range checks; repeated calls
	 * overwrite the value.
	 */
	public void setF235(long f) {
		hasF235 = true;
		this.f235 = f;
	}

	public void setF236(long f) {
		hasF236 = true;
		this.f236 = f;
	}

	public void setF237(long f) {
		hasF237 = true;
		this.f237 = f;
	}

	public void setF238(long f) {
		hasF238 = true;
		this.f238 = f;
	}

	public void setF239(long f) {
		hasF239 = true;
		this.f239 = f;
	}

	public void setF240(long f) {
		hasF240 = true;
		this.f240 = f;
	}

	public void setF241(long f) {
		hasF241 = true;
		this.f241 = f;
	}

	public void setF242(long f) {
		hasF242 = true;
		this.f242 = f;
	}

	public void setF243(long f) {
		hasF243 = true;
		this.f243 = f;
	}
	
	/**
	 * Each getter throws when the flag is false, so callers must check hasFxxx first.
	 */
	public long getF235() {
		if (hasF235) return this.f235;
		throw new RuntimeException("Trying to access null field without checking it first!");
	}

	public long getF236() {
		if (hasF236) return this.f236;
		throw new RuntimeException("Trying to access null field without checking it first!");
	}

	public long getF237() {
		if (hasF237) return this.f237;
		throw new RuntimeException("Trying to access null field without checking it first!");
	}

	public long getF238() {
		if (hasF238) return this.f238;
		throw new RuntimeException("Trying to access null field without checking it first!");
	}

	public long getF239() {
		if (hasF239) return this.f239;
		throw new RuntimeException("Trying to access null field without checking it first!");
	}

	public long getF240() {
		if (hasF240) return this.f240;
		throw new RuntimeException("Trying to access null field without checking it first!");
	}

	public long getF241() {
		if (hasF241) return this.f241;
		throw new RuntimeException("Trying to access null field without checking it first!");
	}

	public long getF242() {
		if (hasF242) return this.f242;
		throw new RuntimeException("Trying to access null field without checking it first!");
	}

	public long getF243() {
		if (hasF243) return this.f243;
		throw new RuntimeException("Trying to access null field without checking it first!");
	}

	/**
	 * No flags enter the hash, so an unset field and a field set to 0 contribute equally. Each
	 * long is folded by XOR-ing its 32-bit halves and mixed with multiplier 29 from seed 17.
	 */
	public int hashCode() {
		int result = 17;
		result = 29 * result + (int)(f235 ^ (f235 >>> 32));
		result = 29 * result + (int)(f236 ^ (f236 >>> 32));
		result = 29 * result + (int)(f237 ^ (f237 >>> 32));
		result = 29 * result + (int)(f238 ^ (f238 >>> 32));
		result = 29 * result + (int)(f239 ^ (f239 >>> 32));
		result = 29 * result + (int)(f240 ^ (f240 >>> 32));
		result = 29 * result + (int)(f241 ^ (f241 >>> 32));
		result = 29 * result + (int)(f242 ^ (f242 >>> 32));
		result = 29 * result + (int)(f243 ^ (f243 >>> 32));
		return result;
	}
	
	/**
	 * Stays null until the first addError call creates it.
	 */
	private List errors;

	public void addError(DeclError error) {
		if (errors == null) {
			errors = new ArrayList();
		}
		errors.add(error);
	}
	
	/**
	 * False both before any error is added and after resetErrors empties the list.
	 */
	public boolean hasErrors() {
		boolean res;
		
		if (errors != null && !errors.isEmpty()) {
			res = true;
		} else {
			res = false;
		}
		return res;
	}
	
	public List getErrors() {
		return errors;
	}

	/**
	 * Keeps the emptied list, so getErrors then returns an empty list, not null.
	 */
	public void resetErrors() {
		if (errors != null) {
			errors.clear();
		}
	}

	/**
	 * Reports false for every fieldId, because errors are kept per table only.
	 */
	public boolean hasError(String fieldId) {
		return false;
	}
	
	public String getError(String fieldId) {
		return null;
	}
	
	public String getName() {
		return "Quadro 7";
	}

	/**
	 * Returns null, since this table holds no child elements.
	 */
	public List getChildren() {
		return null;
	}
}
