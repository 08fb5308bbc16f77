/*
 * Holds one table's values as primitive fields with has-flags, nullable strings and a list of
 * Line_1 rows, and tracks per-field edits and validation errors. When a setter is called with
 * addChanges true, it first passes the field id, the previous value (a single space if unset) and
 * the new value to addChanges. addChanges records them in the Changes object only when
 * GUIParameters.SAVE_CHANGES_INFO is set. hasChanges, getChanges and resetChanges combine the
 * table's own Changes with those of every row. Getters throw unless the field was set, so callers
 * test the has-flag or null first.
 */
package pt.prirotia.taxClient.v2013.iva.data.regularizacoes;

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

public class Table_2 implements ErrorInfo, ChangesInfo  {
    /**
     * A primitive cannot be null, so each one is paired with a public has-flag that its setter
     * raises; the flag, not the value, says whether the field is present, since 0 is a valid
     * value.
     */
    private long f2;
    public boolean hasF2;
    private long f3;
    public boolean hasF3;
    private long f4;
    public boolean hasF4;
    private long f5;
    public boolean hasF5;
    private long f6;
    public boolean hasF6;
    private long f7;
    public boolean hasF7;
    private long f8;
    public boolean hasF8;
    private long f9;
    public boolean hasF9;
    private short f10;
    public boolean hasF10;
    /**
     * String fields have no has-flag: null means unset, and both the getter and the change record
     * test for null instead.
     */
    public String f11;
    private byte f12;
    public boolean hasF12;
    public String f13;
    public String f14;
    /**
     * Stays null until the first addError, so getErrors can return null.
     */
    private List errors;
    /**
     * Replaced by resetChanges rather than cleared.
     */
    private Changes changes = new Changes();
    /**
     * Rows of the table, public and mutable; hashCode, hasChanges, getChanges and resetChanges
     * walk this list, so every entry must be a non-null Line_1.
     */
    public List<Line_1> l1 = new ArrayList<Line_1>();

    public void setF2(long value, boolean addChanges) {
        // The old value is rendered as a single space while hasF2 is false; e.g. setF2(5, true)
        // then setF2(7, true) records " " to "5", then "5" to "7".
        if (addChanges) addChanges("f2", hasF2 ? String.valueOf(f2) : " ", String.valueOf(value));
        f2 = value;
        hasF2 = true;
    }

    public void setF3(long value, boolean addChanges) {
        if (addChanges) addChanges("f3", hasF3 ? String.valueOf(f3) : " ", String.valueOf(value));
        f3 = value;
        hasF3 = true;
    }

    public void setF4(long value, boolean addChanges) {
        if (addChanges) addChanges("f4", hasF4 ? String.valueOf(f4) : " ", String.valueOf(value));
        f4 = value;
        hasF4 = true;
    }

    public void setF5(long value, boolean addChanges) {
        if (addChanges) addChanges("f5", hasF5 ? String.valueOf(f5) : " ", String.valueOf(value));
        f5 = value;
        hasF5 = true;
    }

    public void setF6(long value, boolean addChanges) {
        if (addChanges) addChanges("f6", hasF6 ? String.valueOf(f6) : " ", String.valueOf(value));
        f6 = value;
        hasF6 = true;
    }

    public void setF7(long value, boolean addChanges) {
        if (addChanges) addChanges("f7", hasF7 ? String.valueOf(f7) : " ", String.valueOf(value));
        f7 = value;
        hasF7 = true;
    }

    public void setF8(long value, boolean addChanges) {
        if (addChanges) addChanges("f8", hasF8 ? String.valueOf(f8) : " ", String.valueOf(value));
        f8 = value;
        hasF8 = true;
    }

    public void setF9(long value, boolean addChanges) {
        if (addChanges) addChanges("f9", hasF9 ? String.valueOf(f9) : " ", String.valueOf(value));
        f9 = value;
        hasF9 = true;
    }

    public void setF10(short value, boolean addChanges) {
        if (addChanges) addChanges("f10", hasF10 ? String.valueOf(f10) : " ", String.valueOf(value));
        f10 = value;
        hasF10 = true;
    }

    public void setF11(String value, boolean addChanges) {
        // Unlike the numeric setters, a null value is stored and logged as is, which leaves the
        // field unset for getF11.
        if (addChanges) addChanges("f11", f11 != null ? f11 : " ", value);
        f11 = value;
    }

    /**
     * @see #hasF12
     */
    public void setF12(byte value, boolean addChanges) {
        if (addChanges) addChanges("f12", hasF12 ? String.valueOf(f12) : " ", String.valueOf(value));
        f12 = value;
        hasF12 = true;
    }

    public void setF13(String value, boolean addChanges) {
        if (addChanges) addChanges("f13", f13 != null ? f13 : " ", value);
        f13 = value;
    }

    public void setF14(String value, boolean addChanges) {
        if (addChanges) addChanges("f14", f14 != null ? f14 : " ", value);
        f14 = value;
    }

    public long getF2() {
        // Without this guard an unset primitive would read as its default 0 and hide that the
        // field is absent.
        if (!hasF2)
            throw new RuntimeException("Trying to access null field without checking it first!");
        return f2;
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

    public short getF10() {
        if (!hasF10)
            throw new RuntimeException("Trying to access null field without checking it first!");
        return f10;
    }

    public String getF11() {
        if (f11 == null)
            throw new RuntimeException("Trying to access null field without checking it first!");
        return f11;
    }

    /**
     * @see #hasF12
     */
    public byte getF12() {
        if (!hasF12)
            throw new RuntimeException("Trying to access null field without checking it first!");
        return f12;
    }

    public String getF13() {
        if (f13 == null)
            throw new RuntimeException("Trying to access null field without checking it first!");
        return f13;
    }

    public String getF14() {
        if (f14 == null)
            throw new RuntimeException("Trying to access null field without checking it first!");
        return f14;
    }

    /**
     * Uses the 17/29 multiply-and-add pattern; each long is folded to an int by XORing its high 32
     * bits into the low ones, e.g. f2 = 0x100000002 gives (int)(0x100000002 ^ 0x1) = 3.
     */
    public int hashCode() {
        int result = 17;
        result = 29 * result + (int)(f2^(f2>>>32));
        result = 29 * result + (int)(f3^(f3>>>32));
        result = 29 * result + (int)(f4^(f4>>>32));
        result = 29 * result + (int)(f5^(f5>>>32));
        result = 29 * result + (int)(f6^(f6>>>32));
        result = 29 * result + (int)(f7^(f7>>>32));
        result = 29 * result + (int)(f8^(f8>>>32));
        result = 29 * result + (int)(f9^(f9>>>32));
        // Of the has-flags, only hasF10 and hasF12 enter the hash; for f2 to f9, a field set to 0
        // hashes like an unset one.
        result = 29 * result + f10;
        result = 29 * result + (hasF10 ? 1 : 0);
        result = 29 * result + (f11 != null ? f11.hashCode() : 0);
        result = 29 * result + f12;
        result = 29 * result + (hasF12 ? 1 : 0);
        result = 29 * result + (f13 != null ? f13.hashCode() : 0);
        result = 29 * result + (f14 != null ? f14.hashCode() : 0);
        // Row hashes are folded in list order, so reordering l1 changes the result; a null row
        // would throw here.
        for (Iterator iterator = l1.iterator(); iterator.hasNext(); ) {
            Object o = iterator.next();
            result = 29 * result + o.hashCode();
        }
        return result;
    }

    public void addError(DeclError error) {
        // Lazy creation: the list exists only once an error has been added.
        if (errors == null)
            errors = new ArrayList();
        errors.add(error);
    }
    public boolean hasErrors() {
        return errors != null && !errors.isEmpty();
    }
    public List getErrors() {
        // Returns the live list, or null if addError was never called; after resetErrors it
        // returns an empty list instead.
        return errors;
    }
    public void resetErrors() {
        // Clears in place, so a list obtained earlier from getErrors is emptied too.
        if (errors != null)
            errors.clear();
    }
    public boolean hasError(String fieldId) {
        // Always false: errors are kept only in the table-level list, with no per-field lookup.
        return false;
    }

    public String getError(String fieldId) {
        return null;
    }

    public String getName() {
        // Fixed display name of this table.
        return "Quadro 2";
    }

    public List getChildren() {
        // Exposes no children; rows are reached through l1.
        return null;
    }

    public boolean hasChanges() {
        // Starts from the table's own log and ORs in each row, so a single changed row makes the
        // whole table report changes.
        boolean changed = changes.hasChanges();
        for (Iterator iterator = l1.iterator(); iterator.hasNext(); ) {
            Line_1 t = (Line_1)iterator.next();
            changed |= t.hasChanges();
        }
        return changed;
    }

    public ListHashMap getChanges() {
        // Table-level field changes go under the empty key, and only when something was recorded.
        ListHashMap map = new ListHashMap();
        if (changes.hasChanges())
            map.put("", changes.getChanges());
        List correccoes = new ArrayList();
        // Row numbers are 1-based and advance for every row, changed or not, so they match
        // positions in l1; e.g. with three rows where only the second changed, the list holds one
        // Pair("2", ...).
        int i = 1;
        for (Iterator iterator = l1.iterator(); iterator.hasNext(); i++) {
            Line_1 linha = (Line_1)iterator.next();
            if (linha.hasChanges())
                correccoes.add(new Pair(String.valueOf(i), linha.getChanges()));
        }
        if (!correccoes.isEmpty()) {
            // Row changes go under key "1"; the key is left out when no row changed, so an
            // untouched table yields an empty map.
            map.put("1", correccoes);
        }
        return map;
    }
    public void resetChanges() {
        // A fresh Changes object drops all recorded entries, and each row is reset too, so
        // hasChanges then reports false for the whole table.
        changes = new Changes();
        for (Iterator iterator = l1.iterator(); iterator.hasNext(); ) {
            Line_1 real = (Line_1)iterator.next();
            real.resetChanges();
        }
    }
    public void addChanges(String fieldId, String oldValue, String newValue) {
        // With this switch off, setters still store values but nothing is logged, so hasChanges
        // stays false.
        if (GUIParameters.SAVE_CHANGES_INFO)
            changes.addChange(fieldId, oldValue, newValue);
    }

    /**
     * One row of l1, with its own has-flags and its own Changes log; its change methods are
     * protected so the enclosing table can collect and reset them, and its row number in
     * getChanges comes from its position in l1.
     */
    public static class Line_1 {
        private Changes changes = new Changes();
        private long f1;
        public boolean hasF1;
        private short f2;
        public boolean hasF2;
        public String f3;
        private long f4;
        public boolean hasF4;
        private long f5;
        public boolean hasF5;

        public void setF1(long value, boolean addChanges) {
            // Same rule as the table setters: " " stands for the previous value while hasF1 is
            // false.
            if (addChanges) addChanges("f1", hasF1 ? String.valueOf(f1) : " ", String.valueOf(value));
            f1 = value;
            hasF1 = true;
        }

        /**
         * @see #hasF2
         */
        public void setF2(short value, boolean addChanges) {
            if (addChanges) addChanges("f2", hasF2 ? String.valueOf(f2) : " ", String.valueOf(value));
            f2 = value;
            hasF2 = true;
        }

        public void setF3(String value, boolean addChanges) {
            // A null value is logged and stored unchanged, leaving f3 unset for getF3.
            if (addChanges) addChanges("f3", f3 != null ? f3 : " ", value);
            f3 = value;
        }

        public void setF4(long value, boolean addChanges) {
            if (addChanges) addChanges("f4", hasF4 ? String.valueOf(f4) : " ", String.valueOf(value));
            f4 = value;
            hasF4 = true;
        }

        public void setF5(long value, boolean addChanges) {
            if (addChanges) addChanges("f5", hasF5 ? String.valueOf(f5) : " ", String.valueOf(value));
            f5 = value;
            hasF5 = true;
        }

        public long getF1() {
            if (!hasF1)
                throw new RuntimeException("Trying to access null field without checking it first!");
            return f1;
        }

        /**
         * @see #hasF2
         */
        public short getF2() {
            if (!hasF2)
                throw new RuntimeException("Trying to access null field without checking it first!");
            return f2;
        }

        public String getF3() {
            if (f3 == null)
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

        /**
         * Same folding as the table hash; hasF2 is the only flag included.
         */
        public int hashCode() {
            int result = 17;
            result = 29 * result + (int)(f1^(f1>>>32));
            result = 29 * result + f2;
            result = 29 * result + (hasF2 ? 1 : 0);
            result = 29 * result + (f3 != null ? f3.hashCode() : 0);
            result = 29 * result + (int)(f4^(f4>>>32));
            result = 29 * result + (int)(f5^(f5>>>32));
            return result;
        }

        protected List getChanges() {
            // The table's getChanges wraps this list in a Pair with the row number.
            return changes.getChanges();
        }
        protected void resetChanges() {
            // Replaces the Changes object instead of clearing it.
            changes = new Changes();
        }
        protected boolean hasChanges() {
            return changes.hasChanges();
        }
        /**
         * Like the table-level addChanges, this records changes only when
         * GUIParameters.SAVE_CHANGES_INFO is on.
         */
        public void addChanges(String fieldId, String oldValue, String newValue) {
            if (GUIParameters.SAVE_CHANGES_INFO)
                changes.addChange(fieldId, oldValue, newValue);
        }
    }
}
