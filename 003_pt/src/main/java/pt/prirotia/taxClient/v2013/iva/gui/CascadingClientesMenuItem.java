/*
 * Builds a cascading submenu listing the current "Clientes" forms: each time it opens,
 * menuSelected adds one EnhancedMenuItem per key from the shared DeclaracaoTreeModel, each
 * wrapping a DeleteAnexoAction for FormId("Clientes", key, "IVA"), and when it closes
 * menuDeselected empties it. Because nothing is cached between openings, forms added or removed
 * meanwhile appear correctly the next time, while refreshEnabled, through Refreshable, greys the
 * cascade out whenever no Clientes form exists.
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
 * Menu item que apresenta os anexos Clientes
 */
public class CascadingClientesMenuItem extends JMenu implements Refreshable {

	/**
	 * Referência à declaração
	 */
	protected DeclaracaoTreeModel declaracao;
	
	/**
	 * Creates the cascade that lists the Clientes forms of the declaration.
	 * 
	 * @param title title of this cascade
	 * @param treeModel DeclaracaoTreeModel
	 * @param generalModel general model
	 */
	public CascadingClientesMenuItem (String title, DeclaracaoTreeModel treeModel, final FormTree generalModel) {
		super(title);

		// Shared by the listener and refreshEnabled; refreshEnabled treats a null model the same
		// as a model with no Clientes forms.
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

				// With no Clientes forms the menu stays empty; otherwise, for example, three keys
				// produce exactly three delete items.
				if (declaracao.getForms("Clientes") != null) {
					// Coloca os Anexos nesta cascade
					for (Iterator iter = declaracao.getFormsKeySet("Clientes").iterator(); iter.hasNext();) {
						String clientes = (String)iter.next();
					
						// Menu Item que apaga este Anexo
						add(new EnhancedMenuItem( new DeleteAnexoAction(new FormId("Clientes", clientes, "IVA"), generalModel, declaracao)));
					}
				}
			}			
		});
	}
	
	/**
	 * Fica enabled se a declaração tiver anexos Clientes.
	 */
	public void refreshEnabled() {

		// Se existir algum anexo => enabled
		setEnabled(declaracao != null && declaracao.getForms("Clientes") != null );

	}	
}
