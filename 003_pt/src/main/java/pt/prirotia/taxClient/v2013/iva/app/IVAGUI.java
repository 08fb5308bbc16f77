/*
 * Builds the IVA periodic-declaration window on top of TaxClientGUI by supplying the IVA-specific
 * pieces that the base class asks for: UI parameters, panels, the annex menu, the card layout
 * manager, help, and maps of named actions. The action factories return ListMaps keyed by short
 * strings, and disableActionsWhenReadOnly later looks up those same keys, so the keys are a
 * contract between them. The validation and save actions are created lazily and cached in fields,
 * so every caller after the first gets the same instance. The annex actions all work on the
 * inherited _currentDeclaration.
 */
package pt.prirotia.taxClient.v2013.iva.app;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Insets;
import java.util.Map;

import javax.swing.Box;
import javax.swing.Icon;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.UIManager;
import javax.swing.border.EmptyBorder;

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
import pt.prirotia.taxClient.v2013.common.gui.actions.DeleteAnexoAction;
import pt.prirotia.taxClient.v2013.common.gui.actions.HelpAction;
import pt.prirotia.taxClient.v2013.common.gui.actions.NewFileAction;
import pt.prirotia.taxClient.v2013.common.gui.actions.OpenFileAction;
import pt.prirotia.taxClient.v2013.common.gui.actions.SaveFileAction;
import pt.prirotia.taxClient.v2013.common.gui.actions.SaveFileAsAction;
import pt.prirotia.taxClient.v2013.common.gui.actions.ValidateAction;
import pt.prirotia.taxClient.v2013.common.gui.pf.PFHelpManager;
import pt.prirotia.taxClient.v2013.iva.data.DeclaracaoIVAParams;
import pt.prirotia.taxClient.v2013.iva.gui.IVAAnexosMenu;
import pt.prirotia.taxClient.v2013.iva.gui.IVACardLayoutManager;
import pt.prirotia.taxClient.v2013.iva.gui.IVAEventExceptionsHandler;
import pt.prirotia.taxClient.v2013.iva.gui.actions.IVANewFileAction;
import pt.prirotia.taxClient.v2013.iva.gui.actions.IVAOpenFileAction;
import pt.prirotia.taxClient.v2013.iva.gui.actions.IVAPrintAction;
import pt.prirotia.taxClient.v2013.iva.gui.actions.IVASaveFileAction;
import pt.prirotia.taxClient.v2013.iva.gui.actions.IVASaveFileAsAction;
import pt.prirotia.taxClient.v2013.iva.gui.actions.IVASubmitAction;
import pt.prirotia.taxClient.v2013.iva.gui.actions.NovoAnexoCampo40RAction;
import pt.prirotia.taxClient.v2013.iva.gui.actions.NovoAnexoCampo41RAction;
import pt.prirotia.taxClient.v2013.iva.gui.actions.NovoAnexoClientesAction;
import pt.prirotia.taxClient.v2013.iva.gui.actions.NovoAnexoFornecedoresAction;
import pt.prirotia.taxClient.v2013.iva.gui.actions.NovoAnexoIAction;
import pt.prirotia.taxClient.v2013.iva.gui.actions.NovoAnexoRAction;
import pt.prirotia.taxClient.v2013.iva.gui.actions.NovoAnexoRegularizacoesAction;
import pt.prirotia.taxClient.v2013.iva.gui.actions.PrePreenchimentoSubmitAction;
import pt.prirotia.taxClient.v2013.iva.gui.actions.WizardIVANewFileAction;
import pt.prirotia.taxClient.v2013.iva.validator.IVAValidator;
import pt.opensoft.swing.EnhancedAction;
import pt.opensoft.swing.EnhancedToolBar;
import pt.opensoft.swing.GUIParameters;
import pt.opensoft.swing.IconFactory;
import pt.opensoft.swing.TitledPanel3;
import pt.opensoft.util.ListHashMap;
import pt.opensoft.util.ListMap;

public class IVAGUI extends TaxClientGUI {
	
	/**
	 * Keys for the field 40 and field 41 annex actions. Each is used both when the action maps are
	 * built and when disableActionsWhenReadOnly looks the actions up, so a changed value must stay
	 * the same in both places.
	 */
	private static final String NOVO_ANEXO_CAMPO_40_R = "NovoAnexo.Campo40R";
	public static final String DELETE_ANEXO_CAMPO_40_R = "DeleteAnexo.Campo40R";
	private static final String NOVO_ANEXO_CAMPO_41_R = "NovoAnexo.Campo41R";
	public static final String DELETE_ANEXO_CAMPO_41_R = "DeleteAnexo.Campo41R";
	
	/**
	 * Cached by getValidationAction(HelpManager). It stays null until that method first runs, and
	 * the public no-argument getter returns it as it is.
	 */
	protected ValidateAction 	validationAction;
	/**
	 * Cached the same way by getSaveAction(SaveFileAsAction), with the same null-until-first-call
	 * rule for its public getter.
	 */
	protected SaveFileAction 	saveAction;

	/**
	 * Set by createNovoAnexoActions and toggled later by setAnexoIEnabled, which depends on it
	 * having been set.
	 */
	private NovoAnexoIAction	addAnexoIAction;

	public IVAGUI(Titleable parent, Map initialValues) {
		super(parent, initialValues);
	}

	// INICIALIZACOES
	protected void initUIParameters() {
		// The base parameters are set up first, and only then is the IVA properties resource
		// loaded from the classpath.
		super.initUIParameters();
		GUIParameters.load("/v2013/iva-app.properties");
	}

	protected boolean hasReadOnlyFlag(Map initialValues) {
		// Only the exact value N marks the declaration read-only. A missing readWrite entry or any
		// other value leaves it writable, but the map itself must not be null.
		return "N".equals(initialValues.get("readWrite"));
	}

	protected TitledPanel3 getLeftPanel(EnhancedToolBar toolbar) {
		// A theme colour under this key wins. When the look and feel defines none, the default
		// title colour from GUIParameters is used. The insets leave 4 pixels on the left only.
		Color color = UIManager.getColor("TitledPanel2Impressos.background");
		return new TitledPanel3(null, "Impressos", null, color != null ? color : GUIParameters.TITLED_PANEL_TITLE_COLOR, toolbar, new Insets(0,4,0,0));
	}	
	
	// HANDLERS
	protected void handleEventException(Exception e) {
		// A fresh IVA handler is made for each exception, of the same type that
		// getEventExceptionHandler returns.
		EventExceptionsHandler handler = new IVAEventExceptionsHandler();
		handler.handle(e);
	}
	
	protected EventExceptionsHandler getEventExceptionHandler() {
		return new IVAEventExceptionsHandler();
	}
	
	protected void setErrorsParameters() {
		DeclError.setParameters(IVAErrorsParameters.getInstance());
	}

	protected AnexosMenu createAnexosMenu(FormTree tree, ListMap actionsNovoAnexo, ListMap actionsDeleteAnexo) {
		return new IVAAnexosMenu(_currentDeclaration, tree, actionsNovoAnexo, actionsDeleteAnexo, _initialValues);
	}

	protected FormPanel createFormPanel(CardLayoutManager cardLayoutManager) {
		FormPanel formPanel;
		Color color = UIManager.getColor("FormPanelNomeAnexo.background");
		// The coloured constructor is used only when the look and feel supplies a background for
		// the annex name. Otherwise the two-argument constructor is used.
		if (color != null) {
			formPanel = new FormPanel("Declaração Periódica - IVA", DeclaracaoIVAParams.instance(), UIManager.getColor("FormPanelNomeAnexo.background"), GUIParameters.SHOW_PANEL_NAME, false);
		} else {
			formPanel = new FormPanel("Declaração Periódica - IVA", DeclaracaoIVAParams.instance());
		}
		// The card layout manager's owner component fills the centre, so the cards are shown
		// inside this form panel.
		formPanel.addInternal(cardLayoutManager.getOwner(), "Center");
		return formPanel;
	}

	protected CardLayoutManager createCardLayoutManager(DeclaracaoTreeModel currentDeclaration, HelpManager helpManager) {
		return new IVACardLayoutManager(_currentDeclaration, helpManager, _initialValues);
	}

	// ACTIONS
	protected ListMap createActionsFile(DeclaracaoTreeModel declaracaoGUI) {
		// The save-as action is built first because the save action wraps it. The save action then
		// goes into both the new and open actions. The plain new action is always built, because
		// the open action needs it even when the wizard takes its place under Novo.
		ListMap actionsFile = new ListHashMap();
		SaveFileAsAction saveFileAsAction = new IVASaveFileAsAction(_parent, _currentDeclaration);
		SaveFileAction saveFileAction = getSaveAction(saveFileAsAction);
		
		NewFileAction newFileAction = getNewFileAction(declaracaoGUI, saveFileAction);
		OpenFileAction openFileAction = new IVAOpenFileAction(_parent, declaracaoGUI, saveFileAction, newFileAction, _initialValues);
		// With pre-filling active, Novo maps to the wizard, which also gets the open action and
		// the production flag. Otherwise Novo maps to the plain new action.
		if (getPrePreenchimentoActivo())
			actionsFile.put("Novo", new WizardIVANewFileAction(_parent, declaracaoGUI, saveFileAction, openFileAction, _initialValues, IVAApplicationParameters.isProduction()));
		else
			actionsFile.put("Novo", newFileAction);
		actionsFile.put("Abrir", openFileAction);
		actionsFile.put("Gravar", saveFileAction);
		actionsFile.put("GravarComo", saveFileAsAction);
		// Proxy setup is offered when there are no initial values or when OnOffLine is anything
		// but ON. For example, a null map adds ConfigurarProxy, but a map with OnOffLine set to ON
		// does not.
		if (_initialValues==null || !"ON".equals(_initialValues.get("OnOffLine")))
			actionsFile.put("ConfigurarProxy", new ConfigureProxyAction());
		actionsFile.put("Imprimir", new IVAPrintAction(_currentDeclaration));
		return actionsFile;
	}

	protected boolean getReformulacaoActiva() {
		return IVAApplicationParameters.DE_IVA_PERIODO_REFORM_ACTIVO;
	}

	protected boolean getPrePreenchimentoActivo() {
		return IVAApplicationParameters.IVA_PRE_PREENCHIMENTO_ACTIVO;
	}
	
	protected ListMap createFuncoesActions(HelpManager helpManager) {
		ListMap actionsFuncoes = new ListHashMap();
		// Validar comes from the cached validation action, so repeated calls put the same instance
		// in each map.
		actionsFuncoes.put("Validar", getValidationAction(helpManager));
		// Submission gets its own validator instance, separate from the one behind Validar.
		actionsFuncoes.put("Submeter", new IVASubmitAction(_currentDeclaration, new IVAValidator(_currentDeclaration, _initialValues), _initialValues));
		// The pre-filling submit action is set up through a static call with yet another
		// validator. It is not placed in the returned map.
		PrePreenchimentoSubmitAction.initialize(_currentDeclaration, new IVAValidator(_currentDeclaration, _initialValues), _initialValues);
		return actionsFuncoes;
	}
	
	protected IVAValidator getValidator() {
		return new IVAValidator(_currentDeclaration, _initialValues);
	}
	
	/**
	 * Subclasses may override this to use another NewFileAction
	 */
	protected NewFileAction getNewFileAction(DeclaracaoTreeModel declaracaoGUI, SaveFileAction saveFileAction) {
		return new IVANewFileAction(_parent, declaracaoGUI, saveFileAction, _initialValues);
	}
	
	protected Icon getIconSmall() {
		return IconFactory.getIconSmall(GUIParameters.ICON_VALIDAR);
	}
	
	protected Icon getIconBig() {
		return IconFactory.getIconBig(GUIParameters.ICON_VALIDAR);
	}

	protected ValidateAction getValidationAction(HelpManager helpManager) {
		// The first call builds the action with this help manager and the icons below. Later calls
		// return that same action and ignore their argument.
		if (validationAction != null) return validationAction;
		validationAction = new ValidateAction(getValidator(), helpManager, getIconSmall(), getIconBig());
		return validationAction;
	}
	/**
	 * Returns null until the protected overload has run, for example through createFuncoesActions.
	 */
	public ValidateAction getValidationAction(){
		return validationAction;
	}
	/**
	 * Subclasses may override this to use another SaveFileAction
	 */
	protected SaveFileAction getSaveAction(SaveFileAsAction saveFileAsAction) {
		// Uses the same lazy caching as getValidationAction. The save-as action passed on the
		// first call is the one that gets wrapped; later arguments are ignored.
		if (saveAction != null) return saveAction;
		saveAction = new IVASaveFileAction(_currentDeclaration, saveFileAsAction);
		return saveAction;
	}
	/**
	 * Null until getSaveAction(SaveFileAsAction) has run, which happens in createActionsFile.
	 */
	public SaveFileAction getSaveAction(){
		return saveAction;
	}

	protected ListMap createNovoAnexoActions() {
		ListMap actionsNovoAnexo = new ListHashMap();
		actionsNovoAnexo.put("NovoAnexo.R", 					new NovoAnexoRAction(_currentDeclaration));
		addAnexoIAction = new NovoAnexoIAction(_currentDeclaration);
		addAnexoIAction.setEnabled(false);
		actionsNovoAnexo.put("NovoAnexo.I", 					addAnexoIAction);
		actionsNovoAnexo.put("NovoAnexo.Clientes", 				new NovoAnexoClientesAction(_currentDeclaration));
		actionsNovoAnexo.put("NovoAnexo.Fornecedores", 			new NovoAnexoFornecedoresAction(_currentDeclaration));
		actionsNovoAnexo.put("NovoAnexo.Regularizacoes", 		new NovoAnexoRegularizacoesAction(_currentDeclaration));
		actionsNovoAnexo.put(NOVO_ANEXO_CAMPO_40_R, 		new NovoAnexoCampo40RAction(_currentDeclaration)); 		
		actionsNovoAnexo.put(NOVO_ANEXO_CAMPO_41_R, 		new NovoAnexoCampo41RAction(_currentDeclaration));
		return actionsNovoAnexo;
	}

	protected ListMap createDeleteAnexosAction(FormTree tree) {
		ListMap actionsDeleteAnexo = new ListHashMap();
		// There is one delete action per annex type, each under a key that mirrors its NovoAnexo
		// counterpart and bound to that annex id, the tree and the declaration.
		actionsDeleteAnexo.put("DeleteAnexo.R", 				new DeleteAnexoAction(DeclaracaoIVAParams.ANEXO_R_ID, tree, _currentDeclaration));
		actionsDeleteAnexo.put("DeleteAnexo.I", 				new DeleteAnexoAction(DeclaracaoIVAParams.ANEXO_I_ID, tree, _currentDeclaration));
		actionsDeleteAnexo.put("DeleteAnexo.Clientes", 			new DeleteAnexoAction(DeclaracaoIVAParams.ANEXO_CLIENTES_ID, tree, _currentDeclaration));
		actionsDeleteAnexo.put("DeleteAnexo.Fornecedores", 		new DeleteAnexoAction(DeclaracaoIVAParams.ANEXO_FORNECEDORES_ID, tree, _currentDeclaration));
		actionsDeleteAnexo.put("DeleteAnexo.Regularizacoes", 	new DeleteAnexoAction(DeclaracaoIVAParams.ANEXO_REGULARIZACOES_ID, tree, _currentDeclaration));
		actionsDeleteAnexo.put(DELETE_ANEXO_CAMPO_40_R, 	new DeleteAnexoAction(DeclaracaoIVAParams.ANEXO_CAMPO_40_R_ID, tree, _currentDeclaration));
		actionsDeleteAnexo.put(DELETE_ANEXO_CAMPO_41_R, 	new DeleteAnexoAction(DeclaracaoIVAParams.ANEXO_CAMPO_41_R_ID, tree, _currentDeclaration));
		return actionsDeleteAnexo;
	}

	protected ListMap createHelpAction(HelpManager helpManager) {
		ListMap actionsHelp = new ListHashMap();
		actionsHelp.put("AjudaPreenchimento", new HelpAction(helpManager));
		return actionsHelp;
	}
	
	// OTHER
	protected String getAppVersion() {
		return IVAApplicationParameters.APP_VERSION;
	}
	
	protected String getBuildDate() {
		return IVAApplicationParameters.APP_BUILD_DATE;
	}
	
	protected String getAppTitle() {
		return "Declaração Periódica - IVA";
	}
	
	protected String getInternalVersion() {
		return "v2013";
	}
	
	protected String getTax() {
		return "IVA";
	}
	
	/**
	 * The map must hold every key looked up here except Submeter, which is the only one checked
	 * for null. Any other missing key ends in a NullPointerException. DeleteCurrentNode is not
	 * created by this class, so whoever builds the map must add it.
	 */
	public void disableActionsWhenReadOnly(ListMap actions) {
		((EnhancedAction)actions.get("Novo")).setEnabled(false);
		((EnhancedAction)actions.get("Abrir")).setEnabled(false);
		((EnhancedAction)actions.get("NovoAnexo.R")).setEnabled(false);
		((EnhancedAction)actions.get("NovoAnexo.I")).setEnabled(false);
		((EnhancedAction)actions.get("NovoAnexo.Clientes")).setEnabled(false);
		((EnhancedAction)actions.get("NovoAnexo.Fornecedores")).setEnabled(false);
		((EnhancedAction)actions.get("NovoAnexo.Regularizacoes")).setEnabled(false);
		((EnhancedAction)actions.get(NOVO_ANEXO_CAMPO_40_R)).setEnabled(false);
		((EnhancedAction)actions.get(NOVO_ANEXO_CAMPO_41_R)).setEnabled(false);
		((EnhancedAction)actions.get("DeleteAnexo.R")).setEnabled(false);
		((EnhancedAction)actions.get("DeleteAnexo.I")).setEnabled(false);
		((EnhancedAction)actions.get("DeleteAnexo.Clientes")).setEnabled(false);
		((EnhancedAction)actions.get("DeleteAnexo.Fornecedores")).setEnabled(false);
		((EnhancedAction)actions.get("DeleteAnexo.Regularizacoes")).setEnabled(false);
		((EnhancedAction)actions.get(DELETE_ANEXO_CAMPO_40_R)).setEnabled(false);
		((EnhancedAction)actions.get(DELETE_ANEXO_CAMPO_41_R)).setEnabled(false);
		((EnhancedAction)actions.get("DeleteCurrentNode")).setEnabled(false);
		((EnhancedAction)actions.get("Validar")).setEnabled(false);
		if (actions.get("Submeter") != null)
			((EnhancedAction)actions.get("Submeter")).setEnabled(false);
	}
	protected double getResizeWeight() {return 0.0;}
	protected HelpManager getHelpManager() {
		return new PFHelpManager(_currentDeclaration);
	}
	protected void setFormParameters() {
		// Registers the IVA declaration parameters under the name IVA, the same tax name that
		// W3IVAApplet puts in each FormId it builds.
		FormId.addFormDesignation("IVA", DeclaracaoIVAParams.instance());
	}
	public void setAnexoIEnabled(boolean enabled) {
		// Throws a NullPointerException if createNovoAnexoActions has not run yet, since that is
		// where addAnexoIAction is set.
		addAnexoIAction.setEnabled(enabled);
	}
	protected JPanel createFooter(String clientName) {
		JPanel footer = new JPanel(new BorderLayout());
		// The footer text joins the client name, the application version and the build date.
		JLabel footerLabel = new JLabel("© 2013 " + clientName + " v" + getAppVersion() + " (" + getBuildDate()+ ")");
		footerLabel.setBorder(new EmptyBorder(5,5,5,5));
		footer.add(footerLabel, BorderLayout.WEST);
		// Glue fills the centre so the version label stays at the left and the memory label at the
		// right.
		footer.add(Box.createHorizontalGlue(), BorderLayout.CENTER);
		JLabel memoryLabel = new JLabel("");
		memoryLabel.setBorder(new EmptyBorder(5,5,5,5));
		footer.add(memoryLabel, BorderLayout.EAST);
		return footer;
	}
}
