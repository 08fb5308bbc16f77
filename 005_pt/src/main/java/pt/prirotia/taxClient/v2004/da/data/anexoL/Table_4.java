/*
 * Holds seventeen optional whole-number values, f20 to f36, for the table labelled "Quadro 4",
 * plus a list of errors attached to the table as a whole. Each value is a private long guarded by
 * a public boolean flag: setting a value raises its flag, and reading a value whose flag is down
 * throws instead of returning 0. Callers check the flag, then read. The error list is created on
 * demand by addError, queried by hasErrors and getErrors, emptied by resetErrors, and not used
 * when hashing.
 */
package pt.prirotia.taxClient.v2004.da.data.anexoL;

import java.util.ArrayList;
import java.util.List;

import pt.prirotia.taxClient.common.data.DeclError;
import pt.prirotia.taxClient.common.data.ErrorInfo;

/**
 * <p>
 * Table 4.<p/>
 */

public class Table_4 implements ErrorInfo
{
	//------------------------------------------------------------------------
	// MEMBERS
	//------------------------------------------------------------------------
	private List	errors;
	/**
	 * Holds 0 until setF20 runs, and that default is only readable through getF20 once hasF20 is
	 * true.
	 */
	private long	f20;
	/**
	 * Public so callers can check presence before reading, and setting it back to false hides the
	 * stored value from getF20 without erasing it.
	 */
	public boolean	hasF20;
	private long	f21;
	public boolean	hasF21;
	private long	f22;
	public boolean	hasF22;
	private long	f23;
	public boolean	hasF23;
	private long	f24;
	public boolean	hasF24;
	private long	f25;
	public boolean	hasF25;
	private long	f26;
	public boolean	hasF26;
	private long	f27;
	public boolean	hasF27;
	private long	f28;
	public boolean	hasF28;
	private long	f29;
	public boolean	hasF29;
	private long	f30;
	public boolean	hasF30;
	private long	f31;
	public boolean	hasF31;
	private long	f32;
	public boolean	hasF32;
	private long	f33;
	public boolean	hasF33;
	private long	f34;
	public boolean	hasF34;
	private long	f35;
	public boolean	hasF35;
	private long	f36;
	public boolean	hasF36;

	//------------------------------------------------------------------------
	// METHODS
	//------------------------------------------------------------------------
	//
	// Getters and Setters
	//
	public void setF20(long newValue)
	{
		// Raising the flag is what separates a deliberate 0 from an untouched field, and later
		// calls simply replace the value.
		this.hasF20 = true;
		this.f20 = newValue;
	}


	public void setF21(long newValue)
	{
		this.hasF21 = true;
		this.f21 = newValue;
	}

	public void setF22(long newValue)
	{
		this.hasF22 = true;
		this.f22 = newValue;
	}

	public void setF23(long newValue)
	{
		this.hasF23 = true;
		this.f23 = newValue;
	}

	public void setF24(long newValue)
	{
		this.hasF24 = true;
		this.f24 = newValue;
	}

	public void setF25(long newValue)
	{
		this.hasF25 = true;
		this.f25 = newValue;
	}

	public void setF26(long newValue)
	{
		this.hasF26 = true;
		this.f26 = newValue;
	}

	public void setF27(long newValue)
	{
		this.hasF27 = true;
		this.f27 = newValue;
	}

	public void setF28(long newValue)
	{
		this.hasF28 = true;
		this.f28 = newValue;
	}

	public void setF29(long newValue)
	{
		this.hasF29 = true;
		this.f29 = newValue;
	}

	public void setF30(long newValue)
	{
		this.hasF30 = true;
		this.f30 = newValue;
	}

	public void setF31(long newValue)
	{
		this.hasF31 = true;
		this.f31 = newValue;
	}

	public void setF32(long newValue)
	{
		this.hasF32 = true;
		this.f32 = newValue;
	}

	public void setF33(long newValue)
	{
		this.hasF33 = true;
		this.f33 = newValue;
	}

	public void setF34(long newValue)
	{
		this.hasF34 = true;
		this.f34 = newValue;
	}

	public void setF35(long newValue)
	{
		this.hasF35 = true;
		this.f35 = newValue;
	}

	public void setF36(long newValue)
	{
		this.hasF36 = true;
		this.f36 = newValue;
	}

	/**
	 * Throws a RuntimeException when hasF20 is false, so a caller reading a never-set field fails
	 * at once instead of silently using 0.
	 */
	public long getF20()
	{
		if ( !this.hasF20 )
			throw new RuntimeException( "Trying to access null field without checking it first!" );
		return this.f20;
	}

	public long getF21()
	{
		if ( !this.hasF21 )
			throw new RuntimeException( "Trying to access null field without checking it first!" );
		return this.f21;
	}

	public long getF22()
	{
		if ( !this.hasF22 )
			throw new RuntimeException( "Trying to access null field without checking it first!" );
		return this.f22;
	}

	public long getF23()
	{
		if ( !this.hasF23 )
			throw new RuntimeException( "Trying to access null field without checking it first!" );
		return this.f23;
	}

	public long getF24()
	{
		if ( !this.hasF24 )
			throw new RuntimeException( "Trying to access null field without checking it first!" );
		return this.f24;
	}

	public long getF25()
	{
		if ( !this.hasF25 )
			throw new RuntimeException( "Trying to access null field without checking it first!" );
		return this.f25;
	}

	public long getF26()
	{
		if ( !this.hasF26 )
			throw new RuntimeException( "Trying to access null field without checking it first!" );
		return this.f26;
	}

	public long getF27()
	{
		if ( !this.hasF27 )
			throw new RuntimeException( "Trying to access null field without checking it first!" );
		return this.f27;
	}

	public long getF28()
	{
		if ( !this.hasF28 )
			throw new RuntimeException( "Trying to access null field without checking it first!" );
		return this.f28;
	}

	public long getF29()
	{
		if ( !this.hasF29 )
			throw new RuntimeException( "Trying to access null field without checking it first!" );
		return this.f29;
	}

	public long getF30()
	{
		if ( !this.hasF30 )
			throw new RuntimeException( "Trying to access null field without checking it first!" );
		return this.f30;
	}

	public long getF31()
	{
		if ( !this.hasF31 )
			throw new RuntimeException( "Trying to access null field without checking it first!" );
		return this.f31;
	}

	public long getF32()
	{
		if ( !this.hasF32 )
			throw new RuntimeException( "Trying to access null field without checking it first!" );
		return this.f32;
	}

	public long getF33()
	{
		if ( !this.hasF33 )
			throw new RuntimeException( "Trying to access null field without checking it first!" );
		return this.f33;
	}

	public long getF34()
	{
		if ( !this.hasF34 )
			throw new RuntimeException( "Trying to access null field without checking it first!" );
		return this.f34;
	}

	public long getF35()
	{
		if ( !this.hasF35 )
			throw new RuntimeException( "Trying to access null field without checking it first!" );
		return this.f35;
	}

	public long getF36()
	{
		if ( !this.hasF36 )
			throw new RuntimeException( "Trying to access null field without checking it first!" );
		return this.f36;
	}

	/**
	 * Seeds with 17 and, for each of f20 to f36 in turn, multiplies by 29 and adds the folded
	 * value. With f20 = 5 the total after the first step is 29 * 17 + 5 = 498. Presence flags and
	 * errors do not take part.
	 */
	public int hashCode()
       	{
		int result = 17;
		// The high-half XOR low-half fold can map different longs to the same int: f20 = -1 gives
		// 0xFFFFFFFF00000000 after the XOR, and the int cast keeps 0, matching an unset field.
		result = 29 * result + (int) ( f20 ^ ( f20 >>> 32 ) );
		result = 29 * result + (int) ( f21 ^ ( f21 >>> 32 ) );
		result = 29 * result + (int) ( f22 ^ ( f22 >>> 32 ) );
		result = 29 * result + (int) ( f23 ^ ( f23 >>> 32 ) );
		result = 29 * result + (int) ( f24 ^ ( f24 >>> 32 ) );
		result = 29 * result + (int) ( f25 ^ ( f25 >>> 32 ) );
		result = 29 * result + (int) ( f26 ^ ( f26 >>> 32 ) );
		result = 29 * result + (int) ( f27 ^ ( f27 >>> 32 ) );
		result = 29 * result + (int) ( f28 ^ ( f28 >>> 32 ) );
		result = 29 * result + (int) ( f29 ^ ( f29 >>> 32 ) );
		result = 29 * result + (int) ( f30 ^ ( f30 >>> 32 ) );
		result = 29 * result + (int) ( f31 ^ ( f31 >>> 32 ) );
		result = 29 * result + (int) ( f32 ^ ( f32 >>> 32 ) );
		result = 29 * result + (int) ( f33 ^ ( f33 >>> 32 ) );
		result = 29 * result + (int) ( f34 ^ ( f34 >>> 32 ) );
		result = 29 * result + (int) ( f35 ^ ( f35 >>> 32 ) );
		result = 29 * result + (int) ( f36 ^ ( f36 >>> 32 ) );
		return result;
        }
	/**
	 * Stores an error record related with this table.<p/>
	 */
	public void addError(DeclError error)
	{
		// Lazy creation means a table that never received an error keeps a null list, and every
		// call adds one entry even if the same error was added before.
		if ( errors == null )
		{
			errors =  new ArrayList();
		}
		errors.add( error );
	}

	/**
	 * Checks if the table contains an error.<p/>
	 * @return TRUE if the table contains an error, FALSE otherwise.<p/>
	 */
	public boolean hasErrors()
	{
		// Returns false both before the first addError and after resetErrors has emptied the list.
		if ( ( errors != null ) && !errors.isEmpty() )
		{
			return true;
		}
		else
		{
			return false;
		}
	}

	/**
	 * Returns the error elements related with this table.<p/>
	 * @return A list of error element instances.<p/>
	 */
	public List getErrors()
	{
		// Gives the internal list itself, or null before any error is added, so callers must
		// handle null and should know edits through it change this table.
		return this.errors;
	}

	/**
	 * Clears the error elements related with this table.<p/>
	 */
	public void resetErrors()
	{
		// Keeps the emptied list, so getErrors changes from a non-empty list to an empty one,
		// never back to null.
		if ( errors != null )
		{
			errors.clear();
		}
	}
	/**
	 * Checks if a attribute has a error associated to it.<p/>
	 * @param fieldId - the identifier of the attribute.
	 * @return Always FALSE for this table.<p/>
	 */
	public boolean hasError( String fieldId )
	{
		// Answers without looking at fieldId or the stored errors, so a table with errors still
		// reports none for every field.
		return false;
	}

	/**
	 * Returns the error elements related with an attribute of this table.<p/>
	 * @param fieldId - the identifier of the attribute.
	 * @return Always null for this table.<p/>
	 */
	public String getError( String fieldId )
	{
		// Ignores fieldId and the error list alike.
		return null;
	}

	/**
	 * Returns the name of the table.<p/>
	 */
	public String getName()
	{
		// Fixed label identifying this table.
		return "Quadro 4";
	}

	/**
	 * Returns the children of this record.<p/>
	 * @return The children table list.<p/>
	 */
	public List getChildren()
	{
		// This table has no child tables, and null rather than an empty list signals that.
		return null;
	}
}
