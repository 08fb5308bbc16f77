/*
 * Stores one declaration table of four long values, each present only after its setter raises the
 * matching public has-flag, plus the DeclError entries raised against it. Each getter throws a
 * RuntimeException when its flag is down, so callers test hasF341 and the like before reading. The
 * ErrorInfo queries by field name always report no error.
 */
package pt.prirotia.taxClient.v2004.da.data.anexoB;

import java.util.ArrayList;
import java.util.List;

import pt.prirotia.taxClient.common.data.DeclError;
import pt.prirotia.taxClient.common.data.ErrorInfo;

public class Table_10
        implements ErrorInfo {
    /**
     * Setting a value also marks it present; nothing in this class clears the flag again.
     */
    public void setF341(long val) {
        this.hasF341 = true;
        this.field341 =val;
    }

    public void setF342(long val) {
        this.hasF342 = true;
        this.field342 =val;
    }

    public void setF353(long val) {
        this.hasF353 = true;
        this.field353 =val;
    }

    public void setF354(long val) {
        this.hasF354 = true;
        this.field354 =val;
    }

    public long getF341() {
        if (!this.hasF341) {
            throw new RuntimeException("Trying to access null field without checking it first!");
        }
        return this.field341;
    }

    public long getF342() {
        if (!this.hasF342) {
            throw new RuntimeException("Trying to access null field without checking it first!");
        }
        return this.field342;
    }

    public long getF353() {
        if (!this.hasF353) {
            throw new RuntimeException("Trying to access null field without checking it first!");
        }
        return this.field353;
    }

    public long getF354() {
        if (!this.hasF354) {
            throw new RuntimeException("Trying to access null field without checking it first!");
        }
        return this.field354;
    }

    /**
     * Only the four values take part, not their flags or the errors. So a table with no values set
     * hashes the same as one with all four set to 0: 17 becomes 493, 14297, 414613 and finally
     * 12023777.
     */
    public int hashCode() {
        int result = 17;
        result = 29 * result + (int) (this.field341 ^ this.field341 >>> 32);
        result = 29 * result + (int) (this.field342 ^ this.field342 >>> 32);
        result = 29 * result + (int) (this.field353 ^ this.field353 >>> 32);
        result = 29 * result + (int) (this.field354 ^ this.field354 >>> 32);
        return result;
    }

    private List errors;
    private long field341;
    public boolean hasF341;
    private long field342;
    public boolean hasF342;
    private long field353;
    public boolean hasF353;
    private long field354;
    public boolean hasF354;

    public void addError(DeclError err) {
        if (this.errors == null) {
            this.errors = new ArrayList();
        }
        this.errors.add(err);
    }

    public boolean hasErrors() {
        if ((this.errors != null) && (!this.errors.isEmpty())) {
            return true;
        }
        return false;
    }

    public List getErrors() {
        return this.errors;
    }

    /**
     * Empties the list but keeps it, so getErrors afterwards returns an empty list rather than the
     * null seen before any addError.
     */
    public void resetErrors() {
        if (this.errors != null)
            this.errors.clear();
    }

    public boolean hasError(String field) {
        return false;
    }

    public String getError(String field) {
        return null;
    }

    public String getName() {
        return "Quadro 10";
    }

    public List getChildren() {
        return null;
    }
}
