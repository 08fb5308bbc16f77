/*
 * Holds a repeating group of Line_2 rows, each with one optional string and three optional longs.
 * Errors and a change log are kept at table level, and each line keeps a separate change log. Line
 * setters called with isCallFromBusiness true log old and new text into the line's own log. The
 * table's hasChanges, getChanges and resetChanges walk l2 to combine or clear the table log
 * together with every line's log. getChanges places the table log under the empty key and the
 * changed lines, numbered by position starting at one, under the key "2".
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

public class Table_1B implements ErrorInfo, ChangesInfo
{
    private List errors;
    private Changes changes = new Changes();

    /**
     * A row whose string f1 uses null for unset, while each long pairs with a public flag set by
     * its setter.
     */
    public static class Line_2
    {
        private Changes changes = new Changes();

        public String f1;
        public boolean hasF2;
        private long f2;
        public boolean hasF3;
        private long f3;
        public boolean hasF4;
        private long f4;

        public void setF1(String newF1, boolean isCallFromBusiness) {
            // A null old value is logged as " "; the new value is passed through unchanged.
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
            // Only null counts as unset here.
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
        /**
         * A null f1 adds 0, and each long is folded to 32 bits by xoring its halves; the flags are
         * not included.
         */
        public int hashCode() {
            int result = 17;
            result = 29 * result + (f1 != null ? f1.hashCode() : 0);
            result = 29 * result + (int)(f2 ^ (f2 >>> 32));
            result = 29 * result + (int)(f3 ^ (f3 >>> 32));
            result = 29 * result + (int)(f4 ^ (f4 >>> 32));
            return result;
        }

        /**
         * Protected, and read by the enclosing table when it gathers line changes.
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
     * Raw list; the table's change methods cast each element to Line_2, so any other element type
     * makes them throw ClassCastException.
     */
    public List l2 = new ArrayList();

    public int hashCode() {
        int result = 17;
        // The hash depends on line order; an empty list gives 17.
        for(Iterator it = l2.iterator(); it.hasNext(); ) {
            Object line = it.next();
            result = 29 * result + line.hashCode();
        }
        return result;
    }

    public void addError(DeclError e) {
        // Created on the first error, so getErrors returns null until then; resetErrors empties
        // the list but keeps it.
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
        return "Quadro 1B";
    }
    public List getChildren() {
        return null;
    }
    public boolean hasChanges()
    {
        // Visits every line with |=; the result is true if the table or any line logged a change.
        boolean hasChanges = changes.hasChanges();
        for(Iterator it = l2.iterator(); it.hasNext();) {
            Line_2 line = (Line_2)it.next();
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
        // i counts all lines, so if only the fourth of four lines changed, the list holds one Pair
        // keyed "4".
        int i = 1;
        for(Iterator it = l2.iterator(); it.hasNext();) {
            Line_2 line = (Line_2)it.next();
            if(line.hasChanges()) linhasCorreccoes.add(new Pair(String.valueOf(i), line.getChanges()));
            i++;
        }
        // The "2" key appears only when at least one line changed.
        if(!linhasCorreccoes.isEmpty()) result.put("2", linhasCorreccoes);
        return result;
    }
    public void resetChanges()
    {
        changes = new Changes();
        // Lines removed from l2 before this call keep their own logs.
        for(Iterator it = l2.iterator(); it.hasNext();) {
            Line_2 line = (Line_2)it.next();
            line.resetChanges();
        }
    }
    public void addChanges(String tag, String oldValue, String newValue) {
        if(GUIParameters.SAVE_CHANGES_INFO) changes.addChange(tag, oldValue, newValue);
    }
}
