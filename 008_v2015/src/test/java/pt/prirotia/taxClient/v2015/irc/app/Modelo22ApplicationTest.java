/*
 * Drives the IRC 2015 main window through its menu actions: a new declaration, save-as then open,
 * adding and deleting each annex, validation and its error links, help, and exit with unsaved
 * changes. start() sets production mode off, shows one window and closes its opening wizard; every
 * test shares that window and DeclaracaoTreeModel.instance. Each test therefore begins with
 * newDeclaration(), which also answers the save prompt left by an earlier test's unsaved changes,
 * whatever order the tests run in.
 */
package pt.prirotia.taxClient.v2015.irc.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.File;

import javax.swing.JDialog;
import javax.swing.JEditorPane;
import javax.swing.JTree;
import javax.swing.SwingUtilities;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import pt.prirotia.taxClient.v2015.common.gui.DeclaracaoTreeModel;
import pt.prirotia.taxClient.v2015.common.gui.actions.DeleteAnexoAction;
import pt.prirotia.taxClient.v2015.common.gui.actions.ExitAction;
import pt.prirotia.taxClient.v2015.common.gui.actions.HelpAction;
import pt.prirotia.taxClient.v2015.common.gui.actions.NovoAnexoAction;
import pt.prirotia.taxClient.v2015.common.gui.actions.OpenFileAction;
import pt.prirotia.taxClient.v2015.common.gui.actions.SaveFileAsAction;
import pt.prirotia.taxClient.v2015.common.gui.actions.ValidateAction;
import pt.prirotia.taxClient.v2015.irc.data.DeclaracaoIRCParams;
import pt.prirotia.taxClient.v2015.irc.data.Rosto;
import pt.prirotia.taxClient.v2015.irc.gui.actions.WizardIRCNewFileAction;

/**
 * The PF start (Modelo22Application) under Xvfb: one test per form job, driven through the menus.
 */
public class Modelo22ApplicationTest {

	private static Modelo22Application app;
	/**
	 * A new driver for each test instance, so dialog() only skips dialogs seen in this test.
	 */
	private final GuiDriver driver = new GuiDriver();

	@BeforeClass
	public static void start() throws Exception {
		// Set before the application is built, so any code in it that reads this property sees
		// false.
		System.setProperty("prod", "false");
		app = new Modelo22Application();
		app.start();
		SwingUtilities.invokeAndWait(new Runnable() {
			public void run() {
				app.setVisible(true);
			}
		});
		// The window opens with the new-declaration wizard.
		JDialog wizard = new GuiDriver().dialog();
		assertTrue(wizard.getTitle().startsWith("Assistente de preenchimento"));
		GuiDriver.press(wizard, "Fechar");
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

	private static DeclaracaoTreeModel declaration() {
		// Every test reads the one shared model, whichever window action last filled it.
		return DeclaracaoTreeModel.instance;
	}

	/** New declaration through the wizard, closed with "Fechar": an empty Rosto. */
	private void newDeclaration() throws Exception {
		GuiDriver.click(GuiDriver.action(app.getJMenuBar(), WizardIRCNewFileAction.class));
		javax.swing.JDialog first = driver.dialog();
		// A prompt with no Fechar button is the save question about the previous declaration; Não
		// drops those changes, and the wizard then follows.
		if (!GuiDriver.text(first.getContentPane()).contains("Fechar")) { // asked to save the changes first
			GuiDriver.press(first, "Não");
			first = driver.dialog();
		}
		GuiDriver.press(first, "Fechar");
		GuiDriver.settle();
	}

	@Test
	public void windowHasMenusAndTree() {
		// The first 15 characters are exactly "IRC - Modelo 22"; a shorter title would make
		// substring throw.
		assertEquals("IRC - Modelo 22", app.getTitle().substring(0, 15));
		String[] menus = { "Ficheiro", "Editar", "Funções", "Anexos", "Ajuda" };
		for (int i = 0; i < menus.length; i++) {
			// Checks the menus by index, so both their order and their names are fixed.
			assertEquals(menus[i], app.getJMenuBar().getMenu(i).getText());
		}
		assertNotNull(GuiDriver.find(app.getContentPane(), JTree.class));
	}

	@Test
	public void newDeclarationHasOnlyTheRosto() throws Exception {
		newDeclaration();
		assertNotNull(declaration().getForm(DeclaracaoIRCParams.ROSTO_ID));
		assertEquals(1, declaration().getSortedFormIds().size());
		assertTrue(!declaration().isDirty());
	}

	@Test
	public void saveAsThenOpenGivesTheSameDeclaration() throws Exception {
		newDeclaration();
		((Rosto) declaration().getForm(DeclaracaoIRCParams.ROSTO_ID)).t1.setF2((short) 2015, true);
		// The annex action is found by its menu name, "Anexo E - " plus its designation, and run
		// on the event thread, waiting until it returns.
		GuiDriver.onEdt(new Runnable() {
			public void run() {
				((NovoAnexoAction) GuiDriver.action(app.getJMenuBar(), "Anexo E - " + DeclaracaoIRCParams.instance().getDesignation("AnexoE"))).actionPerformed(null);
			}
		});
		GuiDriver.settle();
		// Creating and then deleting the file gives a unique name with no file, so a nonzero
		// length afterwards shows the program wrote it.
		File file = File.createTempFile("irc2015", ".txt");
		file.delete();
		file.deleteOnExit();

		GuiDriver.click(GuiDriver.action(app.getJMenuBar(), SaveFileAsAction.class));
		GuiDriver.choose(driver.dialog(), file);
		// After the chooser closes, one more dialog is answered with OK before the file is
		// checked.
		GuiDriver.press(driver.dialog(), "OK");
		assertTrue(file.length() > 0);
		assertEquals(file, declaration().getFile());

		newDeclaration();
		// The new declaration has no Anexo E, so finding one after Open proves it was read from
		// the file.
		assertNull(declaration().getForm(DeclaracaoIRCParams.ANEXO_E_ID));
		GuiDriver.click(GuiDriver.action(app.getJMenuBar(), OpenFileAction.class));
		GuiDriver.choose(driver.dialog(), file);
		GuiDriver.settle();
		assertEquals(2015, ((Rosto) declaration().getForm(DeclaracaoIRCParams.ROSTO_ID)).t1.getF2());
		assertNotNull(declaration().getForm(DeclaracaoIRCParams.ANEXO_E_ID));
	}

	@Test
	public void addsAndDeletesEachAnexo() throws Exception {
		newDeclaration();
		for (final String letter : new String[] { "A", "B", "C", "D", "E" }) {
			final String name = "Anexo" + letter;
			GuiDriver.onEdt(new Runnable() {
				public void run() {
					((NovoAnexoAction) GuiDriver.action(app.getJMenuBar(), "Anexo " + letter + " - " + DeclaracaoIRCParams.instance().getDesignation(name))).actionPerformed(null);
				}
			});
			GuiDriver.settle();
			assertEquals(1, declaration().getNumberOfForms(name));
		}
		assertEquals(6, declaration().getSortedFormIds().size());
		// The action list is taken once, before any deletion; each delete action is confirmed with
		// Sim, and only the Rosto may remain.
		for (javax.swing.Action a : GuiDriver.actions(app.getJMenuBar())) {
			if (a instanceof DeleteAnexoAction) {
				GuiDriver.click(a);
				GuiDriver.press(driver.dialog(), "Sim");
				GuiDriver.settle();
			}
		}
		assertEquals(1, declaration().getSortedFormIds().size());
	}

	@Test
	public void validateListsTheErrorsAndTheirLinksOpenTheForm() throws Exception {
		newDeclaration();
		GuiDriver.onEdt(new Runnable() {
			public void run() {
				// Adds an empty Anexo A on the event thread, so validation has errors to list.
				declaration().addForm(DeclaracaoIRCParams.ANEXO_A_ID, new pt.prirotia.taxClient.v2015.irc.data.AnexoA());
			}
		});
		ValidateAction validate = GuiDriver.action(app.getJMenuBar(), ValidateAction.class);
		GuiDriver.click(validate);
		GuiDriver.settle();
		String errors = errorsText();
		// The errors pane must hold at least one error and a link whose target starts with Rosto.
		assertTrue(errors, errors.contains("Erro "));
		assertTrue(errors, errors.contains("link:Rosto."));

		final JEditorPane pane = errorsPane();
		GuiDriver.onEdt(new Runnable() {
			public void run() {
				// Fires an ACTIVATED event with a null URL and the description link:AnexoA.t4, as
				// a click on that link would; the tree's selected node must then start with Anexo
				// A.
				pane.fireHyperlinkUpdate(new javax.swing.event.HyperlinkEvent(pane, javax.swing.event.HyperlinkEvent.EventType.ACTIVATED, null, "link:AnexoA.t4"));
			}
		});
		GuiDriver.settle();
		JTree tree = GuiDriver.find(app.getContentPane(), JTree.class);
		assertTrue(String.valueOf(tree.getSelectionPath()), tree.getSelectionPath().getLastPathComponent().toString().startsWith("Anexo A"));
	}

	private JEditorPane errorsPane() {
		// The first JEditorPane whose HTML holds a list item is taken to be the error list; with
		// none the test fails.
		for (JEditorPane p : GuiDriver.all(app.getContentPane(), JEditorPane.class)) {
			if (p.getText().contains("<li>")) {
				return p;
			}
		}
		throw new AssertionError("no errors listed");
	}

	private String errorsText() {
		return errorsPane().getText();
	}

	@Test
	public void helpShowsTheFormPage() throws Exception {
		newDeclaration();
		GuiDriver.click(GuiDriver.action(app.getJMenuBar(), HelpAction.class));
		GuiDriver.settle();
		boolean shown = false;
		// Passes when any editor pane in the window shows Quadro 01.
		for (JEditorPane p : GuiDriver.all(app.getContentPane(), JEditorPane.class)) {
			shown |= p.getText().contains("Quadro 01");
		}
		assertTrue(shown);
	}

	@Test
	public void exitWithUnsavedChangesAsksFirst() throws Exception {
		newDeclaration();
		((Rosto) declaration().getForm(DeclaracaoIRCParams.ROSTO_ID)).t1.setF2((short) 2015, true);
		GuiDriver.onEdt(new Runnable() {
			public void run() {
				declaration().addForm(DeclaracaoIRCParams.ANEXO_A_ID, new pt.prirotia.taxClient.v2015.irc.data.AnexoA());
			}
		});
		GuiDriver.settle();
		assertTrue(declaration().isDirty());
		GuiDriver.click(GuiDriver.action(app.getJMenuBar(), ExitAction.class));
		JDialog ask = driver.dialog();
		assertTrue(GuiDriver.text(ask.getContentPane()).contains("gravar"));
		// Cancelar must leave the window showing; press has already waited for the prompt to
		// close.
		GuiDriver.press(ask, "Cancelar");
		assertTrue(app.isShowing());
	}
}
