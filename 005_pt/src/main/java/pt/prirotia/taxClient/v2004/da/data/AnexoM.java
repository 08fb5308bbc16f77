/*
 * Keeps annex M's six tables (t3 through t8) as public fields created with the annex, and a
 * validation error list made on first use. getChildren returns the tables in a new list in field
 * order, and hashCode combines them in the same order, so adding a table means changing both.
 * Errors stay until resetErrors clears them.
 */
package pt.prirotia.taxClient.v2004.da.data;

import java.util.ArrayList;
import java.util.List;

import pt.prirotia.taxClient.common.data.DeclError;
import pt.prirotia.taxClient.common.data.ErrorInfo;
import pt.prirotia.taxClient.v2004.da.data.anexoM.Table_3;
import pt.prirotia.taxClient.v2004.da.data.anexoM.Table_4;
import pt.prirotia.taxClient.v2004.da.data.anexoM.Table_5;
import pt.prirotia.taxClient.v2004.da.data.anexoM.Table_6;
import pt.prirotia.taxClient.v2004.da.data.anexoM.Table_7;
import pt.prirotia.taxClient.v2004.da.data.anexoM.Table_8;

public class AnexoM implements ErrorInfo{

    public Table_3 t3 = new Table_3();
    public Table_4 t4 = new Table_4();
    public Table_5 t5 = new Table_5();
    public Table_6 t6 = new Table_6();
    public Table_7 t7 = new Table_7();
    public Table_8 t8 = new Table_8();

    /**
     * Null before the first addError; after resetErrors it remains an empty list.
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
     * Returns six entries, index 0 being t3 and index 5 being t8; the list is new on each call.
     */
    public List getChildren() {

        final List tables = new ArrayList();
        tables.add(t3);
        tables.add(t4);
        tables.add(t5);
        tables.add(t6);
        tables.add(t7);
        tables.add(t8);
        return tables;
    }

    public String getName(){
        return "AnexoM";
    }

    public String toString(){
        return "AnexoM";
    }

    /**
     * Horner fold with 29 over six tables: h3 is scaled by 29^5 = 20511149. For example, h3=1 with
     * the others 0 gives that number. Every table must be non-null.
     */
    public int hashCode(){
        int result = 0;
        result = 29*result + t3.hashCode();
        result = 29*result + t4.hashCode();
        result = 29*result + t5.hashCode();
        result = 29*result + t6.hashCode();
        result = 29*result + t7.hashCode();
        result = 29*result + t8.hashCode();
        return result;
    }
}
