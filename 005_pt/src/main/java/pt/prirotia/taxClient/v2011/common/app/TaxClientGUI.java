/*
 * Builds the panel in one fixed sequence: logging and look-and-feel setup, the empty declaration
 * model with its help manager, the parameter hooks, the menus, the tree-driven form cards, the
 * toolbar and read-only disabling, and last the new-file action. Any exception in these steps goes
 * to handleEventException, which a subclass implements. closeApplication later uses the kept save
 * action to offer saving before the program ends.
 */
package pt.prirotia.taxClient.v2011.common.app;

import java.awt.BorderLayout;
import java.util.Iterator;
import java.util.Map;

import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.UIManager;

import pt.prirotia.taxClient.v2011.common.gui.AnexosMenu;
import pt.prirotia.taxClient.v2011.common.gui.CardLayoutManager;
import pt.prirotia.taxClient.v2011.common.gui.DeclaracaoTreeModel;
import pt.prirotia.taxClient.v2011.common.gui.FormPanel;
import pt.prirotia.taxClient.v2011.common.gui.FormTree;
import pt.prirotia.taxClient.v2011.common.gui.GUIManager;
import pt.prirotia.taxClient.v2011.common.gui.HelpManager;
import pt.prirotia.taxClient.v2011.common.gui.Titleable;
import pt.prirotia.taxClient.v2011.common.gui.actions.NewFileAction;
import pt.prirotia.taxClient.v2011.common.gui.actions.SaveFileAction;
import pt.opensoft.swing.DialogFactory;
import pt.opensoft.swing.EnhancedAction;
import pt.opensoft.swing.EnhancedMenuItem;
import pt.opensoft.swing.EnhancedSplitPane;
import pt.opensoft.swing.EnhancedToolBar;
import pt.opensoft.swing.SeparatorAction;
import pt.opensoft.swing.TitledPanel3;
import pt.opensoft.swing.plaf.TabbedPaneUI;
import pt.opensoft.util.ListHashMap;
import pt.opensoft.util.ListMap;
import pt.opensoft.util.SimpleLog;

/**
 * Base panel for the tax client: builds the menus (Ficheiro, Declara&ccedil;&atilde;o, the annexes
 * menu when there is one, Ajuda), the toolbar, the form tree, the form/help split, then starts an
 * empty declaration. Subclasses supply the tax-specific actions, panels and texts through the hooks.
 */
public abstract class TaxClientGUI extends JPanel {

	/**
	 * The one model shared by the tree, help manager, actions and card manager.
	 */
	protected DeclaracaoTreeModel _currentDeclaration;
	protected JMenuBar _menuBar;
	protected Titleable _parent;
	/**
	 * May be null; the constructor reads it only for the read-only flag.
	 */
	protected Map _initialValues;
	/**
	 * Taken from the "Gravar" entry of the file actions so closeApplication can save.
	 */
	private SaveFileAction _saveFileAction;

	public TaxClientGUI(Titleable parent, Map initialValues) {
		_parent = parent;
		_initialValues = initialValues;
		setLayout(new BorderLayout());
		try {
			SimpleLog.setEnabled(ApplicationParameters.LOGGING);
			// the AWT event thread creates the handler named here by its no-arg constructor
			System.setProperty("sun.awt.exception.handler", getEventExceptionHandler());

			initUIParameters();

			// Must exist before getHelpManager, whose default hands it to HelpManager.
			_currentDeclaration = new DeclaracaoTreeModel("Vazio", getInternalVersion(), getTax());
			HelpManager helpManager = getHelpManager();
			setErrorsParameters();
			setFormParameters();

			_menuBar = new JMenuBar();
			ListMap actionsFile = createActionsFile(_currentDeclaration);
			// createActionsFile must put a SaveFileAction under "Gravar" and a NewFileAction under
			// "Novo"; a wrong type throws ClassCastException here, and a missing "Novo" fails
			// later at initDeclaration.
			_saveFileAction = (SaveFileAction) actionsFile.get("Gravar");
			NewFileAction newFileAction = (NewFileAction) actionsFile.get("Novo");
			_menuBar.add(menu("Ficheiro", actionsFile));

			ListMap actionsNovoAnexo = createNovoAnexoActions();
			FormTree tree = new FormTree(_currentDeclaration);
			helpManager.setFormTree(tree);
			ListMap actionsDeleteAnexo = createDeleteAnexosAction(tree);

			ListMap actionsFuncoes = createFuncoesActions(helpManager);
			_menuBar.add(menu("Declara\u00e7\u00e3o", actionsFuncoes));
			AnexosMenu menuAnexos = createAnexosMenu(tree, actionsNovoAnexo, actionsDeleteAnexo);
			// Programs without annexes return null and get no annexes menu.
			if (menuAnexos != null) {
				_menuBar.add(menuAnexos);
			}
			ListMap actionsHelp = createHelpAction(helpManager);
			_menuBar.add(menu("Ajuda", actionsHelp));

			CardLayoutManager cardLayoutManager = createCardLayoutManager(_currentDeclaration, helpManager);
			FormPanel formPanel = createFormPanel(cardLayoutManager);
			tree.addTreeSelectionListener(formPanel);

			EnhancedSplitPane rightSplit = EnhancedSplitPane.createStrippedSplitPane(JSplitPane.VERTICAL_SPLIT, formPanel,
					helpManager.getMainPanel());
			rightSplit.expandFirst();
			GUIManager.setSplitterBetweenFormAndHelp(rightSplit);

			// without a left panel the tree is not shown; it still drives the cards
			TitledPanel3 leftPanel = getLeftPanel(new EnhancedToolBar(null, null, 1, 0));
			if (leftPanel != null) {
				leftPanel.addInternal(new JScrollPane(tree), BorderLayout.CENTER);
				JSplitPane splitPane = EnhancedSplitPane.createStrippedSplitPane(JSplitPane.HORIZONTAL_SPLIT, leftPanel, rightSplit);
				// The left panel takes 15% of any extra width when the split is resized.
				splitPane.setResizeWeight(0.15);
				add(splitPane, BorderLayout.CENTER);
			} else {
				add(rightSplit, BorderLayout.CENTER);
			}

			// The toolbar shows file, Declaração and help actions with separators between; annex
			// actions stay in the menus only.
			ListMap actionsToolbar = new ListHashMap();
			actionsToolbar.addAll(actionsFile);
			actionsToolbar.put("separator1", new SeparatorAction());
			actionsToolbar.addAll(actionsFuncoes);
			actionsToolbar.put("separator2", new SeparatorAction());
			actionsToolbar.addAll(actionsHelp);
			add(new EnhancedToolBar(actionsToolbar, null, EnhancedToolBar.TEXT_BELOW), BorderLayout.NORTH);
			GUIManager.hideBottomPanel();

			// Help actions are left out, so they stay enabled in read-only mode.
			ListMap allActions = new ListHashMap();
			allActions.addAll(actionsFile);
			allActions.addAll(actionsNovoAnexo);
			allActions.addAll(actionsDeleteAnexo);
			allActions.addAll(actionsFuncoes);
			// A null map counts as not read-only and the hook is not asked.
			if (_initialValues != null && hasReadOnlyFlag(_initialValues)) {
				disableActionsWhenReadOnly(allActions);
			}

			// The card manager is hooked to the model and tree before initDeclaration, so any
			// model changes that call makes reach the cards.
			_currentDeclaration.addTreeModelListener(cardLayoutManager);
			tree.addTreeSelectionListener(cardLayoutManager);

			newFileAction.initDeclaration();
		} catch (Exception ex) {
			// Failures in any hook land here too, possibly leaving the panel partly built.
			handleEventException(ex);
		}
	}

	/**
	 * One menu item per action, in the map's element order; each element must be an
	 * EnhancedAction.
	 */
	private static JMenu menu(String name, ListMap actions) {
		JMenu menu = new JMenu(name);
		for (Iterator i = actions.elements().iterator(); i.hasNext();) {
			menu.add(new EnhancedMenuItem((EnhancedAction) i.next()));
		}
		return menu;
	}

	/**
	 * Maps the Plastic tabbed-pane UI key to the program's TabbedPaneUI; subclasses may override.
	 */
	protected void initUIParameters() {
		UIManager.put("com.jgoodies.plaf.plastic.PlasticTabbedPaneUI", TabbedPaneUI.class);
	}

	public DeclaracaoTreeModel getCurrentDeclaration() {
		return _currentDeclaration;
	}

	public JMenuBar getMenuBar() {
		return _menuBar;
	}

	/**
	 * Offers to save unsaved changes, then leaves (only a frame ends the program).
	 */
	public void closeApplication() {
		// A clean declaration skips the prompt; if dirty, Cancel or closing the dialog keeps
		// running, Yes saves and stops if that save was canceled, No goes on without saving.
		if (_currentDeclaration.isDirty()) {
			int returnCode = DialogFactory.instance().showConfirmationDialog2("Quer gravar as altera\u00e7\u00f5es efectuadas?");
			if (returnCode == JOptionPane.CANCEL_OPTION || returnCode == JOptionPane.CLOSED_OPTION) {
				return;
			}
			if (returnCode == JOptionPane.YES_OPTION) {
				_saveFileAction.actionPerformed(null);
				if (_saveFileAction.wasCanceled()) {
					return;
				}
			}
		}
		// Only a JFrame parent ends the JVM; any other parent just gets the return.
		if (_parent instanceof JFrame) {
			System.exit(0);
		}
	}

	protected HelpManager getHelpManager() {
		return new HelpManager(_currentDeclaration);
	}

	protected abstract boolean hasReadOnlyFlag(Map initialValues);

	/**
	 * May return null to leave the tree unshown.
	 */
	protected abstract TitledPanel3 getLeftPanel(EnhancedToolBar toolbar);

	protected abstract void handleEventException(Exception ex);

	/**
	 * The class name set as the AWT exception handler property.
	 */
	protected abstract String getEventExceptionHandler();

	protected abstract void setErrorsParameters();

	protected abstract void setFormParameters();

	/**
	 * May return null for no annexes menu.
	 */
	protected abstract AnexosMenu createAnexosMenu(FormTree tree, ListMap actionsNovoAnexo, ListMap actionsDeleteAnexo);

	protected abstract FormPanel createFormPanel(CardLayoutManager cardLayoutManager);

	protected abstract CardLayoutManager createCardLayoutManager(DeclaracaoTreeModel declaracaoGUI, HelpManager helpManager);

	protected abstract ListMap createActionsFile(DeclaracaoTreeModel declaracaoGUI);

	protected abstract ListMap createFuncoesActions(HelpManager helpManager);

	protected abstract ListMap createNovoAnexoActions();

	protected abstract ListMap createDeleteAnexosAction(FormTree tree);

	protected abstract ListMap createHelpAction(HelpManager helpManager);

	protected abstract String getAppVersion();

	protected abstract String getAppTitle();

	protected abstract String getInternalVersion();

	protected abstract String getTax();

	/**
	 * Receives file, new-annex, delete-annex and Declaração actions, not help.
	 */
	public abstract void disableActionsWhenReadOnly(ListMap actions);
}
