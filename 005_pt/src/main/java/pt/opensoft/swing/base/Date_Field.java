package pt.opensoft.swing.base;

import javax.swing.JTextField;

import pt.opensoft.util.DateTime;
import pt.opensoft.util.InvalidDate;

/**
 * A date typed as yyyy-MM-dd.
 */
public class Date_Field extends TextUIField {

	private static String textFieldClass;

	/** Names the class of the text box of the date fields made from now on. */
	public static void setCurrentJDateTextFieldObject(String className) {
		textFieldClass = className;
	}

	public Date_Field(String label, String num) {
		super(label, num);
	}

	JTextField createText() {
		return newText(textFieldClass);
	}

	/** The typed date, or null when the text is not a date. */
	public DateTime getValue() {
		if (isEmpty()) return null;
		try {
			return new DateTime(text.getText().trim(), DateTime.DATE_FORMAT, false);
		} catch (InvalidDate e) {
			return null;
		}
	}

	public void setValue(java.util.Date value) {
		setText(value == null ? "" : new DateTime(value).format(DateTime.DATE_FORMAT));
	}

	public void setSize(int size) {
		text.setColumns(size);
	}

	Object getCellValue() {
		return getValue();
	}

	void setCellValue(Object value) {
		setValue((java.util.Date) value);
	}

	String formatCell(Object value) {
		return value == null ? "" : new DateTime((java.util.Date) value).format(DateTime.DATE_FORMAT);
	}
}
