/*
 * Runs Modelo 25 as a desktop window. main sets the look and feel, builds the frame and shows it
 * maximized on the event thread. The constructor checks the Java version, reads the prod system
 * property and builds Modelo25GUI with no initial values, which means offline mode. It then routes
 * window closing to the GUI and runs the version checker. The frame also listens to its own resize
 * events to keep the window at least the minimum size.
 */
package pt.prirotia.taxClient.v2008.modelo25.app;

import java.awt.EventQueue;
import java.awt.Frame;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.UIManager;
import javax.swing.UnsupportedLookAndFeelException;

import pt.prirotia.taxClient.v2008.common.app.ApplicationParameters;
import pt.prirotia.taxClient.v2008.common.gui.EventExceptionsHandler;
import pt.prirotia.taxClient.v2008.common.gui.Titleable;
import pt.prirotia.taxClient.v2008.common.gui.VersionChecker;
import pt.prirotia.taxClient.v2008.modelo25.gui.Modelo25EventExceptionsHandler;
import pt.opensoft.logging.Logger;
import pt.opensoft.swing.DialogFactory;
import pt.opensoft.swing.GUIParameters;
import pt.opensoft.swing.IconFactory;
import pt.opensoft.swing.plaf.pf.PFLookAndFeel;

public class Modelo25Application extends JFrame implements Titleable, ComponentListener {

	public Modelo25Application() {
		super(Modelo25ApplicationParameters.APP_TITLE);
        try {
            String jvmVersion = System.getProperty("java.version");
            // This is a string comparison, character by character: "1.4.1" sorts below "1.4.2" and
            // exits, while "1.5.0" sorts above it and continues.
            if (jvmVersion.compareTo("1.4.2") < 0) {
                JOptionPane.showMessageDialog(
                        this, 
                        "<html>Detectámos que está a utilizar uma versão da máquina virtual Java não " +
                        "suportada por esta aplicação.<br>Deverá utilizar a versão 1.4.2 " +
                        "ou superior.</b></html>", 
                        "Informação", JOptionPane.INFORMATION_MESSAGE);
                // Exits before any GUI is built, so nothing below runs on an older runtime.
                System.exit(1);
            }
            DialogFactory.init(this);
            if (System.getProperty("prod") != null && System.getProperty("prod").equals("false")) {
            	ApplicationParameters.setProduction(false);
            }
            // Null initial values mean offline mode, so Modelo25GUI adds the proxy and submit
            // actions; the variable is final so the window listener below can reach it.
            final Modelo25GUI gui = new Modelo25GUI(this, null);
            setIconImage(IconFactory.getImage("icon_oa.gif"));
            setSize(GUIParameters.APP_INITIAL_WINDOW_SIZE);
            setJMenuBar(gui.getMenuBar());
            getContentPane().add(gui);
            addWindowListener(new WindowAdapter() {
                public void windowClosing(WindowEvent e) {
                    // Because main sets DO_NOTHING_ON_CLOSE, the window does not close by itself;
                    // closing is left entirely to closeApplication.
                    gui.closeApplication();
                }
            });
            // Registers the frame for its own component events, which componentResized handles.
            addComponentListener(this);
            VersionChecker versionChecker = new VersionChecker(Modelo25ApplicationParameters.APP_TITLE, 
            		Modelo25ApplicationParameters.APP_VERSION, Modelo25ApplicationParameters.APP_INTERNAL_VERSION);
            versionChecker.checkVersion();
        } catch (Exception e) {
            EventExceptionsHandler handler = new Modelo25EventExceptionsHandler();
            handler.handle(e);
        }
	}

	public void componentHidden(ComponentEvent e) {
    }
    public void componentMoved(ComponentEvent e) {
    }
    public void componentResized(ComponentEvent e) {
        // Keeps the larger of each dimension and the minimum. For example, if MIN_WIDTH were 400,
        // a 300 by 600 window would become 400 by 600. Because the test uses <=, a size exactly at
        // the minimum is also reset, to the same values.
        if (getWidth() <= GUIParameters.MIN_WIDTH || getHeight() <= GUIParameters.MIN_HEIGHT) {
            setSize(Math.max(getWidth(), GUIParameters.MIN_WIDTH),
                    Math.max(getHeight(), GUIParameters.MIN_HEIGHT));
        }
    }
    public void componentShown(ComponentEvent e) {
    }

    public static void main(String[] args) {
        try {
            // Set before the frame is created so its components use this look and feel; a failure
            // is only logged, and the default look and feel is kept.
            UIManager.setLookAndFeel(new PFLookAndFeel());
        } catch (UnsupportedLookAndFeelException e) {
            Logger.getDefault()
                    .warning(
                            "Não foi possível definir o Look&Feel. Continuando com o default do java. Erro: "
                                    + e.getMessage(), e);
        }
        final Modelo25Application gui = new Modelo25Application();
        gui.setDefaultCloseOperation(JFrame.DO_NOTHING_ON_CLOSE);
        // Showing and maximizing run on the event dispatch thread after the constructor has
        // returned.
        EventQueue.invokeLater(new Runnable() {
            public void run() {
                gui.setVisible(true);
                gui.setExtendedState(Frame.MAXIMIZED_BOTH);
            }
        });
    }
}
