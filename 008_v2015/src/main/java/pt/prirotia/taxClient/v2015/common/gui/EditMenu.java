package pt.prirotia.taxClient.v2015.common.gui;

import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;

import javax.swing.Action;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.KeyStroke;
import javax.swing.text.DefaultEditorKit;

/**
 * The "Editar" menu: cut, copy and paste on the field that has the focus.
 */
public class EditMenu extends JMenu {

	public EditMenu() {
		super("Editar");
		setMnemonic('E');
		add(item(new DefaultEditorKit.CutAction(), "Cortar", KeyEvent.VK_X));
		add(item(new DefaultEditorKit.CopyAction(), "Copiar", KeyEvent.VK_C));
		add(item(new DefaultEditorKit.PasteAction(), "Colar", KeyEvent.VK_V));
	}

	private JMenuItem item(Action action, String name, int key) {
		action.putValue(Action.NAME, name);
		JMenuItem item = new JMenuItem(action);
		item.setAccelerator(KeyStroke.getKeyStroke(key, InputEvent.CTRL_MASK));
		return item;
	}
}
