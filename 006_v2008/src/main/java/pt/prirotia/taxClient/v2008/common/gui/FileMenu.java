package pt.prirotia.taxClient.v2008.common.gui;

import javax.swing.JMenu;

import pt.opensoft.swing.EnhancedAction;
import pt.opensoft.swing.EnhancedMenuItem;
import pt.opensoft.util.ListMap;

/**
 * The "Ficheiro" menu, in this order and only with the actions present: Novo, Abrir, Gravar,
 * GravarComo, Imprimir, ConfigurarProxy, Sair.
 */
public class FileMenu extends JMenu {

	private static final String[] KEYS = { "Novo", "Abrir", "Gravar", "GravarComo", "Imprimir", "ConfigurarProxy", "Sair" };

	public FileMenu(ListMap actions) {
		super("Ficheiro");
		setMnemonic('F');
		for (int i = 0; i < KEYS.length; i++) {
			EnhancedAction action = (EnhancedAction) actions.get(KEYS[i]);
			if (action == null) {
				continue;
			}
			if ("Sair".equals(KEYS[i]) || "ConfigurarProxy".equals(KEYS[i])) {
				addSeparator();
			}
			add(new EnhancedMenuItem(action));
		}
	}
}
