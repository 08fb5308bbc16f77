/*
 * Holds a single long value for one table, with a lazily created error list and a log of field
 * edits. The log is written only when the setter's addChanges flag and the global
 * GUIParameters.SAVE_CHANGES_INFO flag are both on. The value is unset until setF1 runs, which
 * hasF1 tracks, and getF1 throws if it is read before then.
 */
package pt.prirotia.taxClient.v2013.iva.data.rosto;

import pt.prirotia.taxClient.common.data.ChangesInfo;
import pt.prirotia.taxClient.common.data.DeclError;
import pt.prirotia.taxClient.common.data.ErrorInfo;

public class Table_20 implements ErrorInfo, ChangesInfo {
    private java.util.List errors;
    private pt.prirotia.taxClient.common.data.Changes changes = new pt.prirotia.taxClient.common.data.Changes();

    public void addError(DeclError error) {
        if (errors == null) errors = new java.util.ArrayList();
        errors.add(error);
    }

    public boolean hasErrors() { return (!(errors == null || errors.isEmpty())); }
    public java.util.List getErrors() { return errors; }

    public void resetErrors() { if (errors != null) errors.clear(); }

    public boolean hasError(String fieldId) { return false; }
    public java.lang.String getError(String fieldId) { return null; }

    public String getName() { return "Quadro 20"; }

    public java.util.List getChildren() { return null; }
    public boolean hasChanges() { return changes.hasChanges(); }
    public pt.opensoft.util.ListHashMap getChanges() {
        pt.opensoft.util.ListHashMap list = new pt.opensoft.util.ListHashMap();
        if (changes.hasChanges()) list.put("", changes.getChanges());
        return list;
    }

    public void resetChanges() { changes = new pt.prirotia.taxClient.common.data.Changes(); }
    public void addChanges(String fieldId, String oldValue, String newValue) {
        if (pt.opensoft.swing.GUIParameters.SAVE_CHANGES_INFO) changes.addChange(fieldId, oldValue, newValue);
    }

    private long f1;
    /**
     * Marks f1 as set because a long has no null; only setF1 turns it on.
     */
    public boolean hasF1;

    public void setF1(long value, boolean addChanges) {
        // Logs a space as the old value while f1 is unset, so the first setF1(250, true) records "
        // " -> "250".
        if (addChanges) addChanges("f1", (hasF1 ? String.valueOf(f1) : " "), String.valueOf(value));
        hasF1 = true;
        f1 = value;
    }


    public long getF1() {
        // Reading before any setF1 throws a RuntimeException, so callers test hasF1 first.
        if (!hasF1) throw new RuntimeException("Trying to access null field without checking it first!");
        return f1;
    }

    public int hashCode() {
        int result = 17;

        // Folds the high 32 bits into the low ones: f1 = 5 gives 5 ^ 0 = 5 and a hash of 17*29+5 =
        // 498, while an unset field or a stored 0 both give 493.
        result = 29 * result + (int) (f1 ^ (f1 >>> 32));


        return result;
    }
}
