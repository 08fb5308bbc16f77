package pt.opensoft.swing;

import java.applet.AppletContext;
import java.awt.Desktop;
import java.net.URI;
import java.net.URL;

/**
 * Opens a page in the user's browser: through the applet's context when running as an applet,
 * otherwise through the desktop (xdg-open where the desktop can't browse).
 */
public class BrowserControl {

    private static AppletContext _appletContext;

    public static void initWithApplet(AppletContext appletContext) {
        _appletContext = appletContext;
    }

    public static void displayURL(String url) {
        try {
            if (_appletContext != null) {
                _appletContext.showDocument(new URL(url), "_blank");
            } else if (Desktop.isDesktopSupported() && Desktop.getDesktop().isSupported(Desktop.Action.BROWSE)) {
                Desktop.getDesktop().browse(new URI(url.replace(" ", "%20")));
            } else {
                Runtime.getRuntime().exec(new String[] {"xdg-open", url});
            }
        } catch (Exception e) {
            System.err.println("Could not open " + url + ": " + e);
        }
    }
}
