/*
 * Desktop entry point for the IRC Modelo 22 client. main creates the frame, starts it and then
 * shows it maximized on the Swing event thread. applicationInit installs the look and feel, builds
 * one Modelo22GUI and wires its menu bar, content and window-closing handling into the frame. The
 * frame does nothing on close by itself, so closing always goes through the GUI. It also listens
 * to its own resizes to keep a minimum size.
 */
package pt.prirotia.taxClient.v2015.irc.app;

import java.awt.Frame;
import java.awt.HeadlessException;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JFrame;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;

import pt.prirotia.taxClient.v2015.common.app.ApplicationParameters;
import pt.prirotia.taxClient.v2015.common.app.TaxClientv2Application;
import pt.prirotia.taxClient.v2015.common.gui.DeclaracaoTreeModel;
import pt.prirotia.taxClient.v2015.common.gui.Titleable;
import pt.prirotia.taxClient.v2015.common.gui.VersionChecker;
import pt.prirotia.taxClient.v2015.irc.gui.IRCEventExceptionsHandler;
import pt.opensoft.logging.Logger;
import pt.opensoft.swing.DialogFactory;
import pt.opensoft.swing.GUIParameters;
import pt.opensoft.swing.IconFactory;
import pt.opensoft.swing.plaf.pf.PFLookAndFeel;

public class Modelo22Application extends TaxClientv2Application
  implements Titleable, ComponentListener {
	private static final long serialVersionUID = 1L;
	protected DeclaracaoTreeModel _currentDeclaration;
	
	public Modelo22Application() throws HeadlessException {
		this("IRC - Modelo 22");
	}
	
	public Modelo22Application(String title) {
		super(title);
	}
	
	/**
	 * @see java.awt.event.ComponentListener#componentMoved(java.awt.event.ComponentEvent)
	 */
	public void componentMoved(ComponentEvent e) {
	}
	
	/**
	 * @see java.awt.event.ComponentListener#componentShown(java.awt.event.ComponentEvent)
	 */
	public void componentShown(ComponentEvent e) {
	}
	
	/**
	 * @see java.awt.event.ComponentListener#componentResized(java.awt.event.ComponentEvent)
	 */
	public void componentResized(ComponentEvent e) {
		if (getWidth() <= GUIParameters.MIN_WIDTH || getHeight() <= GUIParameters.MIN_HEIGHT) { // Keep the window above its minimum size
			// Each side is raised to its minimum on its own. For example, with minimums of 600x400
			// a 500x700 window becomes 600x700. The <= test also fires at exactly the minimum,
			// where setSize leaves the size as it is.
			setSize(Math.max(getWidth(), GUIParameters.MIN_WIDTH), Math.max(getHeight(), GUIParameters.MIN_HEIGHT));
		}
	}  
	
	/**
	 * @see java.awt.event.ComponentListener#componentHidden(java.awt.event.ComponentEvent)
	 */
	public void componentHidden(ComponentEvent e) {
	}
	
	/**
	 * Obtem uma instancia de Modelo22GUI.
	 * @return Modelo22GUI
	 */
	protected Modelo22GUI getModelo22GUI() {
		// Builds a new GUI with no initial values on every call, so applicationInit calls it once
		// and keeps the result.
		return new Modelo22GUI(this, null);
	}
	
	public static void main(String[] args) {
		
		final Modelo22Application app = new Modelo22Application();
		app.start();
		
		// The window never closes on its own; the windowClosing listener added in applicationInit
		// hands the decision to the GUI's closeApplication.
		app.setDefaultCloseOperation(JFrame.DO_NOTHING_ON_CLOSE);
		// The frame is made visible on the event dispatch thread, and the maximized state is
		// applied only after it is visible.
		SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				app.setVisible(true);
				app.setExtendedState(Frame.MAXIMIZED_BOTH);
			}
		});
	}
	
	public void applicationInit() {
		
		// The look and feel is installed before any component is built here, because Swing
		// components take their UI delegates from the look and feel that is current when they are
		// created.
		initLookAndFeel();
		
		// Indicate environment
		IRCApplicationParameters.setAppletEnvironment(false);
		
		// Any failure below goes to the IRC exception handler instead of propagating, so the frame
		// may be left partly assembled.
		try {
			// Init Dialogs
			DialogFactory.init(this);
			
			// Init GUI elements
			final Modelo22GUI gui = getModelo22GUI();
			
			setIconImage(IconFactory.getImage("icon_irc.gif"));
			setSize(GUIParameters.APP_INITIAL_WINDOW_SIZE);
			
			if (GUIParameters.SHOW_MENU) {
				setJMenuBar(gui.getMenuBar());
			}
			
			// Set Components
			getContentPane().add(gui);
			addWindowListener(new WindowAdapter() {
				public void windowClosing(WindowEvent e) {
					gui.closeApplication();
				}
			});
			addComponentListener(this);
			
			// Leave production mode when started with -Dprod=false
			if (System.getProperty("prod") != null && System.getProperty("prod").equals("false")) {
				// Only the exact value false changes the mode; an absent or different value leaves
				// production as it was.
				ApplicationParameters.setProduction(false);
			}
			
			new VersionChecker("IRC - Modelo 22", IRCApplicationParameters.APP_VERSION, "v2015").checkVersion();
		} catch (Exception e) {
			new IRCEventExceptionsHandler().handle(e);
		}
	}
	
	protected void initLookAndFeel() {
		try {
			UIManager.setLookAndFeel(new PFLookAndFeel());
		} catch (Exception e) {
			
			// After this failure, Swing keeps the look and feel it already had and startup goes
			// on.
			Logger.getDefault().error("Could not set PF LaF. Using default.", e);
		}
	}
	
	protected String getEventExceptionHandler() {
		return IRCEventExceptionsHandler.class.getName();
	}
}
