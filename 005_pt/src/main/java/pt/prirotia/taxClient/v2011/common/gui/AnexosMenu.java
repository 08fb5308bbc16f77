package pt.prirotia.taxClient.v2011.common.gui;

import javax.swing.JMenu;

/**
 * The menu of the annexes a declaration may add; programs without annexes have none.
 */
public class AnexosMenu extends JMenu {

	public AnexosMenu(String name) {
		super(name);
	}
}
