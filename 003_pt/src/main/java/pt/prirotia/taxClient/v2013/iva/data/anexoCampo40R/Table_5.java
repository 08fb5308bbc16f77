/*
 * Holds a repeating group of lines, each a Line_8 with one optional long f1. Errors and a change
 * log are kept at table level, separate from each line's own change log. Setting a line's f1 with
 * isCallFromBusiness true logs into that line's log. The table's hasChanges, getChanges and
 * resetChanges walk the l8 list and combine or clear the table log together with every line's log.
 * getChanges returns the table log under the empty key and the changed lines, numbered from one by
 * position, under the key "8".
 */
package pt.prirotia.taxClient.v2013.iva.data.anexoCampo40R;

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

public class Table_5 implements ErrorInfo, ChangesInfo
{
    private List errors;
    private Changes changes = new Changes();

    /**
     * A single row whose f1 pairs with a public set-flag; its change accessors are protected and
     * are read by the enclosing table's change methods.
     */
    public static class Line_8
    {
        private Changes changes = new Changes();

        public boolean hasF1;
        private long f1;
        public void setF1(long newF1, boolean isCallFromBusiness) {
            // An unset f1 is logged with " " as its old value.
            if(isCallFromBusiness) addChanges("f1", hasF1 ? String.valueOf(f1) : " ", String.valueOf(newF1));
            hasF1 = true;
            f1 = newF1;
        }
        public long getF1() {
            if(!hasF1) throw new RuntimeException("Trying to access null field without checking it first!");
            return f1;
        }
        public int hashCode() {
            int result = 17;
            result = 29 * result + (int)(f1 ^ (f1 >>> 32));
            return result;
        }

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
     * Public and mutable; callers add and remove lines directly, and the list order sets the line
     * numbers that getChanges reports.
     */
    public List<Line_8> l8 = new ArrayList<Line_8>();

    public int hashCode() {
        int result = 17;
        // The hash depends on the order of the lines; an empty list gives 17.
        for(Iterator it = l8.iterator(); it.hasNext(); ) {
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
        return "Quadro 5";
    }
    public List getChildren() {
        return null;
    }
    public boolean hasChanges()
    {
        boolean hasChanges = changes.hasChanges();
        // Uses |= rather than returning early, so every line is visited; the result is true if the
        // table or any line has a change.
        for(Iterator it = l8.iterator(); it.hasNext();) {
            Line_8 line = (Line_8)it.next();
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
        // Counts every line, changed or not, so numbers match positions: with three lines where
        // only the second changed, one Pair keyed "2" is added.
        int i = 1;
        for(Iterator it = l8.iterator(); it.hasNext();) {
            Line_8 line = (Line_8)it.next();
            if(line.hasChanges()) linhasCorreccoes.add(new Pair(String.valueOf(i), line.getChanges()));
            i++;
        }
        // The "8" key is added only when at least one line changed.
        if(!linhasCorreccoes.isEmpty()) result.put("8", linhasCorreccoes);
        return result;
    }
    public void resetChanges()
    {
        changes = new Changes();
        // Resets each line currently in l8; lines removed earlier keep their logs.
        for(Iterator it = l8.iterator(); it.hasNext();) {
            Line_8 line = (Line_8)it.next();
            line.resetChanges();
        }
    }
    public void addChanges(String tag, String oldValue, String newValue) {
        if(GUIParameters.SAVE_CHANGES_INFO) changes.addChange(tag, oldValue, newValue);
    }
}
