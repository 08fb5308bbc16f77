/*
 * Starts the IRC Modelo 22 desktop client as a window and keeps it usable. main builds the frame,
 * runs start(), blocks the default close so that only the listener installed in applicationInit
 * decides on closing, and then shows the frame maximized on the Swing event thread.
 * applicationInit sets the look and feel and builds a Modelo22GUI into the content pane. It then
 * wires the close and resize listeners, reads the production flag and runs the version check,
 * sending any failure to the IRC exception handler. componentResized keeps the window from
 * shrinking below the configured minimum.
 */
package pt.prirotia.taxClient.v2014.irc.app;

import java.awt.HeadlessException;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JFrame;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.WindowConstants;

import pt.prirotia.taxClient.v2014.common.app.ApplicationParameters;
import pt.prirotia.taxClient.v2014.common.app.TaxClientv2Application;
import pt.prirotia.taxClient.v2014.common.gui.DeclaracaoTreeModel;
import pt.prirotia.taxClient.v2014.common.gui.Titleable;
import pt.prirotia.taxClient.v2014.common.gui.VersionChecker;
import pt.prirotia.taxClient.v2014.irc.gui.IRCEventExceptionsHandler;
import pt.opensoft.logging.Logger;
import pt.opensoft.swing.DialogFactory;
import pt.opensoft.swing.GUIParameters;
import pt.opensoft.swing.IconFactory;
import pt.opensoft.swing.plaf.pf.PFLookAndFeel;

public class Modelo22Application extends
		TaxClientv2Application implements
		Titleable, ComponentListener {

	private static final long serialVersionUID = 1L;

	// Current Declaration Tree Model
	protected DeclaracaoTreeModel _currentDeclaration;
		
	/**
	 * Application constructor. Sets application title.
	 */
	public Modelo22Application() throws HeadlessException {
		// Application title
		this("IRC - Modelo 22");
	}
	
	public Modelo22Application(String appTitle) {
		super(appTitle);
	}
	
	public void componentMoved(ComponentEvent e) {
		;
	}

	public void componentShown(ComponentEvent e) {
		;
	}

	public void componentResized(ComponentEvent e) {
		// Resizing is skipped only when both sides are strictly larger than their minimum.
		// Otherwise each side is raised to at least its minimum, so 600x900 against a minimum of
		// 800x600 becomes 800x900.
		if (getWidth() > GUIParameters.MIN_WIDTH
				&& getHeight() > GUIParameters.MIN_HEIGHT)
			return;
		setSize(Math.max(getWidth(), GUIParameters.MIN_WIDTH), Math.max(
				getHeight(), GUIParameters.MIN_HEIGHT));
	}

	public void componentHidden(ComponentEvent e) {
		;
	}
	
	/**
	 * Main GUI constructor
	 * @return the main GUI
	 */
	protected Modelo22GUI getModelo22GUI() {
		return new Modelo22GUI(this, null);
	}
		
	/**
	 * Handles creation of the application.
	 */
	public static void main(String[] args) {
		final Modelo22Application app = new Modelo22Application();
		app.start();
		// With DO_NOTHING_ON_CLOSE, pressing close only fires windowClosing, which leaves the exit
		// decision to gui.closeApplication.
		app.setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);

		SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				app.setVisible(true);
				// The extended state is set after the frame is made visible, in the same
				// event-thread task.
				app.setExtendedState(JFrame.MAXIMIZED_BOTH);
			}
		});
	}
	

	
	/**
	 * Initializes the Application GUI
	 */
	@Override
	public void applicationInit() {

		// Initialize the look and feel
		initLookAndFeel();
				
		// Marks the run as non-applet before the GUI is created.
		IRCApplicationParameters.setAppletEnvironment(false);
		
		try {
			DialogFactory.init(this);
			
			// Initializes main GUI
			final Modelo22GUI gui = getModelo22GUI();

			// Sets GUI's icon, size and menu bar
			setIconImage(IconFactory.getImage("icon_irc.gif"));
			setSize(GUIParameters.APP_INITIAL_WINDOW_SIZE);
			// The menu bar is attached only when GUIParameters.SHOW_MENU is set, though the GUI
			// always builds one.
			if(GUIParameters.SHOW_MENU)
				this.setJMenuBar(gui.getMenuBar());
			this.getContentPane().add(gui);		

			// Adds a custom closing window listener
			addWindowListener(new WindowAdapter() {
				public void windowClosing(WindowEvent e) {
					gui.closeApplication();
				}
			});

			// Adds size checker (minimum size)
			addComponentListener(this);
			
			// Only the exact value "false" switches production off. An absent property or any
			// other value leaves the production setting as it was.
			if(System.getProperty("prod") != null && System.getProperty("prod").equals("false"))
				ApplicationParameters.setProduction(false);

			// Check New Version
			new VersionChecker("IRC - Modelo 22", 
					IRCApplicationParameters.APP_VERSION, "v2014").checkVersion();
		} catch (Exception e) {
			// Any exception skips the remaining steps, so a failure while building the GUI also
			// leaves out the listeners, the production flag and the version check.
			new IRCEventExceptionsHandler().handle(e);
		}
	}	
		
	/**
	 * Initializes the Look and Feel.
	 */
	protected void initLookAndFeel() {
		try {
			UIManager.setLookAndFeel(new PFLookAndFeel());
		} catch (Exception e) {
			// On failure the error is logged and the look and feel already installed stays in use.
			Logger.getDefault().error("Could not set PF LaF. Using default.", e);
		}
	}	
			
	@Override
	protected String getEventExceptionHandler() {	
		// Returns the handler's class name as a string, not a handler instance.
		return IRCEventExceptionsHandler.class.getName();
	}	
}
