package pt.prirotia.taxClient.v2013.dmr.app;

import java.applet.AppletContext;
import java.applet.AppletStub;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

import javax.swing.JFrame;

/**
 * Example host for DMRApplet, playing the browser's part: a frame with an AppletStub passing the
 * page parameters (name=value arguments), then init() and start().
 * Run: java ... pt.prirotia.taxClient.v2013.dmr.app.DMRAppletHost Applet=ON Nif=503504564 Ano=2017 Mes=3
 */
public class DMRAppletHost {

	public static DMRApplet start(final Map params) {
		DMRApplet applet = new DMRApplet();
		applet.setStub(new AppletStub() {
			public boolean isActive() { return true; }
			public URL getDocumentBase() { return null; }
			public URL getCodeBase() { return null; }
			public String getParameter(String name) { return (String) params.get(name); }
			public AppletContext getAppletContext() { return null; }
			public void appletResize(int width, int height) { }
		});
		JFrame frame = new JFrame("DMRApplet");
		frame.getContentPane().add(applet);
		frame.setSize(1024, 768);
		applet.init();
		applet.start();
		frame.setVisible(true);
		return applet;
	}

	public static void main(String[] args) {
		Map params = new HashMap();
		for (int i = 0; i < args.length; i++) {
			params.put(args[i].substring(0, args[i].indexOf('=')), args[i].substring(args[i].indexOf('=') + 1));
		}
		start(params);
	}
}
