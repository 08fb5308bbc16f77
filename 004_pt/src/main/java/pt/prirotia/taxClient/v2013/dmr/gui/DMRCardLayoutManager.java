/*
 * Supplies the DMR card layout. When the owner is assigned, it installs the inherited card layout
 * and adds an introductory panel showing "DMR". Each later addForm call builds the UI for a form,
 * records it in _uiForms and adds it as a card keyed by the form's tree node. Read-only handling
 * and cross-binding updates are deferred to the Swing event queue, so they run after the card has
 * been added.
 */
package pt.prirotia.taxClient.v2013.dmr.gui;

import java.awt.BorderLayout;
import java.util.Map;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

import pt.prirotia.taxClient.v2013.common.data.Declaracao;
import pt.prirotia.taxClient.v2013.common.data.FormId;
import pt.prirotia.taxClient.v2013.common.gui.CardLayoutManager;
import pt.prirotia.taxClient.v2013.common.gui.HelpManager;
import pt.prirotia.taxClient.v2013.dmr.data.AnexoAT;
import pt.prirotia.taxClient.v2013.dmr.ui.anexoAT.DefaultAnexoAT_UI;
import pt.opensoft.swing.DialogFactory;
import pt.opensoft.swing.EnhancedContainer;
import pt.opensoft.swing.base.Form;
import pt.opensoft.util.SimpleLog;

public class DMRCardLayoutManager extends CardLayoutManager
{

	public DMRCardLayoutManager(Declaracao declaration, HelpManager helpManager, Map initialValues)
	{
		super(declaration, helpManager, initialValues);	
	}

	/* (non-Javadoc)
	 * @see pt.prirotia.taxClient.v2013.common.gui.CardLayoutManager#setOwner(pt.opensoft.swing.EnhancedContainer)
	 */
	protected void setOwner(EnhancedContainer owner)
	{
		_owner = owner;
		_owner.setLayout(_cardLayout);
		_owner.add(createDMRPanel(), "Declaração Mensal de Remunerações - AT");		
	}

	/* (non-Javadoc)
	 * @see pt.prirotia.taxClient.v2013.common.gui.CardLayoutManager#addForm(pt.prirotia.taxClient.v2013.common.data.FormId)
	 */
	protected void addForm(FormId formId)
	{
		Form form = null;
		// Only the "Rosto" type builds a form; any other type leaves form null when it is stored
		// and added.
		if("Rosto".equals(formId.type))
		{
				SimpleLog.log("Started creating rosto...");
				// The wait cursor and the logged duration wrap only the form creation, and the
				// cursor is dismissed straight after it.
				DialogFactory.instance().showWaitCursor();
				long start = System.currentTimeMillis();
				form = DefaultAnexoAT_UI.createAnexoAT(this, "Rosto", 
												(AnexoAT)_declaration.getForm(formId),
												_helpManager,
												_initialValues);
				SimpleLog.log("Finished creating rosto...");
				
				long end = System.currentTimeMillis();
				SimpleLog.log("took "+(end-start)+" ms");
				DialogFactory.instance().dismissWaitCursor();
		}				
		final Form formFinal = form;
		
		_uiForms.put(formId.toTreeNode(), form);
		// This runs later on the event dispatch thread, after the panel below has been added. When
		// the initial values carry readWrite "N", every field is disabled before the cross
		// bindings are updated.
		javax.swing.SwingUtilities.invokeLater(new Runnable()
		{
			public void run()
			{
	            if(_initialValues!=null && _initialValues.get("readWrite")!=null && "N".equals(_initialValues.get("readWrite")))
	                formFinal.disableAll(); 
				updateCrossBindings();
			}
		});
		JPanel panel = new JPanel(new BorderLayout());
		panel.add(form, BorderLayout.CENTER);
		// The card constraint is the same tree-node key used for _uiForms, so the form map and the
		// card layout share one name per form.
		_owner.add(panel, formId.toTreeNode());		
	}

	/* 
	 * DMR 
	 */
	private JPanel createDMRPanel()
	{
		JPanel panel = new JPanel(new BorderLayout());
		panel.add(new JLabel("<html><div align=\"center\"><h2>DMR</h2></div></html>", JLabel.CENTER), BorderLayout.CENTER);
		return panel;
	}
}
