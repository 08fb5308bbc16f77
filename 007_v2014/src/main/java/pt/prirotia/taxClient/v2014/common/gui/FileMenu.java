package pt.prirotia.taxClient.v2014.common.gui;

import java.util.Iterator;

import javax.swing.JMenu;

import pt.opensoft.swing.EnhancedAction;
import pt.opensoft.swing.EnhancedMenuItem;
import pt.opensoft.util.ListMap;

/**
 * The "Ficheiro" menu: one item per file action, in the order given, with "Sair" set apart.
 */
public class FileMenu extends JMenu {

	public FileMenu(ListMap actions) {
		super("Ficheiro");
		setMnemonic('F');
		for (Iterator it = actions.keys().iterator(); it.hasNext();) {
			String key = (String) it.next();
			if ("Sair".equals(key)) {
				addSeparator();
			}
			add(new EnhancedMenuItem((EnhancedAction) actions.get(key)));
		}
	}
}
