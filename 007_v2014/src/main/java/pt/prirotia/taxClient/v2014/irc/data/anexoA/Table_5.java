/*
 * Holds a single-record table of three optional numbers, two long and one short, with error and
 * change tracking. Each setter, when asked, passes the field id, the previous value (a single
 * space if never set) and the new value to addChanges. addChanges records the change only while
 * GUIParameters.SAVE_CHANGES_INFO is on, and the setter then sets the field's has flag. Getters
 * throw until that flag is set. getChanges returns the log under key "", or an empty map when
 * nothing was recorded.
 */
package pt.prirotia.taxClient.v2014.irc.data.anexoA;

import java.util.ArrayList;
import java.util.List;

import pt.prirotia.taxClient.common.data.Changes;
import pt.prirotia.taxClient.common.data.ChangesInfo;
import pt.prirotia.taxClient.common.data.DeclError;
import pt.prirotia.taxClient.common.data.ErrorInfo;
import pt.opensoft.swing.GUIParameters;
import pt.opensoft.util.ListHashMap;

public class Table_5 implements ErrorInfo, ChangesInfo {

    private List errors;
    private Changes changes = new Changes();

    private long f1;

    public boolean hasF1;

    private long f2;

    public boolean hasF2;

    private short f3;

    public boolean hasF3;

    /**
     * Example: setF1(40, true) on a fresh table logs ("f1", " ", "40"); the flag is set only after
     * logging so the old value reads as unset.
     */
    public void setF1(long v, boolean addChanges) {
        if (addChanges) {
            addChanges("f1", (hasF1 ? String.valueOf(f1) : " "), String
                    .valueOf(v));
        }
        hasF1 = true;
        f1 = v;
    }

    public void setF2(long v, boolean addChanges) {
        if (addChanges) {
            addChanges("f2", (hasF2 ? String.valueOf(f2) : " "), String
                    .valueOf(v));
        }
        hasF2 = true;
        f2 = v;
    }

    public void setF3(short v, boolean addChanges) {
        if (addChanges) {
            addChanges("f3", (hasF3 ? String.valueOf(f3) : " "), String
                    .valueOf(v));
        }
        hasF3 = true;
        f3 = v;
    }

    /**
     * Throws rather than returning 0, so a stored 0 and an unset field stay distinguishable; test
     * hasF1 first.
     */
    public long getF1() {
        if (!hasF1)
            throw new RuntimeException(
                    "Trying to access null field without checking it first!");
        return f1;
    }

    public long getF2() {
        if (!hasF2)
            throw new RuntimeException(
                    "Trying to access null field without checking it first!");
        return f2;
    }

    public short getF3() {
        if (!hasF3)
            throw new RuntimeException(
                    "Trying to access null field without checking it first!");
        return f3;
    }

    /**
     * Only hasF3 among the flags is mixed in, so unset f1 or f2 hash like a stored 0.
     */
    public int hashCode() {
        int h = 17;
        h = 29 * h + (int) (f1 ^ (f1 >>> 32));
        h = 29 * h + (int) (f2 ^ (f2 >>> 32));
        h = 29 * h + (int) f3;
        h = 29 * h + (hasF3 ? 1 : 0);
        return h;
    }

    /**
     * The list is created on first use; getErrors returns null before any error is added.
     */
    public void addError(DeclError error) {
        if (errors == null)
            errors = new ArrayList();
        errors.add(error);
    }

    public boolean hasErrors() {
        return (errors != null && !errors.isEmpty());
    }

    public List getErrors() {
        return errors;
    }

    public void resetErrors() {
        if (errors != null)
            errors.clear();
    }

    /**
     * Answers false for every fieldId.
     */
    public boolean hasError(String fieldId) {
        return false;
    }

    public String getError(String fieldId) {
        return null;
    }

    public String getName() {
        return "Quadro 5";
    }

    public List getChildren() {
        return null;
    }

    public boolean hasChanges() {
        return changes.hasChanges();
    }

    public ListHashMap getChanges() {

        ListHashMap result = new ListHashMap();

        if (changes.hasChanges())
            result.put("", changes.getChanges());

        return result;
    }

    /**
     * Starts a new log without touching the stored values or their has flags.
     */
    public void resetChanges() {
        changes = new Changes();

    }

    public void addChanges(String fieldId, String oldValue, String newValue) {
        if (GUIParameters.SAVE_CHANGES_INFO)
            changes.addChange(fieldId, oldValue, newValue);
    }

}
