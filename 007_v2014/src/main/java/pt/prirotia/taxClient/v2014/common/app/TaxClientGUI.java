/*
 * Builds the whole tax-declaration editing panel in its constructor. It creates one
 * DeclaracaoTreeModel, shares it through DeclaracaoTreeModel.instance, and wires menus, toolbars,
 * a navigation tree, a form panel and a help panel around that model. Subclasses supply the
 * actions, menus, panels and version strings through abstract hooks, which the constructor calls
 * in a fixed order, so each hook can rely only on state built before it. Tree selection drives the
 * form and card layout through listeners. A read-only flag in the initial values decides which
 * action-disabling hook runs, and any exception during construction goes to handleEventException.
 */
package pt.prirotia.taxClient.v2014.common.app;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.lang.reflect.Method;
import java.util.Iterator;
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

import pt.prirotia.taxClient.v2014.common.gui.AnexosMenu;
import pt.prirotia.taxClient.v2014.common.gui.CardLayoutManager;
import pt.prirotia.taxClient.v2014.common.gui.DeclaracaoTreeModel;
import pt.prirotia.taxClient.v2014.common.gui.EditMenu;
import pt.prirotia.taxClient.v2014.common.gui.FileMenu;
import pt.prirotia.taxClient.v2014.common.gui.FormPanel;
import pt.prirotia.taxClient.v2014.common.gui.FormTree;
import pt.prirotia.taxClient.v2014.common.gui.FuncoesMenu;
import pt.prirotia.taxClient.v2014.common.gui.GUIManager;
import pt.prirotia.taxClient.v2014.common.gui.HelpManager;
import pt.prirotia.taxClient.v2014.common.gui.HelpMenu;
import pt.prirotia.taxClient.v2014.common.gui.Titleable;
import pt.prirotia.taxClient.v2014.common.gui.actions.DeleteCurrentNode;
import pt.prirotia.taxClient.v2014.common.gui.actions.ExitAction;
import pt.prirotia.taxClient.v2014.common.gui.actions.NewFileAction;
import pt.prirotia.taxClient.v2014.common.gui.actions.NovoAnexoAction;
import pt.prirotia.taxClient.v2014.common.gui.actions.OpenDeclsElectronicasAction;
import pt.prirotia.taxClient.v2014.common.gui.actions.SaveFileAction;
import pt.opensoft.swing.EnhancedAction;
import pt.opensoft.swing.EnhancedSplitPane;
import pt.opensoft.swing.EnhancedToolBar;
import pt.opensoft.swing.SeparatorAction;
import pt.opensoft.swing.TitledPanel3;
import pt.opensoft.util.DateTime;
import pt.opensoft.util.ListHashMap;
import pt.opensoft.util.ListMap;
import pt.opensoft.util.SimpleLog;

public abstract class TaxClientGUI extends javax.swing.JPanel {
    /**
     * Single declaration model for this panel, passed to the help manager, tree, actions and card
     * layout manager so they all observe the same data.
     */
    protected DeclaracaoTreeModel _currentDeclaration;

    /**
     * Set only once construction passes the Java version check; after the early return for
     * embedded use it stays null, and getMenuBar then returns null.
     */
    protected JMenuBar _menuBar;

    protected Titleable _parent;

    /**
     * Built from the "Gravar" save action so exiting can involve saving; closeApplication fires
     * it.
     */
    protected ExitAction _exitAction;

    /**
     * When non-null, an unsupported Java version makes the constructor return instead of exiting,
     * and the map is checked for the read-only flag.
     */
    protected Map _initialValues;

    static {
	// Instantiating DateTime here loads and initialises that class before any constructor of this
	// class runs.
	new DateTime();
    }

    public TaxClientGUI(Titleable parent, Map initialValues) {
	// Defaults the footer client name to "AT" and shows the file menu.
	this(parent, initialValues, "AT");
    }

    public TaxClientGUI(Titleable parent, Map initialValues,
	    boolean showActionsFile) {
	this(parent, initialValues, "AT", showActionsFile);
    }

    public TaxClientGUI(Titleable parent, Map initialValues, String clientName) {
	this(parent, initialValues, clientName, true);
    }

    public TaxClientGUI(Titleable parent, Map initialValues,
	    String clientName, boolean showActionsFile) {

	_parent = parent;
	_initialValues = initialValues;
	setLayout(new BorderLayout());
	try {
	    SimpleLog.setEnabled(ApplicationParameters.LOGGING);

	    // Event Exceptions Handler
	    if (getEventExceptionHandler() != null) {
		System.setProperty("sun.awt.exception.handler",
			getEventExceptionHandler());
		try {
		    Class eventExceptionsHandlerForJRE5Clazz = Class
			    .forName("pt.prirotia.taxClient.v2014.common.gui."
				    + "EventExceptionsHandler");
		    Class eventExceptionsHandlerClazz = Class
			    .forName(getEventExceptionHandler());
		    if (eventExceptionsHandlerForJRE5Clazz
			    .isAssignableFrom(eventExceptionsHandlerClazz)) {
			Object eventExceptionsHandler = eventExceptionsHandlerClazz
				.newInstance();
			Class uncaughtExceptionHandlerClazz = Class
				.forName("java.lang.Thread$"
					+ "UncaughtExceptionHandler");

			// Equivalent to calling:
			// Thread.currentThread().setUncaughtExceptionHandler(eventExceptionsHandler);
			Method setUncaughtExceptionHandlerMethod;
			// Thread is resolved once and cached in threadClass. classForName reports a missing
			// class as NoClassDefFoundError, which the first catch below logs.
			setUncaughtExceptionHandlerMethod = (threadClass == null ? (threadClass = classForName("java.lang.Thread"))
				: threadClass).getMethod(
				"setUncaughtExceptionHandler",
				new Class[] { uncaughtExceptionHandlerClazz });
			setUncaughtExceptionHandlerMethod.invoke(Thread
				.currentThread(), new Object[] { eventExceptionsHandler });
		    }
		} catch (NoClassDefFoundError e) {
		    // Missing classes or a missing method are only logged, so construction carries on
		    // without the handler; other reflection failures reach the outer catch.
		    SimpleLog
			    .log("TaxClientGUI: setUncaughtExceptionHandlerForJRE5: Not in JRE5+ (NoClassDefFoundError)");
		} catch (ClassNotFoundException e) {
		    SimpleLog
			    .log("TaxClientGUI: setUncaughtExceptionHandlerForJRE5: Not in JRE5+ (ClassNotFoundException)");
		} catch (NoSuchMethodException e) {
		    SimpleLog
			    .log("TaxClientGUI: setUncaughtExceptionHandlerForJRE5: NoSuchMethodException:"
				    + e.getMessage());
		}
	    }

	    String jvmVersion = System.getProperty("java.version");
	    // Version strings are compared lexicographically. "1.4.1" sorts before "1.4.2" and
	    // triggers the notice, as does exactly "1.6.0", while "1.5.0" or "1.6.0_01" pass.
	    if (jvmVersion.compareTo("1.4.2") < 0
		    || jvmVersion.equals("1.6.0")) {
		JOptionPane
			.showMessageDialog(
				TaxClientGUI.this,
				"<html>Detectámos que está a utilizar uma versão da máquina virtual Java não suportada por esta aplicação.<br>Deverá utilizar a versão 1.4.2, 1.5.x, 1.6.0_01 ou superior.</b></html>",
				"Informação",
				JOptionPane.INFORMATION_MESSAGE);
		// Embedded with initial values, the constructor returns leaving an empty panel;
		// standalone, the process exits with status 1.
		if (_initialValues != null) {
		    return;
		} else {
		    System.exit(1);
		}
	    }
	    // Subclass parameter hooks run first, before any model, menu or component exists.
	    initParameters();
	    initUIParameters();

	    _currentDeclaration = new DeclaracaoTreeModel("Vazio",
		    getInternalVersion(), getTax());
	    // Publishes the model through a static field, so only the most recently built panel's
	    // model is reachable there.
	    DeclaracaoTreeModel.instance = _currentDeclaration;

	    HelpManager helpManager = getHelpManager();
	    DeclaracaoTreeModel declaracaoGUI = _currentDeclaration;

	    setErrorsParameters();
	    setFormParameters();

	    // Menus
	    _menuBar = new JMenuBar();

	    ListMap actionsForRO = new ListHashMap();

	    // Subclasses must map "Gravar" to a SaveFileAction and "Novo" to a NewFileAction. The
	    // casts below rely on this, and a ClassCastException would end in handleEventException.
	    ListMap actionsFile = createActionsFile(declaracaoGUI);

	    // cria a accao Sair
	    SaveFileAction saveFileAction = (SaveFileAction) actionsFile
		    .get("Gravar");
	    _exitAction = new ExitAction(_currentDeclaration, saveFileAction);
	    // Only a frame parent gets an exit entry. It is added before FileMenu is built, so it
	    // appears in that menu.
	    if (parent instanceof JFrame) {
		actionsFile.put("Sair", _exitAction);
	    }

	    _currentDeclaration.addDeclaracaoChangedListener(saveFileAction);

	    JMenu menuFicheiro = new FileMenu(actionsFile);
	    // The file menu is always built, and its actions still reach the toolbar and the action
	    // maps; the flag only decides whether the menu bar shows it.
	    if (showActionsFile) {
		_menuBar.add(menuFicheiro);
	    }
	    _menuBar.add(new EditMenu());

	    NewFileAction newFileAction = (NewFileAction) actionsFile
		    .get("Novo");
	    // actionsForRO collects the file, new-annex and delete actions plus DeleteCurrentNode. It
	    // is then passed to createFuncoesActions, whose default ignores it.
	    actionsForRO.addAll(actionsFile);

	    ListMap actionsNovoAnexo = createNovoAnexoActions();

	    actionsForRO.addAll(actionsNovoAnexo);

	    DeleteCurrentNode deleteCurrentNodeAction = createDeleteCurrentNodeAction();
	    FormTree tree = new FormTree(_currentDeclaration, actionsNovoAnexo,
		    deleteCurrentNodeAction);
	    tree.getSelectionModel().setSelectionMode(
		    javax.swing.tree.TreeSelectionModel.SINGLE_TREE_SELECTION);
	    // The tree listens to the help manager, the model and every new-annex action, so any of
	    // them can change which form is selected.
	    helpManager.addFormSelectedListener(tree);

	    _currentDeclaration.addFormSelectedListener(tree);
	    registerFormSelectedListeners(actionsNovoAnexo, tree);

	    ToolTipManager.sharedInstance().registerComponent(tree);

	    JScrollPane pane = new JScrollPane(tree);
	    // The width comes from the UIManager defaults; if the key is absent, getInt gives 0 and
	    // the border is empty.
	    int impressosMenuBorderwidth = UIManager
		    .getInt("impressosMenu.BorderWidth");
	    pane.setBorder(new EmptyBorder(impressosMenuBorderwidth,
		    impressosMenuBorderwidth, impressosMenuBorderwidth,
		    impressosMenuBorderwidth));

	    ListMap actionsDeleteAnexo = createDeleteAnexosAction(tree);

	    actionsForRO.addAll(actionsDeleteAnexo);
	    actionsForRO.put("DeleteCurrentNode", deleteCurrentNodeAction);

	    ListMap actionsFuncoes = createFuncoesActions(helpManager,
		    actionsForRO);

	    JMenu menuDeclaracao = new FuncoesMenu(actionsFuncoes);
	    AnexosMenu menuAnexos = createAnexosMenu(tree, actionsNovoAnexo,
		    actionsDeleteAnexo);

	    _menuBar.add(menuDeclaracao);
	    // createAnexosMenu may return null; then no annex menu is added and the tree toolbar gets
	    // no buttons.
	    if (menuAnexos != null) {
		_menuBar.add(menuAnexos);
	    }

	    ListMap actionsHelp = createHelpAction(helpManager);

	    JMenu menuAjuda = new HelpMenu(actionsHelp, getAppTitle(),
		    getAppVersion(), getInternalVersion(), getTax());
	    _menuBar.add(menuAjuda);

	    ListMap actionsTreeTollbar = new ListHashMap();
	    if (menuAnexos != null) {
		actionsTreeTollbar.put("novo.anexo", menuAnexos
			.getBtnNovoAnexo());
		actionsTreeTollbar.put("apagar.anexo", menuAnexos
			.getBtnApagarAnexo());
	    }

	    ListMap searchHelp = createSearchAction(helpManager);

	    EnhancedToolBar leftPanelToolbar = createLeftPanelToolbar(
		    actionsTreeTollbar, null, 1, 0);

	    TitledPanel3 navigationPanel = getLeftPanel(leftPanelToolbar);
	    // getLeftPanel may return null, in which case the tree's scroll pane is not placed in any
	    // panel.
	    if (navigationPanel != null) {
		navigationPanel.addInternal(pane, getNavigationAlignment());
	    }

	    CardLayoutManager cardLayoutManager = createCardLayoutManager(
		    _currentDeclaration, helpManager);
	    FormPanel declaracaoFormContainer = createFormPanel(cardLayoutManager);
	    // Tree selection drives the form panel here and the card layout manager further down.
	    tree.addTreeSelectionListener(declaracaoFormContainer);

	    EnhancedSplitPane helpSplitPane = EnhancedSplitPane
		    .createStrippedSplitPane(JSplitPane.VERTICAL_SPLIT,
			    declaracaoFormContainer, helpManager
				    .getMainPanel());
	    helpSplitPane.expandFirst();

	    GUIManager.setSplitterBetweenFormAndHelp(helpSplitPane);

	    JSplitPane leftRightSplitPane = EnhancedSplitPane
		    .createStrippedSplitPane(getPanelsOrientation(),
			    navigationPanel, helpSplitPane);
	    leftRightSplitPane.setResizeWeight(getResizeWeight());
	    // A minimum width of 600 stops the left-right divider from squeezing the form and help
	    // area below that; the height uses the split pane's current height.
	    helpSplitPane
		    .setMinimumSize(new Dimension(600,
			    (int) helpSplitPane.getHeight()));

	    EnhancedToolBar toolbar = createTopToolbar(actionsFile,
		    actionsFuncoes, actionsHelp, searchHelp, parent);
	    if (toolbar != null) {
		add(toolbar, BorderLayout.NORTH);
	    }

	    add(leftRightSplitPane, BorderLayout.CENTER);

	    GUIManager.hideBottomPanel();

	    JPanel footer = createFooter(clientName);
	    if (footer != null) {
		add(footer, BorderLayout.SOUTH);
	    }

	    // allActions gathers the file, annex, function and DeleteCurrentNode actions but not the
	    // help actions, so the read-only hooks never receive help actions.
	    ListMap allActions = new ListHashMap();
	    allActions.addAll(actionsFile);
	    allActions.addAll(actionsNovoAnexo);
	    allActions.addAll(actionsDeleteAnexo);
	    allActions.addAll(actionsFuncoes);
	    allActions.put("DeleteCurrentNode", deleteCurrentNodeAction);

	    // Read-only mode needs both initial values and the subclass's read-only flag in them;
	    // otherwise the not-read-only hook runs, which does nothing by default.
	    if ((initialValues != null) && hasReadOnlyFlag(initialValues)) {
		disableActionsWhenReadOnly(allActions);
	    } else {
		disableActionsWhenNotReadOnly(allActions);
	    }

	    // The card layout listeners are attached last, and initDeclaration runs after them, so the
	    // new empty declaration is loaded with every listener in place.
	    tree.getModel().addTreeModelListener(cardLayoutManager);
	    tree.addTreeSelectionListener(cardLayoutManager);

	    newFileAction.initDeclaration();
	} catch (Exception e) {
	    // Any exception from the steps or hooks above stops construction at that point; the panel
	    // keeps whatever was already added.
	    handleEventException(e);
	}
    }

    /**
     * Same layout as the five-argument overload, without a search action. The
     * open-electronic-declarations action is created only for a frame parent, otherwise its slot
     * is null.
     */
    protected EnhancedToolBar createTopToolbar(ListMap actionsFile,
	    ListMap actionsFuncoes, ListMap actionsHelp, Titleable parent) {
	ListMap actionsToolbar = new ListHashMap();
	actionsToolbar.addAll(actionsFile);
	actionsToolbar.put("separator1", new SeparatorAction());
	actionsToolbar.addAll(actionsFuncoes);
	actionsToolbar.put("separator2", new SeparatorAction());
	actionsToolbar.addAll(actionsHelp);
	EnhancedAction openDeclsElectronicasAction = null;
	if (parent instanceof JFrame) {
	    openDeclsElectronicasAction = new OpenDeclsElectronicasAction();
	}
	return new EnhancedToolBar(actionsToolbar,
		new EnhancedAction[] { openDeclsElectronicasAction },
		3);
    }

    /**
     * This is the overload the constructor calls. The right-aligned array keeps null slots when
     * there is no search help or the parent is not a JFrame.
     */
    protected EnhancedToolBar createTopToolbar(ListMap actionsFile,
	    ListMap actionsFuncoes, ListMap actionsHelp, ListMap searchHelp,
	    Titleable parent) {
	ListMap actionsToolbar = new ListHashMap();
	actionsToolbar.addAll(actionsFile);
	actionsToolbar.put("separator1", new SeparatorAction());
	actionsToolbar.addAll(actionsFuncoes);
	actionsToolbar.put("separator2", new SeparatorAction());
	actionsToolbar.addAll(actionsHelp);
	EnhancedAction openDeclsElectronicasAction = null;
	EnhancedAction searchHelpAction = null;
	if (searchHelp != null) {
	    // Only the first element of the search map is used.
	    searchHelpAction = (EnhancedAction) searchHelp.getElement(0);
	}

	if (parent instanceof JFrame) {
	    openDeclsElectronicasAction = new OpenDeclsElectronicasAction();
	}
	return new EnhancedToolBar(actionsToolbar, new EnhancedAction[] {
		searchHelpAction, openDeclsElectronicasAction },
		3);
    }

    /**
     * Relies on _currentDeclaration, which the constructor assigns before calling this.
     */
    protected HelpManager getHelpManager() {
	return new HelpManager(_currentDeclaration);
    }

    /**
     * JSplitPane gives this share of extra space to the left component. For example, with 200
     * extra pixels, 30 go to navigation and 170 go to the form and help side.
     */
    protected double getResizeWeight() {
	return 0.15;
    }

    protected DeleteCurrentNode createDeleteCurrentNodeAction() {
	return new DeleteCurrentNode(_currentDeclaration);
    }

    /**
     * Consulted only when initial values are non-null.
     */
    protected abstract boolean hasReadOnlyFlag(Map initialValues);

    protected abstract TitledPanel3 getLeftPanel(EnhancedToolBar toolbar);

    protected String getNavigationAlignment() {
	return BorderLayout.CENTER;
    }

    /**
     * Receives any exception raised while the constructor builds the panel.
     */
    protected abstract void handleEventException(java.lang.Exception e);

    /**
     * Returns a fully qualified class name; null skips both the system property and the uncaught
     * handler.
     */
    protected abstract String getEventExceptionHandler();

    protected abstract void setErrorsParameters();

    protected abstract void setFormParameters();

    protected abstract AnexosMenu createAnexosMenu(FormTree tree,
	    ListMap actionsNovoAnexo, ListMap actionsDeleteAnexo);

    protected abstract FormPanel createFormPanel(
	    CardLayoutManager cardLayoutManager);

    protected abstract CardLayoutManager createCardLayoutManager(
	    DeclaracaoTreeModel declaracaoGUI, HelpManager helpManager);

    protected abstract ListMap createActionsFile(DeclaracaoTreeModel declaracaoGUI);

    /**
     * Default target of the two-argument overload below.
     */
    protected abstract ListMap createFuncoesActions(HelpManager helpManager);

    protected abstract ListMap createNovoAnexoActions();

    protected abstract ListMap createDeleteAnexosAction(FormTree tree);

    protected abstract ListMap createHelpAction(HelpManager helpManager);

    /**
     * Returning null, the default, leaves the search slot of the top toolbar empty.
     */
    protected ListMap createSearchAction(HelpManager helpManager) {
	return null;
    }

    protected int getPanelsOrientation() {
	return JSplitPane.HORIZONTAL_SPLIT;
    }

    protected EnhancedToolBar createLeftPanelToolbar(
	    ListMap leftAlignedActions,
	    EnhancedAction[] rightAlignedActions, int orientation,
	    int textOrientation) {
	return new EnhancedToolBar(leftAlignedActions, rightAlignedActions,
		orientation, textOrientation);
    }

    /**
     * Puts the client label on the left, an initially empty label on the right and glue between
     * them.
     */
    protected JPanel createFooter(String clientName) {
	JPanel footer = new JPanel(new BorderLayout());
	JLabel footerLabel = new JLabel("© 2014 " + clientName
		+ " (v" + getAppVersion() + ")");
	footerLabel.setBorder(new EmptyBorder(5, 5, 5, 5));
	footer.add(footerLabel, BorderLayout.WEST);
	footer.add(Box.createHorizontalGlue(), BorderLayout.CENTER);
	JLabel memoryLabel = new JLabel("");
	memoryLabel.setBorder(new EmptyBorder(5, 5, 5, 5));
	footer.add(memoryLabel, BorderLayout.EAST);

	return footer;
    }

    protected abstract String getAppVersion();

    protected abstract String getAppTitle();

    protected abstract String getInternalVersion();

    protected abstract String getTax();

    /**
     * Empty hook, run before the UI parameters are set and before the model is created.
     */
    protected void initParameters() {
    }

    protected void initUIParameters() {
	// Registers pt.opensoft.swing.plaf.TabbedPaneUI under the JGoodies Plastic tabbed-pane key,
	// resolving the class on first use and caching it; a missing class surfaces as
	// NoClassDefFoundError.
	UIManager.put("com.jgoodies.plaf.plastic.PlasticTabbedPaneUI",
		tabbedPaneUIClass == null ? (tabbedPaneUIClass = classForName("pt.opensoft.swing.plaf.TabbedPaneUI"))
			: tabbedPaneUIClass);
    }

    private void registerFormSelectedListeners(ListMap actionsNovoAnexo,
	    FormTree tree) {
	// Every value in actionsNovoAnexo must be a NovoAnexoAction, or the cast throws inside the
	// constructor.
	Iterator iterator = actionsNovoAnexo.keySet().iterator();
	while (iterator.hasNext()) {
	    String anexoId = (String) iterator.next();
	    NovoAnexoAction action = (NovoAnexoAction) actionsNovoAnexo
		    .get(anexoId);
	    action.addFormSelectedListener(tree);
	}
    }

    public DeclaracaoTreeModel getCurrentDeclaration() {
	return _currentDeclaration;
    }

    public JMenuBar getMenuBar() {
	return _menuBar;
    }

    public void closeApplication() {
	// Fires the exit action with a null event; the action exists only if construction got past the
	// version check.
	_exitAction.actionPerformed(null);
    }

    public abstract void disableActionsWhenReadOnly(ListMap actions);

    /**
     * The default keeps every action enabled.
     */
    public void disableActionsWhenNotReadOnly(ListMap actions) {
	// do nothing
    }

    protected ListMap createFuncoesActions(HelpManager helpManager,
	    ListMap actions)
    {
	// The default ignores the collected actions and delegates to the one-argument hook; subclasses
	// can override this to use them.
	return createFuncoesActions(helpManager);
    }

    /**
     * Class caches filled on first use by the constructor and initUIParameters.
     */
    static Class threadClass;

    static Class tabbedPaneUIClass;

    // Resolves a class by name, reporting a missing class as NoClassDefFoundError
    static Class classForName(String className) {
	try {
	    return Class.forName(className);
	} catch (ClassNotFoundException x) {
	    throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(x);
	}
    }
}
