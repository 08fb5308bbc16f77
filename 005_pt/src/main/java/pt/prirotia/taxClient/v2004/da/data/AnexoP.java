/*
 * Holds annex P's single table, t3, as a public field, with a list of validation errors created on
 * first use. getChildren returns a new one-element list containing that table.
 */
package pt.prirotia.taxClient.v2004.da.data;

import java.util.ArrayList;
import java.util.List;

import pt.prirotia.taxClient.common.data.DeclError;
import pt.prirotia.taxClient.common.data.ErrorInfo;
import pt.prirotia.taxClient.v2004.da.data.anexoP.Table_3;

public class AnexoP implements ErrorInfo{

    public Table_3 t3 = new Table_3();

    /**
     * Null until addError first runs; resetErrors empties it but keeps it.
     */
    private List errors;

    public void addError(final DeclError error){
        if(this.errors == null)
            this.errors = new ArrayList();
        this.errors.add(error);
    }

    public boolean hasErrors(){
        if (this.errors != null && !this.errors.isEmpty())
            return true;
        return false;
    }

    public List getErrors() {
        return this.errors;
    }

    public void resetErrors(){
        if(this.errors != null)
            this.errors.clear();
    }

    public List getChildren() {

        final List tables = new ArrayList();
        tables.add(t3);
        return tables;
    }

    public String getName(){
        return "AnexoP";
    }

    public String toString(){
        return "AnexoP";
    }

    /**
     * With one table the result equals t3's hash; a null t3 throws NullPointerException.
     */
    public int hashCode(){
        int result = 0;
        result = 29*result + t3.hashCode();
        return result;
    }
}
