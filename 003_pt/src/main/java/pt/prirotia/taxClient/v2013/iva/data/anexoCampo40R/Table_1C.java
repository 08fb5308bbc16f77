/*
 * Holds one table made only of a list l3 of Line_3 rows; at table level there are no scalar
 * fields. Each row keeps a String f1, where null means unset, and three long fields guarded by
 * hasX flags. Getters throw on an unset field, and setters log the old and new value only when
 * asked and when GUIParameters.SAVE_CHANGES_INFO is on. Errors go into a list created on first
 * use. getChanges merges the table log under "" with the row logs under "3", each tagged with its
 * 1-based row position.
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

public class Table_1C implements ErrorInfo, ChangesInfo {
    /**
     * Stays null until the first addError, so getErrors can return null.
     */
    private List errors;
    private Changes changes = new Changes();
    /**
     * Rows of the table; hashCode calls hashCode on each element, so none may be null.
     */
    public List<Line_3> l3 = new ArrayList<Line_3>();

    /**
     * Depends only on the rows, in list order; an empty table hashes to 17.
     */
    public int hashCode() {
        int result = 17;
        for (Iterator it = this.l3.iterator(); it.hasNext(); ) {
            Object el = (Object) it.next();
            result = 29 * result + el.hashCode();
        }
        return result;
    }

    /**
     * Creates the list on first use; each call appends, duplicates included.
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
     * Clears the list but keeps it, so getErrors then returns an empty list, not null.
     */
    public void resetErrors() {
        if (this.errors != null) {
            this.errors.clear();
        }
    }

    /**
     * Reports no per-field error for any fieldId; errors live only in the table-wide list.
     */
    public boolean hasError(String fieldId) {
        return false;
    }

    public String getError(String fieldId) {
        return null;
    }

    public String getName() {
        return "Quadro 1C";
    }

    public List getChildren() {
        return null;
    }

    /**
     * |= visits every row with no short-circuit; true if the table log or any row log has an
     * entry.
     */
    public boolean hasChanges() {
        boolean hasChanges = changes.hasChanges();
        for (Iterator it = this.l3.iterator(); it.hasNext(); ) {
            Line_3 element = (Line_3) it.next();
            hasChanges |= element.hasChanges();
        }
        return hasChanges;
    }

    /**
     * Rows are numbered by position, counting unchanged ones too. If only the first row of two
     * changed, key "3" maps to a list holding one Pair whose number is "1". Empty parts are
     * omitted, so a table with no changes yields an empty map.
     */
    public ListHashMap getChanges() {
        ListHashMap result = new ListHashMap();
        if (changes.hasChanges()) {
            result.put("", changes.getChanges());
        }
        List linhasCorreccoes = new ArrayList();
        int i = 1;
        for (Iterator it = this.l3.iterator(); it.hasNext(); ) {
            Line_3 linha = (Line_3) it.next();
            if (linha.hasChanges()) {
                linhasCorreccoes.add(new Pair(String.valueOf(i), linha.getChanges()));
            }
            i++;
        }
        if (!linhasCorreccoes.isEmpty()) {
            result.put("3", linhasCorreccoes);
        }
        return result;
    }

    /**
     * Installs fresh change holders for the table and for each row instead of clearing the old
     * ones.
     */
    public void resetChanges() {
        changes = new Changes();
        for (Iterator it = this.l3.iterator(); it.hasNext(); ) {
            Line_3 element = (Line_3) it.next();
            element.resetChanges();
        }
    }

    /**
     * The shared gate: with the flag off, nothing is logged even if a setter passes addChanges as
     * true.
     */
    public void addChanges(String fieldId, String oldValue, String newValue) {
        if (GUIParameters.SAVE_CHANGES_INFO) {
            this.changes.addChange(fieldId, oldValue, newValue);
        }
    }

    /**
     * One row of l3. Like the table, it logs changes only while GUIParameters.SAVE_CHANGES_INFO is on.
     */
    public static class Line_3 {
        /**
         * The row's own change log, reported by the enclosing table under this row's position.
         */
        private Changes changes = new Changes();
        public String f1;
        private long f2;
        public boolean hasF2;
        private long f3;
        public boolean hasF3;
        private long f4;
        public boolean hasF4;

        /**
         * Null means unset. Setting null clears the field again and, when logged, records null as
         * the new value.
         */
        public void setF1(String f1, boolean addChanges) {
            if (addChanges) {
                addChanges("f1", this.f1 != null ? this.f1 : " ", f1);
            }
            this.f1 = f1;
        }

        /**
         * Logging reads the old value before the assignment. A never-set field is logged as " ",
         * so a first set to 75 records " " to "75".
         */
        public void setF2(long f2, boolean addChanges) {
            if (addChanges) {
                addChanges("f2", this.hasF2 ? String.valueOf(this.f2) : " ", String.valueOf(f2));
            }
            this.hasF2 = true;
            this.f2 = f2;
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


        public String getF1() {
            if (this.f1 == null) {
                throw new RuntimeException("Trying to access null field without checking it first!");
            }
            return this.f1;
        }

        /**
         * Throws rather than returning 0, so an unset value cannot pass for zero; check hasF2
         * first.
         */
        public long getF2() {
            if (!this.hasF2) {
                throw new RuntimeException("Trying to access null field without checking it first!");
            }
            return this.f2;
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
         * None of the presence flags is mixed in, so an unset long hashes like one holding 0.
         */
        public int hashCode() {
            int result = 17;
            result = 29 * result + (this.f1 != null ? this.f1.hashCode() : 0);
            result = 29 * result + (int) (this.f2 ^ (this.f2 >>> 32));
            result = 29 * result + (int) (this.f3 ^ (this.f3 >>> 32));
            result = 29 * result + (int) (this.f4 ^ (this.f4 >>> 32));
            return result;
        }

        protected List getChanges() {
            return changes.getChanges();
        }

        /**
         * Called for each row by the table's resetChanges.
         */
        protected void resetChanges() {
            changes = new Changes();
        }

        protected boolean hasChanges() {
            return changes.hasChanges();
        }


        /**
         * Logs only while GUIParameters.SAVE_CHANGES_INFO is on, as at table level.
         */
        public void addChanges(String fieldId, String oldValue, String newValue) {
            if (GUIParameters.SAVE_CHANGES_INFO)
                this.changes.addChange(fieldId, oldValue, newValue);
        }
    }
}
