/*
 * Prints the given editor pane, such as a simulation in the help panel, through
 * JTextComponent.print, which first opens the print dialog. A printer failure becomes an error
 * dialog.
 */
package pt.prirotia.taxClient.v2011.common.gui.actions;

import java.awt.event.ActionEvent;
import java.awt.print.PrinterException;

import javax.swing.JEditorPane;

import pt.opensoft.swing.DialogFactory;
import pt.opensoft.swing.EnhancedAction;
import pt.opensoft.swing.GUIParameters;
import pt.opensoft.swing.IconFactory;

/**
 * Prints the simulation shown in the help panel.
 */
public class PrintSimulationAction extends EnhancedAction {

	private final JEditorPane _pane;

	public PrintSimulationAction(JEditorPane pane) {
		super("Imprimir", IconFactory.getIconSmall(GUIParameters.ICON_IMPRIMIR), IconFactory.getIconBig(GUIParameters.ICON_IMPRIMIR),
				"Imprimir simula\u00e7\u00e3o", null);
		_pane = pane;
	}

	public void actionPerformed(ActionEvent e) {
		try {
			// If the user cancels the print dialog, print returns false, and that result is
			// ignored; only a PrinterException reaches the user.
			_pane.print();
		} catch (PrinterException ex) {
			DialogFactory.instance().showErrorDialog("Ocorreu um problema na impress\u00e3o da simula\u00e7\u00e3o.");
		}
	}
}
