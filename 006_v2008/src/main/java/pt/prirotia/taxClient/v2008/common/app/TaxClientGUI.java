package pt.prirotia.taxClient.v2008.common.app;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.util.Map;

import javax.swing.Box;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.ToolTipManager;
import javax.swing.UIManager;
import javax.swing.border.EmptyBorder;
import javax.swing.tree.TreeSelectionModel;

import pt.prirotia.taxClient.v2008.common.gui.AnexosMenu;
import pt.prirotia.taxClient.v2008.common.gui.CardLayoutManager;
import pt.prirotia.taxClient.v2008.common.gui.DeclaracaoTreeModel;
import pt.prirotia.taxClient.v2008.common.gui.EditMenu;
import pt.prirotia.taxClient.v2008.common.gui.EventExceptionsHandler;
import pt.prirotia.taxClient.v2008.common.gui.FileMenu;
import pt.prirotia.taxClient.v2008.common.gui.FormPanel;
import pt.prirotia.taxClient.v2008.common.gui.FormTree;
import pt.prirotia.taxClient.v2008.common.gui.FuncoesMenu;
import pt.prirotia.taxClient.v2008.common.gui.GUIManager;
import pt.prirotia.taxClient.v2008.common.gui.HelpManager;
import pt.prirotia.taxClient.v2008.common.gui.HelpMenu;
import pt.prirotia.taxClient.v2008.common.gui.Titleable;
import pt.prirotia.taxClient.v2008.common.gui.actions.ExitAction;
import pt.prirotia.taxClient.v2008.common.gui.actions.NewFileAction;
import pt.prirotia.taxClient.v2008.common.gui.actions.SaveFileAction;
import pt.opensoft.swing.EnhancedAction;
import pt.opensoft.swing.EnhancedSplitPane;
import pt.opensoft.swing.EnhancedToolBar;
import pt.opensoft.swing.SeparatorAction;
import pt.opensoft.swing.TitledPanel2;
import pt.opensoft.swing.plaf.TabbedPaneUI;
import pt.opensoft.util.DateTime;
import pt.opensoft.util.ListHashMap;
import pt.opensoft.util.ListMap;
import pt.opensoft.util.SimpleLog;

/**
 * Base panel for the tax client: builds menus, toolbars, the form tree, the form/help split and
 * the footer, then starts an empty declaration. Subclasses supply the tax-specific actions, panels
 * and texts through the abstract hooks.
 */
public abstract class TaxClientGUI extends JPanel {

	protected DeclaracaoTreeModel _currentDeclaration;
	protected JMenuBar _menuBar;
	protected Titleable _parent;
	protected ExitAction _exitAction;
	protected Map _initialValues;

	// Forces DateTime to be loaded and initialised together with this class
	static {
		new DateTime();
	}

    public TaxClientGUI(Titleable parent, Map initialValues) {
    	_parent = parent;
		_initialValues = initialValues;
        setLayout(new BorderLayout());

		try {
	        SimpleLog.setEnabled(ApplicationParameters.LOGGING);

	        // The handler is named by class, so the AWT event thread creates its own instance; the
	        // same type also covers uncaught exceptions on the constructing thread.
	        System.setProperty("sun.awt.exception.handler", getEventExceptionHandler());
	        Thread.currentThread().setUncaughtExceptionHandler(
	        		(EventExceptionsHandler) Class.forName(getEventExceptionHandler()).newInstance());

	        String jvmVersion = System.getProperty("java.version");
	        // A plain string comparison of the version text, so "1.4.1" is rejected and "1.5.0"
	        // passes; the exact "1.6.0" is rejected while "1.6.0_01" passes.
	        if((jvmVersion.compareTo("1.4.2") < 0) || jvmVersion.equals("1.6.0")) {
	        	JOptionPane.showMessageDialog(this, "<html>Detect\u00e1mos que est\u00e1 a utilizar uma vers\u00e3o da m\u00e1quina " +
		    					"virtual Java n\u00e3o suportada por esta aplica\u00e7\u00e3o.<br>" +
		    					"Dever\u00e1 utilizar a vers\u00e3o 1.4.2, 1.5.x, 1.6.0_01 ou superior.</b></html>", "Informa\u00e7\u00e3o",
		        				JOptionPane.INFORMATION_MESSAGE);
	        	// With initial values the panel is embedded, so it stops building and leaves the
	        	// host running; otherwise the whole JVM exits with status 1.
	        	if(_initialValues != null)
	        		return;
	        	else
		        	System.exit(1);
	        }

	        initParameters();
	        initUIParameters();

	        _currentDeclaration = new DeclaracaoTreeModel("Vazio", getInternalVersion(), getTax());
	        // Publishes this model as the shared static instance, so a second TaxClientGUI
	        // replaces the first one's entry.
	        DeclaracaoTreeModel.instance = _currentDeclaration;

	        HelpManager helpManager = getHelpManager();
			DeclaracaoTreeModel declaracaoGUI = _currentDeclaration;

			setErrorsParameters();
			setFormParameters();

	        _menuBar = new JMenuBar();

	        ListMap actionsFile = createActionsFile(declaracaoGUI);
	        // createActionsFile must provide a SaveFileAction under "Gravar" and a NewFileAction
	        // under "Novo", otherwise the casts fail or newFileAction is null when initDeclaration
	        // is called at the end.
	        SaveFileAction saveFileAction = (SaveFileAction)actionsFile.get("Gravar");
	        _exitAction = new ExitAction(_currentDeclaration, saveFileAction);
	        // Exit is offered in the File menu only in a standalone frame; closeApplication still
	        // uses _exitAction either way.
	        if( parent instanceof JFrame ) {
		        actionsFile.put("Sair", _exitAction);
	        }
	        JMenu menuFicheiro = new FileMenu(actionsFile);
	        _menuBar.add(menuFicheiro);
	        _menuBar.add(new EditMenu());
	        NewFileAction newFileAction = (NewFileAction)actionsFile.get("Novo");

	        ListMap actionsNovoAnexo = createNovoAnexoActions();

			FormTree tree = new FormTree(_currentDeclaration);
			tree.getSelectionModel().setSelectionMode(TreeSelectionModel.SINGLE_TREE_SELECTION);
			helpManager.addFormSelectedListener(tree);
			_currentDeclaration.addFormSelectedListener(tree);

			ToolTipManager.sharedInstance().registerComponent(tree);
	        JScrollPane pane = new JScrollPane(tree);
	        int impressosMenuBorderwidth = UIManager.getInt("impressosMenu.BorderWidth");
	        pane.setBorder(new EmptyBorder(impressosMenuBorderwidth,
	                                       impressosMenuBorderwidth,
	                                       impressosMenuBorderwidth,
	                                       impressosMenuBorderwidth));

	        ListMap actionsDeleteAnexo = createDeleteAnexosAction(tree);

	        ListMap actionsFuncoes = createFuncoesActions(helpManager);

	        JMenu menuDeclaracao = new FuncoesMenu(actionsFuncoes);

			AnexosMenu menuAnexos = createAnexosMenu( tree, actionsNovoAnexo, actionsDeleteAnexo);

	        _menuBar.add(menuDeclaracao);
			if(menuAnexos != null)
		        _menuBar.add(menuAnexos);

	        ListMap actionsHelp = createHelpAction(helpManager);
	        JMenu menuAjuda = new HelpMenu(actionsHelp);

	        _menuBar.add(menuAjuda);

			EnhancedToolBar toolbar = createLeftPanelToolbar(new ListHashMap(), null, 1, 0);

			TitledPanel2 leftPanel = getLeftPanel(toolbar);
			// A null left panel leaves the tree scroll pane out of the layout, and the null panel
			// is still passed to the split pane.
			if(leftPanel != null)
				leftPanel.addInternal(pane, getNavigationAlignment());

	        CardLayoutManager cardLayoutManager = createCardLayoutManager(_currentDeclaration, helpManager);

			FormPanel formPanel = createFormPanel(cardLayoutManager);
	        tree.addTreeSelectionListener(formPanel);

			EnhancedSplitPane rightSplit = EnhancedSplitPane.createStrippedSplitPane(
	                        JSplitPane.VERTICAL_SPLIT,
	                        formPanel,
	                        helpManager.getMainPanel());
	        rightSplit.expandFirst();
	        GUIManager.setSplitterBetweenFormAndHelp(rightSplit);

	        JSplitPane splitPane = EnhancedSplitPane.createStrippedSplitPane(
	                getPanelsOrientation(),
	                leftPanel,
	                rightSplit);
	        splitPane.setResizeWeight(getResizeWeight());

	        // At this point the split has not been laid out, so its height is normally 0; only the
	        // 600-pixel width acts as a real minimum.
	        rightSplit.setMinimumSize(new Dimension(600,(int)rightSplit.getHeight()));

	        EnhancedToolBar topToolbar = createTopToolbar(actionsFile, actionsFuncoes, actionsHelp);
	        if(topToolbar != null)
	            add(topToolbar, BorderLayout.NORTH);

	        add(splitPane, BorderLayout.CENTER);

	        GUIManager.hideBottomPanel();

	        JPanel footer = createFooter("DGCI");
	        if(footer != null)
	            add(footer, BorderLayout.SOUTH);

	        // Every editable action (not the help ones) goes to the read-only hooks.
	        ListMap allActions = new ListHashMap();
	        allActions.addAll(actionsFile);
	        allActions.addAll(actionsNovoAnexo);
	        allActions.addAll(actionsDeleteAnexo);
	        allActions.addAll(actionsFuncoes);

	        if(_initialValues != null && hasReadOnlyFlag(_initialValues)) {
	            disableActionsWhenReadOnly(allActions);
	        }
	        else
	        	disableActionsWhenNotReadOnly(allActions);

			// Registered after the layout is built and before the first declaration is loaded, so
			// the card layout follows the tree from the start.
			tree.getModel().addTreeModelListener(cardLayoutManager);
			tree.addTreeSelectionListener(cardLayoutManager);

			// Loads the initial empty declaration only after all listeners are in place.
			newFileAction.initDeclaration();
		}
		catch(Exception ex) {
			handleEventException(ex);
		}
	}

	protected EnhancedToolBar createTopToolbar(ListMap actionsFile, ListMap actionsFuncoes, ListMap actionsHelp)
	{
        ListMap actionsToolbar = new ListHashMap();
        actionsToolbar.addAll(actionsFile);
        actionsToolbar.put("separator1", new SeparatorAction());
        actionsToolbar.addAll(actionsFuncoes);
        actionsToolbar.put("separator2", new SeparatorAction());
        actionsToolbar.addAll(actionsHelp);
        return new EnhancedToolBar(actionsToolbar, new EnhancedAction[0], EnhancedToolBar.TEXT_BELOW);
	}

	protected HelpManager getHelpManager()
	{
        return new HelpManager(_currentDeclaration);
	}

	protected double getResizeWeight()
	{
		// The left navigation pane gets 15% of any extra space when the split resizes.
		return 0.15;
	}

	protected abstract boolean hasReadOnlyFlag(Map initialValues);

	protected abstract TitledPanel2 getLeftPanel(EnhancedToolBar toolbar);

	protected String getNavigationAlignment()
	{
		return BorderLayout.CENTER;
	}

	protected abstract void handleEventException( Exception ex );

	protected abstract String getEventExceptionHandler();

	protected abstract void setErrorsParameters();

	protected abstract void setFormParameters();

	protected abstract AnexosMenu createAnexosMenu(FormTree tree, ListMap actionsNovoAnexo, ListMap actionsDeleteAnexo);

	protected abstract FormPanel createFormPanel(CardLayoutManager cardLayoutManager);

	protected abstract CardLayoutManager createCardLayoutManager(DeclaracaoTreeModel declaracaoGUI, HelpManager helpManager);

	protected abstract ListMap createActionsFile(DeclaracaoTreeModel declaracaoGUI);

	protected abstract ListMap createFuncoesActions(HelpManager helpManager);

	protected abstract ListMap createNovoAnexoActions();

	protected abstract ListMap createDeleteAnexosAction(FormTree tree);

	protected abstract ListMap createHelpAction(HelpManager helpManager);

	protected int getPanelsOrientation() {
		return JSplitPane.HORIZONTAL_SPLIT;
	}

	protected EnhancedToolBar createLeftPanelToolbar(ListMap leftAlignedActions, EnhancedAction[] rightAlignedActions, int orientation, int textViewMode)
	{
		return new EnhancedToolBar(leftAlignedActions, rightAlignedActions, orientation, textViewMode);
	}

	protected JPanel createFooter(String clientName)
	{
        JPanel footer = new JPanel(new BorderLayout());
        // Example: client "AT" and version "1.0" give "© 2008 AT (v1.0)".
        JLabel footerLabel = new JLabel("\u00A9 2008 " + clientName + " (v"+ getAppVersion() + ")");
        footerLabel.setBorder(new EmptyBorder(5,5,5,5));
        footer.add(footerLabel, BorderLayout.WEST);
        footer.add(Box.createHorizontalGlue(), BorderLayout.CENTER);
        // The right label starts empty; nothing shown here fills it.
        JLabel memoryLabel = new JLabel("");
        memoryLabel.setBorder(new EmptyBorder(5,5,5,5));
        footer.add(memoryLabel, BorderLayout.EAST);
        
        return footer;
	}

	protected abstract String getAppVersion();

	protected abstract String getAppTitle();

	protected abstract String getInternalVersion();

	protected abstract String getTax();

	protected void initParameters()
	{
		// do nothing
	}

    protected void initUIParameters() {
        // Maps the Plastic tabbed pane UI key to the project's TabbedPaneUI so tabs use that
        // delegate.
        UIManager.put("com.jgoodies.plaf.plastic.PlasticTabbedPaneUI", TabbedPaneUI.class);
    }

	public DeclaracaoTreeModel getCurrentDeclaration() {
		return _currentDeclaration;
	}

	public JMenuBar getMenuBar(){
		return _menuBar;
	}

	public void closeApplication(){
		// Throws NullPointerException if the constructor stopped before _exitAction was set, for
		// example after the JVM version check.
		_exitAction.actionPerformed(null);
	}

	public abstract void disableActionsWhenReadOnly(ListMap actions);

	public void disableActionsWhenNotReadOnly(ListMap actions) {}

}
