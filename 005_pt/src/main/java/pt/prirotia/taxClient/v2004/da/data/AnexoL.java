/*
 * Holds annex L's seven tables (t3 through t9) as public fields, each created with the annex, plus
 * a list of validation errors that is created on first use. getChildren and hashCode rely on the
 * same table order, so both must change with the fields. resetErrors empties the error list but
 * keeps it.
 */
package pt.prirotia.taxClient.v2004.da.data;

import java.util.ArrayList;
import java.util.List;

import pt.prirotia.taxClient.common.data.DeclError;
import pt.prirotia.taxClient.common.data.ErrorInfo;
import pt.prirotia.taxClient.v2004.da.data.anexoL.Table_3;
import pt.prirotia.taxClient.v2004.da.data.anexoL.Table_4;
import pt.prirotia.taxClient.v2004.da.data.anexoL.Table_5;
import pt.prirotia.taxClient.v2004.da.data.anexoL.Table_6;
import pt.prirotia.taxClient.v2004.da.data.anexoL.Table_7;
import pt.prirotia.taxClient.v2004.da.data.anexoL.Table_8;
import pt.prirotia.taxClient.v2004.da.data.anexoL.Table_9;

public class AnexoL implements ErrorInfo{

    public Table_3 t3 = new Table_3();
    public Table_4 t4 = new Table_4();
    public Table_5 t5 = new Table_5();
    public Table_6 t6 = new Table_6();
    public Table_7 t7 = new Table_7();
    public Table_8 t8 = new Table_8();
    public Table_9 t9 = new Table_9();

    /**
     * Null until addError first runs, so callers of getErrors must allow for null on an annex with
     * no errors yet.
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
     * Makes a new list on every call with t3 at index 0 and t9 at index 6.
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
        return "AnexoL";
    }

    public String toString(){
        return "AnexoL";
    }

    /**
     * Folds hashes with multiplier 29; the last table counts once and each earlier one is scaled
     * by a further 29. For example, h8=1 with the others 0 gives 29. A null table throws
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
