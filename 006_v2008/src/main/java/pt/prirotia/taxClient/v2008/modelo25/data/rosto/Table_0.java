/*
 * A table with no fields of its own, only the lazily created error list the other tables also use;
 * it reports no field errors and no children.
 */
package pt.prirotia.taxClient.v2008.modelo25.data.rosto;

import java.util.ArrayList;
import java.util.List;

import pt.prirotia.taxClient.common.data.DeclError;
import pt.prirotia.taxClient.common.data.ErrorInfo;

public class Table_0 implements ErrorInfo
{

    /**
     * Constant 17, so every Table_0 hashes alike and adds 17 as Rosto's first term.
     */
    public int hashCode()
    {
        int result;
        result = 17;
        return result;
    }

    private List errors;

    public void addError(DeclError error)
    {
        if (this.errors == null) {
            errors = new ArrayList();
        }
        errors.add(error);
    }

    public boolean hasErrors()
    {
        return errors != null && !errors.isEmpty();
    }

    public List getErrors()
    {
        return errors;
    }

    public void resetErrors()
    {
        if (errors != null) {
            errors.clear();
        }
    }

    /**
     * False for any fieldId, and getError gives null, as there are no fields to check.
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
        return "Quadro 0";
    }

    public List getChildren()
    {
        return null;
    }
}
