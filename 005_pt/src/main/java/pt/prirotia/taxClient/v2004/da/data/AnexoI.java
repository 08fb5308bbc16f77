package pt.prirotia.taxClient.v2004.da.data;

import java.util.ArrayList;
import java.util.List;

import pt.prirotia.taxClient.common.data.DeclError;
import pt.prirotia.taxClient.common.data.ErrorInfo;
import pt.prirotia.taxClient.v2004.da.data.anexoI.Table_1;
import pt.prirotia.taxClient.v2004.da.data.anexoI.Table_10;
import pt.prirotia.taxClient.v2004.da.data.anexoI.Table_11;
import pt.prirotia.taxClient.v2004.da.data.anexoI.Table_12;
import pt.prirotia.taxClient.v2004.da.data.anexoI.Table_13;
import pt.prirotia.taxClient.v2004.da.data.anexoI.Table_14;
import pt.prirotia.taxClient.v2004.da.data.anexoI.Table_4;
import pt.prirotia.taxClient.v2004.da.data.anexoI.Table_5;
import pt.prirotia.taxClient.v2004.da.data.anexoI.Table_6;
import pt.prirotia.taxClient.v2004.da.data.anexoI.Table_7;
import pt.prirotia.taxClient.v2004.da.data.anexoI.Table_8;
import pt.prirotia.taxClient.v2004.da.data.anexoI.Table_9;

public class AnexoI implements ErrorInfo{

    public Table_1 t1 = new Table_1();
    public Table_4 t4 = new Table_4();
    public Table_5 t5 = new Table_5();
    public Table_6 t6 = new Table_6();
    public Table_7 t7 = new Table_7();
    public Table_8 t8 = new Table_8();
    public Table_9 t9 = new Table_9();
    public Table_10 t10 = new Table_10();
    public Table_11 t11 = new Table_11();
    public Table_12 t12 = new Table_12();
    public Table_13 t13 = new Table_13();
    public Table_14 t14 = new Table_14();

    /**
     * Created by the first addError; until then getErrors returns null and hasErrors returns
     * false.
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

    /**
     * Clears the list but keeps it, so a later getErrors returns an empty list, not null; if no
     * error was ever added this does nothing.
     */
    public void resetErrors(){
        if(this.errors != null)
            this.errors.clear();
    }

    /**
     * Returns a new list of twelve entries on each call; there are no fields for tables 2 and 3,
     * so index 0 is t1 and index 1 is t4.
     */
    public List getChildren() {

        final List tables = new ArrayList();
        tables.add(t1);
        tables.add(t4);
        tables.add(t5);
        tables.add(t6);
        tables.add(t7);
        tables.add(t8);
        tables.add(t9);
        tables.add(t10);
        tables.add(t11);
        tables.add(t12);
        tables.add(t13);
        tables.add(t14);
        return tables;
    }

    public String getName(){
        return "AnexoI";
    }

    public String toString(){
        return "AnexoI";
    }

    /**
     * Multiplies the running result by 29 before adding each of the twelve table hashes; t1's hash
     * ends up scaled by 29^11, which is beyond the int range, so the sum wraps without error. Each
     * table must be non-null.
     */
    public int hashCode(){
        int result = 0;
        result = 29*result + t1.hashCode();
        result = 29*result + t4.hashCode();
        result = 29*result + t5.hashCode();
        result = 29*result + t6.hashCode();
        result = 29*result + t7.hashCode();
        result = 29*result + t8.hashCode();
        result = 29*result + t9.hashCode();
        result = 29*result + t10.hashCode();
        result = 29*result + t11.hashCode();
        result = 29*result + t12.hashCode();
        result = 29*result + t13.hashCode();
        result = 29*result + t14.hashCode();
        return result;
    }

}
