/*
 * Models a table ("Quadro 12") whose content is a list of Line_1 rows, each holding two optional
 * longs and its own Changes log. The table aggregates its rows: hasChanges ORs the table's log
 * with every row's log, and resetChanges clears all of them. getChanges returns the table's own
 * entries under the empty key and the changed rows under key "1", as Pairs tagged with their
 * 1-based row number. Rows are added directly to the public list l1.
 */
package pt.prirotia.taxClient.v2015.irc.data.rosto;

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

public class Table_12 implements ErrorInfo, ChangesInfo
{
    //fields
    private Changes changes = new Changes();

    /**
     * Raw list read back as Line_1 by the iterators below, so any other element type fails with
     * ClassCastException there; list order gives each row its number in getChanges.
     */
    public List<Line_1> l1 = new ArrayList<Line_1>();

    public static class Line_1
    {
        private Changes changes = new Changes();

        private long v1;
        public boolean hasF1;
        private long v2;
        public boolean hasF2;


        //accessors
        public void setF1(long v1, boolean addChanges)
        {
            if(addChanges){ addChanges("f1", hasF1 ? String.valueOf(this.v1) : " ", String.valueOf(v1)); }
            this.hasF1 = true;
            this.v1 = v1;
        }

        public void setF2(long v2, boolean addChanges)
        {
            if(addChanges){ addChanges("f2", hasF2 ? String.valueOf(this.v2) : " ", String.valueOf(v2)); }
            this.hasF2 = true;
            this.v2 = v2;
        }

        public long getF1()
        {
            if(!this.hasF1) throw new RuntimeException("Trying to access null field without checking it first!");
            return v1;
        }

        public long getF2()
        {
            if(!this.hasF2) throw new RuntimeException("Trying to access null field without checking it first!");
            return v2;
        }

        public int hashCode()
        {
            int hash = 17;
            hash = 29 * hash + (int)(v1 ^ (v1 >>> 32));
            hash = 29 * hash + (int)(v2 ^ (v2 >>> 32));
            return hash;
        }
        protected List getChanges() { return changes.getChanges(); }
        protected void resetChanges() { changes = new Changes(); }
        protected boolean hasChanges() { return changes.hasChanges(); }
        /**
         * Records only when GUIParameters.SAVE_CHANGES_INFO is on, like the table-level addChanges.
         */
        public void addChanges(String key, String oldValue, String newValue){ if (GUIParameters.SAVE_CHANGES_INFO) changes.addChange(key, oldValue, newValue); }
    }

    public int hashCode()
    {
        int hash = 17;
        for(Object o : l1){
            // Each row's hash is combined in list order, so reordering rows changes the result; a
            // null element throws NullPointerException here.
            hash = 29 * hash + o.hashCode();
        }
        return hash;
    }

    //errors/corrections
    private List errors;

    // erros
    public void addError(DeclError error)
    {
        if(errors == null) errors = new ArrayList();
        errors.add(error);
    }

    public boolean hasErrors() { return errors != null && !errors.isEmpty(); }
    public List getErrors() { return errors; }
    public void resetErrors() { if(errors != null) errors.clear(); }
    public boolean hasError(String fieldName){ return false; }
    public String getError(String fieldName){ return null; }

    public String getName(){ return "Quadro 12"; }

    public List getChildren(){ return null; }

    // correcções
    public boolean hasChanges()
    {
        boolean hasChanges = changes.hasChanges();
        for(Iterator<Line_1> itl1 = l1.iterator(); itl1.hasNext();){
            Line_1 l1 = itl1.next();
            // A change in any single row makes the whole table report changes, even when the
            // table's own log is empty.
            hasChanges |= l1.hasChanges();
        }

        return hasChanges;
    }

    public ListHashMap getChanges()
    {
        ListHashMap result = new ListHashMap();
        if(changes.hasChanges()) result.put("", changes.getChanges());

        List linhasCorreccoes = new ArrayList();
        int i = 1;
        for(Iterator<Line_1> itl1 = l1.iterator(); itl1.hasNext();){
            Line_1 l1 = itl1.next();
            if(l1.hasChanges()) linhasCorreccoes.add(new Pair(String.valueOf(i), l1.getChanges()));
            // The counter advances for every row, changed or not, so with three rows where only
            // the first and third changed, the pairs are tagged "1" and "3", matching their
            // positions in l1.
            i++;
        }

        if(!linhasCorreccoes.isEmpty()) result.put("1", linhasCorreccoes);

        return result;
    }

    public void resetChanges()
    {
        changes = new Changes();
        for(Iterator<Line_1> itl1 = l1.iterator(); itl1.hasNext();){
            Line_1 l1 = itl1.next();
            // Each row gets a fresh log as well, so after this call hasChanges is false until a
            // setter logs again.
            l1.resetChanges();
        }
    }

    public void addChanges(String key, String oldValue, String newValue)
    {
        if(GUIParameters.SAVE_CHANGES_INFO)
            changes.addChange(key, oldValue, newValue);
    }
}
