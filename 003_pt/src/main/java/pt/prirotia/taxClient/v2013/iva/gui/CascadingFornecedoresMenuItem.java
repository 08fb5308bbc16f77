/*
 * Builds a cascading submenu for the "Fornecedores" forms whose items are created on demand:
 * menuSelected walks the form keys held by the shared DeclaracaoTreeModel and adds, per key, an
 * EnhancedMenuItem wrapping a DeleteAnexoAction for FormId("Fornecedores", key, "IVA"), and
 * menuDeselected calls removeAll so the next opening starts empty. The list therefore always
 * matches the forms existing when the menu opens, and refreshEnabled, via Refreshable, enables the
 * cascade only when at least one such form exists.
 */
package pt.prirotia.taxClient.v2013.iva.gui;

import java.util.Iterator;

import javax.swing.JMenu;
import javax.swing.event.MenuEvent;
import javax.swing.event.MenuListener;

import pt.prirotia.taxClient.v2013.common.data.FormId;
import pt.prirotia.taxClient.v2013.common.gui.DeclaracaoTreeModel;
import pt.prirotia.taxClient.v2013.common.gui.FormTree;
import pt.prirotia.taxClient.v2013.common.gui.actions.DeleteAnexoAction;
import pt.opensoft.swing.EnhancedMenuItem;
import pt.opensoft.swing.Refreshable;

/**
 * Menu item que apresenta os anexos Fornecedores
 */
public class CascadingFornecedoresMenuItem extends JMenu implements Refreshable {

	/**
	 * Referência à declaração
	 */
	protected DeclaracaoTreeModel declaracao;
	
	/**
	 * Creates the cascade that lists the Fornecedores forms of the declaration.
	 * 
	 * @param title title of this cascade
	 * @param treeModel DeclaracaoTreeModel
	 * @param generalModel general model
	 */
	public CascadingFornecedoresMenuItem (String title, DeclaracaoTreeModel treeModel, final FormTree generalModel) {
		super(title);

		// Used by both the listener and refreshEnabled; only refreshEnabled checks it for null,
		// disabling the menu in that case.
		declaracao = treeModel;
		
		addMenuListener(new MenuListener() {

			public void menuCanceled(MenuEvent e) {
				// Não utilizado
			}

			public void menuDeselected(MenuEvent e) {
				// Remove os itens criados ao abrir o menu
				removeAll();
			}

			public void menuSelected(MenuEvent e) {

				// Presence is tested with getForms and the keys then read from getFormsKeySet; two
				// forms give two delete items, in key-set order.
				if (declaracao.getForms("Fornecedores") != null) {
					// Coloca os Anexos nesta cascade
					for (Iterator iter = declaracao.getFormsKeySet("Fornecedores").iterator(); iter.hasNext();) {
						String fornecedores = (String)iter.next();
					
						// Menu Item que apaga este Anexo
						add(new EnhancedMenuItem( new DeleteAnexoAction(new FormId("Fornecedores", fornecedores, "IVA"), generalModel, declaracao)));
					}
				}
			}			
		});
	}
	
	/**
	 * Fica enabled se a declaração tiver anexos Fornecedores.
	 */
	public void refreshEnabled() {

		// Se existir algum anexo => enabled
		setEnabled(declaracao != null && declaracao.getForms("Fornecedores") != null );

	}	
}
