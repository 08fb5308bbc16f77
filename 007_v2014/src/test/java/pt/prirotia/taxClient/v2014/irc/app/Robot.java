package pt.prirotia.taxClient.v2014.irc.app;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

/**
 * Plays the user's part in the tests: answers the dialogs the program shows.
 */
class Robot {

	/** Waits for a dialog holding a JOptionPane and answers it with option index i; returns its components. */
	static JOptionPane answer(final int i) throws Exception {
		final JOptionPane pane = (JOptionPane) waitFor(JOptionPane.class);
		SwingUtilities.invokeAndWait(new Runnable() {
			public void run() {
				Object[] options = pane.getOptions();
				pane.setValue(options != null ? options[i] : Integer.valueOf(i));
			}
		});
		return pane;
	}

	/** Waits for a file chooser dialog and picks the file. */
	static void choose(final File file) throws Exception {
		final JFileChooser chooser = (JFileChooser) waitFor(JFileChooser.class);
		SwingUtilities.invokeAndWait(new Runnable() {
			public void run() {
				chooser.setSelectedFile(file);
				chooser.approveSelection();
			}
		});
	}

	/** Text of every label/option/message inside a component. */
	static String text(Component c) {
		StringBuffer sb = new StringBuffer();
		if (c instanceof JOptionPane) {
			sb.append(((JOptionPane) c).getMessage()).append(' ');
		}
		if (c instanceof javax.swing.AbstractButton) {
			sb.append(((javax.swing.AbstractButton) c).getText()).append(' ');
		}
		if (c instanceof javax.swing.JLabel) {
			sb.append(((javax.swing.JLabel) c).getText()).append(' ');
		}
		if (c instanceof Container) {
			Component[] children = ((Container) c).getComponents();
			for (int i = 0; i < children.length; i++) {
				sb.append(text(children[i]));
			}
		}
		return sb.toString();
	}

	static Component waitFor(Class type) throws Exception {
		for (int tries = 0; tries < 400; tries++) {
			Window[] windows = Window.getWindows();
			for (int w = 0; w < windows.length; w++) {
				if (windows[w] instanceof JDialog && windows[w].isShowing()) {
					Component found = find(windows[w], type);
					if (found != null) {
						return found;
					}
				}
			}
			Thread.sleep(50);
		}
		throw new AssertionError("no dialog with a " + type.getName());
	}

	static Component find(Component c, Class type) {
		List all = new ArrayList();
		collect(c, type, all);
		return all.isEmpty() ? null : (Component) all.get(0);
	}

	static void collect(Component c, Class type, List all) {
		if (type.isInstance(c)) {
			all.add(c);
		}
		if (c instanceof Container) {
			Component[] children = ((Container) c).getComponents();
			for (int i = 0; i < children.length; i++) {
				collect(children[i], type, all);
			}
		}
	}

	/** Runs on the event thread without waiting (the action may open a modal dialog). */
	static void later(Runnable r) {
		SwingUtilities.invokeLater(r);
	}

	/** Waits until the event thread has done everything queued so far. */
	static void settle() throws Exception {
		for (int i = 0; i < 3; i++) {
			SwingUtilities.invokeAndWait(new Runnable() {
				public void run() {
				}
			});
			Thread.sleep(100);
		}
	}
}
