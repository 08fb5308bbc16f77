/*
 * Holds the five table objects of this annex and collects DeclError entries in a list made on the
 * first addError; getChildren returns the tables in field order.
 */
package pt.prirotia.taxClient.v2004.da.data;

import java.util.ArrayList;
import java.util.List;

import pt.prirotia.taxClient.common.data.DeclError;
import pt.prirotia.taxClient.common.data.ErrorInfo;
import pt.prirotia.taxClient.v2004.da.data.anexoD.Table_3;
import pt.prirotia.taxClient.v2004.da.data.anexoD.Table_4;
import pt.prirotia.taxClient.v2004.da.data.anexoD.Table_5;
import pt.prirotia.taxClient.v2004.da.data.anexoD.Table_6;
import pt.prirotia.taxClient.v2004.da.data.anexoD.Table_7;

public class AnexoD implements ErrorInfo {

    public Table_3 t3 = new Table_3();
    public Table_4 t4 = new Table_4();
    public Table_5 t5 = new Table_5();
    public Table_6 t6 = new Table_6();
    public Table_7 t7 = new Table_7();
    /**
     * Null before the first error, so getErrors returns null then; resetErrors empties it but
     * keeps the list.
     */
    private List errors;

    public void addError(DeclError error) {
        if (errors == null) {
            errors = new ArrayList();
        }
        errors.add(error);
    }

    public boolean hasErrors() {
        if (errors == null || errors.isEmpty()) {
            return false;
        }
        return true;
    }

    public List getErrors() {
        return errors;
    }

    public void resetErrors() {
        if (errors != null) {
            errors.clear();
        }
    }

    /**
     * A new list each call, so callers may change it freely without affecting the annex's fields.
     */
    public List getChildren() {
        List tables = new ArrayList();
        tables.add(t3);
        tables.add(t4);
        tables.add(t5);
        tables.add(t6);
        tables.add(t7);
        return tables;
    }

    public String getName() {
        return "AnexoD";
    }

    public String toString() {
        return "AnexoD";
    }

    /**
     * Zero start, then 29 * result + h per table in field order; with table hashes 1, 0, 0, 0, 0
     * the result is 29 to the fourth, 707281. Errors do not affect it.
     */
    public int hashCode() {
        int result;
        result = 0;
        result = 29 * result + t3.hashCode();
        result = 29 * result + t4.hashCode();
        result = 29 * result + t5.hashCode();
        result = 29 * result + t6.hashCode();
        result = 29 * result + t7.hashCode();
        return result;
    }
}
