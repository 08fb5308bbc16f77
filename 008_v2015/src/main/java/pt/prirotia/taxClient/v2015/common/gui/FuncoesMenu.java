/*
 * Builds the "Funções" menu by looking up four actions by name in the given map and adding one
 * menu item for each one it finds, in a fixed order.
 */
package pt.prirotia.taxClient.v2015.common.gui;

import javax.swing.JMenu;

import pt.opensoft.swing.EnhancedAction;
import pt.opensoft.swing.EnhancedMenuItem;
import pt.opensoft.util.ListMap;

public class FuncoesMenu extends JMenu {

	private static final long serialVersionUID = -7298265466284872410L;

	/**
	 * "Validar" is always added, even when absent from actions; "Simular", "Submeter" and
	 * "Substituir" appear only when present, in that order.
	 */
	public FuncoesMenu(ListMap actions) {
		super("Funções");
		// Alt+U opens the menu; 'u' is the first "u" in "Funções".
		setMnemonic('u');

		EnhancedAction validateAction = (EnhancedAction) actions.get("Validar");
		EnhancedAction simulateAction = (EnhancedAction) actions.get("Simular");
		EnhancedAction submitAction = (EnhancedAction) actions.get("Submeter");
		EnhancedAction substituirAction = (EnhancedAction) actions.get("Substituir");

		// Unlike the three actions below, this one is wrapped without a null check, so the map is
		// expected to hold a "Validar" entry.
		add(new EnhancedMenuItem(validateAction));
		if (simulateAction != null) {
			add(new EnhancedMenuItem(simulateAction));
		}
		if (submitAction != null) {
			add(new EnhancedMenuItem(submitAction));
		}
		if (substituirAction != null) {
			add(new EnhancedMenuItem(substituirAction));
		}
	}
}
