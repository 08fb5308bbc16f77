/*
 * Stores one declaration table of a byte, four strings and a long, any of which may be absent,
 * together with the DeclError entries raised against it. A primitive value is present once its
 * setter raises the public has-flag; a string is present while it is not null. Getters throw a
 * RuntimeException on an absent value, so callers check the flag or the public string field first.
 */
package pt.prirotia.taxClient.v2004.da.data.anexoA;

import java.util.ArrayList;
import java.util.List;

import pt.prirotia.taxClient.common.data.DeclError;
import pt.prirotia.taxClient.common.data.ErrorInfo;

public class Table_9
        implements ErrorInfo {
    /**
     * Raising hasF1 is what lets getF1 return later; no method here lowers it, so the byte stays
     * present once set.
     */
    public void setF1(byte val) {
        this.hasF1 = true;
        this.field1 =val;
    }

    /**
     * Strings have no flag: passing null marks the value absent again, and getF3 then throws.
     */
    public void setF3(String val) {
        this.f3 =val;
    }

    public void setF4(String val) {
        this.f4 =val;
    }

    public void setF5(String val) {
        this.f5 =val;
    }

    public void setF6(String val) {
        this.f6 =val;
    }

    public void setF7(long val) {
        this.hasF7 = true;
        this.field7 =val;
    }

    public byte getF1() {
        if (!this.hasF1) {
            throw new RuntimeException("Trying to access null field without checking it first!");
        }
        return this.field1;
    }

    public String getF3() {
        if (this.f3 == null) {
            throw new RuntimeException("Trying to access null field without checking it first!");
        }
        return this.f3;
    }

    public String getF4() {
        if (this.f4 == null) {
            throw new RuntimeException("Trying to access null field without checking it first!");
        }
        return this.f4;
    }

    public String getF5() {
        if (this.f5 == null) {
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

    public long getF7() {
        if (!this.hasF7) {
            throw new RuntimeException("Trying to access null field without checking it first!");
        }
        return this.field7;
    }

    /**
     * Seeds with 17 and multiplies by 29 before each term; the byte is sign-extended, so field1 =
     * -1 adds -1. hasF1 is mixed in but hasF7 is not, so an unset field7 and field7 set to 0 give
     * the same hash.
     */
    public int hashCode() {
        int result = 17;
        result = 29 * result + this.field1;
        result = 29 * result + (this.hasF1 ? 1 : 0);
        result = 29 * result + (this.f3 !=null ? this.f3.hashCode() : 0);
        result = 29 * result + (this.f4 !=null ? this.f4.hashCode() : 0);
        result = 29 * result + (this.f5 !=null ? this.f5.hashCode() : 0);
        result = 29 * result + (this.f6 !=null ? this.f6.hashCode() : 0);
        // The shift binds tighter than the XOR, so this folds the high word onto the low one; -1L
        // gives 0xFFFFFFFF00000000, which casts to 0.
        result = 29 * result + (int) (this.field7 ^ this.field7 >>> 32);
        return result;
    }

    private List errors;
    private byte field1;
    public boolean hasF1;
    public String f3;
    public String f4;
    public String f5;
    public String f6;
    private long field7;
    public boolean hasF7;

    /**
     * The list is created on the first error, so getErrors returns null until then and the same
     * live list afterwards.
     */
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
        return "Quadro 9";
    }

    public List getChildren() {
        return null;
    }
}
