/*
 * Holds a table with two optional date-time values and an optional short, plus a list of
 * validation errors. The DateTime fields mark absence with null instead of a flag. The short uses
 * a public has-flag raised by setF2. Each getter throws while its value is absent. The DateTime
 * fields are public, so code can read them directly and skip that check.
 */
package pt.prirotia.taxClient.v2004.da.data.rosto;

import java.util.ArrayList;
import java.util.List;

import pt.prirotia.taxClient.common.data.DeclError;
import pt.prirotia.taxClient.common.data.ErrorInfo;
import pt.opensoft.util.DateTime;

public class Table_1 implements ErrorInfo {
    private List errors;
    public DateTime f1_1;
    public DateTime f1_2;
    private short f2;
    public boolean hasF2;
    public Table_1() {
    }

    public void setF1_1(DateTime arg) {
        // Passing null clears the value, and getF1_1 then throws again.
        f1_1=arg;
    }
    public void setF1_2(DateTime arg) {
        f1_2=arg;
    }
    public void setF2(short arg) {
        // The flag stays raised for the life of the object, because no method lowers it.
        hasF2=true;
        f2=arg;
    }
    public DateTime getF1_1() {
        if(f1_1==null) {
            throw new RuntimeException("Trying to access null field without checking it first!");
        }
        return f1_1;
    }
    public DateTime getF1_2() {
        if(f1_2==null) {
            throw new RuntimeException("Trying to access null field without checking it first!");
        }
        return f1_2;
    }
    public short getF2() {
        if(!hasF2) {
            throw new RuntimeException("Trying to access null field without checking it first!");
        }
        return f2;
    }
    public int hashCode() {
        int result = 17;
        // A null date contributes 0, so it hashes the same whichever date field is empty.
        result = 29*result+(f1_1!=null?f1_1.hashCode():0);
        result = 29*result+(f1_2!=null?f1_2.hashCode():0);
        // The short is sign-extended, so f2 = -1 subtracts 1 from the running value. The next line
        // adds 1 when the value is set, so a set 0 and an unset value hash differently.
        result = 29*result+f2;
        result = 29*result+(hasF2?1:0);
        return result;
    }
    public void addError(DeclError errorInfo) {
        // Lazily created, so getErrors returns null before the first error.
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
        // The list is emptied but kept.
        if (errors!=null) {
            errors.clear();
        }
    }
    /**
     * Always false for any id, so per-id lookups find nothing here.
     */
    public boolean hasError(String id) {
        return false;
    }
    public String getError(String id) {
        return null;
    }

    public String getName() {
        return "Quadro 1"; //NOI18N
    }

    public List getChildren() {
        return null;
    }
}
