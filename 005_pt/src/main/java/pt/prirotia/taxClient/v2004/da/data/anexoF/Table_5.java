/*
 * Holds a single optional long, f154, with a public presence flag, plus a lazily created DeclError
 * list served through ErrorInfo. getF154 throws until setF154 has run, and hashCode reads only the
 * stored value.
 */
package pt.prirotia.taxClient.v2004.da.data.anexoF;

import java.util.ArrayList;
import java.util.List;

import pt.prirotia.taxClient.common.data.DeclError;
import pt.prirotia.taxClient.common.data.ErrorInfo;

public class Table_5
    implements ErrorInfo {

    private List errors;

//fields
    private long f154;
    public boolean hasF154;


//methods for setting field values

    public void setF154(long value) {
        hasF154 = true;
        this.f154 = value;
    }


//methods for getting field values

    public long getF154() {
        // Throws while the flag is false; a value set to 0 reads back normally.
        if (!hasF154)
            throw new RuntimeException("Trying to access null field without checking it first!");
        return f154;
    }


    public int hashCode() {
        int result = 17;
        // With f154 = 7, the fold leaves 7 and the result is 29*17 + 7 = 500.
        result = 29 * result + (int) (f154 ^ (f154 >>> 32));
        return result;
    }

    public void addError(DeclError error) {
        if (errors == null)
            errors = new ArrayList();
        errors.add(error);
    }

    public boolean hasErrors() {
        if (errors != null && !errors.isEmpty())
            return true;
        return false;
    }

    public List getErrors() {
        return errors;
    }

    public void resetErrors() {
        if (errors != null)
            errors.clear();
    }

    public boolean hasError(String fieldId) {
        return false;
    }

    public String getError(String fieldId) {
        return null;
    }

    public String getName() {
        // Fixed label returned whatever the table holds.
        return "Quadro 5";
    }

    public List getChildren() {
        return null;
    }

}
