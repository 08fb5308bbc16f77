/*
 * Holds one table's values: an optional byte and an optional long, each with a has-flag. It also
 * holds four public String fields whose absence is marked by null instead of a flag, and it
 * collects DeclError entries through the ErrorInfo methods. Every getter throws a RuntimeException
 * when its value is absent, so callers check the flag or null first.
 */
package pt.prirotia.taxClient.v2004.da.data.anexoB;

import java.util.ArrayList;
import java.util.List;

import pt.prirotia.taxClient.common.data.DeclError;
import pt.prirotia.taxClient.common.data.ErrorInfo;

public class Table_7 implements ErrorInfo{
	private List errors;
	private byte f1;
	public boolean hasF1;
	/**
	 * These fields have no flag: setF3(null), or assigning null directly, makes the field absent
	 * again, and getF3 then throws.
	 */
	public String f3;
	public String f4;
	public String f5;
	public String f6;
	private long f7;
	public boolean hasF7;
	public void setF1(byte f1){
		hasF1=true;
		this.f1=f1;
	}
	public void setF3(String f3){
		this.f3=f3;
	}
	public void setF4(String f4){
		this.f4=f4;
	}
	public void setF5(String f5){
		this.f5=f5;
	}
	public void setF6(String f6){
		this.f6=f6;
	}
	public void setF7(long f7){
		hasF7=true;
		this.f7=f7;
	}
	public byte getF1(){
		if(!hasF1)
			throw new RuntimeException("Trying to access null field without checking it first!");
		return f1;
	}
	public String getF3(){
		if(f3==null)
			throw new RuntimeException("Trying to access null field without checking it first!");
		return f3;
	}
	public String getF4(){
		if(f4==null)
			throw new RuntimeException("Trying to access null field without checking it first!");
		return f4;
	}
	public String getF5(){
		if(f5==null)
			throw new RuntimeException("Trying to access null field without checking it first!");
		return f5;
	}
	public String getF6(){
		if(f6==null)
			throw new RuntimeException("Trying to access null field without checking it first!");
		return f6;
	}
	public long getF7(){
		if(!hasF7)
			throw new RuntimeException("Trying to access null field without checking it first!");
		return f7;
	}
	/**
	 * The byte is sign-extended, so f1 = -1 adds -1, and null strings add 0. f7 is folded by XOR
	 * of its high and low 32 bits, without its flag.
	 */
	public int hashCode(){
		int result=17;
		result=29*result+(int)f1;
		result=29*result+(hasF1?1:0);
		result=29*result+(f3!=null?f3.hashCode():0);
		result=29*result+(f4!=null?f4.hashCode():0);
		result=29*result+(f5!=null?f5.hashCode():0);
		result=29*result+(f6!=null?f6.hashCode():0);
		result=29*result+(int)(f7^(f7>>>32));
		return result;
	}
	
	
	/**
	 * Creates the list on first call; until then getErrors returns null and hasErrors returns
	 * false.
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
		return "Quadro 7";
	}

	public List getChildren(){
		return null;
	}

}
