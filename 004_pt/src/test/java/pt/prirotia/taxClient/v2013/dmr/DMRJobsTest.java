/*
 * Runs the DMR tasks end to end through the program's own classes. startPortal must run before
 * every test: it launches the portal server in a separate process and records its address in base,
 * then starts the application and closes its wizard. The GUI tests share that one running window,
 * found through program(), and the static DeclaracaoTreeModel.instance, so each one resets the
 * dirty state it leaves behind. window, button, find and wizard poll or search the live Swing
 * component tree. declaration builds a new sample declaration on every call.
 */
package pt.prirotia.taxClient.v2013.dmr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.EventQueue;
import java.awt.Frame;
import java.awt.Window;
import java.io.File;
import java.io.StringReader;
import java.io.StringWriter;
import java.net.ServerSocket;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

import javax.swing.AbstractButton;
import javax.swing.JCheckBox;
import javax.swing.JPasswordField;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import pt.prirotia.taxClient.common.data.DeclError;
import pt.prirotia.taxClient.v2013.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2013.common.gui.DeclaracaoTreeModel;
import pt.prirotia.taxClient.v2013.common.gui.actions.GetDeclAction;
import pt.prirotia.taxClient.v2013.common.gui.actions.SubmitAction;
import pt.prirotia.taxClient.v2013.common.http.GetDeclUser;
import pt.prirotia.taxClient.v2013.common.http.GetDeclWebserviceRequest;
import pt.prirotia.taxClient.v2013.common.http.SubmitRequest;
import pt.prirotia.taxClient.v2013.common.http.SubmitResponse;
import pt.prirotia.taxClient.v2013.common.http.SubmitUser;
import pt.prirotia.taxClient.v2013.common.http.SubmitWebserviceRequest;
import pt.prirotia.taxClient.v2013.dmr.app.DMRApplication;
import pt.prirotia.taxClient.v2013.dmr.app.DMRApplicationParameters;
import pt.prirotia.taxClient.v2013.dmr.data.AnexoAT;
import pt.prirotia.taxClient.v2013.dmr.data.DeclaracaoDMRParams;
import pt.prirotia.taxClient.v2013.dmr.data.DefaultAnexoAT;
import pt.prirotia.taxClient.v2013.dmr.data.anexoAT.Table_5;
import pt.prirotia.taxClient.v2013.dmr.filereader.DMRFile;
import pt.prirotia.taxClient.v2013.dmr.http.ConsultaDMRDocPagamentoRequest;
import pt.prirotia.taxClient.v2013.dmr.http.DocPagamento;
import pt.prirotia.taxClient.v2013.dmr.http.DocPagamentoUser;
import pt.prirotia.taxClient.v2013.dmr.opensoftreader.DMROpensoftFile;
import pt.prirotia.taxClient.v2013.dmr.opensoftreader.DMROpensoftRegisto_AnexoAT;
import pt.prirotia.taxClient.v2013.dmr.ui.DMRHtml;
import pt.prirotia.taxClient.v2013.dmr.validator.DMRValidator;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.NameValue;

/**
 * The DMR jobs through the program's own code: save/open, validate, print, Opensoft format, and
 * submit, pre-fill and payment document against the portal stand-in (stubs/portal, free port).
 * The program is started first as a user starts it (DMRApplication.main, wizard closed), which
 * registers the DMR form names and error texts (needs a display: xvfb-run).
 */
public class DMRJobsTest {

	/**
	 * This taxpayer NIF goes into every sample declaration and request user. It is also passed to
	 * the server process together with a password, so the server accepts that pair.
	 */
	static final String NIF = "503504564";
	static Process portal;
	static String base;

	@BeforeClass
	public static void startPortal() throws Exception {
		// Binding port 0 lets the system choose a free port; the socket is closed at once so that
		// the server process can bind it.
		ServerSocket socket = new ServerSocket(0);
		int port = socket.getLocalPort();
		socket.close();
		// The server runs in its own JVM taken from the same java.home, with classes from the
		// portal module's build output; inheritIO sends its output to the test log. Its arguments
		// are the port and the accepted NIF:password pair.
		portal = new ProcessBuilder(new File(System.getProperty("java.home"), "bin/java").getPath(), "-cp",
				"../stubs/portal/target/classes", "pt.portal.stub.PortalServer", "" + port, NIF + ":segredo12").inheritIO().start();
		base = "http://localhost:" + port + "/pt/externalws/oadmrsv/";
		// A fixed pause gives the server time to start listening before the first request.
		Thread.sleep(1500);
		// The application starts as it does from the command line and opens its fill-in wizard;
		// closing the wizard leaves later tests at the main window.
		DMRApplication.main(new String[0]);
		click(window("Assistente de preenchimento"), "Fechar");
	}

	/** Waits for the shown dialog or frame with that title. */
	static Window window(String title) throws Exception {
		// Polls up to 100 times at 100 ms each, about ten seconds, over all windows. Only a shown
		// Dialog or Frame whose title matches exactly is returned; other windows have a null title
		// here and never match.
		for (int i = 0; i < 100; i++) {
			Window[] windows = Window.getWindows();
			for (int w = 0; w < windows.length; w++) {
				String t = windows[w] instanceof Dialog ? ((Dialog) windows[w]).getTitle()
						: windows[w] instanceof Frame ? ((Frame) windows[w]).getTitle() : null;
				if (windows[w].isShowing() && title.equals(t))
					return windows[w];
			}
			Thread.sleep(100);
		}
		throw new AssertionError("no window " + title);
	}

	/** Presses the button with that text inside the container, on the event thread. */
	static void click(Container c, final String text) throws Exception {
		final AbstractButton button = button(c, text);
		assertNotNull(text, button);
		// The click is posted to the event thread and followed by an empty invokeAndWait, so click
		// returns once the events queued before it have run. An action that opens a modal dialog
		// is still running while that dialog shows, so callers use window() to wait for the
		// dialog.
		EventQueue.invokeLater(new Runnable() { public void run() { button.doClick(); } });
		EventQueue.invokeAndWait(new Runnable() { public void run() { } });
	}

	/**
	 * Searches depth first in component order and returns the first AbstractButton whose text
	 * equals text exactly, menu items included, or null when there is none.
	 */
	static AbstractButton button(Container c, String text) {
		for (int i = 0; i < c.getComponentCount(); i++) {
			Component child = c.getComponent(i);
			if (child instanceof AbstractButton && text.equals(((AbstractButton) child).getText()))
				return (AbstractButton) child;
			if (child instanceof Container && button((Container) child, text) != null)
				return button((Container) child, text);
		}
		return null;
	}

	@AfterClass
	public static void stopPortal() {
		// Stops the server process started in startPortal.
		portal.destroy();
	}

	/**
	 * Builds the sample declaration: NIF, year 2017 and month 3 are initial values, field 417 is
	 * set to 150000 and quadro 06 type to 1, both with false as the second argument. Each call
	 * returns a new model, so tests do not share it.
	 */
	static DeclaracaoTreeModel declaration() {
		Map values = new HashMap();
		values.put(DeclaracaoDMRParams.NIF, NIF);
		values.put(DeclaracaoDMRParams.ANO, "2017");
		values.put(DeclaracaoDMRParams.MES, "3");
		DeclaracaoTreeModel decl = new DeclaracaoTreeModel("DMR", "v2013", DeclaracaoDMRParams.TAX);
		AnexoAT anexo = new DefaultAnexoAT(values);
		anexo.t4.setF417(150000, false);
		anexo.t6.setF1((byte) 1, false);
		decl.addForm(DeclaracaoDMRParams.ROSTO_ID, anexo);
		return decl;
	}

	static AnexoAT anexo(DeclaracaoTreeModel decl) {
		return (AnexoAT) decl.getForm(DeclaracaoDMRParams.ROSTO_ID);
	}

	/**
	 * Serialises the declaration in the DMR text file format to a string, which the tests compare,
	 * read back or submit.
	 */
	static String file(DeclaracaoTreeModel decl) throws Exception {
		StringWriter out = new StringWriter();
		new DMRFile(decl).write(out);
		return out.toString();
	}

	@Test
	public void saveThenOpenGivesTheSameDeclaration() throws Exception {
		String text = file(declaration());
		DeclaracaoTreeModel read = new DeclaracaoTreeModel("DMR", "v2013", DeclaracaoDMRParams.TAX);
		new DMRFile(read).read(new StringReader(text), null);
		assertEquals(Long.parseLong(NIF), anexo(read).t2.getF2());
		assertEquals(3, anexo(read).t3.getF2());
		assertEquals(150000, anexo(read).t4.getF417());
		// Writing the declaration that was read back must produce the identical text, so reading
		// and writing together preserve every field.
		assertEquals(text, file(read));
	}

	@Test
	public void validateReportsTheErrorTexts() {
		DeclaracaoTreeModel decl = declaration();
		// Month 13 is out of range, so the first quadro 03 error must be 05J. The first quadro 04
		// error must be Y02. Each message must name its quadro and field.
		anexo(decl).t3.setF2((byte) 13, false);
		assertTrue(new DMRValidator(decl, null).validate() > 0);
		DeclError error = (DeclError) anexo(decl).t3.getErrors().get(0);
		assertEquals("05J", error.getCode());
		assertTrue(error.getMessage(), error.getMessage().indexOf("Quadro 03 - M\u00eas") > 0);
		DeclError total = (DeclError) anexo(decl).t4.getErrors().get(0);
		assertEquals("Y02", total.getCode());
		assertTrue(total.getMessage(), total.getMessage().indexOf("Quadro 04 - Reten\u00e7\u00e3o IRS - total") > 0);
	}

	@Test
	public void validateStopsAtTheMaximumOfErrors() {
		DeclaracaoTreeModel decl = declaration();
		// Adds MAX_ERRORS lines that each hold only a NIF of 1; validate must then return exactly
		// MAX_ERRORS.
		for (int i = 0; i < DMRApplicationParameters.MAX_ERRORS; i++) {
			Table_5.Line_1 line = new Table_5.Line_1();
			line.setF501(1L, false);
			anexo(decl).t5.l1.add(line);
		}
		assertEquals(DMRApplicationParameters.MAX_ERRORS, new DMRValidator(decl, null).validate());
	}

	@Test
	public void openVersion01File() throws Exception {
		DeclaracaoTreeModel read = new DeclaracaoTreeModel("DMR", "v2013", DeclaracaoDMRParams.TAX);
		// Reads a version 01 file from the test resources. Writing the result back must produce
		// text that starts with 001ASCII02.
		new DMRFile(read).read(getClass().getResourceAsStream("dmr-v01.txt"), null);
		assertEquals(150000, anexo(read).t4.getF401());
		assertEquals(212345672L, anexo(read).t5.l1.get(0).getF501());
		assertTrue(file(read).startsWith("001ASCII02"));
	}

	@Test
	public void printShowsTheDeclaration() throws Exception {
		String html = new DMRHtml(declaration(), true).getHtml();
		assertTrue(html.indexOf(NIF) > 0);
		// Field 417 holds 150000 cents. Any of three renderings of 1500 with two decimals is
		// accepted, because the separators come from the Formatter.
		assertTrue(html.indexOf("1.500,00") > 0 || html.indexOf("1500,00") > 0 || html.indexOf("1500.00") > 0);
	}

	@Test
	public void opensoftFormatRoundTrip() {
		NameValue nv = new NameValue();
		// Writes the declaration into a NameValue, then reads its message form back into a new
		// model.
		new DMROpensoftFile(declaration()).write(nv);
		DeclaracaoTreeModel read = new DeclaracaoTreeModel("DMR", "v2013", DeclaracaoDMRParams.TAX);
		new DMROpensoftFile(read).read(nv.toMessage(), null);
		assertEquals(Long.parseLong(NIF), anexo(read).t2.getF2());
		assertEquals(150000, anexo(read).t4.getF417());
	}

	@Test
	public void openRefusesAnIncomeTypeThatIsOnlyPartOfTheList() throws Exception {
		DeclaracaoTreeModel decl = declaration();
		Table_5.Line_1 line = new Table_5.Line_1();
		line.setF501(212345672L, false);
		// The income type is set to 1,A. Reading it back must fail with an InvalidMessageException
		// whose message names tipoRendimento; if reading succeeds, fail reports the value that was
		// read.
		line.setF504("1,A", false);
		anexo(decl).t5.l1.add(line);
		String text = file(decl);
		DeclaracaoTreeModel read = new DeclaracaoTreeModel("DMR", "v2013", DeclaracaoDMRParams.TAX);
		try {
			new DMRFile(read).read(new StringReader(text), null);
			fail("read income type " + anexo(read).t5.l1.get(0).getF504());
		} catch (InvalidMessageException e) {
			assertTrue(e.getMessage(), e.getMessage().indexOf("tipoRendimento") >= 0);
		}
	}

	@Test
	public void opensoftRecordWithoutAMapWritesAndReadsBack() throws Exception {
		StringWriter out = new StringWriter();
		// The AnexoAT record is written and read on its own, without a DMROpensoftFile around it.
		new DMROpensoftRegisto_AnexoAT().writeTo(new VariableSizeWriter(out, Integer.MAX_VALUE), anexo(declaration()));
		AnexoAT read = new AnexoAT();
		new DMROpensoftRegisto_AnexoAT().readFrom(new VariableSizeReader(out.toString()), read);
		assertEquals(Long.parseLong(NIF), read.t2.getF2());
		assertEquals(150000, read.t4.getF417());
	}

	/** The program's window, started in startPortal. */
	static DMRApplication program() {
		// Returns the shown DMRApplication frame; every GUI test works on this same window.
		for (Frame f : Frame.getFrames())
			if (f instanceof DMRApplication && f.isShowing())
				return (DMRApplication) f;
		throw new AssertionError("the program is not running");
	}

	@Test
	public void exitAfterAnEditOfAnOpenedFileAsksToSave() throws Exception {
		final File saved = File.createTempFile("dmr", ".txt");
		saved.deleteOnExit();
		java.io.FileWriter out = new java.io.FileWriter(saved);
		out.write(file(declaration()));
		out.close();
		final javax.swing.JFileChooser chooser = pt.opensoft.swing.DialogFactory.instance().getFileChooser();
		// Opens the saved file through the File menu's Abrir item and the shared file chooser. The
		// loop then waits until the reader has filled field 417.
		click(program().getJMenuBar().getMenu(0).getPopupMenu(), "Abrir");
		for (int i = 0; i < 100 && !chooser.isShowing(); i++)
			Thread.sleep(100);
		EventQueue.invokeAndWait(new Runnable() { public void run() { chooser.setSelectedFile(saved); chooser.approveSelection(); } });
		DeclaracaoTreeModel decl = DeclaracaoTreeModel.instance;
		for (int i = 0; i < 100 && (anexo(decl) == null || !anexo(decl).t4.hasF417); i++)
			Thread.sleep(100);
		Thread.sleep(500); // the reader thread resets the changes once it has read the file
		anexo(decl).t1.setF1("1234", true); // as Quadro 01's field does when it loses the focus
		assertTrue(decl.isDirty()); // else Sair would end the test run
		click(program().getJMenuBar().getMenu(0).getPopupMenu(), "Sair");
		// Sair must ask whether to save, naming the opened file by its path; Cancelar must keep
		// the program running.
		Window ask = window("Confirma\u00e7\u00e3o");
		assertEquals("Quer gravar as altera\u00e7\u00f5es efectuadas no ficheiro " + saved.getPath() + "?",
				((javax.swing.JOptionPane) ((javax.swing.JDialog) ask).getContentPane().getComponent(0)).getMessage());
		click(ask, "Cancelar");
		final DMRApplication frame = program();
		// A WINDOW_CLOSING event must ask the same question, and cancelling must again leave the
		// program shown.
		EventQueue.invokeLater(new Runnable() { public void run() {
			frame.dispatchEvent(new java.awt.event.WindowEvent(frame, java.awt.event.WindowEvent.WINDOW_CLOSING)); } });
		click(window("Confirma\u00e7\u00e3o"), "Cancelar");
		assertTrue(program().isShowing());
		// Clears the edit so that later GUI tests start from an unmodified declaration.
		decl.resetDirty();
	}

	/** Waits for the step of the new-declaration wizard that has a button with that text. */
	static Window wizard(String text) throws Exception {
		// The wizard keeps one title across its steps, so a step is recognised by a button it
		// holds; the search polls up to 100 times at 100 ms.
		for (int i = 0; i < 100; i++) {
			Window w = window("Assistente de preenchimento");
			if (button(w, text) != null)
				return w;
			Thread.sleep(100);
		}
		throw new AssertionError("no wizard step with " + text);
	}

	static Component find(Container c, Class type) {
		for (int i = 0; i < c.getComponentCount(); i++) {
			Component child = c.getComponent(i);
			// Searches depth first in component order for the first component of that type; the
			// container passed in is never tested itself.
			Component found = type.isInstance(child) ? child : child instanceof Container ? find((Container) child, type) : null;
			if (found != null)
				return found;
		}
		return null;
	}

	@Test
	public void aRostoReplacedWhileShownStaysShown() throws Exception {
		final DeclaracaoTreeModel decl = DeclaracaoTreeModel.instance;
		EventQueue.invokeAndWait(new Runnable() { public void run() {
			// Replaces the rosto on the event thread while it is shown. The empty invokeAndWait
			// lets the events queued by the change run before the cards are inspected.
			decl.addForm(DeclaracaoDMRParams.ROSTO_ID, new DefaultAnexoAT(new HashMap())); } });
		EventQueue.invokeAndWait(new Runnable() { public void run() { } });
		decl.resetDirty();
		// Of the cards in the EnhancedContainer, the visible one must still contain a Form after
		// the replacement.
		Container cards = (Container) find(program().getContentPane(), pt.opensoft.swing.EnhancedContainer.class);
		Container shown = null;
		for (Component card : cards.getComponents()) if (card.isVisible()) shown = (Container) card;
		assertNotNull(find(shown, pt.opensoft.swing.base.Form.class));
	}

	@Test
	public void wizardLetsTheUserTypeThePasswordAfterGoingBack() throws Exception {
		// Starts from an unmodified declaration.
		DeclaracaoTreeModel.instance.resetDirty();
		click(program().getJMenuBar().getMenu(0).getPopupMenu(), "Novo");
		String prefilled = "Declara\u00e7\u00e3o pr\u00e9-preenchida (requer acesso \u00e0 internet).";
		click(wizard(prefilled), prefilled);
		click(wizard(prefilled), "Continuar >>");
		// Ticks the first checkbox on the data step, goes back, chooses the pre-filled option
		// again and continues. After that sequence the password field must still be editable.
		final AbstractButton authorised = (AbstractButton) find(wizard("<< Anterior"), JCheckBox.class);
		EventQueue.invokeAndWait(new Runnable() { public void run() { authorised.doClick(); } });
		click(wizard("<< Anterior"), "<< Anterior");
		click(wizard(prefilled), prefilled);
		click(wizard(prefilled), "Continuar >>");
		Window data = wizard("<< Anterior");
		boolean editable = ((JPasswordField) find(data, JPasswordField.class)).isEditable();
		click(data, "Fechar");
		assertTrue(editable);
	}

	static SubmitResponse submit(String password) throws Exception {
		return submit(password, declaration());
	}

	static SubmitResponse submit(String password, DeclaracaoTreeModel decl) throws Exception {
		// Builds a v2013 submit request with one SPA user and the declaration file text. run is
		// called directly, so the exchange happens on the test thread.
		SubmitRequest request = new SubmitWebserviceRequest("v2013");
		request.addUser(new SubmitUser("SPA", NIF, password));
		request.setDeclaracao(file(decl));
		SubmitAction.SubmitTaxThread thread = new SubmitAction.SubmitTaxThread(base + "entregarDMROffline.action", request);
		thread.run();
		// The thread must finish without an exception; if it does not, the exception is shown as
		// the failure message.
		assertTrue(String.valueOf(thread.getException()), thread.isSucessfull());
		return thread.getSubmitResponse();
	}

	@Test
	public void submitGivesAReceiptOrCode98() throws Exception {
		// The right password must give code 0 and a receipt for year 2017, month 03, with a date.
		// A wrong password must give code 98 with at least one error text.
		SubmitResponse ok = submit("segredo12");
		assertEquals(String.valueOf(ok.getErrors()), 0, ok.getErrorCode());
		assertEquals("2017", ok.getSubmitReceipt().getYear());
		assertEquals("03", ok.getSubmitReceipt().getMonth());
		assertNotNull(ok.getSubmitReceipt().getDate());
		SubmitResponse wrong = submit("errada");
		assertEquals(98, wrong.getErrorCode());
		assertFalse(wrong.getErrors().isEmpty());
	}

	@Test
	public void paymentDocumentOfTheSubmittedDeclaration() throws Exception {
		// The payment document request needs the declaration id from a new submission's receipt.
		// The answer's data must decode to bytes that begin with %PDF.
		String declId = submit("segredo12").getSubmitReceipt().getDeclId();
		ConsultaDMRDocPagamentoRequest request = new ConsultaDMRDocPagamentoRequest();
		request.addUser(new DocPagamentoUser("SPA", NIF, "segredo12"));
		request.addAditionalInformation("DeclId", declId);
		request.addAditionalInformation("ImpostoAPagar", "150000");
		DocPagamento doc = new DocPagamento(new URL(base + "docPagamentoDMROffline.action"));
		doc.getDocPagamento(request);
		assertEquals(0, doc.getResponse().getErrorCode());
		assertEquals("%PDF", new String(doc.getResponse().getBinaryData(), 0, 4, "ISO-8859-1"));
	}

	@Test
	public void prefillReadsTheKeptDeclaration() throws Exception {
		DeclaracaoTreeModel kept = declaration();
		// Adds two quadro 05 lines whose field 506 is the NIF modulo 100000; for example,
		// 136086624 gives 86624. The pre-filled April lines are later checked against these
		// values.
		for (long nif : new long[] { 212345672L, 136086624L }) {
			Table_5.Line_1 line = new Table_5.Line_1();
			line.setF501(nif, false);
			line.setF506(nif % 100000, false);
			anexo(kept).t5.l1.add(line);
		}
		submit("segredo12", kept);
		GetDeclAction.GetDeclTaxThread thread = prefill("3");
		// For the submitted month itself the server answers code 1 and sends back the kept
		// declaration, whose original month must be 3.
		assertEquals(1, thread.getDeclResponse().getErrorCode());
		DeclaracaoTreeModel read = new DeclaracaoTreeModel("DMR", "v2013", DeclaracaoDMRParams.TAX);
		DMROpensoftFile opensoft = new DMROpensoftFile(read);
		opensoft.read(thread.getDeclResponse().getGetPPDecl().getPPDecl(), null);
		assertEquals(Long.parseLong(NIF), anexo(read).t2.getF2());
		assertEquals(Integer.valueOf(3), opensoft.getMesOriginal());
		// April, with nothing kept, is a first declaration pre-filled from March, kept as April (as DMRGetDeclAction reads it)
		thread = prefill("4");
		// The April answer must be code 0 with status 1.
		assertEquals(0, thread.getDeclResponse().getErrorCode());
		assertEquals("1", thread.getDeclResponse().getGetPPDecl().getStatus());
		// Reading April's text with year 2017 and month 4 as initial values must give month 4,
		// while getMesOriginal still reports 3. Field 417 and both March lines must carry over.
		Map initialValues = new HashMap();
		initialValues.put("Ano", "2017");
		initialValues.put("Mes", "4");
		read = new DeclaracaoTreeModel("DMR", "v2013", DeclaracaoDMRParams.TAX);
		opensoft = new DMROpensoftFile(read);
		opensoft.read(thread.getDeclResponse().getGetPPDecl().getPPDecl(), initialValues);
		assertEquals(Integer.valueOf(3), opensoft.getMesOriginal());
		assertEquals(4, anexo(read).t3.getF2());
		assertEquals(new DMRValidator(kept, null).validate(), new DMRValidator(read, null).validate()); // no more errors than March
		assertEquals(150000, anexo(read).t4.getF417());
		assertEquals(2, anexo(read).t5.l1.size());
		assertEquals(136086624L, anexo(read).t5.l1.get(1).getF501());
		assertEquals(86624, anexo(read).t5.l1.get(1).getF506());
		// May: neither May nor April kept, so an empty declaration (the "não foi pré-preenchida" message)
		assertNull(prefill("5").getDeclResponse().getGetPPDecl().getPPDecl());
	}

	static GetDeclAction.GetDeclTaxThread prefill(String month) throws Exception {
		// Builds a pre-fill request for 2017 and the given month in format 2017.1 and runs it on
		// the test thread; callers read the answer through getDeclResponse.
		GetDeclWebserviceRequest request = new GetDeclWebserviceRequest("2017.1");
		request.addUser(new GetDeclUser("SPA", NIF, "segredo12"));
		request.setExercicio("2017");
		request.addAditionalInformation("MesExercicio", month);
		GetDeclAction.GetDeclTaxThread thread = new GetDeclAction.GetDeclTaxThread(base + "prePreenchimentoDMROffline.action", request);
		thread.run();
		return thread;
	}
}
