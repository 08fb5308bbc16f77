/*
 * Holds one table's entries as nine long values: a single f6 and A/B pairs for 7 through 10. Each
 * value has a public hasF flag recording whether it was set. Every setter can log the old and new
 * text forms through addChanges before storing, and every getter throws when its flag is false, so
 * readers test the flag first. Errors go to a lazily built list and change logs to a Changes
 * instance, and resetErrors and resetChanges clear them separately.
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

public class Table_4 implements ErrorInfo, ChangesInfo {

    /**
     * Stays null until addError runs, and getErrors hands that null back unchanged.
     */
    private List errors;
    /**
     * resetChanges swaps in a new instance, so edits logged afterwards start from an empty log.
     */
    private Changes changes = new Changes();

    private long f6;
    public boolean hasF6;

    /**
     * The A and B entries of a pair are independent: each has its own flag, so one can be set
     * while the other still throws on read.
     */
    private long f7A;
    public boolean hasF7A;
    private long f7B;
    public boolean hasF7B;

    private long f8A;
    public boolean hasF8A;
    private long f8B;
    public boolean hasF8B;

    private long f9A;
    public boolean hasF9A;
    private long f9B;
    public boolean hasF9B;

    private long f10A;
    public boolean hasF10A;
    private long f10B;
    public boolean hasF10B;

    public void setF6(long value, boolean addChanges) {
        if (addChanges)
            addChanges("f6", hasF6 ? String.valueOf(f6) : " ", String.valueOf(value));
        hasF6 = true;
        f6 = value;
    }

    /**
     * Logs under the id "f7A", with a single space as the old value on the first write. For
     * example, setF7A(40, true) then setF7A(55, true) logs (" ", "40") and then ("40", "55").
     * Passing false stores the value without any log entry.
     */
    public void setF7A(long value, boolean addChanges) {
        if (addChanges)
            addChanges("f7A", hasF7A ? String.valueOf(f7A) : " ", String.valueOf(value));
        hasF7A = true;
        f7A = value;
    }

    public void setF7B(long value, boolean addChanges) {
        if (addChanges)
            addChanges("f7B", hasF7B ? String.valueOf(f7B) : " ", String.valueOf(value));
        hasF7B = true;
        f7B = value;
    }

    public void setF8A(long value, boolean addChanges) {
        if (addChanges)
            addChanges("f8A", hasF8A ? String.valueOf(f8A) : " ", String.valueOf(value));
        hasF8A = true;
        f8A = value;
    }

    public void setF8B(long value, boolean addChanges) {
        if (addChanges)
            addChanges("f8B", hasF8B ? String.valueOf(f8B) : " ", String.valueOf(value));
        hasF8B = true;
        f8B = value;
    }

    public void setF9A(long value, boolean addChanges) {
        if (addChanges)
            addChanges("f9A", hasF9A ? String.valueOf(f9A) : " ", String.valueOf(value));
        hasF9A = true;
        f9A = value;
    }

    public void setF9B(long value, boolean addChanges) {
        if (addChanges)
            addChanges("f9B", hasF9B ? String.valueOf(f9B) : " ", String.valueOf(value));
        hasF9B = true;
        f9B = value;
    }

    public void setF10A(long value, boolean addChanges) {
        if (addChanges)
            addChanges("f10A", hasF10A ? String.valueOf(f10A) : " ", String.valueOf(value));
        hasF10A = true;
        f10A = value;
    }

    public void setF10B(long value, boolean addChanges) {
        if (addChanges)
            addChanges("f10B", hasF10B ? String.valueOf(f10B) : " ", String.valueOf(value));
        hasF10B = true;
        f10B = value;
    }

    public long getF6() {
        if (!hasF6)
            throw new RuntimeException("Trying to access null field without checking it first!");
        return f6;
    }

    /**
     * Throws rather than returning the default 0, so an unset entry is never mistaken for a stored
     * zero.
     */
    public long getF7A() {
        if (!hasF7A)
            throw new RuntimeException("Trying to access null field without checking it first!");
        return f7A;
    }

    public long getF7B() {
        if (!hasF7B)
            throw new RuntimeException("Trying to access null field without checking it first!");
        return f7B;
    }

    public long getF8A() {
        if (!hasF8A)
            throw new RuntimeException("Trying to access null field without checking it first!");
        return f8A;
    }

    public long getF8B() {
        if (!hasF8B)
            throw new RuntimeException("Trying to access null field without checking it first!");
        return f8B;
    }

    public long getF9A() {
        if (!hasF9A)
            throw new RuntimeException("Trying to access null field without checking it first!");
        return f9A;
    }

    public long getF9B() {
        if (!hasF9B)
            throw new RuntimeException("Trying to access null field without checking it first!");
        return f9B;
    }

    public long getF10A() {
        if (!hasF10A)
            throw new RuntimeException("Trying to access null field without checking it first!");
        return f10A;
    }

    public long getF10B() {
        if (!hasF10B)
            throw new RuntimeException("Trying to access null field without checking it first!");
        return f10B;
    }

    /**
     * Mixes the nine values in declaration order, A before B in each pair, using seed 17 and
     * multiplier 29; the flags are not included, so unset and zero-valued entries hash the same.
     */
    public int hashCode() {
        int result = 17;
        // Xoring the upper 32 bits into the lower keeps large values distinct: f6 = 3L << 32 folds
        // to (int) 0x300000003 = 3.
        result = 29 * result + (int) (f6 ^ (f6 >>> 32));
        result = 29 * result + (int) (f7A ^ (f7A >>> 32));
        result = 29 * result + (int) (f7B ^ (f7B >>> 32));
        result = 29 * result + (int) (f8A ^ (f8A >>> 32));
        result = 29 * result + (int) (f8B ^ (f8B >>> 32));
        result = 29 * result + (int) (f9A ^ (f9A >>> 32));
        result = 29 * result + (int) (f9B ^ (f9B >>> 32));
        result = 29 * result + (int) (f10A ^ (f10A >>> 32));
        result = 29 * result + (int) (f10B ^ (f10B >>> 32));
        return result;
    }

    /**
     * No duplicate check: adding the same DeclError twice stores it twice.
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
        // Clears in place, keeping the list object that getErrors may already have returned.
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
        return "Quadro 4";
    }

    /**
     * Null, not an empty list; callers traversing children must handle it.
     */
    public List getChildren() {
        return null;
    }

    public boolean hasChanges() {
        return changes.hasChanges();
    }

    public ListHashMap getChanges() {
        // Builds a new map on each call; the current change list is stored under "" only when
        // something was logged.
        ListHashMap result = new ListHashMap();
        if (changes.hasChanges())
            result.put("", changes.getChanges());
        return result;
    }

    public void resetChanges() {
        changes = new Changes();
    }

    public void addChanges(String fieldId, String oldValue, String newValue) {
        // The global switch is read at each call, so with it off the setters still store values
        // but no history is kept.
        if (GUIParameters.SAVE_CHANGES_INFO)
            changes.addChange(fieldId, oldValue, newValue);
    }
}
