package pt.prirotia.taxClient.v2013.common.gui;

import java.util.Iterator;

import javax.swing.JMenu;

import pt.prirotia.taxClient.v2013.common.gui.actions.ReleaseNotesAction;
import pt.opensoft.swing.EnhancedAction;
import pt.opensoft.swing.EnhancedMenuItem;
import pt.opensoft.util.ListMap;

/**
 * The "Ajuda" menu: the help actions given, then "Dados da Versão".
 */
public class HelpMenu extends JMenu {

	public HelpMenu(ListMap actions, String appTitle, String appVersion, String version, String tax) {
		super("Ajuda");
		setMnemonic('j');
		for (Iterator i = actions.elements().iterator(); i.hasNext();) {
			add(new EnhancedMenuItem((EnhancedAction) i.next()));
		}
		addSeparator();
		add(new EnhancedMenuItem(new ReleaseNotesAction(appTitle, appVersion, version, tax)));
	}
}
