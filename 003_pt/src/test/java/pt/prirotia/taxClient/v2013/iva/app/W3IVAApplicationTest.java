/*
 * Drives the W3 program through its window with Gui, in an order the steps rely on. Gui.start
 * waits for the frame, and the fill-in assistant that shows with it is closed before anything else
 * is pressed. The test then checks the menus and Rosto table 1, asks for validation, edits the NIF
 * field and sends a close. Cancelling the confirmation must leave the frame open.
 */
package pt.prirotia.taxClient.v2013.iva.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.WindowEvent;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import javax.swing.JEditorPane;
import javax.swing.JFrame;
import javax.swing.SwingUtilities;
import javax.swing.text.JTextComponent;

import org.junit.Test;

import pt.prirotia.taxClient.v2013.iva.ui.rosto.EnhancedUITable_1_W3;

/**
 * The W3 program, driven through its window (run under xvfb-run): its main builds the window
 * (menus, Rosto, the wizard), validates from the footer button and asks to save on closing.
 */
public class W3IVAApplicationTest {

	@Test
	public void opensWithMenusAndRostoValidatesAndAsksToSaveOnClosing() throws Exception {
		final JFrame frame = Gui.start(W3IVAApplication.class);
		// Waits for the assistant dialog and presses its Fechar button.
		Gui.answer("Assistente de preenchimento", "Fechar");
		List<String> menus = new ArrayList<String>();
		for (int i = 0; i < frame.getJMenuBar().getMenuCount(); i++) {
			menus.add(frame.getJMenuBar().getMenu(i).getText());
		}
		// The whole list is compared as one string, so an added, removed or reordered menu fails
		// here.
		assertEquals("[Ficheiro, Editar, Funções, Ajuda]", menus.toString());
		final EnhancedUITable_1_W3 table1 = Gui.all(frame.getContentPane(), EnhancedUITable_1_W3.class).get(0);
		assertTrue(table1.isShowing());

		Gui.press(frame.getContentPane(), "Validar");
		// The press runs later on the event thread, so this polls for up to 20 s until a showing
		// pane holds a link to the Rosto form.
		Gui.waitFor("the errors", new Gui.Condition<Boolean>() {
			public Boolean get() {
				for (JEditorPane pane : Gui.all(frame.getContentPane(), JEditorPane.class)) {
					if (pane.isShowing() && pane.getText().contains("href=\"form:Rosto")) {
						return true;
					}
				}
				return false;
			}
		});

		Gui.call(new Callable<Object>() {
			public Object call() {
				JTextComponent box = (JTextComponent) table1.f1.component;
				box.setText("999999990");
				// setText alone fires no focus event, so the listeners are called by hand to run
				// what leaving the field does.
				for (FocusListener l : box.getFocusListeners()) {
					l.focusLost(new FocusEvent(box, FocusEvent.FOCUS_LOST));
				}
				return null;
			}
		});
		// Sent later so the modal Confirmação dialog it may open does not block the test thread.
		SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				frame.dispatchEvent(new WindowEvent(frame, WindowEvent.WINDOW_CLOSING));
			}
		});
		Gui.answer("Confirmação", "Cancelar");
		// Once Cancelar is pressed, the dialog must go and the frame must stay showing.
		Gui.noDialog("Confirmação");
		assertTrue(frame.isShowing());
	}
}
