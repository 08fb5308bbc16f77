/*
 * Holds a single-record table of eighteen optional long values, each paired with a public has flag
 * that only its setter turns on. Setters can log (field id, old value or a single space, new
 * value) through addChanges, which records only while GUIParameters.SAVE_CHANGES_INFO is true, and
 * then store the value. Getters throw for a field whose flag is still false. Errors collect in a
 * list created on first use. getChanges wraps the one log under key "", and resetChanges starts a
 * fresh log without touching stored values.
 */
package pt.prirotia.taxClient.v2014.irc.data.anexoB;

import java.util.ArrayList;
import java.util.List;

import pt.prirotia.taxClient.common.data.Changes;
import pt.prirotia.taxClient.common.data.ChangesInfo;
import pt.prirotia.taxClient.common.data.DeclError;
import pt.prirotia.taxClient.common.data.ErrorInfo;
import pt.opensoft.swing.GUIParameters;
import pt.opensoft.util.ListHashMap;

/**
 * Field numbers do not follow declaration order (f13 comes after f2, f11 after f15); hashCode
 * mixes them in declaration order, so moving a hash line changes every hash.
 */
public class Table_3 implements ErrorInfo, ChangesInfo {

    /**
     * Stays null until the first addError.
     */
    private List errors;
    /**
     * Flat log for the whole table, replaced rather than cleared by resetChanges.
     */
    private Changes changes = new Changes();

    /**
     * 0 is a valid stored value; whether the field is set is told only by hasF1.
     */
    private long f1;

    /**
     * Public so callers can test presence before getF1, which throws otherwise.
     */
    public boolean hasF1;

    private long f2;

    public boolean hasF2;

    /**
     * Its place in hashCode comes from its position here, not from its number.
     */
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
     * Logs before assigning so hasF1 and f1 still show the previous state. Example: on a fresh
     * table setF1(120, true) logs ("f1", " ", "120"); then setF1(80, true) logs ("f1", "120",
     * "80").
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

    /**
     * The id passed to addChanges is the literal "f13", so renaming the field means changing this
     * string too.
     */
    public void setF13(long v, boolean addChanges) {
        if (addChanges) {
            addChanges("f13", (hasF13 ? String.valueOf(f13) : " "), String
                    .valueOf(v));
        }
        hasF13 = true;
        f13 = v;
    }

    public void setF3(long v, boolean addChanges) {
        if (addChanges) {
            addChanges("f3", (hasF3 ? String.valueOf(f3) : " "), String
                    .valueOf(v));
        }
        hasF3 = true;
        f3 = v;
    }

    public void setF4(long v, boolean addChanges) {
        if (addChanges) {
            addChanges("f4", (hasF4 ? String.valueOf(f4) : " "), String
                    .valueOf(v));
        }
        hasF4 = true;
        f4 = v;
    }

    /**
     * No comparison is made: setF5(10, true) twice logs ("f5", "10", "10") on the second call.
     */
    public void setF5(long v, boolean addChanges) {
        if (addChanges) {
            addChanges("f5", (hasF5 ? String.valueOf(f5) : " "), String
                    .valueOf(v));
        }
        hasF5 = true;
        f5 = v;
    }

    public void setF14(long v, boolean addChanges) {
        if (addChanges) {
            addChanges("f14", (hasF14 ? String.valueOf(f14) : " "), String
                    .valueOf(v));
        }
        hasF14 = true;
        f14 = v;
    }

    public void setF15(long v, boolean addChanges) {
        if (addChanges) {
            addChanges("f15", (hasF15 ? String.valueOf(f15) : " "), String
                    .valueOf(v));
        }
        hasF15 = true;
        f15 = v;
    }

    /**
     * Negative values are stored and logged as they are, e.g. "-3"; no range check is made here.
     */
    public void setF11(long v, boolean addChanges) {
        if (addChanges) {
            addChanges("f11", (hasF11 ? String.valueOf(f11) : " "), String
                    .valueOf(v));
        }
        hasF11 = true;
        f11 = v;
    }

    public void setF6(long v, boolean addChanges) {
        if (addChanges) {
            addChanges("f6", (hasF6 ? String.valueOf(f6) : " "), String
                    .valueOf(v));
        }
        hasF6 = true;
        f6 = v;
    }

    public void setF7(long v, boolean addChanges) {
        if (addChanges) {
            addChanges("f7", (hasF7 ? String.valueOf(f7) : " "), String
                    .valueOf(v));
        }
        hasF7 = true;
        f7 = v;
    }

    public void setF16(long v, boolean addChanges) {
        if (addChanges) {
            addChanges("f16", (hasF16 ? String.valueOf(f16) : " "), String
                    .valueOf(v));
        }
        hasF16 = true;
        f16 = v;
    }

    public void setF8(long v, boolean addChanges) {
        if (addChanges) {
            addChanges("f8", (hasF8 ? String.valueOf(f8) : " "), String
                    .valueOf(v));
        }
        hasF8 = true;
        f8 = v;
    }

    public void setF9(long v, boolean addChanges) {
        if (addChanges) {
            addChanges("f9", (hasF9 ? String.valueOf(f9) : " "), String
                    .valueOf(v));
        }
        hasF9 = true;
        f9 = v;
    }

    /**
     * With addChanges false the value and flag change but no log entry is made.
     */
    public void setF10(long v, boolean addChanges) {
        if (addChanges) {
            addChanges("f10", (hasF10 ? String.valueOf(f10) : " "), String
                    .valueOf(v));
        }
        hasF10 = true;
        f10 = v;
    }

    public void setF17(long v, boolean addChanges) {
        if (addChanges) {
            addChanges("f17", (hasF17 ? String.valueOf(f17) : " "), String
                    .valueOf(v));
        }
        hasF17 = true;
        f17 = v;
    }

    public void setF18(long v, boolean addChanges) {
        if (addChanges) {
            addChanges("f18", (hasF18 ? String.valueOf(f18) : " "), String
                    .valueOf(v));
        }
        hasF18 = true;
        f18 = v;
    }

    /**
     * The last setter follows the same order: log first, then set hasF12, then store.
     */
    public void setF12(long v, boolean addChanges) {
        if (addChanges) {
            addChanges("f12", (hasF12 ? String.valueOf(f12) : " "), String
                    .valueOf(v));
        }
        hasF12 = true;
        f12 = v;
    }

    /**
     * Throws RuntimeException rather than returning 0 for an unset field, so 0 stays a real value.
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

    public long getF13() {
        if (!hasF13)
            throw new RuntimeException(
                    "Trying to access null field without checking it first!");
        return f13;
    }

    public long getF3() {
        if (!hasF3)
            throw new RuntimeException(
                    "Trying to access null field without checking it first!");
        return f3;
    }

    public long getF4() {
        if (!hasF4)
            throw new RuntimeException(
                    "Trying to access null field without checking it first!");
        return f4;
    }

    public long getF5() {
        if (!hasF5)
            throw new RuntimeException(
                    "Trying to access null field without checking it first!");
        return f5;
    }

    public long getF14() {
        if (!hasF14)
            throw new RuntimeException(
                    "Trying to access null field without checking it first!");
        return f14;
    }

    public long getF15() {
        if (!hasF15)
            throw new RuntimeException(
                    "Trying to access null field without checking it first!");
        return f15;
    }

    public long getF11() {
        if (!hasF11)
            throw new RuntimeException(
                    "Trying to access null field without checking it first!");
        return f11;
    }

    /**
     * Same contract as the other getters: call only after hasF6 is true.
     */
    public long getF6() {
        if (!hasF6)
            throw new RuntimeException(
                    "Trying to access null field without checking it first!");
        return f6;
    }

    public long getF7() {
        if (!hasF7)
            throw new RuntimeException(
                    "Trying to access null field without checking it first!");
        return f7;
    }

    public long getF16() {
        if (!hasF16)
            throw new RuntimeException(
                    "Trying to access null field without checking it first!");
        return f16;
    }

    public long getF8() {
        if (!hasF8)
            throw new RuntimeException(
                    "Trying to access null field without checking it first!");
        return f8;
    }

    public long getF9() {
        if (!hasF9)
            throw new RuntimeException(
                    "Trying to access null field without checking it first!");
        return f9;
    }

    public long getF10() {
        if (!hasF10)
            throw new RuntimeException(
                    "Trying to access null field without checking it first!");
        return f10;
    }

    public long getF17() {
        if (!hasF17)
            throw new RuntimeException(
                    "Trying to access null field without checking it first!");
        return f17;
    }

    public long getF18() {
        if (!hasF18)
            throw new RuntimeException(
                    "Trying to access null field without checking it first!");
        return f18;
    }

    /**
     * Throws until setF12 has run at least once.
     */
    public long getF12() {
        if (!hasF12)
            throw new RuntimeException(
                    "Trying to access null field without checking it first!");
        return f12;
    }

    /**
     * Starts at 17 and, for each field, multiplies by 29 and adds the long folded to int by xoring
     * its high and low halves. Example: f1 = 1 and all others 0 gives 17·29^18 + 29^17 in int
     * arithmetic, wrapping on overflow. No has flag is mixed in, so an unset field and one set to
     * 0 contribute alike.
     */
    public int hashCode() {
        int h = 17;
        h = 29 * h + (int) (f1 ^ (f1 >>> 32));
        h = 29 * h + (int) (f2 ^ (f2 >>> 32));
        h = 29 * h + (int) (f13 ^ (f13 >>> 32));
        h = 29 * h + (int) (f3 ^ (f3 >>> 32));
        h = 29 * h + (int) (f4 ^ (f4 >>> 32));
        h = 29 * h + (int) (f5 ^ (f5 >>> 32));
        h = 29 * h + (int) (f14 ^ (f14 >>> 32));
        h = 29 * h + (int) (f15 ^ (f15 >>> 32));
        h = 29 * h + (int) (f11 ^ (f11 >>> 32));
        h = 29 * h + (int) (f6 ^ (f6 >>> 32));
        h = 29 * h + (int) (f7 ^ (f7 >>> 32));
        h = 29 * h + (int) (f16 ^ (f16 >>> 32));
        h = 29 * h + (int) (f8 ^ (f8 >>> 32));
        h = 29 * h + (int) (f9 ^ (f9 >>> 32));
        h = 29 * h + (int) (f10 ^ (f10 >>> 32));
        h = 29 * h + (int) (f17 ^ (f17 >>> 32));
        h = 29 * h + (int) (f18 ^ (f18 >>> 32));
        h = 29 * h + (int) (f12 ^ (f12 >>> 32));
        return h;
    }

    /**
     * Creates the list on the first error.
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
     * Clears in place; does nothing while errors is still null.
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
        return "Quadro 3";
    }

    /**
     * Returns null, not an empty list.
     */
    public List getChildren() {
        return null;
    }

    public boolean hasChanges() {
        return changes.hasChanges();
    }

    /**
     * Returns an empty map when the log has no entries, else one entry under key "".
     */
    public ListHashMap getChanges() {

        ListHashMap result = new ListHashMap();

        if (changes.hasChanges())
            result.put("", changes.getChanges());

        return result;
    }

    /**
     * Values and has flags are left as they are; only the log starts over.
     */
    public void resetChanges() {
        changes = new Changes();

    }

    /**
     * When GUIParameters.SAVE_CHANGES_INFO is false the change is dropped, while the calling
     * setter still stores the value.
     */
    public void addChanges(String fieldId, String oldValue, String newValue) {
        if (GUIParameters.SAVE_CHANGES_INFO)
            changes.addChange(fieldId, oldValue, newValue);
    }

}
