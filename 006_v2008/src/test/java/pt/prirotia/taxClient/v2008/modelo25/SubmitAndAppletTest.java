package pt.prirotia.taxClient.v2008.modelo25;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.applet.AppletContext;
import java.applet.AppletStub;
import java.io.File;
import java.net.ServerSocket;
import java.net.URL;
import java.security.Permission;
import java.util.HashMap;
import java.util.Map;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import pt.prirotia.taxClient.v2008.common.http.SubmitRequest;
import pt.prirotia.taxClient.v2008.common.http.SubmitResponse;
import pt.prirotia.taxClient.v2008.common.http.SubmitUser;
import pt.prirotia.taxClient.v2008.modelo25.app.Modelo25Applet;
import pt.prirotia.taxClient.v2008.modelo25.gui.actions.SubmitTaxThread;
import pt.opensoft.text.Base64;
import pt.opensoft.util.ZipUtil;

/**
 * Submission against the portal stand-in (stubs/portal, started on a free port) and the applet
 * started as a page would start it.
 */
public class SubmitAndAppletTest {

	static Process portal;
	static String url;

	@BeforeClass
	public static void startPortal() throws Exception {
		File classes = new File("../stubs/portal/target/classes");
		ServerSocket socket = new ServerSocket(0);
		int port = socket.getLocalPort();
		socket.close();
		portal = new ProcessBuilder(new File(System.getProperty("java.home"), "bin/java").getPath(), "-cp", classes.getPath(),
				"pt.portal.stub.PortalServer", "" + port, "503504564:segredo12").inheritIO().start();
		url = "http://localhost:" + port + "/pt/de/ot/modelo25/entregaModelo25Offline.jsp";
		Thread.sleep(1500);
	}

	@AfterClass
	public static void stopPortal() {
		portal.destroy();
	}

	static SubmitResponse submit(String file, String password) throws Exception {
		SubmitRequest request = new SubmitRequest();
		request.addUser(new SubmitUser("SP", "503504564", password));
		request.setDeclaracao(file);
		request.addOptionalField("year", "2015");
		SubmitTaxThread thread = new SubmitTaxThread(url, request);
		thread.start();
		thread.join(20000);
		assertTrue("" + thread.getException(), thread.isSucessfull());
		return thread.getSubmitResponse();
	}

	@Test
	public void submitGivesAReceiptOrTheRefusalCode() throws Exception {
		SubmitResponse ok = submit(Modelo25JobsTest.FILE, "segredo12");
		assertEquals(0, ok.getErrorCode());
		assertEquals("2015", ok.getSubmitReceipt().getYear());
		assertNotNull(ok.getSubmitReceipt().getDeclId());
		assertNotNull(ok.getSubmitReceipt().getDate());
		SubmitResponse refused = submit(Modelo25JobsTest.FILE, "errada123");
		assertEquals(98, refused.getErrorCode());
		assertTrue(String.valueOf(refused.getErrors()), refused.getErrors().get(0).toString().startsWith("Erro de autentica"));
		SubmitResponse other = submit(Modelo25JobsTest.FILE.replace("503504564", "500100144"), "segredo12");
		assertEquals(99, other.getErrorCode());
		assertFalse(other.getErrors().isEmpty());
	}

	@Test
	public void appletAnswersThePage() throws Exception {
		final Map params = new HashMap();
		params.put("nome", "Associacao Exemplo");
		params.put("nif", "503504564");
		params.put("ano", "2015");
		params.put("repfin", "1234");
		final String[] title = new String[1];
		Modelo25Applet applet = new Modelo25Applet() { public void setTitle(String t) { title[0] = t; } };
		applet.setStub(new AppletStub() {
			public boolean isActive() { return true; }
			public URL getDocumentBase() { return null; }
			public URL getCodeBase() { return null; }
			public String getParameter(String name) { return (String) params.get(name); }
			public AppletContext getAppletContext() { return null; }
			public void appletResize(int width, int height) { }
		});
		applet.init();
		// a browser runs the applet under its own security manager, which the applet leaves in place
		SecurityManager browser = new SecurityManager() {
			public void checkPermission(Permission p) { }
			public void checkPermission(Permission p, Object context) { }
		};
		System.setSecurityManager(browser);
		try {
			applet.start();
			assertSame(browser, System.getSecurityManager());
		} finally {
			System.setSecurityManager(null);
		}
		Modelo25JobsTest.waitEvents(() -> title[0] != null);
		assertEquals("503504564", applet.getNifDeclarante());
		assertEquals("2015", applet.getAno());
		assertEquals("Associacao Exemplo", applet.getNomeDeclarante());
		assertTrue(applet.isSaved());
		assertTrue(applet.existsErr());
		assertTrue(applet.getData().indexOf("<Declarante>503504564</Declarante>") >= 0);
		assertEquals(applet.getData(), ZipUtil.inflate(Base64.decode(applet.getEncodedData())));
	}

	@Test
	public void appletKeepsItsDeclarationWhenThePageIsShownAgain() throws Exception {
		final String[] title = new String[1];
		Modelo25Applet applet = new Modelo25Applet() { public void setTitle(String t) { title[0] = t; } };
		applet.setStub(new AppletStub() {
			public boolean isActive() { return true; }
			public URL getDocumentBase() { return null; }
			public URL getCodeBase() { return null; }
			public String getParameter(String name) { return "nif".equals(name) ? "503504564" : null; }
			public AppletContext getAppletContext() { return null; }
			public void appletResize(int width, int height) { }
		});
		applet.init();
		applet.start();
		Modelo25JobsTest.waitEvents(() -> title[0] != null);
		// the user leaves the page and comes back: the browser calls stop() and start() again
		applet.stop();
		applet.start();
		assertEquals(1, applet.getContentPane().getComponentCount());
	}
}
