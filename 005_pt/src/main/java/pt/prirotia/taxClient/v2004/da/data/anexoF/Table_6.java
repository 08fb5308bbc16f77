/*
 * Holds one block of numeric declaration values, each a long paired with a public presence flag,
 * and collects DeclError objects raised against the block. A caller stores values through the
 * setters, which raise the matching flag. Readers must test the hasF flag before calling the
 * getter, because a getter on an unset value throws. The error list is created on the first
 * addError and read back through hasErrors and getErrors. hashCode mixes all thirty stored values
 * in the order they are declared.
 */
package pt.prirotia.taxClient.v2004.da.data.anexoF;

import java.util.ArrayList;
import java.util.List;

import pt.prirotia.taxClient.common.data.DeclError;
import pt.prirotia.taxClient.common.data.ErrorInfo;

/**
 * Presence is kept apart from the value because a long cannot be null, so a value set to 0 differs
 * from a value never set only by its flag.
 */
public class Table_6 implements ErrorInfo
{
	/**
	 * Null until the first addError call, so getErrors returns null for a block that never had an
	 * error; resetErrors empties the list but keeps it, after which getErrors returns an empty
	 * list instead.
	 */
	private List errors;

	// 210
	private long f210;
	/**
	 * Public and never cleared by the code here, so once it is set, by setF210 or by direct
	 * assignment, the value stays marked present; setting 0 still counts as present.
	 */
	public boolean hasF210;
	/**
	 * Stores the value and marks it present in one step; a later call overwrites the earlier value
	 * and leaves the flag true.
	 */
	public void setF210(long value) { hasF210 = true; f210 = value; }
	/**
	 * Throws a RuntimeException instead of returning the default 0 when the value was never set,
	 * so callers must test hasF210 first.
	 */
	public long getF210()
	{
		if (!hasF210)
			throw new RuntimeException("Trying to access null field without checking it first!");

		return f210;
	}


	// 220
	private long f220;
	public boolean hasF220;
	public void setF220(long value) { hasF220 = true; f220 = value; }
	public long getF220()
	{
		if (!hasF220)
			throw new RuntimeException("Trying to access null field without checking it first!");

		return f220;
	}


	// 230
	private long f230;
	public boolean hasF230;
	public void setF230(long value) { hasF230 = true; f230 = value; }
	public long getF230()
	{
		if (!hasF230)
			throw new RuntimeException("Trying to access null field without checking it first!");

		return f230;
	}


	// 240
	private long f240;
	public boolean hasF240;
	public void setF240(long value) { hasF240 = true; f240 = value; }
	public long getF240()
	{
		if (!hasF240)
			throw new RuntimeException("Trying to access null field without checking it first!");

		return f240;
	}


	// 245
	private long f245;
	public boolean hasF245;
	public void setF245(long value) { hasF245 = true; f245 = value; }
	public long getF245()
	{
		if (!hasF245)
			throw new RuntimeException("Trying to access null field without checking it first!");

		return f245;
	}


	// 250
	private long f250;
	public boolean hasF250;
	public void setF250(long value) { hasF250 = true; f250 = value; }
	public long getF250()
	{
		if (!hasF250)
			throw new RuntimeException("Trying to access null field without checking it first!");

		return f250;
	}


	// 255
	private long f255;
	public boolean hasF255;
	public void setF255(long value) { hasF255 = true; f255 = value; }
	public long getF255()
	{
		if (!hasF255)
			throw new RuntimeException("Trying to access null field without checking it first!");

		return f255;
	}


	// 260
	private long f260;
	public boolean hasF260;
	public void setF260(long value) { hasF260 = true; f260 = value; }
	public long getF260()
	{
		if (!hasF260)
			throw new RuntimeException("Trying to access null field without checking it first!");

		return f260;
	}


	// 265
	private long f265;
	public boolean hasF265;
	public void setF265(long value) { hasF265 = true; f265 = value; }
	public long getF265()
	{
		if (!hasF265)
			throw new RuntimeException("Trying to access null field without checking it first!");

		return f265;
	}


	// 270
	private long f270;
	public boolean hasF270;
	public void setF270(long value) { hasF270 = true; f270 = value; }
	public long getF270()
	{
		if (!hasF270)
			throw new RuntimeException("Trying to access null field without checking it first!");

		return f270;
	}


	// 275
	private long f275;
	public boolean hasF275;
	public void setF275(long value) { hasF275 = true; f275 = value; }
	public long getF275()
	{
		if (!hasF275)
			throw new RuntimeException("Trying to access null field without checking it first!");

		return f275;
	}


	// 280
	private long f280;
	public boolean hasF280;
	public void setF280(long value) { hasF280 = true; f280 = value; }
	public long getF280()
	{
		if (!hasF280)
			throw new RuntimeException("Trying to access null field without checking it first!");

		return f280;
	}



	// 288
	private long f288;
	public boolean hasF288;
	public void setF288(long value) { hasF288 = true; f288 = value; }
	public long getF288()
	{
		if (!hasF288)
			throw new RuntimeException("Trying to access null field without checking it first!");

		return f288;
	}


	// 289
	private long f289;
	public boolean hasF289;
	public void setF289(long value) { hasF289 = true; f289 = value; }
	public long getF289()
	{
		if (!hasF289)
			throw new RuntimeException("Trying to access null field without checking it first!");

		return f289;
	}


	// 290
	private long f290;
	public boolean hasF290;
	public void setF290(long value) { hasF290 = true; f290 = value; }
	public long getF290()
	{
		if (!hasF290)
			throw new RuntimeException("Trying to access null field without checking it first!");

		return f290;
	}


	// 291
	private long f291;
	public boolean hasF291;
	public void setF291(long value) { hasF291 = true; f291 = value; }
	public long getF291()
	{
		if (!hasF291)
			throw new RuntimeException("Trying to access null field without checking it first!");

		return f291;
	}


	// 292
	private long f292;
	public boolean hasF292;
	public void setF292(long value) { hasF292 = true; f292 = value; }
	public long getF292()
	{
		if (!hasF292)
			throw new RuntimeException("Trying to access null field without checking it first!");

		return f292;
	}


	// 293
	private long f293;
	public boolean hasF293;
	public void setF293(long value) { hasF293 = true; f293 = value; }
	public long getF293()
	{
		if (!hasF293)
			throw new RuntimeException("Trying to access null field without checking it first!");

		return f293;
	}


	// 294
	private long f294;
	public boolean hasF294;
	public void setF294(long value) { hasF294 = true; f294 = value; }
	public long getF294()
	{
		if (!hasF294)
			throw new RuntimeException("Trying to access null field without checking it first!");

		return f294;
	}


	// 295
	private long f295;
	public boolean hasF295;
	public void setF295(long value) { hasF295 = true; f295 = value; }
	public long getF295()
	{
		if (!hasF295)
			throw new RuntimeException("Trying to access null field without checking it first!");

		return f295;
	}


	// 296
	private long f296;
	public boolean hasF296;
	public void setF296(long value) { hasF296 = true; f296 = value; }
	public long getF296()
	{
		if (!hasF296)
			throw new RuntimeException("Trying to access null field without checking it first!");

		return f296;
	}


	// 297
	private long f297;
	public boolean hasF297;
	public void setF297(long value) { hasF297 = true; f297 = value; }
	public long getF297()
	{
		if (!hasF297)
			throw new RuntimeException("Trying to access null field without checking it first!");

		return f297;
	}


	// 298
	private long f298;
	public boolean hasF298;
	public void setF298(long value) { hasF298 = true; f298 = value; }
	public long getF298()
	{
		if (!hasF298)
			throw new RuntimeException("Trying to access null field without checking it first!");

		return f298;
	}


	// 299
	private long f299;
	public boolean hasF299;
	public void setF299(long value) { hasF299 = true; f299 = value; }
	public long getF299()
	{
		if (!hasF299)
			throw new RuntimeException("Trying to access null field without checking it first!");

		return f299;
	}


	// 284
	private long f284;
	/**
	 * These last six values follow the same set-flag and checked-get pattern as F210; their order
	 * here is also the order hashCode combines them in.
	 */
	public boolean hasF284;
	public void setF284(long value) { hasF284 = true; f284 = value; }
	public long getF284()
	{
		if (!hasF284)
			throw new RuntimeException("Trying to access null field without checking it first!");

		return f284;
	}

	// 287
	private long f287;
	public boolean hasF287;
	public void setF287(long value) { hasF287 = true; f287 = value; }
	public long getF287()
	{
		if (!hasF287)
			throw new RuntimeException("Trying to access null field without checking it first!");

		return f287;
	}

	// 373
	private long f373;
	public boolean hasF373;
	public void setF373(long value) { hasF373 = true; f373 = value; }
	public long getF373()
	{
		if (!hasF373)
			throw new RuntimeException("Trying to access null field without checking it first!");

		return f373;
	}


	// 426
	private long f426;
	public boolean hasF426;
	public void setF426(long value) { hasF426 = true; f426 = value; }
	public long getF426()
	{
		if (!hasF426)
			throw new RuntimeException("Trying to access null field without checking it first!");

		return f426;
	}


	// 427
	private long f427;
	public boolean hasF427;
	public void setF427(long value) { hasF427 = true; f427 = value; }
	public long getF427()
	{
		if (!hasF427)
			throw new RuntimeException("Trying to access null field without checking it first!");

		return f427;
	}

	
	// 286
	private long f286;
	public boolean hasF286;
	public void setF286(long value) { hasF286 = true; f286 = value; }
	public long getF286()
	{
		if (!hasF286)
			throw new RuntimeException("Trying to access null field without checking it first!");

		return f286;
	}

    /**
     * Starts at 17 and, for each value in turn, multiplies the running total by 29 and adds the
     * value folded to an int by XORing its high and low 32 bits; int arithmetic wraps on overflow.
     * The flags are not read, so an unset value adds the same amount as a value set to 0.
     */
    public int hashCode() {
        int result = 17;
        // Folding example: f210 = 5 gives 5 ^ 0 = 5, so result becomes 17 * 29 + 5 = 498; f210 =
        // 4294967297 (2^32 + 1) gives high word 1 XOR low word 1 = 0, the same contribution as an
        // unset value.
        result = 29 * result + (int)(f210 ^ (f210 >>> 32));
        result = 29 * result + (int)(f220 ^ (f220 >>> 32));
        result = 29 * result + (int)(f230 ^ (f230 >>> 32));
        result = 29 * result + (int)(f240 ^ (f240 >>> 32));
        result = 29 * result + (int)(f245 ^ (f245 >>> 32));
        result = 29 * result + (int)(f250 ^ (f250 >>> 32));
        result = 29 * result + (int)(f255 ^ (f255 >>> 32));
        result = 29 * result + (int)(f260 ^ (f260 >>> 32));
        result = 29 * result + (int)(f265 ^ (f265 >>> 32));
        result = 29 * result + (int)(f270 ^ (f270 >>> 32));
        result = 29 * result + (int)(f275 ^ (f275 >>> 32));
        result = 29 * result + (int)(f280 ^ (f280 >>> 32));
        result = 29 * result + (int)(f288 ^ (f288 >>> 32));
        result = 29 * result + (int)(f289 ^ (f289 >>> 32));
        result = 29 * result + (int)(f290 ^ (f290 >>> 32));
        result = 29 * result + (int)(f291 ^ (f291 >>> 32));
        result = 29 * result + (int)(f292 ^ (f292 >>> 32));
        result = 29 * result + (int)(f293 ^ (f293 >>> 32));
        result = 29 * result + (int)(f294 ^ (f294 >>> 32));
        result = 29 * result + (int)(f295 ^ (f295 >>> 32));
        result = 29 * result + (int)(f296 ^ (f296 >>> 32));
        result = 29 * result + (int)(f297 ^ (f297 >>> 32));
        result = 29 * result + (int)(f298 ^ (f298 >>> 32));
        result = 29 * result + (int)(f299 ^ (f299 >>> 32));
        result = 29 * result + (int)(f284 ^ (f284 >>> 32));
        result = 29 * result + (int)(f287 ^ (f287 >>> 32));
        result = 29 * result + (int)(f373 ^ (f373 >>> 32));
        result = 29 * result + (int)(f426 ^ (f426 >>> 32));
        result = 29 * result + (int)(f427 ^ (f427 >>> 32));
        // Each step multiplies everything before it by 29, so reordering these lines changes the
        // result for the same data.
        result = 29 * result + (int)(f286 ^ (f286 >>> 32));
        return result;
    }	
	
	/**
	 * Creates the list on first use, then appends; duplicates and null entries are added as given,
	 * since an ArrayList accepts both.
	 */
	public void addError(DeclError error)
	{
		if (errors == null)
			errors = new ArrayList();

		errors.add(error);
	}
	
	/**
	 * Treats a never-created list and an emptied list alike and returns true only when at least
	 * one error is held.
	 */
	public boolean hasErrors()
	{
		if ( errors != null && !errors.isEmpty() )
			return true;
		else
			return false;
	}
	
	/**
	 * Returns the live internal list, not a copy, or null before any addError; changes made
	 * through the returned list change this object's error state.
	 */
	public List getErrors()
	{
		return errors;
	}
	
	/**
	 * Leaves a null list null rather than creating one; an existing list is cleared in place, and
	 * callers still holding the result of getErrors see it empty.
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
	public String getName() { return "Quadro 6"; }
	/**
	 * Reports no nested ErrorInfo entries by returning null rather than an empty list, so code
	 * walking children has to check for null.
	 */
	public List getChildren() { return null; }
	
}
