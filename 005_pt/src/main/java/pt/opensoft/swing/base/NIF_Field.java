/*
 * Keeps a tax number as a long, limiting the text to digits and to NIF_SIZE characters; an empty
 * field reads as 0 and as a null cell.
 */
package pt.opensoft.swing.base;

import javax.swing.text.DocumentFilter;

import pt.opensoft.swing.base.filters.LimitedSizeDocumentFilter;
import pt.opensoft.swing.base.filters.NumericDocumentFilter;

/**
 * A tax number (NIF): digits only, at most 9, kept as a long.
 */
public class NIF_Field extends TextUIField {

	public static final int NIF_SIZE = 9;

	public NIF_Field(String label, String num) {
		super(label, num);
		text.setColumns(NIF_SIZE);
	}

	DocumentFilter filter(int size) {
		// The size argument is ignored, so the limit stays at nine digits whatever size is asked
		// for.
		return new NumericDocumentFilter(new LimitedSizeDocumentFilter(NIF_SIZE));
	}

	public long getValue() {
		return isEmpty() ? 0 : Long.parseLong(text.getText().trim());
	}

	public long getLongValue() {
		return getValue();
	}

	public void setValue(long value) {
		setText(String.valueOf(value));
	}

	public void setSize(int size) {
		// Only changes the box's width; the digit limit comes from the filter.
		text.setColumns(size);
	}

	Object getCellValue() {
		return isEmpty() ? null : Long.valueOf(getValue());
	}

	void setCellValue(Object value) {
		setText(value == null ? "" : String.valueOf(((Number) value).longValue()));
	}
}
