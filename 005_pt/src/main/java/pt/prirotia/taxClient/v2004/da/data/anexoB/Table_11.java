/*
 * Stores one declaration table of a byte and two long values, each present only after its setter
 * raises the matching public has-flag, plus the DeclError entries raised against it. Getters throw
 * a RuntimeException on an unset value, so callers check the flag first.
 */
package pt.prirotia.taxClient.v2004.da.data.anexoB;

import java.util.ArrayList;
import java.util.List;

import pt.prirotia.taxClient.common.data.DeclError;
import pt.prirotia.taxClient.common.data.ErrorInfo;

public class Table_11
        implements ErrorInfo {
    public void setF1(byte val) {
        this.hasF1 = true;
        this.field1 =val;
    }

    public void setF355(long val) {
        this.hasF355 = true;
        this.field355 =val;
    }

    public void setF356(long val) {
        this.hasF356 = true;
        this.field356 =val;
    }

    public byte getF1() {
        if (!this.hasF1) {
            throw new RuntimeException("Trying to access null field without checking it first!");
        }
        return this.field1;
    }

    public long getF355() {
        if (!this.hasF355) {
            throw new RuntimeException("Trying to access null field without checking it first!");
        }
        return this.field355;
    }

    public long getF356() {
        if (!this.hasF356) {
            throw new RuntimeException("Trying to access null field without checking it first!");
        }
        return this.field356;
    }

    /**
     * Mixes in hasF1 but not the two long flags. With nothing set, the steps run 493, 14297,
     * 414613, 12023777. With hasF1 true and field1 still 0, the second step gains 1, giving 14298,
     * 414642 and 12024618.
     */
    public int hashCode() {
        int result = 17;
        result = 29 * result + this.field1;
        result = 29 * result + (this.hasF1 ? 1 : 0);
        result = 29 * result + (int) (this.field355 ^ this.field355 >>> 32);
        result = 29 * result + (int) (this.field356 ^ this.field356 >>> 32);
        return result;
    }

    private List errors;
    private byte field1;
    public boolean hasF1;
    private long field355;
    public boolean hasF355;
    private long field356;
    public boolean hasF356;

    public void addError(DeclError err) {
        if (this.errors == null) {
            this.errors = new ArrayList();
        }
        this.errors.add(err);
    }

    /**
     * False both when no error was ever added, the list then being null, and after resetErrors has
     * emptied it.
     */
    public boolean hasErrors() {
        if ((this.errors != null) && (!this.errors.isEmpty())) {
            return true;
        }
        return false;
    }

    public List getErrors() {
        return this.errors;
    }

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
        return "Quadro 11";
    }

    public List getChildren() {
        return null;
    }
}
