/*
 * Holds the five values of one table, together with the validation errors attached to it and a log
 * of field edits. Callers fill fields through the setF* methods, whose addChanges flag decides
 * whether the old and new values go into the shared Changes object. They read values back through
 * getF* methods that throw unless the value was set. The short and byte values carry has* flags to
 * tell an unset field from zero, while String fields use null for unset.
 */
package pt.prirotia.taxClient.v2013.iva.data.rosto;

import pt.prirotia.taxClient.common.data.ChangesInfo;
import pt.prirotia.taxClient.common.data.DeclError;
import pt.prirotia.taxClient.common.data.ErrorInfo;

public class Table_2 implements ErrorInfo, ChangesInfo {
    /**
     * Created lazily by addError, so it stays null until the first error and getErrors returns
     * null before then.
     */
    private java.util.List errors;
    private pt.prirotia.taxClient.common.data.Changes changes = new pt.prirotia.taxClient.common.data.Changes();

    public void addError(DeclError error) {
        if (errors == null) errors = new java.util.ArrayList();
        errors.add(error);
    }

    public boolean hasErrors() { return (!(errors == null || errors.isEmpty())); }
    public java.util.List getErrors() { return errors; }

    /**
     * Empties the list but keeps it, so after a reset getErrors returns an empty list rather than
     * null and hasErrors is false.
     */
    public void resetErrors() { if (errors != null) errors.clear(); }

    /**
     * Returns false for every field id, so errors are reachable only as the whole list from
     * getErrors.
     */
    public boolean hasError(String fieldId) { return false; }
    public java.lang.String getError(String fieldId) { return null; }

    public String getName() { return "Quadro 2"; }

    public java.util.List getChildren() { return null; }
    public boolean hasChanges() { return changes.hasChanges(); }
    /**
     * Builds a fresh map on each call; it is empty when nothing was logged, otherwise it holds one
     * entry with this table's logged changes.
     */
    public pt.opensoft.util.ListHashMap getChanges() {
        pt.opensoft.util.ListHashMap list = new pt.opensoft.util.ListHashMap();
        if (changes.hasChanges()) list.put("", changes.getChanges());
        return list;
    }

    /**
     * Swaps in a new Changes object rather than clearing the old one, dropping every edit logged
     * so far.
     */
    public void resetChanges() { changes = new pt.prirotia.taxClient.common.data.Changes(); }
    public void addChanges(String fieldId, String oldValue, String newValue) {
        // Edits are logged only while the global GUIParameters.SAVE_CHANGES_INFO flag is on;
        // otherwise the call does nothing even when a setter asks for logging.
        if (pt.opensoft.swing.GUIParameters.SAVE_CHANGES_INFO) changes.addChange(fieldId, oldValue, newValue);
    }

    private short f3;
    /**
     * Public flag that marks f3 as set, since a short has no null; setF3 turns it on and nothing
     * in this class turns it off.
     */
    public boolean hasF3;

    public void setF3(short value, boolean addChanges) {
        // The old value is logged as a single space when f3 was never set, so a first setF3(12,
        // true) logs " " -> "12".
        if (addChanges) addChanges("f3", (hasF3 ? String.valueOf(f3) : " "), String.valueOf(value));
        hasF3 = true;
        f3 = value;
    }

    public String f4;

    public void setF4(java.lang.String value, boolean addChanges) {
        // String fields use null as unset, so the old value falls back to a space; passing null as
        // value stores null and makes getF4 throw again.
        if (addChanges) addChanges("f4", (f4 != null ? f4 : " "), value);
        f4 = value;
    }

    private byte f5;
    public boolean hasF5;

    public void setF5(byte value, boolean addChanges) {
        if (addChanges) addChanges("f5", (hasF5 ? String.valueOf(f5) : " "), String.valueOf(value));
        hasF5 = true;
        f5 = value;
    }

    public String f6;

    public void setF6(java.lang.String value, boolean addChanges) {
        if (addChanges) addChanges("f6", (f6 != null ? f6 : " "), value);
        f6 = value;
    }

    public String f7;

    public void setF7(java.lang.String value, boolean addChanges) {
        if (addChanges) addChanges("f7", (f7 != null ? f7 : " "), value);
        f7 = value;
    }


    public short getF3() {
        // Callers must check hasF3 first; reading an unset field throws a RuntimeException instead
        // of returning 0.
        if (!hasF3) throw new RuntimeException("Trying to access null field without checking it first!");
        return f3;
    }

    public java.lang.String getF4() {
        if (f4 == null) throw new RuntimeException("Trying to access null field without checking it first!");
        return f4;
    }

    public byte getF5() {
        if (!hasF5) throw new RuntimeException("Trying to access null field without checking it first!");
        return f5;
    }

    public java.lang.String getF6() {
        if (f6 == null) throw new RuntimeException("Trying to access null field without checking it first!");
        return f6;
    }

    public java.lang.String getF7() {
        if (f7 == null) throw new RuntimeException("Trying to access null field without checking it first!");
        return f7;
    }

    /**
     * Combines every field with multiplier 29 from seed 17, wrapping on int overflow; each has*
     * flag adds 1 when set, so an explicit 0 hashes differently from an unset field.
     */
    public int hashCode() {
        int result = 17;

        result = 29 * result + (int) f3;
        result = 29 * result + (hasF3 ? 1 : 0);
        result = 29 * result + (f4 != null ? f4.hashCode() : 0);
        // Casting the byte widens it with its sign, so f5 = -1 adds -1.
        result = 29 * result + (int) f5;
        result = 29 * result + (hasF5 ? 1 : 0);
        result = 29 * result + (f6 != null ? f6.hashCode() : 0);
        result = 29 * result + (f7 != null ? f7.hashCode() : 0);


        return result;
    }
}
