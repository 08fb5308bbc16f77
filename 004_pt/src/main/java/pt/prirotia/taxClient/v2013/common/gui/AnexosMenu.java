package pt.prirotia.taxClient.v2013.common.gui;

import java.awt.event.ActionEvent;
import java.util.Iterator;
import java.util.Map;

import javax.swing.JButton;
import javax.swing.JMenu;
import javax.swing.JPopupMenu;
import javax.swing.event.MenuEvent;
import javax.swing.event.MenuListener;
import javax.swing.event.PopupMenuEvent;
import javax.swing.event.PopupMenuListener;

import pt.prirotia.taxClient.v2013.common.data.Declaracao;
import pt.opensoft.swing.EnhancedAction;
import pt.opensoft.swing.EnhancedMenuItem;
import pt.opensoft.swing.IconFactory;
import pt.opensoft.swing.Refreshable;
import pt.opensoft.util.ListMap;

/**
 * The "Anexos" menu: a "Novo" and an "Apagar" submenu, the same entries in two popups opened by
 * the tree toolbar buttons. Subclasses fill the menus (fillNovoMenu/fillDeleteMenu); entries that
 * are Refreshable update their enabled state each time a menu opens.
 */
public class AnexosMenu extends JMenu {

	protected Declaracao _currentDeclaration;
	protected FormTree _tree;

	protected JMenu _itemNovoAnexo = new JMenu("Novo");
	protected JMenu _itemApagarAnexo = new JMenu("Apagar");
	protected JPopupMenu _popupNovoAnexo = new JPopupMenu();
	protected JPopupMenu _popupApagarAnexo = new JPopupMenu();

	private final EnhancedAction _btnNovoAnexo;
	private final EnhancedAction _btnApagarAnexo;

	public AnexosMenu(Declaracao currentDeclaration, FormTree tree, ListMap actionsNovoAnexo, ListMap actionsDeleteAnexo, Map initialValues) {
		super("Anexos");
		setMnemonic('A');
		_currentDeclaration = currentDeclaration;
		_tree = tree;

		fillNovoMenu(actionsNovoAnexo, initialValues);
		fillDeleteMenu(actionsDeleteAnexo, initialValues);
		add(_itemNovoAnexo);
		add(_itemApagarAnexo);

		_itemNovoAnexo.addMenuListener(new RefreshListener(_itemNovoAnexo.getPopupMenu()));
		_itemApagarAnexo.addMenuListener(new RefreshListener(_itemApagarAnexo.getPopupMenu()));
		_popupNovoAnexo.addPopupMenuListener(new RefreshListener(_popupNovoAnexo));
		_popupApagarAnexo.addPopupMenuListener(new RefreshListener(_popupApagarAnexo));

		_btnNovoAnexo = new PopupAction("Novo Anexo", _popupNovoAnexo);
		_btnApagarAnexo = new PopupAction("Apagar Anexo", _popupApagarAnexo);
	}

	public EnhancedAction getBtnNovoAnexo() {
		return _btnNovoAnexo;
	}

	public EnhancedAction getBtnApagarAnexo() {
		return _btnApagarAnexo;
	}

	protected void fillNovoMenu(ListMap actionsNovoAnexo, Map initialValues) {
		for (Iterator i = actionsNovoAnexo.elements().iterator(); i.hasNext();) {
			EnhancedAction action = (EnhancedAction) i.next();
			_itemNovoAnexo.add(new EnhancedMenuItem(action));
			_popupNovoAnexo.add(new EnhancedMenuItem(action));
		}
	}

	protected void fillDeleteMenu(ListMap actionsDeleteAnexo, Map initialValues) {
		for (Iterator i = actionsDeleteAnexo.elements().iterator(); i.hasNext();) {
			EnhancedAction action = (EnhancedAction) i.next();
			_itemApagarAnexo.add(new EnhancedMenuItem(action));
			_popupApagarAnexo.add(new EnhancedMenuItem(action));
		}
	}

	private static void refresh(JPopupMenu menu) {
		for (int i = 0; i < menu.getComponentCount(); i++) {
			if (menu.getComponent(i) instanceof Refreshable) {
				((Refreshable) menu.getComponent(i)).refreshEnabled();
			} else if (menu.getComponent(i) instanceof EnhancedMenuItem) {
				EnhancedMenuItem item = (EnhancedMenuItem) menu.getComponent(i);
				item.setEnabled(item.getAction().isEnabled());
			}
		}
	}

	private static class RefreshListener implements MenuListener, PopupMenuListener {
		private final JPopupMenu _menu;

		RefreshListener(JPopupMenu menu) {
			_menu = menu;
		}

		public void menuSelected(MenuEvent e) {
			refresh(_menu);
		}

		public void menuDeselected(MenuEvent e) {
		}

		public void menuCanceled(MenuEvent e) {
		}

		public void popupMenuWillBecomeVisible(PopupMenuEvent e) {
			refresh(_menu);
		}

		public void popupMenuWillBecomeInvisible(PopupMenuEvent e) {
		}

		public void popupMenuCanceled(PopupMenuEvent e) {
		}
	}

	/**
	 * A toolbar button that opens one of the popups below itself.
	 */
	private static class PopupAction extends EnhancedAction {
		private final JPopupMenu _popup;

		PopupAction(String name, JPopupMenu popup) {
			super(name, IconFactory.getBlankIcon(), IconFactory.getBlankIcon(), null);
			_popup = popup;
		}

		public void actionPerformed(ActionEvent e) {
			if (e != null && e.getSource() instanceof JButton) {
				JButton source = (JButton) e.getSource();
				_popup.show(source, 0, source.getHeight());
			}
		}
	}
}
