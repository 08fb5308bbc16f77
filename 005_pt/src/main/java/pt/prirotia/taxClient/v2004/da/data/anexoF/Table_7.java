/*
 * Holds eight numeric declaration values under the name Quadro 7, each a long with a public
 * presence flag, plus a list of DeclError objects created on first use. Setters mark a value
 * present, and getters throw when it was never set. hashCode combines the eight values, starting
 * at 17 with multiplier 29.
 */
package pt.prirotia.taxClient.v2004.da.data.anexoF;

import java.util.ArrayList;
import java.util.List;

import pt.prirotia.taxClient.common.data.DeclError;
import pt.prirotia.taxClient.common.data.ErrorInfo;

public class Table_7 implements ErrorInfo
{

	/**
	 * Null until addError first runs; hasErrors treats null and empty the same, but getErrors
	 * hands back null in that state.
	 */
	private List errors;

	// 374
	private long f374;
	public boolean hasF374;
	public void setF374(long value) { hasF374 = true; f374 = value; }
	/**
	 * Throws rather than returning the default 0 when setF374 was never called, so callers check
	 * hasF374 first; every other getter here behaves the same way with its own flag.
	 */
	public long getF374()
	{
		if (!hasF374)
			throw new RuntimeException("Trying to access null field without checking it first!");

		return f374;
	}


	// 375
	private long f375;
	public boolean hasF375;
	public void setF375(long value) { hasF375 = true; f375 = value; }
	public long getF375()
	{
		if (!hasF375)
			throw new RuntimeException("Trying to access null field without checking it first!");

		return f375;
	}


	// 376
	private long f376;
	public boolean hasF376;
	public void setF376(long value) { hasF376 = true; f376 = value; }
	public long getF376()
	{
		if (!hasF376)
			throw new RuntimeException("Trying to access null field without checking it first!");

		return f376;
	}


	// 377
	private long f377;
	public boolean hasF377;
	public void setF377(long value) { hasF377 = true; f377 = value; }
	public long getF377()
	{
		if (!hasF377)
			throw new RuntimeException("Trying to access null field without checking it first!");

		return f377;
	}


	// 378
	private long f378;
	public boolean hasF378;
	public void setF378(long value) { hasF378 = true; f378 = value; }
	public long getF378()
	{
		if (!hasF378)
			throw new RuntimeException("Trying to access null field without checking it first!");

		return f378;
	}


	// 379
	private long f379;
	public boolean hasF379;
	public void setF379(long value) { hasF379 = true; f379 = value; }
	public long getF379()
	{
		if (!hasF379)
			throw new RuntimeException("Trying to access null field without checking it first!");

		return f379;
	}


	// 380
	private long f380;
	public boolean hasF380;
	public void setF380(long value) { hasF380 = true; f380 = value; }
	public long getF380()
	{
		if (!hasF380)
			throw new RuntimeException("Trying to access null field without checking it first!");

		return f380;
	}


	// 381
	private long f381;
	public boolean hasF381;
	public void setF381(long value) { hasF381 = true; f381 = value; }
	public long getF381()
	{
		if (!hasF381)
			throw new RuntimeException("Trying to access null field without checking it first!");

		return f381;
	}

	/**
	 * Flags are not consulted, so a fresh object hashes to 17 followed by eight multiply-by-29
	 * steps that add zero, wrapping in int arithmetic. A stored -1 also folds to 0, because -1 XOR
	 * 0xFFFFFFFF leaves only the high word set, which the int cast drops.
	 */
	public int hashCode() {
		
	        int result = 17;
	        result = 29 * result + (int)(f374 ^ (f374 >>> 32));
	        result = 29 * result + (int)(f375 ^ (f375 >>> 32));
	        result = 29 * result + (int)(f376 ^ (f376 >>> 32));
	        result = 29 * result + (int)(f377 ^ (f377 >>> 32));
	        result = 29 * result + (int)(f378 ^ (f378 >>> 32));
	        result = 29 * result + (int)(f379 ^ (f379 >>> 32));
	        result = 29 * result + (int)(f380 ^ (f380 >>> 32));
	        result = 29 * result + (int)(f381 ^ (f381 >>> 32));
	        return result;
	}	
	
	/**
	 * Builds the list lazily and appends in arrival order, without checking for duplicates.
	 */
	public void addError(DeclError error)
	{
		if (errors == null)
			errors = new ArrayList();

		errors.add(error);
	}
	
	public boolean hasErrors()
	{
		if ( errors != null && !errors.isEmpty() )
			return true;
		else
			return false;
	}
	
	/**
	 * Returns the internal list itself, not a copy, so clearing or adding through it changes what
	 * hasErrors reports.
	 */
	public List getErrors()
	{
		return errors;
	}
	
	public void resetErrors()
	{
		if (errors != null)
			errors.clear();
	}		
	
	public boolean hasError(String fieldId) 
	{
		return false;
	}
	
	public String getError(String fieldId)
	{
		return null;
	}
	
	// ErrorInfo
	public String getName() { return "Quadro 7"; }
	/**
	 * Returns null rather than an empty list to report that there are no nested ErrorInfo entries.
	 */
	public List getChildren() { return null; }


}
