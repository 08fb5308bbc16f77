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

/**
 * The W3 start (W3Modelo22Application) under Xvfb: its window, new, save/open and validate.
 */
public class W3Modelo22ApplicationTest {

	private static W3Modelo22Application app;
	private final GuiDriver driver = new GuiDriver();

	@BeforeClass
	public static void start() throws Exception {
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

	private static DeclaracaoTreeModel declaration() {
		return DeclaracaoTreeModel.instance;
	}

	private void newDeclaration() throws Exception {
		GuiDriver.click(GuiDriver.action(app.getJMenuBar(), W3IRCNewFileAction.class));
		if (declaration().isDirty()) {
			GuiDriver.press(driver.dialog(), "Não");
		}
		GuiDriver.settle();
	}

	@Test
	public void windowHasMenusAndTree() {
		assertEquals("Ficheiro", app.getJMenuBar().getMenu(0).getText());
		assertNotNull(GuiDriver.find(app.getContentPane(), JTree.class));
		assertNotNull(declaration().getForm(DeclaracaoIRCParams.ROSTO_ID));
	}

	@Test
	public void saveAsThenOpenGivesTheSameDeclaration() throws Exception {
		newDeclaration();
		((Rosto) declaration().getForm(DeclaracaoIRCParams.ROSTO_ID)).t1.setF2((short) 2015, true);
		GuiDriver.onEdt(new Runnable() {
			public void run() {
				((NovoAnexoAction) GuiDriver.action(app.getJMenuBar(), "Anexo E - " + DeclaracaoIRCParams.instance().getDesignation("AnexoE"))).actionPerformed(null);
			}
		});
		File file = File.createTempFile("w3irc2015", ".txt");
		file.delete();
		file.deleteOnExit();
		GuiDriver.click(GuiDriver.action(app.getJMenuBar(), W3IRCSaveFileAsAction.class));
		GuiDriver.choose(driver.dialog(), file);
		GuiDriver.press(driver.dialog(), "OK");
		assertTrue(file.length() > 0);

		newDeclaration();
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
		Modelo22GUI gui = GuiDriver.find(app.getContentPane(), Modelo22GUI.class);
		assertTrue(gui.getValidator() instanceof W3IRCValidator);
		boolean listed = false;
		for (javax.swing.JEditorPane p : GuiDriver.all(app.getContentPane(), javax.swing.JEditorPane.class)) {
			listed |= p.getText().contains("link:Rosto.");
		}
		assertTrue(listed);
	}
}
