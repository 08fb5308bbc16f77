/*
 * Supplies the IRC Modelo 22 pieces that TaxClientGUI assembles: groups of actions kept in
 * ListMaps under keys such as "Novo", "Validar" or "NovoAnexo.A", plus the card layout, form
 * panel, annex menu, help manager and the error and form parameters. The file actions are built as
 * a chain: save-as feeds save, and save feeds new and open, so the order in which they are created
 * matters. The read-only toggles later look up those same keys in the map they are given, so the
 * keys created here and the keys the toggles name must stay in step.
 */
package pt.prirotia.taxClient.v2015.irc.app;

import java.awt.Color;
import java.awt.Insets;
import java.util.Map;

import javax.swing.Icon;
import javax.swing.UIManager;

import pt.prirotia.taxClient.common.data.DeclError;
import pt.prirotia.taxClient.v2015.common.app.TaxClientGUI;
import pt.prirotia.taxClient.v2015.common.data.FormId;
import pt.prirotia.taxClient.v2015.common.gui.AnexosMenu;
import pt.prirotia.taxClient.v2015.common.gui.CardLayoutManager;
import pt.prirotia.taxClient.v2015.common.gui.DeclaracaoTreeModel;
import pt.prirotia.taxClient.v2015.common.gui.FormPanel;
import pt.prirotia.taxClient.v2015.common.gui.FormTree;
import pt.prirotia.taxClient.v2015.common.gui.HelpManager;
import pt.prirotia.taxClient.v2015.common.gui.Titleable;
import pt.prirotia.taxClient.v2015.common.gui.actions.ConfigureProxyAction;
import pt.prirotia.taxClient.v2015.common.gui.actions.DeleteAnexoAction;
import pt.prirotia.taxClient.v2015.common.gui.actions.HelpAction;
import pt.prirotia.taxClient.v2015.common.gui.actions.NewFileAction;
import pt.prirotia.taxClient.v2015.common.gui.actions.NovoAnexoAction;
import pt.prirotia.taxClient.v2015.common.gui.actions.OpenFileAction;
import pt.prirotia.taxClient.v2015.common.gui.actions.ReplaceAction;
import pt.prirotia.taxClient.v2015.common.gui.actions.SaveFileAction;
import pt.prirotia.taxClient.v2015.common.gui.actions.SaveFileAsAction;
import pt.prirotia.taxClient.v2015.common.gui.actions.ValidateAction;
import pt.prirotia.taxClient.v2015.common.gui.pf.PFHelpManager;
import pt.prirotia.taxClient.v2015.irc.data.AnexoA;
import pt.prirotia.taxClient.v2015.irc.data.AnexoB;
import pt.prirotia.taxClient.v2015.irc.data.AnexoC;
import pt.prirotia.taxClient.v2015.irc.data.AnexoD;
import pt.prirotia.taxClient.v2015.irc.data.AnexoE;
import pt.prirotia.taxClient.v2015.irc.data.DeclaracaoIRCParams;
import pt.prirotia.taxClient.v2015.irc.gui.IRCAdminMenu;
import pt.prirotia.taxClient.v2015.irc.gui.IRCAnexosMenu;
import pt.prirotia.taxClient.v2015.irc.gui.IRCCardLayoutManager;
import pt.prirotia.taxClient.v2015.irc.gui.IRCEventExceptionsHandler;
import pt.prirotia.taxClient.v2015.irc.gui.actions.IRCNewFileAction;
import pt.prirotia.taxClient.v2015.irc.gui.actions.IRCOpenFileAction;
import pt.prirotia.taxClient.v2015.irc.gui.actions.IRCPrintAction;
import pt.prirotia.taxClient.v2015.irc.gui.actions.IRCReplaceAction;
import pt.prirotia.taxClient.v2015.irc.gui.actions.IRCSaveFileAction;
import pt.prirotia.taxClient.v2015.irc.gui.actions.IRCSaveFileAsAction;
import pt.prirotia.taxClient.v2015.irc.gui.actions.IRCSubmitAction;
import pt.prirotia.taxClient.v2015.irc.gui.actions.WizardIRCNewFileAction;
import pt.prirotia.taxClient.v2015.irc.validator.IRCValidator;
import pt.opensoft.swing.EnhancedAction;
import pt.opensoft.swing.EnhancedToolBar;
import pt.opensoft.swing.GUIParameters;
import pt.opensoft.swing.IconFactory;
import pt.opensoft.swing.TitledPanel3;
import pt.opensoft.util.ListHashMap;
import pt.opensoft.util.ListMap;

public class Modelo22GUI extends TaxClientGUI {
	
	private static final long serialVersionUID = -6052182297623202684L;
	/**
	 * Created lazily by getValidationAction(HelpManager) and reused afterwards; it is null until
	 * that call.
	 */
	protected ValidateAction validationAction;
	
	public Modelo22GUI(Titleable parent, Map initialValues) {
		super(parent, initialValues);
		
		// The admin menu is appended after the base constructor has run, so it follows the menus
		// already in _menuBar. isW3 is called during construction, so an override of it runs
		// before a subclass's own fields are initialized.
		if (IRCApplicationParameters.isAdminActionsEnabled()) {
			_menuBar.add(new IRCAdminMenu(_currentDeclaration, isW3(), parent));
		}
	}
	
	protected void initUIParameters() {
		super.initUIParameters();
		// Loaded after the base parameters, so the IRC-specific keys are read last.
		GUIParameters.load("/v2015/irc-app.properties");
	}
	
	protected ListMap createActionsFile(DeclaracaoTreeModel declaracaoGUI) {
		ListMap actionsFile = new ListHashMap();
		
		// The save-as and save actions are built from the _parent and _currentDeclaration fields,
		// while new and open use the declaracaoGUI argument; each later action receives the one
		// built before it.
		SaveFileAsAction saveFileAsAction = getSaveFileAsAction(_parent, _currentDeclaration);
		SaveFileAction saveFileAction = getSaveFileAction(_currentDeclaration, saveFileAsAction);
		NewFileAction newFileAction = getNewFileAction(declaracaoGUI, saveFileAction);
		OpenFileAction openFileAction = getOpenFileAction(declaracaoGUI, saveFileAction, newFileAction);
		
		// Adiciona as acções de Menu Ficheiro
		if (getPPOfline() && (_initialValues == null || !"ON".equals(_initialValues.get("Applet")))) {
			// The wizard replaces the plain new-file action only when offline mode is on and the
			// Applet value is not ON; null initial values count as not an applet. For example,
			// with offline mode on and Applet=ON, newFileAction is still used. newFileAction is
			// built in both cases because the open action needs it.
			WizardIRCNewFileAction wizardAction = new WizardIRCNewFileAction(_parent, declaracaoGUI, saveFileAction, openFileAction, _initialValues, IRCApplicationParameters.isProduction());
			actionsFile.put("Novo", wizardAction);
		} else {
			actionsFile.put("Novo", newFileAction);
		}
		
		actionsFile.put("Abrir", openFileAction);
		actionsFile.put("Gravar", saveFileAction);
		actionsFile.put("GravarComo", saveFileAsAction);
		
		// Show Proxy Configure button
		if (IRCApplicationParameters.SHOW_SUBMIT) {
			// Proxy configuration is offered only where submission is shown.
			actionsFile.put("ConfigurarProxy", new ConfigureProxyAction());
		}
		
		actionsFile.put("Imprimir", new IRCPrintAction(_currentDeclaration));
		
		return actionsFile;
	}
	
	/**
	 * Overridable switch read by createActionsFile to choose between the wizard and the plain
	 * new-file action.
	 */
	protected boolean getPPOfline() {
		return IRCApplicationParameters.PP_OFFLINE;
	}
	
	protected ListMap createFuncoesActions(HelpManager helpManager) {
		return null;
	}
	
	protected ListMap createFuncoesActions(HelpManager helpManager, ListMap actions) {
		ListMap actionsFuncoes = new ListHashMap();
		
		// The same cached validation action is returned on every call.
		actionsFuncoes.put("Validar", getValidationAction(helpManager));
		
		if (IRCApplicationParameters.SHOW_SUBMIT) {
			// Submission gets its own validator from getValidator (the W3 one in the W3 window)
			// rather than the one held by the validation action.
			IRCSubmitAction newSubmitAction = new IRCSubmitAction(
					_currentDeclaration,
					getValidator(),
					_initialValues
			);
			
			actionsFuncoes.put("Submeter", newSubmitAction);
			
			// Validar and Submeter are merged into the caller's actions before the replace action
			// is built, so the replace action is given a map that already holds them. Substituir
			// is put only into actionsFuncoes, after the merge.
			actions.addAll(actionsFuncoes);
			
			actionsFuncoes.put("Substituir", getReplaceAction(_currentDeclaration, actions));
		}
		
		return actionsFuncoes;
	}
	
	protected IRCValidator getValidator() {
		// Returns a new validator on each call, bound to the current declaration and the initial
		// values.
		return new IRCValidator(_currentDeclaration, _initialValues);
	}
	
	/** Usado para sobrecrever a imagem (menu ou toolbar) */
	protected Icon getIconSmall() {
		return IconFactory.getIconSmall(GUIParameters.ICON_VALIDAR);
	}
	
	/** Usado para sobrecrever a imagem */
	protected Icon getIconBig() {
		return IconFactory.getIconBig(GUIParameters.ICON_VALIDAR);
	}
	
	protected ValidateAction getValidationAction(HelpManager helpManager) {
		// The first helpManager wins; later calls return the cached action and ignore their
		// argument.
		if (validationAction != null) {
			return validationAction;
		}
		return validationAction = new ValidateAction(getValidator(), helpManager,  getIconSmall(), getIconBig());
	}
	
	public ValidateAction getValidationAction() {
		// Returns null until getValidationAction(HelpManager) has run.
		return validationAction;
	}
	
	/**
	 * This and the factory methods that follow are override points: createActionsFile and
	 * createFuncoesActions go through them rather than building the IRC actions directly.
	 */
	protected NewFileAction getNewFileAction(DeclaracaoTreeModel declaracaoGUI, SaveFileAction saveFileAction) {
		return new IRCNewFileAction(_parent, declaracaoGUI, saveFileAction, _initialValues);
	}
	
	/**
	 * The parameters shadow the fields of the same name; createActionsFile passes those fields in.
	 */
	protected SaveFileAsAction getSaveFileAsAction(Titleable _parent, DeclaracaoTreeModel _currentDeclaration) {
		return new IRCSaveFileAsAction(_parent, _currentDeclaration);
	}
	
	protected SaveFileAction getSaveFileAction(DeclaracaoTreeModel _currentDeclaration, SaveFileAsAction saveFileAsAction) {
		return new IRCSaveFileAction(_currentDeclaration, saveFileAsAction);
	}
	
	protected ReplaceAction getReplaceAction(DeclaracaoTreeModel declaracaoGUI, ListMap actions) {
		return new IRCReplaceAction(_parent, declaracaoGUI, actions, _initialValues);
	}
	
	protected ListMap createNovoAnexoActions() {
		// Each entry is an anonymous NovoAnexoAction whose createAnexo returns the annex class
		// that matches its ID. The label is "Anexo X - " followed by the designation registered
		// for that annex. A new annex needs an entry here, one in createDeleteAnexosAction and
		// lines in both read-only toggles.
		ListMap actionsNovoAnexo = new ListHashMap();
		
		actionsNovoAnexo.put("NovoAnexo.A",
				new NovoAnexoAction("Anexo A - " + DeclaracaoIRCParams.instance().getDesignation("AnexoA"), IconFactory.getBlankIcon(),
						DeclaracaoIRCParams.ANEXO_A_ID, _currentDeclaration) {
					protected Object createAnexo() {
						return new AnexoA();
					}
				});
		
		actionsNovoAnexo.put("NovoAnexo.B",
				new NovoAnexoAction("Anexo B - " + DeclaracaoIRCParams.instance().getDesignation("AnexoB"), IconFactory.getBlankIcon(),
						DeclaracaoIRCParams.ANEXO_B_ID, _currentDeclaration) {
					protected Object createAnexo() {
						return new AnexoB();
					}
				});
		
		actionsNovoAnexo.put("NovoAnexo.C",
				new NovoAnexoAction("Anexo C - " + DeclaracaoIRCParams.instance().getDesignation("AnexoC"), IconFactory.getBlankIcon(),
						DeclaracaoIRCParams.ANEXO_C_ID, _currentDeclaration) {
					protected Object createAnexo() {
						return new AnexoC();
					}
				});
		
		actionsNovoAnexo.put("NovoAnexo.D",
				new NovoAnexoAction("Anexo D - " + DeclaracaoIRCParams.instance().getDesignation("AnexoD"), IconFactory.getBlankIcon(),
						DeclaracaoIRCParams.ANEXO_D_ID, _currentDeclaration) {
					protected Object createAnexo() {
						return new AnexoD();
					}
				});
		
		actionsNovoAnexo.put("NovoAnexo.E",
				new NovoAnexoAction("Anexo E - " + DeclaracaoIRCParams.instance().getDesignation("AnexoE"), IconFactory.getBlankIcon(),
						DeclaracaoIRCParams.ANEXO_E_ID, _currentDeclaration) {
					protected Object createAnexo() {
						return new AnexoE();
					}
				});
		
		return actionsNovoAnexo;
	}
	
	protected ListMap createDeleteAnexosAction(FormTree tree) {
		// These keys mirror the NovoAnexo keys letter for letter, so each annex has both a create
		// key and a delete key.
		ListMap actionsDeleteAnexo = new ListHashMap();
		
		actionsDeleteAnexo.put("DeleteAnexo.A", new DeleteAnexoAction(DeclaracaoIRCParams.ANEXO_A_ID, tree, _currentDeclaration));
		actionsDeleteAnexo.put("DeleteAnexo.B", new DeleteAnexoAction(DeclaracaoIRCParams.ANEXO_B_ID, tree, _currentDeclaration));
		actionsDeleteAnexo.put("DeleteAnexo.C", new DeleteAnexoAction(DeclaracaoIRCParams.ANEXO_C_ID, tree, _currentDeclaration));
		actionsDeleteAnexo.put("DeleteAnexo.D", new DeleteAnexoAction(DeclaracaoIRCParams.ANEXO_D_ID, tree, _currentDeclaration));
		actionsDeleteAnexo.put("DeleteAnexo.E", new DeleteAnexoAction(DeclaracaoIRCParams.ANEXO_E_ID, tree, _currentDeclaration));
		
		return actionsDeleteAnexo;
	}
	
	protected ListMap createHelpAction(HelpManager helpManager) {
		ListMap actionsHelp = new ListHashMap();
		actionsHelp.put("AjudaPreenchimento", new HelpAction(helpManager));
		
		return actionsHelp;
	}
	
	protected CardLayoutManager createCardLayoutManager(DeclaracaoTreeModel _currentDeclaration, HelpManager helpManager) {
		return new IRCCardLayoutManager(_currentDeclaration, helpManager, _initialValues);
	}
	
	protected FormPanel createFormPanel(CardLayoutManager cardLayoutManager) {
		FormPanel formPanel;
		// The colour is used only when the look and feel defines this key. Without it, the
		// two-argument constructor is used and SHOW_PANEL_NAME is not passed.
		Color color = UIManager.getColor("FormPanelNomeAnexo.background");
		if (color != null) {
			formPanel = new FormPanel("IRC - Modelo 22", DeclaracaoIRCParams.instance(), UIManager.getColor("FormPanelNomeAnexo.background"), GUIParameters.SHOW_PANEL_NAME, false);
		} else {
			formPanel = new FormPanel("IRC - Modelo 22", DeclaracaoIRCParams.instance());
		}
		
		// The card layout's owner fills the centre of the form panel.
		formPanel.addInternal(cardLayoutManager.getOwner(), "Center");
		return formPanel;
	}
	
	protected String getAppTitle() {
		return "IRC - Modelo 22";
	}
	
	protected String getAppVersion() {
		return IRCApplicationParameters.APP_VERSION;
	}
	
	protected String getAppBuildVersion() {
		return IRCApplicationParameters.APP_BUILD_VERSION;
	}
	
	/**
	 * @see pt.prirotia.taxClient.v2015.common.app.TaxClientGUI#getInternalVersion()
	 */
	protected String getInternalVersion() {
		return "v2015";
	}
	
	protected String getTax() {
		return "IRC";
	}
	
	/**
	 * @see pt.prirotia.taxClient.v2015.common.app.TaxClientGUI#disableActionsWhenReadOnly(pt.opensoft.util.ListMap)
	 */
	public void disableActionsWhenReadOnly(ListMap actions) {
		((EnhancedAction)actions.get("Novo")).setEnabled(false);
		((EnhancedAction)actions.get("Abrir")).setEnabled(false);
		((EnhancedAction)actions.get("NovoAnexo.A")).setEnabled(false);
		((EnhancedAction)actions.get("NovoAnexo.B")).setEnabled(false);
		((EnhancedAction)actions.get("NovoAnexo.C")).setEnabled(false);
		((EnhancedAction)actions.get("NovoAnexo.D")).setEnabled(false);
		((EnhancedAction)actions.get("NovoAnexo.E")).setEnabled(false);
		((EnhancedAction)actions.get("DeleteAnexo.A")).setEnabled(false);
		((EnhancedAction)actions.get("DeleteAnexo.B")).setEnabled(false);
		((EnhancedAction)actions.get("DeleteAnexo.C")).setEnabled(false);
		((EnhancedAction)actions.get("DeleteAnexo.D")).setEnabled(false);
		((EnhancedAction)actions.get("DeleteAnexo.E")).setEnabled(false);
		((EnhancedAction)actions.get("DeleteCurrentNode")).setEnabled(false);
		((EnhancedAction)actions.get("Validar")).setEnabled(false);
		if(IRCApplicationParameters.SHOW_SUBMIT) {
			((EnhancedAction)actions.get("Submeter")).setEnabled(false);
			((EnhancedAction)actions.get("Substituir")).setEnabled(true);
		}
	}
	
	/**
	 * @see pt.prirotia.taxClient.v2015.common.app.TaxClientGUI#disableActionsWhenNotReadOnly(pt.opensoft.util.ListMap)
	 */
	public void disableActionsWhenNotReadOnly(ListMap actions) {
		((EnhancedAction)actions.get("Novo")).setEnabled(true);
		((EnhancedAction)actions.get("Abrir")).setEnabled(true);
		((EnhancedAction)actions.get("NovoAnexo.A")).setEnabled(true);
		((EnhancedAction)actions.get("NovoAnexo.B")).setEnabled(true);
		((EnhancedAction)actions.get("NovoAnexo.C")).setEnabled(true);
		((EnhancedAction)actions.get("NovoAnexo.D")).setEnabled(true);
		((EnhancedAction)actions.get("NovoAnexo.E")).setEnabled(true);
		((EnhancedAction)actions.get("DeleteAnexo.A")).setEnabled(true);
		((EnhancedAction)actions.get("DeleteAnexo.B")).setEnabled(true);
		((EnhancedAction)actions.get("DeleteAnexo.C")).setEnabled(true);
		((EnhancedAction)actions.get("DeleteAnexo.D")).setEnabled(true);
		((EnhancedAction)actions.get("DeleteAnexo.E")).setEnabled(true);
		((EnhancedAction)actions.get("DeleteCurrentNode")).setEnabled(true);
		((EnhancedAction)actions.get("Validar")).setEnabled(true);
		if(IRCApplicationParameters.SHOW_SUBMIT) {
			((EnhancedAction)actions.get("Submeter")).setEnabled(true);
			((EnhancedAction)actions.get("Substituir")).setEnabled(false);
		}
	}
	
	protected AnexosMenu createAnexosMenu(FormTree tree, ListMap actionsNovoAnexo, ListMap actionsDeleteAnexo) {
		return new IRCAnexosMenu(_currentDeclaration, tree, actionsNovoAnexo, actionsDeleteAnexo, _initialValues);
	}
	
	protected void setErrorsParameters() {
		// Registers the IRC error parameters through a static setter on DeclError, which is shared
		// by every declaration.
		DeclError.setParameters(IRCErrorsParameters.getInstance());
	}
	
	protected void setFormParameters() {
		// Registers the IRC designation table under the tax code "IRC".
		FormId.addFormDesignation("IRC", DeclaracaoIRCParams.instance());
	}
	
	protected String getEventExceptionHandler() {
		return IRCEventExceptionsHandler.class.getName();
	}
	
	protected void handleEventException(Exception e) {
		// Each exception is handled by a new handler instance.
		new IRCEventExceptionsHandler().handle(e);
	}
	
	protected TitledPanel3 getLeftPanel(EnhancedToolBar toolbar) {
		// Falls back to GUIParameters.TITLED_PANEL_TITLE_COLOR when the look and feel does not
		// define this colour. The toolbar is placed with a 4-pixel left inset.
		Color color = UIManager.getColor("TitledPanel2Impressos.background");
		return new TitledPanel3(null,
				"Impressos",
				null,
				color != null ? color : GUIParameters.TITLED_PANEL_TITLE_COLOR,
				toolbar,
				new Insets(0, 4, 0, 0)
		);
	}
	
	protected boolean hasReadOnlyFlag(Map initialValues) {
		// Only the exact value "N" marks the declaration read-only; a missing key or any other
		// value, such as "n", leaves it writable. initialValues must not be null here.
		return "N".equals(initialValues.get("ReadWrite"));
	}
	
	protected OpenFileAction getOpenFileAction(DeclaracaoTreeModel declaracaoGUI, SaveFileAction saveFileAction, NewFileAction newFileAction) {
		return new IRCOpenFileAction(_parent, declaracaoGUI, saveFileAction, newFileAction, _initialValues);
	}
	
	protected HelpManager getHelpManager() {
		// Returns a new help manager on each call, tied to the current declaration.
		return new PFHelpManager(_currentDeclaration);
	}
	
	protected boolean isW3() {
		// Always false in this GUI; the value is passed to the admin menu in the constructor.
		return false;
	}
}
