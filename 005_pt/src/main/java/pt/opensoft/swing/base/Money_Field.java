package pt.opensoft.swing.base;

import javax.swing.JTextField;

/**
 * An amount in euros, kept in cents (1.234,56 is 123456); negative only after allowNegative.
 */
public class Money_Field extends NumberUIField {

	private static String textFieldClass;

	/** Names the class of the text box of the money fields made from now on (a JMoneyTextField). */
	public static void setCurrentJMoneyTextFieldObject(String className) {
		textFieldClass = className;
	}

	public Money_Field(String label, String num) {
		super(label, num, 2, false, true);
	}

	JTextField createText() {
		return textFieldClass == null ? new JMoneyTextField() : newText(textFieldClass);
	}

	public void allowNegative() {
		negative = true;
	}
}
