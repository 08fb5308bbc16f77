/*
 * Submits a Modelo 10 declaration to a local portal server process shared by the whole class.
 * startPortal launches it on port 8090 with the JVM's own java binary and one NIF:password pair,
 * then turns production mode off. stopPortal kills the process, turns production back on and
 * disposes every window. One test drives the Submeter action and its dialogs; the other calls
 * SubmitTaxThread directly.
 */
package pt.prirotia.taxClient.v2011.modelo10.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Window;
import java.io.File;
import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import pt.prirotia.taxClient.v2011.common.app.ApplicationParameters;
import pt.prirotia.taxClient.v2011.common.http.SubmitRequest;
import pt.prirotia.taxClient.v2011.common.http.SubmitUser;
import pt.prirotia.taxClient.v2011.modelo10.Modelo10TestSupport;
import pt.prirotia.taxClient.v2011.modelo10.Modelo10TestSupport.Answerer;
import pt.prirotia.taxClient.v2011.modelo10.Modelo10TestSupport.Condition;
import pt.prirotia.taxClient.v2011.modelo10.data.DeclaracaoModelo10Params;
import pt.prirotia.taxClient.v2011.modelo10.gui.actions.SubmitTaxThread;

/**
 * Submission against the portal stand-in (stubs/portal, started on port 8090 of the stand-in settings
 * stubs/settings/modelo10, which the tests run on), from the program's window.
 */
public class Modelo10SubmitTest {

	/**
	 * Shared by both tests and destroyed once in stopPortal.
	 */
	static Process portal;

	@BeforeClass
	public static void startPortal() throws Exception {
		portal = new ProcessBuilder(new File(System.getProperty("java.home"), "bin/java").getPath(), "-cp",
				new File("../stubs/portal/target/classes").getPath(), "pt.portal.stub.PortalServer", "8090",
				"500100144:segredo12").inheritIO().start();
		// A fixed pause gives the server time to start listening; there is no readiness check, so
		// a slower start makes the first request fail.
		Thread.sleep(1500);
		// Switched off for the whole class and restored in stopPortal.
		ApplicationParameters.setProduction(false);
	}

	@AfterClass
	public static void stopPortal() {
		portal.destroy();
		ApplicationParameters.setProduction(true);
		for (Window w : Window.getWindows()) {
			w.dispose();
		}
	}

	@Test
	public void submitShowsAndPrintsTheReceiptOrAsksThePasswordAgain() throws Exception {
		Modelo10Application frame = new Modelo10Application();
		frame.setVisible(true);
		final Modelo10GUI gui = (Modelo10GUI) frame.getContentPane().getComponent(0);
		Modelo10TestSupport.waitFor(new Condition() {
			public boolean holds() {
				return gui.getCurrentDeclaration().getForm(DeclaracaoModelo10Params.ROSTO_ID) != null;
			}
		});
		gui.getCurrentDeclaration().addForm(DeclaracaoModelo10Params.ROSTO_ID, Modelo10TestSupport.validRosto());
		List printed = Modelo10ApplicationTest.browser();

		// The answers follow the dialogs in order: password, confirmation, print receipt, close.
		// The password matches the pair the portal was started with.
		Answerer user = new Answerer("Submeter:segredo12", "Sim", "Imprimir", "Fechar");
		Modelo10TestSupport.action(gui, "Submeter").actionPerformed(null);
		String dialogs = user.done().toString();
		assertTrue(dialogs, dialogs.contains("500100144") && dialogs.contains("2010"));
		// Printing the receipt hands exactly one page to the browser hook.
		assertEquals(1, printed.size());

		// A wrong password fails with an authentication error, and the same run then retries with
		// the right one.
		user = new Answerer("Submeter:errada123", "Sim", "Fechar", "Submeter:segredo12", "Sim", "Fechar");
		Modelo10TestSupport.action(gui, "Submeter").actionPerformed(null);
		dialogs = user.done().toString();
		assertTrue(dialogs, dialogs.matches("(?s).*Falha na Submiss.*Erro de autentica.*Dados da Declara.*"));
		// Submeter must be enabled again once the retry finishes.
		assertTrue(Modelo10TestSupport.waitFor(new Condition() {
			public boolean holds() {
				return Modelo10TestSupport.action(gui, "Submeter").isEnabled();
			}
		}));
	}

	@Test
	public void anUnreadableDeclarationIsRefusedWithTheReasons() throws Exception {
		SubmitRequest request = new SubmitRequest();
		request.addUser(new SubmitUser("SP", "500100144", "segredo12"));
		request.setDeclaracao("not a Modelo 10 file");
		SubmitTaxThread thread = new SubmitTaxThread(pt.prirotia.taxClient.v2011.modelo10.app.Modelo10ApplicationParameters.URL_SUBMIT_TESTS, request);
		thread.start();
		// Waits at most 20 seconds; the thread must report success at transport level while the
		// portal answers with error code 99 and a list of reasons.
		thread.join(20000);
		assertTrue("" + thread.getException(), thread.isSucessfull());
		assertEquals(99, thread.getSubmitResponse().getErrorCode());
		assertFalse(thread.getSubmitResponse().getErrors().isEmpty());
	}
}
