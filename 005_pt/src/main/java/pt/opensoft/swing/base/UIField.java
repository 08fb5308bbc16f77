package pt.opensoft.swing.base;

import java.awt.event.ActionListener;
import java.awt.event.FocusListener;
import java.awt.event.KeyListener;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.SwingConstants;

/**
 * A field of a table: its caption (label), its number tag (num) and its input component.
 * Also serves as a column of a Group_Field, where it edits and shows one cell.
 */
public abstract class UIField {

	public JLabel label;
	public JLabel num;
	public JComponent component;

	protected UIField(String label, String num) {
		this.label = new JLabel(label);
		this.num = new JLabel(num, SwingConstants.CENTER);
		this.num.setBorder(BorderFactory.createEtchedBorder());
	}

	public JComponent getFocusableComponent() {
		return component;
	}

	public abstract boolean isEmpty();

	public abstract void reset();

	public void setEditable(boolean editable) {
		getFocusableComponent().setEnabled(editable);
	}

	public void setEnabled(boolean enabled) {
		getFocusableComponent().setEnabled(enabled);
	}

	/** Width in characters. */
	public void setSize(int size) {
	}

	public void addFocusListener(FocusListener listener) {
		getFocusableComponent().addFocusListener(listener);
	}

	public void addKeyListener(KeyListener listener) {
		getFocusableComponent().addKeyListener(listener);
	}

	public void addActionListener(ActionListener listener) {
	}

	/** The value as a Group_Field cell holds it (null when empty). */
	abstract Object getCellValue();

	abstract void setCellValue(Object value);

	/** The text a Group_Field shows for a cell value. */
	String formatCell(Object value) {
		return value == null ? "" : value.toString();
	}
}
