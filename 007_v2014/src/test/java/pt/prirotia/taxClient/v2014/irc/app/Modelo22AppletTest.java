/*
 * Hosts Modelo22Applet in a frame with a stub that serves the page parameters, then drives the
 * methods its page script calls. The first test reads, edits and exports the declaration and
 * checks the change log, the encoded data and the text-format exports. The second test uses the
 * read-only menu and the "Substituir" action. Both tests share one applet, and NAME_ASCENDING runs
 * "pageScript…" before "readOnly…", so the second test sees the state left by the first.
 */
package pt.prirotia.taxClient.v2014.irc.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.applet.AppletContext;
import java.applet.AppletStub;
import java.net.URL;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.JEditorPane;
import javax.swing.JFrame;
import javax.swing.JMenuItem;
import javax.swing.SwingUtilities;

import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

import pt.prirotia.taxClient.v2014.common.data.Declaracao;
import pt.prirotia.taxClient.v2014.common.data.FormId;
import pt.prirotia.taxClient.v2014.irc.data.DeclaracaoIRCParams;
import pt.prirotia.taxClient.v2014.irc.data.Rosto;
import pt.prirotia.taxClient.v2014.irc.opensoftreader.IRCOpensoft;
import pt.opensoft.text.Base64;
import pt.opensoft.util.DateTime;
import pt.opensoft.util.NameValue;
import pt.opensoft.util.ZipUtil;

/**
 * The applet as a page starts it (a frame with an AppletStub passing the parameters, then init/start)
 * and the calls its page script makes (needs a display: xvfb-run).
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class Modelo22AppletTest {

	/**
	 * The taxpayer NIF written into the initial declaration and looked for in its exports.
	 */
	static final long NIF = 503000000L;
	static Modelo22Applet applet;

	@BeforeClass
	public static void startApplet() throws Exception {
		// "ReadWrite"="N" opens the declaration read-only, as the second test's disabled "Novo"
		// shows. "Impressos" carries the initial declaration as a name-value message.
		final Map params = new HashMap();
		params.put("Applet", "ON");
		params.put("ReadWrite", "N");
		params.put("Impressos", opensoft(validRosto()));
		applet = new Modelo22Applet();
		// Only getParameter returns real data, from the map above; the other stub methods return
		// null or do nothing.
		applet.setStub(new AppletStub() {
			public boolean isActive() {
				return true;
			}

			public URL getDocumentBase() {
				return null;
			}

			public URL getCodeBase() {
				return null;
			}

			public String getParameter(String name) {
				return (String) params.get(name);
			}

			public AppletContext getAppletContext() {
				return null;
			}

			public void appletResize(int width, int height) {
			}
		});
		final JFrame frame = new JFrame("Modelo22Applet");
		// The applet is added and initialized on the event thread, while start is called from the
		// test thread afterwards.
		SwingUtilities.invokeAndWait(new Runnable() {
			public void run() {
				frame.getContentPane().add(applet);
				frame.setSize(1024, 768);
				applet.init();
				frame.setVisible(true);
			}
		});
		applet.start();
		Robot.settle();
	}

	@Test
	public void pageScriptReadsTheDeclarationTypedInTheApplet() throws Exception {
		Rosto rosto = (Rosto) applet._currentDeclaration.getForm(DeclaracaoIRCParams.ROSTO_ID);
		assertEquals(NIF, rosto.t3.getF2b()); // read from "Impressos"
		assertFalse(applet.existsErr());
		assertTrue(applet.gravada());

		// After resetChanges the change log holds no form element. The next Rosto edit then
		// appears as a change with its new value.
		applet.resetChanges();
		assertFalse(ZipUtil.inflate(Base64.decode(applet.getChanges())).contains("<form"));
		rosto.t3.setF2a("EMPRESA TESTE", true);
		assertFalse(applet.gravada());
		// Reading getData back into a new declaration proves that the typed name round-trips
		// through this format.
		Declaracao back = new Declaracao("x", "v2014", "IRC");
		new IRCOpensoft(back).read(applet.getData(), null);
		assertEquals("EMPRESA TESTE", ((Rosto) back.getForm(DeclaracaoIRCParams.ROSTO_ID)).t3.f2a.trim());
		// getEncodedData is getData deflated and Base64-encoded.
		assertEquals(applet.getData(), ZipUtil.inflate(Base64.decode(applet.getEncodedData())));
		assertTrue(ZipUtil.inflate(Base64.decode(applet.getChanges())).contains("new=\"EMPRESA TESTE\""));
		// edits in three Rosto tables all reach the page, each under its table; none after resetChanges
		rosto.t2.setF1("1234", true);
		// The three edits fall in Quadros 2, 3 and 9, and each appears under its own table id in
		// one change log.
		rosto.t9.setF301(200000L, true);
		String changes = ZipUtil.inflate(Base64.decode(applet.getChanges()));
		assertTrue(changes, changes.contains("<table id=\"Quadro 2\">") && changes.contains("<table id=\"Quadro 3\"><change field=\"f2a\"")
				&& changes.contains("<table id=\"Quadro 9\">"));
		applet.resetChanges();
		assertFalse(ZipUtil.inflate(Base64.decode(applet.getChanges())).contains("<form"));
		// The Rosto export starts with "Mod22=" and contains the NIF. With no Anexo A in the
		// declaration, that export is an empty string.
		assertTrue(applet.getDgitaRostoData().startsWith("Mod22=") && applet.getDgitaRostoData().contains("" + NIF));
		assertEquals("", applet.getDgitaAnexoAData());

		// Clearing Quadro 02 Campo 1 makes existsErr true. The test then runs the validation
		// screen and waits before collecting its panes.
		rosto.t2.setF1(null, false);
		assertTrue(applet.existsErr());
		Robot.later(new Runnable() {
			public void run() {
				applet.validateDecl();
			}
		});
		Robot.settle();
		List panes = new java.util.ArrayList();
		Robot.collect(applet, JEditorPane.class, panes);
		String shown = "";
		for (int i = 0; i < panes.size(); i++) {
			shown += ((JEditorPane) panes.get(i)).getText();
		}
		// The shown error must mention rule O02.
		assertTrue(shown.contains("O02"));
	}

	@Test
	public void readOnlyOffersOnlyReplaceWhichReopensTheDeclarationForEditing() throws Exception {
		// In read-only mode "Novo" is disabled and only "Substituir" is offered.
		assertFalse(item("Ficheiro", "Novo").isEnabled());
		final JMenuItem replace = item("Funções", "Substituir");
		assertTrue(replace.isEnabled());
		SwingUtilities.invokeAndWait(new Runnable() {
			public void run() {
				replace.doClick();
			}
		});
		Robot.settle();
		assertTrue(item("Ficheiro", "Novo").isEnabled());
		// After the replace, every item under both annex submenus is enabled.
		for (String sub : new String[] { "Novo Anexo", "Apagar Anexo" }) {
			javax.swing.JMenu annexes = (javax.swing.JMenu) item("Anexos", sub);
			for (int i = 0; i < annexes.getItemCount(); i++) // A to D
				assertTrue(annexes.getItem(i).getText(), annexes.getItem(i).isEnabled());
		}
		Rosto rosto = (Rosto) applet._currentDeclaration.getForm(DeclaracaoIRCParams.ROSTO_ID);
		// The first test set this field to null. Reading "1234" shows the replace reloaded the
		// declaration from "Impressos".
		assertEquals("1234", rosto.t2.f1); // the declaration the page handed in, not the one edited before
		assertFalse(rosto.t4.hasF1); // a replacement: the kind of declaration is chosen again
	}

	/**
	 * Builds a Rosto for the 2013 period with the fields that validation needs, including the NIF
	 * above.
	 */
	static Rosto validRosto() {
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
		rosto.t9.setF301(100000L, false);
		return rosto;
	}

	/**
	 * The designation registration happens here too, since this runs from the class setup before
	 * any other registration.
	 */
	static String opensoft(Rosto rosto) {
		FormId.addFormDesignation("IRC", DeclaracaoIRCParams.instance());
		Declaracao declaracao = new Declaracao("x", "v2014", "IRC");
		declaracao.addForm(DeclaracaoIRCParams.ROSTO_ID, rosto);
		NameValue nv = new NameValue();
		new IRCOpensoft(declaracao).writeToNv(nv);
		return nv.toMessage();
	}

	/**
	 * Returns the first item in the named menu whose text matches, skipping null entries, or fails
	 * the test.
	 */
	static JMenuItem item(String menu, String text) {
		javax.swing.JMenuBar bar = applet.getJMenuBar();
		for (int i = 0; i < bar.getMenuCount(); i++) {
			if (menu.equals(bar.getMenu(i).getText())) {
				for (int j = 0; j < bar.getMenu(i).getItemCount(); j++) {
					JMenuItem item = bar.getMenu(i).getItem(j);
					if (item != null && text.equals(item.getText())) {
						return item;
					}
				}
			}
		}
		throw new AssertionError("no menu item " + text);
	}
}
