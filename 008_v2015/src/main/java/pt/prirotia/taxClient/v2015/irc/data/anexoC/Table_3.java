/*
 * Holds one table's entries as three long and three short values, each with a public hasF flag
 * marking whether it has been set. The class also keeps a table-level error list and a log of
 * value changes. Setters log the old and new text forms when asked and then store the value.
 * Getters throw on unset entries, so callers check the flag first.
 */
package pt.prirotia.taxClient.v2015.irc.data.anexoC;

import java.util.ArrayList;
import java.util.List;

import pt.prirotia.taxClient.common.data.Changes;
import pt.prirotia.taxClient.common.data.ChangesInfo;
import pt.prirotia.taxClient.common.data.DeclError;
import pt.prirotia.taxClient.common.data.ErrorInfo;
import pt.opensoft.swing.GUIParameters;
import pt.opensoft.util.ListHashMap;

public class Table_3 implements ErrorInfo, ChangesInfo {

    /**
     * Null until the first addError; resetErrors later empties it in place.
     */
    private List errors;
    private Changes changes = new Changes();

    private long f1;
    public boolean hasF1;

    private long f2;
    public boolean hasF2;

    private long f3;
    public boolean hasF3;

    /**
     * Short entries hold -32768 to 32767; the setters take a short, so any narrowing from a wider
     * type happens at the caller.
     */
    private short f4;
    public boolean hasF4;

    private short f5;
    public boolean hasF5;

    private short f22;
    public boolean hasF22;

    /**
     * The log call comes before the store so the old value is still available; a first write logs
     * a single space as the old value, so setF1(7, true) logs ("f1", " ", "7").
     */
    public void setF1(long value, boolean addChanges) {
        if (addChanges)
            addChanges("f1", hasF1 ? String.valueOf(f1) : " ", String.valueOf(value));
        hasF1 = true;
        f1 = value;
    }

    public void setF2(long value, boolean addChanges) {
        if (addChanges)
            addChanges("f2", hasF2 ? String.valueOf(f2) : " ", String.valueOf(value));
        hasF2 = true;
        f2 = value;
    }

    public void setF3(long value, boolean addChanges) {
        if (addChanges)
            addChanges("f3", hasF3 ? String.valueOf(f3) : " ", String.valueOf(value));
        hasF3 = true;
        f3 = value;
    }

    /**
     * String.valueOf on a short goes through the int overload, so -5 is logged as "-5".
     */
    public void setF4(short value, boolean addChanges) {
        if (addChanges)
            addChanges("f4", hasF4 ? String.valueOf(f4) : " ", String.valueOf(value));
        hasF4 = true;
        f4 = value;
    }

    public void setF5(short value, boolean addChanges) {
        if (addChanges)
            addChanges("f5", hasF5 ? String.valueOf(f5) : " ", String.valueOf(value));
        hasF5 = true;
        f5 = value;
    }

    public void setF22(short value, boolean addChanges) {
        if (addChanges)
            addChanges("f22", hasF22 ? String.valueOf(f22) : " ", String.valueOf(value));
        hasF22 = true;
        f22 = value;
    }

    public long getF1() {
        if (!hasF1)
            throw new RuntimeException("Trying to access null field without checking it first!");
        return f1;
    }

    public long getF2() {
        if (!hasF2)
            throw new RuntimeException("Trying to access null field without checking it first!");
        return f2;
    }

    public long getF3() {
        if (!hasF3)
            throw new RuntimeException("Trying to access null field without checking it first!");
        return f3;
    }

    /**
     * Returns a short; without the hasF4 check an unset entry would read as 0.
     */
    public short getF4() {
        if (!hasF4)
            throw new RuntimeException("Trying to access null field without checking it first!");
        return f4;
    }

    public short getF5() {
        if (!hasF5)
            throw new RuntimeException("Trying to access null field without checking it first!");
        return f5;
    }

    public short getF22() {
        if (!hasF22)
            throw new RuntimeException("Trying to access null field without checking it first!");
        return f22;
    }

    /**
     * Long entries are folded by xoring their high and low halves; only the short entries also mix
     * in their hasF flag, so setting f4 to 0 changes the hash while setting f1 to 0 does not.
     */
    public int hashCode() {
        int result = 17;
        result = 29 * result + (int) (f1 ^ (f1 >>> 32));
        result = 29 * result + (int) (f2 ^ (f2 >>> 32));
        result = 29 * result + (int) (f3 ^ (f3 >>> 32));
        // The cast sign-extends, so f4 = -1 contributes -1, not 65535.
        result = 29 * result + (int) f4;
        result = 29 * result + (hasF4 ? 1 : 0);
        result = 29 * result + (int) f5;
        result = 29 * result + (hasF5 ? 1 : 0);
        result = 29 * result + (int) f22;
        result = 29 * result + (hasF22 ? 1 : 0);
        return result;
    }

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

    public boolean hasError(String fieldId) {
        return false;
    }

    public String getError(String fieldId) {
        return null;
    }

    public String getName() {
        return "Quadro 3";
    }

    /**
     * Null rather than an empty list; callers must test for it.
     */
    public List getChildren() {
        return null;
    }

    public boolean hasChanges() {
        return changes.hasChanges();
    }

    /**
     * Returns an empty map when nothing is logged; otherwise the change list sits under the key
     * "".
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
        // GUIParameters.SAVE_CHANGES_INFO is read on every call, so logging can be switched off
        // globally while the setters still store values.
        if (GUIParameters.SAVE_CHANGES_INFO)
            changes.addChange(fieldId, oldValue, newValue);
    }
}
