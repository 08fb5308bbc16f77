/*
 * Rejects whole any insert or replacement with a non-digit; digits pass on unchanged.
 */
package pt.opensoft.swing.base.filters;

import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.DocumentFilter;

/**
 * Lets only digits into a document, then hands them to the next filter (when given).
 */
public class NumericDocumentFilter extends DocumentFilter {

	private final DocumentFilter next;

	public NumericDocumentFilter(DocumentFilter next) {
		this.next = next;
	}

	public void insertString(FilterBypass fb, int offset, String string, AttributeSet attr) throws BadLocationException {
		replace(fb, offset, 0, string, attr);
	}

	public void replace(FilterBypass fb, int offset, int length, String text, AttributeSet attrs) throws BadLocationException {
		// Null text and "" pass, as "[0-9]*" matches zero digits; "12a" is dropped entirely, not
		// trimmed to "12".
		if (text != null && !text.matches("[0-9]*")) return;
		// A chained filter, such as a size limit, may cut the digits further.
		if (next != null) next.replace(fb, offset, length, text, attrs);
		else super.replace(fb, offset, length, text, attrs);
	}
}
