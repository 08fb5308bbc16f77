/*
 * Holds the regularisations annex as one table, t2, with an error list that is created lazily and
 * with change tracking forwarded to that table alone. AnexoRegularizacoesWithPeriodId extends it
 * and writes year and period into t2 from its constructor, which works because t2 is built at
 * field initialisation, before any subclass constructor body runs.
 */
package pt.prirotia.taxClient.v2013.iva.data;

import java.util.ArrayList;
import java.util.List;

import pt.prirotia.taxClient.common.data.ChangesInfo;
import pt.prirotia.taxClient.common.data.DeclError;
import pt.prirotia.taxClient.common.data.ErrorInfo;
import pt.prirotia.taxClient.v2013.iva.data.regularizacoes.Table_2;
import pt.opensoft.util.ListHashMap;

public class Regularizacoes implements ErrorInfo, ChangesInfo {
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
     * Returns null until the first addError; resetErrors clears the list without discarding it.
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
        return "Regularizacoes";
    }

    public String toString(){
        return "Regularizacoes";
    }

    /**
     * 29 times 0 is 0, so the hash equals t2.hashCode().
     */
    public int hashCode(){
        int result = 0;
        result = 29 * result + t2.hashCode();
        return result;
    }
}
