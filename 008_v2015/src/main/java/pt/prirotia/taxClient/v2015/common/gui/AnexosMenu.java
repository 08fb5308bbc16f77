package pt.prirotia.taxClient.v2015.common.gui;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.util.Map;

import javax.swing.JMenu;
import javax.swing.JPopupMenu;

import pt.prirotia.taxClient.v2015.common.data.Declaracao;
import pt.opensoft.swing.EnhancedAction;
import pt.opensoft.swing.IconFactory;
import pt.opensoft.util.ListMap;

/**
 * The "Anexos" menu: a "new annex" and a "delete annex" submenu, the same entries as popups, and
 * the two tree toolbar buttons that open those popups. Subclasses fill the submenus and popups.
 */
public abstract class AnexosMenu extends JMenu {

	protected final Declaracao _declaration;
	protected final FormTree _tree;
	protected JMenu _itemNovoAnexo;
	protected JMenu _itemApagarAnexo;
	protected JPopupMenu _popupNovoAnexo;
	protected JPopupMenu _popupApagarAnexo;
	private EnhancedAction _btnNovoAnexo;
	private EnhancedAction _btnApagarAnexo;

	public AnexosMenu(Declaracao currentDeclaration, FormTree tree, ListMap actionsNovoAnexo, ListMap actionsDeleteAnexo, Map initialValues) {
		super("Anexos");
		setMnemonic('A');
		_declaration = currentDeclaration;
		_tree = tree;
		_itemNovoAnexo = new JMenu(getNovoAnexoDescr());
		_itemApagarAnexo = new JMenu(getApagarAnexoDescr());
		_popupNovoAnexo = new JPopupMenu();
		_popupApagarAnexo = new JPopupMenu();
		fillNovoMenu(actionsNovoAnexo, initialValues);
		fillDeleteMenu(actionsDeleteAnexo, initialValues);
		add(_itemNovoAnexo);
		add(_itemApagarAnexo);
		_btnNovoAnexo = createBtnNovoAnexo(getNovoAnexoDescr());
		_btnApagarAnexo = createBtnApagarAnexo(getApagarAnexoDescr());
	}

	protected abstract void fillNovoMenu(ListMap actionsNovoAnexo, Map initialValues);

	protected abstract void fillDeleteMenu(ListMap actionsDeleteAnexo, Map initialValues);

	protected EnhancedAction createBtnNovoAnexo(String novoAnexoDescr) {
		return new EnhancedAction(novoAnexoDescr, IconFactory.getIconSmall("NovoAnexo.gif"), IconFactory.getIconBig("NovoAnexo.gif"), null) {
			public void actionPerformed(ActionEvent evt) {
				Component source = (Component) evt.getSource();
				_popupNovoAnexo.show(source, source.getWidth() - 5, 5);
			}
		};
	}

	protected EnhancedAction createBtnApagarAnexo(String apagarAnexoDescr) {
		return new EnhancedAction(apagarAnexoDescr, IconFactory.getIconSmall("ApagarAnexo.gif"), IconFactory.getIconBig("ApagarAnexo.gif"), null) {
			public void actionPerformed(ActionEvent evt) {
				Component source = (Component) evt.getSource();
				_popupApagarAnexo.show(source, source.getWidth() - 5, 5);
			}
		};
	}

	protected String getNovoAnexoDescr() {
		return "Novo Anexo";
	}

	protected String getApagarAnexoDescr() {
		return "Apagar Anexo";
	}

	public EnhancedAction getBtnNovoAnexo() {
		return _btnNovoAnexo;
	}

	public EnhancedAction getBtnApagarAnexo() {
		return _btnApagarAnexo;
	}
}
