/*
 * Holds a table made of a list of rows, each row a Line_1 with one optional text field and three
 * optional numeric fields, plus error and change tracking for the table. Every setter can record a
 * change as (field id, old value, new value) before it overwrites the field, using a single space
 * as the old value when the field was never set. The table's getChanges gathers its own log under
 * key "" and each changed row's log under key "1", paired with the row's 1-based position. Getters
 * throw until the matching setter has run. resetChanges clears the table and every row.
 */
package pt.prirotia.taxClient.v2014.irc.data.anexoA;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import pt.prirotia.taxClient.common.data.Changes;
import pt.prirotia.taxClient.common.data.ChangesInfo;
import pt.prirotia.taxClient.common.data.DeclError;
import pt.prirotia.taxClient.common.data.ErrorInfo;
import pt.opensoft.swing.GUIParameters;
import pt.opensoft.util.ListHashMap;
import pt.opensoft.util.Pair;

/**
 * The errors list is created on the first addError, so getErrors returns null until then.
 */
public class Table_4 implements ErrorInfo, ChangesInfo {

    private List errors;
    private Changes changes = new Changes();

    /**
     * Raw list of Line_1 rows; hasChanges, getChanges and resetChanges cast each element to
     * Line_1, so any other element type throws ClassCastException there.
     */
    public List<Line_1> l1 = new ArrayList<Line_1>();

    public int hashCode() {

        int h = 17;

        // Combines element hashes in list order, so the same rows in a different order usually
        // hash differently; an empty list gives 17, and a null element throws
        // NullPointerException.
        for (Iterator i = l1.iterator(); i.hasNext();) {
            Object o = i.next();
            h = 29 * h + o.hashCode();
        }

        return h;
    }

    /**
     * One row: f1 uses null for unset, while each numeric field has a public has flag that only
     * its setter turns on.
     */
    public static class Line_1 {

        private Changes changes = new Changes();

        public String f1;

        private long f2;

        public boolean hasF2;

        private short f3;

        public boolean hasF3;

        private long f4;

        public boolean hasF4;

        /**
         * Logs before assigning so the previous value can still be read; a null previous value is
         * logged as a single space. Passing null makes f1 unset again, which the flag-based fields
         * have no setter for.
         */
        public void setF1(String v, boolean addChanges) {
            if (addChanges) {
                addChanges("f1", (f1 != null ? f1 : " "), v);
            }
            f1 = v;
        }

        /**
         * Example: on a fresh row setF2(5, true) logs ("f2", " ", "5") and a later setF2(7, true)
         * logs ("f2", "5", "7"); the flag is set after logging so the first call sees it false.
         */
        public void setF2(long v, boolean addChanges) {
            if (addChanges) {
                addChanges("f2", (hasF2 ? String.valueOf(f2) : " "),
                        String.valueOf(v));
            }
            hasF2 = true;
            f2 = v;
        }

        public void setF3(short v, boolean addChanges) {
            if (addChanges) {
                addChanges("f3", (hasF3 ? String.valueOf(f3) : " "),
                        String.valueOf(v));
            }
            hasF3 = true;
            f3 = v;
        }

        public void setF4(long v, boolean addChanges) {
            if (addChanges) {
                addChanges("f4", (hasF4 ? String.valueOf(f4) : " "),
                        String.valueOf(v));
            }
            hasF4 = true;
            f4 = v;
        }

        /**
         * Throws instead of returning null, so callers test the public f1 for null before calling.
         */
        public String getF1() {
            if (f1 == null)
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

        public long getF4() {
            if (!hasF4)
                throw new RuntimeException(
                        "Trying to access null field without checking it first!");
            return f4;
        }

        /**
         * Each long is folded to an int by xoring its high and low halves; among the flags only
         * hasF3 is mixed in, so an unset f2 or f4 hashes the same as one set to 0.
         */
        public int hashCode() {
            int h = 17;
            h = 29 * h + (f1 != null ? f1.hashCode() : 0);
            h = 29 * h + (int) (f2 ^ (f2 >>> 32));
            h = 29 * h + (int) f3;
            h = 29 * h + (hasF3 ? 1 : 0);
            h = 29 * h + (int) (f4 ^ (f4 >>> 32));
            return h;
        }

        protected List getChanges() {
            return changes.getChanges();
        }

        protected void resetChanges() {
            changes = new Changes();
        }

        protected boolean hasChanges() {
            return changes.hasChanges();
        }

        /**
         * Records only when GUIParameters.SAVE_CHANGES_INFO is on, like Table_4.addChanges.
         */
        public void addChanges(String fieldId, String oldValue, String newValue) {
            if (GUIParameters.SAVE_CHANGES_INFO)
                changes.addChange(fieldId, oldValue, newValue);
        }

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

    /**
     * Clears the list in place; if no error was ever added, errors stays null.
     */
    public void resetErrors() {
        if (errors != null)
            errors.clear();
    }

    /**
     * Always answers false whatever fieldId is given; errors are held only as the list.
     */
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

    /**
     * Uses |= so every row is visited; true when the table log or any row log has entries.
     */
    public boolean hasChanges() {

        boolean hasChanges = changes.hasChanges();

        for (java.util.Iterator i = l1.iterator(); i.hasNext();) {
            Line_1 line = (Line_1) i.next();
            hasChanges |= line.hasChanges();
        }

        return hasChanges;

    }

    /**
     * Example: with an empty table log and rows 1 and 3 of three changed, the map holds only key
     * "1" mapped to [Pair("1", row 1 log), Pair("3", row 3 log)].
     */
    public ListHashMap getChanges() {

        ListHashMap result = new ListHashMap();

        if (changes.hasChanges())
            result.put("", changes.getChanges());

        List linhasCorreccoes = new ArrayList();

        // Counts every row, changed or not, so the number in each Pair matches the row's 1-based
        // position in l1.
        int i = 1;
        for (java.util.Iterator iter = l1.iterator(); iter.hasNext();) {
            Line_1 line = (Line_1) iter.next();

            if (line.hasChanges())
                linhasCorreccoes.add(new Pair(String.valueOf(i), line
                        .getChanges()));
            i++;
        }

        if (!linhasCorreccoes.isEmpty())
            result.put("1", linhasCorreccoes);

        return result;
    }

    public void resetChanges() {
        changes = new Changes();

        for (java.util.Iterator iter = l1.iterator(); iter.hasNext();) {
            Line_1 line = (Line_1) iter.next();
            line.resetChanges();
        }
    }

    /**
     * When GUIParameters.SAVE_CHANGES_INFO is false the change is dropped, but the setter still
     * stores the new value.
     */
    public void addChanges(String fieldId, String oldValue, String newValue) {
        if (GUIParameters.SAVE_CHANGES_INFO)
            changes.addChange(fieldId, oldValue, newValue);
    }

}
