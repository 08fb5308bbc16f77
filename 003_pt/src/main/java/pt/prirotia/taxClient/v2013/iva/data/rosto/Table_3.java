/*
 * Holds one byte value for one table, along with its validation errors and a log of edits. setF5
 * stores the value and turns on hasF5; when asked, and when GUIParameters.SAVE_CHANGES_INFO is on,
 * it also logs the previous and new values. getF5 refuses to read before that. Errors collect in a
 * list created on the first addError.
 */
package pt.prirotia.taxClient.v2013.iva.data.rosto;

import pt.prirotia.taxClient.common.data.ChangesInfo;
import pt.prirotia.taxClient.common.data.DeclError;
import pt.prirotia.taxClient.common.data.ErrorInfo;

public class Table_3 implements ErrorInfo, ChangesInfo {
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

    public String getName() { return "Quadro 3"; }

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

    private byte f5;
    public boolean hasF5;

    public void setF5(byte value, boolean addChanges) {
        // A never-set f5 is logged with a space as its old value rather than 0.
        if (addChanges) addChanges("f5", (hasF5 ? String.valueOf(f5) : " "), String.valueOf(value));
        hasF5 = true;
        f5 = value;
    }


    public byte getF5() {
        // Throws unless hasF5 is true, so the byte default of 0 is never returned as if it were
        // data.
        if (!hasF5) throw new RuntimeException("Trying to access null field without checking it first!");
        return f5;
    }

    public int hashCode() {
        int result = 17;

        // With f5 = 3 set: 17*29+3 = 496, then 496*29+1 = 14385; unset gives 493*29 = 14297, while
        // an explicit 0 gives 14298 through the hasF5 term.
        result = 29 * result + (int) f5;
        result = 29 * result + (hasF5 ? 1 : 0);


        return result;
    }
}
