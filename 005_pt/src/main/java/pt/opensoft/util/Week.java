package pt.opensoft.util;

import java.util.Calendar;

/**
 * Provides the {@link Week} utility class, and some names and constanst related to week days.
 * 
 */
public class Week extends DateTime {

	// Week days names
	public final static int DOMINGO = 1;
	/**
	 * The values match java.util.Calendar's SUNDAY (1) through SATURDAY (7), so Calendar day
	 * numbers can be used directly.
	 */
	public final static int SEGUNDA = 2;

	public final static int TERCA = 3;
	public final static int QUARTA = 4;
	public final static int QUINTA = 5;
	public final static int SEXTA = 6;
	public final static int SABADO = 7;

	public static final String WEEK_FORMAT = "";
	protected static final String[] DAY_NAMES_PT = {"Domingo",
			"Segunda","Ter\u00e7a","Quarta","Quinta","Sexta","S\u00e1bado"};

	/**
	 * Converts a number representing a week day to its day name.
	 *
	 * @param weekDay
	 * 			The week day number.
	 * @return The name of the week day.
	 */
	public static String getDayName(int weekDay) {
		// weekDay must be 1..7. Any other value throws ArrayIndexOutOfBoundsException.
		return DAY_NAMES_PT[weekDay - 1]; // The array is zero based
	}

	/**
	 * Converts a number representing a week day to its short day name.
	 *
	 * @param weekDay
	 * 			The week day number.
	 * @return The first three letters of the name of the week day.
	 */
	public static String getShortDayName(int weekDay) {
		return DAY_NAMES_PT[weekDay - 1].substring(0, 3);
	}

	/**
	 * Converts a given day name to a week day number. The day name does not
	 * need to match 100% the original day name. If there is a unexact match, that
	 * will be the return value. The character case and accents are not taken in
	 * count. Returns -1 if there is no possible match.
	 *
	 * @param day
	 * 			The day name.
	 * @return The number of the day week.
	 */
	public static int getWeekDay(String day) {
		if (day == null)
			return -1;
		String test = StringUtil.normalize(day);
		int inputLength = test.length();
		for (int i = 0; i < DAY_NAMES_PT.length; i++) {
			// Select a substring from each day name to compare with the given
			// input.
			// The substring has the same length as the input, if the day name
			// is big enough, or
			// takes the whole day name of it is not.
			int subLength = Math.min(inputLength, DAY_NAMES_PT[i].length());
			// Names are cut before normalizing, so lengths count the accented originals. The first
			// match in array order wins: "Se" returns SEGUNDA (2), not SEXTA. An input longer than
			// every name, such as "Sabados", matches nothing.
			String exp = StringUtil.normalize(DAY_NAMES_PT[i]
					.substring(0, subLength));
			if (exp.equals(test)) {
				// The arrays are zero based. The days start at 1, so +1.
				return i + 1;
			}
		}
		return -1;
	}

	/**
	 * Creates a week with the current date.
	 */
	public Week() {
		super();
		setFormat(WEEK_FORMAT);
	}

	/**
	 * Creates the first week of a given year.
	 * 
	 * @param year
	 * 			The year.
	 */
	public Week(int year) {
		this(year, 1);
	}

	/**
	 * Creates a week from a date.
	 * 
	 * @param date
	 * 			The date.
	 */
	public Week(java.util.Date date) {
		super(date);
	}

	/**
	 * Creates a specific week of the year.
	 * @param year The year.
	 * @param week The number of the week.
	 */
	public Week(int year, int week) {
		this();
		setDateTime(year, 0, 1); // January 1st
		// A week outside 1..53 silently becomes week 1.
		if (week < 1 || week > 53)
			week = 1;
		if (getYearWeek() == week)
			return;
		getCalendar().set(Calendar.WEEK_OF_YEAR, 1); // set the first week of
														// the year as the 1st,
														// instead of 0
		addYearWeeks(week - 1);
	}

	public DateTime getFirstDate() {
		int week = getYearWeek();
		DateTime dt = (DateTime) clone();
		dt.setTime(0, 0, 0, 0);
		// Steps forward to the first day whose week number differs, which is the first day of the
		// next week at midnight. One week back is then this week's first day at 00:00:00.000.
		do {
			dt.addDays(1);
		} while (dt.getYearWeek() == week);
		dt.addYearWeeks(-1);
		return dt;
	}

	public DateTime getLastDate() {
		int week = getYearWeek();
		DateTime dt = (DateTime) clone();
		dt.setTime(23, 59, 59, 999);
		// Stops on the first day of the next week, and one day back is this week's last day at
		// 23:59:59.999.
		do {
			dt.addDays(1);
		} while (dt.getYearWeek() == week);
		dt.addDays(-1);
		return dt;
	}

	/**
	 * Converts a week to a string representation of the form &quot;week of year [first date...last date]&quot;.
	 */
	public String toString() {
		return getYearWeek() + " [" + getFirstDate().formatDate() + "..."
				+ getLastDate().formatDate() + "]";
	}
}
