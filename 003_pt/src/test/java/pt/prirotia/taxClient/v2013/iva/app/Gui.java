package pt.prirotia.taxClient.v2013.iva.app;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.Frame;
import java.awt.Window;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicReference;

import javax.swing.AbstractButton;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.SwingUtilities;

/**
 * Drives the programs as a user does: finds windows and components by their text, presses
 * buttons and menu items (later, on the event thread, since they may open modal dialogs) and
 * waits for what they show. Test support only.
 */
final class Gui {

	private static final long TIMEOUT = 20000;

	private Gui() {
	}

	interface Condition<T> {
		T get() throws Exception;
	}

	static <T> T waitFor(String what, Condition<T> condition) throws Exception {
		long end = System.currentTimeMillis() + TIMEOUT;
		while (System.currentTimeMillis() < end) {
			T value = onEdt(condition);
			if (value != null && !Boolean.FALSE.equals(value)) {
				return value;
			}
			Thread.sleep(100);
		}
		throw new AssertionError("timed out waiting for " + what + "; windows: " + windows());
	}

	static <T> T onEdt(final Condition<T> condition) throws Exception {
		final AtomicReference<Object> result = new AtomicReference<Object>();
		SwingUtilities.invokeAndWait(new Runnable() {
			public void run() {
				try {
					result.set(condition.get());
				} catch (Exception e) {
					result.set(e);
				}
			}
		});
		if (result.get() instanceof Exception) {
			throw (Exception) result.get();
		}
		return (T) result.get();
	}

	/** Starts a program's main on its own thread (main waits for the window to be built). */
	static <F extends JFrame> F start(final Class<F> program) throws Exception {
		Portal.start();
		// The windows earlier tests of this run left open go first, so the program started here is the one driven.
		call(new Callable<Object>() {
			public Object call() {
				for (Window w : Window.getWindows()) {
					w.dispose();
				}
				return null;
			}
		});
		new Thread(new Runnable() {
			public void run() {
				try {
					program.getMethod("main", String[].class).invoke(null, (Object) new String[0]);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}).start();
		return waitFor(program.getSimpleName(), new Condition<F>() {
			public F get() {
				for (Frame f : Frame.getFrames()) {
					if (f.getClass() == program && f.isShowing() && ((JFrame) f).getRootPane() != null
						&& ((JFrame) f).getJMenuBar() != null) {
						return (F) f;
					}
				}
				return null;
			}
		});
	}

	static Dialog dialog(final String title) throws Exception {
		return waitFor("dialog " + title, new Condition<Dialog>() {
			public Dialog get() {
				for (Window w : Window.getWindows()) {
					if (w instanceof Dialog && w.isShowing() && ((Dialog) w).getTitle() != null
							&& ((Dialog) w).getTitle().contains(title)) {
						return (Dialog) w;
					}
				}
				return null;
			}
		});
	}

	static boolean noDialog(final String title) throws Exception {
		return waitFor("no dialog " + title, new Condition<Boolean>() {
			public Boolean get() {
				for (Window w : Window.getWindows()) {
					if (w instanceof Dialog && w.isShowing() && title.equals(((Dialog) w).getTitle())) {
						return false;
					}
				}
				return true;
			}
		});
	}

	/** All components of a kind under the container, in order. */
	static <C extends Component> List<C> all(Container root, Class<C> kind) {
		List<C> found = new ArrayList<C>();
		collect(root, kind, found);
		return found;
	}

	private static <C extends Component> void collect(Component c, Class<C> kind, List<C> found) {
		if (kind.isInstance(c)) {
			found.add((C) c);
		}
		if (c instanceof JMenu) {
			for (Component m : ((JMenu) c).getMenuComponents()) {
				collect(m, kind, found);
			}
		}
		if (c instanceof Container) {
			for (Component d : ((Container) c).getComponents()) {
				collect(d, kind, found);
			}
		}
	}

	static AbstractButton button(Container root, String text) throws Exception {
		for (AbstractButton b : all(root, AbstractButton.class)) {
			if (b.getText() != null && b.getText().startsWith(text)) {
				return b;
			}
		}
		throw new AssertionError("no button " + text + " in " + root);
	}

	/** Presses the button later on the event thread. */
	static void press(final AbstractButton button) {
		SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				button.doClick();
			}
		});
	}

	static void press(Container root, String text) throws Exception {
		press(button(root, text));
	}

	/** Presses a button of the dialog with that title once it shows. */
	static void answer(String dialogTitle, String buttonText) throws Exception {
		press(dialog(dialogTitle), buttonText);
	}

	/** The item under the menu whose text starts with item ("Submenu>item" looks in that submenu only). */
	static JMenuItem menuItem(JFrame frame, String menu, String item) {
		JMenuBar bar = frame.getJMenuBar();
		for (int i = 0; i < bar.getMenuCount(); i++) {
			if (bar.getMenu(i) != null && menu.equals(bar.getMenu(i).getText())) {
				JMenu under = bar.getMenu(i);
				if (item.contains(">")) {
					under = (JMenu) menuItem(frame, menu, item.substring(0, item.indexOf('>')));
					item = item.substring(item.indexOf('>') + 1);
				}
				for (JMenuItem m : all(under, JMenuItem.class)) {
					if (m.getText() != null && m.getText().startsWith(item)) {
						return m;
					}
				}
			}
		}
		throw new AssertionError("no menu item " + menu + " > " + item);
	}

	/** Opens the menu and the submenus holding the item (so they refresh), then presses it. */
	static void menu(final JFrame frame, final String menu, final String item) throws Exception {
		press(call(new Callable<JMenuItem>() {
			public JMenuItem call() {
				JMenuItem found = menuItem(frame, menu, item);
				for (Component c = found.getParent(); c != null; c = c instanceof javax.swing.JPopupMenu
						? ((javax.swing.JPopupMenu) c).getInvoker() : c.getParent()) {
					if (c instanceof JMenu) {
						((JMenu) c).setSelected(true);
						((JMenu) c).setSelected(false);
					}
				}
				return found;
			}
		}));
	}

	/** Picks the file in the file chooser dialog that shows next. */
	static void chooseFile(final File file) throws Exception {
		final JFileChooser chooser = waitFor("file chooser", new Condition<JFileChooser>() {
			public JFileChooser get() {
				for (Window w : Window.getWindows()) {
					if (w instanceof Dialog && w.isShowing() && !all((Dialog) w, JFileChooser.class).isEmpty()) {
						return all((Dialog) w, JFileChooser.class).get(0);
					}
				}
				return null;
			}
		});
		SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				// With the DPIVA XML option on, a file not named .xml is saved with the flat-file filter.
				for (javax.swing.filechooser.FileFilter filter : chooser.getChoosableFileFilters()) {
					if (!file.getName().endsWith(".xml") && filter.getDescription().startsWith("Flatfile")) {
						chooser.setFileFilter(filter);
					}
				}
				chooser.setSelectedFile(file);
				chooser.approveSelection();
			}
		});
	}

	static <T> T call(final Callable<T> c) throws Exception {
		return onEdt(new Condition<T>() {
			public T get() throws Exception {
				return c.call();
			}
		});
	}

	private static String windows() {
		StringBuilder sb = new StringBuilder();
		for (Window w : Window.getWindows()) {
			if (w.isShowing()) {
				sb.append(w instanceof Dialog ? ((Dialog) w).getTitle() : w instanceof Frame ? ((Frame) w).getTitle() : w.getName());
				if (w instanceof Dialog) {
					for (javax.swing.JLabel l : all(w, javax.swing.JLabel.class)) {
						sb.append(" [").append(l.getText()).append("]");
					}
				}
				sb.append("; ");
			}
		}
		return sb.toString();
	}
}
