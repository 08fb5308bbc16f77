/*
 * Holds a table with two optional long values, each paired with a public has-flag, plus a list of
 * validation errors. Each setter raises its flag, and each getter throws a RuntimeException while
 * its flag is down. hashCode folds both values but not their flags. The ErrorInfo methods share
 * the errors list, which addError creates on first use and resetErrors empties.
 */
package pt.prirotia.taxClient.v2004.da.data.rosto;

import java.util.ArrayList;
import java.util.List;

import pt.prirotia.taxClient.common.data.DeclError;
import pt.prirotia.taxClient.common.data.ErrorInfo;

public class Table_8 implements ErrorInfo {
    private List errors;
    private long f1;
    public boolean hasF1;
    private long f2;
    public boolean hasF2;
    public Table_8() {
    }

    public void setF1(long arg) {
        hasF1=true;
        f1=arg;
    }
    public void setF2(long arg) {
        hasF2=true;
        f2=arg;
    }
    public long getF1() {
        // Throws instead of returning the default 0, so callers must test hasF1 first.
        if(!hasF1) {
            throw new RuntimeException("Trying to access null field without checking it first!");
        }
        return f1;
    }
    public long getF2() {
        if(!hasF2) {
            throw new RuntimeException("Trying to access null field without checking it first!");
        }
        return f2;
    }
    public int hashCode() {
        int result = 17;
        // The high and low halves of each long are XORed before the int cast. For example, f1 = -1
        // folds to 0, the same as an unset or zero f1, giving 29*17+0 = 493 before f2 is added.
        result = 29*result+(int)(f1 ^ (f1>>>32));
        result = 29*result+(int)(f2 ^ (f2>>>32));
        return result;
    }
    public void addError(DeclError errorInfo) {
        // getErrors returns null until this first runs.
        if(errors==null)
            errors=new ArrayList();
        errors.add(errorInfo);
    }
    public boolean hasErrors() {
        if(errors==null || errors.isEmpty()) {
            return false;
        } else {
            return true;
        }
    }
    public List getErrors() {
        return errors;
    }
    public void resetErrors() {
        // Empties the list while keeping it, so getErrors then returns an empty list.
        if (errors!=null) {
            errors.clear();
        }
    }
    /**
     * Returns false for every id, so only hasErrors reports stored errors.
     */
    public boolean hasError(String id) {
        return false;
    }
    public String getError(String id) {
        return null;
    }

    public String getName() {
        return "Quadro 8"; //NOI18N
    }

    public List getChildren() {
        return null;
    }
}
