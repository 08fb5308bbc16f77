/*
 * Desktop entry point. main sets the look and feel, constructs the frame, calls start, and then
 * shows the window maximized on the event dispatch thread. applicationInit builds the DMRGUI with
 * no initial values and installs its menu, the icon and the initial size. It also adds a window
 * listener that hands closing to the GUI and registers the frame as its own component listener,
 * which keeps the window at or above the minimum size.
 */
package pt.prirotia.taxClient.v2013.dmr.app;

import java.awt.EventQueue;
import java.awt.HeadlessException;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JFrame;
import javax.swing.UIManager;
import javax.swing.UnsupportedLookAndFeelException;

import pt.prirotia.taxClient.v2013.common.app.ApplicationParameters;
import pt.prirotia.taxClient.v2013.common.app.TaxClientv2Application;
import pt.prirotia.taxClient.v2013.common.gui.EventExceptionsHandler;
import pt.prirotia.taxClient.v2013.common.gui.Titleable;
import pt.prirotia.taxClient.v2013.dmr.gui.DMREventExceptionsHandler;
import pt.opensoft.logging.Logger;
import pt.opensoft.swing.DialogFactory;
import pt.opensoft.swing.GUIParameters;
import pt.opensoft.swing.IconFactory;
import pt.opensoft.swing.plaf.pf.PFLookAndFeel;

/**
 * Classe principal.
 * 
 */
public class DMRApplication extends TaxClientv2Application implements Titleable, ComponentListener {

	private static final long serialVersionUID = -3980331950453036464L;

	/**
	 * Construtor.
	 * 
	 */
	public DMRApplication() throws HeadlessException {
		super(DMRApplicationParameters.APP_TITLE);
	}

	@Override
	public void componentMoved(ComponentEvent e) {}

	@Override
	public void componentShown(ComponentEvent e) {}

	@Override
	public void componentResized(ComponentEvent e) {
		// If either dimension is at or below its minimum, both are raised to at least the minimum.
		// For example, with a minimum width of 800, a width of 600 becomes 800 while a larger
		// height stays as it is.
		if (this.getWidth() <= GUIParameters.MIN_WIDTH
				|| this.getHeight() <= GUIParameters.MIN_HEIGHT) {
			this.setSize(Math.max(this.getWidth(), GUIParameters.MIN_WIDTH),
					Math.max(this.getHeight(), GUIParameters.MIN_HEIGHT));
		}
	}

	@Override
	public void componentHidden(ComponentEvent e) {}

	/**
	 * Ponto de partida da aplicação.
	 * 
	 * @param args
	 *            Argumentos.
	 */
	public static void main(String args[]) {
		try {
			UIManager.setLookAndFeel(new PFLookAndFeel());
		} catch (UnsupportedLookAndFeelException e) {
			Logger.getDefault().warning(
					"Não foi possível definir o Look&Feel. Continuando com o deafult do java. Erro: "
							+ e.getMessage(), e);
		}

		final DMRApplication gui = new DMRApplication();
		gui.start();

		// The frame ignores the close button on its own; closing goes only through the
		// windowClosing listener, which calls gui.closeApplication.
		gui.setDefaultCloseOperation(JFrame.DO_NOTHING_ON_CLOSE);

		// Cria a janela no EDT
		EventQueue.invokeLater(new Runnable() {
			public void run() {
				gui.setVisible(true);
				// The window is maximized only after setVisible, inside the same event-dispatch
				// task.
				gui.setExtendedState(JFrame.MAXIMIZED_BOTH);
			}
		});
	}
	
	@Override
	public void applicationInit() {
		try {
			DialogFactory.init(this);

			// Passes null instead of an initial-values map; only the applet supplies parameters.
			final DMRGUI gui = new DMRGUI(this, null);

			setIconImage(IconFactory.getImage("icon.gif"));
			setSize(GUIParameters.APP_INITIAL_WINDOW_SIZE);

			setJMenuBar(gui.getMenuBar());

			getContentPane().add(gui);

			addWindowListener(new WindowAdapter() {
				public void windowClosing(WindowEvent e) {
					// Closing is left to the GUI, which decides whether and how the application
					// ends.
					gui.closeApplication();
				}
			});
			addComponentListener(this);

			// Only a system property prod equal to "false" switches off production mode; this runs
			// after the GUI and listeners are set up.
			if (System.getProperty("prod") != null && System.getProperty("prod").equals("false"))
				ApplicationParameters.setProduction(false);
		} catch (Exception e) {
			// Any setup exception goes to the handler, so the frame can still be shown after a
			// failed init.
			DMREventExceptionsHandler handler = new DMREventExceptionsHandler();
			handler.handle(e);
		}

	}
	
	@Override
	public EventExceptionsHandler getEventExceptionHandler()
	{
		return new DMREventExceptionsHandler();
	}

}
