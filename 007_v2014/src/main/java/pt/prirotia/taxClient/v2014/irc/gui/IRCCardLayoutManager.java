/*
 * Creates the card panel for each IRC form and registers it for cross-form behaviour. setOwner
 * installs the card layout and adds a title card keyed "Modelo 22". Then addForm builds the UI for
 * a FormId, hands it to CrossUIBehaviour together with the declaration and initial values, stores
 * it in _uiForms and adds it as a card keyed by the form's tree node. Once queued work runs,
 * read-only mode and cross bindings are applied on the event thread. Subclasses can replace each
 * form by overriding its get*_UI method.
 */
package pt.prirotia.taxClient.v2014.irc.gui;

import java.awt.BorderLayout;
import java.util.Map;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;

import pt.prirotia.taxClient.v2014.common.data.Declaracao;
import pt.prirotia.taxClient.v2014.common.data.FormId;
import pt.prirotia.taxClient.v2014.common.gui.CardLayoutManager;
import pt.prirotia.taxClient.v2014.common.gui.HelpManager;
import pt.prirotia.taxClient.v2014.irc.data.AnexoA;
import pt.prirotia.taxClient.v2014.irc.data.AnexoB;
import pt.prirotia.taxClient.v2014.irc.data.AnexoC;
import pt.prirotia.taxClient.v2014.irc.data.AnexoD;
import pt.prirotia.taxClient.v2014.irc.data.Rosto;
import pt.prirotia.taxClient.v2014.irc.ui.CrossUIBehaviour;
import pt.prirotia.taxClient.v2014.irc.ui.anexoA.AnexoA_UI;
import pt.prirotia.taxClient.v2014.irc.ui.anexoB.AnexoB_UI;
import pt.prirotia.taxClient.v2014.irc.ui.anexoC.AnexoC_UI;
import pt.prirotia.taxClient.v2014.irc.ui.anexoD.AnexoD_UI;
import pt.prirotia.taxClient.v2014.irc.ui.rosto.DefaultRosto_UI;
import pt.opensoft.swing.DialogFactory;
import pt.opensoft.swing.EnhancedContainer;
import pt.opensoft.swing.base.Form;
import pt.opensoft.util.SimpleLog;

public class IRCCardLayoutManager extends CardLayoutManager {

	public IRCCardLayoutManager(Declaracao declaration, HelpManager helpManager, Map initialValues) {
		super(declaration, helpManager, initialValues);
	}

	protected void setOwner(EnhancedContainer owner) {
		_owner = owner;
		_owner.setLayout(_cardLayout);
		// Added first, this title panel is the card CardLayout shows before any form card is
		// selected.
		_owner.add(createIRCPanel(), "Modelo 22");
	}

	protected void addForm(FormId formId) {
		Form form = null;

        // The type checks are independent ifs, so only "Rosto" and "AnexoA" to "AnexoD" build a
        // form; any other type leaves form null. The wait cursor is dismissed only if creation
        // returns normally.
        if ("Rosto".equals(formId.type)) {
            SimpleLog.log("Started creating rosto...");
            DialogFactory.instance().showWaitCursor();
            long start = System.currentTimeMillis();
            form = getRosto_UI(formId);
            // The rosto is registered with CrossUIBehaviour before its own updateCrossBindings
            // runs, so those bindings can reach it.
            CrossUIBehaviour.setRostoForm(form);
            form.updateCrossBindings();

            SimpleLog.log("Finshed creating rosto...");
            long end = System.currentTimeMillis();
            SimpleLog.log("took " + (end - start) + " ms");
            DialogFactory.instance().dismissWaitCursor();
        }
        if ("AnexoA".equals(formId.type)) {
            long start = System.currentTimeMillis();
            DialogFactory.instance().showWaitCursor();
            SimpleLog.log("Started creating anexo A...");
            form = getAnexoA_UI(formId);
            CrossUIBehaviour.setAnexoAForm(form);
            SimpleLog.log("Finished creating anexo A...");
            DialogFactory.instance().dismissWaitCursor();
            long end = System.currentTimeMillis();
            SimpleLog.log("took " + (end - start) + " ms");
        }
        if ("AnexoB".equals(formId.type)) {
            long start = System.currentTimeMillis();
            DialogFactory.instance().showWaitCursor();
            SimpleLog.log("Started creating anexo B...");
            form = getAnexoB_UI(formId);
            CrossUIBehaviour.setAnexoBForm(form);
            SimpleLog.log("Finished creating anexo B...");
            DialogFactory.instance().dismissWaitCursor();
            long end = System.currentTimeMillis();
            SimpleLog.log("took " + (end - start) + " ms");
        }
        if ("AnexoC".equals(formId.type)) {
            long start = System.currentTimeMillis();
            DialogFactory.instance().showWaitCursor();
            SimpleLog.log("Started creating anexo C...");
            form = getAnexoC_UI(formId);
            CrossUIBehaviour.setAnexoCForm(form);
            SimpleLog.log("Finished creating anexo C...");
            DialogFactory.instance().dismissWaitCursor();
            long end = System.currentTimeMillis();
            SimpleLog.log("took " + (end - start) + " ms");
        }
        if ("AnexoD".equals(formId.type)) {
            long start = System.currentTimeMillis();
            DialogFactory.instance().showWaitCursor();
            SimpleLog.log("Started creating anexo D...");
            form = getAnexoD_UI(formId);
            CrossUIBehaviour.setAnexoDForm(form);
            SimpleLog.log("Finished creating anexo D...");
            DialogFactory.instance().dismissWaitCursor();
            long end = System.currentTimeMillis();
            SimpleLog.log("took " + (end - start) + " ms");
        }

        // Refreshed on every addForm call, so CrossUIBehaviour always holds this manager's
        // declaration and initial values.
        CrossUIBehaviour.setDeclaration(_declaration);
        CrossUIBehaviour.setInicialValues(_initialValues);

        // The anonymous Runnable below can capture only a final local, so form is copied here.
        final Form formFinal = form;
        _uiForms.put(formId.toTreeNode(), form);

        // Deferred to the event thread after the current work, so the form is disabled and every
        // cross binding updated only once it has been stored. Read-only mode applies only when
        // initialValues maps "ReadWrite" to exactly "N".
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                if (_initialValues != null && _initialValues.get("ReadWrite") != null && "N".equals(_initialValues.get("ReadWrite"))) {
                    formFinal.disableAll();
                }

                updateCrossBindings();
            }
        });

        // The BorderLayout wrapper makes the form fill its card, which is keyed by the same
        // toTreeNode value used in _uiForms.
        JPanel panel = new JPanel(new BorderLayout());
        panel.add(form, BorderLayout.CENTER);

        _owner.add(panel, formId.toTreeNode());
    }

	/**
	 * Unlike the annex factories, the rosto also receives _initialValues; each cast assumes the
	 * declaration holds the matching form class for formId.
	 */
	protected Form getRosto_UI(FormId formId) {
		return DefaultRosto_UI.createRosto(this, "Rosto", (Rosto) _declaration.getForm(formId), _helpManager, _initialValues);
	}

	protected Form getAnexoA_UI(FormId formId) {
		return AnexoA_UI.createAnexoA(this, "Anexo A", (AnexoA) _declaration.getForm(formId), _helpManager);
	}

	protected Form getAnexoB_UI(FormId formId) {
		return AnexoB_UI.createAnexoB(this, "Anexo B", (AnexoB) _declaration.getForm(formId), _helpManager);
	}

	protected Form getAnexoC_UI(FormId formId) {
		return AnexoC_UI.createAnexoC(this, "Anexo C", (AnexoC) _declaration.getForm(formId), _helpManager);
	}

	protected Form getAnexoD_UI(FormId formId) {
		return AnexoD_UI.createAnexoD(this, "Anexo D", (AnexoD) _declaration.getForm(formId), _helpManager);
	}

	/**
	 * The HTML label renders the title as a centered h2 heading, and CENTER alignment centers the
	 * label within the panel.
	 */
	private JPanel createIRCPanel() {
		JPanel panel = new JPanel(new BorderLayout());

		JLabel titleLabel = new JLabel("<html><div align=\"center\"><h2>IRC - Modelo 22</h2></div></html>");
		titleLabel.setHorizontalAlignment(SwingConstants.CENTER);

		panel.add(titleLabel, BorderLayout.CENTER);

		return panel;
	}
}
