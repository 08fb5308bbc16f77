/*
 * Holds five optional whole-number entries, f207, f245, f208, f209 and f212, each with a public
 * presence flag, plus a lazily created DeclError list exposed through ErrorInfo. Getters throw
 * unless the matching setter ran or the flag was set directly. The hash follows the declaration
 * order shown, not numeric order.
 */
package pt.prirotia.taxClient.v2004.da.data.anexoD;

import java.util.ArrayList;
import java.util.List;

import pt.prirotia.taxClient.common.data.DeclError;
import pt.prirotia.taxClient.common.data.ErrorInfo;

public class Table_5 implements ErrorInfo
{
    private List errors;

    private long f207;
    public boolean hasF207;

    /**
     * Declared and hashed between f207 and f208. Moving it changes hashCode results.
     */
    private long f245;
    public boolean hasF245;

    private long f208;
    public boolean hasF208;

    private long f209;
    public boolean hasF209;

    private long f212;
    public boolean hasF212;


    public void setF207(long newF207)
    {
        hasF207 = true;
        this.f207 = newF207;
    }


    public void setF245(long newF245)
    {
        hasF245 = true;
        this.f245 = newF245;
    }


    public void setF208(long newF208)
    {
        hasF208 = true;
        this.f208 = newF208;
    }


    public void setF209(long newF209)
    {
        hasF209 = true;
        this.f209 = newF209;
    }


    public void setF212(long newF212)
    {
        hasF212 = true;
        this.f212 = newF212;
    }


    public long getF207()
    {
        if (!this.hasF207)
            throw new RuntimeException("Trying to access null field without checking it first!");
        return f207;
    }


    /**
     * Throws a RuntimeException unless hasF245 is true.
     */
    public long getF245()
    {
        if (!this.hasF245)
            throw new RuntimeException("Trying to access null field without checking it first!");
        return f245;
    }


    public long getF208()
    {
        if (!this.hasF208)
            throw new RuntimeException("Trying to access null field without checking it first!");
        return f208;
    }


    public long getF209()
    {
        if (!this.hasF209)
            throw new RuntimeException("Trying to access null field without checking it first!");
        return f209;
    }


    public long getF212()
    {
        if (!this.hasF212)
            throw new RuntimeException("Trying to access null field without checking it first!");
        return f212;
    }


    /**
     * Starts at 17 and applies five multiply-by-29 steps, one per value. With all values 0 the
     * result is 17 times 20511149, which is 348689533 and fits in an int. The presence flags are
     * ignored, so an empty instance and one with five declared zeros hash alike.
     */
    public int hashCode()
    {
        int result = 17;
        result = 29 * result + (int)(f207 ^ (f207 >>> 32));
        result = 29 * result + (int)(f245 ^ (f245 >>> 32));
        result = 29 * result + (int)(f208 ^ (f208 >>> 32));
        result = 29 * result + (int)(f209 ^ (f209 >>> 32));
        result = 29 * result + (int)(f212 ^ (f212 >>> 32));
        return result;
    }


    /**
     * Creates the list lazily, then appends.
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
     * Returns the internal list itself, or null before the first addError.
     */
    public List getErrors()
    {
        return errors;
    }


    /**
     * Clears the list but keeps it, so getErrors then returns an empty list.
     */
    public void resetErrors()
    {
        if (this.errors != null)
            this.errors.clear();
    }


    /**
     * Returns false for every fieldId.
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
        return "Quadro 5";
    }


    /**
     * Returns null, meaning there are no nested ErrorInfo items.
     */
    public java.util.List getChildren()
    {
        return null;
    }
}
