/*
 * Holds a single optional number, f264, with the same change-log and error-list handling as the
 * other tables. When setF264 is called with addChanges true, it logs the previous value (a single
 * space when unset) and the new one. addChanges records only when GUIParameters.SAVE_CHANGES_INFO
 * is set, and getF264 throws until a value is set.
 */
package pt.prirotia.taxClient.v2013.iva.data.rosto;

import java.util.ArrayList;
import java.util.List;

import pt.prirotia.taxClient.common.data.Changes;
import pt.prirotia.taxClient.common.data.ChangesInfo;
import pt.prirotia.taxClient.common.data.DeclError;
import pt.prirotia.taxClient.common.data.ErrorInfo;
import pt.opensoft.swing.GUIParameters;
import pt.opensoft.util.ListHashMap;

public class Table_10 implements ErrorInfo, ChangesInfo  {
    private long f264;
    public boolean hasF264;
    private List errors;
    private Changes changes = new Changes();

    public void setF264(long value, boolean addChanges) {
        if (addChanges) addChanges("f264", hasF264 ? String.valueOf(f264) : " ", String.valueOf(value));
        f264 = value;
        // hasF264 marks presence, since 0 is a valid value.
        hasF264 = true;
    }

    public long getF264() {
        if (!hasF264)
            throw new RuntimeException("Trying to access null field without checking it first!");
        return f264;
    }

    public int hashCode() {
        int result = 17;
        // Folds the long into an int by XORing its high 32 bits into the low ones; hasF264 is not
        // included.
        result = 29 * result + (int)(f264^(f264>>>32));
        return result;
    }

    public void addError(DeclError error) {
        // Created lazily, so getErrors returns null before any error is added.
        if (errors == null)
            errors = new ArrayList();
        errors.add(error);
    }
    public boolean hasErrors() {
        return errors != null && !errors.isEmpty();
    }
    public List getErrors() {
        return errors;
    }
    public void resetErrors() {
        if (errors != null)
            errors.clear();
    }
    public boolean hasError(String fieldId) {
        return false;
    }

    public String getError(String fieldId) {
        return null;
    }

    public String getName() {
        return "Quadro 10";
    }

    public List getChildren() {
        return null;
    }

    public boolean hasChanges() {
        return changes.hasChanges();
    }

    public ListHashMap getChanges() {
        ListHashMap map = new ListHashMap();
        // Entries go under the empty key; an empty map means no recorded changes.
        if (changes.hasChanges())
            map.put("", changes.getChanges());
        return map;
    }
    public void resetChanges() {
        changes = new Changes();
    }
    public void addChanges(String fieldId, String oldValue, String newValue) {
        if (GUIParameters.SAVE_CHANGES_INFO)
            changes.addChange(fieldId, oldValue, newValue);
    }
}
