/*
 * Holds annex Q's three tables (t1, t4 and t5) as public fields, plus an error list created on
 * first use. getChildren and hashCode go through the tables in that order, so a new table must be
 * added to both.
 */
package pt.prirotia.taxClient.v2004.da.data;

import java.util.ArrayList;
import java.util.List;

import pt.prirotia.taxClient.common.data.DeclError;
import pt.prirotia.taxClient.common.data.ErrorInfo;
import pt.prirotia.taxClient.v2004.da.data.anexoQ.Table_1;
import pt.prirotia.taxClient.v2004.da.data.anexoQ.Table_4;
import pt.prirotia.taxClient.v2004.da.data.anexoQ.Table_5;

public class AnexoQ implements ErrorInfo{

    public Table_1 t1 = new Table_1();
    public Table_4 t4 = new Table_4();
    public Table_5 t5 = new Table_5();

    /**
     * Null until addError first runs, so getErrors returns null until then and an empty list after
     * resetErrors.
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

    /**
     * Returns a new list with t1 at index 0, t4 at index 1 and t5 at index 2.
     */
    public List getChildren() {

        final List tables = new ArrayList();
        tables.add(t1);
        tables.add(t4);
        tables.add(t5);
        return tables;
    }

    public String getName(){
        return "AnexoQ";
    }

    public String toString(){
        return "AnexoQ";
    }

    /**
     * Equals h1*841 + h4*29 + h5; for example h1=1, h4=1 and h5=1 give 871.
     */
    public int hashCode(){
        int result = 0;
        result = 29*result + t1.hashCode();
        result = 29*result + t4.hashCode();
        result = 29*result + t5.hashCode();
        return result;
    }
}
