/*
 * Turns a text box into a fixed-decimal number field: a filter lets through only digits, dots, a
 * comma when there are decimals and a minus when negatives are allowed, parse reads the text as a
 * whole number scaled by 10^decimals, and format writes one back. Every getter, setter and table
 * cell method goes through that pair, so an unparseable text reads as empty and as 0.
 */
package pt.opensoft.swing.base;

import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.DocumentFilter;

/**
 * A number typed with a fixed count of decimals (comma as decimal mark, dot as thousands mark);
 * its value is the number times 10^decimals, as in the data (money in cents, 2-decimal rates).
 */
abstract class NumberUIField extends TextUIField {

	private final int decimals;
	private final boolean grouping;
	boolean negative;

	NumberUIField(String label, String num, int decimals, boolean negative, boolean grouping) {
		super(label, num);
		this.decimals = decimals;
		this.negative = negative;
		this.grouping = grouping;
		text.setHorizontalAlignment(javax.swing.JTextField.RIGHT);
		applyFilter();
	}

	DocumentFilter filter(int size) {
		return new DocumentFilter() {
			public void insertString(FilterBypass fb, int offset, String s, AttributeSet attr) throws BadLocationException {
				replace(fb, offset, 0, s, attr);
			}

			public void replace(FilterBypass fb, int offset, int length, String s, AttributeSet attrs) throws BadLocationException {
				if (s != null) {
					for (int i = 0; i < s.length(); i++) {
						char c = s.charAt(i);
						// One bad character rejects the whole insertion; decimals and negative are
						// read at each edit, so allowNegative takes effect on the next keystroke.
						if (!(Character.isDigit(c) || c == '.' || (c == ',' && decimals > 0) || (c == '-' && negative))) return;
					}
				}
				super.replace(fb, offset, length, s, attrs);
			}
		};
	}

	void normalize() {
		Long value = parse(text.getText());
		setText(value == null ? "" : format(value.longValue()));
	}

	Long parse(String s) {
		return parse(s, decimals, negative);
	}

	String format(long value) {
		return format(value, decimals, grouping);
	}

	/** The value of a text such as "-1.234,5" (null when empty or not a number). */
	static Long parse(String s, int decimals, boolean negative) {
		s = s.trim().replace(".", "");
		if (s.length() == 0) return null;
		boolean minus = s.startsWith("-");
		if (minus) s = s.substring(1);
		int comma = s.indexOf(',');
		String whole = comma < 0 ? s : s.substring(0, comma);
		String fraction = comma < 0 ? "" : s.substring(comma + 1);
		// With 2 decimals, "1.234,5" gives whole 1234 and fraction 5, padded to 50, so 123450; a
		// third decimal, a lone comma or a lone minus gives null.
		if (fraction.length() > decimals || (whole + fraction).length() == 0 || !(whole + fraction).matches("[0-9]+")) return null;
		while (fraction.length() < decimals) fraction += "0";
		long value = Long.parseLong((whole.length() == 0 ? "0" : whole) + fraction);
		// Without negatives a leading minus is ignored, so "-5" reads as 5.
		return Long.valueOf(minus && negative ? -value : value);
	}

	static String format(long value, int decimals, boolean grouping) {
		String digits = Long.toString(Math.abs(value));
		while (digits.length() <= decimals) digits = "0" + digits;
		String whole = digits.substring(0, digits.length() - decimals);
		StringBuffer sb = new StringBuffer();
		for (int i = 0; i < whole.length(); i++) {
			// A dot goes before each group of three whole digits counted from the right: 1234567
			// cents shows as 12.345,67.
			if (grouping && i > 0 && (whole.length() - i) % 3 == 0) sb.append('.');
			sb.append(whole.charAt(i));
		}
		if (decimals > 0) sb.append(',').append(digits.substring(whole.length()));
		return (value < 0 ? "-" : "") + sb;
	}

	public boolean isEmpty() {
		return parse(text.getText()) == null;
	}

	public long getValue() {
		Long value = parse(text.getText());
		return value == null ? 0 : value.longValue();
	}

	public void setValue(long value) {
		setText(format(value));
	}

	public short getShortValue() {
		// The cast keeps only the low bits, so a value of 300 read as a byte is 44.
		return (short) getValue();
	}

	public void setShortValue(short value) {
		setValue(value);
	}

	public byte getByteValue() {
		return (byte) getValue();
	}

	public void setByteValue(byte value) {
		setValue(value);
	}

	public int getIntegerValue() {
		return (int) getValue();
	}

	public void setIntegerValue(int value) {
		setValue(value);
	}

	Object getCellValue() {
		return parse(text.getText());
	}

	void setCellValue(Object value) {
		setText(value == null ? "" : format(((Number) value).longValue()));
	}

	String formatCell(Object value) {
		return value == null ? "" : format(((Number) value).longValue());
	}
}
