/*
 * Holds six numeric declaration values under the name Quadro 8, each a long with a public flag
 * that its setter raises, and a DeclError list created on the first addError. Getters throw a
 * RuntimeException for a value never set, so readers test the flag first. hashCode mixes the six
 * values in declaration order.
 */
package pt.prirotia.taxClient.v2004.da.data.anexoF;

import java.util.ArrayList;
import java.util.List;

import pt.prirotia.taxClient.common.data.DeclError;
import pt.prirotia.taxClient.common.data.ErrorInfo;

public class Table_8 implements ErrorInfo

{

	/**
	 * Stays null until addError runs; resetErrors clears an existing list without discarding it.
	 */
	private List errors;

	// 400
	private long f400;
	public boolean hasF400;
	public void setF400(long value) { hasF400 = true; f400 = value; }
	/**
	 * Fails with an exception instead of returning 0 for an unset value; no code here clears the
	 * flag, so once set the value stays readable.
	 */
	public long getF400()
	{
		if (!hasF400)
			throw new RuntimeException("Trying to access null field without checking it first!");

		return f400;
	}


	// 401
	private long f401;
	public boolean hasF401;
	public void setF401(long value) { hasF401 = true; f401 = value; }
	public long getF401()
	{
		if (!hasF401)
			throw new RuntimeException("Trying to access null field without checking it first!");

		return f401;
	}


	// 402
	private long f402;
	public boolean hasF402;
	public void setF402(long value) { hasF402 = true; f402 = value; }
	public long getF402()
	{
		if (!hasF402)
			throw new RuntimeException("Trying to access null field without checking it first!");

		return f402;
	}


	// 403
	private long f403;
	public boolean hasF403;
	public void setF403(long value) { hasF403 = true; f403 = value; }
	public long getF403()
	{
		if (!hasF403)
			throw new RuntimeException("Trying to access null field without checking it first!");

		return f403;
	}


	// 404
	private long f404;
	public boolean hasF404;
	public void setF404(long value) { hasF404 = true; f404 = value; }
	public long getF404()
	{
		if (!hasF404)
			throw new RuntimeException("Trying to access null field without checking it first!");

		return f404;
	}


	// 405
	private long f405;
	public boolean hasF405;
	public void setF405(long value) { hasF405 = true; f405 = value; }
	public long getF405()
	{
		if (!hasF405)
			throw new RuntimeException("Trying to access null field without checking it first!");

		return f405;
	}



    /**
     * Worked fold: f400 = 3 contributes 3, making the first step 17 * 29 + 3 = 496; each later
     * value multiplies the total by 29 again before adding its own fold, and unset values add 0.
     */
    public int hashCode() {
        int result = 17;
        result = 29 * result + (int)(f400 ^ (f400 >>> 32));
        result = 29 * result + (int)(f401 ^ (f401 >>> 32));
        result = 29 * result + (int)(f402 ^ (f402 >>> 32));
        result = 29 * result + (int)(f403 ^ (f403 >>> 32));
        result = 29 * result + (int)(f404 ^ (f404 >>> 32));
        result = 29 * result + (int)(f405 ^ (f405 >>> 32));
                
        return result;
    }
    	
	
	/**
	 * Appends in arrival order with no duplicate check, creating the list first if needed.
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
	
	public List getErrors()
	{
		return errors;
	}
	
	/**
	 * Does nothing before the first addError, since there is no list to clear.
	 */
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
	public String getName() { return "Quadro 8"; }
	public List getChildren() { return null; }

}
