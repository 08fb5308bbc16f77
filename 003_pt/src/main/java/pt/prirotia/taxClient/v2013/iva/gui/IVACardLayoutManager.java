/*
 * Builds the IVA card deck: setOwner installs the inherited card layout on the owner container and
 * adds a title card named "IVA", and addForm creates the editor for one declaration form, chosen
 * by the type in its FormId, registers it in _uiForms and adds it as a card named by the same
 * tree-node string. Each get..._UI method fetches that form's data from _declaration and hands it
 * to the matching UI factory. After creation a task queued on the Swing event thread disables the
 * form when initial values mark the session read-only and then refreshes cross bindings.
 */
package pt.prirotia.taxClient.v2013.iva.gui;

import java.awt.BorderLayout;
import java.util.Map;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;

import pt.prirotia.taxClient.v2013.common.data.Declaracao;
import pt.prirotia.taxClient.v2013.common.data.FormId;
import pt.prirotia.taxClient.v2013.common.gui.CardLayoutManager;
import pt.prirotia.taxClient.v2013.common.gui.HelpManager;
import pt.prirotia.taxClient.v2013.iva.data.AnexoCampo40R;
import pt.prirotia.taxClient.v2013.iva.data.AnexoCampo41R;
import pt.prirotia.taxClient.v2013.iva.data.AnexoI;
import pt.prirotia.taxClient.v2013.iva.data.AnexoR;
import pt.prirotia.taxClient.v2013.iva.data.Clientes;
import pt.prirotia.taxClient.v2013.iva.data.Fornecedores;
import pt.prirotia.taxClient.v2013.iva.data.Regularizacoes;
import pt.prirotia.taxClient.v2013.iva.data.Rosto;
import pt.prirotia.taxClient.v2013.iva.ui.anexoCampo40R.DefaultAnexoCampo40R_UI;
import pt.prirotia.taxClient.v2013.iva.ui.anexoCampo41R.DefaultAnexoCampo41R_UI;
import pt.prirotia.taxClient.v2013.iva.ui.anexoI.AnexoI_UI;
import pt.prirotia.taxClient.v2013.iva.ui.anexoR.DefaultAnexoR_UI;
import pt.prirotia.taxClient.v2013.iva.ui.clientes.DefaultClientes_UI;
import pt.prirotia.taxClient.v2013.iva.ui.fornecedores.DefaultFornecedores_UI;
import pt.prirotia.taxClient.v2013.iva.ui.regularizacoes.DefaultRegularizacoes_UI;
import pt.prirotia.taxClient.v2013.iva.ui.rosto.DefaultRosto_UI;
import pt.prirotia.taxClient.v2013.iva.ui.util.PrePreenchimentoUtils;
import pt.opensoft.swing.DialogFactory;
import pt.opensoft.swing.EnhancedContainer;
import pt.opensoft.swing.base.Form;
import pt.opensoft.util.SimpleLog;

/**
 * Specialized behavior for the specialized IVA "Card Layout"
 * 
 */
public class IVACardLayoutManager extends CardLayoutManager {

	/**
	 * @see CardLayoutManager#CardLayoutManager(Declaracao, HelpManager, Map).
	 */
	public IVACardLayoutManager(Declaracao declaracao, HelpManager helpManager, Map initialValues ) {
		super(declaracao, helpManager,initialValues);
	}

	/**
	 * @see CardLayoutManager#setOwner(EnhancedContainer).
	 */
	protected void setOwner(EnhancedContainer owner) {
		// _owner has to be assigned first, since the title card here and every card added later by
		// addForm go into this container.
		_owner = owner;

		// Creates layout managers
		_owner.setLayout(_cardLayout);

		// Creates base container
		_owner.add(createIVAPanel(), "IVA");
	}

	/**
	 * Creates the aplication panel
	 * @return the panel with the application title
	 */
	private JPanel createIVAPanel() {
		JPanel appPanel = new JPanel(new BorderLayout());
		// The label fills the CENTER region; SwingConstants.CENTER centres it horizontally and the
		// HTML div centres the heading text.
		appPanel.add(new JLabel("<html><div align=\"center\"><h2>Declaração Periódica - IVA</h2></div></html>", SwingConstants.CENTER), BorderLayout.CENTER);

		return appPanel;
	}

	
	/**
	 * @see CardLayoutManager#addForm(FormId).
	 */
	protected void addForm(FormId key) {
		Form ui = null;
		// Taken before the wait cursor is shown, so the logged time covers the whole UI creation
		// including the cursor calls.
		long start = System.currentTimeMillis();

		// The cursor stays busy while the selected factory builds the form and is dismissed once
		// all type checks have run.
		DialogFactory.instance().showWaitCursor();
		// Loads the current form respective UI
		if ("Rosto".equals(key.type)) {
			SimpleLog.log("Started creating rosto...");
			ui = getRosto_UI(key);
			SimpleLog.log("Finished creating rosto...");
			
			// The new Rosto UI is stored in a static field, so it always refers to the most
			// recently created Rosto for whatever reads PrePreenchimentoUtils.parent.
			PrePreenchimentoUtils.parent = ui;
		}
	
		// These are separate ifs rather than else-ifs, but a type string equals at most one
		// literal, so at most one branch runs; a type matching none leaves ui null.
		if ("AnexoR".equals(key.type)) {
			SimpleLog.log("Started creating Anexo R...");
			ui = getAnexoR_UI(key);
			SimpleLog.log("Finished creating Anexo R...");	
		}
		
		if ("AnexoI".equals(key.type)) {
			SimpleLog.log("Started creating Anexo I...");
			ui = getAnexoI_UI(key);
			SimpleLog.log("Finished creating Anexo I...");	
		}
		
		if ("Clientes".equals(key.type)) {
			SimpleLog.log("Started creating Anexo Clientes...");
			ui = getClientes_UI(key);
			SimpleLog.log("Finished creating Anexo Clientes...");	
		}
		
		if ("Fornecedores".equals(key.type)) {
			SimpleLog.log("Started creating Anexo Fornecedores...");
			ui = getFornecedores_UI(key);
			SimpleLog.log("Finished creating Anexo Fornecedores...");	
		}

		if ("Regularizacoes".equals(key.type)) {
			SimpleLog.log("Started creating Anexo Regularizações...");
			ui = getRegularizacoes_UI(key);
			SimpleLog.log("Finished creating Anexo Regularizações...");	
		}

		if ("AnexoCampo40R".equals(key.type)) {
			SimpleLog.log("Started creating Anexo de Regularizações do Campo 40...");
			ui = getAnexoCampo40R_UI(key);
			SimpleLog.log("Finished creating Anexo de Regularizações do Campo 40...");	
		}

		if ("AnexoCampo41R".equals(key.type)) {
			SimpleLog.log("Started creating Anexo de Regularizações do Campo 41...");
			ui = getAnexoCampo41R_UI(key);
			SimpleLog.log("Finished creating Anexo de Regularizações do Campo 41...");	
		}
		
		
		DialogFactory.instance().dismissWaitCursor();
		
		long end = System.currentTimeMillis();
		SimpleLog.log("took " + (end - start) + " ms");
		// ui is reassigned above, so the anonymous Runnable cannot capture it; this final copy
		// can.
		final Form formFinal = ui;
		// Registers the UI in the UI forms
		_uiForms.put(key.toTreeNode(), ui);
		// invokeLater runs the task on the event dispatch thread after the current event
		// completes, by which time the card below has been added to _owner.
		SwingUtilities.invokeLater(new Runnable() {
					public void run() {			
						// Only the exact value "N" under "readWrite" disables the form; a null
						// map, a missing key or any other value leaves it editable, whichever
						// factory built it.
						if(_initialValues != null && _initialValues.get("readWrite") != null && "N".equals(_initialValues.get("readWrite"))){
							formFinal.disableAll();
						}
						IVACardLayoutManager.this.updateCrossBindings();
					}
				});
		// Creates the gui card
		JPanel panel = new JPanel(new BorderLayout());
		panel.add(ui, BorderLayout.CENTER);
		// The card name is key.toTreeNode(), the same string used as the _uiForms key, tying the
		// registry entry to the card the layout shows.
		_owner.add(panel, key.toTreeNode());
	}
	
	protected Form getRosto_UI(FormId key) {
		// Only the Rosto and Anexo R factories receive _initialValues; the others get just the
		// form data and the help manager.
		return DefaultRosto_UI.createRosto(this, "Rosto", (Rosto) _declaration.getForm(key), _helpManager,_initialValues);
	}

	protected Form getAnexoR_UI(FormId key) {
		return DefaultAnexoR_UI.createAnexoR(this, "Anexo R", (AnexoR) _declaration.getForm(key), _helpManager,_initialValues);
	}
	
	protected Form getAnexoI_UI(FormId key) {
		// Each getter casts the form stored under the key to the expected data class; a form of
		// another class raises ClassCastException.
		return AnexoI_UI.createAnexoI(this, "Anexo I", (AnexoI) _declaration.getForm(key), _helpManager);
	}
	
	protected Form getClientes_UI(FormId key) {
		return DefaultClientes_UI.createClientes(this, "Clientes", (Clientes) _declaration.getForm(key), _helpManager);
	}
	
	protected Form getFornecedores_UI(FormId key) {
		return DefaultFornecedores_UI.createFornecedores(this, "Fornecedores", (Fornecedores) _declaration.getForm(key), _helpManager);
	}

	protected Form getRegularizacoes_UI(FormId key) {
		return DefaultRegularizacoes_UI.createRegularizacoes(this, "Regularizações", (Regularizacoes) _declaration.getForm(key), _helpManager);
	}

	protected Form getAnexoCampo40R_UI(FormId key) {
		return DefaultAnexoCampo40R_UI.createAnexoCampo40R(this, "Anexo Campo 40", (AnexoCampo40R) _declaration.getForm(key), _helpManager);
	}

	protected Form getAnexoCampo41R_UI(FormId key) {
		return DefaultAnexoCampo41R_UI.createAnexoCampo41R(this, "Anexo Campo 41", (AnexoCampo41R) _declaration.getForm(key), _helpManager);
	}

	
}
