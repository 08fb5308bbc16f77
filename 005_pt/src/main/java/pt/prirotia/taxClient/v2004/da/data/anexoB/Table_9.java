/*
 * Holds one table made of an optional byte value and a list l1 of row objects, and collects
 * DeclError entries through the ErrorInfo methods. Line_1 describes a row of eight optional long
 * values and one String. Primitive values pair with public has-flags raised by their setters,
 * while a null String marks absence. Every getter throws a RuntimeException when its value is
 * absent, so callers check first. The table's hashCode mixes in its byte and flag, then each
 * element of l1 in list order.
 */
package pt.prirotia.taxClient.v2004.da.data.anexoB;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import pt.prirotia.taxClient.common.data.DeclError;
import pt.prirotia.taxClient.common.data.ErrorInfo;

public class Table_9 implements ErrorInfo{
	/**
	 * Declares f8 and f9 first, and hashCode mixes them in that declaration order rather than
	 * numeric order.
	 */
	public static class Line_1{
		private long f8;
		public boolean hasF8;
		/**
		 * Null marks f9 as absent; getF9 throws until it holds a non-null String.
		 */
		public String f9;
		private long f1;
		public boolean hasF1;
		private long f2;
		public boolean hasF2;
		private long f3;
		public boolean hasF3;
		private long f4;
		public boolean hasF4;
		private long f5;
		public boolean hasF5;
		private long f6;
		public boolean hasF6;
		private long f7;
		public boolean hasF7;
		public void setF8(long f8){
			hasF8=true;
			this.f8=f8;
		}
		public void setF9(String f9){
			this.f9=f9;
		}
		public void setF1(long f1){
			hasF1=true;
			this.f1=f1;
		}
		public void setF2(long f2){
			hasF2=true;
			this.f2=f2;
		}
		public void setF3(long f3){
			hasF3=true;
			this.f3=f3;
		}
		public void setF4(long f4){
			hasF4=true;
			this.f4=f4;
		}
		public void setF5(long f5){
			hasF5=true;
			this.f5=f5;
		}
		public void setF6(long f6){
			hasF6=true;
			this.f6=f6;
		}
		public void setF7(long f7){
			hasF7=true;
			this.f7=f7;
		}
		public long getF8(){
			if(!hasF8)
				throw new RuntimeException("Trying to access null field without checking it first!");
			return f8;
		}
		public String getF9(){
			if(f9==null)
				throw new RuntimeException("Trying to access null field without checking it first!");
			return f9;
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
		public long getF3(){
			if(!hasF3)
				throw new RuntimeException("Trying to access null field without checking it first!");
			return f3;
		}
		public long getF4(){
			if(!hasF4)
				throw new RuntimeException("Trying to access null field without checking it first!");
			return f4;
		}
		public long getF5(){
			if(!hasF5)
				throw new RuntimeException("Trying to access null field without checking it first!");
			return f5;
		}
		public long getF6(){
			if(!hasF6)
				throw new RuntimeException("Trying to access null field without checking it first!");
			return f6;
		}
		public long getF7(){
			if(!hasF7)
				throw new RuntimeException("Trying to access null field without checking it first!");
			return f7;
		}
		/**
		 * Mixes in f8, then f9 (0 when null), then f1 to f7, each long folded by XOR of its high
		 * and low 32 bits. Flags are left out, so an unset long hashes like 0.
		 */
		public int hashCode(){
			int result=17;
			result=29*result+(int)(f8^(f8>>>32));
			result=29*result+(f9!=null?f9.hashCode():0);
			result=29*result+(int)(f1^(f1>>>32));
			result=29*result+(int)(f2^(f2>>>32));
			result=29*result+(int)(f3^(f3>>>32));
			result=29*result+(int)(f4^(f4>>>32));
			result=29*result+(int)(f5^(f5>>>32));
			result=29*result+(int)(f6^(f6>>>32));
			result=29*result+(int)(f7^(f7>>>32));
			return result;
		}
	}
	private List errors;
	/**
	 * Elements are hashed through hashCode, so a null element makes the table's hashCode throw
	 * NullPointerException.
	 */
	public List l1=new ArrayList();
	private byte f2;
	public boolean hasF2;
	public void setF2(byte f2){
		hasF2=true;
		this.f2=f2;
	}
	public byte getF2(){
		if(!hasF2)
			throw new RuntimeException("Trying to access null field without checking it first!");
		return f2;
	}
	/**
	 * With f2 unset and l1 empty, the result is 29*17+0=493, then 29*493+0=14297. Each row then
	 * multiplies by 29 and adds its own hash, so reordering rows changes the result.
	 */
	public int hashCode(){
		int result=17;
		result=29*result+(int)f2;
		result=29*result+(hasF2?1:0);
		Iterator it=l1.iterator();
		while(it.hasNext()){
			Object elem=it.next();
			result=29*result+elem.hashCode();
		}
		return result;
	}
	
	
	/**
	 * Creates the list lazily, so getErrors returns null until the first error is added.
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
		return "Quadro 9";
	}

	public List getChildren(){
		return null;
	}

}
