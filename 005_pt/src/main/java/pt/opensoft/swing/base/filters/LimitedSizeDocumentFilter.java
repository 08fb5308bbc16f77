/*
 * Keeps a text document within size characters, cutting each insert or replacement to the room
 * left.
 */
package pt.opensoft.swing.base.filters;

import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.DocumentFilter;

/**
 * Keeps a document at most size characters long: what does not fit is cut off.
 */
public class LimitedSizeDocumentFilter extends DocumentFilter {

	private final int size;

	public LimitedSizeDocumentFilter(int size) {
		this.size = size;
	}

	public void insertString(FilterBypass fb, int offset, String string, AttributeSet attr) throws BadLocationException {
		// Inserts reuse replace with nothing removed, so both paths share the cut.
		replace(fb, offset, 0, string, attr);
	}

	public void replace(FilterBypass fb, int offset, int length, String text, AttributeSet attrs) throws BadLocationException {
		if (text != null) {
			// The replaced span counts as freed: size 5, length 5, replacing 2 gives room 2, so
			// "abc" goes in as "ab".
			int room = size - (fb.getDocument().getLength() - length);
			if (room <= 0 && text.length() > 0) return;
			if (text.length() > room) text = text.substring(0, room);
		}
		super.replace(fb, offset, length, text, attrs);
	}
}
