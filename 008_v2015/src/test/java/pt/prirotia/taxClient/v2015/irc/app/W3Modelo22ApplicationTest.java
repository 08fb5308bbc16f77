/*
 * Starts one W3Modelo22Application for the whole class and drives it from the menu bar, as a user
 * would: new declaration, save as then open, the footer Validar button, and submission to a local
 * PortalServer process. The window and DeclaracaoTreeModel.instance are shared by all tests, so
 * each test that edits a declaration first calls newDeclaration(), which clicks the new-file
 * action and answers "Não" to any modal save prompt. Dialogs are reached through the per-test
 * GuiDriver, and GuiDriver.settle runs after each step that opens or closes one.
 */
package pt.prirotia.taxClient.v2015.irc.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.io.File;

import javax.swing.JTree;
import javax.swing.SwingUtilities;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import pt.prirotia.taxClient.v2015.common.gui.DeclaracaoTreeModel;
import pt.prirotia.taxClient.v2015.common.gui.actions.NovoAnexoAction;
import pt.prirotia.taxClient.v2015.common.gui.actions.ValidateAction;
import pt.prirotia.taxClient.v2015.irc.data.DeclaracaoIRCParams;
import pt.prirotia.taxClient.v2015.irc.data.Rosto;
import pt.prirotia.taxClient.v2015.irc.gui.actions.w3.W3IRCNewFileAction;
import pt.prirotia.taxClient.v2015.irc.gui.actions.w3.W3IRCOpenFileAction;
import pt.prirotia.taxClient.v2015.irc.gui.actions.w3.W3IRCSaveFileAsAction;
import pt.prirotia.taxClient.v2015.irc.validator.w3.W3IRCValidator;
import pt.prirotia.taxClient.v2015.common.data.Declaracao;
import pt.prirotia.taxClient.v2015.irc.data.AnexoA;
import pt.prirotia.taxClient.v2015.irc.data.DefaultRosto;
import pt.prirotia.taxClient.v2015.irc.data.anexoA.Table_4;
import pt.prirotia.taxClient.v2015.irc.filereader.w3.W3IRCFile;
import pt.prirotia.taxClient.v2015.irc.gui.actions.IRCSubmitAction;
import pt.opensoft.util.DateTime;

/**
 * The W3 start (W3Modelo22Application) under Xvfb: its window, new, save/open and validate.
 */
public class W3Modelo22ApplicationTest {

	/**
	 * Created once in start() and shared by every test method, so test order can leave an unsaved
	 * declaration behind. newDeclaration() absorbs that by answering any save prompt.
	 */
	private static W3Modelo22Application app;
	/**
	 * JUnit 4 creates a new test instance per method, so each test gets its own driver, while app
	 * stays static.
	 */
	private final GuiDriver driver = new GuiDriver();

	@BeforeClass
	public static void start() throws Exception {
		// Set before the application is created and started.
		System.setProperty("prod", "false");
		app = new W3Modelo22Application();
		app.start();
		SwingUtilities.invokeAndWait(new Runnable() {
			public void run() {
				app.setVisible(true);
			}
		});
		GuiDriver.settle();
	}

	@AfterClass
	public static void stop() throws Exception {
		SwingUtilities.invokeAndWait(new Runnable() {
			public void run() {
				app.dispose();
			}
		});
	}

	/**
	 * Tests read the declaration through the static tree model instance, not through app.
	 */
	private static DeclaracaoTreeModel declaration() {
		return DeclaracaoTreeModel.instance;
	}

	private void newDeclaration() throws Exception {
		GuiDriver.click(GuiDriver.action(app.getJMenuBar(), W3IRCNewFileAction.class));
		notSavingTheChanges();
		GuiDriver.settle();
	}

	/** Once the clicked action has run: answers "Não" when it asked to save the changes (it asks only when there are any). */
	private void notSavingTheChanges() throws Exception {
		GuiDriver.settle();
		// A showing modal JDialog that holds no JFileChooser is taken to be the save prompt. A
		// file chooser that an open action shows is left for the caller to fill in.
		for (java.awt.Window w : java.awt.Window.getWindows()) {
			if (w instanceof javax.swing.JDialog && w.isShowing() && ((javax.swing.JDialog) w).isModal()
					&& GuiDriver.find((javax.swing.JDialog) w, javax.swing.JFileChooser.class) == null) {
				GuiDriver.press(driver.dialog(), "Não");
			}
		}
	}

	@Test
	public void windowHasMenusAndTree() {
		assertEquals("Ficheiro", app.getJMenuBar().getMenu(0).getText());
		assertNotNull(GuiDriver.find(app.getContentPane(), JTree.class));
		assertNotNull(declaration().getForm(DeclaracaoIRCParams.ROSTO_ID));
	}

	@Test
	public void saveAsThenOpenGivesTheSameDeclaration() throws Exception {
		// Year 2015 and an Anexo E make the saved file differ from a fresh declaration. The Anexo
		// E action is found by its menu text, "Anexo E - " plus the designation, and run on the
		// event thread with a null event.
		newDeclaration();
		((Rosto) declaration().getForm(DeclaracaoIRCParams.ROSTO_ID)).t1.setF2((short) 2015, true);
		GuiDriver.onEdt(new Runnable() {
			public void run() {
				((NovoAnexoAction) GuiDriver.action(app.getJMenuBar(), "Anexo E - " + DeclaracaoIRCParams.instance().getDesignation("AnexoE"))).actionPerformed(null);
			}
		});
		// The temporary file is deleted at once, so the save-as goes to a path that does not exist
		// yet; deleteOnExit removes it when the JVM ends.
		File file = File.createTempFile("w3irc2015", ".txt");
		file.delete();
		file.deleteOnExit();
		GuiDriver.click(GuiDriver.action(app.getJMenuBar(), W3IRCSaveFileAsAction.class));
		GuiDriver.choose(driver.dialog(), file);
		GuiDriver.press(driver.dialog(), "OK");
		assertTrue(file.length() > 0);

		newDeclaration();
		// After a second new declaration, only one form, the rosto, is left. The year and Anexo E
		// checked below can therefore only come from the opened file.
		assertEquals(1, declaration().getSortedFormIds().size());
		GuiDriver.click(GuiDriver.action(app.getJMenuBar(), W3IRCOpenFileAction.class));
		GuiDriver.choose(driver.dialog(), file);
		GuiDriver.settle();
		assertEquals(2015, ((Rosto) declaration().getForm(DeclaracaoIRCParams.ROSTO_ID)).t1.getF2());
		assertNotNull(declaration().getForm(DeclaracaoIRCParams.ANEXO_E_ID));
	}

	@Test
	public void footerValidateListsTheErrors() throws Exception {
		newDeclaration();
		javax.swing.JButton footer = null;
		// The loop does not break, so if several buttons match, the last ValidateAction button
		// labelled "Validar" is the one clicked.
		for (javax.swing.JButton b : GuiDriver.all(app.getContentPane(), javax.swing.JButton.class)) {
			if (b.getAction() instanceof ValidateAction && "Validar".equals(b.getText())) {
				footer = b;
			}
		}
		final javax.swing.JButton validar = footer;
		assertNotNull(validar);
		GuiDriver.onEdt(new Runnable() {
			public void run() {
				validar.doClick();
			}
		});
		GuiDriver.settle();
		// Validating a new, empty declaration is expected to list rosto errors, which appear as
		// "link:Rosto." text in one of the editor panes.
		Modelo22GUI gui = GuiDriver.find(app.getContentPane(), Modelo22GUI.class);
		assertTrue(gui.getValidator() instanceof W3IRCValidator);
		boolean listed = false;
		for (javax.swing.JEditorPane p : GuiDriver.all(app.getContentPane(), javax.swing.JEditorPane.class)) {
			listed |= p.getText().contains("link:Rosto.");
		}
		assertTrue(listed);
	}

	/**
	 * A declaration the W3 window completes (Q04 tipo is fixed there) and its Validar accepts is
	 * submitted with the W3 rules and gets the portal stand-in's receipt.
	 */
	@Test
	public void submitGivesTheReceiptForADeclarationValidarAccepts() throws Exception {
		// Binds port 0 to get a free port number, closes the socket and hands the number to a
		// separate JVM. The classpath is relative, so the test must run from the module directory,
		// beside stubs.
		java.net.ServerSocket socket = new java.net.ServerSocket(0);
		int port = socket.getLocalPort();
		socket.close();
		Process portal = new ProcessBuilder(new File(System.getProperty("java.home"), "bin/java").getPath(), "-cp", "../stubs/portal/target/classes",
				"pt.portal.stub.PortalServer", "" + port, "503504564:segredo12", "111111110:segredo34").inheritIO().start();
		try {
			// The application is pointed at the local server through irc.submit.url.test.
			IRCApplicationParameters.instance.setValue("irc.submit.url.test", "http://localhost:" + port + "/pt/entregaIRCOfflineV2015Subm.action");
			Declaracao d = new Declaracao("Modelo 22", "v2015", "IRC");
			Rosto r = new DefaultRosto(new java.util.HashMap());
			r.t1.setF1a(new DateTime("20150101", "yyyyMMdd"), false);
			r.t1.setF1b(new DateTime("20151231", "yyyyMMdd"), false);
			r.t1.setF2((short) 2015, false);
			r.t2.setF1("3085", false);
			// The declarant NIF 503504564 and the t5 NIF 111111110 are the two accounts given to
			// the server. The passwords typed below must match those accounts.
			r.t3.setF2b(503504564L, false);
			r.t3.setF3((byte) 1, false);
			r.t3.setF4a("S", false);
			r.t5.setF1(123456789L, false);
			r.t5.setF2(111111110L, false);
			r.t11.setF410(25000000L, false);
			d.addForm(DeclaracaoIRCParams.ROSTO_ID, r);
			AnexoA a = new AnexoA();
			// Two Anexo A lines, with codes 1106 and 1312, each with the same amounts.
			for (String code : new String[] { "1106", "1312" }) {
				Table_4.Line_1 line = new Table_4.Line_1();
				line.setF1(code, false);
				line.setF2(10000000L, false);
				line.setF3((short) 150, false);
				line.setF4(150000L, false);
				a.t4.l1.add(line);
			}
			d.addForm(DeclaracaoIRCParams.ANEXO_A_ID, a);
			File file = File.createTempFile("w3irc2015", ".txt");
			file.deleteOnExit();
			try (java.io.FileWriter w = new java.io.FileWriter(file)) {
				new W3IRCFile(d).write(w);
			}
			GuiDriver.click(GuiDriver.action(app.getJMenuBar(), W3IRCOpenFileAction.class));
			// The open action may first ask to save the current changes. That prompt is answered
			// before the file chooser is used.
			notSavingTheChanges();
			GuiDriver.choose(driver.dialog(), file);
			GuiDriver.settle();

			// The validation dialog must say the declaration has no errors before submitting;
			// otherwise the submit path is not reached.
			GuiDriver.click(GuiDriver.find(app.getContentPane(), Modelo22GUI.class).getValidationAction());
			javax.swing.JDialog noErrors = driver.dialog();
			assertTrue(GuiDriver.text(noErrors.getContentPane()).contains("não tem erros"));
			GuiDriver.press(noErrors, "OK");

			GuiDriver.click(GuiDriver.action(app.getJMenuBar(), IRCSubmitAction.class));
			final javax.swing.JDialog credentials = driver.dialog();
			final java.util.List<javax.swing.JPasswordField> p = GuiDriver.all(credentials.getContentPane(), javax.swing.JPasswordField.class);
			assertEquals(GuiDriver.text(credentials.getContentPane()), 2, p.size()); // SP and TOC, not the refusal
			GuiDriver.onEdt(new Runnable() {
				public void run() {
					// Set on the event thread in the order of the fields: the first password goes
					// with 503504564, the second with 111111110.
					p.get(0).setText("segredo12");
					p.get(1).setText("segredo34");
				}
			});
			GuiDriver.press(credentials, "Submeter");
			GuiDriver.press(driver.dialog(), "Sim");
			javax.swing.JDialog receipt = driver.dialog();
			String text = GuiDriver.text(receipt.getContentPane());
			// The receipt must name both NIFs and the year 2015, as sent back by the server for
			// this submission.
			assertTrue(text, text.contains("503504564") && text.contains("111111110") && text.contains("2015"));
			GuiDriver.press(receipt, "Fechar");
		} finally {
			// The server process is destroyed in finally, so a failed assertion does not leave it
			// running on the port.
			portal.destroy();
		}
	}
}
