package pt.opensoft.util;

/**
 * Represents a date time value with a year resolution.
 */
public class Year extends DateTime {

	/**
	 * The default format for a {@link Year} instance.
	 */
	public static final String YEAR_FORMAT = "yyyy";
	
	/**
	 * Returns the current year.
	 * 
	 * @return Current year.
	 */
	public static int getCurrentYear() {
		return new Year().getYear();
	}

	/**
	 * Convenience method that returns <code>true</code> if a given year is a leap year.
	 * 
	 * @param year
	 * 			The year.
	 * @return <code>true</code> if the year is a leap year.
	 */
	public static boolean isLeapYear(int year) {
		// Gregorian rule: 2024 and 2000 are leap years, 1900 is not.
		return (year % 4) == 0 && (year % 100) != 0 || (year % 400) == 0;
	}
	
	/**
	 * Checks if the given string is a year. The year must be a string of 4 digits.
	 * 
	 * @param year
	 * 			String to be checked.
	 * @return
	 * 			<code>true</code> is the the string represents a year
	 * 			<code>false</code> otherwise.
	 */
	public static boolean isYear(String year) {
		// Only the text length is checked for range, so 999 fails and 10000 fails.
		return (StringUtil.isNumeric(year)) && (year.length() == 4);
	}
	
	/**
	 * Checks if the given integer is a year. The year must be a string of 4 digits.
	 * 
	 * @param year
	 * 			Integer to be checked.
	 * @return
	 * 			<code>true</code> is the the string represents a year
	 * 			<code>false</code> otherwise.
	 */
	public static boolean isYear(int year) {
		return isYear(String.valueOf(year));
	}

	/**
	 * Creates a date time with the current year.
	 */
	public Year() {
		super();
		setFormat(YEAR_FORMAT);
	}
	
	/**
	 * Creates a date time with a selected year.
	 * 
	 * @param year
	 * 			The year.
	 */
	public Year(int year) {
		this();
		// Month 0 is January. All time fields are zero, so this is the first millisecond of the
		// year.
		setDateTime(year,0,1,0,0,0,0); // January 1st
	}
	
	public Year(int year, boolean atEnd) {
		this();
		// Month 11 is December. atEnd gives the last millisecond of the year, otherwise the first.
		if (atEnd)
			setDateTime(year, 11, 31, 23, 59, 59, 999); // December 31st
		else
			setDateTime(year,0,1,0,0,0,0);
	}
	
}
