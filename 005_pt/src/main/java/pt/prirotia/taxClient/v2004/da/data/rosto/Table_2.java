/*
 * Holds a table with one optional string and a list of validation errors. Absence is marked by
 * null. getF1 throws while f1 is null, and the error list is created by the first addError call.
 */
package pt.prirotia.taxClient.v2004.da.data.rosto;

import java.util.ArrayList;
import java.util.List;

import pt.prirotia.taxClient.common.data.DeclError;
import pt.prirotia.taxClient.common.data.ErrorInfo;

public class Table_2 implements ErrorInfo {
    private List errors;
    public String f1;
    public Table_2() {
    }

    public void setF1(String arg) {
        // Stores the argument as given, so null clears the value and an empty string counts as
        // present.
        f1=arg;
    }
    public String getF1() {
        if(f1==null) {
            throw new RuntimeException("Trying to access null field without checking it first!");
        }
        return f1;
    }
    public int hashCode() {
        int result = 17;
        // A null value adds 0. For example, f1 = "A" (String hash 65) gives 29*17+65 = 558.
        result = 29*result+(f1!=null?f1.hashCode():0);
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
        // Keeps the list object, emptying it.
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
        return "Quadro 2"; //NOI18N
    }

    public List getChildren() {
        return null;
    }
}
