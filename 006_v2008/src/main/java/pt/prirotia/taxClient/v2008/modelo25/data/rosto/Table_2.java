/*
 * Holds one short f2 guarded by the public hasF2 flag, plus the error-list pattern the tables
 * share; getF2 throws RuntimeException until setF2 has run, so callers test hasF2 first.
 */
package pt.prirotia.taxClient.v2008.modelo25.data.rosto;

import java.util.ArrayList;
import java.util.List;

import pt.prirotia.taxClient.common.data.DeclError;
import pt.prirotia.taxClient.common.data.ErrorInfo;

public class Table_2 implements ErrorInfo {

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

    /**
     * Null until addError has run once; after resetErrors this same list comes back empty.
     */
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
        return "Quadro 2";
    }

    public List getChildren() {
        return null;
    }

    private short f2;

    public boolean hasF2;

    public void setF2(short value) {
        this.hasF2 = true;
        this.f2 = value;
    }

    public short getF2() {
        if (!hasF2) {
            throw new RuntimeException("Trying to access null field without checking it first!");
        }
        return f2;
    }

    /**
     * Both value and flag feed the hash: unset gives 17*29=493, then 493*29=14297, while f2 set to
     * 5 gives 493+5=498, then 498*29+1=14443.
     */
    public int hashCode() {
        int result;
        result = 17;
        result = 29 * result + f2;
        result = 29 * result + (hasF2 ? 1 : 0);
        return result;
    }
}
