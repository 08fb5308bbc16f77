/*
 * Follows the same annex-node pattern with eight tables: 1A to 1F, then 2 and 3. That fixed order
 * is used for children, change checks, change collection, resets and hashing. Errors accumulate in
 * a lazily created list, and each change method delegates to every table, so a new table must be
 * wired into all of them.
 */
package pt.prirotia.taxClient.v2013.iva.data;

import java.util.ArrayList;
import java.util.List;

import pt.prirotia.taxClient.common.data.Changes;
import pt.prirotia.taxClient.common.data.ChangesInfo;
import pt.prirotia.taxClient.common.data.DeclError;
import pt.prirotia.taxClient.common.data.ErrorInfo;
import pt.prirotia.taxClient.v2013.iva.data.anexoCampo41R.Table_1A;
import pt.prirotia.taxClient.v2013.iva.data.anexoCampo41R.Table_1B;
import pt.prirotia.taxClient.v2013.iva.data.anexoCampo41R.Table_1C;
import pt.prirotia.taxClient.v2013.iva.data.anexoCampo41R.Table_1D;
import pt.prirotia.taxClient.v2013.iva.data.anexoCampo41R.Table_1E;
import pt.prirotia.taxClient.v2013.iva.data.anexoCampo41R.Table_1F;
import pt.prirotia.taxClient.v2013.iva.data.anexoCampo41R.Table_2;
import pt.prirotia.taxClient.v2013.iva.data.anexoCampo41R.Table_3;
import pt.opensoft.util.ListHashMap;

public class AnexoCampo41R implements ErrorInfo, ChangesInfo {
    public Table_1A t1A = new Table_1A();
    public Table_1B t1B = new Table_1B();
    public Table_1C t1C = new Table_1C();
    public Table_1D t1D = new Table_1D();
    public Table_1E t1E = new Table_1E();
    public Table_1F t1F = new Table_1F();
    public Table_2 t2 = new Table_2();
    public Table_3 t3 = new Table_3();



    /**
     * Null until the first addError. getErrors returns null before that, and resetErrors empties
     * the list without discarding it.
     */
    private List errors;

    /**
     * The first call allocates the list; repeated errors are kept, since an ArrayList accepts
     * duplicate entries.
     */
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
     * A new list per call, in table order, starting with t1A and ending with t3.
     */
    public List getChildren() {
        List tables = new ArrayList();
        tables.add(t1A);
        tables.add(t1B);
        tables.add(t1C);
        tables.add(t1D);
        tables.add(t1E);
        tables.add(t1F);
        tables.add(t2);
        tables.add(t3);
        return tables;
    }

    /**
     * Uses |= so all eight tables are asked, even after one reports changes.
     */
    public boolean hasChanges() {
        boolean hasChanges = false;
        hasChanges |= t1A.hasChanges();
        hasChanges |= t1B.hasChanges();
        hasChanges |= t1C.hasChanges();
        hasChanges |= t1D.hasChanges();
        hasChanges |= t1E.hasChanges();
        hasChanges |= t1F.hasChanges();
        hasChanges |= t2.hasChanges();
        hasChanges |= t3.hasChanges();
        return hasChanges;
    }

    /**
     * Each table's changes under the table's name (Changes.ofTable), so no table replaces another's.
     */
    public ListHashMap getChanges() {
        ListHashMap changes = new ListHashMap();
        changes.putAll(Changes.ofTable(t1A));
        changes.putAll(Changes.ofTable(t1B));
        changes.putAll(Changes.ofTable(t1C));
        changes.putAll(Changes.ofTable(t1D));
        changes.putAll(Changes.ofTable(t1E));
        changes.putAll(Changes.ofTable(t1F));
        changes.putAll(Changes.ofTable(t2));
        changes.putAll(Changes.ofTable(t3));
        return changes;
    }

    /**
     * Resets change tracking only; stored errors remain until resetErrors is called.
     */
    public void resetChanges() {
        t1A.resetChanges();
        t1B.resetChanges();
        t1C.resetChanges();
        t1D.resetChanges();
        t1E.resetChanges();
        t1F.resetChanges();
        t2.resetChanges();
        t3.resetChanges();
    }

	/**
	 * Returns a constant label matching toString.
	 */
	public String getName() {
		return "AnexoCampo41R";
	}

    public String toString() {
        return "AnexoCampo41R";
    }

	/**
	 * Folds each table in with multiplier 29, in field order. With t1A hashing to 2 and t1B to 5,
	 * the running value is 29*2+5 = 63 before t1C is folded in.
	 */
	public int hashCode() {
	    int result = 0;
	    result = 29 * result + t1A.hashCode();
	    result = 29 * result + t1B.hashCode();
	    result = 29 * result + t1C.hashCode();
	    result = 29 * result + t1D.hashCode();
	    result = 29 * result + t1E.hashCode();
	    result = 29 * result + t1F.hashCode();
	    result = 29 * result + t2.hashCode();
	    result = 29 * result + t3.hashCode();
	    return result;
	}
}
