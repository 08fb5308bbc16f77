/*
 * Holds one annex table of four long and two short optional values, each with a public presence
 * flag. A setter raises the flag and a getter checks it, throwing a RuntimeException when the
 * value is unset. hashCode folds the longs from 64 to 32 bits and adds the shorts together with
 * their flags. A DeclError list is allocated on the first addError and cleared in place by
 * resetErrors.
 */
package pt.prirotia.taxClient.v2004.da.data.anexoC;

import java.util.ArrayList;
import java.util.List;

import pt.prirotia.taxClient.common.data.DeclError;
import pt.prirotia.taxClient.common.data.ErrorInfo;

public class Table_9  implements ErrorInfo {
    private List errors;

    

    private long f343;
    public boolean hasF343;
    /**
     * The short setters accept only -32768 to 32767, so an int value has to be narrowed before the
     * call.
     */
    private short f344;
    public boolean hasF344;
    private short f345;
    public boolean hasF345;
    private long f346;
    public boolean hasF346;
    private long f347;
    public boolean hasF347;
    private long f348;
    public boolean hasF348;

    /**
     * Each setter marks its value present, including 0.
     */
    public void setF343(long __field) { this.hasF343 = true; this.f343 = __field;}
    public void setF344(short __field) { this.hasF344 = true; this.f344 = __field;}
    public void setF345(short __field) { this.hasF345 = true; this.f345 = __field;}
    public void setF346(long __field) { this.hasF346 = true; this.f346 = __field;}
    public void setF347(long __field) { this.hasF347 = true; this.f347 = __field;}
    public void setF348(long __field) { this.hasF348 = true; this.f348 = __field;}

    public long getF343()
    {
        if (!this.hasF343) throw new java.lang.RuntimeException("Trying to access null field without checking it first!");
        return this.f343;
    }
    /**
     * An unchecked read throws, so test hasF344 first.
     */
    public short getF344()
    {
        if (!this.hasF344) throw new java.lang.RuntimeException("Trying to access null field without checking it first!");
        return this.f344;
    }
    public short getF345()
    {
        if (!this.hasF345) throw new java.lang.RuntimeException("Trying to access null field without checking it first!");
        return this.f345;
    }
    public long getF346()
    {
        if (!this.hasF346) throw new java.lang.RuntimeException("Trying to access null field without checking it first!");
        return this.f346;
    }
    public long getF347()
    {
        if (!this.hasF347) throw new java.lang.RuntimeException("Trying to access null field without checking it first!");
        return this.f347;
    }
    public long getF348()
    {
        if (!this.hasF348) throw new java.lang.RuntimeException("Trying to access null field without checking it first!");
        return this.f348;
    }

    public int hashCode()
    {
        int hashCode=17;
        // XORs the high and low halves together; 4294967298 (high 1, low 2) contributes 3.
        hashCode = 29 * hashCode + (int)(this.f343 ^ (this.f343 >>> 32));
        // The short is widened with its sign, so -2 adds -2; its flag is mixed in on the next
        // step.
        hashCode = 29 * hashCode + this.f344;
        hashCode = 29 * hashCode + (this.hasF344?1:0);
        hashCode = 29 * hashCode + this.f345;
        hashCode = 29 * hashCode + (this.hasF345?1:0);
        hashCode = 29 * hashCode + (int)(this.f346 ^ (this.f346 >>> 32));
        hashCode = 29 * hashCode + (int)(this.f347 ^ (this.f347 >>> 32));
        hashCode = 29 * hashCode + (int)(this.f348 ^ (this.f348 >>> 32));
        return hashCode;
    }
    /**
     * Allocates the list lazily and keeps duplicates in insertion order.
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
     * Null until the first addError; after that, the live internal list.
     */
    public List getErrors() {
        return errors;
    }

    /**
     * Clears the list in place, so getErrors returns an empty list afterwards.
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
        return "Quadro 9";
    }

    public List getChildren() {
        return null;
    }
}
