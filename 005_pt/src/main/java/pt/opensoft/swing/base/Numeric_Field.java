package pt.opensoft.swing.base;

/**
 * A whole or fixed-decimal number (years, codes, counts).
 */
public class Numeric_Field extends NumberUIField {

	public Numeric_Field(String label, String num, int decimals, boolean negative) {
		super(label, num, decimals, negative, false);
	}
}
