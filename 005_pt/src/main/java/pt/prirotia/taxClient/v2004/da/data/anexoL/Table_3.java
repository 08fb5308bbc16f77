/*
 * Holds nineteen optional whole-number values, f01 to f19, for the table labelled "Quadro 3",
 * along with a list of errors recorded against the table. Each value sits in a private long paired
 * with a public boolean flag. A setter raises the flag and stores the value, and the matching
 * getter refuses to read a value whose flag is still down, so callers test the flag first. Errors
 * are kept apart from the values: they build up through addError, are read with hasErrors and
 * getErrors, are emptied by resetErrors, and play no part in hashCode.
 */
package pt.prirotia.taxClient.v2004.da.data.anexoL;

import java.util.ArrayList;
import java.util.List;

import pt.prirotia.taxClient.common.data.DeclError;
import pt.prirotia.taxClient.common.data.ErrorInfo;

/**
 * <p>
 * Table 3.<p/>
 * <p/>
 */

public class Table_3 implements ErrorInfo
{
	//------------------------------------------------------------------------
	// MEMBERS
	//------------------------------------------------------------------------
	private List	errors;
	/**
	 * Until setF01 runs, f01 stays at the Java default 0 and hasF01 stays false, and every later
	 * value and flag pair follows the same rule.
	 */
	private long	f01;
	/**
	 * The flag is public so callers can test it before calling getF01, and writing false to it
	 * directly makes getF01 throw again while the old value stays in f01.
	 */
	public boolean	hasF01;
	private long	f02;
	public boolean	hasF02;
	private long	f03;
	public boolean	hasF03;
	private long	f04;
	public boolean	hasF04;
	private long	f05;
	public boolean	hasF05;
	private long	f06;
	public boolean	hasF06;
	private long	f07;
	public boolean	hasF07;
	private long	f08;
	public boolean	hasF08;
	private long	f09;
	public boolean	hasF09;
	private long	f10;
	public boolean	hasF10;
	private long	f11;
	public boolean	hasF11;
	private long	f12;
	public boolean	hasF12;
	private long	f13;
	public boolean	hasF13;
	private long	f14;
	public boolean	hasF14;
	private long	f15;
	public boolean	hasF15;
	private long	f16;
	public boolean	hasF16;
	private long	f17;
	public boolean	hasF17;
	private long	f18;
	public boolean	hasF18;
	private long	f19;
	public boolean	hasF19;

	//------------------------------------------------------------------------
	// METHODS
	//------------------------------------------------------------------------
	//
	// Getters and Setters
	//
	public void setF01(long newValue)
	{
		// Any call, including one with 0, marks the field as present, and a second call only
		// overwrites the value while the flag stays true.
		this.hasF01 = true;
		this.f01 = newValue;
	}


	public void setF02(long newValue)
	{
		this.hasF02 = true;
		this.f02 = newValue;
	}

	public void setF03(long newValue)
	{
		this.hasF03 = true;
		this.f03 = newValue;
	}

	public void setF04(long newValue)
	{
		this.hasF04 = true;
		this.f04 = newValue;
	}

	public void setF05(long newValue)
	{
		this.hasF05 = true;
		this.f05 = newValue;
	}

	public void setF06(long newValue)
	{
		this.hasF06 = true;
		this.f06 = newValue;
	}

	public void setF07(long newValue)
	{
		this.hasF07 = true;
		this.f07 = newValue;
	}

	public void setF08(long newValue)
	{
		this.hasF08 = true;
		this.f08 = newValue;
	}

	public void setF09(long newValue)
	{
		this.hasF09 = true;
		this.f09 = newValue;
	}

	public void setF10(long newValue)
	{
		this.hasF10 = true;
		this.f10 = newValue;
	}

	public void setF11(long newValue)
	{
		this.hasF11 = true;
		this.f11 = newValue;
	}

	public void setF12(long newValue)
	{
		this.hasF12 = true;
		this.f12 = newValue;
	}

	public void setF13(long newValue)
	{
		this.hasF13 = true;
		this.f13 = newValue;
	}

	public void setF14(long newValue)
	{
		this.hasF14 = true;
		this.f14 = newValue;
	}

	public void setF15(long newValue)
	{
		this.hasF15 = true;
		this.f15 = newValue;
	}

	public void setF16(long newValue)
	{
		this.hasF16 = true;
		this.f16 = newValue;
	}

		public void setF17(long newValue)
	{
		this.hasF17 = true;
		this.f17 = newValue;
	}

	public void setF18(long newValue)
	{
		this.hasF18 = true;
		this.f18 = newValue;
	}

		public void setF19(long newValue)
	{
		this.hasF19 = true;
		this.f19 = newValue;
	}

	/**
	 * Returns f01 only after setF01 has run and otherwise throws a RuntimeException instead of
	 * giving back the default 0, so a stored 0 and a missing value stay distinguishable.
	 */
	public long getF01()
	{
		if ( !this.hasF01 )
			throw new RuntimeException( "Trying to access null field without checking it first!" );
		return this.f01;
	}

	public long getF02()
	{
		if ( !this.hasF02 )
			throw new RuntimeException( "Trying to access null field without checking it first!" );
		return this.f02;
	}

	public long getF03()
	{
		if ( !this.hasF03 )
			throw new RuntimeException( "Trying to access null field without checking it first!" );
		return this.f03;
	}

	public long getF04()
	{
		if ( !this.hasF04 )
			throw new RuntimeException( "Trying to access null field without checking it first!" );
		return this.f04;
	}

	public long getF05()
	{
		if ( !this.hasF05 )
			throw new RuntimeException( "Trying to access null field without checking it first!" );
		return this.f05;
	}

	public long getF06()
	{
		if ( !this.hasF06 )
			throw new RuntimeException( "Trying to access null field without checking it first!" );
		return this.f06;
	}

	public long getF07()
	{
		if ( !this.hasF07 )
			throw new RuntimeException( "Trying to access null field without checking it first!" );
		return this.f07;
	}

		public long getF08()
	{
		if ( !this.hasF08 )
			throw new RuntimeException( "Trying to access null field without checking it first!" );
		return this.f08;
	}

	public long getF09()
	{
		if ( !this.hasF09 )
			throw new RuntimeException( "Trying to access null field without checking it first!" );
		return this.f09;
	}

	public long getF10()
	{
		if ( !this.hasF10 )
			throw new RuntimeException( "Trying to access null field without checking it first!" );
		return this.f10;
	}

		public long getF11()
	{
		if ( !this.hasF11 )
			throw new RuntimeException( "Trying to access null field without checking it first!" );
		return this.f11;
	}

	public long getF12()
	{
		if ( !this.hasF12 )
			throw new RuntimeException( "Trying to access null field without checking it first!" );
		return this.f12;
	}

	public long getF13()
	{
		if ( !this.hasF13 )
			throw new RuntimeException( "Trying to access null field without checking it first!" );
		return this.f13;
	}

	public long getF14()
	{
		if ( !this.hasF14 )
			throw new RuntimeException( "Trying to access null field without checking it first!" );
		return this.f14;
	}

		public long getF15()
	{
		if ( !this.hasF15 )
			throw new RuntimeException( "Trying to access null field without checking it first!" );
		return this.f15;
	}

	public long getF16()
	{
		if ( !this.hasF16 )
			throw new RuntimeException( "Trying to access null field without checking it first!" );
		return this.f16;
	}

	public long getF17()
	{
		if ( !this.hasF17 )
			throw new RuntimeException( "Trying to access null field without checking it first!" );
		return this.f17;
	}

	public long getF18()
	{
		if ( !this.hasF18 )
			throw new RuntimeException( "Trying to access null field without checking it first!" );
		return this.f18;
	}

	public long getF19()
	{
		if ( !this.hasF19 )
			throw new RuntimeException( "Trying to access null field without checking it first!" );
		return this.f19;
	}

	/**
	 * Starts from 17 and, for each of the nineteen values in order, multiplies the running total
	 * by 29 before adding that value, with int overflow wrapping silently. The flags and the error
	 * list are left out, so an unset field and a field set to 0 both add 0.
	 */
	public int hashCode()
       	{
		int result = 17;
		// Each long is folded to an int by XOR of its high and low 32-bit halves: for f01 =
		// 4294967296 (2^32), f01 >>> 32 is 1, the XOR is 2^32 + 1, and the cast keeps 1, the same
		// as for f01 = 1.
		result = 29 * result + (int) ( f01 ^ ( f01 >>> 32 ) );
		result = 29 * result + (int) ( f02 ^ ( f02 >>> 32 ) );
		result = 29 * result + (int) ( f03 ^ ( f03 >>> 32 ) );
		result = 29 * result + (int) ( f04 ^ ( f04 >>> 32 ) );
		result = 29 * result + (int) ( f05 ^ ( f05 >>> 32 ) );
		result = 29 * result + (int) ( f06 ^ ( f06 >>> 32 ) );
		result = 29 * result + (int) ( f07 ^ ( f07 >>> 32 ) );
		result = 29 * result + (int) ( f08 ^ ( f08 >>> 32 ) );
		result = 29 * result + (int) ( f09 ^ ( f09 >>> 32 ) );
		result = 29 * result + (int) ( f10 ^ ( f10 >>> 32 ) );
		result = 29 * result + (int) ( f11 ^ ( f11 >>> 32 ) );
		result = 29 * result + (int) ( f12 ^ ( f12 >>> 32 ) );
		result = 29 * result + (int) ( f13 ^ ( f13 >>> 32 ) );
		result = 29 * result + (int) ( f14 ^ ( f14 >>> 32 ) );
		result = 29 * result + (int) ( f15 ^ ( f15 >>> 32 ) );
		result = 29 * result + (int) ( f16 ^ ( f16 >>> 32 ) );
		result = 29 * result + (int) ( f17 ^ ( f17 >>> 32 ) );
		result = 29 * result + (int) ( f18 ^ ( f18 >>> 32 ) );
		result = 29 * result + (int) ( f19 ^ ( f19 >>> 32 ) );
		return result;
        }
	/**
	 * Stores an error record related with this table.<p/>
	 */
	public void addError(DeclError error)
	{
		// The list is created only on the first call, so getErrors gives null until then, and
		// repeated or equal errors are each appended as a separate entry.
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
		// A list that was never created and one emptied by resetErrors both count as having no
		// errors.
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
		// Hands out the internal list itself, so changes made through it alter this table's
		// errors, and gives null if addError has never been called.
		return this.errors;
	}

	/**
	 * Clears the error elements related with this table.<p/>
	 */
	public void resetErrors()
	{
		// Empties the list but keeps it, so after a reset getErrors returns an empty list rather
		// than null.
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
		// The fieldId argument is ignored, so errors stored through addError are never reported
		// per field here.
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
		// The label is fixed and does not depend on which values or errors are present.
		return "Quadro 3";
	}

	/**
	 * Returns the children of this record.<p/>
	 * @return The children table list.<p/>
	 */
	public List getChildren()
	{
		// No nested tables hang off this one, and callers walking children get null rather than an
		// empty list, so they must check for it.
		return null;
	}
}
