/*
 * Wraps AnexoB's single table t3 behind the ErrorInfo and ChangesInfo contracts: errors live in a
 * list on this object, while change queries and resets are passed straight to t3.
 */
package pt.prirotia.taxClient.v2014.irc.data;

import java.util.ArrayList;
import java.util.List;

import pt.prirotia.taxClient.common.data.ChangesInfo;
import pt.prirotia.taxClient.common.data.DeclError;
import pt.prirotia.taxClient.common.data.ErrorInfo;
import pt.prirotia.taxClient.v2014.irc.data.anexoB.Table_3;
import pt.opensoft.util.ListHashMap;

public class AnexoB implements ErrorInfo, ChangesInfo {
	public Table_3 t3 = new Table_3();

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
		tables.add(t3);
		return tables;
	}

	public boolean hasChanges() {
		boolean hasChanges = false;
		hasChanges |= t3.hasChanges();
		return hasChanges;
	}

	public ListHashMap getChanges() {
		ListHashMap changes = new ListHashMap();
		changes.putAll(t3.getChanges());
		return changes;
	}

	public void resetChanges() {
		t3.resetChanges();
	}

	public String getName() {
		return "AnexoB";
	}

	public String toString() {
		return "AnexoB";
	}

	public int hashCode() {
		int result = 0;
		// Starting from 0, the result is simply t3's own hash.
		result = 29 * result + t3.hashCode();
		return result;
	}
}
