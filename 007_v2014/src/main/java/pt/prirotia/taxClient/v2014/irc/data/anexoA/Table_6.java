/*
 * Holds a single-record table of three optional numbers, a long, a short and a long, with error
 * and change tracking. Setters can log (field id, old value or a single space, new value) through
 * addChanges, which records only while GUIParameters.SAVE_CHANGES_INFO is true. Each setter then
 * stores the value and sets its has flag. Getters refuse unset fields by throwing. getChanges
 * exposes the single log under key "", and resetChanges starts a fresh one while leaving values in
 * place.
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

public class Table_6 implements ErrorInfo, ChangesInfo {

    private List errors;
    private Changes changes = new Changes();

    private long f1;

    public boolean hasF1;

    private short f2;

    public boolean hasF2;

    private long f3;

    public boolean hasF3;

    public void setF1(long v, boolean addChanges) {
        if (addChanges) {
            addChanges("f1", (hasF1 ? String.valueOf(f1) : " "), String
                    .valueOf(v));
        }
        hasF1 = true;
        f1 = v;
    }

    /**
     * Example: setF2((short) 3, true) after an earlier setF2((short) 2, true) logs ("f2", "2",
     * "3"); calling with false changes the value without any log entry.
     */
    public void setF2(short v, boolean addChanges) {
        if (addChanges) {
            addChanges("f2", (hasF2 ? String.valueOf(f2) : " "), String
                    .valueOf(v));
        }
        hasF2 = true;
        f2 = v;
    }

    public void setF3(long v, boolean addChanges) {
        if (addChanges) {
            addChanges("f3", (hasF3 ? String.valueOf(f3) : " "), String
                    .valueOf(v));
        }
        hasF3 = true;
        f3 = v;
    }

    public long getF1() {
        if (!hasF1)
            throw new RuntimeException(
                    "Trying to access null field without checking it first!");
        return f1;
    }

    /**
     * Throws for an unset field instead of returning 0; test hasF2 first.
     */
    public short getF2() {
        if (!hasF2)
            throw new RuntimeException(
                    "Trying to access null field without checking it first!");
        return f2;
    }

    public long getF3() {
        if (!hasF3)
            throw new RuntimeException(
                    "Trying to access null field without checking it first!");
        return f3;
    }

    /**
     * The short f2 is widened to int directly, and its flag hasF2 is the only flag mixed in; f1
     * and f3 are folded by xoring their high and low halves.
     */
    public int hashCode() {
        int h = 17;
        h = 29 * h + (int) (f1 ^ (f1 >>> 32));
        h = 29 * h + (int) f2;
        h = 29 * h + (hasF2 ? 1 : 0);
        h = 29 * h + (int) (f3 ^ (f3 >>> 32));
        return h;
    }

    /**
     * The errors list is created here on the first error, so it is null before that.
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

    /**
     * Empties the list in place, or does nothing while it is still null.
     */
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
        return "Quadro 6";
    }

    public List getChildren() {
        return null;
    }

    public boolean hasChanges() {
        return changes.hasChanges();
    }

    /**
     * An empty map means no change has been recorded since construction or the last resetChanges.
     */
    public ListHashMap getChanges() {

        ListHashMap result = new ListHashMap();

        if (changes.hasChanges())
            result.put("", changes.getChanges());

        return result;
    }

    public void resetChanges() {
        changes = new Changes();

    }

    public void addChanges(String fieldId, String oldValue, String newValue) {
        if (GUIParameters.SAVE_CHANGES_INFO)
            changes.addChange(fieldId, oldValue, newValue);
    }

}
