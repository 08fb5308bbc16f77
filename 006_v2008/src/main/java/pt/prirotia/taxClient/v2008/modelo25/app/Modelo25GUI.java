/*
 * Supplies the Modelo 25 specifics to the TaxClientGUI hooks: parameter files, error texts, form
 * panel, card layout, help and the menu actions. The form has no annexes and no left panel and is
 * never read-only, so those hooks return null, empty maps or false. Initial values come from the
 * caller: null from the desktop application, or a map with "online" set to true from the applet.
 * The two action factories leave out proxy configuration and submission when the GUI is online.
 */
package pt.prirotia.taxClient.v2008.modelo25.app;

import java.awt.BorderLayout;
import java.awt.Color;
import java.util.Map;

import javax.swing.UIManager;

import pt.prirotia.taxClient.common.data.DeclError;
import pt.prirotia.taxClient.v2008.common.app.TaxClientGUI;
import pt.prirotia.taxClient.v2008.common.data.FormId;
import pt.prirotia.taxClient.v2008.common.gui.AnexosMenu;
import pt.prirotia.taxClient.v2008.common.gui.CardLayoutManager;
import pt.prirotia.taxClient.v2008.common.gui.DeclaracaoTreeModel;
import pt.prirotia.taxClient.v2008.common.gui.EventExceptionsHandler;
import pt.prirotia.taxClient.v2008.common.gui.FormPanel;
import pt.prirotia.taxClient.v2008.common.gui.FormTree;
import pt.prirotia.taxClient.v2008.common.gui.HelpManager;
import pt.prirotia.taxClient.v2008.common.gui.Titleable;
import pt.prirotia.taxClient.v2008.common.gui.actions.ConfigureProxyAction;
import pt.prirotia.taxClient.v2008.common.gui.actions.HelpAction;
import pt.prirotia.taxClient.v2008.common.gui.actions.NewFileAction;
import pt.prirotia.taxClient.v2008.common.gui.actions.SaveFileAction;
import pt.prirotia.taxClient.v2008.common.gui.actions.SaveFileAsAction;
import pt.prirotia.taxClient.v2008.common.gui.actions.ValidateAction;
import pt.prirotia.taxClient.v2008.common.gui.pf.PFHelpManager;
import pt.prirotia.taxClient.v2008.modelo25.data.DeclaracaoModelo25Params;
import pt.prirotia.taxClient.v2008.modelo25.gui.Modelo25CardLayoutManager;
import pt.prirotia.taxClient.v2008.modelo25.gui.Modelo25EventExceptionsHandler;
import pt.prirotia.taxClient.v2008.modelo25.gui.actions.Modelo25NewFileAction;
import pt.prirotia.taxClient.v2008.modelo25.gui.actions.Modelo25OpenFileAction;
import pt.prirotia.taxClient.v2008.modelo25.gui.actions.Modelo25PrintAction;
import pt.prirotia.taxClient.v2008.modelo25.gui.actions.Modelo25SaveFileAction;
import pt.prirotia.taxClient.v2008.modelo25.gui.actions.Modelo25SaveFileAsAction;
import pt.prirotia.taxClient.v2008.modelo25.gui.actions.Modelo25SubmitAction;
import pt.prirotia.taxClient.v2008.modelo25.validator.Modelo25Validator;
import pt.opensoft.swing.EnhancedToolBar;
import pt.opensoft.swing.GUIParameters;
import pt.opensoft.swing.TitledPanel2;
import pt.opensoft.util.ListHashMap;
import pt.opensoft.util.ListMap;

public class Modelo25GUI extends TaxClientGUI {

	public Modelo25GUI(Titleable parent, Map initialValues) {
		super(parent, initialValues);
	}
	
	protected void initParameters() {
		super.initParameters();
	}
	
	protected void initUIParameters() {
		super.initUIParameters();
		// Runs after the base setup and loads the same properties file that
		// Modelo25ApplicationParameters reads.
		GUIParameters.load(Modelo25ApplicationParameters.PARAMETERS_FILE_NAME);
	}
	
	protected boolean hasReadOnlyFlag(Map initialValues) {
		// Ignores the initial values, because this form never opens read-only.
		return false;
	}

	protected TitledPanel2 getLeftPanel(EnhancedToolBar toolbar) {
		return null;
	}

	protected void handleEventException(Exception e) {
		EventExceptionsHandler handler = new Modelo25EventExceptionsHandler();
		handler.handle(e);
	}

	protected String getEventExceptionHandler() {
		return "" + Modelo25EventExceptionsHandler.class.getName();
	}

	protected void setErrorsParameters() {
		DeclError.setParameters(Modelo25ErrorsParameters.getInstance());
	}

	protected AnexosMenu createAnexosMenu(FormTree tree, ListMap actionsNovoAnexo, ListMap actionsDeleteAnexo) {
		return null;
	}

	protected FormPanel createFormPanel(CardLayoutManager cardLayoutManager) {
		// The FormPanelNomeAnexo.background colour may be absent from the current look and feel,
		// in which case the shorter constructor is used.
		Color color = UIManager.getColor("FormPanelNomeAnexo.background");
		FormPanel formPanel;
		if (color != null) {
			formPanel = new FormPanel(Modelo25ApplicationParameters.APP_TITLE, DeclaracaoModelo25Params.instance(),
					UIManager.getColor("FormPanelNomeAnexo.background"), false);
		} else {		
			formPanel = new FormPanel(Modelo25ApplicationParameters.APP_TITLE, DeclaracaoModelo25Params.instance());
		}
		// The card manager's owner fills the centre, so the panel shows the cards built by
		// createCardLayoutManager.
		formPanel.addInternal(cardLayoutManager.getOwner(), BorderLayout.CENTER);
		return formPanel;
	}

    protected CardLayoutManager createCardLayoutManager(DeclaracaoTreeModel _currentDeclaration, HelpManager helpManager) {
        // Receives the same initial values that were given to this GUI.
        return new Modelo25CardLayoutManager(_currentDeclaration, helpManager, _initialValues);
    }
    
	protected ListMap createActionsFile(DeclaracaoTreeModel declaracaoGUI) {
		ListMap actionsFile = new ListHashMap();
		// The actions are built in dependency order: save-as comes first because the save action
		// takes it, and then the new and open actions take the save action.
		SaveFileAsAction saveFileAsAction = 
		    new Modelo25SaveFileAsAction(_parent, _currentDeclaration); 
		SaveFileAction saveFileAction = 
		    new Modelo25SaveFileAction(_currentDeclaration, saveFileAsAction);
		NewFileAction newFileAction = 
		    new Modelo25NewFileAction(_parent, declaracaoGUI, saveFileAction, _initialValues);
		actionsFile.put("Novo", newFileAction); 
		actionsFile.put("Abrir", 
		    new Modelo25OpenFileAction(_parent, declaracaoGUI, saveFileAction, newFileAction, _initialValues)); 
		actionsFile.put("Gravar", saveFileAction);
		actionsFile.put("GravarComo", saveFileAsAction);
		// A non-null map must hold a Boolean under "online"; a missing key would make the cast
		// yield null and booleanValue throw. A null map means offline, so the proxy action is
		// added.
		if (_initialValues == null || !((Boolean)_initialValues.get("online")).booleanValue())
			actionsFile.put("ConfigurarProxy", new ConfigureProxyAction());
		actionsFile.put("Imprimir", new Modelo25PrintAction(_currentDeclaration));
		return actionsFile;
	}

	/**
	 * Left empty, consistent with hasReadOnlyFlag always returning false.
	 */
	public void disableActionsWhenReadOnly(ListMap actions) {
	}

	protected ListMap createFuncoesActions(HelpManager helpManager) {
		ListMap actionsFuncoes = new ListHashMap();
		actionsFuncoes.put("Validar",
		    new ValidateAction(new Modelo25Validator(_currentDeclaration), helpManager));
		if (_initialValues == null || !((Boolean)_initialValues.get("online")).booleanValue())
			actionsFuncoes.put("Submeter",
			    new Modelo25SubmitAction(_currentDeclaration, new Modelo25Validator(_currentDeclaration))); 
		return actionsFuncoes;
	}

	protected ListMap createNovoAnexoActions() {
		// No annexes exist, so both annex action maps are empty rather than null.
		return new ListHashMap();
	}

	protected ListMap createDeleteAnexosAction(FormTree tree) {
		return new ListHashMap();
	}

	protected ListMap createHelpAction(HelpManager helpManager) {
		ListMap actionsHelp = new ListHashMap();
		actionsHelp.put("AjudaPreenchimento", new HelpAction(helpManager));
		return actionsHelp;
	}

	protected String getAppVersion() {
		return Modelo25ApplicationParameters.APP_VERSION;
	}
	
	protected String getAppTitle() {
		return Modelo25ApplicationParameters.APP_TITLE;
	}
	
	protected String getInternalVersion() {
		return Modelo25ApplicationParameters.APP_INTERNAL_VERSION;
	}

	protected String getTax() {
		// The same text as the designation registered in setFormParameters.
		return "Modelo25";
	}

	protected void setFormParameters() {
		// Maps the "Modelo25" designation to this declaration's parameters.
		FormId.addFormDesignation("Modelo25", DeclaracaoModelo25Params.instance());
	}

	protected HelpManager getHelpManager() {
		return new PFHelpManager(_currentDeclaration);
	}
}
