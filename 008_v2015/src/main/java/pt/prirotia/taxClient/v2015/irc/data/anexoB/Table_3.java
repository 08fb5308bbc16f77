/*
 * Holds one table's numeric entries as eighteen long values. Each value is paired with a public
 * hasF flag that says whether it was ever set. The class also keeps a table-level error list and a
 * log of value changes. Data enters through the setF methods, which can log the old and new text
 * forms before storing. Reads go through getF methods that refuse unset entries, so callers test
 * the hasF flag first. Errors go to a lazily built list, and changes go to the Changes instance
 * only while GUIParameters.SAVE_CHANGES_INFO is on; the two are reset independently.
 */
package pt.prirotia.taxClient.v2015.irc.data.anexoB;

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
     * Created on the first addError, so it is null until then; getErrors passes that null straight
     * through.
     */
    private List errors;
    /**
     * Replaced, not cleared, by resetChanges; every edit logged through addChanges lands in
     * whichever instance is current.
     */
    private Changes changes = new Changes();

    /**
     * Each long starts at 0 while its hasF flag starts false, so a stored 0 and a never-set entry
     * share the same value and differ only in the flag; the flags are public and can be changed
     * from outside without touching the value.
     */
    private long f1;
    public boolean hasF1;

    private long f2;
    public boolean hasF2;

    private long f13;
    public boolean hasF13;

    private long f3;
    public boolean hasF3;

    private long f4;
    public boolean hasF4;

    private long f5;
    public boolean hasF5;

    private long f14;
    public boolean hasF14;

    private long f15;
    public boolean hasF15;

    private long f11;
    public boolean hasF11;

    private long f6;
    public boolean hasF6;

    private long f7;
    public boolean hasF7;

    private long f16;
    public boolean hasF16;

    private long f8;
    public boolean hasF8;

    private long f9;
    public boolean hasF9;

    private long f10;
    public boolean hasF10;

    private long f17;
    public boolean hasF17;

    private long f18;
    public boolean hasF18;

    private long f12;
    public boolean hasF12;

    /**
     * The change is logged before the assignment so the previous f1 is still readable, and a first
     * write logs a single space as the old value. For example, setF1(100, true) on a fresh table
     * logs ("f1", " ", "100"), then setF1(250, true) logs ("f1", "100", "250"). With addChanges
     * false the value and flag change silently. The other setters follow the same steps.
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

    public void setF13(long value, boolean addChanges) {
        if (addChanges)
            addChanges("f13", hasF13 ? String.valueOf(f13) : " ", String.valueOf(value));
        hasF13 = true;
        f13 = value;
    }

    public void setF3(long value, boolean addChanges) {
        if (addChanges)
            addChanges("f3", hasF3 ? String.valueOf(f3) : " ", String.valueOf(value));
        hasF3 = true;
        f3 = value;
    }

    public void setF4(long value, boolean addChanges) {
        if (addChanges)
            addChanges("f4", hasF4 ? String.valueOf(f4) : " ", String.valueOf(value));
        hasF4 = true;
        f4 = value;
    }

    public void setF5(long value, boolean addChanges) {
        if (addChanges)
            addChanges("f5", hasF5 ? String.valueOf(f5) : " ", String.valueOf(value));
        hasF5 = true;
        f5 = value;
    }

    public void setF14(long value, boolean addChanges) {
        if (addChanges)
            addChanges("f14", hasF14 ? String.valueOf(f14) : " ", String.valueOf(value));
        hasF14 = true;
        f14 = value;
    }

    public void setF15(long value, boolean addChanges) {
        if (addChanges)
            addChanges("f15", hasF15 ? String.valueOf(f15) : " ", String.valueOf(value));
        hasF15 = true;
        f15 = value;
    }

    public void setF11(long value, boolean addChanges) {
        if (addChanges)
            addChanges("f11", hasF11 ? String.valueOf(f11) : " ", String.valueOf(value));
        hasF11 = true;
        f11 = value;
    }

    public void setF6(long value, boolean addChanges) {
        if (addChanges)
            addChanges("f6", hasF6 ? String.valueOf(f6) : " ", String.valueOf(value));
        hasF6 = true;
        f6 = value;
    }

    public void setF7(long value, boolean addChanges) {
        if (addChanges)
            addChanges("f7", hasF7 ? String.valueOf(f7) : " ", String.valueOf(value));
        hasF7 = true;
        f7 = value;
    }

    public void setF16(long value, boolean addChanges) {
        if (addChanges)
            addChanges("f16", hasF16 ? String.valueOf(f16) : " ", String.valueOf(value));
        hasF16 = true;
        f16 = value;
    }

    public void setF8(long value, boolean addChanges) {
        if (addChanges)
            addChanges("f8", hasF8 ? String.valueOf(f8) : " ", String.valueOf(value));
        hasF8 = true;
        f8 = value;
    }

    public void setF9(long value, boolean addChanges) {
        if (addChanges)
            addChanges("f9", hasF9 ? String.valueOf(f9) : " ", String.valueOf(value));
        hasF9 = true;
        f9 = value;
    }

    public void setF10(long value, boolean addChanges) {
        if (addChanges)
            addChanges("f10", hasF10 ? String.valueOf(f10) : " ", String.valueOf(value));
        hasF10 = true;
        f10 = value;
    }

    public void setF17(long value, boolean addChanges) {
        if (addChanges)
            addChanges("f17", hasF17 ? String.valueOf(f17) : " ", String.valueOf(value));
        hasF17 = true;
        f17 = value;
    }

    public void setF18(long value, boolean addChanges) {
        if (addChanges)
            addChanges("f18", hasF18 ? String.valueOf(f18) : " ", String.valueOf(value));
        hasF18 = true;
        f18 = value;
    }

    public void setF12(long value, boolean addChanges) {
        if (addChanges)
            addChanges("f12", hasF12 ? String.valueOf(f12) : " ", String.valueOf(value));
        hasF12 = true;
        f12 = value;
    }

    /**
     * Throws instead of returning the default 0 when the entry was never set, so a missing value
     * cannot be read as zero; every getter below applies the same check against its own hasF flag.
     */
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

    public long getF13() {
        if (!hasF13)
            throw new RuntimeException("Trying to access null field without checking it first!");
        return f13;
    }

    public long getF3() {
        if (!hasF3)
            throw new RuntimeException("Trying to access null field without checking it first!");
        return f3;
    }

    public long getF4() {
        if (!hasF4)
            throw new RuntimeException("Trying to access null field without checking it first!");
        return f4;
    }

    public long getF5() {
        if (!hasF5)
            throw new RuntimeException("Trying to access null field without checking it first!");
        return f5;
    }

    public long getF14() {
        if (!hasF14)
            throw new RuntimeException("Trying to access null field without checking it first!");
        return f14;
    }

    public long getF15() {
        if (!hasF15)
            throw new RuntimeException("Trying to access null field without checking it first!");
        return f15;
    }

    public long getF11() {
        if (!hasF11)
            throw new RuntimeException("Trying to access null field without checking it first!");
        return f11;
    }

    public long getF6() {
        if (!hasF6)
            throw new RuntimeException("Trying to access null field without checking it first!");
        return f6;
    }

    public long getF7() {
        if (!hasF7)
            throw new RuntimeException("Trying to access null field without checking it first!");
        return f7;
    }

    public long getF16() {
        if (!hasF16)
            throw new RuntimeException("Trying to access null field without checking it first!");
        return f16;
    }

    public long getF8() {
        if (!hasF8)
            throw new RuntimeException("Trying to access null field without checking it first!");
        return f8;
    }

    public long getF9() {
        if (!hasF9)
            throw new RuntimeException("Trying to access null field without checking it first!");
        return f9;
    }

    public long getF10() {
        if (!hasF10)
            throw new RuntimeException("Trying to access null field without checking it first!");
        return f10;
    }

    public long getF17() {
        if (!hasF17)
            throw new RuntimeException("Trying to access null field without checking it first!");
        return f17;
    }

    public long getF18() {
        if (!hasF18)
            throw new RuntimeException("Trying to access null field without checking it first!");
        return f18;
    }

    public long getF12() {
        if (!hasF12)
            throw new RuntimeException("Trying to access null field without checking it first!");
        return f12;
    }

    /**
     * Combines the eighteen values in declaration order with seed 17 and multiplier 29; the hasF
     * flags are not read, so an unset entry and one set to 0 hash alike.
     */
    public int hashCode() {
        int result = 17;
        // Xoring the high and low 32 bits before narrowing keeps both halves in play: f1 = 1L <<
        // 32 gives (int) 0x100000001 = 1 rather than 0.
        result = 29 * result + (int) (f1 ^ (f1 >>> 32));
        result = 29 * result + (int) (f2 ^ (f2 >>> 32));
        result = 29 * result + (int) (f13 ^ (f13 >>> 32));
        result = 29 * result + (int) (f3 ^ (f3 >>> 32));
        result = 29 * result + (int) (f4 ^ (f4 >>> 32));
        result = 29 * result + (int) (f5 ^ (f5 >>> 32));
        result = 29 * result + (int) (f14 ^ (f14 >>> 32));
        result = 29 * result + (int) (f15 ^ (f15 >>> 32));
        result = 29 * result + (int) (f11 ^ (f11 >>> 32));
        result = 29 * result + (int) (f6 ^ (f6 >>> 32));
        result = 29 * result + (int) (f7 ^ (f7 >>> 32));
        result = 29 * result + (int) (f16 ^ (f16 >>> 32));
        result = 29 * result + (int) (f8 ^ (f8 >>> 32));
        result = 29 * result + (int) (f9 ^ (f9 >>> 32));
        result = 29 * result + (int) (f10 ^ (f10 >>> 32));
        result = 29 * result + (int) (f17 ^ (f17 >>> 32));
        result = 29 * result + (int) (f18 ^ (f18 >>> 32));
        result = 29 * result + (int) (f12 ^ (f12 >>> 32));
        return result;
    }

    /**
     * Appends without checking for duplicates, so the same DeclError added twice appears twice.
     */
    public void addError(DeclError error) {
        if (errors == null)
            errors = new ArrayList();
        errors.add(error);
    }

    public boolean hasErrors() {
        // Covers both the never-created list and a list emptied by resetErrors.
        return (errors != null && !errors.isEmpty());
    }

    /**
     * Returns the live list itself, or null before any addError; anything a caller adds to it
     * directly also shows up in hasErrors.
     */
    public List getErrors() {
        return errors;
    }

    public void resetErrors() {
        // Clears in place instead of discarding the list, so once the first error has been added
        // getErrors never returns null again.
        if (errors != null)
            errors.clear();
    }

    /**
     * Answers false for every fieldId; errors are only kept for the table as a whole in the errors
     * list.
     */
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
     * Returns null rather than an empty list, so callers walking children must check for null.
     */
    public List getChildren() {
        return null;
    }

    public boolean hasChanges() {
        return changes.hasChanges();
    }

    /**
     * Builds a fresh map on each call and puts the current change list under the empty-string key
     * only when something has been logged; with no changes the map is empty.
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
        // The switch is read on every call, so turning it off stops logging at once while the
        // setters keep updating stored values.
        if (GUIParameters.SAVE_CHANGES_INFO)
            changes.addChange(fieldId, oldValue, newValue);
    }
}
