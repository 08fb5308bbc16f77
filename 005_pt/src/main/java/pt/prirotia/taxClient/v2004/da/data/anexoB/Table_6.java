/*
 * Holds six optional int values for one table and collects DeclError entries through the ErrorInfo
 * methods. Each value has a public has-flag raised by its setter, and its getter throws a
 * RuntimeException while the flag is false. Here hashCode mixes in both each value and its flag.
 */
package pt.prirotia.taxClient.v2004.da.data.anexoB;

import java.util.ArrayList;
import java.util.List;

import pt.prirotia.taxClient.common.data.DeclError;
import pt.prirotia.taxClient.common.data.ErrorInfo;

public class Table_6 implements ErrorInfo{
	private List errors;
	private int f315;
	public boolean hasF315;
	private int f316;
	public boolean hasF316;
	private int f317;
	public boolean hasF317;
	private int f318;
	public boolean hasF318;
	private int f319;
	public boolean hasF319;
	private int f320;
	public boolean hasF320;
	/**
	 * Setting a value, even 0, raises its flag, and none of the methods here lowers it again.
	 */
	public void setF315(int f315){
		hasF315=true;
		this.f315=f315;
	}
	public void setF316(int f316){
		hasF316=true;
		this.f316=f316;
	}
	public void setF317(int f317){
		hasF317=true;
		this.f317=f317;
	}
	public void setF318(int f318){
		hasF318=true;
		this.f318=f318;
	}
	public void setF319(int f319){
		hasF319=true;
		this.f319=f319;
	}
	public void setF320(int f320){
		hasF320=true;
		this.f320=f320;
	}
	public int getF315(){
		if(!hasF315)
			throw new RuntimeException("Trying to access null field without checking it first!");
		return f315;
	}
	public int getF316(){
		if(!hasF316)
			throw new RuntimeException("Trying to access null field without checking it first!");
		return f316;
	}
	public int getF317(){
		if(!hasF317)
			throw new RuntimeException("Trying to access null field without checking it first!");
		return f317;
	}
	public int getF318(){
		if(!hasF318)
			throw new RuntimeException("Trying to access null field without checking it first!");
		return f318;
	}
	public int getF319(){
		if(!hasF319)
			throw new RuntimeException("Trying to access null field without checking it first!");
		return f319;
	}
	public int getF320(){
		if(!hasF320)
			throw new RuntimeException("Trying to access null field without checking it first!");
		return f320;
	}
	
	/**
	 * For each field in order, the running result is multiplied by 29 and the value added, then
	 * multiplied by 29 again with 1 or 0 added for the flag. With f315 set to 5 this gives
	 * 29*17+5=498, then 29*498+1=14443. Left unset it gives 493, then 14297, so a field set to 0
	 * and an unset one hash differently.
	 */
	public int hashCode(){
		int result=17;
		result=29*result+(int)f315;
		result=29*result+(hasF315?1:0);
		result=29*result+(int)f316;
		result=29*result+(hasF316?1:0);
		result=29*result+(int)f317;
		result=29*result+(hasF317?1:0);
		result=29*result+(int)f318;
		result=29*result+(hasF318?1:0);
		result=29*result+(int)f319;
		result=29*result+(hasF319?1:0);
		result=29*result+(int)f320;
		result=29*result+(hasF320?1:0);
		
		return result;
	}
	
	/**
	 * Creates the error list on first use, so getErrors returns null until an error is added.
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
	 * Keeps the emptied list, so getErrors afterwards returns an empty list rather than null.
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
		return "Quadro 6";
	}

	public List getChildren(){
		return null;
	}

}
