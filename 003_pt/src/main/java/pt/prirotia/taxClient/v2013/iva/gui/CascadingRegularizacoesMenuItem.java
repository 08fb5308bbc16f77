/*
 * Builds a cascading submenu listing the "Regularizacoes" forms, filled only while it is open:
 * menuSelected iterates the form keys of the shared DeclaracaoTreeModel and adds, for each, an
 * EnhancedMenuItem that wraps a DeleteAnexoAction for FormId("Regularizacoes", key, "IVA"), and
 * menuDeselected removes every item again. Because the items are rebuilt on each opening, they
 * always match the current forms, and refreshEnabled, through Refreshable, disables the whole
 * cascade whenever the declaration holds no Regularizacoes form.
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
 * Menu item que apresenta os anexos Regularizacoes
 */
public class CascadingRegularizacoesMenuItem extends JMenu implements Refreshable {

	/**
	 * Referência à declaração
	 */
	protected DeclaracaoTreeModel declaracao;
	
	/**
	 * Creates the cascade that lists the Regularizacoes forms of the declaration.
	 * 
	 * @param title title of this cascade
	 * @param treeModel DeclaracaoTreeModel
	 * @param generalModel general model
	 */
	public CascadingRegularizacoesMenuItem (String title, DeclaracaoTreeModel treeModel, final FormTree generalModel) {
		super(title);

		// Read by both the listener and refreshEnabled; refreshEnabled reports a null model as
		// disabled rather than failing.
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

				// A null result from getForms leaves the submenu empty; otherwise each key, for
				// instance two keys, yields one delete item per key.
				if (declaracao.getForms("Regularizacoes") != null) {
					// Coloca os Anexos nesta cascade
					for (Iterator iter = declaracao.getFormsKeySet("Regularizacoes").iterator(); iter.hasNext();) {
						String regularizacoes = (String)iter.next();
					
						// Menu Item que apaga este Anexo
						add(new EnhancedMenuItem( new DeleteAnexoAction(new FormId("Regularizacoes", regularizacoes, "IVA"), generalModel, declaracao)));
					}
				}
			}			
		});
	}
	
	/**
	 * Fica enabled se a declaração tiver anexos Regularizacoes.
	 */
	public void refreshEnabled() {

		// Se existir algum anexo => enabled
		setEnabled(declaracao != null && declaracao.getForms("Regularizacoes") != null );

	}	
}
