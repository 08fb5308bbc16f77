package pt.prirotia.taxClient.v2014.common.gui;

import java.awt.CardLayout;
import java.awt.Component;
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
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.text.html.HTMLEditorKit;
import javax.swing.text.html.StyleSheet;

import pt.prirotia.taxClient.common.data.DeclError;
import pt.prirotia.taxClient.common.data.ErrorInfo;
import pt.prirotia.taxClient.v2014.common.data.FormId;
import pt.prirotia.taxClient.v2014.common.gui.actions.CloseBottomPanelAction;
import pt.opensoft.swing.GUIParameters;
import pt.opensoft.swing.IconFactory;
import pt.opensoft.swing.TitledPanel2;
import pt.opensoft.swing.TitledPanel3;

/**
 * The panel under the form: either the errors the last validation found, each with links that
 * show the field concerned, or the fill-in help of the form selected in the tree.
 */
public class HelpManager implements ChangeListener, TreeSelectionListener {

	protected static final String LINK_PROTOCOL = "link:";
	private static final String ERRORS_CARD = "erros";
	private static final String HELP_CARD = "ajuda";

	protected final DeclaracaoTreeModel _declaration;
	protected final List _formSelectedListeners = new ArrayList();
	protected CardLayoutManager _cardLayoutManager;
	protected FormId _currentForm;
	protected String _currentTable;

	private JPanel _mainPanel;
	private CardLayout _cards;
	private JEditorPane _errorsPane;
	private JEditorPane _helpPane;

	public HelpManager(DeclaracaoTreeModel declaration) {
		_declaration = declaration;
	}

	public JPanel getMainPanel() {
		if (_mainPanel == null) {
			_cards = new CardLayout();
			_mainPanel = new JPanel(_cards);
			_errorsPane = new HtmlLinksPanel("") {
				public void hyperlinkUpdate(HyperlinkEvent e) {
					if (e.getEventType() == HyperlinkEvent.EventType.ACTIVATED
							&& e.getDescription() != null && e.getDescription().startsWith(LINK_PROTOCOL)) {
						selectLink(e.getDescription().substring(LINK_PROTOCOL.length()));
					} else {
						super.hyperlinkUpdate(e);
					}
				}
			};
			setStyleSheet(_errorsPane, getErrorsStyleSheet());
			_helpPane = new HtmlLinksPanel("");
			setStyleSheet(_helpPane, getHelpStyleSheet());
			TitledPanel2 errorsPanel = getTitledPanel2();
			errorsPanel.addInternal(new JScrollPane(_errorsPane), "Center");
			TitledPanel2 helpPanel = getHelpPanel();
			helpPanel.addInternal(new JScrollPane(_helpPane), "Center");
			_mainPanel.add(errorsPanel, ERRORS_CARD);
			_mainPanel.add(helpPanel, HELP_CARD);
		}
		return _mainPanel;
	}

	public void addFormSelectedListener(FormTree tree) {
		_formSelectedListeners.add(tree);
		tree.addTreeSelectionListener(this);
	}

	void setCardLayoutManager(CardLayoutManager cardLayoutManager) {
		_cardLayoutManager = cardLayoutManager;
	}

	/**
	 * Lists the errors held by the declaration's forms and tables and opens the errors panel.
	 */
	public void showErrors() {
		getMainPanel();
		StringBuffer html = new StringBuffer("<html><body>");
		for (Iterator it = _declaration.getSortedFormIds().iterator(); it.hasNext();) {
			FormId formId = (FormId) it.next();
			Object form = _declaration.getForm(formId);
			if (!(form instanceof ErrorInfo)) {
				continue;
			}
			List errors = new ArrayList();
			collectErrors((ErrorInfo) form, errors);
			if (errors.isEmpty()) {
				continue;
			}
			html.append("<h3>").append(formId.toTreeNode()).append("</h3><ul>");
			for (Iterator e = errors.iterator(); e.hasNext();) {
				html.append("<li>").append(toHtml((DeclError) e.next())).append("</li>");
			}
			html.append("</ul>");
		}
		html.append("</body></html>");
		_errorsPane.setText(html.toString());
		_errorsPane.setCaretPosition(0);
		_cards.show(_mainPanel, ERRORS_CARD);
		GUIManager.showBottomPanel();
	}

	/**
	 * Shows the fill-in help page of the form selected in the tree.
	 */
	public void showHelp() {
		getMainPanel();
		String type = _currentForm != null ? _currentForm.type : "Rosto";
		URL page = HelpManager.class.getResource(getHelpPage(type));
		try {
			if (page != null) {
				_helpPane.setPage(_currentTable != null ? new URL(page, "#" + _currentTable) : page);
			} else {
				_helpPane.setText("<html><body>N\u00e3o existe ajuda para este impresso.</body></html>");
			}
		} catch (IOException e) {
			_helpPane.setText("<html><body>N\u00e3o foi poss\u00edvel abrir a ajuda.</body></html>");
		}
		_cards.show(_mainPanel, HELP_CARD);
		GUIManager.showBottomPanel();
	}

	/**
	 * Shows the form a link such as "Rosto.t1.f2" names and gives the focus to its field.
	 */
	public void selectLink(String link) {
		int dot = link.indexOf('.');
		String type = dot < 0 ? link : link.substring(0, dot);
		for (Iterator it = _declaration.getSortedFormIds().iterator(); it.hasNext();) {
			FormId formId = (FormId) it.next();
			if (formId.type.equals(type)) {
				for (Iterator l = _formSelectedListeners.iterator(); l.hasNext();) {
					((FormSelectedListener) l.next()).formSelected(formId);
				}
				if (_cardLayoutManager != null && dot >= 0) {
					_cardLayoutManager.selectField(formId, link.substring(dot + 1));
				}
				return;
			}
		}
	}

	public void valueChanged(TreeSelectionEvent e) {
		Object node = e.getPath() != null ? e.getPath().getLastPathComponent() : null;
		_currentForm = (node instanceof FormTreeNode && e.isAddedPath()) ? ((FormTreeNode) node).getFormId() : null;
		_currentTable = null;
	}

	/**
	 * A form reports here the table the user entered; the help opens at that table's topic.
	 */
	public void stateChanged(ChangeEvent e) {
		_currentTable = (e.getSource() instanceof Component) ? ((Component) e.getSource()).getName() : null;
	}

	protected String getHelpPage(String formType) {
		return "/" + _declaration.getInternalVersion() + "/" + _declaration.getTax() + "/ajuda/" + formType + "/ajuda_" + formType + ".html";
	}

	protected TitledPanel2 getTitledPanel2() {
		return new TitledPanel3(IconFactory.getIconBig(GUIParameters.ICON_CAUTION), "Erros da declara\u00e7\u00e3o", null, null,
				new CloseBottomPanelAction("Fechar painel de erros"), GUIParameters.TITLED_PANEL_TITLE_COLOR, null);
	}

	protected TitledPanel2 getHelpPanel() {
		return new TitledPanel3(IconFactory.getIconBig(GUIParameters.ICON_AJUDA_CAMPOS), "Ajuda no preenchimento", null, null,
				new CloseBottomPanelAction("Fechar painel de ajuda"), GUIParameters.TITLED_PANEL_TITLE_COLOR, null);
	}

	protected String getErrorsStyleSheet() {
		return null;
	}

	protected String getHelpStyleSheet() {
		return null;
	}

	private void collectErrors(ErrorInfo info, List errors) {
		if (info.getErrors() != null) {
			errors.addAll(info.getErrors());
		}
		if (info.getChildren() != null) {
			for (Iterator it = info.getChildren().iterator(); it.hasNext();) {
				collectErrors((ErrorInfo) it.next(), errors);
			}
		}
	}

	private String toHtml(DeclError error) {
		StringBuffer html = new StringBuffer();
		html.append("<b>").append(error.getCode()).append("</b> - ").append(error.getMessage());
		String[] links = error.getLinks();
		if (links != null) {
			for (int i = 0; i < links.length; i++) {
				html.append(" <a href=\"").append(LINK_PROTOCOL).append(links[i]).append("\">[").append(links[i]).append("]</a>");
			}
		}
		return html.toString();
	}

	private void setStyleSheet(JEditorPane pane, String resource) {
		URL css = resource != null ? HelpManager.class.getResource(resource) : null;
		if (css != null) {
			StyleSheet styleSheet = new StyleSheet();
			styleSheet.importStyleSheet(css);
			HTMLEditorKit kit = new HTMLEditorKit();
			kit.setStyleSheet(styleSheet);
			pane.setEditorKit(kit);
		}
	}
}
