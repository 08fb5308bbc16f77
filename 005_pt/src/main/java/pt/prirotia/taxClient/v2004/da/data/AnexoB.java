/*
 * Holds the nine table objects of this annex together with a DeclError list that is created on
 * first use. The table fields are public, so callers reach the tables directly or through
 * getChildren.
 */
package pt.prirotia.taxClient.v2004.da.data;

import java.util.ArrayList;
import java.util.List;

import pt.prirotia.taxClient.common.data.DeclError;
import pt.prirotia.taxClient.common.data.ErrorInfo;
import pt.prirotia.taxClient.v2004.da.data.anexoB.Table_10;
import pt.prirotia.taxClient.v2004.da.data.anexoB.Table_11;
import pt.prirotia.taxClient.v2004.da.data.anexoB.Table_3;
import pt.prirotia.taxClient.v2004.da.data.anexoB.Table_4;
import pt.prirotia.taxClient.v2004.da.data.anexoB.Table_5;
import pt.prirotia.taxClient.v2004.da.data.anexoB.Table_6;
import pt.prirotia.taxClient.v2004.da.data.anexoB.Table_7;
import pt.prirotia.taxClient.v2004.da.data.anexoB.Table_8;
import pt.prirotia.taxClient.v2004.da.data.anexoB.Table_9;

public class AnexoB implements ErrorInfo {

    public Table_3 t3 = new Table_3();
    public Table_4 t4 = new Table_4();
    public Table_5 t5 = new Table_5();
    public Table_6 t6 = new Table_6();
    public Table_7 t7 = new Table_7();
    public Table_8 t8 = new Table_8();
    public Table_9 t9 = new Table_9();
    public Table_10 t10 = new Table_10();
    public Table_11 t11 = new Table_11();
    /**
     * Null until addError first runs; resetErrors clears it in place instead of dropping it.
     */
    private List errors;

    public void addError(DeclError error) {
        if (errors == null) {
            errors = new ArrayList();
        }
        errors.add(error);
    }

    /**
     * False for a list never created and for one emptied by resetErrors.
     */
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
     * Returns a new list each call in field order, the same order hashCode uses.
     */
    public List getChildren() {
        List tables = new ArrayList();
        tables.add(t3);
        tables.add(t4);
        tables.add(t5);
        tables.add(t6);
        tables.add(t7);
        tables.add(t8);
        tables.add(t9);
        tables.add(t10);
        tables.add(t11);
        return tables;
    }

    public String getName() {
        return "AnexoB";
    }

    public String toString() {
        return "AnexoB";
    }

    /**
     * Folds each table's hash as 29 * result + h from a zero start; for nine tables the first hash
     * is weighted by 29 to the eighth power, and int arithmetic wraps on overflow. Errors are
     * ignored, so adding one leaves the hash unchanged.
     */
    public int hashCode() {
        int result;
        result = 0;
        result = 29 * result + t3.hashCode();
        result = 29 * result + t4.hashCode();
        result = 29 * result + t5.hashCode();
        result = 29 * result + t6.hashCode();
        result = 29 * result + t7.hashCode();
        result = 29 * result + t8.hashCode();
        result = 29 * result + t9.hashCode();
        result = 29 * result + t10.hashCode();
        result = 29 * result + t11.hashCode();
        return result;
    }
}
