/*
 * Represents the Rosto form of Modelo 10 as eight public tables, t0 to t7, plus a list of
 * validation errors. Change tracking is delegated to the tables: hasChanges, getChanges and
 * resetChanges visit all eight in order. getChildren exposes the tables as a new list on each
 * call. Errors are collected in a list that is created on the first addError.
 */
package pt.prirotia.taxClient.v2011.modelo10.data;

import java.util.ArrayList;
import java.util.List;

import pt.prirotia.taxClient.common.data.ChangesInfo;
import pt.prirotia.taxClient.common.data.DeclError;
import pt.prirotia.taxClient.common.data.ErrorInfo;
import pt.prirotia.taxClient.v2011.modelo10.data.rosto.Table_0;
import pt.prirotia.taxClient.v2011.modelo10.data.rosto.Table_1;
import pt.prirotia.taxClient.v2011.modelo10.data.rosto.Table_2;
import pt.prirotia.taxClient.v2011.modelo10.data.rosto.Table_3;
import pt.prirotia.taxClient.v2011.modelo10.data.rosto.Table_4;
import pt.prirotia.taxClient.v2011.modelo10.data.rosto.Table_5;
import pt.prirotia.taxClient.v2011.modelo10.data.rosto.Table_6;
import pt.prirotia.taxClient.v2011.modelo10.data.rosto.Table_7;
import pt.opensoft.util.ListHashMap;

public class Rosto implements ErrorInfo, ChangesInfo {

	// Infos de Erros
	private List errors;

	// Infos de Changes
	public Table_0 t0 = new Table_0();
	public Table_1 t1 = new Table_1();
	public Table_2 t2 = new Table_2();
	public Table_3 t3 = new Table_3();
	public Table_4 t4 = new Table_4();
	public Table_5 t5 = new Table_5();
	public Table_6 t6 = new Table_6();
	public Table_7 t7 = new Table_7();

	public void addError(DeclError error) {
		if (errors == null)
			errors = new ArrayList();
		errors.add(error);
	}

	public boolean hasErrors() {
		// False both before any error was added and after resetErrors.
		return errors != null && !errors.isEmpty();
	}

	public List getErrors() {
		return errors;
	}

	public void resetErrors() {
		// clear keeps the list object, so getErrors returns an empty list afterwards, not null.
		if (errors != null)
			errors.clear();
	}

	public List getChildren() {
		List tables = new ArrayList();
		tables.add(t0);
		tables.add(t1);
		tables.add(t2);
		tables.add(t3);
		tables.add(t4);
		tables.add(t5);
		tables.add(t6);
		tables.add(t7);
		return tables;
	}

	public boolean hasChanges() {
		// Using |= instead of a short-circuit operator calls hasChanges on every table, even after
		// one has reported true.
		boolean hasChanges = false;
		hasChanges |= t0.hasChanges();
		hasChanges |= t1.hasChanges();
		hasChanges |= t2.hasChanges();
		hasChanges |= t3.hasChanges();
		hasChanges |= t4.hasChanges();
		hasChanges |= t5.hasChanges();
		hasChanges |= t6.hasChanges();
		hasChanges |= t7.hasChanges();
		return hasChanges;
	}

	public ListHashMap getChanges() {
		// The changes of tables t0 to t7 are merged, in that order, into a fresh map on each call.
		ListHashMap changes = new ListHashMap();
		changes.putAll(t0.getChanges());
		changes.putAll(t1.getChanges());
		changes.putAll(t2.getChanges());
		changes.putAll(t3.getChanges());
		changes.putAll(t4.getChanges());
		changes.putAll(t5.getChanges());
		changes.putAll(t6.getChanges());
		changes.putAll(t7.getChanges());
		return changes;
	}

	public void resetChanges() {
		t0.resetChanges();
		t1.resetChanges();
		t2.resetChanges();
		t3.resetChanges();
		t4.resetChanges();
		t5.resetChanges();
		t6.resetChanges();
		t7.resetChanges();
	}

	public String getName() {
		return DeclaracaoModelo10Params.ROSTO;
	}

	/**
	 * Same result as getName: it gives the form name, not the field contents.
	 */
	public String toString() {
		return DeclaracaoModelo10Params.ROSTO;
	}

	public int hashCode() {
		// Table hashes are combined as 29*result + hash starting from 0. With table hashes h0 to
		// h7 this gives h0*29^7 + h1*29^6 + ... + h7, in int arithmetic that wraps on overflow.
		int result = 0;
		result = 29 * result + t0.hashCode();
		result = 29 * result + t1.hashCode();
		result = 29 * result + t2.hashCode();
		result = 29 * result + t3.hashCode();
		result = 29 * result + t4.hashCode();
		result = 29 * result + t5.hashCode();
		result = 29 * result + t6.hashCode();
		result = 29 * result + t7.hashCode();
		return result;
	}

}
