package pt.opensoft.swing.base;

/**
 * A percentage with the given decimals, kept as a whole number (with 1 decimal, 12,5 is 125).
 */
public class Percent_Field extends NumberUIField {

	public Percent_Field(String label, String num, int decimals) {
		this(label, num, decimals, false);
	}

	public Percent_Field(String label, String num, int decimals, boolean negative) {
		super(label, num, decimals, negative, false);
	}
}
