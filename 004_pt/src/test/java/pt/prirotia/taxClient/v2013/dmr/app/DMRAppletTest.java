/*
 * Starts a DMRApplet through AppletHost with page parameters, then waits until the declaration's
 * cover form exists and the applet reports it saved. It then checks the methods a page calls.
 * getData must hold the given NIF, and getEncodedData, once Base64-decoded and inflated, must
 * share its first 40 characters. existsErr and gravada must both be true, and editing a cover
 * field must clear gravada.
 */
package pt.prirotia.taxClient.v2013.dmr.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.EventQueue;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

import applethost.AppletHost;

import pt.prirotia.taxClient.v2013.common.gui.DeclaracaoTreeModel;
import pt.prirotia.taxClient.v2013.dmr.data.AnexoAT;
import pt.prirotia.taxClient.v2013.dmr.data.DeclaracaoDMRParams;
import pt.opensoft.text.Base64;
import pt.opensoft.util.ZipUtil;

/**
 * The applet started by the example host (stubs/applethost) as a page starts it (needs a display: xvfb-run).
 */
public class DMRAppletTest {

	@Test
	public void pageMethodsOfTheStartedApplet() throws Exception {
		Map<String, String> params = new HashMap<String, String>();
		params.put("Applet", "ON");
		params.put("Nif", "503504564");
		params.put("Ano", "2017");
		params.put("Mes", "3");
		DMRApplet applet = AppletHost.start(new DMRApplet(), params);
		// the declaration is built off the event thread (SwingWorker) after start()
		for (int i = 0; i < 20 && (DeclaracaoTreeModel.instance.getForm(DeclaracaoDMRParams.ROSTO_ID) == null || !applet.gravada()); i++) {
			Thread.sleep(250);
			// Runs an empty task on the event thread and waits for it, so events queued meanwhile
			// are handled before the loop tests again; after 20 rounds (about 5 seconds) it stops
			// and the asserts decide.
			EventQueue.invokeAndWait(new Runnable() { public void run() { } });
		}
		// Using > 0 rather than >= 0 requires the NIF to appear after the first character.
		assertTrue(applet.getData(), applet.getData().indexOf("503504564") > 0);
		assertEquals(applet.getData().substring(0, 40), ZipUtil.inflate(Base64.decode(applet.getEncodedData())).substring(0, 40));
		assertTrue(applet.existsErr());
		assertTrue(applet.gravada());
		((AnexoAT) DeclaracaoTreeModel.instance.getForm(DeclaracaoDMRParams.ROSTO_ID)).t1.setF1("1234", true);
		// The test expects a field edit to mark the declaration as unsaved.
		assertFalse(applet.gravada());
	}
}
