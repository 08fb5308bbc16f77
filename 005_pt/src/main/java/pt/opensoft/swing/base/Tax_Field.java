package pt.opensoft.swing.base;

/**
 * A rate with the given decimals, kept as a whole number (with 2 decimals, 25,00 is 2500).
 */
public class Tax_Field extends NumberUIField {

	public Tax_Field(String label, String num, int decimals) {
		super(label, num, decimals, false, false);
	}
}
