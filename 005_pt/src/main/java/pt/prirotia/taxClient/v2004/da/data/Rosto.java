/*
 * Groups the tables of the DA cover page into one object that carries its own validation errors
 * and exposes its tables as children, in a fixed order, for code that walks the declaration tree.
 * The error list is created only when the first error is added.
 */
package pt.prirotia.taxClient.v2004.da.data;

import java.util.ArrayList;
import java.util.List;

import pt.prirotia.taxClient.common.data.DeclError;
import pt.prirotia.taxClient.common.data.ErrorInfo;
import pt.prirotia.taxClient.v2004.da.data.rosto.Table_1;
import pt.prirotia.taxClient.v2004.da.data.rosto.Table_2;
import pt.prirotia.taxClient.v2004.da.data.rosto.Table_3;
import pt.prirotia.taxClient.v2004.da.data.rosto.Table_4;
import pt.prirotia.taxClient.v2004.da.data.rosto.Table_6;
import pt.prirotia.taxClient.v2004.da.data.rosto.Table_7;
import pt.prirotia.taxClient.v2004.da.data.rosto.Table_8;

/**
 * Rosto page of Declaração Anual tax.
 */
public class Rosto implements ErrorInfo {
	
	/**
	 * The tables are created with the page and never reassigned here. There is no table 5 member,
	 * so getChildren and hashCode skip from t4 to t6.
	 */
	public Table_1 t1 = new Table_1();
	
	public Table_2 t2 = new Table_2();
	
	public Table_3 t3 = new Table_3();
	
	public Table_4 t4 = new Table_4();
	
	public Table_6 t6 = new Table_6();
	
	public Table_7 t7 = new Table_7();
	
	public Table_8 t8 = new Table_8();

	/* Errors */
	private List errors;
	
	public void addError(DeclError e) {
	    if (errors == null) {
	        errors = new ArrayList();
	    }
	    errors.add(e);
	}
	
	public boolean hasErrors() {
	    if ((errors == null) || (errors.isEmpty())) {
	        return false;
	    }
	    return true;
	}
	
	/**
	 * Returns null until addError has been called once, and the live list after that, so callers
	 * must handle both cases.
	 */
	public List getErrors() {
	    return errors;
	}
	
	public void resetErrors() {
	    if (errors != null)
	        errors.clear();
	}

    /**
     * Builds a new list on each call, so adding to or removing from it does not change the page's
     * tables.
     */
    public List getChildren() {
        List tables = new ArrayList();
        tables.add(t1);
        tables.add(t2);
        tables.add(t3);
        tables.add(t4);
        tables.add(t6);
        tables.add(t7);
        tables.add(t8);
        return tables;
    }

    public String getName() {
        return DeclaracaoDAParams.ROSTO_NAME;
    }
    
    public String toString() {
        return getName();
    }
    
    /**
     * Starts at 0 and combines the tables' hashes in t1 to t8 order. The error list is left out,
     * so adding errors does not change the hash.
     */
    public int hashCode() {
        int result = 0;
        result = 29*result + t1.hashCode();
        result = 29*result + t2.hashCode();
        result = 29*result + t3.hashCode();
        result = 29*result + t4.hashCode();
        result = 29*result + t6.hashCode();
        result = 29*result + t7.hashCode();
        result = 29*result + t8.hashCode();
        return result;
    }
}
