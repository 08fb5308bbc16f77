/*
 * Holds the twelve numeric entries f135 through f146 of the table labelled "Quadro 5", each a long
 * with a public presence flag, plus a list of errors for the whole table. Values go in through
 * setters that also raise the flag, and come out through getters that throw unless the flag is
 * raised, so presence is checked through the hasF fields first. The error list is created on the
 * first addError, shared by reference through getErrors, and emptied by resetErrors.
 */
package pt.prirotia.taxClient.v2004.da.data.anexoA;

import java.util.ArrayList;
import java.util.List;

import pt.prirotia.taxClient.common.data.DeclError;
import pt.prirotia.taxClient.common.data.ErrorInfo;

/**
 * Table 5
 */

public class Table_5 implements ErrorInfo {
    /**
     * Stays null until the first addError, which is why hasErrors and resetErrors both test for
     * null before touching it.
     */
    private List errors;
    private long f135;
    /**
     * Public flag that setF135 raises; getF135 depends on it, and outside code may read or
     * overwrite it directly.
     */
    public boolean hasF135;
    private long f136;
    public boolean hasF136;
    private long f137;
    public boolean hasF137;
    private long f138;
    public boolean hasF138;
    private long f139;
    public boolean hasF139;
    private long f140;
    public boolean hasF140;
    private long f141;
    public boolean hasF141;
    private long f142;
    public boolean hasF142;
    private long f143;
    public boolean hasF143;
    private long f144;
    public boolean hasF144;
    private long f145;
    public boolean hasF145;
    private long f146;
    public boolean hasF146;

    /**
     * Records presence and value together; the last call wins, and negative numbers and 0 are
     * stored as given.
     */
    public void setF135(long value) {
        hasF135 = true;
        f135 = value;
    }

    public void setF136(long value) {
        hasF136 = true;
        f136 = value;
    }

    public void setF137(long value) {
        hasF137 = true;
        f137 = value;
    }

    public void setF138(long value) {
        hasF138 = true;
        f138 = value;
    }

    public void setF139(long value) {
        hasF139 = true;
        f139 = value;
    }

    public void setF140(long value) {
        hasF140 = true;
        f140 = value;
    }

    public void setF141(long value) {
        hasF141 = true;
        f141 = value;
    }

    public void setF142(long value) {
        hasF142 = true;
        f142 = value;
    }

    public void setF143(long value) {
        hasF143 = true;
        f143 = value;
    }

    public void setF144(long value) {
        hasF144 = true;
        f144 = value;
    }

    public void setF145(long value) {
        hasF145 = true;
        f145 = value;
    }

    public void setF146(long value) {
        hasF146 = true;
        f146 = value;
    }


    /**
     * Throws a RuntimeException when the flag is false rather than returning 0; the getters for
     * f136 to f146 use the identical check.
     */
    public long getF135() {
        if (!hasF135) {
            throw new RuntimeException("Trying to access null field without checking it first!");
        }
        return f135;
    }

    public long getF136() {
        if (!hasF136) {
            throw new RuntimeException("Trying to access null field without checking it first!");
        }
        return f136;
    }

    public long getF137() {
        if (!hasF137) {
            throw new RuntimeException("Trying to access null field without checking it first!");
        }
        return f137;
    }

    public long getF138() {
        if (!hasF138) {
            throw new RuntimeException("Trying to access null field without checking it first!");
        }
        return f138;
    }

    public long getF139() {
        if (!hasF139) {
            throw new RuntimeException("Trying to access null field without checking it first!");
        }
        return f139;
    }

    public long getF140() {
        if (!hasF140) {
            throw new RuntimeException("Trying to access null field without checking it first!");
        }
        return f140;
    }

    public long getF141() {
        if (!hasF141) {
            throw new RuntimeException("Trying to access null field without checking it first!");
        }
        return f141;
    }

    public long getF142() {
        if (!hasF142) {
            throw new RuntimeException("Trying to access null field without checking it first!");
        }
        return f142;
    }

    public long getF143() {
        if (!hasF143) {
            throw new RuntimeException("Trying to access null field without checking it first!");
        }
        return f143;
    }

    public long getF144() {
        if (!hasF144) {
            throw new RuntimeException("Trying to access null field without checking it first!");
        }
        return f144;
    }

    public long getF145() {
        if (!hasF145) {
            throw new RuntimeException("Trying to access null field without checking it first!");
        }
        return f145;
    }

    public long getF146() {
        if (!hasF146) {
            throw new RuntimeException("Trying to access null field without checking it first!");
        }
        // Last of the guarded getters; like the rest, it needs setF146 or a raised hasF146
        // beforehand.
        return f146;
    }


    /**
     * Mixes the twelve values in field order with seed 17 and factor 29, leaving out the flags and
     * the error list, so equal values give equal hashes whatever their presence state or errors.
     */
    public int hashCode() {
        int result = 17;
        // XOR of the upper and lower halves keeps both halves in the hash; -1 folds to 0, the same
        // as an unset entry.
        result = 29 * result + (int) (f135 ^ (f135 >>> 32));
        result = 29 * result + (int) (f136 ^ (f136 >>> 32));
        result = 29 * result + (int) (f137 ^ (f137 >>> 32));
        result = 29 * result + (int) (f138 ^ (f138 >>> 32));
        result = 29 * result + (int) (f139 ^ (f139 >>> 32));
        result = 29 * result + (int) (f140 ^ (f140 >>> 32));
        result = 29 * result + (int) (f141 ^ (f141 >>> 32));
        result = 29 * result + (int) (f142 ^ (f142 >>> 32));
        result = 29 * result + (int) (f143 ^ (f143 >>> 32));
        result = 29 * result + (int) (f144 ^ (f144 >>> 32));
        result = 29 * result + (int) (f145 ^ (f145 >>> 32));
        result = 29 * result + (int) (f146 ^ (f146 >>> 32));
        return result;
    }

    /**
     * The first call creates the list; later calls append, keeping duplicates and their order.
     */
    public void addError(DeclError error) {
        if (errors==null) {
            errors = new ArrayList();
        }
        this.errors.add(error);
    }

    /**
     * Returns true only for a list that exists and holds at least one entry.
     */
    public boolean hasErrors() {
        if ((errors!=null)&&(!errors.isEmpty())) {
            return true;
        }
        return false;
    }

    /**
     * Exposes the internal list directly, null when no error was ever added.
     */
    public List getErrors() {
        return errors;
    }

    /**
     * Keeps the same list object after clearing, so references already obtained from getErrors see
     * it become empty.
     */
    public void resetErrors() {
        if (errors!=null) {
            errors.clear();
        }
    }

    public boolean hasError(String fieldId) {
        return false;
    }

    /**
     * Always null, whatever the fieldId; per-field messages are not kept here.
     */
    public String getError(String fieldId) {
        return null;
    }

    /**
     * Constant label for this table.
     */
    public String getName() {
        return "Quadro 5";
    }

    /**
     * Null rather than an empty list marks a table with no nested ErrorInfo children.
     */
    public List getChildren() {
        return null;
    }
}
