/*
 * Holds one text value of one table, kept null until set, plus a lazily created list of validation
 * errors and a log of edits. setF9 can log old and new values through addChanges, which writes
 * only when GUIParameters.SAVE_CHANGES_INFO is on. getF9 throws while the value is still null.
 */
package pt.prirotia.taxClient.v2013.iva.data.rosto;

import pt.prirotia.taxClient.common.data.ChangesInfo;
import pt.prirotia.taxClient.common.data.DeclError;
import pt.prirotia.taxClient.common.data.ErrorInfo;

public class Table_4A implements ErrorInfo, ChangesInfo {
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

    public String getName() { return "Quadro 4A"; }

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

    /**
     * Public, so code may read or write it directly, which bypasses the change log.
     */
    public String f9;

    public void setF9(java.lang.String value, boolean addChanges) {
        // An unset f9 is logged with a space as its old value, so the first logged set of "ABC"
        // records " " -> "ABC".
        if (addChanges) addChanges("f9", (f9 != null ? f9 : " "), value);
        f9 = value;
    }


    public java.lang.String getF9() {
        // Reading while f9 is null throws a RuntimeException, so callers check the field first.
        if (f9 == null) throw new RuntimeException("Trying to access null field without checking it first!");
        return f9;
    }

    public int hashCode() {
        int result = 17;

        // Only f9 feeds the hash: 17*29 plus its hashCode, or 493 when it is null.
        result = 29 * result + (f9 != null ? f9.hashCode() : 0);


        return result;
    }
}
