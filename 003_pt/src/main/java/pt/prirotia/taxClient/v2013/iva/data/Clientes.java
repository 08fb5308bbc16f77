/*
 * Holds the client list annex as a single table, t2, and keeps its own list of declaration errors.
 * Change queries (hasChanges, getChanges, resetChanges) and getChildren reach only t2, and
 * getChanges copies the table's changes in directly, not through Changes.ofTable.
 */
package pt.prirotia.taxClient.v2013.iva.data;

import java.util.ArrayList;
import java.util.List;

import pt.prirotia.taxClient.common.data.ChangesInfo;
import pt.prirotia.taxClient.common.data.DeclError;
import pt.prirotia.taxClient.common.data.ErrorInfo;
import pt.prirotia.taxClient.v2013.iva.data.clientes.Table_2;
import pt.opensoft.util.ListHashMap;

public class Clientes implements ErrorInfo, ChangesInfo {
    public Table_2 t2 = new Table_2();
    private List errors;

    public void addError(DeclError declError){
        if (this.errors == null){
            this.errors = new ArrayList();
        }
        this.errors.add(declError);
    }

    public boolean hasErrors(){
        return errors != null && !errors.isEmpty();
    }

    /**
     * Returns null, not an empty list, if addError was never called; after resetErrors the same
     * list remains, now empty, so hasErrors is false in both cases.
     */
    public List getErrors(){
        return errors;
    }

    public void resetErrors(){
        if (this.errors != null){
            this.errors.clear();
        }
    }

    public List getChildren(){
        List tables = new ArrayList();
        tables.add(t2);
        return tables;
    }

    public boolean hasChanges(){
        boolean hasChanges = false;
        hasChanges |= t2.hasChanges();
        return hasChanges;
    }

    public ListHashMap getChanges(){
        ListHashMap changes = new ListHashMap();
        changes.putAll(t2.getChanges());
        return changes;
    }

    public void resetChanges(){
        t2.resetChanges();
    }

    public String getName(){
        return "Clientes";
    }

    public String toString(){
        return "Clientes";
    }

    /**
     * Starting from 0, the result is 29*0 plus t2.hashCode(), so it equals the table's own hash.
     */
    public int hashCode(){
        int result = 0;
        result = 29 * result + t2.hashCode();
        return result;
    }
}
