/*
 * Gathers radio buttons, one per choice, in a ButtonGroup so at most one is chosen, and maps the
 * chosen one to its byte value. Listeners are kept in lists as well as added to each existing
 * button, so a listener reaches every button whichever of addChoice and the add listener call
 * comes first.
 */
package pt.opensoft.swing.base;

import java.awt.event.ActionListener;
import java.awt.event.FocusListener;
import java.awt.event.KeyListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.ButtonGroup;
import javax.swing.JComponent;
import javax.swing.JRadioButton;

/**
 * A set of exclusive options; each choice has a key (id), its button (b) and the byte it stands
 * for. The table places each choice's button itself.
 */
public class Radio_Field extends UIField {

	public static class Choice {
		public final String id;
		public final JRadioButton b;
		public final byte value;

		Choice(String id, JRadioButton b, byte value) {
			this.id = id;
			this.b = b;
			this.value = value;
		}
	}

	private final List<Choice> choices = new ArrayList<Choice>();
	private ButtonGroup group = new ButtonGroup();
	private final List<ActionListener> actionListeners = new ArrayList<ActionListener>();
	private final List<FocusListener> focusListeners = new ArrayList<FocusListener>();
	private final List<KeyListener> keyListeners = new ArrayList<KeyListener>();

	public Radio_Field(String label, String num) {
		super(label, num);
	}

	/** nullable: a chosen option may be clicked again to clear the field. */
	public Radio_Field(String label, String num, boolean nullable) {
		this(label, num);
		// The group is swapped before any choice can be added, so every button joins the nullable
		// group.
		if (nullable) group = new NullableGroup();
	}

	public void addChoice(String id, String label, byte value) {
		Choice choice = new Choice(id, new JRadioButton(label), value);
		choices.add(choice);
		group.add(choice.b);
		for (ActionListener l : actionListeners) choice.b.addActionListener(l);
		for (FocusListener l : focusListeners) choice.b.addFocusListener(l);
		for (KeyListener l : keyListeners) choice.b.addKeyListener(l);
	}

	public Choice getChoice(String id) {
		for (Choice choice : choices) {
			if (choice.id.equals(id)) return choice;
		}
		return null;
	}

	public Choice getSelectedChoice() {
		for (Choice choice : choices) {
			if (choice.b.isSelected()) return choice;
		}
		return null;
	}

	public boolean isEmpty() {
		return getSelectedChoice() == null;
	}

	public void reset() {
		group.clearSelection();
	}

	public byte getValue() {
		Choice choice = getSelectedChoice();
		// 0 also stands for no choice; isEmpty tells that apart from a chosen option whose value
		// is 0.
		return choice == null ? 0 : choice.value;
	}

	public void setValue(byte value) {
		// Clearing first means a value no choice holds leaves none chosen; with duplicate values
		// the first choice added wins.
		reset();
		for (Choice choice : choices) {
			if (choice.value == value) {
				choice.b.setSelected(true);
				return;
			}
		}
	}

	public JComponent getFocusableComponent() {
		// The first choice's button, or null before any choice is added.
		return choices.isEmpty() ? null : choices.get(0).b;
	}

	public void setEditable(boolean editable) {
		setEnabled(editable);
	}

	public void setEnabled(boolean enabled) {
		for (Choice choice : choices) choice.b.setEnabled(enabled);
	}

	public void addActionListener(ActionListener listener) {
		actionListeners.add(listener);
		for (Choice choice : choices) choice.b.addActionListener(listener);
	}

	public void addFocusListener(FocusListener listener) {
		focusListeners.add(listener);
		for (Choice choice : choices) choice.b.addFocusListener(listener);
	}

	public void addKeyListener(KeyListener listener) {
		keyListeners.add(listener);
		for (Choice choice : choices) choice.b.addKeyListener(listener);
	}

	Object getCellValue() {
		return isEmpty() ? null : Byte.valueOf(getValue());
	}

	void setCellValue(Object value) {
		// A null cell clears the selection; any other Number is narrowed to a byte.
		if (value == null) reset();
		else setValue(((Number) value).byteValue());
	}

	/** A button group where clicking the chosen button again leaves none chosen. */
	private static class NullableGroup extends ButtonGroup {
		public void setSelected(javax.swing.ButtonModel m, boolean b) {
			// Clicking the chosen radio button asks its group to deselect it; a plain ButtonGroup
			// ignores that request, while this one clears the selection so none is chosen.
			if (!b && m != null && m == getSelection()) {
				clearSelection();
			} else {
				super.setSelected(m, b);
			}
		}
	}
}
