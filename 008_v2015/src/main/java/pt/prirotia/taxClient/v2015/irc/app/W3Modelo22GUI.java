/*
 * Adapts the Modelo 22 GUI to the W3 variant. It supplies W3 field classes, properties, help,
 * validator, card layout, toolbar and file actions. `_initialValues` works as a switch: when it is
 * null, as the desktop application passes it, the top toolbar and left panel come from the
 * superclass and the annex menu is a W3 menu. When it is set, those methods return null. The
 * footer shows the version and, unless the values carry the read-only flag, a validate button.
 */
package pt.prirotia.taxClient.v2015.irc.app;

import java.awt.BorderLayout;
import java.util.Map;

import javax.swing.Box;
import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.EmptyBorder;

import pt.prirotia.taxClient.v2015.common.gui.AnexosMenu;
import pt.prirotia.taxClient.v2015.common.gui.CardLayoutManager;
import pt.prirotia.taxClient.v2015.common.gui.DeclaracaoTreeModel;
import pt.prirotia.taxClient.v2015.common.gui.FormTree;
import pt.prirotia.taxClient.v2015.common.gui.HelpManager;
import pt.prirotia.taxClient.v2015.common.gui.Titleable;
import pt.prirotia.taxClient.v2015.common.gui.actions.NewFileAction;
import pt.prirotia.taxClient.v2015.common.gui.actions.OpenFileAction;
import pt.prirotia.taxClient.v2015.common.gui.actions.SaveFileAction;
import pt.prirotia.taxClient.v2015.common.gui.actions.SaveFileAsAction;
import pt.prirotia.taxClient.v2015.common.gui.w3.W3HelpManager;
import pt.prirotia.taxClient.v2015.irc.gui.actions.w3.W3IRCNewFileAction;
import pt.prirotia.taxClient.v2015.irc.gui.actions.w3.W3IRCOpenFileAction;
import pt.prirotia.taxClient.v2015.irc.gui.actions.w3.W3IRCSaveFileAction;
import pt.prirotia.taxClient.v2015.irc.gui.actions.w3.W3IRCSaveFileAsAction;
import pt.prirotia.taxClient.v2015.irc.gui.w3.W3IRCAnexosMenu;
import pt.prirotia.taxClient.v2015.irc.gui.w3.W3IRCCardLayoutManager;
import pt.prirotia.taxClient.v2015.irc.validator.IRCValidator;
import pt.prirotia.taxClient.v2015.irc.validator.w3.W3IRCValidator;
import pt.opensoft.swing.EnhancedAction;
import pt.opensoft.swing.EnhancedToolBar;
import pt.opensoft.swing.GUIParameters;
import pt.opensoft.swing.TitledPanel3;
import pt.opensoft.swing.base.Date_Field;
import pt.opensoft.swing.base.Money_Field;
import pt.opensoft.swing.w3.W3EnhancedToolBar;
import pt.opensoft.util.ListMap;

public class W3Modelo22GUI  extends Modelo22GUI {

	private static final long serialVersionUID = 1L;

	/**
	 * 
	 * @param parent
	 * @param initialValues	parâmetros de inicialização
	 */
	public W3Modelo22GUI(Titleable parent, Map initialValues) {
		super(parent, initialValues);
	}
	
	/** Parâmetros iniciais */
	protected void initUIParameters() {

		// The superclass parameters are set up first. The W3 date and money field classes are then
		// registered through static setters, so every later Date_Field and Money_Field uses them.
		super.initUIParameters();

        Date_Field.setCurrentJDateTextFieldObject("pt.opensoft.swing.plaf.w3.util.JW3DateTextField");
        Money_Field.setCurrentJMoneyTextFieldObject("pt.opensoft.swing.plaf.w3.util.JW3MoneyTextField");
        
        GUIParameters.load("/v2015/w3-irc-app.properties");
        
	}
	
	protected CardLayoutManager createCardLayoutManager(DeclaracaoTreeModel _currentDeclaration, HelpManager helpManager) {
		return new W3IRCCardLayoutManager(_currentDeclaration, helpManager, _initialValues);
	}
	
	protected JPanel createFooter(String clientName) {
		JPanel footer = new JPanel(new BorderLayout());
		// The label reads " v" followed by APP_VERSION, with 5-pixel padding on each side.
		JLabel footerLabel = new JLabel(" v" + getAppVersion());
		footerLabel.setBorder(new EmptyBorder(5,5,5,5));
		footer.add(footerLabel, BorderLayout.WEST);
		footer.add(Box.createHorizontalGlue(), BorderLayout.CENTER);
		
	    // The read-only flag is only checked when initial values exist; if it is set, the footer
	    // keeps just the version label and the glue, with no validate button.
	    if (_initialValues != null && hasReadOnlyFlag(_initialValues)) {
	    	return footer;
	    }
	    
		JButton validar = new JButton(getValidationAction());
		footer.add(validar, BorderLayout.EAST);
		
		return footer;
	}	

	protected EnhancedToolBar createTopToolbar(ListMap actionsFile, ListMap actionsFuncoes, ListMap actionsHelp, final Titleable parent) {
		// Both toolbar overloads follow the same rule: the superclass toolbar without initial
		// values, null with them.
		if (_initialValues == null) {
			return super.createTopToolbar(actionsFile, actionsFuncoes, actionsHelp, parent);
		}
		return null;
	}

	protected EnhancedToolBar createTopToolbar(ListMap actionsFile, ListMap actionsFuncoes, ListMap actionsHelp, ListMap searchHelp, final Titleable parent) {
		if (_initialValues == null) {
			return super.createTopToolbar(actionsFile, actionsFuncoes, actionsHelp, searchHelp, parent);
		}
		return null;
	}
	
	protected int getPanelsOrientation() {
		return 0;
	}

	protected EnhancedToolBar createLeftPanelToolbar(ListMap leftAlignedActions, EnhancedAction[] rightAlignedActions, int orientation, int textOrientation) {
		// Only the text orientation is passed to W3EnhancedToolBar; the `orientation` argument is
		// not used here.
		return new W3EnhancedToolBar(leftAlignedActions, rightAlignedActions, textOrientation);
	}
	
	protected TitledPanel3 getLeftPanel(EnhancedToolBar toolbar) {
		if (_initialValues == null) {
			return super.getLeftPanel(toolbar);
		}
		else {
			return null;
		}
	}
	
	protected HelpManager getHelpManager() {
		return new W3HelpManager(_currentDeclaration);
	}
	
	protected String getNavigationAlignment() {
		return BorderLayout.CENTER;
	}

	protected AnexosMenu createAnexosMenu(FormTree tree, ListMap actionsNovoAnexo, ListMap actionsDeleteAnexo) {
		if (_initialValues == null) {
			// `_initialValues` is always null on this branch, so the menu receives null.
			return new W3IRCAnexosMenu(_currentDeclaration, tree, actionsNovoAnexo, actionsDeleteAnexo, _initialValues);
		}
		else {
			return null;
		}
	}

	protected IRCValidator getValidator() {
		// Built the same way as in the applet's existsErr, from the current declaration and the
		// initial values.
		return new W3IRCValidator(_currentDeclaration, _initialValues);
	}
	
	// Sem icones
	protected Icon getIconSmall() {
		return null;
	}
	
	protected Icon getIconBig() {
		return null;
	}
	
	protected String getAppVersion() {
		return W3IRCApplicationParameters.APP_VERSION;
	}
	
	protected boolean getPPOfline() {
		return W3IRCApplicationParameters.PP_OFFLINE;
	}
	
	protected OpenFileAction getOpenFileAction(DeclaracaoTreeModel declaracaoGUI, SaveFileAction saveFileAction, NewFileAction newFileAction) {
		// The open and new actions get `_parent` and the initial values, while the save actions
		// below are built without them.
		return new W3IRCOpenFileAction(_parent, declaracaoGUI, saveFileAction, newFileAction, _initialValues);
	}
	
	protected NewFileAction getNewFileAction(DeclaracaoTreeModel declaracaoGUI, SaveFileAction saveFileAction) {
		return new W3IRCNewFileAction(_parent, declaracaoGUI, saveFileAction, _initialValues);
	}
	
	/**
	 * These parameters shadow the fields of the same name, so the values passed in are the ones
	 * used.
	 */
	protected SaveFileAsAction getSaveFileAsAction(Titleable _parent, DeclaracaoTreeModel _currentDeclaration) {
		return new W3IRCSaveFileAsAction(_parent, _currentDeclaration);
	}

	protected SaveFileAction getSaveFileAction(DeclaracaoTreeModel _currentDeclaration, SaveFileAsAction saveFileAsAction) {
		return new W3IRCSaveFileAction(_currentDeclaration, saveFileAsAction);
	}
	
	protected boolean isW3() {
		return true;
	}

}
