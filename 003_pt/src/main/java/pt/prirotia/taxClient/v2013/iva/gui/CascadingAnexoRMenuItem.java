/*
 * Builds a cascading submenu whose items exist only while it is open: menuSelected reads the
 * "AnexoR" keys from the shared DeclaracaoTreeModel and adds one EnhancedMenuItem per key, each
 * wrapping a DeleteAnexoAction for FormId("AnexoR", key, "IVA"), and menuDeselected removes them
 * all again. Rebuilding on every opening keeps the list in step with the forms present at that
 * moment, and refreshEnabled disables the whole cascade when there are none.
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
 * Menu item que apresenta os anexos R
 */
public class CascadingAnexoRMenuItem extends JMenu implements Refreshable {

	/**
	 * Referência à declaração
	 */
	protected DeclaracaoTreeModel declaracao;
	
	/**
	 * Creates the cascade that lists the Anexo R forms of the declaration.
	 * 
	 * @param title title of this cascade
	 * @param treeModel DeclaracaoTreeModel
	 * @param generalModel general model
	 */
	public CascadingAnexoRMenuItem (String title, DeclaracaoTreeModel treeModel, final FormTree generalModel) {
		super(title);

		// Held in a field so the listener and refreshEnabled read the same model; refreshEnabled
		// treats a null model as disabled.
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

				// getForms only tests presence; the keys come from getFormsKeySet, so two Anexo R
				// forms give two items, in the key set's iteration order.
				if (declaracao.getForms("AnexoR") != null) {
					// Coloca os Anexos nesta cascade
					for (Iterator iter = declaracao.getFormsKeySet("AnexoR").iterator(); iter.hasNext();) {
						String anexoR = (String)iter.next();
					
						// Menu Item que apaga este Anexo
						add(new EnhancedMenuItem( new DeleteAnexoAction(new FormId("AnexoR", anexoR, "IVA"), generalModel, declaracao)));
					}
				}
			}			
		});
	}
	
	/**
	 * Fica enabled se a declaração tiver anexos R.
	 */
	public void refreshEnabled() {

		// Se existir algum anexo => enabled
		setEnabled(declaracao != null && declaracao.getForms("AnexoR") != null );

	}	
}
