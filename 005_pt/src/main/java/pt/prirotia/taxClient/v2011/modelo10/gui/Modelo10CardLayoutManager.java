/*
 * Lays out the Modelo 10 editor as cards in a card layout: a title card named "Modelo 10" plus one
 * card per form. Each form card is keyed by its tree node. Only the "Rosto" form type gets a built
 * UI. The form is recorded in _uiForms, and its read-only state and cross bindings are applied
 * later on the event thread.
 */
package pt.prirotia.taxClient.v2011.modelo10.gui;

import java.awt.BorderLayout;
import java.util.Map;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;

import pt.prirotia.taxClient.v2011.common.data.Declaracao;
import pt.prirotia.taxClient.v2011.common.data.FormId;
import pt.prirotia.taxClient.v2011.common.gui.CardLayoutManager;
import pt.prirotia.taxClient.v2011.common.gui.HelpManager;
import pt.prirotia.taxClient.v2011.modelo10.data.Rosto;
import pt.prirotia.taxClient.v2011.modelo10.ui.rosto.DefaultRosto_UI;
import pt.opensoft.swing.DialogFactory;
import pt.opensoft.swing.EnhancedContainer;
import pt.opensoft.swing.base.Form;
import pt.opensoft.util.SimpleLog;

public class Modelo10CardLayoutManager extends CardLayoutManager {

	public Modelo10CardLayoutManager(Declaracao declaration, HelpManager helpManager, Map initialValues) {
		super(declaration, helpManager, initialValues);
	}

	/**
	 * The title card is added first, so it is the card shown until another card is selected.
	 */
	protected void setOwner(EnhancedContainer owner) {
		_owner = owner;
		_owner.setLayout(_cardLayout);
		_owner.add(createDAPanel(), "Modelo 10");
	}

	protected void addForm(FormId formId) {		
		final Form form;
		
		// Building the Rosto UI is timed and runs under a wait cursor; any other form type yields
		// a null form.
		if ("Rosto".equals(formId.type)) {
			SimpleLog.log("Started creating rosto...");
			
			DialogFactory.instance().showWaitCursor();
			long start = System.currentTimeMillis();
			
			form = DefaultRosto_UI.createRosto(this, "Rosto", (Rosto)_declaration.getForm(formId), _helpManager, _initialValues); 
            
			SimpleLog.log("Finished creating rosto...");
			long end = System.currentTimeMillis();
			SimpleLog.log("took " + (end - start) + " ms");
			DialogFactory.instance().dismissWaitCursor();
		} else {
			form = null;
		}
			
		final Form formFinal = form;
		// The form is stored under the same tree-node key that names its card below, so form
		// lookups and card switching share one key.
		_uiForms.put(formId.toTreeNode(), form);
		
		// This is deferred to the event queue so it runs after the card has been added; a
		// "readWrite" initial value of "N" makes the whole form read-only.
		SwingUtilities.invokeLater(
	        new Runnable() {
	            public void run() {
	            	if (_initialValues != null && _initialValues.get("readWrite") != null && "N".equals(_initialValues.get("readWrite"))) {
	            		formFinal.disableAll();
	            	}
					updateCrossBindings();
	            }
	        }
        );
		
		JPanel panel = new JPanel(new BorderLayout());
		panel.add(form, BorderLayout.CENTER);
		_owner.add(panel, formId.toTreeNode());
	}
	
	private JPanel createDAPanel() {
    	JPanel panel = new JPanel(new BorderLayout());
    	panel.add(new JLabel("<html><div align=\"center\"><h2>Modelo 10</h2></div></html>", SwingConstants.CENTER), BorderLayout.CENTER);
    	return panel;
    }
}
