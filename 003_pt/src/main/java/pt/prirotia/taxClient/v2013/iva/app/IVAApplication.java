/*
 * Standalone desktop entry point for the periodic IVA declaration. main sets the look and feel,
 * starts the application and shows a maximized frame on the event thread. applicationInit refuses
 * JVMs below MIN_JVM_VERSION and reads the prod system property. It then builds the IVAGUI, wires
 * window closing to it, keeps the frame above a minimum size and runs a version check. Any failure
 * during set-up goes to the IVA exception handler.
 */
package pt.prirotia.taxClient.v2013.iva.app;

import com.jgoodies.plaf.plastic.PlasticXPLookAndFeel;

import java.awt.EventQueue;
import java.awt.Frame;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.UIManager;

import pt.prirotia.taxClient.v2013.common.app.TaxClientv2Application;
import pt.prirotia.taxClient.v2013.common.gui.EventExceptionsHandler;
import pt.prirotia.taxClient.v2013.common.gui.Titleable;
import pt.prirotia.taxClient.v2013.common.gui.VersionChecker;
import pt.prirotia.taxClient.v2013.iva.gui.IVAEventExceptionsHandler;
import pt.opensoft.logging.Logger;
import pt.opensoft.swing.DialogFactory;
import pt.opensoft.swing.GUIParameters;
import pt.opensoft.swing.IconFactory;
import pt.opensoft.swing.plaf.pf.PFLookAndFeel;

public class IVAApplication extends TaxClientv2Application implements Titleable, ComponentListener {
  public static final String MIN_JVM_VERSION = "1.5.0";

  public IVAApplication() {
    super("Declaração Periódica - IVA");
  }

  public void componentHidden(ComponentEvent e) {}

  public void componentMoved(ComponentEvent e) {}; 

  /**
   * Returns early only when both sides exceed the minimum; otherwise each side is raised to at
   * least its minimum. Example with a 800x600 minimum: 500x700 becomes 800x700.
   */
  public void componentResized(ComponentEvent e) {
    if ((getWidth() > GUIParameters.MIN_WIDTH) && (getHeight() > GUIParameters.MIN_HEIGHT)) return;
    this.setSize(Math.max(getWidth(), GUIParameters.MIN_WIDTH), Math.max(getHeight(), GUIParameters.MIN_HEIGHT));
  }

  public void componentShown(ComponentEvent e) {}

  protected IVAGUI getIVAGUI() {
        // The desktop variant has no page parameters, so the GUI gets null initial values.
        return new IVAGUI(this, null);
  }

  public static void main(String[] args) {
    try {
      PlasticXPLookAndFeel.setHighContrastFocusColorsEnabled(true);
      UIManager.setLookAndFeel(new PFLookAndFeel());
    } catch (Exception ex) {
        // Falls back to the default look and feel and carries on.
        Logger.getDefault().getWrapper().error("Could not set Plastic LaF. Using default.");
    }

    final IVAApplication gui = new IVAApplication();

    gui.start();

    // Closing is left to the windowClosing listener set in applicationInit, which hands it to
    // gui.closeApplication.
    gui.setDefaultCloseOperation(JFrame.DO_NOTHING_ON_CLOSE);

    EventQueue.invokeLater(new Runnable() {
        public void run() {
            gui.setVisible(true);
            gui.setExtendedState(Frame.MAXIMIZED_BOTH);
        }
    });
  }

  public void applicationInit() {
    try {
        String jvmVersion = System.getProperty("java.version");

        // Compares version strings character by character: "1.4.2" sorts before "1.5.0", so the
        // user is told and the process exits with status 1.
        if (jvmVersion.compareTo(MIN_JVM_VERSION) < 0) {
            JOptionPane.showMessageDialog(this, "<html>Detectámos que está a utilizar uma versão da " +
                    "máquina virtual Java não suportada por esta aplicação.<br>Deverá utilizar a versão " +
                    "1.5.x, 1.6.0_01 ou superior.</b></html>", "Informação", JOptionPane.INFORMATION_MESSAGE);
            System.exit(1);
        }

        DialogFactory.init(this);
        if (System.getProperty("prod")!=null) {
          // Only the exact value "false" for -Dprod turns production off.
          if (System.getProperty("prod").equals("false"))
            IVAApplicationParameters.setProduction(false);
        }
        IVAGUI gui = getIVAGUI();
        setIconImage(IconFactory.getImage("icon.gif"));
        setSize(GUIParameters.APP_INITIAL_WINDOW_SIZE);
        if (GUIParameters.SHOW_MENU) {
            setJMenuBar(gui.getMenuBar());
        }
        getContentPane().add(gui);
        addWindowListener(new WindowAdapter() {
            public void windowClosing(WindowEvent e) {
                gui.closeApplication();
            }
        });
        addComponentListener(this);
        // Runs last, after the window is fully wired, reporting the application title, its version
        // and the "v2013" line.
        new VersionChecker("Declaração Periódica - IVA", IVAApplicationParameters.APP_VERSION, "v2013").checkVersion();
    } catch (Exception e) {
          new IVAEventExceptionsHandler().handle(e);
    }
  }

  public EventExceptionsHandler getEventExceptionHandler() {
    return new IVAEventExceptionsHandler();
  }
}
