/*
 * Stores nine long entries, one single and four in A/B pairs, each beside a public flag marking
 * whether it was ever set, together with a lazily created error list and a change log. Each setter
 * logs the field id with its old and new text before overwriting, then records the value and
 * raises the flag. Logging needs both the caller's addChanges argument and the global
 * GUIParameters.SAVE_CHANGES_INFO switch. Getters refuse to read a field whose flag is still
 * false. Errors and changes are exposed through the ErrorInfo and ChangesInfo methods and are
 * reset independently.
 */
package pt.prirotia.taxClient.v2015.irc.data.anexoC;

import java.util.ArrayList;
import java.util.List;

import pt.prirotia.taxClient.common.data.Changes;
import pt.prirotia.taxClient.common.data.ChangesInfo;
import pt.prirotia.taxClient.common.data.DeclError;
import pt.prirotia.taxClient.common.data.ErrorInfo;
import pt.opensoft.swing.GUIParameters;
import pt.opensoft.util.ListHashMap;

public class Table_6 implements ErrorInfo, ChangesInfo {
	/**
	 * Stays null until addError first runs, so getErrors can return null on a fresh table.
	 */
	private List errors;
	private Changes changes = new Changes();
	/**
	 * A value is valid only once its has flag is true; the default 0 of an unset field is never
	 * returned.
	 */
	private long f16;
    /**
     * Public so callers can test it before calling a getter; writing it directly bypasses the
     * change log.
     */
    public boolean hasF16;
	private long f17A;
    public boolean hasF17A;
	private long f17B;
    public boolean hasF17B;
	private long f18A;
    public boolean hasF18A;
	private long f18B;
    public boolean hasF18B;
	private long f19A;
    public boolean hasF19A;
	private long f19B;
    public boolean hasF19B;
	private long f20A;
    public boolean hasF20A;
	private long f20B;
    public boolean hasF20B;

    public void setF16(long value, boolean addChanges) {
    	// Reads the current value before the assignment below so the log holds the previous text;
    	// for a never-set field the old text is " ".
    	if (addChanges) addChanges("f16", hasF16?String.valueOf(f16):" ",String.valueOf(value));
        hasF16 = true;
        f16 = value;
    }
    public void setF17A(long value, boolean addChanges) {
    	// Passing addChanges false sets the value and flag without making any log entry.
    	if (addChanges) addChanges("f17A", hasF17A?String.valueOf(f17A):" ",String.valueOf(value));
        hasF17A = true;
        f17A = value;
    }
    public void setF17B(long value, boolean addChanges) {
    	if (addChanges) addChanges("f17B", hasF17B?String.valueOf(f17B):" ",String.valueOf(value));
        hasF17B = true;
        f17B = value;
    }
    public void setF18A(long value, boolean addChanges) {
    	if (addChanges) addChanges("f18A", hasF18A?String.valueOf(f18A):" ",String.valueOf(value));
        hasF18A = true;
        f18A = value;
    }
    public void setF18B(long value, boolean addChanges) {
    	if (addChanges) addChanges("f18B", hasF18B?String.valueOf(f18B):" ",String.valueOf(value));
        hasF18B = true;
        f18B = value;
    }
    public void setF19A(long value, boolean addChanges) {
    	if (addChanges) addChanges("f19A", hasF19A?String.valueOf(f19A):" ",String.valueOf(value));
        hasF19A = true;
        f19A = value;
    }
    public void setF19B(long value, boolean addChanges) {
    	if (addChanges) addChanges("f19B", hasF19B?String.valueOf(f19B):" ",String.valueOf(value));
        hasF19B = true;
        f19B = value;
    }
    public void setF20A(long value, boolean addChanges) {
    	if (addChanges) addChanges("f20A", hasF20A?String.valueOf(f20A):" ",String.valueOf(value));
        hasF20A = true;
        f20A = value;
    }
    public void setF20B(long value, boolean addChanges) {
    	if (addChanges) addChanges("f20B", hasF20B?String.valueOf(f20B):" ",String.valueOf(value));
        hasF20B = true;
        f20B = value;
    }

    public long getF16() {
        // Throws a RuntimeException rather than returning 0 when the field was never set.
        if (!hasF16) throw new RuntimeException("Trying to access null field without checking it first!");
        return f16;
    }
    public long getF17A() {
        if (!hasF17A) throw new RuntimeException("Trying to access null field without checking it first!");
        return f17A;
    }
    public long getF17B() {
        if (!hasF17B) throw new RuntimeException("Trying to access null field without checking it first!");
        return f17B;
    }
    public long getF18A() {
        if (!hasF18A) throw new RuntimeException("Trying to access null field without checking it first!");
        return f18A;
    }
    public long getF18B() {
        if (!hasF18B) throw new RuntimeException("Trying to access null field without checking it first!");
        return f18B;
    }
    public long getF19A() {
        if (!hasF19A) throw new RuntimeException("Trying to access null field without checking it first!");
        return f19A;
    }
    public long getF19B() {
        if (!hasF19B) throw new RuntimeException("Trying to access null field without checking it first!");
        return f19B;
    }
    public long getF20A() {
        if (!hasF20A) throw new RuntimeException("Trying to access null field without checking it first!");
        return f20A;
    }
    public long getF20B() {
        if (!hasF20B) throw new RuntimeException("Trying to access null field without checking it first!");
        return f20B;
    }

    public int hashCode() {
        // Mixes each value with multiplier 29 from a seed of 17; no flag is included, so an
        // all-unset table hashes like one with all nine fields set to 0.
        int result = 17;
        // The high 32 bits are XORed into the low ones before the cast: 4294967297 gives
        // 4294967297 ^ 1 = 4294967296, whose low half is 0.
        result = 29 * result + (int)(f16 ^ (f16 >>> 32));
        result = 29 * result + (int)(f17A ^ (f17A >>> 32));
        result = 29 * result + (int)(f17B ^ (f17B >>> 32));
        result = 29 * result + (int)(f18A ^ (f18A >>> 32));
        result = 29 * result + (int)(f18B ^ (f18B >>> 32));
        result = 29 * result + (int)(f19A ^ (f19A >>> 32));
        result = 29 * result + (int)(f19B ^ (f19B >>> 32));
        result = 29 * result + (int)(f20A ^ (f20A >>> 32));
        result = 29 * result + (int)(f20B ^ (f20B >>> 32));
        return result;
    }

    public void addError(DeclError error) {
        // Created on demand, so a table that never gets an error holds no list.
        if (this.errors == null) this.errors = new ArrayList();
        this.errors.add(error);
    }

    public boolean hasErrors() {
        return (this.errors != null && !this.errors.isEmpty());
    }

    public List getErrors() {
        return this.errors;
    }

    public void resetErrors() {
        // Keeps the emptied list, so getErrors then returns an empty list, not null.
        if (this.errors != null) this.errors.clear();
    }

    public boolean hasError(String fieldId) {
    	// Gives false for every fieldId; errors are reachable only as the whole list.
    	return false;
    }

    public String getError(String fieldId) {
    	return null;
    }

    public String getName() {
        return "Quadro 6";
    }

    public List getChildren() {
        return null;
    }

    public boolean hasChanges() {
        return changes.hasChanges();
    }

    public ListHashMap getChanges() {
    	ListHashMap result = new ListHashMap();
    	// Puts the log under the empty-string key only when it has entries, so an unchanged table
    	// gives an empty map.
    	if (changes.hasChanges()) result.put("", changes.getChanges());
    	return result;
    }

    public void resetChanges() {
        // Swaps in a new log instead of clearing the old one.
        this.changes = new Changes();
    }

    public void addChanges(String fieldId, String oldValue, String newValue) {
        // The global switch is read on each call, so turning it off stops recording even when a
        // setter asks for it.
        if (GUIParameters.SAVE_CHANGES_INFO) this.changes.addChange(fieldId, oldValue, newValue);
    }
}
