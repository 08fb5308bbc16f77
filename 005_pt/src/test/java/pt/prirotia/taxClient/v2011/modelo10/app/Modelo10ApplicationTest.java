/*
 * Drives the Modelo 10 window through its menu actions and checks the declaration, dialogs, files
 * and system properties that result. Each test first calls open, which either takes the GUI the
 * frame built or builds a new Modelo10GUI from initial values, then waits until a Rosto form
 * exists and the declaration is clean. Dialogs raised by an action are answered by a
 * Modelo10TestSupport.Answerer created beforehand, whose done() returns the text shown. waitFor
 * polls conditions. The static helpers walk the AWT component tree, and close disposes every
 * window after each test.
 */
package pt.prirotia.taxClient.v2011.modelo10.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.applet.AppletContext;
import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.io.File;
import java.io.FileReader;
import java.io.StringWriter;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.Action;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JEditorPane;
import javax.swing.JMenuBar;
import javax.swing.JTextArea;
import javax.swing.SwingUtilities;
import javax.swing.text.html.HTMLEditorKit;
import javax.swing.text.html.StyleSheet;

import org.apache.commons.io.FileUtils;
import org.junit.After;
import org.junit.Test;

import pt.prirotia.taxClient.v2004.common.data.Declaracao;
import pt.prirotia.taxClient.v2004.da.data.AnexoJ;
import pt.prirotia.taxClient.v2004.da.data.DeclaracaoDAParams;
import pt.prirotia.taxClient.v2004.da.data.anexoJ.Table_4;
import pt.prirotia.taxClient.v2004.da.filereader.DAFile;
import pt.prirotia.taxClient.v2004.da.filereader.DAFileRegistoJ01V04;
import pt.prirotia.taxClient.v2004.da.filereader.DAFileRegistoJ02V04;
import pt.prirotia.taxClient.v2004.da.filereader.DAFileRegistoJ99V04;
import pt.prirotia.taxClient.v2011.common.gui.DeclaracaoTreeModel;
import pt.prirotia.taxClient.v2011.modelo10.Modelo10TestSupport;
import pt.prirotia.taxClient.v2011.modelo10.Modelo10TestSupport.Answerer;
import pt.prirotia.taxClient.v2011.modelo10.Modelo10TestSupport.Condition;
import pt.prirotia.taxClient.v2011.modelo10.data.DeclaracaoModelo10Params;
import pt.prirotia.taxClient.v2011.modelo10.data.Rosto;
import pt.prirotia.taxClient.v2011.modelo10.filereader.Modelo10File;
import pt.prirotia.taxClient.v2011.modelo10.opensoftreader.Modelo10OpensoftFile;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.swing.BrowserControl;
import pt.opensoft.swing.DialogFactory;
import pt.opensoft.util.NameValue;

/**
 * What a user does with Modelo 10, from the program's own window (needs a display: xvfb).
 */
public class Modelo10ApplicationTest {

	/**
	 * Created on the first open of a test and reused by later opens in the same test; JUnit builds
	 * a new test instance per method, so each test starts with null.
	 */
	private Modelo10Application frame;
	/**
	 * Replaced on every open; rosto() and action() always use the latest GUI.
	 */
	private Modelo10GUI gui;

	/**
	 * With a null map the GUI comes from the frame's first content component; with a map, a second
	 * Modelo10GUI is built on the same frame with those start values.
	 */
	private void open(Map initialValues) throws Exception {
		if (frame == null) {
			frame = new Modelo10Application();
			frame.setVisible(true);
		}
		gui = initialValues == null ? (Modelo10GUI) frame.getContentPane().getComponent(0) : new Modelo10GUI(frame, initialValues);
		// The boolean from waitFor is not checked here, so a timeout only shows up in the test's
		// later assertions.
		Modelo10TestSupport.waitFor(new Condition() {
			public boolean holds() {
				return rosto() != null && !gui.getCurrentDeclaration().isDirty();
			}
		});
		// the form shown is selected once the event queue has run
		SwingUtilities.invokeAndWait(new Runnable() {
			public void run() {
			}
		});
	}

	/**
	 * Returns null until the declaration has a Rosto, which is why conditions test for null first.
	 */
	private Rosto rosto() {
		return (Rosto) gui.getCurrentDeclaration().getForm(DeclaracaoModelo10Params.ROSTO_ID);
	}

	private Action action(String name) {
		return Modelo10TestSupport.action(gui, name);
	}

	/**
	 * Disposing every window, including dialogs left open by a failed test, keeps dialog() from
	 * finding windows from an earlier test.
	 */
	@After
	public void close() {
		for (Window w : Window.getWindows()) {
			w.dispose();
		}
		// Undoes the property set by the admin test so later frames are built without its menu.
		System.clearProperty("admin");
	}

	@Test
	public void windowOpensOnANewDeclaration() throws Exception {
		open(null);
		assertEquals("Modelo 10", frame.getTitle());
		JMenuBar bar = frame.getJMenuBar();
		assertEquals("Ficheiro", bar.getMenu(0).getText());
		assertEquals("Ajuda", bar.getMenu(bar.getMenuCount() - 1).getText());
		// hasF2 false means no NIF has been entered on a fresh declaration.
		assertFalse(rosto().t2.hasF2);
		assertFalse(gui.getCurrentDeclaration().isDirty());
	}

	@Test
	public void newAsksToSaveChangesAndStartsAgain() throws Exception {
		open(null);
		final Rosto first = rosto();
		// Setting the NIF makes the declaration dirty, so Novo has unsaved changes to ask about.
		first.t2.setF2(Modelo10TestSupport.NIF, true);
		assertTrue(gui.getCurrentDeclaration().isDirty());
		// Built before the action runs, so the save question it raises is answered with "Não" and
		// the changes are dropped.
		Answerer user = new Answerer("N\u00e3o");
		action("Novo").actionPerformed(null);
		assertTrue(user.done().toString().contains("Quer gravar"));
		assertTrue(Modelo10TestSupport.waitFor(new Condition() {
			public boolean holds() {
				// Identity comparison: Novo must install a new Rosto object, not just clear the
				// old one.
				return rosto() != first && !rosto().t2.hasF2;
			}
		}));
	}

	@Test
	public void newTakesTheStartValuesAndTheOpensoftImpressos() throws Exception {
		open(null);
		NameValue impressos = new NameValue();
		DeclaracaoTreeModel source = new DeclaracaoTreeModel("x", "v2011", DeclaracaoModelo10Params.TAX);
		source.addForm(DeclaracaoModelo10Params.ROSTO_ID, Modelo10TestSupport.validRosto());
		// The valid Rosto is written into a NameValue whose message text becomes the "impressos"
		// start value.
		new Modelo10OpensoftFile(source).write(impressos);
		Map values = new HashMap();
		values.put("impressos", impressos.toMessage());
		open(values);
		assertEquals(Modelo10TestSupport.NIF, rosto().t2.getF2());
		assertEquals(1, rosto().t5.l1.size());

		values = new HashMap();
		values.put("Nif", "500100144");
		values.put("Exerc", "2010");
		// The Nif value equals Modelo10TestSupport.NIF, and Exerc "2010" must arrive as year 2010
		// in table 3.
		open(values);
		assertEquals(Modelo10TestSupport.NIF, rosto().t2.getF2());
		assertEquals(2010, rosto().t3.getF3());
	}

	@Test
	public void aRostoReplacedWhileShownStaysShown() throws Exception {
		open(null);
		// The form is replaced on the event thread while the Rosto card is shown.
		SwingUtilities.invokeAndWait(new Runnable() {
			public void run() {
				gui.getCurrentDeclaration().addForm(DeclaracaoModelo10Params.ROSTO_ID, Modelo10TestSupport.validRosto());
			}
		});
		// components lists depth-first, so this takes the outermost EnhancedContainer, which holds
		// the cards.
		Container cards = (Container) first(components(frame.getContentPane()), pt.opensoft.swing.EnhancedContainer.class);
		Container shown = null;
		// If several cards were visible the last one would win; the shown card must still contain
		// a Form.
		for (Component card : cards.getComponents()) if (card.isVisible()) shown = (Container) card;
		assertNotNull(first(components(shown), pt.opensoft.swing.base.Form.class));
	}

	@Test
	public void openReadsModelo10FilesAndConvertsDAVersion04() throws Exception {
		open(null);
		DeclaracaoTreeModel source = new DeclaracaoTreeModel("x", "v2011", DeclaracaoModelo10Params.TAX);
		source.addForm(DeclaracaoModelo10Params.ROSTO_ID, Modelo10TestSupport.validRosto());
		StringWriter v10 = new StringWriter();
		new Modelo10File(source).write(v10);
		// A file written by the current Modelo10File format must open and show the valid NIF.
		assertOpens(v10.toString(), Modelo10TestSupport.NIF);

		// Builds a DA declaration with year 2004, field "1503", NIF 503504564 and one Anexo J
		// line, to be converted on open.
		Declaracao da = new Declaracao("DA", "DA");
		pt.prirotia.taxClient.v2004.da.data.Rosto daRosto = new pt.prirotia.taxClient.v2004.da.data.Rosto();
		daRosto.t1.setF2((short) 2004);
		daRosto.t2.setF1("1503");
		daRosto.t3.setF2(503504564L);
		da.addForm(DeclaracaoDAParams.ROSTO_ID, daRosto);
		AnexoJ anexoJ = new AnexoJ();
		Table_4.Line_1 line = new Table_4.Line_1();
		line.setF1(100000002L);
		line.setF2((short) 2004);
		line.setF3(50000);
		line.setF4("A");
		line.setF5(10000);
		anexoJ.t4.l1.add(line);
		da.addForm(DeclaracaoDAParams.ANEXO_J_ID, anexoJ);
		StringWriter v05 = new StringWriter();
		// The DA file is first written in its current layout; its Anexo J records are then swapped
		// for version-04 ones.
		new DAFile(da).write(v05);
		// the Anexo J records in their version-04 widths
		StringWriter j04 = new StringWriter();
		VariableSizeWriter w = new VariableSizeWriter(j04, Integer.MAX_VALUE);
		// The records take the NIF, year and counts from this map rather than from the forms.
		Map data = new HashMap();
		data.put("nifDeclaracao", "503504564");
		data.put("anoDeclaracao", "2004");
		data.put("numLinha", "1");
		data.put("numRegistos", "1");
		new DAFileRegistoJ01V04().writeTo(w, anexoJ, data);
		w.writeLine();
		new DAFileRegistoJ02V04(0).writeTo(w, anexoJ, data);
		w.writeLine();
		new DAFileRegistoJ99V04().writeTo(w, anexoJ, data);
		w.writeLine();
		w.flush();
		String text = v05.toString();
		// Keeps the text before the first "J01", inserts the version-04 records, and resumes after
		// the end of the line holding "J99". For example, with J01 at offset 400 and the J99 line
		// ending at 520, characters 400 to 520 are replaced by j04.
		text = text.substring(0, text.indexOf("J01")) + j04 + text.substring(text.indexOf("\n", text.indexOf("J99")) + 1);
		// Replaces the two characters at offsets 8 and 9 with "04"; the converted file must show
		// the DA NIF 503504564.
		assertOpens(text.substring(0, 8) + "04" + text.substring(10), 503504564L);
		// The conversion maps the DA year to table 3, the DA "1503" field to table 1, and the
		// Anexo J line's first field to f501 of the single table 5 line.
		assertEquals(2004, rosto().t3.getF3());
		assertEquals("1503", rosto().t1.getF1());
		assertEquals(1, rosto().t5.l1.size());
		assertEquals(100000002L, rosto().t5.l1.get(0).getF501());
	}

	@Test
	public void newReadsOpensoftImpressosWithALineWithoutIncomeType() throws Exception {
		open(null);
		Rosto r = Modelo10TestSupport.validRosto();
		// A null f504 writes a line without an income type; it must still be read back as one line
		// with its NIF.
		r.t5.l1.get(0).f504 = null;
		DeclaracaoTreeModel source = new DeclaracaoTreeModel("x", "v2011", DeclaracaoModelo10Params.TAX);
		source.addForm(DeclaracaoModelo10Params.ROSTO_ID, r);
		NameValue impressos = new NameValue();
		new Modelo10OpensoftFile(source).write(impressos);
		Map values = new HashMap();
		values.put("impressos", impressos.toMessage());
		open(values);
		assertEquals(1, rosto().t5.l1.size());
		assertEquals(100000002L, rosto().t5.l1.get(0).getF501());
	}

	@Test
	public void openRefusesAnIncomeTypeThatStraddlesTwoCodes() throws Exception {
		open(null);
		DeclaracaoTreeModel source = new DeclaracaoTreeModel("x", "v2011", DeclaracaoModelo10Params.TAX);
		source.addForm(DeclaracaoModelo10Params.ROSTO_ID, Modelo10TestSupport.validRosto());
		StringWriter v10 = new StringWriter();
		new Modelo10File(source).write(v10);
		String text = v10.toString();
		// the J02 income type (columns 50-52) becomes "1 ,", the text between the codes A1 and A11
		int type = text.indexOf("\nJ02") + 1 + 49;
		// The valid Rosto's income type is "A" padded with spaces to the three columns.
		assertEquals("A  ", text.substring(type, type + 3));
		File file = File.createTempFile("m10", ".txt");
		file.deleteOnExit();
		// Written in ISO-8859-1, the encoding the other files in these tests use.
		FileUtils.writeStringToFile(file, text.substring(0, type) + "1 ," + text.substring(type + 3), "ISO-8859-1");
		DialogFactory.instance().getFileChooser().setSelectedFile(file);
		// "approve" accepts the preselected file in the chooser and "OK" closes the error, whose
		// text must name tipoRendimento.
		Answerer user = new Answerer("approve", "OK");
		action("Abrir").actionPerformed(null);
		assertTrue(user.done().toString().contains("tipoRendimento"));
	}

	/** Opens the file and waits until the open has read it and marked the declaration clean. */
	private void assertOpens(String text, final long nif) throws Exception {
		// Each call writes a new temporary file; the chooser is preselected so "approve" opens
		// exactly this file.
		File file = File.createTempFile("m10", ".txt");
		file.deleteOnExit();
		FileUtils.writeStringToFile(file, text, "ISO-8859-1");
		DialogFactory.instance().getFileChooser().setSelectedFile(file);
		Answerer user = new Answerer("approve");
		action("Abrir").actionPerformed(null);
		user.done();
		assertTrue(Modelo10TestSupport.waitFor(new Condition() {
			public boolean holds() {
				// Waits for the NIF as well as a clean state, so a Rosto left from before the open
				// cannot satisfy the condition.
				return rosto() != null && rosto().t2.hasF2 && rosto().t2.getF2() == nif && !gui.getCurrentDeclaration().isDirty();
			}
		}));
	}

	@Test
	public void saveAsThenSaveWriteTheDeclaration() throws Exception {
		open(null);
		gui.getCurrentDeclaration().addForm(DeclaracaoModelo10Params.ROSTO_ID, Modelo10TestSupport.validRosto());
		File file = File.createTempFile("m10", ".txt");
		// Only the path is kept; the save itself must create the file.
		file.delete();
		file.deleteOnExit();
		DialogFactory.instance().getFileChooser().setSelectedFile(file);
		Answerer user = new Answerer("approve", "OK");
		// With no file yet, Gravar goes through the chooser ("approve") and then a confirmation
		// ("OK").
		action("Gravar").actionPerformed(null);
		user.done();
		// After the first save the declaration remembers the file and the frame title ends with
		// its path.
		assertEquals(file, gui.getCurrentDeclaration().getFile());
		assertTrue(frame.getTitle().endsWith(file.getPath()));

		rosto().t3.setF3((short) 2009, true);
		// The second save answers only "OK", since the file is already known and no chooser should
		// appear.
		user = new Answerer("OK");
		action("Gravar").actionPerformed(null);
		user.done();
		assertFalse(gui.getCurrentDeclaration().isDirty());
		DeclaracaoTreeModel read = new DeclaracaoTreeModel("x", "v2011", DeclaracaoModelo10Params.TAX);
		// Reads the saved file with a separate model, so the check does not depend on the GUI's
		// state.
		new Modelo10File(read).read(new FileReader(file), null);
		Rosto saved = (Rosto) read.getForm(DeclaracaoModelo10Params.ROSTO_ID);
		assertEquals(2009, saved.t3.getF3());
		assertEquals(Modelo10TestSupport.NIF, saved.t2.getF2());
		assertEquals(1, saved.t5.l1.size());
	}

	@Test
	public void validateListsTheErrorsOrSaysThereAreNone() throws Exception {
		open(null);
		action("Validar").actionPerformed(null);
		// An empty declaration breaks rules, and they are listed in the GUI's editor panes.
		assertTrue(text(gui, JEditorPane.class).contains("Regra"));

		gui.getCurrentDeclaration().addForm(DeclaracaoModelo10Params.ROSTO_ID, Modelo10TestSupport.validRosto());
		Answerer user = new Answerer("OK");
		action("Validar").actionPerformed(null);
		// With a valid Rosto, validation instead reports in a dialog that there are no errors.
		assertTrue(user.done().toString().contains("n\u00e3o tem erros"));
	}

	@Test
	public void printOpensThePageOfTheDeclaration() throws Exception {
		open(null);
		gui.getCurrentDeclaration().addForm(DeclaracaoModelo10Params.ROSTO_ID, Modelo10TestSupport.validRosto());
		// The browser hook is installed before printing so the page URL is captured.
		List shown = browser();
		Answerer user = new Answerer("OK");
		action("Imprimir").actionPerformed(null);
		user.done();
		assertEquals(1, shown.size());
		// The page is a local file URL; its text must contain the NIF and the company name of the
		// valid Rosto.
		String page = FileUtils.readFileToString(new File(((URL) shown.get(0)).toURI()), "ISO-8859-1");
		assertTrue(page.contains("500100144") && page.contains("EMPRESA TESTE"));
	}

	/** The pages the program hands to the browser. */
	public static List browser() {
		final List shown = new ArrayList();
		BrowserControl.initWithApplet((AppletContext) Proxy.newProxyInstance(AppletContext.class.getClassLoader(),
				new Class[] { AppletContext.class }, new InvocationHandler() {
					public Object invoke(Object proxy, Method method, Object[] args) {
						shown.add(args[0]);
						return null;
					}
				}));
		return shown;
	}

	@Test
	public void helpShowsTheRostoPageAndTheSimulator() throws Exception {
		open(null);
		action("Ajuda no Preenchimento").actionPerformed(null);
		assertTrue(Modelo10TestSupport.waitFor(new Condition() {
			public boolean holds() {
				return text(gui, JEditorPane.class).contains("Quadro 01") && text(gui, JEditorPane.class).contains("Simulador");
			}
		}));
	}

	@Test
	public void helpLeavesTheSharedStyleSheetAlone() throws Exception {
		StyleSheet shared = new HTMLEditorKit().getStyleSheet();
		helpShowsTheRostoPageAndTheSimulator();
		assertSame(shared, new HTMLEditorKit().getStyleSheet());
	}

	@Test
	public void proxyDialogSetsTheProxy() throws Exception {
		open(null);
		// The action runs on its own thread so the test thread stays free to find and fill the
		// dialog.
		new Thread() {
			public void run() {
				action("Configurar Proxy HTTP").actionPerformed(null);
			}
		}.start();
		assertTrue(Modelo10TestSupport.waitFor(new Condition() {
			public boolean holds() {
				return dialog("Configurar Proxy HTTP") != null;
			}
		}));
		SwingUtilities.invokeAndWait(new Runnable() {
			public void run() {
				JDialog d = dialog("Configurar Proxy HTTP");
				List all = components(d);
				((javax.swing.JCheckBox) first(all, javax.swing.JCheckBox.class)).setSelected(true);
				List fields = new ArrayList();
				// The exact-class check leaves out subclasses of JTextField; in component order
				// the first field is the host and the second the port.
				for (Object o : all) if (o.getClass() == javax.swing.JTextField.class) fields.add(o);
				((javax.swing.JTextField) fields.get(0)).setText("proxy.local");
				((javax.swing.JTextField) fields.get(1)).setText("3128");
				// Clicking OK applies the settings, which end up as http.proxyHost and
				// http.proxyPort.
				for (Object o : all) if (o instanceof javax.swing.JButton && "OK".equals(((javax.swing.JButton) o).getText())) ((javax.swing.JButton) o).doClick();
			}
		});
		assertTrue(Modelo10TestSupport.waitFor(new Condition() {
			public boolean holds() {
				return "3128".equals(System.getProperty("http.proxyPort"));
			}
		}));
		assertEquals("proxy.local", System.getProperty("http.proxyHost"));
		// These properties are JVM-wide, so they are cleared to keep later tests from connecting
		// through the proxy.
		System.clearProperty("http.proxyHost");
		System.clearProperty("http.proxyPort");
		System.clearProperty("https.proxyHost");
		System.clearProperty("https.proxyPort");
	}

	@Test
	public void adminWritesTheDeclarationAsFileOpensoftAndDgita() throws Exception {
		// Set before open so this test's frame has the Admin menu as its last menu.
		System.setProperty("admin", "");
		open(null);
		gui.getCurrentDeclaration().addForm(DeclaracaoModelo10Params.ROSTO_ID, Modelo10TestSupport.validRosto());
		JMenuBar bar = frame.getJMenuBar();
		assertEquals("Admin", bar.getMenu(bar.getMenuCount() - 1).getText());
		// The first Admin item opens the dialog that writes the declaration out.
		final Action write = bar.getMenu(bar.getMenuCount() - 1).getItem(0).getAction();
		SwingUtilities.invokeAndWait(new Runnable() {
			public void run() {
				write.actionPerformed(null);
			}
		});
		final JDialog d = dialog("Escrever declara\u00e7\u00e3o...");
		assertNotNull(d);
		final String[] texts = new String[3];
		SwingUtilities.invokeAndWait(new Runnable() {
			public void run() {
				JComboBox formats = (JComboBox) first(components(d), JComboBox.class);
				// Indexes 1 to 3 select the three output formats in turn, and the text area is
				// read after each selection.
				for (int i = 0; i < 3; i++) {
					formats.setSelectedIndex(i + 1);
					texts[i] = ((JTextArea) first(components(d), JTextArea.class)).getText();
				}
			}
		});
		// The first format begins with a fixed header; the other two must contain the NIF.
		assertTrue(texts[0].startsWith("001ASCII10"));
		assertTrue(texts[1].contains("500100144"));
		assertTrue(texts[2].contains("500100144"));
	}

	/**
	 * Only showing dialogs with exactly this title count; returns null when there is none.
	 */
	static JDialog dialog(String title) {
		for (Window w : Window.getWindows()) {
			if (w instanceof JDialog && w.isShowing() && title.equals(((JDialog) w).getTitle())) {
				return (JDialog) w;
			}
		}
		return null;
	}

	/**
	 * Pre-order walk: each child comes before its own descendants, which decides what first()
	 * finds.
	 */
	static List components(Container c) {
		List all = new ArrayList();
		for (Component child : c.getComponents()) {
			all.add(child);
			if (child instanceof Container) all.addAll(components((Container) child));
		}
		return all;
	}

	/**
	 * Returns the earliest match in list order, or null if none matches.
	 */
	static Object first(List all, Class type) {
		for (Object o : all) if (type.isInstance(o)) return o;
		return null;
	}

	/**
	 * Joins the text of every matching component; type must be a JTextComponent class or the cast
	 * fails.
	 */
	static String text(Container c, Class type) {
		StringBuffer text = new StringBuffer();
		for (Object o : components(c)) if (type.isInstance(o)) text.append(((javax.swing.text.JTextComponent) o).getText());
		return text.toString();
	}
}
