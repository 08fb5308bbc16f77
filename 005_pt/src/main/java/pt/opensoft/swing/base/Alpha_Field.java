/*
 * Holds free text: the value is the trimmed text, null is written as an empty text, and an empty
 * field gives null as its table cell value.
 */
package pt.opensoft.swing.base;

/**
 * A text field; setSize limits the number of characters.
 */
public class Alpha_Field extends TextUIField {

	public Alpha_Field(String label, String num) {
		super(label, num);
	}

	public String getValue() {
		return text.getText().trim();
	}

	public void setValue(String value) {
		setText(value == null ? "" : value);
	}

	public void setStringValue(String value) {
		setValue(value);
	}

	Object getCellValue() {
		return isEmpty() ? null : getValue();
	}

	void setCellValue(Object value) {
		setValue((String) value);
	}
}
