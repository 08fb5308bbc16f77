/*
 * Holds one form table: an optional long value f3, a list l1 of row objects and a list of
 * validation errors reached through the ErrorInfo methods. Each optional primitive pairs a private
 * value with a public has-flag. The setter raises the flag, and the getter throws unless the flag
 * is raised, so callers test hasF3 before calling getF3. The error list is only created when
 * addError is first called, and getErrors hands back that same list.
 */
package pt.prirotia.taxClient.v2004.da.data.anexoO;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import pt.prirotia.taxClient.common.data.DeclError;
import pt.prirotia.taxClient.common.data.ErrorInfo;

public class Table_3 implements ErrorInfo {
    private List errors;
    /**
     * Declared as a raw list, so any object can be added. hashCode calls hashCode on every
     * element, so no element may be null.
     */
    public List l1 = new ArrayList();
    private long f3;
    /**
     * The flag is public, so it can be raised without calling setF3; getF3 then returns the
     * default 0.
     */
    public boolean hasF3;
    public Table_3() {
    }

    public void setF3(long arg) {
        hasF3=true;
        f3=arg;
    }
    public long getF3() {
        if(!hasF3) {
            throw new RuntimeException("Trying to access null field without checking it first!");
        }
        return f3;
    }
    public int hashCode() {
        int result = 17;
        // Folds the 64-bit value into an int by XOR of its high and low halves. For example, f3 =
        // 5 gives 29*17+5 = 498, and an empty l1 leaves that unchanged. An unset f3 counts as 0
        // because hasF3 is not mixed in.
        result = 29*result+(int)(f3 ^ (f3>>>32));
        Iterator it;
        // Each row is folded in turn, so the same rows in another order give a different hash.
        for(it=l1.iterator(); it.hasNext();) {
            Object o=it.next();
            result=29*result+o.hashCode();
        }
        return result;
    }
    public void addError(DeclError errorInfo) {
        // The list stays null until the first error, so getErrors returns null before any addError
        // call.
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
        // Clears in place, so after a reset getErrors returns an empty list rather than null.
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

    /**
     * Row type with two optional long values, each guarded by its own has-flag in the same way as
     * f3.
     */
    public static class Line_1 {
        private long f1;
        public boolean hasF1;
        private long f2;
        public boolean hasF2;
        public Line_1() {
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
            // For example, f1 = 1 and f2 = 2 give 29*17+1 = 494, then 29*494+2 = 14328. Unset
            // values count as 0.
            result = 29*result+(int)(f1 ^ (f1>>>32));
            result = 29*result+(int)(f2 ^ (f2>>>32));
            return result;
        }
    }
}
