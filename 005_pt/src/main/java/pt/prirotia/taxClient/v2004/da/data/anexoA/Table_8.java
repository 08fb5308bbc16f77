/*
 * Holds a table of six optional int values with has-flags, read only through getters that throw
 * while the flag is down. Unlike the long tables, hashCode mixes each flag right after its value.
 * Errors collect in a lazily created list behind the ErrorInfo methods.
 */
package pt.prirotia.taxClient.v2004.da.data.anexoA;

import java.util.ArrayList;
import java.util.List;

import pt.prirotia.taxClient.common.data.DeclError;
import pt.prirotia.taxClient.common.data.ErrorInfo;

public class Table_8 implements ErrorInfo {
	private List errors;

	/**
	 * These are int rather than long, so values above 2147483647 cannot be stored, and the hash
	 * adds them directly without folding.
	 */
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
	public void setF315(int value)
	{
		hasF315 = true;
		f315 = value;
	}
	public void setF316(int value)
	{
		hasF316 = true;
		f316 = value;
	}
	public void setF317(int value)
	{
		hasF317 = true;
		f317 = value;
	}
	public void setF318(int value)
	{
		hasF318 = true;
		f318 = value;
	}
	public void setF319(int value)
	{
		hasF319 = true;
		f319 = value;
	}
	public void setF320(int value)
	{
		hasF320 = true;
		f320 = value;
	}
	/**
	 * Throws RuntimeException when hasF315 is false rather than returning 0; check the flag first.
	 */
	public int getF315() {
		if(!this.hasF315) {
			throw new RuntimeException("Trying to access null field without checking it first!");
		}
		return f315;
	}
	public int getF316() {
		if(!this.hasF316) {
			throw new RuntimeException("Trying to access null field without checking it first!");
		}
		return f316;
	}
	public int getF317() {
		if(!this.hasF317) {
			throw new RuntimeException("Trying to access null field without checking it first!");
		}
		return f317;
	}
	public int getF318() {
		if(!this.hasF318) {
			throw new RuntimeException("Trying to access null field without checking it first!");
		}
		return f318;
	}
	public int getF319() {
		if(!this.hasF319) {
			throw new RuntimeException("Trying to access null field without checking it first!");
		}
		return f319;
	}
	public int getF320() {
		if(!this.hasF320) {
			throw new RuntimeException("Trying to access null field without checking it first!");
		}
		return f320;
	}
	/**
	 * Because each flag adds 1 or 0, a field set to 0 differs from an unset one. After only
	 * setF315(0), the first pair gives 29 * 17 + 0 = 493, then 29 * 493 + 1 = 14298. Leaving the
	 * field unset gives 14297 instead.
	 */
	public int hashCode() {
		int result = 17;
		result = 29 * result + this.f315;
		result = 29 * result + (this.hasF315 ? 1 : 0);
		result = 29 * result + this.f316;
		result = 29 * result + (this.hasF316 ? 1 : 0);
		result = 29 * result + this.f317;
		result = 29 * result + (this.hasF317 ? 1 : 0);
		result = 29 * result + this.f318;
		result = 29 * result + (this.hasF318 ? 1 : 0);
		result = 29 * result + this.f319;
		result = 29 * result + (this.hasF319 ? 1 : 0);
		result = 29 * result + this.f320;
		result = 29 * result + (this.hasF320 ? 1 : 0);
		return result;
	}
	/**
	 * Uses the same lazy list as the other tables; getErrors stays null until this runs.
	 */
	public void addError (DeclError error)
	{
		if(this.errors == null)
		{
			this.errors = new ArrayList();
		}
		this.errors.add(error);
	}
	public boolean hasErrors ()
	{
		if(this.errors != null && !this.errors.isEmpty())
		{
			return true;
		}
		return false;
	}
	public List getErrors ()
	{
		return this.errors;
	}
	public void resetErrors()
	{
		if(this.errors != null)
		{
			this.errors.clear();
		}
	}
	public boolean hasError(String fieldId)
	{
		boolean found = false;
		return found;
	}
	public String getError(String erroId)
	{
		String errorDesc = null;
		return errorDesc;
	}
	public String getName() {
		return "Quadro 8";
	}
	/**
	 * Returns null, so callers walking nested parts must check before iterating.
	 */
	public List getChildren() {
		return null;
	}
}
