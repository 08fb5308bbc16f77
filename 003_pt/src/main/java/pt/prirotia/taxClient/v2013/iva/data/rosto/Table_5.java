/*
 * Keeps a single text value for one table, with null meaning not filled in, alongside the table's
 * validation errors and its edit log. Writes go through setF14, which can log the change when
 * GUIParameters.SAVE_CHANGES_INFO is on. Reads through getF14 fail until a non-null value is
 * stored. getChanges wraps any logged edits in a new map on each call.
 */
package pt.prirotia.taxClient.v2013.iva.data.rosto;

import pt.prirotia.taxClient.common.data.ChangesInfo;
import pt.prirotia.taxClient.common.data.DeclError;
import pt.prirotia.taxClient.common.data.ErrorInfo;

public class Table_5 implements ErrorInfo, ChangesInfo {
    private java.util.List errors;
    private pt.prirotia.taxClient.common.data.Changes changes = new pt.prirotia.taxClient.common.data.Changes();

    public void addError(DeclError error) {
        // The list is created here on first use, so a table with no errors keeps errors null.
        if (errors == null) errors = new java.util.ArrayList();
        errors.add(error);
    }

    public boolean hasErrors() { return (!(errors == null || errors.isEmpty())); }
    public java.util.List getErrors() { return errors; }

    public void resetErrors() { if (errors != null) errors.clear(); }

    public boolean hasError(String fieldId) { return false; }
    public java.lang.String getError(String fieldId) { return null; }

    public String getName() { return "Quadro 5"; }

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

    public String f14;

    public void setF14(java.lang.String value, boolean addChanges) {
        // The old value falls back to a space while f14 is null, so a first logged set records " "
        // as the previous value.
        if (addChanges) addChanges("f14", (f14 != null ? f14 : " "), value);
        f14 = value;
    }


    public java.lang.String getF14() {
        // Throws a RuntimeException while f14 is null, so callers test the public field before
        // reading.
        if (f14 == null) throw new RuntimeException("Trying to access null field without checking it first!");
        return f14;
    }

    public int hashCode() {
        int result = 17;

        // Only f14 feeds the hash, giving 17*29 = 493 plus its hashCode, or 493 alone when it is
        // null.
        result = 29 * result + (f14 != null ? f14.hashCode() : 0);


        return result;
    }
}
