package pt.opensoft.math;

import pt.opensoft.util.StringUtil;

/**
 * Values are kept as a long, interpreted with a decimalPlaces.
 * 
 */
public class BigNumber {

	/*
	 * Constants
	 */

	protected final static char DECIMAL_SEPARATOR = ',';

	/*
	 * Members
	 */
	protected long _value;// integer value
	/**
	 * Scale of _value: the shown number is _value / 10^_decimalPlaces, so 24672 with 2 places
	 * reads 246,72. It is set by parse and by the String,int constructor, and stays 0 when a long
	 * constructor is used.
	 */
	protected int _decimalPlaces;
	/**
	 * Separator used both to parse input and, through toString and format, to print output; equals
	 * and hashCode compare it too.
	 */
	protected char _decimalSeparator = ',';
	protected boolean _explicitSignal = false;

	public BigNumber(long value) {
		setValue(value);
	};

	public BigNumber(long value, char decimalSeparator) {
		setValue(value);
		_decimalSeparator = decimalSeparator;
	};

	public BigNumber(String number) {
		parse(number);
	}

	public BigNumber(String number, char decimalSeparator) {
		// The separator must be set before parse, because parse looks for this character.
		_decimalSeparator = decimalSeparator;
		parse(number);
	}

	/**
	 * Optionaly output signal also for positive numbers
	 */
	public void setExplicitSignal(boolean signal) {
		_explicitSignal = signal;
	}
	
	/**
	 * Construct a number that represents the number <code>number</code> with
	 * <code>decimalPlaces</code> decimal places. <code>number</code> is a long
	 * value, so 1200 decimalPlaces=4 constructs 0,1200. number=1200,
	 * decimalPlaces=2 decimalPlaces Number of decimalPlaces
	 */
	public BigNumber(String _number, int decimalPlaces) {
		// Takes the digits as the already scaled long value; no separator is accepted here, so
		// "1200" with 4 places is 0,1200.
		String number = _number;
		// checks for valid long value
		try {
			if (number != null && number.startsWith("+"))
				number = number.substring(1);

			_value = Long.parseLong(number);
		} catch (NumberFormatException e) {
			throw new InvalidNumberException("Number is not valid:" + number);
		}

		_decimalPlaces = decimalPlaces;
		return;
	}

	/**
	 * Parse the string and initialise the values
	 */
	protected void parse(String value) {
		if (null == value) {
			_value = 0;
			_decimalPlaces = 0;
			return;
		}
		// Only surrounding blanks are trimmed; inner blanks make Long.parseLong fail.
		String number = value.trim();
		// checks to see if it has a decimal separator
		int pos = number.indexOf(_decimalSeparator);
		// cannot have more than one decimal separator
		if (number.substring(pos + 1, number.length()).indexOf(
				_decimalSeparator) != -1) {
			// When no separator is found pos is -1, so the substring is the whole string and any
			// separator at all would be reported here.
			throw new InvalidNumberException(
					"Number contains more than one decimal separator:"
							+ number);
		}
		// it if doesn't its number of decimal places is zero
		String work = null;
		// A trailing separator would give zero decimal places while still removing the separator,
		// so it is refused; a leading one such as ",5" is accepted as 0,5.
		if (pos == number.length() - 1)
			throw new InvalidNumberException(
					"Number cannot end with a decimal separator:" + number);
		if (pos != -1) {
			// to calculate the value, removes the comma char
			work = number.substring(0, pos)
					+ number.substring(pos + 1, number.length());
			// calculates the decimal places
			_decimalPlaces = number.length() - pos - 1;
		} else {
			work = number;
			_decimalPlaces = 0;
		}

		try {
			// Long.parseLong on older platforms refuses a leading '+', so it is stripped first;
			// "-" is kept and parsed as negative.
			if (work != null && work.startsWith("+"))
				work = work.substring(1);

			// Digits beyond the range of a long throw and are reported as an invalid number.
			_value = Long.parseLong(work);
		} catch (NumberFormatException e) {
			throw new InvalidNumberException("Number is not valid:" + number);
		}

		return;
	}

	// *********************************************************************
	// Public API
	// *********************************************************************

	/**
	 * Get the number of decimal places
	 */
	public int getPrecision() {
		return _decimalPlaces;
	}

	/**
	 * Get the value n the form of a <code>long</code> value. Ex.: 0,0023 (4
	 * decimal places) ==> 23
	 */
	public long getValue() {
		return _value;
	}

	public void setPrecision(int precision) {
		_decimalPlaces = precision;
	}

	public void setValue(long value) {
		_value = value;
	}

	public void setValue(String number) {
		parse(number);
	}

	/**
	 * Get a string representing this number, using this number's decimal
	 * separator. Ex.: 23 (4 decimal places) ==> 0,0023
	 */
	public String toString() {
		return toString(_decimalSeparator);
	}

	/**
	 * Get a string representing this number, using the given separator.
	 * Ex.: 23 (4 decimal places) ==> 0,0023
	 */
	public String toString(char sep) {
		if (_decimalPlaces > 0) {
			String decimalPart = getDecimalPart();
			// These guards cover empty parts; getDecimalPart and getIntegerPart already pad with
			// zeros, so -23 with 4 places prints -0,0023.
			decimalPart = (decimalPart.equals("")) ? "0" : decimalPart;

			String integerPart = getIntegerPart();
			integerPart = (integerPart.equals("")) ? "0" : integerPart;
			StringBuffer str = new StringBuffer().append(integerPart).append(
					sep).append(decimalPart);
			return str.toString();
		} else {
			// With no decimal places the value is printed as is, including its sign; the explicit
			// signal flag is not used here.
			return new StringBuffer().append("").append(_value).toString();
		}
	}

	public String toXml() {
		return toString('.');
	}

	/**
	 * Formats the number with '.' as thousands separator in the integer part,
	 * followed by the decimal separator and the decimal part.
	 */
	public String format() {

		String intPart = getIntegerPart();
		StringBuffer formatIntPart = new StringBuffer();

		int cnt = 0;
		int i = intPart.length() - 1;
		// Groups of three digits are taken from the right and written in reverse, then the whole
		// buffer is reversed. Example: "1234567" builds "765.432.1" and ends as "1.234.567".
		while (i > 2) {
			// // pickup 3 digits
			while (cnt < 3) {
				formatIntPart.append(intPart.charAt(i));
				cnt += 1;
				i--;
			} // while

			// // if is not signal char insert dot
			if (intPart.charAt(i) != '-' && intPart.charAt(i) != '+')
				formatIntPart.append(".");

			cnt = 0;
		} // while

		while (i >= 0) {
			formatIntPart.append(intPart.charAt(i));
			i--;
		} // while

		String decimalPart = getDecimalPart();
		// Unlike toString, an empty decimal part leaves out the separator entirely.
		if (!decimalPart.equals(""))
			return formatIntPart.reverse().toString() + _decimalSeparator
					+ decimalPart;
		else
			return formatIntPart.reverse().toString();
	}

	/**
	 * toFLV - returns the amount as a fixed length value, without decimal
	 * separator.
	 * 
	 * @see #toFLV(int, int, char)
	 * 
	 * @param numberOfChars
	 *            The number of characters in the value.
	 * @param decimalPlaces
	 *            The number of decimal places in the value
	 * @return The String representing the long value
	 */
	public String toFLV(int numberOfChars, int decimalPlaces) {
		// Character.MAX_VALUE acts as the marker for writing no separator.
		return toFLV(numberOfChars, decimalPlaces, Character.MAX_VALUE);
	}

	/**
	 * toFLV - returns the amount in the following formats:
	 * <ul>
	 * <li>the full value exceeds numberOfChars characters:
	 * {@link InvalidNumberException};</li>
	 * <li>number of significant digits in the decimal part exceeds the number
	 * of decimalPlaces: {@link InvalidNumberException};</li>
	 * <li>
	 * <code>'0'*n</code> + <code>integer_part</code> +
	 * <code>decimal_part</code> + <code>'0'*m</code> when no decimalSeparator
	 * is passed;</li>
	 * <li>
	 * <code>'0'*n</code> + <code>integer_part</code> +
	 * <code>decimalSeparator</code> + <code>decimal_part</code> +
	 * <code>'0'*m</code> if an <code>decimalSeparator</code> is passed;</li>
	 * </ul>
	 * where <code>'0'*n</code> means n zeros. Negative values (and positive
	 * ones, if explicit signal is set) are prefixed with their signal.
	 * 
	 * @param numberOfChars
	 *            The number of characters in the value.
	 * @param decimalPlaces
	 *            The number of decimal places in the value
	 * @param decimalSeparator
	 *            The separator to be used between the integer part and the
	 *            decimal part of the value
	 * @return The String representing the long value
	 */
	public String toFLV(int numberOfChars, int decimalPlaces, char decimalSeparator) {

		// Trailing zeros carry no value, so only significant decimals count against decimalPlaces;
		// 1,50 fits in one place.
		String decimalPart = StringUtil.trimRight(this.getDecimalPart(), '0');

		if (decimalPart.length() > decimalPlaces)
			throw new InvalidNumberException("Trying to cut precision: some digits would be lost: " + this.toString());

		// Pads the decimal part to exactly decimalPlaces digits on the right. Example: 1,5 with 3
		// places gives "500".
		decimalPart = StringUtil.appendChars(decimalPart, '0', decimalPlaces);

		String fullString;

		// With zero decimalPlaces the decimal part is empty and the separator is left out even
		// when one was given.
		if (decimalSeparator == Character.MAX_VALUE || StringUtil.isEmpty(decimalPart))
			fullString = getIntegerPart() + decimalPart;
		else
			fullString = getIntegerPart() + decimalSeparator + decimalPart;

		// The length check counts the minus sign, and also the '+' added by the explicit signal.
		if (fullString.length() + (_explicitSignal && !fullString.startsWith("-") ? 1 : 0) > numberOfChars)
			throw new InvalidNumberException("Trying to cut precision: some digits would be lost: " + this.toString());

		// Zeros go between the sign and the digits: -12 in 5 chars gives "-0012".
		if (fullString.startsWith("-"))
			return "-" + StringUtil.prependChars(fullString.substring(1), '0', numberOfChars - 1);
		else if (_explicitSignal)
			return "+" + StringUtil.prependChars(fullString, '0', numberOfChars - 1);
		else
			return StringUtil.prependChars(fullString, '0', numberOfChars);
	}

	/**
	 * Returns the double value of this number
	 */
	public Double getDouble() {
		// Always built with '.', whatever this number's own separator is.
		return new Double(toString('.'));
	}

	/**
	 * Gets the decimal part of this number Value = 24672, decimalPlaces = 2 ->
	 * 72 Value = 24, decimalPlaces = 2 -> 24
	 */
	protected String getDecimalPart() {
		// if no decimal places, no decimal part
		if (_decimalPlaces == 0)
			return "";

		// gets string representation of value, without signal
		String rtnValue = "";
		// Long.MIN_VALUE stays negative when multiplied by -1, so its digits would keep a '-'.
		if (_value < 0)
			rtnValue = new StringBuffer().append("").append(_value * -1L)
					.toString();
		else
			rtnValue = new StringBuffer().append("").append(_value).toString();

		// prepends with zeros the string representation, to make sure it has a
		// value with enough digits for the decimal places
		rtnValue = StringUtil.prependChars(rtnValue, '0', _decimalPlaces);

		// extract the decimal part: last _decimalPlaces chars of string
		int len = rtnValue.length();
		// Example: 24 with 2 places is padded to "24" and returns "24"; 4 with 3 places is padded
		// to "004".
		return rtnValue.substring(len - _decimalPlaces);
	}

	/**
	 * Gets the integer part of this number Value = 24672, decimalPlaces = 2 ->
	 * 246 Value = 123, decimalPlaces = 2 -> 1 Value = -123, decimalPlaces = 2 ->
	 * -1 Value = 4, decimalPlaces = 2 -> 0
	 */
	protected String getIntegerPart() {
		int len = 0;
		String rtnValue = null;
		String signal = "";

		// remove signal
		if (_value < 0) {
			// The sign is removed before padding so that zeros go after it, and then added back in
			// front.
			rtnValue = new StringBuffer().append("").append(_value * -1L)
					.toString();
			signal = "-";
		} else
			rtnValue = new StringBuffer().append("").append(_value).toString();

		// prepends with zeros the string representation, to make sure it has a
		// value with enough digits for the decimal places plus one
		rtnValue = StringUtil.prependChars(rtnValue, '0', _decimalPlaces + 1);

		len = rtnValue.length();

		return new StringBuffer().append(signal).append(
				rtnValue.substring(0, len - _decimalPlaces)).toString();
	}

	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (!(obj instanceof BigNumber))
			return false;

		final BigNumber number = (BigNumber) obj;

		if (_decimalPlaces != number._decimalPlaces)
			return false;
		// 1,5 and 1.5 compare as different, and so do 1,5 and 1,50, because separator and scale
		// are both compared.
		if (_decimalSeparator != number._decimalSeparator)
			return false;
		if (_value != number._value)
			return false;

		return true;
	}

	public int hashCode() {
		int result;
		result = (int) (_value ^ (_value >>> 32));
		result = 29 * result + _decimalPlaces;
		result = 29 * result + _decimalSeparator;
		return result;
	}

}
