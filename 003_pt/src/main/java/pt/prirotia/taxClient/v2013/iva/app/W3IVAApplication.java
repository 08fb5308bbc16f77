/*
 * Desktop entry point that runs the IVA application with the W3 look and feel and builds W3IVAGUI
 * with no initial values.
 */
package pt.prirotia.taxClient.v2013.iva.app;

import com.jgoodies.plaf.plastic.PlasticXPLookAndFeel;

import java.awt.EventQueue;
import java.awt.Frame;

import javax.swing.UIManager;
import javax.swing.WindowConstants;

import pt.opensoft.logging.Logger;
import pt.opensoft.swing.plaf.w3.W3LookAndFeel;
import pt.opensoft.swing.plaf.w3.theme.W3Theme;

public class W3IVAApplication extends IVAApplication {

	protected IVAGUI getIVAGUI() {
		return new W3IVAGUI(this, null);
	}

	public static void main(String[] args) {
		try {
			// If either look-and-feel step throws, the error is logged and the default look and
			// feel stays in place.
			PlasticXPLookAndFeel.setHighContrastFocusColorsEnabled (true);
		 	UIManager.setLookAndFeel(new W3LookAndFeel(new W3Theme()));
		} catch(Exception e) {
		  	Logger.getDefault().getWrapper().error("Could not set Plastic LaF. Using default.");
		}
		final W3IVAApplication gui = new W3IVAApplication();
		gui.start();
		// From here on, the window's close button does nothing by itself.
		gui.setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
		// Showing and maximising the window run on the event dispatch thread, after start has
		// returned.
		EventQueue.invokeLater(new Runnable() { public void run() {
			gui.setVisible(true);
			gui.setExtendedState(Frame.MAXIMIZED_BOTH);
		}});
	}
}
