/*
 * Drives a Swing program from a test thread. It walks menus and component trees to find actions,
 * buttons and fields, fires actions on the event thread without waiting, and polls until modal
 * dialogs appear or close. The only instance state is the seen list, so a test keeps one driver
 * and gets each new dialog in turn while older ones still showing are skipped. The usual order is
 * click, then dialog(), then press or choose, which click on the event thread and block until that
 * dialog hides.
 */
package pt.prirotia.taxClient.v2015.irc.app;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.Action;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.SwingUtilities;
import javax.swing.text.JTextComponent;

/**
 * Test helper: finds actions in the menu bar, runs them as a menu click does, and answers the
 * modal dialogs they open.
 */
final class GuiDriver {

	/**
	 * Every dialog dialog() has returned. The list is never cleared, so a JDialog object that is
	 * hidden and shown again is not returned a second time by this driver.
	 */
	private final List<Window> seen = new ArrayList<Window>();

	/**
	 * Goes depth-first, in menu order, through every top-level menu and its submenus; items whose
	 * action is null are skipped.
	 */
	static List<Action> actions(JMenuBar bar) {
		List<Action> found = new ArrayList<Action>();
		for (int i = 0; i < bar.getMenuCount(); i++) {
			collect(bar.getMenu(i), found);
		}
		return found;
	}

	private static void collect(JMenu menu, List<Action> found) {
		for (Component c : menu.getMenuComponents()) {
			// JMenu is itself a JMenuItem, so it is tested first; otherwise a submenu's own action
			// would be collected and its items would never be reached.
			if (c instanceof JMenu) {
				collect((JMenu) c, found);
			} else if (c instanceof JMenuItem && ((JMenuItem) c).getAction() != null) {
				found.add(((JMenuItem) c).getAction());
			}
		}
	}

	/**
	 * Returns the first action, in menu order, that is an instance of type; when none matches it
	 * fails the test with an AssertionError instead of returning null.
	 */
	static <T> T action(JMenuBar bar, Class<T> type) {
		for (Action a : actions(bar)) {
			if (type.isInstance(a)) {
				return type.cast(a);
			}
		}
		throw new AssertionError("no " + type.getSimpleName() + " in the menus");
	}

	/**
	 * Matches Action.NAME exactly and case-sensitively; a null name throws NullPointerException on
	 * the first action.
	 */
	static Action action(JMenuBar bar, String name) {
		for (Action a : actions(bar)) {
			if (name.equals(a.getValue(Action.NAME))) {
				return a;
			}
		}
		throw new AssertionError("no action " + name + " in the menus");
	}

	/** Clicks the action as a menu item does, without waiting for the dialogs it opens. */
	static void click(final Action action) {
		// invokeLater lets the test thread return at once; an action that shows a modal dialog
		// would otherwise block the caller until someone closed that dialog. The event's source is
		// this Runnable, its id is 0 and its command is the action's name.
		SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				action.actionPerformed(new java.awt.event.ActionEvent(this, 0, (String) action.getValue(Action.NAME)));
			}
		});
	}

	/** The next modal dialog that opens (waits up to 20 s). */
	JDialog dialog() throws Exception {
		// 400 rounds of 50 ms give the 20 s limit; each round rescans all windows and returns the
		// first one that is a showing, modal, not-yet-seen JDialog.
		for (int i = 0; i < 400; i++) {
			for (Window w : Window.getWindows()) {
				if (w instanceof JDialog && w.isShowing() && ((JDialog) w).isModal() && !seen.contains(w)) {
					seen.add(w);
					return (JDialog) w;
				}
			}
			Thread.sleep(50);
		}
		throw new AssertionError("no dialog opened");
	}

	/** Waits until the dialog has closed. */
	static void closed(JDialog d) throws Exception {
		// Returns after 20 s even if d is still showing, so callers get no error from a dialog
		// that never closes.
		for (int i = 0; i < 400 && d.isShowing(); i++) {
			Thread.sleep(50);
		}
	}

	/**
	 * Gathers the text of labels, text components and buttons, one per line, depth-first; a null
	 * text is appended as the word null.
	 */
	static String text(Container c) {
		StringBuilder sb = new StringBuilder();
		for (Component k : c.getComponents()) {
			if (k instanceof javax.swing.JLabel) {
				sb.append(((javax.swing.JLabel) k).getText()).append('\n');
			} else if (k instanceof JTextComponent) {
				sb.append(((JTextComponent) k).getText()).append('\n');
			} else if (k instanceof AbstractButton) {
				sb.append(((AbstractButton) k).getText()).append('\n');
			}
			// This check is not part of the else-if chain, so matched components are searched for
			// children as well.
			if (k instanceof Container) {
				sb.append(text((Container) k));
			}
		}
		return sb.toString();
	}

	/**
	 * Pre-order search: each child is tested before its own children, and the first match is
	 * returned, or null when there is none.
	 */
	static <T extends Component> T find(Container c, Class<T> type) {
		for (Component k : c.getComponents()) {
			if (type.isInstance(k)) {
				return type.cast(k);
			}
			if (k instanceof Container) {
				T t = find((Container) k, type);
				if (t != null) {
					return t;
				}
			}
		}
		return null;
	}

	/**
	 * Same pre-order walk as find, but it keeps every match.
	 */
	static <T extends Component> List<T> all(Container c, Class<T> type) {
		List<T> found = new ArrayList<T>();
		for (Component k : c.getComponents()) {
			if (type.isInstance(k)) {
				found.add(type.cast(k));
			}
			if (k instanceof Container) {
				found.addAll(all((Container) k, type));
			}
		}
		return found;
	}

	/** Presses the button with this text in the dialog. */
	static void press(JDialog d, final String label) throws Exception {
		// Searches only the content pane, with an exact text match; the failure message lists the
		// dialog's text to show what was there.
		final AbstractButton b = button(d.getContentPane(), label);
		if (b == null) {
			throw new AssertionError("no button " + label + " in " + text(d.getContentPane()));
		}
		// doClick runs on the event thread; once it returns, closed waits for the dialog to hide.
		SwingUtilities.invokeAndWait(new Runnable() {
			public void run() {
				b.doClick();
			}
		});
		closed(d);
	}

	private static AbstractButton button(Container c, String label) {
		for (Component k : c.getComponents()) {
			if (k instanceof AbstractButton && label.equals(((AbstractButton) k).getText())) {
				return (AbstractButton) k;
			}
			if (k instanceof Container) {
				AbstractButton b = button((Container) k, label);
				if (b != null) {
					return b;
				}
			}
		}
		return null;
	}

	/** Picks the file in a file chooser dialog. */
	static void choose(JDialog d, final File file) throws Exception {
		// Fails with the dialog's text when the content pane holds no JFileChooser.
		final JFileChooser chooser = find(d.getContentPane(), JFileChooser.class);
		if (chooser == null) {
			throw new AssertionError("not a file chooser: " + text(d.getContentPane()));
		}
		// Sets the file and approves it on the event thread, as a user pick would.
		SwingUtilities.invokeAndWait(new Runnable() {
			public void run() {
				chooser.setSelectedFile(file);
				chooser.approveSelection();
			}
		});
		closed(d);
	}

	static void onEdt(Runnable r) throws Exception {
		// Blocks until r has run; an exception thrown in r comes back wrapped in
		// InvocationTargetException.
		SwingUtilities.invokeAndWait(r);
	}

	/** Lets the event queue and the SwingWorkers finish. */
	static void settle() throws Exception {
		// Three rounds of a 300 ms sleep followed by an empty invokeAndWait. That call returns
		// only after every event queued before it has run, so a settle takes at least 0.9 s and
		// leaves the queue drained.
		for (int i = 0; i < 3; i++) {
			Thread.sleep(300);
			SwingUtilities.invokeAndWait(new Runnable() {
				public void run() {
				}
			});
		}
	}
}
