/*
 * Holds a table made of a list of Line_1 rows, each with two optional long values and its own
 * Changes log. Beside the rows there is a table-level log and a lazily created error list.
 * hasChanges, getChanges and resetChanges walk every row as well as the table log. getChanges
 * numbers the rows that have changes by their 1-based position.
 */
package pt.prirotia.taxClient.v2014.irc.data.rosto;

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

public class Table_12 implements ErrorInfo, ChangesInfo {

    private List errors;
    private Changes changes = new Changes();

    /**
     * A public raw list. Every element must be a Line_1, because hasChanges, getChanges and
     * resetChanges cast each element. Row order sets both the numbers used in getChanges and the
     * hash.
     */
    public List<Line_1> l1 = new ArrayList<Line_1>();

    /**
     * Order-dependent: swapping two rows changes the result, and an empty list gives 17.
     */
    public int hashCode() {
        int result = 17;
        for (Iterator i = l1.iterator(); i.hasNext();) {
            Object o = i.next();
            result = 29 * result + o.hashCode();
        }
        return result;
    }

    public void addError(DeclError error) {
        if (errors == null) {
            errors = new ArrayList();
        }
        errors.add(error);
    }

    public boolean hasErrors() {
        return (errors != null && !errors.isEmpty());
    }

    public List getErrors() {
        return errors;
    }

    public void resetErrors() {
        if (errors != null) {
            errors.clear();
        }
    }

    public boolean hasError(String fieldId) {
        return false;
    }

    public String getError(String fieldId) {
        return null;
    }

    public String getName() {
        return "Quadro 12";
    }

    public List getChildren() {
        return null;
    }

    /**
     * Uses |= rather than returning early, so every row's hasChanges is still evaluated after a
     * change is found.
     */
    public boolean hasChanges() {
        boolean hasChanges = changes.hasChanges();
        for (Iterator i = l1.iterator(); i.hasNext();) {
            Line_1 line = (Line_1) i.next();
            hasChanges |= line.hasChanges();
        }
        return hasChanges;
    }

    /**
     * The table log goes under "" and the row changes under "1", as Pairs of row number and that
     * row's change list. For example, with three rows where only rows 2 and 3 changed, the "1"
     * entry holds Pair("2", …) and Pair("3", …). The "1" key is left out when no row changed.
     */
    public ListHashMap getChanges() {
        ListHashMap result = new ListHashMap();
        if (changes.hasChanges()) {
            result.put("", changes.getChanges());
        }
        List linhasCorreccoes = new ArrayList();
        // The counter advances for every row, changed or not, so each number matches the row's
        // position in l1.
        int i = 1;
        for (Iterator linhas = l1.iterator(); linhas.hasNext(); i++) {
            Line_1 line = (Line_1) linhas.next();
            if (line.hasChanges()) {
                linhasCorreccoes.add(new Pair(String.valueOf(i), line.getChanges()));
            }
        }
        if (!linhasCorreccoes.isEmpty()) {
            result.put("1", linhasCorreccoes);
        }
        return result;
    }

    /**
     * Resets the table log and every row's log, so that hasChanges reports false afterwards.
     */
    public void resetChanges() {
        changes = new Changes();
        for (Iterator i = l1.iterator(); i.hasNext();) {
            Line_1 line = (Line_1) i.next();
            line.resetChanges();
        }
    }

    public void addChanges(String fieldId, String oldValue, String newValue) {
        if (GUIParameters.SAVE_CHANGES_INFO) {
            changes.addChange(fieldId, oldValue, newValue);
        }
    }

    /**
     * One row of l1. Each value has a has-flag for the same reason as in the table classes. The
     * row keeps its own Changes log, which the enclosing table reads through the protected
     * accessors.
     */
    public static class Line_1 {

        private Changes changes = new Changes();

        private long f1;
        public boolean hasF1;
        private long f2;
        public boolean hasF2;

        /**
         * Logs " " as the old value when the field was never set, then raises the flag and stores
         * the value.
         */
        public void setF1(long value, boolean addChanges) {
            if (addChanges) {
                addChanges("f1", hasF1 ? String.valueOf(f1) : " ", String.valueOf(value));
            }
            hasF1 = true;
            this.f1 = value;
        }

        public void setF2(long value, boolean addChanges) {
            if (addChanges) {
                addChanges("f2", hasF2 ? String.valueOf(f2) : " ", String.valueOf(value));
            }
            hasF2 = true;
            this.f2 = value;
        }

        /**
         * Throws when f1 was never set instead of returning 0.
         */
        public long getF1() {
            if (!hasF1) {
                throw new RuntimeException("Trying to access null field without checking it first!");
            }
            return f1;
        }

        public long getF2() {
            if (!hasF2) {
                throw new RuntimeException("Trying to access null field without checking it first!");
            }
            return f2;
        }

        /**
         * Folds each long by XOR of its high and low halves, as in the other tables. A row with
         * both values 0 or unset hashes to 29*(29*17) = 14297.
         */
        public int hashCode() {
            int result = 17;
            result = 29 * result + (int) (f1 ^ (f1 >>> 32));
            result = 29 * result + (int) (f2 ^ (f2 >>> 32));
            return result;
        }

        protected java.util.List getChanges() {
            return changes.getChanges();
        }

        protected void resetChanges() {
            changes = new Changes();
        }

        protected boolean hasChanges() {
            return changes.hasChanges();
        }

        /**
         * Adds the entry only when GUIParameters.SAVE_CHANGES_INFO is on, like the table-level
         * addChanges.
         */
        public void addChanges(String fieldId, String oldValue, String newValue) {
            if (GUIParameters.SAVE_CHANGES_INFO)
                changes.addChange(fieldId, oldValue, newValue);
        }
    }
}
