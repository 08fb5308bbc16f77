/*
 * An annex node over three tables (6, 6A, 10) that collects validation errors and delegates change
 * tracking to each table in that fixed order. getChildren, hasChanges, getChanges, resetChanges
 * and hashCode each list the tables separately, so all of them must be updated together.
 */
package pt.prirotia.taxClient.v2013.iva.data;

import java.util.ArrayList;
import java.util.List;

import pt.prirotia.taxClient.common.data.Changes;
import pt.prirotia.taxClient.common.data.ChangesInfo;
import pt.prirotia.taxClient.common.data.DeclError;
import pt.prirotia.taxClient.common.data.ErrorInfo;
import pt.prirotia.taxClient.v2013.iva.data.anexoR.Table_10;
import pt.prirotia.taxClient.v2013.iva.data.anexoR.Table_6;
import pt.prirotia.taxClient.v2013.iva.data.anexoR.Table_6A;
import pt.opensoft.util.ListHashMap;

public class AnexoR implements ErrorInfo, ChangesInfo {
	public Table_6 t6 = new Table_6();
    public Table_6A t6A = new Table_6A();
	public Table_10 t10 = new Table_10();

    /**
     * Allocated lazily on the first addError; getErrors returns null until then.
     */
    private List errors;

    public void addError(DeclError error) {
        if (errors == null) {
            errors = new ArrayList();
        }
        errors.add(error);
    }

    public boolean hasErrors() {
        return errors != null && !errors.isEmpty();
    }

    public List getErrors() {
        return errors;
    }

    public void resetErrors() {
        if(errors != null )
            errors.clear();
    }

    /**
     * A new list is built on each call, ordered t6, t6A, t10.
     */
    public List getChildren() {
        List tables = new ArrayList();
        tables.add(t6);
        tables.add(t6A);
        tables.add(t10);
        return tables;
    }

    /**
     * Every table is consulted because of |=, and any one reporting changes makes the annex
     * changed.
     */
    public boolean hasChanges() {
        boolean hasChanges = false;
        hasChanges |= t6.hasChanges();
        hasChanges |= t6A.hasChanges();
        hasChanges |= t10.hasChanges();
        return hasChanges;
    }

    /**
     * Each table's changes under the table's name (Changes.ofTable), so no table replaces another's.
     */
    public ListHashMap getChanges() {
        ListHashMap changes = new ListHashMap();
        changes.putAll(Changes.ofTable(t6));
        changes.putAll(Changes.ofTable(t6A));
        changes.putAll(Changes.ofTable(t10));
        return changes;
    }

    public void resetChanges() {
        t6.resetChanges();
        t6A.resetChanges();
        t10.resetChanges();
    }

	public String getName() {
		return "AnexoR";
	}

    public String toString() {
        return "AnexoR";
    }

	/**
	 * Tables are folded in order with factor 29: hashes 1, 2 and 3 for t6, t6A and t10 give
	 * (1*29+2)*29+3 = 902.
	 */
	public int hashCode() {
	    int result = 0;
	    result = 29 * result + t6.hashCode();
	    result = 29 * result + t6A.hashCode();
	    result = 29 * result + t10.hashCode();
	    return result;
	}
}
