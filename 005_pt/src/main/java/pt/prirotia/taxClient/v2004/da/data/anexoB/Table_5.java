/*
 * Holds eight optional long values and a list l1 of row objects for one table, and collects
 * DeclError entries through the ErrorInfo methods. Each primitive value sits beside a public
 * has-flag that its setter raises. Its getter throws a RuntimeException while the flag is false,
 * so callers must test the flag before reading. hashCode mixes in the eight values and then every
 * element of l1, in list order. The error list is created only on the first addError call.
 */
package pt.prirotia.taxClient.v2004.da.data.anexoB;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import pt.prirotia.taxClient.common.data.DeclError;
import pt.prirotia.taxClient.common.data.ErrorInfo;

public class Table_5 implements ErrorInfo{
	/**
	 * Row with two optional long values, guarded by the same flag-then-getter rule as the table's
	 * own fields.
	 */
	public static class Line_1{
		private long f1;
		public boolean hasF1;
		private long f2;
		public boolean hasF2;
		public void setF1(long f1){
			hasF1=true;
			this.f1=f1;
		}
		public void setF2(long f2){
			hasF2=true;
			this.f2=f2;
		}
		public long getF1(){
			if(!hasF1)
				throw new RuntimeException("Trying to access null field without checking it first!");
			return f1;
		}
		public long getF2(){
			if(!hasF2)
				throw new RuntimeException("Trying to access null field without checking it first!");
			return f2;
		}
		/**
		 * Starts at 17, then for each field multiplies by 29 and adds the long folded to int by
		 * XOR of its high and low 32 bits. For f1=1 and f2=2 this gives 29*17+1=494, then
		 * 29*494+2=14328. The has-flags are not mixed in, so an unset field hashes like one set to
		 * 0.
		 */
		public int hashCode(){
			int result=17;
			result=29*result+(int)(f1^(f1>>>32));
			result=29*result+(int)(f2^(f2>>>32));
			return result;
		}
	}
	/**
	 * Stays null until addError runs, so getErrors can return null.
	 */
	private List errors;
	/**
	 * hashCode calls hashCode on each element, so a null element makes it throw
	 * NullPointerException.
	 */
	public List l1=new ArrayList();
	private long f301;
	public boolean hasF301;
	private long f302;
	public boolean hasF302;
	private long f303;
	public boolean hasF303;
	private long f304;
	public boolean hasF304;
	private long f305;
	public boolean hasF305;
	private long f306;
	public boolean hasF306;
	private long f307;
	public boolean hasF307;
	private long f308;
	public boolean hasF308;
	/**
	 * None of the methods here clears a flag once a setter raises it.
	 */
	public void setF301(long f301){
		hasF301=true;
		this.f301=f301;
	}
	public void setF302(long f302){
		hasF302=true;
		this.f302=f302;
	}
	public void setF303(long f303){
		hasF303=true;
		this.f303=f303;
	}
	public void setF304(long f304){
		hasF304=true;
		this.f304=f304;
	}
	public void setF305(long f305){
		hasF305=true;
		this.f305=f305;
	}
	public void setF306(long f306){
		hasF306=true;
		this.f306=f306;
	}
	public void setF307(long f307){
		hasF307=true;
		this.f307=f307;
	}
	public void setF308(long f308){
		hasF308=true;
		this.f308=f308;
	}
	/**
	 * Throws rather than return the default 0 for a value that was never set.
	 */
	public long getF301(){
		if(!hasF301)
			throw new RuntimeException("Trying to access null field without checking it first!");
		return f301;
	}
	public long getF302(){
		if(!hasF302)
			throw new RuntimeException("Trying to access null field without checking it first!");
		return f302;
	}
	public long getF303(){
		if(!hasF303)
			throw new RuntimeException("Trying to access null field without checking it first!");
		return f303;
	}
	public long getF304(){
		if(!hasF304)
			throw new RuntimeException("Trying to access null field without checking it first!");
		return f304;
	}
	public long getF305(){
		if(!hasF305)
			throw new RuntimeException("Trying to access null field without checking it first!");
		return f305;
	}
	public long getF306(){
		if(!hasF306)
			throw new RuntimeException("Trying to access null field without checking it first!");
		return f306;
	}
	public long getF307(){
		if(!hasF307)
			throw new RuntimeException("Trying to access null field without checking it first!");
		return f307;
	}
	public long getF308(){
		if(!hasF308)
			throw new RuntimeException("Trying to access null field without checking it first!");
		return f308;
	}
	public int hashCode(){
		int result=17;
		result=29*result+(int)(f301^(f301>>>32));
		result=29*result+(int)(f302^(f302>>>32));
		result=29*result+(int)(f303^(f303>>>32));
		result=29*result+(int)(f304^(f304>>>32));
		result=29*result+(int)(f305^(f305>>>32));
		result=29*result+(int)(f306^(f306>>>32));
		result=29*result+(int)(f307^(f307>>>32));
		result=29*result+(int)(f308^(f308>>>32));
		Iterator it=l1.iterator();
		while(it.hasNext()){
			Object elem=it.next();
			result=29*result+elem.hashCode();
		}
		return result;
	}
	
	
	/**
	 * Creates the list lazily and keeps errors in the order added, duplicates included.
	 */
	public void addError(DeclError error) {
		if (errors == null)
			errors = new ArrayList();
		errors.add(error);
	}
	public boolean hasErrors() {
		if (errors != null && !errors.isEmpty()) {
			return true;
		}
		return false;
	}
	public List getErrors() {
		return errors;
	}
	/**
	 * Empties the list but keeps it, so afterwards getErrors returns an empty list rather than
	 * null.
	 */
	public void resetErrors() {
		if (errors != null)
			errors.clear();
	}
	public boolean hasError(String fieldId){
		return false;
	}

	public String getError(String fieldId){
		return null;
	}

	public String getName() {
		return "Quadro 5";
	}

	public List getChildren(){
		return null;
	}

}
