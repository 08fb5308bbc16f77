/*
 * Customises the shared tax-client window for the monthly remuneration declaration (DMR). It
 * supplies the DMR properties, icons, titles, versions, error and form parameters, help manager
 * and card layout. It also builds the menu action maps. Applet mode is read from the initial
 * values and changes which "Novo" action is used and whether proxy configuration and submission
 * are offered. The file actions are wired to each other, and the validation action is cached in a
 * field so that later lookups reuse one instance.
 */
package pt.prirotia.taxClient.v2013.dmr.app;

import java.applet.AppletContext;
import java.awt.BorderLayout;
import java.awt.Color;
import java.util.Map;

import javax.swing.Icon;
import javax.swing.JApplet;
import javax.swing.UIManager;

import pt.prirotia.taxClient.common.data.DeclError;
import pt.prirotia.taxClient.v2013.common.app.TaxClientGUI;
import pt.prirotia.taxClient.v2013.common.data.FormId;
import pt.prirotia.taxClient.v2013.common.gui.AnexosMenu;
import pt.prirotia.taxClient.v2013.common.gui.CardLayoutManager;
import pt.prirotia.taxClient.v2013.common.gui.DeclaracaoTreeModel;
import pt.prirotia.taxClient.v2013.common.gui.EventExceptionsHandler;
import pt.prirotia.taxClient.v2013.common.gui.FormPanel;
import pt.prirotia.taxClient.v2013.common.gui.FormTree;
import pt.prirotia.taxClient.v2013.common.gui.HelpManager;
import pt.prirotia.taxClient.v2013.common.gui.Titleable;
import pt.prirotia.taxClient.v2013.common.gui.actions.ConfigureProxyAction;
import pt.prirotia.taxClient.v2013.common.gui.actions.HelpAction;
import pt.prirotia.taxClient.v2013.common.gui.actions.NewFileAction;
import pt.prirotia.taxClient.v2013.common.gui.actions.OpenFileAction;
import pt.prirotia.taxClient.v2013.common.gui.actions.SaveFileAction;
import pt.prirotia.taxClient.v2013.common.gui.actions.SaveFileAsAction;
import pt.prirotia.taxClient.v2013.common.gui.actions.ValidateAction;
import pt.prirotia.taxClient.v2013.common.gui.pf.PFHelpManager;
import pt.prirotia.taxClient.v2013.dmr.data.DeclaracaoDMRParams;
import pt.prirotia.taxClient.v2013.dmr.gui.DMRCardLayoutManager;
import pt.prirotia.taxClient.v2013.dmr.gui.DMREventExceptionsHandler;
import pt.prirotia.taxClient.v2013.dmr.gui.actions.DMRNewFileAction;
import pt.prirotia.taxClient.v2013.dmr.gui.actions.DMROpenFileAction;
import pt.prirotia.taxClient.v2013.dmr.gui.actions.DMRPrintAction;
import pt.prirotia.taxClient.v2013.dmr.gui.actions.DMRSaveFileAction;
import pt.prirotia.taxClient.v2013.dmr.gui.actions.DMRSaveFileAsAction;
import pt.prirotia.taxClient.v2013.dmr.gui.actions.DMRSubmitAction;
import pt.prirotia.taxClient.v2013.dmr.validator.DMRValidator;
import pt.prirotia.taxClient.v2016.dmr.gui.actions.WizardDMRNewFileAction;
import pt.opensoft.swing.EnhancedToolBar;
import pt.opensoft.swing.GUIParameters;
import pt.opensoft.swing.IconFactory;
import pt.opensoft.swing.TitledPanel3;
import pt.opensoft.util.ListHashMap;
import pt.opensoft.util.ListMap;

public class DMRGUI extends TaxClientGUI
{
	//
	// Members
	//
	private ValidateAction validationAction;

	//
	// Constants
	//
	static private final long serialVersionUID = 6223274857197302932L;


	//
	// Constructors
	//
	public DMRGUI(Titleable parent, Map initialValues) {
		super(parent,initialValues);
	}


	//
	// Overriden or other methods
	//

	//Overriden parent method
	protected void initUIParameters() {
		// The parent's UI parameters are loaded first, then the DMR properties resource is loaded
		// on top of them.
		super.initUIParameters();
		GUIParameters.load("/v2013/dmr-app.properties");
	}//initUIParameters()
	
	/**
	 * Both icon sizes use the validate icon; they are handed to the ValidateAction built in
	 * getValidationAction.
	 */
	protected Icon getIconSmall() {
		return IconFactory.getIconSmall(GUIParameters.ICON_VALIDAR);
	}

	protected Icon getIconBig() {
		return IconFactory.getIconBig(GUIParameters.ICON_VALIDAR);
	}

	protected ListMap createActionsFile(DeclaracaoTreeModel declaracaoGUI)
	{
		// This is true only when initial values exist and the "Applet" entry is exactly "ON". A
		// null map or any other value is treated as running outside an applet.
		boolean isApplet =  _initialValues != null && "ON".equals(_initialValues.get(DeclaracaoDMRParams.APPLET));

		ListMap actionsFile = new ListHashMap();

		// The build order matters because each action is constructed from earlier ones: save-as
		// goes into save, save goes into new, and save plus new go into open.
		SaveFileAsAction saveFileAsAction = getSaveFileAsAction();
		SaveFileAction saveFileAction = getSaveFileAction(saveFileAsAction);
		NewFileAction newFileAction = getNewFileAction(declaracaoGUI, saveFileAction);
		OpenFileAction openFileAction = getOpenFileAction(declaracaoGUI, saveFileAction, newFileAction);
		
		// In an applet, "Novo" is the plain DMR new-file action. Otherwise it is the wizard, which
		// also receives the open action and the production flag.
		if (isApplet) {
			actionsFile.put("Novo", newFileAction);
		}
		else {

			// isApplet is always false in this branch, so the wizard is always told it is not an
			// applet.
			WizardDMRNewFileAction wizardDMRNewFileAction = getWizardDMRNewFileAction(declaracaoGUI, saveFileAction, openFileAction, isApplet);
			actionsFile.put("Novo", wizardDMRNewFileAction);
		}
		
		actionsFile.put("Abrir", openFileAction);

		actionsFile.put("Gravar",saveFileAction);
		actionsFile.put("GravarComo",saveFileAsAction);

		// Proxy configuration is only offered outside an applet, and only when submission is
		// enabled at all.
		if ( !isApplet && DMRApplicationParameters.SHOW_SUBMIT) {
			actionsFile.put("ConfigurarProxy",new ConfigureProxyAction());
		}
		
		actionsFile.put("Imprimir",new DMRPrintAction(_currentDeclaration));
		return actionsFile;
	}

	protected NewFileAction getNewFileAction(DeclaracaoTreeModel declaracaoGUI, SaveFileAction saveFileAction) {
		return new DMRNewFileAction(_parent, declaracaoGUI, saveFileAction, _initialValues);
	}

	protected WizardDMRNewFileAction getWizardDMRNewFileAction(DeclaracaoTreeModel declaracaoGUI, SaveFileAction saveFileAction, OpenFileAction openFileAction, boolean isApplet) {
		return new WizardDMRNewFileAction(_parent, declaracaoGUI, saveFileAction, openFileAction, _initialValues, DMRApplicationParameters.isProduction(), isApplet);
	}

	protected SaveFileAsAction getSaveFileAsAction() {
		return new DMRSaveFileAsAction(_parent, _currentDeclaration);
	}

	protected SaveFileAction getSaveFileAction(SaveFileAsAction saveFileAsAction) {
		return new DMRSaveFileAction(_currentDeclaration, saveFileAsAction);
	}

	protected OpenFileAction getOpenFileAction(DeclaracaoTreeModel declaracaoGUI, SaveFileAction saveFileAction, NewFileAction newFileAction) {	
		return new DMROpenFileAction(_parent, declaracaoGUI, saveFileAction, newFileAction, _initialValues);
	}
	
	protected ListMap createFuncoesActions(HelpManager helpManager)
	{
		ListMap actionsFuncoes = new ListHashMap();

		// Validation comes from the cached getter, so this map and getValidationAction() share the
		// same instance.
		actionsFuncoes.put("Validar",getValidationAction(helpManager));

		boolean isApplet =  _initialValues != null && "ON".equals(_initialValues.get(DeclaracaoDMRParams.APPLET));

		// Submission is added only when SHOW_SUBMIT is set. The action is told whether it runs as
		// an online applet.
		if (DMRApplicationParameters.SHOW_SUBMIT) {
			DMRSubmitAction submitAction = getSubmitAction();
			//inform the action we are running as applet
			submitAction.setAppletOnline(isApplet);
			actionsFuncoes.put("Submeter",submitAction);
		}

		return actionsFuncoes;
	}

	/**
	 * A new validator is built on each call, so the submit and validate actions each get their
	 * own.
	 */
	protected DMRValidator getValidator() {
		return new DMRValidator(_currentDeclaration, _initialValues);
	}

	protected DMRSubmitAction getSubmitAction() {
		// The applet context stays null when the parent is not a JApplet, and the submit action
		// receives that null.
		AppletContext context = null;
		if (_parent instanceof JApplet)
			context = ((JApplet)_parent).getAppletContext();
		
		return new DMRSubmitAction(_currentDeclaration, getValidator(), context);
	}
	
	protected ValidateAction getValidationAction(HelpManager helpManager) {
		// Only the first call builds the action, so the helpManager passed on any later call is
		// ignored.
		if (validationAction != null)
			return validationAction;
		
		validationAction = new ValidateAction(getValidator(), helpManager, getIconSmall(), getIconBig());
		return validationAction;
	}

	/**
	 * This returns null until createFuncoesActions or the protected overload has run.
	 */
	public ValidateAction getValidationAction() {
		return validationAction;
	}

	//End of overriden parent method

	//Overriden parent method
	protected ListMap createNovoAnexoActions() {
		// An empty map means DMR offers no actions for adding annexes.
		return new ListHashMap();
	}
	//Overriden parent method
	protected ListMap createDeleteAnexosAction(FormTree tree) {
		// An empty map means DMR offers no actions for deleting annexes.
		return new ListHashMap();
	}
	//Overriden parent method
	protected ListMap createHelpAction(HelpManager helpManager) {
		ListMap actionsHelp = new ListHashMap();
		actionsHelp.put("AjudaPreenchimento",new HelpAction(helpManager));
		return actionsHelp;
	}

	//Overriden parent method
	protected CardLayoutManager createCardLayoutManager(DeclaracaoTreeModel _currentDeclaration, HelpManager helpManager) {
		// The parameter named _currentDeclaration hides the field, so the model passed in is the
		// one used.
		return new DMRCardLayoutManager(_currentDeclaration, helpManager, _initialValues);
	}
	//Overriden parent method
	protected FormPanel createFormPanel(CardLayoutManager cardLayoutManager) {
		FormPanel formPanel;

		// see if has any proprieties defined for formPanel
		Color color = UIManager.getColor("FormPanelNomeAnexo.background");
		
		// When the look and feel defines the colour, the panel is built with it and with two false
		// flags; otherwise the two-argument constructor supplies its own defaults.
		if (color != null) {
			formPanel = new FormPanel("Decl. Mensal Remunera\u00e7\u00f5es-AT", 
									DeclaracaoDMRParams.instance(), 
									UIManager.getColor("FormPanelNomeAnexo.background"), false, false);
		}
		else { // defaults
			formPanel = new FormPanel("Decl. Mensal Remunera\u00e7\u00f5es-AT", 
									DeclaracaoDMRParams.instance());
		}
		// The card layout's owner component fills the centre of the panel.
		formPanel.addInternal(cardLayoutManager.getOwner(),BorderLayout.CENTER);

		return formPanel;
	}


	//Overriden parent method
	protected String getAppTitle() {
		return "Decl. Mensal Remunera\u00e7\u00f5es-AT";
	}

	//Overriden parent method
	protected String getAppVersion() {
		return DMRApplicationParameters.APP_VERSION;
	}

	//Overriden parent method
	protected String getInternalVersion() {
		return "v2013";
	}
	//Overriden parent method
	protected String getTax() {
		return DeclaracaoDMRParams.TAX;
	}


	/**
	 * do not disable actions in this application
	 */
	public void disableActionsWhenReadOnly(ListMap actions)
	{
	}

	/**
	 * Returning null means no annex menu is created.
	 */
	protected AnexosMenu createAnexosMenu(FormTree tree, ListMap actionsNovoAnexo, ListMap actionsDeleteAnexo) {
		return null;
	}

    protected void setErrorsParameters()
	{
		// This registers the DMR error parameters globally through the static DeclError setter.
		DeclError.setParameters(DMRErrorsParameters.getInstance());
	}

	protected void setFormParameters() {
		// This registers the "DMR" form designation against the shared params singleton.
		FormId.addFormDesignation("DMR",DeclaracaoDMRParams.instance());
	}
	
	protected EventExceptionsHandler getEventExceptionHandler() {
		return new DMREventExceptionsHandler();
	}
	
	/**
	 * A new DMR handler is created for each exception handled.
	 */
	protected void handleEventException(Exception e) {
		new DMREventExceptionsHandler().handle(e);
	}

	/**
	 * No left panel is created for this application.
	 */
	protected TitledPanel3 getLeftPanel(EnhancedToolBar toolbar) {
		return null;
	}
	
	protected boolean hasReadOnlyFlag(Map initialValues) {
		// The declaration is read-only when the "readWrite" entry equals "N". initialValues must
		// be non-null here, because get is called on it directly.
		return DeclaracaoDMRParams.READ_ONLY_FLAG.equals(initialValues.get(DeclaracaoDMRParams.READ_WRITE));
	}

	protected HelpManager getHelpManager() {
		return new PFHelpManager(_currentDeclaration);
	}
}
