/*
 * Holds a table of five optional strings, each null when absent, plus a list of validation errors.
 * Every setter stores its argument as given, and every getter throws a RuntimeException while its
 * field is null. The fields are public, so callers can test them against null, or read them
 * directly, without going through the getters. hashCode combines all five in order f1 to f5. The
 * ErrorInfo methods share one errors list, which addError creates on first use.
 */
package pt.prirotia.taxClient.v2004.da.data.rosto;

import java.util.ArrayList;
import java.util.List;

import pt.prirotia.taxClient.common.data.DeclError;
import pt.prirotia.taxClient.common.data.ErrorInfo;

public class Table_6 implements ErrorInfo {
    private List errors;
    public String f1;
    public String f2;
    public String f3;
    public String f4;
    public String f5;
    public Table_6() {
    }

    public void setF1(String arg) {
        // Null clears the field, while an empty string is stored and counts as present.
        f1=arg;
    }
    public void setF2(String arg) {
        f2=arg;
    }
    public void setF3(String arg) {
        f3=arg;
    }
    public void setF4(String arg) {
        f4=arg;
    }
    public void setF5(String arg) {
        f5=arg;
    }
    public String getF1() {
        // All five getters follow this pattern, so check the field against null before calling.
        if(f1==null) {
            throw new RuntimeException("Trying to access null field without checking it first!");
        }
        return f1;
    }
    public String getF2() {
        if(f2==null) {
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
    public String getF4() {
        if(f4==null) {
            throw new RuntimeException("Trying to access null field without checking it first!");
        }
        return f4;
    }
    public String getF5() {
        if(f5==null) {
            throw new RuntimeException("Trying to access null field without checking it first!");
        }
        return f5;
    }
    public int hashCode() {
        int result = 17;
        // Each null field adds 0. With all five null the result is 17 multiplied by 29 five times,
        // which is 348689533. Because the position of each field sets its weight, moving a value
        // from one field to another changes the hash.
        result = 29*result+(f1!=null?f1.hashCode():0);
        result = 29*result+(f2!=null?f2.hashCode():0);
        result = 29*result+(f3!=null?f3.hashCode():0);
        result = 29*result+(f4!=null?f4.hashCode():0);
        result = 29*result+(f5!=null?f5.hashCode():0);
        return result;
    }
    public void addError(DeclError errorInfo) {
        // getErrors returns null until this first allocation.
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
        // The list is emptied but kept, so getErrors then returns an empty list.
        if (errors!=null) {
            errors.clear();
        }
    }
    /**
     * Returns false for every id, and getError likewise returns null. Stored errors are reached
     * only through getErrors.
     */
    public boolean hasError(String id) {
        return false;
    }
    public String getError(String id) {
        return null;
    }

    public String getName() {
        return "Quadro 6"; //NOI18N
    }

    /**
     * Null here means the table reports no child nodes.
     */
    public List getChildren() {
        return null;
    }
}
