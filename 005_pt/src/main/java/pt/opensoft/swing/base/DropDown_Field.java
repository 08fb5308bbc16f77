/*
 * Wraps a combo box of Choice items and reads or writes the chosen choice's value as a string,
 * short, byte or table cell. Selections made in code go through select, which raises the adjusting
 * flag so the combo's own events are dropped, and only the user's picks reach the listeners given
 * to addActionListener. Values are matched by their text form, so a String "3" finds a choice
 * holding Short 3.
 */
package pt.opensoft.swing.base;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JComboBox;

/**
 * A list of choices; each choice holds the value kept in the data (String, Short or Byte; null
 * for the blank choice) and the text that describes it.
 */
public class DropDown_Field extends UIField {

	public static class Choice {
		public final Object value;
		public final String label;

		public Choice(Object value, String label) {
			this.value = value;
			this.label = label;
		}

		/**
		 * Shows "value - label", as "3 - text"; a blank choice shows just its label, or nothing
		 * when that is null too.
		 */
		public String toString() {
			if (value == null) return label == null ? "" : label;
			return label == null ? value.toString() : value + " - " + label;
		}
	}

	public JComboBox componentT;
	private final List<ActionListener> listeners = new ArrayList<ActionListener>();
	private boolean adjusting;

	public DropDown_Field(String label, String num) {
		super(label, num);
		componentT = new JComboBox();
		component = componentT;
		// Forwards combo events to the registered listeners over a copy of the list, so a listener
		// may add another while it runs; events raised while adjusting is set are dropped.
		componentT.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				if (adjusting) return;
				for (ActionListener l : new ArrayList<ActionListener>(listeners)) l.actionPerformed(e);
			}
		});
	}

	public void addStringChoice(String value, String label) {
		addChoice(value, label);
	}

	public void addShortChoice(Short value, String label) {
		addChoice(value, label);
	}

	public void addByteChoice(Byte value, String label) {
		addChoice(value, label);
	}

	private void addChoice(Object value, String label) {
		adjusting = true;
		componentT.addItem(new Choice(value, label));
		// The combo selects the first item added to it; clearing here leaves a newly filled field
		// with nothing chosen.
		componentT.setSelectedIndex(-1);
		adjusting = false;
	}

	public Choice getSelectedChoice() {
		return (Choice) componentT.getSelectedItem();
	}

	private Object value() {
		Choice choice = getSelectedChoice();
		return choice == null ? null : choice.value;
	}

	/** Selects the choice of that value (none when no choice has it). */
	private void select(Object value) {
		adjusting = true;
		componentT.setSelectedIndex(-1);
		for (int i = 0; i < componentT.getItemCount(); i++) {
			Object v = ((Choice) componentT.getItemAt(i)).value;
			// Compares text forms, so setStringValue("3") selects a choice holding Short 3; a null
			// value matches only the blank choice, and the first match wins.
			if (v == null ? value == null : v.toString().equals(String.valueOf(value))) {
				componentT.setSelectedIndex(i);
				break;
			}
		}
		adjusting = false;
	}

	/** Selects the choice holding the value of the given one. */
	public void setObjectValue(Choice choice) {
		select(choice == null ? null : choice.value);
	}

	public boolean isEmpty() {
		return value() == null;
	}

	public void reset() {
		select(null);
	}

	public String getStringValue() {
		Object value = value();
		return value == null ? null : value.toString();
	}

	public void setStringValue(String value) {
		select(value);
	}

	/** 0 when nothing is chosen (callers test the value against 0). */
	public short getShortValue() {
		// Parses the chosen value's text, so a choice whose value is not a number makes parseShort
		// throw NumberFormatException.
		return isEmpty() ? 0 : Short.parseShort(getStringValue());
	}

	public void setShortValue(short value) {
		select(Short.valueOf(value));
	}

	public byte getByteValue() {
		return isEmpty() ? 0 : Byte.parseByte(getStringValue());
	}

	public void setByteValue(byte value) {
		select(Byte.valueOf(value));
	}

	public void addActionListener(ActionListener listener) {
		listeners.add(listener);
	}

	Object getCellValue() {
		return value();
	}

	void setCellValue(Object value) {
		select(value);
	}

	String formatCell(Object value) {
		for (int i = 0; i < componentT.getItemCount(); i++) {
			Choice choice = (Choice) componentT.getItemAt(i);
			// Matches by text as select does; a value with no choice is shown as its own text and
			// null as empty, never as the blank choice's label.
			if (choice.value != null && value != null && choice.value.toString().equals(value.toString())) return choice.toString();
		}
		return value == null ? "" : value.toString();
	}
}
