/*
 * Holds one table of eight optional text fields and ten optional long fields, and collects
 * validation errors through ErrorInfo. Text fields mark absence with null. Each long field pairs
 * its value with a public has flag that its setter raises. Getters throw a RuntimeException for an
 * absent field, so readers check the flag or null first. hashCode mixes all eighteen values in
 * declaration order.
 */
package pt.prirotia.taxClient.v2004.da.data.anexoI;

import java.util.ArrayList;
import java.util.List;

import pt.prirotia.taxClient.common.data.DeclError;
import pt.prirotia.taxClient.common.data.ErrorInfo;

public class Table_10
    implements ErrorInfo
{
    private List errors;

    public Table_10()
    {
    }

    /**
     * Accepts null, which returns the field to the absent state so that getF341 throws again. The
     * other text setters behave the same way.
     */
    public void setF341(String field)
    {
        f341 = field;
    }

    public void setF342(String field)
    {
        f342 = field;
    }

    public void setF343(String field)
    {
        f343 = field;
    }

    public void setF344(String field)
    {
        f344 = field;
    }

    public void setF345(String field)
    {
        f345 = field;
    }

    public void setF346(String field)
    {
        f346 = field;
    }

    public void setF347(String field)
    {
        f347 = field;
    }

    public void setF348(String field)
    {
        f348 = field;
    }

    /**
     * Raises the flag before storing the value. No setter lowers a flag, so a long field once set
     * stays present unless its public flag is reset directly.
     */
    public void setF349(long field)
    {
        hasF349 = true;
        f349 = field;
    }

    public void setF350(long field)
    {
        hasF350 = true;
        f350 = field;
    }

    public void setF351(long field)
    {
        hasF351 = true;
        f351 = field;
    }

    public void setF352(long field)
    {
        hasF352 = true;
        f352 = field;
    }

    public void setF353(long field)
    {
        hasF353 = true;
        f353 = field;
    }

    public void setF384(long field)
    {
        hasF384 = true;
        f384 = field;
    }

    public void setF385(long field)
    {
        hasF385 = true;
        f385 = field;
    }

    public void setF386(long field)
    {
        hasF386 = true;
        f386 = field;
    }

    public void setF387(long field)
    {
        hasF387 = true;
        f387 = field;
    }

    public void setF388(long field)
    {
        hasF388 = true;
        f388 = field;
    }

    /**
     * Uses null as the absence test because the text fields carry no separate flag.
     */
    public String getF341()
    {
        if (f341 == null)
            throw new RuntimeException("Trying to access null field without checking it first!");
        return f341;
    }

    public String getF342()
    {
        if (f342 == null)
            throw new RuntimeException("Trying to access null field without checking it first!");
        return f342;
    }

    public String getF343()
    {
        if (f343 == null)
            throw new RuntimeException("Trying to access null field without checking it first!");
        return f343;
    }

    public String getF344()
    {
        if (f344 == null)
            throw new RuntimeException("Trying to access null field without checking it first!");
        return f344;
    }

    public String getF345()
    {
        if (f345 == null)
            throw new RuntimeException("Trying to access null field without checking it first!");
        return f345;
    }

    public String getF346()
    {
        if (f346 == null)
            throw new RuntimeException("Trying to access null field without checking it first!");
        return f346;
    }

    public String getF347()
    {
        if (f347 == null)
            throw new RuntimeException("Trying to access null field without checking it first!");
        return f347;
    }

    public String getF348()
    {
        if (f348 == null)
            throw new RuntimeException("Trying to access null field without checking it first!");
        return f348;
    }

    /**
     * Throws rather than returning the default 0, so a missing amount is never read as zero.
     */
    public long getF349()
    {
        if (!hasF349)
            throw new RuntimeException("Trying to access null field without checking it first!");
        return f349;
    }

    public long getF350()
    {
        if (!hasF350)
            throw new RuntimeException("Trying to access null field without checking it first!");
        return f350;
    }

    public long getF351()
    {
        if (!hasF351)
            throw new RuntimeException("Trying to access null field without checking it first!");
        return f351;
    }

    public long getF352()
    {
        if (!hasF352)
            throw new RuntimeException("Trying to access null field without checking it first!");
        return f352;
    }

    public long getF353()
    {
        if (!hasF353)
            throw new RuntimeException("Trying to access null field without checking it first!");
        return f353;
    }

    public long getF384()
    {
        if (!hasF384)
            throw new RuntimeException("Trying to access null field without checking it first!");
        return f384;
    }

    public long getF385()
    {
        if (!hasF385)
            throw new RuntimeException("Trying to access null field without checking it first!");
        return f385;
    }

    public long getF386()
    {
        if (!hasF386)
            throw new RuntimeException("Trying to access null field without checking it first!");
        return f386;
    }

    public long getF387()
    {
        if (!hasF387)
            throw new RuntimeException("Trying to access null field without checking it first!");
        return f387;
    }

    public long getF388()
    {
        if (!hasF388)
            throw new RuntimeException("Trying to access null field without checking it first!");
        return f388;
    }

/**
 * Returns false both before any error was added and after resetErrors has emptied the list.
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
     * Hands out the internal list, so a caller that adds or removes entries changes this table's
     * errors.
     */
    public List getErrors()
    {
        return errors;
    }

    /**
     * Keeps the emptied list, so later addError calls reuse it.
     */
    public void resetErrors()
    {
        if (errors != null)
            errors.clear();
    }

    /**
     * Consults neither fieldId nor the errors list.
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

    /**
     * Returns a fixed label used as this table's name.
     */
    public String getName()
    {
        return "Quadro 10";
    }

    public List getChildren()
    {
        return null;
    }


    /**
     * The field is public, so code may assign it without the setter; null still means absent for
     * getF341.
     */
    public String f341;

    public String f342;

    public String f343;

    public String f344;

    public String f345;

    public String f346;

    public String f347;

    public String f348;

    /**
     * Private, so it is reached only through setF349 and getF349. The public flag beside it
     * records whether it was set.
     */
    private long f349;
    public boolean hasF349;

    private long f350;
    public boolean hasF350;

    private long f351;
    public boolean hasF351;

    private long f352;
    public boolean hasF352;

    private long f353;
    public boolean hasF353;

    private long f384;
    public boolean hasF384;

    private long f385;
    public boolean hasF385;

    private long f386;
    public boolean hasF386;

    private long f387;
    public boolean hasF387;

    private long f388;
    public boolean hasF388;


    /**
     * Starts at 17 and folds in each field as result*29 + term. A null string adds 0, the same as
     * a string whose hashCode is 0. Each long contributes its low 32 bits XOR its high 32 bits: 5
     * contributes 5, -1 contributes 0, and 4294967296 contributes 1. Flags are left out, so an
     * unset long hashes like one set to 0. Int overflow wraps silently.
     */
    public int hashCode()
    {
        int result = 17;
        result = 29 * result + (f341 != null ? f341.hashCode() : 0);
        result = 29 * result + (f342 != null ? f342.hashCode() : 0);
        result = 29 * result + (f343 != null ? f343.hashCode() : 0);
        result = 29 * result + (f344 != null ? f344.hashCode() : 0);
        result = 29 * result + (f345 != null ? f345.hashCode() : 0);
        result = 29 * result + (f346 != null ? f346.hashCode() : 0);
        result = 29 * result + (f347 != null ? f347.hashCode() : 0);
        result = 29 * result + (f348 != null ? f348.hashCode() : 0);
        result = 29 * result + (int) (f349 ^ (f349 >>> 32));
        result = 29 * result + (int) (f350 ^ (f350 >>> 32));
        result = 29 * result + (int) (f351 ^ (f351 >>> 32));
        result = 29 * result + (int) (f352 ^ (f352 >>> 32));
        result = 29 * result + (int) (f353 ^ (f353 >>> 32));
        result = 29 * result + (int) (f384 ^ (f384 >>> 32));
        result = 29 * result + (int) (f385 ^ (f385 >>> 32));
        result = 29 * result + (int) (f386 ^ (f386 >>> 32));
        result = 29 * result + (int) (f387 ^ (f387 >>> 32));
        result = 29 * result + (int) (f388 ^ (f388 >>> 32));
        return result;
    }
}
