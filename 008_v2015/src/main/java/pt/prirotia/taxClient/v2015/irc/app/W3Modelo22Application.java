/*
 * Starts the IRC Modelo 22 as a desktop window with the W3 look and feel. The GUI is built with
 * null initial values. `main` starts the application, turns off the default close action, and then
 * shows and maximizes the window on the Swing event thread.
 */
package pt.prirotia.taxClient.v2015.irc.app;

import com.jgoodies.plaf.plastic.PlasticXPLookAndFeel;

import java.awt.Frame;

import javax.swing.JFrame;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;

import pt.opensoft.logging.Logger;
import pt.opensoft.swing.plaf.w3.W3LookAndFeel;
import pt.opensoft.swing.plaf.w3.theme.W3Theme;

public class W3Modelo22Application extends Modelo22Application {

	private static final long serialVersionUID = 1L;

	public W3Modelo22Application() {
		super("IRC - Modelo 22");
	}

	protected Modelo22GUI getModelo22GUI() {
		return new W3Modelo22GUI(this, null);
	}

	public static void main(String[] args) {

    	final Modelo22Application app = new W3Modelo22Application();
		app.start();
		// With DO_NOTHING_ON_CLOSE, the window-close button does nothing by itself, so closing is
		// left to the application's own handling.
		app.setDefaultCloseOperation(JFrame.DO_NOTHING_ON_CLOSE);
		SwingUtilities.invokeLater(
            new Runnable() {
                public void run() {
                    app.setVisible(true);
                    app.setExtendedState(Frame.MAXIMIZED_BOTH);
                }
            }
		);
	}
	
	protected void initLookAndFeel() {
		// If setting the look and feel throws, the error is logged and the current look and feel
		// stays in place.
		try {
			PlasticXPLookAndFeel.setHighContrastFocusColorsEnabled(true);
			UIManager.setLookAndFeel(new W3LookAndFeel(new W3Theme()));
		} 
		catch (Exception e) {
			Logger.getDefault().error("Could not set Plastic LaF. Using default.", e);
		}

	}
	
}
