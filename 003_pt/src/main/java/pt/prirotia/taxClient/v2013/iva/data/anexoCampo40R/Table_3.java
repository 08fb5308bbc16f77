/*
 * Holds four optional long values, each paired with a public has-flag that records whether it was
 * ever set, plus a list of validation errors and a log of field changes. Each setter sets the flag
 * and the value. When called with isCallFromBusiness true, a setter first logs the old and new
 * text through addChanges, which records only while GUIParameters.SAVE_CHANGES_INFO is on. Getters
 * throw unless the flag is set, so callers test the public hasF... flag before reading. getChanges
 * returns the table-level log under the empty key.
 */
package pt.prirotia.taxClient.v2013.iva.data.anexoCampo40R;

import java.util.ArrayList;
import java.util.List;

import pt.prirotia.taxClient.common.data.Changes;
import pt.prirotia.taxClient.common.data.ChangesInfo;
import pt.prirotia.taxClient.common.data.DeclError;
import pt.prirotia.taxClient.common.data.ErrorInfo;
import pt.opensoft.swing.GUIParameters;
import pt.opensoft.util.ListHashMap;

public class Table_3 implements ErrorInfo, ChangesInfo
{
    /**
     * Created lazily by addError, so it stays null until the first error; getErrors can return
     * null while hasErrors is false.
     */
    private List errors;
    private Changes changes = new Changes();

    /**
     * The flag is public and is set only by the matching setter; nothing here clears it once it is
     * true.
     */
    public boolean hasF3A;
    private long f3A;
    public boolean hasF4A;
    private long f4A;
    public boolean hasF3B;
    private long f3B;
    public boolean hasF4B;
    private long f4B;

    public void setF3A(long newF3A, boolean isCallFromBusiness) {
        // An unset field is logged with a single space as its old value, so setting 5 on a fresh
        // field logs ("f3A", " ", "5") and a later set to 7 logs ("f3A", "5", "7").
        if(isCallFromBusiness) addChanges("f3A", hasF3A ? String.valueOf(f3A) : " ", String.valueOf(newF3A));
        hasF3A = true;
        f3A = newF3A;
    }
    public void setF4A(long newF4A, boolean isCallFromBusiness) {
        if(isCallFromBusiness) addChanges("f4A", hasF4A ? String.valueOf(f4A) : " ", String.valueOf(newF4A));
        hasF4A = true;
        f4A = newF4A;
    }
    public void setF3B(long newF3B, boolean isCallFromBusiness) {
        if(isCallFromBusiness) addChanges("f3B", hasF3B ? String.valueOf(f3B) : " ", String.valueOf(newF3B));
        hasF3B = true;
        f3B = newF3B;
    }
    public void setF4B(long newF4B, boolean isCallFromBusiness) {
        if(isCallFromBusiness) addChanges("f4B", hasF4B ? String.valueOf(f4B) : " ", String.valueOf(newF4B));
        hasF4B = true;
        f4B = newF4B;
    }
    public long getF3A() {
        // Zero is a legal stored value, so the flag, not the value, decides whether the field
        // holds data.
        if(!hasF3A) throw new RuntimeException("Trying to access null field without checking it first!");
        return f3A;
    }
    public long getF4A() {
        if(!hasF4A) throw new RuntimeException("Trying to access null field without checking it first!");
        return f4A;
    }
    public long getF3B() {
        if(!hasF3B) throw new RuntimeException("Trying to access null field without checking it first!");
        return f3B;
    }
    public long getF4B() {
        if(!hasF4B) throw new RuntimeException("Trying to access null field without checking it first!");
        return f4B;
    }
    /**
     * Folds each 64-bit value into 32 bits by xoring its high and low halves, then chains them
     * with 29 * result; the has-flags take no part, so an unset field contributes the same as a
     * stored zero.
     */
    public int hashCode() {
        int result = 17;
        result = 29 * result + (int)(f3A ^ (f3A >>> 32));
        result = 29 * result + (int)(f4A ^ (f4A >>> 32));
        result = 29 * result + (int)(f3B ^ (f3B >>> 32));
        result = 29 * result + (int)(f4B ^ (f4B >>> 32));
        return result;
    }

    public void addError(DeclError e) {
        if(errors == null) errors = new ArrayList();
        errors.add(e);
    }
    public boolean hasErrors() {
        return errors != null && !errors.isEmpty();
    }
    public List getErrors() {
        return errors;
    }
    public void resetErrors() {
        if(errors != null) errors.clear();
    }
    public boolean hasError(String fieldId) {
        return false;
    }
    public String getError(String fieldId) {
        return null;
    }
    public String getName() {
        return "Quadro 3";
    }
    public List getChildren() {
        return null;
    }
    public boolean hasChanges()
    {
        return changes.hasChanges();
    }
    public ListHashMap getChanges()
    {
        ListHashMap result = new ListHashMap();
        // The table's own changes go under the empty-string key; with no changes the returned map
        // is empty rather than null.
        if(changes.hasChanges())
            result.put("", changes.getChanges());
        return result;
    }
    public void resetChanges()
    {
        // Replaces the log with a new Changes object; errors are not touched.
        changes = new Changes();
    }
    public void addChanges(String tag, String oldValue, String newValue) {
        if(GUIParameters.SAVE_CHANGES_INFO) changes.addChange(tag, oldValue, newValue);
    }
}
