/*
 * Aggregates AnexoD's eight tables, t3 through t10, and exposes them through ErrorInfo and
 * ChangesInfo. Errors are collected on this object in a list that exists only after the first
 * addError. Change handling is delegated: hasChanges, getChanges and resetChanges each visit the
 * tables in ascending order, matching getChildren. Adding a table therefore means updating all of
 * these methods and hashCode together.
 */
package pt.prirotia.taxClient.v2014.irc.data;

import java.util.ArrayList;
import java.util.List;

import pt.prirotia.taxClient.common.data.Changes;
import pt.prirotia.taxClient.common.data.ChangesInfo;
import pt.prirotia.taxClient.common.data.DeclError;
import pt.prirotia.taxClient.common.data.ErrorInfo;
import pt.prirotia.taxClient.v2014.irc.data.anexoD.Table_10;
import pt.prirotia.taxClient.v2014.irc.data.anexoD.Table_3;
import pt.prirotia.taxClient.v2014.irc.data.anexoD.Table_4;
import pt.prirotia.taxClient.v2014.irc.data.anexoD.Table_5;
import pt.prirotia.taxClient.v2014.irc.data.anexoD.Table_6;
import pt.prirotia.taxClient.v2014.irc.data.anexoD.Table_7;
import pt.prirotia.taxClient.v2014.irc.data.anexoD.Table_8;
import pt.prirotia.taxClient.v2014.irc.data.anexoD.Table_9;
import pt.opensoft.util.ListHashMap;

public class AnexoD implements ErrorInfo, ChangesInfo {
	public Table_3 t3 = new Table_3();
	public Table_4 t4 = new Table_4();
	public Table_5 t5 = new Table_5();
	public Table_6 t6 = new Table_6();
	public Table_7 t7 = new Table_7();
	public Table_8 t8 = new Table_8();
	public Table_9 t9 = new Table_9();
	public Table_10 t10 = new Table_10();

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

	/**
	 * Clears in place instead of replacing the list, so a reference obtained earlier from
	 * getErrors is emptied as well.
	 */
	public void resetErrors() {
		if (errors != null) {
			errors.clear();
		}
	}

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
		return tables;
	}

	/**
	 * Every table is queried, because |= evaluates both sides.
	 */
	public boolean hasChanges() {
		boolean hasChanges = false;
		hasChanges |= t3.hasChanges();
		hasChanges |= t4.hasChanges();
		hasChanges |= t5.hasChanges();
		hasChanges |= t6.hasChanges();
		hasChanges |= t7.hasChanges();
		hasChanges |= t8.hasChanges();
		hasChanges |= t9.hasChanges();
		hasChanges |= t10.hasChanges();
		return hasChanges;
	}

	public ListHashMap getChanges() {
		ListHashMap changes = new ListHashMap();
		changes.putAll(Changes.ofTable(t3));
		changes.putAll(Changes.ofTable(t4));
		changes.putAll(Changes.ofTable(t5));
		changes.putAll(Changes.ofTable(t6));
		changes.putAll(Changes.ofTable(t7));
		changes.putAll(Changes.ofTable(t8));
		changes.putAll(Changes.ofTable(t9));
		changes.putAll(Changes.ofTable(t10));
		return changes;
	}

	/**
	 * Resets all eight tables; leaving one out here would let hasChanges still report true after a
	 * reset.
	 */
	public void resetChanges() {
		t3.resetChanges();
		t4.resetChanges();
		t5.resetChanges();
		t6.resetChanges();
		t7.resetChanges();
		t8.resetChanges();
		t9.resetChanges();
		t10.resetChanges();
	}

	public String getName() {
		return "AnexoD";
	}

	public String toString() {
		return "AnexoD";
	}

	public int hashCode() {
		// Each step multiplies the running value by 29 before adding the next hash, so the table
		// order affects the result; the arithmetic wraps on overflow.
		int result = 0;
		result = 29 * result + t3.hashCode();
		result = 29 * result + t4.hashCode();
		result = 29 * result + t5.hashCode();
		result = 29 * result + t6.hashCode();
		result = 29 * result + t7.hashCode();
		result = 29 * result + t8.hashCode();
		result = 29 * result + t9.hashCode();
		result = 29 * result + t10.hashCode();
		return result;
	}
}
