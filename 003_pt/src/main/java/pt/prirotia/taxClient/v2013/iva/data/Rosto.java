/*
 * Holds the face form of the IVA declaration as fourteen public tables plus an error list, and
 * answers the ErrorInfo and ChangesInfo contracts by visiting every table in one fixed order. Each
 * table is created at field initialisation, so a subclass constructor such as DefaultRosto can
 * write to them directly. Errors are kept lazily, and every change query is forwarded to each of
 * the tables.
 */
package pt.prirotia.taxClient.v2013.iva.data;

import java.util.ArrayList;
import java.util.List;

import pt.prirotia.taxClient.common.data.Changes;
import pt.prirotia.taxClient.common.data.ChangesInfo;
import pt.prirotia.taxClient.common.data.DeclError;
import pt.prirotia.taxClient.common.data.ErrorInfo;
import pt.prirotia.taxClient.v2013.iva.data.rosto.Table_1;
import pt.prirotia.taxClient.v2013.iva.data.rosto.Table_10;
import pt.prirotia.taxClient.v2013.iva.data.rosto.Table_13;
import pt.prirotia.taxClient.v2013.iva.data.rosto.Table_2;
import pt.prirotia.taxClient.v2013.iva.data.rosto.Table_20;
import pt.prirotia.taxClient.v2013.iva.data.rosto.Table_3;
import pt.prirotia.taxClient.v2013.iva.data.rosto.Table_4;
import pt.prirotia.taxClient.v2013.iva.data.rosto.Table_4A;
import pt.prirotia.taxClient.v2013.iva.data.rosto.Table_5;
import pt.prirotia.taxClient.v2013.iva.data.rosto.Table_6;
import pt.prirotia.taxClient.v2013.iva.data.rosto.Table_6A;
import pt.prirotia.taxClient.v2013.iva.data.rosto.Table_7;
import pt.prirotia.taxClient.v2013.iva.data.rosto.Table_9;
import pt.prirotia.taxClient.v2013.iva.data.rosto.Table_Inicio;
import pt.opensoft.util.ListHashMap;

public class Rosto implements ErrorInfo, ChangesInfo {
    /**
     * Adding or removing a table means updating getChildren, hasChanges, getChanges, resetChanges
     * and hashCode, which each list the tables by hand in the same order.
     */
    public Table_Inicio tInicio = new Table_Inicio();
    public Table_1 t1 = new Table_1();
    public Table_2 t2 = new Table_2();
    public Table_3 t3 = new Table_3();
    public Table_4 t4 = new Table_4();
    public Table_4A t4A = new Table_4A();
    public Table_5 t5 = new Table_5();
    public Table_6 t6 = new Table_6();
    public Table_6A t6A = new Table_6A();
    public Table_7 t7 = new Table_7();
    public Table_9 t9 = new Table_9();
    public Table_10 t10 = new Table_10();
    public Table_13 t13 = new Table_13();
    public Table_20 t20 = new Table_20();
    /**
     * Stays null until addError first runs.
     */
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
     * Null when no error was ever added; after resetErrors the same list remains but is empty, so
     * hasErrors returns false either way.
     */
    public List getErrors(){
        return errors;
    }

    public void resetErrors(){
        if (this.errors != null){
            this.errors.clear();
        }
    }

    /**
     * A new list is built on each call, in field order, so a caller can add or remove entries
     * without affecting this form.
     */
    public List getChildren(){
        List tables = new ArrayList();
        tables.add(tInicio);
        tables.add(t1);
        tables.add(t2);
        tables.add(t3);
        tables.add(t4);
        tables.add(t4A);
        tables.add(t5);
        tables.add(t6);
        tables.add(t6A);
        tables.add(t7);
        tables.add(t9);
        tables.add(t10);
        tables.add(t13);
        tables.add(t20);
        return tables;
    }

    public boolean hasChanges(){
        // Uses |= rather than || so every table's hasChanges is called even after one returns
        // true; the result is true if any table reports a change.
        boolean hasChanges = false;
        hasChanges |= tInicio.hasChanges();
        hasChanges |= t1.hasChanges();
        hasChanges |= t2.hasChanges();
        hasChanges |= t3.hasChanges();
        hasChanges |= t4.hasChanges();
        hasChanges |= t4A.hasChanges();
        hasChanges |= t5.hasChanges();
        hasChanges |= t6.hasChanges();
        hasChanges |= t6A.hasChanges();
        hasChanges |= t7.hasChanges();
        hasChanges |= t9.hasChanges();
        hasChanges |= t10.hasChanges();
        hasChanges |= t13.hasChanges();
        hasChanges |= t20.hasChanges();
        return hasChanges;
    }

    /**
     * Each table's changes under the table's name (Changes.ofTable), so no table replaces another's.
     */
    public ListHashMap getChanges(){
        // Unlike the single-table annexes, whose getChanges copy the table's changes in directly,
        // each table here goes through Changes.ofTable.
        ListHashMap changes = new ListHashMap();
        changes.putAll(Changes.ofTable(tInicio));
        changes.putAll(Changes.ofTable(t1));
        changes.putAll(Changes.ofTable(t2));
        changes.putAll(Changes.ofTable(t3));
        changes.putAll(Changes.ofTable(t4));
        changes.putAll(Changes.ofTable(t4A));
        changes.putAll(Changes.ofTable(t5));
        changes.putAll(Changes.ofTable(t6));
        changes.putAll(Changes.ofTable(t6A));
        changes.putAll(Changes.ofTable(t7));
        changes.putAll(Changes.ofTable(t9));
        changes.putAll(Changes.ofTable(t10));
        changes.putAll(Changes.ofTable(t13));
        changes.putAll(Changes.ofTable(t20));
        return changes;
    }

    /**
     * Clears change tracking in every table but leaves the error list untouched; resetErrors is
     * separate.
     */
    public void resetChanges(){
        tInicio.resetChanges();
        t1.resetChanges();
        t2.resetChanges();
        t3.resetChanges();
        t4.resetChanges();
        t4A.resetChanges();
        t5.resetChanges();
        t6.resetChanges();
        t6A.resetChanges();
        t7.resetChanges();
        t9.resetChanges();
        t10.resetChanges();
        t13.resetChanges();
        t20.resetChanges();
    }

    public String getName(){
        return "Rosto";
    }

    public String toString(){
        return "Rosto";
    }

    public int hashCode(){
        // Each step multiplies by 29 and adds the next table's hash, with int overflow wrapping,
        // so the order of the lines matters; if tInicio hashed to 1 and t1 to 2, the value after
        // two steps would be 29*1+2 = 31.
        int result = 0;
        result = 29 * result + tInicio.hashCode();
        result = 29 * result + t1.hashCode();
        result = 29 * result + t2.hashCode();
        result = 29 * result + t3.hashCode();
        result = 29 * result + t4.hashCode();
        result = 29 * result + t4A.hashCode();
        result = 29 * result + t5.hashCode();
        result = 29 * result + t6.hashCode();
        result = 29 * result + t6A.hashCode();
        result = 29 * result + t7.hashCode();
        result = 29 * result + t9.hashCode();
        result = 29 * result + t10.hashCode();
        result = 29 * result + t13.hashCode();
        result = 29 * result + t20.hashCode();
        return result;
    }
}
