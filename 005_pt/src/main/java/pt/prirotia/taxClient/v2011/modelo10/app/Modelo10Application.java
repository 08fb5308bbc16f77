/*
 * Starts the Modelo 10 desktop application. main installs the custom look and feel, builds the
 * frame and shows it maximised on the event dispatch thread. The constructor adds the GUI and its
 * menu bar, hands window closing to the GUI and watches its own resizes to keep a minimum size.
 */
package pt.prirotia.taxClient.v2011.modelo10.app;

import java.awt.EventQueue;
import java.awt.HeadlessException;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JFrame;
import javax.swing.UIManager;
import javax.swing.UnsupportedLookAndFeelException;

import pt.prirotia.taxClient.v2011.common.app.ApplicationParameters;
import pt.prirotia.taxClient.v2011.common.gui.DeclaracaoTreeModel;
import pt.prirotia.taxClient.v2011.common.gui.Titleable;
import pt.prirotia.taxClient.v2011.modelo10.gui.Modelo10EventExceptionsHandler;
import pt.opensoft.logging.Logger;
import pt.opensoft.swing.DialogFactory;
import pt.opensoft.swing.GUIParameters;
import pt.opensoft.swing.IconFactory;
import pt.opensoft.swing.plaf.pf.PFLookAndFeel;

/**
 * Classe principal da aplicação.
 */
public class Modelo10Application extends JFrame implements Titleable, ComponentListener {
	private static final long serialVersionUID = -884251628947802491L;
	protected DeclaracaoTreeModel _currentDeclaration;
	
	/**
	 * Cria a janela principal da aplicação.
	 */
	public Modelo10Application() throws HeadlessException {
		super(Modelo10ApplicationParameters.APP_TITLE);
		try {
			DialogFactory.init(this);
			final Modelo10GUI gui = new Modelo10GUI(this, null);
			setIconImage(IconFactory.getImage("icon_da.gif"));
			setSize(GUIParameters.APP_INITIAL_WINDOW_SIZE);
			setJMenuBar(gui.getMenuBar());
			getContentPane().add(gui);
			// Because main sets DO_NOTHING_ON_CLOSE, the window does not close on its own; what
			// happens on close is left entirely to gui.closeApplication.
			addWindowListener(new WindowAdapter() {
				public void windowClosing(WindowEvent event) {
				   gui.closeApplication();
				}
			});
			addComponentListener(this);
			
			// Only a prod system property equal to exactly false switches production mode off; an
			// absent or different value leaves the default untouched.
			if (System.getProperty("prod") != null && System.getProperty("prod").equals("false")) {
				
				ApplicationParameters.setProduction(false);
			}
		} catch (Exception e) {
			// Any failure while building the frame goes to the exception handler and the
			// constructor still returns, so main can show a partly built window.
			new Modelo10EventExceptionsHandler().handle(e);
		}
	}
	
	public void componentMoved(ComponentEvent e) {}
	public void componentShown(ComponentEvent e) {}
	public void componentResized(ComponentEvent e) {
		// Only the dimension that is too small grows: 600x900 with a minimum width of 800 becomes
		// 800x900.
		if ((getWidth() <= GUIParameters.MIN_WIDTH) || (getHeight() <= GUIParameters.MIN_HEIGHT)) {
			setSize(Math.max(getWidth(), GUIParameters.MIN_WIDTH), Math.max(getHeight(), GUIParameters.MIN_HEIGHT));
		}
	}
	public void componentHidden(ComponentEvent e) {}

	/**
	 * Main
	 */
	public static void main(String[] args) {
		try {
			UIManager.setLookAndFeel(new PFLookAndFeel());
		} catch (UnsupportedLookAndFeelException e) {
			Logger.getDefault().warning("Não foi possível definir o Look&Feel. Continuando com o deafult do java. Erro: "+e.getMessage(),e);
		}

		final Modelo10Application gui = new Modelo10Application();
		gui.setDefaultCloseOperation(JFrame.DO_NOTHING_ON_CLOSE);
		EventQueue.invokeLater(
			new Runnable() {
				public void run() {
					gui.setVisible(true);
					gui.setExtendedState(JFrame.MAXIMIZED_BOTH);  
				}
			}
		);
	}
	
}
