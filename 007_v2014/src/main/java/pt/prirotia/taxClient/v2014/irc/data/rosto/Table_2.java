/*
 * Holds a single optional String, where null means unset, together with a lazily created error
 * list and a Changes log. setF1 can log the old/new pair before storing the value. getF1 throws
 * while the value is null. hasError and getError report nothing per field, and getChildren returns
 * null.
 */
package pt.prirotia.taxClient.v2014.irc.data.rosto;

import java.util.ArrayList;
import java.util.List;

import pt.prirotia.taxClient.common.data.Changes;
import pt.prirotia.taxClient.common.data.ChangesInfo;
import pt.prirotia.taxClient.common.data.DeclError;
import pt.prirotia.taxClient.common.data.ErrorInfo;
import pt.opensoft.swing.GUIParameters;
import pt.opensoft.util.ListHashMap;

public class Table_2 implements ErrorInfo, ChangesInfo {

    private List errors;
    private Changes changes = new Changes();

    /**
     * Public, so callers test it against null before calling getF1.
     */
    public String f1;

    /**
     * A null old value is logged as " ", but the new value is logged as given, even if null.
     * Passing null unsets the field.
     */
    public void setF1(String value, boolean addChanges) {
        if (addChanges) {
            addChanges("f1", f1 != null ? f1 : " ", value);
        }
        this.f1 = value;
    }
    /**
     * Throws for null, so getF1 never returns null.
     */
    public String getF1() {
        if (f1 == null) {
            throw new RuntimeException("Trying to access null field without checking it first!");
        }
        return f1;
    }

    /**
     * A null f1 contributes 0, giving 29*17 = 493.
     */
    public int hashCode() {
        int result = 17;
        result = 29 * result + (f1 != null ? f1.hashCode() : 0);
        return result;
    }

    public void addError(DeclError error) {
        if (errors == null) {
            errors = new ArrayList();
        }
        errors.add(error);
    }

    public boolean hasErrors() {
        return (errors != null && !errors.isEmpty());
    }

    public List getErrors() {
        return errors;
    }

    public void resetErrors() {
        if (errors != null) {
            errors.clear();
        }
    }

    public boolean hasError(String fieldId) {
        return false;
    }

    public String getError(String fieldId) {
        return null;
    }

    public String getName() {
        return "Quadro 2";
    }

    public List getChildren() {
        return null;
    }

    public boolean hasChanges() {
        return changes.hasChanges();
    }

    /**
     * Returns an empty map when nothing changed, otherwise the change list under the key "".
     */
    public ListHashMap getChanges() {
        ListHashMap result = new ListHashMap();
        if (changes.hasChanges()) {
            result.put("", changes.getChanges());
        }
        return result;
    }

    public void resetChanges() {
        changes = new Changes();
    }

    /**
     * Records a change only while GUIParameters.SAVE_CHANGES_INFO is true.
     */
    public void addChanges(String fieldId, String oldValue, String newValue) {
        if (GUIParameters.SAVE_CHANGES_INFO) {
            changes.addChange(fieldId, oldValue, newValue);
        }
    }

}
