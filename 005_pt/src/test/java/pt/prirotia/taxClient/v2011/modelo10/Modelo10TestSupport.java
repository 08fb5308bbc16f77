package pt.prirotia.taxClient.v2011.modelo10;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.util.ArrayList;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.Action;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JPasswordField;
import javax.swing.JToolBar;
import javax.swing.SwingUtilities;
import javax.swing.text.JTextComponent;

import pt.prirotia.taxClient.v2011.modelo10.data.Rosto;
import pt.prirotia.taxClient.v2011.modelo10.data.rosto.Table_5;

/**
 * What the Modelo 10 tests share: a declaration that validates, and a user that answers the
 * dialogs the program opens (pressing the buttons it is told, in order).
 */
public class Modelo10TestSupport {

	public static final long NIF = 500100144L;

	/** A cover page with no validation errors: one line of dependent work income. */
	public static Rosto validRosto() {
		Rosto r = new Rosto();
		r.t1.setF1("1503", false);
		r.t2.setF1("EMPRESA TESTE", false);
		r.t2.setF2(NIF, false);
		r.t3.setF3((short) 2010, false);
		r.t4.setF401(10000, false);
		r.t4.setF409(10000, false);
		r.t4.setF412(10000, false);
		Table_5.Line_1 l = new Table_5.Line_1();
		l.setF501(100000002L, false);
		l.setF503(50000, false);
		l.setF506(10000, false);
		l.setF504("A", false);
		l.setF505("C", false);
		r.t5.l1.add(l);
		r.t5.setF508(50000, false);
		r.t5.setF509(10000, false);
		r.t6.setF1((byte) 1, false);
		r.t7.setF2(100000002L, false);
		return r;
	}

	/** The action of the button named so in the program's toolbar (a child of gui), or null. */
	public static Action action(Container gui, String name) {
		for (Component bar : gui.getComponents()) {
			for (Component button : bar instanceof JToolBar ? ((JToolBar) bar).getComponents() : new Component[0]) {
				if (button instanceof AbstractButton && ((AbstractButton) button).getAction() != null
						&& name.equals(((AbstractButton) button).getAction().getValue(Action.NAME))) {
					return ((AbstractButton) button).getAction();
				}
			}
		}
		return null;
	}

	/** Waits up to 20 s for the condition. */
	public static boolean waitFor(Condition c) throws Exception {
		for (int i = 0; i < 200; i++) {
			if (c.holds()) {
				return true;
			}
			Thread.sleep(100);
		}
		return c.holds();
	}

	public interface Condition {
		boolean holds() throws Exception;
	}

	/**
	 * Answers the next dialogs: each answer names the button to press, optionally "button:password"
	 * to type the password in the dialog's password fields first. The texts of the dialogs answered
	 * are kept.
	 */
	public static class Answerer extends Thread {
		private final String[] answers;
		public final List texts = new ArrayList();
		private int next;

		public Answerer(String... answers) {
			this.answers = answers;
			setDaemon(true);
			start();
		}

		public void run() {
			try {
				while (next < answers.length) {
					Thread.sleep(200);
					for (Window w : Window.getWindows()) {
						if (w instanceof JDialog && w.isShowing() && next < answers.length) {
							answer((JDialog) w, answers[next]);
						}
					}
				}
			} catch (Exception e) {
				texts.add(e.toString());
			}
		}

		private void answer(final JDialog dialog, String answer) throws Exception {
			final String button = answer.split(":")[0];
			final String password = answer.indexOf(':') > 0 ? answer.substring(answer.indexOf(':') + 1) : null;
			final boolean[] done = new boolean[1];
			SwingUtilities.invokeAndWait(new Runnable() {
				public void run() {
					List all = new ArrayList();
					collect(dialog.getContentPane(), all);
					StringBuffer text = new StringBuffer(dialog.getTitle() + ":");
					AbstractButton target = null;
					for (Object o : all) {
						if (o instanceof JLabel) text.append(' ').append(((JLabel) o).getText());
						if (o instanceof JTextComponent && !(o instanceof JPasswordField)) text.append(' ').append(((JTextComponent) o).getText());
						if (o instanceof JPasswordField && password != null) ((JPasswordField) o).setText(password);
						if (o instanceof AbstractButton && button.equals(((AbstractButton) o).getText())) target = (AbstractButton) o;
						if (o instanceof JFileChooser && button.equals("approve")) {
							texts.add(text.toString());
							((JFileChooser) o).approveSelection();
							done[0] = true;
						}
					}
					if (target != null) {
						texts.add(text.toString());
						target.doClick();
						done[0] = true;
					}
				}
			});
			if (done[0]) {
				next++;
				Thread.sleep(300);
			}
		}

		private static void collect(Container c, List all) {
			for (Component child : c.getComponents()) {
				all.add(child);
				if (child instanceof Container) collect((Container) child, all);
			}
		}

		/** Waits until every answer was given. */
		public List done() throws Exception {
			join(30000);
			return texts;
		}
	}
}
