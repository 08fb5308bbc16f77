/*
 * Holds one short f3 behind the public hasF3 flag, with the shared error-list pattern;
 * DefaultRosto fills it from the REPARTICAO_FINANCAS key.
 */
package pt.prirotia.taxClient.v2008.modelo25.data.rosto;

import java.util.ArrayList;
import java.util.List;

import pt.prirotia.taxClient.common.data.DeclError;
import pt.prirotia.taxClient.common.data.ErrorInfo;

public class Table_3 implements ErrorInfo {

    private List errors;

    public void addError(DeclError error) {
        if (this.errors == null) {
            errors = new ArrayList();
        }
        errors.add(error);
    }

    public boolean hasErrors() {
        return errors != null && !errors.isEmpty();
    }

    public List getErrors() {
        return errors;
    }

    public void resetErrors() {
        if (errors != null) {
            errors.clear();
        }
    }

    public boolean hasError(String fieldId) {
        return false;
    }

    public String getError(String fieldId) {
        return null;
    }
    public String getName() {
        return "Quadro 3";
    }
    public List getChildren() {
        return null;
    }
    private short f3;

    public boolean hasF3;

    /**
     * Once hasF3 is true, no method here clears it; only writing the public flag false makes getF3
     * throw again.
     */
    public void setF3(short value) {
        this.hasF3 = true;
        this.f3 = value;
    }

    public short getF3() {
        if (!hasF3) {
            throw new RuntimeException("Trying to access null field without checking it first!");
        }
        return f3;
    }

    /**
     * A negative short adds a negative term: f3 = -1 gives 493-1=492, then 492*29+1=14269; int
     * arithmetic wraps on overflow without error.
     */
    public int hashCode() {
        int result;
        result = 17;
        result = 29 * result + f3;
        result = 29 * result + (hasF3 ? 1 : 0);
        return result;
    }
}
