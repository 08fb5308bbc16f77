/*
 * Holds one table's single byte field behind a presence flag, plus the ErrorInfo error list filled
 * during validation. getFR1 throws until setFR1 has run.
 */
package pt.prirotia.taxClient.v2004.da.data.anexoI;

import java.util.ArrayList;
import java.util.List;

import pt.prirotia.taxClient.common.data.DeclError;
import pt.prirotia.taxClient.common.data.ErrorInfo;

public class Table_1
    implements ErrorInfo
{
    private List errors;

    public Table_1()
    {
    }

    public void setFR1(byte field)
    {
        hasFR1 = true;
        FR1 = field;
    }

    public byte getFR1()
    {
        if (!hasFR1)
            throw new RuntimeException("Trying to access null field without checking it first!");
        return FR1;
    }

    public boolean hasErrors()
    {
        if (errors == null) return false;
        return !errors.isEmpty();
    }

    /**
     * Allocates the list lazily, so getErrors returns null until the first error is added.
     */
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
        return "Quadro 1";
    }

    public List getChildren()
    {
        return null;
    }


    /**
     * Being a byte, the value lies in -128 to 127, and hashCode adds it sign-extended.
     */
    private byte FR1;
    public boolean hasFR1;


    /**
     * Hashes both the value and its flag: FR1 = 3 set gives 29*(29*17+3)+1 = 14385, while an unset
     * table gives 29*493 = 14297.
     */
    public int hashCode()
    {
        int result = 17;
        result = 29 * result + FR1;
        result = 29 * result + (hasFR1 ? 1 : 0);
        return result;
    }
}
