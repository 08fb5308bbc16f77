/*
 * Holds one table of six optional long values with public presence flags, plus the ErrorInfo error
 * list. Setters store a value and raise its flag, getters throw while the flag is down, and
 * hashCode mixes the six values in declaration order.
 */
package pt.prirotia.taxClient.v2004.da.data.anexoI;

import java.util.ArrayList;
import java.util.List;

import pt.prirotia.taxClient.common.data.DeclError;
import pt.prirotia.taxClient.common.data.ErrorInfo;

public class Table_12
    implements ErrorInfo
{
    private List errors;

    public Table_12()
    {
    }

    /**
     * Once this has been called, hasF364 stays true, because no method lowers it.
     */
    public void setF364(long field)
    {
        hasF364 = true;
        f364 = field;
    }

    public void setF365(long field)
    {
        hasF365 = true;
        f365 = field;
    }

    public void setF366(long field)
    {
        hasF366 = true;
        f366 = field;
    }

    public void setF367(long field)
    {
        hasF367 = true;
        f367 = field;
    }

    public void setF368(long field)
    {
        hasF368 = true;
        f368 = field;
    }

    public void setF401(long field)
    {
        hasF401 = true;
        f401 = field;
    }

    /**
     * Check hasF364 before calling, since reading an unset field throws a RuntimeException.
     */
    public long getF364()
    {
        if (!hasF364)
            throw new RuntimeException("Trying to access null field without checking it first!");
        return f364;
    }

    public long getF365()
    {
        if (!hasF365)
            throw new RuntimeException("Trying to access null field without checking it first!");
        return f365;
    }

    public long getF366()
    {
        if (!hasF366)
            throw new RuntimeException("Trying to access null field without checking it first!");
        return f366;
    }

    public long getF367()
    {
        if (!hasF367)
            throw new RuntimeException("Trying to access null field without checking it first!");
        return f367;
    }

    public long getF368()
    {
        if (!hasF368)
            throw new RuntimeException("Trying to access null field without checking it first!");
        return f368;
    }

    public long getF401()
    {
        if (!hasF401)
            throw new RuntimeException("Trying to access null field without checking it first!");
        return f401;
    }

/**
 * Returns false while the list is null or empty.
 */
public boolean hasErrors()
    {
        if (errors == null) return false;
        return !errors.isEmpty();
    }

    public void addError(DeclError error)
    {
        if (errors == null)
            errors = new ArrayList();
        errors.add(error);
    }

    /**
     * Returns the internal list itself, which is null until the first addError.
     */
    public List getErrors()
    {
        return errors;
    }

    public void resetErrors()
    {
        if (errors != null)
            errors.clear();
    }

    /**
     * Per-field queries always answer no error, regardless of what the list holds.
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
        return "Quadro 12";
    }

    public List getChildren()
    {
        return null;
    }


    /**
     * The values stay private behind throwing getters, while their flags are public.
     */
    private long f364;
    public boolean hasF364;
    private long f365;
    public boolean hasF365;
    private long f366;
    public boolean hasF366;
    private long f367;
    public boolean hasF367;
    private long f368;
    public boolean hasF368;
    private long f401;
    public boolean hasF401;


    /**
     * Folds each value to 32 bits by XORing its halves and mixes it in with multiplier 29 from
     * seed 17. f401 = -1 folds to 0, so it hashes like an unset f401 when the other fields match.
     */
    public int hashCode()
    {
        int result = 17;
        result = 29 * result + (int) (f364 ^ (f364 >>> 32));
        result = 29 * result + (int) (f365 ^ (f365 >>> 32));
        result = 29 * result + (int) (f366 ^ (f366 >>> 32));
        result = 29 * result + (int) (f367 ^ (f367 >>> 32));
        result = 29 * result + (int) (f368 ^ (f368 >>> 32));
        result = 29 * result + (int) (f401 ^ (f401 >>> 32));
        return result;
    }
}
