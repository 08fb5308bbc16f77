/*
 * Holds the three tables t4, t5 and t6 of AnexoA and exposes them through the ErrorInfo and
 * ChangesInfo contracts. Errors are kept on this object in a list created on demand, while change
 * tracking is delegated to the tables, so every aggregate method visits t4, t5 and t6 in that
 * fixed order.
 */
package pt.prirotia.taxClient.v2014.irc.data;

import java.util.ArrayList;
import java.util.List;

import pt.prirotia.taxClient.common.data.Changes;
import pt.prirotia.taxClient.common.data.ChangesInfo;
import pt.prirotia.taxClient.common.data.DeclError;
import pt.prirotia.taxClient.common.data.ErrorInfo;
import pt.prirotia.taxClient.v2014.irc.data.anexoA.Table_4;
import pt.prirotia.taxClient.v2014.irc.data.anexoA.Table_5;
import pt.prirotia.taxClient.v2014.irc.data.anexoA.Table_6;
import pt.opensoft.util.ListHashMap;

public class AnexoA implements ErrorInfo, ChangesInfo {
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

	public List getChildren() {
		List tables = new ArrayList();
		tables.add(t4);
		tables.add(t5);
		tables.add(t6);
		return tables;
	}

	public boolean hasChanges() {
		boolean hasChanges = false;
		// The non-short-circuit |= calls hasChanges on every table even after one has reported
		// true.
		hasChanges |= t4.hasChanges();
		hasChanges |= t5.hasChanges();
		hasChanges |= t6.hasChanges();
		return hasChanges;
	}

	public ListHashMap getChanges() {
		ListHashMap changes = new ListHashMap();
		changes.putAll(Changes.ofTable(t4));
		changes.putAll(Changes.ofTable(t5));
		changes.putAll(Changes.ofTable(t6));
		return changes;
	}

	public void resetChanges() {
		t4.resetChanges();
		t5.resetChanges();
		t6.resetChanges();
	}

	public String getName() {
		return "AnexoA";
	}

	public String toString() {
		return "AnexoA";
	}

	public int hashCode() {
		int result = 0;
		// With table hashes a, b and c the result is 841a + 29b + c, wrapping on int overflow; for
		// example 1, 2 and 3 give 902.
		result = 29 * result + t4.hashCode();
		result = 29 * result + t5.hashCode();
		result = 29 * result + t6.hashCode();
		return result;
	}
}
