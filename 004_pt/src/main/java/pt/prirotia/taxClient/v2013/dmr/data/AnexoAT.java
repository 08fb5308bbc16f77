/*
 * Holds the AT annex data as eight tables, t0 to t7, plus an error list. The change-tracking
 * methods fan out to every table: changes are tested, collected and cleared across all eight.
 * getChildren exposes the same tables in fixed order, and hashCode combines them in that order.
 */
package pt.prirotia.taxClient.v2013.dmr.data;

import java.util.ArrayList;
import java.util.List;

import pt.prirotia.taxClient.common.data.ChangesInfo;
import pt.prirotia.taxClient.common.data.DeclError;
import pt.prirotia.taxClient.common.data.ErrorInfo;
import pt.prirotia.taxClient.v2013.dmr.data.anexoAT.Table_0;
import pt.prirotia.taxClient.v2013.dmr.data.anexoAT.Table_1;
import pt.prirotia.taxClient.v2013.dmr.data.anexoAT.Table_2;
import pt.prirotia.taxClient.v2013.dmr.data.anexoAT.Table_3;
import pt.prirotia.taxClient.v2013.dmr.data.anexoAT.Table_4;
import pt.prirotia.taxClient.v2013.dmr.data.anexoAT.Table_5;
import pt.prirotia.taxClient.v2013.dmr.data.anexoAT.Table_6;
import pt.prirotia.taxClient.v2013.dmr.data.anexoAT.Table_7;
import pt.opensoft.util.ListHashMap;

public class AnexoAT implements ErrorInfo,ChangesInfo
{
	//
	// Members
	//
    public Table_0 t0 = new Table_0();
    public Table_1 t1 = new Table_1();
    public Table_2 t2 = new Table_2();
    public Table_3 t3 = new Table_3();
    public Table_4 t4 = new Table_4();
    public Table_5 t5 = new Table_5();
    public Table_6 t6 = new Table_6();
    public Table_7 t7 = new Table_7(); 

	/**
	 * This list is created lazily and stays null until the first addError.
	 */
	private List errors;

	//
	// ErrorInfo Interface
	//
	public void addError(DeclError error) {
		if (errors == null)
			errors = new ArrayList();

		errors.add(error);
	}//addError

	public boolean hasErrors() {
		return (errors != null && !errors.isEmpty()); 
	}
	
	/**
	 * The result may be null if no error was ever added, unlike hasErrors, which handles that
	 * case.
	 */
	public List getErrors() {
		return errors;
	}//getErrors
	
	public void resetErrors() {
		// The list is cleared and kept, so later addError calls reuse it.
		if (errors != null)
			errors.clear();
	}//resetErrors
	
	public List getChildren() {
		// A fresh list is built on each call, in t0-to-t7 order.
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
	}//getChildren

	//
	// ChangesInfo Interface
	//
	
	public boolean hasChanges() {
		boolean hasChanges = false;
		
		// The non-short-circuiting |= makes hasChanges run on every table, even after one has
		// already reported a change.
		hasChanges |= t0.hasChanges();
		hasChanges |= t1.hasChanges();
		hasChanges |= t2.hasChanges();
		hasChanges |= t3.hasChanges();
		hasChanges |= t4.hasChanges();
		hasChanges |= t5.hasChanges();
		hasChanges |= t6.hasChanges();
		hasChanges |= t7.hasChanges();
		
		return hasChanges;
	}//hasChanges

	public ListHashMap getChanges() {
		// The changes of each table are merged into one new map in t0-to-t7 order.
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
	}//getChanges


	public void resetChanges() {
		t0.resetChanges();
		t1.resetChanges();
		t2.resetChanges();
		t3.resetChanges();
		t4.resetChanges();
		t5.resetChanges();
		t6.resetChanges();
		t7.resetChanges();
	}//resetChanges
	
	
	//	
	// Other Methods
	//

	public String getName() {
		return "AnexoAT";
	}//getName()
	
	public String toString() {
		return "AnexoAT";
	}//toString

	//Object method
	public int hashCode() {
        // The table hashes are folded with multiplier 29 in int arithmetic, which wraps on
        // overflow. For example, if only t0 and t1 had hashes 1 and 2 the result would be 29*1+2 =
        // 31.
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
    }//hashCode

}//AnexoAT
