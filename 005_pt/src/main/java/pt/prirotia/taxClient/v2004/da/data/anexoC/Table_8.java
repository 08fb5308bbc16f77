/*
 * Holds one annex table with a byte and a long, each guarded by a presence flag, and four String
 * values for which null itself marks absence. Getters throw a RuntimeException on an absent value,
 * and hashCode counts a null string as 0. Errors go to a list created on the first addError.
 */
package pt.prirotia.taxClient.v2004.da.data.anexoC;

import java.util.ArrayList;
import java.util.List;

import pt.prirotia.taxClient.common.data.DeclError;
import pt.prirotia.taxClient.common.data.ErrorInfo;

public class Table_8  implements ErrorInfo {
    private List errors;

    private byte f1;
    public boolean hasF1;
    /**
     * The strings have no flag: null means absent, and the public fields can be written directly.
     */
    public String f3;
    public String f4;
    public String f5;
    public String f6;
    private long f7;
    public boolean hasF7;

    public void setF1(byte __field) { this.hasF1 = true; this.f1 = __field;}
    /**
     * Passing null makes the value absent again, which the flag-based numeric setters cannot do.
     */
    public void setF3(String __field) { this.f3 = __field; }
    public void setF4(String __field) { this.f4 = __field; }
    public void setF5(String __field) { this.f5 = __field; }
    public void setF6(String __field) { this.f6 = __field; }
    public void setF7(long __field) { this.hasF7 = true; this.f7 = __field;}

    public byte getF1()
    {
        if (!this.hasF1) throw new java.lang.RuntimeException("Trying to access null field without checking it first!");
        return this.f1;
    }
    /**
     * Only null throws; any non-null string is returned as is.
     */
    public String getF3()
    {
        if (this.f3 == null) throw new java.lang.RuntimeException("Trying to access null field without checking it first!");
        return this.f3;
    }
    public String getF4()
    {
        if (this.f4 == null) throw new java.lang.RuntimeException("Trying to access null field without checking it first!");
        return this.f4;
    }
    public String getF5()
    {
        if (this.f5 == null) throw new java.lang.RuntimeException("Trying to access null field without checking it first!");
        return this.f5;
    }
    public String getF6()
    {
        if (this.f6 == null) throw new java.lang.RuntimeException("Trying to access null field without checking it first!");
        return this.f6;
    }
    public long getF7()
    {
        if (!this.hasF7) throw new java.lang.RuntimeException("Trying to access null field without checking it first!");
        return this.f7;
    }

    public int hashCode()
    {
        int hashCode=17;
        // The byte is sign-extended to int, so a value of -1 adds -1.
        hashCode = 29 * hashCode + this.f1;
        hashCode = 29 * hashCode + (this.hasF1?1:0);
        // A null string adds 0, so hashCode does not throw for an absent string.
        hashCode = 29 * hashCode + (this.f3 != null ? this.f3.hashCode() : 0);
        hashCode = 29 * hashCode + (this.f4 != null ? this.f4.hashCode() : 0);
        hashCode = 29 * hashCode + (this.f5 != null ? this.f5.hashCode() : 0);
        hashCode = 29 * hashCode + (this.f6 != null ? this.f6.hashCode() : 0);
        // Only the folded value of f7 is mixed in, not its flag.
        hashCode = 29 * hashCode + (int)(this.f7 ^ (this.f7 >>> 32));
        return hashCode;
    }
    /**
     * Allocates the list lazily and keeps duplicates.
     */
    public void addError(DeclError error) {
        if(errors == null) errors = new ArrayList();
        errors.add(error);
    }

    public boolean hasErrors() {
        if(errors == null || errors.isEmpty()) return false;
        else return true;
    }

    /**
     * Null until the first addError; after that, the live list.
     */
    public List getErrors() {
        return errors;
    }

    /**
     * Clears the list in place.
     */
    public void resetErrors() {
        if(errors != null) errors.clear();
    }

    public boolean hasError(String id) {
        return false;
    }

    public String getError(String id) {
        return null;
    }

    /**
     * Constant label that does not depend on any field value.
     */
    public String getName() {
        return "Quadro 8";
    }

    public List getChildren() {
        return null;
    }
}
