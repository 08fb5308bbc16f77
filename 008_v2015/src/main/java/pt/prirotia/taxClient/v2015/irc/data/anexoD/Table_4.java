/*
 * Holds the values of one declaration table: thirteen optional long fields and two lists of
 * repeating lines, each with its own change log. Every setter can first log the old and new value
 * as text, and it always marks the field as present. Getters refuse to return a field that was
 * never set, so callers test the public has flag first. Table-level changes and line changes are
 * kept apart and only merged by getChanges, which keys them by list name and one-based line
 * position. Errors are collected in a list created on first use.
 */
package pt.prirotia.taxClient.v2015.irc.data.anexoD;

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

public class Table_4 implements ErrorInfo, ChangesInfo {

    /**
     * Stays null until the first addError, so getErrors returns null, not an empty list, for a
     * table that never had an error.
     */
    private List errors;
    /**
     * Table-level change log only. The line objects in lT04A and lT041 keep their own logs, which
     * hasChanges, getChanges and resetChanges walk separately.
     */
    private Changes changes = new Changes();

    /**
     * Must contain only Line_T04A objects, and lT041 only Line_T041 objects, because hasChanges,
     * getChanges and resetChanges cast every element. hashCode calls hashCode on each element, so
     * no entry may be null.
     */
    public List<Line_T04A> lT04A = new ArrayList<Line_T04A>();
    public List<Line_T041> lT041 = new ArrayList<Line_T041>();
    /**
     * Each long value is paired with a public has flag because a primitive cannot be null; the
     * flag is the only way to tell a field never set from one set to 0.
     */
    private long f401;
    public boolean hasF401;
    private long f402;
    public boolean hasF402;
    private long f403;
    public boolean hasF403;
    private long f404;
    public boolean hasF404;
    private long f405;
    public boolean hasF405;
    private long f406;
    public boolean hasF406;
    private long f407;
    public boolean hasF407;
    private long f408;
    public boolean hasF408;
    private long f409;
    public boolean hasF409;
    private long f412;
    public boolean hasF412;
    private long f413;
    public boolean hasF413;
    private long f410;
    public boolean hasF410;
    private long f411;
    public boolean hasF411;

    /**
     * The old value is read before the assignment so the change entry shows what was replaced, and
     * a field never set is logged with " " as its old value. With checkChanges false nothing is
     * logged but the has flag is still set, so loading 120 marks f401 present without a change
     * entry.
     */
    public void setF401(long field, boolean checkChanges) {
        if (checkChanges) {
            this.addChanges("f401", this.hasF401 ? String.valueOf(this.f401) : " ", String.valueOf(field));
        }
        this.hasF401 = true;
        this.f401 = field;
    }

    public void setF402(long field, boolean checkChanges) {
        if (checkChanges) {
            this.addChanges("f402", this.hasF402 ? String.valueOf(this.f402) : " ", String.valueOf(field));
        }
        this.hasF402 = true;
        this.f402 = field;
    }

    public void setF403(long field, boolean checkChanges) {
        if (checkChanges) {
            this.addChanges("f403", this.hasF403 ? String.valueOf(this.f403) : " ", String.valueOf(field));
        }
        this.hasF403 = true;
        this.f403 = field;
    }

    public void setF404(long field, boolean checkChanges) {
        if (checkChanges) {
            this.addChanges("f404", this.hasF404 ? String.valueOf(this.f404) : " ", String.valueOf(field));
        }
        this.hasF404 = true;
        this.f404 = field;
    }

    public void setF405(long field, boolean checkChanges) {
        if (checkChanges) {
            this.addChanges("f405", this.hasF405 ? String.valueOf(this.f405) : " ", String.valueOf(field));
        }
        this.hasF405 = true;
        this.f405 = field;
    }

    public void setF406(long field, boolean checkChanges) {
        if (checkChanges) {
            this.addChanges("f406", this.hasF406 ? String.valueOf(this.f406) : " ", String.valueOf(field));
        }
        this.hasF406 = true;
        this.f406 = field;
    }

    public void setF407(long field, boolean checkChanges) {
        if (checkChanges) {
            this.addChanges("f407", this.hasF407 ? String.valueOf(this.f407) : " ", String.valueOf(field));
        }
        this.hasF407 = true;
        this.f407 = field;
    }

    public void setF408(long field, boolean checkChanges) {
        if (checkChanges) {
            this.addChanges("f408", this.hasF408 ? String.valueOf(this.f408) : " ", String.valueOf(field));
        }
        this.hasF408 = true;
        this.f408 = field;
    }

    public void setF409(long field, boolean checkChanges) {
        if (checkChanges) {
            this.addChanges("f409", this.hasF409 ? String.valueOf(this.f409) : " ", String.valueOf(field));
        }
        this.hasF409 = true;
        this.f409 = field;
    }

    public void setF412(long field, boolean checkChanges) {
        if (checkChanges) {
            this.addChanges("f412", this.hasF412 ? String.valueOf(this.f412) : " ", String.valueOf(field));
        }
        this.hasF412 = true;
        this.f412 = field;
    }

    public void setF413(long field, boolean checkChanges) {
        if (checkChanges) {
            this.addChanges("f413", this.hasF413 ? String.valueOf(this.f413) : " ", String.valueOf(field));
        }
        this.hasF413 = true;
        this.f413 = field;
    }

    public void setF410(long field, boolean checkChanges) {
        if (checkChanges) {
            this.addChanges("f410", this.hasF410 ? String.valueOf(this.f410) : " ", String.valueOf(field));
        }
        this.hasF410 = true;
        this.f410 = field;
    }

    public void setF411(long field, boolean checkChanges) {
        if (checkChanges) {
            this.addChanges("f411", this.hasF411 ? String.valueOf(this.f411) : " ", String.valueOf(field));
        }
        this.hasF411 = true;
        this.f411 = field;
    }

    /**
     * Throws instead of returning 0 when the field was never set, so every caller must test
     * hasF401 first; the other getters follow the same rule.
     */
    public long getF401() {
        if (!this.hasF401) {throw new RuntimeException("Trying to access null field without checking it first!");}
        return this.f401;
    }

    public long getF402() {
        if (!this.hasF402) {throw new RuntimeException("Trying to access null field without checking it first!");}
        return this.f402;
    }

    public long getF403() {
        if (!this.hasF403) {throw new RuntimeException("Trying to access null field without checking it first!");}
        return this.f403;
    }

    public long getF404() {
        if (!this.hasF404) {throw new RuntimeException("Trying to access null field without checking it first!");}
        return this.f404;
    }

    public long getF405() {
        if (!this.hasF405) {throw new RuntimeException("Trying to access null field without checking it first!");}
        return this.f405;
    }

    public long getF406() {
        if (!this.hasF406) {throw new RuntimeException("Trying to access null field without checking it first!");}
        return this.f406;
    }

    public long getF407() {
        if (!this.hasF407) {throw new RuntimeException("Trying to access null field without checking it first!");}
        return this.f407;
    }

    public long getF408() {
        if (!this.hasF408) {throw new RuntimeException("Trying to access null field without checking it first!");}
        return this.f408;
    }

    public long getF409() {
        if (!this.hasF409) {throw new RuntimeException("Trying to access null field without checking it first!");}
        return this.f409;
    }

    public long getF412() {
        if (!this.hasF412) {throw new RuntimeException("Trying to access null field without checking it first!");}
        return this.f412;
    }

    public long getF413() {
        if (!this.hasF413) {throw new RuntimeException("Trying to access null field without checking it first!");}
        return this.f413;
    }

    public long getF410() {
        if (!this.hasF410) {throw new RuntimeException("Trying to access null field without checking it first!");}
        return this.f410;
    }

    public long getF411() {
        if (!this.hasF411) {throw new RuntimeException("Trying to access null field without checking it first!");}
        return this.f411;
    }

    /**
     * Mixes each field into a running value as result = 29 * result + part, starting from 17, then
     * adds each line of both lists in order. A long is folded to an int by xoring its high and low
     * halves: 4294967296 (1 shifted left 32) gives 4294967297, which truncates to 1. The has flags
     * are not mixed in, so a field never set and one set to 0 add the same part.
     */
    public int hashCode() {
        int result = 17;

        result = 29 * result + (int) (this.f401 ^ (this.f401 >>> 32));
        result = 29 * result + (int) (this.f402 ^ (this.f402 >>> 32));
        result = 29 * result + (int) (this.f403 ^ (this.f403 >>> 32));
        result = 29 * result + (int) (this.f404 ^ (this.f404 >>> 32));
        result = 29 * result + (int) (this.f405 ^ (this.f405 >>> 32));
        result = 29 * result + (int) (this.f406 ^ (this.f406 >>> 32));
        result = 29 * result + (int) (this.f407 ^ (this.f407 >>> 32));
        result = 29 * result + (int) (this.f408 ^ (this.f408 >>> 32));
        result = 29 * result + (int) (this.f409 ^ (this.f409 >>> 32));
        result = 29 * result + (int) (this.f412 ^ (this.f412 >>> 32));
        result = 29 * result + (int) (this.f413 ^ (this.f413 >>> 32));
        result = 29 * result + (int) (this.f410 ^ (this.f410 >>> 32));
        result = 29 * result + (int) (this.f411 ^ (this.f411 >>> 32));
        // Line order matters: swapping two different lines generally changes the result, since
        // each earlier contribution is multiplied by 29 again.
        for (Iterator iterator = this.lT04A.iterator(); iterator.hasNext(); ) {
            Object o = iterator.next();
            result = 29 * result + o.hashCode();
        }
        for (Iterator iterator = this.lT041.iterator(); iterator.hasNext(); ) {
            Object o = iterator.next();
            result = 29 * result + o.hashCode();
        }
        return result;
    }

    /**
     * Creates the list lazily on the first error; later errors are appended in call order and
     * duplicates are kept.
     */
    public void addError(DeclError err) {
        if (this.errors == null) {
            this.errors = new ArrayList();
        }
        this.errors.add(err);
    }

    public boolean hasErrors() {
        return this.errors != null && !this.errors.isEmpty();
    }

    public List getErrors() {
        return this.errors;
    }

    /**
     * Empties the list but keeps it, so after a reset getErrors returns an empty list, not null.
     */
    public void resetErrors() {
        if (this.errors != null) {
            this.errors.clear();
        }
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

    public List getChildren() {
        return null;
    }

    /**
     * Uses |= rather than returning early, so every line of both lists is visited. The result is
     * true if the table log or any single line has an entry.
     */
    public boolean hasChanges() {
        boolean hasChanges = this.changes.hasChanges();
        for (Iterator iterator = this.lT04A.iterator(); iterator.hasNext(); ) {
            Line_T04A line = (Line_T04A) iterator.next();
            hasChanges |= line.hasChanges();
        }
        for (Iterator iterator = this.lT041.iterator(); iterator.hasNext(); ) {
            Line_T041 line = (Line_T041) iterator.next();
            hasChanges |= line.hasChanges();
        }
        return hasChanges;
    }

    /**
     * Builds a map with up to three keys: "" for table-level entries, and "T04A" and "T041" for
     * lists of Pair objects, each pairing a one-based line position with that line's entries. A
     * key is added only when it has something, so an unchanged table yields an empty map.
     */
    @SuppressWarnings("unchecked")
    public ListHashMap getChanges() {
        ListHashMap result = new ListHashMap();
        if (this.changes.hasChanges()) {
            // The empty key marks entries that belong to the table itself rather than to a line.
            result.put("", this.changes.getChanges());
        }
        List linhasCorreccoes = new ArrayList();
        // Counts every line, changed or not, so the number matches the line's position. With three
        // lines where only the second changed, "T04A" maps to a single Pair with "2".
        int i = 1;
        for (Iterator iterator = this.lT04A.iterator(); iterator.hasNext(); ) {
            Line_T04A line = (Line_T04A) iterator.next();
            if (line.hasChanges()) {
                linhasCorreccoes.add(new Pair(String.valueOf(i), line.getChanges()));
            }
            i++;
        }
        if (!linhasCorreccoes.isEmpty()) {
            result.put("T04A", linhasCorreccoes);
        }

        // A new list is needed here because the previous one is already stored under "T04A" in the
        // result.
        linhasCorreccoes = new ArrayList();
        i = 1;
        for (Iterator iterator = this.lT041.iterator(); iterator.hasNext(); ) {
            Line_T041 line = (Line_T041) iterator.next();
            if (line.hasChanges()) {
                linhasCorreccoes.add(new Pair(String.valueOf(i), line.getChanges()));
            }
            i++;
        }
        if (!linhasCorreccoes.isEmpty()) {
            result.put("T041", linhasCorreccoes);
        }

        return result;
    }

    /**
     * Replaces the table log with a new Changes and has every line do the same, so hasChanges
     * returns false until a setter logs again.
     */
    public void resetChanges() {
        this.changes = new Changes();
        for (Iterator iterator = this.lT04A.iterator(); iterator.hasNext(); ) {
            Line_T04A line = (Line_T04A) iterator.next();
            line.resetChanges();
        }
        for (Iterator iterator = this.lT041.iterator(); iterator.hasNext(); ) {
            Line_T041 line = (Line_T041) iterator.next();
            line.resetChanges();
        }
    }

    /**
     * Entries are recorded only while GUIParameters.SAVE_CHANGES_INFO is true, as in the line
     * classes' addChanges.
     */
    public void addChanges(String fieldId, String oldValue, String newValue) {
        if (GUIParameters.SAVE_CHANGES_INFO) {
            this.changes.addChange(fieldId, oldValue, newValue);
        }
    }

    /**
     * One repeating line with an optional text field and an optional long field. It keeps its own
     * change log, which the table reads through the protected methods when numbering changes.
     */
    public static class Line_T04A {

        private Changes changes = new Changes();

        /**
         * String
         */
        public String f04a1;

        /**
         * long
         */
        private long f04a2;
        public boolean hasF04a2;

        /**
         * For the text field null means unset, so there is no has flag. A null old value is logged
         * as " ", and passing null clears the field again, after which getF04a1 throws.
         */
        public void setF04a1(String field, boolean checkChanges) {
            if (checkChanges) {
                this.addChanges("f04a1", this.f04a1 != null ? this.f04a1 : " ", field);
            }
            this.f04a1 = field;
        }

        public void setF04a2(long field, boolean checkChanges) {
            if (checkChanges) {
                this.addChanges("f04a2", this.hasF04a2 ? String.valueOf(this.f04a2) : " ", String.valueOf(field));
            }
            this.hasF04a2 = true;
            this.f04a2 = field;
        }

        public String getF04a1() {
            if (this.f04a1 == null) {throw new RuntimeException("Trying to access null field without checking it first!");}
            return this.f04a1;
        }

        public long getF04a2() {
            if (!this.hasF04a2) {throw new RuntimeException("Trying to access null field without checking it first!");}
            return this.f04a2;
        }

        /**
         * Uses the same 17 and 29 scheme as the table, and a null text field adds 0. A line with
         * no text and 0 in f04a2 hashes to 29 * 29 * 17 = 14297.
         */
        public int hashCode() {
            int result = 17;
            result = 29 * result + (this.f04a1 != null ? this.f04a1.hashCode() : 0);
            result = 29 * result + (int) (this.f04a2 ^ (this.f04a2 >>> 32));
            return result;
        }

        protected List getChanges() {
            return this.changes.getChanges();
        }

        protected void resetChanges() {
            this.changes = new Changes();
        }

        protected boolean hasChanges() {
            return this.changes.hasChanges();
        }

        /**
         * Logs only when GUIParameters.SAVE_CHANGES_INFO is on, like the table's addChanges.
         */
        public void addChanges(String fieldId, String oldValue, String newValue) {
            if (GUIParameters.SAVE_CHANGES_INFO)
                this.changes.addChange(fieldId, oldValue, newValue);
        }

    }


    /**
     * Follows the same pattern as Line_T04A, with one text field and two long fields; the table
     * numbers its changes under the "T041" key.
     */
    public static class Line_T041 {

        private Changes changes = new Changes();

        /**
         * String
         */
        public String f041a1;

        /**
         * long
         */
        private long f041a2;
        public boolean hasF041a2;

        /**
         * long
         */
        private long f041a3;
        public boolean hasF041a3;

        /**
         * Null marks the text as unset, and a null old value appears as " " in the log.
         */
        public void setF041a1(String field, boolean checkChanges) {
            if (checkChanges) {
                this.addChanges("f041a1", this.f041a1 != null ? this.f041a1 : " ", field);
            }
            this.f041a1 = field;
        }

        public void setF041a2(long field, boolean checkChanges) {
            if (checkChanges) {
                this.addChanges("f041a2", this.hasF041a2 ? String.valueOf(this.f041a2) : " ", String.valueOf(field));
            }
            this.hasF041a2 = true;
            this.f041a2 = field;
        }

        public void setF041a3(long field, boolean checkChanges) {
            if (checkChanges) {
                this.addChanges("f041a3", this.hasF041a3 ? String.valueOf(this.f041a3) : " ", String.valueOf(field));
            }
            this.hasF041a3 = true;
            this.f041a3 = field;
        }

        public String getF041a1() {
            if (this.f041a1 == null) {throw new RuntimeException("Trying to access null field without checking it first!");}
            return this.f041a1;
        }

        public long getF041a2() {
            if (!this.hasF041a2) {throw new RuntimeException("Trying to access null field without checking it first!");}
            return this.f041a2;
        }

        public long getF041a3() {
            if (!this.hasF041a3) {throw new RuntimeException("Trying to access null field without checking it first!");}
            return this.f041a3;
        }

        /**
         * With the text null and both longs at 0, the result is 17 * 29 * 29 * 29 = 414613.
         */
        public int hashCode() {
            int result = 17;
            result = 29 * result + (this.f041a1 != null ? this.f041a1.hashCode() : 0);
            result = 29 * result + (int) (this.f041a2 ^ (this.f041a2 >>> 32));
            result = 29 * result + (int) (this.f041a3 ^ (this.f041a3 >>> 32));
            return result;
        }

        protected List getChanges() {
            return this.changes.getChanges();
        }

        protected void resetChanges() {
            this.changes = new Changes();
        }

        protected boolean hasChanges() {
            return this.changes.hasChanges();
        }

        public void addChanges(String fieldId, String oldValue, String newValue) {
            if (GUIParameters.SAVE_CHANGES_INFO)
                this.changes.addChange(fieldId, oldValue, newValue);
        }

    }


}
