/*
 * Holds a repeating group of Line_1 rows, each with one optional string and three optional longs,
 * alongside table-level fields: a long, a short, a byte and three strings. Numeric fields pair a
 * private value with a public has-flag set by the setter, while string fields are public and use
 * null for unset. Every setter called with isCallFromBusiness true logs the old and new text into
 * the log of the object that owns the field. hasChanges, getChanges and resetChanges combine the
 * table log with each line's log, and getChanges reports changed lines by position under the key
 * "1". Errors are kept only at table level.
 */
package pt.prirotia.taxClient.v2013.iva.data.anexoCampo41R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import pt.prirotia.taxClient.common.data.Changes;
import pt.prirotia.taxClient.common.data.ChangesInfo;
import pt.prirotia.taxClient.common.data.DeclError;
import pt.prirotia.taxClient.common.data.ErrorInfo;
import pt.opensoft.swing.GUIParameters;
import pt.opensoft.util.ListHashMap;
import pt.opensoft.util.Pair;

public class Table_1A implements ErrorInfo, ChangesInfo
{
    private List errors;
    private Changes changes = new Changes();

    public static class Line_1
    {
        private Changes changes = new Changes();

        /**
         * Public and null until set; unlike the numeric fields it has no flag, and setF1(null,
         * ...) returns it to unset.
         */
        public String f1;
        public boolean hasF2;
        private long f2;
        public boolean hasF3;
        private long f3;
        public boolean hasF4;
        private long f4;

        public void setF1(String newF1, boolean isCallFromBusiness) {
            // The new value is passed as-is, so setting null passes null as the new text, while an
            // unset old value is logged as " ".
            if(isCallFromBusiness) addChanges("f1", f1 != null ? f1 : " ", newF1);
            f1 = newF1;
        }
        public void setF2(long newF2, boolean isCallFromBusiness) {
            if(isCallFromBusiness) addChanges("f2", hasF2 ? String.valueOf(f2) : " ", String.valueOf(newF2));
            hasF2 = true;
            f2 = newF2;
        }
        public void setF3(long newF3, boolean isCallFromBusiness) {
            if(isCallFromBusiness) addChanges("f3", hasF3 ? String.valueOf(f3) : " ", String.valueOf(newF3));
            hasF3 = true;
            f3 = newF3;
        }
        public void setF4(long newF4, boolean isCallFromBusiness) {
            if(isCallFromBusiness) addChanges("f4", hasF4 ? String.valueOf(f4) : " ", String.valueOf(newF4));
            hasF4 = true;
            f4 = newF4;
        }
        public String getF1() {
            // Only null marks the field unset; any other string is returned.
            if(f1 == null) throw new RuntimeException("Trying to access null field without checking it first!");
            return f1;
        }
        public long getF2() {
            if(!hasF2) throw new RuntimeException("Trying to access null field without checking it first!");
            return f2;
        }
        public long getF3() {
            if(!hasF3) throw new RuntimeException("Trying to access null field without checking it first!");
            return f3;
        }
        public long getF4() {
            if(!hasF4) throw new RuntimeException("Trying to access null field without checking it first!");
            return f4;
        }
        public int hashCode() {
            int result = 17;
            // A null f1 contributes 0; the longs are folded by xoring their high and low 32-bit
            // halves, without their flags.
            result = 29 * result + (f1 != null ? f1.hashCode() : 0);
            result = 29 * result + (int)(f2 ^ (f2 >>> 32));
            result = 29 * result + (int)(f3 ^ (f3 >>> 32));
            result = 29 * result + (int)(f4 ^ (f4 >>> 32));
            return result;
        }

        /**
         * Protected accessors read by the enclosing table's change methods.
         */
        protected List getChanges()
        {
            return changes.getChanges();
        }
        protected void resetChanges()
        {
            changes = new Changes();
        }
        protected boolean hasChanges()
        {
            return changes.hasChanges();
        }
        public void addChanges(String tag, String oldValue, String newValue) {
            if(GUIParameters.SAVE_CHANGES_INFO) changes.addChange(tag, oldValue, newValue);
        }
    }
    /**
     * Raw, ordered list of Line_1 rows whose positions become the reported line numbers; the
     * change methods cast each element to Line_1, so adding any other type makes them throw
     * ClassCastException.
     */
    public List l1 = new ArrayList();

    public boolean hasF2;
    private long f2;
    public boolean hasF7;
    /**
     * f7 is a short and f9 a byte, so their setters take those types and String.valueOf logs them
     * as decimal numbers.
     */
    private short f7;
    public String f8;
    public boolean hasF9;
    private byte f9;
    public String f10;
    public String f11;

    public void setF2(long newF2, boolean isCallFromBusiness) {
        if(isCallFromBusiness) addChanges("f2", hasF2 ? String.valueOf(f2) : " ", String.valueOf(newF2));
        hasF2 = true;
        f2 = newF2;
    }
    public void setF7(short newF7, boolean isCallFromBusiness) {
        if(isCallFromBusiness) addChanges("f7", hasF7 ? String.valueOf(f7) : " ", String.valueOf(newF7));
        hasF7 = true;
        f7 = newF7;
    }
    public void setF8(String newF8, boolean isCallFromBusiness) {
        // A null old value is logged as " "; the new value goes in unchanged, even when null.
        if(isCallFromBusiness) addChanges("f8", f8 != null ? f8 : " ", newF8);
        f8 = newF8;
    }
    public void setF9(byte newF9, boolean isCallFromBusiness) {
        if(isCallFromBusiness) addChanges("f9", hasF9 ? String.valueOf(f9) : " ", String.valueOf(newF9));
        hasF9 = true;
        f9 = newF9;
    }
    public void setF10(String newF10, boolean isCallFromBusiness) {
        if(isCallFromBusiness) addChanges("f10", f10 != null ? f10 : " ", newF10);
        f10 = newF10;
    }
    public void setF11(String newF11, boolean isCallFromBusiness) {
        if(isCallFromBusiness) addChanges("f11", f11 != null ? f11 : " ", newF11);
        f11 = newF11;
    }
    public long getF2() {
        if(!hasF2) throw new RuntimeException("Trying to access null field without checking it first!");
        return f2;
    }
    public short getF7() {
        if(!hasF7) throw new RuntimeException("Trying to access null field without checking it first!");
        return f7;
    }
    public String getF8() {
        if(f8 == null) throw new RuntimeException("Trying to access null field without checking it first!");
        return f8;
    }
    public byte getF9() {
        if(!hasF9) throw new RuntimeException("Trying to access null field without checking it first!");
        return f9;
    }
    public String getF10() {
        if(f10 == null) throw new RuntimeException("Trying to access null field without checking it first!");
        return f10;
    }
    public String getF11() {
        if(f11 == null) throw new RuntimeException("Trying to access null field without checking it first!");
        return f11;
    }
    /**
     * The short and byte fields also fold in their flags, so an unset f7 and a set f7 of 0 hash
     * differently, while f2 adds only its value. Null strings add 0, and each line in l1 is folded
     * in list order.
     */
    public int hashCode() {
        int result = 17;
        result = 29 * result + (int)(f2 ^ (f2 >>> 32));
        // The cast widens the short with its sign kept, so -1 adds -1 before the next multiply.
        result = 29 * result + (int)f7;
        result = 29 * result + (hasF7 ? 1 : 0);
        result = 29 * result + (f8 != null ? f8.hashCode() : 0);
        result = 29 * result + (int)f9;
        result = 29 * result + (hasF9 ? 1 : 0);
        result = 29 * result + (f10 != null ? f10.hashCode() : 0);
        result = 29 * result + (f11 != null ? f11.hashCode() : 0);
        for(Iterator it = l1.iterator(); it.hasNext(); ) {
            Object line = it.next();
            result = 29 * result + line.hashCode();
        }
        return result;
    }

    public void addError(DeclError e) {
        if(errors == null) errors = new ArrayList();
        errors.add(e);
    }
    public boolean hasErrors() {
        return errors != null && !errors.isEmpty();
    }
    public List getErrors() {
        return errors;
    }
    public void resetErrors() {
        if(errors != null) errors.clear();
    }
    public boolean hasError(String fieldId) {
        return false;
    }
    public String getError(String fieldId) {
        return null;
    }
    public String getName() {
        return "Quadro 1A";
    }
    public List getChildren() {
        return null;
    }
    public boolean hasChanges()
    {
        // The |= keeps looping over all lines instead of stopping at the first change.
        boolean hasChanges = changes.hasChanges();
        for(Iterator it = l1.iterator(); it.hasNext();) {
            Line_1 line = (Line_1)it.next();
            hasChanges |= line.hasChanges();
        }
        return hasChanges;
    }
    public ListHashMap getChanges()
    {
        ListHashMap result = new ListHashMap();
        if(changes.hasChanges())
            result.put("", changes.getChanges());
        List linhasCorreccoes = new ArrayList();
        // i advances for every line, so if the lines at positions 1 and 3 changed, the list holds
        // Pairs keyed "1" and "3".
        int i = 1;
        for(Iterator it = l1.iterator(); it.hasNext();) {
            Line_1 line = (Line_1)it.next();
            if(line.hasChanges()) linhasCorreccoes.add(new Pair(String.valueOf(i), line.getChanges()));
            i++;
        }
        // Line changes go under the key "1" only when at least one line changed; the table's own
        // changes stay under "".
        if(!linhasCorreccoes.isEmpty()) result.put("1", linhasCorreccoes);
        return result;
    }
    public void resetChanges()
    {
        changes = new Changes();
        // Each line in l1 gets a new log; errors are left as they are.
        for(Iterator it = l1.iterator(); it.hasNext();) {
            Line_1 line = (Line_1)it.next();
            line.resetChanges();
        }
    }
    public void addChanges(String tag, String oldValue, String newValue) {
        if(GUIParameters.SAVE_CHANGES_INFO) changes.addChange(tag, oldValue, newValue);
    }
}
