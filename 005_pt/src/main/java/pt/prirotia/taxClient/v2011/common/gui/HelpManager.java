/*
 * Builds, once and on demand, a card panel with three titled HTML panes: the errors read from the
 * declaration's forms, the help for the form selected in the tree, and a simulator page.
 * showErrors and showHelp fill their pane, switch the card and open the bottom panel through
 * GUIManager. The help flag, set by showHelp and cleared by showErrors, lets stateChanged reload
 * the help only while help is the card in view.
 */
package pt.prirotia.taxClient.v2011.common.gui;

import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.io.IOException;
import java.net.URL;
import java.util.Iterator;
import java.util.List;

import javax.swing.JEditorPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.text.html.HTMLEditorKit;
import javax.swing.text.html.StyleSheet;

import pt.prirotia.taxClient.common.data.DeclError;
import pt.prirotia.taxClient.common.data.ErrorInfo;
import pt.prirotia.taxClient.v2011.common.data.FormId;
import pt.prirotia.taxClient.v2011.common.gui.actions.CloseBottomPanelAction;
import pt.opensoft.swing.GUIParameters;
import pt.opensoft.swing.TitledPanel2;
import pt.opensoft.swing.TitledPanel3;

/**
 * The bottom panel under the forms: the validation errors, the fill-in help of the form shown
 * ("/&lt;version&gt;/&lt;tax&gt;/ajuda/&lt;form type&gt;.htm") and the simulator page. Subclasses give
 * the titled panels and the style sheets. As the forms' ChangeListener it keeps the help in step.
 */
public class HelpManager implements ChangeListener {

	private static final String ERRORS_CARD = "errors";
	private static final String HELP_CARD = "help";
	private static final String SIMULATE_CARD = "simulate";

	protected DeclaracaoTreeModel _declaration;
	protected JEditorPane _simulatorPane = new JEditorPane();

	private JEditorPane _errorsPane;
	private JEditorPane _helpPane;
	private final CardLayout _cards = new CardLayout();
	private JPanel _mainPanel;
	private FormTree _tree;
	/**
	 * True only from showHelp until the next showErrors; stateChanged reads it to decide whether
	 * to reload the help.
	 */
	private boolean _helpShown;

	public HelpManager(DeclaracaoTreeModel declaration) {
		_declaration = declaration;
		_simulatorPane.setEditable(false);
	}

	private static JEditorPane createHtmlPane(String styleSheet) {
		JEditorPane pane = new JEditorPane();
		pane.setEditable(false);
		HTMLEditorKit kit = new HTMLEditorKit();
		// The style sheet is used only when its resource is found on the classpath; a null or
		// missing name keeps the kit's default styles.
		if (styleSheet != null && HelpManager.class.getResource(styleSheet) != null) {
			final StyleSheet css = new StyleSheet();
			css.importStyleSheet(HelpManager.class.getResource(styleSheet));
			kit = new HTMLEditorKit() {
				public StyleSheet getStyleSheet() {
					return css;
				}
			};
		}
		pane.setEditorKit(kit);
		return pane;
	}

	public JPanel getMainPanel() {
		// Built on the first call only; showErrors and showHelp call this first so the panes they
		// write to exist.
		if (_mainPanel == null) {
			_errorsPane = createHtmlPane(getErrorsStyleSheet());
			_helpPane = createHtmlPane(getHelpStyleSheet());
			_mainPanel = new JPanel(_cards);
			_mainPanel.add(titled(getTitledPanel2(), _errorsPane), ERRORS_CARD);
			_mainPanel.add(titled(getHelpPanel(), _helpPane), HELP_CARD);
			// the simulator page, which the simulator panel's print action prints
			setPage(_simulatorPane, getURLSimulateHTMLPage());
			_mainPanel.add(titled(getSimulateTitledPanel2(), _simulatorPane), SIMULATE_CARD);
		}
		return _mainPanel;
	}

	private static TitledPanel2 titled(TitledPanel2 panel, JEditorPane pane) {
		panel.addInternal(new JScrollPane(pane), BorderLayout.CENTER);
		return panel;
	}

	public void setFormTree(FormTree tree) {
		_tree = tree;
	}

	/**
	 * Lists the errors the last validation left on the forms and their tables, and shows them.
	 */
	public void showErrors() {
		getMainPanel();
		StringBuffer html = new StringBuffer("<html><body><ul>");
		// Forms come in the model's sorted order, and a form that is not ErrorInfo is skipped;
		// otherwise the form's own errors come before those of each child table, so a form with
		// two errors and one table with one error adds three list items.
		for (Iterator ids = _declaration.getSortedFormIds().iterator(); ids.hasNext();) {
			FormId formId = (FormId) ids.next();
			Object form = _declaration.getForm(formId);
			if (!(form instanceof ErrorInfo)) {
				continue;
			}
			appendErrors(html, formId, ((ErrorInfo) form).getErrors());
			List tables = ((ErrorInfo) form).getChildren();
			for (Iterator t = tables != null ? tables.iterator() : null; t != null && t.hasNext();) {
				appendErrors(html, formId, ((ErrorInfo) t.next()).getErrors());
			}
		}
		html.append("</ul></body></html>");
		_errorsPane.setText(html.toString());
		// Scrolls back to the first error after the text is replaced.
		_errorsPane.setCaretPosition(0);
		_helpShown = false;
		show(ERRORS_CARD);
	}

	private static void appendErrors(StringBuffer html, FormId formId, List errors) {
		// A null list adds nothing; each error becomes one item headed by the form's tree label.
		for (Iterator e = errors != null ? errors.iterator() : null; e != null && e.hasNext();) {
			html.append("<li><b>").append(formId.toTreeNode()).append("</b>: ").append(((DeclError) e.next()).getMessage()).append("</li>");
		}
	}

	/**
	 * Shows the fill-in help of the form selected in the tree.
	 */
	public void showHelp() {
		getMainPanel();
		_helpShown = true;
		updateHelp();
		show(HELP_CARD);
	}

	private void updateHelp() {
		FormId formId = _tree != null ? _tree.getSelectedFormId() : null;
		// The fallback text is shown when no tree is set, when nothing or the root is selected,
		// when the resource is absent, or when loading it fails.
		if (formId == null || !setPage(_helpPane, "/" + _declaration.getInternalVersion() + "/" + _declaration.getTax() + "/ajuda/" + formId.type + ".htm")) {
			_helpPane.setText("<html><body>N\u00e3o existe ajuda para o impresso seleccionado.</body></html>");
		}
	}

	private static boolean setPage(JEditorPane pane, String resource) {
		// Returns true only when the resource exists and setPage raised no IOException; a null
		// name counts as absent.
		URL page = resource != null ? HelpManager.class.getResource(resource) : null;
		try {
			if (page != null) {
				pane.setPage(page);
				return true;
			}
		} catch (IOException e) {
			// no page shown
		}
		return false;
	}

	private void show(String card) {
		_cards.show(_mainPanel, card);
		// Opens the bottom panel even if it was hidden, so GUIManager's splitter must already be
		// set.
		GUIManager.showBottomPanel();
	}

	public void stateChanged(ChangeEvent e) {
		// Each change event reloads help for the current selection, but only while the help card
		// is in view and the panel is open; otherwise the pane waits for the next showHelp.
		if (_helpShown && !GUIManager.isBottomPanelHidden()) {
			updateHelp();
		}
	}

	protected TitledPanel2 getTitledPanel2() {
		return defaultPanel("Erros da declara\u00e7\u00e3o", "Fechar painel de erros");
	}

	protected TitledPanel2 getSimulateTitledPanel2() {
		return defaultPanel("Simulador", "Fechar simulador");
	}

	protected TitledPanel2 getHelpPanel() {
		return defaultPanel("Ajuda no preenchimento", "Fechar painel de ajuda");
	}

	/**
	 * Each default panel gets a close action labelled with closeText and the standard title
	 * colour.
	 */
	private static TitledPanel2 defaultPanel(String title, String closeText) {
		return new TitledPanel3(null, title, null, null, new CloseBottomPanelAction(closeText),
			GUIParameters.TITLED_PANEL_TITLE_COLOR, null);
	}

	protected String getErrorsStyleSheet() {
		return null;
	}

	protected String getHelpStyleSheet() {
		return null;
	}

	protected String getURLSimulateHTMLPage() {
		return null;
	}
}
