/*
 * Holds one table with an optional byte field and two optional long fields, each behind a presence
 * flag, plus the ErrorInfo error list. Each getter throws until the matching setter has run.
 */
package pt.prirotia.taxClient.v2004.da.data.anexoI;

import java.util.ArrayList;
import java.util.List;

import pt.prirotia.taxClient.common.data.DeclError;
import pt.prirotia.taxClient.common.data.ErrorInfo;

public class Table_13
    implements ErrorInfo
{
    private List errors;

    public Table_13()
    {
    }

    /**
     * Takes a byte, so the value lies in -128 to 127, and a wider value must be cast by the caller
     * before this call.
     */
    public void setFR4(byte field)
    {
        hasFR4 = true;
        FR4 = field;
    }

    public void setF402(long field)
    {
        hasF402 = true;
        f402 = field;
    }

    public void setF403(long field)
    {
        hasF403 = true;
        f403 = field;
    }

    public byte getFR4()
    {
        if (!hasFR4)
            throw new RuntimeException("Trying to access null field without checking it first!");
        return FR4;
    }

    public long getF402()
    {
        if (!hasF402)
            throw new RuntimeException("Trying to access null field without checking it first!");
        return f402;
    }

    public long getF403()
    {
        if (!hasF403)
            throw new RuntimeException("Trying to access null field without checking it first!");
        return f403;
    }

/**
 * Returns false until addError has added at least one entry, and again after resetErrors.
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

    public List getErrors()
    {
        return errors;
    }

    public void resetErrors()
    {
        if (errors != null)
            errors.clear();
    }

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
        return "Quadro 13";
    }

    public List getChildren()
    {
        return null;
    }


    private byte FR4;
    public boolean hasFR4;
    private long f402;
    public boolean hasF402;
    private long f403;
    public boolean hasF403;


    /**
     * The byte FR4 enters with its flag, so FR4 = 0 set and unset differ after two steps (14298
     * versus 14297). The long fields enter without flags, so an unset f402 hashes like f402 = 0.
     */
    public int hashCode()
    {
        int result = 17;
        result = 29 * result + FR4;
        result = 29 * result + (hasFR4 ? 1 : 0);
        result = 29 * result + (int) (f402 ^ (f402 >>> 32));
        result = 29 * result + (int) (f403 ^ (f403 >>> 32));
        return result;
    }
}
