/*
 * Supplies the IVA-specific contents of the new and delete menus held by AnexosMenu; the
 * constructor passes everything to the superclass, and the two fill methods overridden here put
 * items into the pair of menus it exposes, a menu-bar item and a popup, so every entry appears in
 * both places. Form types that can have several instances get a cascading submenu listing them,
 * while single forms get a plain item built from a ready-made action looked up by key in the
 * delete ListMap.
 */
package pt.prirotia.taxClient.v2013.iva.gui;

import java.util.Iterator;
import java.util.Map;

import pt.prirotia.taxClient.v2013.common.data.Declaracao;
import pt.prirotia.taxClient.v2013.common.gui.AnexosMenu;
import pt.prirotia.taxClient.v2013.common.gui.DeclaracaoTreeModel;
import pt.prirotia.taxClient.v2013.common.gui.FormTree;
import pt.opensoft.swing.EnhancedAction;
import pt.opensoft.swing.EnhancedMenuItem;
import pt.opensoft.util.ListMap;

/**
 * Menu component which contains the menu items to create and delete an "Anexo" in the application.
 */
public class IVAAnexosMenu extends AnexosMenu {

	/**
	 * Creates the component filling all possible "Anexos" to new and to delete menus.
	 * 
	 * @param currentDeclaration General DeclaracaoTreeModel
	 * @param tree General model
	 * @param actionsNovoAnexo Actions to create "Novo Anexo"
	 * @param actionsDeleteAnexo Actions to delete "Anexo"
	 * @param initialValues initial values
	 */
	public IVAAnexosMenu(Declaracao currentDeclaration, FormTree tree, ListMap actionsNovoAnexo, ListMap actionsDeleteAnexo,Map initialValues) {
		super(currentDeclaration, tree, actionsNovoAnexo, actionsDeleteAnexo,initialValues);
	}

	/**
	 * Fills the delete Anexo menu
	 */
	protected void fillDeleteMenu(ListMap actionsDeleteAnexo,Map initialValues) {

		// Desdobrável do Anexo R
		_itemApagarAnexo.add(new CascadingAnexoRMenuItem("Anexo R...", (DeclaracaoTreeModel) _currentDeclaration, _tree));		
		// A second cascade instance is built for the popup because a Swing component has only one
		// parent; adding the same instance to both menus would move it out of the first.
		_popupApagarAnexo.add(new CascadingAnexoRMenuItem("Anexo R...", (DeclaracaoTreeModel) _currentDeclaration, _tree));	
		
		// Anexo I
		addAnexoMenu((EnhancedAction) actionsDeleteAnexo.get("DeleteAnexo.I"));
		
		// Desdobrável dos Clientes
		_itemApagarAnexo.add(new CascadingClientesMenuItem("Clientes...", (DeclaracaoTreeModel) _currentDeclaration, _tree));		
		_popupApagarAnexo.add(new CascadingClientesMenuItem("Clientes...", (DeclaracaoTreeModel) _currentDeclaration, _tree));	

		// Desdobrável dos Fornecedores
		_itemApagarAnexo.add(new CascadingFornecedoresMenuItem("Fornecedores...", (DeclaracaoTreeModel) _currentDeclaration, _tree));		
		_popupApagarAnexo.add(new CascadingFornecedoresMenuItem("Fornecedores...", (DeclaracaoTreeModel) _currentDeclaration, _tree));	

		// Desdobrável das Regularizacoes
		_itemApagarAnexo.add(new CascadingRegularizacoesMenuItem("Regularizacoes...", (DeclaracaoTreeModel) _currentDeclaration, _tree));		
		_popupApagarAnexo.add(new CascadingRegularizacoesMenuItem("Regularizacoes...", (DeclaracaoTreeModel) _currentDeclaration, _tree));	
		
		// Anexo R 40
		addAnexoMenu((EnhancedAction) actionsDeleteAnexo.get("DeleteAnexo.Campo40R"));
		
		// Anexo R 41
		addAnexoMenu((EnhancedAction) actionsDeleteAnexo.get("DeleteAnexo.Campo41R"));

	}


	/**
	 * Fills the new Anexo menu
	 */
	protected void fillNovoMenu(ListMap actionsNovoAnexo,Map initialValues) {

		// Chama todas as actions adicionando-as aos menus
		for (Iterator iter = actionsNovoAnexo.elements().iterator(); iter.hasNext();) {
			// Every action in the ListMap is added in the order elements() returns it, with no
			// filtering; initialValues is not consulted here.
			EnhancedAction action = (EnhancedAction) iter.next();

			// Adiciona aos menus
			_itemNovoAnexo.add(new EnhancedMenuItem(action));
			// Separate menu items are needed for the bar and the popup, again because each
			// component can have one parent, but both wrap the same action object.
			_popupNovoAnexo.add(new EnhancedMenuItem(action));

		}

	}
	
	/**
	 * Adds the parameter action to the delete menus
	 * 
	 * @param action action to add
	 */
	private void addAnexoMenu(EnhancedAction action) {
			// Adiciona aos menus
			_itemApagarAnexo.add(new EnhancedMenuItem(action));
			// Bar first, popup second, matching the cascades so both delete menus list entries in
			// the same order.
			_popupApagarAnexo.add(new EnhancedMenuItem(action));
	}
}
