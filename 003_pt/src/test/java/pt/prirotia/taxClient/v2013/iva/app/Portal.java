package pt.prirotia.taxClient.v2013.iva.app;

import java.io.File;
import java.io.FileWriter;
import java.io.Writer;
import java.net.ServerSocket;

/**
 * Test support: starts the tax portal stand-in (stubs/portal) once on a free port, with accounts for
 * the taxpayer and the accountant, and points the programs at it through the settings files the
 * code reads (/v2013/iva-app.developer.properties and /app.properties, written to the test classes
 * folder before the program's parameters load).
 */
public final class Portal {

	public static final String NIF = "500000000";
	public static final String PASSWORD = "segredo12";
	public static final String TOC = "200000004";
	public static final String TOC_PASSWORD = "contabil12";

	private static String base;
	private static File log;

	private Portal() {
	}

	/** The stand-in's address, e.g. "http://localhost:4711". */
	public static synchronized String start() throws Exception {
		if (base != null) {
			return base;
		}
		log = File.createTempFile("portal", ".log");
		log.deleteOnExit();
		ServerSocket socket = new ServerSocket(0);
		int port = socket.getLocalPort();
		socket.close();
		final Process portal = new ProcessBuilder(new File(System.getProperty("java.home"), "bin/java").getPath(), "-cp",
				new File("../stubs/portal/target/classes").getPath(), "pt.portal.stub.PortalServer", "" + port,
				NIF + ":" + PASSWORD, TOC + ":" + TOC_PASSWORD, "--version", "9.9").redirectErrorStream(true)
				.redirectOutput(log).start();
		Runtime.getRuntime().addShutdownHook(new Thread(portal::destroy));
		base = "http://localhost:" + port;
		File classes = new File(Portal.class.getProtectionDomain().getCodeSource().getLocation().toURI());
		write(new File(classes, "app.properties"), "app.logging=false\nrosto.form.name=Rosto\n"
				+ "version.check.url=" + base + "/pt/checkVersion.jsp\nerror.reporting.url=" + base + "/pt/errorReporting.action\n");
		write(new File(classes, "v2013/iva-app.developer.properties"), "iva.app.convert.xml=true\n"
				+ "iva.submit.url=" + base + "/pt/de/EntregaIVAOfflineV2006.jsp\n"
				+ "iva.submit.appletonoff.url=" + base + "/pt/de/EntregaIVAAppletOnOff.jsp\n"
				+ "iva.offline.docPagamento.url=" + base + "/pt/docPagamentoOfflineIVA.action\n"
				+ "iva.appletonoff.docPagamento.url=" + base + "/pt/docPagamentoAppletOnOffIVA.action\n"
				+ "iva.applet.prepr.1819.url=" + base + "/dpiva/applet/pre-preenchimento1819\n"
				+ "iva.applet.prepr.recibos.url=" + base + "/dpiva/applet/pre-preenchimento-recibos-verdes\n"
				+ "iva.applet.prepr.excesso.url=" + base + "/dpiva/applet/pre-preenchimento-excesso\n"
				+ "iva.applet.payment.doc.url=" + base + "/dpiva/applet/obter-doc-pagamento\n");
		for (int i = 0; i < 50; i++) {
			try {
				new java.net.Socket("localhost", port).close();
				break;
			} catch (java.io.IOException e) {
				Thread.sleep(100);
			}
		}
		return base;
	}

	/** What the stand-in printed so far (e.g. the error reports it received). */
	public static String log() throws Exception {
		return new String(java.nio.file.Files.readAllBytes(log.toPath()), "UTF-8");
	}

	private static void write(File file, String text) throws Exception {
		file.getParentFile().mkdirs();
		file.deleteOnExit();
		Writer w = new FileWriter(file);
		w.write(text);
		w.close();
	}
}
