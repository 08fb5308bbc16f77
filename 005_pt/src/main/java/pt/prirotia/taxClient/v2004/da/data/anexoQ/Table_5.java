/*
 * Holds a table with two optional long values, f174 and f175, plus a list of validation errors.
 * Each value has a public has-flag that its setter raises. Its getter throws a RuntimeException
 * while the flag is down, so callers test the flag first. hashCode folds both values but not the
 * flags. The ErrorInfo methods share one errors list, which is created when addError is first
 * called.
 */
package pt.prirotia.taxClient.v2004.da.data.anexoQ;

import java.util.ArrayList;
import java.util.List;

import pt.prirotia.taxClient.common.data.DeclError;
import pt.prirotia.taxClient.common.data.ErrorInfo;

public class Table_5 implements ErrorInfo {
    private List errors;
    private long f174;
    public boolean hasF174;
    private long f175;
    public boolean hasF175;
    public Table_5() {
    }

    public void setF174(long arg) {
        hasF174=true;
        f174=arg;
    }
    public void setF175(long arg) {
        hasF175=true;
        f175=arg;
    }
    /**
     * Throws rather than returning 0, so a value never set cannot be mistaken for a real zero.
     */
    public long getF174() {
        if(!hasF174) {
            throw new RuntimeException("Trying to access null field without checking it first!");
        }
        return f174;
    }
    public long getF175() {
        if(!hasF175) {
            throw new RuntimeException("Trying to access null field without checking it first!");
        }
        return f175;
    }
    public int hashCode() {
        int result = 17;
        // For example, f174 = 10 and f175 = 0 give 29*17+10 = 503, then 29*503 = 14587. The flags
        // are not mixed in, so an unset value hashes like 0.
        result = 29*result+(int)(f174 ^ (f174>>>32));
        result = 29*result+(int)(f175 ^ (f175>>>32));
        return result;
    }
    public void addError(DeclError errorInfo) {
        // The list is created on the first error, and getErrors returns null before that.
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
        // Clears in place, so getErrors afterwards returns an empty list.
        if (errors!=null) {
            errors.clear();
        }
    }
    public boolean hasError(String id) {
        return false;
    }
    public String getError(String id) {
        return null;
    }

    /**
     * A fixed label, the same for every instance.
     */
    public String getName() {
        return "Quadro 5"; //NOI18N
    }

    public List getChildren() {
        return null;
    }
}
