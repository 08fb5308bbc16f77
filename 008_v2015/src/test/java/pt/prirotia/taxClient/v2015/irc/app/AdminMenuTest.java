/*
 * Drives the running Modelo22Application through its Admin menu and through a few rosto and annex
 * tables, with one application window shared by every test. The start method sets the prod and
 * admin properties, opens the frame, closes the startup dialog, sets the year in rosto quadro 1 to
 * 2015 and adds annexes A to E to the DeclaracaoTreeModel singleton. The admin, window, written
 * and findItem helpers locate menu actions and the dialogs those actions open. Changes to the
 * interface are made inside GuiDriver.onEdt tasks, and assertions then read the form data. Fields
 * that one test edits stay changed for the tests that run after it.
 */
package pt.prirotia.taxClient.v2015.irc.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Window;

import javax.swing.Action;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JMenu;
import javax.swing.JTextArea;
import javax.swing.SwingUtilities;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import pt.prirotia.taxClient.v2015.common.gui.DeclaracaoTreeModel;
import pt.prirotia.taxClient.v2015.irc.data.AnexoA;
import pt.prirotia.taxClient.v2015.irc.data.AnexoB;
import pt.prirotia.taxClient.v2015.irc.data.AnexoC;
import pt.prirotia.taxClient.v2015.irc.data.AnexoD;
import pt.prirotia.taxClient.v2015.irc.data.AnexoE;
import pt.prirotia.taxClient.v2015.irc.data.DeclaracaoIRCParams;
import pt.prirotia.taxClient.v2015.irc.data.Rosto;
import pt.prirotia.taxClient.v2015.irc.data.rosto.Table_10;
import pt.prirotia.taxClient.v2015.irc.ui.CrossUIBehaviour;
import pt.prirotia.taxClient.v2015.irc.ui.rosto.UITable_10;
import pt.prirotia.taxClient.v2015.irc.ui.rosto.UITable_8;

/**
 * The Admin menu of the PF start (-Dadmin): write, read and format round trip of a declaration
 * with every annex, and the UI behaviour toggle.
 */
public class AdminMenuTest {

	/**
	 * Created once in start and disposed in stop, so every test works on the same frame and the
	 * same declaration.
	 */
	private static Modelo22Application app;

	@BeforeClass
	public static void start() throws Exception {
		// Both properties are set before the application is constructed. The admin property is
		// cleared again in stop, so it does not reach other test classes that run later in the
		// same JVM.
		System.setProperty("prod", "false");
		System.setProperty("admin", "");
		app = new Modelo22Application();
		app.start();
		// invokeAndWait makes start wait until setVisible has run on the event thread.
		SwingUtilities.invokeAndWait(new Runnable() {
			public void run() {
				app.setVisible(true);
			}
		});
		// The dialog shown at startup is closed through its Fechar button before the declaration
		// is edited.
		GuiDriver.press(new GuiDriver().dialog(), "Fechar");
		GuiDriver.settle();
		final DeclaracaoTreeModel d = DeclaracaoTreeModel.instance;
		// The year and annexes A to E are set in a single event-thread task.
		// readsAWrittenDeclarationBack later relies on both the year 2015 and annex E.
		GuiDriver.onEdt(new Runnable() {
			public void run() {
				((Rosto) d.getForm(DeclaracaoIRCParams.ROSTO_ID)).t1.setF2((short) 2015, true);
				d.addForm(DeclaracaoIRCParams.ANEXO_A_ID, new AnexoA());
				d.addForm(DeclaracaoIRCParams.ANEXO_B_ID, new AnexoB());
				d.addForm(DeclaracaoIRCParams.ANEXO_C_ID, new AnexoC());
				d.addForm(DeclaracaoIRCParams.ANEXO_D_ID, new AnexoD());
				d.addForm(DeclaracaoIRCParams.ANEXO_E_ID, new AnexoE());
			}
		});
		GuiDriver.settle();
	}

	@AfterClass
	public static void stop() throws Exception {
		System.clearProperty("admin");
		SwingUtilities.invokeAndWait(new Runnable() {
			public void run() {
				app.dispose();
			}
		});
	}

	/**
	 * Checks only that the last menu of the bar is labelled Admin. The action itself is looked up
	 * by name across the whole menu bar through GuiDriver.action.
	 */
	private static Action admin(String name) {
		JMenu menu = app.getJMenuBar().getMenu(app.getJMenuBar().getMenuCount() - 1);
		assertEquals("Admin", menu.getText());
		return GuiDriver.action(app.getJMenuBar(), name);
	}

	/** The non-modal result window the admin action opened. */
	private static JDialog window(String title) throws Exception {
		// Polls up to 200 times with 50 ms pauses, about ten seconds, and returns the first
		// showing JDialog whose title matches exactly.
		for (int i = 0; i < 200; i++) {
			for (Window w : Window.getWindows()) {
				if (w instanceof JDialog && w.isShowing() && title.equals(((JDialog) w).getTitle())) {
					return (JDialog) w;
				}
			}
			Thread.sleep(50);
		}
		throw new AssertionError("no window " + title);
	}

	/**
	 * Opens the write dialog, selects the format in its combo box, reads the text area and
	 * disposes the dialog, all in one event-thread task.
	 */
	private static String written(final String format) throws Exception {
		GuiDriver.click(admin("Escrever declaração..."));
		final JDialog w = window("Escrever declaração...");
		// A one-element array lets the anonymous Runnable pass the text out, because captured
		// locals must be final.
		final String[] text = new String[1];
		GuiDriver.onEdt(new Runnable() {
			public void run() {
				GuiDriver.find(w.getContentPane(), JComboBox.class).setSelectedItem(format);
				text[0] = GuiDriver.find(w.getContentPane(), JTextArea.class).getText();
				w.dispose();
			}
		});
		return text[0];
	}

	@Test
	public void writesTheDeclarationInEachFormat() throws Exception {
		// Each of the three formats must produce non-empty text, and the format name is used as
		// the assertion message.
		for (String format : new String[] { "FILE", "OPENSOFT", "DGITA" }) {
			assertTrue(format, written(format).length() > 0);
		}
	}

	@Test
	public void readsAWrittenDeclarationBack() throws Exception {
		// Annex E is removed before the read, so finding it again afterwards shows that reading
		// replaced the declaration with the written one.
		final String file = written("FILE");
		final DeclaracaoTreeModel d = DeclaracaoTreeModel.instance;
		GuiDriver.click(admin("Ler declaração..."));
		final JDialog w = window("Ler declaração...");
		GuiDriver.onEdt(new Runnable() {
			public void run() {
				d.removeForm(DeclaracaoIRCParams.ANEXO_E_ID);
				GuiDriver.find(w.getContentPane(), JComboBox.class).setSelectedItem("FILE");
				GuiDriver.find(w.getContentPane(), JTextArea.class).setText(file);
				// The read button is found by its Ler label, not by its position.
				for (javax.swing.JButton b : GuiDriver.all(w.getContentPane(), javax.swing.JButton.class)) {
					if ("Ler".equals(b.getText())) {
						b.doClick();
					}
				}
				w.dispose();
			}
		});
		GuiDriver.settle();
		// The file is deleted before the assertions, so it is removed even when they fail.
		new java.io.File("AdminMenu-FileFormatFile.out").delete();
		assertTrue(d.getForm(DeclaracaoIRCParams.ANEXO_E_ID) != null);
		assertEquals(2015, ((Rosto) d.getForm(DeclaracaoIRCParams.ROSTO_ID)).t1.getF2());
	}

	@Test
	public void formatsRoundTripToTheSameDeclaration() throws Exception {
		// After settle, every showing dialog is scanned. Any text area containing FIM is kept as
		// the log, and every showing dialog is disposed.
		GuiDriver.click(admin("Testar Formatos"));
		GuiDriver.settle();
		String log = null;
		for (Window w : Window.getWindows()) {
			if (w instanceof JDialog && w.isShowing()) {
				for (JTextArea a : GuiDriver.all(((JDialog) w).getContentPane(), JTextArea.class)) {
					if (a.getText().contains("FIM")) {
						log = a.getText();
					}
				}
				w.dispose();
			}
		}
		assertTrue(log, log.contains("OpensoftFormat lido com sucesso"));
		assertTrue(log, log.contains("DGITAFormat lido com sucesso"));
		assertTrue(log, log.contains("Sucesso: A Declaração Opensoft"));
		// This deletion runs only when all three log checks pass.
		new java.io.File("TestsFormatosBackup.out").delete();
	}

	@Test
	public void togglesTheUiBehaviour() throws Exception {
		final Action toggle = admin("Automatismos Gráficos");
		// Clicks the check-box item twice. The flag must flip and then return to its starting
		// value, which leaves the state unchanged for later tests.
		boolean before = IRCApplicationParameters.isUiBehaviourEnabled();
		final javax.swing.JCheckBoxMenuItem item = (javax.swing.JCheckBoxMenuItem) findItem(toggle);
		GuiDriver.onEdt(new Runnable() {
			public void run() {
				item.doClick();
			}
		});
		assertEquals(!before, IRCApplicationParameters.isUiBehaviourEnabled());
		GuiDriver.onEdt(new Runnable() {
			public void run() {
				item.doClick();
			}
		});
		assertEquals(before, IRCApplicationParameters.isUiBehaviourEnabled());
		assertFalse(item.isSelected() != before);
	}

	@Test
	public void anexoBTotalsCarryTheirDerivedFields() throws Exception {
		// Worked case: field 1 set to 3325000 gives field 12 = 665000, and that value is carried
		// to rosto quadro 9 field 400. Setting field 13 to 1000 then gives field 16 = 700, and
		// field 12 rises by those 700 to 665700.
		final pt.prirotia.taxClient.v2015.irc.ui.anexoB.UITable_3 t3 = (pt.prirotia.taxClient.v2015.irc.ui.anexoB.UITable_3) CrossUIBehaviour.anexoBForm.getTable("3");
		final AnexoB b = (AnexoB) DeclaracaoTreeModel.instance.getForm(DeclaracaoIRCParams.ANEXO_B_ID);
		final Rosto r = (Rosto) DeclaracaoTreeModel.instance.getForm(DeclaracaoIRCParams.ROSTO_ID);
		GuiDriver.onEdt(new Runnable() {
			public void run() {
				t3.f1.setValue(3325000); // field 12 = 0.20 x field 1 = the 2015 minimum, 665000
				t3.update();
			}
		});
		assertEquals(665000, b.t3.getF12());
		assertEquals(665000, r.t9.getF400());
		GuiDriver.onEdt(new Runnable() {
			public void run() {
				t3.f13.setValue(1000);
				t3.update();
			}
		});
		assertEquals(700, b.t3.getF16());
		assertEquals(665700, b.t3.getF12());
	}

	@Test
	public void quadro08ChecksFillTheRateAndTheAnexoCRatios() throws Exception {
		// Anexo C fields 1 and 2 are zeroed and quadro 8 fields 263 and 249 are marked S. The test
		// then expects 250 in rosto quadro 10 field 348 and 100 in anexo C field 5. Clearing field
		// 249 to null must bring field 5 back to 0.
		final pt.prirotia.taxClient.v2015.irc.ui.anexoC.UITable_3 c3 = (pt.prirotia.taxClient.v2015.irc.ui.anexoC.UITable_3) CrossUIBehaviour.anexoCForm.getTable("3");
		final UITable_8 t8 = (UITable_8) CrossUIBehaviour.rostoForm.getTable("8");
		final AnexoC c = (AnexoC) DeclaracaoTreeModel.instance.getForm(DeclaracaoIRCParams.ANEXO_C_ID);
		final Rosto r = (Rosto) DeclaracaoTreeModel.instance.getForm(DeclaracaoIRCParams.ROSTO_ID);
		GuiDriver.onEdt(new Runnable() {
			public void run() {
				r.t3.setF3((byte) 1, true); // resident with a commercial activity
				c3.f1.setValue(0);
				c3.f2.setValue(0);
				c3.update();
				t8.f263.setStringValue("S");
				t8.f249.setStringValue("S");
				t8.update();
			}
		});
		assertEquals(250, r.t10.getF348());
		assertEquals(100, c.t3.getF5());
		GuiDriver.onEdt(new Runnable() {
			public void run() {
				t8.f249.setStringValue(null);
				t8.update();
			}
		});
		assertEquals(0, c.t3.getF5());
	}

	/**
	 * Compares each item's action by identity with the action that admin returned, and fails if no
	 * item of the last menu holds it.
	 */
	private static java.awt.Component findItem(Action a) {
		JMenu menu = app.getJMenuBar().getMenu(app.getJMenuBar().getMenuCount() - 1);
		for (java.awt.Component c : menu.getMenuComponents()) {
			if (c instanceof javax.swing.JMenuItem && ((javax.swing.JMenuItem) c).getAction() == a) {
				return c;
			}
		}
		throw new AssertionError();
	}

	@Test
	public void quadro10LiquidatesTheNewCollectionInTheSameEdit() throws Exception {
		// The existing value of field 349 is kept when hasF349 is set. After a single update,
		// field 358 must already equal 378 minus 357.
		final UITable_10 t10 = (UITable_10) CrossUIBehaviour.rostoForm.getTable("10");
		final Table_10 q = (Table_10) t10.getData();
		GuiDriver.onEdt(new Runnable() {
			public void run() {
				t10.f349.setValue(500000 + (q.hasF349 ? q.getF349() : 0)); // 351 and 378 grow by 5000
				t10.update();
			}
		});
		assertEquals(q.getF378() - q.getF357(), q.getF358());
	}

	@Test
	public void quadro10RecoversNothingWhenTheDeferredPaymentEqualsTheRefund() throws Exception {
		// Field 368 is known only after the first update, so field 377A is set to it and updated a
		// second time. When 377 equals 368, field 431 must be 0.
		final UITable_10 t10 = (UITable_10) CrossUIBehaviour.rostoForm.getTable("10");
		final Table_10 q = (Table_10) t10.getData();
		GuiDriver.onEdt(new Runnable() {
			public void run() {
				t10.f10B.setValue((byte) 2); // as a file with 10B = 2 shows it
				t10.f10B_b.setStringValue("S");
				t10.f359.setValue(1000000000); // withholdings above the tax: 368 > 0
				t10.f377A.setValue(40000);
				t10.update();
				t10.f377A.setValue(q.getF368()); // 377 = 368
				t10.update();
			}
		});
		assertEquals(q.getF368(), q.getF377());
		assertEquals(0, q.getF431());
	}
}
