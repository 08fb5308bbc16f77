/*
 * Pairs two table objects of this annex with a lazily created DeclError list. The tables are
 * exposed through getChildren, and their hashes are combined in hashCode.
 */
package pt.prirotia.taxClient.v2004.da.data;

import java.util.ArrayList;
import java.util.List;

import pt.prirotia.taxClient.common.data.DeclError;
import pt.prirotia.taxClient.common.data.ErrorInfo;
import pt.prirotia.taxClient.v2004.da.data.anexoE.Table_3;
import pt.prirotia.taxClient.v2004.da.data.anexoE.Table_4;

public class AnexoE implements ErrorInfo {

    public Table_3 t3 = new Table_3();
    public Table_4 t4 = new Table_4();
    /**
     * Stays null until addError first runs; resetErrors clears it in place.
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

    public List getChildren() {
        List tables = new ArrayList();
        tables.add(t3);
        tables.add(t4);
        return tables;
    }

    public String getName() {
        return "AnexoE";
    }

    public String toString() {
        return "AnexoE";
    }

    /**
     * Reduces to 29 * h(first table) + h(second table); e.g. hashes 1 and 2 give 31. Errors are
     * left out.
     */
    public int hashCode() {
        int result;
        result = 0;
        result = 29 * result + t3.hashCode();
        result = 29 * result + t4.hashCode();
        return result;
    }
}
