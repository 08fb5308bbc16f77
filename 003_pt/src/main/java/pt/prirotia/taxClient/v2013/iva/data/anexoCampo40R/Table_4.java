/*
 * Holds one optional long value, f4, with a public flag marking whether it was set, along with a
 * lazily created error list and a change log. setF4 sets the flag and the value, and with
 * isCallFromBusiness true it first logs the old and new text, which is kept only while
 * GUIParameters.SAVE_CHANGES_INFO is on. getF4 throws until the flag is set.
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

public class Table_4 implements ErrorInfo, ChangesInfo
{
    private List errors;
    private Changes changes = new Changes();

    public boolean hasF4;
    private long f4;
    public void setF4(long newF4, boolean isCallFromBusiness) {
        // A first set logs " " as the old value; for example, setting 12 logs ("f4", " ", "12").
        if(isCallFromBusiness) addChanges("f4", hasF4 ? String.valueOf(f4) : " ", String.valueOf(newF4));
        hasF4 = true;
        f4 = newF4;
    }
    public long getF4() {
        if(!hasF4) throw new RuntimeException("Trying to access null field without checking it first!");
        return f4;
    }
    public int hashCode() {
        int result = 17;
        // Folds the 64-bit value into 32 bits by xoring its halves; with f4 = 0 the result is 29 *
        // 17 = 493.
        result = 29 * result + (int)(f4 ^ (f4 >>> 32));
        return result;
    }

    public void addError(DeclError e) {
        // The list is created on the first error, so getErrors returns null before any error is
        // added.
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
        return "Quadro 4";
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
        // With no logged change the map comes back empty, not null.
        if(changes.hasChanges())
            result.put("", changes.getChanges());
        return result;
    }
    public void resetChanges()
    {
        changes = new Changes();
    }
    public void addChanges(String tag, String oldValue, String newValue) {
        if(GUIParameters.SAVE_CHANGES_INFO) changes.addChange(tag, oldValue, newValue);
    }
}
