/*
 * Holds a long f1 and a String f3 with the shared error-list pattern. A long cannot be null, so
 * hasF1 records whether setF1 has run, while f3 treats null as unset; both getters throw
 * RuntimeException on an unset value, so callers test hasF1 or f3 first.
 */
package pt.prirotia.taxClient.v2008.modelo25.data.rosto;

import java.util.ArrayList;
import java.util.List;

import pt.prirotia.taxClient.common.data.DeclError;
import pt.prirotia.taxClient.common.data.ErrorInfo;

public class Table_1 implements ErrorInfo {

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
        return "Quadro 1";
    }

    public List getChildren() {
        return null;
    }

    private long f1;

    public boolean hasF1;

    public String f3;

    public void setF3(String value) {
        this.f3 = value;
    }

    /**
     * Raises hasF1 even for 0, so a stored 0 differs from no value.
     */
    public void setF1(long value) {
        this.hasF1 = true;
        this.f1 = value;
    }

    public String getF3() {
        if (f3 == null) {
            throw new RuntimeException("Trying to access null field without checking it first!");
        }
        return f3;
    }

    public long getF1() {
        if (!hasF1) {
            throw new RuntimeException("Trying to access null field without checking it first!");
        }
        return f1;
    }

    /**
     * hasF1 is not mixed in, so an unset f1 and an f1 set to 0 hash alike; the long is folded to
     * int by xoring its high and low halves.
     */
    public int hashCode() {
        int result;
        result = 17;
        result = 29 * result + (f3 != null ? f3.hashCode() : 0);
        result = 29 * result + (int) (f1 ^ (f1 >>> 32));
        return result;
    }
}
