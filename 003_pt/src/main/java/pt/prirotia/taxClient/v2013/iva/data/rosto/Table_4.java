/*
 * Holds four text values of one table, each starting as null to mean unset, together with a lazily
 * created error list and a log of edits. Every setF* can pass the previous value (or a space if it
 * was null) and the new value to addChanges. That method records them only when
 * GUIParameters.SAVE_CHANGES_INFO is on. Readers must check the public field for null before
 * calling a getter, since each getter throws on null.
 */
package pt.prirotia.taxClient.v2013.iva.data.rosto;

import pt.prirotia.taxClient.common.data.ChangesInfo;
import pt.prirotia.taxClient.common.data.DeclError;
import pt.prirotia.taxClient.common.data.ErrorInfo;

public class Table_4 implements ErrorInfo, ChangesInfo {
    private java.util.List errors;
    private pt.prirotia.taxClient.common.data.Changes changes = new pt.prirotia.taxClient.common.data.Changes();

    public void addError(DeclError error) {
        if (errors == null) errors = new java.util.ArrayList();
        errors.add(error);
    }

    public boolean hasErrors() { return (!(errors == null || errors.isEmpty())); }
    /**
     * Returns the live list, or null if addError was never called; hasErrors covers both cases.
     */
    public java.util.List getErrors() { return errors; }

    public void resetErrors() { if (errors != null) errors.clear(); }

    public boolean hasError(String fieldId) { return false; }
    public java.lang.String getError(String fieldId) { return null; }

    public String getName() { return "Quadro 4"; }

    /**
     * This table reports no child tables.
     */
    public java.util.List getChildren() { return null; }
    public boolean hasChanges() { return changes.hasChanges(); }
    public pt.opensoft.util.ListHashMap getChanges() {
        pt.opensoft.util.ListHashMap list = new pt.opensoft.util.ListHashMap();
        if (changes.hasChanges()) list.put("", changes.getChanges());
        return list;
    }

    /**
     * Replaces the Changes object, so hasChanges is false and getChanges returns an empty map
     * until the next logged edit.
     */
    public void resetChanges() { changes = new pt.prirotia.taxClient.common.data.Changes(); }
    public void addChanges(String fieldId, String oldValue, String newValue) {
        if (pt.opensoft.swing.GUIParameters.SAVE_CHANGES_INFO) changes.addChange(fieldId, oldValue, newValue);
    }

    public String f6;

    public void setF6(java.lang.String value, boolean addChanges) {
        // The new value is logged as given, so setF6(null, true) records null as the new value and
        // leaves f6 unset.
        if (addChanges) addChanges("f6", (f6 != null ? f6 : " "), value);
        f6 = value;
    }

    public String f7;

    public void setF7(java.lang.String value, boolean addChanges) {
        if (addChanges) addChanges("f7", (f7 != null ? f7 : " "), value);
        f7 = value;
    }

    public String f8;

    public void setF8(java.lang.String value, boolean addChanges) {
        if (addChanges) addChanges("f8", (f8 != null ? f8 : " "), value);
        f8 = value;
    }

    public String f10;

    public void setF10(java.lang.String value, boolean addChanges) {
        if (addChanges) addChanges("f10", (f10 != null ? f10 : " "), value);
        f10 = value;
    }


    public java.lang.String getF6() {
        // Throws a RuntimeException while f6 is null; callers read the public f6 field to check it
        // first.
        if (f6 == null) throw new RuntimeException("Trying to access null field without checking it first!");
        return f6;
    }

    public java.lang.String getF7() {
        if (f7 == null) throw new RuntimeException("Trying to access null field without checking it first!");
        return f7;
    }

    public java.lang.String getF8() {
        if (f8 == null) throw new RuntimeException("Trying to access null field without checking it first!");
        return f8;
    }

    public java.lang.String getF10() {
        if (f10 == null) throw new RuntimeException("Trying to access null field without checking it first!");
        return f10;
    }

    /**
     * Mixes the four strings in fixed order from seed 17 with multiplier 29, a null contributing
     * 0; swapping two values usually changes the result because each earlier term is multiplied by
     * 29 once more.
     */
    public int hashCode() {
        int result = 17;

        result = 29 * result + (f6 != null ? f6.hashCode() : 0);
        result = 29 * result + (f7 != null ? f7.hashCode() : 0);
        result = 29 * result + (f8 != null ? f8.hashCode() : 0);
        result = 29 * result + (f10 != null ? f10.hashCode() : 0);


        return result;
    }
}
