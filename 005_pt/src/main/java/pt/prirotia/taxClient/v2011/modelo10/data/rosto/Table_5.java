/*
 * Holds quadro 5 of the Modelo 10 cover page: six table-level long amounts (f507, f508, f509,
 * f512, f513, f515) plus a list l1 of Line_1 rows. Each row carries its own amounts, two text
 * fields and its own change log. Setters at either level can log old and new values, and getters
 * throw while their field is unset. The table's hashCode, hasChanges, getChanges and resetChanges
 * each handle the table-level state first and then walk every row in l1. Errors are kept only at
 * table level.
 */
package pt.prirotia.taxClient.v2011.modelo10.data.rosto;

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
 * Data of the Modelo 10 cover page, quadro 5. Numeric fields carry a has-flag; String fields
 * (and the date) are unset while null.
 */
public class Table_5 implements ErrorInfo, ChangesInfo {

    /**
     * One row of l1, with its own changes.
     */
    public static class Line_1 {

        /**
         * Each row owns a separate change log, so row edits never mix with table-level ones, and
         * Table_5.getChanges reports them per row.
         */
        private Changes changes = new Changes();

        /**
         * Row amounts are longs except f5022, which is a byte; each numeric field has a public
         * has-flag, while f504 and f505 are text.
         */
        private long f501;
        public boolean hasF501;
        private long f5021;
        public boolean hasF5021;
        private byte f5022;
        public boolean hasF5022;
        private long f503;
        public boolean hasF503;
        public String f504;
        public String f505;
        private long f506;
        public boolean hasF506;
        private long f510;
        public boolean hasF510;
        private long f511;
        public boolean hasF511;
        private long f514;
        public boolean hasF514;

        public void setF501(long value, boolean addChanges) {
            if (addChanges) {
                // An unset f501 is logged with a space as its old value; setting 3 then 4 logs ("
                // ", "3") and then ("3", "4").
                addChanges("f501", hasF501 ? String.valueOf(f501) : " ", String.valueOf(value));
            }
            hasF501 = true;
            f501 = value;
        }

        public long getF501() {
            // Throws unless hasF501 is set, so test the flag before reading.
            if (!hasF501)
                throw new RuntimeException("Trying to access null field without checking it first!");
            return f501;
        }

        public void setF5021(long value, boolean addChanges) {
            if (addChanges) {
                addChanges("f5021", hasF5021 ? String.valueOf(f5021) : " ", String.valueOf(value));
            }
            hasF5021 = true;
            f5021 = value;
        }

        public long getF5021() {
            if (!hasF5021)
                throw new RuntimeException("Trying to access null field without checking it first!");
            return f5021;
        }

        public void setF5022(byte value, boolean addChanges) {
            if (addChanges) {
                // A byte logs in signed decimal, so -1 logs "-1"; the parameter type limits values
                // to -128 through 127.
                addChanges("f5022", hasF5022 ? String.valueOf(f5022) : " ", String.valueOf(value));
            }
            hasF5022 = true;
            f5022 = value;
        }

        public byte getF5022() {
            if (!hasF5022)
                throw new RuntimeException("Trying to access null field without checking it first!");
            return f5022;
        }

        public void setF503(long value, boolean addChanges) {
            if (addChanges) {
                addChanges("f503", hasF503 ? String.valueOf(f503) : " ", String.valueOf(value));
            }
            hasF503 = true;
            f503 = value;
        }

        public long getF503() {
            if (!hasF503)
                throw new RuntimeException("Trying to access null field without checking it first!");
            return f503;
        }

        public void setF504(String value, boolean addChanges) {
            if (addChanges) {
                // Text fields use null to mean unset; the old value falls back to a space, while a
                // null new value is passed on unchanged and leaves f504 unset.
                addChanges("f504", f504 != null ? f504 : " ", value);
            }
            f504 = value;
        }

        public String getF504() {
            // Throws only on null; an empty string counts as a stored value and is returned.
            if (f504 == null)
                throw new RuntimeException("Trying to access null field without checking it first!");
            return f504;
        }

        public void setF505(String value, boolean addChanges) {
            if (addChanges) {
                addChanges("f505", f505 != null ? f505 : " ", value);
            }
            f505 = value;
        }

        public String getF505() {
            if (f505 == null)
                throw new RuntimeException("Trying to access null field without checking it first!");
            return f505;
        }

        public void setF506(long value, boolean addChanges) {
            if (addChanges) {
                addChanges("f506", hasF506 ? String.valueOf(f506) : " ", String.valueOf(value));
            }
            // The flag is set after logging, so the log sees the state before the call.
            hasF506 = true;
            f506 = value;
        }

        public long getF506() {
            if (!hasF506)
                throw new RuntimeException("Trying to access null field without checking it first!");
            return f506;
        }

        public void setF510(long value, boolean addChanges) {
            if (addChanges) {
                addChanges("f510", hasF510 ? String.valueOf(f510) : " ", String.valueOf(value));
            }
            hasF510 = true;
            f510 = value;
        }

        public long getF510() {
            if (!hasF510)
                throw new RuntimeException("Trying to access null field without checking it first!");
            return f510;
        }

        public void setF511(long value, boolean addChanges) {
            if (addChanges) {
                addChanges("f511", hasF511 ? String.valueOf(f511) : " ", String.valueOf(value));
            }
            hasF511 = true;
            f511 = value;
        }

        public long getF511() {
            if (!hasF511)
                throw new RuntimeException("Trying to access null field without checking it first!");
            return f511;
        }

        public void setF514(long value, boolean addChanges) {
            if (addChanges) {
                addChanges("f514", hasF514 ? String.valueOf(f514) : " ", String.valueOf(value));
            }
            hasF514 = true;
            f514 = value;
        }

        public long getF514() {
            if (!hasF514)
                throw new RuntimeException("Trying to access null field without checking it first!");
            return f514;
        }

        public int hashCode() {
            int result = 17;
            // The row hash mixes each numeric field with its flag; both text fields add 0 when
            // null and have no flag term.
            result = 29 * result + (int) (f501 ^ (f501 >>> 32));
            result = 29 * result + (hasF501 ? 1 : 0);
            result = 29 * result + (int) (f5021 ^ (f5021 >>> 32));
            result = 29 * result + (hasF5021 ? 1 : 0);
            // The byte is sign-extended and added directly, so f5022 = -3 adds -3.
            result = 29 * result + f5022;
            result = 29 * result + (hasF5022 ? 1 : 0);
            result = 29 * result + (int) (f503 ^ (f503 >>> 32));
            result = 29 * result + (hasF503 ? 1 : 0);
            result = 29 * result + (f504 != null ? f504.hashCode() : 0);
            result = 29 * result + (f505 != null ? f505.hashCode() : 0);
            result = 29 * result + (int) (f506 ^ (f506 >>> 32));
            result = 29 * result + (hasF506 ? 1 : 0);
            result = 29 * result + (int) (f510 ^ (f510 >>> 32));
            result = 29 * result + (hasF510 ? 1 : 0);
            result = 29 * result + (int) (f511 ^ (f511 >>> 32));
            result = 29 * result + (hasF511 ? 1 : 0);
            result = 29 * result + (int) (f514 ^ (f514 >>> 32));
            result = 29 * result + (hasF514 ? 1 : 0);
            return result;
        }

        protected List getChanges() {
            // Returns the row's raw change list; Table_5.getChanges pairs it with the 1-based row
            // number.
            return changes.getChanges();
        }

        protected void resetChanges() {
            // Table_5.resetChanges calls this, so a table-wide reset also drops every row's log.
            changes = new Changes();
        }

        protected boolean hasChanges() {
            return changes.hasChanges();
        }

        public void addChanges(String fieldId, String oldValue, String newValue) {
            // Row changes follow the same SAVE_CHANGES_INFO switch as table-level ones.
            if (GUIParameters.SAVE_CHANGES_INFO) {
                changes.addChange(fieldId, oldValue, newValue);
            }
        }
    }

    /**
     * Null until the first addError; rows have no error list of their own.
     */
    private List errors;
    private Changes changes = new Changes();

    /**
     * Public and mutable; row order sets the row numbers in getChanges, and entries must not be
     * null because hashCode and the change methods call into each one.
     */
    public List<Line_1> l1 = new ArrayList<Line_1>();

    private long f507;
    public boolean hasF507;
    private long f508;
    public boolean hasF508;
    private long f509;
    public boolean hasF509;
    private long f512;
    public boolean hasF512;
    private long f513;
    public boolean hasF513;
    private long f515;
    public boolean hasF515;

    public void setF507(long value, boolean addChanges) {
        if (addChanges) {
            // Logs (" ", "8") when f507 was unset and 8 is stored; the flag is raised only
            // afterwards.
            addChanges("f507", hasF507 ? String.valueOf(f507) : " ", String.valueOf(value));
        }
        hasF507 = true;
        f507 = value;
    }

    public long getF507() {
        // Test hasF507 first, because this getter throws rather than returning 0.
        if (!hasF507)
            throw new RuntimeException("Trying to access null field without checking it first!");
        return f507;
    }

    public void setF508(long value, boolean addChanges) {
        if (addChanges) {
            addChanges("f508", hasF508 ? String.valueOf(f508) : " ", String.valueOf(value));
        }
        hasF508 = true;
        f508 = value;
    }

    public long getF508() {
        if (!hasF508)
            throw new RuntimeException("Trying to access null field without checking it first!");
        return f508;
    }

    public void setF509(long value, boolean addChanges) {
        if (addChanges) {
            addChanges("f509", hasF509 ? String.valueOf(f509) : " ", String.valueOf(value));
        }
        hasF509 = true;
        f509 = value;
    }

    public long getF509() {
        if (!hasF509)
            throw new RuntimeException("Trying to access null field without checking it first!");
        return f509;
    }

    public void setF512(long value, boolean addChanges) {
        // Setting the same value twice logs a change each time.
        if (addChanges) {
            addChanges("f512", hasF512 ? String.valueOf(f512) : " ", String.valueOf(value));
        }
        hasF512 = true;
        f512 = value;
    }

    public long getF512() {
        if (!hasF512)
            throw new RuntimeException("Trying to access null field without checking it first!");
        return f512;
    }

    public void setF513(long value, boolean addChanges) {
        if (addChanges) {
            addChanges("f513", hasF513 ? String.valueOf(f513) : " ", String.valueOf(value));
        }
        hasF513 = true;
        f513 = value;
    }

    public long getF513() {
        if (!hasF513)
            throw new RuntimeException("Trying to access null field without checking it first!");
        return f513;
    }

    public void setF515(long value, boolean addChanges) {
        if (addChanges) {
            addChanges("f515", hasF515 ? String.valueOf(f515) : " ", String.valueOf(value));
        }
        hasF515 = true;
        // f515 is the last table-level amount, and it is folded into the hash just before the
        // rows.
        f515 = value;
    }

    public long getF515() {
        if (!hasF515)
            throw new RuntimeException("Trying to access null field without checking it first!");
        return f515;
    }

    public int hashCode() {
        int result = 17;
        // Table-level fields are folded first, in declaration order, each long as its high XOR low
        // 32 bits.
        result = 29 * result + (int) (f507 ^ (f507 >>> 32));
        result = 29 * result + (hasF507 ? 1 : 0);
        result = 29 * result + (int) (f508 ^ (f508 >>> 32));
        result = 29 * result + (hasF508 ? 1 : 0);
        result = 29 * result + (int) (f509 ^ (f509 >>> 32));
        result = 29 * result + (hasF509 ? 1 : 0);
        result = 29 * result + (int) (f512 ^ (f512 >>> 32));
        result = 29 * result + (hasF512 ? 1 : 0);
        result = 29 * result + (int) (f513 ^ (f513 >>> 32));
        result = 29 * result + (hasF513 ? 1 : 0);
        result = 29 * result + (int) (f515 ^ (f515 >>> 32));
        result = 29 * result + (hasF515 ? 1 : 0);
        // Rows follow in list order, so reordering l1 changes the hash; an empty l1 leaves the
        // table-level result unchanged.
        for (Iterator i = l1.iterator(); i.hasNext();) {
            result = 29 * result + i.next().hashCode();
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
        return errors != null && !errors.isEmpty();
    }

    public List getErrors() {
        // Returns the live list or null; it holds table-level errors only.
        return errors;
    }

    public void resetErrors() {
        if (errors != null) {
            errors.clear();
        }
    }

    public String getName() {
        return "Quadro 5";
    }

    public List getChildren() {
        // Returns null even when rows exist, because rows are reached through l1 and not as
        // children.
        return null;
    }

    public boolean hasChanges() {
        boolean hasChanges = changes.hasChanges();
        for (Iterator i = l1.iterator(); i.hasNext();) {
            // Uses |= with no early exit, so every row's hasChanges is called even after one is
            // found; the result is true if the table or any row has changes.
            hasChanges |= ((Line_1) i.next()).hasChanges();
        }
        return hasChanges;
    }

    public ListHashMap getChanges() {
        ListHashMap result = new ListHashMap();
        if (changes.hasChanges()) {
            // Table-level changes go under the empty key, and row changes go under the key "1".
            result.put("", changes.getChanges());
        }
        List linhasCorreccoes = new ArrayList();
        // The counter starts at 1 and advances for every row, changed or not, so numbers match row
        // positions: with three rows and only the second edited, the list is [("2", changes)].
        int i = 1;
        for (Iterator it = l1.iterator(); it.hasNext(); i++) {
            Line_1 line = (Line_1) it.next();
            if (line.hasChanges()) {
                linhasCorreccoes.add(new Pair(String.valueOf(i), line.getChanges()));
            }
        }
        // The "1" key is added only when some row changed, so a table with no changes yields an
        // empty map.
        if (!linhasCorreccoes.isEmpty()) {
            result.put("1", linhasCorreccoes);
        }
        return result;
    }

    public void resetChanges() {
        // Replaces the table log, then resets each row, so one call drops both table-level and
        // row-level logs.
        changes = new Changes();
        for (Iterator i = l1.iterator(); i.hasNext();) {
            ((Line_1) i.next()).resetChanges();
        }
    }

    public void addChanges(String fieldId, String oldValue, String newValue) {
        if (GUIParameters.SAVE_CHANGES_INFO) {
            // Records table-level changes only; row fields log through their own
            // Line_1.addChanges.
            changes.addChange(fieldId, oldValue, newValue);
        }
    }
}
