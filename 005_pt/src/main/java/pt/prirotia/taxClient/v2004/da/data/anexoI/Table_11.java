/*
 * Holds one table of twelve optional long values, each with a public presence flag that its setter
 * raises, and collects validation errors through the ErrorInfo methods. A getter throws a
 * RuntimeException while its flag is false, so callers test hasF389 through hasF400 before
 * reading. Errors go into a list created on the first addError. hashCode mixes the twelve values
 * in order, without their flags.
 */
package pt.prirotia.taxClient.v2004.da.data.anexoI;

import java.util.ArrayList;
import java.util.List;

import pt.prirotia.taxClient.common.data.DeclError;
import pt.prirotia.taxClient.common.data.ErrorInfo;

public class Table_11
    implements ErrorInfo
{
    private List errors;

    public Table_11()
    {
    }

    /**
     * Marks the field present and stores the value. Calling again overwrites the value and leaves
     * the flag true.
     */
    public void setF389(long field)
    {
        hasF389 = true;
        f389 = field;
    }

    public void setF390(long field)
    {
        hasF390 = true;
        f390 = field;
    }

    public void setF391(long field)
    {
        hasF391 = true;
        f391 = field;
    }

    public void setF392(long field)
    {
        hasF392 = true;
        f392 = field;
    }

    public void setF393(long field)
    {
        hasF393 = true;
        f393 = field;
    }

    public void setF394(long field)
    {
        hasF394 = true;
        f394 = field;
    }

    public void setF395(long field)
    {
        hasF395 = true;
        f395 = field;
    }

    public void setF396(long field)
    {
        hasF396 = true;
        f396 = field;
    }

    public void setF397(long field)
    {
        hasF397 = true;
        f397 = field;
    }

    public void setF398(long field)
    {
        hasF398 = true;
        f398 = field;
    }

    public void setF399(long field)
    {
        hasF399 = true;
        f399 = field;
    }

    public void setF400(long field)
    {
        hasF400 = true;
        f400 = field;
    }

    /**
     * Fails loudly for a field that was never set instead of yielding 0.
     */
    public long getF389()
    {
        if (!hasF389)
            throw new RuntimeException("Trying to access null field without checking it first!");
        return f389;
    }

    public long getF390()
    {
        if (!hasF390)
            throw new RuntimeException("Trying to access null field without checking it first!");
        return f390;
    }

    public long getF391()
    {
        if (!hasF391)
            throw new RuntimeException("Trying to access null field without checking it first!");
        return f391;
    }

    public long getF392()
    {
        if (!hasF392)
            throw new RuntimeException("Trying to access null field without checking it first!");
        return f392;
    }

    public long getF393()
    {
        if (!hasF393)
            throw new RuntimeException("Trying to access null field without checking it first!");
        return f393;
    }

    public long getF394()
    {
        if (!hasF394)
            throw new RuntimeException("Trying to access null field without checking it first!");
        return f394;
    }

    public long getF395()
    {
        if (!hasF395)
            throw new RuntimeException("Trying to access null field without checking it first!");
        return f395;
    }

    public long getF396()
    {
        if (!hasF396)
            throw new RuntimeException("Trying to access null field without checking it first!");
        return f396;
    }

    public long getF397()
    {
        if (!hasF397)
            throw new RuntimeException("Trying to access null field without checking it first!");
        return f397;
    }

    public long getF398()
    {
        if (!hasF398)
            throw new RuntimeException("Trying to access null field without checking it first!");
        return f398;
    }

    public long getF399()
    {
        if (!hasF399)
            throw new RuntimeException("Trying to access null field without checking it first!");
        return f399;
    }

    public long getF400()
    {
        if (!hasF400)
            throw new RuntimeException("Trying to access null field without checking it first!");
        return f400;
    }

/**
 * Treats a null list and an empty one alike.
 */
public boolean hasErrors()
    {
        if (errors == null) return false;
        return !errors.isEmpty();
    }

    /**
     * Creates the list on first use. Repeated entries are kept, since ArrayList accepts them.
     */
    public void addError(DeclError error)
    {
        if (errors == null)
            errors = new ArrayList();
        errors.add(error);
    }

    /**
     * Returns null if addError was never called, so callers iterating it must check for null
     * first.
     */
    public List getErrors()
    {
        return errors;
    }

    /**
     * Empties the list but keeps it, so afterwards getErrors returns an empty list rather than
     * null.
     */
    public void resetErrors()
    {
        if (errors != null)
            errors.clear();
    }

    /**
     * Returns false whatever fieldId is, even when the errors list holds entries.
     */
    public boolean hasError(String fieldId)
    {
        // no errors by default
        return false;
    }

    public String getError(String fieldId)
    {
        // no error by default
        return null;
    }

    public String getName()
    {
        return "Quadro 11";
    }

    /**
     * Reports no nested entries.
     */
    public List getChildren()
    {
        return null;
    }


    /**
     * Private, so every read passes the presence check in getF389. The flag beside it is public
     * and can be read directly.
     */
    private long f389;
    public boolean hasF389;

    private long f390;
    public boolean hasF390;

    private long f391;
    public boolean hasF391;

    private long f392;
    public boolean hasF392;

    private long f393;
    public boolean hasF393;

    private long f394;
    public boolean hasF394;

    private long f395;
    public boolean hasF395;

    private long f396;
    public boolean hasF396;

    private long f397;
    public boolean hasF397;

    private long f398;
    public boolean hasF398;

    private long f399;
    public boolean hasF399;

    private long f400;
    public boolean hasF400;


    /**
     * Starts at 17 and applies result = 29*result + term for each field. Each long is folded as
     * (int)(v ^ (v >>> 32)). With f389 = 7 and the rest 0, the first step gives 29*17+7 = 500, and
     * each later step multiplies by 29. Presence flags are not hashed.
     */
    public int hashCode()
    {
        int result = 17;
        result = 29 * result + (int) (f389 ^ (f389 >>> 32));
        result = 29 * result + (int) (f390 ^ (f390 >>> 32));
        result = 29 * result + (int) (f391 ^ (f391 >>> 32));
        result = 29 * result + (int) (f392 ^ (f392 >>> 32));
        result = 29 * result + (int) (f393 ^ (f393 >>> 32));
        result = 29 * result + (int) (f394 ^ (f394 >>> 32));
        result = 29 * result + (int) (f395 ^ (f395 >>> 32));
        result = 29 * result + (int) (f396 ^ (f396 >>> 32));
        result = 29 * result + (int) (f397 ^ (f397 >>> 32));
        result = 29 * result + (int) (f398 ^ (f398 >>> 32));
        result = 29 * result + (int) (f399 ^ (f399 >>> 32));
        result = 29 * result + (int) (f400 ^ (f400 >>> 32));
        return result;
    }
}
