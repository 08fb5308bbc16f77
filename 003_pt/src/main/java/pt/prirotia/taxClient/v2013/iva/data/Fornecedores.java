/*
 * Holds the supplier list annex as one table, t2, plus a declaration error list that is created on
 * the first addError. Change tracking and getChildren are forwarded to that single table, and
 * getChanges puts the table's changes into a fresh map as they are, without Changes.ofTable.
 */
package pt.prirotia.taxClient.v2013.iva.data;

import java.util.ArrayList;
import java.util.List;

import pt.prirotia.taxClient.common.data.ChangesInfo;
import pt.prirotia.taxClient.common.data.DeclError;
import pt.prirotia.taxClient.common.data.ErrorInfo;
import pt.prirotia.taxClient.v2013.iva.data.fornecedores.Table_2;
import pt.opensoft.util.ListHashMap;

public class Fornecedores implements ErrorInfo, ChangesInfo {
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
     * Null until addError has run once; resetErrors empties the list but keeps it, so callers must
     * handle both null and empty.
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
        return "Fornecedores";
    }

    public String toString(){
        return "Fornecedores";
    }

    /**
     * The multiplier acts on 0, so the value is exactly t2.hashCode().
     */
    public int hashCode(){
        int result = 0;
        result = 29 * result + t2.hashCode();
        return result;
    }
}
