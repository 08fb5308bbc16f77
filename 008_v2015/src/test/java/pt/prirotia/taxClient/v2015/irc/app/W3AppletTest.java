/*
 * Drives the W3 applet as a browser page would, through its page-script methods, and checks the
 * declaration behind it. start() builds the frame and a minimal AppletStub on the event thread,
 * then calls init() and start() from the test thread. Every test starts its own applet, which sets
 * the shared frame field that close() disposes after the test. Tests call GuiDriver.settle after
 * each step that reaches the GUI and before reading _currentDeclaration, so the check sees the
 * result of that step.
 */
package pt.prirotia.taxClient.v2015.irc.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.applet.AppletContext;
import java.applet.AppletStub;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

import javax.swing.Action;
import javax.swing.JFrame;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Test;

import pt.prirotia.taxClient.v2015.common.data.Declaracao;
import pt.prirotia.taxClient.v2015.common.gui.actions.DeleteAnexoAction;
import pt.prirotia.taxClient.v2015.common.gui.actions.NovoAnexoAction;
import pt.prirotia.taxClient.v2015.irc.data.DeclaracaoIRCParams;
import pt.prirotia.taxClient.v2015.irc.data.DefaultRosto;
import pt.prirotia.taxClient.v2015.irc.data.Rosto;
import pt.prirotia.taxClient.v2015.irc.gui.actions.IRCReplaceAction;
import pt.prirotia.taxClient.v2015.irc.opensoftreader.w3.W3IRCOpensoft;
import pt.prirotia.taxClient.v2015.irc.ui.CrossUIBehaviour;
import pt.prirotia.taxClient.v2015.irc.ui.rosto.UITable_3;
import pt.opensoft.util.NameValue;

/**
 * The W3 applet in a frame with an AppletStub, as the example host (stubs/applethost) and a page
 * start it; the page-script calls are made from outside the event thread, as the plug-in made them.
 */
public class W3AppletTest {

	private JFrame frame;

	/** Hosts the applet with these page parameters and starts it. */
	private <A extends Modelo22Applet> A start(final A applet, final Map<String, String> parameters) throws Exception {
		frame = new JFrame("W3Modelo22Applet");
		GuiDriver.onEdt(new Runnable() {
			public void run() {
				applet.setStub(new AppletStub() {
					public boolean isActive() {
						return true;
					}

					public URL getDocumentBase() {
						// Document and code base are the same URL, the working directory, so
						// relative lookups in the applet resolve against where the test runs.
						return getCodeBase();
					}

					public URL getCodeBase() {
						try {
							// File.toURI always yields an absolute file URI, so the
							// MalformedURLException branch is only there because toURL declares
							// it.
							return new java.io.File(".").toURI().toURL();
						} catch (java.net.MalformedURLException e) {
							throw new IllegalStateException(e);
						}
					}

					public String getParameter(String name) {
						// A parameter the page did not set gives null, as HashMap.get does for a
						// missing key.
						return parameters.get(name);
					}

					public AppletContext getAppletContext() {
						// Applet code that asks for the AppletContext gets null here.
						return null;
					}

					// Resize requests are ignored; the frame stays at the 1024 by 768 set below.
					public void appletResize(int width, int height) {
					}
				});
				frame.getContentPane().add(applet);
				frame.setSize(1024, 768);
			}
		});
		// as the host's main thread does
		applet.init();
		// The frame is shown between init() and start(), so start() runs with the applet already
		// displayed.
		frame.setVisible(true);
		applet.start();
		GuiDriver.settle();
		return applet;
	}

	@After
	public void close() throws Exception {
		// invokeAndWait blocks until the frame is disposed on the event thread, so the next test
		// starts with no window left over.
		SwingUtilities.invokeAndWait(new Runnable() {
			public void run() {
				frame.dispose();
			}
		});
	}

	/**
	 * Returns a new map on each call, so a test can add ReadWrite or Impressos without affecting
	 * the other tests.
	 */
	private static Map<String, String> page() {
		Map<String, String> parameters = new HashMap<String, String>();
		parameters.put("Applet", "ON");
		parameters.put("Nif", "500100144");
		parameters.put("Prod", "false");
		return parameters;
	}

	@Test
	public void pageScriptCallsAddSelectAndRemoveAnnexesAndReadTheDeclaration() throws Exception {
		W3Modelo22Applet applet = start(new W3Modelo22Applet(), page());
		assertTrue(applet.existsErr());
		// An empty string is the success answer. Adding the same annex a second time returns a
		// message, and the declaration still holds only one annex.
		assertEquals("", applet.addAnexo("Anexo A", "AnexoA", null));
		GuiDriver.settle();
		assertNotNull(applet._currentDeclaration.getForm(DeclaracaoIRCParams.ANEXO_A_ID));
		assertEquals("Anexo A já existente.", applet.addAnexo("Anexo A", "AnexoA", null));
		// The whole getData text is the failure message, so a missing "AnexoA=" record shows what
		// was sent instead.
		assertTrue(applet.getData(), applet.getData().contains("AnexoA="));
		assertEquals("", applet.selectAnexo("Anexo A", "AnexoA", null));
		assertEquals("", applet.removeAnexo("Anexo A", "AnexoA", null));
		GuiDriver.settle();
		assertNull(applet._currentDeclaration.getForm(DeclaracaoIRCParams.ANEXO_A_ID));
		// The expected message contains two spaces, in the form the applet returns it.
		assertEquals("Anexo A  inexistente.", applet.selectAnexo("Anexo A", "AnexoA", null));
	}

	@Test
	public void changesOfThreeRostoTablesReachThePageUntilReset() throws Exception {
		W3Modelo22Applet applet = start(new W3Modelo22Applet(), page());
		Rosto rosto = (Rosto) applet._currentDeclaration.getForm(DeclaracaoIRCParams.ROSTO_ID);
		// Only this test passes true as the second setter argument, and it is the only test that
		// reads getChanges back.
		rosto.t1.setF2((short) 2015, true);
		rosto.t2.setF1("1234", true);
		rosto.t5.setF1(123456789L, true);
		// getChanges gives Base64 of deflated XML. The text is decoded and then inflated before
		// the Quadro 1, 2 and 5 tables are looked for.
		String changes = pt.opensoft.util.ZipUtil.inflate(pt.opensoft.text.Base64.decode(applet.getChanges()));
		assertTrue(changes, changes.contains("<table id=\"Quadro 1\">") && changes.contains("<table id=\"Quadro 2\"><change field=\"f1\"")
				&& changes.contains("<table id=\"Quadro 5\">"));
		applet.resetChanges();
		changes = pt.opensoft.util.ZipUtil.inflate(pt.opensoft.text.Base64.decode(applet.getChanges()));
		// After resetChanges the document ends with an empty alteracoes element followed by CRLF.
		assertTrue(changes, changes.endsWith("<alteracoes />\r\n"));
	}

	@Test
	public void replaceReopensTheReadOnlyDeclarationForEditingAsAReplacement() throws Exception {
		// Builds a 2014 declaration in memory, writes it in the W3 Opensoft name/value form and
		// passes it as Impressos with ReadWrite N.
		Declaracao original = new Declaracao("Modelo 22", "v2015", "IRC");
		Rosto rosto = new DefaultRosto(new HashMap());
		rosto.t1.setF2((short) 2014, false);
		rosto.t3.setF2b(500100144L, false);
		original.addForm(DeclaracaoIRCParams.ROSTO_ID, rosto);
		NameValue nv = new NameValue();
		new W3IRCOpensoft(original).writeToNv(nv);
		Map<String, String> page = page();
		page.put("ReadWrite", "N");
		page.put("Impressos", nv.toMessage());
		W3Modelo22Applet applet = start(new W3Modelo22Applet(), page);
		// The replace action is found in the menu bar by its class. It is expected to be enabled
		// while the declaration is read-only, to carry the rosto's t3 F2b into the new
		// declaration, and to be disabled afterwards.
		Action replace = GuiDriver.action(applet.getJMenuBar(), IRCReplaceAction.class);
		assertTrue(replace.isEnabled());
		GuiDriver.click(replace);
		GuiDriver.settle();
		Rosto replacement = (Rosto) applet._currentDeclaration.getForm(DeclaracaoIRCParams.ROSTO_ID);
		assertEquals(500100144L, replacement.t3.getF2b());
		assertTrue(!replace.isEnabled());
	}

	/** The page hands a 2015 declaration's getData() back as Impressos; Substituir then reopens it. */
	@Test
	public void impressosReloadsA2015DeclarationFromGetData() throws Exception {
		W3Modelo22Applet first = start(new W3Modelo22Applet(), page());
		Rosto r = (Rosto) first._currentDeclaration.getForm(DeclaracaoIRCParams.ROSTO_ID);
		r.t1.setF1a(new pt.opensoft.util.DateTime("20150101", "yyyyMMdd"), false);
		r.t1.setF1b(new pt.opensoft.util.DateTime("20151231", "yyyyMMdd"), false);
		r.t1.setF2((short) 2015, false);
		r.t2.setF1("3085", false);
		r.t3.setF2b(500100144L, false);
		r.t5.setF2(111111110L, false);
		r.t11.setF410(25000000L, false);
		assertEquals("", first.addAnexo("Anexo A", "AnexoA", null));
		GuiDriver.settle();
		String data = first.getData();
		// Disposes the first applet's frame before the second start overwrites the frame field.
		close();
		Map<String, String> page = page();
		page.put("ReadWrite", "N");
		page.put("Impressos", data);
		W3Modelo22Applet applet = start(new W3Modelo22Applet(), page);
		// getData of the reloaded applet must equal the text it was given as Impressos.
		assertEquals(data, applet.getData());
		GuiDriver.click(GuiDriver.action(applet.getJMenuBar(), IRCReplaceAction.class));
		GuiDriver.settle();
		Rosto replacement = (Rosto) applet._currentDeclaration.getForm(DeclaracaoIRCParams.ROSTO_ID);
		assertEquals(2015, replacement.t1.getF2());
		assertEquals(25000000L, replacement.t11.getF410());
		assertNotNull(applet._currentDeclaration.getForm(DeclaracaoIRCParams.ANEXO_A_ID));
	}

	@Test
	public void replaceInThePfLookGivesBackTheMenuOfEveryAnnex() throws Exception {
		Map<String, String> page = page();
		page.put("ReadWrite", "N");
		// Uses the plain Modelo22Applet rather than the W3 one, read-only with no Impressos.
		Modelo22Applet applet = start(new Modelo22Applet(), page);
		GuiDriver.click(GuiDriver.action(applet.getJMenuBar(), IRCReplaceAction.class));
		GuiDriver.settle();
		for (Action a : GuiDriver.actions(applet.getJMenuBar())) // Anexos > Novo/Apagar Anexo, A to E
			if (a instanceof NovoAnexoAction || a instanceof DeleteAnexoAction)
				assertTrue((String) a.getValue(Action.NAME), a.isEnabled());
	}

	/** The W3 rosto runs the W3 quadro 09 rule: ticking box 4a copies 777 into field 301. */
	@Test
	public void box4aCopiesTheTaxableProfitIntoQuadro09() throws Exception {
		W3Modelo22Applet applet = start(new W3Modelo22Applet(), page());
		final Rosto r = (Rosto) applet._currentDeclaration.getForm(DeclaracaoIRCParams.ROSTO_ID);
		// CrossUIBehaviour.rostoForm is static, so it is read after start() to get the rosto UI of
		// the applet just started.
		final UITable_3 t3 = (UITable_3) CrossUIBehaviour.rostoForm.getTable("3");
		GuiDriver.onEdt(new Runnable() {
			public void run() {
				r.t1.setF2((short) 2015, false);
				r.t7A.setF777(1000, false);
				// Quadro 3 F3 is set to 1 and F4a to "S", and update() is then called on the same
				// table. With year 2015 and 1000 in t7A F777, t9 F301 is expected to hold 1000.
				t3.f3.setValue((byte) 1);
				t3.f4a.setStringValue("S");
				t3.update();
			}
		});
		assertEquals(1000, r.t9.getF301());
	}
}
