/*
 * Builds the "Ajuda" menu with one item for each action in the map, in the map's element order,
 * then a separator and an "Acerca de..." item that shows the title and versions.
 */
package pt.prirotia.taxClient.v2015.common.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Iterator;

import javax.swing.JMenu;
import javax.swing.JMenuItem;

import pt.opensoft.swing.DialogFactory;
import pt.opensoft.swing.EnhancedAction;
import pt.opensoft.swing.EnhancedMenuItem;
import pt.opensoft.util.ListMap;

/**
 * The "Ajuda" menu: the help actions, then "Acerca de" with the program's title and version.
 */
public class HelpMenu extends JMenu {

	public HelpMenu(ListMap actions, final String appTitle, final String appVersion, final String internalVersion, String tax) {
		super("Ajuda");
		// Alt+J opens the menu; 'j' is the "j" in "Ajuda".
		setMnemonic('j');
		for (Iterator it = actions.elements().iterator(); it.hasNext();) {
			add(new EnhancedMenuItem((EnhancedAction) it.next()));
		}
		addSeparator();
		JMenuItem about = new JMenuItem("Acerca de...");
		about.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// With title "T", version "1.0" and internal version "X", the dialog reads "T", a
				// line break, then "Versão 1.0 (X)".
				DialogFactory.instance().showInformationDialog(appTitle + "\nVers\u00e3o " + appVersion + " (" + internalVersion + ")");
			}
		});
		add(about);
	}
}
