/*
 * Holds one table of a declaration: a few scalar fields plus a list l1 of Line_1 rows, each row
 * with its own scalar fields. Primitive fields are paired with a public hasX flag, and String
 * fields treat null as unset. Setters store a value and can log an old/new pair, while getters
 * throw when the field is unset, so callers must check hasX, or the String for null, before
 * reading. Errors go into a list that is created on first use. Change logs are kept per table and
 * per row, and getChanges merges them, keying each row by its 1-based position.
 */
package pt.prirotia.taxClient.v2013.iva.data.anexoCampo40R;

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

public class Table_1A implements ErrorInfo, ChangesInfo {
    /**
     * Stays null until the first addError, so getErrors returns null for a table that never had an
     * error.
     */
    private List errors;
    private Changes changes = new Changes();
    /**
     * Every element must be a non-null Line_1. hasChanges, getChanges and resetChanges cast each
     * element, and hashCode calls hashCode on each.
     */
    public List l1 = new ArrayList();
    /**
     * Meaningful only while hasF2 is true; before any setter runs it holds 0, which getF2 refuses
     * to return.
     */
    private long f2;
    public boolean hasF2;
    private short f7;
    public boolean hasF7;
    public String f8;
    private byte f9;
    public boolean hasF9;
    public String f10;
    public String f11;

    /**
     * The log entry is built before the assignment so it can still read the previous value. A
     * first set logs the old value as a single space, so setting 1500 on a fresh table records " "
     * to "1500".
     */
    public void setF2(long f2, boolean addChanges) {
        if (addChanges) {
            addChanges("f2", this.hasF2 ? String.valueOf(this.f2) : " ", String.valueOf(f2));
        }
        this.hasF2 = true;
        this.f2 = f2;
    }

    public void setF7(short f7, boolean addChanges) {
        if (addChanges) {
            addChanges("f7", this.hasF7 ? String.valueOf(this.f7) : " ", String.valueOf(f7));
        }
        this.hasF7 = true;
        this.f7 = f7;
    }

    /**
     * Null stands for unset. Passing null clears the field again and, if logged, records null as
     * the new value.
     */
    public void setF8(String f8, boolean addChanges) {
        if (addChanges) {
            addChanges("f8", this.f8 != null ? this.f8 : " ", f8);
        }
        this.f8 = f8;
    }

    public void setF9(byte f9, boolean addChanges) {
        if (addChanges) {
            addChanges("f9", this.hasF9 ? String.valueOf(this.f9) : " ", String.valueOf(f9));
        }
        this.hasF9 = true;
        this.f9 = f9;
    }

    public void setF10(String f10, boolean addChanges) {
        if (addChanges) {
            addChanges("f10", this.f10 != null ? this.f10 : " ", f10);
        }
        this.f10 = f10;
    }

    public void setF11(String f11, boolean addChanges) {
        if (addChanges) {
            addChanges("f11", this.f11 != null ? this.f11 : " ", f11);
        }
        this.f11 = f11;
    }


    /**
     * Throws instead of returning 0 so an unset field cannot be read as a real zero; check hasF2
     * first.
     */
    public long getF2() {
        if (!this.hasF2) {
            throw new RuntimeException("Trying to access null field without checking it first!");
        }
        return this.f2;
    }

    public short getF7() {
        if (!this.hasF7) {
            throw new RuntimeException("Trying to access null field without checking it first!");
        }
        return this.f7;
    }

    /**
     * Unset here means null, so the check is on the field itself rather than on a flag.
     */
    public String getF8() {
        if (this.f8 == null) {
            throw new RuntimeException("Trying to access null field without checking it first!");
        }
        return this.f8;
    }

    public byte getF9() {
        if (!this.hasF9) {
            throw new RuntimeException("Trying to access null field without checking it first!");
        }
        return this.f9;
    }

    public String getF10() {
        if (this.f10 == null) {
            throw new RuntimeException("Trying to access null field without checking it first!");
        }
        return this.f10;
    }

    public String getF11() {
        if (this.f11 == null) {
            throw new RuntimeException("Trying to access null field without checking it first!");
        }
        return this.f11;
    }

    /**
     * Each long is folded as (int)(v ^ (v >>> 32)). For f2 = 4294967301 (2^32 + 5), the high word
     * 1 XORs into the low word 5, giving 4. Scalar fields come first, then each row in list order,
     * so reordering rows changes the result. An unset f2 contributes the same as a stored 0.
     */
    public int hashCode() {
        int result = 17;
        result = 29 * result + (int) (this.f2 ^ (this.f2 >>> 32));
        result = 29 * result + (int) (this.f7);
        result = 29 * result + (this.hasF7 ? 1 : 0);
        result = 29 * result + (this.f8 != null ? this.f8.hashCode() : 0);
        result = 29 * result + (int) (this.f9);
        result = 29 * result + (this.hasF9 ? 1 : 0);
        result = 29 * result + (this.f10 != null ? this.f10.hashCode() : 0);
        result = 29 * result + (this.f11 != null ? this.f11.hashCode() : 0);
        for (Iterator it = this.l1.iterator(); it.hasNext(); ) {
            Object el = (Object) it.next();
            result = 29 * result + el.hashCode();
        }
        return result;
    }

    /**
     * Each call appends, so the same error added twice appears twice.
     */
    public void addError(DeclError info) {
        if (this.errors == null) {
            this.errors = new ArrayList();
        }
        this.errors.add(info);
    }

    public boolean hasErrors() {
        return errors != null && !errors.isEmpty();
    }

    public List getErrors() {
        return errors;
    }

    /**
     * Empties the list but keeps it, so afterwards getErrors returns an empty list rather than
     * null.
     */
    public void resetErrors() {
        if (this.errors != null) {
            this.errors.clear();
        }
    }

    /**
     * Reports no per-field error for any fieldId; errors are held only in the table-wide list.
     */
    public boolean hasError(String fieldId) {
        return false;
    }

    public String getError(String fieldId) {
        return null;
    }

    public String getName() {
        return "Quadro 1A";
    }

    public List getChildren() {
        return null;
    }

    /**
     * Uses |= so every row is visited with no early exit. The result is true if the table log or
     * any row log has an entry.
     */
    public boolean hasChanges() {
        boolean hasChanges = changes.hasChanges();
        for (Iterator it = this.l1.iterator(); it.hasNext(); ) {
            Line_1 element = (Line_1) it.next();
            hasChanges |= element.hasChanges();
        }
        return hasChanges;
    }

    /**
     * Table-level changes go under key "", and row changes under "1" as Pairs of (row number, that
     * row's change list). The counter advances for every row, changed or not, so the number is the
     * row's 1-based position: if only the first and third rows changed, the pairs are "1" and "3".
     * Keys with nothing to report are left out, so a table with no changes yields an empty map.
     */
    public ListHashMap getChanges() {
        ListHashMap result = new ListHashMap();
        if (changes.hasChanges()) {
            result.put("", changes.getChanges());
        }
        List linhasCorreccoes = new ArrayList();
        int i = 1;
        for (Iterator it = this.l1.iterator(); it.hasNext(); ) {
            Line_1 linha = (Line_1) it.next();
            if (linha.hasChanges()) {
                linhasCorreccoes.add(new Pair(String.valueOf(i), linha.getChanges()));
            }
            i++;
        }
        if (!linhasCorreccoes.isEmpty()) {
            result.put("1", linhasCorreccoes);
        }
        return result;
    }

    /**
     * Swaps in fresh change holders, for the table and for each row, instead of clearing the
     * existing ones.
     */
    public void resetChanges() {
        changes = new Changes();
        for (Iterator it = this.l1.iterator(); it.hasNext(); ) {
            Line_1 element = (Line_1) it.next();
            element.resetChanges();
        }
    }

    /**
     * Every setter routes through this gate. With the flag off, nothing is logged even when a
     * setter passes addChanges as true.
     */
    public void addChanges(String fieldId, String oldValue, String newValue) {
        if (GUIParameters.SAVE_CHANGES_INFO) {
            this.changes.addChange(fieldId, oldValue, newValue);
        }
    }

    /**
     * One row of l1. Like its table, a row records changes only when
     * GUIParameters.SAVE_CHANGES_INFO is on.
     */
    public static class Line_1 {
        /**
         * The row's own change log, which the enclosing table reports under this row's position.
         */
        private Changes changes = new Changes();
        public String f1;
        private long f2;
        public boolean hasF2;
        private short f5;
        public boolean hasF5;
        public String f6;
        private long f3;
        public boolean hasF3;
        private long f4;
        public boolean hasF4;

        /**
         * As at table level, null means unset and a first set logs the old value as " ".
         */
        public void setF1(String f1, boolean addChanges) {
            if (addChanges) {
                addChanges("f1", this.f1 != null ? this.f1 : " ", f1);
            }
            this.f1 = f1;
        }

        public void setF2(long f2, boolean addChanges) {
            if (addChanges) {
                addChanges("f2", this.hasF2 ? String.valueOf(this.f2) : " ", String.valueOf(f2));
            }
            this.hasF2 = true;
            this.f2 = f2;
        }

        public void setF5(short f5, boolean addChanges) {
            if (addChanges) {
                addChanges("f5", this.hasF5 ? String.valueOf(this.f5) : " ", String.valueOf(f5));
            }
            this.hasF5 = true;
            this.f5 = f5;
        }

        public void setF6(String f6, boolean addChanges) {
            if (addChanges) {
                addChanges("f6", this.f6 != null ? this.f6 : " ", f6);
            }
            this.f6 = f6;
        }

        public void setF3(long f3, boolean addChanges) {
            if (addChanges) {
                addChanges("f3", this.hasF3 ? String.valueOf(this.f3) : " ", String.valueOf(f3));
            }
            this.hasF3 = true;
            this.f3 = f3;
        }

        public void setF4(long f4, boolean addChanges) {
            if (addChanges) {
                addChanges("f4", this.hasF4 ? String.valueOf(this.f4) : " ", String.valueOf(f4));
            }
            this.hasF4 = true;
            this.f4 = f4;
        }


        /**
         * Throws on null, so callers test f1 before reading.
         */
        public String getF1() {
            if (this.f1 == null) {
                throw new RuntimeException("Trying to access null field without checking it first!");
            }
            return this.f1;
        }

        public long getF2() {
            if (!this.hasF2) {
                throw new RuntimeException("Trying to access null field without checking it first!");
            }
            return this.f2;
        }

        public short getF5() {
            if (!this.hasF5) {
                throw new RuntimeException("Trying to access null field without checking it first!");
            }
            return this.f5;
        }

        public String getF6() {
            if (this.f6 == null) {
                throw new RuntimeException("Trying to access null field without checking it first!");
            }
            return this.f6;
        }

        public long getF3() {
            if (!this.hasF3) {
                throw new RuntimeException("Trying to access null field without checking it first!");
            }
            return this.f3;
        }

        public long getF4() {
            if (!this.hasF4) {
                throw new RuntimeException("Trying to access null field without checking it first!");
            }
            return this.f4;
        }

        /**
         * Row fields are mixed in a fixed order. hasF5 is the only presence flag included, so an
         * unset f2, f3 or f4 hashes the same as one holding 0.
         */
        public int hashCode() {
            int result = 17;
            result = 29 * result + (this.f1 != null ? this.f1.hashCode() : 0);
            result = 29 * result + (int) (this.f2 ^ (this.f2 >>> 32));
            result = 29 * result + (int) (this.f5);
            result = 29 * result + (this.hasF5 ? 1 : 0);
            result = 29 * result + (this.f6 != null ? this.f6.hashCode() : 0);
            result = 29 * result + (int) (this.f3 ^ (this.f3 >>> 32));
            result = 29 * result + (int) (this.f4 ^ (this.f4 >>> 32));
            return result;
        }

        /**
         * Protected; read by the enclosing table when it builds its change map.
         */
        protected List getChanges() {
            return changes.getChanges();
        }

        /**
         * Called for each row by the table's resetChanges; replaces the holder rather than
         * clearing it.
         */
        protected void resetChanges() {
            changes = new Changes();
        }

        /**
         * Lets the table ask each row in turn without reaching into its log.
         */
        protected boolean hasChanges() {
            return changes.hasChanges();
        }


        /**
         * Row edits are logged only while GUIParameters.SAVE_CHANGES_INFO is on, as at table level.
         */
        public void addChanges(String fieldId, String oldValue, String newValue) {
            if (GUIParameters.SAVE_CHANGES_INFO)
                this.changes.addChange(fieldId, oldValue, newValue);
        }
    }
}
