/*
 * Checks printing, submitting, downloading, several validator rules and the six text formats of
 * the IRC 2015 program. Submit and download go to a portal server that runs as a child process.
 * start() picks a free port, launches the server, points the submit and pre-fill URLs at it and
 * puts in a proxy browser context that records each page the program shows. It then starts one
 * application window shared by every test. Each test gets a fresh GuiDriver, and closeDialogs
 * disposes any dialog a test leaves up, so dialog() in the next test cannot pick it. Print tests
 * read the recorded file URL back from disk.
 */
package pt.prirotia.taxClient.v2015.irc.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.applet.AppletContext;
import java.awt.Window;
import java.io.File;
import java.io.StringReader;
import java.io.StringWriter;
import java.lang.reflect.Proxy;
import java.net.ServerSocket;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.swing.JDialog;
import javax.swing.JPasswordField;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import pt.prirotia.taxClient.v2015.common.data.Declaracao;
import pt.prirotia.taxClient.v2015.common.data.FormId;
import pt.prirotia.taxClient.v2015.common.gui.DeclaracaoTreeModel;
import pt.prirotia.taxClient.v2015.common.gui.actions.SubmitAction;
import pt.prirotia.taxClient.v2015.common.http.GetDeclUser;
import pt.prirotia.taxClient.v2015.common.http.SubmitUser;
import pt.prirotia.taxClient.v2015.common.http.SubmitWebserviceRequest;
import pt.prirotia.taxClient.v2015.common.validator.Validator;
import pt.prirotia.taxClient.v2015.irc.data.AnexoA;
import pt.prirotia.taxClient.v2015.irc.data.AnexoB;
import pt.prirotia.taxClient.v2015.irc.data.AnexoC;
import pt.prirotia.taxClient.v2015.irc.data.AnexoD;
import pt.prirotia.taxClient.v2015.irc.data.AnexoE;
import pt.prirotia.taxClient.v2015.irc.data.DeclaracaoIRCParams;
import pt.prirotia.taxClient.v2015.irc.data.DefaultRosto;
import pt.prirotia.taxClient.v2015.irc.data.Rosto;
import pt.prirotia.taxClient.v2015.irc.data.anexoD.Table_4;
import pt.prirotia.taxClient.v2015.irc.dgitareader.IRCDGITAFile;
import pt.prirotia.taxClient.v2015.irc.dgitareader.w3.W3IRCDGITAFile;
import pt.prirotia.taxClient.v2015.irc.filereader.IRCFile;
import pt.prirotia.taxClient.v2015.irc.filereader.w3.W3IRCFile;
import pt.prirotia.taxClient.v2015.irc.gui.actions.IRCGetDeclAction;
import pt.prirotia.taxClient.v2015.irc.gui.actions.IRCPrintAction;
import pt.prirotia.taxClient.v2015.irc.gui.actions.IRCSubmitAction;
import pt.prirotia.taxClient.v2015.irc.opensoftreader.IRCOpensoft;
import pt.prirotia.taxClient.v2015.irc.opensoftreader.w3.W3IRCOpensoft;
import pt.prirotia.taxClient.v2015.irc.validator.IRCValidator;
import pt.opensoft.swing.BrowserControl;
import pt.opensoft.util.DateTime;
import pt.opensoft.util.NameValue;

/**
 * Print, submit, download and the import formats of the IRC 2015 program, under Xvfb, with the portal
 * stand-in (stubs/portal) on a free port.
 */
public class IRCJobsTest {

	/**
	 * Taxpayer number written into Rosto t3.f2b by rosto(). It is also the login the server is
	 * started with, and the receipt test looks for it in the receipt.
	 */
	private static final String NIF = "500100144";
	private static Process portal;
	private static Modelo22Application app;
	/** The pages the program handed to the browser. */
	private static final List<String> shown = new ArrayList<String>();
	/**
	 * JUnit makes a new instance for each test, so each test starts with an empty seen list.
	 */
	private final GuiDriver driver = new GuiDriver();

	@BeforeClass
	public static void start() throws Exception {
		// Port 0 makes the OS choose a free port; the socket is closed again so the child process
		// can bind that port.
		ServerSocket socket = new ServerSocket(0);
		int port = socket.getLocalPort();
		socket.close();
		// The child JVM comes from the same java.home, and its classpath is relative, so the tests
		// must run with the module directory as the working directory. Its arguments are the port
		// and a number:password pair; inheritIO sends its output to the test's console.
		portal = new ProcessBuilder(new File(System.getProperty("java.home"), "bin/java").getPath(), "-cp",
				"../stubs/portal/target/classes", "pt.portal.stub.PortalServer", "" + port, NIF + ":segredo12").inheritIO().start();
		String base = "http://localhost:" + port + "/pt/";
		// Both the production and the test keys point at the local server, so submit reaches it
		// whichever mode is active.
		for (String key : new String[] { "irc.submit.url.prod", "irc.submit.url.test" })
			IRCApplicationParameters.instance.setValue(key, base + "entregaIRCOfflineV2015Subm.action");
		for (String key : new String[] { "irs.getDecl.url", "irs.getDecl.url.test" })
			IRCApplicationParameters.instance.setValue(key, base + "prePreenchimentoIRCv2015.action");
		FormId.addFormDesignation("IRC", DeclaracaoIRCParams.instance());
		// A dynamic proxy acts as the browser. showDocument calls add the URL to shown, and every
		// call returns null.
		BrowserControl.initWithApplet((AppletContext) Proxy.newProxyInstance(IRCJobsTest.class.getClassLoader(),
				new Class<?>[] { AppletContext.class }, (proxy, method, args) -> {
					if (method.getName().equals("showDocument"))
						shown.add(args[0].toString());
					return null;
				}));
		// A fixed pause with no readiness check, giving the child server time to listen before
		// anything connects.
		Thread.sleep(1500);
		app = new Modelo22Application();
		app.start();
		SwingUtilities.invokeAndWait(new Runnable() {
			public void run() {
				app.setVisible(true);
			}
		});
		// A separate driver, since start is static; closing the wizard here keeps it from being
		// returned by a test's first dialog().
		GuiDriver.press(new GuiDriver().dialog(), "Fechar"); // the new-declaration wizard
	}

	@AfterClass
	public static void stop() throws Exception {
		SwingUtilities.invokeAndWait(new Runnable() {
			public void run() {
				app.dispose();
			}
		});
		// Removes the proxy browser context before the server process is killed.
		BrowserControl.initWithApplet(null);
		portal.destroy();
	}

	/** A failed job may leave its dialogs up; they must not answer for the next test. */
	@After
	public void closeDialogs() throws Exception {
		// Disposes on the event thread every JDialog still showing; settle then lets the resulting
		// events run.
		GuiDriver.onEdt(new Runnable() {
			public void run() {
				for (Window w : Window.getWindows())
					if (w instanceof JDialog && w.isShowing())
						w.dispose();
			}
		});
		GuiDriver.settle();
	}

	/**
	 * Rosto for the 2014 year, with a period from 1 January to 31 December 2014 and the NIF in
	 * t3.f2b.
	 */
	private static Rosto rosto() {
		Rosto r = new DefaultRosto(new HashMap());
		r.t1.setF1a(new DateTime("20140101", "yyyyMMdd"), false);
		r.t1.setF1b(new DateTime("20141231", "yyyyMMdd"), false);
		r.t1.setF2((short) 2014, false);
		r.t3.setF2b(Long.parseLong(NIF), false);
		return r;
	}

	/** A declaration with the Rosto and every annex A to E. */
	private static <D extends Declaracao> D fill(D d) {
		// Adds six forms, the Rosto and annexes A to E, which is why the round-trip test expects
		// six form ids.
		d.addForm(DeclaracaoIRCParams.ROSTO_ID, rosto());
		d.addForm(DeclaracaoIRCParams.ANEXO_A_ID, new AnexoA());
		d.addForm(DeclaracaoIRCParams.ANEXO_B_ID, new AnexoB());
		d.addForm(DeclaracaoIRCParams.ANEXO_C_ID, new AnexoC());
		d.addForm(DeclaracaoIRCParams.ANEXO_D_ID, new AnexoD());
		d.addForm(DeclaracaoIRCParams.ANEXO_E_ID, new AnexoE());
		return d;
	}

	private static Declaracao empty() {
		// A declaration with no forms at all.
		return new Declaracao("Modelo 22", "v2015", "IRC");
	}

	private static String page(String url) throws Exception {
		// The URL must be a file URL; new File(URI) throws IllegalArgumentException for any other
		// scheme. The bytes are decoded as ISO-8859-1.
		return new String(Files.readAllBytes(new File(new URL(url).toURI()).toPath()), StandardCharsets.ISO_8859_1);
	}

	@Test
	public void printShowsTheRostoAndTheAnnexesInTheBrowser() throws Exception {
		DeclaracaoTreeModel d = fill(new DeclaracaoTreeModel("Modelo 22", "v2015", "IRC"));
		// Runs pending events before shown is cleared, so only the URL from this print is at index
		// 0.
		GuiDriver.settle();
		shown.clear();
		// Called on the test thread with a null event; the page is read from the first URL the
		// proxy browser recorded.
		new IRCPrintAction(d).actionPerformed(null);
		String html = page(shown.get(0));
		assertTrue(html.contains("onload=\"print()\""));
		for (String form : new String[] { "Rosto", "Anexo A", "Anexo C", "Anexo D", "Anexo E" })
			assertTrue(form, html.contains(form));
	}

	@Test
	public void printKeepsQuotesInTextCodesInsideTheirFields() throws Exception {
		DeclaracaoTreeModel d = fill(new DeclaracaoTreeModel("Modelo 22", "v2015", "IRC"));
		((Rosto) d.getForm(DeclaracaoIRCParams.ROSTO_ID)).t2.setF1("1\"23", false);
		// Puts a double quote in a Rosto code and in an Anexo D T04A line; the page must show both
		// as &quot; inside their value attributes.
		pt.prirotia.taxClient.v2015.irc.data.anexoD.Table_4.Line_T04A line = new pt.prirotia.taxClient.v2015.irc.data.anexoD.Table_4.Line_T04A();
		line.setF04a1("Art. 5\"", false);
		((AnexoD) d.getForm(DeclaracaoIRCParams.ANEXO_D_ID)).t4.lT04A.add(line);
		GuiDriver.settle();
		shown.clear();
		new IRCPrintAction(d).actionPerformed(null);
		String html = page(shown.get(0));
		assertTrue(html.contains("value=\"1&quot;23\""));
		assertTrue(html.contains("value=\"Art. 5&quot;\""));
	}

	@Test
	public void submitIsRefusedWhileTheDeclarationHasErrors() throws Exception {
		Declaracao d = fill(empty());
		// The real validator finds errors in this bare declaration, so the action shows an error
		// dialog instead of asking for credentials.
		GuiDriver.click(new IRCSubmitAction(d, new IRCValidator(d, new HashMap()), new HashMap()));
		JDialog error = driver.dialog();
		assertTrue(GuiDriver.text(error.getContentPane()).contains("apresenta erros"));
		GuiDriver.press(error, "OK");
	}

	/** Submits a declaration the validator accepts, with the password typed in the dialog. */
	private JDialog submit(String password) throws Exception {
		final Declaracao d = fill(empty());
		// A validator whose validate returns 0 lets the action move past the error check to the
		// credentials dialog.
		GuiDriver.click(new IRCSubmitAction(d, new Validator(d) {
			public int validate() {
				return 0;
			}
		}, new HashMap()));
		return credentials(password);
	}

	private JDialog credentials(final String password) throws Exception {
		// Order: credentials dialog, password typed on the event thread, Submeter, then Sim in the
		// confirmation. The returned dialog is the receipt on success or the error list on
		// failure. find returns null when there is no password field, which would end in a
		// NullPointerException here.
		final JDialog dialog = driver.dialog();
		GuiDriver.onEdt(new Runnable() {
			public void run() {
				GuiDriver.find(dialog.getContentPane(), JPasswordField.class).setText(password);
			}
		});
		GuiDriver.press(dialog, "Submeter");
		GuiDriver.press(driver.dialog(), "Sim");
		return driver.dialog();
	}

	@Test
	public void submitShowsAndPrintsTheReceipt() throws Exception {
		JDialog receipt = submit("segredo12");
		String text = GuiDriver.text(receipt.getContentPane());
		// The receipt must show the NIF and the 2014 year that rosto() set.
		assertTrue(text, text.contains(NIF) && text.contains("2014"));
		shown.clear();
		GuiDriver.press(receipt, "Imprimir");
		JDialog again = driver.dialog(); // the receipt stays up after printing
		assertTrue(page(shown.get(0)).contains(NIF));
		GuiDriver.press(again, "Fechar");
	}

	@Test
	public void aWrongPasswordListsTheErrorAndAsksAgain() throws Exception {
		// After the error list is closed, the credentials dialog appears again and is cancelled.
		JDialog errors = submit("errada123");
		assertEquals("Submissão da Declaração Falhou", errors.getTitle());
		GuiDriver.press(errors, "Fechar");
		GuiDriver.press(driver.dialog(), "Cancelar");
	}

	@Test
	public void downloadFillsTheNifAndYearOfTheKeptDeclaration() throws Exception {
		Declaracao submitted = fill(empty());
		SubmitWebserviceRequest request = new SubmitWebserviceRequest(IRCApplicationParameters.DECL_VERSION);
		request.addUser(new SubmitUser("SPA", NIF, "segredo12"));
		StringWriter w = new StringWriter();
		new IRCFile(submitted).write(w);
		request.setDeclaracao(w.toString());
		// Submits directly through the worker; run() rather than start() keeps it on the test
		// thread, so the server holds a declaration for this NIF before download begins. Error
		// code 0 means the server accepted it.
		SubmitAction.SubmitTaxThread thread = new SubmitAction.SubmitTaxThread(IRCApplicationParameters.getUrlSubmitOffline(), request);
		thread.run();
		assertEquals(0, thread.getSubmitResponse().getErrorCode());

		DeclaracaoTreeModel d = DeclaracaoTreeModel.instance;
		// Loads into the shared DeclaracaoTreeModel.instance for year 2014, with the same login
		// used for the submit.
		GuiDriver.click(new IRCGetDeclAction(app, d, null, null, new HashMap(), "2014", new GetDeclUser("SPA", NIF, "segredo12"), null, "N", "N", "N", "N", false));
		Rosto rosto = null;
		// Polls up to 100 times at 100 ms, about 10 s, until the Rosto exists and its t3.f2b holds
		// the NIF.
		for (int i = 0; i < 100 && (rosto == null || !rosto.t3.hasF2b || rosto.t3.getF2b() != Long.parseLong(NIF)); i++) {
			Thread.sleep(100);
			rosto = (Rosto) d.getForm(DeclaracaoIRCParams.ROSTO_ID);
		}
		GuiDriver.settle();
		assertEquals(Long.parseLong(NIF), rosto.t3.getF2b());
		assertEquals(2014, rosto.t1.getF2());
	}

	/** The codes of the errors a table holds. */
	private static String codes(java.util.List errors) {
		StringBuilder b = new StringBuilder();
		if (errors != null)
			for (Object e : errors)
				b.append(((pt.prirotia.taxClient.common.data.DeclError) e).getCode()).append(' ');
		return b.toString();
	}

	@Test
	public void validateReportsOutOfRangeYearAndCodeInsteadOfAborting() throws Exception {
		Declaracao d = fill(empty());
		Rosto r = (Rosto) d.getForm(DeclaracaoIRCParams.ROSTO_ID);
		r.t1.setF2((short) 2000, false); // the minimum-tax table starts in 2001
		r.t9.setF400(1000L, false);
		r.t9.setF409(1000L, false);
		((AnexoB) d.getForm(DeclaracaoIRCParams.ANEXO_B_ID)).t3.setF12(1000L, false);
		AnexoA anexoA = (AnexoA) d.getForm(DeclaracaoIRCParams.ANEXO_A_ID);
		pt.prirotia.taxClient.v2015.irc.data.anexoA.Table_4.Line_1 line = new pt.prirotia.taxClient.v2015.irc.data.anexoA.Table_4.Line_1();
		line.setF1("12345678901", false); // a code beyond the int range
		anexoA.t4.l1.add(line);
		// validate must return a positive error count and record A02 on Anexo A table 4, instead
		// of throwing on the 11-digit code.
		assertTrue(new IRCValidator(d, new HashMap()).validate() > 0);
		assertTrue(codes(anexoA.t4.getErrors()).contains("A02"));
	}

	@Test
	public void validateCountsA365MinimumErrorAndAcceptsARoundedAnexoDAmount() throws Exception {
		Declaracao d = fill(empty());
		final Rosto r = (Rosto) d.getForm(DeclaracaoIRCParams.ROSTO_ID);
		r.t1.setF1a(new DateTime("20080101", "yyyyMMdd"), false);
		r.t1.setF1b(new DateTime("20081231", "yyyyMMdd"), false);
		r.t1.setF2((short) 2008, false);
		r.t3.setF4b("S", false);
		r.t13.setF417(100000L, false); // f365 (0) is below the 2008 minimum: Z3X
		// An anonymous subclass reaches validateQuadro10. Its return value must equal the number
		// of errors stored in Rosto t10, so each error it records is counted.
		int counted = new pt.prirotia.taxClient.v2015.irc.validator.Rosto_IRCValidator(d, new HashMap()) {
			int quadro10() {
				return validateQuadro10();
			}
		}.quadro10();
		assertTrue(codes(r.t10.getErrors()), codes(r.t10.getErrors()).contains("Z3X"));
		assertEquals(codes(r.t10.getErrors()), r.t10.getErrors().size(), counted);

		AnexoD anexoD = (AnexoD) d.getForm(DeclaracaoIRCParams.ANEXO_D_ID);
		anexoD.t10.setF1005(700L, false);
		anexoD.t10.setF1006((short) 1, false);
		anexoD.t10.setF1007(1L, false); // 700 * 1 / 1000 = 0.7, rounded to 1
		new IRCValidator(d, new HashMap()).validate();
		// A derived value of 0.7 rounded to the declared 1 must not raise F18.
		assertTrue(codes(anexoD.t10.getErrors()), !codes(anexoD.t10.getErrors()).contains("F18"));
	}

	/** Writes d in the format, reads it into a new declaration and writes that again. */
	private interface Format {
		String write(Declaracao d) throws Exception;

		void read(String text, Declaracao d) throws Exception;
	}

	@Test
	public void everyFormatRoundTripsTheRostoAndTheAnnexes() throws Exception {
		// Six formats, in three families, each in a plain form and a W3 form; even indices are
		// plain and odd indices are W3.
		Format[] formats = { new Format() {
			public String write(Declaracao d) throws Exception {
				StringWriter w = new StringWriter();
				new IRCFile(d).write(w);
				return w.toString();
			}

			public void read(String text, Declaracao d) throws Exception {
				new IRCFile(d).read(new StringReader(text), null);
			}
		}, new Format() {
			public String write(Declaracao d) throws Exception {
				StringWriter w = new StringWriter();
				new W3IRCFile(d).write(w);
				return w.toString();
			}

			public void read(String text, Declaracao d) throws Exception {
				new W3IRCFile(d).read(new StringReader(text), null);
			}
		}, new Format() {
			public String write(Declaracao d) {
				NameValue nv = new NameValue();
				new IRCOpensoft(d).writeToNv(nv);
				return nv.toMessage();
			}

			public void read(String text, Declaracao d) {
				new IRCOpensoft(d).read(text, null);
			}
		}, new Format() {
			public String write(Declaracao d) {
				NameValue nv = new NameValue();
				new W3IRCOpensoft(d).writeToNv(nv);
				return nv.toMessage();
			}

			public void read(String text, Declaracao d) {
				new W3IRCOpensoft(d).read(text, null);
			}
		}, new Format() {
			public String write(Declaracao d) {
				NameValue nv = new NameValue();
				new IRCDGITAFile(d).writeToNv(nv);
				return nv.toMessage();
			}

			public void read(String text, Declaracao d) {
				new IRCDGITAFile(d).read(text, null);
			}
		}, new Format() {
			public String write(Declaracao d) {
				NameValue nv = new NameValue();
				new W3IRCDGITAFile(d).writeToNv(nv);
				return nv.toMessage();
			}

			public void read(String text, Declaracao d) {
				new W3IRCDGITAFile(d).read(text, null);
			}
		} };
		for (int i = 0; i < formats.length; i++) {
			Declaracao d = fill(empty());
			if (i % 2 == 1) // the W3 readers always set declaration type 8
				((Rosto) d.getForm(DeclaracaoIRCParams.ROSTO_ID)).t4.setF1((byte) 8, false);
			// Write, read into an empty declaration, then write again. The two texts are compared
			// from character 30 onward.
			String text = formats[i].write(d);
			Declaracao back = empty();
			formats[i].read(text, back);
			assertEquals("format " + i, 6, back.getSortedFormIds().size());
			assertEquals("format " + i, Long.parseLong(NIF), ((Rosto) back.getForm(DeclaracaoIRCParams.ROSTO_ID)).t3.getF2b());
			// the file formats stamp the date of writing in record 001
			assertEquals("format " + i, text.substring(30), formats[i].write(back).substring(30));
		}
	}

	@Test
	public void validateTotalsT04AAmountsBeyondTheIntRange() throws Exception {
		Declaracao d = fill(empty());
		AnexoD anexoD = (AnexoD) d.getForm(DeclaracaoIRCParams.ANEXO_D_ID);
		for (int i = 0; i < 2; i++) {
			Table_4.Line_T04A line = new Table_4.Line_T04A();
			// Two lines of 2,000,000,000 add up to 4,000,000,000, beyond Integer.MAX_VALUE
			// (2,147,483,647). f410 holds that true total, so only a sum that overflowed would
			// differ and raise H16.
			line.setF04a2(2000000000L, false);
			anexoD.t4.lT04A.add(line);
		}
		anexoD.t4.setF410(4000000000L, false);
		new IRCValidator(d, new HashMap()).validate();
		assertTrue(codes(anexoD.t4.getErrors()), !codes(anexoD.t4.getErrors()).contains("H16"));
	}

	@Test
	public void validateReportsALow365WithF4aAndF4gOnceAsS57() throws Exception {
		Declaracao d = fill(empty());
		Rosto r = (Rosto) d.getForm(DeclaracaoIRCParams.ROSTO_ID);
		// With F4a, F4b and F4g all S, a too-low f365 must be reported once as S57, and not also
		// as S58.
		r.t3.setF4a("S", false);
		r.t3.setF4b("S", false);
		r.t3.setF4g("S", false);
		r.t13.setF417(100000L, false); // f365 (0) is below both minimums
		new IRCValidator(d, new HashMap()).validate();
		assertTrue(codes(r.t10.getErrors()), codes(r.t10.getErrors()).contains("S57"));
		assertTrue(codes(r.t10.getErrors()), !codes(r.t10.getErrors()).contains("S58"));
	}
}
