package pt.prirotia.taxClient.v2008.common.gui;

import java.util.Iterator;

import javax.swing.JMenu;

import pt.opensoft.swing.EnhancedAction;
import pt.opensoft.swing.EnhancedMenuItem;
import pt.opensoft.util.ListMap;

/**
 * The "Ajuda" menu: the help actions given.
 */
public class HelpMenu extends JMenu {

	public HelpMenu(ListMap actions) {
		super("Ajuda");
		setMnemonic('j');
		for (Iterator i = actions.elements().iterator(); i.hasNext();) {
			add(new EnhancedMenuItem((EnhancedAction) i.next()));
		}
	}
}
