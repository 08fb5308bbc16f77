/*
 * Gives the shared tax client GUI everything specific to IRC Modelo 22: file, function, annex and
 * help actions, the validator, card layout, form panel, annex menu, help manager and version
 * strings. Actions are stored in ListMaps under fixed keys such as "Novo", "NovoAnexo.A",
 * "Validar", "Submeter" and "Substituir". The two read-only switches look actions up by those same
 * keys, plus "DeleteCurrentNode", and expect every one to be present. In read-only mode they
 * disable all listed actions except Substituir, which they enable, and the other switch inverts
 * this.
 */
package pt.prirotia.taxClient.v2014.irc.app;

import java.awt.Color;
import java.awt.Insets;
import java.util.Map;

import javax.swing.Icon;
import javax.swing.UIManager;

import pt.prirotia.taxClient.common.data.DeclError;
import pt.prirotia.taxClient.v2014.common.app.TaxClientGUI;
import pt.prirotia.taxClient.v2014.common.data.FormId;
import pt.prirotia.taxClient.v2014.common.gui.AnexosMenu;
import pt.prirotia.taxClient.v2014.common.gui.CardLayoutManager;
import pt.prirotia.taxClient.v2014.common.gui.DeclaracaoTreeModel;
import pt.prirotia.taxClient.v2014.common.gui.FormPanel;
import pt.prirotia.taxClient.v2014.common.gui.FormTree;
import pt.prirotia.taxClient.v2014.common.gui.HelpManager;
import pt.prirotia.taxClient.v2014.common.gui.Titleable;
import pt.prirotia.taxClient.v2014.common.gui.actions.ConfigureProxyAction;
import pt.prirotia.taxClient.v2014.common.gui.actions.DeleteAnexoAction;
import pt.prirotia.taxClient.v2014.common.gui.actions.HelpAction;
import pt.prirotia.taxClient.v2014.common.gui.actions.NewFileAction;
import pt.prirotia.taxClient.v2014.common.gui.actions.NovoAnexoAction;
import pt.prirotia.taxClient.v2014.common.gui.actions.OpenFileAction;
import pt.prirotia.taxClient.v2014.common.gui.actions.ReplaceAction;
import pt.prirotia.taxClient.v2014.common.gui.actions.SaveFileAction;
import pt.prirotia.taxClient.v2014.common.gui.actions.SaveFileAsAction;
import pt.prirotia.taxClient.v2014.common.gui.actions.ValidateAction;
import pt.prirotia.taxClient.v2014.common.gui.pf.PFHelpManager;
import pt.prirotia.taxClient.v2014.irc.data.AnexoA;
import pt.prirotia.taxClient.v2014.irc.data.AnexoB;
import pt.prirotia.taxClient.v2014.irc.data.AnexoC;
import pt.prirotia.taxClient.v2014.irc.data.AnexoD;
import pt.prirotia.taxClient.v2014.irc.data.DeclaracaoIRCParams;
import pt.prirotia.taxClient.v2014.irc.gui.IRCAdminMenu;
import pt.prirotia.taxClient.v2014.irc.gui.IRCAnexosMenu;
import pt.prirotia.taxClient.v2014.irc.gui.IRCCardLayoutManager;
import pt.prirotia.taxClient.v2014.irc.gui.IRCEventExceptionsHandler;
import pt.prirotia.taxClient.v2014.irc.gui.actions.IRCNewFileAction;
import pt.prirotia.taxClient.v2014.irc.gui.actions.IRCOpenFileAction;
import pt.prirotia.taxClient.v2014.irc.gui.actions.IRCPrintAction;
import pt.prirotia.taxClient.v2014.irc.gui.actions.IRCReplaceAction;
import pt.prirotia.taxClient.v2014.irc.gui.actions.IRCSaveFileAction;
import pt.prirotia.taxClient.v2014.irc.gui.actions.IRCSaveFileAsAction;
import pt.prirotia.taxClient.v2014.irc.gui.actions.IRCSubmitAction;
import pt.prirotia.taxClient.v2014.irc.gui.actions.WizardIRCNewFileAction;
import pt.prirotia.taxClient.v2014.irc.validator.IRCValidator;
import pt.opensoft.swing.EnhancedAction;
import pt.opensoft.swing.EnhancedToolBar;
import pt.opensoft.swing.GUIParameters;
import pt.opensoft.swing.IconFactory;
import pt.opensoft.swing.TitledPanel3;
import pt.opensoft.util.ListHashMap;
import pt.opensoft.util.ListMap;

/**
 * Most methods are protected factories that the shared base calls to obtain IRC-specific parts;
 * they read the base fields _parent, _currentDeclaration and _initialValues.
 */
public class Modelo22GUI extends TaxClientGUI {

	private static final long serialVersionUID = -6052182297623202684L;
	
	/**
	 * Current validation action, created on first request.
	 */
	protected ValidateAction validationAction;
			
	/**
	 * GUI constructor
	 * @param parent A Titleable instance.
	 */
	public Modelo22GUI(Titleable parent, Map initialValues) {
		// The base constructor runs first and must already have created _menuBar and
		// _currentDeclaration, which the admin menu then uses.
		super(parent, initialValues);
		// The admin menu is appended only when admin actions are enabled, and here it receives
		// false from isW3.
		if(IRCApplicationParameters.isAdminActionsEnabled())
			_menuBar.add(new IRCAdminMenu(_currentDeclaration, isW3()));
	}
	
	/**
	 * Init of UI parameters and related data.
	 */
	@Override
	protected void initUIParameters() {
		super.initUIParameters();
		// The IRC properties file is loaded after the base UI parameters, so its values are read
		// last.
		GUIParameters.load("/v2014/irc-app.properties");
	}		
	
	/**
	 * Creates the <code>Ficheiro</code> menu actions. Namely: Novo, Abrir, Gravar, Gravar Como, Configurar Proxy (submit), Imprimir. 
	 *  
	 * @param declaracaoGUI A valid DeclaracaoTreeModel instance.
	 * @return A ListMap instance containing the <code>Ficheiro</code> menu actions.
	 */
	@SuppressWarnings("unchecked")
	protected ListMap createActionsFile(DeclaracaoTreeModel declaracaoGUI) {
		
		// Order matters: Save As is built first because Save wraps it, New needs Save, and Open
		// needs both Save and New.
		ListMap actionsFile = new ListHashMap();

		// Ficheiro -> Gravar Como...
		SaveFileAsAction saveFileAsAction = getSaveFileAsAction(_parent, _currentDeclaration);

		// Ficheiro -> Gravar
		SaveFileAction saveFileAction = getSaveFileAction(_currentDeclaration, saveFileAsAction);
		
		// Ficheiro -> Novo...
		NewFileAction newFileAction = getNewFileAction(declaracaoGUI, saveFileAction);
		
		// Ficheiro -> Open...
		OpenFileAction openFileAction = getOpenFileAction(declaracaoGUI, saveFileAction, newFileAction);		
		
		
		// if working offline outside the applet, then get the wizard action
		if (getPPOfline() && (_initialValues == null || !"ON".equals(_initialValues.get("Applet")))) {				
				// The wizard replaces the plain New action only when running offline and not
				// flagged as an applet. A null _initialValues counts as not an applet, while
				// offline with "Applet" set to "ON" falls back to newFileAction. newFileAction is
				// built either way because Open depends on it.
				WizardIRCNewFileAction wizardAction = new WizardIRCNewFileAction(_parent,
				                              declaracaoGUI,
				                              saveFileAction,
				                              openFileAction,
				                              _initialValues,
				                              IRCApplicationParameters.isProduction()); 
				

				actionsFile.put("Novo", wizardAction);
		} else {
				actionsFile.put("Novo", newFileAction);
		}		

		// These keys are the names later used to find the actions, including by the read-only
		// switches.
		actionsFile.put("Abrir", openFileAction);
		actionsFile.put("Gravar", saveFileAction);
		actionsFile.put("GravarComo", saveFileAsAction);
		if(IRCApplicationParameters.SHOW_SUBMIT)
			actionsFile.put("ConfigurarProxy", new ConfigureProxyAction());
		// Printing works on the current declaration held by the base class, not on the
		// declaracaoGUI argument.
		actionsFile.put("Imprimir", new IRCPrintAction(_currentDeclaration));
		
		return actionsFile;
	}

	/**
	 * Tells the system if the application is running offline (PP_OFFLINE parameter).
	 * 
	 * @return - the PP_OFFLINE application parameter. 
	 */
	protected boolean getPPOfline() { 
		// Reads a static flag, so the answer is fixed for the whole run.
		return IRCApplicationParameters.PP_OFFLINE;
	}
	
	/**
	 * Returns no actions; the <code>Funcoes</code> actions are created by the two-argument variant.
	 * 
	 * @return null
	 */
	protected ListMap createFuncoesActions(HelpManager helpManager) {
		// Always null; the Funcoes actions come from the two-argument variant.
		return null;
	}
	
	/**
	 * Creates the <code>Funcoes</code> menu actions.
	 *  
	 * @param helpManager A valid HelpManager instance.
	 * @return A ListMap instance containing the <code>Funcoes</code> menu actions.
	 */
	@SuppressWarnings("unchecked")
	protected ListMap createFuncoesActions(HelpManager helpManager, ListMap actions) {
		// Builds Validar always, and Submeter and Substituir only when submission is shown.
		ListMap actionsFuncoes = new ListHashMap();
		
		// Funcoes -> Validar
		actionsFuncoes.put("Validar", getValidationAction(helpManager));
		
		// Funcoes -> Submeter
		if(IRCApplicationParameters.SHOW_SUBMIT) {
			// Submission gets its own new IRCValidator, separate from the one held by the
			// validation action.
			IRCSubmitAction newSubmitAction = 
					new IRCSubmitAction(_currentDeclaration, new IRCValidator(_currentDeclaration, _initialValues), _initialValues);
			actionsFuncoes.put("Submeter", newSubmitAction);
			// actions.addAll receives the map before Substituir is put, so the replace action gets
			// actions without itself among the entries handed over. When SHOW_SUBMIT is false,
			// actions is left untouched and the result holds only Validar.
			actions.addAll(actionsFuncoes);
			
			// Funcoes -> Substituir
			actionsFuncoes.put("Substituir", getReplaceAction(_currentDeclaration, actions));
		}
		return actionsFuncoes;
	}
	
	/**
	 * Creates the IRC validator for the current declaration.
	 */	
	protected IRCValidator getValidator() {
		// Builds a new validator on every call; getValidationAction calls it only once, when the
		// cached action is first created.
		return new IRCValidator(_currentDeclaration, _initialValues);
	}	
	
	protected Icon getIconSmall() {
		// The small and big validation icons are read from the icon factory on each call and
		// passed to the ValidateAction.
		return IconFactory.getIconSmall(GUIParameters.ICON_VALIDAR);	
	}
	
	protected Icon getIconBig() {
		return IconFactory.getIconBig(GUIParameters.ICON_VALIDAR); 
	}
	
	
	/**
	 * Creates the validation action.
	 * @param helpManager The help manager.
	 * @return The Validate Action.
	 */
	protected ValidateAction getValidationAction(HelpManager helpManager) {
		
		// no need to create a new one.
		if(validationAction != null) 
			return validationAction;
		
		// Created once and cached, so the helpManager given on later calls is ignored and every
		// caller shares one action.
		return  validationAction = new ValidateAction(
		                getValidator(),
				        helpManager, 
				        getIconSmall(),
					    getIconBig());
	}
	
	
	/**
	 * Gets the Validation Action.
	 * 
	 * @return The Validation Action
	 */	
	public ValidateAction getValidationAction() {
		// Returns null until the helpManager variant has run at least once.
		return validationAction;
	}
	
	/**
	 * Creates the New File Action.
	 * 
	 * @param declaracaoGUI A valid DeclaracaoTreeModel instance.
	 * @param saveFileAction A valid SaveFileAction instance.
	 * @return The New File Action.
	 */
	protected NewFileAction getNewFileAction(DeclaracaoTreeModel declaracaoGUI, SaveFileAction saveFileAction) {
		// The New action receives the Save action, together with the parent and the initial
		// values.
		return new IRCNewFileAction(_parent, declaracaoGUI, saveFileAction, _initialValues);
	}
	
	/**
	 * Creates the Save File As.
	 * 
	 * @param _parent The parent.
	 * @param _currentDeclaration A valid DeclaracaoTreeModel instance.
	 * @return The Save File as Action.
	 */
	protected SaveFileAsAction getSaveFileAsAction(Titleable _parent, DeclaracaoTreeModel _currentDeclaration) {
		return new IRCSaveFileAsAction(_parent, _currentDeclaration);
	}
	
	/**
	 * Creates the Save File Action.
	 * 
	 * @param _currentDeclaration A valid DeclaracaoTreeModel instance.
	 * @param saveFileAsAction A valid SaveFileAsAction instance.
	 * @return The Save File Action.
	 */
	protected SaveFileAction getSaveFileAction(DeclaracaoTreeModel _currentDeclaration, SaveFileAsAction saveFileAsAction) {		
	    // Save wraps the Save As action passed in.
	    return new IRCSaveFileAction(_currentDeclaration, saveFileAsAction);
	}
	
	/**
	 * Creates the Replace Action.
	 * 
	 * @param declaracaoGUI A valid DeclaracaoTreeModel instance.
	 * @param actions A ListMap instance containing the menu actions.
	 * @return The Replace Action.
	 */
	protected ReplaceAction getReplaceAction(DeclaracaoTreeModel declaracaoGUI, ListMap actions) {
		// The replace action receives the shared actions map, which createFuncoesActions has
		// already extended with Validar and Submeter.
		return new IRCReplaceAction(_parent, declaracaoGUI, actions, _initialValues); 
	}
	
	/**
	 * Creates the <code>Anexos -> Novo</code> menu actions. 
	 * 
	 * @return A ListMap instance containing the <code>Anexos -> Novo</code> menu actions.
	 */
	@SuppressWarnings("unchecked")
	protected ListMap createNovoAnexoActions() {
		
		ListMap actionsNovoAnexo = new ListHashMap();
		// Each annex action is an anonymous subclass whose createAnexo returns a fresh annex of
		// the matching type. Its label joins "Anexo A - " with the designation that
		// DeclaracaoIRCParams gives for "AnexoA", and it is tied to the same annex id used by the
		// delete actions.
		actionsNovoAnexo.put("NovoAnexo.A", new NovoAnexoAction(
				"Anexo A - " + (DeclaracaoIRCParams.instance()).getDesignation("AnexoA"), IconFactory.getBlankIcon(), DeclaracaoIRCParams.ANEXO_A_ID, _currentDeclaration) {
			
			/*
			 * (non-Javadoc)
			 * @see pt.prirotia.taxClient.v2014.common.gui.actions.NovoAnexoAction#createAnexo()
			 */
			@Override
			protected Object createAnexo() {
				return new AnexoA();
			}
		});
		actionsNovoAnexo.put("NovoAnexo.B", new NovoAnexoAction(
				"Anexo B - " + (DeclaracaoIRCParams.instance()).getDesignation("AnexoB"), IconFactory.getBlankIcon(), DeclaracaoIRCParams.ANEXO_B_ID, _currentDeclaration) {
			
			/*
			 * (non-Javadoc)
			 * @see pt.prirotia.taxClient.v2014.common.gui.actions.NovoAnexoAction#createAnexo()
			 */
			@Override
			protected Object createAnexo() {
				return new AnexoB();
			}
		});
		actionsNovoAnexo.put("NovoAnexo.C", new NovoAnexoAction(
				"Anexo C - " + (DeclaracaoIRCParams.instance()).getDesignation("AnexoC"), IconFactory.getBlankIcon(), DeclaracaoIRCParams.ANEXO_C_ID, _currentDeclaration) {
			
			/*
			 * (non-Javadoc)
			 * @see pt.prirotia.taxClient.v2014.common.gui.actions.NovoAnexoAction#createAnexo()
			 */
			@Override
			protected Object createAnexo() {
				return new AnexoC();
			}
		});
		actionsNovoAnexo.put("NovoAnexo.D", new NovoAnexoAction(
				"Anexo D - " + (DeclaracaoIRCParams.instance()).getDesignation("AnexoD"), IconFactory.getBlankIcon(), DeclaracaoIRCParams.ANEXO_D_ID, _currentDeclaration) {
	
			/*
			 * (non-Javadoc)
			 * @see pt.prirotia.taxClient.v2014.common.gui.actions.NovoAnexoAction#createAnexo()
			 */
			@Override
			protected Object createAnexo() {
				return new AnexoD();
			}
		});		
		return actionsNovoAnexo;
	}
	
	/**
	 * Creates the <code>Anexos -> Apagar</code> menu actions. 
	 * 
	 * @param tree The Form Tree.
	 * @return A ListMap instance containing the <code>Anexos -> Apagar</code> menu actions.
	 */
	@SuppressWarnings("unchecked")
	protected ListMap createDeleteAnexosAction(FormTree tree) {
		ListMap actionsDeleteAnexo = new ListHashMap();
	
		// Delete keys mirror the NovoAnexo keys one to one, and each is bound to the same annex id
		// and to the given tree.
		actionsDeleteAnexo.put("DeleteAnexo.A", new DeleteAnexoAction(DeclaracaoIRCParams.ANEXO_A_ID, tree, _currentDeclaration));
		actionsDeleteAnexo.put("DeleteAnexo.B", new DeleteAnexoAction(DeclaracaoIRCParams.ANEXO_B_ID, tree, _currentDeclaration));
		actionsDeleteAnexo.put("DeleteAnexo.C", new DeleteAnexoAction(DeclaracaoIRCParams.ANEXO_C_ID, tree, _currentDeclaration));
		actionsDeleteAnexo.put("DeleteAnexo.D", new DeleteAnexoAction(DeclaracaoIRCParams.ANEXO_D_ID, tree, _currentDeclaration));
		
		return actionsDeleteAnexo;
	}
	
	/**
	 * Creates the <code>Ajuda -> Ajuda Preenchimento</code> menu action. 
	 * 
	 * @param helpManager A valid HelpManager instance.
	 * @return A ListMap instance containing the <code>Ajuda -> Ajuda Preenchimento</code> menu action.
	 */
	@SuppressWarnings("unchecked")
	protected ListMap createHelpAction(HelpManager helpManager) {
		ListMap actionsHelp = new ListHashMap();
		// The single help entry uses the same help manager passed to the validation action.
		actionsHelp.put("AjudaPreenchimento", new HelpAction(helpManager));
		
		return actionsHelp;
	}	
	
	/**
	 * Creates the Form Card Layout Manager.
	 * 
	 * @param _currentDeclaration A valid DeclaracaoTreeModel instance.
	 * @param helpManager A valid HelpManager instance.
	 * @return The Form Card Layout Manager.
	 */
	protected CardLayoutManager createCardLayoutManager(DeclaracaoTreeModel _currentDeclaration, HelpManager helpManager) {
		// The card layout manager receives the initial values as well as the declaration and help
		// manager.
		return new IRCCardLayoutManager(_currentDeclaration, helpManager, _initialValues);
	}
	
	/**
	 * Creates the Form Panel.
	 *  
	 * @param cardLayoutManager A valid CardLayoutManager instance.
	 * @return The Form Panel.
	 */
	protected FormPanel createFormPanel(CardLayoutManager cardLayoutManager) {
		FormPanel formPanel;
		// When the look and feel defines this colour, the five-argument FormPanel is used with
		// that background, the SHOW_PANEL_NAME flag and false. Otherwise the two-argument
		// constructor is used.
		Color color = UIManager.getColor("FormPanelNomeAnexo.background");
		if (color!=null) {
			formPanel = new FormPanel(
					"IRC - Modelo 22",
					DeclaracaoIRCParams.instance(),
					UIManager.getColor("FormPanelNomeAnexo.background"),
					GUIParameters.SHOW_PANEL_NAME,
					false);		
		}
		else {
			formPanel = new FormPanel("IRC - Modelo 22", DeclaracaoIRCParams.instance());
		}
		// The card layout manager's owner component fills the centre of the form panel.
		formPanel.addInternal(cardLayoutManager.getOwner(), "Center");
		return formPanel;
	}
	
	/**
	 * Gets the Application Title.
	 * 
	 * @return The application title
	 */
	protected String getAppTitle() {
		// This is the same title string used for the frame and the form panel.
		return "IRC - Modelo 22";
	}
	
	/**
	 * Gets the Application Version.
	 * 
	 * @return The application version
	 */
	protected String getAppVersion() {
		// The version strings come from static IRC application parameters.
		return IRCApplicationParameters.APP_VERSION;
	}
	
	/**
	 * Gets the Application Build Version.
	 * 
	 * @return The application build version
	 */
	protected String getAppBuildVersion() {
		return IRCApplicationParameters.APP_BUILD_VERSION;
	}
	
	/**
	 * Gets the Application Internal version.
	 * 
	 * @return The application internal version
	 */
	protected String getInternalVersion() {
		// Matches the internal version passed to the version checker at start-up.
		return "v2014";
	}	
	
	@Override
	protected String getTax() {
		return "IRC";
	}

	/**
	 * Disables all the actions when in read only mode.
	 * 
	 * @param actions A ListMap object with all the actions.
	 */
	public void disableActionsWhenReadOnly(ListMap actions) {
		((EnhancedAction)actions.get("Novo")).setEnabled(false);
		((EnhancedAction)actions.get("Abrir")).setEnabled(false);
		((EnhancedAction)actions.get("NovoAnexo.A")).setEnabled(false);
		((EnhancedAction)actions.get("NovoAnexo.B")).setEnabled(false);
		((EnhancedAction)actions.get("NovoAnexo.C")).setEnabled(false);
		((EnhancedAction)actions.get("NovoAnexo.D")).setEnabled(false);
		((EnhancedAction)actions.get("DeleteAnexo.A")).setEnabled(false);
		((EnhancedAction)actions.get("DeleteAnexo.B")).setEnabled(false);
		((EnhancedAction)actions.get("DeleteAnexo.C")).setEnabled(false);
		((EnhancedAction)actions.get("DeleteAnexo.D")).setEnabled(false);
		((EnhancedAction)actions.get("DeleteCurrentNode")).setEnabled(false);
		((EnhancedAction)actions.get("Validar")).setEnabled(false);
		if(IRCApplicationParameters.SHOW_SUBMIT) {
			((EnhancedAction)actions.get("Submeter")).setEnabled(false);
			((EnhancedAction)actions.get("Substituir")).setEnabled(true);
		}
	}
  	
	/**
	 * Enables all the actions when processing 'not in read only mode'.
	 * 
	 * @param actions A ListMap object with all the actions.
	 */
	public void disableActionsWhenNotReadOnly(ListMap actions) {
		((EnhancedAction)actions.get("Novo")).setEnabled(true);
		((EnhancedAction)actions.get("Abrir")).setEnabled(true);
		((EnhancedAction)actions.get("NovoAnexo.A")).setEnabled(true);
		((EnhancedAction)actions.get("NovoAnexo.B")).setEnabled(true);
		((EnhancedAction)actions.get("NovoAnexo.C")).setEnabled(true);
		((EnhancedAction)actions.get("NovoAnexo.D")).setEnabled(true);
		((EnhancedAction)actions.get("DeleteAnexo.A")).setEnabled(true);
		((EnhancedAction)actions.get("DeleteAnexo.B")).setEnabled(true);
		((EnhancedAction)actions.get("DeleteAnexo.C")).setEnabled(true);
		((EnhancedAction)actions.get("DeleteAnexo.D")).setEnabled(true);
		((EnhancedAction)actions.get("DeleteCurrentNode")).setEnabled(true);
		((EnhancedAction)actions.get("Validar")).setEnabled(true);
		if(IRCApplicationParameters.SHOW_SUBMIT) {
			((EnhancedAction)actions.get("Submeter")).setEnabled(true);
			((EnhancedAction)actions.get("Substituir")).setEnabled(false);
		}
	}

	@Override
	protected AnexosMenu createAnexosMenu(FormTree tree, ListMap actionsNovoAnexo, ListMap actionsDeleteAnexo) {
		// The annex menu receives both action maps built above, plus the initial values.
		return new IRCAnexosMenu(_currentDeclaration, tree, actionsNovoAnexo, actionsDeleteAnexo, _initialValues);
	}
	
	/**
	 * Sets the errors parameters.
	 */
	protected void setErrorsParameters() {
		// Installs the IRC error parameters as the parameters DeclError uses.
		DeclError.setParameters(IRCErrorsParameters.getInstance());	
	}	
	
	/**
	 * Sets the form parameters.
	 */
	protected void setFormParameters() {
		// Registers the IRC form designations under the key "IRC".
		FormId.addFormDesignation("IRC", DeclaracaoIRCParams.instance());
	
	}
	
	@Override
	protected String getEventExceptionHandler() {
		return IRCEventExceptionsHandler.class.getName();
	}

	@Override
	protected void handleEventException(Exception e) {
		// A fresh handler instance is created for each exception.
		new IRCEventExceptionsHandler().handle(e);
	}

	@Override
	protected TitledPanel3 getLeftPanel(EnhancedToolBar toolbar) {
		// Falls back to GUIParameters.TITLED_PANEL_TITLE_COLOR when the look and feel defines no
		// colour under this key. The toolbar is placed with a four-pixel left inset.
		Color color = UIManager.getColor("TitledPanel2Impressos.background");
		return new TitledPanel3(null, "Impressos", null, 
				color != null
				 ? color
				 : GUIParameters.TITLED_PANEL_TITLE_COLOR,
				toolbar, 
				new Insets(0,4,0,0));
	}	
	
	@Override
	protected boolean hasReadOnlyFlag(Map initialValues) {
		// The GUI is read-only only when "ReadWrite" is exactly "N"; a missing key or any other
		// value means editable. initialValues is dereferenced directly here, so it must not be
		// null, unlike in createActionsFile, which tolerates null.
		return "N".equals(initialValues.get("ReadWrite"));
	}
	
	/**
	 * @param declaracaoGUI
	 * @param saveFileAction
	 * @param newFileAction
	 * @return the open file action
	 */
	protected OpenFileAction getOpenFileAction(DeclaracaoTreeModel declaracaoGUI, SaveFileAction saveFileAction,
			NewFileAction newFileAction) {
		// Open receives both the Save and the New actions, so Open must be built after them.
		return new IRCOpenFileAction(_parent, declaracaoGUI, saveFileAction, newFileAction, _initialValues);
	}
	
	@Override
	protected HelpManager getHelpManager() {
		// Creates a new help manager on each call.
		return new PFHelpManager(_currentDeclaration);
	}
	
	protected boolean isW3() {
		// Always false here; this is the value the admin menu receives in the constructor.
		return false;
	}



}
