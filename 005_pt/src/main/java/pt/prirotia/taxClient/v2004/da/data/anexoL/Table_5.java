package pt.prirotia.taxClient.v2004.da.data.anexoL;

import java.util.ArrayList;
import java.util.List;

import pt.prirotia.taxClient.common.data.DeclError;
import pt.prirotia.taxClient.common.data.ErrorInfo;

/**
 * <p>
 * Table 5.<p/>
 */

public class Table_5 implements ErrorInfo
{
	//------------------------------------------------------------------------
	// MEMBERS
	//------------------------------------------------------------------------
	private List	errors;
	/**
	 * Every value carries a public presence flag, because 0 is a legitimate value and cannot mean
	 * unset. Outside code can change these flags directly.
	 */
	private long	f37;
	public boolean	hasF37;
	private long	f38;
	public boolean	hasF38;
	private long	f39;
	public boolean	hasF39;
	private long	f40;
	public boolean	hasF40;
	private long	f41;
	public boolean	hasF41;
	private long	f42;
	public boolean	hasF42;
	private long	f43;
	public boolean	hasF43;
	private long	f44;
	public boolean	hasF44;

	//------------------------------------------------------------------------
	// METHODS
	//------------------------------------------------------------------------
	//
	// Getters and Setters
	//
	public void setF37(long newValue)
	{
		// Setting a value, even 0, marks it present.
		this.hasF37 = true;
		this.f37 = newValue;
	}


	public void setF38(long newValue)
	{
		this.hasF38 = true;
		this.f38 = newValue;
	}

	public void setF39(long newValue)
	{
		this.hasF39 = true;
		this.f39 = newValue;
	}

	public void setF40(long newValue)
	{
		this.hasF40 = true;
		this.f40 = newValue;
	}

	public void setF41(long newValue)
	{
		this.hasF41 = true;
		this.f41 = newValue;
	}

	public void setF42(long newValue)
	{
		this.hasF42 = true;
		this.f42 = newValue;
	}

		public void setF43(long newValue)
	{
		this.hasF43 = true;
		this.f43 = newValue;
	}

	public void setF44(long newValue)
	{
		this.hasF44 = true;
		this.f44 = newValue;
	}

	public long getF37()
	{
		// Reading an unset field throws rather than returning 0. Callers check hasF37 first, and
		// the same holds for every getter here.
		if ( !this.hasF37 )
			throw new RuntimeException( "Trying to access null field without checking it first!" );
		return this.f37;
	}

	public long getF38()
	{
		if ( !this.hasF38 )
			throw new RuntimeException( "Trying to access null field without checking it first!" );
		return this.f38;
	}

	public long getF39()
	{
		if ( !this.hasF39 )
			throw new RuntimeException( "Trying to access null field without checking it first!" );
		return this.f39;
	}

	public long getF40()
	{
		if ( !this.hasF40 )
			throw new RuntimeException( "Trying to access null field without checking it first!" );
		return this.f40;
	}

	public long getF41()
	{
		if ( !this.hasF41 )
			throw new RuntimeException( "Trying to access null field without checking it first!" );
		return this.f41;
	}

	public long getF42()
	{
		if ( !this.hasF42 )
			throw new RuntimeException( "Trying to access null field without checking it first!" );
		return this.f42;
	}

	public long getF43()
	{
		if ( !this.hasF43 )
			throw new RuntimeException( "Trying to access null field without checking it first!" );
		return this.f43;
	}

	public long getF44()
	{
		if ( !this.hasF44 )
			throw new RuntimeException( "Trying to access null field without checking it first!" );
		return this.f44;
	}

	/**
	 * Each long is folded as (int)(v ^ (v >>> 32)) and mixed as 29 * result + term, starting from
	 * 17. The flags are ignored, so an unset field and a 0 field hash alike.
	 */
	public int hashCode()
       	{
		int result = 17;
		result = 29 * result + (int) ( f37 ^ ( f37 >>> 32 ) );
		result = 29 * result + (int) ( f38 ^ ( f38 >>> 32 ) );
		result = 29 * result + (int) ( f39 ^ ( f39 >>> 32 ) );
		result = 29 * result + (int) ( f40 ^ ( f40 >>> 32 ) );
		result = 29 * result + (int) ( f41 ^ ( f41 >>> 32 ) );
		result = 29 * result + (int) ( f42 ^ ( f42 >>> 32 ) );
		result = 29 * result + (int) ( f43 ^ ( f43 >>> 32 ) );
		result = 29 * result + (int) ( f44 ^ ( f44 >>> 32 ) );
		return result;
        }
	/**
	 * Stores an error record related with this table.<p/>
	 */
	public void addError(DeclError error)
	{
		// The list is created on first use, with no checks for duplicates or null.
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
		// A missing list and an empty list both give false.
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
		// This returns null before any error is added, otherwise the internal list itself.
		return this.errors;
	}

	/**
	 * Clears the error elements related with this table.<p/>
	 */
	public void resetErrors()
	{
		// The list is kept, so afterwards getErrors gives an empty list, not null.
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
		return "Quadro 5";
	}

	/**
	 * Returns the children of this record.<p/>
	 * @return The children table list.<p/>
	 */
	public List getChildren()
	{
		// There are no child tables here, and callers receive null.
		return null;
	}
}
