/*
 * Groups the seventeen tables of the front page into one object and passes the error,
 * change-tracking and hashing calls on to them. The constructor creates every table, so the
 * delegating methods can call them without null checks unless a caller reassigns one of the public
 * fields. getChildren, hasChanges, getChanges, resetChanges and hashCode all walk the tables in
 * the same fixed order, from tInicio to t14. A new table has to be added to each of these walks.
 * Errors are kept only at this level, in a list created on the first addError.
 */
package pt.prirotia.taxClient.v2015.irc.data;

import java.util.ArrayList;
import java.util.List;

import pt.prirotia.taxClient.common.data.Changes;
import pt.prirotia.taxClient.common.data.ChangesInfo;
import pt.prirotia.taxClient.common.data.DeclError;
import pt.prirotia.taxClient.common.data.ErrorInfo;
import pt.prirotia.taxClient.v2015.irc.data.rosto.Table_1;
import pt.prirotia.taxClient.v2015.irc.data.rosto.Table_10;
import pt.prirotia.taxClient.v2015.irc.data.rosto.Table_10A;
import pt.prirotia.taxClient.v2015.irc.data.rosto.Table_11;
import pt.prirotia.taxClient.v2015.irc.data.rosto.Table_12;
import pt.prirotia.taxClient.v2015.irc.data.rosto.Table_13;
import pt.prirotia.taxClient.v2015.irc.data.rosto.Table_14;
import pt.prirotia.taxClient.v2015.irc.data.rosto.Table_2;
import pt.prirotia.taxClient.v2015.irc.data.rosto.Table_3;
import pt.prirotia.taxClient.v2015.irc.data.rosto.Table_4;
import pt.prirotia.taxClient.v2015.irc.data.rosto.Table_5;
import pt.prirotia.taxClient.v2015.irc.data.rosto.Table_6A;
import pt.prirotia.taxClient.v2015.irc.data.rosto.Table_7;
import pt.prirotia.taxClient.v2015.irc.data.rosto.Table_7A;
import pt.prirotia.taxClient.v2015.irc.data.rosto.Table_8;
import pt.prirotia.taxClient.v2015.irc.data.rosto.Table_9;
import pt.prirotia.taxClient.v2015.irc.data.rosto.Table_Inicio;
import pt.opensoft.util.ListHashMap;

public class Rosto implements ErrorInfo, ChangesInfo {
	public Table_Inicio tInicio;
	public Table_1 t1;
	public Table_2 t2;
	public Table_3 t3;
	public Table_4 t4;
	public Table_5 t5;
	public Table_6A t6A;
	public Table_7 t7;
	public Table_7A t7A;
	public Table_8 t8;
	public Table_9 t9;
	public Table_10 t10;
	public Table_10A t10A;
	public Table_11 t11;
	public Table_12 t12;
	public Table_13 t13;
	public Table_14 t14;

	/**
	 * Every table is created here so that each later call can reach every field directly.
	 */
	public Rosto() {
		tInicio = new Table_Inicio();
		t1 = new Table_1();
		t2 = new Table_2();
		t3 = new Table_3();
		t4 = new Table_4();
		t5 = new Table_5();
		t6A = new Table_6A();
		t7 = new Table_7();
		t7A = new Table_7A();
		t8 = new Table_8();
		t9 = new Table_9();
		t10 = new Table_10();
		t10A = new Table_10A();
		t11 = new Table_11();
		t12 = new Table_12();
		t13 = new Table_13();
		t14 = new Table_14();
	}

	/**
	 * Stays null until the first addError, so getErrors returns null rather than an empty list
	 * when no error was ever added.
	 */
	private List errors;

	public void addError(DeclError e) {
		if (null == this.errors) {
			this.errors = new ArrayList();
		}
		this.errors.add(e);
	}

	public boolean hasErrors() {
		// A list that was never created and a list that was emptied both count as having no
		// errors.
		return (this.errors != null) && (!this.errors.isEmpty());
	}

	public List getErrors() {
		return this.errors;
	}

	/**
	 * Empties the list but keeps it, so getErrors afterwards returns an empty list, not null.
	 */
	public void resetErrors() {
		if (this.errors != null) {
			this.errors.clear();
		}
	}

	public List getChildren() {
		// A new list is built on each call, so callers may change it without touching the fields.
		// Its order matches the table order used by the other walks.
		List result = new ArrayList();
		result.add(this.tInicio);
		result.add(this.t1);
		result.add(this.t2);
		result.add(this.t3);
		result.add(this.t4);
		result.add(this.t5);
		result.add(this.t6A);
		result.add(this.t7);
		result.add(this.t7A);
		result.add(this.t8);
		result.add(this.t9);
		result.add(this.t10);
		result.add(this.t10A);
		result.add(this.t11);
		result.add(this.t12);
		result.add(this.t13);
		result.add(this.t14);
		return result;
	}

	public boolean hasChanges() {
		boolean ret = false;

		// The non-short-circuit |= makes every table's hasChanges run, even after an earlier table
		// has already reported a change.
		ret |= this.tInicio.hasChanges();
		ret |= this.t1.hasChanges();
		ret |= this.t2.hasChanges();
		ret |= this.t3.hasChanges();
		ret |= this.t4.hasChanges();
		ret |= this.t5.hasChanges();
		ret |= this.t6A.hasChanges();
		ret |= this.t7.hasChanges();
		ret |= this.t7A.hasChanges();
		ret |= this.t8.hasChanges();
		ret |= this.t9.hasChanges();
		ret |= this.t10.hasChanges();
		ret |= this.t10A.hasChanges();
		ret |= this.t11.hasChanges();
		ret |= this.t12.hasChanges();
		ret |= this.t13.hasChanges();
		ret |= this.t14.hasChanges();

		return ret;
	}

	public ListHashMap getChanges() {
		// Each table's change map is merged into one fresh map, in table order from tInicio to
		// t14.
		ListHashMap h = new ListHashMap();

		h.putAll(Changes.ofTable(this.tInicio));
		h.putAll(Changes.ofTable(this.t1));
		h.putAll(Changes.ofTable(this.t2));
		h.putAll(Changes.ofTable(this.t3));
		h.putAll(Changes.ofTable(this.t4));
		h.putAll(Changes.ofTable(this.t5));
		h.putAll(Changes.ofTable(this.t6A));
		h.putAll(Changes.ofTable(this.t7));
		h.putAll(Changes.ofTable(this.t7A));
		h.putAll(Changes.ofTable(this.t8));
		h.putAll(Changes.ofTable(this.t9));
		h.putAll(Changes.ofTable(this.t10));
		h.putAll(Changes.ofTable(this.t10A));
		h.putAll(Changes.ofTable(this.t11));
		h.putAll(Changes.ofTable(this.t12));
		h.putAll(Changes.ofTable(this.t13));
		h.putAll(Changes.ofTable(this.t14));

		return h;
	}

	public void resetChanges() {
		this.tInicio.resetChanges();
		this.t1.resetChanges();
		this.t2.resetChanges();
		this.t3.resetChanges();
		this.t4.resetChanges();
		this.t5.resetChanges();
		this.t6A.resetChanges();
		this.t7.resetChanges();
		this.t7A.resetChanges();
		this.t8.resetChanges();
		this.t9.resetChanges();
		this.t10.resetChanges();
		this.t10A.resetChanges();
		this.t11.resetChanges();
		this.t12.resetChanges();
		this.t13.resetChanges();
		this.t14.resetChanges();
	}

	public String getName() {
		// A fixed label, which toString also returns.
		return "Rosto";
	}

	public String toString() {
		return getName();
	}

	public int hashCode() {
		// Starts at 0 and folds in each table with multiplier 29, so the order of the tables
		// changes the result. For example, if tInicio hashed to 2 and t1 to 3, the result after
		// two steps is 29*2+3 = 61. Overflow wraps, as int arithmetic does.
		int result = 0;
		result = 29 * result + this.tInicio.hashCode();
		result = 29 * result + this.t1.hashCode();
		result = 29 * result + this.t2.hashCode();
		result = 29 * result + this.t3.hashCode();
		result = 29 * result + this.t4.hashCode();
		result = 29 * result + this.t5.hashCode();
		result = 29 * result + this.t6A.hashCode();
		result = 29 * result + this.t7.hashCode();
		result = 29 * result + this.t7A.hashCode();
		result = 29 * result + this.t8.hashCode();
		result = 29 * result + this.t9.hashCode();
		result = 29 * result + this.t10.hashCode();
		result = 29 * result + this.t10A.hashCode();
		result = 29 * result + this.t11.hashCode();
		result = 29 * result + this.t12.hashCode();
		result = 29 * result + this.t13.hashCode();
		result = 29 * result + this.t14.hashCode();
		return result;
	}
}
