/*
 * Holds the two tables of annex G (t3 and t4) as public fields, plus a list of validation errors
 * for the annex that is created on first use. getChildren returns the tables in a new list, t3
 * then t4, and hashCode combines the same two tables.
 */
package pt.prirotia.taxClient.v2004.da.data;

import java.util.ArrayList;
import java.util.List;

import pt.prirotia.taxClient.common.data.DeclError;
import pt.prirotia.taxClient.common.data.ErrorInfo;
import pt.prirotia.taxClient.v2004.da.data.anexoG.Table_3;
import pt.prirotia.taxClient.v2004.da.data.anexoG.Table_4;

public class AnexoG implements ErrorInfo{

    public Table_3 t3 = new Table_3();
    public Table_4 t4 = new Table_4();

    /**
     * Null until addError first runs; resetErrors empties it but keeps it, so getErrors then
     * returns an empty list rather than null.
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
        tables.add(t4);
        return tables;
    }

    public String getName(){
        return "AnexoG";
    }

    public String toString(){
        return "AnexoG";
    }

    /**
     * Result is 29*h3 + h4, so the order matters; h3=2 and h4=5 give 63.
     */
    public int hashCode(){
        int result = 0;
        result = 29*result + t3.hashCode();
        result = 29*result + t4.hashCode();
        return result;
    }
}
