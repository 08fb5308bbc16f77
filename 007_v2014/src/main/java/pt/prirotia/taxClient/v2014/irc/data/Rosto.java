/*
 * Models the Rosto form as fifteen public tables, from tInicio through t12, and exposes them
 * through ErrorInfo and ChangesInfo. Errors for the form are attached to this object in a list
 * created on first use. All change handling is delegated to the tables, and getChildren,
 * hasChanges, getChanges, resetChanges and hashCode each visit them in the same declared order.
 * The fields are public and non-final, so a subclass such as DefaultRosto can swap in other table
 * instances, and every aggregate method will pick them up.
 */
package pt.prirotia.taxClient.v2014.irc.data;

import java.util.ArrayList;
import java.util.List;

import pt.prirotia.taxClient.common.data.Changes;
import pt.prirotia.taxClient.common.data.ChangesInfo;
import pt.prirotia.taxClient.common.data.DeclError;
import pt.prirotia.taxClient.common.data.ErrorInfo;
import pt.prirotia.taxClient.v2014.irc.data.rosto.Table_1;
import pt.prirotia.taxClient.v2014.irc.data.rosto.Table_10;
import pt.prirotia.taxClient.v2014.irc.data.rosto.Table_10A;
import pt.prirotia.taxClient.v2014.irc.data.rosto.Table_11;
import pt.prirotia.taxClient.v2014.irc.data.rosto.Table_12;
import pt.prirotia.taxClient.v2014.irc.data.rosto.Table_2;
import pt.prirotia.taxClient.v2014.irc.data.rosto.Table_3;
import pt.prirotia.taxClient.v2014.irc.data.rosto.Table_4;
import pt.prirotia.taxClient.v2014.irc.data.rosto.Table_5;
import pt.prirotia.taxClient.v2014.irc.data.rosto.Table_6A;
import pt.prirotia.taxClient.v2014.irc.data.rosto.Table_7;
import pt.prirotia.taxClient.v2014.irc.data.rosto.Table_7A;
import pt.prirotia.taxClient.v2014.irc.data.rosto.Table_8;
import pt.prirotia.taxClient.v2014.irc.data.rosto.Table_9;
import pt.prirotia.taxClient.v2014.irc.data.rosto.Table_Inicio;
import pt.opensoft.util.ListHashMap;

public class Rosto implements ErrorInfo, ChangesInfo {
	public Table_Inicio tInicio = new Table_Inicio();
	public Table_1 t1 = new Table_1();
	public Table_2 t2 = new Table_2();
	public Table_3 t3 = new Table_3();
	public Table_4 t4 = new Table_4();
	public Table_5 t5 = new Table_5();
	public Table_6A t6A = new Table_6A();
	/**
	 * DefaultRosto replaces this field with an EnhancedTable_7, and t7A below with an
	 * EnhancedTable_7A; any code that reads these fields then sees the replacements.
	 */
	public Table_7 t7 = new Table_7();
	public Table_7A t7A = new Table_7A();
	public Table_8 t8 = new Table_8();
	public Table_9 t9 = new Table_9();
	public Table_10 t10 = new Table_10();
	public Table_10A t10A = new Table_10A();
	public Table_11 t11 = new Table_11();
	public Table_12 t12 = new Table_12();

	// Errors
	private List errors;

	/**
	 * Errors are appended in call order, and duplicates are kept.
	 */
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
	 * Empties the existing list rather than discarding it, so a list returned earlier by getErrors
	 * is cleared too.
	 */
	public void resetErrors() {
		if (errors != null) {
			errors.clear();
		}
	}

	/**
	 * Returns a new list on every call, with the tables in declared order; adding a table to the
	 * class means adding it here and in each of the other aggregate methods.
	 */
	public List getChildren() {
		List tables = new ArrayList();
		tables.add(tInicio);
		tables.add(t1);
		tables.add(t2);
		tables.add(t3);
		tables.add(t4);
		tables.add(t5);
		tables.add(t6A);
		tables.add(t7);
		tables.add(t7A);
		tables.add(t8);
		tables.add(t9);
		tables.add(t10);
		tables.add(t10A);
		tables.add(t11);
		tables.add(t12);
		return tables;
	}

	public boolean hasChanges() {
		// |= keeps evaluating every table even once the result is already true.
		boolean hasChanges = false;
		hasChanges |= tInicio.hasChanges();
		hasChanges |= t1.hasChanges();
		hasChanges |= t2.hasChanges();
		hasChanges |= t3.hasChanges();
		hasChanges |= t4.hasChanges();
		hasChanges |= t5.hasChanges();
		hasChanges |= t6A.hasChanges();
		hasChanges |= t7.hasChanges();
		hasChanges |= t7A.hasChanges();
		hasChanges |= t8.hasChanges();
		hasChanges |= t9.hasChanges();
		hasChanges |= t10.hasChanges();
		hasChanges |= t10A.hasChanges();
		hasChanges |= t11.hasChanges();
		hasChanges |= t12.hasChanges();
		return hasChanges;
	}

	public ListHashMap getChanges() {
		// A new map is built on every call, and each table's changes are added to it in declared
		// order.
		ListHashMap changes = new ListHashMap();
		changes.putAll(Changes.ofTable(tInicio));
		changes.putAll(Changes.ofTable(t1));
		changes.putAll(Changes.ofTable(t2));
		changes.putAll(Changes.ofTable(t3));
		changes.putAll(Changes.ofTable(t4));
		changes.putAll(Changes.ofTable(t5));
		changes.putAll(Changes.ofTable(t6A));
		changes.putAll(Changes.ofTable(t7));
		changes.putAll(Changes.ofTable(t7A));
		changes.putAll(Changes.ofTable(t8));
		changes.putAll(Changes.ofTable(t9));
		changes.putAll(Changes.ofTable(t10));
		changes.putAll(Changes.ofTable(t10A));
		changes.putAll(Changes.ofTable(t11));
		changes.putAll(Changes.ofTable(t12));
		return changes;
	}

	public void resetChanges() {
		tInicio.resetChanges();
		t1.resetChanges();
		t2.resetChanges();
		t3.resetChanges();
		t4.resetChanges();
		t5.resetChanges();
		t6A.resetChanges();
		t7.resetChanges();
		t7A.resetChanges();
		t8.resetChanges();
		t9.resetChanges();
		t10.resetChanges();
		t10A.resetChanges();
		t11.resetChanges();
		t12.resetChanges();
	}

	public String getName() {
		return "Rosto";
	}

	public String toString() {
		return "Rosto";
	}

	public int hashCode() {
		// With fifteen hashes, the first is weighted by 29 to the fourteenth power, so the sum
		// regularly overflows int and wraps, which still yields a usable hash; a change to any
		// table's hashCode changes the form's result.
		int result = 0;
		result = 29 * result + tInicio.hashCode();
		result = 29 * result + t1.hashCode();
		result = 29 * result + t2.hashCode();
		result = 29 * result + t3.hashCode();
		result = 29 * result + t4.hashCode();
		result = 29 * result + t5.hashCode();
		result = 29 * result + t6A.hashCode();
		result = 29 * result + t7.hashCode();
		result = 29 * result + t7A.hashCode();
		result = 29 * result + t8.hashCode();
		result = 29 * result + t9.hashCode();
		result = 29 * result + t10.hashCode();
		result = 29 * result + t10A.hashCode();
		result = 29 * result + t11.hashCode();
		result = 29 * result + t12.hashCode();
		return result;
	}
}
