/*
 * Holds seven optional whole-number entries, f201 to f206 and f244, each paired with a public
 * presence flag, plus a lazily created DeclError list exposed through ErrorInfo. The setters mark
 * an entry present, and the getters throw unless it is present. The hash covers only the seven
 * values, in declaration order.
 */
package pt.prirotia.taxClient.v2004.da.data.anexoD;

import java.util.ArrayList;
import java.util.List;

import pt.prirotia.taxClient.common.data.DeclError;
import pt.prirotia.taxClient.common.data.ErrorInfo;

public class Table_4 implements ErrorInfo
{
    private List errors;

    private long f201;
    public boolean hasF201;

    private long f202;
    public boolean hasF202;

    private long f203;
    public boolean hasF203;

    private long f204;
    public boolean hasF204;

    private long f205;
    public boolean hasF205;

    private long f206;
    public boolean hasF206;

    /**
     * Not contiguous with f201 to f206, but handled the same way and hashed last, after f206.
     */
    private long f244;
    public boolean hasF244;


    public void setF201(long newF201)
    {
        hasF201 = true;
        this.f201 = newF201;
    }


    public void setF202(long newF202)
    {
        hasF202 = true;
        this.f202 = newF202;
    }


    public void setF203(long newF203)
    {
        hasF203 = true;
        this.f203 = newF203;
    }


    public void setF204(long newF204)
    {
        hasF204 = true;
        this.f204 = newF204;
    }


    public void setF205(long newF205)
    {
        hasF205 = true;
        this.f205 = newF205;
    }


    public void setF206(long newF206)
    {
        hasF206 = true;
        this.f206 = newF206;
    }


    /**
     * Marks f244 present and stores the value. A repeated call overwrites the value.
     */
    public void setF244(long newF244)
    {
        hasF244 = true;
        this.f244 = newF244;
    }


    public long getF201()
    {
        if (!this.hasF201)
            throw new RuntimeException("Trying to access null field without checking it first!");
        return f201;
    }


    public long getF202()
    {
        if (!this.hasF202)
            throw new RuntimeException("Trying to access null field without checking it first!");
        return f202;
    }


    public long getF203()
    {
        if (!this.hasF203)
            throw new RuntimeException("Trying to access null field without checking it first!");
        return f203;
    }


    public long getF204()
    {
        if (!this.hasF204)
            throw new RuntimeException("Trying to access null field without checking it first!");
        return f204;
    }


    public long getF205()
    {
        if (!this.hasF205)
            throw new RuntimeException("Trying to access null field without checking it first!");
        return f205;
    }


    public long getF206()
    {
        if (!this.hasF206)
            throw new RuntimeException("Trying to access null field without checking it first!");
        return f206;
    }


    /**
     * Throws a RuntimeException unless hasF244 is true. Check the public flag first.
     */
    public long getF244()
    {
        if (!this.hasF244)
            throw new RuntimeException("Trying to access null field without checking it first!");
        return f244;
    }


    /**
     * Starts at 17 and applies seven multiply-by-29 steps, wrapping in int arithmetic. With every
     * value 0 the result is 17 times 29 to the seventh power, reduced mod 2 to the 32nd. Flags and
     * errors do not affect it.
     */
    public int hashCode()
    {
        int result = 17;
        result = 29 * result + (int)(f201 ^ (f201 >>> 32));
        result = 29 * result + (int)(f202 ^ (f202 >>> 32));
        result = 29 * result + (int)(f203 ^ (f203 >>> 32));
        result = 29 * result + (int)(f204 ^ (f204 >>> 32));
        result = 29 * result + (int)(f205 ^ (f205 >>> 32));
        result = 29 * result + (int)(f206 ^ (f206 >>> 32));
        result = 29 * result + (int)(f244 ^ (f244 >>> 32));
        return result;
    }


    /**
     * Creates the list on the first call, then appends. Later calls reuse the same list.
     */
    public void addError(DeclError error)
    {
        if (this.errors == null) {
            this.errors = new ArrayList();
        }
        this.errors.add(error);
    }


    public boolean hasErrors()
    {
        if (this.errors != null && !this.errors.isEmpty()) {
            return true;
        }
        return false;
    }


    /**
     * Returns the live internal list, or null if addError was never called.
     */
    public List getErrors()
    {
        return errors;
    }


    /**
     * Clears the list but keeps it allocated, so getErrors then returns an empty list instead of
     * null.
     */
    public void resetErrors()
    {
        if (this.errors != null)
            this.errors.clear();
    }


    /**
     * Returns false for any fieldId, even when errors are present.
     */
    public boolean hasError(String fieldId)
    {
        return false;
    }


    public String getError(String fieldId)
    {
        return null;
    }


    public String getName()
    {
        return "Quadro 4";
    }


    /**
     * Returns null, meaning no nested ErrorInfo items.
     */
    public java.util.List getChildren()
    {
        return null;
    }
}
