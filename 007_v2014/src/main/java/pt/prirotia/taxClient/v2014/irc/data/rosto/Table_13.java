/*
 * Holds a single optional long value with a has-flag, a lazily created error list and a Changes
 * log. setF1 can log the old/new pair, and the log is exposed under the key "" by getChanges.
 * getF1 throws until setF1 has been called, so callers test hasF1 first.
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

public class Table_13 implements ErrorInfo, ChangesInfo {

    private List errors;
    private Changes changes = new Changes();

    /**
     * The public hasF1 flag records whether f1 was ever set, since a long cannot be null.
     */
    private long f1;
    public boolean hasF1;

    /**
     * The old value is read before it is overwritten. It is logged as " " when f1 was never set,
     * so the first setF1(7, true) logs ("f1", " ", "7").
     */
    public void setF1(long value, boolean addChanges) {
        if (addChanges) {
            addChanges("f1", hasF1 ? String.valueOf(f1) : " ", String.valueOf(value));
        }
        hasF1 = true;
        this.f1 = value;
    }

    /**
     * Throws rather than returning 0 when no value was ever set.
     */
    public long getF1() {
        if (!hasF1) {
            throw new RuntimeException("Trying to access null field without checking it first!");
        }
        return f1;
    }

    /**
     * Gives 29*17 + (f1 folded to an int), so f1 = 0 and an unset f1 both give 493.
     */
    public int hashCode() {
        int result = 17;
        result = 29 * result + (int) (f1 ^ (f1 >>> 32));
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

    /**
     * Clears the list in place, so getErrors stays non-null once an error has been added.
     */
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
        return "Quadro 13";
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
