/*
 * Holds the seven tables of annex F (t3 through t9) as public fields, each created when the annex
 * is built, together with a list of validation errors for the annex that is created on first use.
 * getChildren and hashCode both go through the tables in the same order, so a new table must be
 * added to the fields and to both methods. Errors added with addError stay until resetErrors
 * empties the list.
 */
package pt.prirotia.taxClient.v2004.da.data;

import java.util.ArrayList;
import java.util.List;

import pt.prirotia.taxClient.common.data.DeclError;
import pt.prirotia.taxClient.common.data.ErrorInfo;
import pt.prirotia.taxClient.v2004.da.data.anexoF.Table_3;
import pt.prirotia.taxClient.v2004.da.data.anexoF.Table_4;
import pt.prirotia.taxClient.v2004.da.data.anexoF.Table_5;
import pt.prirotia.taxClient.v2004.da.data.anexoF.Table_6;
import pt.prirotia.taxClient.v2004.da.data.anexoF.Table_7;
import pt.prirotia.taxClient.v2004.da.data.anexoF.Table_8;
import pt.prirotia.taxClient.v2004.da.data.anexoF.Table_9;

public class AnexoF implements ErrorInfo{

    public Table_3 t3 = new Table_3();
    public Table_4 t4 = new Table_4();
    public Table_5 t5 = new Table_5();
    public Table_6 t6 = new Table_6();
    public Table_7 t7 = new Table_7();
    public Table_8 t8 = new Table_8();
    public Table_9 t9 = new Table_9();

    /**
     * Stays null until the first addError, so getErrors can return null; after resetErrors it is
     * an empty list instead.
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
     * Builds a new list on every call, so adding to or removing from it leaves the annex's fields
     * unchanged.
     */
    public List getChildren() {

        final List tables = new ArrayList();
        tables.add(t3);
        tables.add(t4);
        tables.add(t5);
        tables.add(t6);
        tables.add(t7);
        tables.add(t8);
        tables.add(t9);
        return tables;
    }

    public String getName(){
        return "AnexoF";
    }

    public String toString(){
        return "AnexoF";
    }

    /**
     * Folds the table hashes as ((h3*29+h4)*29+...)*29+h9. For example, h3=1 with the others 0
     * gives 29^6 = 594823321. Every table field must be non-null, or this throws
     * NullPointerException.
     */
    public int hashCode(){
        int result = 0;
        result = 29*result + t3.hashCode();
        result = 29*result + t4.hashCode();
        result = 29*result + t5.hashCode();
        result = 29*result + t6.hashCode();
        result = 29*result + t7.hashCode();
        result = 29*result + t8.hashCode();
        result = 29*result + t9.hashCode();

        return result;
    }
}
