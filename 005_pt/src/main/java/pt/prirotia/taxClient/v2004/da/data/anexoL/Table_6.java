package pt.prirotia.taxClient.v2004.da.data.anexoL;

import java.util.ArrayList;
import java.util.List;

import pt.prirotia.taxClient.common.data.DeclError;
import pt.prirotia.taxClient.common.data.ErrorInfo;

/**
 * <p>
 * Table 6.<p/>
 */

public class Table_6 implements ErrorInfo
{
	//------------------------------------------------------------------------
	// MEMBERS
	//------------------------------------------------------------------------
	private List	errors;
	/**
	 * Each long is paired with a public hasFxx flag that marks it as set, because the default 0
	 * cannot be told apart from a real 0. The flags can also be changed from outside the class.
	 */
	private long	f45;
	public boolean	hasF45;
	private long	f46;
	public boolean	hasF46;
	private long	f47;
	public boolean	hasF47;
	private long	f48;
	public boolean	hasF48;
	private long	f49;
	public boolean	hasF49;
	private long	f50;
	public boolean	hasF50;
	private long	f51;
	public boolean	hasF51;
	private long	f52;
	public boolean	hasF52;
	private long	f53;
	public boolean	hasF53;
	private long	f54;
	public boolean	hasF54;
	private long	f55;
	public boolean	hasF55;
	private long	f56;
	public boolean	hasF56;

	//------------------------------------------------------------------------
	// METHODS
	//------------------------------------------------------------------------
	//
	// Getters and Setters
	//
	public void setF45(long newValue)
	{
		// Any value, including 0 or a negative one, marks the field present, and later calls
		// overwrite it.
		this.hasF45 = true;
		this.f45 = newValue;
	}


	public void setF46(long newValue)
	{
		this.hasF46 = true;
		this.f46 = newValue;
	}

	public void setF47(long newValue)
	{
		this.hasF47 = true;
		this.f47 = newValue;
	}

	public void setF48(long newValue)
	{
		this.hasF48 = true;
		this.f48 = newValue;
	}

	public void setF49(long newValue)
	{
		this.hasF49 = true;
		this.f49 = newValue;
	}

	public void setF50(long newValue)
	{
		this.hasF50 = true;
		this.f50 = newValue;
	}

	public void setF51(long newValue)
	{
		this.hasF51 = true;
		this.f51 = newValue;
	}

	public void setF52(long newValue)
	{
		this.hasF52 = true;
		this.f52 = newValue;
	}

	public void setF53(long newValue)
	{
		this.hasF53 = true;
		this.f53 = newValue;
	}

	public void setF54(long newValue)
	{
		this.hasF54 = true;
		this.f54 = newValue;
	}

	public void setF55(long newValue)
	{
		this.hasF55 = true;
		this.f55 = newValue;
	}

	public void setF56(long newValue)
	{
		this.hasF56 = true;
		this.f56 = newValue;
	}

	public long getF45()
	{
		// An unset field throws on read instead of giving 0, so callers must check hasF45 first.
		// Every getter in this class follows the same rule.
		if ( !this.hasF45 )
			throw new RuntimeException( "Trying to access null field without checking it first!" );
		return this.f45;
	}

	public long getF46()
	{
		if ( !this.hasF46 )
			throw new RuntimeException( "Trying to access null field without checking it first!" );
		return this.f46;
	}

	public long getF47()
	{
		if ( !this.hasF47 )
			throw new RuntimeException( "Trying to access null field without checking it first!" );
		return this.f47;
	}

	public long getF48()
	{
		if ( !this.hasF48 )
			throw new RuntimeException( "Trying to access null field without checking it first!" );
		return this.f48;
	}

	public long getF49()
	{
		if ( !this.hasF49 )
			throw new RuntimeException( "Trying to access null field without checking it first!" );
		return this.f49;
	}

	public long getF50()
	{
		if ( !this.hasF50 )
			throw new RuntimeException( "Trying to access null field without checking it first!" );
		return this.f50;
	}

	public long getF51()
	{
		if ( !this.hasF51 )
			throw new RuntimeException( "Trying to access null field without checking it first!" );
		return this.f51;
	}

	public long getF52()
	{
		if ( !this.hasF52 )
			throw new RuntimeException( "Trying to access null field without checking it first!" );
		return this.f52;
	}

	public long getF53()
	{
		if ( !this.hasF53 )
			throw new RuntimeException( "Trying to access null field without checking it first!" );
		return this.f53;
	}

	public long getF54()
	{
		if ( !this.hasF54 )
			throw new RuntimeException( "Trying to access null field without checking it first!" );
		return this.f54;
	}

	public long getF55()
	{
		if ( !this.hasF55 )
			throw new RuntimeException( "Trying to access null field without checking it first!" );
		return this.f55;
	}

	public long getF56()
	{
		if ( !this.hasF56 )
			throw new RuntimeException( "Trying to access null field without checking it first!" );
		return this.f56;
	}

	public int hashCode()
       	{
		// The fold and mix are the same as in the other tables, over f45 through f56 in
		// declaration order. Presence flags and errors are left out, so an unset field and a field
		// set to 0 contribute the same term. For example, -1 folds to 0: its high and low halves
		// cancel under XOR.
		int result = 17;
		result = 29 * result + (int) ( f45 ^ ( f45 >>> 32 ) );
		result = 29 * result + (int) ( f46 ^ ( f46 >>> 32 ) );
		result = 29 * result + (int) ( f47 ^ ( f47 >>> 32 ) );
		result = 29 * result + (int) ( f48 ^ ( f48 >>> 32 ) );
		result = 29 * result + (int) ( f49 ^ ( f49 >>> 32 ) );
		result = 29 * result + (int) ( f50 ^ ( f50 >>> 32 ) );
		result = 29 * result + (int) ( f51 ^ ( f51 >>> 32 ) );
		result = 29 * result + (int) ( f52 ^ ( f52 >>> 32 ) );
		result = 29 * result + (int) ( f53 ^ ( f53 >>> 32 ) );
		result = 29 * result + (int) ( f54 ^ ( f54 >>> 32 ) );
		result = 29 * result + (int) ( f55 ^ ( f55 >>> 32 ) );
		result = 29 * result + (int) ( f56 ^ ( f56 >>> 32 ) );
		return result;
        }
	/**
	 * Stores an error record related with this table.<p/>
	 */
	public void addError(DeclError error)
	{
		// The list is created lazily on the first error. Duplicates and null are appended as they
		// are.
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
		// Both a never-created list and an emptied list report no errors.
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
		// This returns null until an error is added, and after that the internal list, not a copy.
		return this.errors;
	}

	/**
	 * Clears the error elements related with this table.<p/>
	 */
	public void resetErrors()
	{
		// The list is cleared but kept, so getErrors later returns an empty list.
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
		// Errors are tracked per table only, and fieldId is ignored.
		return false;
	}

	/**
	 * Returns the error elements related with an attribute of this table.<p/>
	 * @param fieldId - the identifier of the attribute.
	 * @return Always null for this table.<p/>
	 */
	public String getError( String fieldId )
	{
		return null;
	}

	/**
	 * Returns the name of the table.<p/>
	 */
	public String getName()
	{
		return "Quadro 6";
	}

	/**
	 * Returns the children of this record.<p/>
	 * @return The children table list.<p/>
	 */
	public List getChildren()
	{
		// This table has no children, and the result is null rather than an empty list.
		return null;
	}
}
