/*
 * Holds a table with an optional string f1, marked absent by null, and an optional long f2 with a
 * public has-flag, plus a list of validation errors. Both getters throw while their value is
 * absent. The error list is created when the first error is added.
 */
package pt.prirotia.taxClient.v2004.da.data.rosto;

import java.util.ArrayList;
import java.util.List;

import pt.prirotia.taxClient.common.data.DeclError;
import pt.prirotia.taxClient.common.data.ErrorInfo;

public class Table_3 implements ErrorInfo {
    private List errors;
    public String f1;
    private long f2;
    public boolean hasF2;
    public Table_3() {
    }

    public void setF1(String arg) {
        // Null clears the value, and getF1 then throws again.
        f1=arg;
    }
    public void setF2(long arg) {
        // Once raised, the flag is never lowered by this class.
        hasF2=true;
        f2=arg;
    }
    public String getF1() {
        if(f1==null) {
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
        // For example, f1 null and f2 = 7 give 29*17+0 = 493, then 29*493+7 = 14304. An unset f2
        // hashes as 0 because hasF2 is not folded in.
        result = 29*result+(f1!=null?f1.hashCode():0);
        result = 29*result+(int)(f2 ^ (f2>>>32));
        return result;
    }
    public void addError(DeclError errorInfo) {
        // Until the first error, getErrors returns null.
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
        // Empties the existing list, so getErrors returns it empty rather than null.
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

    public String getName() {
        return "Quadro 3"; //NOI18N
    }

    public List getChildren() {
        return null;
    }
}
