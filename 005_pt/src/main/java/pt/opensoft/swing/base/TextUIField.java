package pt.opensoft.swing.base;

import java.awt.Color;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

import javax.swing.JTextField;
import javax.swing.UIManager;
import javax.swing.text.AbstractDocument;
import javax.swing.text.DocumentFilter;

import pt.opensoft.swing.base.filters.LimitedSizeDocumentFilter;

/**
 * A field typed in a text box; subclasses say which characters it takes and how its text
 * reads as a value.
 */
abstract class TextUIField extends UIField {

	final JTextField text;
	private int size;

	TextUIField(String label, String num) {
		super(label, num);
		text = createText();
		component = text;
		text.addFocusListener(new FocusAdapter() {
			public void focusLost(FocusEvent e) {
				normalize();
			}
		});
		applyFilter();
	}

	JTextField createText() {
		return new JTextField();
	}

	/** A text box of the named class (a JTextField), or a plain one when no class is named. */
	static JTextField newText(String className) {
		if (className == null) return new JTextField();
		try {
			return (JTextField) Class.forName(className).newInstance();
		} catch (Exception e) {
			throw new IllegalStateException("Cannot create text field " + className, e);
		}
	}

	/** The filter of what may be typed, within the field's size (0 = no limit). */
	DocumentFilter filter(int size) {
		return size > 0 ? new LimitedSizeDocumentFilter(size) : null;
	}

	final void applyFilter() {
		((AbstractDocument) text.getDocument()).setDocumentFilter(filter(size));
	}

	/** Rewrites the typed text in the field's own format. */
	void normalize() {
	}

	public boolean isEmpty() {
		return text.getText().trim().length() == 0;
	}

	public void reset() {
		setText("");
	}

	void setText(String value) {
		((AbstractDocument) text.getDocument()).setDocumentFilter(null);
		text.setText(value);
		applyFilter();
	}

	public void setEditable(boolean editable) {
		text.setEditable(editable);
		text.setFocusable(editable);
		text.setBackground(editable ? UIManager.getColor("TextField.background") : new Color(0xE2E2E2));
	}

	public void setSize(int size) {
		this.size = size;
		text.setColumns(size);
		applyFilter();
	}

	public void addActionListener(ActionListener listener) {
		text.addActionListener(listener);
	}
}
