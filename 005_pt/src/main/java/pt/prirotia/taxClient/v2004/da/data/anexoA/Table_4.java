/*
 * Holds the ten numeric entries f125 through f134 of the table labelled "Quadro 4", each a long
 * with a public presence flag, plus a table-wide error list. It follows the same set, check, then
 * get protocol as the neighbouring tables, and its getters throw for entries that were never set.
 */
package pt.prirotia.taxClient.v2004.da.data.anexoA;

import java.util.ArrayList;
import java.util.List;

import pt.prirotia.taxClient.common.data.DeclError;
import pt.prirotia.taxClient.common.data.ErrorInfo;

/**
 * Table 4
 */

public class Table_4 implements ErrorInfo {
    /**
     * Null until addError first runs; getErrors returns this same list, or null when no error was
     * ever added.
     */
    private List errors;
    private long f125;
    /**
     * Public so callers can test presence before calling getF125, which throws while the flag is
     * false.
     */
    public boolean hasF125;
    private long f126;
    public boolean hasF126;
    private long f127;
    public boolean hasF127;
    private long f128;
    public boolean hasF128;
    private long f129;
    public boolean hasF129;
    private long f130;
    public boolean hasF130;
    private long f131;
    public boolean hasF131;
    private long f132;
    public boolean hasF132;
    private long f133;
    public boolean hasF133;
    private long f134;
    public boolean hasF134;

    /**
     * Marks the entry present and stores the value; calling again replaces it, and 0 is kept as a
     * real value, distinct from "never set".
     */
    public void setF125(long value) {
        hasF125 = true;
        f125 = value;
    }

    public void setF126(long value) {
        hasF126 = true;
        f126 = value;
    }

    public void setF127(long value) {
        hasF127 = true;
        f127 = value;
    }

    public void setF128(long value) {
        hasF128 = true;
        f128 = value;
    }

    public void setF129(long value) {
        hasF129 = true;
        f129 = value;
    }

    public void setF130(long value) {
        hasF130 = true;
        f130 = value;
    }

    public void setF131(long value) {
        hasF131 = true;
        f131 = value;
    }

    public void setF132(long value) {
        hasF132 = true;
        f132 = value;
    }

    public void setF133(long value) {
        hasF133 = true;
        f133 = value;
    }

    public void setF134(long value) {
        hasF134 = true;
        f134 = value;
    }


    /**
     * Throws a RuntimeException instead of returning the default 0 of an unset entry; every other
     * getter here follows the same rule.
     */
    public long getF125() {
        if (!hasF125) {
            throw new RuntimeException("Trying to access null field without checking it first!");
        }
        return f125;
    }

    public long getF126() {
        if (!hasF126) {
            throw new RuntimeException("Trying to access null field without checking it first!");
        }
        return f126;
    }

    public long getF127() {
        if (!hasF127) {
            throw new RuntimeException("Trying to access null field without checking it first!");
        }
        return f127;
    }

    public long getF128() {
        if (!hasF128) {
            throw new RuntimeException("Trying to access null field without checking it first!");
        }
        return f128;
    }

    public long getF129() {
        if (!hasF129) {
            throw new RuntimeException("Trying to access null field without checking it first!");
        }
        return f129;
    }

    public long getF130() {
        if (!hasF130) {
            throw new RuntimeException("Trying to access null field without checking it first!");
        }
        return f130;
    }

    public long getF131() {
        if (!hasF131) {
            throw new RuntimeException("Trying to access null field without checking it first!");
        }
        return f131;
    }

    public long getF132() {
        if (!hasF132) {
            throw new RuntimeException("Trying to access null field without checking it first!");
        }
        return f132;
    }

    public long getF133() {
        if (!hasF133) {
            throw new RuntimeException("Trying to access null field without checking it first!");
        }
        return f133;
    }

    public long getF134() {
        if (!hasF134) {
            throw new RuntimeException("Trying to access null field without checking it first!");
        }
        return f134;
    }


    /**
     * Hashes only the ten values, never the flags or the errors, so an unset entry and an entry
     * set to 0 contribute equally.
     */
    public int hashCode() {
        int result = 17;
        // The high and low 32 bits are XOR-ed before narrowing; a value of 1L<<32 folds to 1 and
        // collides with a plain 1.
        result = 29 * result + (int) (f125 ^ (f125 >>> 32));
        result = 29 * result + (int) (f126 ^ (f126 >>> 32));
        result = 29 * result + (int) (f127 ^ (f127 >>> 32));
        result = 29 * result + (int) (f128 ^ (f128 >>> 32));
        result = 29 * result + (int) (f129 ^ (f129 >>> 32));
        result = 29 * result + (int) (f130 ^ (f130 >>> 32));
        result = 29 * result + (int) (f131 ^ (f131 >>> 32));
        result = 29 * result + (int) (f132 ^ (f132 >>> 32));
        result = 29 * result + (int) (f133 ^ (f133 >>> 32));
        result = 29 * result + (int) (f134 ^ (f134 >>> 32));
        return result;
    }

    /**
     * Creates the list lazily, then appends in arrival order without dropping duplicates.
     */
    public void addError(DeclError error) {
        if (errors==null) {
            errors = new ArrayList();
        }
        this.errors.add(error);
    }

    /**
     * False both before any error is added and after resetErrors has emptied the list.
     */
    public boolean hasErrors() {
        if ((errors!=null)&&(!errors.isEmpty())) {
            return true;
        }
        return false;
    }

    /**
     * Returns the live internal list, not a snapshot, or null if no error was ever added.
     */
    public List getErrors() {
        return errors;
    }

    /**
     * Clears in place: a table that had errors then returns an empty list from getErrors, while
     * one that never had any still returns null.
     */
    public void resetErrors() {
        if (errors!=null) {
            errors.clear();
        }
    }

    /**
     * Gives false for every fieldId; only the table-wide list records errors.
     */
    public boolean hasError(String fieldId) {
        return false;
    }

    public String getError(String fieldId) {
        return null;
    }

    /**
     * Constant label returned for every instance.
     */
    public String getName() {
        return "Quadro 4";
    }

    /**
     * Null stands for no nested children; callers must check before iterating.
     */
    public List getChildren() {
        return null;
    }
}
