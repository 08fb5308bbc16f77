/*
 * Drives the IRC 2014 desktop window through its menus and dialogs as a user would, one shared
 * window for every test. The class setup starts a local portal server process on a free port,
 * points the application's portal addresses at it, and records any page the program asks the
 * browser to show. The application then starts and the wizard that opens by itself is closed.
 * Helpers find menu items by their text path and click them either waiting (click) or queued
 * (clickLater); clickLater is used when the click opens a modal dialog the test thread must
 * answer. Before each test the declaration's dirty flag is cleared, so leftovers do not raise a
 * save prompt.
 */
package pt.prirotia.taxClient.v2014.irc.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.FileWriter;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JEditorPane;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JTextArea;
import javax.swing.event.HyperlinkEvent;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

import pt.prirotia.taxClient.v2014.common.app.ApplicationParameters;
import pt.prirotia.taxClient.v2014.common.gui.DeclaracaoTreeModel;
import pt.prirotia.taxClient.v2014.common.gui.VersionChecker;
import pt.prirotia.taxClient.v2014.common.http.PortalRequest;
import pt.prirotia.taxClient.v2014.common.gui.FormTree;
import pt.prirotia.taxClient.v2014.common.gui.FormTreeNode;
import pt.prirotia.taxClient.v2014.irc.app.IRCApplicationParameters;
import pt.prirotia.taxClient.v2014.irc.data.AnexoA;
import pt.prirotia.taxClient.v2014.irc.data.DeclaracaoIRCParams;
import pt.prirotia.taxClient.v2014.irc.data.Rosto;
import pt.prirotia.taxClient.v2014.irc.filereader.IRCFile;
import pt.prirotia.taxClient.v2014.irc.gui.IRCEventExceptionsHandler;
import pt.opensoft.swing.BrowserControl;
import pt.opensoft.text.Base64;
import pt.opensoft.util.DateTime;
import pt.opensoft.util.ZipUtil;

/**
 * The jobs of the IRC 2014 window, run as a user runs them (needs a display: xvfb-run).
 */
public class Modelo22JobsTest {

	/**
	 * Captured by overriding getModelo22GUI, since the application builds the window itself.
	 */
	static Modelo22GUI gui;
	/**
	 * The text of the wizard closed at startup, checked later by the menu test.
	 */
	static String wizardText;
	/** The portal stand-in (stubs/portal) on a free port, its output, and the pages the browser was asked to show. */
	static Process portal;
	/**
	 * The port the portal server listens on. It is also used as the proxy port in the proxy test,
	 * because the same server answers proxied requests there.
	 */
	static int port;
	/**
	 * A Vector, because the reader thread appends while tests read it. The proxy test looks here
	 * for the reported error text.
	 */
	static final List portalOutput = new java.util.Vector();
	/**
	 * URLs passed to showDocument, in order, read back through page.
	 */
	static final List shown = new java.util.Vector();
	/**
	 * The same NIF that is registered as a portal account with password "segredo12".
	 */
	static final long NIF = 503000000L;

	@BeforeClass
	public static void openWindow() throws Exception {
		startPortal();
		System.setProperty("admin", "true");
		final Modelo22Application app = new Modelo22Application() {
			protected Modelo22GUI getModelo22GUI() {
				gui = super.getModelo22GUI();
				return gui;
			}
		};
		app.start();
		Robot.later(new Runnable() {
			public void run() {
				app.setVisible(true);
			}
		});
		// the new-declaration wizard opens by itself; close it
		JOptionPane wizard = Robot.answer(1);
		wizardText = Robot.text(wizard);
		Robot.settle();
	}

	static void startPortal() throws Exception {
		// Binding port 0 lets the system pick a free port. The socket is closed so the child
		// process can bind that number.
		java.net.ServerSocket socket = new java.net.ServerSocket(0);
		port = socket.getLocalPort();
		socket.close();
		// Runs the portal server with the same Java installation. It passes the port, one account
		// as "NIF:password", and version "9.9", which the version check test expects to see
		// reported.
		portal = new ProcessBuilder(new File(System.getProperty("java.home"), "bin/java").getPath(), "-cp", "../stubs/portal/target/classes",
				"pt.portal.stub.PortalServer", "" + port, NIF + ":segredo12", "--version", "9.9").redirectErrorStream(true).start();
		final java.io.BufferedReader out = new java.io.BufferedReader(new java.io.InputStreamReader(portal.getInputStream(), "UTF-8"));
		// Reading the first line blocks until the server writes something, so the setup does not
		// go on before the process has started.
		portalOutput.add(out.readLine());
		// Later output is drained on its own thread. This keeps the child from blocking on a full
		// pipe and keeps the lines available to tests.
		new Thread() {
			public void run() {
				try {
					for (String line; (line = out.readLine()) != null;) {
						portalOutput.add(line);
					}
				} catch (java.io.IOException e) {
					// the stand-in stopped
				}
			}
		}.start();
		// what stubs/settings/irc2014/v2014/irc-app.properties says, on this port
		String[][] urls = { { "irc.submit.url.prod", "entregaIRCOfflineV2014Subm" }, { "irc.submit.url.test", "entregaIRCOfflineV2014Subm" },
				{ "irs.getDecl.url", "prePreenchimentoIRCv2014" }, { "irs.getDecl.url.test", "prePreenchimentoIRCv2014" } };
		for (int i = 0; i < urls.length; i++) {
			IRCApplicationParameters.instance.setValue(urls[i][0], "http://localhost:" + port + "/pt/" + urls[i][1] + ".action");
		}
		// the browser: records the pages the program opens
		BrowserControl.initWithApplet((java.applet.AppletContext) java.lang.reflect.Proxy.newProxyInstance(Modelo22JobsTest.class.getClassLoader(),
				new Class[] { java.applet.AppletContext.class }, new java.lang.reflect.InvocationHandler() {
					public Object invoke(Object proxy, java.lang.reflect.Method m, Object[] args) {
						if (m.getName().equals("showDocument")) {
							shown.add(args[0]);
						}
						return null;
					}
				}));
	}

	@AfterClass
	public static void stopPortal() {
		portal.destroy();
	}

	@Before
	public void cleanDeclaration() throws Exception {
		Robot.settle();
		declaration().resetDirty();
	}

	@Test
	public void windowHasMenusFormTreeRostoAndWizardChoices() throws Exception {
		List menus = new ArrayList();
		JMenuBar bar = gui.getMenuBar();
		for (int i = 0; i < bar.getMenuCount(); i++) {
			menus.add(bar.getMenu(i).getText());
		}
		// The exact top-level menu order, including "Admin".
		assertEquals("[Ficheiro, Editar, Funções, Anexos, Ajuda, Admin]", menus.toString());
		assertNotNull(declaration().getForm(DeclaracaoIRCParams.ROSTO_ID));
		assertEquals("Rosto", ((FormTreeNode) tree().getModel().getChild(tree().getModel().getRoot(), 0)).getFormId().type);
		// The startup wizard offers both the file choice and the pre-filled one.
		assertTrue(wizardText, wizardText.contains("(ficheiro)") && wizardText.contains("pré-preenchida"));
	}

	@Test
	public void newDeclarationAsksToSaveThenStartsEmpty() throws Exception {
		click("Anexos", "Novo Anexo", "Anexo A - Derrama");
		Robot.settle();
		assertTrue(declaration().isDirty());
		clickLater("Ficheiro", "Novo");
		// NO_OPTION discards the unsaved annex rather than saving it.
		Robot.answer(JOptionPane.NO_OPTION); // do not save
		Robot.answer(1); // close the wizard
		Robot.settle();
		assertNull(declaration().getForm(DeclaracaoIRCParams.ANEXO_A_ID));
		assertNotNull(declaration().getForm(DeclaracaoIRCParams.ROSTO_ID));
		// Only Rosto remains after a new declaration.
		assertEquals(1, tree().getModel().getChildCount(tree().getModel().getRoot()));
		assertFalse(declaration().isDirty());
	}

	@Test
	public void openReadsAnIrcFile() throws Exception {
		DeclaracaoTreeModel other = new DeclaracaoTreeModel("x", "v2014", "IRC");
		Rosto rosto = new Rosto();
		rosto.t1.setF2((short) 2013, false);
		rosto.t3.setF2b(503000000L, false);
		rosto.t4.setF5a("S", false);
		other.addForm(DeclaracaoIRCParams.ROSTO_ID, rosto);
		other.addForm(DeclaracaoIRCParams.ANEXO_A_ID, new AnexoA());
		// The file is written with IRCFile outside the window, then read through "Abrir"; the
		// declaration must remember it as its file.
		File file = File.createTempFile("irc", ".txt");
		FileWriter writer = new FileWriter(file);
		new IRCFile(other).write(writer);
		writer.close();

		clickLater("Ficheiro", "Abrir");
		Robot.choose(file);
		Robot.settle();
		Rosto read = (Rosto) declaration().getForm(DeclaracaoIRCParams.ROSTO_ID);
		assertEquals(2013, read.t1.getF2());
		assertEquals(503000000L, read.t3.getF2b());
		assertNotNull(declaration().getForm(DeclaracaoIRCParams.ANEXO_A_ID));
		assertEquals(file, declaration().getFile());
	}

	@Test
	public void saveAsThenOpenGivesTheSameValues() throws Exception {
		click("Anexos", "Novo Anexo", "Anexo D - Benefícios Fiscais");
		Rosto rosto = (Rosto) declaration().getForm(DeclaracaoIRCParams.ROSTO_ID);
		rosto.t3.setF2b(504000000L, false);
		// A fresh temp name plus ".txt" names a file that does not exist yet, so "Gravar como"
		// creates it.
		File file = new File(File.createTempFile("irc", ".dir").getPath() + ".txt");
		clickLater("Ficheiro", "Gravar como... ");
		Robot.choose(file);
		// Option 0 acknowledges the saved-file message; after saving, the declaration is no longer
		// dirty.
		Robot.answer(0); // "Ficheiro gravado com sucesso"
		Robot.settle();
		assertFalse(declaration().isDirty());
		assertTrue(file.length() > 0);

		// The change makes "Abrir" ask to save. Answering NO discards the change, and reading the
		// file brings back 504000000.
		rosto.t3.setF2b(1L, false);
		clickLater("Ficheiro", "Abrir");
		Robot.answer(JOptionPane.NO_OPTION); // do not save the change
		Robot.choose(file);
		Robot.settle();
		assertEquals(504000000L, ((Rosto) declaration().getForm(DeclaracaoIRCParams.ROSTO_ID)).t3.getF2b());
		assertNotNull(declaration().getForm(DeclaracaoIRCParams.ANEXO_D_ID));
		assertFalse(declaration().isDirty());
	}

	@Test
	public void annexesAreAddedAndDeletedFromMenuAndTreePopup() throws Exception {
		// Four annexes plus Rosto give five tree children.
		String[] names = { "A - Derrama", "B - Regime Simplificado", "C - Regiões Autónomas", "D - Benefícios Fiscais" };
		for (int i = 0; i < names.length; i++) {
			click("Anexos", "Novo Anexo", "Anexo " + names[i]);
		}
		Robot.settle();
		assertEquals(5, tree().getModel().getChildCount(tree().getModel().getRoot()));
		// The menu delete asks for confirmation, and YES removes Anexo A.
		clickLater("Anexos", "Apagar Anexo", "Anexo A");
		Robot.answer(JOptionPane.YES_OPTION);
		Robot.settle();
		assertNull(declaration().getForm(DeclaracaoIRCParams.ANEXO_A_ID));
		// the tree's popup deletes the selected annex
		final JMenuItem delete = findItem(popupAt(declaration().getPath(DeclaracaoIRCParams.ANEXO_B_ID)), "Apagar");
		Robot.later(new Runnable() {
			public void run() {
				delete.doClick();
			}
		});
		Robot.answer(JOptionPane.YES_OPTION);
		Robot.settle();
		assertNull(declaration().getForm(DeclaracaoIRCParams.ANEXO_B_ID));
		assertNotNull(declaration().getForm(DeclaracaoIRCParams.ANEXO_C_ID));
	}

	@Test
	public void validateShowsTheErrorMessageAndItsLinkSelectsTheForm() throws Exception {
		click("Anexos", "Novo Anexo", "Anexo C - Regiões Autónomas");
		Rosto rosto = (Rosto) declaration().getForm(DeclaracaoIRCParams.ROSTO_ID);
		rosto.t1.setF2((short) 2014, false); // rule Z76: 2014 with none of its boxes ticked
		clickLater("Funções", "Validar");
		Robot.settle();
		JEditorPane errors = paneContaining("Z76");
		assertTrue(errors.getText(), errors.getText().contains("Erro Z76: o valor do campo Rosto.t1.f2"));
		// Activating the error's link "link:Rosto.t1.f2" must select the Rosto node in the tree.
		errors.fireHyperlinkUpdate(new HyperlinkEvent(errors, HyperlinkEvent.EventType.ACTIVATED, null, "link:Rosto.t1.f2"));
		Robot.settle();
		assertEquals("Rosto", ((FormTreeNode) tree().getSelectionPath().getLastPathComponent()).getFormId().type);
	}

	@Test
	public void helpShowsTheFillInHelpOfTheForm() throws Exception {
		// Selecting Rosto first makes "Ajuda" open that form's help page.
		tree().setSelectionPath(declaration().getPath(DeclaracaoIRCParams.ROSTO_ID));
		clickLater("Ajuda", "Ajuda");
		Robot.settle();
		JEditorPane help = null;
		List panes = new ArrayList();
		Robot.collect(gui, JEditorPane.class, panes);
		for (int i = 0; i < panes.size(); i++) {
			JEditorPane p = (JEditorPane) panes.get(i);
			// Swing stores the URL a JEditorPane loaded under this document property, which
			// identifies the help page.
			Object page = p.getDocument().getProperty(javax.swing.text.Document.StreamDescriptionProperty);
			if (page != null && page.toString().contains("ajuda_Rosto.html")) {
				help = p;
			}
		}
		assertNotNull(help);
		assertTrue(help.isShowing());
	}

	@Test
	public void exitAsksToSaveAChangedDeclaration() throws Exception {
		((Rosto) declaration().getForm(DeclaracaoIRCParams.ROSTO_ID)).t3.setF2b(505000000L, false);
		Robot.later(new Runnable() {
			public void run() {
				gui.closeApplication();
			}
		});
		// CANCEL keeps the window open, and the declaration stays dirty.
		JOptionPane asked = Robot.answer(JOptionPane.CANCEL_OPTION);
		Robot.settle();
		assertTrue(String.valueOf(asked.getMessage()).contains("gravar"));
		assertTrue(declaration().isDirty());
	}

	@Test
	public void adminWritesTheDeclarationInEachFormatAndTogglesUiBehaviour() throws Exception {
		clickLater("Admin", "Escrever declaração...");
		// Each format chosen in the combo box refills the text area. The last choice, DGITA, must
		// contain "Mod22".
		JComboBox formats = (JComboBox) Robot.waitFor(JComboBox.class);
		JDialog dialog = (JDialog) javax.swing.SwingUtilities.getWindowAncestor(formats);
		JTextArea text = (JTextArea) Robot.find(dialog, JTextArea.class);
		String[] kinds = { "FILE", "OPENSOFT", "DGITA" };
		for (int i = 0; i < kinds.length; i++) {
			formats.setSelectedItem(kinds[i]);
			assertTrue(kinds[i], text.getText().length() > 0);
		}
		assertTrue(text.getText().contains("Mod22"));
		dialog.dispose();

		// Two clicks on the checkbox item must flip the stored flag and then restore it.
		boolean before = IRCApplicationParameters.isUiBehaviourEnabled();
		click("Admin", "Automatismos Gráficos");
		assertEquals(!before, IRCApplicationParameters.isUiBehaviourEnabled());
		click("Admin", "Automatismos Gráficos");
		assertEquals(before, IRCApplicationParameters.isUiBehaviourEnabled());
	}

	@Test
	public void printOpensTheDeclarationHtmlWithTheTypedValues() throws Exception {
		((Rosto) declaration().getForm(DeclaracaoIRCParams.ROSTO_ID)).t3.setF2b(506000000L, false);
		// Clearing the list makes page(0) the page opened by this print.
		shown.clear();
		click("Ficheiro", "Imprimir");
		assertTrue(page(0).contains("506000000"));
		// each annex box of quadro 04 carries its own field, not quadro 05's
		assertTrue(page(0).contains("name=Rosto_t4_f5d__1 "));
		assertFalse(page(0).contains("name=Rosto_t5_f1__1 value"));
	}

	@Test
	public void submitValidatesFirstRetriesAWrongPasswordAndPrintsTheReceipt() throws Exception {
		// First a failed validation stops the submit. Then "errada123" (9 characters, so within
		// the 8 to 16 length rule) reaches the portal and gets code 98, and the dialog reopens for
		// "segredo12".
		Rosto rosto = openValidDeclaration(100000L);
		rosto.t2.setF1(null, false);
		clickLater("Funções", "Submeter");
		assertTrue(Robot.text(Robot.answer(0)).contains("erros de preenchimento"));
		rosto.t2.setF1("1234", false);

		clickLater("Funções", "Submeter");
		// typePassword fills only the first password field, the taxpayer's, so no TOC is sent.
		typePassword("errada123");
		Robot.answer(0); // replace any earlier declaration: yes
		assertTrue(Robot.text(Robot.answer(0)).contains("Autentica")); // code 98
		typePassword("segredo12"); // asked again
		Robot.answer(0);
		String text = Robot.text(Robot.waitFor(JOptionPane.class));
		// The declaration id is taken from the receipt text to compare with the printed page.
		java.util.regex.Matcher id = java.util.regex.Pattern.compile("Declaração:  </b></html> (\\d+)").matcher(text);
		assertTrue(text, id.find() && text.contains("" + NIF) && text.contains("2013"));
		shown.clear();
		// "Imprimir" prints and shows the receipt again, which option 1 ("Fechar") then closes.
		Robot.answer(0); // "Imprimir"
		Robot.answer(1); // the receipt again: "Fechar"
		assertTrue(page(0).contains("<td class=body-cell-value>" + id.group(1) + "</td>"));
		assertTrue(page(0).contains("Ano do Per\u00edodo")); // read in the charset the page declares
	}

	@Test
	public void submitShowsTheErrorsOfADeclarationThePortalRefuses() throws Exception {
		openValidDeclaration(100000L);
		String url = IRCApplicationParameters.getUrlSubmitOffline();
		// a portal address that reads the file by another program's layout, so it finds no NIF or year
		IRCApplicationParameters.instance.setValue("irc.submit.url.prod", "http://localhost:" + port + "/pt/de/ot/modelo25/entregaModelo25Offline.jsp");
		try {
			clickLater("Funções", "Submeter");
			typePassword("segredo12");
			Robot.answer(0);
			String text = Robot.text(Robot.answer(0)); // code 99
			assertTrue(text, text.contains("não foi aceite") && text.contains("NIF do declarante não encontrado"));
		} finally {
			IRCApplicationParameters.instance.setValue("irc.submit.url.prod", url);
		}
	}

	@Test
	public void wizardDownloadsThePreviouslySubmittedDeclarationIntoTheForm() throws Exception {
		// The declaration is sent straight through PortalRequest with Quadro 09 field 301 at 4242.
		// Changing it locally to 1 afterwards lets the test confirm that the wizard restores the
		// portal's copy.
		Rosto submitted = openValidDeclaration(4242L);
		StringWriter file = new StringWriter();
		new IRCFile(declaration()).write(file);
		PortalRequest request = new PortalRequest(IRCApplicationParameters.getUrlSubmitOffline());
		request.addParameter("nifSP", "" + NIF);
		request.addParameter("passwordSP", "segredo12");
		request.addParameter("declaracao", Base64.encode(ZipUtil.deflate(file.toString())));
		// Code "0" means the portal accepted the direct submission.
		assertEquals("0", request.send().getAttributeValue("code"));
		submitted.t9.setF301(1L, false);
		declaration().resetDirty();

		clickLater("Ficheiro", "Novo");
		JOptionPane choice = (JOptionPane) Robot.waitFor(JOptionPane.class);
		List radios = new ArrayList();
		Robot.collect(choice, javax.swing.JRadioButton.class, radios);
		((javax.swing.JRadioButton) radios.get(0)).setSelected(true); // "pré-preenchida ou anteriormente submetida"
		// Option 0 moves on to the data dialog with the pre-filled choice selected.
		Robot.answer(0);
		JOptionPane data = (JOptionPane) javax.swing.SwingUtilities.getAncestorOfClass(JOptionPane.class, Robot.waitFor(JComboBox.class));
		List fields = new ArrayList();
		Robot.collect(data, javax.swing.JTextField.class, fields);
		((JComboBox) Robot.find(data, JComboBox.class)).setSelectedItem("2013");
		((javax.swing.JTextField) fields.get(0)).setText("" + NIF);
		((javax.swing.JTextField) fields.get(1)).setText("segredo12");
		// The test sets the year to 2013, the NIF and the password before continuing, and then
		// acknowledges the notice about the previously submitted declaration.
		Robot.answer(1); // "Continuar >>"
		String notice = Robot.text(Robot.answer(0));
		Robot.settle();
		assertTrue(notice, notice.contains("anteriormente submetida"));
		Rosto read = (Rosto) declaration().getForm(DeclaracaoIRCParams.ROSTO_ID);
		assertEquals(4242L, read.t9.getF301());
		assertEquals(NIF, read.t3.getF2b());
	}

	@Test
	public void proxyDialogCarriesVersionCheckAndErrorReportToThePortal() throws Exception {
		// With production off, the plain http test addresses go through the proxy. The finally
		// block restores production and removes the proxy properties so later tests connect
		// directly.
		ApplicationParameters.setProduction(false); // the test addresses are plain http, which a proxy forwards
		try {
			clickLater("Ficheiro", "Configurar Proxy");
			JOptionPane proxy = (JOptionPane) Robot.waitFor(JOptionPane.class);
			List fields = new ArrayList();
			Robot.collect(proxy, javax.swing.JTextField.class, fields);
			((javax.swing.JTextField) fields.get(0)).setText("127.0.0.1");
			((javax.swing.JTextField) fields.get(1)).setText("" + port);
			// The proxy points at the portal server's own port, so proxied requests reach it.
			Robot.answer(JOptionPane.OK_OPTION);
			Robot.settle();

			// The version check reaches the portal through the proxy and must report version 9.9.
			new VersionChecker("IRC - Modelo 22", IRCApplicationParameters.APP_VERSION, "v2014").checkVersion();
			assertTrue(Robot.text(Robot.answer(0)).contains("nova vers\u00e3o (9.9)"));

			Robot.later(new Runnable() {
				public void run() {
					// The handler offers to send an error report. YES sends it, and the server's
					// output must then contain the exception message.
					new IRCEventExceptionsHandler().handle(new IllegalStateException("falha de teste"));
				}
			});
			Robot.answer(JOptionPane.YES_OPTION); // send the report
			assertTrue(Robot.text(Robot.answer(0)).contains("enviado"));
			assertTrue(portalOutput.toString().contains("falha de teste"));
		} finally {
			ApplicationParameters.setProduction(true);
			System.getProperties().remove("http.proxyHost");
			System.getProperties().remove("https.proxyHost");
		}
	}

	@Test
	public void anexoDBox701ShowsItsNumberBesideItsInput() throws Exception {
		click("Anexos", "Novo Anexo", "Anexo D - Benefícios Fiscais");
		Robot.settle();
		// Anexo D table 7 is found in the window after the annex is added.
		pt.prirotia.taxClient.v2014.irc.ui.anexoD.UITable_7 t7 = (pt.prirotia.taxClient.v2014.irc.ui.anexoD.UITable_7) Robot.find(gui,
				pt.prirotia.taxClient.v2014.irc.ui.anexoD.UITable_7.class);
		assertTrue(t7.isShowing());
		// Equal bounds mean that 701's number sits where 702's does in its cell.
		assertEquals(t7.f702.num.getBounds(), t7.f701.num.getBounds()); // "701" at the left of its cell, as "702" is
	}

	@Test
	public void validateReportsOutOfRangeYearAndCodeInsteadOfAborting() throws Exception {
		Rosto rosto = openValidDeclaration(100000L);
		click("Anexos", "Novo Anexo", "Anexo A - Derrama");
		click("Anexos", "Novo Anexo", "Anexo B - Regime Simplificado");
		Robot.settle();
		// An out-of-range year and an 11-digit code (above the int maximum 2147483647) must each
		// produce errors. Validation must not stop at either.
		rosto.t1.setF2((short) 2000, false); // the minimum-tax table starts in 2001
		rosto.t9.setF400(1000L, false);
		rosto.t9.setF409(1000L, false);
		((pt.prirotia.taxClient.v2014.irc.data.AnexoB) declaration().getForm(DeclaracaoIRCParams.ANEXO_B_ID)).t3.setF12(1000L, false);
		pt.prirotia.taxClient.v2014.irc.data.anexoA.Table_4.Line_1 line = new pt.prirotia.taxClient.v2014.irc.data.anexoA.Table_4.Line_1();
		line.setF1("12345678901", false); // a code beyond the int range
		((AnexoA) declaration().getForm(DeclaracaoIRCParams.ANEXO_A_ID)).t4.l1.add(line);
		clickLater("Funções", "Validar");
		Robot.settle();
		String errors = paneContaining("Erro A02").getText();
		// Anexo A's error pane must also show the Rosto rule Z28.
		assertTrue(rosto.t1.getF2() + errors, errors.contains("Erro Z28")); // the Rosto rules ran through as well
	}

	@Test
	public void validateCountsARosto365ErrorAndAcceptsARoundedAnexoDAmount() throws Exception {
		Rosto rosto = openValidDeclaration(100000L);
		rosto.t9.setF301(0L, false);
		rosto.t1.setF1a(new DateTime("2008-01-01", "yyyy-MM-dd"), false);
		rosto.t1.setF1b(new DateTime("2008-12-31", "yyyy-MM-dd"), false);
		rosto.t1.setF2((short) 2008, false);
		rosto.t3.setF4a(null, false);
		rosto.t3.setF4b("S", false);
		// The first part expects Z3X for a 2008 period. The second reopens a valid declaration and
		// expects the rounded Anexo D amount not to raise F18.
		rosto.t11.setF417(100000L, false); // f365 (0) is below the 2008 minimum: Z3X
		clickLater("Funções", "Validar");
		Robot.settle();
		assertTrue(paneContaining("Erro Z3X").isShowing());

		declaration().resetDirty();
		openValidDeclaration(100000L);
		click("Anexos", "Novo Anexo", "Anexo D - Benefícios Fiscais");
		pt.prirotia.taxClient.v2014.irc.data.AnexoD anexoD = (pt.prirotia.taxClient.v2014.irc.data.AnexoD) declaration().getForm(DeclaracaoIRCParams.ANEXO_D_ID);
		anexoD.t10.setF1005(700L, false);
		anexoD.t10.setF1006((short) 1, false);
		anexoD.t10.setF1007(1L, false); // 700 * 1 / 1000 = 0.7, rounded to 1
		anexoD.t10.setF1013(1L, false);
		clickLater("Funções", "Validar");
		Robot.settle();
		assertFalse(paneContaining("Erro F54").getText().contains("Erro F18"));
	}

	@Test
	public void anexoBField12AddsField16AtTheRateOfTheYear() throws Exception {
		openValidDeclaration(100000L);
		click("Anexos", "Novo Anexo", "Anexo B - Regime Simplificado");
		Robot.settle();
		final pt.prirotia.taxClient.v2014.irc.ui.rosto.UITable_1 t1 = (pt.prirotia.taxClient.v2014.irc.ui.rosto.UITable_1) pt.prirotia.taxClient.v2014.irc.ui.CrossUIBehaviour.rostoForm.getTable("1");
		final pt.prirotia.taxClient.v2014.irc.ui.anexoB.UITable_3 t3 = (pt.prirotia.taxClient.v2014.irc.ui.anexoB.UITable_3) pt.prirotia.taxClient.v2014.irc.ui.CrossUIBehaviour.anexoBForm.getTable("3");
		// Values are typed into the UI tables on the event thread, and update is called on each.
		javax.swing.SwingUtilities.invokeAndWait(new Runnable() {
			public void run() {
				// Field 13 set to 1000 at the 2006 rate of 0.65 gives 650 in fields 16 and 12.
				t1.f2.setStringValue("2006"); // field 16 is field 13 at 0.65 up to 2006
				t1.update();
				t3.f13.setValue(1000);
				t3.update();
			}
		});
		Robot.settle();
		pt.prirotia.taxClient.v2014.irc.data.AnexoB anexoB = (pt.prirotia.taxClient.v2014.irc.data.AnexoB) declaration().getForm(DeclaracaoIRCParams.ANEXO_B_ID);
		assertEquals(650, anexoB.t3.getF16());
		assertEquals(650, anexoB.t3.getF12());
	}

	@Test
	public void wizardGivesBackTheTaxpayerPasswordAfterGoingBackFromTocAutorizado() throws Exception {
		clickLater("Ficheiro", "Novo");
		// The first pass ticks "TOC Autorizado", which locks the password field, and goes back.
		// The second pass checks that the field is editable again and closes with option 2.
		for (int pass = 0; pass < 2; pass++) {
			JOptionPane choice = (JOptionPane) javax.swing.SwingUtilities.getAncestorOfClass(JOptionPane.class, Robot.waitFor(javax.swing.JRadioButton.class));
			((javax.swing.JRadioButton) Robot.find(choice, javax.swing.JRadioButton.class)).setSelected(true); // "pré-preenchida ou anteriormente submetida"
			Robot.answer(0);
			final JOptionPane data = (JOptionPane) javax.swing.SwingUtilities.getAncestorOfClass(JOptionPane.class, Robot.waitFor(JComboBox.class));
			javax.swing.JPasswordField password = (javax.swing.JPasswordField) Robot.find(data, javax.swing.JPasswordField.class);
			if (pass == 1) {
				boolean editable = password.isEditable();
				Robot.answer(2); // "Fechar"
				Robot.settle();
				assertTrue(editable);
				break;
			}
			javax.swing.SwingUtilities.invokeAndWait(new Runnable() {
				public void run() {
					((javax.swing.JCheckBox) Robot.find(data, javax.swing.JCheckBox.class)).doClick(); // "TOC Autorizado"
				}
			});
			assertFalse(password.isEditable());
			Robot.answer(0); // "<< Anterior"
			Robot.settle();
		}
	}

	/** Opens (Ficheiro > Abrir) a declaration that passes validation, with Quadro 09 field 301 as given. */
	static Rosto openValidDeclaration(long f301) throws Exception {
		DeclaracaoTreeModel other = new DeclaracaoTreeModel("x", "v2014", "IRC");
		Rosto rosto = new Rosto();
		rosto.t1.setF1a(new DateTime("2013-01-01", "yyyy-MM-dd"), false);
		rosto.t1.setF1b(new DateTime("2013-12-31", "yyyy-MM-dd"), false);
		rosto.t1.setF2((short) 2013, false);
		rosto.t2.setF1("1234", false);
		rosto.t3.setF2b(NIF, false);
		rosto.t3.setF3((byte) 2, false);
		rosto.t3.setF3b("S", false);
		rosto.t3.setF4a("S", false);
		rosto.t4.setF1((byte) 1, false);
		rosto.t5.setF1(123456789L, false);
		rosto.t9.setF301(f301, false);
		other.addForm(DeclaracaoIRCParams.ROSTO_ID, rosto);
		File file = File.createTempFile("irc", ".txt");
		FileWriter writer = new FileWriter(file);
		new IRCFile(other).write(writer);
		writer.close();
		clickLater("Ficheiro", "Abrir");
		Robot.choose(file);
		Robot.settle();
		return (Rosto) declaration().getForm(DeclaracaoIRCParams.ROSTO_ID);
	}

	/** Types the taxpayer's password in the submit dialog and presses "Submeter". */
	static void typePassword(String password) throws Exception {
		// The dialog is found through its first password field, the taxpayer's, and option 0
		// presses "Submeter".
		JOptionPane dialog = (JOptionPane) javax.swing.SwingUtilities.getAncestorOfClass(JOptionPane.class, Robot.waitFor(javax.swing.JPasswordField.class));
		((javax.swing.JPasswordField) Robot.find(dialog, javax.swing.JPasswordField.class)).setText(password);
		Robot.answer(0);
	}

	/** The text of the i-th page the program asked the browser to show. */
	static String page(int i) throws Exception {
		// Polls up to 100 times 50 ms (5 s) for the i-th URL. If it never arrives, get throws
		// IndexOutOfBoundsException.
		for (int tries = 0; shown.size() <= i && tries < 100; tries++) {
			Thread.sleep(50);
		}
		java.io.InputStream in = ((java.net.URL) shown.get(i)).openStream();
		// Decoded as ISO-8859-1, so accented labels compare equal only when the page is in that
		// charset.
		String text = new String(in.readAllBytes(), "ISO-8859-1");
		in.close();
		return text;
	}

	// helpers

	static DeclaracaoTreeModel declaration() {
		return gui.getCurrentDeclaration();
	}

	static FormTree tree() {
		return (FormTree) Robot.find(gui, FormTree.class);
	}

	/**
	 * Returns the first matching pane, searching the whole window.
	 */
	static JEditorPane paneContaining(String text) {
		List panes = new ArrayList();
		Robot.collect(gui, JEditorPane.class, panes);
		for (int i = 0; i < panes.size(); i++) {
			if (((JEditorPane) panes.get(i)).getText().contains(text)) {
				return (JEditorPane) panes.get(i);
			}
		}
		throw new AssertionError("no pane shows " + text);
	}

	/** Right-clicks a node of the tree and returns the popup it opens. */
	static javax.swing.JPopupMenu popupAt(javax.swing.tree.TreePath path) throws Exception {
		// A synthetic right-button press at two pixels inside the node's bounds, flagged as a
		// popup trigger, goes directly to each tree mouse listener on the event thread.
		final FormTree tree = tree();
		final java.awt.Rectangle r = tree.getPathBounds(path);
		javax.swing.SwingUtilities.invokeAndWait(new Runnable() {
			public void run() {
				java.awt.event.MouseEvent press = new java.awt.event.MouseEvent(tree, java.awt.event.MouseEvent.MOUSE_PRESSED,
						System.currentTimeMillis(), 0, r.x + 2, r.y + 2, 1, true, java.awt.event.MouseEvent.BUTTON3);
				java.awt.event.MouseListener[] listeners = tree.getMouseListeners();
				for (int i = 0; i < listeners.length; i++) {
					listeners[i].mousePressed(press);
				}
			}
		});
		// The open popup is the first element of the current menu selection path.
		javax.swing.MenuElement[] selected = javax.swing.MenuSelectionManager.defaultManager().getSelectedPath();
		return (javax.swing.JPopupMenu) selected[0];
	}

	static JMenuItem findItem(java.awt.Component root, String text) {
		List items = new ArrayList();
		Robot.collect(root, JMenuItem.class, items);
		for (int i = 0; i < items.size(); i++) {
			if (text.equals(((JMenuItem) items.get(i)).getText())) {
				return (JMenuItem) items.get(i);
			}
		}
		throw new AssertionError("no item " + text);
	}

	/**
	 * Walks the menu bar by text, one level per path element. When two entries share a text, the
	 * later one wins. An unknown first element leaves menu null, so a longer path fails with
	 * NullPointerException.
	 */
	static JMenuItem item(String... path) {
		JMenuBar bar = gui.getMenuBar();
		JMenu menu = null;
		for (int i = 0; i < bar.getMenuCount(); i++) {
			if (path[0].equals(bar.getMenu(i).getText())) {
				menu = bar.getMenu(i);
			}
		}
		JMenuItem found = menu;
		for (int p = 1; p < path.length; p++) {
			JMenu current = (JMenu) found;
			found = null;
			for (int i = 0; i < current.getItemCount(); i++) {
				if (current.getItem(i) != null && path[p].equals(current.getItem(i).getText())) {
					found = current.getItem(i);
				}
			}
			if (found == null) {
				throw new AssertionError("no menu item " + path[p]);
			}
		}
		return found;
	}

	/**
	 * Waits for the click to finish, so it suits only actions that open no modal dialog.
	 */
	static void click(String... path) throws Exception {
		final JMenuItem item = item(path);
		javax.swing.SwingUtilities.invokeAndWait(new Runnable() {
			public void run() {
				item.doClick();
			}
		});
	}

	/**
	 * Returns at once, so the test thread can answer the dialogs the click opens.
	 */
	static void clickLater(String... path) {
		final JMenuItem item = item(path);
		Robot.later(new Runnable() {
			public void run() {
				item.doClick();
			}
		});
	}

	@Test
	public void validateReportsALow365WithF4aAndF4gOnceAsS57() throws Exception {
		// With Quadro 03 fields f4a and f4g both set, a low f365 must be reported once, as S57 and
		// not also as S58.
		Rosto rosto = openValidDeclaration(100000L);
		rosto.t3.setF4g("S", false); // beside f4a
		rosto.t11.setF417(100000L, false); // f365 (0) is below both minimums
		clickLater("Funções", "Validar");
		Robot.settle();
		assertFalse(paneContaining("Erro S57").getText().contains("Erro S58"));
	}
}
