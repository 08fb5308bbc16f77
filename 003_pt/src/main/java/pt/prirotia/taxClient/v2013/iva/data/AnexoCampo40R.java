/*
 * Groups the eleven tables of this annex into one node that gathers validation errors and tracks
 * edits. Change queries fan out to every table in a fixed order (1A to 1G, then 2 to 5), and
 * getChildren exposes the same order. Adding a table means adding it to getChildren, hasChanges,
 * getChanges, resetChanges and hashCode alike.
 */
package pt.prirotia.taxClient.v2013.iva.data;

import java.util.ArrayList;
import java.util.List;

import pt.prirotia.taxClient.common.data.Changes;
import pt.prirotia.taxClient.common.data.ChangesInfo;
import pt.prirotia.taxClient.common.data.DeclError;
import pt.prirotia.taxClient.common.data.ErrorInfo;
import pt.prirotia.taxClient.v2013.iva.data.anexoCampo40R.Table_1A;
import pt.prirotia.taxClient.v2013.iva.data.anexoCampo40R.Table_1B;
import pt.prirotia.taxClient.v2013.iva.data.anexoCampo40R.Table_1C;
import pt.prirotia.taxClient.v2013.iva.data.anexoCampo40R.Table_1D;
import pt.prirotia.taxClient.v2013.iva.data.anexoCampo40R.Table_1E;
import pt.prirotia.taxClient.v2013.iva.data.anexoCampo40R.Table_1F;
import pt.prirotia.taxClient.v2013.iva.data.anexoCampo40R.Table_1G;
import pt.prirotia.taxClient.v2013.iva.data.anexoCampo40R.Table_2;
import pt.prirotia.taxClient.v2013.iva.data.anexoCampo40R.Table_3;
import pt.prirotia.taxClient.v2013.iva.data.anexoCampo40R.Table_4;
import pt.prirotia.taxClient.v2013.iva.data.anexoCampo40R.Table_5;
import pt.opensoft.util.ListHashMap;

public class AnexoCampo40R implements ErrorInfo, ChangesInfo {
    public Table_1A t1A = new Table_1A();
    public Table_1B t1B = new Table_1B();
    public Table_1C t1C = new Table_1C();
    public Table_1D t1D = new Table_1D();
    public Table_1E t1E = new Table_1E();
    public Table_1F t1F = new Table_1F();
    public Table_1G t1G = new Table_1G();
    public Table_2 t2 = new Table_2();
    public Table_3 t3 = new Table_3();
    public Table_4 t4 = new Table_4();
    public Table_5 t5 = new Table_5();

    /**
     * Created lazily on the first addError, so it stays null until then; resetErrors empties it
     * but keeps the list.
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

    /**
     * Returns null if no error was ever added; otherwise it returns the internal list itself, so
     * changes made by the caller show up here.
     */
    public List getErrors() {
        return errors;
    }

    public void resetErrors() {
        if(errors != null )
            errors.clear();
    }

    /**
     * A fresh list is built on every call, so callers may reorder or trim it without touching the
     * fields; the tables themselves are shared.
     */
    public List getChildren() {
        List tables = new ArrayList();
        tables.add(t1A);
        tables.add(t1B);
        tables.add(t1C);
        tables.add(t1D);
        tables.add(t1E);
        tables.add(t1F);
        tables.add(t1G);
        tables.add(t2);
        tables.add(t3);
        tables.add(t4);
        tables.add(t5);
        return tables;
    }

    /**
     * The non-short-circuit |= makes every table's hasChanges run even after one returns true. The
     * result is true if any table reports changes.
     */
    public boolean hasChanges() {
        boolean hasChanges = false;
        hasChanges |= t1A.hasChanges();
        hasChanges |= t1B.hasChanges();
        hasChanges |= t1C.hasChanges();
        hasChanges |= t1D.hasChanges();
        hasChanges |= t1E.hasChanges();
        hasChanges |= t1F.hasChanges();
        hasChanges |= t1G.hasChanges();
        hasChanges |= t2.hasChanges();
        hasChanges |= t3.hasChanges();
        hasChanges |= t4.hasChanges();
        hasChanges |= t5.hasChanges();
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
        changes.putAll(Changes.ofTable(t1G));
        changes.putAll(Changes.ofTable(t2));
        changes.putAll(Changes.ofTable(t3));
        changes.putAll(Changes.ofTable(t4));
        changes.putAll(Changes.ofTable(t5));
        return changes;
    }

    /**
     * Clears change tracking table by table; errors are left as they are, because resetErrors
     * handles them separately.
     */
    public void resetChanges() {
        t1A.resetChanges();
        t1B.resetChanges();
        t1C.resetChanges();
        t1D.resetChanges();
        t1E.resetChanges();
        t1F.resetChanges();
        t1G.resetChanges();
        t2.resetChanges();
        t3.resetChanges();
        t4.resetChanges();
        t5.resetChanges();
    }

	/**
	 * Fixed name, identical to toString and independent of the table contents.
	 */
	public String getName() {
		return "AnexoCampo40R";
	}

    public String toString() {
        return "AnexoCampo40R";
    }

	/**
	 * Polynomial hash with multiplier 29 over the tables in field order, so swapping two tables'
	 * contents changes the result. If t1A hashes to 1 and t1B to 2, the running value is 29*1+2 =
	 * 31 before t1C is folded in. Overflow wraps silently, as in all int arithmetic.
	 */
	public int hashCode() {
	    int result = 0;
	    result = 29 * result + t1A.hashCode();
	    result = 29 * result + t1B.hashCode();
	    result = 29 * result + t1C.hashCode();
	    result = 29 * result + t1D.hashCode();
	    result = 29 * result + t1E.hashCode();
	    result = 29 * result + t1F.hashCode();
	    result = 29 * result + t1G.hashCode();
	    result = 29 * result + t2.hashCode();
	    result = 29 * result + t3.hashCode();
	    result = 29 * result + t4.hashCode();
	    result = 29 * result + t5.hashCode();
	    return result;
	}
}
