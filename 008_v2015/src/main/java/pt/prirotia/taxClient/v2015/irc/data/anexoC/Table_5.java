/*
 * Holds six numeric entries, five long and one short, each paired with a public flag that tells
 * whether it has been set, plus a list of validation errors and a change log. Setters store a
 * value, raise its flag and, when asked, log the old and new text through addChanges. addChanges
 * records only while GUIParameters.SAVE_CHANGES_INFO is true. Getters throw unless the flag is
 * set, so callers test the matching has flag first. getChanges wraps the log under a single
 * empty-string key for readers going through ChangesInfo.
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

public class Table_5 implements ErrorInfo, ChangesInfo {
	/**
	 * Null until the first addError, so getErrors may return null on a fresh table.
	 */
	private List errors;
	private Changes changes = new Changes();
	/**
	 * Each value field is meaningful only while its matching has flag is true; no method here sets
	 * a flag back to false.
	 */
	private long f11;
    public boolean hasF11;
	private long f12;
    public boolean hasF12;
	private long f13;
    public boolean hasF13;
	private long f14;
    public boolean hasF14;
	private long f15;
    public boolean hasF15;
	private short f21;
    public boolean hasF21;

    public void setF11(long value, boolean addChanges) {
    	// Logged before the assignment so the old value can still be read; an unset field logs " "
    	// as its old text, e.g. setF11(500, true) then setF11(700, true) records " " to "500" and
    	// then "500" to "700".
    	if (addChanges) addChanges("f11", hasF11?String.valueOf(f11):" ",String.valueOf(value));
        hasF11 = true;
        f11 = value;
    }
    public void setF12(long value, boolean addChanges) {
    	if (addChanges) addChanges("f12", hasF12?String.valueOf(f12):" ",String.valueOf(value));
        hasF12 = true;
        f12 = value;
    }
    public void setF13(long value, boolean addChanges) {
    	if (addChanges) addChanges("f13", hasF13?String.valueOf(f13):" ",String.valueOf(value));
        hasF13 = true;
        f13 = value;
    }
    public void setF14(long value, boolean addChanges) {
    	if (addChanges) addChanges("f14", hasF14?String.valueOf(f14):" ",String.valueOf(value));
        hasF14 = true;
        f14 = value;
    }
    public void setF15(long value, boolean addChanges) {
    	if (addChanges) addChanges("f15", hasF15?String.valueOf(f15):" ",String.valueOf(value));
        hasF15 = true;
        f15 = value;
    }
    public void setF21(short value, boolean addChanges) {
    	if (addChanges) addChanges("f21", hasF21?String.valueOf(f21):" ",String.valueOf(value));
        hasF21 = true;
        f21 = value;
    }

    public long getF11() {
        // The stored 0 of an unset field is never returned; reading it throws instead.
        if (!hasF11) throw new RuntimeException("Trying to access null field without checking it first!");
        return f11;
    }
    public long getF12() {
        if (!hasF12) throw new RuntimeException("Trying to access null field without checking it first!");
        return f12;
    }
    public long getF13() {
        if (!hasF13) throw new RuntimeException("Trying to access null field without checking it first!");
        return f13;
    }
    public long getF14() {
        if (!hasF14) throw new RuntimeException("Trying to access null field without checking it first!");
        return f14;
    }
    public long getF15() {
        if (!hasF15) throw new RuntimeException("Trying to access null field without checking it first!");
        return f15;
    }
    public short getF21() {
        if (!hasF21) throw new RuntimeException("Trying to access null field without checking it first!");
        return f21;
    }

    public int hashCode() {
        int result = 17;
        // Folds a long into an int by XORing its high and low halves, so -1 hashes to 0, the same
        // as 0.
        result = 29 * result + (int)(f11 ^ (f11 >>> 32));
        result = 29 * result + (int)(f12 ^ (f12 >>> 32));
        result = 29 * result + (int)(f13 ^ (f13 >>> 32));
        result = 29 * result + (int)(f14 ^ (f14 >>> 32));
        result = 29 * result + (int)(f15 ^ (f15 >>> 32));
        result = 29 * result + (int) f21;
        // Only the short field mixes in its flag: with every field zero the result is 1190121125
        // while f21 is unset and 1190121126 after setF21(0, ...).
        result = 29 * result + (hasF21?1:0);
        return result;
    }

    public void addError(DeclError error) {
        if (this.errors == null) this.errors = new ArrayList();
        this.errors.add(error);
    }

    public boolean hasErrors() {
        return (this.errors != null && !this.errors.isEmpty());
    }

    public List getErrors() {
        return this.errors;
    }

    /**
     * Clears the list but keeps it, so after a reset getErrors returns an empty list rather than
     * null.
     */
    public void resetErrors() {
        if (this.errors != null) this.errors.clear();
    }

    public boolean hasError(String fieldId) {
    	// Answers false for any fieldId; errors are kept only in the list read by hasErrors and
    	// getErrors.
    	return false;
    }

    public String getError(String fieldId) {
    	return null;
    }

    public String getName() {
        return "Quadro 5";
    }

    public List getChildren() {
        return null;
    }

    public boolean hasChanges() {
        return changes.hasChanges();
    }

    public ListHashMap getChanges() {
    	ListHashMap result = new ListHashMap();
    	// An empty log yields an empty map rather than one holding an empty entry.
    	if (changes.hasChanges()) result.put("", changes.getChanges());
    	return result;
    }

    public void resetChanges() {
        // Replaces the log with a fresh one rather than clearing it.
        this.changes = new Changes();
    }

    public void addChanges(String fieldId, String oldValue, String newValue) {
        // While the switch is false every change is dropped, including those a setter asks to
        // record with addChanges true.
        if (GUIParameters.SAVE_CHANGES_INFO) this.changes.addChange(fieldId, oldValue, newValue);
    }
}
