package pt.prirotia.taxClient.v2008.common.gui;

import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;

import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.KeyStroke;
import javax.swing.text.DefaultEditorKit;

/**
 * The "Editar" menu: cut, copy and paste on the field being filled.
 */
public class EditMenu extends JMenu {

	public EditMenu() {
		super("Editar");
		setMnemonic('E');
		add(item(new DefaultEditorKit.CutAction(), "Cortar", KeyEvent.VK_X));
		add(item(new DefaultEditorKit.CopyAction(), "Copiar", KeyEvent.VK_C));
		add(item(new DefaultEditorKit.PasteAction(), "Colar", KeyEvent.VK_V));
	}

	private static JMenuItem item(javax.swing.Action action, String name, int key) {
		JMenuItem item = new JMenuItem(action);
		item.setText(name);
		item.setAccelerator(KeyStroke.getKeyStroke(key, InputEvent.CTRL_MASK));
		return item;
	}
}
