/*
 * Starts IVAApplet and W3IVAApplet through the applet host, loaded from its classes folder, and
 * checks what they hand to the page: plain, encoded and DGITA data, the change list, validation,
 * and adding, selecting and removing annexes. A valid declaration is also round-tripped through
 * IVAOpensoft and then IVADGITA, back to the flat format. Both tests call Portal.start first,
 * which writes the settings the program reads. closePage runs after the class and resets shared
 * state for the test classes that follow.
 */
package pt.prirotia.taxClient.v2013.iva.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.awt.Frame;
import java.io.File;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.concurrent.Callable;

import org.junit.AfterClass;
import org.junit.Test;

import pt.opensoft.text.Base64;
import pt.opensoft.util.NameValue;
import pt.opensoft.util.ZipUtil;
import pt.prirotia.taxClient.v2013.common.data.Declaracao;
import pt.prirotia.taxClient.v2013.common.data.FormId;
import pt.prirotia.taxClient.v2013.iva.data.DeclaracaoIVAParams;
import pt.prirotia.taxClient.v2013.iva.data.Rosto;
import pt.prirotia.taxClient.v2013.iva.dgitareader.IVADGITA;
import pt.prirotia.taxClient.v2013.iva.filereader.IVAFile;
import pt.prirotia.taxClient.v2013.iva.opensoftreader.IVAOpensoft;

/**
 * The applets, started by the example host (stubs/applethost) as a page would start them, and the
 * Opensoft and DGITA formats they hand to the page (run under xvfb-run).
 */
public class W3AndIVAAppletsTest {

	/** The page is closed: its windows go, and the programs tested next get their own dialog owner and browser. */
	@AfterClass
	public static void closePage() throws Exception {
		// On the event thread, every window is disposed, the dialog owner and browser control are
		// reset to null, and production mode is set back on.
		Gui.call(new Callable<Object>() {
			public Object call() {
				for (java.awt.Window w : java.awt.Window.getWindows()) {
					w.dispose();
				}
				pt.opensoft.swing.DialogFactory.init(null);
				pt.opensoft.swing.BrowserControl.initWithApplet(null);
				IVAApplicationParameters.setProduction(true);
				return null;
			}
		});
	}

	/** Starts the applet through the example host with the page's parameters and closes the wizard it opens. */
	private static <A extends IVAApplet> A host(final Class<A> applet, String... parameters) throws Exception {
		// Portal.start comes first so the settings files exist before the applet loads its
		// parameters. The host's class loader delegates to the test's, so the applet it starts is
		// the same class the test looks for. The host's main gets the applet's class name, then
		// the parameters: for example, IVAApplet with "OnOffLine=ON" and "Prod=false" gives three
		// arguments. The wait returns the first instance found in a showing frame.
		Portal.start();
		URLClassLoader loader = new URLClassLoader(new URL[] { new File("../stubs/applethost/target/classes").toURI().toURL() },
				W3AndIVAAppletsTest.class.getClassLoader());
		String[] args = new String[parameters.length + 1];
		args[0] = applet.getName();
		System.arraycopy(parameters, 0, args, 1, parameters.length);
		loader.loadClass("applethost.AppletHost").getMethod("main", String[].class).invoke(null, (Object) args);
		Gui.answer("Assistente de preenchimento", "Fechar");
		return Gui.waitFor(applet.getSimpleName(), new Gui.Condition<A>() {
			public A get() {
				for (Frame f : Frame.getFrames()) {
					if (f.isShowing() && !Gui.all(f, applet).isEmpty()) {
						return Gui.all(f, applet).get(0);
					}
				}
				return null;
			}
		});
	}

	/** The declaration of a valid file (see IVAPortalJobsTest.validFile), read as the program reads it. */
	private static Declaracao valid() throws Exception {
		Declaracao d = new Declaracao("IVA", "v2013", "IVA");
		// Reads the flat file IVAPortalJobsTest writes back into a new declaration through
		// IVAFile.
		new IVAFile(d).read(new java.io.FileReader(IVAPortalJobsTest.validFile(2013, "03")), null, null);
		return d;
	}

	@Test
	public void appletsAnswerThePage() throws Exception {
		final IVAApplet applet = host(IVAApplet.class, "OnOffLine=ON", "Prod=false");
		// The NIF typed into the Rosto (again if the new declaration the wizard leaves replaced it).
		final Rosto rosto = Gui.waitFor("the NIF in the page's data", new Gui.Condition<Rosto>() {
			public Rosto get() {
				Rosto r = (Rosto) applet.currentDeclaration.getForm(DeclaracaoIVAParams.ROSTO_ID);
				if (!r.t1.hasF1) {
					r.t1.setF1(Long.parseLong(Portal.NIF), true);
				}
				return applet.getData().contains(Portal.NIF) ? r : null;
			}
		});
		// The encoded data must be the plain data, zipped and Base64-encoded. existsErr holds
		// because only the NIF is filled; validateDecl then marks errors in table 2 or 6.
		assertEquals(applet.getData(), new String(ZipUtil.inflate(Base64.decodeBuffer(applet.getEncodedData())), "ISO-8859-1"));
		assertTrue(applet.getDGITAData().contains(Portal.NIF));
		String changes = new String(ZipUtil.inflate(Base64.decodeBuffer(applet.getChanges())), "ISO-8859-1");
		assertTrue(changes, changes.contains(Portal.NIF));
		assertTrue(applet.existsErr());
		Gui.call(new Callable<Object>() {
			public Object call() {
				applet.validateDecl();
				return null;
			}
		});
		assertTrue(rosto.t2.hasErrors() || rosto.t6.hasErrors());
		assertFalse(applet.gravada());
		// edits in three Rosto tables all reach the page, each under its table; none after resetChanges
		rosto.t2.setF3((short) 2013, true);
		rosto.t6.setF1(800, true);
		changes = new String(ZipUtil.inflate(Base64.decodeBuffer(applet.getChanges())), "ISO-8859-1");
		assertTrue(changes, changes.contains("<table id=\"Quadro 1\"><change field=\"f1\"") && changes.contains("<table id=\"Quadro 2\">")
				&& changes.contains("<table id=\"Quadro 6\"><change field=\"f1\" old=\" \" new=\"800\""));
		applet.resetChanges();
		assertFalse(new String(ZipUtil.inflate(Base64.decodeBuffer(applet.getChanges())), "ISO-8859-1").contains("<form"));

		W3IVAApplet w3 = host(W3IVAApplet.class, "OnOffLine=ON");
		// Adding Anexo R with "2" creates the Açores form. A second add, and a select after it is
		// removed, each return a message, while the other calls return an empty string.
		assertEquals("", w3.addAnexo("Anexo R", "AnexoR", "2"));
		assertNotNull(w3.currentDeclaration.getForm(new FormId("AnexoR", "A\u00e7ores", "IVA")));
		assertEquals("Anexo R(2) j\u00e1 existente.", w3.addAnexo("Anexo R", "AnexoR", "2"));
		assertEquals("", w3.selectAnexo("Anexo R", "AnexoR", "2"));
		assertEquals("", w3.removeAnexo("Anexo R", "AnexoR", "2"));
		assertEquals("Anexo R(2) inexistente.", w3.selectAnexo("Anexo R", "AnexoR", "2"));
		assertTrue(w3.getData().length() > 0);
	}

	@Test
	public void opensoftAndDgitaFormatsRoundTripADeclaration() throws Exception {
		Portal.start();
		// The declaration goes from flat to Opensoft name-values, back to a declaration, then to
		// DGITA and back again; both ends are written flat and compared.
		Declaracao original = valid();
		NameValue opensoft = new NameValue();
		new IVAOpensoft(original).writeToNv(opensoft);
		Declaracao fromOpensoft = new Declaracao("IVA", "v2013", "IVA");
		new IVAOpensoft(fromOpensoft).read(opensoft.toMessage(), null);
		NameValue dgita = new NameValue();
		new IVADGITA(fromOpensoft).writeToNv(dgita);
		Declaracao fromDgita = new Declaracao("IVA", "v2013", "IVA");
		new IVADGITA(fromDgita).read(dgita.toMessage(), null);
		java.io.StringWriter before = new java.io.StringWriter();
		java.io.StringWriter after = new java.io.StringWriter();
		new IVAFile(original).write(before);
		new IVAFile(fromDgita).write(after);
		// The first 20 characters of each output, part of its header, are left out of the
		// comparison.
		assertEquals(before.toString().substring(20), after.toString().substring(20));
	}
}
