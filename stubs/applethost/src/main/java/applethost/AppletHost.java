// Example host for the applets (no browser plug-in runs here): a frame with an AppletStub that passes the
// applet parameters, then init() and start(), as a browser page would.
package applethost;

import java.applet.Applet;
import java.applet.AppletContext;
import java.applet.AppletStub;
import java.awt.BorderLayout;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;
import javax.swing.JFrame;

/** Usage: AppletHost <applet class> [name=value ...] */
public class AppletHost implements AppletStub {
    private final Map<String, String> parameters = new HashMap<String, String>();
    private final Applet applet;

    public AppletHost(Applet applet) {
        this.applet = applet;
    }

    public static void main(String[] args) throws Exception {
        Map<String, String> parameters = new HashMap<String, String>();
        for (int i = 1; i < args.length; i++) {
            int eq = args[i].indexOf('=');
            parameters.put(args[i].substring(0, eq), args[i].substring(eq + 1));
        }
        start((Applet) Class.forName(args[0]).getDeclaredConstructor().newInstance(), parameters);
    }

    /** Shows the applet in a frame with the page's parameters, then init() and start(). */
    public static <A extends Applet> A start(A applet, Map<String, String> parameters) {
        AppletHost host = new AppletHost(applet);
        host.parameters.putAll(parameters);
        applet.setStub(host);
        JFrame frame = new JFrame(applet.getClass().getName());
        frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        frame.getContentPane().add(applet, BorderLayout.CENTER);
        frame.setSize(1024, 768);
        applet.init();
        applet.start();
        frame.setVisible(true);
        return applet;
    }

    public boolean isActive() {
        return true;
    }

    public URL getDocumentBase() {
        return getCodeBase();
    }

    public URL getCodeBase() {
        try {
            return new java.io.File(".").toURI().toURL();
        } catch (java.net.MalformedURLException e) {
            throw new IllegalStateException(e);
        }
    }

    public String getParameter(String name) {
        return parameters.get(name);
    }

    /** The page's browser: a document the applet shows is printed, the rest answers nothing. */
    public AppletContext getAppletContext() {
        return (AppletContext) java.lang.reflect.Proxy.newProxyInstance(getClass().getClassLoader(),
            new Class<?>[] {AppletContext.class}, (proxy, method, args) -> {
                if (method.getName().equals("showDocument")) {
                    System.out.println("showDocument " + args[0]);
                }
                return null;
            });
    }

    public void appletResize(int width, int height) {
        applet.setSize(width, height);
    }
}
