/*
 * Adapts the IVA declaration window to the W3 look by overriding IVAGUI's factory hooks. It swaps
 * in W3 date and money text fields and builds W3 layout, help, validation and new-file objects
 * from the shared _currentDeclaration and _initialValues. Several hooks return null: the top
 * toolbars, the left panel, the annexes menu and both icons. The footer's version text comes from
 * W3IVAApplicationParameters.
 */
package pt.prirotia.taxClient.v2013.iva.app;

import java.awt.BorderLayout;
import java.util.Map;

import javax.swing.Box;
import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;
import javax.swing.border.EmptyBorder;

import pt.prirotia.taxClient.v2013.common.gui.AnexosMenu;
import pt.prirotia.taxClient.v2013.common.gui.CardLayoutManager;
import pt.prirotia.taxClient.v2013.common.gui.DeclaracaoTreeModel;
import pt.prirotia.taxClient.v2013.common.gui.FormTree;
import pt.prirotia.taxClient.v2013.common.gui.HelpManager;
import pt.prirotia.taxClient.v2013.common.gui.Titleable;
import pt.prirotia.taxClient.v2013.common.gui.actions.NewFileAction;
import pt.prirotia.taxClient.v2013.common.gui.actions.SaveFileAction;
import pt.prirotia.taxClient.v2013.common.gui.w3.W3HelpManager;
import pt.prirotia.taxClient.v2013.iva.gui.actions.w3.W3IVANewFileAction;
import pt.prirotia.taxClient.v2013.iva.gui.w3.W3IVACardLayoutManager;
import pt.prirotia.taxClient.v2013.iva.validator.IVAValidator;
import pt.prirotia.taxClient.v2013.iva.validator.w3.W3IVAValidator;
import pt.opensoft.swing.EnhancedAction;
import pt.opensoft.swing.EnhancedToolBar;
import pt.opensoft.swing.GUIParameters;
import pt.opensoft.swing.TitledPanel3;
import pt.opensoft.swing.base.Date_Field;
import pt.opensoft.swing.base.Money_Field;
import pt.opensoft.swing.w3.W3EnhancedToolBar;
import pt.opensoft.util.ListMap;

public class W3IVAGUI extends IVAGUI {

    public W3IVAGUI(Titleable parent, Map initialValues) {
        super(parent, initialValues);
    }

    protected void initUIParameters() {
        // The superclass setup runs first, so the W3 field class names set after it are the ones
        // left in place.
        super.initUIParameters();

        // The implementations are named by fully qualified class-name strings, so the compiler
        // does not check these names.
        Date_Field.setCurrentJDateTextFieldObject("pt.opensoft.swing.plaf.w3.util.JW3DateTextField");
        Money_Field.setCurrentJMoneyTextFieldObject("pt.opensoft.swing.plaf.w3.util.JW3MoneyTextField");

        GUIParameters.load(W3IVAApplicationParameters.IVA_PARAMETERS_FILE_NAME);
    }

    protected CardLayoutManager createCardLayoutManager(DeclaracaoTreeModel currentDeclaration, HelpManager helpManager) {
        return new W3IVACardLayoutManager(_currentDeclaration, helpManager, _initialValues);
    }

    protected JPanel createFooter(String clientName) {
        JPanel footer = new JPanel(new BorderLayout());
        // Builds text such as " v1.2 (date)" from the two parameter constants; an empty version
        // and date give " v ()".
        JLabel footerLabel = new JLabel(" v" + getAppVersion() + " (" + getAppBuildDate() + ")");
        footerLabel.setBorder(new EmptyBorder(5, 5, 5, 5));
        footer.add(footerLabel, BorderLayout.WEST);
        footer.add(Box.createHorizontalGlue(), BorderLayout.CENTER);

        // When the initial values carry the read-only flag, the footer ends here with nothing in
        // the EAST slot. A null map skips the check and always gets the validate button.
        if (_initialValues != null && hasReadOnlyFlag(_initialValues))
            return footer;

        JButton validar = new JButton(getValidationAction());
        footer.add(validar, BorderLayout.EAST);

        return footer;
    }

    /**
     * Método que cria a barra de atalhos do topo (não existe no W3, fica apenas
     * na esquerda).
     *
     * @return null no caso do W3 pois não tem toolbar (existe apenas a da
     * esquerda)
     */
    protected EnhancedToolBar createTopToolbar(ListMap actionsFile, ListMap actionsFuncoes, ListMap actionsHelp, Titleable parent) {
        return null;
    }

    protected int getPanelsOrientation() {
        return SwingConstants.HORIZONTAL;
    }

    protected EnhancedToolBar createLeftPanelToolbar(ListMap leftAlignedActions, EnhancedAction[] rightAlignedActions, int orientation, int textOrientation) {
        // The W3 toolbar receives only the two action sets and textOrientation; the orientation
        // argument is not passed on.
        return new W3EnhancedToolBar(leftAlignedActions, rightAlignedActions, textOrientation);
    }

    protected TitledPanel3 getLeftPanel(EnhancedToolBar toolbar) {
        return null;
    }

    protected HelpManager getHelpManager() {
        return new W3HelpManager(_currentDeclaration);
    }

    protected String getNavigationAlignment() {
        return BorderLayout.CENTER;
    }

    protected AnexosMenu createAnexosMenu(FormTree tree, ListMap actionsNovoAnexo, ListMap actionsDeleteAnexo) {
        return null;
    }

    /**
     * A new W3IVAValidator is created on each call, bound to the current declaration and the
     * initial values.
     */
    protected IVAValidator getValidator() {
        return new W3IVAValidator(_currentDeclaration, _initialValues);
    }

    protected NewFileAction getNewFileAction(DeclaracaoTreeModel declaracaoGUI, SaveFileAction saveFileAction) {
        // The new-file action also receives _initialValues and the parent window held by the
        // superclass.
        return new W3IVANewFileAction(_parent, declaracaoGUI, saveFileAction, _initialValues);
    }

    protected Icon getIconSmall() {
        return null;
    }

    protected Icon getIconBig() {
        return null;
    }

    protected String getAppVersion() {
        return W3IVAApplicationParameters.APP_VERSION;
    }

    protected String getAppBuildDate() {
        return W3IVAApplicationParameters.APP_BUILD_DATE;
    }

    /**
     * This overload also takes a search-help map; like the four-map version, it yields no top
     * toolbar for W3.
     */
    protected EnhancedToolBar createTopToolbar(ListMap actionsFile, ListMap actionsFuncoes, ListMap actionsHelp, ListMap searchHelp, Titleable parent) {
        return null;
    }

}
