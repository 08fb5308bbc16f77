/*
 * Maps a check box to the two encodings the data uses, the string "S" or null and the byte 1 or 0,
 * and gives the string form as its table cell value.
 */
package pt.opensoft.swing.base;

import java.awt.event.ActionListener;

import javax.swing.JCheckBox;

/**
 * A check box: ticked is "S" (byte 1), unticked is empty.
 */
public class Check_Field extends UIField {

	public static final String CHECKED = "S";

	final JCheckBox box;

	public Check_Field(String label, String num) {
		super(label, num);
		box = new JCheckBox();
		component = box;
	}

	public boolean isEmpty() {
		return !box.isSelected();
	}

	public void reset() {
		box.setSelected(false);
	}

	public String getStringValue() {
		return box.isSelected() ? CHECKED : null;
	}

	public void setStringValue(String value) {
		// Only the exact string "S" ticks the box; null, "" or "s" all leave it unticked.
		box.setSelected(CHECKED.equals(value));
	}

	public byte getByteValue() {
		return (byte) (box.isSelected() ? 1 : 0);
	}

	/**
	 * Only 1 ticks the box; any other byte, 0 or 2 alike, unticks it.
	 */
	public void setByteValue(byte value) {
		box.setSelected(value == 1);
	}

	public void addActionListener(ActionListener listener) {
		box.addActionListener(listener);
	}

	Object getCellValue() {
		return getStringValue();
	}

	void setCellValue(Object value) {
		setStringValue((String) value);
	}
}
