/*
 * Gives a text box for euro amounts that filters keystrokes to number characters and reformats its
 * text when focus leaves; getValue and setValue convert between the shown text and a cents string
 * through NumberUIField's parse and format with two decimals.
 */
package pt.opensoft.swing.base;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

import javax.swing.JTextField;
import javax.swing.text.AbstractDocument;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.DocumentFilter;

/**
 * A text box for an amount in euros: shows 1.234,56 and gives its value as the digits of the
 * cents ("123456"; "" when empty).
 */
public class JMoneyTextField extends JTextField {

	public JMoneyTextField() {
		setHorizontalAlignment(RIGHT);
		((AbstractDocument) getDocument()).setDocumentFilter(new DocumentFilter() {
			public void insertString(FilterBypass fb, int offset, String s, AttributeSet attr) throws BadLocationException {
				replace(fb, offset, 0, s, attr);
			}

			public void replace(FilterBypass fb, int offset, int length, String s, AttributeSet attrs) throws BadLocationException {
				// Inserted text holding any other character is dropped whole; insertString goes
				// through here too, so typing and pasting get the same check.
				if (s == null || s.matches("[0-9.,-]*")) super.replace(fb, offset, length, s, attrs);
			}
		});
		addFocusListener(new FocusAdapter() {
			public void focusLost(FocusEvent e) {
				// Typing 1234,5 and leaving gives the value "123450", shown back as 1.234,50; text
				// that does not parse is cleared.
				setValue(getValue());
			}
		});
	}

	public String getValue() {
		Long value = NumberUIField.parse(getText(), 2, true);
		return value == null ? "" : value.toString();
	}

	public void setValue(String value) {
		setText(value == null || value.trim().length() == 0 ? "" : NumberUIField.format(Long.parseLong(value.trim()), 2, true));
	}
}
