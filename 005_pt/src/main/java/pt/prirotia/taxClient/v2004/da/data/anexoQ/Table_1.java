/*
 * Holds a table with a single optional byte value and a list of validation errors. setF1 marks the
 * value present, and getF1 throws until then. The error list is created by the first addError
 * call.
 */
package pt.prirotia.taxClient.v2004.da.data.anexoQ;

import java.util.ArrayList;
import java.util.List;

import pt.prirotia.taxClient.common.data.DeclError;
import pt.prirotia.taxClient.common.data.ErrorInfo;

public class Table_1 implements ErrorInfo {
    private List errors;
    private byte f1;
    public boolean hasF1;
    public Table_1() {
    }

    public void setF1(byte arg) {
        hasF1=true;
        f1=arg;
    }
    public byte getF1() {
        if(!hasF1) {
            throw new RuntimeException("Trying to access null field without checking it first!");
        }
        return f1;
    }
    public int hashCode() {
        int result = 17;
        // The byte is added with sign extension, and the flag then adds 1. An unset table gives
        // 29*493 = 14297, one set to 0 gives 14298, and f1 = 3 gives 496 then 14385.
        result = 29*result+f1;
        result = 29*result+(hasF1?1:0);
        return result;
    }
    public void addError(DeclError errorInfo) {
        // Until this runs, getErrors returns null.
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
        // Empties the existing list rather than dropping it.
        if (errors!=null) {
            errors.clear();
        }
    }
    /**
     * Returns false whatever id is passed. Errors added here are reachable only through getErrors
     * and hasErrors.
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
