/*
 * Holds six optional numeric values for one table, four long and two short, and collects DeclError
 * entries through the ErrorInfo methods. Each value has a public has-flag raised by its setter.
 * Its getter throws a RuntimeException while the flag is false, so callers test the flag before
 * reading.
 */
package pt.prirotia.taxClient.v2004.da.data.anexoB;

import java.util.ArrayList;
import java.util.List;

import pt.prirotia.taxClient.common.data.DeclError;
import pt.prirotia.taxClient.common.data.ErrorInfo;

public class Table_8 implements ErrorInfo{
	private List errors;
	private long f343;
	public boolean hasF343;
	/**
	 * Limited to -32768 to 32767, so an int argument must be cast by the caller before setF344
	 * accepts it.
	 */
	private short f344;
	public boolean hasF344;
	private short f345;
	public boolean hasF345;
	private long f346;
	public boolean hasF346;
	private long f347;
	public boolean hasF347;
	private long f348;
	public boolean hasF348;
	public void setF343(long f343){
		hasF343=true;
		this.f343=f343;
	}
	public void setF344(short f344){
		hasF344=true;
		this.f344=f344;
	}
	public void setF345(short f345){
		hasF345=true;
		this.f345=f345;
	}
	public void setF346(long f346){
		hasF346=true;
		this.f346=f346;
	}
	public void setF347(long f347){
		hasF347=true;
		this.f347=f347;
	}
	public void setF348(long f348){
		hasF348=true;
		this.f348=f348;
	}
	public long getF343(){
		if(!hasF343)
			throw new RuntimeException("Trying to access null field without checking it first!");
		return f343;
	}
	public short getF344(){
		if(!hasF344)
			throw new RuntimeException("Trying to access null field without checking it first!");
		return f344;
	}
	public short getF345(){
		if(!hasF345)
			throw new RuntimeException("Trying to access null field without checking it first!");
		return f345;
	}
	public long getF346(){
		if(!hasF346)
			throw new RuntimeException("Trying to access null field without checking it first!");
		return f346;
	}
	public long getF347(){
		if(!hasF347)
			throw new RuntimeException("Trying to access null field without checking it first!");
		return f347;
	}
	public long getF348(){
		if(!hasF348)
			throw new RuntimeException("Trying to access null field without checking it first!");
		return f348;
	}
	/**
	 * Long fields are folded to int by XOR of their high and low 32 bits and enter without their
	 * flags. Only the two short fields also add 1 or 0 for their flag, plus their sign-extended
	 * value, so f344 = -2 adds -2. Starting from 17 with f343=1, the first step gives 29*17+1=494.
	 */
	public int hashCode(){
		int result=17;
		result=29*result+(int)(f343^(f343>>>32));
		result=29*result+(int)f344;
		result=29*result+(hasF344?1:0);
		result=29*result+(int)f345;
		result=29*result+(hasF345?1:0);
		result=29*result+(int)(f346^(f346>>>32));
		result=29*result+(int)(f347^(f347>>>32));
		result=29*result+(int)(f348^(f348>>>32));
		return result;
	}
	
	
	/**
	 * Creates the list lazily; getErrors returns null before the first error and an empty list
	 * after resetErrors.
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
		return "Quadro 8";
	}

	public List getChildren(){
		return null;
	}

}
