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
        Applet applet = (Applet) Class.forName(args[0]).getDeclaredConstructor().newInstance();
        AppletHost host = new AppletHost(applet);
        for (int i = 1; i < args.length; i++) {
            int eq = args[i].indexOf('=');
            host.parameters.put(args[i].substring(0, eq), args[i].substring(eq + 1));
        }
        applet.setStub(host);
        JFrame frame = new JFrame(args[0]);
        frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        frame.getContentPane().add(applet, BorderLayout.CENTER);
        frame.setSize(1024, 768);
        applet.init();
        frame.setVisible(true);
        applet.start();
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
