package pt.prirotia.taxClient.v2013.common.gui;

import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.io.IOException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.swing.JEditorPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.event.HyperlinkEvent;
import javax.swing.event.HyperlinkListener;
import javax.swing.text.html.HTMLEditorKit;
import javax.swing.text.html.StyleSheet;

import pt.prirotia.taxClient.common.data.DeclError;
import pt.prirotia.taxClient.common.data.ErrorInfo;
import pt.prirotia.taxClient.v2013.common.data.FormId;
import pt.prirotia.taxClient.v2013.common.gui.actions.CloseBottomPanelAction;
import pt.opensoft.swing.GUIParameters;
import pt.opensoft.swing.TitledPanel2;
import pt.opensoft.swing.TitledPanel3;

/**
 * The bottom panel under the forms: the list of validation errors (each linked to its form) and
 * the fill-in help of the form shown, "/&lt;version&gt;/&lt;tax&gt;/ajuda/&lt;form type&gt;.htm".
 * Subclasses give the titled panels and the style sheets. As the forms' ChangeListener it keeps
 * the help in step with the form being filled.
 */
public class HelpManager implements ChangeListener {

	private static final String ERRORS_CARD = "errors";
	private static final String HELP_CARD = "help";
	private static final String SIMULATE_CARD = "simulate";
	private static final String FORM_LINK = "form:";

	protected DeclaracaoTreeModel _declaration;
	protected JEditorPane _simulatorPane = new JEditorPane();

	private final List _formSelectedListeners = new ArrayList();
	private final JEditorPane _errorsPane;
	private final JEditorPane _helpPane;
	private final CardLayout _cards = new CardLayout();
	private JPanel _mainPanel;
	private FormTree _tree;
	private boolean _helpShown;

	public HelpManager(DeclaracaoTreeModel declaration) {
		_declaration = declaration;
		_simulatorPane.setEditable(false);
		_errorsPane = createHtmlPane(getErrorsStyleSheet());
		_helpPane = createHtmlPane(getHelpStyleSheet());
		_errorsPane.addHyperlinkListener(new HyperlinkListener() {
			public void hyperlinkUpdate(HyperlinkEvent e) {
				if (e.getEventType() == HyperlinkEvent.EventType.ACTIVATED && e.getDescription().startsWith(FORM_LINK)) {
					String[] typeIdx = e.getDescription().substring(FORM_LINK.length()).split("/", 2);
					selectForm(new FormId(typeIdx[0], typeIdx[1], _declaration.getTax()));
				}
			}
		});
	}

	private static JEditorPane createHtmlPane(String styleSheet) {
		JEditorPane pane = new JEditorPane();
		pane.setEditable(false);
		HTMLEditorKit kit = new HTMLEditorKit();
		if (styleSheet != null && HelpManager.class.getResource(styleSheet) != null) {
			StyleSheet css = new StyleSheet();
			css.importStyleSheet(HelpManager.class.getResource(styleSheet));
			kit.setStyleSheet(css);
		}
		pane.setEditorKit(kit);
		return pane;
	}

	public JPanel getMainPanel() {
		if (_mainPanel == null) {
			_mainPanel = new JPanel(_cards);
			_mainPanel.add(titled(getTitledPanel2(), _errorsPane), ERRORS_CARD);
			_mainPanel.add(titled(getHelpPanel(), _helpPane), HELP_CARD);
			_mainPanel.add(titled(getSimulateTitledPanel2(), _simulatorPane), SIMULATE_CARD);
		}
		return _mainPanel;
	}

	private static TitledPanel2 titled(TitledPanel2 panel, JEditorPane pane) {
		panel.addInternal(new JScrollPane(pane), BorderLayout.CENTER);
		return panel;
	}

	public void addFormSelectedListener(FormTree tree) {
		_tree = tree;
		_formSelectedListeners.add(tree);
	}

	private void selectForm(FormId formId) {
		for (Iterator i = _formSelectedListeners.iterator(); i.hasNext();) {
			((FormSelectedListener) i.next()).formSelected(formId);
		}
	}

	/**
	 * Lists the errors the last validation left on the forms and their tables, and shows them.
	 */
	public void showErrors() {
		StringBuffer html = new StringBuffer("<html><body><ul>");
		for (Iterator ids = _declaration.getSortedFormIds().iterator(); ids.hasNext();) {
			FormId formId = (FormId) ids.next();
			Object form = _declaration.getForm(formId);
			if (!(form instanceof ErrorInfo)) {
				continue;
			}
			List errors = new ArrayList();
			addErrors(errors, (ErrorInfo) form);
			if (((ErrorInfo) form).getChildren() != null) {
				for (Iterator t = ((ErrorInfo) form).getChildren().iterator(); t.hasNext();) {
					addErrors(errors, (ErrorInfo) t.next());
				}
			}
			for (Iterator e = errors.iterator(); e.hasNext();) {
				DeclError error = (DeclError) e.next();
				html.append("<li><a href=\"").append(FORM_LINK).append(formId.type).append('/').append(formId.idx).append("\">")
					.append(formId.toTreeNode()).append("</a>: ").append(error.getMessage()).append("</li>");
			}
		}
		html.append("</ul></body></html>");
		_errorsPane.setText(html.toString());
		_errorsPane.setCaretPosition(0);
		_helpShown = false;
		show(ERRORS_CARD);
	}

	private static void addErrors(List errors, ErrorInfo info) {
		if (info.getErrors() != null) {
			errors.addAll(info.getErrors());
		}
	}

	/**
	 * Shows the fill-in help of the form selected in the tree.
	 */
	public void showHelp() {
		_helpShown = true;
		updateHelp();
		show(HELP_CARD);
	}

	private void updateHelp() {
		FormId formId = _tree != null ? _tree.getSelectedFormId() : null;
		URL page = formId == null ? null : HelpManager.class.getResource(
			"/" + _declaration.getInternalVersion() + "/" + _declaration.getTax() + "/ajuda/" + formId.type + ".htm");
		try {
			if (page != null) {
				_helpPane.setPage(page);
				return;
			}
		} catch (IOException e) {
			// shown as no help below
		}
		_helpPane.setText("<html><body>Não existe ajuda para o impresso seleccionado.</body></html>");
	}

	private void show(String card) {
		getMainPanel();
		_cards.show(_mainPanel, card);
		GUIManager.showBottomPanel();
	}

	/**
	 * A form tells of a change of the field being filled: the help shown follows it.
	 */
	public void stateChanged(ChangeEvent e) {
		if (_helpShown && !GUIManager.isBottomPanelHidden()) {
			updateHelp();
		}
	}

	protected TitledPanel2 getTitledPanel2() {
		return defaultPanel("Erros da declaração", "Fechar painel de erros");
	}

	protected TitledPanel2 getSimulateTitledPanel2() {
		return defaultPanel("Simulador", "Fechar simulador");
	}

	protected TitledPanel2 getHelpPanel() {
		return defaultPanel("Ajuda no preenchimento", "Fechar painel de ajuda");
	}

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
}
