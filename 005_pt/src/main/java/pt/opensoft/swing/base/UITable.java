package pt.opensoft.swing.base;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.HashMap;
import java.util.Map;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;
import javax.swing.border.Border;
import javax.swing.text.JTextComponent;

/**
 * Base of every table (quadro) of a form. A subclass builds its fields, then updateData copies
 * the fields into the data, updateView the data into the fields; each edit (focus lost, action
 * or Enter key) runs updateData, applyValidationsAndBehaviour, updateView and updateCrossBindings.
 */
public abstract class UITable extends JPanel implements FocusListener, ActionListener, KeyListener {

	protected Form parent;
	protected String title;
	protected String number;
	protected final Map<String, Component> focusHooks = new HashMap<String, Component>();

	public UITable(Form parent, String title, String number) {
		this.parent = parent;
		this.title = title;
		this.number = number;
	}

	/** The table's title bar: its number and its title. */
	protected JComponent buildHeader() {
		JPanel header = new JPanel(new BorderLayout());
		JLabel num = new JLabel(number);
		num.setOpaque(true);
		num.setBackground(Color.DARK_GRAY);
		num.setForeground(Color.WHITE);
		num.setFont(num.getFont().deriveFont(Font.BOLD));
		header.add(num, BorderLayout.WEST);
		JLabel text = new JLabel(title);
		text.setFont(text.getFont().deriveFont(Font.BOLD));
		header.add(text, BorderLayout.CENTER);
		header.setBorder(BorderFactory.createEmptyBorder(8, 0, 2, 0));
		return header;
	}

	protected JLabel localLabel(String text, int alignment) {
		return localLabel(text, alignment, BorderFactory.createEmptyBorder(0, 2, 0, 2));
	}

	protected JLabel localLabel(String text, int alignment, Border border) {
		return localLabel(text, alignment, border, true);
	}

	/**
	 * A caption label; wrap puts the text in html so a long caption breaks into lines.
	 */
	protected JLabel localLabel(String text, int alignment, Border border, boolean wrap) {
		JLabel label = new JLabel(wrap && text != null && text.trim().length() > 0 ? "<html>" + text + "</html>" : text, alignment);
		label.setBorder(border);
		return label;
	}

	/** A cell that fills (BOTH) its area, without insets. */
	public static void setConstraints(GridBagConstraints c, int gridx, int gridy, int gridwidth, int gridheight,
			double weightx, double weighty) {
		setConstraints(c, gridx, gridy, gridwidth, gridheight, weightx, weighty, 0, 0, 0, 0, GridBagConstraints.BOTH);
	}

	public static void setConstraints(GridBagConstraints c, int gridx, int gridy, int gridwidth, int gridheight,
			double weightx, double weighty, int top, int left, int bottom, int right, int fill) {
		c.gridx = gridx;
		c.gridy = gridy;
		c.gridwidth = gridwidth;
		c.gridheight = gridheight;
		c.weightx = weightx;
		c.weighty = weighty;
		c.insets = new Insets(top, left, bottom, right);
		c.fill = fill;
	}

	/** Registers a component under the name of its field (as "f1", "f1.2", "f1_3"). */
	protected void addFocusHook(String name, Component component) {
		focusHooks.put(name, component);
	}

	protected void updateView() {
	}

	protected void updateData() {
	}

	protected void updateCrossBindings() {
		updateCrossBindings(null);
	}

	protected void updateCrossBindings(JComponent focusedComponent) {
	}

	protected void applyValidationsAndBehaviour() {
	}

	/** The table's data block. */
	public abstract Object getData();

	public abstract void setData(Object data);

	public void update() {
		update((JComponent) null);
	}

	/** Takes the fields into the data, applies the rules, shows the data and updates the other tables. */
	public void update(JComponent changed) {
		updateData();
		applyValidationsAndBehaviour();
		updateView();
		updateCrossBindings(changed);
	}

	/** Makes every field of the table read-only. */
	public void disableAll() {
		disable(this);
	}

	private static void disable(Container container) {
		for (Component c : container.getComponents()) {
			if (c instanceof JTextComponent) ((JTextComponent) c).setEditable(false);
			else if (!(c instanceof JLabel) && !(c instanceof JPanel)) c.setEnabled(false);
			if (c instanceof Container) disable((Container) c);
		}
	}

	public void focusGained(FocusEvent e) {
		if (parent != null) parent.tableSelected(this);
	}

	public void focusLost(FocusEvent e) {
		if (e.isTemporary()) return;
		update(e.getComponent() instanceof JComponent ? (JComponent) e.getComponent() : null);
	}

	public void actionPerformed(ActionEvent e) {
		update(e.getSource() instanceof JComponent ? (JComponent) e.getSource() : null);
	}

	public void keyPressed(KeyEvent e) {
		if (e.getKeyCode() == KeyEvent.VK_ENTER) update(e.getComponent() instanceof JComponent ? (JComponent) e.getComponent() : null);
	}

	public void keyReleased(KeyEvent e) {
	}

	public void keyTyped(KeyEvent e) {
	}
}
