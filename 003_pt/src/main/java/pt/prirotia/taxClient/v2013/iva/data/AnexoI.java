/*
 * An annex node holding the single table t4. It collects errors in a lazily created list and
 * forwards change tracking, children and hashing to that table.
 */
package pt.prirotia.taxClient.v2013.iva.data;

import java.util.ArrayList;
import java.util.List;

import pt.prirotia.taxClient.common.data.ChangesInfo;
import pt.prirotia.taxClient.common.data.DeclError;
import pt.prirotia.taxClient.common.data.ErrorInfo;
import pt.prirotia.taxClient.v2013.iva.data.anexoI.Table_4;
import pt.opensoft.util.ListHashMap;

public class AnexoI implements ErrorInfo, ChangesInfo {
	public Table_4 t4 = new Table_4();

    /**
     * Stays null until the first addError, so getErrors may return null.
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

    public List getChildren() {
        List tables = new ArrayList();
        tables.add(t4);
        return tables;
    }

    public boolean hasChanges() {
        boolean hasChanges = false;
        hasChanges |= t4.hasChanges();
        return hasChanges;
    }

    /**
     * Copies t4's own change map directly, without the Changes.ofTable wrapping the multi-table
     * annexes use, so keys appear as the table produces them.
     */
    public ListHashMap getChanges() {
        ListHashMap changes = new ListHashMap();
        changes.putAll(t4.getChanges());
        return changes;
    }

    public void resetChanges() {
        t4.resetChanges();
    }

	public String getName() {
		return "AnexoI";
	}

    public String toString() {
        return "AnexoI";
    }

	/**
	 * With one table this equals t4.hashCode(), since 29*0 contributes nothing.
	 */
	public int hashCode() {
	    int result = 0;
	    result = 29 * result + t4.hashCode();
	    return result;
	}
}
