/*
 * Holds a table with two optional strings, f1 and f3, which are null when absent, and an optional
 * short f2 tracked by a public has-flag. A list of validation errors is also kept. Each getter
 * throws a RuntimeException while its value is absent. The string fields are public, so they can
 * be read without that check. hashCode folds f1, f2 with its flag, and f3 in that fixed order.
 */
package pt.prirotia.taxClient.v2004.da.data.rosto;

import java.util.ArrayList;
import java.util.List;

import pt.prirotia.taxClient.common.data.DeclError;
import pt.prirotia.taxClient.common.data.ErrorInfo;

public class Table_4 implements ErrorInfo {
    private List errors;
    public String f1;
    private short f2;
    public boolean hasF2;
    public String f3;
    public Table_4() {
    }

    public void setF1(String arg) {
        // A null argument clears f1, and getF1 then throws.
        f1=arg;
    }
    public void setF2(short arg) {
        hasF2=true;
        f2=arg;
    }
    public void setF3(String arg) {
        // Same null rule as f1: null means absent.
        f3=arg;
    }
    public String getF1() {
        if(f1==null) {
            throw new RuntimeException("Trying to access null field without checking it first!");
        }
        return f1;
    }
    public short getF2() {
        if(!hasF2) {
            throw new RuntimeException("Trying to access null field without checking it first!");
        }
        return f2;
    }
    public String getF3() {
        if(f3==null) {
            throw new RuntimeException("Trying to access null field without checking it first!");
        }
        return f3;
    }
    public int hashCode() {
        int result = 17;
        result = 29*result+(f1!=null?f1.hashCode():0);
        // Sign-extended short, then 1 if set. With f1 null, f2 = 2 and f3 null: 493, then 14299,
        // then 414672, then 29*414672+0 = 12025488.
        result = 29*result+f2;
        result = 29*result+(hasF2?1:0);
        result = 29*result+(f3!=null?f3.hashCode():0);
        return result;
    }
    public void addError(DeclError errorInfo) {
        // Created on the first error, and getErrors returns null before that.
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
        // Clears without discarding, so later getErrors calls see an empty list.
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
        // The label is fixed and independent of the values held.
        return "Quadro 4"; //NOI18N
    }

    public List getChildren() {
        return null;
    }
}
