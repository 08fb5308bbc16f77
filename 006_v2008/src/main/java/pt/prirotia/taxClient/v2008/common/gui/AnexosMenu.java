package pt.prirotia.taxClient.v2008.common.gui;

import javax.swing.JMenu;

/**
 * The "Anexos" menu of a declaration with annexes; TaxClientGUI shows it when the program
 * supplies one.
 */
public abstract class AnexosMenu extends JMenu {

	protected AnexosMenu() {
		super("Anexos");
	}
}
