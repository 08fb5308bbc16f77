/*
 * Groups AnexoC's tables t3 to t6 and implements ErrorInfo and ChangesInfo over them. Errors are
 * stored here in a list created on demand. Change tracking is delegated to the tables, and every
 * aggregate method walks them in the same order t3, t4, t5, t6, which is also the order
 * getChildren returns.
 */
package pt.prirotia.taxClient.v2014.irc.data;

import java.util.ArrayList;
import java.util.List;

import pt.prirotia.taxClient.common.data.Changes;
import pt.prirotia.taxClient.common.data.ChangesInfo;
import pt.prirotia.taxClient.common.data.DeclError;
import pt.prirotia.taxClient.common.data.ErrorInfo;
import pt.prirotia.taxClient.v2014.irc.data.anexoC.Table_3;
import pt.prirotia.taxClient.v2014.irc.data.anexoC.Table_4;
import pt.prirotia.taxClient.v2014.irc.data.anexoC.Table_5;
import pt.prirotia.taxClient.v2014.irc.data.anexoC.Table_6;
import pt.opensoft.util.ListHashMap;

public class AnexoC implements ErrorInfo, ChangesInfo {
	public Table_3 t3 = new Table_3();
	public Table_4 t4 = new Table_4();
	public Table_5 t5 = new Table_5();
	public Table_6 t6 = new Table_6();

	// Errors
	private List errors;

	public void addError(DeclError error) {
		if (errors == null) {
			errors = new ArrayList();
		}
		errors.add(error);
	}

	@Override
	public boolean hasErrors() {
		return (errors != null && !errors.isEmpty());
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
	 * Builds a new list on each call, so a caller may add to or remove from it without touching
	 * the fields; the table objects themselves are shared.
	 */
	public List getChildren() {
		List tables = new ArrayList();
		tables.add(t3);
		tables.add(t4);
		tables.add(t5);
		tables.add(t6);
		return tables;
	}

	/**
	 * |= does not short-circuit, so every table's hasChanges runs.
	 */
	public boolean hasChanges() {
		boolean hasChanges = false;
		hasChanges |= t3.hasChanges();
		hasChanges |= t4.hasChanges();
		hasChanges |= t5.hasChanges();
		hasChanges |= t6.hasChanges();
		return hasChanges;
	}

	public ListHashMap getChanges() {
		ListHashMap changes = new ListHashMap();
		// Merged in field order into a fresh map on each call.
		changes.putAll(Changes.ofTable(t3));
		changes.putAll(Changes.ofTable(t4));
		changes.putAll(Changes.ofTable(t5));
		changes.putAll(Changes.ofTable(t6));
		return changes;
	}

	public void resetChanges() {
		t3.resetChanges();
		t4.resetChanges();
		t5.resetChanges();
		t6.resetChanges();
	}

	public String getName() {
		return "AnexoC";
	}

	public String toString() {
		return "AnexoC";
	}

	public int hashCode() {
		// Hashes a, b, c and d combine to 24389a + 841b + 29c + d, with int overflow wrapping.
		int result = 0;
		result = 29 * result + t3.hashCode();
		result = 29 * result + t4.hashCode();
		result = 29 * result + t5.hashCode();
		result = 29 * result + t6.hashCode();
		return result;
	}
}
