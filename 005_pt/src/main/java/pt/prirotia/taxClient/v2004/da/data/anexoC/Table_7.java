/*
 * Holds six optional int values for an annex table. Each value has a public presence flag that its
 * setter raises and its getter checks, throwing a RuntimeException when the value is unset.
 * hashCode mixes in each value and then its flag. Errors are collected in a list created on the
 * first addError, and resetErrors empties that list but does not drop it.
 */
package pt.prirotia.taxClient.v2004.da.data.anexoC;

import java.util.ArrayList;
import java.util.List;

import pt.prirotia.taxClient.common.data.DeclError;
import pt.prirotia.taxClient.common.data.ErrorInfo;

public class Table_7 implements ErrorInfo  {
    /**
     * Null until the first addError.
     */
    private List errors;

    

    /**
     * Public flags let callers test whether a value is present before calling a getter that would
     * otherwise throw.
     */
    private int f315;
    public boolean hasF315;
    private int f316;
    public boolean hasF316;
    private int f317;
    public boolean hasF317;
    private int f318;
    public boolean hasF318;
    private int f319;
    public boolean hasF319;
    private int f320;
    public boolean hasF320;

    /**
     * Setting a value, even 0, marks it present.
     */
    public void setF315(int __field) { this.hasF315 = true; this.f315 = __field;}
    public void setF316(int __field) { this.hasF316 = true; this.f316 = __field;}
    public void setF317(int __field) { this.hasF317 = true; this.f317 = __field;}
    public void setF318(int __field) { this.hasF318 = true; this.f318 = __field;}
    public void setF319(int __field) { this.hasF319 = true; this.f319 = __field;}
    public void setF320(int __field) { this.hasF320 = true; this.f320 = __field;}

    /**
     * Throws rather than returning 0 when the flag is down.
     */
    public int getF315()
    {
        if (!this.hasF315) throw new java.lang.RuntimeException("Trying to access null field without checking it first!");
        return this.f315;
    }
    public int getF316()
    {
        if (!this.hasF316) throw new java.lang.RuntimeException("Trying to access null field without checking it first!");
        return this.f316;
    }
    public int getF317()
    {
        if (!this.hasF317) throw new java.lang.RuntimeException("Trying to access null field without checking it first!");
        return this.f317;
    }
    public int getF318()
    {
        if (!this.hasF318) throw new java.lang.RuntimeException("Trying to access null field without checking it first!");
        return this.f318;
    }
    public int getF319()
    {
        if (!this.hasF319) throw new java.lang.RuntimeException("Trying to access null field without checking it first!");
        return this.f319;
    }
    public int getF320()
    {
        if (!this.hasF320) throw new java.lang.RuntimeException("Trying to access null field without checking it first!");
        return this.f320;
    }

    /**
     * Worked case: with only f315 set to 5, the value step gives 17*29+5 = 498 and its flag step
     * gives 498*29+1 = 14443. The remaining ten steps multiply by 29 and add 0.
     */
    public int hashCode()
    {
        int hashCode=17;
        hashCode = 29 * hashCode + this.f315;
        // Mixing in the flag separates an unset field from one set to 0.
        hashCode = 29 * hashCode + (this.hasF315?1:0);
        hashCode = 29 * hashCode + this.f316;
        hashCode = 29 * hashCode + (this.hasF316?1:0);
        hashCode = 29 * hashCode + this.f317;
        hashCode = 29 * hashCode + (this.hasF317?1:0);
        hashCode = 29 * hashCode + this.f318;
        hashCode = 29 * hashCode + (this.hasF318?1:0);
        hashCode = 29 * hashCode + this.f319;
        hashCode = 29 * hashCode + (this.hasF319?1:0);
        hashCode = 29 * hashCode + this.f320;
        hashCode = 29 * hashCode + (this.hasF320?1:0);
        return hashCode;
    }
    /**
     * Keeps duplicates and insertion order.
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
     * May be null; otherwise this is the live internal list, not a copy.
     */
    public List getErrors() {
        return errors;
    }

    /**
     * Leaves an empty list behind, so getErrors no longer returns null afterwards.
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
        return "Quadro 7";
    }

    public List getChildren() {
        return null;
    }
}
