/*
 * Builds the Modelo 10 client on top of TaxClientGUI by overriding its protected factory methods,
 * which supply the file, function and help action maps, the card layout manager, the form panel,
 * titles, versions, and error and form parameter setup. Applet mode is read from the
 * initial-values map: it is on when the DeclaracaoModelo10Params.APPLET entry equals "ON". That
 * mode changes which file actions exist and how submission runs. Annex creation, annex deletion,
 * the annex menu and the left panel are not supplied here, because the matching methods return
 * empty maps or null. Every action is given the inherited _currentDeclaration, so all of them work
 * on the same declaration.
 */
package pt.prirotia.taxClient.v2011.modelo10.app;

import java.applet.AppletContext;
import java.awt.BorderLayout;
import java.awt.Color;
import java.util.Map;

import javax.swing.JApplet;
import javax.swing.UIManager;

import pt.prirotia.taxClient.common.data.DeclError;
import pt.prirotia.taxClient.v2011.common.app.TaxClientGUI;
import pt.prirotia.taxClient.v2011.common.data.FormId;
import pt.prirotia.taxClient.v2011.common.gui.AnexosMenu;
import pt.prirotia.taxClient.v2011.common.gui.CardLayoutManager;
import pt.prirotia.taxClient.v2011.common.gui.DeclaracaoTreeModel;
import pt.prirotia.taxClient.v2011.common.gui.FormPanel;
import pt.prirotia.taxClient.v2011.common.gui.FormTree;
import pt.prirotia.taxClient.v2011.common.gui.HelpManager;
import pt.prirotia.taxClient.v2011.common.gui.Titleable;
import pt.prirotia.taxClient.v2011.common.gui.actions.ConfigureProxyAction;
import pt.prirotia.taxClient.v2011.common.gui.actions.HelpAction;
import pt.prirotia.taxClient.v2011.common.gui.actions.NewFileAction;
import pt.prirotia.taxClient.v2011.common.gui.actions.OpenFileAction;
import pt.prirotia.taxClient.v2011.common.gui.actions.SaveFileAction;
import pt.prirotia.taxClient.v2011.common.gui.actions.SaveFileAsAction;
import pt.prirotia.taxClient.v2011.common.gui.actions.ValidateAction;
import pt.prirotia.taxClient.v2011.common.gui.pf.PFHelpManager;
import pt.prirotia.taxClient.v2011.modelo10.data.DeclaracaoModelo10Params;
import pt.prirotia.taxClient.v2011.modelo10.gui.Modelo10AdminMenu;
import pt.prirotia.taxClient.v2011.modelo10.gui.Modelo10CardLayoutManager;
import pt.prirotia.taxClient.v2011.modelo10.gui.Modelo10EventExceptionsHandler;
import pt.prirotia.taxClient.v2011.modelo10.gui.actions.Modelo10NewFileAction;
import pt.prirotia.taxClient.v2011.modelo10.gui.actions.Modelo10OpenFileAction;
import pt.prirotia.taxClient.v2011.modelo10.gui.actions.Modelo10PrintAction;
import pt.prirotia.taxClient.v2011.modelo10.gui.actions.Modelo10SaveFileAction;
import pt.prirotia.taxClient.v2011.modelo10.gui.actions.Modelo10SaveFileAsAction;
import pt.prirotia.taxClient.v2011.modelo10.gui.actions.Modelo10SubmitAction;
import pt.prirotia.taxClient.v2011.modelo10.validator.Modelo10Validator;
import pt.opensoft.swing.EnhancedToolBar;
import pt.opensoft.swing.GUIParameters;
import pt.opensoft.swing.TitledPanel3;
import pt.opensoft.util.ListHashMap;
import pt.opensoft.util.ListMap;

public class Modelo10GUI extends TaxClientGUI {

	private static final long serialVersionUID = 7436945705199478756L;

	public Modelo10GUI(Titleable parent, Map initialValues) {
		super(parent, initialValues);

      // The admin menu is appended to the inherited menu bar only when the application parameters
      // enable admin actions, and it operates on the same current declaration.
      if (Modelo10ApplicationParameters.isAdminActionsEnabled())
         _menuBar.add(new Modelo10AdminMenu(_currentDeclaration));

	}

	protected void initUIParameters() {
		// The superclass parameters load first, then the Modelo 10 properties resource.
		super.initUIParameters();
		GUIParameters.load("/v2011/modelo10-app.properties");
	}

	protected ListMap createActionsFile(DeclaracaoTreeModel declaracaoGUI) {
		ListMap actionsFile = new ListHashMap();
		
		// Construction order follows the dependencies: save-as comes first because the save action
		// is given it, new needs save, and open needs both save and new.
		SaveFileAsAction saveFileAsAction = new Modelo10SaveFileAsAction(_parent, _currentDeclaration);
		SaveFileAction saveFileAction = new Modelo10SaveFileAction(_currentDeclaration, saveFileAsAction);
		NewFileAction newFileAction = new Modelo10NewFileAction(_parent, declaracaoGUI, saveFileAction, _initialValues);
		OpenFileAction openFileAction = new Modelo10OpenFileAction(_parent, declaracaoGUI, saveFileAction, newFileAction, _initialValues);
		
		actionsFile.put("Novo", newFileAction);
      actionsFile.put("Abrir", openFileAction);
      actionsFile.put("Gravar", saveFileAction);           
      actionsFile.put("GravarComo", saveFileAsAction);

		// This is true only for a non-null map whose Applet entry equals "ON". A null map or a
		// missing key means standalone mode, and {Applet=OFF} also gives false.
		boolean isApplet = _initialValues != null && "ON".equals(_initialValues.get(DeclaracaoModelo10Params.APPLET));
      if (!isApplet) { //NOTE: se for On-Line nao disponibiliza a opcao de Configurar o proxy
         // Proxy configuration is offered only outside the applet, and only when submission is
         // shown at all.
         if(Modelo10ApplicationParameters.SHOW_SUBMIT)
            actionsFile.put("ConfigurarProxy", new ConfigureProxyAction());
      }
		
		
		actionsFile.put("Imprimir", new Modelo10PrintAction(_currentDeclaration)); 
		
		return actionsFile;

	}

	protected ListMap createFuncoesActions(HelpManager helpManager) {
		ListMap actionsFuncoes = new ListHashMap();

    	// Validation gets its own Modelo10Validator instance, separate from the one getValidator
    	// builds for submission.
    	actionsFuncoes.put("Validar", 
            new ValidateAction(new Modelo10Validator(_currentDeclaration, _initialValues), helpManager));
		
		boolean isApplet = _initialValues != null && "ON".equals(_initialValues.get(DeclaracaoModelo10Params.APPLET));
      // The submit action is created and added only when SHOW_SUBMIT is set. It is told whether it
      // runs as an on-line applet, using the same test as createActionsFile.
      if (Modelo10ApplicationParameters.SHOW_SUBMIT) {
         Modelo10SubmitAction submitAction =  getSubmitAction();
         submitAction.setAppletOnline(isApplet);
         actionsFuncoes.put("Submeter", submitAction);
      }

		return actionsFuncoes;
	}

	protected ListMap createNovoAnexoActions() {
		// No new-annex actions are supplied, so an empty map is returned.
		return new ListHashMap();
	}

	protected ListMap createDeleteAnexosAction(FormTree tree) {
		// No delete-annex actions are supplied, so an empty map is returned.
		return new ListHashMap();
	}

	protected ListMap createHelpAction(HelpManager helpManager) {
		ListMap actionsHelp = new ListHashMap();     
		actionsHelp.put("AjudaPreenchimento", new HelpAction(helpManager));
		return actionsHelp; 
		
	}

	protected CardLayoutManager createCardLayoutManager(DeclaracaoTreeModel tree, HelpManager helpManager) {
		return new Modelo10CardLayoutManager(tree, helpManager, _initialValues);
	
	}

	protected FormPanel createFormPanel(CardLayoutManager cardLayoutManager) {
		
		FormPanel formPanel;
		// The five-argument FormPanel constructor is used only when the look and feel defines
		// FormPanelNomeAnexo.background; otherwise the two-argument one is used.
		Color color = UIManager.getColor("FormPanelNomeAnexo.background");
		if(color != null)
				formPanel = new FormPanel(DeclaracaoModelo10Params.TAX_NAME, DeclaracaoModelo10Params.instance(),
					UIManager.getColor("FormPanelNomeAnexo.background"), false, false);
		else
			formPanel = new FormPanel(DeclaracaoModelo10Params.TAX_NAME, DeclaracaoModelo10Params.instance());
		// The card layout manager's owner component fills the centre of the panel.
		formPanel.addInternal(cardLayoutManager.getOwner(), BorderLayout.CENTER);
		return formPanel;
	}

	protected String getAppTitle() {
		return "Modelo 10";
	}

	protected String getAppVersion() {
		return Modelo10ApplicationParameters.APP_VERSION;
	}

	protected String getInternalVersion() {
		return "v2011";
	}

	protected String getTax() {
		return DeclaracaoModelo10Params.TAX;
	}

	/**
	 * The body does nothing with the map, so read-only mode disables no action here.
	 */
	public void disableActionsWhenReadOnly(ListMap actions) {

	}

	protected AnexosMenu createAnexosMenu(FormTree tree, ListMap actionsNovoAnexo, ListMap actionsDeleteAnexos) {
		// No annex menu is built.
		return null;
	}

	protected void setErrorsParameters() {
		DeclError.setParameters(Modelo10ErrorsParameters.getInstance());
	}

	protected void setFormParameters() {
		FormId.addFormDesignation(DeclaracaoModelo10Params.TAX, DeclaracaoModelo10Params.instance());
	}

	protected String getEventExceptionHandler() {
		return Modelo10EventExceptionsHandler.class.getName();
	}

	protected void handleEventException(Exception e) {
		new Modelo10EventExceptionsHandler().handle(e);
	}

	protected TitledPanel3 getLeftPanel(EnhancedToolBar toolbar) {
		return null;
	}

   protected boolean hasReadOnlyFlag(Map initialValues) {
      // The result is true only when the readWrite entry equals "N"; any other value, or a missing
      // entry, gives false. For example, {readWrite=N} gives true and {readWrite=S} gives false.
      return DeclaracaoModelo10Params.READ_ONLY_FLAG.equals(initialValues.get(DeclaracaoModelo10Params.READ_WRITE));
   }

   protected HelpManager getHelpManager() {
      return new PFHelpManager(_currentDeclaration);
   }

   protected Modelo10Validator getValidator() {
      return new Modelo10Validator(_currentDeclaration, _initialValues);
   }

   protected Modelo10SubmitAction getSubmitAction() {
      // The applet context is fetched only when the parent is a JApplet; in standalone mode the
      // submit action receives null.
      AppletContext context = null;
      if( _parent instanceof JApplet) {
         JApplet _applet = (JApplet)_parent;
         context = _applet.getAppletContext();
      }
      // Each call builds a fresh validator and a fresh submit action.
      return new Modelo10SubmitAction(_currentDeclaration, getValidator(), context);
   }
}
